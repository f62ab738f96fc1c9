/*
 * Finds level gates in World.gates that lie closest to the player, measuring straight-line
 * distance with MathUtil.exactDistance. Gates are matched either by a given definition id or, for
 * exits, by either of two fixed ids. openLevel and enterLevel take the nearest matching gate, turn
 * the player toward it through Navigator, store it as the player's current gate and select its
 * level. enterLevel also loads that level. isLevelOpen reports whether the nearest gate with the
 * given id lies within 50 units of the player.
 */
package k;

public class LevelGates {
    private static int[] constants;

    static {
        Static.regClass(310);
        cinitclone();
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    public static boolean isLevelOpen(int n) {
        // If no gate with this id exists, the result is the same as for an out-of-range gate.
        LevelGate gate = findNearestGate(n);
        if (isNull(gate)) {
            return constants[0] != 0;
        }
        // A distance of exactly 50.0 counts as in range, because compareRange returns 0 and
        // isNotPositive accepts 0.
        if (isNotPositive(compareRange(MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, gate.x, gate.y), 50.0))) {
            // constants[1] is 1, so this returns true.
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean atLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static int compareGateDistance(double first, double second) {
        // A NaN on either side fails both tests and gives 1, so a NaN distance never replaces the
        // current nearest gate.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
        constants[1] = " ".length();
        constants[2] = 0x29 ^ 0x2e;
        constants[3] = 0x6a ^ 0x62;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Does nothing when no gate matches n. Otherwise it turns the player toward the gate before
     * storing the gate and selecting its level, but it does not load the level.
     */
    public static void openLevel(int n) {
        LevelGate gate = findNearestGate(n);
        if (isNull(gate)) {
            return;
        }
        Navigator.facing(gate.x, gate.y);
        "".length();
        Player.getInstance().currentGate = gate;
        LevelManager.getInstance().selectLevel(gate.definition.id);
    }

    /**
     * A gate qualifies when its definition id equals constants[2] or constants[3]. Between
     * qualifying gates, the strict less-than test keeps the earlier gate in World.gates when two
     * lie at the same distance.
     */
    public static LevelGate findNearestExitGate() {
        LevelGate nearest = null;
        int index = constants[0];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !atLeast(index, World.gates.size()); index++) {
            LevelGate gate = (LevelGate) World.gates.elementAt(index);
            // The first non-null qualifying gate is taken at once because nearest is still null.
            // Every later one must be strictly closer to replace it.
            if (isNotNull(gate) && (!notEqual(gate.definition.id, constants[2]) || equal(gate.definition.id, constants[3])) && (!isNotNull(nearest) || isNotNull(nearest)
                    && isNegative(compareExitDistance(MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, gate.x, gate.y),
                    MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, nearest.x, nearest.y))))) {
                nearest = gate;
            }
        }
        return nearest;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Returns null when World.gates is empty or no gate's definition id equals n. Distances are
     * measured again for both gates on every comparison.
     */
    public static LevelGate findNearestGate(int n) {
        LevelGate nearest = null;
        int index = constants[0];
        "".length();
        if ("   ".length() < -" ".length()) {
            return null;
        }
        for (; !atLeast(index, World.gates.size()); index++) {
            LevelGate gate = (LevelGate) World.gates.elementAt(index);
            if (isNotNull(gate) && equal(gate.definition.id, n) && (!isNotNull(nearest) || isNotNull(nearest) && isNegative(compareGateDistance(MathUtil.exactDistance(Player.getInstance().x,
                    Player.getInstance().y, gate.x, gate.y),
                    MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, nearest.x, nearest.y))))) {
                nearest = gate;
            }
        }
        return nearest;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    private static int compareExitDistance(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private static int compareRange(double first, double second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * map serves both as the gate id to look up and as the map passed to loadLevel. entry_mode and
     * n2 are passed through unchanged, and the first loadLevel argument is constants[0] narrowed
     * to a byte.
     */
    public static void enterLevel(int map, int entry_mode, int n2) {
        LevelGate gate = findNearestGate(map);
        if (isNull(gate)) {
            return;
        }
        Navigator.facing(gate.x, gate.y);
        "".length();
        Player.getInstance().currentGate = gate;
        LevelManager.getInstance().selectLevel(gate.definition.id);
        // Loading runs only after the gate is stored on the player and its level is selected.
        LevelManager.getInstance().loadLevel((byte) constants[0], map, entry_mode, n2);
    }

    public static void clears() {
        constants = null;
    }
}
