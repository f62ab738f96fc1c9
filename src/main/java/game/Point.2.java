package game;

/**
 * A simple 2-dimensional integer vector.
 */
public class Point {
    /** The X component */
    public int x;
    /** The Y component */
    public int y;

    static {
        // No constructor is declared, so x and y start at 0 and callers set them directly.
        Static.regClass(205);
        Point.cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
