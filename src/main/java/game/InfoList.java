/*
 * Holds display text for a list view; parseInput turns newline-separated records of the form
 * name,team,value,extra into formatted lines gathered in suffix. The team number, 0 through 5,
 * picks a prefix and a label from Texts.labels. The value goes through StringUtil.formatGrouped,
 * and the last field is appended as given. The string fields name, kind, extra and defaultTag
 * start empty and nothing here changes them. The constant tables are built once when the class
 * loads, and clears drops them.
 */
package game;

public final class InfoList {
   public String name;
   public String kind;
   public String suffix;
   public String extra;
   public int width;
   public int height;
   public int mode;
   public int depth;
   public int count;
   public Segment[] segments;
   public int slot;
   public int score;
   public int level;
   public int offset;
   public int limit;
   public String defaultTag;
   private static int[] intConsts;
   private static String[] strConsts;

   static {
      Static.regClass(196);
      cinitclone();
   }

   /**
    * All five string fields start as empty strings.
    */
   public InfoList() {
      this.defaultTag = strConsts[intConsts[0]];
      this.name = strConsts[intConsts[1]];
      this.kind = strConsts[intConsts[2]];
      this.suffix = strConsts[intConsts[3]];
      this.extra = strConsts[intConsts[4]];
      new Profile();
   }

   /**
    * Rebuilds suffix from scratch: it is emptied first, then each non-blank trimmed line adds one
    * formatted entry plus a newline, so input with no usable lines leaves suffix empty.
    */
   public final void parseInput(String text) {
      String[] data = StringUtil.split(text, strConsts[intConsts[5]]);
      this.suffix = strConsts[intConsts[6]];

      try {
         for (int i = 0; i < data.length; i++) {
            String info = data[i].trim();
            if (!info.equals(strConsts[intConsts[7]])) {
               try {
                  // parts[0] is the name and parts[1] the team; teams 0 to 5 also read parts[2]
                  // and parts[3], so a line with too few fields or a non-numeric team throws, and
                  // the inner catch drops it before suffix changes.
                  String[] parts = StringUtil.split(info, strConsts[intConsts[8]]);
                  String name = parts[intConsts[0]];
                  int team = Integer.parseInt(parts[intConsts[1]]);
                  // Teams 0 to 5 use label Texts.labels[team + 1] and end with Texts.labels[0], a
                  // space and parts[3]; any other team number keeps the bare name.
                  if (team == 0) {
                     // Team 0 gets prefix c0 and, like team 4, no space before its label.
                     name = String.valueOf((new StringBuilder(strConsts[intConsts[9]])).append(name));
                     name = String.valueOf((new StringBuilder(String.valueOf(name))).append(Texts.labels[intConsts[1]])
                           .append(strConsts[intConsts[10]]).append(StringUtil.formatGrouped(parts[intConsts[2]])).append(strConsts[intConsts[11]])
                           .append(Texts.labels[intConsts[0]]).append(strConsts[intConsts[12]]).append(parts[intConsts[3]]));
                  } else if (team == intConsts[1]) {
                     // Example: Bob,1,1500,3 becomes c1Bob, a space, Texts.labels[2], a space, the
                     // grouped form of 1500, a space, Texts.labels[0], a space and 3.
                     name = String.valueOf((new StringBuilder(strConsts[intConsts[13]])).append(name));
                     name = String.valueOf((new StringBuilder(String.valueOf(name))).append(strConsts[intConsts[14]])
                           .append(Texts.labels[intConsts[2]]).append(strConsts[intConsts[15]]).append(StringUtil.formatGrouped(parts[intConsts[2]]))
                           .append(strConsts[intConsts[16]]).append(Texts.labels[intConsts[0]]).append(strConsts[intConsts[17]]).append(parts[intConsts[3]]));
                  } else if (team == intConsts[2]) {
                     name = String.valueOf((new StringBuilder(strConsts[intConsts[18]])).append(name));
                     name = String.valueOf((new StringBuilder(String.valueOf(name))).append(strConsts[intConsts[19]])
                           .append(Texts.labels[intConsts[3]]).append(strConsts[intConsts[20]]).append(StringUtil.formatGrouped(parts[intConsts[2]]))
                           .append(strConsts[intConsts[21]]).append(Texts.labels[intConsts[0]]).append(strConsts[intConsts[22]]).append(parts[intConsts[3]]));
                  } else if (team == intConsts[3]) {
                     // Team 3 reuses the c1 prefix of team 1.
                     name = String.valueOf((new StringBuilder(strConsts[intConsts[23]])).append(name));
                     name = String.valueOf((new StringBuilder(String.valueOf(name))).append(strConsts[intConsts[24]])
                           .append(Texts.labels[intConsts[4]]).append(strConsts[intConsts[25]]).append(StringUtil.formatGrouped(parts[intConsts[2]]))
                           .append(strConsts[intConsts[26]]).append(Texts.labels[intConsts[0]]).append(strConsts[intConsts[27]]).append(parts[intConsts[3]]));
                  } else if (team == intConsts[4]) {
                     // Team 4 also uses c1 and, like team 0, has no space before Texts.labels[5].
                     name = String.valueOf((new StringBuilder(strConsts[intConsts[28]])).append(name));
                     name = String.valueOf((new StringBuilder(String.valueOf(name))).append(Texts.labels[intConsts[5]])
                           .append(strConsts[intConsts[29]]).append(StringUtil.formatGrouped(parts[intConsts[2]])).append(strConsts[intConsts[30]])
                           .append(Texts.labels[intConsts[0]]).append(strConsts[intConsts[31]]).append(parts[intConsts[3]]));
                  } else if (team == intConsts[5]) {
                     // Team 5 reuses the c2 prefix of team 2.
                     name = String.valueOf((new StringBuilder(strConsts[intConsts[32]])).append(name));
                     name = String.valueOf((new StringBuilder(String.valueOf(name))).append(strConsts[intConsts[33]])
                           .append(Texts.labels[intConsts[6]]).append(strConsts[intConsts[34]]).append(StringUtil.formatGrouped(parts[intConsts[2]]))
                           .append(strConsts[intConsts[35]]).append(Texts.labels[intConsts[0]]).append(strConsts[intConsts[36]]).append(parts[intConsts[3]]));
                  }

                  // Teams outside 0 to 5 still add a line here holding only the raw name, and for
                  // them only the first two fields need to exist.
                  this.suffix = String.valueOf((new StringBuilder(String.valueOf(this.suffix))).append(name).append(strConsts[intConsts[37]]));
               } catch (Exception e) {
                  // malformed lines are skipped
               }
            }
         }
      } catch (Exception e) {
      }
   }

