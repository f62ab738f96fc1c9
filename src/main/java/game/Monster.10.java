/*
 * Advances one monster per frame through a numbered state machine. updateState checks that the
 * monster's definition in the static animations table and its current frame image exist, and
 * settles a pending strike. It then runs the branch for state and finishes with moveTowardTarget,
 * a possible removal from World.entities, and update. Branches share instance fields: pauseTimer
 * is a fall speed in some states and a phase marker or counter in others, frameIndex walks the
 * frame tables, and animFrame takes the frame to draw. Thresholds, kind codes and state codes are
 * read from the static constants106 table.
 */
package game;

/**
 * Static fields such as animations, constants106, clockBase and defaultTarget are shared by every
 * Monster, so changing one affects all monsters on their next updateState.
 */
public final class Monster extends Entity {
    /**
     * Index into the animations table; it picks the definition read throughout updateState and is
     * matched against many constants106 entries to choose frames and attack effects per kind.
     */
    public int kind;
    /**
     * Forwarded unchanged to renderText and to Projectile.spawn whenever this monster strikes.
     */
    public int anchorX;
    public boolean active;
    /**
     * In case 3 a negative value selects the built-in approach and strike logic; zero or a
     * positive value hands the frame to attackAlternate.
     */
    private short animSpeed;
    /**
     * Its remainder modulo a table entry is added to several wait thresholds, so monsters with
     * different values leave their waiting states on different frames. Equal to the index-54
     * entry, it also exempts the monster from the forced state change when delay2 runs out.
     */
    public short colorIndex;
    /**
     * Multipurpose counter: added to posY as a growing fall speed in cases 1 and 6, and counted up
     * as a wait in cases 2 and 4. In case 3 it is a phase marker: zero means approach or strike
     * and the index-4 entry means return.
     */
    private int pauseTimer;
    /**
     * Static offset added to lastHitTime; the timed exits of case 2 wait until
     * System.currentTimeMillis() reaches that sum.
     */
    private static long clockBase;
    /**
     * Position inside rawData or a tiles row; each loop that advances it sets it back to the
     * index-1 entry once it runs past its table.
     */
    private int frameIndex;
    /**
     * When either this or lastTarget is non-null, case 3 delegates the whole attack to
     * attackAssisted.
     */
    private Monster partner;
    /**
     * This initializer reads constants106, so the static table has to be assigned before the first
     * Monster is constructed. Case 3 later sets direction to the index-4 or index-54 entry,
     * depending on which side the aim point lies.
     */
    public int direction = Monster.constants106[4];
    public Player anchor;
    /**
     * Once non-positive it forces state to the index-4 entry unless colorIndex is the index-54
     * entry, and together with invulnerable it removes the monster. The out-of-bounds reset
     * reloads it from the definition's offset.
     */
    public int delay2;
    /**
     * Added to clockBase to give the earliest wall-clock time at which case 2 may leave its wait.
     */
    private long lastHitTime;
    private int hits;
    private int counter;
    /**
     * Vertical position: it falls in cases 1 and 6, eases toward targetY on return in case 3, and
     * is compared with the world's row limit for the out-of-bounds reset.
     */
    public int posY;
    /**
     * Divided by the index-5 entry, it shifts melee hit effects toward the side the goal is on.
     */
    public int offsetX;
    /**
     * Landing height for case 6 and vertical home for the case 3 return phase; some hit effects
     * are also placed relative to it.
     */
    public int targetY;
    /**
     * Together with a non-positive delay2, makes updateState remove the monster from
     * World.entities.
     */
    private boolean invulnerable;
    /**
     * Divided by the index-5 entry, it sets the vertical offset of some melee effects from posY.
     */
    public int height;
    /**
     * Passed as the projectile type when a non-animated monster fires; animated monsters pass
     * attackType instead.
     */
    public short attackRange;
    /**
     * Cleared every frame in case 1; in case 3 a set value blocks both the approach movement and
     * the return movement.
     */
    public boolean active2;
    /**
     * Needed only when the definition's mode is nonzero; without it updateState returns before the
     * state machine runs.
     */
    private Box ownerBox;
    /**
     * Read once per frame by the switch; branches assign constants106 entries to it. A value
     * matching no case label falls to default, which changes nothing but still lets movement and
     * update run.
     */
    public int state;
    public boolean flying;
    public int posX;
    public short attackType;
    public static Box effectList;
    /**
     * Target when frameRow equals the index-4 entry: its quantity and itemId give the aim point,
     * and a close strike sets its selected flag instead of hitting a player.
     */
    private Collider collider;
    public int damage;
    /**
     * Frame chosen for drawing; for non-animated monsters the readiness check at the top of
     * updateState requires it to index a non-null image.
     */
    private int animFrame;
    /**
     * Cooldown after a tile bounce in case 1; the bounce test runs only while it is zero.
     */
    private int idleTicks;
    /**
     * Player attacked in case 3 when frameRow is zero. renderText is called on it to deliver a
     * hit, and it is set to null when a pending strike is settled at the top of updateState.
     */
    private Player goal;
    /**
     * Lookup table for every threshold, kind code, state code and effect id used by this class;
     * nothing here assigns it, so it has to be filled before any Monster exists.
     */
    private static int[] constants106;
    /**
     * Start of the 1200 ms wait used by the kinds that skip falling in case 1.
     */
    private long lastFrameTime;
    /**
     * Pending-strike flag: settled at the top of updateState once state has moved off the index-3
     * entry, and reassigned from the index-1 entry after strikes in case 3.
     */
    public boolean alive;
    /**
     * Chooses between the definition's frame tables (rawData, tiles) and fixed per-kind frames,
     * and is forwarded to renderText and projectiles.
     */
    public boolean animated;
    public boolean highlighted;
    /**
     * Static player whose buff decides the sideways drift in case 1; while it is null the drift
     * reads Player.getInstance() instead.
     */
    public static Player defaultTarget;
    /**
     * Like partner, a non-null value sends case 3 to attackAssisted.
     */
    private Player lastTarget;
    /**
     * Selects the target in case 3: zero aims at goal and the index-4 entry aims at collider. Any
     * other value leaves the aim at the index-1 entry and strikes nothing.
     */
    private int frameRow;
    /**
     * Used as a horizontal coordinate: the return phase eases posX toward it, and the approach
     * ends when posX leaves goalY plus or minus the definition's mode.
     */
    public int goalY;
    public boolean arrowVisible;
    /**
     * Forwarded to renderText and Projectile.spawn as the strength of the hit.
     */
    public int attackPower;
    /**
     * Static definitions indexed by kind; a null entry or a null images array stops updateState
     * before anything changes.
     */
    public static MonsterDef[] animations;
    /**
     * Sideways speed added to posX each frame in case 1. In the case 3 approach it counts frames,
     * and once past the index-13 entry it forces a strike.
     */
    private int animTicks;
    public int recoveryTime;
    public Player leader;
    public boolean enabled;

