/*
 * Positions a marker by left, top and depth, each cast to short, so values above 32767 wrap.
 */
package x;

public final class MapMarker {
	private static int[] constants;

	public short depth;
	public short top;
	public short left;
	/**
	 * This is read during construction, so creating a marker after clears() throws
	 * NullPointerException; otherwise mode starts at 0.
	 */
	public byte mode = (byte) constants[0];
	public byte kind;

	static {
		Static.regClass(191);
		cinitclone();
	}

	public MapMarker(int x, int y, int objdepth) {
		depth = (short) objdepth;
		left = (short) x;
		top = (short) y;
	}

	public static void clears() {
		constants = null;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		// init constants
		constants[0] = 0;
	}

}
