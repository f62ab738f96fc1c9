/*
 * Tracks a timed sprite frame: draw paints its image through ImageDrawer and, while the time since
 * startTime is under duration, also fills a rectangle over it whose top moves down as time passes.
 * getFrame and getFrameCount return shared GameSettings values when the matching flags are set,
 * otherwise this instance's own fields. A static table, filled when the class loads, is read by
 * the constructor, isRunning and draw. clears() nulls that table, so those calls throw until
 * cinitclone() runs again.
 */
package unnamed;

public final class SpriteFrame
{

    static
    {
        Static.regClass(175);
        cinitclone();
    }

    public SpriteFrame()
    {
        blinking = constants[0] != 0;
    }

    public int getFrame()
    {
        int i;
        // When GameSettings.confirmed is set, every instance reports the shared deathValue instead
        // of its own currentFrame.
        if(isNonZero(GameSettings.confirmed ? 1 : 0))
        {
            i = GameSettings.deathValue;
            "".length();
            if((0xb ^ 0xf) <= ((0x7d ^ 0x44) & ~(0x7c ^ 0x45)))
            {
                return (0xe7 ^ 0xa2) & ~(0xc7 ^ 0x82);
            }
        } else
        {
            i = currentFrame;
        }
        return i;
    }

    public int getFrameCount()
    {
        int i;
        // The fixedFrameCount override applies to every instance while frameCountFixed is set.
        if(isNonZero(GameSettings.frameCountFixed ? 1 : 0))
        {
            i = GameSettings.fixedFrameCount;
            "".length();
            if(null != null)
            {
                return (0x58 ^ 0x44) & ~(0x57 ^ 0x4b);
            }
        } else
        {
            i = frameCount;
        }
        return i;
    }

    public boolean isRunning()
    {
        // The result is constants[7] while elapsed milliseconds are strictly below duration, and
        // constants[0] from then on.
        return isNegative(compareLongValues(System.currentTimeMillis() - startTime, duration)) ? constants[7] != 0 : constants[0] != 0;
    }

    // Draws the image and, while the timer runs, an overlay that shrinks as time passes
    public final void draw(int i, int j, GraphicsContext graphics)
    {
        long l;
        ImageDrawer.drawImage(graphics, spriteInfo.imageHeight, i, j, constants[0], Anchors.defaultAnchor);
        // Elapsed time is computed once into l and reused for the overlay size, so the test and
        // the size see the same instant.
        if(isNegative(compareLongs(l = System.currentTimeMillis() - startTime, duration)))
        {
            graphics.setColor(constants[1]);
            // With blinking on, the second color is used on ticks whose remainder modulo
            // constants[2] exceeds constants[3].
            if(isNonZero(blinking ? 1 : 0) && isGreater(GameState.tick % constants[2], constants[3]))
            {
                graphics.setColor(constants[4]);
            }
            // k scales elapsed time to constants[6]; for example, with a size of 40 and a duration
            // of 1000, k is 10 at 250 ms.
            int k = (int)((l * constants[6]) / duration);
            // The rectangle is shifted by constants[5] from (i, j) and begins k pixels lower, so
            // it shrinks to zero height as duration is reached.
            graphics.fillRect((i - constants[5]) + 0, (j - constants[5]) + k, constants[6], constants[6] - k);
            "".length();
            if("  ".length() < " ".length())
            {
                return;
            }
        } else
        {
            // Once time runs out, blinking returns to the constructor's default.
            blinking = constants[0] != 0;
            return;
        }
    }

    private static int compareLongValues(long l, long l1)
    {
        // Three-way comparison returning -1, 0 or 1, identical to compareLongs.
        return l >= l1 ? l <= l1 ? 0 : 1 : -1;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static int compareLongs(long l, long l1)
    {
        return l >= l1 ? l <= l1 ? 0 : 1 : -1;
    }

    private static boolean isNegative(int i)
    {
        return i < 0;
    }

    private static boolean isGreater(int i, int j)
    {
        return i > j;
    }

    private static void initConstants()
    {
        // Usage determines the roles: indices 0 and 7 act as booleans, 1 and 4 as colors, 2 and 3
        // drive blinking, and 5 and 6 set the overlay geometry.
        constants = new int[8];
        constants[0] = (234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (0x98 ^ 0xb4 ^ (0x75 ^ 0x1f) ^ -" ".length());
        constants[1] = -(~0x2bb4 & 0x2ffd) & (~0x4084 & 0x3377ff);
        constants[2] = 0xd ^ 0xb;
        constants[3] = "  ".length();
        constants[4] = -(~0x106 & 0x192f) & (~0x2091 & 0x447cfd);
        constants[5] = 0xcf ^ 0xc6;
        constants[6] = 0x57 ^ 0x38 ^ (0x17 ^ 0x6a);
        constants[7] = " ".length();
    }

    public static void clears()
    {
        constants = null;
    }

    public static void cinitclone()
    {
        initConstants();
    }
    public short spriteId;
    public int baseWidth;
    public int baseHeight;
    public FrameLabel labels[];
    public SpriteInfo spriteInfo;
    public int frameCount;
    public int offsetX;
    public int offsetY;
    /**
     * Milliseconds, compared against differences of System.currentTimeMillis() taken from
     * startTime.
     */
    public int duration;
    public long startTime;
    public int currentFrame;
    public boolean blinking;
    private static int constants[];
}
