/*
 * Plain data of size, level, type, title, text lines and Class_Skill entries; Class_Skill.draw
 * passes height to Class_Icons.draw.
 */
package v;

public final class Class_SkillInfo
{

	static
	{
		Static.regClass(139);
		cinitclone();
	}

	public int width;

	public int height;

	public byte level;

	public int type;

	public String title;

	public Class_Skill[] sprites;

	public String[] lines;

	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}
}
