/*
 * Holds a positioned element whose owner is looked up by item id, with an origin, a current
 * position, quarter-scale offsets and a layer byte that each constructor or setPosition sets
 * differently. Constants come from a static table filled on class load.
 */
package l;

public final class Class_jk {
	public boolean active = ints[0] != 0;

	public int originX;

	public Class_jo owner;

	public int typeId;

	public long startTime = 0L;

	public byte layer;

	public int posX;

	public int originY;

	private static int[] ints;

	public int deltaY;

	public int deltaX;

	public int posY;

	public Class_kp renderer;

	public static void cinitclone() {
		initConstants();
	}
	static {
		Static.regClass(234);

		cinitclone();
	}

	public Class_jk(short type, short itemId, int midX, int midY, int startX,
			int startY) {
		typeId = type;
		owner = Class_jp.getItem(itemId);
		originX = startX;
		originY = midY;
		posX = startX;
		posY = startY;
		// Subtraction binds before >>, so deltaX is (startX - midX) / 4 rounded down, e.g. 100 and
		// 60 give 10.
		deltaX = startX - midX >> ints[1];
		deltaY = ints[2];
	}

	public Class_jk(short type, short itemId, int startX, int startY) {
		typeId = type;
		owner = Class_jp.getItem(itemId);
		posX = startX;
		originX = startX;
		posY = startY;
		originY = startY;
		layer = (byte) ints[3];
	}

	public final void setPosition(int x, int y) {
		posX = x;
		posY = y;
		// Each offset is a quarter of the move from the origin, rounded toward negative infinity,
		// so -10 gives -3.
		deltaX = x - originX >> ints[1];
		deltaY = y - originY >> ints[1];
		layer = (byte) ints[1];
	}

	public static void clears() {
		ints = null;
	}

	private static void initConstants() {
		ints = new int[4];

		ints[0] = 0;

		ints[1] = 2;

		ints[2] = 5;

		ints[3] = 1;
	}
}
