package m;

/**
 * Where the character creation panel sits on the screen: its top left corner and its size. The
 * screen sets the size with setSize, then places x and y from it.
 */
public final class PanelLayout {
	public static int x;
	public static int y;
	public static int width;
	public static int height;

	public static void setSize(int w, int h) {
		width = w;
		height = h;
	}

	public static void cinitclone() {
	}

	public static void clears() {
		x = 0;
		y = 0;
		width = 0;
		height = 0;
	}
}
