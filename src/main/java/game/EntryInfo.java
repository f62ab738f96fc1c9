/*
 * Holds one entry's text and layout data. The constructor splits the label and name text with two
 * font objects, passing the shared static key value, and stores descriptions, widths, flags and
 * kind as given.
 */
package game;

public final class EntryInfo {
	static {
		Static.regClass(22);
		cinitclone();

	}

	public String[] labels;
	public String[] names;
	public String[] descriptions;
	private static int[] xorKey;
	public short[] widths;
	public int kind;
	public short flags;

	private static void initXorKey() {
		xorKey = new int[1];
		xorKey[0] = (0x53 ^ 0xC) + (0x67 ^ 0x78) - (0xEC ^ 0x9F) + (62 + 111 - 154 + 125);

	}

	public EntryInfo(final short id, final byte kind, final String labelText, final String nameText, final String[] descriptions, final short[] widths, final short flags) {
		this.kind = kind;
		// Needs xorKey set by the static initializer; after clears() nulls it, this line throws
		// NullPointerException.
		labels = Fonts.labelFont.split(labelText, xorKey[0]);
		names = Fonts.nameFont.split(nameText, xorKey[0]);
		this.descriptions = descriptions;
		this.widths = widths;
		this.flags = flags;
	}

	public static void cinitclone() {
		EntryInfo.initXorKey();

	}

	public static void clears() {
		xorKey = null;

	}
}
