/*
 * Plain rectangle holding left, top, right and bottom edges as public, mutable shorts.
 */
package game;

public final class Bounds {
    static {
        Static.regClass(311);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public short bottom;

    public short left;

    public short right;

    public short top;

    /**
     * Arguments come in left, top, right, bottom order, not the order the fields are declared.
     */
    public Bounds(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
