/*
 * Draws a jagged lightning bolt from an origin node to a list of target nodes and runs it as a
 * short-lived effect. spawn filters the targets. build then lays one lane of jittered nodes per
 * target, plus random side branches, and each node links to an earlier node in its lane by index.
 * On every other frame, update resets the node marks, may hop the origin onto the first target,
 * and rebuilds the lanes; it takes the effect off Effect.running after the fifth rebuild. paint
 * draws each node-to-parent segment and, in active chained mode, reveals seven more segments on
 * each call.
 */
package game;

public final class LightningEffect extends Effect {
    /**
     * Counts paint calls from 0 to 11 and wraps back to 0 at 12.
     */
    private int phase;
    /**
     * Segments counted during the current paint call; reset to 0 at the start of each call.
     */
    private int frame;
    /**
     * Set from spawn's chained argument; together with moving it enables the step-by-step reveal
     * and the extra right-hand line in paint, and the origin hop in update.
     */
    private boolean active;
    /**
     * Two line colors: index 0 for every segment, and index 1 for the side lines beside segments
     * whose node mark is -1. spawn overwrites index 1 with its color argument.
     */
    private int[] offsets;
    private static int[] constants;
    /**
     * One node list per target, rebuilt by build; a node's parent byte is the index of the node in
     * the same list it connects to, and a negative parent draws no segment.
     */
    private ObjectVector lanes[];
    /**
     * Whether build chains lanes from target to target (true) or runs every lane from the origin
     * in random order (false).
     */
    private boolean moving;
    /**
     * Number of segments paint may draw while revealing; starts at 7 and grows by 7 each time it
     * is reached.
     */
    private int limit;
    private int step;
    /**
     * The same vector object that build received, so removing the leader from it also shrinks the
     * vector the caller passed to spawn.
     */
    private ObjectVector units;
    private PathNode leader;
    /**
     * Time of the last origin hop in hundredths of a second; starting at 0 lets the first hop
     * happen on the first eligible update.
     */
    private long lastTime;

    static {
        // Registers the class and fills constants before any instance exists, since the
        // constructor reads the table.
        Static.regClass(224);
        cinitclone();
    }

