/*
 * Tracks a timed effect: it draws its template's icon plus an overlay that shrinks over the
 * effect's duration, reports whether it is still running, and gives a width and height that
 * GameConfig can override. Elapsed time is always measured from startTime with
 * System.currentTimeMillis, so startTime and duration are both in milliseconds. The constants
 * table is filled by the static initializer before any instance exists, and the constructor
 * depends on it; clears drops it, after which construction or drawing throws until cinitclone runs
 * again.
 */
package game;

public final class Effect {
    public EffectAttribute[] segments;
    public short code;
    public int duration;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int tick;
    public EffectTemplate template;
    public int layer;
    public boolean blinking;
    public long startTime;
    private static int[] constants;

    public Effect() {
        super();
        // Starts from the same constants[0] flag that draw writes back once the effect has
        // expired.
        this.blinking = (Effect.constants[0] != 0);
    }

    /**
     * The icon is drawn on every call, and the overlay only while elapsed is below duration; draw
     * therefore needs template set and startTime stamped before the first call.
     */
    public final void draw(final int x, final int y, final Painter canvas) {
        IconRenderer.drawIcon(canvas, this.template.level, x, y, Effect.constants[0], IconSheet.rows);
        final long elapsed;
        if (isNegative(compareTimes(elapsed = System.currentTimeMillis() - this.startTime, this.duration))) {
            canvas.setDrawColor(Effect.constants[1]);
            // When blinking, the colour switches on frames where frameCount modulo constants[2] is
            // above constants[3], so the overlay flickers in a fixed frame cycle.
            if (isNonZero(this.blinking ? 1 : 0) && isGreater(Game.frameCount % Effect.constants[2], Effect.constants[3])) {
                canvas.setDrawColor(Effect.constants[4]);
            }
            // overlay shrinks as the remaining time runs out
            final int progress = (int) (elapsed * 18L / this.duration);
            // The top edge moves down by progress and the height shrinks by the same amount, so
            // the bottom edge stays put; for example, duration 1000 and elapsed 500 give progress
            // 9. This branch runs only when elapsed is below duration, so duration is above zero
            // here whenever elapsed is non-negative.
            canvas.fillScaledRect(x - Effect.constants[5], y - Effect.constants[5] + progress, Effect.constants[6], Effect.constants[6] - progress);
            "".length();
            if ("  ".length() < " ".length()) {
                return;
            }
        } else {
            // Once the time has run out, blinking is restored to its starting flag, ready for the
            // effect to be reused.
            this.blinking = (Effect.constants[0] != 0);
        }
    }

    /**
     * While GameConfig.enableQof is set, every effect reports GameConfig.countAf in place of its
     * own width.
     */
    public int getWidth() {
        final int n;
        if (isNonZero(GameConfig.enableQof ? 1 : 0)) {
            n = GameConfig.countAf;
            "".length();
            if ((0xB ^ 0xF) <= ((0x7D ^ 0x44) & ~(0x7C ^ 0x45))) {
                return (0xE7 ^ 0xA2) & ~(0xC7 ^ 0x82);
            }
        } else {
            n = this.width;
        }
        return n;
    }

    /**
     * Returns constants[7] (" ".length(), so true) while elapsed is below duration, and otherwise
     * the constants[0] flag.
     */
    public boolean isRunning() {
        if (isNegative(compareDuration(System.currentTimeMillis() - this.startTime, this.duration))) {
            return (Effect.constants[7] != 0);
        }
        return Effect.constants[0] != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * While GameConfig.dirtyFlag is set, every effect reports GameConfig.marginY in place of its
     * own height.
     */
    public int getHeight() {
        final int n;
        if (isNonZero(GameConfig.dirtyFlag ? 1 : 0)) {
            n = GameConfig.marginY;
            "".length();
            if (null != null) {
                return (0x58 ^ 0x44) & ~(0x57 ^ 0x4B);
            }
        } else {
            n = this.height;
        }
        return n;
    }

    /**
     * Must run before any Effect is constructed, because the constructor reads constants[0].
     */
    private static void initConstants() {
        (Effect.constants = new int[8])[0] = (234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (0x98 ^ 0xB4 ^ (0x75 ^ 0x1F) ^ -" ".length());
        Effect.constants[1] = -(~0x2BB4 & 0x2FFD) & (~0x4084 & 0x3377FF);
        Effect.constants[2] = 0xD ^ 0xB;
        Effect.constants[3] = "  ".length();
        Effect.constants[4] = -(~0x106 & 0x192F) & (~0x2091 & 0x447CFD);
        Effect.constants[5] = 0xCF ^ 0xC6;
        Effect.constants[6] = (0x57 ^ 0x38 ^ (0x17 ^ 0x6A));
        Effect.constants[7] = " ".length();
    }

    private static boolean isNonZero(final int i) {
        return i != 0;
    }

    /**
     * Orders two longs as -1, 0 or 1, like Long.compare.
     */
    private static int compareDuration(final long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static boolean isNegative(final int i) {
        return i < 0;
    }

    private static int compareTimes(final long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static boolean isGreater(final int i, final int i2) {
        return i > i2;
    }

    public static void clears() {
        Effect.constants = null;
    }

    static {
        Static.regClass(175);
        cinitclone();
    }
}
