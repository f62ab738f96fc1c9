/*
 * Places an icon at a fixed pixel spot derived from a grid cell and draws it from the shared
 * ImageDrawer.images table, picking the image by its public frame number. The spot is set once in
 * the constructor from the static constants table, which is built when the class loads. After
 * clears, constructing an icon throws NullPointerException until cinitclone runs again. draw does
 * nothing while GameState.hideIcons is set.
 */
package m;

import javax.microedition.lcdui.Image;

public final class GridIcon {
    public int frame;
    private static int[] constants;
    private int drawX;
    private int drawY;

    public GridIcon(final int column, final int row) {
        // Maps grid cell (column, row) to pixels with 24-pixel cells: x = 24 column + 12 and
        // y = 24 row + 27, so cell (2, 1) draws at (60, 51).
        this.drawX = column * GridIcon.constants[0] + GridIcon.constants[1];
        this.drawY = row * GridIcon.constants[0] + GridIcon.constants[0] + GridIcon.constants[2];
    }

    public final void draw(final ScaledGraphics graphics) {
        if (isZero(GameState.hideIcons ? 1 : 0) && isNotNull(this.lookupImage())) {
            graphics.drawImage((Image)this.lookupImage(), this.drawX, this.drawY, GridIcon.constants[3]);
        }
    }

    private static void initConstants() {
        GridIcon.constants = new int[] { 24, 12, 3, 33 };
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
        GridIcon.constants = null;
    }
    
    private Object lookupImage() {
        final Object image;
        Object result;
        // The key is frame as decimal text, so frame 7 looks up "7". A missing key yields no
        // image, and draw then skips the icon, because it calls this once to test and once to
        // draw.
        if (isNotNull(image = ImageDrawer.images.get(String.valueOf(this.frame)))) {
            result = image;
            if ("  ".length() > "   ".length()) {
                return null;
            }
        }
        else {
            result = null;
        }
        return result;
    }
    
    static {
        Static.regClass(161);
        cinitclone();
    }
}
