/*
 * Formats a numeric stat by putting its value in place of the # placeholder in its unit's symbol
 * template. getText stores the result in text on the first call, so later changes to value or unit
 * are not reflected.
 */
package w;

public final class StatValue {
   public int value;
   private String text;
   public StatType unit;
   private static String[] labelFormats;
   private static int[] constants;

   // Builds the label once; some unit kinds show the value divided by 1000
   public final String getText() {
      if (isNull(this.text)) {
         float value;
         // Magnitude codes 62, 64 and 70 take the divided branch: 1500 becomes 1.5 and 2000
         // becomes 2.0, following Float's string form; any other code inserts the integer
         // unchanged.
         if (isDifferent(this.unit.magnitude, constants[0])
                 && isDifferent(this.unit.magnitude, constants[1])
                 && isDifferent(this.unit.magnitude, constants[2])) {
            this.text = TextUtil.replaceAll(
                    this.unit.symbol,
                    labelFormats[constants[3]],
                    String.valueOf(this.value));
         } else {
            value = (float)this.value / 1000.0F;
            this.text = TextUtil.replaceAll(
                    this.unit.symbol,
                    labelFormats[constants[4]],
                    String.valueOf(value));
         }
      }

      return this.text;
   }

   public static void cinitclone() {
      initConstants();
      initFormats();
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isDifferent(int v1, int v2) {
      return v1 != v2;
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

   private static void initFormats() {
      // Array size comes from constants[5], so initConstants must run before this.
      labelFormats = new String[constants[5]];
      labelFormats[constants[3]] = "#";
      labelFormats[constants[4]] = "#";
   }

   public static void clears() {
      labelFormats = null;
      constants = null;
   }

   static {
      Static.regClass(277);
      cinitclone();
   }
}
