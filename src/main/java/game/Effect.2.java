/*
 * Describes one timed effect on screen. draw paints the template's icon and, while the time since
 * startTime is below durationMs, a shrinking overlay that can blink when looping is set. isActive
 * applies the same elapsed-time test. getX and getY return HudState values instead of the stored
 * coordinates when HudState's flags ask for it. The static initializer fills the constants array,
 * and the constructor, draw and isActive all read it, so none of them may run after clears.
 */
package game;

public final class Effect
{
    public long startTime;
    public int x;
    public int baseY;
    public int width;
    public int height;
    public int duration;
    public int durationMs;
    public int speed;
    public short typeId;
    public EffectType template;
    public boolean looping;
    public EffectFrame[] frames;
    
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public final void draw(final int n, final int n2, final GraphicsContext graphics) {
        Sprites.drawIcon(graphics, this.template.priority, n, n2, Effect.constants[0], Anchors.center);
        final long n3 = System.currentTimeMillis() - this.startTime;
        // The overlay and the division below run only while elapsed time is strictly below
        // durationMs; after that only the icon is drawn.
        if (isNegative(compareLongs(n3, this.durationMs))) {
            graphics.setColor(Effect.constants[1]);
            // Blinking needs looping set and follows GameCanvas.tick, so the color alternates only
            // as the tick advances between frames.
            if (isNonZeroInt(this.looping ? 1 : 0) && isGreater(GameCanvas.tick % Effect.constants[2], Effect.constants[3])) {
                graphics.setColor(Effect.constants[4]);
            }
            // overlay shrinks as the elapsed time approaches the duration
            final int n4 = (int)(n3 * 18L / this.durationMs);
            // For example, 500 ms into a 1000 ms duration gives n4 = 500 * 18 / 1000 = 9, so the
            // rectangle starts 9 pixels lower and is 9 pixels shorter than at the start.
            graphics.fillRect(n - Effect.constants[5], n2 - Effect.constants[5] + n4, Effect.constants[6], Effect.constants[6] - n4);
        }
        else {
            this.looping = (Effect.constants[0] != 0);
        }
    }
    
    public int getX() {
        int n;
        if (isNonZeroInt(HudState.useFrameIndex ? 1 : 0)) {
            n = HudState.frameIndex;
        }
        else {
            n = this.x;
        }
        return n;
    }
    
    private static void initDefaults() {
        (Effect.constants = new int[8])[0] = ((234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (0x98 ^ 0xB4 ^ (0x75 ^ 0x1F) ^ -" ".length()));
        Effect.constants[1] = (-(~0x2BB4 & 0x2FFD) & (~0x4084 & 0x3377FF));
        Effect.constants[2] = (0xD ^ 0xB);
        Effect.constants[3] = "  ".length();
        Effect.constants[4] = (-(~0x106 & 0x192F) & (~0x2091 & 0x447CFD));
        Effect.constants[5] = (0xCF ^ 0xC6);
        Effect.constants[6] = (0x57 ^ 0x38 ^ (0x17 ^ 0x6A));
        Effect.constants[7] = " ".length();
    }
    
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Uses the same elapsed-versus-durationMs test as draw, so it reports whether the overlay is
     * still being drawn.
     */
    public boolean isActive() {
        return isNegative(compareElapsed(System.currentTimeMillis() - this.startTime, this.durationMs)) ? (Effect.constants[7] != 0) : (Effect.constants[0] != 0);
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public int getY() {
        int n;
        if (isNonZeroInt(HudState.useCount ? 1 : 0)) {
            n = HudState.count;
        }
        else {
            n = this.baseY;
        }
        return n;
    }
    
    private static boolean isNonZeroInt(final int n) {
        return n != 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    public static void clears() {
        Effect.constants = null;
    }
    
    public Effect() {
        this.looping = (Effect.constants[0] != 0);
    }
    
    private static int[] constants;
    static {
        Static.regClass(175);
        cinitclone();
    }
    
    public static void cinitclone() {
        initDefaults();
    }
    
}
