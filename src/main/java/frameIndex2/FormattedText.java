/*
 * Turns multi-line text of comma-separated records into one colored display string in output. Each
 * record's type field picks one of six markup layouts, and each layout joins a prefix, the name, a
 * Texts.colorCodes entry, the amount as formatted by TextUtils.formatGrouped, a reset color and
 * the last field. Records of any other type keep only the name. A malformed record is dropped by
 * itself without stopping the parse. The numeric fields have no logic in this class.
 */
package frameIndex2;

public final class FormattedText {
    /**
     * Entries 1, 2 and 3 are 1, 2 and 3, taken from string lengths; the others are counts and
     * indexes into stringConstants.
     */
    private static int[] intConstants;
    public String placeholder;
    /**
     * parseMessage replaces this on each call, so text from an earlier parse is not kept.
     */
    public String output;
    public String label;
    public String tagOpen;
    public String suffix;
    public TextSegment[] segments;
    public int maxLength;
    public int index;
    public int offset;
    public int limit;
    public int width;
    /**
     * Holds the prefixes, separators and fillers that make up each record's markup; its size is
     * intConstants[38].
     */
    private static String[] stringConstants;
    public int height;
    public int lineCount;
    public int fontSize;
    public int startLine;
    public int endLine;

    static {
        // Registers the class and then builds both tables, which the constructor and parseMessage
        // need.
        Static.regClass(196);
        cinitclone();
    }

