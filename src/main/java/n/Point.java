/*
 * Mutable integer point with public x, y and z; the two-argument constructor leaves z at zero,
 * while the four-argument one sets all three.
 */
package n;

public final class Point {
	static {
		Static.regClass(145);
		cinitclone();
	}
	public static void cinitclone() {
	}
    public int x;
    public int y;
    public int z;

    public Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public Point(final int x, final int y, final int z, final int extra) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void clears() {
    }

}
