package l;

import javax.microedition.lcdui.Image;

/**
 * Static drawing helpers for menu boxes, the bottom banner, softkeys and header bars. The palette
 * and default labels live in static fields: cinitclone sets them and clears zeroes them, so every
 * draw call depends on which of the two ran last.
 */
public final class MenuPainter {

    /**
     * Background color of the menu boxes.
     */
    public static int backColor;

    /**
     * Shadow color of the menu.
     */
    public static int shadowColor;

    /**
     * Light color of the menu.
     */
    public static int lightColor;

    /**
     * Highlight color of the menu.
     */
    public static int highlightColor;

    /**
     * Accent color for the menu.
     */
    public static int accentColor;

    /**
     * Height of the bottom banner.
     */
    public static int bannerHeight;

    /**
     * Last measured softkey text width.
     */
    private static int lastMeasure;

    /**
     * Default softkey labels.
     */
    private static String[] labels;

    static {
        Static.regClass(259);
        // Must run before any softkey is drawn, because drawSoftKeys reads labels and fails with a
        // NullPointerException while it is null.
        cinitclone();
    }

    /**
     * Draws the labels one per row at x + width/2 inside a filled box. With a header image, the
     * box grows upward by the header height and the rows move up by the same amount, so the header
     * sits above the original y.
     */
    public final void drawLabelList(GraphicsWrapper canvasG, int x, int y,
            int width, int height, String[] labels, Image header) {

        if (header == null) {
            drawFilledBox(x, y, width, height, canvasG);

            // The first row starts at y + 20 - font height, so it ends 20 px below y. For example,
            // with a 12 px font the first row is at y + 8 and the next at y + 20.
            y += 20 - BitmapFont.plain.getHeight();
            for (int i = 0; i < labels.length; ) {
                BitmapFont.plain.drawString(canvasG, labels[i],
                        x + (width/2), y, 2);

                // Rows are spaced by exactly the font height, with no extra leading.
                ++i; y += BitmapFont.plain.getHeight();
            }
        } else {
            // The top edge moves up by the header height and the total height grows by the same
            // amount, so the bottom edge stays at y + height.
            drawFilledBox(x, y - header.getHeight(), width,
                    height + header.getHeight(), canvasG);

            // In MIDP anchor terms 33 is HCENTER | BOTTOM, so the header's bottom edge lands at y
            // + height/2 - 4.
            canvasG.drawImage(header, x + (width/2),
                    y + (height/2) - 4,
                    33);

            y += 20 - BitmapFont.plain.getHeight();

            for (int i = 0; i < labels.length; ) {
                // This is shifted up by the header height to match the box, which was extended
                // upward.
                BitmapFont.plain.drawString(canvasG, labels[i],
                        x + (width/2), y - header.getHeight(), 2);

                ++i; y += BitmapFont.plain.getHeight();
            }
        }
    }

    /**
     * Draws bottom banner.
     *
     * @param canvas canvas
     */
    public static void drawBanner(GraphicsWrapper canvas) {
        // Skinned screens have no banner, so nothing is drawn.
        if (ScreenInfo.skinned) {
            return;
        }

        canvas.setColor(0x000000);
        // The black strip is bannerHeight + 1 rows tall. With screen height 320 and bannerHeight
        // 24, it covers rows 296 to 320.
        canvas.fillRect(0, ScreenInfo.height -
                bannerHeight, ScreenInfo.width, bannerHeight + 1);

        canvas.setColor(0x888888);
        // A 1 px grey line on the second row of the banner, row 297 in the example above.
        canvas.fillRect(0, ScreenInfo.height -
                (bannerHeight - 1), ScreenInfo.width, 1);
    }

