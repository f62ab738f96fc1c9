/*
 * Builds a parameter's display text by replacing # in its Class_ParamType label with its value,
 * and caches the result in text.
 */
package v;

public final class Class_SkillParam
{

	static
	{
		Static.regClass(277);
		cinitclone();
	}

	private static int[] intTable;

	private static String[] strings;

	public int value;

	public Class_ParamType info;

	private String text;

	public static void cinitclone()
	{
		initInts();
		initStrings();
	}

	public final String getText()
	{
		// text is built only once, so later changes to value or info do not show up.
		String s = text;
		if (isNull(s))
		{
			int code = info.code;
			// Codes 62, 64 and 70 take the scaled branch: value 1500 with label "# s" gives "1.5
			// s", while any other code would give "1500 s".
			if ((isNotEqual(code, intTable[0])) && (isNotEqual(code, intTable[1])) && (isNotEqual(code, intTable[2])))
			{
				s = info.label;
				String toReplace1 = strings[intTable[3]];
				String toReplace2 = String.valueOf(value);
				text = Class_TextUtil.replaceAll(s, toReplace1, toReplace2);
			}
			else
			{
				// these types show the value divided by 1000
				float t = (float) value / 1000.0F;
				s = info.label;
				String toReplace1 = strings[intTable[4]];
				String toReplace2 = String.valueOf(t);
				text = Class_TextUtil.replaceAll(s, toReplace1, toReplace2);
			}
		}
		return text;
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	private static boolean isNotEqual(int i1, int i2)
	{
		return i1 != i2;
	}

	private static void initInts()
	{
		intTable = new int[7];
		intTable[0] = 62;
		intTable[1] = 64;
		intTable[2] = 70;
		intTable[3] = 0;
		intTable[4] = 1;
		intTable[5] = 2;
		intTable[6] = 8;
	}

	private static void initStrings()
	{
		strings = new String[intTable[5]];
		strings[intTable[3]] = "#";
		strings[intTable[4]] = "#";
	}

	public static void clears()
	{
		strings = null;
		intTable = null;
	}
}
