package x;

import javax.microedition.lcdui.Image;

/**
 * An icon placed on a 24-pixel grid; its image is looked up in the shared
 * image cache by the icon's index.
 */
public final class Class_TileIcon {
    private static int[] constants;

    private int pixelY;

    // Cache key of the icon image
    public int frameIndex;

    private int pixelX;

    public Class_TileIcon(int x, int y) {
        // Converts a grid cell to pixels; both axes scale by constants[0]. y adds one extra cell
        // plus constants[2] = 3, so row 0 sits at constants[0] + 3.
        pixelX = x * constants[0] + constants[1];
        pixelY = y * constants[0] + constants[0] + constants[2];
    }

    static {
        Static.regClass(161);
        cinitclone();
    }

    public final void draw(Class_Renderer gfx) {
        // Nothing is drawn while the overlay is hidden or the cache has no entry for frameIndex.
        // The cached value is cast to Image, so any other type throws ClassCastException.
        if (isZero(Class_Settings.overlayHidden ? 1 : 0) && notNull(loadImage())) {
            gfx.drawImage((Image) loadImage(), pixelX, pixelY, constants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Looks up the icon image in the cache by the string form of {@code frameIndex}.
     *
     * @return the cached image, or null if the cache has no entry for it
     */
    private Object loadImage() {
        Object img;
        Object result;

        // The key is the decimal string of frameIndex, so entries must be stored under that same
        // form.
        if (notNull(img = Class_Resources.boss.get(String.valueOf(frameIndex)))) {
            result = img;
        } else {
            result = null;
        }

        return result;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0x63 ^ 0x7b;
        constants[1] = 0x2a ^ 0x7c ^ (0x3b ^ 0x61);
        constants[2] = "   ".length();
        constants[3] = 0xa ^ 0x2b;
    }

    public static void clears() {
        constants = null;
    }
}
