/*
 * Finds map objects near the player and points the camera, the player and the HUD at them.
 * findById and findNearest scan World.objects for the match closest to the player. warpTo,
 * openLevel and isUnlocked all use findById and stop, or return false, when nothing matches.
 */
package q;

public class ObjectLocator {
    private static int[] constants;
    static {
        Static.regClass(310);
        cinitclone();
    }
    
    /**
     * Focuses the camera on the nearest object of the type, makes it the player's animator and
     * shows its type in the HUD, then opens the HUD with (byte)0 and the three arguments.
     */
    public static void warpTo(int type, int subType, int param) {
        MapObject hub = findById(type);
        if (isNull(hub)) {
            return;
        }
        Camera.focusOn(hub.posX, hub.posY);
        Player.getInstance().animator = hub;
        Hud.getInstance().showType(hub.info.type);
        Hud.getInstance().open((byte) constants[0], type, subType, param);
    }
    
    /**
     * Does the same as warpTo but does not open the HUD.
     */
    public static void openLevel(int type) {
        MapObject hub = findById(type);
        if (isNull(hub)) {
            return;
        }
        Camera.focusOn(hub.posX, hub.posY);
        Player.getInstance().animator = hub;
        Hud.getInstance().showType(hub.info.type);
    }
    
    /**
     * True only when an object of the type exists and the player is within 50 of the nearest one,
     * exactly 50 included; both other paths give constants[0] != 0, which is false.
     */
    public static boolean isUnlocked(int type) {
        MapObject hub = findById(type);
        if (isNull(hub)) {
            return constants[0] != 0;
        }
        double d = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, hub.posX, hub.posY);
        if (isNotPositive(compareDistanceRaw(d, 50.0D))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    public static MapObject findNearest() {
        MapObject best = null;
        int i = constants[0];
        while (!isAtLeast(i, World.objects.size())) {
            MapObject e = (MapObject) World.objects.elementAt(i);
            if (isNotNull(e)) {
                // Matches types 7 and 8 ([2] and [3]); the first test is a double negative for
                // type == 7.
                if (!isNotEqual(e.info.type, constants[2]) || isEqual(e.info.type, constants[3])) {
                    if (!isNotNull(best)) {
                        best = e;
                    } else if (isNotNull(best)) {
                        double dCur = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, e.posX, e.posY);
                        double dMin = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, best.posX, best.posY);
                        // Strict less-than keeps the earlier object in list order on ties; the
                        // player's distance to best is recomputed on every comparison.
                        if (isNegative(compareDistanceSq(dCur, dMin))) {
                            best = e;
                        }
                    }
                }
            }
            i++;
        }
        return best;
    }
    
    /**
     * Returns null when no object has the type; on equal distances the earlier object in
     * World.objects wins.
     */
    public static MapObject findById(int type) {
        MapObject best = null;
        int i = constants[0];
        while (!isAtLeast(i, World.objects.size())) {
            MapObject e = (MapObject) World.objects.elementAt(i);
            if (isNotNull(e)) {
                if (!isEqual(e.info.type, type)) {
                } else {
                    if (!isNotNull(best)) {
                        best = e;
                    } else if (isNotNull(best)) {
                        double dCur = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, e.posX, e.posY);
                        double dMin = MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, best.posX, best.posY);
                        if (isNegative(compareDistance(dCur, dMin))) {
                            best = e;
                        }
                    }
                }
            }
            i++;
        }
        return best;
    }
    
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNull(Object a) { return a == null; }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isNotPositive(int a) { return a <= 0; }
    private static boolean isNotNull(Object a) { return a != null; }
    private static boolean isEqual(int a, int b) { return a == b; }
    
    private static int compareDistance(double a, double b) { return a < b ? -1 : a == b ? 0 : 1; }
    private static int compareDistanceSq(double a, double b) { return a < b ? -1 : a == b ? 0 : 1; }
    private static int compareDistanceRaw(double a, double b) { return a < b ? -1 : a == b ? 0 : 1; }
    
    public static void clears() {
        constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[] { 0, 1, 7, 8 };
    }
}
