package e;

/**
 * Result of one scroller input frame; cellIndex -1 means nothing selected.
 */
public final class ScrollState {
	public boolean moving;
	public boolean wrapped = false;
	public int cellIndex = -1;

	static {
		Static.regClass(25);
	}

	public static void cinitclone() {
		// Constants are inlined; nothing to rebuild.
	}

	public static void clears() {
		// No static state to release.
	}
}
