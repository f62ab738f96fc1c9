/*
 * Coordinate holder: the four-argument constructor also stores depth and ignores its last
 * argument, while the two-argument one leaves depth at 0.
 */
package l;

public final class Position {
   public int left;
   public int top;
   public int depth;

   static {
      Static.regClass(145);
      cinitclone();
   }

   public Position(int left, int top) {
      this.left = left;
      this.top = top;
   }

   public Position(int left, int top, int depth, int ignored) {
      this.left = left;
      this.top = top;
      this.depth = depth;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
