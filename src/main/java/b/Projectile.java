/*
 * Moves and draws a projectile that flies toward its owning Actor or toward an Anchor, then acts
 * on arrival. spawn and spawnToAnchor add instances to the shared Entity.entities list, and update
 * and render act on each instance from there. update steers the heading, advances the position and
 * removes the instance on arrival or timeout. All instances share the static constants, lookup
 * tables, trail list, weaponType and paletteIndex. cinitclone builds these in the static
 * initializer and clears releases them, so cinitclone must run again after clears before any
 * projectile is spawned, updated or rendered.
 */
package b;

import java.util.Vector;

/**
 * Each instance runs in one of two modes set by its constructor. State constants[0] homes on
 * owner; state constants[2] homes on target and leaves owner null.
 */
public final class Projectile extends Entity {
    private static boolean differs(int a, int b) {
        return a != b;
    }

    /**
     * When true, the projectile starts on a heading taken from flashCounter and renders an
     * animated sprite picked by kind. When false, it starts heading away from or toward the
     * owner's side and renders a region picked by weaponType.
     */
    private boolean guided;
    private int posX;
    private int posY;
    private int damage;
    /**
     * Counts toward the constants[48] timeout. The arrival branch adds one per update, and the
     * owner block adds one more while its steering condition holds.
     */
    private int age;
    private int frame;
    private int state;
    private int velY;
    private int velX;
    /**
     * Grows by constants[52] per owner-block steering step while below constants[51], and scales
     * velX and velY.
     */
    private short speed;
    /**
     * Static, so the last frame lookup by any projectile sets the palette that every unguided
     * projectile draws with.
     */
    private static int paletteIndex;
    private static byte[] lookupBytes;
    private int ownerId;
    private Anchor target;
    private static int[] lookupTable;
    /**
     * Static and overwritten by each spawn call, so every projectile's trail kind and unguided
     * sprite follow the most recently spawned type.
     */
    private static int weaponType;
    private Actor owner;
    /**
     * One list shared by every instance. Each update pass ages and prunes all particles in it, and
     * only unguided render draws them.
     */
    private static Vector trails;
    private int heading;
    private int tableIndex;
    private static int[] paletteTable;
    private boolean armed;
    private int flashCounter;
    private int kind;
    /**
     * Filled by initConstants. Every numeric value in the class is read from here, so it must be
     * built before any other static table or instance.
     */
    private static int[] constants;

