/*
 * Builds a set of static size and timing values, a 17-row grid of four-entry rows and a 17-slot
 * integer lookup table, all read from one private constant array. cinitclone fills that array
 * first and then derives every public field from it by index, so the constants must exist before
 * any other step. clears zeroes or nulls every field, and calling cinitclone again afterwards
 * rebuilds them with the same values. The static block runs cinitclone once, when the class loads.
 */
package game;

public final class Class_Tables {

    public static int width;
    public static int columns;
    public static int stride;
    public static int rows;
    public static int flags;
    public static int delay;
    public static int[][] tileGrid;
    public static int maxLevel;
    public static int height;
    public static int[] lookupTable;
    /**
     * Holds only literal values; every other field is derived from it by index, for example
     * constants[9] (4) as the row length and constants[13] (-1), which appears in many grid rows.
     */
    private static int[] constants;

    private static void initConstants() {
        // 36 slots: indices 0 to 23 hold small integers used as sizes, indices and grid values,
        // and indices 24 to 35 hold the larger values copied into lookupTable.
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

    public static void cinitclone() {
        // Must come first, because every following line indexes constants.
        initConstants();
        // Resulting scalars: height 17, width 20, flags 24, maxLevel 33, columns 36, delay 40,
        // rows 3, stride 6.
        height = constants[0];
        width = constants[1];
        flags = constants[2];
        maxLevel = constants[3];
        columns = constants[4];
        delay = constants[5];
        rows = constants[6];
        stride = constants[7];
        // 17 rows of four entries each
        final int[][] grid;
        (grid = new int[constants[0]][])[constants[8]] = new int[constants[9]];
        // Row 1 becomes {1, 1, 1, 1}; row 0, created just above, stays all zeros.
        final int[] component13;
        (component13 = new int[constants[9]])[constants[8]] = constants[10];
        // Slots are written through constants[8], [10], [11] and [6], which are 0, 1, 2 and 3.
        component13[constants[10]] = constants[10];
        component13[constants[11]] = constants[10];
        component13[constants[6]] = constants[10];
        grid[constants[10]] = component13;
        // Row 2 is left as four zeros, like row 0.
        grid[constants[11]] = new int[constants[9]];
        final int[] component14;
        (component14 = new int[constants[9]])[constants[8]] = constants[11];
        component14[constants[10]] = constants[11];
        component14[constants[11]] = constants[11];
        component14[constants[6]] = constants[11];
        grid[constants[6]] = component14;
        final int[] component15;
        (component15 = new int[constants[9]])[constants[8]] = constants[6];
        component15[constants[10]] = constants[6];
        component15[constants[11]] = constants[6];
        component15[constants[6]] = constants[6];
        grid[constants[9]] = component15;
        // Row 5 becomes {4, -1, -1, 4}; from here on, many rows hold -1 from constants[13] in
        // their later slots.
        final int[] component16;
        (component16 = new int[constants[9]])[constants[8]] = constants[9];
        component16[constants[10]] = constants[13];
        component16[constants[11]] = constants[13];
        component16[constants[6]] = constants[9];
        grid[constants[12]] = component16;
        // Row 6 becomes {5, 5, 5, -1}.
        final int[] component17;
        (component17 = new int[constants[9]])[constants[8]] = constants[12];
        component17[constants[10]] = constants[12];
        component17[constants[11]] = constants[12];
        component17[constants[6]] = constants[13];
        // Lands in row 6 because constants[7] is 6; each target row comes from the constant index,
        // not from the variable's number.
        grid[constants[7]] = component17;
        // Row 7 becomes {6, 6, 6, 5}.
        final int[] component18;
        (component18 = new int[constants[9]])[constants[8]] = constants[7];
        component18[constants[10]] = constants[7];
        component18[constants[11]] = constants[7];
        component18[constants[6]] = constants[12];
        grid[constants[14]] = component18;
        // Row 8 becomes {7, 7, -1, -1}.
        final int[] component19;
        (component19 = new int[constants[9]])[constants[8]] = constants[14];
        component19[constants[10]] = constants[14];
        component19[constants[11]] = constants[13];
        component19[constants[6]] = constants[13];
        grid[constants[15]] = component19;
        // Row 9 becomes {8, 8, 8, 7}.
        final int[] component20;
        (component20 = new int[constants[9]])[constants[8]] = constants[15];
        component20[constants[10]] = constants[15];
        component20[constants[11]] = constants[15];
        component20[constants[6]] = constants[14];
        grid[constants[16]] = component20;
        // Row 10 becomes {9, -1, -1, 8}.
        final int[] component21;
        (component21 = new int[constants[9]])[constants[8]] = constants[16];
        component21[constants[10]] = constants[13];
        component21[constants[11]] = constants[13];
        component21[constants[6]] = constants[15];
        grid[constants[17]] = component21;
        // Row 11 becomes {10, -1, -1, 9}.
        final int[] component22;
        (component22 = new int[constants[9]])[constants[8]] = constants[17];
        component22[constants[10]] = constants[13];
        component22[constants[11]] = constants[13];
        component22[constants[6]] = constants[16];
        grid[constants[18]] = component22;
        // Row 12 becomes {11, -1, -1, -1}.
        final int[] component23;
        (component23 = new int[constants[9]])[constants[8]] = constants[18];
        component23[constants[10]] = constants[13];
        component23[constants[11]] = constants[13];
        component23[constants[6]] = constants[13];
        grid[constants[19]] = component23;
        // Row 13 becomes {13, 13, -1, -1}; its first slot reads constants[20] (13), not
        // constants[19] (12), so no row starts with 12.
        final int[] component24;
        (component24 = new int[constants[9]])[constants[8]] = constants[20];
        component24[constants[10]] = constants[20];
        component24[constants[11]] = constants[13];
        component24[constants[6]] = constants[13];
        grid[constants[20]] = component24;
        // Row 14 becomes {14, 14, 14, -1}.
        final int[] component25;
        (component25 = new int[constants[9]])[constants[8]] = constants[21];
        component25[constants[10]] = constants[21];
        component25[constants[11]] = constants[21];
        component25[constants[6]] = constants[13];
        grid[constants[21]] = component25;
        // Row 15 becomes {15, 15, -1, -1}.
        final int[] component26;
        (component26 = new int[constants[9]])[constants[8]] = constants[22];
        component26[constants[10]] = constants[22];
        component26[constants[11]] = constants[13];
        component26[constants[6]] = constants[13];
        grid[constants[22]] = component26;
        // Row 16 becomes {16, 16, 16, -1}.
        final int[] component27;
        (component27 = new int[constants[9]])[constants[8]] = constants[23];
        component27[constants[10]] = constants[23];
        component27[constants[11]] = constants[23];
        component27[constants[6]] = constants[13];
        grid[constants[23]] = component27;
        // Assigned only after every row is filled; until this line, tileGrid keeps its previous
        // value, which is null after clears.
        tileGrid = grid;
        // lookupTable also has 17 slots (constants[0]); indices 5, 10 and 13 are never written
        // here and stay 0.
        final int[] component28;
        (component28 = new int[constants[0]])[constants[8]] = constants[24];
        component28[constants[10]] = constants[25];
        component28[constants[11]] = constants[26];
        component28[constants[6]] = constants[27];
        // Slots 3 and 4 share constants[27], just as slots 11 and 12 below share constants[32].
        component28[constants[9]] = constants[27];
        // The index jumps to 6 through constants[7], skipping slot 5.
        component28[constants[7]] = constants[28];
        component28[constants[14]] = constants[29];
        component28[constants[15]] = constants[30];
        component28[constants[16]] = constants[31];
        // Index 11 comes through constants[18], so slot 10 is skipped.
        component28[constants[18]] = constants[32];
        component28[constants[19]] = constants[32];
        // Index 14 comes through constants[21], so slot 13 is skipped.
        component28[constants[21]] = constants[33];
        component28[constants[22]] = constants[34];
        component28[constants[23]] = constants[35];
        lookupTable = component28;
    }

    /**
     * Returns every field to 0 or null, including constants; tileGrid and lookupTable then read as
     * null until cinitclone runs again.
     */
    public static void clears() {
        lookupTable = null;
        columns = 0;
        rows = 0;
        flags = 0;
        tileGrid = null;
        constants = null;
        delay = 0;
        stride = 0;
        width = 0;
        height = 0;
        maxLevel = 0;
    }

}
