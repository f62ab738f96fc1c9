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
	 * x and y become posX and posY, kind widens into the int field, and id is stored as extra.
	 */
	public MarkerInfo(byte kind, int x, int y, String label, String text, int value, int id)
	{
		posX = x;
		posY = y;
		this.kind = kind;
		this.label = label;
		this.text = text;
		this.value = value;
		extra = id;
	}

	public static void cinitclone()
	{

	}

	public static void clears()
	{

	}
}
