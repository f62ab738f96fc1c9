/*
 * Grows a jagged lightning bolt from a start node toward a queue of nodes and paints it.
 * buildPaths makes one lane of jittered points per queued node, closes each lane on its node and
 * sprouts short random twigs. draw then paints every point as a line back to its parent point.
 * spawn trims the queue to nodes near the start, builds the lanes in sequential order and adds the
 * effect to Effect.effects. update rebuilds the lanes on odd frames after resetting all marks, may
 * hop the head to the next queued node, and drops the effect once age passes three.
 */
package x;

public final class Lightning extends Effect {
    private int tick;
    private int steps;
    private boolean wrap;
    private int[] colors;
    private static int[] constants;
    private ItemList[] lanes;
    private boolean active;
    private int limit;
    private int age;
    private ItemList queue;
    private PathNode head;
    private long lastTime;

    /**
     * Removes from the caller's own list, in place, every node that is not strictly within
     * constants[6] horizontally and constants[7] vertically of start. After a removal i stays put,
     * because the next node has shifted into slot i. The trimmed list becomes this effect's queue
     * and is built in sequential mode, and en becomes the second color.
     */
    public static void spawn(ItemList queue2, PathNode start, boolean at, int en) {
        Lightning fx;
        (fx = new Lightning()).colors[constants[3]] = en;
        fx.wrap = at;
        int i = constants[1];
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
        while (!atLeast(i, queue2.size())) {
            PathNode nd;
            if (isNotNull(nd = (PathNode)queue2.elementAt(i))) {
                if (lessThan(GameMath.absolute(nd.x - start.x), constants[6]) && lessThan(GameMath.absolute(nd.y - start.y), constants[7])) {
                    i++;
                    continue;
                }
                queue2.removeElementAt(i);
                continue;
            }
            i++;
        }
        fx.buildPaths(queue2, start, constants[3] != 0);
        Effect.effects.addElement(fx);
    }

