/*
 * Holds four edge coordinates of a rectangular area plus a count.
 */
package game;

public final class Region
{

	public Region()
	{
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

	public int left;
	public int top;
	public int right;
	public int bottom;
	public int count;

	static
	{
		Static.regClass(318);
		cinitclone();
	}
}
