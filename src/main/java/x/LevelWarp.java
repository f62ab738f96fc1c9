/*
 * Finds the level of a given kind that lies closest to the player, scanning World.levels and
 * comparing GameMath.distance, and builds entry and range checks on that lookup. enterLevel and
 * enterLevelAt run findLevel, call Navigator.moveTo with the level's position, set it as the
 * player's target and call LevelService.current().enter with the level's frame4.kind; enterLevelAt
 * then also calls enterAt. findNearestLevel runs the same nearest search but accepts either of two
 * kinds. Every lookup reads the static constants array, which class initialization fills and
 * clears() empties.
 */
package x;

public class LevelWarp {
    private static int[] constants;

    public static void enterLevel(final int kind) {
        final Level level;
        if (isNull(level = findLevel(kind))) {
            "".length();
            if ("  ".length() > " ".length()) {
                return;
            }
        }
        else {
            Navigator.moveTo(level.posX, level.posY);
            "".length();
            Player.getInstance().target = level;
            LevelService.current().enter(level.frame4.kind);
        }
    }

    /**
     * Returns constants[1] != 0, which is true because constants[1] is one, when the nearest level
     * of this kind is at most 50 away; otherwise it returns constants[0] != 0. A missing level
     * gives the same answer as a far one.
     */
    public static boolean isLevelUnlocked(final int kind) {
        final Level level;
        if (isNull(level = findLevel(kind))) {
            return constants[0] != 0;
        }
        // compareDistanceB yields -1, 0 or 1, so isNotPositive accepts exactly distance <= 50: a
        // distance of 50.0 compares to 0 and passes, 50.5 compares to 1 and fails, and a NaN
        // distance also gives 1.
        if (isNotPositive(compareDistanceB(GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY), 50.0))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean atLeast(final int left, final int right) {
        return left >= right;
    }

    public static void enterLevelAt(final int kind, final int first, final int second, final int third) {
        final Level level;
        if (isNull(level = findLevel(kind))) {
            "".length();
            if ("   ".length() <= 0) {
                return;
            }
        }
        else {
            Navigator.moveTo(level.posX, level.posY);
            "".length();
            Player.getInstance().target = level;
            LevelService.current().enter(level.frame4.kind);
            LevelService.current().enterAt((byte) constants[0], first, second, third);
        }
    }

    /**
     * Linear scan from index constants[0] that skips null slots and other kinds. A candidate
     * replaces the current best only when it is strictly closer to the player, so among equally
     * distant levels the earliest index wins. Returns null when nothing matches or the list is
     * empty.
     */
    public static Level findLevel(final int kind) {
        Level nearest = null;
        int i = constants[0];
        "".length();
        if ("   ".length() < -" ".length()) {
            return null;
        }
        while (!atLeast(i, World.levels.size())) {
            final Level candidate;
            if (isNotNull(candidate = (Level)World.levels.elementAt(i)) && equalsInt(candidate.frame4.kind, kind) && (!isNotNull(nearest) || (isNotNull(nearest) && isNegative(compareDoubles(GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY)))))) {
                nearest = candidate;
            }
            ++i;
        }
        return nearest;
    }

    /**
     * After this the lookup and entry methods fail with NullPointerException until cinitclone()
     * refills the table.
     */
    public static void clears() {
        constants = null;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static int compareDoubles(final double left, final double right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static int compareDistanceA(final double left, final double right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    private static int compareDistanceB(final double left, final double right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    public static Level findNearestLevel() {
        Level nearest = null;
        int i = constants[0];
        "".length();
        if (null != null) {
            return null;
        }
        while (!atLeast(i, World.levels.size())) {
            final Level candidate;
            // !notEqual(k, constants[2]) means k == constants[2], so a level passes when its kind
            // equals either of the two table kinds.
            if (isNotNull(candidate = (Level)World.levels.elementAt(i)) && (!notEqual(candidate.frame4.kind, constants[2]) || equalsInt(candidate.frame4.kind, constants[3])) && (!isNotNull(nearest) || (isNotNull(nearest) && isNegative(compareDistanceA(GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY)))))) {
                nearest = candidate;
            }
            ++i;
        }
        return nearest;
    }

    private static void initConstants() {
        (constants = new int[4])[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
        constants[1] = " ".length();
        constants[2] = 0x29 ^ 0x2e;
        constants[3] = 0x6a ^ 0x62;
    }

    private static boolean equalsInt(final int left, final int right) {
        return left == right;
    }

    static {
        Static.regClass(310);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
}
