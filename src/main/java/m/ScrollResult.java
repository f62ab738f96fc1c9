/*
 * Holds what one Scroller.step() call reports: the picked item index, whether that call's release
 * chose an item, and whether a drag is still in progress, with defaults taken from the static
 * table.
 */
package m;

public final class ScrollResult {
   public int targetIndex = ScrollResult.constants[0];
   public boolean settled;
   public boolean moving;
   private static int[] constants;

   static {
      Static.regClass(25);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = -" ".length();
      constants[1] = (134 + 138 - 240 + 146 ^ 129 + 169 - 239 + 111) & (0xFD ^ 0xC0 ^ (0x13 ^ 0x36) ^ -" ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public ScrollResult() {
      this.settled = constants[1] != 0;
   }

   public static void clears() {
      constants = null;
   }
}
