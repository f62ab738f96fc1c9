/*
 * Draws a lightning effect from a head point to a list of target points. spawn drops targets that
 * are too far from the origin, builds the bolts with computePaths and registers the spark in
 * Effect.effects. computePaths stores one polyline per target in paths: jittered points that step
 * from a start toward the target, then the target itself and a few short side twigs. On every
 * other game tick, update rebuilds the bolts, in chain mode moves the head along the queue, and
 * removes the effect after a few rebuilds. draw strokes each point to the point whose index is
 * stored in its link field, and in chain-and-looping mode a segment budget makes the bolt grow
 * over successive frames.
 */
package t;

///////////////////////////////////////////////////////////////////////
// Spark extends Effect - lightning effect: jagged bolts from a head
// point through a set of target points, with short side branches.
///////////////////////////////////////////////////////////////////////
public final class Spark extends Effect {
    static {
        Static.regClass(224);
        cinitclone();
    }

    private static int[] S;
    private static void initStatics() {
        S = new int[16];
        S[0] = 2;
        S[1] = 0;
        S[2] = 0xFCFCFD; // bolt color
        S[3] = 1;
        S[4] = 0xAAB7FC; // glow color
        S[5] = 7;        // draw budget step
        S[6] = 100;      // max x distance from origin
        S[7] = 50;       // max y distance from origin
        S[8] = -1;       // unset marker
        S[9] = 15;
        S[10] = 10;
        S[11] = 5;
        S[12] = 20;      // arrival tolerance
        S[13] = 180;
        S[14] = 3;       // lifetime in updates
        S[15] = 12;      // phase wrap
    }

    private int phase;
    private int drawCount;
    private boolean looping;

    /**
     * Two colours: slot 0 is the bolt core, and slot 1 is the glow, which spawn overrides.
     */
    private int[] palette;
    private ObjectList[] paths;
    private ObjectList queue;
    private SparkPoint head;
    private boolean active;
    private int age;
    private long lastTick;
    /**
     * Segment budget for one draw in chain-and-looping mode. It grows by 7 every time draw stops
     * early.
     */
    private int nextLimit;

    /**
     * New sparks start inactive and looping, with a budget of 7 segments. spawn then sets the glow
     * colour, looping and the paths.
     */
    public Spark() {
        palette = new int[S[0]];
        palette[S[1]] = S[2];
        palette[S[3]] = S[4];
        queue = new ObjectList();
        lastTick = 0L;
        active = S[1] != 0;
        looping = S[3] != 0;
        age = S[1];
        phase = S[1];
        drawCount = S[1];
        nextLimit = S[5];
    }

    @Override
    public final void draw(Painter g) {
        // The segment count restarts on every frame, and phase cycles through 0..11.
        drawCount = S[1];
        phase += S[3];
        if (phase >= S[15]) phase = S[1];

        if (paths != null) {
            for (int i = S[1]; i < paths.length; i++) {
                for (int j = S[1]; j < paths[i].size(); j++) {
                    SparkPoint ic = (SparkPoint) paths[i].elementAt(j);
                    // A link outside the path, such as -1, means the point starts no segment and
                    // is skipped.
                    if (ic.link >= 0 && ic.link < paths[i].size()) {
                        SparkPoint ic2 = (SparkPoint) paths[i].elementAt(ic.link);
                        if (Game.isVisible(ic.x, ic.y) && Game.isVisible(ic2.x, ic2.y)) {
                            g.setColor(palette[S[1]]);
                            g.drawLine(ic.x, ic.y, ic2.x, ic2.y);
                            // Points marked -1, which are the origin and the end points at each
                            // target, get a glow line one pixel to the left, plus one to the right
                            // in chain-and-looping mode.
                            if (ic.mark == S[8]) {
                                g.setColor(palette[S[3]]);
                                g.drawLine(ic.x - S[3], ic.y, ic2.x - S[3], ic2.y);
                                if (active && looping) {
                                    g.drawLine(ic.x + S[3], ic.y, ic2.x + S[3], ic2.y);
                                }
                            }
                        }
                        // Only counted in chain-and-looping mode. Example: with nextLimit 14, the
                        // frame stops after 14 segments and the next frame may draw 21.
                        if (active && looping) {
                            drawCount += S[3];
                            if (drawCount >= nextLimit) {
                                nextLimit += S[5];
                                return;
                            }
                        }
                    }
                }
                // Advances the tick of queue entry i, one per path, wrapping at 12 back to 0.
                SparkPoint elem = (SparkPoint) queue.elementAt(i);
                elem.tick += S[3];
                if (elem.tick >= S[15]) elem.tick = (byte) S[1];
            }
        }
    }

