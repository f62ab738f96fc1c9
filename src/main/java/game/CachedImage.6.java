/*
 * Holds an image with its creation time, last-use time and a type byte; the constructor reads the
 * type from the static table, so cinitclone() must rebuild it after clears() before any new
 * instance.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;
    private static int[] constants;
    public long createdAt;
    public long lastUsed;
    public byte type;
    
    public CachedImage() {
    	this.image = null;
    	this.createdAt = System.currentTimeMillis();
    	this.lastUsed = 0L;
    	this.type = (byte) constants[0];
    }
    
    private static void clinit() {
    	constants = new int[1];
    	constants[0] = 0;
    }
    
    static {
    	Static.regClass(91);
    }
    
    public static void cinitclone() {
    	clinit();
    }
    
    public static void clears() {
    	constants = null;
    }
    
    static {clinit();}
}
