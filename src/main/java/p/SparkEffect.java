/*
 * Animates a spark effect in one of two forms chosen by the constructor: a single spark (state 1)
 * that rises and then flies into a Player, or a cluster of particles (state 2) that drift upward
 * while swaying sideways. update() advances it one tick and removes it from GameWorld.effects when
 * it finishes. draw() picks one of two sprite ids from GameTimer.ticks, so the sprite flickers.
 * The constants table is filled by the static initializer, is read by every method and is nulled
 * by clears().
 */
package p;

public final class SparkEffect
{
  private int state;
  private int x;
  private int y;
  private int originY;
  private int originX;
  private int counter;
  private int[] xs;
  private int[] timers;
  private int[] dirs;
  private int mode;
  private Player target;
  private static int[] constants;

  static
  {
    Static.regClass(214);
    cinitclone();
  }

  private static boolean isGreater(int left, int right)
  {
    return left > right;
  }

  /**
   * Single-spark form: the rise target originY lies above y by a random amount from
   * MathUtil.randomBelow plus constants[1]. Mode 1 means the spark is still rising.
   */
  public SparkEffect(int x, int y, Player target)
  {
    this.x = x;
    this.y = y;
    this.originX = this.x;
    this.originY = (this.y - (MathUtil.randomBelow(constants[0]) + constants[1]));
    this.mode = constants[2];
    this.state = constants[2];
    this.target = target;
  }

  /**
   * Cluster form: each particle gets a random x within constants[1] of originX, a vertical
   * position of originY - 10 kept in timers, and a sway direction of 1 for even indices and -1 for
   * odd ones.
   */
  public SparkEffect(int originX, int originY)
  {
    this.mode = constants[2];
    this.state = constants[3];
    this.originX = originX;
    this.originY = originY;
    this.xs = new int[constants[4]];
    this.timers = new int[constants[4]];
    this.dirs = new int[constants[4]];
    this.counter = constants[5];
    for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
      this.xs[i] = MathUtil.randomRange(this.originX - constants[1], this.originX + constants[1]);
      this.timers[i] = (this.originY - constants[7]);
      this.dirs[i] = (isZero(i % constants[3]) ? constants[2] : constants[8]);
    }
  }

  private static boolean isEqual(int left, int right)
  {
    return left == right;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  private static boolean isAtLeast(int left, int right)
  {
    return left >= right;
  }

  private static boolean isLess(int left, int right)
  {
    return left < right;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  private static void initConstants()
  {
    constants = new int[16];
    constants[0] = (0x3D ^ 0x18 ^ 0x55 ^ 0x58);
    constants[1] = (0x4F ^ 0x5B);
    constants[2] = " ".length();
    constants[3] = "  ".length();
    constants[4] = (0xA4 ^ 0x82 ^ 0x48 ^ 0x6B);
    constants[5] = 300;
    constants[6] = 0;
    constants[7] = 10;
    constants[8] = -" ".length();
    constants[9] = (0x7F ^ 0x7C);
    constants[10] = 100;
    constants[11] = 50;
    constants[12] = 4;
    constants[13] = -5;
    constants[14] = 1433;
    constants[15] = 1434;
  }

  public final void update()
  {
    if (isEqual(this.state, constants[2]))
    {
      // A spark with no target removes itself at once.
      if (isNull(this.target)) {
        GameWorld.effects.removeElement(this);

        return;
      }
      // first rise above the start point, then fly towards the target
      if (isEqual(this.mode, constants[2])) {
        if (isGreater(this.y, this.originY)) {
          this.y -= constants[3];
          // While rising, y drops by 2 each tick and x jitters by 1 - (ticks % constants[9]).
          this.x += constants[2] - (GameTimer.ticks % constants[9]);
        } else {
          this.mode = constants[3];
        }
        // counter is reset to 100 on every rising tick, so the countdown starts from 100 once mode
        // becomes 2.
        this.counter = constants[10];
        return;
      }
      this.counter -= constants[2];
      // When the spark is at least 50 away on both axes it closes a tenth of the gap per tick,
      // otherwise a quarter; a gap of 200 gives a step of 20, and a gap of 40 gives 10. Integer
      // division truncates, so in the near case a gap under 4 gives no step.
      if ((isAtLeast(MathUtil.abs(this.target.posX - this.x), constants[11])) && (isAtLeast(MathUtil.abs(this.target.posY - this.y), constants[11]))) {
        this.x += (this.target.posX - this.x)
                / constants[7];
        this.y += (this.target.posY - this.y)
                / constants[7];
      } else {
        this.x += (this.target.posX - this.x)
                / constants[12];
        this.y += (this.target.posY - this.y)
                / constants[12];
      }
      // Once counter goes negative, 101 ticks after homing began, the spark sticks to the target's
      // centre, half of hitboxHeight above posY. It is removed when counter drops below -5.
      if (isNegative(this.counter)) {
        this.x = this.target.posX;
        this.y = (this.target.posY - this.target.hitboxHeight / constants[3]);
        if (isLess(this.counter, constants[13])) {
          GameWorld.effects.removeElement(
                  this);

          return;
        }
      }
      else if ((isLess(MathUtil.abs(this.target.posX - this.x), constants[7])) && (isLess(MathUtil.abs(this.target.posY - this.y), constants[7])))
      {
        GameWorld.effects.removeElement(
                this);

        return;
      }
    }
    else if (isEqual(this.state, constants[3])) {
      // particles drift upwards and sway sideways within the band around originX
      for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
        // Particles rise by ticks % constants[4] each tick, so their speed varies with the global
        // tick.
        this.timers[i] -= GameTimer.ticks % constants[4];
        if (isEqual(this.dirs[i], constants[8]))
          this.xs[i] -= constants[2];
        else {
          this.xs[i] += constants[2];
        }
        // A particle turns around when it reaches or passes either edge of the band originX ±
        // constants[1].
        if ((!isGreater(this.xs[i], this.originX - constants[1])) || (isAtLeast(this.xs[i], this.originX + constants[1])))
        {
          this.dirs[i] = (-this.dirs[i]);
        }
        // The whole effect is removed as soon as any particle's timer drops below zero.
        if (!isNegative(this.timers[i]))
          continue;
        GameWorld.effects.removeElement(this);
      }
    }
  }

  private static boolean isNull(Object value)
  {
    return value == null;
  }

  public final void draw(Surface surface)
  {
    int sprite;
    // Cluster form draws each particle at (xs[i], timers[i]); the single spark, whose xs stays
    // null, draws at (x, y). Both pick sprite 1433 when ticks % constants[4] exceeds 2 and 1434
    // otherwise.
    if (!isEqual(this.state, constants[2]))
      for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
        if (isGreater(GameTimer.ticks % constants[4], constants[3]))
          sprite = constants[14];
        else {
          sprite = constants[15];
        }
        SpriteRenderer.drawSprite(surface, sprite, this.xs[i], this.timers[i], constants[6], constants[9]);
      }
    else
    {
      if (isGreater(GameTimer.ticks % constants[4], constants[3]))
        sprite = constants[14];
      else {
        sprite = constants[15];
      }
      SpriteRenderer.drawSprite(surface, sprite, this.x, this.y, constants[6], constants[9]);
    }
  }

  /**
   * After this, any update, draw or construction throws NullPointerException.
   */
  public static void clears()
  {
    constants = null;
  }
}
