/*
 * Keeps SpriteEffect objects in a list, advances them on each update, and paints them in separate
 * top and bottom passes. Sprites with repeat set are drawn lower by offset plus 4.
 */
package game;

public class SpriteLayer
{
	/**
	 * Processed in list order; every loop skips null entries.
	 */
	public ObjectList sprites = new ObjectList();

	private static int[] config;

	static { Static.regClass(74); cinitclone(); }
	private static boolean isAtLeast(int a, int b) { return a >= b; }
	private static boolean isZero(int i) { return i == 0; }
	private static boolean isNonZero(int i) { return i != 0; }
	private static boolean isNotNull(Object o) { return o != null; }
	private static boolean isEqual(int a, int b) { return a == b; }
	private static void initConfig()
	{
		config = new int[4];
		config[0] = 0;
		config[1] = 4;
		config[2] = 14;
		config[3] = " ".length();
	}

	public static void clears() { config = null; }
	public final void updateSprites(byte a, int b)
	{
		// Each sprite is updated, then removed by identity once its finished flag is set.
		int index = config[0];
		while (!isAtLeast(index, sprites.size()))
		{
			SpriteEffect var = null;
			if (isNotNull(var = (SpriteEffect) sprites.elementAt(index)))
			{
				var.update();
				if (isNonZero(var.finished ? 1 : 0))
				{
					sprites.removeElement(var);
				}
			}
			index++;
		}
		// After updating, the whole list is emptied when a is 0 and b is 14, or when a is 1 and b
		// is 0.
		if (isZero(a) && isEqual(b, config[2]))
		{
			sprites.removeAllElements();
		}
		if (isEqual(a, config[3]) && isZero(b))
		{
			sprites.removeAllElements();
		}
	}

	public final void renderSprites(Painter painter, int a, int b, int offset)
	{
		int index = config[0];
		while (!isAtLeast(index, sprites.size()))
		{
			SpriteEffect var = null;
			if (isNotNull(var = (SpriteEffect) sprites.elementAt(index)))
			{
				// Repeating sprites are painted offset plus config[1] (4) lower; for example, b of
				// 100 and offset of 20 give 124.
				int thirdY = b;
				if (isNonZero(var.repeat ? 1 : 0))
				{
					thirdY = b + offset + config[1];
				}
				var.paintTopEffect(painter, a, thirdY);
			}
			index++;
		}
	}

	public final void drawSprites(Painter g, int x, int y, int d)
	{
		int index = config[0];
		while (!isAtLeast(index, sprites.size()))
		{
			SpriteEffect var = null;
			if (isNotNull(var = (SpriteEffect) sprites.elementAt(index)))
			{
				// Same offset rule as renderSprites, but calling paintBottomEffect.
				int disp = y;
				if (isNonZero(var.repeat ? 1 : 0))
				{
					disp = ((y + d) + config[1]);
				}
				var.paintBottomEffect(g, x, disp);
			}
			index++;
		}
	}

	public static void cinitclone() { initConfig(); }
}
