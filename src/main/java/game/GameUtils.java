/*
 * Static helpers for a game: fixed-point trigonometry from lookup tables, integer and
 * floating-point distance, random numbers, duration text formatting, a calendar in a fixed time
 * zone, and small wrappers for printing, sleeping and resetting graphics. The static initializer
 * calls cinitclone. That method fills the shared constants array first, then builds texts and
 * sinTable from it, then creates rng; many methods index constants or texts, so they all depend on
 * that order. cosOf, cosScaled and atan2Deg also need cosTable and tanTable, which only
 * initTrigTables builds, from sinTable. clears drops all of this shared state at once.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class GameUtils {

	static {
		Static.regClass(134);
		// Builds constants, texts, sinTable and rng when the class loads. cosTable and tanTable
		// are not built here, so initTrigTables must be called before cosOf, cosScaled or
		// atan2Deg.
		cinitclone();
	}

	
	/**
	 * Splits aString at every occurrence of aDivider by recursing on the text after each match,
	 * passing the next slot index. Only the deepest call, which finds no divider, allocates the
	 * array, sized from its own slot index so that it can hold every part. Each level then stores
	 * its own piece, which ends at the divider position, in slot aMaxParts on the way back out, so
	 * the parts come out in order. Adjacent dividers give an empty part between them.
	 */
	public static String[] splitAll(String aString, String aDivider, int aMaxParts) {
		String[] result;
		int tIndex = aString.indexOf(aDivider);
		if (isNonNegative(tIndex)) {
			result = splitAll(aString.substring(tIndex + aDivider.length()), aDivider, aMaxParts + (constants[1]));
		} else {
			// No divider is left, so tIndex becomes the string length and the whole remaining text
			// is stored as the final part.
			result = new String[aMaxParts + (constants[1])];
			tIndex = aString.length();
		}
		
		result[aMaxParts] = aString.substring(constants[174], tIndex);
		return result;
	}

	/**
	 * Fixed-point tangents, one per table degree, built by initTrigTables. atan2Deg takes the
	 * first entry that is not below its ratio, which presumes that entries rise with the index.
	 */
	private static int[] tanTable;

	/**
	 * First-quadrant sine values, one per degree, filled by cinitclone. sinOf and cosOf map every
	 * other angle onto this table by symmetry.
	 */
	private static short[] sinTable;

	/**
	 * First-quadrant cosines, mirrored from sinTable by initTrigTables. The field stays null until
	 * that call is made.
	 */
	private static short[] cosTable;

	/**
	 * Returns the direction of (aX, aY) in whole degrees. It takes |aY/aX| in the tables'
	 * fixed-point scale and finds the first tanTable entry at or above that ratio, which gives a
	 * first-quadrant angle. It then moves that angle into the correct quadrant from the signs of
	 * aX and aY. Integer division truncates the ratio, and the scan picks the next table angle up
	 * rather than the nearest one. tanTable must already be built; aX equal to zero takes the
	 * separate path at the end.
	 */
	public static final int atan2Deg(int aX, int aY) {
		if (isNonZero(aX)) {
			// Shifting aY before dividing keeps fractional precision. The shift is the same one
			// used to build tanTable, so the ratio and the table entries compare on one scale. aY
			// must be small enough that the shift does not overflow an int.
			int tRatio = Math.abs((aY << (constants[19])) / aX);
			int tDegrees = (constants[174]);
			for (int i = (constants[174]); !greaterThan(i,constants[173]); i++) {
				if (atLeast(tanTable[i],tRatio)) {
					tDegrees = i;
					break;
				}
			}
			// Second quadrant: reflects the reference angle across the vertical axis.
			if (isNonNegative(aY) && isNegative(aX)) {
				tDegrees = (constants[176]) - tDegrees;
			}
			if (isNegative(aY) && isNegative(aX)) {
				// Both coordinates negative: third quadrant, half a turn past the reference angle.
				tDegrees = tDegrees + 180;
			}
			if (isNegative(aY) && !isNegative(aX)) {
				// Fourth quadrant: subtracts from a full turn so that the result stays
				// non-negative.
				tDegrees = (constants[178]) - tDegrees;
			}
			return tDegrees;
		}

		// divided by zero, lets not divide first
		// atan2(y,0) returns either { 90, 270 }
		return isPositive(aY) ? (constants[173]) : (constants[177]);
	}

	/**
	 * Shared generator created at the end of cinitclone. After clears, randomBelow and
	 * randomInRange throw NullPointerException until cinitclone runs again.
	 */
	private static Random rng;

	

	/**
	 * Multiplies the fixed-point cosine by aScale and shifts the table scale back out. The
	 * arithmetic right shift floors the result, so negative products round toward negative
	 * infinity. initTrigTables must have run first.
	 */
	public static int cosScaled(int aDegrees, int aScale) {

		return ((cosOf(normalizeAngle(aDegrees))) * aScale) >> (constants[19]);
	}

	private static boolean lessThan(int aNumber, int aLarger) {
		return aNumber < aLarger;
	}

	/**
	 * Single shared lookup array behind the indices, loop bounds, divisors and text slots used
	 * across the class. cinitclone fills it before anything else.
	 */
	private static int[] constants;

	/**
	 * Maps the normalized angle into the first quadrant and reads cosTable, negating the value in
	 * the second and third quadrants. The second quadrant uses cos(a) = -cos(180 - a) and the
	 * third uses cos(a) = -cos(a - 180). cosTable must be built first.
	 */
	public static final int cosOf(int aDegrees) {
		int tDegrees = normalizeAngle(aDegrees);

		if (isNonNegative(tDegrees) && lessThan(tDegrees,constants[173])) {
			// 0 <= degrees < 90
			return cosTable[tDegrees];
		} else if (atLeast(tDegrees,constants[173]) && lessThan(tDegrees,constants[176])) {
			// 90 <= degrees < 180
			return -(cosTable[(constants[176]) - tDegrees]);
		} else if (atLeast(tDegrees,constants[176]) && lessThan(tDegrees,constants[177])) {
			// 180 <= degrees < 270
			return -(cosTable[tDegrees - (constants[176])]);
		} else {
			// 270 <= degrees < 360
			return cosTable[(constants[178]) - tDegrees];
		}

	}

	private static boolean isZero(int aNumber) {
		return aNumber == 0;
	}

	
	/**
	 * Returns a value from aMin up to but not including aMax; for example, 5 and 8 give 5, 6 or 7.
	 * aMax must exceed aMin, because Random.nextInt throws IllegalArgumentException for a bound of
	 * zero or below, and the difference must fit in an int.
	 */
	public static int randomInRange(int aMin, int aMax) {
		return aMin + rng.nextInt(aMax - aMin);
	}

	private static boolean greaterThan(int aNumber, int anothorNumber) {
		return aNumber > anothorNumber;
	}

	/**
	 * Zero and negative values are negated. Integer.MIN_VALUE negates to itself and stays
	 * negative.
	 */
	public static int abs(int aNumber) {
		return isPositive(aNumber) ? aNumber : -aNumber;
	}


	/**
	 * Prints the stack frames of aPS to standard output between two separator lines from texts,
	 * with a tab before each frame. The exception's own message is not printed.
	 */
	public static void printTrace(Exception aPS) {
		System.out.println(texts[(constants[174])]);
		for (StackTraceElement tElement : aPS.getStackTrace()) {
			System.out.println(texts[(constants[1])] + tElement);
		}
		System.out.println(texts[(constants[3])]);
	}

	public static long nowMillis() {
		return System.currentTimeMillis();
	}

	public static Calendar getCalendar() {
		// Uses the GMT+7 zone stored in texts rather than the device's default zone.
		return Calendar.getInstance(TimeZone.getTimeZone(texts[(constants[21])]));
	}

	private static boolean isNegative(int aNumber) {

		return aNumber < 0;
	}

	/**
	 * Euclidean distance. The squares and their sum are computed in int before conversion to
	 * double, so coordinate differences must keep the sum of squares within int range.
	 */
	public static double distance(int aX1, int aY1, int aX2, int aY2) {
		return Math.sqrt(((aX2 - aX1) * (aX2 - aX1)) + ((aY2 - aY1) * (aY2 - aY1)));
	}

	/**
	 * Must run after cinitclone, which supplies sinTable. Calling it again just rebuilds both
	 * derived tables from the current sinTable.
	 */
	public static void initTrigTables() {
		cosTable = new short[constants[0]];
		tanTable = new int[constants[0]];
		for (int i = (constants[174]); !greaterThan(i,constants[173]); i++) {
			// The cosine of a degree equals the sine of its complement, so each cosine entry reads
			// sinTable from the other end.
			cosTable[i] = sinTable[(constants[173]) - i];

			if (isZero(cosTable[i])) {
				
				// Avoids dividing by zero where the cosine entry is zero by storing the fixed
				// value constants[175] instead.
				tanTable[i] = constants[175];
			} else {
				// Tangent in the same fixed-point scale as the ratio in atan2Deg: the sine is
				// shifted up, then divided by the cosine.
				tanTable[i] = (sinTable[i] << (constants[19])) / cosTable[i];
			}
		}
	}

	private static boolean isPositive(int aNumber) {
		return aNumber > 0;
	}

	

	/**
	 * Returns a uniform value from 0 up to aNumber - 1. aNumber must be positive, or
	 * Random.nextInt throws IllegalArgumentException.
	 */
	public static int randomBelow(int aNumber) {
		return rng.nextInt(aNumber);
	}

	/**
	 * Translates aGraphics by the negation of the offsets it reports, then sets the clip to a
	 * rectangle the size of the GameScreen.
	 */
	public static void negatePosition(GameGraphics aGraphics) {
		aGraphics.translate(-aGraphics.getOffsetX(), -aGraphics.getOffsetY());
		aGraphics.setClip((constants[174]), (constants[174]), GameScreen.screenWidth, GameScreen.screenHeight);
	}

	private static boolean isNotPositive(int aNumber) {
		return aNumber <= 0;
	}

	// lookup values used throughout this class
	private static void initConstants() {
		// Sized to hold every index the class reads from it. Each entry is computed once, and many
		// table indices, bounds and text slots elsewhere share entries, so changing one value
		// changes every place that reads it.
		constants = new int[179];
		constants[0] = 0x9a ^ 0xc1;
		constants[1] = " ".length();
		constants[2] = 0x7f ^ 0x6d;
		constants[3] = "  ".length();
		constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
		constants[5] = "   ".length();
		constants[6] = 0xf7 ^ 0xc1;
		constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
		constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
		constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
		constants[10] = 0x5c ^ 5;
		constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
		constants[12] = 0x7f ^ 0x14;
		constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
		constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
		constants[15] = 0x41 ^ 0x49;
		constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
		constants[17] = 0xaf ^ 0xa6;
		constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
		constants[19] = 6 ^ 0xc;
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
		constants[71] = 0x2d ^ 8;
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
		constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
		constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
		constants[126] = 0xe9 ^ 0xa8;
		constants[127] = ~0x5448 & 0x57e8;
		constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
		constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
		constants[130] = 4 ^ 0x47;
		constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
		constants[132] = 2 ^ 0x46;
		constants[133] = ~0x4002 & 0x43b7;
		constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
		constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
		constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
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
		constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
		constants[175] = ~0 & 0x7fffffff;
		constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
		constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
		constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
	}

	/**
	 * Same fixed-point scaling as cosScaled, but built on sinOf. It reads only sinTable, so it
	 * does not need initTrigTables.
	 */
	public static int sinScaled(int aDegrees, int aScale) {
		return ((sinOf(normalizeAngle(aDegrees))) * aScale) >> (constants[19]);
	}

	/**
	 * Corrects the angle with at most one subtraction of 360 and one addition of 360, so callers
	 * must keep angles within one turn of the valid range. For example, -30 becomes 330, but -400
	 * only becomes -40, which sinOf and cosOf do not map into their tables.
	 */
	public static final int normalizeAngle(int aDegrees) {
		int aToNormalize = aDegrees;
		if (atLeast(aToNormalize, constants[178])) {
			aToNormalize -= 360;
		}
		if (isNegative(aToNormalize)) {
			aToNormalize += 360;
		}
		return aToNormalize;
	}

	private static boolean isNonZero(int aNumber) {
		return aNumber != 0;
	}

	private static void initTexts() {
		// Must run after initConstants, because the array size and every slot index come from
		// constants. Several slots hold the same letter because each formatting branch in
		// toDmsString and formatRemaining reads its own slot.
		texts = new String[constants[99]];
		texts[(constants[174])] = "========================================================================================================================";
		texts[(constants[1])] = "\t";
		texts[(constants[3])] = "========================================================================================================================";
		texts[(constants[5])] = "";
		texts[(constants[7])] = "d";
		texts[(constants[9])] = "h";
		texts[(constants[11])] = "h";
		texts[(constants[13])] = "'";
		texts[(constants[15])] = "0";
		texts[(constants[17])] = ":";
		texts[(constants[19])] = "0";
		texts[(constants[21])] = "GMT+7";
		texts[(constants[23])] = "";
		texts[(constants[25])] = "";
		texts[(constants[27])] = "d";
		texts[(constants[29])] = "d";
		texts[(constants[31])] = "0";
		texts[(constants[33])] = "h";
		texts[(constants[2])] = "d";
		texts[(constants[36])] = "h";
		texts[(constants[38])] = "d";
		texts[(constants[40])] = "d";
		texts[(constants[42])] = "0";
		texts[(constants[44])] = "h";
		texts[(constants[46])] = "d";
		texts[(constants[48])] = "h";
		texts[(constants[50])] = "h";
		texts[(constants[52])] = "h";
		texts[(constants[54])] = "0";
		texts[(constants[56])] = "m";
		texts[(constants[58])] = "h";
		texts[(constants[60])] = "m";
		texts[(constants[62])] = "h";
		texts[(constants[64])] = "h";
		texts[(constants[66])] = "0";
		texts[(constants[68])] = "m";
		texts[(constants[4])] = "h";
		texts[(constants[71])] = "m";
		texts[(constants[73])] = "m";
		texts[(constants[75])] = "s";
		texts[(constants[77])] = "m";
		texts[(constants[79])] = "0";
		texts[(constants[81])] = "s";
		texts[(constants[83])] = "m";
		texts[(constants[85])] = "s";
		texts[(constants[87])] = "m";
		texts[(constants[89])] = "0";
		texts[(constants[91])] = "s";
		texts[(constants[93])] = "0";
		texts[(constants[95])] = "s";
		texts[(constants[97])] = "s";
	}

	
	
	/**
	 * Breaks a count of seconds into minutes, hours and days by cascading division and remainder.
	 * Each step runs only when the smaller unit has reached its divisor. The output shows just two
	 * units: days with hours, hours with minutes (followed by the apostrophe text), or otherwise
	 * minutes and seconds joined by the colon text.
	 */
	public static String toDmsString(int aSeconds) {
		int seconds = aSeconds;
		int minutes = (constants[174]);
		if (atLeast(seconds,constants[116])) {
			minutes = seconds / (constants[116]);
			seconds = seconds % (constants[116]);
		}
		int hours = (constants[174]);
		if (atLeast(minutes,constants[116])) {
			hours = minutes / (constants[116]);
			minutes = minutes % (constants[116]);
		}
		int days = (constants[174]);
		if (atLeast(hours,constants[46])) {
			days = hours / (constants[46]);
			hours = hours % (constants[46]);
		}
		
		String result = texts[(constants[5])];
		if (isPositive(days)) {
			result = days + texts[(constants[7])] + hours + texts[(constants[9])];
		}
		else if(isPositive(hours))
		{
			result = hours + texts[(constants[11])] + minutes + texts[(constants[13])];
		}
		else
		{
			// Minutes get the leading zero text only when they are not above constants[17];
			// seconds get the same treatment just below.
			String str = greaterThan(minutes,constants[17])? ( minutes + "" ) : ( texts[(constants[15])] + minutes );
			str = str + texts[(constants[17])];
			if(greaterThan(seconds,constants[17]))
			{
				str = str + seconds;
			}
			else
			{
				str = str + texts[(constants[19])] + seconds;
			}
			result = str;
		}
		
		return result;
	}

	private static boolean atLeast(int aNumber, int anotherNumber) {
		return aNumber >= anotherNumber;
	}

	
	/**
	 * Returns the time left until aStart + aDuration, both in milliseconds on the
	 * System.currentTimeMillis clock, as text in the two largest units. In the day and hour cases
	 * the second unit gets a leading zero below 10 and is dropped when zero. For example, 3725 s
	 * left gives hours 1 and minutes (3725 % 3600) / 60 = 2, so the text is "1h02m". Likewise,
	 * 90000 s gives "1d01h" and 125 s gives "2m05s".
	 */
	public static String formatRemaining(long aStart, int aDuration) {
		String result = texts[(constants[23])];
		long now = System.currentTimeMillis();
		long endDate = aStart + aDuration;
		// Whole seconds left, truncated toward zero, so less than one second left counts as
		// finished.
		long remaining = (endDate - now) / 1000L;
		// Expired or exactly due: returns the constants[25] text slot without formatting.
		if (isNotPositive(compareLong(remaining,0L))) {
			return texts[(constants[25])];
		}
		long days = 0L;
		long hours = 0L;
		// For totals under a minute, minutes starts at 0, so the final seconds-only branch is
		// chosen. In the day and hour cases, an unused unit keeps its raw value, and the
		// formatting there never reads it.
		long minutes = remaining / 60L;
		long seconds = remaining;
		if (isNonNegative(compareLong(remaining,24 * 3600L))) {
			days = remaining / (24 * 3600L);
			// Hours within the last partial day; minutes are not shown at day precision.
			hours = (remaining % (24 * 3600L)) / 3600L;
		} else if (isNonNegative(compareLong(remaining,3600L))) {
			hours = remaining / 3600L;
			minutes = (remaining % 3600L) / 60L;
		} else if (isNonNegative(compareLong(remaining,60L))) {
			minutes = remaining / 60L;
			seconds = remaining % 60L;
		} else {
			seconds = remaining;

		}
		// The first non-zero unit among days, hours and minutes picks the format branch.
		if (isPositive(compareLong(days,0L))) {
			if (isNonNegative(compareLong(days,10L))) {
				if (isNegative(compareLong(hours,1L))) {
					result = days + texts[(constants[27])];
				} else if (isNegative(compareLong(hours,10L))) {
					result = days + texts[(constants[29])] + texts[(constants[31])] + hours
							+ texts[(constants[33])];
				} else {
					result = days + texts[(constants[2])] + hours
							+ texts[(constants[36])];
				}
			} else if (isNonNegative(compareLong(days,10L))) {
				return result;
			} else {
				// Fewer than 10 days: the same layout as above, built from separate text slots
				// that hold the same letters.
				if (isNegative(compareLong(hours,1L))) {
					result = days + texts[(constants[38])];
				} else if (isNegative(compareLong(hours,10L))) {
					result = days + texts[(constants[40])] + texts[(constants[42])] + hours
							+ texts[(constants[44])];
				} else {
					result = days + texts[(constants[46])] + hours
							+ texts[(constants[48])];
				}
			}
		} else if (isPositive(compareLong(hours,0L))) {
			if (isNonNegative(compareLong(hours,10L))) {
				if (isNegative(compareLong(minutes,1L))) {
					result = hours + texts[(constants[50])];
				} else if (isNegative(compareLong(minutes,10L))) {
					result = hours + texts[(constants[52])]
							+ texts[(constants[54])] + minutes
							+ texts[(constants[56])];
				} else {
					result = hours + texts[(constants[58])]
							+ minutes + texts[(constants[60])];
				}
			} else if (isNonNegative(compareLong(hours,10L))) {
				return result;
			} else {
				if (isNegative(compareLong(minutes,1L))) {
					result = hours + texts[(constants[62])];
				} else if (isNegative(compareLong(minutes,10L))) {
					result = hours + texts[(constants[64])]
							+ texts[(constants[66])] + minutes
							+ texts[(constants[68])];
				} else {
					result = hours + texts[(constants[4])] + minutes
							+ texts[(constants[71])];
				}
			}
		} else if (isPositive(compareLong(minutes,0L))) {
			if (isNonNegative(compareLong(minutes,10L))) {
				if (isNonNegative(compareLong(seconds,10L))) {
					result = minutes + texts[(constants[73])]
							+ seconds + texts[(constants[75])];
				} else if (isNonNegative(compareLong(seconds,10L))) {
					return result;
				} else {
					result = minutes + texts[(constants[77])]
							+ texts[(constants[79])] + seconds
							+ texts[(constants[81])];
				}
			} else if (isNonNegative(compareLong(minutes,10L))) {
				return result;
			} else {
				if (isNonNegative(compareLong(seconds,10L))) {
					result = minutes + texts[(constants[83])]
							+ seconds + texts[(constants[85])];
				} else if (isNonNegative(compareLong(seconds,10L))) {
					return result;
				} else {
					result = minutes + texts[(constants[87])]
							+ texts[(constants[89])] + seconds
							+ texts[(constants[91])];
				}
			}
		} else {
			// Seconds only: adds a leading zero below 10, so 7 becomes "07s".
			if (isNegative(compareLong(seconds,10L))) {
				result = texts[(constants[93])] + seconds + texts[(constants[95])];
			} else {
				result = seconds + texts[(constants[97])];
			}
		}
		return result;
	}

	private static boolean isNonNegative(int aNumber) {
		return aNumber >= 0;
	}

	/**
	 * Reads sinTable directly in the first quadrant and mirrors other angles onto it: sin(180 - a)
	 * in the second quadrant, -sin(a - 180) in the third and -sin(360 - a) in the fourth.
	 * cinitclone alone is enough for this method.
	 */
	public static final int sinOf(int aDegrees) {
		int tDegrees = normalizeAngle(aDegrees);

		if (isNonNegative(tDegrees) && lessThan(tDegrees,constants[173])) {
			// 0 <= degrees < 90
			return sinTable[tDegrees];
		} else if (atLeast(tDegrees,constants[173]) && lessThan(tDegrees,constants[176])) {
			// 90 <= degrees < 180
			return sinTable[(constants[176]) - tDegrees];
		} else if (atLeast(tDegrees,constants[176]) && lessThan(tDegrees,constants[177])) {
			// 180 <= degrees < 270
			return -(sinTable[tDegrees - (constants[176])]);
		} else {
			// 270 <= degrees < 360
			return -(sinTable[(constants[178]) - tDegrees]);
		}
	}

	/**
	 * Format pieces, separators and the time zone name, stored at slots chosen by constants and
	 * filled by initTexts.
	 */
	private static String[] texts;

	

	/**
	 * Returns -1, 0 or 1 for less, equal or greater, so long comparisons can reuse the int
	 * predicates such as isNegative and isNonNegative.
	 */
	private static int compareLong(long aNumber, long anotherNumber) {
		return aNumber < anotherNumber ? -1 : (aNumber == anotherNumber ? 0 : 1);
	}

	private static boolean atMost(int aNumber, int anotherNumber) {
		return aNumber <= anotherNumber;

	}

	/**
	 * Integer distance between two points, found by Newton iteration on the squared distance. A
	 * zero or negative sum returns constants[174] directly and also keeps the loop from dividing
	 * by zero; a negative sum arises only from int overflow. For a squared distance of 25 the
	 * estimates run 13, 7, 5, 5, and the loop ends once two successive estimates are close,
	 * returning 5.
	 */
	public static int distanceInt(int aX1, int aY1, int aX2, int aY2) {
		int tDistSq = ((aX1 - aX2) * (aX1 - aX2)) + ((aY1 - aY2) * (aY1 - aY2));

		if (isNotPositive(tDistSq)) {
			return (constants[174]);
		}

		// integer square root by repeated averaging
		int r = ((tDistSq + (constants[1])) / (constants[3]));
		int old;
		do {

			old = r;
			r = ((r + (tDistSq / r)) / (constants[3]));

		} while (!atMost(Math.abs(old - r),constants[1]));

		return r;
	}

	/**
	 * Releases every shared table, the generator, constants and texts. Afterwards, any method that
	 * reads them throws NullPointerException until cinitclone runs again, plus initTrigTables for
	 * the cosine and arctangent methods.
	 */
	public static void clears() {
		tanTable = null;
		sinTable = null;
		cosTable = null;
		rng = null;
		constants = null;
		texts = null;
	}

	/**
	 * Pauses the calling thread. Any exception, including an interrupt, is swallowed, so the call
	 * can return early without the caller knowing.
	 */
	public static void sleep(long aSleepTimeMs) {
		try {
			Thread.sleep(aSleepTimeMs);
		} catch (Exception e) {
		}
	}

	/**
	 * Order matters here: constants must exist before texts and the sine entries, which take their
	 * sizes, indices and values from it. Calling this again replaces constants, texts, sinTable
	 * and rng but leaves cosTable and tanTable as they were.
	 */
	public static void cinitclone() {
		initConstants();
		initTexts();
		// sine of 0..90 degrees, scaled by 1024
		short[] sin = new short[constants[0]];
		// Each sine entry is written from an index/value pair in constants. Any slot that is never
		// written keeps Java's default value of zero.
		sin[constants[1]] = (short)constants[2];
		sin[constants[3]] = (short)constants[4];
		sin[constants[5]] = (short)constants[6];
		sin[constants[7]] = (short)constants[8];
		sin[constants[9]] = (short)constants[10];
		sin[constants[11]] = (short)constants[12];
		sin[constants[13]] = (short)constants[14];
		sin[constants[15]] = (short)constants[16];
		sin[constants[17]] = (short)constants[18];
		sin[constants[19]] = (short)constants[20];
		sin[constants[21]] = (short)constants[22];
		sin[constants[23]] = (short)constants[24];
		sin[constants[25]] = (short)constants[26];
		sin[constants[27]] = (short)constants[28];
		sin[constants[29]] = (short)constants[30];
		sin[constants[31]] = (short)constants[32];
		sin[constants[33]] = (short)constants[34];
		sin[constants[2]] = (short)constants[35];
		sin[constants[36]] = (short)constants[37];
		sin[constants[38]] = (short)constants[39];
		sin[constants[40]] = (short)constants[41];
		sin[constants[42]] = (short)constants[43];
		sin[constants[44]] = (short)constants[45];
		sin[constants[46]] = (short)constants[47];
		sin[constants[48]] = (short)constants[49];
		sin[constants[50]] = (short)constants[51];
		sin[constants[52]] = (short)constants[53];
		sin[constants[54]] = (short)constants[55];
		sin[constants[56]] = (short)constants[57];
		sin[constants[58]] = (short)constants[59];
		sin[constants[60]] = (short)constants[61];
		sin[constants[62]] = (short)constants[63];
		sin[constants[64]] = (short)constants[65];
		sin[constants[66]] = (short)constants[67];
		sin[constants[68]] = (short)constants[69];
		sin[constants[4]] = (short)constants[70];
		sin[constants[71]] = (short)constants[72];
		sin[constants[73]] = (short)constants[74];
		sin[constants[75]] = (short)constants[76];
		sin[constants[77]] = (short)constants[78];
		sin[constants[79]] = (short)constants[80];
		sin[constants[81]] = (short)constants[82];
		sin[constants[83]] = (short)constants[84];
		sin[constants[85]] = (short)constants[86];
		sin[constants[87]] = (short)constants[88];
		sin[constants[89]] = (short)constants[90];
		sin[constants[91]] = (short)constants[92];
		sin[constants[93]] = (short)constants[94];
		sin[constants[95]] = (short)constants[96];
		sin[constants[97]] = (short)constants[98];
		sin[constants[99]] = (short)constants[100];
		sin[constants[101]] = (short)constants[102];
		sin[constants[103]] = (short)constants[104];
		sin[constants[6]] = (short)constants[105];
		sin[constants[106]] = (short)constants[107];
		sin[constants[108]] = (short)constants[109];
		sin[constants[110]] = (short)constants[111];
		sin[constants[112]] = (short)constants[113];
		sin[constants[114]] = (short)constants[115];
		sin[constants[116]] = (short)constants[117];
		sin[constants[118]] = (short)constants[119];
		sin[constants[120]] = (short)constants[121];
		sin[constants[122]] = (short)constants[123];
		sin[constants[124]] = (short)constants[125];
		sin[constants[126]] = (short)constants[127];
		sin[constants[128]] = (short)constants[129];
		sin[constants[130]] = (short)constants[131];
		sin[constants[132]] = (short)constants[133];
		sin[constants[134]] = (short)constants[135];
		sin[constants[136]] = (short)constants[137];
		sin[constants[8]] = (short)constants[138];
		sin[constants[139]] = (short)constants[140];
		sin[constants[141]] = (short)constants[142];
		sin[constants[143]] = (short)constants[144];
		sin[constants[145]] = (short)constants[146];
		sin[constants[147]] = (short)constants[148];
		sin[constants[149]] = (short)constants[150];
		sin[constants[151]] = (short)constants[152];
		sin[constants[153]] = (short)constants[154];
		sin[constants[155]] = (short)constants[156];
		sin[constants[157]] = (short)constants[158];
		sin[constants[159]] = (short)constants[160];
		sin[constants[161]] = (short)constants[162];
		sin[constants[163]] = (short)constants[164];
		sin[constants[165]] = (short)constants[166];
		sin[constants[167]] = (short)constants[168];
		sin[constants[169]] = (short)constants[170];
		sin[constants[171]] = (short)constants[170];
		sin[constants[10]] = (short)constants[172];
		sin[constants[173]] = (short)constants[172];
	    sinTable = sin;
		// Created last, with Random's default seeding, so sequences differ between runs.
		rng = new Random();
	}

}
