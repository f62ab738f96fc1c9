/*
 * Animates one of two swarm forms, picked by constructor and kept in state. With a target (state
 * 1), a single sprite rises to a random height, then closes on the target each frame. It leaves
 * World.swarms on arrival, after a timeout, or when the target is null. Without a target (state
 * 2), five sprites pace sideways within 20 of originX while their y decreases, and the swarm
 * leaves once any y drops below 0.
 */
package v;

public final class Swarm {

    private static int[] constants;
    private int originX;
    private int originY;
    private int[] xs;
    private int[] timers;
    private Entity target;
    private int counter;
    private int phase;
    private int x;
    private int y;
    private int state;
    private int[] dirs;

    public Swarm(int x, int y, Entity target) {

        this.x = x;
        this.y = y;
        originX = x;
        // originY is the height to rise to: y minus (randomInt(40) + 20).
        originY = y - (MathUtil.randomInt(constants[0]) + constants[1]);
        // Phase 1 is the rising stage; this form leaves xs, timers and dirs unallocated.
        phase = constants[2];
        state = constants[2];
        this.target = target;
    }

    public Swarm(int x, int y) {

        phase = constants[2];
        state = constants[3];
        originX = x;
        originY = y;

        xs = new int[constants[4]];
        timers = new int[constants[4]];
        dirs = new int[constants[4]];

        counter = constants[5];

        for (int i = constants[6]; !isAtLeast(i, xs.length); i++) {

            xs[i] = MathUtil.randomRange(x - constants[1], x + constants[1]);
            // timers holds each member's y, starting 10 less than the spawn y.
            timers[i] = y - constants[7];
            // Even members start at +1 and odd ones at -1, so five members get 1, -1, 1, -1, 1.
            dirs[i] = (isZero(i % constants[3])) ? constants[2] : constants[8];
        }
    }

    public final void update() {

        if (isEqual(state, constants[2])) {
            if (isNull(target)) {
                World.swarms.removeElement(this);
                return;
            }
            // Rise to the start height first, then chase the target
            if (isEqual(phase, constants[2])) {
                if (isGreater(y, originY)) {
                    y -= constants[3];
                    // 1 - frame % 3 gives 1, 0, -1 in turn, a sideways wobble while y drops by 2
                    // per frame.
                    x += (constants[2] - (GameLoop.frame % constants[9]));
                } else {
                    phase = constants[3];
                }
                // counter is reset on every rising frame, including the one that sets phase 2, so
                // the timeout counts from the first chase frame.
                counter = constants[10];
                return;
            }
            counter -= constants[2];
            if (isAtLeast(MathUtil.abs(target.posX - x), constants[11])
                    && isAtLeast(MathUtil.abs(target.posY - y), constants[11])) {
                // Too far away, slow approach ...
                x += (target.posX - x) / constants[7];
                // Division truncates: dx 120 and dy 80 move 12 and 8.
                y += (target.posY - y) / constants[7];
            } else {
                // Approach faster ...
                x += (target.posX - x) / constants[12];
                // Used when either axis is under 50 away; e.g. dx 30 moves 7, and a gap under 4
                // moves 0.
                y += (target.posY - y) / constants[12];
            }
            // counter goes negative on the 101st chase frame. The sprite is then pinned to the
            // target's posX and to posY minus half of attackRange, and it is removed when counter
            // hits -6, five frames later.
            if (isNegative(counter)) {
                x = target.posX;
                y = target.posY - (target.attackRange / constants[3]);
                if (isLess(counter, constants[13])) {
                    World.swarms.removeElement(this);
                    return;
                }
            } else if (isLess(MathUtil.abs(target.posX - x), constants[7])
                    && isLess(MathUtil.abs(target.posY - y), constants[7])) {
                World.swarms.removeElement(this);
                return;
            }
        } else if (isEqual(state, constants[3])) {
            for (int i = constants[6]; !isAtLeast(i, xs.length); i++) {
                // Every member subtracts the same frame % 5, which is 0 to 4, so their y values
                // start equal and stay equal.
                timers[i] -= (GameLoop.frame % constants[4]);
                if (isEqual(dirs[i], constants[8])) {
                    xs[i]--;
                } else {
                    xs[i]++;
                }
                // Edges are inclusive: with originX 100, a member reaching 80 or 120 reverses
                // direction.
                if (!isGreater(xs[i], originX - constants[1]) || isAtLeast(xs[i], originX + constants[1])) {
                    dirs[i] = -dirs[i];
                }
                if (isNegative(timers[i])) {
                    World.swarms.removeElement(this);
                }
            }
        }
    }

    public final void render(Screen screen) {

        if (!isEqual(state, constants[2])) {
            for (int i = constants[6]; !isAtLeast(i, xs.length); i++) {
                // frame % 5 of 3 or 4 picks id 1433, and 0 to 2 picks 1434, so each five-frame
                // cycle shows them for two and three frames.
                if (isGreater(GameLoop.frame % constants[4], constants[3])) {
                    Painter.paint(screen, constants[14], xs[i], timers[i], constants[6], constants[9]);
                } else {
                    Painter.paint(screen, constants[15], xs[i], timers[i], constants[6], constants[9]);
                }
            }
        } else {
            if (isGreater(GameLoop.frame % constants[4], constants[3])) {
                Painter.paint(screen, constants[14], x, y, constants[6], constants[9]);
            } else {
                Painter.paint(screen, constants[15], x, y, constants[6], constants[9]);
            }
        }
    }

    public static void clears() {

        constants = null;
    }

    private static void initConstants() {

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

    private static boolean isLess(int a, int b) {

        return a < b;
    }

    private static boolean isGreater(int a, int b) {

        return a > b;
    }

    private static boolean isNegative(int n) {

        return n < 0;
    }

    private static boolean isEqual(int a, int b) {

        return a == b;
    }

    private static boolean isZero(int n) {

        return n == 0;
    }

    private static boolean isAtLeast(int a, int b) {

        return a >= b;
    }

    private static boolean isNull(Object ref) {

        return ref == null;
    }

    static {  
        Static.regClass(214);  
        cinitclone();  
    }  
    public static void cinitclone() {
    	initConstants();
	}

}
