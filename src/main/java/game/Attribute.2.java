/*
 * Turns an amount and its AttributeType into display text by putting the value in place of the "#"
 * placeholder in the type's label. format picks a layout from unit.lowBound: every bound from 0 to
 * 26 appends a range suffix " (from-amount)" whose span depends on the bound. Any other bound gets
 * plain or scaled text with no range. formatShort never adds a range and only chooses between
 * plain and hundredths output using unit.highBound. Both methods read the static codes and labels
 * tables, which cinitclone fills in that order; clears empties them, so cinitclone must run again
 * before any formatting.
 */
package game;

public final class Attribute {
   public byte scale;
   public int amount;
   public AttributeType unit;
   private static int[] codes;
   private static String[] labels;

   public final String format() {
      Object pending = null;
      int start = codes[1];
      String result;
      // Bounds 0, 1 and 21 to 26 fail this test and take the last branch, whose range spans 50
      // values: amount 60 gives the filled label followed by " (11-60)".
      if (isNonZero(this.unit.lowBound) && isNotEqual(this.unit.lowBound, codes[2]) && isNotEqual(this.unit.lowBound, codes[7]) && isNotEqual(this.unit.lowBound, codes[8]) && isNotEqual(this.unit.lowBound, codes[9]) && isNotEqual(this.unit.lowBound, codes[10]) && isNotEqual(this.unit.lowBound, codes[11]) && isNotEqual(this.unit.lowBound, codes[12])) {
         // Bounds 6 to 9 and 19 take this test's else branch, with a range 10 wide: amount 30
         // yields " (21-30)".
         if (isNotEqual(this.unit.lowBound, codes[13]) && isNotEqual(this.unit.lowBound, codes[14]) && isNotEqual(this.unit.lowBound, codes[15]) && isNotEqual(this.unit.lowBound, codes[0]) && isNotEqual(this.unit.lowBound, codes[16])) {
            // Bounds 2 to 5, 10 to 15, 17, 18 and 20 get a range 5 wide, so amount 20 gives "
            // (16-20)". After all three tests, only 16, negative bounds and bounds above 26 reach
            // the checks inside.
            if (isNotEqual(this.unit.lowBound, codes[5]) && isNotEqual(this.unit.lowBound, codes[6]) && isNotEqual(this.unit.lowBound, codes[17]) && isNotEqual(this.unit.lowBound, codes[18]) && isNotEqual(this.unit.lowBound, codes[4]) && isNotEqual(this.unit.lowBound, codes[19]) && isNotEqual(this.unit.lowBound, codes[20]) && isNotEqual(this.unit.lowBound, codes[21]) && isNotEqual(this.unit.lowBound, codes[22]) && isNotEqual(this.unit.lowBound, codes[23]) && isNotEqual(this.unit.lowBound, codes[24]) && isNotEqual(this.unit.lowBound, codes[25]) && isNotEqual(this.unit.lowBound, codes[26])) {
               // Bound 16 has its own range, 3 wide: amount 9 gives " (7-9)".
               if (isEqual(this.unit.lowBound, codes[27])) {
                  String token = labels[codes[17]];
                  String part = String.valueOf(this.amount);
                  String text = TextUtil.replaceAll(this.unit.label, token, part);
                  part = labels[codes[18]];
                  int from = this.amount - codes[6] + codes[2];
                  String full = String.valueOf((new StringBuilder(String.valueOf(text))).append(part).append(from).append(labels[codes[13]]).append(this.amount).append(labels[codes[14]]));
                  result = full;
               } else if (isEqual(this.unit.highBound, codes[0])) {
                  String scaled = formatScaled(this.amount);
                  result = TextUtil.replaceAll(this.unit.label, labels[codes[15]], scaled);
               } else {
                  result = TextUtil.replaceAll(this.unit.label, labels[codes[0]], String.valueOf(this.amount));
               }
            } else {
               String token = labels[codes[4]];
               String part = String.valueOf(this.amount);
               String text = TextUtil.replaceAll(this.unit.label, token, part);
               part = labels[codes[19]];
               int from = this.amount - codes[18] + codes[2];
               String full = String.valueOf((new StringBuilder(String.valueOf(text))).append(part).append(from).append(labels[codes[20]]).append(this.amount).append(labels[codes[21]]));
               result = full;
            }
         } else {
            String token = labels[codes[22]];
            String part = String.valueOf(this.amount);
            String text = TextUtil.replaceAll(this.unit.label, token, part);
            part = labels[codes[23]];
            int from = this.amount - codes[4] + codes[2];
            token = String.valueOf((new StringBuilder(String.valueOf(text))).append(part).append(from).append(labels[codes[27]]).append(this.amount).append(labels[codes[24]]));
            result = token;
         }
      } else {
         String token = labels[codes[25]];
         String part = String.valueOf(this.amount);
         String text = TextUtil.replaceAll(this.unit.label, token, part);
         part = labels[codes[16]];
         int from = this.amount - codes[28] + codes[2];
         token = String.valueOf((new StringBuilder(String.valueOf(text))).append(part).append(from).append(labels[codes[26]]).append(this.amount).append(labels[codes[7]]));
         result = token;
      }

      return result;
   }

