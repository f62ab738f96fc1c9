/*
 * Builds static lookup data from the rawCodes array during class loading. It creates eight scalar
 * settings, a 17-row table of small int rows (rowTable) and a 17-entry int array (rowMap).
 * rawCodes[0..23] hold plain small literals that act as sizes, row indices and entries.
 * rawCodes[24..35] hold the rowMap values. clears() drops the arrays and zeroes the scalars, and a
 * later cinitclone call builds everything again.
 */
package app;

public final class LookupTables {

    static {
        Static.regClass(122);
        cinitclone();
    }
    private static int[] rawCodes;
    public static int blockSize;
    public static int maskH;
    public static int stepD;
    public static int flagI;
    public static int shiftJ;
    public static int bitWidth;
    public static int mode;
    public static int limitG;
    public static int[] rowMap;
    public static int[][] rowTable;

    /**
     * initTables must run first because every line below reads rawCodes. The scalars come out as
     * maskH 17, flagI 20, stepD 24, shiftJ 33, bitWidth 36, mode 40, blockSize 3 and limitG 6.
     */
    public static void cinitclone() {
        initTables();
        maskH = rawCodes[0];
        flagI = rawCodes[1];
        stepD = rawCodes[2];
        shiftJ = rawCodes[3];
        bitWidth = rawCodes[4];
        mode = rawCodes[5];
        blockSize = rawCodes[6];
        limitG = rawCodes[7];
        // rawCodes[0] is 17, so there are rows 0 to 16, and every row below is set to exactly four
        // ints.
        rowTable = new int[rawCodes[0]][];
        // Rows 0 and 2 are new int[4], so they stay all zeros.
        rowTable[rawCodes[8]] = new int[rawCodes[9]];
        // Row 1 holds {1,1,1,1}, and rows 3 and 4 below hold {2,2,2,2} and {3,3,3,3}.
        rowTable[rawCodes[10]] = new int[]{rawCodes[10], rawCodes[10], rawCodes[10], rawCodes[10]};
        rowTable[rawCodes[11]] = new int[rawCodes[9]];
        rowTable[rawCodes[6]] = new int[]{rawCodes[11], rawCodes[11], rawCodes[11], rawCodes[11]};
        rowTable[rawCodes[9]] = new int[]{rawCodes[6], rawCodes[6], rawCodes[6], rawCodes[6]};
        // Each entry is a row index from 0 to 16 or -1 (rawCodes[13]). For example, row 5 becomes
        // {4,-1,-1,4} and row 6 becomes {5,5,5,-1}.
        rowTable[rawCodes[12]] = new int[]{rawCodes[9], rawCodes[13], rawCodes[13], rawCodes[9]};
        rowTable[rawCodes[7]] = new int[]{rawCodes[12], rawCodes[12], rawCodes[12], rawCodes[13]};
        rowTable[rawCodes[14]] = new int[]{rawCodes[7], rawCodes[7], rawCodes[7], rawCodes[12]};
        rowTable[rawCodes[15]] = new int[]{rawCodes[14], rawCodes[14], rawCodes[13], rawCodes[13]};
        rowTable[rawCodes[16]] = new int[]{rawCodes[15], rawCodes[15], rawCodes[15], rawCodes[14]};
        rowTable[rawCodes[17]] = new int[]{rawCodes[16], rawCodes[13], rawCodes[13], rawCodes[15]};
        rowTable[rawCodes[18]] = new int[]{rawCodes[17], rawCodes[13], rawCodes[13], rawCodes[16]};
        rowTable[rawCodes[19]] = new int[]{rawCodes[18], rawCodes[13], rawCodes[13], rawCodes[13]};
        // Rows 13 to 16 point back to their own index, so row 13 is {13,13,-1,-1}.
        rowTable[rawCodes[20]] = new int[]{rawCodes[20], rawCodes[20], rawCodes[13], rawCodes[13]};
        rowTable[rawCodes[21]] = new int[]{rawCodes[21], rawCodes[21], rawCodes[21], rawCodes[13]};
        rowTable[rawCodes[22]] = new int[]{rawCodes[22], rawCodes[22], rawCodes[13], rawCodes[13]};
        rowTable[rawCodes[23]] = new int[]{rawCodes[23], rawCodes[23], rawCodes[23], rawCodes[13]};
        // Only 14 of the 17 slots are assigned, so rows 5, 10 and 13 keep the default 0.
        rowMap = new int[rawCodes[0]];
        rowMap[rawCodes[8]] = rawCodes[24];
        rowMap[rawCodes[10]] = rawCodes[25];
        rowMap[rawCodes[11]] = rawCodes[26];
        rowMap[rawCodes[6]] = rawCodes[27];
        // Rows 3 and 4 share one value, as do rows 11 and 12 below.
        rowMap[rawCodes[9]] = rawCodes[27];
        rowMap[rawCodes[7]] = rawCodes[28];
        rowMap[rawCodes[14]] = rawCodes[29];
        rowMap[rawCodes[15]] = rawCodes[30];
        rowMap[rawCodes[16]] = rawCodes[31];
        rowMap[rawCodes[18]] = rawCodes[32];
        rowMap[rawCodes[19]] = rawCodes[32];
        rowMap[rawCodes[21]] = rawCodes[33];
        rowMap[rawCodes[22]] = rawCodes[34];
        rowMap[rawCodes[23]] = rawCodes[35];
    }

