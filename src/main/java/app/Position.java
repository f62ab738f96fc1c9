/*
 * Plain holder for x, y and an optional z coordinate. The four-argument constructor ignores its
 * last argument, and the two-argument one leaves posZ at 0.
 */
package app;

public final class Position {
   public int posX;
   public int posY;
   public int posZ;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   public Position(int posX, int posY, int posZ, int ignored) {
      this.posX = posX;
      this.posY = posY;
      this.posZ = posZ;
   }

   public Position(int posX, int posY) {
      this.posX = posX;
      this.posY = posY;
   }

   static {
      Static.regClass(145);
      cinitclone();
   }
}
