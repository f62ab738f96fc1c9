/*
 * Holds a tile's column, row and kind as shorts, plus a level and a state that starts at
 * constants[0], which is 0.
 */
package game;

public final class TilePosition {
   public short column;
   public byte level;
   public byte state = (byte)constants[0];
   public short kind;
   public short row;
   private static int[] constants;

	static {
		Static.regClass(191);
		cinitclone();
	}
   
	public static void cinitclone() {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}

   public TilePosition(int column, int row, int kind) {
      // The ints are cast to short, so values outside the short range wrap.
      this.kind = (short)kind;
      this.column = (short)column;
      this.row = (short)row;
   }

   public static void clears() {
	   constants = null;
   }

}
