/*
 * Moves a targeting cursor towards world.focus or, when focus is null, world.target2. update()
 * recomputes the target point on each call and eases x and y towards it with fixed-point
 * accumulators. It ends the approach through reset() once the cursor lies inside the target's box
 * or delay counts down to zero. reset() zeroes the motion state, clears world.controller and asks
 * the world to pick targets again. draw() turns the direction to the target into a frame index
 * through steps, moveTable and offsets. The static tables come from cinitclone() in the static
 * initializer.
 */
package game;

public final class TargetCursor {
    /**
     * Per-direction draw offset passed to SpriteDrawer.drawFrame; it has constants[36] entries.
     */
    private static int[] offsets;
    public int x;
    /**
     * Angle boundaries, read in consecutive pairs steps[i]..steps[i+1] to find the range that
     * contains the current direction.
     */
    private static int[] steps;
    private SpriteSheet animation;
    private static int[] constants;
    /**
     * Read from constants at construction, so creating an instance after clears() throws
     * NullPointerException.
     */
    public int delay = constants[39];
    private int stepY;
    private int stepX;
    /**
     * Carries the fractional part of the x movement from one update to the next; accumY does the
     * same for y.
     */
    private int accumX;
    private World world;
    /**
     * Maps a direction index to a frame index within animation.data.
     */
    private static byte[] moveTable;
    private int targetY;
    private int accumY;
    private int targetX;
    public int y;

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    // Eases the cursor towards the current target; resets once it is inside the target's box or the delay has run out.
    public final void update() {
        // With neither a focus nor a secondary target set, the method goes straight to reset().
        if (!isNull(world.focus) || isNotNull(world.target2)) {
            if (isNotNull(world.focus)) {
                targetX = world.focus.width;
                // Target y is raised by a quarter-style divisor, constants[21], applied to
                // focus.posY; the same term bounds the box further down.
                targetY = world.focus.paused3 - world.focus.posY / constants[21];
                "".length();
                if ("   ".length() == ((0x5b ^ 0x51 ^ (0xd2 ^ 0x8e)) & (0x41 ^ 0x74 ^ (4 ^ 0x67) ^ -" ".length()))) {
                    return;
                }
            } else if (isNotNull(world.target2)) {
                targetX = world.target2.posX;
                targetY = world.target2.posY - world.target2.anchorY / constants[21];
            }
            // Signed differences, so movements in opposite directions on the two axes can cancel
            // in the sum tested below.
            int i = targetX - x;
            int i1 = targetY - y;
            int i2 = constants[21];
            // The sum picks the shift applied to the accumulator: below constants[40] it uses
            // constants[3], below constants[41] it uses constants[2], and otherwise constants[21].
            if (isLess(i + i1, constants[40])) {
                i2 = constants[3];
                "".length();
                if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72) & (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0) {
                    return;
                }
            } else if (isLess(i + i1, constants[41])) {
                i2 = constants[2];
            }
            if (isNotEqual(x, targetX)) {
                // Small gaps snap straight to the target: a positive gap below constants[4] or a
                // negative gap above constants[42].
                if (isPositive(i) && isLess(i, constants[4])) {
                    x = targetX;
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                } else if (isNegative(i) && isGreater(i, constants[42])) {
                    x = targetX;
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                } else {
                    // The gap is scaled up by constants[2] bits and added to the accumulator. Only
                    // accumX >> i2 moves the cursor, and the mask keeps the bits of constants[12]
                    // as the remainder for the next call.
                    this.stepX = targetX - x << constants[2];
                    accumX += this.stepX;
                    x += accumX >> i2;
                    accumX &= constants[12];
                }
            }
            if (isNotEqual(y, targetY)) {
                if (isPositive(i1) && isLess(i1, constants[4])) {
                    y = targetY;
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isNegative(i1) && isGreater(i1, constants[42])) {
                    y = targetY;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    // The same fixed-point easing as for x, with its own accumulator.
                    stepY = targetY - y << constants[2];
                    accumY += stepY;
                    y += accumY >> i2;
                    accumY &= constants[12];
                }
            }
            int i3 = constants[39];
            int i4 = constants[39];
            int i5 = constants[39];
            int i6 = constants[39];
            if (isNotNull(world.focus)) {
                // The box is centred on the target point, with half-sizes taken from the focus's
                // lastTick and posY divided by constants[21].
                i3 = targetX - world.focus.lastTick / constants[21];
                i5 = targetX + world.focus.lastTick / constants[21];
                i4 = targetY - world.focus.posY / constants[21];
                i6 = targetY + world.focus.posY / constants[21];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isNotNull(world.target2)) {
                // For target2 the half-sizes come from extent and anchorY.
                i3 = targetX - world.target2.extent / constants[21];
                i5 = targetX + world.target2.extent / constants[21];
                i4 = targetY - world.target2.anchorY / constants[21];
                i6 = targetY + world.target2.anchorY / constants[21];
            }
            // delay only counts down while it is positive; once it reaches zero, the test below no
            // longer holds reset back.
            if (isPositive(delay)) {
                delay -= constants[1];
            }
            // The early return keeps the motion state while time remains and the cursor is still
            // outside the box. The y upper bound uses a strict test, so y equal to i6 counts as
            // inside.
            if (isNonZero(delay) && (!isGreaterOrEqual(x, i3) || !isLessOrEqual(x, i5) || !isGreaterOrEqual(y, i4) || isGreater(y, i6))) {
                return;
            }
        }
        // Reached when there is no target, the cursor is inside the box, or delay has run out.
        reset();
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    // Picks the frame and offset for the direction in which the cursor is moving.
    public final void draw(Renderer renderer) {
        // The vertical gap is negated before the angle is taken.
        int angle = MathUtil.arcAngle(targetX - x, -(targetY - y));
        int i = constants[39];
        int i1;
        while (true) {
            // Walks the boundary pairs; if none contains the angle, the direction index falls back
            // to constants[39].
            if (isGreaterOrEqual(i, steps.length - constants[1])) {
                i1 = constants[39];
                "".length();
                if (" ".length() > "  ".length()) {
                    return;
                }
                break;
            }
            if (!isGreaterOrEqual(angle, steps[i]) || !isLessOrEqual(angle, steps[i + constants[1]])) {
                i++;
                "".length();
                if ((0xf7 ^ 0xad ^ (0x4d ^ 0x13)) < " ".length()) {
                    return;
                }
                continue;
            }
            int i2;
            // Indices at or above constants[36] fold back to constants[39], which keeps the index
            // inside offsets, whose length is constants[36].
            if (isGreaterOrEqual(i, constants[36])) {
                i2 = constants[39];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                i2 = i;
            }
            i1 = i2;
            "".length();
            if (-" ".length() >= (21 + 153 - 147 + 128 ^ 35 + 46 - -25 + 53)) {
                return;
            }
            break;
        }
        int i2 = i1;
        // The frame comes from animation.data through moveTable; animation must be non-null by
        // this point.
        SpriteDrawer.drawFrame(renderer, animation.data[moveTable[i2]], x, y, offsets[i2], constants[3]);
    }

