/*
 * Stores a tile's depth and position as shorts, with flags set from a one-entry constant table at
 * construction.
 */
package game;

public final class Tile
{

    public Tile(int t, int tx, int ty)
    {
        // The int arguments are cast down, so values outside the short range wrap; state is left
        // at 0.
        flags = (byte)consts[0];
        depth = (short)t;
        x = (short)tx;
        y = (short)ty;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
        consts = null;
    }

    private static void initConstants()
    {
        consts = new int[1];
        consts[0] = (0x22 ^ 0x3b) & ~(0x6b ^ 0x72);
    }

    public byte flags;
    public byte state;
    public short x;
    public short y;
    public short depth;
    private static int consts[];

    static
    {
        Static.regClass(191);
        cinitclone();
    }
}
