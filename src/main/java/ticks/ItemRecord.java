/*
 * Stores one item's data exactly as passed to the constructor and classifies the item by its kind
 * through two range checks against static thresholds.
 */
package ticks;

public final class ItemRecord
{
    public byte level;
    public short width;
    public short height;
    /**
     * Evaluates to {15, 1, 0, 23, 25}: the bounds of the two ranges, plus 1 and 0, which are
     * turned into true and false.
     */
    private static int[] thresholds;
    public String name;
    public boolean enabled;
    public byte kind;
    public String tag;
    public short recordId;
    public byte rank;

    static {
        Static.regClass(33);
        cinitclone();
    }
    
    /**
     * True only for kind 0 to 15 inclusive; because kind is a signed byte, negative values give
     * false.
     */
    public final boolean isActive() {
        if (isNonNegative(this.kind) && isAtMost(this.kind, ItemRecord.thresholds[0])) {
            return ItemRecord.thresholds[1] != 0;
        }
        return ItemRecord.thresholds[2] != 0;
    }
    
    /**
     * True only for kind 23 to 25 inclusive, so 24 is ready and 22 is not; no kind passes both
     * this check and isActive().
     */
    public final boolean isReady() {
        if (isAtLeast(this.kind, ItemRecord.thresholds[3]) && isAtMost(this.kind, ItemRecord.thresholds[4])) {
            return ItemRecord.thresholds[1] != 0;
        }
        return ItemRecord.thresholds[2] != 0;
    }

    public static void cinitclone() {
        initThresholds();
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initThresholds() {
        (ItemRecord.thresholds = new int[5])[0] = 15;
        ItemRecord.thresholds[1] = " ".length();
        ItemRecord.thresholds[2] = ((0x30 ^ 0x3E) & ~(0x1 ^ 0xF));
        ItemRecord.thresholds[3] = 23;
        ItemRecord.thresholds[4] = 25;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    public ItemRecord(final short recordId, final byte kind, final byte level, final String tag, final String name, final byte rank, final short width, final short height, final boolean enabled) {
        this.recordId = recordId;
        this.kind = kind;
        this.level = level;
        this.tag = tag;
        this.name = name;
        this.rank = rank;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
    }
    
    /**
     * After this call both checks throw until cinitclone() runs again.
     */
    public static void clears() {
        ItemRecord.thresholds = null;
    }
}
