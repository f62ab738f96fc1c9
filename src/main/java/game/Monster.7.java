package game;

/**
 * A monster entity that keeps its position, home point, animation counters and attack state.
 * attachTarget starts an attack, and updateAttack or updateFollow then advances it one step per
 * call.
 */
public final class Monster extends Entity {
    public int typeIndex;
    public int group;
    private byte state;
    public boolean active;
    private short attackId;
    public short moveSpeed;
    /**
     * Chooses the branch taken by updateAttack and updateFollow. It is set to constants[4] when
     * posX leaves homeX plus or minus the type's range, and set back to constants[1] once the
     * monster is home or the attack animation wraps.
     */
    private int frameSlot;
    private static long cooldownBase;
    /**
     * Index into monsterRows[typeIndex].frames[animStep]. Each animated step adds constants[4],
     * and the index goes back to constants[1] once it reaches the row length.
     */
    private int frameIndex;
    /**
     * Cleared together with followTarget whenever the attack animation row wraps, so a follow
     * target lasts only one animation cycle.
     */
    private Monster linkedMob;
    /**
     * Instance initializers read the static constants table, so the static block must have filled
     * it before any Monster is built.
     */
    public int direction = Monster.constants[4];
    public Actor target;
    public int hitCounter;
    private long lastHitTime;
    private int cycleIndex;
    private int actionId;
    private boolean frozen;
    public int posY;
    public int health;
    private byte attackKind;
    public int homeY;
    private boolean stunned;
    public int maxHealth;
    public short animId;
    public boolean airborne;
    private Texture collider;
    public int animPhase;
    public boolean hidden;
    public int posX;
    public short altAnim;
    public static Texture defaultSprite;
    private static ResourcePack sharedResources;
    private Target aimTarget;
    private byte attackAnimRow;
    public int animSpeed;
    private int currentFrame;
    private int attackPhase;
    private Actor attackTarget;
    /**
     * Every numeric value in the class is read from this table by index, so changing one entry
     * changes every comparison and assignment that reads that index.
     */
    private static int[] constants;
    private long lastActionTime;
    public boolean attacking2;
    public boolean animating;
    public boolean alive;
    public static Actor focusActor;
    private int chaseOffset = Monster.constants[4];
    private Actor followTarget;
    private int animStep;
    public int homeX;
    public boolean interactable;
    private static byte[][] byteTableA;
    private static byte[][] byteTableB;
    public int barWidth;
    public static MonsterType[] monsterRows;
    /**
     * reset sets this to the negated direction shifted left by constants[5]. For a shift of 2, a
     * direction of 1 gives -4. It is zeroed whenever a chase cycle ends or an attack starts.
     */
    private int bounceTimer;
    public int clipY;
    public Actor anchor;
    private static byte[][] byteTableD;
    public boolean visible;
    private boolean stopped;
    private static String[] messages;

    static {
        // The class is registered first, and only then are the static tables filled by cinitclone.
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object v) {
        return v == null;
    }

