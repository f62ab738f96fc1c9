/*
 * Record of one chat message: every field comes from the constructor's arguments, and createdAt is
 * stamped with the current time in milliseconds.
 */
package game;

public final class ChatEntry {
   public byte owner;
   public short length;
   public long createdAt;
   public MessageData msg;
   public int senderId;
   public int timestamp;
   public String num;
   /**
    * Reads texts, which the static block fills before any instance can exist.
    */
   public String sender = texts[0];
   public short kind;
   public int receiverId;
   private static String[] texts;
   private static int[] numbers;

   static {
      Static.regClass(294);
      cinitclone();
   }

   public ChatEntry(String sender, byte owner, short length, short kind, int timestamp, String num, MessageData msg, int senderId, int receiverId) {
      // These defaults, -1 from numbers[1], texts[1] and a new MessageData, are each replaced by
      // the arguments below.
      this.timestamp = numbers[1];
      this.num = texts[1];
      this.msg = new MessageData();
      this.senderId = numbers[1];
      this.receiverId = numbers[1];
      this.sender = sender;
      this.length = length;
      this.kind = kind;
      this.timestamp = timestamp;
      this.num = num;
      this.msg = msg;
      this.senderId = senderId;
      this.receiverId = receiverId;
      this.createdAt = System.currentTimeMillis();
      this.owner = owner;
   }

   public static void cinitclone() {
      initNumbers();
      initTexts();
   }

   private static void initNumbers() {
      numbers = new int[5];
      int[] chars = numbers;
      chars[0] = 0;
      chars[1] = -1;
      chars[2] = 1;
      chars[3] = 2;
      chars[4] = 8;

   }

   private static void initTexts() {
      // numbers[3] is 2, giving the two slots at indices 0 and 1.
      texts = new String[numbers[3]];
      String[] strings = texts;
      strings[numbers[0]] = "";
      strings[numbers[2]] = "";

   }

   public static void clears() {
      numbers = null;
      texts = null;
   }
}
