package v;

/**
 * Holds one item's definition: key, level, rank, titles, kind, size and lock flag. Class_ItemDefs
 * stores these records by key. Two level tests report whether the level lies in a given band.
 */
public final class Class_ItemDef {
   public byte rank;
   public short width;
   public short height;
   private static int[] ints;
   public String subtitle;
   public boolean locked;
   public byte level;
   public String title;
   public short key;
   public byte kind;

   static {
      Static.regClass(33);
      cinitclone();
   }

   /**
    * True only for a level from 0 up to ints[0], both ends included; since level is a byte,
    * negative levels always fail the first test.
    */
   public final boolean isActive() {
      if (isNotNegative(this.level) && isAtMost(this.level, ints[0])) {
         return ints[1] != 0;
      } else {
         return ints[2] != 0;
      }
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   /**
    * True when the level lies between ints[3] and ints[4], both bounds included.
    */
   public final boolean isEnabled() {
      if (isAtLeast(this.level, ints[3]) && isAtMost(this.level, ints[4])) {
         return ints[1] != 0;
      } else {
         return ints[2] != 0;
      }
   }

   public static void cinitclone() {
      initInts();
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   /**
    * Stores each argument as given, with no checks; the key is what Class_ItemDefs files the
    * record under.
    */
   public Class_ItemDef(short key, byte level, byte rank, String title, String subtitle, byte kind, short width, short height, boolean locked) {
      this.key = key;
      this.level = level;
      this.rank = rank;
      this.title = title;
      this.subtitle = subtitle;
      this.kind = kind;
      this.width = width;
      this.height = height;
      this.locked = locked;
   }

   private static boolean isAtMost(int value, int bound) {
      return value <= bound;
   }

   private static void initInts() {
      ints = new int[5];
      ints[0] = 0x75 ^ 0x7a;
      ints[1] = " ".length();
      ints[2] = (0x5d ^ 0x56) & ~(0x62 ^ 0x69);
      ints[3] = 0x91 ^ 0xb9 ^ (0x40 ^ 0x7f);
      ints[4] = 131 + 108 - 237 + 180 ^ 114 + 14 - 60 + 107;
   }

   public static void clears() {
      ints = null;
   }
}
