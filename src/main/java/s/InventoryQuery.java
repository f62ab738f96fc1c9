/*
 * Counts how many of an item the world holds by scanning GameWorld's boxSlots array in order and
 * matching each slot's frame item id.
 */
package s;

public class InventoryQuery {
    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    // Returns the count held for the given item id, or -1 when no slot holds it.
    public static int findValue(int target) {
        InventorySlot[] slots = GameWorld.getInstance().boxSlots;
        int length = slots.length;

        // Scans from slot 0 upward and skips null slots; when an id sits in several slots, the
        // first slot's count is returned.
        for (int index = constants[0]; !isAtLeast(index, length); ++index) {
            InventorySlot slot = slots[index];
            // Each non-null slot needs a non-null frame, since its itemId is read directly.
            if (isNotNull(slot) && isEqual(slot.frame.itemId, target)) {
                return slot.count;
            }
        }

        // An empty or all-null boxSlots array also ends here.
        return constants[1];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = -1;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    public static void clears() {
        constants = null;
    }
}
