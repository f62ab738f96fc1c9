/*
 * Holds one item's fixed stats, all set once by the constructor, and answers two level-range
 * checks against a static limits table that the class initializer fills.
 */
package game;

public final class ItemDef {
   public short id;
   public byte level;
   public byte category;
   public String name;
   public String description;
   public byte rarity;
   public short cost;
   public short weight;
   public boolean stackable;
   private static int[] limits;

   static {
      Static.regClass(33);
      cinitclone();
   }

   public ItemDef(
      short id,
      byte level,
      byte category,
      String name,
      String description,
      byte rarity,
      short cost,
      short weight,
      boolean stackable
   ) {
      this.id = id;
      this.level = level;
      this.category = category;
      this.name = name;
      this.description = description;
      this.rarity = rarity;
      this.cost = cost;
      this.weight = weight;
      this.stackable = stackable;
   }

   /**
    * True only for levels 0 to 15 (limits[0] works out to 15). The two results are limits[1] = 1
    * and limits[2] = 0, so a negative byte level gives false.
    */
   public final boolean hasValidLevel() {
      return isNonNegative(this.level) && isAtMost(this.level, limits[0])
         ? limits[1] != 0
         : limits[2] != 0;
   }

   /**
    * True only for levels 23 to 25. For example, level 24 passes here but fails hasValidLevel.
    */
   public final boolean hasMidLevel() {
      return isAtLeast(this.level, limits[3]) && isAtMost(this.level, limits[4])
         ? limits[1] != 0
         : limits[2] != 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static void cinitclone() {
      initLimits();
   }

   public static void clears() {
      limits = null;
   }

   /**
    * limits[2] works out to 0 because its two masked terms are equal, which is why both checks
    * return false outside their range.
    */
   private static void initLimits() {
      limits = new int[5];
      limits[0] = 0x7a ^ 0x75;
      limits[1] = 1;
      limits[2] = (0x69 ^ 0x62) & ~(0x56 ^ 0x5d);
      limits[3] = 23;
      limits[4] = 25;
   }
}
