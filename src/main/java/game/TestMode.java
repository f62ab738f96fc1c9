package game;

/**
 * An AutoMode that sends one fixed action on each tick. At class load it also builds tile-label
 * and value tables that share the same slot numbers.
 */
public class TestMode extends AutoMode {
   public static String[] labelNames;
   private static String[] stringTable;
   public static int[] valueTable;
   private static int[] constantTable;
   private String label;
   public static TestMode instance;

   static {
      // Registration runs before cinitclone. After this block every static table is filled, so
      // methods that index them only work once class loading is complete.
      Static.regClass(332);
      cinitclone();
   }

   /**
    * This must run before the other init methods, because every slot number and table size they
    * use comes from constantTable.
    */
   private static void initConstants() {
      constantTable = new int[38];
      constantTable[0] = 0x3e ^ 0x2d;
      constantTable[1] = (0xf ^ 0x3f) & ~(0x58 ^ 0x68);
      // "  ".length() is 2, the length of the coordinate pair returned by findNearbyTile. Slot
      // constantTable[3] (1) of that pair holds the aligned y.
      constantTable[2] = "  ".length();
      constantTable[3] = " ".length();
      constantTable[4] = 0xaf ^ 0x84 ^ (0x52 ^ 0x7d);
      constantTable[5] = 0x8b ^ 0x83;
      constantTable[6] = "   ".length();
      constantTable[7] = 0xc1 ^ 0xc5 ^ (0x3a ^ 0x2e);
      constantTable[8] = 0x77 ^ 0x5e ^ (0x58 ^ 0x51);
      constantTable[9] = 72 + 59 - 98 + 128 ^ 69 + 138 - 127 + 84;
      constantTable[10] = 0x59 ^ 0x19;
      constantTable[11] = 0x2a ^ 0x2c;
      constantTable[12] = 123 + 32 - 30 + 3;
      constantTable[13] = 0x80 ^ 0x87;
      constantTable[14] = -(~0x2108 & 0x37b9) & (~0x84e & 0x1ffe);
      constantTable[15] = -(~0x221 & 0x7ff9) & (~0x20 & 0x7ff7);
      constantTable[16] = 86 + 59 - 51 + 74 ^ 110 + 66 - 101 + 86;
      constantTable[17] = ~0x1966 & 0x1d66;
      constantTable[18] = 0xf ^ 0x2d ^ (0x7d ^ 0x55);
      constantTable[19] = ~0x1c6 & 0x9c6;
      constantTable[20] = 93 + 180 - 178 + 90 ^ 63 + 81 - 101 + 135;
      constantTable[21] = ~0x159 & 0x1159;
      constantTable[22] = 0x7b ^ 0x77;
      constantTable[23] = ~0x5ad0 & 0x7ad0;
      constantTable[24] = 0x2f ^ 0x63 ^ (0x5d ^ 0x1c);
      constantTable[25] = ~0x373a & 0x773a;
      constantTable[26] = 2 ^ 0x67 ^ (0xe6 ^ 0x8d);
      constantTable[27] = ~0x5437 & 0xd437;
      constantTable[28] = 33 + 34 - 18 + 92 ^ 4 + 5 - -110 + 11;
      constantTable[29] = ~0x3906 & 0x13906;
      constantTable[30] = -(~0x1606 & 0x5fff) & (~0x2601 & 0x26ff9);
      constantTable[31] = 0 ^ 0x11;
      constantTable[32] = ~0x5903 & 0x45903;
      constantTable[33] = 0x92 ^ 0xb3 ^ (0xf ^ 0x3c);
      constantTable[34] = ~0xc7c & 0x80c7c;
      constantTable[35] = 0xa0 ^ 0xb8;
      constantTable[36] = 0xb6 ^ 0xaf ^ (0x9a ^ 0x97);
      constantTable[37] = 0x63 ^ 0x76;
   }

   private static boolean isNotZero(int value) {
      return value != 0;
   }

