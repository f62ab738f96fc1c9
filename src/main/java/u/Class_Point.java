/*
 * Stores a point as three short coordinates plus a level byte and a kind byte, with kind set at
 * construction from a one-entry constants table. The constructor narrows each int to short, so
 * values outside -32768..32767 wrap, and level is left at 0.
 */
package u;

public final class Class_Point
{
    public byte level;
    public byte kind;
    public short x;
    public short y;
    public short z;
    private static int[] constants;
    
    public Class_Point(final int x, final int y, final int z) {
        super();
        this.kind = (byte)Class_Point.constants[0];
        this.z = (short)z;
        this.x = (short)x;
        this.y = (short)y;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        Class_Point.constants = new int[1];
        Class_Point.constants[0] = ((0x22 ^ 0x3B) & ~(0x6B ^ 0x72));
    }
    
    public static void clears() {
        Class_Point.constants = null;
    }
    
    static {
        Static.regClass(191);
        cinitclone();
    }
}
