/*
 * Holds one placed object's position and layer as shorts plus two byte fields. The constructor
 * narrows each int argument to short, which drops any high bits.
 */
package game;

public final class PlacedObject {
	static {
		Static.regClass(0xbf);
		cinitclone();
	}

	public byte state;
	/**
	 * Reads the static table when each instance is built, so creating one after clears() and
	 * before cinitclone() throws NullPointerException.
	 */
	public byte flags = (byte) constants[0];
	public short xPos;
	public short yPos;
	public short layer;

	private static int[] constants;

	public PlacedObject(int xValue, int yValue, int layerValue) {
		layer = (short) layerValue;
		xPos = (short) xValue;
		yPos = (short) yValue;
	}

	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
	}

	public static void cinitclone() {
		initConstants();
	}
}
