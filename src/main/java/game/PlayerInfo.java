/*
 * Holds one player's name, tag, count, rank, level and visibility as public fields and formats the
 * first four as one line, using separator strings built once at class load and released by clears.
 */
package game;

public class PlayerInfo {

   private static int[] constants;


   public String name;
   public String tag;
   public short count;
   public byte rank;
   public int level;
   public boolean visible;
   private static String[] separators;


   static {
      Static.regClass(193);
      cinitclone();
   }

   public PlayerInfo() {
   }

   public PlayerInfo(String name, String tag, short count, byte rank, int level, boolean visible) {
      this.name = name;
      this.tag = tag;
      this.count = count;
      this.rank = rank;
      this.level = level;
      this.visible = visible;
   }

   @Override
   public String toString() {
      // Indexes 0, 1 and 2 pick a space then two colons, so name "Ann", tag "X", count 5 and rank
      // 2 give "Ann X:5:2"; level and visible are left out.
      return "" + this.name + separators[constants[0]] + this.tag + separators[constants[1]] + this.count + separators[constants[2]] + this.rank;
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
   }

   /**
    * Once this runs, toString throws a NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      separators = null;
      constants = null;
   }

   private static void initSeparators() {
      // constants[3] is 3, so the array holds exactly the three separators.
      separators = new String[constants[3]];
      separators[constants[0]] = " ";
      separators[constants[1]] = ":";
      separators[constants[2]] = ":";
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
   }
}
