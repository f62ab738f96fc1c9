/*
 * Allocates an Entry array whose length depends on the player index. Index 0 takes table[0], and
 * indices equal to table[1], table[3] or table[5] take table[2], table[4] or table[3]. Any other
 * index leaves entries null, and the array slots themselves start out null.
 */
package t;

public final class EntryGroup
{
    public EntryGroup(int playerIndex)
    {
        if(isZero(playerIndex))
            entries = new Entry[table[0]];
        if(isEqual(playerIndex, table[1]))
            entries = new Entry[table[2]];
        if(isEqual(playerIndex, table[3]))
            entries = new Entry[table[4]];
        if(isEqual(playerIndex, table[5]))
            entries = new Entry[table[3]];
    }

    static 
    {
        Static.regClass(290);
        cinitclone();
    }

    private static void initTable()
    {
        table = new int[6];
        table[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
        table[1] = " ".length();
        table[2] = 0x40 ^ 0x52;
        table[3] = "  ".length();
        table[4] = 0x40 ^ 0x4a;
        table[5] = "   ".length();
    }

    public Entry entries[];
    /**
     * Built by cinitclone when the class loads and set to null by clears; after clears the
     * constructor throws NullPointerException when it reads table[1].
     */
    private static int[] table;

    public static void cinitclone()
    {
        initTable();
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    public static void clears()
    {
        table = null;
    }
}
