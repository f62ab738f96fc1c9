package t;

/**
 * Mutable pair of int coordinates; both start at zero.
 */
public class Point {

    public Point() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public int x;

    public int y;

    static {
        Static.regClass(205);
        {
            cinitclone();
        }
    }
}
