/*
 * Advances one monster by a single step of a state machine driven by the integer mode field.
 * update() first checks that the monster's animations entry has usable images for its frame, then
 * applies rules shared by all modes (late hit delivery, fallback modes, the hp check). It then
 * runs exactly one mode branch, which moves posX and baseY, advances frameIndex and currentFrame,
 * and may store a new mode for the next call. The attack branch takes its aim point from target or
 * hurtBox and resolves hits through Fighter.renderLabel, Effects and Projectile, chosen by
 * getSpriteData().size. Thresholds, frame numbers and effect ids come from the static constants
 * array, and per-type sprite data comes from the static animations array indexed by typeId.
 */
package game;

/**
 * Holds a monster's position, animation and combat state as fields that update() reads and changes
 * in place on each call.
 */
public final class Monster extends GameObject {
    /**
     * Index into the static animations table. It also picks per-type frames all through update(),
     * by equality with entries of constants and by ordering against constants[55] and
     * constants[67].
     */
    public int typeId;
    /**
     * Passed unchanged to Fighter.renderLabel and Projectile.fire whenever this monster delivers
     * or launches a hit; update() never assigns it.
     */
    public int animTick;
    public boolean active;
    /**
     * Its sign chooses the mode-3 route: a negative value runs the approach-and-attack logic
     * inside update(), and any other value hands the step to updateSpecial().
     */
    private short damage;
    /**
     * Spreads timing between monsters: speed % constants[...] is added to the tick thresholds of
     * modes 2 and 4, so monsters of one type with different speeds can leave those modes on
     * different ticks. A speed equal to constants[54] also exempts the monster from the hp check
     * that forces mode constants[4].
     */
    public short speed;
    /**
     * Counter with a different use per mode: a tick count in modes 2 and 4, a vertical velocity
     * added to baseY in modes 1 and 6, and a phase selector (zero or constants[4]) in mode 3.
     * Several transitions reset it to constants[1].
     */
    private int state;
    /**
     * Static, so every monster shares it; it is added to each monster's lastActionTime to form the
     * earliest clock time at which mode 2 may end.
     */
    private static long lastTime;
    /**
     * Position within the row of animations[typeId].rows or data that is playing; branches advance
     * it on some ticks and wrap it or reset it when it reaches the end of the row.
     */
    private int frameIndex;
    /**
     * Together with lockedTarget, this decides the mode-3 route: if either is non-null, update()
     * hands that mode to updateLinked() and skips its own approach code.
     */
    private Monster followTarget;
    /**
     * Facing sign. The mode-3 approach rewrites it from whether posX is below aimX. It multiplies
     * the start offsets of projectiles (posX + (direction - constants[4]) * ..., baseY + direction
     * * constants[11]) and is passed as the flip byte of the constants[131] effect.
     */
    public int direction = Monster.constants[4];
    public Fighter attackTarget;
    /**
     * At zero or below, the check before the mode switch forces mode constants[4] unless speed
     * equals constants[54], and an autoRemove monster is dropped from World.spriteList at the end
     * of the step. A zone respawn restores hp from getSpriteData().offset.
     */
    public int hp;
    /**
     * Added to the static lastTime to give the clock time that System.currentTimeMillis() must
     * reach before mode 2 can end.
     */
    private long lastActionTime;
    /**
     * Cleared to constants[1] on entry to modes 2, 4, 5 and 6 and on a zone respawn; update()
     * never raises it.
     */
    private int delayCounter;
    private int cycleIndex;
    /**
     * Vertical position of the monster. Modes 1 and 6 add state to it like a falling velocity, and
     * the mode-3 approach and return legs move it by a fraction of the remaining gap.
     */
    public int baseY;
    /**
     * width / constants[5] shifts effect spawn points to the side of the monster that faces the
     * target.
     */
    public int width;
    /**
     * Landing height that mode 6 clamps baseY to, and the y coordinate of the home point that the
     * mode-3 return leg heads for. Ground effects of size constants[98] spawn at targetY +
     * TileMap.offsetY.
     */
    public int targetY;
    /**
     * When true, a monster whose hp is at or below zero is removed from World.spriteList near the
     * end of update().
     */
    private boolean autoRemove;
    /**
     * Used as height / constants[5] to place effects at mid-body, both for this monster and,
     * through target.height, for the target.
     */
    public int height;
    /**
     * Layer passed to Projectile.fire for a ranged shot that is not special; special shots pass
     * layer instead.
     */
    public short baseLayer;
    /**
     * While airborne, blocked or flying is set, the mode-3 approach and return legs hold posX and
     * baseY still; airborne alone also stops the vertical approach. Mode 1 resets all three on
     * every tick it runs.
     */
    public boolean airborne;
    /**
     * When null, update() stops before the mode switch for any type whose animations entry has a
     * nonzero layer, so such a monster gets no motion or setAction until a script is attached.
     */
    private EventScript events;
    /**
     * State-machine selector. It is copied once into currentMode, so a value assigned inside a
     * branch takes effect on the next call. Values 1 to 9 have branches; any other value that gets
     * past the gate runs no branch, but updateMotion and setAction still run.
     */
    public int mode;
    public boolean paused;
    /**
     * Horizontal position, paired with baseY (not the inherited y) in every distance test and
     * effect placement.
     */
    public int posX;
    /**
     * Layer handed to Projectile.fire by special ranged attacks of size constants[107].
     */
    public short layer;
    public static EventScript effects;
    /**
     * Aim point and hit receiver when attackMode equals constants[4]: its x and y replace the
     * target's, a close hit sets its triggered flag, and a ranged hit goes to Projectile.fireAt
     * with it.
     */
    private HurtBox hurtBox;
    public int kind;
    /**
     * Frame number chosen for this tick. For a monster that is not special, the gate at the top of
     * update() requires it to index a non-null entry of images.
     */
    private int currentFrame;
    /**
     * Blocks repeated tile bounces in mode 1: a bounce sets it to constants[17], it drops by
     * constants[4] on each tick while it is positive, and only a zero value lets the tile test
     * fire again.
     */
    private int cooldown;
    /**
     * Fighter that is currently attacked; hit code reads its x, y and height and calls renderLabel
     * on it. A hit still pending when mode is no longer constants[3] is delivered and then clears
     * this field.
     */
    private Fighter target;
    /**
     * Table of tuning values, frame numbers, effect ids and values compared with typeId. Every
     * threshold in update() is read from it by index, so changing one entry affects every branch
     * that uses that index.
     */
    private static int[] constants;
    /**
     * Used only by types constants[63] and constants[64] in mode 1: once the clock is more than
     * 1200 ms past this value, mode becomes constants[1].
     */
    private long lastTick;
    /**
     * update() only ever assigns constants[1] != 0 to it, once a hit has been resolved or
     * delivered late; a set flag with mode no longer constants[3] triggers the late delivery at
     * the top of the step.
     */
    public boolean hitPending;
    /**
     * Switches many branches to another form: frames read from rows or data instead of fixed
     * per-type frames, a wider strike range, and size-specific hit effects.
     */
    public boolean special;
    public boolean blocked;
    /**
     * Static Fighter whose stance steers the mode-1 drift when it is set; when it is null, the
     * player from Fighter.getPlayer() is used instead.
     */
    public static Fighter focus;
    /**
     * Pairs with followTarget: either one being non-null routes mode 3 to updateLinked().
     */
    private Fighter lockedTarget;
    /**
     * Chooses the aim source in mode 3: zero aims at target, constants[4] aims at hurtBox, and any
     * other value keeps the aim at (constants[1], constants[1]) and resolves no hit.
     */
    private int attackMode;
    /**
     * Home x: the centre of the band the monster may occupy during the approach, and the x the
     * return leg heads for.
     */
    public int targetX;
    public boolean dead;
    /**
     * Passed, with animTick, to every renderLabel and Projectile.fire call in update().
     */
    public int actionId;
    /**
     * Per-type sprite data indexed by typeId: images for the frame gate, rows and data for
     * animated sequences, flags for the movement rules, and layer for the event check and the
     * approach band.
     */
    public static MonsterType[] animations;
    /**
     * Horizontal velocity in mode 1, where it is added to posX each tick. In mode 3 it counts
     * approach ticks, and a count above constants[13] forces the strike. Arrival home and zone
     * respawn reset it.
     */
    private int pendingStep;
    public int count;
    public Fighter attacker;
    public boolean flying;

