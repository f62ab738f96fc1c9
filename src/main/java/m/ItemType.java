/*
 * Describes an item type by id, layer, alignment, tag, label, kind, size and visibility, all set
 * by the constructor and publicly writable. Its two tests sort the layer number into ranges held
 * in the static constants table: isLayerActive is true for layers 0 to 15, and isLayerInactive is
 * true for layers 23 to 25.
 */
package m;

public final class ItemType {
    private static int[] constants;
    public boolean visible;
    public short width;
    public short id;
    public String tag;
    public short height;
    public byte alignment;
    public byte kind;
    public String label;
    public byte layer;

    public ItemType(final short id, final byte layer, final byte alignment, final String tag, final String label, final byte kind, final short width, final short height, final boolean visible) {
        this.id = id;
        this.layer = layer;
        this.alignment = alignment;
        this.tag = tag;
        this.label = label;
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.visible = visible;
    }
    
    public final boolean isLayerActive() {
        // Both bounds are inclusive, so 0 and 15 count. Layers 16 to 22, layers above 25 and
        // negative layers make both tests return false.
        if (isNonNegative(this.layer) && isAtMost(this.layer, ItemType.constants[0])) {
            return ItemType.constants[1] != 0;
        }
        return ItemType.constants[2] != 0;
    }
    
    public final boolean isLayerInactive() {
        // The range is 23 to 25 inclusive. Layer 22 or 26 gives false.
        if (isAtLeast(this.layer, ItemType.constants[3]) && isAtMost(this.layer, ItemType.constants[4])) {
            return ItemType.constants[1] != 0;
        }
        return ItemType.constants[2] != 0;
    }
    
    private static void initConstants() {
        ItemType.constants = new int[] { 15, 1, 0, 23, 25 };
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        ItemType.constants = null;
    }
    
    static {
        Static.regClass(33);
        cinitclone();
    }
}
