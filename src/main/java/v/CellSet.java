/*
 * Allocates a Cell array whose length depends on an integer set type, with each length read from a
 * constants table. The static initializer builds that table before any constructor can run.
 */
package v;

public final class CellSet {

	public Cell[] cells;
	private static int[] consts;

	private static void initConstants() {
		consts = new int[6];
		consts[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
		consts[1] = " ".length();
		consts[2] = 0x40 ^ 0x52;
		consts[3] = "  ".length();
		consts[4] = 0x40 ^ 0x4a;
		consts[5] = "   ".length();
	}

	// The set type decides how many cells it holds
	public CellSet(final int type) {
		// The four checks are independent ifs, not else-if. A type matching none of them leaves
		// cells null, and a matching type yields an array whose entries are all null.
		if (isZero(type)) {
			cells = new Cell[consts[0]];
		}
		if (isEqual(type, consts[1])) {
			cells = new Cell[consts[2]];
		}
		if (isEqual(type, consts[3])) {
			cells = new Cell[consts[4]];
		}
		if (isEqual(type, consts[5])) {
			cells = new Cell[consts[3]];
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isEqual(final int lhs, final int rhs) {
		return lhs == rhs;
	}

	/**
	 * Drops the table. Any CellSet constructed after this, and before cinitclone runs again,
	 * throws NullPointerException on its first comparison.
	 */
	public static void clears() {
		consts = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(290);
		cinitclone();
	}
}
