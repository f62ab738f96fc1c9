/*
 * Advances one enemy by one game tick. tick first checks that the enemy's type definition and
 * current sprite exist and that it has a state, then delivers a queued hit and applies the
 * depleted-health switch. It then runs the branch for the current state value and finally calls
 * moveTowardTarget, may drop the enemy from Stage.enemies, and passes the state to updateAll.
 * Per-type data comes from the static definitions array indexed by type, and nearly every number
 * is read from the static consts table, so both must be filled before any Enemy is built or
 * ticked. The fields step, frameIndex and drift mean different things in different states, so any
 * code that changes state must leave them as the next state expects.
 */
package t;

public final class Enemy extends Entity {
    /**
     * Index into definitions; each tick reads definitions[type], so a value outside that array
     * throws inside tick and the tick is abandoned by its catch. It is also compared against many
     * consts entries to pick type-specific frames, timers and attack behaviour.
     */
    public int type;
    /**
     * Passed unchanged, together with attack and elite, to target.takeHit and to Projectile.launch
     * whenever this enemy strikes a target.
     */
    public int accuracy;
    public boolean active;
    /**
     * Checked with isReady at the start of the state 3 branch; while it is not ready the enemy
     * runs updateWaiting instead of attacking.
     */
    private short attackTimer;
    /**
     * Per-enemy variation: seed modulo several consts entries lengthens or shortens timed states
     * so that enemies of one type do not act in lockstep, and a seed equal to consts[54] exempts
     * the enemy from the depleted-health state switch. Java's % keeps the sign of the dividend, so
     * a negative seed gives a negative remainder and a shorter wait.
     */
    public short seed;
    /**
     * Counter whose meaning depends on state: the vertical speed added to y in states 1 and 6, an
     * elapsed-tick count in states 2 and 4, and the attack phase in state 3, where zero means
     * approaching and striking and consts[4] means returning home.
     */
    private int step;
    /**
     * Static, so one delay is shared by every enemy; the idle timers in state 2 wait until the
     * current time passes stateStart plus this value.
     */
    private static long stateDelay;
    /**
     * Position inside the current walkFrames or attackFrames row. Each branch that advances it
     * wraps it back to consts[1] before it is used as an index, and arrival home in the
     * higher-type elite attack path clears it.
     */
    private int frameIndex;
    /**
     * When this or guardTarget is non-null, the state 3 branch hands the enemy to updateFollow and
     * skips its own attack logic.
     */
    private Enemy leader;
    /**
     * Facing: state 3 sets it to consts[4] when the enemy is left of its aim point and to
     * consts[54] otherwise, and launch offsets multiply by it. The initializer reads consts, so
     * consts must be assigned before the first Enemy is constructed or construction throws a
     * NullPointerException.
     */
    public int direction = Enemy.consts[4];
    public Actor linkedActor;
    /**
     * When isDepleted reports it, tick switches to state consts[4] before dispatch unless seed
     * equals consts[54]; the out-of-bounds reset in state 1 refills it from the definition's
     * maxHealth.
     */
    public int health;
    /**
     * Time in milliseconds that the state 2 timers compare with System.currentTimeMillis, offset
     * by the shared stateDelay.
     */
    private long stateStart;
    /**
     * Cleared by states 2, 4, 5 and 6 and by the out-of-bounds reset, so those states start
     * without horizontal speed.
     */
    private int speedX;
    private int originX;
    /**
     * Vertical position: states 1 and 6 add step to it, state 3 eases it toward its aim point or
     * home, and it is compared with homeY and with the stage's bottom bound.
     */
    public int y;
    /**
     * Divided by consts[5] to shift effect spawn points toward the side the target is on.
     */
    public int width;
    /**
     * Resting height: state 6 falls until y reaches it and clamps there, state 3 eases back toward
     * it, and one attack type places its ground effects at homeY plus TileMap.offsetY.
     */
    public int homeY;
    /**
     * Only an enemy with this flag set is removed from Stage.enemies once its health is depleted.
     */
    private boolean removable;
    /**
     * Divided by consts[5] to raise some effect spawn points above y.
     */
    public int height;
    /**
     * Projectile kind launched by the non-elite ranged strike; elite ranged strikes use
     * projectileType instead.
     */
    public short altProjectileType;
    /**
     * Stops the horizontal chase, the vertical follow and the easing back home in state 3; cleared
     * with the other status flags every tick in state 1.
     */
    public boolean frozen;
    /**
     * A null companion combined with a nonzero attackRange in the definition makes tick return
     * before pending hits, dispatch or movement.
     */
    private Companion companion;
    /**
     * Dispatch key for tick; values 1 to 9 each select a branch, and the pre-dispatch checks may
     * overwrite it first.
     */
    public int state;
    /**
     * Cleared every tick in state 1 together with frozen, poisoned, held and bound.
     */
    public boolean burning;
    /**
     * Horizontal position: state 1 adds drift to it, state 3 eases it toward the aim point or home
     * and limits it by attackRange around homeX.
     */
    public int x;
    /**
     * Projectile kind for the elite ranged strikes that call Projectile.launch.
     */
    public short projectileType;
    public static Companion sharedCompanion;
    /**
     * Aim point when targetKind equals consts[4]: state 3 chases its x and y, fires projectiles at
     * it, and sets its reached flag once the enemy is close.
     */
    private Waypoint waypoint;
    public int depth;
    /**
     * Sprite index into the definition's sprites. For non-elite enemies tick refuses to run when
     * it is past the array or names a null sprite, so every branch that assigns it must stay
     * within the sprite count.
     */
    private int frame;
    /**
     * Cooldown after a tile bounce in state 1; while positive no further bounce can start, and it
     * counts down by consts[4] each tick.
     */
    private int bounceTimer;
    /**
     * Actor attacked in state 3 when targetKind is zero; it is dropped after a queued hit is
     * delivered, and a null target sends types consts[55], consts[56] and consts[57] to state
     * consts[8].
     */
    private Actor target;
    /**
     * Static table supplying nearly every number in tick: state values, thresholds, divisors and
     * effect ids. Every read indexes it directly, so it must hold enough entries for the highest
     * index read or the tick throws and is abandoned.
     */
    private static int[] consts;
    /**
     * For types consts[63] and consts[64] in state 1 the enemy waits until more than 1200 ms have
     * passed since this time.
     */
    private long waitStart;
    /**
     * Marks a hit queued for later delivery. Before dispatch, when the state is not consts[3], a
     * set flag delivers one takeHit to target and is cleared; the state 3 strike code also clears
     * it after hitting directly or launching.
     */
    public boolean hitPending;
    /**
     * Selects alternative animation rows and attack variants throughout tick, and lets an elite
     * enemy skip the sprite range check before dispatch.
     */
    public boolean elite;
    /**
     * With frozen and bound, stops the state 3 horizontal chase and the easing back home; unlike
     * frozen it does not stop the vertical follow.
     */
    public boolean held;
    /**
     * When non-null, state 1 reads this actor's weapon instead of Actor.getInstance() to steer
     * drift; if it is set but has no equipment, drift is left unchanged rather than falling back
     * to the instance.
     */
    public static Actor overridePlayer;
    /**
     * When non-null, like leader, the state 3 branch hands the enemy to updateFollow instead of
     * letting it attack on its own.
     */
    private Actor guardTarget;
    /**
     * Chooses what state 3 aims at: zero uses target, consts[4] uses waypoint, and any other value
     * keeps the aim point at consts[1], consts[1] and takes no strike action.
     */
    private int targetKind;
    /**
     * Anchor of the leash: in state 3 an x farther than the definition's attackRange from homeX
     * ends the attack phase, and the return phase eases x back here.
     */
    public int homeX;
    public boolean poisoned;
    /**
     * Damage argument passed with accuracy to takeHit and Projectile.launch.
     */
    public int attack;
    /**
     * Per-type data indexed by type: sprites, walkFrames, attackFrames, moveType, attackRange and
     * attackType all come from here, and a null entry stops the tick before any state logic.
     */
    public static EnemyDefinition[] definitions;
    /**
     * Reused by two states: in state 3 it counts ticks of the current attack so that a long attack
     * forces a strike, and in state 1 it is the horizontal speed added to x.
     */
    private int drift;
    public int value;
    public Actor lastAttacker;
    /**
     * With frozen and held, stops the state 3 horizontal chase and the easing back home, but not
     * the vertical follow.
     */
    public boolean bound;

