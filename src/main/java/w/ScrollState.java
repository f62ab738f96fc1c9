/*
 * Carries one frame's result from Scroller.advance: the cell under the pointer or -1, whether a
 * selection was confirmed, and whether a drag continues.
 */
package w;

public final class ScrollState {

   public int cellIndex = -1;
   public boolean changedAxis = false;
   public boolean moving;

   private static int[] cts;

   static {
      Static.regClass(25);
      cinitclone();
   }

   private static void loadConstants() {
      cts = new int[2];
      cts[0] = -1;
      cts[1] = 0;
   }

   public static void clears() {
      cts = null;
   }

   public static void cinitclone() {
      loadConstants();
   }

}
