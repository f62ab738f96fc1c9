/*
 * Records an integer origin as three shorts, plus a flags byte taken from a one-entry constants
 * table. The constructor never sets mode, so it stays zero.
 */
package v;

public final class Placement {

	public byte flags;
	public short originZ;
	public byte mode;
	public short originX;
	public short originY;
	private static int[] consts;

	/**
	 * Coordinates are narrowed to short, so values outside the short range wrap. The consts table
	 * must already be initialised, or the flags assignment throws NullPointerException.
	 */
	public Placement(final int x, final int y, final int z) {
		this.flags = (byte) consts[0];
		this.originZ = (short) z;
		this.originX = (short) x;
		this.originY = (short) y;
	}

	private static void initConstants() {
		consts = new int[1];
		consts[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
	}

	public static void clears() {
		consts = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	static {
		Static.regClass(191);
		cinitclone();
	}
}