    @Override
    public final void update() {
        if (head != null) {
            try {
                // Work happens only on ticks where Game.tick % 2 == 1, which is every other tick.
                if (Game.tick % S[0] == S[3]) {
                    // Resets the marks and links on the head and every target to -1 so that
                    // computePaths treats all targets as not yet reached.
                    head.link = (byte) S[8];
                    head.mark = (short) S[8];
                    for (int i = S[1]; i < queue.size(); i++) {
                        SparkPoint elem = (SparkPoint) queue.elementAt(i);
                        elem.mark = (short) S[8];
                        elem.link = (byte) S[8];
                    }

                    // in chain mode the head moves along the queue every 300 ms
                    if (active && looping && queue.size() > S[3]
                            && System.currentTimeMillis() / 10L - lastTick > 30L) {
                        lastTick = System.currentTimeMillis() / 10L;
                        head = (SparkPoint) queue.elementAt(S[1]);
                        queue.removeElementAt(S[1]);
                    }

                    // Rebuilds every bolt from scratch, so the jitter changes on each processed
                    // tick.
                    computePaths(queue, head, active);

                    // age is checked before it is incremented, so the checks see 0, 1, 2 and 3 and
                    // pass, and the fifth processed tick (age 4) removes the effect.
                    if (age > S[14]) {
                        nextLimit = S[5];
                        Effect.effects.removeElement(this);
                    }

                    age += S[3];
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // A spark without a head is passed to Effect.expired instead of being updated.
            Effect.expired.addElement(this);
        }
    }

    private void computePaths(ObjectList queue, SparkPoint origin, boolean active) {
        // An empty queue leaves the previous paths and head in place.
        if (queue.size() != S[1]) {
            this.active = active;
            // Outside chain mode the targets are exchange-sorted by ascending x, in place in the
            // caller's list.
            if (!active) {
                // order the targets by x
                ObjectList queue2 = queue;
                int size = queue.size();
                for (int i = S[1]; i < size - S[3]; i++) {
                    SparkPoint ic = (SparkPoint) queue2.elementAt(i);
                    for (int k = i + S[3]; k < size; k++) {
                        SparkPoint ic2 = (SparkPoint) queue2.elementAt(k);
                        if (ic.x > ic2.x) {
                            queue2.setElementAt(ic, k);
                            queue2.setElementAt(ic2, i);
                            ic = ic2;
                        }
                    }
                }
            }
            this.queue = queue;
            head = origin;
            paths = new ObjectList[queue.size()];
            for (int i = S[1]; i < paths.length; i++) {
                paths[i] = new ObjectList();
            }

            origin.link = (byte) S[8];
            paths[S[1]].addElement(origin);

            // -1 means no previous target yet, so the first bolt always starts at origin.
            int index = S[8];
            for (int i = S[1]; i < queue.size(); i++) {
                int fromX = origin.x;
                int fromY = origin.y;
                // In chain mode each bolt starts at the previous target, because index still holds
                // the previous value until it is incremented below.
                if (active && index != S[8]) {
                    SparkPoint thatic = (SparkPoint) queue.elementAt(index);
                    fromX = thatic.x;
                    fromY = thatic.y;
                }
                if (!active) {
                    // pick a random target that has not been reached yet
                    ObjectList queue2 = queue;
                    // Counts the targets still marked -1 and picks one of them uniformly. The
                    // picked target's mark is set to 0 so it cannot be chosen again in this pass.
                    int count = 0;
                    for (int k = S[1]; k < queue2.size(); k++) {
                        if (((SparkPoint) queue2.elementAt(k)).mark == S[8]) count++;
                    }
                    int sparkIdx = (count != S[1]) ? S[8] : S[8];
                    if (count != S[1]) {
                        int randomIndex = MathUtil.randomBelow(count);
                        int sparkCount = S[1];
                        for (int m = S[1]; m < queue2.size(); m++) {
                            SparkPoint elem = (SparkPoint) queue2.elementAt(m);
                            if (elem.mark != S[8]) continue;
                            if (randomIndex == sparkCount) {
                                elem.mark = (short) S[1];
                                sparkIdx = m;
                                break;
                            }
                            sparkCount++;
                        }
                    }
                    index = sparkIdx;
                } else {
                    index++;
                }

                // The bolt to target k lives in paths[k], and paths[0] already begins with origin.
                ObjectList path = paths[index];
                // startIdx is given to each new point. It begins at the index of the path's
                // current last element and rises by one per point.
                int startIdx = path.size() - S[3];
                SparkPoint spark = (SparkPoint) queue.elementAt(index);
                int heading = MathUtil.heading(spark.x - fromX, -(spark.y - fromY));
                int max = MathUtil.randomBelow(S[9]) + S[10]; // segment length 10..24
                int value = S[1];

                do {
                    int minAngle = S[1];
                    // The first step, with value 0, uses angle 0 and radius 0, so the bolt's first
                    // point sits exactly on the start. Later steps use heading-5 to heading+4.
                    if (value != S[1]) {
                        minAngle = heading - S[11] + MathUtil.randomBelow(S[10]);
                    }

                    int angle = MathUtil.normalizeAngle(minAngle);
                    // The radius is max*value, and the lookup product is shifted right by 10,
                    // which divides it by 1024. Example: max 10 and value 2 give a point about 20
                    // from the start.
                    int value2 = max * value * MathUtil.cosLookup(angle) >> S[10];
                    angle = -(max * value * MathUtil.sinLookup(angle)) >> S[10]; // reuse as dy
                    SparkPoint point = new SparkPoint(fromX + value2, fromY + angle, startIdx++);
                    path.addElement(point);

                    // Stops once a point is within 20 of the target's distance from the start.
                    // Example: with the target 60 away and max 10, the loop stops at value 4,
                    // about 40 out.
                    if (MathUtil.integerDistance(fromX, fromY, fromX + value2, fromY + angle)
                        >= MathUtil.integerDistance(fromX, fromY, spark.x, spark.y) - S[12]) {
                        break;
                    }
                    value++;
                } while (true);
            }

            // close each bolt at its target and add short random side branches
            for (int i = S[1]; i < paths.length; i++) {
                // size is taken before the end point and twigs are added, so twigs only sprout
                // from the bolt's own points 1..size-1.
                int size = paths[i].size();
                SparkPoint target = (SparkPoint) queue.elementAt(i);
                target.link = (byte) (paths[i].size() - S[3]);
                target.mark = (short) S[8];
                SparkPoint end = new SparkPoint(target.x, target.y, target.link);
                end.mark = (short) S[8];
                paths[i].addElement(end);
                // Each bolt point gets 0 or 1 twig, pointing at an angle of 180..359 with length
                // 5..14. Twigs are marked 0, so they get no glow line.
                for (int k = S[3]; k < size; k++) {
                    SparkPoint from = (SparkPoint) paths[i].elementAt(k);
                    int branches = MathUtil.randomBelow(S[0]);
                    for (int n = S[1]; n < branches; n++) {
                        int angle = S[13] + MathUtil.randomBelow(S[13]);
                        int length = S[11] + MathUtil.randomBelow(S[10]);
                        int dx = length * MathUtil.cosLookup(MathUtil.normalizeAngle(angle)) >> S[10];
                        int dy = -(length * MathUtil.sinLookup(MathUtil.normalizeAngle(angle))) >> S[10];
                        SparkPoint twig = new SparkPoint(from.x + dx, from.y + dy, k);
                        twig.mark = (short) S[1];
                        paths[i].addElement(twig);
                    }
                }
            }
        }
    }

    public static void cinitclone() {
        initStatics();
    }

    public static void clears() {
        S = null;
    }

    /**
     * The filter removes entries from the caller's list itself. Null entries are kept.
     */
    public static void spawn(ObjectList points, SparkPoint origin, boolean looping, int color) {
        Spark spark = new Spark();
        spark.palette[S[3]] = color;
        spark.looping = looping;

        // drop points too far from the origin
        for (int i = S[1]; i < points.size(); i++) {
            SparkPoint ic = (SparkPoint) points.elementAt(i);
            if (ic != null) {
                // Both bounds are strict. Example: with origin (0,0), a point at (99,49) stays,
                // but one at (100,0) or (0,50) is dropped.
                if (MathUtil.absValue(ic.x - origin.x) < S[6]
                        && MathUtil.absValue(ic.y - origin.y) < S[7]) continue;
                points.removeElementAt(i);
                i--;
            }
        }
        // spawn always passes true here, so every spawned spark builds its bolts in chain order.
        spark.computePaths(points, origin, S[3] != 0);
        Effect.effects.addElement(spark);
    }
}
