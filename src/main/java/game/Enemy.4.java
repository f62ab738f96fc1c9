/*
 * Models one enemy that patrols around its spawn point. The constructor stores that point as
 * goalX/goalY and, for some types, creates an Effect or triggers image loading. Each updateState
 * call moves posX/posY according to the count field of animations[typeIndex] and picks
 * currentFrame. paint then draws that frame's parts from the type's sprite sheet. isGrounded
 * checks the GameCanvas view rectangle and frame availability before answering from state.
 * constants30 and animations are static and must be filled before any Enemy is built, because the
 * field initialisers and the constructor read them.
 */
package game;

import javax.microedition.lcdui.Image;

public final class Enemy extends GameObject {
  /**
   * Indexes animations directly, and byteTableB after subtracting constants30[55], so it must be
   * valid for both tables wherever those lookups run.
   */
  public int typeIndex;
  public int param;
  private byte facing;
  public boolean active;
  private short damage2;
  public short direction;
  private int animFrame;
  /**
   * Static, so every constructor call overwrites it with a fresh Util.randomInRange value shared
   * by all enemies.
   */
  private static long startTime;
  private int frameIndex;
  // horizontal patrol direction
  public int facing2 = Enemy.constants30[4];
  /**
   * When updateState takes its chasing branch, it reads this object's state and position each
   * call; if it is null, that branch returns without moving the enemy.
   */
  public Actor model;
  public int animFrame2;
  private long elapsed;
  private int animIndex3;
  private boolean grounded;
  public int posY;
  public int extra;
  private byte accelY;
  public int goalY;
  private boolean airborne;
  public short altFacing;
  public boolean alive;
  private ObjectList collider;
  public int state;
  public boolean flipped;
  public int posX;
  public short frameCount;
  public static ObjectList holder;
  /**
   * Static, so only the Effect of the most recently constructed constants30[59]-type enemy is kept
   * here.
   */
  private static Effect effect;
  private byte animIndex2;
  public int bonus;
  private int currentFrame;
  private int timer;
  /**
   * Shared int table read everywhere; flags are formed as an entry != 0, and entries double as
   * frame numbers, states and moduli.
   */
  private static int[] constants30;
  private long elapsed2;
  public boolean canMove;
  public boolean blocked;
  public boolean canAttack;
  // vertical patrol direction
  private int frameDelay = Enemy.constants30[4];
  public int goalX;
  public boolean flipped2;
  /**
   * Rows are indexed by typeIndex - constants30[55]; lookupFrame wraps its counter by the row
   * length.
   */
  private static byte[][] byteTableB;
  /**
   * Per-type data: images, count (movement mode), kind (base speed), layer (patrol half-width) and
   * rawData (frames used while blocked).
   */
  public static EnemyType[] animations;
  private int targetValue;
  public int score;
  public Actor contact;
  public boolean hasSkull;
  private boolean dead;
  private static String[] errorMessages;

  /**
   * The index is computed before the type check, so even the six excluded types need a valid
   * byteTableB row. A row of length 4 with dir 10 gives index 2. A negative dir gives a negative
   * remainder and an out-of-range index.
   */
  private int lookupFrame(int dir) {
    int index = dir % byteTableB[typeIndex - constants30[55]].length;
    int value;
    // The six listed type indices bypass the table and always get constants30[1].
    if (notEqual(typeIndex, constants30[120]) && notEqual(typeIndex, constants30[122])
        && notEqual(typeIndex, constants30[123]) && notEqual(typeIndex, constants30[124])
        && notEqual(typeIndex, constants30[125]) && notEqual(typeIndex, constants30[128])) {
      value = byteTableB[typeIndex - constants30[55]][index];
    } else {
      value = constants30[1];
    }
    return value;
  }

