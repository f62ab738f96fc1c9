/*
 * Answers questions about the player by scanning its collections: the activeSlots and items2 unit
 * arrays, the blocks, queueBuffer and components lists, and the scene's actors. Each query fetches
 * the player through Actor.player() and returns a first match, a count, a sum or a new list. None
 * of them writes to these collections, and reportUnit passes a found unit's level to the Reporter.
 * Unit queries skip null slots and mostly match on the owner's startTime; findNearestUnit and
 * countMatching match on owner.enabled instead. cinitclone must fill the table before any query
 * runs.
 */
package game;

public class UnitLookup {

    /**
     * Read in place of literals: 0 and 1 double as false and true, and -1 is the not-found rank.
     * 67 to 73 is the task range, 18 is the enabled value countMatching needs, and 4 is the
     * strength hasSpare looks for.
     */
    private static int[] constants;

    static {
        Static.regClass(183);
        UnitLookup.cinitclone();
    }

    public static void cinitclone() {

        UnitLookup.initConstants();

    }

    /**
     * True as soon as any non-null slot's owner has startTime equal to the kind, and false after a
     * full scan.
     */
    public static boolean hasKind(int n_kind) {

        Unit[] v_unitTable = Actor.player().activeSlots;

        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            Unit v_unit = v_unitTable[n_i];

            if (UnitLookup.isNotNull(v_unit)) {

                if (UnitLookup.isEqual(v_unit.owner.startTime, n_kind)) {

                    return UnitLookup.constants[5] != 0;

                }

            }

        }

