package m;

import javax.microedition.lcdui.Image;

/**
 * A set of frames, one image per frame, and its draw offsets (TargetPointer's arrows).
 */
public final class SpriteSet {
	public boolean loaded;
	public Image[] images;
	public int offsetX;
	public int offsetY;

	public SpriteSet(Image[] images, int offsetX, int offsetY) {
		this.images = images;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		loaded = images != null;
	}

	/** Draws frame `frame` with its bottom centre at (x, y); flip is a Sprite transform. */
	public final void draw(ScaledGraphics g, int x, int y, int frame, int flip) {
		// A null image set, an out-of-range frame or a null frame draws nothing.
		if (images == null || frame < 0 || frame >= images.length || images[frame] == null) {
			return;
		}
		Image image = images[frame];
		// Anchor 33 is Graphics.BOTTOM | Graphics.HCENTER (32 | 1), so (x, y) is the frame's
		// bottom centre.
		g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), flip, x, y, 33);
	}
}
