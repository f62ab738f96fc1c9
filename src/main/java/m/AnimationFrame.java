package m;

/**
 * One frame of an Animation: the image drawn (an ImageDrawer id) and its offset from the
 * animation's position (no copy of this class is in the tree).
 */
public final class AnimationFrame {
	/**
	 * AnimatedEffect multiplies this by its direction. offsetY is never mirrored.
	 */
	public int offsetX;
	public int imageId;
	public int offsetY;

	public AnimationFrame(int offsetX, int imageId, int offsetY) {
		this.offsetX = offsetX;
		this.imageId = imageId;
		this.offsetY = offsetY;
	}
}
