/*
 * Moves a camera position toward a focused target or unit in eased fixed-point steps, and draws a
 * sprite that faces from that position toward the target. update reads the focus from the shared
 * Game and picks a target point a quarter of the object's height above its y. It steps x and y
 * toward that point, then calls reset when the hold timer is zero or the position is inside the
 * object's box; reset zeroes all motion state and notifies the Game. paint uses the same position
 * and target to choose one of sixteen direction sectors, each mapped to a frame and a transform.
 * cinitclone builds the static tables before any instance exists, and clears nulls them.
 */
package r;

public final class Camera
{
  public int x;
  public int y;
  /**
   * Starts at 0. A positive value counts down by one each update, and while it stays nonzero
   * update keeps panning until the position enters the focus box; a negative value is never
   * decremented.
   */
  public int holdTime = numbers[39];
  private int stepY;
  private int stepX;
  /**
   * Fixed-point remainder of the x move; only the low four bits (0..15) survive each step,
   * carrying the fraction into the next update.
   */
  private int accumX;
  /**
   * Target point last computed by update; paint aims from x,y toward it, and reset sets it back to
   * 0.
   */
  private int targetY;
  private int accumY;
  private int targetX;
  private Game game;
  private SpriteSet sprites;
  // Sector boundaries in degrees used to pick the facing frame
  private static int[] angleBounds;
  /**
   * Sprite frame number for each sector, indexed by sector and looked up in sprites.frames by
   * paint.
   */
  private static byte[] frameIndices;
  /**
   * Transform code for each sector, handed unchanged to SpriteUtil.drawTransformed; sized for
   * sixteen sectors.
   */
  private static int[] transforms;
  /**
   * Shared constants filled by initNumbers; index 39 holds 0 and serves as the zero value
   * throughout.
   */
  private static int[] numbers;

  static
  {
    Static.regClass(154);
    // Must run before any instance exists, because the holdTime initializer and every method read
    // numbers.
    cinitclone();
  }

