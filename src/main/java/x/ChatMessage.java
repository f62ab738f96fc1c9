/*
 * Turns a newline-separated raw text into the text field. parseMessage splits the input, parses
 * each comma-separated line, and appends one built string plus a newline for each accepted line.
 * Strings and array indices come from two static tables that cinitclone fills when the class
 * loads. The integer table is filled first because the string table takes its size and slots from
 * it. clears drops both tables, so cinitclone must run again before parseMessage or the
 * constructor is used.
 */
package x;

public final class ChatMessage {

    public String userName;
    public String channelName;
    public String text;
    public String suffix;
    public String defaultPrefix;
    public int fontColor;
    public int marginLeft;
    public int marginTop;
    public MessageLine[] messageLines;
    public int maxLength;
    public int indent;
    public int lineHeight;
    public int flags;
    public int bold;
    public int italic;
    public int underline;

    /**
     * Integer table filled by initIntConstants; every array index and type code in this class is
     * read from it.
     */
    private static int[] intConstants;
    /**
     * String table sized and indexed through intConstants; it holds the separators, prefixes and
     * spacing pieces that parseMessage joins.
     */
    private static String[] stringConstants;

    static {
        Static.regClass(196);
        // Runs once when the class loads, so both tables exist before any instance is built or
        // parseMessage is called.
        cinitclone();
    }

    public static void cinitclone() {
        // Integers must come first, because initStringConstants reads both its array length and
        // its slot indices from intConstants.
        initIntConstants();
        initStringConstants();
    }

    public static void clears() {
        // After this, the constructor and parseMessage throw NullPointerException on their first
        // table read until cinitclone runs again.
        intConstants = null;
        stringConstants = null;
    }

    private static void initIntConstants() {
        intConstants = new int[39];
        intConstants[0] = (" ".length() + (6 + 29 + 1 + 81)) & (79 + 78 - 59 + 99 ^ 14 + 45 - 7 + 127 ^ -" ".length());
        // Entries 1 to 3 are the lengths of one-, two- and three-space literals, so 1, 2 and 3;
        // parseMessage uses them as field indices into each split line and as type codes.
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 169 + 143 - 246 + 139 ^ 87 + 38 - -27 + 49;
        intConstants[5] = 33 + 13 - -24 + 13 ^ 73 + 78 - 136 + 71;
        intConstants[6] = 2 + 44 - -25 + 19 ^ 27 + 9 - 0 + 56;
        intConstants[7] = 8 + 19 - -67 + 17 ^ 83 + 74 - 54 + 1;
        intConstants[8] = 85 + 118 - 201 + 131 ^ 13 + 169 - 160 + 119;
        intConstants[9] = 26 + 114 + 17 + 8 ^ 114 + 7 - -13 + 38;
        intConstants[10] = 14 + 17 - -12 + 70 ^ 8 + 59 - -28 + 28;
        intConstants[11] = 3 + 118 - -7 + 28 ^ 34 + 72 - 100 + 145;
        intConstants[12] = 1 + 34 + 43 + 29 ^ 66 + 54 - 102 + 85;
        intConstants[13] = 139 + 85 - 185 + 124 ^ 69 + 92 - 98 + 111;
        intConstants[14] = 18 + 36 - -9 + 35 ^ 108 + 62 - 98 + 36;
        intConstants[15] = 68 + 160 - -65 + 41 ^ 36 + 143 - 155 + 297;
        intConstants[16] = 122 + 27 - 55 + 9 ^ 99 + 151 - 244 + 113;
        intConstants[17] = 36 + 158 - -62 + 13 ^ 62 + 177 - -15 + 30;
        intConstants[18] = 85 + 162 - -48 + 16 ^ 94 + 24 - -16 + 159;
        intConstants[19] = 107 + 97 - -6 + 50 ^ 179 + 18 - -10 + 72;
        intConstants[20] = 5 + 140 - -68 + 45 ^ 67 + 52 - 92 + 251;
        intConstants[21] = 82 + 27 - -38 + 16 ^ 39 + 151 - 22 + 14;
        intConstants[22] = 156 + 24 - 55 + 88 ^ 153 + 23 - 69 + 88;
        intConstants[23] = 6 + 38 + 22 + 93 ^ 135 + 72 - 72 + 1;
        intConstants[24] = 87 + 88 - -36 + 9 ^ 15 + 158 - 27 + 50;
        intConstants[25] = 159 + 19 - -13 + 66 ^ 165 + 27 - 54 + 142;
        intConstants[26] = 116 + 97 - 135 + 69 ^ 91 + 107 - 116 + 55;
        intConstants[27] = 13 + 40 - 33 + 179 ^ 84 + 114 - 167 + 189;
        intConstants[28] = 41 + 88 - 71 + 143 ^ 138 + 144 - 161 + 92;
        intConstants[29] = 62 + 86 - -48 + 7 ^ 162 + 76 - 36 + 12;
        intConstants[30] = 65 + 75 - -36 + 32 ^ 83 + 151 - 39 + 11;
        intConstants[31] = 57 + 70 - -46 + 62 ^ 133 + 171 - 160 + 100;
        intConstants[32] = 116 + 32 - -3 + 9 ^ 14 + 57 - 5 + 62;
        intConstants[33] = 79 + 61 - 95 + 71 ^ 58 + 94 - 108 + 41;
        intConstants[34] = 102 + 133 - 108 + 37 ^ 102 + 85 - 82 + 29;
        intConstants[35] = 47 + 104 - 84 + 149 ^ 17 + 162 - 23 + 95;
        intConstants[36] = 73 + 24 - -86 + 5 ^ 22 + 136 - 45 + 39;
        intConstants[37] = 65 + 151 - -43 + 27 ^ 51 + 123 - -18 + 123;
        intConstants[38] = 67 + 38 - 36 + 167 ^ 74 + 124 - 111 + 115;
    }

