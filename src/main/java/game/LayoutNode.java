/*
 * Builds layout trees from a DataReader stream into shared static tables keyed by the decimal
 * string of a short id. load empties the seven public tables and then reads, in order: three node
 * tables sharing one count (tile, object, item), a list of id pairs into extraDefs, three more
 * node tables sharing a second count (npc, sprite, scenery), and finally regionMaps, whose values
 * are int[][] arrays rather than nodes. Each stored node carries a level and a childNodes table of
 * child nodes that hold only offsets. cinitclone must fill constantTable before tables are built
 * or nodes constructed.
 */
package game;

public final class LayoutNode {

    static {
        Static.regClass( 37 );
        cinitclone();
    }
    /**
     * Children are keyed by String.valueOf of their stream id, and each node gets its own table.
     */
    public KeyedTable childNodes = new KeyedTable();
    /**
     * Holds the stream level for top-level entries and the second short of a pair for extraDefs
     * nodes; child nodes leave it at zero.
     */
    public int level;
    /**
     * Read from the stream only for child nodes; top-level nodes keep the value set by the
     * constructor, as does offsetY.
     */
    public int offsetX;
    public int offsetY;
    public static KeyedTable tileDefs;
    public static KeyedTable objectDefs;
    public static KeyedTable itemDefs;
    public static KeyedTable npcDefs;
    public static KeyedTable spriteDefs;
    public static KeyedTable sceneryDefs;
    /**
     * Unlike the other tables, its values are int[][] arrays built at the end of load.
     */
    public static KeyedTable regionMaps;
    /**
     * Private, so only load fills it; each entry is a node whose level holds the second short of a
     * pair.
     */
    private static KeyedTable extraDefs;
    private static int[] constantTable;

    /**
     * initConstants goes first because the constructor and load both read constantTable; each
     * table is then replaced by a new empty one.
     */
    public static void cinitclone() {
        initConstants();
        tileDefs = new KeyedTable();
        objectDefs = new KeyedTable();
        itemDefs = new KeyedTable();
        npcDefs = new KeyedTable();
        spriteDefs = new KeyedTable();
        sceneryDefs = new KeyedTable();
        extraDefs = new KeyedTable();
        regionMaps = new KeyedTable();
        
    }

    private static boolean isAtOrAbove(int left, int right) {
        return (left >= right);
    }

    private static void initConstants() {
        constantTable = new int[3];
        constantTable[0] = (0x13 ^ 0x72 ^ (0x18 ^ 0x57)) & (67 + 11 - -27 + 79 ^ 101 + 38 - 23 + 34 ^ -" ".length());
        // The length of a two-space string, 2: the id and level fields that the per-entry field
        // count includes ahead of the triples.
        constantTable[1] = "  ".length();
        constantTable[2] = 0x67 ^ 0x61;
    }

    /**
     * Both offsets start from constantTable[0], so initConstants must already have run.
     */
    public LayoutNode() {
        this.offsetX = constantTable[0];
        this.offsetY = constantTable[0];
    }

