/*
 * Plain pair of a numeric code and a label template.
 */
package v;

public final class Class_ParamType
{

	static
	{
		Static.regClass(288);
		cinitclone();
	}

	public int code;

	public String label;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
