/*
 * Turns a multi-line chat record into display text held in the text field. parseMessage splits the
 * input into lines and splits each line that is not skipped at commas into a time, a numeric color
 * code and two more fields. It rebuilds each line with a code-specific prefix, a marker from
 * Texts.markers and separators, and appends it plus a newline to text. A malformed line is dropped
 * silently. The static block fills intTable before stringTable, because the string table is sized
 * and indexed from the ints.
 */
package j;

public final class ChatLog {

   public String   text;
   public String   suffix;
   public String   prefix;
   public String   tag;
   public String   separator;
   public Segment[] segments;
   public int      width;
   public int      height;
   public int      maxWidth;
   public int      offset;
   public int      color;
   public int      fontSize;
   public int      top;
   public int      bottom;
   public int      left;
   public int      right;

   static {
      Static.regClass(196);
      cinitclone();
   }

   public ChatLog() {
      // Each string field starts from a table entry, so both tables must be filled before
      // construction; the static block does this on class load.
      this.separator = stringTable[intTable[0]];
      this.suffix    = stringTable[intTable[1]];
      this.prefix    = stringTable[intTable[2]];
      this.text      = stringTable[intTable[3]];
      this.tag       = stringTable[intTable[4]];

      new DataItem();
   }

   /**
    * The text field is reassigned at the start, so each call discards what earlier calls built.
    */
   public final void parseMessage(String chatMessage) {

      // The split runs outside both try blocks, so an exception it throws reaches the caller.
      String[] lines = TextUtil.split(
         chatMessage,
         stringTable[intTable[5]]
      );

      this.text = stringTable[intTable[6]];

      try {
         for (String lineRaw : lines) {
            // trim removes surrounding whitespace, including a carriage return left by CRLF input,
            // before the skip check.
            String line = lineRaw.trim();

            // Lines equal to entry intTable[7] are skipped, and all other lines are parsed.
            if (isZero(line.equals(stringTable[intTable[7]]) ? 1 : 0)) {
               // Per-line guard: for codes 0 to 5, a line with fewer than four comma parts throws
               // and is skipped, as does one whose second part is not an integer. Later lines
               // still parse.
               try {
                  String[] parts = TextUtil.split(line, stringTable[intTable[8]]);
                  // parts[0] begins every rebuilt line, parts[1] picks the format, parts[2] passes
                  // through TextUtil.format, and parts[3] is appended unchanged.
                  String timestamp = parts[intTable[0]];
                  int color = Integer.parseInt(parts[intTable[1]]);

                  // Codes 0 to 5 each pick a prefix and marker. Code 0 uses "c0", codes 1, 3 and 4
                  // use "c1", and codes 2 and 5 use "c2"; code n uses markers[n+1]. Any other code
                  // leaves the line as the bare time.
                  if (isZero(color)) {
                     String prefix = String.valueOf(new StringBuilder(stringTable[intTable[9]]).append(timestamp));

                     // Example: "10:05,0,Ann,hi" becomes "c010:05", then markers[1], a space,
                     // format("Ann"), a space, markers[0], a space and "hi". Codes 0 and 4 lack
                     // the extra space that the other codes put before their marker.
                     timestamp = String.valueOf(new StringBuilder(String.valueOf(prefix))
                           .append(Texts.markers[intTable[1]])
                           .append(stringTable[intTable[10]]).append(TextUtil.format(parts[intTable[2]])).append(stringTable[intTable[11]])
                           .append(Texts.markers[intTable[0]])
                           .append(stringTable[intTable[12]]).append(parts[intTable[3]]));

                  } else if (isEqual(color, intTable[1])) {
                     String prefix = String.valueOf(new StringBuilder(stringTable[intTable[13]]).append(timestamp));

                     timestamp = String.valueOf(new StringBuilder(String.valueOf(prefix))
                           .append(stringTable[intTable[14]])
                           .append(Texts.markers[intTable[2]])
                           .append(stringTable[intTable[15]]).append(TextUtil.format(parts[intTable[2]])).append(stringTable[intTable[16]])
                           .append(Texts.markers[intTable[0]])
                           .append(stringTable[intTable[17]]).append(parts[intTable[3]]));

                  } else if (isEqual(color, intTable[2])) {
                     String prefix = String.valueOf(new StringBuilder(stringTable[intTable[18]]).append(timestamp));

                     timestamp = String.valueOf(new StringBuilder(String.valueOf(prefix))
                           .append(stringTable[intTable[19]])
                           .append(Texts.markers[intTable[3]])
                           .append(stringTable[intTable[20]]).append(TextUtil.format(parts[intTable[2]])).append(stringTable[intTable[21]])
                           .append(Texts.markers[intTable[0]])
                           .append(stringTable[intTable[22]]).append(parts[intTable[3]]));

                  } else if (isEqual(color, intTable[3])) {
                     String prefix = String.valueOf(new StringBuilder(stringTable[intTable[23]]).append(timestamp));

                     timestamp = String.valueOf(new StringBuilder(String.valueOf(prefix))
                           .append(stringTable[intTable[24]])
                           .append(Texts.markers[intTable[4]])
                           .append(stringTable[intTable[25]]).append(TextUtil.format(parts[intTable[2]])).append(stringTable[intTable[26]])
                           .append(Texts.markers[intTable[0]])
                           .append(stringTable[intTable[27]]).append(parts[intTable[3]]));

                  } else if (isEqual(color, intTable[4])) {
                     String prefix = String.valueOf(new StringBuilder(stringTable[intTable[28]]).append(timestamp));

                     timestamp = String.valueOf(new StringBuilder(String.valueOf(prefix))
                           .append(Texts.markers[intTable[5]])
                           .append(stringTable[intTable[29]]).append(TextUtil.format(parts[intTable[2]])).append(stringTable[intTable[30]])
                           .append(Texts.markers[intTable[0]])
                           .append(stringTable[intTable[31]]).append(parts[intTable[3]]));

                  } else if (isEqual(color, intTable[5])) {
                     String prefix = String.valueOf(new StringBuilder(stringTable[intTable[32]]).append(timestamp));

                     timestamp = String.valueOf(new StringBuilder(String.valueOf(prefix))
                           .append(stringTable[intTable[33]])
                           .append(Texts.markers[intTable[6]])
                           .append(stringTable[intTable[34]]).append(TextUtil.format(parts[intTable[2]])).append(stringTable[intTable[35]])
                           .append(Texts.markers[intTable[0]])
                           .append(stringTable[intTable[36]]).append(parts[intTable[3]]));
                  }

                  // Each line that gets this far ends with the newline from stringTable[37], so
                  // text holds one rebuilt line per accepted input line.
                  this.text = String.valueOf(new StringBuilder(String.valueOf(this.text)).append(timestamp).append(stringTable[intTable[37]]));
               } catch (Exception ignored) {}
            }
         }
      } catch (Exception ignored) {}
   }

