/*
 * Builds display text for a numbered slot by passing the template text, "#" and the slot to
 * TextUtil.replaceAllOccurrences. A SlotLabel pairs one entry of GameData.labelTemplates with a
 * slot value. describeShort only substitutes, while describe may also append a range suffix chosen
 * by the template's kind. Mode 9 shows the slot through formatSlot as a decimal of hundredths;
 * other modes show it as a plain integer. Both index tables come from cinitclone and must be
 * filled before either method runs.
 */
package game;

public final class SlotLabel {
   public LabelTemplate info;
   public byte flags;
   public int slot;
   private static String[] labelParts;
   private static int[] labelCodes;

   static {
      Static.regClass(49);
      cinitclone();
   }

   /**
    * Takes the template by index from GameData.labelTemplates, so infoIndex must fall within that
    * array. Labels built with the same index share one template object.
    */
   public SlotLabel(int infoIndex, int slot) {
      this.slot = slot;
      this.info = GameData.labelTemplates[infoIndex];
   }

   /**
    * Mode 9 (labelCodes[0]) puts formatSlot(slot) in place of "#", so 250 becomes "2.5". Any other
    * mode uses the plain number "250".
    */
   public final String describeShort() {
      return isEqual(this.info.mode, labelCodes[0])
         ? TextUtil.replaceAllOccurrences(
            this.info.text, labelParts[labelCodes[1]], formatSlot(this.slot)
         )
         : TextUtil.replaceAllOccurrences(
            this.info.text, labelParts[labelCodes[2]], String.valueOf(this.slot)
         );
   }

