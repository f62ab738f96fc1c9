/*
 * Moves a marker point, currentX and currentY, toward the world's attackTarget or, when that is
 * null, its target, and draws a sprite frame that faces the aim point. Each update picks the aim
 * point, eases both axes toward it with fixed-point carries and builds a box around the target. It
 * then counts cooldown down and calls reset when there is no target, the cooldown is zero or the
 * marker is inside the box. reset zeroes the tracker state and notifies the world. draw turns the
 * angle toward the aim point into a checkpoint band, which selects both the frame and its size.
 * cinitclone builds constants before the other tables, because they are sized and filled from it.
 */
package game;

public final class TargetTracker {
    private static int[] sizes;

    public int currentX;
    /**
     * Angle boundaries; draw treats each neighbouring pair as one inclusive band.
     */
    private static int[] checkpoints;
    private TileMap tileMap;
    private static int[] constants;

    /**
     * Set outside this class. update lowers it by constants[1] while it is positive, and tracking
     * stops once it is zero.
     */
    public int cooldown;
    /**
     * Scaled Y offset of the latest easing step; it is read only within the step that sets it.
     */
    private int stepY;
    private int stepX;
    /**
     * Fixed-point carry for X. Scaled offsets add up here and the bits above the shift become
     * movement, so small offsets still move the marker over several updates.
     */
    private int remainderX;
    private World world;
    /**
     * Maps a band index to an entry of tileMap.buffer; slots that cinitclone does not set stay
     * zero.
     */
    private static byte[] frameIndices;
    private int targetY;
    private int remainderY;
    /**
     * Aim point from the last update; draw turns the marker toward it.
     */
    private int targetX;

    public int currentY;

