/*
 * Provides the game's shared numeric and text helpers: whole-degree trigonometry, headings,
 * distances, random numbers, string splitting, and time and countdown formatting, plus trace
 * printing and a graphics reset. The trig works in fixed point, with 1024 standing for 1.0:
 * sinTable holds degrees 0..90, and the lookups mirror it into all four quadrants. Every method
 * reads the static constants pool, which holds both small index numbers and table values, and most
 * text comes from labels, which is indexed through constants. The static initializer builds
 * constants, labels, sinTable and random. cosTable and tangents exist only after initTangents
 * runs, so cosLookup, cosScaled and heading need that call first.
 */
package t;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class GameUtils {
	/**
	 * Fixed-point tangent per whole degree 0..90 (1024 means tan 45 = 1), filled by initTangents;
	 * index 90 holds Integer.MAX_VALUE because its cosine entry is zero.
	 */
	private static int[] tangents;
	/**
	 * Sine of each whole degree 0..90 scaled by 1024, so entry 30 is 512 and entry 90 is 1024;
	 * entry 0 is never assigned and keeps Java's default of 0.
	 */
	private static short[] sinTable;
	/**
	 * Cosine for 0..90 degrees, built by initTangents as the mirror of sinTable; null until then.
	 */
	private static short[] cosTable;
	private static Random random;
	/**
	 * Shared number pool of 179 entries, filled by initConstants; entries serve both as array
	 * indices (for example constants[174] is 0 and constants[1] is 1) and as sine table values.
	 */
	private static int[] constants;
	/**
	 * Text fragments used by the formatters, stored at slots chosen through constants.
	 */
	private static String[] labels;
	/**
	 * Recursion walks to the last piece first: each call strips one separator and recurses with
	 * index plus one, and the deepest call allocates an array sized to the total piece count. On
	 * the way back each level fills its own slot, so "a,b" with "," gives ["a", "b"], and "a,"
	 * gives ["a", ""].
	 */
	public static String[] splitParts(String string, String separator,
			int index) {
		int position = string.indexOf(separator);
		String[] strings;
		if (isNonNegative(position)) {
			strings = (splitParts(
					string.substring((position
							+ separator.length())),
					separator, (index + constants[1])));
		} else {
			// No separator remains, so this level knows the final count, index plus one, and its
			// piece runs to the end of the string.
			strings = new String[index + constants[1]];
			position = string.length();
		}
		strings[index] = string.substring(constants[174], position);
		return strings;
	}
	/**
	 * Looks up the 1024-scaled sine and shifts right by 10 to apply the scale; sinScaled(30, 100)
	 * is 512 * 100 >> 10 = 50.
	 */
	public static int sinScaled(int i, int scale) {
		i = normalizeAngle(i);
		return sinLookup(i) * scale >> constants[19];
	}
	/**
	 * Returns a whole-degree direction 0..359 for the vector (dx, dy), with angles growing toward
	 * positive dy. It finds the first-quadrant angle from |dy/dx| and then moves it into the right
	 * quadrant by the signs. For example, (1, 1) gives 45 and (-1, 1) gives 135. Needs
	 * initTangents to have run.
	 */
	public static final int heading(int dx, int dy) {
		if (isNonZero(dx)) {
			// The ratio is scaled by 1024 to match the tangents table; the absolute value folds
			// every quadrant into 0..90.
			int ratio = Math
					.abs((dy << constants[19]) / dx);
			int angle = constants[174];
			// Linear scan for the first degree whose tangent reaches the ratio. For ratio 1024,
			// tangents[44] is 987 and tangents[45] is 1024, so the scan stops at 45.
			for (/**/; angle <= constants[173]; angle++) {
				if (isAtLeast(tangents[angle], ratio))
					break;
			}
			// no tangent in the table reached the ratio
			if (isGreater(angle, constants[173]))
				angle = constants[174];
			// Quadrant fix-ups: dx < 0 and dy >= 0 reflects to 180 - a, both negative gives a +
			// 180, and dy < 0 with dx >= 0 gives 360 - a.
			if (isNonNegative(dy) && isNegative(dx))
				angle = constants[176] - angle;
			if (isNegative(dy) && isNegative(dx))
				angle += 180;
			if (isNegative(dy) && !isNegative(dx))
				angle = constants[178] - angle;
			return angle;
		}
		// Vertical vector, where the tangent ratio can't be computed: positive dy is 90, and any
		// other dy, including zero, is 270.
		return isPositive(dy) ? constants[173] : constants[177];
	}
	/**
	 * Treats i as seconds and carries into minutes, hours and days by 60, 60 and 24. It shows only
	 * the two largest units: days give "Nd Mh" written as "1d2h", hours give "1h2'", and otherwise
	 * it gives zero-padded "mm:ss". For example, 3725 gives "1h2'" and 125 gives "02:05".
	 */
	public static String formatDms(int i) {
		int minutes = constants[174];
		// Each carry runs only when the value reaches the unit size, so a negative i is never
		// carried.
		if (isAtLeast(i, constants[116])) {
			minutes = i / constants[116];
			i %= constants[116];
		}
		int hours = constants[174];
		if (isAtLeast(minutes, constants[116])) {
			hours = minutes / constants[116];
			minutes %= constants[116];
		}
		int days = constants[174];
		if (isAtLeast(hours, constants[46])) {
			days = hours / constants[46];
			hours %= constants[46];
		}
		String string = labels[constants[5]];
		if (isPositive(days))
			return (""  + days
					+ labels[constants[7]] + hours
					+ labels[constants[9]]);
		if (isPositive(hours))
			return (""  + hours
					+ labels[constants[11]] + minutes
					+ labels[constants[13]]);
		// Pads minutes and seconds to two digits by prefixing "0" when the value is 9 or less.
		String text;
		if (isGreater(minutes, constants[17]))
			text = ""  + minutes;
		else
			text = (labels[constants[15]] + minutes);
		text += labels[constants[17]];
		if (isGreater(i, constants[17]))
			return text + i;
		return (text + labels[constants[19]] + i);
	}
	/**
	 * Any exception, including an interrupt, is swallowed and the method returns early, so callers
	 * can't tell a full sleep from a cut-short one.
	 */
	public static void sleepMillis(long l) {
		try {
			Thread.sleep(l);
		} catch (Exception exception) {
			return;
		}
	}
	/**
	 * Result is in 0..i-1; Random.nextInt throws IllegalArgumentException unless i is positive.
	 */
	public static int randomBelow(int i) {
		return random.nextInt(i);
	}
	/**
	 * Maps any normalized degree onto the 0..90 cosine table: 0..89 direct, 90..179 as
	 * -cos(180-i), 180..269 as -cos(i-180), 270..359 as cos(360-i). For example, 120 gives
	 * -cosTable[60], which is -512.
	 */
	public static final int cosLookup(int i) {
		i = normalizeAngle(i);
		if (isNonNegative(i) && isLess(i, constants[173]))
			return cosTable[i];
		if (isAtLeast(i, constants[173]) && isLess(i, constants[176]))
			return -cosTable[constants[176] - i];
		if (isAtLeast(i, constants[176]) && isLess(i, constants[177]))
			return -cosTable[i - constants[176]];
		return cosTable[constants[178] - i];
	}
	public static int absValue(int i) {
		return isPositive(i) ? i : -i;
	}
	/**
	 * Calendar fixed to the "GMT+7" zone held in labels slot 11, whatever the device's own zone
	 * is.
	 */
	public static Calendar gmtCalendar() {
		return Calendar.getInstance(TimeZone
				.getTimeZone(labels[constants[21]]));
	}
	public static int cosScaled(int i, int scale) {
		i = normalizeAngle(i);
		return cosLookup(i) * scale >> constants[19];
	}
	/**
	 * Same quadrant folding as cosLookup, but sine is positive in the first two quadrants and
	 * negative in the last two; 210 gives -sinTable[30], which is -512.
	 */
	public static final int sinLookup(int i) {
		i = normalizeAngle(i);
		if (isNonNegative(i) && isLess(i, constants[173]))
			return sinTable[i];
		if (isAtLeast(i, constants[173]) && isLess(i, constants[176]))
			return sinTable[constants[176] - i];
		if (isAtLeast(i, constants[176]) && isLess(i, constants[177]))
			return -sinTable[i - constants[176]];
		return -sinTable[constants[178] - i];
	}
	/**
	 * Prints only the stack frames, one per line and each prefixed with a tab, between two rows of
	 * "="; the message and cause are not printed.
	 */
	public static void printTrace(Exception exception) {
		System.out.println(labels[GameUtils.constants[174]]);
		StackTraceElement[] stackTrace;
		int length = ((stackTrace = exception.getStackTrace()).length);
		for (int index = GameUtils.constants[174]; !isAtLeast(index, length); index++) {
			StackTraceElement element = stackTrace[index];
			System.out.println(labels[GameUtils.constants[1]] + element);
		}
		System.out.println(labels[GameUtils.constants[3]]);
	}
	public static long currentMillis() {
		return System.currentTimeMillis();
	}
	/**
	 * The squares are computed in int before sqrt, so coordinate differences must stay below about
	 * 46341 for the sum to fit.
	 */
	public static double distance(int x1, int y1, int x2, int y2) {
		return (Math.sqrt((((x2 - x1) * (x2 - x1))
				+ ((y2 - y1) * (y2 - y1)))));
	}
	/**
	 * Must run after cinitclone has filled sinTable and before any cosine or heading call. Entry i
	 * of the cosine table is sin(90 - i). Tangent is sin << 10 divided by cos, so entry 45 is 724
	 * * 1024 / 724 = 1024.
	 */
	public static void initTangents() {
		cosTable = new short[constants[0]];
		tangents = new int[constants[0]];
		for (int i = constants[174]; !isGreater(i, constants[173]); i++) {
			// At i = 90 this reads sinTable[0], which is zero, so the tangent falls into the zero
			// branch below.
			cosTable[i] = sinTable[constants[173] - i];
			// fixed-point tangent; vertical angle gets the largest value
			if (isZero(cosTable[i]))
				tangents[i] = constants[175];
			else
				tangents[i] = ((sinTable[i] << constants[19])
						/ cosTable[i]);
		}
	}
	/**
	 * Passes the negated current translation to translate and then sets the clip to the full
	 * MainCanvas screen size, starting from (0, 0).
	 */
	public static void reverseOffset(GameGraphics graphics) {
		graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
		graphics.setClip(constants[174],
				constants[174], MainCanvas.screenWidth,
				MainCanvas.screenHeight);
	}
	/**
	 * Requires initConstants to have run, since the array size (51) and every slot come from
	 * constants; slots not listed here stay null.
	 */
	private static void initLabels() {
		labels = new String[constants[99]];
		labels[constants[174]] = ("========================================================================================================================");
		labels[constants[1]] = "	";
		labels[constants[3]] = ("========================================================================================================================");
		labels[constants[5]] = "";
		labels[constants[7]] = "d";
		labels[constants[9]] = "h";
		labels[constants[11]] = "h";
		labels[constants[13]] = "'";
		labels[constants[15]] = "0";
		labels[constants[17]] = ":";
		labels[constants[19]] = "0";
		labels[constants[21]] = "GMT+7";
		labels[constants[23]] = "";
		labels[constants[25]] = "";
		labels[constants[27]] = "d";
		labels[constants[29]] = "d";
		labels[constants[31]] = "0";
		labels[constants[33]] = "h";
		labels[constants[2]] = "d";
		labels[constants[36]] = "h";
		labels[constants[38]] = "d";
		labels[constants[40]] = "d";
		labels[constants[42]] = "0";
		labels[constants[44]] = "h";
		labels[constants[46]] = "d";
		labels[constants[48]] = "h";
		labels[constants[50]] = "h";
		labels[constants[52]] = "h";
		labels[constants[54]] = "0";
		labels[constants[56]] = "m";
		labels[constants[58]] = "h";
		labels[constants[60]] = "m";
		labels[constants[62]] = "h";
		labels[constants[64]] = "h";
		labels[constants[66]] = "0";
		labels[constants[68]] = "m";
		labels[constants[4]] = "h";
		labels[constants[71]] = "m";
		labels[constants[73]] = "m";
		labels[constants[75]] = "s";
		labels[constants[77]] = "m";
		labels[constants[79]] = "0";
		labels[constants[81]] = "s";
		labels[constants[83]] = "m";
		labels[constants[85]] = "s";
		labels[constants[87]] = "m";
		labels[constants[89]] = "0";
		labels[constants[91]] = "s";
		labels[constants[93]] = "0";
		labels[constants[95]] = "s";
		labels[constants[97]] = "s";
	}
	/**
	 * Odd low indices mostly hold small counters used as indices, and even ones mostly hold sine
	 * values; fixed entries sit at the top: 0 is 91 (the table length), 173 is 90, 174 is 0, and
	 * 176..178 are 180, 270 and 360.
	 */
	private static void initConstants() {
		constants = new int[179];
		constants[0] = 91;
		constants[1] = 1;
		constants[2] = 18;
		constants[3] = 2;
		constants[4] = 36;
		constants[5] = 3;
		constants[6] = 54;
		constants[7] = 4;
		constants[8] = 71;
		constants[9] = 5;
		constants[10] = 89;
		constants[11] = 6;
		constants[12] = 107;
		constants[13] = 7;
		constants[14] = 125;
		constants[15] = 8;
		constants[16] = 143;
		constants[17] = 9;
		constants[18] = 160;
		constants[19] = 10;
		constants[20] = 178;
		constants[21] = 11;
		constants[22] = 195;
		constants[23] = 12;
		constants[24] = 213;
		constants[25] = 13;
		constants[26] = 230;
		constants[27] = 14;
		constants[28] = 248;
		constants[29] = 15;
		constants[30] = 265;
		constants[31] = 16;
		constants[32] = 282;
		constants[33] = 17;
		constants[34] = 299;
		constants[35] = 316;
		constants[36] = 19;
		constants[37] = 333;
		constants[38] = 20;
		constants[39] = 350;
		constants[40] = 21;
		constants[41] = 367;
		constants[42] = 22;
		constants[43] = 384;
		constants[44] = 23;
		constants[45] = 400;
		constants[46] = 24;
		constants[47] = 416;
		constants[48] = 25;
		constants[49] = 433;
		constants[50] = 26;
		constants[51] = 449;
		constants[52] = 27;
		constants[53] = 465;
		constants[54] = 28;
		constants[55] = 481;
		constants[56] = 29;
		constants[57] = 496;
		constants[58] = 30;
		constants[59] = 512;
		constants[60] = 31;
		constants[61] = 527;
		constants[62] = 32;
		constants[63] = 543;
		constants[64] = 33;
		constants[65] = 558;
		constants[66] = 34;
		constants[67] = 573;
		constants[68] = 35;
		constants[69] = 587;
		constants[70] = 602;
		constants[71] = 37;
		constants[72] = 616;
		constants[73] = 38;
		constants[74] = 630;
		constants[75] = 39;
		constants[76] = 644;
		constants[77] = 40;
		constants[78] = 658;
		constants[79] = 41;
		constants[80] = 672;
		constants[81] = 42;
		constants[82] = 685;
		constants[83] = 43;
		constants[84] = 698;
		constants[85] = 44;
		constants[86] = 711;
		constants[87] = 45;
		constants[88] = 724;
		constants[89] = 46;
		constants[90] = 737;
		constants[91] = 47;
		constants[92] = 749;
		constants[93] = 48;
		constants[94] = 761;
		constants[95] = 49;
		constants[96] = 773;
		constants[97] = 50;
		constants[98] = 784;
		constants[99] = 51;
		constants[100] = 796;
		constants[101] = 52;
		constants[102] = 807;
		constants[103] = 53;
		constants[104] = 818;
		constants[105] = 828;
		constants[106] = 55;
		constants[107] = 839;
		constants[108] = 56;
		constants[109] = 849;
		constants[110] = 57;
		constants[111] = 859;
		constants[112] = 58;
		constants[113] = 868;
		constants[114] = 59;
		constants[115] = 878;
		constants[116] = 60;
		constants[117] = 887;
		constants[118] = 61;
		constants[119] = 896;
		constants[120] = 62;
		constants[121] = 904;
		constants[122] = 63;
		constants[123] = 912;
		constants[124] = 64;
		constants[125] = 920;
		constants[126] = 65;
		constants[127] = 928;
		constants[128] = 66;
		constants[129] = 935;
		constants[130] = 67;
		constants[131] = 943;
		constants[132] = 68;
		constants[133] = 949;
		constants[134] = 69;
		constants[135] = 956;
		constants[136] = 70;
		constants[137] = 962;
		constants[138] = 968;
		constants[139] = 72;
		constants[140] = 974;
		constants[141] = 73;
		constants[142] = 979;
		constants[143] = 74;
		constants[144] = 984;
		constants[145] = 75;
		constants[146] = 989;
		constants[147] = 76;
		constants[148] = 994;
		constants[149] = 77;
		constants[150] = 998;
		constants[151] = 78;
		constants[152] = 1002;
		constants[153] = 79;
		constants[154] = 1005;
		constants[155] = 80;
		constants[156] = 1008;
		constants[157] = 81;
		constants[158] = 1011;
		constants[159] = 82;
		constants[160] = 1014;
		constants[161] = 83;
		constants[162] = 1016;
		constants[163] = 84;
		constants[164] = 1018;
		constants[165] = 85;
		constants[166] = 1020;
		constants[167] = 86;
		constants[168] = 1022;
		constants[169] = 87;
		constants[170] = 1023;
		constants[171] = 88;
		constants[172] = 1024;
		constants[173] = 90;
		constants[174] = 0;
		// Clearing the sign bit leaves Integer.MAX_VALUE.
		constants[175] = (~0x80000000 & 0xffffffff);
		constants[176] = 180;
		constants[177] = 270;
		constants[178] = 360;
	}
	/**
	 * The small comparison helpers below each wrap one int comparison; the formatters combine them
	 * with compareLong to test longs.
	 */
	private static boolean isAtLeast(int i, int bound) {
		return i >= bound;
	}
	/**
	 * Counts down to start + duration, both in milliseconds, and shows at most two units with a
	 * zero-padded second unit. For example, 90061 s gives "1d01h", 3900 s gives "1h05m", 125 s
	 * gives "2m05s" and 7 s gives "07s". Once the deadline has passed it returns the label in slot
	 * 13.
	 */
	public static String formatDuration(long start, int duration) {
		String string = labels[constants[23]];
		// Integer division truncates, so the last partial second counts as none left.
		long remaining = (start + duration - currentMillis()) / 1000L;
		if (isNonPositive(compareLong(remaining, 0L)))
			return labels[constants[25]];
		long days = 0L;
		long hours = 0L;
		// Defaults suit the under-one-minute case: remaining / 60 is then 0, and seconds keeps the
		// whole count. Only the branch that matches the size fills the two units that will be
		// shown.
		long minutes = remaining / 60L;
		long seconds = remaining;
		// In the day case the minutes keep the total count from above, but they aren't shown,
		// because the day branch below prints only days and hours.
		if (isNonNegative(compareLong(remaining, 86400L))) {
			days = remaining / 86400L;
			hours = remaining % 86400L / 3600L;
		} else if (isNonNegative(compareLong(remaining, 3600L))) {
			hours = remaining / 3600L;
			minutes = remaining % 3600L / 60L;
		} else if (isNonNegative(compareLong(remaining, 60L))) {
			minutes = remaining / 60L;
			seconds = remaining % 60L;
		}
		String text;
		// The 10-or-more and under-10 day paths build the same text from different label slots:
		// hours under 1 are dropped, and hours under 10 get a leading "0".
		if (isPositive(compareLong(days, 0L))) {
			if (isNonNegative(compareLong(days, 10L))) {
				if (isNegative(compareLong(hours, 1L)))
					text = (""  + days
							+ labels[constants[27]]);
				else if (isNegative(compareLong(hours, 10L)))
					text = (""  + days
							+ labels[constants[29]]
							+ labels[constants[31]]
							+ hours
							+ labels[constants[33]]);
				else
					text = (""  + days
							+ labels[constants[2]]
							+ hours
							+ labels[constants[36]]);
			} else if (isNonNegative(compareLong(days, 10L)))
				return string;
			else if (isNegative(compareLong(hours, 1L)))
				text = (""  + days
						+ labels[constants[38]]);
			else if (isNegative(compareLong(hours, 10L)))
				text = (""  + days
						+ labels[constants[40]]
						+ labels[constants[42]]
						+ hours
						+ labels[constants[44]]);
			else
				text = (""  + days
						+ labels[constants[46]]
						+ hours
						+ labels[constants[48]]);
		} else if (isPositive(compareLong(hours, 0L))) {
			// Reached only when remaining is under a day; minutes here are the minutes within the
			// hour.
			if (isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L)))
					text = (""  + hours
							+ labels[constants[50]]);
				else if (isNegative(compareLong(minutes, 10L)))
					text = (""  + hours
							+ labels[constants[52]]
							+ labels[constants[54]]
							+ minutes
							+ labels[constants[56]]);
				else
					text = (""  + hours
							+ labels[constants[58]]
							+ minutes
							+ labels[constants[60]]);
			} else if (isNonNegative(compareLong(hours, 10L)))
				return string;
			else if (isNegative(compareLong(minutes, 1L)))
				text = (""  + hours
						+ labels[constants[62]]);
			else if (isNegative(compareLong(minutes, 10L)))
				text = (""  + hours
						+ labels[constants[64]]
						+ labels[constants[66]]
						+ minutes
						+ labels[constants[68]]);
			else
				text = (""  + hours
						+ labels[constants[4]]
						+ minutes
						+ labels[constants[71]]);
		} else if (isPositive(compareLong(minutes, 0L))) {
			// Reached only for 60..3599 seconds, so seconds is remaining % 60; seconds under 10
			// get a "0" pad in both sub-branches.
			if (isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L)))
					text = (""  + minutes
							+ labels[constants[73]]
							+ seconds
							+ labels[constants[75]]);
				else if (isNonNegative(compareLong(seconds, 10L)))
					return string;
				else
					text = (""  + minutes
							+ labels[constants[77]]
							+ labels[constants[79]]
							+ seconds
							+ labels[constants[81]]);
			} else if (isNonNegative(compareLong(minutes, 10L)))
				return string;
			else if (isNonNegative(compareLong(seconds, 10L)))
				text = (""  + minutes
						+ labels[constants[83]]
						+ seconds
						+ labels[constants[85]]);
			else if (isNonNegative(compareLong(seconds, 10L)))
				return string;
			else
				text = (""  + minutes
						+ labels[constants[87]]
						+ labels[constants[89]]
						+ seconds
						+ labels[constants[91]]);
		} else if (isNegative(compareLong(seconds, 10L)))
			text = (labels[constants[93]] + seconds
					+ labels[constants[95]]);
		else
			text = (""  + seconds
					+ labels[constants[97]]);
		// Text ends with the unit letter of the smaller unit shown.
		return text;
	}
	private static boolean isAtMost(int i, int bound) {
		return i <= bound;
	}
	/**
	 * Shifts by at most one turn each way, so only inputs in -360..719 come out in 0..359, the
	 * range the lookups index.
	 */
	public static final int normalizeAngle(int i) {
		if (isAtLeast(i, constants[178]))
			i -= 360;
		if (isNegative(i))
			i += 360;
		return i;
	}
	private static boolean isNonNegative(int i) {
		return i >= 0;
	}
	private static boolean isGreater(int i, int bound) {
		return i > bound;
	}
	private static boolean isLess(int i, int bound) {
		return i < bound;
	}
	/**
	 * Returns -1, 0 or 1 so long values can be tested with the int helpers without narrowing them.
	 */
	private static int compareLong(long l, long other) {
		return l < other ? -1 : l == other ? 0 : 1;
	}
	private static boolean isNegative(int i) {
		return i < 0;
	}
	/**
	 * Result is in min..max-1 and needs max > min; randomRange(5, 8) gives 5, 6 or 7.
	 */
	public static int randomRange(int min, int max) {
		return min + random.nextInt(max - min);
	}
	private static boolean isZero(int i) {
		return i == 0;
	}
	private static boolean isNonZero(int i) {
		return i != 0;
	}
	static {
		// After Static.regClass(134), this builds constants, labels, sinTable and random, so those
		// are ready on first use of the class.
		Static.regClass(134);
		cinitclone();
	}
	private static boolean isNonPositive(int i) {
		return i <= 0;
	}
	private static boolean isPositive(int i) {
		return i > 0;
	}
	/**
	 * Drops all shared state; afterwards any method that reads constants throws
	 * NullPointerException until cinitclone and initTangents run again.
	 */
	public static void clears() {
		tangents = null;
		sinTable = null;
		cosTable = null;
		random = null;
		constants = null;
		labels = null;
	}
	/**
	 * Integer version of distance; the squared sum is built in int, and a non-positive sum returns
	 * 0.
	 */
	public static int integerDistance(int x1, int y1, int x2, int y2) {
		int squared = ((x1 - x2) * (x1 - x2)
				+ (y1 - y2) * (y1 - y2));
		if (isNonPositive(squared))
			return constants[174];
		// integer square root by Newton iteration
		int estimate = (squared + constants[1]) / constants[3];
		int previous;
		// Stops once consecutive estimates differ by at most one, so the result can be one above
		// the floor root. Squared 25 runs 13, 7, 5, 5 and returns 5, while squared 8 runs 4, 3 and
		// returns 3.
		do {
			previous = estimate;
			estimate = ((estimate + (squared / estimate)) / constants[3]);
		} while (!isAtMost(Math.abs((previous - estimate)), constants[1]));
		return estimate;
	}
	/**
	 * Order matters: labels and the sine table are indexed through constants, so initConstants
	 * must come first. It doesn't build cosTable or tangents.
	 */
	public static void cinitclone() {
		initConstants();
		initLabels();
		// Each line stores one degree's sine times 1024 at an index taken from constants; for
		// example, slot 9 gets 160 and slot 30 gets 512.
		short[] asShort = (sinTable = new short[constants[0]]);
		asShort[constants[1]] = (short) constants[2];
		asShort[constants[3]] = (short) constants[4];
		asShort[constants[5]] = (short) constants[6];
		asShort[constants[7]] = (short) constants[8];
		asShort[constants[9]] = (short) constants[10];
		asShort[constants[11]] = (short) constants[12];
		asShort[constants[13]] = (short) constants[14];
		asShort[constants[15]] = (short) constants[16];
		asShort[constants[17]] = (short) constants[18];
		asShort[constants[19]] = (short) constants[20];
		asShort[constants[21]] = (short) constants[22];
		asShort[constants[23]] = (short) constants[24];
		asShort[constants[25]] = (short) constants[26];
		asShort[constants[27]] = (short) constants[28];
		asShort[constants[29]] = (short) constants[30];
		asShort[constants[31]] = (short) constants[32];
		asShort[constants[33]] = (short) constants[34];
		asShort[constants[2]] = (short) constants[35];
		asShort[constants[36]] = (short) constants[37];
		asShort[constants[38]] = (short) constants[39];
		asShort[constants[40]] = (short) constants[41];
		asShort[constants[42]] = (short) constants[43];
		asShort[constants[44]] = (short) constants[45];
		asShort[constants[46]] = (short) constants[47];
		asShort[constants[48]] = (short) constants[49];
		asShort[constants[50]] = (short) constants[51];
		asShort[constants[52]] = (short) constants[53];
		asShort[constants[54]] = (short) constants[55];
		asShort[constants[56]] = (short) constants[57];
		asShort[constants[58]] = (short) constants[59];
		asShort[constants[60]] = (short) constants[61];
		asShort[constants[62]] = (short) constants[63];
		asShort[constants[64]] = (short) constants[65];
		asShort[constants[66]] = (short) constants[67];
		asShort[constants[68]] = (short) constants[69];
		asShort[constants[4]] = (short) constants[70];
		asShort[constants[71]] = (short) constants[72];
		asShort[constants[73]] = (short) constants[74];
		asShort[constants[75]] = (short) constants[76];
		asShort[constants[77]] = (short) constants[78];
		asShort[constants[79]] = (short) constants[80];
		asShort[constants[81]] = (short) constants[82];
		asShort[constants[83]] = (short) constants[84];
		asShort[constants[85]] = (short) constants[86];
		asShort[constants[87]] = (short) constants[88];
		asShort[constants[89]] = (short) constants[90];
		asShort[constants[91]] = (short) constants[92];
		asShort[constants[93]] = (short) constants[94];
		asShort[constants[95]] = (short) constants[96];
		asShort[constants[97]] = (short) constants[98];
		asShort[constants[99]] = (short) constants[100];
		asShort[constants[101]] = (short) constants[102];
		asShort[constants[103]] = (short) constants[104];
		asShort[constants[6]] = (short) constants[105];
		asShort[constants[106]] = (short) constants[107];
		asShort[constants[108]] = (short) constants[109];
		asShort[constants[110]] = (short) constants[111];
		asShort[constants[112]] = (short) constants[113];
		asShort[constants[114]] = (short) constants[115];
		asShort[constants[116]] = (short) constants[117];
		asShort[constants[118]] = (short) constants[119];
		asShort[constants[120]] = (short) constants[121];
		asShort[constants[122]] = (short) constants[123];
		asShort[constants[124]] = (short) constants[125];
		asShort[constants[126]] = (short) constants[127];
		asShort[constants[128]] = (short) constants[129];
		asShort[constants[130]] = (short) constants[131];
		asShort[constants[132]] = (short) constants[133];
		asShort[constants[134]] = (short) constants[135];
		asShort[constants[136]] = (short) constants[137];
		asShort[constants[8]] = (short) constants[138];
		asShort[constants[139]] = (short) constants[140];
		asShort[constants[141]] = (short) constants[142];
		asShort[constants[143]] = (short) constants[144];
		asShort[constants[145]] = (short) constants[146];
		asShort[constants[147]] = (short) constants[148];
		asShort[constants[149]] = (short) constants[150];
		asShort[constants[151]] = (short) constants[152];
		asShort[constants[153]] = (short) constants[154];
		asShort[constants[155]] = (short) constants[156];
		asShort[constants[157]] = (short) constants[158];
		asShort[constants[159]] = (short) constants[160];
		asShort[constants[161]] = (short) constants[162];
		asShort[constants[163]] = (short) constants[164];
		asShort[constants[165]] = (short) constants[166];
		asShort[constants[167]] = (short) constants[168];
		asShort[constants[169]] = (short) constants[170];
		asShort[constants[171]] = (short) constants[170];
		asShort[constants[10]] = (short) constants[172];
		// Degrees 89 and 90 both round to 1024.
		asShort[constants[173]] = (short) constants[172];
		random = new Random();
	}
}
