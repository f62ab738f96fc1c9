package m;

/**
 * One frame of an animation set (SpriteData.frames): the parts it is made of. Part i is the
 * clip clips[clipIndices[i]] drawn at (offsetX[i], offsetY[i]), mirrored when flipFlags[i] is 1;
 * visibleFlags[i] says whether the part is drawn with the body (non-zero) or by the separate
 * pass that paints the remaining parts.
 */
public final class Frame {
	public short[] offsetX;
	public short[] offsetY;
	public byte[] clipIndices;
	public byte[] visibleFlags;
	public byte[] flipFlags;

	/**
	 * All five arrays get the same length, so index i names one part in each of them. A count of 0
	 * gives empty arrays.
	 */
	public Frame(int parts) {
		offsetX = new short[parts];
		offsetY = new short[parts];
		clipIndices = new byte[parts];
		visibleFlags = new byte[parts];
		flipFlags = new byte[parts];
	}
}
