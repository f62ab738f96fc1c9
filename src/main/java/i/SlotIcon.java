/*
 * Draws one icon at a fixed grid cell: the constructor turns column and row into pixel
 * coordinates, and draw looks up the image under index in Resources.images each time it paints.
 */
package i;

import javax.microedition.lcdui.Image;

public final class SlotIcon {
    public int index;

    private int x;
    private int y;
    private static int[] constants;

    public SlotIcon(int i, int j) {
        // Cells are 24 pixels: x is column * 24 + 12 and y is row * 24 + 27, so cell (2, 1) draws
        // at (60, 51).
        x = i * constants[0] + constants[1];
        y = j * constants[0] + constants[0] + constants[2];
    }

    public final void draw(Painter painter) {
        // Nothing is drawn while GameState.iconsHidden is set or when no image is stored under the
        // index; loadImage runs twice, once for the check and once for the draw.
        if (isZero(GameState.iconsHidden ? 1 : 0) && isNotNull(loadImage())) {
            painter.drawImage((Image) loadImage(), x, y, constants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private Object loadImage() {
        // The key is the index as decimal text, e.g. index 7 looks up "7".
        Object object = Resources.images.get(String.valueOf(index));
        return isNotNull(object) ? object : null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }
}
