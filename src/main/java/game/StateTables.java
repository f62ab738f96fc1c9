/*
 * Builds static lookup data once at class load. initConstants fills a private array of 36 ints,
 * then cinitclone copies eight of them into public size, mask and shift fields and uses the rest
 * as row indices, column indices and values to build a two-dimensional transition table and a
 * parallel code array. Other code reads these public statics; clears() nulls the arrays and zeroes
 * the ints, so reads after it see null or zero until cinitclone runs again.
 */
package game;

public final class StateTables {
	static {
		Static.regClass(122);
		cinitclone();
	}

	/**
	 * Indexed by row, then column; each built row has constants[9] slots, and any row not built
	 * here stays null.
	 */
	public static int[][] transitionTable;
	/**
	 * Only used while cinitclone runs, to supply indices and values; initConstants must run first
	 * or every read below throws.
	 */
	private static int[] constants;
	public static int rowCount;
	public static int colCount;
	/**
	 * One code per transitionTable row, indexed the same way; slots not assigned keep Java's
	 * default 0.
	 */
	public static int[] codeMap;
	public static int mask1;
	public static int mask2;
	public static int mask3;
	public static int shift;
	public static int mask4;
	public static int mask5;

	private static void initConstants() {
		constants = new int[36];
		constants[0] = 0x70 ^ 0x61;
		constants[1] = 6 ^ 0x12;
		constants[2] = 0x30 ^ 0x48 ^ (0xC9 ^ 0xA9);
		constants[3] = 0x1F ^ 0x52 ^ (0x48 ^ 0x24);
		constants[4] = 0xE ^ 0x31 ^ (0x20 ^ 0x3B);
		constants[5] = 7 ^ 0x2F;
		// String lengths give fixed small values: this is 3, constants[10] is 1 and constants[11]
		// is 2, used below as column positions alongside constants[8].
		constants[6] = "   ".length();
		constants[7] = 0x80 ^ 0xB7 ^ (0x6C ^ 0x5D);
		constants[8] = (0x54 ^ 0x44) & ~(0x24 ^ 0x34);
		constants[9] = 44 + 118 - 63 + 89 ^ 136 + 172 - 244 + 120;
		constants[10] = " ".length();
		constants[11] = "  ".length();
		constants[12] = 0x3C ^ 0x42 ^ (0xD5 ^ 0xAE);
		// Negative one; several rows store it in some columns in place of a row value.
		constants[13] = -" ".length();
		constants[14] = 0x4D ^ 0x4A;
		constants[15] = 0xA0 ^ 0xA8;
		constants[16] = 0xAD ^ 0xA4;
		constants[17] = 120 + 60 - 107 + 104 ^ 80 + 88 - 8 + 27;
		constants[18] = 0x65 ^ 0x3E ^ (0x71 ^ 0x21);
		constants[19] = 0x50 ^ 0x5C;
		constants[20] = 44 + 122 - 90 + 71 ^ 49 + 98 - 139 + 150;
		constants[21] = 0x4D ^ 0xE ^ (0x7D ^ 0x30);
		constants[22] = 49 + 78 - 74 + 76 ^ 90 + 64 - 33 + 21;
		constants[23] = 0x5C ^ 0x4C;
		constants[24] = ~0x1410 & 0x55BEFE;
		constants[25] = ~0x7207 & 0x48F2FF;
		constants[26] = -(~0x6123 & 0x69EB) & (~0x4120 & 0x1059F7);
		constants[27] = -(~0x6590 & 0x6D99) & (~0x3002 & 0x1FFBFF);
		constants[28] = -(~0x2278 & 0x277C) & (~4 & 0xA0DDFF);
		constants[29] = -(~0x248C & 0x36AE) & (~0x6018 & 0x26FFFF);
		constants[30] = ~0x6203 & 0x177A0B;
		constants[31] = ~1 & 0xFFBFBD;
		constants[32] = ~0x6011 & 0x13FCBB;
		constants[33] = ~0x42 & 0x4A7EF7;
		constants[34] = -(~0x1802 & 0x7F43) & (~0x825 & 0x2E7F6F);
		constants[35] = ~0x502 & 0x426F86;
	}

