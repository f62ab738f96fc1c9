/*
 * Holds the movement, animation and attack state of one enemy, with per-type tables in static
 * arrays shared by every instance. setTarget stores the sprite to aim at and picks a starting
 * frame by typeIndex, and reset clears timing and activation. stepPhysics and stepChase run the
 * same two-phase step keyed on animFrame. First the enemy faces an aim point, steps its action
 * animation, spawns a Shot or Blast on one frame and drifts until it leaves the band goalX plus or
 * minus the type's layer. Then it eases back toward goalX and goalY and, once near, re-arms the
 * first phase.
 */
package game;

public final class Enemy extends GameObject {
    public int typeIndex;
    public int hp;
    private byte variant;
    public boolean active;
    private short damage;
    public short frameCount;
    /**
     * Phase selector for both step methods: constants[1] is the face, fire and drift phase, and
     * constants[4] is the return phase. Any other value makes either step do nothing.
     */
    private int animFrame;
    private static long startTime;
    private int frameIndex;
    /**
     * Optional aim point for stepChase; bounds overrides it when both are set, and both are
     * cleared when the action animation wraps.
     */
    private Enemy leader;
    /**
     * Instance initializers like this one index the static constants table, so that table has to
     * be populated during class initialisation, which Java completes before any constructor runs.
     */
    public int facing = Enemy.constants[4];
    public Sprite model;
    public int animTick;
    private long elapsed;
    private int frameDelay;
    private int fallTimer;
    private boolean airborne;
    public int posY;
    public int bonus;
    /**
     * Chooses the projectile on the firing frame: zero spawns a Shot, constants[4] spawns a Blast
     * only when damage exceeds constants[54], and any other value spawns nothing.
     */
    private byte accelY;
    public int goalY;
    private boolean grounded;
    public int aimX;
    public short direction;
    public boolean alive;
    private Collider collider;
    public int state;
    public boolean flipped;
    public int posX;
    public short angle;
    public static Collider holder;
    private static Effect effect;
    private Hitbox hitbox;
    private byte actionRow;
    public int spawnX;
    private int currentFrame;
    private int jumpTimer;
    /**
     * Aim point for stepPhysics, set by setTarget; the first phase reads its coordinates without a
     * null check, so setTarget must run before stepPhysics.
     */
    private Sprite target;
    /**
     * Shared integer table behind every threshold, state code, divisor and type id compared here;
     * entries are addressed by fixed index, so moving one changes every place that reads it.
     */
    private static int[] constants;
    private long activatedAt;
    public boolean canMove;
    public boolean blocked;
    public boolean canAttack;
    public static Sprite defaultPos;
    private int speed = Enemy.constants[4];
    /**
     * Second aim point for stepChase, checked after leader so it takes precedence when both are
     * present.
     */
    private Sprite bounds;
    private int animRow;
    public int goalX;
    public boolean visible;
    private static byte[][] offsetTable;
    private static byte[][] delayTable;
    public int spawnY;
    /**
     * Per-type animation data indexed by typeIndex: palettes rows hold frame sequences, a zero
     * count disables drifting and easing, and layer is the half-width of the band around goalX.
     */
    public static AnimationSet[] animations;
    private int offset;
    public int level;
    public Sprite contact;
    /**
     * One row per enemy type, indexed by typeIndex minus constants[55]; patternAt reads it with
     * wrap-around.
     */
    private static byte[][] patternTable;
    public boolean hasSkull;
    private boolean dead;
    private static String[] errorMessages;

    private static boolean isNull(final Object value) {
        return value == null;
    }

    // Per-type pattern value; the index wraps around the pattern length.
    private int patternAt(final int index) {
        try {
            // Modulo keeps a non-negative index inside the row, e.g. a row of 4 and index 9 gives
            // 1. A negative index keeps its sign in Java, e.g. -3 stays -3, and the array access
            // then throws.
            final int n = index % Enemy.patternTable[this.typeIndex - Enemy.constants[55]].length;
            return Enemy.patternTable[this.typeIndex - Enemy.constants[55]][n];
        }
        catch (Exception ex) {}
        return Enemy.constants[1];
    }

