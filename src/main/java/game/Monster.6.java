/*
 * Runs one frame of a monster's behaviour as a state machine keyed on the integer state field.
 * After checking that the monster's MonsterType and current image exist, update dispatches on
 * states 1 to 9. In those states the monster falls, idles, chases and strikes a target Hero or a
 * waypoint, drops back to its home row, plays attack or dying animations, or hands off to linked
 * or stunned handlers. Which poses, movements and attacks a monster uses depends on comparing
 * typeIndex with entries of the static constants table and on its MonsterType's behavior, range,
 * frame tables and attackType. Hits reach a Hero through takeHit, either directly or through
 * Projectile.launch, and feedback goes through EffectManager and the GameWorld shake fields. Every
 * path that reaches the end of the method runs updateCommon, may remove a spent monster from
 * GameWorld.entities, and then calls playAnimation with the state as it stands.
 */
package game;

/**
 * Per-instance fields hold all the behaviour state that update reads and rewrites each frame. The
 * static fields (types, constants, waitDuration, controlledHero, sharedShape) are shared by every
 * monster.
 */
public final class Monster extends Actor {
    /**
     * Index into the shared types table that selects this monster's MonsterType. Compared against
     * entries of constants, it also decides which poses, fall frames and attack variants update
     * uses.
     */
    public int typeIndex;
    /**
     * Passed next to hitDamage to every takeHit and Projectile.launch call this monster makes.
     */
    public int attackValue;
    public boolean visible;
    /**
     * In state 3 the chase runs only while this is negative. A zero or positive value sends the
     * frame to updateStunned instead.
     */
    private short pauseTimer;
    /**
     * Per-monster value whose remainder varies the wait thresholds in states 2 and 4, so monsters
     * of one kind do not all switch on the same frame. Java's % keeps the sign of the dividend, so
     * a negative seed gives a negative remainder and a shorter wait. A seed equal to constants[54]
     * also exempts the monster from the forced state change when hitPoints run out.
     */
    public short seed;
    /**
     * Shared by several states with different meanings. In states 1 and 6 it is a vertical speed
     * added to posY each frame. In states 2 and 4 it counts frames. In state 3 it is a phase flag:
     * zero means approach, constants[4] means return home.
     */
    private int counter;
    /**
     * Shared delay in milliseconds, added to lastActionTime, that must pass before an idle monster
     * may leave state 2 on the frame-table and fixed-pose paths.
     */
    private static long waitDuration;
    /**
     * Position within the current idleFrames or moveFrames row. Each reader wraps it back to
     * constants[1] when it reaches the end of the row it is indexing.
     */
    private int frameIndex;
    /**
     * When either leader or partner is non-null, state 3 hands the whole frame to updateLinked
     * instead of chasing.
     */
    private Monster leader;
    /**
     * Recomputed on each approach frame from which side the target is on, either constants[4] or
     * constants[54]. It is used as a multiplier in projectile launch offsets and cast to a byte as
     * the flip argument of one effect.
     */
    public int facing = Monster.constants[4];
    public Hero linkedHero;
    /**
     * At or below zero this forces the monster into state constants[4] (unless seed matches
     * constants[54]) and, with removeWhenDead set, removes it from the world. The off-map reset
     * refills it from the type's maxHitPoints.
     */
    public int hitPoints;
    /**
     * Timestamp on the System.currentTimeMillis scale, checked with waitDuration before an idle
     * monster leaves state 2.
     */
    private long lastActionTime;
    private int animMode;
    private int auxValue;
    /**
     * Vertical position. It grows by counter while falling in states 1 and 6, is clamped to homeY
     * when state 6 lands, and is compared with GameWorld.bottomRow scaled by constants[25] to
     * detect leaving the map.
     */
    public int posY;
    /**
     * Half of width offsets directional attack effects toward the target's side.
     */
    public int width;
    /**
     * Row the monster drops back to in state 6 and homes to after a state-3 attack. Also the base
     * line for one ground effect.
     */
    public int homeY;
    /**
     * When set, a monster whose hitPoints are spent removes itself from GameWorld.entities at the
     * end of update.
     */
    private boolean removeWhenDead;
    public int height;
    /**
     * Projectile kind launched in the ranged branch when facingRight is not set; projectileType is
     * used when it is.
     */
    public short groundProjectileType;
    /**
     * Blocks homing and chase movement, and is the only flag that also stops the vertical tracking
     * used by some behaviors. Cleared on every frame of state 1.
     */
    public boolean rooted;
    /**
     * Must be non-null for any type whose range is nonzero; otherwise update returns before any
     * state logic runs.
     */
    private BodyShape bodyShape;
    /**
     * Value update dispatches on. States 1 to 9 have branches, and any other value runs only the
     * common tail.
     */
    public int state;
    public boolean hurt;
    /**
     * Horizontal position. It moves toward targetX or homeX by fractions of the gap, by driftX
     * while falling, and is bounded by homeX plus or minus the type's range during an approach.
     */
    public int posX;
    /**
     * Projectile kind launched in ranged strikes for attack types constants[107], [96], [98] and
     * the [113]/[114] group.
     */
    public short projectileType;
    public static BodyShape sharedShape;
    /**
     * Aim point when targetMode equals constants[4]. Its reached flag is set once the monster
     * comes within constants[25] across and constants[16] vertically.
     */
    private Waypoint waypoint;
    public int tag;
    /**
     * Image or frame index to display. It is checked against the type's images array only when
     * facingRight is unset; otherwise it holds an entry read from a frame table.
     */
    private int action;
    /**
     * Frames left before another tile bounce can occur in state 1. Set to constants[17] on a
     * bounce and stepped down by constants[4] while positive.
     */
    private int bounceCooldown;
    /**
     * Hero being chased and hit. When null, kinds constants[55], [56] and [57] are parked in state
     * constants[8]. The approach code reads its position without a null check when targetMode is
     * zero.
     */
    private Hero target;
    /**
     * Shared int table that supplies every threshold, step size, state number, kind id and effect
     * id used in update. Nothing in this class writes to it.
     */
    private static int[] constants;
    /**
     * Read only by kinds constants[63] and [64] in state 1, which stay there until more than 1200
     * ms have passed since this time.
     */
    private long stateStartTime;
    /**
     * Pending-hit flag. While it is set, the first frame whose state differs from constants[3]
     * delivers the stored hit to target and then reassigns the flag.
     */
    public boolean attacking;
    /**
     * Selects frame-table animation for many kinds, picks projectileType over
     * groundProjectileType, and is passed to takeHit and Projectile.launch with every strike.
     */
    public boolean facingRight;
    /**
     * frozen and held block the horizontal chase and both homing moves, but not vertical tracking.
     * Both are cleared in state 1.
     */
    public boolean frozen;
    /**
     * When non-null, this hero's status mode controls fall drift for every monster in state 1, in
     * place of Hero.getActive().
     */
    public static Hero controlledHero;
    /**
     * See leader: either one being non-null diverts state 3 to updateLinked.
     */
    private Hero partner;
    /**
     * Zero aims the approach at target, constants[4] aims it at waypoint, and any other value
     * leaves the aim coordinates at constants[1] and strikes nothing.
     */
    private int targetMode;
    /**
     * Anchor for the return home. During an approach, straying beyond homeX plus or minus the
     * type's range ends the approach.
     */
    public int homeX;
    public boolean blocking;
    /**
     * Damage passed with every takeHit and Projectile.launch call this monster makes.
     */
    public int hitDamage;
    /**
     * Shared MonsterType table indexed by typeIndex. A null slot, or a null images array in it,
     * stops update before any state logic runs.
     */
    public static MonsterType[] types;
    /**
     * Horizontal speed added to posX during a fall in state 1. During a state-3 approach it
     * instead counts frames and forces a strike once it passes constants[13]. It is reset on
     * reaching home and on the off-map reset.
     */
    private int driftX;
    public int spawnId;
    public Hero linkedTarget;
    /**
     * Like frozen, blocks the horizontal chase and homing moves; cleared in state 1.
     */
    public boolean held;

