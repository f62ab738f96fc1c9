/*
 * Places an icon on a cell grid and draws the image stored under its frame number in
 * Resources.rootNode, unless Settings.hideOverlay is set or no image is stored there.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GridIcon {

	private static int[] ints;


	static {
		Static.regClass(161);
		cinitclone();
	}


	public final void draw(GameGraphics graphics) {
		if (!Settings.hideOverlay && findImage() != null) {
			graphics.drawImage((Image) findImage(), x, y, ints[3]);
		}
	}


	public static void cinitclone() {
		ints = new int[] { 24, 12, 3, 33 };
	}


	public static void clears() {
		ints = null;
	}


	public int frame;

	private int x;
	private int y;


	public GridIcon(int column, int row) {
		// Cells step by 24: column 2 gives x = 2*24 + 12 = 60, and row 1 gives y = 24 + 24 + 3 =
		// 51, the extra 24 pushing every row down one cell.
		x = column * ints[0] + ints[1];
		y = row * ints[0] + ints[0] + ints[2];
	}


	private Object findImage() {
		Object image = null;
		String key = String.valueOf(frame);

		Object found = Resources.rootNode.get(key);

		if (found != null) {
			image = found;
		}
		return image;
	}
}
