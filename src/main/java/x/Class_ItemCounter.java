package x;

/**
 * Looks up how many of an item the world's item stacks hold.
 */
public class Class_ItemCounter {

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int i1, int i2) {
        return (i1 == i2);
    }

    /**
     * Returns the count of the first non-null stack whose item id equals {@code itemId},
     * or -1 if there is none.
     */
    public static int findEntryValue(int itemId) {
        // Only the first matching stack counts. Later stacks with the same id are ignored, and
        // null slots are skipped.
        Class_ItemStack[] list = Class_World.getInstance().activeHitboxes;
        for (int i = constants[0]; !isAtLeast(i, list.length); i++) {
            Class_ItemStack row = list[i];
            if (notNull(row) && isEqual(row.stats.id, itemId)) {
                return row.count;
            }
        }
        // constants[1] is -1, which callers can tell apart from any count of 0 or more.
        return constants[1];
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
        constants[1] = -" ".length();
    }

    private static boolean isAtLeast(int i1, int i2) {
        return (i1 >= i2);
    }

    public static void clears() {
        constants = null;
    }

    private static int[] constants;
}
