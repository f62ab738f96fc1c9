/*
 * Wraps an LCDUI Graphics and multiplies coordinates and sizes by the shared static scale before
 * each call, so callers draw in units that scale maps to pixels. The size and origin getters go
 * the other way, dividing pixels by scale. cinitclone sets scale to 1 and clears sets it to 0, so
 * the dividing methods must only run while it is non-zero.
 */
package h;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    private static int[] constants;

    public Graphics graphics;
    /**
     * Shared by every instance, so changing it affects all later drawing.
     */
    public static int scale;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    public ScaledGraphics() {
    }

    /**
     * Integer division truncates: a 45-pixel-wide image at scale 2 reports 22.
     */
    public static int getScaledWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int getScaledHeight(Image image) {
        return image.getHeight() / scale;
    }

    /**
     * Gives the translation in caller units; a pixel translation of 30 at scale 3 gives 10.
     */
    public final int getOriginX() {
        return graphics.getTranslateX() / scale;
    }

    public final int getOriginY() {
        return graphics.getTranslateY() / scale;
    }

    /**
     * LCDUI translation accumulates, so translate(5, 0) at scale 2 moves the origin 10 more
     * pixels.
     */
    public final void translate(int x, int y) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        graphics.translate(scaledX, scaledY);
    }

    public final void setColor(int color) {
        graphics.setColor(color);
    }

    /**
     * Replaces the clip and scales it exactly like the drawing calls, so a clip and a fill with
     * the same arguments cover the same pixels.
     */
    public final void setClipRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    public final void fillRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * Only the anchor point is scaled; the image keeps its pixel size, which is why the size
     * getters divide by scale.
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        graphics.drawImage(image, scaledX, scaledY, anchor);
    }

    /**
     * The source region is scaled as well as the target, so at scale 2 a region 0, 16, 16, 16
     * reads 32 by 32 pixels from 0, 32. Exceptions, such as a region outside the image, are
     * printed and the draw is skipped.
     */
    public final void drawRegion(Image image, int x, int y, int width, int height, int transform, int targetX, int targetY, int anchor) {
        try {
            int scaledTargetX = targetX * scale;
            int scaledTargetY = targetY * scale;
            int scaledX = x * scale;
            int scaledY = y * scale;
            int scaledWidth = width * scale;
            int scaledHeight = height * scale;
            graphics.drawRegion(image, scaledX, scaledY, scaledWidth, scaledHeight, transform, scaledTargetX, scaledTargetY, anchor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int scaledX1 = x1 * scale;
        int scaledY1 = y1 * scale;
        int scaledX2 = x2 * scale;
        int scaledY2 = y2 * scale;
        graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledArcWidth = arcWidth * scale;
        int scaledArcHeight = arcHeight * scale;
        graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    public final void fillRoundedRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledArcWidth = arcWidth * scale;
        int scaledArcHeight = arcHeight * scale;
        graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    /**
     * Angles stay in degrees and are not scaled; only the bounding box is.
     */
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledStartAngle = startAngle;
        int scaledArcAngle = arcAngle;
        graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, scaledStartAngle, scaledArcAngle);
    }

    private static void initScale() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    /**
     * initScale fills constants first; scale then takes its single value, 1.
     */
    public static void cinitclone() {
        initScale();
        scale = constants[0];
    }

    public static void clears() {
        constants = null;
        scale = 0;
    }
}
