/*
 * Holds one message with its text, size, level, label, session, priority, order and flag byte, and
 * records its creation time in timestamp.
 */
package l;

public final class Message {
   public String text;
   public short width;
   public short height;
   public int level;
   public String label;
   public Session session;
   public int priority;
   public int order;
   public byte flags;
   public long timestamp;
   private static int[] intConstants;
   private static String[] strings;

   public Message(String text, byte flags, short width, short height, int level, String label, Session session, int priority, int order) {
      // These defaults are all overwritten by the arguments below, so a null text, label or
      // session argument stays null.
      this.text = strings[intConstants[0]];
      this.level = intConstants[1];
      this.label = strings[intConstants[2]];
      this.session = new Session();
      this.priority = intConstants[1];
      this.order = intConstants[1];
      this.text = text;
      this.width = width;
      this.height = height;
      this.level = level;
      this.label = label;
      this.session = session;
      this.priority = priority;
      this.order = order;
      // The timestamp is taken from the clock at construction and is not a parameter.
      this.timestamp = System.currentTimeMillis();
      this.flags = flags;
   }

   public static void cinitclone() {
      initIntConstants();
      initStrings();
   }

   /**
    * Once the tables are cleared, constructing a Message fails until cinitclone refills them,
    * since the constructor reads them first.
    */
   public static void clears() {
      intConstants = null;
      strings = null;
   }

   static {
      Static.regClass(294);
      cinitclone();
   }

   private static void initIntConstants() {
      intConstants = new int[5];
      intConstants[0] = (0x61 ^ 9 ^ (0xcf ^ 0x86)) & (0x53 ^ 0x19 ^ (0xc ^ 0x67) ^ -1);
      intConstants[1] = -1;
      intConstants[2] = 1;
      intConstants[3] = 2;
      intConstants[4] = 0x3f ^ 0x37;
   }

   private static void initStrings() {
      strings = new String[intConstants[3]];
      strings[intConstants[0]] = "";
      strings[intConstants[2]] = "";
   }
}
