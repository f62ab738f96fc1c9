/*
 * Holds map and camera state in static fields shared by every caller, and offers four services: a
 * cheapest-path search over a node graph, eased camera motion, one-time start of a worker thread,
 * and a search for a nearby colliding tile. findPath keeps its per-node working data in counts,
 * parent and loadedFlags, resets them on each call, and then runs a Dijkstra-style loop that
 * settles one node at a time. It returns the route as node ids, with some steps replaced by
 * flagged integers that mark special transitions. smoothMotion is meant to be called once per
 * update and moves clipY and clipX a fraction of the remaining distance each time. findNearestTile
 * probes outward from a point through isCollidingAt and snaps the hit row with snapToGrid.
 */
package game;

import javax.microedition.lcdui.Image;

public final class WorldMap {
    public static byte cellKind;
    public static byte cellSize;
    public static byte mode;
    public static int width;
    public static int height;
    public static int mapRows;
    public static byte tileSize;
    public static int limit;
    public static int hitX;
    public static char[] tileData;
    /**
     * adjacency[i] lists the node ids reachable from node i, and findPath treats adjacency.length
     * as the node count, so every listed id must be below that length.
     */
    public static short[][] adjacency;
    public static int[] blockBits;
    /**
     * findPath reads this as the start node of the search, so it must be a valid index into
     * adjacency before findPath is called.
     */
    public static short cellFlags;
    public static int frameCount;
    public static int mapHeight;
    public static int centerX;
    public static int cursorX;
    public static int cameraX;
    public static int cameraY;
    /**
     * Best known cost from the start node for each node during findPath; constants[175] marks a
     * node that has not been reached yet.
     */
    private  static int[] counts;
    /**
     * True while a node is still open in findPath; the node chosen as cheapest gets constants[1]
     * != 0 written here, and the search ends once the target's flag reads false.
     */
    private  static boolean[] loadedFlags;
    /**
     * Predecessor of each node on its cheapest known route, which findPath walks back to build the
     * path; constants[175] means none.
     */
    private  static short[] parent;
    /**
     * Carries the leftover fraction of clipX's movement from one smoothMotion call to the next.
     */
    private  static int seed;
    /**
     * Scaled remaining distance from clipY to cursorIndex, recomputed on each smoothMotion call.
     */
    private  static int deltaX;
    /**
     * Eased value that smoothMotion moves toward destY.
     */
    private  static int clipX;
    /**
     * Eased value that smoothMotion moves toward cursorIndex.
     */
    private  static int clipY;
    /**
     * Carries the leftover fraction of clipY's movement from one smoothMotion call to the next.
     */
    private  static int dragOffset;
    private  static int cursorIndex;
    private  static int destY;
    private  static int animFrame;
    /**
     * findPath stops walking the parent chain when it reaches this node id, as well as at the
     * constants[175] sentinel.
     */
    private  static int retryCount;
    private  static Image altTileImage;
    public static String[] labels;
    public static int entryCount;
    /**
     * Integer table that supplies indices, thresholds, node ids and bit masks; every method except
     * startWorker and snapToGrid indexes it, so it must be filled before they run.
     */
    private static int[] constants;
    /**
     * Holds the single worker started by startWorker; a non-null value stops any further start.
     */
    static Thread gameThread;

    private static boolean isLess(final int a, final int b) { return a < b; }

