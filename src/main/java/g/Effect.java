/*
 * Holds one timed effect drawn over an item sprite: startTime and duration set a window during
 * which b returns true and draw paints a shrinking grey cover, blinking while animating is set;
 * once the window has passed, draw clears animating. a and c return Player values instead of step
 * or current while the matching Player flag is on.
 */
package g;

public final class Effect {

    public int step;
    public int current;
    public FrameSet itemData;
    public int lastIndex;
    public boolean animating;
    public int phase;
    public int maxValue;
    public int count;
    public ValueLabel[] labels;
    public int duration;
    public long startTime;
    public short itemKey;

    private static int[] constants;

    static {
        Static.regClass(175);
        cinitclone();
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = "  ".length();
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    public final void draw(int x, int y, Painter g) {
        Sprites.draw(g, itemData.top, x, y, constants[0],
                Resources.countA);
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - startTime;
        // The division below runs only while elapsed is under duration, so a zero duration with a
        // non-negative elapsed skips it.
        if (compareLong(elapsed, duration) < 0) {
            g.setColor(constants[1]);
            if (isNonZeroInt(animating ? 1 : 0)) {
                // With animating set, the colour becomes 0x444444 on ticks where Game.tick % 6
                // exceeds 2.
                if (isGreater(Game.tick % constants[2], constants[3])) {
                    g.setColor(constants[4]);
                }
            }
            // progress scales elapsed to 0 up to 17, shrinking the 18x18 cover around x,y from the
            // top; e.g. duration 1000 and elapsed 500 give progress 9, a rect from y to y+9.
            int progress = (int) (elapsed * 0x12L / duration);
            g.fillRect(x - constants[5] , y - constants[5] + progress,
                    constants[6], constants[6] - progress);
        } else {
            animating = constants[0]!=0;
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public int a() {
        int val = isNonZeroInt(Player.buffing ? 1 : 0) ? Player.bestScore : step;
        return val;
    }

    public boolean b() {
        long elapsed = System.currentTimeMillis() - startTime;
        if (compareLong(elapsed, duration) < 0) {
            return constants[7]!=0;
        } else {
            return constants[0]!=0;
        }
    }

    public int c() {
        int val = isNonZeroInt(Player.capturing ? 1 : 0) ? Player.captureCount : current;
        return val;
    }

    private static boolean isNonZeroInt(int v) { return v != 0; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static int compareLong(long a, long b) { return (a<b?-1:(a==b?0:1)); }

    public static void clears() {
        constants = null;
    }

    public Effect() {
        this.animating = constants[0] != 0;
    }
}
