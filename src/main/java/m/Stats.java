/*
 * Plain holder of thirteen public int fields with no behaviour; setup only registers the class
 * through Static.regClass, and clears does nothing.
 */
package m;

public final class Stats {

    static {
        Static.regClass(315);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {

    }

    public int f1;
    public int f2;
    public int f3;
    public int f4;
    public int f5;
    public int f6;
    public int f7;
    public int f8;
    public int f9;
    public int f10;
    public int f11;
    public int f12;
    public int f13;
}
