/*
 * Mutable pair of public int bounds, low and high, with no behaviour.
 */
package app;

public class IntRange
{
    static
    {
        Static.regClass(205);
        cinitclone();
    }

    public int low;
    public int high;

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

}
