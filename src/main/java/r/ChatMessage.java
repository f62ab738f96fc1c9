/*
 * Carries one chat message: its text, sender name and PlayerInfo, channel, kind, color index,
 * priority, id and flags, plus the time it was created.
 */
package r;

public final class ChatMessage {
    public String text = stringConstants[intConstants[0]];
    public String senderName;
    public PlayerInfo sender;
    public long timestamp;
    public byte kind;
    public short colorIndex;
    public short priority;
    public int messageId;
    public int channelId;
    public int flags;
    private static int[] intConstants;
    private static String[] stringConstants;

   /**
    * Fields first receive defaults, with id, channel and flags at -1, then every one is
    * overwritten from the arguments, so a null sender or name stays null. The timestamp is never
    * passed in; it is the creation time in milliseconds.
    */
   public ChatMessage(String text, byte kind, short colorIndex, short priority, int messageId, String senderName, PlayerInfo sender, int channelId, int flags) {
      this.messageId = intConstants[1];
      this.senderName = stringConstants[intConstants[2]];
      this.sender = new PlayerInfo();
      this.channelId = intConstants[1];
      this.flags = intConstants[1];
      this.text = text;
      this.colorIndex = colorIndex;
      this.priority = priority;
      this.messageId = messageId;
      this.senderName = senderName;
      this.sender = sender;
      this.channelId = channelId;
      this.flags = flags;
      this.timestamp = System.currentTimeMillis();
      this.kind = kind;
   }

   public static void cinitclone() {
      initIntConstants();
      initStringConstants();
   }

   /**
    * cinitclone must run again before the next message is built, because the text field's
    * initializer reads the string table.
    */
   public static void clears() {
      intConstants = null;
      stringConstants = null;
   }

   static {
      Static.regClass(294);
      cinitclone();
   }

   private static void initIntConstants() {
      intConstants = new int[5];
      intConstants[0] = (0x61 ^ 9 ^ (0xCF ^ 0x86)) & (0x53 ^ 0x19 ^ (0xC ^ 0x67) ^ -" ".length());
      intConstants[1] = -" ".length();
      intConstants[2] = " ".length();
      intConstants[3] = "  ".length();
      intConstants[4] = 0x3F ^ 0x37;
   }

   private static void initStringConstants() {
      stringConstants = new String[intConstants[3]];
      stringConstants[intConstants[0]] = "";
      stringConstants[intConstants[2]] = "";
   }
}
