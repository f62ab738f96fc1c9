/*
 * Holds one record: a name and a label, a width and height, a value, a rank and a score, an owning
 * Player, a flags byte and the time it was built. The constructor sets all of its state, and the
 * static tables only supply the first defaults.
 */
package m;

public final class EntryRecord {
    public String name;
    public short width;
    public short height;
    public int value;
    public String label;
    public Player owner;
    public int rank;
    public int score;
    public long createdAt;
    public byte flags;
    private static String[] strings;
    private static int[] intConstants;

    static {
        Static.regClass(294);
        EntryRecord.cinitclone();
    }

    private static void initStrings() {
        EntryRecord.strings = new String[EntryRecord.intConstants[3]];
        EntryRecord.strings[EntryRecord.intConstants[0]] = "";
        EntryRecord.strings[EntryRecord.intConstants[2]] = "";
    }

    public static void cinitclone() {
        initIntConstants();
        initStrings();
    }

    /**
     * Slot 0 is 0, slot 1 is -1, slot 2 is 1, and slot 3 is 2, the size of strings.
     */
    private static void initIntConstants() {
        EntryRecord.intConstants = new int[5];
        EntryRecord.intConstants[0] = (0x61 ^ 0x9 ^ (0xCF ^ 0x86)) & (0x53 ^ 0x19 ^ (0xC ^ 0x67) ^ -" ".length());
        EntryRecord.intConstants[1] = -" ".length();
        EntryRecord.intConstants[2] = " ".length();
        EntryRecord.intConstants[3] = "  ".length();
        EntryRecord.intConstants[4] = 0x3f ^ 0x37;
    }

    /**
     * Each field first takes a default: strings[0] or strings[1], -1 for value, rank and score, or
     * a new Player. Every default is then overwritten by its argument, so the record holds exactly
     * what was passed, null included. createdAt is the construction time in milliseconds.
     */
    public EntryRecord(final String name, final byte flags, final short width, final short height, final int value, final String label, final Player owner, final int rank, final int score) {
        this.name = EntryRecord.strings[EntryRecord.intConstants[0]];
        this.value = EntryRecord.intConstants[1];
        this.label = EntryRecord.strings[EntryRecord.intConstants[2]];
        this.owner = new Player();
        this.rank = EntryRecord.intConstants[1];
        this.score = EntryRecord.intConstants[1];
        this.name = name;
        this.width = width;
        this.height = height;
        this.value = value;
        this.label = label;
        this.owner = owner;
        this.rank = rank;
        this.score = score;
        this.createdAt = System.currentTimeMillis();
        this.flags = flags;
    }

    /**
     * After this, building an EntryRecord reads the null arrays and throws NullPointerException
     * until cinitclone runs again.
     */
    public static void clears() {
        EntryRecord.intConstants = null;
        EntryRecord.strings = null;
    }
}
