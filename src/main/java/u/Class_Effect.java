/*
 * Tracks a timed effect that draws its icon with a grey 18-pixel box over it, and the box shrinks
 * as time runs out. Colours, sizes and flags come from a static constants table, which the static
 * initializer fills through cinitclone. After clears empties it, cinitclone must run again before
 * instances are built or drawn.
 */
package u;

public final class Class_Effect {
    public Class_EffectValue[] segments;
    public short code;
    public int width;
    public boolean visible;
    public int step;
    public int phase;
    public Class_EffectInfo info;
    public int duration;
    public int positionX;
    public int positionY;
    public long startTime;
    public int height;

    static {
        Static.regClass(175);
        cinitclone();
    }

    public Class_Effect() {
        this.visible = constants[0] != 0;
    }

    private static int compareLong(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public final void draw(int x, int y, Class_Painter painter) {
        Class_Drawing.drawIcon(painter, info.version, x, y, constants[0], Class_Resources.iconSheet);
        long elapsed = System.currentTimeMillis() - startTime;
        if (isNegative(compareLong(elapsed, duration))) {
            painter.setColorScaled(constants[1]);
            // While visible, frames where frameCounter % 6 exceeds 2 (3, 4 and 5 of every six) use
            // the lighter grey, so the box blinks.
            if (isNonZero(visible ? 1 : 0) && isGreater(Class_Game.frameCounter % constants[2], constants[3])) {
                painter.setColorScaled(constants[4]);
            }
            // the overlay shrinks from the top as time passes
            int offset = (int) ((elapsed * 18) / duration);
            // The box is centred on (x, y). For example, 500 ms elapsed of 1000 gives offset 9:
            // the top moves from y - 9 to y and the height drops to 9.
            painter.fillRect(x - constants[5], (y - constants[5]) + offset, constants[6], constants[6] - offset);
            return;
        }
        // Once the duration has passed, visible returns to false, so a later restart does not
        // blink until it is set again.
        this.visible = constants[0] != 0;
    }

    private static int compareTime(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    public boolean isRunning() {
        // True only while elapsed time is strictly below duration.
        if (isNegative(compareTime(System.currentTimeMillis() - startTime, duration))) {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }

    public int getWidth() {
        return isNonZero(Class_Config.fixedWidthEnabled ? 1 : 0) ? Class_Config.fixedWidth : this.width;
    }

    public int getHeight() {
        return isNonZero(Class_Config.autoUpdate ? 1 : 0) ? Class_Config.endIndex : this.height;
    }

    private static void initMasks() {
        constants = new int[8];
        constants[0] = 0;
        constants[1] = 0x333333;
        constants[2] = 6;
        constants[3] = 2;
        constants[4] = 0x444444;
        constants[5] = 9;
        constants[6] = 18;
        constants[7] = 1;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void cinitclone() {
        initMasks();
    }

    public static void clears() {
        constants = null;
    }

    private static int[] constants;
}
