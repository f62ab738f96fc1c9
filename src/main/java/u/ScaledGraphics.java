/*
 * Wraps an MIDP Graphics so callers work in logical units. The drawing and clipping methods
 * multiply coordinates and sizes by the static scale before delegating. The translation and
 * image-size getters divide by it. The static initializer sets scale to 1, so that all of these
 * pass values through unchanged.
 */
package u;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    /**
     * Null after the no-argument constructor until assigned; every instance method dereferences
     * it.
     */
    public Graphics graphics;
    public static int scale;
    private static int[] ints;

    /**
     * Leaves scale at 0, so the dividing getters need cinitclone to run again before further use.
     */
    public static void clears() {
        ints = null;
        scale = 0;
    }

    /**
     * Integer division truncates toward zero: with scale 2, a device offset of -5 reads as -2.
     */
    public final int getTranslateX() {
        return graphics.getTranslateX() / scale;
    }

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        initInts();
        scale = ints[0];
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public ScaledGraphics() {
    }

    public final int getTranslateY() {
        return graphics.getTranslateY() / scale;
    }

    /**
     * Relative to the current offset, as with Graphics.translate; Menu.paint passes the negated
     * offsets to return to the origin.
     */
    public final void translateScaled(int x, int y) {
        int x2 = x * scale;
        int y2 = y * scale;
        graphics.translate(x2, y2);
    }

    public final void setColorScaled(int color) {
        graphics.setColor(color);
    }

    public final void drawLineScaled(int x1, int y1, int x2, int y2) {
        x1 *= scale;
        y1 *= scale;
        x2 *= scale;
        y2 *= scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void drawRectScaled(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.drawRect(x, y, width, height);
    }

    public final void drawRoundRectScaled(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void fillRectScaled(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.fillRect(x, y, width, height);
    }

    public final void drawRoundRectScaledFill(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arcWidth *= scale;
        arcHeight *= scale;
        graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    public final void drawArcScaled(int x, int y, int width, int height, int startAngle, int arcAngle) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        startAngle *= scale;
        arcAngle *= scale;
        graphics.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    /**
     * Only the position is scaled. The image is drawn at its own pixel size, and the anchor is
     * passed through unchanged.
     */
    public final void drawImageScaled(Image image, int x, int y, int anchor) {
        x *= scale;
        y *= scale;
        graphics.drawImage(image, x, y, anchor);
    }

    /**
     * Example with scale 2: an image 45 pixels wide reports 22.
     */
    public static int imageWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int imageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void setClipScaled(int x, int y, int width, int height) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        graphics.setClip(x, y, width, height);
    }

    /**
     * The source rectangle is scaled along with the destination. Exceptions from
     * Graphics.drawRegion, such as a source area outside the image, are printed and nothing is
     * drawn.
     */
    public final void drawRegionScaled(Image image, int x_src, int y_src, int width, int height, int transform, int dest_x, int dest_y, int anchor) {
        try {
            dest_x *= scale;
            dest_y *= scale;
            x_src *= scale;
            y_src *= scale;
            width *= scale;
            height *= scale;
            graphics.drawRegion(image, x_src, y_src, width, height, transform, dest_x, dest_y, anchor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The single entry is the initial scale that cinitclone copies into scale.
     */
    private static void initInts() {
        ints = new int[1];
        ints[0] = 1;
    }
}
