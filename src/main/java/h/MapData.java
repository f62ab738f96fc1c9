/*
 * Decodes one packet of map layout into static lookup tables. Each table is keyed by the decimal
 * string of a short id, and each entry is a MapData holding a layer and a table of positioned
 * children. The static initializer runs cinitclone, which fills the constants and creates empty
 * tables. loadData then empties most tables and refills them by reading the packet strictly in
 * order: three groups sharing one count, a plain object list, three more groups sharing a second
 * count, and last the script rows. After clears, construction fails, and loadData's first clear
 * throws a NullPointerException that its catch swallows, so nothing loads until cinitclone runs
 * again.
 */
package h;

/**
 * Instances serve both as top-level records (a layer plus children) and as children (posX, posY);
 * a child's layer stays 0 and its own children table stays empty.
 */
public final class MapData {
    
    public int posX;
    public int posY;
    public int layer;
    /**
     * Keyed by the decimal string of each child's short key and filled only by loadData.
     */
    public DataTable children;
    
    /**
     * Each group table maps String.valueOf(key) to a MapData record; scripts instead maps keys to
     * int[][] row sets.
     */
    public static DataTable entries;
    /**
     * Filled from the packet's plain object list but never cleared by loadData, so keys from
     * earlier loads remain unless a later load writes the same key.
     */
    private static DataTable objects;
    public static DataTable bullets;
    public static DataTable npcs;
    public static DataTable monsters;
    public static DataTable items;
    public static DataTable doors;
    public static DataTable scripts;
    
    /**
     * Holds 0, 2 and 6 after initConstants: the loop start, the two shorts (key and layer) counted
     * in each fieldCount, and the number of rows per script.
     */
    private static int[] constants;
    
    /**
     * Reads constants, so it needs initConstants to have run; after clears, this read throws
     * NullPointerException.
     */
    public MapData() {
        super();
        this.children = new DataTable();
        this.posX = constants[0];
        this.posY = constants[0];
    }
    
    /**
     * Guards every loop in loadData; a limit at or below zero, such as fieldCount minus 2 when
     * fieldCount is 2 or less, ends the loop before its first pass.
     */
    private static boolean reachedLimit(int value, int limit) {
        return value >= limit;
    }
    
    /**
     * Called only from cinitclone, so the constants are ready before any record is built.
     */
    private static void initConstants() {
        (MapData.constants = new int[3])[0] = 0;
        MapData.constants[1] = "  ".length();
        MapData.constants[2] = 6;
    }
    
