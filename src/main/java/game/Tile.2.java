/*
 * Holds a tile's left, top, depth, mode and flags; the constructor narrows its int arguments to
 * shorts and sets flags to 0.
 */
package game;

public final class Tile {
   public short left;
   public short depth;
   public byte mode;
   public short top;
   public byte flags;
   private static int[] intConstants;

   /**
    * Out-of-range values wrap, e.g. depth 40000 is stored as -25536.
    */
   public Tile(int left, int top, int depth) {
      this.flags = (byte)intConstants[0];
      this.depth = (short)depth;
      this.left = (short)left;
      this.top = (short)top;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      intConstants = new int[1];
      intConstants[0] = 0;
   }

   public static void clears() {
      intConstants = null;
   }

   static {
      Static.regClass(191);
      cinitclone();
   }
}
