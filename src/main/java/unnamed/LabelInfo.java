/*
 * Holds a numeric code and a label template that FrameLabel reads when it builds its text.
 */
package unnamed;

public final class LabelInfo
{

    static
    {
        Static.regClass(288);
        cinitclone();
    }

    public LabelInfo()
    {
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public int code;
    public String label;
}
