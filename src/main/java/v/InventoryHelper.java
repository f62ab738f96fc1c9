/*
 * Static queries over the local player's inventory, all reached through Player.getInstance(): the
 * bag array bagItems, the bank and backSlot lists, the buffs list and the pieces array. Bag
 * lookups match on an item's template kind, type or level and skip null bag cells; list lookups
 * scan by index and return the first hit. Every literal the methods read comes from the constants
 * table, so the static initializer must fill it before any call, and after clears() nothing here
 * runs until cinitclone() is called again. Apart from the table setup and teardown,
 * selectUnitByKind is the only method with an effect: it hands the chosen item's id to
 * Controller.useItem.
 */
package v;

public class InventoryHelper {
    private static int[] constants;
    /**
     * True as soon as one non-null bag cell has template.kind equal to kindId; constants[5] is 1
     * and constants[0] is 0, so the two returns give true and false.
     */
    public static boolean hasUnitOfKind(int kindId) {
        for (Item unit : Player.getInstance().bagItems) {
            if (isNotNull(unit) && isEqual(unit.template.kind, kindId)) return constants[5] != 0;
        }
        return constants[0] != 0;
    }
    /**
     * Scans the bank list by index and is true when any entry's info.id equals groupId; an empty
     * bank gives false.
     */
    public static boolean hasItemOfGroup(int groupId) {
        int i = constants[0];
        while (!isAtLeast(i, Player.getInstance().bank.size())) {
            if (isEqual(((BankItem) Player.getInstance().bank.elementAt(i)).info.id, groupId))
                return constants[5] != 0;
            i++;
        }
        return constants[0] != 0;
    }
    private static boolean isLessOrEqual(int i, int max) {
        return i <= max;
    }

    /**
     * Returns the id of the first bag item of that kind, or -1 when none matches, since
     * constants[4] is 0xFFFFFFFF read as an int.
     */
    public static int getUnitIdByKind(int kindId) {
        for (Item unit : Player.getInstance().bagItems) {
            if (isNotNull(unit) && isEqual(unit.template.kind, kindId)) return unit.id;
        }
        return constants[4];
    }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    // counts the empty (null) entries of the pieces array
    public static int countActiveUnits() {
        // Starts at 0; a null pieces array returns 0 instead of being iterated.
        int result = constants[0];
        if (isNotNull(Player.getInstance().pieces)) {
            for (Item unit : Player.getInstance().pieces) {
                if (isNull(unit)) result++;
            }
            return result;
        }
        return result;
    }

    /**
     * Returns the first backSlot entry whose id matches, or null; later entries with the same id
     * are never reached.
     */
    public static SlotEntry findEntryById(int entryId) {
        for (int i = constants[0]; i < Player.getInstance().backSlot.size(); i++) {
            SlotEntry entry = (SlotEntry) Player.getInstance().backSlot.elementAt(i);
            if (isEqual(entry.id, entryId)) return entry;
        }
        return null;
    }

    /**
     * Counts bag items whose template.type is 18 (constants[3]) and whose template.level equals
     * the argument, so groupId is compared with a level here.
     */
    public static int countUnitsByGroup(int groupId) {
        int count = constants[0];
        for (Item unit : Player.getInstance().bagItems) {
            if (isNotNull(unit) && isEqual(unit.template.type, constants[3]) && isEqual(unit.template.level, groupId))
                count++;
        }
        return count;
    }

    /**
     * Returns the first buff whose effect.type lies in the inclusive range 67 to 73 (constants[1]
     * to constants[2]); types 66 and 74 are skipped, 67 and 73 match.
     */
    public static Buff findAvailableItem() {
        int i = constants[0];
        while (!isAtLeast(i, Player.getInstance().buffs.size())) {
            Buff buff = (Buff) Player.getInstance().buffs.elementAt(i);
            if (isAtLeast(buff.effect.type, constants[1])) if (isLessOrEqual(buff.effect.type, constants[2])) return buff;
            i++;
        }
        return null;
    }

    /**
     * Stackable items add their quantity, others count one each: two stackable items of quantity 5
     * and 3 plus one non-stackable item of the kind total 9.
     */
    public static int sumUnitQuantityByKind(int kindId) {
        Item[] units = Player.getInstance().bagItems;
        int total = constants[0];

        for (int i = constants[0]; !isAtLeast(i, units.length); i++) {
            if (isNotNull(units[i]) && isEqual(units[i].template.kind, kindId))
                if (isNonZero(units[i].template.stackable ? 1 : 0)) total += units[i].quantity;
                else total++;
        }
        return total;
    }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isNonZero(int i) { return i != 0; }

