/*
 * Holds the state of one fighting unit and drives its attack cycle frame by frame. setSource
 * stores the target, clears attackPhase and attackDelay, sets state and picks a starting animStep
 * from the current action. updateMoving and updateTracking then advance animStep along the frame
 * row definitions[action].rows, and at a set frame they spawn an effect or launch a missile. When
 * the unit strays past homeX plus or minus the action's level, attackPhase switches to a walk that
 * eases the unit back to homeX and targetY, and arrival restores state. The static tables are
 * shared by all instances and must be ready before construction, because field initializers read
 * constants.
 */
package game;

public final class Combatant extends GameObject {
    private static String[] labels;
    /**
     * Table that every comparison, reset value and array offset in this class reads by index; the
     * initializers of direction and startFrame read it too, so it must be filled before the first
     * Combatant is constructed.
     */
    private static int[] constants;

    public int direction = Combatant.constants[4];
    /**
     * Frame row used when reading actionId; the update methods copy it into dirIndex2 before
     * checking the row length, so both name the same row during a frame step.
     */
    private byte dirIndex;
    private short spriteId;
    private Actor destination;
    public int posX;
    public int posY;
    public int state;
    private int startFrame = Combatant.constants[4];
    public int cachedIndex;
    public boolean active;
    /**
     * Home point together with targetY: the leash tests measure posX against homeX, and the return
     * walk eases posX toward homeX and posY toward targetY.
     */
    public int homeX;
    public int targetY;
    /**
     * Selects the part of the attack cycle: a value accepted by isZero6 is the advancing part, a
     * value equal to constants[4] is the walk home, and any other value makes both update methods
     * do nothing.
     */
    private int attackPhase;
    private int attackDelay;
    private int dirIndex2;
    public int phase;
    public boolean active2;
    public int health;
    private int cooldown2;
    public short layer;
    public short depth;
    public short depth2;
    private Actor attackTarget;
    public Actor sprite;
    public Actor nextBox;
    /**
     * Index into definitions for the current action and, after constants[55] is subtracted, the
     * row of byteTableC that byteTableValue reads.
     */
    public int action;
    public int height;
    private boolean paused;
    public boolean blocked;
    public boolean attacking2;
    public boolean crouching;
    public boolean invulnerable;
    public boolean flying;
    private boolean dead;
    public boolean attacking;
    private boolean turning;
    public int damage;
    private int actionId;
    private int actionCounter;
    private byte dirIndex3;
    /**
     * Column within the current frame row; setSource picks its start and the update methods
     * advance and wrap it.
     */
    private int animStep;
    private long lastTick;
    private int bullets;
    /**
     * Chooses what the trigger frame produces: a value accepted by isZero6 spawns an EffectSpawner
     * effect, a value equal to constants[4] launches a missile when spriteId exceeds
     * constants[54].
     */
    private byte moveMode;
    /**
     * Wall-clock milliseconds, stamped by initConstants.
     */
    private long lastHitTime;
    public int lives;
    public int points;
    private static byte[][] byteTableA;
    private static byte[][] byteTableB;
    private static byte[][] byteTableC;
    private Animator animator;
    /**
     * Per-action data shared by all units: frame rows, kind and the level used as the leash
     * distance.
     */
    public static UnitDefinition[] definitions;
    public static Actor defaultBox;
    private Combatant otherHero;
    public static Picture buffer;
    private static Gauge healthBar;
    private static long lastUpdateTime;
    private Picture image;

