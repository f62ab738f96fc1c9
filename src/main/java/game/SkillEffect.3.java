/*
 * SkillEffect holds the state of one skill effect: where it is, which way it faces, its animation
 * frame and the targets it is flying toward. Each call to moveToTarget moves the effect part of
 * the way toward `target` and `pendingTarget`. When a target is reached, it spawns an impact
 * effect through EffectManager or EffectAnimation and drops that target. paintTop advances the
 * animation and draws the top-layer parts of the current frame relative to the camera. paintBottom
 * draws the bottom-layer parts of that same frame at posX/posY. Every branch reads the static
 * `constants` table, so that table must be filled before any instance is built or used, and it
 * must be filled again after clears.
 */
package game;

public final class SkillEffect extends GameObject
{
  public boolean canJump;
  public int defIndex;
  public int health;
  public int health2;
  public int direction;
  public int depth;
  /**
   * This initializer reads the static `constants` table, so constructing a SkillEffect while
   * `constants` is null throws a NullPointerException.
   */
  public int facing = SkillEffect.constants[4];
  /**
   * moveToTarget chases this target and the Actor below independently, and sets each to null once
   * its impact has been spawned.
   */
  private SkillEffect target;
  private Actor pendingTarget;
  /**
   * playAction spawns on this Actor, rather than on Actor.getInstance(), for the
   * constants[117]/[118] and constants[92]/[93] defIndex cases.
   */
  private Actor carried;
  private int attackTime;
  private int animFrame;
  /**
   * This is an index into the definition's `data` array; the value read there becomes animFrame,
   * which indexes `tiles`.
   */
  private int anchorFrame;
  public short animStep;
  public short cycleTicks;
  private int frameIdx;
  public boolean flipped;
  private int curFrame;
  public int frame;
  /**
   * This picks the impact path: zero spawns through EffectManager.spawn, and constants[4] spawns
   * through EffectAnimation.spawn, but only when actionMask exceeds constants[54]. Any other value
   * spawns nothing, though the target is still cleared.
   */
  private byte dirX;
  private short actionMask;
  private EffectModel controller;
  public int state;
  public int posX;
  public int posY;
  public int targetY;

  /**
   * Pairs of defIndex values share one spawned effect; the constants[117] and constants[118] pair
   * and the constants[92] and constants[93] cases spawn on carried instead of the shared Actor
   * instance.
   */
  public final void playAction() {
    if (isEqual(this.defIndex, constants[100])) {
      EffectManager.spawnTimed(constants[132], Actor.getInstance(), constants[4]);
    } else if (isEqual(this.defIndex, constants[98])) {
      EffectManager.spawnTimed(constants[99], Actor.getInstance(), constants[4]);
    } else if (isEqual(this.defIndex, constants[104])) {
      EffectManager.spawnTimed(constants[106], Actor.getInstance(), constants[4]);
    } else if (isEqual(this.defIndex, constants[107])) {
      EffectManager.spawnTimed(constants[108], Actor.getInstance(), constants[4]);
    } else if (notEqual(this.defIndex, constants[109]) && notEqual(this.defIndex, constants[110])) {
      // Both the constants[111]/[112] pair and the constants[113]/[114] pair end up spawning
      // constants[139].
      if (notEqual(this.defIndex, constants[111]) && notEqual(this.defIndex, constants[112])) {
        if (notEqual(this.defIndex, constants[113]) && notEqual(this.defIndex, constants[114])) {
          if (isEqual(this.defIndex, constants[115])) {
            EffectManager.spawnTimed(constants[134], Actor.getInstance(), constants[4]);
          } else if (notEqual(this.defIndex, constants[117]) && notEqual(this.defIndex, constants[118])) {
            // A defIndex that matches none of the listed values spawns nothing.
            if (isEqual(this.defIndex, constants[92])) {
              EffectManager.spawnTimed(constants[173], this.carried, constants[4]);
            } else if (isEqual(this.defIndex, constants[93])) {
              EffectManager.spawnTimed(constants[174], this.carried, constants[4]);
            }
          } else {
            EffectManager.spawnTimed(constants[138], this.carried, constants[4]);
          }
        } else {
          EffectManager.spawnTimed(constants[139], Actor.getInstance(), constants[4]);
        }
      } else {
        EffectManager.spawnTimed(constants[139], Actor.getInstance(), constants[4]);
      }
    } else {
      EffectManager.spawnTimed(constants[140], Actor.getInstance(), constants[5]);
    }
  }

