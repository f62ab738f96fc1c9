/*
 * Mutable integer point; both constructors set x and y, the two-argument one leaves z at 0, and
 * the four-argument one sets z from its third argument.
 */
package game;

public final class Point3
{

    public Point3(int i, int j)
    {
        z = 0;
        x = i;
        y = j;
    }

    public Point3(int i, int j, int k, int l)
    {
        z = 0;
        x = i;
        y = j;
        z = k;
    }

    public int x;
    public int y;
    public int z;

    static 
    {
        Static.regClass(145);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
