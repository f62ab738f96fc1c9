/*
 * Keeps static map state shared by the game: shortest routes over the node graph in tiles, eased
 * scrolling of the view, a single background loader thread and a search for a free cell near a
 * point. buildPath resets its per-node arrays and then repeatedly settles the unsettled node with
 * the smallest known distance, relaxing its neighbours and a few extra edges that depend on game
 * state. Once the target is settled, it walks the predecessors back and reverses them into a
 * route. All numeric choices come from the constants table, so its entries decide step costs, node
 * ids and the bits packed into route entries. The work arrays are reused between calls, and
 * nothing here guards against two threads calling buildPath at once.
 */
package b;

import javax.microedition.lcdui.Image;

/**
 * Shared map state: shortest routes through the node graph, smooth view
 * scrolling and the search for a free cell near a position.
 */
public final class MapEngine {
    public static byte animFrame;
    /**
     * Thread started by startWorker; this class never sets it back to null, so once it has been
     * assigned no later startWorker call starts another worker.
     */
    static Thread loaderThread;
    /** per node: still to be settled by {@link #buildPath(int)} */
    private static boolean[] visited;
    /** per node: route length from the start node, -1 while unknown */
    private static int[] distance;
    /**
     * Horizontal position that updateScroll eases scrollX towards; updateScroll reads it but never
     * writes it.
     */
    private static int targetScrollX;
    public static String[] labels;
    /**
     * Scaled gap between target and current horizontal scroll, recomputed on each updateScroll
     * call where the two differ.
     */
    private static int accelX;
    private static Image altImage;
    public static byte direction;
    public static int viewHeight;
    /** neighbour lists of the node graph, indexed by node */
    public static short[][] tiles;
    public static int rowCount;
    public static byte blinkState;
    /**
     * Current horizontal scroll, advanced only by the whole part of accumX.
     */
    private static int scrollX;
    /**
     * Table indexed by every method here in place of literal numbers; entry 175 serves as the
     * marker for an unknown distance and a missing predecessor, and entry 3 is the cost added per
     * graph step, so changing one entry changes several methods at once.
     */
    private static int[] constants;
    /**
     * Exclusive bound on the y of candidate cells in findFreeCell.
     */
    public static int mapHeight;
    private static int scrollY;
    public static String caption;
    public static int level;
    /** start node of {@link #buildPath(int)} */
    public static short flags;
    public static int columnCount;
    public static int posX;
    public static int[] cells;
    public static int posY;
    public static int score;
    /**
     * Divisor in snapToGrid; a zero value makes that division throw ArithmeticException.
     */
    public static byte gridSize;
    /**
     * Multiplied by columnCount and rowCount in updateScroll to get the map's extent, which is
     * compared with viewWidth and viewHeight.
     */
    public static int cellSize;
    public static char[] charBuffer;
    /** per node: the node it was reached from */
    private static short[] fillCodes;
    /**
     * Fixed-point accumulator for horizontal scrolling; after its shifted part moves scrollX, only
     * the bits kept by the constants[28] mask remain.
     */
    private static int accumX;
    /**
     * With constants[35], sets the side margin in findFreeCell: a candidate x must be greater than
     * constants[35] and less than mapWidth - constants[35].
     */
    public static int mapWidth;
    private static int accumY;
    private static int targetScrollY;
    /**
     * Node at which the backward walk in buildPath stops even when that node has a predecessor;
     * the walk does not add this node's predecessor entry.
     */
    private static int pathLimit;
    private static int accelY;
    public static int viewWidth;

