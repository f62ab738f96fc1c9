package game;

/**
 * Plain holder of row, column and value; nothing here sets them, so they start at zero.
 */
public final class Cell {

    public byte rowIndex;

    public byte colIndex;

    public short value;
    
    static {
        Static.regClass(13);
        cinitclone();
    }
    
    public static void cinitclone() {
        // No static fields to initialize
    }
    
    public static void clears() {
        // No static fields to clear
    }

}
