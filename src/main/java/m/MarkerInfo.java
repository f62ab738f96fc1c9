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
	 * offset and offset2 become posX and posY, thing widens into kind, and id is stored as extra.
	 */
	public MarkerInfo(byte thing, int offset, int offset2, String label, String text, int val, int id)
	{
		posX = offset;
		posY = offset2;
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
