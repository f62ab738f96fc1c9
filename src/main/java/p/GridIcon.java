/*
 * Draws one icon at a fixed pixel position derived from its grid cell. The constructor turns
 * column and row into coordinates from the static constants table. draw fetches the image from
 * Resources.imageCache, keyed by the decimal string of imageIndex, and skips drawing while icons
 * are hidden or nothing is cached.
 */
package p;

import javax.microedition.lcdui.Image;

public final class GridIcon {
    public int imageIndex;
    private static int[] constants;
    private int screenY;
    private int screenX;

    public final void draw(final GraphicsContext graphics) {
        if (isZero(GameState.hideIcons ? 1 : 0) && isNotNull(this.loadImage())) {
            graphics.drawImage((Image) this.loadImage(), this.screenX, this.screenY, constants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = (0xa7 ^ 0xbf);
        constants[1] = 0x2a ^ 0x7c ^ (0x3b ^ 0x61);
        constants[2] = "   ".length();
        constants[3] = 0xa ^ 0x2b;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private Object loadImage() {
        final Object image = Resources.imageCache.get(String.valueOf(this.imageIndex));
        if (isNotNull(image)) {
            return image;
        }
        "".length();
        if ("  ".length() > "   ".length()) {
            return null;
        }
        return null;
    }

    public GridIcon(final int column, final int row) {
        // Cells are 24 units apart: column 2, row 1 gives screenX 2*24+12 = 60 and screenY
        // 1*24+24+3 = 51.
        this.screenX = column * constants[0] + constants[1];
        this.screenY = row * constants[0] + constants[0] + constants[2];
    }

    public static void clears() {
        // After this, constructing or drawing throws NullPointerException until cinitclone runs
        // again.
        constants = null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    static {
        Static.regClass(161);
        cinitclone();
    }
}
