package m;

public final class MarkerInfo
{
	public int kind;
	public String text;

	public int posX;
	public int posY;

	public String label;

	public int value;
	public int extra;

	static
	{
		Static.regClass(177);
		cinitclone();
	}

	/**
	 * x and y become posX and posY, thing widens into kind, and id is stored as extra.
	 */
	public MarkerInfo(byte thing, int x, int y, String label, String text, int val, int id)
	{
		posX = x;
		posY = y;
		kind = (int) thing;
		this.label = label;
		this.text = text;
		value = val;
		extra = id;
	}

	public static void cinitclone()
	{

	}

	public static void clears()
	{

	}
}
