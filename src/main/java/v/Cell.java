/*
 * Plain data holder for a cell's kind, level and count, registered with Static when the class
 * loads.
 */
package v;

public final class Cell {

	public byte kind;
	public byte level;
	public short count;

	public static void clears() {
	}

	public static void cinitclone() {
	}

	static {
		Static.regClass(13);
		cinitclone();
	}
}
