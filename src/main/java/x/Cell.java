/*
 * Mutable record of a count plus a byte row and column.
 */
package x;

public final class Cell {
	public short count;
	public byte row;
	public byte column;

	static {
		Static.regClass(13);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
