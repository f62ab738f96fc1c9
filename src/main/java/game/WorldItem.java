/*
 * An item placed in the world, with name, description, position, size, flags, an owning Actor and
 * its creation time. The constructor first sets table defaults, with -1 for x, y and index, and a
 * new Actor as owner, then overwrites each with its argument, so the stored values always come
 * from the arguments.
 */
package game;

public final class WorldItem {

	private static int[] intTable;
	private static String[] stringTable;
	public String description;
	public String name;
	public int index;
	public int x;
	public int y;
	public short height;
	public short width;
	public byte flags;

	/**
	 * Set to System.currentTimeMillis() when the object is built.
	 */
	public long timestamp;
	public Actor owner;

	public WorldItem(final String name, final byte flags, final short width, final short height, final int y, final String description,
                    final Actor owner, final int x, final int index) {
		this.name = WorldItem.stringTable[WorldItem.intTable[0]];
		this.y = WorldItem.intTable[1];
		this.description = WorldItem.stringTable[WorldItem.intTable[2]];
		this.owner = new Actor();
		this.x = WorldItem.intTable[1];
		this.index = WorldItem.intTable[1];
		this.name = name;
		this.width = width;
		this.height = height;
		this.y = y;
		this.description = description;
		this.owner = owner;
		this.x = x;
		this.index = index;
		// Records the construction time in milliseconds.
		this.timestamp = System.currentTimeMillis();
		this.flags = flags;
	}

	public static void clears() {
		intTable = null;
		stringTable = null;
	}

	static {
		// Passes id 294 to Static.regClass and fills the tables before the constructor reads them.
		Static.regClass(294);
		cinitclone();
	}

	public static void cinitclone() {
		initIntTable();
		initStringTable();
	}

	private static void initIntTable() {
		(WorldItem.intTable = new int[5])[0] = (0x61 ^ 0x9 ^ (0xCF ^ 0x86)) & (0x53 ^ 0x19 ^ (0xC ^ 0x67) ^ -" ".length());
		// -" ".length() gives -1, the placeholder for x, y and index before the arguments are
		// assigned.
		WorldItem.intTable[1] = -" ".length();
		WorldItem.intTable[2] = " ".length();
		WorldItem.intTable[3] = "  ".length();
		WorldItem.intTable[4] = 0x3F ^ 0x37;
	}

	private static void initStringTable() {
		// Sized by intTable[3], which is "  ".length(), so it has two slots, and both are assigned
		// below.
		WorldItem.stringTable = new String[WorldItem.intTable[3]];
		WorldItem.stringTable[WorldItem.intTable[0]] = "";
		WorldItem.stringTable[WorldItem.intTable[2]] = "";
	}
}
