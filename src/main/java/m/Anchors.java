package m;

import javax.microedition.lcdui.Graphics;

/**
 * Graphics anchor combinations the painters pass to drawImage and drawRegion.
 */
public final class Anchors {
	public static final int defaultAnchor = Graphics.TOP | Graphics.LEFT;
	public static final int topCenter = Graphics.TOP | Graphics.HCENTER;
	public static final int topRight = Graphics.TOP | Graphics.RIGHT;
	public static final int bottomLeft = Graphics.BOTTOM | Graphics.LEFT;
	public static final int bottomRight = Graphics.BOTTOM | Graphics.RIGHT;

	private Anchors() {
	}
}
