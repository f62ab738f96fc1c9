/*
 * Holds one item's data, set once by the constructor, and answers two range checks on level.
 * isAvailable is true for levels 0 to 15 and isUsable for levels 23 to 25, both ranges inclusive.
 * Levels from 16 to 22, above 25 or below 0 get false from both checks. Each check turns
 * constants[1] (1) or constants[2] (0) into its boolean result.
 */
package game;

public final class Item {
   public boolean enabled;
   public short itemId;
   public byte typeCode;
   public short width;
   public short height;
   public byte level;
   public byte rarity;
   public String description;
   public String label;
   private static int[] constants;

   /**
    * The fields take the arguments as given, with no range checks. width is the value that
    * ItemRegistry.getWidthOf returns.
    */
   public Item(short itemId, byte level, byte typeCode, String description, String label, byte rarity, short width, short height, boolean enabled) {
      this.itemId = itemId;
      this.level = level;
      this.typeCode = typeCode;
      this.description = description;
      this.label = label;
      this.rarity = rarity;
      this.width = width;
      this.height = height;
      this.enabled = enabled;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static void clears() {
      constants = null;
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 15;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
   }

   public final boolean isAvailable() {
      boolean available;
      boolean flag;
      // A level of 15 passes and 16 fails. Negative levels also fail.
      if (isNonNegative(this.level) && isAtMost(this.level, constants[0])) {
         if (constants[1] != 0) {
            flag = true;
         } else {
            flag = false;
         }

         available = flag;
      } else {
         if (constants[2] != 0) {
            flag = true;
         } else {
            flag = false;
         }

         available = flag;
      }

      return available;
   }

   public final boolean isUsable() {
      boolean usable;
      boolean flag;
      // Only 23, 24 and 25 pass; a level of 20, for example, is neither usable nor available.
      if (isAtLeast(this.level, constants[3]) && isAtMost(this.level, constants[4])) {
         if (constants[1] != 0) {
            flag = true;
         } else {
            flag = false;
         }

         usable = flag;
      } else {
         if (constants[2] != 0) {
            flag = true;
         } else {
            flag = false;
         }

         usable = flag;
      }

      return usable;
   }

   static {
      Static.regClass(33);
      cinitclone();
   }
}
