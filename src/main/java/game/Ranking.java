/*
 * Holds ranking display fields and builds one formatted text in buffer from newline-separated
 * records. The constructor copies string-table entries 0 to 4 into text, label, host, buffer and
 * prefix. parseRecords splits the input on "\n" and each trimmed line on ",". It assembles a line
 * from a prefix chosen by the numeric type, the name, a Resources.textTags entry, the
 * digit-grouped value, a closing tag and the extra field, followed by a newline. The static tables
 * supply every index, separator and prefix, and are filled in the static initializer before any
 * instance exists.
 */
package game;

public final class Ranking {

	/**
	 * Holds indices into stringTable, record field positions and, at slot 38, the string table
	 * size.
	 */
	private static int[] intTable;
	private static String[] stringTable;
	public int weight;
	public RankRow[] rows;
	public int offset;
	public String text;
	public String label;
	public String host;
	/**
	 * Output of parseRecords. It is reset at the start of each call, so a new parse replaces the
	 * old text instead of adding to it.
	 */
	public String buffer;
	public int depth;
	public int left;
	public int right;
	public int top;
	public int bottom;
	public int span;
	public int mode;
	public int kind;
	public String prefix;

	static {
		Static.regClass(196);
		cinitclone();
	}

	/**
	 * Each text field starts from its string table slot and is read from the tables, so cinitclone
	 * must already have run.
	 */
	public Ranking() {
		this.text = Ranking.stringTable[Ranking.intTable[0]];
		this.label = Ranking.stringTable[Ranking.intTable[1]];
		this.host = Ranking.stringTable[Ranking.intTable[2]];
		this.buffer = Ranking.stringTable[Ranking.intTable[3]];
		this.prefix = Ranking.stringTable[Ranking.intTable[4]];
		new Actor();
	}

