/*
 * Converts logical coordinates to device pixels for an LCDUI Graphics, using a static scale that
 * cinitclone sets to 1 and clears sets to 0. Sizes and translation read back are divided by scale,
 * so they come out in logical units. Colours, angles, transforms and anchors pass through
 * unchanged. Drawing needs the graphics field set, either by the Graphics constructor or by
 * assigning it directly.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Draws through a Graphics with every coordinate multiplied by scale.
public final class ScaledGraphics {
    private static int[] constants;
    public static int scale;

    public final void translate(int dx, int dy) {
        // Translation accumulates in the wrapped Graphics in device pixels, and getTranslateX and
        // getTranslateY divide it back.
        this.graphics.translate(dx * scale, dy * scale);
    }

    public final void setClip(int x, int y, int width, int height) {
        this.graphics.setClip(x * scale, y * scale, width * scale, height * scale);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    public final void drawImage(Image img, int x, int y, int anchor) {
        this.graphics.drawImage(img, x * scale, y * scale, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        this.graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
    }

    /**
     * Only the bounding box is scaled; the start and arc angles stay in degrees.
     */
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        this.graphics.drawArc(x * scale, y * scale, width * scale, height * scale, startAngle, arcAngle);
    }

    /**
     * The corner arc sizes are scaled too, so rounded corners keep their proportions at any scale.
     */
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public final void drawRect(int x, int y, int width, int height) {
        this.graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
    }

    /**
     * Integer division truncates, so a 5-pixel image at scale 2 reports 2. With scale at 0 after
     * clears, this throws ArithmeticException.
     */
    public static int getImageWidth(Image img) {
        return img.getWidth() / scale;
    }

    public static int getImageHeight(Image img) {
        return img.getHeight() / scale;
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        this.graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public final void fillRect(int x, int y, int width, int height) {
        this.graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final int getTranslateX() {
        return this.graphics.getTranslateX() / scale;
    }

    public final int getTranslateY() {
        return this.graphics.getTranslateY() / scale;
    }

    /**
     * The source region is scaled as well as the destination. Any exception, such as Graphics
     * rejecting a region that falls outside the image, is printed and nothing is drawn.
     */
    public final void drawRegion(Image img, int x, int y, int width, int height, int transform, int destX, int destY, int anchor) {
        try {
            this.graphics.drawRegion(img, x * scale, y * scale, width * scale, height * scale, transform, destX * scale, destY * scale, anchor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Graphics graphics;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        scale = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = " ".length();
    }

    public static void clears() {
        constants = null;
        scale = 0;
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }
    /**
     * Leaves graphics null, so it must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

}
