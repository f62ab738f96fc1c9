/*
 * Actor holds one game entity's position, animation frame and action phase, and runs a two-phase
 * action toward another object. setSource picks a starting frame from the actor's type and clears
 * the phase. updateSource or updateTarget is then stepped repeatedly: the actor faces the target,
 * advances through the type's tile row, spawns an effect or projectile on a fixed frame near the
 * row's end, and may close in on the target. Leaving a band around posY2 switches to a return
 * phase that eases the actor back toward (posY2, targetY) until it is close enough, then resets
 * the phase fields.
 */
package x;

public final class Actor extends Entity {
    /**
     * Index into the static animations array and, offset by constants[55], into animTable2, so it
     * must stay within both arrays' ranges.
     */
    public int type;
    public int height;
    private byte frameDelayBase;
    public boolean active;
    private short facing2;
    public short height2;
    /**
     * Action phase: the branch where isZero holds is the approach phase and constants[4] is the
     * return phase; any other value makes both update methods do nothing.
     */
    private int actionState;
    private static long startTime;
    /**
     * Position within the current tile row; both update methods wrap it to constants[1] once it
     * reaches the row length.
     */
    private int frameIndex;
    /**
     * Optional chase point for updateTarget; a non-null hitBox overrides it, and both are cleared
     * when the row wraps.
     */
    private Actor chaseTarget;
    /**
     * Facing, recomputed each approach step: constants[1] when the actor is at or right of its
     * target, constants[4] otherwise.
     */
    public int direction = Actor.constants[4];
    public MapObject hitBounds;
    public int groundDist;
    private long lastHitTime;
    private int elapsed;
    private int delayTimer;
    private boolean dead;
    public int posY;
    public int attackPower;
    /**
     * Chooses what the spawn frame emits: zero gives Effects.spawnWithStep, constants[4] gives
     * Projectiles.spawn, but only when facing2 exceeds constants[54].
     */
    private byte animSpeed;
    /**
     * Together with posY2 this is the home point the return phase eases the actor back to.
     */
    public int targetY;
    private boolean grounded;
    public int ammo;
    public short iconIndex;
    public boolean onGround;
    private ObjectList effects;
    public int state;
    public boolean facingLeft;
    public int posX;
    public short layer;
    public static ObjectList allActors;
    private static DataCache dataCache;
    private HitPoint hitPoint;
    private byte frameRate;
    public int proposedDx;
    private int animIndex2;
    private int cooldown;
    /**
     * Source object read by updateSource; it is dereferenced without a null check, so setSource
     * must have supplied one before that phase runs.
     */
    private MapObject effectTarget;
    private static int[] constants;
    private long elapsed4;
    public boolean pending;
    public boolean active2;
    public boolean grounded2;
    public static MapObject defaultSprite;
    private int frameDelay = Actor.constants[4];
    private MapObject hitBox;
    private int frameSetIndex;
    /**
     * Home X: the approach phase ends once posX leaves the band posY2 ± the type's count, and the
     * return phase eases posX back to it.
     */
    public int posY2;
    public boolean blocked;
    private static byte[][] animTable;
    private static byte[][] collisionTable;
    public int pose;
    /**
     * Per-type animation data indexed by type; tileRows, flags and count are read from the entry
     * each step.
     */
    public static ActorType[] animations;
    private int angleBase;
    public int capacity;
    public MapObject collider;
    private static byte[][] animTable2;
    public boolean alert;
    private boolean alive;
    private static String[] strings;

