/*
 * Runs a unit's attack cycle: first the attack animation against a target, then a return to its
 * home point. startAttack stores the target, resets phase and offset, sets state to constants[3]
 * and picks a first frame from the unit's type. After that, one of the two update methods is
 * called repeatedly. updateActorAttack aims at attackTarget, and updateTargetAttack aims at
 * targetUnit or targetActor. Each call steps the animation, fires an effect or projectile on one
 * chosen frame, can lunge toward the target, and changes phase once the unit leaves its range,
 * after which the unit eases home. activate resets timing and, for a unit with no holder, resets
 * its cycle fields.
 */
package game;

// A unit that plays an attack animation against a target, spawning an effect or a
// projectile on the last frames, and then walks back to its home position.
public final class Unit extends Entity {
    public int type;
    public int score;
    private byte mode;
    public boolean active;
    private short effectId;
    public short kind;
    // 0 while attacking, 1 while walking back home
    private int phase;
    private static long lastTime;
    private int frame;
    /**
     * Read only by updateTargetAttack. When targetActor is also set, targetActor's position wins.
     * Both are cleared when the animation row wraps.
     */
    private Unit targetUnit;
    public int facing = Unit.constants[4];
    public Actor anchor;
    public int tick;
    private long lastUpdate;
    private int delay;
    private int cooldown;
    private boolean visible;
    public int posY;
    public int width;
    private byte attackKind;
    public int homeY;
    private boolean flipped;
    public int height;
    public short health;
    public boolean frozen;
    private Sprite sprite;
    public int state;
    public boolean selected;
    public int posX;
    public short maxHealth;
    public static Sprite sharedSprite;
    private static ImageSet images;
    private Effect effect;
    private byte animation;
    public int level;
    /**
     * Image index for the current frame. It is taken from defs[type].frames[animation][frame]
     * after each frame step.
     */
    private int frameImage;
    private int timer;
    /**
     * Set by startAttack and read only by updateActorAttack. It must be non-null whenever that
     * method runs in phase 0.
     */
    private Actor attackTarget;
    private static int[] constants;
    private long startTime;
    public boolean attacking;
    public boolean animated;
    public boolean advancing;
    public static Actor player;
    private int step = Unit.constants[4];
    private Actor targetActor;
    private int row;
    /**
     * homeX and homeY are the point the return phase steers toward. homeX plus or minus
     * defs[type].range also bounds how far the unit may lunge.
     */
    public int homeX;
    public boolean dead;
    private static byte[][] extraPatterns;
    private static byte[][] altPatterns;
    public int bonus;
    public static UnitDef[] defs;
    private int offset;
    public int slot;
    public Actor holder;
    private static byte[][] patterns;
    public boolean lunging;
    private boolean paused;
    private static String[] strings;

