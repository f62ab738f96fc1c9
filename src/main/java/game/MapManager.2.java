/*
 * Holds the static map state, and runs a tile search, a shortest-path search, scroll easing and a
 * worker thread over it. findNearestFreeTile probes candidate positions around a point through
 * isWalkable and returns a grid-aligned spot. findPath searches the tileGrid adjacency lists from
 * node ammo to a target, using visited, cellFlags and colorTable as per-node working arrays. It
 * then walks the predecessor chain back into a NodeList whose entries carry flag bits.
 * smoothScroll moves marginY and animFrame toward their targets through fixed-point accumulators.
 * Every method reads indices of constants, so that table and the node arrays must be filled before
 * any call.
 */
package game;

import javax.microedition.lcdui.Image;

public final class MapManager {
    public static int mapWidth;
    public static int cellY;
    public static int halfWidth;
    public static int mapHeight;
    public static int levelIndex;
    public static String title;
    public static String[] labels;
    public static int[] tileFlags;
    /**
     * Adjacency lists: tileGrid[n] lists the node indices reachable from node n, and its length is
     * the node count findPath scans.
     */
    public static short[][] tileGrid;
    public static int counter;
    /**
     * Grid step for alignToGrid; a zero value makes that division throw ArithmeticException.
     */
    public static byte tileScale;
    public static byte direction;

    /**
     * Lookup table read by index in every method; it must be populated before any call, or the
     * first access fails.
     */
    private static int[] constants;

    /**
     * Target for animFrame in smoothScroll.
     */
    private static int cellCount;
    /**
     * Current value eased toward highlight by smoothScroll.
     */
    private static int marginY;
    private static int highlight;
    private static Image cursorImage;
    /**
     * Per-node path cost in findPath; the value constants[175] marks a node with no cost recorded
     * yet.
     */
    private static int[] cellFlags;

    /**
     * Per-node open flag in findPath; it is reset for every node at the start of each search.
     */
    private static boolean[] visited;
    /**
     * Per-node predecessor in findPath, read back to rebuild the route.
     */
    private static short[] colorTable;
    private static int frameCounter;
    /**
     * accel is the scaled gap to the target, and accelY carries the fractional remainder between
     * smoothScroll calls.
     */
    private static int accel;
    private static int accelY;
    /**
     * Node at which findPath stops following predecessors.
     */
    private static int rootNode;
    private static int batchSize;
    private static int animFrame;
    public static byte direction2;

    /**
     * Start node for findPath; it must be a valid index into tileGrid.
     */
    public static short ammo;
    public static int score;
    public static int clipWidth;
    public static int clipHeight;
    public static int cellSize;
    public static int lastKey;
    public static byte mode;
    public static char[] charBuffer;
    public static int cols;
    /**
     * Worker thread; startWorker creates it at most once while this field is null.
     */
    static Thread loopThread;

