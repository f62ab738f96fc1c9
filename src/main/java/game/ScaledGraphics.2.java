package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies every coordinate by a global scale factor.
public final class ScaledGraphics
{
	private static int scaleBox[];
	public Graphics graphics;
	public static int scale;

	/**
	 * Multiplication is unchecked, so very large coordinates combined with a large scale wrap
	 * around.
	 */
	public final void drawLine(int x1, int y1, int x2, int y2)
	{
		x1 = x1 * scale;
		y1 = y1 * scale;
		x2 = x2 * scale;
		y2 = y2 * scale;
		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRect(int x, int y, int width, int height)
	{
		x = x * scale;
		y = y * scale;
		width = width * scale;
		height = height * scale;
		graphics.drawRect(x, y, width, height);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		x = x * scale;
		y = y * scale;
		width = width * scale;
		height = height * scale;
		arcWidth = arcWidth * scale;
		arcHeight = arcHeight * scale;
		graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle)
	{
		x = x * scale;
		y = y * scale;
		width = width * scale;
		height = height * scale;
		startAngle = startAngle * scale;
		arcAngle = arcAngle * scale;
		graphics.drawArc(x, y, width, height, startAngle, arcAngle);
	}

	/**
	 * The source region is scaled as well, so it is given in the same units as the destination.
	 * Exceptions from drawRegion, such as a region outside the image, are printed and the draw is
	 * skipped.
	 */
	public final void drawRegion(Image image, int xSrc, int ySrc, int width, int height, int transform, int xDest, int yDest, int anchor)
	{
		try
		{
			xDest = xDest * scale;
			yDest = yDest * scale;
			xSrc = xSrc * scale;
			ySrc = ySrc * scale;
			width = width * scale;
			height = height * scale;
			graphics.drawRegion(image, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public final void fillRect(int x, int y, int width, int height)
	{
		x = x * scale;
		y = y * scale;
		width = width * scale;
		height = height * scale;
		graphics.fillRect(x, y, width, height);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
	{
		x = x * scale;
		y = y * scale;
		width = width * scale;
		height = height * scale;
		arcWidth = arcWidth * scale;
		arcHeight = arcHeight * scale;
		graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	/**
	 * Integer division: an image 15 px wide at scale 2 reports 7, so scaling it back gives 14.
	 */
	public static int getScaledWidth(Image image)
	{
		return image.getWidth() / scale;
	}

	public static int getScaledHeight(Image image)
	{
		return image.getHeight() / scale;
	}

	public final void translate(int x, int y)
	{
		x = x * scale;
		y = y * scale;
		graphics.translate(x, y);
	}

	/**
	 * Inverse of translate; it converts the device origin back to unscaled units, truncating
	 * toward zero.
	 */
	public final int getOriginX()
	{
		return graphics.getTranslateX() / scale;
	}

	public final int getOriginY()
	{
		return graphics.getTranslateY() / scale;
	}

	/**
	 * A color is not a coordinate, so it is passed through unscaled.
	 */
	public final void setColor(int color)
	{
		graphics.setColor(color);
	}

	public final void setClip(int x, int y, int width, int height)
	{
		x = x * scale;
		y = y * scale;
		width = width * scale;
		height = height * scale;
		graphics.setClip(x, y, width, height);
	}

	/**
	 * Only the position is scaled; the image is drawn at its own pixel size.
	 */
	public final void drawScaledImage(Image image, int x, int y, int anchor)
	{
		x = x * scale;
		y = y * scale;
		graphics.drawImage(image, x, y, anchor);
	}

	public ScaledGraphics(Graphics graphics)
	{
		this.graphics = graphics;
	}

	static
	{
		Static.regClass(1);
		cinitclone();
	}

	private static void initScale()
	{
		scaleBox = new int[1];
		scaleBox[0] = " ".length();
	}

	/**
	 * scale is static, so any later change to it affects every instance at once.
	 */
	public static void cinitclone()
	{
		initScale();
		scale = scaleBox[0];
	}

	/**
	 * After this, scale is 0: all drawing collapses to the origin, and the size and origin getters
	 * divide by zero.
	 */
	public static void clears()
	{
		scaleBox = null;
		scale = 0;
	}

    public ScaledGraphics()
    {
    }
}
