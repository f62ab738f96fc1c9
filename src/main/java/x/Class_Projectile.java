package x;

/**
 * Sprite that eases toward the world's current target and is drawn rotated to face it.
 */
public final class Class_Projectile
{

    /** Angle thresholds bounding each direction range */
    private static int[] rangeTable;

    /** Sprite index in the image set for each direction */
    private static byte[] kindTable;

    /** Rotation passed to the sprite draw for each direction */
    private static int[] directionTable;

    /** Current X position */
    public int posX;

    /** Current Y position */
    public int posY;

    /** Step countdown; while nonzero, movement goes on until the position lies inside the target's bounds */
    public int moveSpeed = constants[39];

    /**
     * Read by the moveSpeed initializer, so building a Projectile after clears() throws
     * NullPointerException.
     */
    private static int[] constants;

    /** Target point, refreshed from the world's target on every step */
    private int targetX;

    /** Target point Y */
    private int targetY;

    /** Game world reference; supplies the target */
    private Class_World world;

    /** Source of the direction sprites */
    private Class_ImageSet target = null;

    /** Accumulated velocity X; only the low bits carry over between steps */
    private int velocityX;

    /** Accumulated velocity Y; only the low bits carry over between steps */
    private int velocityY;

    /** Last X increment added to velocityX */
    private int stepX;

    /** Last Y increment added to velocityY */
    private int stepY;

    static {
        Static.regClass(154);
        cinitclone();
    }

