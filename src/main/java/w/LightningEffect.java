/*
 * Draws a lightning chain from a start point to a list of target points, as an Effect. layoutRings
 * builds one list of linked nodes per target by walking jittered segments toward it, then closes
 * each list and adds random twigs. update rebuilds this layout every other tick, optionally moving
 * the start onto the first target, and retires the effect after enough rebuilds. draw strokes each
 * node toward the node its link names. In spiral doubled mode the number of strokes per frame
 * grows, so the bolt appears to extend over time.
 */
package w;

public final class LightningEffect extends Effect {

    static {
        Static.regClass(224);
        cinitclone();
    }

    private static int[] constants;

    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Creates an effect with color slot 1 set to color, filters targets in place, lays the chain
     * out from source and registers it in Effect.active. layoutRings keeps the targets list as
     * points, so the caller's list is both shortened and shared with the effect. If every target
     * is filtered out, layoutRings does nothing, current stays null, and the first update moves
     * the effect to Effect.finished.
     */
    public static void spawn(ObjectList targets, PathPoint source, boolean doubled, int color) {
        LightningEffect effect;
        (effect = new LightningEffect()).colors[constants[3]] = color;
        effect.doubled = doubled;
        int i = constants[1];
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
        // drop targets that are too far from the source
        for (; !greaterOrEqual(i, targets.size()); i++) {
            PathPoint target;
            // A target is kept only when |dx| < 100 and |dy| < 50, so dx = 80 with dy = 60 is
            // dropped. After a removal, i is decremented so the element shifted into slot i is
            // checked next.
            if (isNotNull(target = (PathPoint) targets.elementAt(i)) &&
                    (!lessThan(MathUtil.abs(target.x - source.x), constants[6]) || greaterOrEqual(MathUtil.abs(target.y - source.y), constants[7]))) {
                targets.removeElementAt(i);
                i--;
            }
        }
        // the layout is always spiral; the flag only lets the chain hop on and grow in bursts
        effect.layoutRings(targets, source, constants[3] != 0);
        Effect.active.addElement(effect);
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    /**
     * Frame counter, advanced once per draw and wrapped back to 0 at 12.
     */
    private int frame;

    /**
     * Number of segments counted in the current draw. It is reset to 0 at the start of every draw.
     */
    private int burstIndex;

    private boolean doubled;

    /**
     * Two colors. Slot 0 is used for every segment; slot 1 is used for the offset strokes drawn
     * beside nodes whose state is -1.
     */
    private int[] colors;

    /**
     * One node list per target. Within a ring, a node's link is the index of the node it joins to;
     * a link of -1 or one past the ring's end draws nothing.
     */
    private ObjectList rings[];

    /**
     * When true, targets are visited in list order and each walk after the first starts at the
     * previous target. When false, the list is sorted by x and targets are picked at random, with
     * every walk starting from current.
     */
    private boolean spiralMode;

    /**
     * Per-draw segment budget used in spiral doubled mode. It starts at 7 and grows by 7 each time
     * a draw reaches it.
     */
    private int maxBursts;

    /**
     * Number of relayouts done by update. Once it passes 3, the effect leaves Effect.active.
     */
    private int age;

    private ObjectList points;

    /**
     * Root of the chain. Null means no layout was ever made.
     */
    private PathPoint current;

    /**
     * Time of the last hop, held in hundredths of a second (currentTimeMillis / 10).
     */
    private long lastTickMs;

    /**
     * Starts with two preset colors, spiral mode off, doubled on, all counters at 0 and a burst
     * budget of 7. spawn then overrides color slot 1 and doubled.
     */
    public LightningEffect() {
        colors = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];
        points = new ObjectList();
        lastTickMs = 0L;
        spiralMode = constants[1] != 0;
        doubled = constants[3] != 0;
        age = constants[1];
        frame = constants[1];
        burstIndex = constants[1];
        maxBursts = constants[5];
    }

