/*
 * Draws a branching lightning bolt from an origin point to a list of target PathPoints. buildPaths
 * turns each target into its own bucket of points, and each point links back to an earlier one
 * through parentIndex. It then adds a copy of the target and short random side twigs. update
 * rebuilds the whole bolt every other frame, and in chained mode it can promote the first target
 * to be the new origin. render draws every point-to-parent segment. In chained mode it also limits
 * how many segments appear per frame, so the bolt grows from frame to frame.
 */
package k;

public final class LightningEffect extends Effect {
    /**
     * Counts up in render and wraps at constants[15].
     */
    private int phase;
    /**
     * Segments counted during the current render call. Reset at the start of every render.
     */
    private int stepCount;
    /**
     * Set from enqueuePath's chained argument. Together with looping, it enables head promotion in
     * update, the extra offset line in render and the per-frame segment cap.
     */
    private boolean mirrored;
    /**
     * Two-entry palette. Slot constants[1] colors every segment. Slot constants[3] colors the
     * extra offset line and receives the color passed to enqueuePath.
     */
    private int[] colors;
    private static int[] constants;
    /**
     * One list per target, at the same index as the target in nodes. Each holds that target's path
     * points, with parentIndex values indexing into the same list.
     */
    private ObjectVector[] buckets;
    /**
     * When true, each target is reached from the previous target in list order. When false,
     * targets are sorted by x and reached from the origin in random order.
     */
    private boolean looping;
    /**
     * Cap on segments drawn per render in chained mode. It starts at constants[5] and grows by
     * constants[5] each time the cap is reached.
     */
    private int stepLimit;
    /**
     * Counts rebuilds. Once it passes constants[14], every later rebuild also removes the effect
     * from Effect.activeEffects.
     */
    private int ticks;
    /**
     * Holds the same vector object that was passed to buildPaths, so removing entries here also
     * changes the caller's list.
     */
    private ObjectVector nodes;
    private PathPoint current;
    /**
     * Time of the last head promotion, in hundredths of a second (System.currentTimeMillis() /
     * 10).
     */
    private long lastTick;

    static {
        Static.regClass(224);
        cinitclone();
    }

    private static boolean lessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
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

