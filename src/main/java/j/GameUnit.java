/*
 * Drives one unit's attack cycle. setTarget or reset sets up the fields, and then one of the two
 * update routines is called each tick. Each routine moves through two phases chosen by animIndex.
 * In the attack phase the unit turns toward its destination, steps frameIndex through the
 * frames[typeIndex].frameRows row chosen by animSpeed, spawns an Effect or launches a Missile on a
 * late frame, and may drift toward the destination; leaving the range band around the anchor
 * switches to the return phase. The return phase eases posX and posY back to anchorX and anchorY
 * and, once close, restores mode and clears the frame and bob state. Nearly every literal comes
 * from the shared constants table, so read branches against those entries rather than as plain
 * numbers.
 */
package j;

/**
 * A unit that plays its attack animation against a target and then walks back
 * to its anchor position.
 */
public final class GameUnit extends BaseEntity {
    /**
     * Indexes frames for animation rows, walk flag and range, and, offset by constants[55],
     * indexes frameTables.
     */
    public int typeIndex;
    public int stateValue;
    private byte facing;
    public boolean active;
    private short effectType;
    public short boxSize;
    /**
     * Phase selector for the update routines: zero means the attack phase, and a value equal to
     * constants[4] means the return phase.
     */
    private int animIndex;
    private static long lastTick;
    /**
     * Position within the current attack row. It advances by constants[4] on each accelerating
     * tick and is set back to constants[1] once it reaches the row length.
     */
    private int frameIndex;
    /**
     * Destination source for updateTowardLinked; it is dropped when an attack row finishes.
     */
    private GameUnit followTarget;
    /**
     * Instance field initializers such as this one index constants, which works because the static
     * block runs before any instance is built.
     */
    public int direction = GameUnit.constants[4];
    public Actor linkedActor;
    public int counter;
    private long elapsedMillis;
    private int moveTimer;
    private int cursor;
    private boolean collidedRight;
    public int posY;
    public int baseY;
    private byte animGroup;
    public int anchorY;
    private boolean hitLeft;
    public int bodyHeight;
    public short height;
    public boolean airborne;
    private DataNode children;
    public int mode;
    public boolean grounded;
    public int posX;
    public short phase;
    public static DataNode sharedNode;
    private static Controller sharedController;
    private HitArea hitBox;
    /**
     * Row index into frameRows for the attack animation; it is copied into animIndex2 on every
     * attacking tick.
     */
    private byte animSpeed;
    public int attackPower;
    private int animId;
    private int attackTimer;
    private Actor target;
    private static int[] constants;
    private long startTime;
    public boolean active2;
    public boolean accelerating;
    public boolean blocked;
    public static Actor playerRef;
    private int startFrame = GameUnit.constants[4];
    /**
     * Takes precedence over followTarget as the destination in updateTowardLinked; it is cleared
     * with followTarget when a row finishes.
     */
    private Actor attachedActor;
    private int animIndex2;
    /**
     * Home position. The attack phase ends once posX leaves anchorX plus or minus range, and the
     * return phase eases back here.
     */
    public int anchorX;
    public boolean dirty;
    private static byte[][] animBytes;
    private static byte[][] frameBytes;
    public int delay;
    /**
     * Per-type data indexed by typeIndex: frameRows holds rows of animation ids, walkFlag enables
     * movement and range bounds the band around anchorX.
     */
    public static UnitType[] frames;
    private int bobOffset;
    public int barWidth;
    public Actor lastTarget;
    private static byte[][] frameTables;
    public boolean marked;
    private boolean armed;
    private static String[] texts;

