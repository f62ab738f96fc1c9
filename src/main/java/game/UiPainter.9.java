/*
 * Draws shared interface pieces onto a DrawContext: up to three menu items along the bottom of the
 * screen, tab strips cut from one tab image, outlined panels, centred text lists and a bottom
 * divider bar. Most methods read positions, sizes and colours from a static int table that
 * cinitclone fills when the class loads, and the public colour fields are copied from that table
 * in the same step. Screen.altLayout picks between two looks: a plain text row with a divider bar,
 * or button images, a second font and panel corner decorations. clears() nulls the table and
 * labels, so painting that reads them throws NullPointerException until cinitclone runs again.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter { 
    static {Static.regClass(259);cinitclone();}
    /**
     * Lookup table for every number the painters use; indices 6, 8, 9 and 7 hold 0, 1, 2 and 3 and
     * stand in wherever those small values appear, for example as slot numbers and loop starts.
     */
    private static int[] constants;
/**
 * Fill colour for paintPanel and fillFrameBox, copied from constants[0] (0x642200) by cinitclone
 * and reset to 0 by clears().
 */
public static int frameColor;
    /**
     * Draws up to three items on the bottom row, the first at the left, the second centred and the
     * third at the right, skipping any null item. An item whose text is null gets a default from
     * labels, and that assignment changes the item itself, so the default stays for later calls.
     */
    public static void paintItems(DrawContext canvas, MenuItem item1, MenuItem item2, MenuItem item3) {
        // The alternate layout uses BitmapFont.altFont, the normal one the default font.
        BitmapFont font = isNonZero(Screen.altLayout ? 1 : 0)  ? BitmapFont.altFont : BitmapFont.defaultFont;
        // Vertical text offset is 3 in the alternate layout and 1 in the normal one.
        int yOffset = isNonZero(Screen.altLayout ? 1 : 0)  ? constants[7] : constants[8];

        // Инициализация текста элементов, если он не задан
        if (isNotNull(item1) && isNull(item1.text)) {
            // item1 takes labels[0], item2 labels[1] and item3 labels[2].
            item1.text = labels[constants[6]];
        }
        if (isNotNull(item2) && isNull(item2.text)) {
            item2.text = labels[constants[8]];
        }
        if (isNotNull(item3) && isNull(item3.text)) {
            item3.text = labels[constants[9]];
        }

        // Если Screen.altLayout не установлен, отрисовываем без остальных проверок
        if (isZero(Screen.altLayout ? 1 : 0)) {
            // Text row y is Screen.height - MenuScreen.cellHeight + 4 + yOffset; with height 320
            // and cellHeight 24 that is 301. item1 sits at x 5 and item2 at the screen centre.
            if (isNotNull(item1)) font.drawString(canvas, item1.text, constants[10], Screen.height - MenuScreen.cellHeight + constants[11] + yOffset, constants[6]);
            if (isNotNull(item2)) font.drawString(canvas, item2.text, Screen.centerX, Screen.height - MenuScreen.cellHeight + constants[11] + yOffset, constants[9]);
            if (isNotNull(item3)) {
                // An icon replaces item3's text entirely and is placed from the screen corner, at
                // Screen.width - 5 and Screen.height - 11, not from the cell height.
                if (isNotNull(item3.icon)) {
                    canvas.drawImage(item3.icon, Screen.width - constants[10], Screen.height - constants[12], constants[13]);
                } else {
                    font.drawString(canvas, item3.text, Screen.width - constants[10], Screen.height - MenuScreen.cellHeight + constants[11] + yOffset, constants[8]);
                }
            }

            // Returning here keeps the button drawing below to the alternate layout only.
            return;
        }

        // Если Screen.altLayout установлен, отрисовываем с учетом всех проверок
        if (isNotNull(item1) && isPositive(lastResult = font.stringWidth(item1.text))) {
            // An item with positive x and y draws itself through item.draw; otherwise a button
            // image is drawn at x 1, one pixel below the top of the bottom cell, and the text at x
            // 35.
            if (isPositive(item1.x) && isPositive(item1.y)) item1.draw(canvas);
            else {
                // item1 owns slot 0, so the selected button image appears only when
                // MenuScreen.selectedSlot is 0; item2 and item3 compare against 1 and 2 the same
                // way.
                if ( isZero(MenuScreen.selectedSlot))
                    canvas.drawImage(Game.selectedButtonImage, constants[8], Screen.height - MenuScreen.cellHeight + constants[8], constants[6]);
                else
                    canvas.drawImage(Game.buttonImage, constants[8], Screen.height - MenuScreen.cellHeight + constants[8], constants[6]);
                font.drawString(canvas, item1.text, constants[14], Screen.height - MenuScreen.cellHeight + constants[11] + yOffset, constants[9]);
            }         
        }
        if (isNotNull(item2) && isPositive(lastResult = font.stringWidth(item2.text))) {
            if (isPositive(item2.x) && isPositive(item2.y)) item2.draw(canvas);
            else {
                // item2's button starts 35 pixels left of the screen centre while its text is
                // placed at the centre itself.
                if (isEqual(MenuScreen.selectedSlot, constants[8]))
                    canvas.drawImage(Game.selectedButtonImage, Screen.centerX - constants[14], Screen.height - MenuScreen.cellHeight + constants[8], constants[6]);
                else
                    canvas.drawImage(Game.buttonImage, Screen.centerX - constants[14], Screen.height - MenuScreen.cellHeight + constants[8], constants[6]);
                font.drawString(canvas, item2.text, Screen.centerX, Screen.height - MenuScreen.cellHeight + constants[11] + yOffset, constants[9]);
            }         
        }
        if (isNotNull(item3) && isPositive(lastResult = font.stringWidth(item3.text))) {
            if (isPositive(item3.x) && isPositive(item3.y)) item3.draw(canvas);
            else {
                // item3's button starts at Screen.width - 71 while its text is at Screen.width -
                // 35; with width 240 those are 169 and 205.
                if (isEqual(MenuScreen.selectedSlot, constants[9]))
                    canvas.drawImage(Game.selectedButtonImage, Screen.width - constants[15], Screen.height - MenuScreen.cellHeight + constants[8], constants[6]);
                else
                    canvas.drawImage(Game.buttonImage, Screen.width - constants[15], Screen.height - MenuScreen.cellHeight + constants[8], constants[6]);
                font.drawString(canvas, item3.text, Screen.width - constants[14], Screen.height - MenuScreen.cellHeight + constants[11] + yOffset, constants[9]);
            }
        }
    }
    /**
     * Copied from constants[3] (0xe84f00) by cinitclone and reset to 0 by clears().
     */
    public static int highlightColor;
    /**
     * Builds a tab strip from pieces of Game.tabImage, a left end at x, a right end at x + width -
     * 29, a middle piece at x + width - 58 and a run of middle pieces between them, then writes
     * text with the default font.
     */
    public static void paintTab(DrawContext canvas, boolean selected, int x, int y, int width, int textX, int textY, String text) {
        int i;

        canvas.setColor(constants[6]);
        
        // Both branches place pieces identically and differ only in the third drawRegion argument:
        // 81, 135 and 108 for a selected tab against 0, 54 and 27 for an unselected one.
        if (isNonZero(selected ? 1 : 0)) {
            canvas.drawRegion(Game.tabImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            // With width below 58 this middle piece lands left of x.
            canvas.drawRegion(Game.tabImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            // Fills from x + 29 in 29-pixel steps, (width - 58) / 29 times; width 145 gives three
            // pieces at x + 29, x + 58 and x + 87, and the last coincides with the middle piece
            // already drawn at x + width - 58 from the same source offset.
            for (i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++)
                canvas.drawRegion(Game.tabImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        } else {
            canvas.drawRegion(Game.tabImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++)
                canvas.drawRegion(Game.tabImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        }

        // Text position comes from textX and textY, not from the tab rectangle, and the font
        // ignores Screen.altLayout.
        BitmapFont.defaultFont.drawString(canvas, text, textX, textY, constants[6]);
    }
    /**
     * Draws the same tab as paintTab, then clips before writing the text so it cannot spill
     * outside the tab.
     */
    public static void paintClippedTab(DrawContext canvas, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
        int i;

        canvas.setColor(constants[6]);
        
        if (isNonZero(selected ? 1 : 0)) {
            canvas.drawRegion(Game.tabImage, constants[6], constants[17], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[20], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++)
                canvas.drawRegion(Game.tabImage, constants[6], constants[21], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        } else {
            canvas.drawRegion(Game.tabImage, constants[6], constants[6], constants[18], constants[19], constants[6], x, y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[23], constants[18], constants[19], constants[6], x + width - constants[18], y, constants[6]);
            canvas.drawRegion(Game.tabImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + width - constants[22], y, constants[6]);
            for (i = constants[6]; !isAtLeast(i, (width - constants[22]) / constants[18]); i++)
                canvas.drawRegion(Game.tabImage, constants[6], constants[19], constants[18], constants[19], constants[6], x + constants[18] + i * constants[18], y, constants[6]);
        }

        // Clip origin is x + 3, y + 1 with size width - 4 by height - 4; a 145 by 27 tab gives 141
        // by 23. The clip is not restored, so it still limits whatever the caller draws next.
        canvas.setClip(x + constants[7], y + constants[8], width - constants[11], height - constants[11]);
        BitmapFont.defaultFont.drawString(canvas, text, textX, textY, constants[6]);
    }
    /**
     * Copied from constants[2] (0x3c1400) by cinitclone and reset to 0 by clears().
     */
    public static int borderColor;
    /**
     * Fills the rectangle with frameColor, then draws the same outlines and decorations as
     * paintPanelShadow; the fill comes first so the outlines stay on top of it.
     */
    public static void paintPanel(int x, int y, int w, int h, DrawContext g) {
    g.setColor(frameColor);
    g.fillRect(x, y, w, h);
    // Three nested outlines: colour 0 at x - 2, y - 2 sized w + 3 by h + 3, then 0xd4d4d4 at x -
    // 1, y - 1 sized w + 1 by h + 1, then 0x574949 at x, y sized w - 1 by h - 1.
    g.setColor(constants[6]);
    g.drawRect(x - constants[9], y - constants[9], w + constants[7], h + constants[7]);
    g.setColor(constants[26]);
    g.drawRect(x - constants[8], y - constants[8], w + constants[8], h + constants[8]);
    g.setColor(constants[27]);
    g.drawRect(x, y, w - constants[8], h - constants[8]);

    // Alternate layout only: frameImages[0] goes at the top-left, four pixels left of x and three
    // above y; its corner region is repeated at the other three corners with sixth arguments 2, 1
    // and 3 and the matching Anchors; frameImages[1] is centred on the top edge four pixels above
    // y.
    if (isNonZero( Screen.altLayout ? 1 : 0)) {
        g.drawImage(Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
        g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[9], x + w + constants[11], y - constants[7], Anchors.topRight);
        g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[8], x - constants[11], y + h + constants[7], Anchors.bottomLeft);
        g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[7], x + w + constants[11], y + h + constants[7], Anchors.bottomRight);
        g.drawImage(Screen.frameImages[constants[8]], x + w / constants[9], y - constants[11], Anchors.topCenter);
    }
    }
    /**
     * Draws a panel with one centred line per textList entry, the first at y + 20 minus one font
     * height and each next one a font height lower. With an icon the panel grows upward by the
     * icon height and every line moves up by the same amount. An empty textList draws only the
     * panel and a null one throws NullPointerException; unlike the other painters this is an
     * instance method, though it reads only static state.
     */
    public void paintLabelList(DrawContext g, int x, int y, int w, int h, String[] textList, Image icon) {
    int yPos;
    int i;
    if (isNull(icon)) {
        paintPanel(x, y, w, h, g);

        // Example: y 100 and font height 12 put the first line at 108 and the next at 120.
        yPos = y + constants[24] - BitmapFont.defaultFont.getHeight();

        for (i = constants[6]; !isAtLeast(i, textList.length); i++) {
            BitmapFont.defaultFont.drawString(g, textList[i], x + w / constants[9], yPos, constants[9]);
            yPos += BitmapFont.defaultFont.getHeight();
        }
    } else {
        // The top moves up by the icon height and the height grows by the same amount, so the
        // bottom edge stays at y + h.
        paintPanel(x, y - icon.getHeight(), w, h + icon.getHeight(), g);
        // The icon is centred horizontally, four pixels above the vertical middle of the rectangle
        // passed in.
        g.drawImage(icon, x + w / constants[9], y + h / constants[9] - constants[11], constants[25]);

        yPos = y + constants[24] - BitmapFont.defaultFont.getHeight();
        for (i = constants[6]; !isAtLeast(i, textList.length); i++) {
            // Shifting by the icon height keeps the lines in step with the raised panel top.
            BitmapFont.defaultFont.drawString(g, textList[i], x + w / constants[9], yPos - icon.getHeight(), constants[9]);
            yPos += BitmapFont.defaultFont.getHeight();
        }
    }
    }
    /**
     * initConstants has to run first, because initLabels sizes its array from constants[7] (3) and
     * the colour fields below are copied from constants[0] to constants[5].
     */
    public static void cinitclone() {
        initConstants();
        initLabels();
        // Resulting values: frameColor 0x642200, accentColor 0x923200, borderColor 0x3c1400,
        // highlightColor 0xe84f00, backgroundColor 0xffffff, barHeight 24 and lastResult 0.
        frameColor = constants[0];
        accentColor = constants[1];
        borderColor = constants[2];
        highlightColor = constants[3];
        backgroundColor = constants[4];
        barHeight = constants[5];
        lastResult = constants[6];

    }
    /**
     * Drops both tables and zeroes every static field, so painters that read constants or labels
     * throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
        frameColor = 0;
        highlightColor = 0;
        backgroundColor = 0;
        accentColor = 0;
        borderColor = 0;
        barHeight = 0;
        lastResult = 0;
        labels = null;
    }
    /**
     * Draws the outlines and alternate-layout decorations of paintPanel without the frameColor
     * fill, so whatever is already inside the rectangle stays visible.
     */
    public static void paintPanelShadow(int x, int y, int w, int h, DrawContext g) {
    g.setColor(constants[6]);
    g.drawRect(x - constants[9], y - constants[9], w + constants[7], h + constants[7]);
    g.setColor(constants[26]);
    g.drawRect(x - constants[8], y - constants[8], w + constants[8], h + constants[8]);
    g.setColor(constants[27]);
    g.drawRect(x, y, w - constants[8], h - constants[8]);

    if (isNonZero( Screen.altLayout ? 1 : 0)) {
        g.drawImage(Screen.frameImages[constants[6]], x - constants[11], y - constants[7], constants[24]);
        g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[9], x + w + constants[11], y - constants[7], Anchors.topRight);
        g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[8], x - constants[11], y + h + constants[7], Anchors.bottomLeft);
        g.drawRegion(Screen.frameImages[constants[6]], constants[6], constants[6], Screen.cornerWidth, Screen.cornerHeight, constants[7], x + w + constants[11], y + h + constants[7], Anchors.bottomRight);
        g.drawImage(Screen.frameImages[constants[8]], x + w / constants[9], y - constants[11], Anchors.topCenter);
    }
    }
    /**
     * The painters' loops run while isAtLeast is false, that is while i is below the bound.
     */
    private static boolean isAtLeast(int a, int b) {return a >= b;}
    
    private static boolean isNull(Object o) {return o == null;}
    
    private static boolean isEqual(int a, int b) {return a == b; }
    
    private static boolean isZero(int value) {return value == 0;}
    private static boolean isPositive(int value) {return value > 0;}

    /**
     * Fill colour for fillAccentBox, copied from constants[1] (0x923200) by cinitclone.
     */
    public static int accentColor;
    public static int backgroundColor;
    /**
     * Height of the band drawn by paintDivider, 24 after cinitclone.
     */
    public static int barHeight;
    /**
     * Leaves the context's colour set to accentColor for whatever is drawn next.
     */
    public static void fillAccentBox(int x, int y, int w, int h, DrawContext g) {
    g.setColor(accentColor);
    g.fillRect(x, y, w, h);
    }
    public static void fillFrameBox(int x, int y, int w, int h, DrawContext g) {
    g.setColor(frameColor);
    g.fillRect(x, y, w, h);
    }

    private static boolean isNonZero(int value) {return value != 0;}

    /**
     * Width of the most recent item text measured in paintItems; cinitclone and clears set it to
     * 0.
     */
    private static int lastResult;
    /**
     * Normal layout only: draws a colour-0 band barHeight + 1 tall from Screen.height - barHeight
     * across the full width, then a one-pixel 0x888888 line one pixel below the band's top; with
     * height 320 the band starts at 296 and the line sits at 297.
     */
    public static void paintDivider(DrawContext g) {
        if (isZero(Screen.altLayout ? 1 : 0)) {
            g.setColor(constants[6]);
            g.fillRect(constants[6], Screen.height - barHeight, Screen.width, barHeight + constants[8]); 
            g.setColor(constants[16]); 
            g.fillRect(constants[6], Screen.height - (barHeight - constants[8]), Screen.width, constants[8]); 
        }
    }
    /**
     * Three default captions indexed 0 to 2 by paintItems; the array size comes from constants, so
     * this runs after initConstants.
     */
    private static void initLabels() {
    labels = new String[constants[7]];
    labels[constants[6]] = "";
    labels[constants[8]] = "";
    labels[constants[9]] = "";
    }
    private static String[] labels;
    private static boolean isNotNull(Object o) {return o != null;}
    /**
     * Entries 0 to 5 seed the public colour and bar fields, 16, 26 and 27 are further colours, and
     * the rest are offsets, sizes and call arguments for the painters.
     */
    private static void initConstants() {
    constants = new int[29];
    constants[0] = 0x642200;
    constants[1] = 0x923200;
    constants[2] = 0x3c1400;
    constants[3] = 0xe84f00;
    constants[4] = 0xffffff;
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
    constants[26] = 0xd4d4d4;
    constants[27] = 0x574949;
    constants[28] = 8;
    }
}
