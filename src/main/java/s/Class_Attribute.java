/*
 * Builds an attribute's display string by putting its integer value into the label template of its
 * Class_AttributeType. The result is cached in text after the first getText call. labels supplies
 * the placeholder that is replaced.
 */
package s;

public final class Class_Attribute
{
	public Class_AttributeType range;

	private String text;

	public int value;

	private static String labels[];

	static
	{
		Static.regClass(277);
		cinitclone();
	}

	public static void cinitclone()
	{
		initLabels();
	}

	// Builds the label once; types 62, 64 and 70 show the value divided by 1000.
	public final String getText()
	{
		// text is never cleared here, so changing value or range after the first call still
		// returns the old string.
		if (isNull(this.text))
		{
			if (isDifferent(this.range.threshold, 62)
					&& isDifferent(this.range.threshold, 64)
					&& isDifferent(this.range.threshold, 70))
			{
				this.text = Class_TextUtil.replaceAll(this.range.label,
						labels[0], String.valueOf(this.value));
			}
			else
			{
				// Example: value 2500 becomes 2.5F, so the placeholder is replaced by "2.5".
				float scaled = this.value / 1000.0F;

				this.text = Class_TextUtil.replaceAll(this.range.label,
						labels[1], String.valueOf(scaled));
			}
		}

		return this.text;
	}

	private static boolean isNull(Object obj)
	{
		return obj == null;
	}

	private static boolean isDifferent(int n, int k)
	{
		return n != k;
	}

	private static void initLabels()
	{
		labels = new String[2];

		labels[0] = "#";

		labels[1] = "#";
	}

	public static void clears()
	{
		// After this, an uncached getText call needs cinitclone to run again, since it reads
		// labels.
		labels = null;
	}
}
