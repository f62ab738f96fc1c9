/*
 * Draws one game actor onto a GameGraphics surface in layers: a body, a health bar, a text label
 * and several status icons. render skips any actor for which isBlocked() is false. Otherwise it
 * works out a vertical bob offset and the actor's drawn size, then draws a base layer through
 * drawAll, the body by one of several routes, and a top layer through drawOverlay. The body route
 * depends on active2, on the type's frame data, and on type and state: multi-part frames built
 * from image regions, one whole image, or an image whose drawn height shrinks over time. The
 * animation and bob counters on the instance advance inside render, so the call rate sets their
 * speed. Exceptions are caught at three nested levels and logged as stack traces, so a failure in
 * the body stops only part of the drawing.
 */
package game;

public final class Actor extends GameObject
{
  /**
   * Shared numeric table that this class reads by index throughout. It must be filled before any
   * Actor is constructed, because the direction initializer reads it.
   */
  private static int[] constants;
  /**
   * Position in the type's frameOrder list. Only the clipped multi-part path in render advances
   * and wraps it.
   */
  private int animIndex;
  /**
   * Index of the frame or image currently shown. It is set from frameOrder[animIndex] and used
   * both as an index into the type's entries and into animationSet.images.
   */
  private int animIndex2;
  public int posX;
  public int posY;
  public int targetY;
  public int type;
  public int capacity;
  public int delay;
  public boolean onGround;
  /**
   * Counter into Game.buffer that supplies the vertical bob offset. It is a byte, so the reset
   * value is cast back.
   */
  private byte facing;
  /**
   * render treats this as the actor's drawn width: it sizes the health bar and places the flashing
   * icons left or right of posX.
   */
  public int ammo;
  /**
   * Drawn height, used to lift the bar, label and icons above y.
   */
  public int height;
  public short iconIndex;
  public boolean active;
  public int state;
  public int elapsed2;
  /**
   * Millisecond timestamp that the shrinking-body path in render measures against
   * System.currentTimeMillis().
   */
  private long elapsed;
  public boolean active2;
  public int pose;
  public boolean blocked;
  public Game hitBounds;
  /**
   * Read from constants during construction. A positive direction draws unmirrored whole images,
   * and exactly constants[4] mirrors the parts of clipped multi-part frames.
   */
  public int direction = Actor.constants[4];
  public boolean grounded2;
  public short layer;
  public boolean alert;
  public boolean flashing;
  /**
   * Indexed by type to find the images and frame data used for drawing.
   */
  public static AnimationSet[] animations;
  public static ActorList allActors;
  /**
   * Prefixes for the log lines printed when drawing throws.
   */
  private static String[] errorMessages;
  
