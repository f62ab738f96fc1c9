/*
 * Turns newline-separated, comma-separated records into one formatted text kept in output. parse
 * resets output, splits the text into lines and each line into fields, and reads the second field
 * as a number. It builds an entry from a fixed prefix, the name field, a Texts.infoLabels label
 * chosen by that number, the third field passed through TextUtil.groupDigits, one shared label and
 * the fourth field. Each finished entry is appended with a newline. A record that throws while
 * being read is skipped, and the rest still parse.
 */
package r;

public final class InfoPanel {
    public String output;
    public String separator;
    public int index;
    public String caption;
    public String label;
    public int fontSize;
    public int spacing;
    public int maxWidth;
    public int marginLeft;
    public int marginTop;
    public int charCount;
    public int lineCount;
    public int cursorX;
    public int cursorY;
    public ListEntry[] entries;
    private static int[] intConstants;
    public String emptyText = InfoPanel.stringConstants[InfoPanel.intConstants[0]];
    private static String[] stringConstants;

   /**
    * Fills caption, label, output and separator from the string table; output is overwritten at
    * the start of every parse.
    */
   public InfoPanel() {
      this.caption = stringConstants[intConstants[1]];
      this.label = stringConstants[intConstants[2]];
      this.output = stringConstants[intConstants[3]];
      this.separator = stringConstants[intConstants[4]];
      new PlayerInfo();
   }

