/*
 * Draws one map icon at a screen point fixed when the icon is built from grid coordinates. The
 * image is fetched by its id from Resources.camera. Nothing is drawn while Settings.iconsHidden is
 * set or when no image is stored under the id.
 */
package j;

import javax.microedition.lcdui.Image;

public final class MapIcon
{
	static
	{
		Static.regClass(161);
		cinitclone();
	}

	public int imageId;
	private int screenX;
	private int screenY;
	private static int[] constants;

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	public final void draw(GraphicsContext graphics)
	{
		if (isZero(
				Settings.iconsHidden ? 1 : 0))
		{
			if (isPresent(loadImage()))
			{
				graphics.drawImage(
						(Image) loadImage(), screenX,
						screenY,
						constants[3]);
			}
		}
	}

	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[4];
		constants[0] = 99 ^ 123;
		constants[1] = 42 ^ 124 ^ (59 ^ 97);
		constants[2] = "   ".length();
		constants[3] = 10 ^ 43;
	}

	private static boolean isPresent(Object obj)
	{
		return obj != null;
	}

	private Object loadImage()
	{
		Object obj;
		if (isPresent(
				obj = Resources.camera.get(String
						.valueOf(imageId))))
			"".length();
		else
			obj = null;
		return obj;
	}

	public MapIcon(int i, int j)
	{
		// Both axes scale by constants[0]. y also adds constants[0] plus 3 (constants[2]), so row
		// 0 sits at constants[0] + 3.
		screenX = i * constants[0]
				+ constants[1];
		screenY = j * constants[0]
				+ constants[0]
				+ constants[2];
	}

	public static void clears()
	{
		constants = null;
	}
}
