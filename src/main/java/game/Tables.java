/*
 * Builds a set of static lookup tables each time cinitclone runs. buildConstants fills a private
 * integer array, and cinitclone copies its first entries into the public size fields. It then uses
 * entries both as indices and as values to fill grid, a jagged table of rows, and map, which holds
 * one int per row. The constants array must exist before cinitclone reads it, so buildConstants
 * runs first. clears zeroes the sizes and drops all three arrays, and calling cinitclone again
 * rebuilds them.
 */
package game;

public final class Tables {
   public static int rows = 0;
   private static int[] constants;
   public static int[][] grid;
   public static int[] map;
   public static int smallSize = 0;
   public static int columns = 0;
   public static int largeSize = 0;
   public static int largerSize = 0;
   public static int mediumSize = 0;
   public static int largestSize = 0;
   public static int spacing = 0;

   /**
    * Each slot is a fixed expression, and several come from string lengths: constants[10] is 1,
    * constants[11] is 2, constants[6] is 3 and constants[13] is -1. Slots 0 to 23 serve as sizes,
    * indices and grid values, while slots 24 to 35 are used only as values for map.
    */
   private static void buildConstants() {
      constants = new int[36];
      constants[0] = 0x70 ^ 0x61;
      constants[1] = 6 ^ 0x12;
      constants[2] = 0x30 ^ 0x48 ^ (0xc9 ^ 0xa9);
      constants[3] = 0x1f ^ 0x52 ^ (0x48 ^ 0x24);
      constants[4] = 0xe ^ 0x31 ^ (0x20 ^ 0x3b);
      constants[5] = 7 ^ 0x2f;
      constants[6] = "   ".length();
      constants[7] = 0x80 ^ 0xb7 ^ (0x6c ^ 0x5d);
      constants[8] = (0x54 ^ 0x44) & ~(0x24 ^ 0x34);
      constants[9] = 44 + 118 - 63 + 89 ^ 136 + 172 - 244 + 120;
      constants[10] = " ".length();
      constants[11] = "  ".length();
      constants[12] = 0x3c ^ 0x42 ^ (0xd5 ^ 0xae);
      constants[13] = -" ".length();
      constants[14] = 0x4d ^ 0x4a;
      constants[15] = 0xa0 ^ 0xa8;
      constants[16] = 0xad ^ 0xa4;
      constants[17] = 120 + 60 - 107 + 104 ^ 80 + 88 - 8 + 27;
      constants[18] = 0x65 ^ 0x3e ^ (0x71 ^ 0x21);
      constants[19] = 0x50 ^ 0x5c;
      constants[20] = 44 + 122 - 90 + 71 ^ 49 + 98 - 139 + 150;
      constants[21] = 0x4d ^ 0xe ^ (0x7d ^ 0x30);
      constants[22] = 49 + 78 - 74 + 76 ^ 90 + 64 - 33 + 21;
      constants[23] = 0x5c ^ 0x4c;
      constants[24] = ~0x1410 & 0x55befe;
      constants[25] = ~0x7207 & 0x48f2ff;
      constants[26] = -(~0x6123 & 0x69eb) & (~0x4120 & 0x1059f7);
      constants[27] = -(~0x6590 & 0x6d99) & (~0x3002 & 0x1ffbff);
      constants[28] = -(~0x2278 & 0x277c) & (~4 & 0xa0ddff);
      constants[29] = -(~0x248c & 0x36ae) & (~0x6018 & 0x26ffff);
      constants[30] = ~0x6203 & 0x177a0b;
      constants[31] = ~1 & 0xffbfbd;
      constants[32] = ~0x6011 & 0x13fcbb;
      constants[33] = ~0x42 & 0x4a7ef7;
      constants[34] = -(~0x1802 & 0x7f43) & (~0x825 & 0x2e7f6f);
      constants[35] = ~0x502 & 0x426f86;
   }

