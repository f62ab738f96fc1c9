/*
 * Draws a jagged bolt as line segments between generated points. spawn keeps only the given nodes
 * that are near the origin and calls layoutTrail. That builds, for each node, a chain of jittered
 * points starting at the head or, in repeating mode, at the previous node, plus short side twigs.
 * The points are stored in groups, where each point's parent is an index into its own group.
 * update, on odd frames, resets node marks, may hop the head onto the next queued node and
 * rebuilds the layout, removing the effect after its fifth rebuild. draw connects each point to
 * its parent.
 */
package game;

public final class LightningEffect extends Effect {
    /**
     * Target nodes: group g of the layout ends at queue element g, and draw advances that
     * element's frame.
     */
    private ObjectList queue;
    /**
     * Root of the first chain. It stays null until layoutTrail runs with a non-empty list, and
     * while it is null update parks the effect on pendingEffects.
     */
    private PathNode head;
    private int phase;
    private boolean repeating;
    /**
     * Number of rebuilds done by update; once it passes 3 the effect leaves activeEffects.
     */
    private int step;
    /**
     * Index 0 colours every segment and index 1 the extra offset strokes of points marked -1;
     * spawn overrides index 1.
     */
    private int[] palette;
    /**
     * Time in hundredths of a second (milliseconds / 10) of the last head hop. It starts at 0, so
     * the first eligible rebuild hops at once.
     */
    private long lastTick;
    private boolean mirrored;
    /**
     * Segments counted this frame against limit in repeating-mirrored mode; limit starts at 7 and
     * grows by 7 each frame the cap is hit.
     */
    private int drawCount;
    private int limit;
    /**
     * One point list per queue node, filled by layoutTrail. A parent of -1 or an index outside the
     * list means no segment leads into that point.
     */
    private ObjectList[] groups;
    private static int[] numbers;

    static {
        Static.regClass(224);
        cinitclone();
    }