   public final String formatShort() {
      String result;
      // This is the same plain-or-scaled choice as the fallback in format, without a range suffix.
      // For example, highBound 9 and amount 1234 put "12.34" where the "#" was.
      if (isEqual(this.unit.highBound, codes[0])) {
         result = formatScaled(this.amount);
         String scaled = result;
         result = labels[codes[1]];
         String text = TextUtil.replaceAll(this.unit.label, result, scaled);
         result = text;
      } else {
         String token = labels[codes[2]];
         String value = String.valueOf(this.amount);
         result = TextUtil.replaceAll(this.unit.label, token, value);
      }

      return result;
   }

   // Writes a value kept in hundredths as a decimal, leaving out trailing zeros
   private static String formatScaled(int value) {
      String result;
      // Exact multiples of 100 print only the whole part: 300 gives "3".
      if (isZero(value % codes[3])) {
         result = String.valueOf(value / codes[3]);
      } else if (isZero(value % codes[4])) {
         String whole = String.valueOf(value / codes[3]);
         String separator = labels[codes[5]];
         String text = String.valueOf(whole + separator + value % codes[3] / codes[4]);
         result = text;
      } else {
         // Both digits are appended separately, so a zero tenths digit is kept: 1204 gives "12.04"
         // and 1234 gives "12.34".
         String whole = String.valueOf(value / codes[3]);
         String separator = labels[codes[6]];
         int tenths = value % codes[3] / codes[4];
         int hundredths = value % codes[4];
         String text = String.valueOf(whole + separator + tenths + hundredths);
         result = text;
      }

      return result;
   }

   /**
    * This must run before initLabels, which sizes its array with codes[8] (22) and indexes that
    * array only through codes entries.
    */
   private static void initCodes() {
      codes = new int[29];
      codes[0] = 9;
      codes[1] = 0;
      codes[2] = 1;
      codes[3] = 100;
      codes[4] = 10;
      codes[5] = 2;
      codes[6] = 3;
      codes[7] = 21;
      codes[8] = 22;
      codes[9] = 23;
      codes[10] = 24;
      codes[11] = 25;
      codes[12] = 26;
      codes[13] = 6;
      codes[14] = 7;
      codes[15] = 8;
      codes[16] = 19;
      codes[17] = 4;
      codes[18] = 5;
      codes[19] = 11;
      codes[20] = 12;
      codes[21] = 13;
      codes[22] = 14;
      codes[23] = 15;
      codes[24] = 17;
      codes[25] = 18;
      codes[26] = 20;
      codes[27] = 16;
      codes[28] = 50;
   }

   /**
    * The type is looked up by index in GameData.attributeTypes. The no-argument constructor leaves
    * unit null, and both format methods read unit, so it must be set before use.
    */
   public Attribute(int index, int amount) {
      this.amount = amount;
      this.unit = GameData.attributeTypes[index];
   }

   public Attribute() {
   }

   /**
    * After this call, format and formatShort need cinitclone to run again, because both index
    * these tables.
    */
   public static void clears() {
      labels = null;
      codes = null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Every slot from 0 to 21 gets a value. The "#" entries are the placeholders that the format
    * methods replace, and the rest are the pieces of the " (from-amount)" suffix.
    */
   private static void initLabels() {
      labels = new String[codes[8]];
      labels[codes[1]] = "#";
      labels[codes[2]] = "#";
      labels[codes[5]] = ".";
      labels[codes[6]] = ".";
      labels[codes[17]] = "#";
      labels[codes[18]] = " (";
      labels[codes[13]] = "-";
      labels[codes[14]] = ")";
      labels[codes[15]] = "#";
      labels[codes[0]] = "#";
      labels[codes[4]] = "#";
      labels[codes[19]] = " (";
      labels[codes[20]] = "-";
      labels[codes[21]] = ")";
      labels[codes[22]] = "#";
      labels[codes[23]] = " (";
      labels[codes[27]] = "-";
      labels[codes[24]] = ")";
      labels[codes[25]] = "#";
      labels[codes[16]] = " (";
      labels[codes[26]] = "-";
      labels[codes[7]] = ")";
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   public static void cinitclone() {
      initCodes();
      initLabels();
   }

   static {
      // The tables are built while the class loads, so the formatting methods work without a
      // separate setup call.
      Static.regClass(49);
      cinitclone();
   }
}
