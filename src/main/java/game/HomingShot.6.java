/*
 * Moves homing shots that either chase an Actor and call its knockback on arrival, or fly to a
 * Waypoint and mark it reached. It draws them either as sized sprites with a particle trail or as
 * cycling effect frames. spawn and spawnAt add shots to the shared Entity.entities list. update
 * steers each shot toward its goal in turns of up to 15 and removes it once it is within 16 on
 * both axes or past 60 ticks. All shots share the static strength, animTick, trail and consts, so
 * cinitclone must have run (the static initializer runs it), and clears leaves the class unusable
 * until it runs again.
 */
package game;

import java.util.Vector;

public final class HomingShot extends Entity
{

    /**
     * Per-tick velocity is recomputed from speed and heading as (speed * table value) >> 10, so at
     * speed 256 it is a quarter of the table value.
     */
    private int velX;
    private int velY;
    private int x;
    private int y;
    /**
     * damage, hitKind, effect and effectType are handed unchanged to target.knockback on arrival.
     */
    private int damage;
    /**
     * Offset index for the largest sprite tier, set from frameTable by the movement sector.
     */
    private int frame;
    private Waypoint waypoint;
    private Actor target;
    private int hitKind;
    /**
     * Angle in the units returned by MathUtil.angleOf; steering keeps it normalized through
     * MathUtil.normalizeAngle.
     */
    private int heading;
    /**
     * Starts at 256 and, only while chasing a target, grows by 1024 per update while below 8192,
     * ending at 8448 (256 + 8 x 1024).
     */
    private short speed;
    /**
     * An actor-chasing shot adds 1 in the turning block and 1 again in the hit check, so it times
     * out on its 31st update (ticks 62 > 60); a waypoint shot times out on its 61st.
     */
    private int ticks;
    /**
     * 0 chases target (set by spawn) and 1 flies to waypoint (set by spawnAt); any other value
     * skips both goal checks.
     */
    private int targetMode;
    private boolean effect;
    private boolean active;
    private int spreadIndex;
    /**
     * Sector 0 to 15 of the last movement direction, used to pick frame and animTick.
     */
    private int sector;
    private int effectType;
    /**
     * Overwritten by every spawn call, so the draw tier and trail particles of all live shots
     * follow the most recent spawn's strength.
     */
    private static int strength;
    private static byte frameTable[];
    /**
     * Static, so the last shot to run its chase step sets it for every shot's large sprite.
     */
    private static int animTick;
    /**
     * Ascending bounds; sector i covers angleTable[i] to angleTable[i + 1] inclusive.
     */
    private static int angleTable[];
    private static int durationTable[];
    /**
     * Shared TrailParticle list: every update appends one, and every non-effect draw paints all of
     * them.
     */
    private static Vector trail;
    private static int consts[];

    /**
     * Records strength in the static before building the shot. target must be non-null: the
     * constructor reads target.x when effect is false, and update reads target whenever targetMode
     * is 0.
     */
    public static void spawn(int x, int y, boolean effect, short strength, int effectType, int damage, int hitKind, Actor target)
    {
        HomingShot.strength = strength;
        Entity.entities.addElement(new HomingShot(x, y, effect, strength, effectType, damage, hitKind, target));
    }

    /**
     * The shot has no target, so update skips the chase block and only the waypoint branch moves
     * it; waypoint must be non-null.
     */
    public static void spawnAt(int x, int y, Waypoint waypoint)
    {
        Entity.entities.addElement(new HomingShot(x, y, waypoint));
    }

    private HomingShot(int x, int y, Waypoint waypoint)
    {
        speed = (short)consts[40];
        active = consts[0] != 0;
        spreadIndex = consts[2];
        frame = consts[0];
        targetMode = consts[2];
        this.x = x;
        this.y = y;
        this.waypoint = waypoint;
        if(x > waypoint.x)
            setHeading(consts[42]);
        else
            setHeading(consts[43]);
        speed = (short)consts[40];
        // Whichever branch ran above, the heading and velocity end at 180 with speed 256.
        heading = consts[44];
        velX = (speed * MathUtil.cosTable(heading)) >> consts[9];
        velY = (speed * MathUtil.sinTable(heading)) >> consts[9];
    }

