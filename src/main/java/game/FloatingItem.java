/*
 * Holds a point whose starting y is kept in origin, a visibility flag that starts off, and a limit
 * copied from a class-wide default that the static initializer sets to 3.
 */
package game;

public final class FloatingItem {
   public int origin;
   public int limit;
   public boolean visible;
   public int x;
   public int y;
   
   private static int defaultLimit;

   static {
      Static.regClass(189);
      cinitclone();
   }

   public FloatingItem(int x, int y) {
	  this.limit = defaultLimit;
      this.x = x;
      this.origin = this.y = y;
      this.visible = false;
   }

   private static void initInts() {
	   defaultLimit = 3;
   }

   public static void cinitclone() {
	  initInts();
   }

   public static void clears() {
   }
}
