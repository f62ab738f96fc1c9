/*
 * Places a sprite on a grid. The constructor turns a column and row into pixel coordinates once.
 * draw looks up the image in Class_Resources.cursorSprite by the spriteId as a string, and paints
 * it scaled unless Class_Settings.iconsHidden is set or no image is stored under that id.
 */
package c;

import javax.microedition.lcdui.Image;

public final class Class_GridIcon {
	private static int[] constants;
	private int pixelX;
	private int pixelY;
	public int spriteId;

	static {
		Static.regClass(161);
		cinitclone();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public final void draw(Class_Painter painter) {
		if ((isZero(Class_Settings.iconsHidden ? 1 : 0))
				&& (isNotNull(loadImage()))) {
			painter.drawScaledImage((Image) loadImage(), this.pixelX,
					this.pixelY, constants[3]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 99 ^ 0x7B;
		constants[1] = 42 ^ 0x7C ^ 0x3B ^ 0x61;
		constants[2] = "   ".length();
		constants[3] = 10 ^ 0x2B;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private Object loadImage() {
		Object image = Class_Resources.cursorSprite.get(String
				.valueOf(this.spriteId));
		Object result;
		if (isNotNull(image)) {
			result = image;
			"".length();
			if ("  ".length() > "   ".length())
				return null;
		} else {
			result = null;
		}
		return result;
	}

	public Class_GridIcon(int column, int row) {
		// Cells are constants[0] pixels apart; y adds one extra cell plus 3 (constants[2]), so row
		// 0 already sits a cell down.
		this.pixelX = (column * constants[0] + constants[1]);
		this.pixelY = (row * constants[0] + constants[0]
				+ constants[2]);
	}

	public static void clears() {
		constants = null;
	}
}
