/*
 * Answers static queries about the current player's state: the bank item array, the alternative
 * inventory, the cursor, equipment and shop lists, and the world's player list. Each query walks
 * its collection from index constants[0], which is 0. It returns the first match, a count, a sum
 * or a newly collected vector, and none of them writes to the data it scans. The constants table
 * is filled by the static initializer through cinitclone and emptied by clears, so the queries
 * work only while it is populated. sendToHandler is the one method that acts: it forwards the rank
 * chosen by findNearestEntity to RequestHandler.
 */
package game;

public class ItemQueries {
    /**
     * Holds seven ints: [0] is 0 (loop start, false, empty count), [1] and [2] are 67 and 73
     * (bounds for findLayerInRange), [3] is 18 (the type.grounded value for
     * countMatchingEntities), [4] is -1 (not-found result), [5] is 1 (true) and [6] is 4
     * (threshold in isAnyCountAtLimit).
     */
    private static int[] constants;

    // Returns the player in the world list that shares the current player's server name.
    public static Player currentSession() {
        int i = constants[0];
        "".length();
        if (((0xd4 ^ 0x9b) & ~(0xb4 ^ 0xf7)) < 0) {
            return null;
        }

        while (!isAtLeast(i, World.players.size())) {
            Player s = (Player) World.players.elementAt(i);
            // The comparison is made from the listed player's side, so every listed player needs a
            // non-null serverName; the first match in list order wins.
            if (isNonZero(s.serverName.equals(Player.getInstance().serverName) ? 1 : 0)) {
                return s;
            }

            i++;
        }

        return null;
    }

    /**
     * Scans the current player's cursor entries for one whose lastWalker.id equals id; the first
     * hit returns constants[5] != 0 (true), and an exhausted or empty list returns constants[0] !=
     * 0 (false).
     */
    public static boolean hasEntryFor(int id) {
        int i = constants[0];
        "".length();
        if (-(0xda ^ 0xbb ^ (0x3f ^ 0x5b)) >= 0) {
            return ((0x18 ^ 8 ^ (0x47 ^ 0x77)) & (51 + 47 - -26 + 6 ^ 3 + 42 - -114 + 3 ^ -" ".length())) != 0;
        }

        while (!isAtLeast(i, Player.getInstance().cursor.size())) {
            if (isEqual(((CursorEntry) Player.getInstance().cursor.elementAt(i)).lastWalker.id, id)) {
                return constants[5] != 0;
            }

            i++;
        }

        return constants[0] != 0;
    }

    /**
     * Every query indexes constants, so cinitclone must run again before any of them is called
     * after this.
     */
    public static void clears() {
        constants = null;
    }

    /**
     * Same scan as hasEntryFor, but it matches lastWalker.key instead of id.
     */
    public static boolean hasEntryWithKey(int key) {
        int i = constants[0];
        "".length();
        if (-" ".length() >= "   ".length()) {
            return ((0x45 ^ 0x29 ^ (6 ^ 9)) & (0xb4 ^ 0x88 ^ (0xc3 ^ 0x9c) ^ -" ".length()) & 1) != 0;
        }

        while (!isAtLeast(i, Player.getInstance().cursor.size())) {
            if (isEqual(((CursorEntry) Player.getInstance().cursor.elementAt(i)).lastWalker.key, key)) {
                return constants[5] != 0;
            }

            i++;
        }

        return constants[0] != 0;
    }

    /**
     * Returns the rank of the first non-null bank item whose type.game equals id, or constants[4]
     * (-1) when none matches.
     */
    public static int getEntityValue(int id) {
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if (-(124 + 32 - 23 + 57 ^ 173 + 113 - 171 + 71) >= 0) {
            return (161 + 96 - 100 + 38 ^ 36 + 85 - -2 + 33)
                    & (134 + 57 - 125 + 154 ^ 105 + 106 - 152 + 72 ^ -" ".length());
        }

        for (; !isAtLeast(i, length); i++) {
            Item item = items[i];
            if (isNotNull(item) && isEqual(item.type.game, id)) {
                return item.rank;
            }
        }

        return constants[4];
    }

