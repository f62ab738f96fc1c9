/*
 * Holds a short count and two byte offsets; loading the class registers it with Static under id
 * 13.
 */
package t;

public final class Entry
{
    public short count;
    public byte offsetX;
    public byte offsetY;

    public Entry()
    {
    }

    static 
    {
        Static.regClass(13);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
