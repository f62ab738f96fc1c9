/*
 * Holds a title, an Item array and a count; loading registers the class.
 */
package game;

public final class ItemGroup {
	public int count;
	public String title;
	public Item[] items;

	static {
		Static.regClass(257);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
