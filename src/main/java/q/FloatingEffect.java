/*
 * Drives a visual effect kept in GameWorld.effects, in one of two ways chosen by the constructor:
 * the three-argument form makes a single sprite that rises and then homes on an Actor, and the
 * two-argument form makes a row of particles that drift sideways while climbing. update() advances
 * the chosen way each frame and removes the effect when it ends, and draw() reads the same state
 * to place sprites. Both depend on the static constants table.
 */
package q;

public final class FloatingEffect
{
  /**
   * When null, the next update in following mode removes the effect before any dereference.
   */
  private Actor target;
  private int x;
  private int y;
  private int homeX;
  private int homeY;
  private int timer;
  /**
   * xs, timers and dirs are parallel per-particle arrays; timers doubles as each particle's y
   * coordinate, since draw() uses it as y.
   */
  private int[] xs;
  private int[] timers;
  private int state;
  private int mode;
  private int[] dirs;
  private static int[] constants;

  private static boolean isGreater(int first, int second)
  {
    return first > second;
  }

  public FloatingEffect(int x, int y, Actor target)
  {
    this.x = x;
    this.y = y;
    this.homeX = this.x;
    // The target height sits above the spawn y by MathUtil.random(constants[0]) plus constants[1],
    // so each effect rises a slightly different distance.
    this.homeY = (this.y - (MathUtil.random(constants[0]) + constants[1]));
    this.mode = constants[2];
    this.state = constants[2];
    this.target = target;
  }

  private static boolean isZero(int value)
  {
    return value == 0;
  }

  private static boolean isEqual(int first, int second)
  {
    return first == second;
  }

  public FloatingEffect(int homeX, int homeY)
  {
    this.mode = constants[2];
    this.state = constants[3];
    this.homeX = homeX;
    this.homeY = homeY;
    this.xs = new int[constants[4]];
    this.timers = new int[constants[4]];
    this.dirs = new int[constants[4]];
    this.timer = constants[5];
    for (int j = constants[6]; !isAtLeast(j, this.xs.length); j++)
    {
      this.xs[j] = MathUtil.randomRange(homeX - constants[1], homeX + constants[1]);

      // The starting y also serves as the lifetime: update() moves it upward and removes the
      // effect once it goes negative.
      this.timers[j] = (homeY - constants[7]);
      // Even particles drift right, odd ones left
      this.dirs[j] = (isZero(j % constants[3]) ? constants[2] : constants[8]);
    }
  }

  private static boolean isNull(Object value)
  {
    return value == null;
  }

  private static boolean isAtLeast(int first, int second)
  {
    return first >= second;
  }

  private static void initConstants()
  {
    constants = new int[16];
    constants[0] = (0x58 ^ 0x3D ^ (0x18 ^ 0x55));
    constants[1] = (0x5B ^ 0x4F);
    constants[2] = " ".length();
    constants[3] = "  ".length();
    constants[4] = (0xA4 ^ 0x82 ^ (0x48 ^ 0x6B));
    constants[5] = (~0x5E92 & 0x5FBE);
    constants[6] = ((130 + 23 - -55 + 9 ^ 99 + 121 - 157 + 94) & (148 + 95 - 206 + 214 ^ 188 + 39 - 43 + 7 ^ -" ".length()));
    constants[7] = (0xAF ^ 0xC0 ^ (0xD0 ^ 0xB5));
    constants[8] = -" ".length();
    constants[9] = "   ".length();
    constants[10] = (0x65 ^ 1);
    constants[11] = (0xB0 ^ 0x8C ^ (0x8D ^ 0x83));
    constants[12] = (0x33 ^ 0x37);
    constants[13] = -(0x7C ^ 0x79);
    constants[14] = (~0x2266 & 0x27FF);
    constants[15] = (-(~0x598 & 0x3FDA) & (~0x4024 & 0x7FFF));
  }

  private static boolean isLess(int first, int second)
  {
    return first < second;
  }

  public static void cinitclone()
  {
    initConstants();
  }

