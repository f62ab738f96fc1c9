/*
 * Holds the world map's shared static state and the routines that act on it: a least-steps route
 * search over the neighbors adjacency table, eased camera movement, a one-time loader thread
 * start, and a search for a passable tile near a point. findPath reuses the static flags, counts
 * and cells arrays as per-node open marks, step counts and predecessors. Those arrays must
 * therefore cover every index of neighbors, and two searches running at once would overwrite each
 * other's data. Nearly every number, index, shift and mask is read from the constants table, so
 * behaviour follows how that table is filled. findNearbyTile needs tileSize, boundX and boundY set
 * before it runs.
 */
package game;

import javax.microedition.lcdui.Image;

public final class WorldMap {
    /**
     * Lookup table read by almost every comparison, index, shift and mask in this class; entry 175
     * acts as the unset marker for step counts and predecessors in findPath.
     */
    private static int[] constants;
    /**
     * Per-node open marks for findPath: a node is picked or relaxed only while its mark is set,
     * and picking it overwrites the mark with constants[1] != 0.
     */
    private static boolean[] flags;
    /**
     * Per-node step count from the start node in findPath; each relaxation stores the
     * predecessor's count plus constants[3].
     */
    private static int[] counts;
    /**
     * Per-node predecessor in findPath, read back from the target to rebuild the route.
     */
    private static short[] cells;
    public static byte mode;
    static Thread mainThread;
    public static int cachedCount;
    private static int count;
    private static Image mapImage;
    public static int mapHeight;
    public static int battleY;
    public static int boundX;
    public static int boundY;
    public static byte dirty2;
    /**
     * Adjacency table: neighbors[i] lists the node indices directly reachable from node i, and its
     * length bounds the valid start and target indices.
     */
    public static short[][] neighbors;
    private static int frameIndex;
    private static int posY;
    private static int forceY;
    private static int accumY;
    public static int rowCount;
    public static int animFrame;
    public static byte dirty;
    private static int delay;
    public static int lastKey;
    private static int dragStart;
    public static int cameraX2;
    private static int lastTick2;
    /**
     * Extra stopping node for the predecessor walk in findPath, checked alongside the unset
     * marker.
     */
    private static int pathStop;
    public static char[] buffer;
    public static int frameCount;
    public static String mapName;
    public static int mapWidth;
    public static int width;
    public static String[] labels;
    /**
     * Grid step for snapToGrid; a value of zero makes the division there throw
     * ArithmeticException.
     */
    public static byte tileSize;
    /**
     * Read by findPath as the start node of the search.
     */
    public static short flagMask;
    public static int[] tileFlags;

