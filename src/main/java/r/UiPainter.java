/*
 * UiPainter draws the shared parts of the user interface: the soft key row along the bottom edge,
 * the separator bar, framed panels with text, and tiled label boxes. Every method reads positions,
 * sizes, colours and array indexes from the constants table, and reads colours and the bar height
 * from static fields copied from that table in cinitclone. Drawing goes through the Painter passed
 * in. Layout depends on the ScreenInfo dimensions, Menu.itemHeight, and whether
 * ScreenInfo.touchMode is set. The static initialiser fills the tables; after clears, the drawing
 * methods would fail until cinitclone runs again.
 */
package r;

import javax.microedition.lcdui.Image;

public final class UiPainter
{
    /**
     * Fill colour for paintPanel and fillRectForeground, copied from constants[0].
     */
    public static int colorHighlight;
    public static int colorShadow;
    public static int colorNone;
    public static int colorFill;
    public static int colorAccent;
    /**
     * Height of the bottom bar drawn by paintSeparators, copied from constants[5].
     */
    public static int barHeight;
    /**
     * Three default soft key labels, copied into keys that arrive without a label.
     */
    private static String[] labels;
    private static int[] constants;
    /**
     * Written with each label width measured in touch mode by paintSoftKeys; it is only tested in
     * the same expression that sets it.
     */
    private static int measuredWidth;
    
    
    public UiPainter() {
        super();
    }
    
    /**
     * Fills with colorHighlight, the same colour paintPanel uses for its interior.
     */
    public static void fillRectForeground(final int x, final int y, final int w, final int h, final Painter v) {
        v.setColor(UiPainter.colorHighlight);
        v.fillRect(x, y, w, h);
    }
    
    /**
     * Works like fillRectForeground but uses colorFill.
     */
    public static void fillRectBackground(final int x, final int y, final int w, final int h, final Painter v) {
        v.setColor(UiPainter.colorFill);
        v.fillRect(x, y, w, h);
    }
    
