/*
 * Holds a label template and the threshold code that Class_Attribute.getText checks.
 */
package s;

public final class Class_AttributeType
{
	public String label;

	public int threshold;

	static
	{
		Static.regClass(288);
		cinitclone();
	}

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
