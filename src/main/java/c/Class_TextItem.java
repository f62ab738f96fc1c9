/*
 * Holds a text entry with a position and extent, tied to a Class_Slot owner; a new item starts
 * with the single entry of the static strings table as its text.
 */
package c;

public final class Class_TextItem {
	public String text;
	public int startX;
	public int startY;
	public int extent;
	public Class_Slot owner;
	private static String[] strings;
	private static int[] constants;

	static {
		Static.regClass(107);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
		constants[1] = " ".length();
	}

	public Class_TextItem() {
		this.text = strings[constants[0]];
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	public static void cinitclone() {
		initConstants();
		initStrings();
	}

	public static void clears() {
		strings = null;
		constants = null;
	}

	private static void initStrings() {
		// The table size and index come from constants, so initConstants must run first in
		// cinitclone; after clears the constructor throws.
		strings = new String[constants[1]];
		strings[constants[0]] = "";
	}
}
