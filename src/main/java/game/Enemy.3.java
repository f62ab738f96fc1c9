/*
 * Runs one enemy's behaviour, one tick per update() call. The tick first decides whether the enemy
 * is active at all, settles a deferred hit on its target and forces a dying state when health is
 * spent. It then runs the branch for the current state value, and finally calls updateBounds,
 * removes a spent removable enemy from World.enemies and reports the state through applyState.
 * Per-kind data comes from the static types table indexed by kind, and thresholds, frame numbers,
 * effect ids and state values are read from the static constants array by index. Several int
 * fields, notably counter, drift and frameStep, mean different things in different states, so
 * every transition must leave them as the next state expects.
 */
package game;

/**
 * Extends Entity with public position, status and combat fields that other classes can read or set
 * directly; the per-tick logic that uses them is update().
 */
public final class Enemy extends Entity {
    /**
     * Index into the static types table and the value matched against many constants entries to
     * pick frames and fall styles; it must stay inside types.length, or the first lookup in
     * update() throws and the tick ends in the catch.
     */
    public int kind;
    /**
     * Passed unchanged, together with attackPower and alerted, to every target.hurt and
     * Projectile.fire call that update() makes, so it travels with both melee and ranged damage.
     */
    public int attackLevel;
    public boolean enabled;
    /**
     * Its sign picks the branch inside the chase state: a negative value runs the full approach,
     * attack and return logic inline, while zero or a positive value hands that tick to
     * updatePause() instead.
     */
    private short pause;
    /**
     * Per-enemy value that staggers timers: seed modulo a constants entry is added to several wait
     * thresholds, and a seed equal to constants[54] keeps a zero-health enemy out of the forced
     * state constants[4]. Java's remainder keeps the dividend's sign, so a negative seed shortens
     * those waits instead of lengthening them.
     */
    public short seed;
    /**
     * Reused per state: vertical speed while falling (added to posY each tick and possibly
     * reversed by a bounce), a tick count in the waiting states, and in the chase state a phase
     * flag where zero means approach and attack and constants[4] means walk back home.
     */
    private int counter;
    /**
     * Static, so a single value shifts the wall-clock gate of every enemy alike: an idle enemy may
     * leave its wait only once System.currentTimeMillis() reaches its own startTime plus this
     * offset.
     */
    private static long timeOffset;
    /**
     * Position within the current animation row, either walkFrames or one row of attackFrames; the
     * chase and walk code wraps or resets it against the row length before indexing, and a switch
     * between rows of different length relies on that.
     */
    private int frameStep;
    /**
     * When either leader or rider is set, the chase state skips its own logic entirely and calls
     * updateLinked() for that tick instead.
     */
    private Enemy leader;
    /**
     * Starts at constants[4]; the approach code sets it to constants[4] when posX is less than the
     * aim point's x and to constants[54] otherwise, and the projectile spawn offsets multiply by
     * it.
     */
    public int facing = Enemy.constants[4];
    public Player carrier;
    /**
     * At or below zero it forces state constants[4] at the start of each tick (unless seed equals
     * constants[54]) and, with removable set, removes the enemy from World.enemies at the end of
     * the tick; leaving the playfield restores it to info().maxHealth.
     */
    public int health;
    /**
     * Combined with the static timeOffset as the earliest wall-clock millisecond at which the idle
     * branches may switch to state constants[6]; until then the idle count may pass its limit
     * without any effect.
     */
    private long startTime;
    private int delay;
    private int step;
    public int posY;
    public int width;
    /**
     * Resting row: the fall-back-to-home state clamps posY to it once reached, and the return
     * phase of the chase state eases posY back toward it.
     */
    public int homeY;
    /**
     * Only when this is set does a non-positive health remove the enemy from World.enemies at the
     * end of update(); otherwise a dead enemy stays in the list.
     */
    private boolean removable;
    public int height;
    /**
     * Projectile parameter for the shot fired by a non-alerted enemy; the alerted ranged shots
     * pass highShot instead, so the two can differ per enemy.
     */
    public short lowShot;
    /**
     * Together with slowed and stunned, blocks the chase code's horizontal step and its
     * home-return moves; held alone also blocks the vertical chase step. The falling state clears
     * all three flags on entry to each tick.
     */
    public boolean held;
    /**
     * Must be non-null for kinds whose types entry has a nonzero range; otherwise update() returns
     * before any state logic runs, skipping the deferred hit, updateBounds and applyState as well.
     */
    private Track track;
    /**
     * Current state value. update() dispatches on it by comparing with literal values, while
     * transitions assign constants entries, so those entries must hold the literal values of the
     * intended branches.
     */
    public int state;
    public boolean hit;
    public int posX;
    public short highShot;
    public static Track sharedTrack;
    /**
     * Used in place of target when targetKind equals constants[4]: the chase moves toward its
     * position, marks it hit when close enough and otherwise fires at it with Projectile.fireAt.
     */
    private Marker targetMarker;
    public int points;
    private int frame;
    /**
     * Cooldown in ticks after a floor bounce while falling; a new bounce is only tested while it
     * is zero, so one contact with a bouncing tile cannot reverse counter on consecutive ticks.
     */
    private int bounceTime;
    /**
     * Player the chase code reads positions from and hurts when targetKind is zero. The
     * deferred-hit step sets it to null after landing, and a null target moves kinds
     * constants[55], constants[56] and constants[57] to state constants[8].
     */
    private Player target;
    /**
     * Shared table of thresholds, frame numbers, state values, kinds and effect ids, read only by
     * index in update(); it must hold at least 142 entries, since index 141 is the highest one
     * read.
     */
    private static int[] constants;
    /**
     * Timestamp in milliseconds; kinds constants[63] and constants[64] sit in the falling state
     * until more than 1200 ms have passed since it, then switch to state constants[1].
     */
    private long stateTime;
    /**
     * Deferred damage flag: while it is set, the first tick whose state differs from constants[3]
     * hurts target once, if there is one, then resets the flag and nulls target. The attack paths
     * in the chase code reset it right after they resolve a hit.
     */
    public boolean pendingHit;
    /**
     * Switches variants throughout update(): alerted enemies animate from attackFrames and
     * walkFrames rows, fire highShot instead of lowShot, use larger ranged offsets, and pass this
     * flag on to hurt and fire.
     */
    public boolean alerted;
    public boolean slowed;
    /**
     * Static: when set, its weapon kind decides how a falling enemy's drift changes; when null,
     * Player.local() is consulted instead.
     */
    public static Player focusedPlayer;
    private Player rider;
    /**
     * Selects what the chase code aims at: zero uses target, constants[4] uses targetMarker, and
     * any other value leaves the aim point at constants[1] on both axes and resolves no attack at
     * all.
     */
    private int targetKind;
    /**
     * Horizontal anchor: an approach ends once posX strays more than types[kind].range from it on
     * either side, and the return phase walks posX back toward it.
     */
    public int homeX;
    public boolean poisoned;
    public int attackPower;
    /**
     * Static per-kind definitions indexed by kind; update() reads range, behavior,
     * attackId-independent frame tables (specialFrames, walkFrames, attackFrames) from the entry,
     * and a null entry makes the enemy inactive.
     */
    public static EnemyType[] types;
    /**
     * Horizontal speed added to posX each tick while falling; in the chase state it instead counts
     * approach ticks, and a count above constants[13] forces an attack to resolve.
     */
    private int drift;
    public int reward;
    public Player lastAttacker;
    public boolean stunned;

