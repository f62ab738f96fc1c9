/*
 * A pointer sprite chases a point in the World. Each move call aims at world.collision, or at
 * world.target when there is no collision, and eases x and y toward that point with per-axis
 * accumulators. Once speed has counted down to zero, or the pointer lands inside a box around the
 * point, reset clears the pointer's state and world.aiController and has the world refresh its
 * attack targets. draw picks a sector from the heading to the point and renders the matching frame
 * of host. Every size, step and table comes from the static config array, so cinitclone must fill
 * it before any instance exists.
 */
package game;

public final class TargetPointer {
    private World world;
    private SpriteSet host = null;
    public int x;
    public int y;
    private int targetX;
    private int targetY;
    private int accumX;
    private int accumY;
    private int stepX;
    private int stepY;
    /**
     * Initialized from config, so the static block must have run first. move lowers speed by
     * config[1] per call while it is positive. Whenever speed is zero, the pointer resets
     * regardless of distance, and reset never restores speed.
     */
    public int speed = config[39];
    /**
     * Every constant the class uses: table sizes, indices, thresholds, and config[39], the reset
     * value for position, bounds and sector index.
     */
    private static int[] config;
    /**
     * Frame index into host.table for each sector. Slots that cinitclone does not assign keep
     * Java's default of zero.
     */
    private static byte[] directions;
    /**
     * draw reads these angle bounds as consecutive pairs: sector i covers pathTable[i] through
     * pathTable[i + 1].
     */
    private static int[] pathTable;
    /**
     * Flip value passed to SpriteRenderer.drawFrame for each sector. Its length, config[36], is
     * also the wrap limit in draw.
     */
    private static int[] stepTable;

