/*
 * Looks up level markers in World.levels by their distance to the player's position, then moves
 * the camera, player and level manager onto the chosen one. findLevel returns the nearest level of
 * a given type id, and findNearestLevel returns the nearest level among two fixed type ids.
 * isUnlocked tests whether the nearest level of a type lies within 50 units of the player.
 * enterLevel and launchLevel share the same lookup and the same three steps: centre the camera,
 * store the level in the player's attackState, then set the manager's level type. launchLevel then
 * also starts the level.
 */
package unnamed;

public class LevelFinder
{
    private static int[] constants;
    
    static {
        Static.regClass(310);
        cinitclone();
    }
    
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }
    
    public static boolean isUnlocked(final int type) {
        final Level level;
        if (isNull(level = findLevel(type))) {
            // No level of this type exists, so the answer is constants[0], the same result as
            // being out of range.
            return LevelFinder.constants[0] != 0;
        }
        // In range means a distance of at most 50.0: compareAngle gives -1 for 49.9, 0 for 50.0
        // and 1 for 50.1, and only the first two pass isNonPositive.
        if (isNonPositive(compareAngle(GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY), 50.0))) {
            return LevelFinder.constants[1] != 0;
        }
        return LevelFinder.constants[0] != 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Three-way double comparison returning -1, 0 or 1; compareProgress and compareAngle compute
     * the same thing. A NaN argument yields 1 because both tests fail.
     */
    private static int compareDistance(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    // table of numeric constants used throughout the class
    private static void initConstants() {
        (LevelFinder.constants = new int[4])[0] = (0x44 ^ 0x8) & ~(0x4F ^ 0x3);
        LevelFinder.constants[1] = " ".length();
        LevelFinder.constants[2] = 0x29 ^ 0x2E;
        LevelFinder.constants[3] = 0x6A ^ 0x62;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void enterLevel(final int type) {
        final Level level = findLevel(type);
        // With no matching level the method returns before touching the camera, player or manager.
        if (isNull(level)) {
            return;
        }
        Camera.centerOn(level.posX, level.posY);
        Player.getInstance().attackState = level;
        LevelManager.getInstance().setLevelType(level.definition.typeId);
    }
    
    public static Level findNearestLevel() {
        Level level = null;
        for (int i = LevelFinder.constants[0]; i < World.levels.size(); ++i) {
            final Level candidate;
            // A candidate qualifies when its type id equals constants[2] or constants[3]. It
            // replaces the current best only when strictly closer to the player, so on a tie the
            // earlier entry in World.levels wins. The method returns null when nothing qualifies.
            if (isNotNull(candidate = (Level)World.levels.elementAt(i)) && (!isNotEqual(candidate.definition.typeId, LevelFinder.constants[2]) || equals(candidate.definition.typeId, LevelFinder.constants[3])) && (!isNotNull(level) || (isNotNull(level) && isNegative(compareProgress(GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY)))))) {
                level = candidate;
            }
        }
        return level;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    public static Level findLevel(final int type) {
        Level level = null;
        for (int i = LevelFinder.constants[0]; i < World.levels.size(); ++i) {
            final Level candidate;
            // Same strictly-closer rule as findNearestLevel, but filtered by the requested type;
            // e.g. two matches both at distance 30 return the one listed first.
            if (isNotNull(candidate = (Level)World.levels.elementAt(i)) && equals(candidate.definition.typeId, type) && (!isNotNull(level) || (isNotNull(level) && isNegative(compareDistance(GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), GameMath.distance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY)))))) {
                level = candidate;
            }
        }
        return level;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static int compareProgress(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static int compareAngle(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public static void launchLevel(final int type, final int stage, final int flags) {
        final Level level = findLevel(type);
        if (isNull(level)) {
            return;
        }
        Camera.centerOn(level.posX, level.posY);
        Player.getInstance().attackState = level;
        LevelManager.getInstance().setLevelType(level.definition.typeId);
        // The mode byte is constants[0]; type, stage and flags pass through unchanged, and the
        // start happens only after the same setup enterLevel does.
        LevelManager.getInstance().startLevel((byte)LevelFinder.constants[0], type, stage, flags);
    }
    
    public static void clears() {
        // Any later call into this class indexes a null table and throws NullPointerException
        // unless cinitclone runs again.
        LevelFinder.constants = null;
    }
}
