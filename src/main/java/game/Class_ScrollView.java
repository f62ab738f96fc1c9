/*
 * Implements a drag-to-scroll area over equal-sized cells that scrolls on one axis: vertically
 * when invincible is true, horizontally otherwise. configure sets the area, the cell size and the
 * scroll limits. Each frame, advance reads the shared pointer state in Class_Input, drags curX or
 * curY directly, and reports selections and taps as a Class_ScrollEvent. update then applies fling
 * momentum to the target and eases the current offset toward it. draw or drawAt clips to the area
 * and translates the graphics by the current offset.
 */
package game;

public final class Class_ScrollView
{
  public int startY;
  public int height;
  /**
   * These are the drawn offsets. During a drag they follow the pointer and may go outside 0..max,
   * at half speed past the edges. After release, update eases them back toward targetX and
   * targetY.
   */
  public int curX;
  public int curY;
  /**
   * These are the offsets that update eases toward. They are always clamped to the range from
   * constants[2] to maxX or maxY.
   */
  private int targetX;
  private int targetY;

  static
  {
    Static.regClass(184);
    cinitclone();
  }

  public Class_ScrollView()
  {
    // Because constants[1] is 1, a new pane is vertical until configure sets the axis.
    this.invincible = (constants[1] != 0);
  }

  private int xDelta;
  /**
   * Holds the pointer coordinate at the press. Once a hold has selected a cell it becomes
   * constants[5], so the hold test and the tap distance test compare against that value instead.
   */
  private int lastSample;
  private int yDelta;
  private static int[] constants;
  private int maxY;
  public int width;
  /**
   * Counts advance calls during a drag. A count above constants[4] marks the drag as a long hold.
   */
  private int fallTimer;
  private boolean invincible;
  public int scale;
  public static Class_ScrollView instance;
  private int yVelFrac;
  private boolean moving;
  private int frame;
  /**
   * Set when a press lands while a fling is still running. That press then only stops the fling
   * and can neither select a cell nor start a new fling.
   */
  private boolean onGround;
  private int columns;
  /**
   * Fling velocity, scaled by constants[10]. update adds velocityDelta / constants[10] to the
   * target on each call.
   */
  private int velocityDelta;
  private int maxX;
  public int left;
  private int xVelFrac;
  // recent pointer positions, newest first
  private int[] history = new int[constants[0]];

