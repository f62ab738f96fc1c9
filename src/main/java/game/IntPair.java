/*
 * Mutable holder for two public int values with no behavior of its own.
 */
package game;

public class IntPair {
    static {
        Static.regClass(205);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int first;

    public int second;
}
