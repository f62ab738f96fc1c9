/*
 * Holds an image with a kind byte and two timestamps; each new instance records its creation time
 * and starts with kind 0 and lastAccess 0.
 */
package u;

import javax.microedition.lcdui.Image;

public final class CachedImage {
	public Image image = null;
	public byte kind;
	public long created;
	public long lastAccess;

	// 0 --- initial kind (0)
	private static int[] constants;

	static {
		Static.regClass(91);
		cinitclone();
	}

	public CachedImage() {
		this.lastAccess = 0L;
		this.created = System.currentTimeMillis();
		this.kind = (byte) constants[0];
	}

	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

	public static void clears() {
		constants = null;
	}

}