  /**
   * The vertical and horizontal halves run the same steps on different coordinates, and only the
   * vertical half supports several columns. Pointer flags are read and cleared in place, so this
   * should run once per frame.
   */
  public final Class_ScrollEvent advance()
  {
    Class_ScrollView pane = this;
    int areaLeft = this.left;
    int areaTop = pane.startY;
    int areaWidth = pane.width;
    int areaHeight = pane.height;
    if (pane.invincible)
    {
      if (Class_Input.pointerDown)
      {
        // A drag starts only on a press inside the area. The history is filled with the current
        // coordinate so that the first delta is zero.
        if ((!pane.moving) && (Class_Input.isPointerIn(areaLeft, areaTop, areaWidth, areaHeight)))
        {
          int idx = constants[2];
          while (idx < pane.history.length)
          {
            pane.history[idx] = Class_Input.pointerY;
            idx++;
          }
          pane.lastSample = Class_Input.pointerY;
          pane.moving = (constants[1] != 0);
          pane.frame = constants[3];
          // This records whether a fling was running at the press; the fling is then stopped.
          int hadVelocity = pane.velocityDelta != 0 ? constants[1] : constants[2];
          pane.onGround = ((hadVelocity & 0x1) != 0);
          pane.velocityDelta = constants[2];
        }
        else if (pane.moving)
        {
          pane.fallTimer += constants[1];
          // A hold selects the cell under the pointer. For example, with scale 20, columns 4,
          // targetY 50, pointerY - areaTop = 30 and targetX + pointerX - areaLeft = 45, the row is
          // 80/20 = 4, the column is 2, and frame is 4*4+2 = 18.
          if ((pane.fallTimer > constants[4]) && (pane.lastSample == Class_Input.pointerY) && (!pane.onGround))
          {
            pane.lastSample = constants[5];
            if (pane.columns > constants[1])
            {
              int row = (pane.targetY + Class_Input.pointerY - areaTop) / pane.scale;
              int column = (pane.targetX + Class_Input.pointerX - areaLeft) / pane.scale;
              pane.frame = row * pane.columns + column;
            }
            else
            {
              pane.frame = ((pane.targetY + Class_Input.pointerY - areaTop) / pane.scale);
            }
          }
          // Any movement since the previous sample cancels a selection.
          int delta = Class_Input.pointerY - pane.history[constants[2]];
          if ((delta != 0) && (pane.frame != constants[3])) {
            pane.frame = constants[3];
          }
          int idx = pane.history.length - 1;
          while (idx > 0)
          {
            pane.history[idx] = pane.history[(idx - 1)];
            idx--;
          }
          pane.history[constants[2]] = Class_Input.pointerY;
          // Only the target is clamped here. curY keeps following the finger so the pane can be
          // dragged past its edges.
          pane.targetY -= delta;
          if (pane.targetY < 0) {
            pane.targetY = constants[2];
          }
          if (pane.targetY > pane.maxY) {
            pane.targetY = pane.maxY;
          }
          // dragging past the edges moves at half speed
          if ((pane.curY < 0) || (pane.curY > pane.maxY)) {
            delta /= constants[6];
          }
          pane.curY -= delta;
        }
      }
      boolean tapped = false;
      if ((Class_Input.pointerReleased) && (pane.moving))
      {
        int moved = Class_Input.pointerY - pane.history[constants[2]];
        // The release flag is cleared so that other readers of Class_Input do not handle the same
        // release again.
        Class_Input.pointerReleased = (constants[2] != 0);
        // A release counts as a tap when the pointer moved less than constants[7] since both the
        // last sample and the press, and no fling was stopped. Freezing targetY at curY keeps the
        // pane where it is.
        if ((Class_MathUtil.abs(moved) < constants[7]) && (Class_MathUtil.abs(Class_Input.pointerY - pane.lastSample) < constants[7]) && (!pane.onGround))
        {
          pane.velocityDelta = constants[2];
          pane.targetY = pane.curY;
          pane.lastSample = constants[5];
          if (pane.columns > constants[1])
          {
            int row = (pane.targetY + Class_Input.pointerY - areaTop) / pane.scale;
            int column = (pane.targetX + Class_Input.pointerX - areaLeft) / pane.scale;
            pane.frame = row * pane.columns + column;
          }
          else
          {
            pane.frame = ((pane.targetY + Class_Input.pointerY - areaTop) / pane.scale);
          }
          pane.fallTimer = constants[2];
          tapped = true;
        }
        else if ((pane.frame != constants[3]) && (pane.fallTimer > constants[4]))
        {
          pane.fallTimer = constants[2];
          tapped = true;
        }
        else if ((pane.frame == constants[3]) && (!pane.onGround))
        {
          int flick;
          if (pane.curY < 0)
          {
            pane.targetY = constants[2];
          }
          else if (pane.curY > pane.maxY)
          {
            pane.targetY = pane.maxY;
          }
          else
          {
            // movement over the last samples gives the fling speed
            flick = Class_Input.pointerY - pane.history[constants[2]];
            flick += pane.history[constants[2]] - pane.history[constants[1]];
            flick += pane.history[constants[1]] - pane.history[constants[6]];
            // The fling has one fixed speed each way: a sum above constants[8] or below
            // constants[9] becomes that bound, and anything in between gives no fling. The sign is
            // negated because content moves opposite to the offset.
            if (flick > constants[8]) {
              flick = constants[8];
            } else if (flick < constants[9]) {
              flick = constants[9];
            } else {
              flick = constants[2];
            }
            pane.velocityDelta = (-flick * constants[10]);
          }
        }
        pane.moving = (constants[2] != 0);
        pane.fallTimer = constants[2];
        Class_Input.pointerReleased = (constants[2] != 0);
      }
      Class_ScrollEvent result = new Class_ScrollEvent();
      result.frame = pane.frame;
      // Because & binds tighter than ?:, this reduces to tapped, so jumping is true only for a tap
      // or a finished hold selection.
      result.jumping = ((tapped ? 1 : 0 & 0x1) != 0);
      result.moving = pane.moving;
      return result;
    }
    // This is the horizontal mode. It follows the same steps with X coordinates, and frame is
    // always (targetX + pointerX - areaLeft) / scale.
    if (Class_Input.pointerDown)
    {
      if ((!pane.moving) && (Class_Input.isPointerIn(areaLeft, areaTop, areaWidth, areaHeight)))
      {
        int idx = constants[2];
        while (idx < pane.history.length)
        {
          pane.history[idx] = Class_Input.pointerX;
          idx++;
        }
        pane.lastSample = Class_Input.pointerX;
        pane.moving = (constants[1] != 0);
        pane.frame = constants[3];
        int hadVelocity = pane.velocityDelta != 0 ? constants[1] : constants[2];
        pane.onGround = ((hadVelocity & 0x1) != 0);
        pane.velocityDelta = constants[2];
      }
      else if (pane.moving)
      {
        pane.fallTimer += constants[1];
        if ((pane.fallTimer > constants[4]) && (pane.lastSample == Class_Input.pointerX) && (!pane.onGround))
        {
          pane.lastSample = constants[5];
          pane.frame = ((pane.targetX + Class_Input.pointerX - areaLeft) / pane.scale);
        }
        int delta = Class_Input.pointerX - pane.history[constants[2]];
        if ((delta != 0) && (pane.frame != constants[3])) {
          pane.frame = constants[3];
        }
        int idx = pane.history.length - 1;
        while (idx > 0)
        {
          pane.history[idx] = pane.history[(idx - 1)];
          idx--;
        }
        pane.history[constants[2]] = Class_Input.pointerX;
        pane.targetX -= delta;
        if (pane.targetX < 0) {
          pane.targetX = constants[2];
        }
        if (pane.targetX > pane.maxX) {
          pane.targetX = pane.maxX;
        }
        // dragging past the edges moves at half speed
        if ((pane.curX < 0) || (pane.curX > pane.maxX)) {
          delta /= constants[6];
        }
        pane.curX -= delta;
      }
    }
    boolean tapped = false;
    if ((Class_Input.pointerReleased) && (pane.moving))
    {
      int moved = Class_Input.pointerX - pane.history[constants[2]];
      Class_Input.pointerReleased = (constants[2] != 0);
      if ((Class_MathUtil.abs(moved) < constants[7]) && (Class_MathUtil.abs(Class_Input.pointerX - pane.lastSample) < constants[7]) && (!pane.onGround))
      {
        pane.velocityDelta = constants[2];
        pane.targetX = pane.curX;
        pane.lastSample = constants[5];
        pane.frame = ((pane.targetX + Class_Input.pointerX - areaLeft) / pane.scale);
        pane.fallTimer = constants[2];
        tapped = true;
      }
      else if ((pane.frame != constants[3]) && (pane.fallTimer > constants[4]))
      {
        pane.fallTimer = constants[2];
        tapped = true;
      }
      else if ((pane.frame == constants[3]) && (!pane.onGround))
      {
        int flick;
        if (pane.curX < 0)
        {
          pane.targetX = constants[2];
        }
        else if (pane.curX > pane.maxX)
        {
          pane.targetX = pane.maxX;
        }
        else
        {
          // movement over the last samples gives the fling speed
          flick = Class_Input.pointerX - pane.history[constants[2]];
          flick += pane.history[constants[2]] - pane.history[constants[1]];
          flick += pane.history[constants[1]] - pane.history[constants[6]];
          if (flick > constants[8]) {
            flick = constants[8];
          } else if (flick < constants[9]) {
            flick = constants[9];
          } else {
            flick = constants[2];
          }
          pane.velocityDelta = (-flick * constants[10]);
        }
      }
      pane.moving = (constants[2] != 0);
      pane.fallTimer = constants[2];
      Class_Input.pointerReleased = (constants[2] != 0);
    }
    Class_ScrollEvent result = new Class_ScrollEvent();
    result.frame = pane.frame;
    result.jumping = ((tapped ? 1 : 0 & 0x1) != 0);
    result.moving = pane.moving;
    return result;
  }

