/*
 * Mutable rectangle stored as four short edges, left, top, right and bottom, all set by the
 * constructor. Each edge is limited to the range -32768 to 32767.
 */
package w;

public final class ShortRect {
    public short left;
    public short top;
    public short right;
    public short bottom;

    public ShortRect(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    static {
        Static.regClass(311);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
