/*
 * Holds one ability's settings in public fields and answers two level-range checks from a static
 * table filled by the static block and dropped by clears().
 */
package game;

public final class Ability {

	private static int[] ints;


	static {
		Static.regClass(33);
		cinitclone();
	}


	public final boolean isActive() {
		// True only for level 0 to 15, since ints[1] is 1 and ints[2] is 0; level 16 gives false.
		return level >= 0 && level <= ints[0] ? ints[1] != 0 : ints[2] != 0;
	}


	public final boolean isVisible() {
		// Range 23 to 25 here: level 24 gives true, level 22 gives false.
		return level >= ints[3] && level <= ints[4] ? ints[1] != 0
				: ints[2] != 0;
	}


	public static void cinitclone() {
		ints = new int[] { 15, 1, 0, 23, 25 };
	}


	public static void clears() {
		ints = null;
	}


	public String description;

	public boolean enabled;
	public short code;
	public byte level;
	public byte priority;
	public byte group;
	public short cost;
	public short power;
	public String title;


	public Ability(short code, byte level, byte priority,
			String description, String title, byte group,
			short cost, short power, boolean enabled) {
		this.code = code;
		this.level = level;
		this.priority = priority;
		this.description = description;
		this.title = title;
		this.group = group;
		this.cost = cost;
		this.power = power;
		this.enabled = enabled;
	}
}
