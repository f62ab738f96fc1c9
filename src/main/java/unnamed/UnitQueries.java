/*
 * Read-only queries over the singleton GameState's unit arrays, buffers and task list, plus one
 * lookup in StateRegistry. Each query scans its collection from index 0 and either stops at the
 * first match or folds every element into a count, sum or list. Every comparison and literal goes
 * through tiny helpers and the shared constants array, which must be initialised before any query
 * and becomes null after clears(). Slots in the unit arrays may be null and are skipped or counted
 * accordingly, but each unit's owner is dereferenced without a check.
 */
package unnamed;

public class UnitQueries {
    
    static {
        Static.regClass(183);
        cinitclone();
    }
    
    /**
     * After initConstants the values are 0, 67, 73, 18, -1, 1 and 4. Index 0 gives false or zero,
     * index 5 gives true or one, and index 4 is the -1 sentinel.
     */
    private static int[] constants;
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Returns true as soon as any non-null active sensor's owner typeId equals n, and false
     * otherwise.
     */
    public static boolean hasUnitOfKind(final int n) {
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = activeSensors[i];
            if (isNotNull(unit) && isEqual(unit.owner.typeId, n)) {
                return UnitQueries.constants[5] != 0;
            }
        }
        return UnitQueries.constants[0] != 0;
    }
    
    public static boolean hasEntryWithKey(final int key) {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, GameState.getInstance().rightBuffer.size()); ++i) {
            if (isEqual(((BufferEntry) GameState.getInstance().rightBuffer.elementAt(i)).info.id, key)) {
                return UnitQueries.constants[5] != 0;
            }
        }
        return UnitQueries.constants[0] != 0;
    }
    
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }
    
    /**
     * Returns the kind of the first matching unit in array order, or -1 when none matches. The -1
     * cannot be told apart from a unit whose kind is -1.
     */
    public static int getLevelOfKind(final int n) {
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = activeSensors[i];
            if (isNotNull(unit) && isEqual(unit.owner.typeId, n)) {
                return unit.kind;
            }
        }
        return UnitQueries.constants[4];
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    /**
     * A null activeItems array yields 0 rather than an exception. Otherwise the result is the
     * number of null slots, for example 2 for an array of [unit, null, null].
     */
    public static int countEmptyItemSlots() {
        int n = UnitQueries.constants[0];
        if (isNotNull(GameState.getInstance().activeItems)) {
            final Unit[] activeItems;
            for (int length = (activeItems = GameState.getInstance().activeItems).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
                if (isNull(activeItems[i])) {
                    ++n;
                }
            }
            return n;
        }
        return n;
    }
    
    public static HoldRecord findRecordById(final int n) {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, GameState.getInstance().holdBuffer.size()); ++i) {
            final HoldRecord record = (HoldRecord) GameState.getInstance().holdBuffer.elementAt(i);
            if (isEqual(record.id, n)) {
                return record;
            }
        }
        return null;
    }
    
    /**
     * Counts units whose owner kindId is 18 and whose owner entityId equals n. The loop has no
     * early exit, so every slot is checked.
     */
    public static int countMatchingUnits(int n) {
        int count = UnitQueries.constants[0];
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = activeSensors[i];
            if (isNotNull(unit) && isEqual(unit.owner.kindId, UnitQueries.constants[3]) && isEqual(unit.owner.entityId, n)) {
                ++count;
            }
        }
        return count;
    }
    
    /**
     * Returns the first task whose rank lies in the inclusive range 67 to 73. Unlike findTaskById,
     * this does not null-check the task, so a null entry throws.
     */
    public static TaskEntry findActiveTask() {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, GameState.getInstance().entries.size()); ++i) {
            final TaskEntry task = (TaskEntry) GameState.getInstance().entries.elementAt(i);
            if (isAtLeast(task.spriteInfo.rank, UnitQueries.constants[1]) && isAtMost(task.spriteInfo.rank, UnitQueries.constants[2])) {
                return task;
            }
        }
        return null;
    }
    
    /**
     * A flagged owner adds its unit's slot value, and an unflagged one adds 1. For example, a
     * flagged unit with slot 5 plus an unflagged unit gives 6.
     */
    public static int sumUnitQuantity(final int n) {
        final Unit[] activeSensors = GameState.getInstance().activeSensors;
        int total = UnitQueries.constants[0];
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, activeSensors.length); ++i) {
            if (isNotNull(activeSensors[i]) && isEqual(activeSensors[i].owner.typeId, n)) {
                if (isTrue(activeSensors[i].owner.flagged ? 1 : 0)) {
                    total += activeSensors[i].slot;
                }
                else {
                    ++total;
                }
            }
        }
        return total;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Checks type ids 0 up to GameState.flux - 2 and returns true when any of them sums to 4 or
     * more through sumUnitQuantity. With flux 3, only ids 0 and 1 are checked, and with flux 1 or
     * less nothing is checked and the result is false.
     */
    public static boolean anyBelowThreshold() {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, GameState.flux - UnitQueries.constants[5]); ++i) {
            if (isAtLeast(sumUnitQuantity(i), UnitQueries.constants[6])) {
                return UnitQueries.constants[5] != 0;
            }
        }
        return UnitQueries.constants[0] != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static boolean hasEntryWithValue(final int n) {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, GameState.getInstance().rightBuffer.size()); ++i) {
            if (isEqual(((BufferEntry) GameState.getInstance().rightBuffer.elementAt(i)).info.kind, n)) {
                return UnitQueries.constants[5] != 0;
            }
        }
        return UnitQueries.constants[0] != 0;
    }
    
    /**
     * Among units whose owner kindId equals n, this keeps the one with the largest owner entityId.
     * The first match is always taken because best is still null. Later matches replace it only
     * when their entityId is strictly greater, so on a tie the earliest unit in the array wins.
     */
    public static Unit findNearestUnit(final int n) {
        Unit best = null;
        int entityId = UnitQueries.constants[4];
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            final Unit candidate = activeSensors[i];
            if (isNotNull(candidate) && isEqual(candidate.owner.kindId, n)) {
                if (!isNotNull(best) || isGreater(candidate.owner.entityId, entityId)) {
                    best = candidate;
                    entityId = candidate.owner.entityId;
                }
            }
        }
        return best;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * Unlike findActiveTask, this skips null entries, and it matches on exact rank.
     */
    public static TaskEntry findTaskById(final int n) {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, GameState.getInstance().entries.size()); ++i) {
            final TaskEntry task = (TaskEntry) GameState.getInstance().entries.elementAt(i);
            if (isNotNull(task) && isEqual(task.spriteInfo.rank, n)) {
                return task;
            }
        }
        return null;
    }
    
    /**
     * Keeps array order and includes every match, so the result is empty rather than null when
     * nothing matches.
     */
    public static UnitList collectUnitsOfKind(final int n) {
        final UnitList list = new UnitList();
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = activeSensors[i];
            if (isNotNull(unit) && isEqual(unit.owner.typeId, n)) {
                list.addElement(unit);
            }
        }
        return list;
    }
    
    public static Unit findFirstUnitOfKind(final int n) {
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            final Unit unit = activeSensors[i];
            if (isNotNull(unit) && isEqual(unit.owner.typeId, n)) {
                return unit;
            }
        }
        return null;
    }
    
    private static void initConstants() {
        UnitQueries.constants = new int[7];
        UnitQueries.constants[0] = (0xd ^ 0x53) & ~(0x4e ^ 0x10);
        UnitQueries.constants[1] = 0x1c ^ 0x5f;
        UnitQueries.constants[2] = 0xdd ^ 0x94;
        UnitQueries.constants[3] = 89 + 17 - -32 + 5 ^ 145 + 124 - 255 + 143;
        UnitQueries.constants[4] = -" ".length();
        UnitQueries.constants[5] = " ".length();
        UnitQueries.constants[6] = 0x10 ^ 0x60 ^ (0x5d ^ 0x29);
    }
    
    public static int countEmptyUnitSlots() {
        int n = UnitQueries.constants[0];
        final Unit[] activeSensors;
        for (int length = (activeSensors = GameState.getInstance().activeSensors).length, i = UnitQueries.constants[0]; !isAtLeast(i, length); ++i) {
            if (isNull(activeSensors[i])) {
                ++n;
            }
        }
        return n;
    }
    
    /**
     * Does nothing when findNearestUnit finds no unit. Otherwise it passes the chosen unit's kind,
     * not its entity id, to the detail screen.
     */
    public static void openUnitDetail(final int n) {
        final Unit nearestUnit = findNearestUnit(n);
        if (isNull(nearestUnit)) {
            return;
        }
        DetailScreen.getInstance().openDetail(nearestUnit.kind);
    }
    
    /**
     * Matches registry states by sprite name against the current singleton, returning the first
     * equal one or null. A state with a null spriteName makes equals throw.
     */
    public static GameState findCurrentGameState() {
        for (int i = UnitQueries.constants[0]; !isAtLeast(i, StateRegistry.states.size()); ++i) {
            final GameState state = (GameState) StateRegistry.states.elementAt(i);
            if (isTrue(state.spriteName.equals(GameState.getInstance().spriteName) ? 1 : 0)) {
                return state;
            }
        }
        return null;
    }
    
    /**
     * After this, every query throws NullPointerException at its first constants read, so it must
     * only run once no further queries are made.
     */
    public static void clears() {
        UnitQueries.constants = null;
    }
}
