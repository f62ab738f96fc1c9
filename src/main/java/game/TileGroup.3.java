/*
 * Allocates a tile array whose length depends on a small group code, reading the lengths from a
 * static table that the static initializer fills.
 */
package game;

public final class TileGroup { 
    static {Static.regClass(290);cinitclone();}
    private static int[] constants;
public Tile[] entries;
    private static boolean isEqual(int a, int b) {return a == b; }
private static boolean isZero(int value) {return value == 0;}
    private static void initConstants() {
    constants = new int[6];
    constants[0] = 8;
    constants[1] = 1;
    constants[2] = 18;
    constants[3] = 2;
    constants[4] = 10;
    constants[5] = 3;
    }
    public static void cinitclone() {
        initConstants();
    }
    /**
     * Sizes entries by code: 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2, with every
     * slot starting null; any other code leaves entries itself null.
     */
    public TileGroup(int elements) {
        if (isZero(elements))
            entries = new Tile[constants[0]];
        if (isEqual(elements, constants[1]))
            entries = new Tile[constants[2]];
        if (isEqual(elements, constants[3]))
            entries = new Tile[constants[4]];
        if (isEqual(elements, constants[5]))
            entries = new Tile[constants[3]];
    }
    public static void clears() {
        constants = null;
    }
}
