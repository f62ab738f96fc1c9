/*
 * Answers queries about the current player's state: most methods scan one collection on
 * Player.getInstance(), such as the unit buffer, partsB, effects, floorBucket or controller, or
 * the PlayerRegistry list, and return a count, the first match, a collected list or a flag. Slots
 * may be null and are either skipped or counted, depending on the method. Only dismiss acts on
 * what it finds, handing the chosen unit's count to the session. Every method reads the constants
 * table, so calls made after clears() throw NullPointerException until cinitclone runs again.
 */
package game;

public class UnitLookup {

    /**
     * Holds 0, 67, 73, 18, -1, 1 and 4 after initTable; indexes 5 and 0 compared against zero give
     * the true and false results of the has methods, and -1 is the not-found id.
     */
    private static int[] constants;

    // Counts the empty slots in the unit buffer.
    public static int countPresent() {
        // A buffer of 10 slots holding 3 units returns 7, and a full buffer returns 0.
        int n = constants[0];
        Unit[] buffer = Player.getInstance().buffer;
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            if (isNull(buffer[i])) {
                n++;
            }
        }
        return n;
    }

    // Counts the empty slots in the second parts array, if it exists.
    public static int countActive() {
        int n = constants[0];
        // A missing partsB array yields 0 rather than an exception.
        if (isPresent(Player.getInstance().partsB)) {
            Unit[] values = Player.getInstance().partsB;
            for (int i = constants[0]; !atLeast(i, values.length); i++) {
                if (isNull(values[i])) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * Counts units whose owner.grounded equals constants[3] = 18 and whose owner.invincible equals
     * kind; null slots are skipped.
     */
    public static int countByKind(int kind) {
        Unit[] buffer = Player.getInstance().buffer;
        int count = constants[0];
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            Unit unit = buffer[i];
            if (!isPresent(unit)) {
                continue;
            }
            if (!equal(unit.owner.grounded, constants[3])) {
                continue;
            }
            if (equal(unit.owner.invincible, kind)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sums over units whose owner.game equals type: a facingLeft owner adds the unit's level, any
     * other adds 1. Two matches, one facingLeft at level 5 and one not, give 6.
     */
    public static int totalQuantity(int type) {
        int total = constants[0];
        Unit[] buffer = Player.getInstance().buffer;
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            if (!isPresent(buffer[i])) {
                continue;
            }
            if (!equal(buffer[i].owner.game, type)) {
                continue;
            }
            if (isTrue(buffer[i].owner.facingLeft ? 1 : 0)) {
                total += buffer[i].level;
            } else {
                total++;
            }
        }
        return total;
    }

    /**
     * Returns the count field of the first unit in buffer order whose owner.game equals type, or
     * -1 from constants[4] when none matches.
     */
    public static int findUnitId(int type) {
        Unit[] buffer = Player.getInstance().buffer;
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            Unit candidate = buffer[i];
            if (!isPresent(candidate)) {
                continue;
            }
            if (equal(candidate.owner.game, type)) {
                return candidate.count;
            }
        }
        return constants[4];
    }

    /**
     * Returns the first effect in list order whose style.grounded lies in the inclusive range 67
     * to 73, or null; every entry in effects is expected to be non-null here.
     */
    public static Effect findPending() {
        for (int i = constants[0]; !atLeast(i, Player.getInstance().effects.size()); i++) {
            Effect pending = (Effect) Player.getInstance().effects.elementAt(i);
            if (!(atLeast(pending.style.grounded, constants[1]) && atMost(pending.style.grounded, constants[2]))) {
                continue;
            }
            return pending;
        }

        return null;
    }

    /**
     * Same test as findUnitId, but returns the first matching unit itself.
     */
    public static Unit findFirstByType(int type) {
        Unit[] buffer = Player.getInstance().buffer;
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            Unit unit = buffer[i];
            if (!isPresent(unit)) {
                continue;
            }
            if (!equal(unit.owner.game, type)) {
                continue;
            }
            return unit;
        }
        return null;
    }

    /**
     * Builds a new list on each call, in buffer order; it is empty rather than null when nothing
     * matches.
     */
    public static UnitList collectByType(int type) {
        UnitList collected = new UnitList();
        Unit[] buffer = Player.getInstance().buffer;
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            Unit unit = buffer[i];
            if (!isPresent(unit)) {
                continue;
            }
            if (!equal(unit.owner.game, type)) {
                continue;
            }
            collected.addElement(unit);
        }
        return collected;
    }

    /**
     * Returns the first registry player whose labelText equals the current instance's, which can
     * be the instance itself, or null if none matches.
     */
    public static Player currentSession() {
        for (int i = constants[0]; !atLeast(i, PlayerRegistry.instances.size()); i++) {
            Player candidate = (Player) PlayerRegistry.instances.elementAt(i);
            boolean matches = isTrue(candidate.labelText.equals(Player.getInstance().labelText) ? 1 : 0);
            if (matches) {
                return candidate;
            }
        }
        return null;
    }

    // Picks the unit of the given tier whose value is the greatest.
    public static Unit findLowest(int tier) {
        Unit best = null;
        // minLevel starts at -1 but is compared only once a best exists, so the first matching
        // unit is taken whatever its value.
        int minLevel = constants[4];
        Unit[] buffer = Player.getInstance().buffer;
        for (int i = constants[0]; !atLeast(i, buffer.length); i++) {
            Unit unit = buffer[i];
            if (!isPresent(unit)) {
                continue;
            }
            if (!equal(unit.owner.grounded, tier)) {
                continue;
            }
            boolean hasBest = isPresent(best);
            // Replacement needs a strictly greater value, so ties keep the earlier unit: values 3,
            // 5, 5 pick the second unit.
            if (hasBest && !greaterThan(unit.owner.invincible, minLevel)) {
                continue;
            }
            best = unit;
            minLevel = unit.owner.invincible;
        }
        return best;
    }

    /**
     * Does nothing when no unit of this tier exists; otherwise the unit chosen by findLowest, the
     * one with the greatest owner.invincible, is dismissed by its count.
     */
    public static void dismiss(int tier) {
        Unit unit = findLowest(tier);
        if (isNull(unit)) {
            return;
        }
        Session.getSession().dismiss(unit.count);
    }

    /**
     * Returns the first floorBucket group whose type equals sn, or null.
     */
    public static Group findGroup(int sn) {
        for (int i = constants[0]; !atLeast(i, Player.getInstance().floorBucket.size()); i++) {
            Group group = (Group) Player.getInstance().floorBucket.elementAt(i);
            if (equal(group.type, sn)) {
                return group;
            }
        }
        return null;
    }

    /**
     * Like findPending, but matches one exact key and skips null entries.
     */
    public static Effect findByKey(int key) {
        for (int i = constants[0]; !atLeast(i, Player.getInstance().effects.size()); i++) {
            Effect effect = (Effect) Player.getInstance().effects.elementAt(i);
            if (isPresent(effect) && equal(effect.style.grounded, key)) {
                return effect;
            }
        }
        return null;
    }

    /**
     * True when any non-null unit has owner.game equal to externalId; the scan stops at the first
     * match.
     */
    public static boolean hasUnit(int externalId) {
        Unit[] buffer = Player.getInstance().buffer;
        int count = buffer.length;
        for (int i = constants[0]; !atLeast(i, count); i++) {
            Unit unit = buffer[i];
            if (isPresent(unit) && equal(unit.owner.game, externalId)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Matches controller entries by lastWalker.slot; hasEntityOfKind runs the same scan on
     * lastWalker.target.
     */
    public static boolean hasSectorWithKey(int key) {
        for (int i = constants[0]; !atLeast(i, Player.getInstance().controller.size()); i++) {
            ControlEntry sector = (ControlEntry) Player.getInstance().controller.elementAt(i);
            if (equal(sector.lastWalker.slot, key)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static boolean hasPendingWork() {
        // Checks ids 0 through Player.kills - 2: with kills 3 it tests ids 0 and 1, and with kills
        // of 1 or less it returns false without checking. Each id costs a full buffer scan in
        // totalQuantity.
        for (int i = constants[0]; !atLeast(i, Player.kills - constants[5]); i++) {
            // Returns true as soon as one id's total reaches 4.
            if (atLeast(totalQuantity(i), constants[6])) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    public static boolean hasEntityOfKind(int kind) {
        for (int i = constants[0]; !atLeast(i, Player.getInstance().controller.size()); i++) {
            ControlEntry entry = (ControlEntry) Player.getInstance().controller.elementAt(i);
            if (equal(entry.lastWalker.target, kind)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * All comparisons in this class go through these wrappers; atLeast doubles as the loop-exit
     * test.
     */
    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean atMost(int a, int b) {
        return a <= b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    private static void initTable() {
        constants = new int[7];
        constants[0] = 0;
        constants[1] = 67;
        constants[2] = 73;
        constants[3] = 18;
        // -1, from the length of a one-character string, is the not-found result.
        constants[4] = -" ".length();
        // 1, compared against zero to give true.
        constants[5] = " ".length();
        constants[6] = 4;
    }

    public static void cinitclone() {
        initTable();
    }

    /**
     * cinitclone rebuilds the table after this.
     */
    public static void clears() {
        constants = null;
    }

    static {
        // Registration and table setup happen once at class initialisation, before any query can
        // run.
        Static.regClass(183);
        cinitclone();
    }
}
