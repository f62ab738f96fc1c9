/*
 * Builds and draws a branching line effect. arrange turns a list of target points around a head
 * node into one node chain per point, stepping out from a start point in jittered directions and
 * adding short random spark branches. render draws each node as a line to the node that its parent
 * index names in the same chain. spawnFirework filters the points, arranges them and registers the
 * effect with Effect.renderer. update re-arranges on gated frames, can promote the first point to
 * head in burst-and-looping mode, and removes the effect once age passes its limit.
 */
package c;

public final class Firework extends Effect {
    /**
     * When set, arrange chains segments so each starts at the previous target point and skips the
     * x sort. Together with looping, update uses it to enable head promotion and render uses it to
     * enable the gradual reveal.
     */
    private boolean burst;
    private boolean looping;
    /**
     * Counts gated update calls; once it exceeds constants[14], the effect removes itself from the
     * renderer.
     */
    private int age;
    /**
     * Cycles from zero up to constants[15] minus one, advancing once per render call.
     */
    private int phase;
    /**
     * drawn counts the linked nodes visited in the current render pass; limit is the count at
     * which that pass stops, and it is raised by constants[5] each time it is hit.
     */
    private int drawn;
    private int limit;
    /**
     * Slot constants[1] is the colour of every link; slot constants[3] is the colour of the extra
     * lines drawn beside flagged links.
     */
    private int[] colors;
    /**
     * The node every chain starts from; while it is null, update only queues the effect in
     * Effect.pending.
     */
    private Node head;
    /**
     * The point list handed to arrange and reordered in place; it is the caller's list object
     * itself, not a copy.
     */
    private ElementList particles;
    /**
     * One node chain per element of particles, at the same index, so render can pair chain i with
     * particle i.
     */
    private ElementList[] rings;
    /**
     * Time of the last head promotion in hundredths of a second (milliseconds divided by 10).
     */
    private long lastTick;
    /**
     * Filled by initConstants from the static block; clears sets it to null, after which any
     * method that reads it throws NullPointerException.
     */
    private static int[] constants;
    
