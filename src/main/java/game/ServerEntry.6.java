/*
 * Holds a name, title, port, kind, score and active flag, and formats the first four as a single
 * line of text through `toString`. The static initializer runs `initConstants` before
 * `initSeparators`, because the separator table is sized and indexed from `constants`.
 */
package game;

public class ServerEntry {
   public String name;
   public int score;
   public String title;
   public short port;
   public byte kind;
   private static String[] separators;
   public boolean active;
   private static int[] constants;

   static {
      Static.regClass(193);
      cinitclone();
   }

   public ServerEntry() {
   }

   /**
    * Sized by `constants[3]`, with three slots addressed by `constants[0]` to `constants[2]`, so
    * `initConstants` must run first.
    */
   private static void initSeparators() {
      separators = new String[constants[3]];
      separators[constants[0]] = " ";
      separators[constants[1]] = ":";
      separators[constants[2]] = ":";
   }

   public static void cinitclone() {
      initConstants();
      initSeparators();
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = (" ".length() ^ (0xda ^ 0xc4)) & (0 + 9 - -138 + 69 ^ 170 + 100 - 178 + 107 ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 140 + 36 - 112 + 84 ^ 25 + 107 - 82 + 106;
   }

   public ServerEntry(String name, String title, short port, byte kind, int score, boolean active) {
      this.name = name;
      this.title = title;
      this.port = port;
      this.kind = kind;
      this.score = score;
      this.active = active;
   }

   @Override
   public String toString() {
      // Joins name, a space, title, a colon, port, another colon and kind; score and active are
      // left out of the text.
      return String.valueOf(new StringBuilder(String.valueOf(this.name)).append(separators[constants[0]])
         .append(this.title)
         .append(separators[constants[1]])
         .append(this.port)
         .append(separators[constants[2]])
         .append(this.kind));
   }

   /**
    * After this, `toString` dereferences null until `cinitclone()` rebuilds both tables.
    */
   public static void clears() {
      separators = null;
      constants = null;
   }
}
