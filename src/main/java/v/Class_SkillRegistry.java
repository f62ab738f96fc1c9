/*
 * Static map from a skill's short code to its Class_Skill, filled by register and read by lookup.
 */
package v;

public final class Class_SkillRegistry
{

	static
	{
		Static.regClass(5);
		cinitclone();
	}

	private static Class_Table map;

	public static void cinitclone()
	{
		map = new Class_Table();
	}

	public static void clears()
	{
		map = null;
	}

	public static Class_Skill lookup(short code)
	{
		// After clears, map is null and this throws NullPointerException.
		return (Class_Skill) map.get(new Short(code));
	}

	public static void register(Class_Skill s)
	{
		map.put(new Short(s.code), s);
	}
}