    private static void initStringConstants() {
        // The table length is intConstants[38] and each slot index comes from intConstants[0] to
        // [37], so editing an integer entry moves a string to another slot or out of range; change
        // both methods together.
        stringConstants = new String[intConstants[38]];
        stringConstants[intConstants[0]] = "";
        stringConstants[intConstants[1]] = "";
        stringConstants[intConstants[2]] = "";
        stringConstants[intConstants[3]] = "";
        stringConstants[intConstants[4]] = "";
        // This newline is the separator parseMessage splits the raw text on.
        stringConstants[intConstants[5]] = "\n";
        stringConstants[intConstants[6]] = "";
        stringConstants[intConstants[7]] = "";
        // The comma splits each trimmed line into its fields.
        stringConstants[intConstants[8]] = ",";
        // Each known type starts its output with one of these prefix literals followed by the name
        // field: the first branch uses this one, the second, fourth and fifth use c1, and the
        // third and sixth use c2.
        stringConstants[intConstants[9]] = "c0";
        stringConstants[intConstants[10]] = " ";
        stringConstants[intConstants[11]] = " ";
        stringConstants[intConstants[12]] = " ";
        stringConstants[intConstants[13]] = "c1";
        stringConstants[intConstants[14]] = " ";
        stringConstants[intConstants[15]] = " ";
        stringConstants[intConstants[16]] = " ";
        stringConstants[intConstants[17]] = " ";
        stringConstants[intConstants[18]] = "c2";
        stringConstants[intConstants[19]] = " ";
        stringConstants[intConstants[20]] = " ";
        stringConstants[intConstants[21]] = " ";
        stringConstants[intConstants[22]] = " ";
        stringConstants[intConstants[23]] = "c1";
        stringConstants[intConstants[24]] = " ";
        stringConstants[intConstants[25]] = " ";
        stringConstants[intConstants[26]] = " ";
        stringConstants[intConstants[27]] = " ";
        stringConstants[intConstants[28]] = "c1";
        stringConstants[intConstants[29]] = " ";
        stringConstants[intConstants[30]] = " ";
        stringConstants[intConstants[31]] = " ";
        stringConstants[intConstants[32]] = "c2";
        stringConstants[intConstants[33]] = " ";
        stringConstants[intConstants[34]] = " ";
        stringConstants[intConstants[35]] = " ";
        stringConstants[intConstants[36]] = " ";
        // Appended after every formatted line, so the text field ends with a newline whenever at
        // least one line was accepted.
        stringConstants[intConstants[37]] = "\n";
    }