   // Searches rows in both directions from the player, then sideways, for a spot accepted by GameMap.canStandAt.
   private static int[] findNearbyTile(Player player) {
      // A null player gives null, the same result as finding no spot, so callers cannot tell the
      // two apart.
      if (isNull(player)) {
         return null;
      } else {
         int x = player.posX;
         int y = player.posY;
         // If the player's own spot passes, it is returned at once with only y snapped by alignY.
         if (isNotZero(GameMap.canStandAt(x, y) ? 1 : 0)) {
            int[] found = new int[constantTable[2]];
            found[constantTable[1]] = x;
            found[constantTable[3]] = GameMap.alignY(y);
            return found;
         } else {
            // Rows with increasing y are all tried before any row with decreasing y. A match there
            // wins even when a closer row on the other side would also pass.
            for (int step = constantTable[1]; !isAtLeast(step, constantTable[9]); ++step) {
               int rowY = y + step * constantTable[35];

               for (int column = constantTable[1]; !isAtLeast(column, constantTable[9]); ++column) {
                  int offsetX;
                  // Even columns step right and odd columns step left. With k = constantTable[35],
                  // offsets run 0, -1k, +2k, -3k, so each distance is tried on one side only.
                  if (isZero(column % constantTable[2])) {
                     offsetX = column * constantTable[35];
                  } else {
                     offsetX = -column * constantTable[35];
                  }

                  int candidateX = x + offsetX;
                  // canStandAt comes last in the && chain. It is reached only when y is under
                  // pixelHeight and x lies more than k inside both side edges.
                  if (isBelow(rowY, GameMap.pixelHeight) && isAbove(candidateX, constantTable[35]) && isBelow(candidateX, GameMap.pixelWidth - constantTable[35]) && isNotZero(GameMap.canStandAt(candidateX, rowY) ? 1 : 0)) {
                     int[] found = new int[constantTable[2]];
                     found[constantTable[1]] = candidateX;
                     found[constantTable[3]] = GameMap.alignY(rowY);
                     return found;
                  }
               }
            }

            // Same zig-zag pattern with decreasing y. Step 0 re-checks the player's own row.
            for (int step = constantTable[1]; !isAtLeast(step, constantTable[9]); ++step) {
               int rowY = y - step * constantTable[35];

               for (int column = constantTable[1]; !isAtLeast(column, constantTable[9]); ++column) {
                  int offsetX;
                  if (isZero(column % constantTable[2])) {
                     offsetX = column * constantTable[35];
                  } else {
                     offsetX = -column * constantTable[35];
                  }

                  int candidateX = x + offsetX;
                  if (isBelow(rowY, GameMap.pixelHeight) && isAbove(candidateX, constantTable[35]) && isBelow(candidateX, GameMap.pixelWidth - constantTable[35]) && isNotZero(GameMap.canStandAt(candidateX, rowY) ? 1 : 0)) {
                     int[] found = new int[constantTable[2]];
                     found[constantTable[1]] = candidateX;
                     found[constantTable[3]] = GameMap.alignY(rowY);
                     return found;
                  }
               }
            }

            // The sideways passes cover three rows (constantTable[6] is 3): y-k, y and y+k.
            int startY = y - constantTable[35];

            for (int row = constantTable[1]; !isAtLeast(row, constantTable[6]); ++row) {
               int rowY = startY + row * constantTable[35];

               for (int column = constantTable[1]; !isAtLeast(column, constantTable[9]); ++column) {
                  // The whole leftward sweep over all three rows runs before any rightward
                  // candidate is tried.
                  int candidateX = x - column * constantTable[35];
                  if (isBelow(rowY, GameMap.pixelHeight) && isAbove(candidateX, constantTable[35]) && isBelow(candidateX, GameMap.pixelWidth - constantTable[35]) && isNotZero(GameMap.canStandAt(candidateX, rowY) ? 1 : 0)) {
                     int[] found = new int[constantTable[2]];
                     found[constantTable[1]] = candidateX;
                     found[constantTable[3]] = GameMap.alignY(rowY);
                     return found;
                  }
               }
            }

            for (int row = constantTable[1]; !isAtLeast(row, constantTable[6]); ++row) {
               int rowY = startY + row * constantTable[35];

               for (int column = constantTable[1]; !isAtLeast(column, constantTable[9]); ++column) {
                  int candidateX = x + column * constantTable[35];
                  if (isBelow(rowY, GameMap.pixelHeight) && isAbove(candidateX, constantTable[35]) && isBelow(candidateX, GameMap.pixelWidth - constantTable[35]) && isNotZero(GameMap.canStandAt(candidateX, rowY) ? 1 : 0)) {
                     int[] found = new int[constantTable[2]];
                     found[constantTable[1]] = candidateX;
                     found[constantTable[3]] = GameMap.alignY(rowY);
                     return found;
                  }
               }
            }

            // No candidate passed in any pass.
            return null;
         }
      }
   }

   @Override
   public void tick() {
      // This mode keeps no state. Every tick sends the same action code again.
      Service.getInstance().sendAction(constantTable[1]);
   }

   /**
    * After this, any method that indexes these tables throws NullPointerException until cinitclone
    * runs again. The shared instance is dropped too.
    */
   public static void clears() {
      labelNames = null;
      constantTable = null;
      valueTable = null;
      stringTable = null;
      instance = null;
   }

