/*
 * Draws a jagged lightning track from an origin point to a list of targets, with one node list
 * (lane) per target plus random side twigs. spawnTrack filters the targets, calls buildPaths to
 * lay out the lanes and registers the effect in Effect.active. On alternate frames, update resets
 * the node markers and rebuilds the lanes, optionally moving the start onto the next target, and
 * removes the effect from Effect.active after a few rebuilds. render draws each node as a line
 * back to the node its prevIndex names, adds a glow line for nodes whose state is -1, and in
 * chained reversible mode reveals more segments each frame.
 */
package unnamed;

public final class LightningEffect extends Effect
{
    private int phase;
    private int step;
    private boolean reversible;
    /**
     * Entry constants[1] colours every segment and entry constants[3] colours the glow offsets;
     * spawnTrack overwrites the glow colour.
     */
    private int[] pens;
    private static int[] constants;
    /**
     * One node list per target, indexed like pending. Each node names an earlier node in the same
     * list by index, and the first lane also holds the origin.
     */
    private ObjectVector[] lanes;
    /**
     * True selects chained mode: targets are visited in list order and each lane starts at the
     * previous target. False sorts targets by x, visits them in random order and starts every lane
     * at current.
     */
    private boolean repeat;
    /**
     * Number of segments render may draw this frame in chained reversible mode; it grows by
     * constants[5] each time it is reached.
     */
    private int limit;
    private int ticks;
    /**
     * Targets still to be struck; this is the very vector passed to buildPaths, so removals in
     * update also change the caller's vector.
     */
    private ObjectVector pending;
    private PathNode current;
    /**
     * Time of the last start advance, in hundredths of a second (currentTimeMillis / 10).
     */
    private long lastTime;
    
    static {
        Static.regClass(224);
        cinitclone();
    }
    
