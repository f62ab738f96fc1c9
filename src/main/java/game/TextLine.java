/*
 * Holds one text line's count, length, offset, slot and text; the constructor takes its starting
 * text from a one-entry static table, so it fails after clears() until cinitclone() runs again.
 */
package game;

public final class TextLine {

	private static int[] ints;

	private static String[] strings;


	static {
		Static.regClass(107);
		cinitclone();
	}


	public static void cinitclone() {
		ints = new int[] { 0, 1 };
		strings = new String[ints[1]];
		strings[ints[0]] = "";
	}


	public static void clears() {
		strings = null;
		ints = null;
	}


	public int count;

	public int length;

	public int offset;

	public Slot slot;

	public String text;


	public TextLine() {
		this.text = strings[ints[0]];
	}
}
