/*
 * Gives each instance a three-element int array, sized from a constants table that the class
 * builds when it loads. That same load step also fills three local tables from the constants, so
 * every index and value there depends on initConstants having run first. clears drops the
 * constants, after which constructing a ValueSet fails until cinitclone runs again.
 */
package game;

public final class ValueSet {
   /**
    * Sized by constants[3], which is 3; the initializer reads the static table on every
    * construction, so it throws NullPointerException while constants is null.
    */
   public int[] values = new int[ValueSet.constants[3]];
   private static int[] constants;

   static {
      Static.regClass(62);
      // Runs at class load, before any instance exists, so the first instance finds the table
      // built.
      cinitclone();
   }

   public static void cinitclone() {
      // Must come first: every array size, index and value below is read from constants.
      initConstants();
      // The tables built below are local and not kept after initialisation.
      byte[] byteBuilder = new byte[constants[0]];
      byteBuilder[constants[1]] = (byte)constants[1];
      byteBuilder[constants[2]] = (byte)constants[2];
      byteBuilder[constants[3]] = (byte)constants[1];
      byteBuilder[constants[4]] = (byte)constants[1];
      byteBuilder[constants[5]] = (byte)constants[2];
      byteBuilder[constants[6]] = (byte)constants[1];
      byteBuilder[constants[7]] = (byte)constants[1];
      byteBuilder[constants[8]] = (byte)constants[2];
      byteBuilder[constants[9]] = (byte)constants[1];
      byteBuilder[constants[10]] = (byte)constants[1];
      byteBuilder[constants[11]] = (byte)constants[2];
      byteBuilder[constants[12]] = (byte)constants[1];
      byteBuilder[constants[13]] = (byte)constants[1];
      byteBuilder[constants[14]] = (byte)constants[2];
      byteBuilder[constants[15]] = (byte)constants[1];
      byteBuilder[constants[16]] = (byte)constants[1];
      byteBuilder[constants[17]] = (byte)constants[2];
      byteBuilder[constants[18]] = (byte)constants[1];
      byte[] byteTable = byteBuilder;
      // Length 18 from constants[14]; indices run up to constants[13], which is 17.
      int[] intBuilder = new int[constants[14]];
      intBuilder[constants[1]] = constants[12];
      intBuilder[constants[2]] = constants[19];
      intBuilder[constants[3]] = constants[20];
      intBuilder[constants[21]] = constants[22];
      intBuilder[constants[4]] = constants[23];
      intBuilder[constants[5]] = constants[24];
      intBuilder[constants[6]] = constants[25];
      intBuilder[constants[26]] = constants[27];
      intBuilder[constants[7]] = constants[28];
      intBuilder[constants[8]] = constants[29];
      intBuilder[constants[9]] = constants[30];
      intBuilder[constants[31]] = constants[32];
      intBuilder[constants[10]] = constants[33];
      intBuilder[constants[11]] = constants[34];
      intBuilder[constants[12]] = constants[35];
      intBuilder[constants[36]] = constants[37];
      intBuilder[constants[13]] = constants[38];
      int[] intTable = intBuilder;
      // Length 16 from constants[36]; the highest index written is constants[12], which is 15.
      int[] smallBuilder = new int[constants[36]];
      smallBuilder[constants[3]] = constants[6];
      smallBuilder[constants[21]] = constants[5];
      smallBuilder[constants[4]] = constants[5];
      smallBuilder[constants[5]] = constants[5];
      smallBuilder[constants[6]] = constants[2];
      smallBuilder[constants[26]] = constants[2];
      smallBuilder[constants[7]] = constants[3];
      smallBuilder[constants[8]] = constants[3];
      smallBuilder[constants[9]] = constants[21];
      smallBuilder[constants[31]] = constants[4];
      smallBuilder[constants[10]] = constants[4];
      smallBuilder[constants[11]] = constants[4];
      smallBuilder[constants[12]] = constants[1];
      int[] smallTable = smallBuilder;
   }

   private static void initConstants() {
      // Exactly 39 entries; cinitclone reads up to constants[38], so shrinking this array breaks
      // class loading.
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

   /**
    * Leaves the class unable to create instances until cinitclone rebuilds the table.
    */
   public static void clears() {
      constants = null;
   }
}
