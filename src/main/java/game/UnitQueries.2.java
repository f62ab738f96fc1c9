/*
 * Answers read-only questions about the GameState singleton: its enemies array, active units,
 * command queue, backlog and attack list, plus the states kept in GameRegistry. Most queries scan
 * linearly in index order and return the first match, a count, or a sentinel. queryCounts is
 * filled in the static initializer through cinitclone and supplies loop starts, bounds, filters
 * and the values used to build boolean results. triggerUnitAction is the only method that acts: it
 * picks a unit through findFirstUnitOfType and hands its index to UnitController. After clears,
 * every query throws NullPointerException until cinitclone runs again.
 */
package game;

public class UnitQueries {

    /**
     * [0] is the loop and count start and the false result, [1] and [2] are inclusive frame
     * bounds, [3] is a fixed group filter, [4] is -1, [5] is 1, and [6] is a threshold.
     */
    private static int[] queryCounts;

    static {
        Static.regClass(183);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Returns true when any non-null enemy has an owner.kind equal to kind, and false when none
     * does.
     */
    public static boolean hasUnitOfType(int kind) {
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;
        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            Unit unit = enemies[index];
            if (isNotNull(unit) && isEqual(unit.owner.kind, kind)) {
                // queryCounts[5] is 1, so this returns true.
                return queryCounts[5] != 0;
            }
        }
        return queryCounts[0] != 0;
    }

