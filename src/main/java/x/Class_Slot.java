/*
 * Holds one slot's label text, item number, grid position and item stack. The static block
 * registers the class and fills the lookup tables. Each new slot's text is read from those tables,
 * so no slot can be created after clears() has nulled them.
 */
package x;

public final class Class_Slot {

    // Label text; starts empty
    public String text = strings[indices[0]];
    public int item;

    public int x;
    public int y;
    public Class_ItemStack stack;

    public static void clears() {
        strings = null;
        indices = null;
    }

    /**
     * Indices must be built first, because initStrings sizes the strings array and picks its slot
     * from indices.
     */
    public static void cinitclone() {
        initIndices();
        initStrings();
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static void initStrings() {
        strings = new String[indices[1]];
        strings[indices[0]] = "";
    }

    private static void initIndices() {
        indices = new int[2];
        indices[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
        indices[1] = " ".length();
    }

    private static String[] strings;
    private static int[] indices;

    static {
        Static.regClass(107);
        cinitclone();
    }
}
