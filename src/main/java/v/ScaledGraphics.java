/*
 * Wraps a MIDP Graphics and multiplies every coordinate and size passed in by the static scale
 * before drawing. It divides by scale when reading a translation or an image size back, so callers
 * work in unscaled units. scale is shared by all instances and set to 1 at class initialisation.
 * It must be nonzero, because the divisions throw ArithmeticException after clears() sets it to 0.
 */
package v;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	private static int[] constants;
	public Graphics graphics;
	public static int scale;

	static {
		Static.regClass(1);
		cinitclone();
	}

	public ScaledGraphics(Graphics graphics) {
		this.graphics = graphics;
	}

	public ScaledGraphics() {
	}

	public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
		// At scale 2, drawArc(10, 5, 20, 8, 0, 90) draws in a 40x16 box at (20, 10); the angles
		// are in degrees and are not scaled.
		int scaledX = x * scale;
		int scaledY = y * scale;
		int scaledWidth = width * scale;
		int scaledHeight = height * scale;
		int scaledStartAngle = startAngle;
		int scaledArcAngle = arcAngle;
		this.graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, scaledStartAngle, scaledArcAngle);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		int scaledX1 = x1 * scale;
		int scaledY1 = y1 * scale;
		int scaledX2 = x2 * scale;
		int scaledY2 = y2 * scale;
		this.graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		// Only the position is scaled; the image is drawn at its own pixel size, which is why
		// scaledWidth and scaledHeight divide image sizes back into caller units.
		int scaledX = x * scale;
		int scaledY = y * scale;
		this.graphics.drawImage(image, scaledX, scaledY, anchor);
	}

	public final void drawRegion(Image image, int srcX, int srcY, int srcWidth, int srcHeight, int transform, int dstX, int dstY, int anchor) {
		// Source coordinates are scaled as well as the destination. Exceptions from
		// Graphics.drawRegion, such as IllegalArgumentException for a region outside the image,
		// are printed and nothing is drawn.
		try {
			int scaledDstX = dstX * scale;
			int scaledDstY = dstY * scale;
			int scaledSrcX = srcX * scale;
			int scaledSrcY = srcY * scale;
			int scaledSrcWidth = srcWidth * scale;
			int scaledSrcHeight = srcHeight * scale;
			this.graphics.drawRegion(image, scaledSrcX, scaledSrcY, scaledSrcWidth, scaledSrcHeight, transform, scaledDstX, scaledDstY, anchor);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void drawRect(int x, int y, int width, int height) {
		int scaledX = x * scale;
		int scaledY = y * scale;
		int scaledWidth = width * scale;
		int scaledHeight = height * scale;
		this.graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		int scaledX = x * scale;
		int scaledY = y * scale;
		int scaledWidth = width * scale;
		int scaledHeight = height * scale;
		int scaledArcWidth = arcWidth * scale;
		int scaledArcHeight = arcHeight * scale;
		this.graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
	}

	public final void fillRect(int x, int y, int width, int height) {
		int scaledX = x * scale;
		int scaledY = y * scale;
		int scaledWidth = width * scale;
		int scaledHeight = height * scale;
		this.graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		int scaledX = x * scale;
		int scaledY = y * scale;
		int scaledWidth = width * scale;
		int scaledHeight = height * scale;
		int scaledArcWidth = arcWidth * scale;
		int scaledArcHeight = arcHeight * scale;
		this.graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
	}

	public final int getScaledTranslateX() {
		// Integer division rounds toward zero, so a device translation of 31 at scale 2 reads back
		// as 15.
		return this.graphics.getTranslateX() / scale;
	}

	public final int getScaledTranslateY() {
		return this.graphics.getTranslateY() / scale;
	}

	public final void setClip(int x, int y, int width, int height) {
		int scaledX = x * scale;
		int scaledY = y * scale;
		int scaledWidth = width * scale;
		int scaledHeight = height * scale;
		this.graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
	}

	public final void setColor(int value) {
		this.graphics.setColor(value);
	}

	/**
	 * Translation accumulates on the underlying Graphics; Screen.paint undoes it by translating by
	 * the negated scaled translation.
	 */
	public final void translate(int x, int y) {
		int scaledX = x * scale;
		int scaledY = y * scale;
		this.graphics.translate(scaledX, scaledY);
	}

	public static int scaledHeight(Image image) {
		return image.getHeight() / scale;
	}

	public static int scaledWidth(Image image) {
		return image.getWidth() / scale;
	}

	public static void cinitclone() {
		constants = new int[1];
		constants[0] = 1;
		scale = constants[0];
	}

	public static void clears() {
		constants = null;
		scale = 0;
	}
}
