package x;

/**
 * Definition of a stat type: its text template and how values are shown.
 */
public final class Class_StatType
{

    // Text template; "#" is replaced with the value
    public String text;
    // Kind code; selects the range shown after the value
    public int startIndex;
    // Value format; one code means the value is stored in hundredths
    public int endIndex;

    /**
     * Holds no static state, so there is nothing to release here or to build in cinitclone().
     */
    public static void clears() {}

    public static void cinitclone() {}
    static {
        Static.regClass(104);
        cinitclone();
    }

}
