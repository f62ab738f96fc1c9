/*
 * Keeps a loaded image with a priority and two timestamps; the static initializer builds the
 * one-entry settings table that the constructor reads, so constructing after clears() and before
 * cinitclone() throws a NullPointerException.
 */
package game;

import javax.microedition.lcdui.Image;

public final class CachedImage {
    public Image image;
    public byte priority;
    public long createdAt;
    public long expiresAt;
    private static int[] settings;

    static {
        Static.regClass(91);
        cinitclone();
    }

    public CachedImage() {
        this.image = null;
        this.createdAt = System.currentTimeMillis();
        this.expiresAt = 0;
        // settings[0] is 0, so every new entry starts at priority 0, with createdAt at the current
        // time and expiresAt at 0.
        this.priority = (byte)settings[0];
    }

    private static void initSettings() {
        settings = new int[1];
        settings[0] = 0;
    }

    public static void cinitclone() {
        initSettings();
    }

    public static void clears() {
        settings = null;
    }
}
