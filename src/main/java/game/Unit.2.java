/*
 * Runs one map unit per game tick as a state machine keyed on state, with branches for the literal
 * values 1 to 9. update first checks that the unit's UnitDefinition, taken from the shared
 * definitions table by action, has usable frames, then settles any pending hit, then runs the
 * branch for the current state, and ends with moveTowardTarget, removal of a dead unit from
 * World.units and updateSprites. The branches pick the frame index actionId, move posX and posY,
 * and walk attackers through approach, strike and return, which can spawn Effects, launch a
 * Projectile or call drawLabel on the target.
 */
package game;

/**
 * Holds a unit's position, health, animation and attack state. Most fields are read and written by
 * update from one tick to the next, so a value left by one state, such as attackPhase, animStep or
 * attackDelay, carries into the next state unless a branch resets it.
 */
public final class Unit extends Entity
{
    /**
     * Index into definitions for this unit's UnitDefinition. update reads definitions[action]
     * without a range check, so an out-of-range action throws inside the try, prints a trace and
     * abandons the tick.
     */
    public int action;
    /**
     * Passed unchanged to drawLabel and Projectile.launch with each hit this unit deals.
     */
    public int cachedIndex;
    public boolean active;
    /**
     * In the state-3 branch a non-negative value sends the unit to updateMoving before any attack
     * logic, so only a negative spriteId lets the attack sequence run.
     */
    private short spriteId;
    /**
     * Used as a per-unit offset: depth % constants[11], depth % constants[3] and depth %
     * constants[6] are added to tick counts in states 2 and 4, so units with different depth leave
     * those states on different ticks. Under Java's % a negative depth gives a negative remainder
     * and shortens the wait. A depth equal to constants[54] also keeps the unit out of the
     * zero-health state change.
     */
    public short depth;
    /**
     * Counter with several meanings: a vertical speed in states 1 and 6, a tick count in states 2
     * and 4, and in state 3 a sub-phase where zero means approach and constants[4] means walk back
     * home. Branches reset it to constants[1] when they hand over, so a change to one meaning has
     * to keep those resets in place.
     */
    private int attackPhase;
    /**
     * Static millisecond offset added to hitTime. State 2 can only end its hold once the clock has
     * reached hitTime + lastTick.
     */
    private static long lastTick;
    /**
     * Index into the current payload or rows frame list. Most readers wrap it to constants[1] once
     * it reaches the list length before indexing. The kind 4 and 5 read in state 2 does not wrap;
     * it relies on the try around it.
     */
    private int animStep;
    /**
     * When set, as when destination is set, the state-3 branch calls updateTracking instead of
     * running the attack sequence.
     */
    private Unit otherHero;
    /**
     * Facing used for effect mirroring and projectile offsets; update sets it to constants[4] when
     * the unit is left of its aim point and to constants[54] otherwise. This initializer reads the
     * static constants array, so that array has to be filled before the first Unit is constructed.
     */
    public int direction = Unit.constants[4];
    public Player boundUnit;
    /**
     * At or below zero it moves the unit to state constants[4] before the switch, unless depth
     * equals constants[54]. Together with dead it removes the unit from World.units at the end of
     * the tick. The out-of-map reset in state 1 refills it from getDefinition().size.
     */
    public int health;
    /**
     * Start time in milliseconds for the state-2 hold; the hold can end only when
     * System.currentTimeMillis() is at least hitTime + lastTick.
     */
    private long hitTime;
    private int phase;
    private int actionCounter;
    /**
     * Vertical position in the same scaled units as World.maxRow * constants[25]. A value past
     * that bound triggers the out-of-map reset in state 1.
     */
    public int posY;
    /**
     * imageWidth / constants[5] shifts a strike effect's origin to the side the unit faces, added
     * when the target is to the right and subtracted when it is to the left.
     */
    public int imageWidth;
    /**
     * Ground line for the fall in state 6 and the Y of the home point that state 3 returns to.
     * Some hit effects are also placed at targetY + TileMap.tileSize.
     */
    public int targetY;
    /**
     * Removal only happens when this flag is set and health is at or below zero, both in the same
     * tick.
     */
    private boolean dead;
    /**
     * Divided by constants[5], it places effects above posY on this unit; the target's own height
     * is used the same way for effects on the target.
     */
    public int height;
    /**
     * Layer passed to Projectile.launch for the shot fired by units without attacking2. Shots from
     * attacking2 units use layer instead.
     */
    public short depth2;
    /**
     * When set, the unit holds still in X and Y during approach and return in state 3. State 1
     * resets it together with crouching, flying, frozen and invulnerable.
     */
    public boolean blocked;
    /**
     * Must be non-null for a unit whose definition has a non-zero level. Otherwise update returns
     * before hit delivery and before any state logic runs.
     */
    private Modifier buffer;
    /**
     * Selects the switch branch in update. Values outside 1 to 9 skip the switch but still reach
     * moveTowardTarget, the removal check and updateSprites.
     */
    public int state;
    public boolean crouching;
    /**
     * Horizontal position. State 1 drifts it by attackDelay each tick, and state 3 moves it by a
     * fraction of the gap to the aim point or to homeX.
     */
    public int posX;
    /**
     * Layer passed to Projectile.launch for the shots fired by attacking2 units.
     */
    public short layer;
    public static Modifier codeBook;
    /**
     * Alternative aim when dirIndex2 equals constants[4]. Its posX and posY become the aim point;
     * a close strike sets animator.enabled, and a distant one calls Projectile.launchAt with it.
     */
    private Animator animator;
    public int hitPoints;
    /**
     * Frame index chosen each tick. When attacking2 is false it is checked against
     * definitions[action].images before anything else runs; attacking2 frames come from payload or
     * rows instead.
     */
    private int actionId;
    /**
     * Tick countdown after a tile bounce in state 1; while it is positive, no further bounce can
     * fire.
     */
    private int cooldown2;
    /**
     * Player this unit hits. A pending hit is delivered through drawLabel, and the field is
     * cleared at the start of the next tick whose state is not constants[3]. With no target,
     * actions equal to constants[55], [56] or [57] are parked in state constants[8].
     */
    private Player attackTarget;
    /**
     * Shared table of tuning numbers. update indexes it up to constants[141], so it needs at least
     * 142 entries before any unit is built or updated.
     */
    private static int[] constants;
    /**
     * Millisecond time checked in state 1 for actions constants[63] and [64]. Once more than 1200
     * ms have passed since it, state goes to constants[1].
     */
    private long lastHitTime;
    /**
     * Flag for a hit still owed to attackTarget. update delivers it through drawLabel when the
     * state is not constants[3], then resets the flag from constants[1].
     */
    public boolean attacking;
    /**
     * Switches frame selection to the definition's payload and rows lists. It also picks the
     * attacking2 variants of melee, ranged strike and projectile launch.
     */
    public boolean attacking2;
    /**
     * Like blocked and invulnerable, this stops X movement toward the aim point and home in state
     * 3, but unlike blocked it does not stop the approach's Y movement.
     */
    public boolean frozen;
    /**
     * Reference player whose target's sprite frame steers the horizontal drift in state 1. When
     * null, Player.getInstance() is consulted instead.
     */
    public static Player defaultBox;
    /**
     * Like otherHero, a non-null value makes state 3 call updateTracking instead of attacking.
     */
    private Player destination;
    /**
     * Chooses the aim point in state 3. Zero aims at attackTarget and constants[4] at animator;
     * any other value leaves the aim at (constants[1], constants[1]) and skips both strike
     * branches.
     */
    private int dirIndex2;
    /**
     * X of the point that state 3 returns to after a strike. It is also the centre of the leash:
     * the approach ends once posX moves more than definitions[action].level away from it on either
     * side.
     */
    public int homeX;
    public boolean flying;
    /**
     * Passed to drawLabel and Projectile.launch with each hit.
     */
    public int damage;
    /**
     * Shared definition table indexed by action. Entries and their images, payload and rows lists
     * can be null; update checks some of these and leaves the rest to the surrounding try.
     */
    public static UnitDefinition[] definitions;
    /**
     * In state 1, a horizontal speed added to posX each tick. In state 3, a count of approach
     * ticks that forces the strike once it exceeds constants[13], and the return phase resets it.
     */
    private int attackDelay;
    public int cooldown;
    public Player sprite;
    public boolean invulnerable;

