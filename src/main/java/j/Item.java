/*
 * Holds one item's stats and texts and tests its level against a low band and a mid band. Each
 * band test compares level with bounds in a static threshold table that cinitclone fills and
 * clears drops.
 */
package j;

public final class Item
{
	static
	{
		Static.regClass(33);
		cinitclone();
	}

	public short attack;
	public short defense;
	public short id;
	public String name;
	public String description;
	public byte tier;
	public boolean stackable;
	public byte level;
	public byte weight;
	private static int[] thresholds;

	public final boolean isLowRange()
	{
		boolean flag = false;
		// Gives true when level lies in 0..thresholds[0] inclusive, since thresholds[1] is 1. A
		// negative level, or one above the bound, yields the flag held in thresholds[2].
		flag = !isNonNegative(level)
				|| !isAtMost(level, thresholds[0]) ? thresholds[2] != 0
				: thresholds[1] != 0;
		return flag;
	}

	private static boolean isNonNegative(int value)
	{
		return value >= 0;
	}

	public final boolean isMidRange()
	{
		boolean flag = false;
		// Uses the same pattern with the band thresholds[3]..thresholds[4] inclusive, and is
		// tested independently of isLowRange.
		flag = !isAtLeast(level, thresholds[3])
				|| !isAtMost(level, thresholds[4]) ? thresholds[2] != 0
				: thresholds[1] != 0;
		return flag;
	}

	public static void cinitclone()
	{
		initThresholds();
	}

	private static boolean isAtLeast(int i, int j)
	{
		return i >= j;
	}

	/**
	 * The argument order differs from the field order: text1 becomes description and text2 becomes
	 * name.
	 */
	public Item(short value1, byte value2, byte value3, String text1,
			String text2, byte value4, short value5, short value6,
			boolean flag)
	{
		this.id = value1;
		level = value2;
		tier = value3;
		description = text1;
		name = text2;
		this.weight = value4;
		attack = value5;
		defense = value6;
		stackable = flag;
	}

	private static boolean isAtMost(int i, int j)
	{
		return i <= j;
	}

	private static void initThresholds()
	{
		thresholds = new int[5];
		thresholds[0] = 117 ^ 122;
		thresholds[1] = " ".length();
		thresholds[2] = (93 ^ 86) & ~(98 ^ 105);
		thresholds[3] = 145 ^ 185 ^ (64 ^ 127);
		thresholds[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
	}

	public static void clears()
	{
		thresholds = null;
	}
}
