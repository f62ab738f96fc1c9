/*
 * Keeps an ordered list of sprites for one owner and draws, updates and clears them. drawBack and
 * drawFront pass the same position to each sprite, moving sprites flagged below down by the given
 * height plus 4. update advances each sprite, drops finished ones, and empties the list for two
 * state and screen pairs.
 */
package game;

public class SpriteLayer
{
    /**
     * Entries may be null; every loop skips them.
     */
    public ObjectVector sprites;
    private static int[] constants;

    static {
        Static.regClass(74);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    public SpriteLayer() {
        this.sprites = new ObjectVector();
    }

    /**
     * Draws from index 0 upward, so later sprites paint over earlier ones; with y 100 and height
     * 20 a below sprite is drawn at 124.
     */
    public final void drawBack(final Painter painter, final int x, int y, final int height) {
        for (int i = constants[0]; !isAtLeast(i, this.sprites.size()); i++) {
            final Sprite sprite = (Sprite)this.sprites.elementAt(i);
            if (isNotNull(sprite)) {
                int drawY = y;
                if (isNonZero(sprite.below ? 1 : 0)) {
                    drawY = y + height + constants[1];
                }
                sprite.drawBack(painter, x, drawY);
            }
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    public final void drawFront(final Painter painter, final int x, int y, final int height) {
        for (int i = constants[0]; !isAtLeast(i, this.sprites.size()); i++) {
            final Sprite sprite = (Sprite)this.sprites.elementAt(i);
            if (isNotNull(sprite)) {
                int drawY = y;
                if (isNonZero(sprite.below ? 1 : 0)) {
                    drawY = y + height + constants[1];
                }
                sprite.drawFront(painter, x, drawY);
            }
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Each non-null sprite is updated and removed once it reports finished.
     */
    public final void update(final byte state, final int screen) {
        for (int i = SpriteLayer.constants[0]; !isAtLeast(i, this.sprites.size()); i++) {
            final Sprite sprite = (Sprite)this.sprites.elementAt(i);
            if (isNotNull(sprite)) {
                sprite.update();
                if (isNonZero(sprite.finished ? 1 : 0)) {
                    this.sprites.removeElement(sprite);
                }
            }
        }
        // The list is emptied when state is 0 and screen is 14, or state is 1 and screen is 0.
        if (isZero(state) && isEqual(screen, SpriteLayer.constants[2])) {
            this.sprites.removeAllElements();
        }
        if (isEqual(state, SpriteLayer.constants[3]) && isZero(screen)) {
            this.sprites.removeAllElements();
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        SpriteLayer.constants = new int[4];
        SpriteLayer.constants[0] = 0;
        SpriteLayer.constants[1] = 4;
        SpriteLayer.constants[2] = 14;
        SpriteLayer.constants[3] = 1;
    }

    public static void clears() {
        // cinitclone restores the table; the draw and update methods read it.
        SpriteLayer.constants = null;
    }
}
