/*
 * Builds display text for a numbered item from a LabelSpan template, where "#" marks the spot for
 * the number. getLabel picks a format from span.start: most start codes append a range "
 * (first-last)" whose width depends on the code. Other codes either put in the plain index or,
 * when span.end equals labelConstants[0], the dotted form made by formatIndex. The static tables
 * are built in cinitclone; every label method needs them present.
 */
package unnamed;

public final class IndexedLabel {
	public int index;
	public LabelSpan span;
	/**
	 * Fragments used to assemble labels: "#" placeholders, "." separators, and the " (", "-" and
	 * ")" pieces of a range suffix.
	 */
	private static String[] labelParts;
	private static int[] labelConstants;
	public byte flag;

	static {
		Static.regClass(49);
		cinitclone();
	}

	/**
	 * Takes the shared span from GameData.labelSpans by position; the no-argument constructor
	 * leaves span null, so span must be assigned before any label method runs.
	 */
	public IndexedLabel(int spanIndex, int index) {
		this.index = index;
		span = GameData.labelSpans[spanIndex];
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void initLabelParts() {
		labelParts = new String[labelConstants[8]];
		labelParts[labelConstants[1]] = "#";
		labelParts[labelConstants[2]] = "#";
		labelParts[labelConstants[5]] = ".";
		labelParts[labelConstants[6]] = ".";
		labelParts[labelConstants[17]] = "#";
		labelParts[labelConstants[18]] = " (";
		labelParts[labelConstants[13]] = "-";
		labelParts[labelConstants[14]] = ")";
		labelParts[labelConstants[15]] = "#";
		labelParts[labelConstants[0]] = "#";
		labelParts[labelConstants[4]] = "#";
		labelParts[labelConstants[19]] = " (";
		labelParts[labelConstants[20]] = "-";
		labelParts[labelConstants[21]] = ")";
		labelParts[labelConstants[22]] = "#";
		labelParts[labelConstants[23]] = " (";
		labelParts[labelConstants[27]] = "-";
		labelParts[labelConstants[24]] = ")";
		labelParts[labelConstants[25]] = "#";
		labelParts[labelConstants[16]] = " (";
		labelParts[labelConstants[26]] = "-";
		labelParts[labelConstants[7]] = ")";
	}

	/**
	 * Splits value by two divisors, A = labelConstants[3] and B = labelConstants[4]. A multiple of
	 * A gives just value/A. Otherwise the result is value/A, a dot and (value%A)/B, and when value
	 * is not a multiple of B the remainder value%B is appended with no separator. So value = 2A +
	 * 3B gives "2.3" when 3B is below A. Negative values keep Java's sign on each remainder.
	 */
	private static String formatIndex(int value) {
		if (isZero(value % labelConstants[3])) {
			return String.valueOf(value / labelConstants[3]);
		}
		String text;
		if (isZero(value % labelConstants[4])) {
			text = String.valueOf(new StringBuilder(
					String.valueOf(value / labelConstants[3]))
					.append(labelParts[labelConstants[5]]).append(
							(value % labelConstants[3])
									/ labelConstants[4]));
			"".length();
			if ("   ".length() > "   ".length()) {
				return null;
			}
		} else {
			text = String.valueOf(new StringBuilder(
					String.valueOf(value / labelConstants[3]))
					.append(labelParts[labelConstants[6]]).append(
							(value % labelConstants[3])
									/ labelConstants[4]).append(
							value % labelConstants[4]));
		}
		return text;
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	private static void initLabelConstants() {
		labelConstants = new int[29];
		labelConstants[0] = 0xCC ^ 0xC5;
		labelConstants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3)
				& (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
		labelConstants[2] = " ".length();
		labelConstants[3] = 0xD4 ^ 0xB0;
		labelConstants[4] = 0xBD ^ 0xB7;
		labelConstants[5] = "  ".length();
		labelConstants[6] = "   ".length();
		labelConstants[7] = 0x2B ^ 7 ^ (7 ^ 0x3E);
		labelConstants[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
		labelConstants[9] = 0x79 ^ 0x6E;
		labelConstants[10] = 0x77 ^ 0x38 ^ (0xDE ^ 0x89);
		labelConstants[11] = 0x24 ^ 0x3D;
		labelConstants[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
		labelConstants[13] = 0x90 ^ 0x96;
		labelConstants[14] = 0x77 ^ 0x70;
		labelConstants[15] = 0x36 ^ 0x3E;
		labelConstants[16] = 0xBE ^ 0xAD;
		labelConstants[17] = 0x18 ^ 6 ^ (0x49 ^ 0x53);
		labelConstants[18] = 0x69 ^ 0x6C;
		labelConstants[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
		labelConstants[20] = 0x23 ^ 0x2F;
		labelConstants[21] = 0x52 ^ 0x5F;
		labelConstants[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
		labelConstants[23] = 0x37 ^ 0x38;
		labelConstants[24] = 0x5B ^ 0x4A;
		labelConstants[25] = 0x17 ^ 5;
		labelConstants[26] = 0x44 ^ 0x50;
		labelConstants[27] = 0x81 ^ 0x91;
		labelConstants[28] = 0x7D ^ 0x4F;
	}

	public final String getLabel() {
		Object placeholder = null;
		int first = labelConstants[1];
		String label;
		// Start code zero, or one equal to labelConstants[2] (one) or labelConstants[7] to [12],
		// falls to the final else branch. That branch gives a range ending at index and
		// labelConstants[28] wide.
		if (isNonZero(span.start) && notEqual(span.start, labelConstants[2])
				&& notEqual(span.start, labelConstants[7])
				&& notEqual(span.start, labelConstants[8])
				&& notEqual(span.start, labelConstants[9])
				&& notEqual(span.start, labelConstants[10])
				&& notEqual(span.start, labelConstants[11])
				&& notEqual(span.start, labelConstants[12])) {
			// Codes in this second group (labelConstants[13] to [16] and [0]) take the else branch
			// below, with a range labelConstants[4] wide.
			if (notEqual(span.start, labelConstants[13])
					&& notEqual(span.start, labelConstants[14])
					&& notEqual(span.start, labelConstants[15])
					&& notEqual(span.start, labelConstants[0])
					&& notEqual(span.start, labelConstants[16])) {
				// Codes two and three (labelConstants[5] and [6]) are in this group, so they take
				// the range whose width is labelConstants[18].
				if (notEqual(span.start, labelConstants[5])
						&& notEqual(span.start, labelConstants[6])
						&& notEqual(span.start, labelConstants[17])
						&& notEqual(span.start, labelConstants[18])
						&& notEqual(span.start, labelConstants[4])
						&& notEqual(span.start, labelConstants[19])
						&& notEqual(span.start, labelConstants[20])
						&& notEqual(span.start, labelConstants[21])
						&& notEqual(span.start, labelConstants[22])
						&& notEqual(span.start, labelConstants[23])
						&& notEqual(span.start, labelConstants[24])
						&& notEqual(span.start, labelConstants[25])
						&& notEqual(span.start, labelConstants[26])) {
					// Range of width three: shown is index - 3 + 1, so index 10 with template "Ch
					// #" yields "Ch 10 (8-10)".
					if (isEqual(span.start, labelConstants[27])) {
						int shown = index - labelConstants[6]
								+ labelConstants[2];
						label = String
								.valueOf(new StringBuilder(
										String
												.valueOf(TextUtil
														.replaceAll(
																span.text,
																labelParts[labelConstants[17]],
																String.valueOf(index))))
										.append(labelParts[labelConstants[18]])
										.append(shown).append(
												labelParts[labelConstants[13]])
										.append(index).append(
												labelParts[labelConstants[14]]));
						"".length();
						if (-(1 ^ 5) > 0) {
							return null;
						}
					} else if (isEqual(span.end, labelConstants[0])) {
						String shortLabel = formatIndex(index);
						label = TextUtil.replaceAll(span.text,
								labelParts[labelConstants[15]], shortLabel);
						"".length();
						if (-"   ".length() >= 0) {
							return null;
						}
					} else {
						label = TextUtil.replaceAll(span.text,
								labelParts[labelConstants[0]],
								String.valueOf(index));
						"".length();
						if ("   ".length() < " ".length()) {
							return null;
						}
					}
				} else {
					int shown = index - labelConstants[18]
							+ labelConstants[2];
					label = String
							.valueOf(new StringBuilder(
									String
											.valueOf(TextUtil
													.replaceAll(
															span.text,
															labelParts[labelConstants[4]],
															String.valueOf(index))))
									.append(labelParts[labelConstants[19]])
									.append(shown).append(
											labelParts[labelConstants[20]])
									.append(index).append(
											labelParts[labelConstants[21]]));
					"".length();
					if (null != null) {
						return null;
					}
				}
			} else {
				// The range start is index - labelConstants[4] + 1, so the suffix covers
				// labelConstants[4] numbers ending at index.
				int shown = index - labelConstants[4] + labelConstants[2];
				label = String.valueOf(new StringBuilder(String
						.valueOf(TextUtil.replaceAll(span.text,
								labelParts[labelConstants[22]], String
										.valueOf(index)))).append(
						labelParts[labelConstants[23]]).append(shown).append(
						labelParts[labelConstants[27]]).append(index)
						.append(labelParts[labelConstants[24]]));
				"".length();
				if ("  ".length() == ((0x65 ^ 5) & ~(0xD0 ^ 0xB0))) {
					return null;
				}
			}
		} else {
			int shown = index - labelConstants[28] + labelConstants[2];
			label = String.valueOf(new StringBuilder(String.valueOf(TextUtil
					.replaceAll(span.text, labelParts[labelConstants[25]],
							String.valueOf(index)))).append(
					labelParts[labelConstants[16]]).append(shown).append(
					labelParts[labelConstants[26]]).append(index).append(
					labelParts[labelConstants[7]]));
		}
		return label;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public IndexedLabel() {
	}

	/**
	 * Same choice of number as getLabel's no-suffix branches, but never adds a range, whatever
	 * span.start is.
	 */
	public final String getShortLabel() {
		if (isEqual(span.end, labelConstants[0])) {
			String text = formatIndex(index);
			return TextUtil
					.replaceAll(span.text, labelParts[labelConstants[1]], text);
		}
		return TextUtil.replaceAll(span.text, labelParts[labelConstants[2]],
				String.valueOf(index));
	}

	private static boolean isLess(int value, int bound) {
		return value < bound;
	}

	private static boolean notEqual(int value, int other) {
		return value != other;
	}

	/**
	 * Constants must come first: initLabelParts sizes and indexes its array from labelConstants,
	 * and running it first would throw NullPointerException.
	 */
	public static void cinitclone() {
		initLabelConstants();
		initLabelParts();
	}

	public static void clears() {
		labelParts = null;
		labelConstants = null;
	}
}
