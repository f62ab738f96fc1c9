/*
 * Holds a loaded image with bookkeeping: creation time stamped at construction, last access
 * starting at zero, and a kind byte copied from the shared constant table, which must be loaded
 * before any instance is built.
 */
package n;

import javax.microedition.lcdui.Image;

public final class CachedImage {
	static {
		Static.regClass(91);
		cinitclone();
	}
	public static void cinitclone() {
		initConstants();
	}
    private static int[] constants;
    public Image image;
    public long lastAccess;
    public byte kind;
    public long createdAt;

    {
        this.image = null;
        this.lastAccess = 0L;
        this.createdAt = System.currentTimeMillis();
        this.kind = (byte)CachedImage.constants[0];
    }

    private static void initConstants() {
        CachedImage.constants = new int[1];
        CachedImage.constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
    }

    /**
     * After this, building an instance throws NullPointerException in the initializer block until
     * cinitclone reloads the table.
     */
    public static void clears() {
        CachedImage.constants = null;
    }
}
