/*
 * Holds a mutable point whose baseY keeps the starting y, with active starting false and
 * startIndex at 3. The static block registers the class and fills a two-entry constants table.
 */
package p;

public final class PathPoint {
	public int x;
	public int y;
	public int baseY;
	public boolean active;
	public int startIndex;

	public PathPoint(int x, int y) {
		super();
		startIndex = (3);
		(this).x = (x);
		(this).y = y;
		(this).baseY = (y);
		(this).active = (!((((byte) 0) == ((byte) 0))));
	}


	private static int[] constants;

	static {
		Static.regClass(189);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
		constants = null;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = "   ".length();
		constants[1] = 0;
	}
}
