/*
 * Holds a position, its starting y kept as originY, a speed and a visibility flag, with the
 * defaults read from a static table that the static initializer fills.
 */
package t;

public final class MovingObject {
	
	public boolean visible;
	public int originY;
	public int speed = defaults[0];
	public int y;
	public int x;
	
	private static int[] defaults;
	
	static {
		Static.regClass(189);
		cinitclone();
	}
	
	public MovingObject(int xPos, int yPos) {
		x = xPos;
		y = yPos;
		
		originY = y;
		visible = defaults[1] != 0;
	}
	
	// Default values
	private static void initDefaults() {
		defaults = new int[2];
		defaults[0] = "   ".length();
		defaults[1] = (0x8E ^ 0x83) & ~(0x3C ^ 0x31);
	}
	
	public static void cinitclone() {
		initDefaults();
	}
	
	public static void clears() {
		defaults = null;
	}
	
}
