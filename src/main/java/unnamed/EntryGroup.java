/*
 * Plain data holder for a count and two Entry arrays, with no behavior beyond passing 44 to
 * Static.regClass when the class loads.
 */
package unnamed;

public final class EntryGroup
{

    static
    {
        Static.regClass(44);
        cinitclone();
    }

    public EntryGroup()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public int count;
    public Entry items[];
    public Entry extraItems[];
}
