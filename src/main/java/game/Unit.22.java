/*
 * Unit is an Entity that keeps one combatant's position, home point, facing, animation frame and
 * attack state, and reads shared static tables: constants, per-type definitions and per-type
 * sequences. engage() stores a target, clears state and offset, sets action to constants[3] and
 * picks a starting frame from the unit's type. The two attack updates step a two-phase machine. In
 * state constants[1] the unit faces its target, advances frames, fires an effect or projectile on
 * one chosen frame, may creep toward the target, and switches to state constants[4] once it strays
 * past its range from home. In state constants[4] it walks back home and resets when close enough.
 * reset() restarts the counter and timer and, for unlinked units, the action and state as well.
 */
package game;

public final class Unit extends Entity {
    public int type;
    public int subType;
    private byte mode;
    public boolean active;
    private short effectId;
    public short power;
    private int state;
    private static long lastUpdate;
    private int frame;
    private Unit targetUnit;
    /**
     * Field initializers read constants, so the static table must already be filled when any
     * instance is built, or construction fails.
     */
    public int facing = Unit.constants[4];
    public GameObject source;
    public int counter;
    private long timestamp;
    private int delay;
    private int cooldown;
    private boolean hidden;
    public int posY;
    public int level;
    private byte effectMode;
    public int homeY;
    private boolean locked;
    public int amount;
    public short strength;
    public boolean stunned;
    private EntityList group;
    public int action;
    public boolean selected;
    public int posX;
    public short defense;
    public static EntityList units;
    private static Drawable shadow;
    private Motion motion;
    private byte animation;
    public int team;
    private int frameValue;
    private int attackTimer;
    private GameObject target;
    private static int[] constants;
    private long startTime;
    public boolean engaged;
    public boolean animating;
    public boolean advancing;
    public static GameObject selection;
    /**
     * Starts from the same constants entry as facing.
     */
    private int speed = Unit.constants[4];
    private GameObject targetObject;
    private int currentAnimation;
    public int homeX;
    public boolean visible;
    private static byte[][] frameTable;
    private static byte[][] offsetTable;
    public int score;
    public static UnitDef[] definitions;
    private int offset;
    public int index;
    public GameObject link;
    private static byte[][] sequences;
    public boolean charging;
    private boolean dead;
    private static String[] strings;

