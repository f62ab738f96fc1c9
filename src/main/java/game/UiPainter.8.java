/*
 * Draws framed panels, message boxes, sprite-sliced buttons, the bottom bar and soft-key labels
 * onto a Gfx target. Every routine takes its offsets, sprite coordinates and colors from a static
 * int table that cinitclone builds in the static block, and the color and bar-height fields are
 * copied from that table there too. Screen.touchMode switches layouts: touch mode adds frame-image
 * corners and key background images, while non-touch mode draws the bottom bar and plain text
 * keys. After clears() the table is null, so cinitclone() must run again before any drawing call.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter {

    /**
     * Fallback labels written into soft keys whose label is null, one slot per key position.
     */
    private static String[] placeholders;

    /**
     * Width of the last label drawSoftKeys measured in touch mode, set as a side effect of the
     * width check.
     */
    private static int lastMeasure;

    /**
     * Offsets, sprite coordinates, colors and counts for all drawing routines; indices 7, 8 and 9
     * hold 3, 1 and 2, the lengths of space strings.
     */
    private static int[] constants;

    // Filled panel with a triple border; touch mode adds corner decorations
    public static void drawPanel(int x, int y, int width, int height, Gfx g) {
        // The fill comes first so the three borders drawn next stay on top of it.
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
        g.setColor(constants[6]);
        // The outer rectangle starts at x-2 and grows by 3, the middle one starts at x-1 and grows
        // by 1, and the inner one starts at x and shrinks by 1, so each ring sits one pixel inside
        // the previous one in its own color.
        g.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        g.setColor(constants[26]);
        g.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        g.setColor(constants[27]);
        g.drawRect(x, y, width - constants[8], height - constants[8]);
        // In touch mode the first frame image goes at the top-left, the same corner region is
        // reused at the other three corners with transform arguments 2, 1 and 3, and the second
        // frame image is centered on the top edge at x + width/2.
        if (nonZero(Screen.touchMode ? 1 : 0)) {
            g.drawImage(Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
            g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[9], x + width + constants[11],
                    y - constants[7], Anchors.topRight);
            g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[8], x - constants[11],
                    y + height + constants[7], Anchors.bottomLeft);
            g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[7], x + width + constants[11],
                    y + height + constants[7], Anchors.bottomRight);
            g.drawImage(Screen.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.topCenter);
        }
    }

    // Same border as drawPanel, without the fill
    public static void drawFrame(int x, int y, int width, int height, Gfx g) {
        // These border and corner steps duplicate drawPanel line for line, so a change to one
        // should be made in both to keep filled and unfilled frames matching.
        g.setColor(constants[6]);
        g.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        g.setColor(constants[26]);
        g.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        g.setColor(constants[27]);
        g.drawRect(x, y, width - constants[8], height - constants[8]);
        if (nonZero(Screen.touchMode ? 1 : 0)) {
            g.drawImage(Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
            g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[9], x + width + constants[11],
                    y - constants[7], Anchors.topRight);
            g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[8], x - constants[11],
                    y + height + constants[7], Anchors.bottomLeft);
            g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[7], x + width + constants[11],
                    y + height + constants[7], Anchors.bottomRight);
            g.drawImage(Screen.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.topCenter);
        }
    }

    /**
     * Despite its name, centerX is passed to drawPanel as the panel's left edge and each line is
     * drawn at centerX + width/2. Without an icon the panel covers the given rectangle; with one
     * it grows upward by the icon's height and the text moves up by the same amount. A null lines
     * array throws on lines.length.
     */
    public void drawMessageBox(Gfx g, int centerX, int topY, int width, int height, String[] lines, Image icon) {
        int textStartY;
        if (isNull(icon)) {
            drawPanel(centerX, topY, width, height, g);
            // The first line sits one font height above topY + c, where c is constants[24], and
            // each later line moves down one font height; with a font height of 10, three lines
            // land at topY + c - 10, topY + c and topY + c + 10.
            textStartY = topY + constants[24] - BitmapFont.normal.getHeight();
            int i = constants[6];
            while (!atLeast(i, lines.length)) {
                BitmapFont.normal.drawString(g, lines[i], centerX + width / constants[9], textStartY, constants[9]);
                i++;
                textStartY += BitmapFont.normal.getHeight();
            }
        } else {
            drawPanel(centerX, topY - icon.getHeight(), width, height + icon.getHeight(), g);
            // The icon goes at the panel's horizontal middle and at topY + height/2 minus
            // constants[11], with anchor constants[25].
            g.drawImage(icon, centerX + width / constants[9], topY + height / constants[9] - constants[11], constants[25]);
            textStartY = topY + constants[24] - BitmapFont.normal.getHeight();
            int i = constants[6];
            while (!atLeast(i, lines.length)) {
                BitmapFont.normal.drawString(g, lines[i], centerX + width / constants[9], textStartY - icon.getHeight(), constants[9]);
                i++;
                textStartY += BitmapFont.normal.getHeight();
            }
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static boolean atLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * Fills with outlineColor and draws no border.
     */
    public static void fillOutline(int x, int y, int width, int height, Gfx g) {
        g.setColor(outlineColor);
        g.fillRect(x, y, width, height);
    }

    /**
     * Fills with fillColor only; drawPanel uses the same color and adds the border.
     */
    public static void fillBox(int x, int y, int width, int height, Gfx g) {
        g.setColor(fillColor);
        g.fillRect(x, y, width, height);
    }

    // Button built from sprite slices, with the text clipped to its inside
    public static void drawClippedButton(Gfx g, boolean enabled, int x, int y, int width, int height, int wrapHeight, int lineSpacing, String text) {
        g.setColor(constants[6]);
        // Enabled and disabled states draw the same layout from different source rows of
        // GameData.buttonSprites: a left cap at x, a right cap at x + width - constants[18], a
        // piece at x + width - constants[22], and middle tiles from x + constants[18].
        if (nonZero(enabled ? 1 : 0)) {
            g.drawRegion(GameData.buttonSprites, constants[6], constants[17], constants[18],
                    constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[20], constants[18],
                    constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[21], constants[18],
                    constants[19], constants[6], x + width - constants[22], y, constants[6]);
            // The tile count is (width - constants[22]) / constants[18] by integer division, so a
            // remainder narrower than one tile is left to the end pieces, and a width below
            // constants[22] gives zero or fewer tiles.
            for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++) {
                g.drawRegion(GameData.buttonSprites, constants[6], constants[21], constants[18],
                        constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        } else {
            g.drawRegion(GameData.buttonSprites, constants[6], constants[6], constants[18],
                    constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[23], constants[18],
                    constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[19], constants[18],
                    constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++) {
                g.drawRegion(GameData.buttonSprites, constants[6], constants[19], constants[18],
                        constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        }
        // The clip keeps the text inside the button and is not restored before returning, so later
        // drawing on this Gfx stays clipped until the caller resets it; height is used only here.
        g.clipRect(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
        // The text is drawn at the coordinates given by wrapHeight and lineSpacing rather than at
        // x and y, so callers position the label themselves.
        BitmapFont.normal.drawString(g, text, wrapHeight, lineSpacing, constants[6]);
    }

    // Button built from sprite slices
    public static void drawButton(Gfx g, boolean enabled, int x, int y, int width, int wrapHeight, int lineSpacing, String text) {
        // Same slice layout as drawClippedButton but with no clip, so long text can run past the
        // button's edges.
        g.setColor(constants[6]);
        if (nonZero(enabled ? 1 : 0)) {
            g.drawRegion(GameData.buttonSprites, constants[6], constants[17], constants[18],
                    constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[20], constants[18],
                    constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[21], constants[18],
                    constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++) {
                g.drawRegion(GameData.buttonSprites, constants[6], constants[21], constants[18],
                        constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        } else {
            g.drawRegion(GameData.buttonSprites, constants[6], constants[6], constants[18],
                    constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[23], constants[18],
                    constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.buttonSprites, constants[6], constants[19], constants[18],
                    constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (int i = constants[6]; !atLeast(i, (width - constants[22]) / constants[18]); i++) {
                g.drawRegion(GameData.buttonSprites, constants[6], constants[19], constants[18],
                        constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        }
        BitmapFont.normal.drawString(g, text, wrapHeight, lineSpacing, constants[6]);
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    /**
     * Only in non-touch mode: fills a strip barHeight + 1 tall from Screen.height - barHeight,
     * reaching one pixel past the screen bottom, then draws a one-pixel line in constants[16] one
     * pixel below the strip's top. With barHeight 20 on a 320-pixel screen, the strip starts at y
     * 300 and the line at y 301.
     */
    public static void drawBar(Gfx g) {
        if (isZero(Screen.touchMode ? 1 : 0)) {
            g.setColor(constants[6]);
            g.fillRect(constants[6], Screen.height - barHeight, Screen.width, barHeight + constants[8]);
            g.setColor(constants[16]);
            g.fillRect(constants[6], Screen.height - (barHeight - constants[8]), Screen.width, constants[8]);
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean positive(int i) {
        return i > 0;
    }

    // Left, middle and right soft-key labels
    public static void drawSoftKeys(Gfx g, SoftKey label1, SoftKey label2, SoftKey label3) {
        // Touch mode uses the touch font and a vertical text offset of 3; otherwise the normal
        // font and an offset of 1.
        BitmapFont font = nonZero(Screen.touchMode ? 1 : 0) ? BitmapFont.touch : BitmapFont.normal;
        int yOffset = nonZero(Screen.touchMode ? 1 : 0) ? constants[7] : constants[8];

        // A null label is replaced inside the SoftKey itself with the placeholder for its
        // position, so the change persists across frames and the width measuring below does not
        // get a null label.
        if (notNull(label1) && isNull(label1.label)) {
            label1.label = placeholders[constants[6]];
        }
        if (notNull(label2) && isNull(label2.label)) {
            label2.label = placeholders[constants[8]];
        }
        if (notNull(label3) && isNull(label3.label)) {
            label3.label = placeholders[constants[9]];
        }

        // Without touch, labels are plain text: left at x constants[10], middle at Screen.centerX,
        // right at Screen.width - constants[10], all on one baseline below the top of the bottom
        // cell; a right key with an icon shows the icon instead.
        if (isZero(Screen.touchMode ? 1 : 0)) {
            if (notNull(label1)) {
                font.drawString(g, label1.label, constants[10], Screen.height - MenuState.cellHeight + constants[11] + yOffset, constants[6]);
            }
            if (notNull(label2)) {
                font.drawString(g, label2.label, Screen.centerX, Screen.height - MenuState.cellHeight + constants[11] + yOffset, constants[9]);
            }
            if (notNull(label3)) {
                if (notNull(label3.icon)) {
                    g.drawImage(label3.icon, Screen.width - constants[10], Screen.height - constants[12], constants[13]);
                } else {
                    font.drawString(g, label3.label, Screen.width - constants[10], Screen.height - MenuState.cellHeight + constants[11] + yOffset,
                            constants[8]);
                }
            }
        } else {
            // In touch mode a key is drawn only when its label measures wider than 0. A key with
            // neither action nor listener paints itself; otherwise a key background is drawn,
            // swapped for the selected image when MenuState.selectedIndex matches the key's
            // position 0, 1 or 2, and the label goes over it.
            if (notNull(label1) && positive(lastMeasure = font.stringWidth(label1.label))) {
                if (isNull(label1.action) && isNull(label1.listener)) {
                    label1.paint(g);
                } else {
                    if (isZero(MenuState.selectedIndex)) {
                        g.drawImage(GameData.selectedKeyImage, constants[8], Screen.height - MenuState.cellHeight + constants[8], constants[6]);
                    } else {
                        g.drawImage(GameData.keyImage, constants[8], Screen.height - MenuState.cellHeight + constants[8], constants[6]);
                    }
                    font.drawString(g, label1.label, constants[14], Screen.height - MenuState.cellHeight + constants[11] + yOffset,
                            constants[9]);
                }
            }

            if (notNull(label2) && positive(lastMeasure = font.stringWidth(label2.label))) {
                if (isNull(label2.action) && isNull(label2.listener)) {
                    label2.paint(g);
                } else {
                    if (equal(MenuState.selectedIndex, constants[8])) {
                        g.drawImage(GameData.selectedKeyImage, Screen.centerX - constants[14], Screen.height - MenuState.cellHeight + constants[8], constants[6]);
                    } else {
                        g.drawImage(GameData.keyImage, Screen.centerX - constants[14], Screen.height - MenuState.cellHeight + constants[8], constants[6]);
                    }
                    font.drawString(g, label2.label, Screen.centerX, Screen.height - MenuState.cellHeight + constants[11] + yOffset,
                            constants[9]);
                }
            }

            if (notNull(label3) && positive(lastMeasure = font.stringWidth(label3.label))) {
                if (isNull(label3.action) && isNull(label3.listener)) {
                    label3.paint(g);
                } else {
                    if (equal(MenuState.selectedIndex, constants[9])) {
                        g.drawImage(GameData.selectedKeyImage, Screen.width - constants[15], Screen.height - MenuState.cellHeight + constants[8], constants[6]);
                    } else {
                        g.drawImage(GameData.keyImage, Screen.width - constants[15], Screen.height - MenuState.cellHeight + constants[8], constants[6]);
                    }
                    font.drawString(g, label3.label, Screen.width - constants[14], Screen.height - MenuState.cellHeight + constants[11] + yOffset, constants[9]);
                }
            }
        }
    }

    static {
        // Runs at class load, so the table, placeholders and color fields are ready before the
        // first drawing call.
        Static.regClass(259);
        cinitclone();
    }

    private static void initConstants() {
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

    private static boolean equal(int i, int i2) {
        return i == i2;
    }

    private static void initStrings() {
        // The length is constants[7], which is 3, one slot per soft-key position.
        placeholders = new String[constants[7]];
        placeholders[constants[6]] = "";
        placeholders[constants[8]] = "";
        placeholders[constants[9]] = "";
    }

    public static void cinitclone() {
        // initConstants must come first because initStrings and the field copies below all read
        // the table.
        initConstants();
        initStrings();
        fillColor = constants[0];
        outlineColor = constants[1];
        textColor = constants[2];
        borderColor = constants[3];
        highlightColor = constants[4];
        barHeight = constants[5];
        lastMeasure = constants[6];
    }
    
    public static void clears() {
        // Afterwards every drawing method fails on the null table until cinitclone() runs again,
        // and the color fields read 0.
        constants = null;
        fillColor = 0;
        borderColor = 0;
        textColor = 0;
        outlineColor = 0;
        highlightColor = 0;
        barHeight = 0;
        lastMeasure = 0;
        placeholders = null;
    }
    
    /**
     * Public and mutable; drawPanel and fillBox read fillColor on each call, so assigning it
     * changes later fills until cinitclone resets it from the table.
     */
    public static int fillColor;
    public static int borderColor;
    public static int textColor;
    public static int outlineColor;
    public static int highlightColor;
    public static int barHeight;

}
