/*
 * Drives a monster's behaviour through update(). update() first checks that the animation data for
 * the monster's type is present. It then runs a state machine on the state field that moves the
 * monster, picks the frame index animIndex2, and in the attack state calls renderEffect on a Hero
 * with attackPower, spawns visual effects, or launches projectiles. The states share one set of
 * counters (actionState, frameIndex, angleBase) whose meaning changes from state to state, so a
 * state that hands off to another resets the counters the next state reads. Almost every value
 * compared or assigned comes from the static constants table, and per-type data comes from the
 * static animations array indexed by type, so both must be filled before update runs.
 */
package x;

// 该类包含了怪物的基本信息属性方法。
public final class Monster extends Actor {
    public int type;                                    //类型
    /**
     * Passed unchanged, together with attackPower, active2 and the type's width, to every
     * renderEffect and Projectile.spawn call made by the attack state.
     */
    public int pose;
    public boolean active;
    /**
     * In the attack state a negative mode selects the approach-and-strike logic, and any other
     * value hands control to updateWander.
     */
    private short mode;
    /**
     * Adds per-monster variation to the waits in states 2 and 4 through facing2 modulo a constant.
     * Because Java's remainder keeps the sign of the dividend, a negative facing2 shortens those
     * waits instead of lengthening them. facing2 is also compared with constants[54] to decide
     * whether an expired delay forces the state change near the top of update.
     */
    public short facing2;
    /**
     * Shared counter whose meaning depends on state. In state 1 and the falling state it is a
     * vertical speed added to posY on every call. In states 2 and 4 it counts calls until the
     * state is left. In the attack state it is a phase flag: zero means approach and strike, and
     * constants[4] means return home.
     */
    private int actionState;
    /**
     * Static time offset added to lastHitTime. The idle state leaves only after the current time
     * has passed the sum of the two.
     */
    private static long startTime;
    /**
     * Position inside a frame list, either animations[type].rawData or one row of
     * animations[type].tileRows. It is reset to constants[1] when it reaches the end of that list.
     */
    private int frameIndex;
    /**
     * In the attack state, if this field or hitBox is non-null, the whole state is handled by
     * updateLinked instead of the inline attack logic.
     */
    private Monster chaseTarget;
    public int direction = Monster.constants[4];        //方向
    public Hero owner;
    /**
     * When this drops to zero or below, two things can happen: it forces state to constants[4]
     * unless facing2 equals constants[54], and it lets a removable monster be taken off
     * Stage.monsters. It is refilled from getType().baseDelay when the monster leaves the stage
     * bounds.
     */
    public int delay;
    private long lastHitTime;
    /**
     * Set to constants[1] by the idle, stagger, moving and falling states, and by the
     * out-of-bounds reset.
     */
    private int countdown;
    private int animTick;
    public int posY;                                    //y坐标
    public int width;
    /**
     * Vertical target. The falling state clamps posY to it, and the return phase of the attack
     * state pulls posY back toward it. Some strike effects are also drawn at targetY plus
     * TileMap.groundOffset.
     */
    public int targetY;
    /**
     * Together with a non-positive delay, causes the monster to be removed from Stage.monsters at
     * the end of update.
     */
    private boolean removable;
    public int height;                                  //高度
    public short direction3;
    public boolean onGround;
    /**
     * If this is null while the type's animation height is non-zero, update returns before any
     * state logic runs.
     */
    private ActorList effects;
    public int state;                                   //状态
    public boolean alert;
    public int posX;                                    //x坐标
    public short direction2;
    public static ActorList allActors;
    /**
     * Aim point used by the attack state when frameSetIndex equals constants[4]. Its left and top
     * give the aim coordinates, and its ready flag is set when the monster strikes at close range.
     */
    private TargetPoint hitPoint;
    public int cooldown;
    /**
     * Frame index chosen by update. When active2 is false, an animIndex2 outside
     * animations[type].images, or pointing at a null image, makes the readiness check stop update
     * before the state logic.
     */
    private int animIndex2;
    /**
     * Counts down after a bounce so that a monster still inside a flagged tile is not reversed
     * again on the next call.
     */
    private int bounceCooldown;
    /**
     * Hero that receives this monster's renderEffect calls and is the aim point when frameSetIndex
     * is zero. For the types matching constants[55], constants[56] or constants[57], a null value
     * forces state to constants[8].
     */
    private Hero effectTarget;
    /**
     * Table from which update reads its thresholds, indices, frame numbers, effect ids and state
     * codes. It is indexed up to 141, so it must hold at least that many entries before update
     * runs.
     */
    private static int[] constants;
    /**
     * For the types matching constants[63] and constants[64], state 1 waits until 1200
     * milliseconds have passed since this time before resetting state.
     */
    private long stateStartTime;
    /**
     * When set and state differs from constants[3], the next update calls renderEffect on
     * effectTarget, clears effectTarget, and resets this flag.
     */
    public boolean pending;
    public boolean active2;
    public boolean grounded2;
    /**
     * First place update looks for the status effect level that steers angleBase in state 1.
     * Hero.getInstance() is consulted only when this is null.
     */
    public static Hero defaultSprite;
    private Hero hitBox;
    /**
     * Chooses the aim source in the attack state: zero means effectTarget, and constants[4] means
     * hitPoint. Any other value leaves both aim coordinates at constants[1], and the strike branch
     * then calls nothing.
     */
    private int frameSetIndex;
    /**
     * Used as a horizontal home position. The return phase pulls posX toward it, and the approach
     * phase ends once posX leaves the band posY2 ± animations[type].height.
     */
    public int posY2;
    public boolean blocked;
    public int attackPower;                             //攻击力
    /**
     * Per-type data indexed by type. update reads its images, rawData, tileRows, flags and height.
     * A null entry makes update return without doing anything.
     */
    public static MonsterData[] animations;
    /**
     * In state 1 this is a horizontal speed added to posX on every call. In the attack state it is
     * a tick counter that ends the approach once it exceeds constants[13]. Both uses are zeroed
     * when the monster reaches home or leaves the stage.
     */
    private int angleBase;
    public int capacity;
    public Hero lastAttacker;
    public boolean flashing;

