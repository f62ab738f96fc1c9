/*
 * Rectangle stored as four public short edges.
 */
package app;

public final class ShortRect
{
    static {
        Static.regClass(0x137);
        cinitclone();
    }

    public short  top;
    public  short left;
    public short  bottom;
    public  short right;

    /**
     * Arguments arrive in left, top, right, bottom order, not in the order the fields are
     * declared.
     */
    public ShortRect(short short1, short short2, short short3, short short4)
    {
        left = short1;
        top = short2;
        right = short3;
        bottom = short4;
    }

    public static void clears()
    {
    }

    public static void cinitclone()
    {
    }
}
