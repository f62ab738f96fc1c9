/*
 * A plain holder for a total and two Entry arrays, primary and secondary, with empty static hooks.
 */
package b;

public final class EntryGroup {
    public int total;
    public Entry[] primary;
    public Entry[] secondary;

    static {
        Static.regClass(44);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
