/*
 * Stores one map point as short x, y and depth plus byte kind and flags; the constructor narrows
 * its int arguments, so out-of-range values wrap, and flags starts at 0.
 */
package m;

public final class MapNode {
   public short y;
   public short x;
   public short depth;
   public byte kind;
   public byte flags;
   private static int[] constants;

   public static void cinitclone() {
      initConstants();
   }

   public MapNode(int x, int y, int depth) {
      flags = (byte)constants[0];
      this.depth = (short)depth;
      this.x = (short)x;
      this.y = (short)y;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (34 ^ 59) & ~(107 ^ 114);
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(191);
      cinitclone();
   }
}
