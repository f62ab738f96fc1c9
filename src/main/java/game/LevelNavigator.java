/*
 * Finds levels in WorldMap.levels by frame id or by distance from the player, and moves the map
 * and player focus to them. findLevel returns the level with the requested frame id that has the
 * smallest exact distance to the player, or null when none matches. openLevel scrolls MapView to
 * that level, makes it the player's animator and opens its frame id on the GameController;
 * playLevel does the same and then starts an action with code 0. findNearest applies the same
 * nearest rule to levels with frame id 7 or 8, and isUnlocked reports whether the matching level
 * lies at most 50 from the player. The flags table supplies the 0, 1, 7 and 8 used here and is
 * nulled by clears until cinitclone runs again.
 */
package game;

public class LevelNavigator {
	
	private static int[] flags;

	static {
        Static.regClass(310);
        cinitclone();
    }

    /**
     * Does nothing when no level has this frame id; otherwise it takes openLevel's three steps and
     * then passes levelId, stars and time on to startAction.
     */
    public static void playLevel(int levelId, int stars, int time) {
        Level level = findLevel(levelId);
        if (isNull(level)) {
            return;
        }

        MapView.scrollTo(level.posX, level.posY);
        Player.getInstance().animator = level;
        GameController.getInstance().openTarget(level.frame.id);
        GameController.getInstance().startAction((byte)flags[0], levelId, stars, time);
    }

    public static void openLevel(int levelId) {
        Level level = findLevel(levelId);
        if (isNull(level)) {
            return;
        }

        MapView.scrollTo(level.posX, level.posY);
        Player.getInstance().animator = level;
        GameController.getInstance().openTarget(level.frame.id);
    }

    public static Level findLevel(int levelId) {
        Level level = null;
        // A candidate replaces the current pick only when it is strictly closer, so on equal
        // distances the earlier level in the list wins; for example, two matches that are both 30
        // away keep the first. A NaN distance compares as greater and never replaces a pick.
        for (
            int i = flags[0];
            !isAtLeast(
                i,
                WorldMap.levels.size()
            );
            i++
        ) {
            Level temp = (Level)WorldMap.levels.elementAt(i);
            if (
                isNotNull(
                    temp
                ) &&
                isEqualInt(
                    temp.frame.id,
                    levelId
                ) &&
                (
                    isNull(level) ||
                    (
                        isNotNull(level) &&
                        isNegative(
                            compareDoubles(
                                MathUtil.exactDistance(
                                    Player.getInstance().posX,
                                    Player.getInstance().posY,
                                    temp.posX,
                                    temp.posY
                                ),
                                MathUtil.exactDistance(
                                    Player.getInstance().posX,
                                    Player.getInstance().posY,
                                    level.posX,
                                    level.posY
                                )
                            )
                        )
                    )
                )
            ) {
                level = temp;
            }
        }

        return level;
    }

    /**
     * Uses the same strictly-closer rule as findLevel, but any level whose frame id is 7 or 8
     * qualifies (the first test is equality with 7 written as a double negation); returns null
     * when the list holds neither.
     */
    public static Level findNearest() {
        Level level = null;
        for (
            int i = flags[0];
            !isAtLeast(
                i,
                WorldMap.levels.size()
            );
            i++
        ) {
            Level temp = (Level)WorldMap.levels.elementAt(i);
            if (
                isNotNull(
                    temp
                ) &&
                (
                    !isNotEqualInt(
                        temp.frame.id,
                        flags[2]
                    ) ||
                    isEqualInt(
                        temp.frame.id,
                        flags[3]
                    )
                ) &&
                (
                    isNull(level) ||
                    (
                        isNotNull(level) &&
                        isNegative(
                            compareDistances(
                                MathUtil.exactDistance(
                                    Player.getInstance().posX,
                                    Player.getInstance().posY,
                                    temp.posX,
                                    temp.posY
                                ),
                                MathUtil.exactDistance(
                                    Player.getInstance().posX,
                                    Player.getInstance().posY,
                                    level.posX,
                                    level.posY
                                )
                            )
                        )
                    )
                )
            ) {
                level = temp;
            }
        }

        return level;
    }

    /**
     * Returns false when no level has the frame id. Otherwise the distance is compared with 50
     * inclusively: at 50.0 the compare gives 0 and the result is true, while at 50.5 it gives 1
     * and the result is false.
     */
    public static boolean isUnlocked(int levelId) {
        Level level = findLevel(levelId);
        if (isNull(level)) {
            return flags[0] != 0;
        }

        if (
            isNotPositive(
                compareAngles(
                    MathUtil.exactDistance(
                        Player.getInstance().posX,
                        Player.getInstance().posY,
                        level.posX,
                        level.posY
                    ), 50.D
                )
            )
        ) {
            return flags[1] != 0;
        }
        return flags[0] != 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqualInt(int a, int b) {
        return !isEqualInt(a, b);
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Three-way compare returning -1, 0 or 1; a NaN on either side yields 1. compareAngles and
     * compareDistances below have the same body.
     */
    private static int compareDoubles(double a, double b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareAngles(double a, double b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static int compareDistances(double a, double b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    public static void cinitclone() {
        initFlags();
    }
    
    public static void clears() {
        flags = null;
    }

    /**
     * flags[0] serves as loop start, action code and false result, and flags[1] as the true
     * result.
     */
    private static void initFlags() {
        flags = new int[4];
        flags[0] = 0;
        flags[1] = 1;
        flags[2] = 7;
        flags[3] = 8;
    }

}
