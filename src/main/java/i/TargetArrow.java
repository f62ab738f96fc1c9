/*
 * Moves an arrow sprite toward whatever the world points at, using world.bestSpot when present and
 * world.target otherwise, easing in with fixed-point steps on each update call. It resets,
 * clearing world.carried and asking the world to refresh its targets, when both are null, when it
 * lands inside the target's box, or when its timer reaches zero. render picks one of 16 facings
 * from the angle to the aim point and draws the matching frame from the SpriteSet. cinitclone
 * builds the static tables after initConstants, and clears drops them.
 */
package i;

public final class TargetArrow {
    /**
     * Angle bounds for the facing search: 0, 15, 37, 52, 75 and so on up to 345 and 370, so bin i
     * covers pathTable[i] to pathTable[i+1].
     */
    private static int[] pathTable;
    public int posX;
    public int posY;
    private int dx;
    private int dy;
    /**
     * vx and vy keep only their low 4 bits (0 to 15) between updates, so part of each step carries
     * into the next one.
     */
    private int vx;
    private int vy;
    private int targetX;
    private int targetY;
    private GameWorld world;
    /**
     * Frame index per facing; for facings 0 to 15 it repeats 0, 1, 2, 1, choosing among
     * source.table[0], [1] and [2].
     */
    private static byte[] flags;
    /**
     * Per-facing number passed to DrawUtil.drawSprite with the frame: facings 0 to 2 get 0, 3 gets
     * 7 and 15 gets 1.
     */
    private static int[] tileOffsets;
    private SpriteSet source;
    public int timer;
    private static int[] constants;

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isGreaterOrEqual(int n1, int n2) {
        return n1 >= n2;
    }

