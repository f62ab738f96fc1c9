/*
 * Finds routes and positions on a game map and eases the view's clip offsets. buildPath runs a
 * unit-cost shortest-path search over the node graph held in tiles, starting from the node in
 * flags, and returns the chain of predecessors reversed, with many steps tagged by direction bits.
 * findNearbyTile scans outward in fixed patterns for a walkable cell and snaps its y to the tile
 * grid. The static arrays visited, distances and pageFlags are scratch state that every buildPath
 * call resets and reuses, so they must cover every node index in tiles.
 */
package game;

import javax.microedition.lcdui.Image;

public final class GameMap {
    public static byte mode;
    static Thread animThread;
    public static int count;
    /**
     * Open-set mark per node: buildPath keeps searching while the target's entry reads true and
     * only picks nodes whose entry is true.
     */
    private static boolean[] visited;
    /**
     * Best known hop count from the start node per node, with constants[175] meaning no distance
     * yet.
     */
    private static int[] distances;
    private static int mapOffset;
    public static String[] labels;
    private static int dragX;
    private static Image bgImage;
    public static byte phase;
    public static int scrollHeight;
    public static short[][] tiles;
    public static int scrollRow;
    private static int clipOffsetX;
    /**
     * Table of shared numbers used as indices, sentinels, shifts and masks throughout.
     * constants[175] acts as the "none" value for distances, predecessors and the chosen node.
     */
    private static int[] constants;
    public static int mapHeight;
    private static int clipOffsetY;
    public static String defaultName;
    public static int level;
    public static short flags;
    public static int scrollCol;
    public static int frame;
    public static int[] tileFlags;
    public static int colCount;
    public static int limit;
    public static byte tileSize;
    public static int scrollStep;
    public static char[] buffer;
    /**
     * Predecessor node on the best path found so far, indexed by node; buildPath follows it
     * backwards from the target.
     */
    private static short[] pageFlags;
    private static int animStep;
    public static int mapWidth;
    private static int lastKey;
    private static int bgOffset;
    /**
     * Node at which path reconstruction stops walking predecessors, even if the chain goes
     * further.
     */
    private static int pathStopNode;
    private static int dragY;
    public static int scrollWidth;

