/*
 * HomingShot is a game Entity that flies toward a point each update: it turns its heading by a
 * fixed step toward the point, moves, and removes itself from Entity.entities once it is close or
 * its age runs out. Shots made by spawn chase an Actor source and, on arrival, pass their
 * strength, level, aimed and variant to source.drawLabel. Shots made by spawnAt chase a
 * TargetGroup and set its enabled flag on arrival. All shots share the static tables built by
 * initTables, one particle Vector, and the static kind and spriteId, so the last spawn or update
 * changes them for every live shot. The static block builds the tables before any instance exists,
 * which matters because field initializers read constants; after clears, initTables must run again
 * before shots are created.
 */
package game;

import java.util.Vector;

public final class HomingShot extends Entity {
    /**
     * Indexed by segmentIndex to give animFrame; unassigned entries keep Java's default 0.
     */
    private static byte[] frameTable;
    /**
     * Angle boundaries: segment i covers move angles from segments[i] to segments[i +
     * constants[2]] inclusive, and the first matching i wins.
     */
    private static int[] segments;
    /**
     * Static, so each update overwrites it for every shot, and draw uses whichever value was
     * written last.
     */
    private static int spriteId;
    /**
     * Static and set only by spawn, so every live shot uses the kind of the most recent spawn to
     * choose its particle type and sprite band; spawnAt leaves it unchanged.
     */
    private static int kind;
    /**
     * Holds every numeric value the class uses, including array sizes and indices; it is filled by
     * initConstants and nulled by clears.
     */
    private static int[] constants;
    private boolean active = constants[0] != 0;
    /**
     * Per-instance counter that the aimed constructor multiplies by constants[41] to pick the
     * starting heading.
     */
    private int frameCounter = constants[2];
    private boolean aimed;
    private int level;
    private int variant;
    /**
     * Counts ticks in flight; once it exceeds constants[48] the shot stops steering in the source
     * block and is removed in the phase branch.
     */
    private int age;
    /**
     * Degrees, fed to MathUtil.cosOf and sinOf and kept in range by MathUtil.normalizeAngle after
     * each fixed step.
     */
    private int heading;
    private Actor source;
    private TargetGroup target;
    private int posX;
    private int posY;
    /**
     * Short; it grows by constants[52] per tick until it reaches constants[51], but only inside
     * the source block of update.
     */
    private short speed = (short) constants[40];
    /**
     * Fixed-point velocity: speed times cosine, shifted right by constants[9].
     */
    private int velX;
    private int velY;
    private int segmentIndex;
    /**
     * update takes its source branch when phase is zero and its target branch when phase equals
     * constants[2]; any other value leaves dx and dy at constants[0].
     */
    private int phase;
    /**
     * Shared by all shots: each update appends a particle and then updates and prunes the whole
     * list, so several live shots age the same particles several times per frame.
     */
    private static Vector particles;
    private int animFrame;
    /**
     * Indexed by segmentIndex; the entry becomes spriteId for drawSpriteFrame, and its length
     * constants[20] matches the clamp in update.
     */
    private static int[] speedTable;
    private int strength;

    static {
        // Registration runs first, then initTables fills constants so that field initializers can
        // read it when instances are created.
        Static.regClass(132);
        initTables();
    }

