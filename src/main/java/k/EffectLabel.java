/*
 * Turns a label's integer value into display text by putting it into its format's pattern in place
 * of a marker, and caches the result. For three precision codes the value is divided by 1000
 * first. getText reads the placeholders and constants tables that cinitclone fills, so after
 * clears it fails until cinitclone runs again.
 */
package k;

public final class EffectLabel {
   private static String[] placeholders;
   /**
    * Once built, the text is kept even if value or format change later.
    */
   private String text;
   private static int[] constants;
   public int value;
   public LabelFormat format;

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

   // Formats 62, 64 and 70 show the value divided by 1000
   public final String getText() {
      if (isNull(this.text)) {
         if (differs(this.format.precision, constants[0]) && differs(this.format.precision, constants[1]) && differs(this.format.precision, constants[2])) {
            this.text = TextUtil.replaceAll(this.format.pattern, placeholders[constants[3]], String.valueOf(this.value));
         } else {
            // Float division keeps the fraction: value 1500 gives 1.5, not 1.
            float scaled = this.value / 1000.0F;
            this.text = TextUtil.replaceAll(this.format.pattern, placeholders[constants[4]], String.valueOf(scaled));
         }
      }

      return this.text;
   }

   private static boolean differs(int first, int second) {
      return first != second;
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static void initSeparators() {
      placeholders = new String[constants[5]];
      placeholders[constants[3]] = "#";
      placeholders[constants[4]] = "#";
   }

   public static void clears() {
      placeholders = null;
      constants = null;
   }
}
