/*
 * Animates a sparkle in one of two modes. The three-argument constructor makes mode 1: a single
 * point rises to a random height, then chases the given actor, and is removed on reaching it or
 * when its timer runs out. The two-argument constructor makes mode 2: five particles rise while
 * swaying within 20 pixels of baseX. The whole sparkle is removed from GameState.sparkles once any
 * particle goes above y 0. update advances one frame, and draw picks one of two images from
 * Clock.tick.
 */
package j;

public final class Sparkle {
  private static int[] constants;
  /**
   * Sway direction for each particle, +1 or -1, read only in mode 2.
   */
  private int[] directions;
  private int x;
  private int baseX;
  private int y;
  private int baseY;
  private int phase;
  private int[] xs;
  private int[] ys;

  public Sparkle(int x, int y, Actor star) {
    this.x = x;
    this.y = y;
    this.baseX = x;
    // The rise target is random(40) plus 20 pixels above y.
    this.baseY = y - (MathUtil.random(constants[0]) + constants[1]);
    this.phase = constants[2];
    this.target = star;
    this.mode = constants[2];
  }

  public final void update() {
    if (isEqual(this.mode, constants[2])) {
      if (isNull(this.target)) {
        GameState.sparkles.removeElement(this);
      } else {
        if (isEqual(this.phase, constants[2])) {
          if (isGreater(this.y, this.baseY)) {
            this.y -= constants[3];
            // A drift of 1 - tick%3 gives -1, 0 or +1 pixels, so the point jitters sideways while
            // rising.
            this.x += constants[2] - Clock.tick % constants[9];
          } else {
            this.phase = constants[3];
          }

          // The timer resets to 100 on every rising frame, so the chase countdown starts from 100
          // when phase 2 begins.
          this.timer = constants[10];
        } else {
          --this.timer;
          // When the gap is 50 or more on both axes, the sparkle closes a tenth of it per frame.
          // Otherwise it closes a quarter, so a gap of 40 shrinks by 10.
          if (isGreaterOrEqual(MathUtil.abs(this.target.x - this.x), constants[11]) && isGreaterOrEqual(MathUtil.abs(this.target.y - this.y), constants[11])) {
            this.x += (this.target.x - this.x) / constants[7];
            this.y += (this.target.y - this.y) / constants[7];
          } else {
            this.x += (this.target.x - this.x) / constants[12];
            this.y += (this.target.y - this.y) / constants[12];
          }

          // After 100 chase frames the timer reaches -1. The sparkle then sits height/2 above
          // target.y for five frames and is removed when the timer reaches -6.
          if (isNegative(this.timer)) {
            this.x = this.target.x;
            this.y = this.target.y - this.target.height / constants[3];
            if (isLess(this.timer, constants[13])) {
              GameState.sparkles.removeElement(this);
            }
          } else if (isLess(MathUtil.abs(this.target.x - this.x), constants[7]) && isLess(MathUtil.abs(this.target.y - this.y), constants[7])) {
            GameState.sparkles.removeElement(this);
          }
        }
      }
    } else if (isEqual(this.mode, constants[3])) {
      for(int i = constants[6]; !isGreaterOrEqual(i, this.xs.length); ++i) {
        // Each frame the particle rises by tick%5, which is 0 to 4 pixels.
        this.ys[i] -= Clock.tick % constants[4];
        if (isEqual(this.directions[i], constants[8])) {
          this.xs[i]--;
        } else {
          this.xs[i]++;
        }

        // Direction flips when x reaches baseX-20 or baseX+20.
        if (!isGreater(this.xs[i], this.baseX - constants[1]) || isGreaterOrEqual(this.xs[i], this.baseX + constants[1])) {
          this.directions[i] = -this.directions[i];
        }

        // Removal happens inside the loop, so the remaining particles still finish this frame's
        // update.
        if (isNegative(this.ys[i])) {
          GameState.sparkles.removeElement(this);
        }
      }
    }

  }

  private static boolean isGreaterOrEqual(int var0, int var1) {
    return var0 >= var1;
  }

  public final void draw(GameGraphics g) {
    if (!isEqual(this.mode, constants[2])) {
      for(int i = constants[6]; !isGreaterOrEqual(i, this.xs.length); ++i) {
        // A tick%5 of 3 or 4 selects image constants[14], and 0 to 2 selects constants[15]. The
        // image therefore alternates on a five-frame cycle.
        if (isGreater(Clock.tick % constants[4], constants[3])) {
          ImageBank.drawImage(g, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
        } else {
          ImageBank.drawImage(g, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
        }
      }
    } else {
      if (isGreater(Clock.tick % constants[4], constants[3])) {
        ImageBank.drawImage(g, constants[14], this.x, this.y, constants[6], constants[9]);
      } else {
        ImageBank.drawImage(g, constants[15], this.x, this.y, constants[6], constants[9]);
      }
    }

  }

  private static boolean isGreater(int var0, int var1) {
    return var0 > var1;
  }

  private static boolean isZero(int var0) {
    return var0 == 0;
  }

  private static boolean isEqual(int var0, int var1) {
    return var0 == var1;
  }

  private static boolean isNegative(int var0) {
    return var0 < 0;
  }

  private static boolean isNull(Object var0) {
    return var0 == null;
  }

  private static boolean isLess(int var0, int var1) {
    return var0 < var1;
  }

  static {
    Static.regClass(214);
    cinitclone();
  }
  /**
   * 1 means chase an actor and 2 means particle burst; draw treats any value other than 1 as a
   * burst.
   */
  private int mode;
  private Actor target;
  private int timer;
  private static void initConstants() {
    constants = new int[16];
    constants[0] = 40;
    constants[1] = 20;
    constants[2] = 1;
    constants[3] = 2;
    constants[4] = 5;
    constants[5] = 300;
    constants[6] = 0;
    constants[7] = 10;
    constants[8] = -1;
    constants[9] = 3;
    constants[10] = 100;
    constants[11] = 50;
    constants[12] = 4;
    constants[13] = -5;
    constants[14] = 1433;
    constants[15] = 1434;
  }

  public Sparkle(int x, int y) {
    this.phase = constants[2];
    this.mode = constants[3];
    this.baseX = x;
    this.baseY = y;
    this.xs = new int[constants[4]];
    this.ys = new int[constants[4]];
    this.directions = new int[constants[4]];
    this.timer = constants[5];

    for(int i = constants[6]; !isGreaterOrEqual(i, this.xs.length); ++i) {
      this.xs[i] = MathUtil.randomBetween(x - constants[1], x + constants[1]);
      this.ys[i] = y - constants[7];
      // Even-index particles start moving right and odd-index ones start moving left.
      this.directions[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
    }

  }

  public static void clears() {
    constants = null;
  }
  public static void cinitclone() {
    initConstants();
  }
}
