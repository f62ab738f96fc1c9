/*
 * Builds a block of integer constants, both when the class loads and on each cinitclone call, and
 * derives from it the eight anchor fields and two lookup tables; clears drops them all. initTables
 * fills the private constants array. cinitclone copies its first eight entries into the anchor
 * fields, then uses later entries both as indices and as values to build transitions and
 * pageTable. Every step reads constants by index, so initTables has to run before anything else in
 * cinitclone.
 */
package m;

/**
 * Id 122: the Graphics anchor combinations the painters pass to drawImage/drawRegion (topCenter,
 * defaultAnchor = TOP|LEFT, topRight, bottomCenter = BOTTOM|HCENTER, bottomLeft, bottomRight, center =
 * HCENTER|VCENTER, centerLeft = VCENTER|LEFT) and its two tables (no m caller reads those yet).
 */
public final class Anchors {
    /**
     * Rows are stored by index. Each filled row is constants[9] long, and its cells are written at
     * indices constants[8], [10], [11] and [6].
     */
    public static int[][] transitions;
    public static int bottomLeft;
    public static int topRight;
    public static int centerLeft;
    /**
     * Working values for cinitclone that clears sets to null; cinitclone refills them through
     * initTables before reading any entry.
     */
    private static int[] constants;
    /**
     * Holds the masked values constants[24] to [35], each placed at an index given by an earlier
     * constant.
     */
    public static int[] pageTable;
    public static int center;
    public static int bottomCenter;
    public static int bottomRight;
    public static int defaultAnchor;
    public static int topCenter;

    /**
     * Makes a new array on every call, so cinitclone works again after clears has nulled
     * constants. Entries 10 and 11 are the lengths 1 and 2 of one- and two-space strings, entry 6
     * is their sum 3, and entry 13 is -1.
     */
    private static void initTables() {
        constants = new int[36];
        constants[0] = 0x70 ^ 0x61;
        constants[1] = 6 ^ 0x12;
        constants[2] = 0x30 ^ 0x48 ^ (0xc9 ^ 0xa9);
        constants[3] = 0x1f ^ 0x52 ^ (0x48 ^ 0x24);
        constants[4] = 0xe ^ 0x31 ^ (0x20 ^ 0x3b);
        constants[5] = 7 ^ 0x2f;
        constants[6] = " ".length() + "  ".length();
        constants[7] = 0x80 ^ 0xb7 ^ (0x6c ^ 0x5d);
        constants[8] = (0x54 ^ 0x44) & ~(0x24 ^ 0x34);
        constants[9] = 44 + 118 - 63 + 89 ^ 136 + 172 - 244 + 120;
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 0x3c ^ 0x42 ^ (0xd5 ^ 0xae);
        constants[13] = -" ".length();
        constants[14] = 0x4d ^ 0x4a;
        constants[15] = 0xa0 ^ 0xa8;
        constants[16] = 0xad ^ 0xa4;
        constants[17] = 120 + 60 - 107 + 104 ^ 80 + 88 - 8 + 27;
        constants[18] = 0x65 ^ 0x3e ^ (0x71 ^ 0x21);
        constants[19] = 0x50 ^ 0x5c;
        constants[20] = 44 + 122 - 90 + 71 ^ 49 + 98 - 139 + 150;
        constants[21] = 0x4d ^ 0xe ^ (0x7d ^ 0x30);
        constants[22] = 49 + 78 - 74 + 76 ^ 90 + 64 - 33 + 21;
        constants[23] = 0x5c ^ 0x4c;
        constants[24] = ~0x1410 & 0x55befe;
        constants[25] = ~0x7207 & 0x48f2ff;
        constants[26] = -(~0x6123 & 0x69eb) & (~0x4120 & 0x1059f7);
        constants[27] = -(~0x6590 & 0x6d99) & (~0x3002 & 0x1ffbff);
        constants[28] = -(~0x2278 & 0x277c) & (~4 & 0xa0ddff);
        constants[29] = -(~0x248c & 0x36ae) & (~0x6018 & 0x26ffff);
        constants[30] = ~0x6203 & 0x177a0b;
        constants[31] = ~1 & 0xffbfbd;
        constants[32] = ~0x6011 & 0x13fcbb;
        constants[33] = ~0x42 & 0x4a7ef7;
        constants[34] = -(~0x1802 & 0x7f43) & (~0x825 & 0x2e7f6f);
        constants[35] = ~0x502 & 0x426f86;
    }



    static {
        // The class id is registered before cinitclone runs, so it is recorded even if building
        // the tables fails.
        Static.regClass(122);
        cinitclone();
    }

