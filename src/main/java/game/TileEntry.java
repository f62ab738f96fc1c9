/*
 * Plain holder for one tile's row, column and id; its static hooks only register the class.
 */
package game;

public final class TileEntry {
    public byte tileRow;
    public byte tileColumn;
    public short tileId;
    
    static {
        Static.regClass(13);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
