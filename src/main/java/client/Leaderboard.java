/*
 * Holds text for a ranked list; parseText turns a newline-separated source of comma-separated
 * records into one text block, one line per record. Each record's numeric type picks a prefix from
 * the table and a Lang.labels entry, and its amount goes through TextUtil.groupThousands. The
 * static tables supply the separators and fragments, so cinitclone must run before parseText or
 * the constructor.
 */
package client;

public final class Leaderboard {
   private static int[] intTable;
   public ListEntry[] lines;
   public String name;
   public String title;
   public String text;
   public String footer;
   public int row;
   public int column;
   public int width;
   public int height;
   public int depth;
   public int total;
   public int limit;
   public int priority;
   public int index;
   public String label;
   public int count;
   private static String[] stringTable;

   static {
      Static.regClass(196);
      cinitclone();
   }

   public static void clears() {
      intTable = null;
      stringTable = null;
   }

   /**
    * Text is reset from string entry 6 at the start of each call, so results do not build up
    * across calls; rows are split on entry 5, a newline.
    */
   public final void parseText(String source) {
      String[] rows = TextUtil.split(source, stringTable[intTable[5]]);
      this.text = stringTable[intTable[6]];

      try {
         String[] items;
         int itemCount = (items = rows).length;

         for(int i = intTable[0]; i < itemCount; ++i) {
            String line;
            // Trimmed lines equal to string entry 7 (64 ^ 71 is 7) are skipped without adding
            // anything.
            if ((line = items[i].trim()).equals(stringTable[intTable[7]])) {
               continue;
            }

            // a line reads: name,type,amount,extra
            try {
               // A non-numeric type, or a type from 0 to 5 with fewer than four fields, throws and
               // the catch drops only that line; lines already appended stay in text.
               String[] fields = TextUtil.split(line, stringTable[intTable[8]]);
               String entry = fields[intTable[0]];
               int type;
               // Type t uses Lang.labels[t + 1] and Lang.labels[0]; e.g. "Ann,0,1500,3" gives
               // "c0Ann" + labels[1] + " " + groupThousands("1500") + " " + labels[0] + " " + "3".
               if ((type = Integer.parseInt(fields[intTable[1]])) == 0) {
                  entry = stringTable[intTable[9]] + entry;
                  entry = entry + Lang.labels[intTable[1]] + stringTable[intTable[10]] + TextUtil.groupThousands(fields[intTable[2]]) + stringTable[intTable[11]] + Lang.labels[intTable[0]] + stringTable[intTable[12]] + fields[intTable[3]];
               } else if (type == intTable[1]) {
                  entry = stringTable[intTable[13]] + entry;
                  entry = entry + stringTable[intTable[14]] + Lang.labels[intTable[2]] + stringTable[intTable[15]] + TextUtil.groupThousands(fields[intTable[2]]) + stringTable[intTable[16]] + Lang.labels[intTable[0]] + stringTable[intTable[17]] + fields[intTable[3]];
               } else if (type == intTable[2]) {
                  entry = stringTable[intTable[18]] + entry;
                  entry = entry + stringTable[intTable[19]] + Lang.labels[intTable[3]] + stringTable[intTable[20]] + TextUtil.groupThousands(fields[intTable[2]]) + stringTable[intTable[21]] + Lang.labels[intTable[0]] + stringTable[intTable[22]] + fields[intTable[3]];
               } else if (type == intTable[3]) {
                  entry = stringTable[intTable[23]] + entry;
                  entry = entry + stringTable[intTable[24]] + Lang.labels[intTable[4]] + stringTable[intTable[25]] + TextUtil.groupThousands(fields[intTable[2]]) + stringTable[intTable[26]] + Lang.labels[intTable[0]] + stringTable[intTable[27]] + fields[intTable[3]];
               } else if (type == intTable[4]) {
                  entry = stringTable[intTable[28]] + entry;
                  entry = entry + Lang.labels[intTable[5]] + stringTable[intTable[29]] + TextUtil.groupThousands(fields[intTable[2]]) + stringTable[intTable[30]] + Lang.labels[intTable[0]] + stringTable[intTable[31]] + fields[intTable[3]];
               } else if (type == intTable[5]) {
                  entry = stringTable[intTable[32]] + entry;
                  entry = entry + stringTable[intTable[33]] + Lang.labels[intTable[6]] + stringTable[intTable[34]] + TextUtil.groupThousands(fields[intTable[2]]) + stringTable[intTable[35]] + Lang.labels[intTable[0]] + stringTable[intTable[36]] + fields[intTable[3]];
               }

               // A type outside 0 to 5, including a negative one, matches no branch and appends
               // the bare name; each kept entry ends with entry 37, a newline.
               this.text = this.text + entry + stringTable[intTable[37]];
            } catch (Exception e) {
            }
         }

      } catch (Exception e) {
      }
   }

   /**
    * All five string fields start as string entry 0, which the static tables must already hold.
    */
   public Leaderboard() {
      this.name = this.title = this.text = this.footer = this.label = stringTable[intTable[0]];
      new UserInfo();
   }

   public static void cinitclone() {
      initIntTable();
      initStringTable();
   }

   private static void initIntTable() {
      // 39 slots, each holding its own index; intTable[4] is 131 ^ 135 = 4, and intTable[38] = 38
      // sizes stringTable to slots 0 to 37.
      intTable = new int[39];
      intTable[0] = "".length();
      intTable[1] = " ".length();
      intTable[2] = "  ".length();
      intTable[3] = "   ".length();
      intTable[4] = 131 ^ 135;
      intTable[5] = 5;
      intTable[6] = 6;
      intTable[7] = 64 ^ 71;
      intTable[8] = 8;
      intTable[9] = 9;
      intTable[10] = 10;
      intTable[11] = 11;
      intTable[12] = 12;
      intTable[13] = 13;
      intTable[14] = 14;
      intTable[15] = 15;
      intTable[16] = 16;
      intTable[17] = 17;
      intTable[18] = 18;
      intTable[19] = 19;
      intTable[20] = 20;
      intTable[21] = 21;
      intTable[22] = 22;
      intTable[23] = 23;
      intTable[24] = 24;
      intTable[25] = 25;
      intTable[26] = 26;
      intTable[27] = 27;
      intTable[28] = 28;
      intTable[29] = 29;
      intTable[30] = 30;
      intTable[31] = 31;
      intTable[32] = 32;
      intTable[33] = 33;
      intTable[34] = 34;
      intTable[35] = 35;
      intTable[36] = 36;
      intTable[37] = 37;
      intTable[38] = 38;
   }

   private static void initStringTable() {
      // Entry 8 holds the comma and entries 5 and 37 the newline that parseText splits and joins
      // on; the c0, c1 and c2 entries are the record prefixes.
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
}
