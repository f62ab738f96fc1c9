/*
 * Runs one of two short-lived effects kept in World.effects. The three-argument constructor makes
 * a single mote that rises by a random height, then flies toward a target actor and vanishes on
 * arrival or after a fixed number of frames; the two-argument constructor makes five particles
 * that drift upward while wobbling sideways in a band. Both update and draw branch on state, and
 * draw flips between two sprite ids by frame count.
 */
package r;

public final class ParticleEffect {
    private int posX;
    private int posY;
    private int originY;
    private int originX;
    private int[] xs;
    private int[] timers;
    private int[] velocities;
    private Actor target;
    private int state;
    private int mode;
    private int phase;
    private static int[] constants;

    static {
        Static.regClass(214);
        cinitclone();
    }

    public ParticleEffect(int x, int y, Actor target) {
        this.posX = x;
        this.posY = y;
        this.originX = x;
        // The rise height is 20 plus randomInt(40), counted upward from y; mode and state both
        // start at 1, the chasing kind.
        this.originY = y - (MathUtil.randomInt(constants[0]) + constants[1]);
        this.mode = constants[2];
        this.state = constants[2];
        this.target = target;
    }

    public ParticleEffect(int x, int y) {
        this.mode = constants[2];
        // State 2 marks the particle kind; phase is set to 300, but update reads phase only in
        // state 1.
        this.state = constants[3];
        this.originX = x;
        this.originY = y;
        this.xs = new int[constants[4]];
        this.timers = new int[constants[4]];
        this.velocities = new int[constants[4]];
        this.phase = constants[5];

        for (int index = constants[6]; index < this.xs.length; ++index) {
            this.xs[index] =
                    MathUtil.randomInRange(this.originX - constants[1], this.originX + constants[1]);
            // Each particle starts 10 above the origin and within 20 of it on either side, and
            // directions alternate so indices 0, 2 and 4 drift right while 1 and 3 drift left.
            this.timers[index] = this.originY - constants[7];
            this.velocities[index] =
                    index % constants[3] == 0
                            ? constants[2]
                            : constants[8];
        }
    }

    public final void update() {
        if (this.state == constants[2]) {
            if (this.target == null) {
                World.effects.removeElement(this);
                return;
            }

            // Rise to the origin height first, then start chasing the target
            if (this.mode == constants[2]) {
                // While rising, y drops 2 per frame and x shifts by 1 minus frameCount mod 3, a
                // wobble of +1, 0 or -1.
                if (this.posY > this.originY) {
                    this.posY -= constants[3];
                    this.posX +=
                            constants[2]
                                    - (Engine.frameCount % constants[9]);
                } else {
                    this.mode = constants[3];
                }

                // Phase is reset to 100 on every rising frame, so the chase countdown starts only
                // once the rise ends.
                this.phase = constants[10];
                return;
            }

            this.phase -= constants[2];
            // When both axes are at least 50 away the mote covers a tenth of the gap, otherwise a
            // quarter; a gap of 200 by 80 gives steps of 20 and 8. Integer division stops movement
            // on an axis once its gap is smaller than the divisor.
            if (MathUtil
                            .abs(this.target.x - this.posX)
                            >= constants[11]
                    && MathUtil.abs(this.target.y
                                    - this.posY)
                            >= constants[11]) {
                this.posX += (this.target.x - this.posX) / constants[7];
                this.posY += (this.target.y - this.posY) / constants[7];
            } else {
                this.posX += (this.target.x - this.posX) / constants[12];
                this.posY += (this.target.y - this.posY) / constants[12];
            }

            // After 100 chase frames phase goes negative and the mote snaps to the target's x and
            // half its height up; it holds there while phase is -1 to -5 and is removed at -6.
            if (this.phase < 0) {
                this.posX = this.target.x;
                this.posY = this.target.y - this.target.height / constants[3];
                if (this.phase < constants[13]) {
                    World.effects.removeElement(this);
                    return;
                }
            } else if (MathUtil
                            .abs(this.target.x - this.posX)
                    < constants[7]
                    && MathUtil.abs(
                                    this.target.y - this.posY)
                            < constants[7]) {
                World.effects.removeElement(this);
                return;
            }

            return;
        }

        if (this.state == constants[3]) {
            for (int index = constants[6];
                    index < this.xs.length;
                    ++index) {
                // Each particle rises by frameCount mod 5, between 0 and 4 per frame, and the
                // whole effect is removed as soon as any particle goes above y 0.
                this.timers[index] -= Engine.frameCount % constants[4];
                if (this.velocities[index] == constants[8]) {
                    this.xs[index] -= constants[2];
                } else {
                    this.xs[index] += constants[2];
                }

                // Reverse sideways drift at the edges of the band around the origin
                if (this.xs[index] <= this.originX - constants[1]
                        || this.xs[index] >= this.originX + constants[1]) {
                    this.velocities[index] = -this.velocities[index];
                }

                if (this.timers[index] < 0) {
                    World.effects.removeElement(this);
                }
            }
        }
    }

    public final void draw(Surface surface) {
        if (this.state != constants[2]) {
            for (int index = constants[6];
                    index < this.xs.length;
                    ++index) {
                // Frames where frameCount mod 5 is 3 or 4 use the first sprite id; the other three
                // values use the second.
                if (Engine.frameCount
                                % constants[4]
                        > constants[3]) {
                    SpriteRenderer.drawSprite(
                            surface, constants[14], this.xs[index],
                            this.timers[index],
                            constants[6],
                            constants[9]);
                } else {
                    SpriteRenderer.drawSprite(
                            surface, constants[15], this.xs[index],
                            this.timers[index],
                            constants[6],
                            constants[9]);
                }
            }
        } else if (Engine.frameCount % constants[4] > constants[3]) {
            SpriteRenderer.drawSprite(
                    surface, constants[14], this.posX, this.posY, constants[6],
                    constants[9]);
        } else {
            SpriteRenderer.drawSprite(
                    surface, constants[15], this.posX, this.posY, constants[6],
                    constants[9]);
        }
    }

    /**
     * Constructors, update and draw all read this array, so cinitclone must run again before any
     * of them.
     */
    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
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
}
