/*
 * Carries a stat's label text and the two integer selectors that StatValue branches on.
 */
package p;

public final class StatTemplate {
    public int top;
    public int left;
    public String text;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(104);
        cinitclone();
    }
}