    public static void cinitclone() {
        initTables();
        // The anchor fields take constants[0] to [7] in order. topCenter and both table lengths
        // below share constants[0].
        topCenter = constants[0];
        defaultAnchor = constants[1];
        topRight = constants[2];
        bottomCenter = constants[3];
        bottomLeft = constants[4];
        bottomRight = constants[5];
        center = constants[6];
        centerLeft = constants[7];
        // The outer table is constants[0] long. The rows at constants[8] and constants[11] are
        // fresh arrays that are never written, so every cell in them is 0.
        final int[][] table = new int[constants[0]][];
        table[constants[8]] = new int[constants[9]];
        // Each block below builds one row and stores it under the index held in its nX local.
        // Every written cell holds either -1 (constants[13]) or a constant that is also a row
        // index here, so a value read from one row can index another. For example, the row at
        // constants[7] leads to constants[12], whose row leads to constants[9], then constants[6],
        // then constants[11], a row of zeros.
        final int n1 = constants[10];
        final int[] array1 = new int[constants[9]];
        array1[constants[8]] = constants[10];
        array1[constants[10]] = constants[10];
        array1[constants[11]] = constants[10];
        array1[constants[6]] = constants[10];
        // The row at constants[10] holds constants[10] in every written cell, so a lookup from it
        // returns its own index.
        table[n1] = array1;
        table[constants[11]] = new int[constants[9]];
        final int n3 = constants[6];
        final int[] array3 = new int[constants[9]];
        array3[constants[8]] = constants[11];
        array3[constants[10]] = constants[11];
        array3[constants[11]] = constants[11];
        array3[constants[6]] = constants[11];
        table[n3] = array3;
        final int n4 = constants[9];
        final int[] array4 = new int[constants[9]];
        array4[constants[8]] = constants[6];
        array4[constants[10]] = constants[6];
        array4[constants[11]] = constants[6];
        array4[constants[6]] = constants[6];
        table[n4] = array4;
        // This is the first row with -1 cells: cells constants[10] and [11] are -1, and the outer
        // two cells repeat constants[9].
        final int n5 = constants[12];
        final int[] array5 = new int[constants[9]];
        array5[constants[8]] = constants[9];
        array5[constants[10]] = constants[13];
        array5[constants[11]] = constants[13];
        array5[constants[6]] = constants[9];
        table[n5] = array5;
        final int n6 = constants[7];
        final int[] array6 = new int[constants[9]];
        array6[constants[8]] = constants[12];
        array6[constants[10]] = constants[12];
        array6[constants[11]] = constants[12];
        array6[constants[6]] = constants[13];
        table[n6] = array6;
        final int n7 = constants[14];
        final int[] array7 = new int[constants[9]];
        array7[constants[8]] = constants[7];
        array7[constants[10]] = constants[7];
        array7[constants[11]] = constants[7];
        array7[constants[6]] = constants[12];
        table[n7] = array7;
        final int n8 = constants[15];
        final int[] array8 = new int[constants[9]];
        array8[constants[8]] = constants[14];
        array8[constants[10]] = constants[14];
        array8[constants[11]] = constants[13];
        array8[constants[6]] = constants[13];
        table[n8] = array8;
        final int n9 = constants[16];
        final int[] array9 = new int[constants[9]];
        array9[constants[8]] = constants[15];
        array9[constants[10]] = constants[15];
        array9[constants[11]] = constants[15];
        array9[constants[6]] = constants[14];
        table[n9] = array9;
        final int n10 = constants[17];
        final int[] array10 = new int[constants[9]];
        array10[constants[8]] = constants[16];
        array10[constants[10]] = constants[13];
        array10[constants[11]] = constants[13];
        array10[constants[6]] = constants[15];
        table[n10] = array10;
        final int n11 = constants[18];
        final int[] array11 = new int[constants[9]];
        array11[constants[8]] = constants[17];
        array11[constants[10]] = constants[13];
        array11[constants[11]] = constants[13];
        array11[constants[6]] = constants[16];
        table[n11] = array11;
        final int n12 = constants[19];
        final int[] array12 = new int[constants[9]];
        array12[constants[8]] = constants[18];
        array12[constants[10]] = constants[13];
        array12[constants[11]] = constants[13];
        array12[constants[6]] = constants[13];
        table[n12] = array12;
        // The rows at constants[20] through [23] hold their own index in their leading cells and
        // -1 in the rest.
        final int n13 = constants[20];
        final int[] array13 = new int[constants[9]];
        array13[constants[8]] = constants[20];
        array13[constants[10]] = constants[20];
        array13[constants[11]] = constants[13];
        array13[constants[6]] = constants[13];
        table[n13] = array13;
        final int n14 = constants[21];
        final int[] array14 = new int[constants[9]];
        array14[constants[8]] = constants[21];
        array14[constants[10]] = constants[21];
        array14[constants[11]] = constants[21];
        array14[constants[6]] = constants[13];
        table[n14] = array14;
        final int n15 = constants[22];
        final int[] array15 = new int[constants[9]];
        array15[constants[8]] = constants[22];
        array15[constants[10]] = constants[22];
        array15[constants[11]] = constants[13];
        array15[constants[6]] = constants[13];
        table[n15] = array15;
        final int n16 = constants[23];
        final int[] array16 = new int[constants[9]];
        array16[constants[8]] = constants[23];
        array16[constants[10]] = constants[23];
        array16[constants[11]] = constants[23];
        array16[constants[6]] = constants[13];
        table[n16] = array16;
        // The field is set only once the local table is complete.
        transitions = table;
        // pageTable is also constants[0] long. Its cells at constants[6] and [9] both get
        // constants[27], and those at constants[18] and [19] both get constants[32]; no cell here
        // is written at constants[12], [17] or [20].
        final int[] array21 = new int[constants[0]];
        array21[constants[8]] = constants[24];
        array21[constants[10]] = constants[25];
        array21[constants[11]] = constants[26];
        array21[constants[6]] = constants[27];
        array21[constants[9]] = constants[27];
        array21[constants[7]] = constants[28];
        array21[constants[14]] = constants[29];
        array21[constants[15]] = constants[30];
        array21[constants[16]] = constants[31];
        array21[constants[18]] = constants[32];
        array21[constants[19]] = constants[32];
        array21[constants[21]] = constants[33];
        array21[constants[22]] = constants[34];
        array21[constants[23]] = constants[35];
        pageTable = array21;
    }

    /**
     * Leaves every field null or 0. Until cinitclone runs again, reading a cell of transitions or
     * pageTable throws NullPointerException, and the anchors read as 0.
     */
    public static void clears() {
        transitions = null;
        constants = null;
        pageTable = null;
        bottomLeft = 0;
        bottomCenter = 0;
        defaultAnchor = 0;
        topRight = 0;
        bottomRight = 0;
        center = 0;
        centerLeft = 0;
        topCenter = 0;
    }
}
