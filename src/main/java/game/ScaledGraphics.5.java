package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A wrapper for MIDP Graphics that supports resolution scaling.
 */
public final class ScaledGraphics {
    /** The wrapped MIDP Graphics object */
    public Graphics graphics;

    private static int[] scaleTable;

    static {
        Static.regClass(1);
        ScaledGraphics.cinitclone();
    }

    /**
     * Draws an image with scaling.
     * @param image The image
     * @param x X coordinate
     * @param y Y coordinate
     * @param anchor Anchor point
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        // Every draw call multiplies logical coordinates by scale. Callers work in logical units;
        // the device draws in pixels.
        int scaledX = x * scale;
        int scaledY = y * scale;
        this.graphics.drawImage(image, scaledX, scaledY, anchor);
    }

    /**
     * Draws a line with scaling.
     * @param x1 Start X
     * @param y1 Start Y
     * @param x2 End X
     * @param y2 End Y
     */
    public final void drawLine(int x1, int y1, int x2, int y2) {
        int scaledX1 = x1 * scale;
        int scaledY1 = y1 * scale;
        int scaledX2 = x2 * scale;
        int scaledY2 = y2 * scale;
        this.graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
    }

    /**
     * Draws a region of an image with scaling.
     * @param image The image
     * @param srcX Source X
     * @param srcY Source Y
     * @param width Width
     * @param height Height
     * @param transform Transform type
     * @param destX Destination X
     * @param destY Destination Y
     * @param anchor Anchor point
     */
    public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
        // The MIDP drawRegion throws IllegalArgumentException when the region leaves the image
        // bounds. The catch logs it and skips that one draw.
        try {
            int scaledDestX = destX * scale;
            int scaledDestY = destY * scale;
            // Source coordinates are scaled too, so images are expected at scale times their
            // logical size, matching getImageWidth/Height.
            int scaledSrcX = srcX * scale;
            int scaledSrcY = srcY * scale;
            int scaledWidth = width * scale;
            int scaledHeight = height * scale;
            this.graphics.drawRegion(image, scaledSrcX, scaledSrcY, scaledWidth, scaledHeight, transform, scaledDestX, scaledDestY, anchor);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Draws a filled round rectangle with scaling.
     * @param x X coordinate
     * @param y Y coordinate
     * @param width Width
     * @param height Height
     * @param arcWidth Arc width
     * @param arcHeight Arc height
     */
    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledArcWidth = arcWidth * scale;
        int scaledArcHeight = arcHeight * scale;
        this.graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    /**
     * Sets the clip region with scaling.
     * @param x Start X
     * @param y Start Y
     * @param width Width
     * @param height Height
     */
    public final void setClip(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * Draws an arc with scaling; the angles are scaled as well.
     * @param x X coordinate
     * @param y Y coordinate
     * @param width Width
     * @param height Height
     * @param startAngle Start angle
     * @param arcAngle Arc angle
     */
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        // Angles are multiplied as well. With scale above one, the arc's start and span change,
        // not just its size.
        int scaledStart = startAngle * scale;
        int scaledArc = arcAngle * scale;
        this.graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, scaledStart, scaledArc);
    }

    /**
     * Draws a solid rectangle with scaling.
     * @param x X coordinate
     * @param y Y coordinate
     * @param width Width
     * @param height Height
     */
    public final void fillRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * Draws a round rectangle outline with scaling.
     * @param x X coordinate
     * @param y Y coordinate
     * @param width Width
     * @param height Height
     * @param arcWidth Arc width
     * @param arcHeight Arc height
     */
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledArcWidth = arcWidth * scale;
        int scaledArcHeight = arcHeight * scale;
        this.graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    /**
     * Draws a rectangle outline with scaling.
     * @param x X coordinate
     * @param y Y coordinate
     * @param width Width
     * @param height Height
     */
    public final void drawRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * Returns the image width in scaled units.
     * @param image The image
     * @return Scaled width
     */
    public static int getImageWidth(Image image) {
        // Integer division truncates. For example, a 25-pixel image at scale 2 reports 12. After
        // clears() scale is 0, and this throws ArithmeticException.
        return image.getWidth() / scale;
    }

    /**
     * Returns the image height in scaled units.
     * @param image The image
     * @return Scaled height
     */
    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

    /**
     * Returns the translate X offset in scaled units.
     * @return Scaled offset X
     */
    public final int getTranslateX() {
        // This divides with truncation. translate(-getTranslateX(), ...) returns exactly to the
        // origin only when the pixel offset is a multiple of scale.
        return this.graphics.getTranslateX() / scale;
    }

    /**
     * Returns the translate Y offset in scaled units.
     * @return Scaled offset Y
     */
    public final int getTranslateY() {
        return this.graphics.getTranslateY() / scale;
    }

    /**
     * Translates the origin with scaling.
     * @param offsetX X offset
     * @param offsetY Y offset
     */
    public final void translate(int offsetX, int offsetY) {
        int scaledX = offsetX * scale;
        int scaledY = offsetY * scale;
        this.graphics.translate(scaledX, scaledY);
    }

    /**
     * Sets the color.
     * @param color Color value
     */
    public final void setColor(int color) {
        // Colors are not scaled.
        this.graphics.setColor(color);
    }

    /**
     * Creates a new wrapper.
     * @param g The MIDP Graphics object
     */
    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    private static void initScale() {
        scaleTable = new int[1];
        // Assigned through a table so that clears() and cinitclone() can reset and rebuild it.
        scaleTable[0] = " ".length();
    }

    public static void cinitclone() {
        initScale();
        // Screen reads this value during its own static setup, so it must be set before Screen is
        // used.
        scale = scaleTable[0];
    }

    /**
     * Leaves graphics null; the field must be assigned before any draw call.
     */
    public ScaledGraphics() {
    }

    public static void clears() {
        scaleTable = null;
        // A zero scale makes every draw collapse to the origin and every getter divide by zero
        // until cinitclone runs again.
        scale = 0;
    }

    /** The scaling factor */
    public static int scale;
}