	public static void cinitclone() {
		StateTables.initConstants();
		// The first eight constants become the public fields; rowCount also sizes both the table
		// and codeMap below.
		rowCount = constants[0];
		StateTables.colCount = constants[1];
		StateTables.mask3 = constants[2];
		StateTables.shift = constants[3];
		StateTables.mask1 = constants[4];
		StateTables.mask4 = constants[5];
		StateTables.mask2 = constants[6];
		StateTables.mask5 = constants[7];
		// An index at or beyond rowCount throws ArrayIndexOutOfBoundsException here, which fails
		// class initialization.
		final int[][] table = new int[constants[0]][];
		// The rows at constants[8] and constants[11] are zero-filled, with no explicit entries.
		table[constants[8]] = new int[constants[9]];

		// Each following block builds one row the same way: pick its index, allocate constants[9]
		// ints, write columns constants[8], 1, 2 and 3, then store it. Any other columns stay 0.
		final int index1 = constants[10];
		final int[] row1 = new int[constants[9]];
		// Row 1 holds 1 in all four columns, row 3 holds 2, and the row at constants[9] holds 3,
		// so each of these rows yields one value whatever the column.
		row1[constants[8]] = constants[10];
		row1[constants[10]] = constants[10];
		row1[constants[11]] = constants[10];
		row1[constants[6]] = constants[10];
		table[index1] = row1;
		table[constants[11]] = new int[constants[9]];

		final int index2 = constants[6];
		final int[] row2 = new int[constants[9]];
		row2[constants[8]] = constants[11];
		row2[constants[10]] = constants[11];
		row2[constants[11]] = constants[11];
		row2[constants[6]] = constants[11];
		table[index2] = row2;

		final int index3 = constants[9];
		final int[] row3 = new int[constants[9]];
		row3[constants[8]] = constants[6];
		row3[constants[10]] = constants[6];
		row3[constants[11]] = constants[6];
		row3[constants[6]] = constants[6];
		table[index3] = row3;

		final int index4 = constants[12];
		final int[] row4 = new int[constants[9]];
		row4[constants[8]] = constants[9];
		// Columns 1 and 2 get -1 while columns constants[8] and 3 get constants[9]; later rows mix
		// a row value with -1 the same way.
		row4[constants[10]] = constants[13];
		row4[constants[11]] = constants[13];
		row4[constants[6]] = constants[9];
		table[index4] = row4;

		final int index5 = constants[7];
		final int[] row5 = new int[constants[9]];
		row5[constants[8]] = constants[12];
		row5[constants[10]] = constants[12];
		row5[constants[11]] = constants[12];
		row5[constants[6]] = constants[13];
		table[index5] = row5;

		final int index6 = constants[14];
		final int[] row6 = new int[constants[9]];
		row6[constants[8]] = constants[7];
		row6[constants[10]] = constants[7];
		row6[constants[11]] = constants[7];
		row6[constants[6]] = constants[12];
		table[index6] = row6;

		final int index7 = constants[15];
		final int[] row7 = new int[constants[9]];
		row7[constants[8]] = constants[14];
		row7[constants[10]] = constants[14];
		row7[constants[11]] = constants[13];
		row7[constants[6]] = constants[13];
		table[index7] = row7;

		final int index8 = constants[16];
		final int[] row8 = new int[constants[9]];
		row8[constants[8]] = constants[15];
		row8[constants[10]] = constants[15];
		row8[constants[11]] = constants[15];
		row8[constants[6]] = constants[14];
		table[index8] = row8;

		final int index9 = constants[17];
		final int[] row9 = new int[constants[9]];
		row9[constants[8]] = constants[16];
		row9[constants[10]] = constants[13];
		row9[constants[11]] = constants[13];
		row9[constants[6]] = constants[15];
		table[index9] = row9;

		final int index10 = constants[18];
		final int[] row10 = new int[constants[9]];
		row10[constants[8]] = constants[17];
		row10[constants[10]] = constants[13];
		row10[constants[11]] = constants[13];
		row10[constants[6]] = constants[16];
		table[index10] = row10;

		final int index11 = constants[19];
		final int[] row11 = new int[constants[9]];
		row11[constants[8]] = constants[18];
		row11[constants[10]] = constants[13];
		row11[constants[11]] = constants[13];
		row11[constants[6]] = constants[13];
		table[index11] = row11;

		// The rows at constants[20] through constants[23] store their own index in every column
		// that is not -1.
		final int index12 = constants[20];
		final int[] row12 = new int[constants[9]];
		row12[constants[8]] = constants[20];
		row12[constants[10]] = constants[20];
		row12[constants[11]] = constants[13];
		row12[constants[6]] = constants[13];
		table[index12] = row12;

		final int index13 = constants[21];
		final int[] row13 = new int[constants[9]];
		row13[constants[8]] = constants[21];
		row13[constants[10]] = constants[21];
		row13[constants[11]] = constants[21];
		row13[constants[6]] = constants[13];
		table[index13] = row13;

		final int index14 = constants[22];
		final int[] row14 = new int[constants[9]];
		row14[constants[8]] = constants[22];
		row14[constants[10]] = constants[22];
		row14[constants[11]] = constants[13];
		row14[constants[6]] = constants[13];
		table[index14] = row14;

		final int index15 = constants[23];
		final int[] row15 = new int[constants[9]];
		row15[constants[8]] = constants[23];
		row15[constants[10]] = constants[23];
		row15[constants[11]] = constants[23];
		row15[constants[6]] = constants[13];
		table[index15] = row15;

		// The field receives the table only once every row above is in place.
		transitionTable = table;
		// One slot per table row, addressed by the same index constants as the rows.
		final int[] codes = new int[constants[0]];
		codes[constants[8]] = constants[24];
		codes[constants[10]] = constants[25];
		codes[constants[11]] = constants[26];
		codes[constants[6]] = constants[27];
		// Rows 3 and constants[9] share one code, as do rows constants[18] and constants[19].
		codes[constants[9]] = constants[27];
		codes[constants[7]] = constants[28];
		codes[constants[14]] = constants[29];
		codes[constants[15]] = constants[30];
		codes[constants[16]] = constants[31];
		codes[constants[18]] = constants[32];
		codes[constants[19]] = constants[32];
		codes[constants[21]] = constants[33];
		codes[constants[22]] = constants[34];
		codes[constants[23]] = constants[35];
		codeMap = codes;

	}

	/**
	 * Resets every static this class sets; cinitclone must run again before the table, codes or
	 * masks are usable.
	 */
	public static void clears() {
		codeMap = null;
		mask1 = 0;
		mask2 = 0;
		mask3 = 0;
		transitionTable = null;
		constants = null;
		mask4 = 0;
		mask5 = 0;
		rowCount = 0;
		colCount = 0;
		shift = 0;
	}
}
