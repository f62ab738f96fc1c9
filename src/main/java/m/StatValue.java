/*
 * Formats a stat for display by putting its value into the type's name at the "#" marker. The text
 * is built on the first getText call and cached, so later changes to value or type do not show.
 */
package m;

public final class StatValue {
   private String text;
   public StatType type;
   private static String[] strings;
   public int value;
   private static int[] consts;

   public final String getText() {
      if (isNull(this.text)) {
         // Three type ids held in consts are shown as thousandths; every other id gets the plain
         // integer value.
         if (differs(this.type.id, consts[0]) && differs(this.type.id, consts[1]) && differs(this.type.id, consts[2])) {
            this.text = GameUtils.replaceAll(this.type.name, strings[consts[3]], String.valueOf(this.value));
         } else {
            // these types are shown in thousandths
            float f = this.value / 1000.0f;
            // Example: a value of 1500 becomes 1.5, which goes into the name at the marker.
            this.text = GameUtils.replaceAll(this.type.name, strings[consts[4]], String.valueOf(f));
         }
      }
      return this.text;
   }

   private static boolean isNull(Object a) { return a == null; }

   private static boolean differs(int a, int b) { return a != b; }

   private static void initInts() {
      consts = new int[7];
      consts[0] = 0x54 ^ 0x6a;
      consts[1] = 0xca ^ 0xc4 ^ (0xd8 ^ 0x96);
      consts[2] = 0x5b ^ 0 ^ (0x77 ^ 0x6a);
      consts[3] = (135 + 47 - 146 + 117 ^ 35 + 27 - -71 + 5) & (0xd3 ^ 0x99 ^ (0x9c ^ 0xc5) ^ -" ".length());
      consts[4] = " ".length();
      consts[5] = "  ".length();
      consts[6] = 23 + 52 - 47 + 138 ^ 163 + 101 - 173 + 83;
   }

   private static void initStrings() {
      strings = new String[consts[5]];
      strings[consts[3]] = "#";
      strings[consts[4]] = "#";
   }

   /**
    * initInts must run before initStrings, which sizes and indexes its table from consts.
    */
   public static void cinitclone() {
      initInts();
      initStrings();
   }

   static {
      Static.regClass(277);
      cinitclone();
   }

   public static void clears() {
      strings = null;
      consts = null;
   }
}
