/*
 * Models a homing shot that lives in the shared GameObject.objects list, is steered each frame
 * toward either a Unit or an Item, and removes itself when close enough or when its tick budget
 * runs out. The spawn factories pick one of two private constructors, which set a starting heading
 * through setHeading. On each call, update drops a smoke puff, steers, moves and checks for
 * arrival, and draw renders either a cycling sprite for guided shots or a rotated strip of
 * Images.projectile plus the puffs. Class-wide state (kind, spriteId, the lookup tables, the
 * effects vector and the constants array) is built by cinitclone and released by clears, so
 * cinitclone must run again before any instance is created or updated after clears.
 */
package game;

import java.util.Vector;

public final class Projectile extends GameObject {
    private int x;
    private int y;
    private int vx;
    private int vy;
    private int heading;
    /**
     * Field initializers run before the constructor body, so both constructors start with this
     * speed when they call setHeading; this and the next initializers read constants, which must
     * already be filled.
     */
    private short speed = (short) constants[40];
    private int variant;
    private int animFrame;
    /**
     * When set, update's first block re-aims and moves toward this unit on every call, whatever
     * the phase.
     */
    private Unit targetUnit;
    /**
     * Read only when phase equals constants[2]; its itemId and quantity serve as the aim point's
     * horizontal and vertical position.
     */
    private Item target;
    private boolean guided;
    private int hitDamage;
    private int hitPower;
    /**
     * Counts update calls; once it exceeds constants[48], steering stops and the shot is treated
     * as having arrived.
     */
    private int ticks;
    /**
     * update takes the unit branch when this is 0 and the item branch when it equals constants[2];
     * with any other value dx and dy stay constants[0] and only the velocity moves the shot.
     */
    private int phase;
    private int burstCount = constants[2];
    /**
     * Static, so the most recent spawn sets the trail and sprite band for every live projectile.
     */
    private static int kind;
    /**
     * Static and rewritten by whichever projectile last ran update's sector lookup, so all
     * non-guided shots draw with that last value.
     */
    private static int spriteId;
    /**
     * One vector shared by every projectile; each update call advances all of its puffs.
     */
    private static Vector effects;
    private static byte[] frameTable;
    private static int[] spriteTable;
    /**
     * Entries i and i + constants[2] are read as the low and high angle of sector i in update.
     */
    private static int[] boundaryTable;
    private boolean smoking = constants[0] != 0;
    private int tableIndex;
    /**
     * Every numeric literal in the class is read from here by index.
     */
    private static int[] constants;

    /**
     * A non-guided spawn reads targetUnit.posX in the constructor, so targetUnit must be non-null
     * in that case.
     */
    public static void spawn(int x, int y, boolean guided, short kind, int variant, int hitDamage, int hitPower, Unit targetUnit) {
        // The kind is shared by all projectiles and selects their trail and sprite size.
        Projectile.kind = kind;
        GameObject.objects.addElement(new Projectile(x, y, guided, kind, variant, hitDamage, hitPower, targetUnit));
    }

    /**
     * Leaves the static kind unchanged, so an item-seeking shot uses the trail and sprite band of
     * the last spawn.
     */
    public static void spawnAt(int x, int y, Item target) {
        GameObject.objects.addElement(new Projectile(x, y, target));
    }

    /**
     * Velocity is speed times the MathUtil cosine or sine, arithmetically shifted right by
     * constants[9], which divides by a power of two and rounds toward negative infinity: a product
     * of -5 shifted by one gives -3, not -2.
     */
    private void setHeading(int angle) {
        this.heading = angle;
        this.vx = this.speed * MathUtil.cos(this.heading) >> constants[9];
        this.vy = this.speed * MathUtil.sin(this.heading) >> constants[9];
    }