    // Breadth-first search over the node graph from flagMask to targetIndex; the route is returned
    // as a list of node entries (with encoded transition bits), or null if there is none.
    public static NodeList findPath(final int targetIndex)
    {
        // Returns null unless both flagMask (the start) and targetIndex pass isNonNegative and
        // isLessThan against neighbors.length.
        if (isNonNegative(flagMask) && isLessThan(flagMask, neighbors.length) && isNonNegative(targetIndex) && isLessThan(targetIndex, neighbors.length))
        {
            // A start node whose neighbour count fails this check returns null before any shared
            // array is reset.
            if (!isNotPositive(neighbors[flagMask].length))
            {
                // The group's sortOrder node is reachable from any solid node, and a step from a
                // solid node onto it gets WorldState.areaId encoded in its route entry.
                final Group group = GroupRegistry.findGroup(constants[1]);
                // Resets every node, so counts and predecessors from an earlier search never leak
                // into this one.
                for (int index = constants[1]; !isGreaterOrEqual(index, flags.length); ++index)
                {
                    flags[index] = (constants[3] != 0);
                    counts[index] = constants[175];
                    cells[index] = (short)constants[175];
                }
                // Seeds the start's count; it is the only count not produced by a relaxation, so
                // the start is the first node picked.
                counts[flagMask] = constants[1];
                while (true)
                {
                    // The search ends once the target's mark reads as zero, which happens only
                    // after the target itself has been picked below.
                    if (isZero(flags[targetIndex] ? 1 : 0))
                    {
                        // Target reached: walk the predecessor chain back to the start
                        NodeList reversed;
                        (reversed = new NodeList()).addElement(new Integer(targetIndex));
                        // Walks predecessors back from the target until pathStop or the unset
                        // marker. Each node adds its predecessor's id, possibly with transition
                        // bits. Example: for route 5, 7, 9 to target 9, reversed becomes 9, 7, 5,
                        // and the reversal below yields 5, 7, 9.
                        for (int node = targetIndex; notEqual(node, pathStop) && !isEqual(node, constants[175]); node = cells[node])
                        {
                            int entry;
                            // Transition bits depend on the kind of step. If checkConfig accepts
                            // the predecessor, the current node's id chooses a code. Otherwise, if
                            // the predecessor is solid, codes are chosen by whether the current
                            // node is solid, the group's node, or one of several fixed ids.
                            if (nonZero(checkConfig(entry = cells[node]) ? 1 : 0))
                            {
                                if (nonZero(checkConfig(node) ? 1 : 0) && notEqual(node, constants[50]))
                                {
                                    int code = constants[3];
                                    if (isEqual(node, constants[18]))
                                    {
                                        code = constants[3];
                                    }
                                    else if (isEqual(node, constants[31]))
                                    {
                                        code = constants[2];
                                    }
                                    else if (isEqual(node, constants[53]))
                                    {
                                        code = constants[6];
                                    }
                                    else if (isEqual(node, constants[8]))
                                    {
                                        code = constants[4];
                                    }
                                    else if (isEqual(node, constants[54]))
                                    {
                                        code = constants[9];
                                    }
                                    else if (isEqual(node, constants[55]))
                                    {
                                        code = constants[11];
                                    }
                                    else if (isEqual(node, constants[56]))
                                    {
                                        code = constants[13];
                                    }
                                    // Sets the top bit to mark an encoded entry and ORs in
                                    // constants[179]. Java applies << before & and & before |, so
                                    // the code is shifted by constants[51] and clipped to the
                                    // constants[180] field.
                                    entry = entry | 0x80000000 | constants[179] | code << constants[51] & constants[180];
                                }
                                else if (isEqual(node, constants[47]))
                                {
                                    entry = entry | 0x80000000 | constants[181] | constants[182];
                                }
                            }
                            else if (nonZero(isSolid(entry) ? 1 : 0))
                            {
                                // Solid-to-solid steps take their code from which of the three
                                // solid ids the current node is.
                                if (nonZero(isSolid(node) ? 1 : 0))
                                {
                                    int code = constants[1];
                                    if (isEqual(node, constants[3]))
                                    {
                                        code = constants[1];
                                    }
                                    else if (isEqual(node, constants[39]))
                                    {
                                        code = constants[3];
                                    }
                                    else if (isEqual(node, constants[40]))
                                    {
                                        code = constants[2];
                                    }
                                    entry = entry | 0x80000000 | constants[183] | code << constants[51] & constants[180];
                                }
                                else if (isPresent(group) && isEqual(node, group.sortOrder))
                                {
                                    // Stores WorldState.areaId in the shifted code field when the
                                    // step lands on the group's node.
                                    entry = entry | 0x80000000 | constants[184] | WorldState.areaId << constants[51] & constants[180] | constants[185];
                                }
                                else
                                {
                                    // Other nodes reached from a solid predecessor are told apart
                                    // by fixed ids, each ORing in its own pair of constants; ids
                                    // not listed keep the plain predecessor id.
                                    final int nodeId = node;
                                    if (isEqual(nodeId, 80))
                                    {
                                        entry = entry | 0x80000000 | constants[186] | constants[29];
                                    }
                                    else if (isEqual(nodeId, 91))
                                    {
                                        entry = entry | 0x80000000 | constants[182] | constants[29];
                                    }
                                    else if (isEqual(nodeId, 94))
                                    {
                                        entry = entry | 0x80000000 | constants[182] | constants[30];
                                    }
                                    else if (isEqual(nodeId, 98))
                                    {
                                        // + binds tighter than <<, so areaId plus constants[2] is
                                        // shifted as a whole before masking.
                                        entry = entry | 0x80000000 | constants[184] | WorldState.areaId + constants[2] << constants[51] & constants[180];
                                    }
                                    else if (isEqual(nodeId, 104))
                                    {
                                        entry = entry | 0x80000000 | constants[184] | WorldState.areaId + constants[2] << constants[51] & constants[180] | constants[29];
                                    }
                                    else if (isEqual(nodeId, 105))
                                    {
                                        entry = entry | 0x80000000 | constants[182] | constants[185];
                                    }
                                    else if (isEqual(nodeId, 113))
                                    {
                                        entry = entry | 0x80000000 | constants[184] | WorldState.areaId + constants[6] << constants[51] & constants[180];
                                    }
                                    else if (isEqual(nodeId, 114))
                                    {
                                        entry = entry | 0x80000000 | constants[182] | constants[32];
                                    }
                                    else if (isEqual(nodeId, 125))
                                    {
                                        entry = entry | 0x80000000 | constants[182] | constants[187];
                                    }
                                    else if (isEqual(nodeId, 139))
                                    {
                                        entry = entry | 0x80000000 | constants[181] | constants[182];
                                    }
                                    else if (isEqual(nodeId, 157))
                                    {
                                        entry = entry | 0x80000000 | constants[182] | constants[188];
                                    }
                                }
                            }
                            // The start node's predecessor is the unset marker, so it is skipped
                            // here and the start's id ends the list.
                            if (notEqual(entry, constants[175]))
                            {
                                reversed.addElement(new Integer(entry));
                            }
                        }
                        final NodeList path = new NodeList();
                        // Copies from the last element back to the first, so the returned route
                        // runs from the start side to the target.
                        for (int index = reversed.size() - constants[3]; !isNegative(index); --index)
                        {
                            path.addElement(reversed.elementAt(index));
                        }
                        return path;
                    }
                    // Pick the unvisited node with the smallest known distance
                    int best = constants[175];
                    // Stays at the unset marker if no open node has a count; that means the target
                    // cannot be reached, and null is returned.
                    int current = constants[175];
                    for (int index = constants[1]; !isGreaterOrEqual(index, neighbors.length); ++index)
                    {
                        // Among open nodes with a count, only a strictly smaller count replaces
                        // best, so ties keep the lowest index.
                        if (nonZero(flags[index] ? 1 : 0) && notEqual(counts[index], constants[175]) && (!isGreaterOrEqual(counts[index], best) || isEqual(best, constants[175])))
                        {
                            best = counts[index];
                            current = (short)index;
                        }
                    }
                    if (isEqual(current, constants[175]))
                    {
                        return null;
                    }
                    // Closing the node keeps it from being picked again or having its count
                    // lowered later.
                    flags[current] = (constants[1] != 0);
                    // Computed once because it gates both the solid-to-solid rule and the extra
                    // jumps after the neighbour loop.
                    final int currentSolid = isSolid(current) ? 1 : 0;
                    final short[] adjacent = neighbors[current];
                    for (int index = constants[1]; !isGreaterOrEqual(index, adjacent.length); ++index)
                    {
                        final short next = adjacent[index];
                        if (nonZero(flags[next] ? 1 : 0))
                        {
                            int allowed;
                            // While GameConfig is active, certain destination ids are held back
                            // until cooldown2 reaches a per-id threshold taken from constants;
                            // when it is inactive, every open neighbour passes this stage.
                            if (nonZero(GameConfig.getInstance().active ? 1 : 0))
                            {
                                final int cooldown2 = GameConfig.getInstance().cooldown2;
                                if ((!notEqual(next, constants[3]) || !notEqual(next, constants[39]) || isEqual(next, constants[40])) && isLessThan(cooldown2, constants[11]))
                                {
                                    allowed = constants[1];
                                }
                                else if ((!notEqual(next, constants[18]) || !notEqual(next, constants[8]) || isEqual(next, constants[56])) && isLessThan(cooldown2, constants[31]))
                                {
                                    allowed = constants[1];
                                }
                                else if (isEqual(next, constants[54]) && isLessThan(cooldown2, constants[65]))
                                {
                                    allowed = constants[1];
                                }
                                else if (isEqual(next, constants[55]) && isLessThan(cooldown2, constants[71]))
                                {
                                    allowed = constants[1];
                                }
                                else if (isEqual(next, constants[31]) && isLessThan(cooldown2, constants[54]))
                                {
                                    allowed = constants[1];
                                }
                                else if (isEqual(next, constants[13]) && isLessThan(cooldown2, constants[28]))
                                {
                                    allowed = constants[1];
                                }
                                else
                                {
                                    allowed = constants[3];
                                }
                            }
                            else
                            {
                                allowed = constants[3];
                            }
                            // A neighbour is updated only if allowed and not a solid-to-solid hop
                            // made before cooldown2 reaches constants[16]. Its count must also be
                            // unset or larger than this node's count plus constants[3]. Example:
                            // with step s, a neighbour at c+3s drops to c+s.
                            if (nonZero(allowed) && (!nonZero(currentSolid) || !nonZero(isSolid(next) ? 1 : 0) || isGreaterOrEqual(GameConfig.getInstance().cooldown2, constants[16])) && (!notEqual(counts[next], constants[175]) || exceeds(counts[next], counts[current] + constants[3])))
                            {
                                counts[next] = counts[current] + constants[3];
                                cells[next] = (short)current;
                            }
                        }
                    }
                    // Solid nodes also reach the group's node directly, though it is absent from
                    // their adjacency list, under the same unset-or-shorter rule.
                    if (nonZero(currentSolid) && isPresent(group) && nonZero(flags[group.sortOrder] ? 1 : 0) && (!notEqual(counts[group.sortOrder], constants[175]) || exceeds(counts[group.sortOrder], counts[current] + constants[3])))
                    {
                        counts[group.sortOrder] = counts[current] + constants[3];
                        cells[group.sortOrder] = (short)current;
                    }
                    if (nonZero(currentSolid))
                    {
                        // Solid nodes also link to one of two exit nodes, chosen by
                        // WorldState.alternateExit.
                        final short exitNode = (short)((nonZero(WorldState.alternateExit ? 1 : 0) ? constants[121] : constants[127]));
                        if (!notEqual(counts[exitNode], constants[175]) || exceeds(counts[exitNode], counts[current] + constants[3]))
                        {
                            counts[exitNode] = counts[current] + constants[3];
                            cells[exitNode] = (short)current;
                        }
                    }
                    // With GameConfig.debugHitboxes set, node constants[50] becomes reachable one
                    // step after any picked node.
                    if (nonZero(GameConfig.debugHitboxes ? 1 : 0) && (!notEqual(counts[constants[50]], constants[175]) || exceeds(counts[constants[50]], counts[current] + constants[3])))
                    {
                        counts[constants[50]] = counts[current] + constants[3];
                        cells[constants[50]] = (short)current;
                    }
                }
            }
            // The start node had no neighbours.
            return null;
        }
        // Start or target index lies outside neighbors.
        return null;
    }