    /** Runs one tick of this enemy's state machine. */
    public final void update() {
        // Everything runs inside one try: any exception is printed and ends the tick where it was
        // thrown, keeping every field already changed and skipping updateBounds, the removal test
        // and applyState.
        try {
            // active is constants[1] when the type entry or its specialFrames table is null, or
            // when a non-alerted enemy's frame is outside that table or names a null entry;
            // otherwise it is constants[4] for a nonzero state and constants[1] for state zero.
            int active;
            if (isNull(types[this.kind])) {
                active = constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(types[this.kind].specialFrames)) {
                active = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(alerted ? 1 : 0) && (!isLess(frame, types[this.kind].specialFrames.length)
                    || isNull(types[this.kind].specialFrames[frame]))) {
                active = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int flag;
                // State zero is the only state that yields constants[1] on this path; any nonzero
                // state yields constants[4].
                if (isNonZero(this.state)) {
                    flag = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    flag = constants[1];
                }
                active = flag;
            }
            // The tick goes on only when active is nonzero; otherwise nothing else runs this tick,
            // not even updateBounds or applyState.
            if (!isNonZero(active)) {
                return;
            }
            // Kinds constants[55], constants[56] and constants[57] cannot act without a target, so
            // a null target moves them to state constants[8]. This runs before the dispatch, so
            // that branch executes below unless the health check overrides it.
            if (isNull(target) && (!isNotEqual(this.kind, constants[55]) || !isNotEqual(this.kind, constants[56])
                    || isEqual(this.kind, constants[57]))) {
                this.state = constants[8];
            }
            // Ranged kinds need a track: with a nonzero types range and a null track the tick ends
            // here, after the state change above but before the deferred hit is applied.
            if (isNull(track) && !isZero(types[this.kind].range)) {
                return;
            }
            // A hit queued in pendingHit lands on the first tick whose state is not constants[3];
            // while the enemy stays in that state the flag just waits.
            if (isNotEqual(this.state, constants[3]) && isNonZero(pendingHit ? 1 : 0)) {
                if (isNotNull(target)) {
                    // hurt receives the same power, level, alert flag and info().attackId that an
                    // immediate hit would pass, so a deferred hit does the same damage as one made
                    // on the spot.
                    target.hurt(attackPower, attackLevel, alerted, info().attackId);
                    // Dropping target here means the next tick's null-target check above may
                    // change the state of the target-dependent kinds.
                    target = null;
                }
                pendingHit = constants[1] != 0;
            }
            // Health at or below zero overrides any state set above, except when seed equals
            // constants[54]; because current is read just below, the branch for that value runs on
            // this same tick.
            if (isNotPositive(health) && isNotEqual(this.seed, constants[54])) {
                this.state = constants[4];
            }
            // Snapshot of state: a transition made inside a branch takes effect at the next tick's
            // dispatch, although applyState at the end already receives the new value.
            int current = this.state;
            // Each nesting level compares current with one literal, and the body for a match sits
            // in that level's else branch, so bodies appear in reverse order: the innermost
            // comparison's body comes first and the body for one, tested first, is the last else.
            // A value matching none of the literals changes nothing here.
            states: {
                if (isNotEqual(current, " ".length())) {
                    if (isNotEqual(current, "  ".length())) {
                        if (isNotEqual(current, "   ".length())) {
                            if (isNotEqual(current, 0x31 ^ 0x35)) {
                                if (isNotEqual(current, 0x33 ^ 0x36)) {
                                    if (isNotEqual(current, 0x65 ^ 0x63)) {
                                        if (isNotEqual(current, 0xa6 ^ 0xa1)) {
                                            if (isNotEqual(current, 0xa3 ^ 0xab)) {
                                                if (isNotEqual(current, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // This state plays a special animation:
                                                    // specialFrame(Clock.ticks) supplies the frame, and
                                                    // when it returns constants[4] the animation counts
                                                    // as finished and the state moves to constants[8].
                                                    frame = specialFrame(Clock.ticks);
                                                    if (isEqual(frame, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // This state only pins frame to constants[1];
                                                // leaving it depends on other code or on the
                                                // pre-dispatch checks that can assign a new state.
                                                frame = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // The whole behaviour of this state lives in
                                            // updateSpecial(); nothing else in the tick changes
                                            // for it.
                                            updateSpecial();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // Falling back to the home row: counter grows by
                                        // constants[4] each tick and is added to posY, so the drop
                                        // accelerates; with a step of 1 starting from 0 the enemy
                                        // moves 1, 2, 3 units on successive ticks.
                                        delay = constants[1];
                                        counter += constants[4];
                                        this.posY += counter;
                                        // Once posY reaches or passes homeY it is clamped, so a
                                        // large speed never leaves the enemy below home; counter
                                        // is reset so the next state can reuse it from
                                        // constants[1].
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
                                    // Walk animation advances only on ticks divisible by
                                    // constants[2] and only when alerted; frameStep wraps back to
                                    // constants[1] once it exceeds walkFrames.length -
                                    // constants[4].
                                    tick: {
                                        try {
                                            if (!isZero(Clock.ticks % constants[2]) || !isNonZero(alerted ? 1 : 0)) {
                                                break tick;
                                            }
                                            frameStep += constants[4];
                                            if (!isGreater(frameStep, types[this.kind].walkFrames.length - constants[4])) {
                                                break tick;
                                            }
                                            frameStep = constants[1];
                                        } catch (Exception ex) {
                                            break tick;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    delay = constants[1];
                                    // Movement for this state is delegated entirely to
                                    // updateWander() after delay is reset.
                                    updateWander();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // Timed wait: frame and delay are pinned and counter counts ticks
                                // until it exceeds constants[41] plus seed % constants[6]. With a
                                // modulus of 5, seed 13 adds 3 to the limit, while seed -13 adds
                                // -3 because the remainder keeps the seed's sign.
                                delay = constants[1];
                                frame = constants[1];
                                counter += constants[4];
                                if (isGreater(counter, constants[41] + this.seed % constants[6])) {
                                    // Leaving the wait lifts the enemy by constants[5] and hands
                                    // over to state constants[6] with counter reset, since that
                                    // state reuses counter as a fresh speed or count.
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    counter = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull(leader) && isNull(rider)) {
                            if (isNegative(pause)) {
                                // Alerted enemies of kinds above constants[67] take this animation
                                // path, which animates attack rows and walks home but never calls
                                // hurt; damage is dealt only in the other branch below.
                                if (isNonZero(alerted ? 1 : 0) && isGreater(this.kind, constants[67])) {
                                    // With no attackFrames table this path does nothing at all
                                    // this tick, leaving frame, position and counter as they were.
                                    if (isNotNull(types[this.kind].attackFrames)) {
                                        // Approach phase of the animation path: aim, advance the
                                        // row, and finish the phase when the row runs out.
                                        if (isZero(counter)) {
                                            // The aim point starts at constants[1] on both axes
                                            // and stays there unless targetKind selects the player
                                            // or the marker.
                                            int targetX = constants[1];
                                            int targetY = constants[1];
                                            if (isZero(targetKind)) {
                                                // targetKind zero reads target directly, so this
                                                // path requires a non-null target; a null one throws
                                                // and the outer catch ends the tick.
                                                targetX = target.posX;
                                                targetY = target.posY;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(targetKind, constants[4])) {
                                                targetX = targetMarker.posX;
                                                targetY = targetMarker.posY;
                                            }
                                            // frameStep advances only on ticks divisible by
                                            // constants[5], so this animation runs slower than the
                                            // tick rate, one frame per constants[5] ticks.
                                            if (isZero(Clock.ticks % constants[5])) {
                                                frameStep += constants[4];
                                            }
                                            // Being far on both axes, at least constants[49]
                                            // horizontally and constants[11] vertically, selects
                                            // attack row constants[4]; anything nearer on either
                                            // axis uses row constants[1].
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                // Reaching the row's end finishes the attack
                                                // animation: counter becomes constants[4] to start
                                                // the return phase and frameStep restarts, which
                                                // keeps the index below in range.
                                                if (isAtLeast(frameStep, types[this.kind].attackFrames[constants[4]].length)) {
                                                    counter = constants[4];
                                                    frameStep = constants[1];
                                                }
                                                frame = types[this.kind].attackFrames[constants[4]][frameStep];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameStep, types[this.kind].attackFrames[constants[1]].length)) {
                                                    counter = constants[4];
                                                    frameStep = constants[1];
                                                }
                                                frame = types[this.kind].attackFrames[constants[1]][frameStep];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(counter, constants[4])) {
                                            // Return phase: each tick closes the gap to home by
                                            // gap / constants[2], truncated toward zero, so a gap
                                            // of 10 with a divisor of 4 moves 2; any gap smaller
                                            // than the divisor moves nothing, so arrival needs
                                            // constants[6] to be at least that divisor.
                                            if (isNonZero(types[this.kind].behavior) && isZero(held ? 1 : 0)
                                                    && isZero(slowed ? 1 : 0) && isZero(stunned ? 1 : 0)) {
                                                posX += (homeX - posX) / constants[2];
                                                this.posY += (homeY - this.posY) / constants[2];
                                            }
                                            // Within constants[6] of home on both axes the cycle
                                            // ends: state becomes constants[5], and frameStep,
                                            // counter and drift restart so the next approach
                                            // counts from scratch.
                                            if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                                    && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frameStep = constants[1];
                                                counter = constants[1];
                                                drift = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Base frame by kind for the attacking branch: a chain of kind
                                    // tests assigns chosenFrame, with self set to this on every
                                    // path, and the result is written to frame before the phase
                                    // logic may override it.
                                    Enemy self;
                                    int chosenFrame;
                                    if (isNotEqual(this.kind, constants[66]) && isNotEqual(this.kind, constants[67])) {
                                        if (isNotEqual(this.kind, constants[68]) && isNotEqual(this.kind, constants[58])
                                                && isNotEqual(this.kind, constants[56])) {
                                            if (isEqual(this.kind, constants[57])) {
                                                self = this;
                                                chosenFrame = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.kind, constants[69]) && isNotEqual(this.kind, constants[72])
                                                    && isNotEqual(this.kind, constants[73]) && isNotEqual(this.kind, constants[79])
                                                    && isNotEqual(this.kind, constants[78]) && isNotEqual(this.kind, constants[75])
                                                    && isNotEqual(this.kind, constants[76]) && isNotEqual(this.kind, constants[77])
                                                    && isNotEqual(this.kind, constants[59])) {
                                                if (isEqual(this.kind, constants[88])) {
                                                    self = this;
                                                    chosenFrame = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.kind, constants[87]) && isNotEqual(this.kind, constants[55])
                                                        && isNotEqual(this.kind, constants[57]) && isNotEqual(this.kind, constants[68])
                                                        && isNotEqual(this.kind, constants[56]) && isNotEqual(this.kind, constants[89])) {
                                                    self = this;
                                                    int alternate;
                                                    // Fallback for kinds not named in the tests above:
                                                    // when Clock.ticks % constants[2] exceeds
                                                    // constants[4] the frame is constants[3] for
                                                    // behavior constants[6] and constants[1] otherwise;
                                                    // all other ticks show constants[4], giving a
                                                    // two-frame flicker.
                                                    if (isGreater(Clock.ticks % constants[2], constants[4])) {
                                                        if (isEqual(types[this.kind].behavior, constants[6])) {
                                                            alternate = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            alternate = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        alternate = constants[4];
                                                    }
                                                    chosenFrame = alternate;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    // Kinds in the test above that were not handled
                                                    // earlier in the chain take their frame from
                                                    // attackFrame(Clock.ticks).
                                                    chosenFrame = attackFrame(Clock.ticks);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                chosenFrame = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            chosenFrame = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // Kinds constants[66] and constants[67] always start from
                                        // frame constants[7] here.
                                        self = this;
                                        chosenFrame = constants[7];
                                    }
                                    self.frame = chosenFrame;
                                    // Approach phase: pick the aim point, replace the base frame
                                    // when close or for behavior zero, animate an attack row when
                                    // alerted, step toward the aim, then decide whether this tick
                                    // resolves an attack.
                                    if (isZero(counter)) {
                                        int targetX = constants[1];
                                        int targetY = constants[1];
                                        if (isZero(targetKind)) {
                                            targetX = target.posX;
                                            targetY = target.posY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(targetKind, constants[4])) {
                                            targetX = targetMarker.posX;
                                            targetY = targetMarker.posY;
                                        }
                                        // Being close horizontally, under constants[25] or under
                                        // constants[6], or having behavior zero swaps in a
                                        // kind-specific close frame; both distance tests use only
                                        // the horizontal gap.
                                        if (!isAtLeast(MathUtil.abs(targetX - posX), constants[25])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[6])
                                                || isZero(types[this.kind].behavior)) {
                                            Enemy owner;
                                            int nextFrame;
                                            pick: {
                                                if (isNotEqual(this.kind, constants[55]) && isNotEqual(this.kind, constants[68])
                                                        && isNotEqual(this.kind, constants[58])
                                                        && isNotEqual(this.kind, constants[56])) {
                                                    if (isEqual(this.kind, constants[57])) {
                                                        owner = this;
                                                        nextFrame = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.kind, constants[69]) && isNotEqual(this.kind, constants[72])
                                                                && isNotEqual(this.kind, constants[73])
                                                                && isNotEqual(this.kind, constants[79])
                                                                && isNotEqual(this.kind, constants[78])
                                                                && isNotEqual(this.kind, constants[59])) {
                                                            if (!isNotEqual(this.kind, constants[87])
                                                                    || !isNotEqual(this.kind, constants[55])
                                                                    || !isNotEqual(this.kind, constants[56])
                                                                    || isEqual(this.kind, constants[89])) {
                                                                owner = this;
                                                                nextFrame = attackFrame(Clock.ticks);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break pick;
                                                            }
                                                            owner = this;
                                                            // For the remaining kinds the close frame depends on
                                                            // the size of specialFrames: a table of exactly
                                                            // constants[3] entries gives frame constants[1], any
                                                            // other size gives constants[3].
                                                            if (isEqual(types[this.kind].specialFrames.length, constants[3])) {
                                                                nextFrame = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pick;
                                                            }
                                                        } else {
                                                            owner = this;
                                                        }
                                                        nextFrame = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    owner = this;
                                                    nextFrame = constants[7];
                                                }
                                            }
                                            owner.frame = nextFrame;
                                        }
                                        // An alerted enemy that is close or has behavior zero
                                        // re-picks its frame from the size of specialFrames,
                                        // replacing the kind-specific choice made just above.
                                        if (isNonZero(alerted ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[11])
                                                || isZero(types[this.kind].behavior))) {
                                            int nextFrame;
                                            if (isEqual(types[this.kind].specialFrames.length, constants[3])) {
                                                nextFrame = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                nextFrame = constants[3];
                                            }
                                            frame = nextFrame;
                                        }
                                        // Alerted enemies advance an attack row on every tick
                                        // here, with no tick divisor, using the far row when at
                                        // least constants[49] and constants[11] away; frameStep
                                        // wraps to restart the row instead of ending the phase.
                                        if (isNonZero(alerted ? 1 : 0)) {
                                            frameStep += constants[4];
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                if (isAtLeast(frameStep, types[this.kind].attackFrames[constants[4]].length)) {
                                                    frameStep = constants[1];
                                                }
                                                frame = types[this.kind].attackFrames[constants[4]][frameStep];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameStep, types[this.kind].attackFrames[constants[1]].length)) {
                                                    frameStep = constants[1];
                                                }
                                                frame = types[this.kind].attackFrames[constants[1]][frameStep];
                                            }
                                        }
                                        // Landing on frame constants[3], constants[7] or
                                        // constants[9] ends the approach by setting counter to
                                        // constants[4]; the attack test below fires whenever
                                        // counter equals constants[4], so this and the two range
                                        // checks force an attack on this tick.
                                        if (!isNotEqual(frame, constants[3]) || !isNotEqual(frame, constants[7])
                                                || isEqual(frame, constants[9])) {
                                            counter = constants[4];
                                        }
                                        // The horizontal step toward the aim is (targetX - posX) /
                                        // constants[3], truncated toward zero, so a gap of -9 with
                                        // a divisor of 4 moves -2. It needs a nonzero behavior and
                                        // none of held, slowed or stunned.
                                        if (isNonZero(types[this.kind].behavior) && isZero(held ? 1 : 0)
                                                && isZero(slowed ? 1 : 0) && isZero(stunned ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[3];
                                        }
                                        // Straying more than range from homeX on either side ends
                                        // the approach, keeping the enemy tethered within range of
                                        // homeX.
                                        if (isGreater(posX, homeX + types[this.kind].range)) {
                                            counter = constants[4];
                                        }
                                        if (isLess(posX, homeX - types[this.kind].range)) {
                                            counter = constants[4];
                                        }
                                        // Only behaviors constants[2] and constants[6] also follow
                                        // the aim vertically, by 1 / constants[21] of the gap per
                                        // tick, and only held blocks that step.
                                        if ((!isNotEqual(types[this.kind].behavior, constants[2])
                                                || isEqual(types[this.kind].behavior, constants[6])) && isZero(held ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[21];
                                        }
                                        // drift counts approach ticks here, so an approach lasting
                                        // past constants[13] ticks resolves an attack even if the
                                        // aim point is never reached.
                                        drift += constants[4];
                                        // An attack resolves when any group holds: alerted and
                                        // within constants[49] across and under constants[16]
                                        // vertically; within constants[13] on both axes; drift
                                        // above constants[13]; counter at constants[4]; or attack
                                        // id constants[92] or constants[93] with frameStep at row
                                        // constants[1]'s length minus constants[5]. Java binds &&
                                        // before ||, so each group is tested whole.
                                        if (isNonZero(alerted ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])
                                                || isLess(MathUtil.abs(targetX - posX), constants[13])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[13])
                                                || !isAtMost(drift, constants[13]) || !isNotEqual(counter, constants[4])
                                                || isNotNull(types) && isNotNull(types[this.kind].attackFrames)
                                                && isEqual(frameStep, types[this.kind].attackFrames[constants[1]].length - constants[5])
                                                && (!isNotEqual(info().attackId, constants[92]) || isEqual(info().attackId, constants[93]))) {
                                            // Resolving always ends the approach, so the next tick
                                            // runs the return phase whatever happens below.
                                            counter = constants[4];
                                            if (isZero(targetKind)) {
                                                // Melee: an alerted enemy within constants[49]
                                                // across and constants[16] vertically hurts the
                                                // player at once, then adds the visual effect that
                                                // info().attackId selects.
                                                if (isNonZero(alerted ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                    pendingHit = constants[1] != 0;
                                                    // Each attack id maps to fixed effect ids; where
                                                    // direction matters, spawn is used when target.posX
                                                    // is greater than posX and spawnFacing with (byte)
                                                    // constants[54] otherwise, so the effect is mirrored
                                                    // toward a target on the left.
                                                    if (isEqual(info().attackId, constants[67])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            Effects.spawn(constants[94], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(info().attackId, constants[66])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            Effects.spawn(constants[95], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(info().attackId, constants[96])) {
                                                        Effects.attach(constants[97], target, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(info().attackId, constants[98])) {
                                                        // Here only shakeTime is gated on the target being
                                                        // Player.local(); shakePhase is reset for any
                                                        // target. The three spawns sit at the target's x and
                                                        // constants[41] to either side, all at homeY +
                                                        // TileMap.offset.
                                                        if (isSame(target, Player.local())) {
                                                            World.shakeTime = constants[4];
                                                        }
                                                        World.shakePhase = constants[1];
                                                        Effects.spawn(constants[99], target.posX, homeY + TileMap.offset, constants[5]);
                                                        Effects.spawn(constants[99], target.posX - constants[41], homeY + TileMap.offset, constants[5]);
                                                        Effects.spawn(constants[99], target.posX + constants[41], homeY + TileMap.offset, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(info().attackId, constants[100])) {
                                                        // Both shake fields are set only when the player hit
                                                        // is Player.local(); hits on other players leave
                                                        // World.shakeTime and World.shakePhase untouched.
                                                        if (isSame(target, Player.local())) {
                                                            World.shakeTime = constants[4];
                                                            World.shakePhase = constants[1];
                                                        }
                                                        if (isGreater(target.posX, posX)) {
                                                            // This effect starts at posY minus height /
                                                            // constants[5] plus constants[6], and the two sides
                                                            // use different effect ids, constants[101] and
                                                            // constants[102], instead of a mirrored spawn.
                                                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        Effects.spawn(constants[103], target.posX, target.posY - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.posX - constants[41], target.posY - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.posX + constants[41], target.posY - target.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(info().attackId, constants[104])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            // The effect is offset by width / constants[5]
                                                            // toward the target's side and raised by height /
                                                            // constants[5] plus constants[6]; the target then
                                                            // gets effect constants[106] attached.
                                                            Effects.spawn(constants[105], posX + width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants[105], posX - width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.attach(constants[106], target, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(info().attackId, constants[107])) {
                                                        if (isSame(target, Player.local())) {
                                                            World.shakeTime = constants[4];
                                                            World.shakePhase = constants[1];
                                                        }
                                                        Effects.attach(constants[108], target, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(info().attackId, constants[109]) && isNotEqual(info().attackId, constants[110])) {
                                                        if (isNotEqual(info().attackId, constants[111]) && isNotEqual(info().attackId, constants[112])) {
                                                            if (isNotEqual(info().attackId, constants[113]) && isNotEqual(info().attackId, constants[114])) {
                                                                if (isEqual(info().attackId, constants[115])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        Effects.spawn(constants[116], posX + width / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants[116], posX - width / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.attach(constants[108], target, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(info().attackId, constants[117]) && isNotEqual(info().attackId, constants[118])) {
                                                                    // Single ids follow, each spawning its effect at
                                                                    // width / constants[5] from posX toward the target's
                                                                    // side, mirrored with constants[54] when the target
                                                                    // is not to the right.
                                                                    if (isEqual(info().attackId, constants[93])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[119], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[92])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[120])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[121], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[121], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[122])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[123])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[94], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[94], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[124])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[125])) {
                                                                        // Ids constants[125] and constants[128] add a second
                                                                        // effect at the target's position; when mirrored,
                                                                        // that target effect takes constants[54] as its last
                                                                        // argument instead of constants[4].
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[127], target.posX, target.posY, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], target.posX, target.posY, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(info().attackId, constants[128])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], target.posX, target.posY, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[78], target.posX, target.posY, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Ids constants[117] and constants[118]: side effect
                                                                    // constants[119] from the enemy plus effect
                                                                    // constants[106] attached to the target.
                                                                    if (isGreater(target.posX, posX)) {
                                                                        Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants[119], posX - width / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.attach(constants[106], target, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Ids constants[113] and constants[114] shake for
                                                                // the local player, attach constants[129] and
                                                                // scatter four constants[130] effects: two at
                                                                // constants[41] either side and above, two at
                                                                // constants[21] either side at the target's height.
                                                                if (isSame(target, Player.local())) {
                                                                    World.shakeTime = constants[4];
                                                                    World.shakePhase = constants[1];
                                                                }
                                                                Effects.attach(constants[129], target, constants[5]);
                                                                Effects.spawn(constants[130], target.posX - constants[41], target.posY - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], target.posX + constants[41], target.posY - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], target.posX - constants[21], target.posY, constants[5]);
                                                                Effects.spawn(constants[130], target.posX + constants[21], target.posY, constants[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Ids constants[111] and constants[112] spawn
                                                            // constants[95] toward the target, add
                                                            // constants[131] facing the enemy's own facing, and
                                                            // attach constants[108] to the target.
                                                            if (isGreater(target.posX, posX)) {
                                                                Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            Effects.spawnFacing(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            Effects.attach(constants[108], target, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Ids constants[109] and constants[110] use the same
                                                        // shake and four-effect scatter as ids
                                                        // constants[113] and constants[114] above.
                                                        if (isSame(target, Player.local())) {
                                                            World.shakeTime = constants[4];
                                                            World.shakePhase = constants[1];
                                                        }
                                                        Effects.attach(constants[129], target, constants[5]);
                                                        Effects.spawn(constants[130], target.posX - constants[41], target.posY - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], target.posX + constants[41], target.posY - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], target.posX - constants[21], target.posY, constants[5]);
                                                        Effects.spawn(constants[130], target.posX + constants[21], target.posY, constants[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants[25])
                                                        || isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    // Ranged behaviour applies when the horizontal gap
                                                    // is at least constants[25] or the vertical gap at
                                                    // least constants[16]; a nearer target that failed
                                                    // the melee test falls through to the direct hurt in
                                                    // the final else.
                                                    if (isNonZero(alerted ? 1 : 0)) {
                                                        if (isEqual(info().attackId, constants[67])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                Effects.spawn(constants[71], target.posX, target.posY, constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[71], target.posX, target.posY, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(info().attackId, constants[66])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                Effects.spawn(constants[56], target.posX, target.posY, constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants[56], target.posX, target.posY, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(info().attackId, constants[96]) && isNotEqual(info().attackId, constants[98])) {
                                                            // Ids constants[96] and constants[98] skip this
                                                            // whole chain and fire a projectile in the final
                                                            // else; the rest either hurt at once with an effect
                                                            // or fire a shot.
                                                            if (isEqual(info().attackId, constants[100])) {
                                                                Effects.attach(constants[132], target, constants[5]);
                                                                // For instant ranged hits pendingHit is reset before
                                                                // hurt, so the deferred-hit check at the top of a
                                                                // later tick does not hurt the player again unless
                                                                // pendingHit is set anew.
                                                                pendingHit = constants[1] != 0;
                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(info().attackId, constants[104])) {
                                                                if (isSame(target, Player.local())) {
                                                                    World.shakeTime = constants[4];
                                                                    World.shakePhase = constants[1];
                                                                }
                                                                Effects.attach(constants[133], target, constants[5]);
                                                                pendingHit = constants[1] != 0;
                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(info().attackId, constants[107])) {
                                                                // The shot starts (facing - constants[4]) *
                                                                // constants[31] from posX, so facing equal to
                                                                // constants[4] spawns it at posX and constants[54]
                                                                // shifts it; it carries highShot, the attack id,
                                                                // power, level and the target.
                                                                Projectile.fire(posX + (facing - constants[4]) * constants[31], this.posY - constants[31],
                                                                        alerted, highShot, info().attackId, attackPower, attackLevel, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(info().attackId, constants[109]) && isNotEqual(info().attackId, constants[110])) {
                                                                if (isNotEqual(info().attackId, constants[111]) && isNotEqual(info().attackId, constants[112])) {
                                                                    if (isNotEqual(info().attackId, constants[113]) && isNotEqual(info().attackId, constants[114])) {
                                                                        if (isEqual(info().attackId, constants[115])) {
                                                                            Effects.attach(constants[134], target, constants[5]);
                                                                            pendingHit = constants[1] != 0;
                                                                            target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(info().attackId, constants[117])
                                                                                && isNotEqual(info().attackId, constants[118])) {
                                                                            // Each single id below spawns one effect id
                                                                            // constants[6] to either side of the target and
                                                                            // attaches the same id to it before hurting; ids
                                                                            // constants[125] and constants[128] also attach a
                                                                            // second effect.
                                                                            if (isEqual(info().attackId, constants[93])) {
                                                                                Effects.spawn(constants[129], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[129], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[129], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[92])) {
                                                                                Effects.spawn(constants[135], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[135], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[135], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[120])) {
                                                                                Effects.spawn(constants[94], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[94], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[94], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[122])) {
                                                                                Effects.spawn(constants[121], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[121], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[121], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[123])) {
                                                                                Effects.spawn(constants[113], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[113], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[113], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[124])) {
                                                                                Effects.spawn(constants[95], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[95], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[95], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[125])) {
                                                                                Effects.spawn(constants[136], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[136], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[136], target, constants[4]);
                                                                                Effects.attach(constants[127], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(info().attackId, constants[128])) {
                                                                                Effects.spawn(constants[137], target.posX + constants[6], target.posY, constants[4]);
                                                                                Effects.spawn(constants[137], target.posX - constants[6], target.posY, constants[4]);
                                                                                Effects.attach(constants[137], target, constants[4]);
                                                                                Effects.attach(constants[78], target, constants[4]);
                                                                                pendingHit = constants[1] != 0;
                                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Ids constants[117] and constants[118] hurt at
                                                                            // range with only effect constants[138] attached to
                                                                            // the target.
                                                                            Effects.attach(constants[138], target, constants[4]);
                                                                            pendingHit = constants[1] != 0;
                                                                            target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Ids constants[113] and constants[114] fire instead
                                                                        // of hurting directly, with spawn offsets of
                                                                        // constants[16] across and constants[21] up.
                                                                        Projectile.fire(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], alerted, highShot, info().attackId, attackPower, attackLevel, target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Ids constants[111] and constants[112] shake for
                                                                    // the local player and attach constants[139] before
                                                                    // the hit.
                                                                    if (isSame(target, Player.local())) {
                                                                        World.shakeTime = constants[4];
                                                                        World.shakePhase = constants[1];
                                                                    }
                                                                    Effects.attach(constants[139], target, constants[4]);
                                                                    pendingHit = constants[1] != 0;
                                                                    target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Ids constants[109] and constants[110] shake for
                                                                // the local player, attach constants[140] and add
                                                                // two constants[141] effects at constants[21] either
                                                                // side of the target.
                                                                if (isSame(target, Player.local())) {
                                                                    World.shakeTime = constants[4];
                                                                    World.shakePhase = constants[1];
                                                                }
                                                                Effects.attach(constants[140], target, constants[5]);
                                                                Effects.spawn(constants[141], target.posX - constants[21], target.posY, constants[5]);
                                                                Effects.spawn(constants[141], target.posX + constants[21], target.posY, constants[5]);
                                                                pendingHit = constants[1] != 0;
                                                                target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Ids constants[96] and constants[98] use the same
                                                            // projectile offsets as ids constants[113] and
                                                            // constants[114].
                                                            Projectile.fire(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], alerted,
                                                                    highShot, info().attackId, attackPower, attackLevel, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // A non-alerted enemy fires lowShot from posX -
                                                        // constants[6], with facing * constants[11] added to
                                                        // posY, whatever the attack id.
                                                        Projectile.fire(posX - constants[6], this.posY + facing * constants[11], alerted, lowShot, info().attackId,
                                                                attackPower, attackLevel, target);
                                                    }
                                                    // The ranged path resets pendingHit for every
                                                    // variant, including those that already reset it
                                                    // before calling hurt.
                                                    pendingHit = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Nearer than the ranged thresholds but outside
                                                    // melee, or not alerted: the player is hurt
                                                    // directly, with no effect, before pendingHit is
                                                    // reset.
                                                    target.hurt(attackPower, attackLevel, alerted, info().attackId);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    pendingHit = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(targetKind, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // Against a marker, being within constants[25]
                                                // across and constants[16] vertically marks it hit;
                                                // otherwise a shot is fired at it with fireAt,
                                                // raised by a further constants[21] when alerted.
                                                if (isLess(MathUtil.abs(targetX - posX), constants[25])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    targetMarker.hit = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(alerted ? 1 : 0)) {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], targetMarker);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11], targetMarker);
                                                }
                                                // All three marker outcomes reset pendingHit.
                                                pendingHit = constants[1] != 0;
                                            }
                                        }
                                        // Facing follows the aim point on every approach tick:
                                        // constants[4] when posX is less than targetX,
                                        // constants[54] when equal or greater. It is set after
                                        // this tick's attack, so it shapes the offsets of the next
                                        // one.
                                        int newFacing;
                                        if (isLess(posX, targetX)) {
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
                                        // Return phase for this branch works as in the animation
                                        // path above, except frameStep is not reset on arrival, so
                                        // the next approach resumes the row where it stopped.
                                        if (isNonZero(types[this.kind].behavior) && isZero(held ? 1 : 0)
                                                && isZero(slowed ? 1 : 0) && isZero(stunned ? 1 : 0)) {
                                            posX += (homeX - posX) / constants[2];
                                            this.posY += (homeY - this.posY) / constants[2];
                                        }
                                        if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                                && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            counter = constants[1];
                                            drift = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With pause zero or positive the whole tick's movement and
                                // animation for this state come from updatePause().
                                updatePause();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // Linked enemies hand their behaviour for this state to
                            // updateLinked().
                            updateLinked();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // Idle state: alerted enemies of kinds above constants[67] that have
                        // walkFrames walk in place and leave after a seeded count once the clock
                        // gate passes; all others choose an idle style from their behavior.
                        delay = constants[1];
                        if (isNonZero(alerted ? 1 : 0) && isGreater(this.kind, constants[67])) {
                            if (isNotNull(types[this.kind].walkFrames)) {
                                counter += constants[4];
                                // frameStep advances every constants[5] ticks while counter grows
                                // every tick, so the frame rate and the wait length are
                                // independent.
                                if (isZero(Clock.ticks % constants[5])) {
                                    frameStep += constants[4];
                                }
                                if (isAtLeast(frameStep, types[this.kind].walkFrames.length)) {
                                    frameStep = constants[1];
                                }
                                frame = types[this.kind].walkFrames[frameStep];
                                // The count limit is constants[11] + seed % constants[11]; with a
                                // modulus of 10, seed 23 adds 3 and seed -23 subtracts 3. Both the
                                // count and the clock gate must pass, so a closed gate only delays
                                // the switch while counter keeps growing.
                                if (isGreater(counter, constants[11] + this.seed % constants[11])
                                        && isNonNegative(compare(System.currentTimeMillis() - (startTime + timeOffset), 0L))) {
                                    this.state = constants[6];
                                    counter = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // The behavior byte picks the idle style: the first four values tested
                            // use the timed idle further down, the next two use the walk idle, and
                            // any other value does nothing in this state.
                            byte behavior = types[this.kind].behavior;
                            if (isNotEqual(behavior, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && isNotEqual(behavior, " ".length())
                                    && isNotEqual(behavior, "  ".length()) && isNotEqual(behavior, "   ".length())) {
                                if (isNotEqual(behavior, 0x62 ^ 0x66) && isNotEqual(behavior, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    walk: {
                                        // A non-alerted walker of a kind below constants[55]
                                        // blinks between frames constants[1] and constants[4] by
                                        // Clock.ticks; higher kinds ask walkFrame(Clock.ticks).
                                        if (isZero(alerted ? 1 : 0)) {
                                            if (isLess(this.kind, constants[55])) {
                                                int nextFrame;
                                                if (isGreater(Clock.ticks % constants[2], constants[4])) {
                                                    nextFrame = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    nextFrame = constants[4];
                                                }
                                                frame = nextFrame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                frame = walkFrame(Clock.ticks);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // An alerted walker shows walkFrames[frameStep]
                                            // without advancing it; a failed lookup is printed and
                                            // the count below still runs.
                                            try {
                                                frame = types[this.kind].walkFrames[frameStep];
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                break walk;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // The walk idle ends once counter exceeds seed % constants[3],
                                    // with no clock gate and without resetting counter; a negative
                                    // seed pulls the limit below zero.
                                    counter += constants[4];
                                    if (!isGreater(counter, this.seed % constants[3])) {
                                        // break states leaves the dispatch at once and goes
                                        // straight to the shared end-of-tick steps.
                                        break states;
                                    }
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // Timed idle: kind groups get fixed frames, constants[4],
                                // constants[7] or constants[2], and all remaining kinds show
                                // constants[1].
                                if (isNotEqual(this.kind, constants[66]) && isNotEqual(this.kind, constants[67])) {
                                    if (isNotEqual(this.kind, constants[78]) && isNotEqual(this.kind, constants[57])
                                            && isNotEqual(this.kind, constants[68]) && isNotEqual(this.kind, constants[58])
                                            && isNotEqual(this.kind, constants[56]) && isNotEqual(this.kind, constants[69])
                                            && isNotEqual(this.kind, constants[72]) && isNotEqual(this.kind, constants[73])
                                            && isNotEqual(this.kind, constants[79]) && isNotEqual(this.kind, constants[74])) {
                                        if (isNotEqual(this.kind, constants[55]) && isNotEqual(this.kind, constants[56])) {
                                            if (isEqual(this.kind, constants[89])) {
                                                frame = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int kindValue = this.kind;
                                                int stepValue = constants[4];
                                                frame = constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    frame = constants[4];
                                }
                                // Same seeded limit and clock gate as the alerted walker above,
                                // but here counter is left as it is when switching to state
                                // constants[6].
                                counter += constants[4];
                                if (isGreater(counter, constants[11] + this.seed % constants[11])
                                        && isNonNegative(compare(System.currentTimeMillis() - (startTime + timeOffset), 0L))) {
                                    this.state = constants[6];
                                }
                                // Alerted enemies override the kind frame with a blink between
                                // constants[1] and constants[4], driven by Clock.ticks %
                                // constants[91].
                                if (isNonZero(alerted ? 1 : 0)) {
                                    int nextFrame;
                                    if (isGreater(Clock.ticks % constants[91], constants[4])) {
                                        nextFrame = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[4];
                                    }
                                    frame = nextFrame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Knocked-off state: every status flag is cleared first on each tick, so an
                    // enemy sent here is no longer held, slowed, stunned, poisoned or marked hit.
                    hit = constants[1] != 0;
                    held = constants[1] != 0;
                    poisoned = constants[1] != 0;
                    slowed = constants[1] != 0;
                    stunned = constants[1] != 0;
                    // Kinds constants[63] and constants[64] skip all the motion below and only
                    // wait 1200 ms from stateTime before returning to state constants[1].
                    if (isNotEqual(this.kind, constants[63]) && isNotEqual(this.kind, constants[64])) {
                        // Ballistic fall: counter is the vertical speed, growing by constants[4]
                        // each tick and added to posY before any bounce test.
                        counter += constants[4];
                        this.posY += counter;
                        // The drift rule depends on a player's weapon kind: focusedPlayer if set,
                        // else Player.local(). A focusedPlayer without equipment leaves drift
                        // unchanged rather than falling back to the local player.
                        if (isNotNull(focusedPlayer)) {
                            if (isNotNull(focusedPlayer.equipment)) {
                                // Weapon kinds above constants[65] push drift further out every
                                // constants[10] ticks: above constants[4] it gains constants[6],
                                // below constants[54] it loses constants[6], and inside that band
                                // it stays put.
                                if (isGreater(focusedPlayer.equipment.weapon.kind, constants[65])) {
                                    if (isZero(Clock.ticks % constants[10])) {
                                        if (isGreater(drift, constants[4])) {
                                            drift += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(drift, constants[54])) {
                                            drift -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Clock.ticks % constants[5])) {
                                    // Other weapons pull drift back toward the band every
                                    // constants[5] ticks by constants[4]; a drift of 5 with a band
                                    // edge of 1 and a step of 1 reaches the edge after four such
                                    // ticks.
                                    if (isGreater(drift, constants[4])) {
                                        drift -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(drift, constants[54])) {
                                        drift += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull(Player.local()) && isNotNull(Player.local().equipment)) {
                            // With no focusedPlayer, the same two rules run against
                            // Player.local(), provided it and its equipment exist; otherwise drift
                            // is left alone.
                            if (isGreater(Player.local().equipment.weapon.kind, constants[65])) {
                                if (isZero(Clock.ticks % constants[10])) {
                                    if (isGreater(drift, constants[4])) {
                                        drift += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(drift, constants[54])) {
                                        drift -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(Clock.ticks % constants[5])) {
                                if (isGreater(drift, constants[4])) {
                                    drift -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(drift, constants[54])) {
                                    drift += constants[4];
                                }
                            }
                        }
                        // posX moves by drift on every tick of the fall, so a change of sign in
                        // drift reverses horizontal travel.
                        posX += drift;
                        // Fall frame by kind through a chain of kind tests, with self set to this
                        // on every path; the result is written to frame before the playfield test.
                        Enemy self;
                        int chosenFrame;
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
                                            self = this;
                                            chosenFrame = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (isNotEqual(this.kind, constants[80]) && isNotEqual(this.kind, constants[81])
                                                && isNotEqual(this.kind, constants[82]) && isNotEqual(this.kind, constants[83])
                                                && isNotEqual(this.kind, constants[84]) && isNotEqual(this.kind, constants[85])
                                                && isNotEqual(this.kind, constants[86])) {
                                            if (isEqual(this.kind, constants[87])) {
                                                self = this;
                                                chosenFrame = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.kind, constants[88])) {
                                                self = this;
                                                chosenFrame = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.kind, constants[89])) {
                                                self = this;
                                                chosenFrame = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                // Kinds not named in the chain get frame
                                                // constants[11] when alerted and constants[5]
                                                // otherwise.
                                                self = this;
                                                int alternate;
                                                if (isNonZero(alerted ? 1 : 0)) {
                                                    alternate = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    alternate = constants[5];
                                                }
                                                chosenFrame = alternate;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            chosenFrame = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        chosenFrame = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    chosenFrame = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                chosenFrame = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            self = this;
                            chosenFrame = constants[7];
                        }
                        self.frame = chosenFrame;
                        // Left the playfield: reset to the spawn state.
                        if (!isAtMost(this.posY, World.bottomRow * constants[25]) || !isAtLeast(posX, World.leftColumn * constants[25])
                                || isGreater(posX, World.rightColumn * constants[25])) {
                            // Limits are World column and row indices scaled by constants[25]. The
                            // reset returns at once, so updateBounds, the removal test and
                            // applyState are all skipped on this tick.
                            counter = constants[1];
                            drift = constants[1];
                            // Speed, drift and both coordinates go back to constants[1], so the
                            // enemy restarts from a fixed spot.
                            posX = this.posY = constants[1];
                            // Restoring maxHealth lets the reset enemy act again; without it the
                            // health check at the top would force state constants[4] on the next
                            // tick unless seed equals constants[54].
                            health = info().maxHealth;
                            this.state = constants[1];
                            // Kinds below constants[55] rest on frame constants[1]; others ask
                            // restFrame(Clock.ticks).
                            if (isLess(this.kind, constants[55])) {
                                frame = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                frame = restFrame(Clock.ticks);
                            }
                            delay = constants[1];
                            return;
                        }
                        // A tile with all bits of constants[5] set bounces the enemy, but only
                        // while bounceTime is zero. Speeds above constants[2] become the fixed
                        // constants[90]; a speed of 3 that does not exceed constants[2] becomes
                        // -3, so the enemy rises as counter grows again.
                        if (isZero(bounceTime) && isEqual(TileMap.tileAt(posX, this.posY) & constants[5], constants[5])) {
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
                            // bounceTime of constants[17] ticks must run down before the next
                            // bounce test, giving the enemy time to leave the tile.
                            bounceTime = constants[17];
                        }
                        // One tick is taken off the cooldown per falling tick, so it reaches zero
                        // again and bounces are re-enabled.
                        if (isPositive(bounceTime)) {
                            bounceTime -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compare(System.currentTimeMillis() - stateTime, 1200L))) {
                        // More than 1200 ms after stateTime these kinds return to state
                        // constants[1]; until then the tick changes nothing here.
                        this.state = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Shared end of the tick for every branch that did not return early.
            updateBounds();
            // Removal needs both removable and health at or below zero; otherwise a dead enemy
            // stays in World.enemies.
            if (isNonZero(removable ? 1 : 0) && isNotPositive(health)) {
                World.enemies.removeElement(this);
                "".length();
            }
            // applyState receives the state after this tick's transitions, not the value
            // dispatched on, and it runs even after the enemy was removed.
            applyState((byte) constants[4], this.state);
        } catch (Exception ex) {
            // A failure anywhere in the tick is printed and ends it; no field is rolled back.
            ex.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }
}
