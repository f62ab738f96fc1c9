package m;

import javax.microedition.lcdui.Image;

/**
 * Pairs an image with a long timestamp; nothing here sets them, so they start null and 0.
 */
public final class ImageResource {
    static {
        Static.regClass(126);
        cinitclone();
    }

    public Image image;
    public long timestamp;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
