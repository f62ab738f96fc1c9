/*
 * Steers one projectile toward the world's bestTile, or else its target, with fixed-point easing,
 * and picks a sprite frame from the angle of the remaining offset. Each update recomputes the aim
 * point, moves posX and posY part of the way, and calls reset once the position is inside a box
 * around the aim point or countdown is zero. reset clears the motion state and world.attachment
 * and then lets the world reselect. draw only reads state, through three static tables that
 * cinitclone builds from constants.
 */
package game;

/*
 * Moves toward the world's current target and draws itself facing the direction of travel.
 */
public final class Projectile {

    /**
     * Frame number passed to SpriteDrawer for each angle bucket; it has constants[36] entries,
     * which is why draw folds larger bucket indexes back to constants[39].
     */
    private static int[] frameIndexes;

    /**
     * Drops by one on each update while positive and forces a reset when it is zero. A negative
     * value is never decremented, so only reaching the hit box ends that flight. reset leaves it
     * unchanged.
     */
    public int countdown = Projectile.constants[39];

    public int posX;

    /**
     * Angle bucket bounds: bucket i spans ranges[i] to ranges[i + 1], both ends inclusive.
     */
    private static int[] ranges;

    public int posY;

    private Tileset tileset;

    /**
     * Fixed-point carry kept between updates. The bits masked by constants[12] stay here, so small
     * moves add up instead of being lost to the shift.
     */
    private int fractionX;

    private int fractionY;

    /**
     * The horizontal delta shifted left by constants[2], that is times four, for the latest easing
     * step.
     */
    private int stepX;

    private int stepY;

    /**
     * Shared with the caller: update reads bestTile and target from it, and reset writes
     * attachment and calls back into it.
     */
    private World world;

    private static int[] constants;

    /**
     * Aim point from the last update. draw measures its angle toward this point, and reset sets it
     * to constants[39].
     */
    private int targetX;

    /**
     * Maps an angle bucket to the tileset.values entry that draw uses; it is indexed by the same
     * frame as frameIndexes.
     */
    private static byte[] directions;

