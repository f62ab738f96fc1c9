/*
 * Holds one cell's kind, level and value as public fields, with no behaviour of its own.
 */
package game;

public final class Cell
{

    public Cell()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public byte kind;
    public byte level;
    public short value;

    static
    {
        Static.regClass(13);
        cinitclone();
    }
}