   // Each line is "name,type,amount,extra"; malformed lines are skipped.
   public final void parse(String text) {
      // The split happens outside both try blocks, so anything TextUtil.split throws reaches the
      // caller.
      String[] lines = TextUtil.split(text, stringConstants[intConstants[5]]);
      // Output is reset first, so each call replaces the previous result rather than extending it.
      this.output = stringConstants[intConstants[6]];

      try {
         String[] rows = lines;
         int length = lines.length;
         int lineIndex = intConstants[0];
         "".length();
         if (-(97 + 14 - 20 + 58 ^ 23 + 88 - 106 + 140) > 0) {
            return;
         }

         // Lines are handled in order, so output keeps the input order of accepted records.
         for (; !isAtLeast(lineIndex, length); lineIndex++) {
            String line;
            // Lines that equal the stored skip constant once trimmed leave output untouched; the
            // trim also strips the ends before the comma split.
            if (isZero((line = rows[lineIndex].trim()).equals(stringConstants[intConstants[7]]) ? 1 : 0)) {
               try {
                  String[] parts;
                  // A record with too few fields fails only when a branch below reaches the
                  // missing one.
                  String entry = (parts = TextUtil.split(line, stringConstants[intConstants[8]]))[intConstants[0]];
                  int type;
                  if (isZero(type = Integer.parseInt(parts[intConstants[1]]))) {
                     String prefix = String.valueOf(new StringBuilder(stringConstants[intConstants[9]]).append(entry));
                     // For a record whose second field is 0, the entry is 'c0', the name, then
                     // infoLabels[1] with no space before it, followed by the grouped amount,
                     // infoLabels[intConstants[0]] and the fourth field, each after one space.
                     entry = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(Texts.infoLabels[intConstants[1]])
                           .append(stringConstants[intConstants[10]]).append(TextUtil.groupDigits(parts[intConstants[2]])).append(stringConstants[intConstants[11]])
                           .append(Texts.infoLabels[intConstants[0]]).append(stringConstants[intConstants[12]]).append(parts[intConstants[3]]));
                     "".length();
                     if (((0x9f ^ 0x9a) & ~(0xa7 ^ 0xa2)) != 0) {
                        return;
                     }
                  } else if (isEqual(type, intConstants[1])) {
                     // Type 1 starts with 'c1' and, unlike type 0, puts a space before its label
                     // infoLabels[2]; the amount, shared label and fourth field follow as in type
                     // 0.
                     String prefix = String.valueOf(new StringBuilder(stringConstants[intConstants[13]]).append(entry));
                     entry = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(stringConstants[intConstants[14]])
                           .append(Texts.infoLabels[intConstants[2]]).append(stringConstants[intConstants[15]]).append(TextUtil.groupDigits(parts[intConstants[2]]))
                           .append(stringConstants[intConstants[16]]).append(Texts.infoLabels[intConstants[0]]).append(stringConstants[intConstants[17]]).append(parts[intConstants[3]]));
                     "".length();
                     if ("   ".length() == "  ".length()) {
                        return;
                     }
                  } else if (isEqual(type, intConstants[2])) {
                     // Type 2 repeats the type 1 layout with the 'c2' prefix and infoLabels[3].
                     String prefix = String.valueOf(new StringBuilder(stringConstants[intConstants[18]]).append(entry));
                     entry = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(stringConstants[intConstants[19]])
                           .append(Texts.infoLabels[intConstants[3]]).append(stringConstants[intConstants[20]]).append(TextUtil.groupDigits(parts[intConstants[2]]))
                           .append(stringConstants[intConstants[21]]).append(Texts.infoLabels[intConstants[0]]).append(stringConstants[intConstants[22]]).append(parts[intConstants[3]]));
                     "".length();
                     if ("  ".length() > (2 ^ 0xe ^ (0x3f ^ 0x37))) {
                        return;
                     }
                  } else if (isEqual(type, intConstants[3])) {
                     // Type 3 uses the 'c1' prefix like type 1 but takes its label from
                     // infoLabels[intConstants[4]].
                     String prefix = String.valueOf(new StringBuilder(stringConstants[intConstants[23]]).append(entry));
                     entry = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(stringConstants[intConstants[24]])
                           .append(Texts.infoLabels[intConstants[4]]).append(stringConstants[intConstants[25]]).append(TextUtil.groupDigits(parts[intConstants[2]]))
                           .append(stringConstants[intConstants[26]]).append(Texts.infoLabels[intConstants[0]]).append(stringConstants[intConstants[27]]).append(parts[intConstants[3]]));
                     "".length();
                     if (((0xa5 ^ 0xb9) & ~(0x96 ^ 0x8a)) != ((0x2a ^ 0x21) & ~(0x32 ^ 0x39))) {
                        return;
                     }
                  } else if (isEqual(type, intConstants[4])) {
                     // The type equal to intConstants[4] follows the type 0 layout, with no space
                     // before its label: 'c1', the name, then infoLabels[intConstants[5]].
                     String prefix = String.valueOf(new StringBuilder(stringConstants[intConstants[28]]).append(entry));
                     entry = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(Texts.infoLabels[intConstants[5]])
                           .append(stringConstants[intConstants[29]]).append(TextUtil.groupDigits(parts[intConstants[2]])).append(stringConstants[intConstants[30]])
                           .append(Texts.infoLabels[intConstants[0]]).append(stringConstants[intConstants[31]]).append(parts[intConstants[3]]));
                     "".length();
                     if ("  ".length() == "   ".length()) {
                        return;
                     }
                  } else if (isEqual(type, intConstants[5])) {
                     // The type equal to intConstants[5] uses 'c2' and the spaced layout with
                     // infoLabels[intConstants[6]]. A type matching no branch keeps entry as the
                     // bare name, which is still appended below.
                     String prefix = String.valueOf(new StringBuilder(stringConstants[intConstants[32]]).append(entry));
                     entry = String.valueOf(new StringBuilder(String.valueOf(prefix)).append(stringConstants[intConstants[33]])
                           .append(Texts.infoLabels[intConstants[6]]).append(stringConstants[intConstants[34]]).append(TextUtil.groupDigits(parts[intConstants[2]]))
                           .append(stringConstants[intConstants[35]]).append(Texts.infoLabels[intConstants[0]]).append(stringConstants[intConstants[36]]).append(parts[intConstants[3]]));
                  }

