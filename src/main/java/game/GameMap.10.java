/*
 * Holds shared map, camera and scroll state in static fields, with grid helpers built on them: a
 * shortest-path search over the node adjacency lists in tileGrid, a search for a free spot near a
 * world point, a fixed-point easing step for two scroll anchors, and a starter for one background
 * MapTask thread. findPath starts from the node index held in coins, expands nodes in cost order
 * until the goal is settled, then follows parent links back and tags each step with transition
 * bits. Almost every number is read from the constants table, so constants, tileGrid, visited,
 * cost and parent must be filled before findPath runs.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * All members are static, so every caller shares one copy of the map, path and scroll state.
 */
public final class GameMap {
    private static int fadeStep;
    private static int clipTop;
    private static int clipLeft;
    private static Image imgLayerB;
    public static int height;
    public static int lives2;
    public static int cameraY;
    private static int dropCount;
    public static int mapWidth;
    public static byte direction2;
    /**
     * Predecessor node for each index, filled by findPath; the value constants[175] means no
     * predecessor was recorded.
     */
    private static short[] parent;
    public static byte direction;
    public static int exitY;
    public static int cameraX;
    private static int fadeLimit;
    /**
     * Set by startThread only when null; nothing in this class resets it, so once a thread is
     * started, later calls start no other.
     */
    static Thread loopThread;
    public static int frameCount;
    /**
     * Divisor for snapToGrid; a zero value makes that division throw ArithmeticException.
     */
    public static byte tileSize;
    /**
     * findPath uses this as the index of its start node.
     */
    public static short coins;
    public static int[] tileFlags;
    public static String[] mapFiles;
    /**
     * Lookup table for nearly every numeric choice here: node ids, shifts, masks, flag bits and
     * the unreached marker at index 175.
     */
    private static int[] constants;
    public static byte mode;
    private static int lastX;
    public static int limitX;
    private static int cacheSize;
    /**
     * The walk back in findPath stops when it reaches this node index.
     */
    private static int itemCount;
    private static int dragOffset;
    /**
     * Per-node open flag for findPath; the reset loop covers visited.length, so cost and parent
     * must be at least that long.
     */
    private static boolean[] visited;
    public static int animPhase;
    public static int counter;
    public static char[] tileData;
    /**
     * Step count from the start node, one constants[3] per edge; constants[175] means the node has
     * not been reached.
     */
    private static int[] cost;
    public static String title;
    public static int lives;
    /**
     * Adjacency lists: tileGrid[i] holds the indices of the nodes reachable in one step from node
     * i.
     */
    public static short[][] tileGrid;
    public static int mapHeight;

    private static boolean isLess(int a, int b) { return a < b; }

    /**
     * Java integer division truncates toward zero, so with tileSize 16 the value 37 gives 32 and
     * -5 gives 0, not -16.
     */
    public static final int snapToGrid(int v) {
        return (v / tileSize) * tileSize;
    }

