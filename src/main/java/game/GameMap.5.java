/*
 * Holds the map's state in static fields and supplies helpers that work on it. readResources loads
 * a resource whose first two bytes set mapWidth and mapHeight and whose remaining bytes fill
 * charBuffer, then sizes tileFlags to match it. combineIndex searches around a given index for a
 * flagged tile, using count and limit as bounds, and loadLevel replaces currentLevel. Most methods
 * read their numbers from the constants table, so initConstants must run first or the first access
 * to that table throws NullPointerException.
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

public final class GameMap {
   public static int lastX;
   public static int mapHeight;
   public static byte difficulty;
   public static String statusText;
   /**
    * Lookup table of 200 ints filled by initConstants; methods index into it instead of using
    * literals, so changing an entry changes every use of that index.
    */
   private static int[] constants;
   /**
    * One char per map cell after readResources; its length is whatever the stream reported as
    * still available after the two size bytes.
    */
   public static char[] charBuffer;
   private static String[] messages;
   /**
    * Parallel to charBuffer: readResources recreates it with the same length, so every entry
    * starts at zero.
    */
   public static int[] tileFlags;
   public static short flags;
   public static int mapWidth;
   public static int depth;
   /**
    * Upper bound, offset by constants[35], for candidate indexes in combineIndex.
    */
   public static int limit;
   private static Level currentLevel;
   public static short[][] tileLayers;
   public static byte phase;
   /**
    * Bound applied to the row offset in combineIndex.
    */
   public static int count;
   public static int lastY;
   public static int scrollX;
   public static int scrollY;
   public static int tick;
   public static byte facing;

   /**
    * Returns a neighbouring index that passes every bounds check and flag test, or returns a
    * unchanged when the first test on (a, nextIndex(b)) does not lead to a scan or no candidate
    * qualifies.
    */
   public static int combineIndex(int a, int b) {
      int index = nextIndex(b);
      if (isLocked(hasTileFlag(a, index, constants[2]) ? 1 : 0)) {
         // Scan a small grid of neighbouring cells for an in-bounds flagged tile.
         for(int y = constants[1]; !isAtOrAbove(y, constants[9]); ++y) {
            // Depends only on y: with constants[35] = 24, y = 2 gives index + 48.
            int targetRow = index + y * constants[35];

            for(int x = constants[1]; !isAtOrAbove(x, constants[9]); ++x) {
               // Depends only on x: with a = 100, constants[56] = 48 and constants[35] = 24, x = 0
               // gives 52 and x = 1 gives 76.
               int targetIndex = a - constants[56] + x * constants[35];
               if (checkBounds(targetRow, count) && isGreater(targetIndex, constants[35])
                  && checkBounds(targetIndex, limit - constants[35])
                  && isMarked(hasTileFlag(targetIndex, targetRow, constants[2]) ? 1 : 0)) {
                  // The scan runs y in the outer loop and x in the inner one, so the first match
                  // in that order wins.
                  return targetIndex;
               }
            }
         }
      }

      return a;
   }

   /**
    * Turns the 0 or 1 produced by the ternaries in combineIndex back into a boolean.
    */
   private static boolean isMarked(int value) {
      return value != 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Looks up the level, processes the queue, then pauses; the steps run in this order.
    */
   public static void loadLevel(int levelID) {
      try {
         currentLevel = findPath(levelID);
         processQueue();
         // Blocks the calling thread for 50 ms after each load.
         Thread.sleep(50L);
      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   /**
    * Three-way comparison: (3, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * True as soon as any one of the eight hasBits checks fails, and false only when all eight
    * pass; evaluation stops at the first failure.
    */
   public static boolean isFull(int value) {
      return !hasBits(value, constants[18])
            || !hasBits(value, constants[31])
            || !hasBits(value, constants[53])
            || !hasBits(value, constants[8])
            || !hasBits(value, constants[54])
            || !hasBits(value, constants[55])
            || !hasBits(value, constants[56])
            || !hasBits(value, constants[50]);
   }

   private static boolean isDeep(int value) {
      return value > 0;
   }

   // Resource layout: width, height, then width * height tile characters.
   public static void readResources() throws IOException {
      // The resource name is messages[constants[54]] followed by the decimal text of flags,
      // resolved through the class of a String.
      DataInputStream stream = new DataInputStream(
         messages[constants[75]].getClass()
            .getResourceAsStream(messages[constants[54]] + flags)
      );
      // read() returns one byte as 0 to 255, so each dimension is limited to 255; at end of stream
      // the -1 becomes 65535 after the char cast.
      mapWidth = (char)stream.read();
      mapHeight = (char)stream.read();
      // Sizes the buffer from available(), so the loop below relies on the stream holding at least
      // mapWidth * mapHeight more bytes.
      charBuffer = new char[stream.available()];

      // Copies exactly mapWidth * mapHeight bytes; a 10 by 12 map reads 120 bytes, and any bytes
      // beyond that leave their slots as zero.
      for(int index = constants[1]; !isAtOrAbove(index, mapWidth * mapHeight); ++index) {
         charBuffer[index] = (char)stream.read();
      }

      tileFlags = new int[charBuffer.length];
   }

   /**
    * The table is fixed, with 200 entries matching the array size; other methods refer to entries
    * only by index.
    */
   private static void initConstants() {
      constants = new int[200];
      constants[0] = 19;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = 1;
      constants[4] = 4;
      constants[5] = 8;
      constants[6] = 3;
      constants[7] = 16;
      constants[8] = 32;
      constants[9] = 5;
      constants[10] = 64;
      constants[11] = 6;
      constants[12] = 128;
      constants[13] = 7;
      constants[14] = 256;
      constants[15] = 512;
      constants[16] = 9;
      constants[17] = 1024;
      constants[18] = 10;
      constants[19] = 2048;
      constants[20] = 11;
      constants[21] = 4096;
      constants[22] = 12;
      constants[23] = 8192;
      constants[24] = 13;
      constants[25] = 16384;
      constants[26] = 14;
      constants[27] = 32768;
      constants[28] = 15;
      constants[29] = 65536;
      constants[30] = 131072;
      constants[31] = 17;
      constants[32] = 262144;
      constants[33] = 18;
      constants[34] = 524288;
      constants[35] = 24;
      constants[36] = 5257738;
      constants[37] = 8807192;
      constants[38] = 160;
      constants[39] = 27;
      constants[40] = 72;
      constants[41] = 91;
      constants[42] = 94;
      constants[43] = 105;
      constants[44] = 114;
      constants[45] = 125;
      constants[46] = 157;
      constants[47] = 139;
      constants[48] = 113;
      constants[49] = 80;
      constants[50] = 138;
      constants[51] = 20;
      constants[52] = 21;
      constants[53] = 22;
      constants[54] = 38;
      constants[55] = 43;
      constants[56] = 48;
      constants[57] = 57;
      constants[58] = 58;
      constants[59] = 23;
      constants[60] = 69;
      constants[61] = 25;
      constants[62] = 59;
      constants[63] = 36;
      constants[64] = 26;
      constants[65] = 28;
      constants[66] = 60;
      constants[67] = 29;
      constants[68] = 30;
      constants[69] = 31;
      constants[70] = 61;
      constants[71] = 33;
      constants[72] = 34;
      constants[73] = 35;
      constants[74] = 66;
      constants[75] = 37;
      constants[76] = 67;
      constants[77] = 68;
      constants[78] = 39;
      constants[79] = 46;
      constants[80] = 40;
      constants[81] = 65;
      constants[82] = 41;
      constants[83] = 42;
      constants[84] = 62;
      constants[85] = 44;
      constants[86] = 45;
      constants[87] = 53;
      constants[88] = 63;
      constants[89] = 47;
      constants[90] = 50;
      constants[91] = 49;
      constants[92] = 51;
      constants[93] = 52;
      constants[94] = 54;
      constants[95] = 55;
      constants[96] = 56;
      constants[97] = 70;
      constants[98] = 71;
      constants[99] = 73;
      constants[100] = 74;
      constants[101] = 75;
      constants[102] = 76;
      constants[103] = 77;
      constants[104] = 78;
      constants[105] = 79;
      constants[106] = 81;
      constants[107] = 82;
      constants[108] = 83;
      constants[109] = 84;
      constants[110] = 85;
      constants[111] = 86;
      constants[112] = 87;
      constants[113] = 88;
      constants[114] = 89;
      constants[115] = 90;
      constants[116] = 92;
      constants[117] = 93;
      constants[118] = 95;
      constants[119] = 96;
      constants[120] = 97;
      constants[121] = 98;
      constants[122] = 99;
      constants[123] = 101;
      constants[124] = 100;
      constants[125] = 102;
      constants[126] = 103;
      constants[127] = 104;
      constants[128] = 107;
      constants[129] = 106;
      constants[130] = 108;
      constants[131] = 109;
      constants[132] = 110;
      constants[133] = 111;
      constants[134] = 112;
      constants[135] = 115;
      constants[136] = 116;
      constants[137] = 117;
      constants[138] = 118;
      constants[139] = 119;
      constants[140] = 120;
      constants[141] = 121;
      constants[142] = 122;
      constants[143] = 123;
      constants[144] = 124;
      constants[145] = 126;
      constants[146] = 127;
      constants[147] = 129;
      constants[148] = 130;
      constants[149] = 131;
      constants[150] = 132;
      constants[151] = 133;
      constants[152] = 134;
      constants[153] = 135;
      constants[154] = 136;
      constants[155] = 137;
      constants[156] = 140;
      constants[157] = 141;
      constants[158] = 142;
      constants[159] = 143;
      constants[160] = 144;
      constants[161] = 145;
      constants[162] = 146;
      constants[163] = 147;
      constants[164] = 148;
      constants[165] = 149;
      constants[166] = 150;
      constants[167] = 151;
      constants[168] = 152;
      constants[169] = 153;
      constants[170] = 154;
      constants[171] = 155;
      constants[172] = 156;
      constants[173] = 158;
      constants[174] = 159;
      constants[175] = -1;
      constants[176] = 65535;
      constants[177] = 490;
      constants[178] = 257;
      constants[179] = 117440512;
      constants[180] = 15728640;
      constants[181] = 83886080;
      constants[182] = 2097152;
      constants[183] = 134217728;
      constants[184] = 419430400;
      constants[185] = 196608;
      constants[186] = 1048576;
      constants[187] = 327680;
      constants[188] = 393216;
      constants[189] = 16386;
      constants[190] = 240;
      constants[191] = 200;
      constants[192] = 504;
      constants[193] = 176;
      constants[194] = -2;
      constants[195] = 16777215;
      constants[196] = 16711680;
      constants[197] = 65280;
      constants[198] = 1000;
      constants[199] = -513;
   }

   /**
    * Counterpart of isDeep: zero and negative values give true.
    */
   private static boolean isNotPositive(int value) {
      return value <= 0;
   }
}
