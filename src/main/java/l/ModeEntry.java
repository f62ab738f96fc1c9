/*
 * Holds one entry's settings and turns a numeric type into a mode code through a seven-slot static
 * table filled at class load. The constructor reads that table, so entries must be built after
 * initialization and before clears() drops it.
 */
package l;

public final class ModeEntry
{
    public int mode;
    public int size;
    public int offset;
    public String label;
    public int limit;
    public int extra;
    public boolean enabled;
    private static int[] lookupTable;

    static {
        Static.regClass(173);
        // Fills the table during class initialization, before any constructor can read it.
        cinitclone();
    }

    /**
     * The extra field is not set here and stays 0. For example, type 3 sets mode to
     * lookupTable[3], which is 643.
     */
    public ModeEntry(final int type, final int size, final int offset, final String label, final int limit, final boolean enabled) {
        // Types 0..6 pick their mode from the table; any other type leaves the mode at 0.
        if (!differs(type, 0)) {
            this.mode = ModeEntry.lookupTable[0];
        } else if (!differs(type, 1)) {
            this.mode = ModeEntry.lookupTable[1];
        } else if (!differs(type, 2)) {
            this.mode = ModeEntry.lookupTable[2];
        } else if (!differs(type, 3)) {
            this.mode = ModeEntry.lookupTable[3];
        } else if (!differs(type, 4)) {
            this.mode = ModeEntry.lookupTable[4];
        } else if (!differs(type, 5)) {
            this.mode = ModeEntry.lookupTable[5];
        } else if (!differs(type, 6)) {
            this.mode = ModeEntry.lookupTable[6];
        }
        this.size = size;
        this.offset = offset;
        this.label = label;
        this.limit = limit;
        this.enabled = enabled;
    }

    /**
     * The constructor negates this to test equality.
     */
    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }

    public static void cinitclone() {
        initTable();
    }

    private static void initTable() {
        ModeEntry.lookupTable = new int[7];
        ModeEntry.lookupTable[0] = 647;
        ModeEntry.lookupTable[1] = 1182;
        ModeEntry.lookupTable[2] = 1181;
        ModeEntry.lookupTable[3] = 643;
        ModeEntry.lookupTable[4] = 645;
        ModeEntry.lookupTable[5] = 676;
        ModeEntry.lookupTable[6] = 1119;
    }

    /**
     * Afterwards, constructing with types 0..6 throws NullPointerException until cinitclone()
     * refills the table.
     */
    public static void clears() {
        ModeEntry.lookupTable = null;
    }
}
