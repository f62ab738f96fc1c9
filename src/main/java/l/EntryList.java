/*
 * Turns a block of text into a formatted multi-line string in buffer. Each line is split into a
 * name, a numeric type and two more fields, and the type picks a code string and a Texts.labels
 * entry to build one output line. Lines whose trimmed text equals a table entry are skipped, and
 * lines that fail to parse are dropped. The other string fields are filled from the table at
 * construction and are not read by parseEntries. cinitclone must fill the static tables before
 * construction or parsing.
 */
package l;

public final class EntryList {
    public Segment[] segments;
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
    public int depth;
    public int count;
    public int offset;
    public int length;
    public int index;
    public int lineCount;
    public String separator;
    public String suffix;
    public String prefix;
    public String buffer;
    public String tail;
    private static String[] strings;
    private static int[] intConstants;

    /**
     * Replaces buffer rather than appending to it: buffer is reset before the loop, so each call
     * starts over.
     */
    public void parseEntries(String text) {
        // This split sits outside the try, so any exception thrown here reaches the caller.
        String[] lines = StringUtil.splitString(text, strings[intConstants[5]]);
        this.buffer = strings[intConstants[6]];

        try {
            String[] entries = lines;
            int lineTotal = lines.length;

            for(int i = intConstants[0]; lessThan(i, lineTotal); ++i) {
                String line;
                // XOR with true negates the test, so lines whose trimmed text equals the table
                // entry are skipped.
                if ((line = entries[i].trim()).equals(strings[intConstants[7]]) ^ true) {
                    try {
                        // Every recognized type reads four fields and parts[1] must parse as an
                        // integer; too few fields or a non-numeric type throws, and the inner
                        // catch drops just that line.
                        String[] parts = StringUtil.splitString(line, strings[intConstants[8]]);
                        String name = parts[intConstants[0]];
                        int type = Integer.parseInt(parts[intConstants[1]]);
                        String head;
                        // Every recognized type builds its line the same way: a code string from
                        // the table and then the name, a type-specific Texts.labels entry, the
                        // prefixReversed form of the third field, a Texts.labels entry shared by
                        // all types, and the fourth field, with table strings between them. Type 0
                        // and the fifth branch put the type label directly after the name, while
                        // the other branches insert a table string first.
                        if (type == 0) {
                            head = String.valueOf((new StringBuilder(strings[intConstants[9]])).append(name));
                            name = String.valueOf((new StringBuilder(String.valueOf(head))).append(Texts.labels[intConstants[1]]).append(strings[intConstants[10]]).append(StringUtil.prefixReversed(parts[intConstants[2]])).append(strings[intConstants[11]]).append(Texts.labels[intConstants[0]]).append(strings[intConstants[12]]).append(parts[intConstants[3]]));
                        } else if (type == intConstants[1]) {
                            head = String.valueOf((new StringBuilder(strings[intConstants[13]])).append(name));
                            name = String.valueOf((new StringBuilder(String.valueOf(head))).append(strings[intConstants[14]]).append(Texts.labels[intConstants[2]]).append(strings[intConstants[15]]).append(StringUtil.prefixReversed(parts[intConstants[2]])).append(strings[intConstants[16]]).append(Texts.labels[intConstants[0]]).append(strings[intConstants[17]]).append(parts[intConstants[3]]));
                        } else if (type == intConstants[2]) {
                            head = String.valueOf((new StringBuilder(strings[intConstants[18]])).append(name));
                            name = String.valueOf((new StringBuilder(String.valueOf(head))).append(strings[intConstants[19]]).append(Texts.labels[intConstants[3]]).append(strings[intConstants[20]]).append(StringUtil.prefixReversed(parts[intConstants[2]])).append(strings[intConstants[21]]).append(Texts.labels[intConstants[0]]).append(strings[intConstants[22]]).append(parts[intConstants[3]]));
                        } else if (type == intConstants[3]) {
                            head = String.valueOf((new StringBuilder(strings[intConstants[23]])).append(name));
                            name = String.valueOf((new StringBuilder(String.valueOf(head))).append(strings[intConstants[24]]).append(Texts.labels[intConstants[4]]).append(strings[intConstants[25]]).append(StringUtil.prefixReversed(parts[intConstants[2]])).append(strings[intConstants[26]]).append(Texts.labels[intConstants[0]]).append(strings[intConstants[27]]).append(parts[intConstants[3]]));
                        } else if (type == intConstants[4]) {
                            head = String.valueOf((new StringBuilder(strings[intConstants[28]])).append(name));
                            name = String.valueOf((new StringBuilder(String.valueOf(head))).append(Texts.labels[intConstants[5]]).append(strings[intConstants[29]]).append(StringUtil.prefixReversed(parts[intConstants[2]])).append(strings[intConstants[30]]).append(Texts.labels[intConstants[0]]).append(strings[intConstants[31]]).append(parts[intConstants[3]]));
                        } else if (type == intConstants[5]) {
                            head = String.valueOf((new StringBuilder(strings[intConstants[32]])).append(name));
                            name = String.valueOf((new StringBuilder(String.valueOf(head))).append(strings[intConstants[33]]).append(Texts.labels[intConstants[6]]).append(strings[intConstants[34]]).append(StringUtil.prefixReversed(parts[intConstants[2]])).append(strings[intConstants[35]]).append(Texts.labels[intConstants[0]]).append(strings[intConstants[36]]).append(parts[intConstants[3]]));
                        }

                        // A type matching no branch keeps the raw first field as its output line,
                        // and every kept line is followed by a table entry.
                        this.buffer = String.valueOf((new StringBuilder(String.valueOf(this.buffer))).append(name).append(strings[intConstants[37]]));
                    } catch (Exception e) {
                        // A failing line leaves everything appended so far in buffer, and parsing
                        // moves to the next line.
                        continue;
                    }
                }
            }
        } catch (Exception e) {
            // Only exceptions outside the per-line try land here, such as a null element of the
            // split result at trim; parsing then stops and keeps the lines done so far in buffer.
            return;
        }

    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * The five text fields are read from the string table, so cinitclone must have run before
     * construction.
     */
    public EntryList() {
        this.separator = strings[intConstants[0]];
        this.suffix = strings[intConstants[1]];
        this.prefix = strings[intConstants[2]];
        this.buffer = strings[intConstants[3]];
        this.tail = strings[intConstants[4]];
        new Session();
    }

    private static void initIntConstants() {
        // Holds the slot indices used by initStrings and parseEntries, and intConstants[38] sets
        // the string table length.
        intConstants = new int[39];
        intConstants[0] = (0x1a ^ 0x2c ^ (0x53 ^ 0x2b)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -1);
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 0x9d ^ 0x99;
        intConstants[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
        intConstants[6] = 0x6d ^ 0x6b;
        intConstants[7] = 0x7f ^ 0x78;
        intConstants[8] = 0xf2 ^ 0xad ^ (0xcc ^ 0x9b);
        intConstants[9] = 0xce ^ 0xb4 ^ (0x49 ^ 0x3a);
        intConstants[10] = 0x4b ^ 0x41;
        intConstants[11] = 0x79 ^ 0x72;
        intConstants[12] = 0x22 ^ 0x2e;
        intConstants[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
        intConstants[14] = 0x8d ^ 0x83;
        intConstants[15] = 0x29 ^ 0x26;
        intConstants[16] = 0x66 ^ 0x76;
        intConstants[17] = 0xb4 ^ 0xa5;
        intConstants[18] = 0x33 ^ 0x21;
        intConstants[19] = 9 ^ 0x1a;
        intConstants[20] = 0x44 ^ 0x3c ^ (0x20 ^ 0x4c);
        intConstants[21] = 0xad ^ 0xb8;
        intConstants[22] = 0xb7 ^ 0xa1;
        intConstants[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
        intConstants[24] = 3 ^ 0x1b;
        intConstants[25] = 0x9a ^ 0x83;
        intConstants[26] = 0x1b ^ 1;
        intConstants[27] = 0x5b ^ 0x40;
        intConstants[28] = 0x44 ^ 0x58;
        intConstants[29] = 0x49 ^ 0x54;
        intConstants[30] = 0x12 ^ 0xc;
        intConstants[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
        intConstants[32] = 0xc8 ^ 0x88 ^ (0x13 ^ 0x73);
        intConstants[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
        intConstants[34] = 0x4a ^ 0x68;
        intConstants[35] = 0x6b ^ 0x48;
        intConstants[36] = 0xd4 ^ 0x8d ^ (0x40 ^ 0x3d);
        intConstants[37] = 0xb0 ^ 0x95;
        intConstants[38] = 0x2d ^ 0xb;
    }

    private static void initStrings() {
        strings = new String[intConstants[38]];
        strings[intConstants[0]] = "";
        strings[intConstants[1]] = "";
        strings[intConstants[2]] = "";
        strings[intConstants[3]] = "";
        strings[intConstants[4]] = "";
        strings[intConstants[5]] = "\n";
        strings[intConstants[6]] = "";
        strings[intConstants[7]] = "";
        strings[intConstants[8]] = ",";
        strings[intConstants[9]] = "c0";
        strings[intConstants[10]] = " ";
        strings[intConstants[11]] = " ";
        strings[intConstants[12]] = " ";
        strings[intConstants[13]] = "c1";
        strings[intConstants[14]] = " ";
        strings[intConstants[15]] = " ";
        strings[intConstants[16]] = " ";
        strings[intConstants[17]] = " ";
        strings[intConstants[18]] = "c2";
        strings[intConstants[19]] = " ";
        strings[intConstants[20]] = " ";
        strings[intConstants[21]] = " ";
        strings[intConstants[22]] = " ";
        strings[intConstants[23]] = "c1";
        strings[intConstants[24]] = " ";
        strings[intConstants[25]] = " ";
        strings[intConstants[26]] = " ";
        strings[intConstants[27]] = " ";
        strings[intConstants[28]] = "c1";
        strings[intConstants[29]] = " ";
        strings[intConstants[30]] = " ";
        strings[intConstants[31]] = " ";
        strings[intConstants[32]] = "c2";
        strings[intConstants[33]] = " ";
        strings[intConstants[34]] = " ";
        strings[intConstants[35]] = " ";
        strings[intConstants[36]] = " ";
        strings[intConstants[37]] = "\n";
    }

    /**
     * intConstants must be filled first, because initStrings reads it for the array length and the
     * slot indices.
     */
    public static void cinitclone() {
        initIntConstants();
        initStrings();
    }

    /**
     * After this, construction and parseEntries fail until cinitclone runs again, because both
     * read the tables.
     */
    public static void clears() {
        intConstants = null;
        strings = null;
    }

    static {
        Static.regClass(196);
        cinitclone();
    }
}
