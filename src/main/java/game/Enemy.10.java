/*
 * Runs one enemy's per-tick behaviour. updateActor first checks the enemy's type definition and
 * current frame, delivers any hit left pending, then runs a state machine keyed on state (falling
 * in, idle, attack, recoil, drop back down and a few delegated states). That state machine moves
 * posX/posY, picks the sprite frame and damages a Hero through takeHit, Effects and Projectile.
 * The per-enemy counters timer, counter, frameIndex and bounceCooldown mean different things in
 * different states, so a state change usually resets the ones the next state reads. The static
 * constants table, types, followedHero and stateDelay are shared by all enemies and must be filled
 * before any enemy is built, because the initialiser of facing already reads constants.
 */
package game;

/**
 * Most fields are public, so other code sets health, special, frozen, held, pinned, homeX/homeY
 * and the projectile types directly; updateActor reads them again on every tick rather than
 * caching them.
 */
public final class Enemy extends Entity {
   /**
    * Index into the static types table; every tick reads types[type], so an index outside the
    * array throws inside updateActor, where the catch prints it and the rest of that tick is
    * skipped.
    */
   public int type;
   public int knockback;
   public boolean dead;
   /**
    * The attack state only runs its own logic while this tests negative; otherwise that state just
    * calls updateAttackDelay each tick.
    */
   private short attackDelay;
   /**
    * Per-enemy offset added to wait thresholds through cycle % constants[11], cycle % constants[3]
    * and cycle % constants[6], so enemies with different cycle values leave idle or recoil on
    * different ticks; a cycle equal to constants[54] also stops non-positive health from forcing
    * the state.
    */
   public short cycle;
   /**
    * Reused per state: accumulated vertical speed while falling in or dropping home, a wait
    * counter in idle and recoil, and a phase flag in attack (constants[1] for approach,
    * constants[4] for returning home).
    */
   private int timer;
   /**
    * Static, so one value is shared by every enemy; idle only moves on once stateTime + stateDelay
    * has passed, in the idle branches that check it.
    */
   private static long stateDelay;
   /**
    * Position inside types[type].idleFrames or one of the attackFrames arrays; it is wrapped
    * against the length of whichever array is being read before indexing.
    */
   private int frameIndex;
   /**
    * Together with otherTarget, any non-null value here makes the attack state call updateLinked
    * instead of running its own attack.
    */
   private Enemy linkedSprite;
   /**
    * Reads the static constants table during construction, so constants must already be assigned
    * before the first Enemy is created, or the constructor throws a NullPointerException. Later
    * set to constants[4] or constants[54] depending on which side of the aim point the enemy is.
    */
   public int facing = Enemy.constants[4];
   public Hero owner;
   public int health;
   /**
    * Base time for the idle wait: idle leaves only when System.currentTimeMillis() has reached
    * stateTime + stateDelay.
    */
   private long stateTime;
   /**
    * Cleared by the falling reset and by idle, recoil, state 5 and drop-home on every tick they
    * run.
    */
   private int hitCount;
   private int offsetX;
   public int posY;
   public int width;
   public int homeY;
   /**
    * Only when this is set does an enemy with non-positive health get removed from Game.enemies at
    * the end of a tick.
    */
   private boolean removable;
   public int height;
   /**
    * Projectile kind for non-special ranged attacks; special ranged attacks use
    * specialProjectileType instead.
    */
   public short projectileType;
   public boolean frozen;
   /**
    * When null and the type's range is nonzero, updateActor returns before delivering pending hits
    * or running any state.
    */
   private Path path;
   public int state;
   public boolean poisoned;
   public int posX;
   public short specialProjectileType;
   public static Path defaultPath;
   /**
    * Aim point and hit receiver when targetMode equals constants[4]; reading it in that mode with
    * no decoy throws, and the outer catch ends the tick.
    */
   private Decoy decoy;
   public int points;
   /**
    * Index into types[type].images; when special is false, the gate at the top of updateActor
    * stops all updates while this is out of range or points at a null image.
    */
   private int frame;
   /**
    * Ticks left before another tile bounce can happen while falling; this keeps one solid tile
    * from flipping the speed on consecutive ticks.
    */
   private int bounceCooldown;
   /**
    * Hero that receives takeHit; attack code reads target.x/y without a null check in targetMode
    * 0, so a null target there throws and the tick is abandoned by the catch.
    */
   private Hero target;
   /**
    * Shared lookup table for every threshold, frame number, state value and effect id used below;
    * all logic compares against entries by index, so changing one entry changes behaviour for
    * every enemy.
    */
   private static int[] constants;
   /**
    * Start time for the types constants[63] and constants[64], which skip falling physics and
    * switch state once 1200 ms have passed since it.
    */
   private long spawnTime;
   /**
    * Marks a hit that the attack has started but not yet applied; the next tick outside state
    * constants[3] applies it to target once.
    */
   public boolean hitPending;
   public boolean special;
   public boolean held;
   /**
    * Static hero whose movement speed steers the horizontal drift of falling enemies; when it is
    * null, Hero.player() is used instead.
    */
   public static Hero followedHero;
   private Hero otherTarget;
   /**
    * Chooses the aim point in attack: constants[1]... only 0 aims at target and constants[4] aims
    * at decoy; any other value leaves both aim coordinates at constants[1].
    */
   private int targetMode;
   public int homeX;
   public boolean burning;
   public int damage;
   /**
    * Shared definitions indexed by type, giving images, idleFrames, attackFrames, behavior and
    * range; a null entry or null images array stops that enemy from updating at all.
    */
   public static EnemyType[] types;
   /**
    * Horizontal drift step added to posX each falling tick; in the attack approach it counts
    * ticks, and passing constants[13] forces the hit check to fire.
    */
   private int counter;
   public int variant;
   public Hero attacker;
   public boolean pinned;

