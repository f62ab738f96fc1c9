/*
 * Holds one timed notice: the only constructor stores every argument and records the time it was
 * created.
 */
package game;

public final class Notice {
    public int count;
    public int level;
    /**
     * The constructor always replaces this value, so callers never see it.
     */
    public String text = Notice.strTable[Notice.intTable[0]];

    public long timestamp;

    public short width;
    public short height;

    public Stats stats;
    public byte kind;
    public int index;
    public String name;

    public Notice(String text, byte kind, short width, short height, int targetLevel, String message, Stats stats, int index, int count) {
        // These defaults are all overwritten below by the arguments, so the final state comes only
        // from the arguments and the clock.
        this.index = Notice.intTable[1];
        this.name = Notice.strTable[Notice.intTable[2]];

        this.stats = new Stats();
        this.level = Notice.intTable[1];
        this.count = Notice.intTable[1];

        this.text = text;
        this.width = width;
        this.height = height;
        this.index = index;
        // The message argument is stored as name.
        this.name = message;
        // Stored as passed, so a null argument leaves stats null.
        this.stats = stats;
        this.level = targetLevel;
        this.count = count;

        // Set once, when the notice is created.
        this.timestamp = System.currentTimeMillis();

        this.kind = kind;
    }

    static {
        Static.regClass(294);
        cinitclone();
    }

    private static int[] intTable;

    private static void initIntTable() {
        Notice.intTable = new int[5];
        Notice.intTable[0] = (0x61 ^ 9 ^ (0xcf ^ 0x86)) & (0x53 ^ 0x19 ^ (0xc ^ 0x67) ^ -" ".length());
        Notice.intTable[1] = -" ".length();
        Notice.intTable[2] = " ".length();
        Notice.intTable[3] = "  ".length();
        Notice.intTable[4] = 0x3f ^ 0x37;
    }

    private static String[] strTable;

    private static void initStrTable() {
        // Sized from entry 3, so entries 0 and 2 must both be below it.
        Notice.strTable = new String[Notice.intTable[3]];
        Notice.strTable[Notice.intTable[0]] = "";
        Notice.strTable[Notice.intTable[2]] = "";
    }

    public static void cinitclone() {
        initIntTable();
        initStrTable();
    }

    /**
     * After this call, constructing a Notice throws until cinitclone rebuilds the tables.
     */
    public static void clears() {
        Notice.intTable = null;
        Notice.strTable = null;
    }
}
