/*
 * Paints the game's interface chrome: the soft-key bar, the bottom bars, skinned boxes, framed
 * panels and text lists, all through a GameGraphics passed in by the caller. Positions, sizes and
 * colors come from one static int table and a few color fields that cinitclone() fills at class
 * load. The methods that index that table throw after clears() until cinitclone() runs again.
 * Screen.decorated chooses between a plain look drawn with text and lines and a skinned look built
 * from key and frame images.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter {
    /**
     * Indexes 7, 8 and 9 hold 3, 1 and 2, and most offsets in this class are built from them.
     */
    private static int[] constantTable;
    
    /**
     * The color fields are copied from table slots 0–4 in cinitclone() and reset to 0 by clears().
     */
    public static int backgroundColor;
    public static int highlightColor;
    public static int shadowColor;
    public static int whiteColor;
    public static int borderColor;
    /**
     * Used only by paintBars as the height of the plain bottom bar.
     */
    public static int barHeight;
    private static int nullIndex;
    /**
     * Three default soft-key labels, one per key position: left, middle and right.
     */
    private static String[] labelStrings;
    
    static {
        Static.regClass(259);
        cinitclone();
    }
    
    // Draws the left, middle and right soft-key labels along the bottom of the screen.
    public static void paintItems(GameGraphics graphics, SoftKey leftKey, SoftKey middleKey, SoftKey rightKey) {
        // The decorated look uses its own font; the same font is used both to measure and to draw
        // every label below.
        BitmapFont selectedFont;
        if (isNonZero(Screen.decorated ? 1 : 0)) {
            selectedFont = BitmapFont.decoratedFont;
            "".length();
            if ("  ".length() <= 0) {
                return;
            }
        }
        else {
            selectedFont = BitmapFont.defaultFont;
        }
        final BitmapFont font = selectedFont;
        int offset;
        // The text baseline is pushed down 3 pixels in decorated mode and 1 pixel otherwise, on
        // top of the fixed offset from slot 11.
        if (isNonZero(Screen.decorated ? 1 : 0)) {
            offset = UiPainter.constantTable[7];
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            offset = UiPainter.constantTable[8];
        }
        final int textOffset = offset;
        // A key with a null label gets the default string for its position, so the drawString and
        // stringWidth calls below never see null; this writes into the caller's SoftKey.
        if (isNotNull(leftKey) && isNull(leftKey.label)) {
            leftKey.label = UiPainter.labelStrings[UiPainter.constantTable[6]];
        }
        if (isNotNull(middleKey) && isNull(middleKey.label)) {
            middleKey.label = UiPainter.labelStrings[UiPainter.constantTable[8]];
        }
        if (isNotNull(rightKey) && isNull(rightKey.label)) {
            rightKey.label = UiPainter.labelStrings[UiPainter.constantTable[9]];
        }
        // Plain mode draws only text: the left label at a fixed x, the middle one at
        // Screen.centerX and the right one inset from Screen.width by the same amount as the left.
        if (isZero(Screen.decorated ? 1 : 0)) {
            if (isNotNull(leftKey)) {
                font.drawString(graphics, leftKey.label, UiPainter.constantTable[10], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[11] + textOffset, UiPainter.constantTable[6]);
            }
            if (isNotNull(middleKey)) {
                font.drawString(graphics, middleKey.label, Screen.centerX, Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[11] + textOffset, UiPainter.constantTable[9]);
            }
            if (isNotNull(rightKey)) {
                // A right key with an icon draws the image instead of its label, anchored near the
                // bottom-right corner.
                if (isNotNull(rightKey.icon)) {
                    graphics.drawImage(rightKey.icon, Screen.width - UiPainter.constantTable[10], Screen.height - UiPainter.constantTable[12], UiPainter.constantTable[13]);
                }
                else {
                    font.drawString(graphics, rightKey.label, Screen.width - UiPainter.constantTable[10], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[11] + textOffset, UiPainter.constantTable[8]);
                }
            }
        }
        else {
            // In decorated mode a key is painted only when its label has a positive measured
            // width.
            if (isNotNull(leftKey) && isPositive(UiPainter.nullIndex = font.stringWidth(leftKey.label))) {
                // A key with both posX and posY above zero draws itself; otherwise the
                // bar-anchored key image and label are used.
                if (isPositive(leftKey.posX) && isPositive(leftKey.posY)) {
                    leftKey.paint(graphics);
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else {
                    // GameState.pressedSoftKey selects the pressed image: 0 for the left key, 1
                    // for the middle key and 2 for the right key.
                    if (isZero(GameState.pressedSoftKey)) {
                        graphics.drawImage(GameData.softKeyPressedImage, UiPainter.constantTable[8], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[8], UiPainter.constantTable[6]);
                        "".length();
                        if (((0x54 ^ 0x5c) & ~(0xD ^ 0x3)) != 0x0) {
                            return;
                        }
                    }
                    else {
                        graphics.drawImage(GameData.softKeyImage, UiPainter.constantTable[8], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[8], UiPainter.constantTable[6]);
                    }
                    // The left label is drawn at a fixed x of slot 14, over the key image drawn at
                    // x 1.
                    font.drawString(graphics, leftKey.label, UiPainter.constantTable[14], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[11] + textOffset, UiPainter.constantTable[9]);
                }
            }
            if (isNotNull(middleKey) && isPositive(UiPainter.nullIndex = font.stringWidth(middleKey.label))) {
                if (isPositive(middleKey.posX) && isPositive(middleKey.posY)) {
                    middleKey.paint(graphics);
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else {
                    // The middle key image is drawn slot 14 pixels left of centre, and its label
                    // is drawn at the centre itself.
                    if (isEqual(GameState.pressedSoftKey, UiPainter.constantTable[8])) {
                        graphics.drawImage(GameData.softKeyPressedImage, Screen.centerX - UiPainter.constantTable[14], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[8], UiPainter.constantTable[6]);
                        "".length();
                        if (-(0x22 ^ 0x78) >= 0) {
                            return;
                        }
                    }
                    else {
                        graphics.drawImage(GameData.softKeyImage, Screen.centerX - UiPainter.constantTable[14], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[8], UiPainter.constantTable[6]);
                    }
                    font.drawString(graphics, middleKey.label, Screen.centerX, Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[11] + textOffset, UiPainter.constantTable[9]);
                }
            }
            if (isNotNull(rightKey) && isPositive(UiPainter.nullIndex = font.stringWidth(rightKey.label))) {
                if (isPositive(rightKey.posX) && isPositive(rightKey.posY)) {
                    rightKey.paint(graphics);
                    // Returning here is safe only because the right key is the last item painted.
                    return;
                }
                if (isEqual(GameState.pressedSoftKey, UiPainter.constantTable[9])) {
                    // The right key image starts slot 15 pixels from the right edge, and its label
                    // is drawn slot 14 pixels from that edge.
                    graphics.drawImage(GameData.softKeyPressedImage, Screen.width - UiPainter.constantTable[15], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[8], UiPainter.constantTable[6]);
                    "".length();
                    if (" ".length() < " ".length()) {
                        return;
                    }
                }
                else {
                    graphics.drawImage(GameData.softKeyImage, Screen.width - UiPainter.constantTable[15], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[8], UiPainter.constantTable[6]);
                }
                font.drawString(graphics, rightKey.label, Screen.width - UiPainter.constantTable[14], Screen.height - GameState.softKeyBarHeight + UiPainter.constantTable[11] + textOffset, UiPainter.constantTable[9]);
            }
        }
    }
    
    /**
     * Draws only in plain mode; in decorated mode the key images form the bar.
     */
    public static void paintBars(final GameGraphics graphics) {
        if (isZero(Screen.decorated ? 1 : 0)) {
            graphics.setColor(UiPainter.constantTable[6]);
            // Fills a strip barHeight + 1 tall starting barHeight above the bottom; with a height
            // of 320 and a barHeight of 20 it starts at y 300 and is 21 tall.
            graphics.fillRect(UiPainter.constantTable[6], Screen.height - UiPainter.barHeight, Screen.width, UiPainter.barHeight + UiPainter.constantTable[8]);
            graphics.setColor(UiPainter.constantTable[16]);
            // A one-pixel line in the colour from slot 16 sits one pixel below the strip's top
            // edge, at y 301 in that example.
            graphics.fillRect(UiPainter.constantTable[6], Screen.height - (UiPainter.barHeight - UiPainter.constantTable[8]), Screen.width, UiPainter.constantTable[8]);
        }
    }
    
    /**
     * Builds a one-row box from slices of GameData.boxImage: a left cap, two right pieces and a
     * run of middle tiles. The highlighted flag only changes the source x of each slice, and the
     * text is drawn last so it sits on top.
     */
    public static void paintTitledBox(final GameGraphics graphics, final boolean highlighted, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        graphics.setColor(UiPainter.constantTable[6]);
        // Highlighted boxes take their slices from source x slots 17, 20 and 21, and normal boxes
        // from slots 6, 23 and 19.
        if (isNonZero(highlighted ? 1 : 0)) {
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[17], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x, y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[20], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[21], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[22], y, UiPainter.constantTable[6]);
            int i = UiPainter.constantTable[6];
            "".length();
            if (((0x48 ^ 0x43) & ~(0xBB ^ 0xB0)) != 0x0) {
                return;
            }
            // Tile count is (width - slot 22) / slot 18, truncated; a width below slot 22 gives
            // zero or a negative count, so no tiles are drawn.
            while (!isAtLeast(i, (width - UiPainter.constantTable[22]) / UiPainter.constantTable[18])) {
                // Tile i lands at x + slot18 * (i + 1), just to the right of the left cap.
                graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[21], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + UiPainter.constantTable[18] + i * UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
                ++i;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[6], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x, y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[23], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[19], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[22], y, UiPainter.constantTable[6]);
            int j = UiPainter.constantTable[6];
            "".length();
            if (((0xb1 ^ 0xae) & ~(0x55 ^ 0x4a)) >= "   ".length()) {
                return;
            }
            while (!isAtLeast(j, (width - UiPainter.constantTable[22]) / UiPainter.constantTable[18])) {
                graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[19], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + UiPainter.constantTable[18] + j * UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
                ++j;
            }
        }
        // The text always uses the default font, whatever the decorated mode, and its position is
        // supplied by the caller, not derived from the box.
        BitmapFont.defaultFont.drawString(graphics, text, textX, textY, UiPainter.constantTable[6]);
    }
    
    /**
     * Draws the same three nested rectangles as paintPanel but no background fill, so the contents
     * of the frame are left as they are.
     */
    public static void paintFrame(final int x, final int y, final int width, final int height, final GameGraphics graphics) {
        graphics.setColor(UiPainter.constantTable[6]);
        // The outer rectangle starts 2 pixels up and to the left and is 3 larger; for a width of
        // 100 it is drawn at x - 2 with a width of 103.
        graphics.drawRect(x - UiPainter.constantTable[9], y - UiPainter.constantTable[9], width + UiPainter.constantTable[7], height + UiPainter.constantTable[7]);
        graphics.setColor(UiPainter.constantTable[26]);
        // The middle rectangle starts 1 pixel out and is 1 larger, and the inner one below starts
        // at x, y and is 1 smaller.
        graphics.drawRect(x - UiPainter.constantTable[8], y - UiPainter.constantTable[8], width + UiPainter.constantTable[8], height + UiPainter.constantTable[8]);
        graphics.setColor(UiPainter.constantTable[27]);
        graphics.drawRect(x, y, width - UiPainter.constantTable[8], height - UiPainter.constantTable[8]);
        // In decorated mode the first frame image is drawn at the top-left corner and then redrawn
        // with transform codes 2, 1 and 3 at the other three corners.
        if (isNonZero(Screen.decorated ? 1 : 0)) {
            graphics.drawImage(Screen.frameImages[UiPainter.constantTable[6]], x - UiPainter.constantTable[11], y - UiPainter.constantTable[7], UiPainter.constantTable[24]);
            graphics.drawRegion(Screen.frameImages[UiPainter.constantTable[6]], UiPainter.constantTable[6], UiPainter.constantTable[6], Screen.frameWidth, Screen.frameHeight, UiPainter.constantTable[9], x + width + UiPainter.constantTable[11], y - UiPainter.constantTable[7], GraphicsConstants.mask3);
            graphics.drawRegion(Screen.frameImages[UiPainter.constantTable[6]], UiPainter.constantTable[6], UiPainter.constantTable[6], Screen.frameWidth, Screen.frameHeight, UiPainter.constantTable[8], x - UiPainter.constantTable[11], y + height + UiPainter.constantTable[7], GraphicsConstants.mask1);
            graphics.drawRegion(Screen.frameImages[UiPainter.constantTable[6]], UiPainter.constantTable[6], UiPainter.constantTable[6], Screen.frameWidth, Screen.frameHeight, UiPainter.constantTable[7], x + width + UiPainter.constantTable[11], y + height + UiPainter.constantTable[7], GraphicsConstants.mask4);
            // The second frame image is centred horizontally on the frame at x + width / 2, just
            // above its top edge.
            graphics.drawImage(Screen.frameImages[UiPainter.constantTable[8]], x + width / UiPainter.constantTable[9], y - UiPainter.constantTable[11], GraphicsConstants.rowCount);
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * All 29 values are computed at once; cinitclone() must run this before initLabels(), because
     * the label array is sized from slot 7.
     */
    private static void initConstants() {
        UiPainter.constantTable = new int[29];
        UiPainter.constantTable[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
        UiPainter.constantTable[1] = ~0x549 & 0x923749;
        UiPainter.constantTable[2] = ~0x17f & 0x3c157f;
        UiPainter.constantTable[3] = ~0x20fc & 0xe86ffc;
        UiPainter.constantTable[4] = -" ".length() & (0xFFFFFF & ~"".length());
        UiPainter.constantTable[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
        UiPainter.constantTable[6] = (0X2B ^ 0X72) & ~(0XF8 ^ 0XA1);
        UiPainter.constantTable[7] = "   ".length();
        UiPainter.constantTable[8] = " ".length();
        UiPainter.constantTable[9] = "  ".length();
        UiPainter.constantTable[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
        UiPainter.constantTable[11] = 0xB2 ^ 0xB6;
        UiPainter.constantTable[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
        UiPainter.constantTable[13] = 0xb5 ^ 0xbf;
        UiPainter.constantTable[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
        UiPainter.constantTable[15] = 0x26 ^ 0x61;
        UiPainter.constantTable[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
        UiPainter.constantTable[17] = 8 ^ 0x59;
        UiPainter.constantTable[18] = 0x82 ^ 0x9f;
        UiPainter.constantTable[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
        UiPainter.constantTable[20] = 3 + 13 - -79 + 40;
        UiPainter.constantTable[21] = 0x11 ^ 0x7d;
        UiPainter.constantTable[22] = 0xe ^ 0x34;
        UiPainter.constantTable[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
        UiPainter.constantTable[24] = 0x2f ^ 0x3b;
        UiPainter.constantTable[25] = 0x15 ^ 0x34;
        UiPainter.constantTable[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
        UiPainter.constantTable[27] = ~0x3202 & 0x577b4b;
        UiPainter.constantTable[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Uses highlightColor, which is 0 after clears() until cinitclone() runs.
     */
    public static void paintHighlightRect(final int x, final int y, final int width, final int height, final GameGraphics graphics) {
        graphics.setColor(UiPainter.highlightColor);
        graphics.fillRect(x, y, width, height);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Puts every static field back to zero or null; only cinitclone() makes the painter usable
     * again.
     */
    public static void clears() {
        UiPainter.constantTable = null;
        UiPainter.backgroundColor = "".length();
        UiPainter.highlightColor = "".length();
        UiPainter.whiteColor = "".length();
        UiPainter.borderColor = "".length();
        UiPainter.shadowColor = "".length();
        UiPainter.barHeight = "".length();
        UiPainter.nullIndex = "".length();
        UiPainter.labelStrings = null;
    }
    
    /**
     * Unlike paintPanel, this fills the area with backgroundColor and draws no frame.
     */
    public static void paintBackgroundRect(final int x, final int y, final int width, final int height, final GameGraphics graphics) {
        graphics.setColor(UiPainter.backgroundColor);
        graphics.fillRect(x, y, width, height);
    }
    
    /**
     * Order matters: the table first, then the labels that index it, then the colour fields copied
     * from its first slots.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        UiPainter.backgroundColor = UiPainter.constantTable[0];
        UiPainter.highlightColor = UiPainter.constantTable[1];
        UiPainter.shadowColor = UiPainter.constantTable[2];
        UiPainter.whiteColor = UiPainter.constantTable[3];
        UiPainter.borderColor = UiPainter.constantTable[4];
        UiPainter.barHeight = UiPainter.constantTable[5];
        UiPainter.nullIndex = UiPainter.constantTable[6];
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Same slices and tile loop as paintTitledBox, but it clips to the box interior before drawing
     * the text.
     */
    public static void paintScrollBox(final GameGraphics graphics, final boolean highlighted, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        graphics.setColor(UiPainter.constantTable[6]);
        if (isNonZero(highlighted ? 1 : 0)) {
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[17], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x, y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[20], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[21], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[22], y, UiPainter.constantTable[6]);
            int i = UiPainter.constantTable[6];
            "".length();
            if ((0xC4 ^ 0xC0) < ((0x55 ^ 0x63) & ~(0x5A ^ 0x20))) {
                return;
            }
            while (!isAtLeast(i, (width - UiPainter.constantTable[22]) / UiPainter.constantTable[18])) {
                graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[21], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + UiPainter.constantTable[18] + i * UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
                ++i;
            }
            "".length();
            if (-" ".length() == "   ".length()) {
                return;
            }
        }
        else {
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[6], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x, y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[23], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
            graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[19], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + width - UiPainter.constantTable[22], y, UiPainter.constantTable[6]);
            int j = UiPainter.constantTable[6];
            "".length();
            if ((0xA7 ^ 0xA3) <= 0) {
                return;
            }
            while (!isAtLeast(j, (width - UiPainter.constantTable[22]) / UiPainter.constantTable[18])) {
                graphics.drawRegion(GameData.boxImage, UiPainter.constantTable[6], UiPainter.constantTable[19], UiPainter.constantTable[18], UiPainter.constantTable[19], UiPainter.constantTable[6], x + UiPainter.constantTable[18] + j * UiPainter.constantTable[18], y, UiPainter.constantTable[6]);
                ++j;
            }
        }
        // The clip starts 3 right and 1 down and is slot 11 smaller on each axis; it is left in
        // place on return, so the caller must reset it before drawing elsewhere.
        graphics.setClip(x + UiPainter.constantTable[7], y + UiPainter.constantTable[8], width - UiPainter.constantTable[11], height - UiPainter.constantTable[11]);
        BitmapFont.defaultFont.drawString(graphics, text, textX, textY, UiPainter.constantTable[6]);
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Draws centred lines of text in a framed panel, optionally with an image above them; a null
     * lines array throws.
     */
    public final void paintLabelList(final GameGraphics graphics, final int x, final int y, final int width, final int height, final String[] lines, final Image image) {
        if (isNull(image)) {
            paintPanel(x, y, width, height, graphics);
            // The first line sits slot 24 below y, less one font height, and each later line is
            // one font height lower.
            int lineY = y + UiPainter.constantTable[24] - BitmapFont.defaultFont.getHeight();
            int i = UiPainter.constantTable[6];
            "".length();
            if ((0x47 ^ 0x43) <= " ".length()) {
                return;
            }
            while (!isAtLeast(i, lines.length)) {
                // Every line is centred on x + width / 2.
                BitmapFont.defaultFont.drawString(graphics, lines[i], x + width / UiPainter.constantTable[9], lineY, UiPainter.constantTable[9]);
                ++i;
                lineY += BitmapFont.defaultFont.getHeight();
            }
            "".length();
            if (((0x2B ^ 0x44 ^ (0x95 ^ 0xB6)) & (0x8F ^ 0xC8 ^ (0x27 ^ 0x76) ^ -" ".length())) != 0x0) {
                return;
            }
        }
        else {
            // With an image, the panel grows upward by the image height so the image fits above
            // the text area.
            paintPanel(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
            // The image is drawn around the vertical centre of the original area, offset up by
            // slot 11.
            graphics.drawImage(image, x + width / UiPainter.constantTable[9], y + height / UiPainter.constantTable[9] - UiPainter.constantTable[11], UiPainter.constantTable[25]);
            int lineY;
            int startY;
            int index;
            for (lineY = (startY = y + UiPainter.constantTable[24] - BitmapFont.defaultFont.getHeight()), index = UiPainter.constantTable[6]; !isAtLeast(index, lines.length); lineY += BitmapFont.defaultFont.getHeight()) {
                // The lines use the same start as the image-less case, shifted up by the image
                // height.
                BitmapFont.defaultFont.drawString(graphics, lines[index], x + width / UiPainter.constantTable[9], lineY - image.getHeight(), UiPainter.constantTable[9]);
                ++index;
            }
        }
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static void initLabels() {
        // Three entries, one per soft-key position; all three defaults are the empty string.
        UiPainter.labelStrings = new String[UiPainter.constantTable[7]];
        UiPainter.labelStrings[UiPainter.constantTable[6]] = "";
        UiPainter.labelStrings[UiPainter.constantTable[8]] = "";
        UiPainter.labelStrings[UiPainter.constantTable[9]] = "";
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Fills the area with backgroundColor, then frames it exactly as paintFrame does.
     */
    public static void paintPanel(final int x, final int y, final int width, final int height, final GameGraphics graphics) {
        graphics.setColor(UiPainter.backgroundColor);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(UiPainter.constantTable[6]);
        graphics.drawRect(x - UiPainter.constantTable[9], y - UiPainter.constantTable[9], width + UiPainter.constantTable[7], height + UiPainter.constantTable[7]);
        graphics.setColor(UiPainter.constantTable[26]);
        graphics.drawRect(x - UiPainter.constantTable[8], y - UiPainter.constantTable[8], width + UiPainter.constantTable[8], height + UiPainter.constantTable[8]);
        graphics.setColor(UiPainter.constantTable[27]);
        graphics.drawRect(x, y, width - UiPainter.constantTable[8], height - UiPainter.constantTable[8]);
        if (isNonZero(Screen.decorated ? 1 : 0)) {
            graphics.drawImage(Screen.frameImages[UiPainter.constantTable[6]], x - UiPainter.constantTable[11], y - UiPainter.constantTable[7], UiPainter.constantTable[24]);
            graphics.drawRegion(Screen.frameImages[UiPainter.constantTable[6]], UiPainter.constantTable[6], UiPainter.constantTable[6], Screen.frameWidth, Screen.frameHeight, UiPainter.constantTable[9], x + width + UiPainter.constantTable[11], y - UiPainter.constantTable[7], GraphicsConstants.mask3);
            graphics.drawRegion(Screen.frameImages[UiPainter.constantTable[6]], UiPainter.constantTable[6], UiPainter.constantTable[6], Screen.frameWidth, Screen.frameHeight, UiPainter.constantTable[8], x - UiPainter.constantTable[11], y + height + UiPainter.constantTable[7], GraphicsConstants.mask1);
            graphics.drawRegion(Screen.frameImages[UiPainter.constantTable[6]], UiPainter.constantTable[6], UiPainter.constantTable[6], Screen.frameWidth, Screen.frameHeight, UiPainter.constantTable[7], x + width + UiPainter.constantTable[11], y + height + UiPainter.constantTable[7], GraphicsConstants.mask4);
            graphics.drawImage(Screen.frameImages[UiPainter.constantTable[8]], x + width / UiPainter.constantTable[9], y - UiPainter.constantTable[11], GraphicsConstants.rowCount);
        }
    }
}
