/*
 * Per-type walker data: Walker draws imageName, chooses its look by kind, and indexes
 * World.partSets through the three index fields.
 */
package game;

public final class WalkerType
{
    static
    {
        Static.regClass(231);
        cinitclone();
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }

    public String imageName;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int kind;
    public String[][] textRows;
}
