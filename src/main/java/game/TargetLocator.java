/*
 * Finds the map object closest to the player among those of a given type and acts on it.
 * findNearest and findNearestSpecial scan Level.objects in order and measure exact distance from
 * the player. isNearby compares the result against a range of 50. goToNearest and
 * goToNearestAndAct centre the camera on the result, make it the player's target and select its
 * type through the Controller, and the latter also performs an action. Each method returns false
 * or null, or does nothing, when no object matches.
 */
package game;

public class TargetLocator
{
    private static int[] constants;

    static {
        Static.regClass(310);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static int compare(double first, double second) {
        return ((first < second) ? -1 : ((first == second) ? 0 : 1));
    }

    /**
     * True only when a matching object lies at distance 50 or less, with exactly 50 counting as
     * near; no match gives false.
     */
    public static boolean isNearby(int type) {
        MapObject nearest = findNearest(type);
        if (isNull(nearest)) {
            return constants[0] != 0;
        }
        if (isNotPositive(compareToRange(MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, nearest.x, nearest.y), 50.0))) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }

    private static int compareDistances(double first, double second) {
        return ((first < second) ? -1 : ((first == second) ? 0 : 1));
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int compareToRange(double first, double second) {
        return ((first < second) ? -1 : ((first == second) ? 0 : 1));
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static void initConstants() {
        TargetLocator.constants = new int[4];
        TargetLocator.constants[0] = 0;
        TargetLocator.constants[1] = 1;
        TargetLocator.constants[2] = 7;
        TargetLocator.constants[3] = 8;
    }

    /**
     * Steps run in order: camera, then the player's target, then the Controller selecting the
     * object's type.
     */
    public static void goToNearest(final int type) {
        final MapObject nearest = findNearest(type);
        if (isNull(nearest)) {
            return;
        }
        Camera.centerOn(nearest.x, nearest.y);
        Player.getInstance().target = nearest;
        Controller.getInstance().select(nearest.info.type);
    }

    /**
     * Matches objects of type 7 or 8. A candidate replaces the current best only when strictly
     * closer, so on equal distance the earlier object in Level.objects wins. Null entries are
     * skipped, and an empty list gives null.
     */
    public static MapObject findNearestSpecial() {
        MapObject nearest = null;
        for (int i = TargetLocator.constants[0]; !isAtLeast(i, Level.objects.size()); i++) {
            final MapObject candidate = (MapObject)Level.objects.elementAt(i);
            if (isNotNull(candidate) && (!isNotEqual(candidate.info.type, TargetLocator.constants[2]) || isEqual(candidate.info.type, TargetLocator.constants[3])) && (!isNotNull(nearest) || (isNotNull(nearest) && isNegative(compareDistances(MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, candidate.x, candidate.y), MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, nearest.x, nearest.y)))))) {
                nearest = candidate;
            }
        }
        return nearest;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    /**
     * Same strictly-closer rule as findNearestSpecial, but for one given type; the distance to the
     * current best is recomputed for each candidate.
     */
    public static MapObject findNearest(final int type) {
        MapObject nearest = null;
        for (int i = TargetLocator.constants[0]; !isAtLeast(i, Level.objects.size()); i++) {
            final MapObject candidate = (MapObject)Level.objects.elementAt(i);
            if (isNotNull(candidate)) {
                if (isEqual(candidate.info.type, type)) {
                    if (!isNotNull(nearest) || (isNotNull(nearest) && isNegative(compare(MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, candidate.x, candidate.y), MathUtil.exactDistance(Player.getInstance().x, Player.getInstance().y, nearest.x, nearest.y))))) {
                        nearest = candidate;
                    }
                }
            }
        }
        return nearest;
    }

    /**
     * After the same targeting steps as goToNearest, calls perform with 0, the type and both extra
     * arguments.
     */
    public static void goToNearestAndAct(final int type, final int first, final int second) {
        final MapObject nearest = findNearest(type);
        if (isNull(nearest)) {
            return;
        }
        Camera.centerOn(nearest.x, nearest.y);
        Player.getInstance().target = nearest;
        Controller.getInstance().select(nearest.info.type);
        Controller.getInstance().perform((byte)TargetLocator.constants[0], type, first, second);
    }

    public static void clears() {
        // cinitclone rebuilds the table that every search reads.
        TargetLocator.constants = null;
    }
}
