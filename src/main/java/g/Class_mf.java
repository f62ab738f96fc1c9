/*
 * Builds a 17-row table of next-row entries, a 17-entry value table and eight scalar settings, all
 * read by position from one private array of 36 constants. The static block runs cinitclone, which
 * must call initConstants first because every later assignment reads constants by index. Each
 * table row has four columns, and each entry is either a row index from 0 to 16 or -1. clears
 * zeroes the scalars and nulls both tables and the constants, so cinitclone has to run again
 * before anything reads them.
 */
package g;

public final class Class_mf {

    private static int[] constants;

    /**
     * Indexed by the same row numbers 0 to 16 as transitionTable; entries 5, 10 and 13 are never
     * assigned and stay 0.
     */
    public static int[] valueTable;
    public static int stateA, countA, sizeB;
    /**
     * 17 rows of four ints; an entry is a row index or -1, for example row 5 is {4, -1, -1, 4}.
     */
    public static int[][] transitionTable;
    public static int modeF, flagG, limitH, offsetI, shiftJ;

    private static void initConstants() {
        // Positions 0 to 7 feed the scalar fields, positions 6 to 23 are reused as row numbers,
        // column numbers and entries (constants[9] is 4, the row length, and constants[13] is -1),
        // and positions 24 to 35 are copied into valueTable.
        constants = new int[36];
        constants[0] = 17;
        constants[1] = 20;
        constants[2] = 24;
        constants[3] = 33;
        constants[4] = 36;
        constants[5] = 40;
        constants[6] = 3;
        constants[7] = 6;
        constants[8] = 0;
        constants[9] = 4;
        constants[10] = 1;
        constants[11] = 2;
        constants[12] = 5;
        constants[13] = -1;
        constants[14] = 7;
        constants[15] = 8;
        constants[16] = 9;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 12;
        constants[20] = 13;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 16;
        constants[24] = 0x55aaee;
        constants[25] = 0x4880f8;
        constants[26] = 0x101010;
        constants[27] = 0x1fc3f5;
        constants[28] = 0xa0d8f8;
        constants[29] = 0x268dc6;
        constants[30] = 0x171808;
        constants[31] = 0xffbfbc;
        constants[32] = 0x139caa;
        constants[33] = 0x4a7eb5;
        constants[34] = 0x2e100a;
        constants[35] = 0x426a84;
    }

    static {
        Static.regClass(122);
        cinitclone();
    }

    ////////////////////////////////////////////////
    // Clone Init Fields here
    ////////////////////////////////////////////////
    public static void cinitclone() {
        initConstants();
        // Scalars take positions 0 to 7 in order: limitH 17, offsetI 20, sizeB 24, shiftJ 33,
        // stateA 36, modeF 40, countA 3, flagG 6.
        limitH = constants[0];
        offsetI = constants[1];
        sizeB = constants[2];
        shiftJ = constants[3];
        stateA = constants[4];
        modeF = constants[5];
        countA = constants[6];
        flagG = constants[7];

        // constants[0] is 17, so rows 0 to 16 exist, and each of them is assigned below, so none
        // stays null.
        int[][] transitions = new int[constants[0]][];
        // row2 fills all four columns, 0, 1, 2 and 3 (read through constants 8, 10, 11 and 6),
        // with 1.
        int[] row2 = new int[constants[9]];
        row2[constants[8]] = constants[10];
        row2[constants[10]] = constants[10];
        row2[constants[11]] = constants[10];
        row2[constants[6]] = constants[10];

        // row3 has the same shape but is filled with 2.
        int[] row3 = new int[constants[9]];
        row3[constants[8]] = constants[11];
        row3[constants[10]] = constants[11];
        row3[constants[11]] = constants[11];
        row3[constants[6]] = constants[11];

        // Rows 0 and 2 stay fresh zero arrays, so each of their columns points to row 0; row 1
        // becomes row2 (all 1) and row 3 becomes row3 (all 2).
        transitions[constants[8]] = new int[constants[9]];
        transitions[constants[10]] = row2;
        transitions[constants[11]] = new int[constants[9]];
        transitions[constants[6]] = row3;
        // Row 4 sends every column to row 3.
        transitions[constants[9]] = new int[constants[9]];
        transitions[constants[9]][constants[8]] = constants[6];
        transitions[constants[9]][constants[10]] = constants[6];
        transitions[constants[9]][constants[11]] = constants[6];
        transitions[constants[9]][constants[6]] = constants[6];

        // Row 5 is {4, -1, -1, 4}, because columns 1 and 2 read constants[13], which is -1.
        transitions[constants[12]] = new int[constants[9]];
        transitions[constants[12]][constants[8]] = constants[9];
        transitions[constants[12]][constants[10]] = constants[13];
        transitions[constants[12]][constants[11]] = constants[13];
        transitions[constants[12]][constants[6]] = constants[9];

        // Rows 6 to 12 each step down by one row: row 6 is {5,5,5,-1}, row 7 {6,6,6,5}, row 8
        // {7,7,-1,-1}, row 9 {8,8,8,7}, row 10 {9,-1,-1,8}, row 11 {10,-1,-1,9} and row 12
        // {11,-1,-1,-1}.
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

        // Rows 13 to 16 point back to themselves: rows 13 and 15 do so in columns 0 and 1, rows 14
        // and 16 in columns 0 to 2, and their remaining columns are -1.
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

        transitionTable = transitions;

        //VALUE TABLE
        valueTable = new int[constants[0]];
        // Row 0 takes constants[24], row 1 takes 25 and row 2 takes 26; rows 3 and 4 share
        // constants[27], and rows 11 and 12 share constants[32].
        valueTable[constants[8]] = constants[24];
        valueTable[constants[10]] = constants[25];
        valueTable[constants[11]] = constants[26];
        valueTable[constants[6]] = constants[27];
        valueTable[constants[9]] = constants[27];
        valueTable[constants[7]] = constants[28];
        valueTable[constants[14]] = constants[29];
        valueTable[constants[15]] = constants[30];
        valueTable[constants[16]] = constants[31];
        valueTable[constants[18]] = constants[32];
        valueTable[constants[19]] = constants[32];
        valueTable[constants[21]] = constants[33];
        valueTable[constants[22]] = constants[34];
        valueTable[constants[23]] = constants[35];
    }

    /**
     * After this call both tables and constants are null until cinitclone runs again.
     */
    public static void clears() {
        valueTable = null;
        stateA = 0;
        countA = 0;
        sizeB = 0;
        transitionTable = null;
        constants = null;
        modeF = 0;
        flagG = 0;
        limitH = 0;
        offsetI = 0;
        shiftJ = 0;
    }

}
