/*
 * Plain holder of a count and two arrays of entries, with no logic.
 */
package k;

public final class EntryGroup {
   public int count;
   public Entry[] items;
   public Entry[] alternateItems;

   static {
      Static.regClass(44);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
