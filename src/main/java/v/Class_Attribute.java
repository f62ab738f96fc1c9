package v;

/**
 * Fills an attribute type's template text with this attribute's integer value to make display
 * text. For some mask values it also appends the range of values that ends at it. The constructor
 * binds the value to a shared Class_AttributeType taken from Class_GameData.attributeTypes.
 * describe picks a format from that type's mask and kind, while describeShort only ever
 * substitutes the value. Both methods read the static labels and consts tables: the static block
 * fills them through cinitclone and clears() empties them, so a cleared class must be set up again
 * before either method runs.
 */
public final class Class_Attribute {
   /**
    * The attribute's value; for kind consts[0] it is read as hundredths, for any other kind it is
    * printed as a plain integer.
    */
   public int index;
   /**
    * Shared type record that supplies the template text, mask and kind; the no-argument
    * constructor leaves it null, and describe then fails until it is set.
    */
   public Class_AttributeType info;
   /**
    * Placeholder and punctuation strings, reached only through indexes held in consts, so consts
    * must be filled before any lookup.
    */
   private static String[] labels;
   private static int[] consts;
   public byte flags;

   static {
      Static.regClass(49);
      // The shared tables are filled once, when the class loads, so every instance can format text
      // without further setup.
      cinitclone();
   }

   /**
    * Throws ArrayIndexOutOfBoundsException when infoIndex falls outside
    * Class_GameData.attributeTypes.
    */
   public Class_Attribute(int infoIndex, int index) {
      this.index = index;
      this.info = Class_GameData.attributeTypes[infoIndex];
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initStrings() {
      // The table size comes from consts[8], so initInts has to run first. Several slots hold the
      // same placeholder so that each format branch in describe reads its own copy.
      labels = new String[consts[8]];
      labels[consts[1]] = "#";
      labels[consts[2]] = "#";
      labels[consts[5]] = ".";
      labels[consts[6]] = ".";
      labels[consts[17]] = "#";
      labels[consts[18]] = " (";
      labels[consts[13]] = "-";
      labels[consts[14]] = ")";
      labels[consts[15]] = "#";
      labels[consts[0]] = "#";
      labels[consts[4]] = "#";
      labels[consts[19]] = " (";
      labels[consts[20]] = "-";
      labels[consts[21]] = ")";
      labels[consts[22]] = "#";
      labels[consts[23]] = " (";
      labels[consts[27]] = "-";
      labels[consts[24]] = ")";
      labels[consts[25]] = "#";
      labels[consts[16]] = " (";
      labels[consts[26]] = "-";
      labels[consts[7]] = ")";
   }

   // Formats a value in hundredths as a decimal string, e.g. 250 -> "2.5", 205 -> "2.05".
   private static String formatIndex(int value) {
      // A whole multiple of consts[3] prints with no decimal part, e.g. 300 gives "3".
      if (isZero(value % consts[3])) {
         return String.valueOf(value / consts[3]);
      } else {
         String result;
         // A value with no hundredths digit needs one decimal digit. Otherwise the tenths and
         // hundredths digits are appended one at a time, so the zero in 205 survives.
         if (isZero(value % consts[4])) {
            result = String.valueOf(new StringBuilder(String.valueOf(value / consts[3])).append(labels[consts[5]]).append(value % consts[3] / consts[4]));
            "".length();
            if("   ".length() > "   ".length()) {
               return null;
            }
         } else {
            result = String.valueOf(new StringBuilder(String.valueOf(value / consts[3])).append(labels[consts[6]]).append(value % consts[3] / consts[4]).append(value % consts[4]));
         }

         return result;
      }
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static void initInts() {
      consts = new int[29];
      consts[0] = 0xcc ^ 0xc5;
      consts[1] = (137 + 30 - 18 + 53 ^ 127 + 33 - 19 + 3) & (48 + 175 - 88 + 60 ^ 74 + 31 - -45 + 3 ^ -" ".length());
      consts[2] = " ".length();
      consts[3] = 0xd4 ^ 0xb0;
      consts[4] = 0xbd ^ 0xb7;
      consts[5] = "  ".length();
      consts[6] = "   ".length();
      consts[7] = 0x2b ^ 7 ^ (7 ^ 0x3e);
      consts[8] = 1 + 146 - 103 + 145 ^ 115 + 97 - 51 + 10;
      consts[9] = 0x79 ^ 0x6e;
      consts[10] = 0x77 ^ 0x38 ^ (0xde ^ 0x89);
      consts[11] = 0x24 ^ 0x3d;
      consts[12] = 209 + 94 - 147 + 67 ^ 56 + 42 - 13 + 112;
      consts[13] = 0x90 ^ 0x96;
      consts[14] = 0x77 ^ 0x70;
      consts[15] = 0x36 ^ 0x3e;
      consts[16] = 0xbe ^ 0xad;
      consts[17] = 0x18 ^ 6 ^ (0x49 ^ 0x53);
      consts[18] = 0x69 ^ 0x6c;
      consts[19] = 143 + 107 - 105 + 3 ^ 84 + 128 - 139 + 86;
      consts[20] = 0x23 ^ 0x2f;
      consts[21] = 0x52 ^ 0x5f;
      consts[22] = 29 + 163 - 131 + 116 ^ 101 + 181 - 161 + 70;
      consts[23] = 0x37 ^ 0x38;
      consts[24] = 0x5b ^ 0x4a;
      consts[25] = 0x17 ^ 5;
      consts[26] = 0x44 ^ 0x50;
      consts[27] = 0x81 ^ 0x91;
      consts[28] = 0x7d ^ 0x4f;
   }

   /**
    * Each mask value leads to one branch. Mask zero or the first group gives a window of
    * consts[28] values, the second group consts[4], the third group consts[18], and the single
    * mask consts[27] consts[6]; any other mask falls back to plain substitution. A window of width
    * w that ends at index starts at index - w + 1, so w = 3 and index 12 append " (10-12)".
    */
   public final String describe() {
      Object previous = null;
      int offset = consts[1];
      String formatted;
      if (isNonZero(this.info.mask) && notEqual(this.info.mask, consts[2]) && notEqual(this.info.mask, consts[7]) && notEqual(this.info.mask, consts[8]) && notEqual(this.info.mask, consts[9]) && notEqual(this.info.mask, consts[10]) && notEqual(this.info.mask, consts[11]) && notEqual(this.info.mask, consts[12])) {
         if (notEqual(this.info.mask, consts[13]) && notEqual(this.info.mask, consts[14]) && notEqual(this.info.mask, consts[15]) && notEqual(this.info.mask, consts[0]) && notEqual(this.info.mask, consts[16])) {
            if (notEqual(this.info.mask, consts[5]) && notEqual(this.info.mask, consts[6]) && notEqual(this.info.mask, consts[17]) && notEqual(this.info.mask, consts[18]) && notEqual(this.info.mask, consts[4]) && notEqual(this.info.mask, consts[19]) && notEqual(this.info.mask, consts[20]) && notEqual(this.info.mask, consts[21]) && notEqual(this.info.mask, consts[22]) && notEqual(this.info.mask, consts[23]) && notEqual(this.info.mask, consts[24]) && notEqual(this.info.mask, consts[25]) && notEqual(this.info.mask, consts[26])) {
               // Reached only when the mask matched none of the three groups above.
               if (isEqual(this.info.mask, consts[27])) {
                  int rangeStart = this.index - consts[6] + consts[2];
                  formatted = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.info.text, labels[consts[17]], String.valueOf(this.index)))).append(labels[consts[18]]).append(rangeStart).append(labels[consts[13]]).append(this.index).append(labels[consts[14]]));
                  "".length();
                  if(-(1 ^ 5) > 0) {
                     return null;
                  }
               } else if (isEqual(this.info.kind, consts[0])) {
                  String formattedIndex = formatIndex(this.index);
                  formatted = Class_TextUtil.replaceAll(this.info.text, labels[consts[15]], formattedIndex);
                  "".length();
                  if(-"   ".length() >= 0) {
                     return null;
                  }
               } else {
                  // Any other kind prints the raw integer in place of the placeholder.
                  formatted = Class_TextUtil.replaceAll(this.info.text, labels[consts[0]], String.valueOf(this.index));
                  "".length();
                  if("   ".length() < " ".length()) {
                     return null;
                  }
               }
            } else {
               // Window of consts[18] values for the third mask group.
               int rangeStart = this.index - consts[18] + consts[2];
               formatted = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.info.text, labels[consts[4]], String.valueOf(this.index)))).append(labels[consts[19]]).append(rangeStart).append(labels[consts[20]]).append(this.index).append(labels[consts[21]]));
               "".length();
               if(null != null) {
                  return null;
               }
            }
         } else {
            // Window of consts[4] values for the second mask group.
            int rangeStart = this.index - consts[4] + consts[2];
            formatted = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.info.text, labels[consts[22]], String.valueOf(this.index)))).append(labels[consts[23]]).append(rangeStart).append(labels[consts[27]]).append(this.index).append(labels[consts[24]]));
            "".length();
            if("  ".length() == ((0x65 ^ 5) & ~(0xd0 ^ 0xb0))) {
               return null;
            }
         }
      } else {
         // Window of consts[28] values for mask zero and the first group.
         int rangeStart = this.index - consts[28] + consts[2];
         formatted = String.valueOf(new StringBuilder(String.valueOf(Class_TextUtil.replaceAll(this.info.text, labels[consts[25]], String.valueOf(this.index)))).append(labels[consts[16]]).append(rangeStart).append(labels[consts[26]]).append(this.index).append(labels[consts[7]]));
      }

      return formatted;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public Class_Attribute() {
   }

   /**
    * Uses the same kind test as the fallback in describe, but it never appends a range.
    */
   public final String describeShort() {
      if (isEqual(this.info.kind, consts[0])) {
         String formattedIndex = formatIndex(this.index);
         return Class_TextUtil.replaceAll(this.info.text, labels[consts[1]], formattedIndex);
      } else {
         return Class_TextUtil.replaceAll(this.info.text, labels[consts[2]], String.valueOf(this.index));
      }
   }

   private static boolean lessThan(int value, int other) {
      return value < other;
   }

   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   public static void cinitclone() {
      // initInts must come first because initStrings sizes and indexes labels from consts.
      initInts();
      initStrings();
   }

   public static void clears() {
      // After this, describe and describeShort throw NullPointerException until cinitclone runs
      // again.
      labels = null;
      consts = null;
   }
}
