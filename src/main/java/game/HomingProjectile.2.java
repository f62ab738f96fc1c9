/*
 * Moves homing projectiles toward either a GameUnit ("owned" shots) or a TargetMarker ("targeted"
 * shots), leaves a trail of TrailParticle objects, and draws the shot. The two static factories
 * build an instance and add it to renderer. Each update first steers owned shots and picks a
 * sprite frame. It then runs the arrival check for the shot's kind and finally ticks the
 * particles. The static fields kind, frameIndex and effects are shared by every live projectile,
 * so the most recent spawn or frame choice affects all of them. All numbers come from the
 * constants table, which the static initializer fills before any instance can exist.
 */
package game;

import java.util.Vector;

/**
 * Both constructors are private, so instances come only from spawnOwned and spawnTargeted. Each
 * factory adds the new object to renderer, and update removes it again on arrival or timeout.
 */
public final class HomingProjectile extends GameObject
{

    /**
     * Set only by the targeted constructor; it stays null for owned projectiles.
     */
    private TargetMarker target;
    /**
     * The unit an owned projectile homes in on. It stays null for targeted projectiles, which is
     * what makes update skip its first homing block for them.
     */
    private GameUnit modelA;
    private int posX;
    private int posY;
    /**
     * Angle in the units returned by NumberUtil.arcTangentDeg and accepted by NumberUtil.cosine
     * and sine; changes are wrapped with NumberUtil.normalizeAngle.
     */
    private int heading;
    /**
     * Fixed-point velocity: speed times the cosine (or sine) of heading, shifted right by
     * constants[9]. setHeading and the owned homing block recompute it together with heading.
     */
    private int velX;
    private int velY;
    /**
     * Counts update calls and is compared with constants[48] as a timeout. Owned projectiles add
     * constants[2] twice per update, once in the homing block and once in the arrival check.
     */
    private int age;
    private int variant;
    /**
     * Starts at constants[40]; each owned homing step adds constants[52] while speed is below
     * constants[51].
     */
    private short speed;
    /**
     * An instance field set to constants[2] in each constructor, so its increment and wrap change
     * only this object's copy.
     */
    private int cycle;
    private boolean enabled;
    /**
     * Chooses between the animated sprite path and the sheet-region path in draw, and is handed on
     * to drawLabel on arrival.
     */
    private boolean timed;
    private int slot;
    /**
     * Row of the projectile sheet, taken from frameTable and multiplied by constants[19] in draw.
     */
    private int frame;
    private int index;
    /**
     * Static transform argument for drawRegion, so the last projectile to pick a frame sets it for
     * every projectile drawn afterwards.
     */
    private static int frameIndex;
    private static byte frameTable[];
    private static int frameIds[];
    private static int thresholds[];
    private int delay;
    /**
     * Shared trail pool: every projectile appends to it, and every projectile's update ticks and
     * prunes all of it.
     */
    private static Vector effects;
    /**
     * Written only by spawnOwned. Its value bands select both the TrailParticle argument in update
     * and the sheet region in draw, for every live projectile.
     */
    private static  int kind;
    /**
     * Zero for owned projectiles and constants[2] for targeted ones; update branches on it.
     */
    private int state;
    /**
     * Holds every number the class uses. It is null after clears until cinitclone runs again.
     */
    private static int[] constants;

    static {
            // cinitclone must finish before any constructor runs, because the constructors read
            // constants.
            Static.regClass(132);
            cinitclone();

    }

    /**
     * word0 is not read here; spawnOwned stores it in the static kind before calling this.
     */
    private HomingProjectile(int i, int j, boolean flag, short word0, int k, 
            int l, int i1, GameUnit modelA)
    {
        // speed has to be assigned before setHeading is called, because setHeading derives the
        // velocity from it.
        speed = (short)constants[40];
        enabled = constants[0] != 0;
        cycle = constants[2];
        frame = constants[0];
        state = constants[0];
        posX = i;
        posY = j;
        timed = flag;
        variant = k;
        delay = l;
        slot = i1;
        this.modelA = modelA;
        // A timed shot starts at heading cycle times constants[41]; since cycle was just set to
        // constants[2], that product is the same for every timed shot. An untimed shot faces
        // constants[42] if it spawns to the right of the unit's posX and constants[43] otherwise.
        if(isNonZero(flag ? 1 : 0))
        {
            setHeading(cycle * constants[41]);
            cycle += constants[2];
            if(greater(cycle, constants[4]))
                cycle = constants[2];
        } else
        if(greater(i, modelA.posX))
            setHeading(constants[42]);
        else
            setHeading(constants[43]);
    }

