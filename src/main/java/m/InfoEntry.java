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

	public InfoEntry(short val, byte code, String val2, String val3, String[] arr1, short[] arr2, short letter)
	{
		type = (int) code;
		// Both texts are wrapped to the same width, keyTable[0]. clears() nulls keyTable until
		// cinitclone() runs.
		descriptions = BitmapFont.textFont.wrap(val2, keyTable[0]);
		names = BitmapFont.bold.wrap(val3, keyTable[0]);
		options = arr1;
		shortValues = arr2;
		flags = (short) letter;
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
