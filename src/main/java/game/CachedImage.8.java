/*
 * Holds one image with two millisecond timestamps and a type byte; a new entry gets the current
 * time as its creation time, a last access of 0 and type 0.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage
{

    public CachedImage()
    {
        image = null;
        lastAccess = 0L;
        createdAt = System.currentTimeMillis();
        type = DEFAULT_TYPE;
    }

    private static final int DEFAULT_TYPE = 0;
    public Image image;
    public long lastAccess;
    public long createdAt;
    public byte type;

    static 
    {
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone()
    {
        
    }
    
    public static void clears()
    {
    }
}
