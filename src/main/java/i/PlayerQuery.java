/*
 * Answers read-only questions about the current player by scanning collections reached through
 * Player.getInstance(): the bag array, the owner and history vectors, the attackList vector and
 * the slots array, plus World.players. Each lookup is a linear scan from index 0 that either
 * returns the first match or counts matches over the whole collection. Boolean answers come from
 * constants[5] (1) for true and constants[0] (0) for false. The static initializer builds the
 * constants array through cinitclone. After clears nulls it, every method that reads it throws
 * NullPointerException until cinitclone runs again.
 */
package i;

public class PlayerQuery {

    /**
     * initConstants builds this as {0, 67, 73, 18, -1, 1, 4}.
     */
    private static int[] constants;
    static {
        Static.regClass(183);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Null bag entries are skipped; returns true on the first unit whose owner's unitId equals n.
     */
    public static boolean hasUnit(final int n) {
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.owner.unitId, n)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Matches on info.kind of each Entry in the owner vector, whereas hasLinkTo matches
     * info.unitId.
     */
    public static boolean hasItem(final int n) {
        for (int i = constants[0]; !isAtLeast(i, Player.getInstance().owner.size()); ++i) {
            if (isEqual(((Entry) Player.getInstance().owner.elementAt(i)).info.kind, n)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Returns the count field of the first matching bag unit, or -1 (constants[4]) when none
     * matches, so -1 marks absence.
     */
    public static int getLevel(final int n) {
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.owner.unitId, n)) {
                return unit.count;
            }
        }
        return constants[4];
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Counts null entries of the slots array, that is, empty positions; returns 0 when the array
     * itself is null.
     */
    public static int countActive() {
        int i = constants[0];
        if (isNotNull(Player.getInstance().slots)) {
            final Unit[] slotArray = Player.getInstance().slots;
            for (int length = slotArray.length, j = constants[0]; !isAtLeast(j, length); ++j) {
                if (isNull(slotArray[j])) {
                    ++i;
                }
            }
        }
        return i;
    }

    public static HistoryEntry findGroup(final int n) {
        for (int i = constants[0]; !isAtLeast(i, Player.getInstance().history.size()); ++i) {
            final HistoryEntry entry = (HistoryEntry) Player.getInstance().history.elementAt(i);
            if (isEqual(entry.kind, n)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Counts bag units whose owner group is 18 (constants[3]) and whose owner level equals n.
     */
    public static int countMatching(final int n) {
        int n2 = constants[0];
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.owner.group, constants[3]) && isEqual(unit.owner.level, n)) {
                ++n2;
            }
        }
        return n2;
    }

    /**
     * Returns the first task whose taskId lies in the inclusive range 67 to 73 (constants[1] and
     * constants[2]), else null.
     */
    public static Task findTask() {
        for (int i = constants[0]; !isAtLeast(i, Player.getInstance().attackList.size()); ++i) {
            final Task task = (Task) Player.getInstance().attackList.elementAt(i);
            if (isAtLeast(task.info.taskId, constants[1]) && lessOrEqual(task.info.taskId, constants[2])) {
                return task;
            }
        }
        return null;
    }

    /**
     * For each bag unit with unitId n, adds the unit's index when its owner's facingLeft is set,
     * else adds 1. For example, one match with facingLeft true and index 3 plus one with it false
     * gives 4.
     */
    public static int countWeighted(final int n) {
        final Unit[] units = Player.getInstance().bag;
        int n2 = constants[0];
        for (int i = constants[0]; !isAtLeast(i, units.length); ++i) {
            if (isNotNull(units[i]) && isEqual(units[i].owner.unitId, n)) {
                if (isTrue(units[i].owner.facingLeft ? 1 : 0)) {
                    n2 += units[i].index;
                } else {
                    ++n2;
                }
            }
        }
        return n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Checks ids 0 to gold2 - 2 and returns true as soon as any id's countWeighted reaches 4
     * (constants[6]). With gold2 = 3 only ids 0 and 1 are checked; a gold2 of 1 or less checks
     * none and returns false.
     */
    public static boolean allFinished() {
        for (int i = constants[0]; !isAtLeast(i, Player.gold2 - constants[5]); ++i) {
            if (isAtLeast(countWeighted(i), constants[6])) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    public static boolean hasLinkTo(final int n) {
        for (int i = constants[0]; !isAtLeast(i, Player.getInstance().owner.size()); ++i) {
            if (isEqual(((Entry) Player.getInstance().owner.elementAt(i)).info.unitId, n)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }

    /**
     * Picks the bag unit in group n with the highest owner level, and the strict > keeps the
     * earliest unit on ties, so levels 2, 5, 5 select the first level-5 unit. The null check on
     * best lets the first match win even when its level is not above the starting -1.
     */
    public static Unit findUnit(final int n) {
        Unit best = null;
        int level = constants[4];
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.owner.group, n) && (!isNotNull(best) || isGreater(unit.owner.level, level))) {
                best = unit;
                level = unit.owner.level;
            }
        }
        return best;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * Null entries in attackList are skipped here before the taskId is compared.
     */
    public static Task findTaskById(final int n) {
        for (int i = constants[0]; !isAtLeast(i, Player.getInstance().attackList.size()); ++i) {
            final Task task = (Task) Player.getInstance().attackList.elementAt(i);
            if (isNotNull(task) && isEqual(task.info.taskId, n)) {
                return task;
            }
        }
        return null;
    }

    /**
     * Collects every match in bag order; when nothing matches it returns an empty list, never
     * null.
     */
    public static UnitList listUnits(final int n) {
        final UnitList list = new UnitList();
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.owner.unitId, n)) {
                list.addElement(unit);
            }
        }
        return list;
    }

    public static Unit firstUnit(final int n) {
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, i = constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = units[i];
            if (isNotNull(unit) && isEqual(unit.owner.unitId, n)) {
                return unit;
            }
        }
        return null;
    }

    private static void initConstants() {
        (PlayerQuery.constants = new int[0x3 ^ 0x4])[0] = "".length();
        constants[1] = 0x40 ^ 0x3;
        constants[2] = 0x40 ^ 0x9;
        constants[3] = 0x10 ^ 0x2;
        constants[4] = -" ".length();
        constants[5] = " ".length();
        constants[6] = 0x6 ^ 0x2;
    }

    /**
     * Counts null bag entries, that is, free bag positions.
     */
    public static int countUnits() {
        int i = constants[0];
        final Unit[] units = Player.getInstance().bag;
        for (int length = units.length, j = constants[0]; !isAtLeast(j, length); ++j) {
            if (isNull(units[j])) {
                ++i;
            }
        }
        return i;
    }

    /**
     * Passes the count of the highest-level unit in group n to selectUnit, and does nothing when
     * the group has no unit.
     */
    public static void notifyUnit(final int n) {
        final Unit unit = findUnit(n);
        if (isNull(unit)) {
            return;
        }
        Controller.getInstance().selectUnit(unit.count);
    }

    /**
     * Returns the first World.players entry whose label2 equals the current instance's label2 by
     * equals, or null when none does.
     */
    public static Player current() {
        for (int i = constants[0]; !isAtLeast(i, World.players.size()); ++i) {
            final Player player = (Player) World.players.elementAt(i);
            if (isTrue(player.label2.equals(Player.getInstance().label2) ? 1 : 0)) {
                return player;
            }
        }
        return null;
    }

    /**
     * cinitclone rebuilds the array after this.
     */
    public static void clears() {
        PlayerQuery.constants = null;
    }
}
