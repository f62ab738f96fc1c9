/*
 * Holds one event record: name, title, owner profile, code, size, amount, attempt count, index and
 * a flag, stamped with its creation time.
 */
package game;

public final class EventEntry {
   private static int[] intConsts;
   private static String[] strConsts;
   public byte flag;
   public long timestamp;
   public Profile owner;
   public short size;
   public short code;
   public int index;
   public int attempts;
   public int amount;
   public String title;
   public String name;

   static {
      Static.regClass(294);
      cinitclone();
   }

   /**
    * Each field first gets a default (empty strings, -1 for amount, attempts and index, a fresh
    * Profile), then the matching argument overwrites it, so the stored values are exactly the
    * arguments, a null owner included; timestamp is System.currentTimeMillis at construction.
    */
   public EventEntry(String name, byte flag, short code, short size, int amount, String title, Profile owner, int attempts, int index) {
      this.name = strConsts[intConsts[0]];
      this.amount = intConsts[1];
      this.title = strConsts[intConsts[2]];
      this.owner = new Profile();
      this.attempts = intConsts[1];
      this.index = intConsts[1];
      this.name = name;
      this.code = code;
      this.size = size;
      this.amount = amount;
      this.title = title;
      this.owner = owner;
      this.attempts = attempts;
      this.index = index;
      this.timestamp = System.currentTimeMillis();
      this.flag = flag;
   }

   private static void initIntConsts() {
      intConsts = new int[5];
      intConsts[0] = 0;
      // This -1 is the default for amount, attempts and index.
      intConsts[1] = -" ".length();
      intConsts[2] = " ".length();
      intConsts[3] = "  ".length();
      intConsts[4] = 8;
   }

   private static void initStrConsts() {
      strConsts = new String[intConsts[3]];
      strConsts[intConsts[0]] = "";
      strConsts[intConsts[2]] = "";
   }

   public static void cinitclone() {
      initIntConsts();
      initStrConsts();
   }

   public static void clears() {
      intConsts = null;
      strConsts = null;
   }
}
