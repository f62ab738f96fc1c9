/*
 * Builds, at class load, a fixed set of layout sizes, a table of per-entry links and a table of
 * per-entry colour values, all kept in public static fields that other code reads directly.
 * cinitclone first fills the private constants array and then takes every size, index and colour
 * from it, so initConstants must run before any other step. clears sets every field back to zero
 * or null, including constants, and a later cinitclone call rebuilds everything from scratch.
 */
package app;

public final class ColorTable {
  /**
   * Holds one colour value per entry; the entries at constants[6] and constants[9] share one
   * value, as do those at constants[18] and constants[19].
   */
  public static int[] colors;
  public static int boxHeight;
  public static int gap;
  public static int itemHeight;
  // Per entry four indices into this table, -1 where there is none.
  public static int[][] links;
  private static int[] constants;
  public static int boxWidth;
  public static int margin;
  public static int count;
  public static int rowHeight;
  public static int itemWidth;

  static {
    Static.regClass(122);
    cinitclone();
  }

  private static void initConstants() {
    // Entries 6, 10, 11 and 13 come from string lengths (3, 1, 2 and -1); the -1 marks a missing
    // link, and 1, 2 and 3 serve both as row indices and as slot positions within a row.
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
    initConstants();
    // The same constants[0] also sizes both links and colors, so the two tables have one slot per
    // entry.
    count = constants[0];
    rowHeight = constants[1];
    itemHeight = constants[2];
    itemWidth = constants[3];
    boxHeight = constants[4];
    boxWidth = constants[5];
    gap = constants[6];
    margin = constants[7];

    // Each row has constants[9] slots, and the four written positions are constants[8],
    // constants[10], constants[11] and constants[6]; the rows under constants[8] and constants[11]
    // stay fresh arrays, so all their links read as 0, not -1.
    int[][] table = new int[constants[0]][];
    table[constants[8]] = new int[constants[9]];

    int[] row1 = new int[constants[9]];
    // Every slot holds constants[10], the same index this row is stored under, so each link from
    // that entry leads back to itself.
    row1[constants[8]] = constants[10];
    row1[constants[10]] = constants[10];
    row1[constants[11]] = constants[10];
    row1[constants[6]] = constants[10];
    table[constants[10]] = row1;
    table[constants[11]] = new int[constants[9]];

    // This row is stored under constants[6], yet every slot holds constants[11], so all links from
    // that entry lead to one other entry; the rows that follow pair a storage index with targets
    // in the same way.
    int[] row3 = new int[constants[9]];
    row3[constants[8]] = constants[11];
    row3[constants[10]] = constants[11];
    row3[constants[11]] = constants[11];
    row3[constants[6]] = constants[11];
    table[constants[6]] = row3;

    int[] row4 = new int[constants[9]];
    row4[constants[8]] = constants[6];
    row4[constants[10]] = constants[6];
    row4[constants[11]] = constants[6];
    row4[constants[6]] = constants[6];
    table[constants[9]] = row4;

    int[] row5 = new int[constants[9]];
    row5[constants[8]] = constants[9];
    // Slots set to constants[13] (-1) mark missing links, so here the middle two slots have no
    // target while the first and last both lead to constants[9].
    row5[constants[10]] = constants[13];
    row5[constants[11]] = constants[13];
    row5[constants[6]] = constants[9];
    table[constants[12]] = row5;

    int[] row6 = new int[constants[9]];
    row6[constants[8]] = constants[12];
    row6[constants[10]] = constants[12];
    row6[constants[11]] = constants[12];
    row6[constants[6]] = constants[13];
    table[constants[7]] = row6;

    int[] row7 = new int[constants[9]];
    row7[constants[8]] = constants[7];
    row7[constants[10]] = constants[7];
    row7[constants[11]] = constants[7];
    row7[constants[6]] = constants[12];
    table[constants[14]] = row7;

    int[] row8 = new int[constants[9]];
    row8[constants[8]] = constants[14];
    row8[constants[10]] = constants[14];
    row8[constants[11]] = constants[13];
    row8[constants[6]] = constants[13];
    table[constants[15]] = row8;

    int[] row9 = new int[constants[9]];
    row9[constants[8]] = constants[15];
    row9[constants[10]] = constants[15];
    row9[constants[11]] = constants[15];
    row9[constants[6]] = constants[14];
    table[constants[16]] = row9;

    int[] row10 = new int[constants[9]];
    row10[constants[8]] = constants[16];
    row10[constants[10]] = constants[13];
    row10[constants[11]] = constants[13];
    row10[constants[6]] = constants[15];
    table[constants[17]] = row10;

    int[] row11 = new int[constants[9]];
    row11[constants[8]] = constants[17];
    row11[constants[10]] = constants[13];
    row11[constants[11]] = constants[13];
    row11[constants[6]] = constants[16];
    table[constants[18]] = row11;

    int[] row12 = new int[constants[9]];
    row12[constants[8]] = constants[18];
    row12[constants[10]] = constants[13];
    row12[constants[11]] = constants[13];
    row12[constants[6]] = constants[13];
    table[constants[19]] = row12;

    int[] row13 = new int[constants[9]];
    row13[constants[8]] = constants[20];
    row13[constants[10]] = constants[20];
    row13[constants[11]] = constants[13];
    row13[constants[6]] = constants[13];
    table[constants[20]] = row13;

    int[] row14 = new int[constants[9]];
    row14[constants[8]] = constants[21];
    row14[constants[10]] = constants[21];
    row14[constants[11]] = constants[21];
    row14[constants[6]] = constants[13];
    table[constants[21]] = row14;

    int[] row15 = new int[constants[9]];
    row15[constants[8]] = constants[22];
    row15[constants[10]] = constants[22];
    row15[constants[11]] = constants[13];
    row15[constants[6]] = constants[13];
    table[constants[22]] = row15;

    int[] row16 = new int[constants[9]];
    row16[constants[8]] = constants[23];
    row16[constants[10]] = constants[23];
    row16[constants[11]] = constants[23];
    row16[constants[6]] = constants[13];
    table[constants[23]] = row16;

    // The table is built in a local variable and published only when complete, so the field moves
    // from its old value to the finished table in one assignment.
    links = table;
    // Values come from constants[24] to constants[35]; the entries at constants[12], constants[17]
    // and constants[20] are never written and keep Java's default of 0.
    colors = new int[constants[0]];
    colors[constants[8]] = constants[24];
    colors[constants[10]] = constants[25];
    colors[constants[11]] = constants[26];
    colors[constants[6]] = constants[27];
    colors[constants[9]] = constants[27];
    colors[constants[7]] = constants[28];
    colors[constants[14]] = constants[29];
    colors[constants[15]] = constants[30];
    colors[constants[16]] = constants[31];
    colors[constants[18]] = constants[32];
    colors[constants[19]] = constants[32];
    colors[constants[21]] = constants[33];
    colors[constants[22]] = constants[34];
    colors[constants[23]] = constants[35];
  }

  /**
   * Nulls constants along with both tables, so any later read of links or colors sees null until
   * cinitclone runs again.
   */
  public static void clears() {
    colors = null;
    boxHeight = 0;
    gap = 0;
    itemHeight = 0;
    links = null;
    constants = null;
    boxWidth = 0;
    margin = 0;
    count = 0;
    rowHeight = 0;
    itemWidth = 0;
  }
}
