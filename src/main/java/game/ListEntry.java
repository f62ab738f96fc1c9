/*
 * Holds a name, level and hit points for one entry, plus an enabled flag that each new entry
 * starts as false.
 */
package game;

public final class ListEntry
{

    static
    {
        Static.regClass(271);
        cinitclone();
    }

    public ListEntry(String name1, short level1, short hitPoints1)
    {
        enabled = intConsts[0] != 0;
        level = level1;
        hitPoints = hitPoints1;
        name = name1;
    }

    public String name;
    public short level;
    public short hitPoints;
    public boolean enabled;
    private static int intConsts[];

    public static void cinitclone()
    {
        initConsts();
    }

    public static void clears()
    {
        intConsts = null;
    }

    private static void initConsts()
    {
        intConsts = new int[1];
        // Evaluates to 0: 3^11 is 8, the right side is 72 ^ -1, which is -73 and has bit 3 clear,
        // so 8 & -73 is 0.
        intConsts[0] = (3 ^ 11) & (249 ^ 185 ^ (55 ^ 63) ^ -" ".length());
    }

}