    private HomingShot(int x, int y, boolean effect, short strength, int effectType, int damage, int hitKind, Actor target)
    {
        speed = (short)consts[40];
        active = consts[0] != 0;
        spreadIndex = consts[2];
        frame = consts[0];
        targetMode = consts[0];
        this.x = x;
        this.y = y;
        this.effect = effect;
        this.effectType = effectType;
        this.damage = damage;
        this.hitKind = hitKind;
        this.target = target;
        // Effect shots take heading spreadIndex * 90; spreadIndex was just set to 1, so this is
        // 90, and the return skips the side-based heading.
        if(effect)
        {
            setHeading(spreadIndex * consts[41]);
            spreadIndex++;
            if(spreadIndex > consts[4])
                spreadIndex = consts[2];
            return;
        }
        // Shots starting to the right of the target head 240, others 300.
        if(x > target.x)
            setHeading(consts[42]);
        else
            setHeading(consts[43]);
    }

    /**
     * speed must be assigned before the call, since velocity is derived from it; both constructors
     * set it first.
     */
    private void setHeading(int angle)
    {
        heading = angle;
        velX = (speed * MathUtil.cosTable(heading)) >> consts[9];
        velY = (speed * MathUtil.sinTable(heading)) >> consts[9];
    }

    public final void draw(Renderer renderer)
    {
        if(!effect)
        {
            // Tier by shared strength: above 100 passes sizes 31 and 23 with offset frame * 23 and
            // animTick, 51 to 100 passes 14 and 14, and 1 to 50 passes 8 and 8; strength 0 or
            // below draws no sprite.
            if(strength > consts[45])
                renderer.drawRegion(Assets.shotSheet, consts[0], frame * consts[19], consts[71], consts[19], animTick, x, y, consts[0]);
            else
            if(strength > consts[46] && strength <= consts[45])
                renderer.drawRegion(Assets.shotSheet, consts[0], consts[0], consts[12], consts[12], animTick, x, y, consts[0]);
            else
            if(strength > consts[47] && strength <= consts[46])
                renderer.drawRegion(Assets.shotSheet, consts[0], consts[0], consts[22], consts[22], animTick, x, y, consts[0]);
            else
            if(strength > 0 && strength <= consts[47])
                renderer.drawRegion(Assets.shotSheet, consts[0], consts[0], consts[22], consts[22], animTick, x, y, consts[0]);
            // Every particle in the shared trail is drawn, not only those this shot added.
            for(int index = consts[0]; index < trail.size(); index++)
            {
                TrailParticle particle;
                if((particle = (TrailParticle)trail.elementAt(index)) != null)
                    particle.draw(renderer);
            }
        }

        // period and phase are used only by effect shots; several effectTypes below pick their own
        // period.
        int period = consts[7];
        int phase = Game.tick % period;
        if(effect)
        {
            // Type 114 alternates two frames: phases 0 to 3 of 7 draw the first, and 4 to 6 the
            // second.
            if(effectType == consts[53])
            {
                if(phase < consts[21])
                    Effects.drawEffect(renderer, consts[54], x, y, consts[0], consts[4]);
                else
                    Effects.drawEffect(renderer, consts[55], x, y, consts[0], consts[4]);
            } else
            if(effectType == consts[56])
            {
                // A 20-tick cycle in four 4-tick quarters; phases 16 to 19 match no branch and
                // draw nothing.
                period = consts[57];
                phase = Game.tick % period;
                if(phase < consts[21])
                    Effects.drawEffect(renderer, consts[58], x, y, consts[0], consts[4]);
                else
                if(phase < consts[22])
                    Effects.drawEffect(renderer, consts[59], x, y, consts[0], consts[4]);
                else
                if(phase < consts[23])
                    Effects.drawEffect(renderer, consts[58], x, y, consts[0], consts[4]);
                else
                if(phase < consts[20])
                    Effects.drawEffect(renderer, consts[60], x, y, consts[0], consts[4]);
            } else
            if(effectType == consts[61])
            {
                // With period 17, only phase 16 falls through without a frame.
                period = consts[14];
                phase = Game.tick % period;
                if(phase < consts[21])
                    Effects.drawEffect(renderer, consts[62], x, y, consts[0], consts[4]);
                else
                if(phase < consts[22])
                    Effects.drawEffect(renderer, consts[63], x, y, consts[0], consts[4]);
                else
                if(phase < consts[23])
                    Effects.drawEffect(renderer, consts[64], x, y, consts[0], consts[4]);
                else
                if(phase < consts[20])
                    Effects.drawEffect(renderer, consts[65], x, y, consts[0], consts[4]);
            } else
            if(effectType == consts[66])
            {
                period = consts[57];
                phase = Game.tick % period;
                if(phase < consts[21])
                    Effects.drawEffect(renderer, consts[67], x, y, consts[0], consts[4]);
                else
                if(phase < consts[22])
                    Effects.drawEffect(renderer, consts[59], x, y, consts[0], consts[4]);
                else
                if(phase < consts[23])
                    Effects.drawEffect(renderer, consts[68], x, y, consts[0], consts[4]);
                else
                if(phase < consts[20])
                    Effects.drawEffect(renderer, consts[60], x, y, consts[0], consts[4]);
            } else
            if(effectType == consts[69] || effectType == consts[70])
            {
                // Types 144 and 163 draw the same sequence as 139.
                period = consts[57];
                phase = Game.tick % period;
                if(phase < consts[21])
                    Effects.drawEffect(renderer, consts[67], x, y, consts[0], consts[4]);
                else
                if(phase < consts[22])
                    Effects.drawEffect(renderer, consts[59], x, y, consts[0], consts[4]);
                else
                if(phase < consts[23])
                    Effects.drawEffect(renderer, consts[68], x, y, consts[0], consts[4]);
                else
                if(phase < consts[20])
                    Effects.drawEffect(renderer, consts[60], x, y, consts[0], consts[4]);
            }
        }
    }

