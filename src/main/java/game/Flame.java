/*
 * Animates flame effects held in World.flames: update moves one and removes it from that list when
 * it is done, and render draws it with two alternating sprites. The target constructor makes one
 * flame that rises a random height, then closes in on an Actor until it is near or its timer runs
 * out. The other constructor makes five flames that sway around a home point while drifting up.
 * phase picks the behaviour and must match the constructor, because only the group constructor
 * allocates the position arrays.
 */
package game;

// Either a single flame that rises and then flies to a target, or a group of flames drifting upward
public final class Flame {
    private static int[] constants;

    private int y, x;

    // 1 = rising, 2 = flying to the target
    private int mode;
    private int homeX;

    // 1 = single flame with a target, 2 = group of flames
    private int phase;
    /**
     * Group base y, or for a single flame the height at which it stops rising.
     */
    private int homeY;

    private int[] xPositions;
    /**
     * Flight timer for a single flame, held at 100 while it rises and counted down once it flies.
     */
    private int counter;
    private int[] yPositions;

    static {
        Static.regClass(214);
        cinitclone();
    }

    // horizontal direction of each flame in the group
    private int[] directions;
    public Flame(int homeX, int homeY) {
        this.mode = constants[2];
        this.phase = constants[3];
        this.homeX = homeX;
        this.homeY = homeY;
        this.xPositions = new int[constants[4]];
        this.yPositions = new int[constants[4]];
        this.directions = new int[constants[4]];
        this.counter = constants[5];
        for (int i = constants[6]; !isAtLeast(i, xPositions.length); i++) {
            // Each flame starts at a random x within 20 of homeX and 10 above homeY, with
            // directions 1, -1, 1, -1, 1 by index parity.
            this.xPositions[i] = MathUtil.randomRange((homeX - constants[1]), (homeX + constants[1]));
            this.yPositions[i] = (homeY - constants[7]);
            this.directions[i] = isZero((i % constants[3])) ? (constants[2]) : (constants[8]);
        }
    }

    private static boolean isBelow(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isAbove(int i, int i1) {
        return i > i1;
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 300;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -1;
        constants[9] = 3;
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        constants[14] = 1433;
        constants[15] = 1434;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isZero(int i) {
        return i == 0;
    }
    public Flame(int x, int y, Actor target) {
        this.x = x;
        this.y = y;
        this.homeX = x;
        // Rise height is randomBelow(40) + 20 above the start; the position arrays stay null here,
        // so phase 1 must never reach the group branches.
        this.homeY = y - (MathUtil.randomBelow(constants[0]) + constants[1]);
        this.mode = constants[2];
        phase = constants[2];
        this.target = target;
    }

    public static void clears() {
        constants = null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private Actor target;
    private static boolean isNegative(int i) {
        return i < 0;
    }
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public final void update() {
        if (isEqual(phase, constants[2])) {
            // Checked before anything else so neither mode dereferences a null target.
            if (isNull(target)) {
                World.flames.removeElement(this);
                return;
            }
            if (isEqual(mode, constants[2])) {
                if (isAbove(y, homeY)) {
                    y -= constants[3];
                    // x moves by 1 - ticks % 3, so it sways +1, 0, -1 while y climbs 2 per update.
                    x += constants[2] - Ticker.ticks % constants[9];
                } else {
                    mode = constants[3];
                }
                // Keeps the timer full until flying starts, so the limit counts flight time only.
                counter = constants[10];
                return;
            }
            counter--;
            // far away: close in by a tenth, near: by a quarter
            if (isAtLeast(MathUtil.abs((this.target.posX - this.x)), constants[11]) && isAtLeast(MathUtil.abs((this.target.posY - this.y)), constants[11])) {
                // Integer division truncates: a 100 px gap moves 10, and a 30 px gap moves 7 under
                // the near rule.
                this.x = (this.x + (target.posX - this.x) / constants[7]);
                this.y = (this.y + (target.posY - this.y) / constants[7]);
            } else {
                this.x = (this.x + (target.posX - this.x) / constants[12]);
                this.y = (this.y + (target.posY - this.y) / constants[12]);
            }
            // After 101 flying updates the counter is -1 and the flame sticks half of attackRadius
            // above the target; at -6 it is removed.
            if (isNegative(counter)) {
                x = target.posX;
                y = target.posY - target.attackRadius / constants[3];
                if (isBelow(counter, constants[13])) {
                    World.flames.removeElement(this);
                    return;
                }
            } else if (isBelow(MathUtil.abs((target.posX - x)), constants[7]) && isBelow(MathUtil.abs((target.posY - y)), constants[7])) {
                World.flames.removeElement(this);
                return;
            }
        } else if (isEqual(phase, constants[3])) {
            for (int i = constants[6]; !isAtLeast(i, xPositions.length); i++) {
                // Rise per update is ticks % 5, 0 to 4 px, the same for every flame in the group.
                yPositions[i] -= Ticker.ticks % constants[4];
                this.xPositions[i] = isEqual(directions[i], constants[8]) ? (this.xPositions[i] - constants[2]) : (this.xPositions[i] + constants[2]);
                // Bounces between homeX - 20 and homeX + 20 by flipping direction at or past
                // either edge.
                if (!isAbove(this.xPositions[i], (homeX - constants[1])) || isAtLeast(this.xPositions[i], (homeX + constants[1]))) {
                    directions[i] = (-directions[i]);
                }
                // One flame passing above y = 0 removes the whole group from World.flames.
                if (isNegative(yPositions[i])) {
                    World.flames.removeElement(this);
                }
            }
        }
    }

    public final void render(GraphicsContext mc) {
        if (!isEqual(phase, constants[2])) {
            for (int i = constants[6]; !isAtLeast(i, xPositions.length); i++) {
                // ticks % 5 of 3 or 4 picks the first sprite and 0 to 2 the second, a 2:3 rhythm.
                if (isAbove((Ticker.ticks % constants[4]), constants[3])) {
                    Painter.drawSprite(mc, constants[14], this.xPositions[i], this.yPositions[i], constants[6], constants[9]);
                } else {
                    Painter.drawSprite(mc, constants[15], this.xPositions[i], this.yPositions[i], constants[6], constants[9]);
                }
            }
        } else {
            if (isAbove((Ticker.ticks % constants[4]), constants[3])) {
                Painter.drawSprite(mc, constants[14], this.x, this.y, constants[6], constants[9]);
            } else {
                Painter.drawSprite(mc, constants[15], this.x, this.y, constants[6], constants[9]);
            }
        }
    }
}
