/*
 * Searches the world's bag for a slot whose owner id matches and reports that slot's count.
 */
package i;

public class InventoryQuery {
    private static int[] constants;

    /**
     * Scans GameWorld's bag from index 0, skipping null slots, and returns the count of the first
     * slot whose owner.id equals i; with no match it returns constants[1].
     */
    public static int findIdByCode(int i) {
        InventorySlot[] bag = GameWorld.getInstance().bag;
        for (int j = constants[0]; !isGreaterOrEqual(j, bag.length); ) {
            InventorySlot entry = bag[j];
            if (isNotNull(entry) && isEqual(entry.owner.id, i)) {
                return entry.count;
            }
            ++j;
        }
        return constants[1];
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {
        Static.regClass(93);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        // -" ".length() evaluates to -1, the result when nothing matches.
        constants[1] = -" ".length();
    }

    private static boolean isGreaterOrEqual(int n1, int n2) {
        return n1 >= n2;
    }

    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }
}
