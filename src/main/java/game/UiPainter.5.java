/*
 * Static painting helpers for the game's UI: soft-key labels and buttons, tiled framed buttons,
 * bordered panels and window frames, a bottom bar and centered text lines. Offsets, sprite-sheet
 * positions and most colors come from the constants table, which cinitclone fills before the
 * public color fields and fallback labels are derived from it. ScreenConfig.richGraphics switches
 * the soft keys, panels, frames and bottom bar between a plain look and an image-based look.
 * drawTextLines builds on drawPanelBackground, and every method draws straight onto the
 * GameGraphics passed in.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter {
    /**
     * Table of 29 ints filled by initConstants; slots 6, 8, 9 and 7 hold 0, 1, 2 and 3 and serve
     * as indices, offsets and argument values throughout.
     */
    private static int[] constants;
    /**
     * Holds the width most recently measured in drawSoftKeys, read only by the positivity test
     * that follows each measurement.
     */
    private static int lastResult;

    /**
     * Fallback labels, one per soft-key position, given to any key whose label is null.
     */
    private static String[] labels;
    /**
     * Fill color for panels and backgrounds, copied from constants[0] by cinitclone.
     */
    public static int frameColor;
    /**
     * Fill color used by fillRect; constants[1] masks low bits off and comes to 0x923200.
     */
    public static int lineColor;
    public static int focusColor;
    public static int shadowColor;
    public static int clearColor;
    /**
     * Height of the plain bottom bar, 24 after cinitclone, measured up from the screen bottom.
     */
    public static int barHeight;

    // Plain labels without key backgrounds unless rich graphics are enabled.
    public static void drawSoftKeys(GameGraphics canvas, SoftKey left, SoftKey middle, SoftKey right) {
        GameFont font = (ScreenConfig.richGraphics) ? GameFont.richFont : GameFont.defaultFont;
        // Rich mode drops text by 3 pixels and plain mode by 1; paddingY feeds every label's y
        // below.
        int paddingY = (ScreenConfig.richGraphics) ? constants[7] : constants[8];

        // Filling labels before the branch lets both drawing paths measure and draw a non-null
        // label, and the key object keeps the fallback afterward.
        if (!isNull(left) && isNull(left.label))
            left.label = labels[constants[6]];
        if (!isNull(middle) && isNull(middle.label))
            middle.label = labels[constants[8]];
        if (!isNull(right) && isNull(right.label))
            right.label = labels[constants[9]];

        // Plain mode draws text only, at x 5 for left, centerX for middle and screenWidth - 5 for
        // right, with no pressed-state image.
        if (isZero(ScreenConfig.richGraphics ? 1 : 0)) {
            if (isNotNull(left)) {
                font.drawString(canvas, left.label, constants[10], ScreenConfig.screenHeight - MainScreen.offsetY + constants[11] + paddingY, constants[6]);
            }
            if (isNotNull(middle)) {
                font.drawString(canvas, middle.label, ScreenConfig.centerX, ScreenConfig.screenHeight - MainScreen.offsetY + constants[11] + paddingY, constants[9]);
            }
            if (isNotNull(right)) {
                // A right key with an icon shows the icon instead of its label, placed at
                // screenHeight - 11 without the offsetY shift the labels use.
                if (isNotNull(right.icon)) {
                    canvas.drawImage(right.icon, ScreenConfig.screenWidth - constants[10], ScreenConfig.screenHeight - constants[12], constants[13]);
                } else {
                    font.drawString(canvas, right.label, ScreenConfig.screenWidth - constants[10], ScreenConfig.screenHeight - MainScreen.offsetY + constants[11] + paddingY, constants[8]);
                }
            }
        } else {
            // Rich mode skips any key whose label measures zero width.
            if (!isNull(left)) {
                lastResult = font.stringWidth(left.label);
                if (isPositive(lastResult)) {
                    // A key with positive posX and posY draws itself; otherwise the stock key
                    // image goes near the screen bottom with the label over it.
                    if (isPositive(left.posX) && isPositive(left.posY)) {
                        left.draw(canvas);
                    } else {
                        // MainScreen.hitSide picks the pressed key: 0 for left, 1 for middle, 2
                        // for right; any other value leaves all three idle.
                        if (isZero(MainScreen.hitSide)) {
                            canvas.drawImage(ImageStore.softKeyPressed, constants[8], ScreenConfig.screenHeight - MainScreen.offsetY + constants[8], constants[6]);
                        } else {
                            canvas.drawImage(ImageStore.softKeyIdle, constants[8], ScreenConfig.screenHeight - MainScreen.offsetY + constants[8], constants[6]);
                        }
                        // Label x 35 sits 34 pixels right of the left key image at x 1.
                        font.drawString(canvas, left.label, constants[14], ScreenConfig.screenHeight - MainScreen.offsetY + constants[11] + paddingY, constants[9]);
                    }
                }
            }

            if (!isNull(middle)) {
                lastResult = font.stringWidth(middle.label);
                if (isPositive(lastResult)) {
                    if (isPositive(middle.posX) && isPositive(middle.posY)) {
                        middle.draw(canvas);
                    } else {
                        if (isEqual(MainScreen.hitSide, constants[8])) {
                            // The middle image starts at centerX - 35, so the label at centerX
                            // falls 35 pixels into it.
                            canvas.drawImage(ImageStore.softKeyPressed, ScreenConfig.centerX - constants[14], ScreenConfig.screenHeight - MainScreen.offsetY + constants[8], constants[6]);
                        } else {
                            canvas.drawImage(ImageStore.softKeyIdle, ScreenConfig.centerX - constants[14], ScreenConfig.screenHeight - MainScreen.offsetY + constants[8], constants[6]);
                        }
                        font.drawString(canvas, middle.label, ScreenConfig.centerX, ScreenConfig.screenHeight - MainScreen.offsetY + constants[11] + paddingY, constants[9]);
                    }
                }
            }

            if (!isNull(right)) {
                lastResult = font.stringWidth(right.label);
                if (isPositive(lastResult)) {
                    if (isPositive(right.posX) && isPositive(right.posY)) {
                        right.draw(canvas);
                    } else {
                        if (isEqual(MainScreen.hitSide, constants[9])) {
                            // The right image starts at screenWidth - 71 while its label sits at
                            // screenWidth - 35, 36 pixels into the image.
                            canvas.drawImage(ImageStore.softKeyPressed, ScreenConfig.screenWidth - constants[15], ScreenConfig.screenHeight - MainScreen.offsetY + constants[8], constants[6]);
                        } else {
                            canvas.drawImage(ImageStore.softKeyIdle, ScreenConfig.screenWidth - constants[15], ScreenConfig.screenHeight - MainScreen.offsetY + constants[8], constants[6]);
                        }
                        font.drawString(canvas, right.label, ScreenConfig.screenWidth - constants[14], ScreenConfig.screenHeight - MainScreen.offsetY + constants[11] + paddingY, constants[9]);
                    }
                }
            }
        }
    }

    /**
     * Tiles a button from 29 by 27 pieces of ImageStore.buttonSheet: a left cap at x, a right cap
     * at x + width - 29, an extra fill piece at x + width - 58, and (width - 58) / 29 fill pieces
     * from x + 29. The extra piece covers any remainder: width 150 gives 3 fills ending at x +
     * 116, the extra at x + 92 and the cap at x + 121, reaching x + 150. Widths under 87 draw no
     * loop pieces.
     */
    public static void drawFramedText(GameGraphics canvas, boolean highlight, int x, int y, int width, int textX, int textY, String text) {
        canvas.setColor(constants[6]);
        int i;
        // highlight selects sheet offsets 81, 135 and 108 for the left, right and fill pieces;
        // otherwise 0, 54 and 27.
        if (highlight) {
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            i = constants[6];
            // For widths under 58 the bound is zero or negative, so the loop does not run.
            for (; !isGreaterOrEqual(i, (width - constants[22]) / constants[18]); i++) {
                canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        } else {
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            i = constants[6];
            for (; !isGreaterOrEqual(i, (width - constants[22]) / constants[18]); i++) {
                canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        }
        // Text is drawn after every piece so it lands on top; its position is independent of the
        // frame and chosen by the caller.
        GameFont.defaultFont.drawString(canvas, text, textX, textY, constants[6]);
    }

    /**
     * Draws the same frame as drawFramedText, then clips the text to the interior at x + 3, y + 1,
     * width - 4 by height - 4. The clip is not restored here, so it stays in effect for whatever
     * the caller draws next.
     */
    public static void drawFramedTextClipped(GameGraphics canvas, boolean highlight, int x, int y, int width, int height, int textX, int textY, String text) {
        canvas.setColor(constants[6]);
        int i;
        if (highlight) {
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            i = constants[6];
            for (; !isGreaterOrEqual(i, (width - constants[22]) / constants[18]); i++) {
                canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        } else {
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            i = constants[6];
            for (; !isGreaterOrEqual(i, (width - constants[22]) / constants[18]); i++) {
                canvas.drawRegion(ImageStore.buttonSheet, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
            }
        }
        // height affects only this clip; the frame is always one 27-pixel piece tall.
        canvas.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
        GameFont.defaultFont.drawString(canvas, text, textX, textY, constants[6]);
    }

    /**
     * Fills the area with frameColor and outlines it with three nested rectangles: color 0 at x -
     * 2, y - 2 grown by 3, then 0xd4d4d4 at x - 1, y - 1 grown by 1, then 0x574949 at x, y shrunk
     * by 1. In rich mode it adds frameImages[0] at the top-left corner, the same image reused with
     * transforms 2, 1 and 3 at the other corners, and frameImages[1] centered on the top edge.
     */
    public static void drawPanelBackground(int x, int y, int width, int height, GameGraphics canvas) {
        canvas.setColor(frameColor);
        canvas.fillRect(x, y, width, height);
        canvas.setColor(constants[6]);
        canvas.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        canvas.setColor(constants[26]);
        canvas.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        canvas.setColor(constants[27]);
        canvas.drawRect(x, y, width - constants[8], height - constants[8]);
        // Plain mode stops after the rectangles, so ScreenConfig.frameImages and the corner sizes
        // are read only in rich mode.
        if (isZero(ScreenConfig.richGraphics ? 1 : 0)) return;
        canvas.drawImage(ScreenConfig.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
        // Corners sit 4 pixels beyond the left or right side and 3 beyond the top or bottom; width
        // 100 puts this top-right corner at x + 104.
        canvas.drawRegion(ScreenConfig.frameImages[constants[6]], constants[6], constants[6], ScreenConfig.cornerWidth, ScreenConfig.cornerHeight, constants[9], x + width + constants[11], y - constants[7], Anchors.topRight);
        canvas.drawRegion(ScreenConfig.frameImages[constants[6]], constants[6], constants[6], ScreenConfig.cornerWidth, ScreenConfig.cornerHeight, constants[8], x - constants[11], y + height + constants[7], Anchors.bottomLeft);
        canvas.drawRegion(ScreenConfig.frameImages[constants[6]], constants[6], constants[6], ScreenConfig.cornerWidth, ScreenConfig.cornerHeight, constants[7], x + width + constants[11], y + height + constants[7], Anchors.bottomRight);
        // width / 2 uses integer division, so odd widths center one pixel left.
        canvas.drawImage(ScreenConfig.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.topCenter);
    }

    /**
     * Same rectangles and rich-mode decorations as drawPanelBackground but no fill, so whatever is
     * already on the canvas shows through.
     */
    public static void drawWindowFrame(int x, int y, int width, int height, GameGraphics canvas) {
        canvas.setColor(constants[6]);
        canvas.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        canvas.setColor(constants[26]);
        canvas.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        canvas.setColor(constants[27]);
        canvas.drawRect(x, y, width - constants[8], height - constants[8]);
        if (isZero(ScreenConfig.richGraphics ? 1 : 0)) return;
        canvas.drawImage(ScreenConfig.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
        canvas.drawRegion(ScreenConfig.frameImages[constants[6]], constants[6], constants[6], ScreenConfig.cornerWidth, ScreenConfig.cornerHeight, constants[9], x + width + constants[11], y - constants[7], Anchors.topRight);
        canvas.drawRegion(ScreenConfig.frameImages[constants[6]], constants[6], constants[6], ScreenConfig.cornerWidth, ScreenConfig.cornerHeight, constants[8], x - constants[11], y + height + constants[7], Anchors.bottomLeft);
        canvas.drawRegion(ScreenConfig.frameImages[constants[6]], constants[6], constants[6], ScreenConfig.cornerWidth, ScreenConfig.cornerHeight, constants[7], x + width + constants[11], y + height + constants[7], Anchors.bottomRight);
        canvas.drawImage(ScreenConfig.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchors.topCenter);
    }

    /**
     * Draws a panel, then each line centered at x + width / 2, one font height apart. The first
     * line's y is y + 20 - fontHeight, so a 12-pixel font puts lines at y + 8, y + 20, y + 32.
     * lines must be non-null, and height does not limit how many lines are drawn.
     */
    public final void drawTextLines(GameGraphics canvas, int x, int y, int width, int height, String[] lines, Image mask) {
        if (isNull(mask)) {
            drawPanelBackground(x, y, width, height, canvas);
            int lineY = y + constants[24] - GameFont.defaultFont.getHeight();
            for (int i = constants[6]; !isGreaterOrEqual(i, lines.length); i++, lineY += GameFont.defaultFont.getHeight()) {
                GameFont.defaultFont.drawString(canvas, lines[i], x + width / constants[9], lineY, constants[9]);
            }
        } else {
            // With a mask image the panel grows upward by the mask height, the mask goes 4 pixels
            // above y + height / 2, and every line moves up by the mask height: a 30-pixel mask
            // puts the first line at y + 20 - fontHeight - 30.
            drawPanelBackground(x, y - mask.getHeight(), width, height + mask.getHeight(), canvas);
            canvas.drawImage(mask, x + width / constants[9], y + height / constants[9] - constants[11], constants[25]);
            int lineY = y + constants[24] - GameFont.defaultFont.getHeight();
            for (int i = constants[6]; !isGreaterOrEqual(i, lines.length); i++, lineY += GameFont.defaultFont.getHeight()) {
                GameFont.defaultFont.drawString(canvas, lines[i], x + width / constants[9], lineY - mask.getHeight(), constants[9]);
            }
        }
    }

    /**
     * Fills with lineColor and reads no constants, so it still runs after clears, using color 0.
     */
    public static void fillRect(int x, int y, int width, int height, GameGraphics canvas) {
        canvas.setColor(lineColor);
        canvas.fillRect(x, y, width, height);
    }

    /**
     * Same as fillRect but with frameColor, the fill drawPanelBackground also uses.
     */
    public static void fillBackground(int x, int y, int width, int height, GameGraphics canvas) {
        canvas.setColor(frameColor);
        canvas.fillRect(x, y, width, height);
    }

    /**
     * Only plain mode draws: a color-0 bar from screenHeight - barHeight, barHeight + 1 tall, then
     * a 1-pixel 0x888888 line one pixel below the bar's top; with barHeight 24 the line sits at
     * screenHeight - 23.
     */
    public static void drawBottomBar(GameGraphics canvas) {
        if (isZero(ScreenConfig.richGraphics ? 1 : 0)) {
            canvas.setColor(constants[6]);
            canvas.fillRect(constants[6], ScreenConfig.screenHeight - barHeight, ScreenConfig.screenWidth, barHeight + constants[8]);
            canvas.setColor(constants[16]);
            canvas.fillRect(constants[6], ScreenConfig.screenHeight - (barHeight - constants[8]), ScreenConfig.screenWidth, constants[8]);
        }
    }

    /**
     * initConstants must run first: initLabels sizes its array from constants[7] and the public
     * fields copy from the table, so any other order throws NullPointerException.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        frameColor = constants[0];
        lineColor = constants[1];
        focusColor = constants[2];
        shadowColor = constants[3];
        clearColor = constants[4];
        barHeight = constants[5];
        lastResult = constants[6];
    }

    /**
     * Resets every static to 0 or null; afterwards, methods that read constants or labels throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        frameColor = 0;
        lineColor = 0;
        focusColor = 0;
        shadowColor = 0;
        clearColor = 0;
        barHeight = 0;
        lastResult = 0;
        labels = null;
    }

    static {
        // Registration comes before cinitclone, so the tables are filled by the time class
        // initialization finishes.
        Static.regClass(259);
        cinitclone();
    }

    private static boolean isEqual(int val, int what) {
        return val == what;
    }

    private static boolean isGreaterOrEqual(int val, int ref) {
        return val >= ref;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }

    private static boolean isZero(int val) {
        return val == 0;
    }

    // Colors, offsets and sprite-sheet coordinates used by the painters above.
    private static void initConstants() {
        // Slots 7, 8 and 9 take the lengths of three, one and two spaces, that is 3, 1 and 2; slot
        // 6 is 0.
        constants = new int[29];
        constants[0] = 0x642200;
        // Masking clears low bits: 0x923749 & ~0x549 is 0x923200, and likewise slots 2 and 3 come
        // to 0x3c1400 and 0xe84f00.
        constants[1] = 0x923749 & ~0x549;
        constants[2] = 0x3c157f & ~0x17f;
        constants[3] = 0xe86ffc & ~0x20fc;
        // ~0 & 0xFFFFFFFF is all ones, so the slot is plainly 0xffffff.
        constants[4] = 0xffffff & (~0 & 0xFFFFFFFF);
        constants[5] = 24;
        constants[6] = 0;
        constants[7] = "   ".length();
        constants[8] = " ".length();
        constants[9] = "  ".length();
        constants[10] = 5;
        constants[11] = 4;
        constants[12] = 11;
        constants[13] = 10;
        constants[14] = 35;
        constants[15] = 71;
        constants[16] = 0x888888;
        constants[17] = 81;
        constants[18] = 29;
        constants[19] = 27;
        constants[20] = 135;
        constants[21] = 108;
        constants[22] = 58;
        constants[23] = 54;
        constants[24] = 20;
        constants[25] = 33;
        constants[26] = 0xd4d4d4;
        constants[27] = 0x574949;
        constants[28] = 8;
    }

    private static void initLabels() {
        // Length constants[7] is 3, one fallback per soft key, filled at indices 0, 1 and 2 in the
        // order drawSoftKeys reads them: left, middle, right.
        labels = new String[constants[7]];
        labels[constants[6]] = "";
        labels[constants[8]] = "";
        labels[constants[9]] = "";
    }
}
