/*
 * Animates a lightning bolt as an Effect: spawn filters target points around an anchor,
 * layoutPoints turns the anchor and points into rings of linked PathNode segments, draw strokes
 * them each frame, and update rebuilds the layout every other tick until the effect ages out.
 * points, head and rings are shared between these methods, and layoutPoints sizes rings to match
 * points, which draw relies on when it reads points by ring index. In spread mode the bolt chains
 * from point to point and, when also mirrored, hands its head forward over time and is revealed a
 * few more segments each frame.
 */
package l;

public final class LightningEffect extends Effect {
    /**
     * Counts draw calls and wraps back to constants[1] at constants[15]; only draw touches it.
     */
    private int frame;
    /**
     * Segments stroked in the current draw pass, counted only in spread-mirrored mode and compared
     * against limit.
     */
    private int hitCount;
    private boolean mirrored;
    /**
     * Index constants[1] holds the colour of every segment, index 1 the highlight colour for nodes
     * in state -1; spawn overwrites index 1 with its colour argument.
     */
    private int[] colors;
    private static int[] constants;
    /**
     * One list of PathNode per point; inside a ring each node's parent byte indexes the node it is
     * joined to, and -1 means no line.
     */
    private ItemList[] rings;
    private boolean spread;
    /**
     * Cap on segments per draw in spread-mirrored mode; grows by constants[5] on each capped frame
     * and is reset when update retires the effect.
     */
    private int limit;
    private int age;
    private ItemList points;
    /**
     * Anchor of the current layout; while null, update only adds the effect to pendingEffects.
     */
    private PathNode head;
    /**
     * Time of the last head hand-off in units of currentTimeMillis / 10; starting at 0 lets the
     * first hand-off happen at once.
     */
    private long lastTime;

    static {
        Static.regClass(224);
        cinitclone();
    }

