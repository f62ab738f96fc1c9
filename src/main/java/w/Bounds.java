/*
 * Mutable holder for four edge coordinates and a flags word; the class registers itself with
 * Static when loaded.
 */
package w;

public final class Bounds {
   public int left;
   public int top;
   public int right;
   public int bottom;
   public int flags;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(318);
      cinitclone();
   }
}
