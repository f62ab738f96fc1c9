/*
 * Holds four public short coordinates set by the constructor, with no methods beyond the class
 * registration hooks and no checks on their order.
 */
package i;

public final class ShortBox {
    
    public short x1;
    public short y1;
    
    public short x2;
    public short y2;

    public ShortBox(short x1, short y1, short x2, short y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(311);
        cinitclone();
    }
}
