/*
 * Holds a block of list text with layout numbers, and parseEntries rebuilds that text from
 * newline-separated, comma-separated records. A record of kind 0 to 5 becomes one line: a prefix
 * chosen by its kind, its name, a label from Texts.labels, the formatted number, Texts.labels[0]
 * and the extra field, joined by spaces. A broken record is skipped alone, so the others still
 * appear. Every string and index comes from the static tables, which cinitclone must fill before a
 * ListInfo is built or parsed.
 */
package m;

public final class ListInfo {
    /**
     * Starts as strings[3]; parseEntries replaces it with the lines it builds.
     */
    public String text;
    public TextSegment[] parts;
    public int index;
    public String suffix;
    public String prefix;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int row;
    public int column;
    public int count;
    public int level;
    public int mode;
    public String defaultText;
    public String suffixText;
    private static String[] strings;
    private static int[] intConstants;

    private static boolean equalInts(int left, int right) {
        return left == right;
    }

    static {
        Static.regClass(196);
        ListInfo.cinitclone();
    }

    /**
     * Splits s on "\n" and resets text to strings[6], then appends one formatted line per record.
     * Each record is built from its name, its kind, its number passed through
     * GameUtils.formatNumber, and its extra field taken as is.
     */
    public final void parseEntries(final String s) {
        // The split runs outside every try and before text is reset. If it throws, the exception
        // leaves the method and the previous text stays as it was.
        final String[] lines = GameUtils.split(s, ListInfo.strings[ListInfo.intConstants[5]]);
        // From here text is rebuilt from scratch, and each accepted record adds one line ending in
        // strings[37], a newline.
        this.text = ListInfo.strings[ListInfo.intConstants[6]];
        try {
            final String[] entries = lines;
            final int length = lines.length;
            int i = ListInfo.intConstants[0];
            "".length();
            if (-" ".length() > "   ".length()) {
                return;
            }
            for (; !isGreaterOrEqual(i, length); i++) {
                final String trimmed = entries[i].trim();
                // A line equal to strings[7] after trimming is passed over and adds nothing.
                if (isZeroValue(trimmed.equals(ListInfo.strings[ListInfo.intConstants[7]]) ? 1 : 0)) {
                    try {
                        // each line: name,kind,number,extra
                        final String[] fields = GameUtils.split(trimmed, ListInfo.strings[ListInfo.intConstants[8]]);
                        // fields[0] is the name. fields[1] must parse as an int, or parseInt
                        // throws and the catch below drops the line.
                        String entry = fields[ListInfo.intConstants[0]];
                        final int kind;
                        // Kind 0 takes prefix c0 and puts labels[1] right against the name. For
                        // example, "Ann,0,1500,x" gives c0Ann + labels[1] + " " +
                        // formatNumber("1500") + " " + labels[0] + " x".
                        if (isZeroValue(kind = Integer.parseInt(fields[ListInfo.intConstants[1]]))) {
                            entry = String.valueOf(new StringBuilder(ListInfo.strings[ListInfo.intConstants[9]]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry)).append(Texts.labels[ListInfo.intConstants[1]]).append(ListInfo.strings[ListInfo.intConstants[10]]).append(GameUtils.formatNumber(fields[ListInfo.intConstants[2]])).append(ListInfo.strings[ListInfo.intConstants[11]]).append(Texts.labels[ListInfo.intConstants[0]]).append(ListInfo.strings[ListInfo.intConstants[12]]).append(fields[ListInfo.intConstants[3]]));
                            "".length();
                            if (((0x9F ^ 0x9A) & ~(0xA7 ^ 0xA2)) != 0) {
                                return;
                            }
                        }
                        else if (equalInts(kind, ListInfo.intConstants[1])) {
                            entry = String.valueOf(new StringBuilder(ListInfo.strings[ListInfo.intConstants[13]]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry)).append(ListInfo.strings[ListInfo.intConstants[14]]).append(Texts.labels[ListInfo.intConstants[2]]).append(ListInfo.strings[ListInfo.intConstants[15]]).append(GameUtils.formatNumber(fields[ListInfo.intConstants[2]])).append(ListInfo.strings[ListInfo.intConstants[16]]).append(Texts.labels[ListInfo.intConstants[0]]).append(ListInfo.strings[ListInfo.intConstants[17]]).append(fields[ListInfo.intConstants[3]]));
                            "".length();
                            if ("   ".length() == "  ".length()) {
                                return;
                            }
                        }
                        else if (equalInts(kind, ListInfo.intConstants[2])) {
                            entry = String.valueOf(new StringBuilder(ListInfo.strings[ListInfo.intConstants[18]]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry)).append(ListInfo.strings[ListInfo.intConstants[19]]).append(Texts.labels[ListInfo.intConstants[3]]).append(ListInfo.strings[ListInfo.intConstants[20]]).append(GameUtils.formatNumber(fields[ListInfo.intConstants[2]])).append(ListInfo.strings[ListInfo.intConstants[21]]).append(Texts.labels[ListInfo.intConstants[0]]).append(ListInfo.strings[ListInfo.intConstants[22]]).append(fields[ListInfo.intConstants[3]]));
                            "".length();
                            if ("  ".length() > "   ".length()) {
                                return;
                            }
                        }
                        else if (equalInts(kind, ListInfo.intConstants[3])) {
                            entry = String.valueOf(new StringBuilder(ListInfo.strings[ListInfo.intConstants[23]]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry)).append(ListInfo.strings[ListInfo.intConstants[24]]).append(Texts.labels[ListInfo.intConstants[4]]).append(ListInfo.strings[ListInfo.intConstants[25]]).append(GameUtils.formatNumber(fields[ListInfo.intConstants[2]])).append(ListInfo.strings[ListInfo.intConstants[26]]).append(Texts.labels[ListInfo.intConstants[0]]).append(ListInfo.strings[ListInfo.intConstants[27]]).append(fields[ListInfo.intConstants[3]]));
                            "".length();
                            if (((0xa5 ^ 0xb9) & ~(0x96 ^ 0x8a)) != ((0x2a ^ 0x21) & ~(0x32 ^ 0x39))) {
                                return;
                            }
                        }
                        else if (equalInts(kind, ListInfo.intConstants[4])) {
                            entry = String.valueOf(new StringBuilder(ListInfo.strings[ListInfo.intConstants[28]]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry)).append(Texts.labels[ListInfo.intConstants[5]]).append(ListInfo.strings[ListInfo.intConstants[29]]).append(GameUtils.formatNumber(fields[ListInfo.intConstants[2]])).append(ListInfo.strings[ListInfo.intConstants[30]]).append(Texts.labels[ListInfo.intConstants[0]]).append(ListInfo.strings[ListInfo.intConstants[31]]).append(fields[ListInfo.intConstants[3]]));
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        }
                        else if (equalInts(kind, ListInfo.intConstants[5])) {
                            entry = String.valueOf(new StringBuilder(ListInfo.strings[ListInfo.intConstants[32]]).append(entry));
                            entry = String.valueOf(new StringBuilder(String.valueOf(entry)).append(ListInfo.strings[ListInfo.intConstants[33]]).append(Texts.labels[ListInfo.intConstants[6]]).append(ListInfo.strings[ListInfo.intConstants[34]]).append(GameUtils.formatNumber(fields[ListInfo.intConstants[2]])).append(ListInfo.strings[ListInfo.intConstants[35]]).append(Texts.labels[ListInfo.intConstants[0]]).append(ListInfo.strings[ListInfo.intConstants[36]]).append(fields[ListInfo.intConstants[3]]));
                        }
                        // A kind outside 0 to 5, such as 9, matches no branch and appends
                        // fields[0] alone, so it needs only two fields. Kinds 0 to 5 read
                        // fields[2] and fields[3], so a shorter line throws and is dropped.
                        this.text = String.valueOf(new StringBuilder(String.valueOf(this.text)).append(entry).append(ListInfo.strings[ListInfo.intConstants[37]]));
                    }
                    catch (Exception ex) {
                        // A failure in one record skips only that line; lines already added stay
                        // in text.
                        continue;
                    }
                    "".length();
                    if ((122 + 22 - 114 + 142 ^ 89 + 14 - 88 + 153) < 0) {
                        return;
                    }
                }
            }
        }
        catch (Exception ex) {
            // A failure outside the per-line try ends the call early and keeps the text built so
            // far.
            return;
        }
        "".length();
        if (-" ".length() == (0xbf ^ 0xbb)) {
            return;
        }
    }

    private static boolean isZeroValue(final int n) {
        return n == 0;
    }

    /**
     * defaultText, suffix, prefix, text and suffixText start as strings[0] to strings[4]. The
     * other fields keep Java's defaults of 0 and null.
     */
    public ListInfo() {
        this.defaultText = ListInfo.strings[ListInfo.intConstants[0]];
        this.suffix = ListInfo.strings[ListInfo.intConstants[1]];
        this.prefix = ListInfo.strings[ListInfo.intConstants[2]];
        this.text = ListInfo.strings[ListInfo.intConstants[3]];
        this.suffixText = ListInfo.strings[ListInfo.intConstants[4]];
        new Player();
    }

    /**
     * Each slot i holds i, so strings[intConstants[k]] is strings[k]. For example, slot 5 is 156 ^
     * 153 = 5 and slot 13 is 205 ^ 192 = 13. Slot 38 is 38, the size of strings, which gives
     * indexes 0 to 37.
     */
    private static void initIntConstants() {
        ListInfo.intConstants = new int[39];
        ListInfo.intConstants[0] = (0x1a ^ 0x2c ^ (0x53 ^ 0x2b)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
        ListInfo.intConstants[1] = " ".length();
        ListInfo.intConstants[2] = "  ".length();
        ListInfo.intConstants[3] = "   ".length();
        ListInfo.intConstants[4] = 0x9d ^ 0x99;
        ListInfo.intConstants[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
        ListInfo.intConstants[6] = 0x6d ^ 0x6b;
        ListInfo.intConstants[7] = 0x7f ^ 0x78;
        ListInfo.intConstants[8] = 0xf2 ^ 0xad ^ (0xcc ^ 0x9b);
        ListInfo.intConstants[9] = 0xce ^ 0xb4 ^ (0x49 ^ 0x3a);
        ListInfo.intConstants[10] = 0x4b ^ 0x41;
        ListInfo.intConstants[11] = 0x79 ^ 0x72;
        ListInfo.intConstants[12] = 0x22 ^ 0x2e;
        ListInfo.intConstants[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
        ListInfo.intConstants[14] = 0x8d ^ 0x83;
        ListInfo.intConstants[15] = 0x29 ^ 0x26;
        ListInfo.intConstants[16] = 0x66 ^ 0x76;
        ListInfo.intConstants[17] = 0xb4 ^ 0xa5;
        ListInfo.intConstants[18] = 0x33 ^ 0x21;
        ListInfo.intConstants[19] = 9 ^ 0x1a;
        ListInfo.intConstants[20] = 0x44 ^ 0x3c ^ (0x20 ^ 0x4c);
        ListInfo.intConstants[21] = 0xad ^ 0xb8;
        ListInfo.intConstants[22] = 0xb7 ^ 0xa1;
        ListInfo.intConstants[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
        ListInfo.intConstants[24] = 3 ^ 0x1b;
        ListInfo.intConstants[25] = 0x9a ^ 0x83;
        ListInfo.intConstants[26] = 0x1b ^ 1;
        ListInfo.intConstants[27] = 0x5b ^ 0x40;
        ListInfo.intConstants[28] = 0x44 ^ 0x58;
        ListInfo.intConstants[29] = 0x49 ^ 0x54;
        ListInfo.intConstants[30] = 0x12 ^ 0xc;
        ListInfo.intConstants[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
        ListInfo.intConstants[32] = 0xc8 ^ 0x88 ^ (0x13 ^ 0x73);
        ListInfo.intConstants[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
        ListInfo.intConstants[34] = 0x4a ^ 0x68;
        ListInfo.intConstants[35] = 0x6b ^ 0x48;
        ListInfo.intConstants[36] = 0xd4 ^ 0x8d ^ (0x40 ^ 0x3d);
        ListInfo.intConstants[37] = 0xb0 ^ 0x95;
        ListInfo.intConstants[38] = 0x2d ^ 0xb;
    }

    /**
     * Must follow initIntConstants, which supplies the size and every index. Slot 5 is the line
     * separator and slot 8 the field separator for parseEntries. Slots 9 to 36 are the per-kind
     * prefixes and spacers, and slot 37 ends each built line.
     */
    private static void initStrings() {
        ListInfo.strings = new String[ListInfo.intConstants[38]];
        ListInfo.strings[ListInfo.intConstants[0]] = "";
        ListInfo.strings[ListInfo.intConstants[1]] = "";
        ListInfo.strings[ListInfo.intConstants[2]] = "";
        ListInfo.strings[ListInfo.intConstants[3]] = "";
        ListInfo.strings[ListInfo.intConstants[4]] = "";
        ListInfo.strings[ListInfo.intConstants[5]] = "\n";
        ListInfo.strings[ListInfo.intConstants[6]] = "";
        ListInfo.strings[ListInfo.intConstants[7]] = "";
        ListInfo.strings[ListInfo.intConstants[8]] = ",";
        ListInfo.strings[ListInfo.intConstants[9]] = "c0";
        ListInfo.strings[ListInfo.intConstants[10]] = " ";
        ListInfo.strings[ListInfo.intConstants[11]] = " ";
        ListInfo.strings[ListInfo.intConstants[12]] = " ";
        ListInfo.strings[ListInfo.intConstants[13]] = "c1";
        ListInfo.strings[ListInfo.intConstants[14]] = " ";
        ListInfo.strings[ListInfo.intConstants[15]] = " ";
        ListInfo.strings[ListInfo.intConstants[16]] = " ";
        ListInfo.strings[ListInfo.intConstants[17]] = " ";
        ListInfo.strings[ListInfo.intConstants[18]] = "c2";
        ListInfo.strings[ListInfo.intConstants[19]] = " ";
        ListInfo.strings[ListInfo.intConstants[20]] = " ";
        ListInfo.strings[ListInfo.intConstants[21]] = " ";
        ListInfo.strings[ListInfo.intConstants[22]] = " ";
        ListInfo.strings[ListInfo.intConstants[23]] = "c1";
        ListInfo.strings[ListInfo.intConstants[24]] = " ";
        ListInfo.strings[ListInfo.intConstants[25]] = " ";
        ListInfo.strings[ListInfo.intConstants[26]] = " ";
        ListInfo.strings[ListInfo.intConstants[27]] = " ";
        ListInfo.strings[ListInfo.intConstants[28]] = "c1";
        ListInfo.strings[ListInfo.intConstants[29]] = " ";
        ListInfo.strings[ListInfo.intConstants[30]] = " ";
        ListInfo.strings[ListInfo.intConstants[31]] = " ";
        ListInfo.strings[ListInfo.intConstants[32]] = "c2";
        ListInfo.strings[ListInfo.intConstants[33]] = " ";
        ListInfo.strings[ListInfo.intConstants[34]] = " ";
        ListInfo.strings[ListInfo.intConstants[35]] = " ";
        ListInfo.strings[ListInfo.intConstants[36]] = " ";
        ListInfo.strings[ListInfo.intConstants[37]] = "\n";
    }

    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }

    private static boolean isGreaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    /**
     * initStrings depends on intConstants for its size and indexes, so this order cannot be
     * swapped.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
    }

    /**
     * Until cinitclone runs again, building a ListInfo or calling parseEntries reads the null
     * arrays and throws NullPointerException.
     */
    public static void clears() {
        ListInfo.intConstants = null;
        ListInfo.strings = null;
    }
}
