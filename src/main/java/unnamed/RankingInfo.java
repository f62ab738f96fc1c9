/*
 * Formats ranking text: parseLines turns newline-separated comma records into display lines in
 * output, picking a prefix string and a Texts.colorCodes entry per record type and passing the
 * value through StringUtil.addThousandsSeparators. Strings and indexes come from strTable and
 * intTable, where intTable[i] equals i for every slot, so the static block must build intTable
 * before strTable. Lines that fail to parse are dropped without stopping the rest.
 */
package unnamed;

public final class RankingInfo {

   private static int[] intTable;
   public String defaultText = strTable[intTable[0]];
   public String label;
   public String header;
   public String output;
   public String suffix;
   public RankEntry[] entries;
   public int count;
   public int timeSpan;
   public int maxValue;
   public int minValue;
   public int itemCount;
   public int step;
   public int offset;
   public int level;
   public int index;
   public int rank;
   private static String[] strTable;

   static {
      Static.regClass(196);
      cinitclone();
   }


   // Each line holds "name,type,value,extra"; the type picks the prefix and color of the formatted line.
   public final void parseLines(String text) {
      // Splits on strTable[5], a newline, and restarts output from strTable[6], so each call
      // replaces the previous result instead of appending to it.
      String[] lines = StringUtil.splitString(text, strTable[intTable[5]]);
      this.output = strTable[intTable[6]];

      try {
         String[] rows;
         int lineCount = (rows = lines).length;
         int lineIndex = intTable[0];

         while(isLessThan(lineIndex, lineCount)) {
            String line;
            // Lines equal to strTable[7] after trimming are skipped and add nothing to output.
            if(isZero((line = rows[lineIndex].trim()).equals(strTable[intTable[7]])?1:0)) {
               try {
                  String[] fields = StringUtil.splitString(line, strTable[intTable[8]]);
                  String entry = fields[intTable[0]];
                  int type;
                  // A missing or non-numeric type field throws at this point; the inner catch
                  // drops that line, and the loop goes on with the next one.
                  if(isZero(type = Integer.parseInt(fields[intTable[1]]))) {
                     // Types 0 to 5 use color codes 1 to 6 in turn before the value and color code
                     // 0 before fields[3]; any other type leaves entry as the bare name. For
                     // example, Ann,0,12345,7 becomes strTable[9]+Ann, colorCodes[1],
                     // strTable[10], the separated 12345, strTable[11], colorCodes[0],
                     // strTable[12] and 7.
                     String prefixed = String.valueOf((new StringBuilder(strTable[intTable[9]])).append(entry));
                     entry = String.valueOf((new StringBuilder(String.valueOf(prefixed))).append(Texts.colorCodes[intTable[1]]).append(strTable[intTable[10]]).append(StringUtil.addThousandsSeparators(fields[intTable[2]])).append(strTable[intTable[11]]).append(Texts.colorCodes[intTable[0]]).append(strTable[intTable[12]]).append(fields[intTable[3]]));
                  } else if(isEqualInt(type, intTable[1])) {
                     // Types 1, 2, 3 and 5 place a spacer string before the color code, while
                     // types 0 and 4 put the color code right after the name.
                     String prefixed = String.valueOf((new StringBuilder(strTable[intTable[13]])).append(entry));
                     entry = String.valueOf((new StringBuilder(String.valueOf(prefixed))).append(strTable[intTable[14]]).append(Texts.colorCodes[intTable[2]]).append(strTable[intTable[15]]).append(StringUtil.addThousandsSeparators(fields[intTable[2]])).append(strTable[intTable[16]]).append(Texts.colorCodes[intTable[0]]).append(strTable[intTable[17]]).append(fields[intTable[3]]));
                  } else if(isEqualInt(type, intTable[2])) {
                     String prefixed = String.valueOf((new StringBuilder(strTable[intTable[18]])).append(entry));
                     entry = String.valueOf((new StringBuilder(String.valueOf(prefixed))).append(strTable[intTable[19]]).append(Texts.colorCodes[intTable[3]]).append(strTable[intTable[20]]).append(StringUtil.addThousandsSeparators(fields[intTable[2]])).append(strTable[intTable[21]]).append(Texts.colorCodes[intTable[0]]).append(strTable[intTable[22]]).append(fields[intTable[3]]));
                  } else if(isEqualInt(type, intTable[3])) {
                     // Types 3 and 4 reuse type 1's prefix string and type 5 reuses type 2's, so
                     // the color code and spacer order tell those records apart.
                     String prefixed = String.valueOf((new StringBuilder(strTable[intTable[23]])).append(entry));
                     entry = String.valueOf((new StringBuilder(String.valueOf(prefixed))).append(strTable[intTable[24]]).append(Texts.colorCodes[intTable[4]]).append(strTable[intTable[25]]).append(StringUtil.addThousandsSeparators(fields[intTable[2]])).append(strTable[intTable[26]]).append(Texts.colorCodes[intTable[0]]).append(strTable[intTable[27]]).append(fields[intTable[3]]));
                  } else if(isEqualInt(type, intTable[4])) {
                     String prefixed = String.valueOf((new StringBuilder(strTable[intTable[28]])).append(entry));
                     entry = String.valueOf((new StringBuilder(String.valueOf(prefixed))).append(Texts.colorCodes[intTable[5]]).append(strTable[intTable[29]]).append(StringUtil.addThousandsSeparators(fields[intTable[2]])).append(strTable[intTable[30]]).append(Texts.colorCodes[intTable[0]]).append(strTable[intTable[31]]).append(fields[intTable[3]]));
                  } else if(isEqualInt(type, intTable[5])) {
                     String prefixed = String.valueOf((new StringBuilder(strTable[intTable[32]])).append(entry));
                     entry = String.valueOf((new StringBuilder(String.valueOf(prefixed))).append(strTable[intTable[33]]).append(Texts.colorCodes[intTable[6]]).append(strTable[intTable[34]]).append(StringUtil.addThousandsSeparators(fields[intTable[2]])).append(strTable[intTable[35]]).append(Texts.colorCodes[intTable[0]]).append(strTable[intTable[36]]).append(fields[intTable[3]]));
                  }

                  // Reached only when the line formatted without throwing; a line that fails at
                  // fields[2] or fields[3] adds nothing. Each kept line ends with strTable[37], a
                  // newline.
                  this.output = String.valueOf((new StringBuilder(String.valueOf(this.output))).append(entry).append(strTable[intTable[37]]));
               } catch (Exception e) {
                  ;
               }
            }

            ++lineIndex;
         }

      } catch (Exception e) {
         // Catches anything escaping the loop, leaving output with the lines already appended
         // before the failure.
         ;
      }
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Copies strTable[1] to strTable[4] into label, header, output and suffix; parseLines later
    * overwrites output.
    */
   public RankingInfo() {
      this.label = strTable[intTable[1]];
      this.header = strTable[intTable[2]];
      this.output = strTable[intTable[3]];
      this.suffix = strTable[intTable[4]];
      new UserInfo();
   }

   private static void initStrTable() {
      // Sized by intTable[38], so 38 slots, indexes 0 to 37.
      strTable = new String[intTable[38]];
      strTable[intTable[0]] = "";
      strTable[intTable[1]] = "";
      strTable[intTable[2]] = "";
      strTable[intTable[3]] = "";
      strTable[intTable[4]] = "";
      strTable[intTable[5]] = "\n";
      strTable[intTable[6]] = "";
      strTable[intTable[7]] = "";
      strTable[intTable[8]] = ",";
      strTable[intTable[9]] = "c0";
      strTable[intTable[10]] = " ";
      strTable[intTable[11]] = " ";
      strTable[intTable[12]] = " ";
      strTable[intTable[13]] = "c1";
      strTable[intTable[14]] = " ";
      strTable[intTable[15]] = " ";
      strTable[intTable[16]] = " ";
      strTable[intTable[17]] = " ";
      strTable[intTable[18]] = "c2";
      strTable[intTable[19]] = " ";
      strTable[intTable[20]] = " ";
      strTable[intTable[21]] = " ";
      strTable[intTable[22]] = " ";
      strTable[intTable[23]] = "c1";
      strTable[intTable[24]] = " ";
      strTable[intTable[25]] = " ";
      strTable[intTable[26]] = " ";
      strTable[intTable[27]] = " ";
      strTable[intTable[28]] = "c1";
      strTable[intTable[29]] = " ";
      strTable[intTable[30]] = " ";
      strTable[intTable[31]] = " ";
      strTable[intTable[32]] = "c2";
      strTable[intTable[33]] = " ";
      strTable[intTable[34]] = " ";
      strTable[intTable[35]] = " ";
      strTable[intTable[36]] = " ";
      strTable[intTable[37]] = "\n";
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isEqualInt(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   public static void cinitclone() {
      initIntTable();
      initStrTable();
   }

   private static void initIntTable() {
      // Slots 1 and 2 are computed by XOR: 3 ^ 2 is 1 and 2 ^ 0 is 2, so like every other slot
      // each holds its own index.
      intTable = new int[39];
      intTable[0] = 0;
      intTable[1] = "   ".length() ^ "  ".length();
      intTable[2] = 2 ^ 0;
      intTable[3] = 3;
      intTable[4] = 4;
      intTable[5] = 5;
      intTable[6] = 6;
      intTable[7] = 7;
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

   /**
    * Afterwards, a new RankingInfo or a parseLines call throws NullPointerException until
    * cinitclone rebuilds both tables.
    */
   public static void clears() {
      intTable = null;
      strTable = null;
   }
}
