/*
 * A spark first flies a gravity arc, then homes on the first actor in World.actors with steadily
 * rising speed, and leaves World.sparks once inside that actor's box. update does all the motion,
 * and velocity, speed and timer carry over between calls.
 */
package u;

// Projectile / particle effect
public final class HomingSpark {
    private int state;      // 1..3 = arcing flight, any other value = homing in on the first actor
    private int posX;
    private int posY;
    private int velX;
    private int velY;
    private int targetX;
    private int targetY;
    private int speed;
    private int timer;

    private static int[] consts;
    private static int[] limits;

    static {
        Static.regClass(9);
        cinitclone();
    }

    private static void initConstants() {
        consts = new int[10];
        consts[0] = 3;
        consts[1] = 0;
        consts[2] = 10;
        consts[3] = 1;
        consts[4] = 5;
        consts[5] = 2;
        consts[6] = 11;
        consts[7] = 4;
        consts[8] = -2;
        consts[9] = 6;
    }

    /**
     * After this runs, limits holds {4, 1, 4}, so the homing timer counts 0 to 3 and wraps at 4.
     */
    public static void cinitclone() {
        initConstants();
        limits = new int[consts[0]];
        limits[consts[1]] = consts[2];
        limits[consts[3]] = consts[4];
        limits[consts[5]] = consts[6];
        int[] array = new int[consts[0]];
        array[consts[1]] = consts[2];
        array[consts[3]] = consts[4];
        array[consts[5]] = consts[6];
        int[] array2 = new int[consts[0]];
        array2[consts[1]] = consts[7];
        array2[consts[3]] = consts[3];
        array2[consts[5]] = consts[7];
        limits = array2;
    }

    public final void update() {
        if (state <= 0 || state >= consts[7]) {
            Object o = null;
            // The spark aims at the actor's vertical centre, y minus halfHeight, and re-reads it
            // every frame so it follows a moving actor.
            final Actor actor = (Actor) World.actors.elementAt(consts[1]);
            targetX = actor.x;
            targetY = actor.y - actor.halfHeight;
            posX += velX;
            posY += velY;
            // The spark moves by the previous aim, then speed rises by one and the velocity is
            // re-aimed, so it accelerates: 11 at the switch, then 12, then 13.
            ++speed;
            velX = MathUtil.mulCos(MathUtil.atan2(targetX - posX, targetY - posY), speed);
            velY = MathUtil.mulSin(MathUtil.atan2(targetX - posX, targetY - posY), speed);
            ++timer;
            if (timer == limits[consts[1]]) {
                timer = consts[1];
            }
            // The hit test is a box of halfWidth and halfHeight on each side of the aim point,
            // strict on every edge.
            if (posX < targetX + actor.halfWidth && posX > targetX - actor.halfWidth && posY < targetY + actor.halfHeight && posY > targetY - actor.halfHeight) {
                World.sparks.removeElement(this);
                return;
            }
        } else {
            posX += velX;
            posY += velY;
            // In the arc phase gravity adds 2 to velY each frame, while velX is eased by 1 toward
            // the range -2 to 2.
            velY += consts[5];
            if (velX < consts[8]) {
                ++velX;
            }
            if (velX > consts[5]) {
                --velX;
            }
            // The switch needs velY to equal 6 exactly; from 0 that takes three frames (2, 4, 6).
            // State 2 goes to 0 and any other arc state goes to 4, both homing, with speed 11
            // aimed at the stored target.
            if (velY == consts[9]) {
                if (state == consts[5]) {
                    state = consts[1];
                }
                else {
                    state = consts[7];
                }
                speed = consts[6];
                velX = MathUtil.mulCos(MathUtil.atan2(targetX - posX, targetY - posY), speed);
                velY = MathUtil.mulSin(MathUtil.atan2(targetX - posX, targetY - posY), speed);
            }
        }
    }

    public static void clears() {
        limits = null;
        consts = null;
    }
}
