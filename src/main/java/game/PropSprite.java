/*
 * Places a prop on a tile grid when constructed and looks its image up by imageId in
 * ResourceManager.images on every draw. Nothing is drawn while GameState.hideSprites is set or
 * while no image is stored under that id.
 */
package game;

import javax.microedition.lcdui.Image;

/*
 * Draws its cached image at a tile position unless sprites are hidden.
 */
public final class PropSprite {

    private int posY;

    public int imageId;

    private int posX;

    private static int[] constants;

    private static boolean isZero(int n) {
        return n == 0;
    }

    public final void draw(Renderer renderer) {
        if (PropSprite.isZero(GameState.hideSprites ? 1 : 0) && PropSprite.isNotNull(this.loadImage())) {
            // loadImage runs a second time here and its result is cast to Image, so a non-Image
            // value under that key throws ClassCastException.
            renderer.drawImage((Image)this.loadImage(), posX, posY, constants[3]);
        }
    }

    public static void cinitclone() {
        PropSprite.initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        PropSprite.constants[0] = 0x63 ^ 0x7B;
        PropSprite.constants[1] = 0x2A ^ 0x7C ^ (0x3B ^ 0x61);
        PropSprite.constants[2] = "   ".length();
        PropSprite.constants[3] = 0xA ^ 0x2B;
    }

    static {
        Static.regClass(161);
        cinitclone();
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private Object loadImage() {
        Object object;
        Object object2;
        // The key is the decimal text of imageId, so id 42 is looked up as "42".
        object = ResourceManager.images.get(String.valueOf(imageId));
        if (PropSprite.isNotNull(object)) {
            object2 = object;
            "".length();
            if ("  ".length() > "   ".length()) return null;
        } else {
            object2 = null;
        }
        return object2;
    }

    public PropSprite(int column, int row) {
        posX = column * constants[0] + constants[1];
        // Tiles are constants[0] apart. y also gets one extra tile plus constants[2], which is 3,
        // so row 0 gives constants[0] + 3.
        posY = row * constants[0] + constants[0] + constants[2];
    }

    public static void clears() {
        constants = null;
    }
}
