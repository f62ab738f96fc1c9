/*
 * Draws shared interface pieces onto a GfxContext: the soft-key bar, tiled buttons, framed panels,
 * message boxes and a bottom status bar. Every coordinate, colour and tile offset comes from the
 * static layout table, which the static initializer fills through cinitclone and clears releases.
 * ScreenInfo.skinned picks between a plain text-only look and an image-based look in several
 * methods. The public colour fields are copied from that table so other classes can reuse them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class UiPainter
{
    /**
     * Panel fill colour, copied from layout[0] by cinitclone; drawPanel and fillRect read it on
     * each call.
     */
    public static int   fillColor;
    public static int   shadowColor;
    public static int   whiteColor;
    public static int   borderColor;
    public static int   highlightColor;
    /**
     * Status bar height in pixels, 24 after cinitclone; drawStatusBar measures up from the screen
     * bottom by this amount.
     */
    public static int   barHeight;
    /**
     * Receives each label width measured in drawSoftKeys; the value only decides whether that key
     * is drawn.
     */
    private static int  cachedIndex;
    /**
     * Numbers read by every drawing method. Indexes 0 to 5 seed the public fields, while indexes 6
     * to 13 double as small offsets and as array indexes.
     */
    private static int[] layout;
    /**
     * Default soft-key labels: index 0 for left, 1 for right and 2 for centre. The array is sized
     * from layout[7], so initLayout must run first.
     */
    private static String[]      labels;

    /**
     * Fills in any missing key label from labels, then draws the keys in one of two styles,
     * skipping null keys. bottomOffset is 3 when skinned and 1 otherwise. So label lines land at
     * screenHeight - SoftKeyBar.offsetY + 7 (skinned) or + 5 (plain).
     */
    public static void drawSoftKeys(GfxContext graphics, SoftKey leftKey, SoftKey rightKey, SoftKey centerKey)
    {
        TextRenderer font = ScreenInfo.skinned ? TextRenderer.skinnedRenderer : TextRenderer.renderer;
        int bottomOffset = (ScreenInfo.skinned ? layout[7] : layout[8]);

        // The default is stored into the key itself, so the substitution persists for later
        // frames.
        if (!isNull(leftKey) && isNull(leftKey.label))
        {
            leftKey.label = labels[layout[6]];
        }

        if (!isNull(rightKey) && isNull(rightKey.label))
        {
            rightKey.label = labels[layout[8]];
        }

        if (!isNull(centerKey) && isNull(centerKey.label))
        {
            centerKey.label = labels[layout[9]];
        }

        // Plain style draws labels only: left at x 5, right at ScreenInfo.centerX and centre at
        // screenWidth - 5.
        if (isZero(ScreenInfo.skinned ? 1 : 0))
        {
            if (!isNull(leftKey))
            {
                font.drawString(graphics, leftKey.label, layout[10], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[11] + bottomOffset, layout[6]);
            }

            if (!isNull(rightKey))
            {
                font.drawString(graphics, rightKey.label, ScreenInfo.centerX, ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[11] + bottomOffset, layout[9]);
            }

            // Returning here skips the skinned branch below, after the left and right keys have
            // already been drawn.
            if (isNull(centerKey))
            {
                return;
            }

            // An icon replaces the centre label and sits 11 pixels above the screen bottom rather
            // than on the label line.
            if (isNotNull(centerKey.icon))
            {
                graphics.drawImage(centerKey.icon, ScreenInfo.screenWidth - layout[10], ScreenInfo.screenHeight - layout[12], layout[13]);
            }
            else
            {
                font.drawString(graphics, centerKey.label, ScreenInfo.screenWidth - layout[10], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[11] + bottomOffset, layout[8]);
            }

            return;
        }

        // Skinned style draws a key only when its label measures wider than zero pixels with the
        // chosen font.
        if (!isNull(leftKey) && isPositive(cachedIndex = font.stringWidth(leftKey.label)))
        {
            // A key with neither action nor target renders itself through its own draw method
            // instead of the shared button image.
            if (isNull(leftKey.action) && isNull(leftKey.target))
            {
                leftKey.draw(graphics);
            }
            else
            {
                // SoftKeyBar.moveDirection picks which key shows the pressed image: 0 for left, 1
                // for right and 2 for centre below. The other keys get the normal image. This
                // button sits at x 1, one pixel below the bar top, with its label at x 35.
                if (isZero(SoftKeyBar.moveDirection))
                {
                    graphics.drawImage(ImageStore.softKeyPressed, layout[8], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[8], layout[6]);
                }
                else
                {
                    graphics.drawImage(ImageStore.softKeyNormal, layout[8], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[8], layout[6]);
                }

                font.drawString(graphics, leftKey.label, layout[14], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[11] + bottomOffset, layout[9]);
            }
        }

        if (!isNull(rightKey) && isPositive(cachedIndex = font.stringWidth(rightKey.label)))
        {
            if (isNull(rightKey.action) && isNull(rightKey.target))
            {
                rightKey.draw(graphics);
            }
            else
            {
                // The right button starts 35 pixels left of centerX, and its label is drawn at
                // centerX.
                if (isEqual(SoftKeyBar.moveDirection, layout[8]))
                {
                    graphics.drawImage(ImageStore.softKeyPressed, ScreenInfo.centerX - layout[14], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[8], layout[6]);
                }
                else
                {
                    graphics.drawImage(ImageStore.softKeyNormal, ScreenInfo.centerX - layout[14], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[8], layout[6]);
                }

                font.drawString(graphics, rightKey.label, ScreenInfo.centerX, ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[11] + bottomOffset, layout[9]);
            }
        }

        if (!isNull(centerKey) && isPositive(cachedIndex = font.stringWidth(centerKey.label)))
        {
            if (isNull(centerKey.action) && isNull(centerKey.target))
            {
                centerKey.draw(graphics);
            }
            else
            {
                // The centre button starts at screenWidth - 71, with its label at screenWidth -
                // 35.
                if (isEqual(SoftKeyBar.moveDirection, layout[9]))
                {
                    graphics.drawImage(ImageStore.softKeyPressed, ScreenInfo.screenWidth - layout[15], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[8], layout[6]);
                }
                else
                {
                    graphics.drawImage(ImageStore.softKeyNormal, ScreenInfo.screenWidth - layout[15], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[8], layout[6]);
                }

                font.drawString(graphics, centerKey.label, ScreenInfo.screenWidth - layout[14], ScreenInfo.screenHeight - SoftKeyBar.offsetY + layout[11] + bottomOffset, layout[9]);
            }
        }
    }

    /**
     * Draws a horizontally tiled button from 29-by-27 regions of ImageStore.buttonSheet, then
     * draws the text with the plain renderer at textX, textY. selected picks the region set:
     * offsets 81, 135 and 108 for left cap, right cap and middle, otherwise 0, 54 and 27.
     */
    public static void drawButton(GfxContext graphics, boolean selected, int x, int y, int width, int textX, int textY, String text)
    {
        graphics.setColor(layout[6]);

        int i;

        if (isNonZero(selected ? 1 : 0))
        {
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[17], layout[18], layout[19], layout[6], x, y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[20], layout[18], layout[19], layout[6], x + width - layout[18], y, layout[6]);
            // One middle tile is placed flush against the right cap; it covers any gap the loop
            // leaves when width - 58 is not a multiple of 29.
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[21], layout[18], layout[19], layout[6], x + width - layout[22], y, layout[6]);

            // Draws (width - 58) / 29 middle tiles starting at x + 29. For width 100 that is one
            // tile at x + 29 to x + 58. The extra tile above then covers x + 42 to x + 71, and the
            // right cap x + 71 to x + 100. Below 58 pixels the count is zero or negative, so the
            // loop draws nothing.
            for (i = layout[6]; !isAtLeast(i, (width - layout[22]) / layout[18]); ++i)
            {
                graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[21], layout[18], layout[19], layout[6], x + layout[18] + i * layout[18], y, layout[6]);
            }
        }
        else
        {
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[6], layout[18], layout[19], layout[6], x, y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[23], layout[18], layout[19], layout[6], x + width - layout[18], y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[19], layout[18], layout[19], layout[6], x + width - layout[22], y, layout[6]);

            for (i = layout[6]; !isAtLeast(i, (width - layout[22]) / layout[18]); ++i)
            {
                graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[19], layout[18], layout[19], layout[6], x + layout[18] + i * layout[18], y, layout[6]);
            }
        }

        TextRenderer.renderer.drawString(graphics, text, textX, textY, layout[6]);
    }

    /**
     * Draws three nested outlines in colours 0, 0xd4d4d4 and 0x574949, stepping inward from two
     * pixels outside the box to its edge. When skinned it adds image corners and a top-centre
     * image from frameImages[1]. Unlike drawPanel it leaves the interior unfilled.
     */
    public static void drawDialogFrame(int x, int y, int width, int height, GfxContext graphics)
    {
        graphics.setColor(layout[6]);
        graphics.drawRect(x - layout[9], y - layout[9], width + layout[7], height + layout[7]);
        graphics.setColor(layout[26]);
        graphics.drawRect(x - layout[8], y - layout[8], width + layout[8], height + layout[8]);
        graphics.setColor(layout[27]);
        graphics.drawRect(x, y, width - layout[8], height - layout[8]);

        if (isNonZero(ScreenInfo.skinned ? 1 : 0))
        {
            // The corner image frameImages[0] is drawn whole at the top-left. A
            // cornerWidth-by-cornerHeight region of it is then drawn at the other three corners,
            // passing 2, 1 or 3 as the sixth argument with matching Anchors.
            graphics.drawImage(ScreenInfo.frameImages[layout[6]], x - layout[11], y - layout[7], layout[24]);
            graphics.drawRegion(ScreenInfo.frameImages[layout[6]], layout[6], layout[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, layout[9], x + width + layout[11], y - layout[7], Anchors.topRight);
            graphics.drawRegion(ScreenInfo.frameImages[layout[6]], layout[6], layout[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, layout[8], x - layout[11], y + height + layout[7], Anchors.bottomLeft);
            graphics.drawRegion(ScreenInfo.frameImages[layout[6]], layout[6], layout[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, layout[7], x + width + layout[11], y + height + layout[7], Anchors.bottomRight);
            graphics.drawImage(ScreenInfo.frameImages[layout[8]], x + width / layout[9], y - layout[11], Anchors.topCenter);
        }
    }

    /**
     * Draws a filled panel with lines of text centred at x + width / 2. The first line goes at y +
     * 20 minus one font height, and each later line one font height lower. With an image, the
     * panel grows upward by the image height and all text moves up by the same amount. For y 100,
     * font height 12 and image height 30, the panel starts at y 70 and the first line at 78. A
     * null lines array throws NullPointerException.
     */
    public final void drawMessageBox(GfxContext graphics, int x, int y, int width, int height, String[] lines, Image image)
    {
        if (isNull(image))
        {
            drawPanel(x, y, width, height, graphics);
            int lineY = y + layout[24] - TextRenderer.renderer.getHeight();

            for (int i = layout[6]; !isAtLeast(i, lines.length); ++i)
            {
                TextRenderer.renderer.drawString(graphics, lines[i], x + width / layout[9], lineY, layout[9]);
                lineY += TextRenderer.renderer.getHeight();
            }
        }
        else
        {
            drawPanel(x, y - image.getHeight(), width, height + image.getHeight(), graphics);
            // The image is placed at the horizontal centre, 4 pixels above half the original box
            // height.
            graphics.drawImage(image, x + width / layout[9], y + height / layout[9] - layout[11], layout[25]);
            int lineY = y + layout[24] - TextRenderer.renderer.getHeight();

            for (int i = layout[6]; !isAtLeast(i, lines.length); ++i)
            {
                TextRenderer.renderer.drawString(graphics, lines[i], x + width / layout[9], lineY - image.getHeight(), layout[9]);
                lineY += TextRenderer.renderer.getHeight();
            }
        }
    }

    /**
     * Uses the same tiling as drawButton, then clips before drawing the text so long text is cut
     * off. The clip starts 3 pixels right and 1 pixel down and is 4 pixels smaller in each
     * dimension. The clip is not restored, so later drawing on this context stays clipped until
     * the caller resets it.
     */
    public static void drawSelectButton(GfxContext graphics, boolean selected, int x, int y, int width, int height, int textX, int textY, String text)
    {
        graphics.setColor(layout[6]);

        int i;

        if (isNonZero(selected ? 1 : 0))
        {
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[17], layout[18], layout[19], layout[6], x, y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[20], layout[18], layout[19], layout[6], x + width - layout[18], y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[21], layout[18], layout[19], layout[6], x + width - layout[22], y, layout[6]);

            for (i = layout[6]; !isAtLeast(i, (width - layout[22]) / layout[18]); ++i)
            {
                graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[21], layout[18], layout[19], layout[6], x + layout[18] + i * layout[18], y, layout[6]);
            }
        }
        else
        {
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[6], layout[18], layout[19], layout[6], x, y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[23], layout[18], layout[19], layout[6], x + width - layout[18], y, layout[6]);
            graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[19], layout[18], layout[19], layout[6], x + width - layout[22], y, layout[6]);

            for (i = layout[6]; !isAtLeast(i, (width - layout[22]) / layout[18]); ++i)
            {
                graphics.drawRegion(ImageStore.buttonSheet, layout[6], layout[19], layout[18], layout[19], layout[6], x + layout[18] + i * layout[18], y, layout[6]);
            }
        }

        graphics.clipRect(x + layout[7], y + layout[8], width - layout[11], height - layout[11]);
        TextRenderer.renderer.drawString(graphics, text, textX, textY, layout[6]);
    }

    /**
     * Fills the box with fillColor, then draws the same outlines and skinned corner images as
     * drawDialogFrame. The fill must come first, or it would cover the inner outline.
     */
    public static void drawPanel(int x, int y, int width, int height, GfxContext graphics)
    {
        graphics.setColor(fillColor);
        graphics.fillRect(x, y, width, height);
        graphics.setColor(layout[6]);
        graphics.drawRect(x - layout[9], y - layout[9], width + layout[7], height + layout[7]);
        graphics.setColor(layout[26]);
        graphics.drawRect(x - layout[8], y - layout[8], width + layout[8], height + layout[8]);
        graphics.setColor(layout[27]);
        graphics.drawRect(x, y, width - layout[8], height - layout[8]);

        if (isNonZero(ScreenInfo.skinned ? 1 : 0))
        {
            graphics.drawImage(ScreenInfo.frameImages[layout[6]], x - layout[11], y - layout[7], layout[24]);
            graphics.drawRegion(ScreenInfo.frameImages[layout[6]], layout[6], layout[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, layout[9], x + width + layout[11], y - layout[7], Anchors.topRight);
            graphics.drawRegion(ScreenInfo.frameImages[layout[6]], layout[6], layout[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, layout[8], x - layout[11], y + height + layout[7], Anchors.bottomLeft);
            graphics.drawRegion(ScreenInfo.frameImages[layout[6]], layout[6], layout[6], ScreenInfo.cornerWidth, ScreenInfo.cornerHeight, layout[7], x + width + layout[11], y + height + layout[7], Anchors.bottomRight);
            graphics.drawImage(ScreenInfo.frameImages[layout[8]], x + width / layout[9], y - layout[11], Anchors.topCenter);
        }
    }

    /**
     * Reads fillColor at call time, so a caller that changes the public field changes what this
     * draws.
     */
    public static void fillRect(int x, int y, int width, int height, GfxContext graphics)
    {
        graphics.setColor(fillColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Same as fillRect but uses borderColor, which is layout[1] unless a caller reassigns it.
     */
    public static void fillBorderRect(int x, int y, int width, int height, GfxContext graphics)
    {
        graphics.setColor(borderColor);
        graphics.fillRect(x, y, width, height);
    }

    /**
     * Only the plain style draws a bar; skinned screens get nothing. It first draws a colour-0
     * strip starting barHeight above the screen bottom, one pixel taller than barHeight. It then
     * draws a one-pixel 0x888888 line one pixel below the strip's top. With barHeight 24, the
     * strip starts at screenHeight - 24 and the line at screenHeight - 23.
     */
    public static void drawStatusBar(GfxContext graphics)
    {
        if (isZero(ScreenInfo.skinned ? 1 : 0))
        {
            graphics.setColor(layout[6]);
            graphics.fillRect(layout[6], ScreenInfo.screenHeight - barHeight, ScreenInfo.screenWidth, barHeight + layout[8]);
            graphics.setColor(layout[16]);
            graphics.fillRect(layout[6], ScreenInfo.screenHeight - (barHeight - layout[8]), ScreenInfo.screenWidth, layout[8]);
        }
    }

    /**
     * Releases both tables and zeroes every field. Any draw method that reads layout or labels
     * afterwards throws NullPointerException until cinitclone runs again.
     */
    public static void clears()
    {
        layout = null;
        fillColor = 0;
        shadowColor = 0;
        whiteColor = 0;
        borderColor = 0;
        highlightColor = 0;
        barHeight = 0;
        cachedIndex = 0;
        labels = null;
    }

    /**
     * initLayout must run before initLabels, which sizes its array from layout[7]. It must also
     * run before the public fields are copied from layout[0] to layout[5].
     */
    public static void cinitclone()
    {
        initLayout();
        initLabels();
        fillColor = layout[0];
        borderColor = layout[1];
        highlightColor = layout[2];
        shadowColor = layout[3];
        whiteColor = layout[4];
        barHeight = layout[5];
        cachedIndex = layout[6];
    }

    /**
     * Passes 259 to Static.regClass, then builds the tables once when the class loads.
     */
    static
    {
        Static.regClass(259);
        cinitclone();
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean isEqual(int a, int b)
    {
        return a == b;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isAtLeast(int value, int min)
    {
        return value >= min;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Indexes 6 to 13 hold 0, 3, 1, 2, 5, 4, 11 and 10. The drawing code uses these as pixel
     * offsets, as indexes into labels and frameImages, and as call arguments, so changing one
     * shifts several methods at once.
     */
    private static void initLayout()
    {
        layout = new int[29];
        layout[0] = 0x642200;
        layout[1] = 0x923200;
        layout[2] = 0x3c1400;
        layout[3] = 0xe84f00;
        layout[4] = 16777215;
        layout[5] = 24;
        layout[6] = 0;
        layout[7] = 3;
        layout[8] = 1;
        layout[9] = 2;
        layout[10] = 5;
        layout[11] = 4;
        layout[12] = 11;
        layout[13] = 10;
        layout[14] = 35;
        layout[15] = 71;
        layout[16] = 0x888888;
        layout[17] = 81;
        layout[18] = 29;
        layout[19] = 27;
        layout[20] = 135;
        layout[21] = 108;
        layout[22] = 58;
        layout[23] = 54;
        layout[24] = 20;
        layout[25] = 33;
        layout[26] = 0xd4d4d4;
        layout[27] = 0x574949;
        layout[28] = 8;
    }

    private static void initLabels()
    {
        labels = new String[layout[7]];
        labels[layout[6]] = "";
        labels[layout[8]] = "";
        labels[layout[9]] = "";
    }
}
