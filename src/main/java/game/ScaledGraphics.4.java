/*
 * Wraps an LCDUI Graphics so callers can draw in logical units. Every coordinate and size is
 * multiplied by the shared static scale before it reaches Graphics, and the translate and
 * image-size getters divide by it. Colors, anchors and transforms pass through unchanged. With
 * scale = 2, fillRect(10, 5, 20, 8) fills (20, 10, 40, 16). The no-argument constructor leaves
 * graphics null, so graphics must be assigned before any drawing.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{

    public ScaledGraphics()
    {
        graphics = null;
    }

    public ScaledGraphics(Graphics g)
    {
        graphics = g;
    }

    public final void setColor(int i)
    {
        graphics.setColor(i);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
        graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final void drawArc(int i, int j, int k, int l, int i1, int j1)
    {
        graphics.drawArc(i * scale, j * scale, k * scale, l * scale, i1 * scale, j1 * scale);
    }

    public final void translate(int i, int j)
    {
        graphics.translate(i * scale, j * scale);
    }

    public final void setClip(int i, int j, int k, int l)
    {
        graphics.setClip(i * scale, j * scale, k * scale, l * scale);
    }

    public final void drawImage(Image image, int i, int j, int k)
    {
        graphics.drawImage(image, i * scale, j * scale, k);
    }

    public final void drawLine(int i, int j, int k, int l)
    {
        graphics.drawLine(i * scale, j * scale, k * scale, l * scale);
    }

    public final void drawRegion(Image image, int i, int j, int k, int l, int i1, int j1, int k1, int l1)
    {
        try
        {
            // Scales the source region and the destination point, but not the transform (i1) or
            // the anchor (l1). Exceptions, such as a region outside the image, are printed and the
            // draw is skipped.
            graphics.drawRegion(image, i * scale, j * scale, k * scale, l * scale, i1, j1 * scale, k1 * scale, l1);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
    {
        graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
    }

    public final int getTranslateX()
    {
        // Integer division truncates: a device translation of 7 at scale 2 reads back as 3.
        return graphics.getTranslateX() / scale;
    }

    public final int getTranslateY()
    {
        return graphics.getTranslateY() / scale;
    }

    public static int getImageWidth(Image image)
    {
        // Gives the size in logical units, so a 101-pixel image at scale 2 reports 50.
        return image.getWidth() / scale;
    }

    public static int getImageHeight(Image image)
    {
        return image.getHeight() / scale;
    }

    public Graphics graphics;
    public static int scale = 1;

    public static void cinitclone()
    {
        scale = 1;
    }

    public static void clears()
    {
        // With scale at 0, drawing collapses to zero size and the getters divide by zero, until
        // cinitclone restores 1.
        scale = 0;
    }

    static{
        Static.regClass(1);
        cinitclone();
    }
}
