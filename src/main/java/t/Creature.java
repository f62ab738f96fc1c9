/*
 * Holds one creature's state and drives its attack cycle. attack records a target, marks the
 * creature busy, sets the attack action and picks a starting animation frame by type. The two
 * private update methods then advance frames, spawn an effect or projectile on a trigger frame,
 * move toward the strike point while inside the home band and back toward home after leaving it,
 * and finally restore the idle action. reset restarts timing and, when no actor is linked, also
 * clears the action, phase and drift. Every tuning number comes from the shared constants table,
 * and per-type animations, range and movement mode come from the static types array indexed by
 * typeId.
 */
package t;

public final class Creature extends GameObject {
    /**
     * Index into types and, after subtracting constants[55], into typeDataTable; lookupTypeData
     * catches an out-of-range value, but the update and attack methods index types directly.
     */
    public int typeId;
    public int level;
    private byte kind;
    public boolean active;
    private short effectId;
    public short power;
    /**
     * Selects the branch of the update methods: the approach-and-strike branch when the isZero
     * test passes, and the walk-home branch when it equals constants[4]; any other value makes
     * them do nothing.
     */
    private int phase;
    private static long lastGlobalTime;
    /**
     * Position within the current animation row; each animating update advances it by
     * constants[4], and it wraps back to constants[1] once it reaches the row length.
     */
    private int frameIndex;
    /**
     * Strike point for updateAttackOnLocked when set; cleared together with lockedTarget when a
     * cycle ends.
     */
    private Creature lockedCreature;
    /**
     * Set to constants[1] when the creature stands at or right of its target and to constants[4]
     * otherwise; it chooses the flip value passed to the spawners and the sign of drift in reset.
     */
    public int facing = Creature.constants[4];
    public Actor owner;
    public int timer;
    private long lastUpdate;
    private int delay;
    private int cooldown;
    private boolean visible;
    public int posY;
    public int height;
    private byte attackMode;
    public int homeY;
    private boolean blocked;
    public int layer;
    public short maxHealth;
    public boolean pinned;
    private SpriteSheet sprite;
    public int action;
    public boolean selected;
    public int posX;
    public short speed;
    public static SpriteSheet sharedSprite;
    private static SharedResource sharedResource;
    private Attachment attachment;
    private byte animationIndex;
    public int spawnTime;
    private int currentFrame;
    private int offset;
    /**
     * Set by attack and read without a null check by updateAttackOnTarget, so that method must not
     * run before a non-null target is stored.
     */
    private Actor attackTarget;
    /**
     * Supplies every tuning value in this class; the facing and direction initializers read it
     * during construction, so it must already be assigned before the first instance is built.
     */
    private static int[] constants;
    private long startTime;
    public boolean busy;
    public boolean animating;
    public boolean airborne;
    public static Actor player;
    private int direction = Creature.constants[4];
    /**
     * When non-null, overrides lockedCreature as the strike point, because it is read second.
     */
    private Actor lockedTarget;
    private int animationRow;
    public int homeX;
    public boolean dead;
    private static byte[][] dataTable;
    private static byte[][] altDataTable;
    public int score;
    public static CreatureType[] types;
    private int drift;
    public int group;
    public Actor linkedActor;
    private static byte[][] typeDataTable;
    public boolean charging;
    private boolean flipped;
    private static String[] strings;