    // Shortest-path search over the adjacency lists, from cellFlags to target.
    public static ElementList findPath(final int target) {
        // Both cellFlags (the start) and target must be in [0, adjacency.length); otherwise the
        // search never begins.
        if (isNonNegative(WorldMap.cellFlags) && isLess(WorldMap.cellFlags, WorldMap.adjacency.length) && isNonNegative(target) && isLess(target, WorldMap.adjacency.length)) {
            // A start node with an empty neighbour list ends the search at once with null.
            if (!isNotPositive(WorldMap.adjacency[WorldMap.cellFlags].length)) {
                // The entry is looked up once per call and, when non-null, its slot serves as an
                // extra destination reachable from solid nodes.
                final MapEntry entry = EntryTable.findEntry(WorldMap.constants[1]);
                // Resets every node to open, unreached and parentless, so no results from an
                // earlier call leak into this one; the arrays must be at least adjacency.length
                // long because they are indexed by node id.
                for (int i = WorldMap.constants[1]; !isAtOrAfter(i, WorldMap.loadedFlags.length); ++i) {
                    WorldMap.loadedFlags[i] = (WorldMap.constants[3] != 0);
                    WorldMap.counts[i] = WorldMap.constants[175];
                    WorldMap.parent[i] = (short) WorldMap.constants[175];
                }
                // Only the start node gets a real cost, so the first selection below always picks
                // it.
                WorldMap.counts[WorldMap.cellFlags] = WorldMap.constants[1];
                // Each pass settles one node: the loop either returns the finished path or returns
                // null when nothing reachable is left.
                while (true) {
                    if (isZero(WorldMap.loadedFlags[target] ? 1 : 0)) {
                        // Target is settled: walk the parent chain back, packing transition info into each step.
                        final ElementList path = new ElementList();
                        // The target goes in first and the list is reversed at the end, so the
                        // route runs from the start to the target.
                        path.addElement(new Integer(target));
                        int node = target;
                        // The walk starts at the target, and each pass adds the step that leads
                        // into the current node.
                        while (notEqual(node, WorldMap.retryCount) && !isEqual(node, WorldMap.constants[175])) {
                            int step;
                            // step starts as the parent id; when parent and node both satisfy
                            // isReady, a node-specific type index is shifted by constants[51],
                            // masked with constants[180] and ORed in with the sign bit and
                            // constants[179].
                            if (isNonZero(isReady(step = WorldMap.parent[node]) ? 1 : 0)) {
                                if (isNonZero(isReady(node) ? 1 : 0) && notEqual(node, WorldMap.constants[50])) {
                                    int typeIndex = WorldMap.constants[3];
                                    if (isEqual(node, WorldMap.constants[18])) {
                                        typeIndex = WorldMap.constants[3];
                                    }
                                    else if (isEqual(node, WorldMap.constants[31])) {
                                        typeIndex = WorldMap.constants[2];
                                    }
                                    else if (isEqual(node, WorldMap.constants[53])) {
                                        typeIndex = WorldMap.constants[6];
                                    }
                                    else if (isEqual(node, WorldMap.constants[8])) {
                                        typeIndex = WorldMap.constants[4];
                                    }
                                    else if (isEqual(node, WorldMap.constants[54])) {
                                        typeIndex = WorldMap.constants[9];
                                    }
                                    else if (isEqual(node, WorldMap.constants[55])) {
                                        typeIndex = WorldMap.constants[11];
                                    }
                                    else if (isEqual(node, WorldMap.constants[56])) {
                                        typeIndex = WorldMap.constants[13];
                                    }
                                    // The sign bit set here is what separates an encoded
                                    // transition from a plain node id in the returned list.
                                    step = (int)(step | Integer.MIN_VALUE | WorldMap.constants[179] | (typeIndex << WorldMap.constants[51] & WorldMap.constants[180]));
                                }
                                else if (isEqual(node, WorldMap.constants[47])) {
                                    step = (step | Integer.MIN_VALUE | WorldMap.constants[181] | WorldMap.constants[182]);
                                }
                            }
                            else if (isNonZero(isSolid(step) ? 1 : 0)) {
                                if (isNonZero(isSolid(node) ? 1 : 0)) {
                                    int typeIndex = WorldMap.constants[1];
                                    if (isEqual(node, WorldMap.constants[3])) {
                                        typeIndex = WorldMap.constants[1];
                                    }
                                    else if (isEqual(node, WorldMap.constants[39])) {
                                        typeIndex = WorldMap.constants[3];
                                    }
                                    else if (isEqual(node, WorldMap.constants[40])) {
                                        typeIndex = WorldMap.constants[2];
                                    }
                                    step = (step | Integer.MIN_VALUE | WorldMap.constants[183] | (typeIndex << WorldMap.constants[51] & WorldMap.constants[180]));
                                }
                                else if (isNotNull(entry) && isEqual(node, entry.slot)) {
                                    step = (step | Integer.MIN_VALUE | WorldMap.constants[184] | (WorldInfo.kindIndex << WorldMap.constants[51] & WorldMap.constants[180]) | WorldMap.constants[185]);
                                }
                                else {
                                    // Each listed literal id gets its own flag combination, some
                                    // adding WorldInfo.kindIndex plus an offset as the type index;
                                    // any other id leaves step as the plain parent id.
                                    int nodeId = node;
                                    if (notEqual(nodeId, 80)) {
                                        if (notEqual(nodeId, 91)) {
                                            if (notEqual(nodeId, 94)) {
                                                if (notEqual(nodeId, 98)) {
                                                    if (notEqual(nodeId, 104)) {
                                                        if (notEqual(nodeId, 105)) {
                                                            if (notEqual(nodeId, 113)) {
                                                                if (notEqual(nodeId, 114)) {
                                                                    if (notEqual(nodeId, 125)) {
                                                                        if (notEqual(nodeId, 139)) {
                                                                            if (notEqual(nodeId, 157)) {
                                                                                "".length();
                                                                                if (-"   ".length() > 0) {
                                                                                    return null;
                                                                                }
                                                                            }
                                                                            else {
                                                                                step = (step | Integer.MIN_VALUE | WorldMap.constants[182] | WorldMap.constants[188]);
                                                                            }
                                                                        }
                                                                        else {
                                                                            step = (step | Integer.MIN_VALUE | WorldMap.constants[181] | WorldMap.constants[182]);
                                                                            "".length();
                                                                            if (-" ".length() >= " ".length()) {
                                                                                return null;
                                                                            }
                                                                        }
                                                                    }
                                                                    else {
                                                                        step = (step | Integer.MIN_VALUE | WorldMap.constants[182] | WorldMap.constants[187]);
                                                                        "".length();
                                                                        if (" ".length() == 0) {
                                                                            return null;
                                                                        }
                                                                    }
                                                                }
                                                                else {
                                                                    step = (step | Integer.MIN_VALUE | WorldMap.constants[182] | WorldMap.constants[32]);
                                                                    "".length();
                                                                    if ((0xae ^ 0x94 ^ (0xc ^ 0x32)) <= -" ".length()) {
                                                                        return null;
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                step = (step | Integer.MIN_VALUE | WorldMap.constants[184] | (WorldInfo.kindIndex + WorldMap.constants[6] << WorldMap.constants[51] & WorldMap.constants[180]));
                                                                "".length();
                                                                if (-" ".length() >= ((93 + 91 - 153 + 168 ^ 106 + 90 - 65 + 3) & (0x5a ^ 0x24 ^ (0x25 ^ 0x1a) ^ -" ".length()))) {
                                                                    return null;
                                                                }
                                                            }
                                                        }
                                                        else {
                                                            step = (step | Integer.MIN_VALUE | WorldMap.constants[182] | WorldMap.constants[185]);
                                                            "".length();
                                                            if (-" ".length() == "   ".length()) {
                                                                return null;
                                                            }
                                                        }
                                                    }
                                                    else {
                                                        step = (step | Integer.MIN_VALUE | WorldMap.constants[184] | (WorldInfo.kindIndex + WorldMap.constants[2] << WorldMap.constants[51] & WorldMap.constants[180]) | WorldMap.constants[29]);
                                                        "".length();
                                                        if (-"   ".length() > 0) {
                                                            return null;
                                                        }
                                                    }
                                                }
                                                else {
                                                    step = (step | Integer.MIN_VALUE | WorldMap.constants[184] | (WorldInfo.kindIndex + WorldMap.constants[2] << WorldMap.constants[51] & WorldMap.constants[180]));
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return null;
                                                    }
                                                }
                                            }
                                            else {
                                                step = (step | Integer.MIN_VALUE | WorldMap.constants[182] | WorldMap.constants[30]);
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return null;
                                                }
                                            }
                                        }
                                        else {
                                            step = (step | Integer.MIN_VALUE | WorldMap.constants[182] | WorldMap.constants[29]);
                                            "".length();
                                            if ((0x54 ^ 9 ^ (0x2c ^ 0x75)) <= " ".length()) {
                                                return null;
                                            }
                                        }
                                    }
                                    else {
                                        step = (step | Integer.MIN_VALUE | WorldMap.constants[186] | WorldMap.constants[29]);
                                        "".length();
                                        if (-(0xa2 ^ 0x8f ^ (0xb7 ^ 0x9e)) >= 0) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            // A step still equal to the sentinel comes from a node without a
                            // parent, so nothing is added for it.
                            if (notEqual(step, WorldMap.constants[175])) {
                                path.addElement(new Integer(step));
                            }
                            node = WorldMap.parent[node];
                        }
                        // Copies from the last index down to 0; for example, a collected list
                        // [target, b, a] comes out as [a, b, target].
                        final ElementList reversed = new ElementList();
                        for (int l = path.size() - WorldMap.constants[3]; !isNegative(l); --l) {
                            reversed.addElement(path.elementAt(l));
                        }
                        return reversed;
                    }
                    // Linear scan for the open node with the lowest known cost, so each pass costs
                    // time proportional to the node count.
                    int bestCost = WorldMap.constants[175];
                    int current = WorldMap.constants[175];
                    for (int j = WorldMap.constants[1]; !isAtOrAfter(j, WorldMap.adjacency.length); ++j) {
                        // Unreached nodes are skipped, and the strict comparison keeps the first
                        // of several equally cheap nodes, so the lowest id wins ties.
                        if (isNonZero(WorldMap.loadedFlags[j] ? 1 : 0) && notEqual(WorldMap.counts[j], WorldMap.constants[175]) && (!isAtOrAfter(WorldMap.counts[j], bestCost) || isEqual(bestCost, WorldMap.constants[175]))) {
                            bestCost = WorldMap.counts[j];
                            current = (short) j;
                        }
                    }
                    // No open node has a cost, so the target cannot be reached from the start.
                    if (isEqual(current, WorldMap.constants[175])) {
                        return null;
                    }
                    // Closing the node here means later passes never select it again, and the
                    // check at the top of the loop sees the target as settled once it is chosen.
                    WorldMap.loadedFlags[current] = (WorldMap.constants[1] != 0);
                    final boolean currentSolid = isSolid(current);
                    final short[] neighbors = WorldMap.adjacency[current];
                    for (int k = WorldMap.constants[1]; !isAtOrAfter(k, neighbors.length); ++k) {
                        final short neighbor = neighbors[k];
                        // Only neighbours that are still open are relaxed; settled nodes keep
                        // their final cost.
                        if (isNonZero(WorldMap.loadedFlags[neighbor] ? 1 : 0)) {
                            int allowed;
                            // When the game state's dead flag is set, some neighbour ids are
                            // gated: each group of ids is passable only once cursorX reaches that
                            // group's threshold.
                            if (isNonZero(GameState.getInstance().dead ? 1 : 0)) {
                                final int cursorX = GameState.getInstance().cursorX;
                                if ((!notEqual(neighbor, WorldMap.constants[3]) || !notEqual(neighbor, WorldMap.constants[39]) || isEqual(neighbor, WorldMap.constants[40])) && isLess(cursorX, WorldMap.constants[11])) {
                                    allowed = WorldMap.constants[1];
                                }
                                else if ((!notEqual(neighbor, WorldMap.constants[18]) || !notEqual(neighbor, WorldMap.constants[8]) || isEqual(neighbor, WorldMap.constants[56])) && isLess(cursorX, WorldMap.constants[31])) {
                                    allowed = WorldMap.constants[1];
                                }
                                else if (isEqual(neighbor, WorldMap.constants[54]) && isLess(cursorX, WorldMap.constants[65])) {
                                    allowed = WorldMap.constants[1];
                                }
                                else if (isEqual(neighbor, WorldMap.constants[55]) && isLess(cursorX, WorldMap.constants[71])) {
                                    allowed = WorldMap.constants[1];
                                }
                                else if (isEqual(neighbor, WorldMap.constants[31]) && isLess(cursorX, WorldMap.constants[54])) {
                                    allowed = WorldMap.constants[1];
                                }
                                else if (isEqual(neighbor, WorldMap.constants[13]) && isLess(cursorX, WorldMap.constants[28])) {
                                    allowed = WorldMap.constants[1];
                                }
                                else {
                                    allowed = WorldMap.constants[3];
                                }
                            }
                            else {
                                allowed = WorldMap.constants[3];
                            }
                            // A move between two solid nodes also needs cursorX of at least
                            // constants[16]; the neighbour is updated when it is unreached or when
                            // this route is strictly cheaper.
                            if (isNonZero(allowed) && (!isNonZero(currentSolid ? 1 : 0) || !isNonZero(isSolid(neighbor) ? 1 : 0) || isAtOrAfter(GameState.getInstance().cursorX, WorldMap.constants[16])) && (!notEqual(WorldMap.counts[neighbor], WorldMap.constants[175]) || isGreater(WorldMap.counts[neighbor], WorldMap.counts[current] + WorldMap.constants[3]))) {
                                WorldMap.counts[neighbor] = WorldMap.counts[current] + WorldMap.constants[3];
                                WorldMap.parent[neighbor] = (short) current;
                            }
                        }
                    }
                    // A solid node also relaxes entry.slot, as long as the entry exists and its
                    // slot is still open.
                    if (isNonZero(currentSolid ? 1 : 0) && isNotNull(entry) && isNonZero(WorldMap.loadedFlags[entry.slot] ? 1 : 0) && (!notEqual(WorldMap.counts[entry.slot], WorldMap.constants[175]) || isGreater(WorldMap.counts[entry.slot], WorldMap.counts[current] + WorldMap.constants[3]))) {
                        WorldMap.counts[entry.slot] = WorldMap.counts[current] + WorldMap.constants[3];
                        WorldMap.parent[entry.slot] = (short) current;
                    }
                    // A solid node also relaxes one exit node, which WorldInfo.altExit picks from
                    // two fixed ids.
                    if (isNonZero(currentSolid ? 1 : 0)) {
                        int exitIndex;
                        if (isNonZero(WorldInfo.altExit ? 1 : 0)) {
                            exitIndex = WorldMap.constants[121];
                        }
                        else {
                            exitIndex = WorldMap.constants[127];
                        }
                        final short exitNode = (short) exitIndex;
                        if (!notEqual(WorldMap.counts[exitNode], WorldMap.constants[175]) || isGreater(WorldMap.counts[exitNode], WorldMap.counts[current] + WorldMap.constants[3])) {
                            WorldMap.counts[exitNode] = WorldMap.counts[current] + WorldMap.constants[3];
                            WorldMap.parent[exitNode] = (short) current;
                        }
                    }
                    // In debug mode every settled node offers a route to node constants[50].
                    if (isNonZero(GameState.debugMode ? 1 : 0) && (!notEqual(WorldMap.counts[WorldMap.constants[50]], WorldMap.constants[175]) || isGreater(WorldMap.counts[WorldMap.constants[50]], WorldMap.counts[current] + WorldMap.constants[3]))) {
                        WorldMap.counts[WorldMap.constants[50]] = WorldMap.counts[current] + WorldMap.constants[3];
                        WorldMap.parent[WorldMap.constants[50]] = (short) current;
                    }
                }
            }
            // Reached only when the start node has no neighbours.
            return null;
        }
        return null;
    }

    /**
     * The guard skips all movement only when width*mapRows is below frameCount and height*mapRows
     * is below entryCount at the same time. Each axis shifts its remaining distance left by
     * constants[2] and adds it to an accumulator. The value moves by the accumulator shifted right
     * by constants[4], and the bits kept by the constants[28] mask carry into the next call, so
     * small gaps still close over several calls.
     */
    public static void smoothMotion() {
        if (!isLess(WorldMap.width * WorldMap.mapRows, WorldMap.frameCount) || isAtOrAfter(WorldMap.height * WorldMap.mapRows, WorldMap.entryCount)) {
            if (notEqual(WorldMap.clipY, WorldMap.cursorIndex)) {
                // Recomputed from the current gap on each call, so clipY slows down as it nears
                // cursorIndex.
                WorldMap.deltaX = WorldMap.cursorIndex - WorldMap.clipY << WorldMap.constants[2];
                WorldMap.dragOffset += WorldMap.deltaX;
                WorldMap.clipY += WorldMap.dragOffset >> WorldMap.constants[4];
                // Masking keeps only the part that did not yet become whole movement.
                WorldMap.dragOffset &= WorldMap.constants[28];
            }
            // Same easing for clipX toward destY, with its own accumulator, seed, so the two axes
            // do not affect each other.
            if (notEqual(WorldMap.clipX, WorldMap.destY)) {
                WorldMap.animFrame = WorldMap.destY - WorldMap.clipX << WorldMap.constants[2];
                WorldMap.seed += WorldMap.animFrame;
                WorldMap.clipX += WorldMap.seed >> WorldMap.constants[4];
                WorldMap.seed &= WorldMap.constants[28];
            }
        }
    }

    /**
     * Starts the worker at most once while gameThread stays non-null; n is only passed to the
     * task, and later calls do nothing because the field is not cleared here.
     */
    public static void startWorker(final int n) {
        if (isNull(WorldMap.gameThread)) {
            (WorldMap.gameThread = new Thread(new WorkerTask(n))).start();
        }
    }

    /**
     * Three node ids (constants[3], constants[39], constants[40]) form the solid group and return
     * constants[3] != 0; every other id returns constants[1] != 0. findPath uses this to gate
     * moves and to add the entry and exit links.
     */
    public static boolean isSolid(final int n) {
        if (notEqual(n, WorldMap.constants[3]) && notEqual(n, WorldMap.constants[39]) && notEqual(n, WorldMap.constants[40])) {
            return WorldMap.constants[1] != 0;
        }
        return WorldMap.constants[3] != 0;
    }

    /**
     * Returns a new array of length constants[2] holding a column at index constants[1] and a
     * grid-snapped row at constants[3], or null. Only the row is snapped; the column is returned
     * as probed.
     */
    public static int[] findNearestTile(final int x, final int y) {
        // A hit at the exact point wins before any probing.
        if (isNonZero(isCollidingAt(x, y) ? 1 : 0)) {
            final int[] array = new int[WorldMap.constants[2]];
            array[WorldMap.constants[1]] = x;
            array[WorldMap.constants[3]] = snapToGrid(y);
            return array;
        }
        // First pass probes rows from y downward in steps of constants[35], trying constants[9]
        // column offsets per row.
        for (int i = WorldMap.constants[1]; !isAtOrAfter(i, WorldMap.constants[9]); ++i) {
            final int row = y + i * WorldMap.constants[35];
            for (int j = WorldMap.constants[1]; !isAtOrAfter(j, WorldMap.constants[9]); ++j) {
                int offset;
                // Offsets j that divide evenly by constants[2] go right of x and the rest go left,
                // so each column distance is tried on one side only in these two passes.
                if (isZero(j % WorldMap.constants[2])) {
                    offset = j * WorldMap.constants[35];
                }
                else {
                    offset = -j * WorldMap.constants[35];
                }
                final int col = x + offset;
                // Probes need a row below mapHeight and a column strictly between constants[35]
                // and centerX - constants[35], which keeps them one step inside the horizontal
                // edges; rows are not checked against a lower bound.
                if (isLess(row, WorldMap.mapHeight) && isGreater(col, WorldMap.constants[35]) && isLess(col, WorldMap.centerX - WorldMap.constants[35]) && isNonZero(isCollidingAt(col, row) ? 1 : 0)) {
                    final int[] array2 = new int[WorldMap.constants[2]];
                    array2[WorldMap.constants[1]] = col;
                    array2[WorldMap.constants[3]] = snapToGrid(row);
                    return array2;
                }
            }
        }
        // Second pass repeats the alternating probe for rows going upward from y.
        for (int k = WorldMap.constants[1]; !isAtOrAfter(k, WorldMap.constants[9]); ++k) {
            final int row = y - k * WorldMap.constants[35];
            for (int l = WorldMap.constants[1]; !isAtOrAfter(l, WorldMap.constants[9]); ++l) {
                int offset;
                if (isZero(l % WorldMap.constants[2])) {
                    offset = l * WorldMap.constants[35];
                }
                else {
                    offset = -l * WorldMap.constants[35];
                }
                final int col = x + offset;
                if (isLess(row, WorldMap.mapHeight) && isGreater(col, WorldMap.constants[35]) && isLess(col, WorldMap.centerX - WorldMap.constants[35]) && isNonZero(isCollidingAt(col, row) ? 1 : 0)) {
                    final int[] array3 = new int[WorldMap.constants[2]];
                    array3[WorldMap.constants[1]] = col;
                    array3[WorldMap.constants[3]] = snapToGrid(row);
                    return array3;
                }
            }
        }
        // The last two passes cover a band of constants[6] rows starting one step above y,
        // scanning all left offsets and then all right offsets, which fills the columns the
        // alternating passes skipped.
        final int startRow = y - WorldMap.constants[35];
        for (int i = WorldMap.constants[1]; !isAtOrAfter(i, WorldMap.constants[6]); ++i) {
            final int row = startRow + i * WorldMap.constants[35];
            for (int j = WorldMap.constants[1]; !isAtOrAfter(j, WorldMap.constants[9]); ++j) {
                // Scans leftward from x, one step per j.
                final int col = x - j * WorldMap.constants[35];
                if (isLess(row, WorldMap.mapHeight) && isGreater(col, WorldMap.constants[35]) && isLess(col, WorldMap.centerX - WorldMap.constants[35]) && isNonZero(isCollidingAt(col, row) ? 1 : 0)) {
                    final int[] array4 = new int[WorldMap.constants[2]];
                    array4[WorldMap.constants[1]] = col;
                    array4[WorldMap.constants[3]] = snapToGrid(row);
                    return array4;
                }
            }
        }
        for (int i = WorldMap.constants[1]; !isAtOrAfter(i, WorldMap.constants[6]); ++i) {
            final int row = startRow + i * WorldMap.constants[35];
            for (int j = WorldMap.constants[1]; !isAtOrAfter(j, WorldMap.constants[9]); ++j) {
                // Scans rightward from x, one step per j.
                final int col = x + j * WorldMap.constants[35];
                if (isLess(row, WorldMap.mapHeight) && isGreater(col, WorldMap.constants[35]) && isLess(col, WorldMap.centerX - WorldMap.constants[35]) && isNonZero(isCollidingAt(col, row) ? 1 : 0)) {
                    final int[] array5 = new int[WorldMap.constants[2]];
                    array5[WorldMap.constants[1]] = col;
                    array5[WorldMap.constants[3]] = snapToGrid(row);
                    return array5;
                }
            }
        }
        // No colliding cell was found in any pass.
        return null;
    }

    /**
     * Rounds toward zero to a multiple of tileSize using integer division; for example, with
     * tileSize 16, 37 becomes 32 and -5 becomes 0. A tileSize of 0 throws ArithmeticException.
     */
    public static final int snapToGrid(final int n) {
        return n / WorldMap.tileSize * WorldMap.tileSize;
    }
}
