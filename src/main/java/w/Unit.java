/*
 * Unit is an Entity that walks toward a point, plays an attack animation and spawns projectiles or
 * effects on a chosen frame, then returns to its own target point. Every tuning number and id here
 * is read by index from the static constants table. The field hitStun picks the phase. While it is
 * zero, moveTowardTarget (aimed at the object from setEffect) or moveTowardLocation (aimed at
 * leader or grabbed) steps frames from definitions[animation]. When it equals constants[4], both
 * methods ease back to targetX/targetY and then reset state. setEffect must run before
 * moveTowardTarget, since that method reads effect's position without a null check.
 */
package w;

public final class Unit
extends Entity {
    /**
     * The object whose position moveTowardTarget aims at and spawns on. It is set only by
     * setEffect and is dereferenced without a null check.
     */
    private GameObject effect;
    public GameObject destination2;
    /**
     * The unit whose position moveTowardLocation aims at, unless grabbed is also set. Both are
     * cleared when the attack row runs out.
     */
    private Unit leader;
    private GameObject grabbed;
    private long lastHitTime;
    private long accumulator;
    private static long globalTime;
    public GameObject destination;
    public static GameObject emptyLocation;
    private short animSpeed;
    /**
     * Phase selector for both move methods. Zero means attacking and animating. constants[4] means
     * returning to targetX/targetY. Leaving the band of targetX plus or minus
     * definitions[animation].count switches it to the return value.
     */
    private int hitStun;
    private boolean hitLeft;
    public int height;
    /**
     * Indexed by animation. rows[animKind] is the frame sequence, count is the horizontal leeway
     * around targetX, and a non-zero flags value allows the unit to move.
     */
    public static UnitDefinition[] definitions;
    public int state;
    /**
     * One row per animation id, offset by constants[55]. Read through packedValue, which wraps the
     * index.
     */
    private static byte[][] packedData;
    private static byte[][] frameData;
    private static byte[][] hitData;
    private int facingDelta;
    public int health;
    public int targetX;
    public int posX;
    public int targetY;
    public int posY;
    public boolean active;
    public int facing = Unit.constants[4];
    private int startFrame = Unit.constants[4];
    public int elevation;
    public int attackRange;
    public int attackDelay;
    public int rotation;
    public int animation;
    private int animKind;
    private byte animCount;
    private int frameIndex;
    private int currentFrame;
    public short layer;
    public short frameDelay;
    public short priority;
    private byte animPhase;
    private byte airState;
    public boolean attacking;
    public boolean selected;
    public int anchorY;
    public boolean running;
    public boolean inWater;
    public boolean blocked;
    public boolean fired;
    /**
     * The shared table of ids, frame numbers, divisors and flag values read by index everywhere in
     * this class.
     */
    private static int[] constants;
    private int timer;
    private int fallTimer;
    private static String[] messages;
    private int counter;
    private boolean dead;
    public boolean active2;
    private boolean dirty;
    private Graphic model;
    private Route route;
    public static Graphic font;
    private static Resource attachment;

    /**
     * Always resets attackDelay and stamps lastHitTime with wall-clock milliseconds. Without a
     * destination it also resets state, hitStun, fallTimer and the facing offset, so that a later
     * update starts from a known phase.
     */
    public final void activate() {
        this.attackDelay = Unit.constants[1];
        this.lastHitTime = System.currentTimeMillis();
        if (Unit.isNotNull(this.destination)) {
            this.active = Unit.constants[4] != 0;
        } else {
            this.active = Unit.constants[4] != 0;
            this.attackDelay = Unit.constants[1];
            this.state = Unit.constants[4];
            this.hitStun = Unit.constants[146];
            // Unary minus binds before the shift, so the result is the negated facing multiplied
            // by 2 to the power constants[5]. In two's complement this equals -(facing <<
            // constants[5]).
            this.facingDelta = -this.facing << Unit.constants[5];
            this.fallTimer = Unit.constants[1];
        }
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    // Reads a byte from this unit type's packed row, wrapping the index around the row length.
    private int packedValue(int index) {
        try {
            // The modulo keeps a non-negative index inside the row. A negative index gives a
            // negative remainder and so an out-of-bounds access. That, an animation below
            // constants[55], or a missing row all land in the catch and yield constants[1].
            int offset = index % Unit.packedData[this.animation - Unit.constants[55]].length;
            return Unit.packedData[this.animation - Unit.constants[55]][offset];
        } catch (Exception exception) {
            return Unit.constants[1];
        }
    }

    /**
     * Runs one update step per call. Movement uses integer division, so every step truncates
     * toward zero.
     */
    private void moveTowardTarget() {
        if (Unit.isZero(this.hitStun)) {
            int baseX = Unit.constants[1];
            int baseY = Unit.constants[1];
            int targetPosX = this.effect.posX;
            int targetPosY = this.effect.posY;
            this.animKind = this.animCount;
            // facing becomes constants[1] when the unit stands at or right of the target (posX >=
            // target x), and constants[4] when it is to the left.
            this.facing = Unit.isAtLeast(this.posX, targetPosX) ? Unit.constants[1] : Unit.constants[4];
            // A running unit advances one frame per call. A unit that is not running spawns a
            // projectile on every call, without animating.
            if (Unit.isNonZero(this.running ? 1 : 0)) {
                this.frameIndex += Unit.constants[4];
                // Running past the end of the row ends the attack: the frame index rewinds, state
                // becomes constants[5], the targets are cleared and the phase goes back to zero.
                if (Unit.isAtLeast(this.frameIndex, Unit.definitions[this.animation].rows[this.animKind].length)) {
                    this.frameIndex = Unit.constants[1];
                    this.state = Unit.constants[5];
                    this.leader = null;
                    this.grabbed = null;
                    this.hitStun = Unit.constants[1];
                    this.facingDelta = Unit.constants[1];
                }
                // Only the frame at row length minus constants[4] triggers a spawn. animPhase zero
                // fires a projectile, while animPhase constants[4] spawns an effect only when
                // animSpeed exceeds constants[54].
                if (Unit.isEqual(this.frameIndex, Unit.definitions[this.animation].rows[this.animKind].length - Unit.constants[4])) {
                    if (Unit.isZero(this.animPhase)) {
                        Projectiles.spawnWithSpeed(this.animSpeed, targetPosX, targetPosY, Unit.constants[4], Unit.isZero(this.facing) ? (byte)Unit.constants[54] : (byte)Unit.constants[4]);
                    } else if (Unit.isEqual(this.animPhase, Unit.constants[4]) && Unit.isGreater(this.animSpeed, Unit.constants[54])) {
                        Effects.spawn(this.animSpeed, targetPosX, targetPosY, (byte)Unit.constants[4], (short)Unit.constants[54], Unit.isZero(this.facing) ? Unit.constants[54] : Unit.constants[4]);
                    }
                }
                // This reads the row with animCount rather than animKind, but the earlier
                // assignment made the two equal, so it is the same row that was just
                // bounds-checked.
                this.currentFrame = Unit.definitions[this.animation].rows[this.animCount][this.frameIndex];
            } else {
                Projectiles.spawnWithSpeed(this.animSpeed, targetPosX, targetPosY, Unit.constants[4], Unit.isZero(this.facing) ? (byte)Unit.constants[54] : (byte)Unit.constants[4]);
            }
            // Horizontal creep toward the target by a 1/constants[3] share of the gap. Because of
            // truncation, a gap smaller in magnitude than constants[3] moves nothing.
            if (Unit.isNonZero(Unit.definitions[this.animation].flags) && Unit.isZero(this.active2 ? 1 : 0) && Unit.isNonZero(this.inWater ? 1 : 0) && Unit.isNonZero(this.blocked ? 1 : 0)) {
                this.posX += (targetPosX - this.posX) / Unit.constants[3];
            }
            // Leaving the band targetX plus or minus count on either side flips hitStun to the
            // return phase on the next call.
            if (Unit.isGreater(this.posX, this.targetX + Unit.definitions[this.animation].count)) {
                this.hitStun = Unit.constants[4];
            }
            if (Unit.isLess(this.posX, this.targetX - Unit.definitions[this.animation].count)) {
                this.hitStun = Unit.constants[4];
            }
        } else if (Unit.isEqual(this.hitStun, Unit.constants[4])) {
            // Return phase: both axes close a 1/constants[2] share of the remaining gap on each
            // call, so the steps shrink as the unit nears the target.
            if (Unit.isNonZero(Unit.definitions[this.animation].flags) && Unit.isZero(this.active2 ? 1 : 0) && Unit.isZero(this.inWater ? 1 : 0) && Unit.isZero(this.blocked ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Unit.constants[2];
                this.posY += (this.targetY - this.posY) / Unit.constants[2];
            }
            // The distance checks are strict and cover both axes. Arriving within constants[6]
            // resets state, frame and phase together.
            if (Unit.isLess(MathUtil.absValue(this.targetX - this.posX), Unit.constants[6]) && Unit.isLess(MathUtil.absValue(this.targetY - this.posY), Unit.constants[6])) {
                this.state = Unit.constants[5];
                this.frameIndex = Unit.constants[1];
                this.hitStun = Unit.constants[1];
                this.facingDelta = Unit.constants[1];
            }
        }
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * Mirrors moveTowardTarget, with three differences: the aim point comes from leader or
     * grabbed, the spawn frame sits one step earlier at row length minus constants[5], and nothing
     * spawns while the unit is not running.
     */
    private void moveTowardLocation() {
        if (Unit.isZero(this.hitStun)) {
            // With neither leader nor grabbed set, the aim point defaults to constants[1] on both
            // axes.
            int targetPosX = Unit.constants[1];
            int targetPosY = Unit.constants[1];
            if (Unit.isNotNull(this.leader)) {
                targetPosX = this.leader.posX;
                targetPosY = this.leader.posY;
            }
            // Checked after leader, so grabbed wins when both are set.
            if (Unit.isNotNull(this.grabbed)) {
                targetPosX = this.grabbed.posX;
                targetPosY = this.grabbed.posY;
            }
            this.animKind = this.animCount;
            this.facing = Unit.isAtLeast(this.posX, targetPosX) ? Unit.constants[1] : Unit.constants[4];
            if (Unit.isNonZero(this.running ? 1 : 0)) {
                this.frameIndex += Unit.constants[4];
                if (Unit.isAtLeast(this.frameIndex, Unit.definitions[this.animation].rows[this.animKind].length)) {
                    this.frameIndex = Unit.constants[1];
                    this.state = Unit.constants[5];
                    this.leader = null;
                    this.grabbed = null;
                    this.hitStun = Unit.constants[1];
                    this.facingDelta = Unit.constants[1];
                }
                if (Unit.isEqual(this.frameIndex, Unit.definitions[this.animation].rows[this.animKind].length - Unit.constants[5])) {
                    if (Unit.isZero(this.animPhase)) {
                        // An animSpeed equal to constants[54] is swapped for constants[172] as the
                        // projectile type. Any other value is passed through as is.
                        int projectileType = Unit.isEqual(this.animSpeed, Unit.constants[54]) ? Unit.constants[172] : this.animSpeed;
                        int spawnX = targetPosX;
                        int spawnY = targetPosY;
                        int spawnFlag = Unit.constants[4];
                        byte direction = Unit.isZero(this.facing) ? (byte)Unit.constants[54] : (byte)Unit.constants[4];
                        Projectiles.spawnWithSpeed(projectileType, spawnX, spawnY, spawnFlag, direction);
                    } else if (Unit.isEqual(this.animPhase, Unit.constants[4]) && Unit.isGreater(this.animSpeed, Unit.constants[54])) {
                        Effects.spawn(this.animSpeed, targetPosX, targetPosY, (byte)Unit.constants[4], (short)Unit.constants[54], Unit.isZero(this.facing) ? Unit.constants[54] : Unit.constants[4]);
                    }
                }
                this.currentFrame = Unit.definitions[this.animation].rows[this.animCount][this.frameIndex];
            }
            if (Unit.isNonZero(Unit.definitions[this.animation].flags) && Unit.isZero(this.active2 ? 1 : 0) && Unit.isNonZero(this.inWater ? 1 : 0) && Unit.isNonZero(this.blocked ? 1 : 0)) {
                this.posX += (targetPosX - this.posX) / Unit.constants[3];
            }
            if (Unit.isGreater(this.posX, this.targetX + Unit.definitions[this.animation].count)) {
                this.hitStun = Unit.constants[4];
            }
            if (Unit.isLess(this.posX, this.targetX - Unit.definitions[this.animation].count)) {
                this.hitStun = Unit.constants[4];
            }
        } else if (Unit.isEqual(this.hitStun, Unit.constants[4])) {
            if (Unit.isNonZero(Unit.definitions[this.animation].flags) && Unit.isZero(this.active2 ? 1 : 0) && Unit.isZero(this.inWater ? 1 : 0) && Unit.isZero(this.blocked ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Unit.constants[2];
                this.posY += (this.targetY - this.posY) / Unit.constants[2];
            }
            if (Unit.isLess(MathUtil.absValue(this.targetX - this.posX), Unit.constants[6]) && Unit.isLess(MathUtil.absValue(this.targetY - this.posY), Unit.constants[6])) {
                this.state = Unit.constants[5];
                this.frameIndex = Unit.constants[1];
                this.hitStun = Unit.constants[1];
                this.facingDelta = Unit.constants[1];
            }
        }
    }

    /**
     * Starts an attack on the given object: it marks the unit fired, resets the phase to zero,
     * sets state to constants[3] and chooses a starting frame from the animation id.
     */
    public final void setEffect(GameObject effect) {
        this.fired = Unit.constants[4] != 0;
        this.effect = effect;
        this.hitStun = Unit.constants[1];
        this.facingDelta = Unit.constants[1];
        this.state = Unit.constants[3];
        // The groups are tested in order and the first match wins. An id listed in more than one
        // group, such as constants[55], takes the frame of the earlier group.
        if (!Unit.isDifferent(this.animation, Unit.constants[66]) || !Unit.isDifferent(this.animation, Unit.constants[67])) {
            this.frameIndex = Unit.constants[1];
        } else if (!Unit.isDifferent(this.animation, Unit.constants[55]) || !Unit.isDifferent(this.animation, Unit.constants[68]) || !Unit.isDifferent(this.animation, Unit.constants[58]) || !Unit.isDifferent(this.animation, Unit.constants[56])) {
            this.frameIndex = Unit.constants[7];
        } else if (!Unit.isDifferent(this.animation, Unit.constants[142]) || !Unit.isDifferent(this.animation, Unit.constants[143]) || !Unit.isDifferent(this.animation, Unit.constants[144]) || !Unit.isDifferent(this.animation, Unit.constants[145])) {
            this.frameIndex = Unit.constants[5];
        } else if (Unit.isEqual(this.animation, Unit.constants[57])) {
            this.frameIndex = Unit.constants[9];
        } else if (!Unit.isDifferent(this.animation, Unit.constants[72]) || !Unit.isDifferent(this.animation, Unit.constants[74]) || !Unit.isDifferent(this.animation, Unit.constants[75]) || !Unit.isDifferent(this.animation, Unit.constants[77]) || !Unit.isDifferent(this.animation, Unit.constants[76])) {
            this.frameIndex = Unit.constants[3];
        } else if (!Unit.isDifferent(this.animation, Unit.constants[73]) || !Unit.isDifferent(this.animation, Unit.constants[80]) || !Unit.isDifferent(this.animation, Unit.constants[88])) {
            this.frameIndex = Unit.constants[2];
        } else if (!Unit.isDifferent(this.animation, Unit.constants[87]) || !Unit.isDifferent(this.animation, Unit.constants[55]) || !Unit.isDifferent(this.animation, Unit.constants[57]) || !Unit.isDifferent(this.animation, Unit.constants[68]) || !Unit.isDifferent(this.animation, Unit.constants[56]) || !Unit.isDifferent(this.animation, Unit.constants[89])) {
            // This group takes a stage-dependent start frame from pickFrame and GameState.stage
            // instead of a fixed one.
            this.frameIndex = this.pickFrame(GameState.stage);
        } else {
            this.frameIndex = Unit.constants[1];
        }
        // The row selector goes back to constants[1]. Both move methods overwrite it with
        // animCount on their first zero-phase call anyway.
        this.animKind = Unit.constants[1];
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    static {
        // Runs once, when the class is first initialized: it registers the class under id 232 and
        // then runs cinitclone before any instance reads the static tables.
        Static.regClass(232);
        Unit.cinitclone();
    }
}
