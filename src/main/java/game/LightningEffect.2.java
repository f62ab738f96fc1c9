/*
 * Draws a lightning bolt from a target point to a set of nearby nodes, as jagged polyline paths
 * with short side branches. launch filters the nodes, builds paths from the target and adds the
 * effect to Effect.running. update rebuilds the paths on every other call; while chaining, it
 * moves the start to the next pending node at most once per 300 ms, and it removes the effect from
 * running after its fifth rebuild. render walks the stored paths and draws a line from each point
 * to the point its link indexes. The node list given to launch becomes pending and is changed in
 * place. limit grows on each render, so a chained bolt reveals seven more points per call.
 */
package game;

public final class LightningEffect extends Effect {

    private static int[] constants;

    /**
     * Holds one path per node, indexed like the node list: groups[0] starts with the target
     * itself, and every other group starts with the first step toward its node.
     */
    private ObjectList[] groups;

    /**
     * Holds two pen colours: index 0 for every segment and index 1 for the offset copies drawn for
     * points marked -1; launch overwrites index 1 with its type argument.
     */
    private int[] penColors;

    private PathPoint current;

    /**
     * After buildPaths this is the very list passed in, so removals made here and in update are
     * seen by launch's caller.
     */
    private ObjectList pending;

    private boolean active, repeating;
    /**
     * tickCount counts rebuilds, limit is how many linked points render may process before
     * stopping, and phase counts them within one render call.
     */
    private int tickCount, limit, phase;

    private int posX;

    /**
     * Time of the last advance in units of 10 ms; starting at 0 lets the first eligible update
     * advance at once.
     */
    private long lastTime;

    static {
        Static.regClass(224);
        cinitclone();
    }

    /**
     * Sets the second pen colour to type and repeating to flag, filters nodes in place, builds
     * chained paths from ec_target and adds the effect to Effect.running.
     */
    public static void launch(ObjectList nodes, PathPoint ec_target, boolean flag, int type) {
        LightningEffect wave = new LightningEffect();
        wave.penColors[constants[3]] = type;
        wave.repeating = flag;

        // drop the nodes that are too far away from the target
        int j;
        // A node is dropped when its horizontal offset from the target is 100 or more or its
        // vertical offset is 50 or more, so offsets (99, 49) keep a node and (100, 0) drop it. The
        // j-- after a removal keeps the element that shifts into slot j from being skipped.
        for (j = constants[1]; !isAtLeast(j, nodes.size()); ++j) {
            PathPoint ec_temp = (PathPoint)nodes.elementAt(j);
            if (
                isNotNull(ec_temp) && (
                    !isLess(MathUtil.abs(ec_temp.posX - ec_target.posX), constants[6])
                    ||
                    isAtLeast(MathUtil.abs(ec_temp.posY - ec_target.posY), constants[7])
                )
            ) {
                nodes.removeElementAt(j--);
            }
        }
        // The mode is always true here, so nodes are chained in list order rather than sorted and
        // picked at random.
        wave.buildPaths(nodes, ec_target, constants[3] != 0);
        Effect.running.addElement(wave);
    }

    /**
     * Starts inactive with repeating on, counters at 0 and limit 7; current stays null until
     * buildPaths runs, so update expires an effect that never received paths.
     */
    public LightningEffect() {
        int colors[] = new int[constants[0]];
        colors[constants[1]] = constants[2];
        colors[constants[3]] = constants[4];
        penColors = colors;
        pending = new ObjectList();
        lastTime = 0L;
        active = (constants[1] != 0);
        repeating = (constants[3] != 0);
        tickCount = constants[1];
        posX = constants[1];
        phase = constants[1];
        limit = constants[5];
    }

