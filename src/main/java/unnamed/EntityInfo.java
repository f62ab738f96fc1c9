/*
 * Holds one entity's display fields and checks its level against a static bound table that every
 * instance shares. isActive accepts a level from zero to limits[0], and isShown a level from
 * limits[3] to limits[4]. An accepted level returns true because limits[1] is one; a rejected one
 * returns limits[2] != 0. After clears, both checks throw NullPointerException until cinitclone
 * runs again.
 */
package unnamed;

public final class EntityInfo {
	public byte kind;
	public short width;
	public short height;
	private static int[] limits;
	public String name;
	public boolean visible;
	public byte level;
	public String title;
	public short id;
	public byte group;

	static {
		Static.regClass(33);
		cinitclone();
	}

	public final boolean isActive() {
		// level is a signed byte, so a value cast in from above 127 arrives negative and fails the
		// zero floor.
		if (isNonNegative(level) && isAtMost(level, limits[0]))
			return limits[1] != 0;
		return limits[2] != 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	public final boolean isShown() {
		if (isAtLeast(level, limits[3]) && isAtMost(level, limits[4])) {
			return limits[1] != 0;
		}
		return limits[2] != 0;
	}

	public static void cinitclone() {
		initLimits();
	}

	private static boolean isAtLeast(int value, int bound) {
		return value >= bound;
	}

	public EntityInfo(short id, byte level, byte kind, String title, String name,
			byte group, short width, short height, boolean visible) {
		this.id = id;
		this.level = level;
		this.kind = kind;
		this.title = title;
		this.name = name;
		this.group = group;
		this.width = width;
		this.height = height;
		this.visible = visible;
	}

	private static boolean isAtMost(int value, int bound) {
		return value <= bound;
	}

	private static void initLimits() {
		limits = new int[5];
		limits[0] = 0x75 ^ 0x7A;
		limits[1] = " ".length();
		limits[2] = (0x5D ^ 0x56) & ~(0x62 ^ 0x69);
		limits[3] = 0x91 ^ 0xB9 ^ (0x40 ^ 0x7F);
		limits[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
	}

	public static void clears() {
		limits = null;
	}
}
