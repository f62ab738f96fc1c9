/*
 * Holds a mutable position, remembering the starting y so later code can compare against it, with
 * a step counter that starts at 3 and an active flag taken from the static table.
 */
package o;

public final class Walker {
   private static int[] constants;
   public boolean active;
   public int x;
   public int y;
   public int startY;
   public int steps;

   public Walker(int x, int y) {
      this.steps = constants[0];
      this.x = x;
      this.y = y;
      this.startY = y;
      // The flag is true only when constants[1] is non-zero.
      this.active = constants[1] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = "   ".length();
      constants[1] = (142 ^ 131) & ~(60 ^ 49);
   }

   static {
      Static.regClass(189);
      cinitclone();
   }

   public static void clears() {
      constants = null;
   }
}
