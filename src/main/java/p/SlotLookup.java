/*
 * Searches the world's inventory slots for the one whose owner has a given item id and reports
 * that slot's total.
 */
package p;

public class SlotLookup {
    private static int[] constants;

    // Returns the count held in the inventory slot for the given item, or -1 if none holds it.
    public static int findSlotValue(final int itemId) {
        final InventorySlot[] slots = GameWorld.getInstance().slots;
        // Scans upward from index 0 and skips empty entries, so a non-null slot must have a
        // non-null owner. If several slots hold the item, the lowest index wins.
        for (int length = slots.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final InventorySlot slot = slots[i];
            if (isNotNull(slot) && isEqual(slot.owner.itemId, itemId)) {
                return slot.total;
            }
        }
        return constants[1];
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[2];
        // Both XOR halves equal 9, so this is 9 & ~9 = 0, the starting index; the next entry, -1,
        // is the not-found result.
        constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
        constants[1] = -" ".length();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static void clears() {
        constants = null;
    }

    static {
        Static.regClass(93);
        cinitclone();
    }
}
