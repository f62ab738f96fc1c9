/*
 * Turns a count and its catalog label template into display text by putting the count in place of
 * the template's "#" token. describe picks a format from the template's start code. Several groups
 * of codes add a range suffix " (low-count)", where low is count minus a per-group constant plus
 * one. The other codes substitute the count as a plain integer or, for one kind code, as a decimal
 * through formatCoords. describeBrief applies only the plain or decimal substitution. Both read
 * static tables that cinitclone fills and clears drops.
 */
package j;

public final class CountLabel
{
	static
	{
		Static.regClass(49);
		cinitclone();
	}

	public int count;
	public LabelInfo info;
	public byte flags;
	private static String[] labelParts;
	private static int[] intConsts;

	/**
	 * A start of zero, or a code in the first group, falls to the outermost else. Each nested test
	 * peels off another group, so a code is handled by the first group that lists it.
	 */
	public final String describe()
	{
		String s = null;
		int i = intConsts[1];
		if (isNonZero(info.start) && isNotEqual(info.start, intConsts[2])
				&& isNotEqual(info.start, intConsts[7])
				&& isNotEqual(info.start, intConsts[8])
				&& isNotEqual(info.start, intConsts[9])
				&& isNotEqual(info.start, intConsts[10])
				&& isNotEqual(info.start, intConsts[11])
				&& isNotEqual(info.start, intConsts[12]))
		{
			if (isNotEqual(info.start, intConsts[13])
					&& isNotEqual(info.start, intConsts[14])
					&& isNotEqual(info.start, intConsts[15])
					&& isNotEqual(info.start, intConsts[0])
					&& isNotEqual(info.start, intConsts[16]))
			{
				if (isNotEqual(info.start, intConsts[5])
						&& isNotEqual(info.start, intConsts[6])
						&& isNotEqual(info.start, intConsts[17])
						&& isNotEqual(info.start, intConsts[18])
						&& isNotEqual(info.start, intConsts[4])
						&& isNotEqual(info.start, intConsts[19])
						&& isNotEqual(info.start, intConsts[20])
						&& isNotEqual(info.start, intConsts[21])
						&& isNotEqual(info.start, intConsts[22])
						&& isNotEqual(info.start, intConsts[23])
						&& isNotEqual(info.start, intConsts[24])
						&& isNotEqual(info.start, intConsts[25])
						&& isNotEqual(info.start, intConsts[26]))
				{
					// For count 5 this group gives low 5 - 3 + 1 = 3, so the text is the template
					// with "#" replaced by 5, followed by " (3-5)".
					if (isEqual(info.start, intConsts[27]))
					{
						int j = count - intConsts[6] + intConsts[2];
						s = String.valueOf(new StringBuilder(
								String.valueOf(TextUtil.replace(info.label,
										labelParts[intConsts[17]], String
												.valueOf(count))))
								.append(labelParts[intConsts[18]]).append(j)
								.append(labelParts[intConsts[13]]).append(count)
								.append(labelParts[intConsts[14]]));
						"".length();
					} else if (isEqual(info.kind, intConsts[0]))
					{
						// Reached only for start codes outside every range group and only when
						// kind equals intConsts[0]; the count is shown as a decimal instead of an
						// integer.
						String s2 = formatCoords(count);
						s = TextUtil.replace(info.label, labelParts[intConsts[15]],
								s2);
						"".length();
					} else
					{
						s = TextUtil.replace(info.label, labelParts[intConsts[0]],
								String.valueOf(count));
						"".length();
					}
				} else
				{
					// Same range form as the innermost group, but this group subtracts
					// intConsts[18] before adding one.
					int k = count - intConsts[18] + intConsts[2];
					s = String.valueOf(new StringBuilder(String.valueOf(TextUtil
							.replace(info.label, labelParts[intConsts[4]],
									String.valueOf(count))))
							.append(labelParts[intConsts[19]]).append(k)
							.append(labelParts[intConsts[20]]).append(count)
							.append(labelParts[intConsts[21]]));
					"".length();
				}
			} else
			{
				int l = count - intConsts[4] + intConsts[2];
				s = String.valueOf(new StringBuilder(String.valueOf(TextUtil
						.replace(info.label, labelParts[intConsts[22]], String
								.valueOf(count))))
						.append(labelParts[intConsts[23]]).append(l)
						.append(labelParts[intConsts[27]]).append(count)
						.append(labelParts[intConsts[24]]));
				"".length();
			}
		} else
		{
			// Reached when start is zero or in the first group; the lower bound here uses
			// intConsts[28].
			int i1 = count - intConsts[28] + intConsts[2];
			s = String.valueOf(new StringBuilder(String.valueOf(TextUtil.replace(
					info.label, labelParts[intConsts[25]], String
							.valueOf(count))))
					.append(labelParts[intConsts[16]]).append(i1)
					.append(labelParts[intConsts[26]]).append(count)
					.append(labelParts[intConsts[7]]));
		}
		return s;
	}

