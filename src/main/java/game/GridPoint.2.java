/*
 * Holds a point's short coordinates with flag and level bytes; the flags initializer reads the
 * static constants table, so construction throws after clears() until cinitclone() rebuilds it.
 */
package game;

public final class GridPoint {

    private static int[] constants;

    public byte flags = (byte) constants[0];

    /**
     * Arguments are cast to short, so out-of-range ints wrap.
     */
    public GridPoint(int x, int y, int z) {
        posZ = (short) z;
        posX = (short) x;
        posY = (short) y;
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
    }

    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        constants = null;
    }
    
    public short posZ;
    public byte level;
    public short posX;
    public short posY;
    
    static {
        Static.regClass(191);
        cinitclone();
    }

}
