/*
 * Holds static lookup tables keyed by the decimal string of a short id, and fills them from a
 * binary stream. load empties the tables and then reads sections in a fixed order: one
 * unsigned-byte count shared by nodes, sprites and items; a separately counted pending section; a
 * second shared count for tiles, buildings and entities; and last a signed-byte count of six-row
 * matrices. Each record becomes a NodeData whose layer holds the record's second short and whose
 * children map holds one NodeData per action. cinitclone must run before load or any construction,
 * as the static initializer does, and clears undoes it.
 */
package game;

public final class NodeData {
    /**
     * The defaults array supplies both the initial instance field values and the loop bounds
     * inside load, so it must be filled before any NodeData is built; after clears it is null and
     * construction throws NullPointerException.
     */
    private static int[] defaults; public static ObjectMap nodes; public static ObjectMap items; public static ObjectMap tiles; public static ObjectMap sprites; public static ObjectMap entities;
    /**
     * Only the two-short section of load fills pendingNodes; layer stores the second short of the
     * record that created the node.
     */
    public static ObjectMap buildings; public static ObjectMap matrices; private static ObjectMap pendingNodes; public int layer;
    /**
     * Keyed by the decimal string of each action's first short; each value is a NodeData whose
     * posX and posY carry that action's second and third shorts.
     */
    public ObjectMap children = new ObjectMap();
    public int posX = defaults[0];
    public int posY = defaults[0];
    /**
     * Index 0 is the zero start for counters and positions, index 1 is subtracted from each
     * record's action byte to bound the action loop, and index 2 is the fixed row count of every
     * matrix.
     */
    private static void initDefaults() { defaults = new int[3]; defaults[0] = 0; defaults[1] = 2; defaults[2] = 6; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    // Fills every table from the stream; a read error stops loading and keeps what was read so far.
    public static void load(DataReader actionsStr) {
        try {
            // Seven tables are emptied here but pendingNodes is not, so entries from an earlier
            // load stay in it; if any table is null, as after clears, this line throws and the
            // catch ends the load with nothing read.
            items.map.clear(); nodes.map.clear(); sprites.map.clear(); entities.map.clear(); tiles.map.clear(); buildings.map.clear(); matrices.map.clear();
            // This single count governs three consecutive sections (nodes, sprites and items), so
            // the stream must hold exactly that many records in each.
            int pair = actionsStr.getInput().readUnsignedByte(); int preyIdx = 0;
            while (true) {
                if (!isAtLeast(preyIdx, pair)) {
                    // Record layout: a signed action byte, a key short, a layer short, then groups
                    // of three shorts, one group per action.
                    byte numActions = actionsStr.getInput().readByte(); short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    // The action loop runs while actIdx is below numActions minus 2 and steps by
                    // 3; numActions 8 gives actIdx 0 and 3, so two actions, while any value of 2
                    // or less, including negative bytes, gives none.
                    node.layer = stillPng; int actIdx = defaults[0]; while (true) { if (!isAtLeast(actIdx, numActions - defaults[1])) { short actType = actionsStr.getInput().readShort(); short actDur = actionsStr.getInput().readShort(); short actRot = actionsStr.getInput().readShort(); NodeData act = new NodeData(); act.posX = actDur; act.posY = actRot; node.children.put(String.valueOf(actType), act); actIdx += 3; } else { break; } } nodes.put(String.valueOf(preyPng), node); preyIdx++;
                } else { break; }
            }
            int predatorIdx = defaults[0];
            while (true) {
                if (!isAtLeast(predatorIdx, pair)) {
                    byte numActions = actionsStr.getInput().readByte(); short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    node.layer = stillPng; int actIdx = defaults[0];
                    while (true) { if (!isAtLeast(actIdx, numActions - defaults[1])) { short actType = actionsStr.getInput().readShort(); short actDur = actionsStr.getInput().readShort(); short actRot = actionsStr.getInput().readShort(); NodeData act = new NodeData(); act.posX = actDur; act.posY = actRot; node.children.put(String.valueOf(actType), act); actIdx += 3; } else { break; } }
                    // Same record layout and action bound as the nodes section, stored into
                    // sprites.
                    sprites.put(String.valueOf(preyPng), node); predatorIdx++;
                } else { break; }
            }
            predatorIdx = defaults[0];
            while (true) {
                if (!isAtLeast(predatorIdx, pair)) {
                    byte numActions = actionsStr.getInput().readByte(); short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    node.layer = stillPng; int actIdx = defaults[0];
                    while (true) { if (!isAtLeast(actIdx, numActions - defaults[1])) { short actType = actionsStr.getInput().readShort(); short actDur = actionsStr.getInput().readShort(); short actRot = actionsStr.getInput().readShort(); NodeData act = new NodeData(); act.posX = actDur; act.posY = actRot; node.children.put(String.valueOf(actType), act); actIdx += 3; } else { break; } }
                    // Third section under the same count, stored into items.
                    items.put(String.valueOf(preyPng), node); predatorIdx++;
                } else { break; }
            }
            // A fresh unsigned byte bounds the pending section; preyIdx is reused as its counter
            // and reset just below.
            predatorIdx = actionsStr.getInput().readUnsignedByte()
            ; preyIdx = defaults[0];
            while (true) {
                if (!isAtLeast(preyIdx, predatorIdx)) {
                    short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    node.layer = stillPng;
                    pendingNodes.put(String.valueOf(preyPng), node);
                    // The counter steps by 2 per record, so a count of 5 reads records at 0, 2 and
                    // 4, three in all, and a count of 0 reads none.
                    ; preyIdx += 2;
                } else { break; }
            }
            // A second unsigned count now governs tiles, buildings and entities alike, each with
            // the same record layout as before.
            pair = actionsStr.getInput().readUnsignedByte(); predatorIdx = defaults[0];
            while (true) {
                if (!isAtLeast(predatorIdx, pair)) {
                    byte numActions = actionsStr.getInput().readByte(); short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    node.layer = stillPng; int actIdx = defaults[0];
                    while (true) { if (!isAtLeast(actIdx, numActions - defaults[1])) { short actType = actionsStr.getInput().readShort(); short actDur = actionsStr.getInput().readShort(); short actRot = actionsStr.getInput().readShort(); NodeData act = new NodeData(); act.posX = actDur; act.posY = actRot; node.children.put(String.valueOf(actType), act); actIdx += 3; } else { break; } }
                    tiles.put(String.valueOf(preyPng), node); predatorIdx++;
                } else { break; }
            }
            predatorIdx = defaults[0];
            while (true) {
                if (!isAtLeast(predatorIdx, pair)) {
                    byte numActions = actionsStr.getInput().readByte(); short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    node.layer = stillPng; int actIdx = defaults[0];
                    while (true) { if (!isAtLeast(actIdx, numActions - defaults[1])) { short actType = actionsStr.getInput().readShort(); short actDur = actionsStr.getInput().readShort(); short actRot = actionsStr.getInput().readShort(); NodeData act = new NodeData(); act.posX = actDur; act.posY = actRot; node.children.put(String.valueOf(actType), act); actIdx += 3; } else { break; } }
                    buildings.put(String.valueOf(preyPng), node); predatorIdx++;
                } else { break; }
            }
            predatorIdx = defaults[0];
            while (true) {
                if (!isAtLeast(predatorIdx, pair)) {
                    byte numActions = actionsStr.getInput().readByte(); short preyPng = actionsStr.getInput().readShort(); short stillPng = actionsStr.getInput().readShort(); NodeData node = new NodeData();
                    node.layer = stillPng; int actIdx = defaults[0];
                    while (true) { if (!isAtLeast(actIdx, numActions - defaults[1])) { short actType = actionsStr.getInput().readShort(); short actDur = actionsStr.getInput().readShort(); short actRot = actionsStr.getInput().readShort(); NodeData act = new NodeData(); act.posX = actDur; act.posY = actRot; node.children.put(String.valueOf(actType), act); actIdx += 3; } else { break; } }
                    entities.put(String.valueOf(preyPng), node); predatorIdx++;
                } else { break; }
            }
            // The matrix count is a signed byte, so stream values of 128 or more come out negative
            // and the loop returns at once without reading any matrix.
            pair = actionsStr.getInput().readByte(); predatorIdx = defaults[0];
            while (true) {
                // Reaching the count returns from load directly; this is the only exit that does
                // not go through the catch.
                if (isAtLeast(predatorIdx, pair)) return;
                // The key short comes first, and every matrix gets exactly six rows.
                short preyPng = actionsStr.getInput().readShort(); int[][] ints = new int[defaults[2]][]; int stillPng = defaults[0];
                while (true) {
                    if (!isAtLeast(stillPng, defaults[2])) {
                        // Row length is a signed byte; a negative length makes the array
                        // allocation throw, which the catch absorbs, ending the load with the
                        // tables filled so far.
                        preyIdx = actionsStr.getInput().readByte(); int actIdx = defaults[0]; ints[stillPng] = new int[preyIdx];
                        // Each short is widened to int with its sign kept.
                        while (true) { if (!isAtLeast(actIdx, preyIdx)) { int x = actionsStr.getInput().readShort(); ints[stillPng][actIdx] = x; actIdx++; } else { break; } }
                        stillPng++;
                    } else { break; }
                }
                // matrices stores the int[][] itself, unlike the other tables, which store
                // NodeData.
                matrices.put(String.valueOf(preyPng), ints); predatorIdx++;
            }

        } catch (Exception e) { }
    }
    /**
     * Afterward load does nothing, because its first clear throws inside the try, and constructing
     * a NodeData throws until cinitclone runs again.
     */
    public static void clears() { nodes = null; pendingNodes = null; tiles = null; items = null; matrices = null; entities = null; sprites = null; defaults = null; buildings = null; }
    public static void cinitclone() {
        // Rebuilds defaults first, then gives every table, pendingNodes included, a fresh empty
        // map.
        initDefaults(); nodes = new ObjectMap(); sprites = new ObjectMap(); items = new ObjectMap(); tiles = new ObjectMap(); buildings = new ObjectMap();
        entities = new ObjectMap(); pendingNodes = new ObjectMap(); matrices = new ObjectMap();
    }
    static { Static.regClass(37);cinitclone(); }
}
