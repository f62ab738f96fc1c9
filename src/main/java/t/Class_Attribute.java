/*
 * Turns an attribute's type template and integer value into display text by replacing the "#"
 * marker in the type's text with the value. format picks one of five layouts from the type's first
 * code. Four of those layouts append a " (from-value)" range, whose lower end is the value minus a
 * per-group offset. The fifth substitutes the plain value, or a decimal form from formatValue when
 * the type's second code is 9. All instances share the static symbols and indices tables, which
 * are built once in the static initializer and read by format, formatAlt and formatValue.
 */
package t;

public final class Class_Attribute {
   /**
    * Type descriptor taken from Class_GameData.attributeTypes; its first and second codes steer
    * format and formatAlt, and its text is the template.
    */
   public Class_AttributeType spec;
   public byte flag;
   public int value;
   private static String[] symbols;
   private static int[] indices;

   public Class_Attribute() {
   }

   /**
    * The type comes from the global attribute type table, so typeIndex must be a valid index into
    * Class_GameData.attributeTypes or an ArrayIndexOutOfBoundsException is thrown; flag stays 0.
    */
   public Class_Attribute(int typeIndex, int value) {
      this.value = value;
      this.spec = Class_GameData.attributeTypes[typeIndex];
   }

   // Types outside the plain groups get a "(low-value)" range appended to their text.
   public final String format() {
      Object empty = null;
      // base starts at indices[1], which is 0, and is overwritten only in the outermost else
      // branch.
      int base = indices[1];
      String result;
      // A first code of 0, or one of 1, 21, 22, 23, 24, 25 and 26, falls through to the outermost
      // else, which starts the range 49 below the value.
      if (isNonZero(this.spec.first) && isNotEqual(this.spec.first, indices[2]) && isNotEqual(this.spec.first, indices[7]) && isNotEqual(this.spec.first, indices[8]) && isNotEqual(this.spec.first, indices[9]) && isNotEqual(this.spec.first, indices[10]) && isNotEqual(this.spec.first, indices[11]) && isNotEqual(this.spec.first, indices[12]))
      {
         // Codes 6, 7, 8, 9 and 19 take this test's else branch, which starts the range 9 below
         // the value.
         if (isNotEqual(this.spec.first, indices[13]) && isNotEqual(this.spec.first, indices[14]) && isNotEqual(this.spec.first, indices[15]) && isNotEqual(this.spec.first, indices[0]) && isNotEqual(this.spec.first, indices[16])) {
            // Codes 2 to 5, 10 to 15, 17, 18 and 20 take this test's else branch, which starts the
            // range 4 below the value.
            if (isNotEqual(this.spec.first, indices[5]) && isNotEqual(this.spec.first, indices[6]) && isNotEqual(this.spec.first, indices[17]) && isNotEqual(this.spec.first, indices[18]) && isNotEqual(this.spec.first, indices[4]) && isNotEqual(this.spec.first, indices[19]) && isNotEqual(this.spec.first, indices[20]) && isNotEqual(this.spec.first, indices[21]) && isNotEqual(this.spec.first, indices[22]) && isNotEqual(this.spec.first, indices[23]) && isNotEqual(this.spec.first, indices[24]) && isNotEqual(this.spec.first, indices[25]) && isNotEqual(this.spec.first, indices[26])) {
               // Code 16 is the only remaining code that gets a range; every other leftover code
               // gets plain substitution.
               if (isEqual(this.spec.first, indices[27])) {
                  // indices[2] - indices[6] is 1 - 3, so a value of 10 appends " (8-10)".
                  int from = this.value + indices[2] - indices[6];
                  result = String.valueOf(
                     new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.spec.text, symbols[indices[17]], String.valueOf(this.value))))
                        .append(symbols[indices[18]])
                        .append(from)
                        .append(symbols[indices[13]])
                        .append(this.value)
                        .append(symbols[indices[14]])
                  );
               } else if (isEqual(this.spec.second, indices[0])) {
                  // Only leftover types whose second code is 9 get the decimal form; the others
                  // show the raw integer.
                  String formatted = formatValue(this.value);
                  result = Class_TextUtil.replaceAll(this.spec.text, symbols[indices[15]], formatted);
               } else {
                  result = Class_TextUtil.replaceAll(this.spec.text, symbols[indices[0]], String.valueOf(this.value));
               }
            } else {
               // The offset is 1 - 5, so a value of 10 appends " (6-10)".
               int from = this.value + indices[2] - indices[18];
               result = String.valueOf(
                  new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.spec.text, symbols[indices[4]], String.valueOf(this.value))))
                     .append(symbols[indices[19]])
                     .append(from)
                     .append(symbols[indices[20]])
                     .append(this.value)
                     .append(symbols[indices[21]])
               );
            }
         } else {
            // The offset is 1 - 10, so a value of 20 appends " (11-20)".
            int from = this.value + indices[2] - indices[4];
            result = String.valueOf(
               new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.spec.text, symbols[indices[22]], String.valueOf(this.value))))
                  .append(symbols[indices[23]])
                  .append(from)
                  .append(symbols[indices[27]])
                  .append(this.value)
                  .append(symbols[indices[24]])
            );
         }
      } else {
         // The offset is 1 - 50, so a value of 60 appends " (11-60)". Each piece comes from
         // symbols, whose "#" slots hold the marker and whose other slots hold " (", "-" and ")".
         base = this.value + indices[2] - indices[28];
         result = String.valueOf(
            new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.spec.text, symbols[indices[25]], String.valueOf(this.value))))
               .append(symbols[indices[16]])
               .append(base)
               .append(symbols[indices[26]])
               .append(this.value)
               .append(symbols[indices[7]])
         );
      }

      return result;
   }

   public final String formatAlt() {
      // Uses the same marker substitution as format's last two cases but never appends a range,
      // whatever the first code is.
      return isEqual(this.spec.second, indices[0])
         ? Class_TextUtil.replaceAll(this.spec.text, symbols[indices[1]], formatValue(this.value))
         : Class_TextUtil.replaceAll(this.spec.text, symbols[indices[2]], String.valueOf(this.value));
   }

   // Formats a value kept in hundredths as a decimal string.
   private static String formatValue(int amount) {
      // There are three cases. A multiple of 100 prints only the whole part (300 gives "3"), and a
      // multiple of 10 prints one decimal (250 gives "2.5"). Anything else prints the tens and
      // units of amount % 100 as two digits (1234 gives "12.34", 1205 gives "12.05").
      return isZero(amount % indices[3])
         ? String.valueOf(amount / indices[3])
         : (
            isZero(amount % indices[4])
               ? String.valueOf(new StringBuilder(String.valueOf(amount / indices[3])).append(symbols[indices[5]]).append(amount % indices[3] / indices[4]))
               : String.valueOf(
                  new StringBuilder(String.valueOf(amount / indices[3]))
                     .append(symbols[indices[6]])
                     .append(amount % indices[3] / indices[4])
                     .append(amount % indices[4])
               )
         );
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int number) {
      return number != 0;
   }

   private static boolean isZero(int number) {
      return number == 0;
   }

   private static void initConstants() {
      // Builds the index table that symbols is addressed through; it must run before initSymbols,
      // which sizes and fills its array using these entries.
      indices = new int[29];
      indices[0] = 204 ^ 197;
      indices[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
      indices[2] = " ".length();
      indices[3] = 212 ^ 176;
      indices[4] = 189 ^ 183;
      indices[5] = "  ".length();
      indices[6] = "   ".length();
      indices[7] = 43 ^ 7 ^ (7 ^ 62);
      indices[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
      indices[9] = 121 ^ 110;
      indices[10] = 119 ^ 56 ^ (222 ^ 137);
      indices[11] = 36 ^ 61;
      indices[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
      indices[13] = 144 ^ 150;
      indices[14] = 119 ^ 112;
      indices[15] = 54 ^ 62;
      indices[16] = 190 ^ 173;
      indices[17] = 24 ^ 6 ^ (73 ^ 83);
      indices[18] = 105 ^ 108;
      indices[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
      indices[20] = 35 ^ 47;
      indices[21] = 82 ^ 95;
      indices[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
      indices[23] = 55 ^ 56;
      indices[24] = 91 ^ 74;
      indices[25] = 23 ^ 5;
      indices[26] = 68 ^ 80;
      indices[27] = 129 ^ 145;
      indices[28] = 125 ^ 79;
   }

   private static void initSymbols() {
      // The array has 22 slots, and each is assigned exactly once below.
      symbols = new String[indices[8]];
      symbols[indices[1]] = "#";
      symbols[indices[2]] = "#";
      symbols[indices[5]] = ".";
      symbols[indices[6]] = ".";
      symbols[indices[17]] = "#";
      symbols[indices[18]] = " (";
      symbols[indices[13]] = "-";
      symbols[indices[14]] = ")";
      symbols[indices[15]] = "#";
      symbols[indices[0]] = "#";
      symbols[indices[4]] = "#";
      symbols[indices[19]] = " (";
      symbols[indices[20]] = "-";
      symbols[indices[21]] = ")";
      symbols[indices[22]] = "#";
      symbols[indices[23]] = " (";
      symbols[indices[27]] = "-";
      symbols[indices[24]] = ")";
      symbols[indices[25]] = "#";
      symbols[indices[16]] = " (";
      symbols[indices[26]] = "-";
      symbols[indices[7]] = ")";
   }

   public static void cinitclone() {
      // Constants come first because initSymbols reads indices; calling this again after clears
      // restores formatting.
      initConstants();
      initSymbols();
   }

   public static void clears() {
      // After this, format, formatAlt and formatValue throw NullPointerException until cinitclone
      // runs again.
      symbols = null;
      indices = null;
   }

   static {
      // Passes this class's id 49 to Static.regClass before the tables are built.
      Static.regClass(49);
      cinitclone();
   }
}
