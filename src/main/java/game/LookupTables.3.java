/*
 * Wraps a per-instance int array whose length comes from a shared static constant table.
 * cinitclone first runs initTables to fill all 39 constants. It then builds three local arrays
 * whose lengths, indices and values are all read from that table. The constructor also reads the
 * table, so creating an instance after clears() and before another cinitclone() throws a
 * NullPointerException.
 */
package game;

public final class LookupTables {
   public int[] data;
   private static int[] constants;

   static {
      Static.regClass(62);
      cinitclone();
   }

   public LookupTables() {
      // constants[3] is 3, so each instance gets a three-element array of zeros.
      this.data = new int[constants[3]];
   }

   public static void cinitclone() {
      // Must run first: every length, index and value below is read from constants.
      initTables();
      // The tables below are built but never stored
      byte[] flagsInit = new byte[constants[0]];
      // Each listed slot gets either constants[1], which is 1, or constants[2], which is 2; slots
      // that are not listed stay 0.
      flagsInit[constants[1]] = (byte) constants[1];
      flagsInit[constants[2]] = (byte) constants[2];
      flagsInit[constants[3]] = (byte) constants[1];
      flagsInit[constants[4]] = (byte) constants[1];
      flagsInit[constants[5]] = (byte) constants[2];
      flagsInit[constants[6]] = (byte) constants[1];
      flagsInit[constants[7]] = (byte) constants[1];
      flagsInit[constants[8]] = (byte) constants[2];
      flagsInit[constants[9]] = (byte) constants[1];
      flagsInit[constants[10]] = (byte) constants[1];
      flagsInit[constants[11]] = (byte) constants[2];
      flagsInit[constants[12]] = (byte) constants[1];
      flagsInit[constants[13]] = (byte) constants[1];
      flagsInit[constants[14]] = (byte) constants[2];
      flagsInit[constants[15]] = (byte) constants[1];
      flagsInit[constants[16]] = (byte) constants[1];
      flagsInit[constants[17]] = (byte) constants[2];
      flagsInit[constants[18]] = (byte) constants[1];
      byte[] flags = flagsInit;
      // Its length, constants[14], is 18, and the stores cover every index from 1 to 17, so index
      // 0 is the only slot left at 0.
      int[] valuesInit = new int[constants[14]];
      valuesInit[constants[1]] = constants[12];
      valuesInit[constants[2]] = constants[19];
      valuesInit[constants[3]] = constants[20];
      valuesInit[constants[21]] = constants[22];
      valuesInit[constants[4]] = constants[23];
      valuesInit[constants[5]] = constants[24];
      valuesInit[constants[6]] = constants[25];
      valuesInit[constants[26]] = constants[27];
      valuesInit[constants[7]] = constants[28];
      valuesInit[constants[8]] = constants[29];
      valuesInit[constants[9]] = constants[30];
      valuesInit[constants[31]] = constants[32];
      valuesInit[constants[10]] = constants[33];
      valuesInit[constants[11]] = constants[34];
      valuesInit[constants[12]] = constants[35];
      valuesInit[constants[36]] = constants[37];
      valuesInit[constants[13]] = constants[38];
      int[] values = valuesInit;
      // Its length, constants[36], is 16, and the stores cover indices 3 to 15, so slots 0 to 2
      // stay 0.
      int[] levelsInit = new int[constants[36]];
      levelsInit[constants[3]] = constants[6];
      levelsInit[constants[21]] = constants[5];
      levelsInit[constants[4]] = constants[5];
      levelsInit[constants[5]] = constants[5];
      levelsInit[constants[6]] = constants[2];
      levelsInit[constants[26]] = constants[2];
      levelsInit[constants[7]] = constants[3];
      levelsInit[constants[8]] = constants[3];
      levelsInit[constants[9]] = constants[21];
      levelsInit[constants[31]] = constants[4];
      levelsInit[constants[10]] = constants[4];
      levelsInit[constants[11]] = constants[4];
      levelsInit[constants[12]] = constants[1];
      int[] levels = levelsInit;
   }

   public static void clears() {
      // Drops the table; new instances cannot be built until cinitclone refills it.
      constants = null;
   }

   private static void initTables() {
      constants = new int[39];
      constants[0] = 0x47 ^ 0x5e;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = (142 ^ 139);
      constants[5] = (57 ^ 63);
      constants[6] = (24 ^ 31);
      constants[7] = (181 ^ 188);
      constants[8] = (135 ^ 141);
      constants[9] = (87 ^ 92);
      constants[10] = (121 ^ 116);
      constants[11] = 0xad ^ 0x96 ^ (0xa5 ^ 0x90);
      constants[12] = 0x5e ^ 0x51;
      constants[13] = 92 + 112 - 199 + 170 ^ 53 + 129 - 154 + 162;
      constants[14] = 0x4f ^ 0x17 ^ (0x75 ^ 0x3f);
      constants[15] = 7 ^ 0x14;
      constants[16] = 0x63 ^ 0x76;
      constants[17] = 0x99 ^ 0x8f;
      constants[18] = 0x46 ^ 0x3f ^ (0xaa ^ 0xc4);
      constants[19] = 0x1b ^ 0x79 ^ (0xe2 ^ 0xa5);
      constants[20] = 0x5a ^ 0x6e;
      constants[21] = 0xd ^ 0x64 ^ (0x10 ^ 0x7d);
      constants[22] = 0x2d ^ 0x66;
      constants[23] = 0x3a ^ 0x53;
      constants[24] = 83 + 47 - 82 + 79;
      constants[25] = (0x7d ^ 0x70) + (0x1b ^ 0x37) - -(0x94 ^ 0x9a) + (7 ^ 0x40);
      // & binds tighter than ^, so this is 0x14 ^ 0x1c ^ 0, which is 8.
      constants[26] = 0x14 ^ 0x1c ^ (0x99 ^ 0x87) & ~(0x5a ^ 0x44);
      constants[27] = 84 + 151 - 147 + 77;
      constants[28] = 22 + 87 - 65 + 151;
      constants[29] = 209 + 119 - 260 + 149;
      constants[30] = 196 + 136 - 156 + 56;
      constants[31] = 0x92 ^ 0x9e;
      constants[32] = (0x67 ^ 0x74) + (0xf1 ^ 0xb7) - -(0x6c ^ 0x5b) + (0x6c ^ 3);
      constants[33] = -(~0x3646 & 0x7ee7) & (~0x1600 & 0x5fbd);
      constants[34] = -(~0x100 & 0x7f8d) & (~0x40 & 0x7fff);
      constants[35] = -(~0x6110 & 0x7932) & (~0x4680 & 0x5fe3);
      constants[36] = 0x5e ^ 0x4e;
      constants[37] = ~0x2c26 & 0x2d7f;
      constants[38] = ~0x2e0c & 0x2f7e;
   }
}
