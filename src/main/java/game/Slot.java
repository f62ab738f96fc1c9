/*
 * Plain holder for a kind, a count and a value, with empty static hooks.
 */
package game;

public final class Slot {
	static {
		Static.regClass(13);
		cinitclone();
	}

	public byte kind;
	public byte count;
	public short value;

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
