/*
 * Turns an attribute's shared name template into display text by replacing its "#" placeholder
 * with this object's number. getShortText gives only the filled-in template, and shows the number
 * as a decimal through formatIndex when the info's kind matches constants[0]. getText uses the
 * info's level to choose between that plain form and a form that appends a range ending at the
 * number. Both read the static constants and labels tables, which cinitclone fills in the static
 * initializer and clears() empties, so cinitclone must run again after clears before any text is
 * built.
 */
package c;

public final class Class_Attribute {
	private static int[] constants;
	/**
	 * Shared entry looked up from Class_GameData.attributeInfos; its name is the template, and its
	 * kind and level choose the format.
	 */
	public Class_AttributeInfo info;
	public byte style;
	public int number;
	/**
	 * Separators and the placeholder, each at an index read from constants; several slots hold
	 * equal strings so that each format reads its own slot.
	 */
	private static String[] labels;

	static {
		Static.regClass(49);
		cinitclone();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void initLabels() {
		// Both the size and every index come from constants, so initConstants must have run first;
		// slots not assigned here stay null.
		labels = new String[constants[8]];
		labels[constants[1]] = "#";
		labels[constants[2]] = "#";
		labels[constants[5]] = ".";
		labels[constants[6]] = ".";
		labels[constants[17]] = "#";
		labels[constants[18]] = " (";
		labels[constants[13]] = "-";
		labels[constants[14]] = ")";
		labels[constants[15]] = "#";
		labels[constants[0]] = "#";
		labels[constants[4]] = "#";
		labels[constants[19]] = " (";
		labels[constants[20]] = "-";
		labels[constants[21]] = ")";
		labels[constants[22]] = "#";
		labels[constants[23]] = " (";
		labels[constants[27]] = "-";
		labels[constants[24]] = ")";
		labels[constants[25]] = "#";
		labels[constants[16]] = " (";
		labels[constants[26]] = "-";
		labels[constants[7]] = ")";
	}

	// Formats a value given in hundredths as a decimal string, dropping trailing zeros.
	private static String formatIndex(int value) {
		// Whole multiples print with no fraction part at all.
		if (isZero(value % constants[3]))
			return String.valueOf(value / constants[3]);
		String text;
		// If the remainder is a multiple of constants[4], one fractional digit is enough;
		// otherwise both digits are printed, the second being value % constants[4]. For negative
		// values Java's remainder is negative, so the fraction digits carry their own minus sign.
		if (isZero(value % constants[4])) {
			text = String.valueOf(value / constants[3]) + labels[constants[5]]
					+ (value % constants[3] / constants[4]);
			"".length();
			if ("   ".length() > "   ".length())
				return null;
		} else {
			text = String.valueOf(value / constants[3]) + labels[constants[6]]
					+ (value % constants[3] / constants[4])
					+ (value % constants[4]);
		}
		return text;
	}

	private static boolean isEqual(int first, int second) {
		return first == second;
	}

	private static void initConstants() {
		constants = new int[29];
		constants[0] = 204 ^ 0xC5;
		constants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3)
				& (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = 212 ^ 0xB0;
		constants[4] = 189 ^ 0xB7;
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 43 ^ 7 ^ 7 ^ 62;
		constants[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
		constants[9] = 121 ^ 0x6E;
		constants[10] = 119 ^ 56 ^ 222 ^ 137;
		constants[11] = 36 ^ 0x3D;
		constants[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
		constants[13] = 144 ^ 0x96;
		constants[14] = 119 ^ 112;
		constants[15] = 54 ^ 0x3E;
		constants[16] = 190 ^ 0xAD;
		constants[17] = 24 ^ 6 ^ 73 ^ 83;
		constants[18] = 105 ^ 0x6C;
		constants[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
		constants[20] = 35 ^ 0x2F;
		constants[21] = 82 ^ 0x5F;
		constants[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
		constants[23] = 55 ^ 0x38;
		constants[24] = 91 ^ 0x4A;
		constants[25] = 23 ^ 0x5;
		constants[26] = 68 ^ 0x50;
		constants[27] = 129 ^ 0x91;
		constants[28] = 125 ^ 0x4F;
	}

	public static void clears() {
		// After this, every formatting call throws until cinitclone rebuilds both tables.
		labels = null;
		constants = null;
	}

	public Class_Attribute(int infoIndex, int number) {
		this.number = number;
		// Keeps a reference to the shared entry, so every attribute built from the same index
		// reads the same info; an out-of-range infoIndex throws.
		this.info = Class_GameData.attributeInfos[infoIndex];
	}

	public final String getShortText() {
		// Kind constants[0] marks a fractional value, which formatIndex writes out; any other kind
		// prints the integer as is.
		if (isEqual(this.info.kind, constants[0])) {
			String formatted = formatIndex(this.number);
			return Class_StringUtil.replaceAll(this.info.name, labels[constants[1]],
					formatted);
		}
		return Class_StringUtil.replaceAll(this.info.name, labels[constants[2]],
				String.valueOf(this.number));
	}

	private static boolean isLess(int first, int second) {
		return first < second;
	}

	public Class_Attribute() {
	}

	private static boolean isNotEqual(int first, int second) {
		return first != second;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public static void cinitclone() {
		initConstants();
		initLabels();
	}

	public final String getText() {
		String part = null;
		String text;
		// A level of 0, or a level equal to constants[2] or constants[7] through constants[12],
		// falls to the final else, which appends a range of width constants[28].
		if ((isNonZero(this.info.level))
				&& (isNotEqual(this.info.level, constants[2]))
				&& (isNotEqual(this.info.level, constants[7]))
				&& (isNotEqual(this.info.level, constants[8]))
				&& (isNotEqual(this.info.level, constants[9]))
				&& (isNotEqual(this.info.level, constants[10]))
				&& (isNotEqual(this.info.level, constants[11]))
				&& (isNotEqual(this.info.level, constants[12]))) {
			// Levels held in constants[13] to constants[16] and constants[0] get a range of width
			// constants[4].
			if ((isNotEqual(this.info.level, constants[13]))
					&& (isNotEqual(this.info.level, constants[14]))
					&& (isNotEqual(this.info.level, constants[15]))
					&& (isNotEqual(this.info.level, constants[0]))
					&& (isNotEqual(this.info.level, constants[16]))) {
				// Levels held in constants[4], [5], [6] and [17] to [26] get a range of width
				// constants[18]; a level in none of the lists reaches the inner test.
				if ((isNotEqual(this.info.level, constants[5]))
						&& (isNotEqual(this.info.level, constants[6]))
						&& (isNotEqual(this.info.level, constants[17]))
						&& (isNotEqual(this.info.level, constants[18]))
						&& (isNotEqual(this.info.level, constants[4]))
						&& (isNotEqual(this.info.level, constants[19]))
						&& (isNotEqual(this.info.level, constants[20]))
						&& (isNotEqual(this.info.level, constants[21]))
						&& (isNotEqual(this.info.level, constants[22]))
						&& (isNotEqual(this.info.level, constants[23]))
						&& (isNotEqual(this.info.level, constants[24]))
						&& (isNotEqual(this.info.level, constants[25]))
						&& (isNotEqual(this.info.level, constants[26]))) {
					// Level constants[27] gets a range of width constants[6], which is 3, so the
					// lower bound is number - 3 + 1: a number of 10 gives the filled template
					// followed by " (8-10)".
					if (isEqual(this.info.level, constants[27])) {
						int i = this.number - constants[6] + constants[2];
						text = Class_StringUtil.replaceAll(this.info.name,
								labels[constants[17]], String
										.valueOf(this.number))
								+ labels[constants[18]]
								+ i
								+ labels[constants[13]]
								+ this.number
								+ labels[constants[14]];
						"".length();
						if (-(1 ^ 5) > 0)
							return null;
					} else {
						// A level in no list gets the plain form, the same one getShortText
						// builds.
						if (isEqual(this.info.kind, constants[0])) {
							part = formatIndex(this.number);
							String placeholder = labels[constants[15]];
							text = Class_StringUtil.replaceAll(this.info.name,
									placeholder, part);
							"".length();
							if (-"   ".length() >= 0)
								return null;
						} else {
							part = labels[constants[0]];
							text = Class_StringUtil.replaceAll(this.info.name, part,
									String.valueOf(this.number));
							"".length();
							if ("   ".length() < " ".length())
								return null;
						}
					}
				} else {
					// Each range form computes lower = number - width + 1 (constants[2] is 1), so
					// the range spans width values and ends at number.
					int j = this.number - constants[18] + constants[2];
					text = Class_StringUtil.replaceAll(this.info.name,
							labels[constants[4]], String.valueOf(this.number))
							+ labels[constants[19]]
							+ j
							+ labels[constants[20]]
							+ this.number
							+ labels[constants[21]];
					"".length();
					if (null != null)
						return null;
				}
			} else {
				int k = this.number - constants[4] + constants[2];
				text = Class_StringUtil.replaceAll(this.info.name,
						labels[constants[22]], String.valueOf(this.number))
						+ labels[constants[23]]
						+ k
						+ labels[constants[27]]
						+ this.number
						+ labels[constants[24]];
				"".length();
				if ("  ".length() == ((0x65 ^ 5) & ~(0xd0 ^ 0xb0)))
					return null;
			}
		} else {
			// This branch reads its own label slots (25, 16, 26, 7), so a separator changed in
			// initLabels must be changed in each branch that should show it.
			int m = this.number - constants[28] + constants[2];
			text = Class_StringUtil.replaceAll(this.info.name, labels[constants[25]],
					String.valueOf(this.number))
					+ labels[constants[16]]
					+ m
					+ labels[constants[26]]
					+ this.number
					+ labels[constants[7]];
		}
		return text;
	}
}
