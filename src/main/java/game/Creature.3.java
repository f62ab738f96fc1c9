/*
 * Drives one creature's attack cycle: it steps a frame counter through a row of its type's frame
 * table, fires a projectile or effect near the end of that row, and moves the creature toward a
 * target or back to its home point. setTarget starts a cycle by choosing a start frame from
 * animIndex and putting frameIndex in the heading state. updateFrame and updateFrameToTarget then
 * advance it each call. They differ only in where the target position comes from. reset restarts
 * the timing, and fully clears the attack state only when no anchorTarget is held.
 */
package game;

public final class Creature
        extends GameObject {
    public int animIndex;
    public int kind;
    private byte facing;
    public boolean active;
    private short effectId;
    public short jumpSpeed;
    // 0 while heading for the target, 1 while returning home
    private int frameIndex;
    private static long baseTime;
    private int frameCounter;
    /**
     * One of two possible target sources for updateFrameToTarget; it is cleared whenever the frame
     * row runs out.
     */
    private Creature chaseTarget;
    /**
     * Set to constants[1] when the creature is at or right of its target, else constants[4]; it
     * picks the facing passed to spawned projectiles and effects.
     */
    public int direction = Creature.constants[4];
    public Actor target;
    public int cooldown;
    private long timestamp;
    private int animPhase;
    private int animStep;
    private boolean hitWall;
    public int posY;
    public int clipIndex;
    private byte effectKind;
    public int homeY;
    private boolean finished;
    public int charIndex;
    public short damage;
    public boolean blocked;
    private Group owner;
    public int action;
    public boolean enraged;
    public int posX;
    public short attackPower;
    public static Group effects;
    private static Picture shadow;
    /**
     * Second target source for updateFrameToTarget; when both it and chaseTarget are set, this
     * one's position wins because it is read last.
     */
    private Route path;
    /**
     * Used as the row index into the type's frame table, copied into frameSetIndex each update so
     * the length check and the frame read use the same row.
     */
    private byte accel;
    public int level;
    private int frameIndex2;
    private int attackTimer;
    /**
     * Target whose position updateFrame aims at; set by setTarget.
     */
    private Actor anchor2;
    private static int[] constants;
    private long lastFrameTime;
    public boolean alive;
    public boolean chasing;
    public boolean advancing;
    public static Actor current;
    private int barWidth = Creature.constants[4];
    private Actor anchor3;
    private int frameSetIndex;
    public int homeX;
    public boolean active2;
    private static byte[][] byteRowsPrimary;
    private static byte[][] byteRowsSecondary;
    public int speed;
    public static CreatureType[] frameSets;
    private int baseY;
    public int range;
    public Actor anchorTarget;
    private static byte[][] byteRowsTertiary;
    public boolean pursuing;
    private boolean grounded;
    private static String[] strings;
    static {
        Static.regClass(232);
        Creature.cinitclone();
    }

    // Reads a byte from this creature type's row, wrapping the index; falls back on failure.
    private int rowValue(final int charCode) {
        try {
            final int column = charCode % Creature.byteRowsTertiary[this.animIndex - Creature.constants[55]].length;
            return Creature.byteRowsTertiary[this.animIndex - Creature.constants[55]][column];
        } catch (Exception ex) {
            return Creature.constants[1];
        }
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    /**
     * Always clears cooldown and stamps lastFrameTime with the current time. With no anchorTarget
     * it also resets action, frameIndex, baseY and attackTimer, and baseY is derived from the
     * current direction shifted left by constants[5].
     */
    public final void reset() {
        this.cooldown = Creature.constants[1];
        this.lastFrameTime = System.currentTimeMillis();
        if (isSet((Object) this.anchorTarget)) {
            this.active = (Creature.constants[4] != 0);
        } else {
            this.active = (Creature.constants[4] != 0);
            this.cooldown = Creature.constants[1];
            this.action = Creature.constants[4];
            this.frameIndex = Creature.constants[146];
            this.baseY = -this.direction << Creature.constants[5];
            this.attackTimer = Creature.constants[1];
        }
    }

    /**
     * Heading state aims at anchor2, which must be non-null here or the field read throws. The
     * frame counter advances only while chasing; when it reaches the row length, the attack state
     * is cleared and the counter wraps. A projectile or effect fires when the counter sits one
     * step (constants[4]) before the row end. When not chasing, a projectile is spawned on every
     * call instead.
     */
    private void updateFrame() {
        if (isZero(this.frameIndex)) {
            final int defaultX = Creature.constants[1];
            final int defaultY = Creature.constants[1];
            final int targetX = this.anchor2.posX;
            final int targetY = this.anchor2.posY;
            this.frameSetIndex = this.accel;
            this.direction = ((isAtLeast(this.posX, targetX)) ? Creature.constants[1] : Creature.constants[4]);
            if (isNonZero(this.chasing ? 1 : 0)) {
                this.frameCounter += Creature.constants[4];
                if (isAtLeast(this.frameCounter, Creature.frameSets[this.animIndex].rows[this.frameSetIndex].length)) {
                    this.frameCounter = Creature.constants[1];
                    this.action = Creature.constants[5];
                    this.chaseTarget = null;
                    this.anchor3 = null;
                    this.frameIndex = Creature.constants[1];
                    this.baseY = Creature.constants[1];
                }
                if (isEqual(this.frameCounter, Creature.frameSets[this.animIndex].rows[this.frameSetIndex].length - Creature.constants[4])) {
                    // effectKind selects the spawn: a directed projectile when zero, or an Effect
                    // when it equals constants[4] and effectId exceeds constants[54]; other kinds
                    // spawn nothing.
                    if (isZero(this.effectKind)) {
                        Projectile.spawnDirected(this.effectId, targetX, targetY, Creature.constants[4], (byte) (isZero(this.direction) ? Creature.constants[54] : Creature.constants[4]));
                    } else if (isEqual(this.effectKind, Creature.constants[4]) && isGreaterThan(this.effectId, Creature.constants[54])) {
                        Effect.spawn(this.effectId, targetX, targetY, (byte) Creature.constants[4], (short) Creature.constants[54], isZero(this.direction) ? Creature.constants[54] : Creature.constants[4]);
                    }
                }
                this.frameIndex2 = Creature.frameSets[this.animIndex].rows[this.accel][this.frameCounter];
            } else {
                Projectile.spawnDirected(this.effectId, targetX, targetY, Creature.constants[4], (byte) (isZero(this.direction) ? Creature.constants[54] : Creature.constants[4]));
            }
            // Closes a fraction of the horizontal gap per call using integer division, which
            // truncates toward zero. With divisor d, a gap of 3d+1 moves 3, and any gap smaller
            // than d moves nothing.
            if (isNonZero(Creature.frameSets[this.animIndex].height) && isZero(this.blocked ? 1 : 0) && isNonZero(this.advancing ? 1 : 0) && isNonZero(this.pursuing ? 1 : 0)) {
                this.posX += (targetX - this.posX) / Creature.constants[3];
            }
            // Leash: straying more than the type's layer value from homeX on either side switches
            // frameIndex to the returning state.
            if (isGreaterThan(this.posX, this.homeX + Creature.frameSets[this.animIndex].layer)) {
                this.frameIndex = Creature.constants[4];
            }
            if (isLessThan(this.posX, this.homeX - Creature.frameSets[this.animIndex].layer)) {
                this.frameIndex = Creature.constants[4];
            }
        } else if (isEqual(this.frameIndex, Creature.constants[4])) {
            // Returning movement needs the opposite flags from the heading step (not advancing,
            // not pursuing) and eases both axes toward home with divisor constants[2].
            if (isNonZero(Creature.frameSets[this.animIndex].height) && isZero(this.blocked ? 1 : 0) && isZero(this.advancing ? 1 : 0) && isZero(this.pursuing ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / Creature.constants[2];
                this.posY += (this.homeY - this.posY) / Creature.constants[2];
            }
            // Arrival needs both axes within constants[6] of home. On arrival, action, the counter
            // and baseY reset and frameIndex goes back to constants[1].
            if (isLessThan(MathUtil.abs(this.homeX - this.posX), Creature.constants[6]) && isLessThan(MathUtil.abs(this.homeY - this.posY), Creature.constants[6])) {
                this.action = Creature.constants[5];
                this.frameCounter = Creature.constants[1];
                this.frameIndex = Creature.constants[1];
                this.baseY = Creature.constants[1];
            }
        }
    }

    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    private static boolean isGreaterThan(final int lhs, final int rhs) {
        return lhs > rhs;
    }

    /**
     * Same state machine as updateFrame, but the target position comes from chaseTarget and then
     * anchor3, defaulting to constants[1] on both axes when neither is set. It also fires one step
     * earlier (row length minus constants[5]) and only while chasing.
     */
    private void updateFrameToTarget() {
        if (isZero(this.frameIndex)) {
            int targetX = Creature.constants[1];
            int targetY = Creature.constants[1];
            if (isSet(this.chaseTarget)) {
                targetX = this.chaseTarget.posX;
                targetY = this.chaseTarget.posY;
            }
            if (isSet((Object) this.anchor3)) {
                targetX = this.anchor3.posX;
                targetY = this.anchor3.posY;
            }
            this.frameSetIndex = this.accel;
            this.direction = ((isAtLeast(this.posX, targetX)) ? Creature.constants[1] : Creature.constants[4]);
            if (isNonZero(this.chasing ? 1 : 0)) {
                this.frameCounter += Creature.constants[4];
                if (isAtLeast(this.frameCounter, Creature.frameSets[this.animIndex].rows[this.frameSetIndex].length)) {
                    this.frameCounter = Creature.constants[1];
                    this.action = Creature.constants[5];
                    this.chaseTarget = null;
                    this.anchor3 = null;
                    this.frameIndex = Creature.constants[1];
                    this.baseY = Creature.constants[1];
                }
                if (isEqual(this.frameCounter, Creature.frameSets[this.animIndex].rows[this.frameSetIndex].length - Creature.constants[5])) {
                    if (isZero(this.effectKind)) {
                        // An effectId equal to constants[54] is replaced by constants[172] for the
                        // projectile.
                        Projectile.spawnDirected(isEqual(this.effectId, Creature.constants[54]) ? Creature.constants[172] : this.effectId, targetX, targetY, Creature.constants[4], (byte) (isZero(this.direction) ? Creature.constants[54] : Creature.constants[4]));
                    } else if (isEqual(this.effectKind, Creature.constants[4]) && isGreaterThan(this.effectId, Creature.constants[54])) {
                        Effect.spawn(this.effectId, targetX, targetY, (byte) Creature.constants[4], (short) Creature.constants[54], isZero(this.direction) ? Creature.constants[54] : Creature.constants[4]);
                    }
                }
                this.frameIndex2 = Creature.frameSets[this.animIndex].rows[this.accel][this.frameCounter];
            }
            if (isNonZero(Creature.frameSets[this.animIndex].height) && isZero(this.blocked ? 1 : 0) && isNonZero(this.advancing ? 1 : 0) && isNonZero(this.pursuing ? 1 : 0)) {
                this.posX += (targetX - this.posX) / Creature.constants[3];
            }
            if (isGreaterThan(this.posX, this.homeX + Creature.frameSets[this.animIndex].layer)) {
                this.frameIndex = Creature.constants[4];
            }
            if (isLessThan(this.posX, this.homeX - Creature.frameSets[this.animIndex].layer)) {
                this.frameIndex = Creature.constants[4];
            }
        } else if (isEqual(this.frameIndex, Creature.constants[4])) {
            if (isNonZero(Creature.frameSets[this.animIndex].height) && isZero(this.blocked ? 1 : 0) && isZero(this.advancing ? 1 : 0) && isZero(this.pursuing ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / Creature.constants[2];
                this.posY += (this.homeY - this.posY) / Creature.constants[2];
            }
            if (isLessThan(MathUtil.abs(this.homeX - this.posX), Creature.constants[6]) && isLessThan(MathUtil.abs(this.homeY - this.posY), Creature.constants[6])) {
                this.action = Creature.constants[5];
                this.frameCounter = Creature.constants[1];
                this.frameIndex = Creature.constants[1];
                this.baseY = Creature.constants[1];
            }
        }
    }

    /**
     * Marks the creature alive, stores the target in anchor2, and starts the heading state with
     * action constants[3]. The nested animIndex checks then choose the starting frame counter:
     * each group of types gets a fixed start value, some groups use selectDirection on the current
     * Game.tick, and all others start at constants[1].
     */
    public final void setTarget(final Actor target) {
        this.alive = (Creature.constants[4] != 0);
        this.anchor2 = target;
        this.frameIndex = Creature.constants[1];
        this.baseY = Creature.constants[1];
        this.action = Creature.constants[3];
        if (isNotEqual(this.animIndex, Creature.constants[66]) && isNotEqual(this.animIndex, Creature.constants[67])) {
            if (isNotEqual(this.animIndex, Creature.constants[55]) && isNotEqual(this.animIndex, Creature.constants[68]) && isNotEqual(this.animIndex, Creature.constants[58]) && isNotEqual(this.animIndex, Creature.constants[56])) {
                if (isNotEqual(this.animIndex, Creature.constants[142]) && isNotEqual(this.animIndex, Creature.constants[143]) && isNotEqual(this.animIndex, Creature.constants[144]) && isNotEqual(this.animIndex, Creature.constants[145])) {
                    if (isEqual(this.animIndex, Creature.constants[57])) {
                        this.frameCounter = Creature.constants[9];
                    } else if (isNotEqual(this.animIndex, Creature.constants[72]) && isNotEqual(this.animIndex, Creature.constants[74]) && isNotEqual(this.animIndex, Creature.constants[75]) && isNotEqual(this.animIndex, Creature.constants[77]) && isNotEqual(this.animIndex, Creature.constants[76])) {
                        if (isNotEqual(this.animIndex, Creature.constants[73]) && isNotEqual(this.animIndex, Creature.constants[80]) && isNotEqual(this.animIndex, Creature.constants[88])) {
                            if (isNotEqual(this.animIndex, Creature.constants[87]) && isNotEqual(this.animIndex, Creature.constants[55]) && isNotEqual(this.animIndex, Creature.constants[57]) && isNotEqual(this.animIndex, Creature.constants[68]) && isNotEqual(this.animIndex, Creature.constants[56]) && isNotEqual(this.animIndex, Creature.constants[89])) {
                                this.frameCounter = Creature.constants[1];
                            } else {
                                this.frameCounter = this.selectDirection(Game.tick);
                            }
                        } else {
                            this.frameCounter = Creature.constants[2];
                        }
                    } else {
                        this.frameCounter = Creature.constants[3];
                    }
                } else {
                    this.frameCounter = Creature.constants[5];
                }
            } else {
                this.frameCounter = Creature.constants[7];
            }
        } else {
            this.frameCounter = Creature.constants[1];
        }
        // The row is reset here, but updateFrame and updateFrameToTarget overwrite frameSetIndex
        // from accel on their next call.
        this.frameSetIndex = Creature.constants[1];
    }

    private static boolean isAtMost(final int lhs, final int rhs) {
        return lhs <= rhs;
    }

    private static boolean isEqual(final int lhs, final int rhs) {
        return lhs == rhs;
    }
}
