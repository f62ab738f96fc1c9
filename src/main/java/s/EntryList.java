/*
 * Turns newline-separated records into one display string in outputText, one formatted line per
 * record. parseEntries splits each record on commas and picks a prefix ("c0", "c1" or "c2") and a
 * Texts.labels entry by the numeric type. It runs the third field through StringUtil.groupDigits
 * and appends the fourth field last. The other numeric and array fields are plain holders that
 * parseEntries does not touch. Both tables are built at class load and must be rebuilt with
 * cinitclone after clears.
 */
package s;

public final class EntryList {
	public String nameText;
	public String outputText;
	public String defaultValue;
	public EntryItem[] entries;
	public int count;
	public int start;
	public int end;
	public int step;
	public String suffixText;
	public int limit;
	public int index;
	public int offset;
	public int width;
	public int height;
	public String titleText;
	public int maxLength;
	private static String[] stringConstants;
	private static int[] intConstants;

	// Each non-empty line is "name,type,value,extra"; the type picks the prefix and label.
	public final void parseEntries(final String input) {
		// Records are split on a newline (string 5). outputText is reset to string 6 first, so
		// each call replaces earlier output rather than adding to it.
		final String[] entries = StringUtil.split(input, EntryList.stringConstants[EntryList.intConstants[5]]);
		this.outputText = EntryList.stringConstants[EntryList.intConstants[6]];
		try {
			final String[] array = entries;
			final int length = array.length;
			int i = EntryList.intConstants[0];
			"".length();
			if (-(0x35 ^ 0x31) > 0) {
				return;
			}
			for (; i < length; ++i) {
				// Each line is trimmed before it is compared with string 7 and split, but the
				// comma fields are not trimmed, so "Foo, 1,5,x" fails in Integer.parseInt on " 1".
				final String entryText = array[i].trim();
				if (entryText.equals(EntryList.stringConstants[EntryList.intConstants[7]])) {
					continue;
				}
				"".length();
				if ("  ".length() <= (0x77 ^ 0x4B ^ (0x41 ^ 0x7D))) {
					return;
				}
				try {
					// Field 0 is the name, field 1 the type, field 2 a number for
					// StringUtil.groupDigits and field 3 the closing text; fields past the fourth
					// are ignored.
					final String[] parts = StringUtil.split(entryText, EntryList.stringConstants[EntryList.intConstants[8]]);
					String entryOutput = parts[EntryList.intConstants[0]];
					// A non-numeric type throws NumberFormatException. A record with fewer than
					// two fields, or a type 0 to 5 record with fewer than four, throws
					// ArrayIndexOutOfBoundsException. The inner catch drops just that record.
					final int type = Integer.parseInt(parts[EntryList.intConstants[1]]);
					// Type 0: "c0", the name, Texts.labels[1] directly after the name with no
					// space, then a space, the grouped number, a space, Texts.labels[0], a space
					// and field 3.
					if (type == 0) {
						entryOutput = EntryList.stringConstants[EntryList.intConstants[9]] + entryOutput + Texts.labels[EntryList.intConstants[1]] + EntryList.stringConstants[EntryList.intConstants[10]] + StringUtil.groupDigits(parts[EntryList.intConstants[2]]) + EntryList.stringConstants[EntryList.intConstants[11]] + Texts.labels[EntryList.intConstants[0]] + EntryList.stringConstants[EntryList.intConstants[12]] + parts[EntryList.intConstants[3]];
						"".length();
						if ("   ".length() > (27 + 133 - 158 + 152 ^ 69 + 39 - 53 + 103)) {
							return;
						}
					}
					else if (type == EntryList.intConstants[1]) {
						// Type 1 uses "c1" with a space before Texts.labels[2]; for example
						// "Foo,1,1500000,x" becomes "c1Foo " + labels[2] + " " +
						// groupDigits("1500000") + " " + labels[0] + " x".
						entryOutput = EntryList.stringConstants[EntryList.intConstants[13]] + entryOutput + EntryList.stringConstants[EntryList.intConstants[14]] + Texts.labels[EntryList.intConstants[2]] + EntryList.stringConstants[EntryList.intConstants[15]] + StringUtil.groupDigits(parts[EntryList.intConstants[2]]) + EntryList.stringConstants[EntryList.intConstants[16]] + Texts.labels[EntryList.intConstants[0]] + EntryList.stringConstants[EntryList.intConstants[17]] + parts[EntryList.intConstants[3]];
						"".length();
						if ("   ".length() == "  ".length()) {
							return;
						}
					}
					else if (type == EntryList.intConstants[2]) {
						// Type 2 has the type 1 layout with prefix "c2" and Texts.labels[3].
						entryOutput = EntryList.stringConstants[EntryList.intConstants[18]] + entryOutput + EntryList.stringConstants[EntryList.intConstants[19]] + Texts.labels[EntryList.intConstants[3]] + EntryList.stringConstants[EntryList.intConstants[20]] + StringUtil.groupDigits(parts[EntryList.intConstants[2]]) + EntryList.stringConstants[EntryList.intConstants[21]] + Texts.labels[EntryList.intConstants[0]] + EntryList.stringConstants[EntryList.intConstants[22]] + parts[EntryList.intConstants[3]];
						"".length();
						if ("  ".length() > (0x6 ^ 0x2)) {
							return;
						}
					}
					else if (type == EntryList.intConstants[3]) {
						// Type 3 repeats the type 1 layout, prefix "c1", with Texts.labels[4].
						entryOutput = EntryList.stringConstants[EntryList.intConstants[23]] + entryOutput + EntryList.stringConstants[EntryList.intConstants[24]] + Texts.labels[EntryList.intConstants[4]] + EntryList.stringConstants[EntryList.intConstants[25]] + StringUtil.groupDigits(parts[EntryList.intConstants[2]]) + EntryList.stringConstants[EntryList.intConstants[26]] + Texts.labels[EntryList.intConstants[0]] + EntryList.stringConstants[EntryList.intConstants[27]] + parts[EntryList.intConstants[3]];
						"".length();
						if ("  ".length() < " ".length()) {
							return;
						}
					}
					else if (type == EntryList.intConstants[4]) {
						// Type 4, like type 0, puts its label, Texts.labels[5], straight after the
						// name with no space, under prefix "c1".
						entryOutput = EntryList.stringConstants[EntryList.intConstants[28]] + entryOutput + Texts.labels[EntryList.intConstants[5]] + EntryList.stringConstants[EntryList.intConstants[29]] + StringUtil.groupDigits(parts[EntryList.intConstants[2]]) + EntryList.stringConstants[EntryList.intConstants[30]] + Texts.labels[EntryList.intConstants[0]] + EntryList.stringConstants[EntryList.intConstants[31]] + parts[EntryList.intConstants[3]];
						"".length();
						if ("  ".length() == "   ".length()) {
							return;
						}
					}
					else if (type == EntryList.intConstants[5]) {
						// Type 5 uses "c2", a space, then Texts.labels[6]. A type outside 0 to 5
						// matches no branch, so the bare first field is output.
						entryOutput = EntryList.stringConstants[EntryList.intConstants[32]] + entryOutput + EntryList.stringConstants[EntryList.intConstants[33]] + Texts.labels[EntryList.intConstants[6]] + EntryList.stringConstants[EntryList.intConstants[34]] + StringUtil.groupDigits(parts[EntryList.intConstants[2]]) + EntryList.stringConstants[EntryList.intConstants[35]] + Texts.labels[EntryList.intConstants[0]] + EntryList.stringConstants[EntryList.intConstants[36]] + parts[EntryList.intConstants[3]];
					}
					// A record's line is appended only after it is fully built and ends with a
					// newline (string 37), so a record that throws partway adds nothing.
					this.outputText = this.outputText + entryOutput + EntryList.stringConstants[EntryList.intConstants[37]];
				}
				catch (Exception ex) {}
			}
		}
		catch (Exception ex2) {
			// A failure outside the per-record catch, such as trim on a null element from the
			// split, stops the loop; records already appended stay in outputText.
			return;
		}
		"".length();
		if (-" ".length() == (0x2C ^ 0x28)) {
			return;
		}
	}

