/*
 * Runs a short-lived sprite effect kept in World.floatingEffects, in one of two modes chosen by
 * the constructor. Mode 1 (mode == consts[2]) carries a single point up from its start to a
 * randomly raised anchor and then steers it onto a target Actor. Mode 2 (mode == consts[3]) lifts
 * a set of particles while bouncing each sideways inside a band around the anchor. update is
 * called per frame alongside draw; both read FrameClock.tick, and the effect removes itself from
 * the shared list when done.
 */
package game;

public final class FloatingEffect {
    private int phase;
    private static int[] consts;
    private int x;
    private int y;
    private int timer;
    private int anchorX;
    private int anchorY;
    private int[] particleYs;
    private int[] particleDirections;
    private int mode;
    private Actor target;
    private int[] particleXs;

    /**
     * Builds a mode 1 effect: the anchor starts at (x, y) and is lifted by consts[1] plus a random
     * amount below consts[0], which sets how high the point climbs in phase 1. A null target is
     * accepted here but ends the effect on the first update.
     */
    public FloatingEffect(int x, int y, Actor target) {
        this.x = x;
        this.y = y;
        this.anchorX = this.x;
        this.anchorY = this.y;
        this.anchorY -= (MathUtil.randomBelow(consts[0]) + consts[1]);
        this.phase = consts[2];
        this.mode = consts[2];
        this.target = target;
    }

    /**
     * Builds a mode 2 effect with consts[4] particles spread randomly within consts[1] of anchorX
     * and placed consts[7] above anchorY; x, y and target keep their defaults and this mode never
     * reads them.
     */
    public FloatingEffect(int anchorX, int anchorY) {
        this.phase = consts[2];
        this.mode = consts[3];
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.particleXs = new int[consts[4]];
        this.particleYs = new int[consts[4]];
        this.particleDirections = new int[consts[4]];
        this.timer = consts[5];
        int j = consts[6];
        while (isLess(j, this.particleXs.length)) {
            this.particleXs[j] = MathUtil.randomRange(anchorX - consts[1], anchorX + consts[1]);
            this.particleYs[j] = (anchorY - consts[7]);
            // Alternates the starting drift: even j gets 1 and odd j gets -1 (consts[8]), so j=0
            // drifts right and j=1 drifts left.
            this.particleDirections[j] = (isZero(j % consts[3]) ? consts[2] : consts[8]);
            j++;
        }
    }

    public final void update() {
        // Mode 1 rises, then flies to the target; mode 2 is a group of drifting particles
        if (isEqual(this.mode, consts[2])) {
            if (isNull(this.target)) {
                World.floatingEffects.removeElement(this);
                return;
            }
            if (isEqual(this.phase, consts[2])) {
                if (isGreater(this.y, this.anchorY)) {
                    this.y -= consts[3];
                    // Adds 1 - tick % 3, so x wobbles by +1, 0 or -1; for example, tick 8 gives 1
                    // - 2 = -1.
                    this.x += consts[2] - FrameClock.tick % consts[9];
                } else {
                    this.phase = consts[3];
                }
                // Refilled on every rising step, including the one that switches phase, so phase 2
                // always starts with the full countdown.
                this.timer = consts[10];
            } else {
                this.timer -= consts[2];
                // Closes a fraction of the gap each update: the divisor is consts[7] while both
                // axes are at least consts[11] away, otherwise consts[12].
                if (isAtLeast(MathUtil.abs(this.target.posX - this.x), consts[11]) && isAtLeast(MathUtil.abs(this.target.posY - this.y), consts[11])) {
                    this.x += (this.target.posX - this.x) / consts[7];
                    this.y += (this.target.posY - this.y) / consts[7];
                } else {
                    this.x += (this.target.posX - this.x) / consts[12];
                    this.y += (this.target.posY - this.y) / consts[12];
                }
                // Once the countdown runs out, the point is pinned to the target, half its baseY
                // above posY, and is removed only after the timer drops below consts[13].
                if (isNegative(this.timer)) {
                    this.x = this.target.posX;
                    this.y = (this.target.posY - this.target.baseY / consts[3]);
                    if (isLess(this.timer, consts[13])) {
                        World.floatingEffects.removeElement(this);
                        return;
                    }
                } else if (isLess(MathUtil.abs(this.target.posX - this.x), consts[7])) {
                    if (isLess(MathUtil.abs(this.target.posY - this.y), consts[7])) {
                        World.floatingEffects.removeElement(this);
                    }
                }
            }
        } else if (isEqual(this.mode, consts[3])) {
            int j = consts[6];
            while (isLess(j, this.particleXs.length)) {
                int[] ys = this.particleYs;
                int k = j;
                // Rises by tick % consts[4] per update, so climb speed varies from frame to frame
                // and is 0 on some ticks.
                ys[k] -= FrameClock.tick % consts[4];
                if (isEqual(this.particleDirections[j], consts[8])) {
                    int[] xs = this.particleXs;
                    int m = j;
                    xs[m] -= consts[2];
                } else {
                    int[] xs = this.particleXs;
                    int n = j;
                    xs[n] += consts[2];
                }
                // Reverses drift on reaching either edge of the band anchorX ± consts[1].
                if ((!isGreater(this.particleXs[j], this.anchorX - consts[1])) || (isAtLeast(this.particleXs[j], this.anchorX + consts[1]))) {
                    this.particleDirections[j] = (-this.particleDirections[j]);
                }
                // Any one particle passing above y = 0 removes the whole effect, and the loop
                // still moves the remaining particles this call.
                if (isNegative(this.particleYs[j])) {
                    World.floatingEffects.removeElement(this);
                }
                j++;
            }
        }
    }