    static {
        Static.regClass(154);
        cinitclone();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPresent(Object value) {
        return value != null;
    }

    private static boolean isDifferent(int a, int b) {
        return a != b;
    }

    // Eases toward the current target while the cooldown runs and the position is outside the target's bounds; otherwise resets.
    public final void update() {
        // Tracking continues only while at least one of the two world targets exists; otherwise
        // control goes straight to reset.
        if (!isAbsent(this.world.attackTarget) || isPresent(this.world.target)) {
            // attackTarget takes priority when both targets are set.
            if (isPresent(this.world.attackTarget)) {
                this.targetX = this.world.attackTarget.frameWidth;
                // The aim point's y is reduced by posY divided by constants[21].
                this.targetY = this.world.attackTarget.active4 - this.world.attackTarget.posY / constants[21];
            } else if (isPresent(this.world.target)) {
                this.targetX = this.world.target.posX;
                this.targetY = this.world.target.posY - this.world.target.baseY / constants[21];
            }

            int dx = this.targetX - this.currentX;
            int dy = this.targetY - this.currentY;
            // Signed sum of the two offsets. It is compared with constants[40] and constants[41]
            // to choose the right shift applied to the carry, which sets how fast the marker
            // closes in.
            int magnitude = dx + dy;
            int shift = constants[21];

            if (isLess(magnitude, constants[40])) {
                shift = constants[3];
            } else if (isLess(magnitude, constants[41])) {
                shift = constants[2];
            }

            if (isDifferent(this.currentX, this.targetX)) {
                // An offset strictly between 0 and constants[4], or strictly between constants[42]
                // and 0, snaps straight to the target instead of easing.
                if (isPositive(dx) && isLess(dx, constants[4])) {
                    this.currentX = this.targetX;
                } else if (isNegative(dx) && isGreater(dx, constants[42])) {
                    this.currentX = this.targetX;
                } else {
                    // Shift binds more loosely than subtraction, so the whole offset is shifted
                    // left by constants[2] bits before it is added to the carry.
                    this.stepX = this.targetX - this.currentX << constants[2];
                    this.remainderX += this.stepX;
                    // With offset d, the carry gains d shifted left by constants[2] bits and the
                    // marker advances by the carry shifted right by shift bits. Each update
                    // therefore moves about d times 2 to the power (constants[2] minus shift), and
                    // the bits kept by the mask constants[12] carry into the next update.
                    this.currentX += this.remainderX >> shift;
                    this.remainderX &= constants[12];
                }
            }

            // Y follows the same snap and easing rules as X, with its own carry.
            if (isDifferent(this.currentY, this.targetY)) {
                if (isPositive(dy) && isLess(dy, constants[4])) {
                    this.currentY = this.targetY;
                } else if (isNegative(dy) && isGreater(dy, constants[42])) {
                    this.currentY = this.targetY;
                } else {
                    this.stepY = this.targetY - this.currentY << constants[2];
                    this.remainderY += this.stepY;
                    this.currentY += this.remainderY >> shift;
                    this.remainderY &= constants[12];
                }
            }

            // These defaults are overwritten below, because the enclosing test guarantees that one
            // of the two targets is present.
            int minX = constants[39];
            int minY = constants[39];
            int maxX = constants[39];
            int maxY = constants[39];

            if (isPresent(this.world.attackTarget)) {
                // The box around the attack target uses lastTick2 and posY, each divided by
                // constants[21], as half-extents.
                minX = this.targetX - this.world.attackTarget.lastTick2 / constants[21];
                maxX = this.targetX + this.world.attackTarget.lastTick2 / constants[21];
                minY = this.targetY - this.world.attackTarget.posY / constants[21];
                maxY = this.targetY + this.world.attackTarget.posY / constants[21];
            } else if (isPresent(this.world.target)) {
                // For the plain target, the half-extents come from maxRows and baseY.
                minX = this.targetX - this.world.target.maxRows / constants[21];
                maxX = this.targetX + this.world.target.maxRows / constants[21];
                minY = this.targetY - this.world.target.baseY / constants[21];
                maxY = this.targetY + this.world.target.baseY / constants[21];
            }

            if (isPositive(this.cooldown)) {
                this.cooldown -= constants[1];
            }

            // Tracking continues only while cooldown is nonzero and the marker lies outside the
            // box on some side. The last test uses isGreater directly, which equals negating
            // isNotGreater. Inside the box, or with a zero cooldown, control falls through to
            // reset.
            if (isNonZero(this.cooldown) && (!isAtLeast(this.currentX, minX) || !isNotGreater(this.currentX, maxX) || !isAtLeast(this.currentY, minY) || isGreater(this.currentY, maxY))) {
                return;
            }
        }

        // Reached when there is no target, when the marker is inside the box, or when cooldown is
        // zero.
        this.reset();
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int cooldown) {
        return cooldown != 0;
    }

    // Picks the sprite frame matching the direction toward the target.
    public final void draw(Painter graphics) {
        int targetIndex;
        // The y difference is negated so the angle is measured with y pointing up, while screen y
        // grows downward.
        int direction = MathUtil.atan2Degrees(this.targetX - this.currentX, -(this.targetY - this.currentY));
        int i = constants[39];

        while (true) {
            // Only pairs up to the last element are tested. If no band holds the angle, band
            // constants[39] is used.
            if (isAtLeast(i, checkpoints.length - constants[1])) {
                targetIndex = constants[39];
                break;
            }

            // Both ends are inclusive, so an angle equal to a shared boundary takes the lower
            // band.
            if (isAtLeast(direction, checkpoints[i]) && isNotGreater(direction, checkpoints[i + constants[1]])) {
                int resolved;

                // Bands from constants[36] upward reuse band constants[39]. This also keeps the
                // index below the length of sizes, which is constants[36].
                if (isAtLeast(i, constants[36])) {
                    resolved = constants[39];
                } else {
                    resolved = i;
                }

                targetIndex = resolved;
                break;
            }

            i++;
        }

        int realIndex = targetIndex;

        // The band index selects both the frame, from tileMap.buffer through frameIndices, and the
        // size, from sizes.
        DrawUtil.drawFrame(graphics, this.tileMap.buffer[frameIndices[realIndex]], this.currentX, this.currentY, sizes[realIndex], constants[3]);
    }

    /**
     * Fills the 43 slots that the rest of the class reads by position; cinitclone must call it
     * before it builds the other tables.
     */
    private static void initConstants() {
        constants = new int[43];
        constants[0] = 51 ^ 42;
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 175 ^ 170;
        constants[5] = 86 ^ 117 ^ (97 ^ 68);
        constants[6] = 35 + 66 - 68 + 151 ^ 30 + 67 - -20 + 74;
        constants[7] = 69 + 112 - 65 + 40 ^ 85 + 0 - 26 + 90;
        constants[8] = 80 ^ 90;
        constants[9] = 142 ^ 148 ^ (157 ^ 140);
        constants[10] = 8 ^ 5;
        constants[11] = 191 ^ 177;
        constants[12] = 45 + 70 - -3 + 14 ^ 24 + 86 - 85 + 114;
        constants[13] = 117 ^ 100;
        constants[14] = 154 ^ 149 ^ (150 ^ 139);
        constants[15] = 128 ^ 147;
        constants[16] = 72 + 174 - 219 + 164 ^ 7 + 102 - 56 + 117;
        constants[17] = 6 + 65 - -93 + 23 ^ 136 + 163 - 269 + 143;
        constants[18] = (97 ^ 61) & ~(152 ^ 196) ^ (81 ^ 70);
        constants[19] = 175 ^ 138;
        constants[20] = 208 ^ 158 ^ (64 ^ 58);
        constants[21] = 48 ^ 52;
        constants[22] = 203 ^ 149 ^ (208 ^ 197);
        constants[23] = 0 ^ 33 ^ (226 ^ 170);
        constants[24] = (139 ^ 159) + (8 ^ 120) - (141 ^ 136) + ((20 ^ 24) & ~(50 ^ 62));
        constants[25] = (127 ^ 59) + (59 ^ 111) - (75 ^ 48) + (242 ^ 131);
        constants[26] = 41 ^ 33;
        constants[27] = 118 + 12 - 27 + 62;
        constants[28] = (125 ^ 52) + (122 ^ 60) - (79 + 66 - 126 + 113) + (154 + 19 - 152 + 163);
        constants[29] = 41 + 11 - -8 + 106 + (28 ^ 72) - (82 ^ 6) + (116 ^ 71);
        constants[30] = 125 + 77 - -23 + 7;
        constants[31] = 45 ^ 2 ^ (80 ^ 115);
        constants[32] = 39 + 64 - 92 + 128 + (128 ^ 145) - -(164 ^ 181) + (100 ^ 54);
        constants[33] = ~24802 & 25087;
        constants[34] = ~19456 & 19763;
        constants[35] = ~5256 & 5578;
        constants[36] = 114 + 58 - 106 + 83 ^ 67 + 72 - 94 + 88;
        constants[37] = ~28678 & 29023;
        constants[38] = ~6669 & 7039;
        constants[39] = (65 ^ 103) & ~(121 ^ 95);
        constants[40] = 47 + 97 - 88 + 78 ^ 58 + 120 - 106 + 114;
        constants[41] = 0 ^ 51 ^ (92 ^ 113);
        constants[42] = -(132 ^ 129);
    }

    private static boolean isAbsent(Object value) {
        return value == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Clears world.attachment and zeroes all position and easing state before calling
     * world.updateSelection. The camera is advanced only when world.followCamera is set.
     */
    private void reset() {
        this.world.attachment = null;
        int zero = constants[39];

        this.remainderY = zero;
        this.remainderX = zero;
        this.stepY = zero;
        this.stepX = zero;
        this.targetY = zero;
        this.targetX = zero;
        this.currentY = zero;
        this.currentX = zero;
        this.world.updateSelection();

        if (isNonZero(this.world.followCamera ? 1 : 0)) {
            this.world.tickCamera();
        }
    }

    /**
     * The instance block reads cooldown from constants, so the static tables must exist. world
     * must be non-null, because update and reset dereference it.
     */
    public TargetTracker(World world, TileMap tileMap) {
        {
            this.cooldown = constants[39];
            this.tileMap = null;
        }

        this.world = world;
        this.tileMap = tileMap;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * frameIndices, checkpoints and sizes take their lengths and slot indices from constants, so
     * they are built after it. Any slot not assigned here keeps Java's default of zero.
     */
    public static void cinitclone() {
        initConstants();

        byte[] frames = new byte[constants[0]];

        frames[constants[1]] = (byte) constants[1];
        frames[constants[2]] = (byte) constants[2];
        frames[constants[3]] = (byte) constants[1];
        frames[constants[4]] = (byte) constants[1];
        frames[constants[5]] = (byte) constants[2];
        frames[constants[6]] = (byte) constants[1];
        frames[constants[7]] = (byte) constants[1];
        frames[constants[8]] = (byte) constants[2];
        frames[constants[9]] = (byte) constants[1];
        frames[constants[10]] = (byte) constants[1];
        frames[constants[11]] = (byte) constants[2];
        frames[constants[12]] = (byte) constants[1];
        frames[constants[13]] = (byte) constants[1];
        frames[constants[14]] = (byte) constants[2];
        frames[constants[15]] = (byte) constants[1];
        frames[constants[16]] = (byte) constants[1];
        frames[constants[17]] = (byte) constants[2];
        frames[constants[18]] = (byte) constants[1];
        frameIndices = frames;

        int[] checkpointTable = new int[constants[14]];

        checkpointTable[constants[1]] = constants[12];
        checkpointTable[constants[2]] = constants[19];
        checkpointTable[constants[3]] = constants[20];
        checkpointTable[constants[21]] = constants[22];
        checkpointTable[constants[4]] = constants[23];
        checkpointTable[constants[5]] = constants[24];
        checkpointTable[constants[6]] = constants[25];
        checkpointTable[constants[26]] = constants[27];
        checkpointTable[constants[7]] = constants[28];
        checkpointTable[constants[8]] = constants[29];
        checkpointTable[constants[9]] = constants[30];
        checkpointTable[constants[31]] = constants[32];
        checkpointTable[constants[10]] = constants[33];
        checkpointTable[constants[11]] = constants[34];
        checkpointTable[constants[12]] = constants[35];
        checkpointTable[constants[36]] = constants[37];
        checkpointTable[constants[13]] = constants[38];
        checkpoints = checkpointTable;

        int[] sizeTable = new int[constants[36]];

        sizeTable[constants[3]] = constants[6];
        sizeTable[constants[21]] = constants[5];
        sizeTable[constants[4]] = constants[5];
        sizeTable[constants[5]] = constants[5];
        sizeTable[constants[6]] = constants[2];
        sizeTable[constants[26]] = constants[2];
        sizeTable[constants[7]] = constants[3];
        sizeTable[constants[8]] = constants[3];
        sizeTable[constants[9]] = constants[21];
        sizeTable[constants[31]] = constants[4];
        sizeTable[constants[10]] = constants[4];
        sizeTable[constants[11]] = constants[4];
        sizeTable[constants[12]] = constants[1];
        sizes = sizeTable;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotGreater(int a, int b) {
        return a <= b;
    }

    /**
     * After this, construction, update and draw throw NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        sizes = null;
        checkpoints = null;
        constants = null;
        frameIndices = null;
    }
}
