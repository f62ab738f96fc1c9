/*
 * Each instance carries one small int array, data. During class initialization cinitclone builds
 * three lookup tables, a byte table and two int tables. All three are locals, so they are dropped
 * when cinitclone returns and only the constants table stays in the class. Table sizes, indexes
 * and stored values all come from that one constants table. clears() drops it, after which
 * constructing a GridTables throws NullPointerException.
 */
package s;

public final class GridTables {
    public int[] data;
    static {
        Static.regClass(62);
        cinitclone();
    }
    private static int[] constants;
    // Builds lookup tables that are not kept afterwards
    public static void cinitclone() {
        initConstants();
        // Slots that are never assigned keep Java's default of 0.
        byte[] colTable = new byte[constants[0]];
        colTable[constants[1]] = (byte) constants[1];
        colTable[constants[2]] = (byte) constants[2];
        colTable[constants[3]] = (byte) constants[1];
        colTable[constants[4]] = (byte) constants[1];
        colTable[constants[5]] = (byte) constants[2];
        colTable[constants[6]] = (byte) constants[1];
        colTable[constants[7]] = (byte) constants[1];
        colTable[constants[8]] = (byte) constants[2];
        colTable[constants[9]] = (byte) constants[1];
        colTable[constants[10]] = (byte) constants[1];
        colTable[constants[11]] = (byte) constants[2];
        colTable[constants[12]] = (byte) constants[1];
        colTable[constants[13]] = (byte) constants[1];
        colTable[constants[14]] = (byte) constants[2];
        colTable[constants[15]] = (byte) constants[1];
        colTable[constants[16]] = (byte) constants[1];
        colTable[constants[17]] = (byte) constants[2];
        colTable[constants[18]] = (byte) constants[1];
        byte[] colTableRef = colTable;
        // constants[14] sizes this table and also serves above as an index into colTable, so
        // editing it moves both.
        int[] colRowTable = new int[constants[14]];
        colRowTable[constants[1]] = constants[12];
        colRowTable[constants[2]] = constants[19];
        colRowTable[constants[3]] = constants[20];
        colRowTable[constants[21]] = constants[22];
        colRowTable[constants[4]] = constants[23];
        colRowTable[constants[5]] = constants[24];
        colRowTable[constants[6]] = constants[25];
        colRowTable[constants[26]] = constants[27];
        colRowTable[constants[7]] = constants[28];
        colRowTable[constants[8]] = constants[29];
        colRowTable[constants[9]] = constants[30];
        colRowTable[constants[31]] = constants[32];
        colRowTable[constants[10]] = constants[33];
        colRowTable[constants[11]] = constants[34];
        colRowTable[constants[12]] = constants[35];
        // constants[36] must be below this table's length of constants[14]; an out-of-range index
        // throws during static initialization and surfaces as ExceptionInInitializerError.
        colRowTable[constants[36]] = constants[37];
        colRowTable[constants[13]] = constants[38];
        int[] colRowTableRef = colRowTable;
        // This local shadows the instance field data, so filling it touches no GridTables object.
        int[] data = new int[constants[36]];
        data[constants[3]] = constants[6];
        data[constants[21]] = constants[5];
        data[constants[4]] = constants[5];
        data[constants[5]] = constants[5];
        data[constants[6]] = constants[2];
        data[constants[26]] = constants[2];
        data[constants[7]] = constants[3];
        data[constants[8]] = constants[3];
        data[constants[9]] = constants[21];
        data[constants[31]] = constants[4];
        data[constants[10]] = constants[4];
        data[constants[11]] = constants[4];
        data[constants[12]] = constants[1];
        int[] dataRef = data;
    }
    /**
     * Every entry is a compile-time int expression. Entries 1 to 3 are string lengths, 1 to 3, and
     * the rest are arithmetic forms whose values are used both as sizes and as indexes above.
     */
    private static void initConstants() {
        constants = new int[39];
        constants[0] = 0x47 ^ 0x5e;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0x8e ^ 0x8b;
        constants[5] = 0x39 ^ 0x3f;
        constants[6] = 0x18 ^ 0x1f;
        constants[7] = 0xb5 ^ 0xbc;
        constants[8] = 0x87 ^ 0x8d;
        constants[9] = 0x57 ^ 0x5c;
        constants[10] = 0x79 ^ 0x74;
        constants[11] = 0xad ^ 0x96 ^ (0xa5 ^ 0x90);
        constants[12] = 0x5e ^ 0x51;
        constants[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
        constants[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
        constants[15] = 7 ^ 0x14;
        constants[16] = 0x63 ^ 0x76;
        constants[17] = 0x99 ^ 0x8f;
        constants[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
        constants[19] = 0x1b ^ 0x79 ^ (0xe2 ^ 0xa5);
        constants[20] = 0x5a ^ 0x6e;
        constants[21] = 0xd ^ 0x64 ^ (0x10 ^ 0x7d);
        constants[22] = 0x2d ^ 0x66;
        constants[23] = 0x3a ^ 0x53;
        constants[24] = 83 + 47 - 82 + 79;
        constants[25] = (0x7d ^ 0x70) + (0x1b ^ 0x37) - -(0x94 ^ 0x9a) + (7 ^ 0x40);
        constants[26] = 0x14 ^ 0x1c ^ (0x99 ^ 0x87) & ~(0x5a ^ 0x44);
        constants[27] = 84 + 151 - 147 + 77;
        constants[28] = 22 + 87 - 65 + 151;
        constants[29] = 209 + 119 - 260 + 149;
        constants[30] = 196 + 136 - 156 + 56;
        constants[31] = 0x92 ^ 0x9e;
        constants[32] = (0x67 ^ 0x74) + (0xf1 ^ 0xb7) - -(0x6c ^ 0x5b) + (0x6c ^ 3);
        constants[33] = -(~0x3646 & 0x7ee7) & (~0x1600 & 24509);
        constants[34] = -(~0x100 & 32653) & (~0x40 & 32767);
        constants[35] = -(~0x6110 & 31026) & (~0x4680 & 24547);
        constants[36] = 0x5e ^ 0x4e;
        constants[37] = ~0x2c26 & 11647;
        constants[38] = ~0x2e0c & 12158;
    }
    public GridTables() {
        // Each instance gets its own array of constants[3] (3) ints, all starting at 0.
        this.data = new int[constants[3]];
    }
    public static void clears() {
        constants = null;
    }
}
