/*
 * Stores a map point: x, y and layer are narrowed to shorts, mode comes from table[0], and kind
 * stays 0.
 */
package t;

public final class Marker
{
    public Marker(int x, int y, int layer)
    {
        // Narrowing keeps the low 16 bits, so x = 70000 becomes posX = 4464.
        mode = (byte)table[0];
        depth = (short)layer;
        posX = (short)x;
        posY = (short)y;
    }

    static 
    {
        Static.regClass(191);
        cinitclone();
    }

    private static void initTable()
    {
        table = new int[1];
        table[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
    }

    public short depth;
    public short posX;
    public short posY;
    public byte mode;
    public byte kind;
    private static int table[];

    public static void cinitclone()
    {
        initTable();
    }

    public static void clears()
    {
        table = null;
    }
}
