/*
 * Mutable column, row and depth holder; the two-argument constructor leaves depth at 0.
 */
package game;

public final class GridPosition {
   public int column;
   public int depth;
   public int row;

   public GridPosition(int column, int row) {
      this.column = column;
      this.row = row;
   }

   public GridPosition(int column, int row, int depth, int extra) {
      this.column = column;
      this.row = row;
      this.depth = depth;
   }

   static {
      Static.regClass(145);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
