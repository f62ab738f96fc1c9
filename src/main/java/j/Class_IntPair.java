/*
 * Plain mutable holder for two int values, with no behaviour.
 */
package j;

public class Class_IntPair {
    public int first;
    public int second;

    public static void cinitclone() {
    }

    static {
        Static.regClass(205);
        cinitclone();
    }

    public static void clears() {
    }
}
