/*
 * Draws screen chrome onto a GameGraphics: soft-key labels along the bottom edge, a bottom bar,
 * tiled title bars from GameData.titleBarImage, bordered panels and centred text lists. Most
 * layouts branch on MainCanvas.decorated, which switches between plain text and a layout with
 * background images, corner art and the larger font. Every method reads the shared constants table
 * or the colour fields, which cinitclone fills from the static initializer and clears empties.
 * Positions also depend on MainCanvas screen sizes and GameWorld.cameraY.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class UiRenderer {
    /**
     * The six public fields are copied from constants by cinitclone and zeroed by clears;
     * colorAccent holds 24 and drawBars uses it as a height, not a colour.
     */
    public static int colorBorder;
    public static int colorFill;
    public static int colorClear;
    public static int colorHighlight;
    public static int colorText;
    public static int colorAccent;
    /**
     * Fallback labels for soft keys with a null label: index 0 left, 1 centre, 2 right.
     */
    private static String[] labels;
    /**
     * Scratch value: cinitclone sets it to 0 and drawSoftKeys overwrites it with each measured
     * label width.
     */
    private static int activeIndex;
    // Colours, sizes, offsets and anchors used by the drawing methods
    private static int[] constants;

    static {
        Static.regClass(259);
        cinitclone();
    }

    // Draws the left, centre and right soft keys along the bottom of the screen
    public static void drawSoftKeys(GameGraphics g, SoftKey left, SoftKey center, SoftKey right) {
        // Decorated screens use the large font and a 3-pixel label offset, plain ones the regular
        // font and 1.
        GameFont font = MainCanvas.decorated ? GameFont.large : GameFont.regular;
        int yOffset = MainCanvas.decorated ? constants[7] : constants[8];
        // A null label is replaced from labels and stays on the key object, so later calls find it
        // set.
        if (isNotNull(left)) {
            if (isNull(left.label)) left.label = labels[constants[6]];
        }
        if (isNotNull(center)) {
            if (isNull(center.label)) center.label = labels[constants[8]];
        }
        if (isNotNull(right)) {
            if (isNull(right.label)) right.label = labels[constants[9]];
        }
        // This branch runs only when MainCanvas.decorated is false and draws bare labels without
        // backgrounds.
        if (isZero(MainCanvas.decorated ? 1 : 0)) {
            if (isNotNull(left)) {
                // Plain label y is screenHeight - cameraY + 4 + 1; with height 320 and cameraY 30
                // that is 295. Left text goes at x 5, centre at screenCenterX, right at
                // screenWidth - 5, with final arguments 0, 2 and 1.
                font.drawString(g, left.label, constants[10], MainCanvas.screenHeight - GameWorld.cameraY + constants[11] + yOffset, constants[6]);
            }
            if (isNotNull(center)) {
                font.drawString(g, center.label, MainCanvas.screenCenterX, MainCanvas.screenHeight - GameWorld.cameraY + constants[11] + yOffset, constants[9]);
            }
            if (isNotNull(right)) {
                // A right key with an icon shows only the icon, placed at screenHeight - 11 with
                // no cameraY term, unlike the text rows.
                if (isNotNull(right.icon)) {
                    g.drawImage(right.icon, MainCanvas.screenWidth - constants[10], MainCanvas.screenHeight - constants[12], constants[13]);
                } else {
                    font.drawString(g, right.label, MainCanvas.screenWidth - constants[10], MainCanvas.screenHeight - GameWorld.cameraY + constants[11] + yOffset, constants[8]);
                }
            }
        } else {
            // The key whose index matches GameWorld.moveDirection gets the alternate background
            if (isNotNull(left)) {
                // A label whose measured width is zero or less draws nothing for that key, neither
                // background nor text.
                activeIndex = font.stringWidth(left.label);
                if (isPositive(activeIndex)) {
                    // A key with positive x and y paints itself where it stands; otherwise the
                    // fixed layout below applies, with the background at screenHeight - cameraY +
                    // 1 and the label at screenHeight - cameraY + 7, since yOffset is 3 here.
                    if (isPositive(left.x) && isPositive(left.y)) {
                        left.paint(g);
                    } else {
                        if (isZero(GameWorld.moveDirection)) {
                            // Left key: background starts at x 1 and the label is placed at x 35.
                            g.drawImage(GameData.softKeyActiveImage, constants[8], MainCanvas.screenHeight - GameWorld.cameraY + constants[8], constants[6]);
                        } else {
                            g.drawImage(GameData.softKeyImage, constants[8], MainCanvas.screenHeight - GameWorld.cameraY + constants[8], constants[6]);
                        }
                        font.drawString(g, left.label, constants[14], MainCanvas.screenHeight - GameWorld.cameraY + constants[11] + yOffset, constants[9]);
                    }
                }
            }
            if (isNotNull(center)) {
                activeIndex = font.stringWidth(center.label);
                if (isPositive(activeIndex)) {
                    if (isPositive(center.x) && isPositive(center.y)) {
                        center.paint(g);
                    } else {
                        if (isEqual(GameWorld.moveDirection, constants[8])) {
                            // Centre key: background starts 35 pixels left of screenCenterX, label
                            // at screenCenterX.
                            g.drawImage(GameData.softKeyActiveImage, MainCanvas.screenCenterX - constants[14], MainCanvas.screenHeight - GameWorld.cameraY + constants[8], constants[6]);
                        } else {
                            g.drawImage(GameData.softKeyImage, MainCanvas.screenCenterX - constants[14], MainCanvas.screenHeight - GameWorld.cameraY + constants[8], constants[6]);
                        }
                        font.drawString(g, center.label, MainCanvas.screenCenterX, MainCanvas.screenHeight - GameWorld.cameraY + constants[11] + yOffset, constants[9]);
                    }
                }
            }
            if (isNotNull(right)) {
                activeIndex = font.stringWidth(right.label);
                if (isPositive(activeIndex)) {
                    if (isPositive(right.x) && isPositive(right.y)) {
                        right.paint(g);
                    } else {
                        if (isEqual(GameWorld.moveDirection, constants[9])) {
                            // Right key: background starts 71 from the right edge and the label 35
                            // from it; on a 240-wide screen that is x 169 and x 205.
                            g.drawImage(GameData.softKeyActiveImage, MainCanvas.screenWidth - constants[15], MainCanvas.screenHeight - GameWorld.cameraY + constants[8], constants[6]);
                        } else {
                            g.drawImage(GameData.softKeyImage, MainCanvas.screenWidth - constants[15], MainCanvas.screenHeight - GameWorld.cameraY + constants[8], constants[6]);
                        }
                        font.drawString(g, right.label, MainCanvas.screenWidth - constants[14], MainCanvas.screenHeight - GameWorld.cameraY + constants[11] + yOffset, constants[9]);
                    }
                }
            }
        }
    }

    public static void clears() {
        labels = null;
        constants = null;
        // Drawing after clears needs cinitclone again, because the draw methods dereference
        // constants.
        colorBorder = colorFill = colorClear = colorHighlight = colorText = colorAccent = activeIndex = 0;
    }

    public static void cinitclone() {
        // initConstants must run first: initLabels sizes its array from constants[7] and the
        // colour fields are read from the table.
        initConstants();
        initLabels();
        colorBorder = constants[0];
        colorHighlight = constants[1];
        colorText = constants[2];
        colorFill = constants[3];
        colorClear = constants[4];
        colorAccent = constants[5];
        activeIndex = constants[6];
    }

    private static void initConstants() {
        constants = new int[29];

        constants[0] = 0x642200;
        constants[1] = 0x923200;
        constants[2] = 0x3C1400;
        constants[3] = 0xE84F00;
        constants[4] = 0xFFFFFF;
        constants[5] = 24;
        constants[6] = 0;
        constants[7] = 3;
        constants[8] = 1;
        constants[9] = 2;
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
        constants[26] = 0xD4D4D4;
        constants[27] = 0x574949;
        constants[28] = 8;
    }

    private static void initLabels() {
        // constants[7] is 3, so the array holds one label for each of the three soft keys.
        labels = new String[constants[7]];
        labels[constants[6]] = "";
        labels[constants[8]] = "";
        labels[constants[9]] = "";
    }

    public static void drawBars(GameGraphics g) {
        // Bars are drawn only when MainCanvas.decorated is false. With screenHeight 320 and
        // colorAccent 24, black fills rows 296 to 320 and a 0x888888 one-pixel line covers row
        // 297.
        if (isZero(MainCanvas.decorated ? 1 : 0)) {
            g.setColor(constants[6]);
            g.fillRect(constants[6], MainCanvas.screenHeight - colorAccent, MainCanvas.screenWidth, colorAccent + constants[8]);
            g.setColor(constants[16]);
            g.fillRect(constants[6], MainCanvas.screenHeight - (colorAccent - constants[8]), MainCanvas.screenWidth, constants[8]);
        }
    }

    /**
     * Draws a tiled title bar across width, then narrows the clip and draws title, passing light
     * and shadow where other drawString calls pass x and y.
     */
    public static void drawDialog(GameGraphics g, boolean maximized, int x, int y, int width, int height, int light, int shadow, String title) {
        g.setColor(constants[6]);
        // maximized selects tiles of titleBarImage at offsets 81, 135 and 108, otherwise 0, 54 and
        // 27; every tile is 29 by 27.
        if (isNonZero(maximized ? 1 : 0)) {
            // Order: left cap at x, right cap at x + width - 29, one middle tile at x + width -
            // 58, then the loop fills middle tiles from x + 29.
            g.drawRegion(GameData.titleBarImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            // The loop draws (width - 58) / 29 tiles, so the middle tile at x + width - 58 covers
            // any remainder; for width 150 it draws 3 tiles up to x + 116, and the extra tile
            // spans x + 92 to x + 121. Widths under 87 draw no loop tiles.
            for (int i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++) g.drawRegion(GameData.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        } else {
            g.drawRegion(GameData.titleBarImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (int i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++) g.drawRegion(GameData.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        }
        // The clip is inset 3 at the left and 1 at the top, trimming 4 from width and height, and
        // it stays set after return, so the caller's next drawing is cut to it too.
        g.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
        GameFont.regular.drawString(g, title, light, shadow, constants[6]);
    }

    /**
     * Same tile bar as drawDialog, with offset choosing the tile set, but the clip is not touched
     * before the title is drawn.
     */
    public static void drawTitledPanel(GameGraphics g, boolean offset, int x, int y, int width, int light, int shadow, String title) {
        g.setColor(constants[6]);
        if (isNonZero(offset ? 1 : 0)) {
            g.drawRegion(GameData.titleBarImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (int i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++) g.drawRegion(GameData.titleBarImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        } else {
            g.drawRegion(GameData.titleBarImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            g.drawRegion(GameData.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (int i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++) g.drawRegion(GameData.titleBarImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        }
        GameFont.regular.drawString(g, title, light, shadow, constants[6]);
    }

    /**
     * Fills the box with colorBorder, then outlines it three times: black 2 pixels out, 0xD4D4D4 1
     * pixel out, and 0x574949 on the box's own edge.
     */
    public static void drawPanelFrame(int x, int y, int width, int height, GameGraphics g) {
        g.setColor(colorBorder);
        g.fillRect(x, y, width, height);
        g.setColor(constants[6]);
        g.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        g.setColor(constants[26]);
        g.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        g.setColor(constants[27]);
        g.drawRect(x, y, width - constants[8], height - constants[8]);
        // Decorated screens add frameImages[0] at all four corners, 4 pixels out sideways and 3
        // vertically, reusing one image with transform arguments 2, 1 and 3 for the other corners,
        // plus frameImages[1] centred on x + width / 2 at y - 4.
        if (isNonZero(MainCanvas.decorated ? 1 : 0)) {
            g.drawImage(MainCanvas.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
            g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, constants[9], x + width + constants[11], y - constants[7], Anchor.topRight);
            g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, constants[8], x - constants[11], y + height + constants[7], Anchor.bottomLeft);
            g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, constants[7], x + width + constants[11], y + height + constants[7], Anchor.bottomRight);
            g.drawImage(MainCanvas.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchor.topCenter);
        }
    }

    /**
     * Same outlines and corner art as drawPanelFrame, but without the fill, so whatever is already
     * inside the box stays visible.
     */
    public static void drawButtonFrame(int x, int y, int width, int height, GameGraphics g) {
        g.setColor(constants[6]);
        g.drawRect(x - constants[9], y - constants[9], width + constants[7], height + constants[7]);
        g.setColor(constants[26]);
        g.drawRect(x - constants[8], y - constants[8], width + constants[8], height + constants[8]);
        g.setColor(constants[27]);
        g.drawRect(x, y, width - constants[8], height - constants[8]);
        if (isNonZero(MainCanvas.decorated ? 1 : 0)) {
            g.drawImage(MainCanvas.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
            g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, constants[9], x + width + constants[11], y - constants[7], Anchor.topRight);
            g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, constants[8], x - constants[11], y + height + constants[7], Anchor.bottomLeft);
            g.drawRegion(MainCanvas.frameImages[constants[6]], constants[6], constants[6], MainCanvas.cornerWidth, MainCanvas.cornerHeight, constants[7], x + width + constants[11], y + height + constants[7], Anchor.bottomRight);
            g.drawImage(MainCanvas.frameImages[constants[8]], x + width / constants[9], y - constants[11], Anchor.topCenter);
        }
    }

    /**
     * Fills with colorHighlight (0x923200); fillRectAlt does the same with colorBorder, the panel
     * fill colour.
     */
    public static void fillRect(int x, int y, int width, int height, GameGraphics g) {
        g.setColor(colorHighlight);
        g.fillRect(x, y, width, height);
    }

    public static void fillRectAlt(int x, int y, int width, int height, GameGraphics g) {
        g.setColor(colorBorder);
        g.fillRect(x, y, width, height);
    }

    /**
     * Draws a panel frame with labelArray as centred lines, optionally topped by icon; labelArray
     * must be non-null, and an empty array draws only the frame and icon.
     */
    public final void drawTextList(GameGraphics g, int x, int y, int width, int height, String[] labelArray, Image icon) {
        if (isNull(icon)) {
            drawPanelFrame(x, y, width, height, g);
            // The first line is placed at y + 20 minus one font height and each next line one font
            // height lower; with y 100 and height 12 that gives 108, 120, 132.
            int textY = y + constants[24] - GameFont.regular.getHeight();
            for (int idx = constants[6]; !isAtLeast(idx, labelArray.length); idx++) {
                GameFont.regular.drawString(g, labelArray[idx], x + width / constants[9], textY, constants[9]);
                textY += GameFont.regular.getHeight();
            }
        } else {
            // The panel grows upwards by the icon's height
            drawPanelFrame(x, y - icon.getHeight(), width, height + icon.getHeight(), g);
            // The icon goes at the original box's centre x and 4 above its vertical middle, with
            // final argument 33.
            g.drawImage(icon, x + width / constants[9], y + height / constants[9] - constants[11], constants[25]);
            int textY = y + constants[24] - GameFont.regular.getHeight();
            for (int idx = constants[6]; !isAtLeast(idx, labelArray.length); idx++) {
                // Lines move up by the icon height to stay inside the enlarged frame; with icon
                // height 16 the first line lands at 92 in the earlier example.
                GameFont.regular.drawString(g, labelArray[idx], x + width / constants[9], textY - icon.getHeight(), constants[9]);
                textY += GameFont.regular.getHeight();
            }
        }
    }

    private static boolean isNotNull(Object obj) {
        return !(obj == null);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Loops here continue while !isAtLeast holds, that is while the index is below the bound.
     */
    private static boolean isAtLeast(int value, int threshold) {
        return !(value < threshold);
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }
}