    @Override
    public final void update() {
        if (!isNull(this.head)) {
            try {
                // The work runs only when GameScreen.frame % 2 == 1, so the bolt is rebuilt every
                // other frame and age grows at that rate.
                if (equalsInt(GameScreen.frame % constants[0], constants[3])) {
                    // Every mark and parent goes back to -1 before rebuilding. buildPaths treats
                    // mark -1 as an unvisited node, and a root parent of -1 keeps draw from
                    // linking the head to any point.
                    this.head.parent = (byte)constants[8];
                    this.head.mark = (short)constants[8];
                    int i = constants[1];
                    "".length();
                    if ("   ".length() > "   ".length()) {
                        return;
                    }
                    while (!atLeast(i, this.queue.size())) {
                        PathNode node = (PathNode)this.queue.elementAt(i);
                        node.mark = (short)constants[8];
                        node.parent = (byte)constants[8];
                        i++;
                    }
                    // The head hops to the first queued node, which then leaves the queue. This
                    // happens only in active-and-wrap mode, with more than one node queued and
                    // more than 30 units of ten milliseconds (over 300 ms) since the last hop.
                    // lastTime starts at 0, so the first qualifying update hops at once.
                    if (isNonZero(this.active ? 1 : 0) && isNonZero(this.wrap ? 1 : 0) && greaterThan(this.queue.size(), constants[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                        this.lastTime = System.currentTimeMillis() / 10L;
                        this.head = (PathNode)this.queue.elementAt(constants[1]);
                        this.queue.removeElementAt(constants[1]);
                    }
                    this.buildPaths(this.queue, this.head, this.active);
                    // age is tested before it is increased, so the effect leaves Effect.effects on
                    // the first rebuild at which age already exceeds three, and limit is reset to
                    // its starting budget.
                    if (greaterThan(this.age, constants[14])) {
                        this.limit = constants[5];
                        Effect.effects.removeElement(this);
                        "".length();
                    }
                    this.age += constants[3];
                    return;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                return;
            }
            return;
        }
        // With no head there is nothing to grow from, so the effect queues itself in
        // Effect.removals.
        Effect.removals.addElement(this);
        "".length();
        if (((94 + 147 - 180 + 124 ^ 84 + 24 - 86 + 146) & (126 + 36 - 42 + 34 ^ 49 + 96 - 108 + 102 ^ -" ".length())) != 0) {
            return;
        }
    }

    /**
     * colors holds two entries, the main stroke and the highlight stroke. wrap starts true because
     * constants[3] is one, and limit starts at the per-frame budget constants[5].
     */
    public Lightning() {
        final int[] colorArray = new int[constants[0]];
        colorArray[constants[1]] = constants[2];
        colorArray[constants[3]] = constants[4];
        this.colors = colorArray;
        this.queue = new ItemList();
        this.lastTime = 0L;
        this.active = (constants[1] != 0);
        this.wrap = (constants[3] != 0);
        this.age = constants[1];
        this.tick = constants[1];
        this.steps = constants[1];
        this.limit = constants[5];
    }

    @Override
    public final void draw(final Painter g) {
        // steps counts the segments handled this frame. In active-and-wrap mode draw stops when
        // steps reaches limit and raises limit by constants[5], so with a budget of k the frames
        // show k segments, then 2k, then 3k, and so on.
        this.steps = constants[1];
        this.tick += constants[3];
        if (atLeast(this.tick, constants[15])) {
            this.tick = constants[1];
        }
        if (isNotNull(this.lanes)) {
            int t = constants[1];
            "".length();
            if ("   ".length() > (164 + 147 - 297 + 163 ^ 8 + 142 - 28 + 59)) {
                return;
            }
            while (!atLeast(t, this.lanes.length)) {
                int j = constants[1];
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
                while (!atLeast(j, this.lanes[t].size())) {
                    final PathNode node;
                    // Only nodes whose parent is an index inside the same lane are drawn, as a
                    // line back to that parent. Lane roots are skipped, and so is the first point
                    // of a lane that began empty, since both have parent -1.
                    if (isNonNegative((node = (PathNode)this.lanes[t].elementAt(j)).parent) && lessThan(node.parent, this.lanes[t].size())) {
                        final PathNode prev = (PathNode)this.lanes[t].elementAt(node.parent);
                        // A segment with either end off screen is not painted, but it still counts
                        // toward steps below.
                        if (isNonZero(GameScreen.isVisible(node.x, node.y) ? 1 : 0) && isNonZero(GameScreen.isVisible(prev.x, prev.y) ? 1 : 0)) {
                            g.setColor(this.colors[constants[1]]);
                            g.drawLine(node.x, node.y, prev.x, prev.y);
                            // A segment ending at a node marked -1, such as each lane's closing
                            // tip, gets a highlight stroke one pixel to the left; in
                            // active-and-wrap mode it also gets one a pixel to the right.
                            if (equalsInt(node.mark, constants[8])) {
                                g.setColor(this.colors[constants[3]]);
                                g.drawLine(node.x - constants[3], node.y, prev.x - constants[3], prev.y);
                                if (isNonZero(this.active ? 1 : 0) && isNonZero(this.wrap ? 1 : 0)) {
                                    g.drawLine(node.x + constants[3], node.y, prev.x + constants[3], prev.y);
                                }
                            }
                        }
                        if (isNonZero(this.active ? 1 : 0) && isNonZero(this.wrap ? 1 : 0)) {
                            this.steps += constants[3];
                            if (atLeast(this.steps, this.limit)) {
                                this.limit += constants[5];
                                return;
                            }
                        }
                    }
                    ++j;
                }
                final PathNode anchor;
                (anchor = (PathNode)this.queue.elementAt(t)).phase += constants[3];
                if (atLeast(anchor.phase, constants[15])) {
                    anchor.phase = (byte) constants[1];
                }
                ++t;
            }
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it takes nodes as queue and start as head and
     * builds one lane per node. In sequential mode lanes are built in index order, each leaving
     * from the previous node. Otherwise lanes are built in random order, each leaving from start.
     */
    private void buildPaths(final ItemList nodes, final PathNode start, final boolean sequential) {
        if (isNonZero(nodes.size())) {
            this.active = sequential;
            // Non-sequential mode first sorts the nodes by ascending x: for each slot j, the inner
            // loop swaps in any later node with a smaller x. For example, x values 30, 10, 20
            // become 10, 30, 20 and then 10, 20, 30.
            if (isZero(sequential ? 1 : 0)) {
                final ItemList list = nodes;
                final int count = nodes.size();
                for (int j = constants[1]; !atLeast(j, count - constants[3]); ++j) {
                    PathNode least = (PathNode)list.elementAt(j);
                    int m = j + constants[3];
                    "".length();
                    if (-" ".length() >= ((7 + 24 - 9 + 119 ^ 73 + 40 - -74 + 7) & (0x92 ^ 0xa6 ^ (0x7d ^ 6) ^ -" ".length()))) {
                        return;
                    }
                    while (!atLeast(m, count)) {
                        final PathNode other;
                        if (greaterThan(least.x, (other = (PathNode)list.elementAt(m)).x)) {
                            list.setElementAt(least, m);
                            list.setElementAt(other, j);
                            least = other;
                        }
                        ++m;
                    }
                }
            }
            this.queue = nodes;
            this.head = start;
            this.lanes = new ItemList[nodes.size()];
            int i = constants[1];
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
            while (!atLeast(i, this.lanes.length)) {
                this.lanes[i] = new ItemList();
                ++i;
            }
            // start is the root of lane 0 only, and a target of -1 means no node has been reached
            // yet.
            start.parent = (byte)constants[8];
            this.lanes[constants[1]].addElement(start);
            int target = constants[8];
            int done = constants[1];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
            while (!atLeast(done, nodes.size())) {
                int fromX = start.x;
                int fromY = start.y;
                // In sequential mode each lane leaves from the node reached on the previous pass,
                // giving a chain start, node 0, node 1 and so on; in random mode every lane leaves
                // from start.
                if (isNonZero(sequential ? 1 : 0) && notEqual(target, constants[8])) {
                    final PathNode previous;
                    fromX = (previous = (PathNode)nodes.elementAt(target)).x;
                    fromY = previous.y;
                }
                if (isZero(sequential ? 1 : 0)) {
                    // Counts the nodes still marked -1, picks a random rank among them and takes
                    // the node of that rank, counting from zero, marking it visited. For example,
                    // with marks -1, visited, -1 and pick 1, index 2 is chosen. When no node is
                    // left unvisited, target falls back to -1.
                    int unvisited = constants[1];
                    int idx = constants[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    while (!atLeast(idx, nodes.size())) {
                        if (equalsInt(((PathNode)nodes.elementAt(idx)).mark, constants[8])) {
                            ++unvisited;
                        }
                        ++idx;
                    }
                    if (isNonZero(unvisited)) {
                        int pick = GameMath.randomBelow(unvisited);
                        int seen = constants[1];
                        int n = constants[1];
                        while (true) {
                            if (atLeast(n, nodes.size())) {
                                target = constants[8];
                                "".length();
                                if (" ".length() < 0) {
                                    return;
                                }
                                break;
                            }
                            else {
                                final PathNode candidate;
                                if (equalsInt((candidate = (PathNode)nodes.elementAt(n)).mark, constants[8])) {
                                    if (equalsInt(pick, seen)) {
                                        candidate.mark = (short)constants[1];
                                        target = n;
                                        "".length();
                                        if (-(0x51 ^ 0x48 ^ (0x87 ^ 0x9a)) >= 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    else {
                                        ++seen;
                                    }
                                }
                                ++n;
                                "".length();
                                if ((((0x1e ^ 0x35) & ~(0x4c ^ 0x67) ^ (0xac ^ 0xbb)) & (0x31 ^ 0x39 ^ (0xb9 ^ 0xa6) ^ -" ".length())) != ((80 + 65 - 20 + 3 ^ 94 + 41 - 133 + 191) & (8 ^ 0xd ^ (0x5d ^ 0x19) ^ -" ".length()))) {
                                    return;
                                }
                                continue;
                            }
                        }
                    }
                    else {
                        target = constants[8];
                    }
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    // In sequential mode target just advances, so lane i is built on pass i.
                    ++target;
                }
                // parentIndex starts at the lane's current last element and grows with each point,
                // so every new point links to the one before it; in an empty lane the first point
                // gets -1.
                int parentIndex = this.lanes[target].size() - constants[3];
                final PathNode end;
                // The y difference is negated for arcTangentAngle, and the sin product is negated
                // again below, so the angle and the screen offsets stay consistent.
                final int angle = GameMath.arcTangentAngle((end = (PathNode)nodes.elementAt(target)).x - fromX, -(end.y - fromY));
                final int stepLength = GameMath.randomBelow(constants[9]) + constants[10];
                int step = constants[1];
                int counter = constants[1];
                while (true) {
                    int heading = constants[1];
                    if (isNonZero(step)) {
                        // Step 0 puts a point exactly on the origin, since its offsets are
                        // multiplied by zero. Later points lie stepLength*step out along a heading
                        // of angle minus constants[11] plus a random jitter below constants[10],
                        // so each point sits further out than the last.
                        heading = angle - constants[11] + GameMath.randomBelow(constants[10]);
                    }
                    final int normalized = GameMath.normalizeAngle(heading);
                    final int dx = stepLength * step * GameMath.cos(normalized) >> constants[10];
                    final int dy = -(stepLength * step * GameMath.sin(normalized)) >> constants[10];
                    final PathNode point = new PathNode(fromX + dx, fromY + dy, parentIndex++);
                    this.lanes[target].addElement(point);
                    // The lane stops once the new point's GameMath.integerSqrt measure from the
                    // origin reaches that of the target node minus constants[12]. The remaining
                    // gap is bridged by the closing tip added below.
                    if (atLeast(GameMath.integerSqrt(fromX, fromY, fromX + dx, fromY + dy), GameMath.integerSqrt(fromX, fromY, end.x, end.y) - constants[12])) {
                        break;
                    }
                    ++step;
                    "".length();
                    if ("  ".length() == " ".length()) {
                        return;
                    }
                }
                ++done;
            }
            // close every lane at its node and sprout short side branches along it
            for (int lane = constants[1]; !atLeast(lane, this.lanes.length); ++lane) {
                final int size = this.lanes[lane].size();
                final PathNode anchor;
                (anchor = (PathNode)nodes.elementAt(lane)).parent = (byte)(this.lanes[lane].size() - constants[3]);
                anchor.mark = (short)constants[8];
                final PathNode tip;
                (tip = new PathNode(anchor.x, anchor.y, anchor.parent)).mark = (short)constants[8];
                this.lanes[lane].addElement(tip);
                // size was read before the tip was appended, so twigs hang only off points 1 to
                // size-1, never off the tip or other twigs. Each such point gets a random number
                // of twigs below constants[0], each at angle constants[13] plus a random part, and
                // each twig is marked constants[1] rather than -1, so it gets no highlight.
                for (int index = constants[3]; !atLeast(index, size); ++index) {
                    final PathNode base = (PathNode)this.lanes[lane].elementAt(index);
                    final int branches = GameMath.randomBelow(constants[0]);
                    for (int branch = constants[1]; !atLeast(branch, branches); ++branch) {
                        final int branchAngle = constants[13] + GameMath.randomBelow(constants[13]);
                        final int branchLength;
                        final int dx = (branchLength = constants[11] + GameMath.randomBelow(constants[10])) * GameMath.cos(GameMath.normalizeAngle(branchAngle)) >> constants[10];
                        final int dy = -(branchLength * GameMath.sin(GameMath.normalizeAngle(branchAngle))) >> constants[10];
                        final PathNode twig;
                        (twig = new PathNode(base.x + dx, base.y + dy, index)).mark = (short)constants[1];
                        this.lanes[lane].addElement(twig);
                    }
                }
            }
        }
    }

    public static void clears() {
        constants = null;
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * constants[0] is two, constants[3] is one, constants[8] is -1, the marker for no parent and
     * for unvisited, and constants[14] is three. The other entries hold the colors, distances,
     * angles and bit shifts read above.
     */
    private static void initConstants() {
        (constants = new int[16])[0] = "  ".length();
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

    static {
        // The table is filled when the class loads. After clears() it is null, and cinitclone()
        // must run before any Lightning is built, updated or drawn.
        Static.regClass(224);
        cinitclone();
    }

    private static boolean atLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }

    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }

    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }

    private static boolean equalsInt(final int left, final int right) {
        return left == right;
    }

    private static int compareLong(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }
}
