/*
 * Moves a projectile that starts on a ballistic arc and then steers towards the player at index
 * constants[1] in World.players. It removes itself from World.homingShots once it enters that
 * player's box. update() runs once per frame and picks the phase from state: values above 0 and
 * below constants[7] run the arc, and any other value runs the homing step. The static tables come
 * from cinitclone(), which the static block runs at class load. clears() nulls them, so
 * cinitclone() must run again before update() is used.
 */
package m;

// Shot that first moves under gravity, then homes in on the first player.
public final class Class_HomingShot {
    /**
     * Three-entry table filled by cinitclone(); update() reads its entry at constants[1] as the
     * count at which timer wraps back.
     */
    private static int[] stepTable;
    private static int[] constants;
    /**
     * Phase selector for update(); constants[7] is the exclusive upper bound of the arc range, so
     * assigning it ends the arc.
     */
    private int state;
    /**
     * Magnitude handed to Utils together with the aim angle; it is reset when homing starts and
     * grows by one each homing frame.
     */
    private int speed;
    private int posX;
    private int posY;
    private int velocityX;
    private int velocityY;
    /**
     * Aim point; in the homing phase it is refreshed every frame to the player's x and to the y
     * half a height above the player's posY.
     */
    private int targetX;
    private int targetY;
    private int timer;

    static {
        Static.regClass(9);
        cinitclone();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void cinitclone() {
        initConstants();
        int[] tempTable1 = new int[constants[0]];
        tempTable1[constants[1]] = constants[2];
        tempTable1[constants[3]] = constants[4];
        tempTable1[constants[5]] = constants[6];
        int[] tempTable2 = new int[constants[0]];
        tempTable2[constants[1]] = constants[2];
        tempTable2[constants[3]] = constants[4];
        tempTable2[constants[5]] = constants[6];
        int[] tempTable3 = new int[constants[0]];
        tempTable3[constants[1]] = constants[7];
        tempTable3[constants[3]] = constants[3];
        tempTable3[constants[5]] = constants[7];
        stepTable = tempTable3;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public final void update() {
        if (isPositive(state) && isLess(state, constants[7])) {
            // Ballistic phase: gravity pulls the shot down, horizontal speed is clamped.
            posX += velocityX;
            posY += velocityY;
            // Gravity: velocityY grows by 2 every arc frame until it equals constants[9], which
            // ends the arc below.
            velocityY += constants[5];
            // Horizontal speed is pulled back by one per frame towards the range -2..2; for
            // example, velocityX 5 becomes 4, then 3, then 2, and then stays.
            if (isLess(velocityX, constants[8])) {
                velocityX += constants[3];
            }
            if (isGreater(velocityX, constants[5])) {
                velocityX -= constants[3];
            }
            if (isEqual(velocityY, constants[9])) {
                // A shot in state 2 moves to state constants[1]; any other arc state moves to
                // constants[7], which is outside the arc range.
                if (isEqual(state, constants[5])) {
                    state = constants[1];
                    "".length();
                    if (((0x53 ^ 0x69 ^ (0x75 ^ 0x1b)) & (0x26 ^ 0x22 ^ (0x6f ^ 0x3f) ^ -" ".length())) != 0) {
                        return;
                    }
                } else {
                    state = constants[7];
                }
                // Starts homing from the current position: Utils turns the angle to the stored
                // target into the x and y parts of the new speed.
                speed = constants[6];
                velocityX = Utils.mulCos(Utils.atan2Angle(targetX - posX, targetY - posY), speed);
                velocityY = Utils.mulSin(Utils.atan2Angle(targetX - posX, targetY - posY), speed);
                "".length();
                if ("   ".length() == 0) {
                    return;
                }
            }
        } else {
            // Homing phase: steer towards the player with growing speed.
            // Reads the player at index constants[1] every frame and fails if the players Vector
            // has no such element.
            Player player = (Player) World.players.elementAt(constants[1]);
            targetX = player.posX;
            targetY = player.posY - player.halfHeight;
            // The shot first moves by last frame's velocity, and the new velocity is then aimed
            // from the moved position with speed one higher, so it speeds up as it closes in.
            posX += velocityX;
            posY += velocityY;
            speed += constants[3];
            velocityX = Utils.mulCos(Utils.atan2Angle(targetX - posX, targetY - posY), speed);
            velocityY = Utils.mulSin(Utils.atan2Angle(targetX - posX, targetY - posY), speed);
            timer += constants[3];
            if (isEqual(timer, stepTable[constants[1]])) {
                timer = constants[1];
            }
            // Hit test against the box of halfWidth and halfHeight around the aim point; the
            // comparisons are strict, so a shot exactly on an edge does not count.
            if (isLess(posX, targetX + player.halfWidth) && isGreater(posX, targetX - player.halfWidth) && isLess(posY, targetY + player.halfHeight) && isGreater(posY, targetY - player.halfHeight)) {
                // Leaving World.homingShots is the only way the shot ends; update() itself just
                // returns.
                World.homingShots.removeElement(this);
                "".length();
            }
        }
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = "   ".length();
        constants[1] = (0x9e ^ 0x92 ^ (0xe ^ 0x40)) & (0x46 ^ 0x66 ^ (0xe8 ^ 0x8a) ^ -" ".length());
        constants[2] = 0x2c ^ 0x26;
        constants[3] = " ".length();
        constants[4] = 0x84 ^ 0x81;
        constants[5] = "  ".length();
        constants[6] = 0xe0 ^ 0x92 ^ (0x51 ^ 0x28);
        constants[7] = 0x2f ^ 0x2b;
        constants[8] = -"  ".length();
        constants[9] = 0x39 ^ 0x4d ^ (0x3e ^ 0x4c);
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Drops both tables; cinitclone() rebuilds them.
     */
    public static void clears() {
        stepTable = null;
        constants = null;
    }
}