    /**
     * Draws the softkeys.
     *
     * @param canvas canvas
     * @param left left softkey, or null for none
     * @param mid middle softkey, or null for none
     * @param right right softkey, or null for none
     */
    public static void drawSoftKeys(
            GraphicsWrapper canvas,
            SoftKey left,
            SoftKey mid,
            SoftKey right) {

        // Skinned mode uses the styled font and a 3 px bar offset; plain mode uses the plain font
        // and 1 px. The offset only moves the text down.
        BitmapFont drawFont =
                ScreenInfo.skinned ? BitmapFont.styled : BitmapFont.plain;

        int barHeight =
                ScreenInfo.skinned ? 3 : 1;

        // A null text is replaced by the default and written back into the SoftKey, so it stays
        // set after this call. Every default is "", so in skinned mode such a key is then not
        // drawn at all.
        if (left != null && left.text == null) {
            left.text = labels[0];
        }
        if (mid != null && mid.text == null) {
            mid.text = labels[1];
        }
        if (right != null && right.text == null) {
            right.text = labels[2];
        }

        // Plain mode draws text only, at x = 5, centerX and width - 5. All three use the row
        // height - MenuScreen.offsetY + 4 + barHeight.
        if (!ScreenInfo.skinned) {
            if (left != null) {
                drawFont.drawString(canvas,
                        left.text,
                        5,
                        ScreenInfo.height -
                        MenuScreen.offsetY +
                        4 + barHeight, 0);
            }

            if (mid != null) {
                drawFont.drawString(canvas,
                        mid.text,
                        ScreenInfo.centerX,
                        ScreenInfo.height -
                        MenuScreen.offsetY +
                        4 + barHeight, 2);
            }

            if (right != null) {
                // An icon replaces the right key's text. Anchor 10 is MIDP RIGHT | VCENTER, and
                // its y is fixed at height - 11 regardless of offsetY.
                if (right.icon != null) {
                    canvas.drawImage(right.icon,
                            ScreenInfo.width - 5,
                            ScreenInfo.height - 11,
                            10);
                } else {
                    drawFont.drawString(canvas,
                            right.text,
                            ScreenInfo.width - 5,
                            ScreenInfo.height -
                            MenuScreen.offsetY +
                            4 + barHeight,
                            1);
                }
            }
        } else {
            // A key whose text measures 0 px wide, such as "", is skipped entirely in skinned
            // mode.
            if (left != null && (lastMeasure =
                    drawFont.stringWidth(left.text)) > 0) {
                // A key whose x and y are both positive draws itself. Otherwise a slot image is
                // drawn at a fixed place and the text is placed about 35 px right of the slot's
                // left edge.
                if (left.x > 0 && left.y > 0) {
                    left.draw(canvas);
                } else {
                    // moveDirection selects the active slot: 0 left, 1 mid, 2 right. Any other
                    // value leaves all three inactive.
                    if (MenuScreen.moveDirection == 0) {
                        canvas.drawImage(World.softKeyActive,
                                1,
                                ScreenInfo.height -
                                MenuScreen.offsetY + 1,
                                0);
                    } else {
                        canvas.drawImage(World.softKeyInactive,
                                1,
                                ScreenInfo.height -
                                MenuScreen.offsetY + 1,
                                0);
                    }

                    drawFont.drawString(canvas,
                            left.text,
                            35,
                            ScreenInfo.height -
                            MenuScreen.offsetY +
                            4 + barHeight,
                            2);
                }
            }

            if (mid != null && (lastMeasure =
                    drawFont.stringWidth(mid.text)) > 0) {
                if (mid.x > 0 && mid.y > 0) {
                    mid.draw(canvas);
                } else {
                    if (MenuScreen.moveDirection == 1) {
                        canvas.drawImage(World.softKeyActive,
                                ScreenInfo.centerX - 35,
                                ScreenInfo.height -
                                MenuScreen.offsetY + 1,
                                0);
                    } else {
                        canvas.drawImage(World.softKeyInactive,
                                ScreenInfo.centerX - 35,
                                ScreenInfo.height -
                                MenuScreen.offsetY + 1,
                                0);
                    }

                    drawFont.drawString(canvas,
                            mid.text,
                            ScreenInfo.centerX,
                            ScreenInfo.height -
                            MenuScreen.offsetY +
                            4 + barHeight,
                            2);
                }
            }

            if (right != null && (lastMeasure =
                    drawFont.stringWidth(right.text)) > 0) {
                if (right.x > 0 && right.y > 0) {
                    right.draw(canvas);
                } else {
                    if (MenuScreen.moveDirection == 2) {
                        canvas.drawImage(World.softKeyActive,
                                ScreenInfo.width - 71,
                                ScreenInfo.height -
                                MenuScreen.offsetY + 1,
                                0);
                    } else {
                        canvas.drawImage(World.softKeyInactive,
                                ScreenInfo.width - 71,
                                ScreenInfo.height -
                                MenuScreen.offsetY + 1,
                                0);
                    }
                    drawFont.drawString(canvas,
                            right.text,
                            ScreenInfo.width - 35,
                            ScreenInfo.height - MenuScreen.offsetY +
                            4 + barHeight,
                            2);
                }
            }
        }
    }

