/*
 * Holds a text label with a column and row position and an enabled flag, which starts false
 * because constants[0] works out to 0.
 */
package unnamed;

public final class Class_LabelCell {
   public String label;
   public short col;
   private static int[] constants;
   public short row;
   /**
    * Evaluated at construction, so creating a cell after clears throws until cinitclone runs
    * again.
    */
   public boolean enabled = constants[0] != 0;

   static {
      Static.regClass(271);
      cinitclone();
   }

   public Class_LabelCell(String label, short col, short row) {
      this.col = col;
      this.row = row;
      this.label = label;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ("   ".length() ^ (93 ^ 6)) & (192 ^ 156 ^ (53 ^ 49) ^ -" ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
      constants = null;
   }
}
