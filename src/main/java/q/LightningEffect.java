/*
 * Builds and animates a jagged lightning effect from a leader point to a list of target points.
 * spawn keeps only targets near the origin. layout turns the targets into one point list per
 * target in groups, where each point names an earlier point of its own list through parent, and
 * draw joins each point to that parent. update runs on odd engine ticks: it resets markers, may
 * hop the origin to the first target, rebuilds the layout, and on the fifth rebuild drops the
 * effect from Effect.active. queue and leader hold the objects layout last received, so their
 * parent and state fields are rewritten in place.
 */
package q;

public final class LightningEffect extends Effect {
    /**
     * Index table filled by initConstants from the static block. Every member reads it, so after
     * clears() nothing here works until cinitclone() runs again. Values used below include [1]=0,
     * [3]=1, [5]=7 and [8]=-1, which marks a point with no parent or a state not yet taken.
     */
    private static int[] constants;
    /**
     * Origin of the bolt. layout gives it parent -1 and stores it as the first point of groups[0];
     * a null leader makes update queue the effect for removal.
     */
    private BoltPoint leader;
    /**
     * The target list itself, not a copy. layout stores the list it is given, so spawn's caller
     * sees the filtering and update's removals.
     */
    private ItemList queue;
    private boolean autoFire;
    private boolean loop;
    private long lastTick;
    /**
     * One point list per target, built by layout. groups[k] belongs to queue element k, and each
     * point's parent is an index into that same list.
     */
    private ItemList[] groups;
    /**
     * pens[0] strokes every segment; pens[1] strokes the extra offset lines on segments whose
     * start has state -1. spawn overwrites pens[1] with its color.
     */
    private int[] pens;
    /**
     * Number of rebuilds done by update. Once it exceeds 3, on the fifth rebuild, the effect
     * leaves Effect.active.
     */
    private int age;
    private int hitCount;
    /**
     * Segment budget for draw while autoFire and loop are on. It starts at 7 and grows by 7 each
     * frame that reaches it, so the bolt appears to grow; update resets it to 7 on removal.
     */
    private int maxHits;
    private int frame;
    static {
        Static.regClass(224);
        cinitclone();
    }
    
    /**
     * With the table above this leaves autoFire false, loop true and maxHits 7; spawn then changes
     * loop, and layout sets autoFire.
     */
    public LightningEffect() {
        super();
        pens = new int[constants[0]];
        pens[constants[1]] = constants[2];
        pens[constants[3]] = constants[4];
        queue = new ItemList();
        lastTick = 0;
        autoFire = (constants[1] != 0);
        loop = (constants[3] != 0);
        age = constants[1];
        frame = constants[1];
        hitCount = constants[1];
        maxHits = constants[5];
    }
    
