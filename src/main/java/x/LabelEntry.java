/*
 * Holds one label record whose base value is picked by a kind code from a seven-entry static
 * table; the other public fields are copied straight from constructor arguments. The static
 * initializer builds the table through cinitclone before any instance exists. After clears,
 * constructing with kind 0 to 6 throws NullPointerException until cinitclone runs again.
 */
package x;

public final class LabelEntry {
    private static int[] lookupTable;
    public int count;
    public int limit;
    public int base;
    public String label;
    public int width;
    public int extra;
    public boolean enabled;

    static {
        Static.regClass(173);
        cinitclone();
    }

    /**
     * Example: kind 3 sets base to lookupTable[3], which is 643, while kind 9 leaves base at 0.
     */
    public LabelEntry(int kind, int extra, int limit, String label, int width, boolean enabled) {
        // kinds 0..6 pick their base value from the table; any other kind leaves it at 0
        switch (kind) {
            case 0:
                this.base = lookupTable[0];
                break;
            case 1:
                this.base = lookupTable[1];
                break;
            case 2:
                this.base = lookupTable[2];
                break;
            case 3:
                this.base = lookupTable[3];
                break;
            case 4:
                this.base = lookupTable[4];
                break;
            case 5:
                this.base = lookupTable[5];
                break;
            case 6:
                this.base = lookupTable[6];
                break;
            default:
                break;
        }
        this.extra = extra;
        this.limit = limit;
        this.label = label;
        this.width = width;
        this.enabled = enabled;
    }

    /**
     * Public, so callers can rebuild the table after clears has nulled it.
     */
    public static void cinitclone() {
        LabelEntry.initLookupTable();
    }

    private static void initLookupTable() {
        // A new array is made on each call, so a rebuild replaces the earlier table.
        lookupTable = new int[7];
        lookupTable[0] = 647;
        lookupTable[1] = 1182;
        lookupTable[2] = 1181;
        lookupTable[3] = 643;
        lookupTable[4] = 645;
        lookupTable[5] = 676;
        lookupTable[6] = 1119;
    }

    public static void clears() {
        lookupTable = null;
    }
}
