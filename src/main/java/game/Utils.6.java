/*
 * Shared static helpers for a game: fixed-point trigonometry from lookup tables, an integer search
 * for the angle of a vector, integer and floating-point distance, string splitting, duration
 * formatting, random numbers, timing and a stack-trace printer. Many methods read the constants
 * array for sizes, indexes, thresholds and shift amounts, and the formatters read the strings
 * array; cinitclone fills both from the static initializer. sin and normalizeAngle work once
 * cinitclone has run, but cos, scaledCos and angleOf also need initTables, which derives cosTable
 * and tanTable from sinTable and is not called by the initializer. clears drops all of this state,
 * so cinitclone and then initTables must run again before further use.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * All state is static and shared by every caller, so a rebuild through cinitclone or initTables,
 * or a reset through clears, affects all users at once.
 */
public final class Utils {
	// Tangent, sine and cosine of 0..90 degrees, scaled by 1024.
	private static int[] tanTable;
	/**
	 * Filled by cinitclone and the only table the static initializer sets up; initTables mirrors
	 * it into the other two.
	 */
	private static short[] sinTable;
	/**
	 * Null until initTables runs, so cos and scaledCos depend on that call.
	 */
	private static short[] cosTable;
	/**
	 * Shared generator created by cinitclone and read by randomInt and randomRange.
	 */
	private static Random random;
	/**
	 * Filled by initConstants and used everywhere as array sizes, indexes, thresholds and shift
	 * amounts, so it must be ready before anything else is built.
	 */
	private static int[] constants;
	/**
	 * Text pieces for the formatters, looked up through constants entries and sized by
	 * initStrings.
	 */
	private static String[] strings;

	static {
		// Runs first; cinitclone then fills constants, strings, sinTable and random while the
		// class initializes.
		Static.regClass(134);
		cinitclone();
	}

	/**
	 * Splits source on each occurrence of delimiter by recursion: each call cuts off the text
	 * before the first delimiter and recurses on the rest with v advanced by constants[1]. The
	 * innermost call, which finds no delimiter, allocates the array. As the calls return, each
	 * level stores its piece in slot v, so pieces keep their left-to-right order. Callers pass the
	 * starting slot as v, and the recursion depth equals the number of pieces.
	 */
	public static String[] splitString(String source, String delimiter,
			int v) {
		String[] result;
		int n = source.indexOf(delimiter);
		if (isNonNegative(n)) {
			result = splitString(source.substring(n + delimiter.length()),
					delimiter, v + constants[1]);
		} else {
			// Only the last piece decides the array size, because by this point v has counted
			// every earlier piece.
			result = new String[v + constants[1]];
			// With no delimiter left, all the remaining text is the last piece.
			n = source.length();
		}

		// Runs after the recursive call returns, so deeper slots are filled before shallower ones.
		result[v] = source.substring(constants[174], n);
		return result;
	}

	/**
	 * Multiplies the table sine by size and shifts right by constants[19], the same shift that
	 * angleOf and initTables use for fixed-point ratios. The arithmetic shift rounds negative
	 * products toward negative infinity, not toward zero.
	 */
	public static int scaledSin(int angle, int size) {
		return sin(normalizeAngle(angle)) * size >> constants[19];
	}

	/**
	 * Treats p2/p1 as a tangent: it finds a first-quadrant angle by scanning tanTable, then moves
	 * the result into the right quadrant from the signs of p1 and p2. Reads tanTable, so
	 * initTables must have run.
	 */
	public static final int angleOf(int p1, int p2) {
		int result;

		if (isNonZero(p1)) {
			// Fixed-point |p2/p1|: p2 is shifted by constants[19] before the division so the
			// integer quotient keeps fractional precision at the same scale as tanTable.
			int ratio = Math.abs((p2 << constants[19]) / p1);
			int i = constants[174];
			// First angle whose tangent reaches the ratio.
			while (true) {
				// If no entry up to constants[173] reaches the ratio, the result falls back to
				// constants[174].
				if (greaterThan(i, constants[173])) {
					result = constants[174];
					break;
				} else if (isAtLeast(tanTable[i], ratio)) {
					result = i;
					break;
				} else {
					i++;
				}
			}

			// Quadrant fixes from the signs: negative p1 with non-negative p2 reflects the angle
			// as constants[176] - result, both negative adds a half turn of 180, and negative p2
			// with non-negative p1 reflects it as constants[178] - result.
			if (isNonNegative(p2) && isNegative(p1)) {
				result = constants[176] - result;
			}

			if (isNegative(p2) && isNegative(p1)) {
				result += 180;
			}

			if (isNegative(p2) && !isNegative(p1)) {
				result = constants[178] - result;
			}
		} else {
			// A zero p1 would divide by zero, so the angle comes straight from the sign of p2:
			// constants[173] when p2 is positive, otherwise constants[177], which includes p2
			// equal to zero.
			result = isPositive(p2) ? constants[173] : constants[177];
		}

		return result;
	}

