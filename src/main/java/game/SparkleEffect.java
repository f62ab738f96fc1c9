/*
 * Animates one of two sparkle effects kept in World.effects: a single sparkle that rises and then
 * flies into a target actor, or a cluster of five particles that climb while drifting sideways.
 * The three-argument constructor sets state 1 for the first kind, and the two-argument one sets
 * state 2 for the second. update() advances one tick and removes the effect itself when it is
 * done, while draw() flickers between two sprite ids.
 */
package game;

public final class SparkleEffect {
    private int originX;
    private int originY;
    private int[] xs;
    private int[] lifetimes;
    private int[] speeds;
    private int timer;
    private Actor target;
    private static int[] constants;
    private int state;
    private int phase;
    private int posX;
    private int posY;

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    public SparkleEffect(final int originX, final int n, final Actor target) {
        this.posX = originX;
        this.posY = n;
        this.originX = originX;
        // originY sits randomBelow(40) + 20 above the start y. Phase and state both start at 1,
        // and the particle arrays stay null because state 1 never reads them.
        this.originY = n - (MathUtil.randomBelow(SparkleEffect.constants[0]) + SparkleEffect.constants[1]);
        final int phase = SparkleEffect.constants[2];
        this.phase = phase;
        this.state = phase;
        this.target = target;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Five particles start at random x between originX - 20 and originX + 20, all at y = originY -
     * 10. lifetimes holds each particle's y, which draw() uses as the vertical position.
     */
    public SparkleEffect(final int originX, final int originY) {
        this.phase = SparkleEffect.constants[2];
        this.state = SparkleEffect.constants[3];
        this.originX = originX;
        this.originY = originY;
        this.xs = new int[SparkleEffect.constants[4]];
        this.lifetimes = new int[SparkleEffect.constants[4]];
        this.speeds = new int[SparkleEffect.constants[4]];
        this.timer = SparkleEffect.constants[5];
        for (int i = SparkleEffect.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
            this.xs[i] = MathUtil.randomBetween(originX - SparkleEffect.constants[1], originX + SparkleEffect.constants[1]);
            this.lifetimes[i] = originY - SparkleEffect.constants[7];
            // neighbouring particles drift in opposite directions
            if (isZero(i % SparkleEffect.constants[3])) {
                this.speeds[i] = SparkleEffect.constants[2];
            }
            else {
                this.speeds[i] = SparkleEffect.constants[8];
            }
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static void initConstants() {
        constants = new int[16];
        SparkleEffect.constants[0] = 40;
        SparkleEffect.constants[1] = 20;
        SparkleEffect.constants[2] = 1;
        SparkleEffect.constants[3] = 2;
        SparkleEffect.constants[4] = 5;
        SparkleEffect.constants[5] = 300;
        SparkleEffect.constants[6] = 0;
        SparkleEffect.constants[7] = 10;
        SparkleEffect.constants[8] = -1;
        SparkleEffect.constants[9] = 3;
        SparkleEffect.constants[10] = 100;
        SparkleEffect.constants[11] = 50;
        SparkleEffect.constants[12] = 4;
        SparkleEffect.constants[13] = -5;
        SparkleEffect.constants[14] = 1433;
        SparkleEffect.constants[15] = 1434;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        SparkleEffect.constants = null;
    }
    
    
    static {
        Static.regClass(214);
        cinitclone();
    }
    
    public final void update() {
        if (isEqual(this.state, SparkleEffect.constants[2])) {
            // With no target actor, the sparkle is dropped before any movement.
            if (isNull(this.target)) {
                World.effects.removeElement(this);
                return;
            }
            if (isEqual(this.phase, SparkleEffect.constants[2])) {
                // posY falls by 2 each tick until it reaches originY, while x wobbles by 1 - tick
                // % 3, which is +1, 0 or -1.
                if (isGreaterThan(this.posY, this.originY)) {
                    this.posY -= SparkleEffect.constants[3];
                    this.posX += SparkleEffect.constants[2] - Engine.tick % SparkleEffect.constants[9];
                }
                else {
                    this.phase = SparkleEffect.constants[3];
                }
                // Because timer is reset to 100 on every rising tick, the chase countdown starts
                // only once phase 2 begins.
                this.timer = SparkleEffect.constants[10];
                return;
            }
            else {
                this.timer -= SparkleEffect.constants[2];
                // The sparkle closes a tenth of the gap only when the gap is 50 or more on both
                // axes; if either axis is nearer, it closes a quarter. For dx 80 and dy 60 it
                // moves 8 and 6, but for dx 80 and dy 40 it moves 20 and 10.
                if (isAtLeast(MathUtil.abs(this.target.posX - this.posX), SparkleEffect.constants[11]) && isAtLeast(MathUtil.abs(this.target.posY - this.posY), SparkleEffect.constants[11])) {
                    this.posX += (this.target.posX - this.posX) / SparkleEffect.constants[7];
                    this.posY += (this.target.posY - this.posY) / SparkleEffect.constants[7];
                }
                else {
                    this.posX += (this.target.posX - this.posX) / SparkleEffect.constants[12];
                    this.posY += (this.target.posY - this.posY) / SparkleEffect.constants[12];
                }
                // From 100, the timer turns negative after 101 chase ticks. The sparkle then sits
                // on the target, raised by half its baseY, and is removed five ticks later, when
                // the timer reaches -6.
                if (isNegative(this.timer)) {
                    this.posX = this.target.posX;
                    this.posY = this.target.posY - this.target.baseY / SparkleEffect.constants[3];
                    if (isLessThan(this.timer, SparkleEffect.constants[13])) {
                        World.effects.removeElement(this);
                        return;
                    }
                }
                else if (isLessThan(MathUtil.abs(this.target.posX - this.posX), SparkleEffect.constants[7]) && isLessThan(MathUtil.abs(this.target.posY - this.posY), SparkleEffect.constants[7])) {
                    World.effects.removeElement(this);
                    return;
                }
            }
        }
        else if (isEqual(this.state, SparkleEffect.constants[3])) {
            for (int i = SparkleEffect.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
                final int[] lifetimes = this.lifetimes;
                final int n = i;
                // Each particle's y falls by tick % 5, which is 0 to 4 per update, while x steps 1
                // in its speed's direction.
                lifetimes[n] -= Engine.tick % SparkleEffect.constants[4];
                if (isEqual(this.speeds[i], SparkleEffect.constants[8])) {
                    final int[] xs = this.xs;
                    final int n2 = i;
                    xs[n2] -= SparkleEffect.constants[2];
                }
                else {
                    final int[] xs2 = this.xs;
                    final int n3 = i;
                    xs2[n3] += SparkleEffect.constants[2];
                }
                // A particle reverses at originX - 20 or below and at originX + 20 or above, so it
                // bounces within that band.
                if (!isGreaterThan(this.xs[i], this.originX - SparkleEffect.constants[1]) || isAtLeast(this.xs[i], this.originX + SparkleEffect.constants[1])) {
                    final int[] speeds = this.speeds;
                    final int n4 = i;
                    speeds[n4] = -speeds[n4];
                }
                // The whole effect is removed as soon as any one particle's y drops below 0.
                if (isNegative(this.lifetimes[i])) {
                    World.effects.removeElement(this);
                }
            }
        }
    }
    
    public final void draw(final Surface surface) {
        if (!isEqual(this.state, SparkleEffect.constants[2])) {
            for (int i = SparkleEffect.constants[6]; !isAtLeast(i, this.xs.length); ++i) {
                // When tick % 5 is 3 or 4, sprite constants[14] is used, and otherwise
                // constants[15], which produces the flicker. In state 2, every particle is drawn
                // at its own x and y.
                if (isGreaterThan(Engine.tick % SparkleEffect.constants[4], SparkleEffect.constants[3])) {
                    Renderer.drawSprite(surface, SparkleEffect.constants[14], this.xs[i], this.lifetimes[i], SparkleEffect.constants[6], SparkleEffect.constants[9]);
                }
                else {
                    Renderer.drawSprite(surface, SparkleEffect.constants[15], this.xs[i], this.lifetimes[i], SparkleEffect.constants[6], SparkleEffect.constants[9]);
                }
            }
            return;
        }
        if (isGreaterThan(Engine.tick % SparkleEffect.constants[4], SparkleEffect.constants[3])) {
            Renderer.drawSprite(surface, SparkleEffect.constants[14], this.posX, this.posY, SparkleEffect.constants[6], SparkleEffect.constants[9]);
        }
        else {
            Renderer.drawSprite(surface, SparkleEffect.constants[15], this.posX, this.posY, SparkleEffect.constants[6], SparkleEffect.constants[9]);
        }
    }
}
