/*
 * Record pairing an Image with timing and priority fields; a new entry starts with no image,
 * lastUsed 0, createdAt set to the current time in milliseconds, and priority 0 from its constants
 * table.
 */
package r;

import javax.microedition.lcdui.Image;

public final class Class_ImageEntry
{
    public Image image;
    public long createdAt;
    public long lastUsed;
    public byte priority;
    private static int[] constants;
    
    static {
        Static.regClass(91);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        (Class_ImageEntry.constants = new int[1])[0] = 0;
    }
    
    public Class_ImageEntry() {
        this.image = null;
        this.lastUsed = 0L;
        this.createdAt = System.currentTimeMillis();
        this.priority = (byte)Class_ImageEntry.constants[0];
    }
    
    public static void clears() {
        Class_ImageEntry.constants = null;
    }
}
