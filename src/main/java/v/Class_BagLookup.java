package v;

/**
 * Searches the game's bag for an item whose owner has a given key and reports that item's rank.
 */
public class Class_BagLookup {
   private static int[] ints;

   static {
      Static.regClass(93);
      cinitclone();
   }

   public static void cinitclone() {
      initInts();
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   /**
    * Walks the array linearly from ints[0] and skips null slots, so a sparse bag is handled. When
    * keys repeat, the first match wins; if nothing matches, ints[1] is returned.
    */
   public static int findValue(int key) {
      Class_Item[] items = Class_Game.getInstance().bagItems;
      int count = items.length;
      int index = ints[0];
      "".length();
      if (((102 + 154 - 228 + 140 ^ 108 + 70 - 102 + 78) & (9 ^ 3 ^ (0x80 ^ 0xb8) ^ -" ".length())) > "   ".length()) {
         return ("  ".length() ^ (0xc6 ^ 0x99)) & (0x5a ^ 0x27 ^ (0xe3 ^ 0xc3) ^ -" ".length());
      }

      for (; !isAtLeast(index, count); index++) {
         Class_Item item = items[index];
         if (isNotNull(item) && isEqual(item.owner.key, key)) {
            return item.rank;
         }
      }

      return ints[1];
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static void initInts() {
      ints = new int[2];
      ints[0] = (30 + 54 - -4 + 41 ^ 21 + 44 - 21 + 92) & (83 + 167 - 179 + 110 ^ 88 + 162 - 230 + 168 ^ -" ".length());
      // -1 is the not-found result of findValue, which callers can tell apart from any
      // non-negative rank.
      ints[1] = -" ".length();
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   public static void clears() {
      ints = null;
   }
}
