/*
 * Drives one animated unit's action and movement, using the shared static constants table and the
 * per-type animations array indexed by typeIndex. setOwner binds the unit to an owner actor and
 * picks a starting frameIndex from typeIndex groups, and initConstants resets the animation timing
 * fields. stepMovement and stepChase each run in two phases selected by animFrame. In the acting
 * phase they step through animations[typeIndex].frames[animRow], spawn a projectile or effect at a
 * fixed frame before the end, and glide toward the target. In the return phase they glide back to
 * (goalX, delay) until close enough to reset.
 */
package game;

public final class Unit extends Entity {
    public int typeIndex;
    public int levelRank;
    private byte animStep;
    public boolean flipped;
    private short animSpeed;
    public short burnCount;
    private int animFrame;
    private static long elapsed;
    private int frameIndex;
    private Unit followTarget;
    /**
     * Instance initializers read constants, so they depend on the static block having run before
     * any Unit is constructed.
     */
    public int direction = constants[4];
    public Actor anchor;
    public int animState;
    private long timestamp;
    private int lastResource;
    private int attackWindow;
    private boolean atMaxSize;
    public int posY;
    public int lastY;
    private byte moveDir;
    public int delay;
    private boolean active;
    public int speed;
    public short foodBonusDuration;
    public boolean airborne;
    private Region bounds;
    public int state;
    public boolean grounded;
    public int posX;
    public short burnDamagePerTick;
    public static Region buffer;
    private static Effect effect;
    private Collider collider;
    private byte actionType;
    public int barWidth;
    private int animFrame2;
    private int lastMode;
    private Actor owner;
    private static int[] constants;
    private long lastHitTime;
    public boolean drawn;
    public boolean flipX;
    public boolean burning;
    public static Actor sharedActor;
    private int baseDelay = constants[4];
    private Actor attacker;
    private int animRow;
    public int goalX;
    public boolean dying;
    private static byte[][] firstTables;
    private static byte[][] frameOffsets;
    public int extent;
    /**
     * Per-type animation data: frames rows, flagsByte as a glide switch, and level as the
     * half-width of the allowed window around goalX.
     */
    public static UnitType[] animations;
    private int velocityX;
    public int layer;
    public Actor contact;
    private static byte[][] effectBytes;
    public boolean alive;
    private boolean paused;
    private static String[] errorMessages;

