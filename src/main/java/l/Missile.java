/*
 * Missiles that chase either an Enemy or the Ship. Each one turns toward its target by fixed
 * 15-degree steps and draws as a sprite or as an animated icon. spawn and spawnSeeking build a
 * missile and add it to the shared objects list. Each update steers and moves the missile, then
 * removes it once it is within 16 units on both axes or its tick count passes 60, first calling
 * enemy.drawLabel or setting ship.flag. Static state, namely kind, spriteId, trail, the lookup
 * tables and the constants read through n, is shared by every missile, so cinitclone must have
 * run, and clears not since, before any constructor, update or render.
 */
package l;

import java.util.Vector;

public final class Missile extends GameObject {

    private int posX, posY;
    private boolean guided;
    /**
     * Starts at n(40) = 256; field initializers run per instance after the static block, so
     * constants is already filled here.
     */
    private short speed = (short) n(40);
    /**
     * Static and set by each spawn, so the most recent spawn decides the trail and sprite size
     * used by every live missile.
     */
    private static int kind;
    private int variant;
    private int heading;
    private int velX, velY;
    private boolean armed = n(0) != 0;
    /**
     * Starts at 1 for each new missile; the guided constructor multiplies it by 90 for the launch
     * heading.
     */
    private int phase = n(2);
    private int ticks;
    private Enemy enemy;
    private int rallyX;
    private int rallyY;
    private Ship ship;
    /**
     * 1 chases ship, 0 chases enemy; update branches on this.
     */
    private int mode;
    /**
     * Static, so the sector picked by the last missile to steer is the value every unguided
     * missile passes to drawRegion.
     */
    private static int spriteId;
    private int tableIndex;
    private int frameIndex = 0;
    /**
     * thresholds holds 18 ascending angle bounds from 0 up to 370, used to find a movement sector;
     * offsetTable maps that sector to spriteId.
     */
    private static int[] thresholds, offsetTable;
    private static byte[] frameTable;
    /**
     * One particle list shared by all missiles: each update adds a particle, then ages and prunes
     * the whole list.
     */
    private static Vector trail;
    /**
     * Backing store for n; the index is a slot, not the value, e.g. n(2) is 1 and n(9) is 10.
     */
    private static int[] constants;

    static {
        Static.regClass(132);
        cinitclone();
    }

    private static int n(final int m) { return constants[m]; }

    private static boolean greaterThan(int a, int b) { return a > b; }
    private static boolean greaterOrEqual(int a, int b) { return a >= b; }
    private static boolean lessThan(int a, int b) { return a < b; }
    private static boolean lessOrEqual(int a, int b) { return a <= b; }
    private static boolean equal(int a, int b) { return a == b; }
    private static boolean notEqual(int a, int b) { return a != b; }
    private static boolean positive(int a) { return a > 0; }
    private static boolean nonZero(int a) { return a != 0; }
    private static boolean nonNegative(int a) { return a >= 0; }
    private static boolean notNull(Object o) { return o != null; }

