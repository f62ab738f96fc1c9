/*
 * Moves a pointer sprite towards the world's active frame, or towards its second target when no
 * frame is active, and draws the sprite facing that target. move() recomputes the target point on
 * each call and eases posX and posY towards it with a fixed-point carry. It calls reset() once the
 * delay is zero, once the pointer lies inside a box around the target, or when there is no target
 * at all; reset() detaches the pointer from the world and notifies the world. draw() turns the
 * offset to the target into one of sixteen angle sectors and uses static tables to pick the
 * owner's frame and a per-sector drawing value. The static tables are built from the constants
 * table at class load and released by clears(), after which cinitclone() must run again before any
 * instance is created or used.
 */
package ticks;

public final class FollowPointer
{
    /**
     * Current drawn position, in the same coordinate space as the target's centerX and bottomY;
     * reset() puts it back to 0.
     */
    public int posX;
    /**
     * Per-sector value passed to drawSprite as its fifth argument; sectors 0 to 2 are left at 0.
     */
    private static int[] stepTable;
    /**
     * Countdown measured in move() calls. A positive value is decremented on each call, and while
     * it is non-zero the pointer keeps following until it is inside the target box. Left at its
     * initial 0, the first move() resets the pointer. A negative value is never counted down, so
     * only entering the box ends the follow.
     */
    public int delay = FollowPointer.constants[39];
    /**
     * Frame table that draw() indexes through directions.
     */
    private SpriteTable owner;
    /**
     * Shared numbers for this class, filled by initConstants(); the other tables and the delay
     * initialiser read from it, so it must be filled first.
     */
    private static int[] constants;
    /**
     * Last easing step for X, which is four times the remaining X distance.
     */
    private int velX;
    private int velY;
    /**
     * Fixed-point carry for X: after each eased step only its low four bits (0 to 15) are kept,
     * and they are added into the next step.
     */
    private int accumX;
    private GameWorld world;
    /**
     * Ascending angle bounds, from 0 to 370 in 18 entries. Each consecutive pair bounds one sector
     * in draw(), and the last pair, which reaches past 360, is folded into sector 0.
     */
    private static int[] costTable;
    /**
     * Maps a sector index from 0 to 15 to an index into owner.table; entries that cinitclone does
     * not assign stay 0.
     */
    private static byte[] directions;
    /**
     * Target point, recomputed on every move() from the world's active frame or second target.
     */
    private int targetY;
    private int accumY;
    private int targetX;
    public int posY;

