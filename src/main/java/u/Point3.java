/*
 * Mutable holder of x, y and z ints; the four-argument constructor takes z from begin and does not
 * store end.
 */
package u;

public final class Point3 {
	public int x;
	public int z;
	public int y;

	static {
		Static.regClass(145);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public Point3(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point3(int x, int y, int begin, int end) {
		this.x = x;
		this.y = y;
		this.z = begin;
	}

	public static void clears() {
	}

}
