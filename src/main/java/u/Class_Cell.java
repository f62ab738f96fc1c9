/*
 * Plain holder of a cell's byte X and Y and its short index, registered with Static when the class
 * loads.
 */
package u;

public final class Class_Cell
{
    public byte cellX;
    public byte cellY;
    public short cellIndex;
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(13);
        cinitclone();
    }
}
