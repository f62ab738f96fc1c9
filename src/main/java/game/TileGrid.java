/*
 * Allocates an empty TileCell array whose length depends on a layout code passed to the
 * constructor.
 */
package game;

public final class TileGrid {
public TileCell[] cells;
private static int[] values;

static { Static.regClass(290); cinitclone(); }

private static void initSizes() {
    values = new int[6];
    values[0] = 8;
    values[1] = 1;
    values[2] = 18;
    values[3] = 2;
    values[4] = 10;
    values[5] = 3;
}

public static void clears() {
    values = null;
}

public static void cinitclone() {
    initSizes();
}

/**
 * Code 0 gives 8 cells, 1 gives 18, 2 gives 10 and 3 gives 2 (values[3]); any other code leaves
 * cells null. The array slots start null until a caller fills them.
 */
public TileGrid(int value1) {
    if (isZero(value1)) {
        cells = new TileCell[values[0]];
    }
    if (isEqual(value1, values[1])) {
        cells = new TileCell[values[2]];
    }
    if (isEqual(value1, values[3])) {
        cells = new TileCell[values[4]];
    }
    if (isEqual(value1, values[5])) {
        cells = new TileCell[values[3]];
    }
}

private static boolean isZero(int value) {
    return value == 0;
}

private static boolean isEqual(int value1, int value2) {
    return value1 == value2;
}
}
