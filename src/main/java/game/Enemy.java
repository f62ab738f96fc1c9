/*
 * Enemy holds one enemy's position, home point, combat values, status flags and animation
 * counters, and its update method advances all of them by one tick. update first checks that the
 * enemy's type definition and frame data can be used. It then delivers a hit left pending from an
 * earlier tick, and forces state to constants[4] once health is gone unless serial equals
 * constants[54]. Next it dispatches on state to one of these branches: falling with bounces and a
 * map-exit reset, idle, chasing a player or pet then striking or firing and walking home, a timed
 * lift, a drop back to homeY, or dying frames. After dispatch it calls moveToTarget, removes the
 * enemy from World.enemies when removeOnDeath is set and health is gone, and calls
 * updateAnimation; the static types and constants tables, GameCanvas.ticks, the system clock and
 * World and TileMap fields feed every decision.
 */
package game;

public final class Enemy extends Entity {
    /**
     * Index into the static types table. Through it update reads the type's frames, idleFrames,
     * attackFrames, behavior, range and skill, and many branches compare it against entries of
     * constants to pick frame ids. A value outside the table throws on the very first check,
     * inside the try block, so update prints the exception and does nothing else that tick.
     */
    public int typeId;
    /**
     * Damage value handed, together with level, elite and the type's skill, to every Player.hit
     * call and to every Projectile.fire call aimed at a player.
     */
    public int damage;
    public boolean flagged;
    /**
     * Decides who moves the enemy in the chase state: when isNegative(controllerId) holds, the
     * enemy runs its own chase logic; any other value makes update call followController instead.
     */
    private short controllerId;
    /**
     * Per-enemy number used to stagger timing: it is taken modulo constants[6], constants[11] or
     * constants[3] and added to wait thresholds, so enemies of one type do not all switch state on
     * the same tick. A short is signed and Java's % keeps the sign of the dividend, so a negative
     * serial shortens those waits. An enemy whose serial equals constants[54] is never pushed into
     * the health-depleted state.
     */
    public short serial;
    /**
     * Counter whose meaning depends on state. In the falling and drop branches it is the vertical
     * speed added to posY each tick. In the chase, zero means approaching and constants[4] means
     * returning home. In the idle and timed branches it counts ticks until the next switch. Most
     * branches zero it when they change state, so the next branch starts fresh.
     */
    private int timer;
    /**
     * Shared delay added to every enemy's lastActionTime; the idle branches switch state only once
     * the system clock has reached lastActionTime plus this value.
     */
    private static long timeOffset;
    /**
     * Index into one row of idleFrames or attackFrames. The code that advances it wraps it back to
     * constants[1] once it reaches the row length, and arrival home in the elite-type chase also
     * zeroes it.
     */
    private int frame;
    /**
     * Any non-null value here, like a non-null holder, makes the chase state hand the tick to
     * updateHeld instead of running its own chase logic.
     */
    private Enemy leader;
    /**
     * Set on every approach tick: constants[4] when posX is left of the target column,
     * constants[54] otherwise. The distant-attack code uses (facing - constants[4]) or facing
     * itself to offset projectile origins, and one effect receives it as its byte argument.
     */
    public int facing = Enemy.constants[4];
    public Player owner;
    /**
     * Checked every tick after any pending hit is delivered: once it is zero or below, state is
     * forced to constants[4]. The map-exit reset refills it from the type's maxHealth, and with
     * removeOnDeath set a depleted enemy is removed from World.enemies.
     */
    public int health;
    /**
     * Base time for the idle cooldown. Idle enemies leave idle only when
     * System.currentTimeMillis() minus (lastActionTime + timeOffset), compared against zero, is
     * not negative. For example, lastActionTime 10000 with timeOffset 500 allows the switch from
     * clock value 10500 onward.
     */
    private long lastActionTime;
    private int restTicks;
    private int points;
    /**
     * Vertical position. Falling branches add timer to it, the chase pulls it toward the target or
     * toward homeY, the timed branch lifts it by constants[5], and the map-exit check compares it
     * against World.mapHeight scaled by constants[25].
     */
    public int posY;
    /**
     * width divided by constants[5] shifts attack effects horizontally toward the side the target
     * is on, so they start at the enemy's edge rather than its centre column.
     */
    public int width;
    /**
     * Resting height. The drop branch stops when posY reaches it, the return phase pulls posY
     * toward it, and one skill places its three ground effects at homeY plus TileMap.offsetY.
     */
    public int homeY;
    /**
     * When set, update removes the enemy from World.enemies at the end of any tick on which health
     * is zero or below.
     */
    private boolean removeOnDeath;
    /**
     * height divided by constants[5] shifts some attack effects vertically on the enemy;
     * target.height plays the same part for effects placed on the player.
     */
    public int height;
    /**
     * Projectile kind passed to Projectile.fire by non-elite enemies attacking a player from a
     * distance.
     */
    public short shotType;
    /**
     * Together with stunned and rooted, blocks the fractional horizontal steps toward the target
     * and toward home. frozen alone also blocks the vertical follow during the approach. The
     * falling branch clears all three on every tick.
     */
    public boolean frozen;
    /**
     * When null and the type's range is nonzero, update returns right after the missing-target
     * check, before the pending hit, the health check, the dispatch and any movement.
     */
    private Animation animation;
    /**
     * Selects the branch of the dispatch in update. A value matching none of the compared literals
     * does nothing in the dispatch and goes straight to moveToTarget and updateAnimation.
     */
    public int state;
    /**
     * Cleared with frozen, burning, stunned and rooted on every tick spent in the falling branch;
     * nothing else in update reads it.
     */
    public boolean poisoned;
    /**
     * Horizontal position. The approach moves it by a fraction of the gap to the target, the
     * return step by a fraction of the gap to homeX, the falling branch adds drift, and the
     * map-exit check bounds it by World.firstColumn and World.lastColumn scaled by constants[25].
     */
    public int posX;
    /**
     * Projectile kind elite enemies pass to Projectile.fire for their distant projectile attacks
     * on a player.
     */
    public short eliteShotType;
    public static Animation sharedAnimation;
    /**
     * Second kind of target. When targetKind equals constants[4], the chase aims at the pet's
     * coordinates, and an attack either marks pet.reached or fires a projectile at it.
     */
    private Pet pet;
    public int tag;
    /**
     * Frame id written by the branches every tick. The start of update refuses to run a non-elite
     * enemy whose currentFrame does not index a non-null entry of its type's frames table.
     */
    private int currentFrame;
    /**
     * Ticks left before another bounce is allowed. A bounce sets it to constants[17], and each
     * falling tick counts it down by constants[4] while it is positive, so a flagged tile under
     * the enemy does not flip its speed on every tick it stays there.
     */
    private int bounceCooldown;
    /**
     * Player the chase approaches and strikes when targetKind is zero; it is cleared after a
     * pending hit is delivered. With targetKind zero and this null, the coordinate read in the
     * chase throws, and the catch turns that into an aborted tick.
     */
    private Player target;
    /**
     * Static table supplying every threshold, state value, frame id, effect id and skill id that
     * update compares or assigns. An index beyond its length throws, and the catch then ends the
     * tick.
     */
    private static int[] constants;
    /**
     * Start time for types constants[63] and constants[64], which skip the falling physics: they
     * leave the falling state only once more than 1200 milliseconds have passed since this value.
     */
    private long deathTime;
    /**
     * Request for a hit on a later tick. At the top of update, if state differs from constants[3],
     * the hit is delivered once to target and the flag is rewritten; most attack paths in the
     * chase rewrite it as well.
     */
    public boolean attackPending;
    /**
     * Switches many choices. Elite enemies take frames from idleFrames and attackFrames rather
     * than the frames table, get their own close-reach thresholds and skill effects, and fire with
     * eliteShotType.
     */
    public boolean elite;
    public boolean stunned;
    /**
     * Player whose status effect steers how drift changes while falling. When it is null, the
     * local player's status is read instead.
     */
    public static Player trackedPlayer;
    /**
     * When non-null, the chase state calls updateHeld instead of its own logic, exactly as a
     * non-null leader does.
     */
    private Player holder;
    /**
     * Chooses what the chase aims at. Zero reads target's coordinates and constants[4] reads
     * pet's. Any other value leaves both target coordinates at constants[1], and the attack then
     * only sets timer and facing.
     */
    private int targetKind;
    /**
     * Home column. The return phase pulls posX toward it, and the approach ends as soon as posX
     * leaves homeX plus or minus the type's range.
     */
    public int homeX;
    public boolean burning;
    /**
     * Level passed with damage to every hit and to every projectile fired at a player.
     */
    public int level;
    /**
     * Static table of type definitions indexed by typeId. A null entry, or an entry with null
     * frames, makes update stop before any state logic.
     */
    public static EnemyType[] types;
    /**
     * While falling, the horizontal speed added to posX each tick. In the chase, a count of
     * approach ticks that forces an attack once it exceeds constants[13]. Arrival home and the
     * map-exit reset zero it.
     */
    private int drift;
    public int score;
    public Player partner;
    public boolean rooted;

