/*
 * Mutable rectangle of four public shorts, position and size, all set by the constructor; callers
 * must cast values to fit a short.
 */
package h;

public final class Rect {

    static {
        Static.regClass(311);
        cinitclone();
    }

    public short x;
    public short y;
    public short width;
    public short height;

    public Rect(short x, short y, short width, short height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