    /**
     * Targeted projectile: state is constants[2], modelA stays null, and homing is driven only by
     * the arrival branch in update.
     */
    private HomingProjectile(int i, int j, TargetMarker marker)
    {
        speed = (short)constants[40];
        enabled = constants[0] != 0;
        cycle = constants[2];
        frame = constants[0];
        state = constants[2];
        posX = i;
        posY = j;
        target = marker;
        // The side-based heading is overwritten a few lines below by constants[44], along with the
        // velocity recomputed from it.
        if(greater(i, marker.width))
            setHeading(constants[42]);
        else
            setHeading(constants[43]);
        speed = (short)constants[40];
        // Same formula as setHeading, written out inline.
        heading = constants[44];
        velX = speed * NumberUtil.cosine(heading) >> constants[9];
        velY = speed * NumberUtil.sine(heading) >> constants[9];
    }

    @Override
    public void update()
    {
        // Bands are tested from the highest threshold down: above constants[45], then up to
        // constants[45], up to constants[46], and up to constants[47]. A kind of zero or below
        // spawns no particle.
        if(greater(kind, constants[45]))
        {
            TrailParticle particle = new TrailParticle(posX, posY, constants[3]);
            effects.addElement(particle);
        } else
        if(greater(kind, constants[46]) && lessOrEqual(kind, constants[45]))
        {
            TrailParticle particle1 = new TrailParticle(posX, posY, constants[5]);
            effects.addElement(particle1);
        } else
        if(greater(kind, constants[47]) && lessOrEqual(kind, constants[46]))
        {
            TrailParticle particle2 = new TrailParticle(posX, posY, constants[21]);
            effects.addElement(particle2);
        } else
        if(isPositive(kind) && lessOrEqual(kind, constants[47]))
        {
            TrailParticle particle3 = new TrailParticle(posX, posY, constants[4]);
            effects.addElement(particle3);
        }
        // Homing and sprite-frame selection run only for owned projectiles.
        if(isNotNull(modelA))
        {
            int i = modelA.posX - posX;
            // The aim point sits above the unit's posY by half its range, because shifting right
            // by constants[2] (" ".length(), one) halves it.
            int i1 = modelA.posY - (modelA.range >> constants[2]) - posY;
            age += constants[2];
            // Steering continues only while the shot is outside a box of half-width constants[20]
            // around the aim point on at least one axis, and age has not passed constants[48].
            if((!less(NumberUtil.abs(i), constants[20]) || greaterOrEqual(NumberUtil.abs(i1), constants[20])) && lessOrEqual(age, constants[48]))
            {
                int i2 = NumberUtil.arcTangentDeg(i, i1);
                // The shot turns when the angle gap is below constants[41] or the squared distance
                // exceeds constants[49]. A gap smaller than one step of constants[13] snaps
                // straight to the target angle. Otherwise heading moves one step, and the sign
                // test against constants[44] and constants[50] picks the turning direction across
                // the wrap.
                if(!greaterOrEqual(Math.abs(i2 - heading), constants[41]) || greater(i * i + i1 * i1, constants[49]))
                {
                    if(less(Math.abs(i2 - heading), constants[13]))
                    {
                        heading = i2;
                    } else
                    if(isNonNegative(i2 - heading) && !greaterOrEqual(i2 - heading, constants[44]) || !greaterOrEqual(i2 - heading, constants[50]))
                        heading = NumberUtil.normalizeAngle(heading + constants[13]);
                    else
                        heading = NumberUtil.normalizeAngle(heading - constants[13]);
                }
                // Acceleration happens before the velocity is rebuilt, so the new speed applies in
                // this same frame.
                if(less(speed, constants[51]))
                    speed += constants[52];
                velX = speed * NumberUtil.cosine(heading) >> constants[9];
                velY = speed * NumberUtil.sine(heading) >> constants[9];
                // Because + binds tighter than >>, the remaining offset is added to the velocity
                // before the shift. Each frame therefore closes part of the distance as well as
                // moving along the velocity.
                int j2 = i + velX >> constants[9];
                posX += j2;
                int j3 = i1 + velY >> constants[9];
                posY += j3;
                // pick the sprite frame matching the direction of movement
                int k3 = NumberUtil.arcTangentDeg(j2, -j3);
                // The movement angle is taken with the vertical step negated. The loop picks the
                // first adjacent pair of thresholds that brackets it; a band index at or past
                // constants[20], or an angle matching no band, falls back to index 0.
                int i4 = constants[0];
                for(int l3 = constants[0]; !greaterOrEqual(l3, thresholds.length - constants[2]); l3++)
                    if(greaterOrEqual(k3, thresholds[l3]) && lessOrEqual(k3, thresholds[l3 + constants[2]]))
                    {
                        i4 = greaterOrEqual(l3, constants[20]) ? constants[0] : l3;
                        break;
                    }
                // One index selects both the sheet row and the shared transform.
                index = i4;
                frame = frameTable[index];
                frameIndex = frameIds[index];

            }
        }
        // Second stage: the arrival test for the projectile's kind, then a second steering step
        // and move shared by both kinds.
        int k = constants[0];
        int k1 = constants[0];
        if(isNonZero(state))
        {
            if(equal(state, constants[2]))
            {
                // The marker's width and height fields are used as its target coordinates, and the
                // aim point is raised by constants[9].
                k = target.width - posX;
                k1 = target.height - constants[9] - posY;
                age += constants[2];
                // On arrival or timeout the marker is made visible and the shot leaves renderer.
                // Returning here skips the rest of update, including the particle tick for this
                // frame.
                if(less(NumberUtil.abs(k), constants[20]) && !greaterOrEqual(NumberUtil.abs(k1), constants[20]) || greater(age, constants[48]))
                {
                    target.visible = constants[2] != 0;
                    renderer.removeElement(this);
                    return;
                }
            }
        } else
        {
            // Reached only for owned projectiles, so modelA must be non-null here.
            k = modelA.posX - posX;
            k1 = modelA.posY - constants[9] - posY;
            age += constants[2];
            // While the unit's state is constants[5] or constants[12], the shot jumps halfway to
            // it; with constants[3] being two, a unit at x 100 and a shot at 40 moves the shot to
            // 70.
            if(!notEqual(modelA.state, constants[5]) || equal(modelA.state, constants[12]))
            {
                posX += (modelA.posX - posX) / constants[3];
                posY += (modelA.posY - posY) / constants[3];
            }
            // On arrival or timeout the unit receives the four values stored by the constructor,
            // and the shot is removed before it can move again.
            if(less(NumberUtil.abs(k), constants[20]) && !greaterOrEqual(NumberUtil.abs(k1), constants[20]) || greater(age, constants[48]))
            {
                modelA.drawLabel(delay, slot, timed, variant);
                renderer.removeElement(this);
                return;
            }
        }
        // Same turning rule as the homing block, aimed at the arrival target. velX and velY are
        // not rebuilt here, so a heading change only reaches the velocity at the next owned homing
        // step.
        int j1 = NumberUtil.arcTangentDeg(k, k1);
        if(!greaterOrEqual(Math.abs(j1 - heading), constants[41]) || greater(k * k + k1 * k1, constants[49]))
        {
            if(less(Math.abs(j1 - heading), constants[13]))
            {
                heading = j1;
            } else
            if(isNonNegative(j1 - heading) && !greaterOrEqual(j1 - heading, constants[44]) || !greaterOrEqual(j1 - heading, constants[50]))
                heading = NumberUtil.normalizeAngle(heading + constants[13]);
            else
                heading = NumberUtil.normalizeAngle(heading - constants[13]);
        }
        // Second move of the frame, using the same offset-plus-velocity shift as the homing step.
        int l1 = k + velX >> constants[9];
        posX += l1;
        int l2 = k1 + velY >> constants[9];
        posY += l2;
        // Ticks every particle in the shared pool and drops those whose age exceeds constants[4].
        for(int i3 = constants[0]; !greaterOrEqual(i3, effects.size()); i3++)
        {
            TrailParticle particle4 = (TrailParticle)effects.elementAt(i3);
            particle4.update();
            if(greater(particle4.age, constants[4]))
                effects.removeElementAt(i3);
        }

    }



