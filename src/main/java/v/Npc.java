/*
 * Draws a map character whose looks come from a shared NpcInfo entry in sprites, and picks a
 * looping overlay animation for it from the state of the Actor instance. renderSprite takes one of
 * three routes. A non-zero team hands off to the Actor drawing. Frame counts 13, 31 and 27 draw
 * fixed images. Any other count assembles three parts from Game.parts through Actor.frameTable and
 * draws currentAnim on top. initConstants chooses currentAnim and resets speed2, renderSprite
 * steps speed2 every second tick, and reset clears both for every Npc in Game.npcs; all of these
 * read constants124, so cinitclone must fill it first.
 */
package v;

public final class Npc extends Actor {

  // FIELDS
  public static NpcInfo[] sprites;
  /**
   * Small numbers read in place of literals, filled by getRenderX; for example index 0 holds 0,
   * index 3 holds 1, index 5 holds 2 and index 23 holds 24.
   */
  private static int[] constants124;

  // INSTANCE FIELDS
  public NpcInfo data;

  /**
   * spriteIdx must be a valid index into sprites, and the NpcInfo reference is shared, so every
   * Npc built with the same index sees the same entry.
   */
  public Npc(int id, int strengthPercent, int posX, int posY, int spriteIdx) {
    this.posX = posX;
    this.posY = posY;
    this.strengthPercent = strengthPercent;
    data = sprites[spriteIdx];
  }

