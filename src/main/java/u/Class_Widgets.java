/*
 * Draws shared interface pieces on a Class_Painter: filled boxes with layered outlines, message
 * boxes of centered text, image-strip buttons and the soft-key bar with its keys. Colors, offsets
 * and image-region coordinates all come from one constants table; cinitclone builds it and copies
 * part of it into the public color fields, and clears nulls it. Class_Screen.altLayout switches
 * between two looks. When it is set, frames get corner and edge images from
 * Class_Screen.frameImages and soft keys use key images and the alternate font. When it is unset,
 * a plain bar and plain text are drawn. Text goes through Class_BitmapFont fonts, so they must be
 * ready before any drawing.
 */
package u;

import javax.microedition.lcdui.Image;

public final class Class_Widgets
{
    private static int[] constants;
    /**
     * Copied from the table in cinitclone. drawBox and fillPlainRect read fillColor and
     * fillLineRect reads lineColor, so assigning these changes all later drawing.
     */
    public static int fillColor;
    public static int borderColor;
    public static int shadowColor;
    public static int lineColor;
    public static int accentColor;
    /**
     * Height of the soft-key bar, measured up from the bottom of the screen.
     */
    public static int barSize;
    /**
     * Overwritten with each key label's width inside drawSoftKeys; only whether that width is
     * positive is tested.
     */
    private static int zeroValue;
    /**
     * Fallback labels for the left, middle and right keys, assigned to any key whose label is
     * null.
     */
    private static String[] labels;
    
    public Class_Widgets() {
        super();
    }
    