    // Fills the static tables from the packet; a failed read stops loading silently.
    public static void loadData(final DataPacket packet) {
        try {
            MapData.npcs.map.clear();
            MapData.entries.map.clear();
            MapData.doors.map.clear();
            MapData.items.map.clear();
            MapData.bullets.map.clear();
            MapData.monsters.map.clear();
            MapData.scripts.map.clear();
            // One count serves the entries, doors and npcs groups, so the packet must carry
            // exactly that many records for each of the three, in that order.
            final int count = packet.getDataIn().readUnsignedByte();
            int entryIndex = MapData.constants[0];
            " ".length();
            if (0 < 0) {
                return;
            }
            while (!reachedLimit(entryIndex, count)) {
                // fieldCount counts the record's shorts: key and layer, plus three per child; the
                // inner loop turns the rest back into children.
                final byte fieldCount = packet.getDataIn().readByte();
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                // With fieldCount 8 the limit is 6, so offset takes 0 and 3 and two children are
                // read; with fieldCount 7 the limit is 5, and offsets 0 and 3 still pass, so two
                // children are read.
                int offset = MapData.constants[0];
                " ".length();
                if (" ".length() < " ".length()) {
                    return;
                }
                // Each child is stored as a (key, x, y) triple of shorts.
                while (!reachedLimit(offset, fieldCount - MapData.constants[1])) {
                    final short childKey = packet.getDataIn().readShort();
                    final short childX = packet.getDataIn().readShort();
                    final short childY = packet.getDataIn().readShort();
                    final MapData child = new MapData();
                    child.posX = childX;
                    child.posY = childY;
                    entry.children.put(String.valueOf(childKey), child);
                    offset += 3;
                }
                // The record is stored only after all its children are read, so a failed read
                // partway through leaves this record out.
                MapData.entries.put(String.valueOf(key), entry);
                ++entryIndex;
            }
            int doorIndex = MapData.constants[0];
            " ".length();
            if (0 < 0) {
                return;
            }
            // Doors reuse count from the first group instead of reading a new count.
            while (!reachedLimit(doorIndex, count)) {
                final byte fieldCount = packet.getDataIn().readByte();
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                int offset = MapData.constants[0];
                " ".length();
                if (-1 > 0) {
                    return;
                }
                while (!reachedLimit(offset, fieldCount - MapData.constants[1])) {
                    final short childKey = packet.getDataIn().readShort();
                    final short childX = packet.getDataIn().readShort();
                    final short childY = packet.getDataIn().readShort();
                    final MapData child = new MapData();
                    child.posX = childX;
                    child.posY = childY;
                    entry.children.put(String.valueOf(childKey), child);
                    offset += 3;
                }
                MapData.doors.put(String.valueOf(key), entry);
                ++doorIndex;
            }
            int npcIndex = MapData.constants[0];
            " ".length();
            if (1 <= 0) {
                return;
            }
            // NPCs likewise loop count times.
            while (!reachedLimit(npcIndex, count)) {
                final byte fieldCount = packet.getDataIn().readByte();
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                int offset = MapData.constants[0];
                " ".length();
                if (3 < 0) {
                    return;
                }
                while (!reachedLimit(offset, fieldCount - MapData.constants[1])) {
                    final short childKey = packet.getDataIn().readShort();
                    final short childX = packet.getDataIn().readShort();
                    final short childY = packet.getDataIn().readShort();
                    final MapData child = new MapData();
                    child.posX = childX;
                    child.posY = childY;
                    entry.children.put(String.valueOf(childKey), child);
                    offset += 3;
                }
                MapData.npcs.put(String.valueOf(key), entry);
                ++npcIndex;
            }
            // A second count, read only after all three count groups, sizes the plain object list.
            final int objectCount = packet.getDataIn().readUnsignedByte();
            int objectIndex = MapData.constants[0];
            " ".length();
            if (2 <= " ".length()) {
                return;
            }
            // Object records carry no fieldCount and no children, only key and layer.
            while (!reachedLimit(objectIndex, objectCount)) {
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                MapData.objects.put(String.valueOf(key), entry);
                // The index steps by two, so an objectCount of 6 reads three objects, at indexes
                // 0, 2 and 4, and an objectCount of 5 also reads three.
                objectIndex += 2;
            }
            // groupCount is read once and reused for bullets, monsters and items, in that order.
            final int groupCount = packet.getDataIn().readUnsignedByte();
            int bulletIndex = MapData.constants[0];
            " ".length();
            if (1 <= -1) {
                return;
            }
            while (!reachedLimit(bulletIndex, groupCount)) {
                final byte fieldCount = packet.getDataIn().readByte();
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                int offset = MapData.constants[0];
                " ".length();
                if (2 < 0) {
                    return;
                }
                while (!reachedLimit(offset, fieldCount - MapData.constants[1])) {
                    final short childKey = packet.getDataIn().readShort();
                    final short childX = packet.getDataIn().readShort();
                    final short childY = packet.getDataIn().readShort();
                    final MapData child = new MapData();
                    child.posX = childX;
                    child.posY = childY;
                    entry.children.put(String.valueOf(childKey), child);
                    offset += 3;
                }
                MapData.bullets.put(String.valueOf(key), entry);
                ++bulletIndex;
            }
            int monsterIndex = MapData.constants[0];
            " ".length();
            if (null != null) {
                return;
            }
            while (!reachedLimit(monsterIndex, groupCount)) {
                final byte fieldCount = packet.getDataIn().readByte();
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                int offset = MapData.constants[0];
                " ".length();
                if (2 == 0) {
                    return;
                }
                while (!reachedLimit(offset, fieldCount - MapData.constants[1])) {
                    final short childKey = packet.getDataIn().readShort();
                    final short childX = packet.getDataIn().readShort();
                    final short childY = packet.getDataIn().readShort();
                    final MapData child = new MapData();
                    child.posX = childX;
                    child.posY = childY;
                    entry.children.put(String.valueOf(childKey), child);
                    offset += 3;
                }
                MapData.monsters.put(String.valueOf(key), entry);
                ++monsterIndex;
            }
            int itemIndex = MapData.constants[0];
            " ".length();
            if (3 <= 2) {
                return;
            }
            while (!reachedLimit(itemIndex, groupCount)) {
                final byte fieldCount = packet.getDataIn().readByte();
                final short key = packet.getDataIn().readShort();
                final short layer = packet.getDataIn().readShort();
                final MapData entry = new MapData();
                entry.layer = layer;
                int offset = MapData.constants[0];
                " ".length();
                if (-1 < -1) {
                    return;
                }
                while (!reachedLimit(offset, fieldCount - MapData.constants[1])) {
                    final short childKey = packet.getDataIn().readShort();
                    final short childX = packet.getDataIn().readShort();
                    final short childY = packet.getDataIn().readShort();
                    final MapData child = new MapData();
                    child.posX = childX;
                    child.posY = childY;
                    entry.children.put(String.valueOf(childKey), child);
                    offset += 3;
                }
                MapData.items.put(String.valueOf(key), entry);
                ++itemIndex;
            }
            // Read as a signed byte, so a value above 127 arrives negative and no scripts are
            // read.
            final byte scriptCount = packet.getDataIn().readByte();
            int scriptIndex = MapData.constants[0];
            " ".length();
            if (3 == 3) {
                while (!reachedLimit(scriptIndex, scriptCount)) {
                    final short key = packet.getDataIn().readShort();
                    // Every script has exactly six rows whatever the packet holds; only each row's
                    // length comes from the data.
                    final int[][] rows = new int[MapData.constants[2]][];
                    int row = MapData.constants[0];
                    " ".length();
                    if (-1 > 0) {
                        return;
                    }
                    while (!reachedLimit(row, MapData.constants[2])) {
                        // The row length is a signed byte; a negative value makes the array
                        // allocation throw NegativeArraySizeException, which the catch swallows,
                        // leaving the tables filled so far in place.
                        final byte rowLength = packet.getDataIn().readByte();
                        rows[row] = new int[rowLength];
                        int column = MapData.constants[0];
                        " ".length();
                        if (1 == 0) {
                            return;
                        }
                        while (!reachedLimit(column, rowLength)) {
                            // Each short widens to int with its sign kept.
                            rows[row][column] = packet.getDataIn().readShort();
                            ++column;
                        }
                        ++row;
                    }
                    // The row set is stored only after all six rows are read, so a failed read
                    // leaves no partial script in the table.
                    MapData.scripts.put(String.valueOf(key), rows);
                    ++scriptIndex;
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Nulls references only; records a caller already holds keep their own children tables.
     */
    public static void clears() {
        MapData.objects = null;
        MapData.bullets = null;
        MapData.monsters = null;
        MapData.scripts = null;
        MapData.entries = null;
        MapData.items = null;
        MapData.npcs = null;
        MapData.doors = null;
        MapData.constants = null;
    }
    
    /**
     * Each call replaces all eight tables with new empty ones, discarding loaded data, and undoes
     * clears.
     */
    public static void cinitclone() {
        initConstants();
        entries = new DataTable();
        doors = new DataTable();
        npcs = new DataTable();
        bullets = new DataTable();
        monsters = new DataTable();
        items = new DataTable();
        objects = new DataTable();
        scripts = new DataTable();
    }
    
    static {
        Static.regClass(37);
        cinitclone();
    }
}
