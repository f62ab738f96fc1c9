package m;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies logical coordinates and sizes by scale. Colours, anchors and
 * transforms are passed through unchanged.
 */
public final class ScaledGraphics {
	public Graphics graphics;
	public static int scale;
	private static int[] constants;

	public ScaledGraphics() {
		super();
	}

	public ScaledGraphics(final Graphics graphics) {
		super();
		this.graphics = graphics;
	}

	public final void setColor(final int color) {
		this.graphics.setColor(color);
	}

	public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
	}

	public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
	}

	public final void drawRect(final int n, final int n2, final int n3, final int n4) {
		this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
	}

	public final void fillRect(final int n, final int n2, final int n3, final int n4) {
		this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
	}

	public final void drawArc(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6);
	}

	/**
	 * Only the position is scaled; the image is drawn at its own pixel size.
	 */
	public final void drawImage(final Image image, final int n, final int n2, final int n3) {
		this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
	}

	/**
	 * The transform n5 and anchor n8 are not scaled. Any exception from drawRegion is printed and
	 * the draw is skipped.
	 */
	public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
		try {
			this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void drawLine(final int n, final int n2, final int n3, final int n4) {
		this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
	}

	public final void setClip(final int n, final int n2, final int n3, final int n4) {
		this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
	}

	/**
	 * Integer division truncates. For example, translateX 5 with scale 2 gives 2, so translate(-2)
	 * moves by -4 and leaves 1 pixel of offset.
	 */
	public final int getOriginX() {
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}

	public final int getOriginY() {
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}

	public final void translate(final int n, final int n2) {
		this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
	}

	/**
	 * Returns the logical width. For example, a 15-pixel image with scale 2 gives 7.
	 */
	public static int getImageWidth(final Image image) {
		return image.getWidth() / ScaledGraphics.scale;
	}

	public static int getImageHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}

	public static void cinitclone() {
		initScaleTable();
		// Scale starts at constants[0], which is 1, meaning unscaled.
		ScaledGraphics.scale = ScaledGraphics.constants[0];
	}

	private static void initScaleTable() {
		ScaledGraphics.constants = new int[1];
		ScaledGraphics.constants[0] = " ".length();
	}

	/**
	 * With scale at 0, getOriginX, getOriginY, getImageWidth and getImageHeight throw
	 * ArithmeticException.
	 */
	public static void clears() {
		ScaledGraphics.constants = null;
		scale = 0;
	}

	static {
		Static.regClass(1);
		ScaledGraphics.cinitclone();
	}
}