   private static boolean isAtLeast(int i, int i1) {
      return i >= i1;
   }

   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   /**
    * The parsed code is compared with intTable entries 1 to 5, which hold those same numbers.
    */
   private static boolean isEqual(int i, int i1) {
      return i == i1;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   private static void initIntTable() {
      // Entries 0 to 38 each equal their own index, so intTable[38] sizes stringTable to 38 slots.
      intTable = new int[39];
      intTable[0] = (0x1a ^ 0x2c ^ (0x53 ^ 0x2b)) & (194 + 0 - 184 + 207 ^ 8 + 26 - -96 + 21 ^ -" ".length());   // 0
      intTable[1] = " ".length();   // 1
      intTable[2] = "  ".length();   // 2
      intTable[3] = "   ".length();   // 3
      intTable[4] = 0x9d ^ 0x99;   // 4
      intTable[5] = 83 + 127 - 155 + 101 ^ 27 + 37 - -47 + 42;   // 5
      intTable[6] = 0x6d ^ 0x6b;   // 6
      intTable[7] = 0x7f ^ 0x78;   // 7
      intTable[8] = 0xf2 ^ 0xad ^ (0xcc ^ 0x9b);   // 8
      intTable[9] = 0xce ^ 0xb4 ^ (0x49 ^ 0x3a);   // 9
      intTable[10] = 0x4b ^ 0x41;   // 10
      intTable[11] = 0x79 ^ 0x72;   // 11
      intTable[12] = 0x22 ^ 0x2e;   // 12
      intTable[13] = 149 + 109 - 131 + 78 ^ 173 + 146 - 256 + 129;   // 13
      intTable[14] = 0x8d ^ 0x83;   // 14
      intTable[15] = 0x29 ^ 0x26;   // 15
      intTable[16] = 0x66 ^ 0x76;   // 16
      intTable[17] = 0xb4 ^ 0xa5;   // 17
      intTable[18] = 0x33 ^ 0x21;   // 18
      intTable[19] = 9 ^ 0x1a;   // 19
      intTable[20] = 0x44 ^ 0x3c ^ (0x20 ^ 0x4c);   // 20
      intTable[21] = 0xad ^ 0xb8;   // 21
      intTable[22] = 0xb7 ^ 0xa1;   // 22
      intTable[23] = 0x17 ^ 0x27 ^ (0x64 ^ 0x43);   // 23
      intTable[24] = 3 ^ 0x1b;   // 24
      intTable[25] = 0x9a ^ 0x83;   // 25
      intTable[26] = 0x1b ^ 1;   // 26
      intTable[27] = 0x5b ^ 0x40;   // 27
      intTable[28] = 0x44 ^ 0x58;   // 28
      intTable[29] = 0x49 ^ 0x54;   // 29
      intTable[30] = 0x12 ^ 0xc;   // 30
      intTable[31] = 73 + 69 - 73 + 62 ^ 146 + 37 - 171 + 144;   // 31
      intTable[32] = 0xc8 ^ 0x88 ^ (0x13 ^ 0x73);   // 32
      intTable[33] = 67 + 117 - 109 + 80 ^ 93 + 6 - -84 + 3;   // 33
      intTable[34] = 0x4a ^ 0x68;   // 34
      intTable[35] = 0x6b ^ 0x48;   // 35
      intTable[36] = 0xd4 ^ 0x8d ^ (0x40 ^ 0x3d);   // 36
      intTable[37] = 0xb0 ^ 0x95;   // 37
      intTable[38] = 0x2d ^ 0xb;   // 38
   }

   /**
    * Both tables become null, so cinitclone must run again before a ChatLog is built or
    * parseMessage is called.
    */
   public static void clears() {
      intTable = null;
      stringTable = null;
   }

   public static void cinitclone() {
      initIntTable();
      initStringTable();
   }

   private static void initStringTable() {
      // Index 5 splits lines, 8 splits fields, 37 ends each output line, and 9, 13, 18, 23, 28 and
      // 32 hold the per-code prefixes.
      stringTable = new String[intTable[38]];
      stringTable[intTable[0]] = "";
      stringTable[intTable[1]] = "";
      stringTable[intTable[2]] = "";
      stringTable[intTable[3]] = "";
      stringTable[intTable[4]] = "";
      stringTable[intTable[5]] = "\n";
      stringTable[intTable[6]] = "";
      stringTable[intTable[7]] = "";
      stringTable[intTable[8]] = ",";
      stringTable[intTable[9]] = "c0";
      stringTable[intTable[10]] = " ";
      stringTable[intTable[11]] = " ";
      stringTable[intTable[12]] = " ";
      stringTable[intTable[13]] = "c1";
      stringTable[intTable[14]] = " ";
      stringTable[intTable[15]] = " ";
      stringTable[intTable[16]] = " ";
      stringTable[intTable[17]] = " ";
      stringTable[intTable[18]] = "c2";
      stringTable[intTable[19]] = " ";
      stringTable[intTable[20]] = " ";
      stringTable[intTable[21]] = " ";
      stringTable[intTable[22]] = " ";
      stringTable[intTable[23]] = "c1";
      stringTable[intTable[24]] = " ";
      stringTable[intTable[25]] = " ";
      stringTable[intTable[26]] = " ";
      stringTable[intTable[27]] = " ";
      stringTable[intTable[28]] = "c1";
      stringTable[intTable[29]] = " ";
      stringTable[intTable[30]] = " ";
      stringTable[intTable[31]] = " ";
      stringTable[intTable[32]] = "c2";
      stringTable[intTable[33]] = " ";
      stringTable[intTable[34]] = " ";
      stringTable[intTable[35]] = " ";
      stringTable[intTable[36]] = " ";
      stringTable[intTable[37]] = "\n";
   }

   private static int[] intTable;

   private static String[] stringTable;
}