    static {
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Looks up the unit's pattern row by type minus constants[55] and wraps the index with modulo.
     * Any failure returns constants[1] instead. That includes a negative index (Java's % keeps the
     * sign), a type outside the table, and an empty row (modulo by zero).
     */
    private int patternAt(int index) {
        try {
            int i = index % patterns[type - constants[55]].length;
            return patterns[type - constants[55]][i];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * With a holder, only the active flag is set. Without one, tick, state, phase and timer are
     * also reset. offset is set to -facing shifted left by constants[5], so it takes the sign
     * opposite to the current facing.
     */
    public final void activate() {
        tick = constants[1];
        startTime = System.currentTimeMillis();
        if (isNotNull(holder)) {
            active = constants[4] != 0;
        } else {
            active = constants[4] != 0;
            tick = constants[1];
            state = constants[4];
            phase = constants[146];
            offset = -facing << constants[5];
            timer = constants[1];
        }
    }

    /**
     * Must run only after startAttack has set attackTarget. The target position is read once at
     * the top, so every step in this call uses the same coordinates.
     */
    private void updateActorAttack() {
        if (isZero(phase)) {
            int targetX = attackTarget.x;
            int targetY = attackTarget.y;
            row = animation;
            // A tie (posX equal to targetX) counts as facing constants[1].
            if (isAtLeast(posX, targetX)) {
                facing = constants[1];
            } else {
                facing = constants[4];
            }
            if (isNonZero(animated ? 1 : 0)) {
                frame += constants[4];
                // The wrap check runs before the fire check. After a wrap, frame holds
                // constants[1], and the fire check then compares that reset value against the fire
                // frame.
                if (isAtLeast(frame, defs[type].frames[row].length)) {
                    frame = constants[1];
                    state = constants[5];
                    targetUnit = null;
                    targetActor = null;
                    phase = constants[1];
                    offset = constants[1];
                }
                // The fire frame is the row length minus constants[4]. attackKind zero spawns an
                // effect. attackKind constants[4] launches a projectile, but only when effectId is
                // above constants[54]. Any other attackKind fires nothing.
                if (isEqual(frame, defs[type].frames[row].length - constants[4])) {
                    if (isZero(attackKind)) {
                        int side;
                        if (isZero(facing)) {
                            side = constants[54];
                        } else {
                            side = constants[4];
                        }
                        Effects.spawn(effectId, targetX, targetY, constants[4], (byte) side);
                    } else if (isEqual(attackKind, constants[4]) && isGreater(effectId, constants[54])) {
                        int side;
                        if (isZero(facing)) {
                            side = constants[54];
                        } else {
                            side = constants[4];
                        }
                        Projectiles.launch(effectId, targetX, targetY, (byte) constants[4], (short) constants[54], side);
                    }
                }
                frameImage = defs[type].frames[animation][frame];
            } else {
                int side;
                if (isZero(facing)) {
                    side = constants[54];
                } else {
                    side = constants[4];
                }
                Effects.spawn(effectId, targetX, targetY, constants[4], (byte) side);
            }
            // The lunge moves posX by (targetX minus posX) divided by constants[3], using integer
            // division. Once the gap is smaller than constants[3], the step becomes zero and the
            // lunge stalls.
            if (isNonZero(defs[type].moves) && isZero(frozen ? 1 : 0) && isNonZero(advancing ? 1 : 0)
                    && isNonZero(lunging ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            // Leaving homeX plus or minus defs[type].range in either direction ends the attack
            // phase. Both checks set the same value, so only one needs to match.
            if (isGreater(posX, homeX + defs[type].range)) {
                phase = constants[4];
            }
            if (isLessThan(posX, homeX - defs[type].range)) {
                phase = constants[4];
            }
        } else if (isEqual(phase, constants[4])) {
            // Homing runs only while advancing and lunging are both off, which is the opposite of
            // the lunge condition. This keeps the two movements from running in the same call.
            if (isNonZero(defs[type].moves) && isZero(frozen ? 1 : 0) && isZero(advancing ? 1 : 0)
                    && isZero(lunging ? 1 : 0)) {
                posX += (homeX - posX) / constants[2];
                posY += (homeY - posY) / constants[2];
            }
            // Division truncates, so a remaining distance smaller than constants[2] stops moving
            // the unit. The constants[6] tolerance, checked on each axis, is what ends the return.
            // If the unit stalls outside that tolerance, it stays in this phase.
            if (isLessThan(MathUtil.abs(homeX - posX), constants[6])
                    && isLessThan(MathUtil.abs(homeY - posY), constants[6])) {
                state = constants[5];
                frame = constants[1];
                phase = constants[1];
                offset = constants[1];
            }
        }
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * The target comes from targetUnit, then targetActor, which overrides it. When neither is set,
     * the unit aims at (constants[1], constants[1]).
     */
    private void updateTargetAttack() {
        if (isZero(phase)) {
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(targetUnit)) {
                targetX = targetUnit.posX;
                targetY = targetUnit.posY;
            }
            if (isNotNull(targetActor)) {
                targetX = targetActor.x;
                targetY = targetActor.y;
            }
            row = animation;
            if (isAtLeast(posX, targetX)) {
                facing = constants[1];
            } else {
                facing = constants[4];
            }
            if (isNonZero(animated ? 1 : 0)) {
                frame += constants[4];
                if (isAtLeast(frame, defs[type].frames[row].length)) {
                    frame = constants[1];
                    state = constants[5];
                    targetUnit = null;
                    targetActor = null;
                    phase = constants[1];
                    offset = constants[1];
                }
                // Fires two frames later in the row than the actor version, at length minus
                // constants[5]. An effectId equal to constants[54] is replaced by constants[172]
                // for effects only. Unlike updateActorAttack, nothing spawns while the unit is not
                // animated.
                if (isEqual(frame, defs[type].frames[row].length - constants[5])) {
                    if (isZero(attackKind)) {
                        int id;
                        if (isEqual(effectId, constants[54])) {
                            id = constants[172];
                        } else {
                            id = effectId;
                        }
                        int side;
                        if (isZero(facing)) {
                            side = constants[54];
                        } else {
                            side = constants[4];
                        }
                        Effects.spawn(id, targetX, targetY, constants[4], (byte) side);
                    } else if (isEqual(attackKind, constants[4]) && isGreater(effectId, constants[54])) {
                        int side;
                        if (isZero(facing)) {
                            side = constants[54];
                        } else {
                            side = constants[4];
                        }
                        Projectiles.launch(effectId, targetX, targetY, (byte) constants[4], (short) constants[54], side);
                    }
                }
                frameImage = defs[type].frames[animation][frame];
            }
            // Lunge, range exit and return work exactly as in updateActorAttack, but here they are
            // driven by the position chosen from targetUnit or targetActor.
            if (isNonZero(defs[type].moves) && isZero(frozen ? 1 : 0) && isNonZero(advancing ? 1 : 0)
                    && isNonZero(lunging ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            if (isGreater(posX, homeX + defs[type].range)) {
                phase = constants[4];
            }
            if (isLessThan(posX, homeX - defs[type].range)) {
                phase = constants[4];
            }
        } else if (isEqual(phase, constants[4])) {
            if (isNonZero(defs[type].moves) && isZero(frozen ? 1 : 0) && isZero(advancing ? 1 : 0)
                    && isZero(lunging ? 1 : 0)) {
                posX += (homeX - posX) / constants[2];
                posY += (homeY - posY) / constants[2];
            }
            if (isLessThan(MathUtil.abs(homeX - posX), constants[6])
                    && isLessThan(MathUtil.abs(homeY - posY), constants[6])) {
                state = constants[5];
                frame = constants[1];
                phase = constants[1];
                offset = constants[1];
            }
        }
    }

    /**
     * Callers must pick the matching update method afterwards. A plain actor target goes with
     * updateActorAttack; targetUnit or targetActor goes with updateTargetAttack.
     */
    public final void startAttack(Actor target) {
        attacking = constants[4] != 0;
        this.attackTarget = target;
        phase = constants[1];
        offset = constants[1];
        state = constants[3];
        // the first frame depends on the unit type
        if (isNotEqual(type, constants[66]) && isNotEqual(type, constants[67])) {
            if (isNotEqual(type, constants[55]) && isNotEqual(type, constants[68]) && isNotEqual(type, constants[58])
                    && isNotEqual(type, constants[56])) {
                if (isNotEqual(type, constants[142]) && isNotEqual(type, constants[143])
                        && isNotEqual(type, constants[144]) && isNotEqual(type, constants[145])) {
                    if (isEqual(type, constants[57])) {
                        frame = constants[9];
                    } else if (isNotEqual(type, constants[72]) && isNotEqual(type, constants[74])
                            && isNotEqual(type, constants[75]) && isNotEqual(type, constants[77])
                            && isNotEqual(type, constants[76])) {
                        if (isNotEqual(type, constants[73]) && isNotEqual(type, constants[80])
                                && isNotEqual(type, constants[88])) {
                            if (isNotEqual(type, constants[87]) && isNotEqual(type, constants[55])
                                    && isNotEqual(type, constants[57]) && isNotEqual(type, constants[68])
                                    && isNotEqual(type, constants[56]) && isNotEqual(type, constants[89])) {
                                frame = constants[1];
                            } else {
                                // For these types the start frame depends on the global tick
                                // count, so two units of the same type can start on different
                                // frames.
                                frame = selectFrame(GameState.ticks);
                            }
                        } else {
                            frame = constants[2];
                        }
                    } else {
                        frame = constants[3];
                    }
                } else {
                    frame = constants[5];
                }
            } else {
                frame = constants[7];
            }
        } else {
            frame = constants[1];
        }
        // row is reset here, but the update methods replace it with animation before indexing
        // frames.
        row = constants[1];
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }
}
