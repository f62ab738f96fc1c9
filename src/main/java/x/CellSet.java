/*
 * Allocates an empty Cell array whose length depends on a type code, using sizes from a table that
 * is filled when the class loads.
 */
package x;

public final class CellSet {
	public Cell[] cells;
	private static int[] constants;

	static {
		Static.regClass(290);
		cinitclone();
	}

	/**
	 * Types 0, 1, 2 and 3 give 8, 18, 10 and 2 slots, and every slot starts null; any other type
	 * leaves cells null.
	 */
	public CellSet(int type) {
		if (type == 0) {
			cells = new Cell[constants[0]];
		}
		if (type == constants[1]) {
			cells = new Cell[constants[2]];
		}
		if (type == constants[3]) {
			cells = new Cell[constants[4]];
		}
		if (type == constants[5]) {
			cells = new Cell[constants[3]];
		}
	}

	public static void clears() {
		constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[6];
		// init constants
		constants[0] = 8;
		constants[1] = 1;
		constants[2] = 18;
		constants[3] = 2;
		constants[4] = 10;
		constants[5] = 3;
	}

}
