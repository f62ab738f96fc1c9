package u;

/**
 * A node has an id and children keyed by the decimal string of a short, which may be negative. The
 * static tables are filled by readFrom.
 */
public final class MapNode {
    public int id;
    public DataMap children = new DataMap();
    public int posX;
    public int posY;
    public static DataMap nameMap;
    public static DataMap idMap;
    public static DataMap typeMap;
    public static DataMap levelMap;
    public static DataMap slotMap;
    public static DataMap groupMap;
    public static DataMap tagMap;
    private static DataMap keyMap;
    private static int[] constants;

    static {
        Static.regClass(37);
        cinitclone();
    }

    /**
     * New nodes start at position (0, 0).
     */
    public MapNode() {
        this.posX = constants[0];
        this.posY = constants[0];
    }

    public static void cinitclone() {
        initConstants();

        nameMap = new DataMap();
        tagMap = new DataMap();
        levelMap = new DataMap();

        typeMap = new DataMap();
        idMap = new DataMap();
        groupMap = new DataMap();

        keyMap = new DataMap();
        slotMap = new DataMap();
    }

    // Reads all node tables from the message; a read error leaves the tables partly filled.
    public static void readFrom(Message reader) {
        try {
            int i;

            // All tables are cleared before any read, so if a read fails, the tables not yet
            // reached stay empty instead of keeping old data.
            levelMap.map.clear();
            nameMap.map.clear();
            tagMap.map.clear();
            groupMap.map.clear();
            typeMap.map.clear();
            idMap.map.clear();
            slotMap.map.clear();

            // The tables are read in a fixed order that must match the message: nameMap, tagMap
            // and levelMap each use levelCount, then keyMap, then typeMap, idMap and groupMap each
            // use typeCount2, then slotMap.
            int levelCount = reader.getReader().readUnsignedByte();
            for (i = constants[0]; !isAtLeast(i, levelCount); i++) {
                // The child count is a signed byte. The inner loop takes j = 0, 3, 6 and so on
                // while j < count - 2, reading one key, x and y per pass. For example, a count of
                // 6 gives two children, a count of 9 gives three, and 2 or less (including
                // negative) gives none.
                int childCount1 = reader.getReader().readByte();
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                int j;
                for (j = constants[0]; !isAtLeast(j, childCount1 - constants[1]); j = j + 3) {
                    short childKey = reader.getReader().readShort();
                    short childX = reader.getReader().readShort();
                    short childY = reader.getReader().readShort();

                    MapNode child = new MapNode();
                    child.posX = childX;
                    child.posY = childY;

                    group1.children.put(String.valueOf(childKey), child);
                }

                nameMap.put(String.valueOf(key), group1);
            }

            for (i = constants[0]; !isAtLeast(i, levelCount); i++) {
                int childCount2 = reader.getReader().readByte();
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                int j;
                for (j = constants[0]; !isAtLeast(j, childCount2 - constants[1]); j = j + 3) {
                    short childKey = reader.getReader().readShort();
                    short childX = reader.getReader().readShort();
                    short childY = reader.getReader().readShort();

                    MapNode child = new MapNode();
                    child.posX = childX;
                    child.posY = childY;

                    group1.children.put(String.valueOf(childKey), child);
                }

                tagMap.put(String.valueOf(key), group1);
            }

            for (i = constants[0]; !isAtLeast(i, levelCount); i++) {
                int childCount3 = reader.getReader().readByte();
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                int j;
                for (j = constants[0]; !isAtLeast(j, childCount3 - constants[1]); j = j + 3) {
                    short childKey = reader.getReader().readShort();
                    short childX = reader.getReader().readShort();
                    short childY = reader.getReader().readShort();

                    MapNode child = new MapNode();
                    child.posX = childX;
                    child.posY = childY;

                    group1.children.put(String.valueOf(childKey), child);
                }

                levelMap.put(String.valueOf(key), group1);
            }

            int typeCount = reader.getReader().readUnsignedByte();
            // i steps by 2, so ceil(typeCount / 2) key and id pairs are read. For example, 4 gives
            // two entries and 5 gives three.
            for (i = constants[0]; !isAtLeast(i, typeCount); i = i + 2) {
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                keyMap.put(String.valueOf(key), group1);
            }

            int typeCount2 = reader.getReader().readUnsignedByte();
            for (i = constants[0]; !isAtLeast(i, typeCount2); i++) {
                int childCount4 = reader.getReader().readByte();
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                int j;
                for (j = constants[0]; !isAtLeast(j, childCount4 - constants[1]); j = j + 3) {
                    short childKey = reader.getReader().readShort();
                    short childX = reader.getReader().readShort();
                    short childY = reader.getReader().readShort();

                    MapNode child = new MapNode();
                    child.posX = childX;
                    child.posY = childY;

                    group1.children.put(String.valueOf(childKey), child);
                }

                typeMap.put(String.valueOf(key), group1);
            }

            for (i = constants[0]; !isAtLeast(i, typeCount2); i++) {
                int childCount5 = reader.getReader().readByte();
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                int j;
                for (j = constants[0]; !isAtLeast(j, childCount5 - constants[1]); j = j + 3) {
                    short childKey = reader.getReader().readShort();
                    short childX = reader.getReader().readShort();
                    short childY = reader.getReader().readShort();

                    MapNode child = new MapNode();
                    child.posX = childX;
                    child.posY = childY;

                    group1.children.put(String.valueOf(childKey), child);
                }

                idMap.put(String.valueOf(key), group1);
            }

            for (i = constants[0]; !isAtLeast(i, typeCount2); i++) {
                int childCount6 = reader.getReader().readByte();
                short key = reader.getReader().readShort();
                short mapId = reader.getReader().readShort();

                MapNode group1 = new MapNode();
                group1.id = mapId;

                int j;
                for (j = constants[0]; !isAtLeast(j, childCount6 - constants[1]); j = j + 3) {
                    short childKey = reader.getReader().readShort();
                    short childX = reader.getReader().readShort();
                    short childY = reader.getReader().readShort();

                    MapNode child = new MapNode();
                    child.posX = childX;
                    child.posY = childY;

                    group1.children.put(String.valueOf(childKey), child);
                }

                groupMap.put(String.valueOf(key), group1);
            }

            // A signed byte, so values above 127 read as negative and produce no slots.
            byte slotCount1 = reader.getReader().readByte();
            for (i = constants[0]; !isAtLeast(i, slotCount1); i++) {
                short slotId = reader.getReader().readShort();

                // Each slot stores six arrays of shorts, and each array is preceded by its own
                // byte length. A negative length throws NegativeArraySizeException, which is
                // swallowed below, leaving slotMap partly filled.
                int[][] values = new int[constants[2]][];
                int j;
                for (j = constants[0]; !isAtLeast(j, constants[2]); j++) {
                    byte valueCount = reader.getReader().readByte();
                    values[j] = new int[valueCount];

                    int k;
                    for (k = constants[0]; !isAtLeast(k, valueCount); k++) {
                        values[j][k] = reader.getReader().readShort();
                    }
                }

                slotMap.put(String.valueOf(slotId), values);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * After this, readFrom and new MapNode() throw NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        nameMap = null;
        keyMap = null;
        typeMap = null;
        levelMap = null;
        slotMap = null;
        groupMap = null;
        tagMap = null;
        constants = null;
        idMap = null;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }
}
