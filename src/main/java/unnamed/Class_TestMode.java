/*
 * Provides a testing action together with the tables built around it. cinitclone first builds
 * constants and labels, then fills codeTable and savedLabels, two parallel 19-entry arrays that
 * pair each tile-type name with an int code. The constructor records the target's sprite name and
 * the current map and zone, and publishes itself through instance. update only sends status 0.
 * findFreeSpot searches a grid of positions around a character for a standable tile, and
 * printElapsed prints how far apart two characters' elapsedTime3 values are.
 */
package unnamed;

public class Class_TestMode extends Class_Action {
   /**
    * savedLabels[i] is the tile-type name belonging to codeTable[i], for i from 0 to 18.
    */
   public static String[] savedLabels;
   /**
    * Index and bound table: constants[1] is 0, [3] is 1, [2] is 2, [6] is 3, [9] is 5, [35] is 24
    * (the search step), [0] is 19 and [37] is 21.
    */
   private static int[] constants;
   public static int[] codeTable;
   /**
    * 21 entries: 0 to 18 are tile-type names, 19 is the prefix printed by printElapsed, and 20 is
    * the mode name.
    */
   private static String[] labels;
   /**
    * Points to the most recently constructed instance; clears sets it back to null.
    */
   public static Class_TestMode instance;
   /**
    * Stays null when the character has no target at construction.
    */
   private String title;

   static {
      Static.regClass(332);
      cinitclone();
   }

