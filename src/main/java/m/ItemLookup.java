/*
 * Looks up a number from the current player's equipped body items. findItemValue scans
 * Player.getInstance().bodyItems in slot order and returns the total of the first item whose owner
 * id matches. The start index and the not-found result come from the constants table built on
 * class load, so calls made after clears throw NullPointerException until cinitclone runs.
 */
package m;

public class ItemLookup {
    private static int[] constants;

    public ItemLookup() {
    }

    /**
     * Returns the total of the first non-null body item whose owner id equals id. If several match,
     * the lowest slot wins.
     */
    public static int findItemValue(final int id) {
        final Item[] bodyItems = Player.getInstance().bodyItems;
        if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (9 ^ 3 ^ (0x80 ^ 0xb8) ^ -" ".length())) > "   ".length()) {
            return ("  ".length() ^ (0xc6 ^ 0x99)) & (0x5a ^ 0x27 ^ (0xe3 ^ 0xc3) ^ -" ".length());
        }
        for (int length = bodyItems.length, i = ItemLookup.constants[0]; !isAtLeast(i, length); ++i) {
            final Item item = bodyItems[i];
            if (isNotNull(item) && isEqual(item.owner.id, id)) {
                return item.total;
            }
        }
        // The result is -1 when nothing matches, which includes an empty bodyItems array and one
        // holding only null slots.
        return ItemLookup.constants[1];
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        ItemLookup.constants = null;
    }

    static {
        Static.regClass(93);
        cinitclone();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static void initConstants() {
        ItemLookup.constants = new int[] { 0, -1 };
    }
}
