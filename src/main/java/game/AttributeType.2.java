/*
 * Holds a name template and an amount; the static initializer passes a number to Static.regClass
 * and then runs the empty cinitclone hook.
 */
package game;

public final class AttributeType
{

	public AttributeType()
	{
	}

	public static void clears()
	{
	}

	public static void cinitclone()
	{
	}

	public String name;
	public int amount;

	static
	{
		Static.regClass(288);
		cinitclone();
	}
}
