/*
 * Allocates an array of SlotEntry slots whose length depends on a type code.
 */
package game;

public final class SlotSet {
   public SlotEntry[] slots;
   private static int[] constTable;

   static {
      Static.regClass(290);
      cinitclone();
   }

   private static void initConstants() {
      constTable = new int[6];
      constTable[0] = 8;
      constTable[1] = 1;
      constTable[2] = 18;
      constTable[3] = 2;
      constTable[4] = 10;
      constTable[5] = 3;
   }

   /**
    * Type 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2, reusing constTable[3] as that
    * length; any other type leaves slots null, and every element starts null.
    */
   public SlotSet(int type) {
      if (isZero(type)) {
         this.slots = new SlotEntry[constTable[0]];
      }

      if (isEqual(type, constTable[1])) {
         this.slots = new SlotEntry[constTable[2]];
      }

      if (isEqual(type, constTable[3])) {
         this.slots = new SlotEntry[constTable[4]];
      }

      if (isEqual(type, constTable[5])) {
         this.slots = new SlotEntry[constTable[3]];
      }
   }

   public static void clears() {
      constTable = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }
}