    /**
     * Draws header bar.
     *
     * @param canvas canvas
     * @param endPieces true to use the second set of bar pieces
     * @param x top-left x coordinate
     * @param y top-left y coordinate
     * @param width width
     * @param caretX x coordinate of the title text
     * @param caretY y coordinate of the title text
     * @param text title string
     */
    public static void drawHeaderBar(
            GraphicsWrapper canvas, boolean endPieces,
            int x, int y, int width,
            int caretX, int caretY,
            String text) {

        canvas.setColor(0x00);

        // headerBarPieces holds 29x27 cells stacked vertically. The first set at y 0, 27, 54 and
        // the second set at 81, 108, 135 each give left cap, fill and right cap.
        if (endPieces) {
            canvas.drawRegion(World.headerBarPieces, 0,
                    81,
                    29,
                    27, 0, x, y, 0);
            // The right cap and a fill cell ending at its left edge are drawn at fixed offsets,
            // which covers the remainder the loop cannot fill with whole cells.
            canvas.drawRegion(World.headerBarPieces, 0,
                    135,
                    29,
                    27,
                    0, x + width - 29,
                    y, 0);
            canvas.drawRegion(World.headerBarPieces, 0,
                    108,
                    29,
                    27,
                    0, x + width - 58,
                    y, 0);

            // This tiles (width - 58) / 29 whole fill cells from x + 29. With width 200 that is 4
            // cells up to x + 145, then the fixed fill covers x + 142 to x + 171 and the cap x +
            // 171 to x + 200. Below width 87 the loop draws nothing.
            for (int i = 0; i < (width - 58) / 29; ++i) {
                canvas.drawRegion(World.headerBarPieces, 0,
                        108,
                        29,
                        27,
                        0, x + 29 + i * 29, y, 0);
            }
        } else {
            canvas.drawRegion(World.headerBarPieces, 0, 0,
                    29,
                    27, 0, x, y, 0);
            canvas.drawRegion(World.headerBarPieces, 0,
                    54,
                    29,
                    27,
                    0, x + width - 29, y, 0);
            canvas.drawRegion(World.headerBarPieces, 0,
                    27,
                    29,
                    27,
                    0, x + width - 58, y, 0);

            for (int i = 0; i < (width - 58) / 29; i++) {
                canvas.drawRegion(World.headerBarPieces, 0,
                        27,
                        29,
                        27,
                        0, x + 29 + i * 29, y, 0);
            }
        }

        // The title goes on last so it is above the bar; its position is independent of x and y.
        BitmapFont.plain.drawString(canvas, text, caretX, caretY, 0);
    }

    /**
     * Fills a box with the highlight color.
     *
     * @param canvas canvas
     * @param x top-left x coordinate
     * @param y top-left y coordinate
     * @param width width
     * @param height height
     */
    public static void fillBox(int x,
            int y, int width, int height, GraphicsWrapper canvas) {

        canvas.setColor(highlightColor);
        canvas.fillRect(x, y, width, height);
    }

