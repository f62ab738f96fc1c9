package game;

import javax.microedition.lcdui.Image;

/**
 * All members are static, so every method reads and writes one shared set of map, camera and
 * search fields. findPath reuses visited, costs and parents across calls and resets them at the
 * start of each search.
 */
public final class GameMap {
    public static byte mode;
    /**
     * Holds the thread started by startWorker. While it is non-null, further calls start nothing,
     * and startWorker itself never sets it back to null.
     */
    static Thread audioThread;
    public static int cursorY;
    /**
     * Per-node search state for findPath, indexed like edges. visited is read by the selection and
     * relaxation tests, costs holds each node's step count, and parents holds the node it was
     * reached from. The reset loop runs over visited.length, so costs and parents need at least
     * that many entries, and all three must cover every index of edges.
     */
    private static boolean[] visited;
    private static int[] costs;
    private static int pathCount;
    public static String[] labels;
    private static int deltaY;
    private static Image auxImage;
    public static byte difficulty;
    public static int viewHeight;
    /**
     * Adjacency lists: edges[n] holds the node indices reachable from node n in one step. findPath
     * uses edges.length as the node count and as the bound for both the start node and the target.
     */
    public static short[][] edges;
    public static int mapHeight;
    public static byte dirIndex;
    /**
     * Camera position that reset moves toward flagCount (for camX) and pathCount (for camY).
     * hoverCount and lastAction carry the masked remainder from one call to the next.
     */
    private static int camY;
    /**
     * Integer table read everywhere in place of literals, for sentinels, shift amounts, masks and
     * node numbers alike. findPath treats constants[175] as the unset value for costs and parents.
     */
    private static int[] constants;
    public static int count;
    private static int camX;
    public static String statusText;
    public static int depth;
    /**
     * findPath uses flags as the index of the start node, so it must lie within edges.
     */
    public static short flags;
    public static int mapWidth;
    public static int lastX;
    public static int[] indexTable;
    public static int cursorIndex;
    public static int viewX;
    public static byte tileSize;
    public static int animTick;
    public static char[] charBuffer;
    private static short[] parents;
    private static int lastAction;
    public static int limit;
    private static int hoverCount;
    private static int flagCount;
    private static int retryCount;
    private static int deltaX;
    public static int viewWidth;