    private static void initTables() {
        // Entries 24 to 35 are not literals; they are derived at load time from constant bit
        // masks.
        rawCodes = new int[36];
        rawCodes[0] = 17;
        rawCodes[1] = 20;
        rawCodes[2] = 24;
        rawCodes[3] = 33;
        rawCodes[4] = 36;
        rawCodes[5] = 40;
        rawCodes[6] = 3;
        rawCodes[7] = 6;
        rawCodes[8] = 0;
        rawCodes[9] = 4;
        rawCodes[10] = 1;
        rawCodes[11] = 2;
        rawCodes[12] = 5;
        rawCodes[13] = -1;
        rawCodes[14] = 7;
        rawCodes[15] = 8;
        rawCodes[16] = 9;
        rawCodes[17] = 10;
        rawCodes[18] = 11;
        rawCodes[19] = 12;
        rawCodes[20] = 13;
        rawCodes[21] = 14;
        rawCodes[22] = 15;
        rawCodes[23] = 16;
        rawCodes[24] = (0x55befe&~0x1410);
        rawCodes[25] = (0x48f2ff&~0x7207);
        rawCodes[26] = (-(0x69eb&~0x6123)&(0x1059f7&~0x4120));
        rawCodes[27] = (-(0x6d99&~0x6590)&(0x1ffbff&~0x3002));
        rawCodes[28] = (-(0x277c&~0x2278)&(0xa0ddff&~4));
        rawCodes[29] = (-(0x36ae&~0x248c)&(0x26ffff&~0x6018));
        rawCodes[30] = (0x177a0b&~0x6203);
        rawCodes[31] = (0xffbfbd&~1);
        rawCodes[32] = (0x13fcbb&~0x6011);
        rawCodes[33] = (0x4a7ef7&~0x42);
        rawCodes[34] = (-(0x7f43&~0x1802)&(0x2e7f6f&~0x825));
        rawCodes[35] = (0x426f86&~0x502);
    }

    /**
     * After this, cinitclone or any code that reads rowTable or rowMap fails with
     * NullPointerException until the tables are rebuilt.
     */
    public static void clears() {
        rawCodes = null;
        rowTable = null;
        rowMap = null;
        blockSize = 0;
        stepD = 0;
        limitG = 0;
        maskH = 0;
        flagI = 0;
        shiftJ = 0;
        bitWidth = 0;
        mode = 0;
    }
}
