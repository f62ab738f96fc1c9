/*
 * Plain holder of three integer coordinates; the two-argument constructor leaves y at 0 and the
 * four-argument one ignores its last parameter.
 */
package m;

public final class Point3 {
  public int x;
  public int y;
  public int z;
  
  public static void cinitclone() {}
  
  static { Static.regClass(145); cinitclone(); }
  
  public Point3(int _x, int _z) { this.x = _x;this.z = _z; }
  
  public Point3(int _x, int _z, int _y, int unused)
  {
    this.x = _x;
    this.z = _z;
    this.y = _y;
  }
  

  public static void clears() {
  }
}
