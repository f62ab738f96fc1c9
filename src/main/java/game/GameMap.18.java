/*
 * Keeps map, camera and route-finding state in static fields that the game's other classes read
 * and write directly, with sizes, node ids and bit masks read from the shared constants table.
 * easeCamera moves the clip offsets a fraction of the way toward their targets on each call, and
 * keeps the fractional remainder between calls. findNearestFreeCell scans outward from a point in
 * a fixed order until isBlockedAt accepts a cell. findPath runs a unit-cost shortest-path search
 * over the adjacency lists and returns the route as encoded steps. Overlapping findPath calls
 * would clash, because every call reuses the same static scratch arrays.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameMap {
    public static byte tileSize;
    static Thread mainThread;
    public static int proximityRadius;
    /**
     * Per-node settle flag for findPath: reset to one value for every node, then flipped when the
     * node is settled; its length bounds the reset loop.
     */
    private static boolean[] visited;
    /**
     * Per-node distance from blockTile during findPath; constants[175] marks a node that has not
     * been reached yet.
     */
    private static int[] nodeCounts;
    private static int counter;
    public static String[] labels;
    private static int deltaY;
    private static Image groundImage;
    public static byte direction;
    public static int viewHeight;
    /**
     * Neighbor lists indexed by node id; its length is the node count that findPath checks ids
     * against and scans.
     */
    public static short[][] adjacency;
    public static int mapHeight;
    public static byte cellFlags;
    private static int clipX;
    /**
     * Integer table behind nearly every size, node id, shift and mask in this class; changing an
     * entry changes behavior everywhere it is read.
     */
    private static int[] constants;
    public static int mapHeight2;
    private static int clipY;
    public static String statusText;
    public static int levelMenuState;
    public static short blockTile;
    public static int mapWidth;
    public static int drawX;
    public static int[] terrainCharges;
    public static int frame;
    public static byte tileScale;
    public static int scale;
    public static char[] glyphs;
    /**
     * Predecessor of each node on the current best route, stored as a short, so node ids must fit
     * in a short.
     */
    private static short[] tileFlags;
    private static int pathLength;
    public static int halfWidth;
    /**
     * Carried-over remainder of the vertical easing accumulator, so slow approaches still move the
     * view over several calls; pathLength does the same for clipX.
     */
    private static int animFrame;
    private static int heroY;
    private static int gameTicks;
    private static int deltaX;
    public static int viewWidth;

    /**
     * Called repeatedly; clipY chases heroY and clipX chases counter, each with its own remainder
     * field.
     */
    public static void easeCamera() {
        // When the scaled map is narrower than the view and also shorter than it, the view stays
        // where it is. If only one side fits, both axes are still eased.
        if (isLessThan(mapWidth * scale, viewWidth) && !isAtLeast(mapHeight * scale, viewHeight)) {
            return;
        } else {
            // move the view a fraction of the remaining distance towards its target
            if (differs(clipY, heroY)) {
                // The gap is scaled up by constants[2] bits and added to the accumulator. The
                // whole part, found by shifting right constants[4] bits, moves the clip, so each
                // call covers about gap·2^(constants[2]−constants[4]).
                deltaX = heroY - clipY << constants[2];
                animFrame += deltaX;
                clipY += animFrame >> constants[4];
                // Masking keeps only the leftover low bits, so the part already applied to clipY
                // is not applied again on the next call.
                animFrame &= constants[28];
            }

            if (differs(clipX, counter)) {
                deltaY = counter - clipX << constants[2];
                pathLength += deltaY;
                clipX += pathLength >> constants[4];
                pathLength &= constants[28];
            }

        }
    }

    /**
     * Integer division truncates toward zero: with tileScale 16, 37 becomes 32 and -5 becomes 0.
     * tileScale must not be zero.
     */
    public static final int snapToGrid(int value) {
        return value / tileScale * tileScale;
    }

    /**
     * The thread is kept in mainThread, so later calls start no second worker while that field is
     * set.
     */
    public static void startWorker(int arg) {
        if (isNull(mainThread)) {
            mainThread = new Thread(new PathWorker(arg));
            mainThread.start();
        }

    }

    /**
     * Returns a new array holding the x and snapped y of the first cell that isBlockedAt accepts,
     * or null when none is found within the scan limits.
     */
    public static int[] findNearestFreeCell(int x, int y) {
        int offset;
        // If the starting point itself is accepted, it is returned at once with only y snapped; x
        // is never snapped, here or below.
        if (isNonZero(isBlockedAt(x, y) ? 1 : 0)) {
            // Both result slots are read by index (constants[1] for x, constants[3] for y), so
            // callers must use the same indices.
            int[] result = new int[constants[2]];
            result[constants[1]] = x;
            result[constants[3]] = snapToGrid(y);
            return result;
        } else {
            // rows below, alternating left and right
            for (int row = constants[1]; !isAtLeast(row, constants[9]); ++row) {
                int rowY = y + row * constants[35];

                for (int col = constants[1]; !isAtLeast(col, constants[9]); ++col) {
                    // Even col values step right by col cells and odd ones step left. For example,
                    // col 1 is tried only on the left and col 2 only on the right, so the spread
                    // widens as col grows.
                    if (isZero(col % constants[2])) {
                        offset = col * constants[35];
                    } else {
                        offset = -col * constants[35];
                    }

                    int cellX = x + offset;
                    // A candidate must lie above mapHeight2 and at least one cell step inside both
                    // side edges (constants[35] to halfWidth minus constants[35]).
                    if (isLessThan(rowY, mapHeight2) && isGreater(cellX, constants[35]) && isLessThan(cellX, halfWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // rows above, alternating left and right
            for (int row = constants[1]; !isAtLeast(row, constants[9]); ++row) {
                int rowY = y - row * constants[35];

                for (int col = constants[1]; !isAtLeast(col, constants[9]); ++col) {
                    if (isZero(col % constants[2])) {
                        offset = col * constants[35];
                    } else {
                        offset = -col * constants[35];
                    }

                    int cellX = x + offset;
                    if (isLessThan(rowY, mapHeight2) && isGreater(cellX, constants[35]) && isLessThan(cellX, halfWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // The side scans cover a band of constants[6] rows that starts one cell step above y.
            int startY = y - constants[35];

            // cells to the left
            for (int row = constants[1]; !isAtLeast(row, constants[6]); ++row) {
                int rowY = startY + row * constants[35];

                for (int col = constants[1]; !isAtLeast(col, constants[9]); ++col) {
                    int cellX = x - col * constants[35];
                    if (isLessThan(rowY, mapHeight2) && isGreater(cellX, constants[35]) && isLessThan(cellX, halfWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // cells to the right
            for (int row = constants[1]; !isAtLeast(row, constants[6]); ++row) {
                int rowY = startY + row * constants[35];

                for (int col = constants[1]; !isAtLeast(col, constants[9]); ++col) {
                    int cellX = x + col * constants[35];
                    if (isLessThan(rowY, mapHeight2) && isGreater(cellX, constants[35]) && isLessThan(cellX, halfWidth - constants[35]) && isNonZero(isBlockedAt(cellX, rowY) ? 1 : 0)) {
                        int[] result = new int[constants[2]];
                        result[constants[1]] = cellX;
                        result[constants[3]] = snapToGrid(rowY);
                        return result;
                    }
                }
            }

            // Reached only after all four scans find nothing; callers must handle null.
            return null;
        }
    }

    /**
     * Returns one result for the three ids constants[3], constants[39] and constants[40], and the
     * other result for every other id; findPath uses it to gate some edges.
     */
    public static boolean isSolid(int node) {
        if (differs(node, constants[3]) && differs(node, constants[39]) && differs(node, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    // Shortest path over the node graph from blockTile to the given node, as a list of encoded steps.
    public static NodeList findPath(int arrival) {
        NodeList path = null;
        // Both the start node blockTile and the target must be valid indices into adjacency. The
        // start must also have at least one neighbor, or the method returns null without
        // searching.
        if (isNonNegative(blockTile) && isLessThan(blockTile, adjacency.length) && isNonNegative(arrival) && isLessThan(arrival, adjacency.length)) {
            if (isNotPositive(adjacency[blockTile].length)) {
                return path;
            } else {
                // This registry node can gain an extra edge from settled nodes during the search,
                // on top of its adjacency list.
                MapNode destinationNode = NodeRegistry.findEntryById(constants[1]);

                // Every call resets all scratch state, so no result from an earlier search carries
                // over.
                for (int k = constants[1]; !isAtLeast(k, visited.length); k++) {
                    visited[k] = constants[3] != 0;
                    nodeCounts[k] = constants[175];
                    tileFlags[k] = (short) constants[175];
                }

                // Only the start has a known distance, so the first settle step always picks
                // blockTile.
                nodeCounts[blockTile] = constants[1];

                do {
                    // Once the target's flag has been flipped by settling, its distance is final
                    // and the predecessor chain is walked back.
                    if (isZero(visited[arrival] ? 1 : 0)) {
                        NodeList pathNodes = new NodeList();
                        pathNodes.addElement(new Integer(arrival));

                        int cellId = arrival;
                        // The walk follows tileFlags from the target. It stops at the node equal
                        // to gameTicks, or when it runs into the unset predecessor of the start.
                        for (; differs(cellId, gameTicks) && !isEqual(cellId, constants[175]); cellId = tileFlags[cellId]) {
                            int step = tileFlags[cellId];
                            // the high bit marks an encoded transition step
                            if (isNonZero(isAllowed(step) ? 1 : 0)) {
                                // The kind tag depends on both ends of the edge: the predecessor
                                // in step and the node being left in cellId.
                                if (isNonZero(isAllowed(cellId) ? 1 : 0) && differs(cellId, constants[50])) {
                                    int kind = constants[3];

                                    if (isEqual(cellId, constants[18])) {
                                        kind = constants[3];
                                    } else if (isEqual(cellId, constants[31])) {
                                        kind = constants[2];
                                    } else if (isEqual(cellId, constants[53])) {
                                        kind = constants[6];
                                    } else if (isEqual(cellId, constants[8])) {
                                        kind = constants[4];
                                    } else if (isEqual(cellId, constants[54])) {
                                        kind = constants[9];
                                    } else if (isEqual(cellId, constants[55])) {
                                        kind = constants[11];
                                    } else if (isEqual(cellId, constants[56])) {
                                        kind = constants[13];
                                    }

                                    // Each step packs the predecessor id in the low bits with the
                                    // sign bit set, a constant flag, and the kind shifted by
                                    // constants[51] and clipped by the constants[180] mask.
                                    step = step | 0x80000000 | constants[179] | ((kind << constants[51]) & constants[180]);
                                } else if (isEqual(cellId, constants[47])) {
                                    step = step | 0x80000000 | constants[181] | constants[182];
                                }
                            } else if (isNonZero(isSolid(step) ? 1 : 0)) {
                                if (isNonZero(isSolid(cellId) ? 1 : 0)) {
                                    int kind = constants[1];

                                    if (isEqual(cellId, constants[3])) {
                                        kind = constants[1];
                                    } else if (isEqual(cellId, constants[39])) {
                                        kind = constants[3];
                                    } else if (isEqual(cellId, constants[40])) {
                                        kind = constants[2];
                                    }

                                    step = step | 0x80000000 | constants[183] | ((kind << constants[51]) & constants[180]);
                                } else if (isSet(destinationNode) && isEqual(cellId, destinationNode.nodeIndex)) {
                                    step = step | 0x80000000 | constants[184] | ((WorldState.routeLevel << constants[51]) & constants[180]) | constants[185];
                                } else if (isEqual(cellId, 80)) {
                                    step = step | 0x80000000 | constants[186] | constants[29];
                                } else if (isEqual(cellId, 91)) {
                                    step = step | 0x80000000 | constants[182] | constants[29];
                                } else if (isEqual(cellId, 94)) {
                                    step = step | 0x80000000 | constants[182] | constants[30];
                                } else if (isEqual(cellId, 98)) {
                                    step = step | 0x80000000 | constants[184] | (((WorldState.routeLevel + constants[2]) << constants[51]) & constants[180]);
                                } else if (isEqual(cellId, 104)) {
                                    step = step | 0x80000000 | constants[184] | (((WorldState.routeLevel + constants[2]) << constants[51]) & constants[180]) | constants[29];
                                } else if (isEqual(cellId, 105)) {
                                    step = step | 0x80000000 | constants[182] | constants[185];
                                } else if (isEqual(cellId, 113)) {
                                    step = step | 0x80000000 | constants[184] | (((WorldState.routeLevel + constants[6]) << constants[51]) & constants[180]);
                                } else if (isEqual(cellId, 114)) {
                                    step = step | 0x80000000 | constants[182] | constants[32];
                                } else if (isEqual(cellId, 125)) {
                                    step = step | 0x80000000 | constants[182] | constants[187];
                                } else if (isEqual(cellId, 139)) {
                                    step = step | 0x80000000 | constants[181] | constants[182];
                                } else if (isEqual(cellId, 157)) {
                                    step = step | 0x80000000 | constants[182] | constants[188];
                                }
                            }

                            // The start's predecessor is still constants[175], so no step is added
                            // for it.
                            if (differs(step, constants[175])) {
                                pathNodes.addElement(new Integer(step));
                            }
                        }

                        // The chain was gathered from the target backward; reversing it puts the
                        // list in start-to-target order, with the target id last.
                        NodeList reversed = new NodeList();
                        for (int k = pathNodes.size() - constants[3]; !isNegative(k); k--) {
                            reversed.addElement(pathNodes.elementAt(k));
                        }

                        return reversed;
                    } else {
                        // bestNode holds the smallest distance seen so far and bestScore the index
                        // of that node. The strict comparison keeps the first node found among
                        // equal distances.
                        int bestNode = constants[175];
                        int bestScore = constants[175];

                        for (int k = constants[1]; !isAtLeast(k, adjacency.length); k++) {
                            if (isNonZero(visited[k] ? 1 : 0) && differs(nodeCounts[k], constants[175]) && (!isAtLeast(nodeCounts[k], bestNode) || isEqual(bestNode, constants[175]))) {
                                bestNode = nodeCounts[k];
                                bestScore = (short) k;
                            }
                        }

                        // No reached node is left to settle, so the target cannot be reached; the
                        // loop ends and null is returned.
                        if (isEqual(bestScore, constants[175])) {
                            break;
                        }

                        // Settling flips the flag, so this node is no longer a candidate and its
                        // distance is final.
                        visited[bestScore] = constants[1] != 0;
                        // Edges to the registry node and the exit node are added only from nodes
                        // that pass isSolid.
                        boolean foundFreeTile = isSolid(bestScore);
                        short[] neighbors = adjacency[bestScore];

                        for (int k = constants[1]; !isAtLeast(k, neighbors.length); k++) {
                            int neighborTile = neighbors[k];

                            // Only neighbors that are not yet settled are relaxed.
                            if (isNonZero(visited[neighborTile] ? 1 : 0)) {
                                boolean accessible;

                                // While the player is alive, each branch pairs certain node ids
                                // with a colIndex threshold. Below that threshold the neighbor
                                // takes the first result, and in every other case the second.
                                if (isNonZero(PlayerState.getInstance().alive ? 1 : 0)) {
                                    int playerLevel = PlayerState.getInstance().colIndex;
                                    if ((!differs(neighborTile, constants[3]) || !differs(neighborTile, constants[39]) || isEqual(neighborTile, constants[40])) && isLessThan(playerLevel, constants[11])) {
                                        accessible = constants[1] != 0;
                                    } else if ((!differs(neighborTile, constants[18]) || !differs(neighborTile, constants[8]) || isEqual(neighborTile, constants[56])) && isLessThan(playerLevel, constants[31])) {
                                        accessible = constants[1] != 0;
                                    } else if (isEqual(neighborTile, constants[54]) && isLessThan(playerLevel, constants[65])) {
                                        accessible = constants[1] != 0;
                                    } else if (isEqual(neighborTile, constants[55]) && isLessThan(playerLevel, constants[71])) {
                                        accessible = constants[1] != 0;
                                    } else if (isEqual(neighborTile, constants[31]) && isLessThan(playerLevel, constants[54])) {
                                        accessible = constants[1] != 0;
                                    } else if (isEqual(neighborTile, constants[13]) && isLessThan(playerLevel, constants[28])) {
                                        accessible = constants[1] != 0;
                                    } else {
                                        accessible = constants[3] != 0;
                                    }
                                } else {
                                    accessible = constants[3] != 0;
                                }

                                // An edge between two isSolid nodes also needs colIndex of at
                                // least constants[16]. The neighbor is updated only if it is
                                // unreached or the new distance is shorter. With a settled
                                // distance d, it becomes d + constants[3].
                                if (accessible && (!isNonZero(foundFreeTile ? 1 : 0) || !isNonZero(isSolid(neighborTile) ? 1 : 0) || isAtLeast(PlayerState.getInstance().colIndex, constants[16])) && (!differs(nodeCounts[neighborTile], constants[175]) || isGreater(nodeCounts[neighborTile], nodeCounts[bestScore] + constants[3]))) {
                                    nodeCounts[neighborTile] = nodeCounts[bestScore] + constants[3];
                                    tileFlags[neighborTile] = (short) bestScore;
                                }
                            }
                        }

                        // Extra edge to the registry node, relaxed by the same shorter-distance
                        // rule as an adjacency edge.
                        if (isNonZero(foundFreeTile ? 1 : 0) && isSet(destinationNode) && isNonZero(visited[destinationNode.nodeIndex] ? 1 : 0) && (!differs(nodeCounts[destinationNode.nodeIndex], constants[175]) || isGreater(nodeCounts[destinationNode.nodeIndex], nodeCounts[bestScore] + constants[3]))) {
                            nodeCounts[destinationNode.nodeIndex] = nodeCounts[bestScore] + constants[3];
                            tileFlags[destinationNode.nodeIndex] = (short) bestScore;
                        }

                        if (isNonZero(foundFreeTile ? 1 : 0)) {
                            // WorldState.alternateExit picks which of two exit ids gets the extra
                            // edge.
                            short exitNode = (short) (isNonZero(WorldState.alternateExit ? 1 : 0) ? constants[121] : constants[127]);
                            if (!differs(nodeCounts[exitNode], constants[175]) || isGreater(nodeCounts[exitNode], nodeCounts[bestScore] + constants[3])) {
                                nodeCounts[exitNode] = nodeCounts[bestScore] + constants[3];
                                tileFlags[exitNode] = (short) bestScore;
                            }
                        }

                        // In debug mode, node constants[50] is reachable from every settled node
                        // at one step's cost.
                        if (isNonZero(PlayerState.debugMode ? 1 : 0) && (!differs(nodeCounts[constants[50]], constants[175]) || isGreater(nodeCounts[constants[50]], nodeCounts[bestScore] + constants[3]))) {
                            nodeCounts[constants[50]] = nodeCounts[bestScore] + constants[3];
                            tileFlags[constants[50]] = (short) bestScore;
                        }
                    }
                } while (true);

                return path;
            }
        } else {
            return path;
        }
    }

    /**
     * Strict comparison; equal values count as not less.
     */
    private static boolean isLessThan(int first, int second) {
        return first < second;
    }
}
