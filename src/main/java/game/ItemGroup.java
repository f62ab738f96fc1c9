/*
 * Plain holder for a label, an array of items and a count.
 */
package game;

public final class ItemGroup {
   public int count;
   public String label;
   public Item[] items;

   static {
      Static.regClass(257);
      cinitclone();
   }

   public ItemGroup() {
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
