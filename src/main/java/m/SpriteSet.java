package m;

import javax.microedition.lcdui.Image;

/**
 * A mount's (or other ridden sprite's) frames: one image per frame, the frame lists for each
 * state (base, walk, attack, cast), the draw offsets and the per-step offsets and bob of the ride
 * cycle. Player.spriteSetFor finds them in World.mountSets.
 */
public final class SpriteSet {
	public boolean loaded;
	public Image[] images;
	public byte[] baseFrames;
	public byte[] walkFrames;
	public byte[] attackFrames;
	public byte[] castFrames;
	public int offsetX;
	public int offsetY;
	public int[] stepOffsetsX;
	public int[] stepOffsetsY;
	public int[] bobOffsets;

	public SpriteSet(Image[] images, int offsetX, int offsetY) {
		this.images = images;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		baseFrames = walkFrames = attackFrames = castFrames = new byte[] { 0 };
		stepOffsetsX = stepOffsetsY = bobOffsets = new int[] { 0 };
		loaded = images != null;
	}

	/** Draws frame `frame` with its bottom centre at (x, y); flip is a Sprite transform. */
	public final void draw(ScaledGraphics g, int x, int y, int frame, int flip) {
		if (images == null || frame < 0 || frame >= images.length || images[frame] == null) {
			return;
		}
		Image image = images[frame];
		g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), flip, x, y, 33);
	}
}