    // True as soon as any id below frameUnit - 1 reaches the configured amount.
    public static boolean isAnyCountAtLimit() {
        int i = constants[0];
        "".length();
        if (-(0xb3 ^ 0xb7) >= 0) {
            return ((0x93 ^ 0x94) & ~(0x19 ^ 0x1e)) != 0;
        }

        // Each step calls sumSpans, which rescans the whole bank. For frameUnit 3 only ids 0 and 1
        // are checked, and a bank holding 4 units of id 1 returns true, because constants[6] is 4.
        while (!isAtLeast(i, Player.frameUnit - constants[5])) {
            if (isAtLeast(sumSpans(i), constants[6])) {
                return constants[5] != 0;
            }

            i++;
        }

        return constants[0] != 0;
    }

    /**
     * Uses the same test as getEntityValue but reports presence instead of rank.
     */
    public static boolean hasEntityInSlot(int id) {
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if ("  ".length() > "  ".length()) {
            return ((162 + 78 - 99 + 85 ^ 106 + 131 - 63 + 16) & (0xb7 ^ 0x9f ^ (0x36 ^ 0x42) ^ -" ".length()) & 1) != 0;
        }

        while (!isAtLeast(i, length)) {
            Item item = items[i];
            if (isNotNull(item) && isEqual(item.type.game, id)) {
                return constants[5] != 0;
            }

            i++;
        }

        return constants[0] != 0;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    /**
     * Skips null entries; returns null when no style.grounded equals id.
     */
    public static EquipmentEntry findLayerById(int id) {
        int i = constants[0];
        "".length();
        if ((0x71 ^ 0x1c ^ (0x7f ^ 0x16)) > (0xc2 ^ 0x9d ^ (0x74 ^ 0x2f))) {
            return null;
        }

        while (!isAtLeast(i, Player.getInstance().equipment.size())) {
            EquipmentEntry entry = (EquipmentEntry) Player.getInstance().equipment.elementAt(i);
            if (isNotNull(entry) && isEqual(entry.style.grounded, id)) {
                return entry;
            }

            i++;
        }

        return null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Entries are cast and dereferenced without a null check, so the shop list must hold no null
     * elements; returns null when the id is absent.
     */
    public static ShopEntry findEntryById(int id) {
        int i = constants[0];
        "".length();
        if (-(0xa3 ^ 0xa6) >= 0) {
            return null;
        }

        while (!isAtLeast(i, Player.getInstance().shop.size())) {
            ShopEntry node = (ShopEntry) Player.getInstance().shop.elementAt(i);
            if (isEqual(node.id, id)) {
                return node;
            }

            i++;
        }

        return null;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Matches style.grounded in the inclusive range constants[1] to constants[2], 67 to 73: 67 and
     * 73 match, 66 and 74 fail. Unlike findLayerById, entries are not null-checked.
     */
    public static EquipmentEntry findLayerInRange() {
        int i = constants[0];
        "".length();
        if ((0x2b ^ 0x2f) < "   ".length()) {
            return null;
        }

        while (!isAtLeast(i, Player.getInstance().equipment.size())) {
            EquipmentEntry entry = (EquipmentEntry) Player.getInstance().equipment.elementAt(i);
            if (isAtLeast(entry.style.grounded, constants[1]) && isAtMost(entry.style.grounded, constants[2])) {
                return entry;
            }

            i++;
        }

        return null;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    // Counts the empty slots of the alternative inventory.
    public static int countActive() {
        int count = constants[0];
        // Without an alternative inventory the count stays 0 and no array is touched.
        if (isNotNull(Player.getInstance().altInventory)) {
            Item[] items;
            int length = (items = Player.getInstance().altInventory).length;
            int i = constants[0];
            "".length();
            if ((0xa6 ^ 0xa2) <= 0) {
                return (0x78 ^ 0x5f) & ~(0x92 ^ 0xb5);
            }

            while (!isAtLeast(i, length)) {
                if (isNull(items[i])) {
                    count++;
                }

                i++;
            }
        }

        return count;
    }

    // Counts the empty bank slots.
    public static int countEntities() {
        int count = constants[0];
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if (((0x51 ^ 0x70) & ~(0x72 ^ 0x53)) != 0) {
            return (0x2a ^ 0x6b) & ~(0x43 ^ 2);
        }

        while (!isAtLeast(i, length)) {
            // An all-null bank of length n gives n, and a full one gives 0.
            if (isNull(items[i])) {
                count++;
            }

            i++;
        }

        return count;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Stackable items add their amount, others count as one each.
    public static int sumSpans(int id) {
        Item[] items = Player.getInstance().bankItems;
        int total = constants[0];
        int i = constants[0];
        "".length();
        if ((91 + 51 - 82 + 69 ^ 75 + 65 - 9 + 1) <= 0) {
            return (0x78 ^ 0x2a ^ (0x51 ^ 0x46)) & (0x79 ^ 0xa ^ (0x5d ^ 0x6b) ^ -" ".length());
        }

        while (!isAtLeast(i, items.length)) {
            if (isNotNull(items[i]) && isEqual(items[i].type.game, id)) {
                // When type.facingLeft is set, the slot field is added as the quantity: two
                // matches with slot 5 and 3 plus one without the flag give 5 + 3 + 1 = 9.
                if (isNonZero(items[i].type.facingLeft ? 1 : 0)) {
                    total += items[i].slot;
                    "".length();
                    if ("   ".length() == 0) {
                        return (0x14 ^ 0x35) & ~(0x43 ^ 0x62);
                    }
                } else {
                    total++;
                }
            }

            i++;
        }

        return total;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * The grounded test is fixed at constants[3] (18); only the required type.invincible value
     * comes from the argument.
     */
    public static int countMatchingEntities(int id) {
        int count = constants[0];
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if ((0x85 ^ 0x81) == 0) {
            return (0x26 ^ 0) & ~(0x76 ^ 0x50);
        }

        while (!isAtLeast(i, length)) {
            Item item = items[i];
            if (isNotNull(item) && isEqual(item.type.grounded, constants[3])
                    && isEqual(item.type.invincible, id)) {
                count++;
            }

            i++;
        }

        return count;
    }

    /**
     * Returns the first match in slot order, or null when none.
     */
    public static Item findFirstEntityById(int id) {
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if (-" ".length() > ((0x48 ^ 0x29) & ~(0x70 ^ 0x11))) {
            return null;
        }

        while (!isAtLeast(i, length)) {
            Item item = items[i];
            if (isNotNull(item) && isEqual(item.type.game, id)) {
                return item;
            }

            i++;
        }

        return null;
    }

    // Picks the matching item with the highest value.
    public static Item findNearestEntity(int id) {
        Item nearest = null;
        int bestDist = constants[4];
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if (null != null) {
            return null;
        }

        while (!isAtLeast(i, length)) {
            Item item = items[i];
            // The first match is taken unconditionally because nearest is still null; later ones
            // replace it only with a strictly larger type.invincible. So ties keep the earlier
            // slot (values 3, 7, 7 select the first 7), and the initial -1 in bestDist never
            // decides a choice.
            if (isNotNull(item) && isEqual(item.type.grounded, id)
                    && (!isNotNull(nearest) || isGreater(item.type.invincible, bestDist))) {
                nearest = item;
                bestDist = item.type.invincible;
            }

            i++;
        }

        return nearest;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Nothing is sent when no bank item has this type.grounded value.
     */
    public static void sendToHandler(int id) {
        Item item = findNearestEntity(id);
        if (isNull(item)) {
            return;
        }

        RequestHandler.getInstance().send(item.rank);
    }

    /**
     * An unmatched id yields an empty vector, not null; matches keep slot order.
     */
    public static ObjectVector collectEntitiesById(int id) {
        ObjectVector result = new ObjectVector();
        Item[] items;
        int length = (items = Player.getInstance().bankItems).length;
        int i = constants[0];
        "".length();
        if ("  ".length() >= (0x80 ^ 0x84)) {
            return null;
        }

        while (!isAtLeast(i, length)) {
            Item item = items[i];
            if (isNotNull(item) && isEqual(item.type.game, id)) {
                result.addElement(item);
            }

            i++;
        }

        return result;
    }

    private static void initTables() {
        constants = new int[7];
        constants[0] = (0xd ^ 0x53) & ~(0x4e ^ 0x10);
        constants[1] = 0x1c ^ 0x5f;
        constants[2] = 0xdd ^ 0x94;
        constants[3] = 89 + 17 - -32 + 5 ^ 145 + 124 - 255 + 143;
        constants[4] = -" ".length();
        constants[5] = " ".length();
        constants[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
    }

    static {
        // The class is registered before the table is filled; cinitclone is public so the table
        // can be rebuilt after clears.
        Static.regClass(183);
        cinitclone();
    }

    public static void cinitclone() {
        initTables();
    }
}
