/*
 * Data holder for a rectangle's position and size plus an integer tag.
 */
package s;

public final class Class_Region
{
	public int sizeW;

	public int tag;

	public int posY;

	public int sizeH;

	public int posX;

	static
	{
		Static.regClass(318);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
