/*
 * Holds two Entry arrays and a count as public fields; the class registers itself with Static when
 * loaded.
 */
package w;

public final class EntryGroup {
   public Entry[] primary;
   public Entry[] secondary;
   public int count;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(44);
      cinitclone();
   }
}