    // Each non-empty line is "name,type,field2,field3"; lines that fail to parse are skipped.
    public final void parseMessage(String rawText) {
        // The split and the reset of text run outside the try, so an exception from the split
        // reaches the caller before text is touched; because text is reset on each call, parsing
        // replaces earlier output rather than adding to it.
        String[] lines = TextUtil.split(rawText, stringConstants[intConstants[5]]);
        this.text = stringConstants[intConstants[6]];

        try {
            String[] lineArr = lines;
            int lineArrLen = lines.length;

            // The outer try wraps the whole loop, so an exception outside the per-line try, such
            // as a null entry in the split result failing on trim, ends the loop early and keeps
            // the lines already appended.
            for (int index = intConstants[0]; index < lineArrLen; ++index) {
                String line = lineArr[index].trim();

                if (!line.equals(stringConstants[intConstants[7]])) {
                    try {
                        // Fields are read by position: the name from index intConstants[0], the
                        // type from index 1, and for the six known types the values at indices 2
                        // and 3.
                        String[] parts = TextUtil.split(line, stringConstants[intConstants[8]]);
                        String name = parts[intConstants[0]];
                        // A non-numeric type throws NumberFormatException, and a line with fewer
                        // fields than its branch reads throws an index error; both land in the
                        // per-line catch, so that line adds nothing and the loop moves on.
                        int type = Integer.parseInt(parts[intConstants[1]]);
                        String formatted;
                        // Each known type has its own prefix and its own label,
                        // labels[intConstants[1]] through labels[intConstants[6]] in branch order.
                        // All six then append the third field passed through
                        // TextUtil.reverseWithSeparators, then labels[intConstants[0]], then the
                        // raw fourth field, each joined by single-space literals.
                        if (type == intConstants[0]) {
                            // This branch and the type intConstants[4] branch put the label
                            // straight after the name, while the other four insert a space literal
                            // first.
                            formatted = String.valueOf(new StringBuilder(String.valueOf(stringConstants[intConstants[9]])).append(name));
                            formatted = String.valueOf(new StringBuilder(String.valueOf(formatted))
                                    .append(Texts.labels[intConstants[1]])
                                    .append(stringConstants[intConstants[10]])
                                    .append(TextUtil.reverseWithSeparators(parts[intConstants[2]]))
                                    .append(stringConstants[intConstants[11]])
                                    .append(Texts.labels[intConstants[0]])
                                    .append(stringConstants[intConstants[12]])
                                    .append(parts[intConstants[3]])
                            );
                        } else if (type == intConstants[1]) {
                            // For type 1 a line "abc,1,p,q" becomes c1, abc, a space, labels[2], a
                            // space, the reversed p, a space, labels[intConstants[0]], a space and
                            // q.
                            formatted = String.valueOf(new StringBuilder(String.valueOf(stringConstants[intConstants[13]])).append(name));
                            formatted = String.valueOf(new StringBuilder(String.valueOf(formatted))
                                    .append(stringConstants[intConstants[14]])
                                    .append(Texts.labels[intConstants[2]])
                                    .append(stringConstants[intConstants[15]])
                                    .append(TextUtil.reverseWithSeparators(parts[intConstants[2]]))
                                    .append(stringConstants[intConstants[16]])
                                    .append(Texts.labels[intConstants[0]])
                                    .append(stringConstants[intConstants[17]])
                                    .append(parts[intConstants[3]])
                            );
                        } else if (type == intConstants[2]) {
                            // Type 2 uses the c2 prefix and labels[3], with the same spacing as
                            // type 1.
                            formatted = String.valueOf(new StringBuilder(String.valueOf(stringConstants[intConstants[18]])).append(name));
                            formatted = String.valueOf(new StringBuilder(String.valueOf(formatted))
                                    .append(stringConstants[intConstants[19]])
                                    .append(Texts.labels[intConstants[3]])
                                    .append(stringConstants[intConstants[20]])
                                    .append(TextUtil.reverseWithSeparators(parts[intConstants[2]]))
                                    .append(stringConstants[intConstants[21]])
                                    .append(Texts.labels[intConstants[0]])
                                    .append(stringConstants[intConstants[22]])
                                    .append(parts[intConstants[3]])
                            );
                        } else if (type == intConstants[3]) {
                            // Type 3 reuses the c1 prefix, so only labels[4] tells its output
                            // apart from type 1.
                            formatted = String.valueOf(new StringBuilder(String.valueOf(stringConstants[intConstants[23]])).append(name));
                            formatted = String.valueOf(new StringBuilder(String.valueOf(formatted))
                                    .append(stringConstants[intConstants[24]])
                                    .append(Texts.labels[intConstants[4]])
                                    .append(stringConstants[intConstants[25]])
                                    .append(TextUtil.reverseWithSeparators(parts[intConstants[2]]))
                                    .append(stringConstants[intConstants[26]])
                                    .append(Texts.labels[intConstants[0]])
                                    .append(stringConstants[intConstants[27]])
                                    .append(parts[intConstants[3]])
                            );
                        } else if (type == intConstants[4]) {
                            // Same layout as the first branch, with labels[intConstants[5]] and
                            // the c1 prefix.
                            formatted = String.valueOf(new StringBuilder(String.valueOf(stringConstants[intConstants[28]])).append(name));
                            formatted = String.valueOf(new StringBuilder(String.valueOf(formatted))
                                    .append(Texts.labels[intConstants[5]])
                                    .append(stringConstants[intConstants[29]])
                                    .append(TextUtil.reverseWithSeparators(parts[intConstants[2]]))
                                    .append(stringConstants[intConstants[30]])
                                    .append(Texts.labels[intConstants[0]])
                                    .append(stringConstants[intConstants[31]])
                                    .append(parts[intConstants[3]])
                            );
                        } else if (type == intConstants[5]) {
                            // Shares the c2 prefix with type 2 and differs only by
                            // labels[intConstants[6]].
                            formatted = String.valueOf(new StringBuilder(String.valueOf(stringConstants[intConstants[32]])).append(name));
                            formatted = String.valueOf(new StringBuilder(String.valueOf(formatted))
                                    .append(stringConstants[intConstants[33]])
                                    .append(Texts.labels[intConstants[6]])
                                    .append(stringConstants[intConstants[34]])
                                    .append(TextUtil.reverseWithSeparators(parts[intConstants[2]]))
                                    .append(stringConstants[intConstants[35]])
                                    .append(Texts.labels[intConstants[0]])
                                    .append(stringConstants[intConstants[36]])
                                    .append(parts[intConstants[3]])
                            );
                        } else {
                            // Any other numeric type keeps only the name, so extra fields are
                            // ignored and such a line needs just its first two fields.
                            formatted = String.valueOf(new StringBuilder(String.valueOf(name)));
                        }

                        // Rebuilds text with the formatted line and the trailing newline literal,
                        // so lines appear in input order.
                        this.text = String.valueOf(new StringBuilder(String.valueOf(this.text))
                                .append(formatted)
                                .append(stringConstants[intConstants[37]])
                        );
                    } catch (Exception ignored) {
                    }
                }
            }

        } catch (Exception ignored) {
            return;
        }
    }

    public ChatMessage() {
        // Seeds five string fields from table slots intConstants[0] to [4]; the tables must
        // already exist, which the static block ensures unless clears has run.
        this.userName = stringConstants[intConstants[1]];
        this.channelName = stringConstants[intConstants[2]];
        this.text = stringConstants[intConstants[3]];
        this.suffix = stringConstants[intConstants[4]];
        this.defaultPrefix = stringConstants[intConstants[0]];
        new PlayerProfile();
    }
}
