/*
 * Stores one map point as short coordinates plus kind and flags bytes. The static block registers
 * the class and builds the integers table that supplies the initial flags.
 */
package game;

public final class MapPoint {

    public short z;
    public byte kind;
    public byte flags;
    private static int[] integers;
    public short x;
    public short y;

    static {
        Static.regClass(191);
        cinitclone();
    }

    public static void cinitclone() {
        initIntegers();
    }

    public static void clears() {
        integers = null;
    }

    /**
     * Coordinates are narrowed to short, so values outside the short range wrap. kind is left at
     * 0.
     */
    public MapPoint(final int x, final int y, final int z) {
        this.flags = (byte) integers[0];
        this.z     = (short) z;
        this.x     = (short) x;
        this.y     = (short) y;
    }

    private static void initIntegers() {
        MapPoint.integers = new int[1];
        MapPoint.integers[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
    }
}