        return UnitLookup.constants[0] != 0;

    }

    /**
     * Compares each block's slot.kind; hasPlacement makes the same scan on slot.type.
     */
    public static boolean hasSlotFor(int n_slotKind) {

        for (int n_i = UnitLookup.constants[0],
                 n_count = Actor.player().blocks.size(); n_i < n_count; n_i++) {

            Placement v_placement = (Placement) Actor.player().blocks.elementAt(n_i);

            if (UnitLookup.isEqual(v_placement.slot.kind, n_slotKind)) {
                return UnitLookup.constants[5] != 0;
            }

        }

        return UnitLookup.constants[0] != 0;
    }

    private static boolean isAtMost(int n_left, int n_right) {
        return n_left <= n_right;
    }

    /**
     * Returns the level of the first unit in slot order whose owner's startTime matches, or -1
     * when none does.
     */
    public static int rankOfKind(int n_kind) {

        Unit[] v_unitTable = Actor.player().activeSlots;

        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            Unit v_unit = v_unitTable[n_i];

            if (UnitLookup.isNotNull(v_unit)
                && UnitLookup.isEqual(v_unit.owner.startTime, n_kind)) {

                return v_unit.level;

            }

        }

        return UnitLookup.constants[4];
    }

    private static boolean isEqual(int n_left, int n_right) {
        return n_left == n_right;
    }

    private static boolean isGreater(int n_left, int n_right) {
        return n_left > n_right;
    }

    private static boolean isAtLeast(int n_left, int n_right) {
        return n_left >= n_right;
    }

    public static int countAlive() {

        int n_count = UnitLookup.constants[0];

        // Returns 0 when items2 is null. Otherwise, an array of five entries with two nulls gives
        // 2.
        if (!UnitLookup.isNotNull(Actor.player().items2)) {
            return n_count;
        }

        Unit[] v_unitTable = Actor.player().items2;

        // Counts the empty entries of the table
        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            if (UnitLookup.isNull(v_unitTable[n_i])) {
                n_count++;
            }

        }

        return n_count;
    }

    /**
     * Returns the first region in queueBuffer with the given id, or null.
     */
    public static Region findRegion(int n_regionId) {

        int n_i = UnitLookup.constants[0];

        while (!UnitLookup.isAtLeast(n_i,
                                  Actor.player().queueBuffer.size())) {

            Region v_region = (Region) Actor.player().queueBuffer.elementAt(n_i);

            if (UnitLookup.isEqual(v_region.id, n_regionId)) {
                return v_region;
            }

            n_i++;
        }

        return null;
    }

    /**
     * Counts a unit only when both tests hold: owner.enabled is 18 and owner.debug2 equals the
     * value.
     */
    public static int countMatching(int n_value) {

        int n_count = UnitLookup.constants[0];

        Unit[] v_unitTable = Actor.player().activeSlots;

        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            Unit v_unit = v_unitTable[n_i];

            if (UnitLookup.isNotNull(v_unit)) {

                if (UnitLookup.isEqual(v_unit.owner.enabled,
                               UnitLookup.constants[3])) {

                    if (UnitLookup.isEqual(v_unit.owner.debug2, n_value)) {
                        n_count++;
                    }

                }

            }

        }

        return n_count;
    }

    /**
     * Returns the first component task whose template.duration lies between 67 and 73 inclusive,
     * or null.
     */
    public static Task findActiveTask() {

        int n_i = UnitLookup.constants[0];

        while (n_i < Actor.player().components.size()) {

            Task v_task = (Task) Actor.player().components.elementAt(n_i);

            if (UnitLookup.isAtLeast(v_task.template.duration, UnitLookup.constants[1])
                &&  UnitLookup.isAtMost(v_task.template.duration, UnitLookup.constants[2])) {
                return v_task;
            }

            n_i++;
        }

        return null;
    }

    /**
     * A matching unit adds its rank when the owner's muted2 is set, and 1 otherwise. One muted2
     * unit of rank 3 and one plain unit give 4.
     */
    public static int sumStrength(int n_kind) {

        Unit[] v_unitTable = Actor.player().activeSlots;

        int n_total = UnitLookup.constants[0];

        for (int n_i = UnitLookup.constants[0]; n_i < v_unitTable.length; n_i++) {

            if (UnitLookup.isNotNull(v_unitTable[n_i])) {

                if (UnitLookup.isEqual(v_unitTable[n_i].owner.startTime, n_kind)) {

                    if (UnitLookup.isNonZero(v_unitTable[n_i].owner.muted2 ? 1 : 0)) {
                        n_total += v_unitTable[n_i].rank;
                    } else {
                        n_total++;
                    }

                }

            }

        }

        return n_total;
    }

    private static boolean isNull(Object v_value) {
        return v_value == null;
    }

    /**
     * Checks kinds 0 up to difficulty minus 2 and is true once any reaches a strength of 4.
     * Difficulty 3 tests kinds 0 and 1, while difficulty 1 or less tests none and gives false.
     */
    public static boolean hasSpare() {

        int n_i = UnitLookup.constants[0];

        while (n_i < Actor.difficulty - UnitLookup.constants[5]) {

            if (UnitLookup.isAtLeast(UnitLookup.sumStrength(n_i),
                                   UnitLookup.constants[6])) {
                return UnitLookup.constants[5] != 0;
            }

            n_i++;
        }

        return UnitLookup.constants[0] != 0;
    }

    private static boolean isNotNull(Object v_value) {
        return v_value != null;
    }

    public static boolean hasPlacement(int n_slotType) {

        int n_i = UnitLookup.constants[0];

        while (n_i < Actor.player().blocks.size()) {

            Placement v_entry = (Placement) Actor.player().blocks.elementAt(n_i);

            if (UnitLookup.isEqual(v_entry.slot.type, n_slotType)) {
                return UnitLookup.constants[5] != 0;
            }

            n_i++;
        }

        return UnitLookup.constants[0] != 0;
    }

    /**
     * Among units whose owner.enabled equals the argument, keeps the one with the largest
     * owner.debug2, or null when none match. The first match is taken whatever its value, and
     * later ones replace it only when strictly larger. Values 5, 9, 9 therefore pick the second.
     */
    public static Unit findNearestUnit(int n_kind) {

        Unit v_nearest = null;
        int n_maxHealth = UnitLookup.constants[4];

        Unit[] v_unitTable = Actor.player().activeSlots;

        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            Unit v_unit = v_unitTable[n_i];

            if (UnitLookup.isNotNull(v_unit)
                   && UnitLookup.isEqual(v_unit.owner.enabled, n_kind)
                   && (!UnitLookup.isNotNull(v_nearest)
                       || UnitLookup.isGreater(v_unit.owner.debug2,
                                             n_maxHealth))) {
                v_nearest = v_unit;
                n_maxHealth = v_unit.owner.debug2;
            }

        }

        return v_nearest;
    }

    private static boolean isNonZero(int n_value) {
        return n_value != 0;
    }

    /**
     * Matches the id against template.duration, skipping null entries; the first match wins.
     */
    public static Task findTaskById(int n_taskId) {

        int n_i = UnitLookup.constants[0];

        while (n_i < Actor.player().components.size()) {

            Task v_task = (Task) Actor.player().components.elementAt(n_i);

            if (UnitLookup.isNotNull(v_task)) {
                if (UnitLookup.isEqual(v_task.template.duration, n_taskId)) {
                    return v_task;
                }
            }

            n_i++;
        }

        return null;
    }

    /**
     * Uses the same startTime match as findUnit but gathers every hit in slot order. The list is
     * empty, not null, when nothing matches.
     */
    public static ObjectList collectUnits(int n_kind) {

        ObjectList v_result = new ObjectList();

        Unit[] v_unitTable = Actor.player().activeSlots;

        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            Unit v_unit = v_unitTable[n_i];

            if (UnitLookup.isNotNull(v_unit)) {

                if (UnitLookup.isEqual(v_unit.owner.startTime, n_kind)) {
                    v_result.addElement(v_unit);
                }

            }

        }

        return v_result;
    }

    /**
     * Returns the first unit in slot order whose owner's startTime matches, or null.
     */
    public static Unit findUnit(int n_kind) {

        Unit[] v_unitTable = Actor.player().activeSlots;

        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            Unit v_unit = v_unitTable[n_i];

            if (UnitLookup.isNotNull(v_unit)) {

                if (UnitLookup.isEqual(v_unit.owner.startTime, n_kind)) {
                    return v_unit;
                }

            }

        }

        return null;
    }

    private static void initConstants() {
        UnitLookup.constants = new int[7];
        UnitLookup.constants[0] = 0;
        UnitLookup.constants[1] = 67;
        UnitLookup.constants[2] = 73;
        UnitLookup.constants[3] = 18;
        UnitLookup.constants[4] = -1;
        UnitLookup.constants[5] = 1;
        UnitLookup.constants[6] = 4;
    }

    /**
     * Six slots holding four units give 2.
     */
    public static int countUnits() {

        int n_count = UnitLookup.constants[0];

        Unit[] v_unitTable = Actor.player().activeSlots;

        // Counts the empty slots
        for (int n_i = UnitLookup.constants[0],
                 n_len = v_unitTable.length; n_i < n_len; n_i++) {

            if (UnitLookup.isNull(v_unitTable[n_i])) {
                n_count++;
            }

        }

        return n_count;
    }

    /**
     * Goes through findNearestUnit, so the match is on owner.enabled; nothing is reported when no
     * unit matches.
     */
    public static void reportUnit(int n_kind) {

        Unit v_unit = findNearestUnit(n_kind);

        if (UnitLookup.isNull(v_unit)) {
            return;
        }

        Reporter.getInstance().report(v_unit.level);
    }

    // Finds the scene's actor whose text matches the player's
    public static Actor current() {

        // Compares each actor's text with equals and returns the first match, or null.
        int n_i = UnitLookup.constants[0];

        while (n_i < Scene.actors.size()) {

            Actor v_node = (Actor) Scene.actors.elementAt(n_i);

            if (UnitLookup.isNonZero(v_node.text.equals(Actor.player().text) ? 1 : 0)) {
                return v_node;
            }

            n_i++;
        }

        return null;
    }

    public static void clears() {

        // Every query reads the table, so cinitclone must run again before the next one.
        UnitLookup.constants = null;

    }

}