   /**
    * Called once per game tick for this enemy. The whole body sits in one try/catch that prints
    * and swallows any exception, so a failing lookup ends only this enemy's tick and leaves
    * whatever fields were already changed.
    */
   public final void updateActor() {
      try {
         int canUpdate;
         // canUpdate becomes constants[4] only when the type definition and its images exist, the
         // frame is valid or special is set, and state passes isNonZero; every other case yields
         // constants[1] and the method returns.
         if (isNull(types[this.type])) {
            canUpdate = constants[1];
         } else if (isNull(types[this.type].images)) {
            canUpdate = constants[1];
         } else if (isZero(special ? 1 : 0) && (!isLess(frame, types[this.type].images.length) || isNull(types[this.type].images[frame]))) {
            canUpdate = constants[1];
         } else if (isNonZero(this.state)) {
            canUpdate = constants[4];
         } else {
            canUpdate = constants[1];
         }
         if (!isNonZero(canUpdate)) {
            return;
         }

         // Types constants[55], constants[56] and constants[57] with no target are switched to
         // state constants[8] before anything else runs this tick.
         if (isNull(target) && (!notEqual(this.type, constants[55]) || !notEqual(this.type, constants[56]) || isEqual(this.type, constants[57]))) {
            this.state = constants[8];
         }

         // This early return skips updateState, removal and updateAll as well, so such an enemy is
         // fully frozen until a path is assigned.
         if (isNull(path) && !isZero(types[this.type].range)) {
            return;
         }

         // a hit that was started but not delivered lands once the attack state is left
         if (notEqual(this.state, constants[3]) && isNonZero(hitPending ? 1 : 0)) {
            // The check runs only in states other than constants[3], so a hit queued during the
            // attack is held until the enemy leaves that state; target is then cleared so the same
            // hit cannot land twice.
            if (isNotNull(target)) {
               target.takeHit(damage, knockback, special, getDefinition().attackType);
               target = null;
            }
            // hitPending is reassigned even when target was null, so a pending hit with no target
            // is dropped.
            hitPending = constants[1] != 0;
         }

         // Runs before the switch, so non-positive health redirects this very tick to state
         // constants[4] unless cycle equals constants[54].
         if (isNonPositive(health) && notEqual(this.cycle, constants[54])) {
            this.state = constants[4];
         }

         // Case labels are literal 1 to 9 while assignments use constants entries, so a state
         // value outside 1..9 matches no case and the tick goes straight to updateState.
         switch (this.state) {
            case 1:
               // falling into the level
               poisoned = constants[1] != 0;
               frozen = constants[1] != 0;
               burning = constants[1] != 0;
               held = constants[1] != 0;
               pinned = constants[1] != 0;
               if (notEqual(this.type, constants[63]) && notEqual(this.type, constants[64])) {
                  // timer grows by constants[4] each tick and is then added to posY, so the fall
                  // speeds up; starting from speed t, n ticks add n*t + constants[4]*n*(n+1)/2 to
                  // posY.
                  timer += constants[4];
                  this.posY += timer;
                  // followedHero takes precedence: if it is set but its controller is null, drift
                  // is not adjusted at all this tick and Hero.player() is not consulted.
                  if (isNotNull(followedHero)) {
                     if (isNotNull(followedHero.controller)) {
                        if (isGreater(followedHero.controller.movement.speed, constants[65])) {
                           // While the hero moves faster than constants[65], once every
                           // constants[10] ticks counter is pushed further out by constants[6]
                           // when above constants[4] or below constants[54]; when slower, once
                           // every constants[5] ticks it is pulled back by constants[4].
                           if (isZero(Clock.ticks % constants[10])) {
                              if (isGreater(counter, constants[4])) {
                                 counter += constants[6];
                              } else if (isLess(counter, constants[54])) {
                                 counter -= constants[6];
                              }
                           }
                        } else if (isZero(Clock.ticks % constants[5])) {
                           if (isGreater(counter, constants[4])) {
                              counter -= constants[4];
                           } else if (isLess(counter, constants[54])) {
                              counter += constants[4];
                           }
                        }
                     }
                  } else if (isNotNull(Hero.player()) && isNotNull(Hero.player().controller)) {
                     if (isGreater(Hero.player().controller.movement.speed, constants[65])) {
                        if (isZero(Clock.ticks % constants[10])) {
                           if (isGreater(counter, constants[4])) {
                              counter += constants[6];
                           } else if (isLess(counter, constants[54])) {
                              counter -= constants[6];
                           }
                        }
                     } else if (isZero(Clock.ticks % constants[5])) {
                        if (isGreater(counter, constants[4])) {
                           counter -= constants[4];
                        } else if (isLess(counter, constants[54])) {
                           counter += constants[4];
                        }
                     }
                  }
                  // counter acts as a horizontal speed, so the drift set above keeps moving the
                  // enemy sideways on every falling tick even when it was not changed.
                  posX += counter;

                  // Chooses the falling sprite from the type: listed type groups map to fixed
                  // frames, and the remaining types use constants[5], or constants[11] when
                  // special.
                  if (notEqual(this.type, constants[66]) && notEqual(this.type, constants[67])) {
                     if (notEqual(this.type, constants[55]) && notEqual(this.type, constants[68]) && notEqual(this.type, constants[58])
                           && notEqual(this.type, constants[56]) && notEqual(this.type, constants[69]) && notEqual(this.type, constants[70])) {
                        if (notEqual(this.type, constants[71]) && notEqual(this.type, constants[72]) && notEqual(this.type, constants[73])
                              && notEqual(this.type, constants[74]) && notEqual(this.type, constants[75]) && notEqual(this.type, constants[76])
                              && notEqual(this.type, constants[77])) {
                           if (notEqual(this.type, constants[78]) && notEqual(this.type, constants[79])) {
                              if (isEqual(this.type, constants[57])) {
                                 frame = constants[8];
                              } else if (notEqual(this.type, constants[80]) && notEqual(this.type, constants[81]) && notEqual(this.type, constants[82])
                                    && notEqual(this.type, constants[83]) && notEqual(this.type, constants[84]) && notEqual(this.type, constants[85])
                                    && notEqual(this.type, constants[86])) {
                                 if (isEqual(this.type, constants[87])) {
                                    frame = constants[10];
                                 } else if (isEqual(this.type, constants[88])) {
                                    frame = constants[6];
                                 } else if (isEqual(this.type, constants[89])) {
                                    frame = constants[11];
                                 } else if (isNonZero(special ? 1 : 0)) {
                                    frame = constants[11];
                                 } else {
                                    frame = constants[5];
                                 }
                              } else {
                                 frame = constants[3];
                              }
                           } else {
                              frame = constants[7];
                           }
                        } else {
                           frame = constants[2];
                        }
                     } else {
                        frame = constants[9];
                     }
                  } else {
                     frame = constants[7];
                  }

                  // left the map: reset and start over
                  if (!isLessOrEqual(this.posY, Game.mapBottom * constants[25]) || !isGreaterOrEqual(posX, Game.mapLeft * constants[25])
                        || isGreater(posX, Game.mapRight * constants[25])) {
                     timer = constants[1];
                     counter = constants[1];
                     posX = this.posY = constants[1];
                     // Health is restored from the definition so an enemy that fell off the map
                     // comes back as new.
                     health = getDefinition().maxHealth;
                     this.state = constants[1];
                     if (isLess(this.type, constants[55])) {
                        frame = constants[1];
                     } else {
                        // Types below constants[55] get a fixed frame; others get one from
                        // resetFrame for the current tick.
                        frame = resetFrame(Clock.ticks);
                     }
                     hitCount = constants[1];
                     // Returning here skips the bounce test, updateState, removal and updateAll
                     // for this tick.
                     return;
                  }

                  // bounce off solid tiles
                  if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(posX, this.posY) & constants[5], constants[5])) {
                     int bounce;
                     // Fast falls (timer above constants[2]) get the fixed rebound speed
                     // constants[90]; slower ones just reverse, so a speed s becomes -s.
                     if (isGreater(timer, constants[2])) {
                        bounce = constants[90];
                     } else {
                        bounce = -timer;
                     }
                     timer = bounce;
                     bounceCooldown = constants[17];
                  }
                  if (isPositive(bounceCooldown)) {
                     bounceCooldown -= constants[4];
                  }
               } else if (isPositive(compare(System.currentTimeMillis() - spawnTime, 1200L))) {
                  this.state = constants[1];
               }
               break;
            case 2:
               // idle until the next attack
               hitCount = constants[1];
               // Special enemies of types above constants[67] animate from idleFrames; if that
               // array is null nothing here runs, timer does not advance, and the enemy stays
               // idle.
               if (isNonZero(special ? 1 : 0) && isGreater(this.type, constants[67])) {
                  if (isNotNull(types[this.type].idleFrames)) {
                     timer += constants[4];
                     if (isZero(Clock.ticks % constants[5])) {
                        // frameIndex advances only once every constants[5] ticks, while the wrap
                        // check below runs every tick.
                        frameIndex += constants[4];
                     }
                     if (isGreaterOrEqual(frameIndex, types[this.type].idleFrames.length)) {
                        frameIndex = constants[1];
                     }
                     frame = types[this.type].idleFrames[frameIndex];
                     // The wait threshold is constants[11] + cycle % constants[11]; for
                     // non-negative cycle the remainder is below constants[11], so the wait lies
                     // between constants[11] and 2*constants[11]-1 ticks, and both this and the
                     // stateDelay time must pass.
                     if (isGreater(timer, constants[11] + this.cycle % constants[11])
                           && isNonNegative(compare(System.currentTimeMillis() - (stateTime + stateDelay), 0L))) {
                        this.state = constants[6];
                        timer = constants[1];
                     }
                  }
               } else {
                  // Behaviors 0 to 3 take the later branch, 4 and 5 take this one, and any other
                  // behavior value does nothing in idle, so the enemy never leaves this state.
                  byte behavior = types[this.type].behavior;
                  if (notEqual(behavior, 0) && notEqual(behavior, 1) && notEqual(behavior, 2) && notEqual(behavior, 3)) {
                     if (!notEqual(behavior, 4) || !notEqual(behavior, 5)) {
                        if (isZero(special ? 1 : 0)) {
                           // Non-special types below constants[55] alternate between two fixed
                           // frames based on Clock.ticks % constants[2]; others get a frame from
                           // idleFrame.
                           if (isLess(this.type, constants[55])) {
                              if (isGreater(Clock.ticks % constants[2], constants[4])) {
                                 frame = constants[1];
                              } else {
                                 frame = constants[4];
                              }
                           } else {
                              frame = idleFrame(Clock.ticks);
                           }
                        } else {
                           // An out-of-range frameIndex or a missing idleFrames array is printed
                           // and skipped here, so frame keeps its old value and the wait below
                           // still runs.
                           try {
                              frame = types[this.type].idleFrames[frameIndex];
                           } catch (Exception e) {
                              e.printStackTrace();
                           }
                        }
                        timer += constants[4];
                        // These behaviors wait only cycle % constants[3] ticks and ignore
                        // stateDelay, and timer is not reset when the state changes.
                        if (isGreater(timer, this.cycle % constants[3])) {
                           this.state = constants[6];
                        }
                     }
                  } else {
                     // Picks a fixed idle frame by type group; the locals declared in the last
                     // branch are not read.
                     if (notEqual(this.type, constants[66]) && notEqual(this.type, constants[67])) {
                        if (notEqual(this.type, constants[78]) && notEqual(this.type, constants[57]) && notEqual(this.type, constants[68])
                              && notEqual(this.type, constants[58]) && notEqual(this.type, constants[56]) && notEqual(this.type, constants[69])
                              && notEqual(this.type, constants[72]) && notEqual(this.type, constants[73]) && notEqual(this.type, constants[79])
                              && notEqual(this.type, constants[74])) {
                           if (notEqual(this.type, constants[55]) && notEqual(this.type, constants[56])) {
                              if (isEqual(this.type, constants[89])) {
                                 frame = constants[2];
                              } else {
                                 int currentType = this.type;
                                 int firstFrame = constants[4];
                                 frame = constants[1];
                              }
                           } else {
                              frame = constants[7];
                           }
                        } else {
                           frame = constants[4];
                        }
                     } else {
                        frame = constants[4];
                     }
                     timer += constants[4];
                     // Same wait rule as the special branch above, but timer keeps its value after
                     // the state changes.
                     if (isGreater(timer, constants[11] + this.cycle % constants[11])
                           && isNonNegative(compare(System.currentTimeMillis() - (stateTime + stateDelay), 0L))) {
                        this.state = constants[6];
                     }
                     // Special enemies here override the chosen frame with a two-frame blink
                     // driven by Clock.ticks % constants[91].
                     if (isNonZero(special ? 1 : 0)) {
                        if (isGreater(Clock.ticks % constants[91], constants[4])) {
                           frame = constants[1];
                        } else {
                           frame = constants[4];
                        }
                     }
                  }
               }
               break;
            case 3:
               // attack
               if (isNull(linkedSprite) && isNull(otherTarget)) {
                  if (isNegative(attackDelay)) {
                     // This branch needs special, a type above constants[67] and a non-null
                     // attackFrames; special enemies of lower types fall to the generic attack
                     // further down.
                     if (isNonZero(special ? 1 : 0) && isGreater(this.type, constants[67])) {
                        if (isNotNull(types[this.type].attackFrames)) {
                           if (isZero(timer)) {
                              // Aim stays at constants[1] for any targetMode other than 0 and
                              // constants[4].
                              int aimX = constants[1];
                              int aimY = constants[1];
                              if (isZero(targetMode)) {
                                 aimX = target.x;
                                 aimY = target.y;
                              } else if (isEqual(targetMode, constants[4])) {
                                 aimX = decoy.x;
                                 aimY = decoy.y;
                              }
                              if (isZero(Clock.ticks % constants[5])) {
                                 frameIndex += constants[4];
                              }
                              // The far animation attackFrames[constants[4]] is used only when the
                              // aim is at least constants[49] away horizontally and constants[11]
                              // vertically; otherwise attackFrames[constants[1]] plays.
                              if (isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[49]) && isGreaterOrEqual(MathUtil.abs(aimY - this.posY), constants[11])) {
                                 // Running past the end of the animation both wraps frameIndex and
                                 // sets timer to constants[4], which ends this attack and starts
                                 // the return home.
                                 if (isGreaterOrEqual(frameIndex, types[this.type].attackFrames[constants[4]].length)) {
                                    timer = constants[4];
                                    frameIndex = constants[1];
                                 }
                                 frame = types[this.type].attackFrames[constants[4]][frameIndex];
                              } else {
                                 if (isGreaterOrEqual(frameIndex, types[this.type].attackFrames[constants[1]].length)) {
                                    timer = constants[4];
                                    frameIndex = constants[1];
                                 }
                                 frame = types[this.type].attackFrames[constants[1]][frameIndex];
                              }
                           } else if (isEqual(timer, constants[4])) {
                              // return to the home position
                              if (isNonZero(types[this.type].behavior) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0) && isZero(pinned ? 1 : 0)) {
                                 // Each tick covers 1/constants[2] of the remaining distance using
                                 // integer division, so a distance d gives a step of d /
                                 // constants[2] rounded toward zero, and the step becomes zero
                                 // once |d| is below constants[2].
                                 posX += (homeX - posX) / constants[2];
                                 this.posY += (homeY - this.posY) / constants[2];
                              }
                              // Arrival requires both axes within constants[6] of home; an enemy
                              // that cannot move (behavior zero, frozen, held or pinned) only
                              // arrives if it is already that close.
                              if (isLess(MathUtil.abs(homeX - posX), constants[6]) && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                 this.state = constants[5];
                                 frameIndex = constants[1];
                                 timer = constants[1];
                                 counter = constants[1];
                              }
                           }
                        }
                     } else {
                        // Base attack frame by type group before the approach logic; the steps
                        // below may replace it on the same tick.
                        if (notEqual(this.type, constants[66]) && notEqual(this.type, constants[67])) {
                           if (notEqual(this.type, constants[68]) && notEqual(this.type, constants[58]) && notEqual(this.type, constants[56])) {
                              if (isEqual(this.type, constants[57])) {
                                 frame = constants[9];
                              } else if (notEqual(this.type, constants[69]) && notEqual(this.type, constants[72]) && notEqual(this.type, constants[73])
                                    && notEqual(this.type, constants[79]) && notEqual(this.type, constants[78]) && notEqual(this.type, constants[75])
                                    && notEqual(this.type, constants[76]) && notEqual(this.type, constants[77]) && notEqual(this.type, constants[59])) {
                                 if (isEqual(this.type, constants[88])) {
                                    frame = constants[2];
                                 } else if (notEqual(this.type, constants[87]) && notEqual(this.type, constants[55]) && notEqual(this.type, constants[57])
                                       && notEqual(this.type, constants[68]) && notEqual(this.type, constants[56]) && notEqual(this.type, constants[89])) {
                                    if (isGreater(Clock.ticks % constants[2], constants[4])) {
                                       if (isEqual(types[this.type].behavior, constants[6])) {
                                          frame = constants[3];
                                       } else {
                                          frame = constants[1];
                                       }
                                    } else {
                                       frame = constants[4];
                                    }
                                 } else {
                                    frame = attackFrame(Clock.ticks);
                                 }
                              } else {
                                 frame = constants[3];
                              }
                           } else {
                              frame = constants[7];
                           }
                        } else {
                           frame = constants[7];
                        }

                        if (isZero(timer)) {
                           int aimX = constants[1];
                           int aimY = constants[1];
                           if (isZero(targetMode)) {
                              aimX = target.x;
                              aimY = target.y;
                           } else if (isEqual(targetMode, constants[4])) {
                              aimX = decoy.x;
                              aimY = decoy.y;
                           }

                           // When the aim is horizontally closer than constants[25] or
                           // constants[6], or the behavior is zero, the frame is replaced with a
                           // close-range frame chosen by type.
                           if (!isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[25]) || !isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[6])
                                 || isZero(types[this.type].behavior)) {
                              if (notEqual(this.type, constants[55]) && notEqual(this.type, constants[68]) && notEqual(this.type, constants[58])
                                    && notEqual(this.type, constants[56])) {
                                 if (isEqual(this.type, constants[57])) {
                                    frame = constants[9];
                                 } else if (notEqual(this.type, constants[69]) && notEqual(this.type, constants[72]) && notEqual(this.type, constants[73])
                                       && notEqual(this.type, constants[79]) && notEqual(this.type, constants[78]) && notEqual(this.type, constants[59])) {
                                    if (!notEqual(this.type, constants[87]) || !notEqual(this.type, constants[55])
                                          || !notEqual(this.type, constants[56]) || isEqual(this.type, constants[89])) {
                                       frame = attackFrame(Clock.ticks);
                                    } else if (isEqual(types[this.type].images.length, constants[3])) {
                                       frame = constants[1];
                                    } else {
                                       frame = constants[3];
                                    }
                                 } else {
                                    frame = constants[3];
                                 }
                              } else {
                                 frame = constants[7];
                              }
                           }

                           // Special enemies close to the aim point (within constants[49] or
                           // constants[11] horizontally, or with behavior zero) use frame
                           // constants[1] when images has constants[3] entries, otherwise
                           // constants[3].
                           if (isNonZero(special ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[49])
                                 || !isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[11]) || isZero(types[this.type].behavior))) {
                              if (isEqual(types[this.type].images.length, constants[3])) {
                                 frame = constants[1];
                              } else {
                                 frame = constants[3];
                              }
                           }

                           // Special enemies step through attackFrames every tick here, choosing
                           // the far or near set by the same distance rule as above.
                           if (isNonZero(special ? 1 : 0)) {
                              frameIndex += constants[4];
                              if (isGreaterOrEqual(MathUtil.abs(aimX - posX), constants[49]) && isGreaterOrEqual(MathUtil.abs(aimY - this.posY), constants[11])) {
                                 if (isGreaterOrEqual(frameIndex, types[this.type].attackFrames[constants[4]].length)) {
                                    frameIndex = constants[1];
                                 }
                                 frame = types[this.type].attackFrames[constants[4]][frameIndex];
                              } else {
                                 if (isGreaterOrEqual(frameIndex, types[this.type].attackFrames[constants[1]].length)) {
                                    frameIndex = constants[1];
                                 }
                                 frame = types[this.type].attackFrames[constants[1]][frameIndex];
                              }
                           }

                           // Landing on frame constants[3], constants[7] or constants[9] sets
                           // timer to constants[4], so the hit check below fires on this tick.
                           if (!notEqual(frame, constants[3]) || !notEqual(frame, constants[7]) || isEqual(frame, constants[9])) {
                              timer = constants[4];
                           }
                           // Horizontal approach covers 1/constants[3] of the gap per tick,
                           // truncated by integer division; immobile enemies skip it but can still
                           // attack through the other triggers.
                           if (isNonZero(types[this.type].behavior) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0) && isZero(pinned ? 1 : 0)) {
                              posX += (aimX - posX) / constants[3];
                           }
                           // Leaving the band homeX ± range ends the approach, so an enemy never
                           // chases further than range from home.
                           if (isGreater(posX, homeX + types[this.type].range)) {
                              timer = constants[4];
                           }
                           if (isLess(posX, homeX - types[this.type].range)) {
                              timer = constants[4];
                           }
                           // Only behaviors constants[2] and constants[6] also chase vertically,
                           // at 1/constants[21] of the gap per tick, and only while not frozen.
                           if ((!notEqual(types[this.type].behavior, constants[2]) || isEqual(types[this.type].behavior, constants[6])) && isZero(frozen ? 1 : 0)) {
                              this.posY += (aimY - this.posY) / constants[21];
                           }
                           // counter counts approach ticks; once it passes constants[13], the hit
                           // check fires even when the enemy has not reached the aim point.
                           counter += constants[4];

                           // Java binds && tighter than ||, so this fires on any one of: special
                           // and close, both axes within constants[13], the approach limit, timer
                           // already at constants[4], or the near attack animation reaching its
                           // length minus constants[5] for attack types
                           // constants[92]/constants[93].
                           if (isNonZero(special ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                                 && !isGreaterOrEqual(MathUtil.abs(aimY - this.posY), constants[16])
                                 || isLess(MathUtil.abs(aimX - posX), constants[13]) && !isGreaterOrEqual(MathUtil.abs(aimY - this.posY), constants[13])
                                 || !isLessOrEqual(counter, constants[13])
                                 || !notEqual(timer, constants[4])
                                 || isNotNull(types) && isNotNull(types[this.type].attackFrames)
                                 && isEqual(frameIndex, types[this.type].attackFrames[constants[1]].length - constants[5])
                                 && (!notEqual(getDefinition().attackType, constants[92]) || isEqual(getDefinition().attackType, constants[93]))) {
                              // Firing always starts the return home on the next tick, whether or
                              // not anything is hit.
                              timer = constants[4];
                              if (isZero(targetMode)) {
                                 // Special enemies within constants[49] horizontally and
                                 // constants[16] vertically hit at once; the rest of this block
                                 // only spawns the effect matching getDefinition().attackType.
                                 if (isNonZero(special ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                                       && isLess(MathUtil.abs(aimY - this.posY), constants[16])) {
                                    // close range hit
                                    target.takeHit(damage, knockback, special, getDefinition().attackType);
                                    hitPending = constants[1] != 0;
                                    // For directional effects, the plain spawn is used when the
                                    // target is to the right and the extra (byte) constants[54]
                                    // argument when it is not.
                                    if (isEqual(getDefinition().attackType, constants[67])) {
                                       if (isGreater(target.x, posX)) {
                                          Effects.spawn(constants[94], posX, this.posY, constants[4]);
                                       } else {
                                          Effects.spawn(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                       }
                                    } else if (isEqual(getDefinition().attackType, constants[66])) {
                                       if (isGreater(target.x, posX)) {
                                          Effects.spawn(constants[95], posX, this.posY, constants[4]);
                                       } else {
                                          Effects.spawn(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                       }
                                    } else if (isEqual(getDefinition().attackType, constants[96])) {
                                       Effects.spawnOn(constants[97], target, constants[3]);
                                    } else if (isEqual(getDefinition().attackType, constants[98])) {
                                       // Screen shake starts only when the victim is the player,
                                       // but shakeOffset is reset here in every case.
                                       if (isSame(target, Hero.player())) {
                                          Game.shakeTime = constants[4];
                                       }
                                       Game.shakeOffset = constants[1];
                                       // Three copies of the same effect sit at the target and
                                       // constants[41] to either side, anchored at homeY plus
                                       // TileMap.offsetY rather than at the target's height.
                                       Effects.spawn(constants[99], target.x, homeY + TileMap.offsetY, constants[5]);
                                       Effects.spawn(constants[99], target.x - constants[41], homeY + TileMap.offsetY, constants[5]);
                                       Effects.spawn(constants[99], target.x + constants[41], homeY + TileMap.offsetY, constants[5]);
                                    } else if (isEqual(getDefinition().attackType, constants[100])) {
                                       if (isSame(target, Hero.player())) {
                                          Game.shakeTime = constants[4];
                                          Game.shakeOffset = constants[1];
                                       }
                                       if (isGreater(target.x, posX)) {
                                          Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                       } else {
                                          Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                       }
                                       Effects.spawn(constants[103], target.x, target.y - target.height / constants[5], constants[5]);
                                       Effects.spawn(constants[103], target.x - constants[41], target.y - target.height / constants[5], constants[5]);
                                       Effects.spawn(constants[103], target.x + constants[41], target.y - target.height / constants[5], constants[5]);
                                    } else if (isEqual(getDefinition().attackType, constants[104])) {
                                       if (isGreater(target.x, posX)) {
                                          Effects.spawn(constants[105], posX + width / constants[5], this.posY - height / constants[5] - constants[6], constants[4]);
                                       } else {
                                          Effects.spawn(constants[105], posX - width / constants[5], this.posY - height / constants[5] - constants[6], constants[4],
                                                (byte) constants[54]);
                                       }
                                       Effects.spawnOn(constants[106], target, constants[5]);
                                    } else if (isEqual(getDefinition().attackType, constants[107])) {
                                       if (isSame(target, Hero.player())) {
                                          Game.shakeTime = constants[4];
                                          Game.shakeOffset = constants[1];
                                       }
                                       Effects.spawnOn(constants[108], target, constants[5]);
                                    } else if (notEqual(getDefinition().attackType, constants[109]) && notEqual(getDefinition().attackType, constants[110])) {
                                       if (notEqual(getDefinition().attackType, constants[111]) && notEqual(getDefinition().attackType, constants[112])) {
                                          if (notEqual(getDefinition().attackType, constants[113]) && notEqual(getDefinition().attackType, constants[114])) {
                                             if (isEqual(getDefinition().attackType, constants[115])) {
                                                if (isGreater(target.x, posX)) {
                                                   Effects.spawn(constants[116], posX + width / constants[5], this.posY - constants[6], constants[4]);
                                                } else {
                                                   Effects.spawn(constants[116], posX - width / constants[5], this.posY - constants[6], constants[4],
                                                         (byte) constants[54]);
                                                }
                                                Effects.spawnOn(constants[108], target, constants[4]);
                                             } else if (notEqual(getDefinition().attackType, constants[117]) && notEqual(getDefinition().attackType, constants[118])) {
                                                if (isEqual(getDefinition().attackType, constants[93])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[119], posX + width / constants[5], this.posY, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[119], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[92])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[95], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[120])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[121], posX + width / constants[5], this.posY, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[121], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[122])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[113], posX + width / constants[5], this.posY, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[113], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[123])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[94], posX + width / constants[5], this.posY, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[94], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[124])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[113], posX + width / constants[5], this.posY, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[113], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[125])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[126], posX + width / constants[5], this.posY, constants[4]);
                                                      Effects.spawn(constants[127], target.x, target.y, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[126], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                      Effects.spawn(constants[127], target.x, target.y, constants[54]);
                                                   }
                                                } else if (isEqual(getDefinition().attackType, constants[128])) {
                                                   if (isGreater(target.x, posX)) {
                                                      Effects.spawn(constants[126], posX + width / constants[5], this.posY, constants[4]);
                                                      Effects.spawn(constants[78], target.x, target.y, constants[4]);
                                                   } else {
                                                      Effects.spawn(constants[126], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                      Effects.spawn(constants[78], target.x, target.y, constants[54]);
                                                   }
                                                }
                                             } else {
                                                if (isGreater(target.x, posX)) {
                                                   Effects.spawn(constants[119], posX + width / constants[5], this.posY, constants[4]);
                                                } else {
                                                   Effects.spawn(constants[119], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                                }
                                                Effects.spawnOn(constants[106], target, constants[4]);
                                             }
                                          } else {
                                             if (isSame(target, Hero.player())) {
                                                Game.shakeTime = constants[4];
                                                Game.shakeOffset = constants[1];
                                             }
                                             Effects.spawnOn(constants[129], target, constants[5]);
                                             Effects.spawn(constants[130], target.x - constants[41], target.y - constants[41], constants[4]);
                                             Effects.spawn(constants[130], target.x + constants[41], target.y - constants[41], constants[4]);
                                             Effects.spawn(constants[130], target.x - constants[21], target.y, constants[5]);
                                             Effects.spawn(constants[130], target.x + constants[21], target.y, constants[5]);
                                          }
                                       } else {
                                          if (isGreater(target.x, posX)) {
                                             Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                          } else {
                                             Effects.spawn(constants[95], posX - width / constants[5], this.posY, constants[4], (byte) constants[54]);
                                          }
                                          // facing is passed as the byte argument here, so this
                                          // effect follows the enemy's last stored facing and not
                                          // the side the target is on this tick.
                                          Effects.spawn(constants[131], posX, this.posY, constants[4], (byte) facing);
                                          Effects.spawnOn(constants[108], target, constants[4]);
                                       }
                                    } else {
                                       if (isSame(target, Hero.player())) {
                                          Game.shakeTime = constants[4];
                                          Game.shakeOffset = constants[1];
                                       }
                                       Effects.spawnOn(constants[129], target, constants[5]);
                                       Effects.spawn(constants[130], target.x - constants[41], target.y - constants[41], constants[4]);
                                       Effects.spawn(constants[130], target.x + constants[41], target.y - constants[41], constants[4]);
                                       Effects.spawn(constants[130], target.x - constants[21], target.y, constants[5]);
                                       Effects.spawn(constants[130], target.x + constants[21], target.y, constants[5]);
                                    }
                                 } else if (!isLess(MathUtil.abs(aimX - posX), constants[25]) || isGreaterOrEqual(MathUtil.abs(aimY - this.posY), constants[16])) {
                                    // ranged attack
                                    if (isNonZero(special ? 1 : 0)) {
                                       // Special ranged attacks either spawn effects on the target
                                       // and call takeHit at once, or launch a special projectile,
                                       // depending on attackType.
                                       if (isEqual(getDefinition().attackType, constants[67])) {
                                          if (isGreater(target.x, posX)) {
                                             Effects.spawn(constants[71], target.x, target.y, constants[4]);
                                          } else {
                                             Effects.spawn(constants[71], target.x, target.y, constants[4], (byte) constants[54]);
                                          }
                                       } else if (isEqual(getDefinition().attackType, constants[66])) {
                                          if (isGreater(target.x, posX)) {
                                             Effects.spawn(constants[56], target.x, target.y, constants[4]);
                                          } else {
                                             Effects.spawn(constants[56], target.x, target.y, constants[4], (byte) constants[54]);
                                          }
                                       } else if (notEqual(getDefinition().attackType, constants[96]) && notEqual(getDefinition().attackType, constants[98])) {
                                          if (isEqual(getDefinition().attackType, constants[100])) {
                                             Effects.spawnOn(constants[132], target, constants[5]);
                                             hitPending = constants[1] != 0;
                                             target.takeHit(damage, knockback, special, getDefinition().attackType);
                                          } else if (isEqual(getDefinition().attackType, constants[104])) {
                                             if (isSame(target, Hero.player())) {
                                                Game.shakeTime = constants[4];
                                                Game.shakeOffset = constants[1];
                                             }
                                             Effects.spawnOn(constants[133], target, constants[5]);
                                             hitPending = constants[1] != 0;
                                             target.takeHit(damage, knockback, special, getDefinition().attackType);
                                          } else if (isEqual(getDefinition().attackType, constants[107])) {
                                             // The spawn x is posX + (facing - constants[4]) *
                                             // constants[31]: with facing equal to constants[4]
                                             // the offset is zero, otherwise it is (constants[54]
                                             // - constants[4]) * constants[31].
                                             Projectile.launch(posX + (facing - constants[4]) * constants[31], this.posY - constants[31],
                                                   special, specialProjectileType, getDefinition().attackType, damage, knockback, target);
                                          } else if (notEqual(getDefinition().attackType, constants[109]) && notEqual(getDefinition().attackType, constants[110])) {
                                             if (notEqual(getDefinition().attackType, constants[111]) && notEqual(getDefinition().attackType, constants[112])) {
                                                if (notEqual(getDefinition().attackType, constants[113]) && notEqual(getDefinition().attackType, constants[114])) {
                                                   if (isEqual(getDefinition().attackType, constants[115])) {
                                                      Effects.spawnOn(constants[134], target, constants[5]);
                                                      hitPending = constants[1] != 0;
                                                      target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                   } else if (notEqual(getDefinition().attackType, constants[117])
                                                         && notEqual(getDefinition().attackType, constants[118])) {
                                                      if (isEqual(getDefinition().attackType, constants[93])) {
                                                         Effects.spawn(constants[129], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[129], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[129], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[92])) {
                                                         Effects.spawn(constants[135], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[135], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[135], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[120])) {
                                                         Effects.spawn(constants[94], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[94], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[94], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[122])) {
                                                         Effects.spawn(constants[121], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[121], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[121], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[123])) {
                                                         Effects.spawn(constants[113], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[113], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[113], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[124])) {
                                                         Effects.spawn(constants[95], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[95], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[95], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[125])) {
                                                         Effects.spawn(constants[136], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[136], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[136], target, constants[4]);
                                                         Effects.spawnOn(constants[127], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      } else if (isEqual(getDefinition().attackType, constants[128])) {
                                                         Effects.spawn(constants[137], target.x + constants[6], target.y, constants[4]);
                                                         Effects.spawn(constants[137], target.x - constants[6], target.y, constants[4]);
                                                         Effects.spawnOn(constants[137], target, constants[4]);
                                                         Effects.spawnOn(constants[78], target, constants[4]);
                                                         hitPending = constants[1] != 0;
                                                         target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                      }
                                                   } else {
                                                      Effects.spawnOn(constants[138], target, constants[4]);
                                                      hitPending = constants[1] != 0;
                                                      target.takeHit(damage, knockback, special, getDefinition().attackType);
                                                   }
                                                } else {
                                                   Projectile.launch(posX + (facing - constants[4]) * constants[16], this.posY - constants[21],
                                                         special, specialProjectileType, getDefinition().attackType, damage, knockback, target);
                                                }
                                             } else {
                                                if (isSame(target, Hero.player())) {
                                                   Game.shakeTime = constants[4];
                                                   Game.shakeOffset = constants[1];
                                                }
                                                Effects.spawnOn(constants[139], target, constants[4]);
                                                hitPending = constants[1] != 0;
                                                target.takeHit(damage, knockback, special, getDefinition().attackType);
                                             }
                                          } else {
                                             if (isSame(target, Hero.player())) {
                                                Game.shakeTime = constants[4];
                                                Game.shakeOffset = constants[1];
                                             }
                                             Effects.spawnOn(constants[140], target, constants[5]);
                                             Effects.spawn(constants[141], target.x - constants[21], target.y, constants[5]);
                                             Effects.spawn(constants[141], target.x + constants[21], target.y, constants[5]);
                                             hitPending = constants[1] != 0;
                                             target.takeHit(damage, knockback, special, getDefinition().attackType);
                                          }
                                       } else {
                                          Projectile.launch(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], special,
                                                specialProjectileType, getDefinition().attackType, damage, knockback, target);
                                       }
                                    } else {
                                       // Non-special ranged attacks always launch projectileType,
                                       // offset vertically by facing * constants[11], with the
                                       // Projectile carrying damage and target.
                                       Projectile.launch(posX - constants[6], this.posY + facing * constants[11], special, projectileType,
                                             getDefinition().attackType, damage, knockback, target);
                                    }
                                    hitPending = constants[1] != 0;
                                 } else {
                                    target.takeHit(damage, knockback, special, getDefinition().attackType);
                                    hitPending = constants[1] != 0;
                                 }
                              } else if (!notEqual(targetMode, constants[4])) {
                                 // attacking a decoy
                                 if (isLess(MathUtil.abs(aimX - posX), constants[25]) && isLess(MathUtil.abs(aimY - this.posY), constants[16])) {
                                    decoy.triggered = constants[4] != 0;
                                 } else if (isNonZero(special ? 1 : 0)) {
                                    Projectile.launch(posX - constants[6], this.posY + facing * constants[11] - constants[21], decoy);
                                 } else {
                                    Projectile.launch(posX - constants[6], this.posY + facing * constants[11], decoy);
                                 }
                                 hitPending = constants[1] != 0;
                              }
                           }

                           // facing is updated only after the attack has fired, so projectile
                           // spawn offsets on this tick use the previous facing.
                           if (isLess(posX, aimX)) {
                              facing = constants[4];
                           } else {
                              facing = constants[54];
                           }
                        } else if (isEqual(timer, constants[4])) {
                           // return to the home position
                           if (isNonZero(types[this.type].behavior) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0) && isZero(pinned ? 1 : 0)) {
                              posX += (homeX - posX) / constants[2];
                              this.posY += (homeY - this.posY) / constants[2];
                           }
                           if (isLess(MathUtil.abs(homeX - posX), constants[6]) && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                              this.state = constants[5];
                              timer = constants[1];
                              counter = constants[1];
                           }
                        }
                     }
                  } else {
                     // While attackDelay is not negative, only updateAttackDelay runs, so no frame
                     // or position changes happen here.
                     updateAttackDelay();
                  }
               } else {
                  updateLinked();
               }
               break;
            case 4:
               // recoil
               hitCount = constants[1];
               frame = constants[1];
               timer += constants[4];
               if (isGreater(timer, constants[41] + this.cycle % constants[6])) {
                  this.posY -= constants[5];
                  this.state = constants[6];
                  timer = constants[1];
               }
               break;
            case 5:
               // Exceptions while stepping idleFrames, for example a null array, are swallowed
               // without printing so updateStateFive still runs.
               try {
                  if (isZero(Clock.ticks % constants[2]) && isNonZero(special ? 1 : 0)) {
                     frameIndex += constants[4];
                     // Wraps when frameIndex passes the last valid index, length minus
                     // constants[4].
                     if (isGreater(frameIndex, types[this.type].idleFrames.length - constants[4])) {
                        frameIndex = constants[1];
                     }
                  }
               } catch (Exception e) {
               }
               hitCount = constants[1];
               updateStateFive();
               break;
            case 6:
               // drop back down to the home height
               hitCount = constants[1];
               timer += constants[4];
               this.posY += timer;
               if (isGreaterOrEqual(this.posY, homeY)) {
                  this.posY = homeY;
                  timer = constants[1];
                  this.state = constants[6];
               }
               break;
            case 7:
               updateStateSeven();
               break;
            case 8:
               frame = constants[1];
               break;
            case 9:
               // State 9 plays specialFrame and moves to state constants[8] once that returns
               // frame constants[4].
               frame = specialFrame(Clock.ticks);
               if (isEqual(frame, constants[4])) {
                  this.state = constants[8];
               }
               break;
         }

         // Runs after every state that reaches the end of the switch; the early returns above skip
         // it, the removal and updateAll.
         updateState();
         // The enemy is removed from Game.enemies during its own update, but updateAll below is
         // still called for it on this tick.
         if (isNonZero(removable ? 1 : 0) && isNonPositive(health)) {
            Game.enemies.removeElement(this);
         }
         updateAll((byte) constants[4], this.state);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