    private static void initConstants() {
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
        constants[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5f);
        constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
        constants[41] = 0 ^ 0x33 ^ (0x5c ^ 0x71);
        constants[42] = -(0x84 ^ 0x81);
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private void reset() {
        // Releases the world's controller before the selection is redone.
        world.controller = null;
        int i = constants[39];
        accumY = i;
        accumX = i;
        stepY = i;
        this.stepX = i;
        targetY = i;
        targetX = i;
        y = i;
        x = i;
        // updateTarget runs only when selectTargets leaves world.selected set.
        world.selectTargets();
        if (isNonZero(world.selected ? 1 : 0)) {
            world.updateTarget();
        }
    }

    public TargetCursor(World world, SpriteSheet animation) {
        this.animation = null;
        this.world = world;
        this.animation = animation;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        initConstants();
        // Slots not assigned here keep Java's default of zero.
        byte[] moves = new byte[constants[0]];
        moves[constants[1]] = (byte) constants[1];
        moves[constants[2]] = (byte) constants[2];
        moves[constants[3]] = (byte) constants[1];
        moves[constants[4]] = (byte) constants[1];
        moves[constants[5]] = (byte) constants[2];
        moves[constants[6]] = (byte) constants[1];
        moves[constants[7]] = (byte) constants[1];
        moves[constants[8]] = (byte) constants[2];
        moves[constants[9]] = (byte) constants[1];
        moves[constants[10]] = (byte) constants[1];
        moves[constants[11]] = (byte) constants[2];
        moves[constants[12]] = (byte) constants[1];
        moves[constants[13]] = (byte) constants[1];
        moves[constants[14]] = (byte) constants[2];
        moves[constants[15]] = (byte) constants[1];
        moves[constants[16]] = (byte) constants[1];
        moves[constants[17]] = (byte) constants[2];
        moves[constants[18]] = (byte) constants[1];
        moveTable = moves;
        // Boundary values are filled by index; any slot not listed stays zero.
        int[] stepTable = new int[constants[14]];
        stepTable[constants[1]] = constants[12];
        stepTable[constants[2]] = constants[19];
        stepTable[constants[3]] = constants[20];
        stepTable[constants[21]] = constants[22];
        stepTable[constants[4]] = constants[23];
        stepTable[constants[5]] = constants[24];
        stepTable[constants[6]] = constants[25];
        stepTable[constants[26]] = constants[27];
        stepTable[constants[7]] = constants[28];
        stepTable[constants[8]] = constants[29];
        stepTable[constants[9]] = constants[30];
        stepTable[constants[31]] = constants[32];
        stepTable[constants[10]] = constants[33];
        stepTable[constants[11]] = constants[34];
        stepTable[constants[12]] = constants[35];
        stepTable[constants[36]] = constants[37];
        stepTable[constants[13]] = constants[38];
        steps = stepTable;
        // Offsets for each direction index; unassigned slots stay zero.
        int[] offsetTable = new int[constants[36]];
        offsetTable[constants[3]] = constants[6];
        offsetTable[constants[21]] = constants[5];
        offsetTable[constants[4]] = constants[5];
        offsetTable[constants[5]] = constants[5];
        offsetTable[constants[6]] = constants[2];
        offsetTable[constants[26]] = constants[2];
        offsetTable[constants[7]] = constants[3];
        offsetTable[constants[8]] = constants[3];
        offsetTable[constants[9]] = constants[21];
        offsetTable[constants[31]] = constants[4];
        offsetTable[constants[10]] = constants[4];
        offsetTable[constants[11]] = constants[4];
        offsetTable[constants[12]] = constants[1];
        offsets = offsetTable;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * After this, any call that reads the tables, including the delay initializer, throws
     * NullPointerException.
     */
    public static void clears() {
        offsets = null;
        steps = null;
        constants = null;
        moveTable = null;
    }
}
