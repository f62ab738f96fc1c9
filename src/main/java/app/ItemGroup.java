/*
 * Plain holder for a labelled, counted array of GroupItem entries.
 */
package app;

public final class ItemGroup {
   public String label;
   public int count;
   public GroupItem[] items;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(257);
      cinitclone();
   }
}
