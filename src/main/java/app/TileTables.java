/*
 * Builds a fixed table of row-to-row transitions with one mask per row, plus a set of integer
 * settings, all as static state filled when the class loads. initConstants fills a private array,
 * and cinitclone reads it to set the scalars, to size transitions and masks to rowCount entries
 * and to write each cell; row and column indices also come from that array. Each filled row has
 * constants[9] columns, and only columns [8], [10], [11] and [6] are written.
 */
package app;

public final class TileTables {
    public static int[][] transitions;
    private static int[] constants;
    public static int stride;
    public static int[] masks;
    public static int colShift;
    public static int rowShift;
    public static int rowCount;
    public static int altMode;
    public static int mode;
    public static int limit;
    public static int startIndex;

    static {
        Static.regClass(122);
        cinitclone();
    }

    private static void initConstants() {
        // All 36 slots must be filled before cinitclone reads them, because they serve as sizes,
        // indices and stored values.
        constants = new int[36];
        constants[0] = 0x70 ^ 0x61;
        constants[1] = 0x12 ^ 0x6;
        constants[2] = (0x30 ^ 0x48) ^ (0xC9 ^ 0xA9);
        constants[3] = (0x1F ^ 0x52) ^ (0x48 ^ 0x24);
        constants[4] = (0xE ^ 0x31) ^ (0x20 ^ 0x3B);
        constants[5] = 0x7 ^ 0x2F;
        // Slots set from the length of a run of spaces are 3 here, 1 at [10], 2 at [11] and -1 at
        // [13].
        constants[6] = "   ".length();
        constants[7] = (0x80 ^ 0xB7) ^ (0x6C ^ 0x5D);
        constants[8] = (0x54 ^ 0x44) & ~(0x24 ^ 0x34);
        constants[9] = (44 + 118 - 63 + 89) ^ (136 + 172 - 244 + 120);
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = (0x3C ^ 0x42) ^ (0xD5 ^ 0xAE);
        constants[13] = -" ".length();
        constants[14] = 0x4D ^ 0x4A;
        constants[15] = 0xA0 ^ 0xA8;
        constants[16] = 0xAD ^ 0xA4;
        constants[17] = (120 + 60 - 107 + 104) ^ (80 + 88 - 8 + 27);
        constants[18] = (0x65 ^ 0x3E) ^ (0x71 ^ 0x21);
        constants[19] = 0x50 ^ 0x5C;
        constants[20] = (44 + 122 - 90 + 71) ^ (49 + 98 - 139 + 150);
        constants[21] = (0x4D ^ 0xE) ^ (0x7D ^ 0x30);
        constants[22] = (49 + 78 - 74 + 76) ^ (90 + 64 - 33 + 21);
        constants[23] = 0x5C ^ 0x4C;
        constants[24] = ~0x1410 & 0x55BEFE;
        constants[25] = ~0x7207 & 0x48F2FF;
        constants[26] = -(~0x6123 & 0x69EB) & (~0x4120 & 0x1059F7);
        constants[27] = -(~0x6590 & 0x6D99) & (~0x3002 & 0x1FFBFF);
        constants[28] = -(~0x2278 & 0x277C) & (~4 & 0xA0DDFF);
        constants[29] = -(~0x248C & 0x36AE) & (~0x6018 & 0x26FFFF);
        constants[30] = ~0x6203 & 0x177A0B;
        constants[31] = ~1 & 0xFFBFBD;
        constants[32] = ~0x6011 & 0x13FCBB;
        constants[33] = ~0x42 & 0x4A7EF7;
        constants[34] = -(~0x1802 & 0x7F43) & (~0x825 & 0x2E7F6F);
        constants[35] = ~0x502 & 0x426F86;
    }

