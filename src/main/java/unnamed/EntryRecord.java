/*
 * Holds one entry's tag, numeric fields, note and owner, stamped with its creation time when
 * built. The static block fills intPool before strPool because strPool is sized from intPool.
 */
package unnamed;

public final class EntryRecord {

   public String tag = strPool[intPool[0]];
   public short level;
   public short code;
   public int rank;
   public String note;
   public UserInfo owner;
   public int count;
   public int value;
   public byte flags;
   public long createdAt;
   private static int[] intPool;
   private static String[] strPool;

   static {
      Static.regClass(294);
      cinitclone();
   }


   public EntryRecord(String tag, byte flags, short level, short code, int rank, String note, UserInfo owner, int count, int value) {
      // Each default set here (-1 for rank, count and value, strPool[1], a new UserInfo) is
      // overwritten below by the arguments, so the result depends only on them and the clock.
      this.rank = intPool[1];
      this.note = strPool[intPool[2]];
      this.owner = new UserInfo();
      this.count = intPool[1];
      this.value = intPool[1];
      this.tag = tag;
      this.level = level;
      this.code = code;
      this.rank = rank;
      this.note = note;
      this.owner = owner;
      this.count = count;
      this.value = value;
      // Milliseconds since the epoch at construction.
      this.createdAt = System.currentTimeMillis();
      this.flags = flags;
   }

   public static void cinitclone() {
      initIntPool();
      initStrPool();
   }

   private static void initIntPool() {
      intPool = new int[5];
      intPool[0] = 0;
      intPool[1] = -" ".length();
      intPool[2] = " ".length();
      intPool[3] = "  ".length();
      intPool[4] = 8;
   }

   public static void clears() {
      intPool = null;
      strPool = null;
   }

   private static void initStrPool() {
      strPool = new String[intPool[3]];
      strPool[intPool[0]] = "";
      strPool[intPool[2]] = "";
   }
}
