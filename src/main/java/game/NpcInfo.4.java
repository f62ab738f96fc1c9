/*
 * Plain record for one NPC kind; Npc reads its name, spacing and the three slot-set indices.
 */
package game;

public final class NpcInfo {

	public String[][] cells;
	public int startX;
	public int startY;
	public String name;
	public int offset;
	public int spacing;

	static {
		Static.regClass(231);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
