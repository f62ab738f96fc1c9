/*
 * Advances one monster by a single step. update() first checks that the monster's types entry and
 * images are ready, lands any hit left pending from an attack, and forces a state when health runs
 * out. It then dispatches on the integer state to one branch, which moves the monster, picks its
 * animation frame and decides the next state. The branches cover falling with sideways drift and a
 * stage-exit reset, idling until a per-monster threshold, chasing a target, striking it or firing
 * at it, walking back home, timed waits, landing on homeY, and hand-offs to idle(), act(),
 * wander() and follow(). Thresholds, frames and effect ids come from the static constants table,
 * per-type data from the static types table, and timing from Game.tick and
 * System.currentTimeMillis(). After the branch, updateCommon(), the removal check and postUpdate()
 * run unless the tick returned early or threw.
 */
package game;

/**
 * Every field here is read and written only through update() in this code. Static members (types,
 * constants, idleDelay, focusActor) are shared by every monster, so changing them affects all
 * monsters on their next update.
 */
public final class Monster extends GameObject {
    /**
     * Index into types. It is also compared against dozens of constants entries to choose per-type
     * frames, so a new type id must be checked against every such list in update().
     */
    public int typeId;
    /**
     * Passed unchanged with attackPower and the type's skill to every takeHit and Projectiles.fire
     * call.
     */
    public int attackLevel;
    public boolean selected;
    /**
     * Read only in the state 3 branch when there is no leader or master. A negative value selects
     * the built-in chase-and-attack logic; zero or a positive value hands the tick to wander().
     */
    private short behavior;
    /**
     * A serial equal to constants[54] exempts the monster from the forced state change at zero
     * health. The serial's remainders also offset the idle and wait thresholds. Java's % keeps the
     * sign of the dividend, so a negative serial lowers those thresholds instead of raising them.
     */
    public short serial;
    /**
     * Multipurpose counter whose meaning depends on state. It is the vertical speed added to posY
     * in the falling branches (states 1 and 6), a tick count in the waiting branches (states 2 and
     * 4), and a phase marker in state 3, where zero means approaching the target and constants[4]
     * means walking back home.
     */
    private int counter;
    /**
     * Shared by every monster. Idle branches leave only once System.currentTimeMillis() has
     * reached lastActionTime + idleDelay.
     */
    private static long idleDelay;
    /**
     * Position inside the current idleFrames or attackFrames row. It is only used on elite paths
     * and is wrapped back to constants[1] when it runs past the row.
     */
    private int frameIndex;
    /**
     * When either leader or master is set, the state 3 branch skips all of its own logic and calls
     * follow() instead.
     */
    private Monster leader;
    /**
     * Set to constants[4] when the target is to the right, otherwise to constants[54]. Elite
     * projectile spawns add (direction - constants[4]) times a spacing, so facing constants[4]
     * fires from posX itself.
     */
    public int direction = Monster.constants[4];
    public Actor linkedActor;
    /**
     * Checked before dispatch. At zero or below, the monster is forced into state constants[4],
     * and a removable monster is taken off Stage.monsters after the tick.
     */
    public int health;
    /**
     * Base of the idle timeout: idle states only advance once the clock passes this plus
     * idleDelay.
     */
    private long lastActionTime;
    private int idleTimer;
    private int spawnTime;
    /**
     * posX and posY are the live position. The state 1 branch compares them against stage edges
     * scaled by constants[25], so they use that scaled unit.
     */
    public int posY;
    public int width;
    /**
     * homeX and homeY are the anchor the monster returns to after an attack. homeY is also the
     * ground the state 6 fall stops at, and homeX is the centre of the range leash.
     */
    public int homeY;
    /**
     * When true and health is zero or below after the branch, the monster is removed from
     * Stage.monsters, but postUpdate still runs for it on that tick.
     */
    private boolean removable;
    public int height;
    /**
     * Projectile id used when a non-elite monster fires; elite monsters use eliteProjectileId
     * instead.
     */
    public short projectileId;
    /**
     * stunned, frozen and bound each block the horizontal approach and the walk home. Only stunned
     * blocks the vertical approach. All status flags are cleared every tick while in state 1.
     */
    public boolean stunned;
    private Sprite sprite;
    /**
     * Read once per tick into current. A branch that writes state only changes which branch runs
     * on the next call.
     */
    public int state;
    public boolean knockedBack;
    public int posX;
    public short eliteProjectileId;
    public static Sprite sharedSprite;
    /**
     * Used instead of target when targetKind equals constants[4]. Its x and y become the aim
     * point, and its reached flag is written once the monster gets close.
     */
    private TargetPoint targetPoint;
    public int spawnIndex;
    /**
     * Animation frame chosen by the state branches. The readiness check requires, for non-elite
     * monsters, that it indexes a non-null entry of the type's images.
     */
    private int frame;
    /**
     * Ticks left before another tile-flag bounce is allowed. It is set after each bounce so the
     * monster cannot flip again on the next tick while still on the flagged tile.
     */
    private int turnCooldown;
    /**
     * Actor attacked when targetKind is zero. Its x and y are read directly, and it is cleared
     * after a pending hit lands.
     */
    private Actor target;
    /**
     * Every numeric threshold, state value, frame and effect id in update() is an entry of this
     * table, so a change to one entry can affect many unrelated branches.
     */
    private static int[] constants;
    /**
     * Start time for the 1200 ms wait that some types use in state 1 before returning to state
     * constants[1].
     */
    private long deathTime;
    /**
     * Marks a hit that should land after the attack state is left. Attack code rewrites it from
     * constants[1] right after dealing or launching a hit.
     */
    public boolean attackPending;
    /**
     * Elite monsters take separate paths almost everywhere: frame lists instead of fixed frames,
     * longer reach checks, skill effects and eliteProjectileId.
     */
    public boolean elite;
    public boolean frozen;
    /**
     * Its mount's speed drives the sideways drift in state 1. When it is null, the player actor's
     * mount is used instead.
     */
    public static Actor focusActor;
    private Actor master;
    /**
     * Zero aims at target; constants[4] aims at targetPoint. Any other value leaves the aim point
     * at constants[1] on both axes and makes the attack step do nothing.
     */
    private int targetKind;
    public int homeX;
    public boolean slowed;
    /**
     * Damage value passed to takeHit and to every projectile call.
     */
    public int attackPower;
    /**
     * Indexed by typeId; the readiness check tolerates a null entry or null images, but later
     * lookups assume the entry exists.
     */
    public static MonsterType[] types;
    /**
     * Sideways speed added to posX every tick in state 1. In state 3 it is reused as a tick count:
     * once it passes constants[13], the attack triggers. Both uses reset it to constants[1] when
     * the monster gets home.
     */
    private int drift;
    public int score;
    public Actor followTarget;
    public boolean bound;

