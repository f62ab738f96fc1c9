/*
 * Gives each instance a three-slot int array, sized from the class's constants table. Class setup
 * fills that table first and then, from it, builds one byte table and two int tables in local
 * variables, with both indices and values read from constants.
 */
package r;

public final class Class_ValueSet
{
    private static int[] constants;
    public int[] values;
    
    static {
        Static.regClass(62);
        cinitclone();
    }
    
    public static void cinitclone() {
        // Must come first: every array size, index and value below is a constants entry, so the
        // tables would fail on a null array otherwise.
        initConstants();
        // the tables built here are local and never stored
        final byte[] byteTable = new byte[Class_ValueSet.constants[0]];
        // Each write takes its index and its value from constants, so this one stores
        // constants[1], which is 1, at slot 1.
        byteTable[Class_ValueSet.constants[1]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[2]] = (byte)Class_ValueSet.constants[2];
        byteTable[Class_ValueSet.constants[3]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[4]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[5]] = (byte)Class_ValueSet.constants[2];
        byteTable[Class_ValueSet.constants[6]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[7]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[8]] = (byte)Class_ValueSet.constants[2];
        byteTable[Class_ValueSet.constants[9]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[10]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[11]] = (byte)Class_ValueSet.constants[2];
        byteTable[Class_ValueSet.constants[12]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[13]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[14]] = (byte)Class_ValueSet.constants[2];
        byteTable[Class_ValueSet.constants[15]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[16]] = (byte)Class_ValueSet.constants[1];
        byteTable[Class_ValueSet.constants[17]] = (byte)Class_ValueSet.constants[2];
        byteTable[Class_ValueSet.constants[18]] = (byte)Class_ValueSet.constants[1];
        final byte[] byteTableRef = byteTable;
        // 18 slots, sized by constants[14]; slots 1 to 17 get the ascending values 15 to 370 and
        // slot 0 keeps 0.
        final int[] intTable = new int[Class_ValueSet.constants[14]];
        intTable[Class_ValueSet.constants[1]] = Class_ValueSet.constants[12];
        intTable[Class_ValueSet.constants[2]] = Class_ValueSet.constants[19];
        intTable[Class_ValueSet.constants[3]] = Class_ValueSet.constants[20];
        // Indices 4, 8, 12 and 16 come from constants[21], [26], [31] and [36] because the run
        // constants[1] to constants[13] skips those numbers.
        intTable[Class_ValueSet.constants[21]] = Class_ValueSet.constants[22];
        intTable[Class_ValueSet.constants[4]] = Class_ValueSet.constants[23];
        intTable[Class_ValueSet.constants[5]] = Class_ValueSet.constants[24];
        intTable[Class_ValueSet.constants[6]] = Class_ValueSet.constants[25];
        intTable[Class_ValueSet.constants[26]] = Class_ValueSet.constants[27];
        intTable[Class_ValueSet.constants[7]] = Class_ValueSet.constants[28];
        intTable[Class_ValueSet.constants[8]] = Class_ValueSet.constants[29];
        intTable[Class_ValueSet.constants[9]] = Class_ValueSet.constants[30];
        intTable[Class_ValueSet.constants[31]] = Class_ValueSet.constants[32];
        intTable[Class_ValueSet.constants[10]] = Class_ValueSet.constants[33];
        intTable[Class_ValueSet.constants[11]] = Class_ValueSet.constants[34];
        intTable[Class_ValueSet.constants[12]] = Class_ValueSet.constants[35];
        intTable[Class_ValueSet.constants[36]] = Class_ValueSet.constants[37];
        intTable[Class_ValueSet.constants[13]] = Class_ValueSet.constants[38];
        final int[] intTableRef = intTable;
        // 16 slots, sized by constants[36]; writes start at slot 3, so slots 0 to 2 keep 0.
        final int[] smallTable = new int[Class_ValueSet.constants[36]];
        // Values here also come from constants, so slot 3 gets constants[6], which is 7.
        smallTable[Class_ValueSet.constants[3]] = Class_ValueSet.constants[6];
        smallTable[Class_ValueSet.constants[21]] = Class_ValueSet.constants[5];
        smallTable[Class_ValueSet.constants[4]] = Class_ValueSet.constants[5];
        smallTable[Class_ValueSet.constants[5]] = Class_ValueSet.constants[5];
        smallTable[Class_ValueSet.constants[6]] = Class_ValueSet.constants[2];
        smallTable[Class_ValueSet.constants[26]] = Class_ValueSet.constants[2];
        smallTable[Class_ValueSet.constants[7]] = Class_ValueSet.constants[3];
        smallTable[Class_ValueSet.constants[8]] = Class_ValueSet.constants[3];
        smallTable[Class_ValueSet.constants[9]] = Class_ValueSet.constants[21];
        smallTable[Class_ValueSet.constants[31]] = Class_ValueSet.constants[4];
        smallTable[Class_ValueSet.constants[10]] = Class_ValueSet.constants[4];
        smallTable[Class_ValueSet.constants[11]] = Class_ValueSet.constants[4];
        smallTable[Class_ValueSet.constants[12]] = Class_ValueSet.constants[1];
        final int[] smallTableRef = smallTable;
    }
    
    public Class_ValueSet() {
        // constants[3] is 3, so each instance's values array has three slots, all starting at 0.
        this.values = new int[Class_ValueSet.constants[3]];
    }
    
    private static void initConstants() {
        (Class_ValueSet.constants = new int[39])[0] = 25;
        Class_ValueSet.constants[1] = 1;
        Class_ValueSet.constants[2] = "  ".length();
        Class_ValueSet.constants[3] = 3;
        Class_ValueSet.constants[4] = 5;
        Class_ValueSet.constants[5] = 6;
        Class_ValueSet.constants[6] = 7;
        Class_ValueSet.constants[7] = 9;
        Class_ValueSet.constants[8] = 10;
        Class_ValueSet.constants[9] = 11;
        Class_ValueSet.constants[10] = 13;
        Class_ValueSet.constants[11] = 14;
        Class_ValueSet.constants[12] = 15;
        Class_ValueSet.constants[13] = 17;
        Class_ValueSet.constants[14] = 18;
        Class_ValueSet.constants[15] = 19;
        Class_ValueSet.constants[16] = 21;
        Class_ValueSet.constants[17] = 22;
        Class_ValueSet.constants[18] = 23;
        Class_ValueSet.constants[19] = 37;
        Class_ValueSet.constants[20] = 52;
        Class_ValueSet.constants[21] = 4;
        Class_ValueSet.constants[22] = 75;
        Class_ValueSet.constants[23] = 105;
        Class_ValueSet.constants[24] = 127;
        Class_ValueSet.constants[25] = 142;
        Class_ValueSet.constants[26] = 8;
        Class_ValueSet.constants[27] = 165;
        Class_ValueSet.constants[28] = 195;
        Class_ValueSet.constants[29] = 217;
        Class_ValueSet.constants[30] = 232;
        Class_ValueSet.constants[31] = 12;
        Class_ValueSet.constants[32] = 255;
        Class_ValueSet.constants[33] = 285;
        Class_ValueSet.constants[34] = 307;
        Class_ValueSet.constants[35] = 322;
        Class_ValueSet.constants[36] = 16;
        Class_ValueSet.constants[37] = 345;
        Class_ValueSet.constants[38] = 370;
    }
    
    public static void clears() {
        // After this, constructing an instance throws until cinitclone refills constants.
        Class_ValueSet.constants = null;
    }
}