    public final void reset() {
        this.animTick = Enemy.constants[1];
        // Wall-clock milliseconds from System.currentTimeMillis, so the stored value can jump if
        // the system clock is changed.
        this.activatedAt = System.currentTimeMillis();
        // With a contact sprite present, only the activation flag and timing change; state, phase
        // and offset keep their values.
        if (this.isNonNull(this.contact)) {
            this.active = (Enemy.constants[4] != 0);
            "".length();
            if (" ".length() == ((0x2a ^ 0x6b ^ (0x1c ^ 0x55)) & (132 + 147 - 151 + 28 ^ 141 + 121 - 220 + 106 ^ -" ".length()))) {
                return;
            }
        }
        else {
            // Without a contact, the enemy is also put back into state constants[4] with the phase
            // selector, jump timer and offset reinitialised.
            this.active = (Enemy.constants[4] != 0);
            this.animTick = Enemy.constants[1];
            this.state = Enemy.constants[4];
            this.animFrame = Enemy.constants[146];
            // The minus applies before the shift, so the offset points opposite to facing; with
            // facing 1 and a shift of 3 it becomes -8.
            this.offset = -this.facing << Enemy.constants[5];
            this.jumpTimer = Enemy.constants[1];
        }
    }

    private void stepPhysics() {
        if (this.isZero(this.animFrame)) {
            final int constant = Enemy.constants[1];
            final int constant2 = Enemy.constants[1];
            // target must already be set here; a null target throws on this read.
            final int targetX = this.target.posX;
            final int targetY = this.target.posY;
            // animRow is synced to actionRow so the length checks below and the frame lookup,
            // which indexes actionRow, read the same row.
            this.animRow = this.actionRow;
            int facing;
            // A tie counts as facing constants[1], so an enemy level with its target takes that
            // direction.
            if (isAtLeast(this.posX, targetX)) {
                facing = Enemy.constants[1];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            }
            else {
                facing = Enemy.constants[4];
            }
            this.facing = facing;
            // The action animation advances one frame per call only while blocked is set.
            if (this.isNonZero(this.blocked ? 1 : 0)) {
                this.frameIndex += Enemy.constants[4];
                // Running past the row's end ends the action: the index restarts, the enemy
                // returns to state constants[5] in the first phase, and it forgets leader and
                // bounds.
                if (isAtLeast(this.frameIndex, Enemy.animations[this.typeIndex].palettes[this.animRow].length)) {
                    this.frameIndex = Enemy.constants[1];
                    this.state = Enemy.constants[5];
                    this.leader = null;
                    this.bounds = null;
                    this.animFrame = Enemy.constants[1];
                    this.offset = Enemy.constants[1];
                }
                // The wrap runs first, so on the call that ends the row this firing test already
                // sees the restarted index.
                if (isEqual(this.frameIndex, Enemy.animations[this.typeIndex].palettes[this.animRow].length - Enemy.constants[4])) {
                    if (this.isZero(this.accelY)) {
                        // The projectile is aimed at the target coordinates captured at the start
                        // of this step, not at the enemy's own position.
                        final short damage = this.damage;
                        final int n = Enemy.constants[4];
                        int n2;
                        if (this.isZero(this.facing)) {
                            n2 = Enemy.constants[54];
                            "".length();
                            if (((0x1a ^ 0x2e) & ~(0x9e ^ 0xaa)) > "   ".length()) {
                                return;
                            }
                        }
                        else {
                            n2 = Enemy.constants[4];
                        }
                        Shot.spawn(damage, targetX, targetY, n, (byte)n2);
                        "".length();
                        if ("  ".length() < 0) {
                            return;
                        }
                    }
                    else if (isEqual(this.accelY, Enemy.constants[4]) && isGreater(this.damage, Enemy.constants[54])) {
                        final short damage3 = this.damage;
                        final int n3 = Enemy.constants[4];
                        final int constant3 = Enemy.constants[54];
                        int n4;
                        if (this.isZero(this.facing)) {
                            n4 = Enemy.constants[54];
                            "".length();
                            if (-" ".length() == (0x30 ^ 0x38 ^ (0x75 ^ 0x79))) {
                                return;
                            }
                        }
                        else {
                            n4 = Enemy.constants[4];
                        }
                        Blast.spawn(damage3, targetX, targetY, (byte)n3, (short)constant3, n4);
                    }
                }
                // currentFrame is refreshed on every blocked call, so it follows frameIndex even
                // on calls that fire nothing.
                this.currentFrame = Enemy.animations[this.typeIndex].palettes[this.actionRow][this.frameIndex];
                "".length();
                if (((0xa ^ 0x29) & ~(0x71 ^ 0x52)) > 0) {
                    return;
                }
            }
            else {
                // When not blocked, a Shot is spawned on every call spent in this phase rather
                // than on one frame.
                final short damage4 = this.damage;
                final int n5 = Enemy.constants[4];
                int n6;
                if (this.isZero(this.facing)) {
                    n6 = Enemy.constants[54];
                    "".length();
                    if (((0x1d ^ 0x32) & ~(0x2f ^ 0)) > 0) {
                        return;
                    }
                }
                else {
                    n6 = Enemy.constants[4];
                }
                Shot.spawn(damage4, targetX, targetY, n5, (byte)n6);
            }
            // Drift closes 1/constants[3] of the horizontal gap with truncating integer division,
            // e.g. a gap of 10 with divisor 4 moves 2. Gaps smaller than the divisor leave posX
            // unchanged.
            if (this.isNonZero(Enemy.animations[this.typeIndex].count) && this.isZero(this.alive ? 1 : 0) && this.isNonZero(this.canAttack ? 1 : 0) && this.isNonZero(this.hasSkull ? 1 : 0)) {
                this.posX += (targetX - this.posX) / Enemy.constants[3];
            }
            // The band test runs after the drift, so a drift step that carries posX beyond goalX
            // plus or minus layer switches to the return phase on the same call.
            if (isGreater(this.posX, this.goalX + Enemy.animations[this.typeIndex].layer)) {
                this.animFrame = Enemy.constants[4];
            }
            if (isLessThan(this.posX, this.goalX - Enemy.animations[this.typeIndex].layer)) {
                this.animFrame = Enemy.constants[4];
                return;
            }
        }
        else if (isEqual(this.animFrame, Enemy.constants[4])) {
            // Easing needs the opposite canAttack and hasSkull results from the drift test above,
            // so no flag setting both drifts and eases, and mixed settings of the two flags do
            // neither.
            if (this.isNonZero(Enemy.animations[this.typeIndex].count) && this.isZero(this.alive ? 1 : 0) && this.isZero(this.canAttack ? 1 : 0) && this.isZero(this.hasSkull ? 1 : 0)) {
                this.posX += (this.goalX - this.posX) / Enemy.constants[2];
                this.posY += (this.goalY - this.posY) / Enemy.constants[2];
            }
            // Each ease step truncates, so a gap stops shrinking once it falls below constants[2];
            // arrival relies on constants[6] covering that leftover. When easing is disabled, only
            // this test runs.
            if (isLessThan(MathUtil.abs(this.goalX - this.posX), Enemy.constants[6]) && isLessThan(MathUtil.abs(this.goalY - this.posY), Enemy.constants[6])) {
                // Arrival hands control back to state constants[5] with frame, phase and offset
                // reset for the next attack.
                this.state = Enemy.constants[5];
                this.frameIndex = Enemy.constants[1];
                this.animFrame = Enemy.constants[1];
                this.offset = Enemy.constants[1];
            }
        }
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Same two-phase step as stepPhysics, but aimed at bounds or leader instead of target, firing
     * on a different frame and spawning nothing when not blocked.
     */
    private void stepChase() {
        if (this.isZero(this.animFrame)) {
            // With neither leader nor bounds set, the aim point is constants[1] on both axes.
            int constant = Enemy.constants[1];
            int constant2 = Enemy.constants[1];
            if (this.isNonNull(this.leader)) {
                constant = this.leader.posX;
                constant2 = this.leader.posY;
            }
            if (this.isNonNull(this.bounds)) {
                constant = this.bounds.posX;
                constant2 = this.bounds.posY;
            }
            this.animRow = this.actionRow;
            int facing;
            if (isAtLeast(this.posX, constant)) {
                facing = Enemy.constants[1];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            }
            else {
                facing = Enemy.constants[4];
            }
            this.facing = facing;
            if (this.isNonZero(this.blocked ? 1 : 0)) {
                this.frameIndex += Enemy.constants[4];
                if (isAtLeast(this.frameIndex, Enemy.animations[this.typeIndex].palettes[this.animRow].length)) {
                    this.frameIndex = Enemy.constants[1];
                    this.state = Enemy.constants[5];
                    this.leader = null;
                    this.bounds = null;
                    this.animFrame = Enemy.constants[1];
                    this.offset = Enemy.constants[1];
                }
                // Fires at the row length minus constants[5], an offset different from the one
                // stepPhysics uses.
                if (isEqual(this.frameIndex, Enemy.animations[this.typeIndex].palettes[this.animRow].length - Enemy.constants[5])) {
                    if (this.isZero(this.accelY)) {
                        int n;
                        // A damage equal to constants[54] is swapped for constants[172] before the
                        // Shot spawns; the Blast branch never sees that value because it needs
                        // damage above constants[54].
                        if (isEqual(this.damage, Enemy.constants[54])) {
                            n = Enemy.constants[172];
                            "".length();
                            if ((0xd4 ^ 0x85 ^ (0x28 ^ 0x7d)) <= "   ".length()) {
                                return;
                            }
                        }
                        else {
                            n = this.damage;
                        }
                        final int n2 = n;
                        final int n3 = constant;
                        final int n4 = constant2;
                        final int n5 = Enemy.constants[4];
                        int n6;
                        if (this.isZero(this.facing)) {
                            n6 = Enemy.constants[54];
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        }
                        else {
                            n6 = Enemy.constants[4];
                        }
                        Shot.spawn(n2, n3, n4, n5, (byte)n6);
                        "".length();
                        if ("   ".length() <= ((0xa5 ^ 0x96) & ~(0x81 ^ 0xb2))) {
                            return;
                        }
                    }
                    else if (isEqual(this.accelY, Enemy.constants[4]) && isGreater(this.damage, Enemy.constants[54])) {
                        final short damage = this.damage;
                        final int n7 = constant;
                        final int n8 = constant2;
                        final int n9 = Enemy.constants[4];
                        final int n10 = Enemy.constants[54];
                        int n11;
                        if (this.isZero(this.facing)) {
                            n11 = Enemy.constants[54];
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                        }
                        else {
                            n11 = Enemy.constants[4];
                        }
                        Blast.spawn(damage, n7, n8, (byte)n9, (short)n10, n11);
                    }
                }
                this.currentFrame = Enemy.animations[this.typeIndex].palettes[this.actionRow][this.frameIndex];
            }
            // Drift here moves toward the chosen aim x from leader or bounds, not toward target.
            if (this.isNonZero(Enemy.animations[this.typeIndex].count) && this.isZero(this.alive ? 1 : 0) && this.isNonZero(this.canAttack ? 1 : 0) && this.isNonZero(this.hasSkull ? 1 : 0)) {
                this.posX += (constant - this.posX) / Enemy.constants[3];
            }
            if (isGreater(this.posX, this.goalX + Enemy.animations[this.typeIndex].layer)) {
                this.animFrame = Enemy.constants[4];
            }
            if (isLessThan(this.posX, this.goalX - Enemy.animations[this.typeIndex].layer)) {
                this.animFrame = Enemy.constants[4];
                return;
            }
        }
        else if (isEqual(this.animFrame, Enemy.constants[4])) {
            if (this.isNonZero(Enemy.animations[this.typeIndex].count) && this.isZero(this.alive ? 1 : 0) && this.isZero(this.canAttack ? 1 : 0) && this.isZero(this.hasSkull ? 1 : 0)) {
                this.posX += (this.goalX - this.posX) / Enemy.constants[2];
                this.posY += (this.goalY - this.posY) / Enemy.constants[2];
            }
            if (isLessThan(MathUtil.abs(this.goalX - this.posX), Enemy.constants[6]) && isLessThan(MathUtil.abs(this.goalY - this.posY), Enemy.constants[6])) {
                this.state = Enemy.constants[5];
                this.frameIndex = Enemy.constants[1];
                this.animFrame = Enemy.constants[1];
                this.offset = Enemy.constants[1];
            }
        }
    }

    /**
     * Arms an attack on target: allows movement, enters state constants[3] in the first phase with
     * zero offset, and picks the starting frame by type.
     */
    public final void setTarget(final Sprite target) {
        this.canMove = (Enemy.constants[4] != 0);
        this.target = target;
        this.animFrame = Enemy.constants[1];
        this.offset = Enemy.constants[1];
        this.state = Enemy.constants[3];
        // Earlier tests win. typeIndex equal to constants[66] or [67] starts at constants[1].
        // [55], [68], [58] or [56] starts at constants[7], and [142] to [145] at constants[5].
        // [57] starts at constants[9], [72] or [74] to [77] at constants[3], and [73], [80] or
        // [88] at constants[2].
        if (notEqual(this.typeIndex, Enemy.constants[66]) && notEqual(this.typeIndex, Enemy.constants[67])) {
            if (notEqual(this.typeIndex, Enemy.constants[55]) && notEqual(this.typeIndex, Enemy.constants[68]) && notEqual(this.typeIndex, Enemy.constants[58]) && notEqual(this.typeIndex, Enemy.constants[56])) {
                if (notEqual(this.typeIndex, Enemy.constants[142]) && notEqual(this.typeIndex, Enemy.constants[143]) && notEqual(this.typeIndex, Enemy.constants[144]) && notEqual(this.typeIndex, Enemy.constants[145])) {
                    if (isEqual(this.typeIndex, Enemy.constants[57])) {
                        this.frameIndex = Enemy.constants[9];
                        "".length();
                        if (((0x71 ^ 0x4b ^ (0xb6 ^ 0x85)) & (164 + 77 - 75 + 2 ^ 112 + 114 - 198 + 133 ^ -" ".length())) != 0) {
                            return;
                        }
                    }
                    else if (notEqual(this.typeIndex, Enemy.constants[72]) && notEqual(this.typeIndex, Enemy.constants[74]) && notEqual(this.typeIndex, Enemy.constants[75]) && notEqual(this.typeIndex, Enemy.constants[77]) && notEqual(this.typeIndex, Enemy.constants[76])) {
                        if (notEqual(this.typeIndex, Enemy.constants[73]) && notEqual(this.typeIndex, Enemy.constants[80]) && notEqual(this.typeIndex, Enemy.constants[88])) {
                            // Of this list only constants[87] and constants[89] can still match,
                            // since the other ids were taken by earlier branches. Those two start
                            // at a frame derived from GameState.tick, and every remaining type
                            // starts at constants[1].
                            if (notEqual(this.typeIndex, Enemy.constants[87]) && notEqual(this.typeIndex, Enemy.constants[55]) && notEqual(this.typeIndex, Enemy.constants[57]) && notEqual(this.typeIndex, Enemy.constants[68]) && notEqual(this.typeIndex, Enemy.constants[56]) && notEqual(this.typeIndex, Enemy.constants[89])) {
                                this.frameIndex = Enemy.constants[1];
                                "".length();
                                if (((0xab ^ 0x92) & ~(0x4f ^ 0x76)) != 0) {
                                    return;
                                }
                            }
                            else {
                                this.frameIndex = this.getFrameIndex(GameState.tick);
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.frameIndex = Enemy.constants[2];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else {
                        this.frameIndex = Enemy.constants[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                }
                else {
                    this.frameIndex = Enemy.constants[5];
                    "".length();
                    if ((0x7c ^ 0x78) < "  ".length()) {
                        return;
                    }
                }
            }
            else {
                this.frameIndex = Enemy.constants[7];
                "".length();
                if ((100 + 120 - 198 + 141 ^ 121 + 66 - 35 + 15) < 0) {
                    return;
                }
            }
        }
        else {
            this.frameIndex = Enemy.constants[1];
        }
        // Every type leaves with animRow at constants[1]; each step method then overwrites it from
        // actionRow before reading a row.
        this.animRow = Enemy.constants[1];
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    static {
        // Runs once at class initialisation, registering with Static before staticInit; instance
        // initializers read constants, so both calls finish before the first Enemy exists.
        Static.regClass(232);
        staticInit();
    }
}
