/*
 * Holds a row count and two Cell arrays, cells and overlays, as plain public fields.
 */
package game;

public final class Grid
{
    public int rows;
    public Cell[] cells;
    public Cell[] overlays;
    
    static {
        Static.regClass(44);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
