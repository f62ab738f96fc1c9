/*
 * Shared static helpers for the game: sine, cosine and arctangent in whole degrees read from
 * lookup tables scaled by 1024, integer and floating distance, random ranges, duration text and
 * string splitting. The static initializer runs cinitclone, which fills the constants table that
 * the math, formatting and splitting code indexes, the strings table and the sine table.
 * initTables must then run before cos, cosScaled or atan2, because only it fills the cosine and
 * tangent tables, which it derives from the sine table. All state is static and shared, and clears
 * sets every table back to null.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Util {
	/**
	 * Returns i times the sine of angle: the table value is i-scaled by 1024 and the shift by
	 * constants[19] (10) divides by 1024, so angle 30 and i 100 give 512 * 100 >> 10 = 50.
	 */
	public static int sinScaled(int angle, int i) {
		return Util.sin(Util.normalizeAngle(angle)) * i >> constants[19];
	}

	// Angle in degrees, found by searching the tangent table built in initTables().
	public static final int atan2(int y, int x) {
		// When y is zero the search below would divide by zero, so that case is answered directly
		// at the end.
		if (Util.isNonZero(y)) {
			// z is |x / y| scaled by 1024, the same scale as tanTable, so the search compares like
			// with like; x = 1, y = 1 gives z = 1024.
			int z = Math.abs((x << constants[19]) / y);
			int angle = constants[174];
			// Takes the first degree 0..90 whose scaled tangent reaches z; tanTable[90] holds
			// Integer.MAX_VALUE, so the loop always stops by 90, and for z = 1024 it stops at 45
			// because tanTable[45] is 1024.
			for (int i = constants[174]; Util.isAtMost(i, constants[173]); ++i) {
				if (!Util.isAtLeast(tanTable[i], z))
					continue;
				angle = i;
				break;
			}
			// The angle grows clockwise from the positive y axis: with |x| = |y| = 1 the four
			// quadrants give 45 for (1, 1), 135 for (1, -1), 225 for (-1, -1) and 315 for (-1, 1).
			if (Util.isNonNegative(x) && Util.isNegative(y)) {
				angle = constants[176] - angle;
			}
			if (Util.isNegative(x) && Util.isNegative(y)) {
				angle += 180;
			}
			if (Util.isNegative(x) && !Util.isNegative(y)) {
				return constants[178] - angle;
			}
			return angle;
		}
		// On the x axis: positive x gives 90, and both negative x and the origin (0, 0) give 270.
		return Util.isPositive(x) ? constants[173] : constants[177];
	}

	/**
	 * Splits i by 60, the result by 60 again, and that by 24, keeping each remainder: i = 125
	 * gives "02:05", i = 3700 gives h = 61 then m = 1, h = 1 and "1h1'", and i = 90000 gives
	 * "1d1h".
	 */
	public static String formatTime(int i) {
		String s;
		int h = constants[174];
		int m = constants[174];
		int s2 = constants[174];
		if (Util.isAtLeast(i, constants[116])) {
			h = i / constants[116];
			i %= constants[116];
		}
		if (Util.isAtLeast(h, constants[116])) {
			m = h / constants[116];
			h %= constants[116];
		}
		if (Util.isAtLeast(m, constants[46])) {
			s2 = m / constants[46];
			m %= constants[46];
		}
		String s3 = strings[constants[5]];
		if (Util.isPositive(s2)) {
			s = new StringBuilder().append(s2).append(strings[constants[7]]).append(m).append(strings[constants[9]]).toString();
		} else if (Util.isPositive(m)) {
			s = new StringBuilder().append(m).append(strings[constants[11]]).append(h).append(strings[constants[13]]).toString();
		} else {
			String s4;
			// Values from 0 to 9 get a leading "0" so the short form always shows two digits
			// before the colon.
			if (Util.isGreater(h, constants[17])) {
				s4 = new StringBuilder().append(h).toString();
			} else {
				s4 = new StringBuilder(strings[constants[15]]).append(h).toString();
			}
			String s5 = new StringBuilder(s4).append(strings[constants[17]]).toString();
			if (Util.isGreater(i, constants[17])) {
				s = new StringBuilder(s5).append(i).toString();
			} else
				s = new StringBuilder(s5).append(strings[constants[19]]).append(i).toString();
		}
		return s;
	}

	/**
	 * Any exception from Thread.sleep is ignored, including an interrupt (which also clears the
	 * thread's interrupt flag) and the IllegalArgumentException for a negative time, so the call
	 * may return early or at once.
	 */
	public static void sleepMillis(long i) {
		try {
			Thread.sleep(i);
		} catch (Exception exception) {
		}
	}

	/**
	 * Returns a value in 0..i-1; Random.nextInt throws IllegalArgumentException when i is zero or
	 * negative.
	 */
	public static int randomBelow(int i) {
		return Util.random.nextInt(i);
	}

	/**
	 * Folds the angle into 0..90 using the symmetry of cosine: 120 degrees reads -cosTable[60],
	 * which initTables set to sinTable[30], giving -512.
	 */
	public static final int cos(int i) {
		int i2 = Util.normalizeAngle(i);
		if (Util.isNonNegative(i2) && Util.isLess(i2, constants[173]))
			return cosTable[i2];
		if (Util.isAtLeast(i2, constants[173]) && Util.isLess(i2, constants[176]))
			return -cosTable[constants[176] - i2];
		if (Util.isAtLeast(i2, constants[176]) && Util.isLess(i2, constants[177]))
			return -cosTable[i2 - constants[176]];
		return cosTable[constants[178] - i2];
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isGreater(int i, int i2) {
		return i > i2;
	}

	/**
	 * Integer.MIN_VALUE has no positive counterpart, so negating it returns Integer.MIN_VALUE
	 * unchanged.
	 */
	public static int absolute(int i) {
		return Util.isPositive(i) ? i : -i;
	}

	/**
	 * The zone id comes from strings[constants[21]], so every caller gets a Calendar in that one
	 * fixed zone whatever the device zone is.
	 */
	public static Calendar getCalendar() {
		return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Same scaling as sinScaled, but with cosine: angle 60 and i2 100 give 512 * 100 >> 10 = 50.
	 */
	public static int cosScaled(int i, int i2) {
		return Util.cos(Util.normalizeAngle(i)) * i2 >> constants[19];
	}

	/**
	 * Folds the angle into 0..90 using the symmetry of sine: 200 degrees reads -sinTable[20],
	 * giving -350.
	 */
	public static final int sin(int i) {
		int i2 = Util.normalizeAngle(i);
		if (Util.isNonNegative(i2) && Util.isLess(i2, constants[173]))
			return sinTable[i2];
		if (Util.isAtLeast(i2, constants[173]) && Util.isLess(i2, constants[176]))
			return sinTable[constants[176] - i2];
		if (Util.isAtLeast(i2, constants[176]) && Util.isLess(i2, constants[177]))
			return -sinTable[i2 - constants[176]];
		return -sinTable[constants[178] - i2];
	}

	/**
	 * Prints a separator line, one tab-indented line for each frame of the exception's stack
	 * trace, then a closing separator.
	 */
	public static void dumpStackTrace(Exception exception) {
		System.out.println(strings[constants[174]]);
		StackTraceElement[] stackTrace;
		int length = (stackTrace = exception.getStackTrace()).length;
		for (int index = constants[174]; !isAtLeast(index, length); ++index) {
			StackTraceElement element = stackTrace[index];
			System.out.println(new StringBuilder(strings[constants[1]]).append(element).toString());
		}
		System.out.println(strings[constants[3]]);
	}

	public static long currentMillis() {
		return System.currentTimeMillis();
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}

	/**
	 * The squares are formed in int arithmetic before Math.sqrt, so the points (0, 0) and (3, 4)
	 * give 5.0.
	 */
	public static double distance(int i, int j, int k, int l) {
		return Math.sqrt((k - i) * (k - i) + (l - j) * (l - j));
	}

	/**
	 * Needs sinTable from cinitclone; cosTable[j] mirrors sinTable[90 - j], and tanTable[j] holds
	 * sin/cos scaled by 1024, so j = 45 stores (724 << 10) / 724 = 1024.
	 */
	public static void initTables() {
		cosTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		for (int j = constants[174]; !isGreater(j, constants[173]); ++j) {
			cosTable[j] = sinTable[constants[173] - j];
			// At 90 degrees the cosine entry is zero, so Integer.MAX_VALUE stands in for the
			// tangent, which avoids a division by zero and gives atan2 its stopping entry.
			if (isZero(cosTable[j])) {
				tanTable[j] = constants[175];
				continue;
			}
			tanTable[j] = (sinTable[j] << constants[19]) / cosTable[j];
		}

	}

	/**
	 * Translates the painter by the negated values of its getOriginX and getOriginY, then sets the
	 * clip to the rectangle from (0, 0) to the GameScreen width and height.
	 */
	public static void invertPoint(Painter painter) {
		painter.translate(-painter.getOriginX(), -painter.getOriginY());
		painter.setClip(constants[174], constants[174], GameScreen.screenWidth, GameScreen.screenHeight);
	}

	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	/**
	 * Holds every integer the class uses through indexed lookups; odd entries and some small ones
	 * serve as indexes into the sine and strings tables, while entries 173 to 178 hold 90, 0,
	 * Integer.MAX_VALUE, 180, 270 and 360 for angle bounds and loop starts.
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
		constants[175] = 0x7fffffff;
		constants[176] = 180;
		constants[177] = 270;
		constants[178] = 360;
	}

	/**
	 * Returns a value from i up to j - 1; when j is not greater than i, Random.nextInt throws
	 * IllegalArgumentException.
	 */
	public static int randomInRange(int i, int j) {
		return i + Util.random.nextInt(j - i);
	}

	public static int integerDistance(int x1, int y1, int x2, int y2) {
		int distanceSquared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		// Covers identical points, where the Newton step below would divide by a zero estimate.
		if (Util.isNotPositive(distanceSquared)) {
			return constants[174];
		}
		// integer square root by Newton iteration
		int root = (distanceSquared + constants[1]) / constants[3];
		int previous;
		do
			previous = root;
		while (!Util.isAtMost(Math.abs(previous - (root = root / constants[3] + distanceSquared / (root * constants[3]))), constants[1]));
		return root;
	}

	private static boolean isAtMost(int i, int j) {
		return i <= j;
	}

	/**
	 * Gives -1, 0 or 1 so that the int sign helpers can compare long values in formatRemaining.
	 */
	private static int compareLong(long l, long l2) {
		return l < l2 ? -1 : l == l2 ? 0 : 1;
	}

	private static boolean isNonNegative(int i) {
		return i >= 0;
	}

	/**
	 * Must run before any method that reads constants or strings, which is why the static
	 * initializer calls it; the tables are built in that order because initStrings and the sine
	 * entries both index constants.
	 */
	public static void cinitclone() {
		initConstants();
		initStrings();
		// sine of 0..90 degrees, scaled by 1024
		short[] table = new short[constants[0]];
		// Each statement stores one degree's sine: the index and value both come from constants,
		// so constants[1] = 1 and constants[2] = 18 set table[1] to 18; entry 0 is never assigned
		// and keeps the array default 0.
		table[constants[1]] = (short) constants[2];
		table[constants[3]] = (short) constants[4];
		table[constants[5]] = (short) constants[6];
		table[constants[7]] = (short) constants[8];
		table[constants[9]] = (short) constants[10];
		table[constants[11]] = (short) constants[12];
		table[constants[13]] = (short) constants[14];
		table[constants[15]] = (short) constants[16];
		table[constants[17]] = (short) constants[18];
		table[constants[19]] = (short) constants[20];
		table[constants[21]] = (short) constants[22];
		table[constants[23]] = (short) constants[24];
		table[constants[25]] = (short) constants[26];
		table[constants[27]] = (short) constants[28];
		table[constants[29]] = (short) constants[30];
		table[constants[31]] = (short) constants[32];
		table[constants[33]] = (short) constants[34];
		table[constants[2]] = (short) constants[35];
		table[constants[36]] = (short) constants[37];
		table[constants[38]] = (short) constants[39];
		table[constants[40]] = (short) constants[41];
		table[constants[42]] = (short) constants[43];
		table[constants[44]] = (short) constants[45];
		table[constants[46]] = (short) constants[47];
		table[constants[48]] = (short) constants[49];
		table[constants[50]] = (short) constants[51];
		table[constants[52]] = (short) constants[53];
		table[constants[54]] = (short) constants[55];
		table[constants[56]] = (short) constants[57];
		table[constants[58]] = (short) constants[59];
		table[constants[60]] = (short) constants[61];
		table[constants[62]] = (short) constants[63];
		table[constants[64]] = (short) constants[65];
		table[constants[66]] = (short) constants[67];
		table[constants[68]] = (short) constants[69];
		table[constants[4]] = (short) constants[70];
		table[constants[71]] = (short) constants[72];
		table[constants[73]] = (short) constants[74];
		table[constants[75]] = (short) constants[76];
		table[constants[77]] = (short) constants[78];
		table[constants[79]] = (short) constants[80];
		table[constants[81]] = (short) constants[82];
		table[constants[83]] = (short) constants[84];
		table[constants[85]] = (short) constants[86];
		table[constants[87]] = (short) constants[88];
		table[constants[89]] = (short) constants[90];
		table[constants[91]] = (short) constants[92];
		table[constants[93]] = (short) constants[94];
		table[constants[95]] = (short) constants[96];
		table[constants[97]] = (short) constants[98];
		table[constants[99]] = (short) constants[100];
		table[constants[101]] = (short) constants[102];
		table[constants[103]] = (short) constants[104];
		table[constants[6]] = (short) constants[105];
		table[constants[106]] = (short) constants[107];
		table[constants[108]] = (short) constants[109];
		table[constants[110]] = (short) constants[111];
		table[constants[112]] = (short) constants[113];
		table[constants[114]] = (short) constants[115];
		table[constants[116]] = (short) constants[117];
		table[constants[118]] = (short) constants[119];
		table[constants[120]] = (short) constants[121];
		table[constants[122]] = (short) constants[123];
		table[constants[124]] = (short) constants[125];
		table[constants[126]] = (short) constants[127];
		table[constants[128]] = (short) constants[129];
		table[constants[130]] = (short) constants[131];
		table[constants[132]] = (short) constants[133];
		table[constants[134]] = (short) constants[135];
		table[constants[136]] = (short) constants[137];
		table[constants[8]] = (short) constants[138];
		table[constants[139]] = (short) constants[140];
		table[constants[141]] = (short) constants[142];
		table[constants[143]] = (short) constants[144];
		table[constants[145]] = (short) constants[146];
		table[constants[147]] = (short) constants[148];
		table[constants[149]] = (short) constants[150];
		table[constants[151]] = (short) constants[152];
		table[constants[153]] = (short) constants[154];
		table[constants[155]] = (short) constants[156];
		table[constants[157]] = (short) constants[158];
		table[constants[159]] = (short) constants[160];
		table[constants[161]] = (short) constants[162];
		table[constants[163]] = (short) constants[164];
		table[constants[165]] = (short) constants[166];
		table[constants[167]] = (short) constants[168];
		table[constants[169]] = (short) constants[170];
		table[constants[171]] = (short) constants[170];
		table[constants[10]] = (short) constants[172];
		table[constants[173]] = (short) constants[172];
		// Only the sine table is filled here; cosTable and tanTable stay unset until initTables is
		// called.
		sinTable = table;
		// A fresh Random is created, which also replaces one cleared by clears when this method
		// runs again.
		random = new Random();
	}

	private static boolean isAtLeast(int i, int j) {
		return i >= j;
	}

	/**
	 * Counts whole seconds from now to timeMillis shifted by timeZoneOffset, and returns
	 * strings[constants[25]] once that moment has passed or is reached.
	 */
	public static String formatRemaining(long timeMillis, int timeZoneOffset) {
		String s = strings[constants[23]];
		long timeElapsed = (timeMillis + timeZoneOffset - System.currentTimeMillis()) / 1000L;
		if (isNotPositive(compareLong(timeElapsed, 0L)))
			return strings[constants[25]];
		long days = 0L;
		long hours = 0L;
		long minutes = timeElapsed / 60L;
		long seconds = timeElapsed;
		// Only the two largest nonzero units are worked out: 90061 seconds gives days 1 and hours
		// 1, and 3725 seconds gives hours 1 and minutes 2.
		if (isNonNegative(compareLong(timeElapsed, 86400L))) {
			days = timeElapsed / 86400L;
			hours = timeElapsed % 86400L / 3600L;
		} else if (isNonNegative(compareLong(timeElapsed, 3600L))) {
			hours = timeElapsed / 3600L;
			minutes = timeElapsed % 3600L / 60L;
		} else if (isNonNegative(compareLong(timeElapsed, 60L))) {
			minutes = timeElapsed / 60L;
			seconds = timeElapsed % 60L;
		} else {
			seconds = timeElapsed;
		}
		String s3;
		// The second unit gets a leading "0" below 10, so the examples above become "1d01h" and
		// "1h02m"; a zero second unit in the day or hour form is left out, as in "3d".
		if (isPositive(compareLong(days, 0L))) {
			if (isNonNegative(compareLong(days, 10L))) {
				if (isNegative(compareLong(hours, 1L)))
					s3 = new StringBuilder().append(days).append(strings[constants[27]]).toString();
				else if (isNegative(compareLong(hours, 10L)))
					s3 = new StringBuilder().append(days).append(strings[constants[29]]).append(strings[constants[31]])
							.append(hours).append(strings[constants[33]]).toString();
				else
					s3 = new StringBuilder().append(days).append(strings[constants[2]]).append(hours)
							.append(strings[constants[36]]).toString();
			} else if (isNonNegative(compareLong(days, 10L)))
				return s;
			else if (isNegative(compareLong(hours, 1L)))
				s3 = new StringBuilder().append(days).append(strings[constants[38]]).toString();
			else if (isNegative(compareLong(hours, 10L)))
				s3 = new StringBuilder().append(days).append(strings[constants[40]]).append(strings[constants[42]])
						.append(hours).append(strings[constants[44]]).toString();
			else
				s3 = new StringBuilder().append(days).append(strings[constants[46]]).append(hours)
						.append(strings[constants[48]]).toString();
		} else if (isPositive(compareLong(hours, 0L))) {
			if (isNonNegative(compareLong(hours, 10L))) {
				if (isNegative(compareLong(minutes, 1L)))
					s3 = new StringBuilder().append(hours).append(strings[constants[50]]).toString();
				else if (isNegative(compareLong(minutes, 10L)))
					s3 = new StringBuilder().append(hours).append(strings[constants[52]]).append(strings[constants[54]])
							.append(minutes).append(strings[constants[56]]).toString();
				else
					s3 = new StringBuilder().append(hours).append(strings[constants[58]]).append(minutes)
							.append(strings[constants[60]]).toString();
			} else if (isNonNegative(compareLong(hours, 10L)))
				return s;
			else if (isNegative(compareLong(minutes, 1L)))
				s3 = new StringBuilder().append(hours).append(strings[constants[62]]).toString();
			else if (isNegative(compareLong(minutes, 10L)))
				s3 = new StringBuilder().append(hours).append(strings[constants[64]]).append(strings[constants[66]])
						.append(minutes).append(strings[constants[68]]).toString();
			else
				s3 = new StringBuilder().append(hours).append(strings[constants[4]]).append(minutes)
						.append(strings[constants[71]]).toString();
		} else if (isPositive(compareLong(minutes, 0L))) {
			// With minutes in front, seconds are always shown as two digits, so 65 seconds gives
			// "1m05s" and 750 seconds gives "12m30s".
			if (isNonNegative(compareLong(minutes, 10L))) {
				if (isNonNegative(compareLong(seconds, 10L)))
					s3 = new StringBuilder().append(minutes).append(strings[constants[73]]).append(seconds)
							.append(strings[constants[75]]).toString();
				else if (isNonNegative(compareLong(seconds, 10L)))
					return s;
				else
					s3 = new StringBuilder().append(minutes).append(strings[constants[77]]).append(strings[constants[79]])
							.append(seconds).append(strings[constants[81]]).toString();
			} else if (isNonNegative(compareLong(minutes, 10L)))
				return s;
			else if (isNonNegative(compareLong(seconds, 10L)))
				s3 = new StringBuilder().append(minutes).append(strings[constants[83]]).append(seconds)
						.append(strings[constants[85]]).toString();
			else if (isNonNegative(compareLong(seconds, 10L)))
				return s;
			else
				s3 = new StringBuilder().append(minutes).append(strings[constants[87]]).append(strings[constants[89]])
						.append(seconds).append(strings[constants[91]]).toString();
		} else {
			// Under a minute only seconds remain, padded to two digits, so 7 seconds gives "07s".
			if (isNegative(compareLong(seconds, 10L)))
				s3 = new StringBuilder(strings[constants[93]]).append(seconds).append(strings[constants[95]]).toString();
			else
				s3 = new StringBuilder().append(seconds).append(strings[constants[97]]).toString();
		}
		return s3;
	}

	/**
	 * Recurses once per delimiter found, so the array is sized only at the last piece and each
	 * call then fills its own slot on the way back; splitString("a,b,c", ",", 0) returns ["a",
	 * "b", "c"], and a trailing delimiter adds an empty last piece.
	 */
	public static String[] splitString(String s, String s2, int i) {
		int j = s.indexOf(s2);
		String parts[];
		int k;
		if (isNonNegative(j)) {
			parts = Util.splitString(s.substring(j + s2.length()), s2, i + constants[1]);
			k = j;
		} else {
			// With a start index i above 0, slots 0 to i-1 of the returned array are never filled
			// and stay null.
			parts = new String[i + constants[1]];
			k = s.length();
		}
		parts[i] = s.substring(constants[174], k);
		return parts;
	}

	private static boolean isLess(int i, int j) {
		return i < j;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * Applies at most one correction of 360, so only inputs from -360 to 719 land in 0..359: 400
	 * gives 40 and -30 gives 330.
	 */
	public static final int normalizeAngle(int i) {
		if (isAtLeast(i, constants[178]))
			i -= 360;
		if (isNegative(i))
			i += 360;
		return i;
	}

	/**
	 * Fills only the slots the formatters and dumpStackTrace read: separator lines, a tab, zero
	 * padding, a colon, unit suffixes and the zone id used by getCalendar.
	 */
	private static void initStrings() {
		strings = new String[constants[99]];
		strings[constants[174]] = "========================================================================================================================";
		strings[constants[1]] = "\t";
		strings[constants[3]] = "========================================================================================================================";
		strings[constants[5]] = "";
		strings[constants[7]] = "d";
		strings[constants[9]] = "h";
		strings[constants[11]] = "h";
		strings[constants[13]] = "'";
		strings[constants[15]] = "0";
		strings[constants[17]] = ":";
		strings[constants[19]] = "0";
		strings[constants[21]] = "GMT+7";
		strings[constants[23]] = "";
		strings[constants[25]] = "";
		strings[constants[27]] = "d";
		strings[constants[29]] = "d";
		strings[constants[31]] = "0";
		strings[constants[33]] = "h";
		strings[constants[2]] = "d";
		strings[constants[36]] = "h";
		strings[constants[38]] = "d";
		strings[constants[40]] = "d";
		strings[constants[42]] = "0";
		strings[constants[44]] = "h";
		strings[constants[46]] = "d";
		strings[constants[48]] = "h";
		strings[constants[50]] = "h";
		strings[constants[52]] = "h";
		strings[constants[54]] = "0";
		strings[constants[56]] = "m";
		strings[constants[58]] = "h";
		strings[constants[60]] = "m";
		strings[constants[62]] = "h";
		strings[constants[64]] = "h";
		strings[constants[66]] = "0";
		strings[constants[68]] = "m";
		strings[constants[4]] = "h";
		strings[constants[71]] = "m";
		strings[constants[73]] = "m";
		strings[constants[75]] = "s";
		strings[constants[77]] = "m";
		strings[constants[79]] = "0";
		strings[constants[81]] = "s";
		strings[constants[83]] = "m";
		strings[constants[85]] = "s";
		strings[constants[87]] = "m";
		strings[constants[89]] = "0";
		strings[constants[91]] = "s";
		strings[constants[93]] = "0";
		strings[constants[95]] = "s";
		strings[constants[97]] = "s";
	}

	/**
	 * Filled by initConstants; all index lookups in the class depend on it being non-null.
	 */
	private static int constants[];
	/**
	 * Scaled tangents for 0..90 degrees, filled by initTables and searched by atan2.
	 */
	private static int tanTable[];
	private static short[] sinTable;
	private static short[] cosTable;
	private static String strings[];
	private static Random random;

	/**
	 * Sets every shared table and the Random to null; until cinitclone runs again, calls that
	 * index constants throw NullPointerException, and cos and atan2 also need initTables again.
	 */
	public static void clears() {
		tanTable = null;
		sinTable = null;
		cosTable = null;
		random = null;
		constants = null;
		strings = null;
	}

	static {
		Static.regClass(134);
		// Runs once when the class loads, so constants, strings and the sine table exist before
		// any other static method runs.
		Util.cinitclone();
	}
}
