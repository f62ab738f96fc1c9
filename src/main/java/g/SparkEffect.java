/*
 * Two particle effects held in World.sparkEffects, chosen by which constructor runs. The
 * three-argument one sets mode constants[2]: a single spark that rises to a random height and then
 * flies to a target Actor. The two-argument one sets mode constants[3]: a group of bubbles that
 * sway sideways around originX while rising. update advances one tick and removes the effect from
 * the list when it ends. draw switches between two sprite arguments by Game.tick, so the image
 * alternates over time. Static constants come from cinitclone via the static initializer and are
 * nulled by clears.
 */
package g;

public final class SparkEffect {
    private static int[] constants;
    private int mode;
    private int phase;
    private int x;
    private int y;
    private int timer;
    private int originX;
    private int baseY;
    private Actor target;
    private int[] bubbleXs;
    private int[] bubbleYs;
    private int[] bubbleDirections;
    
    public final void update() {
        // Spark mode: if the target is null, the effect is dropped before any movement.
        if (isEqual(this.mode, SparkEffect.constants[2])) {
            if (isNull(this.target)) {
                World.sparkEffects.removeElement(this);
                return;
            }
            // Rising phase: it stops once y is no longer above baseY. timer is reset to
            // constants[10] on every rising tick, so the flight countdown always starts full.
            if (isEqual(this.phase, SparkEffect.constants[2])) {
                // rise with a small wobble until the stop height is reached
                if (isGreater(this.y, this.baseY)) {
                    this.y -= SparkEffect.constants[3];
                    // The sideways shift is constants[2] minus Game.tick modulo constants[9], so
                    // it cycles with the tick and gives the wobble.
                    this.x += SparkEffect.constants[2] - Game.tick % SparkEffect.constants[9];
                }
                else {
                    this.phase = SparkEffect.constants[3];
                }
                this.timer = SparkEffect.constants[10];
            }
            else {
                // fly toward the target, faster when close
                this.timer -= SparkEffect.constants[2];
                // The divisor is constants[7] only when both axes are at least constants[11] away,
                // and constants[12] otherwise. Each step covers a fraction of the remaining gap,
                // so steps shrink as the spark nears.
                if (isAtLeast(MathUtil.abs(this.target.x - this.x), SparkEffect.constants[11]) && isAtLeast(MathUtil.abs(this.target.y - this.y), SparkEffect.constants[11])) {
                    this.x += (this.target.x - this.x) / SparkEffect.constants[7];
                    this.y += (this.target.y - this.y) / SparkEffect.constants[7];
                }
                else {
                    this.x += (this.target.x - this.x) / SparkEffect.constants[12];
                    this.y += (this.target.y - this.y) / SparkEffect.constants[12];
                }
                // Once timer is negative, the spark is pinned to the target at height divided by
                // constants[3] above its y. It stays pinned until timer drops below constants[13],
                // then it is removed.
                if (isNegative(this.timer)) {
                    this.x = this.target.x;
                    this.y = this.target.y - this.target.height / SparkEffect.constants[3];
                    if (isLess(this.timer, SparkEffect.constants[13])) {
                        World.sparkEffects.removeElement(this);
                        return;
                    }
                }
                else if (isLess(MathUtil.abs(this.target.x - this.x), SparkEffect.constants[7]) && isLess(MathUtil.abs(this.target.y - this.y), SparkEffect.constants[7])) {
                    World.sparkEffects.removeElement(this);
                }
            }
        }
        else if (isEqual(this.mode, SparkEffect.constants[3])) {
            // Bubble mode: each bubble rises by Game.tick modulo constants[4], so its rise per
            // tick varies with the tick. A direction equal to constants[8] moves x down by one,
            // and any other value moves it up.
            for (int i = SparkEffect.constants[6]; !isAtLeast(i, this.bubbleXs.length); ++i) {
                this.bubbleYs[i] -= Game.tick % SparkEffect.constants[4];
                if (isEqual(this.bubbleDirections[i], SparkEffect.constants[8])) {
                    final int[] xs = this.bubbleXs;
                    final int index = i;
                    --xs[index];
                }
                else {
                    final int[] xs = this.bubbleXs;
                    final int index = i;
                    ++xs[index];
                }
                // Reaching either edge of originX plus or minus constants[1] negates the stored
                // direction, which keeps each bubble swaying inside that band.
                if (!isGreater(this.bubbleXs[i], this.originX - SparkEffect.constants[1]) || isAtLeast(this.bubbleXs[i], this.originX + SparkEffect.constants[1])) {
                    final int[] directions = this.bubbleDirections;
                    final int index = i;
                    directions[index] = -directions[index];
                }
                // Any one bubble passing above y zero removes the whole effect. The loop still
                // updates the remaining bubbles for this tick.
                if (isNegative(this.bubbleYs[i])) {
                    World.sparkEffects.removeElement(this);
                }
            }
        }
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * baseY, where rising stops, lies MathUtil.random(constants[0]) plus constants[1] above the
     * start y. The spark starts in mode and phase constants[2].
     */
    public SparkEffect(final int x, final int y, final Actor target) {
        super();
        this.x = x;
        this.y = y;
        this.originX = x;
        this.baseY = y - (MathUtil.random(SparkEffect.constants[0]) + SparkEffect.constants[1]);
        this.phase = SparkEffect.constants[2];
        this.mode = SparkEffect.constants[2];
        this.target = target;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Any mode other than constants[2] is drawn as bubbles from the bubble arrays, which only the
     * two-argument constructor creates. The sprite argument switches when Game.tick modulo
     * constants[4] exceeds constants[3].
     */
    public final void draw(final GameGraphics graphics) {
        if (!isEqual(this.mode, SparkEffect.constants[2])) {
            for (int i = SparkEffect.constants[6]; !isAtLeast(i, this.bubbleXs.length); ++i) {
                if (isGreater(Game.tick % SparkEffect.constants[4], SparkEffect.constants[3])) {
                    Renderer.drawSprite(graphics, SparkEffect.constants[14], this.bubbleXs[i], this.bubbleYs[i], SparkEffect.constants[6], SparkEffect.constants[9]);
                }
                else {
                    Renderer.drawSprite(graphics, SparkEffect.constants[15], this.bubbleXs[i], this.bubbleYs[i], SparkEffect.constants[6], SparkEffect.constants[9]);
                }
            }
        }
        else if (isGreater(Game.tick % SparkEffect.constants[4], SparkEffect.constants[3])) {
            Renderer.drawSprite(graphics, SparkEffect.constants[14], this.x, this.y, SparkEffect.constants[6], SparkEffect.constants[9]);
        }
        else {
            Renderer.drawSprite(graphics, SparkEffect.constants[15], this.x, this.y, SparkEffect.constants[6], SparkEffect.constants[9]);
        }
    }
    
    private static void initConstants() {
        (SparkEffect.constants = new int[16])[0] = 0x58 ^ 0x3d ^ (0x18 ^ 0x55);
        SparkEffect.constants[1] = 0x5b ^ 0x4f;
        SparkEffect.constants[2] = " ".length();
        SparkEffect.constants[3] = "  ".length();
        SparkEffect.constants[4] = 0xa4 ^ 0x82 ^ (0x48 ^ 0x6b);
        SparkEffect.constants[5] = ~0x5e92 & 0x5fbe;
        SparkEffect.constants[6] = (130 + 23 - -55 + 9 ^ 99 + 121 - 157 + 94) & (148 + 95 - 206 + 214 ^ 188 + 39 - 43 + 7 ^ -" ".length());
        SparkEffect.constants[7] = 0xaf ^ 0xc0 ^ (0xd0 ^ 0xb5);
        SparkEffect.constants[8] = -" ".length();
        SparkEffect.constants[9] = "   ".length();
        SparkEffect.constants[10] = 0x65 ^ 1;
        SparkEffect.constants[11] = 0xb0 ^ 0x8c ^ (0x8d ^ 0x83);
        SparkEffect.constants[12] = 0x33 ^ 0x37;
        SparkEffect.constants[13] = -(0x7c ^ 0x79);
        SparkEffect.constants[14] = ~0x2266 & 0x27ff;
        SparkEffect.constants[15] = -(~0x598 & 0x3fda) & (~0x4024 & 0x7fff);
    }
    
    static {
        Static.regClass(214);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Allocates constants[4] bubbles. Each starts at a random x within originX plus or minus
     * constants[1] and at constants[7] above baseY. Even indices get direction constants[2] and
     * odd ones constants[8], so neighbouring bubbles start out moving apart.
     */
    public SparkEffect(final int originX, final int baseY) {
        super();
        this.phase = SparkEffect.constants[2];
        this.mode = SparkEffect.constants[3];
        this.originX = originX;
        this.baseY = baseY;
        this.bubbleXs = new int[SparkEffect.constants[4]];
        this.bubbleYs = new int[SparkEffect.constants[4]];
        this.bubbleDirections = new int[SparkEffect.constants[4]];
        this.timer = SparkEffect.constants[5];
        for (int i = SparkEffect.constants[6]; !isAtLeast(i, this.bubbleXs.length); ++i) {
            this.bubbleXs[i] = MathUtil.randomBetween(originX - SparkEffect.constants[1], originX + SparkEffect.constants[1]);
            this.bubbleYs[i] = baseY - SparkEffect.constants[7];
            this.bubbleDirections[i] = (isZero(i % SparkEffect.constants[3]) ? SparkEffect.constants[2] : SparkEffect.constants[8]);
        }
    }
    
    /**
     * Nulls the constants, so constructors, update and draw need cinitclone to run again first.
     */
    public static void clears() {
        SparkEffect.constants = null;
    }
}