    /**
     * Fills a box with the background color.
     *
     * @param canvas canvas
     * @param x top-left x coordinate
     * @param y top-left y coordinate
     * @param width width
     * @param height height
     */
    public static void fillBackBox(int x,
            int y, int width, int height, GraphicsWrapper canvas) {

        canvas.setColor(backColor);
        canvas.fillRect(x, y, width, height);
    }


    /**
     * Draws box with full highlights and background.
     *
     * @param canvas canvas
     * @param x top-left x coordinate
     * @param y top-left y coordinate
     * @param width width
     * @param height height
     */
    public static void drawFilledBox(int x,
            int y, int width, int height, GraphicsWrapper canvas) {

        // The fill comes first, then three 1 px rings from outside in. Because MIDP drawRect spans
        // w + 1 pixels, the rings sit 2 px out, 1 px out and on the fill's edge. With x 10 and
        // width 100, the outer ring is at columns 8 and 111.
        canvas.setColor(backColor);
        canvas.fillRect(x, y, width, height);

        canvas.setColor(0x000000);
        canvas.drawRect(x - 2, y - 2, width + 3, height + 3);

        canvas.setColor(0xd4d4d4);
        canvas.drawRect(x - 1, y - 1, width + 1, height + 1);

        canvas.setColor(0x574949);
        canvas.drawRect(x, y, width - 1, height - 1);

        // One corner image serves all four corners through Sprite transforms: 2 mirrors it
        // horizontally, 1 flips it vertically and 3 rotates it 180. Corners sit 4 px out
        // horizontally and 3 px out vertically.
        if (ScreenInfo.skinned) {
            // top-left corner of the frame
            canvas.drawImage(ScreenInfo.frameImages[0], x - 4, y - 3, 20);
            // top-right corner
            canvas.drawRegion(ScreenInfo.frameImages[0], 0,
                    0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight,
                    2, x + width +
                    4, y - 3, Anchors.TOP_RIGHT);
            // bottom-left corner
            canvas.drawRegion(ScreenInfo.frameImages[0], 0,
                    0, ScreenInfo.cornerWidth, ScreenInfo.cornerHeight,
                    1, x - 4, y + height + 3, Anchors.BOTTOM_LEFT);
            // bottom-right corner
            canvas.drawRegion(ScreenInfo.frameImages[0], 0, 0,
                   ScreenInfo.cornerWidth, ScreenInfo.cornerHeight,
                   3, x + width + 4, y + height + 3, Anchors.BOTTOM_RIGHT);
            // top-center piece of the frame
            canvas.drawImage(ScreenInfo.frameImages[1],
                x + width / 2, y - 4, Anchors.TOP_CENTER);
        }
    }

    /**
     * Draws the box frame without filling it.
     *
     * @param canvas canvas
     * @param x top-left x coordinate
     * @param y top-left y coordinate
     * @param width width
     * @param height height
     */
    public static void drawBorder(
                int x, int y,
                int width, int height,
                GraphicsWrapper canvas) {


        // This is the same ring layout as drawFilledBox without the fill; keep the offsets of both
        // in step.
        canvas.setColor(0x000000);
        canvas.drawRect(x - 2, y - 2, width + 3, height + 3);

        canvas.setColor(0xd4d4d4);
        canvas.drawRect(x - 1, y - 1, width + 1, height + 1);
        canvas.setColor(0x574949);
        canvas.drawRect(x, y, width - 1, height - 1);

        if (ScreenInfo.skinned) {
            // top-left corner of the frame
            canvas.drawImage(ScreenInfo.frameImages[0],            x - 4, y - 3, 20);
                        // top-right corner
            canvas.drawRegion(ScreenInfo.frameImages[0],  0, 0,
                               ScreenInfo.cornerWidth, ScreenInfo.cornerHeight,
                 2,
                 x + width + 4,  y - 3,
                 Anchors.TOP_RIGHT);
            // bottom-left corner
            canvas.drawRegion(ScreenInfo.frameImages[0],           0, 0,
                               ScreenInfo.cornerWidth, ScreenInfo.cornerHeight,
                 1,
                 x - 4,  y + height + 3, Anchors.BOTTOM_LEFT);
            // bottom-right corner
            canvas.drawRegion(ScreenInfo.frameImages[0],           0, 0,
                               ScreenInfo.cornerWidth, ScreenInfo.cornerHeight,
                 3,
                 x + width + 4,  y + height + 3, Anchors.BOTTOM_RIGHT);
            // top-center piece of the frame
            canvas.drawImage(ScreenInfo.frameImages[1],
                 x + width / 2,  y - 4, Anchors.TOP_CENTER);
        }
    }

