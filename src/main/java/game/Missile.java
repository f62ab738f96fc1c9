/*
 * Homing projectiles that start either from an Actor host or from a TargetPoint; each is added to
 * Entity.entities, moved by update() and drawn by draw(). cinitclone() builds static tables that
 * turn a movement angle into a sprite frame and an anim value. A static TrailDot Vector and a
 * static weaponKind are shared by every live missile, so the last spawnGuided call sets the trail
 * and sprite size for all of them. A missile removes itself once it is within 16 of its
 * destination on both axes or its age passes 60; it then calls the host's drawEffects or enables
 * the target. Field initializers read constants, so cinitclone() must have run, and must run again
 * after clears(), before any missile is built.
 */
package game;

import java.util.Vector;

public final class Missile extends Entity {
    private boolean active = (constants[0] != 0);
    private Actor host;
    private int variant;
    /**
     * Instance field, so every new missile starts with cycle 1 before the constructor body runs.
     */
    private int cycle = constants[2];
    private int returnCol;
    private int returnRow;
    /**
     * Tick counter checked against the limit 60; in mode 0 it rises twice per update.
     */
    private int age;
    private boolean guided;
    private TargetPoint target;
    /**
     * Starts at 256; update() raises it by 1024 while below 8192, so it stops at 8448 after 8
     * raises.
     */
    private short speed = (short) constants[40];
    private int heading;
    private int velX;
    private int velY;
    private int frame;
    private int posX;
    private int posY;
    /**
     * 0 for missiles built from a host, 1 for missiles built from a TargetPoint.
     */
    private int mode;
    private int tableIndex;
    /**
     * Static, so the last missile to pass through the sector lookup sets this value for every
     * unguided draw.
     */
    private static int anim;
    private static byte[] frameTable;
    private static int weaponKind;
    private static int[] animTable;
    private static int[] rangeTable;
    private static Vector trails;
    private static int[] constants;

    static {
        Static.regClass(132);
        // Builds the tables at class load, before any field initializer reads constants.
        cinitclone();
    }