    /**
     * Eases frameIndex toward lastTick2 and posY toward count in fixed point. The difference is
     * scaled up by constants[2] bits and added to an accumulator. Whole steps above constants[4]
     * bits are applied, and masking with constants[28] keeps the remainder.
     */
    public static void updateCamera() {
        // Runs only when mapWidth*animFrame is not below battleY, or when mapHeight*animFrame
        // reaches lastKey.
        if (!isLessThan(mapWidth * animFrame, battleY) || isGreaterOrEqual(mapHeight * animFrame, lastKey)) {
            if (notEqual(frameIndex, lastTick2)) {
                delay = (lastTick2 - frameIndex) << constants[2];
                // The accumulator carries the fraction between calls, so differences too small for
                // one step still add up to movement over several calls.
                dragStart += delay;
                frameIndex += dragStart >> constants[4];
                dragStart &= constants[28];
            }
            if (notEqual(posY, count)) {
                forceY = (count - posY) << constants[2];
                // Same easing for the vertical position, using its own accumulator so the two axes
                // never mix remainders.
                accumY += forceY;
                posY += accumY >> constants[4];
                accumY &= constants[28];
            }
        }
    }

    /**
     * Starts a WorldLoader thread only while mainThread is null; once it is set, later calls do
     * nothing.
     */
    public static void startWorker(final int n) {
        if (isNull(WorldMap.mainThread)) {
            (WorldMap.mainThread = new Thread(new WorldLoader(n))).start();
        }
    }

