/*
 * Holder for one image with a kind byte, a creation time and an expiry; a new entry is stamped
 * with the current time, gets an expiry of 0 and takes its kind from constants[0].
 */
package s;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    public Image image;
    public byte kind;
    static {
        Static.regClass(91);
        cinitclone();
    }
    public long timestamp;
    public long expiry;
    private static int[] constants;
    private static void initConstants() {
        constants = new int[1];
        constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
    }
    public ImageEntry() {
        this.image = null;
        this.expiry = 0L;
        this.timestamp = System.currentTimeMillis();
        // The int constant is narrowed to byte, so only its low 8 bits are kept.
        this.kind = (byte) constants[0];
    }
    public static void cinitclone() {
        initConstants();
    }
    public static void clears() {
        constants = null;
    }
}