    public final void update()
    {
        // Each update adds one particle at the current position, with a third argument of 2, 5, 4
        // or 3 by strength tier; strength 0 or below adds none.
        if(strength > consts[45])
        {
            TrailParticle particle = new TrailParticle(x, y, consts[3]);
            trail.addElement(particle);
        } else
        if(strength > consts[46] && strength <= consts[45])
        {
            TrailParticle particle = new TrailParticle(x, y, consts[5]);
            trail.addElement(particle);
        } else
        if(strength > consts[47] && strength <= consts[46])
        {
            TrailParticle particle = new TrailParticle(x, y, consts[21]);
            trail.addElement(particle);
        } else
        if(strength > 0 && strength <= consts[47])
        {
            TrailParticle particle = new TrailParticle(x, y, consts[4]);
            trail.addElement(particle);
        }
        if(target != null)
        {
            int dx = target.x - x;
            // Aims at a point height >> 1 above the target's y.
            int dy = target.y - (target.height >> consts[2]) - y;
            ticks += consts[2];
            // Steering runs only while the shot is at least 16 away on some axis and within the
            // tick limit.
            if((MathUtil.abs(dx) >= consts[20] || MathUtil.abs(dy) >= consts[20]) && ticks <= consts[48])
            {
                int angle = MathUtil.angleOf(dx, dy);
                // turn towards the target in fixed steps, unless it is close and far off to the side
                if(Math.abs(angle - heading) < consts[41] || dx * dx + dy * dy > consts[49])
                {
                    // Within 15 the heading snaps; otherwise it turns 15 toward the shorter side,
                    // where a difference of 0 to 179, or below -180, turns positive. Example:
                    // heading 300 and angle 40 give -260 < -180, so the heading goes to 315.
                    if(Math.abs(angle - heading) < consts[13])
                        heading = angle;
                    else
                    if(angle - heading >= 0 && angle - heading < consts[44] || angle - heading < consts[50])
                        heading = MathUtil.normalizeAngle(heading + consts[13]);
                    else
                        heading = MathUtil.normalizeAngle(heading - consts[13]);
                }
                if(speed < consts[51])
                    speed += consts[52];
                velX = (speed * MathUtil.cosTable(heading)) >> consts[9];
                velY = (speed * MathUtil.sinTable(heading)) >> consts[9];
                // Position advances by the remaining offset plus the velocity, shifted right by 10
                // after adding. Example: dx 2048 and velX 1024 give a step of 3.
                int stepX = (dx + velX) >> consts[9];
                x += stepX;
                int stepY = (dy + velY) >> consts[9];
                y += stepY;
                // stepY is negated before the angle is taken, unlike the steering angle above.
                int moveAngle = MathUtil.angleOf(stepX, -stepY);
                // find the angle sector of the movement; the last sector wraps to the first
                int found = consts[0];
                for(int index = consts[0]; index < angleTable.length - consts[2]; index++)
                    if(moveAngle >= angleTable[index] && moveAngle <= angleTable[index + consts[2]])
                    {
                        // Bounds are inclusive, so a boundary angle goes to the lower sector, and
                        // angles outside 0 to 370 stay at sector 0. Example: 100 lies in 75 to
                        // 105, index 4, giving frame 0 and animTick 6.
                        found = index >= consts[20] ? consts[0] : index;
                        break;
                    }

                sector = found;
                frame = frameTable[sector];
                animTick = durationTable[sector];
            }
        }
        int dx = consts[0];
        int dy = consts[0];
        // dx and dy stay 0 unless a branch below sets them.
        if(targetMode != 0)
        {
            if(targetMode == consts[2])
            {
                dx = waypoint.x - x;
                // The waypoint goal is 10 above its y. On arrival or timeout the waypoint is
                // flagged reached and the shot removes itself, skipping the trail aging below.
                dy = waypoint.y - consts[9] - y;
                ticks += consts[2];
                if((MathUtil.abs(dx) < consts[20] && MathUtil.abs(dy) < consts[20]) || ticks > consts[48])
                {
                    waypoint.reached = consts[2] != 0;
                    Entity.entities.removeElement(this);
                    return;
                }
            }
        } else
        {
            dx = target.x - x;
            dy = target.y - consts[9] - y;
            ticks += consts[2];
            // When the target's state is 5 or 14, the shot closes half the remaining gap at once.
            // dx and dy were taken before this jump, so the arrival test still uses the earlier
            // distance.
            if(target.state == consts[5] || target.state == consts[12])
            {
                x += (target.x - x) / consts[3];
                y += (target.y - y) / consts[3];
            }
            if((MathUtil.abs(dx) < consts[20] && MathUtil.abs(dy) < consts[20]) || ticks > consts[48])
            {
                target.knockback(damage, hitKind, effect, effectType);
                Entity.entities.removeElement(this);
                return;
            }
        }
        int angle = MathUtil.angleOf(dx, dy);
        // Second turn toward the goal with the same rule as the chase block; the step below uses
        // the velocity last derived from speed and heading.
        if(Math.abs(angle - heading) < consts[41] || dx * dx + dy * dy > consts[49])
        {
            if(Math.abs(angle - heading) < consts[13])
                heading = angle;
            else
            if(angle - heading >= 0 && angle - heading < consts[44] || angle - heading < consts[50])
                heading = MathUtil.normalizeAngle(heading + consts[13]);
            else
                heading = MathUtil.normalizeAngle(heading - consts[13]);
        }
        // With targetMode other than 0 or 1, dx and dy are 0 and the shot moves by velocity alone.
        int stepX = (dx + velX) >> consts[9];
        x += stepX;
        int stepY = (dy + velY) >> consts[9];
        y += stepY;
        // Each live shot's update ages every shared particle, and particles older than 3 are
        // dropped.
        for(int index = consts[0]; index < trail.size(); index++)
        {
            TrailParticle particle;
            (particle = (TrailParticle)trail.elementAt(index)).update();
            if(particle.age > consts[4])
                trail.removeElementAt(index);
        }

    }