    private static boolean lessThan(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean greaterThan(final int lhs, final int rhs) {
        return lhs > rhs;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean atLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean notNull(final Object o) {
        return o != null;
    }

    /**
     * Defaults: two colours, not repeating, mirrored set, counters at 0 and a reveal cap of 7.
     */
    public LightningEffect() {
        this.palette = new int[numbers[0]];
        this.palette[numbers[1]] = numbers[2];
        this.palette[numbers[3]] = numbers[4];
        this.queue = new ObjectList();
        this.lastTick = 0L;
        this.repeating = (numbers[1] != 0);
        this.mirrored = (numbers[3] != 0);
        this.step = numbers[1];
        this.phase = numbers[1];
        this.drawCount = numbers[1];
        this.limit = numbers[5];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initNumbers();
    }

    @Override
    public final void update() {
        // Each call made without a head adds the effect to pendingEffects again.
        if (isNull(this.head)) {
            Effect.pendingEffects.addElement(this);
            return;
        }
        try {
            // the trail is rebuilt on odd frames only
            if (!equal(GameScreen.frameCounter % numbers[0], numbers[3])) {
                return;
            }
            // Setting every mark back to -1 makes all nodes unvisited for the random pick in
            // layoutTrail, and clearing the head's parent lets it root the first chain.
            this.head.parent = (byte)numbers[8];
            this.head.mark = (short)numbers[8];
            for (int i = numbers[1]; !atLeast(i, this.queue.size()); ++i) {
                final PathNode node = (PathNode)this.queue.elementAt(i);
                node.mark = (short)numbers[8];
                node.parent = (byte)numbers[8];
            }
            // A hop needs repeating-mirrored mode, more than one queued node and over 30
            // hundredths (300 ms) since the last hop. The first queued node then becomes the head
            // and leaves the queue, so the bolt moves one node along and has one chain fewer.
            if (isNonZero(this.repeating ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0) && greaterThan(this.queue.size(), numbers[3]) && isPositive(compareTimes(System.currentTimeMillis() / 10L - this.lastTick, 30L))) {
                this.lastTick = System.currentTimeMillis() / 10L;
                this.head = (PathNode)this.queue.elementAt(numbers[1]);
                this.queue.removeElementAt(numbers[1]);
            }
            this.layoutTrail(this.queue, this.head, this.repeating);
            // step is tested before it is incremented, so the rebuilds at step 0 to 3 keep the
            // effect and the one at step 4 removes it.
            if (greaterThan(this.step, numbers[14])) {
                this.limit = numbers[5];
                Effect.activeEffects.removeElement(this);
            }
            this.step += numbers[3];
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static boolean equal(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    private static void initNumbers() {
        numbers = new int[16];
        numbers[0] = 2;
        numbers[1] = 0;
        numbers[2] = 0xFCFCFD;
        numbers[3] = 1;
        numbers[4] = 0xAAB7FC;
        numbers[5] = 7;
        numbers[6] = 100;
        numbers[7] = 50;
        numbers[8] = -1;
        numbers[9] = 15;
        numbers[10] = 10;
        numbers[11] = 5;
        numbers[12] = 20;
        numbers[13] = 180;
        numbers[14] = 3;
        numbers[15] = 12;
    }

    /**
     * Returns with all state untouched when nodes is empty. Otherwise it adopts nodes as the
     * queue, sorted in place by x when not repeating, and roots group 0 at start. It then appends
     * a walked chain for each node, and finally closes every chain and adds twigs.
     */
    private void layoutTrail(final ObjectList nodes, final PathNode start, final boolean repeat) {
        if (isZero(nodes.size())) {
            return;
        }
        this.repeating = repeat;
        if (isZero(repeat ? 1 : 0)) {
            // order the nodes by x
            final ObjectList list = nodes;
            // Exchange sort: slot i ends up holding the smallest x among the remaining elements,
            // so the list ends up ascending by x.
            for (int size = nodes.size(), i = numbers[1]; !atLeast(i, size - numbers[3]); ++i) {
                PathNode current = (PathNode)list.elementAt(i);
                for (int j = i + numbers[3]; !atLeast(j, size); ++j) {
                    final PathNode other = (PathNode)list.elementAt(j);
                    if (greaterThan(current.x, other.x)) {
                        list.setElementAt(current, j);
                        list.setElementAt(other, i);
                        current = other;
                    }
                }
            }
        }
        this.queue = nodes;
        this.head = start;
        this.groups = new ObjectList[nodes.size()];
        for (int k = numbers[1]; !atLeast(k, this.groups.length); ++k) {
            this.groups[k] = new ObjectList();
        }
        start.parent = (byte)numbers[8];
        this.groups[numbers[1]].addElement(start);
        // target -1 means no node has been reached yet. In repeating mode it then steps 0, 1, 2 in
        // list order, so chain k starts at node k-1 and the first chain at start.
        int target = numbers[8];
        int done = numbers[1];
    nextTarget:
        while (!atLeast(done, nodes.size())) {
            int fromX = start.x;
            int fromY = start.y;
            if (isNonZero(repeat ? 1 : 0) && notEqual(target, numbers[8])) {
                final PathNode previous = (PathNode)nodes.elementAt(target);
                fromX = previous.x;
                fromY = previous.y;
            }
            if (isZero(repeat ? 1 : 0)) {
                // pick one of the nodes not reached yet at random
                int unvisited = numbers[1];
                for (int m = numbers[1]; !atLeast(m, nodes.size()); ++m) {
                    if (equal(((PathNode)nodes.elementAt(m)).mark, numbers[8])) {
                        ++unvisited;
                    }
                }
                int picked;
                if (isNonZero(unvisited)) {
                    final int choice = MathUtil.randomInt(unvisited);
                    int seen = numbers[1];
                    int index = numbers[1];
                    while (true) {
                        if (atLeast(index, nodes.size())) {
                            picked = numbers[8];
                            break;
                        }
                        final PathNode candidate = (PathNode)nodes.elementAt(index);
                        if (equal(candidate.mark, numbers[8])) {
                            if (equal(choice, seen)) {
                                candidate.mark = (short)numbers[1];
                                picked = index;
                                break;
                            }
                            ++seen;
                        }
                        ++index;
                    }
                }
                else {
                    picked = numbers[8];
                }
                target = picked;
            }
            else {
                ++target;
            }
            // Only group 0 already holds start here, so the chain into node 0 gets parent 0
            // (start) for its first point, while the first point of any other group gets -1 and no
            // incoming segment. Each later point's parent is the point before it, through the
            // post-increment.
            int parentIndex = this.groups[target].size() - numbers[3];
            final PathNode goal = (PathNode)nodes.elementAt(target);
            // y is negated here and again in dy below, so the angle and the step back to screen
            // coordinates use the same flipped axis.
            final int angle = MathUtil.atan2Degrees(goal.x - fromX, -(goal.y - fromY));
            final int stepLength = MathUtil.randomInt(numbers[9]) + numbers[10];
            int stepCount = numbers[1];
            // walk towards the goal with jittered direction until it is close enough
            while (true) {
                // At stepCount 0 the offset is zero, so each chain's first point sits exactly on
                // its start. Later points take the goal angle jittered by randomInt(10) minus 5.
                int direction = numbers[1];
                if (isNonZero(stepCount)) {
                    direction = angle - numbers[11] + MathUtil.randomInt(numbers[10]);
                }
                final int normalized = MathUtil.normalizeAngle(direction);
                // Each point is measured from the chain start, not from the previous point, so the
                // jitter does not build up: point k lies stepLength times k away along its own
                // direction.
                final int dx = stepLength * stepCount * MathUtil.cos(normalized) >> numbers[10];
                final int dy = -(stepLength * stepCount * MathUtil.sin(normalized)) >> numbers[10];
                final PathNode point = new PathNode(fromX + dx, fromY + dy, parentIndex++);
                this.groups[target].addElement(point);
                // The chain stops once a point reaches the goal distance minus 20. For example,
                // with stepLength 12 and a goal 100 away, points are placed at 0, 12, ..., 84 and
                // stop there because 84 >= 80, giving 8 points.
                if (atLeast(MathUtil.integerDistance(fromX, fromY, fromX + dx, fromY + dy), MathUtil.integerDistance(fromX, fromY, goal.x, goal.y) - numbers[12])) {
                    ++done;
                    continue nextTarget;
                }
                ++stepCount;
            }
        }
        // close every chain at its node and add short side branches
        for (int g = numbers[1]; !atLeast(g, this.groups.length); ++g) {
            final int count = this.groups[g].size();
            final PathNode end = (PathNode)nodes.elementAt(g);
            // The copy closes the chain at the node's exact position, and its -1 mark gives it the
            // extra offset strokes in draw.
            end.parent = (byte)(this.groups[g].size() - numbers[3]);
            end.mark = (short)numbers[8];
            final PathNode endCopy = new PathNode(end.x, end.y, end.parent);
            endCopy.mark = (short)numbers[8];
            this.groups[g].addElement(endCopy);
            for (int n = numbers[3]; !atLeast(n, count); ++n) {
                final PathNode base = (PathNode)this.groups[g].elementAt(n);
                // Each point gets randomInt(2) twigs, angled 180 plus randomInt(180) and 5 plus
                // randomInt(10) long. Their mark of 0 keeps them to a single stroke in the base
                // colour.
                for (int branches = MathUtil.randomInt(numbers[0]), b = numbers[1]; !atLeast(b, branches); ++b) {
                    final int branchAngle = numbers[13] + MathUtil.randomInt(numbers[13]);
                    final int branchLength = numbers[11] + MathUtil.randomInt(numbers[10]);
                    final int dx = branchLength * MathUtil.cos(MathUtil.normalizeAngle(branchAngle)) >> numbers[10];
                    final int dy = -(branchLength * MathUtil.sin(MathUtil.normalizeAngle(branchAngle))) >> numbers[10];
                    final PathNode twig = new PathNode(base.x + dx, base.y + dy, n);
                    twig.mark = (short)numbers[1];
                    this.groups[g].addElement(twig);
                }
            }
        }
    }

    @Override
    public final void draw(final Painter painter) {
        // drawCount restarts every frame while limit persists, so in repeating-mirrored mode each
        // frame draws up to limit segments and raises limit by 7. The early return also skips the
        // frame bumps of the remaining queue nodes.
        this.drawCount = numbers[1];
        this.phase += numbers[3];
        if (atLeast(this.phase, numbers[15])) {
            this.phase = numbers[1];
        }
        if (notNull(this.groups)) {
            for (int groupIdx = numbers[1]; !atLeast(groupIdx, this.groups.length); ++groupIdx) {
                for (int n = numbers[1]; !atLeast(n, this.groups[groupIdx].size()); ++n) {
                    final PathNode node = (PathNode)this.groups[groupIdx].elementAt(n);
                    // A segment is drawn only when both ends are on screen, but the reveal count
                    // below advances for every point with a valid parent.
                    if (isNonNegative(node.parent) && lessThan(node.parent, this.groups[groupIdx].size())) {
                        final PathNode parent = (PathNode)this.groups[groupIdx].elementAt(node.parent);
                        if (isNonZero(GameScreen.isOnScreen(node.x, node.y) ? 1 : 0) && isNonZero(GameScreen.isOnScreen(parent.x, parent.y) ? 1 : 0)) {
                            painter.setColor(this.palette[numbers[1]]);
                            painter.drawLine(node.x, node.y, parent.x, parent.y);
                            if (equal(node.mark, numbers[8])) {
                                painter.setColor(this.palette[numbers[3]]);
                                painter.drawLine(node.x - numbers[3], node.y, parent.x - numbers[3], parent.y);
                                if (isNonZero(this.repeating ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0)) {
                                    painter.drawLine(node.x + numbers[3], node.y, parent.x + numbers[3], parent.y);
                                }
                            }
                        }
                        // the visible part grows by a few segments per frame
                        if (isNonZero(this.repeating ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0)) {
                            this.drawCount += numbers[3];
                            if (atLeast(this.drawCount, this.limit)) {
                                this.limit += numbers[5];
                                return;
                            }
                        }
                    }
                }
                // Queue element groupIdx is the node that closes this group; its frame cycles from
                // 0 to 11.
                final PathNode node = (PathNode)this.queue.elementAt(groupIdx);
                node.frame += numbers[3];
                if (atLeast(node.frame, numbers[15])) {
                    node.frame = (byte)numbers[1];
                }
            }
        }
    }

    private static boolean notEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }

    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    // spawned trails always repeat; the flag only lets them hop on
    public static void spawn(final ObjectList path, final PathNode origin, final boolean repeat, final int color) {
        // The caller's list is filtered in place and becomes the effect's queue. color replaces
        // the second palette entry, and repeat sets mirrored, which gates head hops and the
        // gradual reveal.
        final LightningEffect effect = new LightningEffect();
        effect.palette[numbers[3]] = color;
        effect.mirrored = repeat;
        // drop nodes too far away from the origin
        for (int i = numbers[1]; !atLeast(i, path.size()); ++i) {
            final PathNode node = (PathNode)path.elementAt(i);
            if (notNull(node) && (!lessThan(MathUtil.abs(node.x - origin.x), numbers[6]) || atLeast(MathUtil.abs(node.y - origin.y), numbers[7]))) {
                path.removeElementAt(i);
                --i;
            }
        }
        // If every node was dropped, layoutTrail returns early, head stays null, and update keeps
        // parking the effect on pendingEffects.
        effect.layoutTrail(path, origin, numbers[3] != 0);
        Effect.activeEffects.addElement(effect);
    }

    public static void clears() {
        numbers = null;
    }
}
