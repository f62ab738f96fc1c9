/*
 * Implements a shot entity that flies toward a target, either a Class_Player or a Class_Anchor,
 * turning by a fixed step each update until it gets inside a square window around that target or
 * its age runs out, then notifies the target and removes itself from Class_Entity.entities. Two
 * static factories build the two kinds of shot and append them to that list. update steers and
 * moves the shot, and render draws either a sheet region chosen by the shared kind or a
 * tick-driven animation chosen by variant. The lookup tables, the spark list, kind and spriteIndex
 * are static and shared by every live shot; cinitclone builds them from the constants table and
 * clears releases them.
 */
package r;

import java.util.Vector;

public final class Class_HomingShot extends Class_Entity {

    /**
     * Position in the same coordinates as player.posX/posY and anchor.rank/stock; update adds
     * shifted steps to it.
     */
    private int posX;
    private int posY;
    /**
     * Row selector for the shot sheet, taken from frameTable by the direction bucket in update;
     * render multiplies it by constants[19].
     */
    private int frame;
    /**
     * The field initializer runs before the constructor bodies, so setHeading in the first
     * constructor already sees this starting speed; update raises it toward constants[51].
     */
    private short speed = (short) constants[40];
    /**
     * Angle in Class_MathUtil's units; normalizeAngle wraps it after each fixed turn step.
     */
    private int heading;
    /**
     * Chooses the initial heading in the first constructor and, in render, the animated path
     * instead of the sheet region; it is also passed back through renderLabel.
     */
    private boolean tracking;
    private int variant;
    /**
     * origin and sourceSlot are only carried to player.renderLabel on arrival.
     */
    private int origin;
    private int sourceSlot;
    /**
     * Target for mode constants[0]; the anchor field serves the anchor mode, and each constructor
     * sets just one of the two.
     */
    private Class_Player player;
    private Class_Anchor anchor;
    /**
     * Read by the instance field initializers, so cinitclone must have filled it before any
     * instance is made; clears sets it to null.
     */
    private static int[] constants;
    private boolean active = constants[0] != 0;
    private int velX;
    private int velY;
    /**
     * Per-instance and starting at constants[2]; the first constructor multiplies it by
     * constants[41] to get a tracking shot's heading.
     */
    private int burstCount = constants[2];
    /**
     * constants[0] for player shots and constants[2] for anchor shots; update branches on it.
     */
    private int mode;
    /**
     * Advanced by constants[2] at each age step; a shot is removed once age exceeds constants[48],
     * even if it never reached the target.
     */
    private int age;
    private int pathIndex;
    /**
     * Static, so each spawnFromSource overwrites it, and every live shot's spark type and sheet
     * region follow the most recent player-sourced spawn.
     */
    private static int kind;
    private static byte[] frameTable;
    /**
     * Static: it is set from animTable by whichever shot updated last, and every shot's drawRegion
     * uses it.
     */
    private static int spriteIndex;
    private static int[] animTable;
    /**
     * Boundaries that update searches in adjacent pairs to turn a movement angle into a bucket
     * index.
     */
    private static int[] angleTable;
    /**
     * Shared spark list: every shot's update steps all sparks, and every non-tracking shot's
     * render draws all of them.
     */
    private static Vector particles;

