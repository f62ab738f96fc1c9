/*
 * Holds one definition record whose title and name lists are each split from a single string at
 * construction, using a key that the static initializer fills before any instance can be built;
 * clears drops that key again.
 */
package game;

public final class Definition {
   public short[] flags;
   private static int[] keys;
   public int kind;
   public short level;
   public String[] titles;
   public String[] names;
   public String[] tags;

   private static void initKeys() {
      keys = new int[1];
      keys[0] = (83 ^ 12) + (103 ^ 120) - (236 ^ 159) + (62 + 111 - 154 + 125);
   }

   /**
    * Relies on keys being set, so after clears the read of keys[0] throws NullPointerException.
    * The id argument is accepted but not stored.
    */
   public Definition(short id, byte kind, String titleList, String nameList, String[] tags, short[] flags, short level) {
      this.kind = kind;
      this.titles = TextParsers.titleParser.split(titleList, keys[0]);
      this.names = TextParsers.nameParser.split(nameList, keys[0]);
      this.tags = tags;
      this.flags = flags;
      this.level = level;
   }

   public static void cinitclone() {
      initKeys();
   }

   public static void clears() {
      keys = null;
   }

   static {
      Static.regClass(22);
      cinitclone();
   }
}
