/*
 * Unit holds one game unit's position, facing, animation frame and attack state, and runs a
 * two-phase attack cycle. setAnchor starts an attack: it stores a creature, zeroes attackPhase and
 * swingOffset, sets mode and picks a starting frameIndex by typeIndex. updateAnchorAttack and
 * updateTargetAttack then advance frames through dataSets[typeIndex].frames, spawn an effect or
 * fire a missile on one trigger frame, and may step the unit toward its target. Once posX leaves
 * homeX plus or minus the type's range, they switch to a return phase that walks the unit home and
 * resets its mode on arrival. Static tables are shared by all instances and read by index.
 */
package game;

public final class Unit extends Entity {
    public int typeIndex;
    public int level;
    private byte frameStep;
    public boolean activated;
    private short effectId;
    public short kind;
    /**
     * Phase of the attack cycle: the update methods run the attack branch when this is zero and
     * the return branch when it equals constants121[4].
     */
    private int attackPhase;
    private static long baseTime;
    private int frameIndex;
    private Unit targetUnit;
    /**
     * Read during construction, so constants121 must already be filled by the static block before
     * any Unit is created; lastFacing below depends on this in the same way.
     */
    public int facing = Unit.constants121[4];
    public Creature lastHitter;
    public int tick;
    private long lastAttackTime;
    private int airTime;
    private int bottomY;
    private boolean hitLeft;
    public int posY;
    public int height;
    private byte attackKind;
    /**
     * Together with homeX, the point the return phase walks back to and the centre of the allowed
     * range.
     */
    public int homeY;
    private boolean fastFall;
    public int group;
    public short bodyWidth;
    public boolean pinned;
    private SpriteSheet sprites;
    public int mode;
    public boolean flipped;
    public int posX;
    public short layer;
    public static SpriteSheet sharedSprites;
    private static Sound audio;
    private Marker marker;
    private byte animation;
    public int delay;
    private int currentFrame;
    private int stepCount;
    private Creature anchor;
    /**
     * Every numeric constant in this class is read from this shared table by index, so its order
     * must not change.
     */
    private static int[] constants121;
    private long startTime;
    public boolean attacking;
    public boolean animating;
    public boolean chasing;
    public static Creature defaultAnchor;
    private int lastFacing = Unit.constants121[4];
    /**
     * In updateTargetAttack this wins over targetUnit: when both are set, the locked creature's
     * coordinates overwrite the unit's.
     */
    private Creature lockedTarget;
    private int animRow;
    public int homeX;
    public boolean invincible;
    private static byte[][] altTables;
    private static byte[][] frameOffsets;
    public int healthBarWidth;
    /**
     * Indexed by typeIndex; supplies the animation frame rows, the chase flag and the horizontal
     * range used by both update methods.
     */
    public static UnitType[] dataSets;
    /**
     * Cleared at the start and end of each attack; activate sets it from the facing when the unit
     * has no owner.
     */
    private int swingOffset;
    public int cooldown;
    public Creature owner;
    /**
     * Rows are indexed by typeIndex minus constants121[55], so only types at or above that value
     * have a row.
     */
    private static byte[][] frameTable;
    public boolean engaged;
    private boolean hidden;
    private static String[] labels;