   /**
    * Every entry equals its own index, the length and XOR expressions included (43^45 is 6, 5^31
    * is 26, 19^51 is 32), so intConsts[i] reads as i.
    */
   private static void initIntConsts() {
      intConsts = new int[39];
      intConsts[0] = 0;
      intConsts[1] = 1;
      intConsts[2] = 2;
      intConsts[3] = "   ".length();
      intConsts[4] = "    ".length();
      intConsts[5] = 5;
      intConsts[6] = 43 ^ 45;
      intConsts[7] = 7;
      intConsts[8] = 8;
      intConsts[9] = 9;
      intConsts[10] = 10;
      intConsts[11] = 11;
      intConsts[12] = 12;
      intConsts[13] = 13;
      intConsts[14] = 14;
      intConsts[15] = 15;
      intConsts[16] = 16;
      intConsts[17] = 17;
      intConsts[18] = 18;
      intConsts[19] = 19;
      intConsts[20] = 20;
      intConsts[21] = 21;
      intConsts[22] = 22;
      intConsts[23] = 23;
      intConsts[24] = 24;
      intConsts[25] = 25;
      intConsts[26] = 5 ^ 31;
      intConsts[27] = 27;
      intConsts[28] = 28;
      intConsts[29] = 29;
      intConsts[30] = 30;
      intConsts[31] = 31;
      intConsts[32] = 19 ^ 51;
      intConsts[33] = 33;
      intConsts[34] = 34;
      intConsts[35] = 35;
      intConsts[36] = 36;
      intConsts[37] = 37;
      intConsts[38] = 38;
   }

   /**
    * Sized 38, so slot 37, the newline ending each entry, is the last; slot 5 is the line
    * separator and slot 8 the field separator.
    */
   private static void initStrConsts() {
      strConsts = new String[intConsts[38]];
      strConsts[intConsts[0]] = "";
      strConsts[intConsts[1]] = "";
      strConsts[intConsts[2]] = "";
      strConsts[intConsts[3]] = "";
      strConsts[intConsts[4]] = "";
      strConsts[intConsts[5]] = "\n";
      strConsts[intConsts[6]] = "";
      strConsts[intConsts[7]] = "";
      strConsts[intConsts[8]] = ",";
      strConsts[intConsts[9]] = "c0";
      strConsts[intConsts[10]] = " ";
      strConsts[intConsts[11]] = " ";
      strConsts[intConsts[12]] = " ";
      strConsts[intConsts[13]] = "c1";
      strConsts[intConsts[14]] = " ";
      strConsts[intConsts[15]] = " ";
      strConsts[intConsts[16]] = " ";
      strConsts[intConsts[17]] = " ";
      strConsts[intConsts[18]] = "c2";
      strConsts[intConsts[19]] = " ";
      strConsts[intConsts[20]] = " ";
      strConsts[intConsts[21]] = " ";
      strConsts[intConsts[22]] = " ";
      strConsts[intConsts[23]] = "c1";
      strConsts[intConsts[24]] = " ";
      strConsts[intConsts[25]] = " ";
      strConsts[intConsts[26]] = " ";
      strConsts[intConsts[27]] = " ";
      strConsts[intConsts[28]] = "c1";
      strConsts[intConsts[29]] = " ";
      strConsts[intConsts[30]] = " ";
      strConsts[intConsts[31]] = " ";
      strConsts[intConsts[32]] = "c2";
      strConsts[intConsts[33]] = " ";
      strConsts[intConsts[34]] = " ";
      strConsts[intConsts[35]] = " ";
      strConsts[intConsts[36]] = " ";
      strConsts[intConsts[37]] = "\n";
   }

   /**
    * Must run before any constructor or parseInput call; the static block does this on load, and
    * it must be repeated after clears.
    */
   public static void cinitclone() {
      initIntConsts();
      initStrConsts();
   }

   public static void clears() {
      intConsts = null;
      strConsts = null;
   }
}
