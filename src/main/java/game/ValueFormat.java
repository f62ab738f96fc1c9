/*
 * Holds a template text with start and end codes that FormattedValue reads to choose its output;
 * the init and clear hooks are empty.
 */
package game;

public final class ValueFormat {
    public String text;
    public int start;
    public int end;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