    /**
     * The origin becomes current and the filtered targets become pending; the caller's targets
     * vector is modified in place.
     */
    public static void spawnTrack(final ObjectVector targets, final PathNode origin, final boolean reversible, final int glowColor) {
        final LightningEffect effect = new LightningEffect();
        effect.pens[LightningEffect.constants[3]] = glowColor;
        effect.reversible = reversible;
        // drop targets that are too far away from the origin
        for (int i = LightningEffect.constants[1]; lessThan(i, targets.size()); ++i) {
            final PathNode node;
            // A target is kept only if |dx| < constants[6] and |dy| < constants[7] from the
            // origin. After removing index i the loop steps back, so the element shifted into i is
            // checked too.
            if (isNotNull(node = (PathNode)targets.elementAt(i)) && (!lessThan(GameMath.abs(node.x - origin.x), LightningEffect.constants[6]) || greaterOrEqual(GameMath.abs(node.y - origin.y), LightningEffect.constants[7]))) {
                targets.removeElementAt(i);
                --i;
            }
        }
        // the targets are always laid out in list order; the flag only lets the start move on
        effect.buildPaths(targets, origin, LightningEffect.constants[3] != 0);
        Effect.active.addElement(effect);
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Defaults: main pen constants[2], glow pen constants[4], not chained, reversible, counters at
     * constants[1] and reveal limit constants[5]. spawnTrack then replaces the glow pen and the
     * reversible flag.
     */
    public LightningEffect() {
        this.pens = new int[LightningEffect.constants[0]];
        this.pens[LightningEffect.constants[1]] = LightningEffect.constants[2];
        this.pens[LightningEffect.constants[3]] = LightningEffect.constants[4];
        this.pending = new ObjectVector();
        this.lastTime = 0L;
        this.repeat = (LightningEffect.constants[1] != 0);
        this.reversible = (LightningEffect.constants[3] != 0);
        this.ticks = LightningEffect.constants[1];
        this.phase = LightningEffect.constants[1];
        this.step = LightningEffect.constants[1];
        this.limit = LightningEffect.constants[5];
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    @Override
    public final void update() {
        // current stays null until buildPaths runs with a non-empty list; in that case the effect
        // is queued in Effect.expired instead of being updated.
        if (!isNull(this.current)) {
            try {
                // Rebuild only when frameCounter modulo constants[0] (two) equals one, i.e. every
                // other frame.
                if (equals(GameView.frameCounter % LightningEffect.constants[0], LightningEffect.constants[3])) {
                    // Reset every marker to -1, so the next buildPaths sees all targets as
                    // unreached and current as having no predecessor.
                    this.current.prevIndex = (byte)LightningEffect.constants[8];
                    this.current.state = (short)LightningEffect.constants[8];
                    for (int i = LightningEffect.constants[1]; i < this.pending.size(); ++i) {
                        final PathNode node = (PathNode)this.pending.elementAt(i);
                        node.state = (short)LightningEffect.constants[8];
                        node.prevIndex = (byte)LightningEffect.constants[8];
                    }
                    // The start advances only in chained reversible mode, with at least two
                    // targets left and more than 30 hundredths of a second since the last advance;
                    // e.g. lastTime 1000 allows it from 1031 on. The first pending target then
                    // becomes current and is removed, so the track loses one lane.
                    if (isNonZero(this.repeat ? 1 : 0) && isNonZero(this.reversible ? 1 : 0) && greaterThan(this.pending.size(), LightningEffect.constants[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTime, 30L))) {
                        this.lastTime = System.currentTimeMillis() / 10L;
                        this.current = (PathNode)this.pending.elementAt(LightningEffect.constants[1]);
                        this.pending.removeElementAt(LightningEffect.constants[1]);
                    }
                    // If pending is empty, buildPaths changes nothing and the previous lanes are
                    // kept.
                    this.buildPaths(this.pending, this.current, this.repeat);
                    // ticks counts rebuilds; once it exceeds constants[14] (three) the reveal
                    // limit is reset and the effect is taken out of Effect.active.
                    if (greaterThan(this.ticks, LightningEffect.constants[14])) {
                        this.limit = LightningEffect.constants[5];
                        Effect.active.removeElement(this);
                    }
                    this.ticks += LightningEffect.constants[3];
                }
            }
            catch (Exception ex) {
                // An exception during a rebuild is printed and swallowed, so update does not throw
                // to its caller.
                ex.printStackTrace();
            }
            return;
        }
        Effect.expired.addElement(this);
    }
    
    private static boolean equals(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    // table of numeric constants used throughout the class
    private static void initConstants() {
        (LightningEffect.constants = new int[16])[0] = "  ".length();
        LightningEffect.constants[1] = (0x78 ^ 0x29) & ~(0xEA ^ 0xBB);
        LightningEffect.constants[2] = -(~0x2892 & 0x2993) & (~0x200 & 0xFCFFFD);
        LightningEffect.constants[3] = " ".length();
        LightningEffect.constants[4] = ~0 & 0xAAB7FC;
        LightningEffect.constants[5] = 0 ^ 7;
        LightningEffect.constants[6] = 0x79 ^ 0x1D;
        LightningEffect.constants[7] = 0x8C ^ 0xBE;
        LightningEffect.constants[8] = -" ".length();
        LightningEffect.constants[9] = 2 ^ 0x6D ^ (0x10 ^ 0x70);
        LightningEffect.constants[10] = 0x2E ^ 0x24;
        LightningEffect.constants[11] = 0xE8 ^ 0xA8 ^ (0xFE ^ 0xBB);
        LightningEffect.constants[12] = 0x85 ^ 0x91;
        LightningEffect.constants[13] = 141 + 122 - 216 + 99 + (0x2F ^ 0x6E) - (0x40 ^ 0xA) + (0x3D ^ 0x16);
        LightningEffect.constants[14] = "   ".length();
        LightningEffect.constants[15] = 0x49 ^ 0x45;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * An empty targets list leaves every field unchanged. Otherwise each lane is built as a chain
     * in which node k links to node k-1, starting from the origin in the first lane or from an
     * unlinked anchor at the start point in the other lanes.
     */
    private void buildPaths(final ObjectVector targets, final PathNode origin, final boolean repeat) {
        if (isNonZero(targets.size())) {
            this.repeat = repeat;
            if (isZero(repeat ? 1 : 0)) {
                // order the targets from left to right
                final int count = targets.size();
                // Swap sort by ascending x. first tracks the element now at i, so later
                // comparisons use the smaller x.
                for (int i = LightningEffect.constants[1]; i < count - LightningEffect.constants[3]; ++i) {
                    PathNode first = (PathNode)targets.elementAt(i);
                    for (int j = i + LightningEffect.constants[3]; j < count; ++j) {
                        final PathNode other = (PathNode)targets.elementAt(j);
                        if (greaterThan(first.x, other.x)) {
                            targets.setElementAt(first, j);
                            targets.setElementAt(other, i);
                            first = other;
                        }
                    }
                }
            }
            this.pending = targets;
            this.current = origin;
            this.lanes = new ObjectVector[targets.size()];
            for (int k = LightningEffect.constants[1]; k < this.lanes.length; ++k) {
                this.lanes[k] = new ObjectVector();
            }
            origin.prevIndex = (byte)LightningEffect.constants[8];
            this.lanes[LightningEffect.constants[1]].addElement(origin);
            int target = LightningEffect.constants[8];
            int done = LightningEffect.constants[1];
            while (lessThan(done, targets.size())) {
                int startX = origin.x;
                int startY = origin.y;
                // A chained lane begins at the previous target; the first lane, with target still
                // -1, begins at the origin.
                if (isNonZero(repeat ? 1 : 0) && notEqual(target, LightningEffect.constants[8])) {
                    final PathNode previous = (PathNode)targets.elementAt(target);
                    startX = previous.x;
                    startY = previous.y;
                }
                if (isZero(repeat ? 1 : 0)) {
                    // pick a random target that has not been reached yet
                    int remaining = LightningEffect.constants[1];
                    for (int i = LightningEffect.constants[1]; i < targets.size(); ++i) {
                        // Unreached targets carry state -1. One is chosen by counting them and
                        // taking the choice-th in list order, then marked with constants[1] so
                        // that this build does not pick it again.
                        if (equals(((PathNode)targets.elementAt(i)).state, LightningEffect.constants[8])) {
                            ++remaining;
                        }
                    }
                    int picked = LightningEffect.constants[8];
                    if (isNonZero(remaining)) {
                        final int choice = GameMath.random(remaining);
                        int seen = LightningEffect.constants[1];
                        for (int i = LightningEffect.constants[1]; i < targets.size(); ++i) {
                            final PathNode node;
                            if (equals((node = (PathNode)targets.elementAt(i)).state, LightningEffect.constants[8])) {
                                if (equals(choice, seen)) {
                                    node.state = (short)LightningEffect.constants[1];
                                    picked = i;
                                    break;
                                }
                                ++seen;
                            }
                        }
                    }
                    target = picked;
                }
                else {
                    ++target;
                }
                // order starts at the lane's last index. The first new node therefore links to the
                // origin in the first lane, or gets -1 in an empty lane; render draws no line for
                // it, but it still serves as the anchor point.
                int order = this.lanes[target].size() - LightningEffect.constants[3];
                final PathNode end = (PathNode)targets.elementAt(target);
                // The y difference is negated here, matching the negated sin term used below when
                // node positions are computed.
                final int angle = GameMath.angle(end.x - startX, -(end.y - startY));
                final int length = GameMath.random(LightningEffect.constants[9]) + LightningEffect.constants[10];
                // walk towards the target in jittered segments until it is reached
                int segment = LightningEffect.constants[1];
                while (true) {
                    int heading = LightningEffect.constants[1];
                    if (isNonZero(segment)) {
                        // Segment zero sits at the start point. Later segments use the target
                        // angle minus constants[11] plus GameMath.random(constants[10]) as jitter.
                        heading = angle - LightningEffect.constants[11] + GameMath.random(LightningEffect.constants[10]);
                    }
                    final int normalized = GameMath.normalizeAngle(heading);
                    // Offsets are fixed-point: length times segment count times the trig value,
                    // shifted right by constants[10]. Each node is placed from the start point,
                    // not from the previous node, so its distance grows by about length per
                    // segment.
                    final int dx = length * segment * GameMath.cos(normalized) >> LightningEffect.constants[10];
                    final int dy = -(length * segment * GameMath.sin(normalized)) >> LightningEffect.constants[10];
                    final PathNode node = new PathNode(startX + dx, startY + dy, order++);
                    this.lanes[target].addElement(node);
                    // Stop once the newest node is within constants[12] of the target's distance
                    // from the start; the tip at the target itself is added afterwards.
                    if (greaterOrEqual(GameMath.intDistance(startX, startY, startX + dx, startY + dy), GameMath.intDistance(startX, startY, end.x, end.y) - LightningEffect.constants[12])) {
                        break;
                    }
                    ++segment;
                }
                ++done;
            }
            // close every lane at its target and add short side branches
            for (int lane = LightningEffect.constants[1]; lane < this.lanes.length; ++lane) {
                final int size = this.lanes[lane].size();
                final PathNode end = (PathNode)targets.elementAt(lane);
                // The target takes the lane's last path index as its link and state -1, which
                // selects the glow line. The tip node copies that link at the target's position.
                end.prevIndex = (byte)(this.lanes[lane].size() - LightningEffect.constants[3]);
                end.state = (short)LightningEffect.constants[8];
                final PathNode tip;
                (tip = new PathNode(end.x, end.y, end.prevIndex)).state = (short)LightningEffect.constants[8];
                this.lanes[lane].addElement(tip);
                // Twigs hang only off path nodes 1 to size-1, with size read before the tip was
                // added, so the origin, tip and twigs get none.
                for (int i = LightningEffect.constants[3]; i < size; ++i) {
                    final PathNode base = (PathNode)this.lanes[lane].elementAt(i);
                    for (int branches = GameMath.random(LightningEffect.constants[0]), b = LightningEffect.constants[1]; b < branches; ++b) {
                        // Twig direction is constants[13] plus a random amount up to
                        // constants[13], independent of the lane's heading. A twig links to its
                        // base index i and gets state constants[1] rather than the -1 that selects
                        // the glow line.
                        final int heading = LightningEffect.constants[13] + GameMath.random(LightningEffect.constants[13]);
                        final int reach = LightningEffect.constants[11] + GameMath.random(LightningEffect.constants[10]);
                        final int dx = reach * GameMath.cos(GameMath.normalizeAngle(heading)) >> LightningEffect.constants[10];
                        final int dy = -(reach * GameMath.sin(GameMath.normalizeAngle(heading))) >> LightningEffect.constants[10];
                        final PathNode twig;
                        (twig = new PathNode(base.x + dx, base.y + dy, i)).state = (short)LightningEffect.constants[1];
                        this.lanes[lane].addElement(twig);
                    }
                }
            }
        }
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    @Override
    public final void render(final GameGraphics graphics) {
        // step counts the segments handled this frame and restarts at constants[1]; phase cycles
        // and wraps back at constants[15].
        this.step = LightningEffect.constants[1];
        this.phase += LightningEffect.constants[3];
        if (greaterOrEqual(this.phase, LightningEffect.constants[15])) {
            this.phase = LightningEffect.constants[1];
        }
        // Nothing is drawn until buildPaths has created lanes.
        if (!isNotNull(this.lanes)) {
            return;
        }
        for (int i = LightningEffect.constants[1]; i < this.lanes.length; ++i) {
            for (int j = LightningEffect.constants[1]; j < this.lanes[i].size(); ++j) {
                final PathNode node;
                // A node with a negative or out-of-range prevIndex, such as a lane's unlinked
                // anchor, draws no segment and is not counted.
                if (isNotNull(node = (PathNode)this.lanes[i].elementAt(j)) && isNonNegative(node.prevIndex) && lessThan(node.prevIndex, this.lanes[i].size())) {
                    final PathNode previous = (PathNode)this.lanes[i].elementAt(node.prevIndex);
                    // A segment is drawn only when both ends are on screen, but it still counts
                    // toward limit when it is not drawn.
                    if (isNonZero(GameView.isOnScreen(node.x, node.y) ? 1 : 0) && isNonZero(GameView.isOnScreen(previous.x, previous.y) ? 1 : 0)) {
                        graphics.setColor(this.pens[LightningEffect.constants[1]]);
                        graphics.drawLine(node.x, node.y, previous.x, previous.y);
                        // State -1 nodes get a second line in the glow pen one pixel to the left,
                        // plus one pixel to the right in chained reversible mode.
                        if (equals(node.state, LightningEffect.constants[8])) {
                            graphics.setColor(this.pens[LightningEffect.constants[3]]);
                            graphics.drawLine(node.x - LightningEffect.constants[3], node.y, previous.x - LightningEffect.constants[3], previous.y);
                            if (isNonZero(this.repeat ? 1 : 0) && isNonZero(this.reversible ? 1 : 0)) {
                                graphics.drawLine(node.x + LightningEffect.constants[3], node.y, previous.x + LightningEffect.constants[3], previous.y);
                            }
                        }
                    }
                    // reveal only a growing number of segments per frame
                    if (isNonZero(this.repeat ? 1 : 0) && isNonZero(this.reversible ? 1 : 0)) {
                        // Each frame handles limit segments and then raises limit by constants[5],
                        // so the bolt grows over frames. Returning here also skips the frame
                        // advance for this and all later targets.
                        this.step += LightningEffect.constants[3];
                        if (greaterOrEqual(this.step, this.limit)) {
                            this.limit += LightningEffect.constants[5];
                            return;
                        }
                    }
                }
            }
            // Once a lane has been fully walked, its target's frame counter advances and wraps to
            // constants[1] at constants[15].
            final PathNode target = (PathNode)this.pending.elementAt(i);
            target.frame += LightningEffect.constants[3];
            if (greaterOrEqual(target.frame, LightningEffect.constants[15])) {
                target.frame = (byte)LightningEffect.constants[1];
            }
        }
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public static void clears() {
        // After this, construction and every method fail with NullPointerException unless
        // cinitclone runs again.
        LightningEffect.constants = null;
    }
}
