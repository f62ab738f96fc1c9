/*
 * Moves and draws projectiles that fly either towards an actor (`state` 0) or towards a marker
 * (`state` `constants[2]`). Each `spawn` builds an instance, appends it to `GameObject.objects`
 * and, for actor shots, also overwrites the static `kind` that every live projectile reads.
 * `update` lays a trail effect, steers the heading towards the target, moves by a fraction of the
 * remaining offset plus the velocity, and removes the shot on arrival or timeout. `render` draws
 * either a region of `Images.shotImage` or a tick-animated sprite. The static tables are built by
 * `cinitclone` and released by `clears`, so `cinitclone` must run again after `clears` before any
 * spawn, update or render.
 */
package game;

import java.util.Vector;

/**
 * Per-instance motion and target state combine with static tables and trail effects that all
 * projectiles share, so one projectile's update changes how the others are drawn.
 */
public final class Projectile extends GameObject {

    // Flags & counters
    private boolean homing;
    /**
     * Set false in both constructors and not read by any code in this class.
     */
    private boolean armed;
    /**
     * Only written in the actor-target constructor, where it is reset to `constants[2]` before
     * use.
     */
    private int burstIndex; // step for the start heading of homing shots
    /**
     * Update ticks since spawn; it ends the flight once it passes `constants[48]`. An
     * actor-targeted shot adds `constants[2]` twice per update, once in the steering block and
     * once in the arrival block.
     */
    private int age;

    // Per-instance state
    private int segment;
    private int damage;
    private int scoreValue;
    private int frame;
    private short speed;

    /**
     * 1: flies to a marker, 0: flies to an actor.
     */
    private int state;

    // Geometry & kinematics
    private int heading;
    /**
     * Fixed-point velocity components, equal to `speed` times `cos`/`sin` of the heading shifted
     * right by `constants[9]`; they are only refreshed when the heading or speed is recomputed.
     */
    private int vx;
    private int vy;

    private int x;
    private int y;

    /**
     * Chooses the animated sprite set for homing shots in `render` and is passed to the owner's
     * `drawLabel` on arrival.
     */
    private int weaponType;

    /**
     * Its `typeId` and `variant` fields are read as the target's x and y, and its `enabled` field
     * is set on arrival.
     */
    private Marker destination; // target while state is 1
    /**
     * Must be non-null while `state` is 0, because the arrival block dereferences it without a
     * check.
     */
    private Actor owner; // target while state is 0

    // Shared state
    private static Vector effects; // trail effects
    /**
     * Static, so every `spawn` with an owner changes the trail size and the shot region for all
     * projectiles already flying. Values at or below `constants[0]` match no band, so no trail and
     * no region are drawn.
     */
    private static int kind; // selects trail and sprite size of the last spawned shot

    // Static lookup tables
    private static int sfxLevel; // draw transform of the current direction segment
    /**
     * Indexed by direction segment; gives the value written into `sfxLevel`.
     */
    private static int[] stepTable;
    /**
     * Ascending angle bounds; segment i covers `rangeTable[i]` through `rangeTable[i+1]`, and
     * `update` picks the first pair that contains the move angle.
     */
    private static int[] rangeTable;
    /**
     * Indexed by direction segment; gives the row used for the largest shot region. Entries not
     * assigned in `cinitclone` stay 0.
     */
    private static byte[] frameTable;
    /**
     * Every size, index, angle and sprite id in this class is read from here, so the order of
     * entries must not change.
     */
    private static int[] constants;