    private static boolean greaterOrEqual(int i, int j) {
        return i >= j;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void update() {
        // current is set only by layoutRings with a non-empty list. A null here means the effect
        // has nothing to show, so it is handed to Effect.finished.
        if (isNull(current)) {
            Effect.finished.addElement(this);
            "".length();
            if (((94 + 147 - 180 + 124 ^ 84 + 24 - 86 + 146) & (126 + 36 - 42 + 34 ^ 49 + 96 - 108 + 102 ^ -" ".length())) !=
                    0) {
                return;
            }
            return;
        }
        try {
            // The rebuild runs only when Game.tick % 2 == 1, which is every other tick.
            if (isEqual(Game.tick % constants[0], constants[3])) {
                // Resets current and every target to link -1 and state -1 before the relayout. In
                // random mode layoutRings treats state -1 as not yet reached, and its closing pass
                // sets these fields again.
                this.current.link = (byte) constants[8];
                this.current.state = (short) constants[8];
                int i = constants[1];
                "".length();
                if ("   ".length() > "   ".length()) {
                    return;
                }
                for (; !greaterOrEqual(i, this.points.size()); i++) {
                    PathPoint point;
                    (point = (PathPoint) this.points.elementAt(i)).state = (short) constants[8];
                    point.link = (byte) constants[8];
                }
                // A hop needs spiral and doubled both on, more than one target left, and over 30
                // hundredths of a second (300 ms) since the last hop. The first target then
                // becomes the new root and is removed from the list, so each hop shortens the
                // chain by one.
                if (isNonZero(this.spiralMode ? 1 : 0) && isNonZero(this.doubled ? 1 : 0) && greaterThan(this.points.size(), constants[3]) &&
                        isPositive(compareTimes(System.currentTimeMillis() / 10L - this.lastTickMs, 30L))) {
                    this.lastTickMs = System.currentTimeMillis() / 10L;
                    this.current = (PathPoint) this.points.elementAt(constants[1]);
                    this.points.removeElementAt(constants[1]);
                }
                this.layoutRings(this.points, this.current, this.spiralMode);
                // The check uses the value before the increment. Relayouts with age 0 to 3 pass;
                // the fifth (age 4) resets maxBursts to 7 and removes the effect from
                // Effect.active.
                if (greaterThan(this.age++, constants[14])) {
                    this.maxBursts = constants[5];
                    Effect.active.removeElement(this);
                    "".length();
                }
                return;
            }
        }
        catch (Exception ex) {
            // An exception during a rebuild is printed, and the effect keeps whatever layout it
            // had.
            ex.printStackTrace();
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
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

    /**
     * Returns -1, 0 or 1 as first is below, equal to or above second.
     */
    private static int compareTimes(long first, long second) {
        return first < second ? -" ".length() : first == second ? 0 : " ".length();
    }

    /**
     * Does nothing for an empty list. Otherwise it stores list and current, gives every target its
     * own ring and seeds ring 0 with current. It then walks toward one target per pass, raising
     * placed after each finished walk. When placed reaches list.size(), it closes the rings and
     * adds twigs.
     */
    private void layoutRings(ObjectList list, PathPoint current, boolean spiralMode) {
        if (isNonZero(list.size())) {
            this.spiralMode = spiralMode;
            if (isZero(spiralMode ? 1 : 0)) {
                // sort the targets by x
                final ObjectList sorted = list;
                final int size = list.size();
                int i = constants[1];
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
                // Each pass swaps any later point with a smaller x into slot i, leaving the
                // smallest remaining x there. For example, x values 30, 10, 20 become 10, 30, 20
                // after pass 0 and 10, 20, 30 after pass 1.
                for (; !greaterOrEqual(i, size - constants[3]); i++) {
                    PathPoint smallest = (PathPoint) sorted.elementAt(i);
                    int j = i + constants[3];
                    "".length();
                    if (-" ".length() >= ((7 + 24 - 9 + 119 ^ 73 + 40 - -74 + 7) & (0x92 ^ 0xa6 ^ (0x7d ^ 6) ^ -" ".length()))) {
                        return;
                    }
                    for (; !greaterOrEqual(j, size); j++) {
                        PathPoint other = (PathPoint) sorted.elementAt(j);
                        if (greaterThan(smallest.x, other.x)) {
                            sorted.setElementAt(smallest, j);
                            sorted.setElementAt(other, i);
                            smallest = other;
                        }
                    }
                }
            }
            this.points = list;
            this.current = current;
            this.rings = new ObjectList[list.size()];
            int r = constants[1];
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
            for (; !greaterOrEqual(r, this.rings.length); r++) {
                this.rings[r] = new ObjectList();
            }
            // The root gets link -1, so it draws no line of its own. It sits at index 0 of ring 0,
            // which lets the first walk's nodes link back to it.
            current.link = (byte) constants[8];
            this.rings[constants[1]].addElement(current);
            // -1 means no target has been reached yet, so the first spiral walk starts at current.
            int ringIndex = constants[8];
            int placed = constants[1];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
            nextTarget:
            while (true) {
                if (greaterOrEqual(placed, list.size())) {
                    // close every ring and add random side branches
                    int ring = constants[1];
                    "".length();
                    if ((("   ".length() ^ (0xa3 ^ 0xba)) & (0xe0 ^ 0x92 ^ (0xdf ^ 0xb7) ^ -" ".length())) > 0) {
                        return;
                    }
                    for (; !greaterOrEqual(ring, this.rings.length); ring++) {
                        // count is taken before the end node is added, so twigs grow only from
                        // walk nodes 1 to count-1. The target's link is set to the ring's last
                        // walk node, and an end node at the target's position, linked the same
                        // way, is appended with state -1.
                        int count = this.rings[ring].size();
                        PathPoint target;
                        (target = (PathPoint) list.elementAt(ring)).link = (byte) (this.rings[ring].size() - constants[3]);
                        target.state = (short) constants[8];
                        PathPoint end;
                        (end = new PathPoint(target.x, target.y, target.link)).state = (short) constants[8];
                        this.rings[ring].addElement(end);
                        int nodeIndex = constants[3];
                        "".length();
                        if (((0x5a ^ 0x55) & ~(0x3f ^ 0x30)) < ((0x3e ^ 0xe) & ~(0x4e ^ 0x7e))) {
                            return;
                        }
                        for (; !greaterOrEqual(nodeIndex, count); nodeIndex++) {
                            PathPoint node = (PathPoint) this.rings[ring].elementAt(nodeIndex);
                            // Each node gets MathUtil.random(2) twigs. A twig is a state-0 point
                            // linked back to its node, with length 5 + MathUtil.random(10) and
                            // angle 180 + MathUtil.random(180). The cos and sin products are
                            // shifted right by 10 bits. Because its state is 0, draw gives a twig
                            // only the main color stroke.
                            int branches = MathUtil.random(constants[0]);
                            int branch = constants[1];
                            "".length();
                            if ((0x99 ^ 0x9d) < " ".length()) {
                                return;
                            }
                            for (; !greaterOrEqual(branch, branches); branch++) {
                                int branchAngle = constants[13] + MathUtil.random(constants[13]);
                                int branchLength;
                                int offsetX = (branchLength = constants[11] + MathUtil.random(constants[10])) *
                                        MathUtil.cos(MathUtil.normalizeAngle(branchAngle)) >> constants[10];
                                int offsetY = -(branchLength * MathUtil.sin(MathUtil.normalizeAngle(branchAngle))) >> constants[10];
                                PathPoint twig;
                                (twig = new PathPoint(node.x + offsetX, node.y + offsetY, nodeIndex)).state = (short) constants[1];
                                this.rings[ring].addElement(twig);
                            }
                        }
                    }
                    return;
                }
                int fromX = current.x;
                int fromY = current.y;
                // In spiral mode, each walk after the first starts at list[ringIndex], which is
                // the previous target because ringIndex has not yet been advanced. In random mode
                // every walk starts at current.
                if (isNonZero(spiralMode ? 1 : 0) && notEqual(ringIndex, constants[8])) {
                    PathPoint previous;
                    fromX = (previous = (PathPoint) list.elementAt(ringIndex)).x;
                    fromY = previous.y;
                }
                if (isZero(spiralMode ? 1 : 0)) {
                    // pick a random target that has not been reached yet
                    final ObjectList candidates = list;
                    int open = constants[1];
                    int c = constants[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    // Counts open targets (state -1), takes the choice-th open one in list order
                    // and marks it state 0 so later picks skip it. For example, if only indices 1
                    // and 3 are open and choice is 1, index 3 is picked.
                    for (; !greaterOrEqual(c, candidates.size()); c++) {
                        if (isEqual(((PathPoint) candidates.elementAt(c)).state, constants[8])) {
                            open++;
                        }
                    }
                    int picked;
                    pick:
                    {
                        if (isNonZero(open)) {
                            int choice = MathUtil.random(open);
                            int seen = constants[1];
                            int index = constants[1];
                            do {
                                if (greaterOrEqual(index, candidates.size())) {
                                    picked = constants[8];
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                    break pick;
                                }
                                PathPoint candidate;
                                if (isEqual((candidate = (PathPoint) candidates.elementAt(index)).state, constants[8])) {
                                    if (isEqual(choice, seen)) {
                                        candidate.state = (short) constants[1];
                                        picked = index;
                                        "".length();
                                        if (-(0x51 ^ 0x48 ^ (0x87 ^ 0x9a)) >= 0) {
                                            return;
                                        }
                                        break pick;
                                    }
                                    seen++;
                                }
                                index++;
                                "".length();
                            } while ((((0x1e ^ 0x35) & ~(0x4c ^ 0x67) ^ (0xac ^ 0xbb))
                                    & (0x31 ^ 0x39 ^ (0xb9 ^ 0xa6) ^ -" ".length())) == ((80 + 65 - 20 + 3
                                    ^ 94 + 41 - 133 + 191) & (8 ^ 0xd ^ (0x5d ^ 0x19) ^ -" ".length())));
                            return;
                        }
                        picked = constants[8];
                    }
                    ringIndex = picked;
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    ringIndex++;
                }
                // linkIndex starts at the ring's last index. In ring 0 that is 0, so the first
                // node links to current; in an empty ring it is -1, so the first node draws no
                // line. Each new node then links to the node added before it.
                int linkIndex = this.rings[ringIndex].size() - constants[3];
                PathPoint target;
                int angle = MathUtil.angle((target = (PathPoint) list.elementAt(ringIndex)).x - fromX, -(target.y - fromY));
                // dy is negated here and the sin term is negated again below, so the two cancel
                // and nodes head toward the target. The segment length is MathUtil.random(15) + 10
                // and stays fixed for the whole walk.
                int segment = MathUtil.random(constants[9]) + constants[10];
                int step = constants[1];
                // walk towards the target in jagged segments
                do {
                    // Node number step lies segment*step from the start along angle - 5 +
                    // MathUtil.random(10). Step 0 uses heading 0 but covers zero distance, so the
                    // first node sits on the start point.
                    int heading = constants[1];
                    if (isNonZero(step)) {
                        heading = angle - constants[11] + MathUtil.random(constants[10]);
                    }
                    int direction = MathUtil.normalizeAngle(heading);
                    int offsetX = segment * step * MathUtil.cos(direction) >> constants[10];
                    int offsetY = -(segment * step * MathUtil.sin(direction)) >> constants[10];
                    PathPoint node = new PathPoint(fromX + offsetX, fromY + offsetY, linkIndex++);
                    this.rings[ringIndex].addElement(node);
                    // The walk ends once the node is within 20 of the target's distance from the
                    // start. For example, with the target 200 away and segment 12, it stops at
                    // step 15, at about 180.
                    if (greaterOrEqual(MathUtil.distance(fromX, fromY, fromX + offsetX, fromY + offsetY),
                            MathUtil.distance(fromX, fromY, target.x, target.y) - constants[12])) {
                        placed++;
                        "".length();
                        if (("  ".length() & ("  ".length() ^ -" ".length())) == " ".length()) {
                            return;
                        }
                        continue nextTarget;
                    }
                    step++;
                    "".length();
                }
                while ("  ".length() != " ".length());
                return;
            }
        }
    }

    /**
     * Strokes each node to the node its link names, in colors[0], but only when both ends pass
     * Game.isVisible. Nodes with state -1 get an extra colors[1] stroke 1 pixel to the left, and
     * another 1 pixel to the right in spiral doubled mode. After each ring, the matching target's
     * tick advances modulo 12.
     */
    @Override
    public final void draw(GameGraphics screen) {
        this.burstIndex = constants[1];
        this.frame += constants[3];
        if (greaterOrEqual(this.frame, constants[15])) {
            this.frame = constants[1];
        }
        if (isNotNull(this.rings)) {
            int ringIndex = constants[1];
            "".length();
            if ("   ".length() > (164 + 147 - 297 + 163 ^ 8 + 142 - 28 + 59)) {
                return;
            }
            while (!greaterOrEqual(ringIndex, this.rings.length)) {
                int nodeIndex = constants[1];
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
                while (!greaterOrEqual(nodeIndex, this.rings[ringIndex].size())) {
                    final PathPoint src;
                    if (isNonNegative((src = (PathPoint) this.rings[ringIndex].elementAt(nodeIndex)).link) &&
                            lessThan(src.link, this.rings[ringIndex].size())) {
                        final PathPoint dst = (PathPoint) this.rings[ringIndex].elementAt(src.link);
                        if (isNonZero(Game.isVisible(src.x, src.y) ? 1 : 0) && isNonZero(Game.isVisible(dst.x, dst.y) ? 1 : 0)) {
                            screen.setColor(this.colors[constants[1]]);
                            screen.drawLine(src.x, src.y, dst.x, dst.y);
                            if (isEqual(src.state, constants[8])) {
                                screen.setColor(this.colors[constants[3]]);
                                screen.drawLine(src.x - constants[3], src.y, dst.x - constants[3], dst.y);
                                if (isNonZero(this.spiralMode ? 1 : 0) && isNonZero(this.doubled ? 1 : 0)) {
                                    screen.drawLine(src.x + constants[3], src.y, dst.x + constants[3], dst.y);
                                }
                            }
                        }
                        if (isNonZero(this.spiralMode ? 1 : 0)) {
                            // In spiral doubled mode every linked node counts against maxBursts,
                            // even when off screen. On reaching the budget, the draw stops and the
                            // budget grows by 7, so successive draws show about 7, 14, 21
                            // segments. This early return also skips the tick updates of the
                            // remaining rings.
                            if (isNonZero(this.doubled ? 1 : 0)) {
                                this.burstIndex += constants[3];
                                if (greaterOrEqual(this.burstIndex, this.maxBursts)) {
                                    this.maxBursts += constants[5];
                                    return;
                                }
                            }
                        }
                    }
                    ++nodeIndex;
                }
                // rings and points have the same length after a layout, so ring ringIndex belongs
                // to target ringIndex.
                final PathPoint last = (PathPoint) this.points.elementAt(ringIndex);
                last.tick = (byte) (last.tick + constants[3]);
                if (greaterOrEqual(last.tick, constants[15])) {
                    last.tick = (byte) (constants[1]);
                }
                ++ringIndex;
            }
        }
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    public static void clears() {
        constants = null;
    }
}