    @Override
    public final void update() {
        int idx, i;
        TrailParticle ps;

        // Trail particle argument by kind range: above 100 gives 2, 51 to 100 gives 5, 31 to 50
        // gives 4, 1 to 30 gives 3; kind 0 or below adds none.
        if (greaterThan(kind, n(45))) {
            ps = new TrailParticle(posX, posY, n(3));
            trail.addElement(ps);
        } else if (greaterThan(kind, n(46)) && lessOrEqual(kind, n(45))) {
            ps = new TrailParticle(posX, posY, n(5));
            trail.addElement(ps);
        } else if (greaterThan(kind, n(47)) && lessOrEqual(kind, n(46))) {
            ps = new TrailParticle(posX, posY, n(21));
            trail.addElement(ps);
        } else if (positive(kind) && lessOrEqual(kind, n(47))) {
            ps = new TrailParticle(posX, posY, n(4));
            trail.addElement(ps);
        }

        // Only enemy-targeting missiles have an enemy; this block steers, accelerates and picks
        // the sprite sector.
        if (notNull(enemy)) {
            int dx = enemy.x - posX;
            // Aims at the enemy's y minus half its height (height >> 1).
            int dy = enemy.y - (enemy.height >> n(2)) - posY;
            ticks += n(2);
            // Runs while the missile is not yet within 16 on both axes and ticks is still at most
            // 60; ticks also advances again further down, so it counts two per update here.
            if ((!lessThan(MathUtil.abs(dx), n(20)) || !lessThan(MathUtil.abs(dy), n(20)))
                    && lessOrEqual(ticks, n(48))) {
                int th = MathUtil.atan2Degrees(dx, dy);
                // Turns only if the error is under 90 degrees or the target is more than 64 units
                // away (squared distance above 4096). Example: heading 350, target angle 10 gives
                // a difference of -340, which is below -180, so the heading becomes
                // normalizeAngle(365).
                if (!greaterOrEqual(Math.abs(th - heading), n(41)) || greaterThan(dx * dx + dy * dy, n(49))) {
                    if (lessThan(Math.abs(th - heading), n(13))) {
                        heading = th;
                    } else if (nonNegative(th - heading) && !greaterOrEqual(th - heading, n(44)) || !greaterOrEqual(th - heading, n(50))) {
                        heading = MathUtil.normalizeAngle(heading + n(13));
                    } else {
                        heading = MathUtil.normalizeAngle(heading - n(13));
                    }
                }
                // Speed climbs by 1024 per update while below 8192: 256, 1280, … 7424, then 8448,
                // where it stops.
                if (lessThan(speed, n(51))) {
                    speed += n(52);
                }
                // Velocity is speed times the MathUtil trig value, scaled down by >> 10.
                velX = (speed * MathUtil.cosine(heading)) >> n(9);
                velY = (speed * MathUtil.sine(heading)) >> n(9);
                // The step adds the remaining distance to the velocity and shifts by 10, which
                // floors: dx 300 plus velX 200 gives 0, while -1 gives -1.
                int stepX = (dx + velX) >> n(9);
                posX += stepX;
                int stepY = (dy + velY) >> n(9);
                posY += stepY;
                int angleFromTarget = MathUtil.atan2Degrees(stepX, -stepY);
                // pick the direction sector that contains the movement angle
                int tuple = n(0);
                // Checks inclusive bounds thresholds[i] to thresholds[i+1] for i from 0 to 16; the
                // first match wins, so an angle of 15 lands in sector 0, and 100 (between 75 and
                // 105) in sector 4.
                for (i = n(0); !greaterOrEqual(i, thresholds.length - n(2)); i++) {
                    if (greaterOrEqual(angleFromTarget, thresholds[i]) && lessOrEqual(angleFromTarget, thresholds[i + n(2)])) {
                        // Sector 16 (345 to 370) folds back to 0, since it wraps the same
                        // direction as 0 to 15.
                        tuple = greaterOrEqual(i, n(20)) ? n(0) : i;
                        break;
                    }
                }
                tableIndex = tuple;
                // The sector indexes both tables; for sector 4, offsetTable[4] is 6.
                int fi = frameTable[tableIndex];
                frameIndex = fi;
                int os = offsetTable[tableIndex];
                spriteId = os;
            }
        }

        int dx = n(0);
        int dy = n(0);

        // Second pass: checks for arrival and moves toward the target again, using the heading
        // left by the first block.
        if (nonZero(mode)) {
            if (equal(mode, n(2))) {
                dx = ship.col - posX;
                // Aims 10 units above the ship's row.
                dy = ship.row - n(9) - posY;
                ticks += n(2);
                if (lessThan(MathUtil.abs(dx), n(20)) && lessThan(MathUtil.abs(dy), n(20))
                        || greaterThan(ticks, n(48))) {
                    // Arrival or timeout marks the ship and removes this missile; the return skips
                    // the movement below.
                    ship.flag = n(2) != 0;
                    objects.removeElement(this);
                    return;
                }
            }
        } else {
            dx = enemy.x - posX;
            dy = enemy.y - n(9) - posY;
            ticks += n(2);
            // When the enemy's state is 5 or 12, the missile jumps half the gap (integer division
            // by 2, truncating toward zero) before the arrival test.
            if (!notEqual(enemy.state, n(5)) || equal(enemy.state, n(12))) {
                posX += (enemy.x - posX) / n(3);
                posY += (enemy.y - posY) / n(3);
            }
            if (lessThan(MathUtil.abs(dx), n(20)) && lessThan(MathUtil.abs(dy), n(20))
                    || greaterThan(ticks, n(48))) {
                // On arrival or after 60 ticks, hands the stored rally point, guided flag and
                // variant to the enemy, then removes itself.
                enemy.drawLabel(rallyX, rallyY, guided, variant);
                objects.removeElement(this);
                return;
            }
        }

        // Same turn rule as above, now aimed 10 units above the enemy or at the ship.
        int th = MathUtil.atan2Degrees(dx, dy);
        if (!greaterOrEqual(Math.abs(th - heading), n(41)) || greaterThan(dx * dx + dy * dy, n(49))) {
            if (lessThan(Math.abs(th - heading), n(13))) {
                heading = th;
            } else if (nonNegative(th - heading) && !greaterOrEqual(th - heading, n(44)) || !greaterOrEqual(th - heading, n(50))) {
                heading = MathUtil.normalizeAngle(heading + n(13));
            } else {
                heading = MathUtil.normalizeAngle(heading - n(13));
            }
        }
        // Velocity here is still what setHeading or the homing block last computed.
        posX += (dx + velX) >> n(9);
        posY += (dy + velY) >> n(9);
        // Indexing by idx while removing shifts later particles down; a particle is dropped once
        // its age exceeds 3.
        for (idx = n(0); !greaterOrEqual(idx, trail.size()); idx++) {
            ps = (TrailParticle) trail.elementAt(idx);
            ps.update();
            if (greaterThan(ps.age, n(4))) {
                trail.removeElementAt(idx);
            }
        }
    }

