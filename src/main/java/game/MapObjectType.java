/*
 * Plain record for one kind of map object, whose kind, label and sprite indices MapObject reads.
 */
package game;

public final class MapObjectType {
	public String label;
	public int width;
	public int height;
	public int kind;
	public int frameCount;
	public String[][] labels;

	static {
		Static.regClass(231);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
