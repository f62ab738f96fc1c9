/*
 * Holds one Image together with its creation time, last-use time and a state byte. The image
 * starts null, lastUsedTime starts at 0, createdTime is read from the clock at construction, and
 * state starts at 0 because constants[0] evaluates to 0.
 */
package v;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
    public Image image = null;
    public long lastUsedTime = 0L;
    private static int[] constants;
    public long createdTime = System.currentTimeMillis();
    /**
     * This initializer reads the static table, so after clears, construction throws
     * NullPointerException until cinitclone runs again.
     */
    public byte state = (byte) ImageEntry.constants[0];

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

    public static void clears() {
        constants = null;
    }
}