  /**
   * Behaves like draw but with an explicit rectangle. Translating by the negated origin first
   * resets it to zero, so repeated calls do not accumulate offsets.
   */
  public final void drawAt(Class_Graphics graphics, int x, int y, int w, int h)
  {
    graphics.setClip(x, y, w, h - constants[1]);
    graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
    graphics.translate(-this.curX, -this.curY);
  }

  /**
   * With both limits zeroed, every clamp pins the targets to constants[2] until configure runs
   * again.
   */
  public final void reset()
  {
    this.targetX = constants[2];
    this.targetY = constants[2];
    this.curX = constants[2];
    this.curY = constants[2];
    this.xDelta = constants[2];
    this.yDelta = constants[2];
    this.xVelFrac = constants[2];
    this.yVelFrac = constants[2];
    this.maxX = constants[2];
    this.maxY = constants[2];
    this.width = constants[2];
    this.height = constants[2];
  }

  /**
   * Centers position in the visible area. For example, with height 100, scale 20 and position 200,
   * targetY becomes 200 - 40 = 160 and is then clamped to maxY. curY is not changed, so update
   * eases toward the new target.
   */
  public final void trackTarget(int position)
  {
    if (this.invincible)
    {
      this.targetY = (position - (this.height - this.scale) / constants[6]);
      if (this.targetY < 0) {
        this.targetY = constants[2];
      }
      if (this.targetY > this.maxY) {
        this.targetY = this.maxY;
      }
    }
    else
    {
      this.targetX = (position - (this.width - this.scale) / constants[6]);
      if (this.targetX < 0) {
        this.targetX = constants[2];
      }
      if (this.targetX > this.maxX) {
        this.targetX = this.maxX;
      }
    }
  }

