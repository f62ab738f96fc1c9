/*
 * Holds a list of sprites that are drawn at one position and advanced on each update. Both render
 * methods walk the list in order and draw each non-null sprite at the given point, lowering
 * sprites that have the repeating flag by the tile size plus 4. They differ only in drawing the
 * mirrored or the plain current frame. update steps every sprite's animation, drops the finished
 * ones and can empty the whole layer for two dim/level pairs.
 */
package game;

public class SpriteLayer {
    private static int []constants;

    public ObjectList sprites = new ObjectList();

    static {
        // constants must be built here before any render or update call indexes it.
        Static.regClass(74);
        cinitclone();
    }

    public final void renderAll(Painter gc, int x, int y, int tileSize) {
        for (int i = constants[0]; !isAtLeast(i, sprites.size()); i++) {
            Sprite sprite;
            if (isNotNull(sprite = (Sprite) sprites.elementAt(i))) {
                int posY = y;

                if (isNonZero(sprite.repeating ? 1 : 0)) {
                    // For example, with y 100 and tileSize 16 a repeating sprite is drawn at 120.
                    posY = y + tileSize + constants[1];
                }

                sprite.drawCurrentFrameMirrored(gc, x, posY);
            }
        }
    }

    public final void renderWith(Painter gc, int x, int y, int tileSize) {
        for (int i = constants[0]; !isAtLeast(i, sprites.size()); i++) {
            Sprite sprite;
            if (isNotNull(sprite = (Sprite) sprites.elementAt(i))) {
                int posY = y;

                if (isNonZero(sprite.repeating ? 1 : 0)) {
                    posY = y + tileSize + constants[1];
                }

                sprite.drawCurrentFrame(gc, x, posY);
            }
        }
    }

    /**
     * dim and level are read only by the two clearing checks at the end.
     */
    public final void update(byte dim, int level) {
        for (int i = constants[0]; !isAtLeast(i, sprites.size()); i++) {
            Sprite sprite;
            if (isNotNull(sprite = (Sprite) sprites.elementAt(i))) {
                sprite.advanceFrame();

                if (isNonZero(sprite.finished ? 1 : 0)) {
                    sprites.removeElement(sprite);
                }
            }
        }

        // The list is emptied when dim is 0 and level is 14, or when dim is 1 and level is 0; any
        // other pair leaves it as it is.
        if (isZero(dim) && isEqual(level, constants[2])) {
            sprites.removeAllElements();
        }

        if (isEqual(dim, constants[3]) && isZero(level)) {
            sprites.removeAllElements();
        }
    }

    /**
     * Once the table is null, later render or update calls throw NullPointerException until
     * cinitclone() runs.
     */
    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNotNull(Object e) {
        return e != null;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return !isNotEqual(a, b);
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return !isNonZero(a);
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }
}
