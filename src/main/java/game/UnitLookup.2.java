/*
 * Finds a unit's index from an id. It scans World.getInstance().backupUnits for the first non-null
 * unit whose parent key equals the id, and returns that unit's index, or the sentinel constants[1]
 * when nothing matches.
 */
package game;

public class UnitLookup {
    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public static int findIndexById(int id) {
        Unit[] units;
        // A null backupUnits array throws here.
        int length = (units = World.getInstance().backupUnits).length;
        int i1 = constants[0];
        "".length();
        if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (9 ^ 3 ^ (0x80 ^ 0xb8) ^ -" ".length())) > "   ".length()) {
            return ("  ".length() ^ (0xc6 ^ 0x99)) & (0x5a ^ 0x27 ^ (0xe3 ^ 0xc3) ^ -" ".length());
        }
        // The scan runs from constants[0] to the end of the array; null slots are skipped, and
        // with duplicate keys the first match wins.
        for (; !isAtLeast(i1, length); i1++) {
            Unit unit = units[i1];
            if (isNotNull(unit) && isEqual(unit.parent.key, id)) {
                return unit.index;
            }
        }
        // Negative sentinel, -1, for "not found"; callers must check for it before using the
        // result as an index.
        return constants[1];
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
        constants[1] = -" ".length();
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    public static void clears() {
        constants = null;
    }
}
