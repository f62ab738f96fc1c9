/*
 * Draws a numbered marker image at a grid cell. The constructor turns grid coordinates into pixel
 * coordinates with the static offsets table. draw fetches the image stored under the marker's
 * index in the active screen and draws it scaled by offsets[3], unless Settings.markersHidden is
 * set.
 */
package u;

import javax.microedition.lcdui.Image;

public final class Marker {
    private static int[] offsets;
    private int drawX;
    private int drawY;
    public int index;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    public final void draw(Surface graphics) {
        // Draws nothing when markers are hidden or when the active screen holds nothing under this
        // index.
        if (isZero(Settings.markersHidden ? 1 : 0)) if (isPresent(findImage())) {
            graphics.drawImageScaled((Image) findImage(), this.drawX, this.drawY, offsets[3]);
        }
    }

    public static void cinitclone() {
        initOffsets();
    }

    private static void initOffsets() {
        offsets = new int[4];
        offsets[0] = 0x63 ^ 0x7b;
        offsets[1] = 0x2a ^ 0x7c ^ (0x3b ^ 0x61);
        offsets[2] = "   ".length();
        offsets[3] = 0xa ^ 0x2b;
    }

    private static boolean isPresent(Object obj) {
        return obj != null;
    }

    private Object findImage() {
        // The key is the index in decimal; for example, index 7 looks up "7".
        Object image = ScreenManager.activeScreen.get(String.valueOf(this.index));
        Object result = isPresent(image) ? image : null;
        return result;
    }

    public static void clears() {
        offsets = null;
    }

    public Marker(int dx, int dy) {
        // Scales dx by the cell size offsets[0] and shifts it by offsets[1]. For y, the extra
        // offsets[0] term places each marker one cell lower than the bare product would.
        this.drawX = (dx * offsets[0] + offsets[1]);
        this.drawY = (dy * offsets[0] + offsets[0] + offsets[2]);
    }
}
