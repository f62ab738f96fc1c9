/*
 * Advances one game unit by one tick of its state machine. update() first checks the unit's entry
 * in the static animations table and returns early when the kind has no sprites or the current
 * frame is unusable. It then applies the owner, pending-hit and health rules before dispatching on
 * the state field. The states move the unit (falling, drifting, homing on goalX and targetY), pick
 * the animation index animFrame2, and in case 3 resolve an attack against owner or aimPoint
 * through drawLabel, Effects or Projectiles. A transition is made by assigning state and is
 * dispatched on the next call; after the switch stepCommon runs, the unit may leave World.units,
 * and sendState reports the state.
 */
package game;

/**
 * Each unit keeps its per-tick state in instance fields, while the static fields animations,
 * constants, cursor, renderer and cooldownMs are shared by every unit.
 */
public final class Unit extends Entity {
  /**
   * Index into the static animations table; update() reads animations[kind] before anything else,
   * so an out-of-range kind throws and is caught by the method's outer catch.
   */
  public int kind;
  public int count;
  public boolean flipped;
  /**
   * Read here only as a sign test in state 3: when it is not negative, that state hands the tick
   * to stepIdle instead of running the attack logic.
   */
  private short damage;
  /**
   * Used as a per-unit offset: remainders such as kind2 % constants[11] vary the wait lengths in
   * states 2 and 4 between units with different kind2 values; it is also compared with
   * constants[54] in the health check.
   */
  public short kind2;
  /**
   * Multipurpose counter: a growing fall speed in states 1 and 6, a tick counter in states 2 and
   * 4, and in state 3 a step marker tested against zero and constants[4].
   */
  private int animIndex;
  /**
   * Shared by all units; together with each unit's lastShotMs it keeps state 2 from ending until
   * cooldownMs has passed since lastShotMs.
   */
  private static long cooldownMs;
  /**
   * Position inside an idleFrames array or a walkFrames row; each user wraps it back to
   * constants[1] when it runs past the end.
   */
  private int frameIndex;
  /**
   * Only null-checked in this method: when it is set, or lockedTarget is set, state 3 hands the
   * tick to stepLinked.
   */
  private Unit target;
  /**
   * Starts at constants[4]; state 3 later sets it to constants[4] or constants[54] from the side
   * the aim lies on, and it scales the projectile launch offsets.
   */
  public int facing = Unit.constants[4];
  public Player anchor;
  public int health2;
  private long lastShotMs;
  private int animState;
  private int frameIndex2;
  /**
   * Vertical position; states 1, 3, 4 and 6 change it, and state 1 resets it when it leaves the
   * world bounds.
   */
  public int posY;
  public int width;
  /**
   * Resting height: state 6 falls until posY reaches it, and the homing steps in state 3 close on
   * it.
   */
  public int targetY;
  /**
   * Together with health2 at or below zero, makes the unit remove itself from World.units at the
   * end of the tick.
   */
  private boolean paused;
  public int height;
  public short ammo;
  /**
   * Acts as a movement lock in state 3: the homing and vertical steps there only run while it
   * tests as zero.
   */
  public boolean alive;
  /**
   * When null for a kind with a nonzero range, update() returns before any state logic.
   */
  private Sprite buffer;
  /**
   * Current state; the switch below dispatches on its literal value.
   */
  public int state;
  public boolean enabled;
  public int posX;
  public short lastDirX;
  public static Sprite renderer;
  /**
   * Aim source for phase constants[4]: its x and y are the target position, and a close approach
   * sets its done flag.
   */
  private TargetPoint aimPoint;
  public int health;
  private int animFrame2;
  /**
   * Bounce lock for state 1: set to constants[17] after a bounce and counted down, so another
   * bounce needs it back at zero.
   */
  private int jumpVel;
  /**
   * Aim source for phase zero: its position is the target and drawLabel is called on it when a hit
   * lands; the pending-hit rule sets it to null once the hit is delivered.
   */
  private Player owner;
  // Lookup table of numeric constants
  private static int[] constants;
  private long lastTime;
  /**
   * Marks a pending hit; every hit, effect or projectile path in state 3 sets it from constants[1]
   * once it has acted.
   */
  public boolean alive2;
  public boolean attacking;
  public boolean blocking;
  public static Player cursor;
  private Player lockedTarget;
  /**
   * Chooses the aim in state 3: zero aims at owner, constants[4] aims at aimPoint, and any other
   * value leaves the aim at constants[1] on both axes.
   */
  private int phase;
  /**
   * Home x position: the homing steps in state 3 close on it, and straying more than the kind's
   * range from it ends the attack step.
   */
  public int goalX;
  public boolean visible;
  public int aimAngle;
  /**
   * Animation data indexed by kind: sprites, idleFrames, walkFrames, moveType and range are all
   * read from here.
   */
  public static UnitType[] animations;
  /**
   * Sideways drift added to posX each tick in state 1; in state 3 it instead counts ticks spent in
   * the attack step and forces the hit once it passes constants[13].
   */
  private int bias;
  public int cameraShift;
  public Player anchor2;
  public boolean collided;