    // Draws the left, middle and right soft keys along the bottom of the screen.
    public static void paintSoftKeys(final Painter painter, final SoftKey leftKey, final SoftKey middleKey, final SoftKey rightKey) {
        // Touch mode selects the touch font and a text offset y of 3 (constants[7]); otherwise it
        // selects the default font and an offset of 1 (constants[8]).
        final BitmapFont font = isNonZero(ScreenInfo.touchMode ? 1 : 0) ? BitmapFont.touchFont : BitmapFont.defaultFont;
        final int y = (isNonZero(ScreenInfo.touchMode ? 1 : 0) ? UiPainter.constants[7] : UiPainter.constants[8]);
        // Missing labels are replaced in the key objects themselves, so the defaults persist on
        // later calls: left takes labels[constants[6]], middle takes labels[1] and right takes
        // labels[2].
        if (isNotNull(leftKey) && isNull(leftKey.label)) {
            leftKey.label = UiPainter.labels[UiPainter.constants[6]];
        }
        if (isNotNull(middleKey) && isNull(middleKey.label)) {
            middleKey.label = UiPainter.labels[UiPainter.constants[8]];
        }
        if (isNotNull(rightKey) && isNull(rightKey.label)) {
            rightKey.label = UiPainter.labels[UiPainter.constants[9]];
        }
        // Non-touch mode draws only text, with all three labels on one line at ScreenInfo.height -
        // Menu.itemHeight + constants[11] + y; with y = 1 that is constants[11] + 1 pixels below
        // height - itemHeight.
        if (isZero(ScreenInfo.touchMode ? 1 : 0)) {
            if (isNotNull(leftKey)) {
                font.drawString(painter, leftKey.label, UiPainter.constants[10], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[11] + y, UiPainter.constants[6]);
            }
            if (isNotNull(middleKey)) {
                // The middle label is centred on ScreenInfo.centerX with anchor constants[9]; left
                // and right use anchors constants[6] and constants[8], at constants[10] from their
                // edges.
                font.drawString(painter, middleKey.label, ScreenInfo.centerX, ScreenInfo.height - Menu.itemHeight + UiPainter.constants[11] + y, UiPainter.constants[9]);
            }
            if (isNotNull(rightKey)) {
                // A right key with an icon shows the image instead of its label, placed
                // constants[12] above the bottom edge rather than measured from Menu.itemHeight.
                if (isNotNull(rightKey.icon)) {
                    painter.drawImage(rightKey.icon, ScreenInfo.width - UiPainter.constants[10], ScreenInfo.height - UiPainter.constants[12], UiPainter.constants[13]);
                }
                else {
                    font.drawString(painter, rightKey.label, ScreenInfo.width - UiPainter.constants[10], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[11] + y, UiPainter.constants[8]);
                }
            }
        }
        else {
            // In touch mode a key is drawn only if its label measures wider than 0; the width
            // lands in measuredWidth as a side effect.
            if (isNotNull(leftKey) && isPositive(UiPainter.measuredWidth = font.stringWidth(leftKey.label))) {
                // A key with both posX and posY positive draws itself; a key at 0 in either
                // coordinate is laid out here as a standard button instead.
                if (isPositive(leftKey.posX) && isPositive(leftKey.posY)) {
                    leftKey.draw(painter);
                }
                else {
                    // The pressed image is used when Menu.touchDirection matches this key's slot:
                    // 0 for left, constants[8] (1) for middle, constants[9] (2) for right.
                    if (isZero(Menu.touchDirection)) {
                        // Button images sit 1 pixel below ScreenInfo.height - Menu.itemHeight at x
                        // constants[8], and the left label is centred on x constants[14].
                        painter.drawImage(GameData.pressedKeyImage, UiPainter.constants[8], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[8], UiPainter.constants[6]);
                    }
                    else {
                        painter.drawImage(GameData.keyImage, UiPainter.constants[8], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[8], UiPainter.constants[6]);
                    }
                    font.drawString(painter, leftKey.label, UiPainter.constants[14], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[11] + y, UiPainter.constants[9]);
                }
            }
            if (isNotNull(middleKey) && isPositive(UiPainter.measuredWidth = font.stringWidth(middleKey.label))) {
                if (isPositive(middleKey.posX) && isPositive(middleKey.posY)) {
                    middleKey.draw(painter);
                }
                else {
                    if (isEqual(Menu.touchDirection, UiPainter.constants[8])) {
                        // The middle button image starts constants[14] left of centerX, while its
                        // label is centred on centerX.
                        painter.drawImage(GameData.pressedKeyImage, ScreenInfo.centerX - UiPainter.constants[14], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[8], UiPainter.constants[6]);
                    }
                    else {
                        painter.drawImage(GameData.keyImage, ScreenInfo.centerX - UiPainter.constants[14], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[8], UiPainter.constants[6]);
                    }
                    font.drawString(painter, middleKey.label, ScreenInfo.centerX, ScreenInfo.height - Menu.itemHeight + UiPainter.constants[11] + y, UiPainter.constants[9]);
                }
            }
            if (isNotNull(rightKey) && isPositive(UiPainter.measuredWidth = font.stringWidth(rightKey.label))) {
                if (isPositive(rightKey.posX) && isPositive(rightKey.posY)) {
                    rightKey.draw(painter);
                    return;
                }
                if (isEqual(Menu.touchDirection, UiPainter.constants[9])) {
                    // The right button image starts constants[15] from the right edge, and its
                    // label is centred constants[14] from that edge.
                    painter.drawImage(GameData.pressedKeyImage, ScreenInfo.width - UiPainter.constants[15], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[8], UiPainter.constants[6]);
                }
                else {
                    painter.drawImage(GameData.keyImage, ScreenInfo.width - UiPainter.constants[15], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[8], UiPainter.constants[6]);
                }
                font.drawString(painter, rightKey.label, ScreenInfo.width - UiPainter.constants[14], ScreenInfo.height - Menu.itemHeight + UiPainter.constants[11] + y, UiPainter.constants[9]);
            }
        }
    }
    
