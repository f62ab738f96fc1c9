/*
 * Holds a plain record of name, value, rank, level, kind and an enabled flag, whose toString joins
 * name, value, level and kind using the static separators table. The static initializer fills
 * constants before separators, because the separators array is sized and indexed by constants.
 */
package game;

public class InfoEntry {
   public String name;
   public String value;
   public int rank;
   public short level;
   public byte kind;
   public boolean enabled;
   private static String[] separators;
   private static int[] constants;

   public InfoEntry() {
   }

   public InfoEntry(String name, String value, short level, byte kind, int rank, boolean enabled) {
      this.name = name;
      this.value = value;
      this.level = level;
      this.kind = kind;
      this.rank = rank;
      this.enabled = enabled;
   }

   @Override
   public String toString() {
      // rank and enabled are left out; the separators come from the same constants indices that
      // initSeparators wrote " " and ":" into.
      return String.valueOf(
         new StringBuilder(String.valueOf(this.name))
            .append(separators[constants[0]])
            .append(this.value)
            .append(separators[constants[1]])
            .append(this.level)
            .append(separators[constants[2]])
            .append(this.kind)
      );
   }

   /**
    * Once this has run, toString needs both tables again, so cinitclone has to be rerun first.
    */
   public static void clears() {
      separators = null;
      constants = null;
   }

   private static void initSeparators() {
      (separators = new String[constants[3]])[constants[0]] = " ";
      separators[constants[1]] = ":";
      separators[constants[2]] = ":";
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
   }

   private static void initConstants() {
      (constants = new int[5])[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
   }

   static {
      Static.regClass(193);
      cinitclone();
   }
}
