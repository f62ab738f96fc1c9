/*
 * Stores one chat message's fields and stamps its creation time in milliseconds; the two static
 * tables supply only the first defaults.
 */
package j;

public final class ChatMessage {

   public String title;
   public int code;
   public short mode;
   public byte priority;
   public short flags;
   public long timestamp;
   public String nickname;
   public int level;
   public int rank;
   public DataItem sender;

   static {
      Static.regClass(294);
      cinitclone();
   }

   public ChatMessage(
           String senderName,
           byte priority,
           short flags,
           short mode,
           int rank,
           String message,
           DataItem messageTag,
           int userId,
           int clanTag
   ) {
      // The defaults (-1 for level, rank and code, table strings and a new DataItem) are all
      // overwritten below, but they still need the tables to be filled.
      this.title = stringTable[intTable[0]];
      this.level     = intTable[1];
      this.nickname  = stringTable[intTable[2]];
      this.sender    = new DataItem();
      this.rank      = intTable[1];
      this.code      = intTable[1];

      // Arguments go into differently named fields: rank into level, message into nickname,
      // messageTag into sender, userId into rank and clanTag into code.
      this.title     = senderName;
      this.flags     = flags;
      this.mode      = mode;
      this.level     = rank;
      this.nickname  = message;
      this.sender    = messageTag;
      this.rank      = userId;
      this.code      = clanTag;
      // Taken from the clock in the constructor, so it records when this object was built.
      this.timestamp = System.currentTimeMillis();
      this.priority  = priority;
   }


   public static void clears() {
      intTable = null;
      stringTable = null;
   }

   public static void cinitclone() {
      initIntTable();
      initStringTable();
   }

   private static void initStringTable() {
      // Sized by intTable[3] (2), so it holds only indices 0 and 1, named by intTable[0] and
      // intTable[2].
      stringTable = new String[intTable[3]];
      stringTable[intTable[0]] = "";
      stringTable[intTable[2]] = "";
   }

   private static void initIntTable() {
      intTable = new int[5];
      intTable[0] = (0x61 ^ 9 ^ (0xcf ^ 0x86)) & (0x53 ^ 0x19 ^ (0xc ^ 0x67) ^ -" ".length());   // 0
      intTable[1] = -" ".length();   // -1
      intTable[2] = " ".length();   // 1
      intTable[3] = "  ".length();   // 2
      intTable[4] = 0x3f ^ 0x37;   // 8
   }

   private static int[] intTable;

   private static String[] stringTable;
}