    static {
        Static.regClass(132);
        // Runs once at class load; every later static read depends on the tables built here.
        cinitclone();
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * One frame: spawn a trail particle, steer toward owner if any, test arrival against owner or
     * anchor, steer and move again, then age the trails. An arrival returns early, so trail aging
     * is skipped that frame.
     */
    @Override
    public final void update() {
        // Spawn a trail particle whose kind depends on the weapon type.
        if (isGreater(weaponType, constants[45])) {
            // Bands are tested highest first: above constants[45], then (constants[46],
            // constants[45]], then (constants[47], constants[46]], then (0, constants[47]]. A
            // weaponType of zero or below adds no particle.
            Particle particle = new Particle(posX, posY, constants[3]);
            trails.addElement(particle);
        } else if (isGreater(weaponType, constants[46]) && isAtMost(weaponType, constants[45])) {
            Particle particle = new Particle(posX, posY, constants[5]);
            trails.addElement(particle);
        } else if (isGreater(weaponType, constants[47]) && isAtMost(weaponType, constants[46])) {
            Particle particle = new Particle(posX, posY, constants[21]);
            trails.addElement(particle);
        } else if (isPositive(weaponType) && isAtMost(weaponType, constants[47])) {
            Particle particle = new Particle(posX, posY, constants[4]);
            trails.addElement(particle);
        }
        // Anchor-mode projectiles have a null owner and skip this block.
        if (isNotNull(owner)) {
            int dx;
            int dy;
            dx = owner.posX - posX;
            // Aims above the owner by attackRadius shifted right by constants[2]. The arrival test
            // further down uses an offset of constants[9] instead.
            dy = owner.posY - (owner.attackRadius >> constants[2]) - posY;
            age = age + constants[2];
            // Steers only while outside the constants[20] box around the aim point on some axis
            // and not past the age limit. This is the negation of the arrival test used below.
            if ((!isLess(MathUtil.abs(dx), constants[20]) || isAtLeast(MathUtil.abs(dy), constants[20]))
                    && isAtMost(age, constants[48])) {
                int newHeading;
                // Adjusts heading only when the needed turn is under constants[41] or the squared
                // distance exceeds constants[49]; otherwise it keeps flying straight. dx*dx+dy*dy
                // is int arithmetic and wraps negative once it passes Integer.MAX_VALUE, which
                // then fails the constants[49] test.
                if (!isAtLeast(Math.abs((newHeading =
                        MathUtil.atan2(dx, dy)) - heading),
                        constants[41]) || isGreater(
                        dx * dx + dy * dy,
                        constants[49])) {
                    // Within constants[13] of the wanted heading, it snaps to it; otherwise it
                    // turns by exactly constants[13].
                    if (isLess(Math.abs(newHeading - heading), constants[13])) {
                        heading = newHeading;
                    } else if ((isNonNegative(newHeading - heading) &&
                            !isAtLeast(newHeading - heading, constants[44])) ||
                            !isAtLeast(
                                    newHeading - heading,
                                    constants[50])) {
                        // With d = newHeading - heading, d in [0, constants[44]) or d below
                        // constants[50] turns by +constants[13]. Every other d turns by
                        // -constants[13]. normalizeAngle is applied to the result either way.
                        heading = MathUtil.normalizeAngle(
                                heading + constants[13]);
                    } else {
                        heading = MathUtil.normalizeAngle(
                                heading - constants[13]);
                    }
                }
                if (isLess(speed, constants[51])) {
                    speed = (short) (speed + constants[52]);
                }
                // Velocity is recomputed only on this path. In anchor mode, or once this block
                // stops steering, velX and velY keep their last values.
                velX = (speed * MathUtil.cos(heading)) >> constants[9];
                velY = (speed * MathUtil.sin(heading)) >> constants[9];
                // Each step moves by the remaining offset plus velocity, shifted right by
                // constants[9]. The arithmetic shift floors, so a sum of -1 still moves one unit
                // negative, while positive sums below 1 << constants[9] move nothing.
                int deltaX = ((dx + velX) >> constants[9]);
                posX += deltaX;
                int deltaY = ((dy + velY) >> constants[9]);
                posY += deltaY;

                // The direction of the step actually taken, with y negated, picks the sprite
                // range.
                int angle = MathUtil.atan2(deltaX, -deltaY);

                // Find the angle range containing the flight direction; it selects the sprite frame.
                int idx = constants[0];
                // Finds the first i with lookupTable[i] <= angle <= lookupTable[i+1], so an angle
                // on a shared bound matches the lower index. No match leaves idx at constants[0].
                for (int i = constants[0]; !isAtLeast(i, lookupTable.length - constants[2]); i++) {
                    if (isAtLeast(angle, lookupTable[i]) && isAtMost(angle, lookupTable[i + constants[2]])) {
                        idx = i;
                        // Resets indexes of constants[20] or more. This keeps tableIndex inside
                        // paletteTable, which has constants[20] entries while lookupTable has
                        // constants[15].
                        if (isAtLeast(idx, constants[20])) {
                            idx = constants[0];
                        }
                        break;
                    }
                }
                tableIndex = idx;
                // frame offsets the source row for the highest weaponType band in render.
                frame = lookupBytes[tableIndex];
                paletteIndex =
                        paletteTable[tableIndex];
            }
        }
        int dx = constants[0];
        int dy = constants[0];
        // State constants[0] is owner mode and state constants[2] is anchor mode. Any other state
        // leaves dx and dy at constants[0] and skips both arrival tests.
        if (isNonZero(state)) {
            if (isEqual(state, constants[2])) {
                dx = target.originX - posX;
                dy = target.originY - constants[9] - posY;
                age = age + constants[2];
                if ((isLess(MathUtil.abs(dx), constants[20]) && !isAtLeast(
                        MathUtil.abs(dy), constants[20])) || isGreater(age, constants[48])) {
                    // Sets the anchor's enabled flag from constants[2] != 0 before removing
                    // itself. It then returns, so this projectile neither moves nor ages the
                    // trails this frame.
                    target.enabled = (constants[2] != 0);
                    Entity.entities.removeElement(this);
                    return;
                }
            }
        } else {
            // owner must be non-null here. The owner-mode constructor copies it in, and no shown
            // code clears it.
            dx = owner.posX - posX;
            dy = owner.posY - constants[9] - posY;
            age = age + constants[2];
            // When owner.state equals constants[5] or constants[12], the projectile also closes
            // the gap by integer division by constants[3]. This truncates toward zero and is added
            // on top of the normal step below.
            if (!differs(owner.state, constants[5]) || isEqual(owner.state, constants[12])) {
                posX += ((owner.posX - posX) / constants[3]);
                posY += ((owner.posY - posY) / constants[3]);
            }
            if ((isLess(MathUtil.abs(dx), constants[20]) && !isAtLeast(
                    MathUtil.abs(dy), constants[20])) || isGreater(age, constants[48])) {
                // Hands damage, ownerId, guided and kind to the owner before removal.
                owner.shiftAndDraw(damage, ownerId, guided, kind);
                Entity.entities.removeElement(
                        this);
                return;
            }
        }
        // Second steering pass on the dx and dy from the mode block. In owner mode it can turn the
        // heading a second time in one frame, but velocity is not recomputed after it.
        int newHeading;
        if (!isAtLeast(Math.abs((newHeading = MathUtil
                .atan2(dx, dy)) - heading), constants[41])
                || isGreater(dx * dx + dy * dy, constants[49])) {
            if (isLess(Math.abs(newHeading - heading), constants[13])) {
                heading = newHeading;
            } else {
                if ((isNonNegative(newHeading - heading)
                        && !isAtLeast(newHeading - heading, constants[44]))
                        || !isAtLeast(newHeading - heading, constants[50])) {
                    heading = MathUtil.normalizeAngle(heading + constants[13]);
                } else {
                    heading = MathUtil.normalizeAngle(heading - constants[13]);
                }
            }
        }

        // Owner-mode projectiles can move twice per update: once in the owner block and once here.
        int deltaX = ((dx + velX) >> constants[9]);
        posX += deltaX;
        int deltaY = ((dy + velY) >> constants[9]);
        posY += deltaY;

        int idx = constants[0];
        // Every projectile's update runs this pass over the shared list. With n projectiles alive,
        // a particle can be updated up to n times per frame.
        for (;
             !isAtLeast(idx, trails.size()); idx++) {
            Particle particle = (Particle) trails.elementAt(idx);
            particle.update();
            // Removes particles whose age exceeds constants[4].
            if (isGreater(particle.age, constants[4])) {
                trails.removeElementAt(idx);
            }
        }
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    /**
     * Sets the static weaponType first, so later updates and renders of every projectile use this
     * value.
     */
    public static void spawn(int posX, int posY, boolean guided, short weaponType, int kind, int damage, int ownerId, Actor owner) {
        Projectile.weaponType = weaponType;
        Entity.entities.addElement(new Projectile(posX, posY, guided, weaponType, kind, damage, ownerId, owner));
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Keeps velX and velY in step with heading using the current speed, so speed must be set
     * first, as both constructors do.
     */
    private void setHeading(int heading) {
        this.heading = heading;
        velX = (speed * MathUtil.cos(heading)) >> constants[9];
        velY = (speed * MathUtil.sin(heading)) >> constants[9];
    }

    private static boolean isAtLeast(int x, int y) {
        return x >= y;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    /**
     * Anchor mode: owner stays null, so update skips the owner block and enables target on arrival
     * instead of calling back. The side test picks constants[42] or constants[43], but heading is
     * then overwritten with constants[44] and velocities are recomputed. The starting direction
     * therefore does not depend on side.
     */
    private Projectile(int posX, int posY, Anchor target) {
        speed = (short) constants[40];
        armed = (constants[0] != 0);
        flashCounter = constants[2];
        frame = constants[0];
        state = constants[2];
        this.posX = posX;
        this.posY = posY;
        this.target = target;
        if (isGreater(posX, target.originX)) {
            setHeading(constants[42]);
        } else {
            setHeading(constants[43]);
        }
        speed = (short) constants[40];
        heading = constants[44];
        velX = (speed * MathUtil.cos(heading)) >> constants[9];
        velY = (speed * MathUtil.sin(heading)) >> constants[9];
    }

    private Projectile(int posX, int posY, boolean guided, short weaponType, int kind, int damage, int ownerId, Actor owner) {
        speed = (short) constants[40];
        armed = (constants[0] != 0);
        flashCounter = constants[2];
        frame = constants[0];
        state = constants[0];
        this.posX = posX;
        this.posY = posY;
        this.guided = guided;
        this.kind = kind;
        this.damage = damage;
        this.ownerId = ownerId;
        this.owner = owner;
        // Guided projectiles start at heading flashCounter * constants[41]. flashCounter was set
        // to constants[2] just above, so every new guided instance gets the same heading, and the
        // increment and wrap change only this instance's field.
        if (isNonZero(guided ? 1 : 0)) {
            setHeading(flashCounter * constants[41]);
            flashCounter += constants[2];
            if (isGreater(flashCounter, constants[4])) {
                flashCounter = constants[2];
            }
        } else {
            // Unguided ones pick constants[42] when spawned to the right of the owner, else
            // constants[43]. owner is dereferenced here, so it must be non-null.
            if (isGreater(posX, owner.posX)) {
                setHeading(constants[42]);
            } else {
                setHeading(constants[43]);
            }
        }
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Fills all 72 slots. The tables built by cinitclone take their sizes, indices and values from
     * them.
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

    /**
     * Rebuilds static state in order: constants first, since every later size and index reads it,
     * then the trail list and the three tables. Array slots not assigned keep Java's default 0.
     * Calling it again after clears restores everything clears dropped.
     */
    public static void cinitclone() {
        initConstants();
        trails = new Vector();
        paletteIndex = constants[0];
        byte[] bytes = new byte[constants[1]];
        bytes[constants[2]] = (byte) constants[2];
        bytes[constants[3]] = (byte) constants[3];
        bytes[constants[4]] = (byte) constants[2];
        bytes[constants[5]] = (byte) constants[2];
        bytes[constants[6]] = (byte) constants[3];
        bytes[constants[7]] = (byte) constants[2];
        bytes[constants[8]] = (byte) constants[2];
        bytes[constants[9]] = (byte) constants[3];
        bytes[constants[10]] = (byte) constants[2];
        bytes[constants[11]] = (byte) constants[2];
        bytes[constants[12]] = (byte) constants[3];
        bytes[constants[13]] = (byte) constants[2];
        bytes[constants[14]] = (byte) constants[2];
        bytes[constants[15]] = (byte) constants[3];
        bytes[constants[16]] = (byte) constants[2];
        bytes[constants[17]] = (byte) constants[2];
        bytes[constants[18]] = (byte) constants[3];
        bytes[constants[19]] = (byte) constants[2];
        // lookupBytes gives the sprite row for each angle range; update reads it at tableIndex.
        lookupBytes = bytes;
        int[] ints = new int[constants[20]];
        ints[constants[4]] = constants[7];
        ints[constants[21]] = constants[6];
        ints[constants[5]] = constants[6];
        ints[constants[6]] = constants[6];
        ints[constants[7]] = constants[3];
        ints[constants[22]] = constants[3];
        ints[constants[8]] = constants[4];
        ints[constants[9]] = constants[4];
        ints[constants[10]] = constants[21];
        ints[constants[23]] = constants[5];
        ints[constants[11]] = constants[5];
        ints[constants[12]] = constants[5];
        ints[constants[13]] = constants[2];
        // paletteTable maps the same range index to the shared paletteIndex.
        paletteTable = ints;
        int[] ints1 = new int[constants[15]];
        ints1[constants[2]] = constants[13];
        ints1[constants[3]] = constants[24];
        ints1[constants[4]] = constants[25];
        ints1[constants[21]] = constants[26];
        ints1[constants[5]] = constants[27];
        ints1[constants[6]] = constants[28];
        ints1[constants[7]] = constants[29];
        ints1[constants[22]] = constants[30];
        ints1[constants[8]] = constants[31];
        ints1[constants[9]] = constants[32];
        ints1[constants[10]] = constants[33];
        ints1[constants[23]] = constants[34];
        ints1[constants[11]] = constants[35];
        ints1[constants[12]] = constants[36];
        ints1[constants[13]] = constants[37];
        ints1[constants[20]] = constants[38];
        ints1[constants[14]] = constants[39];
        // lookupTable holds the range bounds that update compares against the atan2 result,
        // pairing entry i with entry i+1.
        lookupTable = ints1;
    }

    /**
     * Unguided projectiles draw one region chosen by the same weaponType bands as the trail spawn,
     * then every shared trail particle. Guided ones draw a frame animated by Game.tick.
     */
    @Override
    public final void render(Renderer renderer) {
        int period;
        if (!isNonZero(guided ? 1 : 0)) {
            if (isGreater(weaponType, constants[45])) {
                // Only this band uses frame, offsetting the source by frame * constants[19]. The
                // other bands draw from the image origin with fixed sizes.
                renderer.drawRegion(Images.projectiles, constants[0], frame * constants[19], constants[71],
                        constants[19], paletteIndex, posX, posY, constants[0]);
            } else if (isGreater(weaponType, constants[46])
                    && isAtMost(weaponType, constants[45])) {
                renderer.drawRegion(Images.projectiles, constants[0], constants[0], constants[12],
                        constants[12], paletteIndex, posX, posY, constants[0]);
            } else if (isGreater(weaponType, constants[47])
                    && isAtMost(weaponType, constants[46])) {
                renderer.drawRegion(Images.projectiles, constants[0], constants[0], constants[22],
                        constants[22], paletteIndex, posX, posY, constants[0]);
            } else if (isPositive(weaponType) && isAtMost(weaponType, constants[47])) {
                renderer.drawRegion(Images.projectiles, constants[0], constants[0], constants[22],
                        constants[22], paletteIndex, posX, posY, constants[0]);
            }
            for (int i = constants[0]; !isAtLeast(i, trails.size()); i++) {
                Particle particle;
                if (isNotNull(particle = (Particle) trails.elementAt(i))) {
                    particle.render(renderer);
                }
            }
            return;
        }
        // Guided shots are drawn as animated sprites chosen by their kind.
        period = constants[7];
        // Game.tick % period cycles the animation, so all projectiles of one kind animate in step.
        int phase = Game.tick % period;
        // kind picks a frame set. The later kinds split their period into windows bounded by
        // constants[21], constants[22], constants[23] and constants[20], and a phase at or past
        // constants[20] draws nothing.
        if (isEqual(kind, constants[53])) {
            if (isLess(phase, constants[21])) {
                Sprites.drawFrame(renderer, constants[54], posX, posY,
                        constants[0], constants[4]);
            } else {
                Sprites.drawFrame(renderer, constants[55], posX, posY,
                        constants[0], constants[4]);
            }
        } else if (isEqual(kind, constants[56])) {
            period = constants[57];
            int i = Game.tick % period;
            if (isLess(i, constants[21])) {
                Sprites.drawFrame(renderer, constants[58], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[22])) {
                Sprites.drawFrame(renderer, constants[59], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[23])) {
                Sprites.drawFrame(renderer, constants[58], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[20])) {
                Sprites.drawFrame(renderer, constants[60], posX, posY, constants[0], constants[4]);
            }
        } else if (isEqual(kind, constants[61])) {
            period = constants[14];
            int i = Game.tick % period;
            if (isLess(i, constants[21])) {
                Sprites.drawFrame(renderer, constants[62], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[22])) {
                Sprites.drawFrame(renderer, constants[63], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[23])) {
                Sprites.drawFrame(renderer, constants[64], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[20])) {
                Sprites.drawFrame(renderer, constants[65], posX, posY, constants[0], constants[4]);
            }
        } else if (isEqual(kind, constants[66])) {
            period = constants[57];
            int i = Game.tick % period;
            if (isLess(i, constants[21])) {
                Sprites.drawFrame(renderer, constants[67], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[22])) {
                Sprites.drawFrame(renderer, constants[59], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[23])) {
                Sprites.drawFrame(renderer, constants[68], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[20])) {
                Sprites.drawFrame(renderer, constants[60], posX, posY, constants[0], constants[4]);
            }
        } else if (!differs(kind, constants[69]) || isEqual(kind, constants[70])) {
            period = constants[57];
            int i = Game.tick % period;
            if (isLess(i, constants[21])) {
                Sprites.drawFrame(renderer, constants[67], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[22])) {
                Sprites.drawFrame(renderer, constants[59], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[23])) {
                Sprites.drawFrame(renderer, constants[68], posX, posY, constants[0], constants[4]);
            } else if (isLess(i, constants[20])) {
                Sprites.drawFrame(renderer, constants[60], posX, posY, constants[0], constants[4]);
            }
        }
    }

    /**
     * Unlike spawn, leaves the static weaponType unchanged.
     */
    public static void spawnToAnchor(int posX, int posY, Anchor target) {
        Entity.entities.addElement(new Projectile(posX, posY, target));
    }

    /**
     * Drops all static tables and the trail list. Any update, render or constructor call after
     * this fails until cinitclone runs again. Instances already in Entity.entities stay there.
     */
    public static void clears() {
        paletteIndex = 0;
        lookupBytes = null;
        lookupTable = null;
        weaponType = 0;
        trails = null;
        paletteTable = null;
        constants = null;
    }
}
