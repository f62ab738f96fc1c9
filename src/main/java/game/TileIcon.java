/*
 * Places a tile image on a grid of 24-pixel cells and draws it every frame unless GameState.paused
 * is set. The constructor turns cell coordinates into pixel positions once. draw fetches the image
 * for tileIndex from the shared Assets.images cache and draws nothing when no image is cached.
 */
package game;

import javax.microedition.lcdui.Image;

public final class TileIcon {
    private int pixelX;
    private int pixelY;
    public int tileIndex;
    private static int[] constants;

    static {
        Static.regClass(161);
        cinitclone();
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static boolean isZero(int n) {
        return n == 0;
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
    
    public static void clears() {
        constants = null;
    }
    
    public TileIcon(int tx, int ty) {
        // For example, tx 2 and ty 1 give pixelX = 2*24 + 12 = 60 and pixelY = 1*24 + 24 + 3 = 51,
        // so y sits one cell plus three pixels below the cell's top.
        pixelX = tx * constants[0] + constants[1];
        pixelY = ty * constants[0] + constants[0] + constants[2];
    }
    
    public final void draw(DrawContext screen) {
        if (!isZero(GameState.paused ? 1 : 0)) {
            return;
        }
        
        if (isNotNull(loadImage())) {
            screen.drawImageAt((Image) loadImage(), pixelX, pixelY, constants[3]);
        }
    }
    
    private Object loadImage() {
        // Cached images are keyed by the decimal text of tileIndex, so tile 7 looks up "7". A miss
        // returns null and loads nothing.
        Object cached = Assets.images.get(String.valueOf(tileIndex));
        if (isNotNull(cached)) {
            return cached;
        } else {
            return null;
        }
    }
}