    /**
     * Acts only on calls where GameScreen.frameCount % 2 is 1. Each such call resets the link and
     * mark of the start point and of every pending node to -1 before rebuilding, because random
     * mode treats -1 as unvisited and render skips negative links.
     */
    @Override
    public final void update() {
        if (isNull(current)) {
        	expired.addElement(this);
            return;
        }
        
        try {
            if (
                isEqual(
                    GameScreen.frameCount % constants[0],
                    constants[3]
                )
            ) {
                current.link = (byte)constants[8];
                current.marked = (short)constants[8];
                
                int j;
                for (j = constants[1]; !isAtLeast(j, pending.size()); j++) {
                    PathPoint ec_temp;
                    (ec_temp = (PathPoint)pending.elementAt(j)).marked = (short)constants[8];
                    ec_temp.link = (byte)constants[8];
                }
                
                // When chaining with more than one node left and more than 30 ticks of 10 ms since
                // the last advance, the first pending node becomes the new start and leaves the
                // list.
                if (
                    active && repeating &&
                    isGreater(pending.size(), constants[3]) &&
                    isPositive(compareLongs(System.currentTimeMillis() / 10L - lastTime, 30L))
                ) {
                    lastTime = System.currentTimeMillis() / 10L;
                    current = (PathPoint)pending.elementAt(constants[1]);
                    pending.removeElementAt(constants[1]);
                }
                
                buildPaths(pending, current, active);
                // This check runs after the rebuild and before the increment, so tickCount reaches
                // 4 on the fifth handled call, when the effect leaves running and limit goes back
                // to 7.
                if (isGreater(tickCount, constants[14])) {
                    limit = constants[5];
                    running.removeElement(this);
                }
                
                tickCount++;
            }
        } catch (Exception e) {
        	e.printStackTrace();
        }
    }

