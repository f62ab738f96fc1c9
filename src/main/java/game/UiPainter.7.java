/*
 * Draws shared UI pieces onto a GameGraphics: the soft-key bar, tiled label bars cut from
 * GameData.labelImage, framed popups with corner images, list boxes and a bottom divider. Several
 * methods check Screen.largeMode at call time to switch between a small and a large layout.
 * Offsets, sizes and colors come from the static consts table, which cinitclone builds and copies
 * into the public color fields and clears drops. drawCommands also writes default labels into
 * SoftKey objects that have none, so it changes its arguments as well as the screen.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter
{

    public UiPainter()
    {
    }

    /**
     * Draws up to three soft keys along the bottom bar, skipping null keys; text is placed at
     * Screen.height - SoftKeyBar.height + consts[11] + offY in both layouts.
     */
    public static void drawCommands(GameGraphics g, SoftKey soft0, SoftKey soft1, SoftKey soft2)
    {
        BitmapFont font = null;
        if(isNonZero(Screen.largeMode ? 1 : 0))
            font = BitmapFont.big;
        else
            font = BitmapFont.normal;
        // Vertical nudge for label text: consts[7] (3) in large mode, consts[8] (1) in small mode.
        int offY = 0;
        if(isNonZero(Screen.largeMode ? 1 : 0))
            offY = consts[7];
        else
            offY = consts[8];
        // A key without a label gets a default from labels: soft0 slot consts[6], soft1 slot
        // consts[8] (1), soft2 slot consts[9] (2). The key keeps it, so this assignment happens at
        // most once per key.
        if(isNotNull(soft0) && isNull(soft0.label))
            soft0.label = labels[consts[6]];
        if(isNotNull(soft1) && isNull(soft1.label))
            soft1.label = labels[consts[8]];
        if(isNotNull(soft2) && isNull(soft2.label))
            soft2.label = labels[consts[9]];
        if(isZero(Screen.largeMode ? 1 : 0))
        {
            if(isNotNull(soft0))
                font.drawString(g, soft0.label, consts[10], Screen.height - SoftKeyBar.height + consts[11] + offY, consts[6]);
            if(isNotNull(soft1))
                font.drawString(g, soft1.label, Screen.centerX, Screen.height - SoftKeyBar.height + consts[11] + offY, consts[9]);
            if(isNotNull(soft2))
            {
                // When set, the icon replaces the right key's text and sits consts[12] above the
                // screen bottom rather than relative to the bar height.
                if(isNotNull(soft2.icon))
                    g.drawImage(soft2.icon, Screen.width - consts[10], Screen.height - consts[12], consts[13]);
                else
                    font.drawString(g, soft2.label, Screen.width - consts[10], Screen.height - SoftKeyBar.height + consts[11] + offY, consts[8]);
            }
        } else
        {
            // Unlike small mode, a key is drawn only when its label measures more than zero; the
            // width is kept in lastResult.
            if(isNotNull(soft0) && isPositive(lastResult = font.stringWidth(soft0.label)))
            {
                // With neither skin nor overlay the SoftKey paints itself and the shared button
                // images are not used.
                if(isNull(soft0.skin) && isNull(soft0.overlay))
                {
                    soft0.draw(g);
                } else
                {
                    // The pressed image is chosen when SoftKeyBar.pressedIndex equals the key's
                    // position: 0 for the left key, consts[8] (1) for the middle and consts[9] (2)
                    // for the right.
                    if(isZero(SoftKeyBar.pressedIndex))
                        g.drawImage(GameData.softKeyPressedImage, consts[8], Screen.height - SoftKeyBar.height + consts[8], consts[6]);
                    else
                        g.drawImage(GameData.softKeyImage, consts[8], Screen.height - SoftKeyBar.height + consts[8], consts[6]);
                    font.drawString(g, soft0.label, consts[14], Screen.height - SoftKeyBar.height + consts[11] + offY, consts[9]);
                }
            }
            if(isNotNull(soft1) && isPositive(lastResult = font.stringWidth(soft1.label)))
            {
                if(isNull(soft1.skin) && isNull(soft1.overlay))
                {
                    soft1.draw(g);
                } else
                {
                    if(isEqual(SoftKeyBar.pressedIndex, consts[8]))
                        g.drawImage(GameData.softKeyPressedImage, Screen.centerX - consts[14], Screen.height - SoftKeyBar.height + consts[8], consts[6]);
                    else
                        g.drawImage(GameData.softKeyImage, Screen.centerX - consts[14], Screen.height - SoftKeyBar.height + consts[8], consts[6]);
                    font.drawString(g, soft1.label, Screen.centerX, Screen.height - SoftKeyBar.height + consts[11] + offY, consts[9]);
                }
            }
            if(isNotNull(soft2) && isPositive(lastResult = font.stringWidth(soft2.label)))
            {
                if(isNull(soft2.skin) && isNull(soft2.overlay))
                {
                    soft2.draw(g);
                } else
                {
                    // The right button image starts consts[15] from the right edge while its label
                    // uses consts[14], the inset the left label takes from the left edge.
                    if(isEqual(SoftKeyBar.pressedIndex, consts[9]))
                        g.drawImage(GameData.softKeyPressedImage, Screen.width - consts[15], Screen.height - SoftKeyBar.height + consts[8], consts[6]);
                    else
                        g.drawImage(GameData.softKeyImage, Screen.width - consts[15], Screen.height - SoftKeyBar.height + consts[8], consts[6]);
                    font.drawString(g, soft2.label, Screen.width - consts[14], Screen.height - SoftKeyBar.height + consts[11] + offY, consts[9]);
                }
            }
        }
    }

    /**
     * Builds a label bar from pieces of GameData.labelImage, then draws str at (menuCol, menuRow),
     * which does not depend on x or y. isUp only changes the third drawRegion argument of each
     * piece, so both states share one geometry.
     */
    public static void drawFramedLabel(GameGraphics g, boolean isUp, int x, int y, int width, int menuCol, int menuRow,
            String str)
    {
        g.setColor(consts[6]);
        if(isNonZero(isUp ? 1 : 0))
        {
            // Fixed pieces go first: one at x, one consts[18] before the right edge and one
            // consts[22] before it.
            g.drawRegion(GameData.labelImage, consts[6], consts[17], consts[18], consts[19], consts[6], x, y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[20], consts[18], consts[19], consts[6], x + width - consts[18], y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[21], consts[18], consts[19], consts[6], (x + width) - consts[22], y, consts[6]);
            // Middle tiles of width consts[18] start at x + consts[18]; their count is (width -
            // consts[22]) / consts[18] with integer division, so a span of 2.5 tiles draws two and
            // a width below consts[22] draws none. Drawn after the fixed pieces, they cover them
            // where they overlap.
            for(int i = consts[6]; !isAtLeast(i, (width - consts[22]) / consts[18]); i++)
                g.drawRegion(GameData.labelImage, consts[6], consts[21], consts[18], consts[19], consts[6], x + consts[18] + i * consts[18], y, consts[6]);

        } else
        {
            g.drawRegion(GameData.labelImage, consts[6], consts[6], consts[18], consts[19], consts[6], x, y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[23], consts[18], consts[19], consts[6], x + width - consts[18], y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[19], consts[18], consts[19], consts[6], (x + width) - consts[22], y, consts[6]);
            for(int j = consts[6]; !isAtLeast(j, (width - consts[22]) / consts[18]); j++)
                g.drawRegion(GameData.labelImage, consts[6], consts[19], consts[18], consts[19], consts[6], x + consts[18] + j * consts[18], y, consts[6]);

        }
        BitmapFont.normal.drawString(g, str, menuCol, menuRow, consts[6]);
    }

    /**
     * Draws the same border as drawPopup without filling the inside, so what lies under the box
     * stays visible.
     */
    public static void drawFrame(int x, int y, int w, int h, GameGraphics g)
    {
        g.setColor(consts[6]);
        // Three nested rectangles: the outer starts consts[9] (2) up and left of (x, y) and is
        // consts[7] (3) larger, the middle starts 1 out and is 1 larger, and the inner starts at
        // (x, y) and is 1 smaller.
        g.drawRect(x - consts[9], y - consts[9], w + consts[7], h + consts[7]);
        g.setColor(consts[26]);
        g.drawRect(x - consts[8], y - consts[8], w + consts[8], h + consts[8]);
        g.setColor(consts[27]);
        g.drawRect(x, y, w - consts[8], h - consts[8]);
        // Only large mode adds corners: cornerImages[consts[6]] goes at the top-left and is reused
        // for the other three corners through drawRegion with sixth arguments 2, 1 and 3 and
        // anchors from Layout.
        if(isNonZero(Screen.largeMode ? 1 : 0))
        {
            g.drawImage(Screen.cornerImages[consts[6]], x - consts[11], y - consts[7], consts[24]);
            g.drawRegion(Screen.cornerImages[consts[6]], consts[6], consts[6], Screen.cornerWidth, Screen.cornerHeight, consts[9], x + w + consts[11], y - consts[7],
                    Layout.colShift);
            g.drawRegion(Screen.cornerImages[consts[6]], consts[6], consts[6], Screen.cornerWidth, Screen.cornerHeight, consts[8], x - consts[11], y + h + consts[7],
                    Layout.rowShift);
            g.drawRegion(Screen.cornerImages[consts[6]], consts[6], consts[6], Screen.cornerWidth, Screen.cornerHeight, consts[7], x + w + consts[11], y + h + consts[7],
                    Layout.mode);
            // The second image is placed at x + w / 2, consts[11] above the top edge.
            g.drawImage(Screen.cornerImages[consts[8]], x + w / consts[9], y - consts[11], Layout.rowCount);
        }
    }

    /**
     * Same bar as drawFramedLabel, but it takes a height and clips the text to an inner area.
     */
    public static void drawFramedLabelWithBar(GameGraphics g, boolean isUp, int x, int y, int w, int h, int menuCol,
            int menuRow, String str)
    {
        g.setColor(consts[6]);
        if(isNonZero(isUp ? 1 : 0))
        {
            g.drawRegion(GameData.labelImage, consts[6], consts[17], consts[18], consts[19], consts[6], x, y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[20], consts[18], consts[19], consts[6], x + w - consts[18], y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[21], consts[18], consts[19], consts[6], (x + w) - consts[22], y, consts[6]);
            for(int i = consts[6]; !isAtLeast(i, (w - consts[22]) / consts[18]); i++)
                g.drawRegion(GameData.labelImage, consts[6], consts[21], consts[18], consts[19], consts[6], x + consts[18] + i * consts[18], y, consts[6]);

        } else
        {
            g.drawRegion(GameData.labelImage, consts[6], consts[6], consts[18], consts[19], consts[6], x, y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[23], consts[18], consts[19], consts[6], x + w - consts[18], y, consts[6]);
            g.drawRegion(GameData.labelImage, consts[6], consts[19], consts[18], consts[19], consts[6], (x + w) - consts[22], y, consts[6]);
            for(int j = consts[6]; !isAtLeast(j, (w - consts[22]) / consts[18]); j++)
                g.drawRegion(GameData.labelImage, consts[6], consts[19], consts[18], consts[19], consts[6], x + consts[18] + j * consts[18], y, consts[6]);

        }
        // The clip is x + 3, y + 1, w - consts[11], h - consts[11] and stays set on return, so
        // later drawing with g remains inside it until the caller changes the clip.
        g.setClip(x + consts[7], y + consts[8], w - consts[11], h - consts[11]);
        BitmapFont.normal.drawString(g, str, menuCol, menuRow, consts[6]);
    }

    /**
     * Reads nothing from the instance. A null str throws NullPointerException; an empty array
     * gives an empty popup.
     */
    public final void drawListBox(GameGraphics g, int x, int y, int width, int height, String str[], Image top)
    {
        if(isNull(top))
        {
            drawPopup(x, y, width, height, g);
            for(int y0 = (y + consts[24]) - BitmapFont.normal.getHeight(), i = consts[6]; !isAtLeast(i, str.length); i++)
            {
                BitmapFont.normal.drawString(g, str[i], x + width / consts[9], y0, consts[9]);
                y0 += BitmapFont.normal.getHeight();
            }

        } else
        {
            // The popup grows upward by the image height while its bottom stays at y + height, and
            // every text line moves up by the same amount.
            drawPopup(x, y - top.getHeight(), width, height + top.getHeight(), g);
            g.drawImage(top, x + width / consts[9], (y + height / consts[9]) - consts[11], consts[25]);
            for(int y0 = (y + consts[24]) - BitmapFont.normal.getHeight(), i = consts[6]; !isAtLeast(i, str.length); i++)
            {
                BitmapFont.normal.drawString(g, str[i], x + width / consts[9], y0 - top.getHeight(), consts[9]);
                y0 += BitmapFont.normal.getHeight();
            }

        }
    }

    /**
     * Fills with fillColor first so the border and corners drawn next lie on top of the fill.
     */
    public static void drawPopup(int x, int y, int width, int height, GameGraphics g)
    {
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
        g.setColor(consts[6]);
        g.drawRect(x - consts[9], y - consts[9], width + consts[7], height + consts[7]);
        g.setColor(consts[26]);
        g.drawRect(x - consts[8], y - consts[8], width + consts[8], height + consts[8]);
        g.setColor(consts[27]);
        g.drawRect(x, y, width - consts[8], height - consts[8]);
        if(isNonZero(Screen.largeMode ? 1 : 0))
        {
            g.drawImage(Screen.cornerImages[consts[6]], x - consts[11], y - consts[7], consts[24]);
            g.drawRegion(Screen.cornerImages[consts[6]], consts[6], consts[6], Screen.cornerWidth, Screen.cornerHeight, consts[9], x + width + consts[11], y - consts[7],
                    Layout.colShift);
            g.drawRegion(Screen.cornerImages[consts[6]], consts[6], consts[6], Screen.cornerWidth, Screen.cornerHeight, consts[8], x - consts[11], y + height + consts[7],
                    Layout.rowShift);
            g.drawRegion(Screen.cornerImages[consts[6]], consts[6], consts[6], Screen.cornerWidth, Screen.cornerHeight, consts[7], x + width + consts[11], y + height + consts[7],
                    Layout.mode);
            g.drawImage(Screen.cornerImages[consts[8]], x + width / consts[9], y - consts[11], Layout.rowCount);
        }
    }

    /**
     * This and fillBox only fill, with fillColor and lineColor, and read no consts, so after
     * clears they still run, drawing with color 0.
     */
    public static void fillBackRect(int x, int y, int width, int height, GameGraphics g)
    {
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
    }

    public static void fillBox(int x, int y, int width, int height, GameGraphics g)
    {
        g.setColor(lineColor);
        g.fillRect(x, y, width, height);
    }

    public static void drawDivider(GameGraphics g)
    {
        if(isZero(Screen.largeMode ? 1 : 0))
        {
            g.setColor(consts[6]);
            // The strip is dividerOffset + 1 tall from Screen.height - dividerOffset, and the
            // consts[16] line is one row lower; with dividerOffset 10 on a 320-high screen the
            // strip spans rows 310 to 320 and the line sits at 311.
            g.fillRect(consts[6], Screen.height - dividerOffset, Screen.width, dividerOffset + consts[8]);
            g.setColor(consts[16]);
            g.fillRect(consts[6], Screen.height - (dividerOffset - consts[8]), Screen.width, consts[8]);
        }
    }

    /**
     * initConstants must run first: initLabels sizes and indexes its array from consts, and the
     * public fields are copied from consts[0] to consts[6].
     */
    public static void cinitclone()
    {
        initConstants();
        initLabels();
        fillColor = consts[0];
        lineColor = consts[1];
        accentColor = consts[2];
        shadowColor = consts[3];
        alphaLevel = consts[4];
        dividerOffset = consts[5];
        lastResult = consts[6];
    }

    /**
     * Afterwards drawCommands and the frame, label, popup and list methods throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        fillColor = 0;
        shadowColor = 0;
        alphaLevel = 0;
        lineColor = 0;
        accentColor = 0;
        dividerOffset = 0;
        lastResult = 0;
        labels = null;
        consts = null;
    }

    // Table of colors, offsets and sizes used by the drawing code.
    private static void initConstants()
    {
        // Slots 0 to 5 feed the public color and offset fields; slots 7, 8 and 9 hold 3, 1 and 2
        // and serve both as small offsets and as label-slot indices.
        consts = new int[29];
        consts[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
        consts[1] = ~0x549 & 0x923749;
        consts[2] = ~0x17f & 0x3c157f;
        consts[3] = ~0x20fc & 0xe86ffc;
        consts[4] = -" ".length() & (~0 & 0xffffff);
        consts[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
        consts[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
        consts[7] = "   ".length();
        consts[8] = " ".length();
        consts[9] = "  ".length();
        consts[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
        consts[11] = 0x93 ^ 0x97;
        consts[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
        consts[13] = 0xb5 ^ 0xbf;
        consts[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
        consts[15] = 0x26 ^ 0x61;
        consts[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
        consts[17] = 8 ^ 0x59;
        consts[18] = 0x82 ^ 0x9f;
        consts[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
        consts[20] = 3 + 13 - -79 + 40;
        consts[21] = 0x11 ^ 0x7d;
        consts[22] = 0xe ^ 0x34;
        consts[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
        consts[24] = 0x2f ^ 0x3b;
        consts[25] = 0x15 ^ 0x34;
        consts[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
        consts[27] = ~0x3202 & 0x577b4b;
        consts[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
    }

    // Default labels for soft keys that have none.
    private static void initLabels()
    {
        // One slot per soft key, read by drawCommands at the same indices.
        labels = new String[consts[7]];
        labels[consts[6]] = "";
        labels[consts[8]] = "";
        labels[consts[9]] = "";
    }

    private static boolean isNull(Object o)
    {
        return o == null;
    }

    private static boolean isNotNull(Object o)
    {
        return o != null;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    public static int fillColor;
    public static int shadowColor;
    public static int alphaLevel;
    public static int lineColor;
    public static int accentColor;
    /**
     * Height of the strip drawDivider paints above the screen bottom.
     */
    public static int dividerOffset;
    private static int consts[];
    /**
     * Last label width measured by drawCommands in large mode.
     */
    private static int lastResult;
    private static String labels[];

    /**
     * Java runs this block before the first use of the class, so the tables and colors are ready
     * before any drawing method runs.
     */
    static
    {
        Static.regClass(259);
        cinitclone();
    }
}