  // Eases the view toward the focused object and resets once it is reached
  public final void update()
  {
    // Either focus is enough, and focusTarget wins when both are set; with neither, control falls
    // straight to reset.
    if ((!isNull(this.game.focusTarget)) || (notNull(this.game.focusUnit)))
    {
      if (notNull(this.game.focusTarget))
      {
        this.targetX = this.game.focusTarget.x;
        // Aims a quarter of the height above the object's y (numbers[21] is 4): y 200 with height
        // 40 gives targetY 190.
        this.targetY = (this.game.focusTarget.y - this.game.focusTarget.height / numbers[21]);
        "".length();
        if ("   ".length() == ((0xA6 ^ 0xA1) & (0x2A ^ 0x6F ^ (0x39 ^ 0x4A) ^ -" ".length()))) {
          return;
        }
      }
      else if (notNull(this.game.focusUnit))
      {
        this.targetX = this.game.focusUnit.x;
        this.targetY = (this.game.focusUnit.y - this.game.focusUnit.height / numbers[21]);
      }
      // Both gaps are taken before either axis moves, so the speed choice and the snapping use
      // this update's starting distance.
      int dx = this.targetX - this.x;
      int dy = this.targetY - this.y;
      // Shift exponent for the move: 4 by default, so each step covers a quarter of the gap; a
      // summed gap below 60 lowers it to 3. The sum is signed, so any gap pointing toward lower x
      // and y also counts as small.
      int shift = numbers[21];
      if (less(dx + dy, numbers[40]))
      {
        shift = numbers[3];
        "".length();
        if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72) & (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0) {
          return;
        }
      }
      else if (less(dx + dy, numbers[41]))
      {
        shift = numbers[2];
      }
      // Gaps of 1 to 4 units in either direction snap straight to the target instead of easing.
      if (notEqual(this.x, this.targetX)) {
        if ((isPositive(dx)) && (less(dx, numbers[4])))
        {
          this.x = this.targetX;
          "".length();
          if (-"   ".length() > 0) {
            return;
          }
        }
        else if ((isNegative(dx)) && (greater(dx, numbers[42])))
        {
          this.x = this.targetX;
          "".length();
          if (-" ".length() != -" ".length()) {
            return;
          }
        }
        else
        {
          // The gap is scaled by 4 into fixed point and added to the carried remainder, shifting
          // by shift moves x, and masking with 15 keeps only the fraction. Example: gap 100, shift
          // 4 and remainder 0 give step 400, x advances by 25 and the remainder becomes 0.
          this.stepX = (this.targetX - this.x << numbers[2]);
          this.accumX += this.stepX;
          this.x += (this.accumX >> shift);
          this.accumX &= numbers[12];
        }
      }
      if (notEqual(this.y, this.targetY)) {
        if ((isPositive(dy)) && (less(dy, numbers[4])))
        {
          this.y = this.targetY;
          "".length();
          if (null != null) {
            return;
          }
        }
        else if ((isNegative(dy)) && (greater(dy, numbers[42])))
        {
          this.y = this.targetY;
          "".length();
          if ("   ".length() <= -" ".length()) {
            return;
          }
        }
        else
        {
          // Same easing as for x, using the y remainder.
          this.stepY = (this.targetY - this.y << numbers[2]);
          this.accumY += this.stepY;
          this.y += (this.accumY >> shift);
          this.accumY &= numbers[12];
        }
      }
      // The acceptance box around the target point reaches a quarter of the object's width and
      // height to each side.
      int left = numbers[39];
      int top = numbers[39];
      int right = numbers[39];
      int bottom = numbers[39];
      if (notNull(this.game.focusTarget))
      {
        // Example: targetX 100 with width 40 gives left 90 and right 110.
        left = this.targetX - this.game.focusTarget.width / numbers[21];
        right = this.targetX + this.game.focusTarget.width / numbers[21];
        top = this.targetY - this.game.focusTarget.height / numbers[21];
        bottom = this.targetY + this.game.focusTarget.height / numbers[21];
        "".length();
        if (null != null) {
          return;
        }
      }
      else if (notNull(this.game.focusUnit))
      {
        left = this.targetX - this.game.focusUnit.width / numbers[21];
        right = this.targetX + this.game.focusUnit.width / numbers[21];
        top = this.targetY - this.game.focusUnit.height / numbers[21];
        bottom = this.targetY + this.game.focusUnit.height / numbers[21];
      }
      // A positive timer counts down once per update; zero and negative values are left as they
      // are.
      if (isPositive(this.holdTime)) {
        this.holdTime -= numbers[1];
      }
      // Keeps panning only while the timer is nonzero and the position is outside the box on some
      // side. A zero timer, or arriving inside the box (edges count as inside), falls through to
      // reset.
      if ((notZero(this.holdTime)) && ((!greaterOrEqual(this.x, left)) || (!lessOrEqual(this.x, right)) || (!greaterOrEqual(this.y, top)) || (greater(this.y, bottom)))) {
        return;
      }
    }
    // Reached when nothing is focused, when the timer is zero or when the position is within the
    // box.
    reset();
  }

  public final void paint(GraphicsWrapper graphics)
  {
    int angle = MathUtil.atan2Degrees(this.targetX - this.x, -(this.targetY - this.y));
    int index = numbers[39];
    int sector;
    // Linear search for the first interval whose bounds contain the angle. Bounds are inclusive at
    // both ends, so an angle on a boundary such as 15 lands in the lower sector, and angles
    // outside 0..370 match nothing and default to sector 0. Example: 100 lies in 75..105, giving
    // sector 4.
    for (;;)
    {
      if (greaterOrEqual(index, angleBounds.length - numbers[1]))
      {
        sector = numbers[39];
        "".length();
        if (" ".length() > "  ".length()) {
          return;
        }
        break;
      }
      if ((!greaterOrEqual(angle, angleBounds[index])) || (!lessOrEqual(angle, angleBounds[(index + numbers[1])])))
      {
        index++;
        "".length();
        if ((0xF7 ^ 0xAD ^ (0x4D ^ 0x13)) < " ".length()) {
          return;
        }
        continue;
      }
      int wrapped;
      // The last interval, 345..370, covers the wrap past 360 and is folded into sector 0, which
      // also covers 0..15.
      if (greaterOrEqual(index, numbers[36]))
      {
        wrapped = numbers[39];
        "".length();
        if ("  ".length() == 0) {
          return;
        }
      }
      else
      {
        wrapped = index;
      }
      sector = wrapped;
      "".length();
      if (-" ".length() >= (21 + 153 - 147 + 128 ^ 35 + 46 - -25 + 53)) {
        return;
      }
      break;
    }
    // The sector picks both the frame, through frameIndices, and the transform; the sprite is
    // drawn at the camera position.
    SpriteUtil.drawTransformed(graphics, this.sprites.frames[frameIndices[sector]], this.x, this.y, transforms[sector], numbers[3]);
  }

  /**
   * Clears the pending focus and zeroes position, targets, steps and remainders, so the next
   * focused update eases out from 0,0; holdTime and the focus fields are left untouched. The Game
   * is notified only after the state is cleared, and refresh runs only when refreshOnReset is set.
   */
  private void reset()
  {
    this.game.pendingFocus = null;
    int zero = numbers[39];
    this.accumY = zero;
    this.accumX = zero;
    this.stepY = zero;
    this.stepX = zero;
    this.targetY = zero;
    this.targetX = zero;
    this.y = zero;
    this.x = zero;
    this.game.onCameraReset();
    if (notZero(this.game.refreshOnReset ? " ".length() : 0)) {
      this.game.refresh();
    }
  }

  public Camera(Game game, SpriteSet sprites)
  {
    this.sprites = null;
    this.game = game;
    this.sprites = sprites;
  }

  private static boolean notZero(int number)
  {
    return number != 0;
  }

  private static boolean notNull(Object object)
  {
    return object != null;
  }

  private static boolean isNull(Object object)
  {
    return object == null;
  }

  private static boolean greaterOrEqual(int first, int second)
  {
    return first >= second;
  }

  private static boolean isNegative(int number)
  {
    return number < 0;
  }

  private static boolean isPositive(int number)
  {
    return number > 0;
  }

  private static boolean notEqual(int first, int second)
  {
    return first != second;
  }

  private static boolean greater(int first, int second)
  {
    return first > second;
  }

  private static boolean less(int first, int second)
  {
    return first < second;
  }

  private static boolean lessOrEqual(int first, int second)
  {
    return first <= second;
  }

  /**
   * Builds the frame, bound and transform tables from numbers, so initNumbers must run first.
   * Slots that are never assigned keep Java's default of 0.
   */
  public static void cinitclone()
  {
    initNumbers();
    byte[] indices = new byte[numbers[0]];
    indices[numbers[1]] = ((byte)numbers[1]);
    indices[numbers[2]] = ((byte)numbers[2]);
    indices[numbers[3]] = ((byte)numbers[1]);
    indices[numbers[4]] = ((byte)numbers[1]);
    indices[numbers[5]] = ((byte)numbers[2]);
    indices[numbers[6]] = ((byte)numbers[1]);
    indices[numbers[7]] = ((byte)numbers[1]);
    indices[numbers[8]] = ((byte)numbers[2]);
    indices[numbers[9]] = ((byte)numbers[1]);
    indices[numbers[10]] = ((byte)numbers[1]);
    indices[numbers[11]] = ((byte)numbers[2]);
    indices[numbers[12]] = ((byte)numbers[1]);
    indices[numbers[13]] = ((byte)numbers[1]);
    indices[numbers[14]] = ((byte)numbers[2]);
    indices[numbers[15]] = ((byte)numbers[1]);
    indices[numbers[16]] = ((byte)numbers[1]);
    indices[numbers[17]] = ((byte)numbers[2]);
    indices[numbers[18]] = ((byte)numbers[1]);
    frameIndices = indices;
    // Eighteen ascending bounds, 0, 15, 37, 52 and so on up to 345 and 370, giving seventeen
    // intervals for paint to search; bounds[0] keeps the default 0.
    int[] bounds = new int[numbers[14]];
    bounds[numbers[1]] = numbers[12];
    bounds[numbers[2]] = numbers[19];
    bounds[numbers[3]] = numbers[20];
    bounds[numbers[21]] = numbers[22];
    bounds[numbers[4]] = numbers[23];
    bounds[numbers[5]] = numbers[24];
    bounds[numbers[6]] = numbers[25];
    bounds[numbers[26]] = numbers[27];
    bounds[numbers[7]] = numbers[28];
    bounds[numbers[8]] = numbers[29];
    bounds[numbers[9]] = numbers[30];
    bounds[numbers[31]] = numbers[32];
    bounds[numbers[10]] = numbers[33];
    bounds[numbers[11]] = numbers[34];
    bounds[numbers[12]] = numbers[35];
    bounds[numbers[36]] = numbers[37];
    bounds[numbers[13]] = numbers[38];
    angleBounds = bounds;
    // One transform per sector, sixteen entries; sectors 0, 1 and 2 keep the default 0.
    int[] transformTable = new int[numbers[36]];
    transformTable[numbers[3]] = numbers[6];
    transformTable[numbers[21]] = numbers[5];
    transformTable[numbers[4]] = numbers[5];
    transformTable[numbers[5]] = numbers[5];
    transformTable[numbers[6]] = numbers[2];
    transformTable[numbers[26]] = numbers[2];
    transformTable[numbers[7]] = numbers[3];
    transformTable[numbers[8]] = numbers[3];
    transformTable[numbers[9]] = numbers[21];
    transformTable[numbers[31]] = numbers[4];
    transformTable[numbers[10]] = numbers[4];
    transformTable[numbers[11]] = numbers[4];
    transformTable[numbers[12]] = numbers[1];
    transforms = transformTable;
  }

  /**
   * Index 39 holds 0, index 40 holds 60 (the small-gap limit for the shift) and index 42 holds -5
   * (the lower snap limit).
   */
  private static void initNumbers()
  {
    numbers = new int[43];
    numbers[0] = 25;
    numbers[1] = " ".length();
    numbers[2] = "  ".length();
    numbers[3] = "   ".length();
    numbers[4] = 5;
    numbers[5] = 6;
    numbers[6] = (35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74);
    numbers[7] = (69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90);
    numbers[8] = 10;
    numbers[9] = 11;
    numbers[10] = (8 ^ 0x5);
    numbers[11] = 14;
    numbers[12] = (45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114);
    numbers[13] = 17;
    numbers[14] = 18;
    numbers[15] = 19;
    numbers[16] = (72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117);
    numbers[17] = (6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143);
    numbers[18] = 23;
    numbers[19] = 37;
    numbers[20] = 52;
    numbers[21] = 4;
    numbers[22] = 75;
    numbers[23] = 105;
    numbers[24] = 127;
    numbers[25] = 142;
    numbers[26] = 8;
    numbers[27] = 165;
    numbers[28] = 195;
    numbers[29] = 217;
    numbers[30] = 232;
    numbers[31] = 12;
    numbers[32] = 255;
    numbers[33] = (~0x60E2 & 0x61FF);
    numbers[34] = (~0x4C00 & 0x4D33);
    numbers[35] = (~0x1488 & 0x15CA);
    numbers[36] = (114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88);
    numbers[37] = (~0x7006 & 0x715F);
    numbers[38] = (~0x1A0D & 0x1B7F);
    numbers[39] = 0;
    numbers[40] = (47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114);
    numbers[41] = 30;
    numbers[42] = -5;
  }

  /**
   * Drops every static table; after this, construction, update and paint need cinitclone to have
   * run again, because they read numbers and the tables.
   */
  public static void clears()
  {
    transforms = null;
    angleBounds = null;
    numbers = null;
    frameIndices = null;
  }
}
