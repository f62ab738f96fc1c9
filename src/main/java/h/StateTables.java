/*
 * Builds a set of static lookup tables when the class loads: a two-dimensional transition table
 * whose filled rows hold four entries each, a mask array indexed by the same row numbers, and
 * several scalar settings. Every value is read from the private constants array, so initConstants
 * must fill it before cinitclone reads any slot, and the static block runs them in that order.
 * clears nulls the arrays and zeroes the scalars, and calling cinitclone again rebuilds all of
 * them.
 */
package h;

public final class StateTables
{
	/**
	 * Indexed by the same row numbers as transitionTable; any slot that cinitclone does not assign
	 * keeps the default zero.
	 */
	public static int[] maskTable;

	public static int columnCount;
	public static int rowCount;

	public static int blockSize;

	public static int[][] transitionTable;

	/**
	 * Written only by initConstants and read only by cinitclone; clears drops it along with
	 * everything else.
	 */
	private static int[] constants;
	public static int initialState;
	public static int finalState;
	public static int startState;
	public static int limit;
	public static int offset;

	static
	{
		Static.regClass(122);
		cinitclone();
	}

	private static void initConstants()
	{
		constants = new int[36];

		constants[0] = 0x70 ^ 0x61;
		constants[1] = 0x6 ^ 0x12;
		constants[2] = 0x30 ^ 0x48 ^ 0xc9 ^ 0xa9;
		constants[3] = 0x1f ^ 0x52 ^ 0x48 ^ 0x24;
		constants[4] = 0xe ^ 0x31 ^ 0x20 ^ 0x3b;
		constants[5] = 0x7 ^ 0x2f;
		constants[6] = "   ".length();
		constants[7] = 0x80 ^ 0xb7 ^ 0x6c ^ 0x5d;

		constants[8] = (0x54 ^ 0x44) & ~(0x24 ^ 0x34);
		constants[9] = 44 + 118 - 63 + 89 ^ 136 + 172 - 244 + 120;
		constants[10] = " ".length();
		constants[11] = "  ".length();
		constants[12] = 0x42 ^ 0x3c ^ 0xd5 ^ 0xae;
		// Negated length of a one-space string, so this slot is negative, and wherever it appears
		// as a table entry it names no row.
		constants[13] = -" ".length();
		constants[14] = 0x4d ^ 0x4a;
		constants[15] = 0xa0 ^ 0xa8;
		constants[16] = 0xad ^ 0xa4;
		constants[17] = 120 + 60 - 107 + 104 ^ 80 + 88 - 8 + 27;
		constants[18] = 0x65 ^ 0x3e ^ (0x71 ^ 0x21);
		constants[19] = 0x55 ^ 0x59;
		constants[20] = 44 + 122 - 90 + 71 ^ 49 + 98 - 139 + 150;
		constants[21] = 0x4d ^ 0xe ^ (0x7d ^ 0x30);
		constants[22] = 49 + 78 - 74 + 76 ^ 90 + 64 - 33 + 21;
		constants[23] = 0x4c ^ 0x5c;

		constants[24] = ~0x1410 & 0x55befe;
		constants[25] = ~0x7207 & 0x48f2ff;
		constants[26] = -(~0x6123 & 0x69eb) & (~0x4120 & 0x1059f7);
		constants[27] = -(~0x6590 & 0x6d99) & (~0x3002 & 0x1ffbff);
		constants[28] = -(~0x2278 & 0x277c) & (~4 & 0xa0ddff);
		constants[29] = -(~0x248c & 0x36ae) & (~0x6018 & 0x26ffff);
		constants[30] = ~0x6203 & 0x177a0b;
		constants[31] = ~1 & 0xffbfbd;
		constants[32] = ~0x6011 & 0x13fcbb;
		constants[33] = ~0x42 & 0x4a7ef7;
		constants[34] = -(~0x1802 & 0x7f43) & (~0x825 & 0x2e7f6f);
		constants[35] = ~0x502 & 0x426f86;
	}