    /**
     * After this, any spawn, draw or update before cinitclone runs again throws
     * NullPointerException on consts or trail.
     */
    public static void clears()
    {
        animTick = 0;
        frameTable = null;
        angleTable = null;
        strength = 0;
        trail = null;
        durationTable = null;
        consts = null;
    }

    // shared numeric constants used throughout this class
    private static void initConstants()
    {
        // Indices 0 and 2 hold 0 and 1 and act as literals; 9 is the fixed-point shift 10, 20 the
        // arrival distance 16, 48 the tick limit 60 and 13 the turn step 15.
        consts = new int[72];
        consts[0] = 0;
        consts[1] = 25;
        consts[2] = 1;
        consts[3] = 2;
        consts[4] = 3;
        consts[5] = 5;
        consts[6] = 6;
        consts[7] = 7;
        consts[8] = 9;
        consts[9] = 10;
        consts[10] = 11;
        consts[11] = 13;
        consts[12] = 14;
        consts[13] = 15;
        consts[14] = 17;
        consts[15] = 18;
        consts[16] = 19;
        consts[17] = 21;
        consts[18] = 22;
        consts[19] = 23;
        consts[20] = 16;
        consts[21] = 4;
        consts[22] = 8;
        consts[23] = 12;
        consts[24] = 37;
        consts[25] = 52;
        consts[26] = 75;
        consts[27] = 105;
        consts[28] = 127;
        consts[29] = 142;
        consts[30] = 165;
        consts[31] = 195;
        consts[32] = 217;
        consts[33] = 232;
        consts[34] = 255;
        consts[35] = 285;
        consts[36] = 307;
        consts[37] = 322;
        consts[38] = 345;
        consts[39] = 370;
        consts[40] = 256;
        consts[41] = 90;
        consts[42] = 240;
        consts[43] = 300;
        consts[44] = 180;
        consts[45] = 100;
        consts[46] = 50;
        consts[47] = 30;
        consts[48] = 60;
        consts[49] = 4096;
        consts[50] = -180;
        consts[51] = 8192;
        consts[52] = 1024;
        consts[53] = 114;
        consts[54] = 1299;
        consts[55] = 1307;
        consts[56] = 115;
        consts[57] = 20;
        consts[58] = 1379;
        consts[59] = 1380;
        consts[60] = 1382;
        consts[61] = 116;
        consts[62] = 1399;
        consts[63] = 1400;
        consts[64] = 1401;
        consts[65] = 1402;
        consts[66] = 139;
        consts[67] = 1459;
        consts[68] = 1461;
        consts[69] = 144;
        consts[70] = 163;
        consts[71] = 31;
    }

    public static void cinitclone()
    {
        // Must come first because the last line reads consts[0]. angleTable's 18 bounds give 17
        // sectors, with the last folded to 0, so sectors stay within durationTable's 16 entries.
        initConstants();
        frameTable = (new byte[]{
            0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 
            2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 
            0, 1, 2, 1, 0
        });
        durationTable = (new int[]{
            0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 
            3, 4, 5, 5, 5, 1
        });
        angleTable = (new int[]{
            0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 
            217, 232, 255, 285, 307, 322, 345, 370
        });
        trail = new Vector();
        animTick = consts[0];
    }

    /**
     * cinitclone runs at class load, so the tables are ready before the first spawn.
     */
    static 
    {
        Static.regClass(132);
        cinitclone();
    }
}
