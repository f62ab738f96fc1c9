package v;

/**
 * Holds one list row: a label, size, depth and a linked item. A new row takes its starting label
 * from a static one-entry string table.
 */
public final class Class_ListEntry {
   private static String[] strings;
   private static int[] ints;
   public String label;
   public int width;
   public int height;
   public int depth;
   public Class_Item entity;

   static {
      Static.regClass(107);
      cinitclone();
   }

   private static void initInts() {
      ints = new int[2];
      ints[0] = (0x2b ^ 0x69) & ~(0xc6 ^ 0x84);
      ints[1] = " ".length();
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   public Class_ListEntry() {
      // Needs the static tables in place; after clears() this throws NullPointerException.
      this.label = strings[ints[0]];
   }

   public static void cinitclone() {
      initInts();
      initStrings();
   }

   private static void initStrings() {
      // ints[1] is one, so the table has a single slot, which ints[0] must address.
      strings = new String[ints[1]];
      strings[ints[0]] = "";
   }

   public static void clears() {
      strings = null;
      ints = null;
   }
}
