/*
 * Holds the data of one inventory slot. Its only logic gives each new slot the label stored in a
 * one-element static string table.
 */
package game;

public final class InventorySlot {
    private static String[] strings;
    private static int[] intConstants;

    public String label;
    public int slotX;
    public int slotY;
    public ItemEntry item;
    public int slotCount;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static void initConstants() {
        intConstants = new int[2];
        intConstants[0] = (43 ^ 105) & ~(198 ^ 132);
        intConstants[1] = " ".length();
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void cinitclone() {
        initConstants();
        initStrings();
    }

    private static void initStrings() {
        // The size and the index both come from intConstants, which is why cinitclone runs
        // initConstants first.
        strings = new String[intConstants[1]];
        strings[intConstants[0]] = "";
    }

    public static void clears() {
        strings = null;
        intConstants = null;
    }

    {
        // Runs on every construction, so constructing a slot after clears throws
        // NullPointerException.
        this.label = strings[intConstants[0]];
    }
}