    private int targetY;

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Call once per tick. With neither bestTile nor target present it resets at once. Otherwise it
     * aims, eases each axis on its own, and then tests the hit box.
     */
    public final void update() {
        if (!Projectile.isNull(world.bestTile) || Projectile.isNotNull(world.target)) {
            if (Projectile.isNotNull(world.bestTile)) {
                // bestTile takes priority over target. The aim point is moved up, to a smaller y,
                // by listener / constants[21] from the tile's count.
                targetX = world.bestTile.slot;
                targetY = world.bestTile.count - world.bestTile.listener / constants[21];
                "".length();
                if ("   ".length() == ((0x5B ^ 0x51 ^ (0xD2 ^ 0x8E)) & (0x41 ^ 0x74 ^ (0x4 ^ 0x67) ^ -" ".length()))) return;
            } else if (Projectile.isNotNull(world.target)) {
                targetX = world.target.posX;
                targetY = world.target.posY - world.target.animFrame / constants[21];
            }
            int dx = targetX - posX;
            int dy = targetY - posY;
            // A larger shift moves a smaller share of the gap: shift 3 covers half of it and shift
            // 2 all of it (see the X easing). dx + dy is signed, so offsets up or to the left make
            // the sum small or negative and select constants[3].
            int shift = constants[21];
            if (Projectile.isLess(dx + dy, constants[40])) {
                shift = constants[3];
                "".length();
                if (((90 + 82 - 167 + 235 ^ 150 + 112 - 161 + 72) & (151 + 21 - 34 + 21 ^ 185 + 172 - 355 + 192 ^ -" ".length())) != 0) return;
            } else if (Projectile.isLess(dx + dy, constants[41])) {
                shift = constants[2];
            }
            if (Projectile.notEqual(posX, targetX)) {
                // When 0 < dx < constants[4], or constants[42] < dx < 0, the axis snaps onto the
                // target instead of easing.
                if (Projectile.isPositive(dx) && Projectile.isLess(dx, constants[4])) {
                    posX = targetX;
                    "".length();
                    if (-"   ".length() > 0) return;
                } else if (Projectile.isNegative(dx) && Projectile.isGreater(dx, constants[42])) {
                    posX = targetX;
                    "".length();
                    if (-" ".length() != -" ".length()) return;
                } else {
                    // Because << binds looser than -, the whole delta is shifted. Example with dx
                    // = 40, carry 0 and shift 3: stepX is 160 and posX moves 160 >> 3 = 20, half
                    // the gap; with shift 2 it moves 40, the full gap. >> rounds toward negative
                    // infinity, so dx = -7 with shift 3 moves -28 >> 3 = -4.
                    stepX = targetX - posX << constants[2];
                    fractionX += stepX;
                    posX += fractionX >> shift;
                    // Only the low bits stay as carry for the next update.
                    fractionX &= constants[12];
                }
            }
            if (Projectile.notEqual(posY, targetY)) {
                if (Projectile.isPositive(dy) && Projectile.isLess(dy, constants[4])) {
                    posY = targetY;
                    "".length();
                    if (null != null) return;
                } else if (Projectile.isNegative(dy) && Projectile.isGreater(dy, constants[42])) {
                    posY = targetY;
                    "".length();
                    if ("   ".length() <= -" ".length()) return;
                } else {
                    // Same easing as on X, applied to the vertical axis.
                    stepY = targetY - posY << constants[2];
                    fractionY += stepY;
                    posY += fractionY >> shift;
                    fractionY &= constants[12];
                }
            }
            int minX = constants[39];
            int minY = constants[39];
            int maxX = constants[39];
            int maxY = constants[39];
            // Half-sizes of the hit box: rank and listener divided by constants[21] for a tile,
            // actionCount and animFrame divided by constants[21] for a target. The box edges count
            // as inside.
            if (Projectile.isNotNull(world.bestTile)) {
                minX = targetX - world.bestTile.rank / constants[21];
                maxX = targetX + world.bestTile.rank / constants[21];
                minY = targetY - world.bestTile.listener / constants[21];
                maxY = targetY + world.bestTile.listener / constants[21];
                "".length();
                if (null != null) return;
            } else if (Projectile.isNotNull(world.target)) {
                minX = targetX - world.target.actionCount / constants[21];
                maxX = targetX + world.target.actionCount / constants[21];
                minY = targetY - world.target.animFrame / constants[21];
                maxY = targetY + world.target.animFrame / constants[21];
            }
            // The decrement comes before the test, so a countdown of 1 ends the flight on this
            // same update.
            if (Projectile.isPositive(countdown)) {
                countdown -= constants[1];
            }
            // The projectile keeps flying only while countdown is nonzero and the position is
            // outside the box; falling through ends the flight through reset.
            if (Projectile.isNonZero(countdown) && (!Projectile.isAtLeast(posX, minX) || !Projectile.isAtMost(posX, maxX) || !Projectile.isAtLeast(posY, minY) || Projectile.isGreater(posY, maxY))) return;
        }
        reset();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Uses the first bucket whose inclusive bounds contain the angle, so an angle equal to a
     * shared bound goes to the lower bucket. If no bucket contains it, frame keeps constants[39].
     */
    public final void draw(Renderer renderer) {
        // The vertical offset is negated, so an aim point above the projectile (smaller y) gives a
        // positive second argument.
        int angle = MathUtil.atanDegrees(targetX - posX, -(targetY - posY));
        int index = constants[39];
        int frame = constants[39];
        // Stops one short of the end because each pass reads ranges[index + 1].
        while (!Projectile.isAtLeast(index, ranges.length - constants[1])) {
            if (Projectile.isAtLeast(angle, ranges[index]) && Projectile.isAtMost(angle, ranges[index + constants[1]])) {
                int candidate;
                // Buckets at or past constants[36] would overrun frameIndexes, which has that
                // length, so they map to constants[39].
                if (Projectile.isAtLeast(index, constants[36])) {
                    candidate = constants[39];
                    "".length();
                    if ("  ".length() == 0) return;
                } else {
                    candidate = index;
                }
                frame = candidate;
                "".length();
                if (-" ".length() < (21 + 153 - 147 + 128 ^ 35 + 46 - -25 + 53)) break;
                return;
            }
            ++index;
            "".length();
            if ((0xF7 ^ 0xAD ^ (0x4D ^ 0x13)) >= " ".length()) continue;
            return;
        }
        // directions[frame] selects the tileset entry and frameIndexes[frame] the frame within it;
        // constants[3] is passed to SpriteDrawer unchanged.
        SpriteDrawer.drawFrame(renderer, tileset.values[directions[frame]], posX, posY, frameIndexes[frame], constants[3]);
    }

    /**
     * Fills the table that every other static table and every method here reads, so cinitclone has
     * to call it first.
     */
    private static void initConstants() {
        constants = new int[43];
        Projectile.constants[0] = 0x33 ^ 0x2A;
        Projectile.constants[1] = " ".length();
        Projectile.constants[2] = "  ".length();
        Projectile.constants[3] = "   ".length();
        Projectile.constants[4] = 0xAF ^ 0xAA;
        Projectile.constants[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
        Projectile.constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
        Projectile.constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
        Projectile.constants[8] = 0x50 ^ 0x5A;
        Projectile.constants[9] = 0x8E ^ 0x94 ^ (0x9D ^ 0x8C);
        Projectile.constants[10] = 0x8 ^ 0x5;
        Projectile.constants[11] = 0xBF ^ 0xB1;
        Projectile.constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
        Projectile.constants[13] = 0x75 ^ 0x64;
        Projectile.constants[14] = 0x9A ^ 0x95 ^ (0x96 ^ 0x8B);
        Projectile.constants[15] = 0x80 ^ 0x93;
        Projectile.constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
        Projectile.constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
        Projectile.constants[18] = (0x61 ^ 0x3D) & ~(0x98 ^ 0xC4) ^ (0x51 ^ 0x46);
        Projectile.constants[19] = 0xAF ^ 0x8A;
        Projectile.constants[20] = 0xD0 ^ 0x9E ^ (0x40 ^ 0x3A);
        Projectile.constants[21] = 0x30 ^ 0x34;
        Projectile.constants[22] = 0xCB ^ 0x95 ^ (0xD0 ^ 0xC5);
        Projectile.constants[23] = 0 ^ 0x21 ^ (0xE2 ^ 0xAA);
        Projectile.constants[24] = (0x8B ^ 0x9F) + (0x8 ^ 0x78) - (0x8D ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3E));
        Projectile.constants[25] = (0x7F ^ 0x3B) + (0x3B ^ 0x6F) - (0x4B ^ 0x30) + (0xF2 ^ 0x83);
        Projectile.constants[26] = 0x29 ^ 0x21;
        Projectile.constants[27] = 118 + 12 - 27 + 62;
        Projectile.constants[28] = (0x7D ^ 0x34) + (0x7A ^ 0x3C) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
        Projectile.constants[29] = 41 + 11 - -8 + 106 + (0x1C ^ 0x48) - (0x52 ^ 0x6) + (0x74 ^ 0x47);
        Projectile.constants[30] = 125 + 77 - -23 + 7;
        Projectile.constants[31] = 0x2D ^ 0x2 ^ (0x50 ^ 0x73);
        Projectile.constants[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xA4 ^ 0xB5) + (0x64 ^ 0x36);
        Projectile.constants[33] = ~0x60E2 & 0x61FF;
        Projectile.constants[34] = ~0x4C00 & 0x4D33;
        Projectile.constants[35] = ~0x1488 & 0x15CA;
        Projectile.constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
        Projectile.constants[37] = ~0x7006 & 0x715F;
        Projectile.constants[38] = ~0x1A0D & 0x1B7F;
        Projectile.constants[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5F);
        Projectile.constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
        Projectile.constants[41] = 0 ^ 0x33 ^ (0x5C ^ 0x71);
        Projectile.constants[42] = -(0x84 ^ 0x81);
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    static {
        Static.regClass(154);
        cinitclone();
    }

    /**
     * Clears world.attachment and sets every motion field to constants[39] before collectSelection
     * runs. refreshTarget runs only when world.controlled is set.
     */
    private void reset() {
        world.attachment = null;
        int zero = constants[39];
        fractionY = zero;
        fractionX = zero;
        stepY = zero;
        stepX = zero;
        targetY = zero;
        targetX = zero;
        posY = zero;
        posX = zero;
        world.collectSelection();
        if (Projectile.isNonZero(world.controlled ? 1 : 0)) {
            world.refreshTarget();
        }
    }

    public Projectile(World world, Tileset tileset) {
        this.tileset = null;
        this.world = world;
        this.tileset = tileset;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Runs initConstants first, because the three tables are sized and indexed from constants.
     * Slots that are never written keep Java's default of zero.
     */
    public static void cinitclone() {
        Projectile.initConstants();
        byte[] directionTable = new byte[constants[0]];
        directionTable[constants[1]] = (byte)constants[1];
        directionTable[constants[2]] = (byte)constants[2];
        directionTable[constants[3]] = (byte)constants[1];
        directionTable[constants[4]] = (byte)constants[1];
        directionTable[constants[5]] = (byte)constants[2];
        directionTable[constants[6]] = (byte)constants[1];
        directionTable[constants[7]] = (byte)constants[1];
        directionTable[constants[8]] = (byte)constants[2];
        directionTable[constants[9]] = (byte)constants[1];
        directionTable[constants[10]] = (byte)constants[1];
        directionTable[constants[11]] = (byte)constants[2];
        directionTable[constants[12]] = (byte)constants[1];
        directionTable[constants[13]] = (byte)constants[1];
        directionTable[constants[14]] = (byte)constants[2];
        directionTable[constants[15]] = (byte)constants[1];
        directionTable[constants[16]] = (byte)constants[1];
        directionTable[constants[17]] = (byte)constants[2];
        directionTable[constants[18]] = (byte)constants[1];
        directions = directionTable;
        // ranges has constants[14] entries, which gives constants[14] - 1 buckets for draw's scan.
        int[] rangeTable = new int[constants[14]];
        rangeTable[constants[1]] = constants[12];
        rangeTable[constants[2]] = constants[19];
        rangeTable[constants[3]] = constants[20];
        rangeTable[constants[21]] = constants[22];
        rangeTable[constants[4]] = constants[23];
        rangeTable[constants[5]] = constants[24];
        rangeTable[constants[6]] = constants[25];
        rangeTable[constants[26]] = constants[27];
        rangeTable[constants[7]] = constants[28];
        rangeTable[constants[8]] = constants[29];
        rangeTable[constants[9]] = constants[30];
        rangeTable[constants[31]] = constants[32];
        rangeTable[constants[10]] = constants[33];
        rangeTable[constants[11]] = constants[34];
        rangeTable[constants[12]] = constants[35];
        rangeTable[constants[36]] = constants[37];
        rangeTable[constants[13]] = constants[38];
        ranges = rangeTable;
        int[] frameTable = new int[constants[36]];
        frameTable[constants[3]] = constants[6];
        frameTable[constants[21]] = constants[5];
        frameTable[constants[4]] = constants[5];
        frameTable[constants[5]] = constants[5];
        frameTable[constants[6]] = constants[2];
        frameTable[constants[26]] = constants[2];
        frameTable[constants[7]] = constants[3];
        frameTable[constants[8]] = constants[3];
        frameTable[constants[9]] = constants[21];
        frameTable[constants[31]] = constants[4];
        frameTable[constants[10]] = constants[4];
        frameTable[constants[11]] = constants[4];
        frameTable[constants[12]] = constants[1];
        frameIndexes = frameTable;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }

    /**
     * After this, update and draw throw NullPointerException, and so does construction because
     * countdown's initializer reads constants, until cinitclone runs again.
     */
    public static void clears() {
        frameIndexes = null;
        ranges = null;
        constants = null;
        directions = null;
    }
}
