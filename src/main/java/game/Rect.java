/*
 * A mutable rectangle stored as four shorts, set as given by the constructor: the left and top
 * corner, the width and the height.
 */
package game;

public final class Rect {
    static {
        Static.regClass(311);
        cinitclone();
    }

    public short left;

    public short top;

    public short width;

    public short height;

    public Rect(short x, short y, short w, short h) {
        this.left = x;
        this.top = y;
        this.width = w;
        this.height = h;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
