/*
 * Turns newline-separated text of comma-separated records into one display string held in message.
 * parseRecords splits the input into lines and splits each kept line into name, type, amount and
 * extra fields. By type it picks a prefix from stringTable and a caption from Texts.labels. The
 * amount goes through StringUtil.groupThousands, and a line break follows every formatted line. A
 * line that fails to parse is skipped on its own without stopping the rest. Both lookup tables are
 * built on class load, integers first, and must be rebuilt with cinitclone after clears.
 */
package game;

public final class RecordList
{
    public String title;
    public String host;
    /**
     * Output of parseRecords, reset on each call once the input has been split, so results do not
     * carry over between calls.
     */
    public String message;
    public String footer;
    public RecordItem[] entries;
    public int rowCount;
    public int columnCount;
    public int width;
    public String separator;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int padding;
    public int gap;
    public int margin;
    /**
     * Identity table: intTable[i] equals i for each of its 39 slots, so stringTable[intTable[13]]
     * is simply stringTable[13].
     */
    private static int[] intTable;
    /**
     * 38 strings indexed 0 to 37: the split markers, line prefixes, spacers and trailing line
     * break that parseRecords uses.
     */
    private static String[] stringTable;
    
    /**
     * Starts separator, title, host, message and footer from string entries 0 to 4.
     */
    public RecordList() {
        this.separator = RecordList.stringTable[RecordList.intTable[0]];
        this.title = RecordList.stringTable[RecordList.intTable[1]];
        this.host = RecordList.stringTable[RecordList.intTable[2]];
        this.message = RecordList.stringTable[RecordList.intTable[3]];
        this.footer = RecordList.stringTable[RecordList.intTable[4]];
        new Actor();
    }
    
