/*
 * Holds a count, an ItemData array and a label. Its static hooks only register the class.
 */
package game;

public final class ItemGroup {

	public int count;
	public ItemData[] items;
	public String label;

	static {
		Static.regClass(257);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
