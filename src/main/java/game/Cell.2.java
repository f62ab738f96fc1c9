/*
 * Public row, column and frame fields; loading the class registers it with Static.
 */
package game;

public final class Cell {
   public byte row;
   public short frame;
   public byte column;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(13);
      cinitclone();
   }
}
