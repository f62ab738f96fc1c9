/*
 * Allocates an empty Cell array sized by a style code: 0 gives 8 slots, 1 gives 18, 2 gives 10 and
 * 3 gives 2. The sizes are read from a table filled at class load, and any other style leaves
 * cells null.
 */
package game;

public final class CellGroup {
   public Cell[] cells;
   private static int[] intConstants;

   public CellGroup(int style) {
      if(isZero(style)) {
         this.cells = new Cell[intConstants[0]];
      }

      if(isEqual(style, intConstants[1])) {
         this.cells = new Cell[intConstants[2]];
      }

      if(isEqual(style, intConstants[3])) {
         this.cells = new Cell[intConstants[4]];
      }

      if(isEqual(style, intConstants[5])) {
         this.cells = new Cell[intConstants[3]];
      }

   }

   public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      intConstants = new int[6];
      intConstants[0] = 8;
      intConstants[1] = 1;
      intConstants[2] = 18;
      intConstants[3] = 2;
      intConstants[4] = 10;
      intConstants[5] = 3;
   }

   /**
    * Call cinitclone again before constructing a CellGroup, since the constructor indexes this
    * table.
    */
   public static void clears() {
      intConstants = null;
   }

   static {
      Static.regClass(290);
      cinitclone();
   }

   private static boolean isEqual(int x, int y) {
      return x == y;
   }

   private static boolean isZero(int x) {
      return x == 0;
   }
}