    /**
     * Returns null when the start or goal index is out of range, the start has no neighbours, or
     * the goal cannot be reached. Otherwise it returns a list of Integer values ordered from the
     * start side to the goal, with the goal itself last.
     */
    public static NodeList findPath(int goal) {
        // The start comes from coins, so both it and goal are checked against tileGrid before any
        // array is touched.
        if (!isNonNegative(coins) || !isLess(coins, tileGrid.length)
                || !isNonNegative(goal) || !isLess(goal, tileGrid.length)
                || isNotPositive(tileGrid[coins].length)) {
            return null;
        }
        // The slot found here may be null; the extra edge to it is added only after a null check.
        Slot dest = SlotRegistry.findSlot(constants[1]);
        // Marks every node open and unreached before the search, so results from an earlier call
        // do not leak in.
        for (int i = constants[1]; !isAtOrAbove(i, visited.length); i++) {
            visited[i] = (constants[3] != 0);
            cost[i] = constants[175];
            parent[i] = (short) constants[175];
        }
        cost[coins] = constants[1];
        // Shortest-path search; visited[] stays true while a node is not yet settled.
        while (true) {
            // The search stops once the goal is settled, as in Dijkstra's algorithm with equal
            // edge weights.
            if (!isZero(visited[goal] ? 1 : 0)) {
                int bestCost = constants[175];
                int cur = constants[175];
                // Linear scan for the open node with the lowest known cost. bestCost starts at the
                // marker, so the first reached open node is taken through the isEqual branch.
                for (int i = constants[1]; !isAtOrAbove(i, tileGrid.length); i++) {
                    if (isNonZero(visited[i] ? 1 : 0)
                            && differs(cost[i], constants[175])
                            && (!isAtOrAbove(cost[i], bestCost)
                            || isEqual(bestCost, constants[175]))) {
                        bestCost = cost[i];
                        cur = (short) i;
                    }
                }
                // No open node has been reached, so the goal is cut off from the start.
                if (isEqual(cur, constants[175])) {
                    return null;
                }
                // Settles cur so that its cost is never lowered again.
                visited[cur] = (constants[1] != 0);
                // Records whether cur is one of the three ids that isPassable accepts; this
                // enables the extra edges below.
                int plat = isPassable(cur) ? 1 : 0;
                short[] np = tileGrid[cur];
                for (int nx = constants[1]; !isAtOrAbove(nx, np.length); nx++) {
                    short n = np[nx];
                    if (isNonZero(visited[n] ? 1 : 0)) {
                        // Some nodes stay closed until the game mode reaches a threshold
                        int doorAccess;
                        // When GameState is active, each listed node id stays shut until the mode
                        // reaches its own threshold from constants.
                        if (isNonZero(GameState.getInstance().active ? 1 : 0)) {
                            int km = GameState.getInstance().mode;
                            if ((!differs(n, constants[3]) || !differs(n, constants[39]) || isEqual(n, constants[40]))
                                    && isLess(km, constants[11])) {
                                doorAccess = constants[1];
                            } else if ((!differs(n, constants[18]) || !differs(n, constants[8])
                                    || isEqual(n, constants[56])) && isLess(km, constants[31])) {
                                doorAccess = constants[1];
                            } else if (isEqual(n, constants[54]) && isLess(km, constants[65])) {
                                doorAccess = constants[1];
                            } else if (isEqual(n, constants[55]) && isLess(km, constants[71])) {
                                doorAccess = constants[1];
                            } else if (isEqual(n, constants[31]) && isLess(km, constants[54])) {
                                doorAccess = constants[1];
                            } else if (isEqual(n, constants[13]) && isLess(km, constants[28])) {
                                doorAccess = constants[1];
                            } else {
                                doorAccess = constants[3];
                            }
                        } else {
                            doorAccess = constants[3];
                        }
                        if (isNonZero(doorAccess)) {
                            // An edge between two passable nodes is used only once the mode
                            // reaches constants[16]; every other edge passes this check.
                            if (!isNonZero(plat) || !isNonZero(isPassable(n) ? 1 : 0)
                                    || isAtOrAbove(GameState.getInstance().mode, constants[16])) {
                                // Standard relaxation: a neighbour takes the new cost if it was
                                // unreached or if the route through cur is shorter.
                                if (!differs(cost[n], constants[175]) || isGreaterThan(cost[n], cost[cur] + constants[3])) {
                                    cost[n] = cost[cur] + constants[3];
                                    parent[n] = (short) cur;
                                }
                            }
                        }
                    }
                }
                // A passable node also links to the node given by dest.cost, but only while that
                // node is still open.
                if (isNonZero(plat) && isNotNull(dest)
                        && isNonZero(visited[dest.cost] ? 1 : 0)
                        && (!differs(cost[dest.cost], constants[175])
                        || isGreaterThan(cost[dest.cost], cost[cur] + constants[3]))) {
                    cost[dest.cost] = cost[cur] + constants[3];
                    parent[dest.cost] = (short) cur;
                }
                if (isNonZero(plat)) {
                    // Stage.altRoute picks which of two node ids is reachable in one step from any
                    // passable node.
                    int sp = Stage.altRoute ? constants[121] : constants[127];
                    short speedGate = (short) sp;
                    if (!differs(cost[speedGate], constants[175])
                            || isGreaterThan(cost[speedGate], cost[cur] + constants[3])) {
                        cost[speedGate] = cost[cur] + constants[3];
                        parent[speedGate] = (short) cur;
                    }
                }
                // In debug mode every settled node links directly to node constants[50].
                if (isNonZero(GameState.debugMode ? 1 : 0)
                        && (!differs(cost[constants[50]], constants[175])
                        || isGreaterThan(cost[constants[50]], cost[cur] + constants[3]))) {
                    cost[constants[50]] = cost[cur] + constants[3];
                    parent[constants[50]] = (short) cur;
                }
            } else {
                break;
            }
        }
        // Walk back from the goal, tagging each step with its transition flags
        NodeList rev = new NodeList();
        rev.addElement(new Integer(goal));
        int cur = goal;
        while (differs(cur, itemCount) && !isEqual(cur, constants[175])) {
            // Starts from the predecessor index; flag bits are ORed in above it, and 0x80000000
            // sets the sign bit so a tagged step reads as negative.
            int prevAction = parent[cur];
            if (isNonZero(isValidLevel(prevAction) ? 1 : 0)) {
                // When the predecessor passes isValidLevel but cur does not, or cur is
                // constants[50], only node constants[47] receives flags here.
                if (!isNonZero(isValidLevel(cur) ? 1 : 0) || !differs(cur, constants[50])) {
                    if (isEqual(cur, constants[47])) {
                        prevAction |= 0x80000000 | constants[181] | constants[182];
                    }
                } else {
                    // valPos is chosen from cur, shifted left by constants[51] and masked by
                    // constants[180]. For instance, a shift of 8 with a mask of 0xF00 would turn
                    // valPos 3 into 0x300 in the step value.
                    int valPos = constants[3];
                    if (isEqual(cur, constants[18])) {
                        valPos = constants[3];
                    } else if (isEqual(cur, constants[31])) {
                        valPos = constants[2];
                    } else if (isEqual(cur, constants[53])) {
                        valPos = constants[6];
                    } else if (isEqual(cur, constants[8])) {
                        valPos = constants[4];
                    } else if (isEqual(cur, constants[54])) {
                        valPos = constants[9];
                    } else if (isEqual(cur, constants[55])) {
                        valPos = constants[11];
                    } else if (isEqual(cur, constants[56])) {
                        valPos = constants[13];
                    }
                    prevAction |= 0x80000000 | constants[179]
                            | ((valPos << constants[51]) & constants[180]);
                }
            } else if (isNonZero(isPassable(prevAction) ? 1 : 0)) {
                // Between two passable nodes the shifted field encodes which of the three passable
                // ids is entered.
                if (isNonZero(isPassable(cur) ? 1 : 0)) {
                    int valPos = constants[1];
                    if (isEqual(cur, constants[3])) {
                        valPos = constants[1];
                    } else if (isEqual(cur, constants[39])) {
                        valPos = constants[3];
                    } else if (isEqual(cur, constants[40])) {
                        valPos = constants[2];
                    }
                    prevAction |= 0x80000000 | constants[183]
                            | ((valPos << constants[51]) & constants[180]);
                } else if (isNotNull(dest) && isEqual(cur, dest.cost)) {
                    prevAction |= 0x80000000 | constants[184] | constants[185]
                            | ((Stage.actionBase << constants[51]) & constants[180]);
                } else {
                    // Fixed node indices receive fixed flag sets here; any other index adds no
                    // flags in this branch.
                    int c = cur;
                    if (isEqual(c, 80)) {
                        prevAction |= 0x80000000 | constants[186] | constants[29];
                    } else if (isEqual(c, 91)) {
                        prevAction |= 0x80000000 | constants[182] | constants[29];
                    } else if (isEqual(c, 94)) {
                        prevAction |= 0x80000000 | constants[182] | constants[30];
                    } else if (isEqual(c, 98)) {
                        prevAction |= 0x80000000 | constants[184]
                                | (((Stage.actionBase + constants[2]) << constants[51]) & constants[180]);
                    } else if (isEqual(c, 104)) {
                        prevAction |= 0x80000000 | constants[184]
                                | (((Stage.actionBase + constants[2]) << constants[51]) & constants[180])
                                | constants[29];
                    } else if (isEqual(c, 105)) {
                        prevAction |= 0x80000000 | constants[182] | constants[185];
                    } else if (isEqual(c, 113)) {
                        prevAction |= 0x80000000 | constants[184]
                                | (((Stage.actionBase + constants[6]) << constants[51]) & constants[180]);
                    } else if (isEqual(c, 114)) {
                        prevAction |= 0x80000000 | constants[182] | constants[32];
                    } else if (isEqual(c, 125)) {
                        prevAction |= 0x80000000 | constants[182] | constants[187];
                    } else if (isEqual(c, 139)) {
                        prevAction |= 0x80000000 | constants[181] | constants[182];
                    } else if (isEqual(c, 157)) {
                        prevAction |= 0x80000000 | constants[182] | constants[188];
                    }
                }
            }
            // A value equal to the unreached marker is left out of the list.
            if (differs(prevAction, constants[175])) {
                rev.addElement(new Integer(prevAction));
            }
            cur = parent[cur];
        }
        NodeList res = new NodeList();
        // rev was built from the goal back to the start, so copying it backwards gives
        // start-to-goal order.
        for (int i = rev.size() - constants[3]; !isNegative(i); i--) {
            res.addElement(rev.elementAt(i));
        }
        return res;
    }

