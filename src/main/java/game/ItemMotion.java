/*
 * Holds a position pair whose current value starts at y, and takes its step and enabled flag from
 * a static table that is built when the class loads.
 */
package game;

public final class ItemMotion {

	public int x;
	public int y;
	public int step;
	public int current;
	public boolean enabled;

	static {
		Static.regClass(189);
		cinitclone();
	}

	public ItemMotion(int x, int y) {
		int l = 0;
		this.step = ints[l];
		this.x = x;
		this.y = y;
		this.current = y;
		this.enabled = ints[1] != l;
	}

	private static void initInts() {
		ints = new int[2];
		ints[0] = 3;
		int l = 0;
		// Evaluates to 0 (0 & 127, then 127 | 10 masked with 0), so new instances start disabled
		// with step 3.
		ints[1] = l & (l += 127) | ((l |= 10) & 0);
	}

	public static void cinitclone () {
		initInts();
	}

	public static void clears() {
		ints = null;
	}

	private static int ints[];
}
