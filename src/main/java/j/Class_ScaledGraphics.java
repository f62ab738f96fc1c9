/*
 * Scaling runs one way for drawing and the other way for queries. The translate, clip and draw
 * calls multiply logical values by the static scale before reaching the MIDP Graphics, while
 * getOriginX/Y and getScaledWidth/Height divide device values back. scale is shared by all
 * instances and is set at class init to the length of a one-character string, so it starts at 1.
 * After clears() sets it to 0, the dividing methods throw ArithmeticException until cinitclone
 * runs again.
 */
package j;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies all coordinates by the scale factor
public final class Class_ScaledGraphics {
    public static int scale;
    public Graphics graphics;
    private static int[] constants;

    public final void setDrawColor(int n) {
        this.graphics.setColor(n);
    }

    public final void translate(int n, int n2) {
        // Graphics.translate adds to the current offset, so repeated calls accumulate;
        // Class_Screen.paint undoes this by translating by the negative origin.
        int n3 = n * scale;
        int n4 = n2 * scale;
        this.graphics.translate(n3, n4);
    }

    public final void setClipRect(int n, int n2, int n3, int n4) {
        int n5 = n * scale;
        int n6 = n2 * scale;
        int n7 = n3 * scale;
        int n8 = n4 * scale;
        this.graphics.setClip(n5, n6, n7, n8);
    }

    public final int getOriginX() {
        // Integer division truncates: a device offset of 5 at scale 2 reads back as 2.
        return this.graphics.getTranslateX() / scale;
    }

    public final int getOriginY() {
        return this.graphics.getTranslateY() / scale;
    }

    /**
     * The source rectangle (n to n4) and the destination point (n6, n7) are scaled, while the
     * transform n5 and the anchor n8 pass through unchanged.
     */
    public final void drawScaledRegion(Image image, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        try {
            int n9 = n6 * scale;
            int n10 = n7 * scale;
            int n11 = n * scale;
            int n12 = n2 * scale;
            int n13 = n3 * scale;
            int n14 = n4 * scale;
            this.graphics.drawRegion(image, n11, n12, n13, n14, n5, n9, n10, n8);
            return;
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only the position is scaled; the image keeps its own pixel size, which is why getScaledWidth
     * and getScaledHeight divide image size by scale.
     */
    public final void drawScaledImage(Image image, int n, int n2, int n3) {
        int n4 = n * scale;
        int n5 = n2 * scale;
        this.graphics.drawImage(image, n4, n5, n3);
    }

    public final void drawScaledRect(int n, int n2, int n3, int n4) {
        int n5 = n * scale;
        int n6 = n2 * scale;
        int n7 = n3 * scale;
        int n8 = n4 * scale;
        this.graphics.drawRect(n5, n6, n7, n8);
    }

    public final void fillScaledRect(int n, int n2, int n3, int n4) {
        int n5 = n * scale;
        int n6 = n2 * scale;
        int n7 = n3 * scale;
        int n8 = n4 * scale;
        this.graphics.fillRect(n5, n6, n7, n8);
    }

    /**
     * Arc width and height are scaled too, so corners keep their shape at any scale.
     */
    public final void fillRoundedRect(int n, int n2, int n3, int n4, int n5, int n6) {
        int n7 = n * scale;
        int n8 = n2 * scale;
        int n9 = n3 * scale;
        int n10 = n4 * scale;
        int n11 = n5 * scale;
        int n12 = n6 * scale;
        this.graphics.fillRoundRect(n7, n8, n9, n10, n11, n12);
    }

    public final void drawScaledRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        int n7 = n * scale;
        int n8 = n2 * scale;
        int n9 = n3 * scale;
        int n10 = n4 * scale;
        int n11 = n5 * scale;
        int n12 = n6 * scale;
        this.graphics.drawRoundRect(n7, n8, n9, n10, n11, n12);
    }

    public final void drawScaledArc(int n, int n2, int n3, int n4, int n5, int n6) {
        int n7 = n * scale;
        int n8 = n2 * scale;
        int n9 = n3 * scale;
        int n10 = n4 * scale;
        int n11 = n5 * scale;
        int n12 = n6 * scale;
        this.graphics.drawArc(n7, n8, n9, n10, n11, n12);
    }

    public final void drawScaledLine(int n, int n2, int n3, int n4) {
        int n5 = n * scale;
        int n6 = n2 * scale;
        int n7 = n3 * scale;
        int n8 = n4 * scale;
        this.graphics.drawLine(n5, n6, n7, n8);
    }

    public static int getScaledWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int getScaledHeight(Image image) {
        return image.getHeight() / scale;
    }

    public Class_ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public static void cinitclone() {
        Class_ScaledGraphics.initScale();
        scale = constants[0];
    }

    public Class_ScaledGraphics() {
    }

    static {
        Static.regClass(1);
        cinitclone();
    }

    private static void initScale() {
        Class_ScaledGraphics.constants = new int[1];
        Class_ScaledGraphics.constants[0] = " ".length();
    }

    public static void clears() {
        constants = null;
        scale = 0;
    }
}