    private static int compare(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    public static void spawn(ObjectVector targets, PathNode origin, boolean chained, int color) {
        LightningEffect unit = new LightningEffect();
        // The color lands in offsets[1]; active only gates the reveal and hopping, because build
        // below is always called in chained mode.
        unit.offsets[constants[3]] = color;
        unit.active = chained;
        for (int i = constants[1]; !isAtLeast(i, targets.size()); i++) {
            PathNode unit2 = (PathNode) targets.elementAt(i);
            // drop targets that are too far away from the origin
            if (isNull(unit2) || (!isLess(MathUtil.abs(unit2.x - origin.x), constants[6])
                    || isAtLeast(MathUtil.abs(unit2.y - origin.y), constants[7]))) {
                // The caller's vector is filtered in place. A target is dropped when it lies 100
                // or more from the origin in x, or 50 or more in y, and null entries are dropped.
                // Stepping i back revisits the element that shifted into this slot.
                targets.removeElementAt(i);
                i--;
            }
        }
        unit.build(targets, origin, constants[3] != 0);
        Effect.running.addElement(unit);
    }

    /**
     * Starts with both default colors, non-chained and inactive, frame, phase and step at 0 and a
     * reveal limit of 7.
     */
    public LightningEffect() {
        offsets = new int[constants[0]];
        offsets[constants[1]] = constants[2];
        offsets[constants[3]] = constants[4];

        units = new ObjectVector();
        lastTime = 0;

        moving = constants[1] != 0;
        active = constants[3] != 0;

        frame = phase = step = constants[1];
        limit = constants[5];
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void update() {
        if (!isNull(leader)) {
            try {
                // Only frames where frameCount % 2 equals 1 are processed.
                if (!isEqual(Screen.frameCount % constants[0], constants[3])) {
                    return;
                }
                // The leader and every unit are reset to mark -1 and parent -1 so that build
                // treats them all as unreached and relinks them.
                leader.parent = (byte) constants[8];
                leader.mark = (short) constants[8];

                for (int i = constants[1]; !isAtLeast(i, units.size()); ++i) {
                    PathNode unit = (PathNode) units.elementAt(i);
                    unit.mark = (short) constants[8];
                    unit.parent = (byte) constants[8];
                }

                // With more than one unit left and over 30 hundredths of a second since the last
                // hop, the first unit becomes the new origin and leaves the list; for example,
                // three units become an origin plus two.
                if (moving && active && isGreater(units.size(), constants[3])) {
                    if (isPositive(compare(System.currentTimeMillis() / 10 - lastTime, 30))) {
                        lastTime = System.currentTimeMillis() / 10;
                        leader = (PathNode) units.elementAt(constants[1]);
                        units.removeElementAt(constants[1]);
                    }
                }
                build(units, leader, moving);

                // step is checked before it is incremented: calls with step 0 to 3 keep the
                // effect, and the fifth call (step 4) rebuilds once more, resets limit and removes
                // it.
                if (isGreater(step, constants[14])) {
                    limit = constants[5];
                    Effect.running.removeElement(this);
                }
                step += constants[3];

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Effect.finished.addElement(this);
        }
    }

    private void build(ObjectVector targets, PathNode origin, boolean chained) {
        // An empty target list leaves the previous lanes, units and leader untouched.
        if (isNonZero(targets.size())) {
            moving = chained;

            // In non-chained mode the targets are sorted by ascending x: unit2 always holds the
            // element now at slot i and is swapped with any later element of smaller x.
            if (isZero(chained ? 1 : 0)) {
                // order the targets by x
                int size = targets.size();
                for (int i = constants[1]; !isAtLeast(i, size - constants[3]); i++) {
                    PathNode unit2 = (PathNode) targets.elementAt(i);

                    for (int i1 = i + constants[3]; !isAtLeast(i1, size); i1++) {
                        PathNode unit = (PathNode) targets.elementAt(i1);
                        if (isGreater(unit2.x, unit.x)) {
                            targets.setElementAt(unit2, i1);
                            targets.setElementAt(unit, i);

                            unit2 = unit;
                        }
                    }
                }
            }

            units = targets;
            leader = origin;
            // Lane i belongs to target i. Only lane 0 starts with the origin, whose parent of -1
            // keeps it from starting a segment.
            lanes = new ObjectVector[targets.size()];

            for (int i5 = constants[1]; !isAtLeast(i5, lanes.length); i5++) {
                lanes[i5] = new ObjectVector();
            }

            origin.parent = (byte) constants[8];
            lanes[constants[1]].addElement(origin);

            // current is the index of the last target reached (-1 for none) and reached counts
            // finished lanes, so the loop runs once per target.
            int current = constants[8];
            int reached = constants[1];

            while (true) {
                if (isAtLeast(reached, targets.size())) {
                    // close every lane at its target and grow short side branches
                    for (int lane = constants[1]; !isAtLeast(lane, lanes.length); lane++) {
                        int count = lanes[lane].size();
                        PathNode target = (PathNode) targets.elementAt(lane);
                        // The end node's parent is the index of the last walk node, so the lane's
                        // final segment lands exactly on the target.
                        target.parent = (byte) (lanes[lane].size() - constants[3]);
                        target.mark = (short) constants[8];
                        PathNode end = new PathNode(target.x, target.y, target.parent);
                        end.mark = (short) constants[8];
                        lanes[lane].addElement(end);

                        // Twigs start at node 1 of each lane; each gets MathUtil.random(2)
                        // branches with mark 0, so paint draws them in the first color only.
                        for (int point = constants[3]; !isAtLeast(point, count); point++) {
                            PathNode base = (PathNode) lanes[lane].elementAt(point);
                            int branches = MathUtil.random(constants[0]);

                            for (int n = constants[1]; !isAtLeast(n, branches); n++) {
                                int angle = constants[13] + MathUtil.random(constants[13]);
                                int length = constants[11] + MathUtil.random(constants[10]);
                                int lx = length * MathUtil.cos(MathUtil.wrapAngle(angle)) >> constants[10];
                                int ly = -(length * MathUtil.sin(MathUtil.wrapAngle(angle))) >> constants[10];
                                PathNode twig = new PathNode(base.x + lx, base.y + ly, point);
                                twig.mark = (short) constants[1];
                                lanes[lane].addElement(twig);
                            }
                        }
                    }
                    return;
                }

                // In chained mode each lane starts from the previously reached target: target 0
                // from the origin, target 1 from target 0, and so on.
                int x = origin.x;
                int y = origin.y;

                if (chained && isNotEqual(current, constants[8])) {
                    PathNode lastLead = (PathNode) targets.elementAt(current);
                    x = lastLead.x;
                    y = lastLead.y;
                }

                if (isZero(chained ? 1 : 0)) {
                    // pick one of the targets not reached yet at random
                    int free = constants[1];
                    for (int i = constants[1]; !isAtLeast(i, targets.size()); i++) {
                        if (isEqual(((PathNode) targets.elementAt(i)).mark, constants[8])) {
                            free++;
                        }
                    }

                    int next = constants[8];
                    if (isNonZero(free)) {
                        // With free = 3 and pick = 1, the second target still marked -1 in list
                        // order is chosen and marked 0 so that later rounds skip it.
                        int pick = MathUtil.random(free);
                        int seen = constants[1];
                        for (int i = constants[1]; !isAtLeast(i, targets.size()); i++) {
                            PathNode entry = (PathNode) targets.elementAt(i);
                            if (isEqual(entry.mark, constants[8])) {
                                if (isEqual(pick, seen)) {
                                    entry.mark = (short) constants[1];
                                    next = i;
                                    break;
                                }
                                seen++;
                            }
                        }
                    }
                    current = next;
                } else {
                    ++current;
                }

                // The first new node links to the lane's current last node: the origin (index 0)
                // in lane 0, and parent -1 in the other lanes, which start empty.
                int i3 = lanes[current].size() - constants[3];
                PathNode unit3 = (PathNode) targets.elementAt(current);
                int heading = MathUtil.atan2(unit3.x - x, -(unit3.y - y));
                int i20 = MathUtil.random(constants[9]) + constants[10];

                // walk toward the target in jittered steps until it is close enough
                for (int n = constants[1]; ; n++) {
                    int angle = constants[1];
                    // Node n lies i20 * n from the start point, not from the previous node, along
                    // the heading jittered by -5 plus MathUtil.random(10); node 0 sits exactly on
                    // the start point.
                    if (isNonZero(n)) {
                        angle = heading - constants[11] + MathUtil.random(constants[10]);
                    }
                    int wrapped = MathUtil.wrapAngle(angle);

                    int lx = i20 * n * MathUtil.cos(wrapped) >> constants[10];
                    int ly = -(i20 * n * MathUtil.sin(wrapped)) >> constants[10];

                    PathNode unit5 = new PathNode(x + lx, y + ly, i3++);
                    lanes[current].addElement(unit5);

                    // The walk ends once a node is as far from the start as the target distance
                    // minus 20, and the end node added later closes the gap.
                    if (isAtLeast(MathUtil.distance(x, y, x + lx, y + ly),
                            MathUtil.distance(x, y, unit3.x, unit3.y) - constants[12])) {
                        break;
                    }
                }
                ++reached;
            }
        }
    }

    @Override
    public final void paint(Painter painter) {
        // The reveal restarts from the first segment on every call and runs up to limit.
        this.frame = constants[1];

        this.phase += constants[3];

        if (isAtLeast(this.phase, constants[15])) {
            this.phase = constants[1];
        }

        if (isNotNull(this.lanes)) {
            for (int i = constants[1]; !isAtLeast(i, this.lanes.length); i++) {
                for (int j = constants[1]; !isAtLeast(j, this.lanes[i].size()); j++) {
                    PathNode node = (PathNode) this.lanes[i].elementAt(j);
                    // A segment is drawn only for a parent index inside the lane and when both
                    // endpoints are visible.
                    if (isNonNegative(node.parent) && isLess(node.parent, this.lanes[i].size())) {
                        PathNode parentNode = (PathNode) this.lanes[i].elementAt(node.parent);
                        if (Screen.isVisible(node.x, node.y) && Screen.isVisible(parentNode.x, parentNode.y)) {
                            painter.setColor(this.offsets[constants[1]]);
                            painter.drawLine(node.x, node.y, parentNode.x, parentNode.y);
                            // Nodes with mark -1, such as the end nodes, get a second line one
                            // pixel left in the second color, and a third one pixel right when
                            // active and chained.
                            if (isEqual(node.mark, constants[8])) {
                                painter.setColor(this.offsets[constants[3]]);
                                painter.drawLine(node.x - constants[3], node.y, parentNode.x - constants[3], parentNode.y);
                                if (this.active && this.moving) {
                                    painter.drawLine(node.x + constants[3], node.y, parentNode.x + constants[3], parentNode.y);
                                }
                            }
                        }
                        // Every linked segment counts, visible or not. Reaching limit adds 7 and
                        // ends the call, so successive paints show 7, 14, 21 segments, and the
                        // tick updates below are skipped.
                        if (this.active && this.moving) {
                            this.frame += constants[3];
                            if (isAtLeast(this.frame, this.limit)) {
                                this.limit += constants[5];
                                return;
                            }
                        }
                    }
                }
                // Lane i pairs with unit i, whose tick cycles 0 to 11.
                PathNode unit = (PathNode) this.units.elementAt(i);
                unit.tick += constants[3];
                if (isAtLeast(unit.tick, constants[15])) {
                    unit.tick = (byte) constants[1];
                }
            }
        }
    }

    public static void clears() {
        // cinitclone rebuilds this table, which every method here reads.
        constants = null;
    }

    private static void initConstants() {
        constants = new int[16];

        constants[0] = 2;

        constants[1] = 0;
        constants[2] = 0xFCFCFD;

        constants[3] = 1;
        constants[4] = 0xAAB7FC;

        constants[5] = 7;

        constants[6] = 100;
        constants[7] = 50;

        constants[8] = -1;

        constants[9] = 15;
        constants[10] = 10;

        constants[11] = 5;
        constants[12] = 20;

        constants[13] = 180;

        constants[14] = 3;

        constants[15] = 12; // Max frame
    }

}
