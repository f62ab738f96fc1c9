/*
 * Mutable integer x, y, z holder built from two or more coordinates; the two-argument constructor
 * leaves z at 0.
 */
package game;

public final class Point {


	public static void cinitclone() {
		
	}
	

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public Point(int x, int y, int z, int s) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int x;
	public int y;
	public int z;


	static {
		Static.regClass(145);
		Point.cinitclone();
	}
	

	public static void clears() {
		
	}
}
