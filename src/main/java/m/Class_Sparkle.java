/*
 * Runs one visual effect in one of two modes chosen by the constructor. Mode constants[2] lifts a
 * point from (x, y) up to a randomly raised origin and then chases a Player. Mode constants[3]
 * keeps a set of particles drifting around an origin. update() advances the effect each frame and
 * removes it from World.sparkles when it reaches its target, times out, has no target, or lets a
 * particle pass above y 0. draw() renders the point or each particle with one of two images that
 * alternate with GameState.frameCount. The static block fills the constants table through
 * cinitclone(), and clears() empties it.
 */
package m;

// Effect that either rises and then follows a target, or spawns a group of drifting particles.
public final class Class_Sparkle {
    /**
     * A null target makes update() remove the effect on its next call.
     */
    private Player target;
    private int originX;
    /**
     * In follow mode this is the height where rising stops; in particle mode it is the centre of
     * the drift range and the base for the starting y.
     */
    private int originY;
    private int posX;
    private int posY;
    /**
     * Follow-mode step: constants[2] while rising, constants[3] once chasing.
     */
    private int phase;
    private int mode;
    private int[] particleX;
    private int[] particleY;
    private int[] directions;
    /**
     * In follow mode a countdown that starts at constants[10] when the chase begins; once it goes
     * negative the point snaps onto the target.
     */
    private int timer;
    private static int[] constants;

