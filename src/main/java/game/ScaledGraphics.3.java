/*
 * Wraps a MIDP Graphics and multiplies the coordinates and sizes of each drawing call by one
 * static scale shared by all instances, so callers draw in logical units. Image sizes and the
 * current translation are divided by the same scale to convert back. The scale is 1 after class
 * loading, which leaves every value unchanged until it is reassigned.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    private static int[] scaleTable;
    public static int scale;
    /**
     * Public and left null by the no-argument constructor, so it must be assigned before any
     * drawing call.
     */
    public Graphics graphics;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        this.graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight *= scale);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        this.graphics.drawLine(x1, y1, x2, y2 *= scale);
    }

    public final void setClip(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        this.graphics.setClip(x, y, width, height *= scale);
    }

    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        // Both angles are multiplied by scale as well; at the default scale of 1 they reach
        // drawArc unchanged.
        startAngle *= scale;
        this.graphics.drawArc(x, y, width, height, startAngle, arcAngle *= scale);
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        // Only the position is scaled; the image itself is drawn at its own pixel size.
        x *= scale;
        this.graphics.drawImage(image, x, y *= scale, anchor);
    }

    public final void fillRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        this.graphics.fillRect(x, y, width, height *= scale);
    }

    /**
     * Graphics.translate adds to the current origin, so repeated calls accumulate in device
     * pixels; getOriginX and getOriginY divide that back by scale.
     */
    public final void translate(int x, int y) {
        x *= scale;
        this.graphics.translate(x, y *= scale);
    }

    public final int getOriginY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        try {
            x *= scale;
            y *= scale;
            // The source rectangle is scaled too, so it addresses the image in device pixels; an
            // exception from drawRegion, such as for a region lying outside the image, is printed
            // and not passed on.
            srcX *= scale;
            srcY *= scale;
            width *= scale;
            this.graphics.drawRegion(image, srcX, srcY, width, height *= scale, transform, x, y, anchor);
            "".length();
            if (!true) return;
        } catch (Exception exception) {
            exception.printStackTrace();
            "".length();
            if ("   ".length() <= 0) return;
        }
    }

    public static void cinitclone() {
        ScaledGraphics.initScale();
        scale = scaleTable[0];
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    private static void initScale() {
        scaleTable = new int[1];
        ScaledGraphics.scaleTable[0] = " ".length();
    }

    public final void drawRect(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        this.graphics.drawRect(x, y, width, height *= scale);
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * With scale reset to 0, getScaledWidth, getScaledHeight, getOriginX and getOriginY throw
     * ArithmeticException until cinitclone runs again.
     */
    public static void clears() {
        scaleTable = null;
        scale = 0;
    }

    public static int getScaledHeight(Image image) {
        // Integer division rounds down: at scale 2, an image 35 pixels tall reports 17.
        return image.getHeight() / scale;
    }

    public ScaledGraphics() {
    }

    public final int getOriginX() {
        return this.graphics.getTranslateX() / scale;
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        this.graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight *= scale);
    }

    public static int getScaledWidth(Image image) {
        return image.getWidth() / scale;
    }
}
