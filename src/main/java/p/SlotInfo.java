/*
 * Plain holder for a slot's owner, size, text and count. Its static table holds one shared string
 * that each new instance takes as its starting text.
 */
package p;

public final class SlotInfo {
    public InventorySlot owner;
    public int width;
    public int height;
    public String text;
    public int count;
    private static String[] strings;
    private static int[] indices;

    private static boolean isLess(int x, int y) {
        return x < y;
    }

    private static void initIndices() {
        indices = new int[2];
        indices[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
        indices[1] = " ".length();
    }

    private static void initStrings() {
        strings = new String[indices[1]];
        strings[indices[0]] = "";
    }

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
        initIndices();
        initStrings();
    }

    public SlotInfo() {
        // strings[0] is the only entry, so text starts non-null; after clears the constructor
        // throws NullPointerException.
        this.text = strings[indices[0]];
    }

    public static void clears() {
        strings = null;
        indices = null;
    }
}
