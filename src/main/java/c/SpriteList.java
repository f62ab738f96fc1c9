/*
 * Keeps an ordered list of Sprite objects that are drawn and updated together. Both draw methods
 * walk the list and place each non-null sprite at the anchor, moving lowered sprites down by
 * faceHeight plus constants[1]. renderSprites draws with drawTop and renderSpritesOffset with
 * draw. updateSprites advances every sprite, drops those reporting finished, then may empty the
 * list depending on flag and index.
 */
package c;

public class SpriteList
{

    private static int[] constants;
    /**
     * Null entries are skipped by every loop here and are never removed.
     */
    public ElementList sprites;

    static
    {
        Static.regClass(74);
        cinitclone();
    }

    public SpriteList()
    {
        sprites = new ElementList();
    }

    public final void renderSprites(DrawSurface canvas, int anchorX, int anchorY, int faceHeight)
    {
        int idx = 0;
        do
        {
            if (isAtLeast(idx, sprites.size()))
            {
                break;
            }
            Sprite sprite;
            if (isNotNull(sprite = (Sprite) sprites.elementAt(idx)))
            {
                int adjustedY = anchorY;
                if (isNonZero(sprite.lowered ? 1 : 0))
                {
                    // A lowered sprite is drawn at anchorY + faceHeight + constants[1] instead of
                    // at the anchor.
                    adjustedY = anchorY + faceHeight + constants[1];
                }
                sprite.drawTop(canvas, anchorX, adjustedY);
            }
            idx++;
        } while (true);
    }

    public final void updateSprites(byte flag, int index)
    {
        int idx = 0;
        do
        {
            if (isAtLeast(idx, sprites.size()))
            {
                break;
            }
            Sprite sprite;
            if (isNotNull(sprite = (Sprite) sprites.elementAt(idx)))
            {
                sprite.update();
                if (isNonZero(sprite.finished ? 1 : 0))
                {
                    // Step back after removal so the sprite that moved into this slot is still
                    // updated in this pass.
                    sprites.removeElement(sprite);
                    idx--;
                }
            }
            idx++;
        } while (true);

        // The list is cleared when flag is zero and index equals constants[2], or when flag equals
        // constants[3] and index is zero.
        if (isZero(flag))
        {
            if (isEqual(index, constants[2]))
            {
                sprites.removeAllElements();
            }
        }

        if (isEqual(flag, constants[3]))
        {
            if (isZero(index))
            {
                sprites.removeAllElements();
            }
        }
    }

    private static boolean isAtLeast(int i, int i1)
    {
        return i >= i1;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    private static boolean isEqual(int i, int i1)
    {
        return i == i1;
    }

    /**
     * Same walk as renderSprites, but each sprite is drawn with draw instead of drawTop.
     */
    public final void renderSpritesOffset(DrawSurface canvas, int anchorX, int anchorY, int faceHeight)
    {
        int idx = 0;
        do
        {
            if (isAtLeast(idx, sprites.size()))
            {
                break;
            }
            Sprite sprite;
            if (isNotNull(sprite = (Sprite) sprites.elementAt(idx)))
            {
                int adjustedY = anchorY;
                if (isNonZero(sprite.lowered ? 1 : 0))
                {
                    adjustedY = anchorY + faceHeight + constants[1];
                }
                sprite.draw(canvas, anchorX, adjustedY);
            }
            idx++;
        } while (true);
    }

    private static void initConstants()
    {
        // Table read by the methods above; the static block fills it and clears sets it to null.
        constants = new int[4];
        constants[0] = (8 + 27 - -19 + 137 ^ 12 + 93 - 88 + 167) & (149 + 33 - 152 + 139 ^ 71 + 150 - 57 + 10 ^ -" ".length());
        constants[1] = 0x50 ^ 0x6D ^ (0x94 ^ 0xAD);
        constants[2] = 0x4F ^ 0x41;
        constants[3] = " ".length();
    }

    public static void clears()
    {
        constants = null;
    }
}