  @Override
  public final void renderSprite(Surface screen) {
    // Nothing is drawn unless isMoving() is true and strengthPercent is not 15, because isEqual
    // returns true when its arguments differ and constants124[14] is 15.
    if (setSecondaryAnimation(isMoving() ? 1 : 0) && isEqual(strengthPercent, constants124[14])) {
      // A non-zero team falls back to the general Actor drawing, so the rest of this method only
      // runs for team 0.
      if (setSecondaryAnimation(team)) {
        super.renderSprite(screen);
      } else if (isNotNull((Object) data)) {
        // A frame count of 13 (constants124[15]) draws a fixed image with the Stats.count number
        // above it; 31 and 27 below pick other fixed images, and any other count builds the body
        // from parts.
        if (wrapIndex(data.frameCount, constants124[15])) {
          // When the Actor instance's buildingTarget is this Npc, a marker image is drawn at posY
          // - attackRange - 1; each special branch repeats this same check.
          if (isNotNull((Object) Actor.getInstance().buildingTarget)
              && setSecondaryAnimation(Actor.getInstance().buildingTarget.equals(this) ? 1 : 0)) {
            Images.draw(
                screen,
                constants124[16],
                posX,
                posY - attackRange - constants124[3],
                constants124[0],
                constants124[17]);
          }

          Images.draw(screen, constants124[18], posX, posY, constants124[0], constants124[17]);
          // The number is drawn with anchor value 2 at posY - 10 - 2 minus the regular font
          // height, even though Fonts.numbers does the drawing.
          Fonts.numbers.draw(
              screen,
              String.valueOf(Stats.count),
              posX,
              posY - constants124[7] - constants124[5] - Fonts.regular.getHeight(),
              constants124[5]);
        } else if (wrapIndex(data.frameCount, constants124[19])) {
          if (isNotNull((Object) Actor.getInstance().buildingTarget)
              && setSecondaryAnimation(Actor.getInstance().buildingTarget.equals(this) ? 1 : 0)) {
            Images.draw(
                screen,
                constants124[16],
                posX,
                posY - attackRange - constants124[3],
                constants124[0],
                constants124[17]);
          }

          Images.draw(screen, constants124[20], posX, posY, constants124[0], constants124[17]);
        } else if (wrapIndex(data.frameCount, constants124[21])) {
          if (isNotNull((Object) Actor.getInstance().buildingTarget)
              && setSecondaryAnimation(Actor.getInstance().buildingTarget.equals(this) ? 1 : 0)) {
            Images.draw(
                screen,
                constants124[16],
                posX,
                posY - attackRange - constants124[3],
                constants124[0],
                constants124[17]);
          }

          Images.draw(screen, constants124[22], posX, posY, constants124[0], constants124[17]);
        } else {
          // The part sets come from data.originY, data.delay and data.originX; for part p from 0
          // to 2, Actor.frameTable[baseFrame][p] holds the frame index at [0], an x shift at [1]
          // and a y shift at [2].
          PartSet renderData = Game.parts[data.originY];
          PartSet downData = Game.parts[data.delay];
          PartSet upData = Game.parts[data.originX];
          // A facing of 1 adds the x shift and frame offsetX and passes 0 and 0 as the last two
          // arguments. Any other facing subtracts both, mirroring the layout around posX, and
          // passes 2 and 24 instead. With posX 100, shift 5 and offsetX 3, the parts land at x 108
          // or x 92.
          if (wrapIndex(facing, constants124[3])) {
            Images.draw(
                screen,
                renderData.frames[Actor.frameTable[baseFrame][constants124[0]][constants124[0]]].image,
                posX
                    + Actor.frameTable[baseFrame][constants124[0]][constants124[3]]
                    + renderData.frames[Actor.frameTable[baseFrame][constants124[0]][constants124[0]]]
                        .offsetX,
                posY
                    - Actor.frameTable[baseFrame][constants124[0]][constants124[5]]
                    + renderData.frames[Actor.frameTable[baseFrame][constants124[0]][constants124[0]]]
                        .offsetY,
                constants124[0],
                constants124[0]);
            Images.draw(
                screen,
                downData.frames[Actor.frameTable[baseFrame][constants124[3]][constants124[0]]].image,
                posX
                    + Actor.frameTable[baseFrame][constants124[3]][constants124[3]]
                    + downData.frames[Actor.frameTable[baseFrame][constants124[3]][constants124[0]]]
                        .offsetX,
                posY
                    - Actor.frameTable[baseFrame][constants124[3]][constants124[5]]
                    + downData.frames[Actor.frameTable[baseFrame][constants124[3]][constants124[0]]]
                        .offsetY,
                constants124[0],
                constants124[0]);
            Images.draw(
                screen,
                upData.frames[Actor.frameTable[baseFrame][constants124[5]][constants124[0]]].image,
                posX
                    + Actor.frameTable[baseFrame][constants124[5]][constants124[3]]
                    + upData.frames[Actor.frameTable[baseFrame][constants124[5]][constants124[0]]]
                        .offsetX,
                posY
                    - Actor.frameTable[baseFrame][constants124[5]][constants124[5]]
                    + upData.frames[Actor.frameTable[baseFrame][constants124[5]][constants124[0]]]
                        .offsetY,
                constants124[0],
                constants124[0]);
          } else {
            Images.draw(
                screen,
                renderData.frames[Actor.frameTable[baseFrame][constants124[0]][constants124[0]]].image,
                posX
                    - Actor.frameTable[baseFrame][constants124[0]][constants124[3]]
                    - renderData.frames[Actor.frameTable[baseFrame][constants124[0]][constants124[0]]]
                        .offsetX,
                posY
                    - Actor.frameTable[baseFrame][constants124[0]][constants124[5]]
                    + renderData.frames[Actor.frameTable[baseFrame][constants124[0]][constants124[0]]]
                        .offsetY,
                constants124[5],
                constants124[23]);
            Images.draw(
                screen,
                downData.frames[Actor.frameTable[baseFrame][constants124[3]][constants124[0]]].image,
                posX
                    - Actor.frameTable[baseFrame][constants124[3]][constants124[3]]
                    - downData.frames[Actor.frameTable[baseFrame][constants124[3]][constants124[0]]]
                        .offsetX,
                posY
                    - Actor.frameTable[baseFrame][constants124[3]][constants124[5]]
                    + downData.frames[Actor.frameTable[baseFrame][constants124[3]][constants124[0]]]
                        .offsetY,
                constants124[5],
                constants124[23]);
            Images.draw(
                screen,
                upData.frames[Actor.frameTable[baseFrame][constants124[5]][constants124[0]]].image,
                posX
                    - Actor.frameTable[baseFrame][constants124[5]][constants124[3]]
                    - upData.frames[Actor.frameTable[baseFrame][constants124[5]][constants124[0]]]
                        .offsetX,
                posY
                    - Actor.frameTable[baseFrame][constants124[5]][constants124[5]]
                    + upData.frames[Actor.frameTable[baseFrame][constants124[5]][constants124[0]]]
                        .offsetY,
                constants124[5],
                constants124[23]);
          }

          // The overlay is drawn only while speed2 is not negative and currentAnim is set; reset
          // puts speed2 at -1 to hide it, and initConstants sets it to 0 when it starts an
          // animation.
          if (absolute(speed2) && isNotNull(currentAnim) && indexFor(team)) {
            Images.draw(
                screen,
                currentAnim.cells[speed2].image,
                posX + currentAnim.cells[speed2].offsetX,
                posY + currentAnim.cells[speed2].offsetY,
                constants124[0],
                constants124[6]);

            // Advance the animation every second tick.
            if (indexFor(Engine.tick % constants124[5])) {
              speed2 += constants124[3];
              // isLess is true for a >= b, so speed2 wraps to 0 when it reaches the cell count;
              // with 4 cells it steps 0, 1, 2, 3, 0.
              if (isLess(speed2, currentAnim.cells.length)) {
                speed2 = constants124[0];
              }
            }
          }

          // For the targeted Npc the name goes at posY - attackRange - font height - 7, with a
          // marker at posY - attackRange - 2; for any other Npc the name sits at - 3 instead.
          if (isNotNull((Object) Actor.getInstance().buildingTarget)
              && setSecondaryAnimation(Actor.getInstance().buildingTarget.equals(this) ? 1 : 0)) {
            Fonts.labels.draw(
                screen,
                data.name,
                posX,
                posY - attackRange - Fonts.regular.getHeight() - constants124[2],
                constants124[5],
                Fonts.labelColor);
            Images.draw(
                screen,
                constants124[16],
                posX,
                posY - attackRange - constants124[5],
                constants124[0],
                constants124[17]);
          } else {
            Fonts.labels.draw(
                screen,
                data.name,
                posX,
                posY - attackRange - constants124[6] - Fonts.regular.getHeight(),
                constants124[5],
                Fonts.labelColor);
          }
        }
      }
    }
  }