    /**
     * Shortest path over the node graph in tiles, from node flags to the given target.
     * Each step after the first is encoded with its direction bits; null when unreachable.
     */
    public static PathList buildPath(int var0) {
        // Rejects a start or target outside the graph, and a start with no neighbours, before any
        // scratch array is touched.
        if (flags < 0 || flags >= tiles.length || var0 < 0 || var0 >= tiles.length || tiles[flags].length <= 0) {
            return null;
        }
        // The marker's extra node is reachable from any passable node and is also matched when
        // encoding steps below.
        Marker var1 = MarkerRegistry.findMarker(constants[1]);

        // Resets the scratch arrays for every entry of visited, so distances and pageFlags must be
        // at least that long.
        for (int var2 = constants[1]; var2 < visited.length; ++var2) {
            visited[var2] = constants[3] != 0;
            distances[var2] = constants[175];
            pageFlags[var2] = (short) constants[175];
        }

        // Only the start gets a distance, so the first settling pass always picks it.
        distances[flags] = constants[1];

        while (true) {
            // The target has been settled, so its predecessor chain is final and can be turned
            // into a path.
            if (!visited[var0]) {
                PathList var9 = new PathList();
                // The target goes in raw; each later entry is the predecessor of the node before
                // it, so the start node is added last and its sentinel predecessor is skipped.
                var9.addElement(new Integer(var0));

                for (int var10 = var0; var10 != pathStopNode && var10 != constants[175]; var10 = pageFlags[var10]) {
                    int var11;
                    // Encoded entries get the sign bit set, plus a kind constant and a direction
                    // value shifted by constants[51] and masked by constants[180]. The direction
                    // depends on which node is being entered. An entry that matches no branch
                    // stays a plain node id.
                    if (checkFlags(var11 = pageFlags[var10])) {
                        if (checkFlags(var10) && var10 != constants[50]) {
                            int var12 = constants[3];
                            if (var10 == constants[18]) {
                                var12 = constants[3];
                            } else if (var10 == constants[31]) {
                                var12 = constants[2];
                            } else if (var10 == constants[53]) {
                                var12 = constants[6];
                            } else if (var10 == constants[8]) {
                                var12 = constants[4];
                            } else if (var10 == constants[54]) {
                                var12 = constants[9];
                            } else if (var10 == constants[55]) {
                                var12 = constants[11];
                            } else if (var10 == constants[56]) {
                                var12 = constants[13];
                            }

                            var11 |= -2147483648 | constants[179] | var12 << constants[51] & constants[180];
                        } else if (var10 == constants[47]) {
                            var11 |= -2147483648 | constants[181] | constants[182];
                        }
                    } else if (isPassable(var11)) {
                        if (isPassable(var10)) {
                            int var12 = constants[1];
                            if (var10 == constants[3]) {
                                var12 = constants[1];
                            } else if (var10 == constants[39]) {
                                var12 = constants[3];
                            } else if (var10 == constants[40]) {
                                var12 = constants[2];
                            }

                            var11 |= -2147483648 | constants[183] | var12 << constants[51] & constants[180];
                        } else if (var1 != null && var10 == var1.extra) {
                            // Entering the marker's extra node uses the player's base direction
                            // from GameState instead of a per-node table.
                            var11 |= -2147483648 | constants[184] | GameState.baseDirection << constants[51] & constants[180] | constants[185];
                        } else {
                            // These literal cases are specific node ids; nodes 98, 104 and 113
                            // derive their direction by adding an offset to
                            // GameState.baseDirection.
                            switch (var10) {
                            case 80:
                                var11 |= -2147483648 | constants[186] | constants[29];
                                break;
                            case 91:
                                var11 |= -2147483648 | constants[182] | constants[29];
                                break;
                            case 94:
                                var11 |= -2147483648 | constants[182] | constants[30];
                                break;
                            case 98:
                                var11 |= -2147483648 | constants[184] | GameState.baseDirection + constants[2] << constants[51] & constants[180];
                                break;
                            case 104:
                                var11 |= -2147483648 | constants[184] | GameState.baseDirection + constants[2] << constants[51] & constants[180] | constants[29];
                                break;
                            case 105:
                                var11 |= -2147483648 | constants[182] | constants[185];
                                break;
                            case 113:
                                var11 |= -2147483648 | constants[184] | GameState.baseDirection + constants[6] << constants[51] & constants[180];
                                break;
                            case 114:
                                var11 |= -2147483648 | constants[182] | constants[32];
                                break;
                            case 125:
                                var11 |= -2147483648 | constants[182] | constants[187];
                                break;
                            case 139:
                                var11 |= -2147483648 | constants[181] | constants[182];
                                break;
                            case 157:
                                var11 |= -2147483648 | constants[182] | constants[188];
                                break;
                            }
                        }
                    }

                    if (var11 != constants[175]) {
                        var9.addElement(new Integer(var11));
                    }
                }

                // the steps were collected from the target backwards
                PathList var13 = new PathList();

                // Copies from the last element down to index 0, giving the start-side node first
                // and the target last.
                for (int var6 = var9.size() - constants[3]; var6 >= 0; --var6) {
                    var13.addElement(var9.elementAt(var6));
                }

                return var13;
            }

            int var3 = constants[175];
            int var4 = constants[175];

            // Picks the open node with the smallest known distance; strict < keeps the lowest
            // index on ties, and nodes with no distance yet are never chosen.
            for (int var5 = constants[1]; var5 < tiles.length; ++var5) {
                if (visited[var5] && distances[var5] != constants[175]
                        && (distances[var5] < var3 || var3 == constants[175])) {
                    var3 = distances[var5];
                    var4 = (short) var5;
                }
            }

            // No open node has a distance, so the remaining open nodes, the target among them,
            // cannot be reached and the result is null.
            if (var4 == constants[175]) {
                return null;
            }

            // Settles the chosen node so it is never picked again; its distance is final because
            // every edge costs the same.
            visited[var4] = constants[1] != 0;
            boolean var14 = isPassable(var4);
            short[] var15 = tiles[var4];

            for (int var6 = constants[1]; var6 < var15.length; ++var6) {
                short var7 = var15[var6];
                if (visited[var7]) {
                    int var8;
                    // While the player is hidden, some neighbour groups are only enterable when
                    // health meets a per-group threshold. var8 gets constants[1] when health is
                    // below it and constants[3] otherwise, and only a non-zero var8 allows the
                    // edge.
                    if (Player.getInstance().hidden) {
                        int health = Player.getInstance().health;
                        if ((var7 == constants[3] || var7 == constants[39] || var7 == constants[40]) && health < constants[11]) {
                            var8 = constants[1];
                        } else if ((var7 == constants[18] || var7 == constants[8] || var7 == constants[56]) && health < constants[31]) {
                            var8 = constants[1];
                        } else if (var7 == constants[54] && health < constants[65]) {
                            var8 = constants[1];
                        } else if (var7 == constants[55] && health < constants[71]) {
                            var8 = constants[1];
                        } else if (var7 == constants[31] && health < constants[54]) {
                            var8 = constants[1];
                        } else if (var7 == constants[13] && health < constants[28]) {
                            var8 = constants[1];
                        } else {
                            var8 = constants[3];
                        }
                    } else {
                        var8 = constants[3];
                    }

                    // Two passable nodes connect only when health is at least constants[16]. In
                    // every case the neighbour is updated only if it has no distance yet or the
                    // new hop count is smaller.
                    if (var8 != 0 && (!var14 || !isPassable(var7) || Player.getInstance().health >= constants[16])
                            && (distances[var7] == constants[175] || distances[var7] > distances[var4] + constants[3])) {
                        distances[var7] = distances[var4] + constants[3];
                        pageFlags[var7] = (short) var4;
                    }
                }
            }

            // Adds an extra edge from any passable node to the marker's extra node, with the same
            // relaxation rule.
            if (var14 && var1 != null && visited[var1.extra]
                    && (distances[var1.extra] == constants[175] || distances[var1.extra] > distances[var4] + constants[3])) {
                distances[var1.extra] = distances[var4] + constants[3];
                pageFlags[var1.extra] = (short) var4;
            }

            if (var14) {
                int var16;
                // Passable nodes also link to an exit node, which GameState.alternateExit chooses
                // between two fixed ids.
                if (GameState.alternateExit) {
                    var16 = constants[121];
                } else {
                    var16 = constants[127];
                }
                short var17 = (short) var16;
                if (distances[var17] == constants[175] || distances[var17] > distances[var4] + constants[3]) {
                    distances[var17] = distances[var4] + constants[3];
                    pageFlags[var17] = (short) var4;
                }
            }

            // In debug mode, every settled node links to node constants[50], so it is reachable
            // from anywhere once the search starts.
            if (Player.debugMode && (distances[constants[50]] == constants[175]
                    || distances[constants[50]] > distances[var4] + constants[3])) {
                distances[constants[50]] = distances[var4] + constants[3];
                pageFlags[constants[50]] = (short) var4;
            }
        }
    }