  // Steps toward the current target and, once the end condition holds, plays the impact effect.
  private void moveToTarget() {
    int dx, dy;
    // The target block and the pendingTarget block run in the same call, so posX/posY can be moved
    // twice in one tick.
    if (isNotNull(this.target)) {
      // While the effect is active it does not move; its state is only forced to constants[3].
      if (isNonZero(this.active ? 1 : 0)) {
        this.state = constants[3];
      } else {
        dx = this.target.posX - this.posX;
        dy = this.target.posY - this.posY;
        // Integer division moves the effect a fraction of the gap. For example, with posX 10 and a
        // target at 30, dx is 20 and the step is 20 / constants[2], truncated toward zero. Small
        // gaps can give a step of zero, so the closeness test below is what ends the chase.
        this.posX += dx / constants[2]; this.posY += dy / constants[2];
        if (atLeast(this.posX, this.target.posX)) {
          this.facing = constants[1];
        } else {
          this.facing = constants[4];
        }
        // Arrival holds if the target's state is constants[4] or zero, or if both gaps, measured
        // before this step, are under constants[21].
        if (!notEqual(this.target.state, constants[4]) || !isNonZero(this.target.state) || (isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21]))) {
          if (isZero(this.dirX)) {
            // An actionMask equal to constants[54] is replaced by effect id constants[172].
            int actionId = isEqual(this.actionMask, constants[54]) ? constants[172] : this.actionMask;
            EffectManager.spawn(actionId, this.target.posX, this.target.posY, isZero(this.facing) ? constants[54] : constants[4]);
          } else if (isEqual(this.dirX, constants[4]) && isGreater(this.actionMask, constants[54])) {
            EffectAnimation.spawn(this.actionMask, this.target.posX, this.target.posY, (byte)constants[4], (short)constants[54], isZero(this.facing) ? constants[54] : constants[4]);
          }
          // Clearing the target here makes the impact spawn once only.
          this.target = null;
        }
      }
    }

    if (isNotNull(this.pendingTarget)) {
      if (isNonZero(this.active ? 1 : 0)) {
        this.state = constants[3];
      } else {
        dx = this.pendingTarget.posX - this.posX;
        dy = this.pendingTarget.posY - this.posY;
        this.posX += dx / constants[2]; this.posY += dy / constants[2];
        if (atLeast(this.posX, this.pendingTarget.posX)) {
          this.facing = constants[1];
        } else {
          this.facing = constants[4];
        }
        // A pending Actor target ends the chase on state constants[6] or constants[15] instead of
        // constants[4] or zero.
        if (!notEqual(this.pendingTarget.state, constants[6]) || !notEqual(this.pendingTarget.state, constants[15]) || (isLess(MathUtil.abs(dx), constants[21]) && isLess(MathUtil.abs(dy), constants[21]))) {
          if (isZero(this.dirX)) {
            int actionId = isEqual(this.actionMask, constants[54]) ? constants[172] : this.actionMask;
            EffectManager.spawn(actionId, this.pendingTarget.posX, this.pendingTarget.posY, isZero(this.facing) ? constants[54] : constants[4]);
          } else if (isEqual(this.dirX, constants[4]) && isGreater(this.actionMask, constants[54])) {
            EffectAnimation.spawn(this.actionMask, this.pendingTarget.posX, this.pendingTarget.posY, (byte)constants[4], (short)constants[54], isZero(this.facing) ? constants[54] : constants[4]);
          }
          this.pendingTarget = null;
        }
      }
    }
  }

  public final void paintTop(GameGraphics g, int cameraX, int cameraY) {
    try {
      // The frame advances once every constants[5] game ticks, and never while state equals
      // constants[3].
      if (isZero(GameCanvas.gameTick % constants[5]) && notEqual(this.state, constants[3])) {
        this.anchorFrame += constants[4];
        // Past the last index of `data`, the frame wraps back to constants[1].
        if (isGreater(this.anchorFrame, getDefinition().data.length - constants[4])) {
          this.anchorFrame = constants[1];
        }
        this.animFrame = (getDefinition()).data[this.anchorFrame];
      }

      EffectFrame frame = (getDefinition()).tiles[this.animFrame];

      // offsetsX sets the part count, so layers, partIds and offsetsY must be at least as long.
      for (int i = constants[1]; !atLeast(i, frame.offsetsX.length); i++) {
        // only parts on the top layer
        if (isNonZero(frame.layers[i])) {
          SpriteRegion spriteInfo = ((getDefinition()).animations[frame.partIds[i]]);
          int spriteX = spriteInfo.x;
          int spriteY = spriteInfo.y;
          int spriteWidth = spriteInfo.width;
          int spriteHeight = spriteInfo.height;
          int offsetX = frame.offsetsX[i];
          int offsetY = frame.offsetsY[i];

          // keep the region inside the sprite sheet
          if (isGreater(spriteX, (getDefinition()).images[constants[1]].getWidth())) {
            spriteX = constants[1];
          }
          if (isGreater(spriteY, (getDefinition()).images[constants[1]].getHeight())) {
            spriteY = constants[1];
          }
          if (isGreater(spriteX + spriteWidth, (getDefinition()).images[constants[1]].getWidth())) {
            // Example: on a sheet 100 wide, a part at x 90 with width 20 is clipped to width 10.
            spriteWidth = (getDefinition()).images[constants[1]].getWidth() - spriteX;
          }
          if (isGreater(spriteY + spriteHeight, (getDefinition()).images[constants[1]].getHeight())) {
            spriteHeight = (getDefinition()).images[constants[1]].getHeight() - spriteY;
          }
          // Each part is drawn with transform constants[5], whatever the facing, and its right
          // edge is placed offsetX to the left of cameraX.
          g.drawRegion((getDefinition()).images[constants[1]], spriteX, spriteY, spriteWidth, spriteHeight, constants[5], cameraX + -(offsetX + spriteWidth), cameraY + offsetY, constants[1]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println(new StringBuilder(labels[constants[2]]).append(this.defIndex));
    }
  }

  /**
   * The checks run in order, so the first match wins. health2 at or below constants[4] gives
   * constants[169], constants[5] gives constants[170], constants[3] gives constants[171], and
   * anything else falls back to constants[169].
   */
  public final int getStateIndex() {
    if (isAtMost(this.health2, constants[4])) {
      return constants[169];
    }
    if (isEqual(this.health2, constants[5])) {
      return constants[170];
    }
    if (isEqual(this.health2, constants[3])) {
      return constants[171];
    }
    return constants[169];
  }

  /**
   * This does not advance the animation; it draws whatever animFrame paintTop last chose, and it
   * positions parts at posX/posY without any camera offset.
   */
  private void paintBottom(GameGraphics g) {
    try {
      EffectFrame frame = (getDefinition()).tiles[this.animFrame];

      for (int i = constants[1]; !atLeast(i, frame.offsetsX.length); i++) {
        // only parts on the bottom layer
        if (isZero(frame.layers[i])) {
          SpriteRegion spriteInfo = ((getDefinition()).animations[frame.partIds[i]]);
          int spriteX = spriteInfo.x;
          int spriteY = spriteInfo.y;
          int spriteWidth = spriteInfo.width;
          int spriteHeight = spriteInfo.height;
          int offsetX = frame.offsetsX[i];
          int offsetY = frame.offsetsY[i];

          // keep the region inside the sprite sheet
          if (isGreater(spriteX, (getDefinition()).images[constants[1]].getWidth())) {
            spriteX = constants[1];
          }
          if (isGreater(spriteY, (getDefinition()).images[constants[1]].getHeight())) {
            spriteY = constants[1];
          }
          if (isGreater(spriteX + spriteWidth, (getDefinition()).images[constants[1]].getWidth())) {
            spriteWidth = (getDefinition()).images[constants[1]].getWidth() - spriteX;
          }
          if (isGreater(spriteY + spriteHeight, (getDefinition()).images[constants[1]].getHeight())) {
            spriteHeight = (getDefinition()).images[constants[1]].getHeight() - spriteY;
          }
          // A flips entry equal to constants[4] selects transform constants[5]; any other value
          // selects constants[1].
          int spriteDirection = isEqual(frame.flips[i], constants[4]) ? constants[5] : constants[1];

          // mirror the part when the effect faces the other way
          if (isEqual(this.facing, constants[4])) {
            if (isEqual(spriteDirection, constants[5])) {
              spriteDirection = constants[1];
              // Example: with offsetX 4 and width 10, a part already flipped moves to offset 14,
              // while an unflipped part goes to -14.
              offsetX += spriteWidth;
            } else {
              spriteDirection = constants[5];
              offsetX = -(offsetX + spriteWidth);
            }
          }
          g.drawRegion((getDefinition()).images[constants[1]], spriteX, spriteY, spriteWidth, spriteHeight, spriteDirection, this.posX + offsetX, this.posY + offsetY, constants[1]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println(new StringBuilder(labels[constants[7]]).append(this.defIndex));
    }
  }

  /**
   * Resetting state to constants[3] also freezes the frame advance in paintTop until the state
   * changes.
   */
  public final void setModel(EffectModel model) {
    this.controller = model;
    this.curFrame = constants[1];
    this.attackTime = constants[1];
    this.state = constants[3];
    this.frameIdx = constants[4];
  }
  private static int[] constants;
  private static byte[][] animData;
  private static byte[][] frameMask;
  public static EffectData[] characterTable;
  private static AssetPack assets;
  private static byte[][] altTables;
  public static Actor defaultBox;
  public static SpriteSheet defaultSprite;
  private static String[] labels;
  private static long seed;
  public Actor owner;
  public boolean active;

  /**
   * The array size and every slot index come from `constants`, which must be loaded first.
   * paintTop prints labels[constants[2]] and paintBottom prints labels[constants[7]].
   */
  private static void initErrorStrings() {
    labels = new String[constants[9]];
    labels[constants[1]] = "Err paintTopMobNew:";
    labels[constants[4]] = "\t";
    labels[constants[5]] = "paintMobError";
    labels[constants[3]] = "\t";
    labels[constants[2]] = "Err paintTopMobNew:";
    labels[constants[6]] = "Err DataSkillEff  paintBottomEff:";
    labels[constants[7]] = "Err DataSkillEff  paintBottomEff:";
  }

  /**
   * `constants` is also nulled here, so constructing an instance, or calling any method that reads
   * it, throws until the table is loaded again.
   */
  public static void clears() {
    seed = 0L;
    defaultBox = null;
    defaultSprite = null;
    animData = null;
    characterTable = null;
    assets = null;
    frameMask = null;
    altTables = null;
    labels = null;
    constants = null;
  }
  /**
   * These small predicates stand in for the plain comparison operators in every branch above.
   */
  private static boolean notEqual(int a, int b) { return (a != b); }
  private static boolean isNonZero(int a) { return (a != 0); }
  private static boolean isLess(int a, int b) { return (a < b); }
  private static boolean isNegative(int a) { return (a < 0); }
  private static boolean isZeroOrLess(int a) { return (a <= 0); }
  private static boolean isPositive(int a) { return (a > 0); }
  private static boolean isSame(Object a, Object b) { return (a == b); }
  private static int compareLong(long a, long b) { return (a < b) ? -1 : ((a == b) ? 0 : 1); }
}
