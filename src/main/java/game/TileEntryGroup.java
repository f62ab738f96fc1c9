/*
 * Allocates a TileEntry array whose length follows a type code: 0 gives 8 slots, 1 gives 18, 2
 * gives 10 and 3 gives typeTwo, which is 2. The slots start null, and any other code leaves
 * entries itself null.
 */
package game;

public final class TileEntryGroup {
	private static int typeZeroSize;
	private static int typeOne;
	private static int typeOneSize;
	private static int typeTwo;
	private static int typeTwoSize;
	private static int typeThree;
	
	
	public TileEntry entries[];
	
	public static void cinitclone() {
		typeZeroSize = 8;
		typeOne = " ".length();
		typeOneSize = 18;
		typeTwo = "  ".length();
		typeTwoSize = 10;
		typeThree = 3;
	}
	
	static {
		Static.regClass(290);
		cinitclone();
	}
	
	private static boolean isEqual(int val, int what) {
		return val == what;
	}
	
	private static boolean isZero(int val) {
		return val == 0;
	}
	
	public TileEntryGroup(int type) {
		// The tests are not chained with else, so after clears zeroes every code, type 0 matches
		// all four and ends with a zero-length array.
		if (isZero(type)) {
			entries = new TileEntry[typeZeroSize];
		}
		if (isEqual(type, typeOne)) {
			entries = new TileEntry[typeOneSize];
		}
		if (isEqual(type, typeTwo)) {
			entries = new TileEntry[typeTwoSize];
		}
		if (isEqual(type, typeThree)) {
			entries = new TileEntry[typeTwo];
		}
	}
	
	public static void clears() {
	typeZeroSize = 0;
	typeOne = 0;
	typeOneSize = 0;
	typeTwo = 0;
	typeTwoSize = 0;
	typeThree = 0;
	}
}