	public static void cinitclone()
	{
		initConstants();
		// startState shares constants[0] with the row count of transitionTable and the length of
		// maskTable below.
		startState = constants[0];
		limit = constants[1];
		blockSize = constants[2];
		offset = constants[3];
		columnCount = constants[4];
		initialState = constants[5];
		rowCount = constants[6];
		finalState = constants[7];

		// Any row the code below does not assign stays null.
		int[][] table = new int[constants[0]][];
		// Rows constants[8] and constants[11] are zero-filled arrays of length constants[9], while
		// constants[9] is also used as a row index. Row constants[10] points to itself in every
		// column, and rows constants[6] and constants[9] point to constants[11] and constants[6].
		table[constants[8]] = new int[constants[9]];
		table[constants[10]] = new int[]{constants[10], constants[10], constants[10], constants[10]};
		table[constants[11]] = new int[constants[9]];
		table[constants[6]] = new int[]{constants[11], constants[11], constants[11], constants[11]};

		table[constants[9]] = new int[]{constants[6], constants[6], constants[6], constants[6]};
		// From here each row's first entry is the index of the row written just before it, so
		// constants[12] links back to constants[9], constants[7] to constants[12], and so on up to
		// constants[19] linking to constants[18]. Its other entries repeat that link, point one
		// step further back, or hold the negative constants[13].
		table[constants[12]] = new int[]{constants[9], constants[13], constants[13], constants[9]};
		table[constants[7]] = new int[]{constants[12], constants[12], constants[12], constants[13]};
		table[constants[14]] = new int[]{constants[7], constants[7], constants[7], constants[12]};
		table[constants[15]] = new int[]{constants[14], constants[14], constants[13], constants[13]};
		table[constants[16]] = new int[]{constants[15], constants[15], constants[15], constants[14]};
		table[constants[17]] = new int[]{constants[16], constants[13], constants[13], constants[15]};
		table[constants[18]] = new int[]{constants[17], constants[13], constants[13], constants[16]};
		table[constants[19]] = new int[]{constants[18], constants[13], constants[13], constants[13]};

		// Rows constants[20] to constants[23] start with their own index, so following column 0
		// from them stays in place, and each ends in constants[13].
		table[constants[20]] = new int[]{constants[20], constants[20], constants[13], constants[13]};
		table[constants[21]] = new int[]{constants[21], constants[21], constants[21], constants[13]};

		table[constants[22]] = new int[]{constants[22], constants[22], constants[13], constants[13]};
		table[constants[23]] = new int[]{constants[23], constants[23], constants[23], constants[13]};
		transitionTable = table;

		int[] maskArray = new int[constants[0]];
		// The 0 | and 0 ^ index forms below leave the index unchanged, so each slot is simply the
		// named constants entry.
		maskArray[constants[8]] = constants[24];
		maskArray[0 | constants[10]] = constants[25];
		maskArray[constants[11]] = constants[26];
		// Slots can share a mask: constants[6] and constants[9] both get constants[27], just as
		// constants[18] and constants[19] both get constants[32] further down.
		maskArray[constants[6]] = constants[27];
		maskArray[constants[9]] = constants[27];
		maskArray[constants[7]] = constants[28];
		maskArray[constants[14]] = constants[29];
		maskArray[constants[15]] = constants[30];
		maskArray[constants[16]] = constants[31];

		maskArray[0 ^ constants[18]] = constants[32];
		maskArray[0 ^ constants[19]] = constants[32];

		maskArray[0 ^ constants[21]] = constants[33];
		maskArray[0 ^ constants[22]] = constants[34];
		maskArray[0 ^ constants[23]] = constants[35];
		maskTable = maskArray;
	}

	/**
	 * After this runs, maskTable and transitionTable are null and the scalars are zero until
	 * cinitclone runs again, so indexing either table in between throws NullPointerException.
	 */
	public static void clears()
	{
		maskTable = null;

		columnCount = 0;
		rowCount = 0;

		blockSize = 0;

		transitionTable = null;

		constants = null;
		initialState = 0;
		finalState = 0;
		startState = 0;
		limit = 0;
		offset = 0;
	}
}
