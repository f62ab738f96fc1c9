/*
 * Holds one map item's position, height, flags and type in narrow fields. The constructor
 * truncates its int arguments to short and takes flags from the constants table, which clears sets
 * to null.
 */
package game;

public final class MapItem
{
	public short x;
	public short y;
	public short height;
	public byte flags;
	public byte type;
	private static int[] constants;
	static
	{
		Static.regClass(191);
		cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public MapItem(int x, int y, int height)
	{
		this.flags = ((byte)constants[0]);
		this.height = ((short)height);
		this.x = ((short)x);
		this.y = ((short)y);
	}

	public static void clears()
	{
		constants = null;
	}

	private static void initConstants()
	{
		constants = new int[1];
		constants[0] = ((0x3b ^ 0x22) ^ (0x72 ^ 0x6b));
	}
}