    /**
     * Only the three ids constants[3], constants[39] and constants[40] return constants[3] != 0;
     * every other id returns constants[1] != 0.
     */
    public static boolean isSolid(final int n) {
        if (notEqual(n, constants[3]) && notEqual(n, constants[39]) && notEqual(n, constants[40])) {
            return constants[1] != 0;
        }
        return constants[3] != 0;
    }

    public static int[] findNearbyTile(final int x, final int y) {
        // A passable starting point is returned at once with x unchanged and only y snapped to the
        // grid.
        if (nonZero(isPassable(x, y) ? 1 : 0)) {
            final int[] result = new int[constants[2]];
            result[constants[1]] = x;
            result[constants[3]] = snapToGrid(y);
            return result;
        }
        // Search rows below, alternating left and right of x
        for (int row = constants[1]; !isGreaterOrEqual(row, constants[9]); ++row) {
            final int rowY = y + row * constants[35];
            for (int step = constants[1]; !isGreaterOrEqual(step, constants[9]); ++step) {
                // Steps where step % constants[2] is zero move right by step*constants[35], and
                // the others move left, so the scan fans out on both sides of x with growing
                // distance.
                final int tileX = x + ((isZero(step % constants[2])) ? (step * constants[35]) : (-step * constants[35]));
                // A candidate's rowY must lie below boundX and its tileX strictly between
                // constants[35] and boundY - constants[35], which keeps results off the map's
                // edges.
                if (isLessThan(rowY, boundX) && exceeds(tileX, constants[35]) && isLessThan(tileX, boundY - constants[35]) && nonZero(isPassable(tileX, rowY) ? 1 : 0)) {
                    final int[] result = new int[constants[2]];
                    result[constants[1]] = tileX;
                    result[constants[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        // Then rows above
        for (int row = constants[1]; !isGreaterOrEqual(row, constants[9]); ++row) {
            // Same fan-out pattern, moving up one grid step per row instead of down.
            final int rowY = y - row * constants[35];
            for (int step = constants[1]; !isGreaterOrEqual(step, constants[9]); ++step) {
                final int tileX = x + ((isZero(step % constants[2])) ? (step * constants[35]) : (-step * constants[35]));
                if (isLessThan(rowY, boundX) && exceeds(tileX, constants[35]) && isLessThan(tileX, boundY - constants[35]) && nonZero(isPassable(tileX, rowY) ? 1 : 0)) {
                    final int[] result = new int[constants[2]];
                    result[constants[1]] = tileX;
                    result[constants[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        // Then columns to the left and to the right, starting one row above
        final int startY = y - constants[35];
        for (int row = constants[1]; !isGreaterOrEqual(row, constants[6]); ++row) {
            // Covers constants[6] rows starting one step above y, scanning only leftward from x.
            final int rowY = startY + row * constants[35];
            for (int step = constants[1]; !isGreaterOrEqual(step, constants[9]); ++step) {
                final int tileX = x - step * constants[35];
                if (isLessThan(rowY, boundX) && exceeds(tileX, constants[35]) && isLessThan(tileX, boundY - constants[35]) && nonZero(isPassable(tileX, rowY) ? 1 : 0)) {
                    final int[] result = new int[constants[2]];
                    result[constants[1]] = tileX;
                    result[constants[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        // Mirror of the previous scan, moving rightward from x over the same rows.
        for (int row = constants[1]; !isGreaterOrEqual(row, constants[6]); ++row) {
            final int rowY = startY + row * constants[35];
            for (int step = constants[1]; !isGreaterOrEqual(step, constants[9]); ++step) {
                final int tileX = x + step * constants[35];
                if (isLessThan(rowY, boundX) && exceeds(tileX, constants[35]) && isLessThan(tileX, boundY - constants[35]) && nonZero(isPassable(tileX, rowY) ? 1 : 0)) {
                    final int[] result = new int[constants[2]];
                    result[constants[1]] = tileX;
                    result[constants[3]] = snapToGrid(rowY);
                    return result;
                }
            }
        }
        // No candidate in any of the four patterns was passable.
        return null;
    }

    /**
     * Integer division truncates toward zero, so negative values snap upward: with tileSize 4, n =
     * 5 gives 4 but n = -5 gives -4.
     */
    public static final int snapToGrid(final int n) {
        return n / tileSize * tileSize;
    }

    /**
     * Strict comparison used by the range checks and loop bounds throughout this class.
     */
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }
}
