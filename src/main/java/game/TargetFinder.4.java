/*
 * Finds map objects near the player and acts on them. findLevel scans World.mapObjects for the
 * closest object with a given typeId, and three methods build on it. isNearby is a proximity test.
 * select centres the camera on the object, makes it the player's building target and has the HUD
 * select its type. selectAndOpen does the same and then opens a HUD panel. findBestLevel runs the
 * same closest-object scan over two fixed types. Each returns false or null, or does nothing, when
 * no object matches.
 */
package game;

public class TargetFinder {
    private static int[] numbers;

    static {
        Static.regClass(310);
        cinitclone();
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean notEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    /**
     * With no match the result is false. A match at exactly 50 still counts as nearby, because
     * only a comparison result above zero fails.
     */
    public static boolean isNearby(final int type) {
        final MapObject found = findLevel(type);
        if (isNull(found)) {
            return numbers[0] != 0;
        }
        // within 50 units of the player
        if (isNotPositive(compareValues(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, found.posX, found.posY), 50.0))) {
            return numbers[1] != 0;
        }
        return numbers[0] != 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void select(final int type) {
        final MapObject found = findLevel(type);
        if (isNull(found)) {
            return;
        }
        Camera.centerOn(found.posX, found.posY);
        Player.getInstance().buildingTarget = found;
        Hud.getInstance().selectType(found.data.typeId);
    }

    private static int compareValues(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Does the same selection as select before opening the panel, passing byte 0 with the type and
     * the two extra arguments unchanged.
     */
    public static void selectAndOpen(final int type, final int first, final int second) {
        final MapObject found = findLevel(type);
        if (isNull(found)) {
            return;
        }
        Camera.centerOn(found.posX, found.posY);
        Player.getInstance().buildingTarget = found;
        Hud.getInstance().selectType(found.data.typeId);
        Hud.getInstance().openPanel((byte)numbers[0], type, first, second);
    }

    public static void cinitclone() {
        initNumbers();
    }

    private static boolean equal(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean atLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    // nearest object whose type is 7 or 8
    public static MapObject findBestLevel() {
        MapObject best = null;
        for (int i = numbers[0]; !atLeast(i, World.mapObjects.size()); ++i) {
            final MapObject candidate = (MapObject)World.mapObjects.elementAt(i);
            // The first match is taken while best is still null, and later ones replace it only
            // when strictly closer, so among equally distant candidates the earliest in mapObjects
            // wins.
            if (notNull(candidate) && (!notEqual(candidate.data.typeId, numbers[2]) || equal(candidate.data.typeId, numbers[3])) && (!notNull(best) || (notNull(best) && isNegative(compareDistances(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, best.posX, best.posY)))))) {
                best = candidate;
            }
        }
        return best;
    }

    private static int compareDistances(final double n, final double n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    // nearest object of the given type
    public static MapObject findLevel(final int type) {
        // Returns null when mapObjects is empty or nothing has the type. Both distances are
        // recomputed from the player's current position at each comparison, and a tie keeps the
        // earlier object.
        MapObject best = null;
        for (int i = numbers[0]; !atLeast(i, World.mapObjects.size()); ++i) {
            final MapObject candidate = (MapObject)World.mapObjects.elementAt(i);
            if (notNull(candidate) && equal(candidate.data.typeId, type)) {
                if (notNull(best)) {
                    if (notNull(best) && isNegative(compareValues(MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, candidate.posX, candidate.posY), MathUtil.distance(Player.getInstance().posX, Player.getInstance().posY, best.posX, best.posY)))) {
                        best = candidate;
                    }
                }
                else {
                    best = candidate;
                }
            }
        }
        return best;
    }

    /**
     * numbers[0] serves as the loop start, as false and as the byte 0 passed to openPanel;
     * numbers[1] serves as true.
     */
    private static void initNumbers() {
        numbers = new int[4];
        numbers[0] = 0;
        numbers[1] = 1;
        numbers[2] = 7;
        numbers[3] = 8;
    }

    public static void clears() {
        numbers = null;
    }
}