	static {
		// Tables are built at class load, ints first because the string table is sized from
		// intConstants[38].
		Static.regClass(196);
		cinitclone();
	}

	public EntryList() {
		// Fills five text fields from string slots 0 to 4; entries, count and the numeric fields
		// keep Java defaults (null and 0).
		this.defaultValue = EntryList.stringConstants[EntryList.intConstants[0]];
		this.nameText = EntryList.stringConstants[EntryList.intConstants[1]];
		this.titleText = EntryList.stringConstants[EntryList.intConstants[2]];
		this.outputText = EntryList.stringConstants[EntryList.intConstants[3]];
		this.suffixText = EntryList.stringConstants[EntryList.intConstants[4]];
		new UserInfo();
	}

	public static void cinitclone() {
		initIntConstants();
		initStringConstants();
	}

	/**
	 * After this the constructor and parseEntries throw until cinitclone rebuilds the tables.
	 */
	public static void clears() {
		EntryList.intConstants = null;
		EntryList.stringConstants = null;
	}

	/**
	 * Each slot i from 0 to 37 holds i itself, so intConstants[k] names string slot k; slot 38
	 * holds 38, the string table's size.
	 */
	private static void initIntConstants() {
		(EntryList.intConstants = new int[39])[0] = ((0xE5 ^ 0xB3) & ~(0x98 ^ 0xC6));
		EntryList.intConstants[1] = " ".length();
		EntryList.intConstants[2] = "  ".length();
		EntryList.intConstants[3] = "   ".length();
		EntryList.intConstants[4] = (0x1D ^ 0x19);
		EntryList.intConstants[5] = (0x1D ^ 0x18);
		EntryList.intConstants[6] = (0xAD ^ 0xAB);
		EntryList.intConstants[7] = (0x77 ^ 0x70);
		EntryList.intConstants[8] = (0x37 ^ 0x3F);
		EntryList.intConstants[9] = (0x94 ^ 0x9D);
		EntryList.intConstants[10] = (0x44 ^ 0x4E);
		EntryList.intConstants[11] = (0x9E ^ 0x95);
		EntryList.intConstants[12] = (0x4E ^ 0x42);
		EntryList.intConstants[13] = (0xF2 ^ 0xFF);
		EntryList.intConstants[14] = (0xA7 ^ 0xA9);
		EntryList.intConstants[15] = (0x90 ^ 0x9F);
		EntryList.intConstants[16] = (0x18 ^ 0x08);
		EntryList.intConstants[17] = (0x93 ^ 0x82);
		EntryList.intConstants[18] = (0x93 ^ 0x81);
		EntryList.intConstants[19] = (0x0A ^ 0x19);
		EntryList.intConstants[20] = (0x96 ^ 0x82);
		EntryList.intConstants[21] = (0x4 ^ 0x11);
		EntryList.intConstants[22] = (0x9A ^ 0x8C);
		EntryList.intConstants[23] = (0x13 ^ 0x04);
		EntryList.intConstants[24] = (0x4E ^ 0x56);
		EntryList.intConstants[25] = (0x55 ^ 0x4C);
		EntryList.intConstants[26] = (0x2D ^ 0x37);
		EntryList.intConstants[27] = (0x63 ^ 0x78);
		EntryList.intConstants[28] = (0xF3 ^ 0xEF);
		EntryList.intConstants[29] = (0x95 ^ 0x88);
		EntryList.intConstants[30] = (0x8E ^ 0x90);
		EntryList.intConstants[31] = (0xEA ^ 0xF5);
		EntryList.intConstants[32] = (0xB0 ^ 0x90);
		EntryList.intConstants[33] = (0x9F ^ 0xBE);
		EntryList.intConstants[34] = (0x04 ^ 0x26);
		EntryList.intConstants[35] = (0x33 ^ 0x10);
		EntryList.intConstants[36] = (0x8F ^ 0xAB);
		EntryList.intConstants[37] = (0xE3 ^ 0xC6);
		EntryList.intConstants[38] = (0xAE ^ 0x88);
	}

