/*
 * Holds an x position and a vertical position that starts at startY and is tracked separately in
 * currentY, with a rate of 3 and the enabled flag off at construction; both start values come from
 * a two-entry table filled when the class loads.
 */
package r;

public final class Class_Mover {
  public Class_Mover(int x, int startY) {
    this.rate = constants[0];
    this.x = x;
    this.startY = startY;
    this.currentY = startY;
    // enabled starts false because constants[1] is 0.
    this.enabled = constants[1] != 0;
  }

  public static void clears() {
    constants = null;
  }

  public int currentY;
  public int x;
  public int startY;
  public int rate;
  public boolean enabled;
  private static int[] constants;

  private static void initConstants() {
    constants = new int[]{3, 0};
  }

  public static void cinitclone() {
    initConstants();
  }

  static {
    Static.regClass(189);
    cinitclone();
  }
}