    /** Calcule le plus court chemin depuis le nœud courant vers 'target' ; retourne null si aucun */
    public static PathList findPath(int target) {
        PathList path;
        // Both the start node (flags) and the target must be valid indices into edges. Otherwise
        // no search runs and null is returned.
        if (isNonNegative(GameMap.flags) && checkBounds(GameMap.flags, edges.length)
                && isNonNegative(target) && checkBounds(target, edges.length)) {
            // A start node with an empty adjacency list skips the search and falls through to the
            // null result below.
            if (!isNotPositive(edges[GameMap.flags].length)) {
                // The marker's count field names one extra node that flagged nodes can reach
                // outside the edges table. The marker may be absent, which the isNotNull checks
                // cover.
                Marker extra = Markers.findMarker(constants[1]);
                int i = constants[1];
                // Clears all per-node state before each search. Every cost and parent becomes
                // constants[175], the unset value, so nothing from an earlier call leaks into this
                // one.
                for (; !isAtOrAbove(i, visited.length); i++) {
                    visited[i] = constants[3] != 0;
                    costs[i] = constants[175];
                    parents[i] = (short) constants[175];
                }
                // Only the start node gets a real cost, so it is the first node the selection loop
                // can pick.
                costs[GameMap.flags] = constants[1];
                while (true) {
                    // Once the target passes this test, its parent chain is complete. Each pass
                    // otherwise settles one more node, so the loop ends either here or at the null
                    // return when no candidate remains.
                    if (isLocked(visited[target] ? 1 : 0)) {
                        PathList steps = new PathList();
                        // The target goes in first as a plain index. Encoded parents are appended
                        // after it and the list is reversed at the end, so the target ends up
                        // last.
                        steps.addElement(new Integer(target));
                        int node = target;
                        // Walks back through parents. The walk stops when node equals the unset
                        // value constants[175] or when the hasBits test against retryCount fails.
                        for (; hasBits(node, retryCount) && !isEqual(node, constants[175]); node = parents[node]) {
                            // slot starts as the parent index and gains high bits describing the
                            // step from that parent into node, while the bare index stays in the
                            // low bits.
                            int slot = parents[node];
                            // Encode le type de transition entre deux nœuds consécutifs
                            if (isMarked(isFull(slot) ? 1 : 0)) {
                                if (isMarked(isFull(node) ? 1 : 0) && hasBits(node, constants[50])) {
                                    int entityKey = constants[3];
                                    if (isEqual(node, constants[18])) {
                                        entityKey = constants[3];
                                    } else if (isEqual(node, constants[31])) {
                                        entityKey = constants[2];
                                    } else if (isEqual(node, constants[53])) {
                                        entityKey = constants[6];
                                    } else if (isEqual(node, constants[8])) {
                                        entityKey = constants[4];
                                    } else if (isEqual(node, constants[54])) {
                                        entityKey = constants[9];
                                    } else if (isEqual(node, constants[55])) {
                                        entityKey = constants[11];
                                    } else if (isEqual(node, constants[56])) {
                                        entityKey = constants[13];
                                    }
                                    // Shift binds tighter than &, and & tighter than |. So
                                    // entityKey is shifted by constants[51], masked by
                                    // constants[180], and only then merged. The 0x80000000 term
                                    // sets the sign bit on every encoded entry.
                                    slot = slot | 0x80000000 | constants[179] | entityKey << constants[51] & constants[180];
                                } else if (isEqual(node, constants[47])) {
                                    slot = slot | 0x80000000 | constants[181] | constants[182];
                                }
                            } else if (isMarked(hasFlag(slot) ? 1 : 0)) {
                                if (isMarked(hasFlag(node) ? 1 : 0)) {
                                    int featureKey = constants[1];
                                    if (isEqual(node, constants[3])) {
                                        featureKey = constants[1];
                                    } else if (isEqual(node, constants[39])) {
                                        featureKey = constants[3];
                                    } else if (isEqual(node, constants[40])) {
                                        featureKey = constants[2];
                                    }
                                    slot = slot | 0x80000000 | constants[183] | featureKey << constants[51] & constants[180];
                                } else if (isNotNull(extra) && isEqual(node, extra.count)) {
                                    slot = slot | 0x80000000 | constants[184]
                                            | Level.floorIndex << constants[51] & constants[180] | constants[185];
                                } else {
                                    // Fixed node numbers choose the encoding through nested tests.
                                    // When the innermost test fails, nothing is added and slot
                                    // stays the bare parent index.
                                    int bit = node;
                                    if (hasBits(bit, 80)) {
                                        if (hasBits(bit, 91)) {
                                            if (hasBits(bit, 94)) {
                                                if (hasBits(bit, 98)) {
                                                    if (hasBits(bit, 104)) {
                                                        if (hasBits(bit, 105)) {
                                                            if (hasBits(bit, 113)) {
                                                                if (hasBits(bit, 114)) {
                                                                    if (hasBits(bit, 125)) {
                                                                        if (hasBits(bit, 139)) {
                                                                            if (!hasBits(bit, 157)) {
                                                                                slot = slot | 0x80000000 | constants[182] | constants[188];
                                                                            }
                                                                        } else {
                                                                            slot = slot | 0x80000000 | constants[181] | constants[182];
                                                                        }
                                                                    } else {
                                                                        slot = slot | 0x80000000 | constants[182] | constants[187];
                                                                    }
                                                                } else {
                                                                    slot = slot | 0x80000000 | constants[182] | constants[32];
                                                                }
                                                            } else {
                                                                slot = slot | 0x80000000 | constants[184]
                                                                        | Level.floorIndex + constants[6] << constants[51] & constants[180];
                                                            }
                                                        } else {
                                                            slot = slot | 0x80000000 | constants[182] | constants[185];
                                                        }
                                                    } else {
                                                        slot = slot | 0x80000000 | constants[184]
                                                                | Level.floorIndex + constants[2] << constants[51] & constants[180] | constants[29];
                                                    }
                                                } else {
                                                    slot = slot | 0x80000000 | constants[184]
                                                            | Level.floorIndex + constants[2] << constants[51] & constants[180];
                                                }
                                            } else {
                                                slot = slot | 0x80000000 | constants[182] | constants[30];
                                            }
                                        } else {
                                            slot = slot | 0x80000000 | constants[182] | constants[29];
                                        }
                                    } else {
                                        slot = slot | 0x80000000 | constants[186] | constants[29];
                                    }
                                }
                            }
                            // An entry is kept only when this test against constants[175] passes,
                            // so an unset parent does not become a step.
                            if (hasBits(slot, constants[175])) {
                                steps.addElement(new Integer(slot));
                            }
                        }
                        PathList reversed = new PathList();
                        // Copies from the last element down to index zero. This turns the
                        // target-first list into one ordered from the start side to the target.
                        int idx = steps.size() - constants[3];
                        for (; !isNegative(idx); idx--) {
                            reversed.addElement(steps.elementAt(idx));
                        }
                        path = reversed;
                        return path;
                    }
                    // Selection: among nodes passing the visited test whose cost is set, keep the
                    // lowest cost. While minCost still equals the unset value, the first eligible
                    // node is always taken.
                    int minCost = constants[175];
                    int bestNode = constants[175];
                    for (int j = constants[1]; !isAtOrAbove(j, edges.length); j++) {
                        if (isMarked(visited[j] ? 1 : 0) && hasBits(costs[j], constants[175])
                                && (!isAtOrAbove(costs[j], minCost) || isEqual(minCost, constants[175]))) {
                            minCost = costs[j];
                            bestNode = (short) j;
                        }
                    }
                    // No eligible node left means the target cannot be reached from the start, so
                    // null is returned.
                    if (isEqual(bestNode, constants[175])) {
                        path = null;
                        return path;
                    }
                    // Sets the chosen node's visited entry to constants[1] != 0 instead of the
                    // reset value, which the selection and relaxation tests then read.
                    visited[bestNode] = constants[1] != 0;
                    int isFlagged = hasFlag(bestNode) ? 1 : 0;
                    short[] adj = edges[bestNode];
                    // Relaxation: a neighbour passing the visited test takes cost costs[bestNode]
                    // + constants[3] and bestNode as parent when its cost is unset or larger.
                    // Every edge therefore counts as one uniform step.
                    for (int k = constants[1]; !isAtOrAbove(k, adj.length); k++) {
                        short neighbor = adj[k];
                        if (isMarked(visited[neighbor] ? 1 : 0)) {
                            int canPass;
                            // canPass becomes constants[1] when one of the node and frameCounter
                            // conditions matches, and constants[3] otherwise, including whenever
                            // the state is inactive. Relaxation needs canPass to pass isMarked.
                            if (isMarked(GameState.getInstance().active ? 1 : 0)) {
                                int progress = GameState.getInstance().frameCounter;
                                if ((!hasBits(neighbor, constants[3]) || !hasBits(neighbor, constants[39]) || isEqual(neighbor, constants[40])) && checkBounds(progress, constants[11]) || (!hasBits(neighbor, constants[18]) || !hasBits(neighbor, constants[8]) || isEqual(neighbor, constants[56])) && checkBounds(progress, constants[31]) || isEqual(neighbor, constants[54]) && checkBounds(progress, constants[65]) || isEqual(neighbor, constants[55]) && checkBounds(progress, constants[71]) || isEqual(neighbor, constants[31]) && checkBounds(progress, constants[54]) || isEqual(neighbor, constants[13]) && checkBounds(progress, constants[28])) {
                                    canPass = constants[1];
                                } else {
                                    canPass = constants[3];
                                }
                            } else {
                                canPass = constants[3];
                            }
                            // A move between two nodes that both satisfy hasFlag is further gated
                            // by the frameCounter test against constants[16].
                            if (isMarked(canPass) && (!isMarked(isFlagged) || !isMarked(hasFlag(neighbor) ? 1 : 0) || isAtOrAbove(GameState.getInstance().frameCounter, constants[16])) && (!hasBits(costs[neighbor], constants[175]) || isGreater(costs[neighbor], costs[bestNode] + constants[3]))) {
                                costs[neighbor] = costs[bestNode] + constants[3];
                                parents[neighbor] = (short) bestNode;
                            }
                        }
                    }
                    // Flagged nodes also link to the marker's extra node, under the same cost and
                    // parent rule as an ordinary edge.
                    if (isMarked(isFlagged) && isNotNull(extra) && isMarked(visited[extra.count] ? 1 : 0) && (!hasBits(costs[extra.count], constants[175]) || isGreater(costs[extra.count], costs[bestNode] + constants[3]))) {
                        costs[extra.count] = costs[bestNode] + constants[3];
                        parents[extra.count] = (short) bestNode;
                    }
                    if (isMarked(isFlagged)) {
                        // The exit reached from a flagged node depends on Level.alternateExit:
                        // constants[121] when it is set, constants[127] otherwise.
                        int exitNode = isMarked(Level.alternateExit ? 1 : 0) ? constants[121] : constants[127];
                        short exit = (short) exitNode;
                        if (!hasBits(costs[exit], constants[175]) || isGreater(costs[exit], costs[bestNode] + constants[3])) {
                            costs[exit] = costs[bestNode] + constants[3];
                            parents[exit] = (short) bestNode;
                        }
                    }
                    // While the game is paused, node constants[50] is linked from every settled
                    // node, under the same relaxation rule.
                    if (isMarked(GameState.paused ? 1 : 0) && (!hasBits(costs[constants[50]], constants[175]) || isGreater(costs[constants[50]], costs[bestNode] + constants[3]))) {
                        costs[constants[50]] = costs[bestNode] + constants[3];
                        parents[constants[50]] = (short) bestNode;
                    }
                }
            }
            // Reached only when the start node has no edges, since every pass of the search loop
            // returns from inside it.
            path = null;
        } else {
            path = null;
        }
        return path;
    }

