/*
 * Holds one message's label, size, ids, rank, flags and owning Player, stamped with the wall-clock
 * time of construction. The static tables supply placeholder values, so cinitclone must run before
 * any entry is built, and clears leaves both tables null.
 */
package game;

public final class MessageEntry {
	public short width;
	public short height;
	public String label;
	private static int[] ints;
	private static String[] strings;
	public long createdAt;
	public String name;
	public Player owner;
	public int rank;
	public byte flags;
	public int highId;
	public int lowId;

	static {
		Static.regClass(294);
		cinitclone();
	}

	public MessageEntry(final String label, final byte flags, final short width, final short height, final int highId,
			final String name, final Player owner, final int lowId, final int rank) {
		// Defaults come first (table strings, -1 for both ids and rank, a fresh Player), and each
		// is then replaced by its argument.
		this.label = strings[ints[0]];
		this.highId = ints[1];
		this.name = strings[ints[2]];
		this.owner = new Player();
		this.lowId = ints[1];
		this.rank = ints[1];
		this.label = label;
		this.width = width;
		this.height = height;
		this.highId = highId;
		this.name = name;
		this.owner = owner;
		this.lowId = lowId;
		this.rank = rank;
		this.createdAt = System.currentTimeMillis();
		this.flags = flags;
	}

	private static void initStrings() {
		strings = new String[ints[3]];
		strings[ints[0]] = "";
		strings[ints[2]] = "";
	}

	public static void cinitclone() {
		initInts();
		initStrings();
	}

	private static void initInts() {
		ints = new int[5];
		ints[0] = ((0x61 ^ 0x9 ^ 0xcf ^ 0x86) & (0x53 ^ 0x19 ^ 0xc ^ 0x67 ^ -" ".length()));
		ints[1] = -" ".length();
		ints[2] = " ".length();
		// Sizes the string table to two entries, the ones at ints[0] and ints[2].
		ints[3] = "  ".length();
		ints[4] = 0x3f ^ 0x37;
	}

	public static void clears() {
		ints = null;
		strings = null;
	}
}
