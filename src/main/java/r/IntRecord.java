/*
 * Plain record of five int fields, with no behaviour of its own beyond static registration at
 * class load.
 */
package r;

public final class IntRecord {

    public int first;
    public int second;
    public int third;
    public int fourth;
    public int fifth;

    static {
        Static.regClass(318);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
