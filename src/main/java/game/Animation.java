/*
 * Tracks a timed overlay that starts at startTime and lasts durationMs, and draws a sprite with
 * that overlay on top. isRunning and draw both measure the time since startTime against
 * durationMs. Both read the shared constants table, which the static block fills in before any
 * instance exists.
 */
package game;

public final class Animation {
    public AnimationStyle style;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public int frameDelay;
    public ValueLabel[] frames;
    public int lastFrame;
    public boolean looping;
    public short kind;
    private static int[] constants;
    public long startTime;
    public int durationMs;

    /**
     * Returns constants[7] != 0 while elapsed time is below durationMs, and constants[0] != 0 once
     * it is not.
     */
    public boolean isRunning() {
        return isNegative(compareTimes(
            System.currentTimeMillis() - this.startTime, 
            this.durationMs)) 
            ? constants[7] != 0 
            : constants[0] != 0;
    }

    public final void draw(int x, int y, GraphicsContext graphics) {
        // The sprite is drawn on every call; only the overlay depends on the timer.
        Sprites.drawFrame(graphics, this.style.rows, x, y, constants[0], DrawConfig.lengthLimit);
        
        long timeDiff = System.currentTimeMillis() - this.startTime;
        
        if (isNegative(compareLongs(timeDiff, this.durationMs))) {
            graphics.setColor(constants[1]);
            
            // With looping set, the colour switches on ticks whose remainder mod constants[2]
            // exceeds constants[3].
            if (isNonZero(this.looping ? 1 : 0) && isGreaterThan(GameScreen.tick % constants[2], constants[3])) {
                graphics.setColor(constants[4]);
            }
            
            // overlay shrinks as the elapsed time approaches the duration
            int progress = (int) (timeDiff * 18L / this.durationMs);
            // With durationMs 1000 and 500 ms elapsed, progress is 500*18/1000 = 9, so the
            // rectangle starts 9 pixels lower and is 9 pixels shorter.
            graphics.fillRect(
                x - constants[5], 
                y - constants[5] + progress, 
                constants[6], 
                constants[6] - progress);
        } else {
            // After the timer ends, looping goes back to the value the constructor gives it.
            this.looping = (constants[0] != 0);
        }
    }

    public int getCurrentFrame() {
        // The Settings.exported flag overrides frameDelay with Settings.afterCount.
        return (isNonZero(Settings.exported ? 1 : 0)) 
               ? Settings.afterCount 
               : this.frameDelay;
    }

    /**
     * The Settings.chatEnabled flag overrides lastFrame with Settings.depth.
     */
    public int getLastFrame() {
        return (isNonZero(Settings.chatEnabled ? 1 : 0)) 
               ? Settings.depth 
               : this.lastFrame;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = ((234 + 93 - 193 + 109) ^ (154 + 152 - 212 + 87)) 
                       & ((0x98 ^ 0xb4 ^ (0x75 ^ 0x1f)) ^ -(" ".length()));
        constants[1] = (-(~0x2bb4 & 0x2ffd) & (~0x4084 & 0x3377ff));
        constants[2] = (0xd ^ 0xb ^ 0);
        constants[3] = "  ".length();
        constants[4] = (-(~0x106 & 0x192f) & (~0x2091 & 0x447cfd));
        constants[5] = (0xcf ^ 0xc6);
        constants[6] = (0x57 ^ 0x38 ^ (0x17 ^ 0x6a));
        constants[7] = " ".length();
    }

    public static void clears() {
        // After this, constants stays null until cinitclone runs again.
        constants = null;
    }

    private static boolean isGreaterThan(int value1, int value2) {
        return value1 > value2;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static int compareLongs(long value1, long value2) {
        // Returns -1, 0 or 1 as value1 is below, equal to or above value2.
        return (value1 < value2) 
               ? -(" ".length()) 
               : (value1 == value2) 
                 ? " ".length() - " ".length() 
                 : " ".length();
    }

    private static int compareTimes(long value1, long value2) {
        return (value1 < value2) 
               ? -(" ".length()) 
               : (value1 == value2) 
                 ? " ".length() - " ".length() 
                 : " ".length();
    }

    static {
        Static.regClass(175);
        // This runs after registration, so the table exists before any constructor runs.
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public Animation() {
        this.looping = (constants[0] != 0);
    }
}