    /**
     * Advances the sprite toward the world's target.
     *
     * Phase 1: take the target point from whichever target is set.
     * Phase 2: pick the easing shift — 4 by default, 3 or 2 when dx + dy is small.
     * Phase 3: snap to the target when within a few pixels, else ease toward it.
     * Phase 4: finish once the countdown has run out or the position is inside the target's bounds.
     */
    public final void step() {
        // With neither an explosion nor a tracked object set, nothing moves and the sprite is
        // reset at once.
        if (notNull(world.explosion) || notNull(world.trackedObject)) {
            // Phase 1: Calculate the position where the projectile should travel
            if (notNull(world.explosion)) {
                // The explosion takes precedence when both are set.
                targetX = world.explosion.col;
                // targetY is active4 less posY / constants[21]. The tracked object below uses
                // halfHeight the same way.
                targetY = world.explosion.active4 - world.explosion.posY / constants[21];
            } else if (notNull(world.trackedObject)) {
                targetX = world.trackedObject.col;
                targetY = world.trackedObject.active3 - world.trackedObject.halfHeight / constants[21];
            }

            int dx = targetX - posX;
            int dy = targetY - posY;
            int shift = constants[21];
            // dx + dy is a signed sum, not a distance, so its sign as well as its size decides the
            // shift. A smaller shift moves a larger share of the velocity per step.
            if (isLess(dx + dy, constants[40])) {
                shift = constants[3];
            } else if (isLess(dx + dy, constants[41])) {
                shift = constants[2];
            }

            // Phase 3: ease toward the target; the velocity keeps only its low bits after each move
            if (isNotEqual(posX, targetX)) {
                // Snap when dx lies strictly between 0 and constants[4], or strictly between
                // constants[42] and 0; otherwise ease.
                if (!isPositive(dx) || !isLess(dx, constants[4])) {
                    if (!isNegative(dx) || !isGreater(dx, constants[42])) {
                        // Worked step with shift 3, starting from rest: dx = 10 gives stepX = 10
                        // << 2 = 40 and velocityX = 40, so posX advances by 40 >> 3 = 5.
                        stepX = targetX - posX << constants[2];
                        velocityX += stepX;
                        // >> rounds toward negative infinity. A negative velocity therefore always
                        // moves at least one pixel, while a small positive one may move none.
                        posX += velocityX >> shift;
                        // Masking keeps only the low bits as a remainder carried into the next
                        // step, so velocity does not build up across steps.
                        velocityX &= constants[12];
                    } else {
                        posX = targetX;
                    }
                } else {
                    posX = targetX;
                }
            }

            if (isNotEqual(posY, targetY)) {
                if (!isPositive(dy) || !isLess(dy, constants[4])) {
                    if (!isNegative(dy) || !isGreater(dy, constants[42])) {
                        stepY = targetY - posY << constants[2];
                        velocityY += stepY;
                        posY += velocityY >> shift;
                        velocityY &= constants[12];
                    } else {
                        posY = targetY;
                    }
                } else {
                    posY = targetY;
                }
            }

            // Half extents are the target's size divided by constants[21]. The explosion uses
            // startTime2 and posY; the tracked object uses fuel and halfHeight.
            int left = constants[39];
            int top = constants[39];
            int right = constants[39];
            int bottom = constants[39];
            if (notNull(world.explosion)) {
                left = targetX - world.explosion.startTime2 / constants[21];
                right = targetX + world.explosion.startTime2 / constants[21];
                top = targetY - world.explosion.posY / constants[21];
                bottom = targetY + world.explosion.posY / constants[21];
            } else if (notNull(world.trackedObject)) {
                left = targetX - world.trackedObject.fuel / constants[21];
                right = targetX + world.trackedObject.fuel / constants[21];
                top = targetY - world.trackedObject.halfHeight / constants[21];
                bottom = targetY + world.trackedObject.halfHeight / constants[21];
            }

            // The countdown stops at zero. A value set negative is never decremented and never
            // reaches zero, so only the bounds can end movement.
            if (isPositive(moveSpeed)) {
                moveSpeed -= constants[1];
            }

            // Keep moving while the countdown runs and the position lies outside the target's bounds
            if (isNonZero(moveSpeed) && (!isGreaterEqual(posX, left) || !isLessEqual(posX, right) || !isGreaterEqual(posY, top) || isGreater(posY, bottom))) {
                // Leaves all state in place. A countdown of zero, including one that started at
                // zero, ends movement on this step even outside the bounds.
                return;
            }
        }

        reset();
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Draws the sprite facing the target.
     *
     * Computes the angle to the target point, finds the direction range it falls in,
     * then draws that direction's sprite at the current position with its rotation.
     *
     * @param gfx the renderer to draw on
     */
    public final void render(Class_Renderer gfx) {
        int dx = targetX - posX;
        int dy = targetY - posY;
        // dy is negated before the angle is taken, flipping the vertical axis.
        int angle = Class_MathUtil.arcTangentAngle(dx, -dy);
        int chosen = constants[39];

        int i = constants[39];
        while (true) {
            // When no pair matches, this falls back to the same direction as the wrap case.
            if (isGreaterEqual(i, rangeTable.length - constants[1])) {
                chosen = constants[39];
                break;
            }

            // Both ends are inclusive, so an angle on a shared boundary takes the earlier range.
            if (isGreaterEqual(angle, rangeTable[i]) && isLessEqual(angle, rangeTable[i + constants[1]])) {
                // The last range wraps around to the first direction
                if (isGreaterEqual(i, constants[36])) {
                    chosen = constants[39];
                } else {
                    chosen = i;
                }
                break;
            }
            i++;
        }

        // kindTable[chosen] must be a valid index into target.buffer.
        Class_SpriteUtil.drawRotated(gfx, target.buffer[kindTable[chosen]], posX, posY, directionTable[chosen], constants[3]);
    }

    /**
     * Clears all movement state and the world's reference to this sprite.
     */
    private void reset() {
        world.ai = null;
        velocityX = velocityY = stepX = stepY = targetY = targetX = posY = posX = constants[39];
        world.updateSelection();
        // The camera is refreshed only when world.active3 is set.
        if (isNonZero(world.active3 ? 1 : 0)) {
            world.updateCamera();
        }
    }

    /**
     * Creates a sprite for the given world, drawn from the given image set.
     */
    public Class_Projectile(Class_World space, Class_ImageSet target) {
        this.target = null;
        world = space;
        this.target = target;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    public static void cinitclone() {
        // initConstants must run first, since every table size and entry below comes from
        // constants. Slots not assigned keep Java's default of 0.
        initConstants();
        byte[] colorEncoding = new byte[constants[0]];
        colorEncoding[constants[1]] = (byte) constants[1];
        colorEncoding[constants[2]] = (byte) constants[2];
        colorEncoding[constants[3]] = (byte) constants[1];
        colorEncoding[constants[4]] = (byte) constants[1];
        colorEncoding[constants[5]] = (byte) constants[2];
        colorEncoding[constants[6]] = (byte) constants[1];
        colorEncoding[constants[7]] = (byte) constants[1];
        colorEncoding[constants[8]] = (byte) constants[2];
        colorEncoding[constants[9]] = (byte) constants[1];
        colorEncoding[constants[10]] = (byte) constants[1];
        colorEncoding[constants[11]] = (byte) constants[2];
        colorEncoding[constants[12]] = (byte) constants[1];
        colorEncoding[constants[13]] = (byte) constants[1];
        colorEncoding[constants[14]] = (byte) constants[2];
        colorEncoding[constants[15]] = (byte) constants[1];
        colorEncoding[constants[16]] = (byte) constants[1];
        colorEncoding[constants[17]] = (byte) constants[2];
        colorEncoding[constants[18]] = (byte) constants[1];
        kindTable = colorEncoding;

        // render() scans adjacent pairs of this table, so it yields one range fewer than it has
        // entries.
        int[] array = new int[constants[14]];
        array[constants[1]] = constants[12];
        array[constants[2]] = constants[19];
        array[constants[3]] = constants[20];
        array[constants[21]] = constants[22];
        array[constants[4]] = constants[23];
        array[constants[5]] = constants[24];
        array[constants[6]] = constants[25];
        array[constants[26]] = constants[27];
        array[constants[7]] = constants[28];
        array[constants[8]] = constants[29];
        array[constants[9]] = constants[30];
        array[constants[31]] = constants[32];
        array[constants[10]] = constants[33];
        array[constants[11]] = constants[34];
        array[constants[12]] = constants[35];
        array[constants[36]] = constants[37];
        array[constants[13]] = constants[38];
        rangeTable = array;

        // directionTable is indexed by the range found in render(). Indices at or past its length
        // map to constants[39].
        int[] array2 = new int[constants[36]];
        array2[constants[3]] = constants[6];
        array2[constants[21]] = constants[5];
        array2[constants[4]] = constants[5];
        array2[constants[5]] = constants[5];
        array2[constants[6]] = constants[2];
        array2[constants[26]] = constants[2];
        array2[constants[7]] = constants[3];
        array2[constants[8]] = constants[3];
        array2[constants[9]] = constants[21];
        array2[constants[31]] = constants[4];
        array2[constants[10]] = constants[4];
        array2[constants[11]] = constants[4];
        array2[constants[12]] = constants[1];
        directionTable = array2;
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

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static boolean isNegative(int i) {
        return (i < 0);
    }

    private static boolean isGreaterEqual(int i, int i1) {
        return (i >= i1);
    }

    private static boolean isNotEqual(int i, int i1) {
        return (i != i1);
    }

    private static boolean isLessEqual(int i, int i1) {
        return (i <= i1);
    }

    private static boolean isLess(int i, int i1) {
        return (i < i1);
    }

    public static void clears() {
        directionTable = null;
        rangeTable = null;
        constants = null;
        kindTable = null;
    }
}
