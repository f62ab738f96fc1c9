/*
 * Holds static lookup tables and shared state for fixed-point trigonometry over whole-degree
 * angles, integer and floating distances, random numbers, recursive string splitting, and text
 * formatting of durations and countdowns. The static initializer runs cinitclone. It fills the
 * constants array first, then the text table and sine table, whose sizes, indices and values come
 * from that array, and then the Random. initTrigTables must run after that and before cosLookup,
 * cosScaled or atan2Angle are used, because it derives cosTable and tanTable from sinTable. Nearly
 * every size, index, threshold and text slot is read from constants, and clears drops all of this
 * state until cinitclone runs again.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Utils {
	// Lớp tiện ích tổng hợp (hàm toán học, thời gian, chuỗi) — dữ liệu tĩnh.
	private static short[] sinTable;
	/**
	 * Filled only by initTrigTables, by mirroring sinTable, and null until then, so cosine and arc
	 * tangent need that call first.
	 */
	private static short[] cosTable;
	/**
	 * Per-angle tangent in the same fixed-point shift used for sine, or constants[175] where the
	 * cosine entry is zero; atan2Angle scans it in ascending index order.
	 */
	private static int[] tanTable;
	/**
	 * Shared source for randomBelow and randomInRange; created at the end of cinitclone and set to
	 * null by clears.
	 */
	private static Random random;
	/**
	 * Table of sizes, indices, comparison bounds and shift amounts; it must be filled before texts
	 * and sinTable, since their positions come from it.
	 */
	private static int[] constants;
	/**
	 * Output fragments for logStackTrace, formatAngle, gmt7Calendar and formatCountdown, each
	 * addressed through a constants index.
	 */
	private static String[] texts;

	static {
		// Passes id 134 to Static.regClass, then builds all static data through cinitclone, so the
		// tables exist before any other static method of this class can run.
		Static.regClass(134);
		Utils.cinitclone();
	}

	/**
	 * Single-operator comparison helper; the class routes its comparisons through small wrappers
	 * like this one.
	 */
	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Splits source at each occurrence of separator by recursion. Each level cuts off the text
	 * before the first separator and recurses on the rest, with resultCount advanced by
	 * constants[1]. The deepest call finds no separator and allocates the array from the final
	 * count, and each level writes its own piece into slot resultCount on the way back. For "a,b"
	 * with ",", the top level recurses on "b"; that call finds no comma, allocates and fills its
	 * own slot, and the top level then fills the slot before it. An empty separator matches at
	 * every index, so the recursion never shortens the text.
	 */
	public static String[] split(String source, String separator, int resultCount) {
		int idx = source.indexOf(separator);
		String[] result;
		// A separator was found, so more pieces follow; the deeper call sizes the array, and this
		// level allocates nothing.
		if (Utils.isNonNegative(idx)) {
			result = Utils.split(source.substring(idx + separator.length()), separator, resultCount + Utils.constants[1]);
		} else {
			// The count is final only here, so this is the one allocation for the whole split; idx
			// is set to the length so that this last piece runs to the end of the text.
			result = new String[resultCount + Utils.constants[1]];
			idx = source.length();
		}
		// Every level writes into the single array created by the deepest call, each in its own
		// slot.
		result[resultCount] = source.substring(Utils.constants[174], idx);
		return result;
	}

	/**
	 * Returns multiplier times the sine of angle in fixed point. The table value times multiplier
	 * is shifted right by constants[19], the same shift initTrigTables uses for tangents, so the
	 * result is in the multiplier's units. The shift is arithmetic, so negative products round
	 * toward negative infinity, not toward zero.
	 */
	public static int sinScaled(int angle, int multiplier) {
		int normalized = Utils.normalizeAngle(angle);
		return Utils.sinLookup(normalized) * multiplier >> Utils.constants[19];
	}

	/**
	 * Finds the whole-degree angle of the vector (deltaX, deltaY) by a linear search of tanTable
	 * rather than a floating arc tangent, then moves that first-range result into the right
	 * quadrant using the signs of the inputs. Needs initTrigTables to have run. A zero deltaX is
	 * handled in its own branch, so the division never sees a zero divisor.
	 */
	public static final int atan2Angle(int deltaX, int deltaY) {
		int bestAngle;
		if (Utils.isNonZero(deltaX)) {
			// Slope |deltaY/deltaX| in the same fixed-point scale as tanTable; the shift comes
			// before the division so the fraction is kept, and a very large deltaY overflows the
			// shift.
			int ratio = Math.abs((deltaY << Utils.constants[19]) / deltaX);
			int i = Utils.constants[174];
			// Stops at the first index whose tangent reaches the slope, so the angle rounds up to
			// the next table entry; if the scan passes constants[173] without a match, the angle
			// falls back to constants[174].
			while (true) {
				if (Utils.greaterThan(i, Utils.constants[173])) {
					i = Utils.constants[174];
					break;
				}
				if (Utils.greaterOrEqual(Utils.tanTable[i], ratio))
					break;
				i++;
			}
			bestAngle = i;
			// x negative, y not negative: the first-range angle is mirrored around constants[176].
			if (Utils.isNonNegative(deltaY) && Utils.isNegative(deltaX))
				bestAngle = Utils.constants[176] - bestAngle;
			// Both negative gives the same slope as the first-range case, so the angle is moved by
			// half a turn.
			if (Utils.isNegative(deltaY) && Utils.isNegative(deltaX))
				bestAngle += 180;
			// y negative, x not negative: mirrored from constants[178], the same bound
			// normalizeAngle wraps at.
			if (Utils.isNegative(deltaY) && !Utils.isNegative(deltaX))
				bestAngle = Utils.constants[178] - bestAngle;
		} else
			bestAngle = Utils.isPositive(deltaY) ? Utils.constants[173] : Utils.constants[177];
		return bestAngle;
	}

	/**
	 * Breaks an integer count into successively larger units, each taken only when the value
	 * reaches the divisor: first by constants[116], then by constants[116] again, then by
	 * constants[46]. Only the two largest nonzero units are printed. The locals named days, hours
	 * and minutes hold these successively larger units, with totalSeconds keeping the remainder of
	 * the smallest.
	 */
	public static String formatAngle(int totalSeconds) {
		int days = Utils.constants[174];
		// A value below the divisor skips the split and stays in totalSeconds, leaving days at
		// constants[174]; each later step works the same way.
		if (Utils.greaterOrEqual(totalSeconds, Utils.constants[116])) {
			days = totalSeconds / Utils.constants[116];
			totalSeconds %= Utils.constants[116];
		}
		int hours = Utils.constants[174];
		if (Utils.greaterOrEqual(days, Utils.constants[116])) {
			hours = days / Utils.constants[116];
			days %= Utils.constants[116];
		}
		int minutes = Utils.constants[174];
		if (Utils.greaterOrEqual(hours, Utils.constants[46])) {
			minutes = hours / Utils.constants[46];
			hours %= Utils.constants[46];
		}
		String out = Utils.texts[Utils.constants[5]];
		String combined;
		// With the largest unit nonzero, the output is that unit, "d", the next unit, then "h";
		// the two smaller parts are dropped.
		if (Utils.isPositive(minutes))
			combined = String.valueOf(new StringBuilder().append(minutes).append(Utils.texts[Utils.constants[7]])
					.append(hours).append(Utils.texts[Utils.constants[9]]));
		else if (Utils.isPositive(hours))
			combined = String.valueOf(new StringBuilder().append(hours).append(Utils.texts[Utils.constants[11]])
					.append(days).append(Utils.texts[Utils.constants[13]]));
		else {
			// In the two-number form, each number not greater than constants[17] gets a "0" in
			// front (texts[constants[15]] or texts[constants[19]]), and ":" joins the two, giving
			// a clock-style pair.
			String prefix = Utils.greaterThan(days, Utils.constants[17]) ? String.valueOf(new StringBuilder().append(days))
					: String.valueOf(new StringBuilder(Utils.texts[Utils.constants[15]]).append(days));
			prefix = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(Utils.texts[Utils.constants[17]]));
			combined = Utils.greaterThan(totalSeconds, Utils.constants[17])
					? String.valueOf(new StringBuilder(String.valueOf(prefix)).append(totalSeconds))
					: String.valueOf(new StringBuilder(String.valueOf(prefix)).append(Utils.texts[Utils.constants[19]])
							.append(totalSeconds));
		}
		return combined;
	}

	/**
	 * Pauses the calling thread and swallows any exception, including an interrupt or a negative
	 * argument. Thread.sleep clears the interrupt status when it throws, so callers cannot tell
	 * that the sleep ended early.
	 */
	public static void sleepMillis(long millis) {
		try {
			Thread.sleep(millis);
		} catch (Exception exception) {
		}
	}

	/**
	 * Uniform value from zero up to but not including limit; Random.nextInt throws
	 * IllegalArgumentException when limit is not positive, and the call throws
	 * NullPointerException after clears.
	 */
	public static int randomBelow(int limit) {
		return Utils.random.nextInt(limit);
	}

	/**
	 * Returns the fixed-point cosine using only the first-range cosTable. The second range reads
	 * the mirrored entry negated, the third the shifted entry negated, and the fourth the mirrored
	 * entry positive. Requires initTrigTables, because cosTable is null before it runs.
	 */
	public static final int cosLookup(int angle) {
		int normalized = Utils.normalizeAngle(angle);
		int result;
		if (Utils.isNonNegative(normalized) && Utils.lessThan(normalized, Utils.constants[173]))
			result = Utils.cosTable[normalized];
		else if (Utils.greaterOrEqual(normalized, Utils.constants[173]) && Utils.lessThan(normalized, Utils.constants[176]))
			result = -Utils.cosTable[Utils.constants[176] - normalized];
		else if (Utils.greaterOrEqual(normalized, Utils.constants[176]) && Utils.lessThan(normalized, Utils.constants[177]))
			result = -Utils.cosTable[normalized - Utils.constants[176]];
		else
			result = Utils.cosTable[Utils.constants[178] - normalized];
		return result;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	/**
	 * Zero takes the negation branch and stays zero; Integer.MIN_VALUE stays negative because its
	 * negation overflows int.
	 */
	public static int abs(int value) {
		return Utils.isPositive(value) ? value : -value;
	}

	/**
	 * Returns a Calendar at the current time in the "GMT+7" zone stored in texts, whatever the
	 * default zone of the JVM.
	 */
	public static Calendar gmt7Calendar() {
		return Calendar.getInstance(TimeZone.getTimeZone(Utils.texts[Utils.constants[21]]));
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Same fixed-point scaling as sinScaled but through cosLookup, so it also needs initTrigTables
	 * first.
	 */
	public static int cosScaled(int angle, int multiplier) {
		int normalized = Utils.normalizeAngle(angle);
		return Utils.cosLookup(normalized) * multiplier >> Utils.constants[19];
	}

	/**
	 * Reads the sine table, which holds only the first range of angles, and rebuilds the other
	 * ranges by symmetry: the second range mirrors the index around constants[176], and the third
	 * and fourth negate the shifted or mirrored entry. Usable right after class loading, because
	 * cinitclone builds sinTable.
	 */
	public static final int sinLookup(int angle) {
		int normalized = Utils.normalizeAngle(angle);
		int result;
		if (Utils.isNonNegative(normalized) && Utils.lessThan(normalized, Utils.constants[173]))
			return Utils.sinTable[normalized];
		if (Utils.greaterOrEqual(normalized, Utils.constants[173]) && Utils.lessThan(normalized, Utils.constants[176]))
			return Utils.sinTable[Utils.constants[176] - normalized];
		if (Utils.greaterOrEqual(normalized, Utils.constants[176]) && Utils.lessThan(normalized, Utils.constants[177]))
			result = -Utils.sinTable[normalized - Utils.constants[176]];
		else
			result = -Utils.sinTable[Utils.constants[178] - normalized];
		return result;
	}

	/**
	 * Prints a separator row, one tab-indented line per stack frame, then a closing row, all to
	 * standard output; the exception's message and cause are not printed.
	 */
	public static void logStackTrace(Exception error) {
		System.out.println(Utils.texts[Utils.constants[174]]);
		StackTraceElement[] stackTrace;
		// The trace array is fetched once and its length kept for the loop bound.
		int length = (stackTrace = error.getStackTrace()).length;
		int index = Utils.constants[174];
		while (Utils.lessThan(index, length)) {
			StackTraceElement stackTraceElement = stackTrace[index];
			System.out.println(String.valueOf(new StringBuilder(Utils.texts[Utils.constants[1]]).append(stackTraceElement)));
			index++;
		}
		System.out.println(Utils.texts[Utils.constants[3]]);
	}

	/**
	 * Wall-clock milliseconds, the same clock formatCountdown reads directly.
	 */
	public static long currentMillis() {
		return System.currentTimeMillis();
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Euclidean distance as a double. The squares are summed in int before Math.sqrt, so the sum
	 * wraps when it exceeds int range, and a wrapped negative sum makes Math.sqrt return NaN.
	 */
	public static double distance(int x1, int y1, int x2, int y2) {
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	/**
	 * Derives the cosine and tangent tables from sinTable, so it must run after cinitclone, and
	 * again after any clears followed by cinitclone; the static initializer does not call it.
	 */
	public static void initTrigTables() {
		Utils.cosTable = new short[Utils.constants[0]];
		Utils.tanTable = new int[Utils.constants[0]];
		// The upper bound is inclusive, so entry constants[173] is filled too; arrays sized by
		// constants[0] must have room for that index.
		for (int angle = Utils.constants[174]; !Utils.greaterThan(angle, Utils.constants[173]); angle++) {
			Utils.cosTable[angle] = Utils.sinTable[Utils.constants[173] - angle];
			// A zero cosine would make the division fail, so that slot gets constants[175] instead
			// of a quotient.
			if (Utils.isZero(Utils.cosTable[angle]))
				Utils.tanTable[angle] = Utils.constants[175];
			else
				Utils.tanTable[angle] = (Utils.sinTable[angle] << Utils.constants[19]) / Utils.cosTable[angle];
		}
	}

	/**
	 * Translates by the negated getOriginX and getOriginY values, then sets the clip to a
	 * GameScreen.screenWidth by screenHeight rectangle starting at constants[174] on both axes, so
	 * later drawing starts from that origin and full-screen clip.
	 */
	public static void reverseOffset(GameGraphics graphics) {
		graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
		graphics.setClip(Utils.constants[174], Utils.constants[174], GameScreen.screenWidth, GameScreen.screenHeight);
	}

	/**
	 * Fills output fragments at positions taken from constants, so initConstants must run first;
	 * slots not named here stay null. The same fragment appears at several positions because each
	 * formatting branch in formatCountdown and formatAngle reads a slot of its own.
	 */
	private static void initTexts() {
		Utils.texts = new String[Utils.constants[99]];
		Utils.texts[Utils.constants[174]] = "========================================================================================================================";
		Utils.texts[Utils.constants[1]] = "\t";
		Utils.texts[Utils.constants[3]] = "========================================================================================================================";
		Utils.texts[Utils.constants[5]] = "";
		Utils.texts[Utils.constants[7]] = "d";
		Utils.texts[Utils.constants[9]] = "h";
		Utils.texts[Utils.constants[11]] = "h";
		Utils.texts[Utils.constants[13]] = "'";
		Utils.texts[Utils.constants[15]] = "0";
		Utils.texts[Utils.constants[17]] = ":";
		Utils.texts[Utils.constants[19]] = "0";
		// Zone id read by gmt7Calendar.
		Utils.texts[Utils.constants[21]] = "GMT+7";
		Utils.texts[Utils.constants[23]] = "";
		Utils.texts[Utils.constants[25]] = "";
		Utils.texts[Utils.constants[27]] = "d";
		Utils.texts[Utils.constants[29]] = "d";
		Utils.texts[Utils.constants[31]] = "0";
		Utils.texts[Utils.constants[33]] = "h";
		Utils.texts[Utils.constants[2]] = "d";
		Utils.texts[Utils.constants[36]] = "h";
		Utils.texts[Utils.constants[38]] = "d";
		Utils.texts[Utils.constants[40]] = "d";
		Utils.texts[Utils.constants[42]] = "0";
		Utils.texts[Utils.constants[44]] = "h";
		Utils.texts[Utils.constants[46]] = "d";
		Utils.texts[Utils.constants[48]] = "h";
		Utils.texts[Utils.constants[50]] = "h";
		Utils.texts[Utils.constants[52]] = "h";
		Utils.texts[Utils.constants[54]] = "0";
		Utils.texts[Utils.constants[56]] = "m";
		Utils.texts[Utils.constants[58]] = "h";
		Utils.texts[Utils.constants[60]] = "m";
		Utils.texts[Utils.constants[62]] = "h";
		Utils.texts[Utils.constants[64]] = "h";
		Utils.texts[Utils.constants[66]] = "0";
		Utils.texts[Utils.constants[68]] = "m";
		Utils.texts[Utils.constants[4]] = "h";
		Utils.texts[Utils.constants[71]] = "m";
		Utils.texts[Utils.constants[73]] = "m";
		Utils.texts[Utils.constants[75]] = "s";
		Utils.texts[Utils.constants[77]] = "m";
		Utils.texts[Utils.constants[79]] = "0";
		Utils.texts[Utils.constants[81]] = "s";
		Utils.texts[Utils.constants[83]] = "m";
		Utils.texts[Utils.constants[85]] = "s";
		Utils.texts[Utils.constants[87]] = "m";
		Utils.texts[Utils.constants[89]] = "0";
		Utils.texts[Utils.constants[91]] = "s";
		Utils.texts[Utils.constants[93]] = "0";
		Utils.texts[Utils.constants[95]] = "s";
		Utils.texts[Utils.constants[97]] = "s";
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	/**
	 * Allocates 179 entries and computes each from a literal arithmetic or bitwise expression. The
	 * entries serve as array sizes, indices, comparison bounds and shift amounts across the class,
	 * so changing one expression changes every method that reads it. Some entries serve several
	 * roles: constants[19] is both a shift amount and a text slot, and constants[2] is both a sine
	 * index and a value.
	 */
	private static void initConstants() {
		Utils.constants = new int[179];
		Utils.constants[0] = 0x9a ^ 0xc1;
		Utils.constants[1] = " ".length();
		Utils.constants[2] = 0x7f ^ 0x6d;
		Utils.constants[3] = "  ".length();
		Utils.constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
		Utils.constants[5] = "   ".length();
		Utils.constants[6] = 0xf7 ^ 0xc1;
		Utils.constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
		Utils.constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
		Utils.constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
		Utils.constants[10] = 0x5c ^ 5;
		Utils.constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
		Utils.constants[12] = 0x7f ^ 0x14;
		Utils.constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
		Utils.constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
		Utils.constants[15] = 0x41 ^ 0x49;
		Utils.constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
		Utils.constants[17] = 0xaf ^ 0xa6;
		Utils.constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
		Utils.constants[19] = 6 ^ 0xc;
		Utils.constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
		Utils.constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
		Utils.constants[22] = 76 + 4 - -108 + 7;
		Utils.constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
		Utils.constants[24] = 144 + 124 - 177 + 122;
		Utils.constants[25] = 0x3e ^ 0x33;
		Utils.constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
		Utils.constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
		Utils.constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
		Utils.constants[29] = 0xa1 ^ 0xae;
		Utils.constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
		Utils.constants[31] = 0xf ^ 0x1f;
		Utils.constants[32] = ~0x5260 & 0x537a;
		Utils.constants[33] = 0xf ^ 0x1e;
		Utils.constants[34] = ~0x1800 & 0x192b;
		Utils.constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
		Utils.constants[36] = 0x50 ^ 0x43;
		Utils.constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
		Utils.constants[38] = 0x3f ^ 0x2b;
		Utils.constants[39] = ~0x6ea0 & 0x6ffe;
		Utils.constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
		Utils.constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
		Utils.constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
		Utils.constants[43] = ~0x6073 & 0x61f3;
		Utils.constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
		Utils.constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
		Utils.constants[46] = 0x2f ^ 0x37;
		Utils.constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
		Utils.constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
		Utils.constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
		Utils.constants[50] = 0 ^ 0x1a;
		Utils.constants[51] = ~0x7a22 & 0x7be3;
		Utils.constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
		Utils.constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
		Utils.constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
		Utils.constants[55] = ~0x2812 & 0x29f3;
		Utils.constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
		Utils.constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
		Utils.constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
		Utils.constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
		Utils.constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
		Utils.constants[61] = ~0x3120 & 0x332f;
		Utils.constants[62] = 0xe6 ^ 0xc6;
		Utils.constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
		Utils.constants[64] = 0xe ^ 0x2f;
		Utils.constants[65] = ~0x6d80 & 0x6fae;
		Utils.constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
		Utils.constants[67] = ~0x2982 & 0x2bbf;
		Utils.constants[68] = 0 ^ 0x23;
		Utils.constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
		Utils.constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
		Utils.constants[71] = 0x2d ^ 8;
		Utils.constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
		Utils.constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
		Utils.constants[74] = ~0x3808 & 0x3a7e;
		Utils.constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
		Utils.constants[76] = ~0x2430 & 0x26b4;
		Utils.constants[77] = 0xaa ^ 0x82;
		Utils.constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
		Utils.constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
		Utils.constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
		Utils.constants[81] = 0xa0 ^ 0x8a;
		Utils.constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
		Utils.constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
		Utils.constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
		Utils.constants[85] = 0x4a ^ 0x66;
		Utils.constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
		Utils.constants[87] = 0xe ^ 0x23;
		Utils.constants[88] = ~0x2102 & 0x23d6;
		Utils.constants[89] = 0x6e ^ 0x40;
		Utils.constants[90] = ~0x101e & 0x12ff;
		Utils.constants[91] = 0x6d ^ 0x42;
		Utils.constants[92] = ~0x2c00 & 0x2eed;
		Utils.constants[93] = 0x8d ^ 0xbd;
		Utils.constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
		Utils.constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
		Utils.constants[96] = ~0x2ce0 & 0x2fe5;
		Utils.constants[97] = 0xf1 ^ 0xc3;
		Utils.constants[98] = ~0x48ae & 0x4bbe;
		Utils.constants[99] = 0x98 ^ 0xab;
		Utils.constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
		Utils.constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
		Utils.constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
		Utils.constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
		Utils.constants[104] = ~0x6c04 & 0x6f36;
		Utils.constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
		Utils.constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
		Utils.constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
		Utils.constants[108] = 0x29 ^ 0x11;
		Utils.constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
		Utils.constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
		Utils.constants[111] = ~0x6480 & 0x67db;
		Utils.constants[112] = 0x27 ^ 0x1d;
		Utils.constants[113] = ~0x2c99 & 0x2ffd;
		Utils.constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
		Utils.constants[115] = ~0x4880 & 0x4bee;
		Utils.constants[116] = 0x89 ^ 0xb5;
		Utils.constants[117] = ~0x4880 & 0x4bf7;
		Utils.constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
		Utils.constants[119] = ~0x7c73 & 0x7ff3;
		Utils.constants[120] = 0xab ^ 0x95;
		Utils.constants[121] = ~0x2066 & 0x23ee;
		Utils.constants[122] = 0x55 ^ 0x6a;
		Utils.constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
		Utils.constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
		Utils.constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
		Utils.constants[126] = 0xe9 ^ 0xa8;
		Utils.constants[127] = ~0x5448 & 0x57e8;
		Utils.constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
		Utils.constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
		Utils.constants[130] = 4 ^ 0x47;
		Utils.constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
		Utils.constants[132] = 2 ^ 0x46;
		Utils.constants[133] = ~0x4002 & 0x43b7;
		Utils.constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
		Utils.constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
		Utils.constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
		Utils.constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
		Utils.constants[138] = ~0x2c00 & 0x2fc8;
		Utils.constants[139] = 0xc9 ^ 0x81;
		Utils.constants[140] = ~0x5031 & 0x53ff;
		Utils.constants[141] = 0x37 ^ 0x7e;
		Utils.constants[142] = ~0x6004 & 0x63d7;
		Utils.constants[143] = 0x62 ^ 0x28;
		Utils.constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
		Utils.constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
		Utils.constants[146] = ~0x7c22 & 0x7fff;
		Utils.constants[147] = 0x52 ^ 0x1e;
		Utils.constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
		Utils.constants[149] = 0xc7 ^ 0x8a;
		Utils.constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
		Utils.constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
		Utils.constants[152] = ~0x3815 & 0x3bff;
		Utils.constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
		Utils.constants[154] = ~0x1410 & 0x17fd;
		Utils.constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
		Utils.constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
		Utils.constants[157] = 0x6e ^ 0x3f;
		Utils.constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
		Utils.constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
		Utils.constants[160] = ~0x3001 & 0x33f7;
		Utils.constants[161] = 0x3b ^ 0x68;
		Utils.constants[162] = ~0x3c01 & 0x3ff9;
		Utils.constants[163] = 0xc6 ^ 0x92;
		Utils.constants[164] = ~0x6c04 & 0x6ffe;
		Utils.constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
		Utils.constants[166] = ~0x3803 & 0x3bff;
		Utils.constants[167] = 0xc2 ^ 0x94;
		Utils.constants[168] = ~0x5c01 & 0x5fff;
		Utils.constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
		Utils.constants[170] = ~0x3000 & 0x33ff;
		Utils.constants[171] = 0x72 ^ 0x2a;
		Utils.constants[172] = ~0x20c5 & 0x24c5;
		Utils.constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
		Utils.constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
		Utils.constants[175] = ~0 & 0x7fffffff;
		Utils.constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
		Utils.constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
		Utils.constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
	}

	/**
	 * Integer Euclidean distance, found from the squared distance by Newton steps. A non-positive
	 * square, from the same point or a wrapped int sum, returns constants[174] at once. The first
	 * guess divides the square plus constants[1] by constants[3], and the loop stops once a step
	 * changes the estimate by no more than constants[1].
	 */
	public static int integerDistance(int x1, int y1, int x2, int y2) {
		int squaredDistance = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (Utils.isNotPositive(squaredDistance))
			return Utils.constants[174];
		int estimate = (squaredDistance + Utils.constants[1]) / Utils.constants[3];
		int previous;
		// Newton iteration for the integer square root
		do {
			previous = estimate;
			// Each step combines estimate and square/estimate, each divided by constants[3];
			// integer division rounds every part down.
			estimate = estimate / Utils.constants[3] + squaredDistance / (estimate * Utils.constants[3]);
		} while (!Utils.lessOrEqual(Math.abs(previous - estimate), Utils.constants[1]));
		return estimate;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Builds all static data in dependency order: constants first, because texts and the sine
	 * table take their sizes, indices and values from it, then texts, then sinTable, then a fresh
	 * Random. It is public as well as run by the static initializer, so calling it after clears
	 * rebuilds that state, though cosTable and tanTable still need initTrigTables.
	 */
	public static void cinitclone() {
		Utils.initConstants();
		Utils.initTexts();
		// Sized by constants[0], the same size initTrigTables uses for cosTable and tanTable. Each
		// following line pairs an index entry with a value entry, the cast to short keeps only the
		// low 16 bits, and unassigned slots keep a new short array's default.
		short[] sinValues = new short[Utils.constants[0]];
		sinValues[Utils.constants[1]] = (short) Utils.constants[2];
		sinValues[Utils.constants[3]] = (short) Utils.constants[4];
		sinValues[Utils.constants[5]] = (short) Utils.constants[6];
		sinValues[Utils.constants[7]] = (short) Utils.constants[8];
		sinValues[Utils.constants[9]] = (short) Utils.constants[10];
		sinValues[Utils.constants[11]] = (short) Utils.constants[12];
		sinValues[Utils.constants[13]] = (short) Utils.constants[14];
		sinValues[Utils.constants[15]] = (short) Utils.constants[16];
		sinValues[Utils.constants[17]] = (short) Utils.constants[18];
		sinValues[Utils.constants[19]] = (short) Utils.constants[20];
		sinValues[Utils.constants[21]] = (short) Utils.constants[22];
		sinValues[Utils.constants[23]] = (short) Utils.constants[24];
		sinValues[Utils.constants[25]] = (short) Utils.constants[26];
		sinValues[Utils.constants[27]] = (short) Utils.constants[28];
		sinValues[Utils.constants[29]] = (short) Utils.constants[30];
		sinValues[Utils.constants[31]] = (short) Utils.constants[32];
		sinValues[Utils.constants[33]] = (short) Utils.constants[34];
		sinValues[Utils.constants[2]] = (short) Utils.constants[35];
		sinValues[Utils.constants[36]] = (short) Utils.constants[37];
		sinValues[Utils.constants[38]] = (short) Utils.constants[39];
		sinValues[Utils.constants[40]] = (short) Utils.constants[41];
		sinValues[Utils.constants[42]] = (short) Utils.constants[43];
		sinValues[Utils.constants[44]] = (short) Utils.constants[45];
		sinValues[Utils.constants[46]] = (short) Utils.constants[47];
		sinValues[Utils.constants[48]] = (short) Utils.constants[49];
		sinValues[Utils.constants[50]] = (short) Utils.constants[51];
		sinValues[Utils.constants[52]] = (short) Utils.constants[53];
		sinValues[Utils.constants[54]] = (short) Utils.constants[55];
		sinValues[Utils.constants[56]] = (short) Utils.constants[57];
		sinValues[Utils.constants[58]] = (short) Utils.constants[59];
		sinValues[Utils.constants[60]] = (short) Utils.constants[61];
		sinValues[Utils.constants[62]] = (short) Utils.constants[63];
		sinValues[Utils.constants[64]] = (short) Utils.constants[65];
		sinValues[Utils.constants[66]] = (short) Utils.constants[67];
		sinValues[Utils.constants[68]] = (short) Utils.constants[69];
		sinValues[Utils.constants[4]] = (short) Utils.constants[70];
		sinValues[Utils.constants[71]] = (short) Utils.constants[72];
		sinValues[Utils.constants[73]] = (short) Utils.constants[74];
		sinValues[Utils.constants[75]] = (short) Utils.constants[76];
		sinValues[Utils.constants[77]] = (short) Utils.constants[78];
		sinValues[Utils.constants[79]] = (short) Utils.constants[80];
		sinValues[Utils.constants[81]] = (short) Utils.constants[82];
		sinValues[Utils.constants[83]] = (short) Utils.constants[84];
		sinValues[Utils.constants[85]] = (short) Utils.constants[86];
		sinValues[Utils.constants[87]] = (short) Utils.constants[88];
		sinValues[Utils.constants[89]] = (short) Utils.constants[90];
		sinValues[Utils.constants[91]] = (short) Utils.constants[92];
		sinValues[Utils.constants[93]] = (short) Utils.constants[94];
		sinValues[Utils.constants[95]] = (short) Utils.constants[96];
		sinValues[Utils.constants[97]] = (short) Utils.constants[98];
		sinValues[Utils.constants[99]] = (short) Utils.constants[100];
		sinValues[Utils.constants[101]] = (short) Utils.constants[102];
		sinValues[Utils.constants[103]] = (short) Utils.constants[104];
		sinValues[Utils.constants[6]] = (short) Utils.constants[105];
		sinValues[Utils.constants[106]] = (short) Utils.constants[107];
		sinValues[Utils.constants[108]] = (short) Utils.constants[109];
		sinValues[Utils.constants[110]] = (short) Utils.constants[111];
		sinValues[Utils.constants[112]] = (short) Utils.constants[113];
		sinValues[Utils.constants[114]] = (short) Utils.constants[115];
		sinValues[Utils.constants[116]] = (short) Utils.constants[117];
		sinValues[Utils.constants[118]] = (short) Utils.constants[119];
		sinValues[Utils.constants[120]] = (short) Utils.constants[121];
		sinValues[Utils.constants[122]] = (short) Utils.constants[123];
		sinValues[Utils.constants[124]] = (short) Utils.constants[125];
		sinValues[Utils.constants[126]] = (short) Utils.constants[127];
		sinValues[Utils.constants[128]] = (short) Utils.constants[129];
		sinValues[Utils.constants[130]] = (short) Utils.constants[131];
		sinValues[Utils.constants[132]] = (short) Utils.constants[133];
		sinValues[Utils.constants[134]] = (short) Utils.constants[135];
		sinValues[Utils.constants[136]] = (short) Utils.constants[137];
		sinValues[Utils.constants[8]] = (short) Utils.constants[138];
		sinValues[Utils.constants[139]] = (short) Utils.constants[140];
		sinValues[Utils.constants[141]] = (short) Utils.constants[142];
		sinValues[Utils.constants[143]] = (short) Utils.constants[144];
		sinValues[Utils.constants[145]] = (short) Utils.constants[146];
		sinValues[Utils.constants[147]] = (short) Utils.constants[148];
		sinValues[Utils.constants[149]] = (short) Utils.constants[150];
		sinValues[Utils.constants[151]] = (short) Utils.constants[152];
		sinValues[Utils.constants[153]] = (short) Utils.constants[154];
		sinValues[Utils.constants[155]] = (short) Utils.constants[156];
		sinValues[Utils.constants[157]] = (short) Utils.constants[158];
		sinValues[Utils.constants[159]] = (short) Utils.constants[160];
		sinValues[Utils.constants[161]] = (short) Utils.constants[162];
		sinValues[Utils.constants[163]] = (short) Utils.constants[164];
		sinValues[Utils.constants[165]] = (short) Utils.constants[166];
		sinValues[Utils.constants[167]] = (short) Utils.constants[168];
		sinValues[Utils.constants[169]] = (short) Utils.constants[170];
		sinValues[Utils.constants[171]] = (short) Utils.constants[170];
		sinValues[Utils.constants[10]] = (short) Utils.constants[172];
		sinValues[Utils.constants[173]] = (short) Utils.constants[172];
		// Assigned to the field only after every entry is written.
		Utils.sinTable = sinValues;
		// Created with the default constructor, so the sequence differs between runs and cannot be
		// replayed from a seed.
		Utils.random = new Random();
	}

	/**
	 * Three-way comparison returning -1, 0 or 1; formatCountdown reads its sign through
	 * isNegative, isPositive and isNonNegative.
	 */
	private static int compareLong(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static boolean greaterOrEqual(int left, int right) {
		return left >= right;
	}

	/**
	 * Formats the time left until startTime plus duration, both in milliseconds measured against
	 * System.currentTimeMillis. It shows at most two units: days with hours, hours with minutes,
	 * minutes with seconds, or seconds alone. When the deadline has passed or is less than a
	 * second away, it returns texts[constants[25]]. A second unit below ten gets a leading "0";
	 * for example, 3725 seconds left gives hours 1 and minutes 2, printed "1h02m".
	 */
	public static String formatCountdown(long startTime, int duration) {
		String emptyText = Utils.texts[Utils.constants[23]];
		// Integer division truncates toward zero, so 1999 ms left counts as 1 second, and a
		// deadline 500 ms in the past also gives 0.
		long remainingSeconds = (startTime + duration - System.currentTimeMillis()) / 1000L;
		if (Utils.isNotPositive(Utils.compareLong(remainingSeconds, 0L)))
			return Utils.texts[Utils.constants[25]];
		long days = 0L;
		long hours = 0L;
		// minutes starts as the whole count in minutes and seconds as the whole count in seconds;
		// each branch below refines only the pair printed at its level, so at a day or more these
		// keep their coarse values but are never printed.
		long minutes = remainingSeconds / 60L;
		long seconds = remainingSeconds;
		// Example: 90000 seconds gives days 1 and hours 3600 / 3600 = 1, printed through the
		// under-ten-days branch as "1d01h".
		if (Utils.isNonNegative(Utils.compareLong(remainingSeconds, 86400L))) {
			days = remainingSeconds / 86400L;
			hours = remainingSeconds % 86400L / 3600L;
		} else if (Utils.isNonNegative(Utils.compareLong(remainingSeconds, 3600L))) {
			hours = remainingSeconds / 3600L;
			minutes = remainingSeconds % 3600L / 60L;
		} else if (Utils.isNonNegative(Utils.compareLong(remainingSeconds, 60L))) {
			minutes = remainingSeconds / 60L;
			seconds = remainingSeconds % 60L;
		}
		String result;
		// The largest nonzero unit decides the form: days are shown whenever nonzero, and with
		// zero hours only the days and "d" are printed. With no minutes, seconds print alone, as
		// "07s" for 7 or "42s" for 42.
		if (Utils.isPositive(Utils.compareLong(days, 0L))) {
			if (Utils.isNonNegative(Utils.compareLong(days, 10L))) {
				if (Utils.isNegative(Utils.compareLong(hours, 1L)))
					result = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.texts[Utils.constants[27]]));
				else if (Utils.isNegative(Utils.compareLong(hours, 10L)))
					result = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.texts[Utils.constants[29]]).append(Utils.texts[Utils.constants[31]])
							.append(hours).append(Utils.texts[Utils.constants[33]]));
				else
					result = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.texts[Utils.constants[2]]).append(hours)
							.append(Utils.texts[Utils.constants[36]]));
			} else {
				if (Utils.isNonNegative(Utils.compareLong(days, 10L)))
					return emptyText;
				if (Utils.isNegative(Utils.compareLong(hours, 1L)))
					result = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.texts[Utils.constants[38]]));
				else if (Utils.isNegative(Utils.compareLong(hours, 10L)))
					result = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.texts[Utils.constants[40]]).append(Utils.texts[Utils.constants[42]])
							.append(hours).append(Utils.texts[Utils.constants[44]]));
				else
					result = String.valueOf(new StringBuilder(String.valueOf(days)).append(Utils.texts[Utils.constants[46]]).append(hours)
							.append(Utils.texts[Utils.constants[48]]));
			}
		} else if (Utils.isPositive(Utils.compareLong(hours, 0L))) {
			// Ten or more hours: the minutes are dropped when zero, get a "0" in front when below
			// ten, and are printed as they are otherwise, followed by "m".
			if (Utils.isNonNegative(Utils.compareLong(hours, 10L))) {
				if (Utils.isNegative(Utils.compareLong(minutes, 1L)))
					result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.texts[Utils.constants[50]]));
				else if (Utils.isNegative(Utils.compareLong(minutes, 10L)))
					result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.texts[Utils.constants[52]]).append(Utils.texts[Utils.constants[54]])
							.append(minutes).append(Utils.texts[Utils.constants[56]]));
				else
					result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.texts[Utils.constants[58]]).append(minutes)
							.append(Utils.texts[Utils.constants[60]]));
			} else {
				if (Utils.isNonNegative(Utils.compareLong(hours, 10L)))
					return emptyText;
				if (Utils.isNegative(Utils.compareLong(minutes, 1L)))
					result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.texts[Utils.constants[62]]));
				else if (Utils.isNegative(Utils.compareLong(minutes, 10L)))
					result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.texts[Utils.constants[64]]).append(Utils.texts[Utils.constants[66]])
							.append(minutes).append(Utils.texts[Utils.constants[68]]));
				else
					result = String.valueOf(new StringBuilder(String.valueOf(hours)).append(Utils.texts[Utils.constants[4]]).append(minutes)
							.append(Utils.texts[Utils.constants[71]]));
			}
		} else if (Utils.isPositive(Utils.compareLong(minutes, 0L))) {
			// With minutes above zero, seconds are always printed, even when zero, with a leading
			// "0" below ten; 65 seconds gives minutes 1 and seconds 5, printed "1m05s".
			if (Utils.isNonNegative(Utils.compareLong(minutes, 10L))) {
				if (Utils.isNonNegative(Utils.compareLong(seconds, 10L)))
					result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.texts[Utils.constants[73]]).append(seconds)
							.append(Utils.texts[Utils.constants[75]]));
				else {
					if (Utils.isNonNegative(Utils.compareLong(seconds, 10L)))
						return emptyText;
					result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.texts[Utils.constants[77]]).append(Utils.texts[Utils.constants[79]])
							.append(seconds).append(Utils.texts[Utils.constants[81]]));
				}
			} else {
				if (Utils.isNonNegative(Utils.compareLong(minutes, 10L)))
					return emptyText;
				if (Utils.isNonNegative(Utils.compareLong(seconds, 10L)))
					result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.texts[Utils.constants[83]]).append(seconds)
							.append(Utils.texts[Utils.constants[85]]));
				else {
					if (Utils.isNonNegative(Utils.compareLong(seconds, 10L)))
						return emptyText;
					result = String.valueOf(new StringBuilder(String.valueOf(minutes)).append(Utils.texts[Utils.constants[87]]).append(Utils.texts[Utils.constants[89]])
							.append(seconds).append(Utils.texts[Utils.constants[91]]));
				}
			}
		} else if (Utils.isNegative(Utils.compareLong(seconds, 10L)))
			result = String.valueOf(new StringBuilder(Utils.texts[Utils.constants[93]]).append(seconds).append(Utils.texts[Utils.constants[95]]));
		else
			result = String.valueOf(new StringBuilder(String.valueOf(seconds)).append(Utils.texts[Utils.constants[97]]));
		return result;
	}

	private static boolean lessOrEqual(int left, int right) {
		return left <= right;
	}

	/**
	 * Brings an angle into table range with at most one correction each way: values at or above
	 * constants[178] lose 360, and negatives gain 360. Callers must pass angles within one turn of
	 * the range, because the lookups index their tables directly with the result.
	 */
	public static final int normalizeAngle(int angle) {
		if (Utils.greaterOrEqual(angle, Utils.constants[178]))
			angle -= 360;
		if (Utils.isNegative(angle))
			angle += 360;
		return angle;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Value from min inclusive to max exclusive; max must exceed min or nextInt throws
	 * IllegalArgumentException, and a span larger than int range wraps negative with the same
	 * effect.
	 */
	public static int randomInRange(int min, int max) {
		return min + Utils.random.nextInt(max - min);
	}

	/**
	 * Drops every static table and the Random. Afterwards any method that reads them throws
	 * NullPointerException until cinitclone runs again, plus initTrigTables for cosine and arc
	 * tangent, since the static initializer never runs a second time.
	 */
	public static void clears() {
		Utils.tanTable = null;
		Utils.sinTable = null;
		Utils.cosTable = null;
		Utils.random = null;
		Utils.constants = null;
		Utils.texts = null;
	}
}
