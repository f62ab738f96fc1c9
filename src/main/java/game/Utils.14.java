/*
 * Static helpers for game code built on fixed-point trigonometry: sine and cosine come from
 * 91-entry tables scaled by 1024, and tangent is scaled by 1024 as well. Index constants and
 * display text come from the shared constants and strings tables. initStatics fills those tables,
 * the sine table and the random generator, and the static block runs it. initTrigTables must run
 * after it, because it derives the cosine and tangent tables from the sine table, and cos,
 * scaledCos and atan2Degrees read them. clears drops every table, so each helper that reads one
 * fails until the tables are built again.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils {

	// Sine of 0..90 degrees, scaled by 1024
	private static short[] sinTable;
	/**
	 * Built only by initTrigTables; entry i equals sinTable[90 - i].
	 */
	private static short[] cosTable;
	// Tangent of 0..90 degrees with 10 fractional bits, searched by atan2Degrees
	private static int[] tanTable;
	/**
	 * Created by initStatics and nulled by clears.
	 */
	private static Random random;
	/**
	 * Shared lookup table of ints; most methods here read indices from it, so it must be filled
	 * before any of them runs.
	 */
	private static int[] constants;
	/**
	 * Text pieces for separators, time zones and time formats, picked through indices taken from
	 * constants.
	 */
	private static String[] strings;

	static {
		// Runs before initStatics, so the cosine and tangent tables are still unbuilt when class
		// initialisation finishes.
		Static.regClass(134);
		initStatics();
	}
	
	/**
	 * Integer.MIN_VALUE comes back unchanged, because its negation overflows to itself.
	 */
	public static int abs(int x) {
		return x > 0 ? x : -x;
	}
	
	/**
	 * These named comparisons stand for plain relational operators and have no side effects.
	 */
	private static boolean isPositive(int x) {
		return x > 0;
	}
	
	private static boolean isNonPositive(int x) {
		return x <= 0;
	}
	
	private static boolean isNegative(int x) {
		return x < 0;
	}
	
	private static boolean isNonNegative(int x) {
		return x >= 0;
	}
	
	private static boolean isZero(int x) {
		return x == 0;
	}
	
	private static boolean isNonZero(int x) {
		return x != 0;
	}
	
	private static boolean isGreater(int x, int y) {
		return x > y;
	}
	
	private static boolean isLessThan(int x, int y) {
		return x < y;
	}
	
	private static boolean isAtLeast(int x, int y) {
		return x >= y;
	}
	
	private static boolean isAtMost(int x, int y) {
		return x <= y;
	}
	
	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}
	
	public static void sleepMillis(long millis) {
		// An interrupt or any other exception is swallowed, so the call can return early without
		// telling the caller.
		try { Thread.sleep(millis); } catch (Exception ex) {}
	}
	
	public static int randomInt(int x) {
		return random.nextInt(x);
	}
	
	public static int randomRange(int x, int y) {
		// Result lies in [x, y): x can be returned, y cannot; Random.nextInt throws when y - x is
		// not positive.
		return x + random.nextInt(y - x);
	}
	
	public static double distance(int x1, int y1, int x2, int y2) {
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
	
	public static int integerDistance(int x1, int y1, int x2, int y2) {
		int n = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		// Identical points give n = 0, which returns the table's zero and avoids dividing by a
		// zero estimate below.
		if (isNonPositive(n)) {
			return Utils.constants[174];
		}
		// Newton iteration for the integer square root of n, stopping once two estimates differ by
		// at most 1. For n = 25 the estimates run 13, 7, 5, 5, returning 5.
		int q = (n + Utils.constants[1]) / Utils.constants[3];
		int qp;
		do {
			qp = q;
			q = (q + n / q) / Utils.constants[3];
		} while (!isAtMost(Math.abs(qp - q),Utils.constants[1]));
		return q;
	}
	
	/**
	 * Folds only one turn each way, so the result lands in 0..359 just for inputs from -360 to
	 * 719; for example 450 becomes 90 and -30 becomes 330.
	 */
	public static final int normalizeAngle(int x) {
		if (isAtLeast(x, Utils.constants[178])) {
			x -= 360;
		}
		if (isNegative(x)) {
			x += 360;
		}
		return x;
	}
	
	/**
	 * Folds each quadrant back onto the 0..89 table through the angles 90, 180, 270 and 360 from
	 * the constants table; sin(200) falls in the third quadrant and returns -sinTable[20] = -350.
	 */
	public static final int sin(int x) {
		x = normalizeAngle(x);
		if (isNonNegative(x) && isLessThan(x, Utils.constants[173])) {
			return sinTable[x];
		}
		if (isAtLeast(x, Utils.constants[173]) && isLessThan(x, Utils.constants[176])) {
			return sinTable[Utils.constants[176] - x];
		}
		if (isAtLeast(x, Utils.constants[176]) && isLessThan(x, Utils.constants[177])) {
			return -sinTable[x - Utils.constants[176]];
		}
		return -sinTable[Utils.constants[178] - x];
	}
	
	/**
	 * Same quadrant folding as sin, but with cosine signs and cosTable, so it needs initTrigTables
	 * first; cos(120) returns -cosTable[60] = -sinTable[30] = -512.
	 */
	public static final int cos(int x) {
		x = normalizeAngle(x);
		if (isNonNegative(x) && isLessThan(x, Utils.constants[173])) {
			return cosTable[x];
		}
		if (isAtLeast(x, Utils.constants[173]) && isLessThan(x, Utils.constants[176])) {
			return -cosTable[Utils.constants[176] - x];
		}
		if (isAtLeast(x, Utils.constants[176]) && isLessThan(x, Utils.constants[177])) {
			return -cosTable[x - Utils.constants[176]];
		}
		return cosTable[Utils.constants[178] - x];
	}
	
	public static int scaledSin(int x, int scale) {
		// Multiplies by the table value and shifts right by 10 to remove the 1024 scale;
		// scaledSin(30, 100) = 512 * 100 >> 10 = 50.
		return sin(normalizeAngle(x)) * scale >> constants[19];
	}
	
	public static int scaledCos(int x, int scale) {
		return cos(normalizeAngle(x)) * scale >> constants[19];
	}
	
	/**
	 * Returns whole degrees in 0..359. It finds the first table angle whose tangent is at least
	 * |y/x| (scaled by 1024), then moves that angle into the quadrant given by the signs of x and
	 * y.
	 */
	public static final int atan2Degrees(int x, int y) {
		if (isNonZero(x)) {
			// The 10-bit shift puts the ratio on the tangent table's scale. tanTable[90] holds
			// Integer.MAX_VALUE, so the search always stops by 90 unless the shift or division
			// overflows.
			int atan2 = Math.abs((y << Utils.constants[19]) / x);
			int i = Utils.constants[174];
			int di = 0;
			while (!isGreater(i, Utils.constants[173])) {
				if (isAtLeast(tanTable[i], atan2)) {
					di = i;
					break;
				}
				i++;
			}
			int n = di;
			// For x = 10 and y = 10 the ratio is 1024 and the search stops at 45, because
			// tanTable[44] is 987 and tanTable[45] is 1024; with x = -10 this branch turns it into
			// 135.
			if (isNonNegative(y) && isNegative(x)) {
				n = Utils.constants[176] - n;
			}
			if (isNegative(y) && isNegative(x)) {
				n += 180;
			}
			if (isNegative(y) && !isNegative(x)) {
				return Utils.constants[178] - n;
			}
			return n;
		}
		// A vertical direction gives 90 when y is positive; y = 0 with x = 0 falls through to 270.
		return isPositive(y) ? Utils.constants[173] : Utils.constants[177];
	}
	
	/**
	 * Splits a count of seconds into larger units, using divisors read from the constants table.
	 * Only the two largest nonzero units are shown, and small minute and second values get a
	 * table-supplied padding string.
	 */
	public static String formatAngle(int seconds) {
		int minutes = Utils.constants[174];
		if (isAtLeast(seconds, Utils.constants[116])) {
			minutes = seconds / Utils.constants[116];
			seconds = seconds % Utils.constants[116];
		}
		int hours = Utils.constants[174];
		if (isAtLeast(minutes, Utils.constants[116])) {
			hours = minutes / Utils.constants[116];
			minutes = minutes % Utils.constants[116];
		}
		int days = Utils.constants[174];
		if (isAtLeast(hours, Utils.constants[46])) {
			days = hours / Utils.constants[46];
			hours = hours % Utils.constants[46];
		}
		String deg = Utils.strings[Utils.constants[5]];
		if (isPositive(days)) {
			deg = days + Utils.strings[Utils.constants[7]] + hours + Utils.strings[Utils.constants[9]];
		}
		else if (isPositive(hours)) {
			deg = hours + Utils.strings[Utils.constants[11]] + minutes + Utils.strings[Utils.constants[13]];
		}
		else {
			deg = ((isGreater(minutes, Utils.constants[17])) ? (String.valueOf(minutes)) : (Utils.strings[Utils.constants[15]] + minutes));
			deg = String.valueOf(deg) + Utils.strings[Utils.constants[17]];
			deg = ((isGreater(seconds, Utils.constants[17])) ? (String.valueOf(deg) + seconds) : (String.valueOf(deg) + Utils.strings[Utils.constants[19]] + seconds));
		}
		return deg;
	}
	
	/**
	 * Prints each stack frame on its own line with a tab in front, between two separator lines
	 * from the strings table.
	 */
	public static void printStackTrace(Exception e) {
		System.out.println(Utils.strings[Utils.constants[174]]);
		StackTraceElement[] stackTrace = e.getStackTrace();
		int length = stackTrace.length;
		int i = Utils.constants[174];
		while (!isAtLeast(i, length)) {
			StackTraceElement str = stackTrace[i];
			System.out.println(String.valueOf(Utils.strings[Utils.constants[1]]) + str);
			i++;
		}
		System.out.println(Utils.strings[Utils.constants[3]]);
	}
	
	public static Calendar getCalendar() {
		// Uses a fixed time zone named in the strings table rather than the device default.
		return Calendar.getInstance(TimeZone.getTimeZone(Utils.strings[Utils.constants[21]]));
	}

	public static void initStatics() {
		// Rows hold ten entries; the last row holds nine, so valid indices run from 0 to 178.
		constants = new int[] {
			91, 1, 18, 2, 36, 3, 54, 4, 71, 5,
			89, 6, 107, 7, 125, 8, 143, 9, 160, 10,
			178, 11, 195, 12, 213, 13, 230, 14, 248, 15,
			265, 16, 282, 17, 299, 316, 19, 333, 20, 350,
			21, 367, 22, 384, 23, 400, 24, 416, 25, 433,
			26, 449, 27, 465, 28, 481, 29, 496, 30, 512,
			31, 527, 32, 543, 33, 558, 34, 573, 35, 587,
			602, 37, 616, 38, 630, 39, 644, 40, 658, 41,
			672, 42, 685, 43, 698, 44, 711, 45, 724, 46,
			737, 47, 749, 48, 761, 49, 773, 50, 784, 51,
			796, 52, 807, 53, 818, 828, 55, 839, 56, 849,
			57, 859, 58, 868, 59, 878, 60, 887, 61, 896,
			62, 904, 63, 912, 64, 920, 65, 928, 66, 935,
			67, 943, 68, 949, 69, 956, 70, 962, 968, 72,
			974, 73, 979, 74, 984, 75, 989, 76, 994, 77,
			998, 78, 1002, 79, 1005, 80, 1008, 81, 1011, 82,
			1014, 83, 1016, 84, 1018, 85, 1020, 86, 1022, 87,
			1023, 88, 1024, 90, 0, 2147483647, 180, 270, 360
		};
		strings = new String[] {
			"========================================================================================================================",
			"\t",
			"========================================================================================================================",
			"",
			"d",
			"h",
			"h",
			"'",
			"0",
			":",
			"0",
			"GMT+7",
			"",
			"",
			"d",
			"d",
			"0",
			"h",
			"d",
			"h",
			"d",
			"d",
			"0",
			"h",
			"d",
			"h",
			"h",
			"h",
			"0",
			"m",
			"h",
			"m",
			"h",
			"h",
			"0",
			"m",
			"h",
			"m",
			"m",
			"s",
			"m",
			"0",
			"s",
			"m",
			"s",
			"m",
			"0",
			"s",
			"0",
			"s",
			"s"
		};
		sinTable = new short[] {
			0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
			178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
			350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
			512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
			658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
			784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
			887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
			962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
			1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
			1024
		};
		random = new Random();
	}

	public static String formatCountdown(long t, int o) {
		String str = Utils.strings[Utils.constants[23]];
		// t is an absolute time in milliseconds and o an offset added to it; subtracting the
		// current time and dividing by 1000 gives whole seconds left.
		t = ((t + o) - System.currentTimeMillis()) / 1000L;
		// Time already elapsed gives a fixed string from the table instead of a countdown.
		if (isNonPositive(compareLong(t, 0L))) {
			return Utils.strings[Utils.constants[25]];
		}
		long d = 0L;
		long h = 0L;
		long i = t / 60L;
		long s = t;
		// The largest nonzero unit picks the branch, and each output pairs it with the next unit
		// down; for t = 3725 s this gives h = 1 and i = 125 / 60 = 2.
		if (isNonNegative(compareLong(t, 86400L))) {
			d = t / 86400L;
			h = t % 86400L / 3600L;
		}
		else if (isNonNegative(compareLong(t, 3600L))) {
			h = t / 3600L;
			i = t % 3600L / 60L;
		}
		else if (isNonNegative(compareLong(t, 60L))) {
			i = t / 60L;
			s = t % 60L;
		}
		else {
			s = t;
		}
		if (isPositive(compareLong(d, 0L))) {
			if (isNonNegative(compareLong(d, 10L))) {
				String dd;
				// Below one hour only the day count is printed; a single-digit hour gets an extra
				// padding string before it.
				if (isNegative(compareLong(h, 1L))) {
					dd = String.valueOf(d) + Utils.strings[Utils.constants[27]];
				}
				else if (isNegative(compareLong(h, 10L))) {
					dd = String.valueOf(d) + Utils.strings[Utils.constants[29]] + Utils.strings[Utils.constants[31]] + h + Utils.strings[Utils.constants[33]];
				}
				else {
					dd = String.valueOf(d) + Utils.strings[Utils.constants[2]] + h + Utils.strings[Utils.constants[36]];
				}
				str = dd;
			}
			else {
				if (isNonNegative(compareLong(d, 10L))) {
					return str;
				}
				String dd;
				if (isNegative(compareLong(h, 1L))) {
					dd = String.valueOf(d) + Utils.strings[Utils.constants[38]];
				}
				else if (isNegative(compareLong(h, 10L))) {
					dd = String.valueOf(d) + Utils.strings[Utils.constants[40]] + Utils.strings[Utils.constants[42]] + h + Utils.strings[Utils.constants[44]];
				}
				else {
					dd = String.valueOf(d) + Utils.strings[Utils.constants[46]] + h + Utils.strings[Utils.constants[48]];
				}
				str = dd;
			}
		}
		else if (isPositive(compareLong(h, 0L))) {
			if (isNonNegative(compareLong(h, 10L))) {
				String hh;
				if (isNegative(compareLong(i, 1L))) {
					hh = String.valueOf(h) + Utils.strings[Utils.constants[50]];
				}
				else if (isNegative(compareLong(i, 10L))) {
					hh = String.valueOf(h) + Utils.strings[Utils.constants[52]] + Utils.strings[Utils.constants[54]] + i + Utils.strings[Utils.constants[56]];
				}
				else {
					hh = String.valueOf(h) + Utils.strings[Utils.constants[58]] + i + Utils.strings[Utils.constants[60]];
				}
				str = hh;
			}
			else {
				if (isNonNegative(compareLong(h, 10L))) {
					return str;
				}
				String hh;
				if (isNegative(compareLong(i, 1L))) {
					hh = String.valueOf(h) + Utils.strings[Utils.constants[62]];
				}
				else if (isNegative(compareLong(i, 10L))) {
					hh = String.valueOf(h) + Utils.strings[Utils.constants[64]] + Utils.strings[Utils.constants[66]] + i + Utils.strings[Utils.constants[68]];
				}
				else {
					hh = String.valueOf(h) + Utils.strings[Utils.constants[4]] + i + Utils.strings[Utils.constants[71]];
				}
				str = hh;
			}
		}
		else if (isPositive(compareLong(i, 0L))) {
			if (isNonNegative(compareLong(i, 10L))) {
				if (isNonNegative(compareLong(s, 10L))) {
					str = String.valueOf(i) + Utils.strings[Utils.constants[73]] + s + Utils.strings[Utils.constants[75]];
				}
				else {
					if (isNonNegative(compareLong(s, 10L))) {
						return str;
					}
					str = String.valueOf(i) + Utils.strings[Utils.constants[77]] + Utils.strings[Utils.constants[79]] + s + Utils.strings[Utils.constants[81]];
				}
			}
			else {
				if (isNonNegative(compareLong(i, 10L))) {
					return str;
				}
				if (isNonNegative(compareLong(s, 10L))) {
					str = String.valueOf(i) + Utils.strings[Utils.constants[83]] + s + Utils.strings[Utils.constants[85]];
				}
				else {
					if (isNonNegative(compareLong(s, 10L))) {
						return str;
					}
					str = String.valueOf(i) + Utils.strings[Utils.constants[87]] + Utils.strings[Utils.constants[89]] + s + Utils.strings[Utils.constants[91]];
				}
			}
		}
		else {
			// Under a minute only seconds are shown, with a padding prefix when s is below 10.
			str = ((isNegative(compareLong(s, 10L))) ? (String.valueOf(Utils.strings[Utils.constants[93]]) + s + Utils.strings[Utils.constants[95]]) : (String.valueOf(s) + Utils.strings[Utils.constants[97]]));
		}
		return str;
	}
	
	/**
	 * Has the same sign contract as Long.compare: negative, zero or positive.
	 */
	private static int compareLong(long x, long y) {
		return (x < y) ? -1 : ((x == y) ? 0 : 1);
	}

	public static void negatePosition(GameGraphics g) {
		// Translates by the negated values from getScaledTranslateX and getScaledTranslateY, then
		// clips to a Screen.width by Screen.height rectangle at the origin.
		g.translate(-g.getScaledTranslateX(), -g.getScaledTranslateY());
		g.setClip(Utils.constants[174], Utils.constants[174], Screen.width, Screen.height);
	}
	
	/**
	 * Call with i = 0. Each level recurses on the text after the first delimiter, and the deepest
	 * level allocates an array sized to the piece count. Each level then stores its own leading
	 * piece at index i on the way back, so "a,b,c" gives ["a", "b", "c"] and "a," gives ["a", ""].
	 */
	public static String[] splitAll(String str, String delimiter, int i) {
		String[] res;
		String nstr;
		int idx;
		if (isNonNegative(idx = str.indexOf(delimiter))) {
			nstr = str.substring(idx + delimiter.length());
			res = splitAll(nstr, delimiter, i + Utils.constants[1]);
		}
		else {
			idx = str.length();
			res = new String[i + Utils.constants[1]];
		}
		nstr = str.substring(Utils.constants[174], idx);
		res[i] = nstr;
		return res;
	}
	
	/**
	 * Afterwards any helper that reads a table throws NullPointerException until initStatics and
	 * initTrigTables run again.
	 */
	public static void clears() {
		sinTable = null;
		cosTable = null;
		tanTable = null;
		random = null;
		constants = null;
		strings = null;
	}

	/**
	 * Needs the sinTable and constants from initStatics. Cosine mirrors sine about 45 degrees, and
	 * tangent is sine shifted left by 10 and divided by cosine.
	 */
	public static void initTrigTables() {
		cosTable = new short[Utils.constants[0]];
		tanTable = new int[Utils.constants[0]];
		for (int i = Utils.constants[174]; !isGreater(i, Utils.constants[173]); i++) {
			cosTable[i] = sinTable[Utils.constants[173] - i];
			// Only i = 90 has zero cosine; it gets Integer.MAX_VALUE so that the search in
			// atan2Degrees always finds an entry.
			if (isZero(cosTable[i])) {
				tanTable[i] = Utils.constants[175];
			}
			else {
				tanTable[i] = (sinTable[i] << Utils.constants[19]) / cosTable[i];
			}
		}
	}
}
