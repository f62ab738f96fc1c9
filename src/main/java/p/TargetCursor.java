/*
 * Moves a cursor position toward whichever of the world's two targets is present and draws it
 * facing that target. Each moveTowardTarget call recomputes the target point and eases posX and
 * posY toward it in fixed point, carrying a remainder between calls. It resets the cursor and the
 * world's targeting once speed runs out or the cursor enters a box around the target. draw maps
 * the direction to the target onto one of 16 frames through the waypoints sectors, then uses that
 * frame's entries in kinds and delays.
 */
package p;

public final class TargetCursor {
    /**
     * Loses one per move while positive; zero after that step forces a reset, and a negative value
     * never counts down.
     */
    public int speed;
    private static int[] delays;
    private int stepY;
    private GameWorld world;
    public int posX;
    private static int[] waypoints;
    private int stepX;
    private int targetY;
    /**
     * remainderX and remainderY carry the low four bits of the scaled step between calls and hold
     * 0 to 15 after each easing step.
     */
    private int remainderY;
    private int remainderX;
    private static byte[] kinds;
    private FrameSet frames;
    private int targetX;
    public int posY;
    private static int[] constants;

    // Eases the cursor toward the current target; resets once no target is left,
    // the speed has run out or the cursor lies inside the target's bounds.
    public final void moveTowardTarget() {
        // With neither target present the cursor just resets.
        if (isNull(this.world.bestTarget) && isNull(this.world.target2)) {
            this.reset();
        } else {
            // bestTarget wins when both are set: its kind field becomes targetX, and index minus a
            // quarter of chain becomes targetY.
            if (isNotNull(this.world.bestTarget)) {
                this.targetX = this.world.bestTarget.kind;
                this.targetY = this.world.bestTarget.index - this.world.bestTarget.chain / constants[21];
                "".length();
                if ("   ".length() == ((0x5b ^ 0x51 ^ (0xd2 ^ 0x8e)) & (0x41 ^ 0x74 ^ (0x4 ^ 0x67) ^ -" ".length()))) {
                    return;
                }
            } else if (isNotNull(this.world.target2)) {
                // The fallback aims a quarter of the hitbox height above target2's position, using
                // integer division, so hitboxHeight 30 lifts it by 7.
                this.targetX = this.world.target2.posX;
                this.targetY = this.world.target2.posY - this.world.target2.hitboxHeight / constants[21];
            }
            // dx and dy are taken before either axis moves, so the snap tests below see the
            // distance at the start of this call.
            final int dx = this.targetX - this.posX;
            final int dy = this.targetY - this.posY;
            // Each easing step moves (distance*4) >> shift: shift 4 covers a quarter of the gap
            // and shift 3 half of it.
            int shift = constants[21];
            // A sum below 60 selects shift 3. The sum is signed, so any target with negative
            // dx+dy, such as one up and to the left, also gets shift 3.
            if (isLess(dx + dy, constants[40])) {
                shift = constants[3];
                "".length();
                if (((0x5a ^ 0x52 ^ (0xce ^ 0xa4)) & (0x92 ^ 0x48 ^ (0x97 ^ 0xbb) ^ -" ".length())) != 0x0) {
                    return;
                }
            } else if (isLess(dx + dy, constants[41])) {
                shift = constants[2];
            }
            if (isNotEqual(this.posX, this.targetX)) {
                // Gaps of 1 to 4 units snap straight onto the target instead of easing.
                if (isPositive(dx) && isLess(dx, constants[4])) {
                    this.posX = this.targetX;
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                else if (isNegative(dx) && isGreater(dx, constants[42])) {
                    // Gaps of -4 to -1 snap the same way.
                    this.posX = this.targetX;
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else {
                    // Fixed point with four fractional bits: dx 100 at shift 4 gives step 400 and
                    // remainder 0+400, so posX gains 400>>4 = 25 and the remainder becomes 400 &
                    // 15 = 0. Leftover bits wait in remainderX for the next call, and for negative
                    // steps >> rounds toward negative infinity.
                    this.stepX = this.targetX - this.posX << constants[2];
                    this.remainderX += this.stepX;
                    this.posX += this.remainderX >> shift;
                    this.remainderX &= constants[12];
                }
            }
            if (isNotEqual(this.posY, this.targetY)) {
                if (isPositive(dy) && isLess(dy, constants[4])) {
                    this.posY = this.targetY;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (isNegative(dy) && isGreater(dy, constants[42])) {
                    this.posY = this.targetY;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                else {
                    // The vertical axis repeats the same snap and fixed-point easing with its own
                    // remainder.
                    this.stepY = this.targetY - this.posY << constants[2];
                    this.remainderY += this.stepY;
                    this.posY += this.remainderY >> shift;
                    this.remainderY &= constants[12];
                }
            }
            // At least one target is non-null here, so one of the branches below always replaces
            // these zeros.
            int minX = constants[39];
            int maxX = constants[39];
            int minY = constants[39];
            int maxY = constants[39];
            if (isNotNull(this.world.bestTarget)) {
                // The box is centred on the target point and reaches total/4 to each side and
                // chain/4 up and down, so total 40 gives targetX-10 to targetX+10.
                minX = this.targetX - this.world.bestTarget.total / constants[21];
                maxX = this.targetX + this.world.bestTarget.total / constants[21];
                minY = this.targetY - this.world.bestTarget.chain / constants[21];
                maxY = this.targetY + this.world.bestTarget.chain / constants[21];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isNotNull(this.world.target2)) {
                // target2's box uses a quarter of its hitbox width and height the same way.
                minX = this.targetX - this.world.target2.hitboxWidth / constants[21];
                maxX = this.targetX + this.world.target2.hitboxWidth / constants[21];
                minY = this.targetY - this.world.target2.hitboxHeight / constants[21];
                maxY = this.targetY + this.world.target2.hitboxHeight / constants[21];
            }
            // speed 3 keeps the cursor moving for two calls and resets on the third. The
            // constructor's 0 resets right after the first move.
            if (isPositive(this.speed)) {
                this.speed -= constants[1];
            }
            if (isNonZero(this.speed)) {
                // Returning here keeps the cursor moving. The bounds are inclusive and are tested
                // against the position after this call's move.
                if (!isAtLeast(this.posX, minX) || !isAtMost(this.posX, maxX) || !isAtLeast(this.posY, minY) || isGreater(this.posY, maxY)) {
                    return;
                }
            }
            // Reached when speed is zero or the new position lies inside the box on both axes.
            this.reset();
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Picks the arrow frame from the angle toward the target.
    public final void draw(final GraphicsContext graphics) {
        // The y difference is negated, so a target with a smaller y than the cursor gives angleOf
        // a positive second argument.
        final int angle = MathUtil.angleOf(this.targetX - this.posX, -(this.targetY - this.posY));
        int frame = constants[39];
        // Sectors include both ends and are tested from index 0, so an angle on a boundary such as
        // 37 takes the lower sector, index 1 (15 to 37).
        for (int i = 0; !isAtLeast(i, TargetCursor.waypoints.length - constants[1]); ++i) {
            if (isAtLeast(angle, TargetCursor.waypoints[i]) && isAtMost(angle, TargetCursor.waypoints[i + constants[1]])) {
                int candidate;
                // The last sector, 345 to 370, maps back to frame 0 like the first, 0 to 15. An
                // angle of 90 falls in 75 to 105 and yields frame 4, and an angle that matches no
                // sector keeps frame 0.
                if (isAtLeast(i, constants[36])) {
                    candidate = constants[39];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                }
                else {
                    candidate = i;
                }
                frame = candidate;
                "".length();
                if (-" ".length() >= (0x7b ^ 0x59 ^ (0x7d ^ 0x7f))) {
                    return;
                }
                break;
            }
        }
        final int selected = frame;
        // kinds chooses which FrameSet entry is drawn and delays supplies the fifth argument, both
        // indexed by frame; 3 is passed last.
        SpriteRenderer.drawFrame(graphics, this.frames.values[TargetCursor.kinds[selected]], this.posX, this.posY, TargetCursor.delays[selected], constants[3]);
    }

    private static void initConstants() {
        // All 43 entries are fixed at load time. Index 39 is 0, the zero for positions and box
        // defaults; 21 is 4, the divisor and default shift; 12 is the mask 15; 40 and 42 are the
        // thresholds 60 and -5.
        constants = new int[43];
        constants[0] = 0x33 ^ 0x2a;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0xaf ^ 0xaa;
        constants[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
        constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
        constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
        constants[8] = 0x50 ^ 0x5a;
        constants[9] = 0x8e ^ 0x94 ^ (0x9d ^ 0x8c);
        constants[10] = 8 ^ 5;
        constants[11] = 0xbf ^ 0xb1;
        constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
        constants[13] = 0x75 ^ 0x64;
        constants[14] = 0x9a ^ 0x95 ^ (0x96 ^ 0x8b);
        constants[15] = 0x80 ^ 0x93;
        constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
        constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
        constants[18] = (0x61 ^ 0x3d) & ~(0x98 ^ 0xc4) ^ (0x51 ^ 0x46);
        constants[19] = 0xaf ^ 0x8a;
        constants[20] = 0xd0 ^ 0x9e ^ (0x40 ^ 0x3a);
        constants[21] = 0x30 ^ 0x34;
        constants[22] = 0xcb ^ 0x95 ^ (0xd0 ^ 0xc5);
        constants[23] = 0 ^ 0x21 ^ (0xe2 ^ 0xaa);
        constants[24] = (0x8b ^ 0x9f) + (8 ^ 0x78) - (0x8d ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3e));
        constants[25] = (0x7f ^ 0x3b) + (0x3b ^ 0x6f) - (0x4b ^ 0x30) + (0xf2 ^ 0x83);
        constants[26] = 0x29 ^ 0x21;
        constants[27] = 118 + 12 - 27 + 62;
        constants[28] = (0x7d ^ 0x34) + (0x7a ^ 0x3c) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
        constants[29] = 41 + 11 - -8 + 106 + (0x1c ^ 0x48) - (0x52 ^ 6) + (0x74 ^ 0x47);
        constants[30] = 125 + 77 - -23 + 7;
        constants[31] = 0x2d ^ 2 ^ (0x50 ^ 0x73);
        constants[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xa4 ^ 0xb5) + (0x64 ^ 0x36);
        constants[33] = ~0x60e2 & 0x61ff;
        constants[34] = ~0x4c00 & 0x4d33;
        constants[35] = ~0x1488 & 0x15ca;
        constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
        constants[37] = ~0x7006 & 0x715f;
        constants[38] = ~0x1a0d & 0x1b7f;
        constants[39] = (0x7d ^ 0x59) & ~(0x34 ^ 0x52);
        constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
        constants[41] = 0 ^ 0x33 ^ (0x5c ^ 0x71);
        constants[42] = -(0x84 ^ 0x81);
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private void reset() {
        // focusTarget is cleared and the cursor zeroed before world.updateTargets runs; the camera
        // target is refreshed only while active3 is set.
        this.world.focusTarget = null;
        // A single chained assignment sets every coordinate, step and remainder to 0; speed is
        // left as it is.
        final int zero = this.remainderX = (this.remainderY = (this.stepY = (this.stepX = (this.targetY = (this.targetX = (this.posY = (this.posX = constants[39])))))));
        this.world.updateTargets();
        if (isNonZero(this.world.active3 ? 1 : 0)) {
            this.world.updateCameraTarget();
        }
    }

    public TargetCursor(final GameWorld world, final FrameSet frames) {
        this.speed = TargetCursor.constants[39];
        this.frames = null;
        this.world = world;
        this.frames = frames;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static void cinitclone() {
        initConstants();
        // initConstants must run first, since every table's size and indices come from constants.
        // kinds has 25 entries, of which draw reads only 0 to 15; unassigned entries stay 0.
        final byte[] array = new byte[TargetCursor.constants[0]];
        array[TargetCursor.constants[1]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[2]] = (byte) TargetCursor.constants[2];
        array[TargetCursor.constants[3]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[4]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[5]] = (byte) TargetCursor.constants[2];
        array[TargetCursor.constants[6]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[7]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[8]] = (byte) TargetCursor.constants[2];
        array[TargetCursor.constants[9]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[10]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[11]] = (byte) TargetCursor.constants[2];
        array[TargetCursor.constants[12]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[13]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[14]] = (byte) TargetCursor.constants[2];
        array[TargetCursor.constants[15]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[16]] = (byte) TargetCursor.constants[1];
        array[TargetCursor.constants[17]] = (byte) TargetCursor.constants[2];
        array[TargetCursor.constants[18]] = (byte) TargetCursor.constants[1];
        TargetCursor.kinds = array;
        // Eighteen ascending bounds, starting with the default 0 at index 0: 0, 15, 37, 52, 75,
        // 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370. They form 17 sectors,
        // and the search in draw relies on their order.
        final int[] waypoints = new int[TargetCursor.constants[14]];
        waypoints[TargetCursor.constants[1]] = TargetCursor.constants[12];
        waypoints[TargetCursor.constants[2]] = TargetCursor.constants[19];
        waypoints[TargetCursor.constants[3]] = TargetCursor.constants[20];
        waypoints[TargetCursor.constants[21]] = TargetCursor.constants[22];
        waypoints[TargetCursor.constants[4]] = TargetCursor.constants[23];
        waypoints[TargetCursor.constants[5]] = TargetCursor.constants[24];
        waypoints[TargetCursor.constants[6]] = TargetCursor.constants[25];
        waypoints[TargetCursor.constants[26]] = TargetCursor.constants[27];
        waypoints[TargetCursor.constants[7]] = TargetCursor.constants[28];
        waypoints[TargetCursor.constants[8]] = TargetCursor.constants[29];
        waypoints[TargetCursor.constants[9]] = TargetCursor.constants[30];
        waypoints[TargetCursor.constants[31]] = TargetCursor.constants[32];
        waypoints[TargetCursor.constants[10]] = TargetCursor.constants[33];
        waypoints[TargetCursor.constants[11]] = TargetCursor.constants[34];
        waypoints[TargetCursor.constants[12]] = TargetCursor.constants[35];
        waypoints[TargetCursor.constants[36]] = TargetCursor.constants[37];
        waypoints[TargetCursor.constants[13]] = TargetCursor.constants[38];
        TargetCursor.waypoints = waypoints;
        // Sixteen entries, one per frame; indices 0 to 2 are never assigned and stay 0.
        final int[] delays = new int[TargetCursor.constants[36]];
        delays[TargetCursor.constants[3]] = TargetCursor.constants[6];
        delays[TargetCursor.constants[21]] = TargetCursor.constants[5];
        delays[TargetCursor.constants[4]] = TargetCursor.constants[5];
        delays[TargetCursor.constants[5]] = TargetCursor.constants[5];
        delays[TargetCursor.constants[6]] = TargetCursor.constants[2];
        delays[TargetCursor.constants[26]] = TargetCursor.constants[2];
        delays[TargetCursor.constants[7]] = TargetCursor.constants[3];
        delays[TargetCursor.constants[8]] = TargetCursor.constants[3];
        delays[TargetCursor.constants[9]] = TargetCursor.constants[21];
        delays[TargetCursor.constants[31]] = TargetCursor.constants[4];
        delays[TargetCursor.constants[10]] = TargetCursor.constants[4];
        delays[TargetCursor.constants[11]] = TargetCursor.constants[4];
        delays[TargetCursor.constants[12]] = TargetCursor.constants[1];
        TargetCursor.delays = delays;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public static void clears() {
        // After this, constructing, moving or drawing throws NullPointerException until cinitclone
        // runs again.
        delays = null;
        waypoints = null;
        constants = null;
        kinds = null;
    }

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
}
