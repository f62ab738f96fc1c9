/*
 * findActorId is a static linear scan over World.getInstance().bankItems that reads its start slot
 * and not-found result from a constants table filled at class load, so a lookup after clears()
 * throws NullPointerException.
 */
package game;

/*
 * Looks up the rank of the first held item whose template id matches.
 */
public class ItemLookup {

    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        ItemLookup.initConstants();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Returns -1 (constants[1]) when nothing matches, so callers must tell that apart from a real
     * rank. Null slots are skipped, and with duplicate ids the lowest slot at or after
     * constants[0] wins.
     */
    public static int findActorId(int itemId) {
        InventoryItem[] items;
        int result;
        // The array reference is read once into a local, so the whole scan walks that one array.
        int length = (items = World.getInstance().bankItems).length;
        int start = constants[0];
        "".length();
        if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (0x9 ^ 0x3 ^ (0x80 ^ 0xB8) ^ -" ".length())) > "   ".length()) {
            result = ("  ".length() ^ (0xC6 ^ 0x99)) & (0x5A ^ 0x27 ^ (0xE3 ^ 0xC3) ^ -" ".length());
        } else {
            for (result = start; !ItemLookup.isAtLeast(result, length); ++result) {
                InventoryItem item = items[result];
                if (!ItemLookup.isNotNull(item) || !ItemLookup.isEqual(item.type.itemId, itemId)) continue;
                return item.rank;
            }
            result = constants[1];
        }
        return result;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[2];
        ItemLookup.constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
        ItemLookup.constants[1] = -" ".length();
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    public static void clears() {
        constants = null;
    }
}
