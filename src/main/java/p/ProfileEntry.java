/*
 * Holds one profile record, with a name, title, level, rank, id and active flag, and formats the
 * first four into one line. A static separator table, built after the constants it is indexed by,
 * supplies the text placed between fields.
 */
package p;

public class ProfileEntry {

   private static String[] separators;
   public String name;
   public int id;
   public boolean active;
   public String title;
   public short level;
   public byte rank;
   private static int[] constants;


   static {
      Static.regClass(193);
      cinitclone();
   }


   private static void initSeparators() {
      // Three slots, one per gap between the four formatted fields.
      separators = new String[constants[3]];
      separators[constants[0]] = " ";
      separators[constants[1]] = ":";
      separators[constants[2]] = ":";
   }

   public ProfileEntry() {}

   @Override
   public String toString() {
      // E.g. name "a", title "b", level 3, rank 2 gives "a b:3:2"; a null name or title prints as
      // "null". id and active are left out.
      return (new StringBuilder(String.valueOf(this.name))).append(separators[constants[0]]).append(this.title).append(separators[constants[1]]).append(this.level).append(separators[constants[2]]).append(this.rank).toString();
   }

   public ProfileEntry(String name, String title, short level, byte rank, int id, boolean active) {
      this.name = name;
      this.title = title;
      this.level = level;
      this.rank = rank;
      this.id = id;
      this.active = active;
   }

   public static void cinitclone() {
      initConstants();
      // Separators must come second because their size and indexes come from constants.
      initSeparators();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (" ".length() ^ (0xDA ^ 0xC4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
   }

   public static void clears() {
      // After this, toString throws NullPointerException until cinitclone runs again.
      separators = null;
      constants = null;
   }
}
