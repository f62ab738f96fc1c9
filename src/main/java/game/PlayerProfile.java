/*
 * Player account data. Its parseHistory builds historyText from a newline-separated string in
 * which each line holds comma-separated fields: a first field, a numeric type, an amount and a
 * trailing field. Types 0 to 5 wrap these with a prefix code, a label from Texts.labels and the
 * amount formatted by TextHelper.formatGrouped. Lines that fail to parse are skipped. The static
 * block must fill texts before any instance is built, because field initializers and the
 * constructor read it.
 */
package game;

public final class PlayerProfile {
   public Friend[] arrFriend;
   public String nickname;
   public String userName;
   public int level;
   public int experience;
   public int money;
   public int gold;
   public String statusText = texts[0];
   public int wins;
   public int losses;
   public int draws;
   public int rank;
   public int score;
   public int status;
   public String historyText;
   public String description;
   private static String[] texts;
   private static int[] numbers;

   static {
      Static.regClass(196);
      cinitclone();
   }

   public final void parseHistory(String data) {
      String[] lines = TextHelper.split(data, texts[5]);
      // Reset first, so each call replaces the previous history rather than extending it.
      this.historyText = texts[6];

      try {
         String[] entries = lines;
         int count = lines.length;

         for(int index = 0; index < count; ++index) {
            String line;
            // Each line is trimmed, and a line equal to texts[7] is passed over without touching
            // historyText.
            if(!(line = entries[index].trim()).equals(texts[7])) {
               try {
                  String[] parts = TextHelper.split(line, texts[8]);
                  String entry = parts[0];
                  int type;
                  // A line with fewer than two fields or a non-numeric type throws here and is
                  // skipped. Types 0 to 5 also need a fourth field. Example: "abc,1,1500,x" takes
                  // the type 1 branch and becomes c1, abc, a space, Texts.labels[2], a space,
                  // formatGrouped of 1500, a space, Texts.labels[0], a space and x, followed by a
                  // newline.
                  if((type = Integer.parseInt(parts[1])) == 0) {
                     // Types 0 and 4 put the label directly after the first field, with no space
                     // between them.
                     entry = texts[9] + entry + Texts.labels[1] + texts[10] + TextHelper.formatGrouped(parts[2]) + texts[11] + Texts.labels[0] + texts[12] + parts[3];
                  } else if(type == 1) {
                     entry = texts[13] + entry + texts[14] + Texts.labels[2] + texts[15] + TextHelper.formatGrouped(parts[2]) + texts[16] + Texts.labels[0] + texts[17] + parts[3];
                  } else if(type == 2) {
                     entry = texts[18] + entry + texts[19] + Texts.labels[3] + texts[20] + TextHelper.formatGrouped(parts[2]) + texts[21] + Texts.labels[0] + texts[22] + parts[3];
                  } else if(type == 3) {
                     entry = texts[23] + entry + texts[24] + Texts.labels[4] + texts[25] + TextHelper.formatGrouped(parts[2]) + texts[26] + Texts.labels[0] + texts[27] + parts[3];
                  } else if(type == 4) {
                     entry = texts[28] + entry + Texts.labels[5] + texts[29] + TextHelper.formatGrouped(parts[2]) + texts[30] + Texts.labels[0] + texts[31] + parts[3];
                  } else if(type == 5) {
                     entry = texts[32] + entry + texts[33] + Texts.labels[6] + texts[34] + TextHelper.formatGrouped(parts[2]) + texts[35] + Texts.labels[0] + texts[36] + parts[3];
                  }

                  // A type outside 0 to 5 leaves entry as the bare first field, which is still
                  // followed by a newline.
                  this.historyText += entry + texts[37];
               } catch (Exception e) {
                  // malformed lines are skipped
                  continue;
               }
            }
         }
      } catch (Exception e) {
         // An exception outside the per-line try stops parsing, and lines already appended stay in
         // historyText.
         return;
      }

   }

   public PlayerProfile() {
      this.userName = texts[1];
      this.nickname = texts[2];
      this.historyText = texts[3];
      this.description = texts[4];
      new MessageData();
   }

   public static void cinitclone() {
      initNumbers();
      initTexts();
   }

   private static void initNumbers() {
      numbers = new int[39];
      int[] chars = numbers;
      chars[0] = 0;
      chars[1] = 1;
      chars[2] = 2;
      chars[3] = 3;
      chars[4] = 4;
      chars[5] = 5;
      chars[6] = 6;
      chars[7] = 7;
      chars[8] = 8;
      chars[9] = 9;
      chars[10] = 10;
      chars[11] = 11;
      chars[12] = 12;
      chars[13] = 13;
      chars[14] = 14;
      chars[15] = 15;
      chars[16] = 16;
      chars[17] = 17;
      chars[18] = 18;
      chars[19] = 19;
      chars[20] = 20;
      chars[21] = 21;
      chars[22] = 22;
      chars[23] = 23;
      chars[24] = 24;
      chars[25] = 25;
      chars[26] = 26;
      chars[27] = 27;
      chars[28] = 28;
      chars[29] = 29;
      chars[30] = 30;
      chars[31] = 31;
      chars[32] = 32;
      chars[33] = 33;
      chars[34] = 34;
      chars[35] = 35;
      chars[36] = 36;
      chars[37] = 37;
      chars[38] = 38;

   }

   private static void initTexts() {
      // numbers maps each index to itself, so texts gets 38 slots, indexed 0 to 37.
      texts = new String[numbers[38]];
      String[] strings = texts;
      strings[numbers[0]] = "";
      strings[numbers[1]] = "";
      strings[numbers[2]] = "";
      strings[numbers[3]] = "";
      strings[numbers[4]] = "";
      strings[numbers[5]] = "\n";
      strings[numbers[6]] = "";
      strings[numbers[7]] = "";
      strings[numbers[8]] = ",";
      strings[numbers[9]] = "c0";
      strings[numbers[10]] = " ";
      strings[numbers[11]] = " ";
      strings[numbers[12]] = " ";
      strings[numbers[13]] = "c1";
      strings[numbers[14]] = " ";
      strings[numbers[15]] = " ";
      strings[numbers[16]] = " ";
      strings[numbers[17]] = " ";
      strings[numbers[18]] = "c2";
      strings[numbers[19]] = " ";
      strings[numbers[20]] = " ";
      strings[numbers[21]] = " ";
      strings[numbers[22]] = " ";
      strings[numbers[23]] = "c1";
      strings[numbers[24]] = " ";
      strings[numbers[25]] = " ";
      strings[numbers[26]] = " ";
      strings[numbers[27]] = " ";
      strings[numbers[28]] = "c1";
      strings[numbers[29]] = " ";
      strings[numbers[30]] = " ";
      strings[numbers[31]] = " ";
      strings[numbers[32]] = "c2";
      strings[numbers[33]] = " ";
      strings[numbers[34]] = " ";
      strings[numbers[35]] = " ";
      strings[numbers[36]] = " ";
      strings[numbers[37]] = "\n";

   }

   public static void clears() {
      numbers = null;
      texts = null;
   }
}
