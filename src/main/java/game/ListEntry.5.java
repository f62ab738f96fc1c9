/*
 * Holds a name, tag, major and minor number, an index and an enabled flag. toString joins the
 * first four with separators from a static table; index and enabled are not shown. The static
 * block builds constants and then separators, an order that matters because initSeparators sizes
 * and indexes the table by constants.
 */
package game;

public class ListEntry {
	public String name;

	public String tag;

	public short major;

	public byte minor;

	public int index;

	public boolean enabled;

	public ListEntry() {
	}

	public ListEntry(String n, String t, short mj, byte mn, int idx, boolean en) {
		this.name = n;
		this.tag = t;
		this.major = mj;
		this.minor = mn;
		this.index = idx;
		this.enabled = en;
	}

	@Override
	public String toString() {
		// Separator positions come from constants[0], constants[1] and constants[2], so both
		// tables must be present or this fails.
		return name + separators[constants[0]] + tag + separators[constants[1]] + major + separators[constants[2]]
				+ minor;
	}

	// Builds the lookup table of integer constants used throughout this class
	private static void initConstants() {
		constants = new int[5];
		constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
		constants[1] = " ".length();
		constants[2] = "  ".length();
		constants[3] = "   ".length();
		constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
	}

	private static void initSeparators() {
		separators = new String[constants[3]];
		separators[constants[0]] = " ";
		separators[constants[1]] = ":";
		separators[constants[2]] = ":";
	}

	static {
		Static.regClass(193);
		cinitclone();
	}

	public static void clears() {
		// Nulls both tables; toString then needs cinitclone again.
		ListEntry.separators = null;
		ListEntry.constants = null;
	}

	public static void cinitclone() {
		initConstants();
		initSeparators();
	}

	private static String[] separators;

	private static int[] constants;
}