  @Override
  public final void initConstants() {
    // A new animation is chosen only while currentAnim is null, because isNotNull28 is true for
    // null; a running one stays until reset clears it.
    if (isNotNull28(currentAnim)) {
      // The seven entries map the Actor instance's state.index to a frame count: 0 gives -1, 1 and
      // 2 give 9, 3 and 4 give 10, and 5 and 6 give 11.
      byte[] partPreviewSprite = new byte[constants124[2]];
      partPreviewSprite[constants124[0]] = (byte) constants124[1];
      partPreviewSprite[constants124[3]] = (byte) constants124[4];
      partPreviewSprite[constants124[5]] = (byte) constants124[4];
      partPreviewSprite[constants124[6]] = (byte) constants124[7];
      partPreviewSprite[constants124[8]] = (byte) constants124[7];
      partPreviewSprite[constants124[9]] = (byte) constants124[10];
      partPreviewSprite[constants124[11]] = (byte) constants124[10];
      byte[] scoreFrames = partPreviewSprite;
      // This route needs four things. fallSpeed must be from 9 to 10 inclusive, since isLess means
      // >= and greaterThan means <=. state.index must be positive and below 7 so the table lookup
      // stays in range. The table entry must equal data.frameCount.
      if (isLess(Actor.getInstance().fallSpeed, constants124[4])
          && greaterThan(Actor.getInstance().fallSpeed, constants124[7])
          && clearRefs(Actor.getInstance().state.index)
          && wrapIndex(scoreFrames[Actor.getInstance().state.index], data.frameCount)) {
        // With an animator on its last frame, animation 62 starts, because !isEqual means cursor +
        // 1 equals frames.length. With no animator, animation 57 starts. An animator on any
        // earlier frame leaves currentAnim null.
        if (isNotNull(Actor.getInstance().animator)) {
          if (isNotNull(Actor.getInstance().animator)) {
            if (!isEqual(
                Actor.getInstance().animator.cursor + 1,
                Actor.getInstance().animator.frames.length)) {
              currentAnim = Game.animations[constants124[12]];
              speed2 = constants124[0];
            }
          }
        } else {
          currentAnim = Game.animations[constants124[13]];
          speed2 = constants124[0];
        }
      } else {
        // Game.refresh is called before Game.getState is read.
        Game.refresh();
        byte currentFrame = Game.getState();

        // With no animator and a state equal to data.frameCount, animation 57 starts. With an
        // animator and a different state, 62 starts if the animator is on its last frame and 57
        // otherwise. In the remaining cases currentAnim stays null.
        if (!isNotNull28(Actor.getInstance().animator)
            || isEqual(currentFrame, data.frameCount)) {
          if (isNotNull(Actor.getInstance().animator)) {
            if (!isEqual(currentFrame, data.frameCount)) {
              if (wrapIndex(
                  Actor.getInstance().animator.cursor + 1,
                  Actor.getInstance().animator.frames.length)) {
                currentAnim = Game.animations[constants124[12]];
              } else {
                currentAnim = Game.animations[constants124[13]];
              }

              speed2 = constants124[0];
            }
          }
        } else {
          currentAnim = Game.animations[constants124[13]];
          speed2 = constants124[0];
        }
      }
    }

    // super.initConstants runs whichever route was taken, after currentAnim has been chosen.
    super.initConstants();
  }

