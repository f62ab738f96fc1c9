/*
 * Advances one non-player actor by one game tick. update() first checks that the actor's entry in
 * the static characterTable, looked up by defIndex, is usable, and returns early if not. It then
 * runs a state machine keyed on state that moves posX and posY, picks animFrame, and in state 3
 * approaches a target and strikes it through drawLabel, Effects and Projectile. The counters
 * curFrame, animIndex, attackTime and cooldown keep their values between ticks, and each state
 * resets or advances them in its own way. After the switch the actor is passed to updateMove and
 * tick, and any exception along the way is caught and printed.
 */
package game;

/**
 * Holds the position, animation and combat counters that update() advances on each call. Every
 * numeric threshold and every state value it assigns comes from the static constants59 table, and
 * the static fields are shared by all instances.
 */
public final class Npc extends GameObject {
  /**
   * Index into characterTable that update() uses for every definition lookup. If it is out of
   * range, the lookup throws inside the try and the tick is only printed. A null entry makes the
   * readiness check return early.
   */
  public int defIndex;
  /**
   * Passed together with animationId and active to drawLabel and Projectile.spawn whenever a hit
   * is delivered.
   */
  public int frame;
  public boolean enabled;
  /**
   * In state 3 the approach-and-strike logic runs only when isNegative reports this mask.
   * Otherwise followPath takes over.
   */
  private short actionMask;
  /**
   * Its remainder modulo several constants59 entries is added to timing thresholds, so that actors
   * with different values change state on different ticks. When it equals constants59[54], the
   * actor is exempt from the forced state change on non-positive health.
   */
  public short cycleTicks;
  /**
   * Multi-use counter. In states 1 and 6 it is a growing vertical speed added to posY. In state 3
   * it is the sub-phase: zero means approaching the target and constants59[4] means returning to
   * targetX and targetY. In the other states it counts ticks.
   */
  private int curFrame;
  /**
   * Shared millisecond offset added to lastTickMs. State 2 does not move on until the clock has
   * passed lastTickMs plus this value.
   */
  private static long seed;
  /**
   * Position inside the definition's data or frameData sequence. It is wrapped back to
   * constants59[1] when it runs past the end of the sequence being played.
   */
  private int animIndex;
  /**
   * When this or pendingTarget is non-null, state 3 hands control to followLeader instead of
   * attacking.
   */
  private Npc leader;
  /**
   * Initialised from constants59[4], so constants59 must already be filled before any Npc is
   * constructed. Otherwise the constructor throws. State 3 later sets it to constants59[4] or
   * constants59[54], depending on which side the target is, and it is multiplied into projectile
   * spawn offsets.
   */
  public int facing = Npc.constants59[4];
  public Fighter target;
  /**
   * When not positive, update() forces state to constants59[4], unless cycleTicks equals
   * constants59[54]. Together with airborne, it also removes the actor from World.actors after the
   * switch.
   */
  public int health;
  /**
   * Base time for the state 2 delay. The transition waits until System.currentTimeMillis() is at
   * least this value plus seed.
   */
  private long lastTickMs;
  private int countdown;
  private int timer;
  public int posY;
  public int width;
  /**
   * Landing row for the state 6 fall and vertical return point in state 3. In state 6, posY is
   * clamped to this value so the fall never ends below it.
   */
  public int targetY;
  /**
   * Only when this is set and health is not positive is the actor removed from World.actors at the
   * end of update().
   */
  private boolean airborne;
  /**
   * Divided by constants59[5] to raise some state 3 effect spawn points above posY.
   */
  public int depth;
  public short direction;
  /**
   * Along with rooted and dying, blocks the state 3 movement steps toward a target or home. State
   * 1 overwrites all five status flags with the same value derived from constants59[1].
   */
  public boolean held;
  /**
   * When null and the definition's depth is non-zero, update() returns right after the readiness
   * checks, so no state logic runs for that tick.
   */
  private SpriteSheet collider2;
  /**
   * Selects the switch branch in update(). The branches hand over to each other by assigning
   * constants59 entries, so which case comes next depends on that table.
   */
  public int state;
  public boolean dead;
  public int posX;
  /**
   * Forwarded to Projectile.spawn for active actors. Non-active actors pass direction in its
   * place.
   */
  public short altOffset;
  public static SpriteSheet defaultSprite;
  /**
   * Target source used when frameIdx equals constants59[4]. Its col and row serve as the aim
   * point, and its flag is set when the actor reaches it.
   */
  private Waypoint controller;
  public int priority;
  /**
   * Frame chosen this tick from the definition's images, data or frameData. The readiness check
   * rejects non-active actors whose value is outside images or points at a null image.
   */
  private int animFrame;
  /**
   * Set to constants59[17] after a tile bounce in state 1 and counted down each tick. Bounces are
   * tested only at zero, so one contact cannot flip the vertical speed on consecutive ticks.
   */
  private int cooldown;
  /**
   * Fighter that is hit when frameIdx is zero. drawLabel on it applies the hit, and it is nulled
   * once a pending hit is flushed at the top of update(). State 3 reads its position without a
   * null check, so a null value throws into the outer catch.
   */
  private Fighter carried;
  /**
   * Source of every threshold, divisor, state value and effect id used by update(). It is static,
   * so all actors share one table.
   */
  private static int[] constants59;
  /**
   * Two defIndex values in state 1 skip the fall physics. They return to state constants59[1] only
   * once more than 1200 ms have passed since this time.
   */
  private long lastStateChangeMs;
  /**
   * While set, a state other than constants59[3] makes update() deliver the pending drawLabel to
   * carried, clear carried and reset this flag. State 3 resets it after each resolved strike.
   */
  public boolean blocking;
  /**
   * Chooses between the sequence-driven animation paths (data or frameData) and the fixed-frame
   * paths. It also changes spawn points and the projectile parameters in state 3.
   */
  public boolean active;
  public boolean rooted;
  /**
   * Preferred reference fighter in state 1. Only when it is null does the code fall back to
   * Fighter.getInstance().
   */
  public static Fighter defaultBox;
  /**
   * A non-null value sends state 3 to followLeader, the same as a non-null leader.
   */
  private Fighter pendingTarget;
  /**
   * Picks the state 3 target. Zero uses carried, constants59[4] uses controller, and any other
   * value leaves the aim point at constants59[1] and strikes nothing.
   */
  private int frameIdx;
  /**
   * Home column for the state 3 return phase. It also anchors the leash: straying more than the
   * definition's depth from it, on either side, ends the approach.
   */
  public int targetX;
  public boolean stunned;
  public int animationId;
  /**
   * Shared definitions indexed by defIndex. They provide images, data, frameData, flags, depth and
   * other per-type values.
   */
  public static NpcDefinition[] characterTable;
  /**
   * Horizontal drift added to posX in state 1. In state 3 it counts approach ticks: once it
   * exceeds constants59[13], the strike is resolved whatever the distance.
   */
  private int attackTime;
  public int reward;
  public Fighter owner;
  public boolean dying;

