/*
 * Wraps an int array of three slots, sized by config[3], which the static initializer sets to "
 * ".length() = 3 before any instance can be built.
 */
package p;

public final class IntTriple {
    private static int[] config;
    public int[] values;

    static {
        Static.regClass(62);
        cinitclone();
    }

    /**
     * initConfig must run first, because every array size and index in this method is read from
     * config.
     */
    public static void cinitclone() {
        initConfig();
        byte[] hasFrames = new byte[config[0]];
        hasFrames[config[1]] = (byte) config[1];
        hasFrames[config[2]] = (byte) config[2];
        hasFrames[config[3]] = (byte) config[1];
        hasFrames[config[4]] = (byte) config[1];
        hasFrames[config[5]] = (byte) config[2];
        hasFrames[config[6]] = (byte) config[1];
        hasFrames[config[7]] = (byte) config[1];
        hasFrames[config[8]] = (byte) config[2];
        hasFrames[config[9]] = (byte) config[1];
        hasFrames[config[10]] = (byte) config[1];
        hasFrames[config[11]] = (byte) config[2];
        hasFrames[config[12]] = (byte) config[1];
        hasFrames[config[13]] = (byte) config[1];
        hasFrames[config[14]] = (byte) config[2];
        hasFrames[config[15]] = (byte) config[1];
        hasFrames[config[16]] = (byte) config[1];
        hasFrames[config[17]] = (byte) config[2];
        hasFrames[config[18]] = (byte) config[1];
        byte[] frameBytes = hasFrames;

        int[] fontIndex = new int[config[14]];
        fontIndex[config[1]] = config[12];
        fontIndex[config[2]] = config[19];
        fontIndex[config[3]] = config[20];
        fontIndex[config[21]] = config[22];
        fontIndex[config[4]] = config[23];
        fontIndex[config[5]] = config[24];
        fontIndex[config[6]] = config[25];
        fontIndex[config[26]] = config[27];
        fontIndex[config[7]] = config[28];
        fontIndex[config[8]] = config[29];
        fontIndex[config[9]] = config[30];
        fontIndex[config[31]] = config[32];
        fontIndex[config[10]] = config[33];
        fontIndex[config[11]] = config[34];
        fontIndex[config[12]] = config[35];
        fontIndex[config[36]] = config[37];
        fontIndex[config[13]] = config[38];
        int[] indexValues = fontIndex;

        int[] indexMap = new int[config[36]];
        indexMap[config[3]] = config[6];
        indexMap[config[21]] = config[5];
        indexMap[config[4]] = config[5];
        indexMap[config[5]] = config[5];
        indexMap[config[6]] = config[2];
        indexMap[config[26]] = config[2];
        indexMap[config[7]] = config[3];
        indexMap[config[8]] = config[3];
        indexMap[config[9]] = config[21];
        indexMap[config[31]] = config[4];
        indexMap[config[10]] = config[4];
        indexMap[config[11]] = config[4];
        indexMap[config[12]] = config[1];
        int[] indexMapCopy = indexMap;
    }

    private static void initConfig() {
        // Slots 1, 2 and 3 come from string lengths and hold 1, 2 and 3. The rest are constant
        // expressions, evaluated once here.
        config = new int[39];
        config[0] = 0x47 ^ 0x5e;
        config[1] = " ".length();
        config[2] = "  ".length();
        config[3] = "   ".length();
        config[4] = 0x8e ^ 0x8b;
        config[5] = 0x39 ^ 0x3f;
        config[6] = 0x18 ^ 0x1f;
        config[7] = 0xb5 ^ 0xbc;
        config[8] = 0x87 ^ 0x8d;
        config[9] = 0x57 ^ 0x5c;
        config[10] = 0x79 ^ 0x74;
        config[11] = 0xad ^ 0x96 ^ (0xa5 ^ 0x90);
        config[12] = 0x5e ^ 0x51;
        config[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
        config[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
        config[15] = 7 ^ 0x14;
        config[16] = 0x63 ^ 0x76;
        config[17] = 0x99 ^ 0x8f;
        config[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
        config[19] = 0x1b ^ 0x79 ^ (0xe2 ^ 0xa5);
        config[20] = 0x5a ^ 0x6e;
        config[21] = 0xd ^ 0x64 ^ (0x10 ^ 0x7d);
        config[22] = 0x2d ^ 0x66;
        config[23] = 0x3a ^ 0x53;
        config[24] = 83 + 47 - 82 + 79;
        config[25] = (0x7d ^ 0x70) + (0x1b ^ 0x37) - -(0x94 ^ 0x9a) + (7 ^ 0x40);
        config[26] = 0x14 ^ 0x1c ^ (0x99 ^ 0x87) & ~(0x5a ^ 0x44);
        config[27] = 84 + 151 - 147 + 77;
        config[28] = 22 + 87 - 65 + 151;
        config[29] = 209 + 119 - 260 + 149;
        config[30] = 196 + 136 - 156 + 56;
        config[31] = 0x92 ^ 0x9e;
        config[32] = (0x67 ^ 0x74) + (0xf1 ^ 0xb7) - -(0x6c ^ 0x5b) + (0x6c ^ 3);
        config[33] = -(~0x3646 & 0x7ee7) & (~0x1600 & 0x5fbd);
        config[34] = -(~0x100 & 0x7f8d) & (~0x40 & 0x7fff);
        config[35] = -(~0x6110 & 0x7932) & (~0x4680 & 0x5fe3);
        config[36] = 0x5e ^ 0x4e;
        config[37] = ~0x2c26 & 0x2d7f;
        config[38] = ~0x2e0c & 0x2f7e;
    }

    public IntTriple() {
        // config is null after clears, so cinitclone has to run again before another instance is
        // built.
        this.values = new int[config[3]];
    }

    public static void clears() {
        config = null;
    }
}
