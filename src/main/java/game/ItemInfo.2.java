/*
 * Turns newline-separated, comma-separated records into display text. parseMessage splits the
 * input into lines, skips blank ones and splits each into a name, an integer kind, a value and a
 * trailing field, then appends one built line per record to text. Kinds 0 to 5 add a color prefix
 * and labels from Texts.labels; any other kind leaves only the name. A malformed record is dropped
 * without stopping the rest.
 */
package game;

public final class ItemInfo {
    public int total;
    public int offset;
    public int limit;
    public int startIndex;
    public int endIndex;
    public int pending;
    public int lineCount;
    public int lineWidth;
    public int depth;
    public String host;
    public String user;
    public int maxLength;
    public String suffix;
    public String text;
    public String prefix;
    public InfoPart[] parts;
    private static int[] intTable;
    private static String[] stringTable;

    public final void parseMessage(String xmlStr) {
        // Entry 5 is "\n", so each input line is one record.
        String[] lines = TextUtil.split(xmlStr, stringTable[intTable[5]]);
        // text is reset first, so each call replaces the previous result rather than adding to it.
        this.text = stringTable[intTable[6]];
        try {
            for (String line : lines) {
                line = line.trim();
                // Lines that are empty after trimming are skipped.
                if (ItemInfo.isZero(line.equals(stringTable[intTable[7]]) ? 1 : 0)) {
                    try {
                        // Fields are sub[0] name, sub[1] kind, sub[2] value passed to
                        // TextUtil.format and sub[3] appended last; too few fields or a
                        // non-numeric kind throws inside this try, so the record adds nothing to
                        // text even if ch was partly built.
                        String[] sub = TextUtil.split(line, stringTable[intTable[8]]);
                        String ch = sub[intTable[0]];
                        // Kind picks prefix c0, c1, c2, c1, c1, c2 for 0 to 5 and
                        // Texts.labels[kind + 1], with Texts.labels[0] before the last field each
                        // time; sub[3] is read only for these kinds, so "x,9" yields just "x" and
                        // a newline.
                        if (ItemInfo.isZero(Integer.parseInt(sub[intTable[1]]))) {
                            ch = stringTable[intTable[9]] + ch;
                            // Kinds 0 and 4 put the label straight after the name with no space.
                            // Example: "Bow,0,20,5" gives "c0Bow" + labels[1] + " " + format("20")
                            // + " " + labels[0] + " 5".
                            ch += Texts.labels[intTable[1]] + stringTable[intTable[10]] + TextUtil.format(sub[intTable[2]]) + stringTable[intTable[11]] + Texts.labels[intTable[0]] + stringTable[intTable[12]] + sub[intTable[3]];
                        } else if (ItemInfo.isEqual(Integer.parseInt(sub[intTable[1]]), intTable[1])) {
                            ch = stringTable[intTable[13]] + ch;
                            // Example: "Sword,1,1500,3" gives "c1Sword " + labels[2] + " " +
                            // format("1500") + " " + labels[0] + " 3".
                            ch += stringTable[intTable[14]] + Texts.labels[intTable[2]] + stringTable[intTable[15]] + TextUtil.format(sub[intTable[2]]) + stringTable[intTable[16]] + Texts.labels[intTable[0]] + stringTable[intTable[17]] + sub[intTable[3]];
                        } else if (ItemInfo.isEqual(Integer.parseInt(sub[intTable[1]]), intTable[2])) {
                            ch = stringTable[intTable[18]] + ch;
                            ch += stringTable[intTable[19]] + Texts.labels[intTable[3]] + stringTable[intTable[20]] + TextUtil.format(sub[intTable[2]]) + stringTable[intTable[21]] + Texts.labels[intTable[0]] + stringTable[intTable[22]] + sub[intTable[3]];
                        } else if (ItemInfo.isEqual(Integer.parseInt(sub[intTable[1]]), intTable[3])) {
                            ch = stringTable[intTable[23]] + ch;
                            ch += stringTable[intTable[24]] + Texts.labels[intTable[4]] + stringTable[intTable[25]] + TextUtil.format(sub[intTable[2]]) + stringTable[intTable[26]] + Texts.labels[intTable[0]] + stringTable[intTable[27]] + sub[intTable[3]];
                        } else if (ItemInfo.isEqual(Integer.parseInt(sub[intTable[1]]), intTable[4])) {
                            ch = stringTable[intTable[28]] + ch;
                            ch += Texts.labels[intTable[5]] + stringTable[intTable[29]] + TextUtil.format(sub[intTable[2]]) + stringTable[intTable[30]] + Texts.labels[intTable[0]] + stringTable[intTable[31]] + sub[intTable[3]];
                        } else if (ItemInfo.isEqual(Integer.parseInt(sub[intTable[1]]), intTable[5])) {
                            ch = stringTable[intTable[32]] + ch;
                            ch += stringTable[intTable[33]] + Texts.labels[intTable[6]] + stringTable[intTable[34]] + TextUtil.format(sub[intTable[2]]) + stringTable[intTable[35]] + Texts.labels[intTable[0]] + stringTable[intTable[36]] + sub[intTable[3]];
                        }
                        // Every record that gets this far ends with the newline in entry 37.
                        this.text = this.text + ch + stringTable[intTable[37]];
                    } catch (Exception exception) {
                    }
                }
            }
        } catch (Exception parseError) {
        }
    }

