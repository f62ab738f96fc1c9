/*
 * Per-type npc data; Npc.draw uses index, height and width as World.spriteSets indices.
 */
package t;

public final class NpcType {

	public String[][] table;
	public String label;
	public int index;
	public int height;
	public int kind;
	public int width;

	static {
		Static.regClass(231);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
