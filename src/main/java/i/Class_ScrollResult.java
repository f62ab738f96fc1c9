/*
 * Carries one frame's outcome of the scroll view's pointer handling: whether a drag is still
 * active, the item index picked so far, and whether this frame confirmed a pick.
 */
package i;

public final class Class_ScrollResult
{
	public boolean moving;
	public int frameIndex;
	public boolean bounced;
	static
	{
		Static.regClass(25);
		cinitclone();
	}
	private static int[] constants;
	
	private static void fillConstants()
	{
		Class_ScrollResult.constants = new int[2];
		Class_ScrollResult.constants[0] = -" ".length();
		Class_ScrollResult.constants[1] = (0x17 ^ 0x17) & ((0xdd ^ 0xc1) & ~(0xc8 ^ 0x82));
	}
	
	public static void cinitclone()
	{
		fillConstants();
	}
	
	/**
	 * The defaults are frameIndex -1 (no item) and bounced false. Both come from constants, so
	 * fillConstants must have run first.
	 */
	public Class_ScrollResult()
	{
		this.frameIndex = Class_ScrollResult.constants[0];
		this.bounced = (Class_ScrollResult.constants[1] != 0);
	}
	
	public static void clears()
	{
		Class_ScrollResult.constants = null;
	}
}
