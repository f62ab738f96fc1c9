/*
 * Draws a jagged bolt as an Effect, running from an origin point to a list of target points. spawn
 * prunes targets that are too far away and calls build, which walks a jittered chain of PathPoints
 * toward each target and keeps one branch list per target; each point links to its predecessor
 * through its parent index, and short side sparks are added. tick rebuilds the bolt on alternate
 * ticks, can hop the origin onto the first target, and takes the effect out of Effect.active once
 * age passes constants[14]. draw paints each point-to-parent segment and, when the bolt is chained
 * and animated, reveals segments gradually. PathPoint state also serves as the unreached marker
 * that build relies on.
 */
package game;

public final class LightningEffect extends Effect {
    private int[] colors;
    private int age;
    private int drawnSegments;
    private int frame;
    private int visibleSegments;
    private long lastShiftTime;
    private PathPoint origin;
    private ItemList targets;
    private boolean chained;
    private boolean animated;
    private ItemList[] branches;
    private static int[] constants;

    static {
        Static.regClass(224);
        cinitclone();
    }

    public LightningEffect() {
        // By default colors[constants[1]] is the main line color and colors[constants[3]] is the
        // highlight color, both taken from constants. visibleSegments starts at constants[5], the
        // same amount draw adds each time it reveals more of the bolt.
        this.colors = new int[constants[0]];
        this.colors[constants[1]] = constants[2];
        this.colors[constants[3]] = constants[4];
        this.targets = new ItemList();
        this.lastShiftTime = 0L;
        this.chained = constants[1] != 0;
        this.animated = constants[3] != 0;
        this.age = constants[1];
        this.frame = constants[1];
        this.drawnSegments = constants[1];
        this.visibleSegments = constants[5];
    }

