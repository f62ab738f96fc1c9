/*
 * A plain record of a slot's kind, level and amount; its static hooks do nothing.
 */
package r;

public final class Slot
{
    public short amount;
    public byte level;
    public byte kind;
    
    
    public Slot() {
        super();
    }
    
    static {
        Static.regClass(13);
        cinitclone();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
}
