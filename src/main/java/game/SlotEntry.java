/*
 * Mutable record linking a count, index, limit and text to a target Slot. New entries take their
 * text from a one-element static string table.
 */
package game;

public final class SlotEntry {
	private static int[] tableIndices;
	public int count;
	public int index;
	public int limit;
	private static String[] stringTable;
	public String text;
	public Slot target;

	static {
		Static.regClass(107);
		cinitclone();
	}

	private static void initIndices() {
		tableIndices = new int[2];
		tableIndices[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
		tableIndices[1] = " ".length();
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	public static void cinitclone() {
		initIndices();
		initStringTable();
	}

	private static void initStringTable() {
		// The table has " ".length() = 1 element and holds only the empty string.
		stringTable = new String[tableIndices[1]];
		stringTable[tableIndices[0]] = "";
	}

	public SlotEntry() {
		// Reads the static tables, so constructing after clears() throws a NullPointerException.
		this.text = SlotEntry.stringTable[SlotEntry.tableIndices[0]];
	}

	public static void clears() {
		SlotEntry.stringTable = null;
		SlotEntry.tableIndices = null;
	}
}
