/*
 * Runs one battle unit's strike cycle. startStrike records the target, sets the state and picks a
 * first animation step from defIndex. The per-frame update methods then step the attack animation,
 * spawn an Effect or launch a Projectile near the animation's end, and move the unit. Movement has
 * two phases held in movePhase: closing on the target until the unit passes its definition's range
 * from originX, then easing back to the origin until it is within a threshold on both axes. reset
 * restores idle values, and restores all of them only when linkedActor is absent.
 */
package game;

public final class BattleUnit extends BaseEntity {
    public int defIndex;
    public int slot;
    private byte mode;
    public boolean active;
    private short effectId;
    public short level;
    // 0 while closing on the target, 1 while heading back to the origin
    private int movePhase;
    private static long randomSeed;
    private int animIndex;
    private BattleUnit targetUnit;
    /**
     * Instance initializers read the static constants table, so that table must already hold these
     * entries when the first instance is built; class initialization runs the static block before
     * any instance exists.
     */
    public int facing = BattleUnit.constants[4];
    public Actor owner;
    public int health;
    private long lastActionMs;
    private int delayTicks;
    private int waitTicks;
    private boolean paused;
    public int posY;
    public int offsetY;
    private byte effectType;
    public int originY;
    private boolean flashing;
    public int depth;
    public short speed;
    public boolean immobile;
    private Sprite sprite;
    public int state;
    public boolean selected;
    public int posX;
    public short armor;
    public static Sprite defaultSprite;
    private static Assets assets;
    private Controller controller;
    private byte attackAnimIndex;
    public int value;
    /**
     * Holds the frame value read from the animation table at animIndex; animIndex is only the
     * position within that row.
     */
    private int animFrame;
    private int idleTicks;
    private Actor strikeTarget;
    /**
     * Shared lookup table that supplies the phase and state codes, divisors, thresholds and
     * definition indices used throughout this class.
     */
    private static int[] constants;
    private long lastStateChangeMs;
    public boolean engaged;
    public boolean animated;
    public boolean followTarget;
    public static Actor dummyActor;
    private int sign = BattleUnit.constants[4];
    private Actor pendingTarget;
    private int currentAnim;
    public int originX;
    public boolean dead;
    private static byte[][] animData;
    private static byte[][] frameMask;
    public int rank;
    public static UnitDef[] characterTable;
    private int offsetX;
    public int groupId;
    public Actor linkedActor;
    private static byte[][] altTables;
    public boolean canAdvance;
    private boolean removed;
    private static String[] labels;

