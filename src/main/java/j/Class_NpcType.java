/*
 * Plain data record for one NPC template: kind, display name, label grid and three part-sprite
 * indices.
 */
package j;

public final class Class_NpcType {

	public int kind;
	public String name;
	public String[][] labels;
	public int firstIndex;
	public int lastIndex;
	public int secondIndex;

	static {
		Static.regClass(231);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}
}
