/*
 * Gives each instance a small zero-filled int buffer whose length comes from a shared constants
 * table. Loading the class registers it and runs cinitclone, which builds the table and then fills
 * three local arrays from it. clears drops the table, and cinitclone must run again before another
 * instance is made.
 */
package game;

public final class IntArrayHolder {

    public int[] buffer;

    static {
        Static.regClass(62);
        cinitclone();
    }

    /**
     * constants[3] is 3, so every new holder starts with three zeroed ints. If clears has run,
     * this throws NullPointerException.
     */
    public IntArrayHolder() {
        this.buffer = new int[constants[3]];
    }

    /**
     * initConsts must run first, because every size, index and value below is read from the table
     * it creates. Calling this again rebuilds the table and repeats the same fills.
     */
    public static void cinitclone() {
        initConsts();
        // These tables are built at class load but not kept anywhere
        byte[] flags = new byte[constants[0]];
        flags[constants[1]] = (byte) constants[1];
        flags[constants[2]] = (byte) constants[2];
        flags[constants[3]] = (byte) constants[1];
        flags[constants[4]] = (byte) constants[1];
        flags[constants[5]] = (byte) constants[2];
        flags[constants[6]] = (byte) constants[1];
        flags[constants[7]] = (byte) constants[1];
        flags[constants[8]] = (byte) constants[2];
        flags[constants[9]] = (byte) constants[1];
        flags[constants[10]] = (byte) constants[1];
        flags[constants[11]] = (byte) constants[2];
        flags[constants[12]] = (byte) constants[1];
        flags[constants[13]] = (byte) constants[1];
        flags[constants[14]] = (byte) constants[2];
        flags[constants[15]] = (byte) constants[1];
        flags[constants[16]] = (byte) constants[1];
        flags[constants[17]] = (byte) constants[2];
        flags[constants[18]] = (byte) constants[1];
        byte[] flagTable = flags;
        // Every index used here, including constants[21], [26], [31] and [36], must stay below
        // constants[14]. Otherwise class loading fails with ArrayIndexOutOfBoundsException.
        int[] values = new int[constants[14]];
        values[constants[1]] = constants[12];
        values[constants[2]] = constants[19];
        values[constants[3]] = constants[20];
        values[constants[21]] = constants[22];
        values[constants[4]] = constants[23];
        values[constants[5]] = constants[24];
        values[constants[6]] = constants[25];
        values[constants[26]] = constants[27];
        values[constants[7]] = constants[28];
        values[constants[8]] = constants[29];
        values[constants[9]] = constants[30];
        values[constants[31]] = constants[32];
        values[constants[10]] = constants[33];
        values[constants[11]] = constants[34];
        values[constants[12]] = constants[35];
        values[constants[36]] = constants[37];
        values[constants[13]] = constants[38];
        int[] valueTable = values;
        // The level table is sized by constants[36], which also indexes the value table above. Its
        // entries are other table constants: for example the slot at constants[3], which is 3,
        // gets constants[6]. Unassigned slots stay 0.
        int[] levels = new int[constants[36]];
        levels[constants[3]] = constants[6];
        levels[constants[21]] = constants[5];
        levels[constants[4]] = constants[5];
        levels[constants[5]] = constants[5];
        levels[constants[6]] = constants[2];
        levels[constants[26]] = constants[2];
        levels[constants[7]] = constants[3];
        levels[constants[8]] = constants[3];
        levels[constants[9]] = constants[21];
        levels[constants[31]] = constants[4];
        levels[constants[10]] = constants[4];
        levels[constants[11]] = constants[4];
        levels[constants[12]] = constants[1];
        int[] levelTable = levels;
    }

    private static void initConsts() {
        // The 39 entries serve as array sizes, indices and stored values for cinitclone, so
        // changing one can move a size and an index at the same time. Entries 1 to 3 are the
        // lengths of one-, two- and three-space strings, which are 1, 2 and 3.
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

    /**
     * Only the table is dropped. Existing holders keep their buffers, but no new holder can be
     * built until cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }

    private static int[] constants;
}
