/*
 * Moves one projectile per update call: in modes 1 to 3 it follows a falling arc with damped
 * sideways drift, then it homes on the first actor in World.actors and removes itself from
 * World.projectiles once inside that actor's box. The constants and a small cycle table are static
 * arrays built by cinitclone and released by clears, so cinitclone must run again after clears
 * before any update.
 */
package r;

public final class HomingProjectile {
    private int mode;
    private int heading;
    private int speed;
    private int posX;
    private int posY;
    private int targetX;
    private int targetY;
    private int turnRate;
    private int timer;
    private static int[] tables;
    private static int[] constants;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public final void update() {
        // Modes 1 to 3: falling arc, then aim at the stored target
        if (this.mode > 0 && this.mode < constants[7]) {
            this.posX += this.heading;
            this.posY += this.speed;
            // Speed grows by 2 per frame after the move, so from -4 it reads -2, 0, 2, 4, 6 and
            // the switch below fires on the fifth frame; a speed with odd parity never equals 6.
            this.speed += constants[5];
            // Heading is nudged by 1 toward the range -2 to 2, so a heading of -5 becomes -4 this
            // frame.
            if (this.heading < constants[8]) {
                this.heading += constants[3];
            }

            if (this.heading > constants[5]) {
                this.heading -= constants[3];
            }

            // Mode 2 drops to 0 and the others go to 4; both lie outside 1 to 3, so the next
            // update takes the homing branch, with turnRate 11 as the scale.
            if (this.speed == constants[9]) {
                if (this.mode == constants[5]) {
                    this.mode = constants[1];
                } else {
                    this.mode = constants[7];
                }

                this.turnRate = constants[6];
                this.heading =
                        MathUtil.scaledCosine(
                                MathUtil.atan2Degrees(
                                        this.targetX - this.posX, this.targetY - this.posY),
                                this.turnRate);
                this.speed =
                        MathUtil.scaledSine(
                                MathUtil.atan2Degrees(
                                        this.targetX - this.posX, this.targetY - this.posY),
                                this.turnRate);
            }
        } else {
            // Home in on the first actor and vanish once inside its bounds
            Actor target = (Actor) World.actors.elementAt(constants[1]);
            this.targetX = target.x;
            // Aim at the actor's vertical centre, which the hit box below also uses as its middle.
            this.targetY = target.y - target.halfHeight;
            this.posX += this.heading;
            this.posY += this.speed;
            // Turn rate rises by 1 each frame and is passed as the scale for the new heading and
            // speed, so the step scale keeps growing during the chase.
            this.turnRate += constants[3];
            this.heading =
                    MathUtil.scaledCosine(
                            MathUtil.atan2Degrees(this.targetX - this.posX, this.targetY - this.posY),
                            this.turnRate);
            this.speed =
                    MathUtil.scaledSine(
                            MathUtil.atan2Degrees(this.targetX - this.posX, this.targetY - this.posY),
                            this.turnRate);
            // The timer cycles 0 to 3 because tables[0] is 4.
            this.timer += constants[3];
            if (this.timer == tables[constants[1]]) {
                this.timer = constants[1];
            }

            if (this.posX < this.targetX + target.halfWidth
                    && this.posX > this.targetX - target.halfWidth
                    && this.posY < this.targetY + target.halfHeight
                    && this.posY > this.targetY - target.halfHeight) {
                World.projectiles.removeElement(this);
            }
        }
    }

    /**
     * Leaves both arrays null, so update cannot run until cinitclone rebuilds them.
     */
    public static void clears() {
        tables = null;
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
        // These two tables are built but never read
        int[] firstTable = new int[constants[0]];
        firstTable[constants[1]] = constants[2];
        firstTable[constants[3]] = constants[4];
        firstTable[constants[5]] = constants[6];
        int[] secondTable = new int[constants[0]];
        secondTable[constants[1]] = constants[2];
        secondTable[constants[3]] = constants[4];
        secondTable[constants[5]] = constants[6];
        tables = new int[constants[0]];
        tables[constants[1]] = constants[7];
        tables[constants[3]] = constants[3];
        tables[constants[5]] = constants[7];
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
}
