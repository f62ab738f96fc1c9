/*
 * Mutable record pairing an Item with index, total, count and text. text starts as the single
 * entry of the static strings table, which cinitclone builds on class load. After clears,
 * constructing a slot throws NullPointerException until cinitclone runs again.
 */
package m;

public final class ItemSlot
{
    private static String[] strings;
    private static int[] indexes;
    public int index;
    public int total;
    public int count;
    public Item item;
    public String text = ItemSlot.strings[ItemSlot.indexes[0]];
    
    private static void initIndexes() {
        indexes = new int[] { (0x2B ^ 0x69) & ~(0xC6 ^ 0x84), 1 };
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    public static void cinitclone() {
        // initIndexes must run first, because initStrings takes the array size and the slot it
        // fills from indexes.
        initIndexes();
        initStrings();
    }
    
    private static void initStrings() {
        (ItemSlot.strings = new String[ItemSlot.indexes[1]])[ItemSlot.indexes[0]] = "";
    }
    
    public static void clears() {
        ItemSlot.indexes = null;
        ItemSlot.strings = null;
    }
    
    static {
        Static.regClass(107);
        cinitclone();
    }
}
