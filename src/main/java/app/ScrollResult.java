/*
 * Holds the outcome of one Scroller step: the chosen cell index (default -1), whether a selection
 * happened (default false), and whether a drag is running.
 */
package app;

public final class ScrollResult {
   public int direction;
   public boolean grounded;
   public boolean moving;
   private static int[] consts;

   static {
      Static.regClass(25);
      cinitclone();
   }

   public ScrollResult() {
      super();
      this.direction = consts[0];
      this.grounded = consts[1] != 0;
   }

   private static void cinit() {
      consts = new int[2];
      consts[0] = -1;
      consts[1] = 0;
   }

   public static void cinitclone() {
      cinit();
   }

   public static void clears() {
      consts = null;
   }
}