    /**
     * Runs in three steps. First, a readiness check and a few forced state changes. Next, the
     * state switch, where each case adjusts position, counters and animIndex2 and may set the next
     * state. Finally, updateSource, optional removal and notifyState. Early returns skip all later
     * steps, including notifyState. The whole body sits in one try block, so an exception logs its
     * stack trace and abandons the rest of that call, keeping whatever fields were already
     * changed.
     */
    public final void update() {
        try {
            // ready becomes constants[1] in four cases: the type has no animation data; it has no
            // images; active2 is false and animIndex2 is outside the images or points at a null
            // one; or state is zero. Otherwise it becomes constants[4].
            int ready;
            if (isNull(animations[type])) {
                ready = constants[1];
            } else if (isNull(animations[type].images)) {
                ready = constants[1];
            } else if (isZero(active2 ? 1 : 0) && (!isLessThan(animIndex2, animations[type].images.length) || isNull(animations[type].images[animIndex2]))) {
                ready = constants[1];
            } else {
                ready = isNonZero(state) ? constants[4] : constants[1];
            }
            // Stops here when the readiness value fails the non-zero check. A monster with state
            // zero therefore does nothing and reports nothing.
            if (!isNonZero(ready)) {
                return;
            }
            // Monsters of the types matching constants[55], constants[56] or constants[57] that
            // have lost their effectTarget are switched to state constants[8] before the switch
            // reads state.
            if (isNull(effectTarget) && (!notEqual(type, constants[55]) || !notEqual(type, constants[56]) || isEqual(type, constants[57]))) {
                state = constants[8];
            }
            // Types with a non-zero animation height need the effects list, so without it update
            // stops here.
            if (isNull(this.effects) && !isZero(animations[type].height)) {
                return;
            }
            // Delivers a hit left pending from an earlier call, provided the monster is no longer
            // in state constants[3]. effectTarget is cleared so the hit cannot be delivered twice.
            // The flag is reset even when there was no target.
            if (notEqual(state, constants[3]) && isNonZero(pending ? 1 : 0)) {
                if (isNotNull(effectTarget)) {
                    effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                    effectTarget = null;
                }
                pending = constants[1] != 0;
            }
            // An expired delay pushes the monster into state constants[4] unless facing2 equals
            // constants[54]. This runs before the switch, so the switch sees the new state in the
            // same call.
            if (isNonPositive(delay) && notEqual(facing2, constants[54])) {
                state = constants[4];
            }
            // The case labels are the literals 1 to 9, while the code inside assigns state from
            // the constants table. Which case a given state value leads to therefore depends on
            // that table.
            switch (state) {
                // Free-flight state. The five contact flags are cleared at entry so that later
                // attack logic starts from a known state.
                case 1: {
                    alert = constants[1] != 0;
                    onGround = constants[1] != 0;
                    blocked = constants[1] != 0;
                    grounded2 = constants[1] != 0;
                    flashing = constants[1] != 0;
                    // Types other than those matching constants[63] and constants[64] move
                    // ballistically. With a speed step of s starting from rest, three calls move
                    // posY by s, 2s and 3s, 6s in total.
                    if (notEqual(type, constants[63]) && notEqual(type, constants[64])) {
                        actionState += constants[4];
                        posY += actionState;
                        // The status effect level of defaultSprite, or of Hero.getInstance() when
                        // defaultSprite is null, decides how angleBase changes. If defaultSprite
                        // exists but has no status, angleBase is left as it is.
                        if (isNotNull(defaultSprite)) {
                            if (isNotNull(defaultSprite.status)) {
                                // Above the level constants[65], angleBase changes every
                                // constants[10]th frame by constants[6]: added when it is above
                                // constants[4] and subtracted when it is below constants[54]. At
                                // lower levels the else branch applies.
                                if (isGreater(defaultSprite.status.effect.level, constants[65])) {
                                    if (isZero(Game.frameCount % constants[10])) {
                                        if (isGreater(angleBase, constants[4])) {
                                            angleBase += constants[6];
                                        } else if (isLessThan(angleBase, constants[54])) {
                                            angleBase -= constants[6];
                                        }
                                    }
                                } else if (isZero(Game.frameCount % constants[5])) {
                                    if (isGreater(angleBase, constants[4])) {
                                        angleBase -= constants[4];
                                    } else if (isLessThan(angleBase, constants[54])) {
                                        angleBase += constants[4];
                                    }
                                }
                            }
                        } else if (isNotNull(Hero.getInstance()) && isNotNull(Hero.getInstance().status)) {
                            if (isGreater(Hero.getInstance().status.effect.level, constants[65])) {
                                if (isZero(Game.frameCount % constants[10])) {
                                    if (isGreater(angleBase, constants[4])) {
                                        angleBase += constants[6];
                                    } else if (isLessThan(angleBase, constants[54])) {
                                        angleBase -= constants[6];
                                    }
                                }
                            } else if (isZero(Game.frameCount % constants[5])) {
                                if (isGreater(angleBase, constants[4])) {
                                    angleBase -= constants[4];
                                } else if (isLessThan(angleBase, constants[54])) {
                                    angleBase += constants[4];
                                }
                            }
                        }
                        // angleBase acts as the horizontal speed here. It is added once per call
                        // after the level-based adjustment.
                        posX += angleBase;
                        // Picks the flight frame from the type. Groups of type constants map to
                        // fixed frames, and the remaining types use constants[11] or constants[5]
                        // depending on active2.
                        int frame;
                        if (notEqual(type, constants[66]) && notEqual(type, constants[67])) {
                            if (notEqual(type, constants[55]) && notEqual(type, constants[68]) && notEqual(type, constants[58]) && notEqual(type, constants[56])
                                    && notEqual(type, constants[69]) && notEqual(type, constants[70])) {
                                if (notEqual(type, constants[71]) && notEqual(type, constants[72]) && notEqual(type, constants[73]) && notEqual(type, constants[74])
                                        && notEqual(type, constants[75]) && notEqual(type, constants[76]) && notEqual(type, constants[77])) {
                                    if (notEqual(type, constants[78]) && notEqual(type, constants[79])) {
                                        if (isEqual(type, constants[57])) {
                                            frame = constants[8];
                                        } else if (notEqual(type, constants[80]) && notEqual(type, constants[81]) && notEqual(type, constants[82])
                                                && notEqual(type, constants[83]) && notEqual(type, constants[84]) && notEqual(type, constants[85])
                                                && notEqual(type, constants[86])) {
                                            if (isEqual(type, constants[87])) {
                                                frame = constants[10];
                                            } else if (isEqual(type, constants[88])) {
                                                frame = constants[6];
                                            } else if (isEqual(type, constants[89])) {
                                                frame = constants[11];
                                            } else {
                                                frame = isNonZero(active2 ? 1 : 0) ? constants[11] : constants[5];
                                            }
                                        } else {
                                            frame = constants[3];
                                        }
                                    } else {
                                        frame = constants[7];
                                    }
                                } else {
                                    frame = constants[2];
                                }
                            } else {
                                frame = constants[9];
                            }
                        } else {
                            frame = constants[7];
                        }
                        animIndex2 = frame;
                        // out of the stage bounds: reset and stop this update
                        if (!isAtMost(posY, Stage.rows * constants[25]) || !atLeast(posX, Stage.minColumn * constants[25])
                                || isGreater(posX, Stage.maxColumn * constants[25])) {
                            // Clearing both speeds and the position, refilling delay from the
                            // type, and setting state to constants[1] puts the monster back to its
                            // starting values.
                            actionState = constants[1];
                            angleBase = constants[1];
                            posX = posY = constants[1];
                            delay = getType().baseDelay;
                            state = constants[1];
                            // Types below constants[55] restart on a fixed frame. Other types get
                            // a frame from spawnFrame based on the current frame count.
                            if (isLessThan(type, constants[55])) {
                                animIndex2 = constants[1];
                            } else {
                                animIndex2 = spawnFrame(Game.frameCount);
                            }
                            countdown = constants[1];
                            // Returning here skips updateSource, the removal check and notifyState
                            // for this call.
                            return;
                        }
                        // A bounce happens only when the cooldown is idle and the tile under the
                        // monster has every bit of constants[5] set in its flags.
                        if (isZero(bounceCooldown) && isEqual(TileMap.getFlags(posX, posY) & constants[5], constants[5])) {
                            int bounce;
                            // A vertical speed above constants[2] is replaced by the fixed value
                            // constants[90]. Smaller speeds are mirrored; for example a speed of 3
                            // becomes -3.
                            if (isGreater(actionState, constants[2])) {
                                bounce = constants[90];
                            } else {
                                bounce = -actionState;
                            }
                            actionState = bounce;
                            // The cooldown lasts constants[17] calls and stops the monster from
                            // bouncing again while it is still inside the same flagged tile.
                            bounceCooldown = constants[17];
                        }
                        if (isPositive(bounceCooldown)) {
                            bounceCooldown -= constants[4];
                        }
                    } else if (isPositive(compare(System.currentTimeMillis() - stateStartTime, 1200L))) {
                        state = constants[1];
                    }
                    break;
                }
                // Idle state. The monster animates in place until a tick count and the hit-time
                // check allow it to move on to state constants[6].
                case 2: {
                    countdown = constants[1];
                    // active2 monsters of a type above constants[67] with rawData cycle through
                    // that list. Other monsters are handled by the flags switch.
                    if (isNonZero(active2 ? 1 : 0) && isGreater(type, constants[67])) {
                        if (isNotNull(animations[type].rawData)) {
                            actionState += constants[4];
                            // The frame advances every constants[5]th game frame while the tick
                            // counter rises on every call, so the animation runs slower than the
                            // wait.
                            if (isZero(Game.frameCount % constants[5])) {
                                frameIndex += constants[4];
                            }
                            // Wraps to the first entry so that rawData[frameIndex] stays in range.
                            // rawData must hold at least one entry.
                            if (atLeast(frameIndex, animations[type].rawData.length)) {
                                frameIndex = constants[1];
                            }
                            animIndex2 = animations[type].rawData[frameIndex];
                            // The wait is constants[11] plus facing2 modulo constants[11] calls.
                            // For example, with constants[11] = 10 and facing2 = 23 the monster
                            // waits more than 13 calls. It also has to pass the hit-time check
                            // against lastHitTime plus startTime.
                            if (isGreater(actionState, constants[11] + facing2 % constants[11]) && holds(compare(System.currentTimeMillis() - (lastHitTime + Monster.startTime), 0L))) {
                                state = constants[6];
                                actionState = constants[1];
                            }
                        }
                    } else {
                        // The type's flags value selects the idle behaviour. Values 0 to 3 share
                        // one branch, 4 and 5 share another, and any other value leaves
                        // actionState and the state unchanged.
                        byte flags = animations[type].flags;
                        switch (flags) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Chooses a fixed idle frame from the type. The type groups here
                                // differ from those used by state 1.
                                if (notEqual(type, constants[66]) && notEqual(type, constants[67])) {
                                    if (notEqual(type, constants[78]) && notEqual(type, constants[57]) && notEqual(type, constants[68]) && notEqual(type, constants[58])
                                            && notEqual(type, constants[56]) && notEqual(type, constants[69]) && notEqual(type, constants[72])
                                            && notEqual(type, constants[73]) && notEqual(type, constants[79]) && notEqual(type, constants[74])) {
                                        if (notEqual(type, constants[55]) && notEqual(type, constants[56])) {
                                            if (isEqual(type, constants[89])) {
                                                animIndex2 = constants[2];
                                            } else {
                                                int typeCopy = type;
                                                int step = constants[4];
                                                animIndex2 = constants[1];
                                            }
                                        } else {
                                            animIndex2 = constants[7];
                                        }
                                    } else {
                                        animIndex2 = constants[4];
                                    }
                                } else {
                                    animIndex2 = constants[4];
                                }
                                // The exit rule matches the rawData branch above, but the tick
                                // counter is not reset when the state changes.
                                actionState += constants[4];
                                if (isGreater(actionState, constants[11] + facing2 % constants[11]) && holds(compare(System.currentTimeMillis() - (lastHitTime + Monster.startTime), 0L))) {
                                    state = constants[6];
                                }
                                // For active2 monsters the fixed frame is overridden by a blink
                                // between two frames. It flips once the frame count modulo
                                // constants[91] exceeds constants[4].
                                if (isNonZero(active2 ? 1 : 0)) {
                                    animIndex2 = isGreater(Game.frameCount % constants[91], constants[4]) ? constants[1] : constants[4];
                                }
                                break;
                            case 4:
                            case 5:
                                // Without active2, types below constants[55] alternate frames on
                                // the frame count modulo constants[2]. Other types take their
                                // frame from animFrame.
                                if (isZero(active2 ? 1 : 0)) {
                                    if (isLessThan(type, constants[55])) {
                                        animIndex2 = isGreater(Game.frameCount % constants[2], constants[4]) ? constants[1] : constants[4];
                                    } else {
                                        animIndex2 = animFrame(Game.frameCount);
                                    }
                                } else {
                                    // Reading rawData can throw when the list is missing or
                                    // frameIndex is out of range. The exception is printed,
                                    // animIndex2 keeps its previous value, and the tick counter
                                    // still advances.
                                    try {
                                        animIndex2 = animations[type].rawData[frameIndex];
                                    } catch (Exception localException) {
                                        localException.printStackTrace();
                                    }
                                }
                                actionState += constants[4];
                                // This branch waits only facing2 modulo constants[3] calls and
                                // ignores the hit-time check, so it leaves much sooner than the
                                // other idle branches.
                                if (isGreater(actionState, facing2 % constants[3])) {
                                    state = constants[6];
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                // Attack state. It approaches the aim point while actionState is zero, strikes,
                // then returns home while actionState equals constants[4]. Linked monsters and
                // those with a non-negative mode are delegated to helpers.
                case 3: {
                    if (isNull(chaseTarget) && isNull(hitBox)) {
                        if (isNegative(mode)) {
                            // active2 monsters of a type above constants[67] with tileRows use the
                            // frame rows only. They have no strike branch here: running off the
                            // end of a row just switches to the return phase.
                            if (isNonZero(active2 ? 1 : 0) && isGreater(type, constants[67])) {
                                if (isNotNull(animations[type].tileRows)) {
                                    if (isZero(actionState)) {
                                        // Aim stays at constants[1] for both axes when
                                        // frameSetIndex matches neither zero nor constants[4].
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(frameSetIndex)) {
                                            aimX = effectTarget.posX;
                                            aimY = effectTarget.posY;
                                        } else if (isEqual(frameSetIndex, constants[4])) {
                                            aimX = hitPoint.left;
                                            aimY = hitPoint.top;
                                        }
                                        if (isZero(Game.frameCount % constants[5])) {
                                            frameIndex += constants[4];
                                        }
                                        // Row constants[4] plays while the aim point is far on
                                        // both axes (at least constants[49] horizontally and
                                        // constants[11] vertically). Row constants[1] plays
                                        // otherwise.
                                        if (atLeast(MathUtil.absolute(aimX - posX), constants[49]) && atLeast(MathUtil.absolute(aimY - posY), constants[11])) {
                                            // Reaching the end of the row ends the approach:
                                            // actionState moves to the return phase and frameIndex
                                            // restarts.
                                            if (atLeast(frameIndex, animations[type].tileRows[constants[4]].length)) {
                                                actionState = constants[4];
                                                frameIndex = constants[1];
                                            }
                                            animIndex2 = animations[type].tileRows[constants[4]][frameIndex];
                                        } else {
                                            if (atLeast(frameIndex, animations[type].tileRows[constants[1]].length)) {
                                                actionState = constants[4];
                                                frameIndex = constants[1];
                                            }
                                            animIndex2 = animations[type].tileRows[constants[1]][frameIndex];
                                        }
                                    } else if (isEqual(actionState, constants[4])) {
                                        // Each call moves the monster a fraction of the way home
                                        // by dividing the gap by constants[2]. With a gap of 40
                                        // and a divisor of 4 the steps are 10, then 7, and so on.
                                        // Integer division rounds toward zero, so the last few
                                        // units are never covered by this step.
                                        if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isZero(grounded2 ? 1 : 0) && isZero(flashing ? 1 : 0)) {
                                            posX += (posY2 - posX) / constants[2];
                                            posY += (targetY - posY) / constants[2];
                                        }
                                        // Arrival means both gaps are below constants[6]. The
                                        // monster then moves to state constants[5] with its frame,
                                        // phase and tick counters cleared.
                                        if (isLessThan(MathUtil.absolute(posY2 - posX), constants[6]) && isLessThan(MathUtil.absolute(targetY - posY), constants[6])) {
                                            state = constants[5];
                                            frameIndex = constants[1];
                                            actionState = constants[1];
                                            angleBase = constants[1];
                                        }
                                    }
                                }
                            } else {
                                // Picks the approach frame from the type for monsters not handled
                                // by the tileRows branch. Some types alternate frames on the frame
                                // count, and some use attackFrame.
                                int frame;
                                if (notEqual(type, constants[66]) && notEqual(type, constants[67])) {
                                    if (notEqual(type, constants[68]) && notEqual(type, constants[58]) && notEqual(type, constants[56])) {
                                        if (isEqual(type, constants[57])) {
                                            frame = constants[9];
                                        } else if (notEqual(type, constants[69]) && notEqual(type, constants[72]) && notEqual(type, constants[73])
                                                && notEqual(type, constants[79]) && notEqual(type, constants[78]) && notEqual(type, constants[75])
                                                && notEqual(type, constants[76]) && notEqual(type, constants[77]) && notEqual(type, constants[59])) {
                                            if (isEqual(type, constants[88])) {
                                                frame = constants[2];
                                            } else if (notEqual(type, constants[87]) && notEqual(type, constants[55]) && notEqual(type, constants[57])
                                                    && notEqual(type, constants[68]) && notEqual(type, constants[56]) && notEqual(type, constants[89])) {
                                                int alternate;
                                                // The alternating frame depends on whether the frame
                                                // count modulo constants[2] exceeds constants[4].
                                                // Types with flags equal to constants[6] show
                                                // constants[3] instead of constants[1] on that beat.
                                                if (isGreater(Game.frameCount % constants[2], constants[4])) {
                                                    if (isEqual(animations[type].flags, constants[6])) {
                                                        alternate = constants[3];
                                                    } else {
                                                        alternate = constants[1];
                                                    }
                                                } else {
                                                    alternate = constants[4];
                                                }
                                                frame = alternate;
                                            } else {
                                                frame = attackFrame(Game.frameCount);
                                            }
                                        } else {
                                            frame = constants[3];
                                        }
                                    } else {
                                        frame = constants[7];
                                    }
                                } else {
                                    frame = constants[7];
                                }
                                animIndex2 = frame;
                                // Approach and strike phase. Within this call the steps run in
                                // order: aim, frame choice, movement, strike test, and facing.
                                if (isZero(actionState)) {
                                    int aimX = constants[1];
                                    int aimY = constants[1];
                                    if (isZero(frameSetIndex)) {
                                        aimX = effectTarget.posX;
                                        aimY = effectTarget.posY;
                                    } else if (isEqual(frameSetIndex, constants[4])) {
                                        aimX = hitPoint.left;
                                        aimY = hitPoint.top;
                                    }
                                    // Close horizontal range, or a type with zero flags, replaces
                                    // the approach frame with an attack pose chosen again by type.
                                    if (!atLeast(MathUtil.absolute(aimX - posX), constants[25]) || !atLeast(MathUtil.absolute(aimX - posX), constants[6])
                                            || isZero(animations[type].flags)) {
                                        int attackPose;
                                        if (notEqual(type, constants[55]) && notEqual(type, constants[68]) && notEqual(type, constants[58])
                                                && notEqual(type, constants[56])) {
                                            if (isEqual(type, constants[57])) {
                                                attackPose = constants[9];
                                            } else if (notEqual(type, constants[69]) && notEqual(type, constants[72]) && notEqual(type, constants[73])
                                                    && notEqual(type, constants[79]) && notEqual(type, constants[78])
                                                    && notEqual(type, constants[59])) {
                                                if (!notEqual(type, constants[87]) || !notEqual(type, constants[55])
                                                        || !notEqual(type, constants[56]) || isEqual(type, constants[89])) {
                                                    attackPose = attackFrame(Game.frameCount);
                                                } else if (isEqual(animations[type].images.length, constants[3])) {
                                                    attackPose = constants[1];
                                                } else {
                                                    attackPose = constants[3];
                                                }
                                            } else {
                                                attackPose = constants[3];
                                            }
                                        } else {
                                            attackPose = constants[7];
                                        }
                                        animIndex2 = attackPose;
                                    }
                                    // For active2 monsters, the same closeness test picks
                                    // constants[1] or constants[3] by the size of the image list.
                                    // The tileRows override that follows can replace it again.
                                    if (isNonZero(active2 ? 1 : 0) && (!atLeast(MathUtil.absolute(aimX - posX), constants[49])
                                            || !atLeast(MathUtil.absolute(aimX - posX), constants[11]) || isZero(animations[type].flags))) {
                                        animIndex2 = isEqual(animations[type].images.length, constants[3]) ? constants[1] : constants[3];
                                    }
                                    // active2 monsters advance frameIndex on every call and take
                                    // their frame from tileRows. Far targets use row constants[4]
                                    // and near targets use row constants[1], wrapping within the
                                    // row.
                                    if (isNonZero(active2 ? 1 : 0)) {
                                        frameIndex += constants[4];
                                        if (atLeast(MathUtil.absolute(aimX - posX), constants[49]) && atLeast(MathUtil.absolute(aimY - posY), constants[11])) {
                                            if (atLeast(frameIndex, animations[type].tileRows[constants[4]].length)) {
                                                frameIndex = constants[1];
                                            }
                                            animIndex2 = animations[type].tileRows[constants[4]][frameIndex];
                                        } else {
                                            if (atLeast(frameIndex, animations[type].tileRows[constants[1]].length)) {
                                                frameIndex = constants[1];
                                            }
                                            animIndex2 = animations[type].tileRows[constants[1]][frameIndex];
                                        }
                                    }
                                    // Reaching one of the frames constants[3], constants[7] or
                                    // constants[9] means the strike animation is done. The phase
                                    // is marked for return, which also satisfies the strike test
                                    // below.
                                    if (!notEqual(animIndex2, constants[3]) || !notEqual(animIndex2, constants[7]) || isEqual(animIndex2, constants[9])) {
                                        actionState = constants[4];
                                    }
                                    // The horizontal lunge covers the gap divided by constants[3]
                                    // per call. It runs only for types with non-zero flags that
                                    // are off onGround and have both grounded2 and flashing set.
                                    if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isNonZero(grounded2 ? 1 : 0) && isNonZero(flashing ? 1 : 0)) {
                                        posX += (aimX - posX) / constants[3];
                                    }
                                    // A leash: once posX leaves posY2 ± the type's animation
                                    // height, the approach ends and the return phase begins.
                                    if (isGreater(posX, posY2 + animations[type].height)) {
                                        actionState = constants[4];
                                    }
                                    if (isLessThan(posX, posY2 - animations[type].height)) {
                                        actionState = constants[4];
                                    }
                                    // Types whose flags equal constants[2] or constants[6] also
                                    // close vertically, by the gap divided by constants[21] per
                                    // call, unless onGround is set.
                                    if ((!notEqual(animations[type].flags, constants[2]) || isEqual(animations[type].flags, constants[6])) && isZero(onGround ? 1 : 0)) {
                                        posY += (aimY - posY) / constants[21];
                                    }
                                    // Counts approach calls. After more than constants[13] of them
                                    // the strike test below passes regardless of distance.
                                    angleBase += constants[4];
                                    // && binds tighter than ||, so a strike happens when any of
                                    // these holds: an active2 monster is within constants[49]
                                    // horizontally and constants[16] vertically; any monster is
                                    // within constants[13] on both axes; the approach has lasted
                                    // too long; the phase is already marked for return; or the
                                    // frame sits constants[5] before the end of tileRows row
                                    // constants[1] for widths constants[92] or constants[93].
                                    if (isNonZero(active2 ? 1 : 0) && isLessThan(MathUtil.absolute(aimX - posX), constants[49])
                                            && !atLeast(MathUtil.absolute(aimY - posY), constants[16])
                                            || isLessThan(MathUtil.absolute(aimX - posX), constants[13]) && !atLeast(MathUtil.absolute(aimY - posY), constants[13])
                                            || !isAtMost(angleBase, constants[13]) || !notEqual(actionState, constants[4]) || isNotNull(animations) && isNotNull(animations[type].tileRows)
                                            && isEqual(frameIndex, animations[type].tileRows[constants[1]].length - constants[5])
                                            && (!notEqual(getType().width, constants[92]) || isEqual(getType().width, constants[93]))) {
                                        // Setting the return phase first means this strike block
                                        // runs once per approach. The next call goes straight to
                                        // the return branch.
                                        actionState = constants[4];
                                        if (isZero(frameSetIndex)) {
                                            // Melee case for active2 monsters inside constants[49]
                                            // by constants[16]. The hit lands at once through
                                            // renderEffect, and the remaining branches only add
                                            // visuals chosen by getType().width.
                                            if (isNonZero(active2 ? 1 : 0) && isLessThan(MathUtil.absolute(aimX - posX), constants[49])
                                                    && isLessThan(MathUtil.absolute(aimY - posY), constants[16])) {
                                                effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                // pending gets the same value that the delivery
                                                // check at the top of update assigns after
                                                // delivering, so the hit is not delivered a second
                                                // time later.
                                                pending = constants[1] != 0;
                                                if (isEqual(getType().width, constants[67])) {
                                                    // Effects spawn facing the target. spawn is used
                                                    // when the target lies to the right, and
                                                    // spawnWithStep with step constants[54] when it does
                                                    // not.
                                                    if (isGreater(effectTarget.posX, posX)) {
                                                        EffectSpawner.spawn(constants[94], posX, posY, constants[4]);
                                                    } else {
                                                        EffectSpawner.spawnWithStep(constants[94], posX, posY, constants[4], (byte) constants[54]);
                                                    }
                                                } else if (isEqual(getType().width, constants[66])) {
                                                    if (isGreater(effectTarget.posX, posX)) {
                                                        EffectSpawner.spawn(constants[95], posX, posY, constants[4]);
                                                    } else {
                                                        EffectSpawner.spawnWithStep(constants[95], posX, posY, constants[4], (byte) constants[54]);
                                                    }
                                                } else if (isEqual(getType().width, constants[96])) {
                                                    EffectSpawner.spawnOn(constants[97], effectTarget, constants[3]);
                                                } else if (isEqual(getType().width, constants[98])) {
                                                    // The screen shakes only when the target is the
                                                    // singleton hero. In this branch shakeOffset is
                                                    // reset even when no shake starts.
                                                    if (isSame(effectTarget, Hero.getInstance())) {
                                                        Stage.shakeFrames = constants[4];
                                                    }
                                                    Stage.shakeOffset = constants[1];
                                                    // Three effects are laid on the ground line at
                                                    // targetY plus TileMap.groundOffset, one under the
                                                    // target and one constants[41] to each side.
                                                    EffectSpawner.spawn(constants[99], effectTarget.posX, targetY + TileMap.groundOffset, constants[5]);
                                                    EffectSpawner.spawn(constants[99], effectTarget.posX - constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                    EffectSpawner.spawn(constants[99], effectTarget.posX + constants[41], targetY + TileMap.groundOffset, constants[5]);
                                                } else if (isEqual(getType().width, constants[100])) {
                                                    if (isSame(effectTarget, Hero.getInstance())) {
                                                        Stage.shakeFrames = constants[4];
                                                        Stage.shakeOffset = constants[1];
                                                    }
                                                    if (isGreater(effectTarget.posX, posX)) {
                                                        // The effect starts half the monster's height above
                                                        // posY, moved by constants[6], and its id depends on
                                                        // which side the target lies.
                                                        EffectSpawner.spawn(constants[101], posX, posY - height / constants[5] + constants[6], constants[4]);
                                                    } else {
                                                        EffectSpawner.spawn(constants[102], posX, posY - height / constants[5] + constants[6], constants[4]);
                                                    }
                                                    EffectSpawner.spawn(constants[103], effectTarget.posX, effectTarget.posY - effectTarget.halfHeight / constants[5], constants[5]);
                                                    EffectSpawner.spawn(constants[103], effectTarget.posX - constants[41], effectTarget.posY - effectTarget.halfHeight / constants[5], constants[5]);
                                                    EffectSpawner.spawn(constants[103], effectTarget.posX + constants[41], effectTarget.posY - effectTarget.halfHeight / constants[5], constants[5]);
                                                } else if (isEqual(getType().width, constants[104])) {
                                                    if (isGreater(effectTarget.posX, posX)) {
                                                        EffectSpawner.spawn(constants[105], posX + width / constants[5], posY - height / constants[5] - constants[6], constants[4]);
                                                    } else {
                                                        EffectSpawner.spawnWithStep(constants[105], posX - width / constants[5], posY - height / constants[5] - constants[6], constants[4], (byte) constants[54]);
                                                    }
                                                    EffectSpawner.spawnOn(constants[106], effectTarget, constants[5]);
                                                } else if (isEqual(getType().width, constants[107])) {
                                                    if (isSame(effectTarget, Hero.getInstance())) {
                                                        Stage.shakeFrames = constants[4];
                                                        Stage.shakeOffset = constants[1];
                                                    }
                                                    EffectSpawner.spawnOn(constants[108], effectTarget, constants[5]);
                                                } else if (notEqual(getType().width, constants[109]) && notEqual(getType().width, constants[110])) {
                                                    if (notEqual(getType().width, constants[111]) && notEqual(getType().width, constants[112])) {
                                                        if (notEqual(getType().width, constants[113]) && notEqual(getType().width, constants[114])) {
                                                            if (isEqual(getType().width, constants[115])) {
                                                                if (isGreater(effectTarget.posX, posX)) {
                                                                    EffectSpawner.spawn(constants[116], posX + width / constants[5], posY - constants[6], constants[4]);
                                                                } else {
                                                                    EffectSpawner.spawnWithStep(constants[116], posX - width / constants[5], posY - constants[6], constants[4], (byte) constants[54]);
                                                                }
                                                                EffectSpawner.spawnOn(constants[108], effectTarget, constants[4]);
                                                            } else if (notEqual(getType().width, constants[117]) && notEqual(getType().width, constants[118])) {
                                                                if (isEqual(getType().width, constants[93])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[119], posX + width / constants[5], posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[119], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[92])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[95], posX + width / constants[5], posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[95], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[120])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[121], posX + width / constants[5], posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[121], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[122])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[113], posX + width / constants[5], posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[113], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[123])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[94], posX + width / constants[5], posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[94], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[124])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[113], posX + width / constants[5], posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[113], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[125])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[126], posX + width / constants[5], posY, constants[4]);
                                                                        EffectSpawner.spawn(constants[127], effectTarget.posX, effectTarget.posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[126], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                        EffectSpawner.spawn(constants[127], effectTarget.posX, effectTarget.posY, constants[54]);
                                                                    }
                                                                } else if (isEqual(getType().width, constants[128])) {
                                                                    if (isGreater(effectTarget.posX, posX)) {
                                                                        EffectSpawner.spawn(constants[126], posX + width / constants[5], posY, constants[4]);
                                                                        EffectSpawner.spawn(constants[78], effectTarget.posX, effectTarget.posY, constants[4]);
                                                                    } else {
                                                                        EffectSpawner.spawnWithStep(constants[126], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                        EffectSpawner.spawn(constants[78], effectTarget.posX, effectTarget.posY, constants[54]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(effectTarget.posX, posX)) {
                                                                    EffectSpawner.spawn(constants[119], posX + width / constants[5], posY, constants[4]);
                                                                } else {
                                                                    EffectSpawner.spawnWithStep(constants[119], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                                }
                                                                EffectSpawner.spawnOn(constants[106], effectTarget, constants[4]);
                                                            }
                                                        } else {
                                                            if (isSame(effectTarget, Hero.getInstance())) {
                                                                Stage.shakeFrames = constants[4];
                                                                Stage.shakeOffset = constants[1];
                                                            }
                                                            EffectSpawner.spawnOn(constants[129], effectTarget, constants[5]);
                                                            EffectSpawner.spawn(constants[130], effectTarget.posX - constants[41], effectTarget.posY - constants[41], constants[4]);
                                                            EffectSpawner.spawn(constants[130], effectTarget.posX + constants[41], effectTarget.posY - constants[41], constants[4]);
                                                            EffectSpawner.spawn(constants[130], effectTarget.posX - constants[21], effectTarget.posY, constants[5]);
                                                            EffectSpawner.spawn(constants[130], effectTarget.posX + constants[21], effectTarget.posY, constants[5]);
                                                        }
                                                    } else {
                                                        if (isGreater(effectTarget.posX, posX)) {
                                                            EffectSpawner.spawn(constants[95], posX + width / constants[5], posY, constants[4]);
                                                        } else {
                                                            EffectSpawner.spawnWithStep(constants[95], posX - width / constants[5], posY, constants[4], (byte) constants[54]);
                                                        }
                                                        // This effect uses the monster's current direction
                                                        // as its step, so it follows the facing set on the
                                                        // previous attack call.
                                                        EffectSpawner.spawnWithStep(constants[131], posX, posY, constants[4], (byte) direction);
                                                        EffectSpawner.spawnOn(constants[108], effectTarget, constants[4]);
                                                    }
                                                } else {
                                                    if (isSame(effectTarget, Hero.getInstance())) {
                                                        Stage.shakeFrames = constants[4];
                                                        Stage.shakeOffset = constants[1];
                                                    }
                                                    EffectSpawner.spawnOn(constants[129], effectTarget, constants[5]);
                                                    EffectSpawner.spawn(constants[130], effectTarget.posX - constants[41], effectTarget.posY - constants[41], constants[4]);
                                                    EffectSpawner.spawn(constants[130], effectTarget.posX + constants[41], effectTarget.posY - constants[41], constants[4]);
                                                    EffectSpawner.spawn(constants[130], effectTarget.posX - constants[21], effectTarget.posY, constants[5]);
                                                    EffectSpawner.spawn(constants[130], effectTarget.posX + constants[21], effectTarget.posY, constants[5]);
                                                }
                                            } else if (!isLessThan(MathUtil.absolute(aimX - posX), constants[25]) || atLeast(MathUtil.absolute(aimY - posY), constants[16])) {
                                                if (isNonZero(active2 ? 1 : 0)) {
                                                    if (isEqual(getType().width, constants[67])) {
                                                        if (isGreater(effectTarget.posX, posX)) {
                                                            EffectSpawner.spawn(constants[71], effectTarget.posX, effectTarget.posY, constants[4]);
                                                        } else {
                                                            EffectSpawner.spawnWithStep(constants[71], effectTarget.posX, effectTarget.posY, constants[4], (byte) constants[54]);
                                                        }
                                                    } else if (isEqual(getType().width, constants[66])) {
                                                        if (isGreater(effectTarget.posX, posX)) {
                                                            EffectSpawner.spawn(constants[56], effectTarget.posX, effectTarget.posY, constants[4]);
                                                        } else {
                                                            EffectSpawner.spawnWithStep(constants[56], effectTarget.posX, effectTarget.posY, constants[4], (byte) constants[54]);
                                                        }
                                                    } else if (notEqual(getType().width, constants[96]) && notEqual(getType().width, constants[98])) {
                                                        if (isEqual(getType().width, constants[100])) {
                                                            // These widths strike the target directly, at any
                                                            // distance, by spawning an effect on it and calling
                                                            // renderEffect in the same call.
                                                            EffectSpawner.spawnOn(constants[132], effectTarget, constants[5]);
                                                            pending = constants[1] != 0;
                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                        } else if (isEqual(getType().width, constants[104])) {
                                                            if (isSame(effectTarget, Hero.getInstance())) {
                                                                Stage.shakeFrames = constants[4];
                                                                Stage.shakeOffset = constants[1];
                                                            }
                                                            EffectSpawner.spawnOn(constants[133], effectTarget, constants[5]);
                                                            pending = constants[1] != 0;
                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                        } else if (isEqual(getType().width, constants[107])) {
                                                            // The projectile starts (direction − constants[4]) ×
                                                            // constants[31] from posX, so it starts at posX when
                                                            // direction equals constants[4]. It carries
                                                            // attackPower, pose and effectTarget so the hit can
                                                            // be applied later.
                                                            Projectile.spawn(posX + (direction - constants[4]) * constants[31], posY - constants[31], active2, direction2, getType().width, attackPower, pose, effectTarget);
                                                        } else if (notEqual(getType().width, constants[109]) && notEqual(getType().width, constants[110])) {
                                                            if (notEqual(getType().width, constants[111]) && notEqual(getType().width, constants[112])) {
                                                                if (notEqual(getType().width, constants[113]) && notEqual(getType().width, constants[114])) {
                                                                    if (isEqual(getType().width, constants[115])) {
                                                                        EffectSpawner.spawnOn(constants[134], effectTarget, constants[5]);
                                                                        pending = constants[1] != 0;
                                                                        effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                    } else if (notEqual(getType().width, constants[117]) && notEqual(getType().width, constants[118])) {
                                                                        if (isEqual(getType().width, constants[93])) {
                                                                            // Three copies of the effect land on the target: one
                                                                            // on it and one constants[6] to each side. The hit
                                                                            // is applied at once.
                                                                            EffectSpawner.spawn(constants[129], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[129], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[129], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[92])) {
                                                                            EffectSpawner.spawn(constants[135], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[135], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[135], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[120])) {
                                                                            EffectSpawner.spawn(constants[94], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[94], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[94], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[122])) {
                                                                            EffectSpawner.spawn(constants[121], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[121], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[121], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[123])) {
                                                                            EffectSpawner.spawn(constants[113], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[113], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[113], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[124])) {
                                                                            EffectSpawner.spawn(constants[95], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[95], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[95], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[125])) {
                                                                            EffectSpawner.spawn(constants[136], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[136], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[136], effectTarget, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[127], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        } else if (isEqual(getType().width, constants[128])) {
                                                                            EffectSpawner.spawn(constants[137], effectTarget.posX + constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawn(constants[137], effectTarget.posX - constants[6], effectTarget.posY, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[137], effectTarget, constants[4]);
                                                                            EffectSpawner.spawnOn(constants[78], effectTarget, constants[4]);
                                                                            pending = constants[1] != 0;
                                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                        }
                                                                    } else {
                                                                        EffectSpawner.spawnOn(constants[138], effectTarget, constants[4]);
                                                                        pending = constants[1] != 0;
                                                                        effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                                    }
                                                                } else {
                                                                    // These two widths fire a projectile from a larger
                                                                    // offset and do not call renderEffect here.
                                                                    Projectile.spawn(posX + (direction - constants[4]) * constants[16], posY - constants[21], active2, direction2, getType().width, attackPower, pose, effectTarget);
                                                                }
                                                            } else {
                                                                if (isSame(effectTarget, Hero.getInstance())) {
                                                                    Stage.shakeFrames = constants[4];
                                                                    Stage.shakeOffset = constants[1];
                                                                }
                                                                EffectSpawner.spawnOn(constants[139], effectTarget, constants[4]);
                                                                pending = constants[1] != 0;
                                                                effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                            }
                                                        } else {
                                                            if (isSame(effectTarget, Hero.getInstance())) {
                                                                Stage.shakeFrames = constants[4];
                                                                Stage.shakeOffset = constants[1];
                                                            }
                                                            EffectSpawner.spawnOn(constants[140], effectTarget, constants[5]);
                                                            EffectSpawner.spawn(constants[141], effectTarget.posX - constants[21], effectTarget.posY, constants[5]);
                                                            EffectSpawner.spawn(constants[141], effectTarget.posX + constants[21], effectTarget.posY, constants[5]);
                                                            pending = constants[1] != 0;
                                                            effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                        }
                                                    } else {
                                                        Projectile.spawn(posX + (direction - constants[4]) * constants[16], posY - constants[21], active2, direction2, getType().width, attackPower, pose, effectTarget);
                                                    }
                                                } else {
                                                    // Non-active2 monsters fire from constants[6] left
                                                    // of posX, offset vertically by direction ×
                                                    // constants[11], and use direction3 rather than
                                                    // direction2.
                                                    Projectile.spawn(posX - constants[6], posY + direction * constants[11], active2, direction3, getType().width, attackPower, pose, effectTarget);
                                                }
                                                // Clears pending after any ranged attack, including
                                                // those that already called renderEffect.
                                                pending = constants[1] != 0;
                                            } else {
                                                // Close but not in melee range: reached by
                                                // non-active2 monsters, or active2 monsters outside
                                                // the melee box. The hit is applied directly with no
                                                // effect.
                                                effectTarget.renderEffect(attackPower, pose, active2, getType().width);
                                                pending = constants[1] != 0;
                                            }
                                        } else if (!notEqual(frameSetIndex, constants[4])) {
                                            if (isLessThan(MathUtil.absolute(aimX - posX), constants[25]) && isLessThan(MathUtil.absolute(aimY - posY), constants[16])) {
                                                hitPoint.ready = constants[4] != 0;
                                            } else if (isNonZero(active2 ? 1 : 0)) {
                                                Projectile.spawnTowards(posX - constants[6], posY + direction * constants[11] - constants[21], hitPoint);
                                            } else {
                                                Projectile.spawnTowards(posX - constants[6], posY + direction * constants[11], hitPoint);
                                            }
                                            pending = constants[1] != 0;
                                        }
                                    }
                                    // Faces the aim point after every approach call: constants[4]
                                    // when the aim is to the right, and constants[54] otherwise,
                                    // including when it is straight above or below.
                                    direction = isLessThan(posX, aimX) ? constants[4] : constants[54];
                                } else if (isEqual(actionState, constants[4])) {
                                    if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isZero(grounded2 ? 1 : 0) && isZero(flashing ? 1 : 0)) {
                                        posX += (posY2 - posX) / constants[2];
                                        posY += (targetY - posY) / constants[2];
                                    }
                                    if (isLessThan(MathUtil.absolute(posY2 - posX), constants[6]) && isLessThan(MathUtil.absolute(targetY - posY), constants[6])) {
                                        state = constants[5];
                                        actionState = constants[1];
                                        angleBase = constants[1];
                                    }
                                }
                            }
                        } else {
                            updateWander();
                        }
                    } else {
                        updateLinked();
                    }
                    break;
                }
                // Stagger state. It holds frame constants[1] for constants[41] plus facing2 modulo
                // constants[6] calls, then lifts posY by constants[5] and hands off to state
                // constants[6] with a fresh counter.
                case 4:
                    countdown = constants[1];
                    animIndex2 = constants[1];
                    actionState += constants[4];
                    if (isGreater(actionState, constants[41] + facing2 % constants[6])) {
                        posY -= constants[5];
                        state = constants[6];
                        actionState = constants[1];
                    }
                    break;
                // Moving state. active2 monsters step through rawData every constants[2]th frame,
                // and movement itself is left to updateMotion.
                case 5:
                    try {
                        if (isZero(Game.frameCount % constants[2]) && isNonZero(active2 ? 1 : 0)) {
                            frameIndex += constants[4];
                            // Wraps once frameIndex passes the last valid index, so with five
                            // entries the index runs 0 to 4 and then restarts.
                            if (isGreater(frameIndex, animations[type].rawData.length - constants[4])) {
                                frameIndex = constants[1];
                            }
                        }
                    } catch (Exception e) {
                        // the frame advance is skipped
                    }
                    countdown = constants[1];
                    updateMotion();
                    break;
                // Falling state. The speed grows by constants[4] on every call. Once posY reaches
                // targetY it is clamped there, the speed is cleared, and state becomes
                // constants[6].
                case 6:
                    countdown = constants[1];
                    actionState += constants[4];
                    posY += actionState;
                    if (atLeast(posY, targetY)) {
                        posY = targetY;
                        actionState = constants[1];
                        state = constants[6];
                    }
                    break;
                // All behaviour for this state is in updateState.
                case 7:
                    updateState();
                    break;
                case 8:
                    animIndex2 = constants[1];
                    break;
                // Dying state. Frames come from dyingFrame, and when it returns constants[4] the
                // monster moves to state constants[8].
                case 9:
                    animIndex2 = dyingFrame(Game.frameCount);
                    if (isEqual(animIndex2, constants[4])) {
                        state = constants[8];
                    }
                    break;
                default:
                    break;
            }
            // Runs after every state that did not return early, and sees the position and frame
            // set by the switch.
            updateSource();
            // Removal happens inside this call, and notifyState still runs for the removed monster
            // afterwards.
            if (isNonZero(removable ? 1 : 0) && isNonPositive(delay)) {
                Stage.monsters.removeElement(this);
            }
            // Reports the state as it stands after the switch and any forced changes earlier in
            // this call.
            notifyState((byte) constants[4], state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