    /** Rapproche progressivement la caméra de sa position cible lorsque la carte dépasse la vue */
    public static void reset() {
        // Runs only when the map scaled by animTick is not narrower than viewWidth (checkBounds is
        // a strict less-than), or when the height test passes. A map that fits the view leaves the
        // camera still.
        if (!checkBounds(mapWidth * animTick, viewWidth) || isAtOrAbove(mapHeight * animTick, viewHeight)) {
            // Each axis moves only when the hasBits test between its position and its target
            // passes.
            if (hasBits(camX, flagCount)) {
                // Fixed-point easing: the gap is shifted left by constants[2] and added to the
                // accumulator. The accumulator shifted right by constants[4] moves the camera, and
                // the mask constants[28] keeps the rest for the next call. Subtraction binds
                // tighter than <<, so this is (flagCount - camX) << constants[2].
                deltaX = flagCount - camX << constants[2];
                hoverCount += deltaX;
                camX += hoverCount >> constants[4];
                hoverCount &= constants[28];
            }
            if (hasBits(camY, pathCount)) {
                deltaY = pathCount - camY << constants[2];
                lastAction += deltaY;
                camY += lastAction >> constants[4];
                lastAction &= constants[28];
            }
        }
    }

    /** Démarre le thread de travail s'il n'est pas déjà lancé */
    public static void startWorker(int pageIndex) {
        // Only the first call creates and starts the thread. The pageIndex of later calls is
        // ignored while audioThread is non-null.
        if (isNull(audioThread)) {
            audioThread = new Thread(new BackgroundTask(pageIndex));
            audioThread.start();
        }
    }

