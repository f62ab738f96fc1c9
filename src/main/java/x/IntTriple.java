/*
 * Holds three public ints; the four-argument constructor drops its last argument and the
 * two-argument one leaves z at 0.
 */
package x;

public final class IntTriple {
   public int x;
   public int y;
   public int z;

   public IntTriple(int n, int n2, int n3, int n4) {
      this.x = n;
      this.y = n2;
      this.z = n3;
   }

   public IntTriple(int n, int n2) {
      this.x = n;
      this.y = n2;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(145);
      IntTriple.cinitclone();
   }
}
