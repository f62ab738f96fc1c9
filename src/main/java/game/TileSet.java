/*
 * Allocates an empty array of Tile slots whose size depends on kind. The size constants are built
 * once in the static block and set to null by clears.
 */
package game;

public final class TileSet
{
	public Tile[] slots;
	private static int[] constants;
	static
	{
		Static.regClass(290);
		cinitclone();
	}

	/**
	 * Kinds 0 to 3 each choose a size, with kind 3 using constants[3] (2) as its length. Any other
	 * kind leaves slots null, and each array starts with null entries.
	 */
	public TileSet(int kind)
	{
		if (isZero(kind))
		{
			slots = new Tile[constants[0]];
		}
		if (isEqual(kind, constants[1]))
		{
			slots = new Tile[constants[2]];
		}
		if (isEqual(kind, constants[3]))
		{
			slots = new Tile[constants[4]];
		}
		if (isEqual(kind, constants[5]))
		{
			slots = new Tile[constants[3]];
		}
	}

	private static boolean isEqual(int x, int y)
	{
		return x == y;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
		constants = null;
	}

	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
		constants[1] = " ".length();
		constants[2] = 0x40 ^ 0x52;
		constants[3] = "  ".length();
		constants[4] = 0x40 ^ 0x4a;
		constants[5] = "   ".length();
	}
}
