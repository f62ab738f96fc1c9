/*
 * Looks up the depth of the first box slot in the world whose level carries a given record id.
 */
package ticks;

public class SlotLookup
{
    private static int[] bounds;

    /**
     * Scans GameWorld.getInstance().boxSlots in array order and skips null slots. The first match
     * wins, and -1 is returned when nothing matches or the array is empty.
     */
    public static int findValue(final int recordId) {
        final BoxSlot[] boxSlots = GameWorld.getInstance().boxSlots;
        final int length = boxSlots.length;
        for (int i = SlotLookup.bounds[0]; !isAtLeast(i, length); ++i) {
            final BoxSlot slot = boxSlots[i];
            if (isPresent(slot) && isEqual(slot.level.recordId, recordId)) {
                return slot.depth;
            }
        }
        return SlotLookup.bounds[1];
    }
    
    private static boolean isPresent(final Object o) {
        return o != null;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static void initBounds() {
        (SlotLookup.bounds = new int[2])[0] = 0;
        // Evaluates to -1.
        SlotLookup.bounds[1] = -" ".length();
    }
    
    static {
        Static.regClass(93);
        cinitclone();
    }
    
    public static void cinitclone() {
        initBounds();
    }
    
    public static void clears() {
        SlotLookup.bounds = null;
    }
}