  /**
   * Every early exit returns the constants30[1] flag: off-view position, no type entry, or a
   * missing frame image. Past those checks, the result depends only on whether state is nonzero.
   */
  public final boolean isGrounded() {
    // outside the visible area
    if (lessThan(posX, GameCanvas.viewX)) {
      return constants30[1] != 0;
    }
    if (greaterThan(posX, GameCanvas.viewX + GameCanvas.viewWidth)) {
      return constants30[1] != 0;
    }
    if (lessThan(posY, GameCanvas.viewY)) {
      return constants30[1] != 0;
    }
    // The bottom edge is widened by constants30[31], so an enemy slightly below the view still
    // passes this check.
    if (greaterThan(posY, GameCanvas.viewY + GameCanvas.viewHeight + constants30[31])) {
      return constants30[1] != 0;
    }
    if (isNull(animations[typeIndex])) {
      return constants30[1] != 0;
    }
    // The frame and image checks run only when blocked is false; a blocked enemy skips straight to
    // the state test.
    if (isZero14(blocked ? 1 : 0)) {
      if (!lessThan(currentFrame, animations[typeIndex].images.length)
          || isNull(animations[typeIndex].images[currentFrame])) {
        return constants30[1] != 0;
      }
      // Types constants30[56], [57] and [59] fail while their state equals constants30[8]. Type
      // constants30[68] fails while currentFrame is zero or equals constants30[4].
      if (notEqual(typeIndex, constants30[56]) && notEqual(typeIndex, constants30[57])
          && notEqual(typeIndex, constants30[59])) {
        if (equal(typeIndex, constants30[68])
            && (!notEqual(currentFrame, constants30[4]) || isZero14(currentFrame))) {
          return constants30[1] != 0;
        }
      } else if (equal(state, constants30[8])) {
        return constants30[1] != 0;
      }
    }
    if (isNonZero(state)) {
      return constants30[4] != 0;
    }
    return constants30[1] != 0;
  }

