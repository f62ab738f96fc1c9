/*
 * A mutable holder for two public ints; its static setup and teardown hooks are empty.
 */
package game;

public class IntPair
{

    public IntPair()
    {
    }

    public int first;
    public int second;

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    static{
        Static.regClass(205);
        cinitclone();
    }
}
