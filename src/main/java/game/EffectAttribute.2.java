/*
 * Builds display text for an attribute by replacing the "#" placeholder in data.name with the
 * effect's duration. The duration is shown either as raw milliseconds or converted to seconds,
 * depending on data.amount. The result is cached in text. The static tables are filled by
 * cinitclone, which runs from the static initializer, and clears drops them, so the first getText
 * call needs cinitclone to have run.
 */
package game;

public final class EffectAttribute
{

	public final String getText()
	{
		// Text is built only on the first call, so later changes to millis or data do not change
		// the cached string.
		if(isNull(text))
			if(isNotEqual(data.amount, constants[0]) && isNotEqual(data.amount, constants[1]) && isNotEqual(data.amount, constants[2]))
			{
				text = StringUtil.replaceAll(data.name, separators[constants[3]], String.valueOf(millis));
			} else
			{
				float seconds = (float)millis / 1000F;
				text = StringUtil.replaceAll(data.name, separators[constants[4]], String.valueOf(seconds));
			}
		return text;
	}

	public static void clears()
	{
		separators = null;
		constants = null;
	}

	public static void cinitclone()
	{
		initConstants();
		initStrings();
	}

	private static void initConstants()
	{
		constants = new int[7];
		constants[0] = 0x54 ^ 0x6a;
		constants[1] = 0xca ^ 0xc4 ^ (0xd8 ^ 0x96);
		constants[2] = 0x5b ^ 0 ^ (0x77 ^ 0x6a);
		constants[3] = (135 + 47 - 146 + 117 ^ 35 + 27 - -71 + 5) & (0xd3 ^ 0x99 ^ (0x9c ^ 0xc5) ^ -" ".length());
		constants[4] = " ".length();
		constants[5] = "  ".length();
		constants[6] = 23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83;
	}

	/**
	 * Both separator slots hold the same "#" placeholder, so the two getText branches differ only
	 * in the number they substitute.
	 */
	private static void initStrings()
	{
		// The array is sized by constants[5], which must be larger than the indexes constants[3]
		// and constants[4] used below.
		separators = new String[constants[5]];
		separators[constants[3]] = "#";
		separators[constants[4]] = "#";
	}

	private static boolean isNull(Object value)
	{
		return value == null;
	}

	private static boolean isNotEqual(int first, int second)
	{
		return first != second;
	}

	public int millis;
	public AttributeType data;
	private String text;
	private static int constants[];
	private static String separators[];

	static
	{
		Static.regClass(277);
		cinitclone();
	}
}
