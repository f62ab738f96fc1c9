/*
 * Draws the on-screen chrome through a Painter: the bottom bar, soft key labels, bordered panels,
 * text boxes and tab-style labeled boxes. Colors, offsets, sizes and indices all come from the
 * static integers table built by initIntegers. cinitclone copies the first seven values into the
 * named color and size fields, and names supplies default soft key texts. Screen.altLayout
 * switches between a plain look and one that uses images from Screen.frameImages,
 * Game.keySelected, Game.keyIdle and Game.tabSheet. clears nulls both tables, so cinitclone must
 * run again before any drawing method is used.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Hud {

    /**
     * Shared constant table read by every drawing method. Indices 7, 8 and 9 hold 3, 1 and 2,
     * which serve as pixel offsets, divisors and soft key positions.
     */
    private static int[] integers;
    /**
     * Three default soft key texts, indexed left, center, right; initNames fills each with an
     * empty string.
     */
    private static String[] names;
    public static int colorFace;
    public static int colorShadow;
    public static int colorEdge;
    public static int colorLight;
    public static int colorWhite;
    public static int barHeight;
    /**
     * Set from integers[6] at init, then overwritten by drawSoftKeys with the width of each soft
     * key text it measures.
     */
    private static int rows;

    static {
        Static.regClass(259);
        cinitclone();
    }

    public static void cinitclone() {
        // The integers table must exist before the named fields below are copied from it; names is
        // built here too, for drawSoftKeys.
        initIntegers();
        initNames();
        colorFace   = integers[0];
        colorShadow = integers[1];
        colorEdge   = integers[2];
        colorLight  = integers[3];
        colorWhite  = integers[4];
        barHeight   = integers[5];
        rows        = integers[6];
    }

    public static void clears() {
        integers  = null;
        // Zeroes the copied fields as well as dropping the tables, so no stale color or bar height
        // survives until cinitclone runs again.
        colorFace = rows = colorLight = colorWhite = colorShadow = colorEdge = barHeight = 0;
        names     = null;
    }

    /**
     * Drawn only in the plain layout. It fills the bottom barHeight rows plus 1 in the integers[6]
     * color, then draws a 1-pixel line in the integers[16] color one row below the bar's top edge.
     */
    public static void drawEdgeLines(final Painter graphics) {
        if (isZero(Screen.altLayout ? 1 : 0)) {
            graphics.setColor(integers[6]);
            graphics.fillRect(integers[6], Screen.height - barHeight, Screen.width, barHeight + integers[8]);
            graphics.setColor(integers[16]);
            graphics.fillRect(integers[6], Screen.height - (barHeight - integers[8]), Screen.width, integers[8]);
        }
    }

    /**
     * nLines is used as the panel width, not a line count. Each string in out is drawn centred at
     * x + nLines / 2, starting at y + integers[24] minus one font height and stepping down one
     * font height per line. For example, nLines 100 puts the text centre at x + 50.
     */
    public final void drawTextBox(final Painter graphics, final int x, final int y, final int nLines, final int height, final String[] out, final Image image) {
        if (isNull(image)) {
            drawPanel(x, y, nLines, height, graphics);
            int lineY = y + integers[24] - BitmapFont.standard.getHeight();
            int i = integers[6];
            "".length();
            if (1 <= 0) {
                return;
            }
            while (!greaterOrEqual(i, out.length)) {
                BitmapFont.standard.drawString(graphics, out[i], x + nLines / integers[9], lineY, integers[9]);
                ++i;
                lineY += BitmapFont.standard.getHeight();
            }
        } else {
            // With an image, the panel grows upward by the image height, so the box keeps its
            // bottom edge at y + height.
            drawPanel(x, y - image.getHeight(), nLines, height + image.getHeight(), graphics);
            // The image is centred horizontally on the panel and placed integers[11] above the
            // vertical middle of the original height.
            graphics.drawImage(image, x + nLines / integers[9], y + height / integers[9] - integers[11], integers[25]);
            int lineY = y + integers[24] - BitmapFont.standard.getHeight();
            int i = integers[6];
            "".length();
            if (3 < 2) {
                return;
            }
            while (!greaterOrEqual(i, out.length)) {
                // Text is lifted by the image height so it stays inside the enlarged panel.
                BitmapFont.standard.drawString(graphics, out[i], x + nLines / integers[9], lineY - image.getHeight(), integers[9]);
                ++i;
                lineY += BitmapFont.standard.getHeight();
            }
        }
    }

    /**
     * Fills with colorShadow; fillRectSecondary below fills with colorFace.
     */
    public static void fillRectPrimary(final int x, final int y, final int width, final int height, final Painter graphics) {
        graphics.setColor(colorShadow);
        graphics.fillRect(x, y, width, height);
    }

    public static void fillRectSecondary(final int x, final int y, final int width, final int height, final Painter graphics) {
        graphics.setColor(colorFace);
        graphics.fillRect(x, y, width, height);
    }

    /** Draws the left, center and right soft key labels along the bottom of the screen. */
    public static void drawSoftKeys(final Painter graphics, final SoftKey text_LEFT, final SoftKey text_CENTER, final SoftKey text_RIGHT) {
        // The alternate layout uses the alternate font and a 3-pixel text offset; the plain layout
        // uses the standard font and a 1-pixel offset.
        final BitmapFont font = isNonZero(Screen.altLayout ? 1 : 0) ? BitmapFont.alternate : BitmapFont.standard;
        final int textOffset = isNonZero(Screen.altLayout ? 1 : 0) ? integers[7] : integers[8];
        // A key passed with null text gets the matching default from names. This writes into the
        // SoftKey itself, so the default stays for later frames.
        if (notNull(text_LEFT) && isNull(text_LEFT.text)) {
            text_LEFT.text = Hud.names[integers[6]];
        }
        if (notNull(text_CENTER) && isNull(text_CENTER.text)) {
            text_CENTER.text = Hud.names[integers[8]];
        }
        if (notNull(text_RIGHT) && isNull(text_RIGHT.text)) {
            text_RIGHT.text = Hud.names[integers[9]];
        }
        if (isZero(Screen.altLayout ? 1 : 0)) {
            if (notNull(text_LEFT)) {
                font.drawString(graphics, text_LEFT.text, integers[10], Screen.height - Controls.softKeyHeight + integers[11] + textOffset, integers[6]);
            }
            if (notNull(text_CENTER)) {
                font.drawString(graphics, text_CENTER.text, Screen.centerX, Screen.height - Controls.softKeyHeight + integers[11] + textOffset, integers[9]);
            }
            if (notNull(text_RIGHT)) {
                // If the right key has an icon, the icon replaces its text, and the method returns
                // here because the right key is the last one drawn.
                if (notNull(text_RIGHT.icon)) {
                    graphics.drawImage(text_RIGHT.icon, Screen.width - integers[10], Screen.height - integers[12], integers[13]);
                    return;
                }
                font.drawString(graphics, text_RIGHT.text, Screen.width - integers[10], Screen.height - Controls.softKeyHeight + integers[11] + textOffset, integers[8]);
            }
        } else {
            // In the alternate layout, a key whose text measures zero width is skipped entirely.
            if (notNull(text_LEFT) && isPositive(Hud.rows = font.stringWidth(text_LEFT.text))) {
                // A key with neither left nor top set draws itself through its own paint method
                // instead of the key images.
                if (isNull(text_LEFT.left) && isNull(text_LEFT.top)) {
                    text_LEFT.paint(graphics);
                    "".length();
                    if (-1 >= 0) {
                        return;
                    }
                }
                else {
                    // Controls.moveDir picks which key shows the selected background: 0 for left,
                    // 1 for center, 2 for right. The other keys get the idle image.
                    if (isZero(Controls.moveDir)) {
                        graphics.drawImage(Game.keySelected, integers[8], Screen.height - Controls.softKeyHeight + integers[8], integers[6]);
                        "".length();
                        if (1 < 0) {
                            return;
                        }
                    }
                    else {
                        graphics.drawImage(Game.keyIdle, integers[8], Screen.height - Controls.softKeyHeight + integers[8], integers[6]);
                    }
                    font.drawString(graphics, text_LEFT.text, integers[14], Screen.height - Controls.softKeyHeight + integers[11] + textOffset, integers[9]);
                }
            }
            if (notNull(text_CENTER) && isPositive(Hud.rows = font.stringWidth(text_CENTER.text))) {
                if (isNull(text_CENTER.left) && isNull(text_CENTER.top)) {
                    text_CENTER.paint(graphics);
                    "".length();
                    if (-1 != -1) {
                        return;
                    }
                }
                else {
                    if (equal(Controls.moveDir, integers[8])) {
                        graphics.drawImage(Game.keySelected, Screen.centerX - integers[14], Screen.height - Controls.softKeyHeight + integers[8], integers[6]);
                        "".length();
                        if (-1 >= 0) {
                            return;
                        }
                    }
                    else {
                        graphics.drawImage(Game.keyIdle, Screen.centerX - integers[14], Screen.height - Controls.softKeyHeight + integers[8], integers[6]);
                    }
                    font.drawString(graphics, text_CENTER.text, Screen.centerX, Screen.height - Controls.softKeyHeight + integers[11] + textOffset, integers[9]);
                }
            }
            if (notNull(text_RIGHT) && isPositive(Hud.rows = font.stringWidth(text_RIGHT.text))) {
                if (isNull(text_RIGHT.left) && isNull(text_RIGHT.top)) {
                    text_RIGHT.paint(graphics);
                    // Returning here is harmless because the right key is the last thing drawn.
                    return;
                }
                if (equal(Controls.moveDir, integers[9])) {
                    graphics.drawImage(Game.keySelected, Screen.width - integers[15], Screen.height - Controls.softKeyHeight + integers[8], integers[6]);
                    "".length();
                    if (1 < 1) {
                        return;
                    }
                }
                else {
                    graphics.drawImage(Game.keyIdle, Screen.width - integers[15], Screen.height - Controls.softKeyHeight + integers[8], integers[6]);
                }
                font.drawString(graphics, text_RIGHT.text, Screen.width - integers[14], Screen.height - Controls.softKeyHeight + integers[11] + textOffset, integers[9]);
            }
        }
    }

    /** Draws the three-line border of a panel, without filling it. */
    public static void drawFrame(final int x, final int y, final int width, final int height, final Painter graphics) {
        graphics.setColor(integers[6]);
        graphics.drawRect(x - integers[9], y - integers[9], width + integers[7], height + integers[7]);
        graphics.setColor(integers[26]);
        graphics.drawRect(x - integers[8], y - integers[8], width + integers[8], height + integers[8]);
        graphics.setColor(integers[27]);
        graphics.drawRect(x, y, width - integers[8], height - integers[8]);
        // The alternate layout adds corner art: frameImages[integers[6]] is drawn at the top-left,
        // and the same region is drawn with transform arguments 2, 1 and 3 at the other three
        // corners. frameImages[1] is centred on the top edge.
        if (isNonZero(Screen.altLayout ? 1 : 0)) {
            graphics.drawImage(Screen.frameImages[integers[6]], x - integers[11], y - integers[7], integers[24]);
            graphics.drawRegion(Screen.frameImages[integers[6]], integers[6], integers[6], Screen.cornerWidth, Screen.cornerHeight, integers[9], x + width + integers[11], y - integers[7], Anchors.topRight);
            graphics.drawRegion(Screen.frameImages[integers[6]], integers[6], integers[6], Screen.cornerWidth, Screen.cornerHeight, integers[8], x - integers[11], y + height + integers[7], Anchors.bottomLeft);
            graphics.drawRegion(Screen.frameImages[integers[6]], integers[6], integers[6], Screen.cornerWidth, Screen.cornerHeight, integers[7], x + width + integers[11], y + height + integers[7], Anchors.bottomRight);
            graphics.drawImage(Screen.frameImages[integers[8]], x + width / integers[9], y - integers[11], Anchors.topCenter);
        }
    }

    /**
     * Fills the area with colorFace, then repeats drawFrame's border and corner drawing line for
     * line; a change to the border must be made in both methods.
     */
    public static void drawPanel(final int x, final int y, final int width, final int height, final Painter graphics) {
        graphics.setColor(colorFace);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(integers[6]);
        graphics.drawRect(x - integers[9], y - integers[9], width + integers[7], height + integers[7]);
        graphics.setColor(integers[26]);
        graphics.drawRect(x - integers[8], y - integers[8], width + integers[8], height + integers[8]);
        graphics.setColor(integers[27]);
        graphics.drawRect(x, y, width - integers[8], height - integers[8]);
        if (isNonZero(Screen.altLayout ? 1 : 0)) {
            graphics.drawImage(Screen.frameImages[integers[6]], x - integers[11], y - integers[7], integers[24]);
            graphics.drawRegion(Screen.frameImages[integers[6]], integers[6], integers[6], Screen.cornerWidth, Screen.cornerHeight, integers[9], x + width + integers[11], y - integers[7], Anchors.topRight);
            graphics.drawRegion(Screen.frameImages[integers[6]], integers[6], integers[6], Screen.cornerWidth, Screen.cornerHeight, integers[8], x - integers[11], y + height + integers[7], Anchors.bottomLeft);
            graphics.drawRegion(Screen.frameImages[integers[6]], integers[6], integers[6], Screen.cornerWidth, Screen.cornerHeight, integers[7], x + width + integers[11], y + height + integers[7], Anchors.bottomRight);
            graphics.drawImage(Screen.frameImages[integers[8]], x + width / integers[9], y - integers[11], Anchors.topCenter);
        }
    }

    /**
     * Builds a tab from Game.tabSheet slices integers[18] wide and integers[19] tall. It draws a
     * left cap at x, two right pieces at width minus integers[18] and integers[22], and middle
     * slices tiled from x + integers[18]. The highlighted and normal styles differ only in the
     * source rows they read.
     */
    public static void drawLabeledBox(final Painter graphics, final boolean highlighted, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        graphics.setColor(integers[6]);
        if (isNonZero(highlighted ? 1 : 0)) {
            graphics.drawRegion(Game.tabSheet, integers[6], integers[17], integers[18], integers[19], integers[6], x, y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[20], integers[18], integers[19], integers[6], x + width - integers[18], y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[21], integers[18], integers[19], integers[6], x + width - integers[22], y, integers[6]);
            int i = integers[6];
            "".length();
            if (2 != 2) {
                return;
            }
            // The number of middle slices is (width - integers[22]) / integers[18] with integer
            // division, so any remainder is left to the right pieces.
            while (!greaterOrEqual(i, (width - integers[22]) / integers[18])) {
                graphics.drawRegion(Game.tabSheet, integers[6], integers[21], integers[18], integers[19], integers[6], x + integers[18] + i * integers[18], y, integers[6]);
                ++i;
            }
        } else {
            graphics.drawRegion(Game.tabSheet, integers[6], integers[6], integers[18], integers[19], integers[6], x, y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[23], integers[18], integers[19], integers[6], x + width - integers[18], y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[19], integers[18], integers[19], integers[6], x + width - integers[22], y, integers[6]);
            int i = integers[6];
            "".length();
            if (3 <= 0) {
                return;
            }
            while (!greaterOrEqual(i, (width - integers[22]) / integers[18])) {
                graphics.drawRegion(Game.tabSheet, integers[6], integers[19], integers[18], integers[19], integers[6], x + integers[18] + i * integers[18], y, integers[6]);
                ++i;
            }
        }
        BitmapFont.standard.drawString(graphics, text, textX, textY, integers[6]);
    }

    /**
     * Same tab drawing as drawLabeledBox, plus a clip before the text. The clip is inset by 3 and
     * 1 on the left and top and shrunk by integers[11] on each axis.
     */
    public static void drawLabeledBoxIndexed(final Painter graphics, final boolean highlighted, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        graphics.setColor(integers[6]);
        if (isNonZero(highlighted ? 1 : 0)) {
            graphics.drawRegion(Game.tabSheet, integers[6], integers[17], integers[18], integers[19], integers[6], x, y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[20], integers[18], integers[19], integers[6], x + width - integers[18], y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[21], integers[18], integers[19], integers[6], x + width - integers[22], y, integers[6]);
            int i = integers[6];
            "".length();
            if (4 < 0) {
                return;
            }
            while (!greaterOrEqual(i, (width - integers[22]) / integers[18])) {
                graphics.drawRegion(Game.tabSheet, integers[6], integers[21], integers[18], integers[19], integers[6], x + integers[18] + i * integers[18], y, integers[6]);
                ++i;
            }
        } else {
            graphics.drawRegion(Game.tabSheet, integers[6], integers[6], integers[18], integers[19], integers[6], x, y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[23], integers[18], integers[19], integers[6], x + width - integers[18], y, integers[6]);
            graphics.drawRegion(Game.tabSheet, integers[6], integers[19], integers[18], integers[19], integers[6], x + width - integers[22], y, integers[6]);
            int i = integers[6];
            "".length();
            if (-1 > 0) {
                return;
            }
            while (!greaterOrEqual(i, (width - integers[22]) / integers[18])) {
                graphics.drawRegion(Game.tabSheet, integers[6], integers[19], integers[18], integers[19], integers[6], x + integers[18] + i * integers[18], y, integers[6]);
                ++i;
            }
        }
        // The clip stays in effect after return, so any later drawing on the same Painter is
        // clipped too until the caller changes it.
        graphics.setClip(x + integers[7], y + integers[8], width - integers[11], height - integers[11]);
        BitmapFont.standard.drawString(graphics, text, textX, textY, integers[6]);
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Each entry is a fixed constant expression. Indices 0 to 4 are the colors and index 5 is the
     * bar height that cinitclone copies into named fields; the rest are offsets, sizes, color
     * values and sheet coordinates read directly by the drawing methods.
     */
    private static void initIntegers() {
        integers = new int[29];
        integers[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
        integers[1] = ~0x549 & 0x923749;
        integers[2] = ~0x17f & 0x3c157f;
        integers[3] = ~0x20fc & 0xe86ffc;
        integers[4] = -" ".length() & (~0 & 0xffffff);
        integers[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
        integers[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
        integers[7] = "   ".length();
        integers[8] = " ".length();
        integers[9] = "  ".length();
        integers[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
        integers[11] = 0x93 ^ 0x97;
        integers[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
        integers[13] = 0xb5 ^ 0xbf;
        integers[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
        integers[15] = 0x26 ^ 0x61;
        integers[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
        integers[17] = 8 ^ 0x59;
        integers[18] = 0x82 ^ 0x9f;
        integers[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
        integers[20] = 3 + 13 - -79 + 40;
        integers[21] = 0x11 ^ 0x7d;
        integers[22] = 0xe ^ 0x34;
        integers[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
        integers[24] = 0x2f ^ 0x3b;
        integers[25] = 0x15 ^ 0x34;
        integers[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
        integers[27] = ~0x3202 & 0x577b4b;
        integers[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
    }

    /**
     * Three entries, one per soft key position, all empty strings.
     */
    private static void initNames() {
        names = new String["   ".length()];
        Hud.names["".length()] = "";
        Hud.names[" ".length()] = "";
        Hud.names["  ".length()] = "";
    }
}
