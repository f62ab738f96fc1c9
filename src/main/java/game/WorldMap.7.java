/*
 * Holds the static state of a node map and its scrolling view, and computes routes, camera easing
 * and nearby placement over it. findPath runs a cheapest-first search over the neighbour lists in
 * tileGrid, starting from currentNode. It records a cost and a parent for each node in cost and
 * codes, then walks the parents back from the target to build a list of flagged steps.
 * smoothCamera moves scrollX and scrollY part of the way to their targets on each call and carries
 * the remainders in the fraction fields. findNearbyTile probes cells around a point in a fixed
 * order, bounded by mapWidth and mapHeight. Most constants come from codeTable, so it must be
 * filled before any of these methods run.
 */
package game;

import javax.microedition.lcdui.Image;

public final class WorldMap {
    public static byte mode;
    /**
     * The single worker started by startBackgroundLoad; while it is non-null, further load
     * requests are ignored.
     */
    static Thread loadThread;
    public static int terType;
    /**
     * Per-node open flag for findPath. Selection and neighbour relaxation use a node only while
     * its entry is true, and the search finishes once the target's entry is false. It is indexed
     * by node number, so it needs at least tileGrid.length entries.
     */
    private static boolean[] visited;
    /**
     * Search distance per node. codeTable[175] marks a node not reached yet, and each link adds
     * codeTable[3] to the cost of the node it leaves.
     */
    private static int[] cost;
    /**
     * Scroll position that smoothCamera eases scrollY towards; targetScrollX plays the same role
     * for scrollX.
     */
    private static int targetScrollY;
    public static String[] labels;
    private static int scrollDeltaY;
    private static Image ceilImage;
    public static byte layer;
    public static int viewHeight;
    /**
     * Adjacency lists: tileGrid[n] holds the node numbers linked from node n, and its length is
     * the node count that findPath checks indexes against.
     */
    public static short[][] tileGrid;
    public static int rows;
    public static byte defaultTileFlag;
    private static int scrollY;
    /**
     * Shared constants table. Most indexes, flags, masks, shifts and thresholds in this class are
     * read from it, so its entries decide the bit layout of path steps, the gating thresholds and
     * the easing rate.
     */
    private static int[] codeTable;
    /**
     * mapHeight and mapWidth bound the candidates in findNearbyTile. A cell must lie below
     * mapHeight and more than one probe step inside each side edge of mapWidth.
     */
    public static int mapHeight;
    private static int scrollX;
    public static String statusText;
    /**
     * Start node for findPath. It is checked against the tileGrid bounds before the search and is
     * the only node given a starting cost.
     */
    public static short currentNode;
    public static int columns;
    public static int actX;
    public static int[] cellFlags;
    public static int actY;
    public static int actCount;
    /**
     * Grid step used by snapToGrid; a zero value makes that division throw ArithmeticException.
     */
    public static byte tileSize;
    /**
     * Used with columns and rows in smoothCamera to compare the map's extent with viewWidth and
     * viewHeight.
     */
    public static int cellSize;
    public static char[] tileData;
    /**
     * Parent links for findPath: codes[n] is the node n was reached from, or codeTable[175] when
     * it has none. Values are stored as short, so node numbers must fit in a short.
     */
    private static short[] codes;
    /**
     * Remainder of the vertical easing, masked with codeTable[28] after each step so the leftover
     * carries into the next frame; scrollFractionX does the same horizontally.
     */
    private static int scrollFractionY;
    public static int mapWidth;
    private static int scrollFractionX;
    private static int targetScrollX;
    /**
     * Node at which the parent walk in findPath stops, in addition to stopping at a node with no
     * parent.
     */
    private static int stopNode;
    private static int scrollDeltaX;
    public static int viewWidth;

