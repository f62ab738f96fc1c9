/*
 * Turns a multi-line stats text into one display string kept in output. parseLines resets output,
 * splits the text into lines and each line into fields, and for type codes 0 to 5 joins the first
 * field, a colour from Texts.colors, the value with thousands separators and the last field; other
 * codes keep only the first field. The constructor fills its text fields from the static string
 * table, so cinitclone must run first, and clears leaves both tables null.
 */
package game;

public final class StatsPanel {
	public int width;
	public int column;
	public int entryHeight;
	public String title;
	public int height;
	private static int[] ints;
	private static String[] strings;
	public String output;
	public String name;
	public ListEntry[] entries;
	public int top;
	public int left;
	public String prefix;
	public int entryWidth;
	public int right;
	public int row;
	public int bottom;
	public String suffix;

	// Each line is "name,type,value,extra"; type picks the colour of the row.
	public final void parseLines(String string) {
		// Runs outside both try blocks, so a failure here reaches the caller.
		String[] lines = StringUtil.split(string, strings[5]);

		// Reset on each call, so output holds only the lines parsed from the latest text.
		this.output = strings[6];

		try {
			int count = lines.length;

			for (int i = ints[0]; i < count; i++) {
				String line = lines[i].trim();

				// Lines equal to this table entry after trimming are skipped and leave output
				// untouched.
				if (!line.equals(strings[7])) {
					try {
						String[] parts = StringUtil.split(line, strings[8]);
						String entry = parts[ints[0]];
						// Fields are read at ints[1], ints[2] and ints[3], which are 1, 2 and 3; a
						// type field that is not an integer throws NumberFormatException, and the
						// inner catch skips that line.
						int type = Integer.parseInt(parts[ints[1]]);

						// Each of types 0 to 5 puts the value in a Texts.colors entry chosen by
						// type and switches to Texts.colors[ints[0]] before the last field; all of
						// them read parts[2] and parts[3], so a coloured line with fewer than four
						// fields throws and is skipped. A line of type 7 matches no branch and
						// appends only its first field, even with just two fields.
						if (type == 0)
							entry = new StringBuilder(strings[9])
									.append(entry)
									.append(Texts.colors[ints[1]])
									.append(strings[10])
									.append(StringUtil.addThousandsSeparators(parts[ints[2]]))
									.append(strings[11])
									.append(Texts.colors[ints[0]])
									.append(strings[12])
									.append(parts[ints[3]])
									.toString();
						else if (type == 1)
							entry = new StringBuilder(strings[13])
									.append(entry)
									.append(strings[14])
									.append(Texts.colors[ints[2]])
									.append(strings[15])
									.append(StringUtil.addThousandsSeparators(parts[ints[2]]))
									.append(strings[16])
									.append(Texts.colors[ints[0]])
									.append(strings[17])
									.append(parts[ints[3]])
									.toString();
						else if (type == 2)
							entry = new StringBuilder(strings[18])
									.append(entry)
									.append(strings[19])
									.append(Texts.colors[ints[3]])
									.append(strings[20])
									.append(StringUtil.addThousandsSeparators(parts[ints[2]]))
									.append(strings[21])
									.append(Texts.colors[ints[0]])
									.append(strings[22])
									.append(parts[ints[3]])
									.toString();
						else if (type == 3)
							entry = new StringBuilder(strings[23])
									.append(entry)
									.append(strings[24])
									.append(Texts.colors[ints[4]])
									.append(strings[25])
									.append(StringUtil.addThousandsSeparators(parts[ints[2]]))
									.append(strings[26])
									.append(Texts.colors[ints[0]])
									.append(strings[27])
									.append(parts[ints[3]])
									.toString();
						else if (type == 4)
							entry = new StringBuilder(strings[28])
									.append(entry)
									.append(Texts.colors[ints[5]])
									.append(strings[29])
									.append(StringUtil.addThousandsSeparators(parts[ints[2]]))
									.append(strings[30])
									.append(Texts.colors[ints[0]])
									.append(strings[31])
									.append(parts[ints[3]])
									.toString();
						else if (type == 5)
							entry = new StringBuilder(strings[32])
									.append(entry)
									.append(strings[33])
									.append(Texts.colors[ints[6]])
									.append(strings[34])
									.append(StringUtil.addThousandsSeparators(parts[ints[2]]))
									.append(strings[35])
									.append(Texts.colors[ints[0]])
									.append(strings[36])
									.append(parts[ints[3]])
									.toString();

						// Every parsed line, coloured or not, is followed by this table entry.
						this.output = new StringBuilder(this.output)
								.append(entry)
								.append(strings[37])
								.toString();
					} catch (Exception exception) {
						// a malformed line is skipped
					}

				}
			}
		} catch (Exception exception) {
			// Reached only when a failure escapes the per-line catch; output keeps whatever lines
			// were appended before it.
			return;
		}

	}

