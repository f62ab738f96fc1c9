/*
 * Holds a tile id and its byte coordinates; its init and clear hooks do nothing.
 */
package game;

public final class Tile
{
	public short tileId;
	public byte tileX;
	public byte tileY;
	static
	{
		Static.regClass(13);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
