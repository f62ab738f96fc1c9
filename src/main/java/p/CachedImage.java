/*
 * Holds a decoded image with a kind byte and two millisecond timestamps. The constructor stamps
 * createdAt with the current time, leaves lastUsed at zero and takes kind from config[0], which
 * evaluates to 0.
 */
package p;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    // decoded image data
    public Image image;
    public byte kind;
    public long lastUsed;
    // creation timestamp
    public long createdAt;
    private static int[] config;

    static {
        Static.regClass(91);
        cinitclone();
    }

    private static void initConfig() {
        config = new int[1];
        config[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
    }

    public static void cinitclone() {
        initConfig();
    }

    public CachedImage() {
        image = null;
        lastUsed = 0L;
        createdAt = System.currentTimeMillis();
        kind = (byte) config[0];
    }

    /**
     * After this, config is null, so cinitclone must run again before the next construction.
     */
    public static void clears() {
        config = null;
    }
}
