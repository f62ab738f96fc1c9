/*
 * Plain holder for an item array, a label and a count, with no behavior.
 */
package unnamed;

public final class ItemList {

   public Item[] items;
   public String label;
   public int count;

   static {
      Static.regClass(257);
      cinitclone();
   }


   public static void cinitclone() {}

   public static void clears() {}
}
