/*
 * Places an icon on a 24-pixel grid and draws it from the active menu's images. The constructor
 * fixes the pixel offsets once, and draw looks the image up by the decimal text of imageIndex on
 * every call.
 */
package s;

import javax.microedition.lcdui.Image;

public final class GridIcon {
    private static int[] constants;
    private int offsetY;
    private int offsetX;
    public int imageIndex;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void draw(GameGraphics g) {
        // Draws nothing while GameState.iconsHidden is set or while the menu has no image under
        // that key.
        if (isZero(GameState.iconsHidden ? 1 : 0) && isNotNull(this.loadImage())) {
            g.drawImage((Image) this.loadImage(), this.offsetX, this.offsetY, constants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private Object loadImage() {
        return MenuManager.activeMenu.getImage(String.valueOf(this.imageIndex));
    }

    public GridIcon(int x, int y) {
        // Cell (1, 2) gives offsetX 1*24+12 = 36 and offsetY 2*24+24+3 = 75; this reads constants,
        // so icons must be built before clears runs.
        this.offsetX = x * constants[0] + constants[1];
        this.offsetY = y * constants[0] + constants[0] + constants[2];
    }

    public static void clears() {
        constants = null;
    }
}
