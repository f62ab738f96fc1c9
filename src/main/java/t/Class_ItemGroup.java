/*
 * Holds a count and two Class_Item arrays, and registers itself with Static on load.
 */
package t;

public final class Class_ItemGroup {

	public int count;

	public Class_Item[] items, extras;

	public static void cinitclone() {

	}

	public static void clears() {

	}
	static {
		Static.regClass(44);
		cinitclone();

	}
}
