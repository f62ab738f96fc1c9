/*
 * Draws the shared UI chrome on a GameGraphics: bordered panels, title strips cut from
 * GameData.frameStripImage, a bottom divider band and the soft key row. Colours, offsets, anchors
 * and indices come from the constants table. cinitclone, which the static initializer runs after
 * registering the class, copies the public colours and borderWidth out of that table.
 * Screen.touchMode switches several methods between plain outlines and text, and image-based
 * corners and buttons. clears drops the table and labels, so drawing that reads them cannot run
 * again until cinitclone rebuilds them.
 */
package t;

import javax.microedition.lcdui.Image;

public final class UiPainter
{
    static 
    {
        Static.regClass(259);
        cinitclone();
    }

    /**
     * Fill colour of drawPanel and fillRectBack; copied from constants[0] by cinitclone and zeroed
     * by clears.
     */
    public static int frameColor;
    public static int highlightColor;
    public static int backColor;
    public static int fillColor;
    public static int shadowColor;
    /**
     * Height of the bottom band that drawDividers paints when touch mode is off.
     */
    public static int borderWidth;
    /**
     * Default soft key labels for the left, right and centre buttons, at indices constants[6],
     * constants[8] and constants[9].
     */
    private static String[] labels;
    /**
     * Width of the last soft key label measured in touch mode; only its sign is tested.
     */
    private static int lastResult;
    /**
     * Null between clears and the next cinitclone. Most drawing methods index it, so a call in
     * that window throws NullPointerException.
     */
    private static int[] constants;

