/*
 * Reports how many of an item the world holds by scanning Class_World's backItems for the first
 * stack whose owner has the given id.
 */
package t;

public class Class_ItemCounter {
   private static int[] constants;

   public static int findValueById(int id) {
      Class_ItemStack[] items = Class_World.getInstance().backItems;
      int length = items.length;

      int index;
      // Scans from 0 in array order and skips null slots; if several stacks share an id, the
      // earliest stack's count wins.
      for(index = constants[0]; !isAtLeast(index, length); ++index) {
         Class_ItemStack stack = items[index];
         if (isNotNull(stack) && isEqual(stack.owner.id, id)) {
            return stack.count;
         }
      }

      // Returns -1 when no stack matches, including when the array is empty, which keeps absence
      // distinct from a stack count of 0.
      return constants[1];
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
      constants[1] = -" ".length();
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }

   static {
      Static.regClass(93);
      cinitclone();
   }
}
