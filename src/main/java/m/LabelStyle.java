/*
 * Plain data holder for the text, offset and align values that RangeLabel formats.
 */
package m;

public final class LabelStyle {
    public String text;
    public int offset;
    public int align;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(104);
        cinitclone();
    }
}
