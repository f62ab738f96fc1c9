/*
 * Mutable three-int coordinate; the two-argument constructor leaves z at 0 and the four-argument
 * one ignores its last parameter.
 */
package game;

public final class Point3 {
   public int x;
   public int y;
   public int z;

   static {
      Static.regClass(145);
      cinitclone();
   }

   public Point3(int x, int y) {
      this.x = x;
      this.y = y;
   }

   public Point3(int x, int y, int z, int reserved) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
