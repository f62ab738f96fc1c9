/*
 * Holds one displayed item slot: its label, count, owning stack and position; a new slot's label
 * comes from a one-entry static string table built at class load.
 */
package t;

public final class Class_ItemSlot {
   public String label;
   public int count;
   public Class_ItemStack owner;
   public int x;
   public int y;
   private static String[] strings;
   private static int[] indices;

   public Class_ItemSlot() {
      // label therefore starts as a non-null empty string.
      this.label = strings[indices[0]];
   }

   private static void initIndices() {
      indices = new int[2];
      indices[0] = (43 ^ 105) & ~(198 ^ 132);
      indices[1] = " ".length();
   }

   private static void initStrings() {
      // Sized by indices[1], which is 1, so initIndices must run first.
      strings = new String[indices[1]];
      strings[indices[0]] = "";
   }

   public static void cinitclone() {
      initIndices();
      initStrings();
   }

   public static void clears() {
      strings = null;
      indices = null;
   }

   static {
      Static.regClass(107);
      cinitclone();
   }
}
