/*
 * Turns an integer into display text using a LabelStyle. The style's text has its "#" marker
 * replaced by the value, and for many style.offsetX settings a " (low-high)" range ending at the
 * value is appended. When style.offsetY equals constants[0], the value is written through
 * formatValue as a quotient with digits after a ".". Markers and punctuation come from the static
 * separators table, which cinitclone builds from constants at class load.
 */
package game;

public final class ValueLabel {
	private static int[] constants;
	/**
	 * Literal pieces reused by the formatters: "#" markers, "." for formatValue, and the " (", "-"
	 * and ")" that wrap a range.
	 */
	private static String[] separators;
	public int value;

	/**
	 * Must be set before format or formatSimple is called, since both read it directly; the
	 * no-argument constructor leaves it null.
	 */
	public LabelStyle style;

	public byte mode;

	static {
		Static.regClass(49);
		cinitclone();
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static void initSeparators() {
		// The array length is constants[8]; indices not assigned below stay null.
		separators = new String[constants[8]];
		separators[constants[1]] = "#";
		separators[constants[2]] = "#";
		separators[constants[5]] = ".";
		separators[constants[6]] = ".";
		separators[constants[17]] = "#";
		separators[constants[18]] = " (";
		separators[constants[13]] = "-";
		separators[constants[14]] = ")";
		separators[constants[15]] = "#";
		separators[constants[0]] = "#";
		separators[constants[4]] = "#";
		separators[constants[19]] = " (";
		separators[constants[20]] = "-";
		separators[constants[21]] = ")";
		separators[constants[22]] = "#";
		separators[constants[23]] = " (";
		separators[constants[27]] = "-";
		separators[constants[24]] = ")";
		separators[constants[25]] = "#";
		separators[constants[16]] = " (";
		separators[constants[26]] = "-";
		separators[constants[7]] = ")";
	}

	/**
	 * Splits delta into a quotient by constants[3] and a remainder, and writes the remainder as up
	 * to two digits after a ".". Java's % keeps the sign of delta, so a negative value can put
	 * minus signs after the separator.
	 */
	private static String formatValue(final int delta) {
		// Exact multiples of constants[3] print as the bare quotient, with no separator.
		if (isZero(delta % constants[3])) {
			return String.valueOf(delta / constants[3]);
		}
		String result;
		// When the remainder is a multiple of constants[4], one digit (remainder / constants[4])
		// follows the ".". Otherwise that digit is followed by remainder % constants[4].
		if (isZero(delta % constants[4])) {
			result = String.valueOf(
					new StringBuilder(String.valueOf(delta / constants[3]))
							.append(separators[constants[5]])
							.append(delta % constants[3] / constants[4]));
			"".length();
			if ("   ".length() > "   ".length()) {
				return null;
			}
		} else {
			result = String
					.valueOf(new StringBuilder(String.valueOf(delta
							/ constants[3]))
							.append(separators[constants[6]])
							.append(delta % constants[3] / constants[4])
							.append(delta % constants[4]));
		}
		return result;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static void initConstants() {
		constants = new int[29];
		constants[0] = 0xcc ^ 0xc5;
		constants[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3)
				& (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = 0xd4 ^ 0xb0;
		constants[4] = 0xbd ^ 0xb7;
		constants[5] = "  ".length();
		constants[6] = "   ".length();
		constants[7] = 0x2b ^ 7 ^ (7 ^ 0x3e);
		constants[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
		constants[9] = 0x79 ^ 0x6e;
		constants[10] = 0x77 ^ 0x38 ^ (0xde ^ 0x89);
		constants[11] = 0x24 ^ 0x3d;
		constants[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
		constants[13] = 0x90 ^ 0x96;
		constants[14] = 0x77 ^ 0x70;
		constants[15] = 0x36 ^ 0x3e;
		constants[16] = 0xbe ^ 0xad;
		constants[17] = 0x18 ^ 6 ^ (0x49 ^ 0x53);
		constants[18] = 0x69 ^ 0x6c;
		constants[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
		constants[20] = 0x23 ^ 0x2f;
		constants[21] = 0x52 ^ 0x5f;
		constants[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
		constants[23] = 0x37 ^ 0x38;
		constants[24] = 0x5b ^ 0x4a;
		constants[25] = 0x17 ^ 5;
		constants[26] = 0x44 ^ 0x50;
		constants[27] = 0x81 ^ 0x91;
		constants[28] = 0x7d ^ 0x4f;
	}

	/**
	 * Puts the value into the style text in place of its "#" marker; some
	 * style kinds also append a range ending at the value.
	 */
	public final String format() {
		String result = null;
		int n = constants[1];
		// An offsetX of 0, of constants[2] (1), or of constants[7] to constants[12] skips every
		// nested test and takes the last else. That branch starts the range constants[28] - 1
		// below the value.
		if (isNonZero(style.offsetX) && isNotEqual(style.offsetX, constants[2])
				&& isNotEqual(style.offsetX, constants[7])
				&& isNotEqual(style.offsetX, constants[8])
				&& isNotEqual(style.offsetX, constants[9])
				&& isNotEqual(style.offsetX, constants[10])
				&& isNotEqual(style.offsetX, constants[11])
				&& isNotEqual(style.offsetX, constants[12])) {
			// An offsetX equal to constants[13], [14], [15], [0] or [16] takes the branch whose
			// range starts constants[4] - 1 below the value.
			if (isNotEqual(style.offsetX, constants[13])
					&& isNotEqual(style.offsetX, constants[14])
					&& isNotEqual(style.offsetX, constants[15])
					&& isNotEqual(style.offsetX, constants[0])
					&& isNotEqual(style.offsetX, constants[16])) {
				// A match anywhere in this list takes the branch whose range starts constants[18]
				// - 1 below the value.
				if (isNotEqual(style.offsetX, constants[5])
						&& isNotEqual(style.offsetX, constants[6])
						&& isNotEqual(style.offsetX, constants[17])
						&& isNotEqual(style.offsetX, constants[18])
						&& isNotEqual(style.offsetX, constants[4])
						&& isNotEqual(style.offsetX, constants[19])
						&& isNotEqual(style.offsetX, constants[20])
						&& isNotEqual(style.offsetX, constants[21])
						&& isNotEqual(style.offsetX, constants[22])
						&& isNotEqual(style.offsetX, constants[23])
						&& isNotEqual(style.offsetX, constants[24])
						&& isNotEqual(style.offsetX, constants[25])
						&& isNotEqual(style.offsetX, constants[26])) {
					// With constants[6] = 3, the range spans three values. For value 10, the text
					// gets "#" replaced by 10, followed by " (8-10)".
					if (isEqual(style.offsetX, constants[27])) {
						final int n2 = this.value - constants[6]
								+ constants[2];
						result = String
								.valueOf(new StringBuilder(String
										.valueOf(TextUtil.replaceAll(
												style.text,
												ValueLabel.separators[constants[17]],
												String.valueOf(this.value))))
										.append(
												ValueLabel.separators[constants[18]])
										.append(n2)
										.append(
												ValueLabel.separators[constants[13]])
										.append(this.value)
										.append(
												ValueLabel.separators[constants[14]]));
						"".length();
						if (-(1 ^ 5) > 0) {
							return null;
						}
					} else if (isEqual(style.offsetY, constants[0])) {
						final String formatValue = formatValue(this.value);
						result = TextUtil
								.replaceAll(
										style.text,
										ValueLabel.separators[constants[15]],
										formatValue);
						"".length();
						if (-"   ".length() >= 0) {
							return null;
						}
					} else {
						// The fallback writes the value as a plain decimal number with no suffix.
						result = TextUtil.replaceAll(style.text,
								ValueLabel.separators[constants[0]],
								String.valueOf(this.value));
						"".length();
						if ("   ".length() < " ".length()) {
							return null;
						}
					}
				} else {
					final int n3 = this.value - constants[18]
							+ constants[2];
					result = String
							.valueOf(new StringBuilder(
									String.valueOf(TextUtil.replaceAll(
											style.text,
											ValueLabel.separators[constants[4]],
											String.valueOf(this.value))))
									.append(
											ValueLabel.separators[constants[19]])
									.append(n3)
									.append(
											ValueLabel.separators[constants[20]])
									.append(this.value)
									.append(
											ValueLabel.separators[constants[21]]));
					"".length();
					if (null != null) {
						return null;
					}
				}
			} else {
				final int n4 = this.value - constants[4] + constants[2];
				result = String
						.valueOf(new StringBuilder(String.valueOf(TextUtil
								.replaceAll(
										style.text,
										ValueLabel.separators[constants[22]],
										String.valueOf(this.value))))
								.append(ValueLabel.separators[constants[23]])
								.append(n4)
								.append(
										ValueLabel.separators[constants[27]])
								.append(this.value)
								.append(
										ValueLabel.separators[constants[24]]));
				"".length();
				if ("  ".length() == ((0x65 ^ 5) & ~(0xd0 ^ 0xb0))) {
					return null;
				}
			}
		} else {
			final int n5 = this.value - constants[28] + constants[2];
			result = String
					.valueOf(
							new StringBuilder(String.valueOf(
									TextUtil.replaceAll(style.text,
											ValueLabel.separators[constants[25]],
											String.valueOf(this.value))))
									.append(
											ValueLabel.separators[constants[16]])
									.append(n5)
									.append(
											ValueLabel.separators[constants[26]])
									.append(this.value)
									.append(
											ValueLabel.separators[constants[7]]));
		}
		return result;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public ValueLabel() {
	}

	/**
	 * Never appends a range. offsetX is ignored, and only offsetY chooses between formatValue and
	 * the plain number.
	 */
	public final String formatSimple() {
		if (isEqual(style.offsetY, constants[0])) {
			return TextUtil.replaceAll(style.text,
					ValueLabel.separators[constants[1]], formatValue(this.value));
		}
		return TextUtil
				.replaceAll(style.text, ValueLabel.separators[constants[2]],
						String.valueOf(this.value));
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotEqual(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * offset must be a valid index into GameData.labelStyles. The style object is shared by
	 * reference, so later changes to it show in this label.
	 */
	public ValueLabel(final int offset, final int value) {
		this.value = value;
		this.style = GameData.labelStyles[offset];
	}

	/**
	 * Order matters, because initSeparators sizes and indexes its array from constants.
	 */
	public static void cinitclone() {
		initConstants();
		initSeparators();
	}

	/**
	 * Afterwards, formatting throws a NullPointerException, since both tables are read on every
	 * call.
	 */
	public static void clears() {
		ValueLabel.separators = null;
		ValueLabel.constants = null;
	}
}
