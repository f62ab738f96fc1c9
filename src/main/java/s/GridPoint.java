/*
 * Mutable column/row pair with an optional integer tag; the static hooks do nothing.
 */
package s;

public final class GridPoint {
    public int tag;
    static {
        Static.regClass(145);
        cinitclone();
    }
    public int col;
    public int row;
    public static void cinitclone() {
    }
    public static void clears() {
    }
    public GridPoint(int col, int row) {
        this.col = col;
        this.row = row;
    }
    /**
     * The two-argument form leaves tag at 0; this form sets it and does not store the fourth
     * argument.
     */
    public GridPoint(int col, int row, int tag, int extra) {
        this.col = col;
        this.row = row;
        this.tag = tag;
    }
}
