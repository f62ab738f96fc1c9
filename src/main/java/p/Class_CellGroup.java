/*
 * Holds an array of cell slots whose length the constructor picks from its code: 0 gives 8, 1
 * gives 18, 2 gives 10 and 3 gives 2.
 */
package p;

public final class Class_CellGroup {
	public Class_Cell[] cells;
	
	// Конструктор
	public Class_CellGroup(int caption) {		
		// Any other code leaves cells null, and every slot of a new array starts null; after
		// clears any call throws NullPointerException.
		if (isZero(caption)) {
			cells = new Class_Cell[constants[0]];
		}
		if (isEqual(caption, constants[1])) {
			cells = new Class_Cell[constants[2]];
		}
		if (isEqual(caption, constants[3])) {
			cells = new Class_Cell[constants[4]];
		}
		if (isEqual(caption, constants[5])) {
			cells = new Class_Cell[constants[3]];
		}
	}
  
  private static int[] constants;
  
  private static void initConstants() {
    constants = new int[6];
    constants[0] = 0x00000008;
    constants[1] = 0x00000001;
    constants[2] = 0x00000012;
    constants[3] = 0x00000002;
    constants[4] = 0x0000000A;
    constants[5] = 0x00000003;
  }
  
  private static boolean isZero(int x) {
    return (x == 0);
  }
  
  private static boolean isEqual(int x, int y){
    return x == y;
  }
  
  
  static {
    Static.regClass(290);
    cinitclone();
  }
  
  public static void cinitclone() {
    initConstants();
  }
  
  public static void clears() {
    constants = null;
  }
}
