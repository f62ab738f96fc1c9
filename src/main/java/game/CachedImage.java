/*
 * Holds one image with its creation time, its last access time and a kind byte. The kind is copied
 * from a table that is built when the class loads.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {

    public Image image = null;
    public long createTime = System.currentTimeMillis();
    public long lastAccess = 0L;
    public byte kind;

    public CachedImage() {
        this.kind = (byte) constants[0];
    }

    static {
        Static.regClass(91);
        cinitclone();
    }

    private static void initConsts() {
        constants = new int[1];
        constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
    }

    public static void cinitclone() {
        initConsts();
    }

    /**
     * After this, constructing a CachedImage throws NullPointerException until cinitclone builds
     * the table again.
     */
    public static void clears() {
        constants = null;
    }

    private static int[] constants;
}
