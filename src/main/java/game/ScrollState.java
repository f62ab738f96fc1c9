/*
 * Result of one ScrollList.computeMove call: the picked cell index or -1, locked when this release
 * confirmed a pick, and moving while the drag continues.
 */
package game;

public final class ScrollState {

   public int index;
   public boolean locked;
   public boolean moving;

   private static int[] constants;

   static
   {
      Static.regClass(0x19);
      initStatics();
   }

   public static void clearStatics()
   {
      constants = null;
   }

   public static void initStatics()
   {
      initConstants();
   }

   private static void initConstants()
   {
      constants = new int[2];
      constants[0] = -1;
      constants[1] = 0;
   }

   public ScrollState() {
      index = -1;
      locked = false;
   }
}