    /** Indique si la valeur correspond à l'un des trois nœuds particuliers de la table */
    public static boolean hasFlag(int value) {
        // Returns constants[1] != 0 only when all three tests against constants[3], constants[39]
        // and constants[40] pass. findPath uses the result to gate moves between such nodes and to
        // add its extra links.
        if (hasBits(value, constants[3]) && hasBits(value, constants[39]) && hasBits(value, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    /** Recherche une cellule passable libre autour de (x, y) — retourne {x, y} ou null */
    public static int[] findNearestFree(int x, int y) {
        int i;
        int dx;

        // A passable starting cell is returned at once, with only y snapped by nextIndex. x is
        // returned unsnapped in every result.
        if (isMarked(isPassable(x, y) ? 1 : 0)) {
            int[] res = new int[constants[2]];
            res[constants[1]] = x;
            res[constants[3]] = nextIndex(y);
            return res;
        }

        i = constants[1];
        // First scan: rows at y plus multiples of constants[35], probing column offsets of j times
        // constants[35] whose sign depends on j % constants[2]. The first match is returned, so
        // earlier rows and columns win.
        while (!isAtOrAbove(i, constants[9])) {
            int checkY = y + i * constants[35];
            int j = constants[1];
            while (!isAtOrAbove(j, constants[9])) {
                dx = isLocked(j % constants[2]) ? j * constants[35] : -j * constants[35];
                int checkX = x + dx;
                // A candidate must have checkY below count and checkX greater than constants[35]
                // and below limit minus constants[35], which keeps one step of margin at both
                // horizontal edges. It must also be passable.
                if (checkBounds(checkY, count) && isGreater(checkX, constants[35]) && checkBounds(checkX, limit - constants[35]) && isMarked(isPassable(checkX, checkY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = checkX;
                    found[constants[3]] = nextIndex(checkY);
                    return found;
                }
                j++;
            }
            i++;
        }

        i = constants[1];
        // The second scan repeats the first with rows at y minus the same multiples, so rows on
        // the increasing side always take priority.
        while (!isAtOrAbove(i, constants[9])) {
            int checkY = y - i * constants[35];
            int j = constants[1];
            while (!isAtOrAbove(j, constants[9])) {
                dx = isLocked(j % constants[2]) ? j * constants[35] : -j * constants[35];
                int checkX = x + dx;
                if (checkBounds(checkY, count) && isGreater(checkX, constants[35]) && checkBounds(checkX, limit - constants[35]) && isMarked(isPassable(checkX, checkY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = checkX;
                    found[constants[3]] = nextIndex(checkY);
                    return found;
                }
                j++;
            }
            i++;
        }

        // The last two scans cover rows starting one step before y, sweeping x first toward
        // smaller values and then toward larger ones, with the same bounds test.
        int topY = y - constants[35];
        i = constants[1];
        while (!isAtOrAbove(i, constants[6])) {
            int checkY = topY + i * constants[35];
            int j = constants[1];
            while (!isAtOrAbove(j, constants[9])) {
                int checkX = x - j * constants[35];
                if (checkBounds(checkY, count) && isGreater(checkX, constants[35]) && checkBounds(checkX, limit - constants[35]) && isMarked(isPassable(checkX, checkY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = checkX;
                    found[constants[3]] = nextIndex(checkY);
                    return found;
                }
                j++;
            }
            i++;
        }

        i = constants[1];
        while (!isAtOrAbove(i, constants[6])) {
            int checkY = topY + i * constants[35];
            int j = constants[1];
            while (!isAtOrAbove(j, constants[9])) {
                int checkX = x + j * constants[35];
                if (checkBounds(checkY, count) && isGreater(checkX, constants[35]) && checkBounds(checkX, limit - constants[35]) && isMarked(isPassable(checkX, checkY) ? 1 : 0)) {
                    int[] found = new int[constants[2]];
                    found[constants[1]] = checkX;
                    found[constants[3]] = nextIndex(checkY);
                    return found;
                }
                j++;
            }
            i++;
        }

        // Returns null when no probed cell qualifies, so callers must handle it.
        return null;
    }

    /** Ramène la valeur au multiple de la taille de tuile (division entière) */
    public static final int nextIndex(int value) {
        // Integer division truncates toward zero. With tileSize 16, a value of 37 gives 2 * 16 =
        // 32 and -5 gives 0. A tileSize of zero throws ArithmeticException.
        return value / tileSize * tileSize;
    }

    private static boolean checkBounds(int a, int b) {
        // Strict test: equal values fail, so together with a non-negative check, checkBounds(i,
        // edges.length) accepts exactly the valid array indices.
        return a < b;
    }
}
