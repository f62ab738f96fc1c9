/*
 * Wraps an LCDUI Graphics so callers can draw in logical units. Every coordinate and size is
 * multiplied by the shared static scale before it reaches the real Graphics. The origin and
 * image-size getters divide by scale to convert back. scale is 1 after class setup. clears sets it
 * to 0, after which the dividing methods throw ArithmeticException until cinitclone runs again.
 */
package m;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	/**
	 * Must be set before any drawing; the no-argument constructor leaves it null.
	 */
	public Graphics graphics;
	/**
	 * Device pixels per logical unit, shared by every instance.
	 */
	public static int scale;
	private static int[] constants;

	public ScaledGraphics() {
		super();
	}

	public ScaledGraphics(final Graphics graphics) {
		super();
		this.graphics = graphics;
	}

	/**
	 * Colors pass through unscaled.
	 */
	public final void setColor(final int color) {
		this.graphics.setColor(color);
	}

	public final void drawRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		this.graphics.drawRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
	}

	public final void fillRoundRect(final int x, final int y, final int width, final int height, final int arcWidth, final int arcHeight) {
		this.graphics.fillRoundRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, arcWidth * ScaledGraphics.scale, arcHeight * ScaledGraphics.scale);
	}

	public final void drawRect(final int x, final int y, final int width, final int height) {
		this.graphics.drawRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
	}

	public final void fillRect(final int x, final int y, final int width, final int height) {
		this.graphics.fillRect(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
	}

	/**
	 * Only the bounding box is scaled; startAngle and arcAngle are degrees and stay as given.
	 */
	public final void drawArc(final int x, final int y, final int width, final int height, final int startAngle, final int arcAngle) {
		this.graphics.drawArc(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, startAngle, arcAngle);
	}

	/**
	 * Only the position is scaled. The image is drawn at its own pixel size, and the anchor is
	 * passed unchanged.
	 */
	public final void drawImage(final Image image, final int x, final int y, final int anchor) {
		this.graphics.drawImage(image, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
	}

	/**
	 * The transform and anchor are not scaled. Any exception from drawRegion is printed and
	 * the draw is skipped.
	 */
	public final void drawRegion(final Image image, final int srcX, final int srcY, final int width, final int height, final int transform, final int x, final int y, final int anchor) {
		try {
			this.graphics.drawRegion(image, srcX * ScaledGraphics.scale, srcY * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale, transform, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void drawLine(final int x1, final int y1, final int x2, final int y2) {
		this.graphics.drawLine(x1 * ScaledGraphics.scale, y1 * ScaledGraphics.scale, x2 * ScaledGraphics.scale, y2 * ScaledGraphics.scale);
	}

	public final void setClip(final int x, final int y, final int width, final int height) {
		this.graphics.setClip(x * ScaledGraphics.scale, y * ScaledGraphics.scale, width * ScaledGraphics.scale, height * ScaledGraphics.scale);
	}

	public final int getOriginX() {
		// Integer division truncates, so a pixel offset of 5 at scale 2 reads as 2.
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}

	public final int getOriginY() {
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}

	/**
	 * Adds to the current translation, in logical units.
	 */
	public final void translate(final int x, final int y) {
		this.graphics.translate(x * ScaledGraphics.scale, y * ScaledGraphics.scale);
	}

	public static int getImageWidth(final Image image) {
		// Image size in logical units, truncated, so a 49-pixel-wide image at scale 2 gives 24.
		return image.getWidth() / ScaledGraphics.scale;
	}

	public static int getImageHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}

	public static void cinitclone() {
		// initScaleTable must run first, because scale is read from the table it fills.
		initScaleTable();
		ScaledGraphics.scale = ScaledGraphics.constants[0];
	}

	private static void initScaleTable() {
		ScaledGraphics.constants = new int[1];
		ScaledGraphics.constants[0] = " ".length();
	}

	public static void clears() {
		ScaledGraphics.constants = null;
		scale = 0;
	}

	static {
		Static.regClass(1);
		ScaledGraphics.cinitclone();
	}
}