    /**
     * Runs only when mapWidth*animPhase reaches exitY or mapHeight*animPhase reaches frameCount.
     * Each anchor moves by a fraction of its gap, and the remainder stays in an accumulator so
     * small gaps still close.
     */
    public static void updateSpeed() {
        // Eases the scroll anchors toward their targets in fixed-point steps.
        if (!isLess(mapWidth * animPhase, exitY)
                || isAtOrAbove(mapHeight * animPhase, frameCount)) {
            // Moves clipTop toward dropCount. For instance, with a left shift of 2, a right shift
            // of 4 and a mask of 15, a gap of 10 adds 40, moves clipTop by 2 and keeps 8.
            if (differs(clipTop, dropCount)) {
                fadeLimit = (dropCount - clipTop) << constants[2];
                dragOffset = dragOffset + fadeLimit;
                clipTop = clipTop + (dragOffset >> constants[4]);
                // Keeps only the fractional remainder, so the accumulator carries sub-step
                // progress into the next call.
                dragOffset &= constants[28];
            }
            // Same easing for clipLeft toward cacheSize, using fadeStep as its accumulator.
            if (differs(clipLeft, cacheSize)) {
                lastX = (cacheSize - clipLeft) << constants[2];
                fadeStep = fadeStep + lastX;
                clipLeft = clipLeft + (fadeStep >> constants[4]);
                fadeStep &= constants[28];
            }
        }
    }