    // Fills the constant table
    private static void initConstants() {
        // Indexes are fixed by position; `cinitclone` and every method read them by number.
        constants = new int[]{
                (0x75 ^ 0x4e) & ~(0xbb ^ 0x80), // 0
                0x53 ^ 0x4a, // 1
                " ".length(), // 2
                "  ".length(), // 3
                "   ".length(), // 4
                56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74, // 5
                0x53 ^ 0x55, // 6
                0x78 ^ 0x7f, // 7
                160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106, // 8
                26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79, // 9
                5 ^ 0x26 ^ (0x9c ^ 0xb4), // 10
                0xa3 ^ 0xa8 ^ (0x45 ^ 0x43), // 11
                0x81 ^ 0x8f, // 12
                8 ^ 7, // 13
                0x80 ^ 0x91, // 14
                41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134, // 15
                0x5f ^ 0x18 ^ (0x66 ^ 0x32), // 16
                0x30 ^ 0x36 ^ (0x8a ^ 0x99), // 17
                94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73, // 18
                106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127, // 19
                0x85 ^ 0x95, // 20
                8 ^ 0xc, // 21
                0x44 ^ 0x4c, // 22
                2 ^ 0xe, // 23
                0x7c ^ 0x59, // 24
                0xd ^ 9 ^ (0x64 ^ 0x54), // 25
                0x5e ^ 0x15, // 26
                0x65 ^ 0xc, // 27
                20 + 33 - 18 + 92, // 28
                47 + 33 - 69 + 131, // 29
                146 + 35 - 23 + 7, // 30
                (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f), // 31
                29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b), // 32
                155 + 65 - 116 + 128, // 33
                186 + 233 - 360 + 196, // 34
                ~0x5c80 & 0x5d9d, // 35
                -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff), // 36
                ~0x722d & 0x736f, // 37
                ~0x4c20 & 0x4d79, // 38
                ~0x5684 & 0x57f6, // 39
                -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf), // 40
                0xfe ^ 0xa4, // 41
                87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22), // 42
                -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec), // 43
                78 + 6 - 7 + 103, // 44
                0xeb ^ 0x8f, // 45
                0x65 ^ 0x57, // 46
                107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44, // 47
                76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60, // 48
                -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc), // 49
                -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34)), // 50
                -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff), // 51
                -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37), // 52
                " ".length() ^ (0xfd ^ 0x8e), // 53
                ~0x102c & 0x153f, // 54
                ~0x7ae0 & 0x7ffb, // 55
                25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4, // 56
                0x4f ^ 0x5b, // 57
                -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb), // 58
                -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6), // 59
                ~0x5208 & 0x576e, // 60
                0xfa ^ 0x8e, // 61
                -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff), // 62
                -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb), // 63
                -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff), // 64
                -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa), // 65
                (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63), // 66
                -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7), // 67
                ~0x3a08 & 0x3fbd, // 68
                44 + 94 - 36 + 42, // 69
                89 + 139 - 83 + 18, // 70
                0x12 ^ 0xd  // 71
        };
    }

    // Static init
    static {
        // `cinitclone` runs once at class load, so the tables exist before the first spawn.
        Static.regClass(132);
        cinitclone();
    }
    
    /**
     * Public so the tables can be rebuilt after `clears` has nulled them.
     */
    public static void cinitclone() {
        // Must come first, because every table size and entry below is read from `constants`.
        initConstants();
        effects = new Vector();
        // `sfxLevel` starts at `constants[0]` until the first steering step writes a segment
        // value.
        sfxLevel   = constants[0];
        // Sized `constants[1]`, so each segment index used in `update` must be below that size.
        frameTable = new byte[constants[1]];
        frameTable[constants[2]] = (byte)constants[2];
        frameTable[constants[3]] = (byte)constants[3];
        frameTable[constants[4]] = (byte)constants[2];
        frameTable[constants[5]] = (byte)constants[2];
        frameTable[constants[6]] = (byte)constants[3];
        frameTable[constants[7]] = (byte)constants[2];
        frameTable[constants[8]] = (byte)constants[2];
        frameTable[constants[9]] = (byte)constants[3];
        frameTable[constants[10]]= (byte)constants[2];
        frameTable[constants[11]]= (byte)constants[2];
        frameTable[constants[12]]= (byte)constants[3];
        frameTable[constants[13]]= (byte)constants[2];
        frameTable[constants[14]]= (byte)constants[2];
        frameTable[constants[15]]= (byte)constants[3];
        frameTable[constants[16]]= (byte)constants[2];
        frameTable[constants[17]]= (byte)constants[2];
        frameTable[constants[18]]= (byte)constants[3];
        frameTable[constants[19]]= (byte)constants[2];
        // Sized `constants[20]`; entries not assigned here stay 0.
        stepTable = new int[constants[20]];
        stepTable[constants[4]]  = constants[7];
        stepTable[constants[21]] = constants[6];
        stepTable[constants[5]]  = constants[6];
        stepTable[constants[6]]  = constants[6];
        stepTable[constants[7]]  = constants[3];
        stepTable[constants[22]] = constants[3];
        stepTable[constants[8]]  = constants[4];
        stepTable[constants[9]]  = constants[4];
        stepTable[constants[10]] = constants[21];
        stepTable[constants[23]] = constants[5];
        stepTable[constants[11]] = constants[5];
        stepTable[constants[12]] = constants[5];
        stepTable[constants[13]] = constants[2];
        // Sized `constants[15]`, so the scan in `update` checks `constants[15]` minus
        // `constants[2]` adjacent pairs.
        rangeTable = new int[constants[15]];
        rangeTable[constants[2]]  = constants[13];
        rangeTable[constants[3]]  = constants[24];
        rangeTable[constants[4]]  = constants[25];
        rangeTable[constants[21]] = constants[26];
        rangeTable[constants[5]]  = constants[27];
        rangeTable[constants[6]]  = constants[28];
        rangeTable[constants[7]]  = constants[29];
        rangeTable[constants[22]] = constants[30];
        rangeTable[constants[8]]  = constants[31];
        rangeTable[constants[9]]  = constants[32];
        rangeTable[constants[10]] = constants[33];
        rangeTable[constants[23]] = constants[34];
        rangeTable[constants[11]] = constants[35];
        rangeTable[constants[12]] = constants[36];
        rangeTable[constants[13]] = constants[37];
        rangeTable[constants[20]] = constants[38];
        rangeTable[constants[14]] = constants[39];
    }

    // Construction
    private Projectile(int x, int y, boolean homing, short kind, int weaponType, int scoreValue, int damage, Actor owner) {
        // Sets the shared defaults: base speed, not armed, frame `constants[0]` and `state`
        // `constants[0]`, which marks an actor target.
        this.speed = (short) constants[40];
        this.armed = constants[0] != 0;
        this.burstIndex = constants[2];
        this.frame = constants[0];
        this.state = constants[0];
        this.x = x;
        this.y = y;
        this.homing = homing;
        this.weaponType = weaponType;
        this.scoreValue = scoreValue;
        this.damage = damage;
        this.owner = owner;
        // Homing shots take a heading from `burstIndex`; other shots head one of two fixed ways,
        // chosen by which side of the owner they start on.
        if (homing) {
            // Because `burstIndex` was just reset above, every homing shot starts at heading
            // `constants[2]` times `constants[41]`.
            setHeading(burstIndex * constants[41]);
            burstIndex += constants[2];
            // Wraps `burstIndex` back to `constants[2]` once it passes `constants[4]`.
            if (burstIndex > constants[4]) {
                burstIndex = constants[2];
            }
        } else if (x > owner.posX) {
            setHeading(constants[42]);
        } else {
            setHeading(constants[43]);
        }
    }

    /**
     * Builds a marker-targeted shot: `state` is `constants[2]`, `owner` stays null and `homing`
     * stays false.
     */
    private Projectile(int x, int y, Marker destination) {
        this.speed = (short) constants[40];
        this.armed = constants[0] != 0;
        this.burstIndex = constants[2];
        this.frame = constants[0];
        this.state = constants[2];
        this.x = x;
        this.y = y;
        this.destination = destination;
        // The marker's `typeId` serves as its x coordinate when choosing between the two headings.
        if (x > destination.typeId) {
            setHeading(constants[42]);
        } else {
            setHeading(constants[43]);
        }
        speed = (short) constants[40];
        // The heading and velocity set from here on replace the ones set by `setHeading` above, so
        // every marker shot leaves at heading `constants[44]`.
        heading = constants[44];
        vx = ((speed * FixedMath.cos(heading)) >> constants[9]);
        vy = ((speed * FixedMath.sin(heading)) >> constants[9]);
    }

    /**
     * Stores the angle and derives `vx`/`vy` from the current `speed`, so `speed` must be set
     * before this is called.
     */
    private void setHeading(int angle) {
        heading = angle;
        vx = ((speed * FixedMath.cos(angle)) >> constants[9]);
        vy = ((speed * FixedMath.sin(angle)) >> constants[9]);
    }

    // Static API
    public static void clears() {
        // Nulls every shared table; any spawn, update or render before `cinitclone` runs again
        // will dereference null.
        sfxLevel = 0;
        frameTable = null;
        rangeTable = null;
        kind = 0;
        effects = null;
        stepTable = null;
        constants = null;
    }

    public static void spawn(int x, int y, boolean homing, short kind, int weaponType, int scoreValue,
            int damage, Actor owner) {
        // Written before construction, and it applies to every live projectile, not only the new
        // one.
        Projectile.kind = kind;
        // Owner-targeted shots take `state` `constants[0]`, so the owner must be non-null.
        GameObject.objects.addElement(new Projectile(x, y, homing, kind, weaponType, scoreValue, damage, owner));
    }

    public static void spawn(int x, int y, Marker destination) {
        // Leaves `kind` unchanged, so this shot draws and trails with the band of the last
        // owner-targeted spawn.
        GameObject.objects.addElement(new Projectile(x, y, destination));
    }

    @Override
    public final void render(Painter g) {
        // Non-homing shots draw a sized region of the shot image and then the shared trail list.
        // Homing shots draw only an animated sprite.
        if (!homing) {
            // The bands for `kind` run from the largest down; ties are kept apart by the upper
            // bounds, so a value matches at most one branch.
            if (kind > constants[45]) {
                // Only this largest region steps down the image by `frame` times `constants[19]`,
                // so it animates with the direction segment found in `update`.
                g.drawRegion(Images.shotImage, constants[0], frame * constants[19], constants[71], constants[19], sfxLevel, x,
                        y, constants[0]);
            } else if (kind > constants[46] && kind <= constants[45]) {
                g.drawRegion(Images.shotImage, constants[0], constants[0], constants[12], constants[12],
                        sfxLevel, x, y, constants[0]);
            } else if (kind > constants[47] && kind <= constants[46]) {
                g.drawRegion(Images.shotImage, constants[0], constants[0], constants[22], constants[22],
                        sfxLevel, x, y, constants[0]);
            } else if (kind > constants[0] && kind <= constants[47]) {
                g.drawRegion(Images.shotImage, constants[0], constants[0], constants[22], constants[22],
                        sfxLevel, x, y, constants[0]);
            }
            // The trail list is static, so each non-homing projectile draws every trail effect,
            // including those laid by other projectiles.
            for (int i = constants[0]; i < effects.size(); i++) {
                TrailEffect eff;
                if ((eff = (TrailEffect) effects.elementAt(i)) != null) {
                    eff.render(g);
                }
            }
        } else {
            // `phase` is `Game.tick` modulo the period, so all shots of one weapon animate in
            // step. Some weapon types below set their own period.
            int period = constants[7];
            int phase = Game.tick % period;
            // Weapon types that match none of these branches draw nothing.
            if (weaponType == constants[53]) {
                if (phase < constants[21]) {
                    Sprites.draw(g, constants[54], x, y, constants[0], constants[4]);
                } else {
                    Sprites.draw(g, constants[55], x, y, constants[0], constants[4]);
                }
            } else if (weaponType == constants[56]) {
                // With period `constants[57]`, the phase bands below `constants[21]`,
                // `constants[22]`, `constants[23]` and `constants[20]` choose one of four frames;
                // a phase at or above `constants[20]` draws nothing.
                period = constants[57];
                phase = Game.tick % period;
                if (phase < constants[21]) {
                    Sprites.draw(g, constants[58], x, y, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    Sprites.draw(g, constants[59], x, y, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    Sprites.draw(g, constants[58], x, y, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    Sprites.draw(g, constants[60], x, y, constants[0], constants[4]);
                }
            } else if (weaponType == constants[61]) {
                period = constants[14];
                phase = Game.tick % period;
                if (phase < constants[21]) {
                    Sprites.draw(g, constants[62], x, y, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    Sprites.draw(g, constants[63], x, y, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    Sprites.draw(g, constants[64], x, y, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    Sprites.draw(g, constants[65], x, y, constants[0], constants[4]);
                }
            } else if (weaponType == constants[66]) {
                period = constants[57];
                phase = Game.tick % period;
                if (phase < constants[21]) {
                    Sprites.draw(g, constants[67], x, y, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    Sprites.draw(g, constants[59], x, y, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    Sprites.draw(g, constants[68], x, y, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    Sprites.draw(g, constants[60], x, y, constants[0], constants[4]);
                }
            } else if (weaponType == constants[69] || weaponType == constants[70]) {
                period = constants[57];
                phase = Game.tick % period;
                if (phase < constants[21]) {
                    Sprites.draw(g, constants[67], x, y, constants[0], constants[4]);
                } else if (phase < constants[22]) {
                    Sprites.draw(g, constants[59], x, y, constants[0], constants[4]);
                } else if (phase < constants[23]) {
                    Sprites.draw(g, constants[68], x, y, constants[0], constants[4]);
                } else if (phase < constants[20]) {
                    Sprites.draw(g, constants[60], x, y, constants[0], constants[4]);
                }
            }
        }
    }

    /**
     * The order of steps is: add a trail effect, steer towards the owner, check arrival, make the
     * final approach move, then age the trails. A removal returns early and skips the later steps.
     */
    @Override
    public final void update() {
        // Trail effect sized by kind
        if (kind > constants[45]) {
            // Adds one effect per update with a size taken from the `kind` band, using the same
            // bands as `render`.
            TrailEffect effect = new TrailEffect(x, y, constants[3]);
            effects.addElement(effect);
        } else if (kind > constants[46] && kind <= constants[45]) {
            TrailEffect effect = new TrailEffect(x, y, constants[5]);
            effects.addElement(effect);
        } else if (kind > constants[47] && kind <= constants[46]) {
            TrailEffect effect = new TrailEffect(x, y, constants[21]);
            effects.addElement(effect);
        } else if (kind > constants[0] && kind <= constants[47]) {
            TrailEffect effect = new TrailEffect(x, y, constants[4]);
            effects.addElement(effect);
        }

        // Steer and accelerate towards the owner
        if (owner != null) {
            // Aims `owner.baseY` shifted right by `constants[2]` above `owner.posY`.
            int dx = owner.posX - x;
            int dy = owner.posY - (owner.baseY >> constants[2]) - y;
            age += constants[2];
            // Steers only while the shot is at least `constants[20]` away on one axis and has not
            // outlived `constants[48]`.
            if ((FixedMath.abs(dx) >= constants[20] || FixedMath.abs(dy) >= constants[20]) && age <= constants[48]) {
                int targetAngle = FixedMath.atan2(dx, dy);
                int diff = targetAngle - heading;
                // Turns only when the target lies within `constants[41]` of the heading or the
                // shot is far away (squared distance above `constants[49]`). Otherwise the heading
                // is kept for this tick.
                if (Math.abs(diff) < constants[41] || dx * dx + dy * dy > constants[49]) {
                    if (Math.abs(diff) < constants[13]) {
                        heading = targetAngle;
                    } else if (diff >= constants[0] && diff < constants[44] || diff < constants[50]) {
                        heading = FixedMath.normalizeAngle(heading + constants[13]);
                    } else {
                        heading = FixedMath.normalizeAngle(heading - constants[13]);
                    }
                }
                // Speeds up by `constants[52]` each tick until it reaches `constants[51]`.
                if (speed < constants[51]) {
                    speed += constants[52];
                }
                vx = (speed * FixedMath.cos(heading)) >> constants[9];
                vy = (speed * FixedMath.sin(heading)) >> constants[9];
                // The step is the remaining offset plus the velocity, shifted right by
                // `constants[9]`, so the shot closes faster when it is farther away.
                int moveX = (dx + vx) >> constants[9];
                x += moveX;
                int moveY = (dy + vy) >> constants[9];
                y += moveY;

                // Sprite segment for the direction of movement
                int moveAngle = FixedMath.atan2(moveX, -moveY);
                int dir = constants[0];
                for (int i = constants[0]; i < rangeTable.length - constants[2]; ++i) {
                    if (moveAngle >= rangeTable[i] && moveAngle <= rangeTable[i + constants[2]]) {
                        // An index at or past `constants[20]` wraps to segment `constants[0]`. An
                        // angle outside every range also leaves `dir` at `constants[0]`.
                        dir = i >= constants[20] ? constants[0] : i;
                        break;
                    }
                }
                this.segment = dir;
                this.frame = frameTable[this.segment];
                // `sfxLevel` is static, so this sets the draw transform that every non-homing
                // projectile uses on the next render.
                sfxLevel = stepTable[this.segment];
            }
        }

        // Arrival checks and final approach
        int dx = constants[0];
        // Stays zero for any `state` other than 0 or `constants[2]`, so such a shot does not move
        // in the final approach below.
        int dy = constants[0];
        if (state != 0) {
            if (state == constants[2]) {
                // Aims at the marker's `typeId`, `variant` point, raised by `constants[9]`.
                dx = destination.typeId - x;
                dy = destination.variant - constants[9] - y;
                age += constants[2];
                if (FixedMath.abs(dx) < constants[20] && FixedMath.abs(dy) < constants[20] || age > constants[48]) {
                    // Sets the marker's `enabled` flag to the value of `constants[2] != 0` when
                    // the shot arrives or times out.
                    destination.enabled = (constants[2] != 0);
                    // Returns so that a removed shot does not move or age the trails this tick.
                    objects.removeElement(this);
                    return;
                }
            }
        } else {
            dx = owner.posX - x;
            dy = owner.posY - constants[9] - y;
            age += constants[2];
            // While the owner's state is `constants[5]` or `constants[12]`, the shot also jumps
            // 1/`constants[3]` of the gap towards it, so it catches up faster.
            if (owner.state == constants[5] || owner.state == constants[12]) {
                x += (owner.posX - x) / constants[3];
                y += (owner.posY - y) / constants[3];
            }
            if (FixedMath.abs(dx) < constants[20] && FixedMath.abs(dy) < constants[20] || age > constants[48]) {
                // On arrival or timeout the shot hands its score, damage, homing flag and weapon
                // to the owner, then leaves the object list.
                owner.drawLabel(scoreValue, damage, homing, weaponType);
                objects.removeElement(this);
                return;
            }
        }
        // Uses the same turn rule as the steering block, but `vx`/`vy` are not rebuilt here. The
        // new heading takes effect when the velocity is next recomputed.
        int targetAngle = FixedMath.atan2(dx, dy);
        int diff = targetAngle - heading;
        if (Math.abs(diff) < constants[41] || dx * dx + dy * dy > constants[49]) {
            if (Math.abs(diff) < constants[13]) {
                heading = targetAngle;
            } else if (diff >= constants[0] && diff < constants[44] || diff < constants[50]) {
                heading = FixedMath.normalizeAngle(heading + constants[13]);
            } else {
                heading = FixedMath.normalizeAngle(heading - constants[13]);
            }
        }
        // Owner-targeted shots have usually moved once already in the steering block, so this
        // second step adds to that movement.
        int moveX = (dx + vx) >> constants[9];
        x += moveX;
        int moveY = (dy + vy) >> constants[9];
        y += moveY;

        // Age the trail effects
        for (int i = constants[0]; i < effects.size(); i++) {
            TrailEffect effect = (TrailEffect) effects.elementAt(i);
            effect.update();
            if (effect.age > constants[4]) {
                effects.removeElementAt(i);
            }
        }
    }
}
