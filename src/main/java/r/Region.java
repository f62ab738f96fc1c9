/*
 * Region is a small record of position and size held as shorts, with flags preset from a one-entry
 * constants table.
 */
package r;

public final class Region
{
    public byte flags;
    public short x;
    public short width;
    public short height;
    public byte layer;
    private static int[] constants;
    
    
    /**
     * Arguments come in the order x, height, width; each is cast to short, so values outside the
     * short range wrap. layer stays 0.
     */
    public Region(final int x, final int height, final int width) {
        super();
        this.flags = (byte)Region.constants[0];
        this.width = (short)width;
        this.x = (short)x;
        this.height = (short)height;
    }
    
    static {
        Static.regClass(191);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        Region.constants = null;
    }
    
    private static void initConstants() {
        Region.constants = new int[1];
        Region.constants[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
    }
}