   // Grouped kinds also show the range of values that ends at the slot, e.g. " (first-last)".
   public final String describe() {
      String text = null;
      // Kinds 0, 1 and 21 to 26 fail this test and take the last else, a 50-wide range. Slot 60
      // gives first = 60 - 50 + 1 = 11 and the suffix " (11-60)".
      if (isNonZero(this.info.kind)
         && notEqual(this.info.kind, labelCodes[2])
         && notEqual(this.info.kind, labelCodes[7])
         && notEqual(this.info.kind, labelCodes[8])
         && notEqual(this.info.kind, labelCodes[9])
         && notEqual(this.info.kind, labelCodes[10])
         && notEqual(this.info.kind, labelCodes[11])
         && notEqual(this.info.kind, labelCodes[12])) {
         // Kinds 6 to 9 and 19 take the else at the end of this block, a 10-wide range, so slot 40
         // appends " (31-40)".
         if (notEqual(this.info.kind, labelCodes[13])
            && notEqual(this.info.kind, labelCodes[14])
            && notEqual(this.info.kind, labelCodes[15])
            && notEqual(this.info.kind, labelCodes[0])
            && notEqual(this.info.kind, labelCodes[16])) {
            // Kinds 2 to 5, 10 to 15, 17, 18 and 20 take the 5-wide range branch, so slot 40
            // appends " (36-40)".
            if (notEqual(this.info.kind, labelCodes[5])
               && notEqual(this.info.kind, labelCodes[6])
               && notEqual(this.info.kind, labelCodes[17])
               && notEqual(this.info.kind, labelCodes[18])
               && notEqual(this.info.kind, labelCodes[4])
               && notEqual(this.info.kind, labelCodes[19])
               && notEqual(this.info.kind, labelCodes[20])
               && notEqual(this.info.kind, labelCodes[21])
               && notEqual(this.info.kind, labelCodes[22])
               && notEqual(this.info.kind, labelCodes[23])
               && notEqual(this.info.kind, labelCodes[24])
               && notEqual(this.info.kind, labelCodes[25])
               && notEqual(this.info.kind, labelCodes[26])) {
               // Only kind 16 reaches this 3-wide range: slot 12 gives first = 12 - 3 + 1 = 10 and
               // " (10-12)". Every other leftover kind, such as 27 or a negative one, gets only
               // the substitution.
               if (isEqual(this.info.kind, labelCodes[27])) {
                  int first = this.slot - labelCodes[6] + labelCodes[2];
                  // The substituted template text comes first, then labelParts entries 5, 6 and 7
                  // supply " (", "-" and ")" around first and slot.
                  text = new StringBuilder(
                        String.valueOf(
                           TextUtil.replaceAllOccurrences(
                              this.info.text,
                              labelParts[labelCodes[17]],
                              String.valueOf(this.slot)
                           )
                        )
                     )
                     .append(labelParts[labelCodes[18]])
                     .append(first)
                     .append(labelParts[labelCodes[13]])
                     .append(this.slot)
                     .append(labelParts[labelCodes[14]])
                     .toString();
               } else if (isEqual(this.info.mode, labelCodes[0])) {
                  // Mode only matters for kinds that reach here, because every range branch prints
                  // the slot as a plain integer.
                  String formatted = formatSlot(this.slot);
                  text = TextUtil.replaceAllOccurrences(
                     this.info.text, labelParts[labelCodes[15]], formatted
                  );
               } else {
                  text = TextUtil.replaceAllOccurrences(
                     this.info.text, labelParts[labelCodes[0]], String.valueOf(this.slot)
                  );
               }
            } else {
               // The width is labelCodes[18] = 5, and labelParts entries 10 to 13 hold "#", " (",
               // "-" and ")".
               int first = this.slot - labelCodes[18] + labelCodes[2];
               text = new StringBuilder(
                     String.valueOf(
                        TextUtil.replaceAllOccurrences(
                           this.info.text,
                           labelParts[labelCodes[4]],
                           String.valueOf(this.slot)
                        )
                     )
                  )
                  .append(labelParts[labelCodes[19]])
                  .append(first)
                  .append(labelParts[labelCodes[20]])
                  .append(this.slot)
                  .append(labelParts[labelCodes[21]])
                  .toString();
            }
         } else {
            // The width is labelCodes[4] = 10, and the pieces come from labelParts entries 14 to
            // 17; the dash is reached through labelCodes[27] = 16.
            int first = this.slot - labelCodes[4] + labelCodes[2];
            text = new StringBuilder(
                  String.valueOf(
                     TextUtil.replaceAllOccurrences(
                        this.info.text,
                        labelParts[labelCodes[22]],
                        String.valueOf(this.slot)
                     )
                  )
               )
               .append(labelParts[labelCodes[23]])
               .append(first)
               .append(labelParts[labelCodes[27]])
               .append(this.slot)
               .append(labelParts[labelCodes[24]])
               .toString();
         }
      } else {
         // The width is labelCodes[28] = 50, with the pieces taken from labelParts entries 18 to
         // 21.
         int first = this.slot - labelCodes[28] + labelCodes[2];
         text = new StringBuilder(
               String.valueOf(
                  TextUtil.replaceAllOccurrences(
                     this.info.text, labelParts[labelCodes[25]], String.valueOf(this.slot)
                  )
               )
            )
            .append(labelParts[labelCodes[16]])
            .append(first)
            .append(labelParts[labelCodes[26]])
            .append(this.slot)
            .append(labelParts[labelCodes[7]])
            .toString();
      }

      return text;
   }

   // Formats a value given in hundredths as a decimal without trailing zeros.
   private static String formatSlot(int value) {
      // Whole multiples of 100 print with no point, so 300 gives "3".
      if (isZero(value % labelCodes[3])) {
         return String.valueOf(value / labelCodes[3]);
      }

      String text;
      // A multiple of 10 keeps one decimal: 250 gives 2, then ".", then 250 % 100 / 10 = 5, which
      // makes "2.5".
      if (isZero(value % labelCodes[4])) {
         text = new StringBuilder(String.valueOf(value / labelCodes[3]))
            .append(labelParts[labelCodes[5]])
            .append(value % labelCodes[3] / labelCodes[4])
            .toString();
      } else {
         // Otherwise both digits print separately, which keeps a leading zero in the tenths: 205
         // gives "2" + "." + 0 + 5 = "2.05".
         text = new StringBuilder(String.valueOf(value / labelCodes[3]))
            .append(labelParts[labelCodes[6]])
            .append(value % labelCodes[3] / labelCodes[4])
            .append(value % labelCodes[4])
            .toString();
      }

      return text;
   }

