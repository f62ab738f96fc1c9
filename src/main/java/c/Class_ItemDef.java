/*
 * Holds one item's definition in public fields set by the constructor, and answers two level
 * checks. isActive tests level against the range 0 to constants[0], and isVisible tests it against
 * constants[3] to constants[4], with both ends inclusive.
 */
package c;

public final class Class_ItemDef {
	public short itemId;
	public byte level;
	public byte sortOrder;
	public String tooltip;
	public String label;
	public byte group;
	public short width;
	public short height;
	public boolean enabled;
	private static int[] constants;

	static {
		Static.regClass(33);
		cinitclone();
	}

	public final boolean isActive() {
		if ((isNonNegative(this.level))
				&& (isAtMost(this.level, constants[0]))) {
			// constants[1] is 1, so this path returns true; the out-of-range path returns whatever
			// constants[2] != 0 gives.
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	public final boolean isVisible() {
		// Level is a byte, so negative levels are possible; they pass only if constants[3] is
		// itself at or below them.
		if ((isAtLeast(this.level, constants[3]))
				&& (isAtMost(this.level, constants[4]))) {
			return constants[1] != 0;
		}
		return constants[2] != 0;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isAtLeast(int first, int second) {
		return first >= second;
	}

	public Class_ItemDef(short itemId, byte level, byte sortOrder,
			String tooltip, String label, byte group,
			short width, short height, boolean enabled) {
		this.itemId = itemId;
		this.level = level;
		this.sortOrder = sortOrder;
		this.tooltip = tooltip;
		this.label = label;
		this.group = group;
		this.width = width;
		this.height = height;
		this.enabled = enabled;
	}

	private static boolean isAtMost(int first, int second) {
		return first <= second;
	}

	private static void initConstants() {
		constants = new int[5];
		constants[0] = 117 ^ 0x7A;
		constants[1] = " ".length();
		constants[2] = (0x5d ^ 0x56) & ~(0x62 ^ 0x69);
		constants[3] = 145 ^ 0xB9 ^ 0x40 ^ 0x7F;
		constants[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
	}

	public static void clears() {
		// Later isActive or isVisible calls throw until cinitclone runs again.
		constants = null;
	}
}
