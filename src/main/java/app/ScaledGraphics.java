/*
 * Wraps an MIDP Graphics so callers draw in logical units. Each coordinate and size is multiplied
 * by the static scale before it reaches the real Graphics, and translate offsets and image sizes
 * are divided by it on the way back. Colours, anchors and the drawRegion transform pass through
 * unchanged. Images are placed at scaled positions but are not resized.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{

    /**
     * Set to 1 by cinitclone and to 0 by clears. While it is 0, every drawn coordinate collapses
     * to the origin and the methods that divide by it throw ArithmeticException.
     */
    public static int scale;
    private static int[] intArray;
    public Graphics graphics;

    public final void fillRoundedRect(int i, int j, int k, int l, int i1, int j1)
    {
        // With scale 2, fillRoundedRect(1, 2, 10, 5, 3, 3) fills at (2, 4) with size 20x10 and arc
        // 6x6.
        graphics.fillRoundRect(i * scale, j * scale, k * scale, l * scale, i1 * scale, j1 * scale);
    }

    public final void drawLine(int i, int j, int k, int l)
    {
        graphics.drawLine(i * scale, j * scale, k * scale, l * scale);
    }

    public final void setClipRect(int i, int j, int k, int l)
    {
        graphics.setClip(i * scale, j * scale, k * scale, l * scale);
    }

    public static int scaledImageWidth(Image image)
    {
        // Integer division: a 45-pixel image at scale 2 reports 22.
        return image.getWidth() / scale;
    }

    public final void drawArc(int i, int j, int k, int l, int i1, int j1)
    {
        graphics.drawArc(i * scale, j * scale, k * scale, l * scale, i1 * scale, j1 * scale);
    }

    public final void drawImage(Image image, int i, int j, int k)
    {
        graphics.drawImage(image, i * scale, j * scale, k);
    }

    public final void fillRect(int i, int j, int k, int l)
    {
        graphics.fillRect(i * scale, j * scale, k * scale, l * scale);
    }

    public static int scaledImageHeight(Image image)
    {
        return image.getHeight() / scale;
    }

    public final int getOffsetY()
    {
        return graphics.getTranslateY() / scale;
    }

    public final int getOffsetX()
    {
        return graphics.getTranslateX() / scale;
    }

    public final void translate(int i, int j)
    {
        graphics.translate(i * scale, j * scale);
    }

    public ScaledGraphics()
    {
    }

    public ScaledGraphics(Graphics g)
    {
        graphics = g;
    }

    public final void setColor(int c)
    {
        graphics.setColor(c);
    }

    public final void drawRoundRect(int i, int j, int k, int l, int i1, int j1)
    {
        graphics.drawRoundRect(i * scale, j * scale, k * scale, l * scale, i1 * scale, j1 * scale);
    }

    public final void drawRect(int i, int j, int k, int l)
    {
        graphics.drawRect(i * scale, j * scale, k * scale, l * scale);
    }

    public final void drawRegion(Image image, int i, int j, int k, int l, int i1, int j1, int k1, int l1)
    {
        try
        {
            // The source region and destination point are scaled, but the transform i1 and anchor
            // l1 are not. Any exception is printed and the draw is skipped.
            graphics.drawRegion(image, i * scale, j * scale, k * scale, l * scale, i1, j1 * scale, k1 * scale, l1);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    static
    {
        Static.regClass(1);
        cinitclone();
    }

    private static void initScaleTable()
    {
        intArray = new int[1];
        intArray[0] = 1;
    }

    public static void clears()
    {
        intArray = null;
        scale = 0;
    }

    public static void cinitclone()
    {
        initScaleTable();
        scale = intArray[0];
    }
}
