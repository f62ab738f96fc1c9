/*
 * Draws one image at the pixel position of a map cell unless the hideIcons option is set. The
 * image is looked up in Class_Resources.collisionMap under the decimal string of index, and
 * nothing is drawn when the lookup yields null.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Class_TileIcon {

	public int index;
	private int pixelX;
	private int pixelY;

	private static int[] dims = null;

	static {
		Static.regClass(161);

		cinitclone();
	}

	public Class_TileIcon(int mapX, int mapY) {

		// Cells are 24 pixels apart, so cell (2, 1) maps to pixel (60, 51): x gets 12 added and y
		// gets 27 added.
		pixelX = mapX * dims[0] + dims[1];
		pixelY = mapY * dims[0] + dims[0] + dims[2];
	}

	public final void draw(Class_Painter graphics) {

		if (isZero(Class_Options.hideIcons ? 1 : 0)) {
			if (isNotNull(loadImage())) {
				graphics.drawImage((Image)loadImage(), pixelX, pixelY, dims[3]);
			}
		}
	}

	public static void cinitclone() {

		initDims();
	}

	private static void initDims() {

		dims = new int[4];
		dims[0] = 24;
		dims[1] = 12;
		dims[2] = 3;
		dims[3] = 10 ^ 43;
	}

	public static void clears() {

		dims = null;
	}

	private static boolean isZero(int arg) {
		return arg == 0;
	}

	private static boolean isNotNull(Object arg) {
		return arg != null;
	}

	private Object loadImage() {

		Object result = null;
		Object found = Class_Resources.collisionMap.get(String.valueOf(index));

		if (isNotNull(found)) {
			result = found;
		}

		return result;
	}
}
