/*
 * Holds a row, a column and a count; loading the class only passes 13 to Static.regClass.
 */
package game;

public final class Cell
{
    public byte column;
    public short count;
    public byte row;

    public static void cinitclone() {}

    public static void clears() {}

    static
    {
        Static.regClass(13);
        cinitclone();
    }
}
