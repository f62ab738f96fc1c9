/*
 * Each instance holds a three-int values array. The static initializer builds a 39-entry constants
 * table. From it, cinitclone fills three local tables of 25 bytes, 18 ints and 16 ints, reading
 * every index and every value through constants.
 */
package game;

public final class ValueTable {
   public int[] values;
   private static int[] constants;

   private static void initConstants() {
      // Entries serve as both array indices and stored values, so changing one entry changes every
      // slot or value that refers to it by position.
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

   static {
      // Runs once when the class loads, so constants exists before the first instance is built.
      Static.regClass(62);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      // constants[0] is 25, so there are 25 slots; only the listed indices get 1 or 2 and the rest
      // stay 0, e.g. byteData[constants[2]] = constants[2] sets index 2 to 2.
      byte[] byteData = new byte[constants[0]];
      byteData[constants[1]] = (byte)constants[1];
      byteData[constants[2]] = (byte)constants[2];
      byteData[constants[3]] = (byte)constants[1];
      byteData[constants[4]] = (byte)constants[1];
      byteData[constants[5]] = (byte)constants[2];
      byteData[constants[6]] = (byte)constants[1];
      byteData[constants[7]] = (byte)constants[1];
      byteData[constants[8]] = (byte)constants[2];
      byteData[constants[9]] = (byte)constants[1];
      byteData[constants[10]] = (byte)constants[1];
      byteData[constants[11]] = (byte)constants[2];
      byteData[constants[12]] = (byte)constants[1];
      byteData[constants[13]] = (byte)constants[1];
      byteData[constants[14]] = (byte)constants[2];
      byteData[constants[15]] = (byte)constants[1];
      byteData[constants[16]] = (byte)constants[1];
      byteData[constants[17]] = (byte)constants[2];
      byteData[constants[18]] = (byte)constants[1];
      byte[] byteTable = byteData;
      // constants[14] is 18, so there are 18 slots; intData[constants[21]] = constants[22] sets
      // index 4 to 75, and index 0 stays 0.
      int[] intData = new int[constants[14]];
      intData[constants[1]] = constants[12];
      intData[constants[2]] = constants[19];
      intData[constants[3]] = constants[20];
      intData[constants[21]] = constants[22];
      intData[constants[4]] = constants[23];
      intData[constants[5]] = constants[24];
      intData[constants[6]] = constants[25];
      intData[constants[26]] = constants[27];
      intData[constants[7]] = constants[28];
      intData[constants[8]] = constants[29];
      intData[constants[9]] = constants[30];
      intData[constants[31]] = constants[32];
      intData[constants[10]] = constants[33];
      intData[constants[11]] = constants[34];
      intData[constants[12]] = constants[35];
      intData[constants[36]] = constants[37];
      intData[constants[13]] = constants[38];
      int[] intTable = intData;
      // constants[36] is 16; indexData[constants[3]] = constants[6] sets index 3 to 7, and indices
      // 0 to 2 stay 0.
      int[] indexData = new int[constants[36]];
      indexData[constants[3]] = constants[6];
      indexData[constants[21]] = constants[5];
      indexData[constants[4]] = constants[5];
      indexData[constants[5]] = constants[5];
      indexData[constants[6]] = constants[2];
      indexData[constants[26]] = constants[2];
      indexData[constants[7]] = constants[3];
      indexData[constants[8]] = constants[3];
      indexData[constants[9]] = constants[21];
      indexData[constants[31]] = constants[4];
      indexData[constants[10]] = constants[4];
      indexData[constants[11]] = constants[4];
      indexData[constants[12]] = constants[1];
      int[] indexTable = indexData;
   }

   public ValueTable() {
      // constants[3] is 3; this reads constants, so cinitclone must have run since the last
      // clears().
      this.values = new int[constants[3]];
   }

   /**
    * Drops the table; cinitclone rebuilds it.
    */
   public static void clears() {
      constants = null;
   }
}
