/*
 * Holds one centred message panel near the top of the screen. setText, showMessage and showIntro
 * store a title, an optional subtitle and a timer and mark the panel active; resetState empties
 * it, and render draws it each frame. The visible flag picks the icon layout and also holds
 * drawing back until the public timer, which this class never lowers, is 4990 or less.
 */
package p;

public final class MessageBox {
    private static String title;
    private static String subtitle;
    private static String[] labels;
    public static int timer;
    /**
     * Filled by initConstants; [1] is 5000, [2] is 4990 and [9] is 0.
     */
    private static int[] constants;
    public static boolean visible;
    static boolean active;

    static
    {
        Static.regClass(308);
        cinitclone();
    }
    
    private static boolean isNotNull(Object o)        	{ return o != null; }
    private static boolean isNonZero(int v)           	{ return v != 0; }
    private static boolean isZero(int v)             	{ return v == 0; }
    private static boolean isAtMost(int a, int b)     	{ return a <= b; }
    private static boolean isLess(int a, int b)       	{ return a < b; }

    public static void cinitclone()
    {
        initConstants();
        initLabels();
    }

    private static void initConstants()
    {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = 0x166E ^ 0x05E6;
        constants[2] = 0x6911 ^ 0x7A6F;
        constants[3] = (0xE4 ^ 0x95) & ~(0x72 ^ 0x41);
        constants[4] = 0x22 ^ 0x28;
        constants[5] = 0x3A ^ 0x17 ^ (0x42 ^ 0xEF);
        constants[6] = 0x1C ^ 0x5B ^ (0x85 ^ 0xEA);
        constants[7] = "  ".length();
        constants[8] = 0x70 ^ 0x6E;
        constants[9] = (0x68 ^ 0x1D) & ~(0xCC ^ 0xB9);
        constants[10] = 0x58 ^ 0x78 ^ (0x2 ^ 0x27);
        constants[11] = 0x6B ^ 0x4F ^ (0x1A ^ 0x29);
        constants[12] = 0x36 ^ 0x24;
        constants[13] = 0xA ^ 0x2A;
    }

    private static void initLabels()
    {
        // One-element table whose only entry, the empty string, is the title that resetState
        // restores.
        labels = new String[constants[0]];
        labels[constants[9]] = "";
    }

    public static void showMessage(String string)
    {
        // A null string leaves the stored text unchanged, but visible is still set.
        setText(string, null, constants[1]);
        visible = (constants[0] != 0);
    }

    public static void showIntro()
    {
        setText(Texts.defaultMessage, null, constants[1]);
        visible = (constants[0] != 0);
    }

    /**
     * Leaves render with nothing to draw: empty title, no subtitle, and visible, timer and active
     * all false or 0.
     */
    public static void resetState()
    {
        title = labels[constants[9]];
        subtitle = null;
        boolean isVisible;
        if (constants[9] != 0)
        {
            isVisible = true;
        }
        else
        {
            isVisible = false;
        }
        visible = isVisible;
        timer = constants[9];
        active = (constants[9] != 0);
    }

    public static void render(GameGraphics gfx)
    {
        String title = MessageBox.title;
        if (isNotNull(TextOverrides.messageTitle))
        {
            title = TextOverrides.messageTitle;
        }

        // Drawn only when active, not hidden by ScreenState.messagesHidden, and either not visible
        // or with timer at most 4990; showMessage starts the timer at 5000, so that message waits
        // until the timer has dropped by 10.
        if (isNonZero(active ? 1 : 0) && (!isNonZero(visible ? 1 : 0) || isAtMost(timer, constants[2])) && isZero(ScreenState.messagesHidden ? 1 : 0))
        {
            // Panel 128 by 40 at y 10, centred by starting 64 pixels left of centerX.
            PanelPainter.drawPanel(
                GameCanvas.centerX - constants[3],
                constants[4],
                constants[5],
                constants[6],
                gfx
            );

            if (isNonZero(visible ? 1 : 0))
            {
                // Visible layout: an icon at y 30, 10 pixels left of where the centred title would
                // begin, and the title at y 23, 5 pixels right of centre.
                GameCanvas.drawIcon(GameCanvas.centerX - GameFont.primary.stringWidth(title) / constants[7] - constants[4], constants[8], gfx, false);
                GameFont.primary.drawString(gfx, title, GameCanvas.centerX + constants[10], constants[11], constants[7]);
            }
            else if (isNotNull(subtitle))
            {
                // With a subtitle the two lines sit at y 18 and y 32.
                GameFont.primary.drawString(gfx, title, GameCanvas.centerX, constants[12], constants[7]);
                GameFont.secondary.drawString(gfx, subtitle, GameCanvas.centerX, constants[13], constants[7]);
            }
            else
            {
                GameFont.primary.drawString(gfx, title, GameCanvas.centerX, constants[11], constants[7]);
            }
        }
    }

    public static void setText(String title, String subtitle, int timer)
    {
        // A null title is ignored, leaving active and the previous text as they were.
        if (isNotNull(title))
        {
            active = (constants[0] != 0);
            MessageBox.title = title;
            MessageBox.subtitle = subtitle;
            MessageBox.timer = timer;
        }
    }

    /**
     * Labels and constants become null, so cinitclone must run again before the next call.
     */
    public static void clears()
    {
        title = null;
        subtitle = null;
        labels = null;
        timer = 0;
        constants = null;
        visible = false;
        active = false;
    }
}
