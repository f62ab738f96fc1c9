/*
 * Keeps a point's position together with its starting y, a step count starting at 3 (a three-space
 * string's length) and a visibility flag set from constants[1].
 */
package j;

public final class Particle
{
	private static int[] constants;
	public int initialY;
	public int posX;
	public int posY;
	public int step = Particle.constants[0];
	public boolean visible;

	static
	{
		Static.regClass(189);
		cinitclone();
	}

	public Particle(int x, int y)
	{
		this.posX = x;
		this.posY = y;
		// The starting y is kept apart from posY so it survives later changes to posY.
		this.initialY = y;
		this.visible = (constants[1] != 0);
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void clears()
	{
		constants = null;
	}

	private static void initConstants()
	{
		constants = new int[2];
		constants[0] = "   ".length();
		constants[1] = (0x8e ^ 0x83) & ~(0x3c ^ 0x31);
	}
}
