/*
 * Holds one placement: the constructor narrows the x, width and depth ints to shorts and seeds
 * flags from a one-entry static table built at class load. After clears() nulls that table, the
 * constructor throws NullPointerException until cinitclone() rebuilds it.
 */
package game;

public final class MapPlacement {
    public short depth;
    public byte level;
    public short width;
    private static int[] constantTable;
    public byte flags;
    public short xPos;
    
    static {
        Static.regClass(191);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public MapPlacement(final int x, final int width, final int depth) {
        this.flags = (byte)MapPlacement.constantTable[0];
        this.depth = (short)depth;
        // A short cast keeps only the low 16 bits, so an argument outside -32768..32767 wraps; for
        // example 40000 is stored as -25536.
        this.xPos = (short)x;
        this.width = (short)width;
    }
    
    private static void initConstants() {
        MapPlacement.constantTable = new int[1];
        MapPlacement.constantTable[0] = (0X22 ^ 0X3B) & ~(0X6B ^ 0X72);
    }
    
    public static void clears() {
        MapPlacement.constantTable = null;
    }
}
