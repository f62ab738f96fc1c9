/*
 * Holds a name, an amount, a limit, a rate and an owning slot; only name gets a starting value.
 */
package s;

public final class SlotEntry {
    private static String[] names;
    public String name;
    public int amount;
    private static int[] indices;
    public int limit;
    public int rate;
    public InventorySlot owner;

    static {
        Static.regClass(107);
        cinitclone();
    }

    private static void initIndices() {
        indices = new int[2];
        indices[0] = 0;
        indices[1] = 1;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void cinitclone() {
        initIndices();
        initNames();
    }

    private static void initNames() {
        // The table has length indices[1], so it holds one entry, stored at indices[0];
        // initIndices must run first, as cinitclone ensures.
        names = new String[indices[1]];
        names[indices[0]] = "";
    }

    public static void clears() {
        names = null;
        indices = null;
    }

    public SlotEntry() {
        // Copies the table's single name, so entries can only be made between cinitclone and
        // clears; the other fields stay zero or null.
        this.name = names[indices[0]];
    }
}
