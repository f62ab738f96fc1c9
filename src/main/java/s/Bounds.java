/*
 * A plain holder for four short edges, left, top, right and bottom, set by the constructor; its
 * static hooks do nothing beyond the Static.regClass call.
 */
package s;

public final class Bounds {
    static {
        Static.regClass(311);
        cinitclone();
    }

    public short left;
    public short top;
    public short right;
    public short bottom;
    
    public Bounds(short n, short n2, short n3, short n4) {
        this.left = n;
        this.top = n2;
        this.right = n3;
        this.bottom = n4;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
