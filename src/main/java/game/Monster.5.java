/*
 * Runs one monster's behaviour for a single game tick. The update method first decides from the
 * shared frameSets data and the action field whether the monster acts at all. It then dispatches
 * on action to one of nine branches. Those branches move posX and posY, advance the timers kept in
 * frameIndex, frameCounter and baseY, deliver hits or projectiles to a Hero or Marker, and choose
 * the sprite frame stored in frameIndex2. Unless a branch returns early, moveTowardTarget, a
 * possible removal from World.monsters and updateEffects run after it. Every tuning number is read
 * from the static constants55 table.
 */
package game;

/**
 * Actor subclass whose instance fields carry the whole per-monster state machine: position and
 * home point, timers, the current target references and the chosen frame. The static fields
 * (frameSets, constants55, baseTime, defaultTarget) are shared by every monster.
 */
public final class Monster extends Actor {
    /**
     * Index into the static frameSets array. update reads frameSets[animIndex] with no bounds
     * check, so the index must stay inside that array. Many branches also compare it against
     * specific constants55 entries to give particular animations fixed frames or special handling.
     */
    public int animIndex;
    /**
     * Passed unchanged to every takeHit call and Projectiles.launch call, together with
     * attackPower.
     */
    public int clipIndex;
    public boolean hidden;
    /**
     * Only its sign is read here. In action 3, a negative value enables the approach-and-attack
     * logic; zero or above sends the monster to wander instead.
     */
    private short targetMode;
    /**
     * Per-monster number used to stagger timers through serial % k, so monsters with different
     * serials leave idle or pause states on different ticks. When it equals constants55[54], the
     * monster is also exempt from the forced action change when cooldown runs out.
     */
    public short serial;
    /**
     * Multi-purpose counter whose meaning depends on action. It is vertical speed in actions 1 and
     * 6 (added to posY each tick), a tick counter in actions 2 and 4, and a phase flag in action
     * 3. In action 3, zero means approaching and constants55[4] means returning home.
     */
    private int frameIndex;
    /**
     * Static offset added to lastHitTime to give the earliest wall-clock millisecond at which
     * action 2 may hand over to the next state. It is static, so every monster shares the same
     * delay.
     */
    private static long baseTime;
    /**
     * Position inside an idleFrames list or an attackFrames row. It wraps to constants55[1]
     * whenever it reaches or passes that list's length, which keeps the array reads in range.
     */
    private int frameCounter;
    /**
     * If this or anchor3 is non-null, action 3 skips all attack logic and calls followLeader.
     */
    private Monster chaseTarget;
    /**
     * Facing sign. It is recomputed in action 3 from whether posX is left of the target.
     * Projectile origins are offset by it, and it is passed as a byte flag to one spawned effect.
     */
    public int direction = Monster.constants55[4];
    public Hero target;
    /**
     * Checked every tick. Once it is zero or below, action is forced to constants55[4] (unless
     * serial is constants55[54]), and if dirty is also set the monster is removed from
     * World.monsters. A respawn refills it from the type's maxHealth.
     */
    public int cooldown;
    /**
     * Millisecond timestamp that, together with baseTime, gates the end of the idle timer in
     * action 2.
     */
    private long lastHitTime;
    private int animStep;
    private int animPhase;
    /**
     * Vertical position. The off-map respawn test compares it against World.bottomTile scaled by
     * constants55[25].
     */
    public int posY;
    /**
     * Half of this value shifts effect origins to the sprite's left or right edge, depending on
     * which side the target is on.
     */
    public int spriteWidth;
    /**
     * Landing height for action 6, and together with homeX the point the monster walks back to
     * after an attack phase. Some ground effects are spawned at homeY plus TileMap.offsetY.
     */
    public int homeY;
    /**
     * When set, the monster is removed from World.monsters once cooldown is no longer positive.
     */
    private boolean dirty;
    /**
     * Half of this value lifts several effect origins toward the sprite's vertical middle.
     */
    public int spriteHeight;
    /**
     * Effect id handed to Projectiles.launch for non-chasing ranged attacks. Chasing attacks use
     * chaseEffectId instead.
     */
    public short effectId;
    /**
     * Cleared on entry to action 1. While set, it blocks the home-walk step, the horizontal
     * approach step and the vertical approach step in action 3.
     */
    public boolean grounded;
    /**
     * Only its nullness matters here: an ownerless monster whose frame set has a nonzero range
     * returns before any state logic runs.
     */
    private Squad owner;
    /**
     * State selector. update compares it with the literals 1 to 9, and each branch may assign a
     * new value that takes effect on the next tick. Zero disables the monster entirely through the
     * gate at the top of update.
     */
    public int action;
    public boolean active2;
    /**
     * Horizontal position. It is checked against World.leftTile and World.rightTile scaled by
     * constants55[25], and against homeX plus or minus the frame set's range to leash the
     * approach.
     */
    public int posX;
    /**
     * Effect id handed to Projectiles.launch when a chasing monster fires.
     */
    public short chaseEffectId;
    public static Squad effects4;
    /**
     * Marker target used when frameSetIndex equals constants55[4]. Reaching it sets its reached
     * flag; otherwise a projectile is launched at it.
     */
    private Marker anchor;
    public int kind;
    /**
     * Frame chosen for this tick, the main visual output of update. Every branch overwrites it,
     * and the gate at the top of update validates it against frames when not chasing.
     */
    private int frameIndex2;
    /**
     * Bounce lock for action 1. It is set to constants55[17] after a bounce and counted down by
     * constants55[4] per tick, and no new bounce can happen until it is zero again.
     */
    private int lastFrameTime;
    /**
     * Hero target when frameSetIndex is zero. It receives takeHit calls and is the anchor for most
     * hit effects. It is cleared after a pending hit is delivered at the top of update, and its
     * absence forces certain animations into action constants55[8].
     */
    private Hero anchor2;
    /**
     * Shared table of every numeric tuning value read by update. Its entries are only ever
     * indexed, never written here.
     */
    private static int[] constants55;
    /**
     * Start time for the 1200 ms wait that lets the two motionless animations leave action 1.
     */
    private long spawnTime;
    /**
     * Pending-hit flag. When it is still set while action is not constants55[3], the top of update
     * delivers one takeHit to anchor2 and clears it. Every attack path in action 3 clears it after
     * dealing or launching its attack.
     */
    public boolean alive;
    /**
     * Switches to the chasing variants: idleFrames and attackFrames cycling, melee reach checks,
     * ranged effect styles and chaseEffectId projectiles. When it is not set, the gate also
     * requires frameIndex2 to be a valid, non-null entry of frames.
     */
    public boolean chasing;
    public boolean flagZ;
    /**
     * Hero preferred as the reference for the drift rule in action 1. When it is null,
     * Hero.getInstance() is consulted instead.
     */
    public static Hero defaultTarget;
    private Hero anchor3;
    /**
     * Chooses the target source in action 3. Zero means anchor2, constants55[4] means anchor, and
     * any other value leaves the target coordinates at constants55[1].
     */
    private int frameSetIndex;
    /**
     * Centre of the leash in action 3. Moving beyond homeX plus or minus the frame set's range
     * ends the approach, and the return walk heads back here.
     */
    public int homeX;
    public boolean enraged;
    /**
     * Damage value passed to takeHit and Projectiles.launch. It is never modified here.
     */
    public int attackPower;
    /**
     * Shared per-animation data indexed by animIndex. It supplies frames, idleFrames,
     * attackFrames, moveType and range.
     */
    public static MonsterType[] frameSets;
    /**
     * Horizontal speed in action 1, added to posX every tick. In action 3 it counts approach ticks
     * instead, and exceeding constants55[13] forces a strike.
     */
    private int baseY;
    public int level;
    public Hero anchorTarget;
    public boolean flagAe;

