/*
 * Gives each instance a three-int buffer whose size comes from a shared constants table filled by
 * the static initializer. Class initialization also builds three lookup tables from those
 * constants, and every index it writes must stay inside its table's length. clears() drops the
 * constants, so cinitclone must run again before another instance is created.
 */
package u;

public final class ValueBuffer {
	private static int[] constants;
	/**
	 * constants[3] is 3; the static block has already run before any instance exists, so this
	 * initializer can read it.
	 */
	public int[] buffer = new int[ValueBuffer.constants[3]];

	static {
		Static.regClass(62);
		cinitclone();
	}

	public static void cinitclone() {
		// Must come first, because every size, index and value below is read from constants.
		initConstants();
		// these tables are built but not kept
		byte[] byteTable = new byte[constants[0]];
		byteTable[constants[1]] = (byte) constants[1];
		byteTable[constants[2]] = (byte) constants[2];
		byteTable[constants[3]] = (byte) constants[1];
		byteTable[constants[4]] = (byte) constants[1];
		byteTable[constants[5]] = (byte) constants[2];
		byteTable[constants[6]] = (byte) constants[1];
		byteTable[constants[7]] = (byte) constants[1];
		byteTable[constants[8]] = (byte) constants[2];
		byteTable[constants[9]] = (byte) constants[1];
		byteTable[constants[10]] = (byte) constants[1];
		byteTable[constants[11]] = (byte) constants[2];
		byteTable[constants[12]] = (byte) constants[1];
		byteTable[constants[13]] = (byte) constants[1];
		byteTable[constants[14]] = (byte) constants[2];
		byteTable[constants[15]] = (byte) constants[1];
		byteTable[constants[16]] = (byte) constants[1];
		byteTable[constants[17]] = (byte) constants[2];
		byteTable[constants[18]] = (byte) constants[1];
		// Length 18; indices 1 through 17 get increasing values from 15 up to 370, for example
		// index 1 gets 15 and index 17 gets 370, while index 0 stays 0.
		int[] offsetTable = new int[constants[14]];
		offsetTable[constants[1]] = constants[12];
		offsetTable[constants[2]] = constants[19];
		offsetTable[constants[3]] = constants[20];
		offsetTable[constants[21]] = constants[22];
		offsetTable[constants[4]] = constants[23];
		offsetTable[constants[5]] = constants[24];
		offsetTable[constants[6]] = constants[25];
		offsetTable[constants[26]] = constants[27];
		offsetTable[constants[7]] = constants[28];
		offsetTable[constants[8]] = constants[29];
		offsetTable[constants[9]] = constants[30];
		offsetTable[constants[31]] = constants[32];
		offsetTable[constants[10]] = constants[33];
		offsetTable[constants[11]] = constants[34];
		offsetTable[constants[12]] = constants[35];
		offsetTable[constants[36]] = constants[37];
		offsetTable[constants[13]] = constants[38];
		// Length 16; indices 3 to 15 get values between 1 and 7, for example index 3 gets 7 and
		// index 15 gets 1, while indices 0 to 2 stay 0.
		int[] countTable = new int[constants[36]];
		countTable[constants[3]] = constants[6];
		countTable[constants[21]] = constants[5];
		countTable[constants[4]] = constants[5];
		countTable[constants[5]] = constants[5];
		countTable[constants[6]] = constants[2];
		countTable[constants[26]] = constants[2];
		countTable[constants[7]] = constants[3];
		countTable[constants[8]] = constants[3];
		countTable[constants[9]] = constants[21];
		countTable[constants[31]] = constants[4];
		countTable[constants[10]] = constants[4];
		countTable[constants[11]] = constants[4];
		countTable[constants[12]] = constants[1];
	}

	private static void initConstants() {
		// 39 entries; changing one that serves as a table length or index can make class
		// initialization throw ArrayIndexOutOfBoundsException.
		constants = new int[39];
		constants[0] = 25;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 5;
		constants[5] = 6;
		constants[6] = 7;
		constants[7] = 9;
		constants[8] = 10;
		constants[9] = 11;
		constants[10] = 13;
		constants[11] = 14;
		constants[12] = 15;
		constants[13] = 17;
		constants[14] = 18;
		constants[15] = 19;
		constants[16] = 21;
		constants[17] = 22;
		constants[18] = 23;
		constants[19] = 37;
		constants[20] = 52;
		constants[21] = 4;
		constants[22] = 75;
		constants[23] = 105;
		constants[24] = 127;
		constants[25] = 142;
		constants[26] = 8;
		constants[27] = 165;
		constants[28] = 195;
		constants[29] = 217;
		constants[30] = 232;
		constants[31] = 12;
		constants[32] = 255;
		constants[33] = 285;
		constants[34] = 307;
		constants[35] = 322;
		constants[36] = 16;
		constants[37] = 345;
		constants[38] = 370;
	}

	public static void clears() {
		constants = null;
	}

}