    /**
     * Checks kind ids 0 up to Player.gold - 2 and is true when any kind totals at least 4 by
     * sumUnitQuantityByKind; each step rescans the whole bag, and gold of 1 or less runs no step
     * and gives false.
     */
    public static boolean hasSlotAtLimit() {
        int i = constants[0];
        for (; !isAtLeast(i, Player.gold - constants[5]); i++) {
            if (isAtLeast(sumUnitQuantityByKind(i), constants[6])) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }
    private static boolean isNotNull(Object o) { return o != null; }

    public static boolean hasGroupRef(int groupId) {
        int i = constants[0];
        while (!isAtLeast(i, Player.getInstance().bank.size())) {
            // Same scan as hasItemOfGroup, but it compares info.refId instead of info.id.
            if (isEqual(((BankItem) Player.getInstance().bank.elementAt(i)).info.refId, groupId))
                return constants[5] != 0;
            i++;
        }
        return constants[0] != 0;
    }

    // picks the matching item with the highest level
    public static Item findLowestSlotUnit(int groupId) {
        // Only bag items whose template.type equals groupId compete. The first match is taken
        // whatever its level because best is still null, so the -1 start value never decides; the
        // strict greater-than keeps the earliest item when levels tie.
        Item best = null;
        int bestSlot = constants[4];
        for (Item unit : Player.getInstance().bagItems) {
            if (isNotNull(unit))
                if (isEqual(unit.template.type, groupId))
                    if (!isNotNull(best) || isGreater(unit.template.level, bestSlot)) {
                        best = unit;
                        bestSlot = unit.template.level;
                    }
        }
        return best;
    }

    public static Buff findItemByGroup(int groupId) {
        int idx = constants[0];
        do {
            if (isAtLeast(idx, Player.getInstance().buffs.size())) break;
            Buff buff = (Buff) Player.getInstance().buffs.elementAt(idx);
            // Returns the first non-null buff whose effect.type equals groupId exactly, or null
            // once the whole list is scanned.
            if (isNotNull(buff)) if (isEqual(buff.effect.type, groupId)) return buff;
            idx++;
        } while (true);
        return null;
    }

    public static ObjectList listUnitsByKind(int kindId) {
        // A new list is built on each call, holding the matching bag items in bag order.
        ObjectList list = new ObjectList();
        for (Item unit : Player.getInstance().bagItems) {
            if (isNotNull(unit))
                if (isEqual(unit.template.kind, kindId)) list.addElement(unit);
        }
        return list;
    }

    public static Item findUnitByKind(int kindId) {
        for (Item u : Player.getInstance().bagItems) {
            if (isNotNull(u)) if (isEqual(u.template.kind, kindId)) return u;
        }

        return null;
    }

    static {
        Static.regClass(183);
        cinitclone();
    }

    private static void initTable() {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 67;
        constants[2] = 73;
        constants[3] = 18;
        // 0xFFFFFFFF is -1 as an int and serves as the not-found id in getUnitIdByKind.
        constants[4] = 0xFFFFFFFF;
        constants[5] = 1;
        constants[6] = 4;
    }
    public static void cinitclone() {
        initTable();
    }
    // counts the empty (null) entries of the bag
    public static int countAllUnits() {
        int count = constants[0];
        for (Item unit : Player.getInstance().bagItems) {
            if (isNull(unit)) count++;
        }
        return count;
    }

    public static void selectUnitByKind(int kindId) {
        // The argument goes to findLowestSlotUnit, which compares it with template.type, not
        // template.kind; when no item matches, nothing is used.
        Item unit = findLowestSlotUnit(kindId);
        if (isNull(unit)) return;
        Controller.getInstance().useItem(unit.id);
    }

    public static Player currentGame() {
        // Returns the first entry of World.players whose displayName2 equals the local player's,
        // which may be Player.getInstance() itself; null when none matches or the list is empty.
        int i = constants[0];
        do {
            if (isAtLeast(i, World.players.size())) break;
            Player g = (Player) World.players.elementAt(i);
            if (isNonZero(g.displayName2.equals(Player.getInstance().displayName2) ? 1 : 0))
                return g;

            i++;
        } while (true);

        return null;
    }

    /**
     * After this every method above reads a null table, so cinitclone() must be called before any
     * further use.
     */
    public static void clears() { constants = null; }
}