    public static void enqueuePath(ObjectVector targets, PathPoint origin, boolean chained, int color) {
        // The passed color goes into palette slot 1 (constants[3] is 1), replacing the default set
        // in the constructor.
        LightningEffect effect;
        (effect = new LightningEffect()).colors[LightningEffect.constants[3]] = color;
        effect.mirrored = chained;
        int index = LightningEffect.constants[1];
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
        for (; !atLeast(index, targets.size()); index++) {
            PathPoint target;
            // A target is dropped if its horizontal distance from the origin is at least
            // constants[6] or its vertical distance is at least constants[7]. Only targets inside
            // that box around the origin are kept.
            if (isNotNull(target = (PathPoint) targets.elementAt(index)) && (!lessThan(MathUtil.abs(target.x - origin.x),
                    LightningEffect.constants[6]) || atLeast(MathUtil.abs(target.y - origin.y), LightningEffect.constants[7]))) {
                // This removes from the caller's vector. The post-decrement makes the next pass
                // revisit the slot the following element has just moved into.
                targets.removeElementAt(index--);
            }
        }
        // constants[3] is 1, so enqueued bolts always chain their targets in list order, and the x
        // sort in buildPaths is skipped.
        effect.buildPaths(targets, origin, LightningEffect.constants[3] != 0);
        Effect.activeEffects.addElement(effect);
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    public LightningEffect() {
        // constants[0] is 2, so the palette has exactly the two slots that render reads.
        int[] palette = new int[constants[0]];
        palette[constants[1]] = constants[2];
        palette[constants[3]] = constants[4];
        colors = palette;
        nodes = new ObjectVector();
        lastTick = 0L;
        looping = constants[1] != 0;
        mirrored = constants[3] != 0;
        ticks = constants[1];
        phase = constants[1];
        stepCount = constants[1];
        stepLimit = constants[5];
    }

    private static boolean atLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void update() {
        // With no origin there is nothing to rebuild, so the effect is queued on
        // Effect.removalQueue instead.
        if (!isNull(current)) {
            try {
                // constants[0] is 2 and constants[3] is 1, so the rebuild runs only on odd
                // frameCounter values, once every two frames.
                if (equal(Screen.frameCounter % LightningEffect.constants[0], LightningEffect.constants[3])) {
                    // constants[8] is -1. The origin and every target are reset to no parent and
                    // unclaimed state before buildPaths, because it chooses targets by that state.
                    current.parentIndex = (byte) LightningEffect.constants[8];
                    current.state = (short) LightningEffect.constants[8];
                    int index = LightningEffect.constants[1];
                    "".length();
                    if ("   ".length() > "   ".length()) {
                        return;
                    }
                    for (; !atLeast(index, nodes.size()); index++) {
                        PathPoint node;
                        (node = (PathPoint) nodes.elementAt(index)).state = (short) LightningEffect.constants[8];
                        node.parentIndex = (byte) LightningEffect.constants[8];
                    }
                    // In chained mode with at least two targets, the first target becomes the new
                    // origin once more than 30 hundredths of a second (300 ms) have passed.
                    // Promotion stops when one target is left.
                    if (isNonZero(looping ? 1 : 0) && isNonZero(mirrored ? 1 : 0) && greaterThan(nodes.size(), LightningEffect.constants[3])
                            && isPositive(compare(System.currentTimeMillis() / 10L - lastTick, 30L))) {
                        lastTick = System.currentTimeMillis() / 10L;
                        current = (PathPoint) nodes.elementAt(LightningEffect.constants[1]);
                        nodes.removeElementAt(LightningEffect.constants[1]);
                    }
                    // Rebuilds every bucket from scratch, so the bolt's random bends and twigs
                    // change on each rebuild.
                    buildPaths(nodes, current, looping);
                    if (greaterThan(ticks, LightningEffect.constants[14])) {
                        stepLimit = LightningEffect.constants[5];
                        Effect.activeEffects.removeElement(this);
                        "".length();
                    }
                    // ticks grows by one per rebuild, so removal starts after the rebuild that
                    // takes it past constants[14] (3).
                    ticks += LightningEffect.constants[3];
                    return;
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        Effect.removalQueue.addElement(this);
        "".length();
        if (((94 + 147 - 180 + 124 ^ 84 + 24 - 86 + 146) & (126 + 36 - 42 + 34 ^ 49 + 96 - 108 + 102 ^ -" ".length()))
                != 0) {
            return;
        }
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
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
     * Three-way comparison of two longs: -1, 0 or 1. update needs only the positive case.
     */
    private static int compare(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    private void buildPaths(ObjectVector targets, PathPoint origin, boolean looping) {
        // An empty target list leaves every field unchanged, including any buckets from an earlier
        // build.
        if (isNonZero(targets.size())) {
            this.looping = looping;
            if (isZero(looping ? 1 : 0)) {
                ObjectVector sorted = targets;
                int count = targets.size();
                int index = LightningEffect.constants[1];
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
                // Selection-style sort by ascending x. first always holds the smallest x seen so
                // far at slot index. With x values [5, 2, 8], comparing 5 with 2 swaps them to
                // give [2, 5, 8], and first becomes 2, so 8 is left in place.
                for (; !atLeast(index, count - LightningEffect.constants[3]); index++) {
                    PathPoint first = (PathPoint) sorted.elementAt(index);
                    int other = index + LightningEffect.constants[3];
                    "".length();
                    if (-" ".length()
                            >= ((7 + 24 - 9 + 119 ^ 73 + 40 - -74 + 7) & (0x92 ^ 0xa6 ^ (0x7d ^ 6) ^ -" ".length()))) {
                        return;
                    }
                    for (; !atLeast(other, count); other++) {
                        PathPoint candidate = (PathPoint) sorted.elementAt(other);
                        if (greaterThan(first.x, candidate.x)) {
                            sorted.setElementAt(first, other);
                            sorted.setElementAt(candidate, index);
                            first = candidate;
                        }
                    }
                }
            }
            this.nodes = targets;
            this.current = origin;
            // Buckets are created only after sorting, so bucket i always belongs to the target now
            // at index i.
            buckets = new ObjectVector[targets.size()];
            int index = LightningEffect.constants[1];
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
            for (; !atLeast(index, buckets.length); index++) {
                buckets[index] = new ObjectVector();
            }
            // The origin gets parentIndex -1, so render never draws a segment ending at it. It is
            // placed only in bucket 0.
            origin.parentIndex = (byte) LightningEffect.constants[8];
            buckets[LightningEffect.constants[1]].addElement(origin);
            // target starts at -1 (constants[8]), meaning no target has been reached yet. reached
            // counts the targets whose path is finished.
            int target = LightningEffect.constants[8];
            int reached = LightningEffect.constants[1];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
            outer: while (true) {
                if (atLeast(reached, targets.size())) {
                    int bucket = LightningEffect.constants[1];
                    "".length();
                    if ((("   ".length() ^ (0xa3 ^ 0xba)) & (0xe0 ^ 0x92 ^ (0xdf ^ 0xb7) ^ -" ".length())) > 0) {
                        return;
                    }
                    for (; !atLeast(bucket, buckets.length); bucket++) {
                        // Taken before the end copy and twigs are added, so only path points serve
                        // as twig joints.
                        int segmentCount = buckets[bucket].size();
                        // The target is given the index of its bucket's last path point as parent,
                        // and the appended copy carries the same parent. This makes each chain end
                        // exactly on the target.
                        PathPoint end;
                        (end = (PathPoint) targets.elementAt(bucket)).parentIndex = (byte) (buckets[bucket].size() - LightningEffect.constants[3]);
                        end.state = (short) LightningEffect.constants[8];
                        // State -1 marks the end segment for the extra offset line in render.
                        PathPoint endCopy;
                        (endCopy = new PathPoint(end.x, end.y, end.parentIndex)).state = (short) LightningEffect.constants[8];
                        buckets[bucket].addElement(endCopy);
                        int segment = LightningEffect.constants[3];
                        "".length();
                        if (((0x5a ^ 0x55) & ~(0x3f ^ 0x30)) < ((0x3e ^ 0xe) & ~(0x4e ^ 0x7e))) {
                            return;
                        }
                        // add short random side branches at each joint
                        for (; !atLeast(segment, segmentCount); segment++) {
                            PathPoint joint = (PathPoint) buckets[bucket].elementAt(segment);
                            // Each joint gets MathUtil.random(constants[0]) twigs, with
                            // constants[0] being 2.
                            int branches = MathUtil.random(LightningEffect.constants[0]);
                            int branch = LightningEffect.constants[1];
                            "".length();
                            if ((0x99 ^ 0x9d) < " ".length()) {
                                return;
                            }
                            for (; !atLeast(branch, branches); branch++) {
                                int angle = LightningEffect.constants[13] + MathUtil.random(LightningEffect.constants[13]);
                                int length;
                                // Twig angle lies between constants[13] and twice that value, and
                                // its length is constants[11] plus a random part. The shift by
                                // constants[10] scales the trig result down to pixels.
                                int dx = (length = LightningEffect.constants[11] + MathUtil.random(LightningEffect.constants[10])) * MathUtil.cos(MathUtil.normalizeAngle(angle))
                                        >> LightningEffect.constants[10];
                                int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> LightningEffect.constants[10];
                                // Twigs take the joint as parent and are given state constants[1],
                                // not -1. They therefore get only the main-color line, not the
                                // offset line.
                                PathPoint twig;
                                (twig = new PathPoint(joint.x + dx, joint.y + dy, segment)).state = (short) LightningEffect.constants[1];
                                buckets[bucket].addElement(twig);
                            }
                        }
                    }
                    return;
                }
                int startX = origin.x;
                int startY = origin.y;
                // In chained mode, every target after the first starts from the previous target's
                // position. The first target starts from the origin.
                if (isNonZero(looping ? 1 : 0) && notEqual(target, LightningEffect.constants[8])) {
                    PathPoint previous;
                    startX = (previous = (PathPoint) targets.elementAt(target)).x;
                    startY = previous.y;
                }
                if (isZero(looping ? 1 : 0)) {
                    ObjectVector pool = targets;
                    // Counts targets whose state is still -1, meaning not yet given a path in this
                    // build.
                    int free = LightningEffect.constants[1];
                    int scan = LightningEffect.constants[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                    for (; !atLeast(scan, pool.size()); scan++) {
                        if (equal(((PathPoint) pool.elementAt(scan)).state, LightningEffect.constants[8])) {
                            free++;
                        }
                    }
                    int picked;
                    // pick a random target that has not been claimed yet
                    pick: {
                        if (isNonZero(free)) {
                            int choice = MathUtil.random(free);
                            int seen = LightningEffect.constants[1];
                            int candidateIndex = LightningEffect.constants[1];
                            do {
                                if (atLeast(candidateIndex, pool.size())) {
                                    picked = LightningEffect.constants[8];
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                    break pick;
                                }
                                PathPoint candidate;
                                if (equal((candidate = (PathPoint) pool.elementAt(candidateIndex)).state, LightningEffect.constants[8])) {
                                    // Takes the choice-th unclaimed target in list order and marks
                                    // it claimed, so no target gets two paths.
                                    if (equal(choice, seen)) {
                                        candidate.state = (short) LightningEffect.constants[1];
                                        picked = candidateIndex;
                                        "".length();
                                        if (-(0x51 ^ 0x48 ^ (0x87 ^ 0x9a)) >= 0) {
                                            return;
                                        }
                                        break pick;
                                    }
                                    seen++;
                                }
                                candidateIndex++;
                                "".length();
                            } while ((((0x1e ^ 0x35) & ~(0x4c ^ 0x67) ^ (0xac ^ 0xbb))
                                    & (0x31 ^ 0x39 ^ (0xb9 ^ 0xa6) ^ -" ".length())) == ((80 + 65 - 20 + 3
                                    ^ 94 + 41 - 133 + 191) & (8 ^ 0xd ^ (0x5d ^ 0x19) ^ -" ".length())));
                            return;
                        }
                        picked = LightningEffect.constants[8];
                    }
                    target = picked;
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    // Chained mode visits targets strictly in list order.
                    target++;
                }
                // The first new point takes the bucket's current last point as parent. In bucket 0
                // that is the origin. In an empty bucket it is -1, so the path starts unlinked.
                int segmentIndex = buckets[target].size() - LightningEffect.constants[3];
                PathPoint end;
                // The y difference is negated before MathUtil.angle, turning screen-down y into an
                // upward-positive angle.
                int heading = MathUtil.angle((end = (PathPoint) targets.elementAt(target)).x - startX, -(end.y - startY));
                int stride = MathUtil.random(LightningEffect.constants[9]) + LightningEffect.constants[10];
                int step = LightningEffect.constants[1];
                int spare = LightningEffect.constants[1];
                do {
                    int bend = LightningEffect.constants[1];
                    // Step 0 places a point exactly at the start, since its offset is multiplied
                    // by 0.
                    if (isNonZero(step)) {
                        // Each later step bends the heading by a random amount from -constants[11]
                        // up to constants[10] - constants[11] - 1.
                        bend = heading - LightningEffect.constants[11] + MathUtil.random(LightningEffect.constants[10]);
                    }
                    int direction = MathUtil.normalizeAngle(bend);
                    // Each point lies stride * step from the start, not from the previous point.
                    // The distance grows linearly while the direction jitters independently at
                    // each step.
                    int dx = stride * step * MathUtil.cos(direction) >> LightningEffect.constants[10];
                    int dy = -(stride * step * MathUtil.sin(direction)) >> LightningEffect.constants[10];
                    // segmentIndex increases by one per point, so each point's parent is the point
                    // added just before it in the same bucket.
                    PathPoint point = new PathPoint(startX + dx, startY + dy, segmentIndex++);
                    buckets[target].addElement(point);
                    // The path stops once a point is within constants[12] of the full
                    // start-to-target distance. The target itself is added later as the end copy.
                    if (atLeast(MathUtil.distance(startX, startY, startX + dx, startY + dy), MathUtil.distance(startX, startY, end.x, end.y) - LightningEffect.constants[12])) {
                        reached++;
                        "".length();
                        if (("  ".length() & ("  ".length() ^ -" ".length())) == " ".length()) {
                            return;
                        }
                        continue outer;
                    }
                    step++;
                    "".length();
                } while ("  ".length() != " ".length());
                return;
            }
        }
    }

    @Override
    public final void render(Painter print) {
        // stepCount restarts at 0 every frame, so in chained mode the number of drawn segments is
        // capped by stepLimit alone.
        stepCount = LightningEffect.constants[1];
        phase += LightningEffect.constants[3];
        if (atLeast(phase, LightningEffect.constants[15])) {
            phase = LightningEffect.constants[1];
        }
        if (isNotNull(buckets)) {
            int bucket = LightningEffect.constants[1];
            "".length();
            if ("   ".length() > (164 + 147 - 297 + 163 ^ 8 + 142 - 28 + 59)) {
                return;
            }
            for (; !atLeast(bucket, buckets.length); bucket++) {
                int index = LightningEffect.constants[1];
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
                for (; !atLeast(index, buckets[bucket].size()); index++) {
                    PathPoint point;
                    // Points with parentIndex -1, such as the origin, or with an index outside the
                    // bucket are not drawn.
                    if (isNonNegative((point = (PathPoint) buckets[bucket].elementAt(index)).parentIndex) && lessThan(point.parentIndex, buckets[bucket].size())) {
                        PathPoint parent = (PathPoint) buckets[bucket].elementAt(point.parentIndex);
                        // A segment is drawn only if both ends are on screen. It still counts
                        // toward stepLimit even when skipped.
                        if (isNonZero(Screen.isOnScreen(point.x, point.y) ? 1 : 0)
                                && isNonZero(Screen.isOnScreen(parent.x, parent.y) ? 1 : 0)) {
                            print.setColor(colors[LightningEffect.constants[1]]);
                            print.drawLine(point.x, point.y, parent.x, parent.y);
                            if (equal(point.state, LightningEffect.constants[8])) {
                                print.setColor(colors[LightningEffect.constants[3]]);
                                // The offset line sits one pixel to the left. A second line one
                                // pixel to the right is added in chained mode.
                                print.drawLine(point.x - LightningEffect.constants[3], point.y, parent.x - LightningEffect.constants[3],
                                        parent.y);
                                if (isNonZero(looping ? 1 : 0) && isNonZero(mirrored ? 1 : 0)) {
                                    print.drawLine(point.x + LightningEffect.constants[3], point.y, parent.x + LightningEffect.constants[3],
                                            parent.y);
                                }
                            }
                        }
                        if (isNonZero(looping ? 1 : 0) && isNonZero(mirrored ? 1 : 0)) {
                            stepCount += LightningEffect.constants[3];
                            // When the cap is reached, drawing stops for this frame and the cap is
                            // raised by constants[5]. Each frame therefore shows constants[5] more
                            // segments than the last.
                            if (atLeast(stepCount, stepLimit)) {
                                stepLimit += LightningEffect.constants[5];
                                return;
                            }
                        }
                    }
                }
                // nodes and buckets have the same length after each build, so bucket indexes the
                // matching target. Each target's frame counter wraps at constants[15], just as
                // phase does.
                PathPoint node = (PathPoint) nodes.elementAt(bucket);
                PathPoint sameNode = node;
                node.frame += LightningEffect.constants[3];
                if (atLeast(sameNode.frame, LightningEffect.constants[15])) {
                    sameNode.frame = (byte) LightningEffect.constants[1];
                }
            }
            return;
        }
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * After this call, any constructor, update or render call throws NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        constants = null;
    }
}