    // each line is "name,type,amount,extra"; the formatted lines are collected in message
    public final void parseRecords(final String s) {
        // The split and the reset below sit outside the try, so an exception here reaches the
        // caller and message keeps its previous contents.
        final String[] splitString = StringUtil.splitString(s, RecordList.stringTable[RecordList.intTable[5]]);
        this.message = RecordList.stringTable[RecordList.intTable[6]];
        try {
            final String[] lines = splitString;
            final int length = splitString.length;
            int i = RecordList.intTable[0];
            "".length();
            if (-4 > 0) {
                return;
            }
            // isAtLeast(i, length) ends the loop once i reaches the line count; when the split
            // yields no elements, message stays at its reset value.
            for (; !isAtLeast(i, length); i++) {
                final String trim;
                // Lines whose trimmed text equals string entry 7 are passed over and add nothing.
                // Trimming the whole line keeps surrounding spaces out of the name field.
                if (isZeroValue((trim = lines[i].trim()).equals(RecordList.stringTable[RecordList.intTable[7]]) ? 1 : 0)) {
                    try {
                        final String[] parts;
                        // parts[0] is the name that every case starts from; a line of an unlisted
                        // type keeps just this name as its output.
                        String text = (parts = StringUtil.splitString(trim, RecordList.stringTable[RecordList.intTable[8]]))[RecordList.intTable[0]];
                        final int type;
                        // Integer.parseInt throws NumberFormatException on a non-numeric type, and
                        // the inner catch then skips the line. Spaces inside the type field also
                        // fail, since only the whole line was trimmed.
                        if (isZeroValue(type = Integer.parseInt(parts[RecordList.intTable[1]]))) {
                            // Type 0: prefix c0, with caption Texts.labels[1] placed directly
                            // after the name. A space, the grouped amount, a space,
                            // Texts.labels[0], a space and parts[3] follow.
                            final String prefix = new StringBuilder(RecordList.stringTable[RecordList.intTable[9]]).append(text).toString();
                            text = new StringBuilder(String.valueOf(prefix)).append(Texts.labels[RecordList.intTable[1]])
                                    .append(RecordList.stringTable[RecordList.intTable[10]]).append(StringUtil.groupThousands(parts[RecordList.intTable[2]])).append(RecordList.stringTable[RecordList.intTable[11]])
                                    .append(Texts.labels[RecordList.intTable[0]]).append(RecordList.stringTable[RecordList.intTable[12]]).append(parts[RecordList.intTable[3]]).toString();
                            "".length();
                            if (2 < 1) {
                                return;
                            }
                        }
                        else if (isEqual(type, RecordList.intTable[1])) {
                            final String prefix = new StringBuilder(RecordList.stringTable[RecordList.intTable[13]]).append(text).toString();
                            text = new StringBuilder(String.valueOf(prefix)).append(RecordList.stringTable[RecordList.intTable[14]])
                                    .append(Texts.labels[RecordList.intTable[2]]).append(RecordList.stringTable[RecordList.intTable[15]]).append(StringUtil.groupThousands(parts[RecordList.intTable[2]]))
                                    .append(RecordList.stringTable[RecordList.intTable[16]]).append(Texts.labels[RecordList.intTable[0]]).append(RecordList.stringTable[RecordList.intTable[17]]).append(parts[RecordList.intTable[3]]).toString();
                            "".length();
                            if (1 <= 0) {
                                return;
                            }
                        }
                        else if (isEqual(type, RecordList.intTable[2])) {
                            final String prefix = new StringBuilder(RecordList.stringTable[RecordList.intTable[18]]).append(text).toString();
                            text = new StringBuilder(String.valueOf(prefix)).append(RecordList.stringTable[RecordList.intTable[19]])
                                    .append(Texts.labels[RecordList.intTable[3]]).append(RecordList.stringTable[RecordList.intTable[20]]).append(StringUtil.groupThousands(parts[RecordList.intTable[2]]))
                                    .append(RecordList.stringTable[RecordList.intTable[21]]).append(Texts.labels[RecordList.intTable[0]]).append(RecordList.stringTable[RecordList.intTable[22]]).append(parts[RecordList.intTable[3]]).toString();
                            "".length();
                            if (-1 > 0) {
                                return;
                            }
                        }
                        else if (isEqual(type, RecordList.intTable[3])) {
                            final String prefix = new StringBuilder(RecordList.stringTable[RecordList.intTable[23]]).append(text).toString();
                            text = new StringBuilder(String.valueOf(prefix)).append(RecordList.stringTable[RecordList.intTable[24]])
                                    .append(Texts.labels[RecordList.intTable[4]]).append(RecordList.stringTable[RecordList.intTable[25]]).append(StringUtil.groupThousands(parts[RecordList.intTable[2]]))
                                    .append(RecordList.stringTable[RecordList.intTable[26]]).append(Texts.labels[RecordList.intTable[0]]).append(RecordList.stringTable[RecordList.intTable[27]]).append(parts[RecordList.intTable[3]]).toString();
                            "".length();
                            if (-1 < -1) {
                                return;
                            }
                        }
                        else if (isEqual(type, RecordList.intTable[4])) {
                            final String prefix = new StringBuilder(RecordList.stringTable[RecordList.intTable[28]]).append(text).toString();
                            text = new StringBuilder(String.valueOf(prefix)).append(Texts.labels[RecordList.intTable[5]])
                                    .append(RecordList.stringTable[RecordList.intTable[29]]).append(StringUtil.groupThousands(parts[RecordList.intTable[2]])).append(RecordList.stringTable[RecordList.intTable[30]])
                                    .append(Texts.labels[RecordList.intTable[0]]).append(RecordList.stringTable[RecordList.intTable[31]]).append(parts[RecordList.intTable[3]]).toString();
                            "".length();
                            if (3 == 2) {
                                return;
                            }
                        }
                        else if (isEqual(type, RecordList.intTable[5])) {
                            final String prefix = new StringBuilder(RecordList.stringTable[RecordList.intTable[32]]).append(text).toString();
                            text = new StringBuilder(String.valueOf(prefix)).append(RecordList.stringTable[RecordList.intTable[33]])
                                    .append(Texts.labels[RecordList.intTable[6]]).append(RecordList.stringTable[RecordList.intTable[34]]).append(StringUtil.groupThousands(parts[RecordList.intTable[2]]))
                                    .append(RecordList.stringTable[RecordList.intTable[35]]).append(Texts.labels[RecordList.intTable[0]]).append(RecordList.stringTable[RecordList.intTable[36]]).append(parts[RecordList.intTable[3]]).toString();
                        }
                        // Appends the formatted line and entry 37, a line break, so each accepted
                        // record ends up on its own line of message.
                        this.message = new StringBuilder(String.valueOf(this.message)).append(text).append(RecordList.stringTable[RecordList.intTable[37]]).toString();
                    }
                    catch (Exception ex) {
                        continue;
                    }
                    "".length();
                    if (4 < 0) {
                        return;
                    }
                }
            }
        }
        catch (Exception ex2) {
            return;
        }
        "".length();
        if (-1 == 4) {
            return;
        }
    }
    