    @Override
    public void draw(GameGraphics graphics)
    {
        // Timed shots cycle fixed sprites by GameLoop.tick. Untimed shots draw a sheet region
        // chosen by kind, followed by the trail.
        if(isNonZero(timed ? 1 : 0))
        {
            // The tick modulo this period gives the animation phase.
            int i = constants[7];
            int j = GameLoop.tick % i;
            // This variant blinks between two sprites, switching at phase constants[21].
            if(equal(variant, constants[53]))
                if(less(j, constants[21]))
                    SpriteDrawer.drawSprite(graphics, constants[54], posX, posY, constants[0], constants[4]);
                else
                    SpriteDrawer.drawSprite(graphics, constants[55], posX, posY, constants[0], constants[4]);
            else
            if(equal(variant, constants[56]))
            {
                // Four phases bounded in turn by constants[21], [22], [23] and [20]; a phase at or
                // beyond the last bound draws nothing this frame.
                int k2 = constants[57];
                j = GameLoop.tick % k2;
                if(less(j, constants[21]))
                    SpriteDrawer.drawSprite(graphics, constants[58], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[22]))
                    SpriteDrawer.drawSprite(graphics, constants[59], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[23]))
                    SpriteDrawer.drawSprite(graphics, constants[58], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[20]))
                    SpriteDrawer.drawSprite(graphics, constants[60], posX, posY, constants[0], constants[4]);
            } else
            if(equal(variant, constants[61]))
            {
                int l2 = constants[14];
                j = GameLoop.tick % l2;
                if(less(j, constants[21]))
                    SpriteDrawer.drawSprite(graphics, constants[62], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[22]))
                    SpriteDrawer.drawSprite(graphics, constants[63], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[23]))
                    SpriteDrawer.drawSprite(graphics, constants[64], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[20]))
                    SpriteDrawer.drawSprite(graphics, constants[65], posX, posY, constants[0], constants[4]);
            } else
            if(equal(variant, constants[66]))
            {
                int i3 = constants[57];
                j = GameLoop.tick % i3;
                if(less(j, constants[21]))
                    SpriteDrawer.drawSprite(graphics, constants[67], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[22]))
                    SpriteDrawer.drawSprite(graphics, constants[59], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[23]))
                    SpriteDrawer.drawSprite(graphics, constants[68], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[20]))
                    SpriteDrawer.drawSprite(graphics, constants[60], posX, posY, constants[0], constants[4]);
            } else
            if(!notEqual(variant, constants[69]) || equal(variant, constants[70]))
            {
                int j3 = constants[57];
                j = GameLoop.tick % j3;
                if(less(j, constants[21]))
                    SpriteDrawer.drawSprite(graphics, constants[67], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[22]))
                    SpriteDrawer.drawSprite(graphics, constants[59], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[23]))
                    SpriteDrawer.drawSprite(graphics, constants[68], posX, posY, constants[0], constants[4]);
                else
                if(less(j, constants[20]))
                    SpriteDrawer.drawSprite(graphics, constants[60], posX, posY, constants[0], constants[4]);
            }

        } else
        {
            // Only the highest kind band offsets into the sheet by frame; the lower bands draw
            // from the sheet's origin with fixed sizes.
            if(greater(kind, constants[45]))
                graphics.drawRegion(Images.projectileSheet, constants[0], frame * constants[19], constants[71], constants[19], frameIndex, posX, posY, constants[0]);
            else
            if(greater(kind, constants[46]) && lessOrEqual(kind, constants[45]))
                graphics.drawRegion(Images.projectileSheet, constants[0], constants[0], constants[12], constants[12], frameIndex, posX, posY, constants[0]);
            else
            if(greater(kind, constants[47]) && lessOrEqual(kind, constants[46]))
                graphics.drawRegion(Images.projectileSheet, constants[0], constants[0], constants[22], constants[22], frameIndex, posX, posY, constants[0]);
            else
            if(isPositive(kind) && lessOrEqual(kind, constants[47]))
                graphics.drawRegion(Images.projectileSheet, constants[0], constants[0], constants[22], constants[22], frameIndex, posX, posY, constants[0]);
            // Trail particles are drawn only on the untimed path, and null entries are skipped.
            for(int k = constants[0]; !greaterOrEqual(k, effects.size()); k++)
            {
                TrailParticle particle;
                if(isNotNull(particle = (TrailParticle)effects.elementAt(k)))
                    particle.draw(graphics);
            }

        }
    }

    /**
     * Small comparison wrappers that all branching in this class goes through; each returns
     * exactly the named relation of its int arguments.
     */
    private static boolean notEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean greater(int i, int j)
    {
        return i > j;
    }

    private static boolean equal(int i, int j)
    {
        return i == j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    /**
     * kind is set before construction and is shared, so it also changes the trail and sprite band
     * of every projectile already alive.
     */
    public static void spawnOwned(int i, int j, boolean flag, short word0, int k, 
            int l, int i1, GameUnit unit)
    {
        kind = word0;
        HomingProjectile temp = new HomingProjectile(i, j, flag, word0, k, 
                l, i1, unit);
        renderer.addElement(temp);
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean less(int i, int j)
    {
        return i < j;
    }

    private static boolean lessOrEqual(int i, int j)
    {
        return i <= j;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    /**
     * Keeps velX and velY consistent with the new heading at the current speed.
     */
    private void setHeading(int i)
    {
        heading = i;
        velX = speed * NumberUtil.cosine(heading) >> constants[9];
        velY = speed * NumberUtil.sine(heading) >> constants[9];
    }

    private static boolean greaterOrEqual(int i, int j)
    {
        return i >= j;
    }

    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }

    /**
     * Does not touch kind, so a targeted shot uses whatever band the last spawnOwned set.
     */
    public static void spawnTargeted(int i, int j, TargetMarker marker)
    {
        HomingProjectile temp = new HomingProjectile(i, j, marker);
        renderer.addElement(temp);
    }

    /**
     * After this call, constants and effects are null, so spawning, update and draw cannot work
     * until cinitclone runs again.
     */
    public static void clears()
    {
        frameIndex = 0;
        frameTable  =  null;
        thresholds  =  null;
        kind = 0;
        effects = null;
        frameIds = null;
        constants = null;

    }

    /**
     * Every size, index, angle, threshold and sprite id in the class is read from this 72-entry
     * table, so changing one entry changes every use of it.
     */
    private static void initConstants()
    {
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
    /**
     * initConstants must run first, since every array size and index below is read from constants.
     */
    public static void cinitclone() {
        initConstants();

        effects = new Vector<>();
        frameIndex = constants[0];
        // Indexed by the band index chosen in update; slots not assigned here keep Java's default
        // zero.
        byte[] tempframeTable = new byte[constants[1]];
        tempframeTable[constants[2]] = (byte)constants[2];
        tempframeTable[constants[3]] = (byte)constants[3];
        tempframeTable[constants[4]] = (byte)constants[2];
        tempframeTable[constants[5]] = (byte)constants[2];
        tempframeTable[constants[6]] = (byte)constants[3];
        tempframeTable[constants[7]] = (byte)constants[2];
        tempframeTable[constants[8]] = (byte)constants[2];
        tempframeTable[constants[9]] = (byte)constants[3];
        tempframeTable[constants[10]] = (byte)constants[2];
        tempframeTable[constants[11]] = (byte)constants[2];
        tempframeTable[constants[12]] = (byte)constants[3];
        tempframeTable[constants[13]] = (byte)constants[2];
        tempframeTable[constants[14]] = (byte)constants[2];
        tempframeTable[constants[15]] = (byte)constants[3];
        tempframeTable[constants[16]] = (byte)constants[2];
        tempframeTable[constants[17]] = (byte)constants[2];
        tempframeTable[constants[18]] = (byte)constants[3];
        tempframeTable[constants[19]] = (byte)constants[2];

        frameTable = tempframeTable;


        // Gives drawRegion's transform for each band index; slots not assigned here keep Java's
        // default zero.
        int[] tempframeIds = new int[constants[20]];
        tempframeIds[constants[4]] = constants[7];
        tempframeIds[constants[21]] = constants[6];
        tempframeIds[constants[5]] = constants[6];
        tempframeIds[constants[6]] = constants[6];
        tempframeIds[constants[7]] = constants[3];
        tempframeIds[constants[22]] = constants[3];
        tempframeIds[constants[8]] = constants[4];
        tempframeIds[constants[9]] = constants[4];
        tempframeIds[constants[10]] = constants[21];
        tempframeIds[constants[23]] = constants[5];
        tempframeIds[constants[11]] = constants[5];
        tempframeIds[constants[12]] = constants[5];
        tempframeIds[constants[13]] = constants[2];
        frameIds = tempframeIds;


        // The search in update reads consecutive entries as the lower and upper bounds of one
        // band, so entry order determines which band an angle falls in.
        int[] tempthresholds = new int[constants[15]];
        tempthresholds[constants[2]] = constants[13];
        tempthresholds[constants[3]] = constants[24];
        tempthresholds[constants[4]] = constants[25];
        tempthresholds[constants[21]] = constants[26];
        tempthresholds[constants[5]] = constants[27];
        tempthresholds[constants[6]] = constants[28];
        tempthresholds[constants[7]] = constants[29];
        tempthresholds[constants[22]] = constants[30];
        tempthresholds[constants[8]] = constants[31];
        tempthresholds[constants[9]] = constants[32];
        tempthresholds[constants[10]] = constants[33];
        tempthresholds[constants[23]] = constants[34];
        tempthresholds[constants[11]] = constants[35];
        tempthresholds[constants[12]] = constants[36];
        tempthresholds[constants[13]] = constants[37];
        tempthresholds[constants[20]] = constants[38];
        tempthresholds[constants[14]] = constants[39];

        thresholds = tempthresholds;
    }
}
