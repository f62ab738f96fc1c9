package m;

/**
 * A rectangle of an animation set's sheet image (SpriteData.clips).
 */
public final class Class_Clip {
	/**
	 * The corner and size of the rectangle within the sheet image.
	 */
	public int x;
	public int y;
	public int width;
	public int height;

	public Class_Clip(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
