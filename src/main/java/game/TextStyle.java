/*
 * Plain holder of a template string and the two codes that ValueText reads to choose its format.
 */
package game;

public final class TextStyle
{
    public String text;
    public int first;
    public int last;

    static
    {
        Static.regClass(104);
        cinitclone();
    }

    public TextStyle()
    {
        super();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
