/*
 * Holds a set of strings and size fields, and parseLines turns newline-separated, comma-separated
 * records into one output text. Each record's type code picks a marker ("c0", "c1" or "c2") and a
 * label from Texts.labels, and its value field goes through TextUtil.formatThousands. Every fixed
 * piece of text comes from the static stringTable, addressed through intTable. The tables are
 * built when the class loads, so cinitclone must run again after clears before a constructor or
 * parseLines call.
 */
package game;

public final class RankingData {
    public String prefix;
    public String label;
    public String output;
    public String title;
    public String suffix;
    public int level;
    public int width;
    public int height;
    public int offset;
    public int padding;
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public int gap;
    public ListEntry[] entries;
    /**
     * Index table. Every stringTable lookup, every field position and every type code in
     * parseLines goes through it, and entry 38 sets stringTable's length.
     */
    private static int[] intTable;
    /**
     * Fixed text pieces: the newline and comma separators, the "c0", "c1" and "c2" markers and the
     * single spaces placed around labels and values.
     */
    private static String[] stringTable;

    // Builds output from lines of the form "name,type,value,extra"; lines that fail to parse are skipped.
    public final void parseLines(final String s) {
        // Records are split on the newline stored in the string table.
        final String[] split = TextUtil.split(s, RankingData.stringTable[RankingData.intTable[5]]);
        // Discards any earlier output, so each call rebuilds from s alone rather than appending to
        // a previous result.
        this.output = RankingData.stringTable[RankingData.intTable[6]];
        try {
            final String[] array = split;
            final int length = array.length;
            // Walks the split lines from the table's starting index up to the line count.
            int n = RankingData.intTable[0];
            "".length();
            if (-(97 + 14 - 20 + 58 ^ 23 + 88 - 106 + 140) > 0) {
                return;
            }
            for (; !isAtLeast(n, length); n++) {
                final String trim;
                // Each line is trimmed first, and a line equal to the table value at intTable[7]
                // is passed over without adding anything to output.
                if (isZero((trim = array[n].trim()).equals(RankingData.stringTable[RankingData.intTable[7]]) ? 1 : 0)) {
                    try {
                        final String[] split2;
                        // split2 holds the comma-separated fields. s2 starts as the field at
                        // intTable[0] and is rebuilt only when the type code matches a case, so a
                        // line with an unknown code contributes just that bare field.
                        String s2 = (split2 = TextUtil.split(trim, RankingData.stringTable[RankingData.intTable[8]]))[RankingData.intTable[0]];
                        final int parseInt;
                        // The type code is the field at intTable[1]. A non-numeric code throws
                        // NumberFormatException, and a line with fewer than two fields throws
                        // ArrayIndexOutOfBoundsException; both reach the inner catch and only that
                        // line is dropped. The value and extra fields are read only inside a
                        // matched case.
                        if (isZero(parseInt = Integer.parseInt(split2[RankingData.intTable[1]]))) {
                            // Type 0 gives "c0" + name + Texts.labels[1] with no space between,
                            // then " " + formatted value + " " + Texts.labels[0] + " " + extra.
                            // For example, "x,0,12000,5" gives "c0x", labels[1], " ",
                            // formatThousands("12000"), " ", labels[0], " 5".
                            final StringBuilder sb = new StringBuilder(RankingData.stringTable[RankingData.intTable[9]]).append(s2);
                            final String value = String.valueOf(sb);
                            s2 = String.valueOf(new StringBuilder(String.valueOf(value)).append(Texts.labels[RankingData.intTable[1]]).append(RankingData.stringTable[RankingData.intTable[10]]).append(TextUtil.formatThousands(split2[RankingData.intTable[2]])).append(RankingData.stringTable[RankingData.intTable[11]]).append(Texts.labels[RankingData.intTable[0]]).append(RankingData.stringTable[RankingData.intTable[12]]).append(split2[RankingData.intTable[3]]));
                            "".length();
                            if (((0x9F ^ 0x9A) & ~(0xA7 ^ 0xA2)) != 0x0) {
                                return;
                            }
                        } else if (isEqual(parseInt, RankingData.intTable[1])) {
                            // Type 1 (intTable[1] is 1) gives "c1" + name, a space,
                            // Texts.labels[2], then the same value, labels[0] and extra layout as
                            // type 0.
                            final StringBuilder sb2 = new StringBuilder(RankingData.stringTable[RankingData.intTable[13]]).append(s2);
                            final String value3 = String.valueOf(sb2);
                            s2 = String.valueOf(new StringBuilder(String.valueOf(value3)).append(RankingData.stringTable[RankingData.intTable[14]]).append(Texts.labels[RankingData.intTable[2]]).append(RankingData.stringTable[RankingData.intTable[15]]).append(TextUtil.formatThousands(split2[RankingData.intTable[2]])).append(RankingData.stringTable[RankingData.intTable[16]]).append(Texts.labels[RankingData.intTable[0]]).append(RankingData.stringTable[RankingData.intTable[17]]).append(split2[RankingData.intTable[3]]));
                            "".length();
                            if ("   ".length() == "  ".length()) {
                                return;
                            }
                        } else if (isEqual(parseInt, RankingData.intTable[2])) {
                            // Type 2 gives the "c2" marker with a space before Texts.labels[3];
                            // the rest follows type 1.
                            final StringBuilder sb3 = new StringBuilder(RankingData.stringTable[RankingData.intTable[18]]).append(s2);
                            final String value5 = String.valueOf(sb3);
                            s2 = String.valueOf(new StringBuilder(String.valueOf(value5)).append(RankingData.stringTable[RankingData.intTable[19]]).append(Texts.labels[RankingData.intTable[3]]).append(RankingData.stringTable[RankingData.intTable[20]]).append(TextUtil.formatThousands(split2[RankingData.intTable[2]])).append(RankingData.stringTable[RankingData.intTable[21]]).append(Texts.labels[RankingData.intTable[0]]).append(RankingData.stringTable[RankingData.intTable[22]]).append(split2[RankingData.intTable[3]]));
                            "".length();
                            if ("  ".length() > (0x2 ^ 0xE ^ (0x3F ^ 0x37))) {
                                return;
                            }
                        } else if (isEqual(parseInt, RankingData.intTable[3])) {
                            // Type 3 reuses the "c1" marker with Texts.labels[4], so in the output
                            // only the label tells it apart from type 1.
                            final StringBuilder sb4 = new StringBuilder(RankingData.stringTable[RankingData.intTable[23]]).append(s2);
                            final String value7 = String.valueOf(sb4);
                            s2 = String.valueOf(new StringBuilder(String.valueOf(value7)).append(RankingData.stringTable[RankingData.intTable[24]]).append(Texts.labels[RankingData.intTable[4]]).append(RankingData.stringTable[RankingData.intTable[25]]).append(TextUtil.formatThousands(split2[RankingData.intTable[2]])).append(RankingData.stringTable[RankingData.intTable[26]]).append(Texts.labels[RankingData.intTable[0]]).append(RankingData.stringTable[RankingData.intTable[27]]).append(split2[RankingData.intTable[3]]));
                            "".length();
                            if (((0xA5 ^ 0xB9) & ~(0x96 ^ 0x8A)) != ((0x2A ^ 0x21) & ~(0x32 ^ 0x39))) {
                                return;
                            }
                        } else if (isEqual(parseInt, RankingData.intTable[4])) {
                            // Type 4 uses "c1" and Texts.labels[5] with no space before the label,
                            // like type 0, unlike types 1, 2, 3 and the last case.
                            final StringBuilder sb5 = new StringBuilder(RankingData.stringTable[RankingData.intTable[28]]).append(s2);
                            final String value9 = String.valueOf(sb5);
                            s2 = String.valueOf(new StringBuilder(String.valueOf(value9)).append(Texts.labels[RankingData.intTable[5]]).append(RankingData.stringTable[RankingData.intTable[29]]).append(TextUtil.formatThousands(split2[RankingData.intTable[2]])).append(RankingData.stringTable[RankingData.intTable[30]]).append(Texts.labels[RankingData.intTable[0]]).append(RankingData.stringTable[RankingData.intTable[31]]).append(split2[RankingData.intTable[3]]));
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else if (isEqual(parseInt, RankingData.intTable[5])) {
                            // The last case matches the code stored at intTable[5] and gives "c2"
                            // with a space before Texts.labels[6].
                            final StringBuilder sb6 = new StringBuilder(RankingData.stringTable[RankingData.intTable[32]]).append(s2);
                            final String value11 = String.valueOf(sb6);
                            s2 = String.valueOf(new StringBuilder(String.valueOf(value11)).append(RankingData.stringTable[RankingData.intTable[33]]).append(Texts.labels[RankingData.intTable[6]]).append(RankingData.stringTable[RankingData.intTable[34]]).append(TextUtil.formatThousands(split2[RankingData.intTable[2]])).append(RankingData.stringTable[RankingData.intTable[35]]).append(Texts.labels[RankingData.intTable[0]]).append(RankingData.stringTable[RankingData.intTable[36]]).append(split2[RankingData.intTable[3]]));
                        }
                        // Each line that got this far, matched or not, is appended with the
                        // newline from intTable[37] after it, so the output has one line per
                        // accepted record.
                        this.output = String.valueOf(new StringBuilder(String.valueOf(this.output)).append(s2).append(RankingData.stringTable[RankingData.intTable[37]]));
                    } catch (Exception ex) {
                        // Only the failing line is skipped, including a failure inside
                        // formatThousands; lines already appended stay in output.
                        continue;
                    }
                    "".length();
                    if ((122 + 22 - 114 + 142 ^ 89 + 14 - 88 + 153) < 0) {
                        return;
                    }
                }
            }
        } catch (Exception ex2) {
            // A failure outside the per-line try ends parsing, and output keeps the lines appended
            // before it.
            return;
        }
        "".length();
        if (-" ".length() == (0xBF ^ 0xBB)) {
            return;
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Boolean results such as equals are passed in as 1 or 0, so zero means the test failed.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Loop guard: iteration stops once n reaches the line count.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * After this, the constructor and parseLines throw NullPointerException on their first table
     * read until cinitclone rebuilds the tables.
     */
    public static void clears() {
        RankingData.intTable = null;
        RankingData.stringTable = null;
    }

    /**
     * Gives prefix, label, title, output and suffix table strings, so none of them starts null.
     */
    public RankingData() {
        this.prefix = RankingData.stringTable[RankingData.intTable[0]];
        this.label = RankingData.stringTable[RankingData.intTable[1]];
        this.title = RankingData.stringTable[RankingData.intTable[2]];
        this.output = RankingData.stringTable[RankingData.intTable[3]];
        this.suffix = RankingData.stringTable[RankingData.intTable[4]];
        new PlayerData();
    }

    static {
        // At class load, calls Static.regClass with this class's number and then builds the
        // tables.
        Static.regClass(196);
        cinitclone();
    }

    /**
     * Builds the ints first, because initStringTable sizes its array from intTable[38] and stores
     * into slots named by intTable entries.
     */
    public static void cinitclone() {
        initIntTable();
        initStringTable();
    }

    /**
     * Fills 39 entries. Entries 1 to 3 come from string lengths 1, 2 and 3 and serve both as field
     * positions and as type codes in parseLines.
     */
    private static void initIntTable() {
        intTable = new int[39];
        intTable[0] = (0x1A ^ 0x2C ^ (0x53 ^ 0x2B)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
        intTable[1] = " ".length();
        intTable[2] = "  ".length();
        intTable[3] = "   ".length();
        intTable[4] = 0x9D ^ 0x99;
        intTable[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
        intTable[6] = 0x6D ^ 0x6B;
        intTable[7] = 0x7F ^ 0x78;
        intTable[8] = 0xF2 ^ 0xAD ^ (0xCC ^ 0x9B);
        intTable[9] = 0xCE ^ 0xB4 ^ (0x49 ^ 0x3A);
        intTable[10] = 0x4B ^ 0x41;
        intTable[11] = 0x79 ^ 0x72;
        intTable[12] = 0x22 ^ 0x2E;
        intTable[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
        intTable[14] = 0x8D ^ 0x83;
        intTable[15] = 0x29 ^ 0x26;
        intTable[16] = 0x66 ^ 0x76;
        intTable[17] = 0xB4 ^ 0xA5;
        intTable[18] = 0x33 ^ 0x21;
        intTable[19] = 0x9 ^ 0x1A;
        intTable[20] = 0x44 ^ 0x3C ^ (0x20 ^ 0x4C);
        intTable[21] = 0xAD ^ 0xB8;
        intTable[22] = 0xB7 ^ 0xA1;
        intTable[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
        intTable[24] = 0x3 ^ 0x1B;
        intTable[25] = 0x9A ^ 0x83;
        intTable[26] = 0x1B ^ 0x1;
        intTable[27] = 0x5B ^ 0x40;
        intTable[28] = 0x44 ^ 0x58;
        intTable[29] = 0x49 ^ 0x54;
        intTable[30] = 0x12 ^ 0xC;
        intTable[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
        intTable[32] = 0xC8 ^ 0x88 ^ (0x13 ^ 0x73);
        intTable[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
        intTable[34] = 0x4A ^ 0x68;
        intTable[35] = 0x6B ^ 0x48;
        intTable[36] = 0xD4 ^ 0x8D ^ (0x40 ^ 0x3D);
        intTable[37] = 0xB0 ^ 0x95;
        intTable[38] = 0x2D ^ 0xB;
    }

    /**
     * Slots are filled through the same intTable indices that parseLines reads, so the two tables
     * must change together; any slot not assigned here stays null.
     */
    private static void initStringTable() {
        stringTable = new String[RankingData.intTable[38]];
        RankingData.stringTable[RankingData.intTable[0]] = "";
        RankingData.stringTable[RankingData.intTable[1]] = "";
        RankingData.stringTable[RankingData.intTable[2]] = "";
        RankingData.stringTable[RankingData.intTable[3]] = "";
        RankingData.stringTable[RankingData.intTable[4]] = "";
        RankingData.stringTable[RankingData.intTable[5]] = "\n";
        RankingData.stringTable[RankingData.intTable[6]] = "";
        RankingData.stringTable[RankingData.intTable[7]] = "";
        RankingData.stringTable[RankingData.intTable[8]] = ",";
        RankingData.stringTable[RankingData.intTable[9]] = "c0";
        RankingData.stringTable[RankingData.intTable[10]] = " ";
        RankingData.stringTable[RankingData.intTable[11]] = " ";
        RankingData.stringTable[RankingData.intTable[12]] = " ";
        RankingData.stringTable[RankingData.intTable[13]] = "c1";
        RankingData.stringTable[RankingData.intTable[14]] = " ";
        RankingData.stringTable[RankingData.intTable[15]] = " ";
        RankingData.stringTable[RankingData.intTable[16]] = " ";
        RankingData.stringTable[RankingData.intTable[17]] = " ";
        RankingData.stringTable[RankingData.intTable[18]] = "c2";
        RankingData.stringTable[RankingData.intTable[19]] = " ";
        RankingData.stringTable[RankingData.intTable[20]] = " ";
        RankingData.stringTable[RankingData.intTable[21]] = " ";
        RankingData.stringTable[RankingData.intTable[22]] = " ";
        RankingData.stringTable[RankingData.intTable[23]] = "c1";
        RankingData.stringTable[RankingData.intTable[24]] = " ";
        RankingData.stringTable[RankingData.intTable[25]] = " ";
        RankingData.stringTable[RankingData.intTable[26]] = " ";
        RankingData.stringTable[RankingData.intTable[27]] = " ";
        RankingData.stringTable[RankingData.intTable[28]] = "c1";
        RankingData.stringTable[RankingData.intTable[29]] = " ";
        RankingData.stringTable[RankingData.intTable[30]] = " ";
        RankingData.stringTable[RankingData.intTable[31]] = " ";
        RankingData.stringTable[RankingData.intTable[32]] = "c2";
        RankingData.stringTable[RankingData.intTable[33]] = " ";
        RankingData.stringTable[RankingData.intTable[34]] = " ";
        RankingData.stringTable[RankingData.intTable[35]] = " ";
        RankingData.stringTable[RankingData.intTable[36]] = " ";
        RankingData.stringTable[RankingData.intTable[37]] = "\n";
    }
}
