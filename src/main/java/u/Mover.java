/*
 * Moves and draws an object that follows whichever of the world's current or target object is
 * present. move derives a target point, eases x and y toward it in fixed-point steps and calls
 * reset when the speed countdown reaches zero or the position falls inside a box around the
 * target; with neither object present it calls reset at once. draw turns the angle toward the
 * target into a sector and draws that sector's animation frame. Every constant comes from the
 * static tuning table, which cinitclone fills before it derives the weights, steps and offsets
 * tables from it.
 */
package u;

public final class Mover {
    private Animation animation;
    private int fracX;
    private int fracY;
    private static byte[] weights;
    public int speed;
    private static int[] offsets;
    public int x;
    public int y;
    private int targetX;
    private int targetY;
    private int stepX;
    private int stepY;

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static boolean atLeast(int i, int i2) { return i >= i2; }
    private World world;
    private static int[] steps;
    private static int[] tuning;

    /**
     * Clears the world's cutscene and sets every position, target, step and fraction field to
     * tuning[39]. It then has the world refresh its targets, and refresh its camera only when
     * active2 is set.
     */
    private void reset() {
        this.world.cutscene = null;
        this.y = (this.x = (this.targetY = (this.targetX = (this.stepY = (this.stepX = (this.fracX = (this.fracY = tuning[39])))))));
        this.world.updateTargets();
        if (nonZero(this.world.active2 ? 1 : 0)) this.world.updateCamera();
    }