    static {
        Static.regClass(154);
        cinitclone();
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    private static boolean isNull(Object obj) {
        return obj == null;
    }
    
    private static boolean isNonZero(int n) {
        return n != 0;
    }
    
    private static boolean isPositive(int n) {
        return n > 0;
    }
    
    private static boolean isNegative(int n) {
        return n < 0;
    }
    
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    
    private static boolean notEqual(int a, int b) {
        return a != b;
    }
    
    private static void initConfig() {
        config = new int[43];
        config[0] = (0x33 ^ 0x2a);
        config[1] = (1 << 0);
        config[2] = (1 << 1);
        config[3] = ((1 << 1) + 1);
        config[4] = ((0xAF ^ 0xAA));
        config[5] = ((0x56 ^ 0x75) ^ (0x61 ^ 0x44));
        config[6] = ((35 + 66 - 68 + 151) ^ (30 + 67 - -20 + 74));
        config[7] = ((69 + 112 - 65 + 40) ^ (85 + 0 - 26 + 26 + 64));
        config[8] = (0x50 ^ 0x5A);
        config[9] = ((0x8e ^ 0x94) ^ (0x9d ^ 0x8c));
        config[10] = ((8 ^ 5));
        config[11] = (0xBF ^ 0xB1);
        config[12] = ((45 + 70 - -3 + 14) ^ (24 + 86 - 85 + 114));
        config[13] = (0x75 ^ 0x64);
        config[14] = ((0x9A ^ 0x95) ^ (0x96 ^ 0x8B));
        config[15] = (0x80 ^ 0x93);
        config[16] = ((72 + 174 - 219 + 164) ^ (7 + 102 - 56 + 117));
        config[17] = ((6 + 65 - -93 + 23) ^ (136 + 163 - 269 + 143));
        config[18] = (((0x61 ^ 0x3D) & ~(0x98 ^ 0xC4)) ^ (0x51 ^ 0x46));
        config[19] = (0xAF ^ 0x8A);
        config[20] = (0xD0 ^ 0x9E ^ (0x40 ^ 0x3A));
        config[21] = (0x30 ^ 0x34);
        config[22] = (0xCB ^ 0x95 ^ (0xD0 ^ 0xC5));
        config[23] = (0 ^ 0x21 ^ (0xE2 ^ 0xAA));
        config[24] = (((0x8B ^ 0x9F) + (8 ^ 0x78)) - (0x8D ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3E)));
        config[25] = (((0x7F ^ 0x3B) + (0x3B ^ 0x6F)) - (0x4B ^ 0x30) + (0xF2 ^ 0x83));
        config[26] = (0x29 ^ 0x21);
        config[27] = ((118 + 12 - 27 + 62));
        config[28] = (((0x7D ^ 0x34) + (0x7A ^ 0x3C)) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163));
        config[29] = (((41 + 11 - -8 + 106) + (0x1C ^ 0x48)) - (0x52 ^ 6) + (0x74 ^ 0x47));
        config[30] = ((125 + 77 - -23 + 7));
        config[31] = ((0x2D ^ 0x02 ^ (0x50 ^ 0x73)));
        config[32] = (((39 + 64 - 92 + 128) + (0x80 ^ 0x91)) - -(0xA4 ^ 0xB5) + (0x64 ^ 0x36));
        config[33] = (~0x60E2) & 0x61FF;
        config[34] = (~0x4C00) & 0x4D33;
        config[35] = (~0x1488) & 0x15CA;
        config[36] = ((114 + 58 - 106 + 83) ^ (67 + 72 - 94 + 88));
        config[37] = (~0x7006) & 0x715F;
        config[38] = (~0x1A0D) & 0x1B7F;
        config[39] = ((0x41 ^ 0x67 & ~(0x79 ^ 0x5F)));
        config[40] = ((47 + 97 - 88 + 78) ^ (58 + 120 - 106 + 114));
        config[41] = ((0 ^ 0x33 ^ (0x5C ^ 0x71)));
        config[42] = -((0x84 ^ 0x81));
    }
    
    public static void cinitclone() {
        initConfig();
        // initConfig must run first because every table below is sized and indexed through config.
        byte[] arr1 = new byte[config[0]];
        arr1[config[1]] = (byte) config[1];
        arr1[config[2]] = (byte) config[2];
        arr1[config[3]] = (byte) config[1];
        arr1[config[4]] = (byte) config[1];
        arr1[config[5]] = (byte) config[2];
        arr1[config[6]] = (byte) config[1];
        arr1[config[7]] = (byte) config[1];
        arr1[config[8]] = (byte) config[2];
        arr1[config[9]] = (byte) config[1];
        arr1[config[10]] = (byte) config[1];
        arr1[config[11]] = (byte) config[2];
        arr1[config[12]] = (byte) config[1];
        arr1[config[13]] = (byte) config[1];
        arr1[config[14]] = (byte) config[2];
        arr1[config[15]] = (byte) config[1];
        arr1[config[16]] = (byte) config[1];
        arr1[config[17]] = (byte) config[2];
        arr1[config[18]] = (byte) config[1];
        directions = arr1;
        int[] arr2 = new int[config[14]];
        arr2[config[1]] = config[12];
        arr2[config[2]] = config[19];
        arr2[config[3]] = config[20];
        arr2[config[21]] = config[22];
        arr2[config[4]] = config[23];
        arr2[config[5]] = config[24];
        arr2[config[6]] = config[25];
        arr2[config[26]] = config[27];
        arr2[config[7]] = config[28];
        arr2[config[8]] = config[29];
        arr2[config[9]] = config[30];
        arr2[config[31]] = config[32];
        arr2[config[10]] = config[33];
        arr2[config[11]] = config[34];
        arr2[config[12]] = config[35];
        arr2[config[36]] = config[37];
        arr2[config[13]] = config[38];
        pathTable = arr2;
        int[] arr3 = new int[config[36]];
        arr3[config[3]] = config[6];
        arr3[config[21]] = config[5];
        arr3[config[4]] = config[5];
        arr3[config[5]] = config[5];
        arr3[config[6]] = config[2];
        arr3[config[26]] = config[2];
        arr3[config[7]] = config[3];
        arr3[config[8]] = config[3];
        arr3[config[9]] = config[21];
        arr3[config[31]] = config[4];
        arr3[config[10]] = config[4];
        arr3[config[11]] = config[4];
        arr3[config[12]] = config[1];
        stepTable = arr3;
    }
    
    /**
     * After clears, construction, move and draw fail until cinitclone runs again.
     */
    public static void clears() {
        stepTable = null;
        pathTable = null;
        config = null;
        directions = null;
    }
    
    public TargetPointer(World world, SpriteSet host) {
        this.world = world;
        this.host = host;
    }
    
    public final void move() {
        // Nothing left to follow.
        if (isNull(world.collision) && isNull(world.target)) {
            reset();
            return;
        }
        
        // A collision takes priority over the target. Its kind and count fields serve as the
        // point's x and y, with y reduced by source divided by config[21].
        if (isNotNull(world.collision)) {
            targetX = world.collision.kind;
            targetY = world.collision.count - world.collision.source / config[21];
        } else if (isNotNull(world.target)) {
            targetX = world.target.posX;
            targetY = world.target.posY - world.target.anchorY / config[21];
        }
        
        // The deltas are recomputed on every call, so a target that moves is still followed.
        int dx = targetX - x;
        int dy = targetY - y;
        int shift = config[21];
        int sum = dx + dy;
        
        // The shift depends on the signed sum dx + dy, so deltas of opposite sign can cancel and
        // select a different shift than their sizes alone would. A larger shift gives a smaller
        // step.
        if (isLess(sum, config[40])) {
            shift = config[3];
        } else if (isLess(sum, config[41])) {
            shift = config[2];
        }
        
        if (notEqual(x, targetX)) {
            // Within config[4] on the positive side, or config[42] on the negative side, the axis
            // snaps straight to the target instead of easing.
            if (isPositive(dx) && isLess(dx, config[4])) {
                x = targetX;
            } else if (isNegative(dx) && isGreater(dx, config[42])) {
                x = targetX;
            } else {
                // Eases towards the target, keeping the remainder in the accumulator.
                stepX = (targetX - x) << config[2];
                accumX += stepX;
                x += accumX >> shift;
                accumX &= config[12];
            }
        }
        
        if (notEqual(y, targetY)) {
            if (isPositive(dy) && isLess(dy, config[4])) {
                y = targetY;
            } else if (isNegative(dy) && isGreater(dy, config[42])) {
                y = targetY;
            } else {
                // Uses the same easing as x, with a separate accumulator so the two axes do not
                // affect each other.
                stepY = (targetY - y) << config[2];
                accumY += stepY;
                y += accumY >> shift;
                accumY &= config[12];
            }
        }
        
        // The box is centered on the target. Its half-width is the collision's level (or the
        // target's bufferSize) divided by config[21], and its half-height is source (or anchorY)
        // divided by config[21].
        int minX = config[39];
        int minY = config[39];
        int maxX = config[39];
        int maxY = config[39];
        
        if (isNotNull(world.collision)) {
            minX = targetX - world.collision.level / config[21];
            maxX = targetX + world.collision.level / config[21];
            minY = targetY - world.collision.source / config[21];
            maxY = targetY + world.collision.source / config[21];
        } else if (isNotNull(world.target)) {
            minX = targetX - world.target.bufferSize / config[21];
            maxX = targetX + world.target.bufferSize / config[21];
            minY = targetY - world.target.anchorY / config[21];
            maxY = targetY + world.target.anchorY / config[21];
        }
        
        // speed counts down move calls. It decreases only while positive, so a value of zero or
        // below stays where it is.
        if (isPositive(speed)) {
            speed -= config[1];
        }
        
        // Returns early only while speed is nonzero and the pointer lies outside the inclusive
        // box. Otherwise control falls through to reset.
        if (isNonZero(speed) && !(isAtLeast(x, minX) && isAtMost(x, maxX) && isAtLeast(y, minY) && !(isGreater(y, maxY)))) {
            return;
        }
        
        reset();
    }
    
    /**
     * Writes config[39] into every coordinate, step and accumulator field and drops
     * world.aiController. The world then rebuilds its attack targets and, only while world.alive2
     * is true, its timers. speed is left unchanged.
     */
    private void reset() {
        world.aiController = null;
        int z = config[39];
        x = y = targetX = targetY = stepX = stepY = accumX = accumY = z;
        world.updateAttackTargets();
        if (isNonZero(world.alive2 ? 1 : 0)) {
            world.updateTimers();
        }
    }
    
    public final void draw(DrawContext screen) {
        // The vertical delta is negated before MathUtil.angleOf, which flips the direction of the
        // screen's vertical axis.
        int angle = MathUtil.angleOf(targetX - x, -(targetY - y));
        int idx = config[39];
        
        // Picks the sector of the angle table the heading falls into.
        for (int i = 0; isLess(i, pathTable.length - config[1]); i++) {
            // Takes the first pair of bounds that contains the angle. If no pair does, idx stays
            // at config[39].
            if (isAtLeast(angle, pathTable[i]) && isAtMost(angle, pathTable[i + config[1]])) {
                idx = i;
                // Indices at or beyond config[36] wrap to config[39], which keeps idx inside
                // stepTable.
                if (isAtLeast(idx, config[36])) {
                    idx = config[39];
                }
                break;
            }
        }
        
        int flip = stepTable[idx];
        int trans = config[3];
        // directions maps the sector to a frame of host.table. The frame is drawn at the pointer's
        // position with the sector's flip value and config[3] as the last argument.
        SpriteRenderer.drawFrame(screen, host.table[directions[idx]], x, y, flip, trans);
    }
}
