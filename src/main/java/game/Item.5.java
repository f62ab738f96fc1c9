/*
 * Holds one item's fixed data and sorts it into groups by inclusive range tests on kind. Both
 * tests read a static limits table that initLimits builds when the class loads, and clears() drops
 * it.
 */
package game;

public final class Item {
	private static int[] limits;
	public byte tier;
	public short weight;
	public boolean stackable;
	public byte kind;
	public String name;
	public short id;
	public byte rarity;
	public short price;
	public String description;

	static {
		Static.regClass(33);
		cinitclone();
	}

	/**
	 * Returns whether the kind lies between 0 and limits[0].
	 */
	public final boolean isWearable() {
		// Both bounds are inclusive, so kind 0 and kind limits[0] both count. limits[1] is "
		// ".length(), which is 1, so an in-range kind returns true.
		if (isNonNegative(this.kind) && isAtMost(this.kind, limits[0])) {
			return limits[1] != 0;
		}
		return limits[2] != 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	/**
	 * Returns whether the kind lies between limits[3] and limits[4].
	 */
	public final boolean isConsumable() {
		// Same inclusive pattern as isWearable, with limits[3] and limits[4] as the bounds. Kinds
		// outside the range fall through to the limits[2] test.
		if (isAtLeast(this.kind, limits[3]) && isAtMost(this.kind, limits[4])) {
			return limits[1] != 0;
		}
		return limits[2] != 0;
	}

	public static void cinitclone() {
		initLimits();
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	/**
	 * Fields are copied as given, with no range checks; the kind tests later judge kind against
	 * the limits table.
	 */
	public Item(final short id, final byte kind, final byte tier, final String name, final String description, final byte rarity,
			final short price, final short weight, final boolean stackable) {
		this.id = id;
		this.kind = kind;
		this.tier = tier;
		this.name = name;
		this.description = description;
		this.rarity = rarity;
		this.price = price;
		this.weight = weight;
		this.stackable = stackable;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	/**
	 * Must run before either kind test. cinitclone calls it from the static initializer after
	 * Static.regClass.
	 */
	private static void initLimits() {
		limits = new int[5];
		limits[0] = 0x75 ^ 0x7a;
		limits[1] = " ".length();
		limits[2] = (0x5d ^ 0x56) & ~(0x62 ^ 0x69);
		limits[3] = 0x91 ^ 0xb9 ^ (0x40 ^ 0x7f);
		limits[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
	}

	public static void clears() {
		Item.limits = null;
	}
}
