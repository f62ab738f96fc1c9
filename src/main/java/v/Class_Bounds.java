/*
 * Plain holder for four edge coordinates and a flags word.
 */
package v;

public final class Class_Bounds
{

	public int left;

	public int top;

	public int right;

	public int bottom;

	public int flags;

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
