/*
 * Holds a labelled minimum and maximum level pair with an enabled flag.
 */
package d;

public final class LevelRange {
    public String label;
    public short minLevel;
    private static int[] constTable;
    public short maxLevel;
    public boolean enabled;

    static {
        Static.regClass(271);
        cinitclone();
    }

    public LevelRange(String label, short minLevel, short maxLevel) {
        // The initial flag comes from the static table, so construction after clears() and before
        // cinitclone() throws a NullPointerException.
        this.enabled = LevelRange.constTable[0] != 0;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.label = label;
    }

    private static void initConstants() {
        constTable = new int[1];
        constTable[0] = ("   ".length() ^ (0x5d ^ 6)) & (0xc0 ^ 0x9c ^ (0x35 ^ 0x31) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constTable = null;
    }
}