   /**
    * Prints the drift on every call. The extra prefixed line appears only when the drift is over
    * 30000 ms and the other player is flagged.
    */
   private void logTimeDrift() {
      Player player = Player.getInstance();
      Player other = AltPlayer.current();
      if (!isNull(other)) {
         // This is roughly |other.lastTick2 - player.lastTick2|; the two clock reads can differ
         // slightly. For example, with now = 50000, player = 1000 and other = 40000: 49000 - 10000
         // = 39000.
         long drift = Math.abs(Clock.currentMillis() - player.lastTick2 - (Clock.currentMillis() - other.lastTick2));
         System.out.println(drift);
         // compareLong > 0 means strictly greater, so a drift of exactly 30000 ms does not trigger
         // the line.
         if (isPositive(compareLong(drift, 30000L)) && isNotZero(other.flagged ? 1 : 0)) {
            System.out.println(stringTable[constantTable[0]] + drift);
         }
      }
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   @Override
   public String getMessage() {
      return stringTable[constantTable[36]];
   }

   /**
    * Returns -1, 0 or 1 by comparison rather than by subtraction, so large long differences cannot
    * overflow.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initStrings() {
      // Tile labels share slot numbers with labelNames. The last two entries are the drift-log
      // prefix and the mode message.
      stringTable = new String[constantTable[37]];
      stringTable[constantTable[1]] = "T_TOP";
      stringTable[constantTable[3]] = "T_LEFT";
      stringTable[constantTable[2]] = "T_RIGHT";
      stringTable[constantTable[6]] = "T_TREE";
      stringTable[constantTable[4]] = "T_WATERFALL";
      stringTable[constantTable[9]] = "T_WATERFLOW";
      stringTable[constantTable[11]] = "T_TOPFALL";
      stringTable[constantTable[13]] = "T_OUTSIDE";
      stringTable[constantTable[5]] = "T_DOWN1PIXEL";
      stringTable[constantTable[16]] = "T_BRIDGE";
      stringTable[constantTable[18]] = "T_UNDERWATER";
      stringTable[constantTable[20]] = "T_SOLIDGROUND";
      stringTable[constantTable[22]] = "T_BOTTOM";
      stringTable[constantTable[24]] = "T_DIE";
      stringTable[constantTable[26]] = "T_HEBI";
      stringTable[constantTable[28]] = "T_BANG";
      stringTable[constantTable[7]] = "T_JUM8";
      stringTable[constantTable[31]] = "T_NT0";
      stringTable[constantTable[33]] = "T_NT1";
      stringTable[constantTable[0]] = "Fix phan than: ";
      stringTable[constantTable[36]] = "Testing mode";
   }

   /**
    * Sized like labelNames. Each valueTable slot pairs with the labelNames entry at the same slot.
    */
   private static void initValues() {
      valueTable = new int[constantTable[0]];
      valueTable[constantTable[1]] = constantTable[2];
      valueTable[constantTable[3]] = constantTable[4];
      valueTable[constantTable[2]] = constantTable[5];
      valueTable[constantTable[6]] = constantTable[7];
      valueTable[constantTable[4]] = constantTable[8];
      valueTable[constantTable[9]] = constantTable[10];
      valueTable[constantTable[11]] = constantTable[12];
      valueTable[constantTable[13]] = constantTable[14];
      valueTable[constantTable[5]] = constantTable[15];
      valueTable[constantTable[16]] = constantTable[17];
      valueTable[constantTable[18]] = constantTable[19];
      valueTable[constantTable[20]] = constantTable[21];
      valueTable[constantTable[22]] = constantTable[23];
      valueTable[constantTable[24]] = constantTable[25];
      valueTable[constantTable[26]] = constantTable[27];
      valueTable[constantTable[28]] = constantTable[29];
      valueTable[constantTable[7]] = constantTable[30];
      valueTable[constantTable[31]] = constantTable[32];
      valueTable[constantTable[33]] = constantTable[34];
   }

   private static boolean isAbove(int left, int right) {
      return left > right;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isBelow(int left, int right) {
      return left < right;
   }

   public TestMode() {
      // label is set only when the player has a target; otherwise it stays null.
      if (isNotNull(Player.getInstance().target)) {
         this.label = Player.getInstance().target.label2;
      }

      // These capture the map and zone that are current at construction time.
      this.mapId = GameMap.mapId;
      this.zoneId = GameMap.zoneId;
      // Each new TestMode replaces the shared instance, so the last one constructed wins.
      instance = this;
   }

   private static void initLabels() {
      // Keep these slots in step with the label entries in initStrings and with valueTable.
      labelNames = new String[constantTable[0]];
      labelNames[constantTable[1]] = "T_TOP";
      labelNames[constantTable[3]] = "T_LEFT";
      labelNames[constantTable[2]] = "T_RIGHT";
      labelNames[constantTable[6]] = "T_TREE";
      labelNames[constantTable[4]] = "T_WATERFALL";
      labelNames[constantTable[9]] = "T_WATERFLOW";
      labelNames[constantTable[11]] = "T_TOPFALL";
      labelNames[constantTable[13]] = "T_OUTSIDE";
      labelNames[constantTable[5]] = "T_DOWN1PIXEL";
      labelNames[constantTable[16]] = "T_BRIDGE";
      labelNames[constantTable[18]] = "T_UNDERWATER";
      labelNames[constantTable[20]] = "T_SOLIDGROUND";
      labelNames[constantTable[22]] = "T_BOTTOM";
      labelNames[constantTable[24]] = "T_DIE";
      labelNames[constantTable[26]] = "T_HEBI";
      labelNames[constantTable[28]] = "T_BANG";
      labelNames[constantTable[7]] = "T_JUM8";
      labelNames[constantTable[31]] = "T_NT0";
      labelNames[constantTable[33]] = "T_NT1";
   }

   public static void cinitclone() {
      // constantTable must be built first; the other three calls read it for sizes and slots.
      initConstants();
      initStrings();
      initValues();
      initLabels();
   }
}
