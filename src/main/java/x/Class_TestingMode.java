package x;

public class Class_TestingMode extends Class_Task {
   public static int[] lookup;
   private static int[] indices;
   public static String[] names;
   private String frameIndex2;
   private static String[] texts;
   public static Class_TestingMode instance;

   private static void initConstants() {
      indices = new int[38];
      indices[0] = 0x3e ^ 0x2d;
      indices[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
      indices[2] = "  ".length();
      indices[3] = " ".length();
      indices[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
      indices[5] = 0x8b ^ 0x83;
      indices[6] = "   ".length();
      indices[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
      indices[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
      indices[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
      indices[10] = 0x59 ^ 0x19;
      indices[11] = 0x2a ^ 0x2c;
      indices[12] = 123 + 32 - 30 + 3;
      indices[13] = 0x80 ^ 0x87;
      indices[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
      indices[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
      indices[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
      indices[17] = ~0x1966 & 0x1d66;
      indices[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
      indices[19] = ~0x1c6 & 0x9c6;
      indices[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
      indices[21] = ~0x159 & 0x1159;
      indices[22] = 0x7b ^ 0x77;
      indices[23] = ~0x5ad0 & 0x7ad0;
      indices[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
      indices[25] = ~0x373a & 0x773a;
      indices[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
      indices[27] = ~0x5437 & 0xd437;
      indices[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
      indices[29] = ~0x3906 & 0x13906;
      indices[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
      indices[31] = 0 ^ 0x11;
      indices[32] = ~0x5903 & 0x45903;
      indices[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
      indices[34] = ~0xc7c & 0x80c7c;
      indices[35] = 0xa0 ^ 0xb8;
      indices[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
      indices[37] = 0x63 ^ 0x76;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Scans rows and columns around the player's position for a cell accepted by
   // Class_TileMap.isBlocked; returns {x, snapped y} or null when none is found.
   private static int[] findSpiralSlot(Class_Player player) {
      if(isNull(player)) {
         return null;
      } else {
         int x = player.posX;
         int y = player.posY;
         // The player's own cell is accepted before any search starts.
         if(isNonZero(Class_TileMap.isBlocked(x, y)?1:0)) {
            int[] result = new int[indices[2]];
            result[indices[1]] = x;
            result[indices[3]] = Class_TileMap.snapToCell(y);
            return result;
         } else {
            // Phase one covers rows y, y+c, y+2c and so on, with c being indices[35]. Each row is
            // scanned with columns alternating sides.
            int row = indices[1];

            int step;
            while(true) {
               "".length();
               if(-" ".length() != -" ".length()) {
                  return null;
               }

               if(isAtLeast(row, indices[9])) {
                  break;
               }

               int rowY = y + row * indices[35];
               step = indices[1];

               while(true) {
                  "".length();
                  if(((0xca ^ 0x8c ^ (0x2f ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length()) {
                     return null;
                  }

                  if(isAtLeast(step, indices[9])) {
                     break;
                  }

                  int offset;
                  // Odd steps go left and even steps go right, at growing distance. Steps 0 to 3
                  // visit x, x-c, x+2c, x-3c, so the sides are not mirrored.
                  if(!isZero(step % indices[2])) {
                     offset = -step * indices[35];
                  } else {
                     offset = step * indices[35];
                     "".length();
                     if(" ".length() < " ".length()) {
                        return null;
                     }
                  }

                  int cellX = x + offset;
                  // A cell counts only if it lies above cursorY and more than one cell width
                  // inside both horizontal edges. It is then returned at once.
                  if(isLessThan(rowY, Class_TileMap.cursorY) && isGreater(cellX, indices[35]) && isLessThan(cellX, Class_TileMap.limitX - indices[35]) && isNonZero(Class_TileMap.isBlocked(cellX, rowY)?1:0)) {
                     int[] found = new int[indices[2]];
                     found[indices[1]] = cellX;
                     found[indices[3]] = Class_TileMap.snapToCell(rowY);
                     return found;
                  }

                  ++step;
               }

               ++row;
            }

            // Phase two covers rows y, y-c, y-2c and so on, with the same alternating columns. Row
            // 0 repeats the player's row from phase one.
            row = indices[1];

            while(true) {
               "".length();
               if(null != null) {
                  return null;
               }

               if(isAtLeast(row, indices[9])) {
                  // Phase three runs after both sweeps. It covers three rows starting at y-c,
                  // scanned first leftward only and then rightward only.
                  step = y - indices[35];
                  row = indices[1];

                  scanLeft:
                  while(true) {
                     "".length();
                     if(((9 ^ 0x65 ^ (0x9a ^ 0x95)) & (0x1b ^ 0x35 ^ (0xee ^ 0xa3) ^ -" ".length())) != 0) {
                        break;
                     }

                     if(isAtLeast(row, indices[6])) {
                        break;
                     }

                     int rowY = step + row * indices[35];
                     int col = indices[1];

                     while(true) {
                        "".length();
                        if(null != null) {
                           break scanLeft;
                        }

                        if(isAtLeast(col, indices[9])) {
                           ++row;
                           continue scanLeft;
                        }

                        int cellX = x - col * indices[35];
                        if(isLessThan(rowY, Class_TileMap.cursorY) && isGreater(cellX, indices[35]) && isLessThan(cellX, Class_TileMap.limitX - indices[35]) && isNonZero(Class_TileMap.isBlocked(cellX, rowY)?1:0)) {
                           int[] found = new int[indices[2]];
                           found[indices[1]] = cellX;
                           found[indices[3]] = Class_TileMap.snapToCell(rowY);
                           return found;
                        }

                        ++col;
                     }
                  }

                  row = indices[1];

                  while(true) {
                     "".length();
                     if("   ".length() < 0) {
                        return null;
                     }

                     if(isAtLeast(row, indices[6])) {
                        break;
                     }

                     int rowY = step + row * indices[35];
                     int col = indices[1];

                     while(true) {
                        "".length();
                        if("  ".length() < 0) {
                           return null;
                        }

                        if(isAtLeast(col, indices[9])) {
                           break;
                        }

                        int cellX = x + col * indices[35];
                        if(isLessThan(rowY, Class_TileMap.cursorY) && isGreater(cellX, indices[35]) && isLessThan(cellX, Class_TileMap.limitX - indices[35]) && isNonZero(Class_TileMap.isBlocked(cellX, rowY)?1:0)) {
                           int[] found = new int[indices[2]];
                           found[indices[1]] = cellX;
                           found[indices[3]] = Class_TileMap.snapToCell(rowY);
                           return found;
                        }

                        ++col;
                     }

                     ++row;
                  }

                  // No phase accepted a cell, so the caller gets null.
                  return null;
               }

               step = y - row * indices[35];
               int col = indices[1];

               while(true) {
                  "".length();
                  if("  ".length() < " ".length()) {
                     return null;
                  }

                  if(isAtLeast(col, indices[9])) {
                     break;
                  }

                  int offset;
                  if(!isZero(col % indices[2])) {
                     offset = -col * indices[35];
                  } else {
                     offset = col * indices[35];
                     "".length();
                     if("  ".length() < " ".length()) {
                        return null;
                     }
                  }

                  int cellX = x + offset;
                  if(isLessThan(step, Class_TileMap.cursorY) && isGreater(cellX, indices[35]) && isLessThan(cellX, Class_TileMap.limitX - indices[35]) && isNonZero(Class_TileMap.isBlocked(cellX, step)?1:0)) {
                     int[] found = new int[indices[2]];
                     found[indices[1]] = cellX;
                     found[indices[3]] = Class_TileMap.snapToCell(step);
                     return found;
                  }

                  ++col;
               }

               ++row;
            }
         }
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Prints the gap on every call when a clone exists. Each term reads the clock separately, so
    * the gap is the difference between the two startTime2 values, off by the millis between reads.
    */
   private void logTimeGap() {
      Class_Player player = Class_Player.getInstance();
      Class_Player clone = Class_Clone.currentState();
      if(!isNull(clone)) {
         long gap = Math.abs(Class_Clock.currentMillis() - player.startTime2 - (Class_Clock.currentMillis() - clone.startTime2));
         System.out.println(gap);
         // The prefixed line is printed only when the gap is strictly over 30000 ms and the clone
         // has invertedInput set.
         if(isPositive(compareLongs(gap, 30000L)) && isNonZero(clone.invertedInput?1:0)) {
            System.out.println(new StringBuilder(texts[indices[0]]).append(gap));
         }

      }
   }

   private static int compareLongs(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   private static void initTexts() {
      // Must run after initConstants. Slot indices[0] holds the message prefix and slot
      // indices[36] holds the task label; every other filled slot is a tile name.
      texts = new String[indices[37]];
      texts[indices[1]] = "T_TOP";
      texts[indices[3]] = "T_LEFT";
      texts[indices[2]] = "T_RIGHT";
      texts[indices[6]] = "T_TREE";
      texts[indices[4]] = "T_WATERFALL";
      texts[indices[9]] = "T_WATERFLOW";
      texts[indices[11]] = "T_TOPFALL";
      texts[indices[13]] = "T_OUTSIDE";
      texts[indices[5]] = "T_DOWN1PIXEL";
      texts[indices[16]] = "T_BRIDGE";
      texts[indices[18]] = "T_UNDERWATER";
      texts[indices[20]] = "T_SOLIDGROUND";
      texts[indices[22]] = "T_BOTTOM";
      texts[indices[24]] = "T_DIE";
      texts[indices[26]] = "T_HEBI";
      texts[indices[28]] = "T_BANG";
      texts[indices[7]] = "T_JUM8";
      texts[indices[31]] = "T_NT0";
      texts[indices[33]] = "T_NT1";
      texts[indices[0]] = "Fix phan than: ";
      texts[indices[36]] = "Testing mode";
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Afterwards getLabel, findSpiralSlot and the tables throw or read null until cinitclone runs
    * again.
    */
   public static void clears() {
      names = null;
      indices = null;
      lookup = null;
      texts = null;
      instance = null;
   }

   public Class_TestingMode() {
      // target2 may be null, and then frameIndex2 stays null.
      if(isNotNull(Class_Player.getInstance().target2)) {
         this.frameIndex2 = Class_Player.getInstance().target2.animName;
      }

      // The target is the map and zone current at creation. instance always points to the most
      // recently constructed task.
      this.targetMap = Class_TileMap.currentMap;
      this.invincible = Class_TileMap.currentZone;
      instance = this;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   @Override
   public String getLabel() {
      return texts[indices[36]];
   }

   public static void cinitclone() {
      // Order matters here, because initTexts and both tables index through indices.
      initConstants();
      initTexts();
      // lookup and names share length indices[0] and the same slot order, so names[k] labels
      // lookup[k]. The prefix at texts[indices[0]] sits one past their last slot and is never
      // copied.
      int[] table = new int[indices[0]];
      table[indices[1]] = indices[2];
      table[indices[3]] = indices[4];
      table[indices[2]] = indices[5];
      table[indices[6]] = indices[7];
      table[indices[4]] = indices[8];
      table[indices[9]] = indices[10];
      table[indices[11]] = indices[12];
      table[indices[13]] = indices[14];
      table[indices[5]] = indices[15];
      table[indices[16]] = indices[17];
      table[indices[18]] = indices[19];
      table[indices[20]] = indices[21];
      table[indices[22]] = indices[23];
      table[indices[24]] = indices[25];
      table[indices[26]] = indices[27];
      table[indices[28]] = indices[29];
      table[indices[7]] = indices[30];
      table[indices[31]] = indices[32];
      table[indices[33]] = indices[34];
      lookup = table;
      String[] tileNames = new String[indices[0]];
      tileNames[indices[1]] = texts[indices[1]];
      tileNames[indices[3]] = texts[indices[3]];
      tileNames[indices[2]] = texts[indices[2]];
      tileNames[indices[6]] = texts[indices[6]];
      tileNames[indices[4]] = texts[indices[4]];
      tileNames[indices[9]] = texts[indices[9]];
      tileNames[indices[11]] = texts[indices[11]];
      tileNames[indices[13]] = texts[indices[13]];
      tileNames[indices[5]] = texts[indices[5]];
      tileNames[indices[16]] = texts[indices[16]];
      tileNames[indices[18]] = texts[indices[18]];
      tileNames[indices[20]] = texts[indices[20]];
      tileNames[indices[22]] = texts[indices[22]];
      tileNames[indices[24]] = texts[indices[24]];
      tileNames[indices[26]] = texts[indices[26]];
      tileNames[indices[28]] = texts[indices[28]];
      tileNames[indices[7]] = texts[indices[7]];
      tileNames[indices[31]] = texts[indices[31]];
      tileNames[indices[33]] = texts[indices[33]];
      names = tileNames;
   }

   @Override
   public void act() {
      Class_Manager.getInstance().select(indices[1]);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   static {
      Static.regClass(332);
      // The tables are built once when the class loads, and clears undoes this.
      cinitclone();
   }
}
