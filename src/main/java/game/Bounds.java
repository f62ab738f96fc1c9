package game;

public final class Bounds
{
	public short left;
	public short top;
	public short right;
	public short bottom;

	static
	{
		Static.regClass(311);
		cinitclone();
	}


	public static void cinitclone()
	{
	}

	/**
	 * The parameter order is top, left, bottom, right, which differs from the order the fields are
	 * declared in.
	 */
	public Bounds(short top, short left, short bottom, short right)
	{
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	public static void clears()
	{
	}

    
}
