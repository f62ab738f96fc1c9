/*
 * Holds a title, an array of list items and a count; both static hooks are empty.
 */
package j;

public final class ItemGroup {

   public String title;
   public ListItem[] items;
   public int count;

   static {
      Static.regClass(257);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

}
