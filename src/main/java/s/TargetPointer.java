/*
 * Moves an on-screen pointer toward the world's held item, or toward target2 when nothing is held,
 * and draws it as a directional sprite. update runs once per frame. It picks a goal point, eases
 * posX and posY toward it with a fixed-point step, counts timer down, and calls reset once the
 * pointer is inside the goal's box or the timer is zero. reset detaches the pointer from the world
 * and asks the world to refresh its targets. draw picks a sprite from the angle between the
 * pointer and its goal.
 */
package s;

public final class TargetPointer {
    private static int[] constants;
    /**
     * budgetX and budgetY hold the goal point chosen by the latest update; draw aims from the
     * pointer toward it.
     */
    private int budgetY;
    private SpriteSet animation = null;
    private static byte[] flags;
    public int posY;
    /**
     * targetX and targetY hold the last offset to the goal times 4, which is added to the
     * remainders on each step.
     */
    private int targetY;
    public int posX;
    private int budgetX;
    private static int[] frameTable;
    /**
     * Counts down by one per update and starts at 0, so a caller must set it positive or the first
     * update resets the pointer.
     */
    public int timer;
    private int targetX;
    /**
     * bounds holds rising angle limits; flags and frameTable are indexed by the sector that draw
     * finds.
     */
    private static int[] bounds;
    /**
     * remainderX and remainderY carry the low four bits of the scaled movement between updates, so
     * small offsets still add up to whole pixel steps.
     */
    private int remainderX;
    private GameWorld world;
    private int remainderY;

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    // Glides toward the held item or target; resets once inside its bounds or when the timer reaches zero.
    public final void update() {
        // With nothing to point at, the pointer resets at once without moving.
        if (isNull(this.world.heldItem) && isNull(this.world.target2)) {
            this.reset();
            return;
        }

        if (isNotNull(this.world.heldItem)) {
            this.budgetX = this.world.heldItem.rank;
            // For a held item, the goal is x from rank and y from index, raised by a quarter of
            // its timer.
            this.budgetY = this.world.heldItem.index - this.world.heldItem.timer / constants[21];
        } else if (isNotNull(this.world.target2)) {
            this.budgetX = this.world.target2.posX;
            // For target2, the goal is its position raised by a quarter of baseHeight.
            this.budgetY = this.world.target2.posY - this.world.target2.baseHeight / constants[21];
        }

        int dx = this.budgetX - this.posX;
        int dy = this.budgetY - this.posY;
        int shift = constants[21];

        // A summed offset dx + dy below 60, negative sums included, uses shift 3 and so moves
        // twice as far per step as the default shift of 4.
        if (isLess(dx + dy, constants[40])) {
            shift = constants[3];
        } else if (isLess(dx + dy, constants[41])) {
            shift = constants[2];
        }

        if (isNotEqual(this.posX, this.budgetX)) {
            // Offsets of 1 to 4 pixels in either direction snap straight to the goal instead of
            // easing.
            if (isPositive(dx) && isLess(dx, constants[4])) {
                this.posX = this.budgetX;
            } else if (isNegative(dx) && isGreater(dx, constants[42])) {
                this.posX = this.budgetX;
            } else {
                // With shift 4, dx 40 adds 160 to remainderX, moves 160>>4 = 10 pixels and keeps
                // 160&15 = 0; dx 10 moves 40>>4 = 2 pixels and keeps 8 for the next update.
                this.targetX = this.budgetX - this.posX << constants[2];
                this.remainderX += this.targetX;
                // The arithmetic shift rounds negative steps down: dx -20 moves -80>>4 = -5.
                this.posX += this.remainderX >> shift;
                this.remainderX &= constants[12];
            }
        }

        if (isNotEqual(this.posY, this.budgetY)) {
            if (isPositive(dy) && isLess(dy, constants[4])) {
                this.posY = this.budgetY;
            } else if (isNegative(dy) && isGreater(dy, constants[42])) {
                this.posY = this.budgetY;
            } else {
                // The same easing as the x axis, with its own remainder.
                this.targetY = this.budgetY - this.posY << constants[2];
                this.remainderY += this.targetY;
                this.posY += this.remainderY >> shift;
                this.remainderY &= constants[12];
            }
        }

        int left = constants[39];
        int top = constants[39];
        int right = constants[39];
        int bottom = constants[39];

        if (isNotNull(this.world.heldItem)) {
            // The arrival box is centred on the goal, with half-width count/4 and half-height
            // timer/4 of the held item.
            left = this.budgetX - this.world.heldItem.count / constants[21];
            right = this.budgetX + this.world.heldItem.count / constants[21];
            top = this.budgetY - this.world.heldItem.timer / constants[21];
            bottom = this.budgetY + this.world.heldItem.timer / constants[21];
        } else if (isNotNull(this.world.target2)) {
            // For target2, the half-sizes are a quarter of baseWidth and a quarter of baseHeight.
            left = this.budgetX - this.world.target2.baseWidth / constants[21];
            right = this.budgetX + this.world.target2.baseWidth / constants[21];
            top = this.budgetY - this.world.target2.baseHeight / constants[21];
            bottom = this.budgetY + this.world.target2.baseHeight / constants[21];
        }

        // A timer of 1 becomes 0 here and ends the pointer in this same update.
        if (isPositive(this.timer)) {
            this.timer -= constants[1];
        }

        // The box test uses the position after this update's move, and all four edges count as
        // inside.
        if (!isNonZero(this.timer) || isAtLeast(this.posX, left) && isAtMost(this.posX, right)
                && isAtLeast(this.posY, top) && !isGreater(this.posY, bottom)) {
            this.reset();
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public final void draw(GameGraphics g) {
        // Angle from the pointer to the goal, with the y offset negated before it goes to
        // MathUtil.angleOf.
        int power = MathUtil.angleOf(this.budgetX - this.posX, -(this.budgetY - this.posY));
        int ptr = constants[39];

        // Pick the direction sector the angle falls into; the last sector wraps to the first.
        for (int idx = constants[39]; !isAtLeast(idx, bounds.length - constants[1]); ++idx) {
            // Both limits are inclusive and the first match wins, so a value on a shared limit
            // falls in the lower sector; 100 lies in bounds[4]..bounds[5], which is 75 to 105, so
            // ptr becomes 4.
            if (isAtLeast(power, bounds[idx]) && isAtMost(power, bounds[idx + constants[1]])) {
                // An angle below 0 or above 370 matches no sector and also leaves ptr at 0.
                if (isAtLeast(idx, constants[36])) {
                    idx = constants[39];
                }

                ptr = idx;
                break;
            }
        }

        // flags[ptr] picks the entry of animation.data passed to SpriteDrawer, and frameTable[ptr]
        // picks the number passed with it.
        SpriteDrawer.drawFrame(g, this.animation.data[flags[ptr]], this.posX, this.posY, frameTable[ptr], constants[3]);
    }

    private static void initConstants() {
        constants = new int[43];
        constants[0] = 25;
        constants[1] = 1;
        constants[2] = 2;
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
        constants[26] = 8;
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

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private void reset() {
        // Clears the world's pointer link first, then zeroes the position, goal and remainders;
        // timer is left unchanged.
        this.world.activePointer = null;
        int zero = constants[39];
        this.posX = zero;
        this.posY = zero;
        this.targetX = zero;
        this.targetY = zero;
        this.budgetX = zero;
        this.budgetY = zero;
        this.remainderX = zero;
        this.remainderY = zero;
        // The world refreshes its targets after the pointer is detached, and syncArea follows only
        // when active2 is set.
        this.world.refreshTargets();
        if (isNonZero(this.world.active2 ? 1 : 0)) {
            this.world.syncArea();
        }

    }

    public TargetPointer(GameWorld world, SpriteSet animation) {
        this.world = world;
        this.animation = animation;
        this.timer = constants[39];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    public static void cinitclone() {
        // Must run before the tables below, whose sizes, indices and values all come from
        // constants.
        initConstants();
        // Entries not assigned below stay 0.
        byte[] flagValues = new byte[constants[0]];
        flagValues[constants[1]] = (byte) constants[1];
        flagValues[constants[2]] = (byte) constants[2];
        flagValues[constants[3]] = (byte) constants[1];
        flagValues[constants[4]] = (byte) constants[1];
        flagValues[constants[5]] = (byte) constants[2];
        flagValues[constants[6]] = (byte) constants[1];
        flagValues[constants[7]] = (byte) constants[1];
        flagValues[constants[8]] = (byte) constants[2];
        flagValues[constants[9]] = (byte) constants[1];
        flagValues[constants[10]] = (byte) constants[1];
        flagValues[constants[11]] = (byte) constants[2];
        flagValues[constants[12]] = (byte) constants[1];
        flagValues[constants[13]] = (byte) constants[1];
        flagValues[constants[14]] = (byte) constants[2];
        flagValues[constants[15]] = (byte) constants[1];
        flagValues[constants[16]] = (byte) constants[1];
        flagValues[constants[17]] = (byte) constants[2];
        flagValues[constants[18]] = (byte) constants[1];
        flags = flagValues;
        // bounds has 18 entries and entry 0 stays 0, so the first sector starts at 0 and the
        // limits rise to 370.
        int[] boundValues = new int[constants[14]];
        boundValues[constants[1]] = constants[12];
        boundValues[constants[2]] = constants[19];
        boundValues[constants[3]] = constants[20];
        boundValues[constants[21]] = constants[22];
        boundValues[constants[4]] = constants[23];
        boundValues[constants[5]] = constants[24];
        boundValues[constants[6]] = constants[25];
        boundValues[constants[26]] = constants[27];
        boundValues[constants[7]] = constants[28];
        boundValues[constants[8]] = constants[29];
        boundValues[constants[9]] = constants[30];
        boundValues[constants[31]] = constants[32];
        boundValues[constants[10]] = constants[33];
        boundValues[constants[11]] = constants[34];
        boundValues[constants[12]] = constants[35];
        boundValues[constants[36]] = constants[37];
        boundValues[constants[13]] = constants[38];
        bounds = boundValues;
        // frameTable has one entry for each of the 16 sector indices draw can produce; entries not
        // set stay 0.
        int[] frameValues = new int[constants[36]];
        frameValues[constants[3]] = constants[6];
        frameValues[constants[21]] = constants[5];
        frameValues[constants[4]] = constants[5];
        frameValues[constants[5]] = constants[5];
        frameValues[constants[6]] = constants[2];
        frameValues[constants[26]] = constants[2];
        frameValues[constants[7]] = constants[3];
        frameValues[constants[8]] = constants[3];
        frameValues[constants[9]] = constants[21];
        frameValues[constants[31]] = constants[4];
        frameValues[constants[10]] = constants[4];
        frameValues[constants[11]] = constants[4];
        frameValues[constants[12]] = constants[1];
        frameTable = frameValues;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public static void clears() {
        // After this, update, draw and new instances fail until cinitclone runs again.
        frameTable = null;
        bounds = null;
        constants = null;
        flags = null;
    }
}
