/*
 * Locates levels in World.levels relative to the player's position and moves the map and HUD
 * towards them. findLevel scans the whole list and keeps the entry of a given type id that is
 * nearest the player. isUnlocked, selectLevel and openLevel build on that result, while
 * findNearestLevel runs the same scan for type ids 7 or 8. All methods read the shared constants
 * table, which the static initializer fills and clears() nulls, so cinitclone() must run again
 * before any further call.
 */
package game;

public class LevelFinder {
    private static int[] constants;

    static {
        // Every method indexes constants, so the table must be built here before first use.
        Static.regClass(310);
        cinitclone();
    }

    public static boolean isUnlocked(int id) {
        Level level;

        // With no level of this type, constants[0] is 0 and the result is false.
        if (isNull(level = findLevel(id))) {
            return constants[0] != 0;
        }

        // True only when the straight distance from the player to that level is at most 50. For
        // example, 50.0 gives a compare result of 0 and returns true, while 50.1 gives 1 and
        // returns false.
        if (isNotPositive(compareDistanceTo(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY), 50))) {
            return constants[1] != 0;
        } else {
            return constants[0] != 0;
        }
    }

    public static Level findNearestLevel() {
        Level level;
        int i;

        level = null;
        i = constants[0];

        while (!isAtLeast(i, World.levels.size())) {
            Level level2 = (Level) World.levels.elementAt(i);

            // Accepts non-null levels whose type id is 7 or 8. The current pick is replaced only
            // by a strictly nearer one, so on equal distances the earlier list entry wins.
            if (isNotNull(level2) && (!isNotEqual(level2.info.typeId, constants[2]) || isEqual(level2.info.typeId, constants[3])) && (!isNotNull(level) || (isNotNull(level) && isNegative(compareDistance(MathUtil.distance(Player.getInstance().posX,
                    Player.getInstance().posY, level2.posX, level2.posY), MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY)))))) {
                level = level2;
            }

            i++;
        }

        return level;
    }

    /**
     * Returns null when the list is empty or when no entry has this type id; null entries are
     * skipped.
     */
    public static Level findLevel(int id) {
        Level level;
        int i;

        level = null;
        i = constants[0];

        while (!isAtLeast(i, World.levels.size())) {
            Level level2 = (Level) World.levels.elementAt(i);

            // Both distances are recomputed on every comparison. A strictly smaller distance is
            // needed to replace the current best, so ties keep the lower index.
            if (isNotNull(level2) && isEqual(level2.info.typeId, id) && (!isNotNull(level) || (isNotNull(level) && isNegative(compareDouble(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, level2.posX, level2.posY),
                    MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY)))))) {
                level = level2;
            }

            i++;
        }

        return level;
    }

    public static void selectLevel(int id, int levelIndex, int levelId) {
        Level level;

        level = findLevel(id);

        // For an unknown type id nothing is scrolled, focused or sent to the HUD.
        if (isNull(level)) {
            return;
        }

        // Scrolls to the level, makes it the player's focused building and selects its type in the
        // HUD, then runs HUD action 0 with the caller's id and both indices.
        MapView.scrollTo(level.posX, level.posY);
        Player.getInstance().focusedBuilding = level;
        Hud.getInstance().selectType(level.info.typeId);
        Hud.getInstance().performAction((byte) constants[0], id, levelIndex, levelId);
    }

    public static void openLevel(int id) {
        Level level;

        level = findLevel(id);

        if (isNull(level)) {
            return;
        }

        // Same steps as selectLevel, without the HUD action.
        MapView.scrollTo(level.posX, level.posY);
        Player.getInstance().focusedBuilding = level;
        Hud.getInstance().selectType(level.info.typeId);
    }

    private static int compareDistance(double d1, double d2) {
        return (d1 < d2) ? -1 : ((d1 == d2) ? 0 : 1);
    }

    private static int compareDistanceTo(double d1, double d2) {
        return (d1 < d2) ? -1 : (d1 == d2) ? 0 : 1;
    }

    private static int compareDouble(double d1, double d2) {
        return (d1 < d2) ? -1 : (d1 == d2) ? 0 : 1;
    }

    /**
     * After this, every other method throws NullPointerException until cinitclone() rebuilds the
     * table.
     */
    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object e) {
        return e != null;
    }

    private static boolean isNull(Object e) {
        return !isNotNull(e);
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return !isNotEqual(a, b);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotPositive(int a) {
        return !isGreater(a, 0); // a <= 0
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 7;
        constants[3] = 8;
    }
}
