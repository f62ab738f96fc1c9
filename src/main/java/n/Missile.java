/*
 * Moves and draws a homing projectile that steers toward either a Ship (its chaser) or a Marker
 * target, and leaves a shared trail of TrailParticle objects. The spawn methods add instances to
 * Entity.entities. Each update turns the heading toward the remaining offset by a bounded step and
 * moves the missile. On arrival or timeout it calls back into the ship or flags the marker, then
 * removes itself from that list. Every number comes from the static constants table, which
 * cinitclone fills along with the lookup tables and clears empties again. missileType, spriteId
 * and shots are static, so they are shared by every live missile.
 */
package n;

import java.util.Vector;

public final class Missile extends Entity
{
    /**
     * Position in the same coordinates as the chaser's posX2/posY2 and the marker's group/index,
     * which update subtracts from to get the remaining offset.
     */
    private int posX;
    private int posY;
    /**
     * Per-update velocity, derived from speed and heading with a right shift of constants[9]; it
     * is recomputed only in setHeading, the targeted constructor and the chaser homing block.
     */
    private int velX;
    private int velY;
    /**
     * Counts updates; once it passes constants[48] the homing block stops steering and the arrival
     * checks treat the missile as finished.
     */
    private int age;
    /**
     * Angle in the units MathUtil.angleTo returns and cosOf/sinOf take; steering moves it by
     * constants[13] per step unless it snaps straight to the target angle.
     */
    private int heading;
    private short speed;
    /**
     * Row of missileSheet used by the highest missileType band in draw, looked up from animTable
     * by the current sector.
     */
    private int animFrame;
    private boolean flag;
    private int nearestSector;
    /**
     * Starts at constants[2] in each constructor and is advanced there for aimed missiles.
     */
    private int burstCount;
    /**
     * Selects the draw style: false draws a missileSheet region plus the trail, true draws
     * mode-dependent blinking sprites; it is also passed back through chaser.drawFrame.
     */
    private boolean aimed;
    /**
     * mode, hitValue and hitKind are handed unchanged to chaser.drawFrame on arrival; mode also
     * picks the sprite sequence in draw.
     */
    private int mode;
    private int hitValue;
    private int hitKind;
    private Ship chaser;
    private Marker target;
    /**
     * Set to constants[2] by the Marker constructor, which routes update through the marker
     * branch; a zero value routes it through the chaser branch.
     */
    private int targetMode;
    /**
     * Trail particles shared by all missiles: every missile's update appends one and advances the
     * whole list, so the trail grows with the number of live missiles.
     */
    private static Vector shots;
    /**
     * Written by each spawn call, so the most recent spawn decides the trail colour band and
     * sprite band for every live missile.
     */
    private static int missileType;
    private static byte[] animTable;
    /**
     * Sprite transform passed to drawRegion; the last homing step of any missile sets it for all
     * of them.
     */
    private static int spriteId;
    private static int[] constants;
    private static int[] spriteTable;
    private static int[] sectorBounds;

	private Missile(int x, int y, boolean aimed, short type, int mode, int hitValue, int hitKind, Ship chaser)
    {
        // speed is set before setHeading below because setHeading builds velX/velY from it.
        this.speed = (short)constants[40];
        this.flag = (constants[0] != 0);
        this.burstCount = constants[2];
        this.animFrame = constants[0];
        this.targetMode = constants[0];
        this.posX = x;
        this.posY = y;
        this.aimed = aimed;
        this.mode = mode;
        this.hitValue = hitValue;
        this.hitKind = hitKind;
        this.chaser = chaser;
        if (aimed)
        {
            // burstCount was just set to constants[2], so each new aimed missile starts on heading
            // constants[2] * constants[41]; the wrap below only changes this instance's field.
            this.setHeading(this.burstCount * constants[41]);
            this.burstCount += constants[2];
            if (this.burstCount > constants[4])
            {
                this.burstCount = constants[2];
            }
        }
        else if (x <= chaser.posX2)
        {
            // When not aimed, chaser is dereferenced here and must be non-null: a missile starting
            // at or left of the ship's posX2 gets heading constants[43], otherwise constants[42].
            this.setHeading(constants[43]);
        }
        else
        {
            this.setHeading(constants[42]);
        }
    }
    