    static {
        // Runs once, at class initialization, and before initStatics.
        Static.regClass(232);
        initStatics();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Reads a value from the unit's extra table, wrapping the index to the table length.
    private int specialFrame(int i) {
        try {
            // A negative i leaves a negative remainder, and a missing table or a defIndex below
            // constants[55] throws; each of these cases falls to the catch and returns
            // constants[1].
            int index = i % altTables[defIndex - constants[55]].length;
            return altTables[defIndex - constants[55]][index];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Always resets health, the state-change timestamp and active; with no linkedActor it also
     * restarts the phase, state, idle count and offset.
     */
    public final void reset() {
        health = constants[1];
        lastStateChangeMs = System.currentTimeMillis();
        if (isNotNull((Object) linkedActor)) {
            active = constants[4] != 0;
        } else {
            active = constants[4] != 0;
            health = constants[1];
            state = constants[4];
            movePhase = constants[146];
            // A left shift by constants[5] bits multiplies -facing by a power of two, so the
            // offset starts on the side opposite the facing.
            offsetX = -facing << constants[5];
            idleTicks = constants[1];
        }
    }

    /**
     * Per-frame strike step that aims at strikeTarget's current position, so startStrike must have
     * set that target before this runs.
     */
    private void updateAttack() {
        if (isZero(movePhase)) {
            int targetX = strikeTarget.x;
            int targetY = strikeTarget.y;
            currentAnim = attackAnimIndex;
            // The unit faces one way when it stands at or past the target's x and the other way
            // when it is short of it.
            facing = atLeast(posX, targetX) ? constants[1] : constants[4];
            if (isNonZero(animated ? 1 : 0)) {
                animIndex += constants[4];
                // When the step index passes the end of the row, the strike is over: state moves
                // to constants[5], both target references are cleared, and the phase and offset
                // restart.
                if (atLeast(animIndex, characterTable[defIndex].animations[currentAnim].length)) {
                    animIndex = constants[1];
                    state = constants[5];
                    targetUnit = null;
                    pendingTarget = null;
                    movePhase = constants[1];
                    offsetX = constants[1];
                }
                // The hit fires once, when the step reaches constants[4] frames before the end.
                // effectType chooses between an Effect at the target and a Projectile, and a
                // Projectile also needs effectId above constants[54].
                if (isEqual(animIndex, characterTable[defIndex].animations[currentAnim].length - constants[4])) {
                    if (isZero(effectType)) {
                        Effect.spawnWithStep(effectId, targetX, targetY, constants[4],
                                (byte) (isZero(facing) ? constants[54] : constants[4]));
                    } else if (isEqual(effectType, constants[4]) && greaterThan(effectId, constants[54])) {
                        Projectile.launch(effectId, targetX, targetY, (byte) constants[4], (short) constants[54],
                                isZero(facing) ? constants[54] : constants[4]);
                    }
                }
                animFrame = characterTable[defIndex].animations[attackAnimIndex][animIndex];
            } else {
                // Without animation there is no frame counter, so the effect spawns on every call
                // while the unit is closing.
                Effect.spawnWithStep(effectId, targetX, targetY, constants[4],
                        (byte) (isZero(facing) ? constants[54] : constants[4]));
            }
            if (isNonZero(characterTable[defIndex].movable) && isZero(immobile ? 1 : 0)
                    && isNonZero(followTarget ? 1 : 0) && isNonZero(canAdvance ? 1 : 0)) {
                // Integer division truncates toward zero, so once the gap is smaller than the
                // divisor the step becomes 0 and the unit stops short of the target.
                posX += (targetX - posX) / constants[3];
            }
            // Straying past the definition's range on either side of originX switches the unit to
            // the return phase.
            if (greaterThan(posX, originX + characterTable[defIndex].range)) {
                movePhase = constants[4];
            }
            if (lessThan(posX, originX - characterTable[defIndex].range)) {
                movePhase = constants[4];
            }
        } else if (isEqual(movePhase, constants[4])) {
            // The return leg requires followTarget and canAdvance both to be false, which is the
            // opposite of the closing leg, so a unit that is still flagged to follow does not move
            // here.
            if (isNonZero(characterTable[defIndex].movable) && isZero(immobile ? 1 : 0)
                    && isZero(followTarget ? 1 : 0) && isZero(canAdvance ? 1 : 0)) {
                posX += (originX - posX) / constants[2];
                posY += (originY - posY) / constants[2];
            }
            // The strike ends only when the unit is within constants[6] of the origin on both
            // axes.
            if (lessThan(MathUtil.abs(originX - posX), constants[6])
                    && lessThan(MathUtil.abs(originY - posY), constants[6])) {
                state = constants[5];
                animIndex = constants[1];
                movePhase = constants[1];
                offsetX = constants[1];
            }
        }
    }

    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    /**
     * Follows the same two-phase cycle as updateAttack, but aims at targetUnit or pendingTarget,
     * and uses constants[1] for both coordinates when neither is set.
     */
    private void updateMove() {
        if (isZero(movePhase)) {
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(targetUnit)) {
                targetX = targetUnit.posX;
                targetY = targetUnit.posY;
            }
            // Checked second, so pendingTarget overrides targetUnit when both are present.
            if (isNotNull((Object) pendingTarget)) {
                targetX = pendingTarget.x;
                targetY = pendingTarget.y;
            }
            currentAnim = attackAnimIndex;
            facing = atLeast(posX, targetX) ? constants[1] : constants[4];
            // Unlike updateAttack, a unit without animation spawns nothing on this path.
            if (isNonZero(animated ? 1 : 0)) {
                animIndex += constants[4];
                if (atLeast(animIndex, characterTable[defIndex].animations[currentAnim].length)) {
                    animIndex = constants[1];
                    state = constants[5];
                    targetUnit = null;
                    pendingTarget = null;
                    movePhase = constants[1];
                    offsetX = constants[1];
                }
                // The hit fires at length minus constants[5], not at the constants[4] offset that
                // updateAttack uses.
                if (isEqual(animIndex, characterTable[defIndex].animations[currentAnim].length - constants[5])) {
                    if (isZero(effectType)) {
                        // An effectId equal to constants[54] is replaced by constants[172] for the
                        // Effect spawn.
                        int effect = isEqual(effectId, constants[54]) ? constants[172] : effectId;
                        Effect.spawnWithStep(effect, targetX, targetY, constants[4],
                                (byte) (isZero(facing) ? constants[54] : constants[4]));
                    } else if (isEqual(effectType, constants[4]) && greaterThan(effectId, constants[54])) {
                        Projectile.launch(effectId, targetX, targetY, (byte) constants[4], (short) constants[54],
                                isZero(facing) ? constants[54] : constants[4]);
                    }
                }
                animFrame = characterTable[defIndex].animations[attackAnimIndex][animIndex];
            }
            if (isNonZero(characterTable[defIndex].movable) && isZero(immobile ? 1 : 0)
                    && isNonZero(followTarget ? 1 : 0) && isNonZero(canAdvance ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            if (greaterThan(posX, originX + characterTable[defIndex].range)) {
                movePhase = constants[4];
            }
            if (lessThan(posX, originX - characterTable[defIndex].range)) {
                movePhase = constants[4];
            }
        } else if (isEqual(movePhase, constants[4])) {
            // The return uses the constants[2] divisor on both axes, so the y position also
            // converges back toward originY.
            if (isNonZero(characterTable[defIndex].movable) && isZero(immobile ? 1 : 0)
                    && isZero(followTarget ? 1 : 0) && isZero(canAdvance ? 1 : 0)) {
                posX += (originX - posX) / constants[2];
                posY += (originY - posY) / constants[2];
            }
            if (lessThan(MathUtil.abs(originX - posX), constants[6])
                    && lessThan(MathUtil.abs(originY - posY), constants[6])) {
                state = constants[5];
                animIndex = constants[1];
                movePhase = constants[1];
                offsetX = constants[1];
            }
        }
    }

    /**
     * Marks the unit engaged, stores the target that updateAttack reads, restarts the closing
     * phase, sets state to constants[3] and chooses the first animation step.
     */
    public final void startStrike(Actor target) {
        engaged = constants[4] != 0;
        this.strikeTarget = target;
        movePhase = constants[1];
        offsetX = constants[1];
        state = constants[3];
        // Definition indices are tested group by group, and the first group that matches in this
        // nesting decides the start step; an index listed in two groups gets the step of the outer
        // one.
        if (notEqual(defIndex, constants[66]) && notEqual(defIndex, constants[67])) {
            if (notEqual(defIndex, constants[55]) && notEqual(defIndex, constants[68])
                    && notEqual(defIndex, constants[58]) && notEqual(defIndex, constants[56])) {
                if (notEqual(defIndex, constants[142]) && notEqual(defIndex, constants[143])
                        && notEqual(defIndex, constants[144]) && notEqual(defIndex, constants[145])) {
                    if (isEqual(defIndex, constants[57])) {
                        animIndex = constants[9];
                    } else if (notEqual(defIndex, constants[72]) && notEqual(defIndex, constants[74])
                            && notEqual(defIndex, constants[75]) && notEqual(defIndex, constants[77])
                            && notEqual(defIndex, constants[76])) {
                        if (notEqual(defIndex, constants[73]) && notEqual(defIndex, constants[80])
                                && notEqual(defIndex, constants[88])) {
                            if (notEqual(defIndex, constants[87]) && notEqual(defIndex, constants[55])
                                    && notEqual(defIndex, constants[57]) && notEqual(defIndex, constants[68])
                                    && notEqual(defIndex, constants[56]) && notEqual(defIndex, constants[89])) {
                                // Definition indices outside every listed group start at step
                                // constants[1].
                                animIndex = constants[1];
                            } else {
                                // These indices start at a step computed from GameClock.ticks, so
                                // the starting step depends on the tick count at the moment of the
                                // call.
                                animIndex = getDirectionIndex(GameClock.ticks);
                            }
                        } else {
                            animIndex = constants[2];
                        }
                    } else {
                        animIndex = constants[3];
                    }
                } else {
                    animIndex = constants[5];
                }
            } else {
                animIndex = constants[7];
            }
        } else {
            animIndex = constants[1];
        }
        // The animation row is reset to constants[1] regardless of which start step was chosen.
        currentAnim = constants[1];
    }

    private static boolean atMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