    /**
     * The order matters: readiness gate, forced target state, sprite gate, pending hit, death
     * check, state dispatch, then the shared update, removal and postUpdate. Moving the death
     * check after the dispatch would delay a death by one tick.
     */
    public final void update() {
        try {
            // nothing to do until the type and its current frame are available
            int ready;
            if (isNull(types[typeId])) {
                ready = constants[1];
            } else if (isNull(types[typeId].images)) {
                ready = constants[1];
            } else if (isZero(elite ? 1 : 0)
                    && (!isLess(frame, types[typeId].images.length) || isNull(types[typeId].images[frame]))) {
                ready = constants[1];
            } else if (isNonZero(state)) {
                ready = constants[4];
            } else {
                ready = constants[1];
            }
            // Returning here skips the pending hit, updateCommon and postUpdate, so an unready
            // monster is completely frozen for the tick.
            if (!isNonZero(ready)) {
                return;
            }
            // With no target, the types matching constants[55], [56] or [57] are put in state
            // constants[8] before dispatch, so this same tick already runs that state's branch.
            if (isNull(target) && (!isNotEqual(typeId, constants[55]) || !isNotEqual(typeId, constants[56])
                    || isEqual(typeId, constants[57]))) {
                state = constants[8];
            }
            // A type with a nonzero range needs a sprite. Without one the tick ends here, before
            // any hit, movement or postUpdate.
            if (isNull(sprite) && !isZero(types[typeId].range)) {
                return;
            }
            // a hit that was still pending lands once the attack state is left
            if (isNotEqual(state, constants[3]) && isNonZero(attackPending ? 1 : 0)) {
                // The target is cleared after the hit so that one pending attack can only land
                // once. If the target was already gone, only the flag is rewritten.
                if (notNull(target)) {
                    target.takeHit(attackPower, attackLevel, elite, getType().skill);
                    target = null;
                }
                attackPending = constants[1] != 0;
            }
            // Runs before dispatch, so a monster whose health reached zero on an earlier hit
            // switches state on this tick, not the next.
            if (isNonPositive(health) && isNotEqual(serial, constants[54])) {
                state = constants[4];
            }
            // Taken once so that state writes inside a branch cannot make a second branch run in
            // the same call.
            int current = state;
            // State 1 branch: all five status flags are cleared every tick here, so a status
            // applied while in this state never outlasts the tick.
            if (!isNotEqual(current, 1)) {
                knockedBack = constants[1] != 0;
                stunned = constants[1] != 0;
                slowed = constants[1] != 0;
                frozen = constants[1] != 0;
                bound = constants[1] != 0;
                // Types constants[63] and [64] skip all falling motion and framing; they only wait
                // out the 1200 ms death timer further down.
                if (isNotEqual(typeId, constants[63]) && isNotEqual(typeId, constants[64])) {
                    // The counter grows by a fixed step and is added to posY, so the downward
                    // speed rises linearly. With a step of 1 from a counter of 0, posY would gain
                    // 1, 2, 3, 4, a total of 10 after four ticks.
                    counter += constants[4];
                    posY += counter;
                    // sideways drift follows the speed of the focused or local actor's mount
                    if (notNull(focusActor)) {
                        if (notNull(focusActor.mount)) {
                            // Above mount speed constants[65], every constants[10]th tick pushes
                            // drift further out by constants[6]. Otherwise, every constants[5]th
                            // tick pulls it back by constants[4]. Only a drift already above
                            // constants[4] or below constants[54] is touched, so a drift inside
                            // that band never changes here.
                            if (isGreater(focusActor.mount.stats.speed, constants[65])) {
                                if (isZero(Game.tick % constants[10])) {
                                    if (isGreater(drift, constants[4])) {
                                        drift += constants[6];
                                    } else if (isLess(drift, constants[54])) {
                                        drift -= constants[6];
                                    }
                                }
                            } else if (isZero(Game.tick % constants[5])) {
                                if (isGreater(drift, constants[4])) {
                                    drift -= constants[4];
                                } else if (isLess(drift, constants[54])) {
                                    drift += constants[4];
                                }
                            }
                        }
                    } else if (notNull(Actor.getPlayer()) && notNull(Actor.getPlayer().mount)) {
                        if (isGreater(Actor.getPlayer().mount.stats.speed, constants[65])) {
                            if (isZero(Game.tick % constants[10])) {
                                if (isGreater(drift, constants[4])) {
                                    drift += constants[6];
                                } else if (isLess(drift, constants[54])) {
                                    drift -= constants[6];
                                }
                            }
                        } else if (isZero(Game.tick % constants[5])) {
                            if (isGreater(drift, constants[4])) {
                                drift -= constants[4];
                            } else if (isLess(drift, constants[54])) {
                                drift += constants[4];
                            }
                        }
                    }
                    // Applied every tick, even on ticks where the drift rule above left drift
                    // unchanged.
                    posX += drift;
                    // Picks the falling frame by type: listed types get fixed frames,
                    // constants[57] gets constants[8], and any remaining type gets constants[11]
                    // when elite or constants[5] otherwise.
                    if (isNotEqual(typeId, constants[66]) && isNotEqual(typeId, constants[67])) {
                        if (isNotEqual(typeId, constants[55]) && isNotEqual(typeId, constants[68])
                                && isNotEqual(typeId, constants[58]) && isNotEqual(typeId, constants[56])
                                && isNotEqual(typeId, constants[69]) && isNotEqual(typeId, constants[70])) {
                            if (isNotEqual(typeId, constants[71]) && isNotEqual(typeId, constants[72])
                                    && isNotEqual(typeId, constants[73]) && isNotEqual(typeId, constants[74])
                                    && isNotEqual(typeId, constants[75]) && isNotEqual(typeId, constants[76])
                                    && isNotEqual(typeId, constants[77])) {
                                if (isNotEqual(typeId, constants[78]) && isNotEqual(typeId, constants[79])) {
                                    if (isEqual(typeId, constants[57])) {
                                        frame = constants[8];
                                    } else if (isNotEqual(typeId, constants[80]) && isNotEqual(typeId, constants[81])
                                            && isNotEqual(typeId, constants[82]) && isNotEqual(typeId, constants[83])
                                            && isNotEqual(typeId, constants[84]) && isNotEqual(typeId, constants[85])
                                            && isNotEqual(typeId, constants[86])) {
                                        if (isEqual(typeId, constants[87])) {
                                            frame = constants[10];
                                        } else if (isEqual(typeId, constants[88])) {
                                            frame = constants[6];
                                        } else if (isEqual(typeId, constants[89])) {
                                            frame = constants[11];
                                        } else if (isNonZero(elite ? 1 : 0)) {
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
                    // left the stage: reset and wait to be spawned again
                    if (!isAtMost(posY, Stage.bottom * constants[25]) || !isAtLeast(posX, Stage.left * constants[25])
                            || isGreater(posX, Stage.right * constants[25])) {
                        // The reset refills health from the type, zeroes motion and state, and
                        // returns early, so updateCommon and postUpdate do not run on the tick the
                        // monster leaves the stage.
                        counter = constants[1];
                        drift = constants[1];
                        posX = posY = constants[1];
                        health = getType().maxHealth;
                        state = constants[1];
                        // Types below constants[55] restart at frame constants[1]; later types
                        // take resetFrame of the current tick.
                        if (isLess(typeId, constants[55])) {
                            frame = constants[1];
                        } else {
                            frame = resetFrame(Game.tick);
                        }
                        idleTimer = constants[1];
                        return;
                    }
                    // The bit test requires every bit of the constants[5] mask to be set in the
                    // tile flags, not just one of them.
                    if (isZero(turnCooldown) && isEqual(TileMap.flagsAt(posX, posY) & constants[5], constants[5])) {
                        // A counter above constants[2] is replaced with the fixed constants[90]; a
                        // smaller one is simply negated. So a counter of 3 would become -3 and
                        // send the monster back up at the same speed.
                        if (isGreater(counter, constants[2])) {
                            counter = constants[90];
                        } else {
                            counter = -counter;
                        }
                        // Blocks another bounce for constants[17] ticks, counted down below, so a
                        // monster still inside the flagged tile does not flip its speed every
                        // tick.
                        turnCooldown = constants[17];
                    }
                    if (isPositive(turnCooldown)) {
                        turnCooldown -= constants[4];
                    }
                } else if (isPositive(compareLong(System.currentTimeMillis() - deathTime, 1200L))) {
                    state = constants[1];
                }
            } else if (!isNotEqual(current, 2)) {
                // State 2 branch: the monster stands still and counts ticks before moving on to
                // state constants[6].
                idleTimer = constants[1];
                // Elite monsters of types above constants[67] animate through the type's
                // idleFrames. With idleFrames null the branch does nothing, not even count.
                if (isNonZero(elite ? 1 : 0) && isGreater(typeId, constants[67])) {
                    if (notNull(types[typeId].idleFrames)) {
                        counter += constants[4];
                        // frameIndex advances every constants[5]th tick and wraps to constants[1]
                        // when it reaches the list length, so it always indexes the list on the
                        // next line.
                        if (isZero(Game.tick % constants[5])) {
                            frameIndex += constants[4];
                        }
                        if (isAtLeast(frameIndex, types[typeId].idleFrames.length)) {
                            frameIndex = constants[1];
                        }
                        frame = types[typeId].idleFrames[frameIndex];
                        // The threshold differs per monster: with constants[11] at 20, for
                        // example, serial 45 would wait past 25 ticks and serial 47 past 27. The
                        // wall-clock idle delay must also have passed.
                        if (isGreater(counter, constants[11] + serial % constants[11])
                                && isNonNegative(compareLong(System.currentTimeMillis() - (lastActionTime + idleDelay), 0L))) {
                            state = constants[6];
                            counter = constants[1];
                        }
                    }
                } else {
                    // moveKind 0 to 3 takes the long else branch; 4 and 5 take the branch below.
                    // Any other value leaves frame, counter and state untouched.
                    byte moveKind = types[typeId].moveKind;
                    if (isNotEqual(moveKind, 0) && isNotEqual(moveKind, 1) && isNotEqual(moveKind, 2)
                            && isNotEqual(moveKind, 3)) {
                        if (!isNotEqual(moveKind, 4) || !isNotEqual(moveKind, 5)) {
                            if (isZero(elite ? 1 : 0)) {
                                // Non-elite monsters below constants[55] alternate between frames
                                // constants[1] and constants[4] based on Game.tick; later types
                                // use idleFrame.
                                if (isLess(typeId, constants[55])) {
                                    if (isGreater(Game.tick % constants[2], constants[4])) {
                                        frame = constants[1];
                                    } else {
                                        frame = constants[4];
                                    }
                                } else {
                                    frame = idleFrame(Game.tick);
                                }
                            } else {
                                // A missing idleFrames list or an index past its end is caught
                                // here. The frame keeps its previous value, and counting still
                                // continues below.
                                try {
                                    frame = types[typeId].idleFrames[frameIndex];
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            counter += constants[4];
                            // Unlike the other idle paths, this path ignores idleDelay and leaves
                            // once counter passes serial % constants[3].
                            if (isGreater(counter, serial % constants[3])) {
                                state = constants[6];
                            }
                        }
                    } else {
                        // Fixed idle frame per type. The type lists here differ from the ones in
                        // the falling branch, so both must be edited when a type is added.
                        if (isNotEqual(typeId, constants[66]) && isNotEqual(typeId, constants[67])) {
                            if (isNotEqual(typeId, constants[78]) && isNotEqual(typeId, constants[57])
                                    && isNotEqual(typeId, constants[68]) && isNotEqual(typeId, constants[58])
                                    && isNotEqual(typeId, constants[56]) && isNotEqual(typeId, constants[69])
                                    && isNotEqual(typeId, constants[72]) && isNotEqual(typeId, constants[73])
                                    && isNotEqual(typeId, constants[79]) && isNotEqual(typeId, constants[74])) {
                                if (isNotEqual(typeId, constants[55]) && isNotEqual(typeId, constants[56])) {
                                    if (isEqual(typeId, constants[89])) {
                                        frame = constants[2];
                                    } else {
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
                        // Same leave rule as the elite idle path: the per-serial tick threshold
                        // plus the idleDelay wait.
                        counter += constants[4];
                        if (isGreater(counter, constants[11] + serial % constants[11])
                                && isNonNegative(compareLong(System.currentTimeMillis() - (lastActionTime + idleDelay), 0L))) {
                            state = constants[6];
                        }
                        // For elite monsters this overrides the frame chosen above, alternating
                        // between constants[1] and constants[4] on a Game.tick % constants[91]
                        // cycle.
                        if (isNonZero(elite ? 1 : 0)) {
                            if (isGreater(Game.tick % constants[91], constants[4])) {
                                frame = constants[1];
                            } else {
                                frame = constants[4];
                            }
                        }
                    }
                }
            } else if (!isNotEqual(current, 3)) {
                // State 3 branch: with no leader or master, the monster runs its own chase and
                // attack logic; otherwise follow() decides everything.
                if (isNull(leader) && isNull(master)) {
                    if (isNegative(behavior)) {
                        // Elite types above constants[67] only play their attack frame rows here
                        // and then walk home. This path has no movement toward the target and no
                        // takeHit call.
                        if (isNonZero(elite ? 1 : 0) && isGreater(typeId, constants[67])) {
                            if (notNull(types[typeId].attackFrames)) {
                                // Approach phase. A null attackFrames skips the whole branch, so
                                // such a monster stays in this state.
                                if (isZero(counter)) {
                                    int targetX = constants[1];
                                    int targetY = constants[1];
                                    // With targetKind zero and target null, the dereference
                                    // throws. The outer catch then ends the tick without
                                    // updateCommon or postUpdate.
                                    if (isZero(targetKind)) {
                                        targetX = target.x;
                                        targetY = target.y;
                                    } else if (isEqual(targetKind, constants[4])) {
                                        targetX = targetPoint.x;
                                        targetY = targetPoint.y;
                                    }
                                    // Frames advance every constants[5]th tick here, unlike the
                                    // non-elite path below, which advances every tick.
                                    if (isZero(Game.tick % constants[5])) {
                                        frameIndex += constants[4];
                                    }
                                    // Row constants[4] plays only when the target is far on both
                                    // axes (at least constants[49] horizontally and constants[11]
                                    // vertically); otherwise row constants[1] plays.
                                    if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                            && isAtLeast(MathUtil.abs(targetY - posY), constants[11])) {
                                        // Once the row runs out, counter switches to the return
                                        // phase, so each approach plays the row exactly once.
                                        if (isAtLeast(frameIndex, types[typeId].attackFrames[constants[4]].length)) {
                                            counter = constants[4];
                                            frameIndex = constants[1];
                                        }
                                        frame = types[typeId].attackFrames[constants[4]][frameIndex];
                                    } else {
                                        if (isAtLeast(frameIndex, types[typeId].attackFrames[constants[1]].length)) {
                                            counter = constants[4];
                                            frameIndex = constants[1];
                                        }
                                        frame = types[typeId].attackFrames[constants[1]][frameIndex];
                                    }
                                } else if (isEqual(counter, constants[4])) {
                                    // walk back home
                                    if (isNonZero(types[typeId].moveKind) && isZero(stunned ? 1 : 0)
                                            && isZero(frozen ? 1 : 0) && isZero(bound ? 1 : 0)) {
                                        // Each step covers a fraction of the remaining gap,
                                        // truncated toward zero. With a divisor of 2, a gap of 10
                                        // closes as 5, 3, 1, 1, then stops at a gap of 1, which is
                                        // why arrival below is tested against a tolerance instead
                                        // of equality.
                                        posX += (homeX - posX) / constants[2];
                                        posY += (homeY - posY) / constants[2];
                                    }
                                    // Arrival needs both axes within constants[6]. The monster
                                    // then moves to state constants[5] with its counters reset. A
                                    // blocked monster never moves, so it only arrives if it is
                                    // already within that tolerance.
                                    if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                            && isLess(MathUtil.abs(homeY - posY), constants[6])) {
                                        state = constants[5];
                                        frameIndex = constants[1];
                                        counter = constants[1];
                                        drift = constants[1];
                                    }
                                }
                            }
                        } else {
                            // Base chase frame by type; the code below may override it for close
                            // targets and for elite monsters.
                            if (isNotEqual(typeId, constants[66]) && isNotEqual(typeId, constants[67])) {
                                if (isNotEqual(typeId, constants[68]) && isNotEqual(typeId, constants[58])
                                        && isNotEqual(typeId, constants[56])) {
                                    if (isEqual(typeId, constants[57])) {
                                        frame = constants[9];
                                    } else if (isNotEqual(typeId, constants[69]) && isNotEqual(typeId, constants[72])
                                            && isNotEqual(typeId, constants[73]) && isNotEqual(typeId, constants[79])
                                            && isNotEqual(typeId, constants[78]) && isNotEqual(typeId, constants[75])
                                            && isNotEqual(typeId, constants[76]) && isNotEqual(typeId, constants[77])
                                            && isNotEqual(typeId, constants[59])) {
                                        if (isEqual(typeId, constants[88])) {
                                            frame = constants[2];
                                        } else if (isNotEqual(typeId, constants[87]) && isNotEqual(typeId, constants[55])
                                                && isNotEqual(typeId, constants[57]) && isNotEqual(typeId, constants[68])
                                                && isNotEqual(typeId, constants[56]) && isNotEqual(typeId, constants[89])) {
                                            if (isGreater(Game.tick % constants[2], constants[4])) {
                                                if (isEqual(types[typeId].moveKind, constants[6])) {
                                                    frame = constants[3];
                                                } else {
                                                    frame = constants[1];
                                                }
                                            } else {
                                                frame = constants[4];
                                            }
                                        } else {
                                            frame = moveFrame(Game.tick);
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
                            // Approach phase for all other monsters. It ends when counter is set
                            // to constants[4] by a frame check, the range leash or the attack
                            // trigger.
                            if (isZero(counter)) {
                                int targetX = constants[1];
                                int targetY = constants[1];
                                // Other targetKind values leave the aim at constants[1] on both
                                // axes, so the monster heads toward that point and skips the
                                // attack step below.
                                if (isZero(targetKind)) {
                                    targetX = target.x;
                                    targetY = target.y;
                                } else if (isEqual(targetKind, constants[4])) {
                                    targetX = targetPoint.x;
                                    targetY = targetPoint.y;
                                }
                                // Replaces the base frame when the target is horizontally closer
                                // than constants[25], or closer than constants[6], or the type
                                // cannot move. Type lists pick the near-target frame.
                                if (!isAtLeast(MathUtil.abs(targetX - posX), constants[25])
                                        || !isAtLeast(MathUtil.abs(targetX - posX), constants[6])
                                        || isZero(types[typeId].moveKind)) {
                                    if (isNotEqual(typeId, constants[55]) && isNotEqual(typeId, constants[68])
                                            && isNotEqual(typeId, constants[58]) && isNotEqual(typeId, constants[56])) {
                                        if (isEqual(typeId, constants[57])) {
                                            frame = constants[9];
                                        } else if (isNotEqual(typeId, constants[69]) && isNotEqual(typeId, constants[72])
                                                && isNotEqual(typeId, constants[73]) && isNotEqual(typeId, constants[79])
                                                && isNotEqual(typeId, constants[78]) && isNotEqual(typeId, constants[59])) {
                                            if (!isNotEqual(typeId, constants[87]) || !isNotEqual(typeId, constants[55])
                                                    || !isNotEqual(typeId, constants[56]) || isEqual(typeId, constants[89])) {
                                                frame = moveFrame(Game.tick);
                                            } else if (isEqual(types[typeId].images.length, constants[3])) {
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
                                // For elite monsters, the near-target frame depends only on
                                // whether the type has exactly constants[3] images.
                                if (isNonZero(elite ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                        || !isAtLeast(MathUtil.abs(targetX - posX), constants[11])
                                        || isZero(types[typeId].moveKind))) {
                                    if (isEqual(types[typeId].images.length, constants[3])) {
                                        frame = constants[1];
                                    } else {
                                        frame = constants[3];
                                    }
                                }
                                // Elite monsters advance frameIndex every tick and play attack row
                                // constants[4] when far on both axes, otherwise row constants[1].
                                // This relies on attackFrames being non-null for these types.
                                if (isNonZero(elite ? 1 : 0)) {
                                    frameIndex += constants[4];
                                    if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                            && isAtLeast(MathUtil.abs(targetY - posY), constants[11])) {
                                        if (isAtLeast(frameIndex, types[typeId].attackFrames[constants[4]].length)) {
                                            frameIndex = constants[1];
                                        }
                                        frame = types[typeId].attackFrames[constants[4]][frameIndex];
                                    } else {
                                        if (isAtLeast(frameIndex, types[typeId].attackFrames[constants[1]].length)) {
                                            frameIndex = constants[1];
                                        }
                                        frame = types[typeId].attackFrames[constants[1]][frameIndex];
                                    }
                                }
                                // Choosing frame constants[3], constants[7] or constants[9] ends
                                // the approach after this tick. Those frame values double as the
                                // signal to return home.
                                if (!isNotEqual(frame, constants[3]) || !isNotEqual(frame, constants[7])
                                        || isEqual(frame, constants[9])) {
                                    counter = constants[4];
                                }
                                // Horizontal approach takes a truncated fraction of the gap. With
                                // a divisor of 3, a gap of 10 moves 3, 2, 1, 1, then stops 3
                                // short, so the monster never passes the target.
                                if (isNonZero(types[typeId].moveKind) && isZero(stunned ? 1 : 0)
                                        && isZero(frozen ? 1 : 0) && isZero(bound ? 1 : 0)) {
                                    posX += (targetX - posX) / constants[3];
                                }
                                // do not leave the home range
                                if (isGreater(posX, homeX + types[typeId].range)) {
                                    // The range leash is measured from homeX, not from the current
                                    // position: stepping past homeX ± range switches to the return
                                    // phase even mid-chase.
                                    counter = constants[4];
                                }
                                if (isLess(posX, homeX - types[typeId].range)) {
                                    counter = constants[4];
                                }
                                // Only moveKind constants[2] or constants[6] also close in
                                // vertically. Here only stunned blocks it, not frozen or bound.
                                if ((!isNotEqual(types[typeId].moveKind, constants[2])
                                        || isEqual(types[typeId].moveKind, constants[6])) && isZero(stunned ? 1 : 0)) {
                                    posY += (targetY - posY) / constants[21];
                                }
                                // drift is reused as an approach tick count here. Once it passes
                                // constants[13], the trigger below fires even if the target was
                                // never reached.
                                drift += constants[4];
                                // && binds tighter than ||. The attack fires when any one of these
                                // holds: an elite is close on both axes, anyone is within
                                // constants[13] on both axes, drift has passed constants[13],
                                // counter was already set this tick, or the type's skill is
                                // constants[92] or [93] and frameIndex sits constants[5] before
                                // the end of attack row constants[1].
                                if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                        && !isAtLeast(MathUtil.abs(targetY - posY), constants[16])
                                        || isLess(MathUtil.abs(targetX - posX), constants[13])
                                        && !isAtLeast(MathUtil.abs(targetY - posY), constants[13])
                                        || !isAtMost(drift, constants[13]) || !isNotEqual(counter, constants[4])
                                        || notNull(types) && notNull(types[typeId].attackFrames)
                                        && isEqual(frameIndex, types[typeId].attackFrames[constants[1]].length - constants[5])
                                        && (!isNotEqual(getType().skill, constants[92])
                                        || isEqual(getType().skill, constants[93]))) {
                                    // Setting the return phase first means the monster attacks
                                    // once per approach and walks home on the following ticks.
                                    counter = constants[4];
                                    if (isZero(targetKind)) {
                                        // Close-range elite strike: damage lands at once, and the
                                        // effect set depends on the type's skill. The same checks
                                        // decide mirroring through target.x against posX.
                                        if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                && isLess(MathUtil.abs(targetY - posY), constants[16])) {
                                            // close range: hit now and show the skill's effects
                                            target.takeHit(attackPower, attackLevel, elite, getType().skill);
                                            attackPending = constants[1] != 0;
                                            // Each skill branch plays Effects.play when the target
                                            // is to the right. Otherwise it calls
                                            // Effects.playMirrored with the same constants[54]
                                            // byte that direction takes when facing left.
                                            if (isEqual(getType().skill, constants[67])) {
                                                if (isGreater(target.x, posX)) {
                                                    Effects.play(constants[94], posX, posY, constants[4]);
                                                } else {
                                                    Effects.playMirrored(constants[94], posX, posY, constants[4],
                                                            (byte) constants[54]);
                                                }
                                            } else if (isEqual(getType().skill, constants[66])) {
                                                if (isGreater(target.x, posX)) {
                                                    Effects.play(constants[95], posX, posY, constants[4]);
                                                } else {
                                                    Effects.playMirrored(constants[95], posX, posY, constants[4],
                                                            (byte) constants[54]);
                                                }
                                            } else if (isEqual(getType().skill, constants[96])) {
                                                Effects.playOn(constants[97], target, constants[3]);
                                            } else if (isEqual(getType().skill, constants[98])) {
                                                // For this skill flashFrame is reset whatever the
                                                // target is, while flashTimer is only set when the
                                                // target is the player.
                                                if (isSame(target, Actor.getPlayer())) {
                                                    Stage.flashTimer = constants[4];
                                                }
                                                Stage.flashFrame = constants[1];
                                                Effects.play(constants[99], target.x, homeY + TileMap.groundOffset,
                                                        constants[5]);
                                                Effects.play(constants[99], target.x - constants[41],
                                                        homeY + TileMap.groundOffset, constants[5]);
                                                Effects.play(constants[99], target.x + constants[41],
                                                        homeY + TileMap.groundOffset, constants[5]);
                                            } else if (isEqual(getType().skill, constants[100])) {
                                                if (isSame(target, Actor.getPlayer())) {
                                                    Stage.flashTimer = constants[4];
                                                    Stage.flashFrame = constants[1];
                                                }
                                                // This skill uses two different effect ids by side
                                                // instead of mirroring one, then plays a three-wide
                                                // burst around the target.
                                                if (isGreater(target.x, posX)) {
                                                    Effects.play(constants[101], posX,
                                                            posY - height / constants[5] + constants[6], constants[4]);
                                                } else {
                                                    Effects.play(constants[102], posX,
                                                            posY - height / constants[5] + constants[6], constants[4]);
                                                }
                                                Effects.play(constants[103], target.x,
                                                        target.y - target.height / constants[5], constants[5]);
                                                Effects.play(constants[103], target.x - constants[41],
                                                        target.y - target.height / constants[5], constants[5]);
                                                Effects.play(constants[103], target.x + constants[41],
                                                        target.y - target.height / constants[5], constants[5]);
                                            } else if (isEqual(getType().skill, constants[104])) {
                                                if (isGreater(target.x, posX)) {
                                                    Effects.play(constants[105], posX + width / constants[5],
                                                            posY - height / constants[5] - constants[6], constants[4]);
                                                } else {
                                                    Effects.playMirrored(constants[105], posX - width / constants[5],
                                                            posY - height / constants[5] - constants[6], constants[4],
                                                            (byte) constants[54]);
                                                }
                                                Effects.playOn(constants[106], target, constants[5]);
                                            } else if (isEqual(getType().skill, constants[107])) {
                                                if (isSame(target, Actor.getPlayer())) {
                                                    Stage.flashTimer = constants[4];
                                                    Stage.flashFrame = constants[1];
                                                }
                                                Effects.playOn(constants[108], target, constants[5]);
                                            } else if (isNotEqual(getType().skill, constants[109])
                                                    && isNotEqual(getType().skill, constants[110])) {
                                                if (isNotEqual(getType().skill, constants[111])
                                                        && isNotEqual(getType().skill, constants[112])) {
                                                    if (isNotEqual(getType().skill, constants[113])
                                                            && isNotEqual(getType().skill, constants[114])) {
                                                        // Skill constants[113] or [114] takes the burst in
                                                        // the else below. Skill constants[117] or [118]
                                                        // plays constants[119] and constants[106]. Other
                                                        // skills are matched in the chain inside.
                                                        if (isEqual(getType().skill, constants[115])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.play(constants[116], posX + width / constants[5],
                                                                        posY - constants[6], constants[4]);
                                                            } else {
                                                                Effects.playMirrored(constants[116],
                                                                        posX - width / constants[5], posY - constants[6],
                                                                        constants[4], (byte) constants[54]);
                                                            }
                                                            Effects.playOn(constants[108], target, constants[4]);
                                                        } else if (isNotEqual(getType().skill, constants[117])
                                                                && isNotEqual(getType().skill, constants[118])) {
                                                            // Each of these skills plays one effect beside the
                                                            // monster, and [125] and [128] also play a second
                                                            // effect on the target. A skill not listed plays
                                                            // nothing, though the hit has already landed.
                                                            if (isEqual(getType().skill, constants[93])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[119], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[119],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[92])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[95], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[95],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[120])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[121], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[121],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[122])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[113], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[113],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[123])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[94], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[94],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[124])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[113], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[113],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[125])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[126], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                    Effects.play(constants[127], target.x, target.y,
                                                                            constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[126],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                    Effects.play(constants[127], target.x, target.y,
                                                                            constants[54]);
                                                                }
                                                            } else if (isEqual(getType().skill, constants[128])) {
                                                                if (isGreater(target.x, posX)) {
                                                                    Effects.play(constants[126], posX + width / constants[5],
                                                                            posY, constants[4]);
                                                                    Effects.play(constants[78], target.x, target.y,
                                                                            constants[4]);
                                                                } else {
                                                                    Effects.playMirrored(constants[126],
                                                                            posX - width / constants[5], posY, constants[4],
                                                                            (byte) constants[54]);
                                                                    Effects.play(constants[78], target.x, target.y,
                                                                            constants[54]);
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.play(constants[119], posX + width / constants[5],
                                                                        posY, constants[4]);
                                                            } else {
                                                                Effects.playMirrored(constants[119],
                                                                        posX - width / constants[5], posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            Effects.playOn(constants[106], target, constants[4]);
                                                        }
                                                    } else {
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            Stage.flashTimer = constants[4];
                                                            Stage.flashFrame = constants[1];
                                                        }
                                                        Effects.playOn(constants[129], target, constants[5]);
                                                        Effects.play(constants[130], target.x - constants[41],
                                                                target.y - constants[41], constants[4]);
                                                        Effects.play(constants[130], target.x + constants[41],
                                                                target.y - constants[41], constants[4]);
                                                        Effects.play(constants[130], target.x - constants[21], target.y,
                                                                constants[5]);
                                                        Effects.play(constants[130], target.x + constants[21], target.y,
                                                                constants[5]);
                                                    }
                                                } else {
                                                    if (isGreater(target.x, posX)) {
                                                        Effects.play(constants[95], posX + width / constants[5], posY,
                                                                constants[4]);
                                                    } else {
                                                        Effects.playMirrored(constants[95], posX - width / constants[5],
                                                                posY, constants[4], (byte) constants[54]);
                                                    }
                                                    Effects.playMirrored(constants[131], posX, posY, constants[4],
                                                            (byte) direction);
                                                    Effects.playOn(constants[108], target, constants[4]);
                                                }
                                            } else {
                                                if (isSame(target, Actor.getPlayer())) {
                                                    Stage.flashTimer = constants[4];
                                                    Stage.flashFrame = constants[1];
                                                }
                                                Effects.playOn(constants[129], target, constants[5]);
                                                Effects.play(constants[130], target.x - constants[41],
                                                        target.y - constants[41], constants[4]);
                                                Effects.play(constants[130], target.x + constants[41],
                                                        target.y - constants[41], constants[4]);
                                                Effects.play(constants[130], target.x - constants[21], target.y,
                                                        constants[5]);
                                                Effects.play(constants[130], target.x + constants[21], target.y,
                                                        constants[5]);
                                            }
                                        } else if (!isLess(MathUtil.abs(targetX - posX), constants[25])
                                                || isAtLeast(MathUtil.abs(targetY - posY), constants[16])) {
                                            // out of reach: ranged skills and projectiles
                                            if (isNonZero(elite ? 1 : 0)) {
                                                // Elite monsters out of reach use the skill to
                                                // choose between an immediate hit with effects on
                                                // the target and a projectile launch. The two ids
                                                // tested first, constants[67] and constants[66],
                                                // only play an effect at the target and deal no
                                                // damage on this path.
                                                if (isEqual(getType().skill, constants[67])) {
                                                    if (isGreater(target.x, posX)) {
                                                        Effects.play(constants[71], target.x, target.y, constants[4]);
                                                    } else {
                                                        Effects.playMirrored(constants[71], target.x, target.y,
                                                                constants[4], (byte) constants[54]);
                                                    }
                                                } else if (isEqual(getType().skill, constants[66])) {
                                                    if (isGreater(target.x, posX)) {
                                                        Effects.play(constants[56], target.x, target.y, constants[4]);
                                                    } else {
                                                        Effects.playMirrored(constants[56], target.x, target.y,
                                                                constants[4], (byte) constants[54]);
                                                    }
                                                } else if (isNotEqual(getType().skill, constants[96])
                                                        && isNotEqual(getType().skill, constants[98])) {
                                                    if (isEqual(getType().skill, constants[100])) {
                                                        Effects.playOn(constants[132], target, constants[5]);
                                                        attackPending = constants[1] != 0;
                                                        target.takeHit(attackPower, attackLevel, elite, getType().skill);
                                                    } else if (isEqual(getType().skill, constants[104])) {
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            Stage.flashTimer = constants[4];
                                                            Stage.flashFrame = constants[1];
                                                        }
                                                        Effects.playOn(constants[133], target, constants[5]);
                                                        attackPending = constants[1] != 0;
                                                        target.takeHit(attackPower, attackLevel, elite, getType().skill);
                                                    } else if (isEqual(getType().skill, constants[107])) {
                                                        // The spawn x is shifted by (direction -
                                                        // constants[4]) * constants[31], so facing
                                                        // constants[4] fires from posX. Facing constants[54]
                                                        // shifts it by (constants[54] - constants[4]) *
                                                        // constants[31].
                                                        Projectiles.fire(posX + (direction - constants[4]) * constants[31],
                                                                posY - constants[31], elite, eliteProjectileId,
                                                                getType().skill, attackPower, attackLevel, target);
                                                    } else if (isNotEqual(getType().skill, constants[109])
                                                            && isNotEqual(getType().skill, constants[110])) {
                                                        if (isNotEqual(getType().skill, constants[111])
                                                                && isNotEqual(getType().skill, constants[112])) {
                                                            if (isNotEqual(getType().skill, constants[113])
                                                                    && isNotEqual(getType().skill, constants[114])) {
                                                                // Each skill in this chain plays an effect on the
                                                                // target and on both sides, then deals the hit. A
                                                                // skill matching none of these plays nothing and
                                                                // deals no hit here.
                                                                if (isEqual(getType().skill, constants[115])) {
                                                                    Effects.playOn(constants[134], target, constants[5]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(attackPower, attackLevel, elite,
                                                                            getType().skill);
                                                                } else if (isNotEqual(getType().skill, constants[117])
                                                                        && isNotEqual(getType().skill, constants[118])) {
                                                                    if (isEqual(getType().skill, constants[93])) {
                                                                        Effects.play(constants[129], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[129], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[129], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[92])) {
                                                                        Effects.play(constants[135], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[135], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[135], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[120])) {
                                                                        Effects.play(constants[94], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[94], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[94], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[122])) {
                                                                        Effects.play(constants[121], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[121], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[121], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[123])) {
                                                                        Effects.play(constants[113], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[113], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[113], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[124])) {
                                                                        Effects.play(constants[95], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[95], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[95], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[125])) {
                                                                        Effects.play(constants[136], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[136], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[136], target, constants[4]);
                                                                        Effects.playOn(constants[127], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    } else if (isEqual(getType().skill, constants[128])) {
                                                                        Effects.play(constants[137], target.x + constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.play(constants[137], target.x - constants[6],
                                                                                target.y, constants[4]);
                                                                        Effects.playOn(constants[137], target, constants[4]);
                                                                        Effects.playOn(constants[78], target, constants[4]);
                                                                        attackPending = constants[1] != 0;
                                                                        target.takeHit(attackPower, attackLevel, elite,
                                                                                getType().skill);
                                                                    }
                                                                } else {
                                                                    Effects.playOn(constants[138], target, constants[4]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.takeHit(attackPower, attackLevel, elite,
                                                                            getType().skill);
                                                                }
                                                            } else {
                                                                Projectiles.fire(
                                                                        posX + (direction - constants[4]) * constants[16],
                                                                        posY - constants[21], elite, eliteProjectileId,
                                                                        getType().skill, attackPower, attackLevel, target);
                                                            }
                                                        } else {
                                                            if (isSame(target, Actor.getPlayer())) {
                                                                Stage.flashTimer = constants[4];
                                                                Stage.flashFrame = constants[1];
                                                            }
                                                            Effects.playOn(constants[139], target, constants[4]);
                                                            attackPending = constants[1] != 0;
                                                            target.takeHit(attackPower, attackLevel, elite,
                                                                    getType().skill);
                                                        }
                                                    } else {
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            Stage.flashTimer = constants[4];
                                                            Stage.flashFrame = constants[1];
                                                        }
                                                        Effects.playOn(constants[140], target, constants[5]);
                                                        Effects.play(constants[141], target.x - constants[21], target.y,
                                                                constants[5]);
                                                        Effects.play(constants[141], target.x + constants[21], target.y,
                                                                constants[5]);
                                                        attackPending = constants[1] != 0;
                                                        target.takeHit(attackPower, attackLevel, elite, getType().skill);
                                                    }
                                                } else {
                                                    Projectiles.fire(posX + (direction - constants[4]) * constants[16],
                                                            posY - constants[21], elite, eliteProjectileId,
                                                            getType().skill, attackPower, attackLevel, target);
                                                }
                                            } else {
                                                // Non-elite ranged attack: always fires projectileId
                                                // from a fixed offset, with a vertical shift scaled
                                                // by direction.
                                                Projectiles.fire(posX - constants[6], posY + direction * constants[11],
                                                        elite, projectileId, getType().skill, attackPower, attackLevel,
                                                        target);
                                            }
                                            // Rewritten after every ranged outcome, including
                                            // launches, so the pending-hit check at the top only
                                            // sees the value set here.
                                            attackPending = constants[1] != 0;
                                        } else {
                                            // Reached by non-elite monsters, and by elite monsters
                                            // outside close range, when the target is within
                                            // constants[25] horizontally and constants[16]
                                            // vertically: the hit lands at once without effects.
                                            target.takeHit(attackPower, attackLevel, elite, getType().skill);
                                            attackPending = constants[1] != 0;
                                        }
                                    } else if (!isNotEqual(targetKind, constants[4])) {
                                        // A point target needs no damage. Being close only sets
                                        // its reached flag; otherwise a projectile is fired at the
                                        // point, with elite monsters raised by constants[21].
                                        if (isLess(MathUtil.abs(targetX - posX), constants[25])
                                                && isLess(MathUtil.abs(targetY - posY), constants[16])) {
                                            targetPoint.reached = constants[4] != 0;
                                        } else if (isNonZero(elite ? 1 : 0)) {
                                            Projectiles.fireAtPoint(posX - constants[6],
                                                    posY + direction * constants[11] - constants[21], targetPoint);
                                        } else {
                                            Projectiles.fireAtPoint(posX - constants[6], posY + direction * constants[11],
                                                    targetPoint);
                                        }
                                        attackPending = constants[1] != 0;
                                    }
                                }
                                // Facing is updated on every approach tick, whether or not the
                                // attack fired, so direction is already correct when the next
                                // launch reads it.
                                if (isLess(posX, targetX)) {
                                    direction = constants[4];
                                } else {
                                    direction = constants[54];
                                }
                            } else if (isEqual(counter, constants[4])) {
                                // walk back home
                                if (isNonZero(types[typeId].moveKind) && isZero(stunned ? 1 : 0)
                                        && isZero(frozen ? 1 : 0) && isZero(bound ? 1 : 0)) {
                                    // Same fractional walk home as the elite path, halting within
                                    // a truncated step of home, with the same status flags
                                    // blocking it.
                                    posX += (homeX - posX) / constants[2];
                                    posY += (homeY - posY) / constants[2];
                                }
                                if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                        && isLess(MathUtil.abs(homeY - posY), constants[6])) {
                                    // Unlike the elite path, frameIndex is not reset here, so an
                                    // elite that starts an attack later resumes from its old
                                    // index.
                                    state = constants[5];
                                    counter = constants[1];
                                    drift = constants[1];
                                }
                            }
                        }
                    } else {
                        // Non-negative behavior gives wander() full control of this tick.
                        wander();
                    }
                } else {
                    // A leader or master takes precedence over behavior: follow() decides
                    // everything.
                    follow();
                }
            } else if (!isNotEqual(current, 4)) {
                // State 4 branch: shows frame constants[1] and counts ticks, then lifts the
                // monster by constants[5] and moves it to state constants[6].
                idleTimer = constants[1];
                frame = constants[1];
                counter += constants[4];
                // The wait differs per monster by serial % constants[6] on top of constants[41].
                if (isGreater(counter, constants[41] + serial % constants[6])) {
                    posY -= constants[5];
                    state = constants[6];
                    counter = constants[1];
                }
            } else if (!isNotEqual(current, 5)) {
                // Elite monsters cycle frameIndex every constants[2]th tick. Any exception, such
                // as null idleFrames, is swallowed and only skips the cycle, so idle() still runs.
                try {
                    if (isZero(Game.tick % constants[2]) && isNonZero(elite ? 1 : 0)) {
                        frameIndex += constants[4];
                        if (isGreater(frameIndex, types[typeId].idleFrames.length - constants[4])) {
                            frameIndex = constants[1];
                        }
                    }
                } catch (Exception e) {
                    // the frame cycle is skipped when the type has no idle frames
                }
                idleTimer = constants[1];
                // The rest of this state's behaviour is in idle().
                idle();
            } else if (!isNotEqual(current, 6)) {
                // fall until the ground is reached
                idleTimer = constants[1];
                counter += constants[4];
                // The speed grows each tick as in state 1. The last step may overshoot homeY, so
                // posY is snapped back to it and the speed cleared.
                posY += counter;
                if (isAtLeast(posY, homeY)) {
                    posY = homeY;
                    counter = constants[1];
                    state = constants[6];
                }
            } else if (!isNotEqual(current, 7)) {
                // All of this state's behaviour is in act().
                act();
            } else if (!isNotEqual(current, 8)) {
                // A fixed frame with no movement. Only a forced change elsewhere, such as zero
                // health, moves the monster out of this state.
                frame = constants[1];
            } else if (!isNotEqual(current, 9)) {
                // The appear animation is driven by the tick. Once appearFrame returns
                // constants[4], the monster moves to state constants[8].
                frame = appearFrame(Game.tick);
                if (isEqual(frame, constants[4])) {
                    state = constants[8];
                }
            }
            // Runs after every branch, but not after the early returns for readiness, a missing
            // sprite or leaving the stage.
            updateCommon();
            // Checked after the branch, so a removable monster killed earlier still ran this
            // tick's branch before removal.
            if (isNonZero(removable ? 1 : 0) && isNonPositive(health)) {
                Stage.monsters.removeElement(this);
            }
            // Runs even for a monster just removed above, and receives the state as it is after
            // the branch.
            postUpdate((byte) constants[4], state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