   public static void cinitclone() {
      buildConstants();
      rows = constants[0];
      smallSize = constants[1];
      mediumSize = constants[2];
      largeSize = constants[3];
      largerSize = constants[4];
      largestSize = constants[5];
      columns = constants[6];
      spacing = constants[7];
      // grid gets constants[0] rows, the same count stored in rows, and each row built below holds
      // constants[9] ints.
      grid = new int[constants[0]][];
      // This row is allocated but never written, so all its entries stay 0, unlike most rows that
      // follow.
      grid[constants[8]] = new int[constants[9]];
      // Each filled row sets only the slots constants[8], 1, 2 and 3. Here all four hold 1, and
      // the next two filled rows hold 2 and 3 in the same way.
      int[] row = grid[constants[10]] = new int[constants[9]];
      row[constants[8]] = constants[10];
      row[constants[10]] = constants[10];
      row[constants[11]] = constants[10];
      row[constants[6]] = constants[10];
      // Like the first row, this one is left all zeros.
      grid[constants[11]] = new int[constants[9]];
      row = grid[constants[6]] = new int[constants[9]];
      row[constants[8]] = constants[11];
      row[constants[10]] = constants[11];
      row[constants[11]] = constants[11];
      row[constants[6]] = constants[11];
      row = grid[constants[9]] = new int[constants[9]];
      row[constants[8]] = constants[6];
      row[constants[10]] = constants[6];
      row[constants[11]] = constants[6];
      row[constants[6]] = constants[6];
      // From here on, rows mix positive values with constants[13], which is -1. For example, this
      // row stores constants[9] at slots constants[8] and 3, and -1 at slots 1 and 2.
      row = grid[constants[12]] = new int[constants[9]];
      row[constants[8]] = constants[9];
      row[constants[10]] = constants[13];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[9];
      row = grid[constants[7]] = new int[constants[9]];
      row[constants[8]] = constants[12];
      row[constants[10]] = constants[12];
      row[constants[11]] = constants[12];
      row[constants[6]] = constants[13];
      row = grid[constants[14]] = new int[constants[9]];
      row[constants[8]] = constants[7];
      row[constants[10]] = constants[7];
      row[constants[11]] = constants[7];
      row[constants[6]] = constants[12];
      row = grid[constants[15]] = new int[constants[9]];
      row[constants[8]] = constants[14];
      row[constants[10]] = constants[14];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[13];
      row = grid[constants[16]] = new int[constants[9]];
      row[constants[8]] = constants[15];
      row[constants[10]] = constants[15];
      row[constants[11]] = constants[15];
      row[constants[6]] = constants[14];
      row = grid[constants[17]] = new int[constants[9]];
      row[constants[8]] = constants[16];
      row[constants[10]] = constants[13];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[15];
      row = grid[constants[18]] = new int[constants[9]];
      row[constants[8]] = constants[17];
      row[constants[10]] = constants[13];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[16];
      row = grid[constants[19]] = new int[constants[9]];
      row[constants[8]] = constants[18];
      row[constants[10]] = constants[13];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[13];
      row = grid[constants[20]] = new int[constants[9]];
      row[constants[8]] = constants[20];
      row[constants[10]] = constants[20];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[13];
      row = grid[constants[21]] = new int[constants[9]];
      row[constants[8]] = constants[21];
      row[constants[10]] = constants[21];
      row[constants[11]] = constants[21];
      row[constants[6]] = constants[13];
      row = grid[constants[22]] = new int[constants[9]];
      row[constants[8]] = constants[22];
      row[constants[10]] = constants[22];
      row[constants[11]] = constants[13];
      row[constants[6]] = constants[13];
      row = grid[constants[23]] = new int[constants[9]];
      row[constants[8]] = constants[23];
      row[constants[10]] = constants[23];
      row[constants[11]] = constants[23];
      row[constants[6]] = constants[13];
      // map has one entry per grid row. Indices constants[12], constants[17] and constants[20] are
      // never assigned and stay 0, while two pairs of indices share a value: constants[27] and
      // constants[32].
      map = new int[constants[0]];
      map[constants[8]] = constants[24];
      map[constants[10]] = constants[25];
      map[constants[11]] = constants[26];
      map[constants[6]] = constants[27];
      map[constants[9]] = constants[27];
      map[constants[7]] = constants[28];
      map[constants[14]] = constants[29];
      map[constants[15]] = constants[30];
      map[constants[16]] = constants[31];
      map[constants[18]] = constants[32];
      map[constants[19]] = constants[32];
      map[constants[21]] = constants[33];
      map[constants[22]] = constants[34];
      map[constants[23]] = constants[35];
   }

   /**
    * Resets every field to its default so the next cinitclone starts fresh. Until then, any
    * indexing into grid, map or constants throws NullPointerException.
    */
   public static void clears() {
      map = null;
      largerSize = 0;
      columns = 0;
      mediumSize = 0;
      grid = null;
      constants = null;
      largestSize = 0;
      spacing = 0;
      rows = 0;
      smallSize = 0;
      largeSize = 0;
   }

   static {
      // Registration with Static happens before cinitclone, so the tables are filled as soon as
      // the class loads.
      Static.regClass(122);
      cinitclone();
   }
}
