/*
 * Holds a rectangle as four short edges; the constructor takes left, top, right, bottom, not the
 * field declaration order.
 */
package v;

public final class ShortRect {
	public short top;
	public short left;
	public short bottom;
	public short right;

	static {
		Static.regClass(311);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public ShortRect(short left, short top, short right, short bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public static void clears() {
	}
}
