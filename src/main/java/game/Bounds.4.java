package game;

/**
 * A rectangle boundary stored as four shorts.
 */
public final class Bounds {
    /** Left boundary */
    public short left;
    /** Right boundary */
    public short right;
    /** Bottom boundary */
    public short bottom;
    /** Top boundary */
    public short top;

    static {
        Static.regClass(311);
        Bounds.cinitclone();
    }

    public static void cinitclone() {
    }

    /**
     * Creates a new boundary.
     * @param right The right boundary
     * @param left The left boundary
     * @param top The top boundary
     * @param bottom The bottom boundary
     */
    public Bounds(short right, short left, short top, short bottom) {
        // Parameters arrive as right, left, top, bottom, unlike the field order, so callers must
        // pass them in that order. Each value must fit a short (-32768 to 32767).
        this.right = right;
        this.left = left;
        this.top = top;
        this.bottom = bottom;
    }

    public static void clears() {
    }
}