    @Override
    public final void render(Renderer g) {
        // Unguided missiles draw from the missile sheet; guided ones draw an animated sprite
        // chosen by variant.
        if (!nonZero(guided ? 1 : 0)) {
            if (greaterThan(kind, n(45))) {
                // The largest kind uses a 31 by 23 region whose row is frameIndex * 23; smaller
                // kinds use a fixed 14 or 22 square at the origin.
                g.drawRegion(Images.missileSheet, n(0), frameIndex * n(19), n(71), n(19), spriteId, posX, posY, n(0));
            } else if (greaterThan(kind, n(46)) && lessOrEqual(kind, n(45))) {
                g.drawRegion(Images.missileSheet, n(0), n(0), n(12), n(12), spriteId, posX, posY, n(0));
            } else if (greaterThan(kind, n(47)) && lessOrEqual(kind, n(46))) {
                g.drawRegion(Images.missileSheet, n(0), n(0), n(22), n(22), spriteId, posX, posY, n(0));
            } else if (positive(kind) && lessOrEqual(kind, n(47))) {
                g.drawRegion(Images.missileSheet, n(0), n(0), n(22), n(22), spriteId, posX, posY, n(0));
            }
            // Draws the shared trail, skipping null entries.
            for (int idx = n(0); !greaterOrEqual(idx, trail.size()); idx++) {
                TrailParticle ps = (TrailParticle) trail.elementAt(idx);
                if (notNull(ps)) {
                    ps.render(g);
                }
            }
        } else {
            // This period of 7 is used only by variant 114: frames 0 to 3 show the first sprite, 4
            // to 6 the second.
            int state = n(7);
            int an = Game.frameCounter % state;
            if (equal(variant, n(53))) {
                if (lessThan(an, n(21))) {
                    Sprites.draw(g, n(54), posX, posY, n(0), n(4));
                } else {
                    Sprites.draw(g, n(55), posX, posY, n(0), n(4));
                }
            } else if (equal(variant, n(56))) {
                // A 20-frame cycle split at 4, 8, 12 and 16; counts 16 to 19 draw nothing.
                int s = n(57);
                int an2 = Game.frameCounter % s;
                if (lessThan(an2, n(21))) {
                    Sprites.draw(g, n(58), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(22))) {
                    Sprites.draw(g, n(59), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(23))) {
                    Sprites.draw(g, n(58), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(20))) {
                    Sprites.draw(g, n(60), posX, posY, n(0), n(4));
                }
            } else if (equal(variant, n(61))) {
                // A 17-frame cycle with the same splits, so only count 16 draws nothing.
                int s = n(14);
                int an2 = Game.frameCounter % s;
                if (lessThan(an2, n(21))) {
                    Sprites.draw(g, n(62), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(22))) {
                    Sprites.draw(g, n(63), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(23))) {
                    Sprites.draw(g, n(64), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(20))) {
                    Sprites.draw(g, n(65), posX, posY, n(0), n(4));
                }
            } else if (equal(variant, n(66))) {
                int s = n(57);
                int an2 = Game.frameCounter % s;
                if (lessThan(an2, n(21))) {
                    Sprites.draw(g, n(67), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(22))) {
                    Sprites.draw(g, n(59), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(23))) {
                    Sprites.draw(g, n(68), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(20))) {
                    Sprites.draw(g, n(60), posX, posY, n(0), n(4));
                }
            } else if (notEqual(variant, n(69)) && !equal(variant, n(70))) {
            } else {
                // Variants 144 and 163 share this cycle with variant 139; any variant not matched
                // above draws nothing.
                int s = n(57);
                int an2 = Game.frameCounter % s;
                if (lessThan(an2, n(21))) {
                    Sprites.draw(g, n(67), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(22))) {
                    Sprites.draw(g, n(59), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(23))) {
                    Sprites.draw(g, n(68), posX, posY, n(0), n(4));
                } else if (lessThan(an2, n(20))) {
                    Sprites.draw(g, n(60), posX, posY, n(0), n(4));
                }
            }
        }
    }