    public static void paintSeparators(final Painter painter) {
        // Only non-touch mode draws the bar; in touch mode this method draws nothing.
        if (isZero(ScreenInfo.touchMode ? 1 : 0)) {
            painter.setColor(UiPainter.constants[6]);
            // The bar spans barHeight + 1 rows from ScreenInfo.height - barHeight; for example,
            // barHeight 20 on a 320-pixel screen fills 21 rows starting at y 300.
            painter.fillRect(UiPainter.constants[6], ScreenInfo.height - UiPainter.barHeight, ScreenInfo.width, UiPainter.barHeight + UiPainter.constants[8]);
            painter.setColor(UiPainter.constants[16]);
            // A 1-pixel line in colour constants[16] then sits one row below the bar's top, at y
            // 301 in that example.
            painter.fillRect(UiPainter.constants[6], ScreenInfo.height - (UiPainter.barHeight - UiPainter.constants[8]), ScreenInfo.width, UiPainter.constants[8]);
        }
    }
    
    /**
     * Fills the interior with colorHighlight, then draws the same outline and corners as
     * paintBorder.
     */
    public static void paintPanel(final int x, final int y, final int width, final int height, final Painter painter) {
        painter.setColor(UiPainter.colorHighlight);
        painter.fillRect(x, y, width, height);
        painter.setColor(UiPainter.constants[6]);
        // Draws three nested outlines: the outer one 2 pixels out and 3 larger, the middle one 1
        // pixel out and 1 larger, and the inner one at x, y and 1 smaller. For a 100 by 50 panel
        // at (10, 10) they are drawRect(8, 8, 103, 53), (9, 9, 101, 51) and (10, 10, 99, 49).
        painter.drawRect(x - UiPainter.constants[9], y - UiPainter.constants[9], width + UiPainter.constants[7], height + UiPainter.constants[7]);
        painter.setColor(UiPainter.constants[26]);
        painter.drawRect(x - UiPainter.constants[8], y - UiPainter.constants[8], width + UiPainter.constants[8], height + UiPainter.constants[8]);
        painter.setColor(UiPainter.constants[27]);
        painter.drawRect(x, y, width - UiPainter.constants[8], height - UiPainter.constants[8]);
        // Touch mode adds corner pieces. frameImages[constants[6]] goes at the top left, and the
        // same corner region is redrawn with transform arguments 2, 1 and 3 at the top right,
        // bottom left and bottom right. frameImages[1] is centred at x + width / 2 above the top
        // edge.
        if (isNonZero(ScreenInfo.touchMode ? 1 : 0)) {
            painter.drawImage(ScreenInfo.frameImages[UiPainter.constants[6]], x - UiPainter.constants[11], y - UiPainter.constants[7], UiPainter.constants[24]);
            painter.drawRegion(ScreenInfo.frameImages[UiPainter.constants[6]], UiPainter.constants[6], UiPainter.constants[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, UiPainter.constants[9], x + width + UiPainter.constants[11], y - UiPainter.constants[7], Anchor.topRight);
            painter.drawRegion(ScreenInfo.frameImages[UiPainter.constants[6]], UiPainter.constants[6], UiPainter.constants[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, UiPainter.constants[8], x - UiPainter.constants[11], y + height + UiPainter.constants[7], Anchor.bottomLeft);
            painter.drawRegion(ScreenInfo.frameImages[UiPainter.constants[6]], UiPainter.constants[6], UiPainter.constants[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, UiPainter.constants[7], x + width + UiPainter.constants[11], y + height + UiPainter.constants[7], Anchor.bottomRight);
            painter.drawImage(ScreenInfo.frameImages[UiPainter.constants[8]], x + width / UiPainter.constants[9], y - UiPainter.constants[11], Anchor.topCenter);
        }
    }
    
    /**
     * Draws the same outline and touch-mode corners as paintPanel without filling the interior, so
     * whatever is already drawn inside stays visible.
     */
    public static void paintBorder(final int x, final int y, final int width, final int height, final Painter painter) {
        painter.setColor(UiPainter.constants[6]);
        painter.drawRect(x - UiPainter.constants[9], y - UiPainter.constants[9], width + UiPainter.constants[7], height + UiPainter.constants[7]);
        painter.setColor(UiPainter.constants[26]);
        painter.drawRect(x - UiPainter.constants[8], y - UiPainter.constants[8], width + UiPainter.constants[8], height + UiPainter.constants[8]);
        painter.setColor(UiPainter.constants[27]);
        painter.drawRect(x, y, width - UiPainter.constants[8], height - UiPainter.constants[8]);
        if (isNonZero(ScreenInfo.touchMode ? 1 : 0)) {
            painter.drawImage(ScreenInfo.frameImages[UiPainter.constants[6]], x - UiPainter.constants[11], y - UiPainter.constants[7], UiPainter.constants[24]);
            painter.drawRegion(ScreenInfo.frameImages[UiPainter.constants[6]], UiPainter.constants[6], UiPainter.constants[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, UiPainter.constants[9], x + width + UiPainter.constants[11], y - UiPainter.constants[7], Anchor.topRight);
            painter.drawRegion(ScreenInfo.frameImages[UiPainter.constants[6]], UiPainter.constants[6], UiPainter.constants[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, UiPainter.constants[8], x - UiPainter.constants[11], y + height + UiPainter.constants[7], Anchor.bottomLeft);
            painter.drawRegion(ScreenInfo.frameImages[UiPainter.constants[6]], UiPainter.constants[6], UiPainter.constants[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, UiPainter.constants[7], x + width + UiPainter.constants[11], y + height + UiPainter.constants[7], Anchor.bottomRight);
            painter.drawImage(ScreenInfo.frameImages[UiPainter.constants[8]], x + width / UiPainter.constants[9], y - UiPainter.constants[11], Anchor.topCenter);
        }
    }
    
    // Draws a panel with centred text lines; an optional image is placed above the text.
    public final void paintListItems(final Painter painter, final int x, final int y, final int width, final int height, final String[] lines, final Image image) {
        // Without an image the panel keeps the given bounds. The first line goes at y +
        // constants[24] - lineHeight, and each later line one lineHeight lower, centred on x +
        // width / 2 with anchor 2.
        if (isNull(image)) {
            paintPanel(x, y, width, height, painter);
            int lineY = y + UiPainter.constants[24] - BitmapFont.defaultFont.lineHeight();
            // An empty lines array draws just the panel; a null array throws NullPointerException
            // at lines.length.
            for (int i = UiPainter.constants[6]; !isAtLeast(i, lines.length); ++i) {
                BitmapFont.defaultFont.drawString(painter, lines[i], x + width / UiPainter.constants[9], lineY, UiPainter.constants[9]);
                lineY += BitmapFont.defaultFont.lineHeight();
            }
        }
        else {
            // With an image the panel grows upward by the image height: an image 16 high on a
            // panel at y 100 with height 40 draws the panel at y 84 with height 56.
            paintPanel(x, y - image.getHeight(), width, height + image.getHeight(), painter);
            // The image is centred horizontally and placed from y + height / 2 - constants[11]
            // with anchor constants[25]; the text lines below are all shifted up by the image
            // height.
            painter.drawImage(image, x + width / UiPainter.constants[9], y + height / UiPainter.constants[9] - UiPainter.constants[11], UiPainter.constants[25]);
            int lineY = y + UiPainter.constants[24] - BitmapFont.defaultFont.lineHeight();
            for (int j = UiPainter.constants[6]; !isAtLeast(j, lines.length); ++j) {
                BitmapFont.defaultFont.drawString(painter, lines[j], x + width / UiPainter.constants[9], lineY - image.getHeight(), UiPainter.constants[9]);
                lineY += BitmapFont.defaultFont.lineHeight();
            }
        }
    }
    
    // Draws a box from tiles (left end, right end, repeated middle) and then its text.
    public static void paintLabeledBox(final Painter painter, final boolean selected, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        painter.setColor(UiPainter.constants[6]);
        // selected chooses the tile set. Selected uses source y constants[17], [20] and [21] for
        // the left end, right end and middle; otherwise it uses constants[6], [23] and [19]. Every
        // tile is constants[18] wide and constants[19] high, cut from source x constants[6].
        if (isNonZero(selected ? 1 : 0)) {
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[17], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x, y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[20], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[18], y, UiPainter.constants[6]);
            // After both ends, one extra middle tile is drawn at x + width - constants[22], before
            // the repeated middle tiles.
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[21], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[22], y, UiPainter.constants[6]);
            // The loop count is (width - constants[22]) / constants[18], rounded down, with tiles
            // starting at x + constants[18]. With tile width T and K = constants[22], a width W
            // gives (W - K) / T tiles, and a width at or below K gives none.
            for (int i = UiPainter.constants[6]; !isAtLeast(i, (width - UiPainter.constants[22]) / UiPainter.constants[18]); ++i) {
                painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[21], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + UiPainter.constants[18] + i * UiPainter.constants[18], y, UiPainter.constants[6]);
            }
        }
        else {
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[6], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x, y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[23], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[18], y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[19], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[22], y, UiPainter.constants[6]);
            for (int j = UiPainter.constants[6]; !isAtLeast(j, (width - UiPainter.constants[22]) / UiPainter.constants[18]); ++j) {
                painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[19], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + UiPainter.constants[18] + j * UiPainter.constants[18], y, UiPainter.constants[6]);
            }
        }
        // The text position is passed separately from the box, so callers place it themselves; the
        // anchor is constants[6].
        BitmapFont.defaultFont.drawString(painter, text, textX, textY, UiPainter.constants[6]);
    }
    
    /**
     * Uses the same tiling as paintLabeledBox, then clips the text to an inner area.
     */
    public static void paintLabeledBoxWithBar(final Painter painter, final boolean selected, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        painter.setColor(UiPainter.constants[6]);
        if (isNonZero(selected ? 1 : 0)) {
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[17], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x, y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[20], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[18], y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[21], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[22], y, UiPainter.constants[6]);
            for (int i = UiPainter.constants[6]; !isAtLeast(i, (width - UiPainter.constants[22]) / UiPainter.constants[18]); ++i) {
                painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[21], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + UiPainter.constants[18] + i * UiPainter.constants[18], y, UiPainter.constants[6]);
            }
        }
        else {
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[6], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x, y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[23], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[18], y, UiPainter.constants[6]);
            painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[19], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + width - UiPainter.constants[22], y, UiPainter.constants[6]);
            for (int j = UiPainter.constants[6]; !isAtLeast(j, (width - UiPainter.constants[22]) / UiPainter.constants[18]); ++j) {
                painter.drawRegion(GameData.boxTiles, UiPainter.constants[6], UiPainter.constants[19], UiPainter.constants[18], UiPainter.constants[19], UiPainter.constants[6], x + UiPainter.constants[18] + j * UiPainter.constants[18], y, UiPainter.constants[6]);
            }
        }
        // The clip is inset 3 from the left and 1 from the top, and constants[11] is taken off
        // both width and height. This method does not reset the clip afterwards, so callers must
        // restore it themselves.
        painter.setClip(x + UiPainter.constants[7], y + UiPainter.constants[8], width - UiPainter.constants[11], height - UiPainter.constants[11]);
        BitmapFont.defaultFont.drawString(painter, text, textX, textY, UiPainter.constants[6]);
    }
    
    private static boolean isZero(final int n) {
        return 0 == n;
    }
    
    private static boolean isNonZero(final int n) {
        return 0 != n;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Strictly greater than 0, so a key at coordinate 0 or a label of width 0 fails the tests in
     * paintSoftKeys.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNull(final Object o) {
        return null == o;
    }
    
    private static boolean isNotNull(final Object o) {
        return null != o;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    static {
        // The tables are built as soon as the class initialises, before any drawing method can
        // run.
        Static.regClass(259);
        cinitclone();
    }
    
    /**
     * Resets every static field to its default. cinitclone must be called again before any
     * drawing, because the methods index constants and labels.
     */
    public static void clears() {
        constants = null;
        colorHighlight = 0;
        colorShadow = 0;
        colorNone = 0;
        colorFill = 0;
        colorAccent = 0;
        barHeight = 0;
        measuredWidth = 0;
        labels = null;
    }
    
    public static void cinitclone() {
        // initConstants must come first, because initLabels sizes its array from constants[7] and
        // the fields below copy constants entries 0 to 6.
        initConstants();
        initLabels();
        UiPainter.colorHighlight = UiPainter.constants[0];
        UiPainter.colorFill = UiPainter.constants[1];
        UiPainter.colorAccent = UiPainter.constants[2];
        UiPainter.colorShadow = UiPainter.constants[3];
        UiPainter.colorNone = UiPainter.constants[4];
        UiPainter.barHeight = UiPainter.constants[5];
        UiPainter.measuredWidth = UiPainter.constants[6];
    }
    
    /**
     * Holds 29 entries read by index. Entries 7, 8 and 9 are 3, 1 and 2, and serve as offsets,
     * anchors, transform arguments and divisors. Entries 18 and 19 are the tile width and height
     * in the box painters. Entry 24 also offsets the first list line.
     */
    private static void initConstants() {
        UiPainter.constants = new int[29];
        UiPainter.constants[0] = -(131 + 27 - 55 + 76) & (~0x4001 & 0x6462b3);
        UiPainter.constants[1] = ~0x549 & 0x923749;
        UiPainter.constants[2] = ~0x17f & 0x3c157f;
        UiPainter.constants[3] = ~0x20fc & 0xe86ffc;
        UiPainter.constants[4] = -" ".length() & (~0 & 0xffffff);
        UiPainter.constants[5] = 34 + 66 - 97 + 156 ^ 116 + 60 - 113 + 72;
        UiPainter.constants[6] = (0x2b ^ 0x72) & ~(0xf8 ^ 0xa1);
        UiPainter.constants[7] = "   ".length();
        UiPainter.constants[8] = " ".length();
        UiPainter.constants[9] = "  ".length();
        UiPainter.constants[10] = 50 + 48 - -27 + 27 ^ 62 + 139 - 89 + 45;
        UiPainter.constants[11] = 0x93 ^ 0x97;
        UiPainter.constants[12] = 8 ^ 0x3f ^ (1 ^ 0x3d);
        UiPainter.constants[13] = 0xb5 ^ 0xbf;
        UiPainter.constants[14] = 0x72 ^ 0x6d ^ (0x1b ^ 0x27);
        UiPainter.constants[15] = 0x26 ^ 0x61;
        UiPainter.constants[16] = -(~0xc84 & 0x2d95) & (~0x1245 & 0x88bbdd);
        UiPainter.constants[17] = 8 ^ 0x59;
        UiPainter.constants[18] = 0x82 ^ 0x9f;
        UiPainter.constants[19] = 0xe4 ^ 0x8b ^ (3 ^ 0x77);
        UiPainter.constants[20] = 3 + 13 - -79 + 40;
        UiPainter.constants[21] = 0x11 ^ 0x7d;
        UiPainter.constants[22] = 0xe ^ 0x34;
        UiPainter.constants[23] = 0xbc ^ 0xa6 ^ (0x49 ^ 0x65);
        UiPainter.constants[24] = 0x2f ^ 0x3b;
        UiPainter.constants[25] = 0x15 ^ 0x34;
        UiPainter.constants[26] = -(~0x5d2 & 0xfdb) & (~0x2022 & 0xd4fefe);
        UiPainter.constants[27] = ~0x3202 & 0x577b4b;
        UiPainter.constants[28] = 0xa6 ^ 0x9d ^ (0x8d ^ 0xbe);
    }
    
    private static void initLabels() {
        // Three default labels (constants[7] is 3), stored at indexes constants[6], 1 and 2 for
        // the left, middle and right soft keys.
        UiPainter.labels = new String[UiPainter.constants[7]];
        UiPainter.labels[UiPainter.constants[6]] = "";
        UiPainter.labels[UiPainter.constants[8]] = "";
        UiPainter.labels[UiPainter.constants[9]] = "";
    }
}