    private static boolean isLessOrEqual(int n1, int n2) {
        return n1 <= n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isGreater(int n1, int n2) {
        return n1 > n2;
    }

    private static boolean isLess(int n1, int n2) {
        return n1 < n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotEqual(int n1, int n2) {
        return n1 != n2;
    }

    public final void update() {
        // With nothing to point at, the arrow resets at once.
        if (isNull(world.bestSpot) && isNull(world.target)) {
            reset();
            return;
        }
        if (isNotNull(world.bestSpot)) {
            targetX = world.bestSpot.facing;
            // bestSpot takes priority over target; either way the aim y subtracts a quarter of a
            // size value (posY / 4 or animId / 4) from the reference y.
            targetY = world.bestSpot.altMode - world.bestSpot.posY / constants[21];
        } else if (isNotNull(world.target)) {
            targetX = world.target.posX;
            targetY = world.target.posY - world.target.animId / constants[21];
        }
        int distX = targetX - posX;
        int distY = targetY - posY;
        // Sums below 60 shift by 3 and any others by 4, since a sum of 60 or more always passes
        // the 30 test. With the step scaled by 4, that moves about half the remaining gap or about
        // a quarter of it.
        int shift = (isLess(distX + distY, constants[40]) ? 1 : 0) != 0 ? constants[3] : ((!isLess(distX + distY, constants[41])) ? constants[21] : constants[2]);
        if (isNotEqual(posX, targetX)) {
            // Gaps of 1 to 4 pixels either way snap straight to the target.
            if (isPositive(distX) && isLess(distX, constants[4])) {
                posX = targetX;
            } else if (isNegative(distX) && isGreater(distX, constants[42])) {
                posX = targetX;
            } else {
                // Example with shift 4: posX 0 and targetX 100 give dx 400, so posX moves 25 and
                // vx keeps 400 & 15 = 0; the next update has dx 300, moves 18 and keeps 12.
                dx = (targetX - posX) << constants[2];
                vx += dx;
                posX += vx >> shift;
                vx &= constants[12];
            }
        }
        if (isNotEqual(posY, targetY)) {
            if (isPositive(distY) && isLess(distY, constants[4])) {
                posY = targetY;
            } else if (isNegative(distY) && isGreater(distY, constants[42])) {
                posY = targetY;
            } else {
                dy = (targetY - posY) << constants[2];
                vy += dy;
                posY += vy >> shift;
                vy &= constants[12];
            }
        }
        int left = constants[39];
        int top = constants[39];
        int right = constants[39];
        int bottom = constants[39];
        // Box around the aim point: the half-width is lastTick2 / 4 or gold / 4, and the
        // half-height is posY / 4 or animId / 4, taken from whichever object set the aim.
        if (isNotNull(world.bestSpot)) {
            left = targetX - world.bestSpot.lastTick2 / constants[21];
            right = targetX + world.bestSpot.lastTick2 / constants[21];
            top = targetY - world.bestSpot.posY / constants[21];
            bottom = targetY + world.bestSpot.posY / constants[21];
        } else if (isNotNull(world.target)) {
            left = targetX - world.target.gold / constants[21];
            right = targetX + world.target.gold / constants[21];
            top = targetY - world.target.animId / constants[21];
            bottom = targetY + world.target.animId / constants[21];
        }
        // A negative timer is never decremented and counts as nonzero, so only reaching the box
        // ends the flight; a timer of 0 or 1 ends it on this call.
        if (isPositive(timer)) {
            --timer;
        }
        // Keeps following until the timer runs out or the target's bounds are reached
        if (isNonZero(timer) && (!isGreaterOrEqual(posX, left) || !isLessOrEqual(posX, right) || !isGreaterOrEqual(posY, top) || isGreater(posY, bottom))) {
            return;
        }
        reset();
    }

    private void reset() {
        // The world's carried reference is cleared and position and motion are zeroed before
        // refreshTargets runs; syncPath follows only while world.flagInput is set.
        world.carried = null;
        int zero = constants[39];
        vy = zero;
        vx = zero;
        dy = zero;
        dx = zero;
        targetY = zero;
        targetX = zero;
        posY = zero;
        posX = zero;
        world.refreshTargets();
        if (isNonZero(world.flagInput ? 1 : 0)) {
            world.syncPath();
        }
    }

    public final void render(Painter painter) {
        // The y difference is negated, so a target higher on screen (smaller y) gives angleOf a
        // positive vertical part.
        int angle = MathUtil.angleOf(targetX - posX, -(targetY - posY));
        int direction = constants[39];
        // Bounds are inclusive, so an angle of exactly 15 lands in bin 0; bin 16 (345 to 370) maps
        // back to facing 0, and an angle of 90 lies in 75..105, giving facing 4. Angles outside
        // 0..370 keep facing 0.
        for (int i = constants[39]; !isGreaterOrEqual(i, pathTable.length - constants[1]); ++i) {
            if (isGreaterOrEqual(angle, pathTable[i]) && isLessOrEqual(angle, pathTable[i + constants[1]])) {
                direction = (isGreaterOrEqual(i, constants[36])) ? constants[39] : i;
                break;
            }
        }
        DrawUtil.drawSprite(painter, source.table[flags[direction]], posX, posY, tileOffsets[direction], constants[3]);
    }

    public static void cinitclone() {
        initConstants();
        // flags is 25 long; entries not set here stay 0, which covers every facing divisible by 4.
        byte[] array = new byte[constants[0]];
        array[constants[1]] = (byte) constants[1];
        array[constants[2]] = (byte) constants[2];
        array[constants[3]] = (byte) constants[1];
        array[constants[4]] = (byte) constants[1];
        array[constants[5]] = (byte) constants[2];
        array[constants[6]] = (byte) constants[1];
        array[constants[7]] = (byte) constants[1];
        array[constants[8]] = (byte) constants[2];
        array[constants[9]] = (byte) constants[1];
        array[constants[10]] = (byte) constants[1];
        array[constants[11]] = (byte) constants[2];
        array[constants[12]] = (byte) constants[1];
        array[constants[13]] = (byte) constants[1];
        array[constants[14]] = (byte) constants[2];
        array[constants[15]] = (byte) constants[1];
        array[constants[16]] = (byte) constants[1];
        array[constants[17]] = (byte) constants[2];
        array[constants[18]] = (byte) constants[1];
        flags = array;
        // Local arrays shadow the static fields and are stored only once filled; pathTable[0]
        // stays 0 as the lower bound of bin 0.
        int[] pathTable = new int[constants[14]];
        pathTable[constants[1]] = constants[12];
        pathTable[constants[2]] = constants[19];
        pathTable[constants[3]] = constants[20];
        pathTable[constants[21]] = constants[22];
        pathTable[constants[4]] = constants[23];
        pathTable[constants[5]] = constants[24];
        pathTable[constants[6]] = constants[25];
        pathTable[constants[26]] = constants[27];
        pathTable[constants[7]] = constants[28];
        pathTable[constants[8]] = constants[29];
        pathTable[constants[9]] = constants[30];
        pathTable[constants[31]] = constants[32];
        pathTable[constants[10]] = constants[33];
        pathTable[constants[11]] = constants[34];
        pathTable[constants[12]] = constants[35];
        pathTable[constants[36]] = constants[37];
        pathTable[constants[13]] = constants[38];
        TargetArrow.pathTable = pathTable;
        // One entry per facing (16 in all); entries 0 to 2 stay 0.
        int[] tileOffsets = new int[constants[36]];
        tileOffsets[constants[3]] = constants[6];
        tileOffsets[constants[21]] = constants[5];
        tileOffsets[constants[4]] = constants[5];
        tileOffsets[constants[5]] = constants[5];
        tileOffsets[constants[6]] = constants[2];
        tileOffsets[constants[26]] = constants[2];
        tileOffsets[constants[7]] = constants[3];
        tileOffsets[constants[8]] = constants[3];
        tileOffsets[constants[9]] = constants[21];
        tileOffsets[constants[31]] = constants[4];
        tileOffsets[constants[10]] = constants[4];
        tileOffsets[constants[11]] = constants[4];
        tileOffsets[constants[12]] = constants[1];
        TargetArrow.tileOffsets = tileOffsets;
    }

    public static void clears() {
        tileOffsets = null;
        pathTable = null;
        constants = null;
        flags = null;
    }

    static {
        Static.regClass(154);
        cinitclone();
    }

    public TargetArrow(GameWorld world, SpriteSet source) {
        // With timer at 0, the first update call resets the arrow unless a caller sets timer
        // beforehand.
        this.source = null;
        this.world = world;
        this.source = source;
        timer = constants[39];
    }

    private static void initConstants() {
        constants = new int[43];
        constants[0] = 25;
        // Evaluates to 1, and the next line to 2; constants[26] below is 0x6C ^ 0x64, which is 8.
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = 3;
        constants[4] = 5;
        constants[5] = 6;
        constants[6] = 7;
        constants[7] = 9;
        constants[8] = 10;
        constants[9] = 11;
        constants[10] = 13;
        constants[11] = 14;
        constants[12] = 15;
        constants[13] = 17;
        constants[14] = 18;
        constants[15] = 19;
        constants[16] = 21;
        constants[17] = 22;
        constants[18] = 23;
        constants[19] = 37;
        constants[20] = 52;
        constants[21] = 4;
        constants[22] = 75;
        constants[23] = 105;
        constants[24] = 127;
        constants[25] = 142;
        constants[26] = 0x6C ^ 0x64;
        constants[27] = 165;
        constants[28] = 195;
        constants[29] = 217;
        constants[30] = 232;
        constants[31] = 12;
        constants[32] = 255;
        constants[33] = 285;
        constants[34] = 307;
        constants[35] = 322;
        constants[36] = 16;
        constants[37] = 345;
        constants[38] = 370;
        constants[39] = 0;
        constants[40] = 60;
        constants[41] = 30;
        constants[42] = -5;
    }
}