    /**
     * The color replaces the second color, the one used for the inner highlight. z turns the
     * animated hop on, and the bolt is always built chained. The targets list is pruned in place
     * and then kept by the effect.
     */
    public static void spawn(ItemList targets, PathPoint origin, boolean z, int color) {
        LightningEffect effect = new LightningEffect();
        effect.colors[constants[3]] = color;
        effect.animated = z;
        // Null entries are skipped and kept. Decrementing i after a removal makes the loop
        // re-check the element that moved into slot i. Example: with targets A, B, C and B too far
        // away, B is removed, C moves to index 1, and C is tested next.
        for (int i = constants[1]; i < targets.size(); i++) {
            PathPoint point = (PathPoint) targets.elementAt(i);
            // drop targets that are too far away from the origin
            if (point != null && (MathUtil.absValue(point.x - origin.x) >= constants[6]
                    || MathUtil.absValue(point.y - origin.y) >= constants[7])) {
                targets.removeElementAt(i);
                i--;
            }
        }
        // If no targets remain, build returns at once and origin stays null. The effect is still
        // added to Effect.active, and its first tick moves it to Effect.discarded.
        effect.build(targets, origin, constants[3] != 0);
        Effect.active.addElement(effect);
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void tick() {
        // A null origin means build never ran with targets. In that case the effect is queued on
        // Effect.discarded on every tick; this method does not remove it from Effect.active.
        if (this.origin != null) {
            try {
                // the bolt is rebuilt on every second tick
                if (Entity.ticks % constants[0] == constants[3]) {
                    // Resetting parent and state to constants[8] on the origin and on every target
                    // marks them as unreached again. The unchained random pick in build needs this
                    // marker to find candidates.
                    this.origin.parent = (byte) constants[8];
                    this.origin.state = (short) constants[8];
                    for (int i = constants[1]; i < this.targets.size(); i++) {
                        PathPoint point = (PathPoint) this.targets.elementAt(i);
                        point.state = (short) constants[8];
                        point.parent = (byte) constants[8];
                    }
                    // The hop needs a chained, animated bolt with more than constants[3] targets.
                    // Time is kept in units of 10 ms, so more than 30 units means more than 300 ms
                    // since the last hop. When all of this holds, the first target becomes the new
                    // origin and leaves the list, and the bolt jumps along the chain.
                    if (this.chained && this.animated && this.targets.size() > constants[3]
                            && System.currentTimeMillis() / 10L - this.lastShiftTime > 30L) {
                        this.lastShiftTime = System.currentTimeMillis() / 10L;
                        this.origin = (PathPoint) this.targets.elementAt(constants[1]);
                        this.targets.removeElementAt(constants[1]);
                    }
                    build(this.targets, this.origin, this.chained);
                    // Once age exceeds constants[14], the effect leaves Effect.active. Because of
                    // the early returns, only the rebuild ticks add to age.
                    if (this.age > constants[14]) {
                        this.visibleSegments = constants[5];
                        Effect.active.removeElement(this);
                    }
                    this.age += constants[3];
                    return;
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Effect.discarded.addElement(this);
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = "  ".length();
        constants[1] = (0x78 ^ 0x29) & ~(0xea ^ 0xbb);
        constants[2] = -(~0x2892 & 0x2993) & (~0x200 & 0xfcfffd);
        constants[3] = " ".length();
        constants[4] = ~0 & 0xaab7fc;
        constants[5] = 0 ^ 7;
        constants[6] = 0x79 ^ 0x1d;
        constants[7] = 0x8c ^ 0xbe;
        constants[8] = -" ".length();
        constants[9] = 2 ^ 0x6d ^ (0x10 ^ 0x70);
        constants[10] = 0x2e ^ 0x24;
        constants[11] = 0xe8 ^ 0xa8 ^ (0xfe ^ 0xbb);
        constants[12] = 0x85 ^ 0x91;
        constants[13] = 141 + 122 - 216 + 99 + (0x2f ^ 0x6e) - (0x40 ^ 0xa) + (0x3d ^ 0x16);
        constants[14] = "   ".length();
        constants[15] = 0x49 ^ 0x45;
    }

    private void build(ItemList targets, PathPoint origin, boolean chained) {
        // With an empty list nothing changes, and the previous branches and origin are kept.
        if (targets.size() != 0) {
            this.chained = chained;
            // Unchained targets are sorted by ascending x with an exchange sort. Each pass fixes
            // slot i by swapping in any later point with a smaller x, and first tracks the new
            // occupant. Example: x values 5, 3, 4 become 3, 5, 4 on the first pass, and the second
            // pass swaps 5 and 4 to give 3, 4, 5.
            if (!chained) {
                // order the targets from left to right
                int size = targets.size();
                for (int i = constants[1]; i < size - constants[3]; i++) {
                    PathPoint first = (PathPoint) targets.elementAt(i);
                    for (int j = i + constants[3]; j < size; j++) {
                        PathPoint other = (PathPoint) targets.elementAt(j);
                        if (first.x > other.x) {
                            targets.setElementAt(first, j);
                            targets.setElementAt(other, i);
                            first = other;
                        }
                    }
                }
            }
            this.targets = targets;
            this.origin = origin;
            // There is one branch per target. Only branch 0 receives the origin, stored at index 0
            // with parent constants[8]; draw gives a point no segment when its parent index falls
            // outside the branch.
            this.branches = new ItemList[targets.size()];
            for (int i = constants[1]; i < this.branches.length; i++) {
                this.branches[i] = new ItemList();
            }
            origin.parent = (byte) constants[8];
            this.branches[constants[1]].addElement(origin);
            // current holds the index of the target being walked toward, and reached counts
            // finished branches. current starts at constants[8], so chained mode first walks from
            // the origin and then steps through the targets in list order.
            int current = constants[8];
            int reached = constants[1];
            while (reached < targets.size()) {
                int startX = origin.x;
                int startY = origin.y;
                // A chained walk starts at the previous target, so branch i runs from target i-1
                // to target i; the first branch starts at the origin.
                if (chained && current != constants[8]) {
                    PathPoint previous = (PathPoint) targets.elementAt(current);
                    startX = previous.x;
                    startY = previous.y;
                }
                if (!chained) {
                    // pick a random target that has not been reached yet
                    int remaining = constants[1];
                    for (int i = constants[1]; i < targets.size(); i++) {
                        if (((PathPoint) targets.elementAt(i)).state == constants[8]) {
                            remaining++;
                        }
                    }
                    int next = constants[8];
                    if (remaining != 0) {
                        int pick = MathUtil.randomBelow(remaining);
                        int seen = constants[1];
                        for (int i = constants[1]; i < targets.size(); i++) {
                            PathPoint point = (PathPoint) targets.elementAt(i);
                            if (point.state == constants[8]) {
                                if (pick == seen) {
                                    point.state = (short) constants[1];
                                    next = i;
                                    break;
                                }
                                seen++;
                            }
                        }
                    }
                    current = next;
                } else {
                    current++;
                }
                // index is the parent of the first new point, namely the last point already in the
                // branch, so in branch 0 the walk hangs off the origin. Each later point takes
                // index++ as its parent, which is the point added just before it.
                int index = this.branches[current].size() - constants[3];
                PathPoint target = (PathPoint) targets.elementAt(current);
                // The y difference is negated here, and dy is negated again below, so the heading
                // and the offsets use the same sign convention.
                int heading = MathUtil.angleOf(target.x - startX, -(target.y - startY));
                int step = MathUtil.randomBelow(constants[9]) + constants[10];
                // walk toward the target with a jittered heading until it is close enough
                for (int segment = constants[1]; ; segment++) {
                    int angle = constants[1];
                    if (segment != 0) {
                        angle = heading - constants[11] + MathUtil.randomBelow(constants[10]);
                    }
                    int normalized = MathUtil.normalizeAngle(angle);
                    // Shifting the product right by constants[10] divides it by 2 to that power,
                    // turning the fixed-point trig result back into pixels.
                    int dx = step * segment * MathUtil.cosine(normalized) >> constants[10];
                    int dy = -(step * segment * MathUtil.sine(normalized)) >> constants[10];
                    PathPoint point = new PathPoint(startX + dx, startY + dy, index++);
                    this.branches[current].addElement(point);
                    if (MathUtil.distanceInt(startX, startY, startX + dx, startY + dy)
                            >= MathUtil.distanceInt(startX, startY, target.x, target.y) - constants[12]) {
                        reached++;
                        break;
                    }
                }
            }
            // close each branch at its target and add short side sparks
            for (int i = constants[1]; i < this.branches.length; i++) {
                // count is read before the end point and the sparks are added, so sparks grow only
                // from walk points, starting at index constants[3].
                int count = this.branches[i].size();
                PathPoint target = (PathPoint) targets.elementAt(i);
                // The target's parent is set to the last walk point, and the end point copies that
                // parent, so the final segment joins the walk to the exact target position. Giving
                // the end point state constants[8] makes draw highlight that segment.
                target.parent = (byte) (this.branches[i].size() - constants[3]);
                target.state = (short) constants[8];
                PathPoint end = new PathPoint(target.x, target.y, target.parent);
                end.state = (short) constants[8];
                this.branches[i].addElement(end);
                for (int j = constants[3]; j < count; j++) {
                    PathPoint joint = (PathPoint) this.branches[i].elementAt(j);
                    int sparks = MathUtil.randomBelow(constants[0]);
                    for (int k = constants[1]; k < sparks; k++) {
                        // Each joint gets fewer than constants[0] sparks. A spark's angle lies
                        // from constants[13] up to twice that value, and its length starts at
                        // constants[11]. Its parent is joint j, and state constants[1] keeps it
                        // unhighlighted.
                        int angle = constants[13] + MathUtil.randomBelow(constants[13]);
                        int length = constants[11] + MathUtil.randomBelow(constants[10]);
                        int dx = length * MathUtil.cosine(MathUtil.normalizeAngle(angle)) >> constants[10];
                        int dy = -(length * MathUtil.sine(MathUtil.normalizeAngle(angle))) >> constants[10];
                        PathPoint spark = new PathPoint(joint.x + dx, joint.y + dy, j);
                        spark.state = (short) constants[1];
                        this.branches[i].addElement(spark);
                    }
                }
            }
        }
    }

    @Override
    public final void draw(Painter painter) {
        this.drawnSegments = constants[1];
        // frame counts up on each draw and wraps back to constants[1] when it reaches
        // constants[15].
        this.frame += constants[3];
        if (this.frame >= constants[15]) {
            this.frame = constants[1];
        }
        if (this.branches != null) {
            for (int i = constants[1]; i < this.branches.length; i++) {
                for (int j = constants[1]; j < this.branches[i].size(); j++) {
                    PathPoint point = (PathPoint) this.branches[i].elementAt(j);
                    // A point with a parent index outside the branch has no segment; examples are
                    // the origin and the first point of a branch that does not hold the origin.
                    if (point.parent >= 0 && point.parent < this.branches[i].size()) {
                        PathPoint parent = (PathPoint) this.branches[i].elementAt(point.parent);
                        if (Entity.isOnScreen(point.x, point.y) && Entity.isOnScreen(parent.x, parent.y)) {
                            painter.setColor(this.colors[constants[1]]);
                            painter.drawLine(point.x, point.y, parent.x, parent.y);
                            // A point whose state is constants[8] gets a second line one pixel to
                            // the left in the highlight color. When the bolt is chained and
                            // animated, it also gets a third line one pixel to the right.
                            if (point.state == constants[8]) {
                                painter.setColor(this.colors[constants[3]]);
                                painter.drawLine(point.x - constants[3], point.y, parent.x - constants[3], parent.y);
                                if (this.chained && this.animated) {
                                    painter.drawLine(point.x + constants[3], point.y, parent.x + constants[3], parent.y);
                                }
                            }
                        }
                        // reveal a few more segments on every frame
                        if (this.chained && this.animated) {
                            this.drawnSegments += constants[3];
                            if (this.drawnSegments >= this.visibleSegments) {
                                this.visibleSegments += constants[5];
                                return;
                            }
                        }
                    }
                }
                // Each target's phase advances once per fully drawn branch and wraps at
                // constants[15]. An early return leaves the phase of later targets unchanged for
                // that frame.
                PathPoint target = (PathPoint) this.targets.elementAt(i);
                target.phase += constants[3];
                if (target.phase >= constants[15]) {
                    target.phase = (byte) constants[1];
                }
            }
        }
    }

    public static void clears() {
        constants = null;
    }
}
