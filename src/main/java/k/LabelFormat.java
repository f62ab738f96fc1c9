/*
 * Pairs a precision code with the pattern text that EffectLabel fills.
 */
package k;

public final class LabelFormat {
   public int precision;
   public String pattern;

   static {
      Static.regClass(288);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