    /**
     * Order inside matters: the eligibility check, the null-target switch, the companion check,
     * pending-hit delivery and the depleted-health switch all run before dispatch and so decide
     * which branch runs this tick; moveTowardTarget, removal and updateAll run after dispatch
     * unless a branch returned early.
     */
    public final void tick() {
        try {
            int allowed;
            // allowed records whether this tick may run. It gets consts[1] when the type has no
            // definition, when the definition has no sprites, or when a non-elite enemy's frame is
            // past the sprite array or names a null sprite; only when all of these pass does it
            // depend on state.
            if (isNull(definitions[this.type])) {
                allowed = consts[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(definitions[this.type].sprites)) {
                allowed = consts[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(elite ? 1 : 0) && (!isLess(frame, definitions[this.type].sprites.length)
                    || isNull(definitions[this.type].sprites[frame]))) {
                allowed = consts[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int hasState;
                // With a valid sprite, a zero state counts as nothing to do: only a nonzero state
                // sets allowed to consts[4].
                if (isNonZero(this.state)) {
                    hasState = consts[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    hasState = consts[1];
                }
                allowed = hasState;
            }
            // Everything below reads the definition and sprites checked above, so the tick ends
            // here when allowed is not nonzero.
            if (!isNonZero(allowed)) {
                return;
            }
            // Types consts[55], consts[56] and consts[57] cannot act without a target and are
            // moved to state consts[8]. A negated isNotEqual is an equality test, and the three
            // type tests are parenthesized together so the null check applies to each of them.
            if (isNull((Object) target) && (!isNotEqual(this.type, consts[55]) || !isNotEqual(this.type, consts[56])
                    || isEqual(this.type, consts[57]))) {
                this.state = consts[8];
            }
            // Enemies whose definition has a nonzero attackRange need a companion; without one the
            // tick ends here, before pending hits or movement, and updateAll is not called.
            if (isNull(companion) && !isZero(definitions[this.type].attackRange)) {
                return;
            }
            // A hit queued while in state consts[3] waits until the state changes; it is then
            // delivered once to the current target. The flag is cleared even when target is
            // already null, so losing the target discards the queued hit.
            if (isNotEqual(this.state, consts[3]) && isNonZero(hitPending ? 1 : 0)) {
                if (isNotNull((Object) target)) {
                    // The attack type is read from getDefinition() at delivery time rather than
                    // when the hit was queued.
                    target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                    // Dropping the target means the next attack has to be given a new one, and
                    // types consts[55], consts[56] and consts[57] then switch to state consts[8]
                    // on the following tick.
                    target = null;
                }
                hitPending = consts[1] != 0;
            }
            // Depleted health overrides whatever state was set above and forces state consts[4],
            // unless seed equals consts[54]. Because this runs before dispatch, the branch for
            // that state runs in this same tick.
            if (isDepleted(health) && isNotEqual(this.seed, consts[54])) {
                this.state = consts[4];
            }
            // 按当前状态分派
            int currentState = this.state;
            // The comparison values are expressions that evaluate to 1 through 9 (for example 0x31
            // ^ 0x35 is 4), so the nested tests act as a switch on state: 1 falls and drifts, 2
            // idles, 3 attacks, waits or follows, 4 waits then shifts y, 5 walks, 6 drops to
            // homeY, 7 calls updateSpecial, 8 pins the frame and 9 plays specialFrame. Any other
            // value runs no branch; the label lets the idle branch leave early.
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
                                                    // State 9 takes its frame from specialFrame for the
                                                    // current Game.frameCount and moves to state
                                                    // consts[8] once that frame equals consts[4].
                                                    frame = specialFrame(Game.frameCount);
                                                    if (isEqual(frame, consts[4])) {
                                                        // Leaving through consts[8] rather than staying here
                                                        // means the special animation plays through once.
                                                        this.state = consts[8];
                                                    }
                                                }
                                            } else {
                                                // State 8 only pins the frame at consts[1]; nothing
                                                // in this branch changes the state, so the enemy
                                                // stays until the pre-dispatch checks or other
                                                // callers set one.
                                                frame = consts[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // State 7 hands the tick body to updateSpecial;
                                            // moveTowardTarget, the removal check and updateAll
                                            // still run afterwards.
                                            updateSpecial();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // State 6 drops toward homeY with growing speed: step
                                        // grows by consts[4] each tick and is added to y, so with
                                        // an increment of 1 the total offset after four ticks is 1
                                        // + 2 + 3 + 4 = 10.
                                        speedX = consts[1];
                                        step += consts[4];
                                        this.y += step;
                                        // The fall can overshoot homeY in a single step, so y is
                                        // snapped back to it; step is cleared so the next state
                                        // starts without leftover speed, and the state becomes
                                        // consts[6].
                                        if (isAtLeast(this.y, homeY)) {
                                            this.y = homeY;
                                            step = consts[1];
                                            this.state = consts[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // State 5 walks. The labeled block lets each early exit skip
                                    // only the animation step: frameIndex advances only for elite
                                    // enemies on frames where Game.frameCount is a multiple of
                                    // consts[2], and wraps to consts[1] once it passes the last
                                    // walkFrames index.
                                    walkStep: {
                                        try {
                                            if (!isZero(Game.frameCount % consts[2]) || !isNonZero(elite ? 1 : 0)) {
                                                break walkStep;
                                            }
                                            // Advancing before the bound check means frameIndex
                                            // briefly holds a value one past the last valid index,
                                            // which the test below catches before anything reads
                                            // it.
                                            frameIndex += consts[4];
                                            if (!isGreater(frameIndex, definitions[this.type].walkFrames.length - consts[4])) {
                                                break walkStep;
                                            }
                                            frameIndex = consts[1];
                                        } catch (Exception e) {
                                            // An exception here, for example from a null
                                            // walkFrames, is caught locally so speedX is still
                                            // cleared and updatePhysics still runs.
                                            break walkStep;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    speedX = consts[1];
                                    // Movement in this state is left entirely to updatePhysics
                                    // once speedX is cleared.
                                    updatePhysics();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // State 4 holds the enemy still at frame consts[1] and counts
                                // ticks in step. The wait lasts more than consts[41] plus seed %
                                // consts[6] ticks, so enemies with different seeds leave at
                                // different moments.
                                speedX = consts[1];
                                frame = consts[1];
                                step += consts[4];
                                if (isGreater(step, consts[41] + this.seed % consts[6])) {
                                    // On timeout y is shifted by consts[5] and the enemy enters
                                    // state consts[6]; step is cleared so that state starts its
                                    // own count or speed from scratch.
                                    this.y -= consts[5];
                                    this.state = consts[6];
                                    step = consts[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull((Object) leader) && isNull((Object) guardTarget)) {
                            // Until attackTimer is ready the enemy only runs updateWaiting, from
                            // the else at the end of this block.
                            if (isReady(attackTimer)) {
                                // Elite enemies of a type above consts[67] that have attackFrames
                                // use a two-phase attack driven by step: zero plays the attack
                                // animation, consts[4] eases back home. Every other enemy,
                                // including elite ones of lower types, takes the longer path in
                                // the else branch; an elite higher type without attackFrames does
                                // nothing in this state.
                                if (isNonZero(elite ? 1 : 0) && isGreater(this.type, consts[67])) {
                                    if (isNotNull(definitions[this.type].attackFrames)) {
                                        if (isZero(step)) {
                                            // The aim point starts at consts[1], consts[1] and is
                                            // replaced by the target's or the waypoint's position
                                            // according to targetKind. With targetKind zero and a
                                            // null target, reading target.x throws and the outer
                                            // catch ends the tick.
                                            int targetX = consts[1];
                                            int targetY = consts[1];
                                            if (isZero(targetKind)) {
                                                targetX = target.x;
                                                targetY = target.y;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(targetKind, consts[4])) {
                                                targetX = waypoint.x;
                                                targetY = waypoint.y;
                                            }
                                            // The animation advances one frame every consts[5]
                                            // game frames rather than every tick.
                                            if (isZero(Game.frameCount % consts[5])) {
                                                frameIndex += consts[4];
                                            }
                                            // Which attackFrames row plays depends on distance:
                                            // when the aim point is at least consts[49] away
                                            // horizontally and at least consts[11] vertically, row
                                            // consts[4] is used, otherwise row consts[1]. Playing
                                            // past the end of the row switches step to consts[4]
                                            // and rewinds frameIndex, so one full pass of the
                                            // animation ends the attack phase.
                                            if (isAtLeast(MathUtil.abs(targetX - x), consts[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.y), consts[11])) {
                                                if (isAtLeast(frameIndex, definitions[this.type].attackFrames[consts[4]].length)) {
                                                    step = consts[4];
                                                    frameIndex = consts[1];
                                                }
                                                // The bound test above runs before this read, so
                                                // frameIndex is always inside the row when the frame
                                                // is taken from it.
                                                frame = definitions[this.type].attackFrames[consts[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, definitions[this.type].attackFrames[consts[1]].length)) {
                                                    step = consts[4];
                                                    frameIndex = consts[1];
                                                }
                                                frame = definitions[this.type].attackFrames[consts[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(step, consts[4])) {
                                            // Each tick closes 1/consts[2] of the remaining gap on
                                            // both axes, so the move slows as it nears. Integer
                                            // division truncates, so with a divisor of 4 a gap of
                                            // 10 shrinks to 8, 6, 5, 4, 3 and then stays at 3; the
                                            // arrival test therefore accepts any gap under
                                            // consts[6]. A frozen, held or bound enemy does not
                                            // move and stays in this phase until released.
                                            if (isNonZero(definitions[this.type].moveType) && isZero(frozen ? 1 : 0)
                                                    && isZero(held ? 1 : 0) && isZero(bound ? 1 : 0)) {
                                                x += (homeX - x) / consts[2];
                                                this.y += (homeY - this.y) / consts[2];
                                            }
                                            // On arrival the enemy goes to state consts[5] with
                                            // frameIndex, step and drift cleared, so the next
                                            // attack starts from its first frame with a fresh
                                            // drift count.
                                            if (isLess(MathUtil.abs(homeX - x), consts[6])
                                                    && isLess(MathUtil.abs(homeY - this.y), consts[6])) {
                                                this.state = consts[5];
                                                frameIndex = consts[1];
                                                step = consts[1];
                                                drift = consts[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Base frame by type group: consts[66], consts[67],
                                    // consts[68], consts[58] and consts[56] show consts[7],
                                    // consts[57] shows consts[9], a group of nine types shows
                                    // consts[3], consts[88] shows consts[2], the types in the
                                    // innermost list that reach it use selectFrame, and all others
                                    // blink. The choice is stored once, through self, after the
                                    // chain.
                                    Enemy self;
                                    int frameValue;
                                    if (isNotEqual(this.type, consts[66]) && isNotEqual(this.type, consts[67])) {
                                        if (isNotEqual(this.type, consts[68]) && isNotEqual(this.type, consts[58])
                                                && isNotEqual(this.type, consts[56])) {
                                            if (isEqual(this.type, consts[57])) {
                                                self = this;
                                                frameValue = consts[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.type, consts[69]) && isNotEqual(this.type, consts[72])
                                                    && isNotEqual(this.type, consts[73]) && isNotEqual(this.type, consts[79])
                                                    && isNotEqual(this.type, consts[78]) && isNotEqual(this.type, consts[75])
                                                    && isNotEqual(this.type, consts[76]) && isNotEqual(this.type, consts[77])
                                                    && isNotEqual(this.type, consts[59])) {
                                                if (isEqual(this.type, consts[88])) {
                                                    self = this;
                                                    frameValue = consts[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.type, consts[87]) && isNotEqual(this.type, consts[55])
                                                        && isNotEqual(this.type, consts[57]) && isNotEqual(this.type, consts[68])
                                                        && isNotEqual(this.type, consts[56]) && isNotEqual(this.type, consts[89])) {
                                                    self = this;
                                                    int blinkFrame;
                                                    // Default two-frame blink: on frames where
                                                    // Game.frameCount % consts[2] exceeds consts[4] the
                                                    // enemy shows consts[3] if its moveType equals
                                                    // consts[6], otherwise consts[1]; on the remaining
                                                    // frames it shows consts[4].
                                                    if (isGreater(Game.frameCount % consts[2], consts[4])) {
                                                        if (isEqual(definitions[this.type].moveType, consts[6])) {
                                                            blinkFrame = consts[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            blinkFrame = consts[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        blinkFrame = consts[4];
                                                    }
                                                    frameValue = blinkFrame;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    frameValue = selectFrame(Game.frameCount);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                frameValue = consts[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frameValue = consts[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frameValue = consts[7];
                                    }
                                    // This base frame can still be replaced below by the attack
                                    // frame or by an elite row frame in the same tick.
                                    self.frame = frameValue;
                                    // Phase zero of the attack: work out the aim point, pick the
                                    // frame, chase, and decide whether to strike this tick.
                                    if (isZero(step)) {
                                        int targetX = consts[1];
                                        int targetY = consts[1];
                                        // Same aim-point selection as the higher-type elite path;
                                        // targetKind zero with a null target throws on target.x
                                        // and the tick is abandoned.
                                        if (isZero(targetKind)) {
                                            targetX = target.x;
                                            targetY = target.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(targetKind, consts[4])) {
                                            targetX = waypoint.x;
                                            targetY = waypoint.y;
                                        }
                                        // When the aim point is horizontally within consts[25] or
                                        // within consts[6], or the enemy cannot move, the attack
                                        // frame replaces the base frame. Both distance tests use
                                        // the horizontal gap only, so vertical distance does not
                                        // affect this choice.
                                        if (!isAtLeast(MathUtil.abs(targetX - x), consts[25])
                                                || !isAtLeast(MathUtil.abs(targetX - x), consts[6])
                                                || isZero(definitions[this.type].moveType)) {
                                            Enemy me;
                                            int attackFrame;
                                            // pickFrame chooses the attack frame by type group:
                                            // consts[55], consts[68], consts[58] and consts[56]
                                            // use consts[7], consts[57] uses consts[9], a group of
                                            // six types uses consts[3], types passing the
                                            // selectFrame test animate with it, and any other type
                                            // uses consts[1] when its definition has exactly
                                            // consts[3] sprites and consts[3] otherwise. The
                                            // labeled breaks skip the shared consts[3] assignment
                                            // once a choice is made.
                                            pickFrame: {
                                                if (isNotEqual(this.type, consts[55]) && isNotEqual(this.type, consts[68])
                                                        && isNotEqual(this.type, consts[58])
                                                        && isNotEqual(this.type, consts[56])) {
                                                    if (isEqual(this.type, consts[57])) {
                                                        me = this;
                                                        attackFrame = consts[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.type, consts[69]) && isNotEqual(this.type, consts[72])
                                                                && isNotEqual(this.type, consts[73])
                                                                && isNotEqual(this.type, consts[79])
                                                                && isNotEqual(this.type, consts[78])
                                                                && isNotEqual(this.type, consts[59])) {
                                                            if (!isNotEqual(this.type, consts[87]) || !isNotEqual(this.type, consts[55])
                                                                    || !isNotEqual(this.type, consts[56])
                                                                    || isEqual(this.type, consts[89])) {
                                                                me = this;
                                                                attackFrame = selectFrame(Game.frameCount);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            me = this;
                                                            // Checking the sprite count keeps consts[3] from
                                                            // being used as a frame for a definition with
                                                            // exactly consts[3] sprites; such a definition gets
                                                            // consts[1] instead.
                                                            if (isEqual(definitions[this.type].sprites.length, consts[3])) {
                                                                attackFrame = consts[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            me = this;
                                                        }
                                                        attackFrame = consts[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    me = this;
                                                    attackFrame = consts[7];
                                                }
                                            }
                                            // The chosen attack frame is stored through me, which
                                            // always refers to this enemy.
                                            me.frame = attackFrame;
                                        }
                                        // Elite enemies of lower types override the attack frame
                                        // when close or immobile: the test mirrors the one above
                                        // but uses consts[49] and consts[11], and picks consts[1]
                                        // for a definition with exactly consts[3] sprites and
                                        // consts[3] otherwise.
                                        if (isNonZero(elite ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - x), consts[49])
                                                || !isAtLeast(MathUtil.abs(targetX - x), consts[11])
                                                || isZero(definitions[this.type].moveType))) {
                                            int rangedFrame;
                                            if (isEqual(definitions[this.type].sprites.length, consts[3])) {
                                                rangedFrame = consts[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                rangedFrame = consts[3];
                                            }
                                            frame = rangedFrame;
                                        }
                                        // Each elite tick then replaces the frame with the next
                                        // entry of an attackFrames row, chosen by distance as in
                                        // the higher-type path, but here frameIndex simply wraps
                                        // to consts[1] instead of ending the phase. A definition
                                        // without attackFrames throws here and the tick is
                                        // abandoned.
                                        if (isNonZero(elite ? 1 : 0)) {
                                            frameIndex += consts[4];
                                            if (isAtLeast(MathUtil.abs(targetX - x), consts[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.y), consts[11])) {
                                                if (isAtLeast(frameIndex, definitions[this.type].attackFrames[consts[4]].length)) {
                                                    frameIndex = consts[1];
                                                }
                                                frame = definitions[this.type].attackFrames[consts[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, definitions[this.type].attackFrames[consts[1]].length)) {
                                                    frameIndex = consts[1];
                                                }
                                                frame = definitions[this.type].attackFrames[consts[1]][frameIndex];
                                            }
                                        }
                                        // Showing frame consts[3], consts[7] or consts[9] ends the
                                        // attack phase; because the strike test below also fires
                                        // when step equals consts[4], the strike happens in this
                                        // same tick.
                                        if (!isNotEqual(frame, consts[3]) || !isNotEqual(frame, consts[7]) || isEqual(frame, consts[9])) {
                                            step = consts[4];
                                        }
                                        // Chase: x closes 1/consts[3] of the horizontal gap per
                                        // tick unless the enemy is immobile, frozen, held or
                                        // bound; as with the return, integer division leaves a
                                        // small remaining gap unclosed.
                                        if (isNonZero(definitions[this.type].moveType) && isZero(frozen ? 1 : 0)
                                                && isZero(held ? 1 : 0) && isZero(bound ? 1 : 0)) {
                                            x += (targetX - x) / consts[3];
                                        }
                                        // Leash: straying more than attackRange from homeX on
                                        // either side ends the attack phase, which also makes the
                                        // strike test below fire in this tick.
                                        if (isGreater(x, homeX + definitions[this.type].attackRange)) {
                                            step = consts[4];
                                        }
                                        if (isLess(x, homeX - definitions[this.type].attackRange)) {
                                            step = consts[4];
                                        }
                                        // Enemies with moveType consts[2] or consts[6] also follow
                                        // vertically, closing 1/consts[21] of the vertical gap per
                                        // tick; only frozen stops this, not held or bound.
                                        if ((!isNotEqual(definitions[this.type].moveType, consts[2])
                                                || isEqual(definitions[this.type].moveType, consts[6])) && isZero(frozen ? 1 : 0)) {
                                            this.y += (targetY - this.y) / consts[21];
                                        }
                                        // drift counts ticks spent in this attack; once it exceeds
                                        // consts[13] the strike test fires, so an attack cannot
                                        // last indefinitely. It is cleared when the enemy arrives
                                        // home.
                                        drift += consts[4];
                                        // Strike test. Because && binds tighter than ||, it fires
                                        // on any one of: an elite enemy within consts[49]
                                        // horizontally and under consts[16] vertically; any enemy
                                        // within consts[13] on both axes; drift above consts[13];
                                        // step already at consts[4]; or frameIndex sitting
                                        // consts[5] before the end of row consts[1] for attack
                                        // types consts[92] and consts[93].
                                        if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(targetX - x), consts[49])
                                                && !isAtLeast(MathUtil.abs(targetY - this.y), consts[16])
                                                || isLess(MathUtil.abs(targetX - x), consts[13])
                                                && !isAtLeast(MathUtil.abs(targetY - this.y), consts[13])
                                                || !isAtMost(drift, consts[13]) || !isNotEqual(step, consts[4])
                                                || isNotNull(definitions) && isNotNull(definitions[this.type].attackFrames)
                                                && isEqual(frameIndex, definitions[this.type].attackFrames[consts[1]].length - consts[5])
                                                && (!isNotEqual(getDefinition().attackType, consts[92])
                                                || isEqual(getDefinition().attackType, consts[93]))) {
                                            // Every strike ends the attack phase, so the following
                                            // tick starts the return home.
                                            step = consts[4];
                                            if (isZero(targetKind)) {
                                                // Three strike modes against an actor: an elite
                                                // enemy close on both axes hits at once with takeHit
                                                // and a melee effect; a gap of at least consts[25]
                                                // horizontally or consts[16] vertically gives a
                                                // ranged strike; any other case also hits at once
                                                // without effects.
                                                if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(targetX - x), consts[49])
                                                        && isLess(MathUtil.abs(targetY - this.y), consts[16])) {
                                                    target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                    // The hit has landed now, so the queued flag is
                                                    // cleared to keep the pre-dispatch code from
                                                    // delivering a second hit.
                                                    hitPending = consts[1] != 0;
                                                    // Each melee attack type picks its own effects. Most
                                                    // spawn calls pass an extra byte argument,
                                                    // consts[54], only when the target is not to the
                                                    // right; consts[54] is also the facing value set at
                                                    // the end of this phase, so the effect follows the
                                                    // same side test as the facing.
                                                    if (isEqual(getDefinition().attackType, consts[67])) {
                                                        if (isGreater(target.x, x)) {
                                                            Effects.spawn(consts[94], x, this.y, consts[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(consts[94], x, this.y, consts[4], (byte) consts[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getDefinition().attackType, consts[66])) {
                                                        if (isGreater(target.x, x)) {
                                                            Effects.spawn(consts[95], x, this.y, consts[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(consts[95], x, this.y, consts[4], (byte) consts[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getDefinition().attackType, consts[96])) {
                                                        // This type draws its effect on the target itself
                                                        // with spawnOn instead of at the enemy.
                                                        Effects.spawnOn(consts[97], target, consts[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().attackType, consts[98])) {
                                                        // Stage.hitEffect is raised only when the hit actor
                                                        // is the one Actor.getInstance() returns, so hits on
                                                        // other actors do not set it; for this type
                                                        // hitEffectFrame is cleared in either case.
                                                        if (isSame(target, Actor.getInstance())) {
                                                            Stage.hitEffect = consts[4];
                                                        }
                                                        Stage.hitEffectFrame = consts[1];
                                                        // Three effects in a row, at the target's x and
                                                        // consts[41] to either side, all at homeY plus
                                                        // TileMap.offsetY, so they sit at the enemy's home
                                                        // height rather than at the target's y.
                                                        Effects.spawn(consts[99], target.x, homeY + TileMap.offsetY, consts[5]);
                                                        Effects.spawn(consts[99], target.x - consts[41], homeY + TileMap.offsetY, consts[5]);
                                                        Effects.spawn(consts[99], target.x + consts[41], homeY + TileMap.offsetY, consts[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().attackType, consts[100])) {
                                                        // Here both Stage fields are set only for the
                                                        // instance actor, unlike the previous type, which
                                                        // always clears hitEffectFrame.
                                                        if (isSame(target, Actor.getInstance())) {
                                                            Stage.hitEffect = consts[4];
                                                            Stage.hitEffectFrame = consts[1];
                                                        }
                                                        if (isGreater(target.x, x)) {
                                                            // The effect near the enemy uses a different effect
                                                            // id for each side, consts[101] or consts[102],
                                                            // instead of the flip argument; it is placed at y
                                                            // minus height / consts[5] plus consts[6].
                                                            Effects.spawn(consts[101], x, this.y - height / consts[5] + consts[6], consts[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(consts[102], x, this.y - height / consts[5] + consts[6], consts[4]);
                                                        }
                                                        // Three impact effects at the target and consts[41]
                                                        // to each side, raised by target.height / consts[5].
                                                        Effects.spawn(consts[103], target.x, target.y - target.height / consts[5], consts[5]);
                                                        Effects.spawn(consts[103], target.x - consts[41], target.y - target.height / consts[5], consts[5]);
                                                        Effects.spawn(consts[103], target.x + consts[41], target.y - target.height / consts[5], consts[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().attackType, consts[104])) {
                                                        // The effect starts width / consts[5] from x toward
                                                        // the target's side and is raised by height /
                                                        // consts[5] plus consts[6]; a second effect is then
                                                        // drawn on the target.
                                                        if (isGreater(target.x, x)) {
                                                            Effects.spawn(consts[105], x + width / consts[5],
                                                                    this.y - height / consts[5] - consts[6], consts[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(consts[105], x - width / consts[5],
                                                                    this.y - height / consts[5] - consts[6], consts[4], (byte) consts[54]);
                                                        }
                                                        Effects.spawnOn(consts[106], target, consts[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().attackType, consts[107])) {
                                                        if (isSame(target, Actor.getInstance())) {
                                                            Stage.hitEffect = consts[4];
                                                            Stage.hitEffectFrame = consts[1];
                                                        }
                                                        Effects.spawnOn(consts[108], target, consts[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(getDefinition().attackType, consts[109])
                                                            && isNotEqual(getDefinition().attackType, consts[110])) {
                                                        // Attack types are tested in pairs: consts[109] with
                                                        // consts[110], consts[111] with consts[112],
                                                        // consts[113] with consts[114], and consts[117] with
                                                        // consts[118]. Each pair is excluded by one negated
                                                        // condition whose else branch, further down, handles
                                                        // both members the same way.
                                                        if (isNotEqual(getDefinition().attackType, consts[111])
                                                                && isNotEqual(getDefinition().attackType, consts[112])) {
                                                            if (isNotEqual(getDefinition().attackType, consts[113])
                                                                    && isNotEqual(getDefinition().attackType, consts[114])) {
                                                                // Type consts[115] spawns beside the enemy,
                                                                // consts[6] above y, then draws consts[108] on the
                                                                // target.
                                                                if (isEqual(getDefinition().attackType, consts[115])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawn(consts[116], x + width / consts[5],
                                                                                this.y - consts[6], consts[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(consts[116], x - width / consts[5],
                                                                                this.y - consts[6], consts[4], (byte) consts[54]);
                                                                    }
                                                                    Effects.spawnOn(consts[108], target, consts[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(getDefinition().attackType, consts[117])
                                                                        && isNotEqual(getDefinition().attackType, consts[118])) {
                                                                    // The remaining single types each draw one effect
                                                                    // beside the enemy at its y, offset by width /
                                                                    // consts[5] toward the target and flipped when the
                                                                    // target is not to the right; types consts[125] and
                                                                    // consts[128] add a second effect at the target.
                                                                    if (isEqual(getDefinition().attackType, consts[93])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[119], x + width / consts[5], this.y,
                                                                                    consts[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[119], x - width / consts[5], this.y,
                                                                                    consts[4], (byte) consts[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[92])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[95], x + width / consts[5], this.y, consts[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[95], x - width / consts[5], this.y, consts[4],
                                                                                    (byte) consts[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[120])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[121], x + width / consts[5], this.y,
                                                                                    consts[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[121], x - width / consts[5], this.y,
                                                                                    consts[4], (byte) consts[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[122])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[113], x + width / consts[5], this.y,
                                                                                    consts[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[113], x - width / consts[5], this.y,
                                                                                    consts[4], (byte) consts[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[123])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[94], x + width / consts[5], this.y, consts[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[94], x - width / consts[5], this.y, consts[4],
                                                                                    (byte) consts[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[124])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[113], x + width / consts[5], this.y,
                                                                                    consts[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[113], x - width / consts[5], this.y,
                                                                                    consts[4], (byte) consts[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[125])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[126], x + width / consts[5], this.y,
                                                                                    consts[4]);
                                                                            // The effect at the target takes consts[4] or
                                                                            // consts[54] as its last argument, following the
                                                                            // same side test as the effect beside the enemy.
                                                                            Effects.spawn(consts[127], target.x, target.y, consts[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[126], x - width / consts[5], this.y,
                                                                                    consts[4], (byte) consts[54]);
                                                                            Effects.spawn(consts[127], target.x, target.y, consts[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().attackType, consts[128])) {
                                                                        if (isGreater(target.x, x)) {
                                                                            Effects.spawn(consts[126], x + width / consts[5], this.y,
                                                                                    consts[4]);
                                                                            Effects.spawn(consts[78], target.x, target.y, consts[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(consts[126], x - width / consts[5], this.y,
                                                                                    consts[4], (byte) consts[54]);
                                                                            Effects.spawn(consts[78], target.x, target.y, consts[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Types consts[117] and consts[118]: one effect
                                                                    // beside the enemy, then consts[106] drawn on the
                                                                    // target.
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawn(consts[119], x + width / consts[5], this.y,
                                                                                consts[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(consts[119], x - width / consts[5], this.y,
                                                                                consts[4], (byte) consts[54]);
                                                                    }
                                                                    Effects.spawnOn(consts[106], target, consts[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Types consts[113] and consts[114]: the stage hit
                                                                // fields are set for the instance actor, one effect
                                                                // is drawn on the target, and four more surround it,
                                                                // two consts[41] to the sides and consts[41] higher,
                                                                // two consts[21] to the sides at the target's y.
                                                                if (isSame(target, Actor.getInstance())) {
                                                                    Stage.hitEffect = consts[4];
                                                                    Stage.hitEffectFrame = consts[1];
                                                                }
                                                                Effects.spawnOn(consts[129], target, consts[5]);
                                                                Effects.spawn(consts[130], target.x - consts[41], target.y - consts[41],
                                                                        consts[4]);
                                                                Effects.spawn(consts[130], target.x + consts[41], target.y - consts[41],
                                                                        consts[4]);
                                                                Effects.spawn(consts[130], target.x - consts[21], target.y, consts[5]);
                                                                Effects.spawn(consts[130], target.x + consts[21], target.y, consts[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types consts[111] and consts[112]: one effect
                                                            // beside the enemy, one at the enemy's own position,
                                                            // and consts[108] on the target.
                                                            if (isGreater(target.x, x)) {
                                                                Effects.spawn(consts[95], x + width / consts[5], this.y, consts[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(consts[95], x - width / consts[5], this.y, consts[4],
                                                                        (byte) consts[54]);
                                                            }
                                                            // direction is recomputed only at the end of this
                                                            // phase, so this flip uses the facing from the
                                                            // previous tick.
                                                            Effects.spawn(consts[131], x, this.y, consts[4], (byte) direction);
                                                            Effects.spawnOn(consts[108], target, consts[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Types consts[109] and consts[110] use the same
                                                        // five-effect pattern as consts[113] and
                                                        // consts[114].
                                                        if (isSame(target, Actor.getInstance())) {
                                                            Stage.hitEffect = consts[4];
                                                            Stage.hitEffectFrame = consts[1];
                                                        }
                                                        Effects.spawnOn(consts[129], target, consts[5]);
                                                        Effects.spawn(consts[130], target.x - consts[41], target.y - consts[41], consts[4]);
                                                        Effects.spawn(consts[130], target.x + consts[41], target.y - consts[41], consts[4]);
                                                        Effects.spawn(consts[130], target.x - consts[21], target.y, consts[5]);
                                                        Effects.spawn(consts[130], target.x + consts[21], target.y, consts[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(targetX - x), consts[25])
                                                        || isAtLeast(MathUtil.abs(targetY - this.y), consts[16])) {
                                                    // Elite enemies either launch a projectile or draw
                                                    // effects on the target and hit it at once,
                                                    // depending on attackType; non-elite enemies always
                                                    // launch altProjectileType.
                                                    if (isNonZero(elite ? 1 : 0)) {
                                                        // For types consts[67] and consts[66] this path
                                                        // spawns an effect at the target's position, flipped
                                                        // when the target is not to the right, and calls no
                                                        // takeHit.
                                                        if (isEqual(getDefinition().attackType, consts[67])) {
                                                            if (isGreater(target.x, x)) {
                                                                Effects.spawn(consts[71], target.x, target.y, consts[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(consts[71], target.x, target.y, consts[4], (byte) consts[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getDefinition().attackType, consts[66])) {
                                                            if (isGreater(target.x, x)) {
                                                                Effects.spawn(consts[56], target.x, target.y, consts[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(consts[56], target.x, target.y, consts[4], (byte) consts[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(getDefinition().attackType, consts[96])
                                                                && isNotEqual(getDefinition().attackType, consts[98])) {
                                                            // Types consts[100], consts[104], consts[115] and
                                                            // the later single types draw effects on the target
                                                            // and call takeHit at once; the hitPending clear
                                                            // before each takeHit is repeated after the chain,
                                                            // so its order does not matter.
                                                            if (isEqual(getDefinition().attackType, consts[100])) {
                                                                Effects.spawnOn(consts[132], target, consts[5]);
                                                                hitPending = consts[1] != 0;
                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getDefinition().attackType, consts[104])) {
                                                                if (isSame(target, Actor.getInstance())) {
                                                                    Stage.hitEffect = consts[4];
                                                                    Stage.hitEffectFrame = consts[1];
                                                                }
                                                                Effects.spawnOn(consts[133], target, consts[5]);
                                                                hitPending = consts[1] != 0;
                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getDefinition().attackType, consts[107])) {
                                                                // Type consts[107] launches projectileType. The
                                                                // launch point moves sideways by (direction -
                                                                // consts[4]) * consts[31], so it sits at x when
                                                                // direction equals consts[4], and is raised by
                                                                // consts[31].
                                                                Projectile.launch(x + (direction - consts[4]) * consts[31], this.y - consts[31], elite,
                                                                        projectileType, getDefinition().attackType, attack, accuracy, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(getDefinition().attackType, consts[109])
                                                                    && isNotEqual(getDefinition().attackType, consts[110])) {
                                                                if (isNotEqual(getDefinition().attackType, consts[111])
                                                                        && isNotEqual(getDefinition().attackType, consts[112])) {
                                                                    if (isNotEqual(getDefinition().attackType, consts[113])
                                                                            && isNotEqual(getDefinition().attackType, consts[114])) {
                                                                        if (isEqual(getDefinition().attackType, consts[115])) {
                                                                            Effects.spawnOn(consts[134], target, consts[5]);
                                                                            hitPending = consts[1] != 0;
                                                                            target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(getDefinition().attackType, consts[117])
                                                                                && isNotEqual(getDefinition().attackType, consts[118])) {
                                                                            // The types from consts[93] to consts[128] in this
                                                                            // chain draw one effect id at the target and
                                                                            // consts[6] to either side, then hit at once;
                                                                            // consts[125] and consts[128] also draw a second
                                                                            // effect on the target.
                                                                            if (isEqual(getDefinition().attackType, consts[93])) {
                                                                                Effects.spawn(consts[129], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[129], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[129], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[92])) {
                                                                                Effects.spawn(consts[135], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[135], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[135], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[120])) {
                                                                                Effects.spawn(consts[94], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[94], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[94], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[122])) {
                                                                                Effects.spawn(consts[121], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[121], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[121], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[123])) {
                                                                                Effects.spawn(consts[113], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[113], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[113], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[124])) {
                                                                                Effects.spawn(consts[95], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[95], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[95], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[125])) {
                                                                                Effects.spawn(consts[136], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[136], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[136], target, consts[4]);
                                                                                Effects.spawnOn(consts[127], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().attackType, consts[128])) {
                                                                                Effects.spawn(consts[137], target.x + consts[6], target.y, consts[4]);
                                                                                Effects.spawn(consts[137], target.x - consts[6], target.y, consts[4]);
                                                                                Effects.spawnOn(consts[137], target, consts[4]);
                                                                                Effects.spawnOn(consts[78], target, consts[4]);
                                                                                hitPending = consts[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Types consts[117] and consts[118] draw consts[138]
                                                                            // on the target and hit at once.
                                                                            Effects.spawnOn(consts[138], target, consts[4]);
                                                                            hitPending = consts[1] != 0;
                                                                            target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Types consts[113] and consts[114] launch a
                                                                        // projectile from an offset of (direction -
                                                                        // consts[4]) * consts[16], raised by consts[21],
                                                                        // carrying attack, accuracy and target.
                                                                        Projectile.launch(x + (direction - consts[4]) * consts[16],
                                                                                this.y - consts[21], elite, projectileType, getDefinition().attackType,
                                                                                attack, accuracy, target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Types consts[111] and consts[112] set the stage
                                                                    // hit fields for the instance actor, draw one effect
                                                                    // on the target, and hit at once.
                                                                    if (isSame(target, Actor.getInstance())) {
                                                                        Stage.hitEffect = consts[4];
                                                                        Stage.hitEffectFrame = consts[1];
                                                                    }
                                                                    Effects.spawnOn(consts[139], target, consts[4]);
                                                                    hitPending = consts[1] != 0;
                                                                    target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Types consts[109] and consts[110] draw one effect
                                                                // on the target and one consts[21] to each side,
                                                                // then hit at once.
                                                                if (isSame(target, Actor.getInstance())) {
                                                                    Stage.hitEffect = consts[4];
                                                                    Stage.hitEffectFrame = consts[1];
                                                                }
                                                                Effects.spawnOn(consts[140], target, consts[5]);
                                                                Effects.spawn(consts[141], target.x - consts[21], target.y, consts[5]);
                                                                Effects.spawn(consts[141], target.x + consts[21], target.y, consts[5]);
                                                                hitPending = consts[1] != 0;
                                                                target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Types consts[96] and consts[98] reach this else
                                                            // and launch projectileType with the same offsets as
                                                            // consts[113] and consts[114].
                                                            Projectile.launch(x + (direction - consts[4]) * consts[16], this.y - consts[21], elite,
                                                                    projectileType, getDefinition().attackType, attack, accuracy, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-elite launch: the start point is consts[6]
                                                        // left of x, and direction scales a vertical offset
                                                        // of consts[11] rather than a horizontal one.
                                                        Projectile.launch(x - consts[6], this.y + direction * consts[11], elite,
                                                                altProjectileType, getDefinition().attackType, attack, accuracy, target);
                                                    }
                                                    // Whichever ranged path ran, no hit is left queued
                                                    // after it.
                                                    hitPending = consts[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Close but not inside the elite melee range:
                                                    // takeHit is applied directly, with no effects.
                                                    target.takeHit(attack, accuracy, elite, getDefinition().attackType);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    hitPending = consts[1] != 0;
                                                }
                                            } else if (isNotEqual(targetKind, consts[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // A waypoint takes no hit: within consts[25]
                                                // horizontally and consts[16] vertically it is
                                                // marked reached, otherwise a projectile is launched
                                                // at it, from consts[21] higher for elite enemies.
                                                // Any targetKind other than zero or consts[4] skips
                                                // the strike action entirely.
                                                if (isLess(MathUtil.abs(targetX - x), consts[25])
                                                        && isLess(MathUtil.abs(targetY - this.y), consts[16])) {
                                                    waypoint.reached = consts[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(elite ? 1 : 0)) {
                                                    Projectile.launch(x - consts[6], this.y + direction * consts[11] - consts[21], waypoint);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.launch(x - consts[6], this.y + direction * consts[11], waypoint);
                                                }
                                                // Cleared whether the waypoint was reached or fired
                                                // at.
                                                hitPending = consts[1] != 0;
                                            }
                                        }
                                        // Facing is recomputed after the strike: consts[4] when
                                        // the aim point is to the right, consts[54] otherwise,
                                        // including when the enemy stands exactly on it. With an
                                        // unmatched targetKind the aim point is consts[1],
                                        // consts[1], and the facing turns toward that.
                                        int facing;
                                        if (isLess(x, targetX)) {
                                            facing = consts[4];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            facing = consts[54];
                                        }
                                        direction = facing;
                                        "".length();
                                        if ((0x60 ^ 0x64) < "   ".length()) {
                                            return;
                                        }
                                    } else if (isEqual(step, consts[4])) {
                                        if (isNonZero(definitions[this.type].moveType) && isZero(frozen ? 1 : 0)
                                                && isZero(held ? 1 : 0) && isZero(bound ? 1 : 0)) {
                                            x += (homeX - x) / consts[2];
                                            this.y += (homeY - this.y) / consts[2];
                                        }
                                        if (isLess(MathUtil.abs(homeX - x), consts[6])
                                                && isLess(MathUtil.abs(homeY - this.y), consts[6])) {
                                            this.state = consts[5];
                                            step = consts[1];
                                            drift = consts[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Runs only while attackTimer is not ready.
                                updateWaiting();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // An enemy with a leader or a guardTarget never runs its own attack
                            // logic here.
                            updateFollow();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // State 2 idles in place; how it animates and when it leaves depend on
                        // elite, type and moveType.
                        speedX = consts[1];
                        // Elite higher types cycle walkFrames, one frame every consts[5] game
                        // frames, and leave for state consts[6] once step exceeds consts[11] +
                        // seed % consts[11] and the shared stateDelay has passed since stateStart.
                        // Without walkFrames this branch never changes their state.
                        if (isNonZero(elite ? 1 : 0) && isGreater(this.type, consts[67])) {
                            if (isNotNull(definitions[this.type].walkFrames)) {
                                step += consts[4];
                                if (isZero(Game.frameCount % consts[5])) {
                                    frameIndex += consts[4];
                                }
                                if (isAtLeast(frameIndex, definitions[this.type].walkFrames.length)) {
                                    frameIndex = consts[1];
                                }
                                frame = definitions[this.type].walkFrames[frameIndex];
                                // Both limits must pass: with consts[11] of 20 and a seed of 45
                                // the tick limit is 20 + 5 = 25, but the enemy stays idle past 25
                                // ticks until hasElapsed accepts the comparison of now minus
                                // (stateStart + stateDelay) with zero.
                                if (isGreater(step, consts[11] + this.seed % consts[11])
                                        && hasElapsed(compareLong(System.currentTimeMillis() - (stateStart + stateDelay), 0L))) {
                                    this.state = consts[6];
                                    step = consts[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Other enemies are split by moveType, whose comparison values
                            // evaluate to 0 through 5: 0 to 3 show a type-dependent frame and
                            // leave on the tick-and-time test, 4 and 5 pick an idle animation and
                            // leave on a tick count alone, and any other moveType stays in this
                            // state with its frame unchanged.
                            byte moveType = definitions[this.type].moveType;
                            if (isNotEqual(moveType, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && isNotEqual(moveType, " ".length())
                                    && isNotEqual(moveType, "  ".length()) && isNotEqual(moveType, "   ".length())) {
                                if (isNotEqual(moveType, 0x62 ^ 0x66) && isNotEqual(moveType, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    pickIdle: {
                                        // Non-elite types below consts[55] alternate between
                                        // frames consts[1] and consts[4] by Game.frameCount %
                                        // consts[2]; higher types take idleFrame for the current
                                        // frame count.
                                        if (isZero(elite ? 1 : 0)) {
                                            if (isLess(this.type, consts[55])) {
                                                int idle;
                                                if (isGreater(Game.frameCount % consts[2], consts[4])) {
                                                    idle = consts[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    idle = consts[4];
                                                }
                                                frame = idle;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                frame = idleFrame(Game.frameCount);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // Elite enemies show walkFrames[frameIndex]; the index
                                            // is not advanced here, so the frame holds still. A
                                            // failure is printed and leaves frame as it was, and
                                            // the break still lets the tick count below run.
                                            try {
                                                frame = definitions[this.type].walkFrames[frameIndex];
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                break pickIdle;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // This path needs no time check: after more than seed %
                                    // consts[3] ticks it moves to state consts[6]; until then
                                    // break states leaves the dispatch and carries on to
                                    // moveTowardTarget. A negative seed gives a negative
                                    // remainder, so such an enemy can leave on its first idle
                                    // tick.
                                    step += consts[4];
                                    if (!isGreater(step, this.seed % consts[3])) {
                                        break states;
                                    }
                                    this.state = consts[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // For moveType 0 to 3 the frame comes from the type: consts[66]
                                // and consts[67] show consts[4], a group of ten types also shows
                                // consts[4], consts[55] and consts[56] show consts[7], consts[89]
                                // shows consts[2], and every other type shows consts[1].
                                if (isNotEqual(this.type, consts[66]) && isNotEqual(this.type, consts[67])) {
                                    if (isNotEqual(this.type, consts[78]) && isNotEqual(this.type, consts[57])
                                            && isNotEqual(this.type, consts[68]) && isNotEqual(this.type, consts[58])
                                            && isNotEqual(this.type, consts[56]) && isNotEqual(this.type, consts[69])
                                            && isNotEqual(this.type, consts[72]) && isNotEqual(this.type, consts[73])
                                            && isNotEqual(this.type, consts[79]) && isNotEqual(this.type, consts[74])) {
                                        if (isNotEqual(this.type, consts[55]) && isNotEqual(this.type, consts[56])) {
                                            if (isEqual(this.type, consts[89])) {
                                                frame = consts[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int currentType = this.type;
                                                int first = consts[4];
                                                frame = consts[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = consts[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = consts[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    frame = consts[4];
                                }
                                step += consts[4];
                                // Both the tick limit, consts[11] + seed % consts[11], and the
                                // shared stateDelay since stateStart must pass before the enemy
                                // leaves for state consts[6].
                                if (isGreater(step, consts[11] + this.seed % consts[11])
                                        && hasElapsed(compareLong(System.currentTimeMillis() - (stateStart + stateDelay), 0L))) {
                                    this.state = consts[6];
                                }
                                // Elite enemies here override the type frame with a blink between
                                // consts[1] and consts[4] whose period is consts[91] game frames
                                // instead of consts[2].
                                if (isNonZero(elite ? 1 : 0)) {
                                    int idle;
                                    if (isGreater(Game.frameCount % consts[91], consts[4])) {
                                        idle = consts[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        idle = consts[4];
                                    }
                                    frame = idle;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // State 1 clears all five status flags every tick, so none of them carries
                    // through this state.
                    burning = consts[1] != 0;
                    frozen = consts[1] != 0;
                    poisoned = consts[1] != 0;
                    held = consts[1] != 0;
                    bound = consts[1] != 0;
                    // Types other than consts[63] and consts[64] fall: step grows by consts[4]
                    // each tick and is added to y, while drift moves x sideways.
                    if (isNotEqual(this.type, consts[63]) && isNotEqual(this.type, consts[64])) {
                        step += consts[4];
                        this.y += step;
                        // drift is steered by the player's weapon, from overridePlayer when set. A
                        // weapon type above consts[65] adds consts[6] to a drift above consts[4]
                        // and subtracts it from one below consts[54] every consts[10] frames; a
                        // lower type moves drift back by consts[4] every consts[5] frames. A drift
                        // between consts[54] and consts[4] is left alone, and a null weapon throws
                        // and ends the tick.
                        if (isNotNull((Object) overridePlayer)) {
                            if (isNotNull(overridePlayer.equipment)) {
                                if (isGreater(overridePlayer.equipment.weapon.type, consts[65])) {
                                    if (isZero(Game.frameCount % consts[10])) {
                                        if (isGreater(drift, consts[4])) {
                                            drift += consts[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(drift, consts[54])) {
                                            drift -= consts[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Game.frameCount % consts[5])) {
                                    if (isGreater(drift, consts[4])) {
                                        drift -= consts[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(drift, consts[54])) {
                                        drift += consts[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull((Object) Actor.getInstance()) && isNotNull(Actor.getInstance().equipment)) {
                            // The same drift rules applied to Actor.getInstance(); when that actor
                            // or its equipment is missing, drift is left unchanged.
                            if (isGreater(Actor.getInstance().equipment.weapon.type, consts[65])) {
                                if (isZero(Game.frameCount % consts[10])) {
                                    if (isGreater(drift, consts[4])) {
                                        drift += consts[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(drift, consts[54])) {
                                        drift -= consts[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(Game.frameCount % consts[5])) {
                                if (isGreater(drift, consts[4])) {
                                    drift -= consts[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(drift, consts[54])) {
                                    drift += consts[4];
                                }
                            }
                        }
                        // drift is applied after any adjustment, so a change made this tick moves
                        // x at once.
                        x += drift;
                        Enemy self;
                        int frameValue;
                        // Falling frame by type group: consts[66] and consts[67] show consts[7],
                        // the first six-type group shows consts[9], a seven-type group shows
                        // consts[2], consts[78] and consts[79] show consts[7], consts[57] shows
                        // consts[8], another seven-type group shows consts[3], consts[87],
                        // consts[88] and consts[89] have their own frames, and the rest show
                        // consts[11] when elite and consts[5] otherwise.
                        if (isNotEqual(this.type, consts[66]) && isNotEqual(this.type, consts[67])) {
                            if (isNotEqual(this.type, consts[55]) && isNotEqual(this.type, consts[68])
                                    && isNotEqual(this.type, consts[58]) && isNotEqual(this.type, consts[56])
                                    && isNotEqual(this.type, consts[69]) && isNotEqual(this.type, consts[70])) {
                                if (isNotEqual(this.type, consts[71]) && isNotEqual(this.type, consts[72])
                                        && isNotEqual(this.type, consts[73]) && isNotEqual(this.type, consts[74])
                                        && isNotEqual(this.type, consts[75]) && isNotEqual(this.type, consts[76])
                                        && isNotEqual(this.type, consts[77])) {
                                    if (isNotEqual(this.type, consts[78]) && isNotEqual(this.type, consts[79])) {
                                        if (isEqual(this.type, consts[57])) {
                                            self = this;
                                            frameValue = consts[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (isNotEqual(this.type, consts[80]) && isNotEqual(this.type, consts[81])
                                                && isNotEqual(this.type, consts[82]) && isNotEqual(this.type, consts[83])
                                                && isNotEqual(this.type, consts[84]) && isNotEqual(this.type, consts[85])
                                                && isNotEqual(this.type, consts[86])) {
                                            if (isEqual(this.type, consts[87])) {
                                                self = this;
                                                frameValue = consts[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.type, consts[88])) {
                                                self = this;
                                                frameValue = consts[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.type, consts[89])) {
                                                self = this;
                                                frameValue = consts[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                self = this;
                                                int fallFrame;
                                                if (isNonZero(elite ? 1 : 0)) {
                                                    fallFrame = consts[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    fallFrame = consts[5];
                                                }
                                                frameValue = fallFrame;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frameValue = consts[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frameValue = consts[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    frameValue = consts[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                frameValue = consts[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            self = this;
                            frameValue = consts[7];
                        }
                        self.frame = frameValue;
                        // 超出地图范围时重置
                        if (!isAtMost(this.y, Stage.bottomTile * consts[25]) || !isAtLeast(x, Stage.leftTile * consts[25])
                                || isGreater(x, Stage.rightTile * consts[25])) {
                            // The bounds are tile indices multiplied by consts[25]: y beyond
                            // bottomTile, or x before leftTile or after rightTile. The reset
                            // clears step and drift, moves the enemy to x = y = consts[1], refills
                            // health from maxHealth and sets state consts[1].
                            step = consts[1];
                            drift = consts[1];
                            x = this.y = consts[1];
                            health = getDefinition().maxHealth;
                            this.state = consts[1];
                            // Types below consts[55] restart at frame consts[1]; others take
                            // spawnFrame for the current game frame.
                            if (isLess(this.type, consts[55])) {
                                frame = consts[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                frame = spawnFrame(Game.frameCount);
                            }
                            speedX = consts[1];
                            // Returning here skips moveTowardTarget, the removal check and
                            // updateAll for this tick, so the reset position is not moved again
                            // before the next tick.
                            return;
                        }
                        // Bounce: with no cooldown running and every bit of consts[5] set in the
                        // tile under the enemy (with a mask of 3, a tile value of 7 matches and 5
                        // does not), step is reversed so the enemy moves back. A step above
                        // consts[2] is replaced by the fixed consts[90] rather than negated, so a
                        // long fall does not rebound at its own speed.
                        if (isZero(bounceTimer) && isEqual(TileMap.tileAt(x, this.y) & consts[5], consts[5])) {
                            int bounce;
                            if (isGreater(step, consts[2])) {
                                bounce = consts[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                bounce = -step;
                            }
                            step = bounce;
                            // The cooldown blocks another bounce for consts[17] ticks, giving the
                            // enemy time to leave the tile before its reversed step could be
                            // flipped again.
                            bounceTimer = consts[17];
                        }
                        if (isPositive(bounceTimer)) {
                            bounceTimer -= consts[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compareLong(System.currentTimeMillis() - waitStart, 1200L))) {
                        this.state = consts[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Called for every state, including states with no branch, once dispatch completes
            // without returning; the out-of-bounds reset and the guards before dispatch skip it.
            moveTowardTarget();
            // Only a removable enemy with depleted health is taken out of Stage.enemies; updateAll
            // is still called for it afterwards in this tick.
            if (isNonZero(removable ? 1 : 0) && isDepleted(health)) {
                Stage.enemies.removeElement(this);
                "".length();
            }
            // Receives the state as it stands after dispatch, including any change made during
            // this tick.
            updateAll((byte) consts[4], this.state);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }
}
