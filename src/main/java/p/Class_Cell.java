/*
 * Holds one cell's byte width, byte height and short offset; its class hooks do nothing.
 */
package p;

public final class Class_Cell {
	public byte width;
	public byte height;
	public short offset;
	
	// Конструктор
	public Class_Cell() { }
  
 
  static {
    Static.regClass(13);
    cinitclone();
  }
  
  public static void cinitclone() {
  
  }
  
  public static void clears() {
  
  }
}
