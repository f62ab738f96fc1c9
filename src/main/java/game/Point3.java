/*
 * A plain mutable holder for x, y and z ints; the two-argument constructor leaves z at 0.
 */
package game;

public final class Point3 {
   public int y;
   public int x;
   public int z;
   static {
      Static.regClass(145);
      cinitclone();
   }

   public Point3(int i, int i1) {
      this.x = i;
      this.y = i1;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   public Point3(int i, int i1, int i2, int i3) {
      this.x = i;
      this.y = i1;
      this.z = i2;
   }
}
