/*
 * Builds records whose limit is looked up in a seven-entry static table filled at class
 * initialization. clears drops the table, and building an instance with a first argument of 0 to 6
 * afterwards throws NullPointerException until cinitclone refills it.
 */
package c;

public final class Class_kb {
   static {
      Static.regClass(173);
      // Fills the table before any instance can be built.
      cinitclone();
   }

   public int startIndex;
   public int endIndex;
   public int limit;
   public boolean enabled;
   public int flags;
   public int count;
   public String label;
   private static int[] table;

   public Class_kb(int _flags, int _startIndex, int _endIndex, String _label, int _count, boolean _enabled) {
      // Types 0-6 pick their limit from the table; any other type leaves it at 0.
      if(!this.notEqual(_flags, 0)) {
         this.limit = table[0];
      } else if(!this.notEqual(_flags, " ".length())) {
         this.limit = table[1];
      } else if(!this.notEqual(_flags, "  ".length())) {
         this.limit = table[2];
      } else if(!this.notEqual(_flags, "   ".length())) {
         this.limit = table[3];
      } else if(!this.notEqual(_flags, 121 ^ 125)) {
         this.limit = table[4];
      } else if(!this.notEqual(_flags, 5)) {
         this.limit = table[5];
      } else if(!this.notEqual(_flags, 6)) {
         this.limit = table[6];
      }

      this.startIndex = _startIndex;
      this.endIndex = _endIndex;
      this.label = _label;
      this.count = _count;
      this.enabled = _enabled;
   }

   /**
    * Branches above negate this to test equality.
    */
   private static boolean notEqual(int value, int other) {
      return value != other;
   }

   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      table = new int[7];
      table[0] = 647;
      table[1] = 1182;
      table[2] = 1181;
      table[3] = 643;
      table[4] = 645;
      table[5] = 676;
      table[6] = 1119;
   }

   public static void clears() {
      table = null;
   }
}