   public SlotLabel() {
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * The codes must be built first, because initLabelParts sizes and indexes labelParts with them.
    */
   public static void cinitclone() {
      initLabelCodes();
      initLabelParts();
   }

   private static void initLabelParts() {
      // The table has 22 entries (labelCodes[8]). Every index assigned here lies in 0 to 21, and
      // every entry the formatting methods read gets a "#", ".", " (", "-" or ")".
      labelParts = new String[labelCodes[8]];
      labelParts[labelCodes[1]] = "#";
      labelParts[labelCodes[2]] = "#";
      labelParts[labelCodes[5]] = ".";
      labelParts[labelCodes[6]] = ".";
      labelParts[labelCodes[17]] = "#";
      labelParts[labelCodes[18]] = " (";
      labelParts[labelCodes[13]] = "-";
      labelParts[labelCodes[14]] = ")";
      labelParts[labelCodes[15]] = "#";
      labelParts[labelCodes[0]] = "#";
      labelParts[labelCodes[4]] = "#";
      labelParts[labelCodes[19]] = " (";
      labelParts[labelCodes[20]] = "-";
      labelParts[labelCodes[21]] = ")";
      labelParts[labelCodes[22]] = "#";
      labelParts[labelCodes[23]] = " (";
      labelParts[labelCodes[27]] = "-";
      labelParts[labelCodes[24]] = ")";
      labelParts[labelCodes[25]] = "#";
      labelParts[labelCodes[16]] = " (";
      labelParts[labelCodes[26]] = "-";
      labelParts[labelCodes[7]] = ")";
   }

   /**
    * After this, describe and describeShort fail with NullPointerException until cinitclone runs
    * again.
    */
   public static void clears() {
      labelParts = null;
      labelCodes = null;
   }

   private static void initLabelCodes() {
      // Indexes 0, 3 and 4 work out to 9 (the formatted mode), 100 and 10 (the formatSlot
      // divisors). The rest are kind values and labelParts indexes used by describe.
      labelCodes = new int[29];
      labelCodes[0] = 0xc5 ^ 0xcc;
      labelCodes[1] = 0;
      labelCodes[2] = 1;
      labelCodes[3] = 0xd4 ^ 0xb0;
      labelCodes[4] = 0xbd ^ 0xb7;
      labelCodes[5] = 2;
      labelCodes[6] = 3;
      labelCodes[7] = 21;
      labelCodes[8] = 22;
      labelCodes[9] = 0x79 ^ 0x6e;
      labelCodes[10] = 24;
      labelCodes[11] = 25;
      labelCodes[12] = 26;
      labelCodes[13] = 0x96 ^ 0x90;
      labelCodes[14] = 0x77 ^ 0x70;
      labelCodes[15] = 0x3e ^ 0x36;
      labelCodes[16] = 0x6a ^ 0x79;
      labelCodes[17] = 4;
      labelCodes[18] = 0x7f ^ 0x7a;
      labelCodes[19] = 11;
      labelCodes[20] = 0x2f ^ 0x23;
      labelCodes[21] = 13;
      labelCodes[22] = 14;
      labelCodes[23] = 0x38 ^ 0x37;
      labelCodes[24] = 17;
      labelCodes[25] = 18;
      labelCodes[26] = 20;
      labelCodes[27] = 0x36 ^ 0x26;
      labelCodes[28] = 50;
   }
}
