/*
 * Turns a stat value into display text by putting it into its StatType name in place of the "#"
 * symbol.
 */
package game;

public final class BuffStat {
   public StatType measure;
   public int value;
   private String cached;
   private static String[] symbols;
   private static int[] constants;

   static {
      Static.regClass(277);
      cinitclone();
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 62;
      constants[1] = 64;
      constants[2] = 70;
      constants[3] = 0;
      constants[4] = 1;
      constants[5] = 2;
      constants[6] = 8;
   }

   /**
    * The text is built on the first call and reused afterwards, so later changes to value or
    * measure do not show. Stat types whose amount is 62, 64 or 70 are divided by 1000, so a value
    * of 1500 becomes "1.5". Any other type uses the plain integer, so 1500 stays "1500".
    */
   public final String format() {
      if(isNull(this.cached)) {
         if(isNotEqual(this.measure.amount, constants[0]) && isNotEqual(this.measure.amount, constants[1]) && isNotEqual(this.measure.amount, constants[2])) {
            this.cached = TextUtil.replaceAll(this.measure.name, symbols[constants[3]], String.valueOf(this.value));
         } else {
            // these stat types are stored in thousandths
            float scaled = (float)this.value / 1000.0F;
            this.cached = TextUtil.replaceAll(this.measure.name, symbols[constants[4]], String.valueOf(scaled));
         }
      }

      return this.cached;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   public static void cinitclone() {
      initConstants();
      initSymbols();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Both entries hold the same symbol, so the two branches of format differ only in the number
    * text.
    */
   private static void initSymbols() {
      symbols = new String[constants[5]];
      symbols[constants[3]] = "#";
      symbols[constants[4]] = "#";
   }

   public BuffStat() {
   }

   public static void clears() {
      symbols = null;
      constants = null;
   }
}
