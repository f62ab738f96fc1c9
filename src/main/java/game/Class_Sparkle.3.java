/*
 * Drives two sparkle effects, chosen by mode. The three-argument constructor makes mode 1: one
 * point that rises with a sideways wobble, then closes in on a target actor and removes itself
 * from Class_World.sparkles on arrival or after a countdown. The two-argument constructor makes
 * mode 2: five points that drift sideways within 20 of the origin while their y falls, until any y
 * goes below 0 and removes the whole burst. update advances whichever motion the mode uses, and
 * draw paints the same points, alternating between two image ids by Class_Game.tick.
 */
package game;

public final class Class_Sparkle {

    private int posX;
    private int state;
    private int mode;
    private int posY;
    private Class_Actor target;
    private int originX;
    private int originY;
    /**
     * For mode 2, xs and timers hold each point's x and y; draw uses timers as the y coordinate.
     */
    private int xs[];
    private int timers[];
    /**
     * Per-point horizontal step of +1 or -1.
     */
    private int dirs[];
    /**
     * Countdown for the mode-1 homing stage.
     */
    private int counter;
    private static int[] constants;

    // particle burst around the given origin
    public Class_Sparkle(int i, int j) {
        state = constants[2];
        mode = constants[3];
        originX = i;
        originY = j;
        xs = new int[constants[4]];
        timers = new int[constants[4]];
        dirs = new int[constants[4]];
        counter = constants[5];
        int k = constants[6];
        do {
            if(isAtLeast(k, xs.length))
                break;
            // Points start at a random x from Class_MathUtil.randomRange between i - 20 and i +
            // 20, all at y j - 10.
            xs[k] = Class_MathUtil.randomRange(i - constants[1], i + constants[1]);
            timers[k] = j - constants[7];
            // Even indexes start moving right and odd ones left: 1, -1, 1, -1, 1.
            dirs[k] = isZero(k % constants[3]) ? constants[2] : constants[8];
            k++;
        } while(true);
    }

    // single sparkle that rises and then flies to the given actor
    public Class_Sparkle(int i, int j, Class_Actor actor) {
        posX = i;
        posY = j;
        originX = i;
        // The point must rise 20 plus Class_MathUtil.random(40) above j before homing starts.
        originY = j - (Class_MathUtil.random(constants[0]) + constants[1]);
        state = constants[2];
        mode = constants[2];
        target = actor;
    }

    public final void update() {
        if(isEqual(mode, constants[2])) {
            // A null target ends the effect at once instead of steering.
            if(isNull(target)) {
                Class_World.sparkles.removeElement(this);
                return;
            }
            if(isEqual(state, constants[2])) {
                if(isGreater(posY, originY)) {
                    posY -= constants[3];
                    // Adds 1 minus tick mod 3, so for a non-negative tick x shifts by +1, 0 or -1
                    // per call.
                    posX += constants[2] - (Class_Game.tick % constants[9]);
                } else {
                    state = constants[3];
                }
                // Reset on every rising call, so the homing stage always starts from 100.
                counter = constants[10];
            } else {
                counter--;
                // When both axes are at least 50 away the point closes a tenth of the gap per
                // call, otherwise a quarter. Integer division stops motion once a gap is under the
                // divisor, for example 3 / 4 = 0, which is why the countdown below still ends the
                // effect.
                if(isAtLeast(Class_MathUtil.abs(target.x - posX), constants[11]) && isAtLeast(Class_MathUtil.abs(target.y - posY), constants[11])) {
                    posX += (target.x - posX) / constants[7];
                    posY += (target.y - posY) / constants[7];
                } else {
                    posX += (target.x - posX) / constants[12];
                    posY += (target.y - posY) / constants[12];
                }
                // The countdown turns -1 on the 101st homing call, after which the point is pinned
                // at the actor's middle height; the sparkle is removed when counter reaches -6, on
                // the 106th call.
                if(isNegative(counter)) {
                    posX = target.x;
                    posY = target.y - target.height / constants[3];
                    if(isLess(counter, constants[13]))
                        Class_World.sparkles.removeElement(this);
                } else
                if(isLess(Class_MathUtil.abs(target.x - posX), constants[7]) && isLess(Class_MathUtil.abs(target.y - posY), constants[7]))
                    Class_World.sparkles.removeElement(this);
            }
        } else
        if(isEqual(mode, constants[3])) {
            int i = constants[6];
            do {
                if(isAtLeast(i, xs.length))
                    break;
                // Each point's y drops by tick mod 5, between 0 and 4 per call.
                timers[i] -= Class_Game.tick % constants[4];
                if(isEqual(dirs[i], constants[8]))
                    xs[i]--;
                else
                    xs[i]++;
                // reverse direction at the edges of the spread
                if(!isGreater(xs[i], originX - constants[1]) || isAtLeast(xs[i], originX + constants[1]))
                    dirs[i] = -dirs[i];
                // One point going below 0 removes the whole sparkle, yet the loop still moves the
                // remaining points on this call.
                if(isNegative(timers[i]))
                    Class_World.sparkles.removeElement(this);
                i++;
            } while(true);
        }
    }

    public final void draw(Class_Graphics graphics) {
        if(!isEqual(mode, constants[2])) {
            int i = constants[6];
            do {
                if(isAtLeast(i, xs.length))
                    break;
                // A tick mod 5 of 3 or 4 picks the first image id and 0 to 2 the second, so the
                // image blinks over each five ticks.
                if(isGreater(Class_Game.tick % constants[4], constants[3]))
                    Class_Painter.drawImage(graphics, constants[14], xs[i], timers[i], constants[6], constants[9]);
                else
                    Class_Painter.drawImage(graphics, constants[15], xs[i], timers[i], constants[6], constants[9]);
                i++;
            } while(true);
        } else
        if(isGreater(Class_Game.tick % constants[4], constants[3]))
            Class_Painter.drawImage(graphics, constants[14], posX, posY, constants[6], constants[9]);
        else
            Class_Painter.drawImage(graphics, constants[15], posX, posY, constants[6], constants[9]);
    }

    /**
     * The constructors, update and draw all read constants, so cinitclone must run again after
     * this before any of them.
     */
    public static void clears() {
        constants = null;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    static {
        Static.regClass(214);
        cinitclone();
    }

    private static void fillConstants() {
        constants = new int[16];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 300;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -1;
        constants[9] = 3;
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        constants[14] = 1433;
        constants[15] = 1434;
    }

        public static void cinitclone() {
            fillConstants();
    }
}
