/*
 * Mutable grid position with column, row and depth; the two-argument constructor leaves depth at
 * 0, and the static hooks only register the class.
 */
package game;

public final class GridPoint {
    public int col;

    public int row;
    public int depth;

    public GridPoint(int col, int row) {
        this.col = col;
        this.row = row;
    }

    public GridPoint(int col, int row, int depth, int extra) {
        this.col = col;
        this.row = row;
        this.depth = depth;
    }
    
    static {
    	Static.regClass(145);
    }
    
    public static void cinitclone() {}
    
    public static void clears() {}
    
    static {
    	cinitclone();
    }
}
