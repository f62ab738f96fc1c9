/*
 * Plain pairing of a stat id with its display name text.
 */
package m;

public final class StatType {
   public int id;
   public String name;

   public static void cinitclone() { }

   static {
      Static.regClass(288);
      cinitclone();
   }

   public static void clears() { }
}
