/*
 * Holds a marker's origin, a current Y that starts at the origin Y, a visibility flag and a count;
 * each new marker starts hidden with count 3.
 */
package v;

public final class Class_Marker {
	public int originX;
	public int originY;
	public int currentY;
	public boolean visible;
	public int count;
	private static int[] ints;

	static {
		Static.regClass(189);
		cinitclone();
	}

	public Class_Marker(int i, int j) {
		this.count = ints[0];
		this.originX = i;
		this.originY = j;
		this.currentY = j;
		this.visible = (!(!(ints[1] != 0)));
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		ints = new int[2];
		ints[0] = 3;
		ints[1] = 0;
	}

	public static void clears() {
		ints = null;
	}
}