    // Shortest route over the node links from currentNode to target. The steps come back
    // in walking order, each one a node index with the move flags set in its high bits.
    public static PathList findPath(int target) {
        // path stays null on every exit except the finished walk back from the target.
        PathList path;
        // Both ends must be valid indexes into tileGrid. Otherwise the else branch sets path to
        // null and returns without touching the search arrays.
        if (isNonNegative(currentNode) && isLess(currentNode, tileGrid.length) && isNonNegative(target)
                && isLess(target, tileGrid.length)) {
            // A start node with an empty neighbour list gives no route, even when it equals the
            // target: control drops to the null result after this block.
            if (!isNotPositive(tileGrid[currentNode].length)) {
                // This group adds one extra link from walkable nodes to its node and decides the
                // flags of steps into that node. It may be null, and each use checks for that.
                Group group = Groups.findGroupById(codeTable[1]);
                // Resets the search arrays from index codeTable[1] up to visited.length: open
                // flag, no cost, no parent. These arrays are shared statics, so each call
                // overwrites the previous search.
                int node = codeTable[1];
                "".length();
                if (((0x78 ^ 0x5b) & ~(0xbe ^ 0x9d)) >= "  ".length()) {
                    return null;
                }
                for (; !isAtLeast(node, visited.length); node++) {
                    visited[node] = codeTable[3] != 0;
                    cost[node] = codeTable[175];
                    codes[node] = (short) codeTable[175];
                }
                // Only the start node gets a real cost, so it is the only node the first selection
                // can choose.
                cost[currentNode] = codeTable[1];
                // Each pass either finishes because the target is closed, returns null because no
                // open node has a cost, or closes the cheapest open node and relaxes its links.
                while (true) {
                    // Every link costs the same fixed step, so once the target is closed its cost
                    // is final, and its parent chain is a cheapest route under the links allowed
                    // in this call.
                    if (isZero(visited[target] ? 1 : 0)) {
                        // Walk back from the target through the parent links.
                        PathList steps;
                        (steps = new PathList()).addElement(new Integer(target));
                        // The target goes in first and unflagged. Each later entry is the parent
                        // of the current node, tagged with flags for the move from it into that
                        // node. Example: with parents T to A to S and S the start, steps becomes
                        // T, A', S' and the reversed list is S', A', T.
                        int step = target;
                        "".length();
                        if (-"   ".length() > 0) {
                            return null;
                        }
                        // The walk advances with step = codes[step], so it ends at stopNode or
                        // when a node has no parent left.
                        for (; notEqual(step, stopNode) && !isEqualInt(step, codeTable[175]); step = codes[step]) {
                            int move;
                            // The flags depend on both ends of the move: first on whether the
                            // parent passes isReady, else on whether it passes isWalkable, and
                            // then on which node the move enters.
                            if (isNonZero(isReady(move = codes[step]) ? 1 : 0)) {
                                if (isNonZero(isReady(step) ? 1 : 0) && notEqual(step, codeTable[50])) {
                                    // kind is a small sub-value chosen by the entered node; it is
                                    // shifted left by codeTable[51] and masked with codeTable[180]
                                    // to form a field of the step.
                                    int kind = codeTable[3];
                                    if (isEqualInt(step, codeTable[18])) {
                                        kind = codeTable[3];
                                        "".length();
                                        if (((8 ^ 0x39) & ~(0x61 ^ 0x50)) != 0) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[31])) {
                                        kind = codeTable[2];
                                        "".length();
                                        if (null != null) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[53])) {
                                        kind = codeTable[6];
                                        "".length();
                                        if ((0x50 ^ 0x29 ^ (0xe6 ^ 0x9b)) != (164 + 160 - 298 + 162 ^ 86 + 7 - 73 + 164)) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[8])) {
                                        kind = codeTable[4];
                                        "".length();
                                        if (" ".length() > "  ".length()) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[54])) {
                                        kind = codeTable[9];
                                        "".length();
                                        if (" ".length() < 0) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[55])) {
                                        kind = codeTable[11];
                                        "".length();
                                        if ((0x6b ^ 0x50 ^ (5 ^ 0x3a)) < 0) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[56])) {
                                        kind = codeTable[13];
                                    }
                                    // By Java precedence this is move | 0x80000000 |
                                    // codeTable[179] | ((kind << codeTable[51]) & codeTable[180]).
                                    // Setting the sign bit makes every flagged step a negative
                                    // int, which keeps it apart from a plain node index.
                                    move = move | 0x80000000 | codeTable[179] | kind << codeTable[51] & codeTable[180];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return null;
                                    }
                                } else if (isEqualInt(step, codeTable[47])) {
                                    move = move | 0x80000000 | codeTable[181] | codeTable[182];
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return null;
                                    }
                                }
                            } else if (isNonZero(isWalkable(move) ? 1 : 0)) {
                                if (isNonZero(isWalkable(step) ? 1 : 0)) {
                                    // The entered node is walkable here, so it is one of
                                    // codeTable[3], codeTable[39] or codeTable[40], and these map
                                    // to kinds codeTable[1], codeTable[3] and codeTable[2].
                                    int kind = codeTable[1];
                                    if (isEqualInt(step, codeTable[3])) {
                                        kind = codeTable[1];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[39])) {
                                        kind = codeTable[3];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return null;
                                        }
                                    } else if (isEqualInt(step, codeTable[40])) {
                                        kind = codeTable[2];
                                    }
                                    move = move | 0x80000000 | codeTable[183] | kind << codeTable[51] & codeTable[180];
                                    "".length();
                                    if (((0x5d ^ 6 ^ (0xd3 ^ 0x93)) & (0x54 ^ 0x50 ^ (0x39 ^ 0x26) ^ -" ".length()))
                                            != 0) {
                                        return null;
                                    }
                                } else if (isNotNull(group) && isEqualInt(step, group.node)) {
                                    move = move | 0x80000000 | codeTable[184]
                                            | GameState.entryIndex << codeTable[51] & codeTable[180] | codeTable[185];
                                    "".length();
                                    if (((0xb ^ 0x7e ^ (0x73 ^ 0x56)) & (0xb5 ^ 0xb3 ^ (0x7e ^ 0x28) ^ -" ".length()))
                                            != 0) {
                                        return null;
                                    }
                                } else {
                                    // Each fixed node in this chain gets its own pair of flag
                                    // values, and some add an offset to GameState.entryIndex
                                    // before shifting. A node outside the chain keeps move as the
                                    // bare parent index.
                                    int exitNode = step;
                                    if (notEqual(exitNode, 0x35 ^ 0x65)) {
                                        if (notEqual(exitNode, 0x55 ^ 0xe)) {
                                            if (notEqual(exitNode, 0x6e ^ 0x30)) {
                                                if (notEqual(exitNode, 0x66 ^ 4)) {
                                                    if (notEqual(exitNode, 0x21 ^ 0x49)) {
                                                        if (notEqual(exitNode, 0xef ^ 0x86)) {
                                                            if (notEqual(exitNode, 0x2a ^ 0x5b)) {
                                                                if (notEqual(exitNode, 0x2e ^ 0x5c)) {
                                                                    if (notEqual(exitNode, 0xf4 ^ 0x89)) {
                                                                        if (notEqual(exitNode, 78 + 83 - 130 + 108)) {
                                                                            if (notEqual(exitNode, 92 + 52 - 3 + 16)) {
                                                                                "".length();
                                                                                if (-"   ".length() > 0) {
                                                                                    return null;
                                                                                }
                                                                            } else {
                                                                                move = move | 0x80000000 | codeTable[182] | codeTable[188];
                                                                            }
                                                                        } else {
                                                                            move = move | 0x80000000 | codeTable[181] | codeTable[182];
                                                                            "".length();
                                                                            if (-" ".length() >= " ".length()) {
                                                                                return null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        move = move | 0x80000000 | codeTable[182] | codeTable[187];
                                                                        "".length();
                                                                        if (" ".length() == 0) {
                                                                            return null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    move = move | 0x80000000 | codeTable[182] | codeTable[32];
                                                                    "".length();
                                                                    if ((0xae ^ 0x94 ^ (0xc ^ 0x32)) <= -" ".length()) {
                                                                        return null;
                                                                    }
                                                                }
                                                            } else {
                                                                // Addition binds before the shift, so the field here
                                                                // is ((entryIndex + codeTable[6]) << codeTable[51])
                                                                // & codeTable[180].
                                                                move = move | 0x80000000 | codeTable[184]
                                                                        | GameState.entryIndex + codeTable[6] << codeTable[51] & codeTable[180];
                                                                "".length();
                                                                if (-" ".length() >= ((93 + 91 - 153 + 168
                                                                        ^ 106 + 90 - 65 + 3)
                                                                        & (0x5a ^ 0x24 ^ (0x25 ^ 0x1a) ^ -" ".length()))) {
                                                                    return null;
                                                                }
                                                            }
                                                        } else {
                                                            move = move | 0x80000000 | codeTable[182] | codeTable[185];
                                                            "".length();
                                                            if (-" ".length() == "   ".length()) {
                                                                return null;
                                                            }
                                                        }
                                                    } else {
                                                        move = move | 0x80000000 | codeTable[184]
                                                                | GameState.entryIndex + codeTable[2] << codeTable[51] & codeTable[180] | codeTable[29];
                                                        "".length();
                                                        if (-"   ".length() > 0) {
                                                            return null;
                                                        }
                                                    }
                                                } else {
                                                    move = move | 0x80000000 | codeTable[184]
                                                            | GameState.entryIndex + codeTable[2] << codeTable[51] & codeTable[180];
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return null;
                                                    }
                                                }
                                            } else {
                                                move = move | 0x80000000 | codeTable[182] | codeTable[30];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return null;
                                                }
                                            }
                                        } else {
                                            move = move | 0x80000000 | codeTable[182] | codeTable[29];
                                            "".length();
                                            if ((0x54 ^ 9 ^ (0x2c ^ 0x75)) <= " ".length()) {
                                                return null;
                                            }
                                        }
                                    } else {
                                        move = move | 0x80000000 | codeTable[186] | codeTable[29];
                                        "".length();
                                        if (-(0xa2 ^ 0x8f ^ (0xb7 ^ 0x9e)) >= 0) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            // An entry equal to the no-parent marker is dropped, so a node without
                            // a parent adds nothing to the list.
                            if (notEqual(move, codeTable[175])) {
                                steps.addElement(new Integer(move));
                            }
                        }
                        // Copying the entries back to front makes the list run from the start side
                        // to the target, with the target last.
                        PathList reversed = new PathList();
                        int index = steps.size() - codeTable[3];
                        "".length();
                        if (((0x79 ^ 0x4d) & ~(0xa1 ^ 0x95)) <= -" ".length()) {
                            return null;
                        }
                        for (; !isNegative(index); index--) {
                            reversed.addElement(steps.elementAt(index));
                        }
                        path = reversed;
                        "".length();
                        if (((0x7c ^ 0x3b) & ~(0xf5 ^ 0xb2)) != 0) {
                            return null;
                        }
                        return path;
                    }
                    // Pick the cheapest node that is still open.
                    int bestCost = codeTable[175];
                    // Linear scan over all nodes for the open node with the lowest set cost. Only
                    // a strictly lower cost replaces the best, so ties keep the lower index.
                    int bestNode = codeTable[175];
                    int candidate = codeTable[1];
                    "".length();
                    if ("  ".length() == (65 + 73 - -11 + 47 ^ 143 + 114 - 136 + 71)) {
                        return null;
                    }
                    // Nodes whose cost is still the marker are skipped, so unreached open nodes
                    // are never chosen.
                    for (; !isAtLeast(candidate, tileGrid.length); candidate++) {
                        if (isNonZero(visited[candidate] ? 1 : 0) && notEqual(cost[candidate], codeTable[175])
                                && (!isAtLeast(cost[candidate], bestCost) || isEqualInt(bestCost, codeTable[175]))) {
                            bestCost = cost[candidate];
                            bestNode = (short) candidate;
                        }
                    }
                    // No open node has a cost, so the target cannot be reached and the result is
                    // null.
                    if (isEqualInt(bestNode, codeTable[175])) {
                        path = null;
                        "".length();
                        if (" ".length() == (0x7e ^ 0x4b ^ (3 ^ 0x32))) {
                            return null;
                        }
                        return path;
                    }
                    // Closing the node first makes the neighbour loop and the group link below
                    // skip it.
                    visited[bestNode] = codeTable[1] != 0;
                    // walkable decides whether this node also links to the group node and to an
                    // exit node, and whether links to other walkable nodes need the mapRow check.
                    int walkable = isWalkable(bestNode) ? 1 : 0;
                    // Neighbour numbers index visited and cost directly, so each one must be below
                    // visited.length.
                    short[] neighbours = tileGrid[bestNode];
                    int link = codeTable[1];
                    "".length();
                    if (-" ".length() == (0xdf ^ 0xc7 ^ (0x9a ^ 0x86))) {
                        return null;
                    }
                    for (; !isAtLeast(link, neighbours.length); link++) {
                        short neighbour = neighbours[link];
                        if (isNonZero(visited[neighbour] ? 1 : 0)) {
                            int allowed;
                            // Gating applies only while Player.active2 is set. It compares the
                            // player's mapRow with a threshold for each node, and allowed holds
                            // the outcome as codeTable[1] or codeTable[3].
                            if (isNonZero(Player.getInstance().active2 ? 1 : 0)) {
                                // Some nodes stay closed until the player has progressed far enough.
                                int progress = Player.getInstance().mapRow;
                                // Nodes codeTable[3], codeTable[39] and codeTable[40] stay closed
                                // while mapRow is below codeTable[11], and nodes codeTable[18],
                                // codeTable[8] and codeTable[56] while it is below codeTable[31].
                                // The last four nodes in this chain each have a threshold of their
                                // own.
                                if ((!notEqual(neighbour, codeTable[3]) || !notEqual(neighbour, codeTable[39])
                                        || isEqualInt(neighbour, codeTable[40])) && isLess(progress, codeTable[11])) {
                                    allowed = codeTable[1];
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return null;
                                    }
                                } else if ((!notEqual(neighbour, codeTable[18]) || !notEqual(neighbour, codeTable[8])
                                        || isEqualInt(neighbour, codeTable[56])) && isLess(progress, codeTable[31])) {
                                    allowed = codeTable[1];
                                    "".length();
                                    if (-(42 + 5 - 3 + 111 ^ 139 + 28 - 63 + 54) >= 0) {
                                        return null;
                                    }
                                } else if (isEqualInt(neighbour, codeTable[54]) && isLess(progress, codeTable[65])) {
                                    allowed = codeTable[1];
                                    "".length();
                                    if (" ".length() > " ".length()) {
                                        return null;
                                    }
                                } else if (isEqualInt(neighbour, codeTable[55]) && isLess(progress, codeTable[71])) {
                                    allowed = codeTable[1];
                                    "".length();
                                    if (" ".length() < -" ".length()) {
                                        return null;
                                    }
                                } else if (isEqualInt(neighbour, codeTable[31]) && isLess(progress, codeTable[54])) {
                                    allowed = codeTable[1];
                                    "".length();
                                    if (-" ".length() >= (0 + 86 - -5 + 61 ^ 110 + 50 - 144 + 140)) {
                                        return null;
                                    }
                                } else if (isEqualInt(neighbour, codeTable[13]) && isLess(progress, codeTable[28])) {
                                    allowed = codeTable[1];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return null;
                                    }
                                } else {
                                    allowed = codeTable[3];
                                }
                            } else {
                                allowed = codeTable[3];
                            }
                            // A link is taken when it is allowed, when it does not join two
                            // walkable nodes unless mapRow has reached codeTable[16], and when the
                            // neighbour has no cost yet or a higher one. The new cost is the
                            // current cost plus codeTable[3], and the current node becomes the
                            // parent.
                            if (isNonZero(allowed) && (!isNonZero(walkable) || !isNonZero(isWalkable(neighbour) ? 1 : 0)
                                    || isAtLeast(Player.getInstance().mapRow, codeTable[16]))
                                    && (!notEqual(cost[neighbour], codeTable[175])
                                    || isGreater(cost[neighbour], cost[bestNode] + codeTable[3]))) {
                                cost[neighbour] = cost[bestNode] + codeTable[3];
                                codes[neighbour] = (short) bestNode;
                            }
                        }
                    }
                    // Extra link from a walkable node to the group node, relaxed by the same cost
                    // rule and only while that node is open.
                    if (isNonZero(walkable) && isNotNull(group) && isNonZero(visited[group.node] ? 1 : 0)
                            && (!notEqual(cost[group.node], codeTable[175])
                            || isGreater(cost[group.node], cost[bestNode] + codeTable[3]))) {
                        cost[group.node] = cost[bestNode] + codeTable[3];
                        codes[group.node] = (short) bestNode;
                    }
                    if (isNonZero(walkable)) {
                        int exitNode;
                        // GameState.altRoute picks which of two exit nodes a walkable node links
                        // to. This relaxation checks only the cost, not the open flag.
                        if (isNonZero(GameState.altRoute ? 1 : 0)) {
                            exitNode = codeTable[121];
                            "".length();
                            if (-(0x61 ^ 0x65) > 0) {
                                return null;
                            }
                        } else {
                            exitNode = codeTable[127];
                        }
                        // The exit node is cast to short before it is used as an index into cost
                        // and codes.
                        short exit = (short) exitNode;
                        if (!notEqual(cost[exit], codeTable[175]) || isGreater(cost[exit], cost[bestNode] + codeTable[3])) {
                            cost[exit] = cost[bestNode] + codeTable[3];
                            codes[exit] = (short) bestNode;
                        }
                    }
                    // In debug mode, node codeTable[50] is linked from every node chosen by the
                    // scan, so it is reachable whatever tileGrid holds.
                    if (isNonZero(Player.debugMode ? 1 : 0) && (!notEqual(cost[codeTable[50]], codeTable[175])
                            || isGreater(cost[codeTable[50]], cost[bestNode] + codeTable[3]))) {
                        cost[codeTable[50]] = cost[bestNode] + codeTable[3];
                        codes[codeTable[50]] = (short) bestNode;
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                }
            }
            // Reached when the start node has no links.
            path = null;
            "".length();
            if ("  ".length() != "  ".length()) {
                return null;
            }
        } else {
            path = null;
        }
        return path;
    }

    // Eases the scroll position towards its target, keeping the fractional part between frames.
    public static void smoothCamera() {
        // Easing runs only when the map, measured as columns and rows times cellSize, is at least
        // as wide or at least as tall as the view. Otherwise the scroll stays where it is.
        if (!isLess(columns * cellSize, viewWidth) || isAtLeast(rows * cellSize, viewHeight)) {
            if (notEqual(scrollX, targetScrollX)) {
                // The gap to the target is shifted left by codeTable[2] and added to the stored
                // fraction. The part shifted right by codeTable[4] moves scrollX, and masking with
                // codeTable[28] keeps the rest. Each call therefore covers part of the remaining
                // gap, and the steps shrink as the target nears.
                scrollDeltaX = targetScrollX - scrollX << codeTable[2];
                scrollFractionX += scrollDeltaX;
                scrollX += scrollFractionX >> codeTable[4];
                scrollFractionX &= codeTable[28];
            }
            if (notEqual(scrollY, targetScrollY)) {
                // Same easing on the vertical axis, with its own fraction, so the two axes keep
                // separate remainders.
                scrollDeltaY = targetScrollY - scrollY << codeTable[2];
                scrollFractionY += scrollDeltaY;
                scrollY += scrollFractionY >> codeTable[4];
                scrollFractionY &= codeTable[28];
            }
        }
    }

    /**
     * Starts a MapLoader for index on a new thread only when no loader thread is recorded. Nothing
     * here clears loadThread, so a later call with another index does nothing while it is set.
     */
    public static void startBackgroundLoad(int index) {
        if (isNull(loadThread)) {
            loadThread = new Thread(new MapLoader(index));
            loadThread.start();
        }
    }

    /**
     * Singles out three nodes, codeTable[3], codeTable[39] and codeTable[40]: they return
     * codeTable[3] != 0, and every other node returns codeTable[1] != 0. findPath uses this to
     * restrict links between these nodes and to add the group and exit links.
     */
    public static boolean isWalkable(int node) {
        if (notEqual(node, codeTable[3]) && notEqual(node, codeTable[39]) && notEqual(node, codeTable[40])) {
            return codeTable[1] != 0;
        }
        return codeTable[3] != 0;
    }

    // Looks for a free cell around (x, y): rows below, rows above, then the columns on
    // either side. Returns the x and the grid-aligned y, or null when none is found.
    public static int[] findNearbyTile(int x, int y) {
        // The starting point is returned at once when it passes isBlocked, with y snapped to the
        // tile grid and x left as given.
        if (isNonZero(isBlocked(x, y) ? 1 : 0)) {
            // Each result has length codeTable[2], with x at index codeTable[1] and the snapped y
            // at codeTable[3], the same at every return site.
            int[] result = new int[codeTable[2]];
            result[codeTable[1]] = x;
            result[codeTable[3]] = snapToGrid(y);
            return result;
        }
        int row = codeTable[1];
        "".length();
        if (" ".length() > "   ".length()) {
            return null;
        }
        // First pass: rows from y downward in steps of codeTable[35], codeTable[9] rows deep, each
        // probing codeTable[9] column offsets.
        for (; !isAtLeast(row, codeTable[9]); row++) {
            int rowY = y + row * codeTable[35];
            int column = codeTable[1];
            "".length();
            if (((0xa1 ^ 0xab) & ~(0x95 ^ 0x9f)) < 0) {
                return null;
            }
            for (; !isAtLeast(column, codeTable[9]); column++) {
                int offset;
                // Column offsets alternate sides. Indexes divisible by codeTable[2] go right by
                // column steps and the others go left, so the offset grows as the column index
                // grows.
                if (isZero(column % codeTable[2])) {
                    offset = column * codeTable[35];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    offset = -column * codeTable[35];
                }
                int columnX = x + offset;
                // A candidate counts only when it is below mapHeight and more than one step inside
                // both side edges; the top edge is not part of this test.
                if (isLess(rowY, mapHeight) && isGreater(columnX, codeTable[35])
                        && isLess(columnX, mapWidth - codeTable[35]) && isNonZero(isBlocked(columnX, rowY) ? 1 : 0)) {
                    int[] result = new int[codeTable[2]];
                    result[codeTable[1]] = columnX;
                    result[codeTable[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        int upRow = codeTable[1];
        "".length();
        if ("  ".length() < ((0x7a ^ 0x7e) & ~(1 ^ 5))) {
            return null;
        }
        // Second pass mirrors the first, going upward from y by the same steps with the same
        // alternating columns.
        for (; !isAtLeast(upRow, codeTable[9]); upRow++) {
            int rowY = y - upRow * codeTable[35];
            int column = codeTable[1];
            "".length();
            if ("   ".length() < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(column, codeTable[9]); column++) {
                int offset;
                if (isZero(column % codeTable[2])) {
                    offset = column * codeTable[35];
                    "".length();
                    if (((0x8e ^ 0xc7 ^ (0x19 ^ 0x7e)) & (0x6f ^ 0xd ^ (0x6a ^ 0x26) ^ -" ".length())) != 0) {
                        return null;
                    }
                } else {
                    offset = -column * codeTable[35];
                }
                int columnX = x + offset;
                if (isLess(rowY, mapHeight) && isGreater(columnX, codeTable[35])
                        && isLess(columnX, mapWidth - codeTable[35]) && isNonZero(isBlocked(columnX, rowY) ? 1 : 0)) {
                    int[] result = new int[codeTable[2]];
                    result[codeTable[1]] = columnX;
                    result[codeTable[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        // The last two passes start one step above y and run codeTable[6] rows down from there.
        // They sweep every column to the left, then every column to the right, which reaches
        // offsets that the alternating passes skip on each side.
        int topY = y - codeTable[35];
        int leftRow = codeTable[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(leftRow, codeTable[6]); leftRow++) {
            int rowY = topY + leftRow * codeTable[35];
            int column = codeTable[1];
            "".length();
            if ("   ".length() > "   ".length()) {
                return null;
            }
            for (; !isAtLeast(column, codeTable[9]); column++) {
                int columnX = x - column * codeTable[35];
                if (isLess(rowY, mapHeight) && isGreater(columnX, codeTable[35])
                        && isLess(columnX, mapWidth - codeTable[35]) && isNonZero(isBlocked(columnX, rowY) ? 1 : 0)) {
                    int[] result = new int[codeTable[2]];
                    result[codeTable[1]] = columnX;
                    result[codeTable[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        int rightRow = codeTable[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(rightRow, codeTable[6]); rightRow++) {
            int rowY = topY + rightRow * codeTable[35];
            int column = codeTable[1];
            "".length();
            if ((0x24 ^ 0x41 ^ (0xf ^ 0x6e)) < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(column, codeTable[9]); column++) {
                int columnX = x + column * codeTable[35];
                if (isLess(rowY, mapHeight) && isGreater(columnX, codeTable[35])
                        && isLess(columnX, mapWidth - codeTable[35]) && isNonZero(isBlocked(columnX, rowY) ? 1 : 0)) {
                    int[] result = new int[codeTable[2]];
                    result[codeTable[1]] = columnX;
                    result[codeTable[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        // No cell passed in any pass, so callers must handle a null result.
        return null;
    }

    /**
     * Snaps to a multiple of tileSize by integer division, which truncates toward zero. With
     * tileSize 16, 37 gives 32 and -5 gives 0.
     */
    public static final int snapToGrid(int value) {
        return value / tileSize * tileSize;
    }

    private static boolean isLess(int lhs, int rhs) {
        return lhs < rhs;
    }
}
