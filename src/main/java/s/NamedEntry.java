/*
 * Holds a name with a rank and an amount, plus a ready flag that starts false.
 */
package s;

public final class NamedEntry{
   private static int[] constants;
   /**
    * Read from constants at construction, so creating an entry after clears() throws until
    * cinitclone runs.
    */
   public boolean ready = constants[0] != 0;
   public String name;
   public short amount;
   public short rank;
   public NamedEntry(String name,short rank,short amount) {
      super();
      this.rank = rank;
      this.amount = amount;
      this.name = name;
   }
   private static void initConstants() {
      // Evaluates as (0 + 0) & (71 / 47 + 0 + 0) = 0 & 1 = 0.
      constants = new int[1];constants[0]=0 + 0 & 71 / 47 + 0 + 0;
   }
   public static void cinitclone() {
      initConstants();
   }
   public static void clears() {
      constants = null;
   }
   static {
      Static.regClass(271);
      cinitclone();
   }
}
