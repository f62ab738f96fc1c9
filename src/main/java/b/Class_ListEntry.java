/*
 * A plain record holding a name, label, rank, kind, level and visibility flag. Its text form joins
 * name, label, rank and kind using separators from a static string table; level and visible do not
 * appear in it.
 */
package b;

public class Class_ListEntry
{
	private static String[] separators;
	private static int[] constants;
	public String name; public String label; public short rank; public byte kind; public int level; public boolean visible;
	static { Static.regClass(193); cinitclone(); }
	public static void clears() { separators = null; constants = null; }

	private static void initConstants() {
		constants = new int[5];
		constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
	}

	/**
	 * Sizes and indexes the table from constants, so initConstants must run first, as cinitclone
	 * does.
	 */
	private static void initSeparators() {
		separators = new String[constants[3]];
		Class_ListEntry.separators[constants[0]] = " ";
		Class_ListEntry.separators[constants[1]] = ":";
		Class_ListEntry.separators[constants[2]] = ":";
	}

	public Class_ListEntry() {
	}

	public Class_ListEntry(final String name, final String label, final short rank, final byte kind, final int level, final boolean visible) {
		this.name = name; this.label = label; this.rank = rank;
		this.kind = kind; this.level = level; this.visible = visible;
	}

	/**
	 * Rank and kind are each preceded by a ':' separator; level and visible are left out.
	 */
	@Override
	public String toString() { return String.valueOf(String.valueOf(this.name + separators[constants[0]] + this.label + separators[constants[1]] + this.rank + separators[constants[2]] + this.kind)); }

	public static void cinitclone() {
		initConstants();
		initSeparators();
	}
}