    // Advances the monster's state machine by one frame.
    public final void update() {
        // The whole frame runs inside this try, so any runtime failure (a null target, a missing
        // frame table, an index past the end of a row) prints a stack trace and abandons the
        // frame. That also skips updateCommon and playAnimation for this tick.
        try {
            // Collects whether the frame may proceed. Each missing-asset case sets it to
            // constants[1], and a complete type sets it from whether state is nonzero.
            int canUpdate;
            // With no MonsterType in the slot there is nothing to animate, so canUpdate takes the
            // same value as the other failure cases.
            if (isNull(types[this.typeIndex])) {
                canUpdate = constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(types[this.typeIndex].images)) {
                // A type without an images array is treated like a missing type.
                canUpdate = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(facingRight ? 1 : 0) && (!isLess(action, types[this.typeIndex].images.length)
                    || isNull(types[this.typeIndex].images[action]))) {
                canUpdate = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int active;
                // All assets present: canUpdate becomes constants[4] for a nonzero state and
                // constants[1] for state zero.
                if (isNonZero(this.state)) {
                    active = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    active = constants[1];
                }
                // The outcome is judged once, by the isNonZero test that follows.
                canUpdate = active;
            }
            // Returning here skips the common tail too (updateCommon, dead-monster removal and
            // playAnimation), not just the state logic.
            if (!isNonZero(canUpdate)) {
                return;
            }
            // Kinds constants[55], [56] and [57] with no target are switched to state constants[8]
            // before dispatch, so they do not enter the chase code on this frame.
            if (isNull((Object) target) && (!isNotEqual(this.typeIndex, constants[55])
                    || !isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57]))) {
                this.state = constants[8];
            }
            // A ranged type (nonzero range) without a bodyShape stops here, before the pending
            // hit, the hit-point check or any state code.
            if (isNull(bodyShape) && !isZero(types[this.typeIndex].range)) {
                return;
            }
            // Delivers a hit flagged earlier: once state has moved away from constants[3], the
            // stored target receives hitDamage, attackValue, the facingRight flag and the type's
            // attackType.
            if (isNotEqual(this.state, constants[3]) && isNonZero(attacking ? 1 : 0)) {
                if (isNotNull((Object) target)) {
                    target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                    // Clearing target makes the hit land once. It also means that on the next
                    // frame the kinds listed above are parked in state constants[8].
                    target = null;
                }
                // attacking is reassigned from constants[1] whether or not a target existed, so a
                // pending hit with no target is dropped.
                attacking = constants[1] != 0;
            }
            // Spent hitPoints force state constants[4] on every frame, unless seed equals
            // constants[54]. This runs before the state is read, so that state's branch handles
            // this frame.
            if (isNonPositive(hitPoints) && isNotEqual(this.seed, constants[54])) {
                this.state = constants[4];
            }
            // The state is read once, so a change made inside a branch takes effect only at the
            // next frame's dispatch, while playAnimation at the end already sees the new value.
            int currentState = this.state;
            // The nested tests dispatch on the literal values 1 through 9, peeling off one value
            // per level. Any other value, including zero, skips straight to the common tail.
            states: {
                if (isNotEqual(currentState, " ".length())) {
                    if (isNotEqual(currentState, "  ".length())) {
                        if (isNotEqual(currentState, "   ".length())) {
                            if (isNotEqual(currentState, 0x31 ^ 0x35)) {
                                if (isNotEqual(currentState, 0x33 ^ 0x36)) {
                                    if (isNotEqual(currentState, 0x65 ^ 0x63)) {
                                        if (isNotEqual(currentState, 0xa6 ^ 0xa1)) {
                                            if (isNotEqual(currentState, 0xa3 ^ 0xab)) {
                                                if (isNotEqual(currentState, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // State 9 takes its action from specialFrameFor for
                                                    // the global tick. When that returns constants[4],
                                                    // the sequence is finished and the monster moves to
                                                    // state constants[8].
                                                    action = specialFrameFor(GameLoop.tick);
                                                    if (isEqual(action, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // State 8 only pins action to constants[1]; this
                                                // branch contains no way out of the state.
                                                action = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // State 7 is handled entirely by updateDying.
                                            updateDying();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // State 6 is an accelerating drop: counter grows by
                                        // constants[4] each frame and is added to posY. For
                                        // example, starting from 0 with a step of 2, the monster
                                        // moves 2, 4, 6 units on successive frames.
                                        animMode = constants[1];
                                        counter += constants[4];
                                        this.posY += counter;
                                        // The clamp prevents overshoot: a speed that carries posY
                                        // past homeY still lands exactly on it, then counter
                                        // restarts and the state switches to constants[6].
                                        if (isAtLeast(this.posY, homeY)) {
                                            this.posY = homeY;
                                            counter = constants[1];
                                            this.state = constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // State 5 advances frameIndex through idleFrames only when
                                    // facingRight is set and the tick is a multiple of
                                    // constants[2]. On all other frames the index is held.
                                    advanceFrame: {
                                        try {
                                            if (!isZero(GameLoop.tick % constants[2]) || !isNonZero(facingRight ? 1 : 0)) {
                                                break advanceFrame;
                                            }
                                            frameIndex += constants[4];
                                            // The index wraps only after passing the last slot
                                            // (length minus constants[4]). For example, with four
                                            // frames and a step of 1, indexes run 0 to 3 and
                                            // reaching 4 resets to constants[1].
                                            if (!isGreater(frameIndex, types[this.typeIndex].idleFrames.length - constants[4])) {
                                                break advanceFrame;
                                            }
                                            frameIndex = constants[1];
                                        } catch (Exception exception) {
                                            // A null idleFrames for this type lands here and
                                            // leaves frameIndex unchanged; updateAttack still runs
                                            // below.
                                            break advanceFrame;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    animMode = constants[1];
                                    // Runs on every state-5 frame, whatever happened to
                                    // frameIndex.
                                    updateAttack();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // State 4 holds the monster still, counting frames in counter.
                                animMode = constants[1];
                                action = constants[1];
                                counter += constants[4];
                                // After more than constants[41] plus seed mod constants[6] frames,
                                // the monster moves up the posY axis by constants[5], enters state
                                // constants[6] and restarts counter. For example, seeds 7 and 8
                                // with a modulus of 5 wait 2 and 3 frames longer than
                                // constants[41].
                                if (isGreater(counter, constants[41] + this.seed % constants[6])) {
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    counter = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull((Object) leader) && isNull((Object) partner)) {
                            // In state 3 without a leader or partner, the monster chases only
                            // while pauseTimer is negative. Any zero or positive value sends the
                            // frame to updateStunned.
                            if (isNegative(pauseTimer)) {
                                // Kinds above constants[67] with facingRight set use the two-row
                                // moveFrames table and only walk and animate in this branch; they
                                // never call takeHit here. A null moveFrames leaves the frame
                                // idle.
                                if (isNonZero(facingRight ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                                    if (isNotNull(types[this.typeIndex].moveFrames)) {
                                        // counter is the phase flag: zero is the approach,
                                        // constants[4] is the walk home.
                                        if (isZero(counter)) {
                                            // These defaults stay in force when targetMode is
                                            // neither zero nor constants[4].
                                            int targetX = constants[1];
                                            int targetY = constants[1];
                                            if (isZero(targetMode)) {
                                                // With targetMode zero the aim comes from target. A
                                                // null target throws here and ends the frame through
                                                // the outer catch.
                                                targetX = target.posX;
                                                targetY = target.posY;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(targetMode, constants[4])) {
                                                // With targetMode constants[4] the aim is the
                                                // waypoint's position.
                                                targetX = waypoint.x;
                                                targetY = waypoint.y;
                                            }
                                            // The frame steps only on ticks divisible by
                                            // constants[5], so the walk cycle runs slower than the
                                            // frame rate.
                                            if (isZero(GameLoop.tick % constants[5])) {
                                                frameIndex += constants[4];
                                            }
                                            // "Far" requires both gaps to be large: at least
                                            // constants[49] across and constants[11] vertically.
                                            // For example, with thresholds of 30 and 10, a target
                                            // 40 across but 5 down counts as near and selects row
                                            // constants[1].
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                // Running off the end of the far row also sets
                                                // counter to constants[4], so completing one walk
                                                // cycle starts the return home.
                                                if (isAtLeast(frameIndex, types[this.typeIndex].moveFrames[constants[4]].length)) {
                                                    counter = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                // Row constants[4] is used while far, row
                                                // constants[1] while near; both wrap and both end
                                                // the approach when they wrap.
                                                action = types[this.typeIndex].moveFrames[constants[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                // Near case: same wrap-and-return rule, using row
                                                // constants[1].
                                                if (isAtLeast(frameIndex, types[this.typeIndex].moveFrames[constants[1]].length)) {
                                                    counter = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                action = types[this.typeIndex].moveFrames[constants[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(counter, constants[4])) {
                                            // Return phase: unless behavior is zero or the monster
                                            // is rooted, frozen or held, each frame closes the
                                            // remaining gap to home by the gap divided by
                                            // constants[2], truncated toward zero.
                                            if (isNonZero(types[this.typeIndex].behavior) && isZero(rooted ? 1 : 0)
                                                    && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0)) {
                                                // For example, with a divisor of 4, a gap of 20
                                                // shrinks by 5, 3, 3, 2. Once the gap is smaller
                                                // than the divisor the step becomes zero.
                                                posX += (homeX - posX) / constants[2];
                                                this.posY += (homeY - this.posY) / constants[2];
                                            }
                                            // Within constants[6] of home on both axes, the
                                            // monster returns to state constants[5] with
                                            // frameIndex, counter and driftX reset for the next
                                            // cycle.
                                            if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                                    && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frameIndex = constants[1];
                                                counter = constants[1];
                                                driftX = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Other monsters in state 3 first get a base action by kind:
                                    // constants[7] for [66], [67], [68], [58], [56]; constants[9]
                                    // for [57]; constants[3] for [69], [72], [73], [79], [78],
                                    // [75], [76], [77], [59]; constants[2] for [88];
                                    // attackFrameFor(tick) for [87], [55], [89]; and a tick-based
                                    // flicker for all others.
                                    Monster self;
                                    int newAction;
                                    if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
                                        if (isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58])
                                                && isNotEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[57])) {
                                                self = this;
                                                newAction = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[72])
                                                    && isNotEqual(this.typeIndex, constants[73])
                                                    && isNotEqual(this.typeIndex, constants[79]) && isNotEqual(this.typeIndex, constants[78])
                                                    && isNotEqual(this.typeIndex, constants[75])
                                                    && isNotEqual(this.typeIndex, constants[76]) && isNotEqual(this.typeIndex, constants[77])
                                                    && isNotEqual(this.typeIndex, constants[59])) {
                                                if (isEqual(this.typeIndex, constants[88])) {
                                                    self = this;
                                                    newAction = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.typeIndex, constants[87]) && isNotEqual(this.typeIndex, constants[55])
                                                        && isNotEqual(this.typeIndex, constants[57])
                                                        && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[56])
                                                        && isNotEqual(this.typeIndex, constants[89])) {
                                                    self = this;
                                                    int blinkAction;
                                                    // The flicker shows constants[3] (for behavior
                                                    // constants[6]) or constants[1] on ticks where tick
                                                    // mod constants[2] exceeds constants[4], and
                                                    // constants[4] on the remaining ticks.
                                                    if (isGreater(GameLoop.tick % constants[2], constants[4])) {
                                                        if (isEqual(types[this.typeIndex].behavior, constants[6])) {
                                                            blinkAction = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            blinkAction = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        blinkAction = constants[4];
                                                    }
                                                    newAction = blinkAction;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    // Kinds [87], [55] and [89] get an action that
                                                    // varies with the global tick instead of a fixed
                                                    // pose.
                                                    newAction = attackFrameFor(GameLoop.tick);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                newAction = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            newAction = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        newAction = constants[7];
                                    }
                                    // This base action may be replaced later in the same frame by
                                    // an attack pose, a far/near pose or a moveFrames entry.
                                    self.action = newAction;
                                    // Approach phase: pick the aim point, choose a pose, move,
                                    // then decide whether to strike.
                                    if (isZero(counter)) {
                                        int targetX = constants[1];
                                        int targetY = constants[1];
                                        // As in the frame-table branch, targetMode zero reads the
                                        // target's position and fails the frame through the outer
                                        // catch if target is null.
                                        if (isZero(targetMode)) {
                                            targetX = target.posX;
                                            targetY = target.posY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(targetMode, constants[4])) {
                                            // The waypoint supplies the aim point when targetMode
                                            // equals constants[4].
                                            targetX = waypoint.x;
                                            targetY = waypoint.y;
                                        }
                                        // An attack pose replaces the base action when the
                                        // horizontal gap is under constants[25] or under
                                        // constants[6], or when behavior is zero (a type that
                                        // never moves).
                                        if (!isAtLeast(MathUtil.abs(targetX - posX), constants[25]) || !isAtLeast(MathUtil.abs(targetX - posX), constants[6])
                                                || isZero(types[this.typeIndex].behavior)) {
                                            Monster attacker;
                                            int attackAction;
                                            chooseAttack: {
                                                // Attack pose by kind: constants[7] for [55], [68],
                                                // [58], [56]; constants[9] for [57]; constants[3]
                                                // for [69], [72], [73], [79], [78], [59];
                                                // attackFrameFor(tick) for [87] and [89]; and for
                                                // all others, constants[1] when images has exactly
                                                // constants[3] entries, constants[3] otherwise.
                                                if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58])
                                                        && isNotEqual(this.typeIndex, constants[56])) {
                                                    if (isEqual(this.typeIndex, constants[57])) {
                                                        attacker = this;
                                                        attackAction = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[72]) && isNotEqual(this.typeIndex, constants[73])
                                                                && isNotEqual(this.typeIndex, constants[79]) && isNotEqual(this.typeIndex, constants[78])
                                                                && isNotEqual(this.typeIndex, constants[59])) {
                                                            if (!isNotEqual(this.typeIndex, constants[87]) || !isNotEqual(this.typeIndex, constants[55])
                                                                    || !isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[89])) {
                                                                attacker = this;
                                                                attackAction = attackFrameFor(GameLoop.tick);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break chooseAttack;
                                                            }
                                                            attacker = this;
                                                            // Kinds with exactly constants[3] images use
                                                            // constants[1] as their attack pose. The break keeps
                                                            // the assignment after this block from overwriting
                                                            // it.
                                                            if (isEqual(types[this.typeIndex].images.length, constants[3])) {
                                                                attackAction = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break chooseAttack;
                                                            }
                                                        } else {
                                                            attacker = this;
                                                        }
                                                        attackAction = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    attacker = this;
                                                    attackAction = constants[7];
                                                }
                                            }
                                            // Writing action here is what later trips the
                                            // attack-pose test that ends the approach.
                                            attacker.action = attackAction;
                                        }
                                        // With facingRight set, a horizontal gap under
                                        // constants[49] or under constants[11], or a behavior of
                                        // zero, picks constants[1] for types with exactly
                                        // constants[3] images and constants[3] for the rest.
                                        if (isNonZero(facingRight ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[11]) || isZero(types[this.typeIndex].behavior))) {
                                            int attackAction;
                                            if (isEqual(types[this.typeIndex].images.length, constants[3])) {
                                                attackAction = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                attackAction = constants[3];
                                            }
                                            action = attackAction;
                                        }
                                        // With facingRight set, moveFrames overrides any pose
                                        // chosen above. frameIndex advances on every frame (not
                                        // tick-gated as in the other branch) and wraps to
                                        // constants[1] without ending the approach.
                                        if (isNonZero(facingRight ? 1 : 0)) {
                                            frameIndex += constants[4];
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49]) && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                if (isAtLeast(frameIndex, types[this.typeIndex].moveFrames[constants[4]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                // Same far/near rule as before: both gaps at least
                                                // constants[49] and constants[11] selects row
                                                // constants[4]. A null moveFrames throws and ends
                                                // the frame through the outer catch.
                                                action = types[this.typeIndex].moveFrames[constants[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, types[this.typeIndex].moveFrames[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                action = types[this.typeIndex].moveFrames[constants[1]][frameIndex];
                                            }
                                        }
                                        // Landing on pose constants[3], constants[7] or
                                        // constants[9] sets counter to constants[4]. That also
                                        // satisfies the strike test below in this same frame, so
                                        // choosing an attack pose triggers the strike immediately.
                                        if (!isNotEqual(action, constants[3]) || !isNotEqual(action, constants[7]) || isEqual(action, constants[9])) {
                                            counter = constants[4];
                                        }
                                        if (isNonZero(types[this.typeIndex].behavior) && isZero(rooted ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0)) {
                                            // The horizontal chase covers the gap to targetX
                                            // divided by constants[3] each frame, truncated toward
                                            // zero. For example, with a divisor of 3, a gap of 10
                                            // moves 3, then 2.
                                            posX += (targetX - posX) / constants[3];
                                        }
                                        // Straying beyond homeX plus or minus the type's range on
                                        // either side also ends the approach and, through the
                                        // counter test, forces the strike block on this frame.
                                        if (isGreater(posX, homeX + types[this.typeIndex].range)) {
                                            counter = constants[4];
                                        }
                                        if (isLess(posX, homeX - types[this.typeIndex].range)) {
                                            counter = constants[4];
                                        }
                                        // Behavior constants[2] or constants[6] also tracks the
                                        // target vertically at the gap divided by constants[21].
                                        // Only rooted stops this; frozen and held do not.
                                        if ((!isNotEqual(types[this.typeIndex].behavior, constants[2]) || isEqual(types[this.typeIndex].behavior, constants[6])) && isZero(rooted ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[21];
                                        }
                                        // driftX counts approach frames here. Once it passes
                                        // constants[13], the strike block fires, so no approach
                                        // lasts indefinitely.
                                        driftX += constants[4];
                                        // Since && binds tighter than ||, the block runs if any
                                        // one of these holds: facingRight with under constants[49]
                                        // across and under constants[16] vertically; under
                                        // constants[13] on both axes; driftX above constants[13];
                                        // counter equal to constants[4]; or, for attack types [92]
                                        // or [93], frameIndex at moveFrames row constants[1]
                                        // length minus constants[5].
                                        if (isNonZero(facingRight ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])
                                                || isLess(MathUtil.abs(targetX - posX), constants[13]) && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[13])
                                                || !isAtMost(driftX, constants[13]) || !isNotEqual(counter, constants[4]) || isNotNull(types) && isNotNull(types[this.typeIndex].moveFrames)
                                                && isEqual(frameIndex, types[this.typeIndex].moveFrames[constants[1]].length - constants[5])
                                                && (!isNotEqual(getType().attackType, constants[92]) || isEqual(getType().attackType, constants[93]))) {
                                            // Every strike sets counter to constants[4], so the
                                            // following frames take the return-home branch.
                                            counter = constants[4];
                                            // targetMode zero strikes the Hero, constants[4]
                                            // handles the waypoint, and any other mode does
                                            // nothing further here.
                                            if (isZero(targetMode)) {
                                                // Melee reach (facingRight set, under constants[49]
                                                // across and constants[16] vertically) lands the hit
                                                // at once and spawns an effect chosen by attack
                                                // type.
                                                if (isNonZero(facingRight ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    // Unlike the deferred hit at the top of update, this
                                                    // hit is delivered immediately and attacking is then
                                                    // reassigned.
                                                    target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                    attacking = constants[1] != 0;
                                                    // Directional effects use spawn when the target has
                                                    // the larger x and spawnFlipped with the
                                                    // constants[54] flag otherwise. Most of them are
                                                    // anchored half the monster's width toward that
                                                    // side.
                                                    if (isEqual(getType().attackType, constants[67])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            EffectManager.spawn(constants[94], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getType().attackType, constants[66])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            EffectManager.spawn(constants[95], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getType().attackType, constants[96])) {
                                                        // Type constants[96] attaches its effect to the
                                                        // target itself through spawnOn rather than placing
                                                        // it at coordinates.
                                                        EffectManager.spawnOn(constants[97], target, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().attackType, constants[98])) {
                                                        // Type constants[98] sets the shake mode only when
                                                        // the target is the active Hero, but it resets
                                                        // shakeTimer for any target.
                                                        if (isSame(target, Hero.getActive())) {
                                                            GameWorld.shakeMode = constants[4];
                                                        }
                                                        GameWorld.shakeTimer = constants[1];
                                                        // Three ground effects at the target's x and at x
                                                        // plus or minus constants[41], all at homeY plus the
                                                        // map's groundOffset, so they sit on this monster's
                                                        // floor line rather than the Hero's.
                                                        EffectManager.spawn(constants[99], target.posX, homeY + TileMap.groundOffset, constants[5]);
                                                        EffectManager.spawn(constants[99], target.posX - constants[41], homeY + TileMap.groundOffset, constants[5]);
                                                        EffectManager.spawn(constants[99], target.posX + constants[41], homeY + TileMap.groundOffset, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().attackType, constants[100])) {
                                                        // For constants[100], both shake fields change only
                                                        // when the active Hero is the one being hit.
                                                        if (isSame(target, Hero.getActive())) {
                                                            GameWorld.shakeMode = constants[4];
                                                            GameWorld.shakeTimer = constants[1];
                                                        }
                                                        if (isGreater(target.posX, posX)) {
                                                            // The source effect sits at half the body height
                                                            // above posY, plus constants[6]. For example, posY
                                                            // 200, height 40, divisor 2 and offset 4 give 184.
                                                            EffectManager.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        // Three effects at the target's mid-height, spaced
                                                        // constants[41] apart horizontally.
                                                        EffectManager.spawn(constants[103], target.posX, target.posY - target.height / constants[5], constants[5]);
                                                        EffectManager.spawn(constants[103], target.posX - constants[41], target.posY - target.height / constants[5], constants[5]);
                                                        EffectManager.spawn(constants[103], target.posX + constants[41], target.posY - target.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().attackType, constants[104])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            // The effect is anchored at the monster's leading
                                                            // edge and constants[6] above mid-height; a second
                                                            // effect, constants[106], is attached to the target.
                                                            EffectManager.spawn(constants[105], posX + width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            EffectManager.spawnFlipped(constants[105], posX - width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        EffectManager.spawnOn(constants[106], target, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getType().attackType, constants[107])) {
                                                        // Type constants[107] shakes only for the active
                                                        // Hero and attaches effect constants[108] to the
                                                        // target.
                                                        if (isSame(target, Hero.getActive())) {
                                                            GameWorld.shakeMode = constants[4];
                                                            GameWorld.shakeTimer = constants[1];
                                                        }
                                                        EffectManager.spawnOn(constants[108], target, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(getType().attackType, constants[109]) && isNotEqual(getType().attackType, constants[110])) {
                                                        if (isNotEqual(getType().attackType, constants[111]) && isNotEqual(getType().attackType, constants[112])) {
                                                            if (isNotEqual(getType().attackType, constants[113]) && isNotEqual(getType().attackType, constants[114])) {
                                                                if (isEqual(getType().attackType, constants[115])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        // Type constants[115] places its effect at the
                                                                        // leading edge, constants[6] above posY, and
                                                                        // attaches constants[108] to the target.
                                                                        EffectManager.spawn(constants[116], posX + width / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        EffectManager.spawnFlipped(constants[116], posX - width / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    EffectManager.spawnOn(constants[108], target, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(getType().attackType, constants[117]) && isNotEqual(getType().attackType, constants[118])) {
                                                                    // Types [93], [92], [120], [122], [123] and [124]
                                                                    // each place a single leading-edge effect at posY;
                                                                    // only the effect id differs.
                                                                    if (isEqual(getType().attackType, constants[93])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            EffectManager.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[119], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[92])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            EffectManager.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[120])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            EffectManager.spawn(constants[121], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[121], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[122])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            EffectManager.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[123])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            EffectManager.spawn(constants[94], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[94], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[124])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            EffectManager.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[125])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            // Type constants[125] adds constants[127] at the
                                                                            // target's position. Its fourth argument is
                                                                            // constants[4] in the unflipped case and
                                                                            // constants[54] in the flipped case.
                                                                            EffectManager.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            EffectManager.spawn(constants[127], target.posX, target.posY, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            EffectManager.spawn(constants[127], target.posX, target.posY, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getType().attackType, constants[128])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            // Type constants[128] follows the same pattern as
                                                                            // [125], with constants[78] as the effect at the
                                                                            // target.
                                                                            EffectManager.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            EffectManager.spawn(constants[78], target.posX, target.posY, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            EffectManager.spawnFlipped(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            EffectManager.spawn(constants[78], target.posX, target.posY, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Group [117]/[118] places leading-edge effect
                                                                    // constants[119] and attaches constants[106] to the
                                                                    // target.
                                                                    if (isGreater(target.posX, posX)) {
                                                                        EffectManager.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        EffectManager.spawnFlipped(constants[119], posX - width / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    EffectManager.spawnOn(constants[106], target, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Group [113]/[114] shakes for the active Hero,
                                                                // attaches constants[129] to the target, and
                                                                // scatters four constants[130] effects: two above at
                                                                // plus or minus constants[41], two level at plus or
                                                                // minus constants[21].
                                                                if (isSame(target, Hero.getActive())) {
                                                                    GameWorld.shakeMode = constants[4];
                                                                    GameWorld.shakeTimer = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[129], target, constants[5]);
                                                                EffectManager.spawn(constants[130], target.posX - constants[41], target.posY - constants[41],
                                                                        constants[4]);
                                                                EffectManager.spawn(constants[130], target.posX + constants[41], target.posY - constants[41],
                                                                        constants[4]);
                                                                EffectManager.spawn(constants[130], target.posX - constants[21], target.posY, constants[5]);
                                                                EffectManager.spawn(constants[130], target.posX + constants[21], target.posY, constants[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Group [111]/[112] places leading-edge effect
                                                            // constants[95], a constants[131] effect flipped by
                                                            // the facing field, and constants[108] on the
                                                            // target.
                                                            if (isGreater(target.posX, posX)) {
                                                                EffectManager.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            EffectManager.spawnFlipped(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            EffectManager.spawnOn(constants[108], target, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Group [109]/[110] uses the same shake and effect
                                                        // spread as [113]/[114].
                                                        if (isSame(target, Hero.getActive())) {
                                                            GameWorld.shakeMode = constants[4];
                                                            GameWorld.shakeTimer = constants[1];
                                                        }
                                                        EffectManager.spawnOn(constants[129], target, constants[5]);
                                                        EffectManager.spawn(constants[130], target.posX - constants[41], target.posY - constants[41], constants[4]);
                                                        EffectManager.spawn(constants[130], target.posX + constants[41], target.posY - constants[41], constants[4]);
                                                        EffectManager.spawn(constants[130], target.posX - constants[21], target.posY, constants[5]);
                                                        EffectManager.spawn(constants[130], target.posX + constants[21], target.posY, constants[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants[25])
                                                        || isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    // Outside melee reach, the ranged branch runs when
                                                    // the horizontal gap is at least constants[25] or
                                                    // the vertical gap at least constants[16].
                                                    if (isNonZero(facingRight ? 1 : 0)) {
                                                        // Types [67] and [66] only spawn a directional
                                                        // effect at the target here. They make no takeHit
                                                        // call in this branch, and attacking is reassigned
                                                        // afterwards.
                                                        if (isEqual(getType().attackType, constants[67])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                EffectManager.spawn(constants[71], target.posX, target.posY, constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[71], target.posX, target.posY, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getType().attackType, constants[66])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                EffectManager.spawn(constants[56], target.posX, target.posY, constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                EffectManager.spawnFlipped(constants[56], target.posX, target.posY, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(getType().attackType, constants[96]) && isNotEqual(getType().attackType, constants[98])) {
                                                            if (isEqual(getType().attackType, constants[100])) {
                                                                // Most ranged types land the hit at once, after an
                                                                // effect on or around the target, rather than
                                                                // through a projectile.
                                                                EffectManager.spawnOn(constants[132], target, constants[5]);
                                                                attacking = constants[1] != 0;
                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getType().attackType, constants[104])) {
                                                                if (isSame(target, Hero.getActive())) {
                                                                    GameWorld.shakeMode = constants[4];
                                                                    GameWorld.shakeTimer = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[133], target, constants[5]);
                                                                attacking = constants[1] != 0;
                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getType().attackType, constants[107])) {
                                                                // Type constants[107] launches projectileType from
                                                                // an x offset of (facing minus constants[4]) times
                                                                // constants[31]. When facing equals constants[4] the
                                                                // offset is zero, so the shot leaves from posX,
                                                                // constants[31] above posY.
                                                                Projectile.launch(posX + (facing - constants[4]) * constants[31], this.posY - constants[31], facingRight,
                                                                        projectileType, getType().attackType, hitDamage, attackValue, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(getType().attackType, constants[109]) && isNotEqual(getType().attackType, constants[110])) {
                                                                if (isNotEqual(getType().attackType, constants[111]) && isNotEqual(getType().attackType, constants[112])) {
                                                                    if (isNotEqual(getType().attackType, constants[113]) && isNotEqual(getType().attackType, constants[114])) {
                                                                        if (isEqual(getType().attackType, constants[115])) {
                                                                            EffectManager.spawnOn(constants[134], target, constants[5]);
                                                                            attacking = constants[1] != 0;
                                                                            target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(getType().attackType, constants[117])
                                                                                && isNotEqual(getType().attackType, constants[118])) {
                                                                            // Types [93], [92], [120], [122], [123] and [124]
                                                                            // each place one effect id at the target's x plus
                                                                            // and minus constants[6] and one on the target
                                                                            // itself, then hit.
                                                                            if (isEqual(getType().attackType, constants[93])) {
                                                                                EffectManager.spawn(constants[129], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[129], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[129], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[92])) {
                                                                                EffectManager.spawn(constants[135], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[135], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[135], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[120])) {
                                                                                EffectManager.spawn(constants[94], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[94], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[94], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[122])) {
                                                                                EffectManager.spawn(constants[121], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[121], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[121], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[123])) {
                                                                                EffectManager.spawn(constants[113], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[113], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[113], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[124])) {
                                                                                EffectManager.spawn(constants[95], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[95], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[95], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[125])) {
                                                                                // Types [125] and [128] add a second effect on the
                                                                                // target, constants[127] or constants[78], before
                                                                                // hitting.
                                                                                EffectManager.spawn(constants[136], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[136], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[136], target, constants[4]);
                                                                                EffectManager.spawnOn(constants[127], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getType().attackType, constants[128])) {
                                                                                EffectManager.spawn(constants[137], target.posX + constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawn(constants[137], target.posX - constants[6], target.posY, constants[4]);
                                                                                EffectManager.spawnOn(constants[137], target, constants[4]);
                                                                                EffectManager.spawnOn(constants[78], target, constants[4]);
                                                                                attacking = constants[1] != 0;
                                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Group [117]/[118] attaches constants[138] to the
                                                                            // target and hits.
                                                                            EffectManager.spawnOn(constants[138], target, constants[4]);
                                                                            attacking = constants[1] != 0;
                                                                            target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Group [113]/[114] fires projectileType, offset by
                                                                        // (facing minus constants[4]) times constants[16]
                                                                        // across and constants[21] above posY.
                                                                        Projectile.launch(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], facingRight, projectileType, getType().attackType, hitDamage, attackValue, target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Group [111]/[112] shakes for the active Hero and
                                                                    // attaches constants[139] before hitting.
                                                                    if (isSame(target, Hero.getActive())) {
                                                                        GameWorld.shakeMode = constants[4];
                                                                        GameWorld.shakeTimer = constants[1];
                                                                    }
                                                                    EffectManager.spawnOn(constants[139], target, constants[4]);
                                                                    attacking = constants[1] != 0;
                                                                    target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Group [109]/[110] shakes for the active Hero,
                                                                // attaches constants[140] and places two
                                                                // constants[141] effects at plus or minus
                                                                // constants[21] before hitting.
                                                                if (isSame(target, Hero.getActive())) {
                                                                    GameWorld.shakeMode = constants[4];
                                                                    GameWorld.shakeTimer = constants[1];
                                                                }
                                                                EffectManager.spawnOn(constants[140], target, constants[5]);
                                                                EffectManager.spawn(constants[141], target.posX - constants[21], target.posY, constants[5]);
                                                                EffectManager.spawn(constants[141], target.posX + constants[21], target.posY, constants[5]);
                                                                attacking = constants[1] != 0;
                                                                target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types [96] and [98] launch projectileType with the
                                                            // same offset formula as the [113]/[114] group.
                                                            Projectile.launch(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], facingRight, projectileType,
                                                                    getType().attackType, hitDamage, attackValue, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Without facingRight, every ranged strike is a
                                                        // groundProjectileType shot from constants[6] behind
                                                        // posX on the x axis, with a vertical offset that
                                                        // scales with facing.
                                                        Projectile.launch(posX - constants[6], this.posY + facing * constants[11], facingRight, groundProjectileType, getType().attackType, hitDamage, attackValue,
                                                                target);
                                                    }
                                                    // Reassigned after every ranged strike, including
                                                    // the effect-only cases.
                                                    attacking = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Close but not in melee reach (within constants[25]
                                                    // across and constants[16] vertically, without the
                                                    // facingRight melee test passing): the hit lands
                                                    // with no effect.
                                                    target.takeHit(hitDamage, attackValue, facingRight, getType().attackType);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    attacking = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(targetMode, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // Waypoint mode: within constants[25] across and
                                                // constants[16] vertically marks the waypoint
                                                // reached; otherwise a projectile is sent toward it.
                                                if (isLess(MathUtil.abs(targetX - posX), constants[25]) && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    waypoint.reached = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(facingRight ? 1 : 0)) {
                                                    // With facingRight set, the launch point is raised
                                                    // by a further constants[21] compared with the unset
                                                    // case.
                                                    Projectile.launchAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], waypoint);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.launchAt(posX - constants[6], this.posY + facing * constants[11], waypoint);
                                                }
                                                // Reassigned after any waypoint action, whether or
                                                // not a shot was fired.
                                                attacking = constants[1] != 0;
                                            }
                                        }
                                        // Facing is recomputed after the strike code, so launches
                                        // on this frame use the facing left by the previous frame.
                                        int newFacing;
                                        if (isLess(posX, targetX)) {
                                            // constants[4] when the aim point has the larger x,
                                            // constants[54] otherwise, including when the two x
                                            // values are equal.
                                            newFacing = constants[4];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants[54];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if ((0x60 ^ 0x64) < "   ".length()) {
                                            return;
                                        }
                                    } else if (isEqual(counter, constants[4])) {
                                        if (isNonZero(types[this.typeIndex].behavior) && isZero(rooted ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(held ? 1 : 0)) {
                                            posX += (homeX - posX) / constants[2];
                                            this.posY += (homeY - this.posY) / constants[2];
                                        }
                                        if (isLess(MathUtil.abs(homeX - posX), constants[6]) && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            counter = constants[1];
                                            driftX = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A zero or positive pauseTimer hands state 3 to updateStunned.
                                updateStunned();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // With a leader or partner present, state 3 is run by updateLinked.
                            updateLinked();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // State 2 is idling.
                        animMode = constants[1];
                        // Kinds above constants[67] with facingRight set loop idleFrames, stepping
                        // on ticks divisible by constants[5]; a null idleFrames leaves the frame
                        // doing nothing.
                        if (isNonZero(facingRight ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                            if (isNotNull(types[this.typeIndex].idleFrames)) {
                                counter += constants[4];
                                if (isZero(GameLoop.tick % constants[5])) {
                                    frameIndex += constants[4];
                                }
                                if (isAtLeast(frameIndex, types[this.typeIndex].idleFrames.length)) {
                                    frameIndex = constants[1];
                                }
                                action = types[this.typeIndex].idleFrames[frameIndex];
                                // Leaves for state constants[6] once counter passes constants[11]
                                // plus seed mod constants[11] and the clock has passed
                                // lastActionTime plus waitDuration. For example, 10 000 plus 1 500
                                // means no earlier than 11 500 ms.
                                if (isGreater(counter, constants[11] + this.seed % constants[11])
                                        && isNonNegative(compare(System.currentTimeMillis() - (lastActionTime + waitDuration), 0L))) {
                                    this.state = constants[6];
                                    counter = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Other idle monsters branch on the type's behavior byte: values 0 to
                            // 3 take the fixed-pose path, 4 and 5 take the pickIdle path, and any
                            // other value does nothing in this state.
                            byte behavior = types[this.typeIndex].behavior;
                            if (isNotEqual(behavior, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && isNotEqual(behavior, " ".length()) && isNotEqual(behavior, "  ".length())
                                    && isNotEqual(behavior, "   ".length())) {
                                if (isNotEqual(behavior, 0x62 ^ 0x66) && isNotEqual(behavior, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    // pickIdle without facingRight: kinds below constants[55]
                                    // flicker between constants[1] and constants[4] on tick mod
                                    // constants[2], and the rest use walkFrameFor(tick).
                                    pickIdle: {
                                        if (isZero(facingRight ? 1 : 0)) {
                                            if (isLess(this.typeIndex, constants[55])) {
                                                int idleAction;
                                                if (isGreater(GameLoop.tick % constants[2], constants[4])) {
                                                    idleAction = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    idleAction = constants[4];
                                                }
                                                action = idleAction;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                action = walkFrameFor(GameLoop.tick);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            try {
                                                // With facingRight, the current idleFrames entry is
                                                // shown. A bad index or a null table prints a trace
                                                // and jumps to the counter step, keeping the
                                                // previous action.
                                                action = types[this.typeIndex].idleFrames[frameIndex];
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                                break pickIdle;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // This path leaves for state constants[6] after counter passes
                                    // seed mod constants[3], with no waitDuration check. For
                                    // example, seed 10 with modulus 4 leaves once counter exceeds
                                    // 2. Otherwise the break skips the change.
                                    counter += constants[4];
                                    if (!isGreater(counter, this.seed % constants[3])) {
                                        break states;
                                    }
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // Fixed pose by kind: constants[4] for [66], [67], [78], [57],
                                // [68], [58], [56], [69], [72], [73], [79] and [74]; constants[7]
                                // for [55]; constants[2] for [89]; constants[1] for all others.
                                if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
                                    if (isNotEqual(this.typeIndex, constants[78]) && isNotEqual(this.typeIndex, constants[57]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58])
                                            && isNotEqual(this.typeIndex, constants[56]) && isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[72])
                                            && isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[79]) && isNotEqual(this.typeIndex, constants[74])) {
                                        if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[89])) {
                                                action = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int index = this.typeIndex;
                                                int step = constants[4];
                                                action = constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            action = constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        action = constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    action = constants[4];
                                }
                                // Leaves for state constants[6] after counter passes constants[11]
                                // plus seed mod constants[11] and waitDuration has elapsed since
                                // lastActionTime. Unlike the frame-table path, counter is not
                                // reset here.
                                counter += constants[4];
                                if (isGreater(counter, constants[11] + this.seed % constants[11])
                                        && isNonNegative(compare(System.currentTimeMillis() - (lastActionTime + waitDuration), 0L))) {
                                    this.state = constants[6];
                                }
                                // With facingRight set, the fixed pose is replaced by a flicker:
                                // constants[1] when tick mod constants[91] exceeds constants[4],
                                // constants[4] otherwise.
                                if (isNonZero(facingRight ? 1 : 0)) {
                                    int idleAction;
                                    if (isGreater(GameLoop.tick % constants[91], constants[4])) {
                                        idleAction = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        idleAction = constants[4];
                                    }
                                    action = idleAction;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // State 1 is a fall. All five status flags take the constants[1] value on
                    // every frame of it.
                    hurt = constants[1] != 0;
                    rooted = constants[1] != 0;
                    blocking = constants[1] != 0;
                    frozen = constants[1] != 0;
                    held = constants[1] != 0;
                    // Except for kinds [63] and [64], counter acts as vertical speed, growing by
                    // constants[4] per frame, while driftX carries the horizontal speed.
                    if (isNotEqual(this.typeIndex, constants[63]) && isNotEqual(this.typeIndex, constants[64])) {
                        counter += constants[4];
                        this.posY += counter;
                        // The reference hero is controlledHero when set. If that hero has no
                        // status, drift is left unchanged; there is no fallback to the active
                        // hero.
                        if (isNotNull((Object) controlledHero)) {
                            if (isNotNull(controlledHero.status)) {
                                // With the hero's mode above constants[65], on ticks divisible by
                                // constants[10] driftX grows by constants[6] when above
                                // constants[4] and shrinks by constants[6] when below
                                // constants[54], widening any existing drift.
                                if (isGreater(controlledHero.status.mode.value, constants[65])) {
                                    if (isZero(GameLoop.tick % constants[10])) {
                                        if (isGreater(driftX, constants[4])) {
                                            driftX += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(driftX, constants[54])) {
                                            driftX -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameLoop.tick % constants[5])) {
                                    if (isGreater(driftX, constants[4])) {
                                        driftX -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(driftX, constants[54])) {
                                        driftX += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull((Object) Hero.getActive()) && isNotNull(Hero.getActive().status)) {
                            // Without a controlledHero, the active Hero's status applies the same
                            // two rules. A null active hero or status leaves drift unchanged.
                            if (isGreater(Hero.getActive().status.mode.value, constants[65])) {
                                if (isZero(GameLoop.tick % constants[10])) {
                                    if (isGreater(driftX, constants[4])) {
                                        driftX += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(driftX, constants[54])) {
                                        driftX -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(GameLoop.tick % constants[5])) {
                                if (isGreater(driftX, constants[4])) {
                                    driftX -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(driftX, constants[54])) {
                                    driftX += constants[4];
                                }
                            }
                        }
                        // The drift applies every fall frame, after any adjustment made above.
                        posX += driftX;
                        Monster self;
                        int newAction;
                        // Fall pose by kind: constants[7] for [66], [67], [78], [79]; constants[9]
                        // for [55], [68], [58], [56], [69], [70]; constants[2] for [71] to [77];
                        // constants[8] for [57]; constants[3] for [80] to [86]; constants[10] for
                        // [87]; constants[6] for [88]; constants[11] for [89]; and for others
                        // constants[11] with facingRight, constants[5] without.
                        if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
                            if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58]) && isNotEqual(this.typeIndex, constants[56])
                                    && isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[70])) {
                                if (isNotEqual(this.typeIndex, constants[71]) && isNotEqual(this.typeIndex, constants[72]) && isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[74])
                                        && isNotEqual(this.typeIndex, constants[75]) && isNotEqual(this.typeIndex, constants[76]) && isNotEqual(this.typeIndex, constants[77])) {
                                    if (isNotEqual(this.typeIndex, constants[78]) && isNotEqual(this.typeIndex, constants[79])) {
                                        if (isEqual(this.typeIndex, constants[57])) {
                                            self = this;
                                            newAction = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (isNotEqual(this.typeIndex, constants[80]) && isNotEqual(this.typeIndex, constants[81]) && isNotEqual(this.typeIndex, constants[82])
                                                && isNotEqual(this.typeIndex, constants[83]) && isNotEqual(this.typeIndex, constants[84]) && isNotEqual(this.typeIndex, constants[85])
                                                && isNotEqual(this.typeIndex, constants[86])) {
                                            if (isEqual(this.typeIndex, constants[87])) {
                                                self = this;
                                                newAction = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[88])) {
                                                self = this;
                                                newAction = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[89])) {
                                                self = this;
                                                newAction = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                self = this;
                                                int fallAction;
                                                if (isNonZero(facingRight ? 1 : 0)) {
                                                    fallAction = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    fallAction = constants[5];
                                                }
                                                newAction = fallAction;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            newAction = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        newAction = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    newAction = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                newAction = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            self = this;
                            newAction = constants[7];
                        }
                        self.action = newAction;
                        // Leaving the map resets the monster to its initial state
                        if (!isAtMost(this.posY, GameWorld.bottomRow * constants[25]) || !isAtLeast(posX, GameWorld.leftColumn * constants[25])
                                || isGreater(posX, GameWorld.rightColumn * constants[25])) {
                            // The bounds are posY past bottomRow, or posX left of leftColumn or
                            // right of rightColumn, each scaled by constants[25]. The reset clears
                            // speed, drift, position and state and refills hitPoints from the
                            // type.
                            counter = constants[1];
                            driftX = constants[1];
                            posX = this.posY = constants[1];
                            hitPoints = getType().maxHitPoints;
                            this.state = constants[1];
                            // After the reset, kinds below constants[55] show constants[1] and the
                            // rest show idleFrameFor(tick).
                            if (isLess(this.typeIndex, constants[55])) {
                                action = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                action = idleFrameFor(GameLoop.tick);
                            }
                            animMode = constants[1];
                            // This return skips updateCommon, the dead-monster removal and
                            // playAnimation for the frame of the reset.
                            return;
                        }
                        // A bounce needs bounceCooldown at zero and the tile at posX, posY having
                        // all bits of constants[5] set. It replaces counter with constants[90]
                        // when counter exceeds constants[2], and with its negation otherwise (for
                        // example, 3 becomes -3).
                        if (isZero(bounceCooldown) && isEqual(TileMap.tileAt(posX, this.posY) & constants[5], constants[5])) {
                            int bounce;
                            if (isGreater(counter, constants[2])) {
                                bounce = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                bounce = -counter;
                            }
                            counter = bounce;
                            // The cooldown stops the same tile from reversing the speed again on
                            // the following frames.
                            bounceCooldown = constants[17];
                        }
                        // Counts down by constants[4] per frame while positive, so a new bounce is
                        // possible once it reaches zero.
                        if (isPositive(bounceCooldown)) {
                            bounceCooldown -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compare(System.currentTimeMillis() - stateStartTime, 1200L))) {
                        this.state = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Runs for every state that reaches here, including the branches that did no work.
            updateCommon();
            // Removal happens only with removeWhenDead set. The removed monster still calls
            // playAnimation on this frame.
            if (isNonZero(removeWhenDead ? 1 : 0) && isNonPositive(hitPoints)) {
                GameWorld.entities.removeElement(this);
                "".length();
            }
            // playAnimation gets the state after this frame's changes, so a transition made above
            // shows at once even though its branch runs only on the next frame.
            playAnimation((byte) constants[4], this.state);
        } catch (Exception exception) {
            // A failed frame leaves fields as far as it got before the exception; the next update
            // continues from those values.
            exception.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }
}
