/*
 * Pairs a kind code tested by StatValue with the symbol template it fills in.
 */
package w;

public final class StatType {
   public int magnitude;
   public String symbol;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(288);
      cinitclone();
   }
}