	static {
		Static.regClass(196);
		cinitclone();
	}

	/**
	 * Reads the static string table, so cinitclone must have run.
	 */
	public StatsPanel() {
		this.prefix = strings[ints[0]];
		this.title = strings[ints[1]];
		this.name = strings[ints[2]];
		this.output = strings[ints[3]];
		this.suffix = strings[ints[4]];
		new Player();
	}

	public static void cinitclone() {
		ints = new int[39];
		ints[0] = (0x1a ^ 0x2c ^ 0x53 ^ 0x2b) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
		ints[1] = " ".length();
		ints[2] = "  ".length();
		ints[3] = "   ".length();
		ints[4] = 0x9d ^ 0x99;
		ints[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
		ints[6] = 0x6d ^ 0x6b;
		ints[7] = 0x7f ^ 0x78;
		ints[8] = 0xf2 ^ 0xad ^ 0xcc ^ 0x9b;
		ints[9] = 0xce ^ 0xb4 ^ 0x49 ^ 0x3a;
		ints[10] = 0x4b ^ 0x41;
		ints[11] = 0x79 ^ 0x72;
		ints[12] = 0x22 ^ 0x2e;
		ints[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
		ints[14] = 0x8d ^ 0x83;
		ints[15] = 0x29 ^ 0x26;
		ints[16] = 0x66 ^ 0x76;
		ints[17] = 0xb4 ^ 0xa5;
		ints[18] = 0x33 ^ 0x21;
		ints[19] = 0x9 ^ 0x1a;
		ints[20] = 0x44 ^ 0x3c ^ 0x20 ^ 0x4c;
		ints[21] = 0xad ^ 0xb8;
		ints[22] = 0xb7 ^ 0xa1;
		ints[23] = 0x17 ^ 0x27 ^ 0x64 ^ 0x43;
		ints[24] = 0x3 ^ 0x1b;
		ints[25] = 0x9a ^ 0x83;
		ints[26] = 0x1b ^ 0x1;
		ints[27] = 0x5b ^ 0x40;
		ints[28] = 0x44 ^ 0x58;
		ints[29] = 0x49 ^ 0x54;
		ints[30] = 0x12 ^ 0xc;
		ints[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
		ints[32] = 0xc8 ^ 0x88 ^ 0x13 ^ 0x73;
		ints[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
		ints[34] = 0x4a ^ 0x68;
		ints[35] = 0x6b ^ 0x48;
		ints[36] = 0xd4 ^ 0x8d ^ 0x40 ^ 0x3d;
		ints[37] = 0xb0 ^ 0x95;
		ints[38] = 0x2d ^ 0xb;
		// The table size comes from ints, so ints must be filled before strings.
		strings = new String[ints[38]];
		strings[ints[0]] = "";
		strings[ints[1]] = "";
		strings[ints[2]] = "";
		strings[ints[3]] = "";
		strings[ints[4]] = "";
		strings[ints[5]] = "\n";
		strings[ints[6]] = "";
		strings[ints[7]] = "";
		strings[ints[8]] = ",";
		strings[ints[9]] = "c0";
		strings[ints[10]] = " ";
		strings[ints[11]] = " ";
		strings[ints[12]] = " ";
		strings[ints[13]] = "c1";
		strings[ints[14]] = " ";
		strings[ints[15]] = " ";
		strings[ints[16]] = " ";
		strings[ints[17]] = " ";
		strings[ints[18]] = "c2";
		strings[ints[19]] = " ";
		strings[ints[20]] = " ";
		strings[ints[21]] = " ";
		strings[ints[22]] = " ";
		strings[ints[23]] = "c1";
		strings[ints[24]] = " ";
		strings[ints[25]] = " ";
		strings[ints[26]] = " ";
		strings[ints[27]] = " ";
		strings[ints[28]] = "c1";
		strings[ints[29]] = " ";
		strings[ints[30]] = " ";
		strings[ints[31]] = " ";
		strings[ints[32]] = "c2";
		strings[ints[33]] = " ";
		strings[ints[34]] = " ";
		strings[ints[35]] = " ";
		strings[ints[36]] = " ";
		strings[ints[37]] = "\n";
	}

	/**
	 * After this, parseLines and the constructor fail on null tables until cinitclone runs again.
	 */
	public static void clears() {
		ints = null;
		strings = null;
	}
}
