/*
 * Holds a ranked table's text and layout values. parseEntries turns newline-separated records into
 * display lines appended to prefix. Each record is "name,direction,number,extra"; direction 0 to 5
 * picks a marker string and a Strings.tags entry placed before the name and the grouped number.
 * title, name, prefix and suffix start from the string table, and parseEntries replaces prefix
 * entirely on each call.
 */
package game;

public final class Leaderboard {

	public int columnCount;
	public int rowCount;
	public String title;
	public String name;
	public int offsetX;
	public int offsetY;
	public String prefix;
	public String suffix;
	/**
	 * Takes stringTable[0] as it is set up; the constructor does not change it.
	 */
	public String defaultText = stringTable[intTable[0]];
	public int marginLeft;
	public int padding;
	public int spacing;
	public int marginTop;
	public int marginRight;
	public int marginBottom;
	public RankItem[] entries;
	private static int[] intTable;
	private static String[] stringTable;

	static {
		Static.regClass(196);
		cinitclone();
	}

	private static boolean equalInts(int a, int b) {
		return a == b;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	public Leaderboard() {
		this.title = stringTable[intTable[1]];
		this.name = stringTable[intTable[2]];
		this.prefix = stringTable[intTable[3]];
		this.suffix = stringTable[intTable[4]];
		new Entity();
	}

	public void parseEntries(String scoreEntry) {
		// Records are split on "\n", the string at index 5.
		String[] entries = TextUtil.split(scoreEntry,
				stringTable[intTable[5]]);
		// prefix is reset before parsing, so each call rebuilds the whole text rather than adding
		// to the last one.
		this.prefix = stringTable[intTable[6]];
		try {
			for (String chunk : entries) {
				chunk = chunk.trim();
				// Trimmed records equal to stringTable[7] are skipped, and no line is added for
				// them.
				if (isZero(chunk.equals(stringTable[intTable[7]]) ? 1 : 0)) {
					try {
						// Fields are split on ",". A record with fewer than four fields, or a
						// non-numeric second field, throws here. The inner catch then drops just
						// that record and parsing continues with the next.
						String[] data = TextUtil.split(chunk,
								stringTable[intTable[8]]);
						String name = data[intTable[0]];
						int direction = Integer.parseInt(data[intTable[1]]);
						// For "Bob,0,12345,7" the line is "c0Bob", then tags[1], " ", the grouped
						// 12345, " ", tags[0], " " and "7". Directions 1 to 5 follow the same
						// pattern with markers c1, c2, c1, c1, c2 and tags[2] to tags[6].
						// Directions 1, 2, 3 and 5 also put a space between the name and the tag.
						if (isZero(direction)) {
							String suffix = String.valueOf(new StringBuilder(
									stringTable[intTable[9]]).append(name));
							name = String.valueOf(new StringBuilder(
									String.valueOf(suffix))
											.append(Strings.tags[intTable[1]])
											.append(stringTable[intTable[10]])
											.append(
													TextUtil
															.insertGrouping(data[intTable[2]]))
											.append(stringTable[intTable[11]])
											.append(Strings.tags[intTable[0]])
											.append(stringTable[intTable[12]])
											.append(data[intTable[3]]));
						} else if (equalInts(direction, intTable[1])) {
							// With direction 1, "Bob,1,12345,7" gives "c1Bob", " ", tags[2], " ",
							// the grouped 12345, " ", tags[0], " ", "7".
							String suffix = String.valueOf(new StringBuilder(
									stringTable[intTable[13]]).append(name));
							name = String.valueOf(new StringBuilder(
									String.valueOf(suffix))
											.append(stringTable[intTable[14]])
											.append(Strings.tags[intTable[2]])
											.append(stringTable[intTable[15]])
											.append(
													TextUtil
															.insertGrouping(data[intTable[2]]))
											.append(stringTable[intTable[16]])
											.append(Strings.tags[intTable[0]])
											.append(stringTable[intTable[17]])
											.append(data[intTable[3]]));
						} else if (equalInts(direction, intTable[2])) {
							String suffix = String.valueOf(new StringBuilder(
									stringTable[intTable[18]]).append(name));
							name = String.valueOf(new StringBuilder(
									String.valueOf(suffix))
											.append(stringTable[intTable[19]])
											.append(Strings.tags[intTable[3]])
											.append(stringTable[intTable[20]])
											.append(
													TextUtil
															.insertGrouping(data[intTable[2]]))
											.append(stringTable[intTable[21]])
											.append(Strings.tags[intTable[0]])
											.append(stringTable[intTable[22]])
											.append(data[intTable[3]]));
						} else if (equalInts(direction, intTable[3])) {
							String suffix = String.valueOf(new StringBuilder(
									stringTable[intTable[23]]).append(name));
							name = String.valueOf(new StringBuilder(
									String.valueOf(suffix))
											.append(stringTable[intTable[24]])
											.append(Strings.tags[intTable[4]])
											.append(stringTable[intTable[25]])
											.append(
													TextUtil
															.insertGrouping(data[intTable[2]]))
											.append(stringTable[intTable[26]])
											.append(Strings.tags[intTable[0]])
											.append(stringTable[intTable[27]])
											.append(data[intTable[3]]));
						} else if (equalInts(direction, intTable[4])) {
							String suffix = String.valueOf(new StringBuilder(
									stringTable[intTable[28]]).append(name));
							name = String.valueOf(new StringBuilder(
									String.valueOf(suffix))
											.append(Strings.tags[intTable[5]])
											.append(stringTable[intTable[29]])
											.append(
													TextUtil
															.insertGrouping(data[intTable[2]]))
											.append(stringTable[intTable[30]])
											.append(Strings.tags[intTable[0]])
											.append(stringTable[intTable[31]])
											.append(data[intTable[3]]));
						} else if (equalInts(direction, intTable[5])) {
							String suffix = String.valueOf(new StringBuilder(
									stringTable[intTable[32]]).append(name));
							name = String.valueOf(new StringBuilder(
									String.valueOf(suffix))
											.append(stringTable[intTable[33]])
											.append(Strings.tags[intTable[6]])
											.append(stringTable[intTable[34]])
											.append(
													TextUtil
															.insertGrouping(data[intTable[2]]))
											.append(stringTable[intTable[35]])
											.append(Strings.tags[intTable[0]])
											.append(stringTable[intTable[36]])
											.append(data[intTable[3]]));
						}
						// Every record that parses adds one line ending in "\n". A direction
						// outside 0 to 5 adds the bare name with no marker, tag or number.
						this.prefix = String.valueOf(new StringBuilder(
								String.valueOf(this.prefix)).append(name).append(
								stringTable[intTable[37]]));
					} catch (Exception ignore) {
						// no-op
					}
				}
			}
		} catch (Exception ignore) {
			// no-op
		}
	}

	public static void cinitclone() {
		initIntTable();
		initStringTable();
	}

	private static void initIntTable() {
		// Thirty-nine values, each equal to its index. Index 38 sizes stringTable.
		intTable = new int[39];
		intTable[0] = 0; // 0
		intTable[1] = 0 ^ 1; // 1
		intTable[2] = 2; // 2
		intTable[3] = 3; // 3
		intTable[4] = 0x9d ^ 0x99; // 4
		intTable[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42; // 5
		intTable[6] = 0x6d ^ 0x6b; // 6
		intTable[7] = 0x7f ^ 0x78; // 7
		intTable[8] = 0xf2 ^ 0xad ^ (0xcc ^ 0x9b); // 8
		intTable[9] = 0xce ^ 0xb4 ^ (0x49 ^ 0x3a); // 9
		intTable[10] = 0x4b ^ 0x41; // 10
		intTable[11] = 0x79 ^ 0x72; // 11
		intTable[12] = 0x22 ^ 0x2e; // 12
		intTable[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129; // 13
		intTable[14] = 0x8d ^ 0x83; // 14
		intTable[15] = 0x29 ^ 0x26; // 15
		intTable[16] = 0x66 ^ 0x76; // 16
		intTable[17] = 0xb4 ^ 0xa5; // 17
		intTable[18] = 18; // 18
		intTable[19] = 0x9 ^ 0x1a; // 19
		intTable[20] = 0x44 ^ 0x3c ^ (0x20 ^ 0x4c); // 20
		intTable[21] = 0xad ^ 0xb8; // 21
		intTable[22] = 0xb7 ^ 0xa1; // 22
		intTable[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43); // 23
		intTable[24] = 0x3 ^ 0x1b; // 24
		intTable[25] = 0x9a ^ 0x83; // 25
		intTable[26] = 0x1b ^ 0x1; // 26
		intTable[27] = 0x5b ^ 0x40; // 27
		intTable[28] = 0x44 ^ 0x58; // 28
		intTable[29] = 29; // 29
		intTable[30] = 0x12 ^ 0xc; // 30
		intTable[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144; // 31
		intTable[32] = 0xc8 ^ 0x88 ^ (0x13 ^ 0x73); // 32
		intTable[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3; // 33
		intTable[34] = 0x4a ^ 0x68; // 34
		intTable[35] = 0x6b ^ 0x48; // 35
		intTable[36] = 0xd4 ^ 0x8d ^ (0x40 ^ 0x3d); // 36
		intTable[37] = 0xb0 ^ 0x95; // 37
		intTable[38] = 0x2d ^ 0xb; // 38
	}

	private static void initStringTable() {
		// Indexes 9, 13, 18, 23, 28 and 32 hold the per-direction markers. The single spaces
		// separate the parts of a line, and index 37 ends each line.
		stringTable = new String[intTable[38]];
		stringTable[intTable[0]] = "";
		stringTable[intTable[1]] = "";
		stringTable[intTable[2]] = "";
		stringTable[intTable[3]] = "";
		stringTable[intTable[4]] = "";
		stringTable[intTable[5]] = "\n";
		stringTable[intTable[6]] = "";
		stringTable[intTable[7]] = "";
		stringTable[intTable[8]] = ",";
		stringTable[intTable[9]] = "c0";
		stringTable[intTable[10]] = " ";
		stringTable[intTable[11]] = " ";
		stringTable[intTable[12]] = " ";
		stringTable[intTable[13]] = "c1";
		stringTable[intTable[14]] = " ";
		stringTable[intTable[15]] = " ";
		stringTable[intTable[16]] = " ";
		stringTable[intTable[17]] = " ";
		stringTable[intTable[18]] = "c2";
		stringTable[intTable[19]] = " ";
		stringTable[intTable[20]] = " ";
		stringTable[intTable[21]] = " ";
		stringTable[intTable[22]] = " ";
		stringTable[intTable[23]] = "c1";
		stringTable[intTable[24]] = " ";
		stringTable[intTable[25]] = " ";
		stringTable[intTable[26]] = " ";
		stringTable[intTable[27]] = " ";
		stringTable[intTable[28]] = "c1";
		stringTable[intTable[29]] = " ";
		stringTable[intTable[30]] = " ";
		stringTable[intTable[31]] = " ";
		stringTable[intTable[32]] = "c2";
		stringTable[intTable[33]] = " ";
		stringTable[intTable[34]] = " ";
		stringTable[intTable[35]] = " ";
		stringTable[intTable[36]] = " ";
		stringTable[intTable[37]] = "\n";
	}

	public static void clears() {
		// Any Leaderboard built after this reads null tables in its field initializers until
		// cinitclone runs again.
		intTable = null;
		stringTable = null;
	}
}
