/*
 * Scans the game's activeSlots in order and returns the level of the first non-null slot whose
 * owner has the given itemId.
 */
package game;

public class SlotFinder {
   private static int[] constants;

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static void clears() {
      constants = null;
   }

   public static int findActorValue(int itemId) {
      Slot[] slots;
      int count = (slots = Game.getInstance().activeSlots).length;

      for(int index = constants[0]; !isAtLeast(index, count); ++index) {
         Slot slot = slots[index];
         if (isNotNull(slot) && isEqual(slot.owner.itemId, itemId)) {
            int level = slot.level;
            return level;
         }
      }

      // Returns -1 when no slot matches, including when activeSlots is empty.
      return constants[1];
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = -1;
   }

   static {
      Static.regClass(93);
      cinitclone();
   }
}
