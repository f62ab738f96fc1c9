/*
 * Plain holder of a count and two Class_Entry arrays; its static hooks do nothing.
 */
package v;

public final class Class_EntryList
{

	static
	{
		Static.regClass(44);
		cinitclone();
	}

	public int count;

	public Class_Entry[] children;

	public Class_Entry[] items;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
