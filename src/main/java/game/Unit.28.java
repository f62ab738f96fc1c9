/*
 * Advances one game unit by a single tick. update() first checks that the unit's definition and
 * current image are present. It then applies a few rules that hold in every state: dropping a
 * finished target, clearing fired, and forcing a new state when health runs out. Next it branches
 * on the integer state to run idle, attack, knock-back, drop, fall and path-following behaviour.
 * Each branch reads the shared static tables definitions and constants and the clock
 * GameLoop.tick, and writes position, frame and the counters hitStun, frameIndex and facingDelta,
 * whose meaning differs between states. Once the branch is done, updateMovement and updateAll run,
 * and a unit marked dead with no health left is removed from World.units.
 */
package game;

/**
 * A world unit driven by two values. animation indexes definitions and is compared with many
 * constants entries to pick frames and effects. state picks which branch update() runs on each
 * tick.
 */
public final class Unit extends Entity {
    /**
     * Index into definitions and the id compared with constants entries in every frame and effect
     * choice. update() reads definitions[this.animation] before any bounds check, so an index
     * outside the table throws, and the outer catch ends the tick.
     */
    public int animation;
    /**
     * Passed with rotation to target.drawLabel whenever an attack reaches the target. update()
     * never changes it.
     */
    public int anchorY;
    public boolean active;
    /**
     * update() reads only its sign. A negative value makes state 3 run the attack cycle; zero or
     * positive makes state 3 call approachTarget.
     */
    private short animSpeed;
    /**
     * Spreads timing across units. It enters the wait thresholds of states 2 and 4 as layer %
     * constants[...], so units with different layer values leave those states on different ticks.
     * A unit whose layer equals constants[54] is not forced into state constants[4] when its
     * health reaches zero or below.
     */
    public short layer;
    /**
     * Counter whose meaning depends on state. In states 1 and 6 it is a vertical speed added to
     * posY each tick. In states 2 and 4 it counts ticks toward leaving the state. In the attack
     * cycle of state 3, zero means advancing on the aim and constants[4] means returning to
     * targetX/targetY.
     */
    private int hitStun;
    /**
     * Added to accumulator to form the millisecond deadline that System.currentTimeMillis() must
     * reach before state 2 can end.
     */
    private static long baseTime;
    /**
     * Position in the current frame sequence: definitions[animation].idleFrames or one row of
     * definitions[animation].health. Each branch that advances it resets it once it reaches or
     * passes its sequence bound.
     */
    private int frameIndex;
    /**
     * If either leader or grabbed is set, state 3 hands control to followLeader instead of running
     * its own attack or approach logic.
     */
    private Unit leader;
    /**
     * Horizontal direction. Each advancing tick of state 3 sets it to constants[4] when the aim
     * point lies to the right of posX, and to constants[54] otherwise. Projectile spawn offsets
     * are scaled from it.
     */
    public int facing = Unit.constants[4];
    public Actor destination2;
    public int health;
    /**
     * Added to baseTime to form the millisecond deadline that gates leaving state 2.
     */
    private long accumulator;
    /**
     * update() only ever resets this to constants[1], in states 2, 4, 5 and 6 and when the unit is
     * reset for leaving the world bounds.
     */
    private int timer;
    private int counter;
    public int posY;
    /**
     * Per-unit offset for effect spawn points. Many attack effects start attackRange /
     * constants[5] ahead of posX, in the direction of the target.
     */
    public int attackRange;
    /**
     * Home row for state 3's return phase, and the landing height that state 6 clamps posY to.
     */
    public int targetY;
    /**
     * Together with health at or below zero, this makes update() remove the unit from World.units
     * after movement.
     */
    private boolean dead;
    public int height;
    /**
     * Passed to Projectile.spawnTimed in place of elevation when a non-running unit fires a ranged
     * shot.
     */
    public short frameDelay;
    /**
     * If active2, inWater or blocked is set, the horizontal homing steps in state 3 are skipped.
     * active2 alone also stops the vertical chase toward the aim. State 1 clears all three.
     */
    public boolean active2;
    private Sprite model;
    /**
     * Selects the branch update() runs: the values 1 to 9 each have their own behaviour, and any
     * other value runs no per-state code.
     */
    public int state;
    public boolean visible;
    public int posX;
    public short elevation;
    public static Sprite font;
    /**
     * Aim point used instead of target when animKind equals constants[4]. When the unit gets close
     * enough, the result is to enable it rather than to hit anything.
     */
    private Marker animator;
    public int anchorOffset;
    /**
     * Image index into definitions[animation].images. For a unit that is not running, update()
     * checks it against the image array before doing anything else.
     */
    private int currentFrame;
    /**
     * Cooldown after a tile bounce in state 1. While it is positive, a new bounce cannot start,
     * and it is decreased by constants[4] on each falling tick.
     */
    private int fallTimer;
    /**
     * Actor this unit attacks in state 3. drawLabel is called on it when a strike lands, and it is
     * set to null once fired is set and the state is no longer constants[3].
     */
    private Actor target;
    private static int[] constants;
    /**
     * Compared with the current time in state 1 for animations constants[63] and constants[64].
     * Once more than 1200 ms have passed since it, the state is set to constants[1].
     */
    private long lastHitTime;
    /**
     * Marks that an attack was delivered. While it is set and the state is not constants[3], the
     * next update() calls drawLabel on the target one more time, then releases it.
     */
    public boolean fired;
    /**
     * Switches many frame choices. A running unit takes frames from idleFrames or the health rows,
     * skips the image-range check, and uses different effect and projectile branches when it
     * attacks.
     */
    public boolean running;
    public boolean inWater;
    /**
     * Shared actor whose currentTarget's controller decides how falling units drift sideways in
     * state 1. When it is null, the player's currentTarget is checked instead.
     */
    public static Actor emptyLocation;
    /**
     * Second reason, besides leader, for state 3 to defer to followLeader.
     */
    private Actor grabbed;
    /**
     * Picks the aim source in state 3. Zero aims at target's posX/anchorY, constants[4] aims at
     * animator's posX/posY, and any other value leaves both aim coordinates at constants[1].
     */
    private int animKind;
    /**
     * Home column for state 3. The unit walks back here after a strike, and while advancing,
     * straying beyond targetX plus or minus the definition's attackRange ends the advance.
     */
    public int targetX;
    public boolean attacking;
    public int rotation;
    /**
     * Shared per-animation data indexed by animation. update() reads its images, idleFrames,
     * health rows, flags and attackRange.
     */
    public static UnitType[] definitions;
    /**
     * Sideways speed added to posX while falling in state 1. In the advancing phase of state 3 it
     * instead counts ticks, and the strike is forced once it exceeds constants[13].
     */
    private int facingDelta;
    public int attackDelay;
    public Actor destination;
    public boolean blocked;