    static {
        // Registration runs before cinitclone fills the static tables, and both finish before any
        // instance initializer reads constants121.
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /*
     * Reads the frame table row of this unit's type, wrapping the offset; any failure yields the default value.
     */
    private int frameTableValue(int offset) {
        try {
            // Modulo wraps large offsets: with a row of length 4, offset 9 reads index 1. A
            // negative offset keeps its sign (-1 % 4 is -1), and an empty row divides by zero;
            // both throw and reach the catch below.
            int index = offset % frameTable[typeIndex - constants121[55]].length;
            return frameTable[typeIndex - constants121[55]][index];
        } catch (Exception e) {
            return constants121[1];
        }
    }

    /*
     * Restarts the unit; without an owner its attack state is reset as well.
     */
    public final void activate() {
        tick = constants121[1];
        // Wall-clock start of this activation; tick is cleared alongside it so both count from the
        // same moment.
        startTime = System.currentTimeMillis();
        if (isNotNull(owner)) {
            activated = constants121[4] != 0;
            "".length();
            if (" ".length()
                    == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            // With no owner, the unit also drops any attack in progress: mode, phase, swing offset
            // and step count all go back to their starting values.
            activated = constants121[4] != 0;
            tick = constants121[1];
            mode = constants121[4];
            attackPhase = constants121[146];
            // Unary minus binds before the shift, so this is the negated facing shifted left by
            // constants121[5] bits: facing zero gives zero, and a nonzero facing gives a value of
            // the opposite sign.
            swingOffset = -facing << constants121[5];
            stepCount = constants121[1];
        }
    }

    /*
     * Plays the attack against the anchor creature, then walks back to the home position.
     */
    private void updateAnchorAttack() {
        if (isZero(attackPhase)) {
            int fallbackX = constants121[1];
            int fallbackY = constants121[1];
            int anchorX = anchor.x;
            int anchorY = anchor.y;
            // Snapshot of the current animation row, used below for the end-of-row and
            // trigger-frame checks.
            animRow = animation;
            int newFacing;
            // A unit at or right of the anchor takes facing constants121[1], otherwise
            // constants121[4]; the effect and missile flip values below follow from this.
            if (isAtLeast(posX, anchorX)) {
                newFacing = constants121[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                newFacing = constants121[4];
            }
            facing = newFacing;
            // When the unit is not animating, the else branch spawns an effect on every call
            // instead of only on the trigger frame.
            if (isNonZero(animating ? 1 : 0)) {
                frameIndex += constants121[4];
                // Past the last frame the attack ends: frame and phase reset, both targets are
                // cleared and mode becomes constants121[5], while the anchor itself stays stored.
                if (isAtLeast(frameIndex, dataSets[typeIndex].frames[animRow].length)) {
                    frameIndex = constants121[1];
                    mode = constants121[5];
                    targetUnit = null;
                    lockedTarget = null;
                    attackPhase = constants121[1];
                    swingOffset = constants121[1];
                }
                // The trigger frame is the row length minus constants121[4]; updateTargetAttack
                // uses constants121[5] instead, so the two paths fire on different frames.
                if (isEqual(frameIndex, dataSets[typeIndex].frames[animRow].length - constants121[4])) {
                    if (isZero(attackKind)) {
                        short effect = this.effectId;
                        int spawnCount = constants121[4];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants121[54];
                            "".length();
                            if (((0x1a ^ 0x2e) & ~(0x9e ^ 0xaa)) > "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants121[4];
                        }
                        Effects.spawn(effect, anchorX, anchorY, spawnCount, (byte) flip);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (isEqual(attackKind, constants121[4]) && isGreater(this.effectId, constants121[54])) {
                        short effect = this.effectId;
                        int missileCount = constants121[4];
                        int missileParam = constants121[54];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants121[54];
                            "".length();
                            if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
                                return;
                            }
                        } else {
                            flip = constants121[4];
                        }
                        Missiles.fire(effect, anchorX, anchorY, (byte) missileCount, (short) missileParam, flip);
                    }
                }
                // frameIndex has already been wrapped above, and animation equals animRow from
                // earlier in this call, so this read stays inside the row.
                currentFrame = dataSets[typeIndex].frames[animation][frameIndex];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            } else {
                short effect = this.effectId;
                int spawnCount = constants121[4];
                int flip;
                if (isZero(facing)) {
                    flip = constants121[54];
                    "".length();
                    if (((0x1d ^ 0x32) & ~(0x2f ^ 0)) > 0) {
                        return;
                    }
                } else {
                    flip = constants121[4];
                }
                Effects.spawn(effect, anchorX, anchorY, spawnCount, (byte) flip);
            }
            // Closes a fraction of the gap each call. For a gap of 60, the step is 60 divided by
            // constants121[3], truncated toward zero, so a gap smaller than the divisor leaves
            // posX unchanged.
            if (isNonZero(dataSets[typeIndex].chases) && isZero(pinned ? 1 : 0) && isNonZero(chasing ? 1 : 0)
                    && isNonZero(engaged ? 1 : 0)) {
                posX += (anchorX - posX) / constants121[3];
            }
            // Leaving the range on either side switches to the return phase on the next call; the
            // check uses posX after this call's chase step.
            if (isGreater(posX, homeX + dataSets[typeIndex].range)) {
                attackPhase = constants121[4];
            }
            if (isLess(posX, homeX - dataSets[typeIndex].range)) {
                attackPhase = constants121[4];
                return;
            }
        } else if (isEqual(attackPhase, constants121[4])) {
            // Homing moves both axes only when chasing and engaged are both false, the opposite of
            // the chase condition above, so the two movements never run in the same state.
            if (isNonZero(dataSets[typeIndex].chases) && isZero(pinned ? 1 : 0) && isZero(chasing ? 1 : 0)
                    && isZero(engaged ? 1 : 0)) {
                posX += (homeX - posX) / constants121[2];
                this.posY += (homeY - this.posY) / constants121[2];
            }
            // Arrival needs both axis distances below constants121[6]; it then restores the same
            // idle state as finishing the animation, with a fresh frame index.
            if (isLess(MathUtil.abs(homeX - posX), constants121[6])
                    && isLess(MathUtil.abs(homeY - this.posY), constants121[6])) {
                mode = constants121[5];
                frameIndex = constants121[1];
                attackPhase = constants121[1];
                swingOffset = constants121[1];
            }
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /*
     * Plays the attack against the targeted unit or locked creature, then walks back to the home position.
     */
    private void updateTargetAttack() {
        // Coordinates start at constants121[1] and keep that value when neither target is set, so
        // the unit then faces and chases that point.
        if (isZero(attackPhase)) {
            int targetX = constants121[1];
            int targetY = constants121[1];
            if (isNotNull(targetUnit)) {
                targetX = targetUnit.posX;
                targetY = targetUnit.posY;
            }
            if (isNotNull(lockedTarget)) {
                targetX = lockedTarget.x;
                targetY = lockedTarget.y;
            }
            animRow = animation;
            int newFacing;
            if (isAtLeast(posX, targetX)) {
                newFacing = constants121[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                newFacing = constants121[4];
            }
            facing = newFacing;
            if (isNonZero(animating ? 1 : 0)) {
                frameIndex += constants121[4];
                // Same end-of-animation reset as updateAnchorAttack: both targets are dropped and
                // mode goes to constants121[5].
                if (isAtLeast(frameIndex, dataSets[typeIndex].frames[animRow].length)) {
                    frameIndex = constants121[1];
                    mode = constants121[5];
                    targetUnit = null;
                    lockedTarget = null;
                    attackPhase = constants121[1];
                    swingOffset = constants121[1];
                }
                if (isEqual(frameIndex, dataSets[typeIndex].frames[animRow].length - constants121[5])) {
                    if (isZero(attackKind)) {
                        int effect;
                        // An effect id equal to constants121[54] is swapped for constants121[172]
                        // before spawning, so the spawned effect differs from the stored one.
                        if (isEqual(this.effectId, constants121[54])) {
                            effect = constants121[172];
                            "".length();
                            if ((0xd4 ^ 0x85 ^ (0x28 ^ 0x7d)) <= "   ".length()) {
                                return;
                            }
                        } else {
                            effect = this.effectId;
                        }
                        int spawnX = targetX;
                        int spawnY = targetY;
                        int spawnCount = constants121[4];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants121[54];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants121[4];
                        }
                        Effects.spawn(effect, spawnX, spawnY, spawnCount, (byte) flip);
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    } else if (isEqual(attackKind, constants121[4]) && isGreater(this.effectId, constants121[54])) {
                        short effect = this.effectId;
                        int spawnX = targetX;
                        int spawnY = targetY;
                        int missileCount = constants121[4];
                        int missileParam = constants121[54];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants121[54];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        } else {
                            flip = constants121[4];
                        }
                        Missiles.fire(effect, spawnX, spawnY, (byte) missileCount, (short) missileParam, flip);
                    }
                }
                // Unlike updateAnchorAttack, nothing spawns when the unit is not animating; only
                // the movement and range checks below run.
                currentFrame = dataSets[typeIndex].frames[animation][frameIndex];
            }
            // Chase and range handling match updateAnchorAttack, measured against the chosen
            // target coordinates instead of the anchor.
            if (isNonZero(dataSets[typeIndex].chases) && isZero(pinned ? 1 : 0) && isNonZero(chasing ? 1 : 0)
                    && isNonZero(engaged ? 1 : 0)) {
                posX += (targetX - posX) / constants121[3];
            }
            if (isGreater(posX, homeX + dataSets[typeIndex].range)) {
                attackPhase = constants121[4];
            }
            if (isLess(posX, homeX - dataSets[typeIndex].range)) {
                attackPhase = constants121[4];
                return;
            }
        } else if (isEqual(attackPhase, constants121[4])) {
            // Return phase identical to the anchor version: it steps toward home by
            // 1/constants121[2] of the gap and finishes when both axes are within constants121[6].
            if (isNonZero(dataSets[typeIndex].chases) && isZero(pinned ? 1 : 0) && isZero(chasing ? 1 : 0)
                    && isZero(engaged ? 1 : 0)) {
                posX += (homeX - posX) / constants121[2];
                this.posY += (homeY - this.posY) / constants121[2];
            }
            if (isLess(MathUtil.abs(homeX - posX), constants121[6])
                    && isLess(MathUtil.abs(homeY - this.posY), constants121[6])) {
                mode = constants121[5];
                frameIndex = constants121[1];
                attackPhase = constants121[1];
                swingOffset = constants121[1];
            }
        }
    }

    /*
     * Starts an attack on the given creature; the first animation frame depends on the unit type.
     */
    public final void setAnchor(Creature anchor) {
        // Marks the unit as attacking and zeroes attackPhase, so the next update call takes the
        // attack branch against the new anchor.
        attacking = constants121[4] != 0;
        this.anchor = anchor;
        attackPhase = constants121[1];
        swingOffset = constants121[1];
        mode = constants121[3];
        // The starting frame is picked by the first list that contains typeIndex: types [66] and
        // [67] start at constants121[1]; [55], [68], [58] and [56] at constants121[7]; [142] to
        // [145] at constants121[5]; [57] at constants121[9]; [72] to [77] except [73] at
        // constants121[3]; [73], [80] and [88] at constants121[2].
        if (notEqual(typeIndex, constants121[66]) && notEqual(typeIndex, constants121[67])) {
            if (notEqual(typeIndex, constants121[55]) && notEqual(typeIndex, constants121[68])
                    && notEqual(typeIndex, constants121[58]) && notEqual(typeIndex, constants121[56])) {
                if (notEqual(typeIndex, constants121[142]) && notEqual(typeIndex, constants121[143])
                        && notEqual(typeIndex, constants121[144]) && notEqual(typeIndex, constants121[145])) {
                    if (isEqual(typeIndex, constants121[57])) {
                        frameIndex = constants121[9];
                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else if (notEqual(typeIndex, constants121[72]) && notEqual(typeIndex, constants121[74])
                            && notEqual(typeIndex, constants121[75]) && notEqual(typeIndex, constants121[77])
                            && notEqual(typeIndex, constants121[76])) {
                        if (notEqual(typeIndex, constants121[73]) && notEqual(typeIndex, constants121[80])
                                && notEqual(typeIndex, constants121[88])) {
                            // Of this list, types equal to [55], [57], [68] or [56] were already
                            // matched by an earlier branch, so only the others reach initialFrame;
                            // every unlisted type starts at constants121[1].
                            if (notEqual(typeIndex, constants121[87]) && notEqual(typeIndex, constants121[55])
                                    && notEqual(typeIndex, constants121[57]) && notEqual(typeIndex, constants121[68])
                                    && notEqual(typeIndex, constants121[56]) && notEqual(typeIndex, constants121[89])) {
                                frameIndex = constants121[1];
                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            } else {
                                frameIndex = initialFrame(World.stage);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            frameIndex = constants121[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else {
                        frameIndex = constants121[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    frameIndex = constants121[5];
                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) {
                        return;
                    }
                }
            } else {
                frameIndex = constants121[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) {
                    return;
                }
            }
        } else {
            frameIndex = constants121[1];
        }
        // Reset only for tidiness between attacks, since both update methods overwrite animRow
        // with animation before using it.
        animRow = constants121[1];
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Comparison helper behind the type matching in setAnchor and the frame and kind checks in the
     * update methods.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }
}
