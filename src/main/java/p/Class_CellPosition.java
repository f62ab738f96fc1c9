/*
 * Stores a layer, column and row as shorts, narrowing the int arguments (40000 becomes −25536),
 * plus mode and kind bytes, with kind starting at 0.
 */
package p;

final public class Class_CellPosition {
	public short row;
	public short column;
	public short layer;

	public byte mode;
	/**
	 * Reads constants, so construction after clears throws NullPointerException.
	 */
	public byte kind = (byte)constants[0];

  private static int[] constants;

  //  константы
	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0x00000000;
	}

  static {
    Static.regClass(191);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  public static void clears() {
    constants = null;
  }

  public Class_CellPosition(int layer, int column, int row) {
		this.row = (short)row;
		this.layer = (short)layer;
		this.column = (short)column;
	}
}