    public final void draw(DrawSurface surface) {
        // Every mode other than 1 draws all particles. Both branches switch between sprite
        // consts[14] and consts[15] depending on whether tick % consts[4] is above 2, giving a
        // two-frame flicker.
        if (!(isEqual(this.mode, consts[2]))) {
            int j = consts[6];
            while (isLess(j, this.particleXs.length)) {
                if (isGreater(FrameClock.tick % consts[4], consts[3])) {
                    SpriteDrawer.drawFrame(surface, consts[14], this.particleXs[j], this.particleYs[j], consts[6], consts[9]);
                } else {
                    SpriteDrawer.drawFrame(surface, consts[15], this.particleXs[j], this.particleYs[j], consts[6], consts[9]);
                }
                j++;
            }
        } else if (isGreater(FrameClock.tick % consts[4], consts[3])) {
            SpriteDrawer.drawFrame(surface, consts[14], this.x, this.y, consts[6], consts[9]);
        } else {
            SpriteDrawer.drawFrame(surface, consts[15], this.x, this.y, consts[6], consts[9]);
        }
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    static {
        // The table must be filled before any constructor, update or draw runs, since each of them
        // indexes consts.
        Static.regClass(214);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        consts = new int[16];
        consts[0] = 0x58 ^ 0x3d ^ (0x18 ^ 0x55);
        consts[1] = 0x5b ^ 0x4f;
        consts[2] = " ".length();
        consts[3] = "  ".length();
        consts[4] = 0xa4 ^ 0x82 ^ (0x48 ^ 0x6b);
        consts[5] = ~0x5e92 & 0x5fbe;
        consts[6] = (130 + 23 - -55 + 9 ^ 99 + 121 - 157 + 94) & (148 + 95 - 206 + 214 ^ 188 + 39 - 43 + 7 ^ -" ".length());
        consts[7] = 0xaf ^ 0xc0 ^ (0xd0 ^ 0xb5);
        consts[8] = -" ".length();
        consts[9] = "   ".length();
        consts[10] = 0x65 ^ 1;
        consts[11] = 0xb0 ^ 0x8c ^ (0x8d ^ 0x83);
        consts[12] = 0x33 ^ 0x37;
        consts[13] = -(0x7c ^ 0x79);
        consts[14] = ~0x2266 & 0x27ff;
        consts[15] = -(~0x598 & 0x3fda) & (~0x4024 & 0x7fff);
    }

    /**
     * After this, any constructor, update or draw throws NullPointerException until cinitclone
     * refills the table.
     */
    public static void clears() {
        consts = null;
    }
}
