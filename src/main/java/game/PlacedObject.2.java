/*
 * Holds one placed object's position, layer, state and flags, narrowing the int constructor
 * arguments to short, so values outside the short range wrap.
 */
package game;

public final class PlacedObject {
	private static int defaultFlags;
	
	
	public byte flags;
	public short posX;
	public short posY;
	public byte state;
	public short layer;
	
	public static void cinitclone() {
		// Both XOR terms equal 0x19, so the mask clears every bit and defaultFlags is 0, the same
		// value clears sets.
		defaultFlags = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
	}
	
	static {
		Static.regClass(191);
		cinitclone();
	}
	
	public PlacedObject(int x, int y, int layer) {
		this.flags = (byte) defaultFlags;
		this.layer = (short) layer;
		this.posX = (short) x;
		this.posY = (short) y;
	}
	
	public static void clears() {
	defaultFlags = 0;
	}
}
