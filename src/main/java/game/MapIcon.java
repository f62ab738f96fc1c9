/*
 * Draws one map icon at a pixel position fixed when the object is built from tile coordinates. On
 * every draw it fetches the image from Resources.images, keyed by the decimal text of index. It
 * draws nothing while Options.hideIcons is set or when the lookup finds no image.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MapIcon {
    private static int[] constants;
    private int pixelX;
    /**
     * Key into Resources.images, turned to a string on each lookup.
     */
    public int index;
    private int pixelY;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void draw(Renderer renderer) {
        // Both conditions must hold: icons are not hidden and an image exists; otherwise the call
        // does nothing.
        if (isZero(Options.hideIcons ? 1 : 0) && isNotNull(loadImage())) {
            renderer.drawImage((Image) this.loadImage(), pixelX, pixelY, constants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0x63 ^ 0x7b;
        constants[1] = 0x2a ^ 0x7c ^ (0x3b ^ 0x61);
        constants[2] = "   ".length();
        constants[3] = 0xa ^ 0x2b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private Object loadImage() {
        Object image;
        Object result;
        // A null lookup result becomes a null return, which makes draw skip the icon.
        if (isNotNull(image = Resources.images.get(String.valueOf(this.index)))) {
            result = image;
            "".length();
            if ("  ".length() > "   ".length()) {
                return null;
            }
        } else {
            result = null;
        }
        return result;
    }

    public MapIcon(int tileX, int tileY) {
        // Pixel position is tile * constants[0] plus a fixed offset; y also gets an extra
        // constants[0] added before constants[2].
        this.pixelX = tileX * constants[0] + constants[1];
        this.pixelY = tileY * constants[0] + constants[0] + constants[2];
    }

    public static void clears() {
        constants = null;
    }
}
