/*
 * Runs an effect in one of two modes chosen by the constructor. In mode 1 a single spark rises to
 * a random height above its start, then chases a target creature. It vanishes on arrival, or after
 * a countdown during which it pins to the creature. In mode 2 five sparks sway within 20 of
 * originX while their lifetimes values drop, and the whole effect ends once any of them goes
 * negative. update removes the effect from World.effects, and render flickers between two sprite
 * frames on GameScreen.tick.
 */
package game;

public final class SparkEffect
{
    private static int[] constants;

    private int x;
    private int y;

    private int originX;
    private int originY;
    private int[] xs;

    private int mode;

    /**
     * Mode 2 only. render draws each spark at this value as y, and a negative value ends the
     * effect.
     */
    private int[] lifetimes;

    private int[] dirs;

    /**
     * Mode 1 uses 1 while rising to originY and 2 while chasing the target.
     */
    private int phase;

    private int wait;

    private Creature target;
    static {
        Static.regClass(214);
        cinitclone();
    }

    public SparkEffect(final int x, final int y, final Creature target) {
        this.x = x;
        this.y = y;
        this.originX = x;
        // The spark climbs until its y is no longer greater than this point, randomBelow(40) + 20
        // above the start y.
        this.originY = y - (MathUtil.randomBelow(SparkEffect.constants[0]) + SparkEffect.constants[1]);
        this.phase = SparkEffect.constants[2];
        this.mode = SparkEffect.constants[2];
        this.target = target;
    }

    public SparkEffect(final int n, final int n2) {
        this.phase = SparkEffect.constants[2];
        this.mode = SparkEffect.constants[3];
        this.originX = n;
        this.originY = n2;
        this.xs = new int[SparkEffect.constants[4]];
        this.lifetimes = new int[SparkEffect.constants[4]];
        this.dirs = new int[SparkEffect.constants[4]];
        this.wait = SparkEffect.constants[5];
        for (int i = SparkEffect.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
            // Sparks spread within 20 of n and all start 10 above n2. Even indexes step right
            // first and odd ones step left.
            this.xs[i] = MathUtil.randomRange(n - SparkEffect.constants[1], n + SparkEffect.constants[1]);
            this.lifetimes[i] = n2 - SparkEffect.constants[7];
            final int n3 = i;
            int n4;
            if (isZero(i % SparkEffect.constants[3])) {
                n4 = SparkEffect.constants[2];
            }
            else {
                n4 = SparkEffect.constants[8];
            }
            this.dirs[n3] = n4;
        }
    }

    public static void clears() {
        SparkEffect.constants = null;
    }

