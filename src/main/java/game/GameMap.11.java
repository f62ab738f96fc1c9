/*
 * Holds one shared, static map state: a table of integer constants, the tile characters and their
 * sizes read from a numbered resource, and camera, cursor and cell fields used by the other
 * methods. initConstants fills the constants table, which findCell, isReady and readMapData index
 * into, so it has to run before any of them. readMapData replaces tileData and blockBits together,
 * and findCell then searches the grid around a point, bounded by mapHeight and centerX. loadLevel
 * loads a level and runs processEvents, printing and swallowing any failure.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

public final class GameMap
{

	/*** VARIABLES *****************************************************************************************************/

	private static int[] constants;
	/**
	 * Indexed through constants, so readMapData's resource name depends on which entries this
	 * table holds.
	 */
	private static String[] stringTable;
	private static Level currentLevel;
	/**
	 * Reallocated by readMapData to tileData.length, so each tile slot has one matching int.
	 */
	public static int[] blockBits;
	public static int mapHeight;
	public static char[] tileData;
	public static int width;
	public static int height;
	public static byte mode;
	public static int entryCount;
	public static String[] labels;
	public static int cursorX;
	public static int centerX;
	public static byte tileSize;
	public static int hitX;
	public static short[][] adjacency;
	public static int cameraY;
	public static int cameraX;
	/**
	 * Appended as a decimal number to the resource name in readMapData, so it selects which map
	 * resource is read.
	 */
	public static short cellFlags;
	public static byte cellKind;
	public static int limit;
	
	
	/*** FUNCTIONS *****************************************************************************************************/

	private static boolean isNonZero(final int nIndex)
	{
		return nIndex != 0;
	}


	/**
	 * Returns the base X when the check passes there. Otherwise it searches rows (outer i, Y steps
	 * of constants[35] = 24) and columns (inner j). X starts 48 (constants[56]) left of the base
	 * and moves 24 per step, so base 100 tries 52, then 76, and so on. It returns the first
	 * candidate that is inside mapHeight, more than 24 and less than centerX - 24 and passes the
	 * check. Only X is returned; the Y of the hit is dropped. If no candidate passes, the base X
	 * comes back unchanged.
	 */
	public static int findCell(final int nBaseXIn, final int nBaseYIn)
	{
		int nY = snapToGrid(nBaseYIn);
		
		// When the cell at the requested position fails the check, scan the neighbouring grid cells for one that passes it
		if (isZero(hasFlag(nBaseXIn, nY, constants[2]) ? 1 : 0))
		{
			for (int i = constants[1]; !isAtOrAfter(i, constants[9]); i++)
			{
				int nYLocal = nY + i * constants[35];
	
				for (int j = constants[1]; !isAtOrAfter(j, constants[9]); j++)
				{
					int nXLocal = nBaseXIn - constants[56] + j * constants[35];
					if (isLess(nYLocal, mapHeight) 
							&& isGreater(nXLocal, constants[35]) 
							&& isLess(nXLocal, centerX - constants[35]) 
							&& isNonZero(hasFlag(nXLocal, nYLocal, constants[2]) ? 1 : 0))
						return nXLocal;				
				}
			}
			
			return nBaseXIn;
		}
		
		return nBaseXIn;
	}


	private static boolean isNull(Object obj)
	{
		return obj == null;
	}


	/**
	 * Any exception from findPath, processEvents or the sleep is printed and ignored. If
	 * processEvents fails, currentLevel still holds the new level.
	 */
	public static void loadLevel(final int nLevel)
	{
		try
		{
			currentLevel = findPath(nLevel);
			processEvents();
			// Pauses the calling thread for 50 ms after the events are processed.
			Thread.sleep(50L);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return;
		}
	}


	/**
	 * Returns -1, 0 or 1 for less, equal or greater, comparing the longs directly with no
	 * subtraction that could overflow.
	 */
	private static int compareLong(final long nA, final long nB)
	{
		if (nA < nB)
			return -1;
		else if (nA == nB)
			return 0;
		else
			return 1;
	}
	
	
	// True when the value is one of the listed special codes
	public static boolean isReady(final int nIndex)
	{
		// The eight codes are the values at constants 18, 31, 53, 8, 54, 55, 56 and 50, that is
		// 10, 17, 22, 32, 38, 43, 48 and 138.
		if (notEqual(nIndex, constants[18]) && notEqual(nIndex, constants[31]) && notEqual(nIndex, constants[53]) && notEqual(nIndex, constants[8])
				&& notEqual(nIndex, constants[54]) && notEqual(nIndex, constants[55]) && notEqual(nIndex, constants[56]) && notEqual(nIndex, constants[50]))
			return constants[1] != 0;
		
		// constants[3] is 1, so matching any listed code gives true.
		return constants[3] != 0;
	}


	private static boolean isPositive(final int nA)
	{
		if (nA > 0)
			return true;
		
		return false;
	}


	// Reads the map size and its tile characters from the resource of the current map number
	public static void readMapData() throws IOException
	{
		DataInputStream dataStream = new DataInputStream(stringTable[constants[75]].getClass().getResourceAsStream(new StringBuilder(stringTable[constants[54]]).append(cellFlags).toString()));
		
		// Width and height are one byte each, so each ranges from 0 to 255. At end of stream
		// read() returns -1, which the char cast turns into 65535.
		width = (char) dataStream.read();
		height = (char) dataStream.read();
		
		// The buffer is sized from the bytes left after the two header bytes, but never below
		// width * height. If width * height is smaller, the tail stays '\0'.
		tileData = new char[Math.max(dataStream.available(), width * height)];
		
		// Exactly width * height bytes are read. For example, 20 by 15 reads 300 tiles. If 350
		// bytes remained, the buffer holds 350 and slots 300 to 349 stay zero.
		for (int i = constants[1]; !isAtOrAfter(i, width * height); i++)
			tileData[i] = (char) dataStream.read();
			
		// Fresh and all zero on every load, so bits set for the previous map do not carry over.
		blockBits = new int[tileData.length];
	}


	/**
	 * Fills all 200 slots in one pass. Methods read entries by fixed index, so moving or changing
	 * a value changes every lookup that uses that index.
	 */
	private static void initConstants()
	{
		constants = new int[200];
		constants[0] = 0x13;
		constants[1] = 0x0;
		constants[2] = 0x2;
		constants[3] = 0x1;
		constants[4] = 0x4;
		constants[5] = 0x8;
		constants[6] = 0x3;
		constants[7] = 0x10;
		constants[8] = 0x20;
		constants[9] = 0x5;
		constants[10] = 0x40;
		constants[11] = 0x6;
		constants[12] = 0x80;
		constants[13] = 0x7;
		constants[14] = ~0x3AA7 & 0x3BA7;
		constants[15] = ~0x51EA & 0x53EA;
		constants[16] = 0x9;
		constants[17] = 0x400;
		constants[18] = 0xa;
		constants[19] = 0x800;
		constants[20] = 0xb;
		constants[21] = 0x1000;
		constants[22] = 0xc;
		constants[23] = 0x2000;
		constants[24] = 0xd;
		constants[25] = 0x4000;
		constants[26] = 0xe;
		constants[27] = 0x8000;
		constants[28] = 0xf;
		constants[29] = 0x10000;
		constants[30] = 0x20000;
		constants[31] = 0x11;
		constants[32] = 0x40000;
		constants[33] = 0x12;
		constants[34] = 0x80000;
		constants[35] = 0x18;
		constants[36] = 0x503a0a;
		constants[37] = 0x866318;
		constants[38] = 0xa0;
		constants[39] = 0x1b;
		constants[40] = 0x48;
		constants[41] = 0x5b;
		constants[42] = 0x5e;
		constants[43] = 0x69;
		constants[44] = 0x72;
		constants[45] = 0x7d;
		constants[46] = 0x9d;
		constants[47] = 0x8b;
		constants[48] = 0x71;
		constants[49] = 0x50;
		constants[50] = 0x8a;
		constants[51] = 0x14;
		constants[52] = 0x15;
		constants[53] = 0x16;
		constants[54] = 0x26;
		constants[55] = 0x2b;
		constants[56] = 0x30;
		constants[57] = 0x39;
		constants[58] = 0x3a;
		constants[59] = 0x17;
		constants[60] = 0x45;
		constants[61] = 0x19;
		constants[62] = 0x3b;
		constants[63] = 0x24;
		constants[64] = 0x1a;
		constants[65] = 0x1c;
		constants[66] = 0x3c;
		constants[67] = 0x1d;
		constants[68] = 0x1e;
		constants[69] = 0x1f;
		constants[70] = 0x3d;
		constants[71] = 0x21;
		constants[72] = 0x22;
		constants[73] = 0x23;
		constants[74] = 0x42;
		constants[75] = 0x25;
		constants[76] = 0x43;
		constants[77] = 0x44;
		constants[78] = 0x27;
		constants[79] = 0x2e;
		constants[80] = 0x28;
		constants[81] = 0x41;
		constants[82] = 0x29;
		constants[83] = 0x2a;
		constants[84] = 0x3e;
		constants[85] = 0x2c;
		constants[86] = 0x2d;
		constants[87] = 0x35;
		constants[88] = 0x3f;
		constants[89] = 0x2f;
		constants[90] = 0x32;
		constants[91] = 0x31;
		constants[92] = 0x33;
		constants[93] = 0x34;
		constants[94] = 0x36;
		constants[95] = 0x37;
		constants[96] = 0x38;
		constants[97] = 0x46;
		constants[98] = 0x47;
		constants[99] = 0x49;
		constants[100] = 0x4a;
		constants[101] = 0x4b;
		constants[102] = 0x4c;
		constants[103] = 0x4d;
		constants[104] = 0x4e;
		constants[105] = 0x4f;
		constants[106] = 0x51;
		constants[107] = 0x52;
		constants[108] = 0x53;
		constants[109] = 0x54;
		constants[110] = 0x55;
		constants[111] = 0x56;
		constants[112] = 0x57;
		constants[113] = 0x58;
		constants[114] = 0x59;
		constants[115] = 0x5a;
		constants[116] = 0x5c;
		constants[117] = 0x5d;
		constants[118] = 0x5f;
		constants[119] = 0x60;
		constants[120] = 0x61;
		constants[121] = 0x62;
		constants[122] = 0x63;
		constants[123] = 0x65;
		constants[124] = 0x64;
		constants[125] = 0x66;
		constants[126] = 0x67;
		constants[127] = 0x68;
		constants[128] = 0x6b;
		constants[129] = 0x6a;
		constants[130] = 0x6c;
		constants[131] = 0x6d;
		constants[132] = 0x6e;
		constants[133] = 0x6f;
		constants[134] = 0x70;
		constants[135] = 0x73;
		constants[136] = 0x74;
		constants[137] = 0x75;
		constants[138] = 0x76;
		constants[139] = 0x77;
		constants[140] = 0x78;
		constants[141] = 0x79;
		constants[142] = 0x7a;
		constants[143] = 0x7b;
		constants[144] = 0x7c;
		constants[145] = 0x7e;
		constants[146] = 0x7f;
		constants[147] = 0x81;
		constants[148] = 0x82;
		constants[149] = 0x83;
		constants[150] = 0x84;
		constants[151] = 0x85;
		constants[152] = 0x86;
		constants[153] = 0x87;
		constants[154] = 0x88;
		constants[155] = 0x89;
		constants[156] = 0x8c;
		constants[157] = 0x8d;
		constants[158] = 0x8e;
		constants[159] = 0x8f;
		constants[160] = 0x90;
		constants[161] = 0x91;
		constants[162] = 0x92;
		constants[163] = 0x93;
		constants[164] = 0x94;
		constants[165] = 0x95;
		constants[166] = 0x96;
		constants[167] = 0x97;
		constants[168] = 0x98;
		constants[169] = 0x99;
		constants[170] = 0x9a;
		constants[171] = 0x9b;
		constants[172] = 0x9c;
		constants[173] = 0x9e;
		constants[174] = 0x9f;
		constants[175] = -0x1;
		constants[176] = 0xffff;
		constants[177] = 0x2dfe & ~0x2c14;
		constants[178] = 0x101;
		constants[179] = 0x7000000;
		constants[180] = 0xf00000;
		constants[181] = 0x5000000;
		constants[182] = 0x200000;
		constants[183] = 0x8000000;
		constants[184] = 0x19000000;
		constants[185] = 0x30000;
		constants[186] = 0x100000;
		constants[187] = 0x50000;
		constants[188] = 0x60000;
		constants[189] = 0x4002;
		constants[190] = 0xf0;
		constants[191] = 0xc8;
		constants[192] = 0x1f8;
		constants[193] = 0xb0;
		constants[194] = -0x2;
		constants[195] = 0xffffff;
		constants[196] = 0xff0000;
		constants[197] = 0xff00;
		constants[198] = 0x3e8;
		constants[199] = -0x201;
	}


	/**
	 * Zero counts as not positive, so for every int exactly one of this and isPositive is true.
	 */
	private static boolean isNotPositive(final int nA)
	{
		if (nA <= 0)
			return true;
		
		return false;
	}
}
