/*
 * Moves one particle held in World.homingParticles. While state is between 1 and consts[7] it
 * flies a gravity arc; after that it homes on the first actor, speeding up each update until it
 * reaches that actor's body and removes itself. Direction comes from MathUtil.atan2Degrees on the
 * offset to the aim point, turned into velocity by scaledCos and scaledSin at the current speed.
 * The static initializer fills consts and frameLimits, and update reads frameLimits as the cycle
 * length of frame.
 */
package game;

public final class HomingParticle {
    private static int[] consts;
    private static int[] frameLimits;
    private int targetX;
    private int targetY;
    private int state;
    private int x;
    private int y;
    private int velocityX;
    private int velocityY;
    private int frame;
    private int speed;

    public final void update() {
        // States 1..3: arc under gravity, then turn towards the first actor
        if (isPositive(this.state) && isLess(this.state, consts[7])) {
            // Position moves by the old velocity before gravity adds 2 to velocityY.
            this.x += this.velocityX;
            this.y += this.velocityY;
            this.velocityY += consts[5];
            // Eases velocityX by 1 per update back into -2..2; for example, -5 becomes -4 while 1
            // stays 1.
            if (isLess(this.velocityX, consts[8])) {
                this.velocityX += consts[3];
            }
            if (isGreater(this.velocityX, consts[5])) {
                this.velocityX -= consts[3];
            }
            // The arc ends only when velocityY equals consts[9] exactly. State 2 then goes to
            // consts[1] and any other state to consts[7], and the particle is aimed at the stored
            // targetX, targetY with speed consts[6].
            if (isEqual(this.velocityY, consts[9])) {
                if (isEqual(this.state, consts[5])) {
                    this.state = consts[1];
                } else {
                    this.state = consts[7];
                }
                this.speed = consts[6];
                this.velocityX = MathUtil.scaledCos(MathUtil.atan2Degrees(this.targetX - this.x, this.targetY - this.y), this.speed);
                this.velocityY = MathUtil.scaledSin(MathUtil.atan2Degrees(this.targetX - this.x, this.targetY - this.y), this.speed);
                return;
            }
            return;
        }
        // In the homing branch the aim point is recomputed each update from actor consts[1],
        // bodyHeight above its posY, so the particle follows a moving actor.
        Actor target = (Actor) World.actors.elementAt(consts[1]);
        this.targetX = target.posX;
        this.targetY = (target.posY - target.bodyHeight);
        // Moves with the previous update's velocity, then speed grows by 1 and the velocity is
        // re-aimed, so the path tightens as the particle accelerates.
        this.x += this.velocityX;
        this.y += this.velocityY;
        this.speed += consts[3];
        this.velocityX = MathUtil.scaledCos(MathUtil.atan2Degrees(this.targetX - this.x, this.targetY - this.y), this.speed);
        this.velocityY = MathUtil.scaledSin(MathUtil.atan2Degrees(this.targetX - this.x, this.targetY - this.y), this.speed);
        this.frame += consts[3];
        // frame counts up by 1 and wraps to consts[1] on reaching frameLimits[consts[1]].
        if (isEqual(this.frame, frameLimits[consts[1]])) {
            this.frame = consts[1];
        }
        // The hit test is a box extending stepOffset to each side and bodyHeight above and below
        // the aim point; a hit removes the particle.
        if ((isLess(this.x, this.targetX + target.stepOffset)) && (isGreater(this.x, this.targetX - target.stepOffset)) && (isLess(this.y, this.targetY + target.bodyHeight)) && (isGreater(this.y, this.targetY - target.bodyHeight))) {
            World.homingParticles.removeElement(this);
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static void clears() {
        frameLimits = null;
        consts = null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static void initConstants() {
        consts = new int[10];
        consts[0] = "   ".length();
        consts[1] = (0x9e ^ 0x92 ^ (0xe ^ 0x40)) & (0x46 ^ 0x66 ^ (0xe8 ^ 0x8a) ^ -" ".length());
        consts[2] = 0x2c ^ 0x26;
        consts[3] = " ".length();
        consts[4] = 0x84 ^ 0x81;
        consts[5] = "  ".length();
        consts[6] = 0xe0 ^ 0x92 ^ (0x51 ^ 0x28);
        consts[7] = 0x2f ^ 0x2b;
        consts[8] = -"  ".length();
        consts[9] = 0x39 ^ 0x4d ^ (0x3e ^ 0x4c);
    }

    static {
        Static.regClass(9);
        cinitclone();
    }

    /**
     * Only limits is kept, as frameLimits. It has consts[0] entries, with slot consts[1] set to
     * consts[7], slot 1 set to 1 and slot 2 set to consts[7].
     */
    public static void cinitclone() {
        initConstants();
        int[] typeValues = new int[consts[0]];
        typeValues[consts[1]] = consts[2];
        typeValues[consts[3]] = consts[4];
        typeValues[consts[5]] = consts[6];
        int[] otherTypeValues = new int[consts[0]];
        otherTypeValues[consts[1]] = consts[2];
        otherTypeValues[consts[3]] = consts[4];
        otherTypeValues[consts[5]] = consts[6];
        int[] limits = new int[consts[0]];
        limits[consts[1]] = consts[7];
        limits[consts[3]] = consts[3];
        limits[consts[5]] = consts[7];
        frameLimits = limits;
    }
}
