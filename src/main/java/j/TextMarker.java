/*
 * Holds a text with a position, a frame count and an owning cell. The text starts empty, taken
 * from a one-entry static string table.
 */
package j;

public final class TextMarker
{
	static
	{
		Static.regClass(107);
		cinitclone();
	}

	public int posX;
	public int posY;
	public int frames;
	public Cell owner;
	public String text;
	private static String[] strings;
	private static int[] intConsts;

	public TextMarker()
	{
		text = strings[intConsts[0]];
	}

	private static boolean isLessThan(int i, int j)
	{
		return i < j;
	}

	public static void cinitclone()
	{
		// initInts must run first, because initStrings sizes and indexes its table from intConsts.
		initInts();
		initStrings();
	}

	private static void initInts()
	{
		intConsts = new int[2];
		intConsts[0] = (105 ^ 43) & ~(198 ^ 132);
		intConsts[1] = " ".length();
	}

	private static void initStrings()
	{
		strings = new String[intConsts[1]];
		strings[intConsts[0]] = "";
	}

	public static void clears()
	{
		strings = null;
		intConsts = null;
	}
}