  /**
   * Walks every part of frame currentFrame, skipping parts whose hidden byte is nonzero. Each
   * part's source rectangle is clamped to images[constants30[1]] and drawn with transform
   * constants30[5]. Any exception is printed together with typeIndex, so one bad frame does not
   * stop the caller's paint loop.
   */
  public final void paint(Renderer renderer, int cx, int cy) {
    try {
      Frame frame = getType().parts[currentFrame];
      for (int i = constants30[1]; !greaterOrEqual(i, frame.offsetsX.length); i++) {
        if (isZero14(frame.hidden[i])) {
          EnemyType type = getType();
          byte regionIdx = frame.regionIndices[i];
          int srcX = type.regions[regionIdx].x;
          int srcY = type.regions[regionIdx].y;
          int srcW = type.regions[regionIdx].width;
          int srcH = type.regions[regionIdx].height;
          int offsetX = frame.offsetsX[i];
          int offsetY = frame.offsetsY[i];
          // keep the source region inside the sprite sheet
          if (greaterThan(srcX, getType().images[constants30[1]].getWidth())) {
            srcX = constants30[1];
          }
          if (greaterThan(srcY, getType().images[constants30[1]].getHeight())) {
            srcY = constants30[1];
          }
          // The origin clamps run first, so the size clamps use the corrected srcX and srcY. For
          // example, sheet width 64, srcX 60 and srcW 10 give srcW 4.
          if (greaterThan(srcX + srcW, getType().images[constants30[1]].getWidth())) {
            srcW = getType().images[constants30[1]].getWidth() - srcX;
          }
          if (greaterThan(srcY + srcH, getType().images[constants30[1]].getHeight())) {
            srcH = getType().images[constants30[1]].getHeight() - srcY;
          }
          // Destination x is cx - (offsetX + srcW), so offsetX is measured from cx to the part's
          // right edge, and the part extends leftward from there.
          renderer.drawRegion(getType().images[constants30[1]], srcX, srcY, srcW, srcH, constants30[5],
              cx + -(offsetX + srcW), cy + offsetY, constants30[1]);
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      System.err.println(String.valueOf(new StringBuilder(errorMessages[constants30[6]]).append(this.typeIndex)));
    }
  }

  /**
   * Stores the three values as given, with no range checks.
   */
  public final void setVelocity(short vx, byte vy, byte accel) {
    damage2 = vx;
    animIndex2 = vy;
    accelY = accel;
  }

  /**
   * Reduces the counter modulo constants30[6], then maps remainders 0–4 to constant entries for
   * six specific types. Any other type, or an unmatched remainder, yields constants30[1]; for type
   * constants30[71], remainder 4 also falls through. A negative counter gives a negative remainder
   * and therefore the default.
   */
  private int getFrameIndex(int counter) {
    int frame = counter % constants30[6];
    if (equal(typeIndex, constants30[71])) {
      if (!notEqual(frame, 0)) {
        return constants30[6];
      }
      if (!notEqual(frame, 1)) {
        return constants30[7];
      }
      if (!notEqual(frame, 2)) {
        return constants30[9];
      }
      if (!notEqual(frame, 3)) {
        return constants30[8];
      }
    } else if (equal(typeIndex, constants30[55])) {
      if (!notEqual(frame, 0)) {
        return constants30[4];
      }
      if (!notEqual(frame, 1)) {
        return constants30[5];
      }
      if (!notEqual(frame, 2)) {
        return constants30[3];
      }
      if (!notEqual(frame, 3)) {
        return constants30[2];
      }
      if (!notEqual(frame, 4)) {
        return constants30[6];
      }
    } else if (equal(typeIndex, constants30[56])) {
      if (!notEqual(frame, 0)) {
        return constants30[1];
      }
      if (!notEqual(frame, 1)) {
        return constants30[5];
      }
      if (!notEqual(frame, 2)) {
        return constants30[3];
      }
      if (!notEqual(frame, 3)) {
        return constants30[2];
      }
      if (!notEqual(frame, 4)) {
        return constants30[6];
      }
    } else if (equal(typeIndex, constants30[57])) {
      if (!notEqual(frame, 0)) {
        return constants30[1];
      }
      if (!notEqual(frame, 1)) {
        return constants30[5];
      }
      if (!notEqual(frame, 2)) {
        return constants30[3];
      }
      if (!notEqual(frame, 3)) {
        return constants30[2];
      }
      if (!notEqual(frame, 4)) {
        return constants30[6];
      }
    } else if (equal(typeIndex, constants30[68])) {
      if (!notEqual(frame, 0)) {
        return constants30[5];
      }
      if (!notEqual(frame, 1)) {
        return constants30[3];
      }
      if (!notEqual(frame, 2)) {
        return constants30[2];
      }
      if (!notEqual(frame, 3)) {
        return constants30[6];
      }
      if (!notEqual(frame, 4)) {
        return constants30[7];
      }
    } else if (equal(typeIndex, constants30[58])) {
      if (!notEqual(frame, 0)) {
        return constants30[4];
      }
      if (!notEqual(frame, 1)) {
        return constants30[5];
      }
      if (!notEqual(frame, 2)) {
        return constants30[3];
      }
      if (!notEqual(frame, 3)) {
        return constants30[2];
      }
      if (!notEqual(frame, 4)) {
        return constants30[6];
      }
    } else if (equal(typeIndex, constants30[89])) {
      if (!notEqual(frame, 0)) {
        return constants30[6];
      }
      if (!notEqual(frame, 1)) {
        return constants30[7];
      }
      if (!notEqual(frame, 2)) {
        return constants30[9];
      }
      if (!notEqual(frame, 3)) {
        return constants30[8];
      }
      if (!notEqual(frame, 4)) {
        return constants30[10];
      }
    }
    return constants30[1];
  }

  public Enemy(short direction,
          boolean flipped,
          boolean alive,
          boolean flipped2,
          boolean canAttack,
          boolean hasSkull,
          int typeIndex,
          int bonus,
          int animFrame2,
          int altFacing,
          int score,
          short posX,
          short posY,
          byte state,
          byte frameCount,
          boolean blocked,
          boolean airborne) {
    // Each instance gets its own list.
    this.collider = new ObjectList();
    this.elapsed2 = 0L;
    this.frameIndex = constants30[1];
    this.canMove = constants30[4] != 0;
    this.active = constants30[1] != 0;
    this.facing = (byte) constants30[54];
    this.animIndex3 = constants30[1];
    this.flipped = flipped;
    this.alive = alive;
    this.flipped2 = flipped2;
    this.canAttack = canAttack;
    this.hasSkull = hasSkull;
    this.bonus = bonus;
    this.direction = direction;
    this.typeIndex = typeIndex;
    this.animFrame2 = animFrame2;
    this.altFacing = (short) altFacing;
    this.posX = posX;
    // goalX and goalY keep the spawn point; the patrol code moves posX/posY and turns around when
    // they leave goal ± layer.
    this.goalX = posX;
    this.posY = posY;
    this.goalY = posY;
    // For these five types the state argument is ignored and state starts at constants30[8].
    if (notEqual(typeIndex, constants30[55]) && notEqual(typeIndex, constants30[56])
        && notEqual(typeIndex, constants30[57]) && notEqual(typeIndex, constants30[58])
        && notEqual(typeIndex, constants30[59])) {
      this.state = state;
    } else {
      this.state = constants30[8];
    }
    this.score = score;
    this.frameCount = frameCount;
    this.blocked = blocked;
    if (equal(typeIndex, constants30[59])) {
      // The Effect is placed constants30[60] above the spawn point and added to holder, so holder
      // must be non-null for this type. Effect.owner is then pointed at this enemy.
      effect = new Effect(this.goalX, this.goalY - constants30[60]);
      holder.addElement(effect);
      Effect.owner = this;
    }
    // The empty Image array is installed before loadType runs, so only the first enemy of a type
    // whose images are null requests the load.
    if (isNull(animations[typeIndex].images)) {
      animations[typeIndex].images = new Image[constants30[1]];
      ResourceManager.getInstance().loadType(typeIndex);
    }
    startTime = Util.randomInRange(constants30[61], constants30[62]);
    this.airborne = airborne;
  }

  /**
   * Callers pass booleans as 1 or 0 through this and isNonZero.
   */
  private static boolean isZero14(int value) {
    return value == 0;
  }

  private void updateState() {
    // Any exception, such as a null contact or an out-of-range type entry, is caught and
    // discarded, so the rest of this update is silently skipped.
    try {
      if (isNonZero(GameState.autoPilot ? 1 : 0)) {
        return;
      }
      // An active enemy has state forced to constants30[4] and targetValue derived from
      // contact.level; contact must be set whenever active is true.
      if (isNonZero(active ? 1 : 0)) {
        state = constants30[4];
        targetValue = contact.level << constants30[3];
        animFrame = constants30[146];
        timer = constants30[1];
      }
      if (isNonZero(canAttack ? 1 : 0)) {
        return;
      }
      // With alive or hasSkull set, the frame is reset to constants30[1] and no movement happens.
      if (!isZero14(alive ? 1 : 0) || isNonZero(hasSkull ? 1 : 0)) {
        currentFrame = constants30[1];
        return;
      }
      // Selects the movement mode: 0 stands still, 1–3 patrol horizontally, 4 flies (optionally
      // chasing model), and 5 flies and lands. Any other value leaves the enemy untouched.
      byte cycle = animations[typeIndex].count;
      // standing still
      if (!notEqual(cycle, 0)) {
        if (equal(typeIndex, constants30[68])) {
          state = constants30[10];
        }
        currentFrame = constants30[1];
        return;
      }
      // horizontal patrol
      if (!notEqual(cycle, 1) || !notEqual(cycle, 2) || !notEqual(cycle, 3)) {
        byte bias;
        // Speed starts at kind. If kind equals constants30[4], the whole move is skipped on ticks
        // where tick % constants30[5] equals constants30[4]. Larger kinds add direction %
        // constants30[5] as per-enemy variation, and smaller nonzero kinds slow by constants30[4]
        // on those ticks.
        if (equal(bias = animations[typeIndex].kind, constants30[4])) {
          if (equal(Clock.tick % constants30[5], constants30[4])) {
            return;
          }
        } else if (greaterThan(bias, constants30[5])) {
          bias += direction % constants30[5];
        } else if (equal(Clock.tick % constants30[5], constants30[4]) && isNonZero(animations[typeIndex].kind)) {
          bias -= constants30[4];
        }
        posX += bias * facing2;
        // The roll spans 0..layer and must hit layer / constants30[3] exactly, so wider patrols
        // trigger state constants30[5] less often. The time of the trigger is recorded in elapsed.
        if (equal(Util.randomInRange(constants30[1], animations[typeIndex].layer),
            animations[typeIndex].layer / constants30[3])) {
          state = constants30[5];
          elapsed = System.currentTimeMillis();
        }
        // With goalX 100 and layer 20, passing 120 sets facing2 to constants30[54] and dropping
        // below 80 sets constants30[4]; two types also reset state and animFrame.
        if (greaterThan(posX, goalX + animations[typeIndex].layer)) {
          facing2 = constants30[54];
          if (!notEqual(typeIndex, constants30[55]) || equal(typeIndex, constants30[58])) {
            state = constants30[10];
            animFrame = constants30[1];
          }
        } else if (lessThan(posX, goalX - animations[typeIndex].layer)) {
          facing2 = constants30[4];
          if (!notEqual(typeIndex, constants30[55]) || equal(typeIndex, constants30[58])) {
            state = constants30[10];
            animFrame = constants30[1];
          }
        }
        // Unblocked types below constants30[55] alternate two frames by Clock.tick %
        // constants30[2]; other unblocked types use lookupFrame. Blocked enemies use
        // rawData[frameIndex].
        if (isZero14(blocked ? 1 : 0)) {
          if (lessThan(typeIndex, constants30[55])) {
            int palette;
            if (greaterThan(Clock.tick % constants30[2], constants30[4])) {
              palette = constants30[1];
            } else {
              palette = constants30[4];
            }
            currentFrame = palette;
            return;
          }
          currentFrame = lookupFrame(Clock.tick);
          return;
        }
        currentFrame = animations[typeIndex].rawData[frameIndex];
        return;
      }
      // flying patrol, optionally chasing the target
      if (!notEqual(cycle, 4)) {
        // Types below constants30[147] patrol without a target; the rest need model.
        if (lessThan(typeIndex, constants30[147])) {
          byte bias = (byte) (animations[typeIndex].kind + direction % constants30[5]);
          posX += bias * facing2;
          // Vertical steps happen only on part of the tick cycle and never for four listed types,
          // which therefore move only horizontally.
          if (greaterThan(Clock.tick % constants30[11], constants30[5]) && notEqual(typeIndex, constants30[148])
              && notEqual(typeIndex, constants30[149]) && notEqual(typeIndex, constants30[150])
              && notEqual(typeIndex, constants30[151])) {
            facing = (byte) constants30[54];
            posY += bias * frameDelay;
          }
          if (greaterThan(posX, goalX + animations[typeIndex].layer)) {
            facing2 = constants30[54];
            if (!notEqual(typeIndex, constants30[56]) || equal(typeIndex, constants30[57])) {
              state = constants30[10];
            }
            animFrame = constants30[1];
          } else if (lessThan(posX, goalX - animations[typeIndex].layer)) {
            facing2 = constants30[4];
            if (!notEqual(typeIndex, constants30[56]) || equal(typeIndex, constants30[57])) {
              state = constants30[10];
            }
            animFrame = constants30[1];
          }
          if (greaterThan(posY, goalY + constants30[25])) {
            frameDelay = constants30[54];
          } else if (lessThan(posY, goalY - (constants30[21] + Clock.tick % constants30[11]))) {
            frameDelay = constants30[4];
          }
          if (isNonZero(blocked ? 1 : 0)) {
            currentFrame = animations[typeIndex].rawData[frameIndex];
            return;
          }
          if (lessThan(typeIndex, constants30[55])) {
            int palette;
            if (greaterThan(Clock.tick % constants30[2], constants30[4])) {
              palette = constants30[1];
            } else {
              palette = constants30[4];
            }
            currentFrame = palette;
            return;
          }
          currentFrame = lookupFrame(Clock.tick);
          return;
        }
        if (isNotNull(model)) {
          byte boostedSpeed = animations[typeIndex].kind;
          byte baseSpeed = animations[typeIndex].kind;
          // When model is not in state constants30[4] or [7] and is farther than layer away,
          // horizontal speed rises by constants30[5]. The vertical speed y2 stays at the base
          // value.
          if (notEqual(model.state, constants30[4]) && notEqual(model.state, constants30[7])
              && greaterThan(distance(posX, posY, model.posX, model.posY), animations[typeIndex].layer)) {
            boostedSpeed = (byte) (animations[typeIndex].kind + constants30[5]);
          }
          byte bias = (byte) (boostedSpeed + direction % constants30[5]);
          byte y2 = (byte) (baseSpeed + direction % constants30[5]);
          // The normal bounce runs only while model's state is not one of those two states.
          // Otherwise dead or grounded latches once posX is at least layer beyond goalX on one
          // side. The latch forces facing2 back toward the goal and persists between calls until
          // reset here.
          if (notEqual(model.state, constants30[4]) && notEqual(model.state, constants30[7])) {
            grounded = constants30[1] != 0;
            dead = constants30[1] != 0;
            if (lessOrEqual(posX, goalX + animations[typeIndex].layer)) {
              if (lessThan(posX, goalX - animations[typeIndex].layer)) {
                facing2 = constants30[4];
                if (!notEqual(typeIndex, constants30[56]) || equal(typeIndex, constants30[57])) {
                  state = constants30[10];
                }
                animFrame = constants30[1];
              }
            } else {
              facing2 = constants30[54];
              if (!notEqual(typeIndex, constants30[56]) || equal(typeIndex, constants30[57])) {
                state = constants30[10];
              }
              animFrame = constants30[1];
            }
          } else if (greaterOrEqual(posX - goalX, animations[typeIndex].layer)) {
            dead = constants30[4] != 0;
            grounded = constants30[1] != 0;
          } else if (greaterOrEqual(goalX - posX, animations[typeIndex].layer)) {
            grounded = constants30[4] != 0;
            dead = constants30[1] != 0;
          }
          if (isNonZero(dead ? 1 : 0)) {
            facing2 = constants30[54];
          }
          if (isNonZero(grounded ? 1 : 0)) {
            facing2 = constants30[4];
          }
          posX += bias * facing2;
          if (greaterThan(Clock.tick % constants30[11], constants30[5]) && notEqual(typeIndex, constants30[148])
              && notEqual(typeIndex, constants30[149]) && notEqual(typeIndex, constants30[150])
              && notEqual(typeIndex, constants30[151])) {
            facing = (byte) constants30[54];
            posY += y2 * frameDelay;
          }
          if (greaterThan(posY, goalY + constants30[25])) {
            frameDelay = constants30[54];
          } else if (lessThan(posY, goalY - (constants30[21] + Clock.tick % constants30[11]))) {
            frameDelay = constants30[4];
          }
          // Unlike the other branches, a blocked enemy here keeps its previous currentFrame.
          if (isZero14(blocked ? 1 : 0)) {
            if (lessThan(typeIndex, constants30[55])) {
              int palette;
              if (greaterThan(Clock.tick % constants30[2], constants30[4])) {
                palette = constants30[1];
              } else {
                palette = constants30[4];
              }
              currentFrame = palette;
              return;
            }
            currentFrame = lookupFrame(Clock.tick);
            return;
          }
        }
        // Reached with a null model or a blocked enemy, leaving position and frame unchanged.
        return;
      }
      if (notEqual(cycle, 5)) {
        return;
      }
      // flying patrol that lands on solid tiles
      byte bias = (byte) (animations[typeIndex].kind + direction % constants30[5]);
      posX += bias * facing2;
      // The vertical step adds (tick + direction) % constants30[5] to the horizontal speed, so it
      // varies from tick to tick and between enemies.
      byte gravity = (byte) (bias + (Clock.tick + direction) % constants30[5]);
      if (greaterThan(Clock.tick % constants30[11], constants30[5])) {
        posY += gravity * frameDelay;
      }
      if (greaterThan(posX, goalX + animations[typeIndex].layer)) {
        facing2 = constants30[54];
        // Reaching a horizontal bound sets state constants30[5], except for two types that get
        // constants30[10].
        if (notEqual(typeIndex, constants30[56]) && notEqual(typeIndex, constants30[57])) {
          state = constants30[5];
        } else {
          state = constants30[10];
        }
        animFrame = constants30[1];
      } else if (lessThan(posX, goalX - animations[typeIndex].layer)) {
        facing2 = constants30[4];
        if (notEqual(typeIndex, constants30[56]) && notEqual(typeIndex, constants30[57])) {
          state = constants30[5];
        } else {
          state = constants30[10];
        }
        animFrame = constants30[1];
      }
      if (greaterThan(posY, goalY + constants30[25])) {
        frameDelay = constants30[54];
      } else if (lessThan(posY, goalY - (constants30[21] + Clock.tick % constants30[11]))) {
        frameDelay = constants30[4];
      }
      // Touching a solid tile always turns the vertical direction to constants30[54]. Late in the
      // tick cycle it also snaps posY to the tile grid and sets state constants30[2].
      if (isNonZero(TileMap.isSolid(posX, posY, constants30[5]) ? 1 : 0)) {
        if (greaterThan(Clock.tick % constants30[11], constants30[6])) {
          posY = TileMap.snapY(posY);
          state = constants30[2];
          animFrame = constants30[1];
        }
        frameDelay = constants30[54];
      }
      if (!isZero14(blocked ? 1 : 0)) {
        currentFrame = animations[typeIndex].rawData[frameIndex];
        return;
      }
      // This branch alternates between constants30[3] and constants30[4], not constants30[1] and
      // [4] as in the other modes.
      if (lessThan(typeIndex, constants30[55])) {
        int palette;
        if (greaterThan(Clock.tick % constants30[2], constants30[4])) {
          palette = constants30[3];
        } else {
          palette = constants30[4];
        }
        currentFrame = palette;
        return;
      }
      currentFrame = lookupFrame(Clock.tick);
    } catch (Exception ex) {
    }
  }
}
