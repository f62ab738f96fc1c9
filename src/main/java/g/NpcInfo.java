/*
 * A per-type record read by Npc: kind selects the drawing path, imageId is the name label, and
 * three indexes pick World.spriteSets.
 */
package g;

public final class NpcInfo
{
	static
	{
		Static.regClass(231);
		cinitclone();
	}
	
	public int kind;
	public String imageId;
	public int firstIndex;
	public int secondIndex;
	public int thirdIndex;
	public String[][] table;
	
	public static void cinitclone()
	{
	}
	
	public static void clears()
	{
	}
}
