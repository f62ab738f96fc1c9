/*
 * Holds a rectangle's left, top, right and bottom edges plus a flags word, with empty reset hooks.
 */
package frameIndex2;

public final class Bounds {
    public int flags;
    public int left;
    public int top;
    public int right;
    public int bottom;

    // cinit
    static {
        Static.regClass(318);
        cinitclone();
    }

    // cinitclone
    public static void cinitclone() {
    }

    // clears
    public static void clears() {
    }
}