    // Per-tick update: picks the frame for the current state, moves the unit and spawns its attack effects.
    public final void update() {
        // Everything runs inside one try. Any exception, such as an index past the end of
        // definitions, payload or rows, prints its trace and skips the rest of this tick,
        // including moveTowardTarget and updateSprites. Fields changed before the throw keep their
        // new values.
        try {
            // keepGoing records whether the tick runs. Each branch that finds a missing
            // definition, missing images or, without attacking2, an actionId with no image picks
            // constants[1], as does a zero state. Only a non-zero state with usable data picks
            // constants[4].
            int keepGoing;
            if (isNull(definitions[action]))
                keepGoing = constants[1];
            else if (isNull(definitions[action].images))
                keepGoing = constants[1];
            else if ((isZero(attacking2 ? 1 : 0)) && ((!isLessThan(actionId, definitions[action].images.length)) || (isNull(definitions[action].images[actionId]))))
                keepGoing = constants[1];
            else
                keepGoing = (isNonZero(state)) ? constants[4] : constants[1];

            // When keepGoing fails isNonZero the method returns before the switch, so
            // moveTowardTarget, the removal check and updateSprites are skipped as well.
            if (!isNonZero(keepGoing)) return;

            // An action of constants[55], [56] or [57] with no attackTarget is parked in state
            // constants[8]. This happens before the switch and overrides whatever state the unit
            // had. The !isNotEqual forms here are used as equality checks, matching the equalTo
            // beside them.
            if ((isNull((Object) attackTarget)) && ((!isNotEqual(action, constants[55])) || (!isNotEqual(action, constants[56])) || (equalTo(action, constants[57])))) state = constants[8];

            // Returns here after the state override above but before hit delivery or movement,
            // when buffer is null and the definition's level is non-zero.
            if ((isNull(buffer)) && (!isZero(definitions[action].level))) {
                return;
            }

            // A hit flagged by attacking on an earlier tick is settled first. Unless the state is
            // constants[3], drawLabel is called once on the target with this unit's damage,
            // cachedIndex, attacking2 and definition id. The target is then cleared so the hit is
            // not repeated, and the flag is reset even when there was no target.
            if ((isNotEqual(state, constants[3])) && (isNonZero(attacking ? 1 : 0))) {
                if (isNotNull((Object) attackTarget)) {
                    attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                    attackTarget = null;
                }

                attacking = constants[1] != 0;
            }

            // Zero or negative health sets state to constants[4] before the switch reads it, so
            // that state's branch runs in this same tick. A depth equal to constants[54] exempts
            // the unit.
            if ((isZeroOrLess(health)) && (isNotEqual(depth, constants[54]))) state = constants[4];
            // Only the literal states 1 to 9 have a branch. Any other value falls through to the
            // calls after the switch.
            switch (state) {
                // Resets the five posture flags from constants[1]. Then, for any action other than
                // constants[63] and [64], posY gets a growing vertical step and posX drifts by
                // attackDelay.
                case 1:
                    crouching = constants[1] != 0;
                    blocked = constants[1] != 0;
                    flying = constants[1] != 0;
                    frozen = constants[1] != 0;
                    invulnerable = constants[1] != 0;

                    if ((isNotEqual(action, constants[63])) && (isNotEqual(action, constants[64]))) {
                        // attackPhase acts as a speed that grows by constants[4] per tick. A speed
                        // of s before this line therefore moves posY by s + constants[4], a larger
                        // step each tick until a bounce or reset changes it.
                        attackPhase += constants[4];
                        posY += attackPhase;

                        // attackDelay is the horizontal speed. The two nested blocks apply the
                        // same rule, reading defaultBox's target when defaultBox is set and
                        // Player.getInstance()'s target otherwise.
                        if (isNotNull((Object) defaultBox)) {
                            if (isNotNull(defaultBox.target)) {
                                // When the target's sprite frame is above constants[65], the speed
                                // is pushed outward on ticks where GameLoop.tick % constants[10]
                                // is zero: a value above constants[4] gains constants[6] and one
                                // below constants[54] loses constants[6]. Values from
                                // constants[54] to constants[4] inclusive are left alone.
                                if (isGreater(defaultBox.target.sprite.frame, constants[65])) {
                                    if (isZero(GameLoop.tick % constants[10])) {
                                        if (isGreater(attackDelay, constants[4])) {
                                            attackDelay += constants[6];
                                        } else if (isLessThan(attackDelay, constants[54])) {
                                            attackDelay -= constants[6];
                                        }
                                    }
                                } else if (isZero(GameLoop.tick % constants[5])) {
                                    if (isGreater(attackDelay, constants[4])) {
                                        attackDelay -= constants[4];
                                    } else if (isLessThan(attackDelay, constants[54])) {
                                        attackDelay += constants[4];
                                    }
                                }
                            }
                        } else if ((isNotNull((Object) Player.getInstance())) && (isNotNull(Player.getInstance().target))) {
                            if (isGreater(Player.getInstance().target.sprite.frame, constants[65])) {
                                if (isZero(GameLoop.tick % constants[10])) {
                                    if (isGreater(attackDelay, constants[4])) {
                                        attackDelay += constants[6];
                                    } else if (isLessThan(attackDelay, constants[54])) {
                                        attackDelay -= constants[6];
                                    }
                                }
                            } else if (isZero(GameLoop.tick % constants[5])) {
                                if (isGreater(attackDelay, constants[4])) {
                                    attackDelay -= constants[4];
                                } else if (isLessThan(attackDelay, constants[54])) {
                                    attackDelay += constants[4];
                                }
                            }
                        }
                        // Applied after the adjustment, so a speed change made this tick already
                        // shows in posX.
                        posX += attackDelay;

                        // Frame for the drift, chosen by action group; the first matching test
                        // wins. An action in none of the groups uses constants[11] with attacking2
                        // and constants[5] without it.
                        if ((equalTo(action, constants[66])) || (equalTo(action, constants[67])))
                            actionId = constants[7];
                        else if ((equalTo(action, constants[55])) || (equalTo(action, constants[68])) || (equalTo(action, constants[58])) || (equalTo(action, constants[56])) || (equalTo(action, constants[69])) || (equalTo(action, constants[70])))
                            actionId = constants[9];
                        else if ((equalTo(action, constants[71])) || (equalTo(action, constants[72])) || (equalTo(action, constants[73])) || (equalTo(action, constants[74])) || (equalTo(action, constants[75])) || (equalTo(action, constants[76])) || (equalTo(action, constants[77])))
                            actionId = constants[2];
                        else if ((equalTo(action, constants[78])) || (equalTo(action, constants[79])))
                            actionId = constants[7];
                        else if (equalTo(action, constants[57])) actionId = constants[8];
                        else if ((equalTo(action, constants[80])) || (equalTo(action, constants[81])) || (equalTo(action, constants[82])) || (equalTo(action, constants[83])) || (equalTo(action, constants[84])) || (equalTo(action, constants[85])) || (equalTo(action, constants[86]))) {
                            actionId = constants[3];
                        } else if (equalTo(action, constants[87])) {
                            actionId = constants[10];
                        } else if (equalTo(action, constants[88])) {
                            actionId = constants[6];
                        } else if (equalTo(action, constants[89])) {
                            actionId = constants[11];
                        } else {
                            actionId = (isNonZero(attacking2 ? 1 : 0)) ? constants[11] : constants[5];
                        }

                        // Left the map: reset to the start state
                        if ((!atMost(posY, World.maxRow * constants[25])) || (!isAtLeast(posX, World.minColumn * constants[25])) || (isGreater(posX, World.maxColumn * constants[25]))) {
                            // The reset zeroes both speeds and the position from constants[1] and
                            // refills health from the definition's size. It also returns the unit
                            // to state constants[1] before leaving the tick.
                            attackPhase = constants[1];
                            attackDelay = constants[1];
                            posX = posY = constants[1];
                            health = getDefinition().size;
                            state = constants[1];
                            // Actions below constants[55] take frame constants[1]; others ask
                            // restFrame for a frame based on the current tick.
                            actionId = (isLessThan(action, constants[55])) ? constants[1] : restFrame(GameLoop.tick);
                            phase = constants[1];
                            // Returning here skips the tile bounce and the tail of update, so
                            // moveTowardTarget, the removal check and updateSprites do not run in
                            // the tick of the reset.
                            return;
                        }

                        // Tile bounce: the tile under the unit must have every bit of constants[5]
                        // set, and no bounce may be cooling down. The vertical speed then flips
                        // sign, or becomes constants[90] when it is already above constants[2].
                        // cooldown2 is set to constants[17] so one contact is not counted on the
                        // next ticks as well.
                        if ((isZero(cooldown2)) && (equalTo(TileMap.getTile(posX, posY) & constants[5], constants[5]))) {
                            attackPhase = (isGreater(attackPhase, constants[2])) ? constants[90] : -attackPhase;
                            cooldown2 = constants[17];
                        }
                        // The countdown runs on every drift tick, including the tick that set it,
                        // so a bounce blocks further bounces for constants[17] - constants[4] more
                        // ticks when each decrement removes constants[4].
                        if (isPositive(cooldown2)) cooldown2 -= constants[4];
                    } else if (isPositive(compareLongs(System.currentTimeMillis() - lastHitTime, 1200L))) {
                        state = constants[1];
                    }
                    break;
                // Timed hold: counts ticks in attackPhase and picks a frame, then moves to state
                // constants[6] once the count is reached and, for most kinds, the clock allows it.
                case 2:
                    phase = constants[1];
                    // attacking2 units with an action above constants[67] play the definition's
                    // payload frames. A null payload leaves the unit in this state with its frame
                    // and counter untouched.
                    if ((isNonZero(attacking2 ? 1 : 0)) && (isGreater(action, constants[67]))) {
                        if (isNotNull(definitions[action].payload)) {
                            attackPhase += constants[4];
                            // animStep advances on ticks where GameLoop.tick % constants[5] is
                            // zero. It wraps to constants[1] once it reaches payload.length,
                            // before the frame is read, so the read stays inside the array as long
                            // as constants[1] does.
                            if (isZero(GameLoop.tick % constants[5])) {
                                animStep += constants[4];
                            }
                            if (isAtLeast(animStep, definitions[action].payload.length)) animStep = constants[1];
                            actionId = definitions[action].payload[animStep];
                            // The hold ends when attackPhase passes constants[11] + depth %
                            // constants[11] and the clock has reached hitTime + lastTick. For a
                            // hypothetical constants[11] of 8, depth 3 must pass 11 ticks and
                            // depth 13 must pass 8 + 5 = 13.
                            if ((isGreater(attackPhase, constants[11] + depth % constants[11])) && (isNonNegative(compareLongs(System.currentTimeMillis() - (hitTime + lastTick), 0L)))) {
                                state = constants[6];
                                attackPhase = constants[1];
                            }
                        }
                    } else {
                        // Other units pick their frame by the definition's kind. Kinds 4 and 5
                        // take the first block and kinds 0 to 3 the else block. Any other kind
                        // changes nothing here and stays in this state.
                        byte kind = definitions[action].kind;
                        if ((isNotEqual(kind, 0)) && (isNotEqual(kind, 1)) && (isNotEqual(kind, 2)) && (isNotEqual(kind, 3))) {
                            if ((equalTo(kind, 4)) || (equalTo(kind, 5))) {
                                if (isZero(attacking2 ? 1 : 0)) {
                                    // Without attacking2, actions below constants[55] alternate
                                    // between constants[1] and constants[4] on GameLoop.tick %
                                    // constants[2]; the rest ask walkFrame.
                                    if (isLessThan(action, constants[55]))
                                        actionId = (isGreater(GameLoop.tick % constants[2], constants[4])) ? constants[1] : constants[4];
                                    else actionId = walkFrame(GameLoop.tick);
                                } else {
                                    // A missing payload or an animStep past its end is caught here
                                    // and only printed. actionId keeps its previous value, and the
                                    // count below still runs.
                                    try {
                                        actionId = definitions[action].payload[animStep];
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                attackPhase += constants[4];
                                // Kinds 4 and 5 leave after more than depth % constants[3] ticks
                                // with no clock check, so their hold depends only on depth.
                                if (isGreater(attackPhase, depth % constants[3])) state = constants[6];
                            }
                        } else {
                            // Kinds 0 to 3: Java binds each else to the nearest if. Actions
                            // constants[66] and [67], and those in the long list, get
                            // constants[4]; constants[55] gets constants[7]; constants[89] gets
                            // constants[2]; every other action gets constants[1].
                            if ((isNotEqual(action, constants[66])) && (isNotEqual(action, constants[67])))
                                if ((isNotEqual(action, constants[78])) && (isNotEqual(action, constants[57])) && (isNotEqual(action, constants[68])) && (isNotEqual(action, constants[58])) && (isNotEqual(action, constants[56])) && (isNotEqual(action, constants[69])) && (isNotEqual(action, constants[72])) && (isNotEqual(action, constants[73])) && (isNotEqual(action, constants[79])) && (isNotEqual(action, constants[74])))
                                    if ((isNotEqual(action, constants[55])) && (isNotEqual(action, constants[56])))
                                        if (equalTo(action, constants[89]))
                                            actionId = constants[2];
                                        else
                                            actionId = constants[1];
                                    else actionId = constants[7];
                                else actionId = constants[4];
                            else actionId = constants[4];
                            attackPhase += constants[4];

                            // Same exit rule as the payload branch above, using the
                            // depth-staggered count and the hitTime + lastTick clock.
                            if ((isGreater(attackPhase, constants[11] + depth % constants[11])) && (isNonNegative(compareLongs(System.currentTimeMillis() - (hitTime + lastTick), 0L)))) state = constants[6];

                            // attacking2 units override the chosen frame, alternating between
                            // constants[1] and constants[4] on GameLoop.tick % constants[91].
                            if (isNonZero(attacking2 ? 1 : 0)) {
                                actionId = (isGreater(GameLoop.tick % constants[91], constants[4])) ? constants[1] : constants[4];
                            }
                        }
                    }
                    break;
                // Attack state. Tracking and moving units are handed off first. Others run a
                // sequence kept in attackPhase: zero to approach and strike, constants[4] to walk
                // back to (homeX, targetY) and finish in state constants[5].
                case 3:
                    if ((!isNull((Object) otherHero)) || (!isNull((Object) destination))) {
                        updateTracking();
                    } else {
                        // Only a negative spriteId reaches the attack code below.
                        if (!isNegative(spriteId)) {
                            updateMoving();
                        } else if ((isNonZero(attacking2 ? 1 : 0)) && (isGreater(action, constants[67]))) {
                            if (!isNotNull(definitions[action].rows)) break;
                            if (isZero(attackPhase)) {
                                // The aim point starts at (constants[1], constants[1]) and is
                                // replaced by the target's or the animator's position according to
                                // dirIndex2.
                                int dst_x = constants[1];
                                int dst_y = constants[1];
                                if (isZero(dirIndex2)) {
                                    dst_x = attackTarget.posX;
                                    dst_y = attackTarget.posY;
                                } else if (equalTo(dirIndex2, constants[4])) {
                                    dst_x = animator.posX;
                                    dst_y = animator.posY;
                                }
                                if (isZero(GameLoop.tick % constants[5])) {
                                    animStep += constants[4];
                                }
                                // Far on both axes (|dx| at least constants[49] and |dy| at least
                                // constants[11]) plays rows[constants[4]]; otherwise
                                // rows[constants[1]] is played. Running off the end of either row
                                // switches attackPhase to the return phase, so one row is played
                                // through per approach.
                                if ((isAtLeast(MathUtil.abs(dst_x - posX), constants[49])) && (isAtLeast(MathUtil.abs(dst_y - posY), constants[11]))) {
                                    if (isAtLeast(animStep, definitions[action].rows[constants[4]].length)) {
                                        attackPhase = constants[4];
                                        animStep = constants[1];
                                    }
                                    actionId = definitions[action].rows[constants[4]][animStep];
                                } else {
                                    if (isAtLeast(animStep, definitions[action].rows[constants[1]].length)) {
                                        attackPhase = constants[4];
                                        animStep = constants[1];
                                    }
                                    actionId = definitions[action].rows[constants[1]][animStep];
                                }
                            } else if (equalTo(attackPhase, constants[4])) {
                                if ((isNonZero(definitions[action].kind)) && (isZero(blocked ? 1 : 0)) && (isZero(frozen ? 1 : 0)) && (isZero(invulnerable ? 1 : 0))) {
                                    posX += (homeX - posX) / constants[2];
                                    posY += (targetY - posY) / constants[2];
                                }
                                // Within constants[6] on both axes the sequence ends: state goes
                                // to constants[5], and animStep, attackPhase and attackDelay are
                                // reset so the next attack starts from the approach.
                                if ((isLessThan(MathUtil.abs(homeX - posX), constants[6])) && (isLessThan(MathUtil.abs(targetY - posY), constants[6]))) {
                                    state = constants[5];

                                    animStep = constants[1];
                                    attackPhase = constants[1];

                                    attackDelay = constants[1];
                                }
                            }
                        } else {
                            // Base frame by action group; the first matching test wins. Actions in
                            // none of the groups alternate on GameLoop.tick % constants[2], using
                            // constants[3] instead of constants[1] when the kind equals
                            // constants[6]. The approach below can overwrite this choice.
                            if (equalTo(action, constants[66]) || equalTo(action, constants[67]) || equalTo(action, constants[68]) || equalTo(action, constants[58]) || equalTo(action, constants[56])) {
                                actionId = constants[7];
                            } else if (equalTo(action, constants[57])) {
                                actionId = constants[9];
                            } else if (equalTo(action, constants[69]) || equalTo(action, constants[72]) || equalTo(action, constants[73]) || equalTo(action, constants[79]) || equalTo(action, constants[78]) || equalTo(action, constants[75]) || equalTo(action, constants[76]) || equalTo(action, constants[77]) || equalTo(action, constants[59])) {
                                actionId = constants[3];
                            } else if (equalTo(action, constants[88])) {
                                actionId = constants[2];
                            } else if (equalTo(action, constants[87]) || equalTo(action, constants[55]) || equalTo(action, constants[57]) || equalTo(action, constants[68]) || equalTo(action, constants[56]) || equalTo(action, constants[89])) {
                                actionId = directionFrame(GameLoop.tick);
                            } else if (isGreater(GameLoop.tick % constants[2], constants[4])) {
                                actionId = (equalTo(definitions[action].kind, constants[6])) ? constants[3] : constants[1];
                            } else {
                                actionId = constants[4];
                            }
                            // Approach phase. Within one tick it picks the aim point and the
                            // frame, moves, and runs the strike test.
                            if (isZero(attackPhase)) {
                                int dst_x = constants[1];
                                int dst_y = constants[1];
                                if (isZero(dirIndex2)) {
                                    dst_x = attackTarget.posX;
                                    dst_y = attackTarget.posY;
                                } else if (equalTo(dirIndex2, constants[4])) {
                                    dst_x = animator.posX;
                                    dst_y = animator.posY;
                                }

                                // Close in X (|dx| below constants[25] or below constants[6]), or
                                // a kind of zero, replaces the frame with the action's close-range
                                // one. The last fallback picks constants[1] when the definition
                                // has exactly constants[3] images and constants[3] otherwise.
                                if ((!isAtLeast(MathUtil.abs(dst_x - posX), constants[25])) || (!isAtLeast(MathUtil.abs(dst_x - posX), constants[6])) || (isZero(definitions[action].kind))) {
                                    if ((equalTo(action, constants[55])) || (equalTo(action, constants[68])) || (equalTo(action, constants[58])) || (equalTo(action, constants[56]))) {
                                        actionId = constants[7];
                                    } else if (equalTo(action, constants[57])) {
                                        actionId = constants[9];
                                    } else if (equalTo(action, constants[69]) || equalTo(action, constants[72]) || equalTo(action, constants[73]) || equalTo(action, constants[79]) || equalTo(action, constants[78]) || equalTo(action, constants[59])) {
                                        actionId = constants[3];
                                    } else if ((equalTo(action, constants[87])) || (equalTo(action, constants[55])) || (equalTo(action, constants[56])) || (equalTo(action, constants[89]))) {
                                        actionId = directionFrame(GameLoop.tick);
                                    } else {
                                        actionId = (equalTo(definitions[action].images.length, constants[3])) ? constants[1] : constants[3];
                                    }
                                }
                                // attacking2 units near the target in X, or of kind zero, take the
                                // same image-count fallback.
                                if ((isNonZero(attacking2 ? 1 : 0)) && ((!isAtLeast(MathUtil.abs(dst_x - posX), constants[49])) || (!isAtLeast(MathUtil.abs(dst_x - posX), constants[11])) || (isZero(definitions[action].kind)))) {
                                    actionId = (equalTo(definitions[action].images.length, constants[3])) ? constants[1] : constants[3];
                                }
                                // attacking2 units advance animStep on every tick here, not every
                                // constants[5] ticks as in the standing branch. They read the far
                                // row when both gaps are large and the near row otherwise,
                                // wrapping at the row length.
                                if (isNonZero(attacking2 ? 1 : 0)) {
                                    animStep += constants[4];
                                    if ((isAtLeast(MathUtil.abs(dst_x - posX), constants[49])) && (isAtLeast(MathUtil.abs(dst_y - posY), constants[11]))) {
                                        if (isAtLeast(animStep, definitions[action].rows[constants[4]].length)) animStep = constants[1];
                                        actionId = definitions[action].rows[constants[4]][animStep];
                                    } else {
                                        if (isAtLeast(animStep, definitions[action].rows[constants[1]].length)) animStep = constants[1];
                                        actionId = definitions[action].rows[constants[1]][animStep];
                                    }
                                }
                                // Frames constants[3], constants[7] and constants[9] end the
                                // approach at once. attackPhase becomes constants[4], which also
                                // satisfies the strike test below in this same tick.
                                if ((!isNotEqual(actionId, constants[3])) || (!isNotEqual(actionId, constants[7])) || (equalTo(actionId, constants[9]))) attackPhase = constants[4];

                                // The unit covers 1/constants[3] of the X gap per tick by integer
                                // division, so a gap smaller than the divisor adds nothing.
                                // Kind-zero, blocked, frozen or invulnerable units do not move and
                                // rely on the attackDelay timeout below.
                                if ((isNonZero(definitions[action].kind)) && (isZero(blocked ? 1 : 0)) && (isZero(frozen ? 1 : 0)) && (isZero(invulnerable ? 1 : 0))) {
                                    posX += (dst_x - posX) / constants[3];
                                }
                                // Leash: moving more than the definition's level away from homeX
                                // on either side ends the approach, and the attackPhase test then
                                // strikes in this tick.
                                if (isGreater(posX, homeX + definitions[action].level)) attackPhase = constants[4];
                                if (isLessThan(posX, homeX - definitions[action].level)) {
                                    attackPhase = constants[4];
                                }
                                // Only kinds equal to constants[2] or constants[6] close the Y
                                // gap, by 1/constants[21] per tick. Here only blocked stops the
                                // move; frozen and invulnerable do not.
                                if (((!isNotEqual(definitions[action].kind, constants[2])) || (equalTo(definitions[action].kind, constants[6]))) && (isZero(blocked ? 1 : 0))) {
                                    posY += (dst_y - posY) / constants[21];
                                }
                                // attackDelay counts approach ticks and serves as the timeout in
                                // the strike test.
                                attackDelay += constants[4];
                                // Java binds && tighter than ||, so this is five alternatives: an
                                // attacking2 unit within constants[49] in X and under
                                // constants[16] in Y; any unit within constants[13] on both axes;
                                // more than constants[13] approach ticks; attackPhase already at
                                // constants[4]; or, for definition ids constants[92] and [93],
                                // animStep at rows[constants[1]].length - constants[5]. Any one of
                                // them triggers the strike.
                                if ((isNonZero(attacking2 ? 1 : 0)) && (isLessThan(MathUtil.abs(dst_x - posX), constants[49])) && (!isAtLeast(MathUtil.abs(dst_y - posY), constants[16]))
                                        || (isLessThan(MathUtil.abs(dst_x - posX), constants[13])) && (!isAtLeast(MathUtil.abs(dst_y - posY), constants[13]))
                                        || (!atMost(attackDelay, constants[13])) || (!isNotEqual(attackPhase, constants[4]))
                                        || (isNotNull(definitions)) && (isNotNull(definitions[action].rows)) && (equalTo(animStep, definitions[action].rows[constants[1]].length - constants[5]))
                                        && ((!isNotEqual(getDefinition().id, constants[92])) || (equalTo(getDefinition().id, constants[93])))) {
                                    // The strike switches to the return phase, so one approach
                                    // yields one strike.
                                    attackPhase = constants[4];
                                    if (isZero(dirIndex2)) {
                                        // Melee when an attacking2 unit is within constants[49] in
                                        // X and constants[16] in Y: damage is dealt at once
                                        // through drawLabel, then the definition id picks the
                                        // effects. Most id branches below use spawnAt when the
                                        // target is to the right and spawnFacing with (byte)
                                        // constants[54] when it is to the left.
                                        if ((isNonZero(attacking2 ? 1 : 0)) && (isLessThan(MathUtil.abs(dst_x - posX), constants[49])) && (isLessThan(MathUtil.abs(dst_y - posY), constants[16]))) {
                                            attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                            attacking = constants[1] != 0;
                                            if (equalTo(getDefinition().id, constants[67])) {
                                                if (isGreater(attackTarget.posX, posX)) {
                                                    Effects.spawnAt(constants[94], posX, posY, constants[4]);
                                                } else {
                                                    Effects.spawnFacing(constants[94], posX, posY, constants[4], (byte) constants[54]);
                                                }
                                            } else if (equalTo(getDefinition().id, constants[66])) {
                                                if (isGreater(attackTarget.posX, posX)) {
                                                    Effects.spawnAt(constants[95], posX, posY, constants[4]);
                                                } else {
                                                    Effects.spawnFacing(constants[95], posX, posY, constants[4], (byte) constants[54]);
                                                }
                                            } else if (equalTo(getDefinition().id, constants[96])) {
                                                Effects.spawnWithTtl(constants[97], attackTarget, constants[3]);
                                            } else if (equalTo(getDefinition().id, constants[98])) {
                                                // Hits on the object returned by
                                                // Player.getInstance() also set World.hitFlash. In
                                                // this branch hitFlashFrame is reset from
                                                // constants[1] for every target.
                                                if (isSameObject(attackTarget, Player.getInstance())) {
                                                    World.hitFlash = constants[4];
                                                }
                                                World.hitFlashFrame = constants[1];
                                                // Three copies of effect constants[99] are placed at
                                                // the target's X and constants[41] to either side,
                                                // all at targetY + TileMap.tileSize.
                                                Effects.spawnAt(constants[99], attackTarget.posX, targetY + TileMap.tileSize, constants[5]);
                                                Effects.spawnAt(constants[99], attackTarget.posX - constants[41], targetY + TileMap.tileSize, constants[5]);
                                                Effects.spawnAt(constants[99], attackTarget.posX + constants[41], targetY + TileMap.tileSize, constants[5]);
                                            } else if (equalTo(getDefinition().id, constants[100])) {
                                                if (isSameObject(attackTarget, Player.getInstance())) {
                                                    World.hitFlash = constants[4];
                                                    World.hitFlashFrame = constants[1];
                                                }
                                                if (isGreater(attackTarget.posX, posX)) {
                                                    // The effect starts above this unit at posY - height
                                                    // / constants[5] + constants[6]; the effect index
                                                    // depends on which side the target is on.
                                                    Effects.spawnAt(constants[101], posX, posY - height / constants[5] + constants[6], constants[4]);
                                                } else {
                                                    Effects.spawnAt(constants[102], posX, posY - height / constants[5] + constants[6], constants[4]);
                                                }
                                                // Three copies of constants[103] are placed at the
                                                // target's mid-height, at its X and constants[41] to
                                                // either side.
                                                Effects.spawnAt(constants[103], attackTarget.posX, attackTarget.posY - attackTarget.height / constants[5], constants[5]);
                                                Effects.spawnAt(constants[103], attackTarget.posX - constants[41], attackTarget.posY - attackTarget.height / constants[5], constants[5]);
                                                Effects.spawnAt(constants[103], attackTarget.posX + constants[41], attackTarget.posY - attackTarget.height / constants[5], constants[5]);
                                            } else if (equalTo(getDefinition().id, constants[104])) {
                                                if (isGreater(attackTarget.posX, posX)) {
                                                    Effects.spawnAt(constants[105], posX + imageWidth / constants[5], posY - height / constants[5] - constants[6], constants[4]);
                                                } else {
                                                    Effects.spawnFacing(constants[105], posX - imageWidth / constants[5], posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                }
                                                Effects.spawnWithTtl(constants[106], attackTarget, constants[5]);
                                            } else if (equalTo(getDefinition().id, constants[107])) {
                                                if (isSameObject(attackTarget, Player.getInstance())) {
                                                    World.hitFlash = constants[4];
                                                    World.hitFlashFrame = constants[1];
                                                }
                                                Effects.spawnWithTtl(constants[108], attackTarget, constants[5]);
                                            } else if (isNotEqual(getDefinition().id, constants[109]) && isNotEqual(getDefinition().id, constants[110])) {
                                                if (isNotEqual(getDefinition().id, constants[111]) && isNotEqual(getDefinition().id, constants[112])) {
                                                    if (isNotEqual(getDefinition().id, constants[113]) && isNotEqual(getDefinition().id, constants[114])) {
                                                        if (equalTo(getDefinition().id, constants[115])) {
                                                            if (isGreater(attackTarget.posX, posX)) {
                                                                Effects.spawnAt(constants[116], posX + imageWidth / constants[5], posY - constants[6], constants[4]);
                                                            } else {
                                                                Effects.spawnFacing(constants[116], posX - imageWidth / constants[5], posY - constants[6], constants[4], (byte) constants[54]);
                                                            }
                                                            Effects.spawnWithTtl(constants[108], attackTarget, constants[4]);
                                                        } else if (isNotEqual(getDefinition().id, constants[117]) && isNotEqual(getDefinition().id, constants[118])) {
                                                            if (equalTo(getDefinition().id, constants[93])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[119], posX + imageWidth / constants[5], posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[119], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[92])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[95], posX + imageWidth / constants[5], posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[95], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[120])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[121], posX + imageWidth / constants[5], posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[121], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[122])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[113], posX + imageWidth / constants[5], posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[113], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[123])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[94], posX + imageWidth / constants[5], posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[94], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[124])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[113], posX + imageWidth / constants[5], posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[113], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[125])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[126], posX + imageWidth / constants[5], posY, constants[4]);
                                                                    Effects.spawnAt(constants[127], attackTarget.posX, attackTarget.posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[126], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    Effects.spawnAt(constants[127], attackTarget.posX, attackTarget.posY, constants[54]);
                                                                }
                                                            } else if (equalTo(getDefinition().id, constants[128])) {
                                                                if (isGreater(attackTarget.posX, posX)) {
                                                                    Effects.spawnAt(constants[126], posX + imageWidth / constants[5], posY, constants[4]);
                                                                    Effects.spawnAt(constants[78], attackTarget.posX, attackTarget.posY, constants[4]);
                                                                } else {
                                                                    Effects.spawnFacing(constants[126], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    Effects.spawnAt(constants[78], attackTarget.posX, attackTarget.posY, constants[54]);
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(attackTarget.posX, posX)) {
                                                                Effects.spawnAt(constants[119], posX + imageWidth / constants[5], posY, constants[4]);
                                                            } else {
                                                                Effects.spawnFacing(constants[119], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                            }
                                                            Effects.spawnWithTtl(constants[106], attackTarget, constants[4]);
                                                        }
                                                    } else {
                                                        if (isSameObject(attackTarget, Player.getInstance())) {
                                                            World.hitFlash = constants[4];
                                                            World.hitFlashFrame = constants[1];
                                                        }
                                                        Effects.spawnWithTtl(constants[129], attackTarget, constants[5]);
                                                        Effects.spawnAt(constants[130], attackTarget.posX - constants[41], attackTarget.posY - constants[41], constants[4]);
                                                        Effects.spawnAt(constants[130], attackTarget.posX + constants[41], attackTarget.posY - constants[41], constants[4]);
                                                        Effects.spawnAt(constants[130], attackTarget.posX - constants[21], attackTarget.posY, constants[5]);
                                                        Effects.spawnAt(constants[130], attackTarget.posX + constants[21], attackTarget.posY, constants[5]);
                                                    }
                                                } else {
                                                    if (isGreater(attackTarget.posX, posX)) {
                                                        Effects.spawnAt(constants[95], posX + imageWidth / constants[5], posY, constants[4]);
                                                    } else {
                                                        Effects.spawnFacing(constants[95], posX - imageWidth / constants[5], posY, constants[4], (byte) constants[54]);
                                                    }
                                                    // This extra effect faces the current direction cast
                                                    // to byte; a value outside the byte range wraps
                                                    // under that cast.
                                                    Effects.spawnFacing(constants[131], posX, posY, constants[4], (byte) direction);
                                                    Effects.spawnWithTtl(constants[108], attackTarget, constants[4]);
                                                }
                                            } else {
                                                if (isSameObject(attackTarget, Player.getInstance())) {
                                                    World.hitFlash = constants[4];
                                                    World.hitFlashFrame = constants[1];
                                                }
                                                // Same burst as the constants[113] and [114] branch:
                                                // one timed effect on the target, then four
                                                // constants[130] effects around it at two heights.
                                                Effects.spawnWithTtl(constants[129], attackTarget, constants[5]);
                                                Effects.spawnAt(constants[130], attackTarget.posX - constants[41], attackTarget.posY - constants[41], constants[4]);
                                                Effects.spawnAt(constants[130], attackTarget.posX + constants[41], attackTarget.posY - constants[41], constants[4]);
                                                Effects.spawnAt(constants[130], attackTarget.posX - constants[21], attackTarget.posY, constants[5]);
                                                Effects.spawnAt(constants[130], attackTarget.posX + constants[21], attackTarget.posY, constants[5]);
                                            }
                                        } else if ((!isLessThan(MathUtil.abs(dst_x - posX), constants[25])) || (isAtLeast(MathUtil.abs(dst_y - posY), constants[16]))) {
                                            if (isNonZero(attacking2 ? 1 : 0)) {
                                                // Ids constants[67] and [66] spawn one effect at the
                                                // target, mirrored by side, and do not call
                                                // drawLabel in this branch.
                                                if (equalTo(getDefinition().id, constants[67])) {
                                                    if (isGreater(attackTarget.posX, posX)) {
                                                        Effects.spawnAt(constants[71], attackTarget.posX, attackTarget.posY, constants[4]);
                                                    } else {
                                                        Effects.spawnFacing(constants[71], attackTarget.posX, attackTarget.posY, constants[4], (byte) constants[54]);
                                                    }
                                                } else if (equalTo(getDefinition().id, constants[66])) {
                                                    if (isGreater(attackTarget.posX, posX)) {
                                                        Effects.spawnAt(constants[56], attackTarget.posX, attackTarget.posY, constants[4]);
                                                    } else {
                                                        Effects.spawnFacing(constants[56], attackTarget.posX, attackTarget.posY, constants[4], (byte) constants[54]);
                                                    }
                                                } else if (isNotEqual(getDefinition().id, constants[96]) && isNotEqual(getDefinition().id, constants[98])) {
                                                    if (equalTo(getDefinition().id, constants[100])) {
                                                        Effects.spawnWithTtl(constants[132], attackTarget, constants[5]);

                                                        attacking = constants[1] != 0;
                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                    } else if (equalTo(getDefinition().id, constants[104])) {
                                                        if (isSameObject(attackTarget, Player.getInstance())) {
                                                            World.hitFlash = constants[4];
                                                            World.hitFlashFrame = constants[1];
                                                        }
                                                        Effects.spawnWithTtl(constants[133], attackTarget, constants[5]);

                                                        attacking = constants[1] != 0;
                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                    } else if (equalTo(getDefinition().id, constants[107])) {
                                                        // The launch X is offset by (direction -
                                                        // constants[4]) * constants[31]. That term is zero
                                                        // when direction equals constants[4] and shifts the
                                                        // origin otherwise. The projectile carries damage,
                                                        // cachedIndex and the target.
                                                        Projectile.launch(posX + (direction - constants[4]) * constants[31], posY - constants[31], attacking2, layer, getDefinition().id, damage, cachedIndex, attackTarget);
                                                    } else if (isNotEqual(getDefinition().id, constants[109]) && isNotEqual(getDefinition().id, constants[110])) {
                                                        if (isNotEqual(getDefinition().id, constants[111]) && isNotEqual(getDefinition().id, constants[112])) {
                                                            if (isNotEqual(getDefinition().id, constants[113]) && isNotEqual(getDefinition().id, constants[114])) {
                                                                if (equalTo(getDefinition().id, constants[115])) {
                                                                    Effects.spawnWithTtl(constants[134], attackTarget, constants[5]);

                                                                    attacking = constants[1] != 0;
                                                                    attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                } else if (isNotEqual(getDefinition().id, constants[117]) && isNotEqual(getDefinition().id, constants[118])) {
                                                                    // Ids constants[93], [92], [120], [122], [123] and
                                                                    // [124] each place one effect at the target and
                                                                    // constants[6] either side, then deal damage
                                                                    // directly. Ids [125] and [128] add a second timed
                                                                    // effect on the target.
                                                                    if (equalTo(getDefinition().id, constants[93])) {
                                                                        Effects.spawnAt(constants[129], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[129], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[129], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[92])) {
                                                                        Effects.spawnAt(constants[135], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[135], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[135], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[120])) {
                                                                        Effects.spawnAt(constants[94], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[94], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[94], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[122])) {
                                                                        Effects.spawnAt(constants[121], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[121], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[121], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[123])) {
                                                                        Effects.spawnAt(constants[113], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[113], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[113], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[124])) {
                                                                        Effects.spawnAt(constants[95], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[95], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[95], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[125])) {
                                                                        Effects.spawnAt(constants[136], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[136], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[136], attackTarget, constants[4]);
                                                                        Effects.spawnWithTtl(constants[127], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    } else if (equalTo(getDefinition().id, constants[128])) {
                                                                        Effects.spawnAt(constants[137], attackTarget.posX + constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnAt(constants[137], attackTarget.posX - constants[6], attackTarget.posY, constants[4]);
                                                                        Effects.spawnWithTtl(constants[137], attackTarget, constants[4]);
                                                                        Effects.spawnWithTtl(constants[78], attackTarget, constants[4]);

                                                                        attacking = constants[1] != 0;
                                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                    }
                                                                } else {
                                                                    // Ids constants[117] and [118] use a single timed
                                                                    // effect and direct damage.
                                                                    Effects.spawnWithTtl(constants[138], attackTarget, constants[4]);

                                                                    attacking = constants[1] != 0;
                                                                    attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                                }
                                                            } else {
                                                                // Ids constants[113] and [114] shoot instead, with a
                                                                // side offset of (direction - constants[4]) *
                                                                // constants[16] and a raise of constants[21].
                                                                Projectile.launch(posX + (direction - constants[4]) * constants[16], posY - constants[21], attacking2, layer, getDefinition().id, damage, cachedIndex, attackTarget);
                                                            }
                                                        } else {
                                                            // Ids constants[111] and [112] also flash the screen
                                                            // when the target is the Player.getInstance()
                                                            // object.
                                                            if (isSameObject(attackTarget, Player.getInstance())) {
                                                                World.hitFlash = constants[4];
                                                                World.hitFlashFrame = constants[1];
                                                            }
                                                            Effects.spawnWithTtl(constants[139], attackTarget, constants[4]);

                                                            attacking = constants[1] != 0;
                                                            attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                        }
                                                    } else {
                                                        if (isSameObject(attackTarget, Player.getInstance())) {
                                                            World.hitFlash = constants[4];
                                                            World.hitFlashFrame = constants[1];
                                                        }
                                                        // Ids constants[109] and [110] place a timed effect
                                                        // plus two constants[141] effects constants[21]
                                                        // either side, then deal damage directly.
                                                        Effects.spawnWithTtl(constants[140], attackTarget, constants[5]);
                                                        Effects.spawnAt(constants[141], attackTarget.posX - constants[21], attackTarget.posY, constants[5]);
                                                        Effects.spawnAt(constants[141], attackTarget.posX + constants[21], attackTarget.posY, constants[5]);

                                                        attacking = constants[1] != 0;
                                                        attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                                    }
                                                } else {
                                                    Projectile.launch(posX + (direction - constants[4]) * constants[16], posY - constants[21], attacking2, layer, getDefinition().id, damage, cachedIndex, attackTarget);
                                                }
                                            } else {
                                                // Units without attacking2 shoot from posX -
                                                // constants[6], with Y shifted by direction *
                                                // constants[11], on layer depth2 instead of layer.
                                                Projectile.launch(posX - constants[6], posY + direction * constants[11], attacking2, depth2, getDefinition().id, damage, cachedIndex, attackTarget);
                                            }
                                            // Resetting attacking after every ranged outcome
                                            // leaves no hit pending for the hit delivery at the
                                            // start of the next tick.
                                            attacking = constants[1] != 0;
                                        } else {
                                            // Neither the attacking2 melee test nor the ranged
                                            // test matched, as for a unit without attacking2
                                            // standing close. Damage goes straight through
                                            // drawLabel with no effect.
                                            attackTarget.drawLabel(damage, cachedIndex, attacking2, getDefinition().id);
                                            attacking = constants[1] != 0;
                                        }
                                    } else if (equalTo(dirIndex2, constants[4])) {
                                        // Animator aim: when close (|dx| under constants[25] and
                                        // |dy| under constants[16]), animator.enabled is set from
                                        // constants[4]. Farther away a projectile is launched at
                                        // it, raised by constants[21] for attacking2 units.
                                        if ((isLessThan(MathUtil.abs(dst_x - posX), constants[25])) && (isLessThan(MathUtil.abs(dst_y - posY), constants[16]))) {
                                            animator.enabled = constants[4] != 0;
                                        } else if (isNonZero(attacking2 ? 1 : 0)) {
                                            Projectile.launchAt(posX - constants[6], posY + direction * constants[11] - constants[21], animator);
                                        } else {
                                            Projectile.launchAt(posX - constants[6], posY + direction * constants[11], animator);
                                        }
                                        attacking = constants[1] != 0;
                                    }
                                }
                                // Set after the strike, so effects and shots spawned in this tick
                                // used the facing from the previous tick, while the next tick uses
                                // this one.
                                direction = (isLessThan(posX, dst_x)) ? constants[4] : constants[54];
                            } else if (equalTo(attackPhase, constants[4])) {
                                if ((isNonZero(definitions[action].kind)) && (isZero(blocked ? 1 : 0)) && (isZero(frozen ? 1 : 0)) && (isZero(invulnerable ? 1 : 0))) {
                                    posX += (homeX - posX) / constants[2];
                                    posY += (targetY - posY) / constants[2];
                                }
                                if ((isLessThan(MathUtil.abs(homeX - posX), constants[6])) && (isLessThan(MathUtil.abs(targetY - posY), constants[6]))) {
                                    state = constants[5];

                                    attackPhase = constants[1];

                                    attackDelay = constants[1];
                                }
                            }
                        }
                    }
                    break;
                // Holds frame constants[1] and counts ticks. After more than constants[41] + depth
                // % constants[6] of them, it subtracts constants[5] from posY and hands over to
                // state constants[6] with the counter reset.
                case 4:
                    phase = constants[1];

                    actionId = constants[1];

                    attackPhase += constants[4];
                    if (isGreater(attackPhase, constants[41] + (depth % constants[6]))) {
                        posY -= constants[5];

                        state = constants[6];
                        attackPhase = constants[1];
                    }

                    break;
                case 5:
                    try {
                        // For attacking2 units, animStep advances on ticks where GameLoop.tick %
                        // constants[2] is zero. It wraps once it passes payload.length -
                        // constants[4], which keeps it a valid index.
                        if ((isZero(GameLoop.tick % constants[2])) && (isNonZero(attacking2 ? 1 : 0))) {
                            animStep += constants[4];
                            if (isGreater(animStep, definitions[action].payload.length - constants[4])) animStep = constants[1];
                        }
                    } catch (Exception e) {
                        // no frame list for this action
                    }
                    phase = constants[1];

                    // Called after the frame step, whether or not the payload was present.
                    advanceIdle();
                    break;
                case 6:
                    // Fall with growing speed until the ground line is reached
                    phase = constants[1];

                    // attackPhase is the fall speed, and it goes back to constants[1] when the
                    // fall ends. For a hypothetical step of 1 starting from 0, posY moves 1, 2 and
                    // 3 on the first three ticks, 6 in total.
                    attackPhase += constants[4];
                    posY += attackPhase;
                    // Clamping to targetY stops a fast last step from ending below the ground
                    // line. States 2 and 4 also hand over to state constants[6].
                    if (isAtLeast(posY, targetY)) {
                        posY = targetY;

                        attackPhase = constants[1];
                        state = constants[6];
                    }

                    break;
                case 7:
                    updateState();
                    break;
                case 8:
                    actionId = constants[1];
                    break;
                case 9:
                    // Plays the frames that sequenceFrame returns for the current tick and moves
                    // to state constants[8] once it yields constants[4].
                    actionId = sequenceFrame(GameLoop.tick);
                    if (equalTo(actionId, constants[4])) {
                        state = constants[8];
                    }
                    break;
            }

            // Called after the switch on each tick that gets this far, after the state branch has
            // already changed position and state.
            moveTowardTarget();
            // Removal needs both the dead flag and non-positive health. The removed unit still
            // passes through updateSprites below in the same tick.
            if ((isNonZero(dead ? 1 : 0)) && (isZeroOrLess(health))) {
                World.units.removeElement(this);
            }
            // The sprite update gets the state as it stands at the end of this tick, after any
            // change made by the branch.
            updateSprites((byte) constants[4], state);
        } catch (Exception e) {
            // Errors are only printed, so the next tick starts from whatever fields were changed
            // before the exception.
            e.printStackTrace();
        }
    }
}