    /**
     * Does nothing for an empty list. Otherwise it sets active to the mode, sorts in random mode,
     * makes one jagged path per node, and finally closes and branches every path, replacing
     * pending, current and groups.
     */
    private void buildPaths(ObjectList nodes, PathPoint ec_target, boolean repeating) {
        if (isNonZero(nodes.size())) {
            active = repeating;
            // Random mode only: a plain exchange sort by ascending posX, done in place on the
            // caller's list.
            if (isZero(repeating ? 1 : 0)) {
                // sort the nodes by x
                int i = 0, j = nodes.size(), k;
                for (i = constants[1]; !isAtLeast(i, j - constants[3]); i++) {
                    PathPoint ec_temp = (PathPoint)nodes.elementAt(i);
                    for (k = i + constants[3]; !isAtLeast(k, j); k++) {
                        PathPoint ec_next = (PathPoint)nodes.elementAt(k);
                        if (isGreater(ec_temp.posX, ec_next.posX)) {
                            nodes.setElementAt(ec_temp, k);
                            nodes.setElementAt(ec_next, i);
                            ec_temp = ec_next;
                        }
                    }
                }
            }
            
            pending = nodes;
            current = ec_target;
            groups = new ObjectList[nodes.size()];
            for (int i = constants[1]; !isAtLeast(i, groups.length); ++i) {
            	groups[i] = new ObjectList();
            }
            
            ec_target.link = (byte)constants[8];
            groups[constants[1]].addElement(ec_target);
            // index of the node the previous path ended at
            int k = constants[8];
            
            int path, point;
            for (int i = constants[1]; !isAtLeast(i, nodes.size()); ++i) {
                int targetX = ec_target.posX, targetY = ec_target.posY;
                // In chained mode each path starts where the previous node lies; the first path
                // starts at ec_target because k is still -1.
                if (
                    isNonZero(repeating ? 1 : 0) &&
                    isNotEqual(k, constants[8])
                ) {
                    PathPoint ec_prev = (PathPoint)nodes.elementAt(k);
                    targetX = ec_prev.posX;
                    targetY = ec_prev.posY;
                }
                
                // Random mode counts the nodes still marked -1, takes the choice-th of them, marks
                // it 0 so it cannot be picked again, and uses its index; with marks -1, 0, -1 and
                // choice 1, the pick is index 2.
                if (isZero(repeating ? 1 : 0)) {
                    ObjectList candidates = nodes;
                    int j = constants[1];
                    int n = constants[1];
                    while (!isAtLeast(n, candidates.size())) {
                        if (
                           isEqual(
                                ((PathPoint)candidates.elementAt(n)).marked,
                                constants[8]
                            )
                        ) {
                            j++;
                        }
                        n++;
                    }
                    
                    // pick one of the unvisited nodes at random
                    int picked = constants[8];
                    if (isNonZero(j)) {
                        int choice = MathUtil.random(j);
                        int l = constants[1];
                        for (int i1 = constants[1]; !isAtLeast(i1, candidates.size()); i1++) {
                            PathPoint ec_temp = (PathPoint)candidates.elementAt(i1);
                            if (
                                isEqual(
                                    ec_temp.marked,
                                    constants[8]
                                )
                            ) {
                                if (isEqual(choice, l)) {
                                    ec_temp.marked = (short)constants[1];
                                    picked = i1;
                                    break;
                                }
                                l++;
                            }
                        }
                    }
                    k = picked;
                } else {
                    k++;
                }
                
                // The first step of group 0 is passed 0, the index of ec_target in that group; the
                // steps of other groups start at -1.
                point = groups[k].size() - constants[3];
                PathPoint new_ec = (PathPoint)nodes.elementAt(k);
                // The direction is taken with y negated, and dy below negates sin again, so the
                // two flips cancel and the steps head toward the node.
                int d = MathUtil.angle(new_ec.posX - targetX, -(new_ec.posY - targetY));
                int g = constants[10] + MathUtil.random(constants[9]);
                // step towards the node with a jittered direction until it is reached
                for (path = constants[1]; ; path++) {
                    int f = constants[1];
                    if (isNonZero(path)) {
                        f = (d - constants[11]) + MathUtil.random(constants[10]);
                    }
                    int h = MathUtil.normalizeAngle(f);
                    int dx = (g * path * MathUtil.cos(h)) >> constants[10];
                    int dy = -(g * path * MathUtil.sin(h)) >> constants[10];
                    PathPoint ec_step = new PathPoint(
                        targetX + dx,
                        targetY + dy,
                        point++
                    );
                    groups[k].addElement(ec_step);
                    if (
                        isAtLeast(
                            MathUtil.distance(targetX, targetY, targetX + dx, targetY + dy),
                            MathUtil.distance(targetX, targetY, new_ec.posX,         new_ec.posY) - constants[12]
                        )
                    ) {
                    	break;
                    }
                }
            }
            
            // close every path at its node and add short side branches
            for (int groupIndex = constants[1]; !isAtLeast(groupIndex, groups.length); groupIndex++) {
                // size is read before the closing copy is added, so branches grow only from steps
                // 1 to size - 1 and never from the copy.
                int size = groups[groupIndex].size();
                PathPoint end = (PathPoint)nodes.elementAt(groupIndex);
                end.link = (byte)(groups[groupIndex].size() - constants[3]);
                end.marked = (short)constants[8];
                // The copy carries the index of the path's last step as its link and is marked -1,
                // so render joins it to the path end and also draws the highlighted offset line.
                PathPoint endCopy = new PathPoint(end.posX, end.posY, end.link);
                endCopy.marked = (short)constants[8];
                groups[groupIndex].addElement(endCopy);
                for (
                    point = constants[3];
                    !isAtLeast(
                        point,
                        size
                    );
                    point++
                ) {
                    PathPoint new_new_ec = (PathPoint)groups[groupIndex].elementAt(point);
                    // Each step gets MathUtil.random(2) side branches. Each branch points 180 plus
                    // MathUtil.random(180), is 5 plus MathUtil.random(10) long, is passed the
                    // step's own index, and is marked 0 so it is drawn without the highlight.
                    int x = MathUtil.random(constants[0]);
                    for (int branch = constants[1]; !isAtLeast(branch, x); branch++) {
                        int angle = constants[13] + MathUtil.random(constants[13]);
                        int length = constants[11] + MathUtil.random(constants[10]);
                        int dx = (length * MathUtil.cos(MathUtil.normalizeAngle(angle))) >> constants[10];
                        int dy = -(length * MathUtil.sin(MathUtil.normalizeAngle(angle))) >> constants[10];
                        
                        PathPoint ec_new = new PathPoint(
                            new_new_ec.posX + dx,
                            new_new_ec.posY + dy,
                            point
                        );
                        ec_new.marked = (short)constants[1];
                        groups[groupIndex].addElement(ec_new);
                    }
                }
            }
        } 
    }