   private static void initConstants() {
      // Holds the array indices and loop bounds, plus the values that cinitclone copies into
      // codeTable.
      constants = new int[38];
      constants[0] = 62 ^ 45;
      constants[1] = 15 ^ 63 & ~(88 ^ 104);
      constants[2] = "  ".length();
      constants[3] = " ".length();
      constants[4] = 175 ^ 132 ^ 82 ^ 125;
      constants[5] = 139 ^ 131;
      constants[6] = "   ".length();
      constants[7] = 193 ^ 197 ^ 58 ^ 46;
      constants[8] = 119 ^ 94 ^ 88 ^ 81;
      constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
      constants[10] = 89 ^ 25;
      constants[11] = 42 ^ 44;
      constants[12] = 123 + 32 - 30 + 3;
      constants[13] = 0x80 ^ 0x87;
      constants[14] = -(~8456 & 14265) & (~2126 & 8190);
      constants[15] = -(~545 & 32761) & (~32 & 32759);
      constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
      constants[17] = ~6502 & 7526;
      constants[18] = 15 ^ 45 ^ 125 ^ 85;
      constants[19] = ~454 & 2502;
      constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
      constants[21] = ~345 & 4441;
      constants[22] = 123 ^ 119;
      constants[23] = ~23248 & 31440;
      constants[24] = 47 ^ 99 ^ 93 ^ 28;
      constants[25] = ~14138 & 30522;
      constants[26] = 2 ^ 103 ^ 230 ^ 141;
      constants[27] = ~21559 & 54327;
      constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
      constants[29] = ~14598 & 80134;
      constants[30] = -(~5638 & 24575) & (~9729 & 159737);
      constants[31] = 0 ^ 17;
      constants[32] = ~22787 & 284931;
      constants[33] = 146 ^ 179 ^ 15 ^ 60;
      constants[34] = ~3196 & 527484;
      constants[35] = 160 ^ 184;
      constants[36] = 182 ^ 175 ^ 154 ^ 151;
      constants[37] = 99 ^ 118;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Looks around the character for a standable tile and returns {x, ground y}, or null.
   private static int[] findFreeSpot(Class_Character character) {
      // A null character gives null. If the character's own tile is standable, it is returned at
      // once, with y passed through toGroundY.
      if (isNull(character)) {
         return null;
      } else {
         int x = character.posX;
         int y = character.posY;
         if (isNonZero(Class_TileMap.isStandable(x, y) ? 1 : 0)) {
            int[] result = new int[constants[2]];
            result[constants[1]] = x;
            result[constants[3]] = Class_TileMap.toGroundY(y);
            return result;
         } else {
            int row = constants[1];
            "".length();
            if (-" ".length() != -" ".length()) {
               return null;
            } else {
               // First pass: rows y, y+24, y+48, y+72 and y+96. Within a row, column c gives
               // offset c*24 when c is even and -c*24 when it is odd, so the x offsets tried are
               // 0, -24, 48, -72 and 96.
               while(!isAtLeast(row, constants[9])) {
                  int rowY = y + row * constants[35];
                  int column = constants[1];
                  "".length();
                  if (((202 ^ 140 ^ (47 ^ 37)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length()) {
                     return null;
                  }

                  while(!isAtLeast(column, constants[9])) {
                     int offsetX;
                     if (isZero(column % constants[2])) {
                        offsetX = column * constants[35];
                        "".length();
                        if (" ".length() < " ".length()) {
                           return null;
                        }
                     } else {
                        offsetX = -column * constants[35];
                     }

                     int spotX = x + offsetX;
                     // A candidate counts only if its y is below mapHeight and its x lies strictly
                     // between 24 and mapWidth-24; the first hit is returned, so nearer rows and
                     // lower column numbers win.
                     if (isLessThan(rowY, Class_TileMap.mapHeight) && isGreaterThan(spotX, constants[35]) && isLessThan(spotX, Class_TileMap.mapWidth - constants[35]) && isNonZero(Class_TileMap.isStandable(spotX, rowY) ? 1 : 0)) {
                        int[] found = new int[constants[2]];
                        found[constants[1]] = spotX;
                        found[constants[3]] = Class_TileMap.toGroundY(rowY);
                        return found;
                     }

                     ++column;
                  }

                  ++row;
               }

               // Second pass: the same alternating columns at y, y-24 and on down to y-96; row 0
               // repeats the first pass's first row.
               row = constants[1];
               "".length();
               if (null != null) {
                  return null;
               } else {
                  while(!isAtLeast(row, constants[9])) {
                     int rowY = y - row * constants[35];
                     int column = constants[1];
                     "".length();
                     if ("   ".length() < "  ".length()) {
                        return null;
                     }

                     while(!isAtLeast(column, constants[9])) {
                        int offsetX;
                        if (isZero(column % constants[2])) {
                           offsetX = column * constants[35];
                           "".length();
                           if ("  ".length() < " ".length()) {
                              return null;
                           }
                        } else {
                           offsetX = -column * constants[35];
                        }

                        int spotX = x + offsetX;
                        if (isLessThan(rowY, Class_TileMap.mapHeight) && isGreaterThan(spotX, constants[35]) && isLessThan(spotX, Class_TileMap.mapWidth - constants[35]) && isNonZero(Class_TileMap.isStandable(spotX, rowY) ? 1 : 0)) {
                           int[] found = new int[constants[2]];
                           found[constants[1]] = spotX;
                           found[constants[3]] = Class_TileMap.toGroundY(rowY);
                           return found;
                        }

                        ++column;
                     }

                     ++row;
                  }

                  // The last two passes cover rows y-24, y and y+24 with offsets on one side only,
                  // first to the left (0 to -96) and then to the right (0 to 96). This reaches
                  // -48, -96, 24 and 72, which the alternating pattern skips.
                  int startY = y - constants[35];
                  int line = constants[1];
                  "".length();
                  if (((9 ^ 101 ^ (154 ^ 149)) & (27 ^ 53 ^ (238 ^ 163) ^ -" ".length())) != 0) {
                     return null;
                  } else {
                     while(!isAtLeast(line, constants[6])) {
                        int lineY = startY + line * constants[35];
                        int column = constants[1];
                        "".length();
                        if (null != null) {
                           return null;
                        }

                        while(!isAtLeast(column, constants[9])) {
                           int spotX = x - column * constants[35];
                           if (isLessThan(lineY, Class_TileMap.mapHeight) && isGreaterThan(spotX, constants[35]) && isLessThan(spotX, Class_TileMap.mapWidth - constants[35]) && isNonZero(Class_TileMap.isStandable(spotX, lineY) ? 1 : 0)) {
                              int[] found = new int[constants[2]];
                              found[constants[1]] = spotX;
                              found[constants[3]] = Class_TileMap.toGroundY(lineY);
                              return found;
                           }

                           ++column;
                        }

                        ++line;
                     }

                     line = constants[1];
                     "".length();
                     if (null != null) {
                        return null;
                     } else {
                        while(!isAtLeast(line, constants[6])) {
                           int lineY = startY + line * constants[35];
                           int column = constants[1];
                           "".length();
                           if ("   ".length() < 0) {
                              return null;
                           }

                           while(!isAtLeast(column, constants[9])) {
                              int spotX = x + column * constants[35];
                              if (isLessThan(lineY, Class_TileMap.mapHeight) && isGreaterThan(spotX, constants[35]) && isLessThan(spotX, Class_TileMap.mapWidth - constants[35]) && isNonZero(Class_TileMap.isStandable(spotX, lineY) ? 1 : 0)) {
                                 int[] found = new int[constants[2]];
                                 found[constants[1]] = spotX;
                                 found[constants[3]] = Class_TileMap.toGroundY(lineY);
                                 return found;
                              }

                              ++column;
                           }

                           ++line;
                        }

                        // Null when none of the positions checked qualifies.
                        return null;
                     }
                  }
               }
            }
         }
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * The two terms use separate now() calls, so the printed value is close to |other.elapsedTime3
    * - player.elapsedTime3|. Example: player 1000 and other 40000 give about 39000, which is over
    * 30000, so when other.isClone is set a second line with the labels[19] prefix is printed.
    */
   private void printElapsed() {
      Class_Character player = Class_Character.getInstance();
      Class_Character other = Class_PlayerHelper.findCurrentGameState();
      // Nothing is printed when findCurrentGameState returns null.
      if (!isNull(other)) {
         long difference = Math.abs(Class_Clock.now() - player.elapsedTime3 - (Class_Clock.now() - other.elapsedTime3));
         System.out.println(difference);
         if (isPositive(compareLong(difference, 30000L)) && isNonZero(other.isClone ? 1 : 0)) {
            System.out.println(String.valueOf((new StringBuilder(labels[constants[0]])).append(difference)));
         }

      }
   }

   /**
    * Returns -1, 0 or 1; printElapsed only checks whether the result is positive.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Each slot is addressed through constants: for example constants[16] is 9, so T_BRIDGE lands
    * at index 9, and constants[36] is 20, the slot of the mode name.
    */
   private static void initLabels() {
      labels = new String[constants[37]];
      labels[constants[1]] = "T_TOP";
      labels[constants[3]] = "T_LEFT";
      labels[constants[2]] = "T_RIGHT";
      labels[constants[6]] = "T_TREE";
      labels[constants[4]] = "T_WATERFALL";
      labels[constants[9]] = "T_WATERFLOW";
      labels[constants[11]] = "T_TOPFALL";
      labels[constants[13]] = "T_OUTSIDE";
      labels[constants[5]] = "T_DOWN1PIXEL";
      labels[constants[16]] = "T_BRIDGE";
      labels[constants[18]] = "T_UNDERWATER";
      labels[constants[20]] = "T_SOLIDGROUND";
      labels[constants[22]] = "T_BOTTOM";
      labels[constants[24]] = "T_DIE";
      labels[constants[26]] = "T_HEBI";
      labels[constants[28]] = "T_BANG";
      labels[constants[7]] = "T_JUM8";
      labels[constants[31]] = "T_NT0";
      labels[constants[33]] = "T_NT1";
      labels[constants[0]] = "Fix phan than: ";
      labels[constants[36]] = "Testing mode";
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   /**
    * mapId and invincible are not declared in this class, so they resolve to fields of
    * Class_Action or its ancestors; they receive the current map id and zone id.
    */
   public Class_TestMode() {
      if (isNotNull(Class_Character.getInstance().target)) {
         this.title = Class_Character.getInstance().target.spriteName;
      }

      mapId = Class_TileMap.mapId;
      invincible = Class_TileMap.zoneId;
      // Each construction replaces instance.
      instance = this;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   @Override
   public String getModeName() {
      // Returns labels[20].
      return labels[constants[36]];
   }

   /**
    * Order matters: constants sizes both arrays to 19 (constants[0]), and labels supplies the
    * names. Each code line and its matching name line write the same index: index 0 gets code 2
    * and T_TOP, index 1 gets 4 and T_LEFT, index 2 gets 8 and T_RIGHT, and index 3 gets 16 and
    * T_TREE.
    */
   public static void cinitclone() {
      initConstants();
      initLabels();
      int[] codes = new int[constants[0]];
      codes[constants[1]] = constants[2];
      codes[constants[3]] = constants[4];
      codes[constants[2]] = constants[5];
      codes[constants[6]] = constants[7];
      codes[constants[4]] = constants[8];
      codes[constants[9]] = constants[10];
      codes[constants[11]] = constants[12];
      codes[constants[13]] = constants[14];
      codes[constants[5]] = constants[15];
      codes[constants[16]] = constants[17];
      codes[constants[18]] = constants[19];
      codes[constants[20]] = constants[21];
      codes[constants[22]] = constants[23];
      codes[constants[24]] = constants[25];
      codes[constants[26]] = constants[27];
      codes[constants[28]] = constants[29];
      codes[constants[7]] = constants[30];
      codes[constants[31]] = constants[32];
      codes[constants[33]] = constants[34];
      // codeTable is published before savedLabels is built.
      codeTable = codes;
      String[] names = new String[constants[0]];
      names[constants[1]] = labels[constants[1]];
      names[constants[3]] = labels[constants[3]];
      names[constants[2]] = labels[constants[2]];
      names[constants[6]] = labels[constants[6]];
      names[constants[4]] = labels[constants[4]];
      names[constants[9]] = labels[constants[9]];
      names[constants[11]] = labels[constants[11]];
      names[constants[13]] = labels[constants[13]];
      names[constants[5]] = labels[constants[5]];
      names[constants[16]] = labels[constants[16]];
      names[constants[18]] = labels[constants[18]];
      names[constants[20]] = labels[constants[20]];
      names[constants[22]] = labels[constants[22]];
      names[constants[24]] = labels[constants[24]];
      names[constants[26]] = labels[constants[26]];
      names[constants[28]] = labels[constants[28]];
      names[constants[7]] = labels[constants[7]];
      names[constants[31]] = labels[constants[31]];
      names[constants[33]] = labels[constants[33]];
      // savedLabels holds the same strings as labels 0 to 18; labels 19 and 20 are not copied.
      savedLabels = names;
   }

   @Override
   public void update() {
      // Each call sends sendStatus(0); this method does nothing else.
      Class_Service.getInstance().sendStatus(constants[1]);
   }

   private static boolean isGreaterThan(int value, int limit) {
      return value > limit;
   }

   /**
    * After this, getModeName, findFreeSpot and printElapsed fail when they read labels or
    * constants, until cinitclone runs again.
    */
   public static void clears() {
      savedLabels = null;
      constants = null;
      codeTable = null;
      labels = null;
      instance = null;
   }
}