	/**
	 * Takes the label's index into Catalog.labels and the count; the template object is shared
	 * with the catalog, not copied.
	 */
	public CountLabel(int i, int j)
	{
		count = j;
		info = Catalog.labels[i];
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static void initLabels()
	{
		// Each "#" entry is the token replaced by the count, " (", "-" and ")" frame the range
		// suffix, and the two "." entries separate whole and fractional digits.
		labelParts = new String[intConsts[8]];
		labelParts[intConsts[1]] = "#";
		labelParts[intConsts[2]] = "#";
		labelParts[intConsts[5]] = ".";
		labelParts[intConsts[6]] = ".";
		labelParts[intConsts[17]] = "#";
		labelParts[intConsts[18]] = " (";
		labelParts[intConsts[13]] = "-";
		labelParts[intConsts[14]] = ")";
		labelParts[intConsts[15]] = "#";
		labelParts[intConsts[0]] = "#";
		labelParts[intConsts[4]] = "#";
		labelParts[intConsts[19]] = " (";
		labelParts[intConsts[20]] = "-";
		labelParts[intConsts[21]] = ")";
		labelParts[intConsts[22]] = "#";
		labelParts[intConsts[23]] = " (";
		labelParts[intConsts[27]] = "-";
		labelParts[intConsts[24]] = ")";
		labelParts[intConsts[25]] = "#";
		labelParts[intConsts[16]] = " (";
		labelParts[intConsts[26]] = "-";
		labelParts[intConsts[7]] = ")";
	}

	// Formats a value given in hundredths as a decimal string.
	private static String formatCoords(int i)
	{
		// The whole part is i / intConsts[3], and the remainder divided by intConsts[4] gives the
		// first fractional digit. A second digit, i % intConsts[4], is appended only when it is
		// nonzero. A value with no remainder prints as a bare whole number.
		return isZero(i % intConsts[3]) ? String.valueOf(i
				/ intConsts[3])
				: isZero(i % intConsts[4]) ? String
						.valueOf(new StringBuilder(String
								.valueOf(i / intConsts[3])).append(
								labelParts[intConsts[5]]).append(
								i % intConsts[3] / intConsts[4])) : String
						.valueOf(new StringBuilder(String.valueOf(
								i / intConsts[3])).append(
								labelParts[intConsts[6]]).append(
								i % intConsts[3] / intConsts[4]).append(
								i % intConsts[4]));
	}

	private static boolean isEqual(int i, int j)
	{
		return i == j;
	}

	private static void initConstants()
	{
		// Holds both the labelParts indices and the start and kind codes that describe and
		// describeBrief compare against.
		intConsts = new int[29];
		intConsts[0] = 204 ^ 197;
		intConsts[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3)
				& (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
		intConsts[2] = " ".length();
		intConsts[3] = 212 ^ 176;
		intConsts[4] = 189 ^ 183;
		intConsts[5] = "  ".length();
		intConsts[6] = "   ".length();
		intConsts[7] = (43 ^ 0x7 ^ 7 ^ 62);
		intConsts[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
		intConsts[9] = 121 ^ 110;
		intConsts[10] = (119 ^ 56 ^ 222 ^ 137);
		intConsts[11] = 36 ^ 61;
		intConsts[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
		intConsts[13] = 144 ^ 150;
		intConsts[14] = 119 ^ 112;
		intConsts[15] = 54 ^ 62;
		intConsts[16] = 190 ^ 173;
		intConsts[17] = (24 ^ 6 ^ 73 ^ 83);
		intConsts[18] = 105 ^ 108;
		intConsts[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
		intConsts[20] = 35 ^ 47;
		intConsts[21] = 82 ^ 95;
		intConsts[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
		intConsts[23] = 55 ^ 56;
		intConsts[24] = 91 ^ 74;
		intConsts[25] = 23 ^ 5;
		intConsts[26] = 68 ^ 80;
		intConsts[27] = 129 ^ 145;
		intConsts[28] = 125 ^ 79;
	}

	public final String describeBrief()
	{
		// Only the kind code matters here; the start code and the range suffix are ignored.
		if (isEqual(info.kind, intConsts[0]))
		{
			String s = formatCoords(count);
			return TextUtil.replace(info.label, labelParts[intConsts[1]], s);
		}
		return TextUtil.replace(info.label, labelParts[intConsts[2]], String
				.valueOf(count));
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isLess(int i, int j)
	{
		return i < j;
	}

	private static boolean isNotEqual(int i, int j)
	{
		return i != j;
	}

	/**
	 * Leaves info null and count zero, so info must be assigned before describe or describeBrief
	 * is called.
	 */
	public CountLabel()
	{
	}

	public static void cinitclone()
	{
		initConstants();
		initLabels();
	}

	public static void clears()
	{
		labelParts = null;
		intConsts = null;
	}
}