    static {
        // Static initialisation runs before any constructor, so the constants table is filled
        // before the direction and frameDelay initialisers read it.
        Static.regClass(232);
        initStatic();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Looks up a per-type table entry, wrapping the index; falls back on any lookup failure.
    private int tableValue(int index) {
        try {
            // The remainder keeps the sign of index: with a row of length 5, index 7 gives 2, but
            // index -3 gives -3 and throws, so the catch returns constants[1]. A type below
            // constants[55] or beyond the table also lands there.
            int wrapped = index % animTable2[type - constants[55]].length;
            return animTable2[type - constants[55]][wrapped];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Marks the actor active and records the wall-clock start in elapsed4. Only when there is no
     * collider does it also reset state, cooldown and phase, starting the phase at constants[146].
     */
    public final void activate() {
        groundDist = constants[1];
        elapsed4 = System.currentTimeMillis();
        if (isNotNull(collider)) {
            active = constants[4] != 0;
            "".length();
            if (" ".length()
                    == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            active = constants[4] != 0;
            groundDist = constants[1];
            state = constants[4];
            actionState = constants[146];
            // Negates direction and multiplies it by two to the power of constants[5], so the
            // angle base flips sign with facing.
            angleBase = -direction << constants[5];
            cooldown = constants[1];
        }
    }

    private void updateSource() {
        // Approach phase: the target point is always effectTarget's position, unlike updateTarget,
        // which chooses between two optional objects.
        if (isZero(actionState)) {
            int x = constants[1];
            int y = constants[1];
            int sourceX = effectTarget.posX;
            int sourceY = effectTarget.posY;
            // The row is set from frameRate each step, so the later lookup via frameRate reads the
            // same row as the length checks.
            frameSetIndex = frameRate;
            int newDirection;
            if (atLeast(posX, sourceX)) {
                newDirection = constants[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                newDirection = constants[4];
            }
            direction = newDirection;
            // Frames advance only while active2 is set; otherwise the effect is spawned on every
            // call with no frame gating.
            if (isNonZero(active2 ? 1 : 0)) {
                frameIndex += constants[4];
                // The wrap check runs before the spawn check, so the spawn can never fire on an
                // index equal to the row length; wrapping also ends the action and clears both
                // chase targets.
                if (atLeast(frameIndex, animations[type].tileRows[frameSetIndex].length)) {
                    frameIndex = constants[1];
                    state = constants[5];
                    chaseTarget = null;
                    hitBox = null;
                    actionState = constants[1];
                    angleBase = constants[1];
                }
                // Spawns on the last frame of the row (length minus constants[4]); updateTarget
                // uses length minus constants[5] instead.
                if (isEqual(frameIndex, animations[type].tileRows[frameSetIndex].length - constants[4])) {
                    if (isZero(animSpeed)) {
                        short kind = this.facing2;
                        int amount = constants[4];
                        int flip;
                        // The flip byte mirrors facing: constants[54] when direction is zero,
                        // constants[4] otherwise.
                        if (isZero(direction)) {
                            flip = constants[54];
                            "".length();
                            if (((0x1a ^ 0x2e) & ~(0x9e ^ 0xaa)) > "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        Effects.spawnWithStep(kind, sourceX, sourceY, amount, (byte) flip);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (isEqual(animSpeed, constants[4]) && isGreater(this.facing2, constants[54])) {
                        short kind = this.facing2;
                        int amount = constants[4];
                        int limit = constants[54];
                        int flip;
                        if (isZero(direction)) {
                            flip = constants[54];
                            "".length();
                            if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        Projectiles.spawn(kind, sourceX, sourceY, (byte) amount, (short) limit, flip);
                    }
                }
                // Cached tile index for the frame just reached, taken after any wrap so it stays
                // in range.
                animIndex2 = animations[type].tileRows[frameRate][frameIndex];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            } else {
                short kind = this.facing2;
                int amount = constants[4];
                int flip;
                if (isZero(direction)) {
                    flip = constants[54];
                    "".length();
                    if (((0x1d ^ 0x32) & ~(0x2f ^ 0)) > 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                Effects.spawnWithStep(kind, sourceX, sourceY, amount, (byte) flip);
            }
            // Closes in only for types with nonzero flags, while not onGround but grounded2 and
            // alert are set. Integer division truncates toward zero, so once the gap is smaller
            // than constants[3] the step is zero and the actor stops short.
            if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isNonZero(grounded2 ? 1 : 0) && isNonZero(alert ? 1 : 0)) {
                posX += (sourceX - posX) / constants[3];
            }
            // Leaving the band posY2 ± count on either side ends the approach and starts the
            // return phase on the next call.
            if (isGreater(posX, posY2 + animations[type].count)) {
                actionState = constants[4];
            }
            if (isLessThan(posX, posY2 - animations[type].count)) {
                actionState = constants[4];
                return;
            }
        } else if (isEqual(actionState, constants[4])) {
            // The return move needs the opposite flag pattern to the approach move: grounded2 and
            // alert both clear.
            if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isZero(grounded2 ? 1 : 0) && isZero(alert ? 1 : 0)) {
                posX += (posY2 - posX) / constants[2];
                this.posY += (targetY - this.posY) / constants[2];
            }
            // Return completes only when both axes are within constants[6] of home; then the
            // phase, frame and angle are reset so a new action can start.
            if (isLessThan(MathUtil.absolute(posY2 - posX), constants[6]) && isLessThan(MathUtil.absolute(targetY - this.posY), constants[6])) {
                state = constants[5];
                frameIndex = constants[1];
                actionState = constants[1];
                angleBase = constants[1];
            }
        }
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Same two-phase logic as updateSource, but the target point is taken from chaseTarget and
     * then hitBox, the later one winning. With both null, the point stays at (constants[1],
     * constants[1]).
     */
    private void updateTarget() {
        if (isZero(actionState)) {
            int x = constants[1];
            int y = constants[1];
            if (isNotNull(chaseTarget)) {
                x = chaseTarget.posX;
                y = chaseTarget.posY;
            }
            if (isNotNull(hitBox)) {
                x = hitBox.posX;
                y = hitBox.posY;
            }
            frameSetIndex = frameRate;
            int newDirection;
            if (atLeast(posX, x)) {
                newDirection = constants[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                newDirection = constants[4];
            }
            direction = newDirection;
            if (isNonZero(active2 ? 1 : 0)) {
                frameIndex += constants[4];
                if (atLeast(frameIndex, animations[type].tileRows[frameSetIndex].length)) {
                    frameIndex = constants[1];
                    state = constants[5];
                    chaseTarget = null;
                    hitBox = null;
                    actionState = constants[1];
                    angleBase = constants[1];
                }
                // Fires one frame earlier than updateSource does, at length minus constants[5].
                if (isEqual(frameIndex, animations[type].tileRows[frameSetIndex].length - constants[5])) {
                    if (isZero(animSpeed)) {
                        int kind;
                        // A facing2 equal to constants[54] is replaced by constants[172] as the
                        // effect kind; any other value is passed through.
                        if (isEqual(this.facing2, constants[54])) {
                            kind = constants[172];
                            "".length();
                            if ((0xd4 ^ 0x85 ^ (0x28 ^ 0x7d)) <= "   ".length()) {
                                return;
                            }
                        } else {
                            kind = this.facing2;
                        }
                        int spawnX = x;
                        int spawnY = y;
                        int amount = constants[4];
                        int flip;
                        if (isZero(direction)) {
                            flip = constants[54];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        Effects.spawnWithStep(kind, spawnX, spawnY, amount, (byte) flip);
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    } else if (isEqual(animSpeed, constants[4]) && isGreater(this.facing2, constants[54])) {
                        short kind = this.facing2;
                        int spawnX = x;
                        int spawnY = y;
                        int amount = constants[4];
                        int limit = constants[54];
                        int flip;
                        if (isZero(direction)) {
                            flip = constants[54];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        Projectiles.spawn(kind, spawnX, spawnY, (byte) amount, (short) limit, flip);
                    }
                }
                // Read after the wrap check, so frameIndex is always inside the row here.
                animIndex2 = animations[type].tileRows[frameRate][frameIndex];
            }
            if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isNonZero(grounded2 ? 1 : 0) && isNonZero(alert ? 1 : 0)) {
                posX += (x - posX) / constants[3];
            }
            if (isGreater(posX, posY2 + animations[type].count)) {
                actionState = constants[4];
            }
            if (isLessThan(posX, posY2 - animations[type].count)) {
                actionState = constants[4];
                return;
            }
        } else if (isEqual(actionState, constants[4])) {
            if (isNonZero(animations[type].flags) && isZero(onGround ? 1 : 0) && isZero(grounded2 ? 1 : 0) && isZero(alert ? 1 : 0)) {
                posX += (posY2 - posX) / constants[2];
                this.posY += (targetY - this.posY) / constants[2];
            }
            if (isLessThan(MathUtil.absolute(posY2 - posX), constants[6]) && isLessThan(MathUtil.absolute(targetY - this.posY), constants[6])) {
                state = constants[5];
                frameIndex = constants[1];
                actionState = constants[1];
                angleBase = constants[1];
            }
        }
    }

    /**
     * Sets pending, stores the source and clears the phase to constants[1]. It then chooses the
     * starting frame by type group, tested in order: the first matching group decides, and types
     * in no group start at constants[1]. frameSetIndex is always reset afterwards.
     */
    public final void setSource(MapObject mapObject) {
        pending = constants[4] != 0;
        this.effectTarget = mapObject;
        actionState = constants[1];
        angleBase = constants[1];
        state = constants[3];
        if (notEqual(type, constants[66]) && notEqual(type, constants[67])) {
            if (notEqual(type, constants[55]) && notEqual(type, constants[68]) && notEqual(type, constants[58]) && notEqual(type, constants[56])) {
                if (notEqual(type, constants[142]) && notEqual(type, constants[143]) && notEqual(type, constants[144]) && notEqual(type, constants[145])) {
                    if (isEqual(type, constants[57])) {
                        frameIndex = constants[9];
                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else if (notEqual(type, constants[72]) && notEqual(type, constants[74]) && notEqual(type, constants[75]) && notEqual(type, constants[77]) && notEqual(type, constants[76])) {
                        if (notEqual(type, constants[73]) && notEqual(type, constants[80]) && notEqual(type, constants[88])) {
                            // Types 55, 57, 68 and 56 were matched by earlier groups, so among
                            // types reaching this test only those equal to entries 87 and 89 take
                            // the facing-based frame.
                            if (notEqual(type, constants[87]) && notEqual(type, constants[55]) && notEqual(type, constants[57]) && notEqual(type, constants[68]) && notEqual(type, constants[56])
                                    && notEqual(type, constants[89])) {
                                frameIndex = constants[1];
                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            } else {
                                // Starting frame follows the global Game.facing through
                                // directionFrame, so these types open in the player's current
                                // direction.
                                frameIndex = directionFrame(Game.facing);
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
        frameSetIndex = constants[1];
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
