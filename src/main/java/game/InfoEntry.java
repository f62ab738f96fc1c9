/*
 * One record: kind, size, level, score, count, flags, label, owner and a creation time. Field
 * initializers give level, score and count -1 and the strings their table defaults. The
 * constructor then overwrites every field and stamps the current time.
 */
package game;

public final class InfoEntry {

	public String kind = stringTable[intTable[0]];
	public short width;
	public short height;
	public long timestamp;
	public int level = intTable[1];
	public int score = intTable[1];
	public int count = intTable[1];
	public byte flags;
	public String label = stringTable[intTable[2]];
	public Entity owner = new Entity();
	private static int[] intTable;
	private static String[] stringTable;

	static {
		Static.regClass(294);
		cinitclone();
	}

	private static void initStringTable() {
		// intTable[3] is 2, so two strings are held, at indexes 0 and 1.
		stringTable = new String[intTable[3]];
		stringTable[intTable[0]] = "";
		stringTable[intTable[2]] = "";
	}

	/**
	 * The field defaults run before this body, so every value here replaces them. The timestamp
	 * always comes from the clock and is not a parameter.
	 */
	public InfoEntry(String kind, byte flags, short width, short height,
			int count, String label, Entity owner, int level, int score) {
		this.kind = kind;
		this.width = width;
		this.height = height;
		this.count = count;
		this.label = label;
		this.owner = owner;
		this.level = level;
		this.score = score;
		this.timestamp = System.currentTimeMillis();
		this.flags = flags;
	}

	public static void cinitclone() {
		initIntTable();
		initStringTable();
	}

	private static void initIntTable() {
		intTable = new int[5];
		intTable[0] = 0; // 0
		intTable[1] = -1; // -1
		intTable[2] = 0 ^ 1; // 1
		intTable[3] = 2; // 2
		intTable[4] = 8; // 8
	}

	public static void clears() {
		intTable = null;
		stringTable = null;
	}
}