    /**
     * Order matters here: initConstants must fill the table before initLabels sizes its array from
     * constants[7] and before the fields below copy values out of it.
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        fillColor = Class_Widgets.constants[0];
        lineColor = Class_Widgets.constants[1];
        accentColor = Class_Widgets.constants[2];
        borderColor = Class_Widgets.constants[3];
        shadowColor = Class_Widgets.constants[4];
        barSize = Class_Widgets.constants[5];
        zeroValue = Class_Widgets.constants[6];
    }
    
    // Draws a framed box with centered text lines, optionally with an image above the text.
    public final void drawMessageBox(final Class_Painter painter, final int x, final int y, final int width, final int height, final String[] lines, final Image image) {
        // Without an image, the box uses the given bounds. The first line sits at y +
        // constants[24] minus one font height, and each following line is one font height lower.
        // For example, with y = 40 and a 10-pixel font, the lines sit at 30 + constants[24], 40 +
        // constants[24], and so on, each anchored at x + width/2 with anchor 2.
        if (isNull(image)) {
            drawBox(x, y, width, height, painter);
            int lineY = y + Class_Widgets.constants[24] - Class_BitmapFont.defaultFont.getHeight();
            int i = Class_Widgets.constants[6];
            // An empty lines array draws the box and no text.
            while (!atLeast(i, lines.length)) {
                Class_BitmapFont.defaultFont.drawString(painter, lines[i], x + width / Class_Widgets.constants[9], lineY, Class_Widgets.constants[9]);
                lineY += Class_BitmapFont.defaultFont.getHeight();
                ++i;
            }
            return;
        }
        // With an image, the box grows upward by the image height: its top moves to y minus that
        // height while its bottom stays at y + height.
        drawBox(x, y - image.getHeight(), width, height + image.getHeight(), painter);
        // The image is centered horizontally and placed constants[11] above the vertical middle of
        // the original, unenlarged box, using anchor constants[25].
        painter.drawImage(image, x + width / Class_Widgets.constants[9], y + height / Class_Widgets.constants[9] - Class_Widgets.constants[11], Class_Widgets.constants[25]);
        int lineY = y + Class_Widgets.constants[24] - Class_BitmapFont.defaultFont.getHeight();
        int j = Class_Widgets.constants[6];
        while (!atLeast(j, lines.length)) {
            // Each line is lifted by the image height. Its distance from the enlarged box's top
            // therefore equals the distance used when there is no image.
            Class_BitmapFont.defaultFont.drawString(painter, lines[j], x + width / Class_Widgets.constants[9], lineY - image.getHeight(), Class_Widgets.constants[9]);
            lineY += Class_BitmapFont.defaultFont.getHeight();
            ++j;
        }
    }
    
    /**
     * Fills with fillColor, then draws three nested outlines one pixel apart, each in its own
     * color. For example, with x = 10 and width = 20, the outer rectangle starts at 8 with width
     * 23, the middle one at 9 with width 21, and the inner one at 10 with width 19.
     */
    public static void drawBox(final int x, final int y, final int width, final int height, final Class_Painter painter) {
        painter.setColor(Class_Widgets.fillColor);
        painter.fillRect(x, y, width, height);
        painter.setColor(Class_Widgets.constants[6]);
        painter.drawRect(x - Class_Widgets.constants[9], y - Class_Widgets.constants[9], width + Class_Widgets.constants[7], height + Class_Widgets.constants[7]);
        painter.setColor(Class_Widgets.constants[26]);
        painter.drawRect(x - Class_Widgets.constants[8], y - Class_Widgets.constants[8], width + Class_Widgets.constants[8], height + Class_Widgets.constants[8]);
        painter.setColor(Class_Widgets.constants[27]);
        painter.drawRect(x, y, width - Class_Widgets.constants[8], height - Class_Widgets.constants[8]);
        // Only the alternate layout adds decorations. The first frame image goes at the top-left
        // corner, and three regions of it go at the other corners with transform arguments 2, 1
        // and 3. The second frame image is centered on the top edge. Corners are offset by
        // constants[11] horizontally and 3 pixels vertically.
        if (isNonZero(Class_Screen.altLayout ? 1 : 0)) {
            painter.drawImage(Class_Screen.frameImages[Class_Widgets.constants[6]], x - Class_Widgets.constants[11], y - Class_Widgets.constants[7], Class_Widgets.constants[24]);
            painter.drawRegion(Class_Screen.frameImages[Class_Widgets.constants[6]], Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, Class_Widgets.constants[9], x + width + Class_Widgets.constants[11], y - Class_Widgets.constants[7], Class_Anchors.topRightCorner);
            painter.drawRegion(Class_Screen.frameImages[Class_Widgets.constants[6]], Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, Class_Widgets.constants[8], x - Class_Widgets.constants[11], y + height + Class_Widgets.constants[7], Class_Anchors.bottomLeftCorner);
            painter.drawRegion(Class_Screen.frameImages[Class_Widgets.constants[6]], Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, Class_Widgets.constants[7], x + width + Class_Widgets.constants[11], y + height + Class_Widgets.constants[7], Class_Anchors.bottomRightCorner);
            painter.drawImage(Class_Screen.frameImages[Class_Widgets.constants[8]], x + width / Class_Widgets.constants[9], y - Class_Widgets.constants[11], Class_Anchors.topEdge);
        }
    }
    
    /**
     * The painter keeps lineColor afterwards, so later drawing that skips setColor uses the same
     * color.
     */
    public static void fillLineRect(final int x, final int y, final int width, final int height, final Class_Painter painter) {
        painter.setColor(Class_Widgets.lineColor);
        painter.fillRect(x, y, width, height);
    }
    
    /**
     * Like fillLineRect, but leaves the painter set to fillColor.
     */
    public static void fillPlainRect(final int x, final int y, final int width, final int height, final Class_Painter painter) {
        painter.setColor(Class_Widgets.fillColor);
        painter.fillRect(x, y, width, height);
    }
    
