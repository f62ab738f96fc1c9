/*
 * Holds one record with a name, label, width and height, code, owner, retry and priority counts
 * and a flag byte, and stamps its creation time. The constructor reads the static tables before
 * copying its arguments, so cinitclone must run again after clears before any entry is created.
 */
package game;

public final class TimedEntry {
    public byte flags;
    public int code;
    public short width;
    public short height;
    public long createdAt;
    public String name;
    public String label;
    public PlayerData owner;
    public int retries;
    public int priority;
    private static String[] stringConstants;
    private static int[] intConstants;

    /**
     * Each field ends up holding its matching argument, and owner and both strings are stored as
     * passed, null included.
     */
    public TimedEntry(final String name, final byte flags, final short width,
            final short height, final int code, final String label,
            final PlayerData owner, final int retries, final int priority) {
        this.name = TimedEntry.stringConstants[TimedEntry.intConstants[0]];
        this.code = TimedEntry.intConstants[1];
        this.label = TimedEntry.stringConstants[TimedEntry.intConstants[2]];
        this.owner = new PlayerData();
        this.retries = TimedEntry.intConstants[1];
        this.priority = TimedEntry.intConstants[1];
        this.name = name;
        this.width = width;
        this.height = height;
        this.code = code;
        this.label = label;
        this.owner = owner;
        this.retries = retries;
        this.priority = priority;
        // Wall-clock milliseconds from System.currentTimeMillis, so differences taken from it
        // shift if the system clock is changed.
        this.createdAt = System.currentTimeMillis();
        this.flags = flags;
    }

    private static void initStringConstants() {
        // The length comes from intConstants[3], which is "  ".length(), 2, so this table holds
        // just two slots; initIntConstants must already have run.
        stringConstants = new String[intConstants[3]];
        stringConstants[intConstants[0]] = "";
        stringConstants[intConstants[2]] = "";
    }

    /**
     * After this, constructing an entry throws NullPointerException on its first table read until
     * cinitclone runs again.
     */
    public static void clears() {
        TimedEntry.intConstants = null;
        TimedEntry.stringConstants = null;
    }

    static {
        Static.regClass(294);
        cinitclone();
    }

    /**
     * Builds the ints before the strings, because the string table's size and slots come from the
     * int table.
     */
    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }

    private static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = (0x61 ^ 9 ^ (0xCF ^ 0x86)) & (0x53 ^ 0x19 ^ (0xC ^ 0x67) ^ -" ".length());
        intConstants[1] = -" ".length();
        intConstants[2] = " ".length();
        intConstants[3] = "  ".length();
        intConstants[4] = 0x3F ^ 0x37;
    }
}
