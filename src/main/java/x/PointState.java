/*
 * Holds a mutable point with a counter that starts at 3, a copy of the starting y, and an enabled
 * flag that starts false.
 */
package x;

public final class PointState {
    public int x, y;
    public int count;
    public int startY;
    public boolean enabled;

    static {
        Static.regClass(189);
        cinitclone();
    }

    public PointState(int x, int y) {
        this.count = 3;
        this.x = x;
        this.y = y;
        this.startY = y;
        this.enabled = false;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