    // Each node entry is: field count, id, level, then (child id, x, y) triples for the remaining fields.
    public static void load(DataReader is) {
        // Any exception, including running out of stream data, ends loading silently and leaves
        // the tables filled only up to the failing entry.
        try {
            // The public tables are emptied first so that a reload does not keep ids from an
            // earlier stream.
            LayoutNode.itemDefs.map.clear();
            LayoutNode.tileDefs.map.clear();
            LayoutNode.objectDefs.map.clear();
            LayoutNode.sceneryDefs.map.clear();
            LayoutNode.npcDefs.map.clear();
            LayoutNode.spriteDefs.map.clear();
            LayoutNode.regionMaps.map.clear();

            // One unsigned count (0 to 255) is shared by the tile, object and item tables, which
            // each read that many entries in this order.
            int k = is.input().readUnsignedByte();
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final byte b = is.input().readByte();
                final short id = is.input().readShort();
                final short level = is.input().readShort();
                LayoutNode ti = new LayoutNode();
                ti.level = level;
                // Stepping by 3 over b - 2 fields gives ceil((b - 2) / 3) triples; b = 8 runs mt =
                // 0 and 3 and reads two triples, and any b of 2 or less reads none.
                for (int mt = constantTable[0]; !isAtOrAbove(mt, b - constantTable[1]); mt += 3) {
                    final short sid = is.input().readShort();
                    final short ox = is.input().readShort();
                    final short oy = is.input().readShort();
                    LayoutNode ti2 = new LayoutNode();
                    ti2.offsetX = ox;
                    ti2.offsetY = oy;
                    ti.childNodes.put(String.valueOf(sid), ti2);
                }
                LayoutNode.tileDefs.put(String.valueOf(id), ti);
            }
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final byte b = is.input().readByte();
                final short id = is.input().readShort();
                final short level = is.input().readShort();
                LayoutNode ti = new LayoutNode();
                ti.level = level;
                for (int mt = constantTable[0]; !isAtOrAbove(mt, b - constantTable[1]); mt += 3) {
                    final short sid = is.input().readShort();
                    final short ox = is.input().readShort();
                    final short oy = is.input().readShort();
                    LayoutNode ti2 = new LayoutNode();
                    ti2.offsetX = ox;
                    ti2.offsetY = oy;
                    ti.childNodes.put(String.valueOf(sid), ti2);
                }
                LayoutNode.objectDefs.put(String.valueOf(id), ti);
            }
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final byte b = is.input().readByte();
                final short id = is.input().readShort();
                final short level = is.input().readShort();
                LayoutNode ti = new LayoutNode();
                ti.level = level;
                for (int mt = constantTable[0]; !isAtOrAbove(mt, b - constantTable[1]); mt += 3) {
                    final short sid = is.input().readShort();
                    final short ox = is.input().readShort();
                    final short oy = is.input().readShort();
                    LayoutNode ti2 = new LayoutNode();
                    ti2.offsetX = ox;
                    ti2.offsetY = oy;
                    ti.childNodes.put(String.valueOf(sid), ti2);
                }
                LayoutNode.itemDefs.put(String.valueOf(id), ti);
            }
            // This pair count is also unsigned but is stepped by 2, so p = 4 reads two pairs and
            // an odd p = 5 reads three.
            final int p = is.input().readUnsignedByte();
            for (int t = constantTable[0]; !isAtOrAbove(t, p); t += 2) {
                final short pidx = is.input().readShort();
                final short id2 = is.input().readShort();
                LayoutNode ti3 = new LayoutNode();
                ti3.level = id2;
                LayoutNode.extraDefs.put(String.valueOf(pidx), ti3);
            }
            // A fresh unsigned count shared by the npc, sprite and scenery tables.
            k = is.input().readUnsignedByte();
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final byte b = is.input().readByte();
                final short id = is.input().readShort();
                final short level = is.input().readShort();
                LayoutNode ti = new LayoutNode();
                ti.level = level;
                for (int mt = constantTable[0]; !isAtOrAbove(mt, b - constantTable[1]); mt += 3) {
                    final short sid = is.input().readShort();
                    final short ox = is.input().readShort();
                    final short oy = is.input().readShort();
                    LayoutNode ti2 = new LayoutNode();
                    ti2.offsetX = ox;
                    ti2.offsetY = oy;
                    ti.childNodes.put(String.valueOf(sid), ti2);
                }
                LayoutNode.npcDefs.put(String.valueOf(id), ti);
            }
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final byte b = is.input().readByte();
                final short id = is.input().readShort();
                final short level = is.input().readShort();
                LayoutNode ti = new LayoutNode();
                ti.level = level;
                for (int mt = constantTable[0]; !isAtOrAbove(mt, b - constantTable[1]); mt += 3) {
                    final short sid = is.input().readShort();
                    final short ox = is.input().readShort();
                    final short oy = is.input().readShort();
                    LayoutNode ti2 = new LayoutNode();
                    ti2.offsetX = ox;
                    ti2.offsetY = oy;
                    ti.childNodes.put(String.valueOf(sid), ti2);
                }
                LayoutNode.spriteDefs.put(String.valueOf(id), ti);
            }
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final byte b = is.input().readByte();
                final short id = is.input().readShort();
                final short level = is.input().readShort();
                LayoutNode ti = new LayoutNode();
                ti.level = level;
                for (int mt = constantTable[0]; !isAtOrAbove(mt, b - constantTable[1]); mt += 3) {
                    final short sid = is.input().readShort();
                    final short ox = is.input().readShort();
                    final short oy = is.input().readShort();
                    LayoutNode ti2 = new LayoutNode();
                    ti2.offsetX = ox;
                    ti2.offsetY = oy;
                    ti.childNodes.put(String.valueOf(sid), ti2);
                }
                LayoutNode.sceneryDefs.put(String.valueOf(id), ti);
            }
            // This count is read as a signed byte, so a stored value above 127 turns negative and
            // no region entries are read.
            k = is.input().readByte();
            for (int t = constantTable[0]; !isAtOrAbove(t, k); ++t) {
                final short id = is.input().readShort();
                // Each region id gets constantTable[2] lists; each list is a signed byte length
                // followed by that many shorts widened to int.
                final int[][] idz = new int[constantTable[2]][];
                for (int mt = constantTable[0]; !isAtOrAbove(mt, constantTable[2]); ++mt) {
                    final byte b2 = is.input().readByte();
                    idz[mt] = new int[b2];
                    for (int mtt = constantTable[0]; !isAtOrAbove(mtt, b2); ++mtt) {
                        final short mid = is.input().readShort();
                        idz[mt][mtt] = mid;
                    }
                }
                LayoutNode.regionMaps.put(String.valueOf(id), idz);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * After this, cinitclone must run again before load or new LayoutNode: load would stop
     * silently at its first table clear, and the constructor reads constantTable.
     */
    public static void clears() {
        LayoutNode.tileDefs = null;
        LayoutNode.extraDefs = null;
        LayoutNode.npcDefs = null;
        LayoutNode.itemDefs = null;
        LayoutNode.regionMaps = null;
        LayoutNode.sceneryDefs = null;
        LayoutNode.objectDefs = null;
        LayoutNode.constantTable = null;
        LayoutNode.spriteDefs = null;
    }
}