    /**
     * Draws header bar and clips the area inside it.
     *
     * @param canvas canvas
     * @param endPieces true to use the second set of bar pieces
     * @param x top-left x coordinate
     * @param y top-left y coordinate
     * @param width width
     * @param height height
     * @param caretX x coordinate of the title text
     * @param caretY y coordinate of the title text
     * @param text title string
     */
     public static void drawHeaderBarWide(
             GraphicsWrapper canvas, boolean endPieces,
             int x, int y, int width, int height,
             int caretX, int caretY,
             String text) {
        canvas.setColor(0x00);

        if (endPieces) {
            canvas.drawRegion(World.headerBarPieces, 0,
                    81,
                    29,
                    27, 0, x, y, 0);
            canvas.drawRegion(World.headerBarPieces, 0,
                    135,
                    29,
                    27,
                    0, x + width - 29, y, 0);
            canvas.drawRegion(World.headerBarPieces, 0,
                    108,
                    29,
                    27,
                    0, x + width - 58, y, 0);

            for (int i = 0; i < (width - 58) / 29; ++i) {
                canvas.drawRegion(World.headerBarPieces, 0,
                        108,
                        29,
                        27,
                        0, x + 29 +
                        i * 29, y, 0);
            }
        } else {
            canvas.drawRegion(World.headerBarPieces, 0, 0,
                    29,
                    27, 0, x, y, 0);
            canvas.drawRegion(World.headerBarPieces, 0,
                    54,
                    29,
                    27,
                    0, x + width - 29, y, 0);

            canvas.drawRegion(World.headerBarPieces, 0,
                    27,
                    29,
                    27,
                    0, x + width - 58, y, 0);

            for (int i = 0; i < (width - 58) /
                    29; ++i) {
                canvas.drawRegion(World.headerBarPieces, 0,
                        27,
                        29,
                        27,
                        0, x + 29 +
                        i * 29, y, 0);
            }
        }

        // The clip is left in place on return, so the title and anything the caller draws
        // afterwards are clipped until the caller resets it. With x 0, width 200 and height 27 the
        // clip is (3, 1, 196, 23). The height only affects this clip; the bar pieces are always 27
        // tall.
        canvas.setClip(x + 3, y + 1,
                width - 4, height - 4);

        BitmapFont.plain.drawString(canvas, text, caretX, caretY, 0);
    }

    /**
     * Initializes the labels and colors.
     */
    public static void cinitclone() {
        // Labels come first so that softkeys can be drawn as soon as the static initializer
        // finishes.
        initLabelsArray();

        backColor = 0x642200;
        highlightColor = 0x923200;
        accentColor = 0x3c1400;
        shadowColor = 0xe84f00;
        lightColor = 0xffffff;
        bannerHeight = 24;
        lastMeasure = 0;
    }

    /**
     * Creates the default softkey labels.
     */
    private static void initLabelsArray() {
        // Empty defaults: in plain mode the text is drawn invisibly, and in skinned mode the key
        // is skipped.
        labels = new String[3];
        labels[0] = "";
        labels[1] = "";
        labels[2] = "";
    }

    /**
     * Clears the menu palette memory.
     */
    public static void clears() {
        // After this, labels is null, so drawing a softkey with null text throws until cinitclone
        // runs again.
        delr();

        backColor = 0;
        shadowColor = 0;
        lightColor = 0;
        highlightColor = 0;
        accentColor = 0;
        bannerHeight = 0;
        lastMeasure = 0;
    }

    /**
     * Destroys arrays.
     */
    private static void delr() {
        labels = null;
    }
}
