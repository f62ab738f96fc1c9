/*
 * Builds lookup tables when the class loads: the static initializer registers the class and calls
 * cinitclone, which fills constants first and then builds a byte flag array and two int arrays.
 * Their sizes, indexes and most values are read from constants. Each instance separately owns a
 * three-slot int array that is unrelated to the static tables.
 */
package game;

public final class Tables
{

    public Tables()
    {
        table = new int[3];
    }

    public int table[];

    // The tables built below are not kept anywhere.
    private static void initFlags() {
        // Each listed slot gets either constants[1], which is 1, or constants[2]; for example,
        // slot 3 gets 1 through constants[3]. An index at or beyond the size taken from
        // constants[0] would throw during class initialization.
        byte flags[] = new byte[constants[0]];
        flags[constants[1]] = (byte)constants[1];
        flags[constants[2]] = (byte)constants[2];
        flags[constants[3]] = (byte)constants[1];
        flags[constants[4]] = (byte)constants[1];
        flags[constants[5]] = (byte)constants[2];
        flags[constants[6]] = (byte)constants[1];
        flags[constants[7]] = (byte)constants[1];
        flags[constants[8]] = (byte)constants[2];
        flags[constants[9]] = (byte)constants[1];
        flags[constants[10]] = (byte)constants[1];
        flags[constants[11]] = (byte)constants[2];
        flags[constants[12]] = (byte)constants[1];
        flags[constants[13]] = (byte)constants[1];
        flags[constants[14]] = (byte)constants[2];
        flags[constants[15]] = (byte)constants[1];
        flags[constants[16]] = (byte)constants[1];
        flags[constants[17]] = (byte)constants[2];
        flags[constants[18]] = (byte)constants[1];
    }

    private static void initValues() {
        // Slot 16 is written, so the size taken from constants[14] must be greater than 16. The
        // plain entries rise with the slot, such as 52 at slot 3, 195 at slot 9 and 217 at slot
        // 10.
        int values[] = new int[constants[14]];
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
    } 

    private static void initCounts() {
        // The array has 16 slots, from constants[36]; slots 4 and 6 get 6, slots 9 and 10 get 3,
        // and slot 11 gets 4, while slots that are never written keep Java's default of 0.
        int counts[] = new int[constants[36]];
        counts[constants[3]] = constants[6];
        counts[constants[21]] = constants[5];
        counts[constants[4]] = constants[5];
        counts[constants[5]] = constants[5];
        counts[constants[6]] = constants[2];
        counts[constants[26]] = constants[2];
        counts[constants[7]] = constants[3];
        counts[constants[8]] = constants[3];
        counts[constants[9]] = constants[21];
        counts[constants[31]] = constants[4];
        counts[constants[10]] = constants[4];
        counts[constants[11]] = constants[4];
        counts[constants[12]] = constants[1];
    }

    private static int constants[];
    
    private static void initConstants() {
        // Every other table reads from this one, so it must be filled first; after clears nulls
        // it, cinitclone must run again, or any of the init helpers throws NullPointerException.
        constants = new int[39];
        constants[0] = 0x47 ^ 0x5e;
        constants[1] = 1;
        constants[2] = 143 ^ 141;
        constants[3] = 3;
        constants[4] = 0x8e ^ 0x8b;
        constants[5] = 6;
        constants[6] = 0x1f ^ 0x18;
        constants[7] = 9;
        constants[8] = 10;
        constants[9] = 11;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 94 ^ 81;
        constants[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
        constants[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
        constants[15] = 7 ^ 0x14;
        constants[16] = 0x63 ^ 0x76;
        constants[17] = 22;
        constants[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
        constants[19] = 37;
        constants[20] = 52;
        constants[21] = 4;
        constants[22] = 45 ^ 102;
        constants[23] = 105;
        constants[24] = 127;
        constants[25] = 142;
        constants[26] = 8;
        constants[27] = 165;
        constants[28] = 195;
        constants[29] = 217;
        constants[30] = 232;
        constants[31] = 0x92 ^ 0x9e;
        constants[32] = 255;
        constants[33] = 285;
        constants[34] = 307;
        constants[35] = 322;
        constants[36] = 16;
        constants[37] = 345;
        constants[38] = 370;
    }

    static 
    {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants();
        initFlags();
        initValues();
        initCounts();
    }
    
    public static void clears()
    {
        constants = null;
    }

}