    /**
     * Finds the shortest route from {@link #flags} to the given node. Every
     * entry but the target is packed with the movement bits for that step.
     * Returns null when a node is out of range or the target is unreachable.
     */
    public static PathList buildPath(int target) {
        // Collects the null results of the early exits so they all reach the single return at the
        // end.
        PathList route;
        // Both the start node and the target are tested against zero and tiles.length before any
        // per-node array is indexed; if either test fails, the method returns null without
        // searching.
        if (isNonNegative(flags) && isLess(flags, tiles.length) && isNonNegative(target) && isLess(target, tiles.length)) {
            // The start node's neighbour-list length is checked first; when this check fails, no
            // search runs and the null result is returned.
            if (!isEmptyCount(tiles[flags].length)) {
                // Exit slot looked up by the id in constants[1]; it may be null, which is why
                // every later use of exit is guarded by isNotNull.
                Slot exit = SlotTable.findSlotById(constants[1]);
                int node = constants[1];
                "".length();
                if (((0x78 ^ 0x5b) & ~(0xbe ^ 0x9d)) >= "  ".length()) {
                    return null;
                }
                // The work arrays persist between calls and are reallocated only when the graph
                // has more nodes than they hold, so a smaller graph reuses the larger arrays.
                if (visited == null || visited.length < tiles.length) {
                    visited = new boolean[tiles.length];
                    distance = new int[tiles.length];
                    fillCodes = new short[tiles.length];
                }
                // Resets the whole of each array, not just tiles.length entries, so values left
                // from an earlier, larger graph cannot leak into this search.
                for (; !isAtLeast(node, visited.length); node++) {
                    visited[node] = constants[3] != 0;
                    distance[node] = constants[175];
                    fillCodes[node] = (short) constants[175];
                }
                // The start node is the only node given a known distance, so it is the first node
                // the selection loop can pick.
                distance[flags] = constants[1];
                // Each pass either returns the route because the target is settled, returns null
                // because no unsettled node has a known distance, or settles exactly one node and
                // relaxes its edges.
                while (true) {
                    // The target is tested before a new node is selected, so the route is built on
                    // the pass right after the target is settled, without exploring further.
                    if (isZero(visited[target] ? 1 : 0)) {
                        // Walk back from the target along the predecessors
                        PathList backward;
                        (backward = new PathList()).addElement(new Integer(target));
                        // The target goes in first as a plain node number; each loop step then
                        // moves to the predecessor, normally ending at the start node, whose
                        // predecessor stays at the constants[175] marker.
                        int step = target;
                        "".length();
                        if (-"   ".length() > 0) {
                            return null;
                        }
                        // The entry added for each step starts as the step's predecessor node and
                        // may get extra bits that describe how the step was entered from that
                        // predecessor.
                        for (; notEqual(step, pathLimit) && !isEqual(step, constants[175]); step = fillCodes[step]) {
                            int code;
                            // When both the predecessor and the step pass checkFlags, the step's
                            // id picks a kind value, except that constants[50] is left without
                            // extra bits.
                            if (isNonZero(checkFlags(code = fillCodes[step]) ? 1 : 0)) {
                                if (isNonZero(checkFlags(step) ? 1 : 0) && notEqual(step, constants[50])) {
                                    // Default kind for steps not named below; the chosen kind is
                                    // shifted by constants[51] and masked by constants[180] before
                                    // it is merged into the entry.
                                    int kind = constants[3];
                                    if (isEqual(step, constants[18])) {
                                        kind = constants[3];
                                        "".length();
                                        if (((8 ^ 0x39) & ~(0x61 ^ 0x50)) != 0) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[31])) {
                                        kind = constants[2];
                                        "".length();
                                        if (null != null) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[53])) {
                                        kind = constants[6];
                                        "".length();
                                        if ((0x50 ^ 0x29 ^ (0xe6 ^ 0x9b)) != (164 + 160 - 298 + 162 ^ 86 + 7 - 73 + 164)) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[8])) {
                                        kind = constants[4];
                                        "".length();
                                        if (" ".length() > "  ".length()) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[54])) {
                                        kind = constants[9];
                                        "".length();
                                        if (" ".length() < 0) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[55])) {
                                        kind = constants[11];
                                        "".length();
                                        if ((0x6b ^ 0x50 ^ (5 ^ 0x3a)) < 0) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[56])) {
                                        kind = constants[13];
                                    }
                                    // Setting 0x80000000 makes every tagged entry negative as an
                                    // int, which keeps it apart from plain node numbers; those
                                    // index arrays, so they are never negative.
                                    code = code | 0x80000000 | constants[179] | kind << constants[51] & constants[180];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return null;
                                    }
                                } else if (isEqual(step, constants[47])) {
                                    code = code | 0x80000000 | constants[181] | constants[182];
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return null;
                                    }
                                }
                            } else if (isNonZero(isSolid(code) ? 1 : 0)) {
                                // When the step is also one of those three ids, kind records which
                                // one, in the same order that isSolid tests them.
                                if (isNonZero(isSolid(step) ? 1 : 0)) {
                                    int kind = constants[1];
                                    if (isEqual(step, constants[3])) {
                                        kind = constants[1];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[39])) {
                                        kind = constants[3];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return null;
                                        }
                                    } else if (isEqual(step, constants[40])) {
                                        kind = constants[2];
                                    }
                                    code = code | 0x80000000 | constants[183] | kind << constants[51] & constants[180];
                                    "".length();
                                    if (((0x5d ^ 6 ^ (0xd3 ^ 0x93)) & (0x54 ^ 0x50 ^ (0x39 ^ 0x26) ^ -" ".length()))
                                            != 0) {
                                        return null;
                                    }
                                } else if (isNotNull(exit) && isEqual(step, exit.node)) {
                                    code = code | 0x80000000 | constants[184] | World.variant << constants[51] & constants[180] | constants[185];
                                    "".length();
                                    if (((0xb ^ 0x7e ^ (0x73 ^ 0x56)) & (0xb5 ^ 0xb3 ^ (0x7e ^ 0x28) ^ -" ".length()))
                                            != 0) {
                                        return null;
                                    }
                                } else {
                                    // Every other step is matched against a fixed set of node
                                    // numbers, each adding its own bit set; a step that matches
                                    // none keeps code as the bare predecessor node.
                                    int stepNode = step;
                                    if (notEqual(stepNode, 0x35 ^ 0x65)) {
                                        if (notEqual(stepNode, 0x55 ^ 0xe)) {
                                            if (notEqual(stepNode, 0x6e ^ 0x30)) {
                                                if (notEqual(stepNode, 0x66 ^ 4)) {
                                                    if (notEqual(stepNode, 0x21 ^ 0x49)) {
                                                        if (notEqual(stepNode, 0xef ^ 0x86)) {
                                                            if (notEqual(stepNode, 0x2a ^ 0x5b)) {
                                                                if (notEqual(stepNode, 0x2e ^ 0x5c)) {
                                                                    if (notEqual(stepNode, 0xf4 ^ 0x89)) {
                                                                        if (notEqual(stepNode, 78 + 83 - 130 + 108)) {
                                                                            if (notEqual(stepNode, 92 + 52 - 3 + 16)) {
                                                                                "".length();
                                                                                if (-"   ".length() > 0) {
                                                                                    return null;
                                                                                }
                                                                            } else {
                                                                                code = code | 0x80000000 | constants[182] | constants[188];
                                                                            }
                                                                        } else {
                                                                            code = code | 0x80000000 | constants[181] | constants[182];
                                                                            "".length();
                                                                            if (-" ".length() >= " ".length()) {
                                                                                return null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        code = code | 0x80000000 | constants[182] | constants[187];
                                                                        "".length();
                                                                        if (" ".length() == 0) {
                                                                            return null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    code = code | 0x80000000 | constants[182] | constants[32];
                                                                    "".length();
                                                                    if ((0xae ^ 0x94 ^ (0xc ^ 0x32)) <= -" ".length()) {
                                                                        return null;
                                                                    }
                                                                }
                                                            } else {
                                                                // This case and the two below add constants[6] or
                                                                // constants[2] to World.variant before shifting it
                                                                // into the kind bits.
                                                                code = code | 0x80000000 | constants[184]
                                                                        | World.variant + constants[6] << constants[51] & constants[180];
                                                                "".length();
                                                                if (-" ".length() >= ((93 + 91 - 153 + 168
                                                                        ^ 106 + 90 - 65 + 3)
                                                                        & (0x5a ^ 0x24 ^ (0x25 ^ 0x1a) ^ -" ".length()))) {
                                                                    return null;
                                                                }
                                                            }
                                                        } else {
                                                            code = code | 0x80000000 | constants[182] | constants[185];
                                                            "".length();
                                                            if (-" ".length() == "   ".length()) {
                                                                return null;
                                                            }
                                                        }
                                                    } else {
                                                        code = code | 0x80000000 | constants[184]
                                                                | World.variant + constants[2] << constants[51] & constants[180] | constants[29];
                                                        "".length();
                                                        if (-"   ".length() > 0) {
                                                            return null;
                                                        }
                                                    }
                                                } else {
                                                    code = code | 0x80000000 | constants[184]
                                                            | World.variant + constants[2] << constants[51] & constants[180];
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return null;
                                                    }
                                                }
                                            } else {
                                                code = code | 0x80000000 | constants[182] | constants[30];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return null;
                                                }
                                            }
                                        } else {
                                            code = code | 0x80000000 | constants[182] | constants[29];
                                            "".length();
                                            if ((0x54 ^ 9 ^ (0x2c ^ 0x75)) <= " ".length()) {
                                                return null;
                                            }
                                        }
                                    } else {
                                        code = code | 0x80000000 | constants[186] | constants[29];
                                        "".length();
                                        if (-(0xa2 ^ 0x8f ^ (0xb7 ^ 0x9e)) >= 0) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            // Skips the start node's missing predecessor, so the marker never
                            // appears in the route.
                            if (notEqual(code, constants[175])) {
                                backward.addElement(new Integer(code));
                            }
                        }
                        // Reverse into start-to-target order
                        PathList path = new PathList();
                        // Starts at the last entry; the loop below copies entries from last to
                        // first, so the route begins next to the start node and ends with the
                        // plain target number.
                        int index = backward.size() - constants[3];
                        "".length();
                        if (((0x79 ^ 0x4d) & ~(0xa1 ^ 0x95)) <= -" ".length()) {
                            return null;
                        }
                        for (; !isNegative(index); index--) {
                            path.addElement(backward.elementAt(index));
                        }
                        route = path;
                        "".length();
                        if (((0x7c ^ 0x3b) & ~(0xf5 ^ 0xb2)) != 0) {
                            return null;
                        }
                        return route;
                    }
                    // Pick the unsettled node with the smallest known distance
                    int best = constants[175];
                    int current = constants[175];
                    int candidate = constants[1];
                    "".length();
                    if ("  ".length() == (65 + 73 - -11 + 47 ^ 143 + 114 - 136 + 71)) {
                        return null;
                    }
                    // A candidate replaces the current choice only when its distance is strictly
                    // smaller, so ties go to the lower index: with distance 4 at nodes 2 and 7,
                    // node 2 is settled first.
                    for (; !isAtLeast(candidate, tiles.length); candidate++) {
                        if (isNonZero(visited[candidate] ? 1 : 0) && notEqual(distance[candidate], constants[175])
                                && (!isAtLeast(distance[candidate], best) || isEqual(best, constants[175]))) {
                            best = distance[candidate];
                            current = (short) candidate;
                        }
                    }
                    // Nothing unsettled has a known distance, so the target cannot be reached from
                    // the start node, and null is returned.
                    if (isEqual(current, constants[175])) {
                        route = null;
                        "".length();
                        if (" ".length() == (0x7e ^ 0x4b ^ (3 ^ 0x32))) {
                            return null;
                        }
                        return route;
                    }
                    // The node is marked settled before its edges are relaxed, so neither it nor
                    // any edge back to it is processed again.
                    visited[current] = constants[1] != 0;
                    // Computed once per settled node, because it decides both which moves are
                    // allowed and whether the exit and alternate edges below are added.
                    int solid = isSolid(current) ? 1 : 0;
                    short[] neighbours = tiles[current];
                    int neighbourIndex = constants[1];
                    "".length();
                    if (-" ".length() == (0xdf ^ 0xc7 ^ (0x9a ^ 0x86))) {
                        return null;
                    }
                    for (; !isAtLeast(neighbourIndex, neighbours.length); neighbourIndex++) {
                        short neighbour = neighbours[neighbourIndex];
                        // Only unsettled neighbours are relaxed; a settled neighbour already has
                        // its final distance.
                        if (isNonZero(visited[neighbour] ? 1 : 0)) {
                            int spare = constants[1];
                            int allowed;
                            // While the state's dead flag is set, selected neighbour ids are
                            // blocked until colIndex reaches a threshold; for example, node
                            // constants[54] stays closed while colIndex is below constants[65].
                            // When the flag is clear, every neighbour is allowed.
                            if (isNonZero(GameState.getInstance().dead ? 1 : 0)) {
                                int progress = GameState.getInstance().colIndex;
                                if ((!notEqual(neighbour, constants[3]) || !notEqual(neighbour, constants[39]) || isEqual(neighbour, constants[40])) && isLess(progress, constants[11])) {
                                    allowed = constants[1];
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return null;
                                    }
                                } else if ((!notEqual(neighbour, constants[18]) || !notEqual(neighbour, constants[8]) || isEqual(neighbour, constants[56])) && isLess(progress, constants[31])) {
                                    allowed = constants[1];
                                    "".length();
                                    if (-(42 + 5 - 3 + 111 ^ 139 + 28 - 63 + 54) >= 0) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, constants[54]) && isLess(progress, constants[65])) {
                                    allowed = constants[1];
                                    "".length();
                                    if (" ".length() > " ".length()) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, constants[55]) && isLess(progress, constants[71])) {
                                    allowed = constants[1];
                                    "".length();
                                    if (" ".length() < -" ".length()) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, constants[31]) && isLess(progress, constants[54])) {
                                    allowed = constants[1];
                                    "".length();
                                    if (-" ".length() >= (0 + 86 - -5 + 61 ^ 110 + 50 - 144 + 140)) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, constants[13]) && isLess(progress, constants[28])) {
                                    allowed = constants[1];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return null;
                                    }
                                } else {
                                    allowed = constants[3];
                                }
                            } else {
                                allowed = constants[3];
                            }
                            // An edge is relaxed when the neighbour is allowed, the move is not
                            // between two isSolid nodes unless colIndex has reached constants[16],
                            // and the new length beats the old one; for example, if the current
                            // distance is 3, a neighbour at 9 drops to 3 + constants[3] whenever
                            // that sum is below 9.
                            if (isNonZero(allowed) && (!isNonZero(solid) || !isNonZero(isSolid(neighbour) ? 1 : 0) || isAtLeast(GameState.getInstance().colIndex, constants[16]))
                                    && (!notEqual(distance[neighbour], constants[175]) || isGreater(distance[neighbour], distance[current] + constants[3]))) {
                                distance[neighbour] = distance[current] + constants[3];
                                fillCodes[neighbour] = (short) current;
                            }
                        }
                    }
                    // From an isSolid node, the exit slot's node is reachable as if it were a
                    // neighbour, with the same one-step cost, as long as it is still unsettled.
                    if (isNonZero(solid) && isNotNull(exit) && isNonZero(visited[exit.node] ? 1 : 0)
                            && (!notEqual(distance[exit.node], constants[175]) || isGreater(distance[exit.node], distance[current] + constants[3]))) {
                        distance[exit.node] = distance[current] + constants[3];
                        fillCodes[exit.node] = (short) current;
                    }
                    // An isSolid node also gets an edge to one of two fixed nodes, chosen by
                    // World.alternateRoute.
                    if (isNonZero(solid)) {
                        int alternate;
                        if (isNonZero(World.alternateRoute ? 1 : 0)) {
                            alternate = constants[121];
                            "".length();
                            if (-(0x61 ^ 0x65) > 0) {
                                return null;
                            }
                        } else {
                            alternate = constants[127];
                        }
                        short alternateNode = (short) alternate;
                        if (!notEqual(distance[alternateNode], constants[175]) || isGreater(distance[alternateNode], distance[current] + constants[3])) {
                            distance[alternateNode] = distance[current] + constants[3];
                            fillCodes[alternateNode] = (short) current;
                        }
                    }
                    // In debug mode, every settled node gets an extra one-step edge to node
                    // constants[50].
                    if (isNonZero(GameState.debugMode ? 1 : 0) && (!notEqual(distance[constants[50]], constants[175]) || isGreater(distance[constants[50]], distance[current] + constants[3]))) {
                        distance[constants[50]] = distance[current] + constants[3];
                        fillCodes[constants[50]] = (short) current;
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                }
            }
            // Reached when the start node's neighbour-list check fails.
            route = null;
            "".length();
            if ("  ".length() != "  ".length()) {
                return null;
            }
        } else {
            route = null;
        }
        return route;
    }

    /** Eases the view towards its target position when the map is larger than the view. */
    public static void updateScroll() {
        // Scrolling runs when the map is at least as wide as the view or at least as tall as it;
        // otherwise both scroll positions stay where they are.
        if (!isLess(columnCount * cellSize, viewWidth) || isAtLeast(rowCount * cellSize, viewHeight)) {
            if (notEqual(scrollY, targetScrollY)) {
                // Each axis moves by a part of the remaining gap: the gap is scaled up by
                // constants[2] bits, added to the accumulator, and the accumulator's value shifted
                // down by constants[4] bits is applied. For instance, were those shifts 2 and 4, a
                // gap of 64 would add 256 and move the view 16.
                accelY = targetScrollY - scrollY << constants[2];
                accumY += accelY;
                scrollY += accumY >> constants[4];
                // Masking keeps only the remainder; without it, the part already applied would
                // move the view again on the next call.
                accumY &= constants[28];
            }
            // Horizontal scrolling repeats the vertical steps with its own fields, so the two axes
            // settle independently.
            if (notEqual(scrollX, targetScrollX)) {
                accelX = targetScrollX - scrollX << constants[2];
                accumX += accelX;
                scrollX += accumX >> constants[4];
                accumX &= constants[28];
            }
        }
    }

    /**
     * Starts at most one WorkerTask thread; a call made while loaderThread is set is ignored, even
     * when it asks for a different levelIndex.
     */
    public static void startWorker(int levelIndex) {
        if (isNull(loaderThread)) {
            loaderThread = new Thread(new WorkerTask(levelIndex));
            loaderThread.start();
        }
    }

    /**
     * Accepts exactly the three node ids constants[3], constants[39] and constants[40]; buildPath
     * uses it both to restrict moves between these nodes and to tag route entries.
     */
    public static boolean isSolid(int code) {
        if (notEqual(code, constants[3]) && notEqual(code, constants[39]) && notEqual(code, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    /**
     * Returns { x, snapped y } of the given position or of a free cell near it,
     * searching below, above and then sideways; null if none is free.
     */
    public static int[] findFreeCell(int x, int y) {
        // When the position itself is free, x is returned unchanged and only y is snapped to the
        // grid.
        if (isNonZero(isCellFree(x, y) ? 1 : 0)) {
            // The result has index constants[1] for x and constants[3] for the snapped y, the same
            // layout as every other result here.
            int[] cell = new int[constants[2]];
            cell[constants[1]] = x;
            cell[constants[3]] = snapToGrid(y);
            return cell;
        }
        int row = constants[1];
        "".length();
        if (" ".length() > "   ".length()) {
            return null;
        }
        // The first scan tries rows y + row * constants[35] for constants[9] rows. Within each
        // row, columns whose index is a multiple of constants[2] step to the right and the rest
        // step to the left, by col * constants[35].
        for (; !isAtLeast(row, constants[9]); row++) {
            int cellY = y + row * constants[35];
            int col = constants[1];
            "".length();
            if (((0xa1 ^ 0xab) & ~(0x95 ^ 0x9f)) < 0) {
                return null;
            }
            for (; !isAtLeast(col, constants[9]); col++) {
                int offset;
                if (isZero(col % constants[2])) {
                    offset = col * constants[35];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    offset = -col * constants[35];
                }
                int cellX = x + offset;
                // A candidate is accepted only below mapHeight and strictly inside a margin of
                // constants[35] from both side edges; the first free cell found ends the whole
                // search.
                if (isLess(cellY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isCellFree(cellX, cellY) ? 1 : 0)) {
                    int[] cell = new int[constants[2]];
                    cell[constants[1]] = cellX;
                    cell[constants[3]] = snapToGrid(cellY);
                    return cell;
                }
            }
        }
        int upRow = constants[1];
        "".length();
        if ("  ".length() < ((0x7a ^ 0x7e) & ~(1 ^ 5))) {
            return null;
        }
        // The second scan uses the same column pattern on rows y - upRow * constants[35].
        for (; !isAtLeast(upRow, constants[9]); upRow++) {
            int cellY = y - upRow * constants[35];
            int col = constants[1];
            "".length();
            if ("   ".length() < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(col, constants[9]); col++) {
                int offset;
                if (isZero(col % constants[2])) {
                    offset = col * constants[35];
                    "".length();
                    if (((0x8e ^ 0xc7 ^ (0x19 ^ 0x7e)) & (0x6f ^ 0xd ^ (0x6a ^ 0x26) ^ -" ".length())) != 0) {
                        return null;
                    }
                } else {
                    offset = -col * constants[35];
                }
                int cellX = x + offset;
                if (isLess(cellY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isCellFree(cellX, cellY) ? 1 : 0)) {
                    int[] cell = new int[constants[2]];
                    cell[constants[1]] = cellX;
                    cell[constants[3]] = snapToGrid(cellY);
                    return cell;
                }
            }
        }
        // The side scans start one step above y and cover constants[6] rows going in the opposite
        // direction.
        int startY = y - constants[35];
        int leftRow = constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // This scan moves only left from x on each row, so it is tried before any position on the
        // right.
        for (; !isAtLeast(leftRow, constants[6]); leftRow++) {
            int cellY = startY + leftRow * constants[35];
            int col = constants[1];
            "".length();
            if ("   ".length() > "   ".length()) {
                return null;
            }
            for (; !isAtLeast(col, constants[9]); col++) {
                int cellX = x - col * constants[35];
                if (isLess(cellY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isCellFree(cellX, cellY) ? 1 : 0)) {
                    int[] cell = new int[constants[2]];
                    cell[constants[1]] = cellX;
                    cell[constants[3]] = snapToGrid(cellY);
                    return cell;
                }
            }
        }
        int rightRow = constants[1];
        "".length();
        if (null != null) {
            return null;
        }
        // This scan mirrors the one above but moves right from x; its column 0 repeats the x
        // already tried in that row.
        for (; !isAtLeast(rightRow, constants[6]); rightRow++) {
            int cellY = startY + rightRow * constants[35];
            int col = constants[1];
            "".length();
            if ((0x24 ^ 0x41 ^ (0xf ^ 0x6e)) < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(col, constants[9]); col++) {
                int cellX = x + col * constants[35];
                if (isLess(cellY, mapHeight) && isGreater(cellX, constants[35]) && isLess(cellX, mapWidth - constants[35]) && isNonZero(isCellFree(cellX, cellY) ? 1 : 0)) {
                    int[] cell = new int[constants[2]];
                    cell[constants[1]] = cellX;
                    cell[constants[3]] = snapToGrid(cellY);
                    return cell;
                }
            }
        }
        // Reached only when the position itself and every candidate in all four scans are taken or
        // out of bounds.
        return null;
    }

    /**
     * Integer division truncates toward zero, so with gridSize 8, 37 becomes 32 and -5 becomes 0
     * rather than -8.
     */
    public static final int snapToGrid(int value) {
        return value / gridSize * gridSize;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }
}