                  // Output grows only after the whole entry is built, so a record that throws
                  // midway leaves no partial text; every entry, the last included, ends with a
                  // newline.
                  this.output = String.valueOf(new StringBuilder(String.valueOf(this.output)).append(entry).append(stringConstants[intConstants[37]]));
               } catch (Exception e) {
                  continue;
               }

               "".length();
               if ((122 + 22 - 114 + 142 ^ 89 + 14 - 88 + 153) < 0) {
                  return;
               }
            }
         }
      } catch (Exception e) {
         return;
      }

      "".length();
      if (-" ".length() == (0xbf ^ 0xbb)) {
         return;
      }
   }

   /**
    * Fills the int table before the string table, because the string table's size and slots come
    * from it.
    */
   public static void cinitclone() {
      initIntConstants();
      initStringConstants();
   }

   /**
    * After this, constructing a panel or calling parse fails until cinitclone runs again, because
    * field initializers, the constructor and parse all index both tables.
    */
   public static void clears() {
      intConstants = null;
      stringConstants = null;
   }

   static {
      Static.regClass(196);
      cinitclone();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * These values serve both as string slots and as the field and label positions used by parse;
    * indexes 1, 2 and 3 hold 1, 2 and 3.
    */
   private static void initIntConstants() {
      intConstants = new int[39];
      intConstants[0] = (0x1A ^ 0x2C ^ (0x53 ^ 0x2B)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
      intConstants[1] = " ".length();
      intConstants[2] = "  ".length();
      intConstants[3] = "   ".length();
      intConstants[4] = 0x9D ^ 0x99;
      intConstants[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;
      intConstants[6] = 0x6D ^ 0x6B;
      intConstants[7] = 0x7F ^ 0x78;
      intConstants[8] = 0xF2 ^ 0xAD ^ (0xCC ^ 0x9B);
      intConstants[9] = 0xCE ^ 0xB4 ^ (0x49 ^ 0x3A);
      intConstants[10] = 0x4B ^ 0x41;
      intConstants[11] = 0x79 ^ 0x72;
      intConstants[12] = 0x22 ^ 0x2E;
      intConstants[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;
      intConstants[14] = 0x8D ^ 0x83;
      intConstants[15] = 0x29 ^ 0x26;
      intConstants[16] = 0x66 ^ 0x76;
      intConstants[17] = 0xB4 ^ 0xA5;
      intConstants[18] = 0x33 ^ 0x21;
      intConstants[19] = 9 ^ 0x1A;
      intConstants[20] = 0x44 ^ 0x3C ^ (0x20 ^ 0x4C);
      intConstants[21] = 0xAD ^ 0xB8;
      intConstants[22] = 0xB7 ^ 0xA1;
      intConstants[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);
      intConstants[24] = 3 ^ 0x1B;
      intConstants[25] = 0x9A ^ 0x83;
      intConstants[26] = 0x1B ^ 1;
      intConstants[27] = 0x5B ^ 0x40;
      intConstants[28] = 0x44 ^ 0x58;
      intConstants[29] = 0x49 ^ 0x54;
      intConstants[30] = 0x12 ^ 0xC;
      intConstants[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;
      intConstants[32] = 0xC8 ^ 0x88 ^ (0x13 ^ 0x73);
      intConstants[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;
      intConstants[34] = 0x4A ^ 0x68;
      intConstants[35] = 0x6B ^ 0x48;
      intConstants[36] = 0xD4 ^ 0x8D ^ (0x40 ^ 0x3D);
      intConstants[37] = 0xB0 ^ 0x95;
      intConstants[38] = 0x2D ^ 0xB;
   }

   private static void initStringConstants() {
      // The slots holding a newline and a comma are the line and field separators, and the 'c0',
      // 'c1' and 'c2' entries are the record prefixes.
      stringConstants = new String[intConstants[38]];
      stringConstants[intConstants[0]] = "";
      stringConstants[intConstants[1]] = "";
      stringConstants[intConstants[2]] = "";
      stringConstants[intConstants[3]] = "";
      stringConstants[intConstants[4]] = "";
      stringConstants[intConstants[5]] = "\n";
      stringConstants[intConstants[6]] = "";
      stringConstants[intConstants[7]] = "";
      stringConstants[intConstants[8]] = ",";
      stringConstants[intConstants[9]] = "c0";
      stringConstants[intConstants[10]] = " ";
      stringConstants[intConstants[11]] = " ";
      stringConstants[intConstants[12]] = " ";
      stringConstants[intConstants[13]] = "c1";
      stringConstants[intConstants[14]] = " ";
      stringConstants[intConstants[15]] = " ";
      stringConstants[intConstants[16]] = " ";
      stringConstants[intConstants[17]] = " ";
      stringConstants[intConstants[18]] = "c2";
      stringConstants[intConstants[19]] = " ";
      stringConstants[intConstants[20]] = " ";
      stringConstants[intConstants[21]] = " ";
      stringConstants[intConstants[22]] = " ";
      stringConstants[intConstants[23]] = "c1";
      stringConstants[intConstants[24]] = " ";
      stringConstants[intConstants[25]] = " ";
      stringConstants[intConstants[26]] = " ";
      stringConstants[intConstants[27]] = " ";
      stringConstants[intConstants[28]] = "c1";
      stringConstants[intConstants[29]] = " ";
      stringConstants[intConstants[30]] = " ";
      stringConstants[intConstants[31]] = " ";
      stringConstants[intConstants[32]] = "c2";
      stringConstants[intConstants[33]] = " ";
      stringConstants[intConstants[34]] = " ";
      stringConstants[intConstants[35]] = " ";
      stringConstants[intConstants[36]] = " ";
      stringConstants[intConstants[37]] = "\n";
   }
}