    private Missile(final int x, final int y, final Marker target)
    {
        this.speed = (short)constants[40];
        this.flag = (constants[0] != 0);
        this.burstCount = constants[2];
        this.animFrame = constants[0];
        // chaser stays null, so update skips the ship homing block and uses the marker branch
        // selected by this value.
        this.targetMode = constants[2];
        this.posX = x;
        this.posY = y;
        this.target = target;
        // Picks the starting heading by which side of the marker's group coordinate the missile
        // starts on.
        if (x > target.group) {
            this.setHeading(constants[42]);
        }
        else {
            this.setHeading(constants[43]);
        }
        // The heading and velocity set just above are replaced here by constants[44] and a fresh
        // velocity from the same speed.
        this.heading = constants[44];
        this.speed = (short)constants[40];
        this.velX = this.speed * MathUtil.cosOf(this.heading) >> constants[9];
        this.velY = this.speed * MathUtil.sinOf(this.heading) >> constants[9];
    }
    
    /**
     * The type argument overwrites the static missileType before the new instance is queued in
     * Entity.entities.
     */
    public static void spawn(final int x, final int y, final boolean aimed, final short type, final int mode, final int hitValue, final int hitKind, final Ship chaser) {
        Missile.missileType = type;
        Entity.entities.addElement(new Missile(x, y, aimed, type, mode, hitValue, hitKind, chaser));
    }
    
    public static void spawnTargeted(final int x, final int y, final Marker target) {
        Entity.entities.addElement(new Missile(x, y, target));
    }
    
