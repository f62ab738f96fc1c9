/*
 * Plain record pairing an InventoryItem with delay, repeat and timeout counters; its title starts
 * as the string that cinitclone places in a static table when the class loads.
 */
package game;

public final class ItemEntry {

    private static String[] strings;

    private static int[] indices;

    public String title = strings[indices[0]];

    public InventoryItem actor;

    public int delay;

    public int repeat;

    public int timeout;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static void initIndices() {
        ItemEntry.indices = new int[2];
        ItemEntry.indices[0] = (0x2B ^ 0x69) & ~(0xC6 ^ 0x84);
        ItemEntry.indices[1] = " ".length();
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * initIndices must run before initStrings, which sizes and fills the string table from
     * indices.
     */
    public static void cinitclone() {
        ItemEntry.initIndices();
        ItemEntry.initStrings();
    }

    private static void initStrings() {
        strings = new String[indices[1]];
        strings[indices[0]] = "";
    }

    public static void clears() {
        strings = null;
        indices = null;
    }
}