    /**
     * Runs one tick of the unit. Any exception raised inside, such as an index past a frame array
     * or a null target while aiming, is printed and ends the tick early. In that case
     * updateMovement, the removal check and updateAll are skipped for that call.
     */
    public final void update() {
        try {
            int ready;
            // ready records whether the unit has enough data to act this tick. A missing
            // definition, a missing image array, or (for a unit that is not running) a
            // currentFrame with no image all store constants[1]. A zero state also stores
            // constants[1]. Only when the data is present and the state is nonzero does ready
            // become constants[4]. The test after this chain returns unless ready is nonzero.
            if (isNull(definitions[this.animation])) {
                ready = constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(definitions[this.animation].images)) {
                ready = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(running ? 1 : 0) && (!isLess(currentFrame, definitions[this.animation].images.length)
                    || isNull(definitions[this.animation].images[currentFrame]))) {
                ready = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int hasState;
                if (isNonZero(this.state)) {
                    hasState = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    hasState = constants[1];
                }
                ready = hasState;
            }
            if (!isNonZero(ready)) {
                return;
            }
            // A unit with no target that is playing animation constants[55], constants[56] or
            // constants[57] is moved to state constants[8] here. This happens before the state is
            // copied, so the branch below already runs for the new value.
            if (isNull((Object) target) && (!isNotEqual(this.animation, constants[55])
                    || !isNotEqual(this.animation, constants[56]) || isEqual(this.animation, constants[57]))) {
                this.state = constants[8];
            }
            // With no model, a definition with a nonzero attackRange cannot act. The method
            // returns before the state branch, movement, removal and updateAll.
            if (isNull(model) && !isZero(definitions[this.animation].attackRange)) {
                return;
            }
            // After an attack has fired and the state is no longer constants[3], the target gets
            // one final drawLabel call with this unit's rotation, anchorY, running flag and
            // definition width, and is then released. fired is rewritten in the same step whether
            // or not a target existed.
            if (isNotEqual(this.state, constants[3]) && isNonZero(fired ? 1 : 0)) {
                if (isNotNull((Object) target)) {
                    target.drawLabel(rotation, anchorY, running, getDefinition().width);
                    target = null;
                }
                fired = constants[1] != 0;
            }
            // Health at or below zero forces state constants[4] unless layer equals constants[54].
            // The forced value is already in place when the state is copied just below.
            if (isNotPositive(health) && isNotEqual(this.layer, constants[54])) {
                this.state = constants[4];
            }
            // Per-state update
            int currentState = this.state;
            // The nested tests compare currentState with 1 to 9 in turn, outermost first. Each
            // match runs one branch, and a value outside 1 to 9 falls through to movement with no
            // per-state work. The state label lets the idle code in state 2 jump straight to
            // movement.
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
                                                    // State 9 asks specialFrame for this tick's frame.
                                                    // When the result equals constants[4], the unit
                                                    // moves on to state constants[8].
                                                    currentFrame = specialFrame(GameLoop.tick);
                                                    if (isEqual(currentFrame, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // State 8 holds currentFrame at constants[1] on
                                                // every tick and changes nothing else.
                                                currentFrame = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // State 7 hands the whole tick to moveTowardLocation.
                                            moveTowardLocation();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // State 6 drops the unit onto targetY. hitStun grows by
                                        // constants[4] each tick and is added to posY, so the step
                                        // lengthens over time; with an increment of 1 the unit
                                        // would fall 1, 2, 3, 4 for totals 1, 3, 6, 10. posY is
                                        // clamped to targetY on arrival, so it never ends up below
                                        // it, and then the speed is cleared and the state becomes
                                        // constants[6].
                                        timer = constants[1];
                                        hitStun += constants[4];
                                        this.posY += hitStun;
                                        if (isAtLeast(this.posY, targetY)) {
                                            this.posY = targetY;
                                            hitStun = constants[1];
                                            this.state = constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    cycle: {
                                        try {
                                            // State 5 advances the running frame sequence only on
                                            // ticks where tick % constants[2] is zero, and only
                                            // for running units. Other ticks, and units that are
                                            // not running, skip straight to the timer reset and
                                            // playAction.
                                            if (!isZero(GameLoop.tick % constants[2]) || !isNonZero(running ? 1 : 0)) {
                                                break cycle;
                                            }
                                            frameIndex += constants[4];
                                            // The wrap test compares with idleFrames.length minus
                                            // constants[4]. frameIndex is kept while it does not
                                            // exceed that bound and is set back to constants[1]
                                            // once it passes it. If idleFrames is null, the
                                            // exception is caught and only this step is skipped.
                                            if (!isGreater(frameIndex, definitions[this.animation].idleFrames.length - constants[4])) {
                                                break cycle;
                                            }
                                            frameIndex = constants[1];
                                        } catch (Exception e) {
                                            break cycle;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    // The timer reset and playAction run on every tick of state 5,
                                    // not only on ticks that advanced the frame, so the action
                                    // keeps running while the animation is paced more slowly.
                                    timer = constants[1];
                                    playAction();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // State 4 freezes the unit on frame constants[1] and counts ticks
                                // in hitStun. Once the count passes constants[41] + layer %
                                // constants[6], posY is raised by constants[5], the counter clears
                                // and the state becomes constants[6]. The layer term lets units
                                // with different layers leave on different ticks.
                                timer = constants[1];
                                currentFrame = constants[1];
                                hitStun += constants[4];
                                if (isGreater(hitStun, constants[41] + this.layer % constants[6])) {
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    hitStun = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull((Object) leader) && isNull((Object) grabbed)) {
                            // A negative animSpeed selects the attack cycle of advancing, striking
                            // and returning. Any other value makes the unit approach its target
                            // through approachTarget.
                            if (isNegative(animSpeed)) {
                                // Running units whose animation id is above constants[67] use a
                                // frame-row variant of the cycle, taken from the two rows in
                                // definitions[animation].health. If that definition has no health
                                // rows, the unit does nothing in this branch.
                                if (isNonZero(running ? 1 : 0) && isGreater(this.animation, constants[67])) {
                                    if (isNotNull(definitions[this.animation].health)) {
                                        // In this variant, hitStun zero is the advance and
                                        // constants[4] is the return. The advance only animates
                                        // and picks the row; it never strikes and never moves the
                                        // unit.
                                        if (isZero(hitStun)) {
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            // The aim comes from target when animKind is zero and
                                            // from animator when it equals constants[4]. In the
                                            // zero case a null target throws, and the outer catch
                                            // ends the tick.
                                            if (isZero(animKind)) {
                                                aimX = target.posX;
                                                aimY = target.anchorY;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(animKind, constants[4])) {
                                                aimX = animator.posX;
                                                aimY = animator.posY;
                                            }
                                            // frameIndex advances once every constants[5] ticks
                                            // here, so each frame of the row stays on screen for
                                            // that many ticks.
                                            if (isZero(GameLoop.tick % constants[5])) {
                                                frameIndex += constants[4];
                                            }
                                            // Row constants[4] is used only when the aim is at
                                            // least constants[49] away horizontally and at least
                                            // constants[11] away vertically. Any closer on either
                                            // axis selects row constants[1].
                                            if (isAtLeast(MathUtil.absValue(aimX - posX), constants[49])
                                                    && isAtLeast(MathUtil.absValue(aimY - this.posY), constants[11])) {
                                                // Reaching the end of the row ends the advance:
                                                // hitStun switches to the return phase and
                                                // frameIndex restarts. The frame is then read at the
                                                // reset index, so the lookup on the next statement
                                                // stays inside the row.
                                                if (isAtLeast(frameIndex, definitions[this.animation].health[constants[4]].length)) {
                                                    hitStun = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = definitions[this.animation].health[constants[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, definitions[this.animation].health[constants[1]].length)) {
                                                    hitStun = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = definitions[this.animation].health[constants[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(hitStun, constants[4])) {
                                            if (isNonZero(definitions[this.animation].flags) && isZero(active2 ? 1 : 0)
                                                    && isZero(inWater ? 1 : 0) && isZero(blocked ? 1 : 0)) {
                                                // Each tick moves posX and posY by the gap divided
                                                // by constants[2]. Java integer division rounds
                                                // toward zero, so the steps shrink as the unit nears
                                                // home and become zero once the gap is smaller than
                                                // the divisor. Arrival is therefore judged with the
                                                // tolerance constants[6] rather than by equality.
                                                posX += (targetX - posX) / constants[2];
                                                this.posY += (targetY - this.posY) / constants[2];
                                            }
                                            // Being within constants[6] on both axes counts as
                                            // home. The state becomes constants[5], and
                                            // frameIndex, hitStun and facingDelta are cleared so
                                            // the next cycle starts fresh.
                                            if (isLess(MathUtil.absValue(targetX - posX), constants[6])
                                                    && isLess(MathUtil.absValue(targetY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frameIndex = constants[1];
                                                hitStun = constants[1];
                                                facingDelta = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // All other units in the attack cycle first pick a pose frame
                                    // from their animation id. Each arm sets unit and frame, and
                                    // the pair is written once after the chain.
                                    Unit unit;
                                    int frame;
                                    if (isNotEqual(this.animation, constants[66]) && isNotEqual(this.animation, constants[67])) {
                                        if (isNotEqual(this.animation, constants[68]) && isNotEqual(this.animation, constants[58])
                                                && isNotEqual(this.animation, constants[56])) {
                                            if (isEqual(this.animation, constants[57])) {
                                                unit = this;
                                                frame = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.animation, constants[69]) && isNotEqual(this.animation, constants[72])
                                                    && isNotEqual(this.animation, constants[73]) && isNotEqual(this.animation, constants[79])
                                                    && isNotEqual(this.animation, constants[78]) && isNotEqual(this.animation, constants[75])
                                                    && isNotEqual(this.animation, constants[76]) && isNotEqual(this.animation, constants[77])
                                                    && isNotEqual(this.animation, constants[59])) {
                                                if (isEqual(this.animation, constants[88])) {
                                                    unit = this;
                                                    frame = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.animation, constants[87]) && isNotEqual(this.animation, constants[55])
                                                        && isNotEqual(this.animation, constants[57]) && isNotEqual(this.animation, constants[68])
                                                        && isNotEqual(this.animation, constants[56]) && isNotEqual(this.animation, constants[89])) {
                                                    unit = this;
                                                    int frameChoice;
                                                    // Animations not named in the chain alternate frames
                                                    // with the clock. While tick % constants[2] is
                                                    // greater than constants[4], the frame is
                                                    // constants[3] for definitions whose flags equal
                                                    // constants[6] and constants[1] for all others. On
                                                    // the remaining ticks it is constants[4].
                                                    if (isGreater(GameLoop.tick % constants[2], constants[4])) {
                                                        if (isEqual(definitions[this.animation].flags, constants[6])) {
                                                            frameChoice = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            frameChoice = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        frameChoice = constants[4];
                                                    }
                                                    frame = frameChoice;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    unit = this;
                                                    // Animations constants[87], constants[55],
                                                    // constants[57], constants[68], constants[56] and
                                                    // constants[89] take their frame from attackFrame
                                                    // for this tick.
                                                    frame = attackFrame(GameLoop.tick);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                unit = this;
                                                frame = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            unit = this;
                                            frame = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        unit = this;
                                        frame = constants[7];
                                    }
                                    // The pose chosen above is in place before the phase logic,
                                    // which may overwrite it on the same tick.
                                    unit.currentFrame = frame;
                                    // Advancing phase. The aim is fixed first, then the frame may
                                    // be re-picked, the unit steps toward the aim, and the strike
                                    // condition is tested; facing is updated last.
                                    if (isZero(hitStun)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        // Same aim rule as in the running variant: target for
                                        // animKind zero, animator for constants[4], and
                                        // constants[1] in both axes for any other kind.
                                        if (isZero(animKind)) {
                                            aimX = target.posX;
                                            aimY = target.anchorY;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(animKind, constants[4])) {
                                            aimX = animator.posX;
                                            aimY = animator.posY;
                                        }
                                        // When the unit is within constants[25] or constants[6] of
                                        // the aim horizontally, or the definition's flags are
                                        // zero, the pose is chosen again. The result overwrites
                                        // the frame picked before the phase logic.
                                        if (!isAtLeast(MathUtil.absValue(aimX - posX), constants[25])
                                                || !isAtLeast(MathUtil.absValue(aimX - posX), constants[6])
                                                || isZero(definitions[this.animation].flags)) {
                                            Unit unit2;
                                            int frame2;
                                            pickFrame: {
                                                if (isNotEqual(this.animation, constants[55]) && isNotEqual(this.animation, constants[68])
                                                        && isNotEqual(this.animation, constants[58])
                                                        && isNotEqual(this.animation, constants[56])) {
                                                    if (isEqual(this.animation, constants[57])) {
                                                        unit2 = this;
                                                        frame2 = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.animation, constants[69]) && isNotEqual(this.animation, constants[72])
                                                                && isNotEqual(this.animation, constants[73])
                                                                && isNotEqual(this.animation, constants[79])
                                                                && isNotEqual(this.animation, constants[78])
                                                                && isNotEqual(this.animation, constants[59])) {
                                                            // Inside this re-pick, the ids constants[87],
                                                            // constants[55], constants[56] and constants[89]
                                                            // take attackFrame. Other ids fall through to a
                                                            // frame that depends on how many images the
                                                            // definition holds.
                                                            if (!isNotEqual(this.animation, constants[87]) || !isNotEqual(this.animation, constants[55])
                                                                    || !isNotEqual(this.animation, constants[56])
                                                                    || isEqual(this.animation, constants[89])) {
                                                                unit2 = this;
                                                                frame2 = attackFrame(GameLoop.tick);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            unit2 = this;
                                                            // A definition whose images array has exactly
                                                            // constants[3] entries gets frame constants[1]. Any
                                                            // other length gets constants[3], the same frame the
                                                            // listed ids constants[69] to constants[59] receive.
                                                            if (isEqual(definitions[this.animation].images.length, constants[3])) {
                                                                frame2 = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            unit2 = this;
                                                        }
                                                        frame2 = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    unit2 = this;
                                                    frame2 = constants[7];
                                                }
                                            }
                                            unit2.currentFrame = frame2;
                                        }
                                        // A running unit near the aim on either axis, or with zero
                                        // flags, picks again between frame constants[1] and
                                        // constants[3] by the images array length, as in the
                                        // re-pick above.
                                        if (isNonZero(running ? 1 : 0) && (!isAtLeast(MathUtil.absValue(aimX - posX), constants[49])
                                                || !isAtLeast(MathUtil.absValue(aimX - posX), constants[11])
                                                || isZero(definitions[this.animation].flags))) {
                                            int frame3;
                                            if (isEqual(definitions[this.animation].images.length, constants[3])) {
                                                frame3 = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                frame3 = constants[3];
                                            }
                                            currentFrame = frame3;
                                        }
                                        // Running units then overwrite the frame from a health
                                        // row. frameIndex advances on every tick here, unlike the
                                        // paced variant, and wraps to constants[1] at the row end.
                                        // Row constants[4] is used when the aim is at least
                                        // constants[49] away horizontally and constants[11] away
                                        // vertically; otherwise row constants[1] is used.
                                        if (isNonZero(running ? 1 : 0)) {
                                            frameIndex += constants[4];
                                            if (isAtLeast(MathUtil.absValue(aimX - posX), constants[49])
                                                    && isAtLeast(MathUtil.absValue(aimY - this.posY), constants[11])) {
                                                if (isAtLeast(frameIndex, definitions[this.animation].health[constants[4]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = definitions[this.animation].health[constants[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, definitions[this.animation].health[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = definitions[this.animation].health[constants[1]][frameIndex];
                                            }
                                        }
                                        // Landing on frame constants[3], constants[7] or
                                        // constants[9] ends the advance by switching hitStun to
                                        // the return phase. The strike test below still runs on
                                        // this tick.
                                        if (!isNotEqual(currentFrame, constants[3]) || !isNotEqual(currentFrame, constants[7])
                                                || isEqual(currentFrame, constants[9])) {
                                            hitStun = constants[4];
                                        }
                                        // The horizontal step toward the aim is the gap divided by
                                        // constants[3], truncated toward zero. It only happens
                                        // when flags are nonzero and none of active2, inWater or
                                        // blocked is set.
                                        if (isNonZero(definitions[this.animation].flags) && isZero(active2 ? 1 : 0)
                                                && isZero(inWater ? 1 : 0) && isZero(blocked ? 1 : 0)) {
                                            posX += (aimX - posX) / constants[3];
                                        }
                                        // Leash: once posX is more than the definition's
                                        // attackRange past targetX on either side, the advance
                                        // ends. The unit then returns home on later ticks even if
                                        // it never reached the aim.
                                        if (isGreater(posX, targetX + definitions[this.animation].attackRange)) {
                                            hitStun = constants[4];
                                        }
                                        if (isLess(posX, targetX - definitions[this.animation].attackRange)) {
                                            hitStun = constants[4];
                                        }
                                        // Only definitions whose flags equal constants[2] or
                                        // constants[6] also chase the aim vertically, by the gap
                                        // divided by constants[21]. active2 blocks this step on
                                        // its own.
                                        if ((!isNotEqual(definitions[this.animation].flags, constants[2])
                                                || isEqual(definitions[this.animation].flags, constants[6])) && isZero(active2 ? 1 : 0)) {
                                            this.posY += (aimY - this.posY) / constants[21];
                                        }
                                        // facingDelta counts advancing ticks here. The strike test
                                        // below fires once the count exceeds constants[13], so an
                                        // advance cannot last indefinitely.
                                        facingDelta += constants[4];
                                        // && binds tighter than ||, so any one of five cases
                                        // triggers the strike. They are: running, within
                                        // constants[49] horizontally and under constants[16]
                                        // vertically; within constants[13] on both axes; the tick
                                        // count past constants[13]; hitStun already in the return
                                        // phase; or frameIndex at the health row length minus
                                        // constants[5] for widths constants[92] and constants[93].
                                        if (isNonZero(running ? 1 : 0) && isLess(MathUtil.absValue(aimX - posX), constants[49])
                                                && !isAtLeast(MathUtil.absValue(aimY - this.posY), constants[16])
                                                || isLess(MathUtil.absValue(aimX - posX), constants[13])
                                                && !isAtLeast(MathUtil.absValue(aimY - this.posY), constants[13])
                                                || !isAtMost(facingDelta, constants[13]) || !isNotEqual(hitStun, constants[4])
                                                || isNotNull(definitions) && isNotNull(definitions[this.animation].health)
                                                && isEqual(frameIndex, definitions[this.animation].health[constants[1]].length - constants[5])
                                                && (!isNotEqual(getDefinition().width, constants[92])
                                                || isEqual(getDefinition().width, constants[93]))) {
                                            // Switching to the return phase first means the next
                                            // tick runs the return code instead of striking again,
                                            // whichever effect branch runs below.
                                            hitStun = constants[4];
                                            if (isZero(animKind)) {
                                                // Close enough: hit the target and spawn the effects for this unit type
                                                if (isNonZero(running ? 1 : 0) && isLess(MathUtil.absValue(aimX - posX), constants[49])
                                                        && isLess(MathUtil.absValue(aimY - this.posY), constants[16])) {
                                                    // The hit is delivered to the target here, before
                                                    // fired is written. The rule at the top of update()
                                                    // makes one more drawLabel call and drops the target
                                                    // once the state leaves constants[3].
                                                    target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                    fired = constants[1] != 0;
                                                    // getDefinition().width selects the effect set.
                                                    // Directional kinds use Effects.spawn when the
                                                    // target is to the right. Otherwise they use
                                                    // spawnWithSpeed with (byte) constants[54], the same
                                                    // value facing takes when the aim is not to the
                                                    // right.
                                                    if (isEqual(getDefinition().width, constants[67])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            Effects.spawn(constants[94], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnWithSpeed(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getDefinition().width, constants[66])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            Effects.spawn(constants[95], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnWithSpeed(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getDefinition().width, constants[96])) {
                                                        // Width constants[96] attaches effect constants[97]
                                                        // to the target through spawnCounted, with count
                                                        // argument constants[3], instead of placing it at a
                                                        // coordinate.
                                                        Effects.spawnCounted(constants[97], target, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().width, constants[98])) {
                                                        // When the struck actor is the player,
                                                        // World.hitEffect is set to constants[4].
                                                        // World.hitEffectStep is reset here for every
                                                        // target, not only for the player.
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            World.hitEffect = constants[4];
                                                        }
                                                        World.hitEffectStep = constants[1];
                                                        // Three effects are spread constants[41] apart
                                                        // around target.posX. Their height is this unit's
                                                        // targetY plus TileMap.groundOffset, not the
                                                        // target's anchorY.
                                                        Effects.spawn(constants[99], target.posX, targetY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], target.posX - constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], target.posX + constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().width, constants[100])) {
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            World.hitEffect = constants[4];
                                                            World.hitEffectStep = constants[1];
                                                        }
                                                        if (isGreater(target.posX, posX)) {
                                                            // The effect near the attacker is raised by height /
                                                            // constants[5] and lowered by constants[6]. The
                                                            // effect id depends on the side: constants[101] to
                                                            // the right, constants[102] to the left.
                                                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        // A row of three constants[103] effects is centred
                                                        // height / constants[5] of the target above the
                                                        // target's anchorY, constants[41] apart.
                                                        Effects.spawn(constants[103], target.posX, target.anchorY - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.posX - constants[41], target.anchorY - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.posX + constants[41], target.anchorY - target.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().width, constants[104])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            // The muzzle effect starts attackRange /
                                                            // constants[5] from posX on the target's side and is
                                                            // lifted by height / constants[5] plus constants[6].
                                                            // Effect constants[106] is then attached to the
                                                            // target.
                                                            Effects.spawn(constants[105], posX + attackRange / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnWithSpeed(constants[105], posX - attackRange / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.spawnCounted(constants[106], target, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getDefinition().width, constants[107])) {
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            World.hitEffect = constants[4];
                                                            World.hitEffectStep = constants[1];
                                                        }
                                                        Effects.spawnCounted(constants[108], target, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(getDefinition().width, constants[109]) && isNotEqual(getDefinition().width, constants[110])) {
                                                        if (isNotEqual(getDefinition().width, constants[111]) && isNotEqual(getDefinition().width, constants[112])) {
                                                            if (isNotEqual(getDefinition().width, constants[113]) && isNotEqual(getDefinition().width, constants[114])) {
                                                                // Width constants[115] places a muzzle effect
                                                                // constants[116] constants[6] above posY, on the
                                                                // target's side. Effect constants[108] is then
                                                                // attached to the target.
                                                                if (isEqual(getDefinition().width, constants[115])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        Effects.spawn(constants[116], posX + attackRange / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnWithSpeed(constants[116], posX - attackRange / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnCounted(constants[108], target, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(getDefinition().width, constants[117]) && isNotEqual(getDefinition().width, constants[118])) {
                                                                    // Each of these single widths spawns one muzzle
                                                                    // effect attackRange / constants[5] ahead of posX at
                                                                    // posY. Widths constants[125] and constants[128]
                                                                    // also place a second effect on the target's anchor,
                                                                    // passing constants[4] or constants[54] to match the
                                                                    // side.
                                                                    if (isEqual(getDefinition().width, constants[93])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[119], posX + attackRange / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[119], posX - attackRange / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[92])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[95], posX + attackRange / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[95], posX - attackRange / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[120])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[121], posX + attackRange / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[121], posX - attackRange / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[122])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[113], posX + attackRange / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[113], posX - attackRange / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[123])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[94], posX + attackRange / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[94], posX - attackRange / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[124])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[113], posX + attackRange / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[113], posX - attackRange / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[125])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[126], posX + attackRange / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[127], target.posX, target.anchorY, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[126], posX - attackRange / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], target.posX, target.anchorY, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getDefinition().width, constants[128])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effects.spawn(constants[126], posX + attackRange / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], target.posX, target.anchorY, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnWithSpeed(constants[126], posX - attackRange / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[78], target.posX, target.anchorY, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Widths constants[117] and constants[118]: muzzle
                                                                    // effect constants[119] on the target's side, plus
                                                                    // effect constants[106] attached to the target.
                                                                    if (isGreater(target.posX, posX)) {
                                                                        Effects.spawn(constants[119], posX + attackRange / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnWithSpeed(constants[119], posX - attackRange / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnCounted(constants[106], target, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Widths constants[113] and constants[114] flash the
                                                                // player when hit and attach constants[129] to the
                                                                // target. They surround the target with four
                                                                // constants[130] effects: two raised by
                                                                // constants[41] and two level with anchorY at plus
                                                                // or minus constants[21].
                                                                if (isSame(target, Actor.getPlayer())) {
                                                                    World.hitEffect = constants[4];
                                                                    World.hitEffectStep = constants[1];
                                                                }
                                                                Effects.spawnCounted(constants[129], target, constants[5]);
                                                                Effects.spawn(constants[130], target.posX - constants[41], target.anchorY - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], target.posX + constants[41], target.anchorY - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], target.posX - constants[21], target.anchorY, constants[5]);
                                                                Effects.spawn(constants[130], target.posX + constants[21], target.anchorY, constants[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Widths constants[111] and constants[112] add a
                                                            // third effect, constants[131], spawned at the unit
                                                            // itself with its current facing cast to a byte, on
                                                            // top of the muzzle and target effects.
                                                            if (isGreater(target.posX, posX)) {
                                                                Effects.spawn(constants[95], posX + attackRange / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnWithSpeed(constants[95], posX - attackRange / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            Effects.spawnWithSpeed(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            Effects.spawnCounted(constants[108], target, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Widths constants[109] and constants[110] use the
                                                        // same four-effect burst around the target as the
                                                        // constants[113]/[114] pair.
                                                        if (isSame(target, Actor.getPlayer())) {
                                                            World.hitEffect = constants[4];
                                                            World.hitEffectStep = constants[1];
                                                        }
                                                        Effects.spawnCounted(constants[129], target, constants[5]);
                                                        Effects.spawn(constants[130], target.posX - constants[41], target.anchorY - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], target.posX + constants[41], target.anchorY - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], target.posX - constants[21], target.anchorY, constants[5]);
                                                        Effects.spawn(constants[130], target.posX + constants[21], target.anchorY, constants[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.absValue(aimX - posX), constants[25])
                                                        || isAtLeast(MathUtil.absValue(aimY - this.posY), constants[16])) {
                                                    if (isNonZero(running ? 1 : 0)) {
                                                        // For a running ranged attack, widths constants[67]
                                                        // and constants[66] only place an effect on the
                                                        // target's anchor, facing the side the attacker is
                                                        // on. They do not call drawLabel here; fired is
                                                        // written after the chain.
                                                        if (isEqual(getDefinition().width, constants[67])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                Effects.spawn(constants[71], target.posX, target.anchorY, constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnWithSpeed(constants[71], target.posX, target.anchorY, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getDefinition().width, constants[66])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                Effects.spawn(constants[56], target.posX, target.anchorY, constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnWithSpeed(constants[56], target.posX, target.anchorY, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(getDefinition().width, constants[96]) && isNotEqual(getDefinition().width, constants[98])) {
                                                            // These ranged kinds deliver the hit at once by
                                                            // calling drawLabel directly. Widths constants[107],
                                                            // constants[96], constants[98], constants[113] and
                                                            // constants[114] launch a projectile through
                                                            // Projectile.spawnTimed instead.
                                                            if (isEqual(getDefinition().width, constants[100])) {
                                                                Effects.spawnCounted(constants[132], target, constants[5]);
                                                                fired = constants[1] != 0;
                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getDefinition().width, constants[104])) {
                                                                if (isSame(target, Actor.getPlayer())) {
                                                                    World.hitEffect = constants[4];
                                                                    World.hitEffectStep = constants[1];
                                                                }
                                                                Effects.spawnCounted(constants[133], target, constants[5]);
                                                                fired = constants[1] != 0;
                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getDefinition().width, constants[107])) {
                                                                // The launch point is posX plus (facing -
                                                                // constants[4]) * constants[31]. When facing equals
                                                                // constants[4] (aim to the right) the offset is
                                                                // zero; otherwise the shot starts (constants[54] -
                                                                // constants[4]) * constants[31] from posX. It is
                                                                // also raised by constants[31].
                                                                Projectile.spawnTimed(posX + (facing - constants[4]) * constants[31], this.posY - constants[31], running,
                                                                        elevation, getDefinition().width, rotation, anchorY, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(getDefinition().width, constants[109]) && isNotEqual(getDefinition().width, constants[110])) {
                                                                if (isNotEqual(getDefinition().width, constants[111]) && isNotEqual(getDefinition().width, constants[112])) {
                                                                    if (isNotEqual(getDefinition().width, constants[113]) && isNotEqual(getDefinition().width, constants[114])) {
                                                                        if (isEqual(getDefinition().width, constants[115])) {
                                                                            Effects.spawnCounted(constants[134], target, constants[5]);
                                                                            fired = constants[1] != 0;
                                                                            target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(getDefinition().width, constants[117])
                                                                                && isNotEqual(getDefinition().width, constants[118])) {
                                                                            // The single widths here place two effects
                                                                            // constants[6] either side of the target's anchor
                                                                            // and attach a third to the target. Widths
                                                                            // constants[125] and constants[128] also attach a
                                                                            // second effect id.
                                                                            if (isEqual(getDefinition().width, constants[93])) {
                                                                                Effects.spawn(constants[129], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[129], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[129], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[92])) {
                                                                                Effects.spawn(constants[135], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[135], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[135], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[120])) {
                                                                                Effects.spawn(constants[94], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[94], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[94], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[122])) {
                                                                                Effects.spawn(constants[121], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[121], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[121], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[123])) {
                                                                                Effects.spawn(constants[113], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[113], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[113], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[124])) {
                                                                                Effects.spawn(constants[95], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[95], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[95], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[125])) {
                                                                                Effects.spawn(constants[136], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[136], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[136], target, constants[4]);
                                                                                Effects.spawnCounted(constants[127], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getDefinition().width, constants[128])) {
                                                                                Effects.spawn(constants[137], target.posX + constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawn(constants[137], target.posX - constants[6], target.anchorY, constants[4]);
                                                                                Effects.spawnCounted(constants[137], target, constants[4]);
                                                                                Effects.spawnCounted(constants[78], target, constants[4]);
                                                                                fired = constants[1] != 0;
                                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Effects.spawnCounted(constants[138], target, constants[4]);
                                                                            fired = constants[1] != 0;
                                                                            target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Widths constants[113] and constants[114] fire the
                                                                        // same timed projectile as widths
                                                                        // constants[96]/[98]. It is offset by (facing -
                                                                        // constants[4]) * constants[16] and raised by
                                                                        // constants[21], carrying this unit's elevation.
                                                                        Projectile.spawnTimed(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], running, elevation, getDefinition().width, rotation, anchorY, target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(target, Actor.getPlayer())) {
                                                                        World.hitEffect = constants[4];
                                                                        World.hitEffectStep = constants[1];
                                                                    }
                                                                    Effects.spawnCounted(constants[139], target, constants[4]);
                                                                    fired = constants[1] != 0;
                                                                    target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(target, Actor.getPlayer())) {
                                                                    World.hitEffect = constants[4];
                                                                    World.hitEffectStep = constants[1];
                                                                }
                                                                Effects.spawnCounted(constants[140], target, constants[5]);
                                                                Effects.spawn(constants[141], target.posX - constants[21], target.anchorY, constants[5]);
                                                                Effects.spawn(constants[141], target.posX + constants[21], target.anchorY, constants[5]);
                                                                fired = constants[1] != 0;
                                                                target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Projectile.spawnTimed(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], running, elevation,
                                                                    getDefinition().width, rotation, anchorY, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // A unit that is not running fires from constants[6]
                                                        // behind posX, with a height shifted by facing *
                                                        // constants[11]. It passes frameDelay where running
                                                        // shots pass elevation.
                                                        Projectile.spawnTimed(posX - constants[6], this.posY + facing * constants[11], running, frameDelay,
                                                                getDefinition().width, rotation, anchorY, target);
                                                    }
                                                    // fired is written after every ranged path, whether
                                                    // the hit came from drawLabel or is left to the
                                                    // projectile.
                                                    fired = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // The remaining case is near but not in striking
                                                    // range, or not running: the target gets drawLabel
                                                    // directly and fired is then written.
                                                    target.drawLabel(rotation, anchorY, running, getDefinition().width);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    fired = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(animKind, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // For animator aiming, getting within constants[25]
                                                // horizontally and under constants[16] vertically
                                                // enables the animator. From farther away a
                                                // projectile is sent along its path with
                                                // spawnOnPath, raised by constants[21] for running
                                                // units.
                                                if (isLess(MathUtil.absValue(aimX - posX), constants[25])
                                                        && isLess(MathUtil.absValue(aimY - this.posY), constants[16])) {
                                                    animator.enabled = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(running ? 1 : 0)) {
                                                    Projectile.spawnOnPath(posX - constants[6], this.posY + facing * constants[11] - constants[21], animator);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.spawnOnPath(posX - constants[6], this.posY + facing * constants[11], animator);
                                                }
                                                fired = constants[1] != 0;
                                            }
                                        }
                                        // Facing is recomputed after any strike, on every
                                        // advancing tick. A unit exactly at aimX counts as not to
                                        // the right and gets constants[54].
                                        int newFacing;
                                        if (isLess(posX, aimX)) {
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
                                    } else if (isEqual(hitStun, constants[4])) {
                                        if (isNonZero(definitions[this.animation].flags) && isZero(active2 ? 1 : 0)
                                                && isZero(inWater ? 1 : 0) && isZero(blocked ? 1 : 0)) {
                                            // Same truncating step of the gap over constants[2] as
                                            // in the running variant. It is skipped entirely when
                                            // flags are zero or when active2, inWater or blocked
                                            // is set, and in that case the unit can only arrive if
                                            // it is already within constants[6].
                                            posX += (targetX - posX) / constants[2];
                                            this.posY += (targetY - this.posY) / constants[2];
                                        }
                                        if (isLess(MathUtil.absValue(targetX - posX), constants[6])
                                                && isLess(MathUtil.absValue(targetY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            hitStun = constants[1];
                                            facingDelta = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A unit whose animSpeed is zero or positive does no attacking
                                // here and only moves toward its target through approachTarget.
                                approachTarget();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // A unit with a leader or a grabbed actor has its whole state-3 tick
                            // run by followLeader.
                            followLeader();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // State 2 is the idle wait. Running units with an id above constants[67]
                        // play idleFrames, and other units pick a frame according to their
                        // definition's flags.
                        timer = constants[1];
                        if (isNonZero(running ? 1 : 0) && isGreater(this.animation, constants[67])) {
                            // Without idleFrames these running units do nothing in state 2 and
                            // never leave it from here.
                            if (isNotNull(definitions[this.animation].idleFrames)) {
                                hitStun += constants[4];
                                // hitStun counts every tick, but the frame advances only every
                                // constants[5] ticks. frameIndex is reset once it reaches
                                // idleFrames.length, so the array read on the next line stays in
                                // range.
                                if (isZero(GameLoop.tick % constants[5])) {
                                    frameIndex += constants[4];
                                }
                                if (isAtLeast(frameIndex, definitions[this.animation].idleFrames.length)) {
                                    frameIndex = constants[1];
                                }
                                currentFrame = definitions[this.animation].idleFrames[frameIndex];
                                // Leaving the idle state needs both the tick count above
                                // constants[11] + layer % constants[11] and the clock at or past
                                // accumulator + baseTime. Either one alone keeps the unit waiting.
                                if (isGreater(hitStun, constants[11] + this.layer % constants[11])
                                        && isNotNegative(compare(System.currentTimeMillis() - (accumulator + baseTime), 0L))) {
                                    this.state = constants[6];
                                    hitStun = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // The branch depends on flags. Values 0 to 3 go to the pose-frame arm
                            // below, 4 and 5 go to the chooseIdle arm, and any other value makes
                            // state 2 do nothing.
                            byte flags = definitions[this.animation].flags;
                            if (isNotEqual(flags, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && isNotEqual(flags, " ".length())
                                    && isNotEqual(flags, "  ".length()) && isNotEqual(flags, "   ".length())) {
                                if (isNotEqual(flags, 0x62 ^ 0x66) && isNotEqual(flags, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    // chooseIdle picks the frame. A unit that is not running
                                    // alternates between two frames if its id is below
                                    // constants[55], and otherwise asks walkFrame. A running unit
                                    // shows idleFrames at its current index.
                                    chooseIdle: {
                                        if (isZero(running ? 1 : 0)) {
                                            if (isLess(this.animation, constants[55])) {
                                                int frame;
                                                if (isGreater(GameLoop.tick % constants[2], constants[4])) {
                                                    frame = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[4];
                                                }
                                                currentFrame = frame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                currentFrame = walkFrame(GameLoop.tick);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // frameIndex is not advanced or range-checked in this
                                            // arm. A bad index or missing idleFrames is printed
                                            // and skipped, so the wait count below still runs.
                                            try {
                                                currentFrame = definitions[this.animation].idleFrames[frameIndex];
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                break chooseIdle;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // The exit threshold here is only layer % constants[3]. When
                                    // it is not yet passed, the jump out of the state label skips
                                    // the state change and goes straight to movement.
                                    hitStun += constants[4];
                                    if (!isGreater(hitStun, this.layer % constants[3])) {
                                        break states;
                                    }
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // Flags 0 to 3 pick a fixed pose from the animation id. Animations
                                // constants[55] and constants[56] get constants[7], constants[89]
                                // gets constants[2], the listed ids get constants[4], and all
                                // other ids get constants[1].
                                if (isNotEqual(this.animation, constants[66]) && isNotEqual(this.animation, constants[67])) {
                                    if (isNotEqual(this.animation, constants[78]) && isNotEqual(this.animation, constants[57])
                                            && isNotEqual(this.animation, constants[68]) && isNotEqual(this.animation, constants[58])
                                            && isNotEqual(this.animation, constants[56]) && isNotEqual(this.animation, constants[69])
                                            && isNotEqual(this.animation, constants[72]) && isNotEqual(this.animation, constants[73])
                                            && isNotEqual(this.animation, constants[79]) && isNotEqual(this.animation, constants[74])) {
                                        if (isNotEqual(this.animation, constants[55]) && isNotEqual(this.animation, constants[56])) {
                                            if (isEqual(this.animation, constants[89])) {
                                                currentFrame = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int current = this.animation;
                                                int step = constants[4];
                                                currentFrame = constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            currentFrame = constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        currentFrame = constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    currentFrame = constants[4];
                                }
                                hitStun += constants[4];
                                // Same two-part exit test as the running idle: a tick count above
                                // constants[11] + layer % constants[11] and the millisecond
                                // deadline. Unlike that branch, hitStun is not cleared here when
                                // the state changes.
                                if (isGreater(hitStun, constants[11] + this.layer % constants[11])
                                        && isNotNegative(compare(System.currentTimeMillis() - (accumulator + baseTime), 0L))) {
                                    this.state = constants[6];
                                }
                                // Running units then override the pose with a two-frame toggle. It
                                // shows constants[1] while tick % constants[91] is above
                                // constants[4], and constants[4] otherwise.
                                if (isNonZero(running ? 1 : 0)) {
                                    int frame;
                                    if (isGreater(GameLoop.tick % constants[91], constants[4])) {
                                        frame = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[4];
                                    }
                                    currentFrame = frame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // State 1 first clears visible, active2, attacking, inWater and blocked by
                    // writing the same boolean to each. This happens for every animation,
                    // including the two that only wait on lastHitTime.
                    visible = constants[1] != 0;
                    active2 = constants[1] != 0;
                    attacking = constants[1] != 0;
                    inWater = constants[1] != 0;
                    blocked = constants[1] != 0;
                    // Apart from animations constants[63] and constants[64], state 1 is a free
                    // fall. hitStun grows by constants[4] and is added to posY each tick, while
                    // facingDelta moves posX.
                    if (isNotEqual(this.animation, constants[63]) && isNotEqual(this.animation, constants[64])) {
                        hitStun += constants[4];
                        this.posY += hitStun;
                        // The drift rule reads the controller of emptyLocation's currentTarget.
                        // With no emptyLocation it reads the player's currentTarget instead. If
                        // neither target exists, facingDelta keeps its value.
                        if (isNotNull((Object) emptyLocation)) {
                            if (isNotNull(emptyLocation.currentTarget)) {
                                // When that controller's enabled2 exceeds constants[65], every
                                // constants[10] ticks a drift above constants[4] grows by
                                // constants[6] and a drift below constants[54] falls by
                                // constants[6]. Otherwise, every constants[5] ticks the drift is
                                // pulled back by constants[4] from whichever side it is on. A
                                // drift between the two bounds is left alone in both modes.
                                if (isGreater(emptyLocation.currentTarget.controller.enabled2, constants[65])) {
                                    if (isZero(GameLoop.tick % constants[10])) {
                                        if (isGreater(facingDelta, constants[4])) {
                                            facingDelta += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(facingDelta, constants[54])) {
                                            facingDelta -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameLoop.tick % constants[5])) {
                                    if (isGreater(facingDelta, constants[4])) {
                                        facingDelta -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(facingDelta, constants[54])) {
                                        facingDelta += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull((Object) Actor.getPlayer()) && isNotNull(Actor.getPlayer().currentTarget)) {
                            if (isGreater(Actor.getPlayer().currentTarget.controller.enabled2, constants[65])) {
                                if (isZero(GameLoop.tick % constants[10])) {
                                    if (isGreater(facingDelta, constants[4])) {
                                        facingDelta += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(facingDelta, constants[54])) {
                                        facingDelta -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(GameLoop.tick % constants[5])) {
                                if (isGreater(facingDelta, constants[4])) {
                                    facingDelta -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(facingDelta, constants[54])) {
                                    facingDelta += constants[4];
                                }
                            }
                        }
                        // The drift is applied after it is adjusted, so a change made on this tick
                        // already moves the unit.
                        posX += facingDelta;
                        Unit unit;
                        int frame;
                        // The falling pose depends on the animation id. Each group of ids maps to
                        // one frame, and ids not listed fall back to constants[11] when running
                        // and constants[5] otherwise.
                        if (isNotEqual(this.animation, constants[66]) && isNotEqual(this.animation, constants[67])) {
                            if (isNotEqual(this.animation, constants[55]) && isNotEqual(this.animation, constants[68])
                                    && isNotEqual(this.animation, constants[58]) && isNotEqual(this.animation, constants[56])
                                    && isNotEqual(this.animation, constants[69]) && isNotEqual(this.animation, constants[70])) {
                                if (isNotEqual(this.animation, constants[71]) && isNotEqual(this.animation, constants[72])
                                        && isNotEqual(this.animation, constants[73]) && isNotEqual(this.animation, constants[74])
                                        && isNotEqual(this.animation, constants[75]) && isNotEqual(this.animation, constants[76])
                                        && isNotEqual(this.animation, constants[77])) {
                                    if (isNotEqual(this.animation, constants[78]) && isNotEqual(this.animation, constants[79])) {
                                        if (isEqual(this.animation, constants[57])) {
                                            unit = this;
                                            frame = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (isNotEqual(this.animation, constants[80]) && isNotEqual(this.animation, constants[81])
                                                && isNotEqual(this.animation, constants[82]) && isNotEqual(this.animation, constants[83])
                                                && isNotEqual(this.animation, constants[84]) && isNotEqual(this.animation, constants[85])
                                                && isNotEqual(this.animation, constants[86])) {
                                            if (isEqual(this.animation, constants[87])) {
                                                unit = this;
                                                frame = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.animation, constants[88])) {
                                                unit = this;
                                                frame = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.animation, constants[89])) {
                                                unit = this;
                                                frame = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                unit = this;
                                                int runFrame;
                                                if (isNonZero(running ? 1 : 0)) {
                                                    runFrame = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    runFrame = constants[5];
                                                }
                                                frame = runFrame;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            unit = this;
                                            frame = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        unit = this;
                                        frame = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    unit = this;
                                    frame = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                unit = this;
                                frame = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            unit = this;
                            frame = constants[7];
                        }
                        // The pose is written before the bounds check, so a unit reset just below
                        // still has its frame overwritten by the reset branch.
                        unit.currentFrame = frame;
                        // Out of the visible area: reset the unit
                        if (!isAtMost(this.posY, World.bottomRow * constants[25]) || !isAtLeast(posX, World.leftColumn * constants[25])
                                || isGreater(posX, World.rightColumn * constants[25])) {
                            hitStun = constants[1];
                            facingDelta = constants[1];
                            // The unit is restored instead of removed. Both coordinates get
                            // constants[1], health is refilled from getDefinition().size, and
                            // state becomes constants[1]. The return skips updateMovement, the
                            // removal check and updateAll for this tick.
                            posX = this.posY = constants[1];
                            health = getDefinition().size;
                            this.state = constants[1];
                            // After the reset, ids below constants[55] show frame constants[1],
                            // and other ids take lookupFrame for this tick.
                            if (isLess(this.animation, constants[55])) {
                                currentFrame = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                currentFrame = lookupFrame(GameLoop.tick);
                            }
                            timer = constants[1];
                            return;
                        }
                        // A bounce starts only when fallTimer is zero and the tile under the unit
                        // has all the bits of constants[5] set. TileMap.tileAt is read at the new
                        // position, after this tick's fall and drift have been applied.
                        if (isZero(fallTimer) && isEqual(TileMap.tileAt(posX, this.posY) & constants[5], constants[5])) {
                            int bounce;
                            // A fall faster than constants[2] is replaced by the fixed value
                            // constants[90]. A slower fall has its sign flipped, so a speed of 3
                            // within that limit becomes -3 and sends the unit back up by about the
                            // distance it just fell.
                            if (isGreater(hitStun, constants[2])) {
                                bounce = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                bounce = -hitStun;
                            }
                            hitStun = bounce;
                            // Setting fallTimer blocks another bounce until the countdown below
                            // has brought it back to zero. This stops the unit from bouncing again
                            // on the same tile while it is still inside it.
                            fallTimer = constants[17];
                        }
                        if (isPositive(fallTimer)) {
                            fallTimer -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compare(System.currentTimeMillis() - lastHitTime, 1200L))) {
                        this.state = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Movement runs after whichever state branch ran, and also for states outside 1 to 9.
            // Only the early returns above, the bounds reset in state 1, and an exception skip it.
            updateMovement();
            // A unit is removed only when it is flagged dead and its health is at or below zero.
            // updateAll is still called for it on this tick after the removal.
            if (isNonZero(dead ? 1 : 0) && isNotPositive(health)) {
                World.units.removeElement(this);
                "".length();
            }
            // updateAll receives (byte) constants[4] and the state as it stands after this tick,
            // including changes made by the branch that just ran.
            updateAll((byte) constants[4], this.state);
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