	// Formats a number of seconds as days/hours, hours/minutes or mm:ss.
	public static String formatDegrees(int source) {
		// Splits source by constants[116] twice and then by constants[46], keeping each remainder,
		// and prints the highest non-zero units with separators taken from strings. Each split
		// uses a strict greater-than, so a value exactly equal to a divisor stays in the lower
		// unit and is not carried.
		int r1 = 0;
		int v = source;
		if (greaterThan(v, constants[116])) {
			r1 = v / constants[116];
			// v keeps the remainder and becomes the lowest unit, which only the last branch
			// prints.
			v %= constants[116];
		}

		int r2 = 0;
		// The quotient of the first split is split again, and v2 keeps the middle remainder.
		int v2 = r1;
		if (greaterThan(v2, constants[116])) {
			r2 = v2 / constants[116];
			v2 %= constants[116];
		}

		int r3 = 0;
		// r2 is split by constants[46]: r3 becomes the top unit and v3 its remainder.
		int v3 = r2;
		if (greaterThan(v3, constants[46])) {
			r3 = v3 / constants[46];
			v3 %= constants[46];
		}

		String prefix = strings[constants[5]];
		String result;
		// Branch choice: a non-zero top unit prints r3 and v3, otherwise a non-zero v3 prints v3
		// and v2, and otherwise v2 and v are joined by the separator at strings[constants[17]],
		// each padded when it is not above constants[17].
		if (isPositive(r3)) {
			result = String.valueOf(new StringBuilder().append(r3)
					.append(strings[constants[7]]).append(v3)
					.append(strings[constants[9]]));
		} else if (isPositive(v3)) {
			result = String.valueOf(new StringBuilder().append(v3)
					.append(strings[constants[11]]).append(v2)
					.append(strings[constants[13]]));
		} else {
			String r4;
			// constants[17] here is both the padding threshold and the index of the separator
			// string, so changing that entry changes both behaviours.
			if (greaterThan(v2, constants[17])) {
				r4 = String.valueOf(new StringBuilder().append(v2));
			} else {
				r4 = String.valueOf(new StringBuilder(strings[constants[15]])
						.append(v2));
			}

			r4 = String.valueOf(new StringBuilder(String.valueOf(r4)).append(
					strings[constants[17]]));
			if (greaterThan(v, constants[17])) {
				r4 = String.valueOf(new StringBuilder(String.valueOf(r4))
						.append(v));
			} else {
				r4 = String.valueOf(new StringBuilder(String.valueOf(r4))
						.append(strings[constants[19]]).append(v));
			}

			result = r4;
		}

		return result;
	}

