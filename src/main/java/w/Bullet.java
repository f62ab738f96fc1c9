/*
 * Holds a projectile's type, level record, start and current position and velocity, where velocity
 * is a displacement shifted right by two. Both constructors and moveTo read the static CONSTANTS
 * table, which the static block fills before any instance exists.
 */
package w;

public final class Bullet {

	public int typeCode;
	public byte flags;
	public int startX;
	public int startY;
	public int posX;
	public int posY;
	public int velX;
	public int velY;
	public Bounds bounds;
	public Level level;
	public boolean active = (CONSTANTS[0] != 0);
	public long timer = 0L;

	static {
		Static.regClass(234);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public Bullet(final short typeCode, final short levelId, final int fromX, final int startY, final int startX, final int posY) {
		this.typeCode = (int)typeCode;
		this.level = Levels.findRecord(levelId);
		this.startX = startX;
		this.startY = startY;
		this.posX = startX;
		this.posY = posY;
		// The arithmetic shift divides by four and rounds down. For example, startX 40 and fromX 0
		// give velX 10, and a displacement of -5 gives -2.
		this.velX = startX - fromX >> Bullet.CONSTANTS[1];
		this.velY = Bullet.CONSTANTS[2];
	}

	public final void moveTo(final int x, final int y) {
		this.posX = x;
		this.posY = y;
		this.velX = x - this.startX >> Bullet.CONSTANTS[1];
		this.velY = y - this.startY >> Bullet.CONSTANTS[1];
		// flags becomes 2 here, while the four-argument constructor sets it to 1.
		this.flags = (byte)Bullet.CONSTANTS[1];
	}

	public static void clears() {
		Bullet.CONSTANTS = null;
	}

	public Bullet(final short typeCode, final short levelId, final int x, final int y) {
		this.typeCode = (int)typeCode;
		this.level = Levels.findRecord(levelId);
		this.posX = x;
		this.startX = x;
		this.posY = y;
		this.startY = y;
		this.flags = (byte)Bullet.CONSTANTS[3];
	}

	private static void initConstants() {
		(CONSTANTS = new int[4])[0] = 0;
		Bullet.CONSTANTS[1] = 2;
		Bullet.CONSTANTS[2] = 5;
		Bullet.CONSTANTS[3] = 1;
	}

	private static int[] CONSTANTS;

}