    // Each non-empty line is "name,type,value,extra"; the type selects the colour tags.
    public final void parseRecords(final String text) {
        // stringTable[intTable[5]] is "\n", so each array element is one record line.
        final String[] split = TextUtil.split(text, Ranking.stringTable[Ranking.intTable[5]]);
        // Reset before the loop so lines from an earlier call do not remain.
        this.buffer = Ranking.stringTable[Ranking.intTable[6]];
        // This outer catch ends the whole parse and keeps the lines appended so far. Failures
        // inside a single record are caught by the inner try and only skip that record.
        try {
            final int length = split.length;
            int i = Ranking.intTable[0];
            "".length();
            if (-(97 + 14 - 20 + 58 ^ 23 + 88 - 106 + 140) > 0) {
                return;
            }
            for (; !isAtLeast(i, length); ++i) {
                final String trim;
                // Only trimmed lines that differ from stringTable[intTable[7]] are parsed;
                // matching lines add nothing to buffer.
                if (isZero((trim = split[i].trim()).equals(Ranking.stringTable[Ranking.intTable[7]]) ? 1 : 0)) {
                    try {
                        final String[] split2;
                        // stringTable[intTable[8]] is ",", so the fields split2[intTable[0]] to
                        // split2[3] are name, type, value and extra in that order.
                        String s = (split2 = TextUtil.split(trim, Ranking.stringTable[Ranking.intTable[8]]))[Ranking.intTable[0]];
                        // A type that is not an integer, such as "Ann,x,10,ok", throws here, and
                        // the record is dropped by the continue below. A record with too few
                        // fields is dropped the same way once a branch reads split2[2] or
                        // split2[3].
                        final int int1 = Integer.parseInt(split2[Ranking.intTable[1]]);
                        // Each type uses the textTags entry one table slot above its own type
                        // entry. Type 0 uses textTags[intTable[1]], type intTable[1] uses
                        // textTags[intTable[2]], and so on. Every line closes with
                        // textTags[intTable[0]]. In this type-0 branch the tag follows the name
                        // directly, with no space.
                        if (isZero(int1)) {
                            final String s3 = String.valueOf(new StringBuilder(Ranking.stringTable[Ranking.intTable[9]]).append(s));
                            s = String.valueOf(new StringBuilder(String.valueOf(s3)).append(Resources.textTags[Ranking.intTable[1]])
                                    .append(Ranking.stringTable[Ranking.intTable[10]]).append(TextUtil.groupDigits(split2[Ranking.intTable[2]]))
                                    .append(Ranking.stringTable[Ranking.intTable[11]]).append(Resources.textTags[Ranking.intTable[0]])
                                    .append(Ranking.stringTable[Ranking.intTable[12]]).append(split2[Ranking.intTable[3]]));
                            "".length();
                            if (((0x9F ^ 0x9A) & ~(0xA7 ^ 0xA2)) != 0) {
                                return;
                            }
                        } else if (isEqual(int1, Ranking.intTable[1])) {
                            // Example: "Ann,1,1500,x" becomes "c1Ann", a space, textTags[2], " ",
                            // groupDigits("1500"), " ", textTags[intTable[0]], then " x".
                            final String s3 = String.valueOf(new StringBuilder(Ranking.stringTable[Ranking.intTable[13]]).append(s));
                            s = String.valueOf(new StringBuilder(String.valueOf(s3)).append(Ranking.stringTable[Ranking.intTable[14]])
                                    .append(Resources.textTags[Ranking.intTable[2]]).append(Ranking.stringTable[Ranking.intTable[15]])
                                    .append(TextUtil.groupDigits(split2[Ranking.intTable[2]])).append(Ranking.stringTable[Ranking.intTable[16]])
                                    .append(Resources.textTags[Ranking.intTable[0]]).append(Ranking.stringTable[Ranking.intTable[17]])
                                    .append(split2[Ranking.intTable[3]]));
                            "".length();
                            if ("   ".length() == "  ".length()) {
                                return;
                            }
                        } else if (isEqual(int1, Ranking.intTable[2])) {
                            // Same layout as the type-1 branch, with a space before the tag, but
                            // with the "c2" prefix and textTags[intTable[3]].
                            final String s3 = String.valueOf(new StringBuilder(Ranking.stringTable[Ranking.intTable[18]]).append(s));
                            s = String.valueOf(new StringBuilder(String.valueOf(s3)).append(Ranking.stringTable[Ranking.intTable[19]])
                                    .append(Resources.textTags[Ranking.intTable[3]]).append(Ranking.stringTable[Ranking.intTable[20]])
                                    .append(TextUtil.groupDigits(split2[Ranking.intTable[2]])).append(Ranking.stringTable[Ranking.intTable[21]])
                                    .append(Resources.textTags[Ranking.intTable[0]]).append(Ranking.stringTable[Ranking.intTable[22]])
                                    .append(split2[Ranking.intTable[3]]));
                            "".length();
                            if ("  ".length() > (2 ^ 0xE ^ (0x3F ^ 0x37))) {
                                return;
                            }
                        } else if (isEqual(int1, Ranking.intTable[3])) {
                            // Uses "c1" again, like type 1, but with textTags[intTable[4]], so the
                            // lines differ only in their tag.
                            final String s3 = String.valueOf(new StringBuilder(Ranking.stringTable[Ranking.intTable[23]]).append(s));
                            s = String.valueOf(new StringBuilder(String.valueOf(s3)).append(Ranking.stringTable[Ranking.intTable[24]])
                                    .append(Resources.textTags[Ranking.intTable[4]]).append(Ranking.stringTable[Ranking.intTable[25]])
                                    .append(TextUtil.groupDigits(split2[Ranking.intTable[2]])).append(Ranking.stringTable[Ranking.intTable[26]])
                                    .append(Resources.textTags[Ranking.intTable[0]]).append(Ranking.stringTable[Ranking.intTable[27]])
                                    .append(split2[Ranking.intTable[3]]));
                            "".length();
                            if (((0xA5 ^ 0xB9) & ~(0x96 ^ 0x8A)) != ((0x2A ^ 0x21) & ~(0x32 ^ 0x39))) {
                                return;
                            }
                        } else if (isEqual(int1, Ranking.intTable[4])) {
                            // Like the type-0 branch, the tag follows the name with no space
                            // between them; the prefix is "c1" and the tag textTags[intTable[5]].
                            final String s3 = String.valueOf(new StringBuilder(Ranking.stringTable[Ranking.intTable[28]]).append(s));
                            s = String.valueOf(new StringBuilder(String.valueOf(s3)).append(Resources.textTags[Ranking.intTable[5]])
                                    .append(Ranking.stringTable[Ranking.intTable[29]]).append(TextUtil.groupDigits(split2[Ranking.intTable[2]]))
                                    .append(Ranking.stringTable[Ranking.intTable[30]]).append(Resources.textTags[Ranking.intTable[0]])
                                    .append(Ranking.stringTable[Ranking.intTable[31]]).append(split2[Ranking.intTable[3]]));
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else if (isEqual(int1, Ranking.intTable[5])) {
                            // Last recognised type, with the "c2" prefix and
                            // textTags[intTable[6]]. A type matching no branch leaves s as the
                            // bare name, so "Ann,9,10,ok" appends just "Ann" and a newline.
                            final String s3 = String.valueOf(new StringBuilder(Ranking.stringTable[Ranking.intTable[32]]).append(s));
                            s = String.valueOf(new StringBuilder(String.valueOf(s3)).append(Ranking.stringTable[Ranking.intTable[33]])
                                    .append(Resources.textTags[Ranking.intTable[6]]).append(Ranking.stringTable[Ranking.intTable[34]])
                                    .append(TextUtil.groupDigits(split2[Ranking.intTable[2]])).append(Ranking.stringTable[Ranking.intTable[35]])
                                    .append(Resources.textTags[Ranking.intTable[0]]).append(Ranking.stringTable[Ranking.intTable[36]])
                                    .append(split2[Ranking.intTable[3]]));
                        }
                        // stringTable[intTable[37]] is "\n". Because this append is inside the
                        // inner try, a failing record never leaves a partial line in buffer.
                        this.buffer = String.valueOf(new StringBuilder(String.valueOf(this.buffer)).append(s).append(Ranking.stringTable[Ranking.intTable[37]]));
                    }
                    catch (Exception ex) {
                        // Skips only the failing record; parsing resumes with the next line.
                        continue;
                    }
                    "".length();
                    if ((122 + 22 - 114 + 142 ^ 89 + 14 - 88 + 153) < 0) {
                        return;
                    }
                }
            }
        }
        catch (Exception ex2) {
            return;
        }
        "".length();
        if (-" ".length() == (0xBF ^ 0xBB)) {
            return;
        }
    }

	public static void clears() {
		intTable = null;
		Ranking.stringTable = null;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * The int table must be filled first, because the string table takes its size and slot indices
	 * from it.
	 */
	public static void cinitclone() {
		initIntTable();
		initStringTable();
	}

	/**
	 * Entries 0 to 37 index string slots and record fields; entry 38 gives the string table size.
	 */
	private static void initIntTable() {
		(Ranking.intTable = new int[39])[0] = (0x1A ^ 0x2C ^ (0x53 ^ 0x2B)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
		Ranking.intTable[1] = " ".length();
		Ranking.intTable[2] = "  ".length();
		Ranking.intTable[3] = "   ".length();
		Ranking.intTable[4] = 0x9D ^ 0x99;
		Ranking.intTable[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
		Ranking.intTable[6] = 0x6D ^ 0x6B;
		Ranking.intTable[7] = 0x7F ^ 0x78;
		Ranking.intTable[8] = 0xF2 ^ 0xAD ^ (0xCC ^ 0x9B);
		Ranking.intTable[9] = 0xCE ^ 0xB4 ^ (0x49 ^ 0x3A);
		Ranking.intTable[10] = 0x4B ^ 0x41;
		Ranking.intTable[11] = 0x79 ^ 0x72;
		Ranking.intTable[12] = 0x22 ^ 0x2E;
		Ranking.intTable[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
		Ranking.intTable[14] = 0x8D ^ 0x83;
		Ranking.intTable[15] = 0x29 ^ 0x26;
		Ranking.intTable[16] = 0x66 ^ 0x76;
		Ranking.intTable[17] = 0xB4 ^ 0xA5;
		Ranking.intTable[18] = 0x33 ^ 0x21;
		Ranking.intTable[19] = 9 ^ 0x1A;
		Ranking.intTable[20] = 0x44 ^ 0x3C ^ (0x20 ^ 0x4C);
		Ranking.intTable[21] = 0xAD ^ 0xB8;
		Ranking.intTable[22] = 0xB7 ^ 0xA1;
		Ranking.intTable[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
		Ranking.intTable[24] = 3 ^ 0x1B;
		Ranking.intTable[25] = 0x9A ^ 0x83;
		Ranking.intTable[26] = 0x1B ^ 1;
		Ranking.intTable[27] = 0x5B ^ 0x40;
		Ranking.intTable[28] = 0x44 ^ 0x58;
		Ranking.intTable[29] = 0x49 ^ 0x54;
		Ranking.intTable[30] = 0x12 ^ 0xC;
		Ranking.intTable[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
		Ranking.intTable[32] = 0xC8 ^ 0x88 ^ (0x13 ^ 0x73);
		Ranking.intTable[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
		Ranking.intTable[34] = 0x4A ^ 0x68;
		Ranking.intTable[35] = 0x6B ^ 0x48;
		Ranking.intTable[36] = 0xD4 ^ 0x8D ^ (0x40 ^ 0x3D);
		Ranking.intTable[37] = 0xB0 ^ 0x95;
		Ranking.intTable[38] = 0x2D ^ 0xB;
	}

	/**
	 * Holds the record and line separators, the single spaces between fields and the prefixes
	 * "c0", "c1" and "c2" for each type branch.
	 */
	private static void initStringTable() {
		(Ranking.stringTable = new String[Ranking.intTable[38]])[Ranking.intTable[0]] = "";
		Ranking.stringTable[Ranking.intTable[1]] = "";
		Ranking.stringTable[Ranking.intTable[2]] = "";
		Ranking.stringTable[Ranking.intTable[3]] = "";
		Ranking.stringTable[Ranking.intTable[4]] = "";
		Ranking.stringTable[Ranking.intTable[5]] = "\n";
		Ranking.stringTable[Ranking.intTable[6]] = "";
		Ranking.stringTable[Ranking.intTable[7]] = "";
		Ranking.stringTable[Ranking.intTable[8]] = ",";
		Ranking.stringTable[Ranking.intTable[9]] = "c0";
		Ranking.stringTable[Ranking.intTable[10]] = " ";
		Ranking.stringTable[Ranking.intTable[11]] = " ";
		Ranking.stringTable[Ranking.intTable[12]] = " ";
		Ranking.stringTable[Ranking.intTable[13]] = "c1";
		Ranking.stringTable[Ranking.intTable[14]] = " ";
		Ranking.stringTable[Ranking.intTable[15]] = " ";
		Ranking.stringTable[Ranking.intTable[16]] = " ";
		Ranking.stringTable[Ranking.intTable[17]] = " ";
		Ranking.stringTable[Ranking.intTable[18]] = "c2";
		Ranking.stringTable[Ranking.intTable[19]] = " ";
		Ranking.stringTable[Ranking.intTable[20]] = " ";
		Ranking.stringTable[Ranking.intTable[21]] = " ";
		Ranking.stringTable[Ranking.intTable[22]] = " ";
		Ranking.stringTable[Ranking.intTable[23]] = "c1";
		Ranking.stringTable[Ranking.intTable[24]] = " ";
		Ranking.stringTable[Ranking.intTable[25]] = " ";
		Ranking.stringTable[Ranking.intTable[26]] = " ";
		Ranking.stringTable[Ranking.intTable[27]] = " ";
		Ranking.stringTable[Ranking.intTable[28]] = "c1";
		Ranking.stringTable[Ranking.intTable[29]] = " ";
		Ranking.stringTable[Ranking.intTable[30]] = " ";
		Ranking.stringTable[Ranking.intTable[31]] = " ";
		Ranking.stringTable[Ranking.intTable[32]] = "c2";
		Ranking.stringTable[Ranking.intTable[33]] = " ";
		Ranking.stringTable[Ranking.intTable[34]] = " ";
		Ranking.stringTable[Ranking.intTable[35]] = " ";
		Ranking.stringTable[Ranking.intTable[36]] = " ";
		Ranking.stringTable[Ranking.intTable[37]] = "\n";
	}
}