    private static boolean isZero(int zeroCheck) {
        return zeroCheck == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public ItemInfo() {
        this.prefix = stringTable[intTable[0]];
        this.user = stringTable[intTable[1]];
        this.host = stringTable[intTable[2]];
        this.text = stringTable[intTable[3]];
        this.suffix = stringTable[intTable[4]];
        new Player();
    }

    static {
        // Registration runs before cinitclone, and the tables must exist before any ItemInfo is
        // constructed or parsed.
        Static.regClass(196);
        cinitclone();
    }

    public static void cinitclone() {
        // 38 ^ 1 is 39, so intTable holds 0 to 38 with each entry equal to its index; stringTable
        // gets 38 slots from entry 38.
        ItemInfo.intTable = new int[38 ^ 1];
        ItemInfo.intTable[0] = 0;
        ItemInfo.intTable[1] = 1;
        ItemInfo.intTable[2] = 2;
        ItemInfo.intTable[3] = 3;
        ItemInfo.intTable[4] = 4;
        ItemInfo.intTable[5] = 5;
        ItemInfo.intTable[6] = 6;
        ItemInfo.intTable[7] = 7;
        ItemInfo.intTable[8] = 8;
        ItemInfo.intTable[9] = 9;
        ItemInfo.intTable[10] = 10;
        ItemInfo.intTable[11] = 11;
        ItemInfo.intTable[12] = 12;
        ItemInfo.intTable[13] = 13;
        ItemInfo.intTable[14] = 14;
        ItemInfo.intTable[15] = 15;
        ItemInfo.intTable[16] = 16;
        ItemInfo.intTable[17] = 17;
        ItemInfo.intTable[18] = 18;
        ItemInfo.intTable[19] = 19;
        ItemInfo.intTable[20] = 20;
        ItemInfo.intTable[21] = 21;
        ItemInfo.intTable[22] = 22;
        ItemInfo.intTable[23] = 23;
        ItemInfo.intTable[24] = 24;
        ItemInfo.intTable[25] = 25;
        ItemInfo.intTable[26] = 26;
        ItemInfo.intTable[27] = 27;
        ItemInfo.intTable[28] = 28;
        ItemInfo.intTable[29] = 29;
        ItemInfo.intTable[30] = 30;
        ItemInfo.intTable[31] = 31;
        ItemInfo.intTable[32] = 32;
        ItemInfo.intTable[33] = 33;
        ItemInfo.intTable[34] = 34;
        ItemInfo.intTable[35] = 35;
        ItemInfo.intTable[36] = 36;
        ItemInfo.intTable[37] = 37;
        ItemInfo.intTable[38] = 38;
        ItemInfo.stringTable = new String[ItemInfo.intTable[38]];
        ItemInfo.stringTable[ItemInfo.intTable[0]] = "";
        ItemInfo.stringTable[ItemInfo.intTable[1]] = "";
        ItemInfo.stringTable[ItemInfo.intTable[2]] = "";
        ItemInfo.stringTable[ItemInfo.intTable[3]] = "";
        ItemInfo.stringTable[ItemInfo.intTable[4]] = "";
        // Entries 5 and 8 are the line and field separators, entries 9, 13, 18, 23, 28 and 32 the
        // color prefixes and entry 37 the line end; the rest are single spaces or empty strings.
        ItemInfo.stringTable[ItemInfo.intTable[5]] = "\n";
        ItemInfo.stringTable[ItemInfo.intTable[6]] = "";
        ItemInfo.stringTable[ItemInfo.intTable[7]] = "";
        ItemInfo.stringTable[ItemInfo.intTable[8]] = ",";
        ItemInfo.stringTable[ItemInfo.intTable[9]] = "c0";
        ItemInfo.stringTable[ItemInfo.intTable[10]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[11]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[12]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[13]] = "c1";
        ItemInfo.stringTable[ItemInfo.intTable[14]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[15]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[16]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[17]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[18]] = "c2";
        ItemInfo.stringTable[ItemInfo.intTable[19]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[20]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[21]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[22]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[23]] = "c1";
        ItemInfo.stringTable[ItemInfo.intTable[24]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[25]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[26]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[27]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[28]] = "c1";
        ItemInfo.stringTable[ItemInfo.intTable[29]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[30]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[31]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[32]] = "c2";
        ItemInfo.stringTable[ItemInfo.intTable[33]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[34]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[35]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[36]] = " ";
        ItemInfo.stringTable[ItemInfo.intTable[37]] = "\n";
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Afterwards parseMessage and the constructor read null tables and throw until cinitclone runs
     * again.
     */
    public static void clears() {
        ItemInfo.intTable = null;
        ItemInfo.stringTable = null;
    }
}
