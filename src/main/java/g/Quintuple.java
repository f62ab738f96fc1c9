/*
 * Holds five public ints with no behaviour; the static block only registers the class via
 * Static.regClass.
 */
package g;

public final class Quintuple {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    static {
        Static.regClass(318);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {

    }
}
