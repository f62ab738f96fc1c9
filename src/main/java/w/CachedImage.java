/*
 * Pairs an Image with a type byte starting at 0, a creation time stamped by the constructor and a
 * last-use time starting at 0.
 */
package w;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public byte type = (byte) consts[0];
    public long createdTime;
    public long lastUsed = 0L;
    public Image image = null;
    private static int[] consts;

	static {
		Static.regClass(91);
		cinitclone();
	}
	public static void cinitclone(){
        initConsts();
	}
	private static void initConsts() {
		consts = new int[1];
		consts[0] = 0;
	}
	public static void clears() {
        consts = null;
    }
    public CachedImage() {
        createdTime = System.currentTimeMillis();
    }
}
