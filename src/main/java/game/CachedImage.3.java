/*
 * Holds one cached Image with its creation time, last-use time and frame index; loading the class
 * registers it with Static.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {


	public static void cinitclone() {
		
	}
	

	public Image image = null;
	public long createdAt = System.currentTimeMillis();
	public long lastUsed = 0L;
	public byte frameIndex;


	static {
		Static.regClass(91);
		CachedImage.cinitclone();
	}
	

	public static void clears() {
		
	}
}