    public static void startThread(int action) {
        if (isNull(loopThread)) {
            // The action value is handed to the MapTask that the new thread runs.
            loopThread = new Thread(new MapTask(action));
            loopThread.start();
        }
    }

    /**
     * Returns the truth of constants[3] when the value equals constants[3], constants[39] or
     * constants[40], and the truth of constants[1] for any other value.
     */
    public static boolean isPassable(int prevAction) {
        if (differs(prevAction, constants[3]) &&
                differs(prevAction, constants[39]) &&
                differs(prevAction, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    /**
     * Returns a pair with x at index constants[1] and y at index constants[3], snapped down to the
     * grid, or null if no candidate is free. The point itself is tested first, with no bounds
     * check.
     */
    public static int[] findNearestFree(int wx, int wy) {
        if (isNonZero(isFreeAt(wx, wy) ? 1 : 0)) {
            int[] p = new int[constants[2]];
            p[constants[1]] = wx;
            p[constants[3]] = snapToGrid(wy);
            return p;
        }
        // Scans rows stepping down from wy by constants[35]. Each row tries horizontal offsets in
        // the order 0, -1, +2, -3 and so on, counted in steps of constants[35].
        for (int r = constants[1]; !isAtOrAbove(r, constants[9]); r++) {
            int gy = wy + r * constants[35];
            for (int dx = constants[1]; !isAtOrAbove(dx, constants[9]); dx++) {
                int idx = (isZero(dx % constants[2])) ? dx * constants[35] : -dx * constants[35];
                int gx = wx + idx;
                // A candidate must lie above height and strictly inside a one-step margin from
                // both map edges.
                if (isLess(gy, height) && isGreaterThan(gx, constants[35]) && isLess(gx, limitX - constants[35])
                        && isNonZero(isFreeAt(gx, gy) ? 1 : 0)) {
                    int[] p = new int[constants[2]];
                    p[constants[1]] = gx;
                    p[constants[3]] = snapToGrid(gy);
                    return p;
                }
            }
        }
        // Same alternating scan, this time on rows stepping up from wy.
        for (int r = constants[1]; !isAtOrAbove(r, constants[9]); r++) {
            int gy = wy - r * constants[35];
            for (int dx = constants[1]; !isAtOrAbove(dx, constants[9]); dx++) {
                int idx = (isZero(dx % constants[2])) ? dx * constants[35] : -dx * constants[35];
                int gx = wx + idx;
                if (isLess(gy, height) && isGreaterThan(gx, constants[35]) && isLess(gx, limitX - constants[35])
                        && isNonZero(isFreeAt(gx, gy) ? 1 : 0)) {
                    int[] p = new int[constants[2]];
                    p[constants[1]] = gx;
                    p[constants[3]] = snapToGrid(gy);
                    return p;
                }
            }
        }
        // The last two passes cover a band that starts one step above wy, first scanning leftward
        // only and then rightward only.
        int base = wy - constants[35];
        for (int r = constants[1]; !isAtOrAbove(r, constants[6]); r++) {
            int gy = base + r * constants[35];
            for (int dx = constants[1]; !isAtOrAbove(dx, constants[9]); dx++) {
                int gx = wx - dx * constants[35];
                if (isLess(gy, height) && isGreaterThan(gx, constants[35]) && isLess(gx, limitX - constants[35])
                        && isNonZero(isFreeAt(gx, gy) ? 1 : 0)) {
                    int[] p = new int[constants[2]];
                    p[constants[1]] = gx;
                    p[constants[3]] = snapToGrid(gy);
                    return p;
                }
            }
        }
        for (int r = constants[1]; !isAtOrAbove(r, constants[6]); r++) {
            int gy = base + r * constants[35];
            for (int dx = constants[1]; !isAtOrAbove(dx, constants[9]); dx++) {
                int gx = wx + dx * constants[35];
                if (isLess(gy, height) && isGreaterThan(gx, constants[35]) && isLess(gx, limitX - constants[35])
                        && isNonZero(isFreeAt(gx, gy) ? 1 : 0)) {
                    int[] p = new int[constants[2]];
                    p[constants[1]] = gx;
                    p[constants[3]] = snapToGrid(gy);
                    return p;
                }
            }
        }
        return null;
    }

}