    /**
     * Fills the 72-entry table that every other member indexes. It has to run before anything else
     * here, because the field initializers and the static tables read it.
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
        constants[31] = (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f)
                + (0xf8 ^ 0x8f);
        constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107)
                - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
        constants[33] = 155 + 65 - 116 + 128;
        constants[34] = 186 + 233 - 360 + 196;
        constants[35] = ~0x5c80 & 0x5d9d;
        constants[36] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
        constants[37] = ~0x722d & 0x736f;
        constants[38] = ~0x4c20 & 0x4d79;
        constants[39] = ~0x5684 & 0x57f6;
        constants[40] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
        constants[41] = 0xfe ^ 0xa4;
        constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90)
                - (0x6a ^ 0x72) + (6 ^ 0x22);
        constants[43] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
        constants[44] = 78 + 6 - 7 + 103;
        constants[45] = 0xeb ^ 0x8f;
        constants[46] = 0x65 ^ 0x57;
        constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
        constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
        constants[49] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
        constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36)
                - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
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
        constants[66] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e)
                + (0x29 ^ 0x63);
        constants[67] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
        constants[68] = ~0x3a08 & 0x3fbd;
        constants[69] = 44 + 94 - 36 + 42;
        constants[70] = 89 + 139 - 83 + 18;
        constants[71] = 0x12 ^ 0xd;
    }

    /**
     * Builds a shot that homes on player. Mode and frame start at constants[0], and the heading
     * depends on tracking and on which side of the player x lies.
     */
    private Class_HomingShot(int x, int y, boolean tracking, short kind, int variant,
            int origin, int sourceSlot, Class_Player player) {
        this.frame = constants[0];
        this.mode = constants[0];
        this.posX = x;
        this.posY = y;
        this.tracking = tracking;
        this.variant = variant;
        this.origin = origin;
        this.sourceSlot = sourceSlot;
        this.player = player;
        // Tracking shots take their heading from burstCount; the counter then steps by
        // constants[2] and wraps back to constants[2] once it exceeds constants[4].
        if (isTrue(tracking ? 1 : 0)) {
            this.setHeading(this.burstCount * constants[41]);
            this.burstCount += constants[2];
            if (greater(this.burstCount, constants[4])) {
                this.burstCount = constants[2];
            }
        } else if (greater(x, player.posX)) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }
    }

    /**
     * Builds an anchor-mode shot (mode constants[2]); the side test mirrors the player case but
     * compares against anchor.rank.
     */
    private Class_HomingShot(int x, int y, Class_Anchor anchor) {
        this.frame = constants[0];
        this.mode = constants[2];
        this.posX = x;
        this.posY = y;
        this.anchor = anchor;
        if (greater(x, anchor.rank)) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }
        this.speed = (short) constants[40];
        // Overrides the side-based heading just set, so every anchor shot starts with heading
        // constants[44] and a velocity recomputed from it at speed constants[40].
        this.heading = constants[44];
        this.velX = this.speed * Class_MathUtil.cosine(this.heading) >> constants[9];
        this.velY = this.speed * Class_MathUtil.sine(this.heading) >> constants[9];
    }

    /**
     * Recomputes velocity from speed and heading. Multiplication binds tighter than >>, so speed
     * times the trig value is formed first and then shifted right by constants[9]; the arithmetic
     * shift rounds negatives down (for example, -3 >> 1 is -2). Call it after any change to speed
     * so that velX/velY stay in step.
     */
    private void setHeading(int heading) {
        this.heading = heading;
        this.velX = this.speed * Class_MathUtil.cosine(heading) >> constants[9];
        this.velY = this.speed * Class_MathUtil.sine(heading) >> constants[9];
    }

    /**
     * Stores kind in the static field before adding the shot, so all shots already in entities
     * switch their spark and sheet style as well.
     */
    public static void spawnFromSource(int x, int y, boolean tracking, short kind,
            int variant, int origin, int sourceSlot, Class_Player player) {
        Class_HomingShot.kind = kind;
        entities.addElement(new Class_HomingShot(x, y, tracking, kind, variant, origin, sourceSlot, player));
    }

    @Override
    public final void update() {
        // Picks the spark type by kind band, tested from threshold constants[45] downward; each
        // later test also caps kind at the previous threshold. A kind of zero or below adds no
        // spark, and otherwise one spark is added per shot per update.
        if (greater(kind, constants[45])) {
            final Class_Spark spark = new Class_Spark(this.posX, this.posY,
                    constants[3]);
            particles.addElement(spark);
        } else if (greater(kind, constants[46])
                && isAtMost(kind, constants[45])) {
            final Class_Spark spark = new Class_Spark(this.posX, this.posY,
                    constants[5]);
            particles.addElement(spark);
        } else if (greater(kind, constants[47])
                && isAtMost(kind, constants[46])) {
            final Class_Spark spark = new Class_Spark(this.posX, this.posY,
                    constants[21]);
            particles.addElement(spark);
        } else if (isPositive(kind) && isAtMost(kind, constants[47])) {
            final Class_Spark spark = new Class_Spark(this.posX, this.posY,
                    constants[4]);
            particles.addElement(spark);
        }
        // Extra steering pass, run whenever a player is set. The aim point sits anchorOffset >>
        // constants[2] above player.posY. The pass runs only while the shot is outside the
        // constants[20] square around that point (either axis at or over the limit) and age has
        // not passed constants[48].
        if (isNotNull(this.player)) {
            final int dx = this.player.posX - this.posX;
            final int dy = this.player.posY
                    - (this.player.anchorOffset >> constants[2]) - this.posY;
            this.age += constants[2];
            if ((!isLess(Class_MathUtil.abs(dx), constants[20])
                    || isAtLeast(Class_MathUtil.abs(dy), constants[20]))
                    && isAtMost(this.age, constants[48])) {
                // turn gradually toward the player
                int atan2Degrees;
                // Turns only when the target bearing is within constants[41] of the heading or the
                // squared distance exceeds constants[49]; when the shot is close by and well
                // off-axis, the heading is kept. The squared distance uses int arithmetic, so an
                // offset past about 46340 on one axis overflows.
                if (!isAtLeast(
                        Math.abs((atan2Degrees = Class_MathUtil.atan2Degrees(dx, dy))
                                - this.heading), constants[41])
                        || greater(dx * dx + dy * dy, constants[49])) {
                    // A bearing difference under constants[13] snaps straight to the bearing.
                    // Otherwise the heading moves by exactly constants[13]: down when the
                    // difference lies in [constants[50], 0) or is at least constants[44], up in
                    // every other case, and normalizeAngle then wraps it.
                    if (isLess(Math.abs(atan2Degrees - this.heading),
                            constants[13])) {
                        this.heading = atan2Degrees;
                    } else if ((!isNonNegative(atan2Degrees - this.heading)
                            || isAtLeast(atan2Degrees - this.heading,
                                    constants[44]))
                            && isAtLeast(atan2Degrees - this.heading,
                                    constants[50])) {
                        this.heading = Class_MathUtil.normalizeAngle(
                                this.heading - constants[13]);
                    } else {
                        this.heading = Class_MathUtil
                                .normalizeAngle(this.heading + constants[13]);
                    }
                }
                // Accelerates by constants[52] per step while speed is below constants[51]; since
                // the test comes before the add, the final speed can exceed constants[51] by up to
                // constants[52] minus one.
                if (isLess(this.speed, constants[51])) {
                    this.speed += constants[52];
                }
                this.velX = this.speed * Class_MathUtil.cosine(this.heading)
                        >> constants[9];
                this.velY = this.speed * Class_MathUtil.sine(this.heading)
                        >> constants[9];
                final int stepX;
                // + binds tighter than >>, so the step is (dx + velX) >> constants[9]: a share of
                // the remaining offset plus the velocity, scaled down together. With a shift of 3,
                // for example, dx 40 and velX 8 would give a step of 6.
                this.posX += (stepX = dx + this.velX >> constants[9]);
                final int stepY;
                this.posY += (stepY = dy + this.velY >> constants[9]);
                // pick the sprite direction from the movement angle
                final int moveAngle = Class_MathUtil.atan2Degrees(stepX, -stepY);
                int bucket = 0;
                while (true) {
                    // This guard keeps bucket + constants[2] inside angleTable; an angle that fits
                    // no pair falls back to bucket constants[0].
                    if (isAtLeast(bucket, angleTable.length - constants[2])) {
                        bucket = constants[0];
                        break;
                    }
                    if (isAtLeast(moveAngle, angleTable[bucket])
                            && isAtMost(moveAngle,
                                    angleTable[bucket + constants[2]])) {
                        // Matches at or beyond constants[20], animTable's length, are folded to
                        // constants[0] so that animTable[pathIndex] stays in range.
                        if (isAtLeast(bucket, constants[20])) {
                            bucket = constants[0];
                        }
                        break;
                    }
                    ++bucket;
                }
                this.pathIndex = bucket;
                this.frame = frameTable[this.pathIndex];
                spriteIndex = animTable[this.pathIndex];
            }
        }
        // Second, mode-specific pass. Any mode other than constants[0] and constants[2] leaves dx
        // and dy at constants[0] and skips the arrival test.
        int dx = constants[0];
        int dy = constants[0];
        // mode 0 homes on the player, mode 1 on the anchor
        if (isTrue(this.mode)) {
            if (equal(this.mode, constants[2])) {
                dx = this.anchor.rank - this.posX;
                // The anchor's aim point is constants[9] above stock. On arrival inside the
                // constants[20] square, or on timeout, the anchor's flagged field is set true and
                // the shot leaves entities; the return skips the steering and spark steps below
                // for this update.
                dy = this.anchor.stock - constants[9] - this.posY;
                this.age += constants[2];
                if ((isLess(Class_MathUtil.abs(dx), constants[20])
                        && !isAtLeast(Class_MathUtil.abs(dy), constants[20]))
                        || greater(this.age, constants[48])) {
                    this.anchor.flagged = (constants[2] != 0);
                    Class_Entity.entities.removeElement(this);
                    return;
                }
            }
        } else {
            // Player mode dereferences player without a null check, so player shots need a
            // non-null player. age is advanced here as well as in the earlier pass, so it grows by
            // twice constants[2] per update.
            dx = this.player.posX - this.posX;
            dy = this.player.posY - constants[9] - this.posY;
            this.age += constants[2];
            // When player.state equals constants[5] or constants[12], the shot also closes
            // 1/constants[3] of the gap on each axis. Integer division truncates toward zero, so
            // once the gap is smaller than constants[3] this adds nothing.
            if (!notEqual(this.player.state, constants[5])
                    || equal(this.player.state, constants[12])) {
                this.posX += (this.player.posX - this.posX) / constants[3];
                this.posY += (this.player.posY - this.posY) / constants[3];
            }
            if ((isLess(Class_MathUtil.abs(dx), constants[20])
                    && !isAtLeast(Class_MathUtil.abs(dy), constants[20]))
                    || greater(this.age, constants[48])) {
                // renderLabel receives the shot's stored values before the shot is removed, so
                // during the callback the shot is still in entities.
                this.player.renderLabel(this.origin, this.sourceSlot,
                        this.tracking, this.variant);
                Class_Entity.entities.removeElement(this);
                return;
            }
        }
        int atan2Degrees;
        // Applies the same turn rule as the player pass, here on the mode-specific offsets.
        if (!isAtLeast(
                Math.abs((atan2Degrees = Class_MathUtil.atan2Degrees(dx, dy))
                        - this.heading), constants[41])
                || greater(dx * dx + dy * dy, constants[49])) {
            if (isLess(Math.abs(atan2Degrees - this.heading), constants[13])) {
                this.heading = atan2Degrees;
            } else if ((!isNonNegative(atan2Degrees - this.heading)
                    || isAtLeast(atan2Degrees - this.heading, constants[44]))
                    && isAtLeast(atan2Degrees - this.heading, constants[50])) {
                this.heading = Class_MathUtil
                        .normalizeAngle(this.heading - constants[13]);
            } else {
                this.heading = Class_MathUtil
                        .normalizeAngle(this.heading + constants[13]);
            }
        }
        // Uses velX/velY as last computed; the heading change made just above reaches velocity
        // only when setHeading or the player pass recomputes it.
        this.posX += dx + this.velX >> constants[9];
        this.posY += dy + this.velY >> constants[9];
        // Steps every shared spark and drops any whose frame passes constants[4]; because the list
        // is shared, each live shot's update advances all sparks once more.
        for (int i = constants[0]; !isAtLeast(i, particles.size()); ++i) {
            final Class_Spark spark = (Class_Spark) particles.elementAt(i);
            spark.update();
            if (greater(spark.frame, constants[4])) {
                particles.removeElementAt(i);
            }
        }
    }

    @Override
    public final void render(final Class_Graphics graphics) {
        // Non-tracking shots draw a region of shotSheet picked by the same kind bands as the
        // sparks. The top band offsets its source by frame * constants[19] so that the direction
        // chosen in update shows; the other bands use a fixed square of side constants[12] or
        // constants[22].
        if (!isTrue(this.tracking ? 1 : 0)) {
            if (greater(kind, constants[45])) {
                graphics.drawRegion(Class_Images.shotSheet, constants[0],
                        this.frame * constants[19], constants[71],
                        constants[19], spriteIndex, this.posX, this.posY,
                        constants[0]);
            } else if (greater(kind, constants[46])
                    && isAtMost(kind, constants[45])) {
                graphics.drawRegion(Class_Images.shotSheet, constants[0], constants[0],
                        constants[12], constants[12], spriteIndex, this.posX,
                        this.posY, constants[0]);
            } else if (greater(kind, constants[47])
                    && isAtMost(kind, constants[46])) {
                graphics.drawRegion(Class_Images.shotSheet, constants[0], constants[0],
                        constants[22], constants[22], spriteIndex, this.posX,
                        this.posY, constants[0]);
            } else if (isPositive(kind) && isAtMost(kind, constants[47])) {
                graphics.drawRegion(Class_Images.shotSheet, constants[0], constants[0],
                        constants[22], constants[22], spriteIndex, this.posX,
                        this.posY, constants[0]);
            }
            // Draws the shared sparks after the shot, skipping null slots, then returns so the
            // animated path below is not reached.
            for (int i = constants[0]; !isAtLeast(i,
                    particles.size()); ++i) {
                final Class_Spark spark;
                if (isNotNull(spark = (Class_Spark) particles.elementAt(i))) {
                    spark.render(graphics);
                }
            }
            return;
        }
        final int period;
        // Tracking shots loop an animation: the period is constants[7] for variant constants[53],
        // constants[14] for constants[61], and constants[57] for all others.
        if (equal(this.variant, constants[53])) {
            period = constants[7];
        } else if (equal(this.variant, constants[56])) {
            period = constants[57];
        } else if (equal(this.variant, constants[61])) {
            period = constants[14];
        } else if (equal(this.variant, constants[66])) {
            period = constants[57];
        } else if (!notEqual(this.variant, constants[69])
                || equal(this.variant, constants[70])) {
            period = constants[57];
        } else {
            period = constants[57];
        }
        // For non-negative tick, phase runs from 0 to period minus one as Class_Game.tick
        // advances, so the frame sequence repeats every period ticks.
        final int phase = Class_Game.tick % period;
        // Each variant maps phase windows to sprite ids: below constants[21], below constants[22],
        // below constants[23] and below constants[20]. A phase past the last window, or a variant
        // not listed, draws nothing that tick; variant constants[53] uses only two windows.
        if (equal(this.variant, constants[53])) {
            if (isLess(phase, constants[21])) {
                Class_Sprites.drawFrame(graphics, constants[54], this.posX,
                        this.posY, constants[0], constants[4]);
            } else {
                Class_Sprites.drawFrame(graphics, constants[55],
                        this.posX, this.posY, constants[0], constants[4]);
            }
        } else if (equal(this.variant, constants[56])) {
            if (isLess(phase, constants[21])) {
                Class_Sprites.drawFrame(graphics, constants[58], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
                Class_Sprites.drawFrame(graphics, constants[59], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
                Class_Sprites.drawFrame(graphics, constants[58], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
                Class_Sprites.drawFrame(graphics, constants[60], this.posX, this.posY,
                        constants[0], constants[4]);
            }
        } else if (equal(this.variant, constants[61])) {
            if (isLess(phase, constants[21])) {
                Class_Sprites.drawFrame(graphics, constants[62], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
                Class_Sprites.drawFrame(graphics, constants[63], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
                Class_Sprites.drawFrame(graphics, constants[64], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
                Class_Sprites.drawFrame(graphics, constants[65], this.posX, this.posY,
                        constants[0], constants[4]);
            }
        } else if (equal(this.variant, constants[66])) {
            if (isLess(phase, constants[21])) {
                Class_Sprites.drawFrame(graphics, constants[67], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
                Class_Sprites.drawFrame(graphics, constants[59], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
                Class_Sprites.drawFrame(graphics, constants[68], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
                Class_Sprites.drawFrame(graphics, constants[60], this.posX, this.posY,
                        constants[0], constants[4]);
            }
        } else if (!notEqual(this.variant, constants[69])
                || equal(this.variant, constants[70])) {
            if (isLess(phase, constants[21])) {
                Class_Sprites.drawFrame(graphics, constants[67], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[22])) {
                Class_Sprites.drawFrame(graphics, constants[59], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[23])) {
                Class_Sprites.drawFrame(graphics, constants[68], this.posX, this.posY,
                        constants[0], constants[4]);
            } else if (isLess(phase, constants[20])) {
                Class_Sprites.drawFrame(graphics, constants[60], this.posX, this.posY,
                        constants[0], constants[4]);
            }
        }
    }

    /**
     * Builds an anchor-mode shot; unlike spawnFromSource, it leaves the static kind as it was.
     */
    public static void spawnForAnchor(final int x, final int y,
            final Class_Anchor anchor) {
        entities.addElement(new Class_HomingShot(x, y, anchor));
    }

    /**
     * Releases the shared tables and constants and zeroes kind and spriteIndex. It does not touch
     * entities or live shots, so cinitclone must run again before any shot is created, updated or
     * rendered.
     */
    public static void clears() {
        spriteIndex = 0;
        Class_HomingShot.frameTable = null;
        Class_HomingShot.angleTable = null;
        Class_HomingShot.kind = 0;
        Class_HomingShot.particles = null;
        Class_HomingShot.animTable = null;
        Class_HomingShot.constants = null;
    }

    /**
     * Comparison wrappers used throughout; isTrue treats any nonzero value as true and receives
     * the tracking flag as 1 or 0.
     */
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    static {
        // Runs at class load: it registers the class, then runs cinitclone, so the constants exist
        // before any instance field initializer reads them.
        Static.regClass(132);
        cinitclone();
    }

    /**
     * Rebuilds all static state. The constants come first, since every table size, index and value
     * comes from them; a fresh Vector replaces particles and drops any existing sparks, and kind
     * is not reset here.
     */
    public static void cinitclone() {
        initConstants();
        Class_HomingShot.particles = new Vector();
        Class_HomingShot.spriteIndex = constants[0];
        (Class_HomingShot.frameTable = new byte[constants[1]])[constants[2]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[3]] = (byte) constants[3];
        Class_HomingShot.frameTable[constants[4]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[5]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[6]] = (byte) constants[3];
        Class_HomingShot.frameTable[constants[7]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[8]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[9]] = (byte) constants[3];
        Class_HomingShot.frameTable[constants[10]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[11]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[12]] = (byte) constants[3];
        Class_HomingShot.frameTable[constants[13]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[14]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[15]] = (byte) constants[3];
        Class_HomingShot.frameTable[constants[16]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[17]] = (byte) constants[2];
        Class_HomingShot.frameTable[constants[18]] = (byte) constants[3];
        Class_HomingShot.frameTable[constants[19]] = (byte) constants[2];
        (Class_HomingShot.animTable = new int[constants[20]])[constants[4]] = constants[7];
        Class_HomingShot.animTable[constants[21]] = constants[6];
        Class_HomingShot.animTable[constants[5]] = constants[6];
        Class_HomingShot.animTable[constants[6]] = constants[6];
        Class_HomingShot.animTable[constants[7]] = constants[3];
        Class_HomingShot.animTable[constants[22]] = constants[3];
        Class_HomingShot.animTable[constants[8]] = constants[4];
        Class_HomingShot.animTable[constants[9]] = constants[4];
        Class_HomingShot.animTable[constants[10]] = constants[21];
        Class_HomingShot.animTable[constants[23]] = constants[5];
        Class_HomingShot.animTable[constants[11]] = constants[5];
        Class_HomingShot.animTable[constants[12]] = constants[5];
        Class_HomingShot.animTable[constants[13]] = constants[2];
        (Class_HomingShot.angleTable = new int[constants[15]])[constants[2]] = constants[13];
        Class_HomingShot.angleTable[constants[3]] = constants[24];
        Class_HomingShot.angleTable[constants[4]] = constants[25];
        Class_HomingShot.angleTable[constants[21]] = constants[26];
        Class_HomingShot.angleTable[constants[5]] = constants[27];
        Class_HomingShot.angleTable[constants[6]] = constants[28];
        Class_HomingShot.angleTable[constants[7]] = constants[29];
        Class_HomingShot.angleTable[constants[22]] = constants[30];
        Class_HomingShot.angleTable[constants[8]] = constants[31];
        Class_HomingShot.angleTable[constants[9]] = constants[32];
        Class_HomingShot.angleTable[constants[10]] = constants[33];
        Class_HomingShot.angleTable[constants[23]] = constants[34];
        Class_HomingShot.angleTable[constants[11]] = constants[35];
        Class_HomingShot.angleTable[constants[12]] = constants[36];
        Class_HomingShot.angleTable[constants[13]] = constants[37];
        Class_HomingShot.angleTable[constants[20]] = constants[38];
        Class_HomingShot.angleTable[constants[14]] = constants[39];
    }
}
