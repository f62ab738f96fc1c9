/*
 * Wraps an lcdui Graphics so that callers work in logical units. Positions and sizes are
 * multiplied by the static scale before they reach Graphics, and translation and image sizes read
 * back are divided by it. Colors, anchors and transforms pass through unchanged. cinitclone sets
 * scale from a one-entry table to 1. clears sets it to 0, after which every read that divides by
 * scale throws ArithmeticException until cinitclone runs again.
 */
package s;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    static {
        Static.regClass(1);
        cinitclone();
    }

    public Graphics graphics;
    public static int scale;

    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }

    /**
     * Integer division truncates: a pixel translation of 5 at scale 2 reads back as 2.
     */
    public final int getOriginX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }

    public final int getOriginY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }

    public final void translate(final int n, final int n2) {
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }

    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void fillRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    /**
     * The source rectangle and the destination point are scaled, but transform and anchor are not.
     * Any exception, such as a region outside the image, is printed and the draw is skipped.
     */
    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        try {
            this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }

    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    /**
     * Only the position is scaled; the image keeps its pixel size and the anchor passes through as
     * given.
     */
    public final void drawImage(final Image image, final int n, final int n2, final int n3) {
        this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
    }

    public final void drawArc(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }

    /**
     * Converts pixels to logical units, truncating: a 45-pixel image at scale 2 is 22 wide.
     */
    public static int imageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }

    public static int imageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }

    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }

    public static void clears() {
        ScaledGraphics.constants = null;
        ScaledGraphics.scale = 0;
    }

    public static void cinitclone() {
        initScale();
        ScaledGraphics.scale = ScaledGraphics.constants[0];
    }

    private static void initScale() {
        (ScaledGraphics.constants = new int[1])[0] = " ".length();
    }

    /**
     * Leaves graphics null, so the field must be assigned before any drawing call.
     */
    public ScaledGraphics() {
    }

    private static int[] constants;
}
