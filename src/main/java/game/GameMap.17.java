/*
 * Finds routes over a graph of numbered nodes and keeps map-view helpers: eased scrolling, finding
 * a walkable spot, snapping to the tile grid and starting a single background worker. findPath
 * runs a Dijkstra-style search over adjacency, starting from the node in state. It keeps per-node
 * progress in the unvisited, distance and previous arrays, which are reset on every call, so those
 * arrays must be at least as long as the node count. Edges come from adjacency plus extra routes
 * that depend on player rank, access flags, the current MapObject and Game settings. The path is
 * read back through previous, tagging each step with transition bits. All values and array indices
 * come from the shared sprite table.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameMap
{
    public static byte mode;
    static Thread worker;
    public static int counter;
    /**
     * Per-node search flag. findPath resets it for every index, clears it when a node is settled,
     * and checks the target's entry to decide when to stop.
     */
    private static boolean[] unvisited;
    /**
     * Best hop-weighted distance per node found by the current findPath call. The value in
     * sprite[175] marks a node not yet reached.
     */
    private static int[] distance;
    /**
     * Scroll position that smoothScroll eases scrollY toward.
     */
    private static int targetScrollY;
    public static String[] texts;
    private static int scrollStepY;
    private static Image image;
    public static byte stage;
    public static int viewHeight;
    /**
     * Adjacency lists indexed by node id, each holding the ids of that node's neighbours. Its
     * length is the node count that findPath's range checks and candidate scan use.
     */
    public static short[][] adjacency;
    public static int rows;
    public static byte flags;
    /**
     * Current vertical scroll offset, moved only part of the remaining way on each smoothScroll
     * call.
     */
    private static int scrollY;
    // shared table of integer constants
    private static int[] sprite;
    public static int mapHeight;
    /**
     * Current horizontal scroll offset, eased like scrollY.
     */
    private static int scrollX;
    public static String title;
    public static int selection;
    public static short state;
    public static int columns;
    public static int timer;
    public static int[] values;
    public static int total;
    /**
     * Grid step used by snapToTile. A zero value makes that division throw ArithmeticException.
     */
    public static byte tileSize;
    public static int cellSize;
    public static char[] charBuffer;
    /**
     * Predecessor of each node on its best-known route, or sprite[175] when it has none. findPath
     * reads it back from the target to rebuild the path.
     */
    private static short[] previous;
    /**
     * Leftover low bits of vertical scroll motion, carried between smoothScroll calls so that
     * small steps add up instead of being lost.
     */
    private static int scrollFractionY;
    public static int mapWidth;
    /**
     * Horizontal counterpart of scrollFractionY.
     */
    private static int scrollFractionX;
    /**
     * Scroll position that smoothScroll eases scrollX toward.
     */
    private static int targetScrollX;
    /**
     * Node at which findPath stops walking predecessors back from the target. It is separate from
     * state, which is where the search itself starts.
     */
    private static int pathStart;
    private static int scrollStepX;
    public static int viewWidth;

    /**
     * Shortest path over the node graph from {@link #state} to the given node.
     * The result lists the nodes from the start on, each combined with flags for the
     * kind of transition that leads into it; null when no path exists.
     */
    public static NodeList findPath(int target) {
        Object nothing = null;
        NodeList result;
        // The start node in state and the target must both be valid indices into adjacency.
        // Otherwise the else branch gives null without touching the search arrays.
        if (isNonNegative(GameMap.state) && isLess(GameMap.state, adjacency.length) && isNonNegative(target) && isLess(target, adjacency.length)) {
            // A start node with an empty neighbour list skips the whole search and falls through
            // to the null result below.
            if (!hasNoEntries(adjacency[GameMap.state].length)) {
                // The MapObject is looked up once. It is used both as an extra neighbour of hub
                // nodes during the search and for tagging its node when the path is rebuilt.
                MapObject mapObject = ObjectManager.get(sprite[1]);
                int index = sprite[1];
                "".length();
                if (((0x78 ^ 0x5b) & ~(0xbe ^ 0x9d)) >= "  ".length()) {
                    return null;
                }
                // Resets the flag, distance and predecessor of every node. Values from an earlier
                // call would otherwise leak into this search.
                for (; !isAtLeast(index, unvisited.length); index++) {
                    unvisited[index] = sprite[3] != 0;
                    distance[index] = sprite[175];
                    previous[index] = (short) sprite[175];
                }
                // Only the start gets a real distance, so the first selection pass is bound to
                // pick it.
                distance[GameMap.state] = sprite[1];
                // Each pass settles one node, the unvisited one with the smallest known distance.
                // It repeats until the target is settled or nothing reachable is left.
                while (true) {
                    // The target's flag is cleared only when the target has been picked as
                    // closest, so its distance and predecessor chain are final at this point.
                    if (isZero(unvisited[target] ? 1 : 0)) {
                        NodeList reversed;
                        (reversed = new NodeList()).addElement(new Integer(target));
                        int node = target;
                        "".length();
                        if (-"   ".length() > 0) {
                            return null;
                        }
                        // Follows previous links until it reaches pathStart or a node with no
                        // predecessor. Each visited node contributes its predecessor, possibly
                        // tagged, as the next entry.
                        for (; isNotEqual(node, pathStart) && !isEqual(node, sprite[175]); node = previous[node]) {
                            int step;
                            // The tag given to a predecessor depends on the node it leads into. If
                            // both are gate nodes, other than the node in sprite[50], the target
                            // node picks a kind value.
                            if (isSet(isGateNode(step = previous[node]) ? 1 : 0)) {
                                if (isSet(isGateNode(node) ? 1 : 0) && isNotEqual(node, sprite[50])) {
                                    int kind = sprite[3];
                                    if (isEqual(node, sprite[18])) {
                                        kind = sprite[3];
                                        "".length();
                                        if (((8 ^ 0x39) & ~(0x61 ^ 0x50)) != 0) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[31])) {
                                        kind = sprite[2];
                                        "".length();
                                        if (null != null) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[53])) {
                                        kind = sprite[6];
                                        "".length();
                                        if ((0x50 ^ 0x29 ^ (0xe6 ^ 0x9b)) != (164 + 160 - 298 + 162 ^ 86 + 7 - 73 + 164)) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[8])) {
                                        kind = sprite[4];
                                        "".length();
                                        if (" ".length() > "  ".length()) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[54])) {
                                        kind = sprite[9];
                                        "".length();
                                        if (" ".length() < 0) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[55])) {
                                        kind = sprite[11];
                                        "".length();
                                        if ((0x6b ^ 0x50 ^ (5 ^ 0x3a)) < 0) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[56])) {
                                        kind = sprite[13];
                                    }
                                    // By Java precedence this reads step | 0x80000000 |
                                    // sprite[179] | ((kind << sprite[51]) & sprite[180]). The top
                                    // bit makes every tagged entry negative, and the kind lands in
                                    // the field masked by sprite[180].
                                    step = step | 0x80000000 | sprite[179] | kind << sprite[51] & sprite[180];
                                    "".length();
                                    if (-"   ".length() > 0) {
                                        return null;
                                    }
                                } else if (isEqual(node, sprite[47])) {
                                    step = step | 0x80000000 | sprite[181] | sprite[182];
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return null;
                                    }
                                }
                            } else if (isSet(isHubNode(step) ? 1 : 0)) {
                                if (isSet(isHubNode(node) ? 1 : 0)) {
                                    int kind = sprite[1];
                                    if (isEqual(node, sprite[3])) {
                                        kind = sprite[1];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[39])) {
                                        kind = sprite[3];
                                        "".length();
                                        if ("   ".length() != "   ".length()) {
                                            return null;
                                        }
                                    } else if (isEqual(node, sprite[40])) {
                                        kind = sprite[2];
                                    }
                                    step = step | 0x80000000 | sprite[183] | kind << sprite[51] & sprite[180];
                                    "".length();
                                    if (((0x5d ^ 6 ^ (0xd3 ^ 0x93)) & (0x54 ^ 0x50 ^ (0x39 ^ 0x26) ^ -" ".length()))
                                            != 0) {
                                        return null;
                                    }
                                } else if (isPresent(mapObject) && isEqual(node, mapObject.node)) {
                                    step = step | 0x80000000 | sprite[184] | Game.floorIndex << sprite[51] & sprite[180] | sprite[185];
                                    "".length();
                                    if (((0xb ^ 0x7e ^ (0x73 ^ 0x56)) & (0xb5 ^ 0xb3 ^ (0x7e ^ 0x28) ^ -" ".length()))
                                            != 0) {
                                        return null;
                                    }
                                } else {
                                    // For a fixed set of other successor ids, each id gets its own
                                    // combination of flag bits, and some also store
                                    // Game.floorIndex with an offset. Ids outside the set leave
                                    // the predecessor untagged.
                                    int current = node;
                                    if (isNotEqual(current, 0x35 ^ 0x65)) {
                                        if (isNotEqual(current, 0x55 ^ 0xe)) {
                                            if (isNotEqual(current, 0x6e ^ 0x30)) {
                                                if (isNotEqual(current, 0x66 ^ 4)) {
                                                    if (isNotEqual(current, 0x21 ^ 0x49)) {
                                                        if (isNotEqual(current, 0xef ^ 0x86)) {
                                                            if (isNotEqual(current, 0x2a ^ 0x5b)) {
                                                                if (isNotEqual(current, 0x2e ^ 0x5c)) {
                                                                    if (isNotEqual(current, 0xf4 ^ 0x89)) {
                                                                        if (isNotEqual(current, 78 + 83 - 130 + 108)) {
                                                                            if (isNotEqual(current, 92 + 52 - 3 + 16)) {
                                                                                "".length();
                                                                                if (-"   ".length() > 0) {
                                                                                    return null;
                                                                                }
                                                                            } else {
                                                                                step = step | 0x80000000 | sprite[182] | sprite[188];
                                                                            }
                                                                        } else {
                                                                            step = step | 0x80000000 | sprite[181] | sprite[182];
                                                                            "".length();
                                                                            if (-" ".length() >= " ".length()) {
                                                                                return null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        step = step | 0x80000000 | sprite[182] | sprite[187];
                                                                        "".length();
                                                                        if (" ".length() == 0) {
                                                                            return null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    step = step | 0x80000000 | sprite[182] | sprite[32];
                                                                    "".length();
                                                                    if ((0xae ^ 0x94 ^ (0xc ^ 0x32)) <= -" ".length()) {
                                                                        return null;
                                                                    }
                                                                }
                                                            } else {
                                                                // Stores the floor index shifted by sprite[6] rather
                                                                // than the plain floor, using the same shift and
                                                                // mask as the kind field.
                                                                step = step | 0x80000000 | sprite[184]
                                                                        | Game.floorIndex + sprite[6] << sprite[51] & sprite[180];
                                                                "".length();
                                                                if (-" ".length() >= ((93 + 91 - 153 + 168
                                                                        ^ 106 + 90 - 65 + 3)
                                                                        & (0x5a ^ 0x24 ^ (0x25 ^ 0x1a) ^ -" ".length()))) {
                                                                    return null;
                                                                }
                                                            }
                                                        } else {
                                                            step = step | 0x80000000 | sprite[182] | sprite[185];
                                                            "".length();
                                                            if (-" ".length() == "   ".length()) {
                                                                return null;
                                                            }
                                                        }
                                                    } else {
                                                        step = step | 0x80000000 | sprite[184]
                                                                | Game.floorIndex + sprite[2] << sprite[51] & sprite[180] | sprite[29];
                                                        "".length();
                                                        if (-"   ".length() > 0) {
                                                            return null;
                                                        }
                                                    }
                                                } else {
                                                    step = step | 0x80000000 | sprite[184]
                                                            | Game.floorIndex + sprite[2] << sprite[51] & sprite[180];
                                                    "".length();
                                                    if ("  ".length() < 0) {
                                                        return null;
                                                    }
                                                }
                                            } else {
                                                step = step | 0x80000000 | sprite[182] | sprite[30];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return null;
                                                }
                                            }
                                        } else {
                                            step = step | 0x80000000 | sprite[182] | sprite[29];
                                            "".length();
                                            if ((0x54 ^ 9 ^ (0x2c ^ 0x75)) <= " ".length()) {
                                                return null;
                                            }
                                        }
                                    } else {
                                        step = step | 0x80000000 | sprite[186] | sprite[29];
                                        "".length();
                                        if (-(0xa2 ^ 0x8f ^ (0xb7 ^ 0x9e)) >= 0) {
                                            return null;
                                        }
                                    }
                                }
                            }
                            // An untagged predecessor equal to the unset marker is not added, so a
                            // chain that ends at a node without a predecessor adds no bogus entry.
                            if (isNotEqual(step, sprite[175])) {
                                reversed.addElement(new Integer(step));
                            }
                        }
                        // Copies the entries in reverse, so the result runs from the start side
                        // towards the target, and the untagged target id comes last.
                        NodeList path = new NodeList();
                        int position = reversed.size() - sprite[3];
                        "".length();
                        if (((0x79 ^ 0x4d) & ~(0xa1 ^ 0x95)) <= -" ".length()) {
                            return null;
                        }
                        for (; !isNegative(position); position--) {
                            path.addElement(reversed.elementAt(position));
                        }
                        result = path;
                        "".length();
                        if (((0x7c ^ 0x3b) & ~(0xf5 ^ 0xb2)) != 0) {
                            return null;
                        }
                        return result;
                    }
                    // Scans every node for the unvisited one with the smallest set distance. Both
                    // trackers begin at the unset marker.
                    int best = sprite[175];
                    int closest = sprite[175];
                    int candidate = sprite[1];
                    "".length();
                    if ("  ".length() == (65 + 73 - -11 + 47 ^ 143 + 114 - 136 + 71)) {
                        return null;
                    }
                    for (; !isAtLeast(candidate, adjacency.length); candidate++) {
                        // The less-than test is strict, so on equal distances the lowest-numbered
                        // node wins. Nodes still carrying the unset marker are never picked.
                        if (isSet(unvisited[candidate] ? 1 : 0) && isNotEqual(distance[candidate], sprite[175]) && (!isAtLeast(distance[candidate], best) || isEqual(best, sprite[175]))) {
                            best = distance[candidate];
                            closest = (short) candidate;
                        }
                    }
                    // No unvisited node has a distance, so the target cannot be reached and the
                    // method gives null.
                    if (isEqual(closest, sprite[175])) {
                        result = null;
                        "".length();
                        if (" ".length() == (0x7e ^ 0x4b ^ (3 ^ 0x32))) {
                            return null;
                        }
                        return result;
                    }
                    // Settles the chosen node. From now on it is skipped both as a candidate and
                    // as a neighbour to relax.
                    unvisited[closest] = sprite[1] != 0;
                    // Computed once per pass, because hub status affects rank checks and adds the
                    // MapObject and exit edges below.
                    int fromHub = isHubNode(closest) ? 1 : 0;
                    short[] neighbours = adjacency[closest];
                    int neighbourIndex = sprite[1];
                    "".length();
                    if (-" ".length() == (0xdf ^ 0xc7 ^ (0x9a ^ 0x86))) {
                        return null;
                    }
                    for (; !isAtLeast(neighbourIndex, neighbours.length); neighbourIndex++) {
                        short neighbour = neighbours[neighbourIndex];
                        // Only neighbours that are still unsettled are considered, so a settled
                        // node's distance never changes again.
                        if (isSet(unvisited[neighbour] ? 1 : 0)) {
                            int unusedFlag = sprite[1];
                            int allowed;
                            // some nodes stay closed until the player's rank is high enough
                            if (isSet(Player.getInstance().limitedAccess ? 1 : 0)) {
                                int rank = Player.getInstance().rank;
                                // The ids tested here are the same three that isHubNode treats as
                                // hubs. Entering any of them requires a rank of at least
                                // sprite[11] while limitedAccess is on.
                                if ((!isNotEqual(neighbour, sprite[3]) || !isNotEqual(neighbour, sprite[39]) || isEqual(neighbour, sprite[40])) && isLess(rank, sprite[11])) {
                                    allowed = sprite[1];
                                    "".length();
                                    if ("   ".length() <= 0) {
                                        return null;
                                    }
                                } else if ((!isNotEqual(neighbour, sprite[18]) || !isNotEqual(neighbour, sprite[8]) || isEqual(neighbour, sprite[56])) && isLess(rank, sprite[31])) {
                                    allowed = sprite[1];
                                    "".length();
                                    if (-(42 + 5 - 3 + 111 ^ 139 + 28 - 63 + 54) >= 0) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, sprite[54]) && isLess(rank, sprite[65])) {
                                    allowed = sprite[1];
                                    "".length();
                                    if (" ".length() > " ".length()) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, sprite[55]) && isLess(rank, sprite[71])) {
                                    allowed = sprite[1];
                                    "".length();
                                    if (" ".length() < -" ".length()) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, sprite[31]) && isLess(rank, sprite[54])) {
                                    allowed = sprite[1];
                                    "".length();
                                    if (-" ".length() >= (0 + 86 - -5 + 61 ^ 110 + 50 - 144 + 140)) {
                                        return null;
                                    }
                                } else if (isEqual(neighbour, sprite[13]) && isLess(rank, sprite[28])) {
                                    allowed = sprite[1];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return null;
                                    }
                                } else {
                                    allowed = sprite[3];
                                }
                            } else {
                                allowed = sprite[3];
                            }
                            // A hub-to-hub edge also needs a rank of at least sprite[16]. Each hop
                            // costs sprite[3]: a neighbour that is unset, or further than
                            // closest's distance plus that cost, is updated. For example, d
                            // becomes d + sprite[3], and previous points back at closest.
                            if (isSet(allowed) && (!isSet(fromHub) || !isSet(isHubNode(neighbour) ? 1 : 0) || isAtLeast(Player.getInstance().rank, sprite[16]))
                                    && (!isNotEqual(distance[neighbour], sprite[175]) || isGreater(distance[neighbour], distance[closest] + sprite[3]))) {
                                distance[neighbour] = distance[closest] + sprite[3];
                                previous[neighbour] = (short) closest;
                            }
                        }
                    }
                    // From any settled hub, the MapObject's node counts as one more neighbour,
                    // with no rank or access check, as long as it is still unvisited.
                    if (isSet(fromHub) && isPresent(mapObject) && isSet(unvisited[mapObject.node] ? 1 : 0)
                            && (!isNotEqual(distance[mapObject.node], sprite[175]) || isGreater(distance[mapObject.node], distance[closest] + sprite[3]))) {
                        distance[mapObject.node] = distance[closest] + sprite[3];
                        previous[mapObject.node] = (short) closest;
                    }
                    // Hubs also link to an exit node, chosen by Game.useAltExit. Unlike the other
                    // edges, this update does not check the exit's unvisited flag.
                    if (isSet(fromHub)) {
                        int exitIndex;
                        if (isSet(Game.useAltExit ? 1 : 0)) {
                            exitIndex = sprite[121];
                            "".length();
                            if (-(0x61 ^ 0x65) > 0) {
                                return null;
                            }
                        } else {
                            exitIndex = sprite[127];
                        }
                        short exitNode = (short) exitIndex;
                        if (!isNotEqual(distance[exitNode], sprite[175]) || isGreater(distance[exitNode], distance[closest] + sprite[3])) {
                            distance[exitNode] = distance[closest] + sprite[3];
                            previous[exitNode] = (short) closest;
                        }
                    }
                    // While Player.hasExtraRoute is set, every settled node links to the node in
                    // sprite[50] at one hop's cost.
                    if (isSet(Player.hasExtraRoute ? 1 : 0) && (!isNotEqual(distance[sprite[50]], sprite[175]) || isGreater(distance[sprite[50]], distance[closest] + sprite[3]))) {
                        distance[sprite[50]] = distance[closest] + sprite[3];
                        previous[sprite[50]] = (short) closest;
                        "".length();
                        if (null != null) {
                            return null;
                        }
                    }
                }
            }
            // Reached only when the start node has no neighbours.
            result = null;
            "".length();
            if ("  ".length() != "  ".length()) {
                return null;
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Eases the view toward targetScroll in fixed point. The remaining gap is shifted left by
     * sprite[2] and added to the carried fraction. The whole part, the fraction shifted right by
     * sprite[4], moves the scroll, and the mask in sprite[28] keeps the remainder for the next
     * call.
     */
    public static void smoothScroll() {
        // Scrolling runs when the map is at least as wide as the view, or at least as tall. A map
        // smaller in both directions stays put.
        if (!isLess(columns * cellSize, viewWidth) || isAtLeast(rows * cellSize, viewHeight)) {
            if (isNotEqual(scrollX, targetScrollX)) {
                scrollStepX = targetScrollX - scrollX << sprite[2];
                scrollFractionX += scrollStepX;
                scrollX += scrollFractionX >> sprite[4];
                scrollFractionX &= sprite[28];
            }
            if (isNotEqual(scrollY, targetScrollY)) {
                scrollStepY = targetScrollY - scrollY << sprite[2];
                scrollFractionY += scrollStepY;
                scrollY += scrollFractionY >> sprite[4];
                scrollFractionY &= sprite[28];
            }
        }
    }

    public static void startWorker(int value) {
        // Only one worker is created. While the field still holds a thread, later calls ignore
        // their value, and nothing shown here clears the field.
        if (isAbsent(worker)) {
            worker = new Thread(new WorkerTask(value));
            worker.start();
        }
    }

    /**
     * Separates the three node ids held in sprite[3], sprite[39] and sprite[40] from all others.
     * findPath uses it for rank gating, for adding extra edges and for tagging path steps.
     */
    public static boolean isHubNode(int node) {
        if (isNotEqual(node, sprite[3]) && isNotEqual(node, sprite[39]) && isNotEqual(node, sprite[40])) {
            return sprite[1] != 0;
        }
        return sprite[3] != 0;
    }

    /**
     * Returns {x, snapped y} of the given spot if it is walkable, else of the first walkable
     * spot found by searching below, above, to the left and to the right of it; null if none.
     */
    public static int[] findFreeSpot(int x, int y) {
        // A spot that is already walkable is returned as is. Only its y value is snapped to the
        // tile grid.
        if (isSet(isWalkable(x, y) ? 1 : 0)) {
            int[] spot = new int[sprite[2]];
            spot[sprite[1]] = x;
            spot[sprite[3]] = snapToTile(y);
            return spot;
        }
        // Scans sprite[9] rows, going down one sprite[35]-sized step per row. Row zero is the
        // original y again, now also held to the bounds checks.
        int downStep = sprite[1];
        "".length();
        if (" ".length() > "   ".length()) {
            return null;
        }
        for (; !isAtLeast(downStep, sprite[9]); downStep++) {
            int testY = y + downStep * sprite[35];
            int column = sprite[1];
            "".length();
            if (((0xa1 ^ 0xab) & ~(0x95 ^ 0x9f)) < 0) {
                return null;
            }
            for (; !isAtLeast(column, sprite[9]); column++) {
                int offsetX;
                // Column offsets alternate sides as they grow. Column 0 gives 0, column 1 gives −1
                // step, column 2 gives +2 steps and column 3 gives −3 steps, so nearby x values
                // are tried before distant ones.
                if (isZero(column % sprite[2])) {
                    offsetX = column * sprite[35];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                } else {
                    offsetX = -column * sprite[35];
                }
                int testX = x + offsetX;
                // A candidate must lie above mapHeight and keep a margin of more than one step
                // from both side edges before walkability is checked.
                if (isLess(testY, mapHeight) && isGreater(testX, sprite[35]) && isLess(testX, mapWidth - sprite[35]) && isSet(isWalkable(testX, testY) ? 1 : 0)) {
                    int[] spot = new int[sprite[2]];
                    spot[sprite[1]] = testX;
                    spot[sprite[3]] = snapToTile(testY);
                    return spot;
                }
            }
        }
        // Same scan as above but moving upward, so spots below y always win over spots above it.
        int upStep = sprite[1];
        "".length();
        if ("  ".length() < ((0x7a ^ 0x7e) & ~(1 ^ 5))) {
            return null;
        }
        for (; !isAtLeast(upStep, sprite[9]); upStep++) {
            int testY = y - upStep * sprite[35];
            int column = sprite[1];
            "".length();
            if ("   ".length() < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(column, sprite[9]); column++) {
                int offsetX;
                if (isZero(column % sprite[2])) {
                    offsetX = column * sprite[35];
                    "".length();
                    if (((0x8e ^ 0xc7 ^ (0x19 ^ 0x7e)) & (0x6f ^ 0xd ^ (0x6a ^ 0x26) ^ -" ".length())) != 0) {
                        return null;
                    }
                } else {
                    offsetX = -column * sprite[35];
                }
                int testX = x + offsetX;
                if (isLess(testY, mapHeight) && isGreater(testX, sprite[35]) && isLess(testX, mapWidth - sprite[35]) && isSet(isWalkable(testX, testY) ? 1 : 0)) {
                    int[] spot = new int[sprite[2]];
                    spot[sprite[1]] = testX;
                    spot[sprite[3]] = snapToTile(testY);
                    return spot;
                }
            }
        }
        // The side sweeps start one step above y and cover sprite[6] rows. The first sweep only
        // moves left, the second only right.
        int topY = y - sprite[35];
        int leftRow = sprite[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(leftRow, sprite[6]); leftRow++) {
            int testY = topY + leftRow * sprite[35];
            int column = sprite[1];
            "".length();
            if ("   ".length() > "   ".length()) {
                return null;
            }
            for (; !isAtLeast(column, sprite[9]); column++) {
                // Offsets grow only to the left of x, from column 0 outward.
                int testX = x - column * sprite[35];
                if (isLess(testY, mapHeight) && isGreater(testX, sprite[35]) && isLess(testX, mapWidth - sprite[35]) && isSet(isWalkable(testX, testY) ? 1 : 0)) {
                    int[] spot = new int[sprite[2]];
                    spot[sprite[1]] = testX;
                    spot[sprite[3]] = snapToTile(testY);
                    return spot;
                }
            }
        }
        int rightRow = sprite[1];
        "".length();
        if (null != null) {
            return null;
        }
        for (; !isAtLeast(rightRow, sprite[6]); rightRow++) {
            int testY = topY + rightRow * sprite[35];
            int column = sprite[1];
            "".length();
            if ((0x24 ^ 0x41 ^ (0xf ^ 0x6e)) < -" ".length()) {
                return null;
            }
            for (; !isAtLeast(column, sprite[9]); column++) {
                // Mirrors the left sweep, with offsets growing only to the right of x.
                int testX = x + column * sprite[35];
                if (isLess(testY, mapHeight) && isGreater(testX, sprite[35]) && isLess(testX, mapWidth - sprite[35]) && isSet(isWalkable(testX, testY) ? 1 : 0)) {
                    int[] spot = new int[sprite[2]];
                    spot[sprite[1]] = testX;
                    spot[sprite[3]] = snapToTile(testY);
                    return spot;
                }
            }
        }
        // Every scan failed, so there is no walkable spot near the point.
        return null;
    }

    /**
     * Integer division truncates toward zero. With tileSize 8, a value of 37 gives 37/8 = 4, so
     * 32; a value of −5 gives 0.
     */
    public static final int snapToTile(int value) {
        return value / tileSize * tileSize;
    }

    /**
     * Plain integer comparison, used for the range checks in findPath and the map-size test in
     * smoothScroll.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }
}