  /**
   * Called once per frame. Every counter it moves (facing, animIndex) advances only when render
   * runs, and only for actors that pass the first check.
   */
  public final void render(GameGraphics graphics)
  {
    try
    {
      // When isBlocked() is false, nothing is drawn and no counter moves.
      if (!isNonZero(isBlocked() ? 1 : 0)) {
        return;
      }
      // y starts at posY and gains the bob offset. The body, bar, label and icons all use y, but
      // the clipped multi-part path draws at posY.
      int y = this.posY;
      // Vertical bobbing offset for some actor types
      if (!notEqual(this.type, constants[148]) || !notEqual(this.type, constants[149]) || !notEqual(this.type, constants[150]) || isEqual(this.type, constants[151]))
      {
        // For the four listed types, facing steps by constants[4] on each render and resets to
        // constants[1] once it exceeds Game.buffer.length - constants[4].
        this.facing += constants[4];
        if (isGreater(this.facing, Game.buffer.length - constants[4])) {
          this.facing = (byte)constants[1];
        }
      }
      // The offset applies to any actor whose facing exceeds constants[54], whichever type
      // advanced it.
      if (isGreater(this.facing, constants[54])) {
        y += Game.buffer[this.facing];
      }
      AnimationSet animationSet = animations[this.type];
      // Without active2, width and height are measured once from the first image and cached; zero
      // means not yet measured. With active2, both are reset to constants[41] on every call.
      if (isZero(this.active2 ? 1 : 0))
      {
        if (isZero(this.ammo)) {
          this.ammo = GameGraphics.getScaledWidth(animationSet.images[constants[1]]);
        }
        if (isZero(this.height))
        {
          this.height = GameGraphics.getScaledHeight(animationSet.images[constants[1]]);
          "".length();
          if (" ".length() == -" ".length()) {
            return;
          }
        }
      }
      else
      {
        this.ammo = constants[41];
        this.height = constants[41];
      }
      // Base layer, drawn before the body at (posX, y).
      drawAll(graphics, this.posX, y, constants[1]);
      drawBody:
      {
        try
        {
          int defaultTransform;
          // A positive direction selects transform constants[1], and zero or negative selects
          // constants[5]. Type constants[152] always uses constants[1].
          if (isPositive(this.direction))
          {
            defaultTransform = constants[1];
            "".length();
            if (" ".length() > " ".length()) {
              return;
            }
          }
          else
          {
            defaultTransform = constants[5];
          }
          int transform = defaultTransform;
          if (isEqual(this.type, constants[152])) {
            transform = constants[1];
          }
          // The time-based else branch runs only when type is constants[63] or constants[64] and
          // state equals constants[4]. Every other combination takes this branch.
          if (notEqual(this.type, constants[63]) && !isEqual(this.type, constants[64]) || !isEqual(this.state, constants[4]))
          {
            if (isNonZero(this.active2 ? 1 : 0))
            {
              // With active2 set, a type whose entries array is null draws no body at all.
              if (isNotNull(getType().entries))
              {
                // Types below constants[147] show the current frame without advancing it. When
                // direction is not positive, each part is mirrored with transform constants[5],
                // its x offset is subtracted from posX, and anchor constants[25] is used.
                if (isLessThan(this.type, constants[147]))
                {
                  Frame frame = getType().entries[this.animIndex2];
                  int part = constants[1];
                  "".length();
                  if (" ".length() >= "  ".length()) {
                    return;
                  }
                  // Every part of the frame is drawn, partVisible is ignored, and each part is
                  // lifted by constants[4].
                  for (; !atLeast(part, frame.partX.length); part++)
                  {
                    AnimationSet typeSet = getType();
                    byte regionIndex = frame.partIndex[part];
                    ImageRegion region = typeSet.sequences[regionIndex];
                    if (isPositive(this.direction))
                    {
                      graphics.drawRegion(getType().images[constants[1]], region.x, region.y, region.width, region.height,
                          constants[1], this.posX + frame.partX[part], y + frame.partY[part] - constants[4], constants[21]);
                      "".length();
                      if ((0xdc ^ 0x80 ^ (0x3a ^ 0x63)) <= 0) {
                        return;
                      }
                    }
                    else
                    {
                      graphics.drawRegion(getType().images[constants[1]], region.x, region.y, region.width, region.height,
                          constants[5], this.posX - frame.partX[part], y + frame.partY[part] - constants[4], constants[25]);
                    }
                  }
                  "".length();
                  if ((0x15 ^ 0x11) != (0xa3 ^ 0xa7)) {
                    return;
                  }
                }
                else
                {
                  // Other types advance the animation here, then draw only visible parts, with
                  // each region clipped to the image.
                  GameGraphics target = graphics;
                  Actor actor = this;
                  drawParts:
                  {
                    try
                    {
                      // The animation steps only on ticks divisible by constants[5] and freezes
                      // while state equals constants[3], so frames change more slowly than ticks.
                      if (isZero(GameLoop.tick % constants[5]) && notEqual(actor.state, constants[3]))
                      {
                        actor.animIndex += constants[4];
                        // Past the last frameOrder slot, animIndex wraps to constants[1].
                        // animIndex2 then takes the frame number stored in that slot.
                        if (isGreater(actor.animIndex, actor.getType().frameOrder.length - constants[4])) {
                          actor.animIndex = constants[1];
                        }
                        actor.animIndex2 = actor.getType().frameOrder[actor.animIndex];
                      }
                      // Reads the frame just selected, so a step and its drawing happen in the
                      // same call.
                      Frame frame = actor.getType().entries[actor.animIndex2];
                      int part = constants[1];
                      "".length();
                      if ("  ".length() != "  ".length()) {
                        return;
                      }
                      for (; !atLeast(part, frame.partX.length); part++)
                      {
                        // Parts whose partVisible is zero are skipped entirely.
                        if (isNonZero(frame.partVisible[part]))
                        {
                          AnimationSet typeSet = actor.getType();
                          byte regionIndex = frame.partIndex[part];
                          ImageRegion region;
                          int srcX = (region = typeSet.sequences[regionIndex]).x;
                          int srcY = region.y;
                          int srcWidth = region.width;
                          int srcHeight = region.height;
                          int offsetX = frame.partX[part];
                          short offsetY = frame.partY[part];
                          // Clip the source region to the image bounds
                          if (isGreater(srcX, actor.getType().images[constants[1]].getWidth())) {
                            srcX = constants[1];
                          }
                          if (isGreater(srcY, actor.getType().images[constants[1]].getHeight())) {
                            srcY = constants[1];
                          }
                          if (isGreater(srcX + srcWidth, actor.getType().images[constants[1]].getWidth())) {
                            srcWidth = actor.getType().images[constants[1]].getWidth() - srcX;
                          }
                          if (isGreater(srcY + srcHeight, actor.getType().images[constants[1]].getHeight())) {
                            srcHeight = actor.getType().images[constants[1]].getHeight() - srcY;
                          }
                          int baseTransform;
                          // A partFlip equal to constants[4] marks a part stored mirrored
                          // (transform constants[5]). Any other value uses constants[1].
                          if (isEqual(frame.partFlip[part], constants[4]))
                          {
                            baseTransform = constants[5];
                            "".length();
                            if (-(0xb7 ^ 0xb2) >= 0) {
                              return;
                            }
                          }
                          else
                          {
                            baseTransform = constants[1];
                          }
                          int partTransform = baseTransform;
                          // When direction equals constants[4], each part's transform is swapped
                          // and its x offset is moved to match. An unmirrored part at offsetX 10
                          // with srcWidth 20 becomes mirrored at -(10 + 20) = -30. A mirrored part
                          // gains srcWidth instead.
                          if (isEqual(actor.direction, constants[4]))
                          {
                            if (isEqual(partTransform, constants[5]))
                            {
                              partTransform = constants[1];
                              offsetX += srcWidth;
                              "".length();
                              if ("   ".length() <= 0) {
                                return;
                              }
                            }
                            else
                            {
                              partTransform = constants[5];
                              offsetX = -(offsetX + srcWidth);
                            }
                          }
                          // Uses actor.posY rather than y, so the bob offset does not reach these
                          // parts. The anchor is constants[1].
                          target.drawRegion(actor.getType().images[constants[1]], srcX, srcY, srcWidth, srcHeight, partTransform, actor.posX + offsetX,
                              actor.posY + offsetY, constants[1]);
                        }
                      }
                    }
                    catch (Exception e)
                    {
                      // A failure in any part ends this frame's parts and logs
                      // errorMessages[constants[1]] followed by the type. Execution then continues
                      // to drawExtras.
                      e.printStackTrace();
                      System.err.println(String.valueOf(new StringBuilder(errorMessages[constants[1]])
                          .append(this.type)));
                      break drawParts;
                    }
                    "".length();
                    if (((0x46 ^ 0x40) & ~(0x5b ^ 0x5d)) != 0) {
                      return;
                    }
                  }
                  // Extras are drawn after the parts whether or not the part loop failed.
                  drawExtras(graphics);
                  "".length();
                  if (-" ".length() > "  ".length()) {
                    return;
                  }
                }
              }
            }
            else if (isEqual(this.type, constants[55]) && notEqual(this.state, constants[8]))
            {
              // Without active2, the whole image at animIndex2 is drawn at its full scaled size
              // with the shared transform, anchored by Anchors.defaultAnchor.
              graphics.drawRegion(animationSet.images[this.animIndex2], constants[1], constants[1], GameGraphics.getScaledWidth(animationSet.images[this.animIndex2]),
                  GameGraphics.getScaledHeight(animationSet.images[this.animIndex2]), transform, this.posX, y, Anchors.defaultAnchor);
              "".length();
              if (null != null) {
                return;
              }
            }
            else
            {
              graphics.drawRegion(animationSet.images[this.animIndex2], constants[1], constants[1], GameGraphics.getScaledWidth(animationSet.images[this.animIndex2]),
                  GameGraphics.getScaledHeight(animationSet.images[this.animIndex2]), transform, this.posX, y, Anchors.defaultAnchor);
            }
          }
          else
          {
            // Drawn height depends on the time passed since 'elapsed'
            long currentTimeMillis;
            // Time since elapsed sets the drawn height: full height under 400 ms,
            // constants[3]/constants[6] of it under 800 ms, height / constants[3] under 1200 ms,
            // and no body image after that. Example: 500 ms since elapsed takes the second step.
            if (isNegative(compareLong((currentTimeMillis = System.currentTimeMillis()) - this.elapsed, 400L)))
            {
              graphics.drawRegion(animationSet.images[this.animIndex2], constants[1], constants[1], GameGraphics.getScaledWidth(animationSet.images[this.animIndex2]),
                  GameGraphics.getScaledHeight(animationSet.images[this.animIndex2]), transform, this.posX, y, Anchors.defaultAnchor);
              "".length();
              if (((0xe8 ^ 0xbc) & ~(0x1a ^ 0x4e)) != 0) {
                return;
              }
            }
            else if (isNegative(compareLong(currentTimeMillis - this.elapsed, 800L)))
            {
              graphics.drawRegion(animationSet.images[this.animIndex2], constants[1], constants[1], GameGraphics.getScaledWidth(animationSet.images[this.animIndex2]),
                  constants[3] * GameGraphics.getScaledHeight(animationSet.images[this.animIndex2]) / constants[6], transform, this.posX, y, Anchors.defaultAnchor);
              "".length();
              if ((0xb ^ 0x15 ^ (0x5a ^ 0x41)) <= 0) {
                return;
              }
            }
            else if (isNegative(compareLong(currentTimeMillis - this.elapsed, 1200L)))
            {
              graphics.drawRegion(animationSet.images[this.animIndex2], constants[1], constants[1], GameGraphics.getScaledWidth(animationSet.images[this.animIndex2]),
                  GameGraphics.getScaledHeight(animationSet.images[this.animIndex2]) / constants[3], transform, this.posX, y, Anchors.defaultAnchor);
            }
            // The icon is chosen by tick % constants[8]: icon constants[153] below constants[5],
            // constants[154] below constants[2], constants[155] below constants[7], and none for
            // higher phases. These icons are drawn however much time has passed.
            if (isLessThan(GameLoop.tick % constants[8], constants[5]))
            {
              Icons.draw(graphics, constants[153], this.posX, y, constants[1], Anchors.defaultAnchor);
              "".length();
              if (((132 + 23 - 89 + 75 ^ 127 + 102 - 152 + 62)
                  & (183 + 74 - 168 + 95 ^ 143 + 121 - 151 + 77 ^ -" ".length())) >= "  ".length()) {
                return;
              }
            }
            else if (isLessThan(GameLoop.tick % constants[8], constants[2]))
            {
              Icons.draw(graphics, constants[154], this.posX, y, constants[1], Anchors.defaultAnchor);
              "".length();
              if ("  ".length() == 0) {
                return;
              }
            }
            else if (isLessThan(GameLoop.tick % constants[8], constants[7]))
            {
              Icons.draw(graphics, constants[155], this.posX, y, constants[1], Anchors.defaultAnchor);
              "".length();
              if (-" ".length() > 0) {
                return;
              }
            }
          }
          // Top layer. It is skipped when body drawing throws, because the catch breaks out of
          // drawBody before this call.
          drawOverlay(graphics, this.posX, y, constants[1]);
        }
        catch (Exception e)
        {
          // Logs each stack frame with the prefix errorMessages[constants[4]]. The bar, label and
          // icons below still run.
          StackTraceElement[] stackTrace;
          int length = (stackTrace = e.getStackTrace()).length;
          int index = constants[1];
          "".length();
          if (" ".length() < " ".length()) {
            return;
          }
          for (; !atLeast(index, length); index++)
          {
            StackTraceElement element = stackTrace[index];
            System.out.println(String.valueOf(new StringBuilder(errorMessages[constants[4]]).append(element)));
          }
          break drawBody;
        }
        "".length();
        if (((0x39 ^ 0x47 ^ (0x5e ^ 0x31)) & (0x15 ^ 0x49 ^ (0x1e ^ 0x53) ^ -" ".length()))
            != ((0xdb ^ 0xc0 ^ (0x38 ^ 0x40)) & (4 ^ 0x77 ^ (0x46 ^ 0x56) ^ -" ".length()))) {
          return;
        }
      }
      // barY starts at y, and types constants[109] and constants[115] lift it by constants[21].
      // The bar appears only when this actor equals Game.getInstance().explosion and state is not
      // constants[4]; otherwise only labels and icons follow.
      int barY = y;
      // Health bar and label, drawn when this actor is the game's current one
      if (isNotNull(Game.getInstance().explosion) && isNonZero(Game.getInstance().explosion.equals(this) ? 1 : 0) && notEqual(this.state, constants[4]))
      {
        if (isNonZero(this.active2 ? 1 : 0))
        {
          int max;
          // The bar's full scale is the larger of capacity and delay. Example: capacity 50 and
          // delay 20 give percent 40, while delay 70 gives max 70 and percent 100. If both are
          // zero, the division throws and the outer catch ends render.
          if (isLessThan(max = this.capacity, this.delay)) {
            max = this.delay;
          }
          int percent = (int)(this.delay * 100L / max);
          int barWidth = this.ammo;
          int barHeight = constants[2];
          // iconIndex values constants[4], constants[5] and constants[3], or active2, give a
          // taller bar of height constants[7] and widen it by barWidth / constants[5].
          if (!notEqual(this.iconIndex, constants[4]) || !notEqual(this.iconIndex, constants[5]) || !notEqual(this.iconIndex, constants[3]) || isNonZero(this.active2 ? 1 : 0))
          {
            barHeight = constants[7];
            barWidth += barWidth / constants[5];
          }
          // The outline is two units wider than the width computed so far.
          barWidth += 2;
          int fillWidth;
          // The fill is proportional to percent over the full bar width but is never narrower than
          // constants[5].
          if (isLessThan(fillWidth = barWidth * percent / constants[60], constants[5])) {
            fillWidth = constants[5];
          }
          if (!notEqual(this.type, constants[109]) || isEqual(this.type, constants[115])) {
            barY = y - constants[21];
          }
          // The left edge sits at posX - barWidth/constants[5] - constants[4], and the bar sits
          // constants[13] above the drawn top. Colours: background constants[156], fill from
          // getStatus(), outline constants[1]. Types constants[94] and constants[121] draw icon
          // constants[157] instead of the bar.
          if (notEqual(this.type, constants[94]) && notEqual(this.type, constants[121]))
          {
            graphics.setColor(constants[156]);
            graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
            graphics.setColor(getStatus());
            graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], fillWidth, barHeight);
            graphics.setColor(constants[1]);
            graphics.drawRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
            "".length();
            if (null != null) {
              return;
            }
          }
          else
          {
            Icons.draw(graphics, constants[157], this.posX, barY - this.height, constants[1], constants[34]);
            "".length();
            if (((2 ^ 0x13 ^ (0xcc ^ 0x81)) & (0xa7 ^ 0x8a ^ (0x7b ^ 0xa) ^ -" ".length())) == "  ".length()) {
              return;
            }
          }
        }
        else
        {
          int max;
          if (isLessThan(max = this.capacity, this.delay)) {
            max = this.delay;
          }
          int percent = (int)(this.delay * 100L / max);
          int barWidth = this.ammo;
          // In this branch, types above constants[93] start from ammo / constants[5] as the bar
          // width.
          if (isGreater(this.type, constants[93])) {
            barWidth = this.ammo / constants[5];
          }
          int barHeight = constants[2];
          if (!notEqual(this.iconIndex, constants[4]) || !notEqual(this.iconIndex, constants[5]) || !notEqual(this.iconIndex, constants[3]) || isNonZero(this.active2 ? 1 : 0))
          {
            barHeight = constants[7];
            barWidth += barWidth / constants[5];
          }
          barWidth += 2;
          int fillWidth;
          if (isLessThan(fillWidth = barWidth * percent / constants[60], constants[5])) {
            fillWidth = constants[5];
          }
          if (!notEqual(this.type, constants[109]) || isEqual(this.type, constants[115])) {
            barY = y - constants[21];
          }
          if (notEqual(this.type, constants[94]) && notEqual(this.type, constants[121]))
          {
            graphics.setColor(constants[156]);
            graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
            graphics.setColor(getStatus());
            graphics.fillRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], fillWidth, barHeight);
            graphics.setColor(constants[1]);
            graphics.drawRect(this.posX - barWidth / constants[5] - constants[4], barY - this.height - constants[13], barWidth, barHeight);
            "".length();
            if (null != null) {
              return;
            }
          }
          else
          {
            Icons.draw(graphics, constants[157], this.posX, barY - this.height, constants[1], constants[34]);
          }
        }
        // Texts.labels[iconIndex] is drawn constants[27] above the drawn top. iconIndex values
        // constants[4] and constants[5] use Fonts.primary, constants[3] uses Fonts.secondary, and
        // other positive values draw no text.
        if (isPositive(this.iconIndex))
        {
          if (isEqual(this.iconIndex, constants[4]))
          {
            Fonts.primary.drawString(graphics, Texts.labels[this.iconIndex], this.posX, barY - this.height - constants[27], constants[5], Fonts.anchor);
            "".length();
            if ("   ".length() == ((0xd2 ^ 0xb2) & ~(0x75 ^ 0x15))) {
              return;
            }
          }
          else if (isEqual(this.iconIndex, constants[5]))
          {
            Fonts.primary.drawString(graphics, Texts.labels[this.iconIndex], this.posX, barY - this.height - constants[27], constants[5], Fonts.anchor);
            "".length();
            if (" ".length() > "  ".length()) {
              return;
            }
          }
          else if (isEqual(this.iconIndex, constants[3]))
          {
            Fonts.secondary.drawString(graphics, Texts.labels[this.iconIndex], this.posX, barY - this.height - constants[27], constants[5], Fonts.anchor);
          }
          // With a positive iconIndex, the blocked icon sits constants[29] above the top.
          // Otherwise it sits constants[16] above.
          if (isNonZero(this.blocked ? 1 : 0))
          {
            Icons.draw(graphics, constants[158], this.posX, barY - this.height - constants[29], constants[1], constants[34]);
            "".length();
            if (-" ".length() > 0) {
              return;
            }
          }
        }
        else if (isNonZero(this.blocked ? 1 : 0))
        {
          Icons.draw(graphics, constants[158], this.posX, barY - this.height - constants[16], constants[1], constants[34]);
          "".length();
          if ((123 + 127 - 218 + 161 ^ 118 + 24 - 39 + 93) <= 0) {
            return;
          }
        }
      }
      else if (isPositive(this.iconIndex))
      {
        // Without the bar, the label sits constants[21] above y - height. The blocked icon sits
        // constants[23] above when iconIndex is positive, else constants[6].
        if (isEqual(this.iconIndex, constants[4]))
        {
          Fonts.primary.drawString(graphics, Texts.labels[this.iconIndex], this.posX, y - this.height - constants[21], constants[5], Fonts.anchor);
          "".length();
          if (((0x6e ^ 0x26 ^ (0x30 ^ 0x2c)) & ((0x2b ^ 0x31) & ~(0x1e ^ 4) ^ (0x16 ^ 0x42) ^ -" ".length()))
              != 0) {
            return;
          }
        }
        else if (isEqual(this.iconIndex, constants[5]))
        {
          Fonts.primary.drawString(graphics, Texts.labels[this.iconIndex], this.posX, y - this.height - constants[21], constants[5], Fonts.anchor);
          "".length();
          if (((0xf0 ^ 0x84 ^ (7 ^ 0x5b)) & (0x57 ^ 0x58 ^ (0x51 ^ 0x76) ^ -" ".length()))
              > (0x7d ^ 0x41 ^ (0x81 ^ 0xb9))) {
            return;
          }
        }
        else if (isEqual(this.iconIndex, constants[3]))
        {
          Fonts.secondary.drawString(graphics, Texts.labels[this.iconIndex], this.posX, y - this.height - constants[21], constants[5], Fonts.anchor);
        }
        if (isNonZero(this.blocked ? 1 : 0))
        {
          Icons.draw(graphics, constants[158], this.posX, y - this.height - constants[23], constants[1], constants[34]);
          "".length();
          if ("  ".length() < " ".length()) {
            return;
          }
        }
      }
      else if (isNonZero(this.blocked ? 1 : 0))
      {
        Icons.draw(graphics, constants[158], this.posX, y - this.height - constants[6], constants[1], constants[34]);
      }
      // onGround shows icon constants[159] on ticks divisible by constants[5] and constants[160]
      // on other ticks, at mid-height.
      if (isNonZero(this.onGround ? 1 : 0))
      {
        if (isZero(GameLoop.tick % constants[5]))
        {
          Icons.draw(graphics, constants[159], this.posX, y - this.height / constants[5], constants[1], constants[3]);
          "".length();
          if ("   ".length() == 0) {
            return;
          }
        }
        else
        {
          Icons.draw(graphics, constants[160], this.posX, y - this.height / constants[5], constants[1], constants[3]);
        }
      }
      // grounded2 adds icon constants[161] at (posX, y).
      if (isNonZero(this.grounded2 ? 1 : 0)) {
        Icons.draw(graphics, constants[161], this.posX, y, constants[1], constants[34]);
      }
      if (isNonZero(this.alert ? 1 : 0))
      {
        int phase;
        // phase = tick % constants[7]. Phases 0 and constants[4] show icon constants[164],
        // constants[5] and constants[3] show constants[163], and constants[2] and constants[6]
        // show constants[162]. Any other phase shows nothing.
        if (isNonZero(phase = GameLoop.tick % constants[7]) && notEqual(phase, constants[4]))
        {
          if (notEqual(phase, constants[5]) && notEqual(phase, constants[3]))
          {
            if (!notEqual(phase, constants[2]) || isEqual(phase, constants[6]))
            {
              Icons.draw(graphics, constants[162], this.posX, y - this.height - constants[6], constants[1], constants[3]);
              "".length();
              if ((64 + 120 - 173 + 121 ^ 16 + 77 - 85 + 121) == 0) {
                return;
              }
            }
          }
          else
          {
            Icons.draw(graphics, constants[163], this.posX, y - this.height - constants[6], constants[1], constants[3]);
            "".length();
            if ("   ".length() <= 0) {
              return;
            }
          }
        }
        else
        {
          Icons.draw(graphics, constants[164], this.posX, y - this.height - constants[6], constants[1], constants[3]);
        }
      }
      // The rest of render applies only to flashing actors.
      if (!isNonZero(this.flashing ? 1 : 0)) {
        return;
      }
      // Cycle the icon through four positions around the actor
      int phase;
      // phase = tick % constants[17] runs through four groups of four phases. Each group steps
      // through icons constants[165] to constants[168] at one spot: left and upper, right at the
      // top, left at y, then right lower. A phase outside the listed values draws nothing.
      if (isZero(phase = GameLoop.tick % constants[17]))
      {
        Icons.draw(graphics, constants[165], this.posX - this.ammo / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[4]))
      {
        Icons.draw(graphics, constants[166], this.posX - this.ammo / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[5]))
      {
        Icons.draw(graphics, constants[167], this.posX - this.ammo / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[3]))
      {
        Icons.draw(graphics, constants[168], this.posX - this.ammo / constants[5], y - this.height + this.height / constants[2], constants[1], constants[3]);
        return;
      }
      // Second group: right of posX by ammo / constants[5], at the drawn top.
      if (isEqual(phase, constants[2]))
      {
        Icons.draw(graphics, constants[165], this.posX + this.ammo / constants[5], y - this.height, constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[6]))
      {
        Icons.draw(graphics, constants[166], this.posX + this.ammo / constants[5], y - this.height, constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[7]))
      {
        Icons.draw(graphics, constants[167], this.posX + this.ammo / constants[5], y - this.height, constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[9]))
      {
        Icons.draw(graphics, constants[168], this.posX + this.ammo / constants[5], y - this.height, constants[1], constants[3]);
        return;
      }
      // Third group: left of posX, level with y.
      if (isEqual(phase, constants[8]))
      {
        Icons.draw(graphics, constants[165], this.posX - this.ammo / constants[5], y, constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[10]))
      {
        Icons.draw(graphics, constants[166], this.posX - this.ammo / constants[5], y, constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[11]))
      {
        Icons.draw(graphics, constants[167], this.posX - this.ammo / constants[5], y, constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[12]))
      {
        Icons.draw(graphics, constants[168], this.posX - this.ammo / constants[5], y, constants[1], constants[3]);
        return;
      }
      // Fourth group: right of posX, height / constants[2] above y.
      if (isEqual(phase, constants[13]))
      {
        Icons.draw(graphics, constants[165], this.posX + this.ammo / constants[5], y - this.height / constants[2], constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[14]))
      {
        Icons.draw(graphics, constants[166], this.posX + this.ammo / constants[5], y - this.height / constants[2], constants[1], constants[3]);
        return;
      }
      if (isEqual(phase, constants[15]))
      {
        Icons.draw(graphics, constants[167], this.posX + this.ammo / constants[5], y - this.height / constants[2], constants[1], constants[3]);
        return;
      }
      if (!isEqual(phase, constants[16])) {
        return;
      }
      Icons.draw(graphics, constants[168], this.posX + this.ammo / constants[5], y - this.height / constants[2], constants[1], constants[3]);
    }
    catch (Exception e)
    {
      // The outermost catch prints errorMessages[constants[5]], then each stack frame prefixed by
      // errorMessages[constants[3]]. Any remaining drawing for this actor is skipped this frame.
      System.out.println(errorMessages[constants[5]]);
      StackTraceElement[] stackTrace;
      int length = (stackTrace = e.getStackTrace()).length;
      int index = constants[1];
      "".length();
      if (" ".length() > " ".length()) {
        return;
      }
      for (; !atLeast(index, length); index++)
      {
        StackTraceElement element = stackTrace[index];
        System.out.println(String.valueOf(new StringBuilder(errorMessages[constants[3]]).append(element)));
      }
      return;
    }
    "".length();
    if (((0x9a ^ 0xbd) & ~(0x17 ^ 0x30)) != 0) {
      return;
    }
  }
}
