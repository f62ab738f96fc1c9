/*
 * Plain holder for five integer values, with no behaviour of its own besides class registration.
 */
package game;

public final class IntRecord {
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(318);
        cinitclone();
    }
}
