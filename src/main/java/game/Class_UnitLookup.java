/*
 * Linear searches over Class_World.units, from index 0 upward, that skip autonomous units and
 * return the first remaining unit whose field matches the argument. They return null when no unit
 * matches or the list is empty. Both methods take their start index from the one-entry constants
 * table.
 */
package game;

public class Class_UnitLookup {

    // first non-autonomous unit with the given body frame, or null
    public static Class_Unit findByBodyFrame(int i) {
        for(int j = constants[0]; !isAtLeast(j, Class_World.units.size()); j++) {
            Class_Unit unit = (Class_Unit)Class_World.units.elementAt(j);
            // Mapping autonomous to 1 or 0 and testing for zero passes only non-autonomous units.
            if(isZero(unit.autonomous ? 1 : 0) && isEqual(unit.bodyFrame, i))
                return unit;
        }
        return null;
    }
    // first non-autonomous unit of the given kind, or null
    public static Class_Unit findByKind(int i) {
        for(int j = constants[0]; !isAtLeast(j, Class_World.units.size()); j++) {
            Class_Unit unit = (Class_Unit)Class_World.units.elementAt(j);
            if(isZero(unit.autonomous ? 1 : 0) && isEqual(unit.kind, i))
                return unit;
        }
        return null;
    }

    private static int[] constants;

    /**
     * After this both searches fail until cinitclone runs again, since they read constants[0].
     */
    public static void clears() {
        constants = null;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    static {
        Static.regClass(111);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

        public static void cinitclone() {
            initConstants();
        }
    }