    // Each non-empty line is "name,type,amount,extra"; type 0..5 selects the color markup.
    public final void parseMessage(final String input) {
        // The split runs outside the try, so anything it throws reaches the caller with output
        // unchanged; everything after it is caught.
        final String[] split = TextUtils.split(input, FormattedText.stringConstants[FormattedText.intConstants[5]]);
        // Output is cleared before any record is read, so each call starts fresh.
        this.output = FormattedText.stringConstants[FormattedText.intConstants[6]];
        try {
            final String[] array = split;
            final int length = split.length;
            int i = FormattedText.intConstants[0];
            while (i < length) {
                final String trim;
                // A line equal to the skip entry after trimming is passed over; other lines are
                // trimmed before splitting, so spaces around a record stay out of its first and
                // last fields.
                if ((trim = array[i].trim()).equals(FormattedText.stringConstants[FormattedText.intConstants[7]])) {
                    ++i;
                    continue;
                }
                // A non-numeric type makes Integer.parseInt throw, and a record with fewer fields
                // than its case reads throws on the array index; the catch drops only that record,
                // because output is extended only at the end of the try.
                try {
                    final String[] split2;
                    // Field 0 is the name, field 1 the type, field 2 the amount passed to
                    // formatGrouped and field 3 the trailing text.
                    final String value = (split2 = TextUtils.split(trim, FormattedText.stringConstants[FormattedText.intConstants[8]]))[FormattedText.intConstants[0]];
                    String string;
                    // Types 0 to 5 use colorCodes entries intConstants[1] to intConstants[6] in
                    // order, and each ends with colorCodes[intConstants[0]] before the trailing
                    // field.
                    switch (Integer.parseInt(split2[FormattedText.intConstants[1]])) {
                        case 0: {
                            // For "Ann,0,1500,x" the result is the case prefix, "Ann",
                            // colorCodes[1], a filler, formatGrouped("1500"), a filler,
                            // colorCodes[0], a filler and "x"; type 0 puts the color straight
                            // after the name.
                            string = String.valueOf(new StringBuilder(FormattedText.stringConstants[FormattedText.intConstants[9]]).append(value));
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Texts.colorCodes[FormattedText.intConstants[1]]).append(FormattedText.stringConstants[FormattedText.intConstants[10]]).append(TextUtils.formatGrouped(split2[FormattedText.intConstants[2]])).append(FormattedText.stringConstants[FormattedText.intConstants[11]]).append(Texts.colorCodes[FormattedText.intConstants[0]]).append(FormattedText.stringConstants[FormattedText.intConstants[12]]).append(split2[FormattedText.intConstants[3]]));
                            break;
                        }
                        case 1: {
                            // Types 1, 2, 3 and 5 add one filler between the name and the color
                            // code and otherwise differ only in prefix, color entry and filler
                            // entries.
                            string = String.valueOf(new StringBuilder(FormattedText.stringConstants[FormattedText.intConstants[13]]).append(value));
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(FormattedText.stringConstants[FormattedText.intConstants[14]]).append(Texts.colorCodes[FormattedText.intConstants[2]]).append(FormattedText.stringConstants[FormattedText.intConstants[15]]).append(TextUtils.formatGrouped(split2[FormattedText.intConstants[2]])).append(FormattedText.stringConstants[FormattedText.intConstants[16]]).append(Texts.colorCodes[FormattedText.intConstants[0]]).append(FormattedText.stringConstants[FormattedText.intConstants[17]]).append(split2[FormattedText.intConstants[3]]));
                            break;
                        }
                        case 2: {
                            string = String.valueOf(new StringBuilder(FormattedText.stringConstants[FormattedText.intConstants[18]]).append(value));
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(FormattedText.stringConstants[FormattedText.intConstants[19]]).append(Texts.colorCodes[FormattedText.intConstants[3]]).append(FormattedText.stringConstants[FormattedText.intConstants[20]]).append(TextUtils.formatGrouped(split2[FormattedText.intConstants[2]])).append(FormattedText.stringConstants[FormattedText.intConstants[21]]).append(Texts.colorCodes[FormattedText.intConstants[0]]).append(FormattedText.stringConstants[FormattedText.intConstants[22]]).append(split2[FormattedText.intConstants[3]]));
                            break;
                        }
                        case 3: {
                            string = String.valueOf(new StringBuilder(FormattedText.stringConstants[FormattedText.intConstants[23]]).append(value));
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(FormattedText.stringConstants[FormattedText.intConstants[24]]).append(Texts.colorCodes[FormattedText.intConstants[4]]).append(FormattedText.stringConstants[FormattedText.intConstants[25]]).append(TextUtils.formatGrouped(split2[FormattedText.intConstants[2]])).append(FormattedText.stringConstants[FormattedText.intConstants[26]]).append(Texts.colorCodes[FormattedText.intConstants[0]]).append(FormattedText.stringConstants[FormattedText.intConstants[27]]).append(split2[FormattedText.intConstants[3]]));
                            break;
                        }
                        case 4: {
                            // Like type 0, type 4 has no filler between the name and the color
                            // code.
                            string = String.valueOf(new StringBuilder(FormattedText.stringConstants[FormattedText.intConstants[28]]).append(value));
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(Texts.colorCodes[FormattedText.intConstants[5]]).append(FormattedText.stringConstants[FormattedText.intConstants[29]]).append(TextUtils.formatGrouped(split2[FormattedText.intConstants[2]])).append(FormattedText.stringConstants[FormattedText.intConstants[30]]).append(Texts.colorCodes[FormattedText.intConstants[0]]).append(FormattedText.stringConstants[FormattedText.intConstants[31]]).append(split2[FormattedText.intConstants[3]]));
                            break;
                        }
                        case 5: {
                            string = String.valueOf(new StringBuilder(FormattedText.stringConstants[FormattedText.intConstants[32]]).append(value));
                            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(FormattedText.stringConstants[FormattedText.intConstants[33]]).append(Texts.colorCodes[FormattedText.intConstants[6]]).append(FormattedText.stringConstants[FormattedText.intConstants[34]]).append(TextUtils.formatGrouped(split2[FormattedText.intConstants[2]])).append(FormattedText.stringConstants[FormattedText.intConstants[35]]).append(Texts.colorCodes[FormattedText.intConstants[0]]).append(FormattedText.stringConstants[FormattedText.intConstants[36]]).append(split2[FormattedText.intConstants[3]]));
                            break;
                        }
                        default: {
                            // Any other number, negative ones included, keeps just the name, so a
                            // two-field record such as "Bob,7" is accepted here while types 0 to 5
                            // need all four fields.
                            string = value;
                            break;
                        }
                    }
                    // Each kept record is followed by the closing entry, so output also ends with
                    // it after the last record.
                    this.output = String.valueOf(new StringBuilder(String.valueOf(this.output)).append(string).append(FormattedText.stringConstants[FormattedText.intConstants[37]]));
                }
                catch (Exception ex) {}
                // Reached both after success and after a caught failure, so one bad record never
                // stops the rest.
                ++i;
            }
        }
        catch (Exception ex2) {}
    }

    /**
     * Seeds the five string fields from the table entries at intConstants[0] to intConstants[4];
     * the UserInfo created here is not stored.
     */
    public FormattedText() {
        this.placeholder = FormattedText.stringConstants[FormattedText.intConstants[0]];
        this.label = FormattedText.stringConstants[FormattedText.intConstants[1]];
        this.tagOpen = FormattedText.stringConstants[FormattedText.intConstants[2]];
        this.output = FormattedText.stringConstants[FormattedText.intConstants[3]];
        this.suffix = FormattedText.stringConstants[FormattedText.intConstants[4]];
        new UserInfo();
    }

    /**
     * Must run before initStringConstants, whose array size and every slot index come from this
     * table.
     */
    private static void initIntConstants() {
        (FormattedText.intConstants = new int[39])[0] = (0x1A ^ 0x2C ^ (0x53 ^ 0x2B)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
        FormattedText.intConstants[1] = " ".length();
        FormattedText.intConstants[2] = "  ".length();
        FormattedText.intConstants[3] = "   ".length();
        FormattedText.intConstants[4] = 0x9D ^ 0x99;
        FormattedText.intConstants[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
        FormattedText.intConstants[6] = 0x6D ^ 0x6B;
        FormattedText.intConstants[7] = 0x7F ^ 0x78;
        FormattedText.intConstants[8] = 0xF2 ^ 0xAD ^ (0xCC ^ 0x9B);
        FormattedText.intConstants[9] = 0xCE ^ 0xB4 ^ (0x49 ^ 0x3A);
        FormattedText.intConstants[10] = 0x4B ^ 0x41;
        FormattedText.intConstants[11] = 0x79 ^ 0x72;
        FormattedText.intConstants[12] = 0x22 ^ 0x2E;
        FormattedText.intConstants[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
        FormattedText.intConstants[14] = 0x8D ^ 0x83;
        FormattedText.intConstants[15] = 0x29 ^ 0x26;
        FormattedText.intConstants[16] = 0x66 ^ 0x76;
        FormattedText.intConstants[17] = 0xB4 ^ 0xA5;
        FormattedText.intConstants[18] = 0x33 ^ 0x21;
        FormattedText.intConstants[19] = 9 ^ 0x1A;
        FormattedText.intConstants[20] = 0x44 ^ 0x3C ^ (0x20 ^ 0x4C);
        FormattedText.intConstants[21] = 0xAD ^ 0xB8;
        FormattedText.intConstants[22] = 0xB7 ^ 0xA1;
        FormattedText.intConstants[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
        FormattedText.intConstants[24] = 3 ^ 0x1B;
        FormattedText.intConstants[25] = 0x9A ^ 0x83;
        FormattedText.intConstants[26] = 0x1B ^ 1;
        FormattedText.intConstants[27] = 0x5B ^ 0x40;
        FormattedText.intConstants[28] = 0x44 ^ 0x58;
        FormattedText.intConstants[29] = 0x49 ^ 0x54;
        FormattedText.intConstants[30] = 0x12 ^ 0xC;
        FormattedText.intConstants[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
        FormattedText.intConstants[32] = 0xC8 ^ 0x88 ^ (0x13 ^ 0x73);
        FormattedText.intConstants[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
        FormattedText.intConstants[34] = 0x4A ^ 0x68;
        FormattedText.intConstants[35] = 0x6B ^ 0x48;
        FormattedText.intConstants[36] = 0xD4 ^ 0x8D ^ (0x40 ^ 0x3D);
        FormattedText.intConstants[37] = 0xB0 ^ 0x95;
        FormattedText.intConstants[38] = 0x2D ^ 0xB;
    }

    private static void initStringConstants() {
        (FormattedText.stringConstants = new String[FormattedText.intConstants[38]])[FormattedText.intConstants[0]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[1]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[2]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[3]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[4]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[5]] = "\n";
        FormattedText.stringConstants[FormattedText.intConstants[6]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[7]] = "";
        FormattedText.stringConstants[FormattedText.intConstants[8]] = ",";
        FormattedText.stringConstants[FormattedText.intConstants[9]] = "c0";
        FormattedText.stringConstants[FormattedText.intConstants[10]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[11]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[12]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[13]] = "c1";
        FormattedText.stringConstants[FormattedText.intConstants[14]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[15]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[16]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[17]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[18]] = "c2";
        FormattedText.stringConstants[FormattedText.intConstants[19]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[20]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[21]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[22]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[23]] = "c1";
        FormattedText.stringConstants[FormattedText.intConstants[24]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[25]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[26]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[27]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[28]] = "c1";
        FormattedText.stringConstants[FormattedText.intConstants[29]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[30]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[31]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[32]] = "c2";
        FormattedText.stringConstants[FormattedText.intConstants[33]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[34]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[35]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[36]] = " ";
        FormattedText.stringConstants[FormattedText.intConstants[37]] = "\n";
    }

    /**
     * After this, the constructor and parseMessage fail on the null tables until cinitclone runs.
     */
    public static void clears() {
        FormattedText.intConstants = null;
        FormattedText.stringConstants = null;
    }

    public static void cinitclone() {
        // The int table must come first, because the string table is sized and indexed from it.
        initIntConstants();
        initStringConstants();
    }
}