	/**
	 * Pauses the calling thread. Any exception, an interruption included, ends the pause early and
	 * is dropped; Thread.sleep clears the interrupt status when it throws, so the caller cannot
	 * tell that an interrupt happened.
	 */
	public static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (Exception ex) {
		}
	}

	public static int randomInt(int v) {
		// Uniform value from 0 inclusive to v exclusive; Random.nextInt throws
		// IllegalArgumentException when v is not positive, and random is null before cinitclone
		// and after clears.
		return random.nextInt(v);
	}

	// Sine of an angle in degrees, scaled by 1024.
	public final static int sin(int angle) {
		int result;
		// Reduces the angle with normalizeAngle and maps each of the four ranges, split at
		// constants[173], constants[176] and constants[177], onto sinTable by symmetry: the second
		// range mirrors from constants[176], the third shifts back by constants[176] and negates,
		// and the fourth mirrors from constants[178] and negates. This relies on the normalized
		// angle lying from 0 up to constants[178].
		angle = normalizeAngle(angle);

		if (isNonNegative(angle) && lessThan(angle, constants[173])) {
			result = sinTable[angle];
		} else if (isAtLeast(angle, constants[173])
				&& lessThan(angle, constants[176])) {
			result = sinTable[constants[176] - angle];
		} else if (isAtLeast(angle, constants[176])
				&& lessThan(angle, constants[177])) {
			result = -sinTable[angle - constants[176]];
		} else {
			result = -sinTable[constants[178] - angle];
		}

		return result;
	}

	// Cosine of an angle in degrees, scaled by 1024.
	public final static int cos(int angle) {
		int result;
		// Uses the same range split as sin but applies the signs of cosine: only the middle two
		// ranges are negated, while the first reads cosTable directly and the last mirrors from
		// constants[178]. cosTable is null until initTables runs.
		angle = normalizeAngle(angle);

		if (isNonNegative(angle) && lessThan(angle, constants[173])) {
			result = cosTable[angle];
		} else if (isAtLeast(angle, constants[173])
				&& lessThan(angle, constants[176])) {
			result = -cosTable[constants[176] - angle];
		} else if (isAtLeast(angle, constants[176])
				&& lessThan(angle, constants[177])) {
			result = -cosTable[angle - constants[176]];
		} else {
			result = cosTable[constants[178] - angle];
		}

		return result;
	}

	public static int abs(int v) {
		int result;
		// Non-positive input is negated, so zero returns zero; Integer.MIN_VALUE overflows back to
		// itself, as with Math.abs.
		if (isPositive(v)) {
			result = v;
		} else {
			result = -v;
		}

		return result;
	}

	public static void printException(Exception e) {
		// Prints a framing line, then one line for each stack frame prefixed by
		// strings[constants[1]], then a closing line; only the frames are printed, not the
		// exception's message or cause.
		System.out.println(strings[constants[174]]);
		StackTraceElement[] stackTrace = e.getStackTrace();
		int length = stackTrace.length;

		int i = constants[174];
		while (!isAtLeast(i, length)) {
			StackTraceElement element = stackTrace[i];
			System.out.println(String.valueOf(new StringBuilder(
					strings[constants[1]]).append(element)));
			i++;
		}

		System.out.println(strings[constants[3]]);
	}

	public static int scaledCos(int angle, int size) {
		// Same fixed-point scaling as scaledSin, but through cos, so it also needs initTables.
		return cos(normalizeAngle(angle)) * size >> constants[19];
	}

	public static long now() {
		// Wall-clock milliseconds; formatTimeLeft reads the same clock directly.
		return System.currentTimeMillis();
	}

	/**
	 * Three-way comparison of longs that returns -1, 0 or 1, so formatTimeLeft can test long
	 * values with the int sign helpers.
	 */
	private static int compare(long min, long max) {
		if (min < max) {
			return -1;
		} else if (min == max) {
			return 0;
		} else {
			return 1;
		}

	}

	public static double distance(int x1, int y1, int x2, int y2) {
		// The squared terms are int products, so coordinates far apart can overflow before
		// Math.sqrt receives the sum.
		return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	// Integer distance between two points, by Newton's method.
	public static int integerSqrt(int x1, int y1, int x2, int y2) {
		// Same squared distance as distance; a result of zero or less returns constants[174]
		// without iterating, which also keeps the loop from dividing by a zero estimate.
		int r2 = (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1);
		int r1;
		if (isNotPositive(r2)) {
			r1 = constants[174];
		} else {
			// The starting guess is derived from r2; the update esti/constants[3] +
			// r2/(esti*constants[3]) then repeats until two successive estimates differ by at most
			// constants[1]. Each term is truncated by integer division, so the result is an
			// integer approximation of the root, not a rounded value.
			int esti = (r2 + constants[1]) / constants[3];
			int lastEsti;
			do {
				lastEsti = esti;
				esti = esti / constants[3] + r2 / (esti * constants[3]);
			} while (!isAtMost(Math.abs(lastEsti - esti), constants[1]));

			r1 = esti;
		}

		return r1;
	}

	public static void initTables() {
		// Must run after cinitclone because it reads sinTable, and again after clears; both arrays
		// are sized by constants[0] like sinTable.
		cosTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		int i = constants[174];
		while (!greaterThan(i, constants[173])) {
			// The cosine at i is the sine read backwards from constants[173].
			cosTable[i] = sinTable[constants[173] - i];

			// A zero cosine would divide by zero, so that tangent becomes Integer.MAX_VALUE;
			// otherwise the sine is shifted by constants[19] before dividing, matching the scale
			// of angleOf's ratio.
			if (isZero(cosTable[i])) {
				tanTable[i] = constants[175];
			} else {
				tanTable[i] = (sinTable[i] << constants[19]) / cosTable[i];
			}
			i++;
		}

	}

	public static void negate(Renderer renderer) {
		// Both offsets are read before translate is called, and their negations are passed to it.
		renderer.translate(-renderer.getOffsetX(),
				-renderer.getOffsetY());
		// The clip is a rectangle at (constants[174], constants[174]) spanning
		// GameScreen.screenWidth by GameScreen.screenHeight.
		renderer.setClip(constants[174], constants[174], GameScreen.screenWidth,
				GameScreen.screenHeight);
	}

	// Integer constants used throughout this class.
	private static void initConstants() {
		// Each entry comes from a fixed expression, and other methods depend on specific indexes,
		// so entries must not be renumbered; the array must stay large enough for the highest
		// index used, constants[178].
		constants = new int[179];
		constants[0] = 0x9a ^ 0xc1;
		constants[1] = " ".length();
		constants[2] = 0x7f ^ 0x6d;
		constants[3] = "  ".length();
		constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
		constants[5] = "   ".length();
		constants[6] = 0xf7 ^ 0xc1;
		constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 0x5);
		constants[8] = 0x8a ^ 0xba ^ (0x2 ^ 0x75);
		constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
		constants[10] = 0x5c ^ 0x5;
		constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
		constants[12] = 0x7f ^ 0x14;
		constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
		constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
		constants[15] = 0x41 ^ 0x49;
		constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
		constants[17] = 0xaf ^ 0xa6;
		constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
		constants[19] = 0x6 ^ 0xc;
		constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
		constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
		constants[22] = 76 + 4 - -108 + 7;
		constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
		constants[24] = 144 + 124 - 177 + 122;
		constants[25] = 0x3e ^ 0x33;
		constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
		constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
		constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
		constants[29] = 0xa1 ^ 0xae;
		constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
		constants[31] = 0xf ^ 0x1f;
		constants[32] = ~0x5260 & 0x537a;
		constants[33] = 0xf ^ 0x1e;
		constants[34] = ~0x1800 & 0x192b;
		constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
		constants[36] = 0x50 ^ 0x43;
		constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
		constants[38] = 0x3f ^ 0x2b;
		constants[39] = ~0x6ea0 & 0x6ffe;
		constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
		constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
		constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
		constants[43] = ~0x6073 & 0x61f3;
		constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
		constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
		constants[46] = 0x2f ^ 0x37;
		constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
		constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
		constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
		constants[50] = 0 ^ 0x1a;
		constants[51] = ~0x7a22 & 0x7be3;
		constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
		constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
		constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
		constants[55] = ~0x2812 & 0x29f3;
		constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
		constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
		constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
		constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
		constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
		constants[61] = ~0x3120 & 0x332f;
		constants[62] = 0xe6 ^ 0xc6;
		constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
		constants[64] = 0xe ^ 0x2f;
		constants[65] = ~0x6d80 & 0x6fae;
		constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
		constants[67] = ~0x2982 & 0x2bbf;
		constants[68] = 0 ^ 0x23;
		constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
		constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
		constants[71] = 0x2d ^ 0x8;
		constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
		constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
		constants[74] = ~0x3808 & 0x3a7e;
		constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
		constants[76] = ~0x2430 & 0x26b4;
		constants[77] = 0xaa ^ 0x82;
		constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
		constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
		constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
		constants[81] = 0xa0 ^ 0x8a;
		constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
		constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
		constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
		constants[85] = 0x4a ^ 0x66;
		constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
		constants[87] = 0xe ^ 0x23;
		constants[88] = ~0x2102 & 0x23d6;
		constants[89] = 0x6e ^ 0x40;
		constants[90] = ~0x101e & 0x12ff;
		constants[91] = 0x6d ^ 0x42;
		constants[92] = ~0x2c00 & 0x2eed;
		constants[93] = 0x8d ^ 0xbd;
		constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
		constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
		constants[96] = ~0x2ce0 & 0x2fe5;
		constants[97] = 0xf1 ^ 0xc3;
		constants[98] = ~0x48ae & 0x4bbe;
		constants[99] = 0x98 ^ 0xab;
		constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
		constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
		constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
		constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
		constants[104] = ~0x6c04 & 0x6f36;
		constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
		constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
		constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
		constants[108] = 0x29 ^ 0x11;
		constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
		constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
		constants[111] = ~0x6480 & 0x67db;
		constants[112] = 0x27 ^ 0x1d;
		constants[113] = ~0x2c99 & 0x2ffd;
		constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
		constants[115] = ~0x4880 & 0x4bee;
		constants[116] = 0x89 ^ 0xb5;
		constants[117] = ~0x4880 & 0x4bf7;
		constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
		constants[119] = ~0x7c73 & 0x7ff3;
		constants[120] = 0xab ^ 0x95;
		constants[121] = ~0x2066 & 0x23ee;
		constants[122] = 0x55 ^ 0x6a;
		constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
		constants[124] = 0x7b ^ 0x3 ^ (0x94 ^ 0xac);
		constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
		constants[126] = 0xe9 ^ 0xa8;
		constants[127] = ~0x5448 & 0x57e8;
		constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
		constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
		constants[130] = 0x4 ^ 0x47;
		constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
		constants[132] = 0x2 ^ 0x46;
		constants[133] = ~0x4002 & 0x43b7;
		constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
		constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
		constants[136] = 0x61 ^ 0x4 ^ (0x84 ^ 0xa7);
		constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
		constants[138] = ~0x2c00 & 0x2fc8;
		constants[139] = 0xc9 ^ 0x81;
		constants[140] = ~0x5031 & 0x53ff;
		constants[141] = 0x37 ^ 0x7e;
		constants[142] = ~0x6004 & 0x63d7;
		constants[143] = 0x62 ^ 0x28;
		constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
		constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
		constants[146] = ~0x7c22 & 0x7fff;
		constants[147] = 0x52 ^ 0x1e;
		constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
		constants[149] = 0xc7 ^ 0x8a;
		constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
		constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
		constants[152] = ~0x3815 & 0x3bff;
		constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
		constants[154] = ~0x1410 & 0x17fd;
		constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
		constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
		constants[157] = 0x6e ^ 0x3f;
		constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
		constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
		constants[160] = ~0x3001 & 0x33f7;
		constants[161] = 0x3b ^ 0x68;
		constants[162] = ~0x3c01 & 0x3ff9;
		constants[163] = 0xc6 ^ 0x92;
		constants[164] = ~0x6c04 & 0x6ffe;
		constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
		constants[166] = ~0x3803 & 0x3bff;
		constants[167] = 0xc2 ^ 0x94;
		constants[168] = ~0x5c01 & 0x5fff;
		constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
		constants[170] = ~0x3000 & 0x33ff;
		constants[171] = 0x72 ^ 0x2a;
		constants[172] = ~0x20c5 & 0x24c5;
		constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
		constants[174] = "   ".length()
				& ("   ".length() ^ -" ".length());
		// Largest int, which initTables uses as the tangent where the cosine is zero.
		constants[175] = 0x7fffffff;
		constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
		constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
		constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
	}

	public static Calendar getCalendar() {
		// Returns a new Calendar for the current moment in the zone named at
		// strings[constants[21]], where initStrings stores "GMT+7"; TimeZone.getTimeZone falls
		// back to GMT for an ID it does not recognise.
		return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
	}

	private static void initStrings() {
		// Sized by constants[99] and indexed through constants, so this must run after
		// initConstants; any slot that is never assigned stays null.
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

	private static boolean isNonNegative(int v) {
		// Sign and order predicates like this one stand in for inline comparisons throughout the
		// class.
		return (v >= 0);
	}

	private static boolean lessThan(int v1, int v2) {
		return (v1 < v2);
	}

	private static boolean isPositive(int v) {
		return (v > 0);
	}

	public static void cinitclone() {
		// Order matters: initConstants runs first because initStrings and the table below take
		// their sizes and indexes from constants.
		initConstants();
		initStrings();
		// Sine of 0..90 degrees, scaled by 1024.
		short[] table = new short[constants[0]];
		// Each slot index and stored value comes from constants; a slot that is never assigned
		// keeps Java's default zero.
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
		// The table is published to sinTable only after all its entries are set.
		sinTable = table;
		// A new generator is created on each call, so running cinitclone again replaces the one
		// randomInt and randomRange use.
		random = new Random();
	}

	private static boolean isZero(int v) {
		return (v == 0);
	}

	public static void clears() {
		// Nulls every table and the generator; after this, any method that reads these fields
		// throws NullPointerException until cinitclone runs again, and for cos, scaledCos and
		// angleOf until initTables runs too.
		tanTable = null;
		sinTable = null;
		cosTable = null;
		random = null;
		constants = null;
		strings = null;
	}

	private static boolean greaterThan(int v1, int v2) {
		return (v1 > v2);
	}

	// Formats the time left until endTime + offset as a short d/h/m/s string.
	public static String formatTimeLeft(long endTime, int offset) {
		String RET_0 = strings[constants[23]];
		// Whole seconds left: endTime and offset are in milliseconds and the difference is divided
		// by 1000 with truncation, so less than a second left counts as zero and returns
		// strings[constants[25]].
		long remaining = (endTime + offset - System.currentTimeMillis()) / 1000;
		if (isNotPositive(compare(remaining, 0))) {
			return strings[constants[25]];
		}

		long r1 = 0;
		long r2 = 0;
		long r3 = remaining / 60;
		long r4 = remaining;
		// Only the two largest units are computed for each range: days with hours, hours with
		// minutes, minutes with seconds, or seconds alone. Example: 3725 s is below 86400 but at
		// least 3600, so r2 = 1 and r3 = 125 / 60 = 2.
		if (isNonNegative(compare(remaining, 86400))) {
			r1 = remaining / 86400;
			r2 = remaining % 86400 / 3600;
		} else if (isNonNegative(compare(remaining, 3600))) {
			r2 = remaining / 3600;
			r3 = remaining % 3600 / 60;
		} else if (isNonNegative(compare(remaining, 60))) {
			r3 = remaining / 60;
			r4 = remaining % 60;
		} else {
			r4 = remaining;
		}

		String r5;
		// The largest non-zero unit leads. After days or hours, the lower unit is dropped when it
		// is zero, padded when it is below 10, and shown plainly otherwise. For 3725 s the hours
		// path with r2 = 1 and r3 = 2 appends 1, the strings at constants[64] and constants[66],
		// then 2 and the string at constants[68].
		if (isPositive(compare(r1, 0))) {
			if (isNonNegative(compare(r1, 10))) {
				if (isNegative(compare(r2, 1))) {
					r5 = String.valueOf(new StringBuilder(String.valueOf(r1))
							.append(strings[constants[27]]));
				} else {
					if (isNegative(compare(r2, 10))) {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r1)).append(strings[constants[29]])
								.append(strings[constants[31]]).append(r2)
								.append(strings[constants[33]]));
					} else {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r1)).append(strings[constants[2]])
								.append(r2).append(strings[constants[36]]));
					}

				}
			} else {
				if (isNonNegative(compare(r1, 10))) {
					return RET_0;
				}

				if (isNegative(compare(r2, 1))) {
					r5 = String.valueOf(new StringBuilder(String.valueOf(r1))
							.append(strings[constants[38]]));
				} else {
					if (isNegative(compare(r2, 10))) {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r1)).append(strings[constants[40]])
								.append(strings[constants[42]]).append(r2)
								.append(strings[constants[44]]));
					} else {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r1)).append(strings[constants[46]])
								.append(r2).append(strings[constants[48]]));
					}

				}
			}
		} else if (isPositive(compare(r2, 0))) {
			if (isNonNegative(compare(r2, 10))) {
				if (isNegative(compare(r3, 1))) {
					r5 = String.valueOf(new StringBuilder(String.valueOf(r2))
							.append(strings[constants[50]]));
				} else {
					if (isNegative(compare(r3, 10))) {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r2)).append(strings[constants[52]])
								.append(strings[constants[54]]).append(r3)
								.append(strings[constants[56]]));
					} else {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r2)).append(strings[constants[58]])
								.append(r3).append(strings[constants[60]]));
					}

				}
			} else {
				if (isNonNegative(compare(r2, 10))) {
					return RET_0;
				}

				if (isNegative(compare(r3, 1))) {
					r5 = String.valueOf(new StringBuilder(String.valueOf(r2))
							.append(strings[constants[62]]));
				} else {
					if (isNegative(compare(r3, 10))) {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r2)).append(strings[constants[64]])
								.append(strings[constants[66]]).append(r3)
								.append(strings[constants[68]]));
					} else {
						r5 = String.valueOf(new StringBuilder(String
								.valueOf(r2)).append(strings[constants[4]])
								.append(r3).append(strings[constants[71]]));
					}

				}
			}
		} else if (isPositive(compare(r3, 0))) {
			// Minutes are always followed by seconds, which are padded when below 10; 125 s gives
			// r3 = 2 and r4 = 5, which takes the padded path.
			if (isNonNegative(compare(r3, 10))) {
				if (isNonNegative(compare(r4, 10))) {
					r5 = String
							.valueOf(new StringBuilder(String.valueOf(r3))
									.append(strings[constants[73]]).append(r4)
									.append(strings[constants[75]]));
				} else {
					if (isNonNegative(compare(r4, 10))) {
						return RET_0;
					}

					r5 = String.valueOf(new StringBuilder(String.valueOf(r3))
							.append(strings[constants[77]]).append(
									strings[constants[79]]).append(r4).append(
									strings[constants[81]]));
				}
			} else {
				if (isNonNegative(compare(r3, 10))) {
					return RET_0;
				}

				if (isNonNegative(compare(r4, 10))) {
					r5 = String.valueOf(new StringBuilder(String.valueOf(r3))
							.append(strings[constants[83]]).append(r4).append(
									strings[constants[85]]));
				} else {
					if (isNonNegative(compare(r4, 10))) {
						return RET_0;
					}

					r5 = String.valueOf(new StringBuilder(String.valueOf(r3))
							.append(strings[constants[87]]).append(
									strings[constants[89]]).append(r4).append(
									strings[constants[91]]));
				}
			}
		} else {
			// Under a minute only seconds are shown, with the padding string placed before values
			// below 10.
			if (isNegative(compare(r4, 10))) {
				r5 = String.valueOf(new StringBuilder(strings[constants[93]])
						.append(r4).append(strings[constants[95]]));
			} else {
				r5 = String.valueOf(new StringBuilder(String.valueOf(r4))
						.append(strings[constants[97]]));
			}
		}

		return r5;
	}

	private static boolean isNegative(int v) {
		return (v < 0);
	}

	public static final int normalizeAngle(int angle) {
		// Applies one correction in each direction: angles at or above constants[178] lose 360 and
		// negative angles gain 360. Each correction runs at most once, so -30 becomes 330 but -400
		// only becomes -40.
		if (isAtLeast(angle, constants[178])) {
			angle -= 360;
		}

		if (isNegative(angle)) {
			angle += 360;
		}

		return angle;
	}

	private static boolean isNonZero(int v) {
		return (v != 0);
	}

	private static boolean isNotPositive(int v) {
		return (v <= 0);
	}

	public static int randomRange(int min, int max) {
		// Uniform value from min inclusive to max exclusive; max must exceed min because nextInt
		// throws on a non-positive bound, and a span wider than Integer.MAX_VALUE overflows max -
		// min.
		return min + random.nextInt(max - min);
	}

	private static boolean isAtMost(int v1, int max) {
		return (v1 <= max);
	}

	private static boolean isAtLeast(int v1, int min) {
		return (v1 >= min);
	}

}
