/*
 * Holds an int buffer sized by config[3], which is 3, so each new instance gets a three-element
 * array. config must be built by cinitclone before construction, and after clears() construction
 * throws NullPointerException.
 */
package l;

public final class IntHolder {
   /**
    * The initializer runs on every construction, giving each holder its own array.
    */
   public int[] buffer = new int[IntHolder.config[3]];
   private static int[] config;

   static {
      Static.regClass(62);
      cinitclone();
   }

   public static void cinitclone() {
      initConfig();
      // Tables built during class initialization; they are not kept.
      byte[] cycle = {0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0};
      int[] steps = {0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
      int[] levels = {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1};
   }

   private static void initConfig() {
      config = new int[] {
         25, 1, 2, 3, 5, 6, 7, 9, 10, 11, 13, 14, 15, 17, 18, 19, 21, 22, 23, 37,
         52, 4, 75, 105, 127, 142, 8, 165, 195, 217, 232, 12, 255, 285, 307, 322, 16, 345, 370
      };
   }

   public static void clears() {
      config = null;
   }

   public IntHolder() {
   }
}