    /**
     * The empty-body loop only advances posX and wraps it, so 11 becomes 12, which resets to 0. It
     * also clears phase, which then counts linked points while chaining; when phase reaches limit
     * the call stops early and limit grows by 7, giving 7 points, then 14, and so on.
     */
    @Override
    public final void render(Painter canvas) {
        for (
            phase = constants[1],
            posX += constants[3];
            isAtLeast(posX, constants[15]);
            posX = constants[1]
        );
        
        if (isNotNull(groups)) {
            for (int groupIndex = constants[1]; !isAtLeast(groupIndex, groups.length); ++groupIndex) {
                for (int itemIndex = constants[1]; !isAtLeast(itemIndex, groups[groupIndex].size()); ++itemIndex) {
                	PathPoint from;
                    // Only points whose link is a valid index into their own group draw a segment,
                    // and only when both ends pass GameScreen.isVisible; phase still counts points
                    // that are off screen.
                    if (
                    	isNonNegative((from = (PathPoint)groups[groupIndex].elementAt(itemIndex)).link) &&
                        isLess(from.link, groups[groupIndex].size())
                    ) {
                    	PathPoint to = (PathPoint)groups[groupIndex].elementAt(from.link);
                        if (
                            GameScreen.isVisible(from.posX, from.posY) &&
                            GameScreen.isVisible(to.posX, to.posY)
                        ) {
                        	canvas.setColor(penColors[constants[1]]);
                        	canvas.drawLine(from.posX, from.posY, to.posX, to.posY);
                            // Points marked -1 get a second line one pixel to the left in the
                            // second colour, and while chaining a third line one pixel to the
                            // right.
                            if (isEqual(from.marked, constants[8])) {
                            	canvas.setColor(penColors[constants[3]]);
                                canvas.drawLine(from.posX - constants[3], from.posY, to.posX - constants[3], to.posY);
                                if (
                                    active &&
                                    repeating
                                ) {
                                	canvas.drawLine(from.posX + constants[3], from.posY, to.posX + constants[3], to.posY);
                                }
                            }
                        }
                        if (
                            active &&
                            repeating
                        ) {
                            phase+=constants[3];
                            if (
                                isAtLeast(
                                    phase,
                                    limit
                                )
                            ) {
                                limit+=constants[5];
                                return;
                            }
                        }
                    }
                }
                
                // After each group, the matching pending node's timer steps from 0 to 11 and
                // wraps, which needs an entry in pending for every group, as buildPaths leaves it.
                // Groups after an early return get no tick.
                PathPoint node = (PathPoint)pending.elementAt(groupIndex), sameNode = node;
                node.timer += constants[3];
                if (isAtLeast(sameNode.timer, constants[15])) {
                    sameNode.timer = (byte)constants[1];
                }
            }
        }
    }
    
    private static boolean isLess(int a, int b) {
        return  a <  b;
    }
    
    private static boolean isPositive(int a) {
        return  a >  0;
    }
    
    private static boolean isGreater(int a, int b) {
        return  a >  b;
    }

    private static boolean isAtLeast(int a, int b) {
        return  a >= b;
    }

    private static boolean isNonNegative(int a) {
        return  a >= 0;
    }

    private static boolean isNull(Object obj) {
        return  obj == null;
    }
    
    private static boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    private static boolean isEqual(int a, int b) {
        return  a == b;
    }

    private static boolean isNotEqual(int a, int b) {
        return !isEqual(a, b);
    }

    private static boolean isZero(int a) {
        return  isEqual(a, 0);
    }

    private static boolean isNonZero(int a) {
        return !isZero(a);
    }

    public static void cinitclone() {
        initTable();
    }
    
    public static void clears() {
        constants = null;
    }

    /**
     * Entries serve as loop bounds, colours and tuning values; -1 marks an unvisited or unlinked
     * point.
     */
    private static void initTable() {
        constants = new int[16];
        constants[0] = 2;
        constants[1] = 0;
        constants[2] = 0xfcfcfd;
        constants[3] = 1;
        constants[4] = 0xaab7fc;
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
        constants[15] = 12;
    }

    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

}