    static {
        // Runs once at class load, ahead of any constructor, so the static tables are set up
        // before instances read them.
        Static.regClass(232);
        initStatics();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Byte from the extra frame table of this unit type, wrapping the index; falls back to a constant on error.
    private int frameByteAt(int index) {
        try {
            // The modulo wraps an index past the row end; for example, index 7 on a 5-byte row
            // reads entry 2. A negative index, such as -3 giving -3, or a missing row lands in the
            // catch instead.
            int wrapped = index % frameTables[typeIndex - constants[55]].length;
            return frameTables[typeIndex - constants[55]][wrapped];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Restarts counter and startTime. Only when lastTarget is null does it also reset mode, the
     * timers and bobOffset, and it puts animIndex at constants[146] rather than either update
     * phase.
     */
    public final void reset() {
        counter = constants[1];
        startTime = System.currentTimeMillis();
        // With a lastTarget present only active changes, so the current phase, mode and timers
        // carry on.
        if (isNotNull((Object) lastTarget)) {
            active = constants[4] != 0;
            "".length();
            if (" ".length()
                    == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            active = constants[4] != 0;
            counter = constants[1];
            mode = constants[4];
            animIndex = constants[146];
            // bobOffset is derived from the negated facing shifted left by constants[5], so it
            // depends only on direction.
            bobOffset = -direction << constants[5];
            attackTimer = constants[1];
        }
    }

    // Plays the attack animation against the target actor, then walks back to the anchor.
    private void updateTowardTarget() {
        // Attack phase. The destination is read from target on every tick, so a moving target is
        // followed; target must be non-null because its x and y are read directly.
        if (isZero(animIndex)) {
            int startX = constants[1];
            int startY = constants[1];
            int destX = target.x;
            int destY = target.y;
            animIndex2 = animSpeed;
            int newDirection;
            // A destination at or left of posX gives facing constants[1], and one strictly to the
            // right gives constants[4], so an equal x takes the first facing.
            if (atLeast(posX, destX)) {
                newDirection = constants[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                newDirection = constants[4];
            }
            direction = newDirection;
            // When accelerating is off, frames do not advance and the else branch below spawns an
            // Effect on every tick instead.
            if (isNonZero(accelerating ? 1 : 0)) {
                frameIndex += constants[4];
                // Checked right after the increment, so frameIndex is back in range before animId
                // reads the row. Reaching the row length ends the attack: mode becomes
                // constants[5], both links are dropped, and the phase and bob offset are reset.
                if (atLeast(frameIndex, frames[typeIndex].frameRows[animIndex2].length)) {
                    frameIndex = constants[1];
                    mode = constants[5];
                    followTarget = null;
                    attachedActor = null;
                    animIndex = constants[1];
                    bobOffset = constants[1];
                }
                // The hit fires on the frame equal to the row length minus constants[4]. animGroup
                // zero spawns an Effect; group constants[4] with an effectType above constants[54]
                // launches a Missile; any other group spawns nothing.
                if (isEqual(frameIndex, frames[typeIndex].frameRows[animIndex2].length - constants[4])) {
                    if (isZero(animGroup)) {
                        short type = this.effectType;
                        int amount = constants[4];
                        int facingFlag;
                        if (isZero(direction)) {
                            facingFlag = constants[54];
                            "".length();
                            if (((0x1a ^ 0x2e) & ~(0x9e ^ 0xaa)) > "   ".length()) {
                                return;
                            }
                        } else {
                            facingFlag = constants[4];
                        }
                        Effect.spawn(type, destX, destY, amount, (byte) facingFlag);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (isEqual(animGroup, constants[4]) && greaterThan(this.effectType, constants[54])) {
                        short type = this.effectType;
                        int layer = constants[4];
                        int power = constants[54];
                        int facingFlag;
                        if (isZero(direction)) {
                            facingFlag = constants[54];
                            "".length();
                            if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
                                return;
                            }
                        } else {
                            facingFlag = constants[4];
                        }
                        Missile.launch(type, destX, destY, (byte) layer, (short) power, facingFlag);
                    }
                }
                // animSpeed equals animIndex2 here, so the wrap above keeps this read inside the
                // row.
                animId = frames[typeIndex].frameRows[animSpeed][frameIndex];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            } else {
                short type = this.effectType;
                int amount = constants[4];
                int facingFlag;
                if (isZero(direction)) {
                    facingFlag = constants[54];
                    "".length();
                    if (((0x1d ^ 0x32) & ~(0x2f ^ 0)) > 0) {
                        return;
                    }
                } else {
                    facingFlag = constants[4];
                }
                Effect.spawn(type, destX, destY, amount, (byte) facingFlag);
            }
            // Drifts by a fraction of the remaining gap only when the type walks, the unit is
            // grounded rather than airborne, and both blocked and marked are set. Integer division
            // means a gap smaller in size than constants[3] gives no step.
            if (isNonZero(frames[typeIndex].walkFlag) && isZero(airborne ? 1 : 0) && isNonZero(blocked ? 1 : 0)
                    && isNonZero(marked ? 1 : 0)) {
                posX += (destX - posX) / constants[3];
            }
            // Leaving the band on either side switches to the return phase. The left-side check
            // returns early, but it is the last step anyway, so both sides behave the same.
            if (greaterThan(posX, anchorX + frames[typeIndex].range)) {
                animIndex = constants[4];
            }
            if (lessThan(posX, anchorX - frames[typeIndex].range)) {
                animIndex = constants[4];
                return;
            }
        } else if (isEqual(animIndex, constants[4])) {
            // Uses the opposite flag test to the approach: it walks back only when blocked and
            // marked are both clear. Each tick covers a constants[2] fraction of the gap on both
            // axes, rounded toward zero.
            if (isNonZero(frames[typeIndex].walkFlag) && isZero(airborne ? 1 : 0) && isZero(blocked ? 1 : 0)
                    && isZero(marked ? 1 : 0)) {
                posX += (anchorX - posX) / constants[2];
                this.posY += (anchorY - this.posY) / constants[2];
            }
            // The cycle ends only when both gaps are below constants[6]. Mode returns to
            // constants[5] and the frame, phase and bob state are cleared.
            if (lessThan(MathUtil.abs(anchorX - posX), constants[6])
                    && lessThan(MathUtil.abs(anchorY - this.posY), constants[6])) {
                mode = constants[5];
                frameIndex = constants[1];
                animIndex = constants[1];
                bobOffset = constants[1];
            }
        }
    }

    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean greaterThan(int i, int i1) {
        return i > i1;
    }

    // Plays the attack animation against the followed unit or attached actor, then walks back to the anchor.
    private void updateTowardLinked() {
        // Same two-phase cycle as updateTowardTarget. With neither followTarget nor attachedActor
        // set, destX and destY stay at constants[1]; with both set, attachedActor wins because it
        // is read second.
        if (isZero(animIndex)) {
            int destX = constants[1];
            int destY = constants[1];
            if (isNotNull(followTarget)) {
                destX = followTarget.posX;
                destY = followTarget.posY;
            }
            if (isNotNull((Object) attachedActor)) {
                destX = attachedActor.x;
                destY = attachedActor.y;
            }
            animIndex2 = animSpeed;
            int newDirection;
            if (atLeast(posX, destX)) {
                newDirection = constants[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                newDirection = constants[4];
            }
            direction = newDirection;
            // There is no else branch here, so without accelerating nothing is spawned and animId
            // keeps its last value.
            if (isNonZero(accelerating ? 1 : 0)) {
                frameIndex += constants[4];
                if (atLeast(frameIndex, frames[typeIndex].frameRows[animIndex2].length)) {
                    frameIndex = constants[1];
                    mode = constants[5];
                    followTarget = null;
                    attachedActor = null;
                    animIndex = constants[1];
                    bobOffset = constants[1];
                }
                // The hit frame here is the row length minus constants[5]. For group zero, an
                // effectType equal to constants[54] is replaced by constants[172] as the Effect
                // kind.
                if (isEqual(frameIndex, frames[typeIndex].frameRows[animIndex2].length - constants[5])) {
                    if (isZero(animGroup)) {
                        int kind;
                        if (isEqual(this.effectType, constants[54])) {
                            kind = constants[172];
                            "".length();
                            if ((0xd4 ^ 0x85 ^ (0x28 ^ 0x7d)) <= "   ".length()) {
                                return;
                            }
                        } else {
                            kind = this.effectType;
                        }
                        int effectX = destX;
                        int effectY = destY;
                        int amount = constants[4];
                        int facingFlag;
                        if (isZero(direction)) {
                            facingFlag = constants[54];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else {
                            facingFlag = constants[4];
                        }
                        Effect.spawn(kind, effectX, effectY, amount, (byte) facingFlag);
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    } else if (isEqual(animGroup, constants[4]) && greaterThan(this.effectType, constants[54])) {
                        short type = this.effectType;
                        int effectX = destX;
                        int effectY = destY;
                        int layer = constants[4];
                        int power = constants[54];
                        int facingFlag;
                        if (isZero(direction)) {
                            facingFlag = constants[54];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        } else {
                            facingFlag = constants[4];
                        }
                        Missile.launch(type, effectX, effectY, (byte) layer, (short) power, facingFlag);
                    }
                }
                animId = frames[typeIndex].frameRows[animSpeed][frameIndex];
            }
            // Approach drift follows the same rule as in updateTowardTarget: a constants[3]
            // fraction of the gap on x only.
            if (isNonZero(frames[typeIndex].walkFlag) && isZero(airborne ? 1 : 0) && isNonZero(blocked ? 1 : 0)
                    && isNonZero(marked ? 1 : 0)) {
                posX += (destX - posX) / constants[3];
            }
            if (greaterThan(posX, anchorX + frames[typeIndex].range)) {
                animIndex = constants[4];
            }
            if (lessThan(posX, anchorX - frames[typeIndex].range)) {
                animIndex = constants[4];
                return;
            }
        } else if (isEqual(animIndex, constants[4])) {
            // Return easing matches updateTowardTarget: both axes, a constants[2] fraction per
            // tick, only with blocked and marked clear.
            if (isNonZero(frames[typeIndex].walkFlag) && isZero(airborne ? 1 : 0) && isZero(blocked ? 1 : 0)
                    && isZero(marked ? 1 : 0)) {
                posX += (anchorX - posX) / constants[2];
                this.posY += (anchorY - this.posY) / constants[2];
            }
            if (lessThan(MathUtil.abs(anchorX - posX), constants[6])
                    && lessThan(MathUtil.abs(anchorY - this.posY), constants[6])) {
                mode = constants[5];
                frameIndex = constants[1];
                animIndex = constants[1];
                bobOffset = constants[1];
            }
        }
    }

    /**
     * Starts an attack cycle on the given actor. It sets active2, puts animIndex and bobOffset at
     * constants[1] and mode at constants[3], and then picks the starting frame from typeIndex.
     * followTarget and attachedActor are left as they were.
     */
    public final void setTarget(Actor target) {
        active2 = constants[4] != 0;
        this.target = target;
        animIndex = constants[1];
        bobOffset = constants[1];
        mode = constants[3];
        // The starting frame depends on the unit type.
        if (notEqual(typeIndex, constants[66]) && notEqual(typeIndex, constants[67])) {
            // The nested tests decide by the first matching group. Types [66] and [67] start at
            // constants[1]; [55], [68], [58] and [56] at constants[7]; [142] to [145] at
            // constants[5]; [57] at constants[9]; [72], [74], [75], [77] and [76] at constants[3];
            // [73], [80] and [88] at constants[2]; [87] and [89] go to pickFrame; everything else
            // starts at constants[1].
            if (notEqual(typeIndex, constants[55]) && notEqual(typeIndex, constants[68])
                    && notEqual(typeIndex, constants[58]) && notEqual(typeIndex, constants[56])) {
                if (notEqual(typeIndex, constants[142]) && notEqual(typeIndex, constants[143])
                        && notEqual(typeIndex, constants[144]) && notEqual(typeIndex, constants[145])) {
                    if (isEqual(typeIndex, constants[57])) {
                        frameIndex = constants[9];
                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else if (notEqual(typeIndex, constants[72]) && notEqual(typeIndex, constants[74])
                            && notEqual(typeIndex, constants[75]) && notEqual(typeIndex, constants[77])
                            && notEqual(typeIndex, constants[76])) {
                        if (notEqual(typeIndex, constants[73]) && notEqual(typeIndex, constants[80])
                                && notEqual(typeIndex, constants[88])) {
                            if (notEqual(typeIndex, constants[87]) && notEqual(typeIndex, constants[55])
                                    && notEqual(typeIndex, constants[57]) && notEqual(typeIndex, constants[68])
                                    && notEqual(typeIndex, constants[56]) && notEqual(typeIndex, constants[89])) {
                                frameIndex = constants[1];
                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            } else {
                                // For these types the starting frame depends on the current stage
                                // rather than a fixed entry.
                                frameIndex = pickFrame(Game.currentStage);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            frameIndex = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else {
                        frameIndex = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    frameIndex = constants[5];
                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) {
                        return;
                    }
                }
            } else {
                frameIndex = constants[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) {
                    return;
                }
            }
        } else {
            frameIndex = constants[1];
        }
        // Clearing animIndex2 last leaves the row index to be reloaded from animSpeed on the next
        // attacking tick.
        animIndex2 = constants[1];
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
