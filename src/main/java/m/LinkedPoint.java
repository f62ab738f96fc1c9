package m;

/**
 * A point of a LightningEffect bolt: its position and the index of the point it grows from in the
 * previous layer (no copy of this class is in the tree).
 */
public final class LinkedPoint {
	public int x;
	public int y;
	/**
	 * An index into the previous layer's points, not a coordinate; it holds only while that
	 * layer's order stays unchanged.
	 */
	public int link;
	/** Marks a point as a branch end (set and tested by LightningEffect's layout). */
	public short flag;
	/** Frames the point has been shown, counted by LightningEffect.update. */
	public byte tick;

	public LinkedPoint(int x, int y, int link) {
		this.x = x;
		this.y = y;
		this.link = link;
	}
}
