/*
 * Wraps an LCDUI Graphics and multiplies coordinates and sizes by the shared static scale before
 * each call, so callers work in logical units. Image sizes and translation read back through it
 * are divided by the same factor. cinitclone() sets scale to 1. Example: with scale 2, fillRect(3,
 * 4, 10, 5) fills device pixels starting at 6, 8, 20 wide and 10 high.
 */
package w;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    public Graphics graphics;
    /**
     * Shared by every instance. It is zero after clears(), and the get methods would then divide
     * by zero.
     */
    public static int scale;
    private static int[] ints;

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    /**
     * Scales the source rectangle and destination point; transform and the anchor pass through
     * unchanged. Any exception, such as a source region lying outside the image, is printed and
     * the draw is skipped.
     */
    public final void drawRegion(Image img, int x1, int y1, int w, int h, int transform, int x2, int y2, int y3) {
        try {
            x2 *= ScaledGraphics.scale;
            y2 *= ScaledGraphics.scale;
            x1 *= ScaledGraphics.scale;
            y1 *= ScaledGraphics.scale;
            w *= ScaledGraphics.scale;
            h *= ScaledGraphics.scale;
            this.graphics.drawRegion(img, x1, y1, w, h, transform, x2, y2, y3);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        y2 *= ScaledGraphics.scale;
        this.graphics.drawLine(x1, y1, x2, y2);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    public final void drawRect(int x1, int y1, int x2, int h) {
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        h *= ScaledGraphics.scale;
        this.graphics.drawRect(x1, y1, x2, h);
    }

    /**
     * All six values are scaled, the two arc sizes included, so corner rounding grows with the
     * scale.
     */
    public final void drawRoundRect(int x1, int x2, int x3, int y1, int y2, int y3) {
        x1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        x3 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        y2 *= ScaledGraphics.scale;
        y3 *= ScaledGraphics.scale;
        this.graphics.drawRoundRect(x1, x2, x3, y1, y2, y3);
    }

    /**
     * Only the position is scaled. The image keeps its pixel size, and the last argument is the
     * anchor.
     */
    public final void drawImage(javax.microedition.lcdui.Image img, int x, int y, int y1) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        this.graphics.drawImage(img, x, y, y1);
    }

    /**
     * Uses integer division, so a 25-pixel-high image at scale 2 reports 12.
     */
    public static int getImageHeight(Image img) {
        return (img.getHeight() / ScaledGraphics.scale);
    }

    public final void fillRoundRect(int x1, int y1, int x2, int h, int y3, int y5) {
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        h *= ScaledGraphics.scale;
        y3 *= ScaledGraphics.scale;
        y5 *= ScaledGraphics.scale;
        this.graphics.fillRoundRect(x1, y1, x2, h, y3, y5);
    }

    public static int getImageWidth(javax.microedition.lcdui.Image img) {
        return (img.getWidth() / ScaledGraphics.scale);
    }

    public final void fillRect(int x1, int y1, int x2, int h) {
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        h *= ScaledGraphics.scale;
        this.graphics.fillRect(x1, y1, x2, h);
    }

    /**
     * Gives the current translation in logical units. Screen.draw negates it to move the origin
     * back to the top left.
     */
    public final int getOffsetY() {
        return (this.graphics.getTranslateY() / ScaledGraphics.scale);
    }

    /**
     * Only the bounding box is scaled. The start and arc angles, in degrees, pass through
     * unchanged.
     */
    public final void drawArc(int x, int x1, int x2, int y, int y1, int y2) {
        x *= ScaledGraphics.scale;
        x1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        this.graphics.drawArc(x, x1, x2, y, y1, y2);
    }

    /**
     * Scaled like fillRect. The underlying setClip replaces the current clip rather than
     * intersecting with it.
     */
    public final void setClip(int x, int y, int x1, int y1) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        this.graphics.setClip(x, y, x1, y1);
    }

    /**
     * Translation accumulates in the wrapped Graphics, in device pixels.
     */
    public final void translate(int x, int y) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        this.graphics.translate(x, y);
    }

    /**
     * Leaves graphics null, so one must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    public final int getOffsetX() {
        return (this.graphics.getTranslateX() / ScaledGraphics.scale);
    }

    public static void cinitclone() {
        initInts();
        ScaledGraphics.scale = ScaledGraphics.ints[0];
    }

    public static void clears() {
        ints = null;
        ScaledGraphics.scale = 0;
    }
    static {
        Static.regClass(1);
        cinitclone();
    }

    private static void initInts() {
        ints = new int[1];
        ints[0] = " ".length();
    }
}
