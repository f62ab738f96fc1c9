/*
 * Mutable holder for two public ints, left and right, both zero until assigned.
 */
package w;

public class IntPair {
    public int left;
    public int right;

    static {
        Static.regClass(205);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
