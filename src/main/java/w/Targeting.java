/*
 * Looks up units in World.units by frame type id, keeping the one nearest the player by
 * MathUtil.preciseDistance. It then acts on that unit: checking its range, selecting it, or
 * selecting it and sending a HUD command. findTargetByKey is the shared lookup for the methods
 * that take a type id. findNearestTarget runs the same nearest scan over types 7 and 8.
 */
package w;

public class Targeting {

    static {
        Static.regClass(310);
        cinitclone();
    }

    private static int[] constants;

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    /**
     * Returns true only when a unit of type i exists and lies no more than 50.0 from the player.
     * With no such unit, or one farther away, it returns false; a nearest unit at exactly 50.0
     * still gives true.
     */
    public static boolean hasTargetNear(int i) {
        final Unit unit;
        if (!isNull(unit = findTargetByKey(i))) {
            if (!isNotPositive(compareDistanceTo(MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, unit.posX, unit.posY), 50.0))) {
                return constants[0] != 0;
            }
        }
        else {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static int compareDistance(double d, double d2) {
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0x44 ^ 8) & ~(0x4f ^ 3);
        constants[1] = " ".length();
        constants[2] = 0x29 ^ 0x2e;
        constants[3] = 0x6a ^ 0x62;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Does nothing when no unit of type i exists. Otherwise it moves the camera to the unit, makes
     * it the player's target and shows its type on the HUD.
     */
    public static void selectTarget(int i) {
        final Unit unit;
        if (isNull(unit = findTargetByKey(i))) {
            return;
        }
        Camera.moveTo(unit.posX, unit.posY);
        "".length();
        Player.getInstance().target = unit;
        Hud.getInstance().showType(unit.frame.typeId);
    }

    public static Unit findNearestTarget() {
        Unit nearest = null;
        int n = constants[0];
        "".length();
        if (null != null) {
            return null;
        }
        while (!isAtLeast(n, World.units.size())) {
            Unit candidate;
            // A unit qualifies when its type id is 7 or 8. A candidate replaces the best so far
            // only when strictly closer, so on equal distances the earlier unit in World.units
            // wins.
            if (isNotNull((candidate = (Unit) World.units.elementAt(n))) && (!isNotEqual(candidate.frame.typeId, constants[2]) ||
                    isEqual(candidate.frame.typeId, constants[3])) &&
                    (!isNotNull(nearest) || isNotNull(nearest) && isNegative(compareDistanceBy(MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY,
                            candidate.posX, candidate.posY), MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY))))) {
                nearest = candidate;
            }
            ++n;
        }
        return nearest;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    public static Unit findTargetByKey(int i) {
        Unit nearest = null;
        int n = constants[0];
        "".length();
        if ("   ".length() < -" ".length()) {
            return null;
        }
        while (!isAtLeast(n, World.units.size())) {
            Unit candidate;
            // Uses the same strict comparison, so ties keep the earlier unit. Returns null when no
            // unit has type i or the list is empty.
            if (isNotNull((candidate = (Unit) World.units.elementAt(n))) && isEqual(candidate.frame.typeId, i) &&
                    (!isNotNull(nearest) || isNotNull(nearest) && isNegative(compareDistance(MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY,
                            candidate.posX, candidate.posY), MathUtil.preciseDistance(Player.getInstance().posX, Player.getInstance().posY, nearest.posX, nearest.posY))))) {
                nearest = candidate;
            }
            ++n;
        }
        return nearest;
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    private static int compareDistanceBy(double d, double d2) {
        return d < d2 ? -1 : d == d2 ? 0 : 1;
    }

    private static int compareDistanceTo(double d, double d2) {
        return d < d2 ? -" ".length() : d == d2 ? 0 : " ".length();
    }

    /**
     * Selects the unit exactly as selectTarget does, then sends HUD command 0 with the type id and
     * the given x and y. Nothing is sent when no unit matches.
     */
    public static void commandAttack(int i, int x, int y) {
        final Unit unit;
        if (isNull(unit = findTargetByKey(i))) {
            return;
        }
        Camera.moveTo(unit.posX, unit.posY);
        "".length();
        Player.getInstance().target = unit;
        Hud.getInstance().showType(unit.frame.typeId);
        Hud.getInstance().sendCommand((byte) constants[0], i, x, y);
    }

    public static void clears() {
        constants = null;
    }
}
