/*
 * Mutable width and height pair with no behaviour of its own.
 */
package v;

public class Size {
	public int width;
	public int height;

	static {
		Static.regClass(205);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
