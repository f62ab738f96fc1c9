/*
 * A data record for one chat line: the constructor takes every field except the timestamp, which
 * it sets to the current time, and the static tables only supply the defaults it assigns first.
 */
package client;

public final class ChatMessage {
   private static int[] intTable;
   public String label;
   public short weight;
   public short height;
   public int size;
   public String text;
   public UserInfo user;
   public int level;
   public long timestamp;
   public int index;
   public byte kind;
   private static String[] stringTable;

   static {
      Static.regClass(294);
      cinitclone();
   }

   public static void cinitclone() {
      initIntTable();
      initStringTable();
   }

   private static void initStringTable() {
      // intTable[3] is 2, so the table has slots 0 and 1, filled through intTable[0] and
      // intTable[2].
      stringTable = new String[intTable[3]];
      stringTable[intTable[0]] = "";
      stringTable[intTable[2]] = "";
   }

   private static void initIntTable() {
      intTable = new int[5];
      intTable[0] = " ".length() & ~" ".length();
      intTable[1] = -" ".length();
      intTable[2] = " ".length();
      intTable[3] = "  ".length();
      intTable[4] = 8;
   }

   /**
    * Defaults (table strings, -1 for size, level and index, a new UserInfo) are assigned first and
    * then each is replaced by the matching argument, so a null user argument leaves user null.
    */
   public ChatMessage(String label, byte kind, short weight, short height, int size, String text, UserInfo user, int level, int index) {
      this.label = stringTable[intTable[0]];
      this.size = intTable[1];
      this.text = stringTable[intTable[2]];
      this.user = new UserInfo();
      this.level = intTable[1];
      this.index = intTable[1];
      this.label = label;
      this.weight = weight;
      this.height = height;
      this.size = size;
      this.text = text;
      this.user = user;
      this.level = level;
      this.index = index;
      this.timestamp = System.currentTimeMillis();
      this.kind = kind;
   }

   public static void clears() {
      intTable = null;
      stringTable = null;
   }
}