    static {
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Reads row typeIndex - constants[55] with the index wrapped by its length; Java's % keeps the
     * sign, so i = -3 gives -3 and throws, and that or any other failure yields constants[1].
     */
    private int effectByte(int i) {
        try {
            int i7 = i % effectBytes[this.typeIndex - constants[55]].length;

            return effectBytes[this.typeIndex - constants[55]][i7];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    /**
     * Stamps lastHitTime on every call, but resets phase, state, frame and velocity only when no
     * contact actor is attached.
     */
    public final void initConstants() {
        this.animState = constants[1];
        this.lastHitTime = System.currentTimeMillis();

        if (isNotNull(this.contact)) {
            this.flipped = constants[4] != 0;

            "".length();
            if (" ".length()
                    == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            this.flipped = constants[4] != 0;
            this.animState = constants[1];
            this.state = constants[4];
            this.animFrame = constants[146];
            // The velocity is the negated direction shifted left, so its sign is always opposite
            // to direction.
            this.velocityX = -this.direction << constants[5];
            this.lastMode = constants[1];
        }
    }

    // Plays the action animation at the owner's position; once out of range, moves back to (goalX, delay).
    private void stepMovement() {
        // animFrame acts as a phase flag: zero is the acting phase near the owner, and
        // constants[4] is the return to (goalX, delay).
        if (isZero(this.animFrame)) {
            int i = constants[1];
            int i2 = constants[1];
            int i3 = this.owner.posX;
            int i4 = this.owner.posY;
            // animRow is taken from actionType here, so the later frames lookup using actionType
            // reads the same row.
            this.animRow = this.actionType;

            // Facing is set when the unit is left of the owner and cleared when posX is at or past
            // the owner's x.
            this.direction = constants[4];
            if (isAtLeast(this.posX, i3)) {
                this.direction = constants[1];
            }

            // Frames advance only while flipX is set; otherwise a projectile is spawned on every
            // call instead.
            if (isNonZero(this.flipX ? 1 : 0)) {
                this.frameIndex += constants[4];
                // Running past the last frame ends the action: state goes to constants[5], both
                // targets are dropped and the unit re-enters phase zero with no velocity.
                if (isAtLeast(this.frameIndex, animations[this.typeIndex].frames[this.animRow].length)) {
                    this.frameIndex = constants[1];
                    this.state = constants[5];
                    this.followTarget = null;
                    this.attacker = null;
                    this.animFrame = constants[1];
                    this.velocityX = constants[1];
                }

                // The spawn fires on a frame a fixed offset before the row's end. moveDir zero
                // fires a projectile, while moveDir constants[4] fires an effect only when
                // animSpeed exceeds constants[54].
                if (isEqual(this.frameIndex, animations[this.typeIndex].frames[this.animRow].length - constants[4])) {
                    if (isZero(this.moveDir)) {
                        ProjectileSpawner.spawnWithFrame(this.animSpeed, i3, i4, constants[4], (byte)(isZero(this.direction) ? constants[54] : constants[4]));

                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (isEqual(this.moveDir, constants[4]) && isGreater(this.animSpeed, constants[54])) {
                        EffectSpawner.spawn(this.animSpeed, i3, i4, (byte)constants[4], (short)constants[54], isZero(this.direction) ? constants[54] : constants[4]);
                    }
                }

                // Read after the wrap check, so frameIndex is always inside the row here.
                this.animFrame2 = animations[this.typeIndex].frames[this.actionType][this.frameIndex];

                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            } else {
                ProjectileSpawner.spawnWithFrame(this.animSpeed, i3, i4, constants[4], (byte)(isZero(this.direction) ? constants[54] : constants[4]));
            }

            // Moves a fraction of the remaining gap per call using integer division, which
            // truncates toward zero, so once the gap is smaller than the divisor the step becomes
            // zero.
            if (isNonZero(animations[this.typeIndex].flagsByte) && isZero(this.airborne ? 1 : 0) && isNonZero(this.burning ? 1 : 0) && isNonZero(this.alive ? 1 : 0)) {
                this.posX += (i3 - this.posX) / constants[3];
            }

            // Leaving the window goalX plus or minus level switches to the return phase; both
            // bounds use the same level value.
            if (isGreater(this.posX, this.goalX + animations[this.typeIndex].level)) {
                this.animFrame = constants[4];
            }
            if (isLessThan(this.posX, this.goalX - animations[this.typeIndex].level)) {
                this.animFrame = constants[4];
            }
        } else if (isEqual(this.animFrame, constants[4])) {
            // Unlike the acting glide, the homing glide requires burning and alive to both be
            // false.
            if (isNonZero(animations[this.typeIndex].flagsByte) && isZero(this.airborne ? 1 : 0) && isZero(this.burning ? 1 : 0) && isZero(this.alive ? 1 : 0)) {
                this.posX += (this.goalX - this.posX) / constants[2];
                this.posY += (this.delay - this.posY) / constants[2];
            }
            // Arrival needs both axis gaps under constants[6]; the truncating step can leave a
            // residual gap, and this tolerance is what ends the phase.
            if (isLessThan(MathUtil.abs(this.goalX - this.posX), constants[6]) && isLessThan(MathUtil.abs(this.delay - this.posY), constants[6])) {
                this.state = constants[5];
                this.frameIndex = constants[1];
                this.animFrame = constants[1];
                this.velocityX = constants[1];
            }
        }
    }

    private static boolean isAtLeast(int paramInt1, int paramInt2) {
        return paramInt1 >= paramInt2;
    }

    private static boolean isGreater(int paramInt1, int paramInt2) {
        return paramInt1 > paramInt2;
    }

    // Same as stepMovement, but aimed at the follow target or, if set, the attacker.
    private void stepChase() {
        // Target coordinates default to constants[1], so with neither followTarget nor attacker
        // set the unit aims at that fixed point.
        if (isZero(this.animFrame)) {
            int n = constants[1];
            int n2 = constants[1];
            if (isNotNull(this.followTarget)) {
                n = this.followTarget.posX;
                n2 = this.followTarget.posY;
            }
            // Checked after followTarget, so an attacker overrides the follow target when both are
            // set.
            if (isNotNull(this.attacker)) {
                n = this.attacker.posX;
                n2 = this.attacker.posY;
            }
            this.animRow = this.actionType;
            this.direction = constants[4];
            if (isAtLeast(this.posX, n)) {
                this.direction = constants[1];
            }
            // Unlike stepMovement, no projectile is spawned when flipX is false.
            if (isNonZero(this.flipX ? 1 : 0)) {
                this.frameIndex += constants[4];
                if (isAtLeast(this.frameIndex, animations[this.typeIndex].frames[this.animRow].length)) {
                    this.frameIndex = constants[1];
                    this.state = constants[5];
                    this.followTarget = null;
                    this.attacker = null;
                    this.animFrame = constants[1];
                    this.velocityX = constants[1];
                }
                // The spawn frame here is offset by constants[5] from the row end rather than
                // constants[4] as in stepMovement.
                if (isEqual(this.frameIndex, animations[this.typeIndex].frames[this.animRow].length - constants[5])) {
                    if (isZero(this.moveDir)) {
                        // An animSpeed equal to constants[54] is replaced by constants[172] before
                        // spawning.
                        ProjectileSpawner.spawnWithFrame(isEqual(this.animSpeed, constants[54]) ? constants[172] : this.animSpeed, n, n2, constants[4], (byte)(isZero(this.direction) ? constants[54] : constants[4]));

                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    } else if (isEqual(this.moveDir, constants[4]) && isGreater(this.animSpeed, constants[54])) {
                        EffectSpawner.spawn(this.animSpeed, n, n2, (byte)constants[4], (short)constants[54], isZero(this.direction) ? constants[54] : constants[4]);
                    }
                }
                this.animFrame2 = animations[this.typeIndex].frames[this.actionType][this.frameIndex];
            }
            if (isNonZero(animations[this.typeIndex].flagsByte) && isZero(this.airborne ? 1 : 0) && isNonZero(this.burning ? 1 : 0) && isNonZero(this.alive ? 1 : 0)) {
                this.posX += (n - this.posX) / constants[3];
            }
            if (isGreater(this.posX, this.goalX + animations[this.typeIndex].level)) {
                this.animFrame = constants[4];
            }
            if (isLessThan(this.posX, this.goalX - animations[this.typeIndex].level)) {
                this.animFrame = constants[4];
            }
        } else if (isEqual(this.animFrame, constants[4])) {
            if (isNonZero(animations[this.typeIndex].flagsByte) && isZero(this.airborne ? 1 : 0) && isZero(this.burning ? 1 : 0) && isZero(this.alive ? 1 : 0)) {
                this.posX += (this.goalX - this.posX) / constants[2];
                this.posY += (this.delay - this.posY) / constants[2];
            }
            if (isLessThan(MathUtil.abs(this.goalX - this.posX), constants[6]) && isLessThan(MathUtil.abs(this.delay - this.posY), constants[6])) {
                this.state = constants[5];
                this.frameIndex = constants[1];
                this.animFrame = constants[1];
                this.velocityX = constants[1];
            }
        }
    }

    /**
     * Binding an owner forces phase zero with no velocity and state constants[3], so the next
     * stepMovement call starts a fresh action aimed at this owner.
     */
    public final void setOwner(Actor owner) {
        this.drawn = (constants[4] != 0);
        this.owner = owner;
        this.animFrame = constants[1];
        this.velocityX = constants[1];
        this.state = constants[3];
        // Types 66 and 67 start at frame constants[1]. Types 55, 68, 58 and 56 start at
        // constants[7], and types 142 to 145 start at constants[5].
        if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
            if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[58]) && isNotEqual(this.typeIndex, constants[56])) {
                if (isNotEqual(this.typeIndex, constants[142]) && isNotEqual(this.typeIndex, constants[143]) && isNotEqual(this.typeIndex, constants[144]) && isNotEqual(this.typeIndex, constants[145])) {
                    // Type 57 starts at constants[9]. Types 72, 74, 75, 77 and 76 start at
                    // constants[3], and types 73, 80 and 88 start at constants[2]. Types 87 and 89
                    // take pickDirection of GameState.counter, and every other type starts at
                    // constants[1].
                    if (isEqual(this.typeIndex, constants[57])) {
                        this.frameIndex = constants[9];

                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else if (isNotEqual(this.typeIndex, constants[72]) && isNotEqual(this.typeIndex, constants[74]) && isNotEqual(this.typeIndex, constants[75]) && isNotEqual(this.typeIndex, constants[77]) && isNotEqual(this.typeIndex, constants[76])) {
                        if (isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[80]) && isNotEqual(this.typeIndex, constants[88])) {
                            if (isNotEqual(this.typeIndex, constants[87]) && isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[57]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex, constants[56]) && isNotEqual(this.typeIndex, constants[89])) {
                                this.frameIndex = constants[1];

                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            } else {
                                this.frameIndex = pickDirection(GameState.counter);

                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            this.frameIndex = constants[2];

                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else {
                        this.frameIndex = constants[3];

                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    this.frameIndex = constants[5];

                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) {
                        return;
                    }
                }
            } else {
                this.frameIndex = constants[7];

                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) {
                    return;
                }
            }
        } else {
            this.frameIndex = constants[1];
        }
        // The row always restarts at constants[1], whatever starting frame was chosen.
        this.animRow = constants[1];
    }

    private static boolean isAtMost(int paramInt1, int paramInt2) {
        return paramInt1 <= paramInt2;
    }

    private static boolean isEqual(int paramInt1, int paramInt2) {
        return paramInt1 == paramInt2;
    }
}