    /**
     * Sets phase to constants[2], which routes update to the item branch.
     */
    private Projectile(int x, int y, Item target) {
        this.animFrame = constants[0];
        this.phase = constants[2];
        this.x = x;
        this.y = y;
        this.target = target;
        // The side test and its setHeading call are followed by a reset of speed and heading, so
        // the launch velocity always comes from heading constants[44], whichever side the item is
        // on.
        if (x > target.itemId) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }
        this.speed = (short) constants[40];
        this.heading = constants[44];
        this.vx = this.speed * MathUtil.cos(this.heading) >> constants[9];
        this.vy = this.speed * MathUtil.sin(this.heading) >> constants[9];
    }

    /**
     * Sets phase to constants[0] and stores the unit that update steers toward and finally passes
     * the hit values to.
     */
    private Projectile(int x, int y, boolean guided, short kind, int variant, int hitDamage, int hitPower, Unit targetUnit) {
        this.animFrame = constants[0];
        this.phase = constants[0];
        this.x = x;
        this.y = y;
        this.guided = guided;
        this.variant = variant;
        this.hitDamage = hitDamage;
        this.hitPower = hitPower;
        this.targetUnit = targetUnit;
        if (guided) {
            // Guided shots take a heading of burstCount times constants[41]; the counter then
            // advances by constants[2] and wraps back to constants[2] once it passes constants[4].
            this.setHeading(this.burstCount * constants[41]);
            this.burstCount += constants[2];
            if (this.burstCount > constants[4]) {
                this.burstCount = constants[2];
            }
        } else if (x > targetUnit.posX) {
            this.setHeading(constants[42]);
        } else {
            this.setHeading(constants[43]);
        }
    }

    @Override
    public final void update() {
        // Four kind bands, bounded by constants[45], constants[46], constants[47] and zero, pick
        // the puff argument; kind equal to constants[46] fails the second test and lands in the
        // third band, and a kind of zero or below adds no puff.
        if (kind > constants[45]) {
            SmokePuff smoke = new SmokePuff(this.x, this.y, constants[3]);
            effects.addElement(smoke);
        } else if (kind > constants[46] && kind <= constants[45]) {
            SmokePuff smoke = new SmokePuff(this.x, this.y, constants[5]);
            effects.addElement(smoke);
        } else if (kind > constants[47] && kind <= constants[46]) {
            SmokePuff smoke = new SmokePuff(this.x, this.y, constants[21]);
            effects.addElement(smoke);
        } else if (kind > 0 && kind <= constants[47]) {
            SmokePuff smoke = new SmokePuff(this.x, this.y, constants[4]);
            effects.addElement(smoke);
        }
        if (this.targetUnit != null) {
            int dx = this.targetUnit.posX - this.x;
            // The aim point sits above posY by heightOffset shifted right by constants[2]; ticks
            // also advances here, and again below when phase is 0, so the tick cap can be reached
            // in fewer calls.
            int dy = this.targetUnit.posY - (this.targetUnit.heightOffset >> constants[2]) - this.y;
            this.ticks += constants[2];
            // Steering and movement here stop once the shot is within constants[20] on both axes
            // or past the tick cap.
            if ((MathUtil.abs(dx) >= constants[20] || MathUtil.abs(dy) >= constants[20]) && this.ticks <= constants[48]) {
                int targetHeading = MathUtil.atan2(dx, dy);
                // The heading changes only if its error is under constants[41] or the squared
                // distance exceeds constants[49]; otherwise the current heading is kept.
                if (Math.abs(targetHeading - this.heading) < constants[41] || dx * dx + dy * dy > constants[49]) {
                    // An error under one turn step (constants[13]) snaps to the target; otherwise
                    // one step is taken, upward for a positive error below constants[44] or an
                    // error under constants[50], downward for anything else. An error of three
                    // steps closes over three calls: two steps, one step, then zero.
                    if (Math.abs(targetHeading - this.heading) < constants[13]) {
                        this.heading = targetHeading;
                    } else if (targetHeading - this.heading >= 0 && targetHeading - this.heading < constants[44] || targetHeading - this.heading < constants[50]) {
                        this.heading += constants[13];
                        this.heading = MathUtil.normalizeAngle(this.heading);
                    } else {
                        this.heading -= constants[13];
                        this.heading = MathUtil.normalizeAngle(this.heading);
                    }
                }
                // Speed grows by constants[52] per call while below constants[51], so it can end
                // up to one increment past that limit; velocity is then rebuilt from the new
                // heading and speed.
                if (this.speed < constants[51]) {
                    this.speed = (short) (this.speed + constants[52]);
                }
                this.vx = this.speed * MathUtil.cos(this.heading) >> constants[9];
                this.vy = this.speed * MathUtil.sin(this.heading) >> constants[9];
                // Addition binds tighter than the shift, so the shot moves by the shifted sum of
                // the remaining gap and its velocity, closing a fixed fraction of the distance on
                // each call.
                int ax = dx + this.vx >> constants[9];
                this.x += ax;
                int ay = dy + this.vy >> constants[9];
                this.y += ay;
                // The vertical component is negated before atan2, and the resulting angle picks
                // the sector for the frame and spriteId.
                int angle = MathUtil.atan2(ax, -ay);
                // Find the angle sector of the movement to pick the frame and transform.
                this.tableIndex = constants[0];
                int i = constants[0];
                // The first sector whose bounds contain the angle wins; an index of constants[20]
                // or more, or no match at all, falls back to constants[0], which keeps the index
                // inside spriteTable's constants[20] entries.
                while (i < boundaryTable.length - constants[2]) {
                    if (angle >= boundaryTable[i] && angle <= boundaryTable[i + constants[2]]) {
                        this.tableIndex = i >= constants[20] ? constants[0] : i;
                        break;
                    }
                    ++i;
                }
                this.animFrame = frameTable[this.tableIndex];
                spriteId = spriteTable[this.tableIndex];
            }
        }
        int dx = constants[0];
        int dy = constants[0];
        if (this.phase != 0) {
            if (this.phase == constants[2]) {
                // The aim point sits constants[9] above the item's quantity coordinate.
                dx = this.target.itemId - this.x;
                dy = this.target.quantity - constants[9] - this.y;
                this.ticks += constants[2];
                // On arrival or timeout the item's selected flag is set to whether constants[2] is
                // non-zero, and the shot removes itself and returns, skipping the movement and
                // puff update below.
                if (MathUtil.abs(dx) < constants[20] && MathUtil.abs(dy) < constants[20] || this.ticks > constants[48]) {
                    this.target.selected = constants[2] != 0;
                    GameObject.objects.removeElement(this);
                    return;
                }
            }
        } else {
            dx = this.targetUnit.posX - this.x;
            dy = this.targetUnit.posY - constants[9] - this.y;
            this.ticks += constants[2];
            // For these two depth values the shot also jumps toward the unit by the gap divided by
            // constants[3], which truncates toward zero.
            if (this.targetUnit.depth == constants[5] || this.targetUnit.depth == constants[12]) {
                this.x += (this.targetUnit.posX - this.x) / constants[3];
                this.y += (this.targetUnit.posY - this.y) / constants[3];
            }
            // On arrival or timeout, damage, power, guided flag and variant go to the unit's
            // renderText, and the shot removes itself before it moves again.
            if (MathUtil.abs(dx) < constants[20] && MathUtil.abs(dy) < constants[20] || this.ticks > constants[48]) {
                this.targetUnit.renderText(this.hitDamage, this.hitPower, this.guided, this.variant);
                GameObject.objects.removeElement(this);
                return;
            }
        }
        // Same turning rule as above, but vx and vy are not rebuilt here, so this turn affects
        // only heading until setHeading or the first block recomputes the velocity.
        int targetHeading = MathUtil.atan2(dx, dy);
        if (Math.abs(targetHeading - this.heading) < constants[41] || dx * dx + dy * dy > constants[49]) {
            if (Math.abs(targetHeading - this.heading) < constants[13]) {
                this.heading = targetHeading;
            } else if (targetHeading - this.heading >= 0 && targetHeading - this.heading < constants[44] || targetHeading - this.heading < constants[50]) {
                this.heading += constants[13];
                this.heading = MathUtil.normalizeAngle(this.heading);
            } else {
                this.heading -= constants[13];
                this.heading = MathUtil.normalizeAngle(this.heading);
            }
        }
        // A shot that already moved in the first block moves a second time here on the same call.
        int ax = dx + this.vx >> constants[9];
        this.x += ax;
        int ay = dy + this.vy >> constants[9];
        this.y += ay;
        int i = constants[0];
        // Puffs older than constants[4] are dropped; since every projectile runs this loop, puffs
        // age once per live projectile per round of updates.
        while (i < effects.size()) {
            SmokePuff smoke = (SmokePuff) effects.elementAt(i);
            smoke.update();
            if (smoke.age > constants[4]) {
                effects.removeElementAt(i);
            }
            ++i;
        }
    }

    @Override
    public final void draw(GameGraphics g) {
        // Guided shots pick a sprite from GameLoop.frameCount modulo a per-variant period and draw
        // no puffs; a variant matching none of the cases draws nothing.
        if (this.guided) {
            int blinkPeriod = constants[7];
            int tick = GameLoop.frameCount % blinkPeriod;
            // This variant alternates two sprites over a period of constants[7], switching at tick
            // constants[21].
            if (this.variant == constants[53]) {
                if (tick < constants[21]) {
                    SpriteDrawer.drawSprite(g, constants[54], this.x, this.y, constants[0], constants[4]);
                } else {
                    SpriteDrawer.drawSprite(g, constants[55], this.x, this.y, constants[0], constants[4]);
                }
            } else if (this.variant == constants[56]) {
                blinkPeriod = constants[57];
                tick = GameLoop.frameCount % blinkPeriod;
                if (tick < constants[21]) {
                    SpriteDrawer.drawSprite(g, constants[58], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[22]) {
                    SpriteDrawer.drawSprite(g, constants[59], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[23]) {
                    SpriteDrawer.drawSprite(g, constants[58], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[20]) {
                    SpriteDrawer.drawSprite(g, constants[60], this.x, this.y, constants[0], constants[4]);
                }
            } else if (this.variant == constants[61]) {
                blinkPeriod = constants[14];
                tick = GameLoop.frameCount % blinkPeriod;
                if (tick < constants[21]) {
                    SpriteDrawer.drawSprite(g, constants[62], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[22]) {
                    SpriteDrawer.drawSprite(g, constants[63], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[23]) {
                    SpriteDrawer.drawSprite(g, constants[64], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[20]) {
                    SpriteDrawer.drawSprite(g, constants[65], this.x, this.y, constants[0], constants[4]);
                }
            } else if (this.variant == constants[66]) {
                blinkPeriod = constants[57];
                tick = GameLoop.frameCount % blinkPeriod;
                if (tick < constants[21]) {
                    SpriteDrawer.drawSprite(g, constants[67], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[22]) {
                    SpriteDrawer.drawSprite(g, constants[59], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[23]) {
                    SpriteDrawer.drawSprite(g, constants[68], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[20]) {
                    SpriteDrawer.drawSprite(g, constants[60], this.x, this.y, constants[0], constants[4]);
                }
            } else if (this.variant == constants[69] || this.variant == constants[70]) {
                blinkPeriod = constants[57];
                tick = GameLoop.frameCount % blinkPeriod;
                if (tick < constants[21]) {
                    SpriteDrawer.drawSprite(g, constants[67], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[22]) {
                    SpriteDrawer.drawSprite(g, constants[59], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[23]) {
                    SpriteDrawer.drawSprite(g, constants[68], this.x, this.y, constants[0], constants[4]);
                } else if (tick < constants[20]) {
                    SpriteDrawer.drawSprite(g, constants[60], this.x, this.y, constants[0], constants[4]);
                }
            }
        } else {
            // Uses the same kind bands as update; only the top band offsets the source row by
            // animFrame times constants[19], while the others draw a fixed square of size
            // constants[12] or constants[22] from the image origin, all with the shared spriteId.
            if (kind > constants[45]) {
                g.drawRegionScaled(Images.projectile, constants[0], this.animFrame * constants[19], constants[71], constants[19], spriteId, this.x, this.y, constants[0]);
            } else if (kind > constants[46] && kind <= constants[45]) {
                g.drawRegionScaled(Images.projectile, constants[0], constants[0], constants[12], constants[12], spriteId, this.x, this.y, constants[0]);
            } else if (kind > constants[47] && kind <= constants[46]) {
                g.drawRegionScaled(Images.projectile, constants[0], constants[0], constants[22], constants[22], spriteId, this.x, this.y, constants[0]);
            } else if (kind > 0 && kind <= constants[47]) {
                g.drawRegionScaled(Images.projectile, constants[0], constants[0], constants[22], constants[22], spriteId, this.x, this.y, constants[0]);
            }
            // Each non-guided shot draws the entire shared puff vector, skipping null entries.
            for (int i = constants[0]; i < effects.size(); ++i) {
                SmokePuff smoke = (SmokePuff) effects.elementAt(i);
                if (smoke == null) continue;
                smoke.draw(g);
            }
        }
    }

    /**
     * Clears the statics only; live instances and GameObject.objects are left untouched, and
     * constructing or updating a projectile reads constants and the tables, so cinitclone must run
     * before the class is used again.
     */
    public static void clears() {
        spriteId = 0;
        frameTable = null;
        boundaryTable = null;
        kind = 0;
        effects = null;
        spriteTable = null;
        constants = null;
    }

    static {
        // Registers the class and then builds its tables, before any instance field initializer
        // can read constants.
        Static.regClass(132);
        cinitclone();
    }

    /**
     * Builds boundaryTable with constants[15] slots; any slot not assigned keeps Java's default
     * zero.
     */
    private static int[] CONSTANTS3() {
        int[] nArray = new int[constants[15]];
        nArray[constants[2]] = constants[13];
        nArray[constants[3]] = constants[24];
        nArray[constants[4]] = constants[25];
        nArray[constants[21]] = constants[26];
        nArray[constants[5]] = constants[27];
        nArray[constants[6]] = constants[28];
        nArray[constants[7]] = constants[29];
        nArray[constants[22]] = constants[30];
        nArray[constants[8]] = constants[31];
        nArray[constants[9]] = constants[32];
        nArray[constants[10]] = constants[33];
        nArray[constants[23]] = constants[34];
        nArray[constants[11]] = constants[35];
        nArray[constants[12]] = constants[36];
        nArray[constants[13]] = constants[37];
        nArray[constants[20]] = constants[38];
        nArray[constants[14]] = constants[39];
        return nArray;
    }

    /**
     * Builds frameTable, one frame row per angle sector, with values cast to byte; slots not
     * assigned stay zero.
     */
    private static byte[] CONSTANTS1() {
        byte[] byArray = new byte[constants[1]];
        byArray[constants[2]] = (byte) constants[2];
        byArray[constants[3]] = (byte) constants[3];
        byArray[constants[4]] = (byte) constants[2];
        byArray[constants[5]] = (byte) constants[2];
        byArray[constants[6]] = (byte) constants[3];
        byArray[constants[7]] = (byte) constants[2];
        byArray[constants[8]] = (byte) constants[2];
        byArray[constants[9]] = (byte) constants[3];
        byArray[constants[10]] = (byte) constants[2];
        byArray[constants[11]] = (byte) constants[2];
        byArray[constants[12]] = (byte) constants[3];
        byArray[constants[13]] = (byte) constants[2];
        byArray[constants[14]] = (byte) constants[2];
        byArray[constants[15]] = (byte) constants[3];
        byArray[constants[16]] = (byte) constants[2];
        byArray[constants[17]] = (byte) constants[2];
        byArray[constants[18]] = (byte) constants[3];
        byArray[constants[19]] = (byte) constants[2];
        return byArray;
    }

    /**
     * Builds spriteTable with constants[20] slots, matching the index clamp in update; slots not
     * assigned stay zero.
     */
    private static int[] CONSTANTS2() {
        int[] nArray = new int[constants[20]];
        nArray[constants[4]] = constants[7];
        nArray[constants[21]] = constants[6];
        nArray[constants[5]] = constants[6];
        nArray[constants[6]] = constants[6];
        nArray[constants[7]] = constants[3];
        nArray[constants[22]] = constants[3];
        nArray[constants[8]] = constants[4];
        nArray[constants[9]] = constants[4];
        nArray[constants[10]] = constants[21];
        nArray[constants[23]] = constants[5];
        nArray[constants[11]] = constants[5];
        nArray[constants[12]] = constants[5];
        nArray[constants[13]] = constants[2];
        return nArray;
    }

    /**
     * initConstants must run first because every table builder indexes constants; a fresh effects
     * vector also discards any puffs left from before.
     */
    public static void cinitclone() {
        initConstants();
        effects = new Vector();
        spriteId = constants[0];
        frameTable = CONSTANTS1();
        spriteTable = CONSTANTS2();
        boundaryTable = CONSTANTS3();
    }

    /**
     * Each of the 72 slots is assigned exactly once, and the rest of the class refers to slots
     * only by index, so changing a slot here changes every place that reads it.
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
}
