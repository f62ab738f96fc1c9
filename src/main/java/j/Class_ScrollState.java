/*
 * Carries one move result: the picked tile index or -1, whether a pick completed, and whether the
 * pointer is held.
 */
package j;

public final class Class_ScrollState {
   public int tileIndex = -1;
   public boolean jumping;
   public boolean grounded;

   static {
      Static.regClass(25);
      cinitclone();
   }

   public static void cinitclone() {
      // No static tables to rebuild.
   }

   public static void clears() {
   }
}
