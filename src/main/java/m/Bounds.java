/*
 * Holds four short edge coordinates that the constructor sets and callers read or change directly.
 * Its class setup only registers the class.
 */
package m;

public final class Bounds {
	public short left;
	public short top;
	public short right;
	public short bottom;

	static {
		Static.regClass(311);
		Bounds.cinitclone();
	}

	public static void cinitclone() {
	}

	public Bounds(final short left, final short top, final short right, final short bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public static void clears() {
	}
}
