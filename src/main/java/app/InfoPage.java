/*
 * Turns newline separated records into one display string kept in body, alongside title, prefix,
 * footer and layout fields that other code fills. parseLines splits the data on newlines and skips
 * lines that trim to a stored constant. It splits each remaining line on commas and picks a
 * formatting branch from the integer in the second field. Each branch joins a marker string, the
 * first field, a label from Texts.typeLabels, the digit grouped third field, another label and the
 * fourth field, with spaces between. The result, followed by a newline, is appended to body.
 */
package app;

public final class InfoPage {
   private static int[] intConstants;
   private static String[] stringConstants;
   public String text;
   public String title;
   public String prefix;
   public String body;
   public String footer;
   public ListItem[] entries;
   public int lineCount;
   public int topMargin;
   public int bottomMargin;
   public int leftMargin;
   public int rightMargin;
   public int width;
   public int height;
   public int offsetX;
   public int offsetY;
   public int fontSize;

   /**
    * Every string field starts from the constant table, so the static block must have run before
    * construction.
    */
   public InfoPage() {
      super();
      this.text = stringConstants[intConstants[0]];
      this.title = stringConstants[intConstants[1]];
      this.prefix = stringConstants[intConstants[2]];
      this.body = stringConstants[intConstants[3]];
      this.footer = stringConstants[intConstants[4]];
      new UserInfo();
   }

   // Builds the body from lines of comma separated fields: name, type, amount, extra
   public final void parseLines(String data) {
      // body is reset after the split, so each call replaces the earlier result rather than adding
      // to it.
      String[] lines = StringUtil.split(data, stringConstants[intConstants[5]]);
      this.body = stringConstants[intConstants[6]];
      try {
         int length = lines.length;
         for (int i = intConstants[0]; i < length; i++) {
            String line = lines[i].trim();
            // Lines matching the constant after trimming are skipped before any field is read.
            if (!line.equals(stringConstants[intConstants[7]])) {
               try {
                  // Fields up to index 3 are read, so a line with fewer than four fields throws,
                  // as does a non numeric second field in parseInt. The inner catch then drops
                  // only that line.
                  String[] fields = StringUtil.split(line, stringConstants[intConstants[8]]);
                  String entry = fields[intConstants[0]];
                  int type = Integer.parseInt(fields[intConstants[1]]);
                  // Type 0 is compared with a literal and the other types with table entries. A
                  // type matching no branch leaves entry as the raw first field, which is still
                  // appended.
                  if (type == 0) {
                     // For example, the line "Gold,0,1500000,x" gives the marker, then Gold, then
                     // typeLabels[1], a space, the grouped 1500000, a space, another typeLabels
                     // entry, a space and x.
                     entry = stringConstants[intConstants[9]] + entry + Texts.typeLabels[intConstants[1]]
                           + stringConstants[intConstants[10]] + StringUtil.groupDigits(fields[intConstants[2]])
                           + stringConstants[intConstants[11]] + Texts.typeLabels[intConstants[0]]
                           + stringConstants[intConstants[12]] + fields[intConstants[3]];
                  } else if (type == intConstants[1]) {
                     // Type 1 uses typeLabels[2], and types 2 and 3 use indexes 3 and 4, so the
                     // type label index runs one above the type. The second label in every branch
                     // comes from the same shared entry.
                     entry = stringConstants[intConstants[13]] + entry + stringConstants[intConstants[14]]
                           + Texts.typeLabels[intConstants[2]] + stringConstants[intConstants[15]]
                           + StringUtil.groupDigits(fields[intConstants[2]]) + stringConstants[intConstants[16]]
                           + Texts.typeLabels[intConstants[0]] + stringConstants[intConstants[17]]
                           + fields[intConstants[3]];
                  } else if (type == intConstants[2]) {
                     entry = stringConstants[intConstants[18]] + entry + stringConstants[intConstants[19]]
                           + Texts.typeLabels[intConstants[3]] + stringConstants[intConstants[20]]
                           + StringUtil.groupDigits(fields[intConstants[2]]) + stringConstants[intConstants[21]]
                           + Texts.typeLabels[intConstants[0]] + stringConstants[intConstants[22]]
                           + fields[intConstants[3]];
                  } else if (type == intConstants[3]) {
                     entry = stringConstants[intConstants[23]] + entry + stringConstants[intConstants[24]]
                           + Texts.typeLabels[intConstants[4]] + stringConstants[intConstants[25]]
                           + StringUtil.groupDigits(fields[intConstants[2]]) + stringConstants[intConstants[26]]
                           + Texts.typeLabels[intConstants[0]] + stringConstants[intConstants[27]]
                           + fields[intConstants[3]];
                  } else if (type == intConstants[4]) {
                     entry = stringConstants[intConstants[28]] + entry + Texts.typeLabels[intConstants[5]]
                           + stringConstants[intConstants[29]] + StringUtil.groupDigits(fields[intConstants[2]])
                           + stringConstants[intConstants[30]] + Texts.typeLabels[intConstants[0]]
                           + stringConstants[intConstants[31]] + fields[intConstants[3]];
                  } else if (type == intConstants[5]) {
                     entry = stringConstants[intConstants[32]] + entry + stringConstants[intConstants[33]]
                           + Texts.typeLabels[intConstants[6]] + stringConstants[intConstants[34]]
                           + StringUtil.groupDigits(fields[intConstants[2]]) + stringConstants[intConstants[35]]
                           + Texts.typeLabels[intConstants[0]] + stringConstants[intConstants[36]]
                           + fields[intConstants[3]];
                  }
                  // Each entry is followed by the newline constant, so body ends with a newline
                  // whenever at least one line was added.
                  this.body = this.body + entry + stringConstants[intConstants[37]];
               } catch (Exception e) {
                  // a malformed line is skipped
               }
            }
         }
      } catch (Exception e) {
      }
   }

   /**
    * initIntConstants must run first, because the string table's size and every index it writes
    * come from intConstants.
    */
   public static void cinitclone() {
      initIntConstants();
      initStringConstants();
   }

   private static void initIntConstants() {
      intConstants = new int[39];
      intConstants[0] = (0x1a ^ 0x2c ^ (0x53 ^ 0x2b)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());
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

   /**
    * After this, constructing an InfoPage throws until cinitclone runs again, because the
    * constructor indexes both tables.
    */
   public static void clears() {
      intConstants = null;
      stringConstants = null;
   }

   static {
      Static.regClass(196);
      cinitclone();
   }
}