  /**
   * The early-return checks come first, then at most one switch branch runs. After that come
   * updateMove, the possible removal from World.actors, and tick. A branch that returns skips
   * those final steps for this call, and so does an exception, which is caught and printed.
   */
  public final void update() {
    try {
      // Each branch of the chain below sets ready to constants59[1], except the last one. That
      // branch needs a definition with images, a usable animFrame for non-active actors, and a
      // non-zero state, and it sets constants59[4]. The test that follows returns unless ready is
      // non-zero.
      int ready;
      if (isNull(Npc.characterTable[this.defIndex])) {
        ready = constants59[1];
      } else if (isNull(Npc.characterTable[this.defIndex].images)) {
        ready = constants59[1];
      } else if (isZero(this.active ? 1 : 0) && (!lessThan(this.animFrame, Npc.characterTable[this.defIndex].images.length) || isNull(Npc.characterTable[this.defIndex].images[this.animFrame]))) {
        ready = constants59[1];
      } else if (isNonZero(this.state)) {
        ready = constants59[4];
      } else {
        ready = constants59[1];
      }
      if (!isNonZero(ready)) {
        return;
      }
      // For the three defIndex values constants59[55], [56] and [57], having no carried target
      // forces state constants59[8] on every tick. This happens before the collider2 check, so the
      // forced state is kept even if that check returns.
      if (isNull(this.carried) && (!notEqual(this.defIndex, constants59[55]) || !notEqual(this.defIndex, constants59[56]) || equal(this.defIndex, constants59[57]))) {
        this.state = constants59[8];
      }
      // This return comes after the forced state above but before any movement, so such actors
      // stay frozen until collider2 is set.
      if (isNull(this.collider2) && !isZero(Npc.characterTable[this.defIndex].depth)) {
        return;
      }
      // Flushes a strike still pending from state 3 as soon as the actor is in any other state.
      // The hit lands once, and carried is dropped.
      if (notEqual(this.state, constants59[3]) && isNonZero(this.blocking ? 1 : 0)) {
        if (notNull(this.carried)) {
          this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
          this.carried = null;
        }
        this.blocking = constants59[1] != 0;
      }
      // The health override runs before the switch, so the forced state constants59[4] takes
      // effect on this same tick.
      if (isNotPositive(this.health) && notEqual(this.cycleTicks, constants59[54])) {
        this.state = constants59[4];
      }
      // The case labels are fixed literals, but every state assigned inside comes from
      // constants59. Following a transition means looking up which label that entry matches.
      switch (this.state) {
        // Ballistic branch. curFrame grows by constants59[4] each tick and is then added to posY,
        // so the vertical distance covered grows tick by tick instead of staying constant.
        case 1:
          this.dead = constants59[1] != 0;
          this.held = constants59[1] != 0;
          this.stunned = constants59[1] != 0;
          this.rooted = constants59[1] != 0;
          this.dying = constants59[1] != 0;
          // Actors of type constants59[63] or [64] skip all of this and only wait out the 1200 ms
          // timer below.
          if (notEqual(this.defIndex, constants59[63]) && notEqual(this.defIndex, constants59[64])) {
            this.curFrame += constants59[4];
            this.posY += this.curFrame;
            // defaultBox wins when set, even if its animator is null, in which case attackTime is
            // left alone. Fighter.getInstance() is consulted only when defaultBox is null.
            if (notNull(Npc.defaultBox)) {
              if (notNull(Npc.defaultBox.animator)) {
                // When the reference owner's enabled value exceeds constants59[65], then every
                // constants59[10] ticks attackTime gains constants59[6] above constants59[4] and
                // loses it below constants59[54]. Values between the two bounds are left as they
                // are.
                if (greaterThan(Npc.defaultBox.animator.owner.enabled, constants59[65])) {
                  if (isZero(Clock.ticks % constants59[10])) {
                    if (greaterThan(this.attackTime, constants59[4])) {
                      this.attackTime += constants59[6];
                    } else if (lessThan(this.attackTime, constants59[54])) {
                      this.attackTime -= constants59[6];
                    }
                  }
                } else if (isZero(Clock.ticks % constants59[5])) {
                  if (greaterThan(this.attackTime, constants59[4])) {
                    this.attackTime -= constants59[4];
                  } else if (lessThan(this.attackTime, constants59[54])) {
                    this.attackTime += constants59[4];
                  }
                }
              }
            } else if (notNull(Fighter.getInstance()) && notNull(Fighter.getInstance().animator)) {
              if (greaterThan(Fighter.getInstance().animator.owner.enabled, constants59[65])) {
                if (isZero(Clock.ticks % constants59[10])) {
                  if (greaterThan(this.attackTime, constants59[4])) {
                    this.attackTime += constants59[6];
                  } else if (lessThan(this.attackTime, constants59[54])) {
                    this.attackTime -= constants59[6];
                  }
                }
              } else if (isZero(Clock.ticks % constants59[5])) {
                if (greaterThan(this.attackTime, constants59[4])) {
                  this.attackTime -= constants59[4];
                } else if (lessThan(this.attackTime, constants59[54])) {
                  this.attackTime += constants59[4];
                }
              }
            }
            // attackTime acts as horizontal speed here, so any adjustment above shows up in posX
            // on this tick.
            this.posX += this.attackTime;
            // Picks a falling frame by defIndex group. The nested tests mean the first matching
            // group wins; for example, constants59[66] and [67] always get constants59[7],
            // whatever follows.
            if (notEqual(this.defIndex, constants59[66]) && notEqual(this.defIndex, constants59[67])) {
              if (notEqual(this.defIndex, constants59[55]) && notEqual(this.defIndex, constants59[68]) && notEqual(this.defIndex, constants59[58]) && notEqual(this.defIndex, constants59[56]) && notEqual(this.defIndex, constants59[69]) && notEqual(this.defIndex, constants59[70])) {
                if (notEqual(this.defIndex, constants59[71]) && notEqual(this.defIndex, constants59[72]) && notEqual(this.defIndex, constants59[73]) && notEqual(this.defIndex, constants59[74]) && notEqual(this.defIndex, constants59[75]) && notEqual(this.defIndex, constants59[76]) && notEqual(this.defIndex, constants59[77])) {
                  if (notEqual(this.defIndex, constants59[78]) && notEqual(this.defIndex, constants59[79])) {
                    if (equal(this.defIndex, constants59[57])) {
                      this.animFrame = constants59[8];
                    } else if (notEqual(this.defIndex, constants59[80]) && notEqual(this.defIndex, constants59[81]) && notEqual(this.defIndex, constants59[82]) && notEqual(this.defIndex, constants59[83]) && notEqual(this.defIndex, constants59[84]) && notEqual(this.defIndex, constants59[85]) && notEqual(this.defIndex, constants59[86])) {
                      if (equal(this.defIndex, constants59[87])) {
                        this.animFrame = constants59[10];
                      } else if (equal(this.defIndex, constants59[88])) {
                        this.animFrame = constants59[6];
                      } else if (equal(this.defIndex, constants59[89])) {
                        this.animFrame = constants59[11];
                      } else if (isNonZero(this.active ? 1 : 0)) {
                        this.animFrame = constants59[11];
                      } else {
                        this.animFrame = constants59[5];
                      }
                    } else {
                      this.animFrame = constants59[3];
                    }
                  } else {
                    this.animFrame = constants59[7];
                  }
                } else {
                  this.animFrame = constants59[2];
                }
              } else {
                this.animFrame = constants59[9];
              }
            } else {
              this.animFrame = constants59[7];
            }
            // Bounds check in world units. The World row and column limits are scaled by
            // constants59[25]. Leaving them through the bottom, left or right resets the actor to
            // a fresh spawn.
            if (!atMost(this.posY, World.maxRow * constants59[25]) || !atLeast(this.posX, World.minColumn * constants59[25]) || greaterThan(this.posX, World.maxColumn * constants59[25])) {
              this.curFrame = constants59[1];
              this.attackTime = constants59[1];
              // The respawn resets both coordinates, both speeds and the state, and reloads health
              // from the definition's duration. The return below then skips updateMove and tick
              // for this call.
              this.posX = this.posY = constants59[1];
              this.health = this.getDefinition().duration;
              this.state = constants59[1];
              // Low defIndex values restart on a fixed frame. The rest take a frame from
              // getCalendarIndex(Clock.ticks).
              if (lessThan(this.defIndex, constants59[55])) {
                this.animFrame = constants59[1];
              } else {
                this.animFrame = this.getCalendarIndex(Clock.ticks);
              }
              this.countdown = constants59[1];
              return;
            }
            // A bounce needs every bit of constants59[5] set in the tile under the actor and no
            // cooldown running. A fast fall, above constants59[2], is replaced by constants59[90].
            // A slower one is negated, so the actor moves back up at the same speed.
            if (isZero(this.cooldown) && equal(TileMap.tileAt(this.posX, this.posY) & constants59[5], constants59[5])) {
              if (greaterThan(this.curFrame, constants59[2])) {
                this.curFrame = constants59[90];
              } else {
                this.curFrame = -this.curFrame;
              }
              this.cooldown = constants59[17];
            }
            // The cooldown is decremented after the bounce test, so the tick that sets it is not
            // counted.
            if (isPositive(this.cooldown)) {
              this.cooldown -= constants59[4];
            }
          } else if (isPositive(compare(System.currentTimeMillis() - this.lastStateChangeMs, 1200L))) {
            this.state = constants59[1];
          }
          break;
        // Idle or landing wait. countdown is cleared on every pass, and the actor leaves this
        // state after a per-actor number of ticks.
        case 2:
          this.countdown = constants59[1];
          // Active high-index actors play their data sequence. animIndex advances every
          // constants59[5] ticks and wraps at the sequence length. If data is null, nothing in
          // this branch runs.
          if (isNonZero(this.active ? 1 : 0) && greaterThan(this.defIndex, constants59[67])) {
            if (notNull(Npc.characterTable[this.defIndex].data)) {
              this.curFrame += constants59[4];
              if (isZero(Clock.ticks % constants59[5])) {
                this.animIndex += constants59[4];
              }
              if (atLeast(this.animIndex, Npc.characterTable[this.defIndex].data.length)) {
                this.animIndex = constants59[1];
              }
              this.animFrame = Npc.characterTable[this.defIndex].data[this.animIndex];
              // Both conditions must hold. curFrame must exceed constants59[11] plus this actor's
              // cycleTicks remainder, and the clock must have reached lastTickMs plus seed. Only
              // then does the state move on and curFrame restart.
              if (greaterThan(this.curFrame, constants59[11] + this.cycleTicks % constants59[11]) && isNonNegative(compare(System.currentTimeMillis() - (this.lastTickMs + Npc.seed), 0L))) {
                this.state = constants59[6];
                this.curFrame = constants59[1];
              }
            }
          } else {
            // flags decides the path. Values 0 to 3 use the fixed-frame branch below, values 4 and
            // 5 use the inner branch, and any other value changes nothing in this state.
            final byte flags = Npc.characterTable[this.defIndex].flags;
            if (notEqual(flags, 0) && notEqual(flags, 1) && notEqual(flags, 2) && notEqual(flags, 3)) {
              if (!notEqual(flags, 4) || !notEqual(flags, 5)) {
                // Non-active low-index actors alternate between two frames based on Clock.ticks
                // modulo constants59[2]. Higher indexes ask walkFrame for theirs.
                if (isZero(this.active ? 1 : 0)) {
                  if (lessThan(this.defIndex, constants59[55])) {
                    if (greaterThan(Clock.ticks % constants59[2], constants59[4])) {
                      this.animFrame = constants59[1];
                    } else {
                      this.animFrame = constants59[4];
                    }
                  } else {
                    this.animFrame = this.walkFrame(Clock.ticks);
                  }
                } else {
                  // A null data array or an animIndex past its end is caught here and printed.
                  // animFrame then keeps its previous value for this tick.
                  try {
                    this.animFrame = Npc.characterTable[this.defIndex].data[this.animIndex];
                  } catch (final Exception e) {
                    e.printStackTrace();
                  }
                }
                this.curFrame += constants59[4];
                // For flags 4 and 5 the exit needs only curFrame to pass the cycleTicks remainder
                // modulo constants59[3]. There is no time check. Breaking early still reaches
                // updateMove and tick.
                if (!greaterThan(this.curFrame, this.cycleTicks % constants59[3])) {
                  break;
                }
                this.state = constants59[6];
              }
            } else {
              // For flags 0 to 3 the frame is chosen by defIndex group. As in state 1, the first
              // group that matches decides it.
              if (notEqual(this.defIndex, constants59[66]) && notEqual(this.defIndex, constants59[67])) {
                if (notEqual(this.defIndex, constants59[78]) && notEqual(this.defIndex, constants59[57]) && notEqual(this.defIndex, constants59[68]) && notEqual(this.defIndex, constants59[58]) && notEqual(this.defIndex, constants59[56]) && notEqual(this.defIndex, constants59[69]) && notEqual(this.defIndex, constants59[72]) && notEqual(this.defIndex, constants59[73]) && notEqual(this.defIndex, constants59[79]) && notEqual(this.defIndex, constants59[74])) {
                  if (notEqual(this.defIndex, constants59[55]) && notEqual(this.defIndex, constants59[56])) {
                    if (equal(this.defIndex, constants59[89])) {
                      this.animFrame = constants59[2];
                    } else {
                      this.animFrame = constants59[1];
                    }
                  } else {
                    this.animFrame = constants59[7];
                  }
                } else {
                  this.animFrame = constants59[4];
                }
              } else {
                this.animFrame = constants59[4];
              }
              this.curFrame += constants59[4];
              // Same two-part threshold as the active path above. curFrame is not cleared on this
              // transition.
              if (greaterThan(this.curFrame, constants59[11] + this.cycleTicks % constants59[11]) && isNonNegative(compare(System.currentTimeMillis() - (this.lastTickMs + Npc.seed), 0L))) {
                this.state = constants59[6];
              }
              // Active actors override the frame picked above, alternating by Clock.ticks modulo
              // constants59[91].
              if (isNonZero(this.active ? 1 : 0)) {
                if (greaterThan(Clock.ticks % constants59[91], constants59[4])) {
                  this.animFrame = constants59[1];
                } else {
                  this.animFrame = constants59[4];
                }
              }
            }
          }
          break;
        // Approach-and-strike state. It runs only with no leader, no pendingTarget and a negative
        // actionMask. Within it, curFrame zero means approaching and curFrame constants59[4] means
        // walking back home.
        case 3:
          if (isNull(this.leader) && isNull(this.pendingTarget)) {
            if (isNegative(this.actionMask)) {
              // Active high-index actors with frameData only play animations while approaching. No
              // hit is delivered on this path; the actor turns back once a sequence runs out.
              if (isNonZero(this.active ? 1 : 0) && greaterThan(this.defIndex, constants59[67])) {
                if (notNull(Npc.characterTable[this.defIndex].frameData)) {
                  if (isZero(this.curFrame)) {
                    // The aim point defaults to constants59[1] on both axes. frameIdx zero reads
                    // it from carried, which must be non-null, and constants59[4] reads it from
                    // controller.
                    int i = constants59[1];
                    int j = constants59[1];
                    if (isZero(this.frameIdx)) {
                      i = this.carried.posX;
                      j = this.carried.posY;
                    } else if (equal(this.frameIdx, constants59[4])) {
                      i = this.controller.col;
                      j = this.controller.row;
                    }
                    if (isZero(Clock.ticks % constants59[5])) {
                      this.animIndex += constants59[4];
                    }
                    // When the target is far on both axes (at least constants59[49] in x and
                    // constants59[11] in y), frameData[constants59[4]] is played. Otherwise
                    // frameData[constants59[1]] is played. Reaching the end of either sequence
                    // switches to the return phase.
                    if (atLeast(MathUtil.abs(i - this.posX), constants59[49]) && atLeast(MathUtil.abs(j - this.posY), constants59[11])) {
                      if (atLeast(this.animIndex, Npc.characterTable[this.defIndex].frameData[constants59[4]].length)) {
                        this.curFrame = constants59[4];
                        this.animIndex = constants59[1];
                      }
                      this.animFrame = Npc.characterTable[this.defIndex].frameData[constants59[4]][this.animIndex];
                    } else {
                      if (atLeast(this.animIndex, Npc.characterTable[this.defIndex].frameData[constants59[1]].length)) {
                        this.curFrame = constants59[4];
                        this.animIndex = constants59[1];
                      }
                      this.animFrame = Npc.characterTable[this.defIndex].frameData[constants59[1]][this.animIndex];
                    }
                  } else if (equal(this.curFrame, constants59[4])) {
                    // Each tick closes the gap to home by the remaining distance divided by
                    // constants59[2]. Java's integer division truncates toward zero, so once a gap
                    // is smaller than the divisor that axis stops moving.
                    if (isNonZero(Npc.characterTable[this.defIndex].flags) && isZero(this.held ? 1 : 0) && isZero(this.rooted ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                      this.posX += (this.targetX - this.posX) / constants59[2];
                      this.posY += (this.targetY - this.posY) / constants59[2];
                    }
                    // Arriving within constants59[6] on both axes ends the attack. The state
                    // becomes constants59[5], and all three counters are cleared for the next
                    // cycle.
                    if (lessThan(MathUtil.abs(this.targetX - this.posX), constants59[6]) && lessThan(MathUtil.abs(this.targetY - this.posY), constants59[6])) {
                      this.state = constants59[5];
                      this.animIndex = constants59[1];
                      this.curFrame = constants59[1];
                      this.attackTime = constants59[1];
                    }
                  }
                }
              } else {
                // Non-active or low-index actors first get a base frame from defIndex groups. The
                // approach code below can override it.
                if (notEqual(this.defIndex, constants59[66]) && notEqual(this.defIndex, constants59[67])) {
                  if (notEqual(this.defIndex, constants59[68]) && notEqual(this.defIndex, constants59[58]) && notEqual(this.defIndex, constants59[56])) {
                    if (equal(this.defIndex, constants59[57])) {
                      this.animFrame = constants59[9];
                    } else if (notEqual(this.defIndex, constants59[69]) && notEqual(this.defIndex, constants59[72]) && notEqual(this.defIndex, constants59[73]) && notEqual(this.defIndex, constants59[79]) && notEqual(this.defIndex, constants59[78]) && notEqual(this.defIndex, constants59[75]) && notEqual(this.defIndex, constants59[76]) && notEqual(this.defIndex, constants59[77]) && notEqual(this.defIndex, constants59[59])) {
                      if (equal(this.defIndex, constants59[88])) {
                        this.animFrame = constants59[2];
                      } else if (notEqual(this.defIndex, constants59[87]) && notEqual(this.defIndex, constants59[55]) && notEqual(this.defIndex, constants59[57]) && notEqual(this.defIndex, constants59[68]) && notEqual(this.defIndex, constants59[56]) && notEqual(this.defIndex, constants59[89])) {
                        if (greaterThan(Clock.ticks % constants59[2], constants59[4])) {
                          if (equal(Npc.characterTable[this.defIndex].flags, constants59[6])) {
                            this.animFrame = constants59[3];
                          } else {
                            this.animFrame = constants59[1];
                          }
                        } else {
                          this.animFrame = constants59[4];
                        }
                      } else {
                        this.animFrame = this.getDirectionIndex(Clock.ticks);
                      }
                    } else {
                      this.animFrame = constants59[3];
                    }
                  } else {
                    this.animFrame = constants59[7];
                  }
                } else {
                  this.animFrame = constants59[7];
                }
                // Approach phase. It recomputes the aim point, picks a frame, steps toward the
                // target, and decides whether this tick resolves the strike.
                if (isZero(this.curFrame)) {
                  int i = constants59[1];
                  int j = constants59[1];
                  if (isZero(this.frameIdx)) {
                    i = this.carried.posX;
                    j = this.carried.posY;
                  } else if (equal(this.frameIdx, constants59[4])) {
                    i = this.controller.col;
                    j = this.controller.row;
                  }
                  // Both range tests use the x gap, against constants59[25] and constants59[6]. If
                  // either fails, or the definition's flags are zero, a stance frame is chosen by
                  // defIndex group.
                  if (!atLeast(MathUtil.abs(i - this.posX), constants59[25]) || !atLeast(MathUtil.abs(i - this.posX), constants59[6]) || isZero(Npc.characterTable[this.defIndex].flags)) {
                    if (notEqual(this.defIndex, constants59[55]) && notEqual(this.defIndex, constants59[68]) && notEqual(this.defIndex, constants59[58]) && notEqual(this.defIndex, constants59[56])) {
                      if (equal(this.defIndex, constants59[57])) {
                        this.animFrame = constants59[9];
                      } else if (notEqual(this.defIndex, constants59[69]) && notEqual(this.defIndex, constants59[72]) && notEqual(this.defIndex, constants59[73]) && notEqual(this.defIndex, constants59[79]) && notEqual(this.defIndex, constants59[78]) && notEqual(this.defIndex, constants59[59])) {
                        if (!notEqual(this.defIndex, constants59[87]) || !notEqual(this.defIndex, constants59[55]) || !notEqual(this.defIndex, constants59[56]) || equal(this.defIndex, constants59[89])) {
                          this.animFrame = this.getDirectionIndex(Clock.ticks);
                        } else if (equal(Npc.characterTable[this.defIndex].images.length, constants59[3])) {
                          this.animFrame = constants59[1];
                        } else {
                          this.animFrame = constants59[3];
                        }
                      } else {
                        this.animFrame = constants59[3];
                      }
                    } else {
                      this.animFrame = constants59[7];
                    }
                  }
                  // Active actors that are close, or whose flags are zero, get the same
                  // image-count-based frame.
                  if (isNonZero(this.active ? 1 : 0) && (!atLeast(MathUtil.abs(i - this.posX), constants59[49]) || !atLeast(MathUtil.abs(i - this.posX), constants59[11]) || isZero(Npc.characterTable[this.defIndex].flags))) {
                    if (equal(Npc.characterTable[this.defIndex].images.length, constants59[3])) {
                      this.animFrame = constants59[1];
                    } else {
                      this.animFrame = constants59[3];
                    }
                  }
                  // Here animIndex advances on every tick, not every constants59[5] ticks as in
                  // the active branch above. frameData is read without a null check, so a null
                  // array throws into the outer catch.
                  if (isNonZero(this.active ? 1 : 0)) {
                    this.animIndex += constants59[4];
                    if (atLeast(MathUtil.abs(i - this.posX), constants59[49]) && atLeast(MathUtil.abs(j - this.posY), constants59[11])) {
                      if (atLeast(this.animIndex, Npc.characterTable[this.defIndex].frameData[constants59[4]].length)) {
                        this.animIndex = constants59[1];
                      }
                      this.animFrame = Npc.characterTable[this.defIndex].frameData[constants59[4]][this.animIndex];
                    } else {
                      if (atLeast(this.animIndex, Npc.characterTable[this.defIndex].frameData[constants59[1]].length)) {
                        this.animIndex = constants59[1];
                      }
                      this.animFrame = Npc.characterTable[this.defIndex].frameData[constants59[1]][this.animIndex];
                    }
                  }
                  // Landing on frame constants59[3], [7] or [9] ends the approach at once.
                  if (!notEqual(this.animFrame, constants59[3]) || !notEqual(this.animFrame, constants59[7]) || equal(this.animFrame, constants59[9])) {
                    this.curFrame = constants59[4];
                  }
                  // x closes by the gap divided by constants59[3] each tick, unless flags are zero
                  // or the actor is held, rooted or dying.
                  if (isNonZero(Npc.characterTable[this.defIndex].flags) && isZero(this.held ? 1 : 0) && isZero(this.rooted ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                    this.posX += (i - this.posX) / constants59[3];
                  }
                  // Leash check: drifting more than the definition's depth away from targetX, on
                  // either side, ends the approach.
                  if (greaterThan(this.posX, this.targetX + Npc.characterTable[this.defIndex].depth)) {
                    this.curFrame = constants59[4];
                  }
                  if (lessThan(this.posX, this.targetX - Npc.characterTable[this.defIndex].depth)) {
                    this.curFrame = constants59[4];
                  }
                  // Only types with flags equal to constants59[2] or constants59[6] also move
                  // vertically. Their step is the gap divided by constants59[21], and only held
                  // blocks it.
                  if ((!notEqual(Npc.characterTable[this.defIndex].flags, constants59[2]) || equal(Npc.characterTable[this.defIndex].flags, constants59[6])) && isZero(this.held ? 1 : 0)) {
                    this.posY += (j - this.posY) / constants59[21];
                  }
                  // Counts approach ticks. The combined test below forces a resolution once this
                  // passes constants59[13].
                  this.attackTime += constants59[4];
                  // Because && binds tighter than ||, there are five independent triggers, any one
                  // of which resolves the strike. They are: active and close in both axes; within
                  // constants59[13] on both axes; too many approach ticks; the return phase
                  // already set; or the frameData[constants59[1]] sequence standing constants59[5]
                  // before its end for frameCount constants59[92] or [93].
                  if (isNonZero(this.active ? 1 : 0) && lessThan(MathUtil.abs(i - this.posX), constants59[49]) && !atLeast(MathUtil.abs(j - this.posY), constants59[16])
                      || lessThan(MathUtil.abs(i - this.posX), constants59[13]) && !atLeast(MathUtil.abs(j - this.posY), constants59[13])
                      || !atMost(this.attackTime, constants59[13]) || !notEqual(this.curFrame, constants59[4])
                      || notNull(Npc.characterTable) && notNull(Npc.characterTable[this.defIndex].frameData)
                      && equal(this.animIndex, Npc.characterTable[this.defIndex].frameData[constants59[1]].length - constants59[5])
                      && (!notEqual(this.getDefinition().frameCount, constants59[92]) || equal(this.getDefinition().frameCount, constants59[93]))) {
                    // Every resolution switches to the return phase, then acts according to the
                    // target source and the distance.
                    this.curFrame = constants59[4];
                    if (isZero(this.frameIdx)) {
                      // Melee hit, for active actors close to carried. drawLabel applies the hit
                      // first, then frameCount picks the decorative effects. When carried is to
                      // the right, Effects.spawn is used; otherwise spawnWithStep is passed
                      // constants59[54] to mirror the effect.
                      if (isNonZero(this.active ? 1 : 0) && lessThan(MathUtil.abs(i - this.posX), constants59[49]) && lessThan(MathUtil.abs(j - this.posY), constants59[16])) {
                        this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                        this.blocking = constants59[1] != 0;
                        if (equal(this.getDefinition().frameCount, constants59[67])) {
                          if (greaterThan(this.carried.posX, this.posX)) {
                            Effects.spawn(constants59[94], this.posX, this.posY, constants59[4]);
                          } else {
                            Effects.spawnWithStep(constants59[94], this.posX, this.posY, constants59[4], (byte) constants59[54]);
                          }
                        } else if (equal(this.getDefinition().frameCount, constants59[66])) {
                          if (greaterThan(this.carried.posX, this.posX)) {
                            Effects.spawn(constants59[95], this.posX, this.posY, constants59[4]);
                          } else {
                            Effects.spawnWithStep(constants59[95], this.posX, this.posY, constants59[4], (byte) constants59[54]);
                          }
                        } else if (equal(this.getDefinition().frameCount, constants59[96])) {
                          // This variant attaches a timed effect to carried instead of spawning at
                          // the actor.
                          Effects.spawnTimed(constants59[97], this.carried, constants59[3]);
                        } else if (equal(this.getDefinition().frameCount, constants59[98])) {
                          // flashTimer is set only when the target is the player instance, but
                          // flashPhase is reset here in every case.
                          if (isSame(this.carried, Fighter.getInstance())) {
                            World.flashTimer = constants59[4];
                          }
                          World.flashPhase = constants59[1];
                          // Three impacts, at the target and constants59[41] to either side, all
                          // at targetY plus one tile.
                          Effects.spawn(constants59[99], this.carried.posX, this.targetY + TileMap.tileSize, constants59[5]);
                          Effects.spawn(constants59[99], this.carried.posX - constants59[41], this.targetY + TileMap.tileSize, constants59[5]);
                          Effects.spawn(constants59[99], this.carried.posX + constants59[41], this.targetY + TileMap.tileSize, constants59[5]);
                        } else if (equal(this.getDefinition().frameCount, constants59[100])) {
                          if (isSame(this.carried, Fighter.getInstance())) {
                            World.flashTimer = constants59[4];
                            World.flashPhase = constants59[1];
                          }
                          if (greaterThan(this.carried.posX, this.posX)) {
                            // The effect is raised from posY by depth divided by constants59[5]
                            // and then shifted by constants59[6], so it appears near the actor's
                            // upper body.
                            Effects.spawn(constants59[101], this.posX, this.posY - this.depth / constants59[5] + constants59[6], constants59[4]);
                          } else {
                            Effects.spawn(constants59[102], this.posX, this.posY - this.depth / constants59[5] + constants59[6], constants59[4]);
                          }
                          // A second group of three impacts sits at the target's own height,
                          // offset by its baseY divided by constants59[5].
                          Effects.spawn(constants59[103], this.carried.posX, this.carried.posY - this.carried.baseY / constants59[5], constants59[5]);
                          Effects.spawn(constants59[103], this.carried.posX - constants59[41], this.carried.posY - this.carried.baseY / constants59[5], constants59[5]);
                          Effects.spawn(constants59[103], this.carried.posX + constants59[41], this.carried.posY - this.carried.baseY / constants59[5], constants59[5]);
                        } else if (equal(this.getDefinition().frameCount, constants59[104])) {
                          if (greaterThan(this.carried.posX, this.posX)) {
                            // The spawn point moves half-way across the actor, width divided by
                            // constants59[5], toward the side carried is on.
                            Effects.spawn(constants59[105], this.posX + this.width / constants59[5], this.posY - this.depth / constants59[5] - constants59[6], constants59[4]);
                          } else {
                            Effects.spawnWithStep(constants59[105], this.posX - this.width / constants59[5], this.posY - this.depth / constants59[5] - constants59[6], constants59[4], (byte) constants59[54]);
                          }
                          Effects.spawnTimed(constants59[106], this.carried, constants59[5]);
                        } else if (equal(this.getDefinition().frameCount, constants59[107])) {
                          if (isSame(this.carried, Fighter.getInstance())) {
                            World.flashTimer = constants59[4];
                            World.flashPhase = constants59[1];
                          }
                          Effects.spawnTimed(constants59[108], this.carried, constants59[5]);
                        } else if (notEqual(this.getDefinition().frameCount, constants59[109]) && notEqual(this.getDefinition().frameCount, constants59[110])) {
                          if (notEqual(this.getDefinition().frameCount, constants59[111]) && notEqual(this.getDefinition().frameCount, constants59[112])) {
                            if (notEqual(this.getDefinition().frameCount, constants59[113]) && notEqual(this.getDefinition().frameCount, constants59[114])) {
                              if (equal(this.getDefinition().frameCount, constants59[115])) {
                                if (greaterThan(this.carried.posX, this.posX)) {
                                  Effects.spawn(constants59[116], this.posX + this.width / constants59[5], this.posY - constants59[6], constants59[4]);
                                } else {
                                  Effects.spawnWithStep(constants59[116], this.posX - this.width / constants59[5], this.posY - constants59[6], constants59[4], (byte) constants59[54]);
                                }
                                Effects.spawnTimed(constants59[108], this.carried, constants59[4]);
                              } else if (notEqual(this.getDefinition().frameCount, constants59[117]) && notEqual(this.getDefinition().frameCount, constants59[118])) {
                                if (equal(this.getDefinition().frameCount, constants59[93])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[119], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[119], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[92])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[95], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[95], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[120])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[121], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[121], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[122])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[113], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[113], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[123])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[94], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[94], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[124])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[113], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[113], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[125])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[126], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                    // The second effect lands on carried, and its last argument,
                                    // constants59[4] or [54], follows the same direction as the
                                    // first.
                                    Effects.spawn(constants59[127], this.carried.posX, this.carried.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[126], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                    Effects.spawn(constants59[127], this.carried.posX, this.carried.posY, constants59[54]);
                                  }
                                } else if (equal(this.getDefinition().frameCount, constants59[128])) {
                                  if (greaterThan(this.carried.posX, this.posX)) {
                                    Effects.spawn(constants59[126], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                    Effects.spawn(constants59[78], this.carried.posX, this.carried.posY, constants59[4]);
                                  } else {
                                    Effects.spawnWithStep(constants59[126], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                    Effects.spawn(constants59[78], this.carried.posX, this.carried.posY, constants59[54]);
                                  }
                                }
                              } else {
                                if (greaterThan(this.carried.posX, this.posX)) {
                                  Effects.spawn(constants59[119], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                                } else {
                                  Effects.spawnWithStep(constants59[119], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                                }
                                Effects.spawnTimed(constants59[106], this.carried, constants59[4]);
                              }
                            } else {
                              if (isSame(this.carried, Fighter.getInstance())) {
                                World.flashTimer = constants59[4];
                                World.flashPhase = constants59[1];
                              }
                              Effects.spawnTimed(constants59[129], this.carried, constants59[5]);
                              Effects.spawn(constants59[130], this.carried.posX - constants59[41], this.carried.posY - constants59[41], constants59[4]);
                              Effects.spawn(constants59[130], this.carried.posX + constants59[41], this.carried.posY - constants59[41], constants59[4]);
                              Effects.spawn(constants59[130], this.carried.posX - constants59[21], this.carried.posY, constants59[5]);
                              Effects.spawn(constants59[130], this.carried.posX + constants59[21], this.carried.posY, constants59[5]);
                            }
                          } else {
                            if (greaterThan(this.carried.posX, this.posX)) {
                              Effects.spawn(constants59[95], this.posX + this.width / constants59[5], this.posY, constants59[4]);
                            } else {
                              Effects.spawnWithStep(constants59[95], this.posX - this.width / constants59[5], this.posY, constants59[4], (byte) constants59[54]);
                            }
                            // A further effect is spawned with facing cast to byte as its step, so
                            // it points the way the actor last faced.
                            Effects.spawnWithStep(constants59[131], this.posX, this.posY, constants59[4], (byte) this.facing);
                            Effects.spawnTimed(constants59[108], this.carried, constants59[4]);
                          }
                        } else {
                          if (isSame(this.carried, Fighter.getInstance())) {
                            World.flashTimer = constants59[4];
                            World.flashPhase = constants59[1];
                          }
                          Effects.spawnTimed(constants59[129], this.carried, constants59[5]);
                          Effects.spawn(constants59[130], this.carried.posX - constants59[41], this.carried.posY - constants59[41], constants59[4]);
                          Effects.spawn(constants59[130], this.carried.posX + constants59[41], this.carried.posY - constants59[41], constants59[4]);
                          Effects.spawn(constants59[130], this.carried.posX - constants59[21], this.carried.posY, constants59[5]);
                          Effects.spawn(constants59[130], this.carried.posX + constants59[21], this.carried.posY, constants59[5]);
                        }
                      } else if (!lessThan(MathUtil.abs(i - this.posX), constants59[25]) || atLeast(MathUtil.abs(j - this.posY), constants59[16])) {
                        if (isNonZero(this.active ? 1 : 0)) {
                          if (equal(this.getDefinition().frameCount, constants59[67])) {
                            if (greaterThan(this.carried.posX, this.posX)) {
                              Effects.spawn(constants59[71], this.carried.posX, this.carried.posY, constants59[4]);
                            } else {
                              Effects.spawnWithStep(constants59[71], this.carried.posX, this.carried.posY, constants59[4], (byte) constants59[54]);
                            }
                          } else if (equal(this.getDefinition().frameCount, constants59[66])) {
                            if (greaterThan(this.carried.posX, this.posX)) {
                              Effects.spawn(constants59[56], this.carried.posX, this.carried.posY, constants59[4]);
                            } else {
                              Effects.spawnWithStep(constants59[56], this.carried.posX, this.carried.posY, constants59[4], (byte) constants59[54]);
                            }
                          } else if (notEqual(this.getDefinition().frameCount, constants59[96]) && notEqual(this.getDefinition().frameCount, constants59[98])) {
                            if (equal(this.getDefinition().frameCount, constants59[100])) {
                              Effects.spawnTimed(constants59[132], this.carried, constants59[5]);
                              this.blocking = constants59[1] != 0;
                              this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                            } else if (equal(this.getDefinition().frameCount, constants59[104])) {
                              if (isSame(this.carried, Fighter.getInstance())) {
                                World.flashTimer = constants59[4];
                                World.flashPhase = constants59[1];
                              }
                              Effects.spawnTimed(constants59[133], this.carried, constants59[5]);
                              this.blocking = constants59[1] != 0;
                              this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                            } else if (equal(this.getDefinition().frameCount, constants59[107])) {
                              // The horizontal launch offset is (facing - constants59[4]) times
                              // constants59[31]. It is zero when facing equals constants59[4], and
                              // non-zero only when the actor faces the other way.
                              Projectile.spawn(this.posX + (this.facing - constants59[4]) * constants59[31], this.posY - constants59[31], this.active, this.altOffset, this.getDefinition().frameCount, this.animationId, this.frame, this.carried);
                            } else if (notEqual(this.getDefinition().frameCount, constants59[109]) && notEqual(this.getDefinition().frameCount, constants59[110])) {
                              if (notEqual(this.getDefinition().frameCount, constants59[111]) && notEqual(this.getDefinition().frameCount, constants59[112])) {
                                if (notEqual(this.getDefinition().frameCount, constants59[113]) && notEqual(this.getDefinition().frameCount, constants59[114])) {
                                  if (equal(this.getDefinition().frameCount, constants59[115])) {
                                    Effects.spawnTimed(constants59[134], this.carried, constants59[5]);
                                    this.blocking = constants59[1] != 0;
                                    this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                  } else if (notEqual(this.getDefinition().frameCount, constants59[117]) && notEqual(this.getDefinition().frameCount, constants59[118])) {
                                    // Each of these variants spawns the same effect on carried and
                                    // constants59[6] to either side, plus a timed copy, and then
                                    // applies the hit.
                                    if (equal(this.getDefinition().frameCount, constants59[93])) {
                                      Effects.spawn(constants59[129], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[129], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[129], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[92])) {
                                      Effects.spawn(constants59[135], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[135], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[135], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[120])) {
                                      Effects.spawn(constants59[94], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[94], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[94], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[122])) {
                                      Effects.spawn(constants59[121], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[121], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[121], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[123])) {
                                      Effects.spawn(constants59[113], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[113], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[113], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[124])) {
                                      Effects.spawn(constants59[95], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[95], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[95], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[125])) {
                                      Effects.spawn(constants59[136], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[136], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[136], this.carried, constants59[4]);
                                      Effects.spawnTimed(constants59[127], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    } else if (equal(this.getDefinition().frameCount, constants59[128])) {
                                      Effects.spawn(constants59[137], this.carried.posX + constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawn(constants59[137], this.carried.posX - constants59[6], this.carried.posY, constants59[4]);
                                      Effects.spawnTimed(constants59[137], this.carried, constants59[4]);
                                      Effects.spawnTimed(constants59[78], this.carried, constants59[4]);
                                      this.blocking = constants59[1] != 0;
                                      this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                    }
                                  } else {
                                    Effects.spawnTimed(constants59[138], this.carried, constants59[4]);
                                    this.blocking = constants59[1] != 0;
                                    this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                                  }
                                } else {
                                  Projectile.spawn(this.posX + (this.facing - constants59[4]) * constants59[16], this.posY - constants59[21], this.active, this.altOffset, this.getDefinition().frameCount, this.animationId, this.frame, this.carried);
                                }
                              } else {
                                if (isSame(this.carried, Fighter.getInstance())) {
                                  World.flashTimer = constants59[4];
                                  World.flashPhase = constants59[1];
                                }
                                Effects.spawnTimed(constants59[139], this.carried, constants59[4]);
                                this.blocking = constants59[1] != 0;
                                this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                              }
                            } else {
                              if (isSame(this.carried, Fighter.getInstance())) {
                                World.flashTimer = constants59[4];
                                World.flashPhase = constants59[1];
                              }
                              Effects.spawnTimed(constants59[140], this.carried, constants59[5]);
                              Effects.spawn(constants59[141], this.carried.posX - constants59[21], this.carried.posY, constants59[5]);
                              Effects.spawn(constants59[141], this.carried.posX + constants59[21], this.carried.posY, constants59[5]);
                              this.blocking = constants59[1] != 0;
                              this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                            }
                          } else {
                            Projectile.spawn(this.posX + (this.facing - constants59[4]) * constants59[16], this.posY - constants59[21], this.active, this.altOffset, this.getDefinition().frameCount, this.animationId, this.frame, this.carried);
                          }
                        } else {
                          // Non-active actors always launch from posX minus constants59[6], at a
                          // height shifted by facing times constants59[11]. They pass direction
                          // where active actors pass altOffset.
                          Projectile.spawn(this.posX - constants59[6], this.posY + this.facing * constants59[11], this.active, this.direction, this.getDefinition().frameCount, this.animationId, this.frame, this.carried);
                        }
                        // Reset after both ranged paths, so a later tick in another state does not
                        // flush a second hit.
                        this.blocking = constants59[1] != 0;
                      } else {
                        // In between melee and ranged reach, the hit is applied directly with no
                        // effects.
                        this.carried.drawLabel(this.animationId, this.frame, this.active, this.getDefinition().frameCount);
                        this.blocking = constants59[1] != 0;
                      }
                    } else if (notEqual(this.frameIdx, constants59[4])) {
                      // only the first two target kinds are handled
                    } else {
                      // Controller target. Getting within constants59[25] in x and constants59[16]
                      // in y sets the controller's flag. Otherwise a seeking projectile is
                      // launched at it, from higher up by constants59[21] for active actors.
                      if (lessThan(MathUtil.abs(i - this.posX), constants59[25]) && lessThan(MathUtil.abs(j - this.posY), constants59[16])) {
                        this.controller.flag = constants59[4] != 0;
                      } else if (isNonZero(this.active ? 1 : 0)) {
                        Projectile.spawnSeeking(this.posX - constants59[6], this.posY + this.facing * constants59[11] - constants59[21], this.controller);
                      } else {
                        Projectile.spawnSeeking(this.posX - constants59[6], this.posY + this.facing * constants59[11], this.controller);
                      }
                      this.blocking = constants59[1] != 0;
                    }
                  }
                  // Facing is updated on every approach tick. When posX equals i, the actor faces
                  // constants59[54].
                  if (lessThan(this.posX, i)) {
                    this.facing = constants59[4];
                  } else {
                    this.facing = constants59[54];
                  }
                } else if (equal(this.curFrame, constants59[4])) {
                  if (isNonZero(Npc.characterTable[this.defIndex].flags) && isZero(this.held ? 1 : 0) && isZero(this.rooted ? 1 : 0) && isZero(this.dying ? 1 : 0)) {
                    this.posX += (this.targetX - this.posX) / constants59[2];
                    this.posY += (this.targetY - this.posY) / constants59[2];
                  }
                  if (lessThan(MathUtil.abs(this.targetX - this.posX), constants59[6]) && lessThan(MathUtil.abs(this.targetY - this.posY), constants59[6])) {
                    this.state = constants59[5];
                    this.curFrame = constants59[1];
                    this.attackTime = constants59[1];
                  }
                }
              }
            } else {
              // With a non-negative actionMask, movement is delegated to followPath.
              this.followPath();
            }
          } else {
            this.followLeader();
          }
          break;
        // Brief stand-still. After constants59[41] plus the cycleTicks remainder modulo
        // constants59[6] ticks, posY is nudged by constants59[5] and the state becomes
        // constants59[6].
        case 4:
          this.countdown = constants59[1];
          this.animFrame = constants59[1];
          this.curFrame += constants59[4];
          if (greaterThan(this.curFrame, constants59[41] + this.cycleTicks % constants59[6])) {
            this.posY -= constants59[5];
            this.state = constants59[6];
            this.curFrame = constants59[1];
          }
          break;
        case 5:
          // Active actors step animIndex every constants59[2] ticks and wrap it once it passes the
          // last index of data. A null data array or definition is swallowed here, leaving
          // animIndex unchanged.
          try {
            if (isZero(Clock.ticks % constants59[2]) && isNonZero(this.active ? 1 : 0)) {
              this.animIndex += constants59[4];
              if (greaterThan(this.animIndex, Npc.characterTable[this.defIndex].data.length - constants59[4])) {
                this.animIndex = constants59[1];
              }
            }
          } catch (final Exception e) {
            // the animation index is left as it is
          }
          this.countdown = constants59[1];
          // The state change for this case comes from updateMovement, which runs on every pass
          // even if the animation step failed.
          this.updateMovement();
          break;
        // Accelerating fall toward targetY. Clamping to targetY on arrival keeps a large curFrame
        // from carrying the actor past the landing row.
        case 6:
          this.countdown = constants59[1];
          this.curFrame += constants59[4];
          this.posY += this.curFrame;
          if (atLeast(this.posY, this.targetY)) {
            this.posY = this.targetY;
            this.curFrame = constants59[1];
            this.state = constants59[6];
          }
          break;
        case 7:
          // All of this state's behaviour is in updateAttack.
          this.updateAttack();
          break;
        case 8:
          this.animFrame = constants59[1];
          break;
        case 9:
          // Plays sequenceFrame by Clock.ticks. Returning frame constants59[4] ends the sequence
          // and sets state constants59[8].
          this.animFrame = this.sequenceFrame(Clock.ticks);
          if (equal(this.animFrame, constants59[4])) {
            this.state = constants59[8];
          }
          break;
        // Unknown state values change nothing here, but they still reach updateMove and tick
        // below.
        default:
          break;
      }
      // Reached after every break, including the early break in state 2. Not reached after a
      // return or an exception.
      this.updateMove();
      // Removal needs both airborne and non-positive health. The actor still receives tick later
      // in this same call.
      if (isNonZero(this.airborne ? 1 : 0) && isNotPositive(this.health)) {
        World.actors.removeElement(this);
      }
      // The state is passed after any transition made above, so tick sees the value that will
      // carry into the next update.
      this.tick((byte) constants59[4], this.state);
    } catch (final Exception localException) {
      localException.printStackTrace();
    }
  }
}
