/*
 * Holds a named array of Entry objects with a separate count field.
 */
package l;

public final class EntryGroup {
   public Entry[] entries;
   public String name;
   public int count;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(257);
      cinitclone();
   }
}
