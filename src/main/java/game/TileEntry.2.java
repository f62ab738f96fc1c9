/*
 * Plain data holder for a tile index and byte-sized tile coordinates, with empty static hooks.
 */
package game;

public final class TileEntry {
	public short index;
	public byte tileX;
	public byte tileY;
	
	public static void cinitclone() {
	}
	
	static {
		Static.regClass(13);
		cinitclone();
	}
	
	
	public static void clears() {
	}
}
