/*
 * Monster holds one enemy's combat and animation state for each tick: position, target, status
 * flags and several reused timers. Per-type data comes from the static templates table, indexed by
 * typeIndex. updateState advances the monster by one tick. It checks the template and image data,
 * applies forced state changes and any pending hit, then dispatches on state. Each branch picks
 * animIndex and moves posX/posY, and the attack branch damages target through takeHit or
 * Projectile.fire while spawning Effects. A tick that is not cut short then calls updateCommon,
 * may remove the monster from Scene.monsters, and calls updateSprites, with GameCanvas.tick pacing
 * frame changes.
 */
package game;

public final class Monster extends Actor {
    /**
     * Index into templates. Every template lookup in updateState uses it, and it is compared with
     * many constants entries to pick per-type frames. It must stay within the bounds of templates;
     * otherwise the lookups throw, and the catch block ends the tick before updateCommon and
     * updateSprites run.
     */
    public int typeIndex;
    /**
     * Passed unchanged, together with attack, elite and the template's attackType, to every
     * takeHit, Projectile.fire and castSkill-free attack call made in the attack branch.
     */
    public int accuracy;
    public boolean visible;
    /**
     * Chooses the path in the state-three branch. A negative value runs the built-in aiming and
     * striking code. Zero or above hands the whole attack to castSkill, so none of the aiming,
     * approach or strike logic runs.
     */
    private short skillId;
    /**
     * Used as a per-monster offset. Its remainder modulo several constants entries lengthens the
     * idle and wait timers, so monsters with different serials leave those states on different
     * ticks. A serial equal to constants[54] also exempts the monster from being forced into state
     * constants[4] when hp drops to zero or below.
     */
    public short serial;
    /**
     * Counter whose meaning depends on the state. In the idle and wait states it counts ticks. In
     * the falling and drop branches it is a vertical velocity added to posY. In the attack branch
     * it marks the phase: zero means attacking, and constants[4] means walking back toward
     * targetX/targetY.
     */
    private int animTimer;
    /**
     * Static millisecond delay shared by all monsters and added to lastFrameTime. Idle monsters
     * leave only after System.currentTimeMillis() has reached lastFrameTime + idleTicks and their
     * tick count has also been exceeded.
     */
    private static long idleTicks;
    /**
     * Position within the current walkFrames or attackFrames sequence. Each use checks it against
     * the sequence length and resets it to constants[1] before indexing, so a stale value from a
     * longer sequence cannot read past the end.
     */
    private int frameIndex;
    /**
     * Together with carried, decides the state-three path. If either is non-null, the tick goes to
     * followLeader and none of this class's own aiming or striking runs.
     */
    private Monster leader;
    /**
     * Reads the static constants table during construction, so constants must be filled before any
     * Monster is created. The attack branch later sets it to constants[4] or constants[54]
     * according to which side the aim point lies on. It scales projectile launch offsets and is
     * passed as the flip byte to one effect spawn.
     */
    public int facing = Monster.constants[4];
    public Player owner;
    /**
     * At zero or below it forces state constants[4] unless serial is constants[54]. With
     * removeOnDeath set, it also causes removal from Scene.monsters. Leaving the map during the
     * state-one fall refills it from template().maxHp.
     */
    public int hp;
    /**
     * Millisecond timestamp compared with System.currentTimeMillis() in the idle branches.
     * idleTicks is added to it to form the earliest moment an idle monster may move on.
     */
    private long lastFrameTime;
    /**
     * Reset to constants[1] by the idle, wait, walk and drop branches on every tick they run, and
     * by the off-map reset.
     */
    private int mode;
    private int spawnX;
    /**
     * Vertical position. Falling states add animTimer to it each tick, and approaches add a
     * fraction of the gap to aimY or targetY. The off-map test compares it with Scene.maxRow *
     * constants[25], and the tile bounce check reads TileMap.flagsAt with it.
     */
    public int posY;
    /**
     * Divided by constants[5] and added or subtracted to place most launch effects on the target's
     * side of posX rather than at posX itself.
     */
    public int width;
    /**
     * Return point for the attack branch and landing row for the drop state. The return path
     * converges on it, and the drop state clamps posY to it once reached. One ground effect also
     * uses it in place of the target's own y.
     */
    public int targetY;
    /**
     * When set, a monster whose hp is zero or below is removed from Scene.monsters near the end of
     * every tick that reaches that check.
     */
    private boolean removeOnDeath;
    /**
     * Divided by constants[5] to raise some launch effects above posY, and target.height is used
     * the same way for impact effects on the player.
     */
    public int height;
    /**
     * Projectile kind for non-elite ranged shots. Elite shots pass eliteProjectileType instead.
     */
    public short projectileType;
    /**
     * Blocks the horizontal approach and the return path, as frozen and stunned also do. It is the
     * only flag tested before the vertical approach of flying move types.
     */
    public boolean rooted;
    /**
     * When null, a monster whose template has a nonzero roamRange ends each tick right after the
     * early checks. That happens before state dispatch, updateCommon and updateSprites.
     */
    private ObjectList attachments;
    /**
     * Current state number dispatched by updateState. Branches write constants entries into it, so
     * the next tick runs a different branch, while updateSprites receives the value left at the
     * end of the tick.
     */
    public int state;
    /**
     * One of five status flags, along with rooted, burning, frozen and stunned. The state-one
     * branch assigns all five the same value on every tick it runs.
     */
    public boolean poisoned;
    public int posX;
    /**
     * Projectile kind passed to Projectile.fire for elite ranged attacks whose attackType does not
     * strike instantly.
     */
    public short eliteProjectileType;
    public static ObjectList effectList;
    /**
     * Aim point used when targetKind equals constants[4]. Coming within range sets anchor.reached;
     * otherwise the monster fires Projectile.fireAt at it.
     */
    private TargetPoint anchor;
    public int level;
    private int animIndex;
    /**
     * Ticks left before another tile bounce may trigger in the state-one fall. It is set to
     * constants[17] on a bounce and counted down by constants[4] while positive.
     */
    private int bounceCooldown;
    /**
     * Player attacked in state three. A pending hit is applied to it at the start of the next
     * tick, and then it is set to null. The pending hit is only applied when state is not
     * constants[3].
     */
    private Player target;
    /**
     * Static table holding every threshold, divisor, state number, frame number and effect id used
     * here. It must be populated before construction, since facing reads it, and before
     * updateState runs.
     */
    private static int[] constants;
    /**
     * Millisecond timestamp. Types constants[63] and constants[64] stay in state one until more
     * than 1200 ms have passed since it.
     */
    private long deathTime;
    /**
     * Consumed at the start of a tick by hitting target. Each attack launched in the attack branch
     * clears it again.
     */
    public boolean hitPending;
    /**
     * Switches animation from fixed per-type frame numbers to walkFrames and attackFrames
     * sequences, and skips the image-range check at the start of the tick. It also selects
     * different effects, instant hits and projectile offsets when attacking.
     */
    public boolean elite;
    public boolean frozen;
    /**
     * Static player whose pet's owner state steers the horizontal drift of the state-one fall.
     * When it is null, the player from Player.getSelf() is used instead.
     */
    public static Player defaultTarget;
    /**
     * Non-null sends state three to followLeader, just as a non-null leader does.
     */
    private Player carried;
    /**
     * Selects the aim point in state three. Zero aims at target, and constants[4] aims at anchor.
     * Any other value leaves the aim at (constants[1], constants[1]), and no strike is made.
     */
    private int targetKind;
    /**
     * Horizontal return point. The roam check treats targetX ± roamRange as a leash, and the
     * return path converges on targetX.
     */
    public int targetX;
    public boolean burning;
    public int attack;
    /**
     * Static per-type data indexed by typeIndex: images, walkFrames, attackFrames, moveType,
     * roamRange, maxHp and attackType are all read from it.
     */
    public static MonsterTemplate[] templates;
    /**
     * Reused by state. In the attack window it counts ticks toward the constants[13] limit that
     * forces a strike. In the state-one fall it is the horizontal drift added to posX each tick.
     */
    private int jumpTimer;
    public int experience;
    public Player lastAttacker;
    public boolean stunned;