    public static void updateScroll() {
        // Easing runs only once the scroll column or row, times scrollStep, has reached the scroll
        // extent.
        if (scrollCol * scrollStep >= scrollWidth || scrollRow * scrollStep >= scrollHeight) {
            if (clipOffsetY != bgOffset) {
                // Fixed-point easing: the remaining gap is shifted left by constants[2] and added
                // to an accumulator. Its whole part (>> constants[4]) moves the offset, and the
                // mask keeps the fraction for the next call, so small gaps still close over
                // several frames.
                dragY = bgOffset - clipOffsetY << constants[2];
                lastKey += dragY;
                clipOffsetY += lastKey >> constants[4];
                lastKey &= constants[28];
            }

            if (clipOffsetX != mapOffset) {
                dragX = mapOffset - clipOffsetX << constants[2];
                animStep += dragX;
                clipOffsetX += animStep >> constants[4];
                animStep &= constants[28];
            }
        }
    }

    public static void startWorker(int var0) {
        // Starts at most one worker, because animThread is never cleared here; later calls with a
        // different argument do nothing.
        if (animThread == null) {
            animThread = new Thread(new WorkerTask(var0));
            animThread.start();
        }
    }

    public static boolean isPassable(int var0) {
        // Three node ids form the passable group: those ids return one constant-derived flag and
        // every other id returns the other. buildPath uses this flag for edge rules and step
        // encoding.
        if (var0 != constants[3] && var0 != constants[39] && var0 != constants[40]) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    /** Searches the cells around (x, y) for a walkable spot; returns {x, snapped y} or null. */
    public static int[] findNearbyTile(int var0, int var1) {
        // The requested cell itself wins without any bounds check; only y is snapped to the tile
        // grid and x is returned unchanged.
        if (isWalkable(var0, var1)) {
            int[] var2 = new int[constants[2]];
            var2[constants[1]] = var0;
            var2[constants[3]] = snapToGrid(var1);
            return var2;
        }

        // First pass: rows at and below y, one constants[35] step apart. Within each row the x
        // offsets alternate by counter parity, so the counter values 0, 1, 2, 3 give offsets 0,
        // -1, +2 and -3 steps.
        for (int var14 = constants[1]; !isAtLeast(var14, constants[9]); ++var14) {
            int var3 = var1 + var14 * constants[35];

            for (int var4 = constants[1]; !isAtLeast(var4, constants[9]); ++var4) {
                int var5;
                if (var4 % constants[2] == 0) {
                    var5 = var4 * constants[35];
                } else {
                    var5 = -var4 * constants[35];
                }
                int var6 = var0 + var5;
                // Candidates must lie strictly inside a one-step margin on both horizontal edges
                // and above mapHeight; the row's lower bound is not checked here.
                if (isLessThan(var3, mapHeight) && var6 > constants[35] && var6 < mapWidth - constants[35] && isWalkable(var6, var3)) {
                    int[] var9 = new int[constants[2]];
                    var9[constants[1]] = var6;
                    var9[constants[3]] = snapToGrid(var3);
                    return var9;
                }
            }
        }

        // Second pass repeats the same pattern on rows above y, at y minus multiples of the step.
        for (int var15 = constants[1]; !isAtLeast(var15, constants[9]); ++var15) {
            int var16 = var1 - var15 * constants[35];

            for (int var17 = constants[1]; !isAtLeast(var17, constants[9]); ++var17) {
                int var18;
                if (var17 % constants[2] == 0) {
                    var18 = var17 * constants[35];
                } else {
                    var18 = -var17 * constants[35];
                }
                int var19 = var0 + var18;
                if (isLessThan(var16, mapHeight) && var19 > constants[35] && var19 < mapWidth - constants[35] && isWalkable(var19, var16)) {
                    int[] var10 = new int[constants[2]];
                    var10[constants[1]] = var19;
                    var10[constants[3]] = snapToGrid(var16);
                    return var10;
                }
            }
        }

        // The last two passes start one step above y and move down over constants[6] rows. The
        // first scans only leftward from x, the second only rightward.
        int var26 = var1 - constants[35];

        for (int var27 = constants[1]; !isAtLeast(var27, constants[6]); ++var27) {
            int var22 = var26 + var27 * constants[35];

            for (int var11 = constants[1]; !isAtLeast(var11, constants[9]); ++var11) {
                int var12 = var0 - var11 * constants[35];
                if (isLessThan(var22, mapHeight) && var12 > constants[35] && var12 < mapWidth - constants[35] && isWalkable(var12, var22)) {
                    int[] var10 = new int[constants[2]];
                    var10[constants[1]] = var12;
                    var10[constants[3]] = snapToGrid(var22);
                    return var10;
                }
            }
        }

        for (int var27 = constants[1]; !isAtLeast(var27, constants[6]); ++var27) {
            int var22 = var26 + var27 * constants[35];

            for (int var28 = constants[1]; !isAtLeast(var28, constants[9]); ++var28) {
                int var29 = var0 + var28 * constants[35];
                if (isLessThan(var22, mapHeight) && var29 > constants[35] && var29 < mapWidth - constants[35] && isWalkable(var29, var22)) {
                    int[] var32 = new int[constants[2]];
                    var32[constants[1]] = var29;
                    var32[constants[3]] = snapToGrid(var22);
                    return var32;
                }
            }
        }

        // No candidate in any pass was walkable.
        return null;
    }

    public static final int snapToGrid(int var0) {
        // Integer division truncates toward zero, so with a tileSize of 16, 37 becomes 32 and -5
        // becomes 0. A zero tileSize throws ArithmeticException.
        return var0 / tileSize * tileSize;
    }

    private static boolean isLessThan(int var0, int var1) {
        return var0 < var1;
    }
}
