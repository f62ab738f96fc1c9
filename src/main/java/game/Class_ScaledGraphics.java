/*
 * Wraps an MIDP Graphics and multiplies each coordinate and size by the shared static scale before
 * drawing, so callers work in logical units. imageWidth, imageHeight and the offset getters divide
 * by scale to convert device values back. Class loading sets scale to 1, so while it stays 1 every
 * call passes values through unchanged.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Class_ScaledGraphics 
{
	private static int[] constants;

	static
	{
		Static.regClass(1); cinitclone();
	}

	/**
	 * Shared by all instances. clears sets it to 0, and the dividing methods then throw
	 * ArithmeticException until cinitclone runs again.
	 */
	public static int scale;
	public Graphics graphics;

	public Class_ScaledGraphics(Graphics graphics)
	{
		this.graphics = graphics;
	}

	/**
	 * Leaves graphics null, so it must be assigned before any drawing call or a
	 * NullPointerException follows.
	 */
	public Class_ScaledGraphics()
	{
	}

	public final void setColor(int color)
	{
		graphics.setColor(color);
	}

	public final void setClip(int x, int y, int width, int height)
	{
		graphics.setClip(x * scale, y * scale, width * scale, height * scale);
	}

	public final void drawLine(int x1, int y1, int x2, int y2)
	{
		graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
	}

	public final void fillRect(int x, int y, int width, int height)
	{
		graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
	}

	public final void drawRect(int x, int y, int width, int height)
	{
		graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
	}

	public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		graphics.drawArc(x * scale, y * scale, width * scale, height * scale, startAngle * scale, arcAngle * scale);
	}

	public final void translate(int xOffset, int yOffset)
	{
		graphics.translate(xOffset * scale, yOffset * scale);
	}

	public final int getOffsetX()
	{
		// Uses integer division: with scale 2, a translation of 7 device pixels reads back as 3.
		return graphics.getTranslateX() / scale;
	}

	public final int getOffsetY()
	{
		return graphics.getTranslateY() / scale;
	}

	/**
	 * Only the position is scaled. The image is drawn at its own pixel size, and the anchor is
	 * passed through unchanged.
	 */
	public final void drawImage(Image image, int x, int y, int anchor)
	{
		graphics.drawImage(image, x * scale, y * scale, anchor);
	}

	public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor)
	{
		try
		{
			// Errors such as a source region that falls outside the image are printed, and nothing
			// is drawn.
			graphics.drawRegion(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, destX * scale, destY * scale, anchor);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static int imageWidth(Image image)
	{
		return image.getWidth() / scale;
	}

	public static int imageHeight(Image image)
	{
		return image.getHeight() / scale;
	}

	public static void cinitclone()
	{
		initConstants();
		scale = constants[0];
	}

	public static void clears()
	{
		constants = null;
		scale = 0;
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = 1;
	}

}
