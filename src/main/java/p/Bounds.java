/*
 * Holds a rectangle's four edges as shorts. The constructor takes them as maxX, minY, minX, maxY,
 * which differs from the field order.
 */
package p;

public final class Bounds {
	public short minY;
	public short maxX;
	public short maxY;
	public short minX;
	
	static {
		Static.regClass(311);
		cinitclone();
	}

	
	public static void cinitclone() {
	}

	public Bounds(short maxX, short minY, short minX, short maxY) {
		this.maxX = maxX;
		this.minY = minY;
		this.minX = minX;
		this.maxY = maxY;
	}

	
	public static void clears() {
	}
}
