/*
 * Static helpers that search World.levels for entries whose info id matches and act on the one
 * nearest the player's current position. findLevel and findNearest scan the whole list and compare
 * straight-line distances from Player.getInstance(). isReachable and both enter methods build on
 * findLevel. The enter methods move to the chosen level, make it the player's target and report
 * its id to the Session singleton. Booleans are produced by comparing entries of the static int
 * table with zero.
 */
package t;

///////////////////////////////////////////////////////////////////////
// LevelNavigator - Static utility to find levels and enter them.
///////////////////////////////////////////////////////////////////////
public class LevelNavigator {

    static {
        Static.regClass(310);
        cinitclone();
    }

    private static int[] S;
    private static void initStatics() {
        S = new int[4];
        S[0] = 0;
        S[1] = 1;       // true
        S[2] = 7;
        S[3] = 8;
    }

    // Find the level with the given id closest to player position.
    public static Level findLevel(int levelId) {
        Level best = null;
        for (int i = S[0]; i < World.levels.size(); i++) {
            Level level = (Level)World.levels.elementAt(i);
            if (level != null && level.info.id == levelId) {
                // The first match is taken as is, and a later match replaces it only when it is
                // strictly closer. With equal distances, the one earlier in World.levels wins.
                if (best == null) best = level;
                else if (
                        MathUtil.distance(
                                Player.getInstance().posX,
                                Player.getInstance().posY,
                                level.posX,
                                level.posY
                        ) < MathUtil.distance(
                                Player.getInstance().posX,
                                Player.getInstance().posY,
                                best.posX,
                                best.posY
                        )
                )
                    best = level;
            }
        }
        // Null when the list is empty or no entry has the requested id.
        return best;
    }

    // True if the closest level with the given id is within distance 50.
    public static boolean isReachable(int levelId) {
        Level level = findLevel(levelId);
        // An id with no matching level counts as unreachable.
        if (level == null) return S[0] != 0;
        // The bound is inclusive: a level exactly 50.0 away is reachable, and one at 50.1 is not.
        if (MathUtil.distance(
                Player.getInstance().posX,
                Player.getInstance().posY,
                level.posX,
                level.posY
        ) <= 50.0) return S[1] != 0;
        return S[0] != 0;
    }

    // Find the nearest level with id 7 or 8.
    public static Level findNearest() {
        Level best = null;
        for (int i = S[0]; i < World.levels.size(); i++) {
            Level level = (Level)World.levels.elementAt(i);
            // A level qualifies only with id 7 or 8. The first qualifying level is taken, and
            // later ones replace it only when strictly closer, so ties keep the earlier entry.
            if (level != null
                    && (level.info.id == S[2]
                    || level.info.id == S[3])
                    && (best == null
                    || best != null
                    && MathUtil.distance(
                    Player.getInstance().posX,
                    Player.getInstance().posY,
                    level.posX,
                    level.posY
            ) < MathUtil.distance(
                    Player.getInstance().posX,
                    Player.getInstance().posY,
                    best.posX,
                    best.posY
            ))) {
                best = level;
            }
        }
        return best;
    }

    // Move to the closest level with the given id and select it.
    public static void enterLevel(int levelId) {
        Level level = findLevel(levelId);
        // An unknown id leaves the player, target and session untouched.
        if (level == null) return;

        // Movement is requested first, then the player's target and the session's level are set,
        // all to the same level found above.
        Travel.moveTo(level.posX, level.posY);

        // Set as target level.
        Player.getInstance().target = level;

        Session.getInstance().setLevel(level.info.id);
    }

    // Enter a level with an extra position.
    public static void enterLevelAt(int levelId, int px, int py) {
        Level level = findLevel(levelId);
        if (level == null) return;
        Travel.moveTo(level.posX, level.posY);
        Player.getInstance().target = level;
        Session.getInstance().setLevel(level.info.id);
        // Runs after setLevel and adds a request with a zero byte and the caller's position.
        // levelId equals level.info.id here because findLevel only returns matching levels.
        Session.getInstance().requestLevel((byte)S[0], levelId, px, py);
    }

    public static void cinitclone() { initStatics(); }
    public static void clears() { S = null; }
}