    // Returns the given point if it is walkable, else a nearby walkable one with its y snapped to the grid; null if none.
    public static int[] findNearestFreeTile(int x, int y) {
        // A walkable point is returned with x unchanged and only y snapped to the grid.
        if (isNonZero(isWalkable(x, y) ? 1 : 0)) {
            int[] result = new int[constants[2]];
            result[constants[1]] = x;
            result[constants[3]] = alignToGrid(y);
            return result;
        }

        // First pass: rows step downward from y by constants[35]. Within a row, column indices
        // divisible by constants[2] step right and the others step left, so the sweep reaches
        // farther out as column grows. For example, with a step of 8, column 3 (if not divisible)
        // gives an offset of -24.
        for (int row = constants[1]; !isAtLeast(row, constants[9]); row++) {
            int candidateY = y + row * constants[35];

            for (int column = constants[1]; !isAtLeast(column, constants[9]); column++) {
                int offset;
                if (isZero(column % constants[2])) {
                    offset = column * constants[35];
                } else {
                    offset = -column * constants[35];
                }

                int candidateX = x + offset;
                // A candidate must lie above cellY and stay at least one step inside both
                // horizontal edges (constants[35] and halfWidth - constants[35]) before isWalkable
                // is asked.
                if (isLess(candidateY, cellY) && isGreater(candidateX, constants[35])
                        && isLess(candidateX, halfWidth - constants[35])
                        && isNonZero(isWalkable(candidateX, candidateY) ? 1 : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = candidateX;
                    result[constants[3]] = alignToGrid(candidateY);
                    return result;
                }
            }
        }

        // Second pass: the same sideways sweep, but the rows step upward from y.
        for (int row = constants[1]; !isAtLeast(row, constants[9]); row++) {
            int candidateY = y - row * constants[35];

            for (int column = constants[1]; !isAtLeast(column, constants[9]); column++) {
                int offset;
                if (isZero(column % constants[2])) {
                    offset = column * constants[35];
                } else {
                    offset = -column * constants[35];
                }

                int candidateX = x + offset;
                if (isLess(candidateY, cellY) && isGreater(candidateX, constants[35])
                        && isLess(candidateX, halfWidth - constants[35])
                        && isNonZero(isWalkable(candidateX, candidateY) ? 1 : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = candidateX;
                    result[constants[3]] = alignToGrid(candidateY);
                    return result;
                }
            }
        }

        // The last two passes start one step above y and run constants[6] rows, first sweeping
        // only left and then only right.
        int startY = y - constants[35];

        for (int row = constants[1]; !isAtLeast(row, constants[6]); row++) {
            int candidateY = startY + row * constants[35];

            for (int column = constants[1]; !isAtLeast(column, constants[9]); column++) {
                int candidateX = x - column * constants[35];
                if (isLess(candidateY, cellY) && isGreater(candidateX, constants[35])
                        && isLess(candidateX, halfWidth - constants[35])
                        && isNonZero(isWalkable(candidateX, candidateY) ? 1 : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = candidateX;
                    result[constants[3]] = alignToGrid(candidateY);
                    return result;
                }
            }
        }

        for (int row = constants[1]; !isAtLeast(row, constants[6]); row++) {
            int candidateY = startY + row * constants[35];

            for (int column = constants[1]; !isAtLeast(column, constants[9]); column++) {
                int candidateX = x + column * constants[35];
                if (isLess(candidateY, cellY) && isGreater(candidateX, constants[35])
                        && isLess(candidateX, halfWidth - constants[35])
                        && isNonZero(isWalkable(candidateX, candidateY) ? 1 : 0)) {
                    int[] result = new int[constants[2]];
                    result[constants[1]] = candidateX;
                    result[constants[3]] = alignToGrid(candidateY);
                    return result;
                }
            }
        }

        // Reached only when every probe failed, so callers must handle null.
        return null;
    }

    /**
     * Integer division truncates toward zero. With tileScale 8, 21 gives 16 and -5 gives 0.
     */
    public static final int alignToGrid(int value) {
        return value / tileScale * tileScale;
    }

    /**
     * Gives constants[3] != 0 for exactly the three indices constants[3], constants[39] and
     * constants[40], and constants[1] != 0 for every other value. findPath calls it on both node
     * indices and predecessor entries.
     */
    public static boolean isBlocked(int node) {
        if (notEqual(node, constants[3]) && notEqual(node, constants[39]) && notEqual(node, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    public static NodeList findPath(int target) {
        // Rejects a start or target outside tileGrid, or a start with no neighbour list, before
        // any working array is touched.
        if (!isNonNegative(ammo) || !isLess(ammo, tileGrid.length) || !isNonNegative(target)
                || !isLess(target, tileGrid.length) || isNotPositive(tileGrid[ammo].length)) {
            return null;
        }
        // May be null; every later use of entity is guarded by isNotNull.
        MapEntity entity = EntityManager.getEntity(constants[1]);

        // Resets by visited.length, so visited, cellFlags and colorTable need at least
        // tileGrid.length entries.
        for (int index = constants[1]; !isAtLeast(index, visited.length); ++index) {
            visited[index] = constants[3] != 0;
            cellFlags[index] = constants[175];
            colorTable[index] = (short) constants[175];
        }

        // Only the start gets a real cost, so the first selection always picks it.
        cellFlags[ammo] = constants[1];

        // visited[] stays set for nodes still open; the search runs until the target is settled
        while (!isZero(visited[target] ? 1 : 0)) {
            int bestDistance = constants[175];
            int bestNode = constants[175];

            // Linear scan for the open node with the lowest recorded cost; the first node with a
            // cost is taken while bestDistance still holds the marker.
            for (int index = constants[1]; !isAtLeast(index, tileGrid.length); ++index) {
                if (isNonZero(visited[index] ? 1 : 0) && notEqual(cellFlags[index], constants[175])
                        && (!isAtLeast(cellFlags[index], bestDistance) || isEqual(bestDistance, constants[175]))) {
                    bestDistance = cellFlags[index];
                    bestNode = (short) index;
                }
            }

            // No open node has a cost while the target is still open, so the target cannot be
            // reached.
            if (isEqual(bestNode, constants[175])) {
                return null;
            }

            // Settling the node stops it from being picked or relaxed again.
            visited[bestNode] = constants[1] != 0;
            int fromBlocked = isBlocked(bestNode) ? 1 : 0;
            short[] neighbours = tileGrid[bestNode];

            for (int index = constants[1]; !isAtLeast(index, neighbours.length); ++index) {
                short neighbour = neighbours[index];
                if (isNonZero(visited[neighbour] ? 1 : 0)) {
                    int reachable;
                    // When GameState is flipped, some neighbours get reachable = constants[1] if
                    // centerY is below a threshold for that neighbour; all other cases get
                    // constants[3].
                    if (isNonZero(GameState.getInstance().flipped ? 1 : 0)) {
                        int centerY = GameState.getInstance().centerY;
                        if ((!notEqual(neighbour, constants[3]) || !notEqual(neighbour, constants[39])
                                || isEqual(neighbour, constants[40])) && isLess(centerY, constants[11])) {
                            reachable = constants[1];
                        } else if ((!notEqual(neighbour, constants[18]) || !notEqual(neighbour, constants[8])
                                || isEqual(neighbour, constants[56])) && isLess(centerY, constants[31])) {
                            reachable = constants[1];
                        } else if (isEqual(neighbour, constants[54]) && isLess(centerY, constants[65])) {
                            reachable = constants[1];
                        } else if (isEqual(neighbour, constants[55]) && isLess(centerY, constants[71])) {
                            reachable = constants[1];
                        } else if (isEqual(neighbour, constants[31]) && isLess(centerY, constants[54])) {
                            reachable = constants[1];
                        } else if (isEqual(neighbour, constants[13]) && isLess(centerY, constants[28])) {
                            reachable = constants[1];
                        } else {
                            reachable = constants[3];
                        }
                    } else {
                        reachable = constants[3];
                    }

                    // An edge is relaxed only if reachable is non-zero and a step between two
                    // blocked nodes is allowed (or centerY is at least constants[16]). The
                    // neighbour must also have no cost yet, or a cost above the new one.
                    if (isNonZero(reachable)
                            && (!isNonZero(fromBlocked) || !isNonZero(isBlocked(neighbour) ? 1 : 0)
                                    || isAtLeast(GameState.getInstance().centerY, constants[16]))
                            && (!notEqual(cellFlags[neighbour], constants[175])
                                    || isGreater(cellFlags[neighbour], cellFlags[bestNode] + constants[3]))) {
                        // Each edge costs constants[3] on top of the settled node's cost, and the
                        // settled node becomes the neighbour's predecessor.
                        cellFlags[neighbour] = cellFlags[bestNode] + constants[3];
                        colorTable[neighbour] = (short) bestNode;
                    }
                }
            }

            // A settled blocked node also gets an extra edge to the entity's node, with the same
            // cost rule.
            if (isNonZero(fromBlocked) && isNotNull(entity) && isNonZero(visited[entity.node] ? 1 : 0)
                    && (!notEqual(cellFlags[entity.node], constants[175])
                            || isGreater(cellFlags[entity.node], cellFlags[bestNode] + constants[3]))) {
                cellFlags[entity.node] = cellFlags[bestNode] + constants[3];
                colorTable[entity.node] = (short) bestNode;
            }

            // Blocked nodes also link to one exit node, chosen by World.alternateRoute; unlike the
            // edges above, this one ignores the exit's visited flag.
            if (isNonZero(fromBlocked)) {
                int exitIndex;
                if (isNonZero(World.alternateRoute ? 1 : 0)) {
                    exitIndex = constants[121];
                } else {
                    exitIndex = constants[127];
                }
                short exit = (short) exitIndex;
                if (!notEqual(cellFlags[exit], constants[175])
                        || isGreater(cellFlags[exit], cellFlags[bestNode] + constants[3])) {
                    cellFlags[exit] = cellFlags[bestNode] + constants[3];
                    colorTable[exit] = (short) bestNode;
                }
            }

            // While GameState.paused is set, every settled node links to node constants[50].
            if (isNonZero(GameState.paused ? 1 : 0) && (!notEqual(cellFlags[constants[50]], constants[175])
                    || isGreater(cellFlags[constants[50]], cellFlags[bestNode] + constants[3]))) {
                cellFlags[constants[50]] = cellFlags[bestNode] + constants[3];
                colorTable[constants[50]] = (short) bestNode;
            }
        }

        // Starts with the bare target index; the entries added after it are predecessors with
        // flags.
        NodeList reversed = new NodeList();
        reversed.addElement(new Integer(target));

        // walk back along the predecessors, tagging each entry with flags for the step it takes
        for (int node = target; notEqual(node, rootNode) && !isEqual(node, constants[175]); node = colorTable[node]) {
            // The entry begins as the predecessor index, and the branches below OR in the sign
            // bit, flag constants and a variant code.
            int entry = colorTable[node];
            if (isNonZero(hasAllFlags(entry) ? 1 : 0)) {
                if (isNonZero(hasAllFlags(node) ? 1 : 0) && notEqual(node, constants[50])) {
                    int variant = constants[3];
                    if (isEqual(node, constants[18])) {
                        variant = constants[3];
                    } else if (isEqual(node, constants[31])) {
                        variant = constants[2];
                    } else if (isEqual(node, constants[53])) {
                        variant = constants[6];
                    } else if (isEqual(node, constants[8])) {
                        variant = constants[4];
                    } else if (isEqual(node, constants[54])) {
                        variant = constants[9];
                    } else if (isEqual(node, constants[55])) {
                        variant = constants[11];
                    } else if (isEqual(node, constants[56])) {
                        variant = constants[13];
                    }
                    // The variant is shifted by constants[51] and masked with constants[180], so
                    // it fills its own bit field of the entry.
                    entry = entry | 0x80000000 | constants[179] | variant << constants[51] & constants[180];
                } else if (isEqual(node, constants[47])) {
                    entry = entry | 0x80000000 | constants[181] | constants[182];
                }
            } else if (isNonZero(isBlocked(entry) ? 1 : 0)) {
                if (isNonZero(isBlocked(node) ? 1 : 0)) {
                    int variant = constants[1];
                    if (isEqual(node, constants[3])) {
                        variant = constants[1];
                    } else if (isEqual(node, constants[39])) {
                        variant = constants[3];
                    } else if (isEqual(node, constants[40])) {
                        variant = constants[2];
                    }
                    entry = entry | 0x80000000 | constants[183] | variant << constants[51] & constants[180];
                } else if (isNotNull(entity) && isEqual(node, entity.node)) {
                    entry = entry | 0x80000000 | constants[184] | World.markerBase << constants[51] & constants[180]
                            | constants[185];
                } else if (!notEqual(node, 80)) {
                    entry = entry | 0x80000000 | constants[186] | constants[29];
                } else if (!notEqual(node, 91)) {
                    entry = entry | 0x80000000 | constants[182] | constants[29];
                } else if (!notEqual(node, 94)) {
                    entry = entry | 0x80000000 | constants[182] | constants[30];
                } else if (!notEqual(node, 98)) {
                    entry = entry | 0x80000000 | constants[184]
                            | World.markerBase + constants[2] << constants[51] & constants[180];
                } else if (!notEqual(node, 104)) {
                    entry = entry | 0x80000000 | constants[184]
                            | World.markerBase + constants[2] << constants[51] & constants[180] | constants[29];
                } else if (!notEqual(node, 105)) {
                    entry = entry | 0x80000000 | constants[182] | constants[185];
                } else if (!notEqual(node, 113)) {
                    entry = entry | 0x80000000 | constants[184]
                            | World.markerBase + constants[6] << constants[51] & constants[180];
                } else if (!notEqual(node, 114)) {
                    entry = entry | 0x80000000 | constants[182] | constants[32];
                } else if (!notEqual(node, 125)) {
                    entry = entry | 0x80000000 | constants[182] | constants[187];
                } else if (!notEqual(node, 139)) {
                    entry = entry | 0x80000000 | constants[181] | constants[182];
                } else if (!notEqual(node, 157)) {
                    entry = entry | 0x80000000 | constants[182] | constants[188];
                }
            }

            // An entry still equal to the marker carries nothing and is dropped.
            if (notEqual(entry, constants[175])) {
                reversed.addElement(new Integer(entry));
            }
        }

        NodeList path = new NodeList();

        // Copying backward puts the route in start-to-target order.
        for (int index = reversed.size() - constants[3]; !isNegative(index); --index) {
            path.addElement(reversed.elementAt(index));
        }

        return path;
    }

    public static void smoothScroll() {
        // Easing runs only when the map does not fit inside the clip area in at least one
        // dimension.
        if (!isLess(mapWidth * cellSize, clipWidth) || isAtLeast(mapHeight * cellSize, clipHeight)) {
            if (notEqual(marginY, highlight)) {
                // A gap d adds d << constants[2] to accelY. The whole part, accelY >>
                // constants[4], moves marginY, and the mask keeps only the low bits as carry for
                // the next call.
                accel = highlight - marginY << constants[2];
                accelY += accel;
                marginY += accelY >> constants[4];
                accelY &= constants[28];
            }

            if (notEqual(animFrame, cellCount)) {
                // The same fixed-point easing, moving animFrame toward cellCount with batchSize as
                // the carry.
                frameCounter = cellCount - animFrame << constants[2];
                batchSize += frameCounter;
                animFrame += batchSize >> constants[4];
                batchSize &= constants[28];
            }
        }
    }

    public static void startWorker(int taskId) {
        // Only the first call starts a thread. Later calls do nothing, because loopThread is never
        // cleared here.
        if (isNull(loopThread)) {
            loopThread = new Thread(new WorkerTask(taskId));
            loopThread.start();
        }
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }
}
