/*
 * Builds a map whose cells array length depends on a size code. The lengths come from a table that
 * initConstants fills when the class loads. After clears empties that table, constructing a
 * TileMap throws NullPointerException until cinitclone runs again.
 */
package m;

public final class TileMap {
   private static int[] constants;
   public Tile[] cells;

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   // cell counts for each map size
   private static void initConstants() {
      constants = new int[6];
      constants[0] = 84 + 119 - 27 + 26 ^ 160 + 100 - 206 + 140;
      constants[1] = " ".length();
      constants[2] = 64 ^ 82;
      constants[3] = "  ".length();
      constants[4] = 64 ^ 74;
      constants[5] = "   ".length();
   }

   public static void cinitclone() {
      initConstants();
   }

   public TileMap(int mapSize) {
      // Sizes 0, 1 and 2 give 8, 18 and 10 slots, all starting null because no Tile is created
      // here; any size outside 0 to 3 leaves cells itself null.
      if (isZero(mapSize)) {
         cells = new Tile[constants[0]];
      }

      if (isEqual(mapSize, constants[1])) {
         cells = new Tile[constants[2]];
      }

      if (isEqual(mapSize, constants[3])) {
         cells = new Tile[constants[4]];
      }

      if (isEqual(mapSize, constants[5])) {
         cells = new Tile[constants[3]];
      }

   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(290);
      cinitclone();
   }
}