    /**
     * Must be called once per tick. Periodic steps are keyed to Ticker.count modulo table entries,
     * so animation and drift rates scale with the tick rate. The whole body runs inside a try, so
     * an exception ends the tick early rather than propagating.
     */
    public final void update() {
        try {
            // Gate for the tick, worked out from the frame data. A missing frame set or frames
            // array sets it to constants55[1]. So does, for a non-chasing monster, a frameIndex2
            // that is out of range or points to a null frame. Otherwise the gate becomes
            // constants55[4] only when action is nonzero.
            int shouldUpdate;
            if (isNull(frameSets[this.animIndex])) {
                shouldUpdate = constants55[1];
            } else if (isNull(frameSets[this.animIndex].frames)) {
                shouldUpdate = constants55[1];
            } else if (isZero(this.chasing ? 1 : 0) && (!isLess(this.frameIndex2, frameSets[this.animIndex].frames.length)
                    || isNull(frameSets[this.animIndex].frames[this.frameIndex2]))) {
                shouldUpdate = constants55[1];
            } else if (isNonZero(this.action)) {
                shouldUpdate = constants55[4];
            } else {
                shouldUpdate = constants55[1];
            }
            // Stops here without touching position, effects or removal, so a monster with unusable
            // frame data or action zero is frozen in place.
            if (!isNonZero(shouldUpdate)) {
                return;
            }
            // Without a Hero in anchor2, the animations at constants55[55], [56] and [57] are put
            // into action constants55[8]. That action only holds frame constants55[1].
            if (isNull(this.anchor2) && (!isNotEqual(this.animIndex, constants55[55])
                    || !isNotEqual(this.animIndex, constants55[56]) || isEqual(this.animIndex, constants55[57]))) {
                this.action = constants55[8];
            }
            // Exit for ownerless monsters that have a leash range. Ownerless monsters whose range
            // is zero continue normally.
            if (isNull(this.owner) && !isZero(frameSets[this.animIndex].range)) {
                return;
            }
            // Delivers a pending hit once the monster has left action constants55[3]. The hit
            // reaches anchor2 if it is still set.
            if (isNotEqual(this.action, constants55[3]) && isNonZero(this.alive ? 1 : 0)) {
                if (isNotNull(this.anchor2)) {
                    // takeHit receives attackPower, clipIndex, the chasing flag and the type
                    // width. Clearing anchor2 right after the call prevents the same target from
                    // being hit again through this path.
                    this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                    this.anchor2 = null;
                }
                // The flag is cleared even when anchor2 was null, so a pending hit without a
                // target is simply dropped.
                this.alive = constants55[1] != 0;
            }
            // Ran out of cooldown: the monster is pushed to action constants55[4] every tick until
            // cooldown rises again. Only a serial equal to constants55[54] avoids this.
            if (isNonPositive(this.cooldown) && isNotEqual(this.serial, constants55[54])) {
                this.action = constants55[4];
            }
            // Action is copied once, so a branch that changes action this tick does not fall into
            // another branch until the next call.
            int state = this.action;
            if (!isNotEqual(state, 1)) {
                // Action 1 starts by clearing all five movement flags, so none of them carries
                // over into later states.
                this.active2 = constants55[1] != 0;
                this.grounded = constants55[1] != 0;
                this.enraged = constants55[1] != 0;
                this.flagZ = constants55[1] != 0;
                this.flagAe = constants55[1] != 0;
                // The two animations at constants55[63] and [64] get no motion at all and only
                // leave action 1 by the timed check at the end of this branch.
                if (isNotEqual(this.animIndex, constants55[63]) && isNotEqual(this.animIndex, constants55[64])) {
                    // frameIndex works as vertical speed here. For example, starting at zero with
                    // a step of s, posY grows by s, 2s, 3s on successive ticks.
                    this.frameIndex += constants55[4];
                    this.posY += this.frameIndex;
                    // Drift rule: the status.target.enabled value of the reference hero, compared
                    // with constants55[65], decides whether baseY is pushed outward or pulled
                    // back. defaultTarget is used when present, and Hero.getInstance() otherwise.
                    if (isNotNull(defaultTarget)) {
                        if (isNotNull(defaultTarget.status)) {
                            // When above the threshold, every constants55[10]-th tick moves baseY
                            // by constants55[6] away from the band between constants55[54] and
                            // constants55[4]. Values inside the band are left as they are.
                            if (isGreater(defaultTarget.status.target.enabled, constants55[65])) {
                                if (isZero(Ticker.count % constants55[10])) {
                                    if (isGreater(this.baseY, constants55[4])) {
                                        this.baseY += constants55[6];
                                    } else if (isLess(this.baseY, constants55[54])) {
                                        this.baseY -= constants55[6];
                                    }
                                }
                            } else if (isZero(Ticker.count % constants55[5])) {
                                if (isGreater(this.baseY, constants55[4])) {
                                    this.baseY -= constants55[4];
                                } else if (isLess(this.baseY, constants55[54])) {
                                    this.baseY += constants55[4];
                                }
                            }
                        }
                    } else if (isNotNull(Hero.getInstance()) && isNotNull(Hero.getInstance().status)) {
                        if (isGreater(Hero.getInstance().status.target.enabled, constants55[65])) {
                            if (isZero(Ticker.count % constants55[10])) {
                                if (isGreater(this.baseY, constants55[4])) {
                                    this.baseY += constants55[6];
                                } else if (isLess(this.baseY, constants55[54])) {
                                    this.baseY -= constants55[6];
                                }
                            }
                        } else if (isZero(Ticker.count % constants55[5])) {
                            if (isGreater(this.baseY, constants55[4])) {
                                this.baseY -= constants55[4];
                            } else if (isLess(this.baseY, constants55[54])) {
                                this.baseY += constants55[4];
                            }
                        }
                    }
                    // baseY is applied as horizontal speed after the drift rule has adjusted it.
                    this.posX += this.baseY;
                    int frame;
                    // Frame table for action 1. Groups of animation indices map to fixed entries
                    // of constants55. Indices not listed fall through to [87], [88] and [89], and
                    // finally to constants55[11] when chasing or constants55[5] when not.
                    if (isNotEqual(this.animIndex, constants55[66]) && isNotEqual(this.animIndex, constants55[67])) {
                        if (isNotEqual(this.animIndex, constants55[55]) && isNotEqual(this.animIndex, constants55[68])
                                && isNotEqual(this.animIndex, constants55[58]) && isNotEqual(this.animIndex, constants55[56])
                                && isNotEqual(this.animIndex, constants55[69]) && isNotEqual(this.animIndex, constants55[70])) {
                            if (isNotEqual(this.animIndex, constants55[71]) && isNotEqual(this.animIndex, constants55[72])
                                    && isNotEqual(this.animIndex, constants55[73]) && isNotEqual(this.animIndex, constants55[74])
                                    && isNotEqual(this.animIndex, constants55[75]) && isNotEqual(this.animIndex, constants55[76])
                                    && isNotEqual(this.animIndex, constants55[77])) {
                                if (isNotEqual(this.animIndex, constants55[78]) && isNotEqual(this.animIndex, constants55[79])) {
                                    if (isEqual(this.animIndex, constants55[57])) {
                                        frame = constants55[8];
                                    } else if (isNotEqual(this.animIndex, constants55[80]) && isNotEqual(this.animIndex, constants55[81])
                                            && isNotEqual(this.animIndex, constants55[82]) && isNotEqual(this.animIndex, constants55[83])
                                            && isNotEqual(this.animIndex, constants55[84]) && isNotEqual(this.animIndex, constants55[85])
                                            && isNotEqual(this.animIndex, constants55[86])) {
                                        if (isEqual(this.animIndex, constants55[87])) {
                                            frame = constants55[10];
                                        } else if (isEqual(this.animIndex, constants55[88])) {
                                            frame = constants55[6];
                                        } else if (isEqual(this.animIndex, constants55[89])) {
                                            frame = constants55[11];
                                        } else if (isNonZero(this.chasing ? 1 : 0)) {
                                            frame = constants55[11];
                                        } else {
                                            frame = constants55[5];
                                        }
                                    } else {
                                        frame = constants55[3];
                                    }
                                } else {
                                    frame = constants55[7];
                                }
                            } else {
                                frame = constants55[2];
                            }
                        } else {
                            frame = constants55[9];
                        }
                    } else {
                        frame = constants55[7];
                    }
                    // The frame is set before the bounds test, so a respawn tick overwrites it
                    // again below.
                    this.frameIndex2 = frame;
                    // left the map: reset and start over from the idle state
                    if (!isAtMost(this.posY, World.bottomTile * constants55[25]) || !isAtLeast(this.posX, World.leftTile * constants55[25])
                            || isGreater(this.posX, World.rightTile * constants55[25])) {
                        // Reached when posY is past the bottom bound or posX lies outside the
                        // left–right span. All three bounds are tile counts multiplied by
                        // constants55[25]. Speed, drift, position and action are reset, and
                        // cooldown is refilled from the type's maxHealth.
                        this.frameIndex = constants55[1];
                        this.baseY = constants55[1];
                        this.posX = this.posY = constants55[1];
                        this.cooldown = getType().maxHealth;
                        this.action = constants55[1];
                        // After a respawn, animations below constants55[55] restart on frame
                        // constants55[1]. Higher ones take a frame from respawnFrame, keyed by the
                        // current tick count.
                        if (isLess(this.animIndex, constants55[55])) {
                            this.frameIndex2 = constants55[1];
                        } else {
                            this.frameIndex2 = respawnFrame(Ticker.count);
                        }
                        this.animStep = constants55[1];
                        // Returning here skips moveTowardTarget, the removal check and
                        // updateEffects for this tick.
                        return;
                    }
                    // Bounce: this applies only while the lock is zero and only when every bit of
                    // constants55[5] is set in the tile flags at the new position.
                    if (isZero(this.lastFrameTime) && isEqual(TileMap.flagsAt(this.posX, this.posY) & constants55[5], constants55[5])) {
                        int velocity;
                        // Speeds above constants55[2] are replaced by constants55[90], and smaller
                        // ones are negated. For example, a speed of v at or below that limit
                        // becomes -v, reversing the vertical motion.
                        if (isGreater(this.frameIndex, constants55[2])) {
                            velocity = constants55[90];
                        } else {
                            velocity = -this.frameIndex;
                        }
                        this.frameIndex = velocity;
                        // Locks out another bounce for constants55[17] ticks, so a monster still
                        // overlapping the flagged tile is not flipped back again on the next tick.
                        this.lastFrameTime = constants55[17];
                    }
                    // The countdown stops at zero, which re-enables the bounce check.
                    if (isPositive(this.lastFrameTime)) {
                        this.lastFrameTime -= constants55[4];
                    }
                } else if (isPositive(compareLong(System.currentTimeMillis() - this.spawnTime, 1200L))) {
                    // Only the two motionless animations reach this. They switch to action
                    // constants55[1] once more than 1200 ms have passed since spawnTime.
                    this.action = constants55[1];
                }
            } else if (!isNotEqual(state, 2)) {
                // Action 2 is an idle wait: a frame is shown while frameIndex counts ticks, until
                // a staggered threshold moves the monster to action constants55[6].
                this.animStep = constants55[1];
                // Chasing monsters with an animation above constants55[67] cycle through
                // idleFrames. If that list is null, nothing else happens this tick.
                if (isNonZero(this.chasing ? 1 : 0) && isGreater(this.animIndex, constants55[67])) {
                    if (isNotNull(frameSets[this.animIndex].idleFrames)) {
                        this.frameIndex += constants55[4];
                        // frameCounter only advances on every constants55[5]-th tick, so each idle
                        // frame is held for that many ticks. The wrap below keeps the index inside
                        // idleFrames.
                        if (isZero(Ticker.count % constants55[5])) {
                            this.frameCounter += constants55[4];
                        }
                        if (isAtLeast(this.frameCounter, frameSets[this.animIndex].idleFrames.length)) {
                            this.frameCounter = constants55[1];
                        }
                        this.frameIndex2 = frameSets[this.animIndex].idleFrames[this.frameCounter];
                        // The wait ends once frameIndex exceeds constants55[11] plus serial %
                        // constants55[11] and the clock has reached lastHitTime + baseTime. With a
                        // base B, serials 3 and 7 wait B+3 and B+7 ticks, provided B is larger
                        // than both.
                        if (isGreater(this.frameIndex, constants55[11] + this.serial % constants55[11])
                                && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastHitTime + baseTime), 0L))) {
                            this.action = constants55[6];
                            // frameIndex is reset so the next state starts its own count from
                            // constants55[1].
                            this.frameIndex = constants55[1];
                        }
                    }
                } else {
                    // moveType decides the idle style. Values 0 to 3 use the fixed-frame idle in
                    // the else branch, 4 and 5 use the short timed idle here, and any other value
                    // does nothing in this state.
                    byte moveType = frameSets[this.animIndex].moveType;
                    if (isNotEqual(moveType, 0) && isNotEqual(moveType, 1) && isNotEqual(moveType, 2)
                            && isNotEqual(moveType, 3)) {
                        if (!(isNotEqual(moveType, 4) && isNotEqual(moveType, 5))) {
                            if (isZero(this.chasing ? 1 : 0)) {
                                // Non-chasing animations below constants55[55] flip between frames
                                // constants55[1] and constants55[4], depending on Ticker.count %
                                // constants55[2]. Higher animations ask idleFrame for a frame.
                                if (isLess(this.animIndex, constants55[55])) {
                                    int frame;
                                    if (isGreater(Ticker.count % constants55[2], constants55[4])) {
                                        frame = constants55[1];
                                    } else {
                                        frame = constants55[4];
                                    }
                                    this.frameIndex2 = frame;
                                } else {
                                    this.frameIndex2 = idleFrame(Ticker.count);
                                }
                            } else {
                                // A chasing monster shows idleFrames[frameCounter]. If that read
                                // throws, the exception is printed and frameIndex2 keeps its
                                // previous value.
                                try {
                                    this.frameIndex2 = frameSets[this.animIndex].idleFrames[this.frameCounter];
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                            this.frameIndex += constants55[4];
                            // This idle ends after only serial % constants55[3] ticks, so its
                            // length varies per monster but stays below constants55[3].
                            if (isGreater(this.frameIndex, this.serial % constants55[3])) {
                                this.action = constants55[6];
                            }
                        }
                    } else {
                        // Fixed idle frame per animation group. The listed groups use
                        // constants55[4] or [7], index [89] uses [2], and every other index uses
                        // [1].
                        if (isNotEqual(this.animIndex, constants55[66]) && isNotEqual(this.animIndex, constants55[67])) {
                            if (isNotEqual(this.animIndex, constants55[78]) && isNotEqual(this.animIndex, constants55[57])
                                    && isNotEqual(this.animIndex, constants55[68]) && isNotEqual(this.animIndex, constants55[58])
                                    && isNotEqual(this.animIndex, constants55[56]) && isNotEqual(this.animIndex, constants55[69])
                                    && isNotEqual(this.animIndex, constants55[72]) && isNotEqual(this.animIndex, constants55[73])
                                    && isNotEqual(this.animIndex, constants55[79]) && isNotEqual(this.animIndex, constants55[74])) {
                                if (isNotEqual(this.animIndex, constants55[55]) && isNotEqual(this.animIndex, constants55[56])) {
                                    if (isEqual(this.animIndex, constants55[89])) {
                                        this.frameIndex2 = constants55[2];
                                    } else {
                                        int index = this.animIndex;
                                        int step = constants55[4];
                                        this.frameIndex2 = constants55[1];
                                    }
                                } else {
                                    this.frameIndex2 = constants55[7];
                                }
                            } else {
                                this.frameIndex2 = constants55[4];
                            }
                        } else {
                            this.frameIndex2 = constants55[4];
                        }
                        // Same staggered, clock-gated exit as the chasing idle above. Here
                        // frameIndex is not reset on leaving.
                        this.frameIndex += constants55[4];
                        if (isGreater(this.frameIndex, constants55[11] + this.serial % constants55[11])
                                && isNonNegative(compareLong(System.currentTimeMillis() - (this.lastHitTime + baseTime), 0L))) {
                            this.action = constants55[6];
                        }
                        // A chasing monster overrides the fixed frame. It alternates by
                        // Ticker.count % constants55[91], so the fixed choice above only shows
                        // when not chasing.
                        if (isNonZero(this.chasing ? 1 : 0)) {
                            int frame;
                            if (isGreater(Ticker.count % constants55[91], constants55[4])) {
                                frame = constants55[1];
                            } else {
                                frame = constants55[4];
                            }
                            this.frameIndex2 = frame;
                        }
                    }
                }
            } else if (!isNotEqual(state, 3)) {
                // Action 3 is the engagement state. With a leader it follows, with a non-negative
                // targetMode it wanders, and otherwise it alternates between an approach phase
                // (frameIndex zero) and a return phase (frameIndex constants55[4]).
                if (isNull(this.chaseTarget) && isNull(this.anchor3)) {
                    if (isNegative(this.targetMode)) {
                        // Chasing monsters with an animation above constants55[67] play
                        // attackFrames. That is a table of two rows: row constants55[4] is used
                        // when the target is far on both axes, and row constants55[1] when it is
                        // near. If the table is null, nothing happens.
                        if (isNonZero(this.chasing ? 1 : 0) && isGreater(this.animIndex, constants55[67])) {
                            if (isNotNull(frameSets[this.animIndex].attackFrames)) {
                                if (isZero(this.frameIndex)) {
                                    int targetX = constants55[1];
                                    int targetY = constants55[1];
                                    // Target selection. anchor2 or anchor must be non-null for the
                                    // matching frameSetIndex, because their coordinates are read
                                    // directly.
                                    if (isZero(this.frameSetIndex)) {
                                        targetX = this.anchor2.posX;
                                        targetY = this.anchor2.posY;
                                    } else if (isEqual(this.frameSetIndex, constants55[4])) {
                                        targetX = this.anchor.x;
                                        targetY = this.anchor.y;
                                    }
                                    if (isZero(Ticker.count % constants55[5])) {
                                        this.frameCounter += constants55[4];
                                    }
                                    // Counts as far only when the horizontal gap is at least
                                    // constants55[49] and the vertical gap is at least
                                    // constants55[11]. Closeness on either axis selects the near
                                    // row.
                                    if (isAtLeast(MathUtil.abs(targetX - this.posX), constants55[49])
                                            && isAtLeast(MathUtil.abs(targetY - this.posY), constants55[11])) {
                                        // When the chosen row has played to its end, the phase
                                        // flips to return and the counter restarts. So each
                                        // approach plays the attack row once before walking home.
                                        if (isAtLeast(this.frameCounter, frameSets[this.animIndex].attackFrames[constants55[4]].length)) {
                                            this.frameIndex = constants55[4];
                                            this.frameCounter = constants55[1];
                                        }
                                        this.frameIndex2 = frameSets[this.animIndex].attackFrames[constants55[4]][this.frameCounter];
                                    } else {
                                        if (isAtLeast(this.frameCounter, frameSets[this.animIndex].attackFrames[constants55[1]].length)) {
                                            this.frameIndex = constants55[4];
                                            this.frameCounter = constants55[1];
                                        }
                                        this.frameIndex2 = frameSets[this.animIndex].attackFrames[constants55[1]][this.frameCounter];
                                    }
                                } else if (isEqual(this.frameIndex, constants55[4])) {
                                    // Home walk: each tick closes the gap by the integer quotient
                                    // gap / constants55[2]. With a divisor of 2, a gap of 10
                                    // shrinks to 5, 3, 2, 1 and then stays at 1, because 1/2 is 0.
                                    // The arrival test below therefore uses a tolerance rather
                                    // than exact equality.
                                    if (isNonZero(frameSets[this.animIndex].moveType) && isZero(this.grounded ? 1 : 0)
                                            && isZero(this.flagZ ? 1 : 0) && isZero(this.flagAe ? 1 : 0)) {
                                        this.posX += (this.homeX - this.posX) / constants55[2];
                                        this.posY += (this.homeY - this.posY) / constants55[2];
                                    }
                                    // Within constants55[6] of home on both axes, the monster goes
                                    // to action constants55[5] with its counters and the baseY
                                    // tick count cleared.
                                    if (isLess(MathUtil.abs(this.homeX - this.posX), constants55[6])
                                            && isLess(MathUtil.abs(this.homeY - this.posY), constants55[6])) {
                                        this.action = constants55[5];
                                        this.frameCounter = constants55[1];
                                        this.frameIndex = constants55[1];
                                        this.baseY = constants55[1];
                                    }
                                }
                            }
                        } else {
                            // Frame for the approach of non-chasing or low-index monsters. Groups
                            // of indices map to fixed table entries. The remaining ones alternate
                            // by tick parity or defer to chaseFrame.
                            int frame;
                            if (isNotEqual(this.animIndex, constants55[66]) && isNotEqual(this.animIndex, constants55[67])) {
                                if (isNotEqual(this.animIndex, constants55[68]) && isNotEqual(this.animIndex, constants55[58])
                                        && isNotEqual(this.animIndex, constants55[56])) {
                                    if (isEqual(this.animIndex, constants55[57])) {
                                        frame = constants55[9];
                                    } else if (isNotEqual(this.animIndex, constants55[69]) && isNotEqual(this.animIndex, constants55[72])
                                            && isNotEqual(this.animIndex, constants55[73]) && isNotEqual(this.animIndex, constants55[79])
                                            && isNotEqual(this.animIndex, constants55[78]) && isNotEqual(this.animIndex, constants55[75])
                                            && isNotEqual(this.animIndex, constants55[76]) && isNotEqual(this.animIndex, constants55[77])
                                            && isNotEqual(this.animIndex, constants55[59])) {
                                        if (isEqual(this.animIndex, constants55[88])) {
                                            frame = constants55[2];
                                        } else if (isNotEqual(this.animIndex, constants55[87]) && isNotEqual(this.animIndex, constants55[55])
                                                && isNotEqual(this.animIndex, constants55[57]) && isNotEqual(this.animIndex, constants55[68])
                                                && isNotEqual(this.animIndex, constants55[56]) && isNotEqual(this.animIndex, constants55[89])) {
                                            int alternate;
                                            // The alternating frame is constants55[4] on some
                                            // ticks. On the others it is constants55[3] when
                                            // moveType equals constants55[6], and constants55[1]
                                            // otherwise.
                                            if (isGreater(Ticker.count % constants55[2], constants55[4])) {
                                                if (isEqual(frameSets[this.animIndex].moveType, constants55[6])) {
                                                    alternate = constants55[3];
                                                } else {
                                                    alternate = constants55[1];
                                                }
                                            } else {
                                                alternate = constants55[4];
                                            }
                                            frame = alternate;
                                        } else {
                                            frame = chaseFrame(Ticker.count);
                                        }
                                    } else {
                                        frame = constants55[3];
                                    }
                                } else {
                                    frame = constants55[7];
                                }
                            } else {
                                frame = constants55[7];
                            }
                            this.frameIndex2 = frame;
                            // Approach phase. It runs until a strike or the leash switches
                            // frameIndex to the return value.
                            if (isZero(this.frameIndex)) {
                                int targetX = constants55[1];
                                int targetY = constants55[1];
                                if (isZero(this.frameSetIndex)) {
                                    targetX = this.anchor2.posX;
                                    targetY = this.anchor2.posY;
                                } else if (isEqual(this.frameSetIndex, constants55[4])) {
                                    targetX = this.anchor.x;
                                    targetY = this.anchor.y;
                                }
                                // When the target is within constants55[25] or constants55[6]
                                // horizontally, or the monster cannot move (moveType zero), the
                                // approach frame is replaced by a close-range frame.
                                if (!isAtLeast(MathUtil.abs(targetX - this.posX), constants55[25])
                                        || !isAtLeast(MathUtil.abs(targetX - this.posX), constants55[6])
                                        || isZero(frameSets[this.animIndex].moveType)) {
                                    int closeFrame;
                                    if (isNotEqual(this.animIndex, constants55[55]) && isNotEqual(this.animIndex, constants55[68])
                                            && isNotEqual(this.animIndex, constants55[58]) && isNotEqual(this.animIndex, constants55[56])) {
                                        if (isEqual(this.animIndex, constants55[57])) {
                                            closeFrame = constants55[9];
                                        } else if (isNotEqual(this.animIndex, constants55[69]) && isNotEqual(this.animIndex, constants55[72])
                                                && isNotEqual(this.animIndex, constants55[73]) && isNotEqual(this.animIndex, constants55[79])
                                                && isNotEqual(this.animIndex, constants55[78]) && isNotEqual(this.animIndex, constants55[59])) {
                                            if (!isNotEqual(this.animIndex, constants55[87]) || !isNotEqual(this.animIndex, constants55[55])
                                                    || !isNotEqual(this.animIndex, constants55[56]) || isEqual(this.animIndex, constants55[89])) {
                                                closeFrame = chaseFrame(Ticker.count);
                                            } else if (isEqual(frameSets[this.animIndex].frames.length, constants55[3])) {
                                                closeFrame = constants55[1];
                                            } else {
                                                closeFrame = constants55[3];
                                            }
                                        } else {
                                            closeFrame = constants55[3];
                                        }
                                    } else {
                                        closeFrame = constants55[7];
                                    }
                                    this.frameIndex2 = closeFrame;
                                }
                                // A chasing monster close on the horizontal axis, or one that
                                // cannot move, takes the same frame-count-based choice. The
                                // attackFrames cycling below can still replace it.
                                if (isNonZero(this.chasing ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - this.posX), constants55[49])
                                        || !isAtLeast(MathUtil.abs(targetX - this.posX), constants55[11])
                                        || isZero(frameSets[this.animIndex].moveType))) {
                                    int chaseFrameValue;
                                    if (isEqual(frameSets[this.animIndex].frames.length, constants55[3])) {
                                        chaseFrameValue = constants55[1];
                                    } else {
                                        chaseFrameValue = constants55[3];
                                    }
                                    this.frameIndex2 = chaseFrameValue;
                                }
                                // Chasing monsters advance frameCounter every tick here, unlike
                                // the moduloed step in the first chasing path. They use the far
                                // row only when both gaps are large.
                                if (isNonZero(this.chasing ? 1 : 0)) {
                                    this.frameCounter += constants55[4];
                                    if (isAtLeast(MathUtil.abs(targetX - this.posX), constants55[49])
                                            && isAtLeast(MathUtil.abs(targetY - this.posY), constants55[11])) {
                                        if (isAtLeast(this.frameCounter, frameSets[this.animIndex].attackFrames[constants55[4]].length)) {
                                            this.frameCounter = constants55[1];
                                        }
                                        this.frameIndex2 = frameSets[this.animIndex].attackFrames[constants55[4]][this.frameCounter];
                                    } else {
                                        if (isAtLeast(this.frameCounter, frameSets[this.animIndex].attackFrames[constants55[1]].length)) {
                                            this.frameCounter = constants55[1];
                                        }
                                        this.frameIndex2 = frameSets[this.animIndex].attackFrames[constants55[1]][this.frameCounter];
                                    }
                                }
                                // Showing frame constants55[3], [7] or [9] ends the approach.
                                // Those frames act as the final frame of an attack.
                                if (!isNotEqual(this.frameIndex2, constants55[3]) || !isNotEqual(this.frameIndex2, constants55[7])
                                        || isEqual(this.frameIndex2, constants55[9])) {
                                    this.frameIndex = constants55[4];
                                }
                                // Horizontal approach moves posX by (target − posX) /
                                // constants55[3]. It requires flagZ and flagAe to be set and
                                // grounded to be clear, whereas the home walk requires all three
                                // to be clear.
                                if (isNonZero(frameSets[this.animIndex].moveType) && isZero(this.grounded ? 1 : 0)
                                        && isNonZero(this.flagZ ? 1 : 0) && isNonZero(this.flagAe ? 1 : 0)) {
                                    this.posX += (targetX - this.posX) / constants55[3];
                                }
                                // Leash: drifting more than range beyond homeX on either side
                                // switches to the return phase.
                                if (isGreater(this.posX, this.homeX + frameSets[this.animIndex].range)) {
                                    this.frameIndex = constants55[4];
                                }
                                if (isLess(this.posX, this.homeX - frameSets[this.animIndex].range)) {
                                    this.frameIndex = constants55[4];
                                }
                                // Only moveType constants55[2] or [6] also close vertically. They
                                // use the larger divisor constants55[21], so vertical homing is
                                // gentler than horizontal.
                                if ((!isNotEqual(frameSets[this.animIndex].moveType, constants55[2])
                                        || isEqual(frameSets[this.animIndex].moveType, constants55[6])) && isZero(this.grounded ? 1 : 0)) {
                                    this.posY += (targetY - this.posY) / constants55[21];
                                }
                                // baseY counts approach ticks. Once it passes constants55[13], the
                                // strike test below fires regardless of distance, so an approach
                                // cannot last indefinitely.
                                this.baseY += constants55[4];
                                // A strike happens when any of these holds: a chasing monster is
                                // within constants55[49] horizontally and constants55[16]
                                // vertically; the target is within constants55[13] on both axes;
                                // the tick count is exceeded; the phase has already switched; or,
                                // for type widths constants55[92] or [93], frameCounter sits
                                // constants55[5] before the end of attack row constants55[1].
                                if (isNonZero(this.chasing ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants55[49])
                                        && !isAtLeast(MathUtil.abs(targetY - this.posY), constants55[16])
                                        || isLess(MathUtil.abs(targetX - this.posX), constants55[13])
                                        && !isAtLeast(MathUtil.abs(targetY - this.posY), constants55[13])
                                        || !isAtMost(this.baseY, constants55[13]) || !isNotEqual(this.frameIndex, constants55[4])
                                        || isNotNull(frameSets) && isNotNull(frameSets[this.animIndex].attackFrames)
                                        && isEqual(this.frameCounter, frameSets[this.animIndex].attackFrames[constants55[1]].length - constants55[5])
                                        && (!isNotEqual(getType().width, constants55[92]) || isEqual(getType().width, constants55[93]))) {
                                    // Setting the return phase first means each approach produces
                                    // exactly one strike.
                                    this.frameIndex = constants55[4];
                                    // Hero target: the strike is a melee hit, a ranged attack or a
                                    // plain hit, depending on distance and chasing.
                                    if (isZero(this.frameSetIndex)) {
                                        if (isNonZero(this.chasing ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants55[49])
                                                && isLess(MathUtil.abs(targetY - this.posY), constants55[16])) {
                                            // close enough for a melee hit
                                            this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                            // alive is cleared right after the direct hit so the
                                            // pending-hit check at the top of update does not
                                            // deliver a second one.
                                            this.alive = constants55[1] != 0;
                                            // The type's width value selects the melee effect
                                            // style. Where a direction matters, the extra byte
                                            // constants55[54] is passed only when anchor2 is not
                                            // to the monster's right.
                                            if (isEqual(getType().width, constants55[67])) {
                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                    Effects.spawn(constants55[94], this.posX, this.posY, constants55[4]);
                                                } else {
                                                    Effects.spawn(constants55[94], this.posX, this.posY, constants55[4], (byte) constants55[54]);
                                                }
                                            } else if (isEqual(getType().width, constants55[66])) {
                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                    Effects.spawn(constants55[95], this.posX, this.posY, constants55[4]);
                                                } else {
                                                    Effects.spawn(constants55[95], this.posX, this.posY, constants55[4], (byte) constants55[54]);
                                                }
                                            } else if (isEqual(getType().width, constants55[96])) {
                                                // This style attaches its effect to the hero through
                                                // spawnOn instead of placing it at fixed
                                                // coordinates.
                                                Effects.spawnOn(constants55[97], this.anchor2, constants55[3]);
                                            } else if (isEqual(getType().width, constants55[98])) {
                                                // Ground burst: three effects at the hero's x and at
                                                // constants55[41] to either side, all at homeY plus
                                                // TileMap.offsetY. hitFlash is raised only when the
                                                // victim is the player instance, but hitFlashFrame
                                                // is reset in either case.
                                                if (isSame(this.anchor2, Hero.getInstance())) {
                                                    World.hitFlash = constants55[4];
                                                }
                                                World.hitFlashFrame = constants55[1];
                                                Effects.spawn(constants55[99], this.anchor2.posX, this.homeY + TileMap.offsetY, constants55[5]);
                                                Effects.spawn(constants55[99], this.anchor2.posX - constants55[41], this.homeY + TileMap.offsetY, constants55[5]);
                                                Effects.spawn(constants55[99], this.anchor2.posX + constants55[41], this.homeY + TileMap.offsetY, constants55[5]);
                                            } else if (isEqual(getType().width, constants55[100])) {
                                                if (isSame(this.anchor2, Hero.getInstance())) {
                                                    World.hitFlash = constants55[4];
                                                    World.hitFlashFrame = constants55[1];
                                                }
                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                    // The swing effect starts half a sprite height above
                                                    // posY, shifted by constants55[6]. Which side it
                                                    // faces picks between ids constants55[101] and [102]
                                                    // rather than passing a direction byte.
                                                    Effects.spawn(constants55[101], this.posX, this.posY - this.spriteHeight / constants55[5] + constants55[6], constants55[4]);
                                                } else {
                                                    Effects.spawn(constants55[102], this.posX, this.posY - this.spriteHeight / constants55[5] + constants55[6], constants55[4]);
                                                }
                                                Effects.spawn(constants55[103], this.anchor2.posX, this.anchor2.posY - this.anchor2.height / constants55[5], constants55[5]);
                                                Effects.spawn(constants55[103], this.anchor2.posX - constants55[41], this.anchor2.posY - this.anchor2.height / constants55[5], constants55[5]);
                                                Effects.spawn(constants55[103], this.anchor2.posX + constants55[41], this.anchor2.posY - this.anchor2.height / constants55[5], constants55[5]);
                                            } else if (isEqual(getType().width, constants55[104])) {
                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                    // Starts the effect half a sprite width toward the
                                                    // target side and above the sprite's middle. The
                                                    // direction byte is added only for the left-facing
                                                    // case.
                                                    Effects.spawn(constants55[105], this.posX + this.spriteWidth / constants55[5],
                                                            this.posY - this.spriteHeight / constants55[5] - constants55[6], constants55[4]);
                                                } else {
                                                    Effects.spawn(constants55[105], this.posX - this.spriteWidth / constants55[5],
                                                            this.posY - this.spriteHeight / constants55[5] - constants55[6], constants55[4], (byte) constants55[54]);
                                                }
                                                Effects.spawnOn(constants55[106], this.anchor2, constants55[5]);
                                            } else if (isEqual(getType().width, constants55[107])) {
                                                if (isSame(this.anchor2, Hero.getInstance())) {
                                                    World.hitFlash = constants55[4];
                                                    World.hitFlashFrame = constants55[1];
                                                }
                                                Effects.spawnOn(constants55[108], this.anchor2, constants55[5]);
                                            } else if (isNotEqual(getType().width, constants55[109]) && isNotEqual(getType().width, constants55[110])) {
                                                if (isNotEqual(getType().width, constants55[111]) && isNotEqual(getType().width, constants55[112])) {
                                                    if (isNotEqual(getType().width, constants55[113]) && isNotEqual(getType().width, constants55[114])) {
                                                        if (isEqual(getType().width, constants55[115])) {
                                                            if (isGreater(this.anchor2.posX, this.posX)) {
                                                                Effects.spawn(constants55[116], this.posX + this.spriteWidth / constants55[5],
                                                                        this.posY - constants55[6], constants55[4]);
                                                            } else {
                                                                Effects.spawn(constants55[116], this.posX - this.spriteWidth / constants55[5],
                                                                        this.posY - constants55[6], constants55[4], (byte) constants55[54]);
                                                            }
                                                            Effects.spawnOn(constants55[108], this.anchor2, constants55[4]);
                                                        } else if (isNotEqual(getType().width, constants55[117]) && isNotEqual(getType().width, constants55[118])) {
                                                            // Each width in this chain spawns a single edge
                                                            // effect on the target's side. For the widths at
                                                            // [125] and [128], it also spawns an impact at the
                                                            // hero, whose direction argument is constants55[4]
                                                            // or constants55[54].
                                                            if (isEqual(getType().width, constants55[93])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[119], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[119], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[92])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[95], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[95], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[120])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[121], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[121], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[122])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[113], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[113], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[123])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[94], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[94], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[124])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[113], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[113], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[125])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[126], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                    Effects.spawn(constants55[127], this.anchor2.posX, this.anchor2.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[126], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                    Effects.spawn(constants55[127], this.anchor2.posX, this.anchor2.posY, constants55[54]);
                                                                }
                                                            } else if (isEqual(getType().width, constants55[128])) {
                                                                if (isGreater(this.anchor2.posX, this.posX)) {
                                                                    Effects.spawn(constants55[126], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                                    Effects.spawn(constants55[78], this.anchor2.posX, this.anchor2.posY, constants55[4]);
                                                                } else {
                                                                    Effects.spawn(constants55[126], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                            constants55[4], (byte) constants55[54]);
                                                                    Effects.spawn(constants55[78], this.anchor2.posX, this.anchor2.posY, constants55[54]);
                                                                }
                                                            }
                                                        } else {
                                                            // Widths constants55[117] and [118] pair a side
                                                            // effect at the sprite edge with an effect attached
                                                            // to the hero.
                                                            if (isGreater(this.anchor2.posX, this.posX)) {
                                                                Effects.spawn(constants55[119], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                            } else {
                                                                Effects.spawn(constants55[119], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                        constants55[4], (byte) constants55[54]);
                                                            }
                                                            Effects.spawnOn(constants55[106], this.anchor2, constants55[4]);
                                                        }
                                                    } else {
                                                        // Widths constants55[113] and [114]: a burst
                                                        // attached to the hero plus four scattered sparks,
                                                        // two raised by constants55[41] and two level at
                                                        // constants55[21] to either side.
                                                        if (isSame(this.anchor2, Hero.getInstance())) {
                                                            World.hitFlash = constants55[4];
                                                            World.hitFlashFrame = constants55[1];
                                                        }
                                                        Effects.spawnOn(constants55[129], this.anchor2, constants55[5]);
                                                        Effects.spawn(constants55[130], this.anchor2.posX - constants55[41], this.anchor2.posY - constants55[41], constants55[4]);
                                                        Effects.spawn(constants55[130], this.anchor2.posX + constants55[41], this.anchor2.posY - constants55[41], constants55[4]);
                                                        Effects.spawn(constants55[130], this.anchor2.posX - constants55[21], this.anchor2.posY, constants55[5]);
                                                        Effects.spawn(constants55[130], this.anchor2.posX + constants55[21], this.anchor2.posY, constants55[5]);
                                                    }
                                                } else {
                                                    // Widths constants55[111] and [112] add a second
                                                    // effect at the monster's own position, passing
                                                    // direction as the byte flag.
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        Effects.spawn(constants55[95], this.posX + this.spriteWidth / constants55[5], this.posY, constants55[4]);
                                                    } else {
                                                        Effects.spawn(constants55[95], this.posX - this.spriteWidth / constants55[5], this.posY,
                                                                constants55[4], (byte) constants55[54]);
                                                    }
                                                    Effects.spawn(constants55[131], this.posX, this.posY, constants55[4], (byte) this.direction);
                                                    Effects.spawnOn(constants55[108], this.anchor2, constants55[4]);
                                                }
                                            } else {
                                                // Widths constants55[109] and [110] use the same
                                                // four-spark burst as the pair at [113] and [114].
                                                if (isSame(this.anchor2, Hero.getInstance())) {
                                                    World.hitFlash = constants55[4];
                                                    World.hitFlashFrame = constants55[1];
                                                }
                                                Effects.spawnOn(constants55[129], this.anchor2, constants55[5]);
                                                Effects.spawn(constants55[130], this.anchor2.posX - constants55[41], this.anchor2.posY - constants55[41], constants55[4]);
                                                Effects.spawn(constants55[130], this.anchor2.posX + constants55[41], this.anchor2.posY - constants55[41], constants55[4]);
                                                Effects.spawn(constants55[130], this.anchor2.posX - constants55[21], this.anchor2.posY, constants55[5]);
                                                Effects.spawn(constants55[130], this.anchor2.posX + constants55[21], this.anchor2.posY, constants55[5]);
                                            }
                                        } else if (!isLess(MathUtil.abs(targetX - this.posX), constants55[25])
                                                || isAtLeast(MathUtil.abs(targetY - this.posY), constants55[16])) {
                                            // out of melee reach: ranged attack
                                            if (isNonZero(this.chasing ? 1 : 0)) {
                                                // Ranged styles for chasing monsters. Most spawn
                                                // effects on the hero and call takeHit immediately.
                                                // The widths constants55[107], [113]/[114], and
                                                // [96]/[98] instead pass attackPower, clipIndex and
                                                // anchor2 to Projectiles.launch without calling
                                                // takeHit here.
                                                if (isEqual(getType().width, constants55[67])) {
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        // These two styles only spawn an effect at the
                                                        // hero's position. No takeHit is called in this
                                                        // branch.
                                                        Effects.spawn(constants55[71], this.anchor2.posX, this.anchor2.posY, constants55[4]);
                                                    } else {
                                                        Effects.spawn(constants55[71], this.anchor2.posX, this.anchor2.posY, constants55[4], (byte) constants55[54]);
                                                    }
                                                } else if (isEqual(getType().width, constants55[66])) {
                                                    if (isGreater(this.anchor2.posX, this.posX)) {
                                                        Effects.spawn(constants55[56], this.anchor2.posX, this.anchor2.posY, constants55[4]);
                                                    } else {
                                                        Effects.spawn(constants55[56], this.anchor2.posX, this.anchor2.posY, constants55[4], (byte) constants55[54]);
                                                    }
                                                } else if (isNotEqual(getType().width, constants55[96]) && isNotEqual(getType().width, constants55[98])) {
                                                    if (isEqual(getType().width, constants55[100])) {
                                                        // Each immediate style clears alive before calling
                                                        // takeHit, so the top-of-update check cannot repeat
                                                        // the hit.
                                                        Effects.spawnOn(constants55[132], this.anchor2, constants55[5]);
                                                        this.alive = constants55[1] != 0;
                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                    } else if (isEqual(getType().width, constants55[104])) {
                                                        if (isSame(this.anchor2, Hero.getInstance())) {
                                                            World.hitFlash = constants55[4];
                                                            World.hitFlashFrame = constants55[1];
                                                        }
                                                        Effects.spawnOn(constants55[133], this.anchor2, constants55[5]);
                                                        this.alive = constants55[1] != 0;
                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                    } else if (isEqual(getType().width, constants55[107])) {
                                                        // Projectile origin x is posX + (direction −
                                                        // constants55[4]) × constants55[31]. When direction
                                                        // equals constants55[4] the offset is zero;
                                                        // otherwise the shot starts (direction −
                                                        // constants55[4]) steps of constants55[31] away.
                                                        Projectiles.launch(this.posX + (this.direction - constants55[4]) * constants55[31],
                                                                this.posY - constants55[31], this.chasing, this.chaseEffectId, getType().width,
                                                                this.attackPower, this.clipIndex, this.anchor2);
                                                    } else if (isNotEqual(getType().width, constants55[109]) && isNotEqual(getType().width, constants55[110])) {
                                                        if (isNotEqual(getType().width, constants55[111]) && isNotEqual(getType().width, constants55[112])) {
                                                            if (isNotEqual(getType().width, constants55[113]) && isNotEqual(getType().width, constants55[114])) {
                                                                if (isEqual(getType().width, constants55[115])) {
                                                                    Effects.spawnOn(constants55[134], this.anchor2, constants55[5]);
                                                                    this.alive = constants55[1] != 0;
                                                                    this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                } else if (isNotEqual(getType().width, constants55[117])
                                                                        && isNotEqual(getType().width, constants55[118])) {
                                                                    // The remaining widths in this chain place three
                                                                    // copies of one effect at the hero and
                                                                    // constants55[6] to either side, then call takeHit.
                                                                    // The widths at [125] and [128] also attach a second
                                                                    // effect.
                                                                    if (isEqual(getType().width, constants55[93])) {
                                                                        Effects.spawn(constants55[129], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[129], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[129], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[92])) {
                                                                        Effects.spawn(constants55[135], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[135], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[135], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[120])) {
                                                                        Effects.spawn(constants55[94], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[94], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[94], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[122])) {
                                                                        Effects.spawn(constants55[121], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[121], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[121], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[123])) {
                                                                        Effects.spawn(constants55[113], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[113], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[113], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[124])) {
                                                                        Effects.spawn(constants55[95], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[95], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[95], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[125])) {
                                                                        Effects.spawn(constants55[136], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[136], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[136], this.anchor2, constants55[4]);
                                                                        Effects.spawnOn(constants55[127], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    } else if (isEqual(getType().width, constants55[128])) {
                                                                        Effects.spawn(constants55[137], this.anchor2.posX + constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawn(constants55[137], this.anchor2.posX - constants55[6], this.anchor2.posY, constants55[4]);
                                                                        Effects.spawnOn(constants55[137], this.anchor2, constants55[4]);
                                                                        Effects.spawnOn(constants55[78], this.anchor2, constants55[4]);
                                                                        this.alive = constants55[1] != 0;
                                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                    }
                                                                } else {
                                                                    // Widths constants55[117] and [118]: one attached
                                                                    // effect and an immediate hit.
                                                                    Effects.spawnOn(constants55[138], this.anchor2, constants55[4]);
                                                                    this.alive = constants55[1] != 0;
                                                                    this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                                }
                                                            } else {
                                                                // Widths constants55[113] and [114] fire a
                                                                // projectile using the constants55[16] horizontal
                                                                // step and a constants55[21] vertical lift.
                                                                Projectiles.launch(this.posX + (this.direction - constants55[4]) * constants55[16],
                                                                        this.posY - constants55[21], this.chasing, this.chaseEffectId, getType().width,
                                                                        this.attackPower, this.clipIndex, this.anchor2);
                                                            }
                                                        } else {
                                                            // Widths constants55[111] and [112]: an attached
                                                            // effect and an immediate hit, with the screen flash
                                                            // when the victim is the player.
                                                            if (isSame(this.anchor2, Hero.getInstance())) {
                                                                World.hitFlash = constants55[4];
                                                                World.hitFlashFrame = constants55[1];
                                                            }
                                                            Effects.spawnOn(constants55[139], this.anchor2, constants55[4]);
                                                            this.alive = constants55[1] != 0;
                                                            this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                        }
                                                    } else {
                                                        // Widths constants55[109] and [110]: one attached
                                                        // effect, two side effects at constants55[21] to
                                                        // either side, and an immediate hit.
                                                        if (isSame(this.anchor2, Hero.getInstance())) {
                                                            World.hitFlash = constants55[4];
                                                            World.hitFlashFrame = constants55[1];
                                                        }
                                                        Effects.spawnOn(constants55[140], this.anchor2, constants55[5]);
                                                        Effects.spawn(constants55[141], this.anchor2.posX - constants55[21], this.anchor2.posY, constants55[5]);
                                                        Effects.spawn(constants55[141], this.anchor2.posX + constants55[21], this.anchor2.posY, constants55[5]);
                                                        this.alive = constants55[1] != 0;
                                                        this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                                    }
                                                } else {
                                                    // Widths constants55[96] and [98] fall through to a
                                                    // projectile launched from the same offset as the
                                                    // pair at [113] and [114].
                                                    Projectiles.launch(this.posX + (this.direction - constants55[4]) * constants55[16],
                                                            this.posY - constants55[21], this.chasing, this.chaseEffectId, getType().width,
                                                            this.attackPower, this.clipIndex, this.anchor2);
                                                }
                                            } else {
                                                // A non-chasing monster always launches with
                                                // effectId. The origin is constants55[6] left of
                                                // posX and vertically shifted by direction ×
                                                // constants55[11].
                                                Projectiles.launch(this.posX - constants55[6], this.posY + this.direction * constants55[11],
                                                        this.chasing, this.effectId, getType().width, this.attackPower, this.clipIndex, this.anchor2);
                                            }
                                            // Cleared on every ranged path, including projectile
                                            // launches, so a launched shot is not followed by a
                                            // pending hit.
                                            this.alive = constants55[1] != 0;
                                        } else {
                                            // Reached when the target is within constants55[25]
                                            // horizontally and constants55[16] vertically, but the
                                            // melee test failed because the monster was not
                                            // chasing or the horizontal gap was at least
                                            // constants55[49]. The hit is dealt with no effects.
                                            this.anchor2.takeHit(this.attackPower, this.clipIndex, this.chasing, getType().width);
                                            this.alive = constants55[1] != 0;
                                        }
                                    } else if (!isNotEqual(this.frameSetIndex, constants55[4])) {
                                        // Marker target: within constants55[25] and
                                        // constants55[16] it is marked reached; otherwise a
                                        // projectile is launched at it. A chasing monster fires
                                        // from constants55[21] higher.
                                        if (isLess(MathUtil.abs(targetX - this.posX), constants55[25])
                                                && isLess(MathUtil.abs(targetY - this.posY), constants55[16])) {
                                            this.anchor.reached = constants55[4] != 0;
                                        } else if (isNonZero(this.chasing ? 1 : 0)) {
                                            Projectiles.launch(this.posX - constants55[6],
                                                    this.posY + this.direction * constants55[11] - constants55[21], this.anchor);
                                        } else {
                                            Projectiles.launch(this.posX - constants55[6], this.posY + this.direction * constants55[11], this.anchor);
                                        }
                                        // Cleared after the marker strike too, so nothing is
                                        // delivered to anchor2 by the top-of-update check.
                                        this.alive = constants55[1] != 0;
                                    }
                                }
                                // Facing is updated every approach tick, after any movement. It
                                // becomes constants55[4] while the monster is left of the target
                                // and constants55[54] otherwise, including when the two are level.
                                int facing;
                                if (isLess(this.posX, targetX)) {
                                    facing = constants55[4];
                                } else {
                                    facing = constants55[54];
                                }
                                this.direction = facing;
                            } else if (isEqual(this.frameIndex, constants55[4])) {
                                // walk back to the home position
                                if (isNonZero(frameSets[this.animIndex].moveType) && isZero(this.grounded ? 1 : 0)
                                        && isZero(this.flagZ ? 1 : 0) && isZero(this.flagAe ? 1 : 0)) {
                                    // Same fractional home walk as the chasing path. This exit
                                    // does not reset frameCounter, so the next animation continues
                                    // from its old position.
                                    this.posX += (this.homeX - this.posX) / constants55[2];
                                    this.posY += (this.homeY - this.posY) / constants55[2];
                                }
                                if (isLess(MathUtil.abs(this.homeX - this.posX), constants55[6])
                                        && isLess(MathUtil.abs(this.homeY - this.posY), constants55[6])) {
                                    this.action = constants55[5];
                                    this.frameIndex = constants55[1];
                                    this.baseY = constants55[1];
                                }
                            }
                        }
                    } else {
                        // A non-negative targetMode means no targeted attack, and the monster
                        // wanders instead.
                        wander();
                    }
                } else {
                    // A monster with a leader follows it and ignores its own target for this tick.
                    followLeader();
                }
            } else if (!isNotEqual(state, 4)) {
                // Action 4 is a short hold on frame constants55[1]. It lasts constants55[41] plus
                // serial % constants55[6] ticks, then lifts posY by constants55[5] and moves on to
                // action constants55[6].
                this.animStep = constants55[1];
                this.frameIndex2 = constants55[1];
                this.frameIndex += constants55[4];
                if (isGreater(this.frameIndex, constants55[41] + this.serial % constants55[6])) {
                    this.posY -= constants55[5];
                    this.action = constants55[6];
                    this.frameIndex = constants55[1];
                }
            } else if (!isNotEqual(state, 5)) {
                // Chasing monsters step through idleFrames every constants55[2] ticks before
                // walking. The index wraps once it passes the last valid position.
                try {
                    if (isZero(Ticker.count % constants55[2]) && isNonZero(this.chasing ? 1 : 0)) {
                        this.frameCounter += constants55[4];
                        if (isGreater(this.frameCounter, frameSets[this.animIndex].idleFrames.length - constants55[4])) {
                            this.frameCounter = constants55[1];
                        }
                    }
                } catch (Exception ex) {
                    // without a frame list the counter stays as it is
                }
                this.animStep = constants55[1];
                // Walking is delegated to updateWalk after the frame counter is adjusted, so that
                // method sees the updated counter.
                updateWalk();
            } else if (!isNotEqual(state, 6)) {
                // Action 6 falls with growing speed toward homeY. Overshoot is clamped: at posY 95
                // with speed 10 and homeY 100, posY becomes 105 and is snapped back to 100, then
                // the speed is zeroed.
                this.animStep = constants55[1];
                this.frameIndex += constants55[4];
                this.posY += this.frameIndex;
                if (isAtLeast(this.posY, this.homeY)) {
                    this.posY = this.homeY;
                    this.frameIndex = constants55[1];
                    this.action = constants55[6];
                }
            } else if (!isNotEqual(state, 7)) {
                // Action 7 behaviour is entirely in updateSpecial.
                updateSpecial();
            } else if (!isNotEqual(state, 8)) {
                // Action 8 only holds frame constants55[1]. Nothing in this method leaves it,
                // except the forced changes at the top of update.
                this.frameIndex2 = constants55[1];
            } else if (!isNotEqual(state, 9)) {
                // Action 9 plays finishFrame by tick count. When that returns constants55[4], the
                // monster drops into the frozen action constants55[8].
                this.frameIndex2 = finishFrame(Ticker.count);
                if (isEqual(this.frameIndex2, constants55[4])) {
                    this.action = constants55[8];
                }
            }
            // Runs after every branch that did not return, whatever state was handled.
            moveTowardTarget();
            // Removal happens after moveTowardTarget. updateEffects below still runs for the
            // removed monster on this tick.
            if (isNonZero(this.dirty ? 1 : 0) && isNonPositive(this.cooldown)) {
                World.monsters.removeElement(this);
            }
            // Receives the action as it stands after the branch, so a state change made this tick
            // is already visible to it.
            updateEffects((byte) constants55[4], this.action);
        } catch (Exception ex) {
            // The exception is printed and not rethrown. Changes made before the failure stay, and
            // the rest of the tick is skipped.
            ex.printStackTrace();
        }
    }
}
