/*
 * Holds one entry's type, flags, values and option texts, plus its description and name split into
 * lines by two fonts, with the wrap argument kept in a one-slot static table.
 */
package m;

public final class InfoEntry
{
	public int type;
	public String[] descriptions;
	public String[] names;
	public String[] options;
	public short[] shortValues;
	public short flags;

	private static int[] keyTable;

	static
	{
		Static.regClass(22);
		cinitclone();
	}

	private static void initKeys()
	{
		keyTable = new int[1];
		keyTable[0] = (0x53 ^ 0xc) + (0x67 ^ 0x78) - (0xec ^ 0x9f) + (62 + 111 - 154 + 125);
	}

	public InfoEntry(short val, byte code, String description, String name, String[] optionTexts, short[] values, short flagValue)
	{
		type = code;
		// Both texts are wrapped with the same keyTable[0] argument, and the arrays passed in are
		// stored as given, not copied.
		descriptions = BitmapFont.textFont.wrap(description, keyTable[0]);
		names = BitmapFont.bold.wrap(name, keyTable[0]);
		options = optionTexts;
		shortValues = values;
		flags = flagValue;
	}

	public static void cinitclone()
	{
		initKeys();
	}

	public static void clears()
	{
		keyTable = null;
	}
}
