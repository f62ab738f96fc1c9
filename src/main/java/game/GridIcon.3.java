/*
 * Draws the image that MenuScreen.activeMenu stores under this icon's index, at a screen position
 * fixed in the constructor from layoutConstants. Nothing is drawn while GameState.overlayHidden is
 * true or when nothing is stored for the index.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GridIcon {
    private static int[] layoutConstants;
    private int screenX;
    public int index;
    private int screenY;

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void draw(Painter canvas) {
        if (isZero(GameState.overlayHidden ? 1 : 0) && isPresent(lookupImage())) {
            // The stored value must be an Image, or the cast throws ClassCastException.
            canvas.drawImage((Image) lookupImage(), this.screenX, this.screenY, layoutConstants[3]);
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        layoutConstants = new int[4];
        layoutConstants[0] = 99 ^ 123;
        layoutConstants[1] = 42 ^ 124 ^ (59 ^ 97);
        layoutConstants[2] = "   ".length();
        layoutConstants[3] = 10 ^ 43;
    }

    private static boolean isPresent(Object value) {
        return value != null;
    }

    private Object lookupImage() {
        Object result;
        // The key is the index written as a decimal string. draw calls this method twice, so the
        // map is read twice per draw.
        Object stored = MenuScreen.activeMenu.get(String.valueOf(this.index));

        if (isPresent(stored)) {
            result = stored;
        } else {
            result = null;
        }

        return result;
    }

    public GridIcon(int row, int column) {
        // Cells are spaced by layoutConstants[0] on both axes. The x offset is layoutConstants[1],
        // and the y offset is layoutConstants[0] plus layoutConstants[2].
        this.screenX = row * layoutConstants[0] + layoutConstants[1];
        this.screenY = column * layoutConstants[0] + layoutConstants[0] + layoutConstants[2];
    }

    public static void clears() {
        layoutConstants = null;
    }
}
