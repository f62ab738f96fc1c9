/*
 * Plain record of a section's size, count, offset, title and owning panel. The title starts as the
 * single entry of a static string table.
 */
package game;

public final class Section {
   public int size;
   public int count;
   public int offset;
   public String title;
   public Panel owner;
   private static String[] strings;
   private static int[] codes;

   static {
      Static.regClass(107);
      cinitclone();
   }

   public Section() {
      this.title = strings[codes[0]];
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   public static void cinitclone() {
      initCodes();
      initStrings();
   }

   public static void clears() {
      strings = null;
      codes = null;
   }

   /**
    * codes[0] works out to 0 because both masked terms are equal. This must run before
    * initStrings, which sizes and indexes the string table with these codes.
    */
   private static void initCodes() {
      codes = new int[2];
      codes[0] = (0x69 ^ 0x2b) & ~(0xc6 ^ 0x84);
      codes[1] = 1;
   }

   private static void initStrings() {
      strings = new String[codes[1]];
      strings[codes[0]] = "";
   }
}
