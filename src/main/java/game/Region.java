/*
 * Plain holder for a count, an x/y offset and a width and height; its static hooks are empty.
 */
package game;

public final class Region {
    public int count;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(318);
        cinitclone();
    }
}
