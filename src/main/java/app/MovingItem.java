/*
 * Holds a point's current position plus the Y it started at, a step count that starts at 3 and an
 * active flag that the constructor sets from constants[1].
 */
package app;

public final class MovingItem {

	public int            step = MovingItem.constants[0];

	public boolean        active;

	private static int[]  constants;

	public int            startY;

	public int            posX;

	public int            posY;

	static {
		Static.regClass(189);
		cinitclone();
	}

	public MovingItem(int posX, int posY) {
		this.posX   = posX;
		this.posY   = posY;
		this.startY = posY;
		active = constants[1] != 0;
	}

	public static void cinitclone() {
		initConstants();

	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = "   ".length();
		constants[1] = (0x8e ^ 0x83) & ~(0x3c ^ 0x31);
	}

	public static void clears() {

		constants = null;

	}

}