    /**
     * Each tick runs in this order: emit one particle, steer and accelerate toward the source when
     * there is one, run the phase branch that may remove the shot, turn toward the phase point,
     * move, then age the shared particles.
     */
    @Override
    public final void update() {
        // The Particle type depends on which band kind falls in, with the top band above
        // constants[45] tested first; a kind outside every band adds no particle.
        if (greaterThan(kind, constants[45])) {
            Particle particle = new Particle(this.posX, this.posY, constants[3]);
            particles.addElement(particle);
        } else if (greaterThan(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
            Particle particle = new Particle(this.posX, this.posY, constants[5]);
            particles.addElement(particle);
        } else if (greaterThan(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
            Particle particle = new Particle(this.posX, this.posY, constants[21]);
            particles.addElement(particle);
        } else if (positive(kind) && lessOrEqual(kind, constants[47])) {
            Particle particle = new Particle(this.posX, this.posY, constants[4]);
            particles.addElement(particle);
        }

        // Target shots never set source, so for them this whole block is skipped and velX and velY
        // keep their constructor values.
        if (isNotNull(source)) {
            int dx = this.source.posX - this.posX;
            // The aim point sits above source.posY by source.height shifted right by constants[2]
            // (" ".length(), so one), which is half the height.
            int dy = this.source.posY - (this.source.height >> constants[2]) - this.posY;
            // For source shots age also grows at the source chase below, so it advances twice per
            // update.
            this.age += constants[2];

            // 近づくか時間切れになるまで、向きと速度を更新する
            if ((!lessThan(MathUtil.abs(dx), constants[20])
                || greaterOrEqual(MathUtil.abs(dy), constants[20]))
                && lessOrEqual(this.age, constants[48])) {
                int targetHeading = MathUtil.atan2Deg(dx, dy);
                int headingDiff = Math.abs(targetHeading - this.heading);
                // Turning happens only when the heading error is below constants[41] or the
                // squared distance exceeds constants[49]; a close point with a large error leaves
                // the heading unchanged.
                if (!greaterOrEqual(headingDiff, constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
                    // An error smaller than one step, constants[13], on either side snaps straight
                    // to the target heading. Otherwise the heading shrinks by one step when the
                    // signed difference is negative or at least constants[44], and also at least
                    // constants[50]; in every other case it grows by one step. The turn at the end
                    // of update keeps the same rule with its branches in another order.
                    if (lessThan(Math.abs(targetHeading - this.heading), constants[13])) {
                        this.heading = targetHeading;
                    } else if (!nonNegative(targetHeading - this.heading) || greaterOrEqual(targetHeading - this.heading, constants[44])) {
                        if (greaterOrEqual(targetHeading - this.heading, constants[50])) {
                            this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
                        } else {
                            this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
                        }
                    } else {
                        this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
                    }
                }

                if (lessThan(this.speed, constants[51])) {
                    this.speed += constants[52];
                }

                // Velocity is recomputed from the new heading and speed each tick, but only here
                // and in setHeading.
                this.velX = this.speed * MathUtil.cosOf(this.heading) >> constants[9];
                this.velY = this.speed * MathUtil.sinOf(this.heading) >> constants[9];

                // Because + binds tighter than >>, this is (dx + velX) >> constants[9], so the
                // step mixes the remaining offset with velocity and shrinks as the shot closes in;
                // the arithmetic shift rounds negative sums down.
                int moveX = dx + this.velX >> constants[9];
                // Position also moves at the end of update, so source shots move twice per update
                // while this block runs.
                this.posX += moveX;
                int moveY = dy + this.velY >> constants[9];
                this.posY += moveY;

                // 移動方向が入る角度区間を探す
                int moveAngle = MathUtil.atan2Deg(moveX, -moveY);
                int segment = constants[0];
                // The loop stops at length minus constants[2] so segments[i + constants[2]] stays
                // inside the array; if nothing matches, segment keeps constants[0].
                for (int i = 0; !greaterOrEqual(i, segments.length - constants[2]); i++) {
                    if (greaterOrEqual(moveAngle, segments[i]) && lessOrEqual(moveAngle, segments[i + constants[2]])) {
                        segment = i;
                        break;
                    }
                }
                // Clamping at constants[20], the length of speedTable, keeps the speedTable lookup
                // below in bounds.
                if (greaterOrEqual(segment, constants[20])) {
                    segment = constants[0];
                }
                this.segmentIndex = segment;
                this.animFrame = frameTable[this.segmentIndex];
                spriteId = speedTable[this.segmentIndex];
            }
        }

        // These defaults are used when phase is non-zero but not constants[2], so the turn and
        // move below then use a zero offset.
        int dx = constants[0];
        int dy = constants[0];

        if (isNonZero(this.phase)) {
            if (equals(this.phase, constants[2])) {
                // ターゲットへの追跡
                dx = this.target.minLevel - this.posX;
                // The aim point is built from the target's minLevel and maxLevel fields, used as x
                // and y.
                dy = this.target.maxLevel - constants[9] - this.posY;
                this.age += constants[2];

                // && binds tighter than ||, so the shot ends when both offsets are under
                // constants[20], or when age passes constants[48], whichever happens first.
                if (lessThan(MathUtil.abs(dx), constants[20])
                    && !greaterOrEqual(MathUtil.abs(dy), constants[20])
                    || greaterThan(this.age, constants[48])) {
                    // ヒットまたは消滅
                    this.target.enabled = constants[2] != 0;
                    Entity.entities.removeElement(this);
                    // Returning right away skips the final move and particle aging for this tick.
                    return;
                }
            }
        } else {
            // 発射元への追跡
            dx = this.source.posX - this.posX;
            dy = this.source.posY - constants[9] - this.posY;
            this.age += constants[2];

            // This holds when source.mode equals constants[5] or constants[12]; the shot then also
            // covers half (constants[3] is "  ".length(), two) of the gap each tick, with integer
            // division truncating toward zero.
            if (!notEquals(this.source.mode, constants[5]) || equals(this.source.mode, constants[12])) {
                this.posX += (this.source.posX - this.posX) / constants[3];
                this.posY += (this.source.posY - this.posY) / constants[3];
            }

            if (lessThan(MathUtil.abs(dx), constants[20])
                && !greaterOrEqual(MathUtil.abs(dy), constants[20])
                || greaterThan(this.age, constants[48])) {
                // The shot hands its stored values back to the source on arrival before it removes
                // itself.
                this.source.drawLabel(this.strength, this.level, this.aimed, this.variant);
                Entity.entities.removeElement(this);
                return;
            }
        }

        // This turn changes only heading; velX and velY pick up the new heading only when the
        // source block or setHeading next recomputes them.
        int targetHeading = MathUtil.atan2Deg(dx, dy);
        int headingDiff = Math.abs(targetHeading - this.heading);
        if (!greaterOrEqual(headingDiff, constants[41]) || greaterThan(dx * dx + dy * dy, constants[49])) {
            if (lessThan(Math.abs(targetHeading - this.heading), constants[13])) {
                this.heading = targetHeading;
            } else {
                if (nonNegative(targetHeading - this.heading) && !greaterOrEqual(targetHeading - this.heading, constants[44])) {
                    this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
                } else if (!greaterOrEqual(targetHeading - this.heading, constants[50])) {
                    this.heading = MathUtil.normalizeAngle(this.heading + constants[13]);
                } else {
                    this.heading = MathUtil.normalizeAngle(this.heading - constants[13]);
                }
            }
        }

        // Same (offset + velocity) >> constants[9] step as above, using the phase offset.
        int moveX = dx + this.velX >> constants[9];
        this.posX += moveX;
        int moveY = dy + this.velY >> constants[9];
        this.posY += moveY;

        // Each particle is updated and dropped once its age exceeds constants[4] ("   ".length(),
        // three).
        for (int index = constants[0]; !greaterOrEqual(index, particles.size()); index++) {
            final Particle particle = (Particle) particles.elementAt(index);
            particle.update();
            if (greaterThan(particle.age, constants[4])) {
                particles.removeElementAt(index);
            }
        }
    }

    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean equals(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * kind is stored before the shot is built, which switches the particle and sprite band of
     * every live shot. source must not be null, because the source chase reads its fields on every
     * update.
     */
    public static void spawn(int x, int y, boolean aimed, short shotKind, int variant, int strength, int level, Actor source) {
        kind = shotKind;
        Entity.entities.addElement(new HomingShot(x, y, aimed, shotKind, variant, strength, level, source));
    }

    private static boolean nonNegative(int n) {
        return n >= 0;
    }

    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean positive(int n) {
        return n > 0;
    }

    /**
     * Keeps heading and velocity consistent by recomputing velX and velY with the same fixed-point
     * shift as update.
     */
    private void setHeading(int degrees) {
        this.heading = degrees;
        this.velX = this.speed * MathUtil.cosOf(this.heading) >> constants[9];
        this.velY = this.speed * MathUtil.sinOf(this.heading) >> constants[9];
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Target-phase constructor: phase constants[2] sends update down the target branch, and source
     * stays null.
     */
    private HomingShot(int startX, int startY, TargetGroup targetGroup) {
        this.animFrame = constants[0];
        this.phase = constants[2];
        this.posX = startX;
        this.posY = startY;
        this.target = targetGroup;
        if (greaterThan(startX, targetGroup.minLevel)) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }
        this.speed = (short)constants[40];
        // The first update starts from heading constants[44] with velocity taken from the reset
        // speed; later ticks turn the heading but never recompute this velocity.
        this.heading = constants[44];
        this.velX = this.speed * MathUtil.cosOf(this.heading) >> constants[9];
        this.velY = this.speed * MathUtil.sinOf(this.heading) >> constants[9];
    }

    /**
     * Source-phase constructor: phase constants[0] and a stored source put update on the source
     * branch, and the other arguments are kept for drawLabel on arrival.
     */
    private HomingShot(int posX, int posY, boolean aimed, short kind, int variant, int strength, int level, Actor source) {
        this.animFrame = constants[0];
        this.phase = constants[0];
        this.posX = posX;
        this.posY = posY;
        this.aimed = aimed;
        this.variant = variant;
        this.strength = strength;
        this.level = level;
        this.source = source;
        // Aimed shots start at heading frameCounter * constants[41]; the counter then steps by
        // constants[2] and wraps back to constants[2] once it passes constants[4].
        if (isNonZero(aimed ? 1 : 0)) {
            this.setHeading(this.frameCounter * constants[41]);
            this.frameCounter += constants[2];
            if (greaterThan(this.frameCounter, constants[4])) {
                this.frameCounter = constants[2];
            }
        } else {
            // Unaimed shots start on heading constants[42] when spawned to the right of the
            // source, otherwise on constants[43].
            if (greaterThan(posX, source.posX)) {
                this.setHeading(constants[42]);
            } else {
                this.setHeading(constants[43]);
            }
        }
    }

    /**
     * Assigns all 72 entries. Because every other method reads values only through this array,
     * changing one entry changes each use of that index, including the array sizes and indices in
     * initTables.
     */
    private static void initConstants() {
        constants = new int[72];
        constants[0] = (0x75 ^ 0x4E) & ~(0xBB ^ 0x80);
        constants[1] = 0x53 ^ 0x4A;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74;
        constants[6] = 0x53 ^ 0x55;
        constants[7] = 0x78 ^ 0x7F;
        constants[8] = 160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106;
        constants[9] = 26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79;
        constants[10] = 5 ^ 0x26 ^ (0x9C ^ 0xB4);
        constants[11] = 0xA3 ^ 0xA8 ^ (0x45 ^ 0x43);
        constants[12] = 0x81 ^ 0x8F;
        constants[13] = 8 ^ 7;
        constants[14] = 0x80 ^ 0x91;
        constants[15] = 41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134;
        constants[16] = 0x5F ^ 0x18 ^ (0x66 ^ 0x32);
        constants[17] = 0x30 ^ 0x36 ^ (0x8A ^ 0x99);
        constants[18] = 94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73;
        constants[19] = 106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127;
        constants[20] = 0x85 ^ 0x95;
        constants[21] = 8 ^ 0xC;
        constants[22] = 0x44 ^ 0x4C;
        constants[23] = 2 ^ 0xE;
        constants[24] = 0x7C ^ 0x59;
        constants[25] = 0xD ^ 9 ^ (0x64 ^ 0x54);
        constants[26] = 0x5E ^ 0x15;
        constants[27] = 0x65 ^ 0xC;
        constants[28] = 20 + 33 - 18 + 92;
        constants[29] = 47 + 33 - 69 + 131;
        constants[30] = 146 + 35 - 23 + 7;
        constants[31] = (0xAA ^ 0xB9) + (0xF1 ^ 0xBA) - (0x8D ^ 0x9F) + (0xF8 ^ 0x8F);
        constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5B);
        constants[33] = 155 + 65 - 116 + 128;
        constants[34] = 186 + 233 - 360 + 196;
        constants[35] = ~0x5C80 & 0x5D9D;
        constants[36] = -(~0x232 & 0x3E3F) & (~0xC0 & 0x3DFF);
        constants[37] = ~0x722D & 0x736F;
        constants[38] = ~0x4C20 & 0x4D79;
        constants[39] = ~0x5684 & 0x57F6;
        constants[40] = -(~0xC91 & 0x3CDF) & (~0x4A82 & 0x7BCF);
        constants[41] = 0xFE ^ 0xA4;
        constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6A ^ 0x72) + (6 ^ 0x22);
        constants[43] = -(~0x5614 & 0x7E55) & (~0x1080 & 0x39EC);
        constants[44] = 78 + 6 - 7 + 103;
        constants[45] = 0xEB ^ 0x8F;
        constants[46] = 0x65 ^ 0x57;
        constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
        constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
        constants[49] = -(~0x30 & 0xEB9) & (~0x2154 & 0x3FDC);
        constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
        constants[51] = -(~0x3293 & 0x7A9F) & (~0x13F4 & 0x7BFF);
        constants[52] = -(~0x1457 & 0x1F7F) & (~0x10 & 0xF37);
        constants[53] = " ".length() ^ (0xFD ^ 0x8E);
        constants[54] = ~0x102C & 0x153F;
        constants[55] = ~0x7AE0 & 0x7FFB;
        constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
        constants[57] = 0x4F ^ 0x5B;
        constants[58] = -(~0x2666 & 0x7E67) & (~0x298 & 0x5FFB);
        constants[59] = -(~0x100 & 0x3B81) & (~0x4012 & 0x7FF6);
        constants[60] = ~0x5208 & 0x576E;
        constants[61] = 0xFA ^ 0x8E;
        constants[62] = -(~0x1164 & 0x7B65) & (~0x88 & 0x6FFF);
        constants[63] = -(~0x754 & 0x37D6) & (~0x4002 & 0x75FB);
        constants[64] = -(~0x18D4 & 0x38D5) & (~0xA86 & 0x2FFF);
        constants[65] = -(~0x6462 & 0x6EE3) & (~0x6000 & 0x6FFA);
        constants[66] = (0xE1 ^ 0xC1) + (0x1B ^ 0x58) - (0x3C ^ 0x1E) + (0x29 ^ 0x63);
        constants[67] = -(~0x142 & 0x5B47) & (~0x2040 & 0x7FF7);
        constants[68] = ~0x3A08 & 0x3FBD;
        constants[69] = 44 + 94 - 36 + 42;
        constants[70] = 89 + 139 - 83 + 18;
        constants[71] = 0x12 ^ 0xD;
    }

    /**
     * initConstants must run first because every size and index below comes from constants.
     * Calling this again rebuilds all tables, replaces the particle Vector, and so drops existing
     * particles.
     */
    public static void initTables() {
        initConstants();
        particles = new Vector();
        spriteId = constants[0];

        // frameTable has constants[1] entries, each holding constants[2] or constants[3].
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

        // speedTable has constants[20] entries; index constants[4] gets constants[7], and the rest
        // group into runs with shared values.
        int[] segmentIds = new int[constants[20]];
        segmentIds[constants[4]] = constants[7];
        segmentIds[constants[21]] = constants[6];
        segmentIds[constants[5]] = constants[6];
        segmentIds[constants[6]] = constants[6];
        segmentIds[constants[7]] = constants[3];
        segmentIds[constants[22]] = constants[3];
        segmentIds[constants[8]] = constants[4];
        segmentIds[constants[9]] = constants[4];
        segmentIds[constants[10]] = constants[21];
        segmentIds[constants[23]] = constants[5];
        segmentIds[constants[11]] = constants[5];
        segmentIds[constants[12]] = constants[5];
        segmentIds[constants[13]] = constants[2];
        speedTable = segmentIds;

        // segments has constants[15] entries; each neighbouring pair forms a range that the search
        // loop in update scans.
        int[] angles = new int[constants[15]];
        angles[constants[2]] = constants[13];
        angles[constants[3]] = constants[24];
        angles[constants[4]] = constants[25];
        angles[constants[21]] = constants[26];
        angles[constants[5]] = constants[27];
        angles[constants[6]] = constants[28];
        angles[constants[7]] = constants[29];
        angles[constants[22]] = constants[30];
        angles[constants[8]] = constants[31];
        angles[constants[9]] = constants[32];
        angles[constants[10]] = constants[33];
        angles[constants[23]] = constants[34];
        angles[constants[11]] = constants[35];
        angles[constants[12]] = constants[36];
        angles[constants[13]] = constants[37];
        angles[constants[20]] = constants[38];
        angles[constants[14]] = constants[39];
        segments = angles;
    }

    /**
     * Unaimed shots draw a sprite chosen by the kind band and then every shared particle; aimed
     * shots draw one part chosen by variant and the global frame counter, with no particles.
     */
    @Override
    public final void draw(Renderer g) {
        if (!isNonZero(this.aimed ? 1 : 0)) {
            if (greaterThan(kind, constants[45])) {
                // Only the top band passes animFrame, scaled by constants[19], so only that band
                // shows the segment-based frame.
                g.drawSpriteFrame(Resources.spriteSheet, constants[0], this.animFrame * constants[19], constants[71], constants[19], spriteId, this.posX, this.posY, constants[0]);
            } else if (greaterThan(kind, constants[46]) && lessOrEqual(kind, constants[45])) {
                // The lower bands draw a fixed region sized constants[12] or constants[22] and
                // ignore animFrame.
                g.drawSpriteFrame(Resources.spriteSheet, constants[0], constants[0], constants[12], constants[12], spriteId, this.posX, this.posY, constants[0]);
            } else if (greaterThan(kind, constants[47]) && lessOrEqual(kind, constants[46])) {
                g.drawSpriteFrame(Resources.spriteSheet, constants[0], constants[0], constants[22], constants[22], spriteId, this.posX, this.posY, constants[0]);
            } else if (positive(kind) && lessOrEqual(kind, constants[47])) {
                g.drawSpriteFrame(Resources.spriteSheet, constants[0], constants[0], constants[22], constants[22], spriteId, this.posX, this.posY, constants[0]);
            }
            for (int index = constants[0]; !greaterOrEqual(index, particles.size()); ++index) {
                final Particle element;
                if (isNotNull(element = (Particle)particles.elementAt(index))) {
                    element.draw(g);
                }
            }
            return;
        }
        // tick cycles with period constants[7] for the first variant; the other variants recompute
        // it with their own period.
        int tick = Game.frameCounter % constants[7];
        // Variant constants[53] alternates two parts, the first while tick is below constants[21].
        if (equals(this.variant, constants[53])) {
            if (lessThan(tick, constants[21])) {
                Parts.drawPart(g, constants[54], this.posX, this.posY, constants[0], constants[4]);
            } else {
                Parts.drawPart(g, constants[55], this.posX, this.posY, constants[0], constants[4]);
            }
            return;
        }
        // This variant and the two below pick one of four parts by tick thresholds constants[21],
        // constants[22], constants[23] and constants[20]; a tick at or above constants[20] draws
        // nothing.
        if (equals(this.variant, constants[56])) {
            if ((tick = (Game.frameCounter % constants[57])) < constants[21]) {
                Parts.drawPart(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[22]) {
                Parts.drawPart(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[23]) {
                Parts.drawPart(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[20]) {
                Parts.drawPart(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        } else if (equals(this.variant, constants[61])) {
            // This variant cycles with period constants[14] instead of constants[57] and has its
            // own four parts.
            if ((tick = (Game.frameCounter % constants[14])) < constants[21]) {
                Parts.drawPart(g, constants[62], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[22]) {
                Parts.drawPart(g, constants[63], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[23]) {
                Parts.drawPart(g, constants[64], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[20]) {
                Parts.drawPart(g, constants[65], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        } else if (equals(this.variant, constants[66])) {
            if ((tick = (Game.frameCounter % constants[57])) < constants[21]) {
                Parts.drawPart(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[22]) {
                Parts.drawPart(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[23]) {
                Parts.drawPart(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[20]) {
                Parts.drawPart(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        } else if (!notEquals(this.variant, constants[69]) || equals(this.variant, constants[70])) {
            if ((tick = (Game.frameCounter % constants[57])) < constants[21]) {
                Parts.drawPart(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[22]) {
                Parts.drawPart(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[23]) {
                Parts.drawPart(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (tick < constants[20]) {
                Parts.drawPart(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        }
    }

    /**
     * Builds a target shot; kind is left as the last spawn set it, and that band decides its
     * particles.
     */
    public static void spawnAt(int posX, int posY, TargetGroup targetGroup) {
        Entity.entities.addElement(new HomingShot(posX, posY, targetGroup));
    }

    /**
     * Releases all static tables and particles; initTables must run again before shots are
     * created, updated or drawn, since they read constants and particles.
     */
    public static void clears() {
        spriteId = 0;
        frameTable = null;
        segments = null;
        kind = 0;
        particles = null;
        speedTable = null;
        constants = null;
    }
}
