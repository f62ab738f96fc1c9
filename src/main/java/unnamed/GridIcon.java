/*
 * Places an icon on a grid cell and draws the image stored under its index. The constructor turns
 * a column and row into pixel coordinates. draw does nothing when GameState.iconsHidden is set or
 * when Resources.imageStore has no entry for the index as text.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class GridIcon {
	private static int[] constants;
	private int x;
	/**
	 * Image key, looked up as String.valueOf(index); the constructor does not set it, so it stays
	 * 0 until a caller assigns it.
	 */
	public int index;
	private int y;

	static {
		Static.regClass(161);
		cinitclone();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * loadImage runs once for the null test and again for the draw, so the store is queried twice
	 * per frame.
	 */
	public final void draw(Renderer canvas) {
		if (isZero(GameState.iconsHidden ? 1 : 0)
				&& isNotNull(loadImage())) {
			canvas.drawImage((Image) loadImage(), x, y, constants[3]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x63 ^ 0x7B;
		constants[1] = 0x2A ^ 0x7C ^ (0x3B ^ 0x61);
		constants[2] = "   ".length();
		constants[3] = 0xA ^ 0x2B;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private Object loadImage() {
		Object image;
		Object result;
		if (isNotNull(image = Resources.imageStore
				.get(String.valueOf(index)))) {
			result = image;
			"".length();
			if ("  ".length() > "   ".length())
				return null;
		} else {
			result = null;
		}
		return result;
	}

	public GridIcon(int col, int row) {
		// constants[0] is the cell pitch on both axes; x adds the offset constants[1], while y
		// adds one extra pitch plus three, so a cell at column c and row r sits at (c*pitch +
		// constants[1], (r+1)*pitch + 3).
		x = col * constants[0] + constants[1];
		y = row * constants[0] + constants[0] + constants[2];
	}

	public static void clears() {
		constants = null;
	}
}
