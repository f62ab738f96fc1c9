/*
 * Holds a text template plus minValue and maxValue, which StatLabel compares against its kind
 * codes.
 */
package u;

public final class TextRange {
    public int minValue;
    public int maxValue;
    public String text;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