    public final void update() {
        if (isEqual(this.mode, SparkEffect.constants[2])) {
            if (isNull(this.target)) {
                World.effects.removeElement(this);
                return;
            }
            if (isEqual(this.phase, SparkEffect.constants[2])) {
                if (isGreater(this.y, this.originY)) {
                    this.y -= SparkEffect.constants[3];
                    // x drifts by 1 - tick % 3, that is +1, 0 or -1, while y climbs 2 per update.
                    this.x += SparkEffect.constants[2] - GameScreen.tick % SparkEffect.constants[9];
                }
                else {
                    this.phase = SparkEffect.constants[3];
                }
                // wait is reset on every rising update, including the one that switches to phase
                // 2, so the chase always starts from 100.
                this.wait = SparkEffect.constants[10];
                return;
            }
            --this.wait;
            // The one-tenth step applies only when both axes are at least 50 away, and otherwise a
            // quarter step applies. For example, a gap of (200, 200) moves (20, 20), and a gap of
            // (30, 200) moves (7, 50) by integer division.
            if (isAtLeast(MathUtil.abs(this.target.posX - this.x), SparkEffect.constants[11]) && isAtLeast(MathUtil.abs(this.target.posY - this.y), SparkEffect.constants[11])) {
                this.x += (this.target.posX - this.x) / SparkEffect.constants[7];
                this.y += (this.target.posY - this.y) / SparkEffect.constants[7];
            }
            else {
                this.x += (this.target.posX - this.x) / SparkEffect.constants[12];
                this.y += (this.target.posY - this.y) / SparkEffect.constants[12];
            }
            // Once wait is negative, the spark pins to the target's posX, raised by half its
            // ammo2. It stays pinned while wait runs from -1 to -5 and is removed at -6.
            if (isNegative(this.wait)) {
                this.x = this.target.posX;
                this.y = this.target.posY - this.target.ammo2 / SparkEffect.constants[3];
                if (isLess(this.wait, SparkEffect.constants[13])) {
                    World.effects.removeElement(this);
                }
            }
            else if (isLess(MathUtil.abs(this.target.posX - this.x), SparkEffect.constants[7]) && isLess(MathUtil.abs(this.target.posY - this.y), SparkEffect.constants[7])) {
                World.effects.removeElement(this);
                return;
            }
        }
        else if (isEqual(this.mode, SparkEffect.constants[3])) {
            for (int i = SparkEffect.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
                // Every spark starts at n2 - 10 and drops by the same tick % 5 each update, so all
                // of them go negative on the same update.
                this.lifetimes[i] -= GameScreen.tick % SparkEffect.constants[4];
                if (isEqual(this.dirs[i], SparkEffect.constants[8])) {
                    final int[] xs = this.xs;
                    final int n = i;
                    --xs[n];
                }
                else {
                    final int[] xs2 = this.xs;
                    final int n2 = i;
                    ++xs2[n2];
                }
                // The direction flips once x is at or below originX - 20, or at or above originX +
                // 20, which keeps each spark swaying inside that band.
                if (!isGreater(this.xs[i], this.originX - SparkEffect.constants[1]) || isAtLeast(this.xs[i], this.originX + SparkEffect.constants[1])) {
                    this.dirs[i] = -this.dirs[i];
                }
                if (isNegative(this.lifetimes[i])) {
                    World.effects.removeElement(this);
                }
            }
        }
    }

    public final void render(final GraphicsContext graphics) {
        if (!isEqual(this.mode, SparkEffect.constants[2])) {
            for (int i = SparkEffect.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
                // Frame constants[14] shows when tick % 5 is 3 or 4, and constants[15] shows when
                // it is 0 to 2, giving a five-update flicker cycle.
                if (isGreater(GameScreen.tick % SparkEffect.constants[4], SparkEffect.constants[3])) {
                    SpriteRenderer.drawFrame(graphics, SparkEffect.constants[14], this.xs[i], this.lifetimes[i], SparkEffect.constants[6], SparkEffect.constants[9]);
                }
                else {
                    SpriteRenderer.drawFrame(graphics, SparkEffect.constants[15], this.xs[i], this.lifetimes[i], SparkEffect.constants[6], SparkEffect.constants[9]);
                }
            }
            return;
        }
        if (isGreater(GameScreen.tick % SparkEffect.constants[4], SparkEffect.constants[3])) {
            SpriteRenderer.drawFrame(graphics, SparkEffect.constants[14], this.x, this.y, SparkEffect.constants[6], SparkEffect.constants[9]);
        }
        else {
            SpriteRenderer.drawFrame(graphics, SparkEffect.constants[15], this.x, this.y, SparkEffect.constants[6], SparkEffect.constants[9]);
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static void initConstants() {
        SparkEffect.constants = new int[16];
        SparkEffect.constants[0] = 40;
        SparkEffect.constants[1] = 20;
        SparkEffect.constants[2] = 1;
        SparkEffect.constants[3] = 2;
        SparkEffect.constants[4] = 5;
        SparkEffect.constants[5] = 300;
        SparkEffect.constants[6] = 0;
        SparkEffect.constants[7] = 10;
        SparkEffect.constants[8] = -1;
        SparkEffect.constants[9] = 3;
        SparkEffect.constants[10] = 100;
        SparkEffect.constants[11] = 50;
        SparkEffect.constants[12] = 4;
        SparkEffect.constants[13] = -5;
        SparkEffect.constants[14] = 1433;
        SparkEffect.constants[15] = 1434;
    }

    public static void cinitclone() {
        initConstants();
    }
}
