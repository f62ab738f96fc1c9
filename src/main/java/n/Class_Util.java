/*
 * Static helpers for fixed-point trigonometry through lookup tables, integer geometry, random
 * numbers, countdown and clock text, stack-trace printing and string splitting. All state is
 * static and shared: the constants array supplies the indices, loop bounds, thresholds and shift
 * counts that every other method reads, and the strings array supplies the text pieces. The static
 * initializer calls cinitclone, which fills constants, then strings, then the sine table, then
 * creates the Random. initTables must run after that to derive the cosine and tangent tables,
 * which cosOf, cosScaled and angleTo read. clears drops every array and the Random, so cinitclone
 * and initTables must run again before any other method is used.
 */
package n;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class Class_Util {

   // sine, cosine and tangent of 0..90 degrees in fixed point with 10 fractional bits
   private static short[] sinTable;
   private static short[] cosTable;
   /**
    * Filled by initTables. Where the mirrored cosine entry is zero, this holds constants[175]
    * instead of a quotient.
    */
   private static int[] tanTable;
   /**
    * Shared by randomRange and randomInt. It is null until cinitclone runs and again after clears.
    */
   private static Random random;
   /**
    * Read by nearly every method for indices, bounds and shift counts. One entry can serve several
    * roles, such as constants[17], which is both a strings index and the padding threshold in
    * formatTime, so changing a value affects more than one place.
    */
   private static int[] constants;
   /**
    * Suffixes, padding digits, separator lines and the zone id used by the formatters, printTrace
    * and getCalendar. Each slot is found through an entry of constants.
    */
   private static String[] strings;


   static {
      Static.regClass(134);
      // Java finishes this initializer before any other static method of the class can run, so
      // callers always see constants, strings, sinTable and random already set.
      cinitclone();
   }

   /**
    * After this call every method that reads these fields throws NullPointerException until
    * cinitclone, and for the cosine and tangent paths also initTables, has been called again.
    */
   public static void clears() {
      Class_Util.tanTable = null;
      Class_Util.sinTable = null;
      Class_Util.cosTable = null;
      Class_Util.random = null;
      Class_Util.constants = null;
      Class_Util.strings = null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Gives -1, 0 or 1, so formatDuration can test long values with the int predicates above. For
    * example, compareLong(5L, 9L) gives -1, which isNegative accepts.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Must run before initStrings, which sizes and indexes its array from these entries. cinitclone
    * calls the two in that order.
    */
   private static void initConstants() {
      constants = new int[179];
      constants[0] = 0x9a ^ 0xc1;
      constants[1] = " ".length();
      constants[2] = 0x7f ^ 0x6d;
      constants[3] = "  ".length();
      constants[4] = 0xf3 ^ 0xa2 ^ (0x66 ^ 0x13);
      constants[5] = "   ".length();
      constants[6] = 0xf7 ^ 0xc1;
      constants[7] = 0x68 ^ 0xe ^ (0x67 ^ 5);
      constants[8] = 0x8a ^ 0xba ^ (2 ^ 0x75);
      constants[9] = 40 + 102 - 78 + 65 ^ 29 + 84 - -19 + 0;
      constants[10] = 0x5c ^ 5;
      constants[11] = 119 + 49 - 101 + 97 ^ 154 + 113 - 197 + 92;
      constants[12] = 0x7f ^ 0x14;
      constants[13] = 0x14 ^ 0x66 ^ (0x69 ^ 0x1c);
      constants[14] = 0xb2 ^ 0xaa ^ (0x52 ^ 0x37);
      constants[15] = 0x41 ^ 0x49;
      constants[16] = (0x8a ^ 0x84) + (0x62 ^ 0x30) - -(0x4f ^ 0x50) + (0xae ^ 0xbe);
      constants[17] = 0xaf ^ 0xa6;
      constants[18] = (0x6c ^ 0x15) + (0xa8 ^ 0xa3) - (0x74 ^ 0x65) + (0x66 ^ 0x4b);
      constants[19] = 6 ^ 0xc;
      constants[20] = (0x44 ^ 0x51) + (0x15 ^ 0x25) - (0x28 ^ 0x17) + (3 + 85 - 59 + 143);
      constants[21] = 0xb9 ^ 0xaf ^ (0x9d ^ 0x80);
      constants[22] = 76 + 4 - -108 + 7;
      constants[23] = 0x17 ^ 0x4c ^ (0x64 ^ 0x33);
      constants[24] = 144 + 124 - 177 + 122;
      constants[25] = 0x3e ^ 0x33;
      constants[26] = 156 + 55 - 140 + 107 + (0x3d ^ 0x39) - -"  ".length() + (0x53 ^ 0x7d);
      constants[27] = 0x44 ^ 0x18 ^ (0x2b ^ 0x79);
      constants[28] = 114 + 9 - 92 + 126 + (132 + 52 - 174 + 191) - (111 + 134 - 119 + 21) + (0x8a ^ 0xaf);
      constants[29] = 0xa1 ^ 0xae;
      constants[30] = -(~0x20ce & 0x3edf) & (~0x20a0 & 0x3fb9);
      constants[31] = 0xf ^ 0x1f;
      constants[32] = ~0x5260 & 0x537a;
      constants[33] = 0xf ^ 0x1e;
      constants[34] = ~0x1800 & 0x192b;
      constants[35] = -(~0x222d & 0x7aef) & (~0x2602 & 0x7fff);
      constants[36] = 0x50 ^ 0x43;
      constants[37] = -(~0x4e & 0x7cff) & (~0 & 0x7dfd);
      constants[38] = 0x3f ^ 0x2b;
      constants[39] = ~0x6ea0 & 0x6ffe;
      constants[40] = 0x12 ^ 0x72 ^ (0xf4 ^ 0x81);
      constants[41] = -(~0x110e & 0x5b9f) & (~0x1400 & 0x5fff);
      constants[42] = 0xaa ^ 0xc0 ^ (0xe0 ^ 0x9c);
      constants[43] = ~0x6073 & 0x61f3;
      constants[44] = 110 + 23 - 110 + 147 ^ 87 + 138 - 89 + 53;
      constants[45] = -(~0x10d0 & 0x52de) & (~0x2402 & 0x679f);
      constants[46] = 0x2f ^ 0x37;
      constants[47] = -(~0x731c & 0x7f5e) & (~0x620a & 0x6feb);
      constants[48] = 0x61 ^ 0x4d ^ (0x1d ^ 0x28);
      constants[49] = -(~0x3e80 & 0x7ec7) & (~0x1008 & 0x51ff);
      constants[50] = 0 ^ 0x1a;
      constants[51] = ~0x7a22 & 0x7be3;
      constants[52] = 11 + 59 - 13 + 104 ^ 50 + 185 - 159 + 110;
      constants[53] = -(~0x172 & 0x3d7b) & (~0x4022 & 0x7dfb);
      constants[54] = 0x70 ^ 0x42 ^ (0x35 ^ 0x1b);
      constants[55] = ~0x2812 & 0x29f3;
      constants[56] = 0xe ^ 0x14 ^ (0x43 ^ 0x44);
      constants[57] = -(~0x5a32 & 0x7e37) & (~0x80a & 0x2dfe);
      constants[58] = 116 + 46 - 96 + 101 ^ 136 + 160 - 227 + 116;
      constants[59] = -(~0x6044 & 0x71f5) & (~0x404 & 0x17b4);
      constants[60] = 173 + 7 - 20 + 14 ^ 141 + 47 - 157 + 146;
      constants[61] = ~0x3120 & 0x332f;
      constants[62] = 0xe6 ^ 0xc6;
      constants[63] = -(~0x2202 & 0x2f23) & (~0x3080 & 0x3fbf);
      constants[64] = 0xe ^ 0x2f;
      constants[65] = ~0x6d80 & 0x6fae;
      constants[66] = 0xac ^ 0xaa ^ (0x92 ^ 0xb6);
      constants[67] = ~0x2982 & 0x2bbf;
      constants[68] = 0 ^ 0x23;
      constants[69] = -(~0x1c0 & 0x5df1) & (~0x104 & 0x5f7f);
      constants[70] = -(~0x26d & 0x4eef) & (~0x104 & 0x4fdf);
      constants[71] = 0x2d ^ 8;
      constants[72] = -(~0x22c1 & 0x7ed7) & (~0x180 & 0x5ffd);
      constants[73] = 0x73 ^ 0x44 ^ (0xa3 ^ 0xb2);
      constants[74] = ~0x3808 & 0x3a7e;
      constants[75] = 23 + 66 - -67 + 11 ^ 96 + 52 - 22 + 2;
      constants[76] = ~0x2430 & 0x26b4;
      constants[77] = 0xaa ^ 0x82;
      constants[78] = -(~0xa & 0x154f) & (~0x6020 & 0x77f6);
      constants[79] = 58 + 58 - 5 + 47 ^ 139 + 71 - 46 + 19;
      constants[80] = -(~0x280d & 0x3d1f) & (~0x804 & 0x1fb5);
      constants[81] = 0xa0 ^ 0x8a;
      constants[82] = -(~0x4bbc & 0x7fff) & (~0x4810 & 0x7eff);
      constants[83] = 144 + 146 - 225 + 115 ^ 63 + 74 - 76 + 98;
      constants[84] = -(~0x1830 & 0x7d71) & (~0x1000 & 0x77fa);
      constants[85] = 0x4a ^ 0x66;
      constants[86] = -(~0x6244 & 0x7f6d) & (~0x10 & 0x1fff);
      constants[87] = 0xe ^ 0x23;
      constants[88] = ~0x2102 & 0x23d6;
      constants[89] = 0x6e ^ 0x40;
      constants[90] = ~0x101e & 0x12ff;
      constants[91] = 0x6d ^ 0x42;
      constants[92] = ~0x2c00 & 0x2eed;
      constants[93] = 0x8d ^ 0xbd;
      constants[94] = -(~0xa0 & 0x2da3) & (~0x5000 & 0x7ffb);
      constants[95] = 0xe8 ^ 0xc1 ^ (0x48 ^ 0x50);
      constants[96] = ~0x2ce0 & 0x2fe5;
      constants[97] = 0xf1 ^ 0xc3;
      constants[98] = ~0x48ae & 0x4bbe;
      constants[99] = 0x98 ^ 0xab;
      constants[100] = -(~0x311b & 0x39bf) & (~0x4000 & 0x4bbf);
      constants[101] = 0x2b ^ 0x7a ^ (0xea ^ 0x8f);
      constants[102] = -(~0x5cc6 & 0x7ccf) & (~0x5880 & 0x7baf);
      constants[103] = 122 + 8 - 102 + 163 ^ 43 + 14 - -70 + 11;
      constants[104] = ~0x6c04 & 0x6f36;
      constants[105] = -(54 + 164 - 136 + 112) & (~0x5400 & 0x57fd);
      constants[106] = 0xac ^ 0x80 ^ (0x71 ^ 0x6a);
      constants[107] = -(~0x1d0 & 0x25f1) & (~0x808 & 0x2f6f);
      constants[108] = 0x29 ^ 0x11;
      constants[109] = -(~0x710 & 0x1f3d) & (~0x4080 & 0x5bfd);
      constants[110] = 0xee ^ 0xc1 ^ (0x94 ^ 0x82);
      constants[111] = ~0x6480 & 0x67db;
      constants[112] = 0x27 ^ 0x1d;
      constants[113] = ~0x2c99 & 0x2ffd;
      constants[114] = 64 + 154 - 61 + 9 ^ 69 + 98 - 63 + 53;
      constants[115] = ~0x4880 & 0x4bee;
      constants[116] = 0x89 ^ 0xb5;
      constants[117] = ~0x4880 & 0x4bf7;
      constants[118] = 50 + 35 - -56 + 35 ^ 44 + 7 - 10 + 100;
      constants[119] = ~0x7c73 & 0x7ff3;
      constants[120] = 0xab ^ 0x95;
      constants[121] = ~0x2066 & 0x23ee;
      constants[122] = 0x55 ^ 0x6a;
      constants[123] = -(~0x1290 & 0x7ef5) & (~0xb & 0x6fff);
      constants[124] = 0x7b ^ 3 ^ (0x94 ^ 0xac);
      constants[125] = -(~0x788 & 0x57aa) & (~0xc46 & 0x5fff);
      constants[126] = 0xe9 ^ 0xa8;
      constants[127] = ~0x5448 & 0x57e8;
      constants[128] = 0xd2 ^ 0x94 ^ (0xb ^ 0xf);
      constants[129] = -(~0x1692 & 0x7e9b) & (~0x440 & 0x6fef);
      constants[130] = 4 ^ 0x47;
      constants[131] = -(~0x1fce & 0x3fdf) & (~0x4000 & 0x63bf);
      constants[132] = 2 ^ 0x46;
      constants[133] = ~0x4002 & 0x43b7;
      constants[134] = 0x55 ^ 0x6b ^ (0 ^ 0x7b);
      constants[135] = -(~0x2182 & 0x7d86) & (~0x2040 & 0x7fff);
      constants[136] = 0x61 ^ 4 ^ (0x84 ^ 0xa7);
      constants[137] = -(~0x5300 & 0x7316) & (~0x4828 & 0x6bff);
      constants[138] = ~0x2c00 & 0x2fc8;
      constants[139] = 0xc9 ^ 0x81;
      constants[140] = ~0x5031 & 0x53ff;
      constants[141] = 0x37 ^ 0x7e;
      constants[142] = ~0x6004 & 0x63d7;
      constants[143] = 0x62 ^ 0x28;
      constants[144] = -(~0x252 & 0x3e77) & (~3 & 0x3fff);
      constants[145] = 0x96 ^ 0xa4 ^ (0x38 ^ 0x41);
      constants[146] = ~0x7c22 & 0x7fff;
      constants[147] = 0x52 ^ 0x1e;
      constants[148] = -(~0x4f40 & 0x6f5d) & (~0x1001 & 0x33ff);
      constants[149] = 0xc7 ^ 0x8a;
      constants[150] = -(~0x4261 & 0x4663) & (~0x7800 & 0x7fe7);
      constants[151] = 151 + 107 - 155 + 106 ^ 134 + 99 - 76 + 2;
      constants[152] = ~0x3815 & 0x3bff;
      constants[153] = 0xc6 ^ 0xbe ^ (0xbe ^ 0x89);
      constants[154] = ~0x1410 & 0x17fd;
      constants[155] = 27 + 112 - 10 + 100 ^ 56 + 128 - 51 + 48;
      constants[156] = -(~0x6204 & 0x660e) & (~0x7006 & 0x77ff);
      constants[157] = 0x6e ^ 0x3f;
      constants[158] = -(~0x1816 & 0x5c1f) & (~0x800 & 0x4ffb);
      constants[159] = 0x31 ^ 0xb ^ (0x77 ^ 0x1f);
      constants[160] = ~0x3001 & 0x33f7;
      constants[161] = 0x3b ^ 0x68;
      constants[162] = ~0x3c01 & 0x3ff9;
      constants[163] = 0xc6 ^ 0x92;
      constants[164] = ~0x6c04 & 0x6ffe;
      constants[165] = 0x1a ^ 0x24 ^ (0xfd ^ 0x96);
      constants[166] = ~0x3803 & 0x3bff;
      constants[167] = 0xc2 ^ 0x94;
      constants[168] = ~0x5c01 & 0x5fff;
      constants[169] = 0x9c ^ 0x81 ^ (0x12 ^ 0x58);
      constants[170] = ~0x3000 & 0x33ff;
      constants[171] = 0x72 ^ 0x2a;
      constants[172] = ~0x20c5 & 0x24c5;
      constants[173] = 66 + 178 - 129 + 122 ^ 25 + 182 - 124 + 100;
      constants[174] = "   ".length() & ("   ".length() ^ -" ".length());
      constants[175] = ~0 & 0x7fffffff;
      constants[176] = (0xc ^ 0x6d) + (0xde ^ 0xaa) - (0x3f ^ 0x58) + (0x26 ^ 0x60);
      constants[177] = -(~0x1602 & 0x7e83) & (~0x1661 & 0x7fef);
      constants[178] = -(~0x42e4 & 0x7af6) & (~0x84 & 0x39fd);
   }

   /**
    * The array length comes from constants[99]. Several slots hold the same letter because each
    * formatting branch reads its own slots, so changing a suffix means editing every slot that
    * branch uses.
    */
   private static void initStrings() {
      strings = new String[constants[99]];
      strings[constants[174]] = "========================================================================================================================";
      strings[constants[1]] = "\t";
      strings[constants[3]] = "========================================================================================================================";
      strings[constants[5]] = "";
      strings[constants[7]] = "d";
      strings[constants[9]] = "h";
      strings[constants[11]] = "h";
      strings[constants[13]] = "'";
      strings[constants[15]] = "0";
      strings[constants[17]] = ":";
      strings[constants[19]] = "0";
      strings[constants[21]] = "GMT+7";
      strings[constants[23]] = "";
      strings[constants[25]] = "";
      strings[constants[27]] = "d";
      strings[constants[29]] = "d";
      strings[constants[31]] = "0";
      strings[constants[33]] = "h";
      strings[constants[2]] = "d";
      strings[constants[36]] = "h";
      strings[constants[38]] = "d";
      strings[constants[40]] = "d";
      strings[constants[42]] = "0";
      strings[constants[44]] = "h";
      strings[constants[46]] = "d";
      strings[constants[48]] = "h";
      strings[constants[50]] = "h";
      strings[constants[52]] = "h";
      strings[constants[54]] = "0";
      strings[constants[56]] = "m";
      strings[constants[58]] = "h";
      strings[constants[60]] = "m";
      strings[constants[62]] = "h";
      strings[constants[64]] = "h";
      strings[constants[66]] = "0";
      strings[constants[68]] = "m";
      strings[constants[4]] = "h";
      strings[constants[71]] = "m";
      strings[constants[73]] = "m";
      strings[constants[75]] = "s";
      strings[constants[77]] = "m";
      strings[constants[79]] = "0";
      strings[constants[81]] = "s";
      strings[constants[83]] = "m";
      strings[constants[85]] = "s";
      strings[constants[87]] = "m";
      strings[constants[89]] = "0";
      strings[constants[91]] = "s";
      strings[constants[93]] = "0";
      strings[constants[95]] = "s";
      strings[constants[97]] = "s";
   }

   public static void cinitclone() {
      initConstants();
      initStrings();
      // This length is reused by initTables for cosTable and tanTable, so all three tables have
      // the same size.
      short[] table = new short[constants[0]];
      table[constants[1]] = (short)constants[2];
      table[constants[3]] = (short)constants[4];
      table[constants[5]] = (short)constants[6];
      table[constants[7]] = (short)constants[8];
      table[constants[9]] = (short)constants[10];
      table[constants[11]] = (short)constants[12];
      table[constants[13]] = (short)constants[14];
      table[constants[15]] = (short)constants[16];
      table[constants[17]] = (short)constants[18];
      table[constants[19]] = (short)constants[20];
      table[constants[21]] = (short)constants[22];
      table[constants[23]] = (short)constants[24];
      table[constants[25]] = (short)constants[26];
      table[constants[27]] = (short)constants[28];
      table[constants[29]] = (short)constants[30];
      table[constants[31]] = (short)constants[32];
      table[constants[33]] = (short)constants[34];
      table[constants[2]] = (short)constants[35];
      table[constants[36]] = (short)constants[37];
      table[constants[38]] = (short)constants[39];
      table[constants[40]] = (short)constants[41];
      table[constants[42]] = (short)constants[43];
      table[constants[44]] = (short)constants[45];
      table[constants[46]] = (short)constants[47];
      table[constants[48]] = (short)constants[49];
      table[constants[50]] = (short)constants[51];
      table[constants[52]] = (short)constants[53];
      table[constants[54]] = (short)constants[55];
      table[constants[56]] = (short)constants[57];
      table[constants[58]] = (short)constants[59];
      table[constants[60]] = (short)constants[61];
      table[constants[62]] = (short)constants[63];
      table[constants[64]] = (short)constants[65];
      table[constants[66]] = (short)constants[67];
      table[constants[68]] = (short)constants[69];
      table[constants[4]] = (short)constants[70];
      table[constants[71]] = (short)constants[72];
      table[constants[73]] = (short)constants[74];
      table[constants[75]] = (short)constants[76];
      table[constants[77]] = (short)constants[78];
      table[constants[79]] = (short)constants[80];
      table[constants[81]] = (short)constants[82];
      table[constants[83]] = (short)constants[84];
      table[constants[85]] = (short)constants[86];
      table[constants[87]] = (short)constants[88];
      table[constants[89]] = (short)constants[90];
      table[constants[91]] = (short)constants[92];
      table[constants[93]] = (short)constants[94];
      table[constants[95]] = (short)constants[96];
      table[constants[97]] = (short)constants[98];
      table[constants[99]] = (short)constants[100];
      table[constants[101]] = (short)constants[102];
      table[constants[103]] = (short)constants[104];
      table[constants[6]] = (short)constants[105];
      table[constants[106]] = (short)constants[107];
      table[constants[108]] = (short)constants[109];
      table[constants[110]] = (short)constants[111];
      table[constants[112]] = (short)constants[113];
      table[constants[114]] = (short)constants[115];
      table[constants[116]] = (short)constants[117];
      table[constants[118]] = (short)constants[119];
      table[constants[120]] = (short)constants[121];
      table[constants[122]] = (short)constants[123];
      table[constants[124]] = (short)constants[125];
      table[constants[126]] = (short)constants[127];
      table[constants[128]] = (short)constants[129];
      table[constants[130]] = (short)constants[131];
      table[constants[132]] = (short)constants[133];
      table[constants[134]] = (short)constants[135];
      table[constants[136]] = (short)constants[137];
      table[constants[8]] = (short)constants[138];
      table[constants[139]] = (short)constants[140];
      table[constants[141]] = (short)constants[142];
      table[constants[143]] = (short)constants[144];
      table[constants[145]] = (short)constants[146];
      table[constants[147]] = (short)constants[148];
      table[constants[149]] = (short)constants[150];
      table[constants[151]] = (short)constants[152];
      table[constants[153]] = (short)constants[154];
      table[constants[155]] = (short)constants[156];
      table[constants[157]] = (short)constants[158];
      table[constants[159]] = (short)constants[160];
      table[constants[161]] = (short)constants[162];
      table[constants[163]] = (short)constants[164];
      table[constants[165]] = (short)constants[166];
      table[constants[167]] = (short)constants[168];
      // The last four assignments give two index pairs the same stored value, constants[170] and
      // constants[172].
      table[constants[169]] = (short)constants[170];
      table[constants[171]] = (short)constants[170];
      table[constants[10]] = (short)constants[172];
      table[constants[173]] = (short)constants[172];
      // The field is assigned only after every entry is written, so it is never seen half filled.
      sinTable = table;
      // A new unseeded Random is made on each call, so repeated initialization does not repeat
      // earlier sequences.
      random = new Random();
   }

   /**
    * Reads sinTable and constants, so it must follow cinitclone. cosOf, cosScaled and angleTo need
    * the tables it builds.
    */
   public static void initTables() {
      cosTable = new short[constants[0]];
      tanTable = new int[constants[0]];
      // The bound is inclusive, so the entry at index constants[173] is filled too.
      for(int angle = constants[174]; !isGreater(angle, constants[173]); angle++) {
         // Each cosine entry is the sine entry mirrored from the top index. The entry at the top
         // index copies the sine entry at the bottom, and the reverse.
         cosTable[angle] = sinTable[constants[173] - angle];
         // Storing constants[175] here avoids an integer division by zero and gives angleTo a very
         // large value that any ratio can reach.
         if(isZero(cosTable[angle])) {
            tanTable[angle] = constants[175];
         } else {
            // The sine is shifted left by constants[19] before dividing, so the quotient keeps the
            // same fixed-point scale as the tables. That is also the scale angleTo gives its
            // ratio.
            tanTable[angle] = (sinTable[angle] << constants[19]) / cosTable[angle];
         }
      }
   }

   /**
    * Only the first range is stored. The other ranges up to constants[178] are found through the
    * mirror and sign symmetries of sine, taken in the branches below.
    */
   public static final int sinOf(int angle) {
      angle = normalizeAngle(angle);
      if(isNonNegative(angle) && isLess(angle, constants[173])) {
         return sinTable[angle];
      } else if(isAtLeast(angle, constants[173]) && isLess(angle, constants[176])) {
         // The second range reads the table mirrored around constants[176] and keeps the positive
         // sign.
         return sinTable[constants[176] - angle];
      } else {
         // The third range shifts back by constants[176], and the last range mirrors from
         // constants[178]. Both negate the table value.
         return isAtLeast(angle, constants[176]) && isLess(angle, constants[177])?-sinTable[angle - constants[176]]:-sinTable[constants[178] - angle];
      }
   }

   /**
    * Uses the same range boundaries as sinOf. The signs follow cosine instead: positive in the
    * first and last ranges, negative in the two middle ones.
    */
   public static final int cosOf(int angle) {
      angle = normalizeAngle(angle);
      if(isNonNegative(angle) && isLess(angle, constants[173])) {
         return cosTable[angle];
      } else if(isAtLeast(angle, constants[173]) && isLess(angle, constants[176])) {
         return -cosTable[constants[176] - angle];
      } else {
         return isAtLeast(angle, constants[176]) && isLess(angle, constants[177])?-cosTable[angle - constants[176]]:cosTable[constants[178] - angle];
      }
   }

   /**
    * Gives the direction of the vector (nx, ny) as a whole-number angle on the same scale as sinOf
    * and cosOf. The search is linear over tanTable, so the cost grows with the table length.
    */
   public static final int angleTo(int nx, int ny) {
      if(isNonZero(nx)) {
         // The ratio is scaled by the same shift as tanTable, and Math.abs folds every quadrant
         // into the first before the search.
         int ratio = Math.abs((ny << constants[19]) / nx);
         int index = constants[174];
         int angle;
         // first table angle whose tangent reaches the ratio
         while(true) {
            // No entry reached the ratio, so the angle falls back to constants[174].
            if(isGreater(index, constants[173])) {
               angle = constants[174];
               break;
            }
            if(isAtLeast(tanTable[index], ratio)) {
               angle = index;
               break;
            }
            ++index;
         }

         // move the first-quadrant angle into the quadrant of (nx, ny)
         if(isNonNegative(ny) && isNegative(nx)) {
            // For nx negative and ny not negative, the angle is mirrored around constants[176].
            angle = constants[176] - angle;
         }

         if(isNegative(ny) && isNegative(nx)) {
            // When both parts are negative, the first-range angle is turned by a half turn of 180,
            // the same literal normalizeAngle works in halves of.
            angle += 180;
         }

         if(isNegative(ny) && !isNegative(nx)) {
            // With ny negative and nx not negative, the angle is mirrored from constants[178] and
            // returned at once, skipping the adjustments above.
            return constants[178] - angle;
         }

         return angle;
      }

      // A zero nx gives no ratio. A positive ny gives constants[173], while a zero or negative ny
      // gives constants[177], so the vector (0, 0) also returns constants[177].
      return isPositive(ny) ? constants[173] : constants[177];
   }

   public static double distance(int x1, int y1, int x2, int y2) {
      // The squares are summed in int arithmetic, and only the total is widened to double for
      // Math.sqrt.
      return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
   }

   public static int randomRange(int min, int max) {
      // Math.sqrt is not involved here: Random.nextInt gives 0 up to max - min - 1, so
      // randomRange(3, 7) returns 3, 4, 5 or 6. If max is not greater than min, nextInt throws
      // IllegalArgumentException.
      return min + random.nextInt(max - min);
   }

   public static Calendar getCalendar() {
      // Returns a Calendar set to the current moment in the fixed zone whose id initStrings stores
      // at constants[21], whatever the default zone of the machine is.
      return Calendar.getInstance(TimeZone.getTimeZone(strings[constants[21]]));
   }

   /**
    * Gives the whole-number distance from an integer square root found by Newton iteration, with
    * no floating point.
    */
   public static int integerDistance(int x1, int y1, int x2, int y2) {
      int squared;
      // A squared sum that is zero, or that has wrapped to a negative int, returns constants[174]
      // without iterating.
      if(isNotPositive(squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
         return constants[174];
      } else {
         // The first guess is taken from squared itself. Newton steps then bring it down toward
         // the root.
         int root = (squared + constants[1]) / constants[3];

         int previous;
         // Newton iteration for the integer square root
         do {
            previous = root;
            // This is (root + squared / root) / 2. For squared 25 the guess goes 13, then 7, then
            // 5, then 5 again. That last change is at most one, so 5 is returned.
            root = (root + squared / root) / constants[3];
         } while(!isAtMost(Math.abs(previous - root), constants[1]));

         return root;
      }
   }

   /**
    * Zero takes the else branch, and its negation is still zero. Negating Integer.MIN_VALUE wraps
    * back to itself, so that input returns a negative number.
    */
   public static int absValue(int value) {
      int result;
      if(isPositive(value)) {
         result = value;
      } else {
         result = -value;
      }

      return result;
   }

   /**
    * An interruption or any other exception ends the wait early and is swallowed, so a caller
    * cannot tell a cut-short sleep from a full one.
    */
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (Exception ignored) {
         return;
      }
   }

   public static int randomInt(int bound) {
      // Returns 0 up to bound - 1. A bound that is not positive makes Random.nextInt throw
      // IllegalArgumentException.
      return random.nextInt(bound);
   }

   public static long currentTime() {
      // Wall-clock milliseconds, the same scale formatDuration expects for its startTime.
      return System.currentTimeMillis();
   }

   public static void reverseOffset(Class_Graphics graphics) {
      // Passes the negatives of the two scaled translate values back to translate. It then resets
      // the clip to the full size given by Class_Screen.screenWidth and screenHeight from
      // constants[174].
      graphics.translate(-graphics.getScaledTranslateX(), -graphics.getScaledTranslateY());
      graphics.setClip(constants[174], constants[174], Class_Screen.screenWidth, Class_Screen.screenHeight);
   }

   /**
    * The fixed-point cosine times length is shifted right by constants[19] to drop the fraction
    * bits. An arithmetic right shift rounds negative products toward negative infinity, not toward
    * zero.
    */
   public static int cosScaled(int angle, int length) {
      return cosOf(normalizeAngle(angle)) * length >> constants[19];
   }

   /**
    * Each test runs once, so the angle moves by at most one turn of 360 in each direction. An
    * angle several turns out of range is not fully wrapped.
    */
   public static final int normalizeAngle(int angle) {
      if(isAtLeast(angle, constants[178])) {
         angle -= 360;
      }

      if(isNegative(angle)) {
         angle += 360;
      }

      return angle;
   }

   /**
    * Works the same way as cosScaled, but with sinOf.
    */
   public static int sinScaled(int angle, int length) {
      return sinOf(normalizeAngle(angle)) * length >> constants[19];
   }

   /**
    * Splits a count of seconds into minutes, hours and days with the divisors constants[116] and
    * constants[46]. Each division only happens when the smaller unit reaches its divisor, so small
    * inputs leave the larger units at zero.
    */
   public static String formatTime(int seconds) {
      int minutes = constants[174];
      if(isAtLeast(seconds, constants[116])) {
         minutes = seconds / constants[116];
         seconds %= constants[116];
      }

      int hours = constants[174];
      if(isAtLeast(minutes, constants[116])) {
         hours = minutes / constants[116];
         minutes %= constants[116];
      }

      int days = constants[174];
      if(isAtLeast(hours, constants[46])) {
         days = hours / constants[46];
         hours %= constants[46];
      }

      // This starting value is replaced by every branch below.
      String result = strings[constants[5]];
      if(isPositive(days)) {
         // With one day or more, only days and hours are shown, using the "d" and "h" slots.
         // Minutes and seconds are dropped.
         result = String.valueOf((new StringBuilder()).append(days).append(strings[constants[7]]).append(hours).append(strings[constants[9]]));
         "".length();
         if(-"  ".length() > 0) {
            return null;
         }
      } else if(isPositive(hours)) {
         // With hours but no days, the text is hours, the "h" slot, minutes and the quote-mark
         // slot. Seconds are dropped.
         result = String.valueOf((new StringBuilder()).append(hours).append(strings[constants[11]]).append(minutes).append(strings[constants[13]]));
         "".length();
         if(null != null) {
            return null;
         }
      } else {
         // Below one hour the text is minutes, a colon, then seconds. Each number gets a leading
         // "0" slot unless it is greater than constants[17].
         result = isGreater(minutes, constants[17])?String.valueOf((new StringBuilder()).append(minutes)):String.valueOf((new StringBuilder(strings[constants[15]])).append(minutes));
         result = String.valueOf((new StringBuilder(String.valueOf(result))).append(strings[constants[17]]));
         result = isGreater(seconds, constants[17])?String.valueOf((new StringBuilder(String.valueOf(result))).append(seconds)):String.valueOf((new StringBuilder(String.valueOf(result))).append(strings[constants[19]]).append(seconds));
      }

      return result;
   }

   /**
    * Formats the time left until startTime plus duration, both in milliseconds, as whole seconds.
    * Only the two largest nonzero units are shown, and the smaller of the two is padded to two
    * digits.
    */
   public static String formatDuration(long startTime, int duration) {
      String empty = strings[constants[23]];
      long remaining;
      // Time already up, or less than a full second left, returns the slot at constants[25].
      if(isNotPositive(compareLong(remaining = (startTime + duration - System.currentTimeMillis()) / 1000L, 0L))) {
         return strings[constants[25]];
      }

      long days = 0L;
      long hours = 0L;
      // These defaults cover branches that do not set them. For remaining 3725, the hour branch
      // below gives hours 1 and minutes 125 / 60 = 2, and the output is "1h02m".
      long minutes = remaining / 60L;
      long seconds = remaining;
      // The day branch leaves minutes and seconds unused. For remaining 90061, days is 1 and hours
      // is 3661 / 3600 = 1, giving "1d01h".
      if(isNonNegative(compareLong(remaining, 86400L))) {
         days = remaining / 86400L;
         hours = remaining % 86400L / 3600L;
      } else if(isNonNegative(compareLong(remaining, 3600L))) {
         hours = remaining / 3600L;
         minutes = remaining % 3600L / 60L;
      } else if(isNonNegative(compareLong(remaining, 60L))) {
         minutes = remaining / 60L;
         seconds = remaining % 60L;
      } else {
         seconds = remaining;
      }

      String result;
      // Ten days or more shows the hours unpadded. An hour count of zero shows only the days, as
      // in "12d".
      if(isPositive(compareLong(days, 0L))) {
         if(isNonNegative(compareLong(days, 10L))) {
            if(isNegative(compareLong(hours, 1L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(days))).append(strings[constants[27]]));
            } else if(isNegative(compareLong(hours, 10L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(days))).append(strings[constants[29]]).append(strings[constants[31]]).append(hours).append(strings[constants[33]]));
            } else {
               result = String.valueOf((new StringBuilder(String.valueOf(days))).append(strings[constants[2]]).append(hours).append(strings[constants[36]]));
            }
         } else {
            if(isNonNegative(compareLong(days, 10L))) {
               return empty;
            }

            if(isNegative(compareLong(hours, 1L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(days))).append(strings[constants[38]]));
            } else if(isNegative(compareLong(hours, 10L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(days))).append(strings[constants[40]]).append(strings[constants[42]]).append(hours).append(strings[constants[44]]));
            } else {
               result = String.valueOf((new StringBuilder(String.valueOf(days))).append(strings[constants[46]]).append(hours).append(strings[constants[48]]));
            }
         }
      } else if(isPositive(compareLong(hours, 0L))) {
         // The hour branch mirrors the day branch with hours and minutes. The "0" slot pads
         // minutes below ten, and zero minutes shows only the hours.
         if(isNonNegative(compareLong(hours, 10L))) {
            if(isNegative(compareLong(minutes, 1L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(hours))).append(strings[constants[50]]));
            } else if(isNegative(compareLong(minutes, 10L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(hours))).append(strings[constants[52]]).append(strings[constants[54]]).append(minutes).append(strings[constants[56]]));
            } else {
               result = String.valueOf((new StringBuilder(String.valueOf(hours))).append(strings[constants[58]]).append(minutes).append(strings[constants[60]]));
            }
         } else {
            if(isNonNegative(compareLong(hours, 10L))) {
               return empty;
            }

            if(isNegative(compareLong(minutes, 1L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(hours))).append(strings[constants[62]]));
            } else if(isNegative(compareLong(minutes, 10L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(hours))).append(strings[constants[64]]).append(strings[constants[66]]).append(minutes).append(strings[constants[68]]));
            } else {
               result = String.valueOf((new StringBuilder(String.valueOf(hours))).append(strings[constants[4]]).append(minutes).append(strings[constants[71]]));
            }
         }
      } else if(isPositive(compareLong(minutes, 0L))) {
         // The minute branch shows minutes and seconds, padding seconds below ten, so remaining 65
         // gives "1m05s".
         if(isNonNegative(compareLong(minutes, 10L))) {
            if(isNonNegative(compareLong(seconds, 10L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(minutes))).append(strings[constants[73]]).append(seconds).append(strings[constants[75]]));
            } else {
               if(isNonNegative(compareLong(seconds, 10L))) {
                  return empty;
               }

               result = String.valueOf((new StringBuilder(String.valueOf(minutes))).append(strings[constants[77]]).append(strings[constants[79]]).append(seconds).append(strings[constants[81]]));
            }
         } else {
            if(isNonNegative(compareLong(minutes, 10L))) {
               return empty;
            }

            if(isNonNegative(compareLong(seconds, 10L))) {
               result = String.valueOf((new StringBuilder(String.valueOf(minutes))).append(strings[constants[83]]).append(seconds).append(strings[constants[85]]));
            } else {
               if(isNonNegative(compareLong(seconds, 10L))) {
                  return empty;
               }

               result = String.valueOf((new StringBuilder(String.valueOf(minutes))).append(strings[constants[87]]).append(strings[constants[89]]).append(seconds).append(strings[constants[91]]));
            }
         }
      } else if(isNegative(compareLong(seconds, 10L))) {
         result = String.valueOf((new StringBuilder(strings[constants[93]])).append(seconds).append(strings[constants[95]]));
      } else {
         result = String.valueOf((new StringBuilder(String.valueOf(seconds))).append(strings[constants[97]]));
      }

      return result;
   }

   /**
    * Prints only the stack frames, each on its own line after the tab slot, between the two
    * separator lines. The exception's message and any cause are not printed.
    */
   public static void printTrace(Exception exception) {
      System.out.println(strings[constants[174]]);
      StackTraceElement[] stackTrace;
      int length = (stackTrace = exception.getStackTrace()).length;
      int index = constants[174];

      while(!isAtLeast(index, length)) {
         StackTraceElement element = stackTrace[index];
         System.out.println(String.valueOf((new StringBuilder(strings[constants[1]])).append(element)));
         ++index;
      }

      System.out.println(strings[constants[3]]);
   }

   /**
    * Splits text recursively at every occurrence of separator. count is the number of pieces found
    * before this text, and each call stores its own piece at parts[count]. For "a,b" the outer
    * call recurses on "b", the inner call allocates the array and stores "b", and the outer call
    * stores "a". The separator must not be empty: indexOf would find it at index 0 every time, the
    * text would never shrink, and the recursion would not end.
    */
   public static String[] splitString(String text, String separator, int count) {
      int index;
      String[] parts;
      if(isNonNegative(index = text.indexOf(separator))) {
         // The deeper call sees only the text after this separator, with count moved on by
         // constants[1], and it returns the shared array.
         parts = splitString(text.substring(index + separator.length()), separator, count + constants[1]);
         "".length();
         if(-(52 ^ 121 ^ (218 ^ 147)) > 0) {
            return null;
         }
      } else {
         // Only the last call knows the total number of pieces, so it allocates the array. Setting
         // index to the text length makes the store below take all of the remaining text, so a
         // trailing separator yields a last piece with no characters.
         parts = new String[count + constants[1]];
         index = text.length();
      }

      // Each level fills its slot as the recursion unwinds, so the pieces end up in their original
      // order.
      parts[count] = text.substring(constants[174], index);
      return parts;
   }

}
