/*
 * Runs a homing projectile effect that flies from a launch point toward either a Fighter or a
 * ShopItem, leaving a trail of TrailSpark objects behind it. spawn and spawnWithTarget build an
 * instance, give it a first heading through setHeading and add it to the effects list. Each update
 * turns the heading toward the destination by a bounded step, moves the position, advances the
 * trail and, on arrival or timeout, removes the effect after calling owner.showDamage or marking
 * the item selected. render draws either an effect-sheet region whose frame and transform come
 * from the flight direction, or an animated SpriteBank frame chosen by variant. The lookup tables,
 * the trail list, tone and kind are static and shared by every instance; cinitclone builds them at
 * class load and clears releases them.
 */
package game;

import java.util.Vector;

public final class HomingEffect
extends Effect {
    /**
     * Counts updates since launch; once it exceeds constants[48], the effect counts as arrived
     * even if it is still away from its destination.
     */
    private int ticks;
    /**
     * Passed unchanged to owner.showDamage when a Fighter-bound effect arrives; the flight never
     * reads it.
     */
    private int targetX;
    private int targetY;
    /**
     * Chooses the update branch: the Fighter constructor stores constants[0] and the ShopItem
     * constructor stores constants[2]. A zero value takes the Fighter branch, and a value equal to
     * constants[2] takes the item branch.
     */
    private int state;
    /**
     * Destination for item-bound effects: its count is used as the x and its price as the y
     * coordinate, and its selected flag is set on arrival.
     */
    private ShopItem target;
    private boolean visible = HomingEffect.constants[0] != 0;
    /**
     * Flight speed in the same fixed-point units as the trig lookups; it grows by constants[52]
     * per update while below constants[51].
     */
    private short speed = (short) HomingEffect.constants[40];
    /**
     * Multiplier for the launch heading of primary effects; the Fighter constructor advances it
     * and wraps it back to constants[2] once it passes constants[4].
     */
    private int phase = HomingEffect.constants[2];
    /**
     * Selects the launch-heading rule in the Fighter constructor and the drawing path in render.
     */
    private boolean isPrimary;
    /**
     * One trail list shared by all instances: each update of any instance appends a spark and
     * advances every spark already in it.
     */
    private static Vector sprites;
    /**
     * Frame row per direction sector, indexed by the sector found in update.
     */
    private static byte[] frameBytes;
    /**
     * Row of the effect sheet drawn by render, taken from frameBytes for the current direction
     * sector.
     */
    private int frameIndex;
    /**
     * Per-sector value copied into tone, which render passes as the transform argument of
     * drawRegion.
     */
    private static int[] weights;
    /**
     * Ascending sector bounds: sector k covers headings from pattern[k] to pattern[k + 1],
     * inclusive at both ends.
     */
    private static int[] pattern;
    /**
     * Static, so the last instance to update sets the transform that every non-primary instance
     * draws with.
     */
    private static int tone;
    private int posX;
    private int posY;
    /**
     * Picks the animated sprite set in render and is handed to owner.showDamage on arrival.
     */
    private int variant;
    private int velX;
    private int velY;
    /**
     * Static size class of the effect, written by spawn; every instance's trail sparks and sheet
     * region follow the most recent spawn's value.
     */
    private static int kind;
    /**
     * Direction sector chosen on the last steering step; it is kept below constants[20], which is
     * the length of weights.
     */
    private int index;
    /**
     * Current heading in the units of MathUtil.heading, kept in range through
     * MathUtil.normalizeAngle after each turn.
     */
    private int angle;
    /**
     * Fighter the effect homes onto; it is null for item-bound effects, which skips the first
     * steering block in update.
     */
    private Fighter owner;
    /**
     * Shared numeric table filled by initConstants; every threshold, table index and sprite id in
     * the class is read from it.
     */
    private static int[] constants;

    static {
        // Registers the class under id 132 before the tables are built. cinitclone must run before
        // any instance is made, because the instance field initializers read constants.
        Static.regClass(132);
        HomingEffect.cinitclone();
    }

    @Override
    public final void update() {
        TrailSpark spark;
        int newAngle;
        // Adds one spark per update at the current position. Its constructor argument is picked
        // from four ranges of kind, split at constants[45], constants[46] and constants[47]; a
        // kind of zero or less adds no spark.
        if (HomingEffect.isGreater(kind, constants[45])) {
            spark = new TrailSpark(this.posX, this.posY, constants[3]);
            sprites.addElement(spark);
            "".length();
            if (((0x4e ^ 0x13) & ~(0x5f ^ 2)) > (0x8f ^ 0x8b)) return;
        } else if (HomingEffect.isGreater(kind, constants[46]) && HomingEffect.isAtMost(kind, constants[45])) {
            spark = new TrailSpark(this.posX, this.posY, constants[5]);
            sprites.addElement(spark);
            "".length();
            if (-" ".length() > 0) return;
        } else if (HomingEffect.isGreater(kind, constants[47]) && HomingEffect.isAtMost(kind, constants[46])) {
            spark = new TrailSpark(this.posX, this.posY, constants[21]);
            sprites.addElement(spark);
            "".length();
            if ("   ".length() < 0) return;
        } else if (HomingEffect.isPositive(kind) && HomingEffect.isAtMost(kind, constants[47])) {
            spark = new TrailSpark(this.posX, this.posY, constants[4]);
            sprites.addElement(spark);
        }
        // Steering toward the owner runs only when an owner exists; item-bound effects skip this
        // block entirely.
        if (HomingEffect.isNotNull(this.owner)) {
            int distX = this.owner.posX - this.posX;
            // Aims above the owner's posY by anchorX2 shifted right by constants[2], rather than
            // at posY itself.
            int distY = this.owner.posY - (this.owner.anchorX2 >> constants[2]) - this.posY;
            this.ticks = this.ticks + constants[2];
            // Keeps steering while either axis offset is at least constants[20] and the tick limit
            // constants[48] has not been passed.
            if ((!HomingEffect.isLess(MathUtil.absValue(distX), constants[20]) || HomingEffect.isAtLeast(MathUtil.absValue(distY), constants[20])) && HomingEffect.isAtMost(this.ticks, constants[48])) {
                int dist = distX * distX + distY * distY;
                newAngle = MathUtil.heading(distX, distY);
                // A turn is made only if the heading error is below constants[41] or the squared
                // distance exceeds constants[49], so a close target that lies far off the current
                // heading is not chased.
                if (!HomingEffect.isAtLeast(Math.abs(newAngle - this.angle), constants[41]) || HomingEffect.isGreater(dist, constants[49])) {
                    // An error smaller than one turn step constants[13] snaps straight onto the
                    // target heading; otherwise the angle rotates by exactly one step.
                    if (HomingEffect.isLess(Math.abs(newAngle - this.angle), constants[13])) {
                        this.angle = newAngle;
                        "".length();
                        if (-" ".length() > 0) return;
                    } else if (HomingEffect.isNonNegative(newAngle - this.angle) && !HomingEffect.isAtLeast(newAngle - this.angle, constants[44]) || !HomingEffect.isAtLeast(newAngle - this.angle, constants[50])) {
                        this.angle = MathUtil.normalizeAngle(this.angle + constants[13]);
                    } else {
                        this.angle = MathUtil.normalizeAngle(this.angle - constants[13]);
                        "".length();
                        if (null != null) return;
                    }
                }
                // Ramps speed up gradually and stops adding once it reaches constants[51], so
                // speed never grows past that limit plus one increment.
                if (HomingEffect.isLess(this.speed, constants[51])) {
                    this.speed = (short)(this.speed + constants[52]);
                }
                // Velocity is speed times the trig lookup, scaled back down by shifting right by
                // constants[9].
                this.velX = this.speed * MathUtil.cosLookup(this.angle) >> constants[9];
                this.velY = this.speed * MathUtil.sinLookup(this.angle) >> constants[9];
                // Because + binds tighter than >>, the shift applies to the sum: an offset of 40
                // plus a velocity of 8, shifted right by 2, would give a step of 12. The remaining
                // offset therefore pulls the effect toward the target on top of its own velocity.
                int sx = distX + this.velX >> constants[9];
                this.posX += sx;
                int sy = distY + this.velY >> constants[9];
                this.posY += sy;
                // pick the sprite frame whose angle sector contains the flight direction
                int dir = MathUtil.heading(sx, -sy);
                int dirIdx = constants[0];
                int sector;
                while (true) {
                    // If no adjacent pair of bounds contains dir, the search runs off the end of
                    // pattern and sector 0 is used.
                    if (HomingEffect.isAtLeast(dirIdx, pattern.length - constants[2])) {
                        sector = constants[0];
                        "".length();
                        if ("   ".length() <= -" ".length()) return;
                        break;
                    }
                    // Moves on to the next pair unless pattern[dirIdx] <= dir <= pattern[dirIdx +
                    // 1].
                    if (!HomingEffect.isAtLeast(dir, pattern[dirIdx]) || !HomingEffect.isAtMost(dir, pattern[dirIdx + constants[2]])) {
                        ++dirIdx;
                        "".length();
                        if (-(0x77 ^ 0x3b ^ (0xc7 ^ 0x8f)) > 0) return;
                        continue;
                    }
                    int clamped;
                    // Sectors at or past constants[20] fold back to 0, which keeps the index
                    // inside the weights table.
                    if (HomingEffect.isAtLeast(dirIdx, constants[20])) {
                        clamped = constants[0];
                        "".length();
                        if (" ".length() <= 0) return;
                    } else {
                        clamped = dirIdx;
                    }
                    sector = clamped;
                    "".length();
                    if (((0x96 ^ 0xac) & ~(0x41 ^ 0x7b)) >= "  ".length()) return;
                    break;
                }
                this.index = sector;
                // Sheet row and transform both come from the same sector, so the image orientation
                // follows the flight direction.
                this.frameIndex = frameBytes[this.index];
                tone = weights[this.index];
            }
        }
        // Offsets default to constants[0]; a nonzero state that is not constants[2] leaves them at
        // that value and runs no arrival check.
        int distX = constants[0];
        int distY = constants[0];
        if (HomingEffect.isNonZero(this.state)) {
            if (HomingEffect.isEqual(this.state, constants[2])) {
                // The item branch aims at (count, price - constants[9]) of the ShopItem.
                distX = this.target.count - this.posX;
                distY = this.target.price - constants[9] - this.posY;
                this.ticks = this.ticks + constants[2];
                // Arrives when both axis offsets are below constants[20] or the tick limit has
                // passed; the item is then flagged selected and the effect leaves the effects
                // list, ending its updates.
                if (HomingEffect.isLess(MathUtil.absValue(distX), constants[20]) && !HomingEffect.isAtLeast(MathUtil.absValue(distY), constants[20]) || HomingEffect.isGreater(this.ticks, constants[48])) {
                    this.target.selected = constants[2] != 0;
                    effects.removeElement(this);
                    "".length();
                    return;
                }
            }
        } else {
            // Fighter branch, taken when state is zero; it reads owner without a null check.
            distX = this.owner.posX - this.posX;
            distY = this.owner.posY - constants[9] - this.posY;
            this.ticks = this.ticks + constants[2];
            // While the owner's state equals constants[5] or constants[12], the effect also closes
            // the owner gap by dividing it by constants[3]. For example, with a divisor of 2, a
            // gap of 30 would add 15 to posX.
            if (!HomingEffect.differs(this.owner.state, constants[5]) || HomingEffect.isEqual(this.owner.state, constants[12])) {
                this.posX += (this.owner.posX - this.posX) / constants[3];
                this.posY += (this.owner.posY - this.posY) / constants[3];
            }
            // Arrival works as in the item branch, but it hands the stored target point, isPrimary
            // and variant to owner.showDamage before the effect removes itself.
            if (HomingEffect.isLess(MathUtil.absValue(distX), constants[20]) && !HomingEffect.isAtLeast(MathUtil.absValue(distY), constants[20]) || HomingEffect.isGreater(this.ticks, constants[48])) {
                this.owner.showDamage(this.targetX, this.targetY, this.isPrimary, this.variant);
                effects.removeElement(this);
                "".length();
                return;
            }
        }
        int dist = distX * distX + distY * distY;
        newAngle = MathUtil.heading(distX, distY);
        // Same bounded turn rule as the owner block above, now using the offsets chosen by the
        // state branch.
        if (!HomingEffect.isAtLeast(Math.abs(newAngle - this.angle), constants[41]) || HomingEffect.isGreater(dist, constants[49])) {
            if (HomingEffect.isLess(Math.abs(newAngle - this.angle), constants[13])) {
                this.angle = newAngle;
                "".length();
                if ("   ".length() == 0) return;
            } else if (HomingEffect.isNonNegative(newAngle - this.angle) && !HomingEffect.isAtLeast(newAngle - this.angle, constants[44]) || !HomingEffect.isAtLeast(newAngle - this.angle, constants[50])) {
                this.angle = MathUtil.normalizeAngle(this.angle + constants[13]);
            } else {
                this.angle = MathUtil.normalizeAngle(this.angle - constants[13]);
                "".length();
                if (((0x3f ^ 0x66) & ~(0x46 ^ 0x1f)) >= "  ".length()) return;
            }
        }
        // Moves again by the shifted sum of offset and velocity; velocity here is whatever
        // setHeading or the owner block last computed, because this block does not refresh it.
        int sx = distX + this.velX >> constants[9];
        this.posX += sx;
        int sy = distY + this.velY >> constants[9];
        this.posY += sy;
        int i = constants[0];
        "".length();
        if (" ".length() < 0) return;
        // Advances every shared spark once per update and drops a spark once its stage passes
        // constants[4].
        for (; !HomingEffect.isAtLeast(i, sprites.size()); ++i) {
            (spark = (TrailSpark) sprites.elementAt(i)).advance();
            if (HomingEffect.isGreater(spark.stage, constants[4])) {
                sprites.removeElementAt(i);
            }
        }
    }

    private static boolean differs(int first, int second) {
        return first != second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Stores kind in the static field before constructing, so the new instance and all live ones
     * use this kind for sparks and drawing. The instance then joins the effects list that update
     * removes it from.
     */
    public static void spawn(int posX, int posY, boolean isPlayer, short kind, int id, int targetX, int targetY, Fighter owner) {
        HomingEffect.kind = kind;
        effects.addElement(new HomingEffect(posX, posY, isPlayer, kind, id, targetX, targetY, owner));
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Sets the heading and recomputes velocity from the current speed; the Fighter constructor
     * calls it after the speed initializer has run.
     */
    private void setHeading(int heading) {
        this.angle = heading;
        this.velX = this.speed * MathUtil.cosLookup(this.angle) >> constants[9];
        this.velY = this.speed * MathUtil.sinLookup(this.angle) >> constants[9];
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Builds an effect bound to a ShopItem: state constants[2] routes update to the item branch,
     * and owner stays null so the owner steering block is skipped.
     */
    private HomingEffect(int posX, int posY, ShopItem target) {
        this.frameIndex = constants[0];
        this.state = constants[2];
        this.posX = posX;
        this.posY = posY;
        this.target = target;
        // Picks a launch heading by which side of the item's count the start position lies on.
        if (HomingEffect.isGreater(posX, target.count)) {
            this.setHeading(constants[42]);
            "".length();
            if (-" ".length() >= 0) {
                throw null;
            }
        } else {
            this.setHeading(constants[43]);
        }
        // Resets speed to constants[40] and replaces the heading and velocity with the fixed
        // heading constants[44], so the item-bound effect starts its flight from that direction.
        this.speed = (short)constants[40];
        this.angle = constants[44];
        this.velX = this.speed * MathUtil.cosLookup(this.angle) >> constants[9];
        this.velY = this.speed * MathUtil.sinLookup(this.angle) >> constants[9];
    }

    /**
     * Builds an effect bound to a Fighter: state constants[0] routes update to the owner branch,
     * and the target point, isPrimary and variant are kept for showDamage and render.
     */
    private HomingEffect(int posX, int posY, boolean isPlayer, short kind, int id, int targetX, int targetY, Fighter owner) {
        this.frameIndex = constants[0];
        this.state = constants[0];
        this.posX = posX;
        this.posY = posY;
        this.isPrimary = isPlayer;
        this.variant = id;
        this.targetX = targetX;
        this.targetY = targetY;
        this.owner = owner;
        // Equivalent to testing isPrimary: a primary effect launches at phase times constants[41].
        if (HomingEffect.isNonZero(!this.isPrimary ? 0 : 1)) {
            this.setHeading(this.phase * constants[41]);
            this.phase = this.phase + constants[2];
            // Once phase passes constants[4], it returns to constants[2].
            if (!HomingEffect.isGreater(this.phase, constants[4])) return;
            this.phase = constants[2];
            return;
        }
        // A non-primary effect launches with heading constants[42] when it starts right of the
        // owner, and constants[43] otherwise.
        if (HomingEffect.isGreater(posX, owner.posX)) {
            this.setHeading(constants[42]);
            return;
        }
        this.setHeading(constants[43]);
    }

    private static void initConstants() {
        // Fills all 72 entries of the shared table; cinitclone must call this first, because every
        // other table is sized and indexed from it.
        HomingEffect.constants = new int[72];
        HomingEffect.constants[0] = (0x75 ^ 0x4e) & ~(0xbb ^ 0x80);
        HomingEffect.constants[1] = 0x53 ^ 0x4a;
        HomingEffect.constants[2] = " ".length();
        HomingEffect.constants[3] = "  ".length();
        HomingEffect.constants[4] = "   ".length();
        HomingEffect.constants[5] = 56 + 30 - 80 + 150 ^ 100 + 81 - 102 + 74;
        HomingEffect.constants[6] = 0x53 ^ 0x55;
        HomingEffect.constants[7] = 0x78 ^ 0x7f;
        HomingEffect.constants[8] = 160 + 73 - 65 + 13 ^ 185 + 130 - 233 + 106;
        HomingEffect.constants[9] = 26 + 25 - 26 + 116 ^ 70 + 1 - 15 + 79;
        HomingEffect.constants[10] = 5 ^ 0x26 ^ (0x9c ^ 0xb4);
        HomingEffect.constants[11] = 0xa3 ^ 0xa8 ^ (0x45 ^ 0x43);
        HomingEffect.constants[12] = 0x81 ^ 0x8f;
        HomingEffect.constants[13] = 8 ^ 7;
        HomingEffect.constants[14] = 0x80 ^ 0x91;
        HomingEffect.constants[15] = 41 + 136 - 31 + 21 ^ 167 + 180 - 300 + 134;
        HomingEffect.constants[16] = 0x5f ^ 0x18 ^ (0x66 ^ 0x32);
        HomingEffect.constants[17] = 0x30 ^ 0x36 ^ (0x8a ^ 0x99);
        HomingEffect.constants[18] = 94 + 93 - 45 + 7 ^ 15 + 96 - 53 + 73;
        HomingEffect.constants[19] = 106 + 54 - 139 + 132 ^ 139 + 58 - 182 + 127;
        HomingEffect.constants[20] = 0x85 ^ 0x95;
        HomingEffect.constants[21] = 8 ^ 0xc;
        HomingEffect.constants[22] = 0x44 ^ 0x4c;
        HomingEffect.constants[23] = 2 ^ 0xe;
        HomingEffect.constants[24] = 0x7c ^ 0x59;
        HomingEffect.constants[25] = 0xd ^ 9 ^ (0x64 ^ 0x54);
        HomingEffect.constants[26] = 0x5e ^ 0x15;
        HomingEffect.constants[27] = 0x65 ^ 0xc;
        HomingEffect.constants[28] = 20 + 33 - 18 + 92;
        HomingEffect.constants[29] = 47 + 33 - 69 + 131;
        HomingEffect.constants[30] = 146 + 35 - 23 + 7;
        HomingEffect.constants[31] = (0xaa ^ 0xb9) + (0xf1 ^ 0xba) - (0x8d ^ 0x9f) + (0xf8 ^ 0x8f);
        HomingEffect.constants[32] = 29 + 53 - 80 + 137 + (0 + 167 - 89 + 107) - (90 + 184 - 134 + 82) + (0x28 ^ 0x5b);
        HomingEffect.constants[33] = 155 + 65 - 116 + 128;
        HomingEffect.constants[34] = 186 + 233 - 360 + 196;
        HomingEffect.constants[35] = ~0x5c80 & 0x5d9d;
        HomingEffect.constants[36] = -(~0x232 & 0x3e3f) & (~0xc0 & 0x3dff);
        HomingEffect.constants[37] = ~0x722d & 0x736f;
        HomingEffect.constants[38] = ~0x4c20 & 0x4d79;
        HomingEffect.constants[39] = ~0x5684 & 0x57f6;
        HomingEffect.constants[40] = -(~0xc91 & 0x3cdf) & (~0x4a82 & 0x7bcf);
        HomingEffect.constants[41] = 0xfe ^ 0xa4;
        HomingEffect.constants[42] = 87 + 3 - -114 + 15 + (0x99 ^ 0x90) - (0x6a ^ 0x72) + (6 ^ 0x22);
        HomingEffect.constants[43] = -(~0x5614 & 0x7e55) & (~0x1080 & 0x39ec);
        HomingEffect.constants[44] = 78 + 6 - 7 + 103;
        HomingEffect.constants[45] = 0xeb ^ 0x8f;
        HomingEffect.constants[46] = 0x65 ^ 0x57;
        HomingEffect.constants[47] = 107 + 119 - 170 + 97 ^ 100 + 127 - 136 + 44;
        HomingEffect.constants[48] = 76 + 69 - 102 + 132 ^ 119 + 30 - 62 + 60;
        HomingEffect.constants[49] = -(~0x30 & 0xeb9) & (~0x2154 & 0x3fdc);
        HomingEffect.constants[50] = -((0x47 ^ 0x70) + (12 + 30 - -78 + 36) - (125 + 8 - 92 + 117) + (47 + 50 - 4 + 34));
        HomingEffect.constants[51] = -(~0x3293 & 0x7a9f) & (~0x13f4 & 0x7bff);
        HomingEffect.constants[52] = -(~0x1457 & 0x1f7f) & (~0x10 & 0xf37);
        HomingEffect.constants[53] = " ".length() ^ (0xfd ^ 0x8e);
        HomingEffect.constants[54] = ~0x102c & 0x153f;
        HomingEffect.constants[55] = ~0x7ae0 & 0x7ffb;
        HomingEffect.constants[56] = 25 + 128 - 51 + 119 ^ 107 + 156 - 93 + 4;
        HomingEffect.constants[57] = 0x4f ^ 0x5b;
        HomingEffect.constants[58] = -(~0x2666 & 0x7e67) & (~0x298 & 0x5ffb);
        HomingEffect.constants[59] = -(~0x100 & 0x3b81) & (~0x4012 & 0x7ff6);
        HomingEffect.constants[60] = ~0x5208 & 0x576e;
        HomingEffect.constants[61] = 0xfa ^ 0x8e;
        HomingEffect.constants[62] = -(~0x1164 & 0x7b65) & (~0x88 & 0x6fff);
        HomingEffect.constants[63] = -(~0x754 & 0x37d6) & (~0x4002 & 0x75fb);
        HomingEffect.constants[64] = -(~0x18d4 & 0x38d5) & (~0xa86 & 0x2fff);
        HomingEffect.constants[65] = -(~0x6462 & 0x6ee3) & (~0x6000 & 0x6ffa);
        HomingEffect.constants[66] = (0xe1 ^ 0xc1) + (0x1b ^ 0x58) - (0x3c ^ 0x1e) + (0x29 ^ 0x63);
        HomingEffect.constants[67] = -(~0x142 & 0x5b47) & (~0x2040 & 0x7ff7);
        HomingEffect.constants[68] = ~0x3a08 & 0x3fbd;
        HomingEffect.constants[69] = 44 + 94 - 36 + 42;
        HomingEffect.constants[70] = 89 + 139 - 83 + 18;
        HomingEffect.constants[71] = 0x12 ^ 0xd;
    }

    /**
     * Builds the shared tables in dependency order: constants first, then the trail list, frame
     * rows, per-sector transforms and sector bounds. Entries that are never assigned keep Java's
     * default of zero.
     */
    public static void cinitclone() {
        HomingEffect.initConstants();
        sprites = new Vector();
        tone = constants[0];
        // frameBytes holds constants[1] entries and is indexed by the direction sector from
        // update.
        byte[] frames = new byte[constants[1]];
        frames[constants[2]] = (byte) constants[2];
        frames[constants[3]] = (byte) constants[3];
        frames[constants[4]] = (byte) constants[2];
        frames[constants[5]] = (byte) constants[2];
        frames[constants[6]] = (byte) constants[3];
        frames[constants[7]] = (byte) constants[2];
        frames[constants[8]] = (byte) constants[2];
        frames[constants[9]] = (byte) constants[3];
        frames[constants[10]] = (byte) constants[2];
        frames[constants[11]] = (byte) constants[2];
        frames[constants[12]] = (byte) constants[3];
        frames[constants[13]] = (byte) constants[2];
        frames[constants[14]] = (byte) constants[2];
        frames[constants[15]] = (byte) constants[3];
        frames[constants[16]] = (byte) constants[2];
        frames[constants[17]] = (byte) constants[2];
        frames[constants[18]] = (byte) constants[3];
        frames[constants[19]] = (byte) constants[2];
        frameBytes = frames;
        // weights holds constants[20] entries, which matches the clamp in update that keeps the
        // sector below constants[20].
        int[] tones = new int[constants[20]];
        tones[constants[4]] = constants[7];
        tones[constants[21]] = constants[6];
        tones[constants[5]] = constants[6];
        tones[constants[6]] = constants[6];
        tones[constants[7]] = constants[3];
        tones[constants[22]] = constants[3];
        tones[constants[8]] = constants[4];
        tones[constants[9]] = constants[4];
        tones[constants[10]] = constants[21];
        tones[constants[23]] = constants[5];
        tones[constants[11]] = constants[5];
        tones[constants[12]] = constants[5];
        tones[constants[13]] = constants[2];
        weights = tones;
        // angle bounds of the direction sectors
        int[] bounds = new int[constants[15]];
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
        pattern = bounds;
    }

    @Override
    public final void render(Renderer g) {
        // Non-primary effects draw a sheet region with the shared tone transform; primary effects
        // skip to the animated sprite path below.
        if (!HomingEffect.isNonZero(!this.isPrimary ? 0 : 1)) {
            // The region size follows the same kind ranges as the spark selection in update. Only
            // the largest range offsets the source y by frameIndex * constants[19], so the sheet's
            // direction rows are used only there.
            if (HomingEffect.isGreater(kind, constants[45])) {
                g.drawRegion(Images.effectSheet, constants[0], this.frameIndex * constants[19], constants[71], constants[19], tone, this.posX, this.posY, constants[0]);
                "".length();
                if ("  ".length() < ((0x25 ^ 0x31) & ~(0x3a ^ 0x2e))) return;
            } else if (HomingEffect.isGreater(kind, constants[46]) && HomingEffect.isAtMost(kind, constants[45])) {
                g.drawRegion(Images.effectSheet, constants[0], constants[0], constants[12], constants[12], tone, this.posX, this.posY, constants[0]);
                "".length();
                if (-(0x48 ^ 0x4c) > 0) return;
            } else if (HomingEffect.isGreater(kind, constants[47]) && HomingEffect.isAtMost(kind, constants[46])) {
                g.drawRegion(Images.effectSheet, constants[0], constants[0], constants[22], constants[22], tone, this.posX, this.posY, constants[0]);
                "".length();
                if ((0x70 ^ 0x43 ^ (0x91 ^ 0xa6)) != (0x26 ^ 0x32 ^ (0x61 ^ 0x71))) return;
            } else if (HomingEffect.isPositive(kind) && HomingEffect.isAtMost(kind, constants[47])) {
                g.drawRegion(Images.effectSheet, constants[0], constants[0], constants[22], constants[22], tone, this.posX, this.posY, constants[0]);
            }
            int i = constants[0];
            "".length();
            if (null != null) return;
            // Draws every shared spark, skipping null entries; primary effects never reach this
            // loop, so they draw no trail.
            for (; !HomingEffect.isAtLeast(i, sprites.size()); ++i) {
                TrailSpark spark = (TrailSpark) sprites.elementAt(i);
                if (!HomingEffect.isNotNull(spark)) continue;
                spark.draw(g);
            }
            return;
        }
        // Game.frameCounter modulo the cycle gives the animation step, so every effect with the
        // same variant shows the same frame on a given game frame.
        int cycle = constants[7];
        int t = Game.frameCounter % cycle;
        // For variant constants[53], steps below constants[21] show frame constants[54] and the
        // rest show constants[55].
        if (HomingEffect.isEqual(this.variant, constants[53])) {
            if (HomingEffect.isLess(t, constants[21])) {
                SpriteBank.drawFrame(g, constants[54], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            SpriteBank.drawFrame(g, constants[55], this.posX, this.posY, constants[0], constants[4]);
            return;
        }
        if (HomingEffect.isEqual(this.variant, constants[56])) {
            int cycKill;
            // The step is checked against rising thresholds constants[21], constants[22],
            // constants[23] and constants[20]; a step at or past constants[20] draws nothing on
            // that call.
            if (HomingEffect.isLess(cycKill = Game.frameCounter % constants[57], constants[21])) {
                SpriteBank.drawFrame(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[22])) {
                SpriteBank.drawFrame(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[23])) {
                SpriteBank.drawFrame(g, constants[58], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[20])) {
                SpriteBank.drawFrame(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        } else if (HomingEffect.isEqual(this.variant, constants[61])) {
            int cycKill;
            if (HomingEffect.isLess(cycKill = Game.frameCounter % constants[14], constants[21])) {
                SpriteBank.drawFrame(g, constants[62], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[22])) {
                SpriteBank.drawFrame(g, constants[63], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[23])) {
                SpriteBank.drawFrame(g, constants[64], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[20])) {
                SpriteBank.drawFrame(g, constants[65], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        } else if (HomingEffect.isEqual(this.variant, constants[66])) {
            int cycKill;
            if (HomingEffect.isLess(cycKill = Game.frameCounter % constants[57], constants[21])) {
                SpriteBank.drawFrame(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[22])) {
                SpriteBank.drawFrame(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[23])) {
                SpriteBank.drawFrame(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[20])) {
                SpriteBank.drawFrame(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        } else if (!HomingEffect.differs(this.variant, constants[69]) || HomingEffect.isEqual(this.variant, constants[70])) {
            int cycKill;
            if (HomingEffect.isLess(cycKill = Game.frameCounter % constants[57], constants[21])) {
                SpriteBank.drawFrame(g, constants[67], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[22])) {
                SpriteBank.drawFrame(g, constants[59], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[23])) {
                SpriteBank.drawFrame(g, constants[68], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
            if (HomingEffect.isLess(cycKill, constants[20])) {
                SpriteBank.drawFrame(g, constants[60], this.posX, this.posY, constants[0], constants[4]);
                return;
            }
        }
    }

    /**
     * Adds an item-bound effect without touching the static kind, so it draws and trails with
     * whatever kind the last spawn set.
     */
    public static void spawnWithTarget(int posX, int posY, ShopItem target) {
        effects.addElement(new HomingEffect(posX, posY, target));
    }

    /**
     * Releases all static tables and the trail list. cinitclone must run again before any new
     * instance is built, because the field initializers read constants.
     */
    public static void clears() {
        tone = 0;
        frameBytes = null;
        pattern = null;
        kind = 0;
        sprites = null;
        weights = null;
        constants = null;
    }
}