    // Draws a button from left cap, right cap and repeated middle segments, then its text.
    public static void drawButton(final Class_Painter painter, final boolean selected, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        // Both branches draw regions of Class_GameData.buttonImage with source x constants[6] and
        // size constants[18] by constants[19]. Only the source y values differ, which picks the
        // selected or the unselected look.
        painter.setColor(Class_Widgets.constants[6]);
        if (isNonZero(selected ? 1 : 0)) {
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[17], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x, y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[20], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
            // An extra middle segment is pinned at x + width - constants[22], regardless of how
            // many segments the loop below draws.
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[21], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[22], y, Class_Widgets.constants[6]);
            int j = Class_Widgets.constants[6];
            // Segments are laid left to right starting at x + constants[18], one every
            // constants[18] pixels. Their count is (width - constants[22]) / constants[18] with
            // integer division. For example, a width three segment-widths plus a remainder above
            // constants[22] gives three segments, and a width at or below constants[22] gives
            // none.
            while (!atLeast(j, (width - Class_Widgets.constants[22]) / Class_Widgets.constants[18])) {
                painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[21], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + Class_Widgets.constants[18] + j * Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
                ++j;
            }
        }
        else {
            // The unselected look reads its caps from source y constants[6] and constants[23], and
            // its middle pieces from constants[19].
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x, y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[23], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[19], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[22], y, Class_Widgets.constants[6]);
            int k = Class_Widgets.constants[6];
            while (!atLeast(k, (width - Class_Widgets.constants[22]) / Class_Widgets.constants[18])) {
                painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[19], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + Class_Widgets.constants[18] + k * Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
                ++k;
            }
        }
        // Text is drawn last, so it overlays the button images; it is not clipped to the button.
        Class_BitmapFont.defaultFont.drawString(painter, text, textX, textY, Class_Widgets.constants[6]);
    }
    
    // Same as drawButton, but clips the text to the inside of the button.
    public static void drawClippedButton(final Class_Painter painter, final boolean selected, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        painter.setColor(Class_Widgets.constants[6]);
        if (isNonZero(selected ? 1 : 0)) {
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[17], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x, y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[20], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[21], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[22], y, Class_Widgets.constants[6]);
            int j = Class_Widgets.constants[6];
            while (!atLeast(j, (width - Class_Widgets.constants[22]) / Class_Widgets.constants[18])) {
                painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[21], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + Class_Widgets.constants[18] + j * Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
                ++j;
            }
        }
        else {
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x, y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[23], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
            painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[19], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + width - Class_Widgets.constants[22], y, Class_Widgets.constants[6]);
            int k = Class_Widgets.constants[6];
            while (!atLeast(k, (width - Class_Widgets.constants[22]) / Class_Widgets.constants[18])) {
                painter.drawRegion(Class_GameData.buttonImage, Class_Widgets.constants[6], Class_Widgets.constants[19], Class_Widgets.constants[18], Class_Widgets.constants[19], Class_Widgets.constants[6], x + Class_Widgets.constants[18] + k * Class_Widgets.constants[18], y, Class_Widgets.constants[6]);
                ++k;
            }
        }
        // The clip starts 3 pixels right and 1 pixel down, and is constants[11] smaller in each
        // dimension; height is used only here. The clip is not restored before returning, so later
        // drawing through the same painter stays clipped until the caller resets it.
        painter.setClip(x + Class_Widgets.constants[7], y + Class_Widgets.constants[8], width - Class_Widgets.constants[11], height - Class_Widgets.constants[11]);
        Class_BitmapFont.defaultFont.drawString(painter, text, textX, textY, Class_Widgets.constants[6]);
    }
    
    /**
     * Same three outlines and alternate-layout corner images as drawBox, but without the fill, so
     * the inside keeps whatever was drawn there before.
     */
    public static void drawFrame(final int x, final int y, final int width, final int height, final Class_Painter painter) {
        painter.setColor(Class_Widgets.constants[6]);
        painter.drawRect(x - Class_Widgets.constants[9], y - Class_Widgets.constants[9], width + Class_Widgets.constants[7], height + Class_Widgets.constants[7]);
        painter.setColor(Class_Widgets.constants[26]);
        painter.drawRect(x - Class_Widgets.constants[8], y - Class_Widgets.constants[8], width + Class_Widgets.constants[8], height + Class_Widgets.constants[8]);
        painter.setColor(Class_Widgets.constants[27]);
        painter.drawRect(x, y, width - Class_Widgets.constants[8], height - Class_Widgets.constants[8]);
        if (isNonZero(Class_Screen.altLayout ? 1 : 0)) {
            painter.drawImage(Class_Screen.frameImages[Class_Widgets.constants[6]], x - Class_Widgets.constants[11], y - Class_Widgets.constants[7], Class_Widgets.constants[24]);
            painter.drawRegion(Class_Screen.frameImages[Class_Widgets.constants[6]], Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, Class_Widgets.constants[9], x + width + Class_Widgets.constants[11], y - Class_Widgets.constants[7], Class_Anchors.topRightCorner);
            painter.drawRegion(Class_Screen.frameImages[Class_Widgets.constants[6]], Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, Class_Widgets.constants[8], x - Class_Widgets.constants[11], y + height + Class_Widgets.constants[7], Class_Anchors.bottomLeftCorner);
            painter.drawRegion(Class_Screen.frameImages[Class_Widgets.constants[6]], Class_Widgets.constants[6], Class_Widgets.constants[6], Class_Screen.cornerWidth, Class_Screen.cornerHeight, Class_Widgets.constants[7], x + width + Class_Widgets.constants[11], y + height + Class_Widgets.constants[7], Class_Anchors.bottomRightCorner);
            painter.drawImage(Class_Screen.frameImages[Class_Widgets.constants[8]], x + width / Class_Widgets.constants[9], y - Class_Widgets.constants[11], Class_Anchors.topEdge);
        }
    }
    
    public static void drawSoftKeyBar(final Class_Painter painter) {
        // Normal layout only: fills a strip barSize + 1 tall starting at screenHeight - barSize,
        // then a one-pixel line one pixel below the strip's top. For example, with screenHeight
        // 320 and barSize 20, the strip covers rows 300 to 320 and the line sits at row 301.
        if (isZero(Class_Screen.altLayout ? 1 : 0)) {
            painter.setColor(Class_Widgets.constants[6]);
            painter.fillRect(Class_Widgets.constants[6], Class_Screen.screenHeight - Class_Widgets.barSize, Class_Screen.screenWidth, Class_Widgets.barSize + Class_Widgets.constants[8]);
            painter.setColor(Class_Widgets.constants[16]);
            painter.fillRect(Class_Widgets.constants[6], Class_Screen.screenHeight - (Class_Widgets.barSize - Class_Widgets.constants[8]), Class_Screen.screenWidth, Class_Widgets.constants[8]);
        }
    }
    
    // Draws the left, middle and right soft keys along the bottom of the screen.
    public static void drawSoftKeys(final Class_Painter painter, final Class_SoftKey leftKey, final Class_SoftKey middleKey, final Class_SoftKey rightKey) {
        Class_BitmapFont selectedFont;
        // The alternate layout uses the alternate font with a text offset of 3; the normal layout
        // uses the default font with an offset of 1.
        if (isNonZero(Class_Screen.altLayout ? 1 : 0)) {
            selectedFont = Class_BitmapFont.alternateFont;
        }
        else {
            selectedFont = Class_BitmapFont.defaultFont;
        }
        final Class_BitmapFont font = selectedFont;
        int offset;
        if (isNonZero(Class_Screen.altLayout ? 1 : 0)) {
            offset = Class_Widgets.constants[7];
        }
        else {
            offset = Class_Widgets.constants[8];
        }
        final int textOffset = offset;
        // Fallback labels are written into the key objects themselves, so later calls and other
        // code see them as the key's own label.
        if (isNotNull(leftKey) && isNull(leftKey.label)) {
            leftKey.label = Class_Widgets.labels[Class_Widgets.constants[6]];
        }
        if (isNotNull(middleKey) && isNull(middleKey.label)) {
            middleKey.label = Class_Widgets.labels[Class_Widgets.constants[8]];
        }
        if (isNotNull(rightKey) && isNull(rightKey.label)) {
            rightKey.label = Class_Widgets.labels[Class_Widgets.constants[9]];
        }
        // In the normal layout, the left text goes at x constants[10] with anchor 0 and the middle
        // text is centered on centerX with anchor 2. The right key shows either an icon or text
        // anchored 1 at screenWidth - constants[10]. All text sits at screenHeight -
        // itemHeightOffset + constants[11] + the offset.
        if (isZero(Class_Screen.altLayout ? 1 : 0)) {
            if (isNotNull(leftKey)) {
                font.drawString(painter, leftKey.label, Class_Widgets.constants[10], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[11] + textOffset, Class_Widgets.constants[6]);
            }
            if (isNotNull(middleKey)) {
                font.drawString(painter, middleKey.label, Class_Screen.centerX, Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[11] + textOffset, Class_Widgets.constants[9]);
            }
            if (isNotNull(rightKey)) {
                // A right-key icon replaces the label instead of being drawn alongside it.
                if (isNotNull(rightKey.icon)) {
                    painter.drawImage(rightKey.icon, Class_Screen.screenWidth - Class_Widgets.constants[10], Class_Screen.screenHeight - Class_Widgets.constants[12], Class_Widgets.constants[13]);
                }
                else {
                    font.drawString(painter, rightKey.label, Class_Screen.screenWidth - Class_Widgets.constants[10], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[11] + textOffset, Class_Widgets.constants[8]);
                }
            }
        }
        else {
            // The alternate layout draws a key only when its label has positive width in the
            // chosen font; a zero-width label skips the key, including its own draw call.
            if (isNotNull(leftKey) && isPositive(Class_Widgets.zeroValue = font.stringWidth(leftKey.label))) {
                // A key with neither skin nor style draws itself. Otherwise the shared key image
                // is drawn here, highlighted when Class_Menu.pendingMode selects this key: 0 for
                // left, 1 for middle and 2 for right.
                if (isNull(leftKey.skin) && isNull(leftKey.style)) {
                    leftKey.draw(painter);
                }
                else {
                    if (isZero(Class_Menu.pendingMode)) {
                        painter.drawImage(Class_GameData.keyHighlightImage, Class_Widgets.constants[8], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[8], Class_Widgets.constants[6]);
                    }
                    else {
                        painter.drawImage(Class_GameData.keyImage, Class_Widgets.constants[8], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[8], Class_Widgets.constants[6]);
                    }
                    // The left label is centered at x constants[14], while its key image is drawn
                    // at x 1.
                    font.drawString(painter, leftKey.label, Class_Widgets.constants[14], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[11] + textOffset, Class_Widgets.constants[9]);
                }
            }
            if (isNotNull(middleKey) && isPositive(Class_Widgets.zeroValue = font.stringWidth(middleKey.label))) {
                if (isNull(middleKey.skin) && isNull(middleKey.style)) {
                    middleKey.draw(painter);
                }
                else {
                    if (isEqual(Class_Menu.pendingMode, Class_Widgets.constants[8])) {
                        // The middle key image starts constants[14] left of centerX, and its label
                        // is centered at centerX.
                        painter.drawImage(Class_GameData.keyHighlightImage, Class_Screen.centerX - Class_Widgets.constants[14], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[8], Class_Widgets.constants[6]);
                    }
                    else {
                        painter.drawImage(Class_GameData.keyImage, Class_Screen.centerX - Class_Widgets.constants[14], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[8], Class_Widgets.constants[6]);
                    }
                    font.drawString(painter, middleKey.label, Class_Screen.centerX, Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[11] + textOffset, Class_Widgets.constants[9]);
                }
            }
            if (isNotNull(rightKey) && isPositive(Class_Widgets.zeroValue = font.stringWidth(rightKey.label))) {
                if (isNull(rightKey.skin) && isNull(rightKey.style)) {
                    rightKey.draw(painter);
                }
                else {
                    if (isEqual(Class_Menu.pendingMode, Class_Widgets.constants[9])) {
                        // The right key image starts constants[15] in from the right edge, while
                        // its label is centered constants[14] in from it.
                        painter.drawImage(Class_GameData.keyHighlightImage, Class_Screen.screenWidth - Class_Widgets.constants[15], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[8], Class_Widgets.constants[6]);
                    }
                    else {
                        painter.drawImage(Class_GameData.keyImage, Class_Screen.screenWidth - Class_Widgets.constants[15], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[8], Class_Widgets.constants[6]);
                    }
                    font.drawString(painter, rightKey.label, Class_Screen.screenWidth - Class_Widgets.constants[14], Class_Screen.screenHeight - Class_Menu.itemHeightOffset + Class_Widgets.constants[11] + textOffset, Class_Widgets.constants[9]);
                }
            }
        }
    }
    
    /**
     * Comparison helpers used by the branches above; each one returns exactly what its operator
     * yields.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isEqual(final int n, final int other) {
        return n == other;
    }
    
    private static boolean atLeast(final int n, final int limit) {
        return n >= limit;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static void initConstants() {
        (Class_Widgets.constants = new int[29])[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462B3);
        Class_Widgets.constants[1] = ~0x549 & 0x923749;
        Class_Widgets.constants[2] = ~0x17F & 0x3C157F;
        Class_Widgets.constants[3] = ~0x20FC & 0xE86FFC;
        Class_Widgets.constants[4] = -" ".length() & (~0 & 0xFFFFFF);
        Class_Widgets.constants[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
        Class_Widgets.constants[6] = (0x2B ^ 0x72) & ~(0xF8 ^ 0xA1);
        Class_Widgets.constants[7] = "   ".length();
        Class_Widgets.constants[8] = " ".length();
        Class_Widgets.constants[9] = "  ".length();
        Class_Widgets.constants[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
        Class_Widgets.constants[11] = 0x93 ^ 0x97;
        Class_Widgets.constants[12] = 8 ^ 0x3F ^ (1 ^ 0x3D);
        Class_Widgets.constants[13] = 0xB5 ^ 0xBF;
        Class_Widgets.constants[14] = 0x72 ^ 0x6D ^ (0x1B ^ 0x27);
        Class_Widgets.constants[15] = 0x26 ^ 0x61;
        Class_Widgets.constants[16] = -(~0xC84 & 0x2D95) & (~0x1245 & 0x88BBDD);
        Class_Widgets.constants[17] = 8 ^ 0x59;
        Class_Widgets.constants[18] = 0x82 ^ 0x9F;
        Class_Widgets.constants[19] = 0xE4 ^ 0x8B ^ (3 ^ 0x77);
        Class_Widgets.constants[20] = 3 + 13 - -79 + 40;
        Class_Widgets.constants[21] = 0x11 ^ 0x7D;
        Class_Widgets.constants[22] = 0xE ^ 0x34;
        Class_Widgets.constants[23] = 0xBC ^ 0xA6 ^ (0x49 ^ 0x65);
        Class_Widgets.constants[24] = 0x2F ^ 0x3B;
        Class_Widgets.constants[25] = 0x15 ^ 0x34;
        Class_Widgets.constants[26] = -(~0x5D2 & 0xFDB) & (~0x2022 & 0xD4FEFE);
        Class_Widgets.constants[27] = ~0x3202 & 0x577B4B;
        Class_Widgets.constants[28] = 0xA6 ^ 0x9D ^ (0x8D ^ 0xBE);
    }
    
    private static void initLabels() {
        // Three entries, indexed the same way drawSoftKeys reads them for the left, middle and
        // right keys.
        Class_Widgets.labels = new String[Class_Widgets.constants[7]];
        Class_Widgets.labels[Class_Widgets.constants[6]] = "";
        Class_Widgets.labels[Class_Widgets.constants[8]] = "";
        Class_Widgets.labels[Class_Widgets.constants[9]] = "";
    }
    
    /**
     * Resets every static field to its default. The color fields then read 0, and drawing throws
     * on the null table until cinitclone runs again.
     */
    public static void clears() {
        Class_Widgets.constants = null;
        Class_Widgets.fillColor = 0;
        Class_Widgets.borderColor = 0;
        Class_Widgets.shadowColor = 0;
        Class_Widgets.lineColor = 0;
        Class_Widgets.accentColor = 0;
        Class_Widgets.barSize = 0;
        Class_Widgets.zeroValue = 0;
        Class_Widgets.labels = null;
    }
    
    static {
        // Registration with Static happens before cinitclone, so the table and labels exist as
        // soon as the class is initialized.
        Static.regClass(259);
        cinitclone();
    }
}
