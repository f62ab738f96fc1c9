/*
 * Moves an orb that either falls under gravity or homes in on the first actor in GameState.actors,
 * and removes itself from GameState.homingOrbs once it is inside that actor's box. update runs one
 * frame and branches on state: states 1 to 3 fall until vertical velocity reaches exactly 6, then
 * switch to state 0 or 4 and launch toward the stored target at speed 11. In the homing states
 * speed grows by 1 each frame and velocity is re-aimed each frame.
 */
package j;

public final class HomingOrb {
  private static int[] constants;
  private int x;
  private int y;
  private int speed;
  private int targetX;
  private int targetY;
  private int velocityX;
  private int velocityY;
  private int state;
  /**
   * Animation counter that cycles 0 to 3, because it wraps to 0 on reaching dataTable[0], which is
   * 4.
   */
  private int frame;

  public final void update() {
    // States 1 to 3 bounce under gravity; any other state homes in on the first actor
    if (!isPositive(this.state) || !isLess(this.state, constants[7])) {
      Actor target = (Actor)GameState.actors.elementAt(constants[1]);
      this.targetX = target.x;
      // Aims at the actor's vertical middle, so the hit test below spans from y - 2*halfHeight to
      // y.
      this.targetY = target.y - target.halfHeight;
      // Position moves with last frame's velocity before velocity is re-aimed, so each turn shows
      // up one frame later.
      this.x += this.velocityX;
      this.y += this.velocityY;
      this.speed += constants[3];
      this.velocityX = MathUtil.stepX(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.speed);
      this.velocityY = MathUtil.stepY(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.speed);
      this.frame += constants[3];
      if (isEqual(this.frame, dataTable[constants[1]])) {
        this.frame = constants[1];
      }

      if (isLess(this.x, this.targetX + target.halfWidth) && isGreater(this.x, this.targetX - target.halfWidth) && isLess(this.y, this.targetY + target.halfHeight) && isGreater(this.y, this.targetY - target.halfHeight)) {
        GameState.homingOrbs.removeElement(this);
      }
    }
    else {
      this.x += this.velocityX;
      this.y += this.velocityY;
      this.velocityY += constants[5];
      // Horizontal speed eases by 1 per frame toward the range -2 to 2.
      if (isLess(this.velocityX, constants[8])) {
        this.velocityX += constants[3];
      }

      if (isGreater(this.velocityX, constants[5])) {
        this.velocityX -= constants[3];
      }

      // This needs an exact match. For example, starting at -4, velocity goes -2, 0, 2, 4, 6 and
      // the orb launches on the fifth frame.
      if (isEqual(this.velocityY, constants[9])) {
        if (isEqual(this.state, constants[5])) {
          this.state = constants[1];
        } else {
          this.state = constants[7];
        }

        // The launch aims at targetX/targetY from the last homing frame, or at their initial
        // values if the orb has not homed yet.
        this.speed = constants[6];
        this.velocityX = MathUtil.stepX(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.speed);
        this.velocityY = MathUtil.stepY(MathUtil.direction(this.targetX - this.x, this.targetY - this.y), this.speed);
      }
    }
  }

  private static void initConstants() {
    constants = new int[10];
    constants[0] = 3;
    constants[1] = 0;
    constants[2] = 10;
    constants[3] = 1;
    constants[4] = 5;
    constants[5] = 2;
    constants[6] = 11;
    constants[7] = 4;
    constants[8] = -2;
    constants[9] = 6;
  }

  private static boolean isEqual(int var0, int var1) {
    return var0 == var1;
  }

  private static boolean isPositive(int var0) {
    return var0 > 0;
  }

  private static boolean isGreater(int var0, int var1) {
    return var0 > var1;
  }

  private static boolean isLess(int var0, int var1) {
    return var0 < var1;
  }
  static {
    Static.regClass(9);
    cinitclone();
  }
  private static int[] dataTable;
  public static void cinitclone() {
    initConstants();
    // initConstants must run first, because the array size and indices come from constants.
    dataTable = new int[constants[0]];
    dataTable[constants[1]] = 4;
    dataTable[constants[3]] = 1;
    dataTable[constants[5]] = 4;
  }
  public static void clears() {
    dataTable = null;
    constants = null;
  }
}