    /**
     * Checks each queued command's command.unitId against the argument and reads the queue size
     * again on every pass.
     */
    public static boolean hasItemOfType(int unitId) {
        for (int index = queryCounts[0]; !isAtLeast(index,
                GameState.getInstance().commandQueue
                        .size()); index++) {
            if (isEqual(((QueuedCommand) GameState.getInstance().commandQueue
                    .elementAt(index)).command.unitId, unitId)) {
                return queryCounts[5] != 0;
            }
        }
        return queryCounts[0] != 0;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Returns unit.index of the first matching enemy, or queryCounts[4], which is -1, when none
     * matches.
     */
    public static int findUnitId(int kind) {
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;
        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            Unit unit = enemies[index];
            if (isNotNull(unit) && isEqual(unit.owner.kind, kind)) {
                return unit.index;
            }
        }
        return queryCounts[4];
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Counts the null slots of activeUnits, not the filled ones, and returns the start value when
     * the array itself is null.
     */
    public static int countOwnedUnits() {
        int count = queryCounts[0];
        if (isNotNull(GameState.getInstance().activeUnits)) {
            Unit[] activeUnits;
            int length = (activeUnits = GameState.getInstance().activeUnits).length;
            for (int index = queryCounts[0]; !isAtLeast(index,
                    length); index++) {
                if (isNull(activeUnits[index])) {
                    count++;
                }
            }
            return count;
        }
        return count;
    }

    /**
     * Returns the first backlog entry whose id matches, or null when none does.
     */
    public static UnitGroup findGroupById(int id) {
        for (int index = queryCounts[0]; !isAtLeast(index,
                GameState.getInstance().backlog
                        .size()); index++) {
            UnitGroup entry = (UnitGroup) GameState.getInstance().backlog
                    .elementAt(index);
            if (isEqual(entry.id, id)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The argument is compared with owner.tier, while owner.group must equal the fixed
     * queryCounts[3].
     */
    public static int countUnitsOfKind(int tier) {
        int count = queryCounts[0];
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;
        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            Unit unit = enemies[index];
            if (isNotNull(unit) && isEqual(unit.owner.group, queryCounts[3])
                    && isEqual(unit.owner.tier, tier)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first attack whose scene.frame lies between queryCounts[1] and queryCounts[2],
     * both ends included, or null.
     */
    public static AttackEvent findFirstActiveEvent() {
        for (int index = queryCounts[0]; !isAtLeast(index, GameState.getInstance().attackList.size()); index++) {
            AttackEvent event = (AttackEvent) GameState.getInstance().attackList.elementAt(index);
            if (isAtLeast(event.scene.frame, queryCounts[1]) && isAtMost(event.scene.frame, queryCounts[2])) {
                return event;
            }
        }
        return null;
    }

    /**
     * An active owner adds the unit's score and an inactive one adds 1. For example, one active
     * unit with score 7 and one inactive unit raise the total by 8 from queryCounts[0].
     */
    public static int countPlayerUnits(int kind) {
        Unit[] enemies = GameState.getInstance().enemies;
        int total = queryCounts[0];
        for (int index = queryCounts[0]; !isAtLeast(index, enemies.length); index++) {
            if (isNotNull(enemies[index]) && isEqual(enemies[index].owner.kind, kind)) {
                if (isNonZero(enemies[index].owner.active ? 1 : 0)) {
                    total += enemies[index].score;
                } else {
                    total++;
                }
            }
        }
        return total;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * The loop stops below kindCount minus 1, so the last kind index is never checked. It returns
     * true at the first kind whose countPlayerUnits reaches queryCounts[6].
     */
    public static boolean hasUnfinishedGoal() {
        for (int index = queryCounts[0]; !isAtLeast(index,
                GameState.kindCount
                        - queryCounts[5]); index++) {
            if (isAtLeast(countPlayerUnits(index), queryCounts[6])) {
                return queryCounts[5] != 0;
            }
        }
        return queryCounts[0] != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Same scan as hasItemOfType, but it matches command.kind.
     */
    public static boolean hasItemOfKind(int kind) {
        for (int index = queryCounts[0]; !isAtLeast(index,
                GameState.getInstance().commandQueue
                        .size()); index++) {
            if (isEqual(((QueuedCommand) GameState.getInstance().commandQueue.elementAt(index)).command.kind, kind)) {
                return queryCounts[5] != 0;
            }
        }
        return queryCounts[0] != 0;
    }

    /**
     * Picks the enemy in the given group with the highest owner.tier. Ties keep the earlier unit
     * because the test is strict, so tiers 2, 5, 5 give the first unit with tier 5.
     */
    public static Unit findFirstUnitOfType(int group) {
        Unit best = null;
        // The first match is taken whatever its tier, because best is still null, so the starting
        // value of -1 does not block it.
        int bestTier = queryCounts[4];
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;
        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            Unit unit = enemies[index];
            if (isNotNull(unit) && isEqual(unit.owner.group, group)
                    && (!isNotNull(best) || isGreater(unit.owner.tier, bestTier))) {
                best = unit;
                bestTier = unit.owner.tier;
            }
        }
        return best;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Matches the argument against scene.frame and skips null entries.
     */
    public static AttackEvent findEventById(int id) {
        for (int index = queryCounts[0]; !isAtLeast(index, GameState.getInstance().attackList.size()); index++) {
            AttackEvent event = (AttackEvent) GameState.getInstance().attackList.elementAt(index);
            if (isNotNull(event) && isEqual(event.scene.frame, id)) {
                return event;
            }
        }
        return null;
    }

    /**
     * Collects every match in array order into a new list, which is empty when nothing matches.
     */
    public static UnitList collectUnitsOfType(int kind) {
        UnitList matches = new UnitList();
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;

        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            Unit unit = enemies[index];
            if (isNotNull(unit) && isEqual(unit.owner.kind, kind)) {
                matches.addElement(unit);
            }
        }
        return matches;
    }

    public static Unit findUnitOfType(int kind) {
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;
        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            Unit unit = enemies[index];
            if (isNotNull(unit) && isEqual(unit.owner.kind, kind)) {
                return unit;
            }
        }
        return null;
    }

    private static void initConstants() {
        queryCounts = new int[7];
        queryCounts[0] = (0xd ^ 0x53) & ~(0x4e ^ 0x10);
        queryCounts[1] = 0x1c ^ 0x5f;
        queryCounts[2] = 0xdd ^ 0x94;
        queryCounts[3] = 89 + 17 - -32 + 5 ^ 145 + 124 - 255 + 143;
        // Negating the length of a one-space string gives -1.
        queryCounts[4] = -" ".length();
        queryCounts[5] = " ".length();
        queryCounts[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
    }

    /**
     * Counts the null slots in enemies.
     */
    public static int countAllUnits() {
        int count = queryCounts[0];
        Unit[] enemies;
        int length = (enemies = GameState.getInstance().enemies).length;
        for (int index = queryCounts[0]; !isAtLeast(index, length); index++) {
            if (isNull(enemies[index])) {
                count++;
            }
        }
        return count;
    }

    /**
     * Uses the argument as a group for findFirstUnitOfType and does nothing when no unit is in
     * that group.
     */
    public static void triggerUnitAction(int id) {
        Unit unit = findFirstUnitOfType(id);
        if (isNull(unit)) {
            return;
        }
        UnitController.getInstance().selectUnit(unit.index);
    }

    /**
     * Returns the first registered state whose caption equals the singleton's caption, which may
     * be the singleton itself, or null.
     */
    public static GameState currentGameState() {
        int index = queryCounts[0];
        "".length();
        if (((0x9e ^ 0xc6) & ~(0xce ^ 0x96)) > 0) {
            return null;
        }

        while (!isAtLeast(index, GameRegistry.states.size())) {
            GameState instance = (GameState) GameRegistry.states.elementAt(index);
            if (isNonZero(instance.caption.equals(GameState.getInstance().caption) ? 1 : 0)) {
                return instance;
            }

            index++;
        }

        return null;
    }

    /**
     * Also breaks every query that reads queryCounts until cinitclone runs again.
     */
    public static void clears() {
        queryCounts = null;
    }
}