    static {
        Static.regClass(224);
        cinitclone();
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public static void spawnFirework(final ElementList list, final Node origin, final boolean flag, final int color) {
        final Firework firework = new Firework();
        // Overrides the second colour slot set by the constructor; the first slot keeps its
        // default.
        firework.colors[Firework.constants[3]] = color;
        firework.looping = flag;
        // Drop points that lie too far from the origin.
        for (int i = Firework.constants[1]; !greaterOrEqual(i, list.size()); ++i) {
            final Node node = (Node)list.elementAt(i);
            if (isNotNull(node)) {
                if (lessThan(MathUtil.abs(node.x - origin.x), Firework.constants[6])) {
                    if (!greaterOrEqual(MathUtil.abs(node.y - origin.y), Firework.constants[7])) {
                        continue;
                    }
                }
                list.removeElementAt(i);
                // Step back so the element that shifted into slot i is checked too; null entries
                // are never removed.
                --i;
            }
        }
        // The filtered list becomes particles. Burst mode is fixed by constants[3] here, while the
        // flag argument only sets looping.
        firework.arrange(list, origin, Firework.constants[3] != 0);
        Effect.renderer.addElement(firework);
    }
    
    public Firework() {
        // Every firework starts with default colours, an empty point list and the initial reveal
        // limit; head and rings stay null until arrange runs.
        this.colors = new int[Firework.constants[0]];
        this.colors[Firework.constants[1]] = Firework.constants[2];
        this.colors[Firework.constants[3]] = Firework.constants[4];
        this.particles = new ElementList();
        this.lastTick = 0L;
        this.burst = (Firework.constants[1] != 0);
        this.looping = (Firework.constants[3] != 0);
        this.age = Firework.constants[1];
        this.phase = Firework.constants[1];
        this.drawn = Firework.constants[1];
        this.limit = Firework.constants[5];
    }
    
    @Override
    public final void update() {
        // Without a head there is nothing to arrange, so the effect is placed in Effect.pending
        // instead.
        if (!isNull(this.head)) {
            try {
                // Only advance on odd frames.
                if (isEqual(GameScreen.frameCount % Firework.constants[0], Firework.constants[3])) {
                    // Mark the head and every particle with the sentinel constants[8]. arrange
                    // treats a flag equal to it as an unvisited point, so this resets the random
                    // choice of points each cycle.
                    this.head.parent = (byte)Firework.constants[8];
                    this.head.flag = (short)Firework.constants[8];
                    for (int i = Firework.constants[1]; !greaterOrEqual(i, this.particles.size()); ++i) {
                        final Node node = (Node)this.particles.elementAt(i);
                        node.flag = (short)Firework.constants[8];
                        node.parent = (byte)Firework.constants[8];
                    }
                    if (isNonZero(this.burst ? 1 : 0)) {
                        if (isNonZero(this.looping ? 1 : 0)) {
                            // Promotion needs more than constants[3] points and, because the clock
                            // is in hundredths of a second, more than 300 ms since the last
                            // promotion. The first particle then becomes the head and leaves the
                            // list, so the chain loses one point each time.
                            if (greaterThan(this.particles.size(), Firework.constants[3])) {
                                if (isPositive(compareLong(System.currentTimeMillis() / 10L - this.lastTick, 30L))) {
                                    this.lastTick = System.currentTimeMillis() / 10L;
                                    this.head = (Node)this.particles.elementAt(Firework.constants[1]);
                                    this.particles.removeElementAt(Firework.constants[1]);
                                }
                            }
                        }
                    }
                    // Rebuilds all chains with fresh random jitter, so the shape changes on every
                    // gated frame.
                    this.arrange(this.particles, this.head, this.burst);
                    if (greaterThan(this.age, Firework.constants[14])) {
                        this.limit = Firework.constants[5];
                        // limit returns to its initial constants[5] as the effect leaves the
                        // renderer.
                        Effect.renderer.removeElement(this);
                    }
                    this.age += Firework.constants[3];
                }
            }
            catch (Exception ex) {
                // Any exception during a gated step is printed and swallowed, so it does not reach
                // the caller.
                ex.printStackTrace();
            }
        }
        else {
            Effect.pending.addElement(this);
        }
    }
    
    private static int compareLong(final long n, final long n2) {
        // Three-way comparison of two longs, returning -1, 0 or 1.
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private void arrange(final ElementList src, final Node origin, boolean burstMode) {
        // An empty list leaves every field unchanged. In non-burst mode, each segment runs from
        // origin to a randomly chosen unvisited point; in burst mode, segments follow list order,
        // each starting from the previous point.
        if (isNonZero(src.size())) {
            this.burst = burstMode;
            if (isZero(burstMode ? 1 : 0)) {
                // Sort the points by x, ascending.
                final ElementList sorted = src;
                // Exchange sort: after each swap, current holds the smaller element, so slot i
                // ends up with the minimum of the rest.
                for (int i = Firework.constants[1]; !greaterOrEqual(i, sorted.size() - Firework.constants[3]); ++i) {
                    Node current = (Node)sorted.elementAt(i);
                    for (int n = i + Firework.constants[3]; !greaterOrEqual(n, sorted.size()); ++n) {
                        final Node other = (Node)sorted.elementAt(n);
                        if (greaterThan(current.x, other.x)) {
                            sorted.setElementAt(current, n);
                            sorted.setElementAt(other, i);
                            current = other;
                        }
                    }
                }
            }
            this.particles = src;
            this.head = origin;
            // One chain per point; chain constants[1] also receives origin as its first node.
            this.rings = new ElementList[src.size()];
            for (int j = Firework.constants[1]; !greaterOrEqual(j, this.rings.length); ++j) {
                this.rings[j] = new ElementList();
            }
            origin.parent = (byte)Firework.constants[8];
            this.rings[Firework.constants[1]].addElement(origin);
            // index holds the current target point; the sentinel means none has been chosen yet,
            // so the first burst segment starts at origin.
            int index = Firework.constants[8];
        nextSegment:
            for (int segment = Firework.constants[1]; !greaterOrEqual(segment, src.size()); ++segment) {
                int startX = origin.x;
                int startY = origin.y;
                if (isNonZero(burstMode ? 1 : 0)) {
                    if (notEqual(index, Firework.constants[8])) {
                        final Node previous = (Node)src.elementAt(index);
                        startX = previous.x;
                        startY = previous.y;
                    }
                }
                if (isZero(burstMode ? 1 : 0)) {
                    // Pick a random point that has not been visited yet.
                    final ElementList pool = src;
                    // Count the points still carrying the sentinel flag, then walk the list again
                    // to the pick-th such point and clear its flag so it is not chosen twice.
                    int remaining = Firework.constants[1];
                    for (int l = Firework.constants[1]; !greaterOrEqual(l, pool.size()); ++l) {
                        if (isEqual(((Node)pool.elementAt(l)).flag, Firework.constants[8])) {
                            ++remaining;
                        }
                    }
                    if (isNonZero(remaining)) {
                        final int pick = MathUtil.random(remaining);
                        int seen = Firework.constants[1];
                        int position = Firework.constants[1];
                        index = Firework.constants[8];
                        while (!greaterOrEqual(position, pool.size())) {
                            final Node candidate = (Node)pool.elementAt(position);
                            if (isEqual(candidate.flag, Firework.constants[8])) {
                                if (isEqual(pick, seen)) {
                                    candidate.flag = (short)Firework.constants[1];
                                    index = position;
                                    break;
                                }
                                ++seen;
                            }
                            ++position;
                        }
                    }
                    else {
                        index = Firework.constants[8];
                    }
                }
                else {
                    // Burst mode takes the next point in list order.
                    ++index;
                }
                // Successive nodes of this segment get successive link values, starting at the
                // chain's current size minus constants[3]; render reads these as indexes into the
                // same chain.
                int linkIndex = this.rings[index].size() - Firework.constants[3];
                final Node target = (Node)src.elementAt(index);
                // The y difference is negated here, as is the sine term below, so the heading and
                // the offsets follow the same sign convention.
                final int heading = MathUtil.angleOf(target.x - startX, -(target.y - startY));
                // Each segment gets one random radius, offset by constants[10], that scales every
                // step along it.
                final int radius = MathUtil.random(Firework.constants[9]) + Firework.constants[10];
                // Step outwards in a jittered direction until the target is nearly reached.
                int step = Firework.constants[1];
                while (true) {
                    int angle = Firework.constants[1];
                    if (isNonZero(step)) {
                        angle = heading - Firework.constants[11] + MathUtil.random(Firework.constants[10]);
                    }
                    final int f = MathUtil.normalizeAngle(angle);
                    // Fixed-point step, shifted right by constants[10]. On step zero both offsets
                    // are zero, so the first node sits exactly on the start point, and the heading
                    // jitter only applies from step one.
                    final int offsetX = radius * step * MathUtil.cos(f) >> Firework.constants[10];
                    final int offsetY = -(radius * step * MathUtil.sin(f)) >> Firework.constants[10];
                    final Node node = new Node(startX + offsetX, startY + offsetY, linkIndex++);
                    this.rings[index].addElement(node);
                    // Stops once the new node reaches within constants[12] of the target's
                    // distance from the start, then moves on to the next segment.
                    if (greaterOrEqual(MathUtil.distance(startX, startY, startX + offsetX, startY + offsetY), MathUtil.distance(startX, startY, target.x, target.y) - Firework.constants[12])) {
                        continue nextSegment;
                    }
                    ++step;
                }
            }
            // Closing pass per chain. The chain's own point is linked to its last path node, a
            // flagged tail node is added at that point, and each path node from index constants[3]
            // gets a random number of unflagged sparks.
            for (int n11 = Firework.constants[1]; !greaterOrEqual(n11, this.rings.length); ++n11) {
                // Captured before the tail and sparks are added, so sparks only branch off path
                // nodes.
                final int size = this.rings[n11].size();
                final Node anchor = (Node)src.elementAt(n11);
                anchor.parent = (byte)(this.rings[n11].size() - Firework.constants[3]);
                // The sentinel flag marks links that render doubles in the second colour; sparks
                // get constants[1] and are drawn once.
                anchor.flag = (short)Firework.constants[8];
                final Node tail = new Node(anchor.x, anchor.y, anchor.parent);
                tail.flag = (short)Firework.constants[8];
                this.rings[n11].addElement(tail);
                for (int m = Firework.constants[3]; !greaterOrEqual(m, size); ++m) {
                    final Node base = (Node)this.rings[n11].elementAt(m);
                    for (int count = MathUtil.random(Firework.constants[0]), n12 = Firework.constants[1]; !greaterOrEqual(n12, count); ++n12) {
                        // Spark direction and length are random within ranges set by
                        // constants[13], constants[11] and constants[10], independent of the
                        // segment heading.
                        final int sparkAngle = Firework.constants[13] + MathUtil.random(Firework.constants[13]);
                        final int sparkLength = Firework.constants[11] + MathUtil.random(Firework.constants[10]);
                        final int offsetX = sparkLength * MathUtil.cos(MathUtil.normalizeAngle(sparkAngle)) >> Firework.constants[10];
                        final int offsetY = -(sparkLength * MathUtil.sin(MathUtil.normalizeAngle(sparkAngle))) >> Firework.constants[10];
                        final Node spark = new Node(base.x + offsetX, base.y + offsetY, m);
                        spark.flag = (short)Firework.constants[1];
                        this.rings[n11].addElement(spark);
                    }
                }
            }
        }
    }
    
    @Override
    public final void render(final DrawSurface surface) {
        // Reset on every pass; when burst and looping are both set, a pass stops after limit
        // linked nodes and limit then grows by constants[5].
        this.drawn = Firework.constants[1];
        ++this.phase;
        if (greaterOrEqual(this.phase, Firework.constants[15])) {
            this.phase = Firework.constants[1];
        }
        if (isNotNull(this.rings)) {
            for (int i = Firework.constants[1]; !greaterOrEqual(i, this.rings.length); ++i) {
                for (int j = Firework.constants[1]; !greaterOrEqual(j, this.rings[i].size()); ++j) {
                    final Node node = (Node)this.rings[i].elementAt(j);
                    // A link is drawn only when parent indexes a node of the same chain and both
                    // endpoints are on screen; out-of-range links are not counted toward drawn.
                    if (isNonNegative(node.parent)) {
                        if (lessThan(node.parent, this.rings[i].size())) {
                            final Node linked = (Node)this.rings[i].elementAt(node.parent);
                            if (isNonZero(GameScreen.isOnScreen(node.x, node.y) ? 1 : 0)) {
                                if (isNonZero(GameScreen.isOnScreen(linked.x, linked.y) ? 1 : 0)) {
                                    surface.setColor(this.colors[Firework.constants[1]]);
                                    surface.drawLine(node.x, node.y, linked.x, linked.y);
                                    if (isEqual(node.flag, Firework.constants[8])) {
                                        surface.setColor(this.colors[Firework.constants[3]]);
                                        // Flagged links get a second line shifted left by
                                        // constants[3] in the second colour, and in burst-looping
                                        // mode a third line shifted right.
                                        surface.drawLine(node.x - Firework.constants[3], node.y, linked.x - Firework.constants[3], linked.y);
                                        if (isNonZero(this.burst ? 1 : 0)) {
                                            if (isNonZero(this.looping ? 1 : 0)) {
                                                surface.drawLine(node.x + Firework.constants[3], node.y, linked.x + Firework.constants[3], linked.y);
                                            }
                                        }
                                    }
                                }
                            }
                            if (isNonZero(this.burst ? 1 : 0)) {
                                if (isNonZero(this.looping ? 1 : 0)) {
                                    // Reveal the trail a few segments more each frame.
                                    this.drawn += Firework.constants[3];
                                    if (greaterOrEqual(this.drawn, this.limit)) {
                                        this.limit += Firework.constants[5];
                                        // Returning here also skips the particle tick update for
                                        // this chain and all later ones.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Relies on particles being as long as rings, which arrange ensures by sizing
                // rings from the same list.
                final Node particle = (Node)this.particles.elementAt(i);
                // Each completed chain advances the matching particle's tick, wrapping to
                // constants[1] at constants[15].
                particle.tick += Firework.constants[3];
                if (greaterOrEqual(particle.tick, Firework.constants[15])) {
                    particle.tick = (byte)Firework.constants[1];
                }
            }
        }
    }
    
    public static void clears() {
        Firework.constants = null;
    }
    
    private static void initConstants() {
        (Firework.constants = new int[16])[0] = "  ".length();
        Firework.constants[1] = (0x78 ^ 0x29) & ~(0xEA ^ 0xBB);
        Firework.constants[2] = -(~0x2892 & 0x2993) & (~0x200 & 0xFCFFFD);
        Firework.constants[3] = " ".length();
        Firework.constants[4] = ~0 & 0xAAB7FC;
        Firework.constants[5] = 0 ^ 7;
        Firework.constants[6] = 0x79 ^ 0x1D;
        Firework.constants[7] = 0x8C ^ 0xBE;
        Firework.constants[8] = -" ".length();
        Firework.constants[9] = 2 ^ 0x6D ^ (0x10 ^ 0x70);
        Firework.constants[10] = 0x2E ^ 0x24;
        Firework.constants[11] = 0xE8 ^ 0xA8 ^ (0xFE ^ 0xBB);
        Firework.constants[12] = 0x85 ^ 0x91;
        Firework.constants[13] = 141 + 122 - 216 + 99 + (0x2F ^ 0x6E) - (0x40 ^ 0xA) + (0x3D ^ 0x16);
        Firework.constants[14] = "   ".length();
        Firework.constants[15] = 0x49 ^ 0x45;
    }
}
