/*
 * Data holder for two item arrays and a count, with no behavior.
 */
package s;

public final class Class_ItemGroup
{
	public Class_Item primaryItems[];

	public Class_Item secondaryItems[];

	public int count;

	static
	{
		Static.regClass(44);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
