/*
 * Describes one item kind: id, kind and group codes, layer, sprite and display names, footprint
 * size and a solid flag. The two predicates classify the kind code against fixed ranges from the
 * static limits table, which the static initializer builds.
 */
package t;

public final class Class_ItemDef {
   public short id;
   public byte kind;
   public byte group;
   public byte layer;
   public String sprite;
   public String name;
   public boolean solid;
   public short width;
   public short height;
   private static int[] limits;

   public Class_ItemDef(short id, byte kind, byte layer, String sprite, String name, byte group, short width, short height, boolean solid) {
      this.id = id;
      this.kind = kind;
      this.layer = layer;
      this.sprite = sprite;
      this.name = name;
      this.group = group;
      this.width = width;
      this.height = height;
      this.solid = solid;
   }

   public final boolean isPassable() {
      // True only for kinds 0 through 15; kind is a signed byte, so the first test excludes
      // negative kinds.
      return isNonNegative(this.kind) && isAtMost(this.kind, limits[0]) ? limits[1] != 0 : limits[2] != 0;
   }

   public final boolean isBlocking() {
      // True only for kinds 23 through 25; kinds 16 to 22 and above 25 are neither passable nor
      // blocking.
      return isAtLeast(this.kind, limits[3]) && isAtMost(this.kind, limits[4]) ? limits[1] != 0 : limits[2] != 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonNegative(int number) {
      return number >= 0;
   }

   private static void initLimits() {
      limits = new int[5];
      limits[0] = 117 ^ 122;
      // limits[1] and limits[2] are 1 and 0 and act as the true and false results compared against
      // 0 in the predicates.
      limits[1] = " ".length();
      limits[2] = (93 ^ 86) & ~(98 ^ 105);
      limits[3] = 145 ^ 185 ^ (64 ^ 127);
      limits[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
   }

   public static void cinitclone() {
      initLimits();
   }

   public static void clears() {
      limits = null;
   }

   static {
      Static.regClass(33);
      cinitclone();
   }
}
