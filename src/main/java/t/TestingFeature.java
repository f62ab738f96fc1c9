/*
 * Menu entry titled by tags[20] that opens screen 0 when tapped and stores the map and zone in
 * effect at construction. Its static state is built in a fixed order: initConstants fills the
 * index and number table, initTags uses it to fill the string table, and cinitclone then derives
 * two parallel 19-entry tables, offsets holding powers of two and nameTable holding tile names. It
 * also holds a search for a free map cell near a character, stepping in 24-pixel units, and a
 * timing printout that compares two characters. clears drops all of this static state, including
 * the last constructed instance.
 */
package t;

public class TestingFeature extends MenuFeature {
   private String label;
   /**
    * offsets[i] is 2 to the power i + 1 for i from 0 to 18, so offsets[3] is 16 while nameTable[3]
    * is "T_TREE"; the two arrays share indices.
    */
   public static int[] offsets;
   private static String[] tags;
   public static TestingFeature instance;
   /**
    * A lookup of indices and numbers; the code reads them as array sizes (19, 21), the cell size
    * 24, loop bounds 5 and 3, and the powers of two copied into offsets.
    */
   private static int[] constants;
   public static String[] nameTable;

   private static void initConstants() {
      constants = new int[38];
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
      constants[36] = 20;
      constants[37] = 21;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   // Searches for a free cell around the character: its own position first, then rows below
   // and above with x alternating to both sides, then three rows starting one cell above.
   private static int[] findFreeCell(GameChar character) {
      // Returns a two-element array holding x and a snapped y, or null when the character is null
      // or no tested cell is free.
      if(isNull(character)) {
         return null;
      } else {
         int x = character.posX;
         int y = character.posY;
         if(isNonZero(TileMap.isFree(x, y)?1:0)) {
            int[] cell;
            (cell = new int[constants[2]])[constants[1]] = x;
            cell[constants[3]] = TileMap.snapY(y);
            return cell;
         } else {
            for(int row = constants[1]; !isAtLeast(row, constants[9]); ++row) {
               // Rows go downward: cellY is y, y + 24, ... y + 96.
               int cellY = y + row * constants[35];

               for(int step = constants[1]; !isAtLeast(step, constants[9]); ++step) {
                  int offsetX;
                  // Even steps go right and odd steps go left, so x offsets run 0, -24, +48, -72,
                  // +96.
                  if(isZero(step % constants[2])) {
                     offsetX = step * constants[35];
                  } else {
                     offsetX = -step * constants[35];
                  }

                  int cellX = x + offsetX;
                  // A candidate must lie below the map height and more than 24 pixels inside both
                  // side edges; no lower bound on y is checked here.
                  if(isLessThan(cellY, TileMap.pixelHeight) && isGreater(cellX, constants[35]) && isLessThan(cellX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isFree(cellX, cellY)?1:0)) {
                     int[] cell;
                     (cell = new int[constants[2]])[constants[1]] = cellX;
                     cell[constants[3]] = TileMap.snapY(cellY);
                     return cell;
                  }
               }
            }

            int rowAbove = constants[1];
            "".length();
            if(null != null) {
               return null;
            } else {
               for(; !isAtLeast(rowAbove, constants[9]); ++rowAbove) {
                  // Same x pattern as the downward pass, with rows y, y - 24, ... y - 96.
                  int cellY = y - rowAbove * constants[35];

                  for(int step = constants[1]; !isAtLeast(step, constants[9]); ++step) {
                     int offsetX;
                     if(isZero(step % constants[2])) {
                        offsetX = step * constants[35];
                     } else {
                        offsetX = -step * constants[35];
                     }

                     int cellX = x + offsetX;
                     if(isLessThan(cellY, TileMap.pixelHeight) && isGreater(cellX, constants[35]) && isLessThan(cellX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isFree(cellX, cellY)?1:0)) {
                        int[] cell;
                        (cell = new int[constants[2]])[constants[1]] = cellX;
                        cell[constants[3]] = TileMap.snapY(cellY);
                        return cell;
                     }
                  }
               }

               int startY = y - constants[35];

               // Rows y - 24, y and y + 24, scanning only leftward first (x, x - 24, ... x - 96),
               // which reaches left cells at even steps that the zigzag passes sent right.
               for(int row = constants[1]; !isAtLeast(row, constants[6]); ++row) {
                  int cellY = startY + row * constants[35];

                  for(int step = constants[1]; !isAtLeast(step, constants[9]); ++step) {
                     int cellX = x - step * constants[35];
                     if(isLessThan(cellY, TileMap.pixelHeight) && isGreater(cellX, constants[35]) && isLessThan(cellX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isFree(cellX, cellY)?1:0)) {
                        int[] cell;
                        (cell = new int[constants[2]])[constants[1]] = cellX;
                        cell[constants[3]] = TileMap.snapY(cellY);
                        return cell;
                     }
                  }
               }

               int rowIndex = constants[1];
               "".length();
               if(null != null) {
                  return null;
               } else {
                  for(; !isAtLeast(rowIndex, constants[6]); ++rowIndex) {
                     int cellY = startY + rowIndex * constants[35];
                     int step = constants[1];
                     "".length();
                     if("   ".length() < 0) {
                        return null;
                     }

                     // Rightward scan over the same three rows, reaching right cells at odd steps
                     // that the zigzag passes sent left.
                     for(; !isAtLeast(step, constants[9]); ++step) {
                        int cellX = x + step * constants[35];
                        if(isLessThan(cellY, TileMap.pixelHeight) && isGreater(cellX, constants[35]) && isLessThan(cellX, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isFree(cellX, cellY)?1:0)) {
                           int[] cell;
                           (cell = new int[constants[2]])[constants[1]] = cellX;
                           cell[constants[3]] = TileMap.snapY(cellY);
                           return cell;
                        }
                     }
                  }

                  // Every pass failed, so null tells the caller no free cell was found.
                  return null;
               }
            }
         }
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   // Prints the time gap between the own character and the context character,
   // with an extra message when it exceeds 30 seconds.
   private void logElapsed() {
      GameChar self = GameChar.getInstance();
      GameChar other = CharContext.getContext();
      if(!isNull(other)) {
         // Clock.currentMillis is read twice, so the value equals the gap between the two endTime
         // values give or take the milliseconds between the reads.
         long elapsed = Math.abs(Clock.currentMillis() - self.endTime - (Clock.currentMillis() - other.endTime));
         System.out.println(elapsed);
         // compareLong returns 1 only when elapsed is above 30000, so exactly 30000 ms prints no
         // extra line; the context character must also be interactive.
         if(isPositive(compareLong(elapsed, 30000L)) && isNonZero(other.isInteractive?1:0)) {
            // tags[19] is the prefix text, so the line reads as that prefix followed by the
            // elapsed count.
            System.out.println(String.valueOf((new StringBuilder(tags[constants[0]])).append(elapsed)));
         }
      }

   }

   private static int compareLong(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   private static void initTags() {
      // 21 slots: indices 0 to 18 are the tile names copied into nameTable, 19 is the log prefix
      // and 20 the menu title.
      tags = new String[constants[37]];
      tags[constants[1]] = "T_TOP";
      tags[constants[3]] = "T_LEFT";
      tags[constants[2]] = "T_RIGHT";
      tags[constants[6]] = "T_TREE";
      tags[constants[4]] = "T_WATERFALL";
      tags[constants[9]] = "T_WATERFLOW";
      tags[constants[11]] = "T_TOPFALL";
      tags[constants[13]] = "T_OUTSIDE";
      tags[constants[5]] = "T_DOWN1PIXEL";
      tags[constants[16]] = "T_BRIDGE";
      tags[constants[18]] = "T_UNDERWATER";
      tags[constants[20]] = "T_SOLIDGROUND";
      tags[constants[22]] = "T_BOTTOM";
      tags[constants[24]] = "T_DIE";
      tags[constants[26]] = "T_HEBI";
      tags[constants[28]] = "T_BANG";
      tags[constants[7]] = "T_JUM8";
      tags[constants[31]] = "T_NT0";
      tags[constants[33]] = "T_NT1";
      tags[constants[0]] = "Fix phan than" + ": ";
      tags[constants[36]] = "Testing mode";
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * GameChar.getInstance() is dereferenced without a check, so the own character must exist
    * before construction; label stays null when there is no target2.
    */
   public TestingFeature() {
      if(isNotNull(GameChar.getInstance().target2)) {
         this.label = GameChar.getInstance().target2.label2;
      }

      super.mapId = TileMap.mapId;
      super.invincible = TileMap.zoneId;
      // The static instance always points to the most recently constructed entry.
      instance = this;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   @Override
   public String getTitle() {
      return tags[constants[36]];
   }

   public static void cinitclone() {
      // Order matters: initTags indexes through constants, and the tables below read both arrays.
      initConstants();
      initTags();
      // Each entry written here is constants[k] for an index and constants[k'] for a power of two,
      // which gives offsets[i] = 2^(i + 1), e.g. offsets[0] = 2 and offsets[18] = 524288.
      int[] flags = new int[constants[0]];
      flags[constants[1]] = constants[2];
      flags[constants[3]] = constants[4];
      flags[constants[2]] = constants[5];
      flags[constants[6]] = constants[7];
      flags[constants[4]] = constants[8];
      flags[constants[9]] = constants[10];
      flags[constants[11]] = constants[12];
      flags[constants[13]] = constants[14];
      flags[constants[5]] = constants[15];
      flags[constants[16]] = constants[17];
      flags[constants[18]] = constants[19];
      flags[constants[20]] = constants[21];
      flags[constants[22]] = constants[23];
      flags[constants[24]] = constants[25];
      flags[constants[26]] = constants[27];
      flags[constants[28]] = constants[29];
      flags[constants[7]] = constants[30];
      flags[constants[31]] = constants[32];
      flags[constants[33]] = constants[34];
      offsets = flags;
      // nameTable[i] is tags[i] for i from 0 to 18, leaving out the prefix and title at 19 and 20.
      String[] names = new String[constants[0]];
      names[constants[1]] = tags[constants[1]];
      names[constants[3]] = tags[constants[3]];
      names[constants[2]] = tags[constants[2]];
      names[constants[6]] = tags[constants[6]];
      names[constants[4]] = tags[constants[4]];
      names[constants[9]] = tags[constants[9]];
      names[constants[11]] = tags[constants[11]];
      names[constants[13]] = tags[constants[13]];
      names[constants[5]] = tags[constants[5]];
      names[constants[16]] = tags[constants[16]];
      names[constants[18]] = tags[constants[18]];
      names[constants[20]] = tags[constants[20]];
      names[constants[22]] = tags[constants[22]];
      names[constants[24]] = tags[constants[24]];
      names[constants[26]] = tags[constants[26]];
      names[constants[28]] = tags[constants[28]];
      names[constants[7]] = tags[constants[7]];
      names[constants[31]] = tags[constants[31]];
      names[constants[33]] = tags[constants[33]];
      nameTable = names;
   }

   @Override
   public void onTap() {
      // constants[1] is 0, so every tap selects screen 0.
      ScreenController.getInstance().select(constants[1]);
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * After this, getTitle and findFreeCell read null arrays until cinitclone runs again.
    */
   public static void clears() {
      nameTable = null;
      constants = null;
      offsets = null;
      tags = null;
      instance = null;
   }

   static {
      // Registration happens before the tables are built, and cinitclone runs once at class load.
      Static.regClass(332);
      cinitclone();
   }
}
