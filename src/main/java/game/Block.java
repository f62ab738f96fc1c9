/*
 * Holds a block's x position, width and height as shorts, plus flags and state bytes that callers
 * set directly.
 */
package game;

public final class Block
{
    public byte flags;
    private static int[] constants;
    public short height;
    public short posX;
    public short width;
    public byte state;

    public static void cinitclone()
    {
        initConstants();
    }

    public Block(int x, int width, int height)
    {
        // Reads constants[0], so flags starts at 0. After clears and before another cinitclone
        // this throws NullPointerException.
        flags = (byte) constants[0];
        this.height = (short) height;
        posX = (short) x;
        this.width = (short) width;
    }

    public static void clears()
    {
        constants = null;
    }

    static
    {
        Static.regClass(191);
        cinitclone();
    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = 0;
    }
}