  public final void update()
  {
    if (isEqual(this.state, constants[2]))
    {
      if (isNull(this.target))
      {
        GameWorld.effects.removeElement(this);
        return;
      }

      // Rise to the home height first, then start following the target
      if (isEqual(this.mode, constants[2]))
      {
        if (isGreater(this.y, this.homeY))
        {
          // Rises constants[3] per frame while x wobbles by an offset taken from frameCount %
          // constants[9].
          this.y -= constants[3];
          this.x += constants[2] - GameCanvas.frameCount % constants[9];
        }
        else
        {
          this.mode = constants[3];
        }
        // Reset on every rising frame, so the countdown only starts once following begins.
        this.timer = constants[10];
        return;
      }

      this.timer -= constants[2];
      // Far on both axes it closes 1/constants[7] of the gap, otherwise 1/constants[12]; with
      // integer division a gap smaller than the divisor gives no step, e.g. a gap of 3 with any
      // divisor above 3 moves 0.
      if ((isAtLeast(MathUtil.abs(this.target.posX - this.x), constants[11])) && (isAtLeast(MathUtil.abs(this.target.posY - this.y), constants[11])))
      {
        this.x += (this.target.posX - this.x) / constants[7];

        this.y += (this.target.posY - this.y) / constants[7];
      }
      else
      {
        this.x += (this.target.posX - this.x) / constants[12];

        this.y += (this.target.posY - this.y) / constants[12];
      }

      // Once the timer is negative the sprite sticks to the target, raised by animFrame /
      // constants[3], until the timer drops below constants[13].
      if (isNegative(this.timer))
      {
        this.x = this.target.posX;
        this.y = (this.target.posY - this.target.animFrame / constants[3]);
        if (isLess(this.timer, constants[13]))
        {
          GameWorld.effects.removeElement(this);
          return;
        }
      }
      else if ((isLess(MathUtil.abs(this.target.posX - this.x), constants[7])) && (isLess(MathUtil.abs(this.target.posY - this.y), constants[7])))
      {
        GameWorld.effects.removeElement(this);
        return;
      }
    }
    else if (isEqual(this.state, constants[3]))
    {
      for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++)
      {
        // The step frameCount % constants[4] changes from frame to frame and is zero on some
        // frames, so particles climb unevenly.
        this.timers[i] -= GameCanvas.frameCount % constants[4];

        if (isEqual(this.dirs[i], constants[8]))
        {
          int j = this.xs[i];

          int index = i; int[] xsArray = this.xs; j -= constants[2]; xsArray[index] = j;
        }
        else
        {
          int j = this.xs[i];

          int index = i; int[] xsArray = this.xs; j += constants[2]; xsArray[index] = j;
        }
        // Turn around at the edges of the band around homeX
        if ((!isGreater(this.xs[i], this.homeX - constants[1])) || (isAtLeast(this.xs[i], this.homeX + constants[1])))
          this.dirs[i] = (-this.dirs[i]);
        // Any one particle going negative removes the whole effect; the loop still finishes the
        // remaining particles this frame.
        if (isNegative(this.timers[i]))
          GameWorld.effects.removeElement(this);
      }
    }
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  public final void draw(GraphicsContext graphics)
  {
    // Two sprites alternate with the frame counter to make it flicker
    if (!isEqual(this.state, constants[2]))
    {
      // Particle mode draws each particle at (xs[i], timers[i]).
      for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++)
      {
        if (isGreater(GameCanvas.frameCount % constants[4], constants[3]))

          SpriteRenderer.drawImage(graphics, constants[14], this.xs[i], this.timers[i], constants[6], constants[9]);

        else
          SpriteRenderer.drawImage(graphics, constants[15], this.xs[i], this.timers[i], constants[6], constants[9]);
      }
    }
    else
    {
      if (isGreater(GameCanvas.frameCount % constants[4], constants[3]))

        SpriteRenderer.drawImage(graphics, constants[14], this.x, this.y, constants[6], constants[9]);

      else
        SpriteRenderer.drawImage(graphics, constants[15], this.x, this.y, constants[6], constants[9]);
    }
  }

  /**
   * Afterwards update(), draw() and both constructors throw NullPointerException until
   * cinitclone() refills the table.
   */
  public static void clears()
  {
    constants = null;
  }

  static
  {
    Static.regClass(214);

    cinitclone();
  }
}
