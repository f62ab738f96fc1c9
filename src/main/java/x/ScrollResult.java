/*
 * Carries one step() outcome: offset starts at -1, turning and moving at false, with those
 * defaults read from a static table that clears() drops.
 */
package x;

public final class ScrollResult {
	public int offset = constants[0];
	public boolean turning;
	public boolean moving;
	private static int[] constants;

	private static void buildConstants() {
		constants = new int[2];
		constants[0] = -0x1;
		constants[1] = 0x0 ^ 0x0;
	}

	static {
		Static.regClass(25);
		cinitclone();
	}

	public static void cinitclone() {
		buildConstants();
	}

	public ScrollResult() {
		turning = constants[1] != 0;
	}

	public static void clears() {
		constants = null;
	}
}
