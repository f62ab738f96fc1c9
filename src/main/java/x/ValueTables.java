/*
 * Builds three tables during static setup, reading every index and value from the config table: a
 * 25-slot byte table, an 18-slot int table and a 16-slot int table. Each instance only allocates a
 * small int buffer.
 */
package x;

public final class ValueTables {
   private static int[] config;

   public int[] buffer;

   public static void cinitclone() {
      ValueTables.initConfig();
      byte[] byteTable = new byte[config[0]];
      // Slots 0, 4, 8 and every further multiple of 4 up to 24 keep 0; the three slots after each,
      // up to 23, hold 1, 2, 1.
      byteTable[config[1]] = (byte)config[1];
      byteTable[config[2]] = (byte)config[2];
      byteTable[config[3]] = (byte)config[1];
      byteTable[config[4]] = (byte)config[1];
      byteTable[config[5]] = (byte)config[2];
      byteTable[config[6]] = (byte)config[1];
      byteTable[config[7]] = (byte)config[1];
      byteTable[config[8]] = (byte)config[2];
      byteTable[config[9]] = (byte)config[1];
      byteTable[config[10]] = (byte)config[1];
      byteTable[config[11]] = (byte)config[2];
      byteTable[config[12]] = (byte)config[1];
      byteTable[config[13]] = (byte)config[1];
      byteTable[config[14]] = (byte)config[2];
      byteTable[config[15]] = (byte)config[1];
      byteTable[config[16]] = (byte)config[1];
      byteTable[config[17]] = (byte)config[2];
      byteTable[config[18]] = (byte)config[1];
      byte[] byteTableRef = byteTable;
      int[] valueTable = new int[config[14]];
      // Slot 0 stays 0 and slots 1 to 17 get increasing values from 15 to 370, for example
      // valueTable[1] = config[12] = 15 and valueTable[17] = config[38] = 370.
      valueTable[config[1]] = config[12];
      valueTable[config[2]] = config[19];
      valueTable[config[3]] = config[20];
      valueTable[config[21]] = config[22];
      valueTable[config[4]] = config[23];
      valueTable[config[5]] = config[24];
      valueTable[config[6]] = config[25];
      valueTable[config[26]] = config[27];
      valueTable[config[7]] = config[28];
      valueTable[config[8]] = config[29];
      valueTable[config[9]] = config[30];
      valueTable[config[31]] = config[32];
      valueTable[config[10]] = config[33];
      valueTable[config[11]] = config[34];
      valueTable[config[12]] = config[35];
      valueTable[config[36]] = config[37];
      valueTable[config[13]] = config[38];
      int[] valueTableRef = valueTable;
      int[] indexTable = new int[config[36]];
      // Slots 0 to 2 stay 0 and slots 3 to 15 get values between 1 and 7, for example
      // indexTable[3] = config[6] = 7 and indexTable[15] = config[1] = 1.
      indexTable[config[3]] = config[6];
      indexTable[config[21]] = config[5];
      indexTable[config[4]] = config[5];
      indexTable[config[5]] = config[5];
      indexTable[config[6]] = config[2];
      indexTable[config[26]] = config[2];
      indexTable[config[7]] = config[3];
      indexTable[config[8]] = config[3];
      indexTable[config[9]] = config[21];
      indexTable[config[31]] = config[4];
      indexTable[config[10]] = config[4];
      indexTable[config[11]] = config[4];
      indexTable[config[12]] = config[1];
      int[] indexTableRef = indexTable;
   }

   public static void clears() {
      config = null;
   }

   public ValueTables() {
      // config[3] is 3, so each buffer holds three ints; constructing after clears() fails until
      // cinitclone runs again.
      this.buffer = new int[config[3]];
   }

   private static void initConfig() {
      // Size 39 covers the highest entry read, config[38]; entries are fixed literals, so the
      // tables come out the same on each run.
      config = new int[39];
      config[0] = 25;
      config[1] = 1;
      config[2] = 2;
      config[3] = 3;
      config[4] = 5;
      config[5] = 6;
      config[6] = 7;
      config[7] = 9;
      config[8] = 10;
      config[9] = 11;
      config[10] = 13;
      config[11] = 14;
      config[12] = 15;
      config[13] = 17;
      config[14] = 18;
      config[15] = 19;
      config[16] = 21;
      config[17] = 22;
      config[18] = 23;
      config[19] = 37;
      config[20] = 52;
      config[21] = 4;
      config[22] = 75;
      config[23] = 105;
      config[24] = 127;
      config[25] = 142;
      config[26] = 8;
      config[27] = 165;
      config[28] = 195;
      config[29] = 217;
      config[30] = 232;
      config[31] = 12;
      config[32] = 255;
      config[33] = 285;
      config[34] = 307;
      config[35] = 322;
      config[36] = 16;
      config[37] = 345;
      config[38] = 370;
   }

   static {
      // cinitclone runs right after Static.regClass(62), so config exists before any instance is
      // built.
      Static.regClass(62);
      ValueTables.cinitclone();
   }
}