    /**
     * Picks an entry from the byteTableD row for this type, which is offset by constants[55], and
     * wraps v by the row length. For example, with a row length of 4 and v = 10, slot 2 is read.
     * Any exception, such as a negative row index or a zero-length row making the modulo throw,
     * yields constants[1].
     */
    private int animIndex(int v) {
        try {
            int slot = v % byteTableD[this.typeIndex - constants[55]].length;
            return byteTableD[this.typeIndex - constants[55]][slot];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Zeroes hitCounter and stamps lastActionTime with the current wall-clock time. When
     * isSet(anchor) fails, it also rewinds the animation and chase state, so the next update
     * starts from frameSlot = constants[146].
     */
    public final void reset() {
        this.hitCounter = constants[1];
        this.lastActionTime = System.currentTimeMillis();
        if (isSet(this.anchor)) {
            this.active = constants[4] != 0;
        } else {
            this.active = constants[4] != 0;
            this.hitCounter = constants[1];
            this.animPhase = constants[4];
            this.frameSlot = constants[146];
            this.bounceTimer = -this.direction << constants[5];
            this.attackPhase = constants[1];
        }
    }

    // frameSlot 0: chasing the attack target within range of home; 1: walking back home
    private void updateAttack() {
        if (isZero(this.frameSlot)) {
            int targetX = constants[1];
            int targetY = constants[1];
            // Reads the target's coordinates on every call, so attackTarget must have been set by
            // attachTarget first. Otherwise this throws a NullPointerException.
            int x = this.attackTarget.x;
            int y = this.attackTarget.y;
            this.animStep = this.attackAnimRow;
            int side;
            // Faces constants[1] when the monster is at or right of the target (posX >= x), and
            // constants[4] when it is left of it.
            if (isAtLeast(this.posX, x)) {
                side = constants[1];
            } else {
                side = constants[4];
            }
            this.direction = side;
            // With animation on, the frame advances. Reaching the row length ends the whole cycle:
            // links are cleared, chasing resumes and animPhase becomes constants[5].
            if (isNonZero(this.animating ? 1 : 0)) {
                this.frameIndex += constants[4];
                if (isAtLeast(this.frameIndex, monsterRows[this.typeIndex].frames[this.animStep].length)) {
                    this.frameIndex = constants[1];
                    this.animPhase = constants[5];
                    this.linkedMob = null;
                    this.followTarget = null;
                    this.frameSlot = constants[1];
                    this.bounceTimer = constants[1];
                }
                // Because frameIndex only moves forward and wraps, it passes row length minus
                // constants[4] at most once per cycle, so the hit fires once per animation pass.
                if (isEqual(this.frameIndex, monsterRows[this.typeIndex].frames[this.animStep].length - constants[4])) {
                    // An attackKind of zero spawns a hit effect at the target. A kind equal to
                    // constants[4] fires a projectile only when attackId exceeds constants[54].
                    // Any other kind spawns nothing.
                    if (isZero(this.attackKind)) {
                        short attack = this.attackId;
                        int count = constants[4];
                        int facing;
                        // Direction zero maps to facing constants[54], and any other direction
                        // maps to constants[4]. The same mapping is used at every spawn and fire
                        // call.
                        if (isZero(this.direction)) {
                            facing = constants[54];
                        } else {
                            facing = constants[4];
                        }
                        HitEffect.spawn(attack, x, y, count, (byte) facing);
                    } else if (isEqual(this.attackKind, constants[4]) && isGreater(this.attackId, constants[54])) {
                        short attack = this.attackId;
                        int count = constants[4];
                        int kind = constants[54];
                        int facing;
                        if (isZero(this.direction)) {
                            facing = constants[54];
                        } else {
                            facing = constants[4];
                        }
                        Projectile.fire(attack, x, y, (byte) count, (short) kind, facing);
                    }
                }
                // This is read after the wrap check, so the index is within the row. attackAnimRow
                // and animStep name the same row here because animStep was just copied from it.
                this.currentFrame = monsterRows[this.typeIndex].frames[this.attackAnimRow][this.frameIndex];
            } else {
                short attack = this.attackId;
                int count = constants[4];
                int facing;
                if (isZero(this.direction)) {
                    facing = constants[54];
                } else {
                    facing = constants[4];
                }
                HitEffect.spawn(attack, x, y, count, (byte) facing);
            }
            // Closes a fraction of the horizontal gap using integer division. With a divisor of 4,
            // a gap of 30 moves 7 pixels. Because the division truncates toward zero, movement
            // stops once the gap is smaller than the divisor.
            if (isNonZero(monsterRows[this.typeIndex].moveMode) && isZero(this.airborne ? 1 : 0)
                    && isNonZero(this.alive ? 1 : 0) && isNonZero(this.visible ? 1 : 0)) {
                this.posX += (x - this.posX) / constants[3];
            }
            // This acts as a leash. Straying beyond homeX plus or minus range switches to the
            // walk-home branch on the next call.
            if (isGreater(this.posX, this.homeX + monsterRows[this.typeIndex].range)) {
                this.frameSlot = constants[4];
            }
            if (isLess(this.posX, this.homeX - monsterRows[this.typeIndex].range)) {
                this.frameSlot = constants[4];
                return;
            }
        } else if (isEqual(this.frameSlot, constants[4])) {
            // Moves a 1/constants[2] share of the distance toward home on both axes. This happens
            // only when moveMode is nonzero and airborne, alive and visible are all false.
            if (isNonZero(monsterRows[this.typeIndex].moveMode) && isZero(this.airborne ? 1 : 0)
                    && isZero(this.alive ? 1 : 0) && isZero(this.visible ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / constants[2];
                this.posY += (this.homeY - this.posY) / constants[2];
            }
            // Being within constants[6] of home on both axes counts as arrival. The state then
            // returns to chasing with the animation restarted.
            if (isLess(MathUtil.abs(this.homeX - this.posX), constants[6])
                    && isLess(MathUtil.abs(this.homeY - this.posY), constants[6])) {
                this.animPhase = constants[5];
                this.frameIndex = constants[1];
                this.frameSlot = constants[1];
                this.bounceTimer = constants[1];
            }
        }
    }

    private static boolean isAtLeast(int v, int bound) {
        return v >= bound;
    }

    private static boolean isGreater(int v, int bound) {
        return v > bound;
    }

    // Same as updateAttack, but heading for the linked mob or the follow target
    private void updateFollow() {
        // The target point defaults to constants[1] on both axes when neither link is set.
        // followTarget is read second, so its position overrides linkedMob's.
        if (isZero(this.frameSlot)) {
            int targetX = constants[1];
            int targetY = constants[1];
            if (isSet(this.linkedMob)) {
                targetX = this.linkedMob.posX;
                targetY = this.linkedMob.posY;
            }
            if (isSet(this.followTarget)) {
                targetX = this.followTarget.x;
                targetY = this.followTarget.y;
            }
            this.animStep = this.attackAnimRow;
            int side;
            if (isAtLeast(this.posX, targetX)) {
                side = constants[1];
            } else {
                side = constants[4];
            }
            this.direction = side;
            if (isNonZero(this.animating ? 1 : 0)) {
                this.frameIndex += constants[4];
                if (isAtLeast(this.frameIndex, monsterRows[this.typeIndex].frames[this.animStep].length)) {
                    this.frameIndex = constants[1];
                    this.animPhase = constants[5];
                    this.linkedMob = null;
                    this.followTarget = null;
                    this.frameSlot = constants[1];
                    this.bounceTimer = constants[1];
                }
                // Fires at row length minus constants[5], which is a different frame offset from
                // updateAttack's constants[4].
                if (isEqual(this.frameIndex, monsterRows[this.typeIndex].frames[this.animStep].length - constants[5])) {
                    if (isZero(this.attackKind)) {
                        int attack;
                        // An attackId equal to constants[54] is replaced by constants[172] for the
                        // hit effect.
                        if (isEqual(this.attackId, constants[54])) {
                            attack = constants[172];
                        } else {
                            attack = this.attackId;
                        }
                        int x = targetX;
                        int y = targetY;
                        int count = constants[4];
                        int facing;
                        if (isZero(this.direction)) {
                            facing = constants[54];
                        } else {
                            facing = constants[4];
                        }
                        HitEffect.spawn(attack, x, y, count, (byte) facing);
                    } else if (isEqual(this.attackKind, constants[4]) && isGreater(this.attackId, constants[54])) {
                        short attack = this.attackId;
                        int x = targetX;
                        int y = targetY;
                        int count = constants[4];
                        int kind = constants[54];
                        int facing;
                        if (isZero(this.direction)) {
                            facing = constants[54];
                        } else {
                            facing = constants[4];
                        }
                        Projectile.fire(attack, x, y, (byte) count, (short) kind, facing);
                    }
                }
                // Unlike updateAttack, there is no branch for the non-animated case, so nothing
                // spawns when animating is false.
                this.currentFrame = monsterRows[this.typeIndex].frames[this.attackAnimRow][this.frameIndex];
            }
            if (isNonZero(monsterRows[this.typeIndex].moveMode) && isZero(this.airborne ? 1 : 0)
                    && isNonZero(this.alive ? 1 : 0) && isNonZero(this.visible ? 1 : 0)) {
                // Only the horizontal position chases the target. posY changes only in the
                // walk-home branch.
                this.posX += (targetX - this.posX) / constants[3];
            }
            if (isGreater(this.posX, this.homeX + monsterRows[this.typeIndex].range)) {
                this.frameSlot = constants[4];
            }
            if (isLess(this.posX, this.homeX - monsterRows[this.typeIndex].range)) {
                this.frameSlot = constants[4];
                return;
            }
        } else if (isEqual(this.frameSlot, constants[4])) {
            if (isNonZero(monsterRows[this.typeIndex].moveMode) && isZero(this.airborne ? 1 : 0)
                    && isZero(this.alive ? 1 : 0) && isZero(this.visible ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / constants[2];
                this.posY += (this.homeY - this.posY) / constants[2];
            }
            if (isLess(MathUtil.abs(this.homeX - this.posX), constants[6])
                    && isLess(MathUtil.abs(this.homeY - this.posY), constants[6])) {
                this.animPhase = constants[5];
                this.frameIndex = constants[1];
                this.frameSlot = constants[1];
                this.bounceTimer = constants[1];
            }
        }
    }

    /**
     * Starts an attack on actor. It resets the chase state, sets animPhase to constants[3], and
     * then picks the starting frame from a chain of type lists. Types not matched by any list
     * start at constants[1], and animStep is always reset afterward.
     */
    public final void attachTarget(Actor actor) {
        this.attacking2 = (boolean) ((constants[4]) != 0);
        this.attackTarget = actor;
        this.frameSlot = constants[1];
        this.bounceTimer = constants[1];
        this.animPhase = constants[3];
        // Types equal to constants[66] or constants[67] start at frame constants[1].
        if (isNotEqual(this.typeIndex, constants[66]) && isNotEqual(this.typeIndex, constants[67])) {
            if (isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex,
                    constants[58]) && isNotEqual(this.typeIndex, constants[56])) {
                if (isNotEqual(this.typeIndex, constants[142]) && isNotEqual(this.typeIndex, constants[143]) && isNotEqual(this.typeIndex,
                        constants[144]) && isNotEqual(this.typeIndex, constants[145])) {
                    // Type constants[57] starts at constants[9]. It is tested here before the
                    // later list that also names it, so this branch decides its frame.
                    if (isEqual(this.typeIndex, constants[57])) {
                        this.frameIndex = constants[9];
                    } else if (isNotEqual(this.typeIndex, constants[72]) && isNotEqual(this.typeIndex, constants[74]) && isNotEqual(this.typeIndex,
                            constants[75]) && isNotEqual(this.typeIndex, constants[77]) && isNotEqual(this.typeIndex, constants[76])) {
                        if (isNotEqual(this.typeIndex, constants[73]) && isNotEqual(this.typeIndex, constants[80]) && isNotEqual(this.typeIndex,
                                constants[88])) {
                            if (isNotEqual(this.typeIndex, constants[87]) && isNotEqual(this.typeIndex, constants[55]) && isNotEqual(this.typeIndex,
                                    constants[57]) && isNotEqual(this.typeIndex, constants[68]) && isNotEqual(this.typeIndex,
                                    constants[56]) && isNotEqual(this.typeIndex, constants[89])) {
                                this.frameIndex = constants[1];
                            } else {
                                // Of the types listed in the condition above, constants[55], [56],
                                // [57] and [68] were already matched earlier. Only constants[87]
                                // and constants[89] reach this line, and their first frame comes
                                // from initialFrame of the current tick count.
                                this.frameIndex = this.initialFrame(Game.tickCount);
                            }
                        } else {
                            this.frameIndex = constants[2];
                        }
                    } else {
                        this.frameIndex = constants[3];
                    }
                } else {
                    this.frameIndex = constants[5];
                }
            } else {
                // Types constants[55], [68], [58] and [56] start at frame constants[7].
                this.frameIndex = constants[7];
            }
        } else {
            this.frameIndex = constants[1];
        }

        // The starting row is reset after the frame is chosen. updateAttack then replaces animStep
        // with attackAnimRow on its first chase step.
        this.animStep = constants[1];
    }

    /**
     * Plain comparison helpers like this one stand in for inline operators throughout the class.
     */
    private static boolean isAtMost(int v, int bound) {
        return v <= bound;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }
}