    @Override
    public final void update() {
        // With no origin nothing can be rebuilt, so the effect is handed to Effect.removeQueue
        // instead.
        if (isNull(leader)) {
            Effect.removeQueue.addElement(this);
            return;
        }
        try {
            // Work happens only when Engine.ticks % 2 == 1, i.e. every other tick.
            if (isEqual(Engine.ticks % constants[0], constants[3])) {
                // Resetting parent and state to -1 on the origin and every target undoes what the
                // last layout wrote, so the random mode sees every target as unreached again.
                leader.parent = (byte) constants[8];
                leader.state = (short) constants[8];
                int i = constants[1];
                while (!isAtLeast(i, queue.size())) {
                    BoltPoint c = (BoltPoint) queue.elementAt(i);
                    c.state = (short) constants[8];
                    c.parent = (byte) constants[8];
                    i++;
                }
                // The hop needs chain mode, loop on and at least two targets, so at least one
                // target remains after the first is promoted.
                if (isNonZero(autoFire ? 1 : 0) && isNonZero(loop ? 1 : 0) && isGreater(queue.size(), constants[3])) {
                    // Times are milliseconds / 10, so a hop needs more than 30 units (300 ms)
                    // since the last one; e.g. lastTick 1000 and now 1031 compares positive.
                    int d = compareTime((System.currentTimeMillis() / 10L) - lastTick, 30L);
                    if (isPositive(d)) {
                        lastTick = System.currentTimeMillis() / 10L;
                        // The first target becomes the new origin and leaves the queue, so the
                        // next bolt starts where the previous bolt's first hop ended.
                        leader = (BoltPoint) queue.elementAt(constants[1]);
                        queue.removeElementAt(constants[1]);
                    }
                }
                // Rebuilding every other tick regenerates all jitter and branches, which makes the
                // bolt flicker.
                layout(queue, leader, autoFire);
                // age is tested before the increment, so the tests see 0,1,2,3,4 and removal
                // happens on the fifth rebuild.
                if (isGreater(age, constants[14])) {
                    maxHits = constants[5];
                    Effect.active.removeElement(this);
                }
                age += constants[3];
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Routes a jagged bolt from the leader to each target, then adds random side branches.
    private void layout(ItemList source, BoltPoint leader2, boolean mode) {
        // An empty source leaves every field untouched, including groups from an earlier layout.
        if (isNonZero(source.size())) {
            this.autoFire = mode;
            // Random mode first sorts the targets in place by ascending x; e.g. xs 30,10,20 become
            // 10,30,20 after pass 0 and 10,20,30 after pass 1.
            if (isZero(mode ? 1 : 0)) {
                ItemList sorted = source;
                int size = source.size();
                int i = constants[1];
                while (!isAtLeast(i, size - constants[3])) {
                    BoltPoint best = (BoltPoint) sorted.elementAt(i);
                    int j = i + constants[3];
                    while (!isAtLeast(j, size)) {
                        BoltPoint current = (BoltPoint) sorted.elementAt(j);
                        if (isGreater(best.x, current.x)) {
                            sorted.setElementAt(best, j);
                            sorted.setElementAt(current, i);
                            best = current;
                        }
                        j++;
                    }
                    i++;
                }
            }
            queue = source;
            leader = leader2;
            // groups is sized to the targets, so index k of groups always matches index k of
            // source.
            groups = new ItemList[source.size()];
            int i2 = constants[1];
            while (!isAtLeast(i2, groups.length)) {
                groups[i2] = new ItemList();
                i2++;
            }
            // The leader becomes point 0 of groups[0] with no parent, so draw never starts a
            // segment at it; the other lists start empty.
            leader2.parent = (byte) constants[8];
            groups[constants[1]].addElement(leader2);
            // nearestIdx starts at -1. In chain mode each pass increments it, visiting targets
            // 0,1,2,... in list order.
            int nearestIdx = constants[8];
            int v1 = constants[1];
            while (true) {
                // Once every target has a stream, this phase closes each stream at its target and
                // adds side branches; v3 is each list's length before those additions.
                if (isAtLeast(v1, source.size())) {
                    int v2 = constants[1];
                    while (!isAtLeast(v2, groups.length)) {
                        int v3 = groups[v2].size();
                        BoltPoint parentPt = (BoltPoint) source.elementAt(v2);
                        // The target gets the index of its list's last stream point as parent. The
                        // copy added next carries the same link and state -1, so draw ends each
                        // stream at the target with the extra pens[1] strokes.
                        parentPt.parent = (byte) (groups[v2].size() - constants[3]);
                        parentPt.state = (short) constants[8];
                        BoltPoint snapshot = new BoltPoint(parentPt.x, parentPt.y, parentPt.parent);
                        snapshot.state = (short) constants[8];
                        groups[v2].addElement(snapshot);
                        // v4 starts at 1, so the first point of each list never gets branches;
                        // each later stream point gets 0 or 1 branch, from randomBelow(2).
                        int v4 = constants[3];
                        while (!isAtLeast(v4, v3)) {
                            BoltPoint childPt = (BoltPoint) groups[v2].elementAt(v4);
                            int v5 = MathUtil.randomBelow(constants[0]);
                            int v6 = constants[1];
                            while (!isAtLeast(v6, v5)) {
                                // Branch angle is 180..359 degrees and length 5..14; with the
                                // negated sine, these angles give y offsets of zero or more. Each
                                // branch links back to point v4 with state 0, so it gets only the
                                // pens[0] line.
                                int v7 = constants[13] + MathUtil.randomBelow(constants[13]);
                                int v8 = constants[11] + MathUtil.randomBelow(constants[10]);
                                // trig results are fixed-point, shifted back by 10 bits
                                int v9 = v8 * MathUtil.cos(MathUtil.normalizeAngle(v7)) >> constants[10];
                                int v10 = -(v8 * MathUtil.sin(MathUtil.normalizeAngle(v7))) >> constants[10];
                                BoltPoint newPt = new BoltPoint(childPt.x + v9, childPt.y + v10, v4);
                                newPt.state = (short) constants[1];
                                groups[v2].addElement(newPt);
                                v6++;
                            }
                            v4++;
                        }
                        v2++;
                    }
                    return;
                }
                int origX = leader2.x;
                int origY = leader2.y;
                // In chain mode every stream after the first starts at the previous target, so the
                // bolt hops from target to target; the first starts at the leader.
                if (isNonZero(autoFire ? 1 : 0) && isNotEqual(nearestIdx, constants[8])) {
                    BoltPoint linked = (BoltPoint) source.elementAt(nearestIdx);
                    origX = linked.x;
                    origY = linked.y;
                }
                if (isZero(autoFire ? 1 : 0)) {
                    // pick a random target that has not been reached yet
                    ItemList vSrc = source;
                    // The count of -1 states sets the range of the random pick, and the walk finds
                    // the vTarget-th such point; e.g. states -1,0,-1 with vTarget 1 selects index
                    // 2 and marks it 0 so it is not picked again.
                    int vCount = constants[1];
                    int vI = constants[1];
                    while (!isAtLeast(vI, vSrc.size())) {
                        BoltPoint cCheck = (BoltPoint) vSrc.elementAt(vI);
                        if (isEqual(cCheck.state, constants[8])) {
                            vCount++;
                        }
                        vI++;
                    }
                    int vChoice;
                    if (!isNonZero(vCount)) {
                        vChoice = constants[8];
                    } else {
                        int vTarget = MathUtil.randomBelow(vCount);
                        int vWalk = constants[1];
                        int vJ = constants[1];
                        do {
                            if (isAtLeast(vJ, vSrc.size())) {
                                vChoice = constants[8];
                                break;
                            }
                            BoltPoint cFree = (BoltPoint) vSrc.elementAt(vJ);
                            if (!isEqual(cFree.state, constants[8])) {
                            } else if (isEqual(vTarget, vWalk)) {
                                cFree.state = (short) constants[1];
                                vChoice = vJ;
                                break;
                            } else {
                                vWalk++;
                            }
                            vJ++;
                        } while (true);
                    }
                    nearestIdx = vChoice;
                } else {
                    nearestIdx++;
                }
                // emitBase is the index of the list's last point: 0 in groups[0], where the leader
                // sits, and -1 in an empty list. It is handed to each new point and then
                // incremented, so a stream's first point links to the leader or to nothing, and
                // each later point links to the one before it.
                int emitBase = groups[nearestIdx].size() - constants[3];
                BoltPoint targetPt = (BoltPoint) source.elementAt(nearestIdx);
                // The y difference is negated, matching the negated sine used below to turn the
                // angle back into offsets.
                int aimDeg = MathUtil.atanDegrees(targetPt.x - origX, -(targetPt.y - origY));
                int tierIdx = constants[9];
                // Each step moves 10..24 further from the origin.
                int streamLen = MathUtil.randomBelow(tierIdx) + constants[10];
                int emitIdx = constants[1];
                int tierCounter = constants[1];
                // step towards the target with a jittered angle until it is close enough
                while (true) {
                    int tierRoll = constants[1];
                    // The first point (emitIdx 0) sits on the origin. Later points each take their
                    // own angle within aimDeg-5..aimDeg+4, which makes the zigzag.
                    if (isNonZero(emitIdx)) {
                        tierRoll = aimDeg - constants[11] + MathUtil.randomBelow(constants[10]);
                    }
                    int tierAng = MathUtil.normalizeAngle(tierRoll);
                    int streamX = streamLen * emitIdx * MathUtil.cos(tierAng) >> constants[10];
                    int streamY = -(streamLen * emitIdx * MathUtil.sin(tierAng)) >> constants[10];
                    BoltPoint fresh = new BoltPoint(origX + streamX, origY + streamY, emitBase++);
                    groups[nearestIdx].addElement(fresh);
                    int distStream = MathUtil.integerDistance(origX, origY, origX + streamX, origY + streamY);
                    int distTarget = MathUtil.integerDistance(origX, origY, targetPt.x, targetPt.y);
                    // Stepping stops once a point is within 20 of the target's distance; e.g. a
                    // target 100 away with streamLen 10 gives points at 0,10,...,80, nine in all,
                    // and the target copy added later spans the last gap.
                    if (isAtLeast(distStream, distTarget - constants[12])) {
                        break;
                    }
                    emitIdx++;
                }
                v1++;
            }
        }
    }
    
    @Override
    public final void draw(Painter g) {
        // hitCount restarts each frame while maxHits persists, so each capped frame draws 7 more
        // segments than the one before.
        hitCount = constants[1];
        frame += constants[3];
        if (isAtLeast(frame, constants[15])) {
            frame = constants[1];
        }
        if (isNotNull(groups)) {
            int i = constants[1];
            while (!isAtLeast(i, groups.length)) {
                int j = constants[1];
                while (!isAtLeast(j, groups[i].size())) {
                    BoltPoint current = (BoltPoint) groups[i].elementAt(j);
                    // Points with parent -1, such as the leader or a stream start in an empty
                    // list, draw nothing, and neither do points whose parent is past the list end.
                    if (isNonNegative(current.parent) && isLess(current.parent, groups[i].size())) {
                        BoltPoint target = (BoltPoint) groups[i].elementAt(current.parent);
                        // A segment with an end off screen is skipped but still counts toward
                        // hitCount below.
                        if (isNonZero(Engine.isVisible(current.x, current.y) ? 1 : 0) && isNonZero(Engine.isVisible(target.x, target.y) ? 1 : 0)) {
                            g.setColor(pens[constants[1]]);
                            g.drawLine(current.x, current.y, target.x, target.y);
                            if (isEqual(current.state, constants[8])) {
                                g.setColor(pens[constants[3]]);
                                g.drawLine(current.x - constants[3], current.y, target.x - constants[3], target.y);
                                if (isNonZero(autoFire ? 1 : 0) && isNonZero(loop ? 1 : 0)) {
                                    g.drawLine(current.x + constants[3], current.y, target.x + constants[3], target.y);
                                }
                            }
                        }
                        // The cap applies only with autoFire and loop on; the early return also
                        // skips the phase updates of the remaining targets for this frame.
                        if (isNonZero(autoFire ? 1 : 0) && isNonZero(loop ? 1 : 0)) {
                            hitCount += constants[3];
                            if (isAtLeast(hitCount, maxHits)) {
                                maxHits += constants[5];
                                return;
                            }
                        }
                    }
                    j++;
                }
                // The phase of the queue entry with the same index cycles 0..11, so queue must
                // hold at least groups.length entries.
                BoltPoint c = (BoltPoint) queue.elementAt(i);
                c.phase += constants[3];
                if (isAtLeast(c.phase, constants[15])) {
                    c.phase = (byte) constants[1];
                }
                i++;
            }
        }
    }
    
    /**
     * Creates an effect, sets pingpong as loop (enabling the origin hop and the segment cap),
     * filters src in place, lays it out in chain mode because constants[3] is 1, and registers it
     * in Effect.active.
     */
    public static void spawn(ItemList src, BoltPoint from, boolean pingpong, int color) {
        LightningEffect effect = new LightningEffect();
        effect.pens[constants[3]] = color;
        effect.loop = pingpong;
        // drop targets that are too far from the origin
        int i = constants[1];
        while (!isAtLeast(i, src.size())) {
            BoltPoint c = (BoltPoint) src.elementAt(i);
            // A target stays only if |dx| < 100 and |dy| < 50; e.g. from (0,0), (120,10) is
            // removed and (90,40) stays. A removal leaves i unchanged, so the element shifted into
            // slot i is checked next; null entries are kept.
            if (isNotNull(c) && (!isLess(MathUtil.abs(c.x - from.x), constants[6]) || isAtLeast(MathUtil.abs(c.y - from.y), constants[7]))) {
                src.removeElementAt(i);
            } else {
                i++;
            }
        }
        effect.layout(src, from, constants[3] != 0);
        Effect.active.addElement(effect);
    }
    
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNotEqual(int a, int b) { return a != b; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isNonZero(int a) { return a != 0; }
    private static boolean isPositive(int a) { return a > 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isNonNegative(int a) { return a >= 0; }
    private static boolean isNull(Object a) { return a == null; }
    private static boolean isNotNull(Object a) { return a != null; }
    
    /**
     * Returns -1, 0 or 1 in comparator style.
     */
    private static int compareTime(long a, long b) { return a < b ? -1 : a == b ? 0 : 1; }
    
    public static void clears() {
        constants = null;
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[] { 2, 0, 0xFCFCFD, 1, 0xAAB7FC, 7, 100, 50, -1, 15, 10, 5, 20, 180, 3, 12 };
    }
}