  /**
   * Runs one tick for this unit; every Exception thrown inside, including a bad kind index or a
   * null array, is caught and printed at the end, and the rest of the tick is skipped.
   */
  public final void update() {
    try {
      // proceed takes constants[1] when the kind has no animation entry, no sprites, or (while not
      // attacking) animFrame2 is outside sprites or names a null sprite; otherwise it takes
      // constants[4] for a nonzero state and constants[1] for state zero.
      int proceed;
      if (isNull(animations[this.kind])) {
        proceed = constants[1];
      } else if (isNull(animations[this.kind].sprites)) {
        proceed = constants[1];
      } else if (isZero(attacking ? 1 : 0) && (!isLess(animFrame2, animations[this.kind].sprites.length)
          || isNull(animations[this.kind].sprites[animFrame2]))) {
        proceed = constants[1];
      } else {
        int active;
        if (isNonZero(this.state)) {
          active = constants[4];
        } else {
          active = constants[1];
        }
        proceed = active;
      }
      // The tick only continues when proceed is nonzero; returning here also skips stepCommon and
      // sendState.
      if (!isNonZero(proceed)) {
        return;
      }
      // !isNotEqual(a, b) is an equality test, so a unit without an owner whose kind equals
      // constants[55], constants[56] or constants[57] is forced into the state held in
      // constants[8] on every tick.
      if (isNull(owner) && (!isNotEqual(this.kind, constants[55]) || !isNotEqual(this.kind, constants[56])
          || isEqual(this.kind, constants[57]))) {
        this.state = constants[8];
      }
      // A kind with a nonzero range needs a buffer; without one the tick stops before the switch,
      // stepCommon and sendState.
      if (isNull(buffer) && !isZero(animations[this.kind].range)) {
        return;
      }
      // A pending hit (alive2 set) is delivered while the state differs from constants[3]; alive2
      // is reset even when there is no owner to deliver to.
      if (isNotEqual(this.state, constants[3]) && isNonZero(alive2 ? 1 : 0)) {
        if (isNotNull(owner)) {
          // drawLabel gets the attack data and the definition's delay; owner is set to null right
          // after, so a later pending hit with no owner only resets alive2.
          owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
          owner = null;
        }
        alive2 = constants[1] != 0;
      }
      // Running out of health2 sends the unit to the state held in constants[4] unless kind2
      // equals constants[54].
      if (isNonPositive(health2) && isNotEqual(this.kind2, constants[54])) {
        this.state = constants[4];
      }
      // The case labels are literal numbers while assignments use table entries, so a state set
      // from constants[k] reaches whichever case label equals that entry's value.
      switch (this.state) {
        case 1:
          // State 1 sets all five flags from constants[1] on every tick, so none of them carries
          // over while the unit is in this state.
          enabled = constants[1] != 0;
          alive = constants[1] != 0;
          visible = constants[1] != 0;
          blocking = constants[1] != 0;
          collided = constants[1] != 0;
          // The two kinds constants[63] and constants[64] skip the fall and drift and only wait on
          // the timer in the else branch at the end of this case.
          if (isNotEqual(this.kind, constants[63]) && isNotEqual(this.kind, constants[64])) {
            // Gravity: animIndex grows by constants[4] each tick and is added to posY, so the fall
            // accelerates; with a step of 1 and a starting speed of zero, three ticks move posY by
            // 1, 2 and then 3.
            animIndex += constants[4];
            this.posY += animIndex;
            // drift sideways, faster while the region is above the threshold
            if (isNotNull(cursor)) {
              if (isNotNull(cursor.currentRegion)) {
                if (isGreater(cursor.currentRegion.area.level, constants[65])) {
                  // Above the level, bias only changes on ticks where frameCount is a multiple of
                  // constants[10], and only when it already lies above constants[4] or below
                  // constants[54]; it is then pushed further out by constants[6], so a bias
                  // between those bounds never starts drifting here.
                  if (isZero(Clock.frameCount % constants[10])) {
                    if (isGreater(bias, constants[4])) {
                      bias += constants[6];
                    } else if (isLess(bias, constants[54])) {
                      bias -= constants[6];
                    }
                  }
                } else if (isZero(Clock.frameCount % constants[5])) {
                  if (isGreater(bias, constants[4])) {
                    bias -= constants[4];
                  } else if (isLess(bias, constants[54])) {
                    bias += constants[4];
                  }
                }
              }
            } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().currentRegion)) {
              if (isGreater(Player.getInstance().currentRegion.area.level, constants[65])) {
                if (isZero(Clock.frameCount % constants[10])) {
                  if (isGreater(bias, constants[4])) {
                    bias += constants[6];
                  } else if (isLess(bias, constants[54])) {
                    bias -= constants[6];
                  }
                }
              } else if (isZero(Clock.frameCount % constants[5])) {
                if (isGreater(bias, constants[4])) {
                  bias -= constants[4];
                } else if (isLess(bias, constants[54])) {
                  bias += constants[4];
                }
              }
            }
            // posX moves by bias on every tick, including ticks on which bias itself did not
            // change.
            posX += bias;
            int target;
            // Each group of kinds maps to one falling frame; the tests nest, so a kind is checked
            // against a group only after every earlier group has ruled it out, and only the last
            // fallback depends on attacking.
            if (isNotEqual(this.kind, constants[66]) && isNotEqual(this.kind, constants[67])) {
              if (isNotEqual(this.kind, constants[55]) && isNotEqual(this.kind, constants[68])
                  && isNotEqual(this.kind, constants[58]) && isNotEqual(this.kind, constants[56])
                  && isNotEqual(this.kind, constants[69]) && isNotEqual(this.kind, constants[70])) {
                if (isNotEqual(this.kind, constants[71]) && isNotEqual(this.kind, constants[72])
                    && isNotEqual(this.kind, constants[73]) && isNotEqual(this.kind, constants[74])
                    && isNotEqual(this.kind, constants[75]) && isNotEqual(this.kind, constants[76])
                    && isNotEqual(this.kind, constants[77])) {
                  if (isNotEqual(this.kind, constants[78]) && isNotEqual(this.kind, constants[79])) {
                    if (isEqual(this.kind, constants[57])) {
                      target = constants[8];
                    } else if (isNotEqual(this.kind, constants[80]) && isNotEqual(this.kind, constants[81])
                        && isNotEqual(this.kind, constants[82]) && isNotEqual(this.kind, constants[83])
                        && isNotEqual(this.kind, constants[84]) && isNotEqual(this.kind, constants[85])
                        && isNotEqual(this.kind, constants[86])) {
                      if (isEqual(this.kind, constants[87])) {
                        target = constants[10];
                      } else if (isEqual(this.kind, constants[88])) {
                        target = constants[6];
                      } else if (isEqual(this.kind, constants[89])) {
                        target = constants[11];
                      } else if (isNonZero(attacking ? 1 : 0)) {
                        target = constants[11];
                      } else {
                        target = constants[5];
                      }
                    } else {
                      target = constants[3];
                    }
                  } else {
                    target = constants[7];
                  }
                } else {
                  target = constants[2];
                }
              } else {
                target = constants[9];
              }
            } else {
              target = constants[7];
            }
            // animFrame2 is overwritten on every tick of this state, so no frame chosen elsewhere
            // persists here.
            animFrame2 = target;
            // left the world bounds: reset to the initial state
            if (!isAtMost(this.posY, World.bottomRow * constants[25])
                || !isAtLeast(posX, World.leftColumn * constants[25])
                || isGreater(posX, World.rightColumn * constants[25])) {
              // The reset puts the unit at position constants[1] with health2 refilled from the
              // definition's size, in the state held in constants[1], and returns before
              // stepCommon and sendState, so nothing is reported for this tick.
              animIndex = constants[1];
              bias = constants[1];
              posX = this.posY = constants[1];
              health2 = getDefinition().size;
              this.state = constants[1];
              // Kinds below constants[55] restart on frame constants[1]; other kinds get a frame
              // picked from the current frameCount.
              if (isLess(this.kind, constants[55])) {
                animFrame2 = constants[1];
              } else {
                animFrame2 = pickFrame(Clock.frameCount);
              }
              animState = constants[1];
              return;
            }
            // A bounce needs jumpVel at zero and the tile under the unit to have every bit of
            // constants[5] set, that is the masked tile value equals the mask itself.
            if (isZero(jumpVel) && isEqual(TileMap.tileAt(posX, this.posY) & constants[5], constants[5])) {
              int neg;
              // The fall speed turns into upward motion: a speed above constants[2] is replaced by
              // the fixed value constants[90], so every fall faster than that rebounds at the same
              // speed, while slower falls are negated.
              if (isGreater(animIndex, constants[2])) {
                neg = constants[90];
              } else {
                neg = -animIndex;
              }
              animIndex = neg;
              // jumpVel then blocks further bounces while it counts down by constants[4] per tick
              // below.
              jumpVel = constants[17];
            }
            if (isPositive(jumpVel)) {
              jumpVel -= constants[4];
            }
          } else if (isPositive(compareLong(System.currentTimeMillis() - lastTime, 1200L))) {
            this.state = constants[1];
          }
          break;
        case 2:
          // State 2 waits: animIndex counts ticks and the unit moves to the state held in
          // constants[6] once the count passes its threshold and, in most branches, the shot
          // cooldown has run out.
          animState = constants[1];
          // Attacking kinds above constants[67] that have idleFrames cycle through them, advancing
          // frameIndex every constants[5]-th tick and wrapping it to constants[1] at the end of
          // the array.
          if (isNonZero(attacking ? 1 : 0) && isGreater(this.kind, constants[67])) {
            if (isNotNull(animations[this.kind].idleFrames)) {
              animIndex += constants[4];
              if (isZero(Clock.frameCount % constants[5])) {
                frameIndex += constants[4];
              }
              // The bound check runs before the array read, so frameIndex is wrapped before it can
              // index past the end.
              if (isAtLeast(frameIndex, animations[this.kind].idleFrames.length)) {
                frameIndex = constants[1];
              }
              animFrame2 = animations[this.kind].idleFrames[frameIndex];
              // Leaving needs animIndex above constants[11] plus kind2 % constants[11] and a
              // current time at or after lastShotMs + cooldownMs; in Java a negative kind2 gives a
              // negative remainder and shortens the wait.
              if (isGreater(animIndex, constants[11] + this.kind2 % constants[11])
                  && isNonNegative(compareLong(System.currentTimeMillis() - (lastShotMs + cooldownMs), 0L))) {
                this.state = constants[6];
                animIndex = constants[1];
              }
            }
          } else {
            // moveType selects the waiting behaviour: 0 to 3 use fixed frames per kind, 4 and 5
            // alternate frames and wait kind2 % constants[3] ticks, and any other value keeps the
            // current frame and never leaves through this branch.
            byte type = animations[this.kind].moveType;
            if (isNotEqual(type, 0) && isNotEqual(type, 1) && isNotEqual(type, 2) && isNotEqual(type, 3)) {
              if (isNotEqual(type, 4) && isNotEqual(type, 5)) {
                // other move types keep the current frame
              } else {
                if (isZero(attacking ? 1 : 0)) {
                  if (isLess(this.kind, constants[55])) {
                    int frame;
                    // The frame alternates on frameCount modulo constants[2]: remainders above
                    // constants[4] give constants[1], the rest give constants[4].
                    if (isGreater(Clock.frameCount % constants[2], constants[4])) {
                      frame = constants[1];
                    } else {
                      frame = constants[4];
                    }
                    animFrame2 = frame;
                  } else {
                    animFrame2 = idleFrameAt(Clock.frameCount);
                  }
                } else {
                  // A null idleFrames or an out-of-range frameIndex throws here, is printed, and
                  // leaves animFrame2 unchanged; the wait below still runs.
                  try {
                    animFrame2 = animations[this.kind].idleFrames[frameIndex];
                  } catch (Exception ex) {
                    ex.printStackTrace();
                  }
                }
                animIndex += constants[4];
                // This wait has no base value and no cooldown check, only kind2 % constants[3];
                // break leaves the switch, so stepCommon and sendState still run.
                if (!isGreater(animIndex, this.kind2 % constants[3])) {
                  break;
                }
                this.state = constants[6];
              }
            } else {
              // The kind picks a fixed waiting frame; kinds missing from every listed group get
              // constants[1] unless the kind equals constants[89].
              if (isNotEqual(this.kind, constants[66]) && isNotEqual(this.kind, constants[67])) {
                if (isNotEqual(this.kind, constants[78]) && isNotEqual(this.kind, constants[57])
                    && isNotEqual(this.kind, constants[68]) && isNotEqual(this.kind, constants[58])
                    && isNotEqual(this.kind, constants[56]) && isNotEqual(this.kind, constants[69])
                    && isNotEqual(this.kind, constants[72]) && isNotEqual(this.kind, constants[73])
                    && isNotEqual(this.kind, constants[79]) && isNotEqual(this.kind, constants[74])) {
                  if (isNotEqual(this.kind, constants[55]) && isNotEqual(this.kind, constants[56])) {
                    if (isEqual(this.kind, constants[89])) {
                      animFrame2 = constants[2];
                    } else {
                      int currentKind = this.kind;
                      int step = constants[4];
                      animFrame2 = constants[1];
                    }
                  } else {
                    animFrame2 = constants[7];
                  }
                } else {
                  animFrame2 = constants[4];
                }
              } else {
                animFrame2 = constants[4];
              }
              // Same threshold and cooldown rule as the attacking branch, but animIndex is not
              // zeroed when the state changes.
              animIndex += constants[4];
              if (isGreater(animIndex, constants[11] + this.kind2 % constants[11])
                  && isNonNegative(compareLong(System.currentTimeMillis() - (lastShotMs + cooldownMs), 0L))) {
                this.state = constants[6];
              }
              // Attacking units override the kind's frame with an alternation on frameCount modulo
              // constants[91].
              if (isNonZero(attacking ? 1 : 0)) {
                int frame;
                if (isGreater(Clock.frameCount % constants[91], constants[4])) {
                  frame = constants[1];
                } else {
                  frame = constants[4];
                }
                animFrame2 = frame;
              }
            }
          }
          break;
        case 3:
          // State 3 is the attack state; target here is still the Unit field, because the local
          // int target is only declared further down, inside a nested block where it shadows the
          // field.
          if (isNull(target) && isNull(lockedTarget)) {
            // A damage value that is not negative hands the whole tick to stepIdle.
            if (isNegative(damage)) {
              // Attacking kinds above constants[67] with walkFrames run a two-step cycle on
              // animIndex: at zero they animate toward the aim, at constants[4] they home back to
              // goalX and targetY; without walkFrames nothing happens in this state.
              if (isNonZero(attacking ? 1 : 0) && isGreater(this.kind, constants[67])) {
                if (isNotNull(animations[this.kind].walkFrames)) {
                  if (isZero(animIndex)) {
                    int aimX = constants[1];
                    int aimY = constants[1];
                    // phase picks the aim point; with any other phase both coordinates stay at
                    // constants[1].
                    if (isZero(phase)) {
                      aimX = owner.posX;
                      aimY = owner.posY;
                    } else if (isEqual(phase, constants[4])) {
                      aimX = aimPoint.x;
                      aimY = aimPoint.y;
                    }
                    if (isZero(Clock.frameCount % constants[5])) {
                      frameIndex += constants[4];
                    }
                    // Row constants[4] of walkFrames is used only when the aim is at least
                    // constants[49] away across and constants[11] away vertically, otherwise row
                    // constants[1]; reaching the end of the row sets animIndex to constants[4] and
                    // ends this step.
                    if (isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                        && isAtLeast(MathUtil.abs(aimY - this.posY), constants[11])) {
                      if (isAtLeast(frameIndex, animations[this.kind].walkFrames[constants[4]].length)) {
                        animIndex = constants[4];
                        frameIndex = constants[1];
                      }
                      animFrame2 = animations[this.kind].walkFrames[constants[4]][frameIndex];
                    } else {
                      if (isAtLeast(frameIndex, animations[this.kind].walkFrames[constants[1]].length)) {
                        animIndex = constants[4];
                        frameIndex = constants[1];
                      }
                      animFrame2 = animations[this.kind].walkFrames[constants[1]][frameIndex];
                    }
                  } else if (isEqual(animIndex, constants[4])) {
                    // Homing needs a nonzero moveType with alive, blocking and collided all zero;
                    // each tick closes the gap by 1/constants[2] of it, and because integer
                    // division truncates toward zero, a gap smaller than the divisor produces no
                    // step (for example -3 / 4 is 0).
                    if (isNonZero(animations[this.kind].moveType) && isZero(alive ? 1 : 0)
                        && isZero(blocking ? 1 : 0) && isZero(collided ? 1 : 0)) {
                      posX += (goalX - posX) / constants[2];
                      this.posY += (targetY - this.posY) / constants[2];
                    }
                    // Within constants[6] of the home point on both axes, the unit switches to the
                    // state held in constants[5] and resets frameIndex, animIndex and bias for the
                    // next cycle.
                    if (isLess(MathUtil.abs(goalX - posX), constants[6])
                        && isLess(MathUtil.abs(targetY - this.posY), constants[6])) {
                      this.state = constants[5];
                      frameIndex = constants[1];
                      animIndex = constants[1];
                      bias = constants[1];
                    }
                  }
                }
              } else {
                // Units that are not attacking, or whose kind is not above constants[67], first
                // pick a frame per kind and then run the same two-step cycle, with the hit
                // resolution inside step zero.
                int target;
                if (isNotEqual(this.kind, constants[66]) && isNotEqual(this.kind, constants[67])) {
                  if (isNotEqual(this.kind, constants[68]) && isNotEqual(this.kind, constants[58])
                      && isNotEqual(this.kind, constants[56])) {
                    if (isEqual(this.kind, constants[57])) {
                      target = constants[9];
                    } else if (isNotEqual(this.kind, constants[69]) && isNotEqual(this.kind, constants[72])
                        && isNotEqual(this.kind, constants[73]) && isNotEqual(this.kind, constants[79])
                        && isNotEqual(this.kind, constants[78]) && isNotEqual(this.kind, constants[75])
                        && isNotEqual(this.kind, constants[76]) && isNotEqual(this.kind, constants[77])
                        && isNotEqual(this.kind, constants[59])) {
                      if (isEqual(this.kind, constants[88])) {
                        target = constants[2];
                      } else if (isNotEqual(this.kind, constants[87]) && isNotEqual(this.kind, constants[55])
                          && isNotEqual(this.kind, constants[57]) && isNotEqual(this.kind, constants[68])
                          && isNotEqual(this.kind, constants[56]) && isNotEqual(this.kind, constants[89])) {
                        // The default frame alternates on frameCount modulo constants[2]; for
                        // moveType constants[6] the alternate frame is constants[3] instead of
                        // constants[1].
                        int frame;
                        if (isGreater(Clock.frameCount % constants[2], constants[4])) {
                          if (isEqual(animations[this.kind].moveType, constants[6])) {
                            frame = constants[3];
                          } else {
                            frame = constants[1];
                          }
                        } else {
                          frame = constants[4];
                        }
                        target = frame;
                      } else {
                        target = attackFrameAt(Clock.frameCount);
                      }
                    } else {
                      target = constants[3];
                    }
                  } else {
                    target = constants[7];
                  }
                } else {
                  target = constants[7];
                }
                animFrame2 = target;
                // Step zero: the unit aims, animates and moves toward the aim, then decides
                // whether to resolve the attack this tick.
                if (isZero(animIndex)) {
                  int aimX = constants[1];
                  int aimY = constants[1];
                  if (isZero(phase)) {
                    aimX = owner.posX;
                    aimY = owner.posY;
                  } else if (isEqual(phase, constants[4])) {
                    aimX = aimPoint.x;
                    aimY = aimPoint.y;
                  }
                  // Near the aim across (under constants[25] or under constants[6]) or with
                  // moveType zero, an attack frame replaces the kind frame chosen above.
                  if (!isAtLeast(MathUtil.abs(aimX - posX), constants[25])
                      || !isAtLeast(MathUtil.abs(aimX - posX), constants[6])
                      || isZero(animations[this.kind].moveType)) {
                    int attackFrame;
                    // The labeled block lets the inner tests set attackFrame and jump out, so
                    // every path leaves it with attackFrame assigned, as Java's
                    // definite-assignment rule requires before the read that follows.
                    chooseFrame: {
                      if (isNotEqual(this.kind, constants[55]) && isNotEqual(this.kind, constants[68])
                          && isNotEqual(this.kind, constants[58]) && isNotEqual(this.kind, constants[56])) {
                        if (isEqual(this.kind, constants[57])) {
                          attackFrame = constants[9];
                        } else {
                          if (isNotEqual(this.kind, constants[69]) && isNotEqual(this.kind, constants[72])
                              && isNotEqual(this.kind, constants[73]) && isNotEqual(this.kind, constants[79])
                              && isNotEqual(this.kind, constants[78]) && isNotEqual(this.kind, constants[59])) {
                            if (!isNotEqual(this.kind, constants[87]) || !isNotEqual(this.kind, constants[55])
                                || !isNotEqual(this.kind, constants[56]) || isEqual(this.kind, constants[89])) {
                              attackFrame = attackFrameAt(Clock.frameCount);
                              break chooseFrame;
                            }
                            // Kinds with exactly constants[3] sprites use frame constants[1]; the
                            // remaining kinds of this group fall through to constants[3].
                            if (isEqual(animations[this.kind].sprites.length, constants[3])) {
                              attackFrame = constants[1];
                              break chooseFrame;
                            }
                          }
                          attackFrame = constants[3];
                        }
                      } else {
                        attackFrame = constants[7];
                      }
                    }
                    animFrame2 = attackFrame;
                  }
                  // Attacking units close to the aim, or with moveType zero, use frame
                  // constants[1] or constants[3] depending on the sprite count.
                  if (isNonZero(attacking ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                      || !isAtLeast(MathUtil.abs(aimX - posX), constants[11])
                      || isZero(animations[this.kind].moveType))) {
                    int frame;
                    if (isEqual(animations[this.kind].sprites.length, constants[3])) {
                      frame = constants[1];
                    } else {
                      frame = constants[3];
                    }
                    animFrame2 = frame;
                  }
                  // While attacking, frameIndex advances on every tick here, not every
                  // constants[5]-th tick as in the attacking branch above, and the walkFrames row
                  // is chosen by the same distance rule.
                  if (isNonZero(attacking ? 1 : 0)) {
                    frameIndex += constants[4];
                    if (isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                        && isAtLeast(MathUtil.abs(aimY - this.posY), constants[11])) {
                      if (isAtLeast(frameIndex, animations[this.kind].walkFrames[constants[4]].length)) {
                        frameIndex = constants[1];
                      }
                      animFrame2 = animations[this.kind].walkFrames[constants[4]][frameIndex];
                    } else {
                      if (isAtLeast(frameIndex, animations[this.kind].walkFrames[constants[1]].length)) {
                        frameIndex = constants[1];
                      }
                      animFrame2 = animations[this.kind].walkFrames[constants[1]][frameIndex];
                    }
                  }
                  // Landing on frame constants[3], constants[7] or constants[9] ends step zero by
                  // setting animIndex to constants[4].
                  if (!isNotEqual(animFrame2, constants[3]) || !isNotEqual(animFrame2, constants[7])
                      || isEqual(animFrame2, constants[9])) {
                    animIndex = constants[4];
                  }
                  // This push toward the aim runs only with blocking and collided both set, the
                  // reverse of the homing condition, and closes 1/constants[3] of the horizontal
                  // gap per tick.
                  if (isNonZero(animations[this.kind].moveType) && isZero(alive ? 1 : 0)
                      && isNonZero(blocking ? 1 : 0) && isNonZero(collided ? 1 : 0)) {
                    posX += (aimX - posX) / constants[3];
                  }
                  // Straying more than the kind's range from goalX on either side also ends step
                  // zero.
                  if (isGreater(posX, goalX + animations[this.kind].range)) {
                    animIndex = constants[4];
                  }
                  if (isLess(posX, goalX - animations[this.kind].range)) {
                    animIndex = constants[4];
                  }
                  // Move types constants[2] and constants[6] also close on the aim vertically by
                  // 1/constants[21] of the gap while alive is zero.
                  if ((!isNotEqual(animations[this.kind].moveType, constants[2])
                      || isEqual(animations[this.kind].moveType, constants[6])) && isZero(alive ? 1 : 0)) {
                    this.posY += (aimY - this.posY) / constants[21];
                  }
                  // bias counts ticks spent in step zero; once it passes constants[13] the
                  // resolution below is forced.
                  bias += constants[4];
                  // && binds tighter than ||, so this is an OR of five cases: attacking and close
                  // (under constants[49] across, under constants[16] down); within constants[13]
                  // on both axes; bias above constants[13]; animIndex already at constants[4]; or
                  // the walk animation at its constants[5]-from-last frame for a definition whose
                  // delay is constants[92] or constants[93].
                  if (isNonZero(attacking ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                      && !isAtLeast(MathUtil.abs(aimY - this.posY), constants[16])
                      || isLess(MathUtil.abs(aimX - posX), constants[13])
                      && !isAtLeast(MathUtil.abs(aimY - this.posY), constants[13])
                      || !isAtMost(bias, constants[13]) || !isNotEqual(animIndex, constants[4])
                      || isNotNull(animations) && isNotNull(animations[this.kind].walkFrames)
                      && isEqual(frameIndex, animations[this.kind].walkFrames[constants[1]].length - constants[5])
                      && (!isNotEqual(getDefinition().delay, constants[92])
                      || isEqual(getDefinition().delay, constants[93]))) {
                    // Setting animIndex first means the next tick homes back instead of resolving
                    // the attack again.
                    animIndex = constants[4];
                    if (isZero(phase)) {
                      // Phase zero resolves against owner: attacking and close lands the hit at
                      // once, a distant aim fires a ranged effect or projectile, and any other
                      // case calls drawLabel directly.
                      if (isNonZero(attacking ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                          && isLess(MathUtil.abs(aimY - this.posY), constants[16])) {
                        // close range hit: apply it and play the matching effect
                        owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                        alive2 = constants[1] != 0;
                        // The definition's delay selects the effect; where a branch compares
                        // owner.posX with posX, spawn is used when the owner lies to the right and
                        // spawnWithStep with the byte constants[54] otherwise.
                        if (isEqual(getDefinition().delay, constants[67])) {
                          if (isGreater(owner.posX, posX)) {
                            Effects.spawn(constants[94], posX, this.posY, constants[4]);
                          } else {
                            Effects.spawnWithStep(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                          }
                        } else if (isEqual(getDefinition().delay, constants[66])) {
                          if (isGreater(owner.posX, posX)) {
                            Effects.spawn(constants[95], posX, this.posY, constants[4]);
                          } else {
                            Effects.spawnWithStep(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                          }
                        } else if (isEqual(getDefinition().delay, constants[96])) {
                          Effects.spawnTargeted(constants[97], owner, constants[3]);
                        } else if (isEqual(getDefinition().delay, constants[98])) {
                          // In this branch flashTimer is reset whether or not the owner is the
                          // local player, while flash is set only for the local player; the later
                          // branches set both only for the local player.
                          if (isSame(owner, Player.getInstance())) {
                            World.flash = constants[4];
                          }
                          World.flashTimer = constants[1];
                          // Three copies of the effect are spread around the owner, offset by
                          // constants[41] to each side, at targetY plus one tile.
                          Effects.spawn(constants[99], owner.posX, targetY + TileMap.tileSize, constants[5]);
                          Effects.spawn(constants[99], owner.posX - constants[41], targetY + TileMap.tileSize,
                              constants[5]);
                          Effects.spawn(constants[99], owner.posX + constants[41], targetY + TileMap.tileSize,
                              constants[5]);
                        } else if (isEqual(getDefinition().delay, constants[100])) {
                          if (isSame(owner, Player.getInstance())) {
                            World.flash = constants[4];
                            World.flashTimer = constants[1];
                          }
                          if (isGreater(owner.posX, posX)) {
                            // height / constants[5] shifts the effect from the unit's base
                            // position; integer division drops any remainder.
                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6],
                                constants[4]);
                          } else {
                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6],
                                constants[4]);
                          }
                          Effects.spawn(constants[103], owner.posX, owner.posY - owner.baseY / constants[5],
                              constants[5]);
                          Effects.spawn(constants[103], owner.posX - constants[41],
                              owner.posY - owner.baseY / constants[5], constants[5]);
                          Effects.spawn(constants[103], owner.posX + constants[41],
                              owner.posY - owner.baseY / constants[5], constants[5]);
                        } else if (isEqual(getDefinition().delay, constants[104])) {
                          if (isGreater(owner.posX, posX)) {
                            Effects.spawn(constants[105], posX + width / constants[5],
                                this.posY - height / constants[5] - constants[6], constants[4]);
                          } else {
                            Effects.spawnWithStep(constants[105], posX - width / constants[5],
                                this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                          }
                          Effects.spawnTargeted(constants[106], owner, constants[5]);
                        } else if (isEqual(getDefinition().delay, constants[107])) {
                          if (isSame(owner, Player.getInstance())) {
                            World.flash = constants[4];
                            World.flashTimer = constants[1];
                          }
                          Effects.spawnTargeted(constants[108], owner, constants[5]);
                        } else if (isNotEqual(getDefinition().delay, constants[109])
                            && isNotEqual(getDefinition().delay, constants[110])) {
                          if (isNotEqual(getDefinition().delay, constants[111])
                              && isNotEqual(getDefinition().delay, constants[112])) {
                            if (isNotEqual(getDefinition().delay, constants[113])
                                && isNotEqual(getDefinition().delay, constants[114])) {
                              if (isEqual(getDefinition().delay, constants[115])) {
                                if (isGreater(owner.posX, posX)) {
                                  Effects.spawn(constants[116], posX + width / constants[5],
                                      this.posY - constants[6], constants[4]);
                                } else {
                                  Effects.spawnWithStep(constants[116], posX - width / constants[5],
                                      this.posY - constants[6], constants[4], (byte) constants[54]);
                                }
                                Effects.spawnTargeted(constants[108], owner, constants[4]);
                              } else if (isNotEqual(getDefinition().delay, constants[117])
                                  && isNotEqual(getDefinition().delay, constants[118])) {
                                if (isEqual(getDefinition().delay, constants[93])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                        constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[119], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[92])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[95], posX + width / constants[5], this.posY,
                                        constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[95], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[120])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[121], posX + width / constants[5], this.posY,
                                        constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[121], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[122])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                        constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[113], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[123])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[94], posX + width / constants[5], this.posY,
                                        constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[94], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[124])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                        constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[113], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[125])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                        constants[4]);
                                    Effects.spawn(constants[127], owner.posX, owner.posY, constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[126], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                    Effects.spawn(constants[127], owner.posX, owner.posY, constants[54]);
                                  }
                                } else if (isEqual(getDefinition().delay, constants[128])) {
                                  if (isGreater(owner.posX, posX)) {
                                    Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                        constants[4]);
                                    Effects.spawn(constants[78], owner.posX, owner.posY, constants[4]);
                                  } else {
                                    Effects.spawnWithStep(constants[126], posX - width / constants[5], this.posY,
                                        constants[4], (byte) constants[54]);
                                    Effects.spawn(constants[78], owner.posX, owner.posY, constants[54]);
                                  }
                                }
                              } else {
                                if (isGreater(owner.posX, posX)) {
                                  Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                      constants[4]);
                                } else {
                                  Effects.spawnWithStep(constants[119], posX - width / constants[5], this.posY,
                                      constants[4], (byte) constants[54]);
                                }
                                Effects.spawnTargeted(constants[106], owner, constants[4]);
                              }
                            } else {
                              if (isSame(owner, Player.getInstance())) {
                                World.flash = constants[4];
                                World.flashTimer = constants[1];
                              }
                              Effects.spawnTargeted(constants[129], owner, constants[5]);
                              Effects.spawn(constants[130], owner.posX - constants[41], owner.posY - constants[41],
                                  constants[4]);
                              Effects.spawn(constants[130], owner.posX + constants[41], owner.posY - constants[41],
                                  constants[4]);
                              Effects.spawn(constants[130], owner.posX - constants[21], owner.posY, constants[5]);
                              Effects.spawn(constants[130], owner.posX + constants[21], owner.posY, constants[5]);
                            }
                          } else {
                            if (isGreater(owner.posX, posX)) {
                              Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                            } else {
                              Effects.spawnWithStep(constants[95], posX - width / constants[5], this.posY,
                                  constants[4], (byte) constants[54]);
                            }
                            // This effect takes facing as its byte argument, which still holds the
                            // previous tick's value because facing is recomputed only after the
                            // hit logic.
                            Effects.spawnWithStep(constants[131], posX, this.posY, constants[4], (byte) facing);
                            Effects.spawnTargeted(constants[108], owner, constants[4]);
                          }
                        } else {
                          if (isSame(owner, Player.getInstance())) {
                            World.flash = constants[4];
                            World.flashTimer = constants[1];
                          }
                          Effects.spawnTargeted(constants[129], owner, constants[5]);
                          Effects.spawn(constants[130], owner.posX - constants[41], owner.posY - constants[41],
                              constants[4]);
                          Effects.spawn(constants[130], owner.posX + constants[41], owner.posY - constants[41],
                              constants[4]);
                          Effects.spawn(constants[130], owner.posX - constants[21], owner.posY, constants[5]);
                          Effects.spawn(constants[130], owner.posX + constants[21], owner.posY, constants[5]);
                        }
                      } else if (!isLess(MathUtil.abs(aimX - posX), constants[25])
                          || isAtLeast(MathUtil.abs(aimY - this.posY), constants[16])) {
                        // out of reach: fire a projectile or a ranged effect
                        if (isNonZero(attacking ? 1 : 0)) {
                          // Only attacking units go through the delay table; a non-attacking unit
                          // always launches a projectile from the else branch with ammo as its
                          // argument.
                          if (isEqual(getDefinition().delay, constants[67])) {
                            if (isGreater(owner.posX, posX)) {
                              // Ranged effects here are spawned at the owner's position, not at
                              // the unit's.
                              Effects.spawn(constants[71], owner.posX, owner.posY, constants[4]);
                            } else {
                              Effects.spawnWithStep(constants[71], owner.posX, owner.posY, constants[4],
                                  (byte) constants[54]);
                            }
                          } else if (isEqual(getDefinition().delay, constants[66])) {
                            if (isGreater(owner.posX, posX)) {
                              Effects.spawn(constants[56], owner.posX, owner.posY, constants[4]);
                            } else {
                              Effects.spawnWithStep(constants[56], owner.posX, owner.posY, constants[4],
                                  (byte) constants[54]);
                            }
                          } else if (isNotEqual(getDefinition().delay, constants[96])
                              && isNotEqual(getDefinition().delay, constants[98])) {
                            if (isEqual(getDefinition().delay, constants[100])) {
                              Effects.spawnTargeted(constants[132], owner, constants[5]);
                              // Immediate ranged effects reset alive2 and call drawLabel at once;
                              // the projectile branches instead pass owner and the attack data to
                              // Projectiles.launch.
                              alive2 = constants[1] != 0;
                              owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                            } else if (isEqual(getDefinition().delay, constants[104])) {
                              if (isSame(owner, Player.getInstance())) {
                                World.flash = constants[4];
                                World.flashTimer = constants[1];
                              }
                              Effects.spawnTargeted(constants[133], owner, constants[5]);
                              alive2 = constants[1] != 0;
                              owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                            } else if (isEqual(getDefinition().delay, constants[107])) {
                              // The launch x is offset by (facing - constants[4]) * constants[31]:
                              // zero when facing equals constants[4], otherwise a shift scaled by
                              // constants[31].
                              Projectiles.launch(posX + (facing - constants[4]) * constants[31],
                                  this.posY - constants[31], attacking, lastDirX, getDefinition().delay, aimAngle,
                                  count, owner);
                            } else if (isNotEqual(getDefinition().delay, constants[109])
                                && isNotEqual(getDefinition().delay, constants[110])) {
                              if (isNotEqual(getDefinition().delay, constants[111])
                                  && isNotEqual(getDefinition().delay, constants[112])) {
                                if (isNotEqual(getDefinition().delay, constants[113])
                                    && isNotEqual(getDefinition().delay, constants[114])) {
                                  if (isEqual(getDefinition().delay, constants[115])) {
                                    Effects.spawnTargeted(constants[134], owner, constants[5]);
                                    alive2 = constants[1] != 0;
                                    owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                  } else if (isNotEqual(getDefinition().delay, constants[117])
                                      && isNotEqual(getDefinition().delay, constants[118])) {
                                    if (isEqual(getDefinition().delay, constants[93])) {
                                      Effects.spawn(constants[129], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[129], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[129], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[92])) {
                                      Effects.spawn(constants[135], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[135], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[135], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[120])) {
                                      Effects.spawn(constants[94], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[94], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[94], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[122])) {
                                      Effects.spawn(constants[121], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[121], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[121], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[123])) {
                                      Effects.spawn(constants[113], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[113], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[113], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[124])) {
                                      Effects.spawn(constants[95], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[95], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[95], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[125])) {
                                      Effects.spawn(constants[136], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[136], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[136], owner, constants[4]);
                                      Effects.spawnTargeted(constants[127], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    } else if (isEqual(getDefinition().delay, constants[128])) {
                                      Effects.spawn(constants[137], owner.posX + constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawn(constants[137], owner.posX - constants[6], owner.posY,
                                          constants[4]);
                                      Effects.spawnTargeted(constants[137], owner, constants[4]);
                                      Effects.spawnTargeted(constants[78], owner, constants[4]);
                                      alive2 = constants[1] != 0;
                                      owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                    }
                                  } else {
                                    Effects.spawnTargeted(constants[138], owner, constants[4]);
                                    alive2 = constants[1] != 0;
                                    owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                                  }
                                } else {
                                  Projectiles.launch(posX + (facing - constants[4]) * constants[16],
                                      this.posY - constants[21], attacking, lastDirX, getDefinition().delay,
                                      aimAngle, count, owner);
                                }
                              } else {
                                if (isSame(owner, Player.getInstance())) {
                                  World.flash = constants[4];
                                  World.flashTimer = constants[1];
                                }
                                Effects.spawnTargeted(constants[139], owner, constants[4]);
                                alive2 = constants[1] != 0;
                                owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                              }
                            } else {
                              if (isSame(owner, Player.getInstance())) {
                                World.flash = constants[4];
                                World.flashTimer = constants[1];
                              }
                              Effects.spawnTargeted(constants[140], owner, constants[5]);
                              Effects.spawn(constants[141], owner.posX - constants[21], owner.posY, constants[5]);
                              Effects.spawn(constants[141], owner.posX + constants[21], owner.posY, constants[5]);
                              alive2 = constants[1] != 0;
                              owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                            }
                          } else {
                            Projectiles.launch(posX + (facing - constants[4]) * constants[16],
                                this.posY - constants[21], attacking, lastDirX, getDefinition().delay, aimAngle,
                                count, owner);
                          }
                        } else {
                          Projectiles.launch(posX - constants[6], this.posY + facing * constants[11], attacking,
                              ammo, getDefinition().delay, aimAngle, count, owner);
                        }
                        // alive2 is reset after every ranged path, including those that already
                        // reset it.
                        alive2 = constants[1] != 0;
                      } else {
                        owner.drawLabel(aimAngle, count, attacking, getDefinition().delay);
                        alive2 = constants[1] != 0;
                      }
                    } else if (isNotEqual(phase, constants[4])) {
                      // other phases have nothing to hit
                    } else {
                      // Phase constants[4] aims at aimPoint: close on both axes marks it done
                      // instead of firing, and farther away launches at it, with constants[21]
                      // subtracted from the launch y while attacking.
                      if (isLess(MathUtil.abs(aimX - posX), constants[25])
                          && isLess(MathUtil.abs(aimY - this.posY), constants[16])) {
                        aimPoint.done = constants[4] != 0;
                      } else if (isNonZero(attacking ? 1 : 0)) {
                        Projectiles.launchAt(posX - constants[6], this.posY + facing * constants[11] - constants[21],
                            aimPoint);
                      } else {
                        Projectiles.launchAt(posX - constants[6], this.posY + facing * constants[11], aimPoint);
                      }
                      alive2 = constants[1] != 0;
                    }
                  }
                  // facing is set from the side the aim lies on: constants[4] when posX is left of
                  // the aim, constants[54] otherwise, including when both are equal.
                  int direction;
                  if (isLess(posX, aimX)) {
                    direction = constants[4];
                  } else {
                    direction = constants[54];
                  }
                  facing = direction;
                } else if (isEqual(animIndex, constants[4])) {
                  if (isNonZero(animations[this.kind].moveType) && isZero(alive ? 1 : 0)
                      && isZero(blocking ? 1 : 0) && isZero(collided ? 1 : 0)) {
                    posX += (goalX - posX) / constants[2];
                    this.posY += (targetY - this.posY) / constants[2];
                  }
                  if (isLess(MathUtil.abs(goalX - posX), constants[6])
                      && isLess(MathUtil.abs(targetY - this.posY), constants[6])) {
                    this.state = constants[5];
                    animIndex = constants[1];
                    bias = constants[1];
                  }
                }
              }
            } else {
              stepIdle();
            }
          } else {
            stepLinked();
          }
          break;
        // State 4 holds frame constants[1] for constants[41] plus kind2 % constants[6] ticks, then
        // subtracts constants[5] from posY and moves to the state held in constants[6].
        case 4:
          animState = constants[1];
          animFrame2 = constants[1];
          animIndex += constants[4];
          if (isGreater(animIndex, constants[41] + this.kind2 % constants[6])) {
            this.posY -= constants[5];
            this.state = constants[6];
            animIndex = constants[1];
          }
          break;
        case 5:
          // Every constants[2]-th tick an attacking unit advances frameIndex and wraps it once it
          // passes the last index; a null idleFrames throws, the catch swallows it, and stepMove
          // still runs.
          try {
            if (isZero(Clock.frameCount % constants[2]) && isNonZero(attacking ? 1 : 0)) {
              frameIndex += constants[4];
              if (isGreater(frameIndex, animations[this.kind].idleFrames.length - constants[4])) {
                frameIndex = constants[1];
              }
            }
          } catch (Exception ex) {
            // missing frame data leaves the index as it is
          }
          animState = constants[1];
          stepMove();
          break;
        case 6:
          // State 6 falls with growing speed until posY reaches targetY and then snaps onto it,
          // dropping any overshoot: with posY 90, targetY 100 and animIndex 14 after the
          // increment, posY becomes 104 and is clamped to 100.
          animState = constants[1];
          animIndex += constants[4];
          this.posY += animIndex;
          if (isAtLeast(this.posY, targetY)) {
            this.posY = targetY;
            animIndex = constants[1];
            this.state = constants[6];
          }
          break;
        case 7:
          stepSpecial();
          break;
        case 8:
          // State 8 only pins animFrame2; within this method only the checks before the switch can
          // move a unit out of it.
          animFrame2 = constants[1];
          break;
        case 9:
          // State 9 plays its ending frames by frameCount and switches to the state held in
          // constants[8] once the returned frame equals constants[4].
          animFrame2 = endFrameAt(Clock.frameCount);
          if (isEqual(animFrame2, constants[4])) {
            this.state = constants[8];
          }
          break;
        default:
          break;
      }
      // stepCommon runs for every state that reaches the end of the switch, including values with
      // no case.
      stepCommon();
      // Removal needs both paused and health2 at or below zero; sendState still runs afterwards,
      // so the removed unit reports its final state.
      if (isNonZero(paused ? 1 : 0) && isNonPositive(health2)) {
        World.units.removeElement(this);
      }
      sendState((byte) constants[4], this.state);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