    // Per-tick update: runs the state machine, then moves the enemy, drops it when dead and animates it.
    public final void update() {
        // Everything runs inside one try. An exception anywhere, such as an index past types,
        // constants or a frame row, or a null target, pet or status, is printed, and the tick ends
        // without moveToTarget, removal or updateAnimation.
        try {
            // Gate computed from the type data and state. Each failed data check sets it from
            // constants[1]. With usable data, a nonzero state takes constants[4] and a zero state
            // takes constants[1]. The tick continues only when isNonZero holds for the result.
            int canUpdate;
            // No definition exists for this typeId.
            if (isNull(types[this.typeId])) {
                canUpdate = constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(types[this.typeId].frames)) {
                canUpdate = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(elite ? 1 : 0) && (!isLess(currentFrame, types[this.typeId].frames.length)
                    || isNull(types[this.typeId].frames[currentFrame]))) {
                canUpdate = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                int stateFlag;
                if (isNonZero(this.state)) {
                    stateFlag = constants[4];
                    "".length();
                    if (((0x65 ^ 0x6d ^ (0x29 ^ 0x7e)) & (0x24 ^ 0x6d ^ (0x95 ^ 0x83) ^ -" ".length())) == "  ".length()) {
                        return;
                    }
                } else {
                    stateFlag = constants[1];
                }
                canUpdate = stateFlag;
            }
            // Stop when the gate failed: none of the later steps run, so the enemy neither moves
            // nor animates this tick.
            if (!isNonZero(canUpdate)) {
                return;
            }
            // !notEqual is an equality test, so this reads: typeId equals constants[55],
            // constants[56] or constants[57]. Such an enemy without a target is forced into state
            // constants[8] before the dispatch, on every tick until a target appears.
            if (isNull((Object) target) && (!notEqual(this.typeId, constants[55]) || !notEqual(this.typeId, constants[56])
                    || isEqual(this.typeId, constants[57]))) {
                this.state = constants[8];
            }
            // An enemy whose type has a nonzero range needs an animation. Without one it stops
            // here, before the pending hit and the state machine; types with zero range carry on
            // without one.
            if (isNull(animation) && !isZero(types[this.typeId].range)) {
                return;
            }
            // Deliver a hit left pending from an earlier tick, unless the enemy is in state
            // constants[3]. target is dropped afterwards so the same hit cannot land twice, and
            // the flag is rewritten even when no target was left to hit.
            if (notEqual(this.state, constants[3]) && isNonZero(attackPending ? 1 : 0)) {
                if (isNotNull((Object) target)) {
                    target.hit(level, damage, elite, getTypeDef().skill);
                    target = null;
                }
                attackPending = constants[1] != 0;
            }
            // Runs after the pending hit so a last blow still lands. From here on the dispatch
            // sees the depleted state on every tick until health is refilled, except for an enemy
            // whose serial equals constants[54].
            if (isNotPositive(health) && notEqual(this.serial, constants[54])) {
                this.state = constants[4];
            }
            // Snapshot of state for the dispatch. Branches write this.state, so a change made this
            // tick picks its branch on the next tick.
            int currentState = this.state;
            // Nested comparisons of currentState against a fixed series of literal values form the
            // state dispatch; the first match wins, and a value matching none does nothing here.
            // The label lets the idle branch jump past the rest of the dispatch straight to
            // moveToTarget.
            states: {
                if (notEqual(currentState, " ".length())) {
                    if (notEqual(currentState, "  ".length())) {
                        if (notEqual(currentState, "   ".length())) {
                            if (notEqual(currentState, 0x31 ^ 0x35)) {
                                if (notEqual(currentState, 0x33 ^ 0x36)) {
                                    if (notEqual(currentState, 0x65 ^ 0x63)) {
                                        if (notEqual(currentState, 0xa6 ^ 0xa1)) {
                                            if (notEqual(currentState, 0xa3 ^ 0xab)) {
                                                if (notEqual(currentState, 0x3e ^ 0x37)) {
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    // Dying-frame branch: dyingFrame picks the frame
                                                    // from the tick counter. Once it yields
                                                    // constants[4], the state moves to constants[8].
                                                    currentFrame = dyingFrame(GameCanvas.ticks);
                                                    if (isEqual(currentFrame, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // This branch only pins currentFrame to
                                                // constants[1]; nothing in it changes state.
                                                currentFrame = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // The whole tick's state work for this value is done
                                            // by updateRecover.
                                            updateRecover();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // Falling back down to the home height
                                        restTicks = constants[1];
                                        // timer is the drop speed: it grows by constants[4] each
                                        // tick and is then added to posY, so the drop accelerates.
                                        // With a step of 1 the speeds run 1, 2, 3 and posY gains
                                        // 1, 3, 6 in total.
                                        timer += constants[4];
                                        this.posY += timer;
                                        // On reaching or passing homeY the enemy is placed exactly
                                        // on it. The speed is zeroed so the next state starts at
                                        // rest, and the state moves to constants[6].
                                        if (isAtLeast(this.posY, homeY)) {
                                            this.posY = homeY;
                                            timer = constants[1];
                                            this.state = constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    // Elite enemies advance their idle frame once every
                                    // constants[2] ticks. The labelled block is left early on
                                    // other ticks and for non-elite enemies.
                                    wander: {
                                        try {
                                            // Skip the advance when the tick count is not a
                                            // multiple of constants[2] or the enemy is not elite.
                                            if (!isZero(GameCanvas.ticks % constants[2]) || !isNonZero(elite ? 1 : 0)) {
                                                break wander;
                                            }
                                            frame += constants[4];
                                            // Wrap once frame passes the last index of idleFrames,
                                            // that is, when it reaches the row length.
                                            if (!isGreater(frame, types[this.typeId].idleFrames.length - constants[4])) {
                                                break wander;
                                            }
                                            frame = constants[1];
                                        } catch (Exception ex) {
                                            break wander;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    restTicks = constants[1];
                                    // Movement in this state comes from updateWander, which is
                                    // called on every tick whether or not the frame advanced.
                                    updateWander();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // Timed branch: frame and rest counter stay pinned while timer
                                // counts ticks.
                                restTicks = constants[1];
                                currentFrame = constants[1];
                                timer += constants[4];
                                // Leave after constants[41] plus serial % constants[6] ticks: posY
                                // moves by constants[5] and the state becomes constants[6], the
                                // same state the drop branch hands over to. With constants[6] at
                                // 4, for example, serials 8, 9 and 10 wait 0, 1 and 2 extra ticks.
                                if (isGreater(timer, constants[41] + this.serial % constants[6])) {
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    // Zeroed so the next state's counter starts from nothing.
                                    timer = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull((Object) leader) && isNull((Object) holder)) {
                            // A negative controllerId means the enemy drives itself; any other
                            // value hands the tick to followController.
                            if (isNegative(controllerId)) {
                                // Elite enemies of types above constants[67] chase using rows of
                                // attackFrames; every other enemy takes the general chase below.
                                // Without attackFrames this branch does nothing at all.
                                if (isNonZero(elite ? 1 : 0) && isGreater(this.typeId, constants[67])) {
                                    if (isNotNull(types[this.typeId].attackFrames)) {
                                        // timer zero is the approach phase, and timer equal to
                                        // constants[4] is the return-home phase; any other value
                                        // does nothing in this branch.
                                        if (isZero(timer)) {
                                            int targetX = constants[1];
                                            int targetY = constants[1];
                                            // Target coordinates: targetKind zero reads target and
                                            // constants[4] reads pet. Any other kind keeps both at
                                            // constants[1]. A null target or pet for the chosen
                                            // kind throws and aborts the tick.
                                            if (isZero(targetKind)) {
                                                targetX = target.x;
                                                targetY = target.y;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(targetKind, constants[4])) {
                                                targetX = pet.x;
                                                targetY = pet.y;
                                            }
                                            // Here the attack animation advances only once every
                                            // constants[5] ticks, so each frame is held for that
                                            // many ticks.
                                            if (isZero(GameCanvas.ticks % constants[5])) {
                                                frame += constants[4];
                                            }
                                            // A target far away on both axes (at least
                                            // constants[49] horizontally and constants[11]
                                            // vertically) plays row constants[4]; otherwise row
                                            // constants[1] plays.
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                // Running off the end of the row ends the approach:
                                                // timer switches to the return phase and frame
                                                // restarts, so one full pass of the row lasts
                                                // exactly one approach.
                                                if (isAtLeast(frame, types[this.typeId].attackFrames[constants[4]].length)) {
                                                    timer = constants[4];
                                                    frame = constants[1];
                                                }
                                                currentFrame = types[this.typeId].attackFrames[constants[4]][frame];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                // The same end-of-row rule for the near row; frame
                                                // is reset before it is used as an index.
                                                if (isAtLeast(frame, types[this.typeId].attackFrames[constants[1]].length)) {
                                                    timer = constants[4];
                                                    frame = constants[1];
                                                }
                                                currentFrame = types[this.typeId].attackFrames[constants[1]][frame];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(timer, constants[4])) {
                                            if (isNonZero(types[this.typeId].behavior) && isZero(frozen ? 1 : 0)
                                                    && isZero(stunned ? 1 : 0) && isZero(rooted ? 1 : 0)) {
                                                posX += (homeX - posX) / constants[2];
                                                this.posY += (homeY - this.posY) / constants[2];
                                            }
                                            // Arrival needs both remaining gaps below
                                            // constants[6], checked after the step. The enemy then
                                            // goes back to state constants[5] with frame, timer
                                            // and drift zeroed.
                                            if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                                    && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frame = constants[1];
                                                timer = constants[1];
                                                drift = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // General chase: first a base frame is chosen from typeId
                                    // through a chain of group tests; later steps in the approach
                                    // may overwrite it on the same tick.
                                    Enemy actor;
                                    int frameId;
                                    // Types constants[66] and constants[67] take frame
                                    // constants[7].
                                    if (notEqual(this.typeId, constants[66]) && notEqual(this.typeId, constants[67])) {
                                        // Types constants[68], constants[58] and constants[56]
                                        // also take constants[7]; constants[57] takes
                                        // constants[9].
                                        if (notEqual(this.typeId, constants[68]) && notEqual(this.typeId, constants[58])
                                                && notEqual(this.typeId, constants[56])) {
                                            if (isEqual(this.typeId, constants[57])) {
                                                actor = this;
                                                frameId = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (notEqual(this.typeId, constants[69]) && notEqual(this.typeId, constants[72])
                                                    && notEqual(this.typeId, constants[73]) && notEqual(this.typeId, constants[79])
                                                    && notEqual(this.typeId, constants[78]) && notEqual(this.typeId, constants[75])
                                                    && notEqual(this.typeId, constants[76]) && notEqual(this.typeId, constants[77])
                                                    && notEqual(this.typeId, constants[59])) {
                                                if (isEqual(this.typeId, constants[88])) {
                                                    actor = this;
                                                    frameId = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (notEqual(this.typeId, constants[87]) && notEqual(this.typeId, constants[55])
                                                        && notEqual(this.typeId, constants[57]) && notEqual(this.typeId, constants[68])
                                                        && notEqual(this.typeId, constants[56]) && notEqual(this.typeId, constants[89])) {
                                                    // Every other type alternates frames using the tick
                                                    // counter.
                                                    actor = this;
                                                    int alternateFrame;
                                                    // Within each cycle of constants[2] ticks, ticks
                                                    // whose remainder exceeds constants[4] show
                                                    // constants[3] for behavior constants[6] and
                                                    // constants[1] otherwise; the remaining ticks show
                                                    // constants[4].
                                                    if (isGreater(GameCanvas.ticks % constants[2], constants[4])) {
                                                        if (isEqual(types[this.typeId].behavior, constants[6])) {
                                                            alternateFrame = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            alternateFrame = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        alternateFrame = constants[4];
                                                    }
                                                    frameId = alternateFrame;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // selectFrame picks the frame from the tick counter
                                                    // for the few types that reach this else.
                                                    actor = this;
                                                    frameId = selectFrame(GameCanvas.ticks);
                                                    "".length();
                                                    if (-" ".length() == (0xb4 ^ 0xb0)) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                actor = this;
                                                frameId = constants[3];
                                                "".length();
                                                if (" ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            actor = this;
                                            frameId = constants[7];
                                            "".length();
                                            if ((0xef ^ 0xb7 ^ (3 ^ 0x5f)) == 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        actor = this;
                                        frameId = constants[7];
                                    }
                                    actor.currentFrame = frameId;
                                    // Approach phase; the matching else further down is the return
                                    // phase.
                                    if (isZero(timer)) {
                                        int targetX = constants[1];
                                        int targetY = constants[1];
                                        // Same target choice as the elite-type chase: unknown
                                        // kinds leave both coordinates at constants[1], and a null
                                        // target or pet for the chosen kind aborts the tick.
                                        if (isZero(targetKind)) {
                                            targetX = target.x;
                                            targetY = target.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(targetKind, constants[4])) {
                                            targetX = pet.x;
                                            targetY = pet.y;
                                        }
                                        // Only the horizontal gap counts here. A gap below
                                        // constants[25] or below constants[6], or a type whose
                                        // behavior is zero, replaces the base frame with a
                                        // close-range frame chosen by type group.
                                        if (!isAtLeast(MathUtil.abs(targetX - posX), constants[25])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[6])
                                                || isZero(types[this.typeId].behavior)) {
                                            Enemy chosen;
                                            int chosenFrame;
                                            chooseFrame: {
                                                // Types constants[55], constants[68], constants[58]
                                                // and constants[56] use constants[7]; constants[57]
                                                // uses constants[9].
                                                if (notEqual(this.typeId, constants[55]) && notEqual(this.typeId, constants[68])
                                                        && notEqual(this.typeId, constants[58])
                                                        && notEqual(this.typeId, constants[56])) {
                                                    if (isEqual(this.typeId, constants[57])) {
                                                        chosen = this;
                                                        chosenFrame = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        // The six listed types use constants[3]. Of the
                                                        // others, constants[87] and constants[89] use
                                                        // selectFrame. Any remaining type uses constants[1]
                                                        // when its frames table has exactly constants[3]
                                                        // entries, and constants[3] otherwise.
                                                        if (notEqual(this.typeId, constants[69]) && notEqual(this.typeId, constants[72])
                                                                && notEqual(this.typeId, constants[73])
                                                                && notEqual(this.typeId, constants[79])
                                                                && notEqual(this.typeId, constants[78])
                                                                && notEqual(this.typeId, constants[59])) {
                                                            if (!notEqual(this.typeId, constants[87])
                                                                    || !notEqual(this.typeId, constants[55])
                                                                    || !notEqual(this.typeId, constants[56])
                                                                    || isEqual(this.typeId, constants[89])) {
                                                                chosen = this;
                                                                chosenFrame = selectFrame(GameCanvas.ticks);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                            chosen = this;
                                                            if (isEqual(types[this.typeId].frames.length, constants[3])) {
                                                                chosenFrame = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                        } else {
                                                            chosen = this;
                                                        }
                                                        chosenFrame = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    chosen = this;
                                                    chosenFrame = constants[7];
                                                }
                                            }
                                            // chooseFrame always leaves both chosen and
                                            // chosenFrame set, whichever break or fall-through
                                            // ended it.
                                            chosen.currentFrame = chosenFrame;
                                        }
                                        // Elite override: a horizontal gap below constants[49] or
                                        // below constants[11], or a type with zero behavior, picks
                                        // constants[1] when frames has exactly constants[3]
                                        // entries, and constants[3] otherwise.
                                        if (isNonZero(elite ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                || !isAtLeast(MathUtil.abs(targetX - posX), constants[11])
                                                || isZero(types[this.typeId].behavior))) {
                                            int fallbackFrame;
                                            if (isEqual(types[this.typeId].frames.length, constants[3])) {
                                                fallbackFrame = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                fallbackFrame = constants[3];
                                            }
                                            currentFrame = fallbackFrame;
                                        }
                                        // Elite enemies then show a frame from the attack rows,
                                        // which overrides both choices above. Here frame advances
                                        // on every tick, a target far away on both axes plays row
                                        // constants[4] and a near one plays row constants[1], and
                                        // the row wraps without ending the approach, unlike the
                                        // elite-type chase. attackFrames is not checked for null
                                        // here, so a missing table aborts the tick.
                                        if (isNonZero(elite ? 1 : 0)) {
                                            frame += constants[4];
                                            if (isAtLeast(MathUtil.abs(targetX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(targetY - this.posY), constants[11])) {
                                                if (isAtLeast(frame, types[this.typeId].attackFrames[constants[4]].length)) {
                                                    frame = constants[1];
                                                }
                                                currentFrame = types[this.typeId].attackFrames[constants[4]][frame];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frame, types[this.typeId].attackFrames[constants[1]].length)) {
                                                    frame = constants[1];
                                                }
                                                currentFrame = types[this.typeId].attackFrames[constants[1]][frame];
                                            }
                                        }
                                        // A current frame of constants[3], constants[7] or
                                        // constants[9] switches to the return phase. The base and
                                        // close-range choices above assign exactly these values to
                                        // many types, so for them the attack test below also fires
                                        // on the same tick, because it accepts timer equal to
                                        // constants[4].
                                        if (!notEqual(currentFrame, constants[3]) || !notEqual(currentFrame, constants[7])
                                                || isEqual(currentFrame, constants[9])) {
                                            timer = constants[4];
                                        }
                                        // Horizontal step toward the target: the gap divided by
                                        // constants[3], truncated, for moving types that are not
                                        // frozen, stunned or rooted.
                                        if (isNonZero(types[this.typeId].behavior) && isZero(frozen ? 1 : 0)
                                                && isZero(stunned ? 1 : 0) && isZero(rooted ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[3];
                                        }
                                        // Moving past homeX plus the type's range ends the
                                        // approach.
                                        if (isGreater(posX, homeX + types[this.typeId].range)) {
                                            timer = constants[4];
                                        }
                                        // Moving past homeX minus the range ends the approach as
                                        // well, so the enemy stays within range of home on both
                                        // sides.
                                        if (isLess(posX, homeX - types[this.typeId].range)) {
                                            timer = constants[4];
                                        }
                                        // Types with behavior constants[2] or constants[6] also
                                        // follow vertically by the gap divided by constants[21].
                                        // Only frozen stops this; stunned and rooted do not.
                                        if ((!notEqual(types[this.typeId].behavior, constants[2])
                                                || isEqual(types[this.typeId].behavior, constants[6])) && isZero(frozen ? 1 : 0)) {
                                            this.posY += (targetY - this.posY) / constants[21];
                                        }
                                        // drift counts approach ticks here; once it exceeds
                                        // constants[13], the attack test below fires whatever the
                                        // distance.
                                        drift += constants[4];
                                        // Attack once the target is in reach, the wait is over or the attack frames have run out
                                        if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])
                                                || isLess(MathUtil.abs(targetX - posX), constants[13])
                                                && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[13])
                                                || !isAtMost(drift, constants[13]) || !notEqual(timer, constants[4])
                                                || isNotNull(types) && isNotNull(types[this.typeId].attackFrames)
                                                && isEqual(frame, types[this.typeId].attackFrames[constants[1]].length - constants[5])
                                                && (!notEqual(getTypeDef().skill, constants[92])
                                                || isEqual(getTypeDef().skill, constants[93]))) {
                                            // Every attack ends the approach, so the enemy starts
                                            // walking home on the next tick.
                                            timer = constants[4];
                                            // targetKind zero attacks the player target and
                                            // constants[4] attacks the pet. Other kinds attack
                                            // nothing; only timer and facing change.
                                            if (isZero(targetKind)) {
                                                // An elite within constants[49] horizontally and
                                                // constants[16] vertically: the hit lands at once,
                                                // and the skill only chooses the visuals that
                                                // accompany it.
                                                if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(targetX - posX), constants[49])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    // Hit first, then rewrite the pending flag so the
                                                    // top of update does not deliver a second hit on the
                                                    // next tick.
                                                    target.hit(level, damage, elite, getTypeDef().skill);
                                                    attackPending = constants[1] != 0;
                                                    // Skill effects. Most spawn one effect beside the
                                                    // enemy: the four-argument spawn when the target is
                                                    // to the right, and otherwise the five-argument
                                                    // spawn with (byte) constants[54], with the same
                                                    // effect id and position.
                                                    if (isEqual(getTypeDef().skill, constants[67])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[94], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getTypeDef().skill, constants[66])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[95], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(getTypeDef().skill, constants[96])) {
                                                        // An effect attached directly to the target with
                                                        // spawnOn instead of placed beside the enemy.
                                                        Effects.spawnOn(constants[97], target, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getTypeDef().skill, constants[98])) {
                                                        // Screen shake only when the local player is the one
                                                        // hit, but shakeOffset is reset either way. Three
                                                        // ground effects land at the target's column and
                                                        // constants[41] to each side, all at homeY plus
                                                        // TileMap.offsetY.
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.shake = constants[4];
                                                        }
                                                        World.shakeOffset = constants[1];
                                                        Effects.spawn(constants[99], target.x, homeY + TileMap.offsetY, constants[5]);
                                                        Effects.spawn(constants[99], target.x - constants[41], homeY + TileMap.offsetY, constants[5]);
                                                        Effects.spawn(constants[99], target.x + constants[41], homeY + TileMap.offsetY, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getTypeDef().skill, constants[100])) {
                                                        // Here both shake values change only for the local
                                                        // player, and the side effect is chosen by effect
                                                        // id, constants[101] or constants[102], rather than
                                                        // by the extra argument. It sits at posY minus
                                                        // height / constants[5] plus constants[6].
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.shake = constants[4];
                                                            World.shakeOffset = constants[1];
                                                        }
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        // Three impact effects at target.y minus
                                                        // target.height / constants[5], one on the target's
                                                        // column and one constants[41] to each side.
                                                        Effects.spawn(constants[103], target.x, target.y - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.x - constants[41], target.y - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.x + constants[41], target.y - target.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getTypeDef().skill, constants[104])) {
                                                        // Side effect offset by width / constants[5] toward
                                                        // the target, at posY minus height / constants[5]
                                                        // minus constants[6], followed by an effect attached
                                                        // to the target.
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[105], posX + width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[105], posX - width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.spawnOn(constants[106], target, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(getTypeDef().skill, constants[107])) {
                                                        // Shake for the local player, plus a single effect
                                                        // attached to the target.
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.shake = constants[4];
                                                            World.shakeOffset = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[108], target, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (notEqual(getTypeDef().skill, constants[109]) && notEqual(getTypeDef().skill, constants[110])) {
                                                        if (notEqual(getTypeDef().skill, constants[111]) && notEqual(getTypeDef().skill, constants[112])) {
                                                            if (notEqual(getTypeDef().skill, constants[113]) && notEqual(getTypeDef().skill, constants[114])) {
                                                                // Side effect at posY minus constants[6], offset
                                                                // toward the target, plus an effect attached to the
                                                                // target.
                                                                if (isEqual(getTypeDef().skill, constants[115])) {
                                                                    if (isGreater(target.x, posX)) {
                                                                        Effects.spawn(constants[116], posX + width / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[116], posX - width / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnOn(constants[108], target, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (notEqual(getTypeDef().skill, constants[117]) && notEqual(getTypeDef().skill, constants[118])) {
                                                                    // Each of these skills spawns a single effect beside
                                                                    // the enemy at posY, offset by width / constants[5]
                                                                    // toward the target. A skill matching none spawns
                                                                    // nothing, although the hit has already landed.
                                                                    if (isEqual(getTypeDef().skill, constants[93])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[119], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[92])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[120])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[121], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[121], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[122])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[123])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[94], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[94], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[124])) {
                                                                        if (isGreater(target.x, posX)) {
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
                                                                            Effects.spawn(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[125])) {
                                                                        // These last two skills also place a second effect
                                                                        // on the target's position, passing constants[4] or
                                                                        // constants[54] as the last argument depending on
                                                                        // side.
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[127], target.x, target.y, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], target.x, target.y, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(getTypeDef().skill, constants[128])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], target.x, target.y, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[126], posX - width / constants[5], this.posY,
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
                                                                        Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[119], posX - width / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnOn(constants[106], target, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Burst: shake for the local player, one effect
                                                                // attached to the target, two above it at
                                                                // constants[41] to each side, and two level with it
                                                                // at constants[21] to each side.
                                                                if (isSame(target, Player.getLocal())) {
                                                                    World.shake = constants[4];
                                                                    World.shakeOffset = constants[1];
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
                                                            // Side effect, a second effect at the enemy carrying
                                                            // facing as its byte argument, and one attached to
                                                            // the target.
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            Effects.spawn(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            Effects.spawnOn(constants[108], target, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // The same five-effect burst as the constants[113]
                                                        // and constants[114] branch, used by skills
                                                        // constants[109] and constants[110].
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.shake = constants[4];
                                                            World.shakeOffset = constants[1];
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
                                                } else if (!isLess(MathUtil.abs(targetX - posX), constants[25])
                                                        || isAtLeast(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    // Elite distant attacks branch on skill. Some only
                                                    // place an effect at the target, some hit directly
                                                    // with effects, and others fire an elite projectile.
                                                    if (isNonZero(elite ? 1 : 0)) {
                                                        // Skills constants[67] and constants[66] place one
                                                        // effect at the target, using the flip argument by
                                                        // side; no hit is called in these two cases.
                                                        if (isEqual(getTypeDef().skill, constants[67])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[71], target.x, target.y, constants[4]);
                                                                "".length();
                                                                if (-"   ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[71], target.x, target.y, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if (((89 + 85 - 149 + 139 ^ 70 + 25 - 16 + 82)
                                                                        & (0xe9 ^ 0xc3 ^ (0x6a ^ 0x45) ^ -" ".length()))
                                                                        < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(getTypeDef().skill, constants[66])) {
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[56], target.x, target.y, constants[4]);
                                                                "".length();
                                                                if (" ".length() != " ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[56], target.x, target.y, constants[4], (byte) constants[54]);
                                                                "".length();
                                                                if ((0x31 ^ 0x35) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEqual(getTypeDef().skill, constants[96]) && notEqual(getTypeDef().skill, constants[98])) {
                                                            // A single effect attached to the target and an
                                                            // immediate hit.
                                                            if (isEqual(getTypeDef().skill, constants[100])) {
                                                                Effects.spawnOn(constants[132], target, constants[5]);
                                                                attackPending = constants[1] != 0;
                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getTypeDef().skill, constants[104])) {
                                                                // Shake for the local player, an effect attached to
                                                                // the target, and an immediate hit.
                                                                if (isSame(target, Player.getLocal())) {
                                                                    World.shake = constants[4];
                                                                    World.shakeOffset = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[133], target, constants[5]);
                                                                attackPending = constants[1] != 0;
                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(getTypeDef().skill, constants[107])) {
                                                                // The projectile origin is shifted horizontally by
                                                                // (facing - constants[4]) times constants[31], so it
                                                                // moves only when facing holds constants[54];
                                                                // constants[31] is subtracted from posY.
                                                                Projectile.fire(posX + (facing - constants[4]) * constants[31], this.posY - constants[31], elite,
                                                                        eliteShotType, getTypeDef().skill, level, damage, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (notEqual(getTypeDef().skill, constants[109]) && notEqual(getTypeDef().skill, constants[110])) {
                                                                if (notEqual(getTypeDef().skill, constants[111]) && notEqual(getTypeDef().skill, constants[112])) {
                                                                    if (notEqual(getTypeDef().skill, constants[113]) && notEqual(getTypeDef().skill, constants[114])) {
                                                                        if (isEqual(getTypeDef().skill, constants[115])) {
                                                                            // An effect attached to the target and an immediate
                                                                            // hit.
                                                                            Effects.spawnOn(constants[134], target, constants[5]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.hit(level, damage, elite, getTypeDef().skill);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (notEqual(getTypeDef().skill, constants[117])
                                                                                && notEqual(getTypeDef().skill, constants[118])) {
                                                                            // Each of these skills lays three copies of one
                                                                            // effect, at constants[6] to either side of the
                                                                            // target and on it, then hits. A skill matching none
                                                                            // does nothing, apart from the flag rewrite
                                                                            // afterwards.
                                                                            if (isEqual(getTypeDef().skill, constants[93])) {
                                                                                Effects.spawn(constants[129], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[129], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[129], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[92])) {
                                                                                Effects.spawn(constants[135], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[135], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[135], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[120])) {
                                                                                Effects.spawn(constants[94], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[94], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[94], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[122])) {
                                                                                Effects.spawn(constants[121], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[121], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[121], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[123])) {
                                                                                Effects.spawn(constants[113], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[113], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[113], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[124])) {
                                                                                Effects.spawn(constants[95], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[95], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[95], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[125])) {
                                                                                // These two skills add a second, different effect
                                                                                // attached to the target before the hit.
                                                                                Effects.spawn(constants[136], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[136], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[136], target, constants[4]);
                                                                                Effects.spawnOn(constants[127], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(getTypeDef().skill, constants[128])) {
                                                                                Effects.spawn(constants[137], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[137], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnOn(constants[137], target, constants[4]);
                                                                                Effects.spawnOn(constants[78], target, constants[4]);
                                                                                attackPending = constants[1] != 0;
                                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Skills constants[117] and constants[118]: one
                                                                            // effect on the target and an immediate hit.
                                                                            Effects.spawnOn(constants[138], target, constants[4]);
                                                                            attackPending = constants[1] != 0;
                                                                            target.hit(level, damage, elite, getTypeDef().skill);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Skills constants[113] and constants[114] fire an
                                                                        // elite projectile, offset by (facing -
                                                                        // constants[4]) times constants[16], with
                                                                        // constants[21] subtracted from posY.
                                                                        Projectile.fire(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], elite, eliteShotType, getTypeDef().skill, level, damage, target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Skills constants[111] and constants[112]: shake
                                                                    // for the local player, an effect on the target, and
                                                                    // a hit.
                                                                    if (isSame(target, Player.getLocal())) {
                                                                        World.shake = constants[4];
                                                                        World.shakeOffset = constants[1];
                                                                    }
                                                                    Effects.spawnOn(constants[139], target, constants[4]);
                                                                    attackPending = constants[1] != 0;
                                                                    target.hit(level, damage, elite, getTypeDef().skill);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Skills constants[109] and constants[110]: shake
                                                                // for the local player, an effect on the target, two
                                                                // more at constants[21] to each side, and a hit.
                                                                if (isSame(target, Player.getLocal())) {
                                                                    World.shake = constants[4];
                                                                    World.shakeOffset = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[140], target, constants[5]);
                                                                Effects.spawn(constants[141], target.x - constants[21], target.y, constants[5]);
                                                                Effects.spawn(constants[141], target.x + constants[21], target.y, constants[5]);
                                                                attackPending = constants[1] != 0;
                                                                target.hit(level, damage, elite, getTypeDef().skill);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Elite projectile for skills constants[96] and
                                                            // constants[98], fired from the same facing-based
                                                            // origin as the other elite shots.
                                                            Projectile.fire(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], elite,
                                                                    eliteShotType, getTypeDef().skill, level, damage, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-elite distant attack: one projectile of
                                                        // shotType fired from posX minus constants[6], with
                                                        // the vertical origin shifted by facing times
                                                        // constants[11].
                                                        Projectile.fire(posX - constants[6], this.posY + facing * constants[11], elite, shotType,
                                                                getTypeDef().skill, level, damage, target);
                                                    }
                                                    // Whatever the distant branch did, the pending flag
                                                    // is rewritten here afterwards.
                                                    attackPending = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // A close non-elite attack, or an elite just outside
                                                    // its own reach but inside constants[25] and
                                                    // constants[16]: a direct hit on the player.
                                                    target.hit(level, damage, elite, getTypeDef().skill);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    attackPending = constants[1] != 0;
                                                }
                                            } else if (notEqual(targetKind, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // Pet target: within constants[25] horizontally and
                                                // constants[16] vertically the pet is marked
                                                // reached. Otherwise a projectile is fired at it,
                                                // with the elite origin a further constants[21]
                                                // lower in posY.
                                                if (isLess(MathUtil.abs(targetX - posX), constants[25])
                                                        && isLess(MathUtil.abs(targetY - this.posY), constants[16])) {
                                                    pet.reached = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(elite ? 1 : 0)) {
                                                    Projectile.fire(posX - constants[6], this.posY + facing * constants[11] - constants[21], pet);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.fire(posX - constants[6], this.posY + facing * constants[11], pet);
                                                }
                                                attackPending = constants[1] != 0;
                                            }
                                        }
                                        // Facing is recomputed on every approach tick, after the
                                        // step, so projectile offsets on the next tick use it. For
                                        // unknown target kinds targetX stays constants[1], so
                                        // facing turns toward that column.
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
                                    } else if (isEqual(timer, constants[4])) {
                                        if (isNonZero(types[this.typeId].behavior) && isZero(frozen ? 1 : 0)
                                                && isZero(stunned ? 1 : 0) && isZero(rooted ? 1 : 0)) {
                                            posX += (homeX - posX) / constants[2];
                                            this.posY += (homeY - this.posY) / constants[2];
                                        }
                                        if (isLess(MathUtil.abs(homeX - posX), constants[6])
                                                && isLess(MathUtil.abs(homeY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            timer = constants[1];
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
                                // The whole chase tick is handed to followController for an enemy
                                // with a non-negative controllerId.
                                followController();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // A held or led enemy skips its own chase; updateHeld decides
                            // everything for this tick.
                            updateHeld();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // Idle state.
                        restTicks = constants[1];
                        // Elite enemies of types above constants[67] cycle idleFrames once every
                        // constants[5] ticks. Without idleFrames nothing happens here, not even
                        // the timer count.
                        if (isNonZero(elite ? 1 : 0) && isGreater(this.typeId, constants[67])) {
                            if (isNotNull(types[this.typeId].idleFrames)) {
                                timer += constants[4];
                                if (isZero(GameCanvas.ticks % constants[5])) {
                                    frame += constants[4];
                                }
                                if (isAtLeast(frame, types[this.typeId].idleFrames.length)) {
                                    frame = constants[1];
                                }
                                currentFrame = types[this.typeId].idleFrames[frame];
                                // Leave idle for state constants[6] once timer passes
                                // constants[11] plus serial % constants[11] and the clock has
                                // reached lastActionTime plus timeOffset. Both must hold, so a
                                // long cooldown keeps the enemy idle while timer keeps growing.
                                if (isGreater(timer, constants[11] + this.serial % constants[11])
                                        && isNotNegative(compare(System.currentTimeMillis() - (lastActionTime + timeOffset), 0L))) {
                                    this.state = constants[6];
                                    timer = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Other enemies branch on the type's behavior. The first four listed
                            // values go to the per-type frame choice in the else below, the next
                            // two go to the pickFrame path, and any other behavior leaves the
                            // enemy untouched in this state.
                            byte behavior = types[this.typeId].behavior;
                            if (notEqual(behavior, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && notEqual(behavior, " ".length())
                                    && notEqual(behavior, "  ".length()) && notEqual(behavior, "   ".length())) {
                                if (notEqual(behavior, 0x62 ^ 0x66) && notEqual(behavior, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    pickFrame: {
                                        // Non-elite types below constants[55] blink between
                                        // constants[1] and constants[4] on the tick counter, and
                                        // higher types let walkFrame pick the frame. Elite ones
                                        // show idleFrames[frame] without advancing frame.
                                        if (isZero(elite ? 1 : 0)) {
                                            if (isLess(this.typeId, constants[55])) {
                                                int blinkFrame;
                                                // Ticks whose remainder modulo constants[2] exceeds
                                                // constants[4] show constants[1]; the rest show
                                                // constants[4].
                                                if (isGreater(GameCanvas.ticks % constants[2], constants[4])) {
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
                                                currentFrame = walkFrame(GameCanvas.ticks);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            try {
                                                currentFrame = types[this.typeId].idleFrames[frame];
                                            } catch (Exception ex) {
                                                // A bad index or missing row is printed, and the
                                                // frame is skipped; the timer below still counts.
                                                ex.printStackTrace();
                                                break pickFrame;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // This path waits only until timer exceeds serial %
                                    // constants[3], with no clock check, and then moves to state
                                    // constants[6]. While the wait lasts, break states leaves the
                                    // dispatch for moveToTarget.
                                    timer += constants[4];
                                    if (!isGreater(timer, this.serial % constants[3])) {
                                        break states;
                                    }
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // Per-type idle frame: constants[66], constants[67] and the ten
                                // listed types show constants[4]. constants[55] shows
                                // constants[7], constants[89] shows constants[2], and every other
                                // type shows constants[1].
                                if (notEqual(this.typeId, constants[66]) && notEqual(this.typeId, constants[67])) {
                                    if (notEqual(this.typeId, constants[78]) && notEqual(this.typeId, constants[57])
                                            && notEqual(this.typeId, constants[68]) && notEqual(this.typeId, constants[58])
                                            && notEqual(this.typeId, constants[56]) && notEqual(this.typeId, constants[69])
                                            && notEqual(this.typeId, constants[72]) && notEqual(this.typeId, constants[73])
                                            && notEqual(this.typeId, constants[79]) && notEqual(this.typeId, constants[74])) {
                                        if (notEqual(this.typeId, constants[55]) && notEqual(this.typeId, constants[56])) {
                                            if (isEqual(this.typeId, constants[89])) {
                                                currentFrame = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int typeCopy = this.typeId;
                                                int frameCopy = constants[4];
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
                                // The same tick-and-clock exit as the elite idle branch, except
                                // that timer is not zeroed here when the state changes.
                                timer += constants[4];
                                if (isGreater(timer, constants[11] + this.serial % constants[11])
                                        && isNotNegative(compare(System.currentTimeMillis() - (lastActionTime + timeOffset), 0L))) {
                                    this.state = constants[6];
                                }
                                // Elite enemies overwrite the frame with a blink of period
                                // constants[91] ticks: constants[1] when the remainder exceeds
                                // constants[4], constants[4] otherwise.
                                if (isNonZero(elite ? 1 : 0)) {
                                    int blinkFrame;
                                    if (isGreater(GameCanvas.ticks % constants[91], constants[4])) {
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
                    // Falling branch: all five status effects are cleared on every tick spent
                    // here.
                    poisoned = constants[1] != 0;
                    frozen = constants[1] != 0;
                    burning = constants[1] != 0;
                    stunned = constants[1] != 0;
                    rooted = constants[1] != 0;
                    // Types constants[63] and constants[64] skip the physics and only wait for
                    // their death timer in the else below.
                    if (notEqual(this.typeId, constants[63]) && notEqual(this.typeId, constants[64])) {
                        // Gravity: the speed grows by constants[4] per tick and is added to posY.
                        timer += constants[4];
                        this.posY += timer;
                        // Horizontal drift is steered by the tracked player, or by the local
                        // player when none is tracked. A tracked player without a status leaves
                        // drift unchanged, without falling back to the local player, and a status
                        // whose effect is null aborts the tick.
                        if (isNotNull((Object) trackedPlayer)) {
                            if (isNotNull(trackedPlayer.status)) {
                                // A status effect kind above constants[65] speeds drift up every
                                // constants[10] ticks: above constants[4] it gains constants[6],
                                // below constants[54] it loses constants[6], and values from
                                // constants[54] to constants[4] are left alone.
                                if (isGreater(trackedPlayer.status.effect.kind, constants[65])) {
                                    if (isZero(GameCanvas.ticks % constants[10])) {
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
                                } else if (isZero(GameCanvas.ticks % constants[5])) {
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
                        } else if (isNotNull((Object) Player.getLocal()) && isNotNull(Player.getLocal().status)) {
                            // The same two rules, read from the local player's status.
                            if (isGreater(Player.getLocal().status.effect.kind, constants[65])) {
                                if (isZero(GameCanvas.ticks % constants[10])) {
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
                            } else if (isZero(GameCanvas.ticks % constants[5])) {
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
                        // Apply the horizontal speed chosen above.
                        posX += drift;
                        Enemy actor;
                        int frameId;
                        // Falling frame by type group, in chain order: constants[66] and
                        // constants[67] show constants[7]; the next six types show constants[9];
                        // the following seven show constants[2]; constants[78] and constants[79]
                        // show constants[7]; constants[57] shows constants[8]; seven more show
                        // constants[3]; constants[87], constants[88] and constants[89] show
                        // constants[10], constants[6] and constants[11]; all others show
                        // constants[11] when elite and constants[5] otherwise.
                        if (notEqual(this.typeId, constants[66]) && notEqual(this.typeId, constants[67])) {
                            if (notEqual(this.typeId, constants[55]) && notEqual(this.typeId, constants[68]) && notEqual(this.typeId, constants[58])
                                    && notEqual(this.typeId, constants[56]) && notEqual(this.typeId, constants[69])
                                    && notEqual(this.typeId, constants[70])) {
                                if (notEqual(this.typeId, constants[71]) && notEqual(this.typeId, constants[72])
                                        && notEqual(this.typeId, constants[73]) && notEqual(this.typeId, constants[74])
                                        && notEqual(this.typeId, constants[75]) && notEqual(this.typeId, constants[76])
                                        && notEqual(this.typeId, constants[77])) {
                                    if (notEqual(this.typeId, constants[78]) && notEqual(this.typeId, constants[79])) {
                                        if (isEqual(this.typeId, constants[57])) {
                                            actor = this;
                                            frameId = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (notEqual(this.typeId, constants[80]) && notEqual(this.typeId, constants[81])
                                                && notEqual(this.typeId, constants[82]) && notEqual(this.typeId, constants[83])
                                                && notEqual(this.typeId, constants[84]) && notEqual(this.typeId, constants[85])
                                                && notEqual(this.typeId, constants[86])) {
                                            if (isEqual(this.typeId, constants[87])) {
                                                actor = this;
                                                frameId = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeId, constants[88])) {
                                                actor = this;
                                                frameId = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeId, constants[89])) {
                                                actor = this;
                                                frameId = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                actor = this;
                                                int alternateFrame;
                                                if (isNonZero(elite ? 1 : 0)) {
                                                    alternateFrame = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    alternateFrame = constants[5];
                                                }
                                                frameId = alternateFrame;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            actor = this;
                                            frameId = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        actor = this;
                                        frameId = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    actor = this;
                                    frameId = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                actor = this;
                                frameId = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            actor = this;
                            frameId = constants[7];
                        }
                        actor.currentFrame = frameId;
                        // Once it has left the map, reset the enemy to its starting values
                        if (!isAtMost(this.posY, World.mapHeight * constants[25]) || !isAtLeast(posX, World.firstColumn * constants[25])
                                || isGreater(posX, World.lastColumn * constants[25])) {
                            // Reset to starting values: both speeds zeroed, position set to
                            // constants[1] on both axes, health refilled from the type definition,
                            // and state set to constants[1].
                            timer = constants[1];
                            drift = constants[1];
                            posX = this.posY = constants[1];
                            health = getTypeDef().maxHealth;
                            this.state = constants[1];
                            // Types below constants[55] restart on frame constants[1]; others ask
                            // idleFrame for a frame from the tick counter.
                            if (isLess(this.typeId, constants[55])) {
                                currentFrame = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                currentFrame = idleFrame(GameCanvas.ticks);
                            }
                            restTicks = constants[1];
                            // Return at once: the reset enemy skips moveToTarget, removal and
                            // updateAnimation for this tick.
                            return;
                        }
                        // Bounce when no cooldown is running and the tile flags at the enemy's
                        // position contain every bit of constants[5].
                        if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(posX, this.posY) & constants[5], constants[5])) {
                            int bounce;
                            // A speed above constants[2] is replaced by the fixed value
                            // constants[90], and a slower speed s becomes -s, so the enemy heads
                            // back the way it came.
                            if (isGreater(timer, constants[2])) {
                                bounce = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                bounce = -timer;
                            }
                            timer = bounce;
                            // Block further bounces for constants[17] ticks.
                            bounceCooldown = constants[17];
                        }
                        // Counted down on each falling tick while positive, including the tick
                        // that set it, so the first countdown happens at once.
                        if (isPositive(bounceCooldown)) {
                            bounceCooldown -= constants[4];
                            "".length();
                            if (" ".length() >= (0x21 ^ 0x63 ^ (0x50 ^ 0x16))) {
                                return;
                            }
                        }
                    } else if (isPositive(compare(System.currentTimeMillis() - deathTime, 1200L))) {
                        this.state = constants[1];
                        "".length();
                        if (((0x9a ^ 0xc0) & ~(0x71 ^ 0x2b)) != 0) {
                            return;
                        }
                    }
                }
            }
            // Every path that did not return reaches here, including the idle jump out of the
            // dispatch. moveToTarget runs after the state logic has updated position and state for
            // this tick.
            moveToTarget();
            // With removeOnDeath set, a depleted enemy is taken out of World.enemies; the tick
            // still goes on to updateAnimation.
            if (isNonZero(removeOnDeath ? 1 : 0) && isNotPositive(health)) {
                World.enemies.removeElement(this);
                "".length();
            }
            // The animation is updated last, with (byte) constants[4] and the state as it stands
            // after dispatch.
            updateAnimation((byte) constants[4], this.state);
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
