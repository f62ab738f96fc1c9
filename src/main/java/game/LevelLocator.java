/*
 * Looks up levels in World.levels by frame id and relates them to the player's position. findLevel
 * returns the matching level closest to the player, and isNearby, openLevel and openLevelAt build
 * on it. findBestLevel runs the same search for frame ids 7 and 8. The open methods center the
 * camera on the level, make it the player's input and select its frame, and openLevelAt then also
 * calls enter with the given coordinates.
 */
package game;

public class LevelLocator {
    static {
        Static.regClass(310);
        cinitclone();
    }
    
    private static int[] constants;
    
    public static boolean isNearby(int frameId) {
        Level game;
        
        // When no level matches, the result is false (constants[0] is 0).
        if ((game = findLevel(frameId)) == null)
            return constants[0] != 0;
        
        // True only when the closest matching level is at an exact distance of 50.0 or less,
        // inclusive.
        if (MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, game.posX, game.posY) <= 50.0)
            return constants[1] != 0;
        
        return constants[0] != 0;
    }
    
    public static void openLevel(int frameId) {
        Level game;
        
        if ((game = findLevel(frameId)) != null) {
            Camera.centerOn(game.posX, game.posY);
            Player.getInstance().input = game;
            GameController.getInstance().select(game.frame.id);
        }
    }
    
    public static void openLevelAt(int frameId, int x, int y) {
        Level game;
        
        if ((game = findLevel(frameId)) != null) {
            Camera.centerOn(game.posX, game.posY);
            Player.getInstance().input = game;
            GameController.getInstance().select(game.frame.id);
            // Runs after the same camera, input and select steps as openLevel, with 0 as the byte
            // argument.
            GameController.getInstance().enter((byte) constants[0], frameId, x, y);
        }
    }
    
    public static Level findLevel(int frameId) {
        Level nearest = null;
        
        for (int i = constants[0]; i < World.levels.size(); i++) {
            Level level;
            if ((level = (Level) World.levels.elementAt(i)) != null) {
                if (level.frame.id == frameId) {
                    // Strict less-than keeps the earlier of two equally distant levels. The
                    // distance to the current nearest level is recomputed on each comparison
                    // rather than stored.
                    if (nearest == null || (nearest != null && MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY) < MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY)))
                        nearest = level;
                }
            }
        }
        
        return nearest;
    }
    
    public static Level findBestLevel() {
        Level nearest = null;
        
        for (int i = constants[0]; i < World.levels.size(); i++) {
            Level level;
            if ((level = (Level) World.levels.elementAt(i)) != null) {
                // Frame ids 7 and 8 are both accepted, and the closest one wins, with ties going
                // to the earlier list entry.
                if (level.frame.id == constants[2] || level.frame.id == constants[3]) {
                    if (nearest == null || (nearest != null && MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, level.posX, level.posY) < MathUtil.exactDistance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY)))
                        nearest = level;
                }
            }
        }
        
        return nearest;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        constants = null;
    }
    
    private static void initConstants() {
        constants = new int[4];
        
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 7;
        constants[3] = 8;
    }
}
