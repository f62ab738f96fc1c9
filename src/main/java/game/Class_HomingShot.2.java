/*
 * Moves one projectile in two phases, one step per update call. While state is 1 to 3 it flies
 * ballistically under gravity. Once its vertical speed lands on 6 it aims at its target and
 * switches to homing on the first entry of Class_World.actors, speeding up by one unit per call.
 * It removes itself from Class_World.shots when it enters that actor's box. The class initializer
 * builds the static tables through cinitclone; clears drops them, so cinitclone must run again
 * before any further update.
 */
package game;

public final class Class_HomingShot {

    private int targetX;
    private int posY;
    private int targetY;
    private int velX;
    private int posX;
    
    /**
     * Phase selector: 1 to 3 means ballistic, any other value means homing.
     */
    private int state;
    private static int[] counterLimits;
    private int velY;
    /**
     * Speed used for steering: set to 11 when homing starts and raised by 1 on each homing call.
     */
    private int timer;
    private int counter;
    private static int[] constants;

    public final void update() {
        if(isPositive(state) && isLess(state, constants[7])) {
            // ballistic phase: gravity on velY, velX held within [-2, 2]
            posX += velX;
            posY += velY;
            // Gravity adds 2 per call, so velY hits exactly 6 only from an even start at or below
            // 6, for example -4, -2, 0, 2, 4, 6 over five calls.
            velY += constants[5];
            // An out-of-range velX moves back by 1 per call, so -5 becomes -4, -3, -2 and then
            // stays.
            if(isLess(velX, constants[8]))
                velX += constants[3];
            if(isGreater(velX, constants[5]))
                velX -= constants[3];
            if(isEqual(velY, constants[9])) {
                // State 2 goes straight to homing state 0, while states 1 and 3 go to 4, which is
                // also a homing state.
                if(isEqual(state, constants[5]))
                    state = constants[1];
                else
                    state = constants[7];
                timer = constants[6];
                // Both components use one angle towards the target, with timer (11) as the speed.
                velX = Class_MathUtil.componentX(Class_MathUtil.angle(targetX - posX, targetY - posY), timer);
                velY = Class_MathUtil.componentY(Class_MathUtil.angle(targetX - posX, targetY - posY), timer);
            }
        } else {
            // homing phase: steer towards the first actor with growing speed
            Class_Actor hero = null;
            hero = (Class_Actor)Class_World.actors.elementAt(constants[1]);
            // The target is refreshed on every homing call, so the shot follows the actor as it
            // moves, aiming half a height above its y.
            targetX = hero.x;
            targetY = hero.y - hero.halfHeight;
            posX += velX;
            posY += velY;
            timer += constants[3];
            velX = Class_MathUtil.componentX(Class_MathUtil.angle(targetX - posX, targetY - posY), timer);
            velY = Class_MathUtil.componentY(Class_MathUtil.angle(targetX - posX, targetY - posY), timer);
            // Because counterLimits[0] is 4, counter cycles 1, 2, 3, 0.
            counter += constants[3];
            if(isEqual(counter, counterLimits[constants[1]]))
                counter = constants[1];
            // The bounds are strict, so a hit needs x within halfWidth of the actor and y strictly
            // between hero.y minus twice halfHeight and hero.y.
            if(isLess(posX, targetX + hero.halfWidth) && isGreater(posX, targetX - hero.halfWidth) && isLess(posY, targetY + hero.halfHeight) && isGreater(posY, targetY - hero.halfHeight))
                Class_World.shots.removeElement(this);
        }
    }

    public static void clears() {
        counterLimits = null;
        constants = null;
    }

    private static boolean isLess(int i, int j) {
        return i < j;
    }

    private static boolean isEqual(int i, int j) {
        return i == j;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreater(int i, int j) {
        return i > j;
    }

    static {
        Static.regClass(9);
        cinitclone();
    }

    private static void fillConstants() {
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

        public static void cinitclone() {
            fillConstants();

        // the first two tables are built but never kept
        int firstTable[] = new int[constants[0]];
        firstTable[constants[1]] = constants[2];
        firstTable[constants[3]] = constants[4];
        firstTable[constants[5]] = constants[6];

        int secondTable[] = new int[constants[0]];
        secondTable[constants[1]] = constants[2];
        secondTable[constants[3]] = constants[4];
        secondTable[constants[5]] = constants[6];

        int limits[] = new int[constants[0]];
        limits[constants[1]] = constants[7];
        limits[constants[3]] = constants[3];
        limits[constants[5]] = constants[7];
        // Only this third table is kept, holding 4, 1 and 4.
        counterLimits = limits;

    }
}
