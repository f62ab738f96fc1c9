/*
 * A mutable width and height pair. Its class setup only registers the class.
 */
package m;

public class Size {
	public int width;
	public int height;

	static {
		Static.regClass(205);
		Size.cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
