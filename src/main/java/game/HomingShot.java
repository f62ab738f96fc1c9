/*
 * Moves a projectile held in World.homingShots. While state is 1 to 3 it follows an arc whose
 * vertical speed grows each update. After that it homes on the first element of World.actors,
 * speeding up and re-aiming every update, and removes itself once inside that actor's box. A frame
 * counter cycles for animation with its length taken from stepTable, which cinitclone builds after
 * initConstants.
 */
package game;

// Enemy projectile that homes in on the first actor
public final class HomingShot {
    /**
     * Only the last of the three arrays is kept, so stepTable ends as {4, 1, 4}; initConstants
     * must run first because every index and value comes from constants.
     */
    public static void cinitclone() {
        initConstants();
        stepTable = new int[constants[0]];
        stepTable[constants[1]] = constants[2];
        stepTable[constants[3]] = constants[4];
        stepTable[constants[5]] = constants[6];
        stepTable = new int[constants[0]];
        stepTable[constants[1]] = constants[2];
        stepTable[constants[3]] = constants[4];
        stepTable[constants[5]] = constants[6];
        stepTable = new int[constants[0]];
        stepTable[constants[1]] = constants[7];
        stepTable[constants[3]] = constants[3];
        stepTable[constants[5]] = constants[7];
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isAbove(int i, int i1) {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isBelow(int i, int i1) {
        return i < i1;
    }

    public final void update() {
        // states 1 to 3: the shot falls in an arc before it starts homing
        if (isPositive(state) && isBelow(state, constants[7])) {
            x += hx;
            y += hy;
            // Position moves before hy gains 2, so starting from hy = -4 the arc ends after five
            // updates, at hy = 6.
            hy += constants[5];
            // hx is nudged by 1 toward the range -2 to 2 each update.
            if (isBelow(hx, constants[8])) {
                hx += constants[3];
            }
            if (isAbove(hx, constants[5])) {
                hx -= constants[3];
            }
            // State 2 hands over to state 0, and states 1 and 3 to state 4; both take the homing
            // branch on the next update.
            if (isEqual(hy, constants[9])) {
                if (isEqual(state, constants[5])) {
                    state = constants[1];
                } else {
                    state = constants[7];
                }
                // Homing starts at speed 11, aimed at the last stored target point.
                speed = constants[6];
                hx = MathUtil.scaledCos(MathUtil.atan2(targetX - x, targetY - y), speed);
                hy = MathUtil.scaledSin(MathUtil.atan2(targetX - x, targetY - y), speed);
            }
        } else {
            Actor actor = null;
            actor = (Actor) World.actors.elementAt(constants[1]);
            targetX = actor.posX;
            // The aim point is animFrame2 above the actor's posY.
            targetY = actor.posY - actor.animFrame2;
            x += hx;
            y += hy;
            // Speed grows by 1 each homing update and velocity is recomputed from the new offset,
            // so the shot keeps turning toward a moving actor.
            speed += constants[3];
            hx = MathUtil.scaledCos(MathUtil.atan2(targetX - x, targetY - y), speed);
            hy = MathUtil.scaledSin(MathUtil.atan2(targetX - x, targetY - y), speed);
            frame += constants[3];
            // With stepTable[0] = 4, frame runs 0, 1, 2, 3 and wraps.
            if (isEqual(frame, stepTable[constants[1]])) {
                frame = constants[1];
            }
            // removed once it reaches the actor's bounds
            if (isBelow(x, (targetX + actor.capacity)) && isAbove(x, (targetX - actor.capacity)) && isBelow(y, (targetY + actor.animFrame2)) && isAbove(y, (targetY - actor.animFrame2))) {
                World.homingShots.removeElement(this);
            }
            return;
        }
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 3;
        constants[1] = 0;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 5;
        constants[5] = 2;
        constants[6] = 11;
        constants[7] = 4;
        constants[8] = -2;
        constants[9] = 6;
    }

    public static void clears() {
        stepTable = null;
        constants = null;
    }

    // the first entry is the length of the frame cycle
    private static int[] stepTable;
    private static int[] constants;

    private int speed;
    private int targetY;

    private int state;

    // current position
    private int x, y;

    static {
        Static.regClass(9);
        cinitclone();
    }

    // velocity
    private int hx, hy;
    private int targetX;
    private int frame;
}
