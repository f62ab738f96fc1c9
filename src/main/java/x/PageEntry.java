/*
 * Holds one page record filled in a single constructor call: body text, size, page index, author,
 * owner profile, offset, count and flags, stamped with the creation time. Two small static tables
 * supply the placeholder values the constructor writes before each of these fields is overwritten
 * by its argument.
 */
package x;

public final class PageEntry {

    public String body;
    public int pageIndex;
    public short width;
    public short height;
    public int startOffset;
    public int count;
    public String author;
    public long timestamp;
    public byte flags;
    public PlayerProfile owner;

    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        Static.regClass(294);
        cinitclone();
    }

    private static void initStringConstants() {
        // Sized by intConstants[3], which is 2; the integer table must be built first, as
        // cinitclone does even though this method appears above it.
        stringConstants = new String[intConstants[3]];
        stringConstants[intConstants[0]] = "";
        stringConstants[intConstants[2]] = "";
    }

    public static void cinitclone() {
        initIntConstants();
        initStringConstants();
    }

    public static void clears() {
        intConstants = null;
        stringConstants = null;
    }

    private static void initIntConstants() {
        intConstants = new int[5];
        intConstants[0] = (" ".length() + 38) & (" ".length() + 38 ^ -" ".length());
        // -1, the placeholder for pageIndex, startOffset and count.
        intConstants[1] = -" ".length();
        intConstants[2] = " ".length();
        intConstants[3] = "  ".length();
        intConstants[4] = (" ".length() + 48) ^ "  ".length() + 55;
    }

    public PageEntry(final String body, final byte flags, final short width, final short height, final int pageIndex, final String author, final PlayerProfile owner, final int startOffset, final int count) {
        // Every placeholder written here is replaced by an argument below, so after construction
        // the fields hold exactly what the caller passed, including any null.
        this.body = stringConstants[intConstants[0]];
        this.pageIndex = intConstants[1];
        this.author = stringConstants[intConstants[2]];
        this.owner = new PlayerProfile();
        this.startOffset = intConstants[1];
        this.count = intConstants[1];
        this.body = body;
        this.width = width;
        this.height = height;
        this.pageIndex = pageIndex;
        this.author = author;
        this.owner = owner;
        this.startOffset = startOffset;
        this.count = count;
        // timestamp is the only field not taken from an argument; it holds the creation time in
        // milliseconds since the epoch.
        this.timestamp = System.currentTimeMillis();
        this.flags = flags;
    }
}