    /**
     * Runs once per frame: adds a trail particle, lets a ship-chasing missile home and pick its
     * sprite sector, then follows the ship or marker branch, which may end the missile, and
     * finally steers, moves and advances the trail.
     */
    @Override
    public final void update() {
        // The four bands split missileType into ranges with upper limits constants[45], [46] and
        // [47]; a type at or below constants[0] adds no particle.
        if (Missile.missileType > constants[45]) {
            Missile.shots.addElement(new TrailParticle(this.posX, this.posY, constants[3]));
        }
        else if (Missile.missileType > constants[46] && Missile.missileType <= constants[45]) {
            Missile.shots.addElement(new TrailParticle(this.posX, this.posY, constants[5]));
        }
        else if (Missile.missileType > constants[47] && Missile.missileType <= constants[46]) {
            Missile.shots.addElement(new TrailParticle(this.posX, this.posY, constants[21]));
        }
        else if (Missile.missileType > constants[0] && Missile.missileType <= constants[47]) {
            Missile.shots.addElement(new TrailParticle(this.posX, this.posY, constants[4]));
        }
        if (this.chaser != null) {
            final int dx = this.chaser.posX2 - this.posX;
            // The aim point is raised by half the ship's baseY (a right shift by constants[2])
            // from posY2.
            final int dy = this.chaser.posY2 - (this.chaser.baseY >> constants[2]) - this.posY;
            this.age += constants[2];
            // Homing continues only while the missile is at least constants[20] away on some axis
            // and its age has not passed constants[48].
            if ((MathUtil.absOf(dx) >= constants[20] || MathUtil.absOf(dy) >= constants[20]) && this.age <= constants[48]) {
                final int angle;
                // The heading is only adjusted when the target angle lies within constants[41] of
                // it or the squared distance exceeds constants[49]; a difference under
                // constants[13] snaps to the angle, otherwise it turns by constants[13] downward
                // when the difference is negative (but not below constants[50]) or at least
                // constants[44], and upward in every other case.
                if (Math.abs((angle = MathUtil.angleTo(dx, dy)) - this.heading) < constants[41] || dx * dx + dy * dy > constants[49]) {
                    if (Math.abs(angle - this.heading) < constants[13]) {
                        this.heading = angle;
                    }
                    else if ((angle - this.heading < 0 || angle - this.heading >= constants[44]) && angle - this.heading >= constants[50]) {
                        this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
                    }
                    else {
                        this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
                    }
                }
                // Speed rises by constants[52] per update until it reaches constants[51], then the
                // velocity is rebuilt from the new speed and heading.
                if (this.speed < constants[51]) {
                    this.speed += (short)constants[52];
                }
                this.velX = this.speed * MathUtil.cosOf(this.heading) >> constants[9];
                this.velY = this.speed * MathUtil.sinOf(this.heading) >> constants[9];
                // Shift binds looser than +, so the step is (dx + velX) >> constants[9]; for
                // example, with dx 64, velX 32 and a shift of 4, the step would be 96 >> 4 = 6.
                final int stepX = dx + this.velX >> constants[9];
                this.posX += stepX;
                final int stepY = dy + this.velY >> constants[9];
                this.posY += stepY;
                // pick the sprite sector matching the direction of travel
                final int travelAngle = MathUtil.angleTo(stepX, -stepY);
                int nearestSector = constants[0];
                // Stopping constants[2] short of the end keeps i + constants[2] inside
                // sectorBounds; the first range containing travelAngle wins, and if none does the
                // sector stays constants[0].
                for (int i = constants[0]; i < Missile.sectorBounds.length - constants[2]; ++i) {
                    if (travelAngle >= Missile.sectorBounds[i] && travelAngle <= Missile.sectorBounds[i + constants[2]]) {
                        // Sectors at or beyond constants[20] fall back to constants[0], which
                        // keeps i below the length of spriteTable.
                        if (i >= constants[20]) {
                            nearestSector = constants[0];
                        }
                        else {
                            nearestSector = i;
                        }
                        break;
                    }
                }
                this.nearestSector = nearestSector;
                this.animFrame = Missile.animTable[this.nearestSector];
                Missile.spriteId = Missile.spriteTable[this.nearestSector];
            }
        }
        // If targetMode is nonzero but not constants[2], neither branch runs and the steering
        // below sees a zero offset with no arrival check.
        int dx = constants[0];
        int dy = constants[0];
        if (this.targetMode != 0) {
            if (this.targetMode == constants[2]) {
                // Aims at the marker's group/index point, raised by constants[9]; age advances
                // here too.
                dx = this.target.group - this.posX;
                dy = this.target.index - constants[9] - this.posY;
                this.age += constants[2];
                if ((MathUtil.absOf(dx) < constants[20] && MathUtil.absOf(dy) < constants[20]) || this.age > constants[48]) {
                    // On arrival or timeout the marker's selected flag is set from constants[2] !=
                    // 0 and the missile leaves the entity list, returning before any further
                    // movement.
                    this.target.selected = (constants[2] != 0);
                    Entity.entities.removeElement(this);
                    return;
                }
            }
        }
        else {
            // Chaser branch; age advances here as well as in the homing block, so a missile with a
            // chaser gains two age steps per update.
            dx = this.chaser.posX2 - this.posX;
            dy = this.chaser.posY2 - constants[9] - this.posY;
            this.age += constants[2];
            // In the two chaser states constants[5] and constants[12], the missile is also pulled
            // toward the ship by the offset divided by constants[3].
            if (this.chaser.state == constants[5] || this.chaser.state == constants[12]) {
                this.posX += (this.chaser.posX2 - this.posX) / constants[3];
                this.posY += (this.chaser.posY2 - this.posY) / constants[3];
            }
            // drawFrame is called before removal so the ship receives the hit values while the
            // missile is still in the list.
            if ((MathUtil.absOf(dx) < constants[20] && MathUtil.absOf(dy) < constants[20]) || this.age > constants[48]) {
                this.chaser.drawFrame(this.hitValue, this.hitKind, this.aimed, this.mode);
                Entity.entities.removeElement(this);
                return;
            }
        }
        final int angle;
        // Same steering rule as the homing block, but velX/velY are not rebuilt here, so the new
        // heading affects movement only after the next recompute.
        if (Math.abs((angle = MathUtil.angleTo(dx, dy)) - this.heading) < constants[41] || dx * dx + dy * dy > constants[49]) {
            if (Math.abs(angle - this.heading) < constants[13]) {
                this.heading = angle;
            }
            else if ((angle - this.heading < 0 || angle - this.heading >= constants[44]) && angle - this.heading >= constants[50]) {
                this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
            }
            else {
                this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
            }
        }
        final int stepX = dx + this.velX >> constants[9];
        this.posX += stepX;
        final int stepY = dy + this.velY >> constants[9];
        this.posY += stepY;
        // Advances every shared particle and removes those whose frame has passed constants[4].
        for (int i = constants[0]; i < Missile.shots.size(); ++i) {
            final TrailParticle particle;
            (particle = (TrailParticle) Missile.shots.elementAt(i)).update();
            if (particle.frame > constants[4]) {
                Missile.shots.removeElementAt(i);
            }
        }
    }
    
