/*
 * Turns multi-line text into one formatted string held in output. Each line is split on commas,
 * and its second field picks one of six type cases. The case puts a prefix before the name and
 * adds colour codes and spacers around the grouped third field and the fourth field. The layout
 * fields are not read by parse. Both the type numbers and the text pieces come from two static
 * tables built when the class loads.
 */
package game;

public final class EntryList {
    public int startX;
    public int startY;
    public int indexCount;
    public int maxLength;
    public int minLength;
    public int widthLimit;
    public int heightLimit;
    public ListItem[] tokens;
    public String label;
    public String prefix;
    public String suffix;
    public String output;
    public int rowCount;
    public int columnCount;
    /**
     * Set from the string table, which the static block has filled before any instance can exist.
     */
    public String separator = EntryList.strTable[EntryList.intTable[0]];

    public int depth;

    static {
        Static.regClass(196);
        cinitclone();
    }

    // Each non-blank line holds name,type,value,text; the type picks the prefix and colour of the output line.
    public final void parse(String text) {
        // Each piece returned by TextUtil.split on the newline entry is handled as one line.
        String[] parts = TextUtil.split(text, EntryList.strTable[EntryList.intTable[5]]);

        // Reset first, so each call rebuilds output instead of adding to the result of an earlier
        // call.
        this.output = EntryList.strTable[EntryList.intTable[6]];
        // The outer catch ends parsing if anything outside the per-line block throws, leaving
        // output as built so far.
        try {
            int maxEntities = parts.length;

            for (int i = EntryList.intTable[0]; i < maxEntities; i++) {
                String entity = parts[i].trim();

                // Lines equal to this table entry after trimming are skipped and add nothing to
                // output.
                if (entity.equals(EntryList.strTable[EntryList.intTable[7]])) {
                    continue;
                }

                // This inner catch drops only the failing line: a second field that is not a
                // number, or fewer fields than the chosen case reads, leaves every earlier line in
                // output intact.
                try {
                    String[] tokens = TextUtil.split(entity, EntryList.strTable[EntryList.intTable[8]]);
                    // Field 0 is the name; result starts as the bare name, which is what a line
                    // gets when its type matches no case.
                    String label = tokens[EntryList.intTable[0]];
                    String result = label;

                    // Only fields 0 and 1 are read before a case is chosen, so a line with two
                    // fields and an unmatched type still outputs its name.
                    int entityType = Integer.parseInt(tokens[EntryList.intTable[1]]);

                    // The type is compared with table entries 0 to 5 in order, and the first match
                    // wins.
                    if (entityType == EntryList.intTable[0]) {
                        // Each case puts a prefix before the name (c0 here, c1 or c2 in the
                        // others). It then adds the case's colour code, the third field passed
                        // through TextUtil.formatGrouped, Texts.colorCodes at table index 0, and
                        // the fourth field, with spacer strings between them.
                        label = String.valueOf(new StringBuilder(EntryList.strTable[EntryList.intTable[9]]).append(label));

                        // In this case the colour code follows the name directly, with no spacer
                        // before it.
                        result = String.valueOf(new StringBuilder(String.valueOf(label)).append(Texts.colorCodes[EntryList.intTable[1]])
                                .append(EntryList.strTable[EntryList.intTable[10]]).append(TextUtil.formatGrouped(tokens[EntryList.intTable[2]]))
                                .append(EntryList.strTable[EntryList.intTable[11]]).append(Texts.colorCodes[EntryList.intTable[0]])
                                .append(EntryList.strTable[EntryList.intTable[12]]).append(tokens[EntryList.intTable[3]]));
                    } else {
                        if (entityType == EntryList.intTable[1]) {
                            // Unlike the first case, a spacer is placed between the name and the
                            // colour code.
                            label = String.valueOf(new StringBuilder(EntryList.strTable[EntryList.intTable[13]]).append(label));

                            result = String.valueOf(new StringBuilder(String.valueOf(label)).append(EntryList.strTable[EntryList.intTable[14]])
                                    .append(Texts.colorCodes[EntryList.intTable[2]]).append(EntryList.strTable[EntryList.intTable[15]])
                                    .append(TextUtil.formatGrouped(tokens[EntryList.intTable[2]])).append(EntryList.strTable[EntryList.intTable[16]])
                                    .append(Texts.colorCodes[EntryList.intTable[0]]).append(EntryList.strTable[EntryList.intTable[17]])
                                    .append(tokens[EntryList.intTable[3]]));
                        } else {
                            if (entityType == EntryList.intTable[2]) {
                                // Same layout as the case above, but with the c2 prefix and the
                                // colour code at table index 3.
                                label = String.valueOf(new StringBuilder(EntryList.strTable[EntryList.intTable[18]]).append(label));

                                result = String.valueOf(new StringBuilder(String.valueOf(label))
                                        .append(EntryList.strTable[EntryList.intTable[19]]).append(Texts.colorCodes[EntryList.intTable[3]])
                                        .append(EntryList.strTable[EntryList.intTable[20]]).append(TextUtil.formatGrouped(tokens[EntryList.intTable[2]]))
                                        .append(EntryList.strTable[EntryList.intTable[21]]).append(Texts.colorCodes[EntryList.intTable[0]])
                                        .append(EntryList.strTable[EntryList.intTable[22]]).append(tokens[EntryList.intTable[3]]));
                            } else {
                                if (entityType == EntryList.intTable[3]) {
                                    // Same layout again, with the c1 prefix and the colour code at
                                    // table index 4.
                                    label = String.valueOf(new StringBuilder(EntryList.strTable[EntryList.intTable[23]]).append(label));

                                    result = String.valueOf(new StringBuilder(String.valueOf(label))
                                            .append(EntryList.strTable[EntryList.intTable[24]]).append(Texts.colorCodes[EntryList.intTable[4]])
                                            .append(EntryList.strTable[EntryList.intTable[25]]).append(TextUtil.formatGrouped(tokens[EntryList.intTable[2]]))
                                            .append(EntryList.strTable[EntryList.intTable[26]]).append(Texts.colorCodes[EntryList.intTable[0]])
                                            .append(EntryList.strTable[EntryList.intTable[27]]).append(tokens[EntryList.intTable[3]]));
                                } else {
                                    if (entityType == EntryList.intTable[4]) {
                                        // As in the first case, no spacer sits between the name
                                        // and the colour code.
                                        label = String.valueOf(new StringBuilder(EntryList.strTable[EntryList.intTable[28]]).append(label));

                                        result = String.valueOf(new StringBuilder(String.valueOf(label))
                                                .append(Texts.colorCodes[EntryList.intTable[5]]).append(EntryList.strTable[EntryList.intTable[29]])
                                                .append(TextUtil.formatGrouped(tokens[EntryList.intTable[2]])).append(EntryList.strTable[EntryList.intTable[30]])
                                                .append(Texts.colorCodes[EntryList.intTable[0]])
                                                .append(EntryList.strTable[EntryList.intTable[31]]).append(tokens[EntryList.intTable[3]]));
                                    } else {
                                        if (entityType == EntryList.intTable[5]) {
                                            // The last case uses the c2 prefix and the colour code
                                            // at table index 6; a type matching none of the six
                                            // cases keeps the bare name.
                                            label = String.valueOf(new StringBuilder(EntryList.strTable[EntryList.intTable[32]]).append(label));

                                            result = String.valueOf(new StringBuilder(String.valueOf(label))
                                                    .append(EntryList.strTable[EntryList.intTable[33]]).append(Texts.colorCodes[EntryList.intTable[6]])
                                                    .append(EntryList.strTable[EntryList.intTable[34]]).append(TextUtil.formatGrouped(tokens[EntryList.intTable[2]]))
                                                    .append(EntryList.strTable[EntryList.intTable[35]]).append(Texts.colorCodes[EntryList.intTable[0]])
                                                    .append(EntryList.strTable[EntryList.intTable[36]]).append(tokens[EntryList.intTable[3]]));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every line that gets this far, matched or not, ends with the newline entry,
                    // so lines A and B give A, newline, B, newline.
                    this.output = String.valueOf(new StringBuilder(String.valueOf(this.output)).append(result).append(EntryList.strTable[EntryList.intTable[37]]));
                } catch (Exception exception) {
                }
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Sets the four text fields from the string table; separator has already been set by its
     * initialiser.
     */
    public EntryList() {
        this.prefix = EntryList.strTable[EntryList.intTable[1]];
        this.label = EntryList.strTable[EntryList.intTable[2]];
        this.output = EntryList.strTable[EntryList.intTable[3]];
        this.suffix = EntryList.strTable[EntryList.intTable[4]];

        new Stats();
    }

    private static int[] intTable;

    private static void initIntTable() {
        // Holds the indices that parse and the string table use; entry 38 is the string table's
        // length, so every slot index used there must be below it.
        EntryList.intTable = new int[39];
        EntryList.intTable[0] = (0x1a ^ 0x2c ^ (0x53 ^ 0x2b)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
        EntryList.intTable[1] = " ".length();
        EntryList.intTable[2] = "  ".length();
        EntryList.intTable[3] = "   ".length();
        EntryList.intTable[4] = 0x9d ^ 0x99;
        EntryList.intTable[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
        EntryList.intTable[6] = 0x6d ^ 0x6b;
        EntryList.intTable[7] = 0x7f ^ 0x78;
        EntryList.intTable[8] = 0xf2 ^ 0xad ^ (0xcc ^ 0x9b);
        EntryList.intTable[9] = 0xce ^ 0xb4 ^ (0x49 ^ 0x3a);
        EntryList.intTable[10] = 0x4b ^ 0x41;
        EntryList.intTable[11] = 0x79 ^ 0x72;
        EntryList.intTable[12] = 0x22 ^ 0x2e;
        EntryList.intTable[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
        EntryList.intTable[14] = 0x8d ^ 0x83;
        EntryList.intTable[15] = 0x29 ^ 0x26;
        EntryList.intTable[16] = 0x66 ^ 0x76;
        EntryList.intTable[17] = 0xb4 ^ 0xa5;
        EntryList.intTable[18] = 0x33 ^ 0x21;
        EntryList.intTable[19] = 9 ^ 0x1a;
        EntryList.intTable[20] = 0x44 ^ 0x3c ^ (0x20 ^ 0x4c);
        EntryList.intTable[21] = 0xad ^ 0xb8;
        EntryList.intTable[22] = 0xb7 ^ 0xa1;
        EntryList.intTable[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
        EntryList.intTable[24] = 3 ^ 0x1b;
        EntryList.intTable[25] = 0x9a ^ 0x83;
        EntryList.intTable[26] = 0x1b ^ 1;
        EntryList.intTable[27] = 0x5b ^ 0x40;
        EntryList.intTable[28] = 0x44 ^ 0x58;
        EntryList.intTable[29] = 0x49 ^ 0x54;
        EntryList.intTable[30] = 0x12 ^ 0xc;
        EntryList.intTable[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
        EntryList.intTable[32] = 0xc8 ^ 0x88 ^ (0x13 ^ 0x73);
        EntryList.intTable[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
        EntryList.intTable[34] = 0x4a ^ 0x68;
        EntryList.intTable[35] = 0x6b ^ 0x48;
        EntryList.intTable[36] = 0xd4 ^ 0x8d ^ (0x40 ^ 0x3d);
        EntryList.intTable[37] = 0xb0 ^ 0x95;
        EntryList.intTable[38] = 0x2d ^ 0xb;
    }

    private static String[] strTable;

    private static void initStrTable() {
        EntryList.strTable = new String[EntryList.intTable[38]];
        EntryList.strTable[EntryList.intTable[0]] = "";
        EntryList.strTable[EntryList.intTable[1]] = "";
        EntryList.strTable[EntryList.intTable[2]] = "";
        EntryList.strTable[EntryList.intTable[3]] = "";
        EntryList.strTable[EntryList.intTable[4]] = "";
        // Entries 5 and 8 are the line and field separators that parse splits on, and entry 37
        // ends each output line.
        EntryList.strTable[EntryList.intTable[5]] = "\n";
        EntryList.strTable[EntryList.intTable[6]] = "";
        EntryList.strTable[EntryList.intTable[7]] = "";
        EntryList.strTable[EntryList.intTable[8]] = ",";
        // Prefix for the first type case; the other cases take c1 or c2 from slots 13, 18, 23, 28
        // and 32.
        EntryList.strTable[EntryList.intTable[9]] = "c0";
        EntryList.strTable[EntryList.intTable[10]] = " ";
        EntryList.strTable[EntryList.intTable[11]] = " ";
        EntryList.strTable[EntryList.intTable[12]] = " ";
        EntryList.strTable[EntryList.intTable[13]] = "c1";
        EntryList.strTable[EntryList.intTable[14]] = " ";
        EntryList.strTable[EntryList.intTable[15]] = " ";
        EntryList.strTable[EntryList.intTable[16]] = " ";
        EntryList.strTable[EntryList.intTable[17]] = " ";
        EntryList.strTable[EntryList.intTable[18]] = "c2";
        EntryList.strTable[EntryList.intTable[19]] = " ";
        EntryList.strTable[EntryList.intTable[20]] = " ";
        EntryList.strTable[EntryList.intTable[21]] = " ";
        EntryList.strTable[EntryList.intTable[22]] = " ";
        EntryList.strTable[EntryList.intTable[23]] = "c1";
        EntryList.strTable[EntryList.intTable[24]] = " ";
        EntryList.strTable[EntryList.intTable[25]] = " ";
        EntryList.strTable[EntryList.intTable[26]] = " ";
        EntryList.strTable[EntryList.intTable[27]] = " ";
        EntryList.strTable[EntryList.intTable[28]] = "c1";
        EntryList.strTable[EntryList.intTable[29]] = " ";
        EntryList.strTable[EntryList.intTable[30]] = " ";
        EntryList.strTable[EntryList.intTable[31]] = " ";
        EntryList.strTable[EntryList.intTable[32]] = "c2";
        EntryList.strTable[EntryList.intTable[33]] = " ";
        EntryList.strTable[EntryList.intTable[34]] = " ";
        EntryList.strTable[EntryList.intTable[35]] = " ";
        EntryList.strTable[EntryList.intTable[36]] = " ";
        EntryList.strTable[EntryList.intTable[37]] = "\n";
    }

    /**
     * The int table is built first, because the string table's size and slots come from it.
     */
    public static void cinitclone() {
        initIntTable();
        initStrTable();
    }

    /**
     * After this call, parse and the constructor throw until cinitclone rebuilds the tables.
     */
    public static void clears() {
        EntryList.intTable = null;
        EntryList.strTable = null;
    }
}
