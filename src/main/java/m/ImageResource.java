package m;

import javax.microedition.lcdui.Image;

/**
 * An effect's sprite sheet and the time it was last asked for: ResourceManager.getImage sets both
 * (the image stays null when the jar has no sheet).
 */
public final class ImageResource {
    static {
        Static.regClass(126);
        cinitclone();
    }

    public Image image;
    /**
     * Zero until the first request sets it.
     */
    public long timestamp;

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
