/*
 * Each instance carries a three-element int array. When the class loads, it fills a table of
 * constants and then, in cinitclone, builds three local arrays entry by entry from that table.
 * Because the values field initializer reads constants[3], cinitclone must have run, and clears()
 * must not have run since, before any instance is created.
 */
package game;

public final class IntTriple {
   private static int[] constants;
   /**
    * constants[3] is 3, so values has length 3.
    */
   public int[] values = new int[constants[3]];
   static {
      Static.regClass(62);
      cinitclone();
   }
   public static void cinitclone() {
      initConstants();
      // This builds a 25-byte array in which each four-entry block reads 0, 1, 2, 1. Indices 0, 4,
      // 8 and so on up to 24 are never written and stay 0.
      byte[] buff = new byte[constants[0]];
      buff[constants[1]] = (byte)constants[1];
      buff[constants[2]] = (byte)constants[2];
      buff[constants[3]] = (byte)constants[1];
      buff[constants[4]] = (byte)constants[1];
      buff[constants[5]] = (byte)constants[2];
      buff[constants[6]] = (byte)constants[1];
      buff[constants[7]] = (byte)constants[1];
      buff[constants[8]] = (byte)constants[2];
      buff[constants[9]] = (byte)constants[1];
      buff[constants[10]] = (byte)constants[1];
      buff[constants[11]] = (byte)constants[2];
      buff[constants[12]] = (byte)constants[1];
      buff[constants[13]] = (byte)constants[1];
      buff[constants[14]] = (byte)constants[2];
      buff[constants[15]] = (byte)constants[1];
      buff[constants[16]] = (byte)constants[1];
      buff[constants[17]] = (byte)constants[2];
      buff[constants[18]] = (byte)constants[1];
      byte[] indices = buff;
      // This builds 18 ints rising from 0 at index 0 through 15, 37, 52, 75 and 105 up to 370 at
      // index 17. After the first step the gaps repeat 22, 15, 23, 30, and the last gap is 25.
      int[] levelSizes = new int[constants[14]];
      levelSizes[constants[1]] = constants[12];
      levelSizes[constants[2]] = constants[19];
      levelSizes[constants[3]] = constants[20];
      levelSizes[constants[21]] = constants[22];
      levelSizes[constants[4]] = constants[23];
      levelSizes[constants[5]] = constants[24];
      levelSizes[constants[6]] = constants[25];
      levelSizes[constants[26]] = constants[27];
      levelSizes[constants[7]] = constants[28];
      levelSizes[constants[8]] = constants[29];
      levelSizes[constants[9]] = constants[30];
      levelSizes[constants[31]] = constants[32];
      levelSizes[constants[10]] = constants[33];
      levelSizes[constants[11]] = constants[34];
      levelSizes[constants[12]] = constants[35];
      levelSizes[constants[36]] = constants[37];
      levelSizes[constants[13]] = constants[38];
      int[] levelSizeVals = levelSizes;
      // This builds 16 ints: indices 0 to 2 stay 0, index 3 is 7, indices 4 to 14 are 6, 6, 6, 2,
      // 2, 3, 3, 4, 5, 5, 5, and index 15 is 1.
      int[] cumulative = new int[constants[36]];
      cumulative[constants[3]] = constants[6];
      cumulative[constants[21]] = constants[5];
      cumulative[constants[4]] = constants[5];
      cumulative[constants[5]] = constants[5];
      cumulative[constants[6]] = constants[2];
      cumulative[constants[26]] = constants[2];
      cumulative[constants[7]] = constants[3];
      cumulative[constants[8]] = constants[3];
      cumulative[constants[9]] = constants[21];
      cumulative[constants[31]] = constants[4];
      cumulative[constants[10]] = constants[4];
      cumulative[constants[11]] = constants[4];
      cumulative[constants[12]] = constants[1];
      int[] cumulativeVals = cumulative;
   }

   private static void initConstants() {
      // Entries of this table also serve as indices into it, so constants[21] = 4 is the index 4
      // used in the blocks above.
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

   public static void clears() {
      constants = null;
   }
}
