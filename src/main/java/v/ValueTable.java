/*
 * Gives each instance a three-slot int array, values, which is zero-filled at construction. Class
 * setup runs cinitclone, which fills the constants table. It then builds a byte table and two int
 * tables whose sizes, indices and entries all come from constants, and these tables are held only
 * in local variables of cinitclone.
 */
package v;

public final class ValueTable {
    private static int[] constants;
    /**
     * The length is constants[3], which is 3. Because the initializer reads constants, instances
     * can be built only while the table is set, so after clears cinitclone must run again first.
     */
    public int[] values = new int[ValueTable.constants[3]];

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
        // Must come first, because every size, index and value below is a constants entry.
        initConstants();
        // Any slot not assigned below keeps Java's default of 0. Every index used must be below
        // the array length, or ArrayIndexOutOfBoundsException stops class setup.
        byte[] byteTable = new byte[constants[0]];
        byteTable[constants[1]] = (byte) constants[1];
        byteTable[constants[2]] = (byte) constants[2];
        byteTable[constants[3]] = (byte) constants[1];
        byteTable[constants[4]] = (byte) constants[1];
        byteTable[constants[5]] = (byte) constants[2];
        byteTable[constants[6]] = (byte) constants[1];
        byteTable[constants[7]] = (byte) constants[1];
        byteTable[constants[8]] = (byte) constants[2];
        byteTable[constants[9]] = (byte) constants[1];
        byteTable[constants[10]] = (byte) constants[1];
        byteTable[constants[11]] = (byte) constants[2];
        byteTable[constants[12]] = (byte) constants[1];
        byteTable[constants[13]] = (byte) constants[1];
        byteTable[constants[14]] = (byte) constants[2];
        byteTable[constants[15]] = (byte) constants[1];
        byteTable[constants[16]] = (byte) constants[1];
        byteTable[constants[17]] = (byte) constants[2];
        byteTable[constants[18]] = (byte) constants[1];
        byte[] byteTableRef = byteTable;
        // constants[14] both sizes this table and serves as an index into the byte table above.
        int[] intTable = new int[constants[14]];
        intTable[constants[1]] = constants[12];
        intTable[constants[2]] = constants[19];
        intTable[constants[3]] = constants[20];
        intTable[constants[21]] = constants[22];
        intTable[constants[4]] = constants[23];
        intTable[constants[5]] = constants[24];
        intTable[constants[6]] = constants[25];
        intTable[constants[26]] = constants[27];
        intTable[constants[7]] = constants[28];
        intTable[constants[8]] = constants[29];
        intTable[constants[9]] = constants[30];
        intTable[constants[31]] = constants[32];
        intTable[constants[10]] = constants[33];
        intTable[constants[11]] = constants[34];
        intTable[constants[12]] = constants[35];
        intTable[constants[36]] = constants[37];
        intTable[constants[13]] = constants[38];
        int[] intTableRef = intTable;
        // constants[36] both sizes this table and serves as an index into the int table above.
        int[] smallTable = new int[constants[36]];
        smallTable[constants[3]] = constants[6];
        smallTable[constants[21]] = constants[5];
        smallTable[constants[4]] = constants[5];
        smallTable[constants[5]] = constants[5];
        smallTable[constants[6]] = constants[2];
        smallTable[constants[26]] = constants[2];
        smallTable[constants[7]] = constants[3];
        smallTable[constants[8]] = constants[3];
        smallTable[constants[9]] = constants[21];
        smallTable[constants[31]] = constants[4];
        smallTable[constants[10]] = constants[4];
        smallTable[constants[11]] = constants[4];
        smallTable[constants[12]] = constants[1];
        int[] smallTableRef = smallTable;
    }

    private static void initConstants() {
        // Has 39 entries, indices 0 to 38; cinitclone reads up to constants[38], so every entry is
        // used as an index, size or value.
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
        constants[33] = -(~0x3646 & 0x7ee7) & (~0x1600 & 0x5fbd);
        constants[34] = -(~0x100 & 0x7f8d) & (~0x40 & 0x7fff);
        constants[35] = -(~0x6110 & 0x7932) & (~0x4680 & 0x5fe3);
        constants[36] = 0x5e ^ 0x4e;
        constants[37] = ~0x2c26 & 0x2d7f;
        constants[38] = ~0x2e0c & 0x2f7e;
    }

    public static void clears() {
        // After this, constructing a ValueTable fails until cinitclone refills the table.
        constants = null;
    }
}
