/*
 * Allocates an empty TileEntry array whose length depends on a type code. The lengths come from a
 * static table that is built at class load and released by clears().
 */
package game;

public final class TileGroup {
    public TileEntry[] entries;
    private static int[] constantTable;
    
    static {
        Static.regClass(290);
        cinitclone();
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static void initConstants() {
        TileGroup.constantTable = new int[6];
        TileGroup.constantTable[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
        TileGroup.constantTable[1] = " ".length();
        TileGroup.constantTable[2] = 0x16 ^ 0x4;
        TileGroup.constantTable[3] = "  ".length();
        TileGroup.constantTable[4] = 0x40 ^ 0x4a;
        TileGroup.constantTable[5] = "   ".length();
    }
    
    /**
     * Types 0–3 each pick a length: type 1 uses slot 2, type 2 uses slot 4, and type 3 reuses slot
     * 3, which is 2. Any other type leaves entries null. The slots of the array start out null, so
     * callers must fill them.
     */
    public TileGroup(final int type) {
        if (isZero(type)) {
            this.entries = new TileEntry[TileGroup.constantTable[0]];
        }
        // The four checks are separate ifs, but the compared values 0, 1, 2 and 3 are distinct, so
        // at most one allocation happens.
        if (isEqual(type, TileGroup.constantTable[1])) {
            this.entries = new TileEntry[TileGroup.constantTable[2]];
        }
        if (isEqual(type, TileGroup.constantTable[3])) {
            this.entries = new TileEntry[TileGroup.constantTable[4]];
        }
        if (isEqual(type, TileGroup.constantTable[5])) {
            this.entries = new TileEntry[TileGroup.constantTable[3]];
        }
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void clears() {
        TileGroup.constantTable = null;
    }
}