    private static void initConstants()
    {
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
     * Guided missiles draw an EffectPainter frame chosen by GameLoop.tick and draw no trail dots;
     * unguided ones draw a region of Assets.missileImage and then every shared trail dot.
     */
    @Override
    public final void draw(Renderer renderer) {
        int period;
        int phase;
        int index;
        if (guided) {
            period = constants[7];
            phase = GameLoop.tick % period;
            // Variant 114 uses a 7-tick cycle: phases 0 to 3 draw one frame, 4 to 6 another.
            if (variant == constants[53]) {
                if (phase < constants[21]) {
                    EffectPainter.drawFrame(renderer, constants[54], posX, posY, constants[0], constants[4]);
                } else {
                    EffectPainter.drawFrame(renderer, constants[55], posX, posY, constants[0], constants[4]);
                }
            } else if (variant == constants[56]) {
                // Variant 115 has four 4-tick windows in a 20-tick cycle; phases 16 to 19 match no
                // branch, so nothing is drawn for those ticks.
                period = constants[57];
                phase = GameLoop.tick % period;
                if (phase < constants[21]) {
                    EffectPainter.drawFrame(renderer, constants[58], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    EffectPainter.drawFrame(renderer, constants[59], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    EffectPainter.drawFrame(renderer, constants[58], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    EffectPainter.drawFrame(renderer, constants[60], posX, posY, constants[0], constants[4]);
                }
            } else if (variant == constants[61]) {
                // Variant 116 uses a 17-tick cycle, so only phase 16 draws nothing.
                period = constants[14];
                phase = GameLoop.tick % period;
                if (phase < constants[21]) {
                    EffectPainter.drawFrame(renderer, constants[62], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    EffectPainter.drawFrame(renderer, constants[63], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    EffectPainter.drawFrame(renderer, constants[64], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    EffectPainter.drawFrame(renderer, constants[65], posX, posY, constants[0], constants[4]);
                }
            } else if (variant == constants[66]) {
                period = constants[57];
                phase = GameLoop.tick % period;
                if (phase < constants[21]) {
                    EffectPainter.drawFrame(renderer, constants[67], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    EffectPainter.drawFrame(renderer, constants[59], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    EffectPainter.drawFrame(renderer, constants[68], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    EffectPainter.drawFrame(renderer, constants[60], posX, posY, constants[0], constants[4]);
                }
            } else if (variant == constants[69] || variant == constants[70]) {
                period = constants[57];
                phase = GameLoop.tick % period;
                if (phase < constants[21]) {
                    EffectPainter.drawFrame(renderer, constants[67], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    EffectPainter.drawFrame(renderer, constants[59], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    EffectPainter.drawFrame(renderer, constants[68], posX, posY, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    EffectPainter.drawFrame(renderer, constants[60], posX, posY, constants[0], constants[4]);
                }
            }
        } else {
            // Size is picked from the static weaponKind: above 100 the third argument steps 23 per
            // frame value (frame 2 gives 46); 51 to 100 uses a 14 by 14 region; 1 to 50 uses 8 by
            // 8; 0 or below draws no sprite.
            if (weaponKind > constants[45]) {
                renderer.drawRegion(Assets.missileImage, constants[0], frame * constants[19], constants[71], constants[19], anim, posX, posY, constants[0]);
            } else if (weaponKind > constants[46] && weaponKind <= constants[45]) {
                renderer.drawRegion(Assets.missileImage, constants[0], constants[0], constants[12], constants[12], anim, posX, posY, constants[0]);
            } else if (weaponKind > constants[47] && weaponKind <= constants[46]) {
                renderer.drawRegion(Assets.missileImage, constants[0], constants[0], constants[22], constants[22], anim, posX, posY, constants[0]);
            } else if (weaponKind > constants[0] && weaponKind <= constants[47]) {
                renderer.drawRegion(Assets.missileImage, constants[0], constants[0], constants[22], constants[22], anim, posX, posY, constants[0]);
            }

            index = constants[0];

            // Draws dots laid by every missile, not just this one; null entries are skipped.
            while(index < trails.size()) {
                TrailDot dot;
                if ((dot = (TrailDot)trails.elementAt(index)) != null) {
                    dot.draw(renderer);
                }

                ++index;
            }
        }

    }

    /**
     * Leaves weaponKind unchanged, so the new missile's sprite and trail follow the last
     * spawnGuided call.
     */
    public static void spawnFromTarget(int x, int y, TargetPoint target) {
        Entity.entities.addElement(new Missile(x, y, target));
    }

    /**
     * Lays a trail dot, steers toward the host's middle and picks a sprite sector, checks arrival,
     * steers again toward the destination, moves, then ages the shared trail dots.
     */
    @Override
    public final void update() {
        TrailDot dot;
        // The dot is placed at the position before this tick's move; its third argument is 2, 5, 4
        // or 3 across the weaponKind bands above 100, 51 to 100, 31 to 50 and 1 to 30.
        if (weaponKind > constants[45]) {
            dot = new TrailDot(posX, posY, constants[3]);
            trails.addElement(dot);
        } else if (weaponKind > constants[46] && weaponKind <= constants[45]) {
            dot = new TrailDot(posX, posY, constants[5]);
            trails.addElement(dot);
        } else if (weaponKind > constants[47] && weaponKind <= constants[46]) {
            dot = new TrailDot(posX, posY, constants[21]);
            trails.addElement(dot);
        } else if (weaponKind > 0 && weaponKind <= constants[47]) {
            dot = new TrailDot(posX, posY, constants[4]);
            trails.addElement(dot);
        }

        // While the host is still far away, steer toward it and pick the sprite direction
        if (host != null) {
            int dx = host.posX - posX;
            // Aims at half the host's height above its posY (height >> 1).
            int dy = host.posY - (host.height >> constants[2]) - posY;
            age += constants[2];
            if ((MathUtil.abs(dx) >= constants[20] || MathUtil.abs(dy) >= constants[20]) && age <= constants[48]) {
                int angle = MathUtil.arcAngle(dx, dy);
                // Turns only when the target is within 90 of the heading or farther than 64 (4096
                // is 64 squared).
                if (Math.abs(angle - heading) < constants[41] || dx * dx + dy * dy > constants[49]) {
                    // Turns by up to 15 the short way round: heading 100 toward 200 gives diff
                    // 100, so +15 to 115; heading 350 toward 10 gives diff -340, below -180, so
                    // +15 through normalizeAngle.
                    if (Math.abs(angle - heading) < constants[13]) {
                        heading = angle;
                    } else if (angle - heading >= 0 && angle - heading < constants[44] || angle - heading < constants[50]) {
                        heading = MathUtil.normalizeAngle(heading + constants[13]);
                    } else {
                        heading = MathUtil.normalizeAngle(heading - constants[13]);
                    }
                }

                if (speed < constants[51]) {
                    speed += constants[52];
                }

                // Velocity is speed times the lookup, shifted right by 10 (divided by 1024).
                velX = speed * MathUtil.cosLookup(heading) >> constants[9];
                velY = speed * MathUtil.sinLookup(heading) >> constants[9];
                // Addition binds tighter than the shift, so offset and velocity are summed before
                // dividing by 1024; the arithmetic shift floors, so dx -5 with velX 0 gives -1.
                int stepX = dx + velX >> constants[9];
                posX += stepX;
                int stepY = dy + velY >> constants[9];
                posY += stepY;
                // stepY is negated here, unlike the dx, dy call above.
                int moveAngle = MathUtil.arcAngle(stepX, -stepY);

                // find the angle sector the movement falls into; sectors past the last direction wrap to 0
                int sector = constants[0];
                // Pairs of neighbouring bounds form sectors, inclusive at both ends, so a shared
                // bound goes to the lower sector: 105 lands in sector 4. The last pair (345 to
                // 370) wraps to 0, and an angle outside 0 to 370 leaves sector 0.
                for (int index = constants[0]; index < rangeTable.length - constants[2]; index++) {
                    if (moveAngle >= rangeTable[index] && moveAngle <= rangeTable[index + constants[2]]) {
                        sector = index >= constants[20] ? constants[0] : index;
                        break;
                    }
                }

                // frame becomes 0, 1 or 2 and picks the sprite row in draw(); anim is static and
                // shared.
                tableIndex = sector;
                frame = frameTable[tableIndex];
                anim = animTable[tableIndex];
            }
        }

        int offsetX = constants[0];
        int offsetY = constants[0];
        if (mode != 0) {
            if (mode == constants[2]) {
                // The target's width and height fields are used as the destination point, aiming
                // 10 above height.
                offsetX = target.width - posX;
                offsetY = target.height - constants[9] - posY;
                age += constants[2];
                if (MathUtil.abs(offsetX) < constants[20] && MathUtil.abs(offsetY) < constants[20] || age > constants[48]) {
                    // constants[2] is 1, so this sets enabled to true.
                    target.enabled = constants[2] != 0;
                    // Returning here skips the trail ageing below for this tick.
                    Entity.entities.removeElement(this);
                    return;
                }
            }
        } else {
            // Mode 0 needs a non-null host; the unguided constructor already dereferences it.
            offsetX = host.posX - posX;
            offsetY = host.posY - constants[9] - posY;
            // The host block above has already added 1 this tick, so age reaches 62 and passes 60
            // on the 31st update.
            age += constants[2];
            // In host states 5 and 14 the missile closes half the gap at once: host at 100,
            // missile at 60 moves to 80 (integer division truncates toward zero).
            if (host.state == constants[5] || host.state == constants[12]) {
                posX += (host.posX - posX) / constants[3];
                posY += (host.posY - posY) / constants[3];
            }

            if (MathUtil.abs(offsetX) < constants[20] && MathUtil.abs(offsetY) < constants[20] || age > constants[48]) {
                // Hands the stored column, row, guided flag and variant back to the host before
                // leaving the entity list.
                host.drawEffects(returnCol, returnRow, guided, variant);
                Entity.entities.removeElement(this);
                return;
            }
        }

        // Same turning rule as above, but velX and velY are not recomputed here, so in mode 1 the
        // velocity stays as the constructor set it.
        int angle = MathUtil.arcAngle(offsetX, offsetY);
        if (Math.abs(angle - heading) < constants[41] || offsetX * offsetX + offsetY * offsetY > constants[49]) {
            if (Math.abs(angle - heading) < constants[13]) {
                heading = angle;
            } else if (angle - heading >= 0 && angle - heading < constants[44] || angle - heading < constants[50]) {
                heading = MathUtil.normalizeAngle(heading + constants[13]);
            } else {
                heading = MathUtil.normalizeAngle(heading - constants[13]);
            }
        }

        // A second step toward the destination; in mode 0 it comes on top of the move made in the
        // host block.
        int stepX = offsetX + velX >> constants[9];
        posX += stepX;
        int stepY = offsetY + velY >> constants[9];
        posY += stepY;

        // Every live missile ages every shared dot each tick, so dots age faster when more
        // missiles exist; dots past stage 3 are removed.
        for (int index = constants[0]; index < trails.size(); index++) {
            dot = (TrailDot) trails.elementAt(index);
            dot.update();
            if (dot.stage > constants[4]) {
                trails.removeElementAt(index);
            }
        }
    }

    /**
     * Drops all static tables and the trail list; constructing or updating a missile afterwards
     * fails until cinitclone() runs again.
     */
    public static void clears() {
        anim = 0;
        frameTable = null;
        rangeTable = null;
        weaponKind = 0;
        trails = null;
        animTable = null;
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
        trails = new Vector();
        anim = constants[0];
        // Sectors 0 to 15 read: 2, 6, 10 and 14 give 2; odd sectors give 1; 0, 4, 8 and 12 give 0.
        byte[] frames = new byte[constants[1]];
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
        // Sectors 0 to 2 give 0, 3 gives 7, 4 to 6 give 6, 7 and 8 give 2, 9 and 10 give 3, 11
        // gives 4, 12 to 14 give 5, and 15 gives 1.
        int[] anims = new int[constants[20]];
        anims[constants[4]] = constants[7];
        anims[constants[21]] = constants[6];
        anims[constants[5]] = constants[6];
        anims[constants[6]] = constants[6];
        anims[constants[7]] = constants[3];
        anims[constants[22]] = constants[3];
        anims[constants[8]] = constants[4];
        anims[constants[9]] = constants[4];
        anims[constants[10]] = constants[21];
        anims[constants[23]] = constants[5];
        anims[constants[11]] = constants[5];
        anims[constants[12]] = constants[5];
        anims[constants[13]] = constants[2];
        animTable = anims;
        // 18 ascending bounds (0, 15, 37, 52, 75, 105 and so on up to 345 and 370), read in
        // neighbouring pairs by update().
        int[] ranges = new int[constants[15]];
        ranges[constants[2]] = constants[13];
        ranges[constants[3]] = constants[24];
        ranges[constants[4]] = constants[25];
        ranges[constants[21]] = constants[26];
        ranges[constants[5]] = constants[27];
        ranges[constants[6]] = constants[28];
        ranges[constants[7]] = constants[29];
        ranges[constants[22]] = constants[30];
        ranges[constants[8]] = constants[31];
        ranges[constants[9]] = constants[32];
        ranges[constants[10]] = constants[33];
        ranges[constants[23]] = constants[34];
        ranges[constants[11]] = constants[35];
        ranges[constants[12]] = constants[36];
        ranges[constants[13]] = constants[37];
        ranges[constants[20]] = constants[38];
        ranges[constants[14]] = constants[39];
        rangeTable = ranges;
    }

    /**
     * Keeps velocity in step with the heading: speed times the cos or sin lookup, divided by 1024.
     */
    private void setHeading(int angle) {
        heading = angle;
        velX = speed * MathUtil.cosLookup(angle) >> constants[9];
        velY = speed * MathUtil.sinLookup(angle) >> constants[9];
    }

    /**
     * Mode 0 missile aimed back at its host; kind is not read here because spawnGuided stores it
     * statically.
     */
    private Missile(int x, int y, boolean guided, short kind, int variant, int returnCol, int returnRow, Actor host) {
        frame = constants[0];
        mode = constants[0];
        posX = x;
        posY = y;
        this.guided = guided;
        this.variant = variant;
        this.returnCol = returnCol;
        this.returnRow = returnRow;
        this.host = host;
        if (guided) {
            // cycle is always 1 at this point, so a guided missile starts at heading 90; cycle
            // then moves to 2.
            this.setHeading(cycle * constants[41]);
            cycle += constants[2];
            if (cycle > constants[4]) {
                cycle = constants[2];
            }
        } else if (x > host.posX) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }

    }

    /**
     * Mode 1 missile; host stays null, so update() skips the host-steering block.
     */
    private Missile(int x, int y, TargetPoint target) {
        frame = constants[0];
        mode = constants[2];
        posX = x;
        posY = y;
        this.target = target;
        if (x > target.width) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }

        // Overrides the branch above: the final heading is always 180 at speed 256.
        speed = (short)constants[40];
        heading = constants[44];
        velX = speed * MathUtil.cosLookup(heading) >> constants[9];
        velY = speed * MathUtil.sinLookup(heading) >> constants[9];
    }

    /**
     * Sets the shared weaponKind before adding, which changes the sprite and trail size of every
     * live missile.
     */
    public static void spawnGuided(int x, int y, boolean guided, short kind, int variant, int returnCol, int returnRow, Actor host) {
        weaponKind = kind;
        Entity.entities.addElement(new Missile(x, y, guided, kind, variant, returnCol, returnRow, host));
    }
}
