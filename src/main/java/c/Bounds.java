package c;

/**
 * Plain data holder; its static hooks have nothing to set up.
 */
public final class Bounds {
	public int left;
	public int top;
	public int width;
	public int height;
	public int flags;

	public static void cinitclone() {
	}

	public static void clears() {
	}

	static {
		Static.regClass(318);
		cinitclone();
	}
}
