/*
 * A plain holder for a title, an array of ListItem entries and a count; with no static tables,
 * clears and cinitclone do nothing.
 */
package game;

public final class ItemGroup {

	public String title;
	public ListItem[] items;
	public int count;

	static {
		Static.regClass(257);
		cinitclone();
	}

	public ItemGroup() {
	}

	public static void clears() {
	}

	public static void cinitclone() {
	}
}
