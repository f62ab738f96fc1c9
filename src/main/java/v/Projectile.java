/*
 * Moves a projectile each update call in one of two modes chosen by state. At state 0 or below, or
 * 4 and up, it homes on entity 0 of World.entities, speeding up and leaving World.projectiles once
 * inside the target's box. At states 1 to 3 it falls under gravity until velY is 6, then switches
 * to homing with a freshly aimed launch.
 */
package v;

public final class Projectile {
    private static int[] constants;

    private int state;
    private int velX;
    private int velY;
    private int posY;
    private int posX;
    private int timer;
    private int speed;
    private int targetX;
    private int targetY;

    public final void update() {

        if ((state <= 0) || (state >= constants[7])) {

            Object ignored = null;

            // Home in on the first entity of the world
            Entity target = (Entity) World.entities.elementAt(constants[1]);
            targetX = target.posX;
            targetY = target.posY - target.lifeCount;
            
            posX += velX;
            posY += velY;

            // Speed rises by 1 each homing frame before the new velocity is aimed, e.g. 11 after
            // launch becomes 12, 13, 14 on the following frames.
            speed += constants[3];
            velX = MathUtil.scaledCos(MathUtil.atan2Degrees(targetX - posX, targetY - posY), speed);
            velY = MathUtil.scaledSin(MathUtil.atan2Degrees(targetX - posX, targetY - posY), speed);

            timer += constants[3];
            // stateTable[0] is 4, so timer counts 0 to 3 and wraps back to 0.
            if (timer == stateTable[constants[1]]) {
                timer = constants[1];
            }
            
            // The hit box is the aim point plus or minus currentSpeed in x and lifeCount in y,
            // with all bounds strict.
            if ((posX < targetX + target.currentSpeed) && (posX > targetX - target.currentSpeed) && (posY < targetY + target.lifeCount) && (posY > targetY - target.lifeCount)) {
                World.projectiles.removeElement(this);
            }
            return;
        }
        posX += velX;
        posY += velY;
        velY += constants[5];
        // These two checks pull velX one step per frame toward the range -2 to 2, e.g. 5 becomes
        // 4, then 3, then holds at 2.
        if (velX < constants[8]) {
            velX += constants[3];
        }
        if (velX > constants[5]) {
            velX -= constants[3];
        }
        // Falling speed reached: start aiming at the target
        if (velY == constants[9]) {
            // State 2 turns into 0, and states 1 and 3 turn into 4; both results are homing
            // values.
            if (state == constants[5]) {
                state = constants[1];
            } else {
                state = constants[7];
            }
            speed = constants[6];
            // Aims at targetX/targetY as last stored in homing mode, not at the entity's current
            // position.
            velX = MathUtil.scaledCos(MathUtil.atan2Degrees(targetX - posX, targetY - posY), speed);
            velY = MathUtil.scaledSin(MathUtil.atan2Degrees(targetX - posX, targetY - posY), speed);
        }
    }

    public static void cinitclone() {

        initConstants();

        int[][] data = new int[3][constants[0]];

        data[0][constants[1]] = constants[2];
        data[0][constants[3]] = constants[4];
        data[0][constants[5]] = constants[6];

        data[1][constants[1]] = constants[2];
        data[1][constants[3]] = constants[4];
        data[1][constants[5]] = constants[6];

        data[2][constants[1]] = constants[7];
        data[2][constants[3]] = constants[3];
        data[2][constants[5]] = constants[7];

        // stateTable is row 2, {4, 1, 4}; update reads only its index 0.
        stateTable = data[2];
    }

    public static void clears() {

        stateTable = null;
        constants = null;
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

    private static boolean isPositive(int n) {

        return n > 0;
    }

    private static boolean isGreater(int a, int b) {

        return a > b;
    }

    private static int[] stateTable;

    private static boolean isLess(int a, int b) {

        return a < b;
    }

    private static boolean isEqual(int a, int b) {

        return a == b;
    }

    static {  
        Static.regClass(9);  
        cinitclone();  
    }  

}
