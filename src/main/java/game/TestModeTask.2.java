/*
 * Holds a task whose execute sends one mode request through Service, along with a static table of
 * tile names and their codes and a search for a passable spot near the player. The static
 * initializer registers the class and calls cinitclone, which fills constants first, then the
 * label strings, then the parallel tileCodes and tileNames arrays; later steps index through
 * earlier ones, so this order must be kept. Building a task records the current map and zone,
 * copies the partner's text when there is a partner, and makes the new object the shared instance.
 */
package game;

public class TestModeTask extends Task {
   /**
    * Partner text taken at construction; it stays null when the player had no partner then.
    */
   private String targetLabel;
   private static String[] tileLabels;
   /**
    * Set by each constructor call, so it points to the newest task; clears resets it to null.
    */
   public static TestModeTask instance;
   private static int[] constants;
   /**
    * tileNames and tileCodes are parallel: the same index gives a tile name and its code.
    */
   public static String[] tileNames;
   public static int[] tileCodes;

   private static void initFlags() {
      // Every index and array size below comes from this array, so it must be filled before
      // initLabels and before the tables are built.
      constants = new int[38];
      constants[0] = 0x3e ^ 0x2d;
      constants[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
      constants[2] = "  ".length();
      constants[3] = " ".length();
      constants[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
      constants[5] = 0x8b ^ 0x83;
      constants[6] = "   ".length();
      constants[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
      constants[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
      constants[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
      constants[10] = 0x59 ^ 0x19;
      constants[11] = 0x2a ^ 0x2c;
      constants[12] = 123 + 32 - 30 + 3;
      constants[13] = 0x80 ^ 0x87;
      constants[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
      constants[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
      constants[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
      constants[17] = ~0x1966 & 0x1d66;
      constants[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
      constants[19] = ~0x1c6 & 0x9c6;
      constants[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
      constants[21] = ~0x159 & 0x1159;
      constants[22] = 0x7b ^ 0x77;
      constants[23] = ~0x5ad0 & 0x7ad0;
      constants[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
      constants[25] = ~0x373a & 0x773a;
      constants[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
      constants[27] = ~0x5437 & 0xd437;
      constants[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
      constants[29] = ~0x3906 & 0x13906;
      constants[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
      constants[31] = 0 ^ 0x11;
      constants[32] = ~0x5903 & 0x45903;
      constants[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
      constants[34] = ~0xc7c & 0x80c7c;
      constants[35] = 0xa0 ^ 0xb8;
      constants[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
      constants[37] = 0x63 ^ 0x76;
   }

   private static boolean isNonZero(int x) {
      return x != 0;
   }

   // Searches around the player's position in steps of constants[35] pixels for a passable cell;
   // returns {x, grid-snapped y} or null when none is found.
   private static int[] findSpiralPosition(Player player) {
      if (isNull(player)) {
         return null;
      } else {
         int x = player.posX;
         int y = player.posY;
         // If the player already stands on a passable cell, that cell is returned at once with its
         // y snapped to the grid.
         if (isNonZero(TileMap.isPassable(x, y) ? 1 : 0)) {
            int[] pos = new int["  ".length()];
            pos[constants[1]] = x;
            pos[constants[3]] = TileMap.snapToGrid(y);
            return pos;
         } else {
            int radius = constants[1];
            "".length();
            if (-" ".length() != -" ".length()) {
               return null;
            }

            // First pass: rows at and below the player, at y + radius*S with S = constants[35],
            // for constants[9] rows.
            while(!isAtLeast(radius, constants[9])) {
               int ny = y + radius * constants[35];
               int step = constants[1];
               "".length();
               if (((0xca ^ 0x8c ^ (0x2f ^ 0x25)) & (135 + 227 - 245 + 138 ^ 110 + 157 - 188 + 100 ^ -" ".length())) < -" ".length()) {
                  return null;
               }

               while(!isAtLeast(step, constants[9])) {
                  // Even steps go right and odd steps go left, and the distance grows each step:
                  // steps 0, 1, 2, 3 give x, x-S, x+2S, x-3S. Each offset is therefore tried on
                  // one side only.
                  int nx = x + (isZero(step % constants[2]) ? step * constants[35] : -step * constants[35]);
                  // A candidate counts only if it lies below pixelHeight, more than S from the
                  // left edge, more than S inside the right edge, and is passable.
                  if (isLessThan(ny, TileMap.pixelHeight) && isGreaterThan(nx, constants[35]) && isLessThan(nx, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isPassable(nx, ny) ? 1 : 0)) {
                     int[] pos = new int["  ".length()];
                     pos[constants[1]] = nx;
                     pos[constants[3]] = TileMap.snapToGrid(ny);
                     return pos;
                  }

                  ++step;
               }

               ++radius;
            }

            radius = constants[1];
            "".length();
            if (null != null) {
               return null;
            }

            // Second pass uses the same alternating pattern on rows at and above the player, so
            // the radius 0 row, the player's own row, is tried again.
            while(!isAtLeast(radius, constants[9])) {
               int ny = y - radius * constants[35];
               int step = constants[1];
               "".length();
               if ("   ".length() < "  ".length()) {
                  return null;
               }

               while(!isAtLeast(step, constants[9])) {
                  int nx = x + (isZero(step % constants[2]) ? step * constants[35] : -step * constants[35]);
                  if (isLessThan(ny, TileMap.pixelHeight) && isGreaterThan(nx, constants[35]) && isLessThan(nx, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isPassable(nx, ny) ? 1 : 0)) {
                     int[] pos = new int["  ".length()];
                     pos[constants[1]] = nx;
                     pos[constants[3]] = TileMap.snapToGrid(ny);
                     return pos;
                  }

                  ++step;
               }

               ++radius;
            }

            // The last two passes scan the three rows y-S, y and y+S (constants[6] is 3), first
            // strictly leftward and then strictly rightward. This reaches the offsets the
            // alternating pattern skipped on each side.
            int ry = y - constants[35];
            "".length();
            if (((9 ^ 0x65 ^ (0x9a ^ 0x95)) & (0x1b ^ 0x35 ^ (0xee ^ 0xa3) ^ -" ".length())) != 0) {
               return null;
            }

            for(radius = constants[1]; !isAtLeast(radius, constants[6]); ++radius) {
               int ny = ry + radius * constants[35];
               int step = constants[1];
               "".length();
               if (null != null) {
                  return null;
               }

               while(!isAtLeast(step, constants[9])) {
                  int nx = x - step * constants[35];
                  if (isLessThan(ny, TileMap.pixelHeight) && isGreaterThan(nx, constants[35]) && isLessThan(nx, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isPassable(nx, ny) ? 1 : 0)) {
                     int[] pos = new int["  ".length()];
                     pos[constants[1]] = nx;
                     pos[constants[3]] = TileMap.snapToGrid(ny);
                     return pos;
                  }

                  ++step;
               }
            }

            radius = constants[1];
            "".length();
            if (null != null) {
               return null;
            }

            while(!isAtLeast(radius, constants[6])) {
               int ny = ry + radius * constants[35];
               int step = constants[1];
               "".length();
               if ("   ".length() < 0) {
                  return null;
               }

               while(!isAtLeast(step, constants[9])) {
                  int nx = x + step * constants[35];
                  if (isLessThan(ny, TileMap.pixelHeight) && isGreaterThan(nx, constants[35]) && isLessThan(nx, TileMap.pixelWidth - constants[35]) && isNonZero(TileMap.isPassable(nx, ny) ? 1 : 0)) {
                     int[] pos = new int["  ".length()];
                     pos[constants[1]] = nx;
                     pos[constants[3]] = TileMap.snapToGrid(ny);
                     return pos;
                  }

                  ++step;
               }

               ++radius;
            }

            // Null when no pass finds a passable cell inside the bounds.
            return null;
         }
      }
   }

   private static boolean isPositive(int x) {
      return x > 0;
   }

   private void logElapsedTime() {
      Player player = Player.getInstance();
      Player partner = Party.current();
      if (!isNull(partner)) {
         // Both terms subtract from Clock.now(), so the result comes down to the gap between the
         // two cooldownEnd values. For example, player 100000 and partner 140000 give 40000.
         // Clock.now() is read twice, so the two reads may differ slightly.
         long diff = Math.abs(Clock.now() - player.cooldownEnd - (Clock.now() - partner.cooldownEnd));
         System.out.println(diff);
         // The gap is always printed; the labelled line is added only when the gap is over 30000
         // and the partner is active.
         if (isPositive(compareLong(diff, 30000L)) && isNonZero(partner.active ? 1 : 0)) {
            System.out.println(String.valueOf((new StringBuilder(tileLabels[constants[0]])).append(diff)));
         }

      }
   }

   /**
    * Returns -1, 0 or 1 like a comparator, so a positive result means first is the larger.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static void initLabels() {
      // Size constants[37] must be larger than every index used below, or class initialization
      // fails.
      tileLabels = new String[constants[37]];
      tileLabels[constants[1]] = "T_TOP";
      tileLabels[constants[3]] = "T_LEFT";
      tileLabels[constants[2]] = "T_RIGHT";
      tileLabels[constants[6]] = "T_TREE";
      tileLabels[constants[4]] = "T_WATERFALL";
      tileLabels[constants[9]] = "T_WATERFLOW";
      tileLabels[constants[11]] = "T_TOPFALL";
      tileLabels[constants[13]] = "T_OUTSIDE";
      tileLabels[constants[5]] = "T_DOWN1PIXEL";
      tileLabels[constants[16]] = "T_BRIDGE";
      tileLabels[constants[18]] = "T_UNDERWATER";
      tileLabels[constants[20]] = "T_SOLIDGROUND";
      tileLabels[constants[22]] = "T_BOTTOM";
      tileLabels[constants[24]] = "T_DIE";
      tileLabels[constants[26]] = "T_HEBI";
      tileLabels[constants[28]] = "T_BANG";
      tileLabels[constants[7]] = "T_JUM8";
      tileLabels[constants[31]] = "T_NT0";
      tileLabels[constants[33]] = "T_NT1";
      // These are the two labels that are not tile names: the prefix printed by logElapsedTime and
      // the task label returned by getLabel.
      tileLabels[constants[0]] = "Fix phan than: ";
      tileLabels[constants[36]] = "Testing mode";
   }

   private static boolean isGreaterThan(int a, int b) {
      return a > b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object x) {
      return x != null;
   }

   @Override
   public String getLabel() {
      return tileLabels[constants[36]];
   }

   public TestModeTask() {
      if (isNotNull(Player.getInstance().partner)) {
         this.targetLabel = Player.getInstance().partner.text;
      }

      this.mapId = TileMap.mapId;
      this.zoneId = TileMap.zoneId;
      instance = this;
   }

   private static boolean isZero(int x) {
      return x == 0;
   }

   private static boolean isNull(Object x) {
      return x == null;
   }

   @Override
   public void execute() {
      // Each call sends one request with constants[1], which works out to 0.
      Service.getInstance().requestMode(constants[1]);
   }

   static {
      Static.regClass(332);
      cinitclone();
   }

   public static void cinitclone() {
      initFlags();
      initLabels();
      // Codes and names share indexes. Each slot i gets its code from the constants entry listed
      // next to it, and its name copied from tileLabels at the same i. Both arrays have
      // constants[0] slots.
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
      // The static field is assigned only after every slot has been filled.
      tileCodes = codes;
      // The tileLabels entry at index constants[0] is the log prefix; it lies just past the end of
      // this array and so is never copied.
      String[] names = new String[constants[0]];
      names[constants[1]] = tileLabels[constants[1]];
      names[constants[3]] = tileLabels[constants[3]];
      names[constants[2]] = tileLabels[constants[2]];
      names[constants[6]] = tileLabels[constants[6]];
      names[constants[4]] = tileLabels[constants[4]];
      names[constants[9]] = tileLabels[constants[9]];
      names[constants[11]] = tileLabels[constants[11]];
      names[constants[13]] = tileLabels[constants[13]];
      names[constants[5]] = tileLabels[constants[5]];
      names[constants[16]] = tileLabels[constants[16]];
      names[constants[18]] = tileLabels[constants[18]];
      names[constants[20]] = tileLabels[constants[20]];
      names[constants[22]] = tileLabels[constants[22]];
      names[constants[24]] = tileLabels[constants[24]];
      names[constants[26]] = tileLabels[constants[26]];
      names[constants[28]] = tileLabels[constants[28]];
      names[constants[7]] = tileLabels[constants[7]];
      names[constants[31]] = tileLabels[constants[31]];
      names[constants[33]] = tileLabels[constants[33]];
      tileNames = names;
   }

   /**
    * Nulls all shared state, including instance. cinitclone must run again before the tile tables,
    * getLabel or findSpiralPosition are used.
    */
   public static void clears() {
      tileNames = null;
      constants = null;
      tileCodes = null;
      tileLabels = null;
      instance = null;
   }
}