    // Obfuscated constant table used by the drawing code.
    private static void initConstants()
    {
        // Entries 0–5 seed the public colours and borderWidth, and entry 6 seeds lastResult.
        // constants[6] is also reused in the drawing calls as start index, colour, anchor and
        // source offset.
        constants = new int[29];
        constants[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
        constants[1] = ~0x549 & 0x923749;
        constants[2] = ~0x17f & 0x3c157f;
        constants[3] = ~0x20fc & 0xe86ffc;
        constants[4] = -" ".length() & (~0 & 0xffffff);
        constants[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
        constants[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
        constants[7] = "   ".length();
        constants[8] = " ".length();
        constants[9] = "  ".length();
        constants[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
        constants[11] = 0x93 ^ 0x97;
        constants[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
        constants[13] = 0xb5 ^ 0xbf;
        constants[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
        constants[15] = 0x26 ^ 0x61;
        constants[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
        constants[17] = 8 ^ 0x59;
        constants[18] = 0x82 ^ 0x9f;
        constants[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
        constants[20] = 3 + 13 - -79 + 40;
        constants[21] = 0x11 ^ 0x7d;
        constants[22] = 0xe ^ 0x34;
        constants[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
        constants[24] = 0x2f ^ 0x3b;
        constants[25] = 0x15 ^ 0x34;
        constants[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
        constants[27] = ~0x3202 & 0x577b4b;
        constants[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
    }

    /**
     * Must run after initConstants, since the array length and every slot index are read from
     * constants.
     */
    private static void initLabels()
    {
        labels = new String[constants[7]];
        labels[constants[6]] = "";
        labels[constants[8]] = "";
        labels[constants[9]] = "";
    }

    /**
     * Draws a framed block of centred-anchor text. With an image, the frame grows upward by the
     * image height, its bottom edge staying at y + height, and every text line is lifted by that
     * height. A null lines array throws on lines.length; an empty one draws only the frame and the
     * image.
     */
    public final void paintLabels(GameGraphics graphics, int x, int y, int width, int height, String[] lines, Image image)
    {
        if(isNull(image))
        {
            drawPanel(x, y, width, height, graphics);
            int startY = y + constants[24] - GameFont.normal.getHeight();
            for(int index = constants[6]; !isAtLeast(index, lines.length); index += constants[8])
            {
                GameFont.normal.drawString(graphics, lines[index], x + width / constants[9], startY, constants[9]);
                startY += GameFont.normal.getHeight();
            }

            return;
        }
        drawPanel(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
        graphics.drawImage(image, x + width / constants[9], y + height / constants[9] - constants[11], constants[25]);
        int startY = y + constants[24] - GameFont.normal.getHeight();
        for(int index = constants[6]; !isAtLeast(index, lines.length); index += constants[8])
        {
            GameFont.normal.drawString(graphics, lines[index], x + width / constants[9], startY - image.getHeight(), constants[9]);
            startY += GameFont.normal.getHeight();
        }

    }

    /**
     * Draws the same outlines and touch-mode corners as drawPanel but leaves the interior
     * unfilled, so whatever is already under the box shows through.
     */
    public static void drawShadowBox(int x, int y, int width, int height, GameGraphics graphics)
    {
        // Three nested outlines, outermost first: offset by constants[9] in colour constants[6],
        // offset by constants[8] in constants[26], then the box edge itself in constants[27].
        graphics.setColor(constants[6]);
        graphics.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        graphics.setColor(constants[26]);
        graphics.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        graphics.setColor(constants[27]);
        graphics.drawRect(x, y, width - constants[8], height - constants[8]);
        // In touch mode, four corner pieces come from frameImages[constants[6]]. The top-left is
        // drawn whole, and the other three are drawn as its Screen.cornerWidth by
        // Screen.cornerHeight region, each with its own drawRegion mode argument and anchored to
        // its own corner. frameImages[constants[8]] is then placed at x + width / constants[9]
        // above the top edge.
        if(isNonZero(Screen.touchMode ? 1 : 0))
        {
            graphics.drawImage(Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
            graphics.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[9], (x + width) + constants[11], y - constants[7], Anchors.topRight);
            graphics.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[8], x - constants[11], (y + height) + constants[7], Anchors.bottomLeft);
            graphics.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[7], (x + width) + constants[11], (y + height) + constants[7], Anchors.bottomRight);
            graphics.drawImage(Screen.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.ornament);
        }
    }

    /**
     * Fills with frameColor before the outlines so they stay visible on top. The outline and
     * corner steps match drawShadowBox line for line, so the two must be edited together to keep
     * both boxes alike.
     */
    public static void drawPanel(int x, int y, int width, int height, GameGraphics graphics)
    {
        graphics.setColor(frameColor);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(constants[6]);
        graphics.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        graphics.setColor(constants[26]);
        graphics.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        graphics.setColor(constants[27]);
        graphics.drawRect(x, y, width - constants[8], height - constants[8]);
        if(isNonZero(Screen.touchMode ? 1 : 0))
        {
            graphics.drawImage(Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
            graphics.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[9], (x + width) + constants[11], y - constants[7], Anchors.topRight);
            graphics.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[8], x - constants[11], (y + height) + constants[7], Anchors.bottomLeft);
            graphics.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[7], (x + width) + constants[11], (y + height) + constants[7], Anchors.bottomRight);
            graphics.drawImage(Screen.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.ornament);
        }
    }

    /**
     * Draws a title strip across the top of the box, then clips to the interior and draws the text
     * there. titledFrame picks the strip rows: source offsets constants[17], constants[20] and
     * constants[21] when true, and constants[6], constants[23] and constants[19] when false. The
     * clip is still set on return, so the caller must reset it before drawing outside the box.
     */
    public static void drawTitledPanel(GameGraphics graphics, boolean titledFrame, int x, int y, int width, int height, int textX, 
            int textY, String text)
    {
        graphics.setColor(constants[6]);
        if(isNonZero(titledFrame ? 1 : 0))
        {
            // The pieces are a left cap at x, a right cap at x + width - constants[18], a further
            // piece at x + width - constants[22], then middle tiles constants[18] wide from x +
            // constants[18].
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[20], constants[18], constants[19], constants[6], (x + width) - constants[18], y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[21], constants[18], constants[19], constants[6], (x + width) - constants[22], y, constants[6]);
            // The tile count is (width - constants[22]) / constants[18], rounded down. If that
            // difference is 50 and constants[18] is 16, three tiles are drawn; a width below
            // constants[22] draws none.
            for(int colIndex = constants[6]; !isAtLeast(colIndex, (width - constants[22]) / constants[18]); colIndex += constants[8])
                graphics.drawRegion(GameData.frameStripImage, constants[6], constants[21], constants[18], constants[19], constants[6], (x + constants[18]) + colIndex * constants[18], y, constants[6]);

        } else
        {
            // Same layout with the plain rows; as in the titled branch, the middle tile reuses the
            // row of the piece at x + width - constants[22].
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[23], constants[18], constants[19], constants[6], (x + width) - constants[18], y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[19], constants[18], constants[19], constants[6], (x + width) - constants[22], y, constants[6]);
            for(int colIndex = constants[6]; !isAtLeast(colIndex, (width - constants[22]) / constants[18]); colIndex += constants[8])
                graphics.drawRegion(GameData.frameStripImage, constants[6], constants[19], constants[18], constants[19], constants[6], (x + constants[18]) + colIndex * constants[18], y, constants[6]);

        }
        // Insets the clip by constants[7] on the left and constants[8] at the top, and shrinks
        // width and height by constants[11], so long text is cut off inside the frame.
        graphics.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
        GameFont.normal.drawString(graphics, text, textX, textY, constants[6]);
    }

    /**
     * Same strip as drawTitledPanel, but it takes no height, sets no clip, and draws the text
     * unclipped.
     */
    public static void drawTitledFrame(GameGraphics graphics, boolean highlighted, int x, int y, int width, int textX, 
            int textY, String text)
    {
        graphics.setColor(constants[6]);
        if(isNonZero(highlighted ? 1 : 0))
        {
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[20], constants[18], constants[19], constants[6], (x + width) - constants[18], y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[21], constants[18], constants[19], constants[6], (x + width) - constants[22], y, constants[6]);
            for(int colIndex = constants[6]; !isAtLeast(colIndex, (width - constants[22]) / constants[18]); colIndex += constants[8])
                graphics.drawRegion(GameData.frameStripImage, constants[6], constants[21], constants[18], constants[19], constants[6], (x + constants[18]) + colIndex * constants[18], y, constants[6]);

        } else
        {
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[23], constants[18], constants[19], constants[6], (x + width) - constants[18], y, constants[6]);
            graphics.drawRegion(GameData.frameStripImage, constants[6], constants[19], constants[18], constants[19], constants[6], (x + width) - constants[22], y, constants[6]);
            for(int colIndex = constants[6]; !isAtLeast(colIndex, (width - constants[22]) / constants[18]); colIndex += constants[8])
                graphics.drawRegion(GameData.frameStripImage, constants[6], constants[19], constants[18], constants[19], constants[6], (x + constants[18]) + colIndex * constants[18], y, constants[6]);

        }
        GameFont.normal.drawString(graphics, text, textX, textY, constants[6]);
    }

    /**
     * Only sets the colour and fills; the graphics colour is left at fillColor afterwards.
     */
    public static void fillRectFill(int x, int y, int width, int height, GameGraphics graphics)
    {
        graphics.setColor(fillColor);
        graphics.fillRect(x, y, width, height);
    }

    public static void fillRectBack(int x, int y, int width, int height, GameGraphics graphics)
    {
        graphics.setColor(frameColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Touch mode draws nothing. Otherwise a band borderWidth + constants[8] tall, starting
     * borderWidth above the bottom, is filled with constants[6]. A stripe constants[8] tall,
     * starting constants[8] rows below the band's top, is then painted over it in constants[16].
     */
    public static void drawDividers(GameGraphics graphics)
    {
        if(isZero(Screen.touchMode ? 1 : 0))
        {
            graphics.setColor(constants[6]);
            graphics.fillRect(constants[6], Screen.height - borderWidth, Screen.width, borderWidth + constants[8]);
            graphics.setColor(constants[16]);
            graphics.fillRect(constants[6], Screen.height - (borderWidth - constants[8]), Screen.width, constants[8]);
        }
    }

    // Soft key labels: plain text, or button images with a highlighted state when touchMode is set.
    public static void drawScrollArrows(GameGraphics graphics, SoftButton leftButton, SoftButton rightButton, SoftButton centerButton)
    {
        // Touch mode swaps both the font and the vertical text nudge: GameFont.touch with
        // constants[7] instead of GameFont.normal with constants[8].
        GameFont painter = isNonZero(Screen.touchMode ? 1 : 0) ? GameFont.touch : GameFont.normal;
        int arrowY = isNonZero(Screen.touchMode ? 1 : 0) ? constants[7] : constants[8];
        // Missing labels are filled in on the button objects themselves, so the change persists
        // and later calls find them already set.
        if(isNotNull(leftButton) && isNull(leftButton.label))
            leftButton.label = labels[constants[6]];
        if(isNotNull(rightButton) && isNull(rightButton.label))
            rightButton.label = labels[constants[8]];
        if(isNotNull(centerButton) && isNull(centerButton.label))
            centerButton.label = labels[constants[9]];
        // Without touch, buttons are plain text on the row at Screen.height - ViewState.viewY +
        // constants[11] + arrowY; with viewY 40 on a screen 320 high, that is 280 + constants[11]
        // + arrowY.
        if(isZero(Screen.touchMode ? 1 : 0))
        {
            if(isNotNull(leftButton))
                painter.drawString(graphics, leftButton.label, constants[10], (Screen.height - ViewState.viewY + constants[11]) + arrowY, constants[6]);
            if(isNotNull(rightButton))
                painter.drawString(graphics, rightButton.label, Screen.rightX, (Screen.height - ViewState.viewY + constants[11]) + arrowY, constants[9]);
            // The else binds to the icon test, so a null centerButton draws nothing and an icon
            // replaces the centre label.
            if(isNotNull(centerButton))
                if(isNotNull(centerButton.icon))
                    graphics.drawImage(centerButton.icon, Screen.width - constants[10], Screen.height - constants[12], constants[13]);
                else
                    painter.drawString(graphics, centerButton.label, Screen.width - constants[10], (Screen.height - ViewState.viewY + constants[11]) + arrowY, constants[8]);
        } else
        {
            // In touch mode, a button that is null or whose label measures zero width is skipped;
            // the measured width is kept in lastResult.
            if(isNotNull(leftButton) && isPositive(lastResult = painter.stringWidth(leftButton.label)))
            {
                // A button with positive x and posX paints itself. Otherwise the stock soft key
                // image is drawn, swapped for the pressed image when ViewState.scrollDelta is
                // zero, and the label is drawn over it at constants[14].
                if(isPositive(leftButton.x) && isPositive(leftButton.posX))
                {
                    leftButton.paint(graphics);
                } else
                {
                    if(isZero(ViewState.scrollDelta))
                        graphics.drawImage(GameData.softKeyPressedImage, constants[8], (Screen.height - ViewState.viewY) + constants[8], constants[6]);
                    else
                        graphics.drawImage(GameData.softKeyImage, constants[8], (Screen.height - ViewState.viewY) + constants[8], constants[6]);
                    painter.drawString(graphics, leftButton.label, constants[14], (Screen.height - ViewState.viewY + constants[11]) + arrowY, constants[9]);
                }
            }
            if(isNotNull(rightButton) && isPositive(lastResult = painter.stringWidth(rightButton.label)))
            {
                if(isPositive(rightButton.x) && isPositive(rightButton.posX))
                {
                    rightButton.paint(graphics);
                } else
                {
                    // The right button shows as pressed when scrollDelta equals constants[8], the
                    // index its default label uses.
                    if(isEqual(ViewState.scrollDelta, constants[8]))
                        graphics.drawImage(GameData.softKeyPressedImage, Screen.rightX - constants[14], (Screen.height - ViewState.viewY) + constants[8], constants[6]);
                    else
                        graphics.drawImage(GameData.softKeyImage, Screen.rightX - constants[14], (Screen.height - ViewState.viewY) + constants[8], constants[6]);
                    painter.drawString(graphics, rightButton.label, Screen.rightX, (Screen.height - ViewState.viewY + constants[11]) + arrowY, constants[9]);
                }
            }
            // The centre button follows the same steps, shown as pressed when scrollDelta equals
            // constants[9], with its image at Screen.width - constants[15].
            if(isNotNull(centerButton) && isPositive(lastResult = painter.stringWidth(centerButton.label)))
                if(isPositive(centerButton.x) && isPositive(centerButton.posX))
                {
                    centerButton.paint(graphics);
                } else
                {
                    if(isEqual(ViewState.scrollDelta, constants[9]))
                        graphics.drawImage(GameData.softKeyPressedImage, Screen.width - constants[15], (Screen.height - ViewState.viewY) + constants[8], constants[6]);
                    else
                        graphics.drawImage(GameData.softKeyImage, Screen.width - constants[15], (Screen.height - ViewState.viewY) + constants[8], constants[6]);
                    painter.drawString(graphics, centerButton.label, Screen.width - constants[14], (Screen.height - ViewState.viewY + constants[11]) + arrowY, constants[9]);
                }
        }
    }

    /**
     * Order matters: constants must exist before initLabels reads its indices and before the
     * public fields are copied out of it.
     */
    public static void cinitclone()
    {
        initConstants();
        initLabels();
        frameColor = constants[0];
        fillColor = constants[1];
        shadowColor = constants[2];
        highlightColor = constants[3];
        backColor = constants[4];
        borderWidth = constants[5];
        lastResult = constants[6];
    }

    private static boolean isEqual(int i, int j)
    {
        return i == j;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    /**
     * Afterwards the colours and borderWidth read 0, and labels and constants stay null until
     * cinitclone runs again.
     */
    public static void clears()
    {
        constants = null;
        frameColor = 0;
        highlightColor = 0;
        backColor = 0;
        fillColor = 0;
        shadowColor = 0;
        borderWidth = 0;
        lastResult = 0;
        labels = null;
    }

}
