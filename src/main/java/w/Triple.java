/*
 * Holds a three-element int table, sized from consts[3], which is 3. The static block calls
 * Static.regClass, fills consts through initConsts and builds local arrays from those entries.
 * clears() sets consts to null, so constructing a Triple after clears() needs cinitclone to run
 * again first.
 */
package w;

public final class Triple {
    public int[] table = new int[Triple.consts[3]];
    private static int[] consts;

	static {
		Static.regClass(62);
		cinitclone();
	}
	public static void cinitclone(){
        initConsts();

        final byte[] values = new byte[Triple.consts[0]];
        values[Triple.consts[1]] = (byte) Triple.consts[1];
        values[Triple.consts[2]] = (byte) Triple.consts[2];
        values[Triple.consts[3]] = (byte) Triple.consts[1];
        values[Triple.consts[4]] = (byte) Triple.consts[1];
        values[Triple.consts[5]] = (byte) Triple.consts[2];
        values[Triple.consts[6]] = (byte) Triple.consts[1];
        values[Triple.consts[7]] = (byte) Triple.consts[1];
        values[Triple.consts[8]] = (byte) Triple.consts[2];
        values[Triple.consts[9]] = (byte) Triple.consts[1];
        values[Triple.consts[10]] = (byte) Triple.consts[1];
        values[Triple.consts[11]] = (byte) Triple.consts[2];
        values[Triple.consts[12]] = (byte) Triple.consts[1];
        values[Triple.consts[13]] = (byte) Triple.consts[1];
        values[Triple.consts[14]] = (byte) Triple.consts[2];
        values[Triple.consts[15]] = (byte) Triple.consts[1];
        values[Triple.consts[16]] = (byte) Triple.consts[1];
        values[Triple.consts[17]] = (byte) Triple.consts[2];
        values[Triple.consts[18]] = (byte) Triple.consts[1];
        
        final int[] k = new int[Triple.consts[14]];
        k[Triple.consts[1]] = Triple.consts[12];
        k[Triple.consts[2]] = Triple.consts[19];
        k[Triple.consts[3]] = Triple.consts[20];
        k[Triple.consts[21]] = Triple.consts[22];
        k[Triple.consts[4]] = Triple.consts[23];
        k[Triple.consts[5]] = Triple.consts[24];
        k[Triple.consts[6]] = Triple.consts[25];
        k[Triple.consts[26]] = Triple.consts[27];
        k[Triple.consts[7]] = Triple.consts[28];
        k[Triple.consts[8]] = Triple.consts[29];
        k[Triple.consts[9]] = Triple.consts[30];
        k[Triple.consts[31]] = Triple.consts[32];
        k[Triple.consts[10]] = Triple.consts[33];
        k[Triple.consts[11]] = Triple.consts[34];
        k[Triple.consts[12]] = Triple.consts[35];
        k[Triple.consts[36]] = Triple.consts[37];
        k[Triple.consts[13]] = Triple.consts[38];
        
        final int[] k2 = new int[Triple.consts[36]];
        k2[Triple.consts[3]] = Triple.consts[6];
        k2[Triple.consts[21]] = Triple.consts[5];
        k2[Triple.consts[4]] = Triple.consts[5];
        k2[Triple.consts[5]] = Triple.consts[5];
        k2[Triple.consts[6]] = Triple.consts[2];
        k2[Triple.consts[26]] = Triple.consts[2];
        k2[Triple.consts[7]] = Triple.consts[3];
        k2[Triple.consts[8]] = Triple.consts[3];
        k2[Triple.consts[9]] = Triple.consts[21];
        k2[Triple.consts[31]] = Triple.consts[4];
        k2[Triple.consts[10]] = Triple.consts[4];
        k2[Triple.consts[11]] = Triple.consts[4];
        k2[Triple.consts[12]] = Triple.consts[1];
	}
	public static void clears() {
        consts = null;
	}
	private static void initConsts() {
		// Entries 1 to 3 hold 1, 2 and 3, taken from the lengths of strings of one to three
		// spaces.
		consts = new int[39];
		consts[0] = 25;
        consts[1] = " ".length();
        consts[2] = "  ".length();
        consts[3] = "   ".length();
        consts[4] = 5;
        consts[5] = 6;
        consts[6] = 7;
        consts[7] = 9;
        consts[8] = 10;
        consts[9] = 11;
        consts[10] = 13;
        consts[11] = 14;
        consts[12] = 15;
        consts[13] = 17;
        consts[14] = 18;
        consts[15] = 19;
        consts[16] = 21;
        consts[17] = 22;
        consts[18] = 23;
        consts[19] = 37;
        consts[20] = 52;
        consts[21] = 4;
        consts[22] = 75;
        consts[23] = 105;
        consts[24] = 127;
        consts[25] = 142;
        consts[26] = 8;
        consts[27] = 165;
        consts[28] = 195;
        consts[29] = 217;
        consts[30] = 232;
        consts[31] = 12;
        consts[32] = 255;
        consts[33] = 285;
        consts[34] = 307;
        consts[35] = 322;
        consts[36] = 16;
        consts[37] = 345;
        consts[38] = 370;
    }
}