    // seeking variant
    private Missile(final int x, final int y, final Ship t) {
        // Seeking constructor for the ship target.
        mode = n(2);
        this.posX = x;
        this.posY = y;
        ship = t;
        if (greaterThan(x, t.col)) {
            setHeading(n(42));
        } else {
            setHeading(n(43));
        }
        // Speed and heading are reset after setHeading, so the velocity kept is the one for
        // heading 180, computed last.
        speed = (short) n(40);
        heading = n(44);
        velX = (speed * MathUtil.cosine(heading)) >> n(9);
        velY = (speed * MathUtil.sine(heading)) >> n(9);
    }

    // enemy-targeting variant
    private Missile(final int x, final int y, final boolean h, final short s, final int p, final int rx, final int ry, final Enemy ei) {
        // Enemy-targeting constructor; the short parameter is not stored here, since spawn has
        // already copied it into kind.
        mode = n(0);
        this.posX = x;
        this.posY = y;
        guided = h;
        variant = p;
        rallyX = rx;
        rallyY = ry;
        enemy = ei;
        // Guided missiles take heading phase * 90, which is 90 for a fresh instance since phase
        // starts at 1; unguided ones start at 240 or 300 depending on which side of the enemy they
        // are.
        if (nonZero(guided ? 1 : 0)) {
            setHeading(phase * n(41));
            phase += n(2);
            if (greaterThan(phase, n(4))) {
                phase = n(2);
            }
        } else if (greaterThan(x, ei.x)) {
            setHeading(n(42));
        } else {
            setHeading(n(43));
        }
    }