  /**
   * Fills constants124 through getRenderX; renderSprite, initConstants and reset all index that
   * table, so this has to run before them.
   */
  public static void cinitclone() {
    getRenderX();
  }

  // True when the value is zero.
  private static boolean indexFor(int i) {
    return i == 0;
  }

  // True when value <= threshold.
  private static boolean greaterThan(int value, int threshold) {
    return value <= threshold;
  }

  // True when a >= b.
  private static boolean isLess(int a, int b) {
    return a >= b;
  }

  /**
   * True when a and b differ.
   */
  private static boolean isEqual(int a, int b) {
    return a != b;
  }

  // True when the value is not negative.
  private static boolean absolute(int i) {
    return i >= 0;
  }

  // True when the value is not zero.
  private static boolean setSecondaryAnimation(int variant) {
    return variant != 0;
  }

  // True when the value is positive.
  private static boolean clearRefs(int state) {
    return state > 0;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  /**
   * True when the value is null.
   */
  private static boolean isNotNull28(Object value) {
    return value == null;
  }

  // True when the values are equal.
  private static boolean wrapIndex(int idx, int lim) {
    return idx == lim;
  }

  // Fills the constant table.
  private static void getRenderX() {
    // Index 23 is the highest entry read. Small entries double as array indexes, while values such
    // as 988 or 62 go unchanged to Images.draw and Game.animations.
    constants124 = new int[24];
    constants124[0] = 0;
    constants124[1] = -1;
    constants124[2] = 7;
    constants124[3] = 1;
    constants124[4] = 9;
    constants124[5] = 2;
    constants124[6] = 3;
    constants124[7] = 10;
    constants124[8] = 4;
    constants124[9] = 5;
    constants124[10] = 11;
    constants124[11] = 6;
    constants124[12] = 62;
    constants124[13] = 57;
    constants124[14] = 15;
    constants124[15] = 13;
    constants124[16] = 988;
    constants124[17] = 33;
    constants124[18] = 1060;
    constants124[19] = 31;
    constants124[20] = 1291;
    constants124[21] = 27;
    constants124[22] = 1224;
    constants124[23] = 24;
  }

  public static void reset() {
    // The loop runs while value is below Game.npcs.size(), since isLess is true for value >= size;
    // every element must be an Npc, or the cast throws ClassCastException.
    for (int value = constants124[0]; !isLess(value, Game.npcs.size()); ++value) {
      Npc entity = (Npc) Game.npcs.elementAt(value);
      entity.currentAnim = null;
      // A speed2 of -1 stops renderSprite from drawing the overlay, and the null currentAnim lets
      // initConstants choose a new one.
      entity.speed2 = constants124[1];
    }
  }

  /**
   * Each table has to be set again before code that reads it runs: sprites by assignment, and
   * constants124 through cinitclone.
   */
  public static void clears() {
    sprites = null;
    constants124 = null;
  }
}
