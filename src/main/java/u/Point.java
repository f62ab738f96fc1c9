/*
 * Mutable pair of public int coordinates with no behaviour of its own.
 */
package u;

public class Point {
    public int x;
    public int y;

    public static void clears() {
    }

    static {
        Static.regClass(205);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
