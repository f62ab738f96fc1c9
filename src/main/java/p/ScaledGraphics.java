/*
 * Drawing calls multiply positions and sizes by the shared static scale before handing them to the
 * MIDP Graphics. The image-size and translation getters divide device values by it, so callers
 * work in logical units throughout. scale is set to 1 during class initialization, and Screen
 * reads it to size its soft-key slots. Colors, anchors and drawRegion's transform pass through
 * unchanged.
 */
package p;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies coordinates and sizes by a shared scale factor.
public final class ScaledGraphics {
	/**
	 * The no-argument constructor leaves this null, so it must be assigned before any drawing
	 * call.
	 */
	public Graphics graphics;
	public static int scale;
	private static int[] savedIndices;
	
	static {
		Static.regClass(1);
		cinitclone();
	}

	/**
	 * Arc width and height are scaled too, so corner rounding grows with the rest of the shape.
	 */
	public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
	}

	public final void drawLine(final int n, final int n2, final int n3, final int n4) {
		this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale);
	}

	public final void setClip(final int n, final int n2, final int n3, final int n4) {
		this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale);
	}

	/**
	 * Integer division truncates: a 75-pixel-wide image at scale 2 reports 37.
	 */
	public static int imageWidth(final Image image) {
		return image.getWidth() / ScaledGraphics.scale;
	}

	public final void drawArc(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
	}

	public final void drawImage(final Image image, final int n, final int n2, final int n3) {
		// Only the position is scaled. The image is drawn at its own pixel size with the anchor
		// unchanged.
		this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
	}

	public final void fillRect(final int n, final int n2, final int n3, final int n4) {
		this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale);
	}

	public static int imageHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}

	public final int getOffsetY() {
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}

	/**
	 * Undoes the scaling applied by translate. At scale 2, translate(5, 0) moves the device origin
	 * by 10, this returns 5, and translate(-5, 0) brings the origin back, which Screen.paint
	 * relies on.
	 */
	public final int getOffsetX() {
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}

	public final void translate(final int n, final int n2) {
		this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
	}

	public ScaledGraphics(final Graphics graphics) {
		this.graphics = graphics;
	}

	
	/**
	 * One-element table holding " ".length(), copied into scale by cinitclone.
	 */
	private static void initScale() {
		(ScaledGraphics.savedIndices = new int[" ".length()])[0] = " ".length();
	}

	
	public static void cinitclone() {
		initScale();
		ScaledGraphics.scale = ScaledGraphics.savedIndices[0];
	}

	public ScaledGraphics() {
		super();
	}

	public final void setColor(final int n) {
		this.graphics.setColor(n);
	}

	public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
	}

	public final void drawRect(final int n, final int n2, final int n3, final int n4) {
		this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale,
				n4 * ScaledGraphics.scale);
	}

	
	/**
	 * With scale at 0, every scaled call draws at the origin, and imageWidth, imageHeight and the
	 * offset getters throw ArithmeticException until cinitclone runs again.
	 */
	public static void clears() {
		ScaledGraphics.savedIndices = null;
		ScaledGraphics.scale = 0;
	}

	/**
	 * The source rectangle is scaled as well, so it is given in logical units against an image
	 * whose pixel size is scale times larger. Graphics.drawRegion throws IllegalArgumentException
	 * when that rectangle leaves the image; that is printed and nothing is drawn.
	 */
	public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5,
			final int n6, final int n7, final int n8) {
		try {
			this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale,
					n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale,
					n7 * ScaledGraphics.scale, n8);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if ((0x56 ^ 0x53) <= 0)
			return;
	}
}
