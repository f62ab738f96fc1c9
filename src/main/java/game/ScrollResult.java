/*
 * Carries one computeMove outcome: the picked cell index, whether that call made a selection, and
 * whether a drag is still in progress.
 */
package game;

public final class ScrollResult {
	private static int[] defaults;
	
	public int position = defaults[0];
	public boolean moving;
	public boolean flipped = defaults[1] != 0;

	private static void initDefaults() {
		defaults = new int[2];
		defaults[0] = -"".length() - 1;
		defaults[1] = 0 & (0 << 3) & ((0 >> 1 ^ 7) - 2);
	}
	public static void cinitclone() {
		initDefaults();
	}
	public static void clears() {
		defaults = null;
	}
	public ScrollResult() { }
	static {
		Static.regClass(25);
		cinitclone();
	}
}
