/*
 * A mutable pair of int coordinates, both starting at zero, with empty static hooks.
 */
package s;

public class Point {
    static {
        Static.regClass(205);
        cinitclone();
    }

    public int x;
    public int y;
    
    public Point() {
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
