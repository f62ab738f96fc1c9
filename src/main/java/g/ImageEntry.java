/*
 * Holds one cached image with a kind byte and two timestamps: created is taken when the entry is
 * built, and lastUsed starts at 0.
 */
package g;

import javax.microedition.lcdui.Image;

public final class ImageEntry {

    private static int[] constants;
    public Image image = null;
    public byte kind = (byte) constants[0];
    public long lastUsed = 0L;
    public long created = System.currentTimeMillis();

    static {
        Static.regClass(91);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (15 + 196 - -6 + 32 ^ 164 + 162 - 281 + 136) & (0x60 ^ 0x40 ^ (0xe6 ^ 0x8a) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * After this, a new entry cannot be built until cinitclone refills constants, because kind
     * reads it.
     */
    public static void clears() {
        constants = null;
    }

}
