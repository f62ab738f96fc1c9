/*
 * Holds a named level range with minimum, maximum and an enabled flag that starts false.
 */
package p;

public final class LevelRange {

	public boolean enabled = false;
	public short maxLevel;
	public short minLevel;
	public String name;
	
	private static int[] constants;

	/**
	 * Parameters come as name, minimum, maximum, an order different from the field order.
	 */
	public LevelRange(String name, short minLevel, short maxLevel) {
		this.minLevel = minLevel;
		this.maxLevel = maxLevel;
		this.name = name;
	}

	private static void initConstants() {
		constants = new int[1];
		constants[constants.length - 1] = 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

	static {
		Static.regClass(271);
		LevelRange.cinitclone();
	}
}
