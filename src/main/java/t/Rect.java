package t;

public final class Rect {

    public short x;
    public short y;
    public short width;
    public short height;

    /**
     * Arguments come y, x, height, width, unlike the field order x, y, width, height.
     */
    public Rect(short y, short x, short height, short width) {
        this.y = y;
        this.x = x;
        this.height = height;
        this.width = width;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(311);
        {
            cinitclone();
        }
    }
}
