/*
 * Parses game data sent in one server message into tables of nodes, where each node has a level, a
 * position and a children table keyed by the decimal string of a short key. load empties the
 * tables and then fills shops, sellers, buyers, places, items, maps, npcs and recipes in a fixed
 * order, so the reads must match the sender's byte layout field for field. The static tables are
 * created by cinitclone from the static initializer and nulled by clears. The constructor and load
 * both read constants, so cinitclone must have run before nodes are built or data is loaded.
 */
package m;

public final class DataNode {

    /**
     * Child nodes keyed by String.valueOf of the child's short key; leaves built in load set only
     * posX and posY.
     */
    public ObjectTable children;
    public int level;
    public int posX;
    public int posY;

    private static int[] constants;

    private static boolean isAtLeast(int a, int b) { return a >= b; }

    /**
     * Starts with an empty children table and position zero; it reads constants, so it throws
     * NullPointerException after clears until cinitclone runs again.
     */
    public DataNode() {
        children = new ObjectTable();
        posX = constants[0];
        posY = constants[0];
    }

    /**
     * constants[0] is the zero start and default, constants[1] is subtracted from each record's
     * size byte, and constants[2] is the row count of every recipe.
     */
    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 0x67 ^ 0x61;
    }

    /**
     * load calls table.clear() on these tables, so they must exist before any load.
     */
    private static void initClones() {
        shops = new ObjectTable();
        sellers = new ObjectTable();
        buyers = new ObjectTable();
        items = new ObjectTable();
        maps = new ObjectTable();
        npcs = new ObjectTable();
        places = new ObjectTable();
        recipes = new ObjectTable();
    }

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
        initClones();
    }

    public static ObjectTable shops;
    public static ObjectTable sellers;
    public static ObjectTable buyers;
    public static ObjectTable items;
    public static ObjectTable maps;
    public static ObjectTable npcs;
    private static ObjectTable places;
    public static ObjectTable recipes;

    // Parses the node tables from a message.
    public static void load(Message reader) {
        // The seven public tables are emptied first, so afterwards their contents come only from
        // this message.
        try {
            buyers.table.clear();
            shops.table.clear();
            sellers.table.clear();
            npcs.table.clear();
            items.table.clear();
            maps.table.clear();
            recipes.table.clear();

            int count;
            int i;
            int j;
            byte size;

            // One unsigned byte gives the record count shared by the shops, sellers and buyers
            // sections, which are read one after another with the same layout.
            count = reader.getDataInput().readUnsignedByte();
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                // Each record is a size byte, a short key and a short level, followed by child
                // triples of childKey, x and y shorts.
                size = reader.getDataInput().readByte();
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode shopNode = new DataNode();
                shopNode.level = level;
                // j steps by 3 while below size - 2. Example: size 8 runs j = 0 and 3 and reads
                // two children; size 5 reads one; size 2 or less reads none.
                for (j = constants[0]; !isAtLeast(j, size - constants[1]); j += 3) {
                    short childKey = reader.getDataInput().readShort();
                    short x = reader.getDataInput().readShort();
                    short y = reader.getDataInput().readShort();
                    DataNode shopLeaf = new DataNode();
                    shopLeaf.posX = x;
                    shopLeaf.posY = y;
                    shopNode.children.put(String.valueOf(childKey), shopLeaf);
                }
                shops.put(String.valueOf(key), shopNode);
            }
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                size = reader.getDataInput().readByte();
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode sellerNode = new DataNode();
                sellerNode.level = level;
                for (j = constants[0]; !isAtLeast(j, size - constants[1]); j += 3) {
                    short childKey = reader.getDataInput().readShort();
                    short x = reader.getDataInput().readShort();
                    short y = reader.getDataInput().readShort();
                    DataNode sellerLeaf = new DataNode();
                    sellerLeaf.posX = x;
                    sellerLeaf.posY = y;
                    sellerNode.children.put(String.valueOf(childKey), sellerLeaf);
                }
                sellers.put(String.valueOf(key), sellerNode);
            }
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                size = reader.getDataInput().readByte();
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode buyerNode = new DataNode();
                buyerNode.level = level;
                for (j = constants[0]; !isAtLeast(j, size - constants[1]); j += 3) {
                    short childKey = reader.getDataInput().readShort();
                    short x = reader.getDataInput().readShort();
                    short y = reader.getDataInput().readShort();
                    DataNode buyerLeaf = new DataNode();
                    buyerLeaf.posX = x;
                    buyerLeaf.posY = y;
                    buyerNode.children.put(String.valueOf(childKey), buyerLeaf);
                }
                buyers.put(String.valueOf(key), buyerNode);
            }
            // New count for the places section, whose entries have a key and a level but no
            // children. Because i advances by 2, a count of 6 reads three places (i = 0, 2, 4).
            count = reader.getDataInput().readUnsignedByte();
            for (i = constants[0]; !isAtLeast(i, count); i += 2) {
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode placeNode = new DataNode();
                placeNode.level = level;
                places.put(String.valueOf(key), placeNode);
            }
            // This count is shared by the items, maps and npcs sections, which use the same record
            // layout as shops.
            count = reader.getDataInput().readUnsignedByte();
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                size = reader.getDataInput().readByte();
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode itemNode = new DataNode();
                itemNode.level = level;
                for (j = constants[0]; !isAtLeast(j, size - constants[1]); j += 3) {
                    short childKey = reader.getDataInput().readShort();
                    short x = reader.getDataInput().readShort();
                    short y = reader.getDataInput().readShort();
                    DataNode itemLeaf = new DataNode();
                    itemLeaf.posX = x;
                    itemLeaf.posY = y;
                    itemNode.children.put(String.valueOf(childKey), itemLeaf);
                }
                items.put(String.valueOf(key), itemNode);
            }
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                size = reader.getDataInput().readByte();
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode mapNode = new DataNode();
                mapNode.level = level;
                for (j = constants[0]; !isAtLeast(j, size - constants[1]); j += 3) {
                    short childKey = reader.getDataInput().readShort();
                    short x = reader.getDataInput().readShort();
                    short y = reader.getDataInput().readShort();
                    DataNode mapLeaf = new DataNode();
                    mapLeaf.posX = x;
                    mapLeaf.posY = y;
                    mapNode.children.put(String.valueOf(childKey), mapLeaf);
                }
                maps.put(String.valueOf(key), mapNode);
            }
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                size = reader.getDataInput().readByte();
                short key = reader.getDataInput().readShort();
                short level = reader.getDataInput().readShort();
                DataNode npcNode = new DataNode();
                npcNode.level = level;
                for (j = constants[0]; !isAtLeast(j, size - constants[1]); j += 3) {
                    short childKey = reader.getDataInput().readShort();
                    short x = reader.getDataInput().readShort();
                    short y = reader.getDataInput().readShort();
                    DataNode npcLeaf = new DataNode();
                    npcLeaf.posX = x;
                    npcLeaf.posY = y;
                    npcNode.children.put(String.valueOf(childKey), npcLeaf);
                }
                npcs.put(String.valueOf(key), npcNode);
            }
            // The recipe count is a signed byte, unlike the earlier counts; a negative value reads
            // no recipes.
            count = reader.getDataInput().readByte();

            int k;
            int[][] recipe;
            for (i = constants[0]; !isAtLeast(i, count); ++i) {
                short key = reader.getDataInput().readShort();
                // Each recipe is a jagged array of constants[2] rows, and each row is a signed
                // byte length followed by that many shorts widened to int. A negative length
                // throws, and the catch below turns that into IllegalStateException.
                recipe = new int[constants[2]][];
                for (j = constants[0]; !isAtLeast(j, constants[2]); ++j) {
                    byte length = reader.getDataInput().readByte();
                    recipe[j] = new int[length];
                    for (k = constants[0]; !isAtLeast(k, length); ++k) {
                        recipe[j][k] = reader.getDataInput().readShort();
                    }
                }
                // This table holds int[][] values rather than DataNode instances.
                recipes.put(String.valueOf(key), recipe);
            }
        } catch (Exception ex) {
            // Malformed data stops loading, and the caller is told.
            throw new IllegalStateException("Loading tables failed", ex);
        }
    }

    /**
     * After this, load fails with IllegalStateException and the constructor with
     * NullPointerException until cinitclone rebuilds the tables and constants.
     */
    public static void clears() {
        shops = null;
        places = null;
        items = null;
        buyers = null;
        recipes = null;
        npcs = null;
        sellers = null;

        constants = null;

        maps = null;
    }
}
