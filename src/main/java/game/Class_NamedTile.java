/*
 * Holds a named tile position and a visibility flag, whose start value comes from a constant table
 * that the static initializer fills before any construction.
 */
package game;

public final class Class_NamedTile
{
	public String name;
	public short tileX;
	public short tileY;
	public boolean visible;
	private static int[] constants;
	
	static
	{
		Static.regClass(271);
		cinitclone();
	}
	
	public static void clears()
	{
		constants = null;
	}
	
	public static void cinitclone()
	{
		initConstants();
	}
	
	public Class_NamedTile(String name, short tx, short ty)
	{
		// Once clears() has nulled the table, construction fails until cinitclone() runs again.
		visible = (constants[0] != 0);
		tileX = tx;
		tileY = ty;
		this.name = name;
	}
	
	private static void initConstants()
	{
		constants = new int[1];
		
		constants[0] = (3 ^ (93 ^ 6)) & (192 ^ 156 ^ (53 ^ 49) ^ -1);
	}
}
