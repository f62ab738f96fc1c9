package game;

/**
 * Look and state data of an {@link Npc}.
 */
public final class NpcInfo {
	public String[][] frameBounds;
	public int typeCode;
	public int imageIndex;
	/**
	 * Npc.render draws single-image looks for 13, 27 and 31.
	 */
	public int state;
	public String label;
	public int bottomIndex;

	static {
		Static.regClass(231);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
