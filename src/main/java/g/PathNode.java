/*
 * Stores three ints, x, y and z. The four-argument constructor fills them from its first three
 * arguments, and the two-argument constructor leaves z at 0.
 */
package g;

public final class PathNode {

    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(145);
        cinitclone();
    }

    public PathNode(final int column, final int row, final int distance, final int unused) {
        this.x = column;
        this.y = row;
        this.z = distance;
    }

    public PathNode(int _x, int _y) {
        x = _x;
        y = _y;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
