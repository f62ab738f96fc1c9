/*
 * Holds a mutable point: posX and posY come from the constructor arguments, lastCoord starts at
 * startY, and step and enabled are taken from the defaults table, so they start at 3 and false.
 */
package g;

public final class TrackedPoint
{
    static
    {
        Static.regClass(0xbd);
        cinitclone();
    }



    private static int[] defaults;
    public int posX;
    public int posY;
    public int lastCoord;
    public int step;
    public boolean enabled;


    public TrackedPoint(int startX, int startY)
    {
        // defaults must have been filled by cinitclone before construction, because clears sets it
        // to null.
        step = defaults[0];
        posX = startX;
        posY = startY;
        lastCoord = startY;
        enabled = defaults[1] != 0;
    }


    public static void cinitclone()
    {
        initDefaults();
    }


    public static void clears()
    {
        defaults = null;
    }


    private static void initDefaults()
    {
        defaults = new int[2];
        defaults[0] = 3;
        defaults[1] = 0;
    }
}