    public static void cinitclone() {
        initConstants();
        // rowCount always equals the length of transitions and masks, and startIndex equals
        // constants[6], which also names a row and a column below.
        rowCount = constants[0];
        altMode = constants[1];
        colShift = constants[2];
        limit = constants[3];
        rowShift = constants[4];
        mode = constants[5];
        startIndex = constants[6];
        stride = constants[7];
        // Rows not assigned below stay null, so lookups must keep to the rows filled here; row [8]
        // is created, but none of its cells is written, so it holds only zeros.
        transitions = new int[constants[0]][];
        transitions[constants[8]] = new int[constants[9]];
        transitions[constants[10]] = new int[constants[9]];
        // Rows [10], [11] and [6] send every written column back to their own index, so once
        // reached they are never left.
        transitions[constants[10]][constants[8]] = constants[10];
        transitions[constants[10]][constants[10]] = constants[10];
        transitions[constants[10]][constants[11]] = constants[10];
        transitions[constants[10]][constants[6]] = constants[10];
        transitions[constants[11]] = new int[constants[9]];
        transitions[constants[11]][constants[8]] = constants[11];
        transitions[constants[11]][constants[10]] = constants[11];
        transitions[constants[11]][constants[11]] = constants[11];
        transitions[constants[11]][constants[6]] = constants[11];
        transitions[constants[6]] = new int[constants[9]];
        transitions[constants[6]][constants[8]] = constants[6];
        transitions[constants[6]][constants[10]] = constants[6];
        transitions[constants[6]][constants[11]] = constants[6];
        transitions[constants[6]][constants[6]] = constants[6];
        // Row [9] stays on itself for columns [8] and [6] and gives -1 for [10] and [11].
        transitions[constants[9]] = new int[constants[9]];
        transitions[constants[9]][constants[8]] = constants[9];
        transitions[constants[9]][constants[10]] = constants[13];
        transitions[constants[9]][constants[11]] = constants[13];
        transitions[constants[9]][constants[6]] = constants[9];
        // Rows [19], [18], [17], [16], [15], [14] and [7] form a chain where column [8] steps one
        // link down, ending at [12], which gets no row here; in rows [14], [16], [17] and [18]
        // column [6] jumps two links, so row [16] goes to [15] on column [8] but to [14] on [6].
        transitions[constants[7]] = new int[constants[9]];
        transitions[constants[7]][constants[8]] = constants[12];
        transitions[constants[7]][constants[10]] = constants[12];
        transitions[constants[7]][constants[11]] = constants[12];
        transitions[constants[7]][constants[6]] = constants[13];
        transitions[constants[14]] = new int[constants[9]];
        transitions[constants[14]][constants[8]] = constants[7];
        transitions[constants[14]][constants[10]] = constants[7];
        transitions[constants[14]][constants[11]] = constants[7];
        transitions[constants[14]][constants[6]] = constants[12];
        transitions[constants[15]] = new int[constants[9]];
        transitions[constants[15]][constants[8]] = constants[14];
        transitions[constants[15]][constants[10]] = constants[14];
        transitions[constants[15]][constants[11]] = constants[13];
        transitions[constants[15]][constants[6]] = constants[13];
        transitions[constants[16]] = new int[constants[9]];
        transitions[constants[16]][constants[8]] = constants[15];
        transitions[constants[16]][constants[10]] = constants[15];
        transitions[constants[16]][constants[11]] = constants[15];
        transitions[constants[16]][constants[6]] = constants[14];
        transitions[constants[17]] = new int[constants[9]];
        transitions[constants[17]][constants[8]] = constants[16];
        transitions[constants[17]][constants[10]] = constants[13];
        transitions[constants[17]][constants[11]] = constants[13];
        transitions[constants[17]][constants[6]] = constants[15];
        transitions[constants[18]] = new int[constants[9]];
        transitions[constants[18]][constants[8]] = constants[17];
        transitions[constants[18]][constants[10]] = constants[13];
        transitions[constants[18]][constants[11]] = constants[13];
        transitions[constants[18]][constants[6]] = constants[16];
        transitions[constants[19]] = new int[constants[9]];
        transitions[constants[19]][constants[8]] = constants[18];
        transitions[constants[19]][constants[10]] = constants[13];
        transitions[constants[19]][constants[11]] = constants[13];
        transitions[constants[19]][constants[6]] = constants[13];
        // Rows [20] and [22] keep their own index on columns [8] and [10] and give -1 on [11] and
        // [6]; rows [21] and [23] give -1 only on [6].
        transitions[constants[20]] = new int[constants[9]];
        transitions[constants[20]][constants[8]] = constants[20];
        transitions[constants[20]][constants[10]] = constants[20];
        transitions[constants[20]][constants[11]] = constants[13];
        transitions[constants[20]][constants[6]] = constants[13];
        transitions[constants[21]] = new int[constants[9]];
        transitions[constants[21]][constants[8]] = constants[21];
        transitions[constants[21]][constants[10]] = constants[21];
        transitions[constants[21]][constants[11]] = constants[21];
        transitions[constants[21]][constants[6]] = constants[13];
        transitions[constants[22]] = new int[constants[9]];
        transitions[constants[22]][constants[8]] = constants[22];
        transitions[constants[22]][constants[10]] = constants[22];
        transitions[constants[22]][constants[11]] = constants[13];
        transitions[constants[22]][constants[6]] = constants[13];
        transitions[constants[23]] = new int[constants[9]];
        transitions[constants[23]][constants[8]] = constants[23];
        transitions[constants[23]][constants[10]] = constants[23];
        transitions[constants[23]][constants[11]] = constants[23];
        transitions[constants[23]][constants[6]] = constants[13];
        // Rows [6] and [9] share one mask, as do rows [18] and [19]; rows [17] and [20] are never
        // written, so their mask stays 0.
        masks = new int[constants[0]];
        masks[constants[8]] = constants[24];
        masks[constants[10]] = constants[25];
        masks[constants[11]] = constants[26];
        masks[constants[6]] = constants[27];
        masks[constants[9]] = constants[27];
        masks[constants[7]] = constants[28];
        masks[constants[14]] = constants[29];
        masks[constants[15]] = constants[30];
        masks[constants[16]] = constants[31];
        masks[constants[18]] = constants[32];
        masks[constants[19]] = constants[32];
        masks[constants[21]] = constants[33];
        masks[constants[22]] = constants[34];
        masks[constants[23]] = constants[35];
    }

    public static void clears() {
        // Any read of the tables now throws NullPointerException until cinitclone rebuilds them.
        transitions = null;
        masks = null;
        constants = null;
        rowCount = altMode = mode = colShift = limit = rowShift = startIndex = stride = 0;
    }
}
