/*
 * Record for one list entry holding its text, index, count, priority and the InventorySlot it
 * refers to; the constructor sets text from a one-entry string table.
 */
package i;

public final class ListEntry {
    private static String[] strings;
    private static int[] indexes;
    public String text;
    public int index;
    public int count;
    public int priority;
    public InventorySlot target;

    public static void cinitclone() {
        initIndexes();
        // initStrings sizes its array from indexes[1], so initIndexes must run first.
        initStrings();
    }

    public static void clears() {
        strings = null;
        indexes = null;
    }

    private static boolean isLess(int n1, int n2) {
        return n1 < n2;
    }

    static {
        Static.regClass(107);
        cinitclone();
    }

    public ListEntry() {
        // strings[0] is "", so a new entry's text is empty rather than null; the other fields keep
        // Java defaults of 0 and null.
        text = strings[indexes[0]];
    }

    private static void initIndexes() {
        indexes = new int[2];
        indexes[0] = 0;
        indexes[1] = 1;
    }

    private static void initStrings() {
        strings = new String[indexes[1]];
        strings[indexes[0]] = "";
    }
}
