/*
 * Holds the timing state of one slot and draws it. draw paints the icon from data.columns and,
 * while the time since startTime is below duration, a filled overlay that shrinks as time passes;
 * when started is set, the overlay changes colour on some ticks. isRunning applies the same
 * elapsed-versus-duration test. The static block registers the class and fills the constant table,
 * so draw and isRunning must not run after clears until cinitclone refills it.
 */
package b;

public final class Skill {

    public boolean started = false;
    public int width;

    public int height;

    public int position;
    public int duration;
    public int frame;
    public long startTime;
    public int ticks;
    public int slot;
    public short stage;
    public SkillEffect[] labels;
    public SkillGroup data;
    private static int[] constants;

    static {
        Static.regClass(175);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    // Draws the icon and, while the duration runs, a shrinking overlay that blinks when started
    public final void draw(int x, int y, Painter g) {
        IconRenderer.drawIcon(g, this.data.columns, x, y, constants[0], Resources.icons);
        long elapsed;
        if ((elapsed = System.currentTimeMillis() - this.startTime) < (long) this.duration) {
            g.setColor(constants[1]);
            if (isNonZero(this.started ? 1 : 0) && isGreater(GameState.tick % constants[2], constants[3])) {
                g.setColor(constants[4]);
            }

            // Scales elapsed time to the 0–17 range. For example, 500 ms of a 1000 ms duration
            // gives 500*18/1000 = 9, so the overlay's top moves down 9 and its height shrinks by
            // 9.
            int val = (int) (elapsed * 18L / (long) this.duration);
            g.fillRect(x - constants[5], y - constants[5] + val, constants[6], constants[6] - val);
        } else {
            this.started = constants[0] != 0;
        }

    }

    public int getPosition() {
        // When the global override flag is set, its value replaces this instance's position.
        // getFrame uses the same rule.
        return isNonZero(Overrides.positionOverridden ? 1 : 0) ? Overrides.positionValue : this.position;
    }

    private static void initConstants() {
        constants = new int[8];
        constants[0] = ((234 + 93 - 193 + 109 ^ 154 + 152 - 212 + 87) & (0x98 ^ 0xB4 ^ (0x75 ^ 0x1F) ^ -" ".length()));
        constants[1] = (-(~0x2BB4 & 0x2FFD) & (~0x4084 & 0x3377FF));
        constants[2] = (0xD ^ 0xB);
        constants[3] = "  ".length();
        constants[4] = (-(~0x106 & 0x192F) & (~0x2091 & 0x447CFD));
        constants[5] = 0xCF ^ 0xC6;
        constants[6] = 0x57 ^ 0x38 ^ (0x17 ^ 0x6A);
        constants[7] = " ".length();
    }

    private static int compareLongs(long val1, long val2) {
        return val1 < val2 ? -1 : val1 == val2 ? 0 : 1;
    }

    public boolean isRunning() {
        // Same test as draw, with the int duration widened to long for compareLongs.
        return isNegative(compareLongs(System.currentTimeMillis() - this.startTime, this.duration)) ? constants[7] != 0 : constants[0] != 0;
    }

    private static boolean isGreater(int val, int limit) {
        return val > limit;
    }

    public int getFrame() {
        return isNonZero(Overrides.frameOverridden ? 1 : 0) ? Overrides.frameValue : this.frame;
    }

    private static boolean isNonZero(int val) {
        return val != 0;
    }

    private static boolean isNegative(int val) {
        return val < 0;
    }


    public static void clears() {
        constants = null;
    }
}
