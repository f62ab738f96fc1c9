/*
 * Builds three lookup arrays once when the class loads, taking every length, index and value from
 * the consts table, and gives each instance a three-element int array. The arrays codes,
 * sectorBounds and transforms are locals of cinitclone, so they exist only while it runs.
 * Instances read consts[3] when built, so consts must be filled before construction.
 */
package m;

public final class DataTables
{
  public int[] table = new int[consts[3]];
  
  static { Static.regClass(62);cinitclone(); }
  private static int[] consts;
  
  public static void cinitclone() { initConstants();
    
    // codes has 25 slots. Indices that are multiples of 4 are never assigned and stay 0, indices
    // two past a multiple of 4 get 2, and the rest get 1.
    byte[] codes = new byte[consts[0]];
    codes[consts[1]] = (byte) consts[1];
    codes[consts[2]] = (byte) consts[2];
    codes[consts[3]] = (byte) consts[1];
    codes[consts[4]] = (byte) consts[1];
    codes[consts[5]] = (byte) consts[2];
    codes[consts[6]] = (byte) consts[1];
    codes[consts[7]] = (byte) consts[1];
    codes[consts[8]] = (byte) consts[2];
    codes[consts[9]] = (byte) consts[1];
    codes[consts[10]] = (byte) consts[1];
    codes[consts[11]] = (byte) consts[2];
    codes[consts[12]] = (byte) consts[1];
    codes[consts[13]] = (byte) consts[1];
    codes[consts[14]] = (byte) consts[2];
    codes[consts[15]] = (byte) consts[1];
    codes[consts[16]] = (byte) consts[1];
    codes[consts[17]] = (byte) consts[2];
    codes[consts[18]] = (byte) consts[1];
    
    // sectorBounds has 18 slots holding rising values: 0 at the unassigned index 0, then 15, 37,
    // 52 and so on up to 370 at index 17.
    int[] sectorBounds = new int[consts[14]];
    sectorBounds[consts[1]] = consts[12];
    sectorBounds[consts[2]] = consts[19];
    sectorBounds[consts[3]] = consts[20];
    sectorBounds[consts[21]] = consts[22];
    sectorBounds[consts[4]] = consts[23];
    sectorBounds[consts[5]] = consts[24];
    sectorBounds[consts[6]] = consts[25];
    sectorBounds[consts[26]] = consts[27];
    sectorBounds[consts[7]] = consts[28];
    sectorBounds[consts[8]] = consts[29];
    sectorBounds[consts[9]] = consts[30];
    sectorBounds[consts[31]] = consts[32];
    sectorBounds[consts[10]] = consts[33];
    sectorBounds[consts[11]] = consts[34];
    sectorBounds[consts[12]] = consts[35];
    sectorBounds[consts[36]] = consts[37];
    sectorBounds[consts[13]] = consts[38];
    
    // transforms has 16 slots. Indices 0 to 2 stay 0, 3 gets 7, 4 to 6 get 6, 7 and 8 get 2, 9 and
    // 10 get 3, 11 gets 4, 12 to 14 get 5, and 15 gets 1.
    int[] transforms = new int[consts[36]];
    transforms[consts[3]] = consts[6];
    transforms[consts[21]] = consts[5];
    transforms[consts[4]] = consts[5];
    transforms[consts[5]] = consts[5];
    transforms[consts[6]] = consts[2];
    transforms[consts[26]] = consts[2];
    transforms[consts[7]] = consts[3];
    transforms[consts[8]] = consts[3];
    transforms[consts[9]] = consts[21];
    transforms[consts[31]] = consts[4];
    transforms[consts[10]] = consts[4];
    transforms[consts[11]] = consts[4];
    transforms[consts[12]] = consts[1];
  }
  
  private static void initConstants()
  {
    // consts[0], consts[14] and consts[36] give the three table lengths, so changing any entry
    // here shifts indices or values in the tables above.
    consts = new int[39];
    consts[0] = 25;
    consts[1] = 1;
    consts[2] = 2;
    consts[3] = 3;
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
  
  public static void clears() { consts = null; }
}
