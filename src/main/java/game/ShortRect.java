/*
 * Holds a rectangle's x, y, width and height as public shorts, so each value lies within -32768 to
 * 32767 and callers must narrow int values themselves.
 */
package game;

public final class ShortRect
{

    public ShortRect(short i, short j, short k, short l)
    {
        x = i;
        y = j;
        width = k;
        height = l;
    }

    public short x;
    public short y;
    public short width;
    public short height;

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static{
        Static.regClass(311);
        cinitclone();
    }
}