    private static boolean lessThan(int first, int second) {
        return first < second;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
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

    // Drops points too far from the anchor, then builds the bolt and registers it.
    public static void spawn(ItemList list, PathNode anchor, boolean flag, int color) {
        LightningEffect effect;
        (effect = new LightningEffect()).colors[LightningEffect.constants[3]] = color;
        effect.mirrored = flag;
        int idx = LightningEffect.constants[1];
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
        for (; !greaterOrEqual(idx, list.size()); idx++) {
            PathNode other;
            // A point is dropped when |dx| reaches constants[6] or |dy| reaches constants[7]; a
            // point lying exactly on either bound is removed too.
            if (isNotNull(other = (PathNode) list.elementAt(idx)) && (!lessThan(MathUtil.abs(other.x - anchor.x), LightningEffect.constants[6]) || greaterOrEqual(MathUtil.abs(other.y - anchor.y), LightningEffect.constants[7]))) {
                list.removeElementAt(idx);
                // idx steps back so the same index is read again after a removal instead of being
                // skipped.
                idx--;
            }
        }
        // constants[3] is 1, so a spawned bolt is always laid out in spread mode, chaining the
        // anchor to each point in list order without sorting.
        effect.layoutPoints(list, anchor, LightningEffect.constants[3] != 0);
        // If filtering emptied the list, layoutPoints does nothing, head stays null, and update
        // then adds the effect to pendingEffects on each call.
        Effect.activeEffects.addElement(effect);
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    public LightningEffect() {
        // The colour table has constants[0] (2) slots, with defaults from constants[2] and
        // constants[4]; counters start at constants[1] and limit at constants[5].
        int[] buf = new int[constants[0]];
        buf[constants[1]] = constants[2];
        buf[constants[3]] = constants[4];
        colors = buf;
        points = new ItemList();
        lastTime = 0L;
        spread = constants[1] != 0;
        mirrored = constants[3] != 0;
        age = constants[1];
        frame = constants[1];
        hitCount = constants[1];
        limit = constants[5];
    }

    private static boolean greaterOrEqual(int first, int second) {
        return first >= second;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    public static void cinitclone() {
        initConstants();
    }

    @Override
    public final void update() {
        if (!isNull(head)) {
            try {
                // constants[0] is 2 and constants[3] is 1, so the bolt is rebuilt only when
                // tickCount is odd.
                if (isEqual(GameCanvas.tickCount % LightningEffect.constants[0], LightningEffect.constants[3])) {
                    // Head and every point return to parent and state -1, so the next layout
                    // starts with all points unlinked and unpicked; non-spread layout chooses only
                    // among -1 states.
                    head.parent = (byte) LightningEffect.constants[8];
                    head.state = (short) LightningEffect.constants[8];
                    int idx = LightningEffect.constants[1];
                    "".length();
                    if ("   ".length() > "   ".length()) {
                        return;
                    }
                    for (; !greaterOrEqual(idx, this.points.size()); idx++) {
                        PathNode pt = (PathNode) this.points.elementAt(idx);
                        pt.state = (short) LightningEffect.constants[8];
                        pt.parent = (byte) LightningEffect.constants[8];
                    }
                    // Head hand-off needs spread and mirrored, at least two points, and more than
                    // 30 units (300 ms) since the last one: lastTime 100 with now/10 at 131 gives
                    // compareTimes 1 and a hand-off, while 130 gives 0 and none.
                    if (isNonZero(this.spread ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0) && greaterThan(this.points.size(), LightningEffect.constants[3])
                            && isPositive(compareTimes(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                        this.lastTime = System.currentTimeMillis() / 10L;
                        // The first point becomes the new anchor and leaves the list, so each
                        // hand-off shortens the bolt by one point and the relayout shrinks rings
                        // to match.
                        this.head = (PathNode) this.points.elementAt(LightningEffect.constants[1]);
                        this.points.removeElementAt(LightningEffect.constants[1]);
                    }
                    // this.points itself is passed as the list, so layoutPoints sorts or reuses
                    // the same object it stores back.
                    this.layoutPoints(this.points, this.head, this.spread);
                    // age is tested before it grows: the effect leaves activeEffects on the first
                    // relayout that finds age above constants[14] (3), and limit returns to its
                    // start value.
                    if (greaterThan(this.age, LightningEffect.constants[14])) {
                        this.limit = LightningEffect.constants[5];
                        Effect.activeEffects.removeElement(this);
                        "".length();
                    }
                    this.age += LightningEffect.constants[3];
                    return;
                }
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        Effect.pendingEffects.addElement(this);
        "".length();
        if (((94 + 147 - 180 + 124 ^ 84 + 24 - 86 + 146) & (126 + 36 - 42 + 34 ^ 49 + 96 - 108 + 102 ^ -" ".length())) != 0) {
            return;
        }
    }

    private static boolean isEqual(int first, int second) {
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

    private static int compareTimes(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    // Walks a jagged path from point to point, one ring per point, then adds random side branches.
    private void layoutPoints(ItemList list, PathNode anchor, boolean spreadOn) {
        // An empty list leaves every field, rings and head included, as it was.
        if (isNonZero(list.size())) {
            this.spread = spreadOn;
            // Outside spread mode the points are sorted by ascending x in place: each pass swaps
            // the smallest x seen so far into position idx, so x values 5, 2, 8 become 2, 5, 8.
            if (isZero(spreadOn ? 1 : 0)) {
                ItemList sorted = list;
                int size = list.size();
                int idx = LightningEffect.constants[1];
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
                for (; !greaterOrEqual(idx, size - LightningEffect.constants[3]); idx++) {
                    PathNode lead = (PathNode) sorted.elementAt(idx);
                    int inner = idx + LightningEffect.constants[3];
                    "".length();
                    if (-" ".length() >= ((7 + 24 - 9 + 119 ^ 73 + 40 - -74 + 7) & (0x92 ^ 0xa6 ^ (0x7d ^ 6) ^ -" ".length()))) {
                        return;
                    }
                    for (; !greaterOrEqual(inner, size); inner++) {
                        PathNode other = (PathNode) sorted.elementAt(inner);
                        if (greaterThan(lead.x, other.x)) {
                            sorted.setElementAt(lead, inner);
                            sorted.setElementAt(other, idx);
                            lead = other;
                        }
                    }
                }
            }
            // The list reference is stored, so later changes by update act on this same object.
            this.points = list;
            this.head = anchor;
            // One ring per point; the anchor enters the first ring with parent -1, making it a
            // root that no line is drawn from.
            this.rings = new ItemList[list.size()];
            int idx = LightningEffect.constants[1];
            "".length();
            if (-" ".length() > -" ".length()) {
                return;
            }
            for (; !greaterOrEqual(idx, this.rings.length); idx++) {
                this.rings[idx] = new ItemList();
            }
            anchor.parent = (byte) LightningEffect.constants[8];
            this.rings[LightningEffect.constants[1]].addElement(anchor);
            // pick is the index of the point the current segment heads for, -1 before any; pos
            // counts finished segments and ends the loop at list.size().
            int pick = LightningEffect.constants[8];
            int pos = LightningEffect.constants[1];
            "".length();
            if ("   ".length() < 0) {
                return;
            }
            buildLoop: while (true) {
                // Once every point has a segment, each ring gets a cap copy of its point plus
                // random side branches, then layout ends.
                if (greaterOrEqual(pos, list.size())) {
                    int r = LightningEffect.constants[1];
                    "".length();
                    if ((("   ".length() ^ (0xa3 ^ 0xba)) & (0xe0 ^ 0x92 ^ (0xdf ^ 0xb7) ^ -" ".length())) > 0) {
                        return;
                    }
                    for (; !greaterOrEqual(r, this.rings.length); r++) {
                        // size is read before the cap copy is added, so branches grow only from
                        // stepped nodes, never from the cap.
                        int size = this.rings[r].size();
                        PathNode seed = (PathNode) list.elementAt(r);
                        // The point and its copy link to the ring's last stepped node; parent is a
                        // byte, so this index must stay below 128.
                        seed.parent = (byte) (this.rings[r].size() - LightningEffect.constants[3]);
                        seed.state = (short) LightningEffect.constants[8];
                        PathNode copy = new PathNode(seed.x, seed.y, seed.parent);
                        copy.state = (short) LightningEffect.constants[8];
                        this.rings[r].addElement(copy);
                        // Branches start at node 1, skipping node 0, which sits on the segment's
                        // base.
                        int s = LightningEffect.constants[3];
                        "".length();
                        if (((0x5a ^ 0x55) & ~(0x3f ^ 0x30)) < ((0x3e ^ 0xe) & ~(0x4e ^ 0x7e))) {
                            return;
                        }
                        for (; !greaterOrEqual(s, size); ++s) {
                            PathNode prev = (PathNode) this.rings[r].elementAt(s);
                            int count = MathUtil.randomBelow(LightningEffect.constants[0]);
                            int trial = LightningEffect.constants[1];
                            "".length();
                            if ((0x99 ^ 0x9d) < " ".length()) {
                                return;
                            }
                            for (; !greaterOrEqual(trial, count); ++trial) {
                                // Each branch gets an angle from constants[13] plus a random part
                                // below constants[13] and a radius from constants[11] plus a
                                // random part below constants[10]; its state is constants[1], not
                                // -1, so draw gives it no highlight.
                                int angle = LightningEffect.constants[13] + MathUtil.randomBelow(LightningEffect.constants[13]);
                                int radius;
                                int dx = (radius = LightningEffect.constants[11] + MathUtil.randomBelow(LightningEffect.constants[10])) * MathUtil.cosine(MathUtil.normalizeAngle(angle)) >> LightningEffect.constants[10];
                                int dy = -(radius * MathUtil.sine(MathUtil.normalizeAngle(angle))) >> LightningEffect.constants[10];
                                PathNode fresh = new PathNode(prev.x + dx, prev.y + dy, s);
                                fresh.state = (short) LightningEffect.constants[1];
                                this.rings[r].addElement(fresh);
                            }
                        }
                    }
                    return;
                }
                // In spread mode each segment starts at the previous point (the anchor for the
                // first), giving a chain anchor, p0, p1; otherwise every segment starts at the
                // anchor, giving a fan.
                int baseX = anchor.x;
                int baseY = anchor.y;
                if (isNonZero(spreadOn ? 1 : 0) && notEqual(pick, LightningEffect.constants[8])) {
                    PathNode picked = (PathNode) list.elementAt(pick);
                    baseX = picked.x;
                    baseY = picked.y;
                }
                pickDone:
                {
                    // Non-spread mode picks one point still in state -1 at random: count them,
                    // draw target below that count, then scan to the target-th match and mark it
                    // picked; states -1, 0, -1 give cnt 2, and target 1 picks index 2.
                    if (isZero(spreadOn ? 1 : 0)) {
                        ItemList alias = list;
                        int cnt = LightningEffect.constants[1];
                        int idx2 = LightningEffect.constants[1];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        for (; !greaterOrEqual(idx2, alias.size()); ++idx2) {
                            if (isEqual(((PathNode) alias.elementAt(idx2)).state, LightningEffect.constants[8])) {
                                ++cnt;
                            }
                        }
                        int chosen;
                        chooseDone:
                        {
                            if (isNonZero(cnt)) {
                                int target = MathUtil.randomBelow(cnt);
                                int seen = LightningEffect.constants[1];
                                int scan = LightningEffect.constants[1];
                                do {
                                    if (greaterOrEqual(scan, alias.size())) {
                                        chosen = LightningEffect.constants[8];
                                        "".length();
                                        if (" ".length() < 0) {
                                            return;
                                        }
                                        break chooseDone;
                                    }
                                    PathNode pt = (PathNode) alias.elementAt(scan);
                                    if (isEqual(pt.state, LightningEffect.constants[8])) {
                                        if (isEqual(target, seen)) {
                                            pt.state = (short) LightningEffect.constants[1];
                                            chosen = scan;
                                            "".length();
                                            if (-(0x51 ^ 0x48 ^ (0x87 ^ 0x9a)) >= 0) {
                                                return;
                                            }
                                            break chooseDone;
                                        }
                                        ++seen;
                                    }
                                    ++scan;
                                    "".length();
                                } while ((((0x1e ^ 0x35) & ~(0x4c ^ 0x67) ^ (0xac ^ 0xbb)) & (0x31 ^ 0x39 ^ (0xb9 ^ 0xa6) ^ -" ".length())) == ((80 + 65 - 20 + 3 ^ 94 + 41 - 133 + 191) & (8 ^ 0xd ^ (0x5d ^ 0x19) ^ -" ".length())));
                                return;
                            }
                            chosen = LightningEffect.constants[8];
                        }
                        pick = chosen;
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break pickDone;
                    }
                    // Spread mode takes the points in list order.
                    ++pick;
                }
                // slot is the index of the ring's last node, so the first new node links to it: in
                // the first ring that is the anchor, and in an empty ring it is -1, leaving that
                // node unlinked.
                int slot = this.rings[pick].size() - LightningEffect.constants[3];
                PathNode target2;
                // The y difference is negated before atan2Degrees, matching the negated sine used
                // for dy below.
                int span = MathUtil.atan2Degrees((target2 = (PathNode) list.elementAt(pick)).x - baseX, -(target2.y - baseY));
                int stepLen = MathUtil.randomBelow(LightningEffect.constants[9]) + LightningEffect.constants[10];
                int t = LightningEffect.constants[1];
                int guard = LightningEffect.constants[1];
                do {
                    int ang = LightningEffect.constants[1];
                    // Step 0 uses angle 0 at distance 0, so the first node sits on base; later
                    // steps jitter the heading to span minus constants[11] plus a random part
                    // below constants[10].
                    if (isNonZero(t)) {
                        ang = span - LightningEffect.constants[11] + MathUtil.randomBelow(LightningEffect.constants[10]);
                    }
                    int dir = MathUtil.normalizeAngle(ang);
                    // Offsets are measured from base, not from the previous node, at distance
                    // stepLen*t, with the cosine and sine products shifted right by constants[10]
                    // bits.
                    int dx2 = stepLen * t * MathUtil.cosine(dir) >> LightningEffect.constants[10];
                    int dy2 = -(stepLen * t * MathUtil.sine(dir)) >> LightningEffect.constants[10];
                    // slot++ makes each new node's parent the node added just before it, forming a
                    // chain within the ring.
                    PathNode cand = new PathNode(baseX + dx2, baseY + dy2, slot++);
                    this.rings[pick].addElement(cand);
                    // The segment ends once a node gets within constants[12] of the target's
                    // distance from base: with the target 100 away, constants[12] as d and stepLen
                    // 15, steps go on until about 15*t reaches 100 - d.
                    if (greaterOrEqual(MathUtil.integerDistance(baseX, baseY, baseX + dx2, baseY + dy2), MathUtil.integerDistance(baseX, baseY, target2.x, target2.y) - LightningEffect.constants[12])) {
                        ++pos;
                        "".length();
                        if (("  ".length() & ("  ".length() ^ -" ".length())) == " ".length()) {
                            return;
                        }
                        // This continue is the only way out of the step loop; it moves on to the
                        // next point.
                        continue buildLoop;
                    }
                    ++t;
                    "".length();
                } while ("  ".length() != " ".length());
                return;
            }
        }
    }

    @Override
    public final void draw(GameGraphics gfx) {
        this.hitCount = LightningEffect.constants[1];
        this.frame += LightningEffect.constants[3];
        if (greaterOrEqual(this.frame, LightningEffect.constants[15])) {
            this.frame = LightningEffect.constants[1];
        }
        if (isNotNull(this.rings)) {
            int ringIdx = LightningEffect.constants[1];
            "".length();
            if ("   ".length() > (164 + 147 - 297 + 163 ^ 8 + 142 - 28 + 59)) {
                return;
            }
            for (; !greaterOrEqual(ringIdx, this.rings.length); ++ringIdx) {
                int ptIdx = LightningEffect.constants[1];
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
                for (; !greaterOrEqual(ptIdx, this.rings[ringIdx].size()); ++ptIdx) {
                    final PathNode pt;
                    // Only nodes whose parent is a valid index in the same ring are drawn, so
                    // roots and unlinked nodes are skipped.
                    if (isNonNegative((pt = (PathNode) this.rings[ringIdx].elementAt(ptIdx)).parent) && lessThan(pt.parent, this.rings[ringIdx].size())) {
                        final PathNode other = (PathNode) this.rings[ringIdx].elementAt(pt.parent);
                        // A segment is stroked in the base colour only when both ends are on
                        // screen.
                        if (isNonZero(GameCanvas.isOnScreen(pt.x, pt.y) ? 1 : 0) && isNonZero(GameCanvas.isOnScreen(other.x, other.y) ? 1 : 0)) {
                            gfx.setColor(this.colors[LightningEffect.constants[1]]);
                            gfx.drawLine(pt.x, pt.y, other.x, other.y);
                            // Nodes in state -1, such as each ring's cap copy, get a highlight
                            // line one pixel to the left, and in spread-mirrored mode another one
                            // pixel to the right.
                            if (isEqual(pt.state, LightningEffect.constants[8])) {
                                gfx.setColor(this.colors[LightningEffect.constants[3]]);
                                gfx.drawLine(pt.x - LightningEffect.constants[3], pt.y, other.x - LightningEffect.constants[3], other.y);
                                if (isNonZero(this.spread ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0)) {
                                    gfx.drawLine(pt.x + LightningEffect.constants[3], pt.y, other.x + LightningEffect.constants[3], other.y);
                                }
                            }
                        }
                        // In spread-mirrored mode every linked node counts, on screen or not;
                        // reaching limit raises it by constants[5] and ends the frame, so with a
                        // limit of 7 one frame draws 7 links and the next draws 14.
                        if (isNonZero(this.spread ? 1 : 0) && isNonZero(this.mirrored ? 1 : 0)) {
                            this.hitCount += LightningEffect.constants[3];
                            if (greaterOrEqual(this.hitCount, this.limit)) {
                                this.limit += LightningEffect.constants[5];
                                // The early return also skips the phase update for this ring and
                                // the ones after it.
                                return;
                            }
                        }
                    }
                }
                // points is read by ring index, which relies on layoutPoints having sized rings to
                // points; each point's phase then cycles up to constants[15].
                final PathNode point = (PathNode) this.points.elementAt(ringIdx);
                final PathNode alias = point;
                alias.phase += LightningEffect.constants[3];
                if (!greaterOrEqual(alias.phase, LightningEffect.constants[15])) {
                    continue;
                }
                alias.phase = (byte) LightningEffect.constants[1];
            }
            return;
        }
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    public static void clears() {
        LightningEffect.constants = null;
    }
}
