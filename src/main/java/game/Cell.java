package game;

/**
 * Mutable row and column pair; the constructor leaves both fields at zero.
 */
public class Cell
{
	public int row;
	public int col;

	static
	{
		Static.regClass(205);
		cinitclone();
	}


	public static void cinitclone()
	{
	}

	public static void clears()
	{
	}

    public Cell()
    {
    }
}
