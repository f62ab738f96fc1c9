/*
 * Holds a three-slot int array per instance; loading the class builds a shared constant table, and
 * the constructor sizes each array from it. Every index and value used during setup is read
 * indirectly through that table, so clinittable() must run before the rest of cinitclone(). After
 * clears() the table is null, so cinitclone() must run again before another instance is made.
 */
package game;

public final class IntTriple {
    private static int[] constants;
	public int[] values;
	
    public static void cinitclone() {
        clinittable();
        // Tables built at load time and not kept
        byte[] flags = new byte[constants[0]];
        // Traced through the table, these writes set each index from 1 to 23 that is not a
        // multiple of 4: the value is 2 where the index leaves remainder 2 mod 4 (2, 6, ..., 22),
        // else 1; indices 0, 4, ..., 24 stay 0.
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
        // Eighteen slots: indices 1 to 17 get rising values 15, 37, 52, 75 and so on up to 370 at
        // index 17, while index 0 stays 0.
        int[] table = new int[constants[14]];
        table[constants[1]] = constants[12];
        table[constants[2]] = constants[19];
        table[constants[3]] = constants[20];
        table[constants[21]] = constants[22];
        table[constants[4]] = constants[23];
        table[constants[5]] = constants[24];
        table[constants[6]] = constants[25];
        table[constants[26]] = constants[27];
        table[constants[7]] = constants[28];
        table[constants[8]] = constants[29];
        table[constants[9]] = constants[30];
        table[constants[31]] = constants[32];
        table[constants[10]] = constants[33];
        table[constants[11]] = constants[34];
        table[constants[12]] = constants[35];
        table[constants[36]] = constants[37];
        table[constants[13]] = constants[38];
        // Sixteen slots: index 3 maps to 7, indices 4 to 6 to 6, 7 and 8 to 2, 9 and 10 to 3, 11
        // to 4, 12 to 14 to 5, and 15 to 1; indices 0 to 2 stay 0.
        int[] groups = new int[constants[36]];
        groups[constants[3]] = constants[6];
        groups[constants[21]] = constants[5];
        groups[constants[4]] = constants[5];
        groups[constants[5]] = constants[5];
        groups[constants[6]] = constants[2];
        groups[constants[26]] = constants[2];
        groups[constants[7]] = constants[3];
        groups[constants[8]] = constants[3];
        groups[constants[9]] = constants[21];
        groups[constants[31]] = constants[4];
        groups[constants[10]] = constants[4];
        groups[constants[11]] = constants[4];
        groups[constants[12]] = constants[1];
    }
    
    private static void clinittable() {
        constants = new int[39];
        constants[0] = 25;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5;
        constants[5] = 6;
        constants[6] = 7;
        constants[7] = 9;
        constants[8] = 10;
        constants[9] = 11;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 15;
        constants[13] = 17;
        constants[14] = 18;
        constants[15] = 19;
        constants[16] = 21;
        constants[17] = 22;
        constants[18] = 23;
        constants[19] = 37;
        constants[20] = 52;
        constants[21] = 4;
        constants[22] = 75;
        constants[23] = 105;
        constants[24] = 127;
        constants[25] = 142;
        constants[26] = 8;
        constants[27] = 165;
        constants[28] = 195;
        constants[29] = 217;
        constants[30] = 232;
        constants[31] = 12;
        constants[32] = 255;
        constants[33] = 285;
        constants[34] = 307;
        constants[35] = 322;
        constants[36] = 16;
        constants[37] = 345;
        constants[38] = 370;
    }
    
    static {Static.regClass(62);}
    
    public static void clears() {constants = null;}

    static {cinitclone();}

    public IntTriple() {
        super();
        // constants[3] is 3, giving each instance three zeroed ints.
        this.values = new int[constants[3]];
    }
}
