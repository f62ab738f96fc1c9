/*
 * Mutable integer point with x, y and z. The four-argument constructor ignores its friction value,
 * and the two-argument one leaves z at 0.
 */
package w;

public final class Point3D {
    public int y;
    public int z;
    public int x;

	static {
		Static.regClass(145);
		cinitclone();
	}
	public static void cinitclone(){

	}
    public static void clears() {

    }
    public Point3D(int x, int y, int z, int friction) {
        this.x = x;
        this.y = y;
        this.z = z;
        return;
    }

    public Point3D(int _x, int _y) {
        this.x = _x;
        this.y = _y;
        return;
    }
}
