package b;

import javax.microedition.lcdui.Image;

/**
 * Pairs an image with a long timestamp; nothing here sets them, so they start null and 0.
 */
public final class TimedIcon {
    static {
        Static.regClass(126);
        cinitclone();
    }

    public Image icon;
    public long timestamp;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