    /**
     * Sets the heading and recomputes velocity from the current speed, so speed must already be
     * set.
     */
    private void setHeading(final int x) {
        heading = x;
        velX = (speed * MathUtil.cosine(heading)) >> n(9);
        velY = (speed * MathUtil.sine(heading)) >> n(9);
    }

    /**
     * Sets the shared kind before construction, so the new missile and all existing ones see it.
     */
    public static void spawn(final int x, final int y, final boolean c, final short s, final int p, final int rx, final int ry, final Enemy ei) {
        kind = s;
        Missile missile = new Missile(x, y, c, s, p, rx, ry, ei);
        objects.addElement(missile);
    }

    /**
     * Adds a missile that chases the ship; it leaves kind unchanged.
     */
    public static void spawnSeeking(final int x, final int y, final Ship t) {
        Missile missile = new Missile(x, y, t);
        objects.addElement(missile);
    }

    private static void initConstants() {
        // Every numeric value the class uses comes from this array through n, so it must be filled
        // before any other static setup runs.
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
     * Also run from the static block; it rebuilds the tables after clears, with initConstants
     * first because every n call below reads constants.
     */
    public static void cinitclone() {
        initConstants();
        trail = new Vector();
        spriteId = n(0);

        // 25 entries; slots 0, 4, 8, 12, 16, 20 and 24 stay 0.
        byte table[] = new byte[n(1)];
        table[n(2)] = (byte) n(2);
        table[n(3)] = (byte) n(3);
        table[n(4)] = (byte) n(2);
        table[n(5)] = (byte) n(2);
        table[n(6)] = (byte) n(3);
        table[n(7)] = (byte) n(2);
        table[n(8)] = (byte) n(2);
        table[n(9)] = (byte) n(3);
        table[n(10)] = (byte) n(2);
        table[n(11)] = (byte) n(2);
        table[n(12)] = (byte) n(3);
        table[n(13)] = (byte) n(2);
        table[n(14)] = (byte) n(2);
        table[n(15)] = (byte) n(3);
        table[n(16)] = (byte) n(2);
        table[n(17)] = (byte) n(2);
        table[n(18)] = (byte) n(3);
        table[n(19)] = (byte) n(2);
        frameTable = table;

        // 16 entries, one per movement sector; sectors 0, 1 and 2 stay 0.
        int offsets[] = new int[n(20)];
        offsets[n(4)] = n(7);
        offsets[n(21)] = n(6);
        offsets[n(5)] = n(6);
        offsets[n(6)] = n(6);
        offsets[n(7)] = n(3);
        offsets[n(22)] = n(3);
        offsets[n(8)] = n(4);
        offsets[n(9)] = n(4);
        offsets[n(10)] = n(21);
        offsets[n(23)] = n(5);
        offsets[n(11)] = n(5);
        offsets[n(12)] = n(5);
        offsets[n(13)] = n(2);
        offsetTable = offsets;

        // 18 ascending bounds: 0 (default), 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232,
        // 255, 285, 307, 322, 345, 370.
        int values[] = new int[n(15)];
        values[n(2)] = n(13);
        values[n(3)] = n(24);
        values[n(4)] = n(25);
        values[n(21)] = n(26);
        values[n(5)] = n(27);
        values[n(6)] = n(28);
        values[n(7)] = n(29);
        values[n(22)] = n(30);
        values[n(8)] = n(31);
        values[n(9)] = n(32);
        values[n(10)] = n(33);
        values[n(23)] = n(34);
        values[n(11)] = n(35);
        values[n(12)] = n(36);
        values[n(13)] = n(37);
        values[n(20)] = n(38);
        values[n(14)] = n(39);
        thresholds = values;
    }

    /**
     * Releases all static tables; until cinitclone runs again, any n call, spawn, update or render
     * fails on the null arrays.
     */
    public static void clears() {
        spriteId = 0;
        frameTable = null;
        thresholds = null;
        kind = 0;
        trail = null;
        offsetTable = null;
        constants = null;
    }
}