    /** Runs one frame of the state machine, then moves the monster and reports its state. */
    public final void updateState() {
        // Everything runs inside one try. An exception anywhere prints its stack trace and skips
        // the remaining steps, so moveTowardTarget, the removal check and update do not run for
        // that frame.
        try {
            // Nothing happens until the definition and the current frame image exist.
            int ready;
            // ready takes the index-4 entry only when every lookup succeeds and state is nonzero;
            // each failing path stores the index-1 entry. The frame ends early unless isNonZero
            // accepts the stored value.
            if (isNull(animations[kind])) {
                ready = constants106[1];
            } else if (isNull(animations[kind].images)) {
                ready = constants106[1];
            } else if (isZero(animated ? 1 : 0) && (!isLess(animFrame, animations[kind].images.length)
                    || isNull(animations[kind].images[animFrame]))) {
                // For non-animated monsters animFrame itself indexes images, so a frame past the
                // end of the array or a null image counts as not ready; animated monsters skip
                // this check.
                ready = constants106[1];
            } else if (isNonZero(state)) {
                // Reached only when every lookup above succeeded; a zero state still falls to the
                // last branch and stops the frame.
                ready = constants106[4];
            } else {
                ready = constants106[1];
            }
            if (!isNonZero(ready)) {
                return;
            }
            // With no goal, kinds matching the index-55 or index-56 entry (through the negated
            // isNotEqual tests) or the index-57 entry are parked in the index-8 state. The delay2
            // check below can still override this in the same frame.
            if (isNull(goal) && (!isNotEqual(kind, constants106[55]) || !isNotEqual(kind, constants106[56])
                    || isEqual(kind, constants106[57]))) {
                state = constants106[8];
            }
            // Definitions with a nonzero mode need an ownerBox; without one the frame ends here,
            // after any state change above has already been stored.
            if (isNull(ownerBox) && !isZero(animations[kind].mode)) {
                return;
            }
            // Settles a pending strike once state is no longer the index-3 entry: the goal, if
            // any, gets its renderText hit and is then dropped so it is not hit twice. alive is
            // reassigned from the index-1 entry that every reset in this method uses. Because this
            // runs before the switch, the hit lands even if state was changed before this frame.
            if (isNotEqual(state, constants106[3]) && isNonZero(alive ? 1 : 0)) {
                if (isNotNull(goal)) {
                    goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                    goal = null;
                }
                alive = constants106[1] != 0;
            }
            // Placed after the goal check so an expired delay2 wins. While delay2 is non-positive
            // the state is reset to the index-4 entry every frame, unless colorIndex equals the
            // index-54 entry.
            if (isNonPositive(delay2) && isNotEqual(colorIndex, constants106[54])) {
                state = constants106[4];
            }
            // Branches below may assign state, but the switch has already read this snapshot, so a
            // new state takes effect on the next call.
            int currentState = state;
            switch (currentState) {
                // Case 1 is a free fall with sideways drift. It ends in a full reset when the
                // monster leaves the map.
                case 1:
                    // Every frame in this case assigns these five flags from the index-1 entry;
                    // case 3 reads active2, highlighted and enabled to decide whether the monster
                    // may move.
                    flying = constants106[1] != 0;
                    active2 = constants106[1] != 0;
                    arrowVisible = constants106[1] != 0;
                    highlighted = constants106[1] != 0;
                    enabled = constants106[1] != 0;
                    // Kinds matching the index-63 or index-64 entry do not fall; they only wait
                    // for the 1200 ms timeout in the else branch at the end of this case.
                    if (isNotEqual(kind, constants106[63]) && isNotEqual(kind, constants106[64])) {
                        // The speed grows before it is applied. With step s and a starting
                        // pauseTimer p, the drops are p+s, p+2s, p+3s, so n frames add n·p +
                        // s·n(n+1)/2 to posY.
                        pauseTimer += constants106[4];
                        posY += pauseTimer;
                        // Horizontal drift depends on the controlled player's current buff.
                        if (isNotNull(defaultTarget)) {
                            // When defaultTarget is set but has no buff, nothing adjusts animTicks
                            // this frame; the fallback to Player.getInstance() is taken only when
                            // defaultTarget itself is null.
                            if (isNotNull(defaultTarget.buff)) {
                                // A buff effect type above the index-65 entry adjusts animTicks on
                                // ticks divisible by the index-10 entry. It adds the index-6 entry
                                // when animTicks is above the index-4 entry and subtracts it when
                                // below the index-54 entry; values between the two bounds stay as
                                // they are.
                                if (isGreater(defaultTarget.buff.effect.type, constants106[65])) {
                                    if (isZero(GameLoop.tick % constants106[10])) {
                                        if (isGreater(animTicks, constants106[4])) {
                                            animTicks += constants106[6];
                                        } else if (isLess(animTicks, constants106[54])) {
                                            animTicks -= constants106[6];
                                        }
                                    }
                                } else if (isZero(GameLoop.tick % constants106[5])) {
                                    // The weaker-buff branch runs on ticks divisible by the
                                    // index-5 entry and moves animTicks by the index-4 entry with
                                    // the signs reversed from the branch above, so the two buff
                                    // levels push the drift speed in opposite ways.
                                    if (isGreater(animTicks, constants106[4])) {
                                        animTicks -= constants106[4];
                                    } else if (isLess(animTicks, constants106[54])) {
                                        animTicks += constants106[4];
                                    }
                                }
                            }
                        } else if (isNotNull(Player.getInstance()) && isNotNull(Player.getInstance().buff)) {
                            // Same rules as the defaultTarget branch, applied to the player
                            // returned by Player.getInstance().
                            if (isGreater(Player.getInstance().buff.effect.type, constants106[65])) {
                                if (isZero(GameLoop.tick % constants106[10])) {
                                    if (isGreater(animTicks, constants106[4])) {
                                        animTicks += constants106[6];
                                    } else if (isLess(animTicks, constants106[54])) {
                                        animTicks -= constants106[6];
                                    }
                                }
                            } else if (isZero(GameLoop.tick % constants106[5])) {
                                if (isGreater(animTicks, constants106[4])) {
                                    animTicks -= constants106[4];
                                } else if (isLess(animTicks, constants106[54])) {
                                    animTicks += constants106[4];
                                }
                            }
                        }
                        // animTicks is added on every frame, including frames where the tick test
                        // skipped its adjustment, so the drift speed carries over between
                        // adjustments.
                        posX += animTicks;
                        // Picks the falling frame by kind: the nested tests run from specific kind
                        // groups down to the fallback, and the first group containing kind decides
                        // animFrame. Kinds in no group get the index-11 entry when animated and
                        // the index-5 entry otherwise.
                        if (isNotEqual(kind, constants106[66]) && isNotEqual(kind, constants106[67])) {
                            if (isNotEqual(kind, constants106[55]) && isNotEqual(kind, constants106[68])
                                    && isNotEqual(kind, constants106[58]) && isNotEqual(kind, constants106[56])
                                    && isNotEqual(kind, constants106[69]) && isNotEqual(kind, constants106[70])) {
                                if (isNotEqual(kind, constants106[71]) && isNotEqual(kind, constants106[72])
                                        && isNotEqual(kind, constants106[73]) && isNotEqual(kind, constants106[74])
                                        && isNotEqual(kind, constants106[75]) && isNotEqual(kind, constants106[76])
                                        && isNotEqual(kind, constants106[77])) {
                                    if (isNotEqual(kind, constants106[78]) && isNotEqual(kind, constants106[79])) {
                                        if (isEqual(kind, constants106[57])) {
                                            animFrame = constants106[8];
                                        } else if (isNotEqual(kind, constants106[80]) && isNotEqual(kind, constants106[81])
                                                && isNotEqual(kind, constants106[82]) && isNotEqual(kind, constants106[83])
                                                && isNotEqual(kind, constants106[84]) && isNotEqual(kind, constants106[85])
                                                && isNotEqual(kind, constants106[86])) {
                                            if (isEqual(kind, constants106[87])) {
                                                animFrame = constants106[10];
                                            } else if (isEqual(kind, constants106[88])) {
                                                animFrame = constants106[6];
                                            } else if (isEqual(kind, constants106[89])) {
                                                animFrame = constants106[11];
                                            } else if (isNonZero(animated ? 1 : 0)) {
                                                animFrame = constants106[11];
                                            } else {
                                                animFrame = constants106[5];
                                            }
                                        } else {
                                            animFrame = constants106[3];
                                        }
                                    } else {
                                        animFrame = constants106[7];
                                    }
                                } else {
                                    animFrame = constants106[2];
                                }
                            } else {
                                animFrame = constants106[9];
                            }
                        } else {
                            animFrame = constants106[7];
                        }
                        // Leaving the map bounds resets the monster.
                        if (!isAtMost(posY, World.rowLimit * constants106[25])
                                || !atLeast(posX, World.columnStart * constants106[25])
                                || isGreater(posX, World.columnEnd * constants106[25])) {
                            // The reset puts both speeds, the position, hits and state back to the
                            // index-1 entry and reloads delay2 from the definition's offset. The
                            // return ends the whole method, so this frame also skips the bounce
                            // test, moveTowardTarget, the removal check and update.
                            pauseTimer = constants106[1];
                            animTicks = constants106[1];
                            posX = posY = constants106[1];
                            delay2 = getDefinition().offset;
                            state = constants106[1];
                            // Kinds below the index-55 entry get a fixed frame; the others take
                            // restFrame for the current tick.
                            if (isLess(kind, constants106[55])) {
                                animFrame = constants106[1];
                            } else {
                                animFrame = restFrame(GameLoop.tick);
                            }
                            hits = constants106[1];
                            return;
                        }
                        // Bounce off a flagged tile.
                        if (isZero(idleTicks) && isEqual(TileMap.tileAt(posX, posY) & constants106[5], constants106[5])) {
                            if (isGreater(pauseTimer, constants106[2])) {
                                pauseTimer = constants106[90];
                            } else {
                                pauseTimer = -pauseTimer;
                            }
                            idleTicks = constants106[17];
                        }
                        // Counts the bounce cooldown down by the index-4 entry per frame while it
                        // is positive.
                        if (isPositive(idleTicks)) {
                            idleTicks -= constants106[4];
                        }
                    } else if (isPositive(compare(System.currentTimeMillis() - lastFrameTime, 1200L))) {
                        // Only the kinds excluded at the top of this case reach here. Once compare
                        // reports more than 1200 ms since lastFrameTime, state moves to the
                        // index-1 entry; lastFrameTime is not assigned anywhere in this method.
                        state = constants106[1];
                    }
                    break;
                // Case 2 waits in place while playing an idle animation, and leaves for the
                // index-6 state once its wait condition holds; hits is reset on every frame spent
                // here.
                case 2:
                    hits = constants106[1];
                    // Animated kinds above the index-67 entry loop the definition's rawData; if
                    // rawData is null nothing changes this frame and the monster stays in case 2.
                    if (isNonZero(animated ? 1 : 0) && isGreater(kind, constants106[67])) {
                        if (isNotNull(animations[kind].rawData)) {
                            pauseTimer += constants106[4];
                            // frameIndex advances only on ticks divisible by the index-5 entry,
                            // and it wraps to the index-1 entry at the array length before being
                            // used as an index.
                            if (isZero(GameLoop.tick % constants106[5])) {
                                frameIndex += constants106[4];
                            }
                            if (atLeast(frameIndex, animations[kind].rawData.length)) {
                                frameIndex = constants106[1];
                            }
                            animFrame = animations[kind].rawData[frameIndex];
                            // The exit needs both pauseTimer above the index-11 entry plus
                            // colorIndex modulo that entry, and a clock at or past lastHitTime +
                            // clockBase. Writing k for that entry, a colorIndex of 3 with k above
                            // 3 gives a threshold of k+3, so the exit comes on the first frame
                            // pauseTimer exceeds k+3 while the time test holds.
                            if (isGreater(pauseTimer, constants106[11] + colorIndex % constants106[11])
                                    && isNonNegative(compare(System.currentTimeMillis() - (lastHitTime + clockBase), 0L))) {
                                state = constants106[6];
                                pauseTimer = constants106[1];
                            }
                        }
                    } else {
                        // Non-animated monsters, and animated kinds up to the index-67 entry,
                        // branch on the definition's level. Levels 0 to 3 use per-kind frames and
                        // levels 4 and 5 use an idle animation. Any other level changes nothing,
                        // so the monster stays in case 2.
                        byte level = animations[kind].level;
                        if (isNotEqual(level, 0) && isNotEqual(level, 1) && isNotEqual(level, 2)
                                && isNotEqual(level, 3)) {
                            if (!isNotEqual(level, 4) || !isNotEqual(level, 5)) {
                                if (isZero(animated ? 1 : 0)) {
                                    // Kinds below the index-55 entry alternate two fixed frames on
                                    // the tick modulo the index-2 entry; higher kinds use
                                    // idleFrame for the tick.
                                    if (isLess(kind, constants106[55])) {
                                        if (isGreater(GameLoop.tick % constants106[2], constants106[4])) {
                                            animFrame = constants106[1];
                                        } else {
                                            animFrame = constants106[4];
                                        }
                                    } else {
                                        animFrame = idleFrame(GameLoop.tick);
                                    }
                                } else {
                                    // frameIndex is not advanced here, so this shows one rawData
                                    // frame. A null table or an out-of-range index only prints the
                                    // exception and keeps the previous animFrame.
                                    try {
                                        animFrame = animations[kind].rawData[frameIndex];
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                pauseTimer += constants106[4];
                                // This exit has no base term and no time condition: it needs only
                                // pauseTimer above colorIndex modulo the index-3 entry, so it can
                                // come after very few frames, and pauseTimer is not reset on the
                                // way out.
                                if (isGreater(pauseTimer, colorIndex % constants106[3])) {
                                    state = constants106[6];
                                }
                            }
                        } else {
                            // Levels 0 to 3: listed kind groups take the index-4 or index-7 entry,
                            // and the rest take the index-2 or index-1 entry.
                            if (isNotEqual(kind, constants106[66]) && isNotEqual(kind, constants106[67])) {
                                if (isNotEqual(kind, constants106[78]) && isNotEqual(kind, constants106[57])
                                        && isNotEqual(kind, constants106[68]) && isNotEqual(kind, constants106[58])
                                        && isNotEqual(kind, constants106[56]) && isNotEqual(kind, constants106[69])
                                        && isNotEqual(kind, constants106[72]) && isNotEqual(kind, constants106[73])
                                        && isNotEqual(kind, constants106[79]) && isNotEqual(kind, constants106[74])) {
                                    if (isNotEqual(kind, constants106[55]) && isNotEqual(kind, constants106[56])) {
                                        if (isEqual(kind, constants106[89])) {
                                            animFrame = constants106[2];
                                        } else {
                                            animFrame = constants106[1];
                                        }
                                    } else {
                                        animFrame = constants106[7];
                                    }
                                } else {
                                    animFrame = constants106[4];
                                }
                            } else {
                                animFrame = constants106[4];
                            }
                            // Same exit rule as the rawData loop above, but pauseTimer is not
                            // reset here, so the next state starts with the count built up in this
                            // one.
                            pauseTimer += constants106[4];
                            if (isGreater(pauseTimer, constants106[11] + colorIndex % constants106[11])
                                    && isNonNegative(compare(System.currentTimeMillis() - (lastHitTime + clockBase), 0L))) {
                                state = constants106[6];
                            }
                            // For animated monsters this replaces the kind frame just chosen with
                            // a two-frame blink driven by the tick modulo the index-91 entry.
                            if (isNonZero(animated ? 1 : 0)) {
                                if (isGreater(GameLoop.tick % constants106[91], constants106[4])) {
                                    animFrame = constants106[1];
                                } else {
                                    animFrame = constants106[4];
                                }
                            }
                        }
                    }
                    break;
                // Case 3 is the attack. With no partner, no lastTarget and a negative animSpeed,
                // it runs a cycle keyed on pauseTimer. At zero the monster approaches and may
                // strike; at the index-4 entry it moves back to (goalY, targetY) and then switches
                // to the index-5 state.
                case 3:
                    if (isNull(partner) && isNull(lastTarget)) {
                        if (isNegative(animSpeed)) {
                            // Animated kinds above the index-67 entry that have a tiles table only
                            // play the approach and the return: nothing in this branch calls
                            // renderText or spawns effects. With tiles null nothing happens this
                            // frame.
                            if (isNonZero(animated ? 1 : 0) && isGreater(kind, constants106[67])) {
                                if (isNotNull(animations[kind].tiles)) {
                                    if (isZero(pauseTimer)) {
                                        // Aim point: frameRow zero reads goal's position and the
                                        // index-4 entry reads collider's quantity and itemId. Any
                                        // other frameRow keeps both coordinates at the index-1
                                        // entry.
                                        int aimX = constants106[1];
                                        int aimY = constants106[1];
                                        if (isZero(frameRow)) {
                                            aimX = goal.posX;
                                            aimY = goal.posY;
                                        } else if (isEqual(frameRow, constants106[4])) {
                                            aimX = collider.quantity;
                                            aimY = collider.itemId;
                                        }
                                        if (isZero(GameLoop.tick % constants106[5])) {
                                            frameIndex += constants106[4];
                                        }
                                        // Far on both axes (x gap at least the index-49 entry, y
                                        // gap at least the index-11 entry) plays the tiles row
                                        // indexed by the index-4 entry, otherwise the row indexed
                                        // by the index-1 entry. Running off the end of the row
                                        // ends the approach by setting pauseTimer to the index-4
                                        // entry.
                                        if (atLeast(MathUtil.abs(aimX - posX), constants106[49])
                                                && atLeast(MathUtil.abs(aimY - posY), constants106[11])) {
                                            if (atLeast(frameIndex, animations[kind].tiles[constants106[4]].length)) {
                                                pauseTimer = constants106[4];
                                                frameIndex = constants106[1];
                                            }
                                            animFrame = animations[kind].tiles[constants106[4]][frameIndex];
                                        } else {
                                            if (atLeast(frameIndex, animations[kind].tiles[constants106[1]].length)) {
                                                pauseTimer = constants106[4];
                                                frameIndex = constants106[1];
                                            }
                                            animFrame = animations[kind].tiles[constants106[1]][frameIndex];
                                        }
                                    } else if (isEqual(pauseTimer, constants106[4])) {
                                        // Return phase: when the definition's level is nonzero and
                                        // active2, highlighted and enabled are all clear, each
                                        // coordinate moves by its gap divided by the index-2
                                        // entry. With divisor k, a gap of 10k closes by 10 on that
                                        // frame; integer division stops the easing once the gap is
                                        // smaller than k.
                                        if (isNonZero(animations[kind].level) && isZero(active2 ? 1 : 0)
                                                && isZero(highlighted ? 1 : 0) && isZero(enabled ? 1 : 0)) {
                                            posX += (goalY - posX) / constants106[2];
                                            posY += (targetY - posY) / constants106[2];
                                        }
                                        if (isLess(MathUtil.abs(goalY - posX), constants106[6])
                                                && isLess(MathUtil.abs(targetY - posY), constants106[6])) {
                                            // Arrival means within the index-6 entry on both axes.
                                            // State then goes to the index-5 entry, and
                                            // frameIndex, pauseTimer and animTicks restart from
                                            // the index-1 entry for the next approach.
                                            state = constants106[5];
                                            frameIndex = constants106[1];
                                            pauseTimer = constants106[1];
                                            animTicks = constants106[1];
                                        }
                                    }
                                }
                            } else {
                                // Other monsters first take a default attack frame from kind
                                // groups; the steps below may replace it.
                                if (isNotEqual(kind, constants106[66]) && isNotEqual(kind, constants106[67])) {
                                    if (isNotEqual(kind, constants106[68]) && isNotEqual(kind, constants106[58])
                                            && isNotEqual(kind, constants106[56])) {
                                        if (isEqual(kind, constants106[57])) {
                                            animFrame = constants106[9];
                                        } else if (isNotEqual(kind, constants106[69]) && isNotEqual(kind, constants106[72])
                                                && isNotEqual(kind, constants106[73]) && isNotEqual(kind, constants106[79])
                                                && isNotEqual(kind, constants106[78]) && isNotEqual(kind, constants106[75])
                                                && isNotEqual(kind, constants106[76]) && isNotEqual(kind, constants106[77])
                                                && isNotEqual(kind, constants106[59])) {
                                            if (isEqual(kind, constants106[88])) {
                                                animFrame = constants106[2];
                                            } else if (isNotEqual(kind, constants106[87]) && isNotEqual(kind, constants106[55])
                                                    && isNotEqual(kind, constants106[57]) && isNotEqual(kind, constants106[68])
                                                    && isNotEqual(kind, constants106[56]) && isNotEqual(kind, constants106[89])) {
                                                // Generic kinds blink between two frames on the
                                                // tick, and those whose level equals the index-6
                                                // entry use the index-3 entry as the other frame.
                                                if (isGreater(GameLoop.tick % constants106[2], constants106[4])) {
                                                    if (isEqual(animations[kind].level, constants106[6])) {
                                                        animFrame = constants106[3];
                                                    } else {
                                                        animFrame = constants106[1];
                                                    }
                                                } else {
                                                    animFrame = constants106[4];
                                                }
                                            } else {
                                                animFrame = attackFrame(GameLoop.tick);
                                            }
                                        } else {
                                            animFrame = constants106[3];
                                        }
                                    } else {
                                        animFrame = constants106[7];
                                    }
                                } else {
                                    animFrame = constants106[7];
                                }
                                // With frameRow zero and no goal, pauseTimer is set to the index-4
                                // entry, the value the return phase below responds to, instead of
                                // entering the block that reads goal's position.
                                if (isZero(frameRow) && isNull(goal)) {
                                    pauseTimer = constants106[4];
                                }
                                if (isZero(pauseTimer)) {
                                    int aimX = constants106[1];
                                    int aimY = constants106[1];
                                    if (isZero(frameRow)) {
                                        aimX = goal.posX;
                                        aimY = goal.posY;
                                    } else if (isEqual(frameRow, constants106[4])) {
                                        aimX = collider.quantity;
                                        aimY = collider.itemId;
                                    }
                                    // These tests look only at the horizontal gap. A close target,
                                    // or a level-zero definition, switches to a frame chosen again
                                    // from kind groups.
                                    if (!atLeast(MathUtil.abs(aimX - posX), constants106[25])
                                            || !atLeast(MathUtil.abs(aimX - posX), constants106[6])
                                            || isZero(animations[kind].level)) {
                                        if (isNotEqual(kind, constants106[55]) && isNotEqual(kind, constants106[68])
                                                && isNotEqual(kind, constants106[58]) && isNotEqual(kind, constants106[56])) {
                                            if (isEqual(kind, constants106[57])) {
                                                animFrame = constants106[9];
                                            } else if (isNotEqual(kind, constants106[69]) && isNotEqual(kind, constants106[72])
                                                    && isNotEqual(kind, constants106[73]) && isNotEqual(kind, constants106[79])
                                                    && isNotEqual(kind, constants106[78]) && isNotEqual(kind, constants106[59])) {
                                                if (!isNotEqual(kind, constants106[87]) || !isNotEqual(kind, constants106[55])
                                                        || !isNotEqual(kind, constants106[56]) || isEqual(kind, constants106[89])) {
                                                    animFrame = attackFrame(GameLoop.tick);
                                                } else if (isEqual(animations[kind].images.length, constants106[3])) {
                                                    animFrame = constants106[1];
                                                } else {
                                                    animFrame = constants106[3];
                                                }
                                            } else {
                                                animFrame = constants106[3];
                                            }
                                        } else {
                                            animFrame = constants106[7];
                                        }
                                    }
                                    // Animated monsters close horizontally, or with a level-zero
                                    // definition, take the index-1 entry when the image array
                                    // length equals the index-3 entry, and the index-3 entry
                                    // otherwise.
                                    if (isNonZero(animated ? 1 : 0) && (!atLeast(MathUtil.abs(aimX - posX), constants106[49])
                                            || !atLeast(MathUtil.abs(aimX - posX), constants106[11])
                                            || isZero(animations[kind].level))) {
                                        if (isEqual(animations[kind].images.length, constants106[3])) {
                                            animFrame = constants106[1];
                                        } else {
                                            animFrame = constants106[3];
                                        }
                                    }
                                    // Here frameIndex advances every frame, and wrapping does not
                                    // end the approach, unlike the tiles loop for high animated
                                    // kinds; the row is picked by the same far-on-both-axes test.
                                    if (isNonZero(animated ? 1 : 0)) {
                                        frameIndex += constants106[4];
                                        if (atLeast(MathUtil.abs(aimX - posX), constants106[49])
                                                && atLeast(MathUtil.abs(aimY - posY), constants106[11])) {
                                            if (atLeast(frameIndex, animations[kind].tiles[constants106[4]].length)) {
                                                frameIndex = constants106[1];
                                            }
                                            animFrame = animations[kind].tiles[constants106[4]][frameIndex];
                                        } else {
                                            if (atLeast(frameIndex, animations[kind].tiles[constants106[1]].length)) {
                                                frameIndex = constants106[1];
                                            }
                                            animFrame = animations[kind].tiles[constants106[1]][frameIndex];
                                        }
                                    }
                                    // Landing on the frame equal to the index-3, index-7 or
                                    // index-9 entry sets pauseTimer to the index-4 entry. That
                                    // value alone satisfies the strike test below, so such a frame
                                    // strikes this frame.
                                    if (!isNotEqual(animFrame, constants106[3]) || !isNotEqual(animFrame, constants106[7])
                                            || isEqual(animFrame, constants106[9])) {
                                        pauseTimer = constants106[4];
                                    }
                                    // posX moves by its gap divided by the index-3 entry only when
                                    // active2 is clear and highlighted and enabled are both set.
                                    // This is the reverse of the return phase, which needs all
                                    // three clear.
                                    if (isNonZero(animations[kind].level) && isZero(active2 ? 1 : 0)
                                            && isNonZero(highlighted ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                                        posX += (aimX - posX) / constants106[3];
                                    }
                                    // Leash: if posX goes beyond goalY plus or minus the
                                    // definition's mode, the approach ends, and because pauseTimer
                                    // now equals the index-4 entry the strike test below also
                                    // fires this frame.
                                    if (isGreater(posX, goalY + animations[kind].mode)) {
                                        pauseTimer = constants106[4];
                                    }
                                    if (isLess(posX, goalY - animations[kind].mode)) {
                                        pauseTimer = constants106[4];
                                    }
                                    // Definitions whose level equals the index-2 or index-6 entry
                                    // also close in vertically, by the gap divided by the index-21
                                    // entry, unless active2 is set.
                                    if ((!isNotEqual(animations[kind].level, constants106[2])
                                            || isEqual(animations[kind].level, constants106[6])) && isZero(active2 ? 1 : 0)) {
                                        posY += (aimY - posY) / constants106[21];
                                    }
                                    // Counts approach frames; once the count passes the index-13
                                    // entry the strike test fires even with the target out of
                                    // reach.
                                    animTicks += constants106[4];
                                    // Strike once in reach, after a timeout, or on the last attack frame.
                                    if (isNonZero(animated ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants106[49])
                                            && !atLeast(MathUtil.abs(aimY - posY), constants106[16])
                                            || isLess(MathUtil.abs(aimX - posX), constants106[13])
                                            && !atLeast(MathUtil.abs(aimY - posY), constants106[13])
                                            || !isAtMost(animTicks, constants106[13]) || !isNotEqual(pauseTimer, constants106[4])
                                            || isNotNull(animations) && isNotNull(animations[kind].tiles)
                                            && isEqual(frameIndex, animations[kind].tiles[constants106[1]].length - constants106[5])
                                            && (!isNotEqual(getDefinition().count, constants106[92])
                                            || isEqual(getDefinition().count, constants106[93]))) {
                                        // The && groups bind before the ||, giving five ways in:
                                        // an animated monster within the index-49 entry in x and
                                        // under the index-16 entry in y; any monster under the
                                        // index-13 entry on both axes; animTicks past the index-13
                                        // entry; pauseTimer already at the index-4 entry; or, for
                                        // counts matching the index-92 or index-93 entry,
                                        // frameIndex reaching the row length minus the index-5
                                        // entry. Here pauseTimer takes the value the return phase
                                        // checks for.
                                        pauseTimer = constants106[4];
                                        // With frameRow zero the hit goes to goal, and with the
                                        // index-4 entry it goes to collider.
                                        if (isZero(frameRow)) {
                                            // Melee: an animated monster within the index-49 entry
                                            // in x and under the index-16 entry in y hits goal at
                                            // once through renderText, then spawns effects chosen
                                            // by the definition's count.
                                            if (isNonZero(animated ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants106[49])
                                                    && isLess(MathUtil.abs(aimY - posY), constants106[16])) {
                                                goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                alive = constants106[1] != 0;
                                                // Throughout these branches spawn is used when the
                                                // goal is to the right, and spawnWithStep with a
                                                // step of the index-54 entry when it is level or to
                                                // the left, so each side gets its own call for the
                                                // same effect id.
                                                if (isEqual(getDefinition().count, constants106[67])) {
                                                    if (isGreater(goal.posX, posX)) {
                                                        Effects.spawn(constants106[94], posX, posY, constants106[4]);
                                                    } else {
                                                        Effects.spawnWithStep(constants106[94], posX, posY, constants106[4], (byte) constants106[54]);
                                                    }
                                                } else if (isEqual(getDefinition().count, constants106[66])) {
                                                    if (isGreater(goal.posX, posX)) {
                                                        Effects.spawn(constants106[95], posX, posY, constants106[4]);
                                                    } else {
                                                        Effects.spawnWithStep(constants106[95], posX, posY, constants106[4], (byte) constants106[54]);
                                                    }
                                                } else if (isEqual(getDefinition().count, constants106[96])) {
                                                    Effects.spawnTargeted(constants106[97], goal, constants106[3]);
                                                } else if (isEqual(getDefinition().count, constants106[98])) {
                                                    // In this branch only hitFlash depends on the goal
                                                    // being the player from Player.getInstance();
                                                    // hitFlashTimer is reset for any goal. Three effects
                                                    // then sit at goal.posX and the index-41 entry
                                                    // either side, one tile below targetY.
                                                    if (isSame(goal, Player.getInstance())) {
                                                        World.hitFlash = constants106[4];
                                                    }
                                                    World.hitFlashTimer = constants106[1];
                                                    Effects.spawn(constants106[99], goal.posX, targetY + TileMap.tileSize, constants106[5]);
                                                    Effects.spawn(constants106[99], goal.posX - constants106[41], targetY + TileMap.tileSize, constants106[5]);
                                                    Effects.spawn(constants106[99], goal.posX + constants106[41], targetY + TileMap.tileSize, constants106[5]);
                                                } else if (isEqual(getDefinition().count, constants106[100])) {
                                                    if (isSame(goal, Player.getInstance())) {
                                                        World.hitFlash = constants106[4];
                                                        World.hitFlashTimer = constants106[1];
                                                    }
                                                    if (isGreater(goal.posX, posX)) {
                                                        // The effect id depends on the side of the goal, and
                                                        // its height is posY minus height divided by the
                                                        // index-5 entry, plus the index-6 entry.
                                                        // goal.idleTicks, divided by the index-5 entry, then
                                                        // sets the height of the three effects placed on the
                                                        // goal.
                                                        Effects.spawn(constants106[101], posX, posY - height / constants106[5] + constants106[6], constants106[4]);
                                                    } else {
                                                        Effects.spawn(constants106[102], posX, posY - height / constants106[5] + constants106[6], constants106[4]);
                                                    }
                                                    Effects.spawn(constants106[103], goal.posX, goal.posY - goal.idleTicks / constants106[5], constants106[5]);
                                                    Effects.spawn(constants106[103], goal.posX - constants106[41], goal.posY - goal.idleTicks / constants106[5], constants106[5]);
                                                    Effects.spawn(constants106[103], goal.posX + constants106[41], goal.posY - goal.idleTicks / constants106[5], constants106[5]);
                                                } else if (isEqual(getDefinition().count, constants106[104])) {
                                                    // A side effect offset by offsetX and placed above
                                                    // posY, plus one effect targeted on the goal.
                                                    if (isGreater(goal.posX, posX)) {
                                                        Effects.spawn(constants106[105], posX + offsetX / constants106[5],
                                                                posY - height / constants106[5] - constants106[6], constants106[4]);
                                                    } else {
                                                        Effects.spawnWithStep(constants106[105], posX - offsetX / constants106[5],
                                                                posY - height / constants106[5] - constants106[6], constants106[4], (byte) constants106[54]);
                                                    }
                                                    Effects.spawnTargeted(constants106[106], goal, constants106[5]);
                                                } else if (isEqual(getDefinition().count, constants106[107])) {
                                                    // A flash when the goal is the player, then one
                                                    // targeted effect on the goal.
                                                    if (isSame(goal, Player.getInstance())) {
                                                        World.hitFlash = constants106[4];
                                                        World.hitFlashTimer = constants106[1];
                                                    }
                                                    Effects.spawnTargeted(constants106[108], goal, constants106[5]);
                                                } else if (isNotEqual(getDefinition().count, constants106[109])
                                                        && isNotEqual(getDefinition().count, constants106[110])) {
                                                    // Counts matching the index-109 or index-110 entry
                                                    // skip to the four-effect burst in the last else.
                                                    // Index-111 or index-112 counts get a side effect,
                                                    // an effect stepped by direction and a targeted
                                                    // effect. Index-113 or index-114 counts get the same
                                                    // burst as the index-109 pair.
                                                    if (isNotEqual(getDefinition().count, constants106[111])
                                                            && isNotEqual(getDefinition().count, constants106[112])) {
                                                        if (isNotEqual(getDefinition().count, constants106[113])
                                                                && isNotEqual(getDefinition().count, constants106[114])) {
                                                            // The remaining counts each spawn one side effect at
                                                            // posX plus or minus offsetX divided by the index-5
                                                            // entry. A count matching none of them spawns
                                                            // nothing, although renderText has already delivered
                                                            // the hit.
                                                            if (isEqual(getDefinition().count, constants106[115])) {
                                                                if (isGreater(goal.posX, posX)) {
                                                                    Effects.spawn(constants106[116], posX + offsetX / constants106[5], posY - constants106[6], constants106[4]);
                                                                } else {
                                                                    Effects.spawnWithStep(constants106[116], posX - offsetX / constants106[5], posY - constants106[6], constants106[4], (byte) constants106[54]);
                                                                }
                                                                Effects.spawnTargeted(constants106[108], goal, constants106[4]);
                                                            } else if (isNotEqual(getDefinition().count, constants106[117])
                                                                    && isNotEqual(getDefinition().count, constants106[118])) {
                                                                if (isEqual(getDefinition().count, constants106[93])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[119], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[119], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[92])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[95], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[95], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[120])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[121], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[121], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[122])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[113], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[113], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[123])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[94], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[94], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[124])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[113], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[113], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[125])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[126], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                        // The second effect lands on the goal, with the
                                                                        // index-4 or index-54 entry as its last argument,
                                                                        // the same pair that direction switches between.
                                                                        Effects.spawn(constants106[127], goal.posX, goal.posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[126], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                        Effects.spawn(constants106[127], goal.posX, goal.posY, constants106[54]);
                                                                    }
                                                                } else if (isEqual(getDefinition().count, constants106[128])) {
                                                                    if (isGreater(goal.posX, posX)) {
                                                                        Effects.spawn(constants106[126], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                        Effects.spawn(constants106[78], goal.posX, goal.posY, constants106[4]);
                                                                    } else {
                                                                        Effects.spawnWithStep(constants106[126], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                        Effects.spawn(constants106[78], goal.posX, goal.posY, constants106[54]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(goal.posX, posX)) {
                                                                    Effects.spawn(constants106[119], posX + offsetX / constants106[5], posY, constants106[4]);
                                                                } else {
                                                                    Effects.spawnWithStep(constants106[119], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                                }
                                                                Effects.spawnTargeted(constants106[106], goal, constants106[4]);
                                                            }
                                                        } else {
                                                            // The burst: a flash when the goal is the player, a
                                                            // targeted effect, and four index-130 effects. Two
                                                            // sit at the index-41 entry either side and the
                                                            // index-41 entry off goal.posY, and two sit level
                                                            // with the goal at the index-21 entry either side.
                                                            if (isSame(goal, Player.getInstance())) {
                                                                World.hitFlash = constants106[4];
                                                                World.hitFlashTimer = constants106[1];
                                                            }
                                                            Effects.spawnTargeted(constants106[129], goal, constants106[5]);
                                                            Effects.spawn(constants106[130], goal.posX - constants106[41], goal.posY - constants106[41], constants106[4]);
                                                            Effects.spawn(constants106[130], goal.posX + constants106[41], goal.posY - constants106[41], constants106[4]);
                                                            Effects.spawn(constants106[130], goal.posX - constants106[21], goal.posY, constants106[5]);
                                                            Effects.spawn(constants106[130], goal.posX + constants106[21], goal.posY, constants106[5]);
                                                        }
                                                    } else {
                                                        if (isGreater(goal.posX, posX)) {
                                                            Effects.spawn(constants106[95], posX + offsetX / constants106[5], posY, constants106[4]);
                                                        } else {
                                                            Effects.spawnWithStep(constants106[95], posX - offsetX / constants106[5], posY, constants106[4], (byte) constants106[54]);
                                                        }
                                                        // This effect is stepped by the monster's own
                                                        // direction field rather than by which side the goal
                                                        // is on.
                                                        Effects.spawnWithStep(constants106[131], posX, posY, constants106[4], (byte) direction);
                                                        Effects.spawnTargeted(constants106[108], goal, constants106[4]);
                                                    }
                                                } else {
                                                    if (isSame(goal, Player.getInstance())) {
                                                        World.hitFlash = constants106[4];
                                                        World.hitFlashTimer = constants106[1];
                                                    }
                                                    Effects.spawnTargeted(constants106[129], goal, constants106[5]);
                                                    Effects.spawn(constants106[130], goal.posX - constants106[41], goal.posY - constants106[41], constants106[4]);
                                                    Effects.spawn(constants106[130], goal.posX + constants106[41], goal.posY - constants106[41], constants106[4]);
                                                    Effects.spawn(constants106[130], goal.posX - constants106[21], goal.posY, constants106[5]);
                                                    Effects.spawn(constants106[130], goal.posX + constants106[21], goal.posY, constants106[5]);
                                                }
                                            } else if (!isLess(MathUtil.abs(aimX - posX), constants106[25])
                                                    || atLeast(MathUtil.abs(aimY - posY), constants106[16])) {
                                                // Out of reach: ranged effects or a projectile.
                                                if (isNonZero(animated ? 1 : 0)) {
                                                    // Reached when the x gap is at least the index-25
                                                    // entry or the y gap at least the index-16 entry.
                                                    // For animated monsters the count chooses between an
                                                    // instant effect followed by renderText and
                                                    // Projectile.spawn, which is handed attackPower,
                                                    // anchorX and goal instead of hitting now. Counts
                                                    // matching the index-67 or index-66 entry spawn an
                                                    // effect on the goal but call no renderText here.
                                                    if (isEqual(getDefinition().count, constants106[67])) {
                                                        if (isGreater(goal.posX, posX)) {
                                                            Effects.spawn(constants106[71], goal.posX, goal.posY, constants106[4]);
                                                        } else {
                                                            Effects.spawnWithStep(constants106[71], goal.posX, goal.posY, constants106[4], (byte) constants106[54]);
                                                        }
                                                    } else if (isEqual(getDefinition().count, constants106[66])) {
                                                        if (isGreater(goal.posX, posX)) {
                                                            Effects.spawn(constants106[56], goal.posX, goal.posY, constants106[4]);
                                                        } else {
                                                            Effects.spawnWithStep(constants106[56], goal.posX, goal.posY, constants106[4], (byte) constants106[54]);
                                                        }
                                                    } else if (isNotEqual(getDefinition().count, constants106[96])
                                                            && isNotEqual(getDefinition().count, constants106[98])) {
                                                        // A single targeted effect, and the goal is hit at
                                                        // once.
                                                        if (isEqual(getDefinition().count, constants106[100])) {
                                                            Effects.spawnTargeted(constants106[132], goal, constants106[5]);
                                                            alive = constants106[1] != 0;
                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                        } else if (isEqual(getDefinition().count, constants106[104])) {
                                                            if (isSame(goal, Player.getInstance())) {
                                                                World.hitFlash = constants106[4];
                                                                World.hitFlashTimer = constants106[1];
                                                            }
                                                            Effects.spawnTargeted(constants106[133], goal, constants106[5]);
                                                            alive = constants106[1] != 0;
                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                        } else if (isEqual(getDefinition().count, constants106[107])) {
                                                            // The launch x is posX plus (direction minus the
                                                            // index-4 entry) times the index-31 entry. It sits
                                                            // on posX when direction equals the index-4 entry
                                                            // and is shifted otherwise; y is moved by the
                                                            // index-31 entry.
                                                            Projectile.spawn(posX + (direction - constants106[4]) * constants106[31], posY - constants106[31], animated,
                                                                    attackType, getDefinition().count, attackPower, anchorX, goal);
                                                        } else if (isNotEqual(getDefinition().count, constants106[109])
                                                                && isNotEqual(getDefinition().count, constants106[110])) {
                                                            if (isNotEqual(getDefinition().count, constants106[111])
                                                                    && isNotEqual(getDefinition().count, constants106[112])) {
                                                                if (isNotEqual(getDefinition().count, constants106[113])
                                                                        && isNotEqual(getDefinition().count, constants106[114])) {
                                                                    if (isEqual(getDefinition().count, constants106[115])) {
                                                                        Effects.spawnTargeted(constants106[134], goal, constants106[5]);
                                                                        alive = constants106[1] != 0;
                                                                        goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                    } else if (isNotEqual(getDefinition().count, constants106[117])
                                                                            && isNotEqual(getDefinition().count, constants106[118])) {
                                                                        // These counts hit at once with three effects of one
                                                                        // id, at goal.posX plus and minus the index-6 entry
                                                                        // and one targeted on the goal. The index-125 and
                                                                        // index-128 counts add a fourth targeted effect, and
                                                                        // a count matching none spawns nothing and deals no
                                                                        // hit here.
                                                                        if (isEqual(getDefinition().count, constants106[93])) {
                                                                            Effects.spawn(constants106[129], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[129], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[129], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[92])) {
                                                                            Effects.spawn(constants106[135], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[135], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[135], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[120])) {
                                                                            Effects.spawn(constants106[94], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[94], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[94], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[122])) {
                                                                            Effects.spawn(constants106[121], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[121], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[121], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[123])) {
                                                                            Effects.spawn(constants106[113], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[113], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[113], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[124])) {
                                                                            Effects.spawn(constants106[95], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[95], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[95], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[125])) {
                                                                            Effects.spawn(constants106[136], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[136], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[136], goal, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[127], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        } else if (isEqual(getDefinition().count, constants106[128])) {
                                                                            Effects.spawn(constants106[137], goal.posX + constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawn(constants106[137], goal.posX - constants106[6], goal.posY, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[137], goal, constants106[4]);
                                                                            Effects.spawnTargeted(constants106[78], goal, constants106[4]);
                                                                            alive = constants106[1] != 0;
                                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                        }
                                                                    } else {
                                                                        Effects.spawnTargeted(constants106[138], goal, constants106[4]);
                                                                        alive = constants106[1] != 0;
                                                                        goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                                    }
                                                                } else {
                                                                    // Index-113 and index-114 counts fire a projectile
                                                                    // offset by direction times the index-16 entry and
                                                                    // the index-21 entry vertically, the same offsets
                                                                    // used for the index-96 and index-98 counts below.
                                                                    Projectile.spawn(posX + (direction - constants106[4]) * constants106[16], posY - constants106[21],
                                                                            animated, attackType, getDefinition().count, attackPower, anchorX, goal);
                                                                }
                                                            } else {
                                                                if (isSame(goal, Player.getInstance())) {
                                                                    World.hitFlash = constants106[4];
                                                                    World.hitFlashTimer = constants106[1];
                                                                }
                                                                Effects.spawnTargeted(constants106[139], goal, constants106[4]);
                                                                alive = constants106[1] != 0;
                                                                goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                            }
                                                        } else {
                                                            if (isSame(goal, Player.getInstance())) {
                                                                World.hitFlash = constants106[4];
                                                                World.hitFlashTimer = constants106[1];
                                                            }
                                                            Effects.spawnTargeted(constants106[140], goal, constants106[5]);
                                                            Effects.spawn(constants106[141], goal.posX - constants106[21], goal.posY, constants106[5]);
                                                            Effects.spawn(constants106[141], goal.posX + constants106[21], goal.posY, constants106[5]);
                                                            alive = constants106[1] != 0;
                                                            goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                        }
                                                    } else {
                                                        // Counts matching the index-96 or index-98 entry
                                                        // fire a projectile rather than hitting directly.
                                                        Projectile.spawn(posX + (direction - constants106[4]) * constants106[16], posY - constants106[21], animated,
                                                                attackType, getDefinition().count, attackPower, anchorX, goal);
                                                    }
                                                } else {
                                                    // A non-animated monster fires a projectile here. It
                                                    // passes attackRange in place of attackType and
                                                    // launches from posX minus the index-6 entry, at a
                                                    // height shifted by direction times the index-11
                                                    // entry.
                                                    Projectile.spawn(posX - constants106[6], posY + direction * constants106[11], animated, attackRange,
                                                            getDefinition().count, attackPower, anchorX, goal);
                                                }
                                                // alive is reassigned from the index-1 entry
                                                // whichever ranged branch ran, including those that
                                                // only launched a projectile.
                                                alive = constants106[1] != 0;
                                            } else {
                                                // Close on both axes but not qualifying for melee
                                                // above, for example a non-animated monster: the
                                                // goal is hit directly with no effects.
                                                goal.renderText(attackPower, anchorX, animated, getDefinition().count);
                                                alive = constants106[1] != 0;
                                            }
                                        } else if (isNotEqual(frameRow, constants106[4])) {
                                            // Other rows have no strike.
                                        } else {
                                            // Collider target: close on both axes sets
                                            // collider.selected. Otherwise a projectile aimed at
                                            // the collider is launched, placed higher by the
                                            // index-21 entry for animated monsters.
                                            if (isLess(MathUtil.abs(aimX - posX), constants106[25])
                                                    && isLess(MathUtil.abs(aimY - posY), constants106[16])) {
                                                collider.selected = constants106[4] != 0;
                                            } else if (isNonZero(animated ? 1 : 0)) {
                                                Projectile.spawnAt(posX - constants106[6], posY + direction * constants106[11] - constants106[21], collider);
                                            } else {
                                                Projectile.spawnAt(posX - constants106[6], posY + direction * constants106[11], collider);
                                            }
                                            alive = constants106[1] != 0;
                                        }
                                    }
                                    // Each approach frame ends by turning toward the aim point:
                                    // the index-4 entry when the aim is to the right, the index-54
                                    // entry otherwise. For frameRow values other than zero and the
                                    // index-4 entry the aim stays at the index-1 entry, and
                                    // direction follows that point.
                                    if (isLess(posX, aimX)) {
                                        direction = constants106[4];
                                    } else {
                                        direction = constants106[54];
                                    }
                                } else if (isEqual(pauseTimer, constants106[4])) {
                                    // Same return movement and arrival test as the high-kind
                                    // branch above, except that arrival leaves frameIndex
                                    // unchanged.
                                    if (isNonZero(animations[kind].level) && isZero(active2 ? 1 : 0)
                                            && isZero(highlighted ? 1 : 0) && isZero(enabled ? 1 : 0)) {
                                        posX += (goalY - posX) / constants106[2];
                                        posY += (targetY - posY) / constants106[2];
                                    }
                                    if (isLess(MathUtil.abs(goalY - posX), constants106[6])
                                            && isLess(MathUtil.abs(targetY - posY), constants106[6])) {
                                        state = constants106[5];
                                        pauseTimer = constants106[1];
                                        animTicks = constants106[1];
                                    }
                                }
                            }
                        } else {
                            // A non-negative animSpeed hands the attack to attackAlternate.
                            attackAlternate();
                        }
                    } else {
                        // A set partner or lastTarget hands the attack to attackAssisted, whatever
                        // animSpeed is.
                        attackAssisted();
                    }
                    break;
                // Case 4 holds a fixed frame while pauseTimer counts up. After more than the
                // index-41 entry plus colorIndex modulo the index-6 entry frames, posY shifts by
                // the index-5 entry and state moves to the index-6 entry with the counter
                // restarted.
                case 4:
                    hits = constants106[1];
                    animFrame = constants106[1];
                    pauseTimer += constants106[4];
                    if (isGreater(pauseTimer, constants106[41] + colorIndex % constants106[6])) {
                        posY -= constants106[5];
                        state = constants106[6];
                        pauseTimer = constants106[1];
                    }
                    break;
                case 5:
                    try {
                        // Only animated monsters advance the frame, every tick divisible by the
                        // index-2 entry, wrapping once frameIndex passes rawData length minus the
                        // index-4 entry. A null rawData throws, and the empty catch absorbs it so
                        // updateWalk still runs.
                        if (isZero(GameLoop.tick % constants106[2]) && isNonZero(animated ? 1 : 0)) {
                            frameIndex += constants106[4];
                            if (isGreater(frameIndex, animations[kind].rawData.length - constants106[4])) {
                                frameIndex = constants106[1];
                            }
                        }
                    } catch (Exception e) {
                        // A missing frame table only skips the frame step.
                    }
                    hits = constants106[1];
                    updateWalk();
                    break;
                // Case 6 falls onto targetY with the same growing speed as case 1. On reaching it
                // posY is clamped to targetY, the speed restarts and state is set to the index-6
                // entry.
                case 6:
                    hits = constants106[1];
                    pauseTimer += constants106[4];
                    posY += pauseTimer;
                    if (atLeast(posY, targetY)) {
                        posY = targetY;
                        pauseTimer = constants106[1];
                        state = constants106[6];
                    }
                    break;
                case 7:
                    // Case 7 is handled entirely by updateStunned.
                    updateStunned();
                    break;
                case 8:
                    // Case 8 only fixes the frame; within this method only the checks at the top
                    // of updateState, such as the delay2 override, can move the monster out of it.
                    animFrame = constants106[1];
                    break;
                case 9:
                    // Case 9 plays exitFrame for the tick and, once it yields the index-4 entry,
                    // moves to the index-8 state.
                    animFrame = exitFrame(GameLoop.tick);
                    if (isEqual(animFrame, constants106[4])) {
                        state = constants106[8];
                    }
                    break;
                // Unknown states change nothing here but still reach movement, the removal check
                // and update.
                default:
                    break;
            }
            // Runs after every branch that did not return early, including states without a
            // branch.
            moveTowardTarget();
            // Removal needs both invulnerable and a non-positive delay2, and update below still
            // runs for this frame after the monster leaves World.entities.
            if (isNonZero(invulnerable ? 1 : 0) && isNonPositive(delay2)) {
                World.entities.removeElement(this);
            }
            // Reports the state left by this frame's branch, with the index-4 entry as the first
            // argument.
            update((byte) constants106[4], state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
