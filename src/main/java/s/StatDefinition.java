/*
 * Data for one stat: a text template plus the low and high codes that StatLine reads, with init
 * and clear hooks that do nothing.
 */
package s;

public final class StatDefinition {
    public String text;
    public int low;
    public int high;

    static {
        Static.regClass(104);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
