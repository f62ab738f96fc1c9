/*
 * Drives a projectile that is launched into the shared objects list, homes in on either a Fighter
 * or a TargetPoint, and then removes itself. launch builds a mode-0 shot and launchTracking builds
 * a mode-1 shot. update steers the heading toward the goal, moves the shot, finishes on arrival or
 * timeout, and advances a static trail of TrailSpark effects. render draws either a sheet sprite
 * picked from the heading sector or a blinking SpriteBank image picked by variant. The tables,
 * constants, kind, colorIndex and trail are static and shared by every live shot; cinitclone
 * builds them, and after clears nulls them cinitclone must run again before any shot is created,
 * updated or drawn.
 */
package game;

import java.util.Vector;

public final class HomingShot
extends GameObject {

    /**
     * Chooses the render path: false draws the sheet sprite and the trail, true draws the
     * variant-keyed blinking sprite; in the Fighter constructor it also selects the launch
     * heading.
     */
    private boolean facingLeft;
    private int posY;
    private int posX;
    /**
     * Passed back with returnY, facingLeft and variant to returnTarget.showDamage when a mode-0
     * shot arrives or times out.
     */
    private int returnX;
    /**
     * Lifetime counter compared with constants[48] = 60; a mode-0 shot adds 1 in each of the two
     * passes of update, so it times out on its 31st update, while a mode-1 shot adds 1 once per
     * update and lasts to its 61st.
     */
    private int ageTicks;
    /**
     * Row of the sheet sprite, taken from frameTable by the heading sector index; it stays 0 for
     * shots that never run the Fighter homing pass.
     */
    private int frame;
    /**
     * 0 for shots made by launch, which home on returnTarget, and 1 for shots made by
     * launchTracking, which home on target; update gives any other value no goal.
     */
    private int mode;
    /**
     * Velocity is speed times MathUtil sin/cos of heading, shifted right by 10; only setHeading
     * and the Fighter homing pass recompute it.
     */
    private int velY;
    private int velX;
    /**
     * Starts at 256 and grows by 1024 per homing update while below 8192, so it tops out at 8448
     * after eight increments.
     */
    private short speed = (short) constants[40];
    /**
     * Static, so it holds the stepTable value of whichever shot last ran the homing pass, and
     * every shot's sheet sprite is drawn with that transform.
     */
    private static int colorIndex;
    private static byte[] frameTable;
    private int returnY;
    private TargetPoint target;
    /**
     * Sector bounds 0, 15, 37, ... 345, 370; entries i and i+1 enclose sector i.
     */
    private static int[] pathTable;
    /**
     * Set by every launch call, so the trail spark and sheet sprite of all live shots follow the
     * most recent launch.
     */
    private static int kind;
    private Fighter returnTarget;
    /**
     * One list for all shots; each shot's update appends a spark and advances every spark in the
     * list.
     */
    private static Vector trail;
    /**
     * Current direction in the angle units of MathUtil.atan2, passed through
     * MathUtil.normalizeAngle whenever it is turned.
     */
    private int heading;
    /**
     * Sector index 0..15 into frameTable and stepTable.
     */
    private int index;
    private static int[] stepTable;
    private boolean enabled = constants[0] != 0;
    /**
     * Per-instance and initialised to 1, so a freshly built facing-left shot gets heading 90.
     */
    private int cycle = constants[2];
    private int variant;
    /**
     * Every numeric value the class uses is read from this array by index, after initConstants
     * fills it.
     */
    private static int[] constants;

    static {
        Static.regClass(132);
        cinitclone();
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int value, int baseline) {
        return value != baseline;
    }

    private static boolean isEqual(int value, int baseline) {
        return value == baseline;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    @Override
    public final void update() {
        // Bands of kind pick the spark argument: above 100 gives 2, 51..100 gives 5, 31..50 gives
        // 4, and 1..30 gives 3; a kind of 0 or less adds no spark.
        if (isGreater(kind, constants[45])) {
            TrailSpark fx = new TrailSpark(this.posX, this.posY, constants[3]);
            trail.addElement(fx);
        } else if (isGreater(kind, constants[46]) && isAtMost(kind, constants[45])) {
            TrailSpark fx = new TrailSpark(this.posX, this.posY, constants[5]);
            trail.addElement(fx);
        } else if (isGreater(kind, constants[47]) && isAtMost(kind, constants[46])) {
            TrailSpark fx = new TrailSpark(this.posX, this.posY, constants[21]);
            trail.addElement(fx);
        } else if (isPositive(kind) && isAtMost(kind, constants[47])) {
            TrailSpark fx = new TrailSpark(this.posX, this.posY, constants[4]);
            trail.addElement(fx);
        }
        int travelDx;
        int travelDy;
        int deltaX;
        int deltaY;
        int angle;
        // Only mode-0 shots have a returnTarget, so this first pass of steering, acceleration and
        // movement runs for them alone; mode-1 shots go straight to the goal checks below.
        if (isNotNull(this.returnTarget)) {
            deltaX = this.returnTarget.posX - this.posX;
            // Aims at the fighter's mid-height: posY minus height shifted right by 1.
            deltaY = this.returnTarget.posY - (this.returnTarget.height >> constants[2]) - this.posY;
            this.ageTicks += constants[2];
            // Steers only while the shot is 16 or more away on at least one axis and ageTicks has
            // not passed 60.
            if ((!isLess(MathUtil.absolute(deltaX), constants[20]) || isAtLeast(MathUtil.absolute(deltaY), constants[20])) && isAtMost(this.ageTicks, constants[48])) {
                // Re-steers when the goal lies within 90 of the heading or is farther than 64 away
                // (squared distance above 4096), so a close goal behind the shot does not turn it.
                if (!isAtLeast(Math.abs((angle = MathUtil.atan2(deltaX, deltaY)) - this.heading), constants[41]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[49])) {
                    // A gap under 15 snaps straight to the goal; otherwise the heading turns 15
                    // toward it along the shorter arc, and the -180 test handles wraparound:
                    // heading 300 and angle 10 differ by -290, so the heading rises to 315 instead
                    // of falling.
                    if (isLess(Math.abs(angle - this.heading), constants[13]))
                        this.heading = angle;
                    else if ((isNotNegative(angle - this.heading) && !isAtLeast(angle - this.heading, constants[44])) || !isAtLeast(angle - this.heading, constants[50]))
                        this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
                    else
                        this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
                }
                // Adds 1024 per homing update until speed reaches 8192 or more.
                if (isLess(this.speed, constants[51]))
                    this.speed += constants[52];
                this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
                this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
                // Addition binds tighter than >>, so the step is (delta + velocity) >> 10: deltaX
                // 2048 with velX 0 moves 2, and negative sums round down, so -100 gives -1.
                travelDx = deltaX + this.velX >> constants[9];
                this.posX += travelDx;
                travelDy = deltaY + this.velY >> constants[9];
                this.posY += travelDy;
                // pick the sprite frame and transform for the direction of travel
                int heading = MathUtil.atan2(travelDx, -travelDy);
                // Linear search for the first sector whose inclusive bounds enclose the travel
                // angle; a shared bound such as 15 matches the lower sector first.
                int i = constants[0];
                while (true) {
                    // No sector matched, because the angle is below 0 or above 370, so sector 0 is
                    // used.
                    if (isAtLeast(i, pathTable.length - constants[2])) {
                        this.index = constants[0];
                        break;
                    }
                    if (!isAtLeast(heading, pathTable[i]) || !isAtMost(heading, pathTable[i + constants[2]])) {
                        i++;
                        continue;
                    }
                    // Sector 16 (345..370) wraps to sector 0, the same as 0..15, which keeps index
                    // within the 16 entries of stepTable.
                    if (isAtLeast(i, constants[20]))
                        this.index = constants[0];
                    else
                        this.index = i;
                    break;
                }
                // frameTable repeats 0,1,2,1 over indices 0..15, giving three sheet rows;
                // stepTable supplies the draw transform for the same sector.
                this.frame = frameTable[this.index];
                colorIndex = stepTable[this.index];
            }
        }
        // Deltas default to 0, so a mode other than 0 or 1 steers toward atan2(0, 0) and moves
        // only by its velocity.
        deltaX = constants[0];
        deltaY = constants[0];
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, constants[2])) {
                deltaX = this.target.typeId - this.posX;
                // TargetPoint.typeId and count serve as the goal's x and y, with y raised by 10.
                deltaY = this.target.count - constants[9] - this.posY;
                this.ageTicks += constants[2];
                // Finishes when within 16 on both axes or past 60 ticks: the target's enabled flag
                // is set true and the shot leaves objects; returning here skips this tick's trail
                // update.
                if ((isLess(MathUtil.absolute(deltaX), constants[20]) && !isAtLeast(MathUtil.absolute(deltaY), constants[20])) || isGreater(this.ageTicks, constants[48])) {
                    this.target.enabled = constants[2] != 0;
                    objects.removeElement(this);
                    return;
                }
            }
        } else {
            // Mode 0 aims 10 above the fighter's posY, unlike the mid-height aim of the first
            // pass.
            deltaX = this.returnTarget.posX - this.posX;
            deltaY = this.returnTarget.posY - constants[9] - this.posY;
            this.ageTicks += constants[2];
            // While the fighter's state is 5 or 14, the shot also jumps half the remaining gap
            // each update, with integer division truncating toward zero, on top of its normal
            // movement.
            if (!isNotEqual(this.returnTarget.state, constants[5]) || isEqual(this.returnTarget.state, constants[12])) {
                this.posX += (this.returnTarget.posX - this.posX) / constants[3];
                this.posY += (this.returnTarget.posY - this.posY) / constants[3];
            }
            // Tests the deltas taken before that jump; on arrival or timeout the fighter receives
            // showDamage with the launch data and the shot is removed.
            if ((isLess(MathUtil.absolute(deltaX), constants[20]) && !isAtLeast(MathUtil.absolute(deltaY), constants[20])) || isGreater(this.ageTicks, constants[48])) {
                this.returnTarget.showDamage(this.returnX, this.returnY, this.facingLeft, this.variant);
                objects.removeElement(this);
                return;
            }
        }
        // Same turn rule as the first pass, but velX and velY are not recomputed here, so the new
        // heading reaches velocity only through the next first pass; a mode-1 shot keeps the
        // velocity its constructor set.
        if (!isAtLeast(Math.abs((angle = MathUtil.atan2(deltaX, deltaY)) - this.heading), constants[41]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[49])) {
            if (isLess(Math.abs(angle - this.heading), constants[13]))
                this.heading = angle;
            else if ((isNotNegative(angle - this.heading) && !isAtLeast(angle - this.heading, constants[44])) || !isAtLeast(angle - this.heading, constants[50]))
                this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
            else
                this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
        }
        // A mode-0 shot therefore moves twice per update, once in each pass.
        travelDx = deltaX + this.velX >> constants[9];
        this.posX += travelDx;
        travelDy = deltaY + this.velY >> constants[9];
        this.posY += travelDy;
        // Advances each spark and drops it once its stage exceeds 3.
        for (int i = constants[0]; !isAtLeast(i, trail.size()); i++) {
            TrailSpark effect = (TrailSpark) trail.elementAt(i);

            effect.update();
            if (isGreater(effect.stage, constants[4]))
                trail.removeElementAt(i);
        }
    }

    /**
     * kind is stored before the shot is built, so the new shot's first update already uses it.
     */
    public static void launch(int x, int y, boolean left, short shotKind, int variant, int returnX, int returnY, Fighter target) {
        kind = shotKind;
        objects.addElement(new HomingShot(x, y, left, shotKind, variant, returnX, returnY, target));
    }

    /**
     * Needs a non-null target when left is false, because target.posX picks the launch heading;
     * the shot enters objects only through launch.
     */
    private HomingShot(int x, int y, boolean left, short shotKind, int variant, int returnX, int returnY, Fighter target) {
        this.frame = constants[0];
        this.mode = constants[0];
        this.posX = x;
        this.posY = y;
        this.facingLeft = left;
        this.variant = variant;
        this.returnX = returnX;
        this.returnY = returnY;
        this.returnTarget = target;
        // Facing left: the heading is cycle*90 and cycle advances, wrapping from above 3 back to
        // 1; otherwise the heading is 240 when the shot starts right of the fighter and 300 when
        // level with it or left of it.
        if (isNonZero(left ? 1 : 0)) {
            setHeading(this.cycle * constants[41]);
            this.cycle += constants[2];
            if (isGreater(this.cycle, constants[4]))
                this.cycle = constants[2];
        } else if (isGreater(x, target.posX))
            setHeading(constants[42]);
        else
            setHeading(constants[43]);
    }

    /**
     * Also resets velocity, so the shot's first move follows the new heading at the current speed.
     */
    private void setHeading(int value) {
        this.heading = value;
        this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
        this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
    }

    public static void launchTracking(int x, int y, TargetPoint target) {
        objects.addElement(new HomingShot(x, y, target));
    }

    /**
     * The heading that setHeading picks from target.typeId is overwritten below: every tracking
     * shot starts with speed 256 and heading 180.
     */
    private HomingShot(int x, int y, TargetPoint target) {
        this.frame = constants[0];
        this.mode = constants[2];
        this.posX = x;
        this.posY = y;
        this.target = target;
        if (isGreater(x, target.typeId))
            setHeading(constants[42]);
        else
            setHeading(constants[43]);
        this.speed = (short) constants[40];
        this.heading = constants[44];
        this.velX = this.speed * MathUtil.cos(this.heading) >> constants[9];
        this.velY = this.speed * MathUtil.sin(this.heading) >> constants[9];
    }

    @Override
    public final void render(Renderer g) {
        // For non-left shots the kind bands match those in update: kind above 100 draws source
        // cell 0, frame*23, 31, 23, while the others draw a square cell at the sheet origin (14
        // for 51..100, 8 for 1..50), all with the shared colorIndex transform.
        if (!isNonZero(this.facingLeft ? 1 : 0)) {
            if (isGreater(kind, constants[45]))
                g.drawRegion(Images.shotSheet, constants[0], this.frame * constants[19],
                    constants[71], constants[19], colorIndex, this.posX, this.posY, constants[0]);
            else if (isGreater(kind, constants[46]) && isAtMost(kind, constants[45]))
                g.drawRegion(Images.shotSheet, constants[0], constants[0], constants[12],
                    constants[12], colorIndex, this.posX, this.posY, constants[0]);
            else if (isGreater(kind, constants[47]) && isAtMost(kind, constants[46]))
                g.drawRegion(Images.shotSheet, constants[0], constants[0], constants[22],
                    constants[22], colorIndex, this.posX, this.posY, constants[0]);
            else if (isPositive(kind) && isAtMost(kind, constants[47]))
                g.drawRegion(Images.shotSheet, constants[0], constants[0], constants[22],
                    constants[22], colorIndex, this.posX, this.posY, constants[0]);
            // The trail is drawn only here, after the sprite, so facing-left shots draw no sparks
            // even though update adds them.
            for (int i = constants[0]; !isAtLeast(i, trail.size()); i++) {
                TrailSpark effect = (TrailSpark) trail.elementAt(i);
                if (isNotNull(effect))
                    effect.render(g);
            }
            return;
        }
        // Facing-left shots blink by GameClock.ticks; variant 114 alternates two images over a
        // 7-tick cycle, 4 ticks then 3.
        int glowPeriod = constants[7];
        int glowFrame = GameClock.ticks % glowPeriod;
        int colorIndex;
        if (isEqual(this.variant, constants[53])) {
            if (isLess(glowFrame, constants[21]))
                colorIndex = constants[54];
            else
                colorIndex = constants[55];
            SpriteBank.draw(g, colorIndex, this.posX, this.posY, constants[0], constants[4]);
        } else if (isEqual(this.variant, constants[56])) {
            // Period 20 in four 4-tick phases, and phases 16..19 return without drawing: tick 37
            // gives phase 17 and draws nothing, tick 45 gives phase 5 and the second image.
            int colorCycle = constants[57];
            int waveFrame = GameClock.ticks % colorCycle;
            if (isLess(waveFrame, constants[21]))
                colorIndex = constants[58];
            else if (isLess(waveFrame, constants[22]))
                colorIndex = constants[59];
            else if (isLess(waveFrame, constants[23]))
                colorIndex = constants[58];
            else if (isLess(waveFrame, constants[20]))
                colorIndex = constants[60];
            else
                return;
            SpriteBank.draw(g, colorIndex, this.posX, this.posY, constants[0], constants[4]);
        } else if (isEqual(this.variant, constants[61])) {
            // Period 17, so only phase 16 is blank and four images show in turn.
            int colorCycle = constants[14];
            int waveFrame = GameClock.ticks % colorCycle;
            if (isLess(waveFrame, constants[21]))
                colorIndex = constants[62];
            else if (isLess(waveFrame, constants[22]))
                colorIndex = constants[63];
            else if (isLess(waveFrame, constants[23]))
                colorIndex = constants[64];
            else if (isLess(waveFrame, constants[20]))
                colorIndex = constants[65];
            else
                return;
            SpriteBank.draw(g, colorIndex, this.posX, this.posY, constants[0], constants[4]);
        } else if (isEqual(this.variant, constants[66])) {
            int colorCycle = constants[57];
            int phase = GameClock.ticks % colorCycle;
            if (isLess(phase, constants[21]))
                colorIndex = constants[67];
            else if (isLess(phase, constants[22]))
                colorIndex = constants[59];
            else if (isLess(phase, constants[23]))
                colorIndex = constants[68];
            else if (isLess(phase, constants[20]))
                colorIndex = constants[60];
            else
                return;
            SpriteBank.draw(g, colorIndex, this.posX, this.posY, constants[0], constants[4]);
        } else if (!isNotEqual(this.variant, constants[69]) || isEqual(this.variant,
            constants[70])) {
            int colorCycle = constants[57];
            int phase = GameClock.ticks % colorCycle;
            if (isLess(phase, constants[21]))
                colorIndex = constants[67];
            else if (isLess(phase, constants[22]))
                colorIndex = constants[59];
            else if (isLess(phase, constants[23]))
                colorIndex = constants[68];
            else if (isLess(phase, constants[20]))
                colorIndex = constants[60];
            else
                return;
            SpriteBank.draw(g, colorIndex, this.posX, this.posY, constants[0], constants[4]);
        }
    }

    /**
     * Nulls the static tables and constants; no shot can be built, updated or rendered again until
     * cinitclone refills them, since field initialisers and every method read constants.
     */
    public static void clears() {
        colorIndex = 0;
        frameTable = null;
        pathTable = null;
        kind = 0;
        trail = null;
        stepTable = null;
        constants = null;
    }

    private static void initConstants() {
        constants = new int[72];
        constants[0] = 0;
        constants[1] = 25;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 9;
        constants[9] = 10;
        constants[10] = 11;
        constants[11] = 13;
        constants[12] = 14;
        constants[13] = 15;
        constants[14] = 17;
        constants[15] = 18;
        constants[16] = 19;
        constants[17] = 21;
        constants[18] = 22;
        constants[19] = 23;
        constants[20] = 16;
        constants[21] = 4;
        constants[22] = 8;
        constants[23] = 12;
        constants[24] = 37;
        constants[25] = 52;
        constants[26] = 75;
        constants[27] = 105;
        constants[28] = 127;
        constants[29] = 142;
        constants[30] = 165;
        constants[31] = 195;
        constants[32] = 217;
        constants[33] = 232;
        constants[34] = 255;
        constants[35] = 285;
        constants[36] = 307;
        constants[37] = 322;
        constants[38] = 345;
        constants[39] = 370;
        constants[40] = 256;
        constants[41] = 90;
        constants[42] = 240;
        constants[43] = 300;
        constants[44] = 180;
        constants[45] = 100;
        constants[46] = 50;
        constants[47] = 30;
        constants[48] = 60;
        constants[49] = 4096;
        constants[50] = -180;
        constants[51] = 8192;
        constants[52] = 1024;
        constants[53] = 114;
        constants[54] = 1299;
        constants[55] = 1307;
        constants[56] = 115;
        constants[57] = 20;
        constants[58] = 1379;
        constants[59] = 1380;
        constants[60] = 1382;
        constants[61] = 116;
        constants[62] = 1399;
        constants[63] = 1400;
        constants[64] = 1401;
        constants[65] = 1402;
        constants[66] = 139;
        constants[67] = 1459;
        constants[68] = 1461;
        constants[69] = 144;
        constants[70] = 163;
        constants[71] = 31;
    }

    /**
     * Builds constants first because the table sizes and entries come from it, then the empty
     * trail and the three lookup tables.
     */
    public static void cinitclone() {
        initConstants();
        trail = new Vector();
        colorIndex = constants[0];
        int frameCount = constants[1];

        // 25 entries whose set indices follow the 0,1,2,1 pattern through index 23; update reads
        // only indices 0..15, and unset entries stay 0.
        byte[] frames = new byte[frameCount];

        frames[constants[2]] = (byte)constants[2];
        frames[constants[3]] = (byte)constants[3];
        frames[constants[4]] = (byte)constants[2];
        frames[constants[5]] = (byte)constants[2];
        frames[constants[6]] = (byte)constants[3];
        frames[constants[7]] = (byte)constants[2];
        frames[constants[8]] = (byte)constants[2];
        frames[constants[9]] = (byte)constants[3];
        frames[constants[10]] = (byte)constants[2];
        frames[constants[11]] = (byte)constants[2];
        frames[constants[12]] = (byte)constants[3];
        frames[constants[13]] = (byte)constants[2];
        frames[constants[14]] = (byte)constants[2];
        frames[constants[15]] = (byte)constants[3];
        frames[constants[16]] = (byte)constants[2];
        frames[constants[17]] = (byte)constants[2];
        frames[constants[18]] = (byte)constants[3];
        frames[constants[19]] = (byte)constants[2];

        frameTable = frames;

        // Sixteen transform values, one per sector; sectors 0..2 keep the default 0.
        int transformCount = constants[20];

        int[] transforms = new int[transformCount];

        transforms[constants[4]] = constants[7];
        transforms[constants[21]] = constants[6];
        transforms[constants[5]] = constants[6];
        transforms[constants[6]] = constants[6];
        transforms[constants[7]] = constants[3];
        transforms[constants[22]] = constants[3];
        transforms[constants[8]] = constants[4];
        transforms[constants[9]] = constants[4];
        transforms[constants[10]] = constants[21];
        transforms[constants[23]] = constants[5];
        transforms[constants[11]] = constants[5];
        transforms[constants[12]] = constants[5];
        transforms[constants[13]] = constants[2];

        stepTable = transforms;

        // 18 bounds give 17 sectors for the search in update; bounds[0] stays 0.
        int boundCount = constants[15];

        // angle bounds of the direction sectors
        int[] bounds = new int[boundCount];

        bounds[constants[2]] = constants[13];
        bounds[constants[3]] = constants[24];
        bounds[constants[4]] = constants[25];
        bounds[constants[21]] = constants[26];
        bounds[constants[5]] = constants[27];
        bounds[constants[6]] = constants[28];
        bounds[constants[7]] = constants[29];
        bounds[constants[22]] = constants[30];
        bounds[constants[8]] = constants[31];
        bounds[constants[9]] = constants[32];
        bounds[constants[10]] = constants[33];
        bounds[constants[23]] = constants[34];
        bounds[constants[11]] = constants[35];
        bounds[constants[12]] = constants[36];
        bounds[constants[13]] = constants[37];
        bounds[constants[20]] = constants[38];
        bounds[constants[14]] = constants[39];

        pathTable = bounds;

    }

}
