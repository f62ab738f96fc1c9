/*
 * Mutable integer point carrying a step count and an enabled flag; the constructor also copies the
 * starting y into anchorY.
 */
package game;

public final class AnimatedPoint {
  private static int[] constants;

  public int y;
  /**
   * Reads the static table, so construction after clears() needs cinitclone() first; starts at 3.
   */
  public int steps = AnimatedPoint.constants[0];
  public int x;
  public int anchorY;
  public boolean enabled;

  static {
    Static.regClass(189);
    cinitclone();
  }

  public AnimatedPoint(int x, int y) {
    this.x = x;
    this.y = y;
    this.anchorY = y;
    this.enabled = AnimatedPoint.constants[1] != 0;
  }

  private static void initConstants() {
    AnimatedPoint.constants = new int[2];
    AnimatedPoint.constants[0] = 3;
    AnimatedPoint.constants[1] = 0;
  }

  public static void clears() {
    AnimatedPoint.constants = null;
  }

  public static void cinitclone() {
    initConstants();
  }
}