    static {
        // Runs once when the class is initialized, which Java guarantees happens before the first
        // instance's field initializers read constants.
        Static.regClass(232);
        cinitclone();
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    // Looks up a value in the byte table of the current action, wrapping the index.
    private int byteTableValue(final int n) {
        try {
            // The index wraps with %, so n = 12 on a row of length 5 gives 2; a negative n keeps
            // its sign in Java, so -3 gives -3, which throws and lands in the catch.
            final int index = n % Combatant.byteTableC[this.action - Combatant.constants[55]].length;
            return Combatant.byteTableC[this.action - Combatant.constants[55]][index];
        }
        catch (Exception ex) {
            // Any failure, such as a negative index, an action below constants[55] or past the
            // table, or a missing row, returns constants[1] instead of propagating.
            return Combatant.constants[1];
        }
    }

    public final void initConstants() {
        // Health and the hit timer are reset on every call, whichever branch follows.
        this.health = Combatant.constants[1];
        this.lastHitTime = System.currentTimeMillis();
        // When isNotNull2 accepts nextBox only the active flag is set; otherwise the combat state
        // below is reset as well.
        if (isNotNull2((Object) this.nextBox)) {
            this.active = (Combatant.constants[4] != 0);
            "".length();
            if (" ".length() == ((0x2A ^ 0x6B ^ (0x1C ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        }
        else {
            this.active = (Combatant.constants[4] != 0);
            this.health = Combatant.constants[1];
            this.state = Combatant.constants[4];
            this.attackPhase = Combatant.constants[146];
            // Negates direction and shifts it left by constants[5], which multiplies it by two to
            // that power; Java uses only the low five bits of the shift count, and the result
            // depends on direction as it stands when this runs.
            this.attackDelay = -this.direction << Combatant.constants[5];
            this.cooldown2 = Combatant.constants[1];
        }
    }

    // Plays the attack animation against the attack target, then walks back to the home position.
    private void updateMoving() {
        // Advancing part: step the attack animation and, for mobile actions, drift toward the
        // target.
        if (isZero6(this.attackPhase)) {
            final int constantValue = Combatant.constants[1];
            final int constantValue2 = Combatant.constants[1];
            // Precondition: setSource must have stored a target; a null attackTarget makes these
            // reads throw NullPointerException.
            final int posX = this.attackTarget.posX;
            final int posY = this.attackTarget.posY;
            this.dirIndex2 = this.dirIndex;
            int direction;
            // Facing is derived again on each call: standing at or right of the target's x gives
            // constants[1], left of it gives constants[4].
            if (isAtLeast(this.posX, posX)) {
                direction = Combatant.constants[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            }
            else {
                direction = Combatant.constants[4];
            }
            this.direction = direction;
            if (isNonZero7(this.attacking2 ? 1 : 0)) {
                this.animStep += Combatant.constants[4];
                // Reaching the row length ends the cycle: the animation restarts, state becomes
                // constants[5], both chase targets are dropped, and phase and delay clear.
                if (isAtLeast(this.animStep, Combatant.definitions[this.action].rows[this.dirIndex2].length)) {
                    this.animStep = Combatant.constants[1];
                    this.state = Combatant.constants[5];
                    this.otherHero = null;
                    this.destination = null;
                    this.attackPhase = Combatant.constants[1];
                    this.attackDelay = Combatant.constants[1];
                }
                // The trigger frame is tested after the wrap above, so animStep is already back
                // inside the row when it is compared.
                if (equalTo(this.animStep, Combatant.definitions[this.action].rows[this.dirIndex2].length - Combatant.constants[4])) {
                    if (isZero6(this.moveMode)) {
                        final short spriteId = this.spriteId;
                        final int n = Combatant.constants[4];
                        int n2;
                        if (isZero6(this.direction)) {
                            n2 = Combatant.constants[54];
                            "".length();
                            if (((0x1A ^ 0x2E) & ~(0x9E ^ 0xAA)) > "   ".length()) {
                                return;
                            }
                        }
                        else {
                            n2 = Combatant.constants[4];
                        }
                        // The effect lands at the target's position; its facing byte is
                        // constants[54] or constants[4] depending on the side that direction
                        // records.
                        EffectSpawner.spawnFacing(spriteId, posX, posY, n, (byte)n2);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                    else if (equalTo(this.moveMode, Combatant.constants[4]) && isGreater(this.spriteId, Combatant.constants[54])) {
                        final short spriteId2 = this.spriteId;
                        final int n3 = Combatant.constants[4];
                        final int n4 = Combatant.constants[54];
                        int n5;
                        if (isZero6(this.direction)) {
                            n5 = Combatant.constants[54];
                            "".length();
                            if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
                                return;
                            }
                        }
                        else {
                            n5 = Combatant.constants[4];
                        }
                        Missiles.launch(spriteId2, posX, posY, (byte)n3, (short)n4, n5);
                    }
                }
                // Records the frame to draw; reading with dirIndex matches dirIndex2 here because
                // of the copy made above.
                this.actionId = Combatant.definitions[this.action].rows[this.dirIndex][this.animStep];
                "".length();
                if (((0xA ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            }
            else {
                // Without attacking2 no frame advances, and an effect is spawned at the target on
                // every call made in this phase.
                final short spriteId3 = this.spriteId;
                final int n6 = Combatant.constants[4];
                int n7;
                if (isZero6(this.direction)) {
                    n7 = Combatant.constants[54];
                    "".length();
                    if (((0x1D ^ 0x32) & ~(0x2F ^ 0)) > 0) {
                        return;
                    }
                }
                else {
                    n7 = Combatant.constants[4];
                }
                EffectSpawner.spawnFacing(spriteId3, posX, posY, n6, (byte)n7);
            }
            // Drifts toward the target's x by a fraction of the gap; integer division truncates,
            // so a gap of 10 with a divisor of 4 moves 2, and a gap smaller than the divisor moves
            // nothing. The flying and invulnerable tests use isNonZero7 here where the walk home
            // uses isZero6.
            if (isNonZero7(Combatant.definitions[this.action].kind) && isZero6(this.blocked ? 1 : 0) && isNonZero7(this.flying ? 1 : 0) && isNonZero7(this.invulnerable ? 1 : 0)) {
                this.posX += (posX - this.posX) / Combatant.constants[3];
            }
            // Leash: with homeX 100 and level 30, a posX of 131 or 69 switches to the walk home;
            // this check also runs on the call that just ended the animation.
            if (isGreater(this.posX, this.homeX + Combatant.definitions[this.action].level)) {
                this.attackPhase = Combatant.constants[4];
            }
            if (isLessThan(this.posX, this.homeX - Combatant.definitions[this.action].level)) {
                this.attackPhase = Combatant.constants[4];
                return;
            }
        }
        else if (equalTo(this.attackPhase, Combatant.constants[4])) {
            if (isNonZero7(Combatant.definitions[this.action].kind) && isZero6(this.blocked ? 1 : 0) && isZero6(this.flying ? 1 : 0) && isZero6(this.invulnerable ? 1 : 0)) {
                // Each call closes a 1/constants[2] share of the remaining gap on both axes, so
                // the unit slows as it nears home.
                this.posX += (this.homeX - this.posX) / Combatant.constants[2];
                this.posY += (this.targetY - this.posY) / Combatant.constants[2];
            }
            // Arrival needs both axes strictly within constants[6]; because the eased step
            // truncates to zero on small gaps, arrival depends on this threshold covering the gap
            // that remains.
            if (isLessThan(MathUtil.abs(this.homeX - this.posX), Combatant.constants[6]) && isLessThan(MathUtil.abs(this.targetY - this.posY), Combatant.constants[6])) {
                // Arrival restores the same state, step, phase and delay values as the end of the
                // animation.
                this.state = Combatant.constants[5];
                this.animStep = Combatant.constants[1];
                this.attackPhase = Combatant.constants[1];
                this.attackDelay = Combatant.constants[1];
            }
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    // Same as updateMoving, but aims at the other unit or the destination, whichever is set.
    private void updateTracking() {
        if (isZero6(this.attackPhase)) {
            int posX = Combatant.constants[1];
            int posY = Combatant.constants[1];
            // The aim point starts at constants[1] on both axes, then otherHero overrides it and
            // destination overrides otherHero, so when both are set the destination wins; with
            // neither set the unit aims at that fallback point.
            if (isNotNull2(this.otherHero)) {
                posX = this.otherHero.posX;
                posY = this.otherHero.posY;
            }
            if (isNotNull2((Object) this.destination)) {
                posX = this.destination.posX;
                posY = this.destination.posY;
            }
            this.dirIndex2 = this.dirIndex;
            int direction;
            if (isAtLeast(this.posX, posX)) {
                direction = Combatant.constants[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            else {
                direction = Combatant.constants[4];
            }
            this.direction = direction;
            if (isNonZero7(this.attacking2 ? 1 : 0)) {
                this.animStep += Combatant.constants[4];
                if (isAtLeast(this.animStep, Combatant.definitions[this.action].rows[this.dirIndex2].length)) {
                    this.animStep = Combatant.constants[1];
                    this.state = Combatant.constants[5];
                    this.otherHero = null;
                    this.destination = null;
                    this.attackPhase = Combatant.constants[1];
                    this.attackDelay = Combatant.constants[1];
                }
                // Unlike updateMoving, the trigger frame sits constants[5] before the row end.
                if (equalTo(this.animStep, Combatant.definitions[this.action].rows[this.dirIndex2].length - Combatant.constants[5])) {
                    if (isZero6(this.moveMode)) {
                        int spriteId;
                        // A spriteId equal to constants[54] is swapped for constants[172] before
                        // spawning.
                        if (equalTo(this.spriteId, Combatant.constants[54])) {
                            spriteId = Combatant.constants[172];
                            "".length();
                            if ((0xD4 ^ 0x85 ^ (0x28 ^ 0x7D)) <= "   ".length()) {
                                return;
                            }
                        }
                        else {
                            spriteId = this.spriteId;
                        }
                        final int n = spriteId;
                        final int n2 = posX;
                        final int n3 = posY;
                        final int n4 = Combatant.constants[4];
                        int n5;
                        if (isZero6(this.direction)) {
                            n5 = Combatant.constants[54];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        }
                        else {
                            n5 = Combatant.constants[4];
                        }
                        EffectSpawner.spawnFacing(n, n2, n3, n4, (byte)n5);
                        "".length();
                        if ("   ".length() <= ((0xA5 ^ 0x96) & ~(0x81 ^ 0xB2))) {
                            return;
                        }
                    }
                    else if (equalTo(this.moveMode, Combatant.constants[4]) && isGreater(this.spriteId, Combatant.constants[54])) {
                        final short spriteId2 = this.spriteId;
                        final int n6 = posX;
                        final int n7 = posY;
                        final int n8 = Combatant.constants[4];
                        final int n9 = Combatant.constants[54];
                        int n10;
                        if (isZero6(this.direction)) {
                            n10 = Combatant.constants[54];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        }
                        else {
                            n10 = Combatant.constants[4];
                        }
                        Missiles.launch(spriteId2, n6, n7, (byte)n8, (short)n9, n10);
                    }
                }
                // The frame is recorded only while attacking2 holds; otherwise this method spawns
                // nothing and leaves actionId unchanged.
                this.actionId = Combatant.definitions[this.action].rows[this.dirIndex][this.animStep];
            }
            // Same drift, leash and return rules as updateMoving, measured against the chosen aim
            // point.
            if (isNonZero7(Combatant.definitions[this.action].kind) && isZero6(this.blocked ? 1 : 0) && isNonZero7(this.flying ? 1 : 0) && isNonZero7(this.invulnerable ? 1 : 0)) {
                this.posX += (posX - this.posX) / Combatant.constants[3];
            }
            if (isGreater(this.posX, this.homeX + Combatant.definitions[this.action].level)) {
                this.attackPhase = Combatant.constants[4];
            }
            if (isLessThan(this.posX, this.homeX - Combatant.definitions[this.action].level)) {
                this.attackPhase = Combatant.constants[4];
                return;
            }
        }
        else if (equalTo(this.attackPhase, Combatant.constants[4])) {
            if (isNonZero7(Combatant.definitions[this.action].kind) && isZero6(this.blocked ? 1 : 0) && isZero6(this.flying ? 1 : 0) && isZero6(this.invulnerable ? 1 : 0)) {
                this.posX += (this.homeX - this.posX) / Combatant.constants[2];
                this.posY += (this.targetY - this.posY) / Combatant.constants[2];
            }
            if (isLessThan(MathUtil.abs(this.homeX - this.posX), Combatant.constants[6]) && isLessThan(MathUtil.abs(this.targetY - this.posY), Combatant.constants[6])) {
                this.state = Combatant.constants[5];
                this.animStep = Combatant.constants[1];
                this.attackPhase = Combatant.constants[1];
                this.attackDelay = Combatant.constants[1];
            }
        }
    }

    // Starts an attack on the given target; the first animation frame depends on the action.
    public final void setSource(final Actor attackTarget) {
        // Marks the unit attacking and resets attackPhase and attackDelay, so the next update
        // starts from the values the update methods test for the advancing part.
        this.attacking = (Combatant.constants[4] != 0);
        this.attackTarget = attackTarget;
        this.attackPhase = Combatant.constants[1];
        this.attackDelay = Combatant.constants[1];
        // state becomes constants[3]; the update methods replace it with constants[5] when the
        // cycle ends.
        this.state = Combatant.constants[3];
        // The start step is chosen by action groups tested in order: [66]/[67] start at
        // constants[1], [55]/[68]/[58]/[56] at constants[7], [142] to [145] at constants[5], [57]
        // at constants[9], [72] and [74] to [77] at constants[3], [73]/[80]/[88] at constants[2],
        // the [87] group at the step directionFrame gives for GameState.facing, and the rest at
        // constants[1].
        if (isNotEqual(this.action, Combatant.constants[66]) && isNotEqual(this.action, Combatant.constants[67])) {
            if (isNotEqual(this.action, Combatant.constants[55]) && isNotEqual(this.action, Combatant.constants[68]) && isNotEqual(this.action, Combatant.constants[58]) && isNotEqual(this.action, Combatant.constants[56])) {
                if (isNotEqual(this.action, Combatant.constants[142]) && isNotEqual(this.action, Combatant.constants[143]) && isNotEqual(this.action, Combatant.constants[144]) && isNotEqual(this.action, Combatant.constants[145])) {
                    if (equalTo(this.action, Combatant.constants[57])) {
                        this.animStep = Combatant.constants[9];
                        "".length();
                        if (((0x71 ^ 0x4B ^ (0xB6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length())) != 0x0) {
                            return;
                        }
                    }
                    else if (isNotEqual(this.action, Combatant.constants[72]) && isNotEqual(this.action, Combatant.constants[74]) && isNotEqual(this.action, Combatant.constants[75]) && isNotEqual(this.action, Combatant.constants[77]) && isNotEqual(this.action, Combatant.constants[76])) {
                        if (isNotEqual(this.action, Combatant.constants[73]) && isNotEqual(this.action, Combatant.constants[80]) && isNotEqual(this.action, Combatant.constants[88])) {
                            if (isNotEqual(this.action, Combatant.constants[87]) && isNotEqual(this.action, Combatant.constants[55]) && isNotEqual(this.action, Combatant.constants[57]) && isNotEqual(this.action, Combatant.constants[68]) && isNotEqual(this.action, Combatant.constants[56]) && isNotEqual(this.action, Combatant.constants[89])) {
                                this.animStep = Combatant.constants[1];
                                "".length();
                                if (((0xAB ^ 0x92) & ~(0x4F ^ 0x76)) != 0x0) {
                                    return;
                                }
                            }
                            else {
                                // Because earlier branches already took [55], [57], [68] and [56],
                                // an action reaches here by matching constants[87] or
                                // constants[89].
                                this.animStep = this.directionFrame(GameState.facing);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.animStep = Combatant.constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else {
                        this.animStep = Combatant.constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                else {
                    this.animStep = Combatant.constants[5];
                    "".length();
                    if ((0x7C ^ 0x78) < "  ".length()) {
                        return;
                    }
                }
            }
            else {
                this.animStep = Combatant.constants[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) {
                    return;
                }
            }
        }
        else {
            this.animStep = Combatant.constants[1];
        }
        // dirIndex2 is reset after the step is chosen; both update methods copy dirIndex into it
        // before using it.
        this.dirIndex2 = Combatant.constants[1];
    }

    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean equalTo(final int n, final int n2) {
        return n == n2;
    }

}