    // Runs one tick of the state machine: picks the animation frame, moves the monster and
    // applies its attacks with their effects on the current target.
    public final void updateState() {
        // The whole tick runs inside one try block. Any exception, such as a bad index into
        // templates or a frame array, is printed and ends the tick early. updateCommon, the
        // removal check and updateSprites are then skipped for that tick.
        try {
            // shouldUpdate gates the tick. It becomes constants[1] when the template or its images
            // are missing, or when a non-elite monster's animIndex is out of range or points at a
            // null image. Otherwise it is constants[4] only if state is nonzero.
            int shouldUpdate;
            if (isNull(templates[this.typeIndex])) {
                shouldUpdate = constants[1];
                "".length();
                if (-"  ".length() > 0) {
                    return;
                }
            } else if (isNull(templates[this.typeIndex].images)) {
                shouldUpdate = constants[1];
                "".length();
                if ("  ".length()
                        <= ((22 + 108 - 98 + 117 ^ 34 + 84 - -54 + 1) & (0x57 ^ 0x41 ^ (0x99 ^ 0xb7) ^ -" ".length()))) {
                    return;
                }
            } else if (isZero(elite ? 1 : 0) && (!isLess(animIndex, templates[this.typeIndex].images.length)
                    || isNull(templates[this.typeIndex].images[animIndex]))) {
                shouldUpdate = constants[1];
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
                shouldUpdate = hasState;
            }
            // A monster in state zero, or with missing template or image data, does nothing this
            // tick. No timer advances and updateCommon is not called.
            if (!isNonZero(shouldUpdate)) {
                return;
            }
            // Types constants[55], constants[56] and constants[57] with a null target are switched
            // to state constants[8] before dispatch. The switch repeats on every tick while target
            // stays null.
            if (isNull((Object) target) && (!isNotEqual(this.typeIndex, constants[55])
                    || !isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[57]))) {
                this.state = constants[8];
            }
            // This early exit comes before the pending-hit and death checks. For such monsters,
            // hitPending, hp and state stay untouched for the whole tick.
            if (isNull(attachments) && !isZero(templates[this.typeIndex].roamRange)) {
                return;
            }
            // A hit left pending from an earlier tick lands now, unless state is constants[3].
            // takeHit runs before target is cleared. hitPending is reset even when target was
            // already null, so a pending hit without a target is dropped.
            if (isNotEqual(this.state, constants[3]) && isNonZero(hitPending ? 1 : 0)) {
                if (isNotNull((Object) target)) {
                    target.takeHit(attack, accuracy, elite, template().attackType);
                    target = null;
                }
                hitPending = constants[1] != 0;
            }
            // Placed after the no-target switch, so a monster with no hp overrides the
            // constants[8] state chosen above. Only a serial of constants[54] keeps its current
            // state.
            if (isNonPositive(hp) && isNotEqual(this.serial, constants[54])) {
                this.state = constants[4];
            }
            // Dispatch reads a snapshot of state. A branch that assigns a new state changes what
            // runs on the next tick, while updateSprites at the end sees the updated field.
            int current = this.state;
            // The label lets the non-elite idle group jump straight to updateCommon while its
            // timer is still running. Every other branch simply falls out of this block.
            l1: {
                // The nested tests compare the snapshot with 1, 2 and 3, then with six more values
                // written as literal expressions. A state matching none of them changes nothing in
                // this block.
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
                                                    // dyingFrame supplies the frame for the current
                                                    // GameCanvas.tick. Once it returns constants[4], the
                                                    // monster moves to state constants[8] on the next
                                                    // tick.
                                                    animIndex = dyingFrame(GameCanvas.tick);
                                                    if (isEqual(animIndex, constants[4])) {
                                                        this.state = constants[8];
                                                    }
                                                }
                                            } else {
                                                // This state only pins animIndex to constants[1].
                                                // The branch itself never changes state, so leaving
                                                // it depends on the early checks or on code outside
                                                // this method.
                                                animIndex = constants[1];
                                                "".length();
                                                if ("  ".length() == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // updateSpecial handles this state entirely. No
                                            // movement or attack code here runs for it, but
                                            // updateCommon and updateSprites still follow.
                                            updateSpecial();
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // Drop toward targetY. animTimer grows by constants[4]
                                        // each tick and is added to posY, so each step is longer
                                        // than the last. For a step s starting from zero, posY
                                        // advances s, 2s, 3s, a total of 6s after three ticks.
                                        mode = constants[1];
                                        animTimer += constants[4];
                                        this.posY += animTimer;
                                        // isAtLeast stops the drop at or past targetY and snaps
                                        // posY back onto it, so the overshoot caused by the
                                        // growing step does not persist. The timer is cleared so
                                        // the next state starts counting from zero.
                                        if (isAtLeast(this.posY, targetY)) {
                                            this.posY = targetY;
                                            animTimer = constants[1];
                                            this.state = constants[6];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else {
                                    l2: {
                                        try {
                                            // Elite monsters advance the walk sequence only on
                                            // ticks where GameCanvas.tick is a multiple of
                                            // constants[2]. Non-elite monsters leave frameIndex
                                            // untouched in this state.
                                            if (!isZero(GameCanvas.tick % constants[2]) || !isNonZero(elite ? 1 : 0)) {
                                                break l2;
                                            }
                                            frameIndex += constants[4];
                                            // Wraps once frameIndex passes walkFrames.length -
                                            // constants[4]. An exception here, such as a null
                                            // walkFrames, only skips to move() and does not end
                                            // the tick, because it is caught inside the label.
                                            if (!isGreater(frameIndex, templates[this.typeIndex].walkFrames.length - constants[4])) {
                                                break l2;
                                            }
                                            frameIndex = constants[1];
                                        } catch (Exception e) {
                                            break l2;
                                        }
                                        "".length();
                                        if ((165 + 120 - 113 + 24 ^ 0 + 124 - -27 + 41) <= "  ".length()) {
                                            return;
                                        }
                                    }
                                    mode = constants[1];
                                    // move() performs the movement for this state after the frame
                                    // bookkeeping. mode is reset first, as in the other simple
                                    // states.
                                    move();
                                    "".length();
                                    if (" ".length() > (117 + 142 - 176 + 69 ^ 74 + 111 - 88 + 59)) {
                                        return;
                                    }
                                }
                            } else {
                                // Wait state. The monster holds frame constants[1] and counts
                                // ticks until animTimer exceeds constants[41] + serial %
                                // constants[6]. For example, with a remainder of 3, the exit comes
                                // on the tick where animTimer reaches constants[41] + 4.
                                mode = constants[1];
                                animIndex = constants[1];
                                animTimer += constants[4];
                                if (isGreater(animTimer, constants[41] + this.serial % constants[6])) {
                                    // On leaving, posY is lifted by constants[5] and the state
                                    // becomes constants[6]. The timer is cleared for reuse there.
                                    this.posY -= constants[5];
                                    this.state = constants[6];
                                    animTimer = constants[1];
                                    "".length();
                                    if (-" ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                            }
                        } else if (isNull((Object) leader) && isNull((Object) carried)) {
                            // A negative skillId selects the built-in attack. Any other value
                            // calls castSkill and skips all aiming, approaching and striking
                            // below.
                            if (isNegative(skillId)) {
                                // Elite monsters of types beyond constants[67] animate only from
                                // attackFrames and make no takeHit or projectile calls on this
                                // path. They play the sequence and then walk back to
                                // targetX/targetY.
                                if (isNonZero(elite ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                                    if (isNotNull(templates[this.typeIndex].attackFrames)) {
                                        // animTimer zero is the attacking phase. The aim point
                                        // comes from target or anchor according to targetKind, and
                                        // it stays (constants[1], constants[1]) for any other
                                        // kind.
                                        if (isZero(animTimer)) {
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            if (isZero(targetKind)) {
                                                aimX = target.x;
                                                aimY = target.y;
                                                "".length();
                                                if (((0xd0 ^ 0x8c) & ~(0x37 ^ 0x6b)) >= " ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(targetKind, constants[4])) {
                                                aimX = anchor.x;
                                                aimY = anchor.y;
                                            }
                                            // frameIndex advances only every constants[5] ticks.
                                            // This is slower than the other elite path, which
                                            // advances every tick.
                                            if (isZero(GameCanvas.tick % constants[5])) {
                                                frameIndex += constants[4];
                                            }
                                            // If the aim point is at least constants[49] away
                                            // horizontally and constants[11] vertically, the far
                                            // sequence attackFrames[constants[4]] plays; otherwise
                                            // the near sequence attackFrames[constants[1]] plays.
                                            // Finishing either sequence sets animTimer to
                                            // constants[4], which starts the return phase.
                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                                                    && isAtLeast(MathUtil.abs(aimY - this.posY), constants[11])) {
                                                // The length check runs before indexing. A
                                                // frameIndex left over from the other sequence is
                                                // reset rather than read past the end.
                                                if (isAtLeast(frameIndex, templates[this.typeIndex].attackFrames[constants[4]].length)) {
                                                    animTimer = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = templates[this.typeIndex].attackFrames[constants[4]][frameIndex];
                                                "".length();
                                                if (((0x6f ^ 0x39 ^ 22 + 59 - -38 + 8)
                                                        & (118 + 69 - 185 + 158 ^ 44 + 21 - -36 + 36 ^ -" ".length()))
                                                        > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, templates[this.typeIndex].attackFrames[constants[1]].length)) {
                                                    animTimer = constants[4];
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = templates[this.typeIndex].attackFrames[constants[1]][frameIndex];
                                                "".length();
                                                if ((0x8c ^ 0x88) < 0) {
                                                    return;
                                                }
                                            }
                                        } else if (isEqual(animTimer, constants[4])) {
                                            // Return phase. Mobile types that are not rooted,
                                            // frozen or stunned close 1/constants[2] of the
                                            // remaining gap per tick, using integer division. With
                                            // a divisor of 4, a gap of 9 shrinks to 7, 6, 5, 4 and
                                            // 3, then stalls.
                                            if (isNonZero(templates[this.typeIndex].moveType) && isZero(rooted ? 1 : 0)
                                                    && isZero(frozen ? 1 : 0) && isZero(stunned ? 1 : 0)) {
                                                posX += (targetX - posX) / constants[2];
                                                this.posY += (targetY - this.posY) / constants[2];
                                            }
                                            // Arrival allows a tolerance of constants[6] on each
                                            // axis, so a gap left over by the stalled integer
                                            // steps still counts when it is that small. Arrival
                                            // switches to state constants[5] and clears
                                            // frameIndex, animTimer and jumpTimer.
                                            if (isLess(MathUtil.abs(targetX - posX), constants[6])
                                                    && isLess(MathUtil.abs(targetY - this.posY), constants[6])) {
                                                this.state = constants[5];
                                                frameIndex = constants[1];
                                                animTimer = constants[1];
                                                jumpTimer = constants[1];
                                                "".length();
                                                if ("  ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Monster self;
                                    int chosenFrame;
                                    // Non-elite monsters, and elite ones of low type, choose a
                                    // starting frame by typeIndex from fixed groups. Generic types
                                    // flicker between poses by tick, and a few types use
                                    // attackFrame(tick).
                                    if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
                                        if (isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58])
                                                && isNotEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[57])) {
                                                self = this;
                                                chosenFrame = constants[9];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[72])
                                                    && isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[79])
                                                    && isNotEqual(this.typeIndex, constants[78]) && isNotEqual(this.typeIndex, constants[75])
                                                    && isNotEqual(this.typeIndex, constants[76]) && isNotEqual(this.typeIndex, constants[77])
                                                    && isNotEqual(this.typeIndex, constants[59])) {
                                                if (isEqual(this.typeIndex, constants[88])) {
                                                    self = this;
                                                    chosenFrame = constants[2];
                                                    "".length();
                                                    if (((3 ^ 0x35 ^ (0x54 ^ 0x66))
                                                            & (98 + 70 - 62 + 54 ^ 30 + 28 - 25 + 131 ^ -" ".length()))
                                                            != 0) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.typeIndex, constants[87]) && isNotEqual(this.typeIndex, constants[55])
                                                        && isNotEqual(this.typeIndex, constants[57]) && isNotEqual(this.typeIndex, constants[68])
                                                        && isNotEqual(this.typeIndex, constants[56]) && isNotEqual(this.typeIndex, constants[89])) {
                                                    self = this;
                                                    int pose;
                                                    // Generic types pick their pose from GameCanvas.tick
                                                    // % constants[2]. Above constants[4], they take
                                                    // constants[3] for moveType constants[6] and
                                                    // constants[1] otherwise; at or below it, they take
                                                    // constants[4].
                                                    if (isGreater(GameCanvas.tick % constants[2], constants[4])) {
                                                        if (isEqual(templates[this.typeIndex].moveType, constants[6])) {
                                                            pose = constants[3];
                                                            "".length();
                                                            if ((0x17 ^ 0x13) != (0x6d ^ 0x69)) {
                                                                return;
                                                            }
                                                        } else {
                                                            pose = constants[1];
                                                            "".length();
                                                            if ((0xd0 ^ 0xb6 ^ (0x18 ^ 0x7b)) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        pose = constants[4];
                                                    }
                                                    chosenFrame = pose;
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    chosenFrame = attackFrame(GameCanvas.tick);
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
                                        self = this;
                                        chosenFrame = constants[7];
                                    }
                                    // The chosen frame is written before the phase test, so it
                                    // also shows during the return phase. There, nothing below
                                    // replaces it.
                                    self.animIndex = chosenFrame;
                                    // Attacking phase, while animTimer is zero. The code aims, may
                                    // replace the frame, steps toward the aim point and then
                                    // decides whether to strike on this tick.
                                    if (isZero(animTimer)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(targetKind)) {
                                            aimX = target.x;
                                            aimY = target.y;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (isEqual(targetKind, constants[4])) {
                                            aimX = anchor.x;
                                            aimY = anchor.y;
                                        }
                                        // The monster is treated as not approaching in three
                                        // cases: the horizontal gap is below constants[25], it is
                                        // below constants[6], or the type cannot move. It then
                                        // shows a per-type fallback frame instead of the one
                                        // chosen above.
                                        if (!isAtLeast(MathUtil.abs(aimX - posX), constants[25]) || !isAtLeast(MathUtil.abs(aimX - posX), constants[6])
                                                || isZero(templates[this.typeIndex].moveType)) {
                                            Monster receiver;
                                            int fallbackFrame;
                                            l3: {
                                                if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[68])
                                                        && isNotEqual(this.typeIndex, constants[58]) && isNotEqual(this.typeIndex, constants[56])) {
                                                    if (isEqual(this.typeIndex, constants[57])) {
                                                        receiver = this;
                                                        fallbackFrame = constants[9];
                                                        "".length();
                                                        if ("  ".length() < 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[72])
                                                                && isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[79])
                                                                && isNotEqual(this.typeIndex, constants[78])
                                                                && isNotEqual(this.typeIndex, constants[59])) {
                                                            if (!isNotEqual(this.typeIndex, constants[87]) || !isNotEqual(this.typeIndex, constants[55])
                                                                    || !isNotEqual(this.typeIndex, constants[56]) || isEqual(this.typeIndex, constants[89])) {
                                                                receiver = this;
                                                                fallbackFrame = attackFrame(GameCanvas.tick);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                                break l3;
                                                            }
                                                            receiver = this;
                                                            // Types in this group with exactly constants[3]
                                                            // images fall back to frame constants[1]. The rest
                                                            // of the group, and the listed types in the else
                                                            // branch, use constants[3].
                                                            if (isEqual(templates[this.typeIndex].images.length, constants[3])) {
                                                                fallbackFrame = constants[1];
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break l3;
                                                            }
                                                        } else {
                                                            receiver = this;
                                                        }
                                                        fallbackFrame = constants[3];
                                                        "".length();
                                                        if ("   ".length() == " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    receiver = this;
                                                    fallbackFrame = constants[7];
                                                }
                                            }
                                            // Both fallback groups write through receiver, so the
                                            // frame replaces chosenFrame only while the monster
                                            // counts as not approaching.
                                            receiver.animIndex = fallbackFrame;
                                        }
                                        // An elite monster that is horizontally near, or cannot
                                        // move, overrides the frame with constants[1] or
                                        // constants[3]. The choice again depends on whether images
                                        // has exactly constants[3] entries.
                                        if (isNonZero(elite ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - posX), constants[49])
                                                || !isAtLeast(MathUtil.abs(aimX - posX), constants[11]) || isZero(templates[this.typeIndex].moveType))) {
                                            int rangedFrame;
                                            if (isEqual(templates[this.typeIndex].images.length, constants[3])) {
                                                rangedFrame = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                rangedFrame = constants[3];
                                            }
                                            animIndex = rangedFrame;
                                        }
                                        // Elite attack frames advance every tick here and replace
                                        // any frame chosen above, using the same far/near split as
                                        // the other elite path. The wrap check comes before
                                        // indexing, so the read stays in range.
                                        if (isNonZero(elite ? 1 : 0)) {
                                            frameIndex += constants[4];
                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[49]) && isAtLeast(MathUtil.abs(aimY - this.posY), constants[11])) {
                                                if (isAtLeast(frameIndex, templates[this.typeIndex].attackFrames[constants[4]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = templates[this.typeIndex].attackFrames[constants[4]][frameIndex];
                                                "".length();
                                                if ("  ".length() < ((0xd0 ^ 0x8b) & ~(0 ^ 0x5b))) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex, templates[this.typeIndex].attackFrames[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                animIndex = templates[this.typeIndex].attackFrames[constants[1]][frameIndex];
                                            }
                                        }
                                        // Landing on frame constants[3], constants[7] or
                                        // constants[9] sets animTimer to constants[4]. The strike
                                        // test below accepts that value as a trigger, and the next
                                        // tick enters the return phase.
                                        if (!isNotEqual(animIndex, constants[3]) || !isNotEqual(animIndex, constants[7]) || isEqual(animIndex, constants[9])) {
                                            animTimer = constants[4];
                                        }
                                        // Horizontal approach moves 1/constants[3] of the gap to
                                        // aimX per tick. Integer division makes the step stop once
                                        // the gap drops below that divisor. Immobile types, and
                                        // rooted, frozen or stunned monsters, do not move.
                                        if (isNonZero(templates[this.typeIndex].moveType) && isZero(rooted ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(stunned ? 1 : 0)) {
                                            posX += (aimX - posX) / constants[3];
                                        }
                                        // Leash. Moving more than roamRange from targetX on either
                                        // side sets animTimer to constants[4]. That satisfies the
                                        // strike test later this same tick and sends the monster
                                        // back toward targetX on the next one.
                                        if (isGreater(posX, targetX + templates[this.typeIndex].roamRange)) {
                                            animTimer = constants[4];
                                        }
                                        if (isLess(posX, targetX - templates[this.typeIndex].roamRange)) {
                                            animTimer = constants[4];
                                        }
                                        // Only moveType constants[2] and constants[6] close the
                                        // vertical gap, by 1/constants[21] of it per tick. It uses
                                        // the same truncating division as the horizontal step.
                                        if ((!isNotEqual(templates[this.typeIndex].moveType, constants[2]) || isEqual(templates[this.typeIndex].moveType, constants[6])) && isZero(rooted ? 1 : 0)) {
                                            this.posY += (aimY - this.posY) / constants[21];
                                        }
                                        // Counts ticks in this attack window. Once jumpTimer
                                        // passes constants[13], the strike test fires whatever the
                                        // distance.
                                        jumpTimer += constants[4];
                                        // Any one condition triggers a strike: an elite within
                                        // constants[49]/constants[16] on both axes; anyone within
                                        // constants[13] on both; jumpTimer over constants[13];
                                        // animTimer already at constants[4]; or the near sequence
                                        // at length - constants[5] for attackType constants[92] or
                                        // constants[93]. && binds tighter than ||, so each group
                                        // is tested whole.
                                        if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                                                && !isAtLeast(MathUtil.abs(aimY - this.posY), constants[16])
                                                || isLess(MathUtil.abs(aimX - posX), constants[13]) && !isAtLeast(MathUtil.abs(aimY - this.posY), constants[13])
                                                || !isAtMost(jumpTimer, constants[13]) || !isNotEqual(animTimer, constants[4]) || isNotNull(templates) && isNotNull(templates[this.typeIndex].attackFrames)
                                                && isEqual(frameIndex, templates[this.typeIndex].attackFrames[constants[1]].length - constants[5])
                                                && (!isNotEqual(template().attackType, constants[92]) || isEqual(template().attackType, constants[93]))) {
                                            // Setting animTimer first makes each strike happen
                                            // once. The next tick takes the return branch instead
                                            // of attacking again.
                                            animTimer = constants[4];
                                            // targetKind zero strikes target at close range or
                                            // from a distance. targetKind constants[4] handles
                                            // anchor. Any other kind strikes nothing, although
                                            // facing is still updated.
                                            if (isZero(targetKind)) {
                                                // Elite close strike. Damage lands at once through
                                                // takeHit, and the effects that follow are chosen by
                                                // attackType. hitPending is cleared so the
                                                // start-of-tick code does not hit again.
                                                if (isNonZero(elite ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[49])
                                                        && isLess(MathUtil.abs(aimY - this.posY), constants[16])) {
                                                    target.takeHit(attack, accuracy, elite, template().attackType);
                                                    hitPending = constants[1] != 0;
                                                    // For directional effects, a target whose x is
                                                    // greater than posX gets Effects.spawn. Otherwise
                                                    // spawnFlipped is used with constants[54], so a
                                                    // target exactly at posX gets the flipped version.
                                                    if (isEqual(template().attackType, constants[67])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[94], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFlipped(constants[94], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if ("  ".length() != "  ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(template().attackType, constants[66])) {
                                                        if (isGreater(target.x, posX)) {
                                                            Effects.spawn(constants[95], posX, this.posY, constants[4]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFlipped(constants[95], posX, this.posY, constants[4], (byte) constants[54]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(template().attackType, constants[96])) {
                                                        // spawnTargeted takes the target player rather than
                                                        // coordinates. The last argument varies between
                                                        // constants[3], constants[4] and constants[5] across
                                                        // attack types.
                                                        Effects.spawnTargeted(constants[97], target, constants[3]);
                                                        "".length();
                                                        if (" ".length() != " ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(template().attackType, constants[98])) {
                                                        // Shake is set only when the victim is the player
                                                        // returned by Player.getSelf(). For this attackType,
                                                        // shakeFrame is reset either way, while the later
                                                        // cases reset it only together with the shake.
                                                        if (isSame(target, Player.getSelf())) {
                                                            Scene.shake = constants[4];
                                                        }
                                                        Scene.shakeFrame = constants[1];
                                                        // Three copies spaced constants[41] apart around
                                                        // target.x. They are placed at this monster's
                                                        // targetY plus TileMap.groundOffset, not at
                                                        // target.y.
                                                        Effects.spawn(constants[99], target.x, targetY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], target.x - constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                        Effects.spawn(constants[99], target.x + constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                        "".length();
                                                        if (-" ".length() != -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(template().attackType, constants[100])) {
                                                        if (isSame(target, Player.getSelf())) {
                                                            Scene.shake = constants[4];
                                                            Scene.shakeFrame = constants[1];
                                                        }
                                                        if (isGreater(target.x, posX)) {
                                                            // The launch effect sits at posY -
                                                            // height/constants[5] + constants[6]. It switches
                                                            // between ids constants[101] and constants[102] by
                                                            // side instead of flipping. Three impact effects
                                                            // follow at half the target's height, spaced
                                                            // constants[41] apart.
                                                            Effects.spawn(constants[101], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                            "".length();
                                                            if (((0x4d ^ 0x7c) & ~(0x4d ^ 0x7c)) != 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[102], posX, this.posY - height / constants[5] + constants[6], constants[4]);
                                                        }
                                                        Effects.spawn(constants[103], target.x, target.y - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.x - constants[41], target.y - target.height / constants[5], constants[5]);
                                                        Effects.spawn(constants[103], target.x + constants[41], target.y - target.height / constants[5], constants[5]);
                                                        "".length();
                                                        if (" ".length() == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(template().attackType, constants[104])) {
                                                        if (isGreater(target.x, posX)) {
                                                            // The launch effect is shifted by width/constants[5]
                                                            // toward the target's side and raised by
                                                            // height/constants[5] plus constants[6]. A targeted
                                                            // constants[106] effect follows either way.
                                                            Effects.spawn(constants[105], posX + width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4]);
                                                            "".length();
                                                            if ("  ".length() >= (0x6d ^ 0x64 ^ (0x64 ^ 0x69))) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFlipped(constants[105], posX - width / constants[5],
                                                                    this.posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                        }
                                                        Effects.spawnTargeted(constants[106], target, constants[5]);
                                                        "".length();
                                                        if ("   ".length() == "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(template().attackType, constants[107])) {
                                                        if (isSame(target, Player.getSelf())) {
                                                            Scene.shake = constants[4];
                                                            Scene.shakeFrame = constants[1];
                                                        }
                                                        Effects.spawnTargeted(constants[108], target, constants[5]);
                                                        "".length();
                                                        if ((0x35 ^ 0x30) == 0) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(template().attackType, constants[109]) && isNotEqual(template().attackType, constants[110])) {
                                                        if (isNotEqual(template().attackType, constants[111]) && isNotEqual(template().attackType, constants[112])) {
                                                            if (isNotEqual(template().attackType, constants[113]) && isNotEqual(template().attackType, constants[114])) {
                                                                if (isEqual(template().attackType, constants[115])) {
                                                                    if (isGreater(target.x, posX)) {
                                                                        Effects.spawn(constants[116], posX + width / constants[5],
                                                                                this.posY - constants[6], constants[4]);
                                                                        "".length();
                                                                        if ((0x7b ^ 0x7e) <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFlipped(constants[116], posX - width / constants[5],
                                                                                this.posY - constants[6], constants[4], (byte) constants[54]);
                                                                    }
                                                                    // attackType constants[115] places its launch effect
                                                                    // lower than constants[104] does, at posY -
                                                                    // constants[6], and follows with the targeted
                                                                    // constants[108] effect.
                                                                    Effects.spawnTargeted(constants[108], target, constants[4]);
                                                                    "".length();
                                                                    if ("  ".length() < 0) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(template().attackType, constants[117]) && isNotEqual(template().attackType, constants[118])) {
                                                                    // Single attackTypes inside the last pair test each
                                                                    // spawn one side-dependent launch effect at posY,
                                                                    // shifted by width/constants[5]. Types matching none
                                                                    // of them spawn nothing and do not shake the screen.
                                                                    if (isEqual(template().attackType, constants[93])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[119], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[92])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ("  ".length() <= " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() >= "  ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[120])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[121], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[121], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[122])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[113], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            "".length();
                                                                            if (" ".length() > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if (" ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[123])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[94], posX + width / constants[5], this.posY, constants[4]);
                                                                            "".length();
                                                                            if ((0x95 ^ 0x90) == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[94], posX - width / constants[5], this.posY, constants[4],
                                                                                    (byte) constants[54]);
                                                                            "".length();
                                                                            if (-"  ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[124])) {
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
                                                                            Effects.spawnFlipped(constants[113], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            "".length();
                                                                            if ((0x91 ^ 0xb2 ^ (0xb5 ^ 0x92)) < ((0x46
                                                                                    ^ 0x1b ^ (0x18 ^ 5)) & (0xec ^ 0xb0
                                                                                    ^ (0x9d ^ 0x81) ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[125])) {
                                                                        // attackTypes constants[125] and constants[128] add
                                                                        // a second effect at the target's exact position.
                                                                        // Instead of using spawnFlipped, they pass
                                                                        // constants[4] or constants[54] as the last argument
                                                                        // according to side.
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[127], target.x, target.y, constants[4]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0x6b) & ~(0x70 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[127], target.x, target.y, constants[54]);
                                                                            "".length();
                                                                            if (((1 + 37 - -125 + 28 ^ 72 + 90 - 121 + 113)
                                                                                    & (0x19 ^ 0x69 ^ (0x6e ^ 0x3b)
                                                                                    ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(template().attackType, constants[128])) {
                                                                        if (isGreater(target.x, posX)) {
                                                                            Effects.spawn(constants[126], posX + width / constants[5], this.posY,
                                                                                    constants[4]);
                                                                            Effects.spawn(constants[78], target.x, target.y, constants[4]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFlipped(constants[126], posX - width / constants[5], this.posY,
                                                                                    constants[4], (byte) constants[54]);
                                                                            Effects.spawn(constants[78], target.x, target.y, constants[54]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Pair constants[117]/constants[118] uses the same
                                                                    // launch effect as constants[93], plus a targeted
                                                                    // constants[106] effect.
                                                                    if (isGreater(target.x, posX)) {
                                                                        Effects.spawn(constants[119], posX + width / constants[5], this.posY,
                                                                                constants[4]);
                                                                        "".length();
                                                                        if (" ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFlipped(constants[119], posX - width / constants[5], this.posY,
                                                                                constants[4], (byte) constants[54]);
                                                                    }
                                                                    Effects.spawnTargeted(constants[106], target, constants[4]);
                                                                    "".length();
                                                                    if (((0xe4 ^ 0xa2) & ~(0x2f ^ 0x69)) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Pair constants[113]/constants[114] shakes the
                                                                // screen for the local player and spawns a targeted
                                                                // effect. It adds four constants[130] effects: two
                                                                // raised by constants[41] at ±constants[41], and two
                                                                // level at ±constants[21].
                                                                if (isSame(target, Player.getSelf())) {
                                                                    Scene.shake = constants[4];
                                                                    Scene.shakeFrame = constants[1];
                                                                }
                                                                Effects.spawnTargeted(constants[129], target, constants[5]);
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
                                                            // Pair constants[111]/constants[112] spawns a
                                                            // side-dependent launch effect, a constants[131]
                                                            // effect at the monster and a targeted
                                                            // constants[108] effect.
                                                            if (isGreater(target.x, posX)) {
                                                                Effects.spawn(constants[95], posX + width / constants[5], this.posY, constants[4]);
                                                                "".length();
                                                                if ("  ".length() < 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFlipped(constants[95], posX - width / constants[5], this.posY, constants[4],
                                                                        (byte) constants[54]);
                                                            }
                                                            // This spawn passes facing as its flip byte instead
                                                            // of using the side test. facing is updated only
                                                            // after the strike, so it holds the value from the
                                                            // end of the previous tick.
                                                            Effects.spawnFlipped(constants[131], posX, this.posY, constants[4], (byte) facing);
                                                            Effects.spawnTargeted(constants[108], target, constants[4]);
                                                            "".length();
                                                            if (" ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Pair constants[109]/constants[110] uses the same
                                                        // shake and five effects as pair
                                                        // constants[113]/constants[114] above.
                                                        if (isSame(target, Player.getSelf())) {
                                                            Scene.shake = constants[4];
                                                            Scene.shakeFrame = constants[1];
                                                        }
                                                        Effects.spawnTargeted(constants[129], target, constants[5]);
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
                                                        || isAtLeast(MathUtil.abs(aimY - this.posY), constants[16])) {
                                                    if (isNonZero(elite ? 1 : 0)) {
                                                        // attackTypes constants[67] and constants[66] only
                                                        // spawn a side-dependent effect on the target here.
                                                        // They make no takeHit call and fire no projectile,
                                                        // but hitPending is still cleared below.
                                                        if (isEqual(template().attackType, constants[67])) {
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
                                                        } else if (isEqual(template().attackType, constants[66])) {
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
                                                        } else if (isNotEqual(template().attackType, constants[96]) && isNotEqual(template().attackType, constants[98])) {
                                                            if (isEqual(template().attackType, constants[100])) {
                                                                // Instant elite ranged hits spawn their effect and
                                                                // clear hitPending before calling takeHit. The start
                                                                // of the next tick therefore has no pending hit to
                                                                // apply.
                                                                Effects.spawnTargeted(constants[132], target, constants[5]);
                                                                hitPending = constants[1] != 0;
                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                "".length();
                                                                if ("   ".length() < " ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(template().attackType, constants[104])) {
                                                                if (isSame(target, Player.getSelf())) {
                                                                    Scene.shake = constants[4];
                                                                    Scene.shakeFrame = constants[1];
                                                                }
                                                                Effects.spawnTargeted(constants[133], target, constants[5]);
                                                                hitPending = constants[1] != 0;
                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                "".length();
                                                                if ("  ".length() < ((0x72 ^ 0x3e) & ~(0xe7 ^ 0xab))) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(template().attackType, constants[107])) {
                                                                // attackType constants[107] fires from posX +
                                                                // (facing - constants[4]) * constants[31]. A facing
                                                                // of constants[4] gives no horizontal offset, while
                                                                // the other facing shifts the launch point by the
                                                                // difference times constants[31]. The launch is also
                                                                // raised by constants[31].
                                                                Projectile.fire(posX + (facing - constants[4]) * constants[31], this.posY - constants[31], elite,
                                                                        eliteProjectileType, template().attackType, attack, accuracy, target);
                                                                "".length();
                                                                if (((0x5b ^ 0x2b ^ (0x5d ^ 0))
                                                                        & (0x5b ^ 0x6b ^ (0xe ^ 0x13) ^ -" ".length()))
                                                                        >= "  ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(template().attackType, constants[109]) && isNotEqual(template().attackType, constants[110])) {
                                                                if (isNotEqual(template().attackType, constants[111]) && isNotEqual(template().attackType, constants[112])) {
                                                                    if (isNotEqual(template().attackType, constants[113]) && isNotEqual(template().attackType, constants[114])) {
                                                                        if (isEqual(template().attackType, constants[115])) {
                                                                            Effects.spawnTargeted(constants[134], target, constants[5]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.takeHit(attack, accuracy, elite, template().attackType);
                                                                            "".length();
                                                                            if ((49 + 71 - 39 + 92 ^ 40 + 105 - 112 + 136)
                                                                                    < (12 + 40 - -74 + 37
                                                                                    ^ 79 + 58 - 88 + 118)) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(template().attackType, constants[117])
                                                                                && isNotEqual(template().attackType, constants[118])) {
                                                                            if (isEqual(template().attackType, constants[93])) {
                                                                                // This attackType and the single types after it
                                                                                // place one effect at ±constants[6] around target.x
                                                                                // and another on the target itself, then apply
                                                                                // damage. Types constants[125] and constants[128]
                                                                                // add a second targeted effect.
                                                                                Effects.spawn(constants[129], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[129], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[129], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if ((0x10 ^ 0x69 ^ (0xb8 ^ 0xc5)) <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[92])) {
                                                                                Effects.spawn(constants[135], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[135], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[135], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if (((45 + 22 - -114 + 19 ^ 98 + 30 - 92 + 135)
                                                                                        & (63 + 9 - 52 + 174 ^ 87 + 34 - -6 + 34
                                                                                        ^ -" ".length())) == "  ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[120])) {
                                                                                Effects.spawn(constants[94], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[94], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[94], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if (" ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[122])) {
                                                                                Effects.spawn(constants[121], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[121], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[121], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if ("   ".length() <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[123])) {
                                                                                Effects.spawn(constants[113], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[113], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[113], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if (-" ".length() != -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[124])) {
                                                                                Effects.spawn(constants[95], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[95], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[95], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if (((52 + 40 - 39 + 129 ^ 80 + 110 - 118 + 105)
                                                                                        & (0x20 ^ 5 ^ (0x85 ^ 0xa7)
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[125])) {
                                                                                Effects.spawn(constants[136], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[136], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[136], target, constants[4]);
                                                                                Effects.spawnTargeted(constants[127], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(template().attackType, constants[128])) {
                                                                                Effects.spawn(constants[137], target.x + constants[6], target.y, constants[4]);
                                                                                Effects.spawn(constants[137], target.x - constants[6], target.y, constants[4]);
                                                                                Effects.spawnTargeted(constants[137], target, constants[4]);
                                                                                Effects.spawnTargeted(constants[78], target, constants[4]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                                "".length();
                                                                                if (((0x9e ^ 0xb4) & ~(0xaf ^ 0x85)) != 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Pair constants[117]/constants[118] spawns one
                                                                            // targeted effect and applies an instant hit.
                                                                            Effects.spawnTargeted(constants[138], target, constants[4]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.takeHit(attack, accuracy, elite, template().attackType);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Pair constants[113]/constants[114] fires a
                                                                        // projectile offset by (facing - constants[4]) *
                                                                        // constants[16] and raised by constants[21], rather
                                                                        // than hitting instantly.
                                                                        Projectile.fire(posX + (facing - constants[4]) * constants[16],
                                                                                this.posY - constants[21], elite, eliteProjectileType, template().attackType, attack, accuracy, target);
                                                                        "".length();
                                                                        if ("  ".length() > (0xad ^ 0xa9)) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Pair constants[111]/constants[112] shakes the
                                                                    // screen for the local player, then spawns one
                                                                    // targeted effect and hits instantly.
                                                                    if (isSame(target, Player.getSelf())) {
                                                                        Scene.shake = constants[4];
                                                                        Scene.shakeFrame = constants[1];
                                                                    }
                                                                    Effects.spawnTargeted(constants[139], target, constants[4]);
                                                                    hitPending = constants[1] != 0;
                                                                    target.takeHit(attack, accuracy, elite, template().attackType);
                                                                    "".length();
                                                                    if (-" ".length() != -" ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Pair constants[109]/constants[110] spawns a
                                                                // targeted effect and two side effects at
                                                                // ±constants[21], then hits instantly.
                                                                if (isSame(target, Player.getSelf())) {
                                                                    Scene.shake = constants[4];
                                                                    Scene.shakeFrame = constants[1];
                                                                }
                                                                Effects.spawnTargeted(constants[140], target, constants[5]);
                                                                Effects.spawn(constants[141], target.x - constants[21], target.y, constants[5]);
                                                                Effects.spawn(constants[141], target.x + constants[21], target.y, constants[5]);
                                                                hitPending = constants[1] != 0;
                                                                target.takeHit(attack, accuracy, elite, template().attackType);
                                                                "".length();
                                                                if ((0x8f ^ 0x8b) <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // attackTypes constants[96] and constants[98] fire a
                                                            // projectile instead of striking instantly at this
                                                            // range. They use the same offset as pair
                                                            // constants[113]/constants[114].
                                                            Projectile.fire(posX + (facing - constants[4]) * constants[16], this.posY - constants[21], elite, eliteProjectileType,
                                                                    template().attackType, attack, accuracy, target);
                                                            "".length();
                                                            if (((0x3e ^ 0x13 ^ (0xaa ^ 0xad))
                                                                    & (0x4f ^ 0x6d ^ (0x87 ^ 0x8f) ^ -" ".length())) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Non-elite ranged shots start constants[6] left of
                                                        // posX and are moved vertically by facing *
                                                        // constants[11]. Here facing changes the height,
                                                        // unlike the horizontal offset it gives elite shots.
                                                        Projectile.fire(posX - constants[6], this.posY + facing * constants[11], elite, projectileType, template().attackType, attack, accuracy,
                                                                target);
                                                    }
                                                    // Cleared after every ranged outcome, whether the
                                                    // damage was instant, came from a projectile or was
                                                    // only an effect.
                                                    hitPending = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Near strike for non-elite monsters, and for elite
                                                    // ones outside the elite close window. Damage lands
                                                    // at once, then hitPending is cleared.
                                                    target.takeHit(attack, accuracy, elite, template().attackType);
                                                    "".length();
                                                    if (" ".length() >= (0x12 ^ 0x16)) {
                                                        return;
                                                    }
                                                    hitPending = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(targetKind, constants[4])) {
                                                "".length();
                                                if ((0x62 ^ 0x66) != (0xc3 ^ 0xc7)) {
                                                    return;
                                                }
                                            } else {
                                                // Anchor targeting. Within
                                                // constants[25]/constants[16], the anchor is marked
                                                // reached; otherwise a projectile is fired at it,
                                                // with elite shots starting constants[21] higher.
                                                // hitPending is cleared in all three cases.
                                                if (isLess(MathUtil.abs(aimX - posX), constants[25]) && isLess(MathUtil.abs(aimY - this.posY), constants[16])) {
                                                    anchor.reached = constants[4] != 0;
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(elite ? 1 : 0)) {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11] - constants[21], anchor);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.fireAt(posX - constants[6], this.posY + facing * constants[11], anchor);
                                                }
                                                hitPending = constants[1] != 0;
                                            }
                                        }
                                        // Facing is set only after the strike, from whether posX
                                        // is left of aimX, so projectile offsets on this tick used
                                        // the previous facing. With an unmatched targetKind, aimX
                                        // stays constants[1].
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
                                    } else if (isEqual(animTimer, constants[4])) {
                                        if (isNonZero(templates[this.typeIndex].moveType) && isZero(rooted ? 1 : 0) && isZero(frozen ? 1 : 0) && isZero(stunned ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[2];
                                            this.posY += (targetY - this.posY) / constants[2];
                                        }
                                        if (isLess(MathUtil.abs(targetX - posX), constants[6]) && isLess(MathUtil.abs(targetY - this.posY), constants[6])) {
                                            this.state = constants[5];
                                            animTimer = constants[1];
                                            jumpTimer = constants[1];
                                            "".length();
                                            if (((0x78 ^ 0x34 ^ (0x4f ^ 0x5c))
                                                    & (76 + 58 - 118 + 196 ^ 80 + 19 - 31 + 71 ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else {
                                castSkill();
                                "".length();
                                if ((0xb3 ^ 0xb6) == 0) {
                                    return;
                                }
                            }
                        } else {
                            // Any leader or carried player hands the whole state-three tick to
                            // followLeader. The pending-hit and death checks above have already
                            // run.
                            followLeader();
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    } else {
                        // State two, the idle state. Elite monsters above constants[67] play
                        // walkFrames; the others hold per-type frames. All count animTimer toward
                        // leaving for state constants[6].
                        mode = constants[1];
                        if (isNonZero(elite ? 1 : 0) && isGreater(this.typeIndex, constants[67])) {
                            // An elite monster here whose walkFrames is null gets no frame and no
                            // timer change. It remains in this state until something outside the
                            // branch changes state.
                            if (isNotNull(templates[this.typeIndex].walkFrames)) {
                                animTimer += constants[4];
                                if (isZero(GameCanvas.tick % constants[5])) {
                                    frameIndex += constants[4];
                                }
                                if (isAtLeast(frameIndex, templates[this.typeIndex].walkFrames.length)) {
                                    frameIndex = constants[1];
                                }
                                animIndex = templates[this.typeIndex].walkFrames[frameIndex];
                                // Leaving needs two conditions. animTimer must be above
                                // constants[11] + serial % constants[11], and at least idleTicks
                                // milliseconds must have passed since lastFrameTime. With a
                                // remainder of 2, the earliest exit is when animTimer reaches
                                // constants[11] + 3, or later if the time gate is still closed.
                                if (isGreater(animTimer, constants[11] + this.serial % constants[11]) && isNonNegative(compare(System.currentTimeMillis() - (lastFrameTime + idleTicks), 0L))) {
                                    this.state = constants[6];
                                    animTimer = constants[1];
                                    "".length();
                                    if (((0xd1 ^ 0xc0) & ~(0x95 ^ 0x84)) > 0) {
                                        return;
                                    }
                                }
                            }
                        } else {
                            // For the remaining monsters, idle handling depends on the template's
                            // moveType. A group of four values and a second group of two each get
                            // their own handling, and any other moveType does nothing in this
                            // state.
                            byte moveType = templates[this.typeIndex].moveType;
                            if (isNotEqual(moveType, (0x8b ^ 0xb5) & ~(0x53 ^ 0x6d)) && isNotEqual(moveType, " ".length()) && isNotEqual(moveType, "  ".length())
                                    && isNotEqual(moveType, "   ".length())) {
                                if (isNotEqual(moveType, 0x62 ^ 0x66) && isNotEqual(moveType, 0x67 ^ 0x62)) {
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                } else {
                                    l4: {
                                        // Non-elite monsters below type constants[55] flicker
                                        // between frames constants[1] and constants[4] by tick %
                                        // constants[2], and higher types use standFrame(tick).
                                        // Elite ones show walkFrames[frameIndex]; a bad index only
                                        // prints the trace and moves on to the timer.
                                        if (isZero(elite ? 1 : 0)) {
                                            if (isLess(this.typeIndex, constants[55])) {
                                                int frame;
                                                if (isGreater(GameCanvas.tick % constants[2], constants[4])) {
                                                    frame = constants[1];
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    frame = constants[4];
                                                }
                                                animIndex = frame;
                                                "".length();
                                                if ((0x45 ^ 0x74 ^ (0x9d ^ 0xa8)) <= ((0x7f ^ 0x22 ^ (0xc1 ^ 0xa7))
                                                        & (0x61 ^ 0x41 ^ (0x56 ^ 0x4d) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                animIndex = standFrame(GameCanvas.tick);
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            try {
                                                animIndex = templates[this.typeIndex].walkFrames[frameIndex];
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                break l4;
                                            }
                                            "".length();
                                            if (-" ".length() == (0x4d ^ 0x44 ^ (0x4b ^ 0x46))) {
                                                return;
                                            }
                                        }
                                    }
                                    // This group moves to state constants[6] once animTimer
                                    // exceeds serial % constants[3], with no millisecond gate.
                                    // Until then, break l1 jumps straight to updateCommon.
                                    animTimer += constants[4];
                                    if (!isGreater(animTimer, this.serial % constants[3])) {
                                        break l1;
                                    }
                                    this.state = constants[6];
                                }
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                            } else {
                                // Per-type idle frame. Types constants[66]/constants[67] and the
                                // listed group show constants[4], type constants[55] shows
                                // constants[7], type constants[89] shows constants[2], and all
                                // others show constants[1].
                                if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
                                    if (isNotEqual(this.typeIndex, constants[78]) && isNotEqual(this.typeIndex, constants[57]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58])
                                            && isNotEqual(this.typeIndex, constants[56]) && isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[72])
                                            && isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[79]) && isNotEqual(this.typeIndex, constants[74])) {
                                        if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[56])) {
                                            if (isEqual(this.typeIndex, constants[89])) {
                                                animIndex = constants[2];
                                                "".length();
                                                if (((3 ^ 0x1e) & ~(0 ^ 0x1d)) != 0) {
                                                    return;
                                                }
                                            } else {
                                                int type = this.typeIndex;
                                                int step = constants[4];
                                                animIndex = constants[1];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            animIndex = constants[7];
                                            "".length();
                                            if ((9 ^ 0x2b ^ (0x2e ^ 8)) <= "   ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        animIndex = constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    animIndex = constants[4];
                                }
                                // Same two-part exit as the elite idle path. Unlike that path,
                                // animTimer keeps its count when the state changes here.
                                animTimer += constants[4];
                                if (isGreater(animTimer, constants[11] + this.serial % constants[11]) && isNonNegative(compare(System.currentTimeMillis() - (lastFrameTime + idleTicks), 0L))) {
                                    this.state = constants[6];
                                }
                                // Elite monsters replace the per-type frame with a flicker between
                                // constants[1] and constants[4], paced by tick % constants[91].
                                if (isNonZero(elite ? 1 : 0)) {
                                    int frame;
                                    if (isGreater(GameCanvas.tick % constants[91], constants[4])) {
                                        frame = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        frame = constants[4];
                                    }
                                    animIndex = frame;
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // State one gives all five status flags the same value, constants[1] != 0, on
                    // every tick it runs.
                    poisoned = constants[1] != 0;
                    rooted = constants[1] != 0;
                    burning = constants[1] != 0;
                    frozen = constants[1] != 0;
                    stunned = constants[1] != 0;
                    // Types constants[63] and constants[64] do not fall or drift. They stay put
                    // and only leave through the deathTime check at the end of this branch.
                    if (isNotEqual(this.typeIndex, constants[63]) && isNotEqual(this.typeIndex, constants[64])) {
                        // Falling. animTimer acts as a velocity that grows by constants[4] per
                        // tick and is added to posY, so the fall speeds up until a tile bounce
                        // reverses it.
                        animTimer += constants[4];
                        this.posY += animTimer;
                        // The horizontal drift jumpTimer is steered by defaultTarget's pet, or by
                        // the local player's pet when defaultTarget is null. A non-null
                        // defaultTarget without a pet leaves the drift unchanged.
                        if (isNotNull((Object) defaultTarget)) {
                            if (isNotNull(defaultTarget.pet)) {
                                // If the pet owner's state exceeds constants[65], the drift is
                                // pushed further out of the band constants[54]..constants[4] by
                                // constants[6] every constants[10] ticks. Otherwise it is pulled
                                // one constants[4] step back toward that band every constants[5]
                                // ticks. A drift inside the band is never changed.
                                if (isGreater(defaultTarget.pet.owner.state, constants[65])) {
                                    if (isZero(GameCanvas.tick % constants[10])) {
                                        if (isGreater(jumpTimer, constants[4])) {
                                            jumpTimer += constants[6];
                                            "".length();
                                            if ((0x42 ^ 0x14 ^ (0xf5 ^ 0xa6)) == 0) {
                                                return;
                                            }
                                        } else if (isLess(jumpTimer, constants[54])) {
                                            jumpTimer -= constants[6];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameCanvas.tick % constants[5])) {
                                    if (isGreater(jumpTimer, constants[4])) {
                                        jumpTimer -= constants[4];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return;
                                        }
                                    } else if (isLess(jumpTimer, constants[54])) {
                                        jumpTimer += constants[4];
                                        "".length();
                                        if ("   ".length() < "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else if (isNotNull((Object) Player.getSelf()) && isNotNull(Player.getSelf().pet)) {
                            // Same steering as above, but keyed on the local player's pet. It is
                            // used only when defaultTarget is null and both the local player and
                            // its pet exist.
                            if (isGreater(Player.getSelf().pet.owner.state, constants[65])) {
                                if (isZero(GameCanvas.tick % constants[10])) {
                                    if (isGreater(jumpTimer, constants[4])) {
                                        jumpTimer += constants[6];
                                        "".length();
                                        if ("   ".length() <= 0) {
                                            return;
                                        }
                                    } else if (isLess(jumpTimer, constants[54])) {
                                        jumpTimer -= constants[6];
                                        "".length();
                                        if ("   ".length() < -" ".length()) {
                                            return;
                                        }
                                    }
                                }
                            } else if (isZero(GameCanvas.tick % constants[5])) {
                                if (isGreater(jumpTimer, constants[4])) {
                                    jumpTimer -= constants[4];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else if (isLess(jumpTimer, constants[54])) {
                                    jumpTimer += constants[4];
                                }
                            }
                        }
                        // The drift is applied after steering, so this tick's change already
                        // affects posX.
                        posX += jumpTimer;
                        Monster self;
                        int fallFrame;
                        // Picks the falling frame by type. The elite/non-elite split matters only
                        // for types outside every listed group.
                        if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
                            if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58]) && isNotEqual(this.typeIndex, constants[56])
                                    && isNotEqual(this.typeIndex, constants[69]) && isNotEqual(this.typeIndex, constants[70])) {
                                if (isNotEqual(this.typeIndex, constants[71]) && isNotEqual(this.typeIndex, constants[72]) && isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[74])
                                        && isNotEqual(this.typeIndex, constants[75]) && isNotEqual(this.typeIndex, constants[76]) && isNotEqual(this.typeIndex, constants[77])) {
                                    if (isNotEqual(this.typeIndex, constants[78]) && isNotEqual(this.typeIndex, constants[79])) {
                                        if (isEqual(this.typeIndex, constants[57])) {
                                            self = this;
                                            fallFrame = constants[8];
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                        } else if (isNotEqual(this.typeIndex, constants[80]) && isNotEqual(this.typeIndex, constants[81]) && isNotEqual(this.typeIndex, constants[82])
                                                && isNotEqual(this.typeIndex, constants[83]) && isNotEqual(this.typeIndex, constants[84]) && isNotEqual(this.typeIndex, constants[85])
                                                && isNotEqual(this.typeIndex, constants[86])) {
                                            if (isEqual(this.typeIndex, constants[87])) {
                                                self = this;
                                                fallFrame = constants[10];
                                                "".length();
                                                if (((0x1e ^ 0x40) & ~(0x65 ^ 0x3b)) != 0) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[88])) {
                                                self = this;
                                                fallFrame = constants[6];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (isEqual(this.typeIndex, constants[89])) {
                                                self = this;
                                                fallFrame = constants[11];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                self = this;
                                                int eliteFrame;
                                                if (isNonZero(elite ? 1 : 0)) {
                                                    eliteFrame = constants[11];
                                                    "".length();
                                                    if ("  ".length() != "  ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    eliteFrame = constants[5];
                                                }
                                                fallFrame = eliteFrame;
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            fallFrame = constants[3];
                                            "".length();
                                            if ((93 + 38 - 126 + 191 ^ 67 + 74 - 25 + 76) < ((80 + 117 - 85 + 58
                                                    ^ 37 + 56 - 34 + 124)
                                                    & (87 + 9 - -56 + 27 ^ 3 + 134 - 48 + 85 ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        fallFrame = constants[7];
                                        "".length();
                                        if ((0x5b ^ 0x5e) <= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    fallFrame = constants[2];
                                    "".length();
                                    if ((11 + 48 - -6 + 116 ^ 84 + 159 - 176 + 110) == " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                fallFrame = constants[9];
                                "".length();
                                if ("   ".length() == (0x37 ^ 0x33)) {
                                    return;
                                }
                            }
                        } else {
                            self = this;
                            fallFrame = constants[7];
                        }
                        // The fall frame is written before the off-map test, and that test
                        // overwrites animIndex again when it resets the monster.
                        self.animIndex = fallFrame;
                        // Left the map: reset to the inactive state with full health.
                        if (!isAtMost(this.posY, Scene.maxRow * constants[25]) || !isAtLeast(posX, Scene.minColumn * constants[25])
                                || isGreater(posX, Scene.maxColumn * constants[25])) {
                            animTimer = constants[1];
                            jumpTimer = constants[1];
                            posX = this.posY = constants[1];
                            hp = template().maxHp;
                            this.state = constants[1];
                            // After a reset, types below constants[55] rest on frame constants[1],
                            // and others take idleFrame(tick).
                            if (isLess(this.typeIndex, constants[55])) {
                                animIndex = constants[1];
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            } else {
                                animIndex = idleFrame(GameCanvas.tick);
                            }
                            mode = constants[1];
                            // Returning here skips updateCommon, the removeOnDeath check and
                            // updateSprites for this tick.
                            return;
                        }
                        // Bounce. When bounceCooldown is zero and the tile at posX/posY has every
                        // bit of constants[5] set, the vertical velocity reverses. A velocity
                        // above constants[2] is replaced by constants[90] instead. For example,
                        // animTimer 2, if not above constants[2], becomes -2, so the monster rises
                        // and slows as the velocity climbs back.
                        if (isZero(bounceCooldown) && isEqual(TileMap.flagsAt(posX, this.posY) & constants[5], constants[5])) {
                            int velocity;
                            if (isGreater(animTimer, constants[2])) {
                                velocity = constants[90];
                                "".length();
                                if (-(0x3b ^ 0x3f) >= 0) {
                                    return;
                                }
                            } else {
                                velocity = -animTimer;
                            }
                            animTimer = velocity;
                            // The cooldown blocks a second reversal for the next constants[17]
                            // ticks while the monster may still be over the same tile.
                            bounceCooldown = constants[17];
                        }
                        // Counts the cooldown down by constants[4] per tick while it is positive,
                        // and only after the bounce test has run.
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
            // Runs after every branch that did not return early. The off-map reset and the checks
            // at the top of the method return before reaching it.
            updateCommon();
            // Removal happens after updateCommon, so a dead monster still gets that update on its
            // last tick. updateSprites below is still called on this same tick after removal.
            if (isNonZero(removeOnDeath ? 1 : 0) && isNonPositive(hp)) {
                Scene.monsters.removeElement(this);
                "".length();
            }
            // Sprites are refreshed with the state left by this tick's changes, not with the
            // snapshot used for dispatch.
            updateSprites((byte) constants[4], this.state);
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