    static {
        // Runs once at class initialization, before any instance initializer reads constants.
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    // Reads this type's sequence entry, wrapping the index; any lookup failure yields the default value.
    private int sequenceValue(int index) {
        try {
            // Rows of sequences are indexed by type offset by constants[55], so only types from
            // that base upward have a row. With a row of length 4, index 9 wraps to 1. A negative
            // index leaves a negative remainder, and an empty row divides by zero; both throw and
            // fall to the catch.
            int wrapped = index % sequences[type - constants[55]].length;
            return sequences[type - constants[55]][wrapped];
        } catch (Exception e) {
            return constants[1];
        }
    }

    public final void reset() {
        // The counter and start timestamp are reset whatever the link state is.
        counter = constants[1];
        startTime = System.currentTimeMillis();
        if (isNotNull((Object) link)) {
            active = constants[4] != 0;
            "".length();
            if (" ".length()
                    == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        } else {
            // Only a unit without a link also has its action, state, offset and attack timer
            // reset. State goes to constants[146] rather than either attack phase.
            active = constants[4] != 0;
            counter = constants[1];
            action = constants[4];
            state = constants[146];
            // The offset is the negated facing shifted left by constants[5]: with facing 1 and a
            // shift of 2 it would be -4.
            offset = -facing << constants[5];
            attackTimer = constants[1];
        }
    }

    /**
     * Reads target directly in the first phase, so engage() must have stored a non-null target
     * before this runs in that state.
     */
    private void updateTargetAttack() {
        if (isZero(state)) {
            int baseX = constants[1];
            int baseY = constants[1];
            int targetX = target.x;
            int targetY = target.y;
            currentAnimation = animation;
            int dir;
            // The unit faces constants[1] when it stands at or to the right of the target,
            // otherwise constants[4]; a tie counts as the first case.
            if (greaterOrEqual(posX, targetX)) {
                dir = constants[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                dir = constants[4];
            }
            facing = dir;
            if (isNonZero(animating ? 1 : 0)) {
                // The wrap check runs before the fire check and the frame lookup below. Without
                // it, frame could equal the animation length and the table read would go out of
                // bounds. A wrap also ends the attack: action goes to constants[5] and both target
                // references are cleared.
                frame += constants[4];
                if (greaterOrEqual(frame, definitions[type].animations[currentAnimation].length)) {
                    frame = constants[1];
                    action = constants[5];
                    targetUnit = null;
                    targetObject = null;
                    state = constants[1];
                    offset = constants[1];
                }
                // Fires only on the final frame index, so each full pass of the animation triggers
                // one hit.
                if (equal(frame, definitions[type].animations[currentAnimation].length - constants[4])) {
                    // effectMode picks the output. The first mode spawns an effect at the target.
                    // Mode constants[4] launches a projectile, but only when effectId exceeds
                    // constants[54]. Any other mode fires nothing.
                    if (isZero(effectMode)) {
                        short effect = this.effectId;
                        int count = constants[4];
                        int flip;
                        // flip mirrors facing: constants[54] for the first facing value,
                        // constants[4] otherwise.
                        if (isZero(facing)) {
                            flip = constants[54];
                            "".length();
                            if (((0x1a ^ 0x2e) & ~(0x9e ^ 0xaa)) > "   ".length()) {
                                return;
                            }
                        } else {
                            flip = constants[4];
                        }
                        Effects.spawn(effect, targetX, targetY, count, (byte) flip);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    } else if (equal(effectMode, constants[4]) && greaterThan(this.effectId, constants[54])) {
                        short effect = this.effectId;
                        int count = constants[4];
                        int size = constants[54];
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
                        Projectiles.launch(effect, targetX, targetY, (byte) count, (short) size, flip);
                    }
                }
                // Uses animation, which matches currentAnimation because currentAnimation was
                // copied from it above.
                frameValue = definitions[type].animations[animation][frame];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            } else {
                // Without animation frames the effect spawns on every call in this phase, not once
                // per cycle.
                short effect = this.effectId;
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
                Effects.spawn(effect, targetX, targetY, count, (byte) flip);
            }
            // Closes a fraction of the horizontal gap each call, and only for mobile, unstunned
            // units that are both advancing and charging. Integer division truncates: a gap of 10
            // with a divisor of 4 moves 2, then 2, then 1, and stops once the gap is smaller than
            // the divisor.
            if (isNonZero(definitions[type].mobile) && isZero(stunned ? 1 : 0) && isNonZero(advancing ? 1 : 0)
                    && isNonZero(charging ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            // Leash test: leaving homeX plus or minus the type's range in either direction
            // switches to the return phase on the next call.
            if (greaterThan(posX, homeX + definitions[type].range)) {
                state = constants[4];
            }
            if (lessThan(posX, homeX - definitions[type].range)) {
                state = constants[4];
                return;
            }
        } else if (equal(state, constants[4])) {
            // The unit walks home only when it is mobile, unstunned and neither advancing nor
            // charging. Otherwise it stays in the return phase until those flags change.
            if (isNonZero(definitions[type].mobile) && isZero(stunned ? 1 : 0) && isZero(advancing ? 1 : 0)
                    && isZero(charging ? 1 : 0)) {
                // Both axes close by the same fraction of their gap, so the unit slows as it nears
                // home and may stall a few units short because of truncation.
                posX += (homeX - posX) / constants[2];
                this.posY += (homeY - this.posY) / constants[2];
            }
            // Arrival is judged with a tolerance of constants[6] on each axis rather than an exact
            // match, which lets the stalled residue still count as home. Arrival resets action,
            // frame, state and offset.
            if (lessThan(MathUtil.abs(homeX - posX), constants[6]) && lessThan(MathUtil.abs(homeY - this.posY), constants[6])) {
                action = constants[5];
                frame = constants[1];
                state = constants[1];
                offset = constants[1];
            }
        }
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    /**
     * Same two-phase machine as the target-object update, but it aims at targetUnit or
     * targetObject instead of the engaged target.
     */
    private void updateUnitAttack() {
        if (isZero(state)) {
            int targetX = constants[1];
            int targetY = constants[1];
            // targetObject is checked second, so it wins when both are set. With neither set, the
            // unit aims at (constants[1], constants[1]).
            if (isNotNull(targetUnit)) {
                targetX = targetUnit.posX;
                targetY = targetUnit.posY;
            }
            if (isNotNull((Object) targetObject)) {
                targetX = targetObject.x;
                targetY = targetObject.y;
            }
            currentAnimation = animation;
            int dir;
            if (greaterOrEqual(posX, targetX)) {
                dir = constants[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                dir = constants[4];
            }
            facing = dir;
            if (isNonZero(animating ? 1 : 0)) {
                frame += constants[4];
                // A wrap clears both target references, so later calls in this phase aim at the
                // default coordinates until new targets are assigned.
                if (greaterOrEqual(frame, definitions[type].animations[currentAnimation].length)) {
                    frame = constants[1];
                    action = constants[5];
                    targetUnit = null;
                    targetObject = null;
                    state = constants[1];
                    offset = constants[1];
                }
                // Fires at length minus constants[5], not at the last index, so the hit lands
                // earlier in the animation than in the other update.
                if (equal(frame, definitions[type].animations[currentAnimation].length - constants[5])) {
                    if (isZero(effectMode)) {
                        int effect;
                        // An effectId equal to constants[54] is replaced by constants[172] before
                        // spawning. The projectile branch never sees that id, because it requires
                        // effectId above constants[54].
                        if (equal(this.effectId, constants[54])) {
                            effect = constants[172];
                            "".length();
                            if ((0xd4 ^ 0x85 ^ (0x28 ^ 0x7d)) <= "   ".length()) {
                                return;
                            }
                        } else {
                            effect = this.effectId;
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
                        Effects.spawn(effect, spawnX, spawnY, count, (byte) flip);
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    } else if (equal(effectMode, constants[4]) && greaterThan(this.effectId, constants[54])) {
                        short effect = this.effectId;
                        int spawnX = targetX;
                        int spawnY = targetY;
                        int count = constants[4];
                        int size = constants[54];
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
                        Projectiles.launch(effect, spawnX, spawnY, (byte) count, (short) size, flip);
                    }
                }
                // There is no else branch here: a non-animating unit fires nothing in this update.
                frameValue = definitions[type].animations[animation][frame];
            }
            if (isNonZero(definitions[type].mobile) && isZero(stunned ? 1 : 0) && isNonZero(advancing ? 1 : 0)
                    && isNonZero(charging ? 1 : 0)) {
                posX += (targetX - posX) / constants[3];
            }
            if (greaterThan(posX, homeX + definitions[type].range)) {
                state = constants[4];
            }
            if (lessThan(posX, homeX - definitions[type].range)) {
                state = constants[4];
                return;
            }
        } else if (equal(state, constants[4])) {
            if (isNonZero(definitions[type].mobile) && isZero(stunned ? 1 : 0) && isZero(advancing ? 1 : 0)
                    && isZero(charging ? 1 : 0)) {
                posX += (homeX - posX) / constants[2];
                this.posY += (homeY - this.posY) / constants[2];
            }
            if (lessThan(MathUtil.abs(homeX - posX), constants[6]) && lessThan(MathUtil.abs(homeY - this.posY), constants[6])) {
                action = constants[5];
                frame = constants[1];
                state = constants[1];
                offset = constants[1];
            }
        }
    }

    /**
     * Marks the unit engaged and restarts the attack in state constants[1] with action
     * constants[3]. Only the starting frame depends on type.
     */
    public final void engage(GameObject target) {
        engaged = constants[4] != 0;
        this.target = target;
        state = constants[1];
        offset = constants[1];
        action = constants[3];
        // Type groups map to starting frames: 66/67 get constants[1], 55/68/58/56 get
        // constants[7], 142–145 get constants[5], and 57 gets constants[9]. The groups
        // 72/74/75/77/76, 73/80/88 and the rest are handled further in.
        if (notEqual(type, constants[66]) && notEqual(type, constants[67])) {
            if (notEqual(type, constants[55]) && notEqual(type, constants[68]) && notEqual(type, constants[58])
                    && notEqual(type, constants[56])) {
                if (notEqual(type, constants[142]) && notEqual(type, constants[143]) && notEqual(type, constants[144])
                        && notEqual(type, constants[145])) {
                    if (equal(type, constants[57])) {
                        frame = constants[9];
                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length()))
                                != 0) {
                            return;
                        }
                    } else if (notEqual(type, constants[72]) && notEqual(type, constants[74]) && notEqual(type, constants[75])
                            && notEqual(type, constants[77]) && notEqual(type, constants[76])) {
                        if (notEqual(type, constants[73]) && notEqual(type, constants[80]) && notEqual(type, constants[88])) {
                            // Types 55, 57, 68 and 56 were already routed away above, so at this
                            // point only 87 and 89 take their frame from startFrame for the
                            // current stage. All remaining types start at constants[1].
                            if (notEqual(type, constants[87]) && notEqual(type, constants[55]) && notEqual(type, constants[57])
                                    && notEqual(type, constants[68]) && notEqual(type, constants[56])
                                    && notEqual(type, constants[89])) {
                                frame = constants[1];
                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            } else {
                                frame = startFrame(Game.stage);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else {
                            frame = constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else {
                        frame = constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                } else {
                    frame = constants[5];
                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) {
                        return;
                    }
                }
            } else {
                frame = constants[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) {
                    return;
                }
            }
        } else {
            frame = constants[1];
        }
        // Reset after the frame is chosen. The attack updates overwrite currentAnimation from
        // animation on their first pass.
        currentAnimation = constants[1];
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }
}
