/*
 * Mutable rectangle held in four public short fields set by the constructor, so callers must pass
 * values from -32768 to 32767.
 */
package u;

public final class Rect {
    public short x;
    public short y;
    public short width;
    public short height;

    static {
        Static.regClass(311);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public Rect(short x, short y, short width, short height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static void clears() {
    }
}