    private static boolean isZeroValue(final int n) {
        return n == 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * isAtLeast is the loop's exit test, while isEqual and isZeroValue choose the record type.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * initIntTable has to run first, because initStringTable sizes its array from intTable[38] and
     * indexes every slot through intTable.
     */
    public static void cinitclone() {
        initIntTable();
        initStringTable();
    }
    
    private static void initIntTable() {
        RecordList.intTable = new int[39];
        RecordList.intTable[0] = 0;
        RecordList.intTable[1] = " ".length();
        RecordList.intTable[2] = "  ".length();
        RecordList.intTable[3] = "   ".length();
        RecordList.intTable[4] = 4;
        RecordList.intTable[5] = 5;
        RecordList.intTable[6] = 6;
        RecordList.intTable[7] = 7;
        RecordList.intTable[8] = 8;
        RecordList.intTable[9] = 9;
        RecordList.intTable[10] = 10;
        RecordList.intTable[11] = 11;
        RecordList.intTable[12] = 12;
        RecordList.intTable[13] = 13;
        RecordList.intTable[14] = 14;
        RecordList.intTable[15] = 15;
        RecordList.intTable[16] = 16;
        RecordList.intTable[17] = 17;
        RecordList.intTable[18] = 18;
        RecordList.intTable[19] = 19;
        RecordList.intTable[20] = 20;
        RecordList.intTable[21] = 21;
        RecordList.intTable[22] = 22;
        RecordList.intTable[23] = 23;
        RecordList.intTable[24] = 24;
        RecordList.intTable[25] = 25;
        RecordList.intTable[26] = 26;
        RecordList.intTable[27] = 27;
        RecordList.intTable[28] = 28;
        RecordList.intTable[29] = 29;
        RecordList.intTable[30] = 30;
        RecordList.intTable[31] = 31;
        RecordList.intTable[32] = 32;
        RecordList.intTable[33] = 33;
        RecordList.intTable[34] = 34;
        RecordList.intTable[35] = 35;
        RecordList.intTable[36] = 36;
        RecordList.intTable[37] = 37;
        RecordList.intTable[38] = 38;
    }
    
    private static void initStringTable() {
        (RecordList.stringTable = new String[RecordList.intTable[38]])[RecordList.intTable[0]] = "";
        RecordList.stringTable[RecordList.intTable[1]] = "";
        RecordList.stringTable[RecordList.intTable[2]] = "";
        RecordList.stringTable[RecordList.intTable[3]] = "";
        RecordList.stringTable[RecordList.intTable[4]] = "";
        RecordList.stringTable[RecordList.intTable[5]] = "\n";
        RecordList.stringTable[RecordList.intTable[6]] = "";
        RecordList.stringTable[RecordList.intTable[7]] = "";
        RecordList.stringTable[RecordList.intTable[8]] = ",";
        RecordList.stringTable[RecordList.intTable[9]] = "c0";
        RecordList.stringTable[RecordList.intTable[10]] = " ";
        RecordList.stringTable[RecordList.intTable[11]] = " ";
        RecordList.stringTable[RecordList.intTable[12]] = " ";
        RecordList.stringTable[RecordList.intTable[13]] = "c1";
        RecordList.stringTable[RecordList.intTable[14]] = " ";
        RecordList.stringTable[RecordList.intTable[15]] = " ";
        RecordList.stringTable[RecordList.intTable[16]] = " ";
        RecordList.stringTable[RecordList.intTable[17]] = " ";
        RecordList.stringTable[RecordList.intTable[18]] = "c2";
        RecordList.stringTable[RecordList.intTable[19]] = " ";
        RecordList.stringTable[RecordList.intTable[20]] = " ";
        RecordList.stringTable[RecordList.intTable[21]] = " ";
        RecordList.stringTable[RecordList.intTable[22]] = " ";
        RecordList.stringTable[RecordList.intTable[23]] = "c1";
        RecordList.stringTable[RecordList.intTable[24]] = " ";
        RecordList.stringTable[RecordList.intTable[25]] = " ";
        RecordList.stringTable[RecordList.intTable[26]] = " ";
        RecordList.stringTable[RecordList.intTable[27]] = " ";
        RecordList.stringTable[RecordList.intTable[28]] = "c1";
        RecordList.stringTable[RecordList.intTable[29]] = " ";
        RecordList.stringTable[RecordList.intTable[30]] = " ";
        RecordList.stringTable[RecordList.intTable[31]] = " ";
        RecordList.stringTable[RecordList.intTable[32]] = "c2";
        RecordList.stringTable[RecordList.intTable[33]] = " ";
        RecordList.stringTable[RecordList.intTable[34]] = " ";
        RecordList.stringTable[RecordList.intTable[35]] = " ";
        RecordList.stringTable[RecordList.intTable[36]] = " ";
        RecordList.stringTable[RecordList.intTable[37]] = "\n";
    }
    
    /**
     * After this, the constructor and parseRecords would throw on the null tables until cinitclone
     * runs again.
     */
    public static void clears() {
        RecordList.intTable = null;
        RecordList.stringTable = null;
    }
    
    static {
        // Registers the class with Static, then builds both tables before any instance can be
        // made.
        Static.regClass(196);
        cinitclone();
    }
}