    /**
     * Stores the heading and rebuilds velX/velY from the current speed, so speed must be set
     * first, as both constructors do.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.velX = this.speed * MathUtil.cosOf(heading) >> constants[9];
        this.velY = this.speed * MathUtil.sinOf(heading) >> constants[9];
    }
    
    /**
     * Non-aimed missiles draw a missileSheet region chosen by missileType plus the shared trail;
     * aimed missiles draw a sprite sequence chosen by mode and timed by Game.frameCount.
     */
    @Override
    public final void draw(final GraphicsContext graphics) {
        if (!this.aimed) {
            // Uses the same missileType bands as the trail colours in update; a type at or below
            // constants[0] draws no body, though the trail is still drawn.
            if (Missile.missileType > constants[45]) {
                // animFrame times constants[19] selects the sheet row for the current sector, and
                // spriteId supplies the transform.
                graphics.drawRegion(Images.missileSheet, constants[0], this.animFrame * constants[19], constants[71], constants[19], Missile.spriteId, this.posX, this.posY, constants[0]);
            }
            else if (Missile.missileType > constants[46] && Missile.missileType <= constants[45]) {
                graphics.drawRegion(Images.missileSheet, constants[0], constants[0], constants[12], constants[12], Missile.spriteId, this.posX, this.posY, constants[0]);
            }
            else if (Missile.missileType > constants[47] && Missile.missileType <= constants[46]) {
                graphics.drawRegion(Images.missileSheet, constants[0], constants[0], constants[22], constants[22], Missile.spriteId, this.posX, this.posY, constants[0]);
            }
            else if (Missile.missileType > constants[0] && Missile.missileType <= constants[47]) {
                graphics.drawRegion(Images.missileSheet, constants[0], constants[0], constants[22], constants[22], Missile.spriteId, this.posX, this.posY, constants[0]);
            }
            // The trail list is shared, so it is drawn once by each non-aimed missile.
            for (int i = constants[0]; i < Missile.shots.size(); ++i) {
                final TrailParticle particle;
                if ((particle = (TrailParticle) Missile.shots.elementAt(i)) != null) {
                    particle.draw(graphics);
                }
            }
            return;
        }
        // animated sprite chosen by mode and the global frame counter
        final int blinkPeriod = constants[7];
        // Phase cycles through the period; for example, with frameCount 37 and a period of 10 the
        // phase is 7.
        final int blinkPhase = Game.frameCount % blinkPeriod;
        // Two-sprite blink: phases below constants[21] show constants[54], the rest constants[55].
        if (this.mode == constants[53]) {
            if (blinkPhase < constants[21]) {
                SpriteRenderer.drawSprite(graphics, constants[54], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            SpriteRenderer.drawSprite(graphics, constants[55], this.posX, this.posY, constants[0], constants[4]);
            return;
        }
        if (this.mode == constants[56]) {
            // Four-step sequence: each phase is compared with constants[21], [22], [23] and [20]
            // in turn, and a phase at or past constants[20] draws nothing that frame.
            final int period = constants[57];
            final int phase = Game.frameCount % period;
            if (phase < constants[21]) {
                SpriteRenderer.drawSprite(graphics, constants[58], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[22]) {
                SpriteRenderer.drawSprite(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[23]) {
                SpriteRenderer.drawSprite(graphics, constants[58], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[20]) {
                SpriteRenderer.drawSprite(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
        }
        else if (this.mode == constants[61]) {
            // Uses its own period constants[14] and four distinct sprites, with the same phase
            // thresholds.
            final int period = constants[14];
            final int phase = Game.frameCount % period;
            if (phase < constants[21]) {
                SpriteRenderer.drawSprite(graphics, constants[62], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[22]) {
                SpriteRenderer.drawSprite(graphics, constants[63], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[23]) {
                SpriteRenderer.drawSprite(graphics, constants[64], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[20]) {
                SpriteRenderer.drawSprite(graphics, constants[65], this.posX, this.posY, constants[0], constants[4]);
            }
        }
        else if (this.mode == constants[66]) {
            final int period = constants[57];
            final int phase = Game.frameCount % period;
            if (phase < constants[21]) {
                SpriteRenderer.drawSprite(graphics, constants[67], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[22]) {
                SpriteRenderer.drawSprite(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[23]) {
                SpriteRenderer.drawSprite(graphics, constants[68], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[20]) {
                SpriteRenderer.drawSprite(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
        }
        else if (this.mode == constants[69] || this.mode == constants[70]) {
            // Shares the sprites and period of the constants[66] mode.
            final int period = constants[57];
            final int phase = Game.frameCount % period;
            if (phase < constants[21]) {
                SpriteRenderer.drawSprite(graphics, constants[67], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[22]) {
                SpriteRenderer.drawSprite(graphics, constants[59], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[23]) {
                SpriteRenderer.drawSprite(graphics, constants[68], this.posX, this.posY, constants[0], constants[4]);
            }
            else if (phase < constants[20]) {
                SpriteRenderer.drawSprite(graphics, constants[60], this.posX, this.posY, constants[0], constants[4]);
            }
        }
    }
    
    /**
     * Releases all static tables and the trail list; cinitclone must run again before any Missile
     * is constructed, updated or drawn, since all of them read these fields.
     */
    public static void clears() {
        Missile.shots = null;
        Missile.missileType = 0;
        Missile.spriteId = 0;
        Missile.animTable = null;
        Missile.spriteTable = null;
        Missile.sectorBounds = null;
        Missile.constants = null;
    }
    
    /**
     * Fills the 72-entry table that every other member indexes; it must run before any table in
     * cinitclone is built.
     */
    private static void initConstants() {
        constants = new int[72];
        constants[0] = (0x75 ^ 0x4e) & ~(0xbb ^ 0x80);
        constants[1] = 0x53 ^ 0x4a;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74;
        constants[6] = 0x53 ^ 0x55;
        constants[7] = 0x78 ^ 0x7f;
        constants[8] = 160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106;
        constants[9] = 26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79;
        constants[10] = 5 ^ 0x26 ^ (0x9c ^ 0xb4);
        constants[11] = 0xa3 ^ 0xa8 ^ (0x45 ^ 0x43);
        constants[12] = 0x81 ^ 0x8f;
        constants[13] = 8 ^ 7;
        constants[14] = 0x80 ^ 0x91;
        constants[15] = 41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134;
        constants[16] = 0x5f ^ 0x18 ^ (0x66 ^ 0x32);
        constants[17] = 0x30 ^ 0x36 ^ (0x8a ^ 0x99);
        constants[18] = 94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73;
        constants[19] = 106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127;
        constants[20] = 0x85 ^ 0x95;
        constants[21] = 8 ^ 0xc;
        constants[22] = 0x44 ^ 0x4c;
        constants[23] = 2 ^ 0xe;
        constants[24] = 0x7c ^ 0x59;
        constants[25] = 0xd ^ 9 ^ (0x64 ^ 0x54);
        constants[26] = 0x5e ^ 0x15;
        constants[27] = 0x65 ^ 0xc;
        constants[28] = 20 + 33 - 18 + 92;
        constants[29] = 47 + 33 - 69 + 131;
        constants[30] = 146 + 35 - 23 + 7;
        constants[31] = (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f);
        constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
        constants[33] = 155 + 65 - 116 + 128;
        constants[34] = 186 + 233 - 360 + 196;
        constants[35] = ~0x5c80 & 0x5d9d;
        constants[36] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
        constants[37] = ~0x722d & 0x736f;
        constants[38] = ~0x4c20 & 0x4d79;
        constants[39] = ~0x5684 & 0x57f6;
        constants[40] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
        constants[41] = 0xfe ^ 0xa4;
        constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22);
        constants[43] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
        constants[44] = 78 + 6 - 7 + 103;
        constants[45] = 0xeb ^ 0x8f;
        constants[46] = 0x65 ^ 0x57;
        constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
        constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
        constants[49] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
        constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
        constants[51] = -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff);
        constants[52] = -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37);
        constants[53] = " ".length() ^ (0xfd ^ 0x8e);
        constants[54] = ~0x102c & 0x153f;
        constants[55] = ~0x7ae0 & 0x7ffb;
        constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
        constants[57] = 0x4f ^ 0x5b;
        constants[58] = -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb);
        constants[59] = -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6);
        constants[60] = ~0x5208 & 0x576e;
        constants[61] = 0xfa ^ 0x8e;
        constants[62] = -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff);
        constants[63] = -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb);
        constants[64] = -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff);
        constants[65] = -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa);
        constants[66] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63);
        constants[67] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
        constants[68] = ~0x3a08 & 0x3fbd;
        constants[69] = 44 + 94 - 36 + 42;
        constants[70] = 89 + 139 - 83 + 18;
        constants[71] = 0x12 ^ 0xd;
    }
    
    static {
        // Runs once when the class loads, registering with Static and then building all tables.
        Static.regClass(132);
        cinitclone();
    }
    
    /**
     * Rebuilds the state clears removes; initConstants comes first because every following line
     * indexes constants.
     */
    public static void cinitclone() {
        initConstants();
        Missile.shots = new Vector();
        Missile.spriteId = Missile.constants[0];
        // Entries not listed keep Java's default of zero; update indexes this table by
        // nearestSector.
        final byte[] animTable = new byte[Missile.constants[1]];
        animTable[Missile.constants[2]] = (byte)Missile.constants[2];
        animTable[Missile.constants[3]] = (byte)Missile.constants[3];
        animTable[Missile.constants[4]] = (byte)Missile.constants[2];
        animTable[Missile.constants[5]] = (byte)Missile.constants[2];
        animTable[Missile.constants[6]] = (byte)Missile.constants[3];
        animTable[Missile.constants[7]] = (byte)Missile.constants[2];
        animTable[Missile.constants[8]] = (byte)Missile.constants[2];
        animTable[Missile.constants[9]] = (byte)Missile.constants[3];
        animTable[Missile.constants[10]] = (byte)Missile.constants[2];
        animTable[Missile.constants[11]] = (byte)Missile.constants[2];
        animTable[Missile.constants[12]] = (byte)Missile.constants[3];
        animTable[Missile.constants[13]] = (byte)Missile.constants[2];
        animTable[Missile.constants[14]] = (byte)Missile.constants[2];
        animTable[Missile.constants[15]] = (byte)Missile.constants[3];
        animTable[Missile.constants[16]] = (byte)Missile.constants[2];
        animTable[Missile.constants[17]] = (byte)Missile.constants[2];
        animTable[Missile.constants[18]] = (byte)Missile.constants[3];
        animTable[Missile.constants[19]] = (byte)Missile.constants[2];
        Missile.animTable = animTable;
        // Maps a sector index to the drawRegion transform stored in spriteId; unlisted entries
        // stay zero.
        final int[] spriteTable = new int[Missile.constants[20]];
        spriteTable[Missile.constants[4]] = Missile.constants[7];
        spriteTable[Missile.constants[21]] = Missile.constants[6];
        spriteTable[Missile.constants[5]] = Missile.constants[6];
        spriteTable[Missile.constants[6]] = Missile.constants[6];
        spriteTable[Missile.constants[7]] = Missile.constants[3];
        spriteTable[Missile.constants[22]] = Missile.constants[3];
        spriteTable[Missile.constants[8]] = Missile.constants[4];
        spriteTable[Missile.constants[9]] = Missile.constants[4];
        spriteTable[Missile.constants[10]] = Missile.constants[21];
        spriteTable[Missile.constants[23]] = Missile.constants[5];
        spriteTable[Missile.constants[11]] = Missile.constants[5];
        spriteTable[Missile.constants[12]] = Missile.constants[5];
        spriteTable[Missile.constants[13]] = Missile.constants[2];
        Missile.spriteTable = spriteTable;
        // Consecutive entries form the angle ranges that update scans for travelAngle; unlisted
        // entries, including index zero, keep the default of zero.
        final int[] sectorBounds = new int[Missile.constants[15]];
        sectorBounds[Missile.constants[2]] = Missile.constants[13];
        sectorBounds[Missile.constants[3]] = Missile.constants[24];
        sectorBounds[Missile.constants[4]] = Missile.constants[25];
        sectorBounds[Missile.constants[21]] = Missile.constants[26];
        sectorBounds[Missile.constants[5]] = Missile.constants[27];
        sectorBounds[Missile.constants[6]] = Missile.constants[28];
        sectorBounds[Missile.constants[7]] = Missile.constants[29];
        sectorBounds[Missile.constants[22]] = Missile.constants[30];
        sectorBounds[Missile.constants[8]] = Missile.constants[31];
        sectorBounds[Missile.constants[9]] = Missile.constants[32];
        sectorBounds[Missile.constants[10]] = Missile.constants[33];
        sectorBounds[Missile.constants[23]] = Missile.constants[34];
        sectorBounds[Missile.constants[11]] = Missile.constants[35];
        sectorBounds[Missile.constants[12]] = Missile.constants[36];
        sectorBounds[Missile.constants[13]] = Missile.constants[37];
        sectorBounds[Missile.constants[20]] = Missile.constants[38];
        sectorBounds[Missile.constants[14]] = Missile.constants[39];
        Missile.sectorBounds = sectorBounds;
    }
}
