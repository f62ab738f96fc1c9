/*
 * Holds the x and y codes and the name template that Class_SiteEntry reads.
 */
package game;

public final class Class_Site {

	public int x;
	public int y;
	public String name;

	static {
		Static.regClass(104);

		cinitclone();
	}

	public Class_Site() {}

	public static void cinitclone() {}
	public static void clears() {}
}