    static {
        Static.regClass(214);
        cinitclone();
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public Class_Sparkle(int x, int y, Player target) {
        this.posX = x;
        this.posY = y;
        this.originX = x;
        // The rise height is random: Utils.randomInt(constants[0]) plus constants[1] above y.
        this.originY = y - (Utils.randomInt(constants[0]) + constants[1]);
        this.phase = constants[2];
        this.mode = constants[2];
        this.target = target;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Particle mode. particleY holds each particle's y as drawn, particleX its x, and directions
     * its direction, +1 or -1.
     */
    public Class_Sparkle(int originX, int originY) {
        this.phase = constants[2];
        this.mode = constants[3];
        this.originX = originX;
        this.originY = originY;
        // All three particle arrays share the length constants[4], and every loop over particles
        // is bounded by particleX.length.
        this.particleX = new int[constants[4]];
        this.particleY = new int[constants[4]];
        this.directions = new int[constants[4]];
        this.timer = constants[5];
        int i = constants[6];
        "".length();
        if (null != null) {
            throw null;
        }
        while (!isAtLeast(i, this.particleX.length)) {
            // The starting x is random within originX ± constants[1], the same range at whose
            // edges update() turns a particle around.
            this.particleX[i] = Utils.randomRange(originX - constants[1], originX + constants[1]);
            this.particleY[i] = originY - constants[7];
            int direction;
            // Even particles start moving one way, odd ones the other.
            if (isZero(i % constants[3])) {
                direction = constants[2];
                "".length();
                if (((0x68 ^ 0x30) & ~(0x6c ^ 0x34)) != 0) {
                    throw null;
                }
            } else {
                direction = constants[8];
            }
            this.directions[i] = direction;
            i++;
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0x58 ^ 0x3d ^ (0x18 ^ 0x55);
        constants[1] = 0x5b ^ 0x4f;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0xa4 ^ 0x82 ^ (0x48 ^ 0x6b);
        constants[5] = ~0x5e92 & 0x5fbe;
        constants[6] = (130 + 23 - -55 + 9 ^ 99 + 121 - 157 + 94) & (148 + 95 - 206 + 214 ^ 188 + 39 - 43 + 7 ^ -" ".length());
        constants[7] = 0xaf ^ 0xc0 ^ (0xd0 ^ 0xb5);
        constants[8] = -" ".length();
        constants[9] = "   ".length();
        constants[10] = 0x65 ^ 1;
        constants[11] = 0xb0 ^ 0x8c ^ (0x8d ^ 0x83);
        constants[12] = 0x33 ^ 0x37;
        constants[13] = -(0x7c ^ 0x79);
        constants[14] = ~0x2266 & 0x27ff;
        constants[15] = -(~0x598 & 0x3fda) & (~0x4024 & 0x7fff);
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void update() {
        // Follow mode; any other mode falls through to the particle branch below.
        if (isEqual(this.mode, constants[2])) {
            if (isNull(this.target)) {
                World.sparkles.removeElement(this);
                "".length();
                return;
            }
            if (isEqual(this.phase, constants[2])) {
                // Rise with a small wobble until the origin height is reached.
                if (isGreater(this.posY, this.originY)) {
                    this.posY -= constants[3];
                    // x shifts by 1 - frameCount % 3, which cycles +1, 0, -1, so the wobble nets
                    // to zero over three frames while y climbs 2 per frame.
                    this.posX += constants[2] - GameState.frameCount % constants[9];
                    "".length();
                    if (((0x9a ^ 0x95) & ~(0xc ^ 3)) >= " ".length()) {
                        return;
                    }
                } else {
                    // Reaching originY starts the chase; because timer is reset on every rising
                    // frame, the countdown only begins on the first chasing frame.
                    this.phase = constants[3];
                }
                this.timer = constants[10];
                return;
            }
            this.timer -= constants[2];
            // When the point is far on both axes it closes a 1/constants[7] share of the gap,
            // otherwise a 1/constants[12] share; integer division makes a step 0 once a gap is
            // smaller than its divisor.
            if (isAtLeast(Utils.abs(this.target.posX - this.posX), constants[11]) && isAtLeast(Utils.abs(this.target.posY - this.posY), constants[11])) {
                this.posX += (this.target.posX - this.posX) / constants[7];
                this.posY += (this.target.posY - this.posY) / constants[7];
                "".length();
                if ("  ".length() >= (0xcc ^ 0xab ^ (0xcc ^ 0xaf))) {
                    return;
                }
            } else {
                this.posX += (this.target.posX - this.posX) / constants[12];
                this.posY += (this.target.posY - this.posY) / constants[12];
            }
            // After the countdown passes zero the point sits on the target at its posY less half
            // of baseY, and the effect ends once timer drops below constants[13].
            if (isNegative(this.timer)) {
                this.posX = this.target.posX;
                this.posY = this.target.posY - this.target.baseY / constants[3];
                if (isLess(this.timer, constants[13])) {
                    World.sparkles.removeElement(this);
                    "".length();
                    return;
                }
            } else if (isLess(Utils.abs(this.target.posX - this.posX), constants[7]) && isLess(Utils.abs(this.target.posY - this.posY), constants[7])) {
                World.sparkles.removeElement(this);
                "".length();
                return;
            }
            return;
        }
        if (isEqual(this.mode, constants[3])) {
            int i = constants[6];
            "".length();
            if ("   ".length() <= " ".length()) {
                return;
            }
            while (!isAtLeast(i, this.particleX.length)) {
                // Each particle rises by frameCount % constants[4] per frame, so its climb ranges
                // from 0 to constants[4] - 1 depending on the frame.
                this.particleY[i] -= GameState.frameCount % constants[4];
                if (isEqual(this.directions[i], constants[8])) {
                    this.particleX[i] -= constants[2];
                    "".length();
                    if (" ".length() == "   ".length()) {
                        return;
                    }
                } else {
                    this.particleX[i] += constants[2];
                }
                // Turn around at the edges of the drift range.
                if (!isGreater(this.particleX[i], this.originX - constants[1]) || isAtLeast(this.particleX[i], this.originX + constants[1])) {
                    // Flipping the sign sends the particle back inward on the next frame.
                    this.directions[i] = -this.directions[i];
                }
                // The whole effect is removed as soon as any one particle's y is negative, and the
                // loop still moves the remaining particles this frame.
                if (isNegative(this.particleY[i])) {
                    World.sparkles.removeElement(this);
                    "".length();
                }
                i++;
            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public final void draw(ScaledGraphics graphics) {
        // Any mode other than constants[2] is drawn as particles.
        if (!isEqual(this.mode, constants[2])) {
            int i = constants[6];
            "".length();
            if (" ".length() <= ((107 + 3 - 69 + 136 ^ 51 + 159 - 99 + 60) & (0x50 ^ 7 ^ (0x19 ^ 0x54) ^ -" ".length()))) {
                return;
            }
            while (!isAtLeast(i, this.particleX.length)) {
                // Image constants[14] is used while frameCount % constants[4] exceeds 2, and
                // constants[15] otherwise, so both modes blink in step with the frame counter.
                if (isGreater(GameState.frameCount % constants[4], constants[3])) {
                    ImageDrawer.drawImage(graphics, constants[14], this.particleX[i], this.particleY[i], constants[6], constants[9]);
                    "".length();
                    if ((123 + 129 - 116 + 18 ^ 22 + 151 - 155 + 141) == 0) {
                        return;
                    }
                } else {
                    ImageDrawer.drawImage(graphics, constants[15], this.particleX[i], this.particleY[i], constants[6], constants[9]);
                }
                i++;
            }
            return;
        }
        if (isGreater(GameState.frameCount % constants[4], constants[3])) {
            ImageDrawer.drawImage(graphics, constants[14], this.posX, this.posY, constants[6], constants[9]);
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else {
            ImageDrawer.drawImage(graphics, constants[15], this.posX, this.posY, constants[6], constants[9]);
            "".length();
            if ("  ".length() < "  ".length()) {
                return;
            }
        }
    }

    /**
     * Nulls the table; the constructors, update() and draw() need cinitclone() to have run again.
     */
    public static void clears() {
        constants = null;
    }
}