    private static boolean isPresent(Object obj) {
        return obj != null;
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    // Picks the animation frame for the current direction of movement.
    public final void draw(Surface graphics) {
        // Passes the x difference and the negated y difference, so the angle is taken with screen
        // y flipped.
        int angle = MathUtil.atan2(this.targetX - this.x, -(this.targetY - this.y));
        int sector = tuning[39];
        // Scans consecutive steps entries as lower and upper bounds, stopping one short of the end
        // so that steps[i1 + tuning[1]] stays in range.
        for (int i1 = tuning[39]; !atLeast(i1, steps.length - tuning[1]); i1++) {
            if (atLeast(angle, steps[i1]) && lessOrEqual(angle, steps[i1 + tuning[1]])) {
                // A match at or past tuning[36] folds back to tuning[39], which is also the sector
                // used when no pair matches. This keeps sector inside the offsets table of
                // tuning[36] slots.
                sector = atLeast(i1, tuning[36]) ? tuning[39] : i1;
                break;
            }
        }
        // weights maps the sector to an animation buffer, and offsets supplies the per-sector
        // argument passed along with tuning[3].
        SpriteRenderer.drawFrame(graphics, this.animation.buffer[weights[sector]], this.x, this.y, offsets[sector], tuning[3]);
    }

    /**
     * cinitclone calls this first, because the sizes and contents of the weights, steps and
     * offsets tables are read from these entries.
     */
    private static void initConstants() {
        tuning = new int[43];
        tuning[0] = 0x33 ^ 0x2a;
        tuning[1] = " ".length();
        tuning[2] = "  ".length();
        tuning[3] = "   ".length();
        tuning[4] = 0xaf ^ 0xaa;
        tuning[5] = 0x56 ^ 0x75 ^ (0x61 ^ 0x44);
        tuning[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
        tuning[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
        tuning[8] = 0x50 ^ 0x5a;
        tuning[9] = 0x8e ^ 0x94 ^ (0x9d ^ 0x8c);
        tuning[10] = 8 ^ 5;
        tuning[11] = 0xbf ^ 0xb1;
        tuning[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
        tuning[13] = 0x75 ^ 0x64;
        tuning[14] = 0x9a ^ 0x95 ^ (0x96 ^ 0x8b);
        tuning[15] = 0x80 ^ 0x93;
        tuning[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
        tuning[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
        tuning[18] = (0x61 ^ 0x3d) & ~(0x98 ^ 0xc4) ^ (0x51 ^ 0x46);
        tuning[19] = 0xaf ^ 0x8a;
        tuning[20] = 0xd0 ^ 0x9e ^ (0x40 ^ 0x3a);
        tuning[21] = 0x30 ^ 0x34;
        tuning[22] = 0xcb ^ 0x95 ^ (0xd0 ^ 0xc5);
        tuning[23] = 0 ^ 0x21 ^ (0xe2 ^ 0xaa);
        tuning[24] = (0x8b ^ 0x9f) + (8 ^ 0x78) - (0x8d ^ 0x88) + ((0x14 ^ 0x18) & ~(0x32 ^ 0x3e));
        tuning[25] = (0x7f ^ 0x3b) + (0x3b ^ 0x6f) - (0x4b ^ 0x30) + (0xf2 ^ 0x83);
        tuning[26] = 0x29 ^ 0x21;
        tuning[27] = 118 + 12 - 27 + 62;
        tuning[28] = (0x7d ^ 0x34) + (0x7a ^ 0x3c) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
        tuning[29] = 41 + 11 - -8 + 106 + (0x1c ^ 0x48) - (0x52 ^ 6) + (0x74 ^ 0x47);
        tuning[30] = 125 + 77 - -23 + 7;
        tuning[31] = 0x2d ^ 2 ^ (0x50 ^ 0x73);
        tuning[32] = 39 + 64 - 92 + 128 + (0x80 ^ 0x91) - -(0xa4 ^ 0xb5) + (0x64 ^ 0x36);
        tuning[33] = ~0x60e2 & 0x61ff;
        tuning[34] = ~0x4c00 & 0x4d33;
        tuning[35] = ~0x1488 & 0x15ca;
        tuning[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
        tuning[37] = ~0x7006 & 0x715f;
        tuning[38] = ~0x1a0d & 0x1b7f;
        tuning[39] = (0x41 ^ 0x67) & ~(0x79 ^ 0x5f);
        tuning[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
        tuning[41] = 0 ^ 0x33 ^ (0x5c ^ 0x71);
        tuning[42] = -(0x84 ^ 0x81);
    }

    private static boolean notEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean lessOrEqual(int i, int i2) {
        return i <= i2;
    }

    // Eases towards the followed object; resets once the countdown has run out or the position lies within its bounds.
    public final void move() {
        // Proceeds when either object is present. When both are present, current wins in the
        // branches below.
        if (!isAbsent(this.world.current) || isPresent(this.world.target)) {
            if (isPresent(this.world.current)) {
                this.targetX = this.world.current.width;
                this.targetY = this.world.current.paused3 - this.world.current.posY / tuning[21];
            } else if (isPresent(this.world.target)) {
                this.targetX = this.world.target.posX;
                this.targetY = this.world.target.posY - this.world.target.heightOffset / tuning[21];
            }
            // Signed distances still to cover on each axis. They also choose the easing rate and
            // the snap tests.
            int arg = this.targetX - this.x;
            int arg2 = this.targetY - this.y;
            int rate = tuning[21];
            // rate is the right shift applied to the accumulated fraction. A signed distance sum
            // below tuning[40] picks tuning[3], one below tuning[41] picks tuning[2], and anything
            // else keeps tuning[21]. Because the sum is signed, opposite-signed distances can
            // cancel.
            rate = lessThan(arg + arg2, tuning[40]) ? tuning[3] : lessThan(arg + arg2, tuning[41]) ? tuning[2] : rate;
            // Snaps x to the target when the distance is positive and below tuning[4], or negative
            // and above tuning[42]. Otherwise the distance, shifted left by tuning[2], is added to
            // fracX, and x moves by fracX >> rate.
            if (notEqual(this.x, this.targetX)) if (!isPositive(arg) || !lessThan(arg, tuning[4])) if (!isNegative(arg) || !greaterThan(arg, tuning[42])) {
                this.stepX = (this.targetX - this.x) << tuning[2];
                this.fracX += this.stepX;
                this.x += (this.fracX >> rate);
                // Keeps the bits of fracX under the tuning[12] mask as carry, so sub-step motion
                // builds up across calls instead of being dropped.
                this.fracX &= tuning[12];
            } else this.x = this.targetX; else this.x = this.targetX;
            // Same snap and fixed-point easing as for x, using arg2 and fracY.
            if (notEqual(this.y, this.targetY)) if (!isPositive(arg2) || !lessThan(arg2, tuning[4])) if (!isNegative(arg2) || !greaterThan(arg2, tuning[42])) {
                this.stepY = (this.targetY - this.y) << tuning[2];
                this.fracY += this.stepY;
                this.y += (this.fracY >> rate);
                this.fracY &= tuning[12];
            } else this.y = this.targetY; else this.y = this.targetY;
            int left = tuning[39];
            int right = tuning[39];
            int top = tuning[39];
            int bot = tuning[39];
            // Builds a box centred on the target point. The half-width comes from startTime or
            // deaths and the half-height from posY or heightOffset, each divided by tuning[21].
            if (isPresent(this.world.current)) {
                left = this.targetX - this.world.current.startTime / tuning[21];
                right = this.targetX + this.world.current.startTime / tuning[21];
                top = this.targetY - this.world.current.posY / tuning[21];
                bot = this.targetY + this.world.current.posY / tuning[21];
            } else if (isPresent(this.world.target)) {
                left = this.targetX - this.world.target.deaths / tuning[21];
                right = this.targetX + this.world.target.deaths / tuning[21];
                top = this.targetY - this.world.target.heightOffset / tuning[21];
                bot = this.targetY + this.world.target.heightOffset / tuning[21];
            }
            // Counts speed down by tuning[1] per call while it is positive; zero or negative
            // values are left as they are.
            this.speed = isPositive(this.speed) ? this.speed - tuning[1] : this.speed;
            // Returns without resetting only while speed is nonzero and the position lies outside
            // the box. Every edge of the box counts as inside.
            if (nonZero(this.speed) && (!atLeast(this.x, left) || !lessOrEqual(this.x, right) || !atLeast(this.y, top) || greaterThan(this.y, bot))) {
                return;
            }
        }
        reset();
    }

    /**
     * world must be non-null, because move and reset read it without a check.
     */
    public Mover(World world, Animation animation) {
        this.speed = tuning[39];
        this.animation = null;
        this.world = world;
        this.animation = animation;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Sizes weights by tuning[0], steps by tuning[14] and offsets by tuning[36]. Any slot not
     * assigned below keeps Java's default of zero.
     */
    public static void cinitclone() {
        initConstants();
        byte[] weightTable = new byte[tuning[0]];
        weightTable[tuning[1]] = (byte) tuning[1];
        weightTable[tuning[2]] = (byte) tuning[2];
        weightTable[tuning[3]] = (byte) tuning[1];
        weightTable[tuning[4]] = (byte) tuning[1];
        weightTable[tuning[5]] = (byte) tuning[2];
        weightTable[tuning[6]] = (byte) tuning[1];
        weightTable[tuning[7]] = (byte) tuning[1];
        weightTable[tuning[8]] = (byte) tuning[2];
        weightTable[tuning[9]] = (byte) tuning[1];
        weightTable[tuning[10]] = (byte) tuning[1];
        weightTable[tuning[11]] = (byte) tuning[2];
        weightTable[tuning[12]] = (byte) tuning[1];
        weightTable[tuning[13]] = (byte) tuning[1];
        weightTable[tuning[14]] = (byte) tuning[2];
        weightTable[tuning[15]] = (byte) tuning[1];
        weightTable[tuning[16]] = (byte) tuning[1];
        weightTable[tuning[17]] = (byte) tuning[2];
        weightTable[tuning[18]] = (byte) tuning[1];
        weights = weightTable;
        // draw reads steps as a sequence of angle thresholds, taking each neighbouring pair as one
        // sector's range.
        int[] stepTable = new int[tuning[14]];
        stepTable[tuning[1]] = tuning[12];
        stepTable[tuning[2]] = tuning[19];
        stepTable[tuning[3]] = tuning[20];
        stepTable[tuning[21]] = tuning[22];
        stepTable[tuning[4]] = tuning[23];
        stepTable[tuning[5]] = tuning[24];
        stepTable[tuning[6]] = tuning[25];
        stepTable[tuning[26]] = tuning[27];
        stepTable[tuning[7]] = tuning[28];
        stepTable[tuning[8]] = tuning[29];
        stepTable[tuning[9]] = tuning[30];
        stepTable[tuning[31]] = tuning[32];
        stepTable[tuning[10]] = tuning[33];
        stepTable[tuning[11]] = tuning[34];
        stepTable[tuning[12]] = tuning[35];
        stepTable[tuning[36]] = tuning[37];
        stepTable[tuning[13]] = tuning[38];
        steps = stepTable;
        int[] offsetTable = new int[tuning[36]];
        offsetTable[tuning[3]] = tuning[6];
        offsetTable[tuning[21]] = tuning[5];
        offsetTable[tuning[4]] = tuning[5];
        offsetTable[tuning[5]] = tuning[5];
        offsetTable[tuning[6]] = tuning[2];
        offsetTable[tuning[26]] = tuning[2];
        offsetTable[tuning[7]] = tuning[3];
        offsetTable[tuning[8]] = tuning[3];
        offsetTable[tuning[9]] = tuning[21];
        offsetTable[tuning[31]] = tuning[4];
        offsetTable[tuning[10]] = tuning[4];
        offsetTable[tuning[11]] = tuning[4];
        offsetTable[tuning[12]] = tuning[1];
        offsets = offsetTable;
    }

    private static boolean isAbsent(Object obj) {
        return obj == null;
    }

    /**
     * After this, the class needs cinitclone again before any construction, move or draw.
     */
    public static void clears() {
        offsets = null;
        steps = null;
        tuning = null;
        weights = null;
    }
}
