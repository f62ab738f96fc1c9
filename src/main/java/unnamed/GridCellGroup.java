/*
 * Allocates an empty GridCell array whose length is chosen by a group type from a small size
 * table. The table is built by cinitclone when the class loads and nulled by clears, so
 * construction needs cinitclone to have run since the last clears.
 */
package unnamed;

public final class GridCellGroup {
    public GridCell[] entries;
    private static int[] constants;

    static {
        Static.regClass(290);
        cinitclone();
    }

    public static void clears() {
        constants = null;
    }

    // The array size depends on the group type
    public GridCellGroup(int type) {
        // Type 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2; any other type leaves
        // entries null.
        if (isZero(type)) {
            entries = new GridCell[constants[0]];
        }
        if (isEqual(type, constants[1])) {
            entries = new GridCell[constants[2]];
        }
        if (isEqual(type, constants[3])) {
            entries = new GridCell[constants[4]];
        }
        if (isEqual(type, constants[5])) {
            entries = new GridCell[constants[3]];
        }
    }

    private static void initConstants() {
        constants = new int[6];

        constants[0] = 8;
        constants[1] = 0xBA ^ 0xBB;
        constants[2] = 18;
        constants[3] = 0x98 ^ 0x9A;
        constants[4] = 10;
        constants[5] = 0x89 ^ 0x8A;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