    static {
        // Java completes this block before any instance is constructed, which matters because the
        // facing and direction initializers index constants during construction.
        Static.regClass(232);
        initStatics();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Reads the per-type table, wrapping the given value into its length
    private int lookupTypeData(int value) {
        // Java's % keeps the sign of value, so a negative value gives a negative index. That case,
        // a typeId outside the table after subtracting constants[55], and an empty row (division
        // by zero) all throw and fall to constants[1]. For a row of length 5, value 12 reads
        // element 2.
        try {
            int index = value % typeDataTable[typeId - constants[55]].length;
            return typeDataTable[typeId - constants[55]][index];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Restarts the timer and stamps startTime in wall-clock milliseconds. With a linked actor,
     * only active changes beyond that; an unlinked creature also gets its action, phase, drift and
     * offset restored.
     */
    public final void reset() {
        timer = constants[1];
        startTime = System.currentTimeMillis();
        if (isNotNull(linkedActor)) {
            active = constants[4] != 0;
            "".length();
            if (" ".length()
                    == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            active = constants[4] != 0;
            timer = constants[1];
            action = constants[4];
            phase = constants[146];
            // Drift is the negated facing shifted left by constants[5] bits. It is zero when
            // facing is zero, and otherwise has the opposite sign to facing, scaled by a power of
            // two, as long as the shift does not overflow.
            drift = -facing << constants[5];
            offset = constants[1];
        }
    }

    /**
     * One step of a strike against attackTarget. The first phase turns toward the target, advances
     * the animation, fires on the trigger frame, moves when allowed, and switches to returning
     * once the creature leaves homeX plus or minus range. The return phase walks home and reverts
     * to idle on arrival.
     */
    private void updateAttackOnTarget() {
        if (isZero(phase)) {
            int sourceX = constants[1];
            int sourceY = constants[1];
            int targetX = attackTarget.x;
            int targetY = attackTarget.y;
            // animationRow is copied from animationIndex here, so the length checks on
            // animationRow and the frame read on animationIndex below address the same row.
            animationRow = animationIndex;
            int newFacing;
            if (isAtLeast(posX, targetX)) {
                newFacing = constants[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                newFacing = constants[4];
            }
            facing = newFacing;
            if (isNonZero(animating ? 1 : 0)) {
                // When the step pushes frameIndex to or past the row length, the cycle ends: the
                // frame wraps, action becomes constants[5], both locks are dropped, and phase and
                // drift are cleared.
                frameIndex += constants[4];
                if (isAtLeast(frameIndex, types[typeId].animations[animationRow].length)) {
                    frameIndex = constants[1];
                    action = constants[5];
                    lockedCreature = null;
                    lockedTarget = null;
                    phase = constants[1];
                    drift = constants[1];
                }
                // The effect fires on the frame whose index is the row length minus constants[4],
                // so it can fire at most once per pass through the row.
                if (isEqual(frameIndex, types[typeId].animations[animationRow].length - constants[4])) {
                    // attackMode selects the spawner. The isZero case spawns an effect at the
                    // target; the constants[4] case launches a projectile, but only when effectId
                    // exceeds constants[54]; any other mode spawns nothing.
                    if (isZero(attackMode)) {
                        short effect = effectId;
                        int count = constants[4];
                        int flip;
                        // The flip byte is constants[54] when facing passes the isZero test and
                        // constants[4] otherwise, so the spawned object follows the creature's
                        // facing.
                        if (isZero(facing)) {
                            flip = constants[54];
                            "".length();
                            if (((0x1a ^ 0x2e) & ~(0x9e ^ 0xaa)) > "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        EffectSpawner.spawn(effect, targetX, targetY, count, (byte) flip);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (isEqual(attackMode, constants[4]) && isGreater(effectId, constants[54])) {
                        short effect = effectId;
                        int count = constants[4];
                        int duration = constants[54];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants[54];
                            "".length();
                            if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        ProjectileSpawner.spawn(effect, targetX, targetY, (byte) count, (short) duration, flip);
                    }
                }
                // Read after the wrap above, so an index that reached the row length is never used
                // to read the row.
                currentFrame = types[typeId].animations[animationIndex][frameIndex];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            } else {
                // Without animation there is no trigger frame: the effect spawns on every call in
                // this phase, and frame, action and phase stay unchanged, so only the range checks
                // below end the strike.
                short effect = effectId;
                int count = constants[4];
                int flip;
                if (isZero(facing)) {
                    flip = constants[54];
                    "".length();
                    if (((0x1d ^ 0x32) & ~(0x2f ^ 0)) > 0) {
                        return;
                    }
                } else {
                    flip = constants[4];
                }
                EffectSpawner.spawn(effect, targetX, targetY, count, (byte) flip);
            }
            // The creature closes in by the remaining gap divided by constants[3], and only when
            // its type moves, it is not pinned, and it is both airborne and charging. Integer
            // division truncates toward zero, so a gap smaller than the divisor produces no step.
            if (isNonZero(types[typeId].moveMode) && isZero(pinned ? 1 : 0) && isNonZero(airborne ? 1 : 0)
                    && isNonZero(charging ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            // Leaving the band around homeX on either side switches to the return phase, and the
            // walk home begins on the next call.
            if (isGreater(posX, homeX + types[typeId].range)) {
                phase = constants[4];
            }
            if (isLess(posX, homeX - types[typeId].range)) {
                phase = constants[4];
                return;
            }
        } else if (isEqual(phase, constants[4])) {
            // The walk home needs the opposite flags: a moving type that is not pinned, not
            // airborne and not charging. Otherwise the creature stays put and only arrives if it
            // is already near home.
            if (isNonZero(types[typeId].moveMode) && isZero(pinned ? 1 : 0) && isZero(airborne ? 1 : 0)
                    && isZero(charging ? 1 : 0)) {
                // Each call covers the gap divided by constants[2], so steps shrink near home and
                // stop once the gap is below the divisor.
                posX += (homeX - posX) / constants[2];
                posY += (homeY - posY) / constants[2];
            }
            // Arrival means both axis gaps are under constants[6]. The idle action, first frame
            // and first phase are then restored, so a later attack starts a fresh cycle.
            if (isLess(MathUtil.abs(homeX - posX), constants[6]) && isLess(MathUtil.abs(homeY - posY), constants[6])) {
                action = constants[5];
                frameIndex = constants[1];
                phase = constants[1];
                drift = constants[1];
            }
        }
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Runs the same phase machine as updateAttackOnTarget, with three differences. The strike
     * point comes from the locked creature or locked target. The trigger frame is the row length
     * minus constants[5]. A non-projectile effectId equal to constants[54] is replaced before
     * spawning.
     */
    private void updateAttackOnLocked() {
        if (isZero(phase)) {
            // If neither lock is set, the strike point stays at constants[1] on both axes, and the
            // creature faces and moves toward that point.
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(lockedCreature)) {
                targetX = lockedCreature.posX;
                targetY = lockedCreature.posY;
            }
            // Checked after lockedCreature, so when both locks are set the target's coordinates
            // win.
            if (isNotNull(lockedTarget)) {
                targetX = lockedTarget.x;
                targetY = lockedTarget.y;
            }
            animationRow = animationIndex;
            int newFacing;
            if (isAtLeast(posX, targetX)) {
                newFacing = constants[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                newFacing = constants[4];
            }
            facing = newFacing;
            // When not animating, this variant neither advances frames nor spawns anything, unlike
            // updateAttackOnTarget.
            if (isNonZero(animating ? 1 : 0)) {
                frameIndex += constants[4];
                if (isAtLeast(frameIndex, types[typeId].animations[animationRow].length)) {
                    frameIndex = constants[1];
                    action = constants[5];
                    lockedCreature = null;
                    lockedTarget = null;
                    phase = constants[1];
                    drift = constants[1];
                }
                if (isEqual(frameIndex, types[typeId].animations[animationRow].length - constants[5])) {
                    if (isZero(attackMode)) {
                        int effect;
                        // An effectId equal to constants[54] is swapped for constants[172]; every
                        // other id is passed through unchanged.
                        if (isEqual(effectId, constants[54])) {
                            effect = constants[172];
                            "".length();
                            if ((0xd4 ^ 0x85 ^ (0x28 ^ 0x7d)) <= "   ".length()) {
                                return;
                            }
                        } else {
                            effect = effectId;
                        }
                        int spawnX = targetX;
                        int spawnY = targetY;
                        int count = constants[4];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants[54];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        EffectSpawner.spawn(effect, spawnX, spawnY, count, (byte) flip);
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    } else if (isEqual(attackMode, constants[4]) && isGreater(effectId, constants[54])) {
                        short effect = effectId;
                        int spawnX = targetX;
                        int spawnY = targetY;
                        int count = constants[4];
                        int duration = constants[54];
                        int flip;
                        if (isZero(facing)) {
                            flip = constants[54];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        ProjectileSpawner.spawn(effect, spawnX, spawnY, (byte) count, (short) duration, flip);
                    }
                }
                currentFrame = types[typeId].animations[animationIndex][frameIndex];
            }
            if (isNonZero(types[typeId].moveMode) && isZero(pinned ? 1 : 0) && isNonZero(airborne ? 1 : 0)
                    && isNonZero(charging ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            if (isGreater(posX, homeX + types[typeId].range)) {
                phase = constants[4];
            }
            if (isLess(posX, homeX - types[typeId].range)) {
                phase = constants[4];
                return;
            }
        } else if (isEqual(phase, constants[4])) {
            if (isNonZero(types[typeId].moveMode) && isZero(pinned ? 1 : 0) && isZero(airborne ? 1 : 0)
                    && isZero(charging ? 1 : 0)) {
                posX += (homeX - posX) / constants[2];
                posY += (homeY - posY) / constants[2];
            }
            if (isLess(MathUtil.abs(homeX - posX), constants[6]) && isLess(MathUtil.abs(homeY - posY), constants[6])) {
                action = constants[5];
                frameIndex = constants[1];
                phase = constants[1];
                drift = constants[1];
            }
        }
    }

    /**
     * Starts a strike: marks the creature busy, stores the target, clears phase and drift, sets
     * action to constants[3] and picks a starting frame from typeId. The row reset at the end is
     * overwritten by the first update, which copies animationIndex into animationRow.
     */
    public final void attack(Actor target) {
        busy = constants[4] != 0;
        this.attackTarget = target;
        phase = constants[1];
        drift = constants[1];
        action = constants[3];
        // The starting frame depends on the creature's type
        if (isNotEqual(typeId, constants[66]) && isNotEqual(typeId, constants[67])) {
            // Tested in order: the constants[66] and [67] types start at constants[1]; the [55],
            // [68], [58], [56] group at constants[7]; the [142] to [145] group at constants[5];
            // [57] at constants[9]; the [72], [74], [75], [76], [77] group at constants[3]; and
            // [73], [80], [88] at constants[2].
            if (isNotEqual(typeId, constants[55]) && isNotEqual(typeId, constants[68]) && isNotEqual(typeId, constants[58])
                    && isNotEqual(typeId, constants[56])) {
                if (isNotEqual(typeId, constants[142]) && isNotEqual(typeId, constants[143])
                        && isNotEqual(typeId, constants[144]) && isNotEqual(typeId, constants[145])) {
                    if (isEqual(typeId, constants[57])) {
                        frameIndex = constants[9];
                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else if (isNotEqual(typeId, constants[72]) && isNotEqual(typeId, constants[74])
                            && isNotEqual(typeId, constants[75]) && isNotEqual(typeId, constants[77])
                            && isNotEqual(typeId, constants[76])) {
                        if (isNotEqual(typeId, constants[73]) && isNotEqual(typeId, constants[80])
                                && isNotEqual(typeId, constants[88])) {
                            // Types equal to constants[55], [57], [68] or [56] were already taken
                            // by earlier branches, so only constants[87] and [89] reach the
                            // frameFor call; every other type starts at constants[1].
                            if (isNotEqual(typeId, constants[87]) && isNotEqual(typeId, constants[55])
                                    && isNotEqual(typeId, constants[57]) && isNotEqual(typeId, constants[68])
                                    && isNotEqual(typeId, constants[56]) && isNotEqual(typeId, constants[89])) {
                                frameIndex = constants[1];
                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            } else {
                                // The start frame for these types is computed by frameFor from
                                // GameContext.counter, not taken from the table.
                                frameIndex = frameFor(GameContext.counter);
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
        animationRow = constants[1];
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Also called with byte and short arguments such as attackMode and effectId, which Java widens
     * to int before comparing.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }
}
