package t;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies every logical coordinate and size by scale. Getters divide back.
 */
public final class Painter {

    /**
     * The no-argument constructor leaves graphics null, so drawing throws until the public field
     * is set.
     */
    public Painter(Graphics graphics) {
        this.graphics = graphics;
    }

    public Painter() {
    }

    /**
     * Colours are passed through unscaled.
     */
    public final void setColor(int color) {
        graphics.setColor(color);
    }

    public final void translate(int dx, int dy) {
        // Translation is in logical units. At scale 2, translate(5, 3) moves the device origin by
        // 10, 6.
        int x = dx * scale;
        int y = dy * scale;
        graphics.translate(x, y);
    }

    public final void setClip(int clipX, int clipY, int clipWidth, int clipHeight) {
        int x = clipX * scale;
        int y = clipY * scale;
        int width = clipWidth * scale;
        int height = clipHeight * scale;
        graphics.setClip(x, y, width, height);
    }

    public final void drawLine(int startX, int startY, int endX, int endY) {
        int x1 = startX * scale;
        int y1 = startY * scale;
        int x2 = endX * scale;
        int y2 = endY * scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void fillRect(int left, int top, int rectWidth, int rectHeight) {
        // At scale 2, fillRect(10, 5, 20, 4) fills device pixels 20, 10, 40, 8.
        int x = left * scale;
        int y = top * scale;
        int width = rectWidth * scale;
        int height = rectHeight * scale;
        graphics.fillRect(x, y, width, height);
    }

    public final void drawRect(int left, int top, int rectWidth, int rectHeight) {
        int x = left * scale;
        int y = top * scale;
        int width = rectWidth * scale;
        int height = rectHeight * scale;
        graphics.drawRect(x, y, width, height);
    }

    public final void drawRoundRect(int left, int top, int rectWidth, int rectHeight, int arcW,
            int arcH) {
        int x = left * scale;
        int y = top * scale;
        int width = rectWidth * scale;
        int height = rectHeight * scale;
        int arcWidth = arcW * scale;
        int arcHeight = arcH * scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRoundRect(int left, int top, int rectWidth, int rectHeight, int arcW,
            int arcH) {
        int x = left * scale;
        int y = top * scale;
        int width = rectWidth * scale;
        int height = rectHeight * scale;
        int arcWidth = arcW * scale;
        int arcHeight = arcH * scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void drawArc(int left, int top, int rectWidth, int rectHeight, int start,
            int angle) {
        int x = left * scale;
        int y = top * scale;
        int width = rectWidth * scale;
        int height = rectHeight * scale;
        int startAngle = start;
        int arcAngle = angle;
        graphics.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    public final void drawImage(Image image, int left, int top, int anchor) {
        int x = left * scale;
        int y = top * scale;
        graphics.drawImage(image, x, y, anchor);
    }

    public final void drawRegion(Image region, int regionX, int regionY, int regionWidth, int regionHeight,
            int transform, int destX, int destY, int anchor) {
        try {
            int scaledX = destX * scale;
            int scaledY = destY * scale;
            int width = regionWidth * scale;
            int height = regionHeight * scale;
            int x = scaledX;
            int y = scaledY;
            int dest = anchor;
            int trans = transform;
            int srcHeight = height;
            int srcWidth = width;
            // The source region is scaled too, so images are expected at device resolution.
            int srcY = regionY * scale;
            int srcX = regionX * scale;
            Image image = region;
            graphics.drawRegion(image, srcX, srcY, srcWidth, srcHeight, trans, x, y, dest);
        } catch (Exception e) {
            // A failing draw, such as a region outside the image, is printed and nothing is drawn.
            e.printStackTrace();
        }
    }

    public final int getTranslateX() {
        // Integer division truncates. At scale 2, a device offset of 11 reads back as 5.
        return (graphics.getTranslateX()) / scale;
    }

    public final int getTranslateY() {
        return (graphics.getTranslateY()) / scale;
    }

    public static int imageWidth(Image image) {
        // Returns logical width. A 64-pixel image at scale 2 reports 32.
        return (image.getWidth()) / scale;
    }

    public static int imageHeight(Image image) {
        return (image.getHeight()) / scale;
    }

    public Graphics graphics;

    public static void clears() {
        constants = null;
        scale = 0;
    }

    public static void cinitclone() {
        {
            int[] values = new int[1];
            values[0] = 1;
            constants = values;
        }
        // Starts at 1, so logical and device pixels coincide unless scale is changed.
        scale = constants[0];
    }

    private static int[] constants;

    public static int scale;
    static {
        Static.regClass(1);
        {
            cinitclone();
        }
    }
}
