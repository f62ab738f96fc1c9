/*
 * Holds an array of ListEntry items, a count, and a second ListEntry array named alternates.
 */
package game;

public final class EntryList
{

	public EntryList()
	{
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

	public ListEntry entries[];
	public int count;
	public ListEntry alternates[];

	static
	{
		Static.regClass(44);
		cinitclone();
	}
}
