/*
 * Mutable holder for two or three integer coordinates; the four-argument constructor stores dir in
 * z and does not keep hash.
 */
package unnamed;

public final class Point {
  
  
  static {
    Static.regClass(145);
    cinitclone();
  }
  
  public static void cinitclone() {}
  public int x;
  public int y;
  public int z;
  
  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public Point(int x, int y, int dir, int hash) {
    this.x = x;
    this.y = y;
    this.z = dir;
  }
  
  public static void clears() {
    
  }
}