    /**
     * Runs one step: sprite gate, rules shared by all modes, the mode branch, then updateMotion,
     * auto-removal and setAction. Any exception from the step is printed and ends the call, so
     * updateMotion and setAction are skipped on that tick.
     */
    public final void update() {
        try {
            // proceed gathers the result of the sprite checks. Each failing check stores
            // constants[1]; only the final branch, where type, images and frame all pass, can
            // store constants[4], and only when mode is nonzero. The gate after the chain returns
            // when proceed is zero.
            int proceed;
            // The checks run in this order so each later one can dereference what the earlier ones
            // showed is non-null: the type entry, then its images array, then the current frame
            // inside it.
            if (isNull(animations[this.typeId])) {
                proceed = constants[1];
                "".length();
                // This comparison is -2 > 0, which is false, so the branch continues to the
                // proceed gate rather than returning.
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(animations[this.typeId].images)) {
                proceed = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(special ? 1 : 0) && (!isLess(currentFrame, animations[this.typeId].images.length)
                    || isNull(animations[this.typeId].images[currentFrame]))) {
                proceed = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int result;
                // With valid sprites, a monster whose mode is zero gets the same proceed value,
                // constants[1], as one with missing sprites.
                if (isNonZero(this.mode)) {
                    result = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    result = constants[1];
                }
                proceed = result;
            }
            // Returning here skips the mode switch, updateMotion, removal and setAction for this
            // call.
            if (!isNonZero(proceed)) {
                return;
            }
            // Types constants[55], constants[56] and constants[57] fall back to mode constants[8]
            // whenever they have no target. This runs before the hp check, so one of these types
            // with hp at or below zero is still moved to constants[4] below.
            if (isNull(target) && (!isNotEqual(this.typeId, constants[55]) || !isNotEqual(this.typeId, constants[56])
                    || isEqual(this.typeId, constants[57]))) {
                this.mode = constants[8];
            }
            // An animations entry with a nonzero layer needs an event script; without one the
            // monster stops here and gets neither motion nor setAction on this call.
            if (isNull(events) && !isZero(animations[this.typeId].layer)) {
                return;
            }
            // A hit that was readied but not delivered before the monster left mode constants[3]
            // is delivered now through renderLabel. target is then dropped, so it stays null on
            // later calls unless other code sets it.
            if (isNotEqual(this.mode, constants[3]) && isNonZero(hitPending ? 1 : 0)) {
                if (isNotNull(target)) {
                    target.renderLabel(actionId, animTick, special, getSpriteData().size);
                    target = null;
                }
                // The flag is cleared even when target was already null, so a pending flag cannot
                // carry into the next step.
                hitPending = constants[1] != 0;
            }
            // Runs after the late delivery above and before currentMode is copied, so the forced
            // mode constants[4] is the one the switch dispatches on in this same call.
            if (isNonPositive(hp) && isNotEqual(this.speed, constants[54])) {
                this.mode = constants[4];
            }
            // The nested inequality tests below compare currentMode with 1, 2 and 3 (the lengths
            // of one-, two- and three-space strings) and then with 4 through 9. The branch for
            // each value sits in the else of its own test, so the deepest code handles 9 and,
            // innermost, the case where nothing matched.
            int currentMode = this.mode;
            modeSwitch: {
                if (isNotEqual(currentMode, " ".length())) {
                    if (isNotEqual(currentMode, "  ".length())) {
                        if (isNotEqual(currentMode, "   ".length())) {
                            // 0x31 ^ 0x35 is 4; the tests that follow compare with 5 (0x33 ^
                            // 0x36), 6 (0x65 ^ 0x63), 7 (0xa6 ^ 0xa1), 8 (0xa3 ^ 0xab) and 9 (0x3e
                            // ^ 0x37).
                            if (isNotEqual(currentMode, 0x31 ^ 0x35)) {
                                if (isNotEqual(currentMode, 0x33 ^ 0x36)) {
                                    if (isNotEqual(currentMode, 0x65 ^ 0x63)) {
                                        if (isNotEqual(currentMode, 0xa6 ^ 0xa1)) {
                                            if (isNotEqual(currentMode, 0xa3 ^ 0xab)) {
                                                if (isNotEqual(currentMode, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    // No branch matches: -1 > -1 is false, so nothing
                                                    // changes and control goes on to updateMotion.
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Mode 9: the frame comes from
                                                    // lookupTable(Game.tick), and once that returns
                                                    // constants[4] the monster moves to mode
                                                    // constants[8] for the next call.
                                                    currentFrame = lookupTable(Game.tick);
                                                    if (isEqual(currentFrame, constants[4])) {
                                                        this.mode = constants[8];
                                                    }
                                                }
                                            } else {
                                                // Mode 8 only pins the frame to constants[1];
                                                // position and mode stay as they are.
                                                currentFrame = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // Mode 7 hands the whole step to updateState(); the
                                            // shared tail after the switch still runs.
                                            updateState();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // Mode 6 falls toward targetY: state grows by constants[4]
                                        // each tick and is added to baseY, so the step grows.
                                        // Starting from state s, the n-th tick moves baseY by s +
                                        // n * constants[4]. On reaching targetY the monster stops,
                                        // state is reset and mode becomes constants[6].
                                        delayCounter = constants[1];
                                        state += constants[4];
                                        this.baseY += state;
                                        // Because the test is at-least rather than equal, a step
                                        // that jumps past targetY is still caught, and baseY is
                                        // set exactly to targetY.
                                        if (isAtLeast(this.baseY, targetY)) {
                                            this.baseY = targetY;
                                            state = constants[1];
                                            this.mode = constants[6];
                                            "".length();
                                            // -1 >= 3 is false, so the transition completes and
                                            // the step continues to the shared tail.
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    animateWalk: {
                                        try {
                                            // Mode 5 advances frameIndex only for special monsters
                                            // and only on ticks where Game.tick is a multiple of
                                            // constants[2]; on any other tick the labelled block
                                            // is left at once.
                                            if (!isZero(Game.tick % constants[2]) || !isNonZero(special ? 1 : 0)) {
                                                break animateWalk;
                                            }
                                            frameIndex += constants[4];
                                            // frameIndex wraps to constants[1] once it passes
                                            // data.length - constants[4]. Any exception here, such
                                            // as a null data array, only abandons the frame
                                            // advance, so updateWalk() still runs.
                                            if (!isGreater(frameIndex, animations[this.typeId].data.length - constants[4])) {
                                                break animateWalk;
                                            }
                                            frameIndex = constants[1];
                                        } catch (Exception ex) {
                                            break animateWalk;
                                        }
                                        "".length();
                                        // (165 + 120 - 113 + 24) is 196 and (0 + 124 + 27 + 41) is
                                        // 192; 196 ^ 192 is 4, and 4 <= 2 is false, so this never
                                        // returns.
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    // Walking itself is left to updateWalk(); delayCounter is
                                    // cleared first on every mode-5 tick.
                                    delayCounter = constants[1];
                                    updateWalk();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // Mode 4 holds frame constants[1] while state counts ticks. When
                                // state exceeds constants[41] + speed % constants[6], baseY is
                                // shifted by -constants[5] and the monster moves to mode
                                // constants[6]. For example, if speed % constants[6] is 3, the
                                // wait ends on the first tick where state is above constants[41] +
                                // 3.
                                delayCounter = constants[1];
                                currentFrame = constants[1];
                                state += constants[4];
                                if (isGreater(state, constants[41] + this.speed % constants[6])) {
                                    this.baseY -= constants[5];
                                    this.mode = constants[6];
                                    state = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull(followTarget) && isNull(lockedTarget)) {
                            // A negative damage selects the built-in approach and strike below;
                            // zero or positive damage goes to updateSpecial().
                            if (isNegative(damage)) {
                                // Special monsters whose typeId is above constants[67] animate
                                // only from their rows and skip the per-type frame choice of the
                                // generic path. If their rows array is null, nothing happens in
                                // this mode on this tick.
                                if (isNonZero(special ? 1 : 0) && isGreater(this.typeId, constants[67])) {
                                    if (isNotNull(animations[this.typeId].rows)) {
                                        // State zero is the wind-up: aim at target or hurtBox,
                                        // step frameIndex every constants[5] ticks, and play row
                                        // constants[4] when the target is far on both axes or row
                                        // constants[1] otherwise. Reaching the end of the row ends
                                        // the wind-up by setting state to constants[4].
                                        if (isZero(state)) {
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            // With attackMode neither zero nor constants[4], the
                                            // aim stays at (constants[1], constants[1]).
                                            if (isZero(attackMode)) {
                                                aimX = target.x;
                                                aimY = target.y;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(attackMode, constants[4])) {
                                                aimX = hurtBox.x;
                                                aimY = hurtBox.y;
                                            }
                                            if (isZero(Game.tick % constants[5])) {
                                                frameIndex += constants[4];
                                            }
                                            // Far means both |aimX - posX| >= constants[49] and
                                            // |aimY - baseY| >= constants[11]. A target level with
                                            // the monster, with a vertical gap below
                                            // constants[11], therefore always gets row
                                            // constants[1], however far away it is horizontally.
                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(aimY - this.baseY), constants[11])) {
                                                // frameIndex is tested against the length of the
                                                // same row before it is used as an index, and
                                                // reaching the end both resets it and ends the
                                                // wind-up.
                                                if (isAtLeast(frameIndex, animations[this.typeId].rows[constants[4]].length)) {
                                                    state = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = animations[this.typeId].rows[constants[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, animations[this.typeId].rows[constants[1]].length)) {
                                                    state = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = animations[this.typeId].rows[constants[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(state, constants[4])) {
                                            if (isNonZero(animations[this.typeId].flags) && isZero(airborne ? 1 : 0)
                                                    && isZero(blocked ? 1 : 0) && isZero(flying ? 1 : 0)) {
                                                posX += (targetX - posX) / constants[2];
                                                this.baseY += (targetY - this.baseY) / constants[2];
                                            }
                                            // Within constants[6] of home on both axes, the
                                            // monster enters mode constants[5], with frameIndex,
                                            // state and pendingStep cleared for the next cycle.
                                            if (isLess(MathUtil.abs(targetX - posX), constants[6])
                                                    && isLess(MathUtil.abs(targetY - this.baseY), constants[6])) {
                                                this.mode = constants[5];
                                                frameIndex = constants[1];
                                                state = constants[1];
                                                pendingStep = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Generic path, used when special is off or typeId is at most
                                    // constants[67]. It first picks a resting frame for the type's
                                    // group and stores it through self; later steps in the same
                                    // tick may replace currentFrame.
                                    Monster self;
                                    int frame;
                                    // Groups: constants[66] and [67], and constants[68], [58] and
                                    // [56], take constants[7]; constants[57] takes constants[9];
                                    // the nine types from constants[69] through constants[59] in
                                    // the list below take constants[3]; constants[88] takes
                                    // constants[2]; constants[87], [55] and [89] use
                                    // chooseFrame(Game.tick); every other type blinks.
                                    if (isNotEqual(this.typeId, constants[66]) && isNotEqual(this.typeId, constants[67])) {
                                        if (isNotEqual(this.typeId, constants[68]) && isNotEqual(this.typeId, constants[58])
                                                && isNotEqual(this.typeId, constants[56])) {
                                            if (isEqual(this.typeId, constants[57])) {
                                                self = this;
                                                frame = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.typeId, constants[69]) && isNotEqual(this.typeId, constants[72])
                                                    && isNotEqual(this.typeId, constants[73]) && isNotEqual(this.typeId, constants[79])
                                                    && isNotEqual(this.typeId, constants[78]) && isNotEqual(this.typeId, constants[75])
                                                    && isNotEqual(this.typeId, constants[76]) && isNotEqual(this.typeId, constants[77])
                                                    && isNotEqual(this.typeId, constants[59])) {
                                                if (isEqual(this.typeId, constants[88])) {
                                                    self = this;
                                                    frame = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.typeId, constants[87]) && isNotEqual(this.typeId, constants[55])
                                                        && isNotEqual(this.typeId, constants[57]) && isNotEqual(this.typeId, constants[68])
                                                        && isNotEqual(this.typeId, constants[56]) && isNotEqual(this.typeId, constants[89])) {
                                                    self = this;
                                                    int blinkFrame;
                                                    // The blink shows constants[3] for types whose flags
                                                    // equal constants[6], and constants[1] for others,
                                                    // while Game.tick % constants[2] exceeds
                                                    // constants[4]; on the other ticks it shows
                                                    // constants[4]. The guard after constants[3]
                                                    // compares 4 with 4 and is false.
                                                    if (isGreater(Game.tick % constants[2], constants[4])) {
                                                        if (isEqual(animations[this.typeId].flags, constants[6])) {
                                                            blinkFrame = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            blinkFrame = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        blinkFrame = constants[4];
                                                    }
                                                    frame = blinkFrame;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    frame = chooseFrame(Game.tick);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                frame = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[7];
                                    }
                                    self.currentFrame = frame;
                                    // State zero of the generic path is the approach: aim, choose
                                    // a pose, move, and decide whether to strike on this tick.
                                    if (isZero(state)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(attackMode)) {
                                            aimX = target.x;
                                            aimY = target.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(attackMode, constants[4])) {
                                            aimX = hurtBox.x;
                                            aimY = hurtBox.y;
                                        }
                                        // The resting frame is replaced by a pose from pickPose
                                        // when the horizontal gap is below constants[25] or below
                                        // constants[6], or when the type's flags are zero (the
                                        // value that also turns off the horizontal approach step
                                        // below). A monster still closing in at a distance keeps
                                        // the frame chosen above.
                                        if (!isAtLeast(MathUtil.abs(aimX - posX), constants[25]) || !isAtLeast(MathUtil.abs(aimX - posX), constants[6])
                                                || isZero(animations[this.typeId].flags)) {
                                            Monster holder;
                                            int pose;
                                            pickPose: {
                                                // Pose groups: constants[55], [68], [58] and [56]
                                                // take constants[7]; constants[57] takes
                                                // constants[9]; the six types constants[69], [72],
                                                // [73], [79], [78] and [59] take constants[3]. Of
                                                // the rest, constants[87] and [89] use chooseFrame.
                                                // Others take constants[1] when their images array
                                                // has exactly constants[3] entries and constants[3]
                                                // otherwise.
                                                if (isNotEqual(this.typeId, constants[55]) && isNotEqual(this.typeId, constants[68])
                                                        && isNotEqual(this.typeId, constants[58]) && isNotEqual(this.typeId, constants[56])) {
                                                    if (isEqual(this.typeId, constants[57])) {
                                                        holder = this;
                                                        pose = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.typeId, constants[69]) && isNotEqual(this.typeId, constants[72])
                                                                && isNotEqual(this.typeId, constants[73]) && isNotEqual(this.typeId, constants[79])
                                                                && isNotEqual(this.typeId, constants[78]) && isNotEqual(this.typeId, constants[59])) {
                                                            if (!isNotEqual(this.typeId, constants[87]) || !isNotEqual(this.typeId, constants[55])
                                                                    || !isNotEqual(this.typeId, constants[56]) || isEqual(this.typeId, constants[89])) {
                                                                holder = this;
                                                                pose = chooseFrame(Game.tick);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickPose;
                                                            }
                                                            // The break after each assignment skips the shared
                                                            // pose = constants[3] below. That line is reached
                                                            // only by the six listed types and by types whose
                                                            // images length differs from constants[3].
                                                            holder = this;
                                                            if (isEqual(animations[this.typeId].images.length, constants[3])) {
                                                                pose = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickPose;
                                                            }
                                                        } else {
                                                            holder = this;
                                                        }
                                                        pose = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    holder = this;
                                                    pose = constants[7];
                                                }
                                            }
                                            holder.currentFrame = pose;
                                        }
                                        // A special monster whose horizontal gap is below
                                        // constants[49] or below constants[11], or whose flags are
                                        // zero, gets constants[1] or constants[3] by the same
                                        // images-length rule as pickPose.
                                        if (isNonZero(special ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                                                || !isAtLeast(MathUtil.abs(aimX - posX), constants[11]) || isZero(animations[this.typeId].flags))) {
                                            int pose;
                                            if (isEqual(animations[this.typeId].images.length, constants[3])) {
                                                pose = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                pose = constants[3];
                                            }
                                            currentFrame = pose;
                                        }
                                        // Special monsters then animate from rows on every
                                        // approach tick, replacing any pose above: row
                                        // constants[4] when far on both axes, row constants[1]
                                        // otherwise, with frameIndex wrapping to constants[1] at
                                        // the row end. Unlike the special branch earlier,
                                        // finishing a row does not end the approach.
                                        if (isNonZero(special ? 1 : 0)) {
                                            frameIndex += constants[4];
                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[49]) && isAtLeast(MathUtil.abs(aimY - this.baseY), constants[11])) {
                                                if (isAtLeast(frameIndex, animations[this.typeId].rows[constants[4]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = animations[this.typeId].rows[constants[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, animations[this.typeId].rows[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                currentFrame = animations[this.typeId].rows[constants[1]][frameIndex];
                                            }
                                        }
                                        // Landing on frame constants[3], constants[7] or
                                        // constants[9] ends the approach; these are the values the
                                        // pose groups above assign, so a posed monster strikes on
                                        // this same tick.
                                        if (!isNotEqual(currentFrame, constants[3]) || !isNotEqual(currentFrame, constants[7]) || isEqual(currentFrame, constants[9])) {
                                            state = constants[4];
                                        }
                                        // The horizontal approach closes 1/constants[3] of the gap
                                        // to aimX per tick. It is held while airborne, blocked or
                                        // flying, or when flags are zero.
                                        if (isNonZero(animations[this.typeId].flags) && isZero(airborne ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(flying ? 1 : 0)) {
                                            posX += (aimX - posX) / constants[3];
                                        }
                                        // Drifting more than animations[typeId].layer from targetX
                                        // on either side also ends the approach. For example,
                                        // targetX 200 with layer 30 allows posX from 170 to 230
                                        // inclusive.
                                        if (isGreater(posX, targetX + animations[this.typeId].layer)) {
                                            state = constants[4];
                                        }
                                        if (isLess(posX, targetX - animations[this.typeId].layer)) {
                                            state = constants[4];
                                        }
                                        // The vertical approach applies only to flags equal to
                                        // constants[2] or constants[6], and only when the monster
                                        // is not airborne; it closes 1/constants[21] of the gap to
                                        // aimY.
                                        if ((!isNotEqual(animations[this.typeId].flags, constants[2]) || isEqual(animations[this.typeId].flags, constants[6])) && isZero(airborne ? 1 : 0)) {
                                            this.baseY += (aimY - this.baseY) / constants[21];
                                        }
                                        // Counts approach ticks; a count above constants[13]
                                        // forces the strike below whatever the distance.
                                        pendingStep += constants[4];
                                        // The strike fires if any of these holds: special and
                                        // close (|dx| < constants[49], |dy| < constants[16]); gaps
                                        // on both axes below constants[13]; too many approach
                                        // ticks; state already set to constants[4] above; or
                                        // frameIndex equal to the length of row constants[1] minus
                                        // constants[5] while the size is constants[92] or
                                        // constants[93]. && binds tighter than ||, so that last
                                        // group needs all of its terms.
                                        if (isNonZero(special ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                                                && !isAtLeast(MathUtil.abs(aimY - this.baseY), constants[16])
                                                || isLess(MathUtil.abs(aimX - posX), constants[13]) && !isAtLeast(MathUtil.abs(aimY - this.baseY), constants[13])
                                                || !isAtMost(pendingStep, constants[13]) || !isNotEqual(state, constants[4]) || isNotNull(animations) && isNotNull(animations[this.typeId].rows)
                                                && isEqual(frameIndex, animations[this.typeId].rows[constants[1]].length - constants[5])
                                                && (!isNotEqual(getSpriteData().size, constants[92]) || isEqual(getSpriteData().size, constants[93]))) {
                                            // Striking also moves the monster into the return leg
                                            // for the next call.
                                            state = constants[4];
                                            if (isZero(attackMode)) {
                                                // Target mode: a special monster at close range
                                                // delivers the hit at once through renderLabel, then
                                                // spawns effects chosen by getSpriteData().size.
                                                if (isNonZero(special ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                                                        && isLess(MathUtil.abs(aimY - this.baseY), constants[16])) {
                                                    target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                    // Cleared here because the hit was delivered
                                                    // directly, so the late delivery at the top of the
                                                    // next step has nothing to send.
                                                    hitPending = constants[1] != 0;
                                                    // In most size cases the effect call depends on
                                                    // which side the target is on: spawn when target.x
                                                    // is greater than posX, and spawnFlipped with (byte)
                                                    // constants[54] otherwise, including when the two
                                                    // are equal.
                                                    if (isEqual(getSpriteData().size, constants[67])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[94], posX, this.baseY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFlipped(constants[94], posX, this.baseY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getSpriteData().size, constants[66])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[95], posX, this.baseY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFlipped(constants[95], posX, this.baseY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getSpriteData().size, constants[96])) {
                                                        // Size constants[96] attaches one effect to the
                                                        // target with spawnOn, the same on either side.
                                                        Effects.spawnOn(constants[97], target, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getSpriteData().size, constants[98])) {
                                                        // For size constants[98], screenShake is raised only
                                                        // when the victim is the player, while shakeTimer is
                                                        // reset in both cases. Three constants[99] effects
                                                        // are laid at targetY + TileMap.offsetY: one at
                                                        // target.x and one constants[41] to each side.
                                                        if (isSame(target, Fighter.getPlayer())) {
                                                            World.screenShake = constants[4];
                                                        }
                                                        World.shakeTimer = constants[1];
                                                        Effects.spawn(constants[99], target.x, targetY + TileMap.offsetY, constants[5]);
                                                        Effects.spawn(constants[99], target.x - constants[41], targetY + TileMap.offsetY, constants[5]);
                                                        Effects.spawn(constants[99], target.x + constants[41], targetY + TileMap.offsetY, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getSpriteData().size, constants[100])) {
                                                        // Size constants[100] shakes only for the player.
                                                        // Instead of spawnFlipped it chooses between effect
                                                        // ids by side (constants[101] to the right,
                                                        // constants[102] otherwise), then places three
                                                        // constants[103] effects at the target's mid-height,
                                                        // target.y - target.height / constants[5].
                                                        if (isSame(target, Fighter.getPlayer())) {
                                                            World.screenShake = constants[4];
                                                            World.shakeTimer = constants[1];
                                                        }
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[101], posX, this.baseY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.baseY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        Effects.spawn(constants[103], target.x, target.y - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.x - constants[41], target.y - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.x + constants[41], target.y - target.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getSpriteData().size, constants[104])) {
                                                        if (isGreater(target.x, posX)) {
                                                            // The effect starts at the monster's edge nearest
                                                            // the target: posX + width / constants[5] to the
                                                            // right, posX - width / constants[5] otherwise, at
                                                            // baseY - height / constants[5] - constants[6]. A
                                                            // constants[106] effect is then attached to the
                                                            // target.
                                                            Effects.spawn(constants[105], posX + width / constants[5],
                                                                    this.baseY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFlipped(constants[105], posX - width / constants[5],
                                                                    this.baseY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.spawnOn(constants[106], target, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getSpriteData().size, constants[107])) {
                                                        if (isSame(target, Fighter.getPlayer())) {
                                                            World.screenShake = constants[4];
                                                            World.shakeTimer = constants[1];
                                                        }
                                                        // Size constants[107] shakes only for the player and
                                                        // attaches a constants[108] effect to the target.
                                                        Effects.spawnOn(constants[108], target, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(getSpriteData().size, constants[109]) && isNotEqual(getSpriteData().size, constants[110])) {
                                                        if (isNotEqual(getSpriteData().size, constants[111]) && isNotEqual(getSpriteData().size, constants[112])) {
                                                            if (isNotEqual(getSpriteData().size, constants[113]) && isNotEqual(getSpriteData().size, constants[114])) {
                                                                if (isEqual(getSpriteData().size, constants[115])) {
                                                                    if (isGreater(target.x, posX)) {
                                                                        Effects.spawn(constants[116], posX + width / constants[5],
                                                                                this.baseY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFlipped(constants[116], posX - width / constants[5],
                                                                                this.baseY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    // Size constants[115] follows its side spawn with a
                                                                    // constants[108] effect attached to the target.
                                                                    Effects.spawnOn(constants[108], target, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(getSpriteData().size, constants[117]) && isNotEqual(getSpriteData().size, constants[118])) {
                                                                    // The chain from constants[93] to constants[128]
                                                                    // uses the same side rule at the monster's edge. A
                                                                    // size matching none of these spawns nothing, though
                                                                    // the hit was already delivered above.
                                                                    if (isEqual(getSpriteData().size, constants[93])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[119], posX + width / constants[5], this.baseY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[119], posX - width / constants[5], this.baseY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[92])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[95], posX + width / constants[5], this.baseY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[95], posX - width / constants[5], this.baseY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[120])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[121], posX + width / constants[5], this.baseY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[121], posX - width / constants[5], this.baseY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[122])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.baseY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[113], posX - width / constants[5], this.baseY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[123])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[94], posX + width / constants[5], this.baseY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[94], posX - width / constants[5], this.baseY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[124])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.baseY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= ((0x53 ^ 0xc
                                                                                    ^ 116 + 37 - 105 + 79) & (11 + 26 - -74
                                                                                    + 17 ^ 27 + 135 - 157 + 155
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[113], posX - width / constants[5], this.baseY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[125])) {
                                                                        // Sizes constants[125] and constants[128] add a
                                                                        // second effect at the target's position, whose last
                                                                        // argument follows the side: constants[4] to the
                                                                        // right, constants[54] otherwise.
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.baseY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[127], target.x, target.y, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[126], posX - width / constants[5], this.baseY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], target.x, target.y, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getSpriteData().size, constants[128])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.baseY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], target.x, target.y, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[126], posX - width / constants[5], this.baseY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[78], target.x, target.y, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(target.x, posX)) {
                                                                        Effects.spawn(constants[119], posX + width / constants[5], this.baseY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFlipped(constants[119], posX - width / constants[5], this.baseY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    // Sizes constants[117] and constants[118] spawn
                                                                    // constants[119] at the edge, then attach
                                                                    // constants[106] to the target.
                                                                    Effects.spawnOn(constants[106], target, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Shake only when the player is hit. The burst is
                                                                // one constants[129] effect on the target plus four
                                                                // constants[130] effects: two offset by
                                                                // constants[41] on both axes and two offset by
                                                                // constants[21] horizontally.
                                                                if (isSame(target, Fighter.getPlayer())) {
                                                                    World.screenShake = constants[4];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[129], target, constants[5]);
                                                                Effects.spawn(constants[130], target.x - constants[41], target.y - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], target.x + constants[41], target.y - constants[41],
                                                                        constants[4]);
                                                                Effects.spawn(constants[130], target.x - constants[21], target.y, constants[5]);
                                                                Effects.spawn(constants[130], target.x + constants[21], target.y, constants[5]);
                                                                "".length();
                                                                if ((0x67 ^ 0x2a ^ (0x24 ^ 0x6d)) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[95], posX + width / constants[5], this.baseY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFlipped(constants[95], posX - width / constants[5], this.baseY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            // The direction field itself, cast to a byte, is
                                                            // passed as the flip argument here instead of
                                                            // constants[54].
                                                            Effects.spawnFlipped(constants[131], posX, this.baseY, constants[4], (byte) direction);
                                                            Effects.spawnOn(constants[108], target, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(target, Fighter.getPlayer())) {
                                                            World.screenShake = constants[4];
                                                            World.shakeTimer = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[129], target, constants[5]);
                                                        Effects.spawn(constants[130], target.x - constants[41], target.y - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], target.x + constants[41], target.y - constants[41], constants[4]);
                                                        Effects.spawn(constants[130], target.x - constants[21], target.y, constants[5]);
                                                        Effects.spawn(constants[130], target.x + constants[21], target.y, constants[5]);
                                                        "".length();
                                                        if (-"  ".length() > 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(aimX - posX), constants[25])
                                                        || isAtLeast(MathUtil.abs(aimY - this.baseY), constants[16])) {
                                                    if (isNonZero(special ? 1 : 0)) {
                                                        // Sizes constants[67] and constants[66] only place
                                                        // an effect at the target's position, using the
                                                        // flipped form when the target is not to the right;
                                                        // they do not call renderLabel.
                                                        if (isEqual(getSpriteData().size, constants[67])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[71], target.x, target.y, constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFlipped(constants[71], target.x, target.y, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getSpriteData().size, constants[66])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[56], target.x, target.y, constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFlipped(constants[56], target.x, target.y, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(getSpriteData().size, constants[96]) && isNotEqual(getSpriteData().size, constants[98])) {
                                                            // From here most sizes attach an effect to the
                                                            // target, clear hitPending and deliver the hit
                                                            // through renderLabel at once, with no projectile.
                                                            if (isEqual(getSpriteData().size, constants[100])) {
                                                                Effects.spawnOn(constants[132], target, constants[5]);
                                                                hitPending = constants[1] != 0;
                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getSpriteData().size, constants[104])) {
                                                                if (isSame(target, Fighter.getPlayer())) {
                                                                    World.screenShake = constants[4];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[133], target, constants[5]);
                                                                hitPending = constants[1] != 0;
                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getSpriteData().size, constants[107])) {
                                                                // Size constants[107] fires a Projectile instead,
                                                                // starting at posX + (direction - constants[4]) *
                                                                // constants[31] and baseY - constants[31] on this
                                                                // monster's layer, and passes actionId, animTick and
                                                                // target along.
                                                                Projectile.fire(posX + (direction - constants[4]) * constants[31], this.baseY - constants[31], special,
                                                                        layer, getSpriteData().size, actionId, animTick, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(getSpriteData().size, constants[109]) && isNotEqual(getSpriteData().size, constants[110])) {
                                                                if (isNotEqual(getSpriteData().size, constants[111]) && isNotEqual(getSpriteData().size, constants[112])) {
                                                                    if (isNotEqual(getSpriteData().size, constants[113]) && isNotEqual(getSpriteData().size, constants[114])) {
                                                                        if (isEqual(getSpriteData().size, constants[115])) {
                                                                            Effects.spawnOn(constants[134], target, constants[5]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(getSpriteData().size, constants[117])
                                                                                && isNotEqual(getSpriteData().size, constants[118])) {
                                                                            // Sizes in this chain place three copies of one
                                                                            // effect: constants[6] to each side of the target
                                                                            // and one on it. Sizes constants[125] and
                                                                            // constants[128] add a fourth, different effect on
                                                                            // the target.
                                                                            if (isEqual(getSpriteData().size, constants[93])) {
                                                                                Effects.spawn(constants[129], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[129], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[129], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[92])) {
                                                                                Effects.spawn(constants[135], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[135], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[135], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[120])) {
                                                                                Effects.spawn(constants[94], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[94], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[94], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[122])) {
                                                                                Effects.spawn(constants[121], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[121], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[121], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[123])) {
                                                                                Effects.spawn(constants[113], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[113], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[113], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[124])) {
                                                                                Effects.spawn(constants[95], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[95], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[95], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[125])) {
                                                                                Effects.spawn(constants[136], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[136], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[136], target, constants[4]);
                                                                                Effects.spawnOn(constants[127], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getSpriteData().size, constants[128])) {
                                                                                Effects.spawn(constants[137], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[137], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[137], target, constants[4]);
                                                                                Effects.spawnOn(constants[78], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Sizes constants[117] and constants[118] attach a
                                                                            // single constants[138] effect and deliver the hit.
                                                                            Effects.spawnOn(constants[138], target, constants[4]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Sizes constants[113] and constants[114] fire a
                                                                        // projectile from posX + (direction - constants[4])
                                                                        // * constants[16] and baseY - constants[21].
                                                                        Projectile.fire(posX + (direction - constants[4]) * constants[16],
                                                                                this.baseY - constants[21], special, layer, getSpriteData().size, actionId, animTick,
                                                                                target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(target, Fighter.getPlayer())) {
                                                                        World.screenShake = constants[4];
                                                                        World.shakeTimer = constants[1];
                                                                    }
                                                                    // Sizes constants[111] and constants[112] shake only
                                                                    // for the player, then attach constants[139] and
                                                                    // deliver the hit.
                                                                    Effects.spawnOn(constants[139], target, constants[4]);
                                                                    hitPending = constants[1] != 0;
                                                                    target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(target, Fighter.getPlayer())) {
                                                                    World.screenShake = constants[4];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                // Sizes constants[109] and constants[110] attach
                                                                // constants[140] to the target and place
                                                                // constants[141] effects constants[21] to each side
                                                                // of it.
                                                                Effects.spawnOn(constants[140], target, constants[5]);
                                                                Effects.spawn(constants[141], target.x - constants[21], target.y, constants[5]);
                                                                Effects.spawn(constants[141], target.x + constants[21], target.y, constants[5]);
                                                                hitPending = constants[1] != 0;
                                                                target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Sizes constants[96] and constants[98] fire from
                                                            // the same offsets as sizes constants[113] and
                                                            // constants[114].
                                                            Projectile.fire(posX + (direction - constants[4]) * constants[16], this.baseY - constants[21], special,
                                                                    layer, getSpriteData().size, actionId, animTick, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Ranged attack by a monster that is not special: a
                                                        // projectile from posX - constants[6], with its y
                                                        // shifted by direction * constants[11], on
                                                        // baseLayer.
                                                        Projectile.fire(posX - constants[6], this.baseY + direction * constants[11], special, baseLayer, getSpriteData().size, actionId, animTick,
                                                                target);
                                                    }
                                                    // Cleared after every ranged outcome, including the
                                                    // effect-only ones for sizes constants[67] and
                                                    // constants[66].
                                                    hitPending = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Close, but not in special range: the hit is
                                                    // delivered directly. The guard after it is 1 >= 4
                                                    // (0x12 ^ 0x16), which is false, so hitPending is
                                                    // still cleared.
                                                    target.renderLabel(actionId, animTick, special, getSpriteData().size);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    hitPending = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(attackMode, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // HurtBox mode: within constants[25] horizontally
                                                // and constants[16] vertically, the hurt box is
                                                // flagged as triggered directly. Farther away,
                                                // Projectile.fireAt aims at it, and for special
                                                // monsters constants[21] is subtracted from the
                                                // start y.
                                                if (isLess(MathUtil.abs(aimX - posX), constants[25]) && isLess(MathUtil.abs(aimY - this.baseY), constants[16])) {
                                                    hurtBox.triggered = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(special ? 1 : 0)) {
                                                    Projectile.fireAt(posX - constants[6], this.baseY + direction * constants[11] - constants[21], hurtBox);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.fireAt(posX - constants[6], this.baseY + direction * constants[11], hurtBox);
                                                }
                                                // hitPending is cleared after all three hurtBox
                                                // outcomes.
                                                hitPending = constants[1] != 0;
                                            }
                                        }
                                        int facing;
                                        // Facing follows the aim on each approach tick:
                                        // constants[4] while posX is below aimX, constants[54]
                                        // otherwise, including when the two are equal.
                                        if (isLess(posX, aimX)) {
                                            facing = constants[4];
                                            "".length();
                                            if (" ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else {
                                            facing = constants[54];
                                        }
                                        direction = facing;
                                        "".length();
                                        if ((0x60 ^ 0x64) < "   ".length()) {
                                            return;
                                        }
                                    } else if (isEqual(state, constants[4])) {
                                        if (isNonZero(animations[this.typeId].flags) && isZero(airborne ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(flying ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[2];
                                            this.baseY += (targetY - this.baseY) / constants[2];
                                        }
                                        if (isLess(MathUtil.abs(targetX - posX), constants[6]) && isLess(MathUtil.abs(targetY - this.baseY), constants[6])) {
                                            this.mode = constants[5];
                                            state = constants[1];
                                            pendingStep = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Zero or positive damage: updateSpecial() handles mode 3 on its
                                // own.
                                updateSpecial();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // With followTarget or lockedTarget set, updateLinked() handles mode 3
                            // on its own.
                            updateLinked();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // Mode 2 is a timed pause whose frame depends on the type; it ends by
                        // moving to mode constants[6].
                        delayCounter = constants[1];
                        // Special types above constants[67] loop through their data frames, one
                        // step every constants[5] ticks. They leave only when state exceeds
                        // constants[11] + speed % constants[11] and the clock has reached
                        // lastActionTime + lastTime. If the time has not come, state keeps growing
                        // and both tests run again next tick.
                        if (isNonZero(special ? 1 : 0) && isGreater(this.typeId, constants[67])) {
                            if (isNotNull(animations[this.typeId].data)) {
                                state += constants[4];
                                if (isZero(Game.tick % constants[5])) {
                                    frameIndex += constants[4];
                                }
                                // frameIndex is wrapped before it is used as an index, so the read
                                // below stays within data as long as frameIndex is not negative.
                                if (isAtLeast(frameIndex, animations[this.typeId].data.length)) {
                                    frameIndex = constants[1];
                                }
                                currentFrame = animations[this.typeId].data[frameIndex];
                                // Comparing against 0L makes the second test clock-based: with
                                // lastActionTime 5000 and lastTime 300, the exit is allowed from
                                // currentTimeMillis 5300 on.
                                if (isGreater(state, constants[11] + this.speed % constants[11]) && isNonNegative(compareLong(System.currentTimeMillis() - (lastActionTime + lastTime), 0L))) {
                                    this.mode = constants[6];
                                    state = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Other monsters branch on their type's flags byte. Values 0 to 3 use
                            // the per-type frame table below ((0x8b ^ 0xb5) & ~(0x53 ^ 0x6d) is
                            // 0x3e & ~0x3e, which is 0). Values 4 and 5 use pickFrame. Any other
                            // value changes nothing, so state does not advance.
                            byte moveType = animations[this.typeId].flags;
                            if (isNotEqual(moveType, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && isNotEqual(moveType, " ".length()) && isNotEqual(moveType, "  ".length())
                                    && isNotEqual(moveType, "   ".length())) {
                                if (isNotEqual(moveType, 0x62 ^ 0x66) && isNotEqual(moveType, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    pickFrame: {
                                        // Not special: types below constants[55] blink between
                                        // constants[1] and constants[4] on a Game.tick %
                                        // constants[2] cycle, and the rest use
                                        // lookupFrame(Game.tick).
                                        if (isZero(special ? 1 : 0)) {
                                            if (isLess(this.typeId, constants[55])) {
                                                int blinkFrame;
                                                if (isGreater(Game.tick % constants[2], constants[4])) {
                                                    blinkFrame = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    blinkFrame = constants[4];
                                                }
                                                currentFrame = blinkFrame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                currentFrame = lookupFrame(Game.tick);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // Special: the frame is read from data at frameIndex,
                                            // which this branch never advances. A bad index is
                                            // printed and skipped, so the tick counter below still
                                            // runs.
                                            try {
                                                currentFrame = animations[this.typeId].data[frameIndex];
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                break pickFrame;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // For flags 4 and 5 the exit depends on ticks alone. Once
                                    // state exceeds speed % constants[3], mode becomes
                                    // constants[6]; until then, break modeSwitch jumps straight to
                                    // updateMotion. state is not reset on exit.
                                    state += constants[4];
                                    if (!isGreater(state, this.speed % constants[3])) {
                                        break modeSwitch;
                                    }
                                    this.mode = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // Frame for flags 0 to 3: constants[66] and [67], and the ten
                                // types listed next, show constants[4]; constants[55] shows
                                // constants[7]; constants[89] shows constants[2]; every other type
                                // shows constants[1].
                                if (isNotEqual(this.typeId, constants[66]) && isNotEqual(this.typeId, constants[67])) {
                                    if (isNotEqual(this.typeId, constants[78]) && isNotEqual(this.typeId, constants[57]) && isNotEqual(this.typeId, constants[68]) && isNotEqual(this.typeId, constants[58])
                                            && isNotEqual(this.typeId, constants[56]) && isNotEqual(this.typeId, constants[69]) && isNotEqual(this.typeId, constants[72])
                                            && isNotEqual(this.typeId, constants[73]) && isNotEqual(this.typeId, constants[79]) && isNotEqual(this.typeId, constants[74])) {
                                        // constants[56] was already excluded by the test above, so
                                        // the else below is reached only by typeId constants[55].
                                        if (isNotEqual(this.typeId, constants[55]) && isNotEqual(this.typeId, constants[56])) {
                                            if (isEqual(this.typeId, constants[89])) {
                                                currentFrame = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int type = this.typeId;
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
                                // Same two exit tests as the special branch (ticks past
                                // constants[11] + speed % constants[11], clock past lastActionTime
                                // + lastTime), but state is not reset when leaving.
                                state += constants[4];
                                if (isGreater(state, constants[11] + this.speed % constants[11]) && isNonNegative(compareLong(System.currentTimeMillis() - (lastActionTime + lastTime), 0L))) {
                                    this.mode = constants[6];
                                }
                                // Special monsters blink over the type frame on a Game.tick %
                                // constants[91] cycle: constants[1] while the remainder exceeds
                                // constants[4], otherwise constants[4].
                                if (isNonZero(special ? 1 : 0)) {
                                    int blinkFrame;
                                    if (isGreater(Game.tick % constants[91], constants[4])) {
                                        blinkFrame = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        blinkFrame = constants[4];
                                    }
                                    currentFrame = blinkFrame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Mode 1 first sets paused, airborne, dead, blocked and flying all to
                    // constants[1] != 0. Then, except for typeId constants[63] and constants[64],
                    // it applies a falling step, horizontal drift, the per-type frame and the zone
                    // and tile checks.
                    paused = constants[1] != 0;
                    airborne = constants[1] != 0;
                    dead = constants[1] != 0;
                    blocked = constants[1] != 0;
                    flying = constants[1] != 0;
                    if (isNotEqual(this.typeId, constants[63]) && isNotEqual(this.typeId, constants[64])) {
                        // Gravity as in mode 6: state grows by constants[4] and is added to baseY.
                        // There is no landing clamp here; the fall changes only through a zone
                        // respawn or a tile bounce.
                        state += constants[4];
                        this.baseY += state;
                        // Drift adjusts pendingStep from the stance of focus, or of the player
                        // when focus is null. A focus whose combatRules is null leaves the drift
                        // unchanged and does not fall back to the player.
                        if (isNotNull(focus)) {
                            if (isNotNull(focus.combatRules)) {
                                // Above stance constants[65], every constants[10] ticks a value
                                // above constants[4] gains constants[6] and one below
                                // constants[54] loses it. Otherwise, every constants[5] ticks a
                                // value above constants[4] loses constants[4] and one below
                                // constants[54] gains it. Values from constants[54] to
                                // constants[4] inclusive are never changed.
                                if (isGreater(focus.combatRules.animation.stance, constants[65])) {
                                    if (isZero(Game.tick % constants[10])) {
                                        if (isGreater(pendingStep, constants[4])) {
                                            pendingStep += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(pendingStep, constants[54])) {
                                            pendingStep -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Game.tick % constants[5])) {
                                    if (isGreater(pendingStep, constants[4])) {
                                        pendingStep -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(pendingStep, constants[54])) {
                                        pendingStep += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull(Fighter.getPlayer()) && isNotNull(Fighter.getPlayer().combatRules)) {
                            if (isGreater(Fighter.getPlayer().combatRules.animation.stance, constants[65])) {
                                if (isZero(Game.tick % constants[10])) {
                                    if (isGreater(pendingStep, constants[4])) {
                                        pendingStep += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(pendingStep, constants[54])) {
                                        pendingStep -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(Game.tick % constants[5])) {
                                if (isGreater(pendingStep, constants[4])) {
                                    pendingStep -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(pendingStep, constants[54])) {
                                    pendingStep += constants[4];
                                }
                            }
                        }
                        // The drift is applied after gravity, so both axes have moved before the
                        // frame is chosen and the zone test runs.
                        posX += pendingStep;
                        Monster self;
                        int frame;
                        // Falling frame by group: constants[66] and [67] take constants[7];
                        // constants[55], [68], [58], [56], [69] and [70] take constants[9]; the
                        // seven types constants[71] to [77] take constants[2]; constants[78] and
                        // [79] take constants[7].
                        if (isNotEqual(this.typeId, constants[66]) && isNotEqual(this.typeId, constants[67])) {
                            if (isNotEqual(this.typeId, constants[55]) && isNotEqual(this.typeId, constants[68]) && isNotEqual(this.typeId, constants[58]) && isNotEqual(this.typeId, constants[56])
                                    && isNotEqual(this.typeId, constants[69]) && isNotEqual(this.typeId, constants[70])) {
                                if (isNotEqual(this.typeId, constants[71]) && isNotEqual(this.typeId, constants[72]) && isNotEqual(this.typeId, constants[73]) && isNotEqual(this.typeId, constants[74])
                                        && isNotEqual(this.typeId, constants[75]) && isNotEqual(this.typeId, constants[76]) && isNotEqual(this.typeId, constants[77])) {
                                    if (isNotEqual(this.typeId, constants[78]) && isNotEqual(this.typeId, constants[79])) {
                                        // Continuing: constants[57] takes constants[8]; the seven
                                        // types constants[80] to [86] take constants[3];
                                        // constants[87], [88] and [89] take constants[10],
                                        // constants[6] and constants[11]; any other type takes
                                        // constants[11] when special and constants[5] otherwise.
                                        if (isEqual(this.typeId, constants[57])) {
                                            self = this;
                                            frame = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (isNotEqual(this.typeId, constants[80]) && isNotEqual(this.typeId, constants[81]) && isNotEqual(this.typeId, constants[82])
                                                && isNotEqual(this.typeId, constants[83]) && isNotEqual(this.typeId, constants[84]) && isNotEqual(this.typeId, constants[85])
                                                && isNotEqual(this.typeId, constants[86])) {
                                            if (isEqual(this.typeId, constants[87])) {
                                                self = this;
                                                frame = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeId, constants[88])) {
                                                self = this;
                                                frame = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeId, constants[89])) {
                                                self = this;
                                                frame = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                self = this;
                                                int fallFrame;
                                                if (isNonZero(special ? 1 : 0)) {
                                                    fallFrame = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    fallFrame = constants[5];
                                                }
                                                frame = fallFrame;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    frame = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                frame = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            self = this;
                            frame = constants[7];
                        }
                        self.currentFrame = frame;
                        // Leaving the zone (baseY greater than zoneTop * constants[25], or posX
                        // outside zoneLeft..zoneRight scaled by constants[25]) respawns the
                        // monster. For example, with zoneLeft 2 and zoneRight 10, posX must lie
                        // within 2 and 10 times constants[25], inclusive. The return skips
                        // updateMotion, removal and setAction on that tick.
                        if (!isAtMost(this.baseY, World.zoneTop * constants[25]) || !isAtLeast(posX, World.zoneLeft * constants[25])
                                || isGreater(posX, World.zoneRight * constants[25])) {
                            state = constants[1];
                            pendingStep = constants[1];
                            // Both coordinates are set to constants[1]; the respawn point does not
                            // come from targetX or targetY.
                            posX = this.baseY = constants[1];
                            // hp is restored from the sprite data, and mode constants[1] restarts
                            // the cycle on the next call.
                            hp = getSpriteData().offset;
                            this.mode = constants[1];
                            // Respawn frame: constants[1] for types below constants[55],
                            // cycleFrame(Game.tick) for the rest.
                            if (isLess(this.typeId, constants[55])) {
                                currentFrame = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                currentFrame = cycleFrame(Game.tick);
                            }
                            delayCounter = constants[1];
                            return;
                        }
                        // A bounce needs cooldown at zero and all constants[5] bits set in the
                        // tile under (posX, baseY). A fast fall (state above constants[2]) is
                        // replaced by constants[90]; a slower one is mirrored to -state. cooldown
                        // is then set to constants[17], so no bounce can follow until the
                        // countdown brings it back to zero.
                        if (isZero(cooldown) && isEqual(TileMap.getTile(posX, this.baseY) & constants[5], constants[5])) {
                            int bounce;
                            if (isGreater(state, constants[2])) {
                                bounce = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                bounce = -state;
                            }
                            state = bounce;
                            cooldown = constants[17];
                        }
                        // The countdown runs on the same tick as a new bounce, so the first
                        // decrement happens at once.
                        if (isPositive(cooldown)) {
                            cooldown -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compareLong(System.currentTimeMillis() - lastTick, 1200L))) {
                        this.mode = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Shared tail, reached by every path that did not return, including branches that left
            // through break modeSwitch.
            updateMotion();
            // autoRemove monsters with hp at or below zero are taken out of World.spriteList; the
            // tick still finishes, so setAction runs on the removed monster as well.
            if (isNonZero(autoRemove ? 1 : 0) && isNonPositive(hp)) {
                World.spriteList.removeElement(this);
                "".length();
            }
            // setAction receives mode as it stands after this tick's branch, so a new mode is
            // reported at once even though its branch first runs on the next call.
            setAction((byte) constants[4], this.mode);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (((0x47 ^ 0x18) & ~(0x70 ^ 0x2f)) != 0) {
            return;
        }
    }
}