  public final void update()
  {
    if ((this.velocityDelta != 0) && (!this.moving))
    {
      if (this.invincible)
      {
        // When the target hits a limit, curY is not set directly and reaches the limit through
        // easing. The velocity keeps decaying either way.
        this.targetY += this.velocityDelta / constants[10];
        if (this.targetY < 0)
        {
          this.targetY = constants[2];
        }
        else if (this.targetY > this.maxY)
        {
          this.targetY = this.maxY;
        }
        else
        {
          this.curY = this.targetY;
        }
      }
      else
      {
        this.targetX += this.velocityDelta / constants[10];
        if (this.targetX < 0)
        {
          this.targetX = constants[2];
        }
        else if (this.targetX > this.maxX)
        {
          this.targetX = this.maxX;
        }
        else
        {
          this.curX = this.targetX;
        }
      }
      // momentum decays each step and stops once it no longer moves a whole unit
      this.velocityDelta = this.velocityDelta * constants[11] / constants[8];
      if ((this.velocityDelta < constants[10]) && (this.velocityDelta > constants[12])) {
        this.velocityDelta = constants[2];
      }
    }
    // ease toward the target, keeping the fractional remainder
    if ((this.curX != this.targetX) && (!this.moving))
    {
      // The remaining distance is shifted up by constants[6] bits, so a distance of 10 adds 40,
      // and the result is accumulated in xVelFrac. The whole part above constants[13] bits moves
      // curX, and the mask constants[14] keeps the remainder. Each step covers a fixed fraction of
      // the distance left, so motion slows near the target.
      this.xDelta = (this.targetX - this.curX << constants[6]);
      this.xVelFrac += this.xDelta;
      this.curX += (this.xVelFrac >> constants[13]);
      this.xVelFrac &= constants[14];
    }
    if ((this.curY != this.targetY) && (!this.moving))
    {
      this.yDelta = (this.targetY - this.curY << constants[6]);
      this.yVelFrac += this.yDelta;
      this.curY += (this.yVelFrac >> constants[13]);
      this.yVelFrac &= constants[14];
    }
  }

  public final void draw(Class_Graphics graphics)
  {
    graphics.setClip(this.left, this.startY, this.width, this.height - constants[1]);
    graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
    graphics.translate(-this.curX, -this.curY);
  }

  /**
   * count is the number of cells. For example, count 10, scale 20 and height 100 give maxY = 100.
   * Only the limit for the active axis is recomputed; the other keeps its earlier value, and both
   * are floored at constants[2].
   */
  public final void configure(int count, int scale, int left, int top, int width, int height, boolean invincible, int columns)
  {
    this.left = left;
    this.startY = top;
    this.scale = scale;
    this.width = width;
    this.height = height;
    this.invincible = invincible;
    this.columns = columns;
    if (invincible)
    {
      this.maxY = (count * scale - height);
    }
    else
    {
      this.maxX = (count * scale - width);
    }
    if (this.maxY < 0) {
      this.maxY = constants[2];
    }
    if (this.maxX < 0) {
      this.maxX = constants[2];
    }
  }

  /**
   * This must run before any instance is built, because the history field initializer reads
   * constants[0], a length of 3.
   */
  private static void initConstants()
  {
    constants = new int[15];
    constants[0] = "   ".length();
    constants[1] = " ".length();
    constants[2] = ((0x22 ^ 0x4C ^ (0x1A ^ 0x29)) & (0x50 ^ 0x3D ^ (0xAF ^ 0x9F) ^ -" ".length()));
    constants[3] = -" ".length();
    constants[4] = (0x70 ^ 0x75);
    constants[5] = -(~0x411 & 0x7F9);
    constants[6] = "  ".length();
    constants[7] = (0x71 ^ 0x65);
    constants[8] = (0xB3 ^ 0xB9);
    constants[9] = -(141 + 153 - 264 + 151 ^ 190 + 140 - 156 + 17);
    constants[10] = (0x46 ^ 0x4A ^ (0x7D ^ 0x15));
    constants[11] = (0xA1 ^ 0xA8);
    constants[12] = -(0xE ^ 0x6A);
    constants[13] = (0x25 ^ 0x21);
    constants[14] = (24 + 3 - -14 + 97 ^ 68 + 2 - -44 + 19);
  }

  public static void cinitclone() {
    initConstants();
  }

  /**
   * After this call, building a pane throws until cinitclone refills the table. The shared
   * instance reference is dropped as well.
   */
  public static void clears()
  {
    constants = null;
    instance = null;
  }
}