    /**
     * Fills the constants table. The values move() relies on are 4 (the divisor and the default
     * shift), 60 (the shift threshold), 5 and -5 (the snap window) and 15 (the carry mask).
     */
    private static void initConstants() {
        (FollowPointer.constants = new int[43])[0] = 25;
        FollowPointer.constants[1] = " ".length();
        FollowPointer.constants[2] = "  ".length();
        FollowPointer.constants[3] = "   ".length();
        FollowPointer.constants[4] = 5;
        FollowPointer.constants[5] = 6;
        FollowPointer.constants[6] = 7;
        FollowPointer.constants[7] = 9;
        FollowPointer.constants[8] = 10;
        FollowPointer.constants[9] = 11;
        FollowPointer.constants[10] = 13;
        FollowPointer.constants[11] = 14;
        FollowPointer.constants[12] = 15;
        FollowPointer.constants[13] = 17;
        FollowPointer.constants[14] = 18;
        FollowPointer.constants[15] = 19;
        FollowPointer.constants[16] = 21;
        FollowPointer.constants[17] = 22;
        FollowPointer.constants[18] = 23;
        FollowPointer.constants[19] = 37;
        FollowPointer.constants[20] = 52;
        // Evaluates to 4.
        FollowPointer.constants[21] = 0x30 ^ 0x34;
        FollowPointer.constants[23] = 105;
        FollowPointer.constants[24] = 127;
        FollowPointer.constants[25] = 142;
        FollowPointer.constants[26] = 8;
        FollowPointer.constants[27] = 165;
        FollowPointer.constants[28] = 195;
        FollowPointer.constants[29] = 217;
        FollowPointer.constants[30] = 232;
        FollowPointer.constants[31] = 12;
        FollowPointer.constants[32] = 255;
        FollowPointer.constants[22] = 75;
        FollowPointer.constants[33] = 285;
        FollowPointer.constants[34] = 307;
        FollowPointer.constants[35] = 322;
        FollowPointer.constants[36] = 16;
        FollowPointer.constants[37] = 345;
        FollowPointer.constants[38] = 370;
        // Evaluates to 0; used as the loop start, the fallback sector, the initial delay and the
        // value reset() stores.
        FollowPointer.constants[39] = (0xC3 ^ 0xAF) & ~(0xC3 ^ 0xAC);
        FollowPointer.constants[40] = 60;
        FollowPointer.constants[41] = 30;
        FollowPointer.constants[42] = -5;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    // Picks the sprite frame from the angle range that the direction to the target falls in.
    public final void draw(final DrawContext context) {
        // Angle from the pointer to the target, computed from the horizontal offset and the
        // negated vertical offset; the loop below compares it with the costTable bounds.
        final int atan2Deg = MathUtil.atan2Deg(this.targetX - this.posX, -(this.targetY - this.posY));
        int constants = FollowPointer.constants[39];
        int n;
        while (true) {
            // Stops at 17, one below costTable's length, so costTable[i + 1] stays in range.
            if (!isAtLeast(constants, FollowPointer.costTable.length - FollowPointer.constants[1])) {
                // Both ends are inclusive, so a bound such as 37 matches sector 1 (15..37) before
                // sector 2; an angle of 40 lands in 37..52, which is sector 2.
                if (isAtLeast(atan2Deg, FollowPointer.costTable[constants]) && isAtMost(atan2Deg, FollowPointer.costTable[constants + FollowPointer.constants[1]])) {
                    int n2;
                    // Sector 16 covers 345..370 and is folded into 0, which also keeps the index
                    // inside the 16-entry stepTable.
                    if (isAtLeast(constants, FollowPointer.constants[36])) {
                        n2 = FollowPointer.constants[39];
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                    else {
                        n2 = constants;
                    }
                    n = n2;
                    break;
                }
                ++constants;
                "".length();
                if ((0xAD ^ 0xF7 ^ (0x4D ^ 0x13)) >= " ".length()) {
                    continue;
                }
                return;
            }
            else {
                // No range matched, which means the angle is below 0 or above 370; sector 0 is
                // used.
                n = FollowPointer.constants[39];
                "".length();
                if (" ".length() > "  ".length()) {
                    return;
                }
                break;
            }
        }
        final int n3 = n;
        SpriteDrawer.drawSprite(context, this.owner.table[FollowPointer.directions[n3]], this.posX, this.posY, FollowPointer.stepTable[n3], FollowPointer.constants[3]);
    }

    // Eases the position towards the current target and resets once it has settled inside the target's bounds.
    public final void move() {
        // With neither an active frame nor a second target there is nothing to follow, and control
        // falls straight through to reset().
        if (!isNull(this.world.activeFrame) || isPresent(this.world.target2)) {
            // The active frame wins when both are set; the same choice is repeated below for the
            // settle box.
            if (isPresent(this.world.activeFrame)) {
                this.targetX = this.world.activeFrame.centerX;
                // Aims a quarter of the height above the bottom edge: bottomY 200 and height 40
                // give targetY 190.
                this.targetY = this.world.activeFrame.bottomY - this.world.activeFrame.height / FollowPointer.constants[21];
                "".length();
                if ("   ".length() == ((0x5B ^ 0x51 ^ (0xD2 ^ 0x8E)) & (0x41 ^ 0x74 ^ (0x4 ^ 0x67) ^ -" ".length()))) {
                    return;
                }
            }
            else if (isPresent(this.world.target2)) {
                this.targetX = this.world.target2.centerX;
                this.targetY = this.world.target2.bottomY - this.world.target2.height / FollowPointer.constants[21];
            }
            // Offsets are taken after the target update and before either axis moves, so both axes
            // work from the same snapshot.
            final int n = this.targetX - this.posX;
            final int n2 = this.targetY - this.posY;
            // Shift 4 moves a quarter of the remaining distance per call, and a signed dx + dy
            // below 60 switches to shift 3, which moves half the distance. Because the sum is
            // signed, a target up and to the left always gets the faster shift.
            int constants = FollowPointer.constants[21];
            if (isLessThan(n + n2, FollowPointer.constants[40])) {
                constants = FollowPointer.constants[3];
                "".length();
                if (((62 + 133 - 102 + 98 ^ 123 + 26 - 47 + 104) & (7 + 135 - 46 + 50 ^ 6 + 77 - 20 + 164 ^ -" ".length())) != 0x0) {
                    return;
                }
            }
            else if (isLessThan(n + n2, FollowPointer.constants[41])) {
                constants = FollowPointer.constants[2];
            }
            Label_0678: {
                if (isNotEqual(this.posX, this.targetX)) {
                    // Gaps of 1 to 4 units in either direction snap straight onto the target
                    // instead of easing, so the motion ends exactly on targetX.
                    if (!isPositive(n) || !isLessThan(n, FollowPointer.constants[4])) {
                        if (isNegative(n) && isGreater(n, FollowPointer.constants[42])) {
                            this.posX = this.targetX;
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                            break Label_0678;
                        }
                        else {
                            // Example with shift 3, dx 10 and an empty carry: velX is 40, accumX
                            // becomes 40, posX advances 5, and accumX keeps 40 & 15 = 8 for the
                            // next call. With shift 4 and dx 20 the step is 80 >> 4 = 5 and
                            // nothing is carried.
                            this.velX = this.targetX - this.posX << FollowPointer.constants[2];
                            this.accumX += this.velX;
                            this.posX += this.accumX >> constants;
                            // The arithmetic shift rounds towards negative infinity, so leftward
                            // steps still advance. The mask keeps only the unmoved remainder, in
                            // 0..15, instead of letting accumX grow.
                            this.accumX &= FollowPointer.constants[12];
                            break Label_0678;
                        }
                    }
                    else {
                        this.posX = this.targetX;
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    }
                }
            }
            // Y follows the same snap and easing rules as X, with its own velocity and carry.
            if (isNotEqual(this.posY, this.targetY)) {
                if (isPositive(n2) && isLessThan(n2, FollowPointer.constants[4])) {
                    this.posY = this.targetY;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (isNegative(n2) && isGreater(n2, FollowPointer.constants[42])) {
                    this.posY = this.targetY;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    this.velY = this.targetY - this.posY << FollowPointer.constants[2];
                    this.accumY += this.velY;
                    this.posY += this.accumY >> constants;
                    this.accumY &= FollowPointer.constants[12];
                }
            }
            int posX = FollowPointer.constants[39];
            int posX2 = FollowPointer.constants[39];
            int posY = FollowPointer.constants[39];
            int posY2 = FollowPointer.constants[39];
            if (isPresent(this.world.activeFrame)) {
                // Settle box: the target point plus or minus a quarter of the chosen object's
                // width and height. For example, width 40 gives targetX - 10 to targetX + 10, and
                // the bounds are inclusive.
                posX = this.targetX - this.world.activeFrame.width / FollowPointer.constants[21];
                posX2 = this.targetX + this.world.activeFrame.width / FollowPointer.constants[21];
                posY = this.targetY - this.world.activeFrame.height / FollowPointer.constants[21];
                posY2 = this.targetY + this.world.activeFrame.height / FollowPointer.constants[21];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else if (isPresent(this.world.target2)) {
                posX = this.targetX - this.world.target2.width / FollowPointer.constants[21];
                posX2 = this.targetX + this.world.target2.width / FollowPointer.constants[21];
                posY = this.targetY - this.world.target2.height / FollowPointer.constants[21];
                posY2 = this.targetY + this.world.target2.height / FollowPointer.constants[21];
            }
            // Only a positive delay counts down, so the countdown stops at 0.
            if (isPositive(this.delay)) {
                --this.delay;
            }
            // Returns, keeping the pointer alive, only while delay is non-zero and the position is
            // outside the box; reaching the box or a zero delay falls through to reset().
            if (isNonZero((isNonZero(this.delay) && (!isAtLeast(this.posX, posX) || !isAtMost(this.posX, posX2) || !isAtLeast(this.posY, posY) || isGreater(this.posY, posY2))) ? 1 : 0)) {
                return;
            }
        }
        this.reset();
    }

    /**
     * Detaches the pointer from the world and zeros its motion state; activePointer is already
     * null by the time afterPointerReset() runs.
     */
    private void reset() {
        this.world.activePointer = null;
        final int constants = FollowPointer.constants[39];
        this.accumY = constants;
        this.accumX = constants;
        this.velY = constants;
        this.velX = constants;
        this.targetY = constants;
        this.targetX = constants;
        this.posY = constants;
        this.posX = constants;
        this.world.afterPointerReset();
        // refreshTarget() is called only while the world's boxOpenFlag is set, and only after
        // afterPointerReset().
        if (isNonZero(this.world.boxOpenFlag ? 1 : 0)) {
            this.world.refreshTarget();
        }
    }

    private static boolean isPresent(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Builds the static tables; initConstants() must run first because every index and value below
     * is read from constants.
     */
    public static void cinitclone() {
        initConstants();
        // 25 entries, but draw() only reads indices 0 to 15.
        final byte[] directions = new byte[FollowPointer.constants[0]];
        directions[FollowPointer.constants[1]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[2]] = (byte)FollowPointer.constants[2];
        directions[FollowPointer.constants[3]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[4]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[5]] = (byte)FollowPointer.constants[2];
        directions[FollowPointer.constants[6]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[7]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[8]] = (byte)FollowPointer.constants[2];
        directions[FollowPointer.constants[9]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[10]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[11]] = (byte)FollowPointer.constants[2];
        directions[FollowPointer.constants[12]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[13]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[14]] = (byte)FollowPointer.constants[2];
        directions[FollowPointer.constants[15]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[16]] = (byte)FollowPointer.constants[1];
        directions[FollowPointer.constants[17]] = (byte)FollowPointer.constants[2];
        directions[FollowPointer.constants[18]] = (byte)FollowPointer.constants[1];
        FollowPointer.directions = directions;
        // Index 0 is left at 0, so the first sector starts at 0 degrees.
        final int[] costTable = new int[FollowPointer.constants[14]];
        costTable[FollowPointer.constants[1]] = FollowPointer.constants[12];
        costTable[FollowPointer.constants[2]] = FollowPointer.constants[19];
        costTable[FollowPointer.constants[3]] = FollowPointer.constants[20];
        costTable[FollowPointer.constants[21]] = FollowPointer.constants[22];
        costTable[FollowPointer.constants[4]] = FollowPointer.constants[23];
        costTable[FollowPointer.constants[5]] = FollowPointer.constants[24];
        costTable[FollowPointer.constants[6]] = FollowPointer.constants[25];
        costTable[FollowPointer.constants[26]] = FollowPointer.constants[27];
        costTable[FollowPointer.constants[7]] = FollowPointer.constants[28];
        costTable[FollowPointer.constants[8]] = FollowPointer.constants[29];
        costTable[FollowPointer.constants[9]] = FollowPointer.constants[30];
        costTable[FollowPointer.constants[31]] = FollowPointer.constants[32];
        costTable[FollowPointer.constants[10]] = FollowPointer.constants[33];
        costTable[FollowPointer.constants[11]] = FollowPointer.constants[34];
        costTable[FollowPointer.constants[12]] = FollowPointer.constants[35];
        costTable[FollowPointer.constants[36]] = FollowPointer.constants[37];
        costTable[FollowPointer.constants[13]] = FollowPointer.constants[38];
        FollowPointer.costTable = costTable;
        final int[] stepTable = new int[FollowPointer.constants[36]];
        stepTable[FollowPointer.constants[3]] = FollowPointer.constants[6];
        stepTable[FollowPointer.constants[21]] = FollowPointer.constants[5];
        stepTable[FollowPointer.constants[4]] = FollowPointer.constants[5];
        stepTable[FollowPointer.constants[5]] = FollowPointer.constants[5];
        stepTable[FollowPointer.constants[6]] = FollowPointer.constants[2];
        stepTable[FollowPointer.constants[26]] = FollowPointer.constants[2];
        stepTable[FollowPointer.constants[7]] = FollowPointer.constants[3];
        stepTable[FollowPointer.constants[8]] = FollowPointer.constants[3];
        stepTable[FollowPointer.constants[9]] = FollowPointer.constants[21];
        stepTable[FollowPointer.constants[31]] = FollowPointer.constants[4];
        stepTable[FollowPointer.constants[10]] = FollowPointer.constants[4];
        stepTable[FollowPointer.constants[11]] = FollowPointer.constants[4];
        stepTable[FollowPointer.constants[12]] = FollowPointer.constants[1];
        FollowPointer.stepTable = stepTable;
    }

    static {
        // Registers class id 154 with Static and then builds the tables.
        Static.regClass(154);
        cinitclone();
    }

    /**
     * Releases the static tables. Until cinitclone() runs again, construction, draw() and move()
     * fail with a NullPointerException on their first table read.
     */
    public static void clears() {
		stepTable = null;
		costTable = null;
		constants = null;
		directions = null;
	}

    /**
     * Position, target, velocity and carry all start at 0; owner supplies the frames that draw()
     * picks from.
     */
    public FollowPointer(final GameWorld world, final SpriteTable owner) {
        this.owner = null;
        this.world = world;
        this.owner = owner;
    }
}
