/*
 * Holds a public int array whose length comes from the settings table. At class load, cinitclone
 * builds that table and then fills three tables from it. It must call initSettings first, because
 * every array length, index and stored value there is read from settings.
 */
package game;

public final class ValueHolder {
    public int[] values;
    private static int[] settings;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public ValueHolder() {
        // Reads settings[3] for the length, so constructing after clears() and before another
        // cinitclone() throws a NullPointerException.
        this.values = new int[settings[3]];
    }

    public static void cinitclone() {
        initSettings();
        // field is a byte table of length settings[0], and every index written below must be
        // smaller than that. Otherwise an ArrayIndexOutOfBoundsException escapes the static
        // initializer as an ExceptionInInitializerError.
        byte[] field = new byte[settings[0]];
        // The same settings entries serve as slot indexes and as stored values, so changing one
        // entry moves slots and changes values together; slots not listed stay 0.
        field[settings[1]]  = (byte)settings[1];
        field[settings[2]]  = (byte)settings[2];
        field[settings[3]]  = (byte)settings[1];
        field[settings[4]]  = (byte)settings[1];
        field[settings[5]]  = (byte)settings[2];
        field[settings[6]]  = (byte)settings[1];
        field[settings[7]]  = (byte)settings[1];
        field[settings[8]]  = (byte)settings[2];
        field[settings[9]]  = (byte)settings[1];
        field[settings[10]]  = (byte)settings[1];
        field[settings[11]]  = (byte)settings[2];
        field[settings[12]]  = (byte)settings[1];
        field[settings[13]]  = (byte)settings[1];
        field[settings[14]]  = (byte)settings[2];
        field[settings[15]]  = (byte)settings[1];
        field[settings[16]]  = (byte)settings[1];
        field[settings[17]]  = (byte)settings[2];
        field[settings[18]]  = (byte)settings[1];
        // b, db and sb are further references to the same arrays, not copies.
        byte[] b = field;
        // offSet has length settings[14] and gets one value for each listed slot, taken from
        // settings[12] and from settings[19] upward.
        int[] offSet = new int[settings[14]];
        offSet[settings[1]]  = settings[12];
        offSet[settings[2]]  = settings[19];
        offSet[settings[3]]  = settings[20];
        offSet[settings[21]] = settings[22];
        offSet[settings[4]]  = settings[23];
        offSet[settings[5]]  = settings[24];
        offSet[settings[6]]  = settings[25];
        offSet[settings[26]] = settings[27];
        offSet[settings[7]]  = settings[28];
        offSet[settings[8]]  = settings[29];
        offSet[settings[9]]  = settings[30];
        offSet[settings[31]] = settings[32];
        offSet[settings[10]] = settings[33];
        offSet[settings[11]] = settings[34];
        offSet[settings[12]] = settings[35];
        offSet[settings[36]] = settings[37];
        offSet[settings[13]] = settings[38];
        int[] db = offSet;
        // size has length settings[36]; settings[36] is also an offSet index above, so
        // settings[14] must be larger than it.
        int[] size = new int[settings[36]];
        size[settings[3]]  = settings[6];
        size[settings[21]] = settings[5];
        size[settings[4]]  = settings[5];
        size[settings[5]]  = settings[5];
        size[settings[6]]  = settings[2];
        size[settings[26]] = settings[2];
        size[settings[7]]  = settings[3];
        size[settings[8]]  = settings[3];
        size[settings[9]]  = settings[21];
        size[settings[31]] = settings[4];
        size[settings[10]] = settings[4];
        size[settings[11]] = settings[4];
        size[settings[12]] = settings[1];
        int[] sb = size;
    }

    private static void initSettings() {
        // Each entry is a constant expression evaluated once here; the length 39 must exceed the
        // highest index read in the class, which is 38.
        settings = new int[39];
        settings[0]  = 0x47 ^ 0x5e;
        settings[1]  = 0x00 ^ 0x01;
        settings[2]  = 0x00 ^ 0x02;
        settings[3]  = 0x00 ^ 0x03;
        settings[4]  = 0x8e ^ 0x8b;
        settings[5]  = 0x39 ^ 0x3f;
        settings[6]  = 0x18 ^ 0x1f;
        settings[7]  = 0xb5 ^ 0xbc;
        settings[8]  = 0x87 ^ 0x8d;
        settings[9]  = 0x57 ^ 0x5c;
        settings[10] = 0x79 ^ 0x74;
        settings[11] = 0xad ^ 0x96 ^ (0xa5 ^ 0x90);
        settings[12] = 0x5e ^ 0x51;
        settings[13] = 17;
        settings[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
        settings[15] = 0x07 ^ 0x14;
        settings[16] = 0x63 ^ 0x76;
        settings[17] = 0x99 ^ 0x8f;
        settings[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
        settings[19] = 0xe2 ^ 0xa5 ^ (0x1b ^ 0x79);
        settings[20] = 0x5a ^ 0x6e;
        settings[21] = 0xd ^ 0x64 ^ (0x10 ^ 0x7d);
        settings[22] = 0x66 ^ 0x2d;
        settings[23] = 0x3a ^ 0x53;
        settings[24] = 127;
        settings[25] = 142;
        settings[26] = 8;
        settings[27] = 165;
        settings[28] = 195;
        settings[29] = 217;
        settings[30] = 232;
        settings[31] = 12;
        settings[32] = 255;
        settings[33] = 285;
        settings[34] = -(~0x100 & 0x7f8d) & (~0x40 & 0x7fff);
        settings[35] = 322;
        settings[36] = 16;
        settings[37] = ~0x2c26 & 0x2d7f;
        settings[38] = ~0x2e0c & 0x2f7e;
    }

    /**
     * Only settings is released; the next cinitclone() rebuilds it.
     */
    public static void clears() {
        settings = null;
    }
}
