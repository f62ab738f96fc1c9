/*
 * Mutable holder for two public ints, first and second.
 */
package h;

public class Pair {
    static {
        Static.regClass(205);
        cinitclone();
    }

    public int first;
    public int second;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
