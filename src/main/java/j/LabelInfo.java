/*
 * Plain holder of a label template and its start and kind codes, which CountLabel reads.
 */
package j;

public final class LabelInfo
{
	static
	{
		Static.regClass(104);
		cinitclone();
	}

	public String label;
	public int start;
	public int kind;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