	/**
	 * Slots 0 to 7 are defaults and separators. Slots 9 to 36 hold the per-type prefixes and
	 * spaces: type 0 uses 9 to 12, type 1 13 to 17, type 2 18 to 22, type 3 23 to 27, type 4 28 to
	 * 31 and type 5 32 to 36. Slot 37 ends each output line.
	 */
	private static void initStringConstants() {
		(EntryList.stringConstants = new String[EntryList.intConstants[38]])[EntryList.intConstants[0]] = "";
		EntryList.stringConstants[EntryList.intConstants[1]] = "";
		EntryList.stringConstants[EntryList.intConstants[2]] = "";
		EntryList.stringConstants[EntryList.intConstants[3]] = "";
		EntryList.stringConstants[EntryList.intConstants[4]] = "";
		EntryList.stringConstants[EntryList.intConstants[5]] = "\n";
		EntryList.stringConstants[EntryList.intConstants[6]] = "";
		EntryList.stringConstants[EntryList.intConstants[7]] = "";
		EntryList.stringConstants[EntryList.intConstants[8]] = ",";
		EntryList.stringConstants[EntryList.intConstants[9]] = "c0";
		EntryList.stringConstants[EntryList.intConstants[10]] = " ";
		EntryList.stringConstants[EntryList.intConstants[11]] = " ";
		EntryList.stringConstants[EntryList.intConstants[12]] = " ";
		EntryList.stringConstants[EntryList.intConstants[13]] = "c1";
		EntryList.stringConstants[EntryList.intConstants[14]] = " ";
		EntryList.stringConstants[EntryList.intConstants[15]] = " ";
		EntryList.stringConstants[EntryList.intConstants[16]] = " ";
		EntryList.stringConstants[EntryList.intConstants[17]] = " ";
		EntryList.stringConstants[EntryList.intConstants[18]] = "c2";
		EntryList.stringConstants[EntryList.intConstants[19]] = " ";
		EntryList.stringConstants[EntryList.intConstants[20]] = " ";
		EntryList.stringConstants[EntryList.intConstants[21]] = " ";
		EntryList.stringConstants[EntryList.intConstants[22]] = " ";
		EntryList.stringConstants[EntryList.intConstants[23]] = "c1";
		EntryList.stringConstants[EntryList.intConstants[24]] = " ";
		EntryList.stringConstants[EntryList.intConstants[25]] = " ";
		EntryList.stringConstants[EntryList.intConstants[26]] = " ";
		EntryList.stringConstants[EntryList.intConstants[27]] = " ";
		EntryList.stringConstants[EntryList.intConstants[28]] = "c1";
		EntryList.stringConstants[EntryList.intConstants[29]] = " ";
		EntryList.stringConstants[EntryList.intConstants[30]] = " ";
		EntryList.stringConstants[EntryList.intConstants[31]] = " ";
		EntryList.stringConstants[EntryList.intConstants[32]] = "c2";
		EntryList.stringConstants[EntryList.intConstants[33]] = " ";
		EntryList.stringConstants[EntryList.intConstants[34]] = " ";
		EntryList.stringConstants[EntryList.intConstants[35]] = " ";
		EntryList.stringConstants[EntryList.intConstants[36]] = " ";
		EntryList.stringConstants[EntryList.intConstants[37]] = "\n";
	}
}
